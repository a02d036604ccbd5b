/*
 * Runs the receive loop for a Connection2: each pass reads a header, collects the body, decrypts
 * it when the connection is encrypted and turns it into a Packet. Packets of type -27 carry a new
 * key that decryptPacket installs on the connection; every other packet goes to the connection's
 * dispatcher. The loop runs while connection.running is set, and any exception ends it; if the
 * connection was still running, the handler disconnects and then either closes or retries the
 * dispatcher. Header and body bytes pass through decryptByte in the order they arrive.
 */
package game6;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public final class PacketReader implements Runnable {

	private Connection2 connection;
	private static int[] constants = null;

	PacketReader(Connection2 connection) {
		this.connection = connection;
	}

	public void run() {
		try {
			while (Dispatcher.isTrue(this.connection.running ? 1 : 0)) {
				// The first byte is decrypted before the comparison, so the long-form marker -32
				// is matched as a plain value.
				byte b = this.connection.reader.readByte();
				if (Dispatcher.isTrue(this.connection.isEncrypted() ? 1 : 0)) {
					b = this.connection.decryptByte(b);
				}
				int len;
				// long form: the real type byte follows, then a 32-bit length
				if (Dispatcher.isEqual(b, PacketReader.constants[0x0])) {
					b = this.connection.reader.readByte();
					if (Dispatcher.isTrue(this.connection.isEncrypted() ? 1 : 0)) {
						b = this.connection.decryptByte(b);
					}
					byte b1 = this.connection.reader.readByte();
					byte b2 = this.connection.reader.readByte();
					byte b3 = this.connection.reader.readByte();
					byte b4 = this.connection.reader.readByte();
					if (Dispatcher.isTrue(this.connection.isEncrypted() ? 1 : 0)) {
						b1 = this.connection.decryptByte(b1);
						b2 = this.connection.decryptByte(b2);
						b3 = this.connection.decryptByte(b3);
						b4 = this.connection.decryptByte(b4);
					}
					// Four length bytes form a big-endian int, each masked to 0..255 first: bytes
					// 00 00 01 02 give 258. A first byte of 0x80 or more makes len negative.
					len = (b1 & PacketReader.constants[0x1]) << PacketReader.constants[0x2]
							| (b2 & PacketReader.constants[0x1]) << PacketReader.constants[0x3]
							| (b3 & PacketReader.constants[0x1]) << PacketReader.constants[0x4]
							| (b4 & PacketReader.constants[0x1]);
				} else if (Dispatcher.isTrue(this.connection.isEncrypted() ? 1 : 0)) {
					// Encrypted short form: Java evaluates the two decryptByte calls left to
					// right, so cipher order is kept, then joins them big-endian; 01 00 gives 256.
					byte b1 = this.connection.reader.readByte();
					byte b2 = this.connection.reader.readByte();
					len = (this.connection.decryptByte(b1) & PacketReader.constants[0x1])
							<< PacketReader.constants[0x4]
							| (this.connection.decryptByte(b2) & PacketReader.constants[0x1]);
				} else {
					// Plain short form reads an unsigned 16-bit length, 0 to 65535.
					len = this.connection.reader.readUnsignedShort();
				}
				if (Dispatcher.isNegative(len)) {
					throw new IOException("invalid packet length");
				}
				// the body grows with the bytes actually received
				byte[] chunk = new byte[Math.min(len, PacketReader.constants[0xc])];
				ByteArrayOutputStream body = new ByteArrayOutputStream(chunk.length);
				int read = PacketReader.constants[0x5];
				int r = PacketReader.constants[0x5];
				// Stops once len bytes are in or read returns -1 at end of stream.
				while (Dispatcher.isNotEqual(r, PacketReader.constants[0x6])
						&& Dispatcher.isSmaller(read, len)) {
					r = this.connection.reader.read(chunk, PacketReader.constants[0x5],
							Math.min(chunk.length, len - read));
					if (Dispatcher.isPositive(r)) {
						body.write(chunk, PacketReader.constants[0x5], r);
						read += r;
						// read equals r only on the first successful chunk, so position grows by 5
						// extra once per packet.
						this.connection.position += r + (Dispatcher.isEqual(read, r) ? PacketReader.constants[0x7] : PacketReader.constants[0x5]);
						int pos = this.connection.position + this.connection.baseOffset;
						// Shows position plus baseOffset in units of 1024 with one decimal: 1536
						// gives 1 and 512 * 10 / 1024 = 5, i.e. "1.5".
						this.connection.lastSequence = new StringBuffer()
								.append(pos / PacketReader.constants[0x8]).append(".")
								.append(pos % PacketReader.constants[0x8] * 10 / PacketReader.constants[0x8])
								.append("").toString();
					}
				}
				byte[] data = body.toByteArray();
				// Body bytes are decrypted only after the whole body is in, continuing the cipher
				// right after the header bytes.
				if (Dispatcher.isTrue(this.connection.isEncrypted() ? 1 : 0)) {
					int i = PacketReader.constants[0x5];
					while (Dispatcher.isSmaller(i, data.length)) {
						data[i] = this.connection.decryptByte(data[i]);
						i++;
					}
				}
				this.connection.lastReceived = System.currentTimeMillis();
				Packet packet = new Packet(b, data);
				if (Dispatcher.isEqual(packet.type, PacketReader.constants[0xa])) {
					this.decryptPacket(packet);
				} else {
					this.connection.dispatcher.handle(packet);
				}
			}
		} catch (Exception e) {
			// Errors after running has been cleared end the thread silently.
			if (Dispatcher.isTrue(this.connection.running ? 1 : 0)) {
				if (Dispatcher.isNotNull(this.connection.socket)) {
					this.connection.disconnect();
				}
				if (Dispatcher.isNotNull(this.connection.dispatcher)) {
					long delta = System.currentTimeMillis() - this.connection.lastActivity();
					// If the comparison of the time since the connection's last activity with 500
					// ms comes out positive, the dispatcher is closed; otherwise it is asked to
					// retry.
					if (Dispatcher.isPositive(Dispatcher.compareLong(delta, 500L))) {
						this.connection.dispatcher.close();
					} else {
						this.connection.dispatcher.retry();
					}
				}
			}
		}
	}

	private void decryptPacket(Packet packet) {
		try {
			// The key length is a signed byte: a negative value throws NegativeArraySizeException,
			// which this catch does not take, so it ends the run loop through its handler.
			byte keyLen = packet.input.readByte();
			// built apart and handed to the session whole: the writer codes with the key as soon as it is there
			byte[] keyBytes = new byte[keyLen];
			int i = PacketReader.constants[0x5];
			while (Dispatcher.isSmaller(i, keyLen)) {
				keyBytes[i] = packet.input.readByte();
				i++;
			}
			// each key byte is chained with the previous one by XOR
			i = PacketReader.constants[0x5];
			while (Dispatcher.isSmaller(i, keyBytes.length
					- PacketReader.constants[0xb])) {
				keyBytes[i + PacketReader.constants[0xb]] ^= keyBytes[i];
				i++;
			}
			// The cipher state is reset before the new key is attached.
			this.connection.resetCipher();
			this.connection.keyBytes = keyBytes;
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public static void clears() {
	}

	static {
		// Registers the class and fills constants, which run reads on every pass.
		Static.regClass(0x61);
		PacketReader.cinitclone();
	}

	private static void initConstants() {
		PacketReader.constants = new int[0xd];
		PacketReader.constants[0x0] = -32;
		PacketReader.constants[0x1] = 255;
		PacketReader.constants[0x2] = 24;
		PacketReader.constants[0x3] = 16;
		PacketReader.constants[0x4] = 8;
		PacketReader.constants[0x5] = 0;
		PacketReader.constants[0x6] = -1;
		PacketReader.constants[0x7] = 5;
		PacketReader.constants[0x8] = 1024;
		PacketReader.constants[0x9] = 102;
		PacketReader.constants[0xa] = -27;
		PacketReader.constants[0xb] = 1;
		PacketReader.constants[0xc] = 4096;
	}

	public static void cinitclone() {
		PacketReader.initConstants();
	}
}
