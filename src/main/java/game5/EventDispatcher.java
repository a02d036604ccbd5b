package game5;

/**
 * Base of Actor and Player, written from their calls: each of their ticks ends in removeFinished
 * with its layer and state.
 */
public class EventDispatcher {
    protected final void removeFinished(byte layer, int state) {
    }
}
