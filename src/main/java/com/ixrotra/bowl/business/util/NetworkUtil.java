package com.ixrotra.bowl.business.util;

/**
 * 当前网络类型: 0 = 移动数据(播放视频前提示流量), 其他 = 非移动数据。
 * Whoever watches connectivity keeps it current; -1 means not known yet.
 */
public class NetworkUtil {

    public static int netType = -1;
}
