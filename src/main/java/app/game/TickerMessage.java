package app.game;

/**
 * Written from its callers: the members they use.
 */
public class TickerMessage {
    public int duration;
    public BitmapFont font;
    public String text;
}
