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
    public MenuItem up;

    public void attack(Object a0, Object a1, Object a2) {
    }

    public void buyItem(Object a0, Object a1, Object a2) {
    }

    public void confirm() {
    }

    public void connect(Object a0) {
    }

    public void discardSlot(Object a0) {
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

    public void flush() {
    }

    public void login(Object a0, Object a1, Object a2) {
    }

    public void open(Object a0) {
    }

    public void openContainer(Object a0) {
    }

    public void rebuild() {
    }

    public SyncVector refresh() {
        return null;
    }

    public void refreshLayout() {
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

    public void route(Object a0) {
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

    public void sendAttack(Object a0, Object a1, Object a2) {
    }

    public void sendCommand(Object a0) {
    }

    public void sendCommand(Object a0, Object a1, Object a2) {
    }

    public void sendConfirm(Object a0) {
    }

    public void sendIndex(Object a0) {
    }

    public void sendJoinAt(Object a0) {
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

    public void sendRequest(Object a0, Object a1, Object a2) {
    }

    public void sendRevive(Object a0) {
    }

    public void sendShortText(Object a0, Object a1) {
    }

    public void sendText(Object a0, Object a1, Object a2) {
    }

    public void setMode(Object a0) {
    }

    public void setStance(Object a0) {
    }

    public void stop() {
    }

    public SyncVector stopAll() {
        return null;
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

    public SyncVector useSkill() {
        return null;
    }

    public void useSlot(Object a0) {
    }
}
