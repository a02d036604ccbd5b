package app.game3;

// Written from its callers in this package: the player's requests on items, skills and shops, each
// with its own stand-in number (see the README) and its arguments in order, through the session
public class Service {
	public static Service instance;

	public static Service getInstance() {
		if (instance == null) {
			instance = new Service();
		}
		return instance;
	}

	public void attack(SyncVector a0, SyncVector a1, int a2) {
		Network.getInstance().write(170, new int[] { a0.size(), a1.size(), a2 }, null);
	}

	public void buyItem(int a0, int a1, int a2) {
		Network.getInstance().write(171, new int[] { a0, a1, a2 }, null);
	}

	public void putIntoBox(int a0) {
		Network.getInstance().write(172, new int[] { a0 }, null);
	}

	public void requestMenu(int a0) {
		Network.getInstance().write(173, new int[] { a0 }, null);
	}

	public void selectItem(Item a0) {
		Network.getInstance().write(174, new int[] { a0.index }, null);
	}

	public void selectSkill(int a0) {
		Network.getInstance().write(175, new int[] { a0 }, null);
	}

	public void sellItem(int a0, int a1) {
		Network.getInstance().write(176, new int[] { a0, a1 }, null);
	}

	public void sendBagUpdate(int a0) {
		Network.getInstance().write(177, new int[] { a0 }, null);
	}

	public void setAttackMode(int a0) {
		Network.getInstance().write(178, new int[] { a0 }, null);
	}

	public void takeFromBox(int a0) {
		Network.getInstance().write(179, new int[] { a0 }, null);
	}

	public void upgradeItem(Item a0, Item[] a1) {
		Network.getInstance().write(180, new int[] { a0.index, a1.length }, null);
	}

	public void useItem(int a0) {
		Network.getInstance().write(181, new int[] { a0 }, null);
	}
}
