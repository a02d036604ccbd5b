package app.game;

import javax.microedition.lcdui.Image;

/**
 * Written from its callers: turns the bytes of a stored or downloaded picture into an Image.
 */
public class ImageDecoder {
    private static ImageDecoder instance;

    public static ImageDecoder getInstance() {
        if (instance == null) {
            instance = new ImageDecoder();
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



    public static Network getLoader() {
        return null;
    }
}
