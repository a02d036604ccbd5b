/*
 * Runs one retry step for a numbered slot: if the creature's velocity and jump height meet
 * thresholds, it looks up a tile by two keys, falls back to opening a panel, sending a request and
 * pausing before a final lookup, then submits the found tile's bonus. Every number it uses comes
 * from a static table that is filled when the class loads.
 */
package game8;

public final class RetryTask implements Runnable
{
    private final int slotId;
    /**
     * Filled once by initConstantTable from the static initializer, so it is set before run can
     * read it.
     */
    private static int[] constants;
    private final int errorCode;
    
    RetryTask(final int slotId, final int errorCode) {
        this.slotId = slotId;
        this.errorCode = errorCode;
    }
    
    public final void run() {
        // Failing either threshold reports this task's error code and skips the tile lookup
        // entirely.
        if (Creature.getInstance().velocity < RetryTask.constants[0] || Creature.getInstance().jumpHeight < RetryTask.constants[1]) {
            Config.reportError(this.errorCode);
            return;
        }
        Post post;
        // neither tile found: reset the area and look up the second tile again
        if ((post = Creature.findTileFor(RetryTask.constants[2])) == null && (post = Creature.findTileFor(RetryTask.constants[3])) == null) {
            GameScene.openPanel(RetryTask.constants[4], RetryTask.constants[5], RetryTask.constants[5]);
            Network.getInstance().send(RetryTask.constants[6], RetryTask.constants[7], RetryTask.constants[8]);
            Audio.play();
            // Blocks the running thread for 100 ms between the request and the final lookup.
            ActionBase.sleep(100L);
            post = Creature.findTileFor(RetryTask.constants[3]);
        }
        // A tile still missing after the retry ends the run silently, with no error reported.
        if (post != null) {
            Network.getInstance().submit(post.bonus, this.slotId);
            Config.apply();
        }
    }
    
    public static void cinitclone() {
        initConstantTable();
    }
    
    static {
        Static.regClass(145);
        cinitclone();
    }
    
    /**
     * Entries 0 and 1 are the stat thresholds, 2 and 3 the tile keys tried in order, 4 and 5 the
     * panel arguments (5 is passed twice), and 6 to 8 the send arguments.
     */
    private static void initConstantTable() {
        (RetryTask.constants = new int[9])[0] = (0x7AB ^ 0x443);
        RetryTask.constants[1] = 74 + 157 - 129 - 72;
        RetryTask.constants[2] = (0x54 ^ 0x71);
        RetryTask.constants[3] = 80 + 126 - 160 - 11;
        RetryTask.constants[4] = (0x31 ^ 0x34) - " ".length();
        RetryTask.constants[5] = (0x6 ^ 0x6) << "  ".length();
        RetryTask.constants[6] = " ".length() ^ (0x64 ^ 0x6C);
        RetryTask.constants[7] = (0xCB ^ 0xB1) ^ (0xC9 ^ 0xB5);
        RetryTask.constants[8] = " ".length();
    }
    
    public static void clears() {
    }
}
