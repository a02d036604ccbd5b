/*
 * Frame-based animation placed at a fixed x, y with a type code. The type code chooses one of six
 * sprite sheets in World together with the region size and offset. advance moves frame forward,
 * either on every call or on every second call, depending on the type. draw then slices the
 * current frame out of the sheet. A type that matches none of the codes is neither drawn nor
 * advanced.
 */
package game7;

public final class SpriteAnim {
        private static int[] constants;
public final void draw(ScaledGraphics graphics) {
                // Type zero draws at the bare x, y. The other sheets add the same x and y offsets,
                // so their sprites are shifted from the anchor point.
                if (isZero(type)) {
                        graphics.drawRegion(World.spriteSheet0, constants[0],
                                        frame * constants[3],
                                        constants[3], constants[3], constants[0], x, y,
                                        constants[0]);
                } else if (isEqual(type, constants[1])) {
                        graphics.drawRegion(World.spriteSheet1, constants[0],
                                        frame * constants[6],
                                        constants[6], constants[6], constants[0], x, y,
                                        constants[7]);
                } else if (isEqual(type, constants[2])) {
                        // The source offset is frame times one size value, while the region width
                        // uses another, so these strips are laid out differently from the square
                        // ones above.
                        graphics.drawRegion(World.spriteSheet2,
                                        constants[0], frame * constants[8],
                                        constants[9],
                                        constants[8], constants[0], x + constants[6],
                                        y + constants[4], constants[6]);
                } else if (isEqual(type, constants[3])) {
                        // Here the source offset comes from shifting frame left rather than
                        // multiplying, which steps by a power of two per frame.
                        graphics.drawRegion(World.spriteSheet3,
                                        constants[0], frame << constants[3],
                                        constants[10], constants[10], constants[0], x + constants[6],
                                        y + constants[4], constants[6]);
                } else if (isEqual(type, constants[4])) {
                        graphics.drawRegion(World.spriteSheet4,
                                        constants[0], frame << constants[3],
                                        constants[10], constants[10], constants[0], x + constants[6],
                                        y + constants[4], constants[6]);
                } else if (isEqual(type, constants[5])) {
                        graphics.drawRegion(World.spriteSheet5,
                                        constants[0], frame * constants[9],
                                        constants[9], constants[9], constants[0], x + constants[6],
                                        y + constants[4], constants[6]);
                }
        }

        private static boolean notEqual(int left, int right) {
                return left != right;
        }

        public final void advance() {
                // The type matched here advances on a timer like the types in the last branch. It
                // is checked first and separately only because of the order of the tests.
                if (isEqual(type, constants[1])) {
                        timer += constants[1];
                        // advance the frame every second tick
                        if (isZero(timer % constants[2])) {
                                frame += constants[1];
                        }
                } else {
                        // Type zero skips the timer and moves one frame on every call, so it plays
                        // at twice the rate of the timed types.
                        if (isZero(type)) {
                                frame += constants[1];

                        } else if (!notEqual(type, constants[2]) || !notEqual(type, constants[3]) || !notEqual(type, constants[4]) || isEqual(type, constants[5])) {
                                timer += constants[1];

                                if (isZero(timer % constants[2])) {
                                        frame += constants[1];
                                }
                        }
                }
        }

        /**
         * Instance field initialisers read the static constants. This works because the class's
         * static block always runs before its first constructor.
         */
        public int frame = constants[0];

        private int type;
private int x, y, timer = constants[0];

        private static void initConstants() {
                constants = new int[11];
                constants[0] = (0x85 ^ 0x80 ^ (0x7C ^ 0x5D)) & (0x14 ^ 0x79 ^ (0x8C ^ 0xC5) ^ -" ".length());
                constants[1] = " ".length();
                constants[2] = "  ".length();
                constants[3] = "   ".length();
                constants[4] = (0x37 ^ 0x33);
                constants[5] = 0xA7 ^ 0xB6 ^ (0x2B ^ 0x3F);
                constants[6] = 0x72 ^ 0x1D ^ (0xD1 ^ 0xAA);
                constants[7] = 0x6C ^ 0x4D;
                constants[8] = 7 ^ 8;
                constants[9] = 71 + 88 - 73 + 58 ^ 2 + 84 - 82 + 154;
                constants[10] = 2 ^ 0x4A ^ (0xD4 ^ 0x94);
        }

        private static boolean isEqual(int left, int right) {
                return left == right;
        }

        private static boolean isZero(int value) {
                return value == 0;
        }

        public static void cinitclone() {
                initConstants();
        }

        static {
                Static.regClass(140);
                cinitclone();
        }

        public static void clears() {}

        /**
         * type is fixed here and has no setter, so an animation keeps its sheet for its whole
         * life.
         */
        public SpriteAnim(int x, int y, int type) {
                this.x = x;
                this.y = y;
                this.type = type;
        }

}
