// Written from its callers in this package
package game4;

/** The login screen's menu: the entries it shows (MenuItems) while visible. */
public class PopupMenu {
    public boolean visible;
    public SyncVector items = new SyncVector();

    public void show(SyncVector p0) {
        this.items = p0;
        this.visible = true;
    }
}
