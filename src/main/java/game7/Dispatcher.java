package game7;

/**
 * Written from its callers in this package: it holds the members they use. What the callers do
 * not show is left at its plainest (empty bodies, default results).
 */
public class Dispatcher {
    public Actor active;
    public int audio;
    public boolean connected;
    public Unit connection;
    public long lastActivity;
    public Unit sender;
    public Unit target;

    public void attack(SyncVector a0, SyncVector a1, int a2) {
    }

    public void buyItem(int a0, int a1, int a2) {
    }

    public void clear() {
    }

    public void clear(int a0) {
    }

    public void confirm() {
    }

    public void connect(String a0) {
    }

    public void connect(String a0, int a1) {
    }

    public static Packet createPacket(int a0) {
        return null;
    }

    public static Packet createRawPacket(int a0) {
        return null;
    }

    public void discardSlot(int a0) {
    }

    public void disconnect() {
    }

    public void dispatch(String a0) {
    }

    public void dispatch(SyncVector a0, SyncVector a1, int a2) {
    }

    public void dispatch(int a0) {
    }

    public void dispatch(int a0, int a1) {
    }

    public void dispatchAction(int a0, int a1) {
    }

    public void dispatchCancel(int a0) {
    }

    public void dispatchMove(int a0, int a1, int a2) {
    }

    public void dispatchSelection(SyncVector a0, SyncVector a1, int a2) {
    }

    public void dispatchTo(int a0, int a1) {
    }

    public void emit(int a0, int a1, int a2) {
    }

    public void enqueue(int a0) {
    }

    public ItemInfo find(int a0) {
        return null;
    }

    public void flush() {
    }

    public static SyncVector get() {
        return null;
    }

    public static Object get(String a0) {
        return null;
    }

    public static Dispatcher getInstance() {
        return null;
    }

    public static Unit instance() {
        return null;
    }

    public boolean isHighlighted(String a0) {
        return false;
    }

    public void login(String a0, String a1, String a2) {
    }

    public void openContainer(int a0) {
    }

    public void release(int a0) {
    }

    public void removeAt(int a0) {
    }

    public void removeId(int a0) {
    }

    public void removePosts(Post[] a0) {
    }

    public void requestImage(int a0) {
    }

    public void requestInventory(int a0) {
    }

    public void requestRefresh() {
    }

    public void requestResource(int a0, int a1) {
    }

    public void requestZone(int a0) {
    }

    public void selectSkill(int a0) {
    }

    public void selectTarget(int a0) {
    }

    public void sellItem(int a0, int a1) {
    }

    public void send(SyncVector a0, SyncVector a1, int a2) {
    }

    public void send(TargetUnits a0, int a1, int a2) {
    }

    public void send(int a0, String a1) {
    }

    public void send(int a0, int a1) {
    }

    public void sendAccount(String a0, String a1, int a2) {
    }

    public void sendAmount(int a0, int a1) {
    }

    public void sendAt(int a0, int a1, int a2) {
    }

    public void sendCommand(String a0) {
    }

    public void sendConfirm(int a0) {
    }

    public void sendIndex(int a0) {
    }

    public void sendJoinAt(int a0) {
    }

    public void sendLeave() {
    }

    public void sendLetter(int a0) {
    }

    public void sendMessage(String a0) {
    }

    public void sendMove(int a0, int a1, int a2) {
    }

    public void sendName(String a0) {
    }

    public void sendPosition(int a0, int a1) {
    }

    public void sendPosts(Post[] a0) {
    }

    public void sendRequest(String a0, String a1, String a2) {
    }

    public void sendRequest(int a0) {
    }

    public void sendShortText(int a0, String a1) {
    }

    public void sendSkillUse() {
    }

    public void sendText(int a0, String a1, int a2) {
    }

    public void setStance(int a0) {
    }

    public void show() {
    }

    public void stopAll() {
    }

    public void takeFromStorage(int a0) {
    }

    public void tick() {
    }

    public void triggerEffect(int a0) {
    }

    public void triggerId(int a0) {
    }

    public void triggerReset() {
    }

    public void triggerType(int a0) {
    }

    public void upgrade(Post a0, Post[] a1) {
    }

    public void useItem(Post a0) {
    }

    public void useItem(int a0) {
    }

    public void useSlot(int a0) {
    }
}
