// Written from its callers in this package
package game4;

public class Clock {
    public static int frameCounter;
}
