/*
 * Background loop that, while its GameLoader is running, drains pendingQueue oldest first into
 * GameLoader.handlePacket whenever GameLoader.hasPackets reports true, then sleeps 1 ms before the
 * next pass.
 */
package game7;

public final class EventPump implements java.lang.Runnable {


	private GameLoader owner;
	SyncVector pendingQueue;

	static {
		Static.regClass(86);
		cinitclone();
	}

	public static void cinitclone() {
	}
	
	public EventPump( GameLoader loader) {
		this.owner = loader;
		this.pendingQueue = new SyncVector();
	} 

	  public final void run() {
		  try {
			  while (true) {
				  // This inner while acts as an if: the thread returns once running turns false,
				  // and an interrupt during the sleep also ends it.
				  while (!owner.running)
					  return;
					  if (GameLoader.hasPackets(owner)) {
						  while (pendingQueue.size() > 0) {
							  Packet packet = (Packet) pendingQueue.elementAt(0);
							  pendingQueue.removeElementAt(0);
							  GameLoader.handlePacket(owner, packet);
						  }
					  }
				  Thread.sleep(1L);
			  }
		  } catch (InterruptedException e) {
			  return;
		  }
	  }

	public static void clears() {
	}
	  
}
