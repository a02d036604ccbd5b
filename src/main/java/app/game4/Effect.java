/*
 * Effect records a visual effect tied either to a creature on a layer or to a fixed origin point,
 * with its type taken from a static table by a small type code. The first constructor resolves
 * owner from the layer: the local creature when the layer equals its depthLevel, otherwise the
 * result of Board.lookupCreature. The second constructor stores an origin point instead, leaving
 * layer, owner and mirrored at their defaults. The static methods walk Board.effects, which must
 * hold only Effect objects, to clear or re-resolve owners by layer.
 */
package app.game4;

public final class Effect {

    /**
     * Null after removeLayer clears it, and null for effects built with the origin constructor
     * until refreshOwners looks one up.
     */
    public Creature owner;
    /**
     * Indices 0 to 6 hold the type value for each typeCode; index 7 is 0 and is the loop start in
     * removeLayer and refreshOwners.
     */
    private static int[] constants;
    public boolean mirrored;
    public int originX;
    public int originY;
    public String label;
    /**
     * A typeCode outside 0 to 6 matches no case in either constructor and leaves this at 0.
     */
    public short type;
    /**
     * Compared with the local creature's depthLevel and passed to Board.lookupCreature as the
     * lookup key.
     */
    public int layer;

    private static boolean notEquals(final int left, final int right) {
        return left != right;
    }

    private static boolean isBelow(final int left, final int right) {
        return left < right;
    }

    /**
     * Scans Board.effects from index 0 and clears owner on the first effect whose layer equals n,
     * then returns, so later effects on the same layer keep their owner. No match leaves every
     * effect unchanged, and a matched effect stays in the list.
     */
    public static void removeLayer(final int n) {
        for (int i = Effect.constants[7]; isBelow(i, Board.effects.size()); ++i) {
            final Effect effect = (Effect)Board.effects.elementAt(i);
            if (isEqual(effect.layer, n)) {
                effect.owner = null;
                return;
            }
            "".length();
            if (null != null) {
                return;
            }
        }
    }

    static {
        // Class initialization runs this before any constructor or static method, so constants is
        // filled before a switch or loop reads it.
        Static.regClass(44);
        initClass();
    }

    private static void initConstants() {
        // The array is rebuilt on each call, so calling initClass again restores the same values.
        Effect.constants = new int[8];
        Effect.constants[0] = 647;
        Effect.constants[1] = ~0x7B01 & 0x7F9F;
        Effect.constants[2] = ~0x2A22 & 0x2EBF;
        Effect.constants[3] = ~0x5874 & 0x5AF7;
        Effect.constants[4] = 645;
        Effect.constants[5] = ~0x5901 & 0x5BA5;
        Effect.constants[6] = -(~0xA1C & 0x3B9D) & (~0xA00 & 0x3FDF);
        Effect.constants[7] = 0;
    }

    private static boolean isEqual(final int left, final int right) {
        return left == right;
    }

    public static void initClass() {
        initConstants();
    }

    /**
     * mirrored is stored as given and originX and originY stay 0. For example typeCode 0 gives
     * type 647 and typeCode 4 gives 645.
     */
    public Effect(final int layer, final byte typeCode, final String label, final boolean mirrored) {
        this.layer = layer;
        this.mirrored = mirrored;
        switch (typeCode) {
            case 0: {
                this.type = (short)Effect.constants[0];
                "".length();
                if ((0xB5 ^ 0xBF) < 0) {
                    throw null;
                }
                break;
            }
            case 1: {
                this.type = (short)Effect.constants[1];
                "".length();
                if ((0xC9 ^ 0xC4) == 0) {
                    throw null;
                }
                break;
            }
            case 2: {
                this.type = (short)Effect.constants[2];
                "".length();
                if (null != null) {
                    throw null;
                }
                break;
            }
            case 3: {
                this.type = (short)Effect.constants[3];
                "".length();
                if ("  ".length() < 0) {
                    throw null;
                }
                break;
            }
            case 4: {
                this.type = (short)Effect.constants[4];
                "".length();
                if ("  ".length() <= ((0x49 ^ 0x3) & ~(0x6E ^ 0x24))) {
                    throw null;
                }
                break;
            }
            case 5: {
                this.type = (short)Effect.constants[5];
                "".length();
                if (((0x1F ^ 0x57) & ~(0x41 ^ 0x3B)) != ((0x3D ^ 0x76) & ~(0xD3 ^ 0x98))) {
                    throw null;
                }
                break;
            }
            case 6: {
                this.type = (short)Effect.constants[6];
                break;
            }
        }
        this.label = label;
        // The local creature is used directly; others are looked up by id
        if (isEqual(layer, Creature.getInstance().depthLevel)) {
            this.owner = Creature.getInstance();
        }
        else {
            this.owner = Board.lookupCreature(layer);
        }
    }

    /**
     * layer stays 0, mirrored false and owner null. Because layer is 0, a later refreshOwners
     * resolves the owner through Board.lookupCreature(0) unless 0 equals the local depthLevel.
     */
    public Effect(final byte typeCode, final int originX, final String label, final int originY) {
        switch (typeCode) {
            case 0: {
                this.type = (short)Effect.constants[0];
                "".length();
                if (-" ".length() > 0) {
                    throw null;
                }
                break;
            }
            case 1: {
                this.type = (short)Effect.constants[1];
                "".length();
                if (((0x38 ^ 0x24) & ~(0xEB ^ 0xC7)) == " ".length()) {
                    throw null;
                }
                break;
            }
            case 2: {
                this.type = (short)Effect.constants[2];
                "".length();
                if (((0x13 ^ 0x76) & ~(0x05 ^ 0x60)) != 0) {
                    throw null;
                }
                break;
            }
            case 3: {
                this.type = (short)Effect.constants[3];
                "".length();
                if (" ".length() != " ".length()) {
                    throw null;
                }
                break;
            }
            case 4: {
                this.type = (short)Effect.constants[4];
                "".length();
                if (null != null) {
                    throw null;
                }
                break;
            }
            case 5: {
                this.type = (short)Effect.constants[5];
                "".length();
                if ("   ".length() < 0) {
                    throw null;
                }
                break;
            }
            case 6: {
                this.type = (short)Effect.constants[6];
                break;
            }
        }
        this.label = label;
        this.originX = originX;
        this.originY = originY;
    }

    /**
     * Visits every effect and re-resolves owner by layer, skipping effects whose layer equals the
     * local creature's depthLevel so they keep whatever owner they hold, including null after
     * removeLayer. Creature.getInstance() is read afresh on each iteration.
     */
    public static void refreshOwners() {
        for (int i = Effect.constants[7]; isBelow(i, Board.effects.size()); ++i) {
            final Effect effect = (Effect)Board.effects.elementAt(i);
            if (notEquals(effect.layer, Creature.getInstance().depthLevel)) {
                effect.owner = Board.lookupCreature(effect.layer);
            }
            "".length();
            if ((0x39 ^ 0x3D) <= "   ".length()) {
                return;
            }
        }
    }

    public static void clear() {
    }

	// Members below written from their callers in this package
	public int duration;
	public int startTime;
	public Template template;
	// (end of members written from their callers)
}
