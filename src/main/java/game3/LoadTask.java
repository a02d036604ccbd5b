/*
 * Either acts on a slot found through Unit or reloads Config, depending on world state. run
 * compares two world values with stored thresholds. When both are met it finds or prepares a slot,
 * sends the slot's sortOrder with this task's delay and commits Config. Otherwise it calls
 * Config.reload with this task's mode. All ids and thresholds sit in the constants array, which
 * the static initializer fills.
 */
package game3;

public final class LoadTask implements Runnable {
    private final int delay;
    private static int[] constants;
    private final int mode;

    LoadTask(final int delay, final int mode) {
        this.delay = delay;
        this.mode = mode;
    }

    @Override
    public void run() {
        // Both comparisons are inclusive, so a world value that exactly equals its threshold takes
        // the slot path.
        if (isGreaterOrEqual(Unit.world().worldWidth, LoadTask.constants[0]) && isGreaterOrEqual(Unit.world().animTick, LoadTask.constants[1])) {
            ForumPost forumPost;
            // neither slot is present yet: prepare it and look again
            if (isNull(forumPost = Unit.findSlot(LoadTask.constants[2])) && isNull(forumPost = Unit.findSlot(LoadTask.constants[3]))) {
                World.placeAt(LoadTask.constants[4], LoadTask.constants[5], LoadTask.constants[5]);
                Network.getInstance().sendRequest(LoadTask.constants[6], LoadTask.constants[7], LoadTask.constants[8]);
                Timer.tick();
                BaseTask.pause(100L);
                // The retry looks up only the second id, not the first.
                forumPost = Unit.findSlot(LoadTask.constants[3]);
            }
            // Config is committed only after a slot was found and the request sent; if the retry
            // also finds nothing, the method returns without committing and without calling
            // reload.
            if (isNotNull(forumPost)) {
                Network.getInstance().sendRequest(forumPost.sortOrder, this.delay);
                Config.commit();
            }
            return;
        }
        Config.reload(this.mode);
    }

    private static boolean isGreaterOrEqual(final int n, final int n2) {
        return n >= n2;
    }

    private static boolean isNull(final Object o) {
        return o == null;
    }

    private static boolean isNotNull(final Object o) {
        return o != null;
    }

    public static void clears() {
    }

    private static void initConstants() {
        (LoadTask.constants = new int[9])[0] = -(~0x2CB & 0x56DF) & (~0 & 0x57FB);
        LoadTask.constants[1] = 0x6C ^ 0x72;
        LoadTask.constants[2] = 0x3D ^ 0x18;
        LoadTask.constants[3] = (0x76 ^ 0x55);
        LoadTask.constants[4] = ((0x78 ^ 0x7C) & (0xFFFFFFFF & 0x7D));
        LoadTask.constants[5] = (92 + 46 - 137 + 149 ^ 121 + 164 - 280 + 192)
                & (117 + 139 - 55 + 9 ^ 2 + 114 - 77 + 90 ^ -" ".length());
        LoadTask.constants[6] = "  ".length() ^ (0x64 ^ 0x6F);
        LoadTask.constants[7] = 0x98 ^ 0x81 ^ (0x5E ^ 0x41);
        LoadTask.constants[8] = " ".length();
    }

    static {
        Static.regClass(145);
        cinitclone();
    }

    public static void cinitclone() {
        initConstants();
    }
}
