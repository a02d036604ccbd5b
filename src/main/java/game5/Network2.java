package game5;

/**
 * Written from its callers in this package: it holds the members they use.
 */
public class Network2 {
    // Members written from their callers in this package.
    private static Network2 instance;
    public SmsSender channel;
    public Network2 connection;
    public GameScreen2 sender;

    public int buy(int a0, int a1, int a2) {
        return 0;
    }

    public int cancelPending() {
        return 0;
    }

    public int castOnSelf() {
        return 0;
    }

    public int castOnTargets(SyncVector a0, SyncVector a1, int a2) {
        return 0;
    }

    public int castSkill(int a0) {
        return 0;
    }

    public int clearQueue() {
        return 0;
    }

    public int clearSlot(int a0) {
        return 0;
    }

    public int connect() {
        return 0;
    }

    public int connect(String a0) {
        return 0;
    }

    public int connect(String a0, String a1, String a2) {
        return 0;
    }

    public int connect(String a0, String a1, int a2) {
        return 0;
    }

    public int connect(String a0, int a1, int a2) {
        return 0;
    }

    public static Network2 connection() {
        return null;
    }

    public static Network2 create() {
        return null;
    }

    public static Player current() {
        return null;
    }

    public int dispatch(int a0) {
        return 0;
    }

    public int dispatchEffect(TimedEffect a0, boolean a1) {
        return 0;
    }

    public int finishBatch() {
        return 0;
    }

    public int flush() {
        return 0;
    }

    public static Network2 getInstance() {
        if (instance == null) {
            instance = new Network2();
        }
        return instance;
    }

    public static Network2 getNetwork() {
        return null;
    }

    public static Network2 instance() {
        return null;
    }

    public int leaveGroup() {
        return 0;
    }

    public int login(String a0, String a1, String a2) {
        return 0;
    }

    public static Packet newPacket(byte a0) {
        return null;
    }

    public static Packet newServicePacket(byte a0) {
        return null;
    }

    public int ping() {
        return 0;
    }

    public int removeId(int a0) {
        return 0;
    }

    public int reply(int a0) {
        return 0;
    }

    public static Packet request(byte a0) {
        return null;
    }

    public int requestImage(int a0) {
        return 0;
    }

    public int requestReset() {
        return 0;
    }

    public int requestResource(byte a0, short a1) {
        return 0;
    }

    public int selectIndex(byte a0) {
        return 0;
    }

    public int selectSkill(Message2 a0) {
        return 0;
    }

    public int selectTarget(int a0) {
        return 0;
    }

    public void send(Packet a0) {
    }

    public int sendAck(int a0) {
        return 0;
    }

    public int sendAttack(int a0) {
        return 0;
    }

    public int sendBatch(Message2 a0, Message2[] a1) {
        return 0;
    }

    public int sendBatch(Message2 a0, Message2[] a1, boolean a2) {
        return 0;
    }

    public int sendBatch(int a0, Message2[] a1) {
        return 0;
    }

    public int sendCancel(int a0) {
        return 0;
    }

    public int sendCast() {
        return 0;
    }

    public int sendChat(String a0) {
        return 0;
    }

    public int sendChoice(byte a0, int a1) {
        return 0;
    }

    public int sendCommand(int a0, int a1) {
        return 0;
    }

    public int sendCommand(int a0, int a1, int a2) {
        return 0;
    }

    public int sendCredentials(int a0, int a1, byte a2) {
        return 0;
    }

    public int sendDelete(int a0) {
        return 0;
    }

    public int sendDespawn(int a0) {
        return 0;
    }

    public int sendEnd() {
        return 0;
    }

    public int sendError() {
        return 0;
    }

    public int sendId(int a0) {
        return 0;
    }

    public int sendIndex(byte a0, int a1) {
        return 0;
    }

    public int sendItem(int a0) {
        return 0;
    }

    public int sendItemAmount(int a0, int a1) {
        return 0;
    }

    public int sendItems(Message2[] a0) {
        return 0;
    }

    public int sendItemsAlt(Message2[] a0) {
        return 0;
    }

    public int sendLevel(String a0) {
        return 0;
    }

    public int sendLists(SyncVector a0, SyncVector a1, int a2) {
        return 0;
    }

    public int sendMenuAction(int a0, int a1, int a2) {
        return 0;
    }

    public int sendMessage(String a0) {
        return 0;
    }

    public int sendMove(int a0, int a1) {
        return 0;
    }

    public int sendName(String a0) {
        return 0;
    }

    public int sendPair(int a0, int a1) {
        return 0;
    }

    public int sendRange(int a0, int a1) {
        return 0;
    }

    public int sendReconnectRequest() {
        return 0;
    }

    public int sendRequest(int a0) {
        return 0;
    }

    public int sendRequest(int a0, int a1, int a2) {
        return 0;
    }

    public int sendSelect(int a0) {
        return 0;
    }

    public int sendSelection(int a0) {
        return 0;
    }

    public int sendShort(short a0) {
        return 0;
    }

    public int sendSlots(SyncVector a0, SyncVector a1, int a2) {
        return 0;
    }

    public int sendStart() {
        return 0;
    }

    public int sendState(SyncVector a0, SyncVector a1, int a2) {
        return 0;
    }

    public int sendStop() {
        return 0;
    }

    public int sendSync(SyncVector a0, SyncVector a1, int a2) {
        return 0;
    }

    public int sendTarget(int a0) {
        return 0;
    }

    public int sendText(String a0) {
        return 0;
    }

    public int sendTo(int a0, int a1) {
        return 0;
    }

    public int sendTriple(int a0, int a1, int a2) {
        return 0;
    }

    public int sendType(int a0) {
        return 0;
    }

    public int sendUnequip(int a0) {
        return 0;
    }

    public int sendUnitOrder(int a0, int a1) {
        return 0;
    }

    public int sendValue(int a0) {
        return 0;
    }

    public int setFlag(int a0) {
        return 0;
    }

    public int show(SyncVector a0, SyncVector a1, int a2) {
        return 0;
    }

    public int stopAll() {
        return 0;
    }

    public int sync() {
        return 0;
    }
    // (end of members written from their callers)
}
