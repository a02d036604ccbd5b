package game8;

public final class Blinker {
    public EffectDef info;
    public short id;
    public int offsetX;
    public int offsetY;
    public int lastFrame;
    public int frameLimit;
    public int frameCount;
    public long startTime;
    public int period;
    public int baseY;
    public TimedLabel[] labels;
    public boolean visible = constants[0]!=0;

    static {
        Static.regClass(170);
        cinitclone();
    }

    public final boolean isActive() {
        if (compareLongs(System.currentTimeMillis() - this.startTime, (long)this.period) < 0) {
            return constants[7]!=0;
        }
        return constants[0]!=0;
    }

    public final int getOffsetX() {
        if (isNonZero(Overrides.useOffsetX?1:0)) {
            return Overrides.offsetX;
        }
        return this.offsetX;
    }

    public final int getOffsetY() {
        if (isNonZero(Overrides.useOffsetY?1:0)) {
            return Overrides.offsetY;
        }
        return this.offsetY;
    }

    public final int getFrameLimit() {
        if (isNonZero(Overrides.useFrameLimit?1:0)) {
            return Overrides.frameLimit;
        }
        return this.frameLimit;
    }
    private static int[] constants;

    private static void initConstants() {
        constants = new int[8];
        constants[0] = (((0xe3 ^ 0xb7) & ~(0x19 ^ 0x1d)) & ~(("g".length()-102<<1)+1-330+166-35 ^ (" J".length()-41<<3)-34+164-140 ^ (0xb9 ^ 0xac) & ~(0x7c ^ 0x70)));
        constants[1] = (0x33373f & ~0x40c);
        constants[2] = 6;
        constants[3] = "  ".length();
        constants[4] = 0x444444;
        constants[5] = 9;
        constants[6] = 18;
        constants[7] = "\u0001".length();
    }

    public Blinker() {
    }

    public final void draw(int screenX, int screenY, ScaledGraphics graphics) {
        int barHeight;
        SpriteSheet.drawFrame(graphics, this.info.posX, screenX, screenY, constants[0], TransitionTable.sizeG);
        long elapsed = System.currentTimeMillis() - this.startTime;
        if (compareLongValues(elapsed, (long)this.period) < 0) {
            graphics.setColor(constants[1]);
            if (isNonZero(this.visible?1:0) && isGreater(GameCanvas.frameCounter % constants[2], constants[3])) {
                graphics.setColor(constants[4]);
            }
            // bar shrinks from the top as the period elapses
            barHeight = (int)(elapsed * 18L / (long)this.period);
            graphics.fillRect(screenX - constants[5], screenY - constants[5] + barHeight, constants[6], constants[6] - barHeight);
        } else {
            this.visible = (constants[0])!=0;
        }
    }

    private static int compareLongs(long a, long b) {
        if (a < b) {
            return -1;
        }
        if (a == b) {
            return 0;
        }
        return 1;
    }

    private static boolean isNonZero(int v){
        return v != 0;
    }

    private static boolean isGreater(int a, int b){
        return a > b;
    }

    private static int compareLongValues(long a, long b) {
        if (a < b) {
            return -1;
        }
        if (a == b) {
            return 0;
        }
        return 1;
    }

    public static void cinitclone() {
        initConstants();
    }

    public static void clears() {
    }

}
