package game2;

// Written from its callers in this package
public class CombatPool {
	public void addElement(Unit a0) {
	}

	public int size() {
		return 0;
	}
}
