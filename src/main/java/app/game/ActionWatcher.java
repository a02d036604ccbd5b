/*
 * Runs as a background task that, once a second over a fixed range of rounds, reads flag words
 * from the World's mapFlags grid and picks a choice from constants[0], constants[5] or
 * constants[7]. It shows the matching label on a TextPage and applies the choice through
 * World.applyDirection. The static initializer must fill the constants table before run is called.
 */
package app.game;

public final class ActionWatcher implements Runnable {
    private World game;

    ActionWatcher(World game) {
        this.game = game;
    }

    public final void run() {
        TextPage.showText(StringDecryptor.decode(""), Unit.getInstance());

        // Each round sleeps first, so the first choice appears about a second after the opening
        // text. An interrupt only prints its trace, and the loop goes on.
        for(int round = constants[0]; round < constants[1]; ++round) {
            try {
                Thread.sleep(1000L);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

            int choice;
            // a set top byte in a flag word marks the cell
            if (this.game.mapFlags[round * constants[2] + constants[3]] >>> constants[4] != 0) {
                choice = constants[5];
            } else {
                // Otherwise two scans compete. One counts flagged cells along the row; the other
                // counts flagged cells reached by stepping constants[6] words at a time from the
                // row start.
                int rowCount = constants[0];

                for(int col = constants[0]; col < constants[2]; ++col) {
                    if (this.game.mapFlags[round * constants[2] + col] >>> constants[4] != 0) {
                        ++rowCount;
                    }
                }

                int stepCount = constants[0];

                for(int step = constants[0]; step < constants[2]; ++step) {
                    if (this.game.mapFlags[round * constants[2] + step * constants[6]] >>> constants[4] != 0) {
                        ++stepCount;
                    }
                }

                // Ties go to constants[0]. For example, 2 flagged cells in the first scan against
                // 3 in the second selects constants[7].
                if (rowCount < stepCount) {
                    choice = constants[7];
                } else {
                    choice = constants[0];
                }
            }

            // The choice also indexes labels, so it must stay within that array. It is narrowed to
            // byte for applyDirection.
            TextPage.showText(StringDecryptor.decode("") + this.game.labels[choice], Unit.getInstance());
            World.applyDirection(this.game, (byte)choice);
        }

    }

    /**
     * Filled once by initConstants from the static block; every index used in run depends on it.
     */
    private static int[] constants;
    public static void cinitclone() {
        initConstants();
    }
    public static void clears() {

    }


    private static void initConstants() {
        constants=new int[8];
        constants[0]=(0x38^0xe)&~(0x30^6);
        constants[1]=0x4c^0x4a;
        constants[2]=0x74^0x7e;
        constants[3]=0x29^0x51;
        constants[4]=0x36^0x4b^(0xe3^0x86);
        constants[5]="  ".length();
        constants[6]=55+23- -100+5^30+27- -62+20;
        constants[7]=" ".length();
    }

    static {
        Static.regClass(13);
        cinitclone();


    }
}
