package game2;

public final class CellKey {
  public int     xCoord ;
  public int     yCoord ;
  public byte    flags ;
  /**
   * Runs on every construction, so cinitclone must have run first; while table is null this throws
   * NullPointerException. After init, table[0] is -1, so offset starts at -1.
   */
  public short   offset = (short) table[0] ;

  public static String label ;


  public CellKey() { }

  public CellKey(
      int xC, int yC
  ) {
    xCoord = xC ;
    yCoord = yC ;
  }

  public CellKey(
      int xC, int yC, int fl
  ) {
    xCoord = xC ;
    yCoord = yC ;
    // The cast keeps only the low 8 bits, signed: 200 becomes -56, 256 becomes 0.
    flags  = (byte) fl ;
  }


  public static String joinKeys(
      String a, String b
  ) {
    return StringUtil.replace(a, "#", b) ;
  }


  // Shared table of integer constants.
  private static int[] table ;

  private static void initTable(
  ) {
    int n = 0 ;

    table = new int[47] ;
    table[n++] = -1 ;
    table[n++] = 9 ;
    table[n++] = 0 ;
    table[n++] = 72 ;
    table[n++] = 1 ;
    table[n++] = 249 ;
    table[n++] = 2 ;
    table[n++] = 110 ;
    table[n++] = 3 ;
    table[n++] = 103 ;
    table[n++] = 4 ;
    table[n++] = 32 ;
    table[n++] = 5 ;
    table[n++] = 6 ;
    table[n++] = 101 ;
    table[n++] = 7 ;
    table[n++] = 114 ;
    table[n++] = 8 ;
    table[n++] = 111 ;
    table[n++] = 14 ;
    table[n++] = 10 ;
    table[n++] = 11 ;
    table[n++] = 12 ;
    table[n++] = 13 ;
    table[n++] = 20 ;
    table[n++] = 15 ;
    table[n++] = 16 ;
    table[n++] = 17 ;
    table[n++] = 18 ;
    table[n++] = 19 ;
    table[n++] = 24 ;
    table[n++] = 21 ;
    table[n++] = 22 ;
    table[n++] = 23 ;
    table[n++] = 38 ;
    table[n++] = 25 ;
    table[n++] = 26 ;
    table[n++] = 27 ;
    table[n++] = 28 ;
    table[n++] = 29 ;
    table[n++] = 30 ;
    table[n++] = 31 ;
    table[n++] = 33 ;
    table[n++] = 34 ;
    table[n++] = 35 ;
    table[n++] = 36 ;
    table[n++] = 37 ;
  }

  /**
   * Call this before building any CellKey, since each constructor reads table[0].
   */
  public static void cinitclone(
  ) {
    initTable() ;
  }


  private static boolean eqz(
      int v0, int v1
  ) {
    return v0 == v1 ;
  }

  public static void clears(
  ) {
  }
}
