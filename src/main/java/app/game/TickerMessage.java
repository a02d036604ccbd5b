package app.game;

/**
 * Written from its callers: one message of the Ticker, its text, the font it is drawn in and how
 * long it stays.
 */
public class TickerMessage {
    public int duration;
    public BitmapFont font;
    public String text;

    public TickerMessage(String text, BitmapFont font, int duration) {
        this.text = text;
        this.font = font;
        this.duration = duration;
    }
}
