/*
 * Describes one card by code, rank, suit, display strings, sort key, strength, points and a wild
 * flag. It sorts its rank into low or high bands using bounds kept in the static constants array.
 */
package game;

public final class CardInfo
{
  public short code;
  public byte rank;
  public byte suit;
  public String name;
  public String label;
  public byte sortKey;
  public short strength;
  public short points;
  
  private static int[] constants;
  
    public CardInfo(short code, byte rank, byte suit, String name, String label, byte sortKey, short strength, short points, boolean wild)
    {
      this.code = code;
      this.rank = rank;
      this.suit = suit;
      this.name = name;
      this.label = label;
      this.sortKey = sortKey;
      this.strength = strength;
      this.points = points;
      this.wild = wild;
    }



  private static boolean  isAtLeast(int left, int right) {
    return left >= right;
  }
    
    public final boolean isLowRank()
    {
      // True for ranks 0 through 15 inclusive. A negative rank falls back to constants[2], which
      // is 0, so it yields false.
      return isNonNegative(this.rank) ? isAtMost(this.rank, constants[0]) : constants[2] != 0;
    }
    


    public final boolean isHighRank()
    {
      // True only for ranks 23 through 25. A rank below 23 falls back to constants[2] and yields
      // false.
      return isAtLeast(this.rank, constants[3]) ? isAtMost(this.rank, constants[4]) : constants[2] != 0;
    }
    
    public boolean wild;

  

  static
  {
    Static.regClass(166);
    cinitclone();
  }
  
  public static void cinitclone() {
    initConstants();
  }
  
  private static void initConstants() {
    constants = new int[5];
    constants[0] = 15;
    constants[1] = 1;
    constants[2] = 0;
    constants[3] = 23;
    constants[4] = 25;
  }
  
  public static void clears() {
    // Once this is null, isLowRank and isHighRank throw until cinitclone fills constants again.
    constants = null;
  }
  

  private static boolean  isNonNegative(int arg) {
    return arg >= 0;
  }

  private static boolean  isAtMost(int left, int right) {
    return left <= right;
  }
}
