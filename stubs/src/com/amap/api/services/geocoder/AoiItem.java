/* Stand-in for AMap search services (com.amap.api.services): a named area of interest at an address. */
package com.amap.api.services.geocoder;

public class AoiItem {
    String aoiName;

    public String getAoiName() {
        return aoiName;
    }
}
