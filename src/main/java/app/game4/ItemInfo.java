package app.game4;

/**
 * Written from its callers in this package: it holds the members they use. What the callers do
 * not show is left at its plainest (empty bodies, default results).
 */
public class ItemInfo {
	public int count;
	public String description;
	public int id;
	public int level;
	public String name;
	public boolean stackable;
	public int type;

	public boolean isEquipment() {
		return false;
	}

	public boolean isQuestItem() {
		return false;
	}

}
