/*
 * Describes an item by label, cost, lock flag, value, kind id, level and slot. The six-argument
 * constructor takes value from a static seven-entry table by kind, and any kind outside 0 to 6
 * leaves value at zero. The static initializer builds the table through cinitclone and clears
 * drops it, so after clears an item with a kind in range cannot be built until cinitclone runs
 * again.
 */
package game;

public final class Item
{
  public String label;
  public int cost;
  public boolean locked;
  public int value;
  public int kindId;
  public int level;
  public int slot;
  private static int[] valueTable;

  static
  {
    Static.regClass(95);

    cinitclone();
  }

  public Item()
  {
  }

  /**
   * The kind argument only chooses value; kindId is stored separately, just as passed.
   */
  public Item(int kind, int kindId, int level, String label, int slot, boolean locked)
  {
    switch (kind)
    {
    case 0:
      this.value = valueTable[0];
      "".length();
      if (-" ".length() > "  ".length())
        throw null;
      break;
    case 1:
      this.value = valueTable[1];
      "".length();
      if ("   ".length() <= 0)
        throw null;
      break;
    case 2:
      this.value = valueTable[2];
      "".length();
      if ("  ".length() == -" ".length())
        throw null;
      break;
    case 3:
      this.value = valueTable[3];
      "".length();
      if (null != null)
        throw null;
      break;
    case 4:
      this.value = valueTable[4];
      "".length();
      if (((0x4b ^ 0x33 ^ (0xc7 ^ 0x9d)) & (0x74 ^ 0x2d ^ (0x48 ^ 0x33) ^ -" ".length())) != ((156 + 143 - 166 + 50 ^ 136 + 131 - 257 + 179) & (0x2b ^ 0x46 ^ (0x74 ^ 0x13) ^ -" ".length())))
        throw null;
      break;
    case 5:
      this.value = valueTable[5];
      "".length();
      if (((0x53 ^ 0x78) & ~(1 ^ 0x2a)) != 0)
        throw null;
      break;
    case 6:
      this.value = valueTable[6];
      break;
    default:
      break;
    }
    this.kindId = kindId;
    this.level = level;
    this.label = label;
    this.slot = slot;
    this.locked = locked;
  }

  public static void cinitclone()
  {
    initValueTable();
  }

  /**
   * Fills one fixed value per kind handled by the constructor's switch.
   */
  private static void initValueTable()
  {
    valueTable = new int[7];

    valueTable[0] = ~0x3118 & 0x339f;
    valueTable[1] = -(~0x84 & 0x4bc6) & (~0x20 & 0x4fff);
    valueTable[2] = -(0xf2 ^ 0x93) & (~0x3800 & 0x3cfd);
    valueTable[3] = ~0x54 & 0x2d7;
    valueTable[4] = ~0x122 & 0x3a7;

    valueTable[5] = -(~0x2ed & 0x6bef) & (~0x1002 & 0x7ba7);

    valueTable[6] = -(~0x6044 & 0x7be5) & (~0 & 0x1fff);
  }

  public static void clears()
  {
    valueTable = null;
  }
}
