package game6;

/**
 * Written from its callers in this package: it holds the members they use.
 */
public class MessageDialog {

    public static void show(String a0, String a1, MenuItem a2, MenuItem a3) {
    }
}
