package game8;

public final class FrameTicker extends Screen {
    public static int frameCounter;
    private static int[] constants150;

    static {
        Static.regClass(103);
        cinitclone();
    }

    private static void initConstants() {
        constants150 = new int[2];
        constants150[0] = ("\u0001".length());
        constants150[1] = (((0x21 ^ 0x24)));
    }

    private static boolean isNotPositive(int v){
        return v <= 0;
    }

    public final void onShow() {
        int previous = FrameTicker.frameCounter;
        FrameTicker.frameCounter = previous + constants150[0];
        if (isGreater(previous, constants150[1])) {
            if (isNotPositive(StoredRecord.readByte(StringDecoder.decode("")))) {
                GameCanvas.initSystems();
                GameCanvas.mainMenu.activate();
            } else {
                GameCanvas.initSystems();
                GameCanvas.serverMenu.activate();
            }
        }
    }

    private static boolean isGreater(int a,int b){
        return a > b;
    }

    public static void clears() {
    }

    public static void cinitclone() {
        initConstants(); 
    }

}
