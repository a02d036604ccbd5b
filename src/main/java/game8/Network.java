package game8;

import java.io.IOException;

/**
 * A stand-in for the game's request builder, written from its callers: each request the screens
 * and tasks make is written into a Packet and sent through the session (Audio2). The real message
 * numbers and layouts are not in the source; here each request has a type number of its own
 * and its body holds the int and String arguments in order (lists by their size).
 */
public final class Network {
    private static Network instance;
    public Audio2 connection;

    private Network() {
        this.connection = Audio2.getInstance();
    }

    public static Network getInstance() {
        if (instance == null) {
            instance = new Network();
        }
        return instance;
    }

    public static Packet createMessage(byte type) {
        return new Packet(type);
    }

    private void send(Packet packet) {
        this.connection.send(packet);
    }

    public final void disconnect() {
        this.connection.disconnect();
    }

    public final void connect() {
        this.connection.connect(GameMidlet.ipsv, GameMidlet.port);
    }

    public final void update() {
        Packet packet = createMessage((byte) 2);
        send(packet);
    }

    public final void flush() {
        Packet packet = createMessage((byte) 3);
        send(packet);
    }

    public final void resetSession() {
        Packet packet = createMessage((byte) 4);
        send(packet);
    }

    public final void clearSelection() {
        Packet packet = createMessage((byte) 5);
        send(packet);
    }

    public final void sendSync() {
        Packet packet = createMessage((byte) 6);
        send(packet);
    }

    public final void sendStop() {
        Packet packet = createMessage((byte) 7);
        send(packet);
    }

    public final void refreshBag() {
        Packet packet = createMessage((byte) 8);
        send(packet);
    }

