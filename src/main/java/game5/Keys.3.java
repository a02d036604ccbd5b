package game5;

public final class Keys
{
  private static int[] codeTable;
  /**
   * Every constructor reads codeTable[0] here, so cinitclone must run first or construction throws
   * NullPointerException. Once the table is filled, code starts at -1.
   */
  public short code = (short) codeTable[0];
  public static String label;
  public int width;
  public int height;
  public byte level;

  public static String joinKey(String text, String reg) { return CodecUtil.a(text, "#", reg); }

  public Keys() {}

  /**
   * Each call replaces codeTable with a freshly filled 47-entry array.
   */
  public static void cinitclone()
  {
    initConstants();
  }

  // Fills the constant table; must run before any instance is created.
  private static void initConstants() {
    codeTable = new int[47];
    codeTable[0] = -1;
    codeTable[1] = 9;
    codeTable[2] = 0;
    codeTable[3] = 72;
    codeTable[4] = 1;
    codeTable[5] = 249;
    codeTable[6] = 2;
    codeTable[7] = 110;
    codeTable[8] = 3;
    codeTable[9] = 103;
    codeTable[10] = 4;
    codeTable[11] = 32;
    codeTable[12] = 5;
    codeTable[13] = 6;
    codeTable[14] = 101;
    codeTable[15] = 7;
    codeTable[16] = 114;
    codeTable[17] = 8;
    codeTable[18] = 111;
    codeTable[19] = 14;
    codeTable[20] = 10;
    codeTable[21] = 11;
    codeTable[22] = 12;
    codeTable[23] = 13;
    codeTable[24] = 20;
    codeTable[25] = 15;
    codeTable[26] = 16;
    codeTable[27] = 17;
    codeTable[28] = 18;
    codeTable[29] = 19;
    codeTable[30] = 24;
    codeTable[31] = 21;
    codeTable[32] = 22;
    codeTable[33] = 23;
    codeTable[34] = 38;
    codeTable[35] = 25;
    codeTable[36] = 26;
    codeTable[37] = 27;
    codeTable[38] = 28;
    codeTable[39] = 29;
    codeTable[40] = 30;
    codeTable[41] = 31;
    codeTable[42] = 33;
    codeTable[43] = 34;
    codeTable[44] = 35;
    codeTable[45] = 36;
    codeTable[46] = 37;
  }

  public Keys(int w, int h) {
    this.width = w;this.height = h;
  }
  public Keys(int w, int h, int l) {
    // The byte cast keeps only the low eight bits: l = 300 stores 44, and l = 200 stores -56.
    this.width = w;this.height = h;this.level = ((byte)l);
  }

  private static boolean isEqual(int a, int b) {
    return a == b;
  }

  public static void clears()
  {
  }
}
