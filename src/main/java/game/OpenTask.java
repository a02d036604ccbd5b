package game;

public final class OpenTask implements Runnable {

    private static int[] cons;
    private final int index;

    static {
        Static.regClass(162);
        cinitclone();
    }

    @Override
    public final void run() {
        try {
            GameWorld.open(this.index);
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
    private static void initConstants() {
        cons = new int[1];
        cons[0] = (162 + 142 - 82 + 0 ^ 41 + 185 - 90 + 11) & (0x56 ^ 0x26 ^ (0x98 ^ 0xa5) ^ -" ".length());
    }
    public static void cinitclone() {
        initConstants();
    }

    public static void clears() {
        cons = null;
    }

    public OpenTask(final int index) {
        this.index = index;
    }
    private static boolean isSet(final int value) {
        return value != 0;
    }
}
