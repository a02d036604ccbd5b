package game7;

/**
 * Written from its callers in this package: it holds the members they use. What the callers do
 * not show is left at its plainest (empty bodies, default results).
 */
public class MapState {
    public static int currentMap;
    public static int currentZone;

    public static boolean hasZones(Object a0) {
        return false;
    }
}
