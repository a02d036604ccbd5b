/*
 * Runnable that walks a World's rows once per second and picks a direction for each row. It
 * announces each choice in a speech bubble over the current unit and applies it through
 * World.applyDirection. A row takes a fixed direction when one marker cell in walkFlags is set.
 * Otherwise it compares the set flags in two samplings of that row and picks the direction whose
 * side has more of them.
 */
package game7;

public final class Ticker implements Runnable {

        private static int[] constants;
private World state;

        private static boolean isLess(int left, int right) {
                return left < right;
        }

        private static boolean isNonZero(int value) {
                return value != 0;
        }

        private static void initConstants() {
                constants = new int[8];
                constants[0] = (0x38 ^ 0xE) & ~(0x30 ^ 6);
                constants[1] = 0x4C ^ 0x4A;
                constants[2] = 0x74 ^ 0x7E;
                constants[3] = 0x29 ^ 0x51;
                constants[4] = 0x36 ^ 0x4B ^ (0xE3 ^ 0x86);
                constants[5] = "  ".length();
                constants[6] = 55 + 23 - -100 + 5 ^ 30 + 27 - -62 + 20;
                constants[7] = " ".length();
        }

        @Override public final void run() {
                SpeechBubble.open(StringDecoder.decode(""), Unit.getCurrent());
                // Each iteration handles one row, and the Thread.sleep at its top paces the rows
                // one second apart.
                for (int y = constants[0]; isLess(y, constants[1]); y++) {
                        try {
                                Thread.sleep(1000L);
                        } catch (InterruptedException e) {
                                // The interrupt is only printed and the loop goes on, so the
                                // remaining rows still run.
                                e.printStackTrace();
                        }
                        int direction;
                        // a flag counts as set when its top byte is non-zero
                        if (isNonZero(state.walkFlags[y * constants[2] + constants[3]] >>> constants[4])) {
                                direction = constants[5];
                        } else {
                                int num1 = constants[0];
                                int num2 = constants[0];
                                // num1 counts set flags in the row's first cells, from column 0 up
                                // to the stride.
                                for (int x = constants[0]; isLess(x, constants[2]); x++) {
                                        if (isNonZero(state.walkFlags[y * constants[2] + x] >>> constants[4])) {
                                                num1 += 1;
                                        }
                                }
                                for (int x = constants[0]; isLess(x, constants[2]); x++) {
                                        // num2 samples cells spaced by a multiplier, so x times
                                        // that multiplier must stay inside walkFlags for every row
                                        // or the read throws.
                                        if (isNonZero(state.walkFlags[y * constants[2] + x * constants[6]] >>> constants[4])) {
                                                num2 += 1;
                                        }
                                }
                                // A tie, including both counts at zero, falls through to the
                                // default direction.
                                if (isLess(num1, num2)) {
                                        direction = constants[7];
                                } else {
                                        direction = constants[0];
                                }
                        }
                        SpeechBubble.open(StringDecoder.decode("")
                                        + state.directionNames[direction], Unit.getCurrent());
                        // The direction is cast to byte, which keeps it in range for the direction
                        // codes used here.
                        World.applyDirection(state, (byte) direction);
                }
        }

        Ticker(World state) {
                this.state = state;
        }

        public static void cinitclone() {
                initConstants();
        }

        static {
                Static.regClass(13);
                cinitclone();
        }

        public static void clears() {}

}
