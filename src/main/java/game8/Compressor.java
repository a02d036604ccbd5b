package game8;

import javax.microedition.lcdui.Image;

/**
 * Turns the image bytes the game stores or receives into images; the session holds the one
 * instance.
 */
public final class Compressor {
    private static Compressor instance;

    public static Compressor create() {
        return getInstance();
    }

    public static Compressor getInstance() {
        if (instance == null) {
            instance = new Compressor();
        }
        return instance;
    }

    public static Image decode(byte[] data) {
        if (data == null) {
            return null;
        }
        try {
            return Image.createImage(data, 0, data.length);
        } catch (Exception e) {
            return null;
        }
    }

    public final void clear() {
    }
}
