package app.game3;

// Written from its callers in this package
public class Screen3 {
	public static int barHeight;
	public Widget centerButton;
	public boolean found;
	public Widget leftButton;
	public static int offsetY;
	public static int originX;
	public Widget rightButton;
	public static int screenWidth;
	public static int selection;
	public Widget u_conn;
	public Widget u_ids;
	public Widget u_mydotfrm;
	public static boolean canMoveTo(Widget a0) {
		return false;
	}
	public void hide() {
		if (GameScreen.currentScene == this) {
			GameScreen.currentScene = null;
		}
	}
	public void onKey(int a0) {
		
	}
	public void open() {
		
	}
	public void paint(ScaledGraphics a0) {
		
	}
	public void release() {
		
	}
	public void show() {
		GameScreen.currentScene = this;
	}
	public void update() {
		
	}
}
