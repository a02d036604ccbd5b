/*
 * Turns each game action into a numbered request and sends it over one shared ActionQueue. Each
 * action method boxes its arguments into an Object array and hands it, with its type number, to
 * request, which writes the type byte and then each value through writeValue. getInstance builds
 * the single instance lazily and registers it as the queue's callback, so onConnected and onFailed
 * keep the connection state. A login given before the session is open waits in pendingLogin until
 * onConnected sends it.
 */
package game2;

import java.io.*;
import java.util.*;
import javax.microedition.io.*;
import javax.microedition.lcdui.*;
import javax.microedition.rms.*;

// Written from its callers in this package
public class Client implements ConnectListener {
	/**
	 * Set true by onConnected and false by onFailed.
	 */
	public boolean connected;
	/**
	 * Assigned only in getInstance, so a Client made with new directly has no queue and its
	 * connect calls would throw NullPointerException.
	 */
	public ActionQueue connection;
	public EventSink eventSink;
	public static Client instance;
	/**
	 * Three login strings held until onConnected sends and clears them; a second call before the
	 * session opens overwrites the first.
	 */
	public String[] pendingLogin;

	public void acceptRequest(int a0) {
		Client.request(73, new Object[] { new Integer(a0) });
	}

	public void attack(java.util.Vector a0, java.util.Vector a1, int a2) {
		Client.request(20, new Object[] { a0, a1, new Integer(a2) });
	}

	public void buy(int a0, int a1, int a2) {
		Client.request(21, new Object[] { new Integer(a0), new Integer(a1), new Integer(a2) });
	}

	public void cancel(int a0) {
		Client.request(22, new Object[] { new Integer(a0) });
	}

	public void cancelMove() {
		Client.request(23, new Object[] {  });
	}

	public void cancelTrade() {
		Client.request(74, new Object[] {  });
	}

	public void castSelected() {
		Client.request(24, new Object[] {  });
	}

	public void clearAt(int a0) {
		Client.request(25, new Object[] { new Integer(a0) });
	}

	public void clearTargets() {
		Client.request(26, new Object[] {  });
	}

	public void commit() {
		Client.request(27, new Object[] {  });
	}

	public void confirmTrade() {
		Client.request(75, new Object[] {  });
	}

	public void connect() {
		// Opens the session without touching the callback or pendingLogin, so it relies on
		// getInstance having registered this instance as the callback.
		this.connection.connect(GameMidlet.host, GameMidlet.port);
	}

	public synchronized void connect(String a0, String a1, String a2) {
		// the login is sent once the session is open (onConnected)
		this.pendingLogin = new String[] { a0, a1, a2 };
		// Re-registers this instance so the queue's onConnected reaches the object holding the
		// pending login.
		this.connection.callback = this;
		this.connection.connect(GameMidlet.host, GameMidlet.port);
	}

	public static Packet createPacket(byte a0) {
		return new Packet(a0);
	}

	public void declineRequest() {
		Client.request(76, new Object[] {  });
	}

	/**
	 * Synchronized like onConnected, so the readiness check and the storing of pendingLogin cannot
	 * interleave with onConnected reading and clearing it; the result is 0 on both paths.
	 */
	public synchronized int decodeAndSend(String a0, String a1, String a2) {
		if (this.connection.output == null || this.connection.connecting) {
			// the session is still opening: the login goes once it is open (onConnected), after its hello
			this.pendingLogin = new String[] { a0, a1, a2 };
			return 0;
		}
		// The session is open, so the login goes out at once and nothing is left pending.
		login(a0, a1, a2);
		return 0;
	}

	public void dispatch(int a0) {
		Client.request(28, new Object[] { new Integer(a0) });
	}

	public static void flush() {
		ActionQueue.flush();
	}

	public void focus(int a0) {
		Client.request(29, new Object[] { new Integer(a0) });
	}

	public static Client get() {
		return getInstance();
	}

	/**
	 * Synchronized so two threads calling it at once cannot each build an instance; the first call
	 * also wires the queue and callback.
	 */
	public static synchronized Client getInstance() {
		if (instance == null) {
			instance = new Client();
			instance.connection = ActionQueue.getInstance();
			instance.connection.callback = instance;
		}
		return instance;
	}

	public static Network getNetwork() {
		return Network.getInstance();
	}

	/**
	 * Static, so it goes through getInstance inside request and works before any caller holds the
	 * instance.
	 */
	public static void log(String a0) {
		Client.request(115, new Object[] { a0 });
	}

