// Written from its callers in this package
package game4;

public class Background {
    public static byte type;
}
