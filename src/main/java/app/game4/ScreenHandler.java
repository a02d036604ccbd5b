package app.game4;

import javax.microedition.lcdui.Graphics;

/**
 * Written from its callers in this package: it holds the members they use. What the callers do
 * not show is left at its plainest (empty bodies, default results).
 */
public interface ScreenHandler {
	void render(Graphics p0);
	void setHeight(int p0);
	void setMode(int p0);
	void setOffset(int p0, int p1);
	void setPosition(int p0, int p1);
	void setSize(int p0, int p1);
	void update();
}
