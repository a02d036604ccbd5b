/*
 * Runs a polling loop that, while the engine's running flag stays set and Engine.isReady reports
 * true, takes queued events in arrival order and passes each to Engine.handle, sleeping 10 ms
 * between passes.
 */
package l;

public final class Dispatcher implements Runnable {

	static
	{
		Static.regClass(102);
		cinitclone();
	}

	public Dispatcher(Engine engine)
	{
		game = engine;
		queue = new ObjectList();
	}

	public final void clear()
	{
		queue.removeAllElements();
	}

	public final void post(Event input)
	{
		queue.addElement(input);
	}

	public final void run()
	{
		try {
			while(game.running)
			{
				if(Engine.isReady(game))
				{
					while(queue.size() > 0) 
					{
						Event input;
						synchronized(queue)
						{
							// The size is tested again under the lock because clear may empty the
							// queue after the outer test.
							if(queue.size() == 0) break;
							input = (Event) queue.elementAt(0);
							queue.removeElementAt(0);
						}
						Engine.handle(game, input);
					}
				}
				Thread.sleep(10L);
			}
		} catch (InterruptedException e) {
			// An interrupt ends the loop and so the thread.
			return;
		}
	}

	public static void cinitclone()
	{
	}

	public static void clears()
	{
	}

	private Engine game;
	private ObjectList queue;
}
