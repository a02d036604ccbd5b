/*
 * Declares start, stop, pause and resume hooks; only resume receives a command packet.
 */
package app.game3;

/**
 * Game lifecycle hooks.
 */
public interface Lifecycle {

	void start();
    
	void stop();
    
	void pause();
    
	void resume(Packet commandPacket);
    
}
