package game7;

import java.io.DataInputStream;
import java.io.DataOutputStream;

import javax.microedition.io.SocketConnection;

import javax.microedition.io.Connector;

/**
 * The game's session with its server, written from its callers: connect opens the socket on a
 * thread of its own (ConnectTask, watched by DelayedExit), then PacketReader hands each packet
 * read to the listener (the game's screen), which queues it for the EventPump; the pump hands it
 * back through handlePacket to the listener's message handler on the pump's own thread. send
 * queues a packet for the writer. Once the key payload has come (processPayload), every byte both
 * ways is XORed with the running key. Members that no caller shows more of are left at their
 * plainest (empty bodies, default results).
 */
public class GameLoader {
    public EventPump pump;
    public DataOutputStream output;
    private final SyncVector outbox = new SyncVector();
    private byte[] key;
    private int readIndex;
    private int writeIndex;
    private Thread connectThread;
    private Thread readerThread;
    private Thread pumpThread;
    private Thread writerThread;

    /** Opens the session to host:port; the socket is opened on ConnectTask's thread. */
    public void connect(String host, int port) {
        disconnect();
        // the last session's reader, pump and writer end on their own once it is closed; they
        // must be gone before this one starts, as they read its fields
        join(readerThread);
        join(pumpThread);
        join(writerThread);
        GameLoader.host = host;
        GameLoader.port = port;
        if (listener == null) {
            listener = GameScreen2.getInstance();
        }
        key = null;
        outbox.removeAllElements();
        running = true;
        nowMs = true;
        pump = new EventPump(this);
        pumpThread = new Thread(pump);
        pumpThread.start();
        ConnectTask task = new ConnectTask(this);
        connectThread = new Thread(task);
        connectThread.start();
        new Thread(new DelayedExit(task)).start();
    }

    /** Run by ConnectTask: opens the socket, then starts the reader and the writer. */
    void open() {
        try {
            session = (SocketConnection) Connector.open("socket://" + host + ":" + port);
            input = session.openDataInputStream();
            output = session.openDataOutputStream();
            connected = true;
            nowMs = false;
            lastActivity = lastReceiveTime = System.currentTimeMillis();
            readerThread = new Thread(new PacketReader(this));
            readerThread.start();
            writerThread = new Thread(new Runnable() {
                public void run() {
                    writeLoop();
                }
            });
            writerThread.start();
        } catch (Exception e) {
            nowMs = false;
            running = false;
            if (listener != null) {
                listener.stop();
            }
        }
    }

    private static void join(Thread thread) {
        if (thread != null && thread != Thread.currentThread()) {
            try {
                thread.join(1000L);
            } catch (InterruptedException e) {
            }
        }
    }

    public void disconnect() {
        running = false;
        connected = false;
        nowMs = false;
        try {
            if (input != null) {
                input.close();
            }
        } catch (Exception e) {
        }
        try {
            if (output != null) {
                output.close();
            }
        } catch (Exception e) {
        }
        try {
            if (session != null) {
                session.close();
            }
        } catch (Exception e) {
        }
        input = null;
        output = null;
        session = null;
    }

    public void shutdown() {
        outbox.removeAllElements();
        disconnect();
    }

    /** Queues a packet for the writer. */
    public void send(Packet packet) {
        outbox.addElement(packet);
        lastActivity = System.currentTimeMillis();
    }

    public void accept(Packet packet) {
        send(packet);
    }

