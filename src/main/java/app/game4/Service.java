package app.game4;

/**
 * Written from its callers in this package: it holds the members they use. What the callers do
 * not show is left at its plainest (empty bodies, default results).
 */
public class Service {
	private static Service singleton;
	public int attack(SyncVector p0, SyncVector p1, int p2) {
		return 0;
	}

	public int chat(String p0) {
		return 0;
	}

	public static Service getInstance() {
		if (singleton == null) {
			singleton = new Service();
		}
		return singleton;
	}

	public int pickUpItem(int p0) {
		return 0;
	}

	public int reviveMember(int p0) {
		return 0;
	}

	public int selectSkill(int p0) {
		return 0;
	}

	public int useSelfSkill() {
		return 0;
	}

}
