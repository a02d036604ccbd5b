package game7;

/**
 * Written from its callers in this package: it holds the members they use. What the callers do
 * not show is left at its plainest (empty bodies, default results).
 */
public class Dispatcher {
    private static Dispatcher instance;
    public Actor active;
    public int audio;
    public boolean connected;
    public Unit connection;
    public long lastActivity;
    public Unit sender;
    public Unit target;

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

    public void connect(Object a0) {
    }

    public void connect(Object a0, Object a1) {
    }

    public static Packet createPacket(Object a0) {
        return null;
    }

    public static Packet createRawPacket(Object a0) {
        return null;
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

    public static SyncVector get() {
        return null;
    }

    public static Object get(Object a0) {
        return null;
    }

    public static Dispatcher getInstance() {
        if (instance == null) {
            instance = new Dispatcher();
        }
        return instance;
    }

    public static Unit instance() {
        return null;
    }

    public boolean isHighlighted(Object a0) {
        return false;
    }

    public void login(Object a0, Object a1, Object a2) {
    }

    public void openContainer(Object a0) {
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

    public void stopAll() {
    }

    public void takeFromStorage(Object a0) {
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

    public void sendFocus(int a0) {
    }
}
