/*
 * Describes a playing card as plain public fields plus two rank-range tests that read a static
 * constants table; each test returns constants[1] != 0, which is true, inside its range and
 * constants[2] != 0, which is false, outside it.
 */
package game;

public final class Card {
    public short sortOrder;
    public short weight;
    public short points;
    public byte rank;
    public byte suit;
    public byte color;
    public String imageName;
    public String label;
    public boolean faceDown;
    private static int[] constants;

    static {
        Static.regClass(166);
        cinitclone();
    }

    public Card(short sortOrder, byte rank, byte suit, String imageName, String label, byte color, short points, short weight, boolean faceDown) {
        this.sortOrder = sortOrder;
        this.rank = rank;
        this.suit = suit;
        this.imageName = imageName;
        this.label = label;
        this.color = color;
        this.points = points;
        this.weight = weight;
        this.faceDown = faceDown;
    }

    /**
     * True for ranks 0 through 15 inclusive; a rank of 16 or any negative rank gives false.
     */
    public final boolean isLowRank() {
        return this.rank >= 0 && this.rank <= constants[0] ? constants[1] != 0x0 : constants[2] != 0x0;
    }

    /**
     * True only for ranks 23, 24 and 25; rank 22, for example, gives false.
     */
    public final boolean isHighRank() {
        return this.rank >= constants[3] && this.rank <= constants[4] ? constants[1] != 0x0 : constants[2] != 0x0;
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
}
