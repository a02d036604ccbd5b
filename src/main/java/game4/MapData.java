// Written from its callers in this package
package game4;

public class MapData {
    public short[] primaryShorts;
    public byte[] rawBytes;
    public short[] secondaryShorts;
}
