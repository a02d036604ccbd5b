/*
 * Records a notice with a kind-mapped code, text and either a level tied to an actor or a count
 * and rank. The first constructor resolves the actor for its level at once. The static helpers
 * walk Game.notices to drop or re-resolve those actor links. The constant table must be filled by
 * the static block before any constructor or helper runs, as it supplies both the kind codes and
 * the loop start index.
 */
package game4;

public final class Notice {

    public int level;
    public boolean visible;
    public short kindCode;
    public String text;
    public game4.Actor2 target;
    public int count;
    public int rank;

    /**
     * Kinds 0 to 6 each map to a code from the constant table; any other kind leaves kindCode at
     * 0.
     */
    public Notice(int level, byte kind, String text, boolean visible) {
        this.level = level;
        this.visible = visible;
        switch (kind) {
            case 0:
                this.kindCode = (short) constants[0];
                break;
            case 1:
                this.kindCode = (short) constants[1];
                break;
            case 2:
                this.kindCode = (short) constants[2];
                break;
            case 3:
                this.kindCode = (short) constants[3];
                break;
            case 4:
                this.kindCode = (short) constants[4];
                break;
            case 5:
                this.kindCode = (short) constants[5];
                break;
            case 6:
                this.kindCode = (short) constants[6];
        }
        this.text = text;
        // A level equal to the current actor's id links that actor directly; any other level is
        // looked up through Game.findActor.
        if (isEqual(level, Actor2.current().actorId)) {
            this.target = Actor2.current();
        } else {
            this.target = Game.findActor(level);
        }
    }

    /**
     * Leaves level at 0, visible false and target null, so the helpers below treat this notice as
     * level 0.
     */
    public Notice(byte kind, int count, String text, int rank) {
        switch (kind) {
            case 0:
                this.kindCode = (short) constants[0];
                break;
            case 1:
                this.kindCode = (short) constants[1];
                break;
            case 2:
                this.kindCode = (short) constants[2];
                break;
            case 3:
                this.kindCode = (short) constants[3];
                break;
            case 4:
                this.kindCode = (short) constants[4];
                break;
            case 5:
                this.kindCode = (short) constants[5];
                break;
            case 6:
                this.kindCode = (short) constants[6];
        }
        this.text = text;
        this.count = count;
        this.rank = rank;
    }

    /**
     * Clears the target only on the first notice whose level matches, then stops, so later notices
     * with the same level keep their targets.
     */
    public static void clearAtLevel(int lvl) {
        for (int i = constants[7]; isLessThan(i, Game.notices.size()); i++) {
            game4.Notice entry = (game4.Notice) Game.notices.elementAt(i);
            if (isEqual(entry.level, lvl)) {
                entry.target = null;
                return;
            }
        }
    }

    /**
     * Re-resolves every notice except those for the current actor, whose link is left as set at
     * construction.
     */
    public static void refreshTargets() {
        for (int i = constants[7]; isLessThan(i, Game.notices.size()); i++) {
            game4.Notice entry = (game4.Notice) Game.notices.elementAt(i);
            if (notEquals(entry.level, Actor2.current().actorId)) {
                entry.target = Game.findActor(entry.level);
            }
        }
    }

    private static boolean notEquals(int x, int y) {
        return x != y;
    }

    private static boolean isEqual(int x, int y) {
        return x == y;
    }

    private static boolean isLessThan(int x, int y) {
        return x < y;
    }

    private static int[] constants;

    private static void initConstants() {
        constants = new int[8];
        constants[0] = 647;
        constants[1] = 1182;
        constants[2] = 1181;
        constants[3] = 643;
        constants[4] = 645;
        constants[5] = 676;
        constants[6] = 1119;
        constants[7] = 0;
    }

    public static void cinitclone() {
        initConstants();
    }

    public static void clears() {
    }

    static {
        Static.regClass(44);
        cinitclone();
    }

}
