package game2;

// Written from its callers in this package
public class Session {
	public static Session getInstance() {
		return null;
	}

	public void process() {
	}

	public void send(int a0) {
	}
}
