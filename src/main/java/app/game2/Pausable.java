/*
 * Lifecycle contract for pause, resume and stop, plus applying a Message2.
 */
package app.game2;

public interface Pausable
{
	void pause();

	void resume();

	void stop();

	void apply(Message2 msg2);
}
