/*
 * Runs as a task that loads a map by index. Afterwards it runs garbage collection, refreshes if
 * the setting asks for it, hides the loading indicator and sets showing to false.
 */
package j;

public final class Class_LoadMapTask implements Runnable
{
    private final int index;
    private static int[] constants;

    @Override
    public final void run() {
        try {
            // The index is passed through without range checks.
            Class_World.loadMap(this.index);
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        // Reached even when loadMap throws an Exception, so the cleanup runs either way.
        System.gc();
        if (Class_Settings.getInstance().autoRefresh) {
            Class_GameScreen.getInstance().refresh();
        }
        Class_Loading.hide();
        Class_Loading.showing = (Class_LoadMapTask.constants[0] != 0);
    }

    private static void initConstants() {
        (Class_LoadMapTask.constants = new int[1])[0] = 0;
    }

    public Class_LoadMapTask(final int index) {
        this.index = index;
    }

    public static void cinitclone() {
        initConstants();
    }

    public static void clears() {
        Class_LoadMapTask.constants = null;
    }

    static {
        Static.regClass(162);
        cinitclone();
    }
}
