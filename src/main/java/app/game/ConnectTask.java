/*
 * Opens a socket session for its owner on a background thread. run starts a side thread running
 * DelayedInterruptTask and marks the owner connecting and connected. It then opens the connection
 * and both data streams, and only after that creates and starts the reader and writer threads.
 * Finally it sends an opening DataMessage built from byte -27 and starts the owner's handler; any
 * exception stops CommandHandler and disconnects the owner.
 */
package app.game;

import javax.microedition.io.InputConnection;
import javax.microedition.io.OutputConnection;
import javax.microedition.io.SocketConnection;

import javax.microedition.io.Connector;

public final class ConnectTask implements Runnable {
	final Session owner;
	private final String url;

	public void run() {
		try {
			Session.setMainThread(owner, new Thread(new DelayedInterruptTask(this)));
			Session.getMainThread(owner).start();
			owner.connectTime = System.currentTimeMillis();
			owner.connecting=constants[0] != 0;
			owner.connected =constants[0] != 0;
			owner.socket = (SocketConnection) Connector.open(url);
			owner.output = ((OutputConnection)owner. socket).openDataOutputStream();
			owner.stream = ((InputConnection) owner.socket).openDataInputStream();
			Session.setReaderThread(owner, new Thread(Session.createReader(owner)));
			Session.setWriterThread(owner, new Thread(Session.createWriter(owner)));
			Session.getReaderThread(owner).start();
			Session.getWriterThread(owner).start();
			Session.setStartTime(owner, System.currentTimeMillis());
			Session.sendPacket(owner, new DataMessage((byte)constants[1]));
			// Only connecting is cleared here; connected keeps the true value set before the
			// socket was opened.
			owner.connecting=constants[2] != 0;
			owner.handler.start();
		} catch (Exception e) {
			CommandHandler.stop();
			owner.disconnect();
			// The handler is null-checked only on this failure path, because the failure may
			// happen before the handler is ready.
			if (isNotNull(owner.handler)) {
				owner.handler.pause();
			}
		}
	}
	ConnectTask(Session owner,String url) {
		this.owner = owner;
		this.url = url;
	}
	private static boolean isNotNull(Object value) {
		return value!=null;
	}
	private static void initConstants() {
		constants=new int[3];
		constants[0]=1;
		constants[1]=-27;
		constants[2]=0;
	}
	private static int[] constants;
	public static void cinitclone() {
		initConstants();
	}
	public static void clears() {
	}

	static {
		Static.regClass(167);
		cinitclone();
	}

}
