// Written from its callers in this package
package game4;

public class FrameTicker {
    public static int moduleCounter;
}
