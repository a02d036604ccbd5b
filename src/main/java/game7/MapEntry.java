/*
 * Holds a map entry: kind, position, texts, slot and area. AutoAction takes slot and areaId from
 * it to choose its task, and ends its run once posX is at least posY.
 */
package game7;

public final class MapEntry {

    public int posX;
    public int kind;
    public int posY;
    public String title;
    public String description;
    public int slot;
    public int areaId;
    static { Static.regClass(51); initClass(); }

    public static void clearState() {
    }

    public static void initClass() {
    }

    public MapEntry(byte kind, int posX, int posY, String title, String description, int slot, int areaId) {
        this.posX = posX;
        this.posY = posY;
        this.kind = kind;
        this.title = title;
        this.description = description;
        this.slot = slot;
        this.areaId = areaId;
    }

    // Written from the callers: members they use that this class lacked.
    public int capacity;
    public int id;
    public int used;

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
