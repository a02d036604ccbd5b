package game6;

/**
 * Written from its callers in this package: it holds the members they use.
 */
public class ItemList {

    public void addElement(PageRef a0) {
    }

    public PageRef elementAt(int a0) {
        return null;
    }

    public int size() {
        return 0;
    }
}
