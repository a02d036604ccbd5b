package app.game3;

// Written from its callers in this package
public class Service {
	public void attack(SyncVector a0, SyncVector a1, int a2) {
		
	}
	public void buyItem(int a0, int a1, int a2) {
		
	}
	public static Service getInstance() {
		return null;
	}
	public void putIntoBox(int a0) {
		
	}
	public void requestMenu(int a0) {
		
	}
	public void selectItem(Item a0) {
		
	}
	public void selectSkill(boolean a0) {
		
	}
	public void sellItem(byte a0, int a1) {
		
	}
	public void sendBagUpdate(int a0) {
		
	}
	public void setAttackMode(int a0) {
		
	}
	public void takeFromBox(byte a0) {
		
	}
	public void upgradeItem(Item a0, Item[] a1) {
		
	}
	public void useItem(boolean a0) {
		
	}
}
