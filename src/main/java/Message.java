/*
 * Wraps one packet as a type byte plus a body. For an outgoing packet, the body is written through
 * a DataOutputStream over a byte buffer; for an incoming one, it is read through a DataInputStream
 * over the received array. Building an incoming Message also hands the type and raw body to
 * GameLoop.handlePacket, so constructing it dispatches it. close shuts whichever stream exists.
 */
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public final class Message {
    DataInputStream input;
    public byte type;
    ByteArrayOutputStream outBuffer;
    DataOutputStream output;
    private ByteArrayInputStream inBuffer;

    public Message() {
      super();
        this.outBuffer = null;
        this.output = null;
        this.inBuffer = null;
        this.input = null;
    }

   public static void clears() {
   }

   public final void close() {
      // Both closes share one try, so an IOException from the input's close skips the output's
      // close and is ignored.
      try {
         if(this.input != null) {
            this.input.close();
         }

         if(this.output != null) {
            this.output.close();
         }
      } catch (IOException ignored) {
         ;
      }

   }

    // outgoing packet
    public Message(byte packetType) {
      super();
        this.outBuffer = null;
        this.output = null;
        this.inBuffer = null;
        this.input = null;
        this.type = packetType;
        // Session.write sends these bytes as the body; a Message built without a buffer goes out
        // with an empty body.
        this.outBuffer = new ByteArrayOutputStream();
        this.output = new DataOutputStream(this.outBuffer);
    }

    // incoming packet
    public Message(byte packetType, byte[] body) {
      super();
        this.outBuffer = null;
        this.output = null;
        this.inBuffer = null;
        this.input = null;
        this.type = packetType;
        this.inBuffer = new ByteArrayInputStream(body);
        this.input = new DataInputStream(this.inBuffer);
        // The handler gets the raw array, not this object's stream, so getInput still starts at
        // the body's first byte.
        GameLoop.handlePacket(packetType, body);
    }

   public final DataInputStream getInput() {
      return this.input;
   }

   public static void cinitclone() {
   }

   static {
      Static.regClass(33);
      cinitclone();
   }
}
