/* Stand-in for AMap search services (com.amap.api.services): the address found for a point. */
package com.amap.api.services.geocoder;

import java.util.ArrayList;
import java.util.List;

public class RegeocodeAddress {
    String province = "";
    String city = "";
    String district = "";
    /**
     * This stub's GeocodeSearch never sets township, adCode or cityCode, so they stay empty; AMap
     * fills them.
     */
    String township = "";
    String adCode = "";
    String cityCode = "";
    String formatAddress = "";
    final List<AoiItem> aois = new ArrayList<>();
    final StreetNumber streetNumber = new StreetNumber();

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getTownship() {
        return township;
    }

    public String getAdCode() {
        return adCode;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getFormatAddress() {
        return formatAddress;
    }

    public List<AoiItem> getAois() {
        return aois;
    }

    public StreetNumber getStreetNumber() {
        return streetNumber;
    }
}
