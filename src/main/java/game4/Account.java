// Written from its callers in this package
package game4;

public class Account {
    public static String savedName;
    public static String savedPassword;
}
