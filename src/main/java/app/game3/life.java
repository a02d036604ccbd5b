package app.game3;

// Written from its callers in this package
public class life {
	public static SpriteData2[] ENHANCE;
}
