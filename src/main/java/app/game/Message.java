package app.game;

/**
 * Written from its callers: the members they use.
 */
public class Message {
    public java.io.DataOutputStream out;
    public java.io.DataOutputStream writer;

    public void cleanup() {
    }

    public void close() {
    }
}
