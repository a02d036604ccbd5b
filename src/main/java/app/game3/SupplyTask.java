package app.game3;

// Written from its callers in this package
public class SupplyTask extends BaseTask {
	public SupplyTask(ItemVector a0, ItemVector a1, int a2) {
	}
	public SupplyTask(int a0) {
	}
}
