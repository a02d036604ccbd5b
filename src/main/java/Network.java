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

	public void attack(SyncVector a0, SyncVector a1, int a2) {
	}

	public void buyItem(int a0, int a1, int a2) {
	}

	public void castSelected() {
	}

	public void clearSelection() {
	}

	public void connect() {
	}

	public void connect(String a0) {
	}

	public void connect(String a0, String a1, String a2) {
	}

	public static Packet2 createPacket(int a0) {
		return null;
	}

	public void enterLevel(String a0) {
	}

	public static Network getInstance() {
		return null;
	}

	public static Network instance() {
		return null;
	}

	public void leaveParty() {
	}

	public void login(String a0, String a1, String a2) {
	}

	public void logout(String a0) {
	}

	public void notifyId(int a0) {
	}

	public void notifyTarget(int a0) {
	}

	public void process() {
	}

	public void refreshInventory(int a0) {
	}

	public void remove(int a0) {
	}

	public void requestData(int a0, int a1) {
	}

	public void requestImage(int a0) {
	}

	public void resetItem(Story a0) {
	}

	public void respawn() {
	}

	public void selectSkill(int a0) {
	}

	public void selectTarget(int a0) {
	}

	public void sellItem(int a0, int a1) {
	}

	public void send(int a0) {
	}

	public void send(int a0, int a1) {
	}

	public void send(SyncVector a0, SyncVector a1, int a2) {
	}

	public void sendAction(int a0, int a1, int a2) {
	}

	public void sendAttack(SyncVector a0, SyncVector a1, int a2) {
	}

	public void sendChat(String a0) {
	}

	public void sendCommand(int a0) {
	}

	public void sendCommand(int a0, String a1) {
	}

	public void sendCommand(int a0, int a1, int a2) {
	}

	public void sendMessage(String a0) {
	}

	public void sendMessage(String a0, String a1, boolean a2) {
	}

	public void sendSelection(int a0, int a1) {
	}

	public void sendTo(int a0, int a1) {
	}

	public void setActionMode(int a0) {
	}

	public void setMode(int a0) {
	}

	public void start(int a0, int a1, int a2) {
	}

	public void storeItems(int a0) {
	}

	public void updateSelection(Object a0, Object a1, int a2) {
	}

	public void upgrade(Story a0, Object a1) {
	}

	public void useItem(int a0) {
	}

	public void useSelfSkill() {
	}

	public void withdraw(int a0) {
	}
}
