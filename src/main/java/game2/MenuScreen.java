package game2;

// Written from its callers in this package
public class MenuScreen {
	public UiElement leftItem;
	public MenuItem rightItem;
	public MenuItem upItem;

	public void paint(GraphicsContext a0) {
	}

	public void show() {
	}

	public void updateItems() {
	}
}
