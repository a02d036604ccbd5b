package app.game2;

/**
 * Written from its callers in this package: it holds the members they use. What the callers do
 * not show is left at its plainest (empty bodies, default results).
 */
public class Dispatcher {
	public Connection2 connection;
	public Sender sender;
	public Connection2 sink;
	public int acceptTrade(int p0) {
		return 0;
	}
	public boolean cancelTrade() {
		return false;
	}
	public int clear(int p0) {
		return 0;
	}
	public int clearOverlay() {
		return 0;
	}
	public int clearSlot(int p0) {
		return 0;
	}
	public int confirmTrade() {
		return 0;
	}
	public static Dispatcher create() {
		return null;
	}
	public static Message2 createPacket(byte p0) {
		return null;
	}
	public int declineTrade() {
		return 0;
	}
	public int dismiss(int p0) {
		return 0;
	}
	public int dispatch(int p0, int p1) {
		return 0;
	}
	public int dispatch(String p0, String p1, String p2) {
		return 0;
	}
	public int dispatch(String p0) {
		return 0;
	}
	public void dispatch(int p0, int p1, int p2) {
	}
	public int flush() {
		return 0;
	}
	public static Dispatcher get() {
		return null;
	}
	public static Dispatcher getInstance() {
		return null;
	}
	public int hide(int p0) {
		return 0;
	}
	public static Dispatcher instance() {
		return null;
	}
	public int offer(int p0, Post[] p1) {
		return 0;
	}
	public static Message2 open(byte p0) {
		return null;
	}
	public int prepare() {
		return 0;
	}
	public int request(byte p0, short p1) {
		return 0;
	}
	public int requestImage(int p0) {
		return 0;
	}
	public int requestState(int p0) {
		return 0;
	}
	public int requestTrade(int p0) {
		return 0;
	}
	public int send(String p0) {
		return 0;
	}
	public int send(SyncVector p0, SyncVector p1, int p2) {
		return 0;
	}
	public void send(int p0, int p1, int p2) {
	}
	public int sendAlert(int p0) {
		return 0;
	}
	public int sendBuffTarget(int p0) {
		return 0;
	}
	public int sendBuy(int p0, int p1, int p2) {
		return 0;
	}
	public int sendCancel(int p0) {
		return 0;
	}
	public int sendChat(String p0) {
		return 0;
	}
	public int sendConfirm() {
		return 0;
	}
	public int sendEntry(int p0, int p1) {
		return 0;
	}
	public int sendGroup(SyncVector p0, SyncVector p1, int p2) {
		return 0;
	}
	public int sendLogin(String p0, String p1, String p2) {
		return 0;
	}
	public int sendPartyUpdate() {
		return 0;
	}
	public int sendRequest(String p0, String p1, String p2) {
		return 0;
	}
	public int sendRequest(int p0) {
		return 0;
	}
	public int sendReturn() {
		return 0;
	}
	public int sendSelect(int p0) {
		return 0;
	}
	public int sendStatus(String p0) {
		return 0;
	}
	public int sendTargets(SyncVector p0, SyncVector p1, int p2) {
		return 0;
	}
	public int sendToken(String p0) {
		return 0;
	}
	public int sendUsePost(int p0) {
		return 0;
	}
	public int sendUseSkill(int p0) {
		return 0;
	}
	public int setState(byte p0, int p1) {
		return 0;
	}
	public int show(SyncVector p0, SyncVector p1, int p2) {
		return 0;
	}
	public int splitStack(int p0, int p1) {
		return 0;
	}
	public int undoSplit() {
		return 0;
	}
}
