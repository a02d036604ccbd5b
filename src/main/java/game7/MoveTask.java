/*
 * Runnable that sends one dispatch for its fixed lane. It first looks up a unit through World. If
 * the unit exists and its mode2 differs from a set value, it steps toward that unit when the unit
 * is too far away on either axis, and then dispatches with a default target. Otherwise it goes on
 * only when Config.buffer matches one of six values and one of two unit types can be found. Every
 * dispatch is followed by Config.flush and a 100 ms pause.
 */
package game7;

public final class MoveTask implements Runnable {

        private final int lane;

        @Override public final void run() {
                // The local lane starts at a default and is replaced only in the else branch, so
                // the first branch always dispatches to that default.
                Unit unit = World.findUnit(constants[0]);
                int lane = constants[1];
                if (isNotNull(unit) && notEquals(unit.mode2, constants[2])) {
                        // This checks Chebyshev distance: the move fires when either the x gap or
                        // the y gap alone exceeds the limit. For example, an x gap within the
                        // limit with a y gap one past it still moves.
                        if (!isAtMost(Math
                                .abs(unit.posX - Unit.getCurrent().posX),
                                        constants[3])
                                        || isGreater(
                                                        Math.abs(
                                                                        unit.posY - Unit.getCurrent().posY),
                                                        constants[3])) {
                                Unit.moveTo(unit.posX, unit.posY);
                        }
                } else {
                        // Any buffer value outside these six ends the task with no dispatch and no
                        // flush.
                        if (notEquals(Config.buffer, constants[4])
                                        && notEquals(Config.buffer, constants[5])
                                        && notEquals(Config.buffer, constants[6])
                                        && notEquals(Config.buffer, constants[7])
                                        && notEquals(Config.buffer, constants[8])
                                        && notEquals(Config.buffer, constants[9])) {
                                return;
                        }
                        // Because && short-circuits, a non-negative first lookup stays in lane and
                        // the second type is not searched. Lane is overwritten by the second
                        // lookup only when the first one returns a negative value.
                        if ((isNegative(lane = Unit.findIndexByType(constants[10])))
                                        && isNegative(lane = Unit.findIndexByType(
                                                        constants[11]))) {
                                return;
                        }
                }
                // this.lane is the lane fixed at construction. The bare lane is the local target
                // chosen above, which shadows the field.
                Dispatcher.getInstance().dispatch(this.lane, lane);
                Config.flush();
                try {
                        Thread.sleep(100L);
                } catch (InterruptedException e) {
                        e.printStackTrace();
                        // Re-setting the interrupt flag lets the thread's owner still see the
                        // interruption after it is swallowed here.
                        Thread.currentThread().interrupt();
                }
        }

        private static boolean isNegative(int value) {
                return value < 0;
        }

        private static boolean notEquals(int left, int right) {
                return left != right;
        }

        private static boolean isAtMost(int left, int right) {
                return left <= right;
        }

        private static boolean isNotNull(Object value) {
                return value != null;
        }

        MoveTask(int lane) {
                this.lane = lane;
        }

        private static int[] constants;

        private static void initConstants() {
                constants = new int[12];
                constants[0] = 130 + 44 - -2 + 10 ^ 160 + 108 - 93 + 8;
                constants[1] = -" ".length();
                constants[2] = 0x94 ^ 0x9B;
                constants[3] = 57 + 191 - 191 + 156 ^ 2 + 93 - 22 + 122;
                constants[4] = 0xEB ^ 0x88;
                constants[5] = 0x22 ^ 0x17 ^ (0x59 ^ 0xB);
                constants[6] = 80 + 133 - 164 + 85;
                constants[7] = (0x87 ^ 0x83) + (0xB1 ^ 0x9A) - -(0x5E ^ 0x5A) + (0x13 ^ 0x47);
                constants[8] = (0x43 ^ 0x3B) + (0x2B ^ 0x69) - (0x16 ^ 0x6F) + (0x71 ^ 0x36);
                constants[9] = (0x18 ^ 0x40) + (0x6F ^ 0x30) - (0x38 ^ 0x53) + (0x71 ^ 0x4C);
                constants[10] = 156 + 86 - 143 + 62 ^ 17 + 129 - 75 + 61;
                constants[11] = 0x46 ^ 0x32 ^ (0xDD ^ 0x8A);
        }

        private static boolean isGreater(int left, int right) {
                return left > right;
        }

        public static void cinitclone() {
                initConstants();
        }

        static {
                Static.regClass(163);
                cinitclone();
        }

        public static void clears() {}

}
