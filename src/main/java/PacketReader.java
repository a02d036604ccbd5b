/*
 * Reads packets from a Session's input stream in a loop until the session stops running. Each
 * packet is a type byte, a length and a body, and when the session is encrypted these bytes pass
 * through Session.decrypt. The key packet is handled here by building the session's XOR key and
 * calling Session.startEncryption, and every other packet is wrapped in a Message and posted to
 * the session's listener. Any exception ends the loop, and if the session was still running, it is
 * closed and its listener is told the connection was lost or failed.
 */
import java.io.EOFException;
import java.io.IOException;

public final class PacketReader implements Runnable {
   private static int[] constants;
    private Session connection;

   private static void initConstants() {
      constants = new int[12];
      constants[0] = -(26 ^ 58);
      constants[1] = 85 + 213 - 271 + 228;
      constants[2] = 143 ^ 151;
      constants[3] = 1 + 58 - -68 + 56 ^ 96 + 70 - 158 + 159;
      constants[4] = 38 ^ 46;
      constants[5] = 0;
      constants[6] = -1;
      constants[7] = 13 ^ 115 ^ 245 ^ 142;
      constants[8] = 1024;
      constants[9] = 102;
      constants[10] = -(201 ^ 154 ^ 41 ^ 97);
      constants[11] = 1;
   }

    PacketReader(Session session) {
      super();
        this.connection = session;
    }

    public final void run() {
        try {
         while(this.connection.running) {
            byte packetType = this.connection.input.readByte();
            if(Session.isEncrypted(this.connection)) {
               packetType = Session.decrypt(this.connection, packetType);
            }

            int length;
            // this marker is followed by the real type and a 4-byte length
            if(packetType == constants[0]) {
               packetType = this.connection.input.readByte();
               if(Session.isEncrypted(this.connection)) {
                  packetType = Session.decrypt(this.connection, packetType);
               }

               byte length0 = Session.decrypt(this.connection, this.connection.input.readByte());
               byte length1 = Session.decrypt(this.connection, this.connection.input.readByte());
               byte length2 = Session.decrypt(this.connection, this.connection.input.readByte());
               byte length3 = Session.decrypt(this.connection, this.connection.input.readByte());
               // The four length bytes are masked to unsigned values and shifted into a single
               // int.
               length = (length0 & constants[1]) << constants[2] | (length1 & constants[1]) << constants[3]
                       | (length2 & constants[1]) << constants[4] | length3 & constants[1];
            } else if(Session.isEncrypted(this.connection)) {
               byte high = this.connection.input.readByte();
               byte low = this.connection.input.readByte();
               length = (Session.decrypt(this.connection, high) & constants[1]) << constants[4]
                       | Session.decrypt(this.connection, low) & constants[1];
            } else {
               // The plain short form is read as an unsigned short, so it ranges from 0 to 65535.
               length = this.connection.input.readUnsignedShort();
            }

            // A negative length is rejected with an IOException, which leaves the loop through the
            // handler below.
            if(length < 0) {
               throw new IOException();
            }

            // the body buffer grows as data arrives, up to the announced length
            byte[] body = new byte[Math.min(length, constants[8])];
            int offset = constants[5];
            int read = constants[5];
            // read becomes -1 only at end of stream. A zero length gives an empty body and skips
            // this loop.
            while(read != constants[6] && offset < length) {
               if(offset == body.length) {
                  // Growth happens only when the buffer is full but fewer than length bytes have
                  // arrived.
                  body = grow(body, length);
               }

               if((read = this.connection.input.read(body, offset, body.length - offset)) > 0) {
                  offset += read;
                  // The fixed extra amount is added only on the first successful read of each
                  // body, because offset equals read only then.
                  this.connection.bytesReceived += read + (offset == read ? constants[7] : constants[5]);
                  // traffic shown in kilobytes with one decimal
                  int total = this.connection.bytesReceived + this.connection.bytesSent;
                  // For example, 2560 bytes in total give 2560 / 1024 = 2 and 512 * 10 / 1024 = 5,
                  // which shows as "2.5".
                  this.connection.trafficText = total / constants[8] + "." + total % constants[8] * 10 / constants[8];
               }
            }

            // The stream ended before the announced number of bytes arrived.
            if(offset < length) {
               throw new EOFException();
            }

            if(Session.isEncrypted(this.connection)) {
               for(int index = constants[5]; index < body.length; ++index) {
                  body[index] = Session.decrypt(this.connection, body[index]);
               }
            }

            // Updated for every complete packet, including the key packet.
            this.connection.lastReceiveTime = System.currentTimeMillis();
            Message packet = new Message(packetType, body);
            // this packet type carries the session key
            if(packet.type == constants[10]) {
               this.handlePacket(packet);
            } else {
               this.connection.listener.post(packet);
            }
         }
        } catch (Exception e) {
         // Exceptions after running was cleared are ignored, so a stopped session reports nothing
         // to its listener.
         if(this.connection.running) {
            if(this.connection.connection != null) {
               this.connection.close();
            }

            if(this.connection.listener != null) {
               // The choice depends only on the time since the last send: more than 500 ms gives
               // connectionLost, otherwise connectionFailed.
               if(System.currentTimeMillis() - Session.lastSendTime(this.connection) > 500L) {
                  this.connection.listener.connectionLost();
               } else {
                  this.connection.listener.connectionFailed();
               }
            }
         }
      }

    }

    /**
     * Doubles the buffer, capped at limit, and a doubled size that overflows to a negative number
     * also falls back to limit. For example, 1024 with limit 3000 becomes 2048 and then 3000.
     */
    private static byte[] grow(byte[] buffer, int limit) {
        int capacity = buffer.length * 2;
        if (capacity > limit || capacity < 0) {
            capacity = limit;
        }
        byte[] larger = new byte[capacity];
        System.arraycopy(buffer, 0, larger, 0, buffer.length);
        return larger;
    }

    private void handlePacket(Message packet) {
        try {
            // The body is a signed key-length byte followed by that many key bytes.
            byte keyLength = packet.input.readByte();
             this.connection.xorKey = new byte[keyLength];
             for (int i = constants[5]; i < keyLength; ++i) {
                this.connection.xorKey[i] = packet.input.readByte();
             }

             // each key byte is chained with the one before it
             for (int i = constants[5]; i < this.connection.xorKey.length - constants[11]; ++i) {
                // The loop runs upward, so each byte is XORed with its already-updated
                // predecessor: original bytes a, b, c become a, a^b, a^b^c.
                this.connection.xorKey[i + constants[11]] = (byte) (this.connection.xorKey[i + constants[11]] ^ this.connection.xorKey[i]);
             }

            // Called only after the whole key is built. If reading the key throws an IOException,
            // the trace is printed and encryption is not started.
            Session.startEncryption(this.connection);
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

   static {
      Static.regClass(97);
      cinitclone();
   }

   public static void cinitclone() {
      initConstants();
   }

   public static void clears() {
   }
}
