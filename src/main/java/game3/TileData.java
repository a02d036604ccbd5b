/*
 * Holder for a byte array and two short arrays; nothing here sets them.
 */
package game3;

public final class TileData
{
static {
Static.regClass(159);
cinitclone();
}

public byte[] rawBytes;
public short[] shortsFirst;
public short[] shortsSecond;

public static void cinitclone() {
}

public static void clears() {
}
}
