/*
 * Wraps a typed message either for reading, from a byte array through a DataInputStream, or for
 * writing, into a growing byte buffer through a DataOutputStream. The constructor that runs
 * decides which pair of streams exists; the other pair stays null.
 */
package l;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public final class Class_Packet {
   ByteArrayOutputStream outputBuffer;
   private ByteArrayInputStream inputBuffer;
   DataInputStream input;
   DataOutputStream output;
   public byte kind;

   static {
   Static.regClass(143);
      cinitclone();
   }

   /**
    * Returns null for packets built for writing or built with no arguments.
    */
   public final DataInputStream getInput() {
      return this.input;
   }

   private static boolean isNotNull(Object value) {
      return value != null;
   }

   public Class_Packet(byte kind, byte[] data) {
      this.outputBuffer = null;
      this.inputBuffer = null;
      this.input = null;
      this.output = null;
      this.kind = kind;
      this.inputBuffer = new ByteArrayInputStream(data);
      this.input = new DataInputStream(this.inputBuffer);
   }

   public Class_Packet(byte kind) {
      this.outputBuffer = null;
      this.inputBuffer = null;
      this.input = null;
      this.output = null;
      this.kind = kind;
      this.outputBuffer = new ByteArrayOutputStream();
      this.output = new DataOutputStream(this.outputBuffer);
   }

   public static void cinitclone() {
   }

   public Class_Packet() {
      this.outputBuffer = null;
      this.inputBuffer = null;
      this.input = null;
      this.output = null;
   }

   public final void close() {
      // Closes whichever streams exist and swallows any IOException. If input.close throws, output
      // is left unclosed.
      try {
         if(isNotNull(this.input)) {
            this.input.close();
         }

         if(isNotNull(this.output)) {
            this.output.close();
         }
      } catch (IOException ignored) {
         "".length();
      }

   }

   public static void clears() {
   }
}
