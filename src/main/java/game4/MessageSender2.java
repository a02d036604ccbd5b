/*
 * Sends ConfigScreen.savedText as a type -21 packet over the dispatcher connection, pausing
 * ConfigScreen.savedValue between sends, for as long as running stays true.
 */
package game4;

public final class MessageSender2 implements Runnable
{

	public MessageSender2()
	{
	}

	public final void run()
	{
		while(running) 
		{
			Dispatcher dispatcher = Dispatcher.getInstance();
			String s = ConfigScreen.savedText;
			Dispatcher dispatcher1 = dispatcher;
			DataPacket p = null;
			try
			{
				p = new DataPacket((byte)-21);
				p.output.writeUTF(s);
				dispatcher1.connection.send(p);
			}
			catch(Exception exception)
			{
				exception.printStackTrace();
			}
			finally
			{
				p.close();
			}
			BaseTask.pause(ConfigScreen.savedValue);
		}
	}

	/**
	 * Volatile so another thread can clear it; it is checked once per cycle, so the stop takes
	 * effect after the current pause.
	 */
	public static volatile boolean running;

	static 
	{
		Static.regClass(66);
		cinitclone();
	}

	public static void cinitclone()
	{
	}

	public static void clears()
	{
	}
}
