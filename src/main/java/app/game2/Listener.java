/*
 * Callback contract covering int-coded events, string parameter pairs, Message2 processing and
 * refresh.
 */
package app.game2;

public interface Listener
{
	void handleEvent(int i, Object obj);

	void putParam(String s, String s1);

	void process(Message2 msg2);

	void refresh();
}
