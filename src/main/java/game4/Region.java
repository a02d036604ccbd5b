// Written from its callers in this package
package game4;

public class Region {
    public int height;
    public int left;
    public int top;
    public int width;
}
