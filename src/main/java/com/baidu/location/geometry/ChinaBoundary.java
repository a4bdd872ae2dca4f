/*
 * Tests whether a longitude/latitude pair falls inside a fixed closed polygon whose vertices are
 * held in two parallel coordinate arrays. The single instance builds one edge per consecutive
 * vertex pair, with both coordinates multiplied by 100000, and contains scales the query point the
 * same way before running a winding-number count over the edges. The edge geometry and the shared
 * sign helper compare against a tolerance of 1e-8 in these scaled units, so a point on any edge
 * counts as inside.
 */
package com.baidu.location.geometry;

import java.util.LinkedList;

public class ChinaBoundary {
    private LinkedList<Edge> edges = null;
    private static ChinaBoundary instance = null;

    class Point2 {
        double longitude;
        double latitude;

        Point2(double longitude, double latitude) {
            this.longitude = longitude;
            this.latitude = latitude;
        }


    }

    /**
     * Directed segment from start to end; the direction matters to the winding count in contains.
     */
    class Edge {
        Point2 start;
        Point2 end;

        Edge(Point2 start, Point2 end) {
            this.start = start;
            this.end = end;
        }

        /**
         * True when the point is collinear within tolerance and lies in the segment's bounding box
         * widened by 1e-8 on every side.
         */
        boolean isOnSegment(Point2 point) {
            return sign(cross(point)) == 0 && point.longitude < Math.max(start.longitude, end.longitude) + 1e-8 && point.longitude > Math.min(start.longitude, end.longitude) - 1e-8 && point.latitude < Math.max(start.latitude, end.latitude) + 1e-8 && point.latitude > Math.min(start.latitude, end.latitude) - 1e-8;
        }

        /**
         * Cross product of (end - start) and (point - start), positive when the point lies left of
         * the directed edge: start (1,-1), end (1,1), point (0,0) gives 0*1 - 2*(-1) = 2.
         */
        double cross(Point2 point) {
            Point2 vec1 = new Point2(end.longitude - start.longitude, end.latitude - start.latitude);
            Point2 vec2 = new Point2(point.longitude - start.longitude, point.latitude - start.latitude);
            return vec1.longitude * vec2.latitude - vec1.latitude * vec2.longitude;
        }
    }

    private static final double LONGITUDE_SCALE = 100000.0;
    private static final double LATITUDE_SCALE = 100000.0;

    /**
     * Vertex i is (longitudes[i], latitudes[i]), so both arrays need equal length; the last vertex
     * repeats the first, which closes the polygon.
     */
    private static final double[] longitudes = new double[]{110.389648, 105.070224, 96.898845, 95.617053, 93.822557, 91.387165, 91.387165, 89.079901, 87.221341, 86.259997, 85.170461, 85.234525, 82.863261, 81.901917, 79.594685, 80.395798, 79.931142, 77.800174, 75.252622, 73.490158, 73.185732, 73.874699, 74.403435, 74.099003, 75.460905, 76.77474, 78.280852, 78.15266, 78.37698, 78.8897, 79.690818, 81.196914, 81.805762, 83.888674, 85.939538, 87.862215, 89.031847, 90.057287, 91.098741, 92.156213, 93.742421, 95.825333, 97.956327, 97.123143, 98.212679, 99.206055, 101.657471, 102.52267, 102.23427, 105.022158, 106.095662, 107.858116, 111.639396, 109.588503, 112.280343, 117.792023, 118.945559, 114.203031, 118.689303, 123.143466, 122.726858, 120.932369, 123.415857, 122.374385, 122.134054, 121.586108, 121.17271, 120.676006, 120.243409, 122.790961, 122.871076, 121.300884, 122.134052, 123.736285, 126.412019, 128.559027, 129.712627, 131.218707, 131.987795, 133.622084, 135.60888, 131.378992, 130.866224, 128.623088, 126.091572, 124.393204, 122.214164, 119.65058, 119.778772, 118.561044, 116.510192, 114.811824, 119.073776, 116.446096, 111.735536, 110.389648};
    private static final double[] latitudes = new double[]{43.216755, 42.378597, 43.172612, 44.421188, 45.097508, 45.565732, 47.334548, 48.687188, 49.62362, 48.947316, 48.479092, 47.334548, 47.438596, 46.03394, 45.201556, 43.344095, 42.328663, 41.395882, 40.829126, 39.955382, 39.258748, 38.361382, 38.054394, 37.168842, 36.389553, 35.362313, 34.311457, 32.587581, 31.572149, 30.781055, 30.438642, 29.77743, 30.09623, 28.714766, 27.71114, 27.581258, 27.014504, 27.781984, 27.510415, 26.506787, 26.707513, 27.959095, 27.29788, 23.649404, 23.62579, 21.677574, 20.780213, 21.323353, 22.185291, 22.315173, 22.515897, 16.802289, 13.198973, 0.693351, 1.541191, 10.504055, 15.591095, 17.892375, 19.951383, 22.187501, 25.375613, 25.617568, 30.627458, 31.082902, 31.894166, 32.503117, 32.805056, 34.256784, 35.155304, 36.90119, 37.83411, 37.940728, 38.64708, 38.966937, 40.979374, 41.253698, 42.069802, 42.48888, 44.65045, 44.691252, 48.620679, 48.091311, 49.194151, 50.032311, 53.274665, 53.627577, 53.892257, 52.987929, 52.017425, 50.230825, 50.186707, 47.495779, 47.341379, 46.503219, 45.245983, 43.216755};

