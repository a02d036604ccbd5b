package app.game3;

// Written from its callers in this package
public class Network {
	public Connection2 channel;
	public static Network instance;
	public Connection2 session;
	public Connection2 sink;
	public void add(int a0) {
		
	}
	public void addLabel(String a0) {
		
	}
	public void clearAll() {
		
	}
	public void clearQueue() {
		
	}
	public void connect() {
		
	}
	public void connect(String a0, String a1, String a2) {
		
	}
	public static Network create() {
		return null;
	}
	public static Network current() {
		return null;
	}
	public void dispatch(SyncVector a0, SyncVector a1, int a2) {
		
	}
	public void dispatch(int a0) {
		
	}
	public void flush() {
		
	}
	public static Connection2 getConnection() {
		return null;
	}
	public static Network getInstance() {
		if (instance == null) {
			instance = new Network();
		}
		return instance;
	}
	public void joinGame(String a0) {
		
	}
	public void notifyServer(int a0, int a1) {
		
	}
	public static Packet openPacket(int a0) {
		return null;
	}
	public void play(int a0) {
		
	}
	public void push(int a0, int a1) {
		
	}
	public void refresh() {
		
	}
	public void refresh(int a0) {
		
	}
	public void remove(int a0) {
		
	}
	public void removeEffect(int a0) {
		
	}
	public void removeEntry(int a0) {
		
	}
	public void removeSlot(int a0) {
		
	}
	public void request(int a0, int a1) {
		
	}
	public void requestImage(int a0) {
		
	}
	public void requestSync() {
		
	}
	public void select(int a0) {
		
	}
	public void send(Message3 a0, Message3[] a1) {
		
	}
	public void send(Message3 a0, Message3[] a1, boolean a2) {
		
	}
	public void send(String a0) {
		
	}
	public void send(int a0, int a1) {
		
	}
	public void sendCode(int a0) {
		
	}
	public void sendCommand(int a0) {
		
	}
	public void sendCommand(int a0, int a1, int a2) {
		
	}
	public void sendDone() {
		
	}
	public void sendList(SyncVector a0, SyncVector a1, int a2) {
		
	}
	public int sendLists(SyncVector a0, SyncVector a1, int a2) {
		return 0;
	}
	public void sendMessage(int a0, String a1) {
		
	}
	public void sendMove(int a0, int a1) {
		
	}
	public void sendName(int a0) {
		
	}
	public void sendPosition(int a0, int a1, int a2) {
		
	}
	public int sendRemove(int a0) {
		return 0;
	}
	public void sendSelect(int a0) {
		
	}
	public void sendSelection(SyncVector a0, SyncVector a1, int a2) {
		
	}
	public void sendSlot(int a0) {
		
	}
	public void sendSpawn(int a0) {
		
	}
	public void sendStop() {
		
	}
	public void sendText(String a0) {
		
	}
	public int sendUnitCommand(int a0, int a1, int a2) {
		return 0;
	}
	public int sendValues(int a0, int a1, int a2) {
		return 0;
	}
	public void setFacing(int a0, int a1) {
		
	}
	public void show() {
		
	}
	public void trigger(int a0, int a1, int a2) {
		
	}
	public void update() {
		
	}
	public void update(int a0, int a1) {
		
	}
}
