/* Stand-in for AMap search services (com.amap.api.services): the street part of an address. */
package com.amap.api.services.geocoder;

public class StreetNumber {
    String street = "";

    public String getStreet() {
        return street;
    }
}
