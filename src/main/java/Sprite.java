/**
 * Animates and draws a single sprite whose kind chooses both how fast its frame steps and which
 * World sheet it is drawn from. advance steps the animation and draw paints the current frame.
 * frame is never wrapped here, so something outside this class must keep it within the sheet.
 * Kinds other than the six handled are neither animated nor drawn.
 */
public final class Sprite {
    private int kind;
    private int x;
    private int y;
    private int timer;
    public int frame;
    private static int[] constants;

    private static void initConstants() {
        constants = new int[11];
        constants[0] = (0x85 ^ 0x80 ^ (0x7c ^ 0x5d)) & (0x14 ^ 0x79 ^ (0x8c ^ 0xc5) ^ -" ".length());
        constants[1] = " ".length();
        constants[2] = "  ".length();
        constants[3] = "   ".length();
        constants[4] = 0x37 ^ 0x33;
        constants[5] = 0xa7 ^ 0xb6 ^ (0x2b ^ 0x3f);
        constants[6] = 0x72 ^ 0x1d ^ (0xd1 ^ 0xaa);
        constants[7] = 0x6c ^ 0x4d;
        constants[8] = 7 ^ 8;
        constants[9] = 71 + 88 - 73 + 58 ^ 2 + 84 - 82 + 154;
        constants[10] = 2 ^ 0x4a ^ (0xd4 ^ 0x94);
    }

    public Sprite(final int x, final int y, final int kind) {
        // frame and timer both start at constants[0], and each sprite keeps its own timer, so
        // sprites step out of phase when they are advanced at different times.
        this.frame = Sprite.constants[0];
        this.timer = Sprite.constants[0];
        this.x = x;
        this.y = y;
        this.kind = kind;
    }

    private static boolean isZero(final int n) {
        return n == 0;
    }

    private static boolean equalTo(final int n, final int n2) {
        return n == n2;
    }

    private static boolean notEqualTo(final int n, final int n2) {
        return n != n2;
    }

    public final void advance() {
        // Kind 1 steps its frame on every second call. timer counts calls, and the frame moves
        // when timer becomes a multiple of 2, so going from 1 to 2 steps the frame and going from
        // 2 to 3 does not.
        if (equalTo(this.kind, Sprite.constants[1])) {
            this.timer += Sprite.constants[1];
            if (isZero(this.timer % Sprite.constants[2])) {
                this.frame += Sprite.constants[1];
            }
        }
        else if (isZero(this.kind)) {
            // Kind 0 is the only kind that steps on every call.
            ++this.frame;
        }
        else if (!notEqualTo(this.kind, Sprite.constants[2]) || !notEqualTo(this.kind, Sprite.constants[3]) || !notEqualTo(this.kind, Sprite.constants[4]) || equalTo(this.kind, Sprite.constants[5])) {
            this.timer += Sprite.constants[1];
            if (isZero(this.timer % Sprite.constants[2])) {
                ++this.frame;
            }
        }
    }

    public final void draw(final ScaledGraphics graphics) {
        if (isZero(this.kind)) {
            // For each kind the third argument is frame times a fixed step, so each frame reads a
            // different offset. For kind 0 that step is 3. Kinds 0 and 1 draw at x, y unchanged.
            graphics.drawRegion(World.sheet0, Sprite.constants[0], this.frame * Sprite.constants[3], Sprite.constants[3], Sprite.constants[3], Sprite.constants[0], this.x, this.y, Sprite.constants[0]);
        }
        else if (equalTo(this.kind, Sprite.constants[1])) {
            graphics.drawRegion(World.sheet1, Sprite.constants[0], this.frame * Sprite.constants[6], Sprite.constants[6], Sprite.constants[6], Sprite.constants[0], this.x, this.y, Sprite.constants[7]);
        }
        else if (equalTo(this.kind, Sprite.constants[2])) {
            // From here on, kinds draw shifted from x, y by constants[6] and constants[4].
            graphics.drawRegion(World.sheet2, Sprite.constants[0], this.frame * Sprite.constants[8], Sprite.constants[9], Sprite.constants[8], Sprite.constants[0], this.x + Sprite.constants[6], this.y + Sprite.constants[4], Sprite.constants[6]);
        }
        else if (equalTo(this.kind, Sprite.constants[3])) {
            // Shifting frame left by constants[3], which is 3, multiplies it by 8, so frame 2
            // gives an offset of 16.
            graphics.drawRegion(World.sheet3, Sprite.constants[0], this.frame << Sprite.constants[3], Sprite.constants[10], Sprite.constants[10], Sprite.constants[0], this.x + Sprite.constants[6], this.y + Sprite.constants[4], Sprite.constants[6]);
        }
        else if (equalTo(this.kind, Sprite.constants[4])) {
            graphics.drawRegion(World.sheet4, Sprite.constants[0], this.frame << Sprite.constants[3], Sprite.constants[10], Sprite.constants[10], Sprite.constants[0], this.x + Sprite.constants[6], this.y + Sprite.constants[4], Sprite.constants[6]);
        }
        else if (equalTo(this.kind, Sprite.constants[5])) {
            graphics.drawRegion(World.sheet5, Sprite.constants[0], this.frame * Sprite.constants[9], Sprite.constants[9], Sprite.constants[9], Sprite.constants[0], this.x + Sprite.constants[6], this.y + Sprite.constants[4], Sprite.constants[6]);
        }
    }

    public static void clears() {
    }

    public static void cinitclone() {
        Sprite.initConstants();
    }

    static {
        Static.regClass(140);
        Sprite.cinitclone();
    }
}
