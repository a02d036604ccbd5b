package game;

public final class ItemTemplate {

    private static int[] cons;
    public short id;
    public byte category;
    public byte rarity;
    public String title;
    public String description;
    public byte type;
    public short maxLevel;
    public short power;
    public boolean locked;

    static {
        Static.regClass(166);
        cinitclone();
    }

    public static void cinitclone() {
        initConstants();
    }

    private static boolean isAtLeast(final int value, final int limit) {
        return value >= limit;
    }

    private static void initConstants() {
        cons = new int[5];
        cons[0] = 15;
        cons[1] = " ".length();
        cons[2] = 0;
        cons[3] = 23;
        cons[4] = 25;
    }

    private static boolean isNonNegative(final int value) {
        return value >= 0;
    }

    public final boolean isPlayable() {
        if (isNonNegative(this.category) && isAtMost(this.category, cons[0])) {
            return cons[1] != 0;
        }
        return cons[2] != 0;
    }

    private static boolean isAtMost(final int value, final int limit) {
        return value <= limit;
    }

    public ItemTemplate(final short id, final byte category, final byte rarity, final String title, final String description, final byte type, final short maxLevel, final short power, final boolean locked) {
        this.id = id;
        this.category = category;
        this.rarity = rarity;
        this.title = title;
        this.description = description;
        this.type = type;
        this.maxLevel = maxLevel;
        this.power = power;
        this.locked = locked;
    }

    public final boolean isSpecial() {
        if (isAtLeast(this.category, cons[3]) && isAtMost(this.category, cons[4])) {
            return cons[1] != 0;
        }
        return cons[2] != 0;
    }

    public static void clears() {
        cons = null;
    }


}
