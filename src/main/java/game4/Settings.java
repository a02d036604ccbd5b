// Written from its callers in this package
package game4;

public class Settings {
    public static int primaryIndex;
    public static String primaryLabel;
    public static int secondaryIndex;
    public static String secondaryLabel;
}
