// Written from its callers in this package
package game4;

public class Protocol {
    private static Protocol shared;
    public static Protocol getInstance() {
        if (shared == null) {
            shared = new Protocol();
        }
        return shared;
    }
    public int login(String p0, String p1, String p2) {
        return 0;
    }
    public int selectCharacter(int p0) {
        return 0;
    }
    public int sendInput(short p0, String p1) {
        return 0;
    }
    public int sendMenuAction(int p0, int p1, int p2) {
        return 0;
    }
}
