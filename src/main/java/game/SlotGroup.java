/*
 * Allocates a slot array whose length is picked from a fixed table according to the group type.
 * Type zero and three other table codes each get their own length, and any other type leaves slots
 * null.
 */
package game;

public final class SlotGroup {
    public Slot[] slots;

    // the slot count depends on the group type
    public SlotGroup(int type) {
        // The checks are separate ifs, so a type matching more than one code ends with the last
        // matching length.
        if (isZero(type)) {
            this.slots = new Slot[constants[0]];
        }

        if (isEqual(type, constants[1])) {
            this.slots = new Slot[constants[2]];
        }

        if (isEqual(type, constants[3])) {
            this.slots = new Slot[constants[4]];
        }

        if (isEqual(type, constants[5])) {
            // This type reuses the value at constants[3] as its length.
            this.slots = new Slot[constants[3]];
        }
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    private static boolean isEqual(int value, int comparison) {
        return value == comparison;
    }

    private static void initConstants() {
        constants = new int[6];
        constants[0] = 1 + 43 - -76 + 41 ^ 124 + 92 - 165 + 118;
        constants[1] = " ".length();
        constants[2] = 0xbb ^ 0xa9;
        constants[3] = "  ".length();
        constants[4] = 0x6b ^ 0x61;
        constants[5] = "   ".length();
    }

    private static int[] constants;

    static {
        Static.regClass(136);
        cinitclone();
    }

    public static void cinitclone() {
        initConstants();
    }

    public static void clears() {
        constants = null;
    }
}
