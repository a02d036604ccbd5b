/*
 * While the session runs, checks Session.hasPending, then drains queued messages oldest first into
 * Session.process, sleeping one millisecond per pass; an interrupt ends the loop.
 */
package app.game;

public final class EventPump implements Runnable {
	
	private Session game;
	SyncVector queue;

	
	public EventPump(Session g)
	{
		game = g;
		queue = new SyncVector();
	}
	
	public final void run()
	{
		try {
		while (game.running)
		{	
			if (Session.hasPending(game)) {		
				while (queue.size()>0) {		
					DataMessage msg = (DataMessage) queue.elementAt(0);
					queue.removeElementAt(0);
					Session.process(game, msg);
				}
			}
			Thread.sleep(1);
		}
		} catch (InterruptedException oops) {}
	}
	
	public static void cinitclone() {}

	public static void clears() {}

	static {
		Static.regClass(86);
		cinitclone();
	}
}
