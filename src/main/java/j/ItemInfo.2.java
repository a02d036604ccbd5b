/*
 * Record of one item's numbers and texts; the constructor copies its seven arguments straight into
 * the public fields.
 */
package j;

public final class ItemInfo {

    public int value;

    public int index;

    public int type;

    public String title;

    public String description;

    public int level;

    public int count;

    public static void cinitclone() {

    }

    public static void clears() {

    }

    public ItemInfo(byte type, int index, int value, String title, String description, int level, int count) {

        this.index = index;
        this.value = value;

        // The type field is an int but is filled from a byte, so it only ever receives values from
        // -128 to 127 here.
        this.type = type;

        this.title = title;

        this.description = description;

        this.level = level;

        this.count = count;
    }

    static {

        Static.regClass(98);
        cinitclone();
    }

}
