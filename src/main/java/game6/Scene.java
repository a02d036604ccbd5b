package game6;

/**
 * Written from its callers in this package, with the members they use. A method whose work
 * no caller shows does nothing and answers its type's default.
 */
public class Scene {
    public static SyncHashtable cache = new SyncHashtable();
    public static int scrollX;

    public static void setVisible(boolean a0) {
    }
}
