// Written from its callers in this package
package game4;

public class PopupMenu {
    public boolean visible;
    public void show(ItemList p0) {
    }
}
