// Written from its callers in this package
package game4;

public class Game3 {
    private static Game3 shared;
    public int state;
    public static synchronized Game3 getInstance() {
        if (shared == null) {
            shared = new Game3();
        }
        return shared;
    }
}
