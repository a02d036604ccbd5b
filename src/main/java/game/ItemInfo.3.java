/*
 * Plain holder of an item's numbers and two strings, all set by the constructor; kind arrives as a
 * byte and widens into the int field, and every field stays public and writable.
 */
package game;

public final class ItemInfo {
  public int index; public int count; public int level; public int kind; public int value;
  public String title;
  public String label;
  static {
    Static.regClass(98);
    cinitclone();
  }
  public static void cinitclone() {
  }
  public ItemInfo(byte kind, int index, int value, String title, String label, int level, int count) {
      this.index = index; this.value = value; this.kind = kind;
      this.title = title; this.label = label;
      this.level = level; this.count = count;
  }
  public static void clears() {
  }
}
