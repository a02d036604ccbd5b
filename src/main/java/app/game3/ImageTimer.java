package app.game3;

// Written from its callers in this package
public class ImageTimer {
	public long accumulated;
	public javax.microedition.lcdui.Image image;
	public long startTime;
}
