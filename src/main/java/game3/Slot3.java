/*
 * Each slot has a level, an owning Unit, a damage code and either tile coordinates or a
 * level-based owner, and the slots live in World.slots. Owners come from Unit.getInstance() when
 * the level equals its currentLevel, otherwise from World.findUnit. refreshOwners looks up again
 * every slot whose level differs from currentLevel, and clearAtLevel drops one owner.
 */
package game3;

public final class Slot3
{
    public int level;
    public Unit owner;
    public short damage;
    public int tileX;
    public int tileY;
    public boolean enabled;
    public String label;
    private static int[] constants;
    
    private static boolean differs(final int n, final int n2) {
        return n != n2;
    }
    
    /**
     * Only the first slot in World.slots with this level loses its owner, because the method
     * returns at once; later slots with the same level keep theirs.
     */
    public static void clearAtLevel(final int n) {
        for (int i = Slot3.constants[7]; i < World.slots.size(); ++i) {
            final Slot3 slot = (Slot3)World.slots.elementAt(i);
            if (isEqual(slot.level, n)) {
                slot.owner = null;
                return;
            }
        }
    }
    
    private static void initConstants() {
        Slot3.constants = new int[8];
        Slot3.constants[0] = 647;
        Slot3.constants[1] = 1182;
        Slot3.constants[2] = 1181;
        Slot3.constants[3] = 643;
        Slot3.constants[4] = 645;
        Slot3.constants[5] = 676;
        Slot3.constants[6] = 1119;
        Slot3.constants[7] = 0;
    }
    
    private static boolean isEqual(final int n, final int n2) {
        return n == n2;
    }
    
    /**
     * Slots at the Unit.getInstance() currentLevel are skipped, so an owner set from the instance
     * in the constructor is kept.
     */
    public static void refreshOwners() {
        for (int i = Slot3.constants[7]; i < World.slots.size(); ++i) {
            final Slot3 slot = (Slot3)World.slots.elementAt(i);
            if (differs(slot.level, Unit.getInstance().currentLevel)) {
                slot.owner = World.findUnit(slot.level);
            }
        }
    }
    
    public static void cinitclone() {
        initConstants();
    }
    
    static {
        Static.regClass(44);
        cinitclone();
    }
    
    /**
     * b picks damage from the table, e.g. b 3 reads constants[3] and stores 643; any b outside 0
     * to 6 leaves damage 0. Unit.getInstance() must be non-null, since its currentLevel is read.
     */
    public Slot3(final int level, final byte b, final String label, final boolean enabled) {
        this.level = level;
        this.enabled = enabled;
        switch (b) {
            case 0: {
                this.damage = (short)Slot3.constants[0];
                break;
            }
            case 1: {
                this.damage = (short)Slot3.constants[1];
                break;
            }
            case 2: {
                this.damage = (short)Slot3.constants[2];
                break;
            }
            case 3: {
                this.damage = (short)Slot3.constants[3];
                break;
            }
            case 4: {
                this.damage = (short)Slot3.constants[4];
                break;
            }
            case 5: {
                this.damage = (short)Slot3.constants[5];
                break;
            }
            case 6: {
                this.damage = (short)Slot3.constants[6];
                break;
            }
        }
        this.label = label;
        if (isEqual(level, Unit.getInstance().currentLevel)) {
            this.owner = Unit.getInstance();
        }
        else {
            this.owner = World.findUnit(level);
        }
    }
    
    /**
     * The same b mapping applies, but level stays 0, owner stays null and enabled stays false, so
     * only the tile fields and label locate this slot.
     */
    public Slot3(final byte b, final int tileX, final String label, final int tileY) {
        switch (b) {
            case 0: {
                this.damage = (short)Slot3.constants[0];
                break;
            }
            case 1: {
                this.damage = (short)Slot3.constants[1];
                break;
            }
            case 2: {
                this.damage = (short)Slot3.constants[2];
                break;
            }
            case 3: {
                this.damage = (short)Slot3.constants[3];
                break;
            }
            case 4: {
                this.damage = (short)Slot3.constants[4];
                break;
            }
            case 5: {
                this.damage = (short)Slot3.constants[5];
                break;
            }
            case 6: {
                this.damage = (short)Slot3.constants[6];
                break;
            }
        }
        this.label = label;
        this.tileX = tileX;
        this.tileY = tileY;
    }
    
    public static void clears() {
    }
}
