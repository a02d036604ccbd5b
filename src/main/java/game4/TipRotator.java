// Written from its callers in this package
package game4;

public class TipRotator {
    public static long interval;
    public static String tips;
}
