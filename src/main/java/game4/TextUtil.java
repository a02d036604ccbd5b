// Written from its callers in this package
package game4;

public class TextUtil {
    public static int replace(int p0, String p1, String p2) {
        return 0;
    }
}
