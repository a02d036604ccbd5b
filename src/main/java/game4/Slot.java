// Written from its callers in this package
package game4;

public class Slot {
    public Frame[] entries;
    public int value;
}
