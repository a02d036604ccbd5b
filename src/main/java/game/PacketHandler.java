/*
 * Callback contract: an implementer receives a Packet through handle.
 */
package game;

public interface PacketHandler {
    void handle(Packet pkt);
}
