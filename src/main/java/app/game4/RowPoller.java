/*
 * Runnable that walks the rows of a board, one per second, and chooses one of three label indexes
 * for each row from how many of its cells are set. The label for each choice is loaded into
 * ScrollPage for the player, and the choice is then applied through Board.applyChoice. The board's
 * cells and labels are read on this thread while it runs.
 */
package app.game4;

public final class RowPoller implements Runnable {
    private static int[] constants;
    /**
     * Set once by the constructor. run reads its cells and labels and passes it to
     * Board.applyChoice.
     */
    private Board board;

    static {
        Static.regClass(13);
        cinitclone();
    }

    private static void initConstants() {
        constants = new int[8];
        constants[0] = (0x38 ^ 0xe) & ~(0x30 ^ 6);
        constants[1] = 0x4c ^ 0x4a;
        constants[2] = 0x74 ^ 0x7e;
        constants[3] = 0x29 ^ 0x51;
        constants[4] = 0x36 ^ 0x4b ^ (0xe3 ^ 0x86);
        constants[5] = "  ".length();
        constants[6] = 55 + 23 - -100 + 5 ^ 30 + 27 - -62 + 20;
        constants[7] = " ".length();
    }

    private static boolean isLess(int n, int value) {
        return n < value;
    }

    public static void cinitclone() {
        initConstants();
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    // Once a second, picks a choice for the next row from the cell counts and applies it.
    @Override
    public final void run() {
        ScrollPage.load(StringDecoder.decode(""), Creature.getInstance());
        int row = constants[0];
        // Rows run from constants[0] up to but not including constants[1], and each is handled
        // once, in order.
        while (isLess(row, constants[1])) {
            pause: {
                try {
                    Thread.sleep(1000L);
                }
                catch (InterruptedException ex2) {
                    ex2.printStackTrace();
                    // an interrupted wait still handles the current row
                    break pause;
                }
                "".length();
                if ("   ".length() <= 0) {
                    return;
                }
            }
            int choice;
            // A cell counts as set when any bits remain after shifting it right by constants[4].
            // When the cell at offset constants[3] from the row start is set, it decides the row
            // outright.
            if (isNonZero(board.cells[row * constants[2] + constants[3]] >>> constants[4])) {
                choice = constants[5];
                "".length();
                if (((59 + 101 - 130 + 106 ^ 33 + 87 - 101 + 134) & (0x4d ^ 0x6f ^ (7 ^ 0x34) ^ -" ".length())) < 0) {
                    return;
                }
            }
            else {
                int countB = constants[0];
                int countA = constants[0];
                int indexA = constants[0];
                // Counts the set cells among the constants[2] consecutive cells of this row.
                while (isLess(indexA, constants[2])) {
                    if (isNonZero(board.cells[row * constants[2] + indexA] >>> constants[4])) {
                        ++countA;
                    }
                    ++indexA;
                    "".length();
                    if (-" ".length() > 0) {
                        return;
                    }
                }
                int indexB = constants[0];
                while (isLess(indexB, constants[2])) {
                    // Counts set cells starting at the row's first cell and stepping by
                    // constants[6], checking constants[2] cells.
                    if (isNonZero(board.cells[row * constants[2] + indexB * constants[6]] >>> constants[4])) {
                        ++countB;
                    }
                    ++indexB;
                    "".length();
                    if (null != null) {
                        return;
                    }
                }
                // Choice constants[7] wins only when the strided count is strictly larger. A tie,
                // such as both counts being zero, falls to constants[0].
                if (isLess(countA, countB)) {
                    choice = constants[7];
                    "".length();
                    if ("   ".length() <= " ".length()) {
                        return;
                    }
                }
                else {
                    choice = constants[0];
                }
            }
            // board.labels needs an entry for every possible choice, up to constants[5].
            ScrollPage.load(new StringBuffer().append(StringDecoder.decode("")).append(board.labels[choice]).toString(), Creature.getInstance());
            Board.applyChoice(board, (byte)choice);
            ++row;
            "".length();
            if ((0x48 ^ 0x4c) == "   ".length()) {
                return;
            }
        }
    }

    RowPoller(final Board board) {
        this.board = board;
    }

    public static void clears() {}
}
