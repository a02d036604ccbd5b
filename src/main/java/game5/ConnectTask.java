/*
 * Runs on its own thread to open a socket to the given URL and hand its streams to the owning
 * screen, then starts that screen's sender and receiver threads. A watchdog thread is started
 * first, and the connecting and running flags are set before the blocking open. On success a
 * Packet built from the byte -27 is sent, connecting is cleared and the listener is told through
 * onConnected. Any exception instead disconnects the owner and calls onError if a listener is set.
 */
package game5;

import javax.microedition.io.InputConnection;
import javax.microedition.io.OutputConnection;
import javax.microedition.io.SocketConnection;

import javax.microedition.io.Connector;

public final class ConnectTask implements Runnable {

   final GameScreen2 owner;
   private final String url;

   static {
      Static.regClass(167);
      cinitclone();
   }


   ConnectTask(GameScreen2 owner, String url) {
      this.owner = owner;
      this.url = url;
   }

   public final void run() {
      try {
         GameScreen2.setWatchdog(this.owner, new Thread(new DelayedInterruptTask(this)));
         GameScreen2.getWatchdog(this.owner).start();
         // startTime records when the attempt began, not when it finished.
         this.owner.startTime = System.currentTimeMillis();
         this.owner.connecting = " ".length() != 0;
         this.owner.running = " ".length() != 0;
         this.owner.connection = (SocketConnection)Connector.open(this.url);
         this.owner.output = ((OutputConnection)this.owner.connection).openDataOutputStream();
         this.owner.stream = ((InputConnection)this.owner.connection).openDataInputStream();
         // Both streams are opened before the sender and receiver threads are created.
         GameScreen2.setSender(this.owner, new Thread(GameScreen2.createSenderTask(this.owner)));
         GameScreen2.setReceiver(this.owner, new Thread(GameScreen2.createReceiverTask(this.owner)));
         GameScreen2.getSender(this.owner).start();
         GameScreen2.getReceiver(this.owner).start();
         GameScreen2.setLastActivity(this.owner, System.currentTimeMillis());
         GameScreen2.sendPacket(this.owner, new Packet((byte) -27));
         this.owner.connecting = false;
         this.owner.listener.onConnected();
      } catch (Exception e) {
         ErrorHandler.handle();
         this.owner.disconnect();
         if(isNotNull(this.owner.listener)) {
            this.owner.listener.onError();
         }
      }

   }
   private static boolean isNotNull(Object a){return a != null;}

   public static void cinitclone() {}

   public static void clears() {}
}
