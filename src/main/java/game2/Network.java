package game2;

// Written from its callers in this package
public class Network {
	public static Network getInstance() {
		return null;
	}

	public void requestImage(int a0) {
	}

	public void update() {
	}
}
