/*
 * Pairs an item index with the definition looked up in Class_World.itemDefs by type index.
 * getLabel puts the index into the name template. getDetail also appends a range "(first-last)"
 * for the kinds listed in the constants table.
 */
package c;

public final class Class_ItemLabel {

    public int index;

    public byte type;

    public Class_ItemDef definition;
    private static int[] constants;

    static {
        Static.regClass(141);
        cinitclone();
    }

    /**
     * An out-of-range typeIndex throws ArrayIndexOutOfBoundsException. The type field is not set
     * here, so it keeps its default of 0.
     */
    public Class_ItemLabel(int typeIndex, int index) {
        this.index = index;
        definition = Class_World.itemDefs[typeIndex];
    }

    // The '#' in the name template is replaced by the index.
    public final String getLabel() {
        return Class_TextUtil.replace(definition.nameTemplate, "#", String.valueOf(index));
    }

    // Some kinds also show the covered range "(first-last)" after the name.
    public final String getDetail() {
        // Kind 0, or a kind equal to any of constants[0] to [6], falls through to the bottom and
        // spans constants[26]. Kinds matching [7] to [11] span [16]. Kinds matching [12] to [24]
        // span [15]. Only kind [25] spans [13].
        if (definition.kind != 0 && notEqual(definition.kind, constants[0]) && notEqual(definition.kind, constants[1]) && notEqual(definition.kind, constants[2]) && notEqual(definition.kind, constants[3]) && notEqual(definition.kind, constants[4]) && notEqual(definition.kind, constants[5]) && notEqual(definition.kind, constants[6])) {
            if (notEqual(definition.kind, constants[7]) && notEqual(definition.kind, constants[8]) && notEqual(definition.kind, constants[9]) && notEqual(definition.kind, constants[10]) && notEqual(definition.kind, constants[11])) {
                if (notEqual(definition.kind, constants[12]) && notEqual(definition.kind, constants[13]) && notEqual(definition.kind, constants[14]) && notEqual(definition.kind, constants[15]) && notEqual(definition.kind, constants[16]) && notEqual(definition.kind, constants[17]) && notEqual(definition.kind, constants[18]) && notEqual(definition.kind, constants[19]) && notEqual(definition.kind, constants[20]) && notEqual(definition.kind, constants[21]) && notEqual(definition.kind, constants[22]) && notEqual(definition.kind, constants[23]) && notEqual(definition.kind, constants[24])) {
                    if (equal(definition.kind, constants[25])) {
                        // first = index - span + 1, with constants[0] being 1. Here the span is
                        // constants[13], which is "   ".length() = 3, so index 10 gives "(8-10)".
                        // Index 1 gives "(-1-1)", because the start is never clamped.
                        int range = index - constants[13] + constants[0];
                        return new StringBuffer().append(Class_TextUtil.replace(definition.nameTemplate, "#", String.valueOf(index))).append(" (").append(range).append("-").append(index).append(")").toString();
                    }
                    // A kind that matches none of the lists gets only the plain label, the same
                    // text getLabel returns.
                    return Class_TextUtil.replace(definition.nameTemplate, "#", String.valueOf(index));
                }
                int range = index - constants[15] + constants[0];
                return new StringBuffer().append(Class_TextUtil.replace(definition.nameTemplate, "#", String.valueOf(index))).append(" (").append(range).append("-").append(index).append(")").toString();
            }
            int range = index - constants[16] + constants[0];
            return new StringBuffer().append(Class_TextUtil.replace(definition.nameTemplate, "#", String.valueOf(index))).append(" (").append(range).append("-").append(index).append(")").toString();
        }
        int range = index - constants[26] + constants[0];
        return new StringBuffer().append(Class_TextUtil.replace(definition.nameTemplate, "#", String.valueOf(index))).append(" (").append(range).append("-").append(index).append(")").toString();
    }

    public static void cinitclone() {
        initConstants();
    }

    public static void clears() {
        constants = null;
    }

    /**
     * Entry 0 is used in two ways: as the +1 in each range formula and as one of the kinds checked
     * in getDetail.
     */
    private static void initConstants() {
        constants = new int[27];
        constants[0] = " ".length();
        constants[1] = 0xb9 ^ 0xac;
        constants[2] = 0xaa ^ 0xbc;
        constants[3] = 0x55 ^ 0x42;
        constants[4] = 0xda ^ 0xc2;
        constants[5] = 0xdf ^ 0xc6;
        constants[6] = 0x61 ^ 0x48 ^ (0xaa ^ 0x99);
        constants[7] = 85 + 82 - 59 + 19 ^ (0xd3 ^ 0xaa);
        constants[8] = 0x97 ^ 0x90;
        constants[9] = 0x34 ^ 0x3c;
        constants[10] = 0x80 ^ 0x89;
        constants[11] = 0x5f ^ 0x4c;
        constants[12] = "  ".length();
        constants[13] = "   ".length();
        constants[14] = 0x22 ^ 0x74 ^ (0x68 ^ 0x3a);
        constants[15] = 8 ^ 0xd;
        constants[16] = 0x70 ^ 0x75 ^ (0xc8 ^ 0xc7);
        constants[17] = 0x11 ^ 0x1a;
        constants[18] = 0x48 ^ 0x44;
        constants[19] = 0x2e ^ 0x23;
        constants[20] = 0x32 ^ 0x3c;
        constants[21] = 0x9d ^ 0x98 ^ (0xa1 ^ 0xab);
        constants[22] = 0x85 ^ 0xc4 ^ (0x22 ^ 0x72);
        constants[23] = 0x81 ^ 0x93;
        constants[24] = 0x4f ^ 0x5b;
        constants[25] = 0x30 ^ 0x7e ^ (0x48 ^ 0x16);
        constants[26] = 0x41 ^ 0x73;
    }

    private static boolean equal(int left, int right) {
        return left == right;
    }

    private static boolean notEqual(int left, int right) {
        return left != right;
    }

}
