package game;

public final class OpenEntryTask implements Runnable {

    private static int[] cons;
    private final int index;

    static {
        Static.regClass(160);
        cinitclone();
    }

    private static boolean isNegative(final int value) {
        return value < 0;
    }

    public static void cinitclone() {
        initConstants();
    }

    private static boolean isAtLeast(final int value, final int limit) {
        return value >= limit;
    }

    private static void initConstants() {
        cons = new int[2];
        cons[0] = (0x6b ^ 0x77) & ~(0x78 ^ 0x7a) & (~(0x7b ^ 0x6d) >>> -" ".length());
        cons[1] = " ".length();
    }

    @Override
    public final void run() {
        try {
            int selected = this.index;
            if (isNegative(this.index)) {
                selected = cons[0];
            }
            if (isAtLeast(selected, GameWorld.entries.size())) {
                selected = GameWorld.entries.size() - cons[1];
            }
            GameWorld.openEntry(selected);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        System.gc();
        if (isSet(Config.getInstance().active ? 1 : 0)) {
            GameCanvas.getInstance().resume();
        }
        LoadingScreen.close();
        LoadingScreen.visible = (cons[0] != 0);
    }

    public OpenEntryTask(final int index) {
        this.index = index;
    }

    public static void clears() {
        cons = null;
    }

    private static boolean isSet(final int value) {
        return value != 0;
    }
}
