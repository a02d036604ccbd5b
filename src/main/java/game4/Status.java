// Written from its callers in this package
package game4;

public class Status {
    public int mode;
    public int timestamp;
}
