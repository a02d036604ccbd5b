package game;

/**
 * Repeats a scroll step over a number of frames with a short pause between them.
 */
public final class ScrollTask implements Runnable {

    static {
        Static.regClass(147);
        cinitclone();
    }

    private static int[] constants;

    private final int deltaY;

  /**
     * Number of frames
     */
    private final int frames;
    
    private final int deltaX;
    

    private static void initConstants() {
        constants = new int[2];
        
        constants[0] = 33;
        constants[1] = 0;
    }

    /**
     * the number of frames to spread the scroll over
     */
    public ScrollTask(int frames, int deltaX, int deltaY) {
        this.frames = frames;
        this.deltaX = deltaX;
        this.deltaY = deltaY;
    }


    /**
     * First clears the selection and prepares the scroll, passing 33 to both. Then it applies
     * (deltaX, deltaY) once per frame about 20 ms apart: 10 frames of deltaX 4 move 40 in roughly
     * 200 ms. With frames of 0 or less only the preparation runs. Interrupts are ignored.
     */
    public final void run() {  
        GameData.clearSelection(constants[0]);
        Engine.getInstance().prepareScroll(constants[0]);

        for (int n = constants[1]; isLessThan(n,frames); n++) {
            Engine.getInstance().scrollBy(constants[0], deltaX, deltaY);
            try {
                Thread.sleep(20);
            }
            catch (InterruptedException e) {
            }
        }
    }

    
    private static boolean isLessThan(int i, int j) {
        return i < j;
    }


    public static void cinitclone() {
        initConstants();
    }

    public static void clears() {
        constants = null;
    }

}
