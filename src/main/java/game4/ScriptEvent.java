// Written from its callers in this package
package game4;

public class ScriptEvent {
    public static void finish(boolean p0) {
    }
    public void init() {
    }
    public void moveTo(byte p0, int p1, int p2, int p3) {
    }
    public void moveTo(int p0, int p1, int p2, int p3) {
    }
}
