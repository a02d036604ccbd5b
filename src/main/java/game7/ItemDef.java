/*
 * Holds the definition data of one item and answers two level-range checks against a static
 * constants table. The static block fills that table and sets maxCount before any instance can
 * read them.
 */
package game7;

public final class ItemDef
{
    static
    {
        // cinitclone must follow here, because isValidLevel, isEquippable and maxCount all read
        // constants, which stays null until initConstants runs.
        Static.regClass(72);
        cinitclone();
    }
    
    private static int[] constants;
    public short id;
    public byte level;
    public byte tier;
    public String name;
    public String description;
    public byte category;
    public short price;
    public short weight;
    /**
     * Set to 134 by cinitclone.
     */
    public static int maxCount;
    public boolean stackable;
    public byte mode;
    public short slotId;
    
    /**
     * True only for a level from 0 to 15 inclusive, since constants[1] is 1 and constants[2] is 0;
     * a level of -1 or 16 gives false.
     */
    public final boolean isValidLevel() {
        if (this.level >= 0 && this.level <= ItemDef.constants[0]) {
            return ItemDef.constants[1] != 0;
        }
        return ItemDef.constants[2] != 0;
    }
    
    public static void cinitclone() {
        initConstants();
        ItemDef.maxCount = ItemDef.constants[5];
    }
    
    /**
     * mode, slotId and the fields declared at the end keep their defaults and must be set by
     * callers.
     */
    public ItemDef(final short id, final byte level, final byte tier, final String name, final String description, final byte category, final short price, final short weight, final boolean stackable) {
        this.id = id;
        this.level = level;
        this.tier = tier;
        this.name = name;
        this.description = description;
        this.category = category;
        this.price = price;
        this.weight = weight;
        this.stackable = stackable;
    }
    
    private static void initConstants() {
        (ItemDef.constants = new int[6])[0] = 15;
        ItemDef.constants[1] = "1".length();
        ItemDef.constants[2] = 0;
        ItemDef.constants[3] = 23;
        ItemDef.constants[4] = 25;
        ItemDef.constants[5] = 134;
    }
    
    /**
     * True only for level 23, 24 or 25; level 22 or 26 gives false.
     */
    public final boolean isEquippable() {
        if (this.level >= ItemDef.constants[3] && this.level <= ItemDef.constants[4]) {
            return ItemDef.constants[1] != 0;
        }
        return ItemDef.constants[2] != 0;
    }
    
    public static void clears() {
    }

    // Written from the callers: members they use that this class lacked.
    public int code;
    public short delay;
    public boolean flagged;
    public int index;
    public int kind;
    public int linkId;
    public int requiredLevel;
    public int type;
    public int typeCode;
    public int value;
}
