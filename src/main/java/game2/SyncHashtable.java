package game2;

// Written from its callers in this package
public class SyncHashtable {
	public Enumeration elements() {
		return null;
	}

	public ItemDef get(Short a0) {
		return null;
	}

	public void put(Short a0, ItemDef a1) {
	}
}
