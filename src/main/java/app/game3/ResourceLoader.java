package app.game3;

// Written from its callers in this package
public class ResourceLoader {
	public static InputStream open(String a0) {
		return null;
	}
}
