package game6;

import java.io.IOException;

/**
 * Written from its callers in this package, with the members they use: the game's one request
 * writer. Each request the screens and the automatic play make is written into a Packet and sent
 * through the session (Connection2). The real message numbers and layouts are not in the source;
 * here each request has a type number of its own (a stand-in) and its body holds the arguments in
 * order (a list of units as its size and their ids), but for request, whose number its callers give.
 */
public class Network {
    public int codec;
    public int connected;
    public Connection2 connection;
    public static Network instance;
    public int lastActivity;
    public String playerName;
    public Connection2 sender;
    public Connection2 session;
    public Network() {
        connection = sender = session = Connection2.getInstance();
    }

    /** A request whose body is the ints given, in order. */
    private void sendInts(int type, int[] values) {
        Packet packet = createMessage((byte) type);
        try {
            for (int i = 0; i < values.length; i++) {
                packet.output.writeInt(values[i]);
            }
        } catch (IOException e) {
        }
        connection.send(packet);
    }

    /** A request whose body is a number and a text, or the text alone (number null). */
    private void sendText(int type, Integer number, String text) {
        Packet packet = createMessage((byte) type);
        try {
            if (number != null) {
                packet.output.writeInt(number.intValue());
            }
            packet.output.writeUTF(text);
        } catch (IOException e) {
        }
        connection.send(packet);
    }

    /** A request whose body is two lists of units (each its size and their ids) and a kind. */
    private void sendUnits(int type, SyncVector first, SyncVector second, int kind) {
        Packet packet = createMessage((byte) type);
        try {
            writeUnits(packet, first);
            writeUnits(packet, second);
            packet.output.writeInt(kind);
        } catch (IOException e) {
        }
        connection.send(packet);
    }

    private static void writeUnits(Packet packet, SyncVector units) throws IOException {
        packet.output.writeInt(units.size());
        for (int i = 0; i < units.size(); i++) {
            packet.output.writeInt(((Unit) units.elementAt(i)).id);
        }
    }

    /** A request whose body is each message's rank and anchor. */
    private void sendMessages(int type, Message3[] messages) {
        Packet packet = createMessage((byte) type);
        writeMessages(packet, messages);
        connection.send(packet);
    }

    private static void writeMessages(Packet packet, Message3[] messages) {
        try {
            packet.output.writeInt(messages.length);
            for (int i = 0; i < messages.length; i++) {
                packet.output.writeInt(messages[i] == null ? 0 : messages[i].rank);
                packet.output.writeInt(messages[i] == null ? 0 : messages[i].anchor);
            }
        } catch (IOException e) {
        }
    }

    public void activate(int a0) {
        sendInts(2, new int[] { a0 });
    }

    public void cancel(int a0) {
        sendInts(3, new int[] { a0 });
    }

    /** The login with an account and its password (the saved one, or none), as login. */
    public void connect(String a0, String a1, String a2) {
        login(a0, a1, a2);
    }

    public void connect(String a0, int a1) {
        connection.connect(a0, a1);
    }

    public void connectTo(String a0) {
        sendText(4, null, a0);
    }

    public static Packet createMessage(byte a0) {
        return new Packet(a0);
    }

    public static Packet createPacket(byte a0) {
        return new Packet(a0);
    }

    public static Packet createSubMessage(byte a0) {
        return new Packet(a0);
    }

    public void disconnect() {
        connection.disconnect();
    }

    public void dropPlayer(int a0) {
        sendInts(5, new int[] { a0 });
    }

    /** The character chosen again (the reconnect), as the character choice sends it. */
    public void enterLevel(String a0) {
        connectTo(a0);
    }

    public void flush() {
        sendInts(7, new int[0]);
    }

    public static Network getInstance() {
        if (instance == null) {
            instance = new Network();
        }
        return instance;
    }

    /** The world, whose trade steps the automatic play's route takes. */
    public static World instance() {
        return World.getInstance();
    }

    /** The sign-in: the account, its password and a third text, in order (the session keeps the first two). */
    public void login(String a0, String a1, String a2) {
        Connection2.accountName = a0;
        Connection2.accountPassword = a1;
        Packet packet = createMessage((byte) 63);
        try {
            packet.output.writeUTF(a0);
            packet.output.writeUTF(a1);
            packet.output.writeUTF(a2);
        } catch (IOException e) {
        }
        connection.send(packet);
    }

    public static Packet newPacket(byte a0) {
        return new Packet(a0);
    }

    public void openSession() {
        sendInts(8, new int[0]);
    }

    /** A resource request of the type its caller gives, for the resource numbered a1. */
    public int request(byte a0, short a1) {
        Packet packet = createMessage(a0);
        try {
            packet.output.writeShort(a1);
        } catch (IOException e) {
        }
        connection.send(packet);
        return 0;
    }

    public void requestImage(int a0) {
        sendInts(9, new int[] { a0 });
    }

    public void requestRefresh() {
        sendInts(10, new int[0]);
    }

    public void send(String a0) {
        sendText(11, null, a0);
    }

    public void send(SyncVector a0, SyncVector a1, int a2) {
        sendUnits(12, a0, a1, a2);
    }

    public void send(int a0) {
        sendInts(13, new int[] { a0 });
    }

    public void sendAction(int a0, int a1, int a2) {
        sendInts(14, new int[] { a0, a1, a2 });
    }

