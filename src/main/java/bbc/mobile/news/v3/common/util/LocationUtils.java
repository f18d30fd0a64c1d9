/*
 * Computes the great-circle distance in metres between two latitude/longitude points given in
 * degrees, using the haversine formula on a sphere of radius 6371 km.
 */
package bbc.mobile.news.v3.common.util;

/**
 * Utility class for latitude and longitude calculations.
 */

public class LocationUtils {

    public static double distance(double lat1, double lon1, double lat2, double lon2) {

        final int radius = 6371;
        Double latDistance = deg2rad(lat2 - lat1);
        Double lonDistance = deg2rad(lon2- lon1);
        Double a = Math.sin(latDistance / 2) * Math.sin(latDistance / 2)
                + Math.cos(deg2rad(lat1)) * Math.cos(deg2rad(lat2))
                * Math.sin(lonDistance / 2) * Math.sin(lonDistance / 2);
        Double c = 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
        // c is the central angle in radians, so multiplying by the radius in km and by 1000 gives
        // metres; for example, (0,0) to (0,1) yields about 111,195 m.
        double distance = radius * c * 1000; // convert to meters

        double height = 0.0;

        distance = Math.pow(distance, 2) + Math.pow(height, 2);

        return Math.sqrt(distance);
    }

    /**
     * For example, 180 degrees becomes Math.PI.
     */
    public static double deg2rad(double deg) {
        return deg * Math.PI / 180.0;
    }
}