    /** The login request, as LoginScreen sends it: name, password and hint. */
    public void login(String name, String password, String hint) {
        try {
            Packet packet = new Packet((byte) 118);
            packet.out.writeUTF(name);
            packet.out.writeUTF(password);
            packet.out.writeUTF(hint);
            send(packet);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void writeLoop() {
        try {
            while (running) {
                if (outbox.isEmpty()) {
                    Thread.sleep(10L);
                    continue;
                }
                Packet packet = (Packet) outbox.elementAt(0);
                outbox.removeElementAt(0);
                byte[] data = packet.byteOut == null ? new byte[0] : packet.byteOut.toByteArray();
                output.writeByte(encrypt(packet.type));
                output.writeByte(encrypt(data.length >> 8));
                output.writeByte(encrypt(data.length));
                for (int i = 0; i < data.length; i++) {
                    data[i] = encrypt(data[i]);
                }
                output.write(data);
                output.flush();
            }
        } catch (Exception e) {
        }
    }

    public boolean isEncrypted() {
        return key != null;
    }

    /** The key the server sent: from now on both ways run through it. */
    public void processPayload() {
        key = payload;
        readIndex = 0;
        writeIndex = 0;
    }

    public byte decrypt(byte b) {
        if (key == null || key.length == 0) {
            return b;
        }
        byte plain = (byte) (b ^ key[readIndex]);
        readIndex = (readIndex + 1) % key.length;
        return plain;
    }

    private byte encrypt(int b) {
        if (key == null || key.length == 0) {
            return (byte) b;
        }
        byte coded = (byte) (b ^ key[writeIndex]);
        writeIndex = (writeIndex + 1) % key.length;
        return coded;
    }

    public long getLastReceiveTime() {
        return lastReceiveTime;
    }

    public static boolean hasPackets(GameLoader loader) {
        return loader.pump.pendingQueue.size() > 0;
    }

    /** Hands a packet received to the listener's message handler, on the pump's thread. */
    public static void handlePacket(GameLoader loader, Packet packet) {
        loader.lastActivity = System.currentTimeMillis();
        loader.listener.onPacket(packet);
    }

    /** The thread that is opening the connection, which DelayedExit interrupts. */
    public static Thread threadFor(GameLoader loader) {
        return loader.connectThread;
    }

    public static GameLoader getSession() {
        return getInstance();
    }

    public static void pause(long millis) throws InterruptedException {
        Thread.sleep(millis);
    }

    public Actor active;
    public Audio audio;
    public boolean connected;
    public static int connecting;
    public static String host;
    public DataInputStream input;
    public static MessageBox instance;
    public long lastActivity;
    public long lastReceiveTime;
    public GameScreen2 listener;
    public int offset;
    public byte[] payload;
    public static int port;
    public int position;
    public static boolean running;
    public SocketConnection session;
    public String status;
    public boolean nowMs;

    /** An attack with the skill chosen: request 129, a stand-in number: its kind, then the ids of the others and of the units it hits. */
    public void attack(SyncVector others, SyncVector units, int kind) {
        try {
            Packet packet = new Packet((byte) 129);
            packet.out.writeByte(kind);
            SyncVector[] lists = { others, units };
            for (int l = 0; l < lists.length; l++) {
                packet.out.writeByte(lists[l].size());
                for (int i = 0; i < lists[l].size(); i++) {
                    Object target = lists[l].elementAt(i);
                    packet.out.writeInt(target instanceof Unit ? ((Unit) target).id : ((Actor) target).id);
                }
            }
            send(packet);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** An item bought: its place in the shop (list, slot) and how many: request 134, a stand-in number. */
    public void buyItem(int location, int slot, int count) {
        sendInts(134, new int[] { location, slot, count });
    }

    /** The skill chosen used, as Autopilot and AutoTask send it (sendSkillUse). */
    public void clear() {
        sendSkillUse();
    }

    /** The player's mode, as AutoMover2 sets it (setMode). */
    public void clear(int mode) {
        setMode(mode);
    }

    /** The reset AutoTask asks for at home: request 162, a stand-in number. */
    public void confirm() {
        send(new Packet((byte) 162));
    }

    public static Unit current() {
        return null;
    }

    /** An item of the bag used by the tasks' potions (Unit.removeSlot): useSlot. */
    public void discardSlot(int slot) {
        useSlot(slot);
    }

    /** The server's job 118 (RefreshLoop) asks its item, by number, while the bag has room: request 144, a stand-in number. */
    public void dispatch(int item) {
        sendInts(144, new int[] { item });
    }

    /** The character chosen, by name: request 124, a stand-in number (no file names one). */
    public void dispatch(String name) {
        sendString(124, name);
    }

    /** The action the server's job (MoveTask, message 117) gives, with the bag's slot it found: request 132, a stand-in number. */
    public void dispatch(Object a0, Object a1) {
        try {
            Packet packet = new Packet((byte) 132);
            packet.out.writeInt(((Integer) a0).intValue());
            packet.out.writeInt(((Integer) a1).intValue());
            send(packet);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** The attack, as BotTask sends it. */
    public void dispatch(SyncVector others, SyncVector units, int kind) {
        attack(others, units, kind);
    }

    /** CommandHandler's choice on the character it talks to (its column, a value): request 170, a stand-in number. */
    public void dispatchAction(int column, int value) {
        sendInts(170, new int[] { column, value });
    }

    /** CommandHandler's bag slot given back (its place): request 171, a stand-in number. */
    public void dispatchCancel(int slot) {
        sendInts(171, new int[] { slot });
    }

    /** CommandHandler's purchase at character 4 (list 9, slot 0, three), as StatusTask's and AutoTask's there (buyItem). */
    public void dispatchMove(int location, int slot, int count) {
        buyItem(location, slot, count);
    }

    /** The attack, as BotController and the player's own locked attack send it. */
    public void dispatchSelection(SyncVector others, SyncVector units, int kind) {
        attack(others, units, kind);
    }

    /** The server's job 116 (StatusTask): the bag's place of its return item (35 or 37) and the job's slot: request 143, a stand-in number. */
    public void dispatchTo(int place, int slot) {
        sendInts(143, new int[] { place, slot });
    }

    /** The return item bought, as the server's job 116 (StatusTask) buys it: the item task's purchase (buyItem) of the same list, slot and count. */
    public void emit(int location, int slot, int count) {
        buyItem(location, slot, count);
    }

    /** AutoTask's ten-minute party call, the entry of item 38: request 156, a stand-in number. */
    public void enqueue(int entry) {
        sendInts(156, new int[] { entry });
    }

    /** The end of what was sent before it (the registration's start, a task's batch): request 148, a stand-in number, with no body. */
    public void flush() {
        send(new Packet((byte) 148));
    }

    public static GameLoader getInstance() {
        return Dispatcher.getInstance();
    }

    /** A worn item (its place: location) put in the bag, as the item task asks it: request 138, a stand-in number. */
    public void openContainer(int location) {
        sendInts(138, new int[] { location });
    }

    public void prepare() {
    }

    /** The skill chosen, as Autopilot sends it (selectSkill). */
    public void release(int id) {
        selectSkill(id);
    }

    /** The skill chosen, as AutoTask sends it (selectSkill). */
    public void removeAt(int id) {
        selectSkill(id);
    }

    /** A party member chosen (by id), as AutoTask chooses the one it revives: request 155, a stand-in number. */
    public void removeId(int id) {
        sendInts(155, new int[] { id });
    }

    public void removePosts(Object a0) {
    }

    /** An image the game lacks asked of the server by its id, as ImageCache asks a sprite's (requestResource, kind 1). */
    public void requestImage(int id) {
        requestResource((byte) 1, id);
    }

    /** The player's bag asked for again, by the player's id: request 136, a stand-in number (messages 100/101 answer). */
    public void requestInventory(int id) {
        sendInts(136, new int[] { id });
    }

    public void requestRefresh() {
    }

    /** Data the game lacks asked of the server: request 125 with its kind and id, as ImageCache sends it (kind 2 an item, 1 a sprite). */
    public void requestResource(byte kind, int id) {
        try {
            Packet packet = new Packet((byte) 125);
            packet.out.writeByte(kind);
            packet.out.writeShort(id);
            send(packet);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** A page of the menu opened asked for, as the item task asks it (then waits for message 123): request 137, a stand-in number. */
    public void requestZone(int page) {
        sendInts(137, new int[] { page });
    }

    /** The skill the next use or attack is made with: request 127, a stand-in number, with its id. */
    public void selectSkill(int id) {
        try {
            Packet packet = new Packet((byte) 127);
            packet.out.writeShort(id);
            send(packet);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** The skill chosen, as BotTask sends it (selectSkill). */
    public void selectTarget(int id) {
        selectSkill(id);
    }

    /** An item of the bag sold: its place in the bag and how many: request 135, a stand-in number. */
    public void sellItem(int slot, int count) {
        sendInts(135, new int[] { slot, count });
    }

    /** The zone (channel) chosen, with -1, as the server's job 115 (TargetWatcher) goes through them: request 147, a stand-in number. */
    public void send(int zone, int value) {
        sendInts(147, new int[] { zone, value });
    }

    /** A text command of its own type, as Autopilot sends a listed name or its level (sendShortText). */
    public void send(short type, String text) {
        sendShortText(type, text);
    }

    /** The attack, as Autopilot and AutoMover2 send it. */
    public void send(SyncVector others, SyncVector units, int kind) {
        attack(others, units, kind);
    }

    /** The sign-in again, as the reconnect sends it (login). */
    public void send(String name, String password, String hint) {
        login(name, password, hint);
    }

    public void sendAccount(Object a0, Object a1, Object a2) {
    }

    public void sendAmount(Object a0, Object a1) {
    }

    /** The move Autopilot sends at its stage (0, 1, 0), as the world's menu sends its moves (sendMove). */
    public void sendAt(int a, int b, int c) {
        sendMove(a, b, c);
    }

    /** A line of text to the server, as BotController and AutoAction send theirs (sendMessage). */
    public void sendCommand(String text) {
        sendMessage(text);
    }

    public void sendConfirm(Object a0) {
    }

    public void sendIndex(Object a0) {
    }

    public void sendJoinAt(Object a0) {
    }

    /** The player leaves the map through one of its regions: request 131, a stand-in number. */
    public void sendLeave() {
        send(new Packet((byte) 131));
    }

    public void sendLetter(Object a0) {
    }

    /** A line of text AutoTask sends to the server: request 158, a stand-in number. */
    public void sendMessage(String text) {
        sendString(158, text);
    }

    /** A move chosen on the world's menu: the player's mode, the row chosen and a value: request 146, a stand-in number. */
    public void sendMove(int mode, int row, int value) {
        sendInts(146, new int[] { mode, row, value });
    }

    /** A player invited, by name, as ActionHandler invites those in sight: request 168, a stand-in number. */
    public void sendName(String name) {
        sendString(168, name);
    }

    /** The player's place, each time it moves: request 172, a stand-in number (no file names one). */
    public void sendPosition(int x, int y) {
        try {
            Packet packet = new Packet((byte) 172);
            packet.out.writeShort(x);
            packet.out.writeShort(y);
            send(packet);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void sendPosts(Object a0) {
    }

    public void sendRequest(Object a0) {
    }

    /** The sign-in request the menu sends: name, password and hint, as login. */
    public void sendRequest(String name, String password, String hint) {
        login(name, password, hint);
    }

    /** A text command: its type, then the text: request 145, a stand-in number. */
    public void sendShortText(short type, String text) {
        try {
            Packet packet = new Packet((byte) 145);
            packet.out.writeShort(type);
            packet.out.writeUTF(text);
            send(packet);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** The skill chosen used: request 128, a stand-in number. */
    public void sendSkillUse() {
        send(new Packet((byte) 128));
    }

    /** A line of text of the given type, on a channel. */
    public void sendText(short type, String text, int channel) {
        Packet packet = new Packet((byte) type);
        try {
            packet.out.writeUTF(text);
            packet.out.writeInt(channel);
        } catch (Exception e) {
            e.printStackTrace();
        }
        send(packet);
    }

    /** The player's stance (the fight mode the item task sets): request 139, a stand-in number. */
    public void setStance(int mode) {
        sendInts(139, new int[] { mode });
    }

    public void show() {
    }

    /** The skill chosen used, as BotTask sends it (sendSkillUse). */
    public void stopAll() {
        sendSkillUse();
    }

    /** An item taken from storage into the bag, by its place in storage: request 140, a stand-in number. */
    public void takeFromStorage(int slot) {
        sendInts(140, new int[] { slot });
    }

    /** A step of the server's tick job (120): the end of its batch, the flush. */
    public void tick() {
        flush();
    }

    /** The skill chosen, as BotController sends it (selectSkill). */
    public void triggerEffect(int id) {
        selectSkill(id);
    }

    /** The dead party member chosen, as BotController chooses it (removeId). */
    public void triggerId(int id) {
        removeId(id);
    }

    /** The skill chosen used, as BotController sends it (sendSkillUse). */
    public void triggerReset() {
        sendSkillUse();
    }

    /** A dropped item picked up, by its type, as BotController picks up those near: request 163, a stand-in number. */
    public void triggerType(int type) {
        sendInts(163, new int[] { type });
    }

    /** An item upgraded with the materials put beside it: request 141, a stand-in number: its location and slot, then how many materials and each one's slot (-1 for none). */
    public void upgrade(Post item, Post[] materials) {
        try {
            Packet packet = new Packet((byte) 141);
            packet.out.writeInt(item.location);
            packet.out.writeInt(item.slot);
            packet.out.writeByte(materials.length);
            for (int i = 0; i < materials.length; i++) {
                packet.out.writeInt(materials[i] == null ? -1 : materials[i].slot);
            }
            send(packet);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** An item used: a post by its place in the bag, or the place itself (useSlot). */
    public void useItem(Object item) {
        useSlot(item instanceof Post ? ((Post) item).slot : ((Integer) item).intValue());
    }

    /** The travel to a map and zone, then to x, y in it (-1 for anywhere): request 133, a stand-in number. */
    public void travel(int map, int zone, int x, int y) {
        sendInts(133, new int[] { map, zone, x, y });
    }

    /** A request of the given type carrying one text. */
    void sendString(int type, String text) {
        try {
            Packet packet = new Packet((byte) type);
            packet.out.writeUTF(text);
            send(packet);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** A request of the given type carrying the values as ints, in order. */
    void sendInts(int type, int[] values) {
        try {
            Packet packet = new Packet((byte) type);
            for (int i = 0; i < values.length; i++) {
                packet.out.writeInt(values[i]);
            }
            send(packet);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** The item at a place in the player's bag used: request 126, a stand-in number. */
    public void useSlot(int slot) {
        try {
            Packet packet = new Packet((byte) 126);
            packet.out.writeByte(slot);
            send(packet);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** A request as the actors send theirs (a kind's images): queued as any other. */
    public void writeTransaction(Packet packet) {
        send(packet);
    }

    /** The character chosen again, as the reconnect sends it (dispatch). */
    public void route(String name) {
        dispatch(name);
    }

    public void sendAttack(SyncVector others, SyncVector units, int kind) {
        attack(others, units, kind);
    }

    /** The attack, as ActionHandler sends it. */
    public void sendBatch(SyncVector others, SyncVector units, int kind) {
        attack(others, units, kind);
    }

    /** An item of the bag used by its place, as ActionHandler uses its items (useSlot). */
    public void sendEvent(int slot) {
        useSlot(slot);
    }

    public void sendId(Object a0) {
    }

    public void sendLevel(Object a0) {
    }

    public void sendPair(Object a0, Object a1) {
    }

    public void sendRange(Object a0, Object a1, Object a2) {
    }

    /** The zone list asked of the keeper beside the player (unit 13), as ActionHandler asks it before it chooses a zone: request 151, a stand-in number (answered by message 99). */
    public void sendReset() {
        sendInts(151, new int[0]);
    }

    /** A party member revived, by id, as Walker revives one: request 164, a stand-in number. */
    public void sendRevive(int id) {
        sendInts(164, new int[] { id });
    }

    public void sendSelection(Object a0, Object a1) {
    }

    public void sendSelectionFlag(Object a0, Object a1, Object a2) {
    }

    /** A worn item taken off, by its kind, as ActionHandler takes one off: request 165, a stand-in number. */
    public void sendShort(short kind) {
        sendInts(165, new int[] { kind });
    }

    /** The player's mode, as Walker and AutoMover2 set it: request 150, a stand-in number. */
    public void setMode(int mode) {
        sendInts(150, new int[] { mode });
    }

    public void useSkill() {
        sendSkillUse();
    }

    /** The move StatusTimer sends at its stage (0, 1, 0), as Autopilot sends the same (sendMove). */
    public void sendCommand(int a, int b, int c) {
        sendMove(a, b, c);
    }

    public void sendAt(Object a0, Object a1) {
    }

    /** ActionHandler's zone chosen beside unit 13: the zone and -1, as job 115 (TargetWatcher) chooses it there (send). */
    public void sendIndex(int zone, int value) {
        send(zone, value);
    }
}
