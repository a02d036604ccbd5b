/*
 * Callback interface whose single method receives one Packet to handle.
 */
package game;

public interface PacketHandler {
    void handle(final Packet packet);
}
