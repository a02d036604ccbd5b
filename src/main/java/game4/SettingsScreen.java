// Written from its callers in this package
package game4;

public class SettingsScreen {
    public static int level;
    public static int mode;
    public int progress;
    public static int slotCount;
    public int stage;
    public int refresh(int p0) {
        return 0;
    }
}
