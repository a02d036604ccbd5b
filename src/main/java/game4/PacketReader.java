/*
 * As a Runnable, reads framed messages from the Session's input stream for as long as running
 * stays true. Each frame has a type byte, a length in one of three encodings and that many payload
 * bytes, which are decrypted when the session is encrypted. The payload becomes a DataPacket. Type
 * -27 is consumed here to set the session's read buffer, and any other type goes to the session
 * handler. Any exception ends the loop; if the session is still running, it is also disconnected
 * and its handler is closed or reset.
 */
package game4;

import java.io.IOException;

public final class PacketReader implements Runnable {
   private Session connection;
   private static int[] constants;

   public final void run() {
      try {
         while(this.connection.running) {
            byte packetType = this.connection.input.readByte();
            if(Session.isEncrypted(this.connection)) {
               packetType = Session.decryptByte(this.connection, packetType);
            }

            int length;
            // A marker byte announces a real type followed by a 4-byte length
            if(packetType == constants[0]) {
               packetType = this.connection.input.readByte();
               if(Session.isEncrypted(this.connection)) {
                  packetType = Session.decryptByte(this.connection, packetType);
               }

               byte byte1 = Session.decryptByte(this.connection, this.connection.input.readByte());
               byte byte2 = Session.decryptByte(this.connection, this.connection.input.readByte());
               byte byte3 = Session.decryptByte(this.connection, this.connection.input.readByte());
               byte byte4 = Session.decryptByte(this.connection, this.connection.input.readByte());
               length = (byte1 & constants[1]) << constants[2] | (byte2 & constants[1]) << constants[3] | (byte3 & constants[1]) << constants[4] | byte4 & constants[1];
            } else if(Session.isEncrypted(this.connection)) {
               byte highByte = this.connection.input.readByte();
               byte lowByte = this.connection.input.readByte();
               // In the encrypted short form, the high byte is shifted 8 left and combined with
               // the low byte, giving 0 to 65535.
               length = (Session.decryptByte(this.connection, highByte) & constants[1]) << constants[4] | Session.decryptByte(this.connection, lowByte) & constants[1];
            } else {
               length = this.connection.input.readUnsignedShort();
            }

            // Only the four-byte form can be negative, which happens when its top bit is set; the
            // IOException then ends the reader loop.
            if(length < 0) {
               throw new IOException();
            }

            // The buffer grows as data arrives rather than trusting the announced length up front
            byte[] payload = new byte[Math.min(length, 4096)];
            int offset = constants[5];
            int bytesRead = constants[5];

            // Stops at end of stream, when read returns -1, or once length bytes are in. For a
            // length of 10000 the buffer grows 4096, 8192, 10000.
            while(bytesRead != constants[6] && offset < length) {
               if(offset == payload.length) {
                  byte[] grown = new byte[(int)Math.min((long)length, (long)payload.length * 2L)];
                  System.arraycopy(payload, 0, grown, 0, offset);
                  payload = grown;
               }

               bytesRead = this.connection.input.read(payload, offset, payload.length - offset);
               if(bytesRead > 0) {
                  offset += bytesRead;
                  // The first chunk of each frame adds 5 more, since offset equals bytesRead only
                  // when nothing had been read for the frame before it.
                  this.connection.counter += bytesRead + (offset == bytesRead ? constants[7] : constants[5]);
                  int total = this.connection.counter + this.connection.offset;
                  // Shown in units of 1024 with one decimal digit; a total of 2560 gives "2.5".
                  this.connection.clockText = total / constants[8] + "." + total % constants[8] * 10 / constants[8] + "";
               }
            }

            if(Session.isEncrypted(this.connection)) {
               for(int index = constants[5]; index < payload.length; ++index) {
                  payload[index] = Session.decryptByte(this.connection, payload[index]);
               }
            }

            this.connection.lastReceived = System.currentTimeMillis();
            DataPacket packet;
            if((packet = new DataPacket(packetType, payload)).type == constants[10]) {
               this.handlePacket(packet);
            } else {
               this.connection.handler.process(packet);
            }
         }
      } catch (Exception e) {
         if(this.connection.running) {
            if(this.connection.socket != null) {
               this.connection.disconnect();
            }

            if(this.connection.handler != null) {
               // If more than 500 ms have passed since the last pong, the handler is closed;
               // otherwise it is reset.
               if(System.currentTimeMillis() - Session.getLastPongTime(this.connection) > 500L) {
                  this.connection.handler.close();
               } else {
                  this.connection.handler.reset();
               }
            }
         }
      }

   }

   PacketReader(Session connection) {
      this.connection = connection;
   }

   private void handlePacket(DataPacket packet) {
      try {
         // The size is a signed byte, so the buffer holds at most 127 bytes.
         byte size = packet.input.readByte();
         this.connection.readBuffer = new byte[size];

         int index;
         for(index = constants[5]; index < size; ++index) {
            this.connection.readBuffer[index] = packet.input.readByte();
         }

         // Each byte is XOR-chained with the one before it
         for(index = constants[5]; index < this.connection.readBuffer.length - constants[11]; ++index) {
            byte[] buffer = this.connection.readBuffer;
            buffer[index + constants[11]] ^= this.connection.readBuffer[index];
         }

         Session.finishRead(this.connection);
      } catch (IOException e) {
         e.printStackTrace();
      }

   }

   public static void cinitclone() {
      initConstants();
   }

   static {
      Static.regClass(97);
      cinitclone();
   }

   public static void clears() {
   }

   private static void initConstants() {
      constants = new int[12];
      constants[0] = -32;
      constants[1] = 255;
      constants[2] = 24;
      constants[3] = 16;
      constants[4] = 8;
      constants[5] = 0;
      constants[6] = -" ".length();
      constants[7] = 5;
      constants[8] = 1024;
      constants[9] = 102;
      constants[10] = -27;
      constants[11] = -1926104999 & " ".length();
   }
}
