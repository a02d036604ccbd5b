public class Network {
	public Session connection;
	public Session sender;

	static {
		Static.regClass(66);
		cinitclone();
	}

	public static void cinitclone() {
	}

	public static void clears() {
	}

	public Object attack(Object a0, Object a1, int a2) {
		return null;
	}

	public Object buyItem(int a0, int a1, int a2) {
		return null;
	}

	public Object castSelected() {
		return null;
	}

	public Object clearSelection() {
		return null;
	}

	public Object connect() {
		return null;
	}

	public Object connect(String a0) {
		return null;
	}

	public Object connect(String a0, String a1, String a2) {
		return null;
	}

	public static Packet2 createPacket(int a0) {
		return null;
	}

	public Object enterLevel(String a0) {
		return null;
	}

	public static Network getInstance() {
		return null;
	}

	public static Network instance() {
		return null;
	}

	public Object leaveParty() {
		return null;
	}

	public Object login(String a0, String a1, String a2) {
		return null;
	}

	public Object logout(String a0) {
		return null;
	}

	public Object notifyId(int a0) {
		return null;
	}

	public Object notifyTarget(Object a0) {
		return null;
	}

	public Object process() {
		return null;
	}

	public Object refreshInventory(Object a0) {
		return null;
	}

	public Object remove(int a0) {
		return null;
	}

	public Object requestData(int a0, int a1) {
		return null;
	}

	public Object requestImage(int a0) {
		return null;
	}

	public Object resetItem(Story a0) {
		return null;
	}

	public Object respawn() {
		return null;
	}

	public Object selectSkill(Object a0) {
		return null;
	}

	public Object selectTarget(int a0) {
		return null;
	}

	public Object sellItem(Object a0, int a1) {
		return null;
	}

	public Object send(int a0) {
		return null;
	}

	public Object send(int a0, int a1) {
		return null;
	}

	public Object send(SyncVector a0, SyncVector a1, int a2) {
		return null;
	}

	public Object sendAction(int a0, int a1, int a2) {
		return null;
	}

	public Object sendAttack(Object a0, Object a1, int a2) {
		return null;
	}

	public Object sendChat(String a0) {
		return null;
	}

	public Object sendCommand(int a0) {
		return null;
	}

	public Object sendCommand(int a0, String a1) {
		return null;
	}

	public Object sendCommand(int a0, int a1, int a2) {
		return null;
	}

	public Object sendMessage(String a0) {
		return null;
	}

	public Object sendMessage(String a0, String a1, boolean a2) {
		return null;
	}

	public Object sendSelection(int a0, int a1) {
		return null;
	}

	public Object sendTo(int a0, int a1) {
		return null;
	}

	public Object setActionMode(int a0) {
		return null;
	}

	public Object setMode(int a0) {
		return null;
	}

	public Object start(int a0, int a1, int a2) {
		return null;
	}

	public Object storeItems(Object a0) {
		return null;
	}

	public Object updateSelection(Object a0, Object a1, int a2) {
		return null;
	}

	public Object upgrade(Story a0, Object a1) {
		return null;
	}

	public Object useItem(Object a0) {
		return null;
	}

	public Object useSelfSkill() {
		return null;
	}

	public Object withdraw(Object a0) {
		return null;
	}
}
