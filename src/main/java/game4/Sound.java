// Written from its callers in this package
package game4;

public class Sound {
    public static boolean enabled;
}
