/*
 * Allocates a Slot array whose length is chosen by a type code; its elements start null.
 */
package game;

public final class SlotTable {
    public Slot[] slots;
    private static int[] constants;
    
    // the number of slots depends on the table type
    public SlotTable(final int n) {
        // Type 0 gives 8 slots, 1 gives 18, 2 gives 10 and 3 gives 2, and any other value leaves
        // slots null. For example, SlotTable(3) matches constants[5] and allocates constants[3],
        // which is 2.
        if (n == 0) {
            this.slots = new Slot[constants[0]];
        }
        if (n == constants[1]) {
            this.slots = new Slot[constants[2]];
        }
        if (n == constants[3]) {
            this.slots = new Slot[constants[4]];
        }
        if (n == constants[5]) {
            this.slots = new Slot[constants[3]];
        }
    }
    
    public static void cinitclone() {
        initConstants();
    }
    
    private static void initConstants() {
        constants = new int[6];
        constants[0] = 8;
        constants[1] = 1;
        constants[2] = 18;
        constants[3] = 2;
        constants[4] = 10;
        constants[5] = 3;
    }
    
    public static void clears() {
        SlotTable.constants = null;
    }
    
    static {
        Static.regClass(136);
        cinitclone();
    }
}
