/*
 * Declares start, stop, pause and packet-event callbacks for implementing components.
 */
package game3;

public interface Lifecycle
{
	void start();
	void stop();
	void pause();
	void onEvent(Packet message);
}
