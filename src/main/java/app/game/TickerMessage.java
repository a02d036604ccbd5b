package app.game;

/**
 * Written from its callers: the members they use.
 */
public class TickerMessage {
    public int duration;
    public Object font;
    public String text;
}