    public int sendAttack(SyncVector a0, SyncVector a1, int a2) {
        sendUnits(15, a0, a1, a2);
        return 0;
    }

    public void sendBatch(SyncVector a0, SyncVector a1, int a2) {
        sendUnits(16, a0, a1, a2);
    }

    public void sendCancel(int a0) {
        sendInts(17, new int[] { a0 });
    }

    /** A line said in the chat. */
    public void sendChat(String a0) {
        sendText(18, null, a0);
    }

    public void sendChoice(int a0) {
        sendInts(19, new int[] { a0 });
    }

    public void sendCommand(String a0) {
        sendText(20, null, a0);
    }

    public void sendCommand(byte a0, int a1) {
        sendInts(21, new int[] { a0, a1 });
    }

    public void sendCommand(int a0) {
        sendInts(22, new int[] { a0 });
    }

    public void sendCommand(int a0, int a1) {
        sendInts(23, new int[] { a0, a1 });
    }

    public void sendCommand(int a0, int a1, int a2) {
        sendInts(24, new int[] { a0, a1, a2 });
    }

    public void sendCommand(short a0, String a1) {
        sendText(25, new Integer(a0), a1);
    }

    public void sendCredentials(String a0, String a1, byte a2) {
        Packet packet = createMessage((byte) 26);
        try {
            packet.output.writeUTF(a0);
            packet.output.writeUTF(a1);
            packet.output.writeByte(a2);
        } catch (IOException e) {
        }
        connection.send(packet);
    }

    public void sendId(int a0) {
        sendInts(27, new int[] { a0 });
    }

    public void sendIndex(int a0) {
        sendInts(28, new int[] { a0 });
    }

    public void sendMessageReplies(Message3[] a0) {
        sendMessages(29, a0);
    }

    public void sendMessages(Message3[] a0) {
        sendMessages(30, a0);
    }

    public void sendName(String a0) {
        sendText(31, null, a0);
    }

    public void sendPair(int a0, int a1) {
        sendInts(32, new int[] { a0, a1 });
    }

    /** The place on the map the player goes to. */
    public void sendPlace(int a0) {
        sendInts(49, new int[] { a0 });
    }

    /** A request of the type given (50-57: the trade's steps, a menu opened) with its two numbers. */
    public void sendStep(int type, int a0, int a1) {
        sendInts(type, new int[] { a0, a1 });
    }

    /** The items offered in a trade and the money: the money, then each entry's rank and anchor. */
    public void sendOffer(int a0, Message3[] a1) {
        Packet packet = createMessage((byte) 58);
        try {
            packet.output.writeInt(a0);
        } catch (IOException e) {
        }
        writeMessages(packet, a1);
        connection.send(packet);
    }

    /** The automatic play goes to map a0, zone a1, at a2, a3 (below 0: any). */
    public void sendTravel(int a0, int a1, int a2, int a3) {
        sendInts(61, new int[] { a0, a1, a2, a3 });
    }

    /** A whisper to the player named. */
    public void sendWhisper(String a0, String a1) {
        Packet packet = createMessage((byte) 62);
        try {
            packet.output.writeUTF(a0);
            packet.output.writeUTF(a1);
        } catch (IOException e) {
        }
        connection.send(packet);
    }

    /** The player's new position. */
    public void sendMove(int a0, int a1) {
        sendInts(59, new int[] { a0, a1 });
    }

    /** The item in the bag slot given is used. */
    public void useSlot(int a0) {
        sendInts(60, new int[] { a0 });
    }

    public void sendRank(int a0) {
        sendInts(33, new int[] { a0 });
    }

    public void sendRequest(int a0, int a1) {
        sendInts(35, new int[] { a0, a1 });
    }

    public void sendSelection(int a0) {
        sendInts(36, new int[] { a0 });
    }

    public void sendShortText(short a0, String a1) {
        sendText(37, new Integer(a0), a1);
    }

    public int sendTarget(byte a0) {
        sendInts(38, new int[] { a0 });
        return 0;
    }

    public void sendTarget(int a0, int a1) {
        sendInts(39, new int[] { a0, a1 });
    }

    public void sendTargetAction(int a0, int a1, int a2) {
        sendInts(40, new int[] { a0, a1, a2 });
    }

    /** A text the user entered (a name, a command). */
    public void sendText(String a0) {
        sendText(41, null, a0);
    }

    public void sendTextRequest(short a0, String a1, int a2) {
        Packet packet = createMessage((byte) 42);
        try {
            packet.output.writeShort(a0);
            packet.output.writeUTF(a1);
            packet.output.writeInt(a2);
        } catch (IOException e) {
        }
        connection.send(packet);
    }

    public int sendUpdate(SyncVector a0, SyncVector a1, int a2) {
        sendUnits(43, a0, a1, a2);
        return 0;
    }

    public void sendUpdate(int a0, int a1, int a2) {
        sendInts(44, new int[] { a0, a1, a2 });
    }

    public int setSkill(short a0) {
        sendInts(45, new int[] { a0 });
        return 0;
    }

    public void shutdown() {
        sendInts(46, new int[0]);
    }

    public void stopAction() {
        sendInts(47, new int[0]);
    }

    public void sync() {
        sendInts(48, new int[0]);
    }
}
