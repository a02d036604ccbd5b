package game3;

// Written from its callers in this package
// The server menu of the start screen: the servers listed and the one chosen.
public class ServerPicker {
	public int selectedServer;
	public boolean visible;
	public ItemList items = new ItemList();

	public void setItems(ItemList items) {
		this.items = items;
		this.visible = true;
	}
}
