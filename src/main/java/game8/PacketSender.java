package game8;

public final class PacketSender implements Runnable
{
	public static boolean running;

	static
	{
		Static.regClass(66);
		initStatics();
	}


	public final void run()
	{
		while (running)
		{
			Network network = Network.getInstance();
			String label = StoredValueForm.label;
			Message message = null;
			try
			{
				(message = new Message((byte) -21)).writer.writeUTF(label);
				network.connection.send(message);
			}
			catch (Exception exception)
			{
				exception.printStackTrace();
			}
			finally
			{
				message.cleanup();
			}
			ActionBase.sleep(StoredValueForm.limit);
		}
	}


	public static void initStatics()
	{
	}


	public static void clearStatics()
	{
	}
}
