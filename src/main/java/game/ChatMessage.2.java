/*
 * Holds one chat message as a sender, its text and a timestamp, all public fields that callers set
 * directly.
 */
package game;

public final class ChatMessage {

    public String sender;
    public String text;
    public int timestamp;

    static {
        Static.regClass(161);
        cinitclone();
    }

    public ChatMessage() {
        super();
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
