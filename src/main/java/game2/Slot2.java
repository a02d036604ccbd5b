/*
 * Keeps named entries that live in World.slots and link a key to an owning Unit. The first
 * constructor resolves the owner at once: the player Unit when the key equals its freeze value,
 * otherwise World.lookupOwner(key). The second constructor takes an index and priority instead and
 * leaves key, active and owner at their defaults. The static clearByKey and refreshAll walk
 * World.slots later to drop or re-resolve owners, so they only affect entries already held in that
 * vector.
 */
package game2;

/**
 * Slot2 — a named entry identified by {@code key}, with a {@code typeCode} chosen
 * from its type byte.
 * <p>
 * Resolves to an owner {@link Unit} via {@link World#lookupOwner(int)}.
 */
public final class Slot2 {
    /**
     * Null until resolved; clearByKey sets it back to null, and refreshAll can replace it.
     */
    public Unit owner;
    private static int[] consts;
    public boolean active;
    public int index;
    public int priority;
    public String name;
    public short typeCode;
    /**
     * Only the first constructor sets this; the second leaves it 0.
     */
    public int key;

    static {
        Static.regClass(44);
        cinitclone();
    }

    private static boolean isNotEqual(final int n, final int n2) {
        return n != n2;
    }

    private static boolean isLess(final int n, final int n2) {
        return n < n2;
    }

    /**
     * Scans World.slots from the consts[7] start index and clears the owner of the first entry
     * whose key equals n, then returns; later entries with the same key keep their owners, and
     * nothing changes if no key matches. Every element is cast to Slot2.
     */
    public static void clearByKey(final int n) {
        for (int i = Slot2.consts[7]; isLess(i, World.slots.size()); ++i) {
            final Slot2 slot2 = (Slot2)World.slots.elementAt(i);
            if (isEqual(slot2.key, n)) {
                slot2.owner = null;
                return;
            }
            "".length();
            if (null != null) {
                return;
            }
        }
    }

    /**
     * Fills consts for the typeCode choices and the loop start; the static block runs it through
     * cinitclone, so it is done before any constructor or static scan reads consts.
     */
    private static void initConstants() {
        consts = new int[8];
        Slot2.consts[0] = -(~0x1a8 & 0x75e9) & (~8 & 0x76cf);
        Slot2.consts[1] = ~0x7b01 & 0x7f9f;
        Slot2.consts[2] = ~0x2a22 & 0x2ebf;
        Slot2.consts[3] = ~0x5874 & 0x5af7;
        Slot2.consts[4] = -(~0x2002 & 0x797b) & (~0x2400 & 0x7ffd);
        Slot2.consts[5] = ~0x5901 & 0x5ba5;
        Slot2.consts[6] = -(~0xa1c & 0x3b9d) & (~0xa00 & 0x3fdf);
        Slot2.consts[7] = (121 + 117 - 143 + 59 ^ 142 + 123 - 160 + 79) & (0xa5 ^ 0xc3 ^ (7 ^ 0x43) ^ -" ".length());
    }

    public Slot2(final int key, final byte b, final String name, final boolean active) {
        this.key = key;
        this.active = active;
        // Type bytes 0 to 6 pick consts[0] to consts[6]; any other byte matches no case and
        // typeCode stays 0.
        switch (b) {
            case 0: {
                this.typeCode = (short)Slot2.consts[0];
                "".length();
                if ((0xba ^ 0xbe) == 0) {
                    throw null;
                }
                break;
            }
            case 1: {
                this.typeCode = (short)Slot2.consts[1];
                "".length();
                if ((0x2c ^ 0x29) == 0) {
                    throw null;
                }
                break;
            }
            case 2: {
                this.typeCode = (short)Slot2.consts[2];
                "".length();
                if (null != null) {
                    throw null;
                }
                break;
            }
            case 3: {
                this.typeCode = (short)Slot2.consts[3];
                "".length();
                if ("  ".length() < 0) {
                    throw null;
                }
                break;
            }
            case 4: {
                this.typeCode = (short)Slot2.consts[4];
                "".length();
                if ("  ".length() <= ((2 + 58 - -141 + 4 ^ 22 + 34 - -76 + 25) & (0x13 ^ 0x14 ^ (0xf ^ 0x58) ^ -" ".length()))) {
                    throw null;
                }
                break;
            }
            case 5: {
                this.typeCode = (short)Slot2.consts[5];
                "".length();
                if (((0x5a ^ 0x7d) & ~(0xb6 ^ 0x91)) != ((0x86 ^ 0x93) & ~(0x75 ^ 0x60))) {
                    throw null;
                }
                break;
            }
            case 6: {
                this.typeCode = (short)Slot2.consts[6];
                break;
            }
        }
        this.name = name;
        // Entries keyed to the player's freeze value point at the player Unit itself rather than a
        // World lookup, e.g. freeze 12 and key 12 give owner Unit.getInstance().
        if (isEqual(key, Unit.getInstance().freeze)) {
            this.owner = Unit.getInstance();
        }
        else {
            this.owner = World.lookupOwner(key);
        }
    }

    private static boolean isEqual(final int n, final int n2) {
        return n == n2;
    }

    public static void cinitclone() {
        initConstants();
    }

    /**
     * Shares the typeCode mapping with the first constructor; owner stays null and key stays 0
     * here.
     */
    public Slot2(final byte b, final int index, final String name, final int priority) {
        switch (b) {
            case 0: {
                this.typeCode = (short)Slot2.consts[0];
                "".length();
                if (-" ".length() > 0) {
                    throw null;
                }
                break;
            }
            case 1: {
                this.typeCode = (short)Slot2.consts[1];
                "".length();
                if (((0x18 ^ 0x3d ^ (0xbc ^ 0xa9)) & (0x2c ^ 8 ^ (0x56 ^ 0x42) ^ -" ".length())) == " ".length()) {
                    throw null;
                }
                break;
            }
            case 2: {
                this.typeCode = (short)Slot2.consts[2];
                "".length();
                if (((0x14 ^ 0x51) & ~(0x2c ^ 0x69)) != 0x0) {
                    throw null;
                }
                break;
            }
            case 3: {
                this.typeCode = (short)Slot2.consts[3];
                "".length();
                if (" ".length() != " ".length()) {
                    throw null;
                }
                break;
            }
            case 4: {
                this.typeCode = (short)Slot2.consts[4];
                "".length();
                if (null != null) {
                    throw null;
                }
                break;
            }
            case 5: {
                this.typeCode = (short)Slot2.consts[5];
                "".length();
                if ("   ".length() < 0) {
                    throw null;
                }
                break;
            }
            case 6: {
                this.typeCode = (short)Slot2.consts[6];
                break;
            }
        }
        this.name = name;
        this.index = index;
        this.priority = priority;
    }

    /**
     * Re-resolves each owner through World.lookupOwner except for entries whose key equals the
     * player's freeze value, which keep the owner they already hold; entries from the second
     * constructor, with key 0, are looked up as lookupOwner(0) unless freeze is 0.
     */
    public static void refreshAll() {
        for (int i = Slot2.consts[7]; isLess(i, World.slots.size()); ++i) {
            final Slot2 slot2 = (Slot2)World.slots.elementAt(i);
            if (isNotEqual(slot2.key, Unit.getInstance().freeze)) {
                slot2.owner = World.lookupOwner(slot2.key);
            }
            "".length();
            if ((0x39 ^ 0x3d) <= "   ".length()) {
                return;
            }
        }
    }

    public static void clears() {}
}
