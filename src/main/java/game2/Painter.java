package game2;

// Written from its callers in this package
public class Painter {
	public void drawLine(int a0, int a1, int a2, int a3) {
	}

	public void setColor(int a0) {
	}
}
