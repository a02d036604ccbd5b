// Written from its callers in this package
package game4;

public class Dispatcher {
    private static Dispatcher shared;
    public Session connection;
    public Dispatcher sender;
    public int abort() {
        return 0;
    }
    public int announce(String p0) {
        return 0;
    }
    public int applyEffect(int p0) {
        return 0;
    }
    public int cancel() {
        return 0;
    }
    public int cancel(int p0) {
        return 0;
    }
    public int castSelf() {
        return 0;
    }
    public int castSkill(SyncVector p0, SyncVector p1, int p2) {
        return 0;
    }
    public void clearAll() {
    }
    public void clearSlot(int p0) {
    }
    public int commit() {
        return 0;
    }
    public static Dispatcher create() {
        if (shared == null) {
            shared = new Dispatcher();
        }
        return shared;
    }
    public int dismiss(int p0) {
        return 0;
    }
    public int dispatch() {
        return 0;
    }
    public int dispatch(SyncVector p0, SyncVector p1, int p2) {
        return 0;
    }
    public int dispatch(int p0) {
        return 0;
    }
    public int emit(int p0, int p1, int p2) {
        return 0;
    }
    public int flush() {
        return 0;
    }
    public static Dispatcher getInstance() {
        if (shared == null) {
            shared = new Dispatcher();
        }
        return shared;
    }
    public static Dispatcher getSender() {
        if (shared == null) {
            shared = new Dispatcher();
        }
        return shared;
    }
    public int halt() {
        return 0;
    }
    public int log(String p0) {
        return 0;
    }
    public int notifyEntry(int p0, int p1) {
        return 0;
    }
    public static DataPacket packet(byte p0) {
        return null;
    }
    public int post(int p0, int p1, int p2) {
        return 0;
    }
    public int refresh(SyncVector p0, SyncVector p1, int p2) {
        return 0;
    }
    public void remove(int p0) {
    }
    public int removeDepth(int p0) {
        return 0;
    }
    public int removeLevel(int p0) {
        return 0;
    }
    public int requestData(byte p0, short p1) {
        return 0;
    }
    public int requestSync() {
        return 0;
    }
    public int route(int p0, int p1) {
        return 0;
    }
    public int select(int p0) {
        return 0;
    }
    public int selectSkill(int p0) {
        return 0;
    }
    public int selectTarget(int p0) {
        return 0;
    }
    public void send(DataPacket p0) {
    }
    public int send(String p0) {
        return 0;
    }
    public int send(String p0, String p1) {
        return 0;
    }
    public int sendAction(int p0, int p1) {
        return 0;
    }
    public int sendBatch(int p0, PostEntry[] p1) {
        return 0;
    }
    public int sendCancel(int p0) {
        return 0;
    }
    public int sendChat(String p0) {
        return 0;
    }
    public int sendEnd() {
        return 0;
    }
    public int sendEntry(PostEntry p0) {
        return 0;
    }
    public int sendEntry(int p0) {
        return 0;
    }
    public int sendFocus(int p0) {
        return 0;
    }
    public int sendId(int p0) {
        return 0;
    }
    public int sendItem(byte p0, int p1) {
        return 0;
    }
    public int sendLabel(int p0) {
        return 0;
    }
    public int sendList(SyncVector p0, SyncVector p1, int p2) {
        return 0;
    }
    public int sendLists(SyncVector p0, SyncVector p1, int p2) {
        return 0;
    }
    public void sendMove(int p0, int p1, int p2) {
    }
    public int sendName(String p0) {
        return 0;
    }
    public int sendPair(int p0, int p1) {
        return 0;
    }
    public int sendRange(int p0, int p1) {
        return 0;
    }
    public int sendRefresh() {
        return 0;
    }
    public int sendRelease(int p0) {
        return 0;
    }
    public void sendRemove(boolean p0) {
    }
    public int sendRemove(int p0) {
        return 0;
    }
    public void sendSelection(int p0) {
    }
    public int sendShort(short p0) {
        return 0;
    }
    public int sendStop(int p0) {
        return 0;
    }
    public int sendTarget(int p0) {
        return 0;
    }
    public int sendText(String p0) {
        return 0;
    }
    public int sendTriple(int p0, int p1, int p2) {
        return 0;
    }
    public int sendUnits(PostEntry p0, PostEntry[] p1) {
        return 0;
    }
    public int sendUnits(PostEntry p0, PostEntry[] p1, boolean p2) {
        return 0;
    }
    public int sendUnits(int p0, PostEntry[] p1) {
        return 0;
    }
    public int sendUnits(int p0, PostEntry[] p1, boolean p2) {
        return 0;
    }
    public void sendUpgrade(PostEntry p0, PostEntry[] p1) {
    }
    public int setDepth(int p0) {
        return 0;
    }
    public void setFlag(byte p0, int p1) {
    }
    public int setIndex(int p0) {
        return 0;
    }
    public int setMode(int p0) {
        return 0;
    }
    public void setTarget(int p0) {
    }
    public void setValues(int p0, int p1, int p2) {
    }
    public int showEffect(int p0) {
        return 0;
    }
    public int spawn(int p0) {
        return 0;
    }
    public int start(String p0) {
        return 0;
    }
    public int stopAll() {
        return 0;
    }
    public int updateSlot(int p0, int p1) {
        return 0;
    }
}