	public void login(String a0, String a1, String a2) {
		Client.request(30, new Object[] { a0, a1, a2 });
	}

	public void markDirty(int a0) {
		Client.request(31, new Object[] { new Integer(a0) });
	}

	public void mergeStacks() {
		Client.request(77, new Object[] {  });
	}

	public static Network network() {
		return Network.getInstance();
	}

	public void notify(int a0) {
		Client.request(72, new Object[] { new Integer(a0) });
	}

	public void offer(int a0, Post[] a1) {
		Client.request(78, new Object[] { new Integer(a0), a1 });
	}

	/**
	 * Clearing pendingLogin after sending means a repeated onConnected does not send the login
	 * twice.
	 */
	public synchronized void onConnected() {
		this.connected = true;
		if (this.pendingLogin != null) {
			login(this.pendingLogin[0], this.pendingLogin[1], this.pendingLogin[2]);
			this.pendingLogin = null;
		}
	}

	/**
	 * pendingLogin is kept, so a later successful connection still sends a login that was given
	 * earlier.
	 */
	public void onFailed() {
		this.connected = false;
	}

	public void pick(int a0) {
		Client.request(32, new Object[] { new Integer(a0) });
	}

	public void process() {
		// the session's update, as the tick job's own frame sends it (TickLoop: Network.update)
		Network.getInstance().update();
	}

	public void removeEntry(int a0) {
		Client.request(33, new Object[] { new Integer(a0) });
	}

	public void removeItem(int a0) {
		Client.request(34, new Object[] { new Integer(a0) });
	}

	public void removeName(String a0) {
		Client.request(35, new Object[] { a0 });
	}

	public static void request(int a0, Object[] a1) {
		// the game's one request writer: the type, then each value in order
		Packet packet = createPacket((byte) a0);
		// An IOException while writing, such as writeUTF rejecting a string whose encoded form is
		// longer than 65535 bytes, stops the remaining values, and the send below still runs.
		try {
			for (int i = 0; i < a1.length; i++) {
				writeValue(packet, a1[i]);
			}
		} catch (IOException e) {
		}
		// Going through getInstance lets static callers such as log and Game.sendAction send
		// without holding the instance.
		getInstance().connection.send(packet);
	}

	/**
	 * Encodes one value by its runtime type: Integer as 4 bytes, Short 2, Byte 1, Boolean 1, Unit
	 * and ByteTables as their int id, Vector and Object[] as an int count followed by each
	 * element, and anything else as writeUTF of its string form. For example, attack with a first
	 * Vector holding Integers 7 and 9, an empty second Vector and 5 writes 2, 7, 9, 0, 5, all as
	 * ints.
	 */
	private static void writeValue(Packet packet, Object value) throws IOException {
		if (value instanceof Integer) {
			packet.output.writeInt(((Integer) value).intValue());
		} else if (value instanceof Short) {
			packet.output.writeShort(((Short) value).shortValue());
		} else if (value instanceof Byte) {
			packet.output.writeByte(((Byte) value).byteValue());
		} else if (value instanceof Boolean) {
			packet.output.writeBoolean(((Boolean) value).booleanValue());
		} else if (value instanceof Unit) {
			packet.output.writeInt(((Unit) value).id);
		} else if (value instanceof ByteTables) {
			packet.output.writeInt(((ByteTables) value).id);
		} else if (value instanceof Vector) {
			// The count goes first so the reader knows how many elements follow; nested lists
			// recurse with their own counts.
			Vector list = (Vector) value;
			packet.output.writeInt(list.size());
			for (int j = 0; j < list.size(); j++) {
				writeValue(packet, list.elementAt(j));
			}
		} else if (value instanceof Object[]) {
			// Post[] arguments, as in offer and sendPending, arrive here and are written as a
			// count followed by each element.
			Object[] items = (Object[]) value;
			packet.output.writeInt(items.length);
			for (int j = 0; j < items.length; j++) {
				writeValue(packet, items[j]);
			}
		} else {
			// null is written as an empty string, so the receiver cannot tell null apart from an
			// empty text.
			packet.output.writeUTF(value == null ? "" : String.valueOf(value));
		}
	}

	public void requestImage(int a0) {
		Client.request(36, new Object[] { new Integer(a0) });
	}

	/**
	 * The Byte and Short boxes keep their widths, so this payload is 1 byte plus 2 bytes rather
	 * than two ints.
	 */
	public void requestResource(byte a0, short a1) {
		Client.request(37, new Object[] { new Byte(a0), new Short(a1) });
	}

