package game5;

/**
 * Written from its callers in this package: it holds the members they use.
 */
public class MenuList {
    // Members written from their callers in this package.

    public void addElement(Widget a0) {
    }
    // (end of members written from their callers)
}
