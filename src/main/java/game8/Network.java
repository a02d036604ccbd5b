/*
 * Builds each request the screens and tasks make and sends it through a single Session. Every
 * request is made the same way: createMessage makes a Packet with the request's type byte, the
 * arguments are written to packet.output in argument order, and the private send(Packet) hands it
 * to the connection. Lists and arrays travel only as their sizes (null counts as 0), and items
 * travel as their index. A write failure is swallowed, so the packet is still sent with whatever
 * was written before the failure.
 */
package game8;

import java.io.IOException;

/**
 * A stand-in for the game's request builder, written from its callers: each request the screens
 * and tasks make is written into a Packet and sent through the session (Session). The real message
 * numbers and layouts are not in the source; here each request has a type number of its own
 * and its body holds the int and String arguments in order (lists by their size).
 */
public final class Network {
    /**
     * Created on the first getInstance call and reused after that.
     */
    private static Network instance;
    /**
     * The session taken when the object is built. Every request goes through it.
     */
    public Session connection;

    /**
     * The constructor is private, so getInstance is the only way to build a Network, and
     * Session.getInstance is called once here.
     */
    private Network() {
        this.connection = Session.getInstance();
    }

    public static Network getInstance() {
        if (instance == null) {
            instance = new Network();
        }
        return instance;
    }

    /**
     * Builds a packet that holds only the type byte. The caller writes the body into packet.output
     * and then sends it.
     */
    public static Packet createMessage(byte type) {
        return new Packet(type);
    }

    /**
     * Java picks this overload only for a Packet argument. The public send(String), send(int) and
     * other overloads each build their own packet and end up here.
     */
    private void send(Packet packet) {
        this.connection.send(packet);
    }

    /** A request whose body is the ints given, in order. */
    private void sendInts(int type, int[] values) {
        // Writes one writeInt per value, in array order. For example, sendMove(1, 2, 3) sends type
        // 13 with a body of 1, 2, 3, and an empty array sends the type byte alone.
        Packet packet = createMessage((byte) type);
        // An IOException stops the writing but not the send, so a partly written body still goes
        // out.
        try {
            for (int i = 0; i < values.length; i++) {
                packet.output.writeInt(values[i]);
            }
        } catch (IOException e) {
        }
        send(packet);
    }

    // The end of what the saved-place mode and the item task asked the server for (64).
    public final void disconnect() {
        // Sends the type byte with no body.
        sendInts(64, new int[0]);
    }

    // The start of the saved-place mode's exchange at its place (63).
    public final void connect() {
        sendInts(63, new int[0]);
    }

    /**
     * GameLoop.refreshPeriodically calls this. Types 2 to 9 carry no body.
     */
    public final void update() {
        send(createMessage((byte) 2));
    }

    public final void flush() {
        send(createMessage((byte) 3));
    }

    public final void resetSession() {
        send(createMessage((byte) 4));
    }

    public final void clearSelection() {
        send(createMessage((byte) 5));
    }

    public final void sendSync() {
        send(createMessage((byte) 6));
    }

    public final void sendStop() {
        send(createMessage((byte) 7));
    }

    public final void refreshBag() {
        send(createMessage((byte) 8));
    }

    public final void openZoneList() {
        send(createMessage((byte) 9));
    }

    /**
     * Writes the three strings in argument order.
     */
    public final void login(String a, String b, String c) {
        Packet packet = createMessage((byte) 10);
        try {
            packet.output.writeUTF(a);
            packet.output.writeUTF(b);
            packet.output.writeUTF(c);
        } catch (IOException e) {
        }
        send(packet);
    }

    /**
     * The (short, String) form uses type 11. The String-only form below uses type 12.
     */
    public final void sendText(short a, String b) {
        Packet packet = createMessage((byte) 11);
        try {
            packet.output.writeShort(a);
            packet.output.writeUTF(b);
        } catch (IOException e) {
        }
        send(packet);
    }

    public final void sendText(String a) {
        Packet packet = createMessage((byte) 12);
        try {
            packet.output.writeUTF(a);
        } catch (IOException e) {
        }
        send(packet);
    }

    public final void sendMove(int a, int b, int c) {
        sendInts(13, new int[] { a, b, c });
    }

    public final void sendRemove(int a) {
        sendInts(14, new int[] { a });
    }

    /**
     * Sends counts, not the lists themselves. For example, a list of 3, a null list and c = 7 give
     * 3, 0, 7.
     */
    public final void sendSelection(ObjectList a, ObjectList b, int c) {
        sendInts(15, new int[] { a == null ? 0 : a.size(), b == null ? 0 : b.size(), c });
    }

    public final void refreshSelection(ObjectList a, ObjectList b, int c) {
        sendInts(16, new int[] { a == null ? 0 : a.size(), b == null ? 0 : b.size(), c });
    }

    /**
     * The byte is written first and the int after it.
     */
    public final void sendRequest(byte a, int b) {
        Packet packet = createMessage((byte) 17);
        try {
            packet.output.writeByte(a);
            packet.output.writeInt(b);
        } catch (IOException e) {
        }
        send(packet);
    }

    public final void sendRequest(String a) {
        Packet packet = createMessage((byte) 18);
        try {
            packet.output.writeUTF(a);
        } catch (IOException e) {
        }
        send(packet);
    }

    public final void select(int a) {
        sendInts(19, new int[] { a });
    }

    public final void dismiss(int a) {
        sendInts(20, new int[] { a });
    }

    public final void focus(int a) {
        sendInts(21, new int[] { a });
    }

    public final void sendSelect(int a) {
        sendInts(22, new int[] { a });
    }

    public final void sendBonus(int a) {
        sendInts(23, new int[] { a });
    }

