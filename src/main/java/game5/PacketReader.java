/*
 * Runs the receive loop for a GameScreen2 owner for as long as owner.running is true. Each pass
 * reads a type byte and a length, then reads the body in portions of up to 1024 bytes. While
 * reading it updates the owner's byte count and status text, then decrypts the body if encoding is
 * on. Packets of the key type go to processPacket, which installs new keyBytes and finishes the
 * handshake; all others go to owner.handler.onEventObject. Any failure while still running closes
 * the connection and calls the handler's onDisconnect or onRetry, depending on the time since the
 * last ping.
 */
package game5;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public final class PacketReader implements Runnable
{
    private static int[] constantTable;
    private GameScreen2 owner;
    
    static {
        Static.regClass(97);
        cinitclone();
    }
    
    public static void cinitclone() {
        initTable();
    }
    
    private static void initTable() {
        (PacketReader.constantTable = new int[12])[0] = -32;
        PacketReader.constantTable[1] = 0xff;
        PacketReader.constantTable[2] = 24;
        PacketReader.constantTable[3] = 16;
        PacketReader.constantTable[4] = 8;
        PacketReader.constantTable[5] = 0;
        PacketReader.constantTable[6] = -1;
        PacketReader.constantTable[7] = 5;
        PacketReader.constantTable[8] = 1024;
        PacketReader.constantTable[9] = 102;
        PacketReader.constantTable[10] = -27;
        PacketReader.constantTable[11] = 1;
    }
    
    PacketReader(final GameScreen2 owner) {
        this.owner = owner;
    }
    
    public final void run() {
        try {
            while (this.owner.running) {
                byte b = this.owner.stream.readByte();
                if (GameScreen2.isEncoded(this.owner)) {
                    b = GameScreen2.decrypt(this.owner, b);
                }
                int int1;
                // a marker byte announces the real type byte followed by a four-byte length
                if (b == PacketReader.constantTable[0]) {
                    b = this.owner.stream.readByte();
                    if (GameScreen2.isEncoded(this.owner)) {
                        b = GameScreen2.decrypt(this.owner, b);
                    }
                    // Big-endian 32-bit length; each byte is masked with 0xff so sign extension
                    // cannot spill into the higher bits, for example 00 00 01 00 gives 256.
                    int1 = (GameScreen2.decrypt(this.owner, this.owner.stream.readByte()) & PacketReader.constantTable[1]) << PacketReader.constantTable[2] | (GameScreen2.decrypt(this.owner, this.owner.stream.readByte()) & PacketReader.constantTable[1]) << PacketReader.constantTable[3] | (GameScreen2.decrypt(this.owner, this.owner.stream.readByte()) & PacketReader.constantTable[1]) << PacketReader.constantTable[4] | (GameScreen2.decrypt(this.owner, this.owner.stream.readByte()) & PacketReader.constantTable[1]);
                }
                else if (GameScreen2.isEncoded(this.owner)) {
                    // Two-byte length read high byte first, each decrypted on its own; bytes 0x01,
                    // 0x02 give 258.
                    final byte high = this.owner.stream.readByte();
                    final byte low = this.owner.stream.readByte();
                    int1 = (GameScreen2.decrypt(this.owner, high) & PacketReader.constantTable[1]) << PacketReader.constantTable[4] | (GameScreen2.decrypt(this.owner, low) & PacketReader.constantTable[1]);
                }
                else {
                    // Without encoding the length is a plain unsigned 16-bit value, 0 to 65535.
                    int1 = this.owner.stream.readUnsignedShort();
                }
                // Only the four-byte form can come out negative, when its top bit is set; that is
                // treated as a read failure.
                if (int1 < 0) {
                    throw new IOException();
                }
                // The read buffer is capped at 1024 bytes; a 3000-byte body arrives in portions of
                // at most 1024, 1024 and 952.
                final byte[] chunk = new byte[Math.min(int1, PacketReader.constantTable[8])];
                final ByteArrayOutputStream received = new ByteArrayOutputStream(chunk.length);
                int n = PacketReader.constantTable[5];
                int n2 = PacketReader.constantTable[5];
                // Stops at end of stream (read returns -1) or once the full length is in.
                while (n2 != PacketReader.constantTable[6] && n < int1) {
                    if ((n2 = this.owner.stream.read(chunk, PacketReader.constantTable[5], Math.min(chunk.length, int1 - n))) > 0) {
                        received.write(chunk, PacketReader.constantTable[5], n2);
                        n += n2;
                        // Only the first successful portion, where n equals n2, adds 5 extra bytes
                        // to the count.
                        this.owner.bytesRead += n2 + (n == n2 ? PacketReader.constantTable[7] : PacketReader.constantTable[5]);
                        final int n3 = this.owner.bytesRead + this.owner.baseOffset;
                        // Status shows the total in units of 1024 with one decimal; 2560 gives 2
                        // and 512 * 10 / 1024 = 5, so "2.5".
                        this.owner.statusText = n3 / PacketReader.constantTable[8] + "." + n3 % PacketReader.constantTable[8] * 10 / PacketReader.constantTable[8] + "";
                    }
                }
                // A stream that ended early throws, so the catch below handles it like any other
                // read failure.
                if (n < int1) {
                    throw new IOException();
                }
                final byte[] buf = received.toByteArray();
                // The body is decrypted byte by byte in order, only after it has been fully read.
                if (GameScreen2.isEncoded(this.owner)) {
                    for (int k = PacketReader.constantTable[5]; k < buf.length; ++k) {
                        buf[k] = GameScreen2.decrypt(this.owner, buf[k]);
                    }
                }
                this.owner.lastReceiveTime = System.currentTimeMillis();
                final Packet packet = new Packet(b, buf);
                if (packet.type == PacketReader.constantTable[10]) {
                    this.processPacket(packet);
                }
                else {
                    this.owner.handler.onEventObject(packet);
                }
            }
        }
        catch (Exception ex) {
            // Once running is false, an exception counts as a normal shutdown and nothing is
            // reported.
            if (!this.owner.running) {
                return;
            }
            if (this.owner.connection != null) {
                this.owner.closeConnection();
            }
            if (this.owner.handler != null) {
                // If the last ping was within 500 ms the handler is asked to retry; otherwise it
                // is told the connection is gone.
                if (System.currentTimeMillis() - GameScreen2.getLastPingTime(this.owner) > 500L) {
                    this.owner.handler.onDisconnect();
                }
                else {
                    this.owner.handler.onRetry();
                }
            }
        }
    }
    
    private void processPacket(final Packet packet) {
        try {
            // The first byte gives how many key bytes follow.
            final byte byte1 = packet.getInput().readByte();
            this.owner.keyBytes = new byte[byte1];
            for (int b2 = PacketReader.constantTable[5]; b2 < byte1; ++b2) {
                this.owner.keyBytes[b2] = packet.getInput().readByte();
            }
            // each key byte is chained with the one before it
            for (int b3 = PacketReader.constantTable[5]; b3 < this.owner.keyBytes.length - PacketReader.constantTable[11]; ++b3) {
                // A running XOR: key bytes a, b, c become a, a^b, a^b^c.
                this.owner.keyBytes[b3 + PacketReader.constantTable[11]] ^= this.owner.keyBytes[b3];
            }
            // The handshake finishes only after the new key is fully in place.
            GameScreen2.finishHandshake(this.owner);
        }
        catch (IOException ex) {
            // On a read error the trace is printed and the handshake is not finished.
            ex.printStackTrace();
        }
    }
    
    public static void clears() {
    }
}
