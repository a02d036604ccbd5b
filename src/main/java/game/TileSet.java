package game;

/**
 * Holds an array of tiles whose length depends on the type passed to the
 * constructor.
 */
public final class TileSet {
    private static int[] constants;

    public Tile[] tiles;

    static {
        Static.regClass(136);
        cinitclone();
    }

    /**
     * Creates the tile array for the given type.
     *
     * @param constructorArg type 0 to 3; any other value leaves the array null
     */
    public TileSet(final int constructorArg) {
        // Each check assigns on its own. Any type other than 0 to 3 leaves tiles null, so it must
        // be checked before indexing.
        if (isZero(constructorArg)) {
            this.tiles = new Tile[constants[0]];
        }
        if (isEqual(constructorArg, constants[1])) {
            this.tiles = new Tile[constants[2]];
        }
        if (isEqual(constructorArg, constants[3])) {
            this.tiles = new Tile[constants[4]];
        }
        if (isEqual(constructorArg, constants[5])) {
            // Type constants[5] takes its length from constants[3], the same constant that selects
            // the previous type.
            this.tiles = new Tile[constants[3]];
        }
    }

    private static boolean isEqual(final int a, final int b) {
        return a == b;
    }

    private static boolean isZero(final int n) {
        return n == 0;
    }

    public static void cinitclone() {
        initConstants();
    }

    public static void clears() {
        constants = null;
    }

    private static void initConstants() {
        constants = new int[6];
        constants[0] = 1 + 43 - -76 + 41 ^ 124 + 92 - 165 + 118;
        constants[1] = " ".length();
        constants[2] = 0xbb ^ 0xa9;
        constants[3] = "  ".length();
        constants[4] = 0x6b ^ 0x61;
        constants[5] = "   ".length();
    }
}
