package app.game3;

// Written from its callers in this package
public class Service {
	public static Service instance;
	public void attack(SyncVector a0, SyncVector a1, int a2) {
		
	}
	public void buyItem(int a0, int a1, int a2) {
		
	}
	public static Service getInstance() {
		if (instance == null) {
			instance = new Service();
		}
		return instance;
	}
	public void putIntoBox(int a0) {
		
	}
	public void requestMenu(int a0) {
		
	}
	public void selectItem(Item a0) {
		
	}
	public void selectSkill(int a0) {
		
	}
	public void sellItem(int a0, int a1) {
		
	}
	public void sendBagUpdate(int a0) {
		
	}
	public void setAttackMode(int a0) {
		
	}
	public void takeFromBox(int a0) {
		
	}
	public void upgradeItem(Item a0, Item[] a1) {
		
	}
	public void useItem(int a0) {
		
	}
}
