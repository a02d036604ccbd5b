/*
 * Mutable record for one entry, holding its name, kind, size, flags, id, title, a SyncVector of
 * sub-entries, level and value; the full constructor stamps it with the system time in
 * milliseconds.
 */
package game5;

public final class GameEntry {

    public String name = "";
    public byte kind;
    public short sizeY;
    public short flags;
    /**
     * Defaults to -1 from constants, which the static block fills before any instance is built;
     * level and value share this default, and the full constructor overwrites all three.
     */
    public int id = constants[0];
    public String title = "";
    public SyncVector entries = new SyncVector();
    public long createdAt;
    public int level = constants[0];
    public int value = constants[0];

    private static int[] constants;

    static {
        Static.regClass(162);
        cinitclone();
    }

    public GameEntry(String entryName, byte entryKind, short entrySizeY, short entryFlags,
                     int entryId, String entryTitle, SyncVector entryEntries,
                     int entryLevel, int entryValue) {
        this.name = entryName;
        this.sizeY = entrySizeY;
        this.flags = entryFlags;
        this.id = entryId;
        this.title = entryTitle;
        // Stores the caller's vector itself in place of the empty default.
        this.entries = entryEntries;
        this.level = entryLevel;
        this.value = entryValue;
        this.createdAt = System.currentTimeMillis();
        this.kind = entryKind;
    }

    public static void clears() {}

    // Constants
     private static void initConstants() {
      constants = new int[1];
      constants[0] = (((-1)));
     }

     public static void cinitclone() {
      initConstants();
     }

}
