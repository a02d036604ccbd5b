/*
 * Runs on its own thread and reads framed packets from the Session's input stream while running is
 * true. A frame is a type byte followed by a 2-byte length, or, after the marker type -32, a real
 * type byte followed by a 4-byte big-endian length. When Session.needsDecode is true, every header
 * and payload byte passes through Session.decodeByte. Type -27 is consumed here to build the
 * session's xorBuffer; any other packet goes to packetHandler.accept. An exception while running
 * disconnects the session and stops or pauses the handler.
 */
package game8;

import java.io.EOFException;
import java.io.IOException;

public final class PacketReader implements Runnable {
   private Session connection;
   private static int[] constants;

   PacketReader(Session connection) {
      this.connection = connection;
   }

   private static boolean isEqual(int left, int right) {
      return left == right;
   }

   private static boolean isNotNull(Object value) {
      return value != null;
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   public final void run() {
      try {
         // running is checked only between packets, so a read that blocks keeps the thread until
         // data arrives or the read fails.
         while (isNonZero((this.connection.running ? 1 : 0))) {
            byte type = this.connection.inStream.readByte();
            if (isNonZero(Session.needsDecode(this.connection) ? 1 : 0)) {
               type = Session.decodeByte(this.connection, type);
            }

            int length;
            // this marker announces a packet with a four-byte length
            if (isEqual(type, constants[0])) {
               // The real type follows the marker and is decoded on its own.
               type = this.connection.inStream.readByte();
               if (isNonZero(Session.needsDecode(this.connection) ? 1 : 0)) {
                  type = Session.decodeByte(this.connection, type);
               }

               byte byte0 = this.connection.inStream.readByte();
               byte byte1 = this.connection.inStream.readByte();
               byte byte2 = this.connection.inStream.readByte();
               byte byte3 = this.connection.inStream.readByte();
               if (isNonZero(Session.needsDecode(this.connection) ? 1 : 0)) {
                  byte0 = Session.decodeByte(this.connection, byte0);
                  byte1 = Session.decodeByte(this.connection, byte1);
                  byte2 = Session.decodeByte(this.connection, byte2);
                  byte3 = Session.decodeByte(this.connection, byte3);
               }
               // Each byte is masked with 255 to stop sign extension. For example, bytes 00 00 12
               // 34 give 0x1234, which is 4660.
               length = (byte0 & constants[1]) << constants[2] | (byte1 & constants[1]) << constants[3] | (byte2 & constants[1]) << constants[4] | byte3 & constants[1];
            } else if (isNonZero(Session.needsDecode(this.connection) ? 1 : 0)) {
               byte high = this.connection.inStream.readByte();
               byte low = this.connection.inStream.readByte();
               // In decode mode the two length bytes are read one at a time so each can be decoded
               // first. For example, high 0x01 and low 0x2C give 300.
               length = (Session.decodeByte(this.connection, high) & constants[1]) << constants[4] | Session.decodeByte(this.connection, low) & constants[1];
            } else {
               length = this.connection.inStream.readUnsignedShort();
            }

            // Only the 4-byte form can yield a negative length. A zero length is accepted and
            // produces an empty array.
            if (isLess(length, constants[5])) {
               throw new IOException();
            }

            // the buffer grows with the bytes that have actually arrived
            byte[] data = new byte[Math.min(length, constants[12])];
            int received = constants[5];
            int count = constants[5];

            // The loop ends when read returns -1 at end of stream or when every byte has arrived.
            while (isNotEqual(count, constants[6]) && isLess(received, length)) {
               if (!isLess(received, data.length)) {
                  // The buffer doubles while more than its size is still missing; otherwise it
                  // jumps to exactly length. For example, with length 10000 it goes 4096, then
                  // 8192, then 10000, so it never exceeds length.
                  byte[] grown = new byte[length - data.length > data.length ? data.length * constants[13] : length];
                  System.arraycopy(data, constants[5], grown, constants[5], received);
                  data = grown;
               }

               if (isPositive(count = this.connection.inStream.read(data, received, data.length - received))) {
                  received += count;
                  // received equals count only on a packet's first successful read, so each packet
                  // adds an extra 5 once.
                  this.connection.offset += count + (isEqual(received, count) ? constants[7] : constants[5]);
                  int total = this.connection.offset + this.connection.baseTime;
                  // Formats total / 1024 with one decimal place. For example, 2560 gives 2 and 512
                  // * 10 / 1024 = 5, so "2.5".
                  this.connection.timeText = total / constants[8] + "." + total % constants[8] * 10 / constants[8] + "";
               }
            }

            // A stream that ends early raises EOFException, which the catch treats like any other
            // failure.
            if (isLess(received, length)) {
               throw new EOFException();
            }

            if (isNonZero(Session.needsDecode(this.connection) ? 1 : 0)) {
               // data.length equals length at this point, because the buffer growth stops exactly
               // at length.
               for(int index = constants[5]; isLess(index, data.length); ++index) {
                  data[index] = Session.decodeByte(this.connection, data[index]);
               }
            }

            this.connection.lastReceived = System.currentTimeMillis();
            Packet packet;
            // The Packet constructor has already passed the bytes to GameLoop.handlePacket before
            // this dispatch.
            if (isEqual((packet = new Packet(type, data)).type, constants[10])) this.handlePacket(packet);
            else this.connection.packetHandler.accept(packet);
         }
      } catch (Exception e) {
         // A failure that happens after running was cleared ends the thread silently.
         if (isNonZero((this.connection.running ? 1 : 0))) {
            if (isNotNull(this.connection.socket)) {
               this.connection.disconnect();
            }

            if (isNotNull(this.connection.packetHandler)) {
               // If more than 500 ms have passed since Session.lastActivityTime, the handler is
               // stopped; otherwise it is only paused.
               if (isPositive(compareLong((System.currentTimeMillis() - Session.lastActivityTime(this.connection)), 500L))) {
                  this.connection.packetHandler.stop();
               } else {
                  this.connection.packetHandler.pause();
               }
            }
         }
      }

   }

   private static boolean isNotEqual(int left, int right) {
      return left != right;
   }

   private void handlePacket(Packet packet) {
      try {
         // The first byte is the number of key bytes that follow.
         byte keyLength = packet.input.readByte();
         this.connection.xorBuffer = new byte[keyLength];

         int index;
         for(index = constants[5]; isLess(index, keyLength); ++index) {
            this.connection.xorBuffer[index] = packet.input.readByte();
         }

         // each byte is chained with the one before it
         for(index = constants[5]; isLess(index, this.connection.xorBuffer.length - constants[11]); ++index) {
            // Each byte is XORed with the already updated byte before it, which gives a running
            // XOR. For example, [a, b, c] becomes [a, a^b, a^b^c].
            this.connection.xorBuffer[index + constants[11]] ^= this.connection.xorBuffer[index];
         }

         Session.finishFrame(this.connection);
      } catch (IOException e) {
         // The error is printed and swallowed, so the read loop carries on.
         e.printStackTrace();
      }

   }

   private static boolean isLess(int left, int right) {
      return left < right;
   }

   private static int compareLong(long left, long right) {
      return left < right ? -1 : (left == right ? 0 : 1);
   }

   private static boolean isPositive(int value) {
      return value > 0;
   }

   private static void initConstants() {
      constants = new int[14];
      constants[0] = -32;
      constants[1] = 255;
      constants[2] = 24;
      constants[3] = 16;
      constants[4] = 8;
      constants[5] = 0;
      constants[6] = -1;
      constants[7] = 5;
      constants[8] = 1024;
      constants[9] = 102;
      constants[10] = -27;
      constants[11] = 1;
      constants[12] = 4096;
      constants[13] = 2;
   }

   public static void cinitclone() {
      initConstants();
   }

   public static void clears() {
   }

   static {
      Static.regClass(97);
      cinitclone();
   }
}
