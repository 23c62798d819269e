/* Stand-in for AMap search services (com.amap.api.services): the answer to a geocode request (the app
 * sends none, it only implements the callback). */
package com.amap.api.services.geocoder;

public class GeocodeResult {
}
