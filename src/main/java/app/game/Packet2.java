package app.game;

/**
 * Written from its callers: the members they use.
 */
public class Packet2 {
    public java.io.DataInputStream input;
    public java.io.DataOutputStream output;
}
