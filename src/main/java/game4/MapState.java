// Written from its callers in this package
package game4;

public class MapState {
    public static int mapId;
    public static int zoneId;
}
