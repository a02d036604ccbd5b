package lib;

import java.io.IOException;

import javax.microedition.io.Connection;

/** Opens the games' connections through MIDP's Connector. */
public final class Connector {
	private Connector() {
	}

	public static Connection open(String url) throws IOException {
		return javax.microedition.io.Connector.open(url);
	}
}
