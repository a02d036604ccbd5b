/*
 * Builds an array of Slot objects whose length depends on a kind code; kinds 0, constants[1],
 * constants[3] and constants[5] each choose a length from the table.
 */
package i;

public final class SlotHolder {
  
  public Slot[] slots;
 
  private static int[] constants;
  public static void initStatics() { initConstants(); }
  
  private static boolean isZero(int value) {
    return (value== 0);
  }
  private static boolean isEqual(int value, int other) {
    return (value== other);
  }
  
  /**
   * The checks run one after another without else, so a kind matching none of them leaves slots
   * null, and the array starts with every element null.
   */
  public SlotHolder(int kind) {
    if (isZero(kind)) { slots= new Slot[constants[0]]; }
    if (isEqual(kind, constants[1])) { slots= new Slot[constants[2]]; }
    if (isEqual(kind, constants[3])) { slots= new Slot[constants[4]]; }
    if (isEqual(kind, constants[5])) { slots= new Slot[constants[3]]; }
   }
  
  private static void initConstants()  {
    try {
      constants= new int[6];
      constants[0]= 1 + 43 - -76 + 41 ^ 124 + 92 - 165 + 118;
      constants[1]= 0 +" ".length();
      constants[2]= 0xbb ^ 0xa9;
      constants[3]= "  ".length();
      constants[4]= 0x6b ^ 0x61;
      constants[5]= 0 +"   ".length();
    }
    finally {; } }
  public static void clearStatics() {
    constants= null;
  }
  static { Static.regClass(136); initStatics(); }
}
