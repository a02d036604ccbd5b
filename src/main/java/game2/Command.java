package game2;

// Written from its callers in this package
public class Command {
	public Command(String a0, int a1, Object a2) {
	}

	public void activate() {
	}
}
