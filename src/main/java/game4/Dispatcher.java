// Written from its callers in this package
package game4;

import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Vector;

/**
 * Builds request packets for the server and hands them to the Session. Each public request method
 * opens a DataPacket with a type byte of its own, from 20 to 94, writes its arguments into the
 * packet's output in argument order and passes it to send(DataPacket). Bodies made only of ints go
 * through sendInts, while bodies naming actors, entries or lists go through writeValue, which
 * writes each one by its id. The three static accessors share one instance and re-bind it to
 * Session.getInstance() on every call. Request methods return 0 or nothing whatever happens, so a
 * caller learns nothing about delivery from the result.
 */
public class Dispatcher {
    /** The game's one request writer: each request below is a packet of its own stand-in type. */
    private static Dispatcher shared;
    /**
     * The Session that packets go to. Each accessor overwrites it, and send fills it only while it
     * is still null, as on an instance made with new Dispatcher().
     */
    public Session connection;
    /**
     * Points back at this same instance once any accessor has run.
     */
    public Dispatcher sender;
    /**
     * Requests with no arguments, like this one, carry the type byte and no body, so the server
     * tells them apart by type alone.
     */
    public int abort() {
        DataPacket p = new DataPacket((byte) 20);
        send(p);
        return 0;
    }
    /**
     * writeUTF puts a two-byte length before the modified UTF-8 bytes. A string whose encoding
     * passes 65535 bytes makes it throw; the catch below swallows that, and the packet still goes
     * out with no text written.
     */
    public int announce(String p0) {
        DataPacket p = new DataPacket((byte) 21);
        try {
            p.output.writeUTF(p0);
        } catch (IOException e) {
        }
        send(p);
        return 0;
    }
    public int applyEffect(int p0) {
        sendInts(22, new int[] { p0 });
        return 0;
    }
    public int cancel() {
        DataPacket p = new DataPacket((byte) 23);
        send(p);
        return 0;
    }
    public int cancel(int p0) {
        sendInts(24, new int[] { p0 });
        return 0;
    }
    public int castSelf() {
        DataPacket p = new DataPacket((byte) 25);
        send(p);
        return 0;
    }
    /**
     * Shares its body layout with dispatch, refresh, sendList and sendLists, which differ only in
     * type byte. For example, two null lists and p2 = 3 give int -1, int -1, int 3: twelve bytes.
     */
    public int castSkill(SyncVector p0, SyncVector p1, int p2) {
        DataPacket p = new DataPacket((byte) 26);
        try {
            writeValue(p.output, p0);
            writeValue(p.output, p1);
            p.output.writeInt(p2);
        } catch (IOException e) {
        }
        send(p);
        return 0;
    }
    public void clearAll() {
        DataPacket p = new DataPacket((byte) 27);
        send(p);
    }
    public void clearSlot(int p0) {
        sendInts(28, new int[] { p0 });
    }
    public int commit() {
        DataPacket p = new DataPacket((byte) 29);
        send(p);
        return 0;
    }
    /**
     * Synchronized so that two threads cannot build two instances. Every call, not only the first,
     * resets connection and sender.
     */
    public static synchronized Dispatcher create() {
        if (shared == null) {
            shared = new Dispatcher();
        }
        shared.connection = Session.getInstance();
        shared.sender = shared;
        return shared;
    }
    public int dismiss(int p0) {
        sendInts(30, new int[] { p0 });
        return 0;
    }
    public int dispatch() {
        DataPacket p = new DataPacket((byte) 31);
        send(p);
        return 0;
    }
    public int dispatch(SyncVector p0, SyncVector p1, int p2) {
        DataPacket p = new DataPacket((byte) 32);
        try {
            writeValue(p.output, p0);
            writeValue(p.output, p1);
            p.output.writeInt(p2);
        } catch (IOException e) {
        }
        send(p);
        return 0;
    }
    public int dispatch(int p0) {
        sendInts(33, new int[] { p0 });
        return 0;
    }
    public int emit(int p0, int p1, int p2) {
        sendInts(34, new int[] { p0, p1, p2 });
        return 0;
    }
    public int flush() {
        DataPacket p = new DataPacket((byte) 35);
        send(p);
        return 0;
    }
    /**
     * Same body as create, so all three accessors hand back one shared object.
     */
    public static synchronized Dispatcher getInstance() {
        if (shared == null) {
            shared = new Dispatcher();
        }
        shared.connection = Session.getInstance();
        shared.sender = shared;
        return shared;
    }
    public static synchronized Dispatcher getSender() {
        if (shared == null) {
            shared = new Dispatcher();
        }
        shared.connection = Session.getInstance();
        shared.sender = shared;
        return shared;
    }
    public int halt() {
        DataPacket p = new DataPacket((byte) 36);
        send(p);
        return 0;
    }
    public int log(String p0) {
        DataPacket p = new DataPacket((byte) 37);
        try {
            p.output.writeUTF(p0);
        } catch (IOException e) {
        }
        send(p);
        return 0;
    }
    public int notifyEntry(int p0, int p1) {
        sendInts(38, new int[] { p0, p1 });
        return 0;
    }
    /**
     * Returns a packet that is not sent; the caller writes its body and must pass it to send
     * itself.
     */
    public static DataPacket packet(byte p0) {
        return new DataPacket(p0);
    }
    public int post(int p0, int p1, int p2) {
        sendInts(39, new int[] { p0, p1, p2 });
        return 0;
    }
    public int refresh(SyncVector p0, SyncVector p1, int p2) {
        DataPacket p = new DataPacket((byte) 40);
        try {
            writeValue(p.output, p0);
            writeValue(p.output, p1);
            p.output.writeInt(p2);
        } catch (IOException e) {
        }
        send(p);
        return 0;
    }
    public void remove(int p0) {
        sendInts(41, new int[] { p0 });
    }
    public int removeDepth(int p0) {
        sendInts(42, new int[] { p0 });
        return 0;
    }
    public int removeLevel(int p0) {
        sendInts(43, new int[] { p0 });
        return 0;
    }
    /**
     * The body is one byte then one short, three bytes in all; for example, p0 = 2 and p1 = 300
     * give 02 01 2C.
     */
    public int requestData(byte p0, short p1) {
        DataPacket p = new DataPacket((byte) 44);
        try {
            p.output.writeByte(p0);
            p.output.writeShort(p1);
        } catch (IOException e) {
        }
        send(p);
        return 0;
    }
    public int requestSync() {
        DataPacket p = new DataPacket((byte) 45);
        send(p);
        return 0;
    }
    public int route(int p0, int p1) {
        sendInts(46, new int[] { p0, p1 });
        return 0;
    }
    public int select(int p0) {
        sendInts(47, new int[] { p0 });
        return 0;
    }
    public int selectSkill(int p0) {
        sendInts(48, new int[] { p0 });
        return 0;
    }
    public int selectTarget(int p0) {
        sendInts(49, new int[] { p0 });
        return 0;
    }
    /** Writes a request whose body is only numbers, each an int, in order. */
    void sendInts(int type, int[] values) {
        DataPacket p = new DataPacket((byte) type);
        try {
            for (int i = 0; i < values.length; i++) {
                p.output.writeInt(values[i]);
            }
        } catch (IOException e) {
        }
        // Runs even after an IOException, so a packet cut short mid-body is still sent.
        send(p);
    }