	public void requestTrade(int a0) {
		Client.request(79, new Object[] { new Integer(a0) });
	}

	public void revive(int a0) {
		Client.request(38, new Object[] { new Integer(a0) });
	}

	public void say(String a0) {
		Client.request(125, new Object[] { a0 });
	}

	public void scrollToEnd() {
		Client.request(39, new Object[] {  });
	}

	public void select(java.util.Vector a0, java.util.Vector a1, int a2) {
		Client.request(40, new Object[] { a0, a1, new Integer(a2) });
	}

	public void selectFrame(int a0) {
		Client.request(41, new Object[] { new Integer(a0) });
	}

	public void selectSkill(int a0) {
		Client.request(42, new Object[] { new Integer(a0) });
	}

	public void send(String a0) {
		Client.request(43, new Object[] { a0 });
	}

	public void send(int a0) {
		Client.request(44, new Object[] { new Integer(a0) });
	}

	public void sendAccept() {
		Client.request(45, new Object[] {  });
	}

	public void sendAt(int a0, int a1, int a2) {
		Client.request(46, new Object[] { new Integer(a0), new Integer(a1), new Integer(a2) });
	}

	public void sendBatch(SyncVector a0, SyncVector a1, int a2) {
		Client.request(47, new Object[] { a0, a1, new Integer(a2) });
	}

	public void sendBet(int a0) {
		Client.request(48, new Object[] { new Integer(a0) });
	}

	public void sendCancel() {
		Client.request(49, new Object[] {  });
	}

	public void sendChat(String a0) {
		Client.request(50, new Object[] { a0 });
	}

	/**
	 * The three sendCommand overloads use types 51, 52 and 53, so the receiver tells them apart by
	 * type number and not by payload length.
	 */
	public void sendCommand(byte a0, int a1) {
		Client.request(51, new Object[] { new Byte(a0), new Integer(a1) });
	}

	public void sendCommand(int a0) {
		Client.request(52, new Object[] { new Integer(a0) });
	}

	public void sendCommand(int a0, int a1) {
		Client.request(53, new Object[] { new Integer(a0), new Integer(a1) });
	}

	public void sendId(int a0) {
		Client.request(54, new Object[] { new Integer(a0) });
	}

	public void sendInvite() {
		Client.request(55, new Object[] {  });
	}

	public void sendJoin(int a0, int a1) {
		Client.request(56, new Object[] { new Integer(a0), new Integer(a1) });
	}

	public void sendLocation(int a0, int a1, int a2) {
		Client.request(57, new Object[] { new Integer(a0), new Integer(a1), new Integer(a2) });
	}

	public void sendMessage(String a0) {
		Client.request(58, new Object[] { a0 });
	}

	public void sendMessage(String a0, String a1) {
		Client.request(59, new Object[] { a0, a1 });
	}

	public void sendMove(int a0, int a1) {
		Client.request(60, new Object[] { new Integer(a0), new Integer(a1) });
	}

	public void sendPending(int a0, Post[] a1) {
		Client.request(61, new Object[] { new Integer(a0), a1 });
	}

	public void sendRequest(String a0) {
		Client.request(62, new Object[] { a0 });
	}

	public void sendRequest(SyncVector a0, SyncVector a1, int a2) {
		Client.request(63, new Object[] { a0, a1, new Integer(a2) });
	}

	public void sendSelect(int a0) {
		Client.request(64, new Object[] { new Integer(a0) });
	}

	public void sendSelection(java.util.Vector a0, java.util.Vector a1, int a2) {
		Client.request(65, new Object[] { a0, a1, new Integer(a2) });
	}

	public void sendTarget(int a0) {
		Client.request(66, new Object[] { new Integer(a0) });
	}

	public void setLevel(String a0) {
		Client.request(67, new Object[] { a0 });
	}

	public void setPkMode(int a0) {
		Client.request(68, new Object[] { new Integer(a0) });
	}

	public void show() {
		Client.request(69, new Object[] {  });
	}

	public void showMessage(String a0) {
		// a tip of the tips sender (TipBroadcaster), sent as a chat line
		sendChat(a0);
	}

	public void splitStack(int a0, int a1) {
		Client.request(103, new Object[] { new Integer(a0), new Integer(a1) });
	}

	public void update() {
		Client.request(70, new Object[] {  });
	}

	public void useItem(int a0) {
		Client.request(71, new Object[] { new Integer(a0) });
	}
}
