package game2;

// Written from its callers in this package
public class RequestTask {
	public RequestTask(ItemList a0, ItemList a1, int a2) {
	}

	public RequestTask(int a0) {
	}
}
