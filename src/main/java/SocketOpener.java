/*
 * Connects a Session to a socket address on its own thread. run starts the owner's stop thread,
 * marks the session running and connected, opens the connection and its data streams, and starts
 * the writer thread before the reader thread. It then stamps the ping time, sends an opening
 * message and notifies the listener. On any failure the session is reported and closed, and the
 * listener, if set, is told of the disconnect.
 */
import javax.microedition.io.InputConnection;
import javax.microedition.io.SocketConnection;

import javax.microedition.io.Connector;

public final class SocketOpener implements Runnable {
   private static int[] constants;
   final Session owner;
   private final String address;

   public final void run() {
      try {
         // The stop thread is started before Connector.open, so it is already running while the
         // open blocks.
         Session.setStopThread(this.owner, new Thread(new DelayedStopTask(this)));
         Session.getStopThread(this.owner).start();
         this.owner.startTime = System.currentTimeMillis();
         // running and connected become true (constants[0] is 1) before the socket is opened.
         this.owner.running = constants[0] != 0;
         this.owner.connected = constants[0] != 0;
         this.owner.connection = (SocketConnection)Connector.open(this.address);
         this.owner.outputStream = this.owner.connection.openDataOutputStream();
         this.owner.input = ((InputConnection)this.owner.connection).openDataInputStream();
         Session.setReadThread(this.owner, new Thread(Session.createReader(this.owner)));
         Session.setWriteThread(this.owner, new Thread(Session.createWriter(this.owner)));
         Session.getWriteThread(this.owner).start();
         Session.getReadThread(this.owner).start();
         // The last-ping time is stamped just before the first message is sent.
         Session.setLastPing(this.owner, System.currentTimeMillis());
         Session.sendPacket(this.owner, new Message((byte)constants[1]));
         this.owner.currentTime = constants[2] != 0;
         this.owner.listener.onConnected();
      } catch (Exception e) {
         Session.report();
         this.owner.close();
         if (isNonNull(this.owner.listener)) {
            this.owner.listener.onDisconnected();
         }
      }

   }

   private static boolean isNonNull(Object value) {
      return value != null;
   }

   public static void initClass() {
      initConstants();
   }

   static {
      Static.regClass(167);
      initClass();
   }

   public static void clearClass() {
   }

   SocketOpener(Session owner, String address) {
      this.owner = owner;
      this.address = address;
   }

   private static void initConstants() {
      constants = new int[3];
      constants[0] = 1;
      constants[1] = -27;
      constants[2] = 0;
   }
}
