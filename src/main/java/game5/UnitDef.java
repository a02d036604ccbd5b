/*
 * Holds one unit type's fixed stats, set once by the constructor, plus further public fields that
 * callers in the package write. Two checks sort the range value into bands, and the class's static
 * setup sets maxCount to 134.
 */
package game5;

public final class UnitDef
{
    public short typeId;
    public byte range;
    public byte power;
    public String name;
    public String description;
    public byte tier;
    public short speed;
    public short cost;
    public boolean flying;
    public static int maxCount;
    
    static {
        Static.regClass(72);
        cinitclone();
    }
    
    /**
     * The band is 0 to 15 inclusive, so a negative byte such as -1 fails this check.
     */
    public final boolean isRangeValid() {
        return this.range >= 0 && this.range <= 15;
    }
    
    public final boolean isShortRange() {
        // Only 23, 24 and 25 pass, a band that does not overlap isRangeValid's, so no range
        // satisfies both checks.
        return this.range >= 23 && this.range <= 25;
    }
    
    public static void cinitclone() {
        // This runs from the static block, so maxCount is 134 once the class has loaded.
        UnitDef.maxCount = 134;
    }
    
    public UnitDef(final short typeId, final byte range, final byte power, final String name, final String description, final byte tier, final short speed, final short cost, final boolean flying) {
        this.typeId = typeId;
        this.range = range;
        this.power = power;
        this.name = name;
        this.description = description;
        this.tier = tier;
        this.speed = speed;
        this.cost = cost;
        this.flying = flying;
    }
    
    public static void clears() {
    }

    // Members written from their callers in this package.
    public boolean animator;
    public int category;
    public int code;
    public boolean disabled;
    public int effects;
    public int facing;
    public int goal;
    public java.lang.String label;
    public int mode;
    public byte owner;
    public int posX;
    public short spriteId;
    public int status;
    public int type;
    // (end of members written from their callers)
}
