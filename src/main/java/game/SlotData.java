/*
 * Holds a slot number and two byte flags; its static hooks do nothing.
 */
package game;

public final class SlotData {
    public int slot;
    public byte flagA;
    public byte flagB;

    static {
        Static.regClass(153);
        cinitclone();
    }

    public static void cinitclone() {

    }

    public static void clears() {

    }
}
