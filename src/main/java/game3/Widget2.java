package game3;

import javax.microedition.lcdui.Graphics;

public abstract class Widget2
{
static {
Static.regClass(144);
cinitclone();
}

protected abstract void paint(Graphics g);

protected abstract void setPosition(int x, int y);

protected abstract void setIndex(int index);

protected abstract void setSize(int width, int height);

protected abstract void scrollBy(int dx, int dy);

protected abstract void setAlpha(int alpha);

protected abstract void reset7();

public static void cinitclone() {
}

public static void clears() {
}
	// --- members its callers use ---
	public void onKeyPressed(int a0) {
	}
	public void onKeyReleased(int a0) {
	}
	public void onPointerDragged(int a0, int a1) {
	}
	public void onPointerPressed(int a0, int a1) {
	}
	public void onPointerReleased(int a0, int a1) {
	}
	// --- end ---
}
