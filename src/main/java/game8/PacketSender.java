/*
 * Sends a packet of type -21 carrying StoredValueForm.label on every pass of a loop while running
 * is true, pausing StoredValueForm.limit between sends.
 */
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
			Packet message = null;
			try
			{
				(message = new Packet((byte) -21)).output.writeUTF(label);
				network.connection.send(message);
			}
			catch (Exception exception)
			{
				exception.printStackTrace();
			}
			finally
			{
				message.close();
			}
			// Clearing running stops the loop only after the current sleep ends.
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
