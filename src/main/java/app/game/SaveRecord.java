/*
 * Holds one saved entry: name, label, kind, dimensions, serial, depth, sort key and a child list,
 * stamped with the time it was created.
 */
package app.game;

public final class SaveRecord {
  public int serial;
  public short width;
  public byte kind;
  public String label;
  public long createdAt;
  public int depth;
  public int sortKey;
  public String name;
  public SyncVector children;
  public short height;
  private static int[] constants;

  static {
    Static.regClass(162);
    cinitclone();
  }

  public static void cinitclone() {
    initConstants();
  }

  public SaveRecord(final String name,
                    final byte kind,
                    final short height,
                    final short width,
                    final int serial,
                    final String label,
                    final SyncVector children,
                    final int depth,
                    final int sortKey) {
    // Defaults are written first (empty strings, a new list, and -1 from constants[0] for serial,
    // depth and sortKey). Every one is then replaced by the arguments, so a null argument stays
    // null.
    this.name = "";
    this.serial = SaveRecord
                      .constants[0];
    this.label = "";
    this.children = new SyncVector();
    this.depth = SaveRecord
                     .constants[0];
    this.sortKey = SaveRecord
                       .constants[0];
    this.name = name;
    this.height = height;
    this.width = width;
    this.serial = serial;
    this.label = label;
    this.children = children;
    this.depth = depth;
    this.sortKey = sortKey;
    // Taken once at construction, in milliseconds since the epoch.
    createdAt =
        System.currentTimeMillis();
    this.kind = kind;
  }

  private static void initConstants() {
    (SaveRecord.constants =
         new int[1])[0] = -" ".length();
  }

  public static void clears() {}
}