    private ChinaBoundary() {
        int pointCount = longitudes.length;
        edges = new LinkedList<>();
        // Stops at pointCount - 1 because each edge joins vertex i to vertex i + 1.
        for (int i = 0; i < pointCount - 1; i++) {
            Point2 end = new Point2(longitudes[i + 1] * LONGITUDE_SCALE, latitudes[i + 1] * LATITUDE_SCALE);
            Point2 start = new Point2(longitudes[i] * LONGITUDE_SCALE, latitudes[i] * LATITUDE_SCALE);
            edges.add(new Edge(start, end));
        }
    }

    /**
     * Builds the instance on the first call and returns that same object on later calls.
     */
    public static ChinaBoundary getInstance() {
        if (instance == null) {
            instance = new ChinaBoundary();
        }
        return instance;
    }

    /**
     * Three-way sign with a dead zone, so sign(5e-9) is 0 while sign(2e-8) is 1.
     */
    int sign(double num) {
        if (num < -1e-8) {
            return -1;
        } else if (num > 1e-8) {
            return 1;
        }
        return 0;
    }

    public boolean contains(double longitude, double latitude) {
        // Check if the point is within the boundary of China (winding number test)
        boolean flag = true;
        try {
            Point2 point = new Point2(longitude * LONGITUDE_SCALE, latitude * LATITUDE_SCALE);
            int wn = 0;
            for (Edge edge : edges) {
                // A point on the boundary returns at once without finishing the count.
                if (edge.isOnSegment(point)) {
                    return true;
                }
                int crossProduct = sign(edge.cross(point));
                int startSign = sign(edge.start.latitude - point.latitude);
                int endSign = sign(edge.end.latitude - point.latitude);
                // An upward crossing with the point on the left adds one: for the edge (1,-1) to
                // (1,1) and the point (0,0), the cross is 2, startSign is -1 and endSign is 1, so
                // wn becomes 1.
                if (crossProduct > 0 && startSign <= 0 && endSign > 0) {
                    wn++;
                }
                // A downward crossing with the point on the right subtracts one; using <= on only
                // one end keeps a vertex shared by two edges from being counted twice.
                if (crossProduct < 0 && endSign <= 0 && startSign > 0) {
                    wn--;
                }
            }
            // A nonzero count means the edges wind around the point; flag starts as true, so an
            // exception raised before this line makes the method return true.
            flag = wn != 0;
        } catch (Exception e) {
            return flag;
        }
        return flag;
    }
}
