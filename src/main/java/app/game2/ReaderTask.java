/*
 * Runs on its own thread and reads framed messages from a Connection2 for as long as running stays
 * set. Each frame is a type byte, a length in one of three forms, then the payload, with bytes
 * passed through decrypt when the connection is encrypted. Frames whose type is constants[10]
 * carry a key and are handled here; the rest go to connection.handler. An exception while running
 * closes the socket and is reported as onDisconnect or onError, depending on the time since
 * connect.
 */
package app.game2;

import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.IOException;

public final class ReaderTask implements Runnable {
	private Connection2 connection;

	static {
		Static.regClass(97);
		cinitclone();
	}

	public void run() {
		try {
			while (connection.running) {

				byte b = connection.input.readByte();
				if (Connection2.isEncrypted(connection)) {
					b = Connection2.decrypt(connection, b);
				}

				int length;

				byte later;
				if (b == constants[0]) {
					// extended header: real type followed by a 4-byte length
					b = connection.input.readByte();

					if (Connection2.isEncrypted(connection)) {
						b = Connection2.decrypt(connection, b);
					}

					// In the extended form these four length bytes always go through decrypt; only
					// the type byte checks isEncrypted.
					later = Connection2.decrypt(connection, connection.input.readByte());
					byte byte5 = Connection2.decrypt(connection, connection.input.readByte());
					byte byte6 = Connection2.decrypt(connection, connection.input.readByte());
					byte byte7 = Connection2.decrypt(connection, connection.input.readByte());

					// Joins the four bytes into one int, each masked with constants[1] and shifted
					// by its own table entry.
					length = ((later & constants[1]) << constants[2]) | ((byte5 & constants[1]) << constants[3])
							| ((byte6 & constants[1]) << constants[4]) | (byte7 & constants[1]);
				} else if (Connection2.isEncrypted(connection)) {
					later = connection.input.readByte();
					byte byte5 = connection.input.readByte();

					length = ((Connection2.decrypt(connection, later) & constants[1]) << constants[4])
							| (Connection2.decrypt(connection, byte5) & constants[1]);
				} else {
					// Unencrypted short form: a plain two-byte big-endian unsigned length.
					length = connection.input.readUnsignedShort();
				}
				// A negative length can only come from the four-byte form; throwing sends control
				// to the catch, which ends the loop.
				if (length < 0) {
					throw new IOException();
				}
				// the payload buffer grows with the bytes actually received
				ByteArrayOutputStream received = new ByteArrayOutputStream();
				// The chunk is capped at 4096 bytes, so a large declared length does not allocate
				// up front; a length of 10000 reads as 4096, 4096 and 1808.
				byte[] chunk = new byte[Math.min(length, 4096)];
				int offset = constants[5];

				int amount = constants[5];
				// constants[6] is -1, so the loop stops at end of stream or once length bytes have
				// arrived.
				while ((amount != constants[6]) && (offset < length)) {
					amount = connection.input.read(chunk, 0, Math.min(chunk.length, length - offset));

					// A read that returns 0 is simply retried, and -1 ends the loop at the next
					// check.
					if (amount <= 0) {
						continue;
					}
					received.write(chunk, 0, amount);
					offset += amount;

					// offset equals amount only after the first successful read of a frame, so
					// constants[7] is added once per frame on top of the payload bytes.
					connection.bytesReceived += amount + (offset == amount ? constants[7] : constants[5]);

					int value = connection.bytesReceived + connection.bytesSent;
					// The text is the quotient by constants[8], a dot, then the first decimal
					// digit of the remainder, truncated.
					connection.trafficText = (value / constants[8] + "." + (value % constants[8]) * 10 / constants[8] + "");
				}
				// A stream that ends before the full payload arrives turns into an EOFException.
				if (offset < length) {
					throw new EOFException();
				}
				byte[] data = received.toByteArray();

				// The payload is decrypted only after it is fully received, one byte at a time in
				// order.
				if (Connection2.isEncrypted(connection)) {
					for (int index = constants[5]; index < data.length; index++) {
						data[index] = Connection2.decrypt(connection, data[index]);
					}
				}
				connection.lastReceiveTime = System.currentTimeMillis();

				Message2 message;
				// Building the Message2 already runs CommandController.loadStream, including for
				// key messages.
				if ((message = new Message2(b, data)).type == constants[10]) {
					handleMessage(message);
				} else {
					connection.handler.handle(message);
				}
			}
		} catch (Exception e) {
			// Failures after running has been cleared end the thread without any report.
			if (connection.running) {
				if (connection.socket != null) {
					connection.closeSocket();
				}

				if (connection.handler != null) {
					// A failure more than 500 ms after connect counts as a disconnect; an earlier
					// one is reported as an error.
					if (System.currentTimeMillis() - Connection2.getConnectTime(connection) > 500L) {
						connection.handler.onDisconnect();
						return;
					}
					connection.handler.onError();
				}
			}
		}
	}

	/**
	 * Reads a length byte, then that many key bytes. Each byte is then XORed with the
	 * already-updated byte before it, giving a running XOR: {1, 2, 4} becomes {1, 3, 7}. A
	 * negative length throws NegativeArraySizeException, which is not caught here and ends run
	 * through its catch.
	 */
	private void handleMessage(Message2 msg) {
		try {
			byte len = msg.input.readByte();
			connection.key = new byte[len];
			for (int i = constants[5]; i < len; i++) {
				connection.key[i] = msg.input.readByte();
			}

			for (int i = constants[5]; i < connection.key.length - constants[11]; i++) {
				connection.key[(i + constants[11])] ^= connection.key[i];
			}

			// Called only after the whole key has been transformed.
			Connection2.onKeyReceived(connection);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	ReaderTask(Connection2 connection) {
		this.connection = connection;
	}

	private static void initConstants() {
		constants = new int[12];
		constants[0] = -(0x1a ^ 0x3a);
		constants[1] = 85 + 213 - 271 + 228;
		constants[2] = 0x8f ^ 0x97;
		constants[3] = 1 + 58 - -68 + 56 ^ 96 + 70 - 158 + 159;
		constants[4] = 0x26 ^ 0x2e;
		constants[5] = (0x52 ^ 3) & ~(0xf6 ^ 0xa7);
		constants[6] = -1;
		constants[7] = 0xd ^ 0x73 ^ (0xf5 ^ 0x8e);
		constants[8] = -(~0x58 & 0x7bfb) & (~0x1c & 0x7fbe);
		constants[9] = 0x60 ^ 0x7b ^ (0x3e ^ 0x43);
		constants[10] = -(0xc9 ^ 0x9a ^ (0x29 ^ 0x61));
		constants[11] = 1;
	}

	public static void cinitclone() {
		initConstants();
	}

	public static void clears() {
	}

	private static int[] constants;

}
