package game8;

import javax.microedition.lcdui.Graphics;

public abstract class BaseRenderer {

	protected abstract void paint(Graphics g);

	protected abstract void setState(int state);

	protected abstract void tick();

	protected abstract void setSize(int width, int height);

	protected abstract void setPosition(int x, int y);

	protected abstract void setSpeed(int speed);

	protected abstract void setOffset(int offset, int len);

	public static void clears() {

		return;
	}

	public static void cinitclone() {

	}

	static {
		Static.regClass(144);
		cinitclone();
	}
}