    /** Queues a request on the session (nothing is sent while no session is open). */
    public void send(DataPacket p0) {
        if (this.connection == null) {
            this.connection = Session.getInstance();
        }
        this.connection.send(p0);
    }

    /** Writes what a request names: a number as an int, a name as text, an actor, entry or list by its ids. */
    static void writeValue(DataOutputStream out, Object value) throws IOException {
        // A null is written as the int -1, four bytes wide, while a list's count below is a
        // two-byte short, so the field's width depends on which case applies.
        if (value == null) {
            out.writeInt(-1);
        } else if (value instanceof Actor2) {
            out.writeInt(((Actor2) value).actorId);
        } else if (value instanceof Actor) {
            out.writeShort(((Actor) value).code);
        } else if (value instanceof PostEntry) {
            out.writeInt(((PostEntry) value).index);
        } else if (value instanceof Vector) {
            Vector list = (Vector) value;
            // writeShort keeps the low 16 bits, so counts up to 65535 come through exact and
            // larger ones wrap: 70000 becomes 4464.
            out.writeShort(list.size());
            for (int i = 0; i < list.size(); i++) {
                writeValue(out, list.elementAt(i));
            }
        } else if (value instanceof Object[]) {
            Object[] list = (Object[]) value;
            out.writeShort(list.length);
            for (int i = 0; i < list.length; i++) {
                writeValue(out, list[i]);
            }
        } else {
            // Any other object, a boxed Integer included, is written as its toString() text, so
            // Integer 7 becomes 00 01 followed by the one character '7'.
            out.writeUTF(value.toString());
        }
    }
    /**
     * Chosen over send(DataPacket) by argument type at compile time; sends type 50 with one
     * length-prefixed string.
     */
    public int send(String p0) {
        DataPacket p = new DataPacket((byte) 50);
        try {
            p.output.writeUTF(p0);
        } catch (IOException e) {
        }
        send(p);
        return 0;
    }
    /**
     * The two strings follow each other in argument order, each with its own two-byte length.
     */
    public int send(String p0, String p1) {
        DataPacket p = new DataPacket((byte) 51);
        try {
            p.output.writeUTF(p0);
            p.output.writeUTF(p1);
        } catch (IOException e) {
        }
        send(p);
        return 0;
    }
    public int sendAction(int p0, int p1) {
        sendInts(52, new int[] { p0, p1 });
        return 0;
    }
    /**
     * The int comes first, then the array's short count and each entry's int index, or -1 for a
     * null entry.
     */
    public int sendBatch(int p0, PostEntry[] p1) {
        DataPacket p = new DataPacket((byte) 53);
        try {
            p.output.writeInt(p0);
            writeValue(p.output, p1);
        } catch (IOException e) {
        }
        send(p);
        return 0;
    }
    public int sendCancel(int p0) {
        sendInts(54, new int[] { p0 });
        return 0;
    }
    public int sendChat(String p0) {
        DataPacket p = new DataPacket((byte) 55);
        try {
            p.output.writeUTF(p0);
        } catch (IOException e) {
        }
        send(p);
        return 0;
    }
    public int sendEnd() {
        DataPacket p = new DataPacket((byte) 56);
        send(p);
        return 0;
    }
    /**
     * Writes the entry's index as an int, or -1 for null, so the body matches sendEntry(int) below
     * in shape; only the type byte, 57 or 58, tells them apart.
     */
    public int sendEntry(PostEntry p0) {
        DataPacket p = new DataPacket((byte) 57);
        try {
            writeValue(p.output, p0);
        } catch (IOException e) {
        }
        send(p);
        return 0;
    }
    public int sendEntry(int p0) {
        sendInts(58, new int[] { p0 });
        return 0;
    }
    public int sendFocus(int p0) {
        sendInts(59, new int[] { p0 });
        return 0;
    }
    public int sendId(int p0) {
        sendInts(60, new int[] { p0 });
        return 0;
    }
    /**
     * writeByte keeps only the low eight bits of p0. With the int, the body is five bytes, the
     * same shape setFlag uses under type 85.
     */
    public int sendItem(byte p0, int p1) {
        DataPacket p = new DataPacket((byte) 61);
        try {
            p.output.writeByte(p0);
            p.output.writeInt(p1);
        } catch (IOException e) {
        }
        send(p);
        return 0;
    }
    public int sendLabel(int p0) {
        sendInts(62, new int[] { p0 });
        return 0;
    }
    public int sendList(SyncVector p0, SyncVector p1, int p2) {
        DataPacket p = new DataPacket((byte) 63);
        try {
            writeValue(p.output, p0);
            writeValue(p.output, p1);
            p.output.writeInt(p2);
        } catch (IOException e) {
        }
        send(p);
        return 0;
    }
    public int sendLists(SyncVector p0, SyncVector p1, int p2) {
        DataPacket p = new DataPacket((byte) 64);
        try {
            writeValue(p.output, p0);
            writeValue(p.output, p1);
            p.output.writeInt(p2);
        } catch (IOException e) {
        }
        send(p);
        return 0;
    }
    public void sendMove(int p0, int p1, int p2) {
        sendInts(65, new int[] { p0, p1, p2 });
    }
    public int sendName(String p0) {
        DataPacket p = new DataPacket((byte) 66);
        try {
            p.output.writeUTF(p0);
        } catch (IOException e) {
        }
        send(p);
        return 0;
    }
    public int sendPair(int p0, int p1) {
        sendInts(67, new int[] { p0, p1 });
        return 0;
    }
    public int sendRange(int p0, int p1) {
        sendInts(68, new int[] { p0, p1 });
        return 0;
    }
    public int sendRefresh() {
        DataPacket p = new DataPacket((byte) 69);
        send(p);
        return 0;
    }
    public int sendRelease(int p0) {
        sendInts(70, new int[] { p0 });
        return 0;
    }
    /**
     * The boolean is one byte, 1 or 0; the int overload below uses type 72 and four bytes.
     */
    public void sendRemove(boolean p0) {
        DataPacket p = new DataPacket((byte) 71);
        try {
            p.output.writeBoolean(p0);
        } catch (IOException e) {
        }
        send(p);
    }
    public int sendRemove(int p0) {
        sendInts(72, new int[] { p0 });
        return 0;
    }
    public void sendSelection(int p0) {
        sendInts(73, new int[] { p0 });
    }
    public int sendShort(short p0) {
        DataPacket p = new DataPacket((byte) 74);
        try {
            p.output.writeShort(p0);
        } catch (IOException e) {
        }
        send(p);
        return 0;
    }
    public int sendStop(int p0) {
        sendInts(75, new int[] { p0 });
        return 0;
    }
    public int sendTarget(int p0) {
        sendInts(76, new int[] { p0 });
        return 0;
    }
    public int sendText(String p0) {
        DataPacket p = new DataPacket((byte) 77);
        try {
            p.output.writeUTF(p0);
        } catch (IOException e) {
        }
        send(p);
        return 0;
    }
    public int sendTriple(int p0, int p1, int p2) {
        sendInts(78, new int[] { p0, p1, p2 });
        return 0;
    }
    /**
     * The four sendUnits overloads take types 79 to 82. They differ only in whether the leading
     * field is an entry index or a plain int, and whether a trailing boolean byte follows.
     */
    public int sendUnits(PostEntry p0, PostEntry[] p1) {
        DataPacket p = new DataPacket((byte) 79);
        try {
            writeValue(p.output, p0);
            writeValue(p.output, p1);
        } catch (IOException e) {
        }
        send(p);
        return 0;
    }
    public int sendUnits(PostEntry p0, PostEntry[] p1, boolean p2) {
        DataPacket p = new DataPacket((byte) 80);
        try {
            writeValue(p.output, p0);
            writeValue(p.output, p1);
            p.output.writeBoolean(p2);
        } catch (IOException e) {
        }
        send(p);
        return 0;
    }
    public int sendUnits(int p0, PostEntry[] p1) {
        DataPacket p = new DataPacket((byte) 81);
        try {
            p.output.writeInt(p0);
            writeValue(p.output, p1);
        } catch (IOException e) {
        }
        send(p);
        return 0;
    }
    public int sendUnits(int p0, PostEntry[] p1, boolean p2) {
        DataPacket p = new DataPacket((byte) 82);
        try {
            p.output.writeInt(p0);
            writeValue(p.output, p1);
            p.output.writeBoolean(p2);
        } catch (IOException e) {
        }
        send(p);
        return 0;
    }
    public void sendUpgrade(PostEntry p0, PostEntry[] p1) {
        DataPacket p = new DataPacket((byte) 83);
        try {
            writeValue(p.output, p0);
            writeValue(p.output, p1);
        } catch (IOException e) {
        }
        send(p);
    }
    public int setDepth(int p0) {
        sendInts(84, new int[] { p0 });
        return 0;
    }
    public void setFlag(byte p0, int p1) {
        DataPacket p = new DataPacket((byte) 85);
        try {
            p.output.writeByte(p0);
            p.output.writeInt(p1);
        } catch (IOException e) {
        }
        send(p);
    }
    public int setIndex(int p0) {
        sendInts(86, new int[] { p0 });
        return 0;
    }
    public int setMode(int p0) {
        sendInts(87, new int[] { p0 });
        return 0;
    }
    public void setTarget(int p0) {
        sendInts(88, new int[] { p0 });
    }
    public void setValues(int p0, int p1, int p2) {
        sendInts(89, new int[] { p0, p1, p2 });
    }
    public int showEffect(int p0) {
        sendInts(90, new int[] { p0 });
        return 0;
    }
    public int spawn(int p0) {
        sendInts(91, new int[] { p0 });
        return 0;
    }
    public int start(String p0) {
        DataPacket p = new DataPacket((byte) 92);
        try {
            p.output.writeUTF(p0);
        } catch (IOException e) {
        }
        send(p);
        return 0;
    }
    /**
     * Builds and sends the bodiless type 93 packet in one step, the same as the other bodiless
     * requests.
     */
    public int stopAll() {
        send(new DataPacket((byte) 93));
        return 0;
    }
    /**
     * The body is two ints, p0 then p1: eight bytes.
     */
    public int updateSlot(int p0, int p1) {
        sendInts(94, new int[] { p0, p1 });
        return 0;
    }
}
