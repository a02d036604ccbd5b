/*
 * Allocates an empty slot array whose length depends on a type code given to the constructor.
 */
package j;

public final class Class_SlotSet {
  private static int[] constants;

  static { Static.regClass(136); cinitclone(); }
  public static void clears() { constants = null; }
  public static void cinitclone() { initConstants(); }
  public Class_Slot slots[];

  /**
   * Type 0 gives 8 slots, 1 gives 18, 2 gives 10 and 3 gives 2. Only one check can match, and any
   * other type leaves slots null.
   */
  public Class_SlotSet(int type) {
    if (isZero(type)) {
      this.slots = new Class_Slot[constants[0]];
    }

    if (isEqual(type, constants[1])) {
      this.slots = new Class_Slot[constants[2]];
    }

    if (isEqual(type, constants[3])) {
      this.slots = new Class_Slot[constants[4]];
    }

    if (isEqual(type, constants[5])) {
      this.slots = new Class_Slot[constants[3]];
    }
  }

  private static boolean isZero(int type) { return type == 0; }
  private static boolean isEqual(int capacity, int maxCapacity) { return capacity == maxCapacity; }

  private static void initConstants() {
    constants = new int[6];
    constants[0] = 8;
    constants[1] = 1;
    constants[2] = 18;
    constants[3] = 2;
    constants[4] = 10;
    constants[5] = 3;
  }
}
