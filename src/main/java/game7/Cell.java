/*
 * Holds one cell: a template taken from the shared templates table, plus a cost, a duration and a
 * weight. The static block registers the class and fills the constant table before any constructor
 * can run, so the divisor used for duration is always set when a Cell is built.
 */
package game7;

public final class Cell {
        private static int[] constants;

        public static void cinitclone() {
                initConstants();
        }

        private static void initConstants() {
                constants = new int[1];
                constants[0] = -(~0x10E & 0x711F)
                                & (~0x405 & 0x77FD);
        }

        static {
                Static.regClass(58);
                cinitclone();
        }

        public static void clears() {}

        public static TileEntry[] templates;
public Cell(byte templateIndex, int costMs, int durationMs, short weight) {
                // The templates array must be filled before any Cell is built, and a negative byte
                // index throws ArrayIndexOutOfBoundsException.
                template = templates[templateIndex];
                cost = costMs;
                // stored in seconds
                duration = durationMs / constants[0];
                this.weight = weight;
        }

        public TileEntry template;
public int duration, cost;
        public short weight;

}
