/*
 * Keeps records in World.entities that tie an id to an owning Unit, plus a second kind of record
 * that carries a slot and count but no owner. The id-based constructor resolves the owner when the
 * record is created: it takes Unit.getCurrent() when the ids match and World.lookup otherwise.
 * Later, removeById detaches the owner of the first record with a given id, and refreshAll
 * re-resolves the owner of each record whose id differs from the current unit's. Both constructors
 * map a type byte onto the constants table. That table is filled only by cinitclone, which must
 * run before any constructor or static scan here.
 */
package game7;

public final class Entity {

    /**
     * Set by the id constructor, set to null by removeById and reassigned by refreshAll; the slot
     * constructor leaves it null.
     */
    public Unit owner;
    /**
     * Eight entries: indices 0 to 6 give the type code for each type byte, and index 7 is the
     * starting index of both list scans.
     */
    private static int[] constants;
    public int id;
    public boolean visible;
    /**
     * Stays 0 when the type byte falls outside 0 to 6, because the default case leaves the
     * labelled block before the assignment.
     */
    public short typeCode;
    public String label;
    public int slot;
    public int count;

    private static boolean notEquals(final int n, final int n2) {
        return n != n2;
    }

    private static boolean isLessThan(final int n, final int n2) {
        return n < n2;
    }

    /**
     * The record stays in World.entities; only its owner is cleared, and a later record with the
     * same id is left unchanged.
     */
    public static void removeById(final int n) {
        int n2 = Entity.constants[7];
        while (isLessThan(n2, World.entities.size())) {
            final Entity entity;
            // Every element of World.entities must be an Entity, or the cast throws
            // ClassCastException.
            if (isEqual((entity = (Entity)World.entities.elementAt(n2)).id, n)) {
                entity.owner = null;
                // Returning here means only the first match is changed; when nothing matches, the
                // loop simply runs to the end of the list.
                return;
            }
            ++n2;
            "".length();
            if (null != null) {
                return;
            }
        }
    }

    /**
     * Each call replaces the array instead of updating it in place.
     */
    private static void initConstants() {
        constants = new int[8];
        constants[0] = -(~0x1A8 & 0x75E9) & (~8 & 0x76CF);
        constants[1] = ~0x7B01 & 0x7F9F;
        constants[2] = ~0x2A22 & 0x2EBF;
        constants[3] = ~0x5874 & 0x5AF7;
        constants[4] = -(~0x2002 & 0x797B) & (~0x2400 & 0x7FFD);
        constants[5] = ~0x5901 & 0x5BA5;
        constants[6] = -(~0xA1C & 0x3B9D) & (~0xA00 & 0x3FDF);
        constants[7] = (121 + 117 - 143 + 59 ^ 142 + 123 - 160 + 79) & (0xA5 ^ 0xC3 ^ (7 ^ 0x43) ^ -" ".length());
    }

    public Entity(final int id, final byte b, final String label, final boolean visible) {
        super();
        this.id = id;
        this.visible = visible;
        int n = 0;
        // Bytes 0 to 6 select the entry with the same index; for example b = 3 stores
        // (short)constants[3], while b = 9 skips the assignment and leaves 0.
        typeSwitch: {
            switch (b) {
                case 0: {
                    n = 0;
                    break;
                }
                case 1: {
                    n = 1;
                    break;
                }
                case 2: {
                    n = 2;
                    break;
                }
                case 3: {
                    n = 3;
                    break;
                }
                case 4: {
                    n = 4;
                    break;
                }
                case 5: {
                    n = 5;
                    break;
                }
                case 6: {
                    n = 6;
                    break;
                }
                default: {
                    break typeSwitch;
                }
            }
            // The cast to short keeps only the low 16 bits of the table entry.
            this.typeCode = (short)Entity.constants[n];
        }
        this.label = label;
        // An id equal to the current unit's id binds that unit directly. Every other id is
        // resolved through World.lookup.
        if (isEqual(id, Unit.getCurrent().id)) {
            this.owner = Unit.getCurrent();
        }
        else {
            this.owner = World.lookup(id);
        }
    }

    private static boolean isEqual(final int n, final int n2) {
        return n == n2;
    }

    /**
     * This is the only call that fills constants; without it, each constructor and static scan
     * here throws NullPointerException on the array.
     */
    public static void cinitclone() {
        initConstants();
    }

    /**
     * Records built this way have id 0, visible false and owner null, so they are not tied to any
     * unit.
     */
    public Entity(final byte b, final int slot, final String label, final int count) {
        super();
        int n = 0;
        typeSwitch: {
            switch (b) {
                case 0: {
                    n = 0;
                    break;
                }
                case 1: {
                    n = 1;
                    break;
                }
                case 2: {
                    n = 2;
                    break;
                }
                case 3: {
                    n = 3;
                    break;
                }
                case 4: {
                    n = 4;
                    break;
                }
                case 5: {
                    n = 5;
                    break;
                }
                case 6: {
                    n = 6;
                    break;
                }
                default: {
                    break typeSwitch;
                }
            }
            this.typeCode = (short)Entity.constants[n];
        }
        this.label = label;
        this.slot = slot;
        this.count = count;
    }

    /**
     * Owners are re-resolved by id, except for entities matching the current unit's id, which
     * keep the owner they already hold.
     */
    public static void refreshAll() {
        int n = Entity.constants[7];
        while (isLessThan(n, World.entities.size())) {
            final Entity entity;
            if (notEquals((entity = (Entity)World.entities.elementAt(n)).id, Unit.getCurrent().id)) {
                entity.owner = World.lookup(entity.id);
            }
            ++n;
            "".length();
            if (((0x10 ^ 0x5) & ~(0x6E ^ 0x79)) < 0) {
                return;
            }
        }
    }

    public static void clears() {
    }
}
