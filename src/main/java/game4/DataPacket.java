/*
 * Carries one typed message in one of two modes. Built from received bytes, it wraps them in a
 * DataInputStream and passes the type and bytes to ActionQueue at once. Built from a type alone,
 * it collects written data in memory through a DataOutputStream. The streams of the unused mode
 * stay null.
 */
package game4;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public final class DataPacket {
   public byte type;
   ByteArrayOutputStream byteOutput = null;
   private ByteArrayInputStream byteInput = null;
   DataInputStream input = null;
   DataOutputStream output = null;

   public DataPacket() {
   }

   /**
    * Closes whichever streams exist and ignores any IOException; if closing input throws, output
    * is left open.
    */
   public final void close() {
      try {
         if(this.input != null) {
            this.input.close();
         }

         if(this.output != null) {
            this.output.close();
         }
      } catch (IOException e) {
         ;
      }

   }

   /**
    * Returns null for a packet made with the one-argument constructor.
    */
   public final DataInputStream getInput() {
      return this.input;
   }

   public DataPacket(byte type, byte[] data) {
      this.type = type;
      this.byteInput = new ByteArrayInputStream(data);
      this.input = new DataInputStream(this.byteInput);
      ActionQueue.readMessage(type, data);
   }

   public DataPacket(byte type) {
      this.type = type;
      this.byteOutput = new ByteArrayOutputStream();
      this.output = new DataOutputStream(this.byteOutput);
   }

   public static void cinitclone() {
   }

   static {
      Static.regClass(33);
      cinitclone();
   }

   public static void clears() {
   }
    /** Done with the packet: its streams are closed (a queued packet keeps its bytes). */
    public void release() {
        close();
    }
}
