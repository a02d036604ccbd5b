/*
 * Combat agent that, the first time it handles a unit whose gridCell is 3, sends the stored
 * message in one packet and then waits; any other input, or any later one, goes to the base agent.
 */
package game2;

import java.io.IOException;

public final class ReliableSender extends CombatAgent {
	private String message;

	private boolean name;

	static {
		Static.regClass(168);

		initStatics();
	}

	private static boolean isAtLeast(final int i, final int i1) {
		return i >= i1;
	}

	private static boolean isEqual(final int i, final int i1) {
		return i == i1;
	}

	private static boolean isZero(final int i) {
		return i == 0;
	}

	public final void handleInput(final Unit unit, final byte value1, final byte value2) {
		if (isEqual(unit.gridCell, 3) && isZero(name ? 1 : 0)) {
			// Sends the message at most once.
			Client.getInstance().flush();
			final Client client = Client.getInstance();
			final String empty = "";
			final String decoded = StringDecryptor.decode("");
			final String text = this.message;
			try {
				// Opcode -123 carries three UTF strings in order: the message, the decoded text,
				// then an empty one.
				final Packet packet = Client.createPacket((byte)-123);
				packet.output.writeUTF(text);
				packet.output.writeUTF(decoded);
				packet.output.writeUTF(empty);
				client.connection.send(packet);
				packet.release();
			} catch (final IOException e) {
				e.printStackTrace();
			}

			Task.delay(5000L);
			// Set even when the write failed, so only one send is attempted.
			name = true;

		} else {
			// Default to base agent.
			super.handleInput(unit, value1, value2);
		}
	}

	public final boolean canAct(final Unit unit1) {
		if (isAtLeast(unit1.gridCell, 17)) {
			return true;
		}

		return false;
	}

	public ReliableSender(final String message) {
		super(6);

		// Starts as already sent when the address check fails, so no packet is ever built in that
		// case.
		name = isZero(ServerMenu.isValidAddress() ? 1 : 0);

		this.message = message;
	}

	public final String toString() {
		return StringDecryptor.decode("");
	}

	public static void clears() {
	}

	public static void initStatics() {
	}
}
