package app.game3;

// Written from its callers in this package
public class ResourceLoader {
	public static java.io.InputStream open(String path) {
		return "".getClass().getResourceAsStream(path);
	}
}
