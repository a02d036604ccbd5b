/*
 * Actor2 records tie an entity id, a label and a type code, plus either a position or a visibility
 * flag, to an owner. The owner is either the active Player or a creature found through
 * Session2.findCreature. The static constants table is filled once when the class loads. It
 * supplies the type codes for kinds 0 to 6 and the index where scans start. detach and reloadAll
 * walk Session2.members, casting each element to Actor2, to drop or re-resolve owners.
 */
package game5;

public final class Actor2 {
    public Player owner;
    /**
     * Filled by initConstants. Entries 0 to 6 are the type codes chosen by kind, and entry 7 is
     * the first index that the member scans visit.
     */
    private static int[] constants;
    public boolean visible;
    public int x;
    public int y;
    public String label;
    public short typeCode;
    public int id;

    static {
        // cinitclone runs when the class loads, so constants is filled before any constructor or
        // scan reads it.
        Static.regClass(44);
        cinitclone();
    }

    /**
     * Clears the owner of the first scanned member whose id matches, then stops; with no match
     * nothing changes. Members before index constants[7] are not checked, and an element that is
     * not an Actor2 makes the cast throw.
     */
    public static void detach(int id) {
        for (int i = constants[7]; i < Session2.members.size(); i++) {
            Actor2 actor = (Actor2) Session2.members.elementAt(i);
            if (actor.id == id) {
                actor.owner = null;
                return;
            }
        }
    }

    private static void initConstants() {
        constants = new int[8];
        constants[0] = -(~0x1a8 & 0x75e9) & (~8 & 0x76cf);
        constants[1] = ~0x7b01 & 0x7f9f;
        constants[2] = ~0x2a22 & 0x2ebf;
        constants[3] = ~0x5874 & 0x5af7;
        constants[4] = -(~0x2002 & 0x797b) & (~0x2400 & 0x7ffd);
        constants[5] = ~0x5901 & 0x5ba5;
        constants[6] = -(~0xa1c & 0x3b9d) & (~0xa00 & 0x3fdf);
        constants[7] = (121 + 117 - 143 + 59 ^ 142 + 123 - 160 + 79) & (0xa5 ^ 0xc3 ^ (7 ^ 0x43) ^ -" ".length());
    }

    /**
     * Kinds 0 to 6 set typeCode from the matching constants entry, and any other kind leaves it at
     * 0. x and y stay 0 with this constructor.
     */
    public Actor2(int id, byte kind, String label, boolean visible) {
        this.id = id;
        this.visible = visible;
        switch (kind) {
            case 0:
                this.typeCode = (short) constants[0];
                break;
            case 1:
                this.typeCode = (short) constants[1];
                break;
            case 2:
                this.typeCode = (short) constants[2];
                break;
            case 3:
                this.typeCode = (short) constants[3];
                break;
            case 4:
                this.typeCode = (short) constants[4];
                break;
            case 5:
                this.typeCode = (short) constants[5];
                break;
            case 6:
                this.typeCode = (short) constants[6];
                break;
            default:
                break;
        }
        this.label = label;
        // The active player owns the actor when the ids match; otherwise look the creature up
        if (id == Player.getInstance().actionId) {
            this.owner = Player.getInstance();
            return;
        }
        this.owner = Session2.findCreature(id);
    }

    public static void cinitclone() {
        initConstants();
    }

    /**
     * This is the position form: id stays 0, visible stays false and owner stays null. So
     * reloadAll looks it up as findCreature(0) unless 0 is the player's actionId. Kind handling
     * matches the other constructor.
     */
    public Actor2(byte kind, int x, String label, int y) {
        switch (kind) {
            case 0:
                this.typeCode = (short) constants[0];
                break;
            case 1:
                this.typeCode = (short) constants[1];
                break;
            case 2:
                this.typeCode = (short) constants[2];
                break;
            case 3:
                this.typeCode = (short) constants[3];
                break;
            case 4:
                this.typeCode = (short) constants[4];
                break;
            case 5:
                this.typeCode = (short) constants[5];
                break;
            case 6:
                this.typeCode = (short) constants[6];
                break;
            default:
                break;
        }
        this.label = label;
        this.x = x;
        this.y = y;
    }

    /**
     * Re-resolves the owner of every scanned member through Session2.findCreature. Members whose
     * id equals the player's actionId keep their current owner, so the player link made in the
     * constructor is not replaced.
     */
    public static void reloadAll() {
        for (int i = constants[7]; i < Session2.members.size(); i++) {
            Actor2 actor = (Actor2) Session2.members.elementAt(i);
            if (actor.id != Player.getInstance().actionId) {
                actor.owner = Session2.findCreature(actor.id);
            }
        }
    }

    public static void clears() {}

    // Members written from their callers in this package.
    public int amount;
    public UnitDef unit;
    // (end of members written from their callers)
}
