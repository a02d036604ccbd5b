package app.game;

/**
 * Written from its callers: the members they use.
 */
public class Network {
    public Session connection;
    public Ticker outbox;
    private static Network instance;

    // The requests go out through the game's session.
    public Network() {
        connection = Session.getInstance();
    }

    // A request: the server's numbers for them are not in the game's code, so each has a number
    // of its own (100 on), its body the arguments in their order, the texts first.
    private void request(int type, String[] texts, int[] values) {
        DataMessage message = new DataMessage((byte) type);
        try {
            for (int i = 0; texts != null && i < texts.length; i++) {
                message.output.writeUTF(texts[i]);
            }
            for (int i = 0; values != null && i < values.length; i++) {
                message.output.writeInt(values[i]);
            }
        } catch (java.io.IOException e) {
            e.printStackTrace();
        }
        connection.send(message);
    }

    public void adjust(int arg0, int arg1) {
    }

    public void attack(SyncVector arg0, SyncVector arg1, int arg2) {
    }

    public void beginAction(int arg0) {
    }

    public void buyItem(int arg0, int arg1, int arg2) {
        request(105, null, new int[] {arg0, arg1, arg2});
    }

    public void cancel() {
    }

    public void castSelf() {
    }

    public void castSkill() {
    }

    public void castSkillOn(SyncVector arg0, SyncVector arg1, int arg2) {
    }

    public void clearSelection() {
    }

    // Its callers have opened the session: the account logs in.
    public void connect(String arg0, String arg1, String arg2) {
        login(arg0, arg1, arg2);
    }

    public static DataMessage create(byte arg0) {
        return new DataMessage(arg0);
    }

    public static DataMessage createMessage(byte arg0) {
        return new DataMessage(arg0);
    }

    public static DataMessage createSubMessage(byte arg0) {
        return new DataMessage(arg0);
    }

    public static Network current() {
        if (instance == null) {
            instance = new Network();
        }
        return instance;
    }

    public void depositItem(int arg0) {
    }

    public void disconnect() {
    }

    public void finish() {
    }

    public void flush() {
    }

    public void flushSends() {
    }

    public void focus(int arg0) {
    }

    public static Network get() {
        if (instance == null) {
            instance = new Network();
        }
        return instance;
    }

    public static Network getInstance() {
        if (instance == null) {
            instance = new Network();
        }
        return instance;
    }

    public void highlight(int arg0) {
    }

    public static Network instance() {
        if (instance == null) {
            instance = new Network();
        }
        return instance;
    }

    public void issueOrder(SyncVector arg0, SyncVector arg1, int arg2) {
    }

    public void join(String arg0) {
        request(103, new String[] {arg0}, null);
    }

    public void login(String arg0, String arg1, String arg2) {
        request(100, new String[] {arg0, arg1, arg2}, null);
    }

    // The player's position, step by step as it walks.
    public int place(int arg0, int arg1) {
        request(104, null, new int[] {arg0, arg1});
        return 0;
    }

    public void poll() {
    }

    public void print(String arg0) {
    }

    public void refreshBag(int arg0) {
    }

    public void removeAt(int arg0) {
    }

    public void removeStories(TimedEntry[] arg0) {
    }

    public void requestImage(int arg0) {
    }

    public void requestList() {
    }

    public void requestZone(int arg0) {
    }

    public void salvage(TimedEntry arg0) {
    }

    public void select(String arg0) {
        request(102, new String[] {arg0}, null);
    }

    public void select(int arg0) {
    }

    public void selectKind(int arg0) {
    }

    public CellGroup selectSkill(int arg0) {
        return null;
    }

    public void sellItem(int arg0, int arg1) {
        request(106, null, new int[] {arg0, arg1});
    }

    public void send(int arg0) {
    }

    public void send(int arg0, int arg1) {
    }

    public void send(int arg0, int arg1, int arg2) {
    }

    // A line of chat.
    public void send(String arg0) {
        request(107, new String[] {arg0}, null);
    }

    public void sendAction(byte arg0, int arg1) {
    }

    public void sendAction(int arg0, int arg1) {
    }

    public void sendBatch(SyncVector arg0, SyncVector arg1, int arg2) {
    }

    public void sendChat(String arg0) {
        send(arg0);
    }

    public void sendCommand(int arg0, int arg1) {
    }

    public void sendCommand(short arg0, String arg1) {
    }

    public void sendCommand(short arg0, String arg1, int arg2) {
    }

    public void sendEntry(int arg0) {
    }

    public void sendId(int arg0) {
    }

    public void sendIndex(int arg0) {
    }

    public void sendKind(int arg0) {
    }

    public void sendLeave() {
    }

    public void sendLogin(String arg0, String arg1, byte arg2) {
        request(101, new String[] {arg0, arg1}, new int[] {arg2});
    }

    public void sendMessage(String arg0) {
    }

    public void sendMove(int arg0, int arg1) {
    }

    public void sendMove(int arg0, int arg1, int arg2) {
    }

    public void sendPacket(int arg0, int arg1, int arg2) {
    }

    public void sendRange(int arg0, int arg1, int arg2) {
    }

    public void sendRequest(int arg0) {
    }

    public void sendRequest(int arg0, int arg1) {
    }

    public void sendSelect(int arg0) {
    }

    public void sendSelection(SyncVector arg0, SyncVector arg1, int arg2) {
    }

    public void sendShortText(short arg0, String arg1) {
    }

    public void sendSkillUse() {
        request(108, null, null);
    }

    public void sendSplit(int arg0, int arg1) {
    }

    public void sendStop() {
    }

    public void sendTargets(SyncVector arg0, SyncVector arg1, int arg2) {
    }

    public void sendText(String arg0) {
    }

    public void sendValue(int arg0) {
    }

    public void setFrames(int arg0) {
    }

    public void setIndex(int arg0) {
    }

    public void setMoveMode(int arg0) {
    }

    public void setTargets(SyncVector arg0, SyncVector arg1, int arg2) {
    }

    public void submitOrders(int arg0, TimedEntry[] arg1) {
    }

    public void submitStories(TimedEntry[] arg0) {
    }

    public void triggerId(int arg0) {
    }

    public void upgradeItem(TimedEntry arg0, TimedEntry[] arg1) {
    }

    public void useItem(int arg0) {
    }

    public void withdrawItem(int arg0) {
    }
}
