package game7;

public class ListenerList {

    public SyncVector entries;

    private static int[] c;

    public ListenerList() {
        this.entries = new SyncVector();
    }

    private static boolean isNonZero(int v) {
        return v != c[0];
    }

    public final void drawAll(ScaledGraphics target, int dx, int dy) {
        Animation entry;
        for (int i = c[0]; i < this.entries.size(); i++) {
            entry = (Animation) this.entries.elementAt(i);
            if (entry != null) {
                entry.drawSecondary(target, dx, dy);
            }
        }
    }

    public final void prune(byte pass, int idx) {
        Animation entry;
        for (int i = c[0]; i < this.entries.size(); i++) {
            entry = (Animation) this.entries.elementAt(i);
            if (entry != null) {
                entry.update();
                if (isNonZero(entry.finished ? 1 : 0)) {
                    this.entries.removeElement(entry);
                    i--;
                }
            }
        }
        if (pass == c[0]) {
            if (idx == c[1]) {
                this.entries.removeAllElements();
            }
        }
        if (pass == c[2]) {
            if (idx == c[0]) {
                this.entries.removeAllElements();
            }
        }
    }

    public final void updateAll(ScaledGraphics target, int dx, int dy) {
        Animation entry;
        for (int i = c[0]; i < this.entries.size(); i++) {
            entry = (Animation) this.entries.elementAt(i);
            if (entry != null) {
                entry.drawFrame(target, dx, dy);
            }
        }
    }

    public static void cinitclone() {
        initConstants();
    }

    static {
        Static.regClass(47);
        cinitclone();
    }

    private static void initConstants() {
        c = new int[3];
        c[0] = 0;
        c[1] = 14;
        c[2] = 1;
    }

    public static void clears() {
    }

    // Written from the callers: members they use that this class lacked.

    public void updateAnimation(byte pass, int state) {
        prune(pass, state);
    }
}
