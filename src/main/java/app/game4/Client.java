package app.game4;

/**
 * Written from its callers in this package: it holds the members they use. What the callers do
 * not show is left at its plainest (empty bodies, default results).
 */
public class Client {
	private static Client singleton;
	public Connection2 connection;
	public ImageDecoder decoder;
	public Connection2 outbound;
	public Sender sender;

	public int buyItem(int p0, int p1, int p2) {
		return 0;
	}

	public void castBuff(int p0) {
	}

	public int clearEffects() {
		return 0;
	}

	public int clearSlot(int p0) {
		return 0;
	}

	public int clearTarget() {
		return 0;
	}

	public int collectDaily() {
		return 0;
	}

	public int confirmCast() {
		return 0;
	}

	public int connect(String p0) {
		return 0;
	}

	public int connect(String p0, String p1, String p2) {
		return 0;
	}

	public int dispatch(SyncVector p0, SyncVector p1, int p2) {
		return 0;
	}

	public int dropEffect(int p0) {
		return 0;
	}

	public int enterLevel(String p0) {
		return 0;
	}

	public int fireEvent(int p0) {
		return 0;
	}

	public int fireKeyEvent(String p0) {
		return 0;
	}

	public int flush() {
		return 0;
	}

	public static Client getInstance() {
		if (singleton == null) {
			singleton = new Client();
		}
		return singleton;
	}

	public int joinParty() {
		return 0;
	}

	public int login(String p0, String p1, String p2) {
		return 0;
	}

	public static Packet newPacket(byte p0) {
		return null;
	}

	public int notifyCommand(int p0) {
		return 0;
	}

	public static Client openConnection() {
		return null;
	}

	public int requestLoad(int p0) {
		return 0;
	}

	public int requestResource(byte p0, short p1) {
		return 0;
	}

	public int requestSync(int p0) {
		return 0;
	}

	public int selectMarker(int p0) {
		return 0;
	}

	public int select(int p0) {
		return 0;
	}

	public int sendAttack(int p0, int p1, int p2) {
		return 0;
	}

	public int sendCancel(int p0) {
		return 0;
	}

	public int sendCommand(byte p0, int p1) {
		return 0;
	}

	public int sendCommand(int p0, int p1) {
		return 0;
	}

	public int sendCommand(int p0, int p1, int p2) {
		return 0;
	}

	public int sendCommand(short p0, String p1) {
		return 0;
	}

	public int sendEffectInfo(int p0) {
		return 0;
	}

	public int sendLine(String p0) {
		return 0;
	}

	public int sendMessage(String p0) {
		return 0;
	}

	public int sendRequest(int p0) {
		return 0;
	}

	public int sendReset() {
		return 0;
	}

	public int sendSelection(SyncVector p0, SyncVector p1, int p2) {
		return 0;
	}

	public int sendTargets(SyncVector p0, SyncVector p1, int p2) {
		return 0;
	}

	public int sendTarget(int p0, int p1) {
		return 0;
	}

	public int sendTimed(int p0, int p1, int p2) {
		return 0;
	}

	public int sendVectors(SyncVector p0, SyncVector p1, int p2) {
		return 0;
	}

	public int setFlag(int p0) {
		return 0;
	}

	public int sync(SyncVector p0, SyncVector p1, int p2) {
		return 0;
	}

	public int update() {
		return 0;
	}

	public int useSlot(int p0) {
		return 0;
	}

}
