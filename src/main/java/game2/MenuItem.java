package game2;

// Written from its callers in this package
public class MenuItem {
	public int posX;
	public int posY;

	public MenuItem(String a0, LevelSelect a1, int a2, Object a3) {
	}

	public MenuItem(int a0, LevelSelect a1, int a2, Object a3) {
	}
}
