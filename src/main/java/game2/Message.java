package game2;

// Written from its callers in this package
public class Message {
	public Object out;

	public Message(byte a0) {
	}

	public void cleanup() {
	}
}
