/*
 * Holds a byte array and two short arrays in public fields, all null until callers assign them.
 */
package app.game2;

public final class MapData {
    public byte[] data;
    public short[] widths;
    public short[] heights;

    static {
        Static.regClass(159);
        cinitclone();
    }
    
    public MapData() {}
    
    public static void cinitclone() { }

    public static void clears() {}
}
