/*
 * A Packet is a typed byte message that is either read or being built. The (type, data)
 * constructor wraps received bytes in a DataInputStream and also hands them straight to
 * GameLoop.handlePacket. The (type) constructor opens an in-memory DataOutputStream for writing an
 * outgoing payload. Each constructor sets only one side, so the other stream stays null.
 */
package game8;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public final class Packet {
   public byte type;
   DataInputStream input = null;
   DataOutputStream output = null;
   private ByteArrayInputStream byteInput = null;
   ByteArrayOutputStream byteOutput = null;

   /**
    * Both streams stay null here, so getInput returns null and close does nothing.
    */
   public Packet() {
   }

   public Packet(byte type, byte[] data) {
      this.type = type;
      this.byteInput = new ByteArrayInputStream(data);
      this.input = new DataInputStream(this.byteInput);
      // This runs during construction, before any reader of this packet has consumed a byte.
      GameLoop.handlePacket(type, data);
   }

   public Packet(byte type) {
      this.type = type;
      this.byteOutput = new ByteArrayOutputStream();
      this.output = new DataOutputStream(this.byteOutput);
   }

   private static boolean isNotNull(Object value) {
      return value != null;
   }

   /**
    * Closes whichever stream exists. IOException is swallowed, so close never reports that
    * failure.
    */
   public final void close() {
      try {
         if (isNotNull(this.input)) {
            this.input.close();
         }

         if (isNotNull(this.output)) {
            this.output.close();
         }
      } catch (IOException e) {
      }

   }

   public final DataInputStream getInput() {
      return this.input;
   }

   static {
      Static.regClass(33);
      cinitclone();
   }

   public static void cinitclone() {
   }

   public static void clears() {
   }
}
