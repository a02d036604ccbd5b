/*
 * Opens a socket connection for a Connection2 on its own thread and wires up the connection's
 * streams and worker threads. run starts a watchdog thread, opens the address, and opens data
 * streams on the socket. It then starts reader and writer threads built from Connection2's loops,
 * sends a first packet and starts the owner's callback. An exception at any step stops
 * CommandProcessor and disconnects the owner. It also stops the callback if one is set.
 */
package game6;

import javax.microedition.io.InputConnection;
import javax.microedition.io.OutputConnection;
import javax.microedition.io.SocketConnection;

import javax.microedition.io.Connector;

public final class ConnectTask implements Runnable {

   final Connection2 owner;
   private final String address;


   ConnectTask(Connection2 owner, String address) {
      this.owner = owner;
      this.address = address;
   }

   public final void run() {
      try {
         // The watchdog is created and started before Connector.open, which can block, so it is
         // already running while the socket opens.
         Connection2.setWatchdog(this.owner, new Thread(new DelayedInterrupt(this)));
         Connection2.getWatchdog(this.owner).start();
         this.owner.connectTime = System.currentTimeMillis();
         // constants[0] is 1, so opened and reading both start true. opened goes back to false
         // only after sendPacket returns, because constants[2] is 0.
         this.owner.opened = constants[0] != 0;
         this.owner.reading = constants[0] != 0;
         this.owner.socket = (SocketConnection)Connector.open(this.address);
         this.owner.outputStream = ((OutputConnection)this.owner.socket).openDataOutputStream();
         this.owner.reader = ((InputConnection)this.owner.socket).openDataInputStream();
         Connection2.setWriter(this.owner, new Thread(Connection2.writerLoop(this.owner)));
         Connection2.setReader(this.owner, new Thread(Connection2.readerLoop(this.owner)));
         Connection2.getReader(this.owner).start();
         Connection2.getWriter(this.owner).start();
         Connection2.setStartTime(this.owner, System.currentTimeMillis());
         Connection2.sendPacket(this.owner, new Packet((byte)constants[1]));
         this.owner.opened = constants[2] != 0;
         this.owner.callback.start();
      } catch (Exception e) {
         Connection2 connection = this.owner;
         CommandProcessor.stop();
         connection.disconnect();
         if(this.owner.callback != null) {
            this.owner.callback.stop();
         }
      }

   }

   private static int[] constants;

   private static void initConstants() {
      constants = new int[3];
      constants[0] = 1;
      constants[1] = -27;
      constants[2] = 0;
   }

   static {
      Static.regClass(167);
      cinitclone();
   }

   public static void cinitclone() {
      initConstants();
   }

   public static void clears() {
   }
}
