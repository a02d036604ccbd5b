/*
 * Plain data holder for a slot: a byte type, an int count and a byte level, with no behavior of
 * its own.
 */
package game4;

public final class SlotInfo {
    public byte type;
    public int count;
    public byte level;

    static {
        Static.regClass(119);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }

    public SlotInfo() {
        super();
    }

}
