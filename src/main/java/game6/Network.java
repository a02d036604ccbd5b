package game6;

/**
 * Written from its callers in this package, with the members they use. A method whose work
 * no caller shows does nothing and answers its type's default.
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

    public void activate(int a0) {
    }

    public void cancel(int a0) {
    }

    public void closeMenu() {
    }

    public void connect(String a0, String a1, String a2) {
        connection.connect(a0, Integer.parseInt(a1));
    }

    public void connect(String a0, int a1) {
        connection.connect(a0, a1);
    }

    public void connectTo(String a0) {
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
    }

    public void enterLevel(int a0) {
    }

    public void flush() {
    }

    public static Network getInstance() {
        if (instance == null) {
            instance = new Network();
        }
        return instance;
    }

    public static World instance() {
        return null;
    }

    public void login(String a0, String a1, String a2) {
        connection.login(a0, a1);
    }

    public static Packet newPacket(byte a0) {
        return new Packet(a0);
    }

    public void onAction(int a0, Object a1) {
    }

    public void openSession() {
    }

    public int request(byte a0, short a1) {
        return 0;
    }

    public void requestImage(int a0) {
    }

    public void requestRefresh() {
    }

    public void send(String a0) {
    }

    public void send(SyncVector a0, SyncVector a1, int a2) {
    }

    public void send(int a0) {
    }

    public void sendAction(int a0, int a1, int a2) {
    }

    public int sendAttack(SyncVector a0, SyncVector a1, int a2) {
        return 0;
    }

    public void sendBatch(SyncVector a0, SyncVector a1, int a2) {
    }

    public void sendCancel(int a0) {
    }

    public void sendChat(String a0) {
    }

    public void sendChoice(int a0) {
    }

    public void sendCommand(String a0) {
    }

    public void sendCommand(byte a0, int a1) {
    }

    public void sendCommand(int a0) {
    }

    public void sendCommand(int a0, int a1) {
    }

    public void sendCommand(int a0, int a1, int a2) {
    }

    public void sendCommand(short a0, String a1) {
    }

    public void sendCredentials(String a0, String a1, byte a2) {
    }

    public void sendId(int a0) {
    }

    public void sendIndex(int a0) {
    }

    public void sendMessageReplies(Message3[] a0) {
    }

    public void sendMessages(Message3[] a0) {
    }

    public void sendName(String a0) {
    }

    public void sendPair(int a0, int a1) {
    }

    public void sendRank(int a0) {
    }

    public void sendRequest(int a0, int a1) {
    }

    public void sendSelection(int a0) {
    }

    public void sendShortText(short a0, String a1) {
    }

    public int sendTarget(byte a0) {
        return 0;
    }

    public void sendTarget(int a0, int a1) {
    }

    public void sendTargetAction(int a0, int a1, int a2) {
    }

    public void sendText(String a0) {
    }

    public void sendTextRequest(short a0, String a1, int a2) {
    }

    public int sendUpdate(SyncVector a0, SyncVector a1, int a2) {
        return 0;
    }

    public void sendUpdate(int a0, int a1, int a2) {
    }

    public int setSkill(short a0) {
        return 0;
    }

    public void shutdown() {
    }

    public void start() {
    }

    public void stopAction() {
    }

    public void sync() {
    }

    public void tick() {
    }
}