    public final void sendMessage(String a) {
        Packet packet = createMessage((byte) 24);
        try {
            packet.output.writeUTF(a);
        } catch (IOException e) {
        }
        send(packet);
    }

    public final void sendOrder(int a, int b, int c) {
        sendInts(25, new int[] { a, b, c });
    }

    public final void sendType(int a) {
        sendInts(26, new int[] { a });
    }

    public final void sendIndex(int a) {
        sendInts(27, new int[] { a });
    }

    public final void sendId(int a) {
        sendInts(28, new int[] { a });
    }

    /**
     * Sends the array length in place of the posts, with 0 for null.
     */
    public final void sendPosts(int a, Post[] b) {
        sendInts(29, new int[] { a, b == null ? 0 : b.length });
    }

    public final void cancel(int a) {
        sendInts(30, new int[] { a });
    }

    /**
     * The public send overloads take the consecutive types 31 to 35, one per parameter shape.
     */
    public final void send(String a) {
        Packet packet = createMessage((byte) 31);
        try {
            packet.output.writeUTF(a);
        } catch (IOException e) {
        }
        send(packet);
    }

    public final void send(int a) {
        sendInts(32, new int[] { a });
    }

    public final void send(String a, String b) {
        Packet packet = createMessage((byte) 33);
        try {
            packet.output.writeUTF(a);
            packet.output.writeUTF(b);
        } catch (IOException e) {
        }
        send(packet);
    }

    public final void send(int a, int b, int c) {
        sendInts(34, new int[] { a, b, c });
    }

    public final void send(ObjectList a, ObjectList b, int c) {
        sendInts(35, new int[] { a == null ? 0 : a.size(), b == null ? 0 : b.size(), c });
    }

    public final void submit(int a, int b) {
        sendInts(36, new int[] { a, b });
    }

    public final void requestIndex(int a) {
        sendInts(37, new int[] { a });
    }

    public final void sendPost(int a) {
        sendInts(38, new int[] { a });
    }

    public final void sendChat(String a) {
        Packet packet = createMessage((byte) 39);
        try {
            packet.output.writeUTF(a);
        } catch (IOException e) {
        }
        send(packet);
    }

    /**
     * The sendCommand overloads are not numbered in sequence: (int, int) uses 40, (String) uses 59
     * and (int, String) uses 58.
     */
    public final void sendCommand(int a, int b) {
        sendInts(40, new int[] { a, b });
    }

    public final void sendCommand(String a) {
        Packet packet = createMessage((byte) 59);
        try {
            packet.output.writeUTF(a);
        } catch (IOException e) {
        }
        send(packet);
    }

    public final void sendCommand(int a, String b) {
        Packet packet = createMessage((byte) 58);
        try {
            packet.output.writeInt(a);
            packet.output.writeUTF(b);
        } catch (IOException e) {
        }
        send(packet);
    }

    public final void setValue(int a, int b) {
        sendInts(41, new int[] { a, b });
    }

    public final void clearValue(int a) {
        sendInts(42, new int[] { a });
    }

    public final void setValues(int a, int b, int c) {
        sendInts(43, new int[] { a, b, c });
    }

    public final void useItem(int a) {
        sendInts(44, new int[] { a });
    }

    /**
     * Writes a short, not an int.
     */
    public final void takeOffItem(short a) {
        Packet packet = createMessage((byte) 45);
        try {
            packet.output.writeShort(a);
        } catch (IOException e) {
        }
        send(packet);
    }

    public final void moveItem(int a, int b) {
        sendInts(46, new int[] { a, b });
    }

    public final void invitePlayer(String a) {
        Packet packet = createMessage((byte) 47);
        try {
            packet.output.writeUTF(a);
        } catch (IOException e) {
        }
        send(packet);
    }

    public final void changeZone(int a, int b) {
        sendInts(48, new int[] { a, b });
    }

    public final void unequipItem(int a) {
        sendInts(49, new int[] { a });
    }

    /**
     * Sends the item's index, or -1 when it is null, followed by the number of materials.
     */
    public final void upgradeItem(GroundItem a, GroundItem[] b) {
        sendInts(50, new int[] { a == null ? -1 : a.index, b == null ? 0 : b.length });
    }

    /**
     * Has the same body as upgradeItem with a boolean added at the end, under type 51.
     */
    public final void requestUpgrade(GroundItem a, GroundItem[] b, boolean c) {
        Packet packet = createMessage((byte) 51);
        try {
            packet.output.writeInt(a == null ? -1 : a.index);
            packet.output.writeInt(b == null ? 0 : b.length);
            packet.output.writeBoolean(c);
        } catch (IOException e) {
        }
        send(packet);
    }

    public final void buyItem(int a, int b, int c) {
        sendInts(52, new int[] { a, b, c });
    }

    public final void requestMenu(int a, int b) {
        sendInts(53, new int[] { a, b });
    }

    public final void attack(ObjectList a, ObjectList b, int c) {
        sendInts(54, new int[] { a == null ? 0 : a.size(), b == null ? 0 : b.size(), c });
    }

    public final void pickItem(int a) {
        sendInts(55, new int[] { a });
    }

    public final void sendChannel(int a, int b) {
        sendInts(56, new int[] { a, b });
    }

    /**
     * GameScene.openPanel passes its three arguments here unchanged.
     */
    public final void openPanel(int a, int b, int c) {
        sendInts(60, new int[] { a, b, c });
    }

    public final void sendTurn(int a) {
        sendInts(61, new int[] { a });
    }

    /**
     * Type 62 is the last per-method number below 63. Types 63 and 64 belong to connect and
     * disconnect.
     */
    public final void assignSlot(int a, int b, int c) {
        sendInts(62, new int[] { a, b, c });
    }
}
