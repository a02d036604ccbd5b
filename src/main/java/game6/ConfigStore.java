package game6;

/**
 * Written from its callers in this package: it holds the members they use.
 */
public class ConfigStore {
    public static String accountName;
    public static int mode;
    public static int startDay;
    public static int startMonth;
    public static int version;

    public static void saveConfig() {
    }
}
