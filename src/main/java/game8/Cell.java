/*
 * Plain record of seven int and two byte public fields with no behaviour; its static block passes
 * 119 to Static.regClass.
 */
package game8;

public final class Cell {
    public int ownerId;
    public int typeCode;
    public int category;
    public int enabled;
    public int tier;
    public int slot;
    public int count;
    public byte kind;
    public byte weight;

    static {
        Static.regClass(119);
        cinitclone();
    }

    public static void clears() {
    }

    public static void cinitclone() {
    }
}
