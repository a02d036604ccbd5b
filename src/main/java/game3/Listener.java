/*
 * Declares callbacks for typed messages, string options, packet events and reset.
 */
package game3;

public interface Listener
{
	void handleMessage(int type, Object data);
	void setOption(String key, String value);
	void handleEvent(Packet event);
	void reset();
}
