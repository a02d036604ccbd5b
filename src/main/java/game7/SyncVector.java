package game7;

import java.util.Vector;

/** The game's list: a Vector (whose methods are synchronized already), written from its callers. */
public final class SyncVector extends Vector {

    // Written from the callers: members they use that this class lacked.
    public int faction;
    public int length;
    public int name;
    public int screenX;
    public int screenY;
    public String target;
    public BitmapFont up;

    public void attack(SyncVector a0, SyncVector a1, int a2) {
    }

    public void buyItem(int a0, int a1, int a2) {
    }

    public void confirm() {
    }

    public void connect(String a0) {
    }

    public void discardSlot(int a0) {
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

    public void flush() {
    }

    public void login(String a0, String a1, String a2) {
    }

    public void open(int a0) {
    }

    public void openContainer(int a0) {
    }

    public void rebuild() {
    }

    public SyncVector refresh() {
        return null;
    }

    public void refreshLayout() {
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

    public void route(String a0) {
    }

    public void selectSkill(int a0) {
    }

    public void selectTarget(int a0) {
    }

    public void sellItem(int a0, int a1) {
    }

    public void send(int a0, String a1) {
    }

    public void send(int a0, int a1) {
    }

    public void send(int a0, int a1, String a2) {
    }

    public void sendAccount(String a0, String a1, int a2) {
    }

    public void sendAmount(int a0, int a1) {
    }

    public void sendAt(int a0, int a1, int a2) {
    }

    public void sendAttack(SyncVector a0, SyncVector a1, int a2) {
    }

    public void sendCommand(String a0) {
    }

    public void sendCommand(int a0, int a1, int a2) {
    }

    public void sendConfirm(int a0) {
    }

    public void sendIndex(int a0) {
    }

    public void sendJoinAt(int a0) {
    }

    public void sendLetter(int a0) {
    }

    public void sendMessage(String a0) {
    }

    public void sendMove(int a0, SyncVector a1, int a2) {
    }

    public void sendName(String a0) {
    }

    public void sendPosition(int a0, int a1) {
    }

    public void sendPosts(Post[] a0) {
    }

    public void sendRequest(String a0, String a1, String a2) {
    }

    public void sendRevive(int a0) {
    }

    public void sendShortText(int a0, String a1) {
    }

    public void sendText(int a0, String a1, int a2) {
    }

    public void setMode(int a0) {
    }

    public void setStance(int a0) {
    }

    public void stop() {
    }

    public SyncVector stopAll() {
        return null;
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

    public SyncVector useSkill() {
        return null;
    }

    public void useSlot(int a0) {
    }
}
