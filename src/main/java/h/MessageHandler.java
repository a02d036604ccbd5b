package h;

/**
 * step takes no input. onMessage receives the sender first, then the text.
 */
public interface MessageHandler {
	void step();
	void onMessage(String from, String message);
}
