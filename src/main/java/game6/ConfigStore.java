package game6;

/**
 * Written from its callers in this package, with the members they use. A method whose work
 * no caller shows does nothing and answers its type's default.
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
