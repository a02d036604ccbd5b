package game7;

/**
 * Written from its callers in this package: it holds the members they use. What the callers do
 * not show is left at its plainest (empty bodies, default results).
 */
public class GameLoader {
    public Actor active;
    public Audio audio;
    public boolean connected;
    public static int connecting;
    public static int host;
    public ScoreRecord input;
    public static MessageBox instance;
    public long lastActivity;
    public long lastReceiveTime;
    public ItemListScreen listener;
    public int offset;
    public byte[] payload;
    public static int port;
    public int position;
    public static boolean running;
    public int session;
    public String status;
    public boolean nowMs;

    public void attack(Object a0, Object a1, Object a2) {
    }

    public void buyItem(Object a0, Object a1, Object a2) {
    }

    public void clear() {
    }

    public void clear(Object a0) {
    }

    public void confirm() {
    }

    public void connect(Object a0, Object a1) {
    }

    public static Unit current() {
        return null;
    }

    public byte decrypt(Object a0) {
        return 0;
    }

    public void discardSlot(Object a0) {
    }

    public void disconnect() {
    }

    public void dispatch(Object a0) {
    }

    public void dispatch(Object a0, Object a1) {
    }

    public void dispatch(Object a0, Object a1, Object a2) {
    }

    public void dispatchAction(Object a0, Object a1) {
    }

    public void dispatchCancel(Object a0) {
    }

    public void dispatchMove(Object a0, Object a1, Object a2) {
    }

    public void dispatchSelection(Object a0, Object a1, Object a2) {
    }

    public void dispatchTo(Object a0, Object a1) {
    }

    public void emit(Object a0, Object a1, Object a2) {
    }

    public void enqueue(Object a0) {
    }

    public ItemInfo find(Object a0) {
        return null;
    }

    public void flush() {
    }

    private static GameLoader loader;

    public static GameLoader getInstance() {
        if (loader == null) {
            loader = new GameLoader();
        }
        return loader;
    }

    public int getLastReceiveTime() {
        return 0;
    }

    public static Client getSession() {
        return null;
    }

    public static void handlePacket(Object a0, Object a1) {
    }

    public static boolean hasPackets(Object a0) {
        return false;
    }

    public boolean isEncrypted() {
        return false;
    }

    public boolean isHighlighted(Object a0) {
        return false;
    }

    public void login(Object a0, Object a1, Object a2) {
    }

    public void openContainer(Object a0) {
    }

    public static void pause(Object a0) {
    }

    public void prepare() {
    }

    public void processPayload() {
    }

    public void release(Object a0) {
    }

    public void removeAt(Object a0) {
    }

    public void removeId(Object a0) {
    }

    public void removePosts(Object a0) {
    }

    public void requestImage(Object a0) {
    }

    public void requestInventory(Object a0) {
    }

    public void requestRefresh() {
    }

    public void requestResource(Object a0, Object a1) {
    }

    public void requestZone(Object a0) {
    }

    public void selectSkill(Object a0) {
    }

    public void selectTarget(Object a0) {
    }

    public void sellItem(Object a0, Object a1) {
    }

    public void send(Object a0, Object a1) {
    }

    public void send(Object a0, Object a1, Object a2) {
    }

    public void sendAccount(Object a0, Object a1, Object a2) {
    }

    public void sendAmount(Object a0, Object a1) {
    }

    public void sendAt(Object a0, Object a1, Object a2) {
    }

    public void sendCommand(Object a0) {
    }

    public void sendConfirm(Object a0) {
    }

    public void sendIndex(Object a0) {
    }

    public void sendJoinAt(Object a0) {
    }

    public void sendLeave() {
    }

    public void sendLetter(Object a0) {
    }

    public void sendMessage(Object a0) {
    }

    public void sendMove(Object a0, Object a1, Object a2) {
    }

    public void sendName(Object a0) {
    }

    public void sendPosition(Object a0, Object a1) {
    }

    public void sendPosts(Object a0) {
    }

    public void sendRequest(Object a0) {
    }

    public void sendRequest(Object a0, Object a1, Object a2) {
    }

    public void sendShortText(Object a0, Object a1) {
    }

    public void sendSkillUse() {
    }

    public void sendText(Object a0, Object a1, Object a2) {
    }

    public void setStance(Object a0) {
    }

    public void show() {
    }

    public void shutdown() {
    }

    public void stopAll() {
    }

    public void takeFromStorage(Object a0) {
    }

    public static ThreadFor threadFor(Object a0) {
        return null;
    }

    public void tick() {
    }

    public void triggerEffect(Object a0) {
    }

    public void triggerId(Object a0) {
    }

    public void triggerReset() {
    }

    public void triggerType(Object a0) {
    }

    public void upgrade(Object a0, Object a1) {
    }

    public void useItem(Object a0) {
    }

    public void useSlot(Object a0) {
    }

    public void writeTransaction(Object a0) {
    }
}
