package unnamed;

public interface EventHandler {
	void handle(final Event event);
}
