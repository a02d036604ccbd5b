package app.game4;

/**
 * Written from its callers in this package: it holds the members they use. What the callers do
 * not show is left at its plainest (empty bodies, default results).
 */
public class Actor {
	public int active;
	public static boolean autoHeal;
	// the automatic play's switches that start on (see Creature)
	public static boolean autoSkill = true;
	public static boolean autoSpecial;
	public static boolean autoSummon = true;
	public SyncVector cells2 = new SyncVector();
	public boolean combatMode;
	public int companion;
	public int damageTaken;
	public int depthLevel;
	public boolean displayName;
	public int duelTargetId;
	public SyncVector effects = new SyncVector();
	public Actor focus;
	public int frameCount;
	public int healthA;
	public int hp;
	public int id;
	public int killTargetId;
	public ActorRenderer lockedMonster;
	public int maxHp;
	public int maxMp;
	public int mode;
	public int mp;
	public String name;
	public int offsetX;
	// the hit points under which the fights heal, in percent of their most
	public static int pageCount = 90;
	public static boolean partyMode = true;
	public int phase;
	public int pkMode;
	public int posX;
	public int posY;
	public Profile profile;
	public SyncVector skills = new SyncVector();
	public int state;
	public Actor targetActor;
	public int team;
	public SyncVector unitSet = new SyncVector();
	public int x;
	public int y;

	public static Post findSlot(int p0) {
		if (Creature.inventory != null) {
			for (int i = 0; i < Creature.inventory.size(); i++) {
				Post slot = (Post) Creature.inventory.elementAt(i);
				if (slot.kind == p0) {
					return slot;
				}
			}
		}
		return null;
	}

	public static int freeSlots() {
		return 0;
	}

	public static Actor getInstance() {
		return Creature.getInstance();
	}

	public static Actor getSelf() {
		return Creature.getInstance();
	}

	public static boolean hasItem(int p0) {
		return findSlot(p0) != null;
	}

	public static void moveTo(int p0, int p1) {
		Creature player = Creature.getInstance();
		player.posX = player.x = p0;
		player.posY = player.y = p1;
		Client.getInstance().moveTo(p0, p1);
	}

	public int playEffect(int p0, int p1) {
		return 0;
	}

	public static int scrollViewTo(int p0, int p1) {
		// the player goes up to the place (p0, p1) to act there
		moveTo(p0, p1);
		return 0;
	}

	public int setView(int p0, int p1) {
		return 0;
	}

	public int useItem(int p0) {
		// an item of kind p0 from the bag is used, as the timed task uses one (its slot)
		Post slot = findSlot(p0);
		if (slot != null) {
			Client.getInstance().useSlot(slot.extra);
		}
		return 0;
	}

}
