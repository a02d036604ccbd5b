/*
 * Runs as a task that clamps a zone index into range and enters that zone. Afterwards it runs
 * garbage collection, refreshes the screen if the setting asks for it, hides the loading indicator
 * and sets showing to false.
 */
package j;

public final class Class_EnterZoneTask implements Runnable
{
    private final int index;
    private static int[] constants;

    @Override
    public final void run() {
        try {
            int n = this.index;
            // A negative index becomes 0.
            if (this.index < 0) {
                n = Class_EnterZoneTask.constants[0];
            }
            // An index past the end becomes the last zone: with 5 zones, 9 becomes 4. With an
            // empty list, n ends at -1.
            if (n >= Class_World.zones.size()) {
                n = Class_World.zones.size() - Class_EnterZoneTask.constants[1];
            }
            Class_World.enterZone(n);
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        // Reached even when enterZone throws an Exception, so the cleanup runs either way.
        System.gc();
        if (Class_Settings.getInstance().autoRefresh) {
            Class_GameScreen.getInstance().refresh();
        }
        Class_Loading.hide();
        // constants[0] is 0, so showing ends false.
        Class_Loading.showing = (Class_EnterZoneTask.constants[0] != 0);
    }

    public Class_EnterZoneTask(final int index) {
        this.index = index;
    }

    private static void initConstants() {
        (Class_EnterZoneTask.constants = new int[2])[0] = 0;
        Class_EnterZoneTask.constants[1] = 1;
    }

    public static void cinitclone() {
        initConstants();
    }

    public static void clears() {
        Class_EnterZoneTask.constants = null;
    }

    static {
        Static.regClass(160);
        cinitclone();
    }
}
