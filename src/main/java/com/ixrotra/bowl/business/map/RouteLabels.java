/*
 * Fixed text labels for route descriptions: travel modes, origin and destination, stops and
 * boarding, distance units, direction, address and step navigation. All the constants are static
 * final Strings, so users read them with no instance and no setup.
 */
package com.ixrotra.bowl.business.map;

public class RouteLabels {
    public static final String WALK = "步行";
    public static final String RIDE = "乘车";
    public static final String ARRIVE = "到达";
    public static final String GO_TO = "去往";
    public static final String STATION = "车站";
    public static final String DESTINATION = "目的地";
    public static final String ORIGIN = "出发地";
    /**
     * These two unit labels are the only ASCII values here.
     */
    public static final String UNIT_KM = "km";
    public static final String UNIT_M = "m";
    public static final String APPROXIMATELY = "大约";
    public static final String DIRECTION = "方向";
    public static final String BOARD = "上车";
    public static final String ALIGHT = "下车";
    public static final String STOP = "站";
    public static final String INTERSECTION = "交叉路口";
    public static final String CATEGORY = "类别";
    public static final String ADDRESS = "地址";
    public static final String PREVIOUS_STEP = "上一步";
    public static final String NEXT_STEP = "下一步";
    public static final String BUS = "公交";
}
