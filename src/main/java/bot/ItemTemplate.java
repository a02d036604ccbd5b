/*
 * Holder for an item template's public fields, all set by the constructor. Two range checks
 * classify the kind byte using the static constants array. isBasicKind treats kind as signed,
 * while isAdvancedKind treats it as unsigned.
 */
package bot;

public final class ItemTemplate {

    private static int[] constants;

    static {
        Static.regClass(166);
        cinitclone();
    }

    private static void initConstants() {
        constants = new int[5];
        constants[0] = 15;
        constants[1] = 1;
        constants[2] = 0;
        constants[3] = 23;
        constants[4] = 25;
    }

    public static void cinitclone() {
        initConstants();
    }

    public static void clears() {
        constants = null;
    }

    public boolean enabled;
    public byte kind;
    public short id;
    public byte tier;
    public byte level;
    public String name;
    public short weight;
    public String description;
    public short rank;

    // Hàm isBasicKind(): kind trong khoảng 0..15
    public final boolean isBasicKind() {
        boolean result;
        // Signed comparison: a kind byte of 0xFF reads as -1 and returns false here.
        if (kind >= 0) {
            if (kind <= constants[0]) {
                result = constants[1] != 0; // 1
            } else {
                result = constants[2] != 0; // 0
            }
        } else {
            result = constants[2] != 0; // 0
        }
        return result;
    }

    // Hàm kiểm tra kind trong khoảng 23..25
    public final boolean isAdvancedKind() {
        boolean result;
        // Masking with 0xFF reads kind as 0 to 255, so negative bytes become 128 to 255 and always
        // fail the 23 to 25 range.
        if ((kind & 0xFF) >= constants[3]) {
            if ((kind & 0xFF) <= constants[4]) {
                result = constants[1] != 0;
            } else {
                result = constants[2] != 0;
            }
        } else {
            result = constants[2] != 0;
        }
        return result;
    }

    // Constructor của lớp ItemTemplate
    public ItemTemplate(final short id,
                        final byte kind,
                        final byte level,
                        final String name,
                        final String description,
                        final byte tier,
                        final short weight,
                        final short rank,
                        final boolean enabled) {
        this.id = id;
        this.kind = kind;
        this.level = level;
        this.name = name;
        this.description = description;
        this.tier = tier;
        this.weight = weight;
        this.rank = rank;
        this.enabled = enabled;
    }
}
