// Written from its callers in this package
package game4;

public class Snapshot {
    public long elapsed;
    public Bounds[] sprites;
    public int startTime;
    public MapData[] tiles;
    public short[] values;
}
