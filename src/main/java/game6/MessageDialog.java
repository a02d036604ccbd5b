package game6;

/**
 * Written from its callers in this package, with the members they use. A method whose work
 * no caller shows does nothing and answers its type's default.
 */
public class MessageDialog {

    public static void show(String a0, String a1, MenuItem a2, MenuItem a3) {
    }
}
