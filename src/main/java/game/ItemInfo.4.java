/*
 * Holds one item's fields; the six-argument constructor maps kind to a variant taken from a static
 * table and copies the other arguments.
 */
package game;

public final class ItemInfo
{
  public int type;
  public int size;
  public String label;
  public int value;
  public int cost;
  public boolean enabled;
  public int variant;
  /**
   * Seven variant values by kind, built in cinitclone.
   */
  private static int[] table;

  public ItemInfo()
  {
  }

  private static void initTable() {
    table = new int[] { ~0x3118 & 0x339f, -(~0x84 & 0x4bc6) & (~0x20 & 0x4fff), -(0xf2 ^ 0x93) & (~0x3800 & 0x3cfd), ~0x54 & 0x2d7, ~0x122 & 0x3a7, -(~0x2ed & 0x6bef) & (~0x1002 & 0x7ba7), -(~0x6044 & 0x7be5) & (~0 & 0x1fff) };
  }

  public ItemInfo(int kind, int rarity, int level, String label, int ability, boolean active)
  {
    // Kinds 0 to 6 pick the matching table entry; any other kind leaves variant at 0.
    switch (kind) {
    case 0:
      this.variant = table[0];
      break;
    case 1:
      this.variant = table[1];
      break;
    case 2:
      this.variant = table[2];
      break;
    case 3:
      this.variant = table[3];
      break;
    case 4:
      this.variant = table[4];
      break;
    case 5:
      this.variant = table[5];
      break;
    case 6:
      this.variant = table[6];
    }this.type = rarity;

    // level goes to size and ability to cost; value is not set here and stays 0.
    this.size = level;
    this.label = label;
    this.cost = ability;
    this.enabled = active;
  }

  /**
   * After clearing, cinitclone must run again before constructing with kinds 0 to 6.
   */
  public static void clears() {
    table = null;
  }

  static
  {
    // Passes 95 to Static.regClass, then builds the table.
    Static.regClass(95);
    cinitclone();
  }

  public static void cinitclone()
  {
    initTable();
  }
}
