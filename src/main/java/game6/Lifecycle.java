/*
 * Contract for start, stop and pause control, plus selecting a Packet.
 */
package game6;

public interface Lifecycle {

    void start();

    void stop();

    void pause();

    void select(Packet packet);
}
