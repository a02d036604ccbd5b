package game2;

// Written from its callers in this package
public class ItemList {
	public void addElement(Integer a0) {
	}

	public int size() {
		return 0;
	}
}
