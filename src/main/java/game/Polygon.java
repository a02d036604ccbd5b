/*
 * Holds one polygon as public arrays of short x and y coordinates and flag bytes.
 */
package game;

public final class Polygon
{

    public short vertexX[];
    public short vertexY[];
    public byte vertexFlags[];

    static
    {
        Static.regClass(97);
        cinitclone();
    }

    public static void cinitclone()
    {
    }

    public static void clears()
    {
    }
}