    public final void openZoneList() {
        Packet packet = createMessage((byte) 9);
        send(packet);
    }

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
        Packet packet = createMessage((byte) 13);
        try {
            packet.output.writeInt(a);
            packet.output.writeInt(b);
            packet.output.writeInt(c);
        } catch (IOException e) {
        }
        send(packet);
    }

    public final void sendRemove(int a) {
        Packet packet = createMessage((byte) 14);
        try {
            packet.output.writeInt(a);
        } catch (IOException e) {
        }
        send(packet);
    }

    public final void sendSelection(ObjectList a, ObjectList b, int c) {
        Packet packet = createMessage((byte) 15);
        try {
            packet.output.writeInt(a == null ? 0 : a.size());
            packet.output.writeInt(b == null ? 0 : b.size());
            packet.output.writeInt(c);
        } catch (IOException e) {
        }
        send(packet);
    }

    public final void refreshSelection(ObjectList a, ObjectList b, int c) {
        Packet packet = createMessage((byte) 16);
        try {
            packet.output.writeInt(a == null ? 0 : a.size());
            packet.output.writeInt(b == null ? 0 : b.size());
            packet.output.writeInt(c);
        } catch (IOException e) {
        }
        send(packet);
    }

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
        Packet packet = createMessage((byte) 19);
        try {
            packet.output.writeInt(a);
        } catch (IOException e) {
        }
        send(packet);
    }

    public final void dismiss(int a) {
        Packet packet = createMessage((byte) 20);
        try {
            packet.output.writeInt(a);
        } catch (IOException e) {
        }
        send(packet);
    }

    public final void focus(int a) {
        Packet packet = createMessage((byte) 21);
        try {
            packet.output.writeInt(a);
        } catch (IOException e) {
        }
        send(packet);
    }

    public final void sendSelect(int a) {
        Packet packet = createMessage((byte) 22);
        try {
            packet.output.writeInt(a);
        } catch (IOException e) {
        }
        send(packet);
    }

    public final void sendBonus(int a) {
        Packet packet = createMessage((byte) 23);
        try {
            packet.output.writeInt(a);
        } catch (IOException e) {
        }
        send(packet);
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
        Packet packet = createMessage((byte) 25);
        try {
            packet.output.writeInt(a);
            packet.output.writeInt(b);
            packet.output.writeInt(c);
        } catch (IOException e) {
        }
        send(packet);
    }

    public final void sendType(int a) {
        Packet packet = createMessage((byte) 26);
        try {
            packet.output.writeInt(a);
        } catch (IOException e) {
        }
        send(packet);
    }

    public final void sendIndex(int a) {
        Packet packet = createMessage((byte) 27);
        try {
            packet.output.writeInt(a);
        } catch (IOException e) {
        }
        send(packet);
    }

    public final void sendId(int a) {
        Packet packet = createMessage((byte) 28);
        try {
            packet.output.writeInt(a);
        } catch (IOException e) {
        }
        send(packet);
    }

    public final void sendPosts(int a, Post[] b) {
        Packet packet = createMessage((byte) 29);
        try {
            packet.output.writeInt(a);
            packet.output.writeInt(b == null ? 0 : b.length);
        } catch (IOException e) {
        }
        send(packet);
    }

    public final void cancel(int a) {
        Packet packet = createMessage((byte) 30);
        try {
            packet.output.writeInt(a);
        } catch (IOException e) {
        }
        send(packet);
    }

    public final void send(String a) {
        Packet packet = createMessage((byte) 31);
        try {
            packet.output.writeUTF(a);
        } catch (IOException e) {
        }
        send(packet);
    }

    public final void send(int a) {
        Packet packet = createMessage((byte) 32);
        try {
            packet.output.writeInt(a);
        } catch (IOException e) {
        }
        send(packet);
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
        Packet packet = createMessage((byte) 34);
        try {
            packet.output.writeInt(a);
            packet.output.writeInt(b);
            packet.output.writeInt(c);
        } catch (IOException e) {
        }
        send(packet);
    }

    public final void send(ObjectList a, ObjectList b, int c) {
        Packet packet = createMessage((byte) 35);
        try {
            packet.output.writeInt(a == null ? 0 : a.size());
            packet.output.writeInt(b == null ? 0 : b.size());
            packet.output.writeInt(c);
        } catch (IOException e) {
        }
        send(packet);
    }

    public final void submit(int a, int b) {
        Packet packet = createMessage((byte) 36);
        try {
            packet.output.writeInt(a);
            packet.output.writeInt(b);
        } catch (IOException e) {
        }
        send(packet);
    }

    public final void requestIndex(int a) {
        Packet packet = createMessage((byte) 37);
        try {
            packet.output.writeInt(a);
        } catch (IOException e) {
        }
        send(packet);
    }

    public final void sendPost(int a) {
        Packet packet = createMessage((byte) 38);
        try {
            packet.output.writeInt(a);
        } catch (IOException e) {
        }
        send(packet);
    }

    public final void sendChat(String a) {
        Packet packet = createMessage((byte) 39);
        try {
            packet.output.writeUTF(a);
        } catch (IOException e) {
        }
        send(packet);
    }

    public final void sendCommand(int a, int b) {
        Packet packet = createMessage((byte) 40);
        try {
            packet.output.writeInt(a);
            packet.output.writeInt(b);
        } catch (IOException e) {
        }
        send(packet);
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
        Packet packet = createMessage((byte) 41);
        try {
            packet.output.writeInt(a);
            packet.output.writeInt(b);
        } catch (IOException e) {
        }
        send(packet);
    }

    public final void clearValue(int a) {
        Packet packet = createMessage((byte) 42);
        try {
            packet.output.writeInt(a);
        } catch (IOException e) {
        }
        send(packet);
    }

    public final void setValues(int a, int b, int c) {
        Packet packet = createMessage((byte) 43);
        try {
            packet.output.writeInt(a);
            packet.output.writeInt(b);
            packet.output.writeInt(c);
        } catch (IOException e) {
        }
        send(packet);
    }

    public final void useItem(int a) {
        Packet packet = createMessage((byte) 44);
        try {
            packet.output.writeInt(a);
        } catch (IOException e) {
        }
        send(packet);
    }

    public final void takeOffItem(short a) {
        Packet packet = createMessage((byte) 45);
        try {
            packet.output.writeShort(a);
        } catch (IOException e) {
        }
        send(packet);
    }

    public final void moveItem(int a, int b) {
        Packet packet = createMessage((byte) 46);
        try {
            packet.output.writeInt(a);
            packet.output.writeInt(b);
        } catch (IOException e) {
        }
        send(packet);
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
        Packet packet = createMessage((byte) 48);
        try {
            packet.output.writeInt(a);
            packet.output.writeInt(b);
        } catch (IOException e) {
        }
        send(packet);
    }

    public final void unequipItem(int a) {
        Packet packet = createMessage((byte) 49);
        try {
            packet.output.writeInt(a);
        } catch (IOException e) {
        }
        send(packet);
    }

    public final void upgradeItem(GroundItem a, GroundItem[] b) {
        Packet packet = createMessage((byte) 50);
        try {
            packet.output.writeInt(a == null ? -1 : a.index);
            packet.output.writeInt(b == null ? 0 : b.length);
        } catch (IOException e) {
        }
        send(packet);
    }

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
        Packet packet = createMessage((byte) 52);
        try {
            packet.output.writeInt(a);
            packet.output.writeInt(b);
            packet.output.writeInt(c);
        } catch (IOException e) {
        }
        send(packet);
    }

    public final void requestMenu(int a, int b) {
        Packet packet = createMessage((byte) 53);
        try {
            packet.output.writeInt(a);
            packet.output.writeInt(b);
        } catch (IOException e) {
        }
        send(packet);
    }

    public final void attack(ObjectList a, ObjectList b, int c) {
        Packet packet = createMessage((byte) 54);
        try {
            packet.output.writeInt(a == null ? 0 : a.size());
            packet.output.writeInt(b == null ? 0 : b.size());
            packet.output.writeInt(c);
        } catch (IOException e) {
        }
        send(packet);
    }

    public final void pickItem(int a) {
        Packet packet = createMessage((byte) 55);
        try {
            packet.output.writeInt(a);
        } catch (IOException e) {
        }
        send(packet);
    }

    public final void sendChannel(int a, int b) {
        Packet packet = createMessage((byte) 56);
        try {
            packet.output.writeInt(a);
            packet.output.writeInt(b);
        } catch (IOException e) {
        }
        send(packet);
    }

}
