/*
 * Animates and draws one sprite: advanceFrame steps frame according to kind, and draw picks one of
 * six World sheets by kind and cuts the region for the current frame from it. Position and kind
 * are fixed at construction; only frame and the private tick counter change. intTable supplies
 * every constant both paths read.
 */
package app.game2;

/**
 * A single sprite instance: position, type, and which frame of its
 * animation it's currently showing.
 */
public final class Sprite {
    private int posX;
    private int kind;
    private static int[] intTable;
    private int posY;
    public int frame;
    private int ticks;
    public Sprite(final int posX, final int posY, final int kind) {
        this.frame = intTable[0];
        this.ticks = intTable[0];
        this.posX = posX;
        this.posY = posY;
        this.kind = kind;
    }
    public final void advanceFrame() {
        // Kind 1 and the kinds held in table slots 2 to 5 count ticks and step frame only when
        // ticks is a multiple of 2, so ticks 1, 2, 3, 4 advance frame on 2 and 4; kind 0 advances
        // on every call, and any other kind never moves.
        if (equal(this.kind, intTable[1])) {
            this.ticks += intTable[1];
            if (isZero(this.ticks % intTable[2])) {
                this.frame += intTable[1];
            }
        }
        else if (isZero(this.kind)) {
            this.frame += intTable[1];
        }
        else if (!notEqual(this.kind, intTable[2]) || !notEqual(this.kind, intTable[3]) || !notEqual(this.kind, intTable[4]) || equal(this.kind, intTable[5])) {
            this.ticks += intTable[1];
            if (isZero(this.ticks % intTable[2])) {
                this.frame += intTable[1];
            }
        }
    }
    /**
     * Each kind maps to its own sheet; a kind matching no branch draws nothing.
     */
    public final void draw(final ScaledGraphics scaledGraphics) {
        if (isZero(this.kind)) {
            scaledGraphics.drawRegion(World.sheet1, intTable[0], this.frame * intTable[3], intTable[3], intTable[3], intTable[0], this.posX, this.posY, intTable[0]);
        }
        else if (equal(this.kind, intTable[1])) {
            scaledGraphics.drawRegion(World.sheet2, intTable[0], this.frame * intTable[6], intTable[6], intTable[6], intTable[0], this.posX, this.posY, intTable[7]);
        }
        else if (equal(this.kind, intTable[2])) {
            // From this kind on, the drawn position is offset from posX and posY by table
            // constants.
            scaledGraphics.drawRegion(World.sheet3, intTable[0], this.frame * intTable[8], intTable[9], intTable[8], intTable[0], this.posX + intTable[6], this.posY + intTable[4], intTable[6]);
        }
        else if (equal(this.kind, intTable[3])) {
            // Here and for the next kind, frame is shifted left by 3, so frame 2 gives 16; the
            // other kinds multiply frame by a per-kind table step instead.
            scaledGraphics.drawRegion(World.sheet4, intTable[0], this.frame << intTable[3], intTable[10], intTable[10], intTable[0], this.posX + intTable[6], this.posY + intTable[4], intTable[6]);
        }
        else if (equal(this.kind, intTable[4])) {
            scaledGraphics.drawRegion(World.sheet5, intTable[0], this.frame << intTable[3], intTable[10], intTable[10], intTable[0], this.posX + intTable[6], this.posY + intTable[4], intTable[6]);
        }
        else if (equal(this.kind, intTable[5])) {
            scaledGraphics.drawRegion(World.sheet6, intTable[0], this.frame * intTable[9], intTable[9], intTable[9], intTable[0], this.posX + intTable[6], this.posY + intTable[4], intTable[6]);
        }
    }
    private static boolean equal(final int n, final int n2) {
        return n == n2;
    }
    private static boolean notEqual(final int n, final int n2) {
        return n != n2;
    }
    private static boolean isZero(final int n) {
        return n == 0;
    }
    static {
        Static.regClass(140);
        cinitclone();
    }
    private static void initTable() {
        intTable = new int[11];
        intTable[0] = (133 ^ 128 ^ (124 ^ 93)) & (20 ^ 121 ^ (140 ^ 197) ^ -" ".length());
        intTable[1] = " ".length();
        intTable[2] = "  ".length();
        intTable[3] = "   ".length();
        intTable[4] = 55 ^ 51;
        intTable[5] = 5;
        intTable[6] = (114 ^ 29) ^ (209 ^ 170);
        intTable[7] = -(-(108 ^ 77));
        intTable[8] = -(-(22 ^ 25));
        intTable[9] = (71 + 88 - 73 + 58) ^ (2 + 84 - 82 + 154);
        intTable[10] = (2 ^ 74) ^ (212 ^ 148);
    }
    public static void cinitclone() {
        initTable();
    }
    public static void clears() {
    }

	// Written from its callers in this package: the members they use that this class did not hold.
	public void update() {
		// Lets callers that expect an update method drive the animation step.
		advanceFrame();
	}
	// (end of the members written from their callers)
}
