import javax.microedition.lcdui.Image;

/**
 * Draws one scene image at a grid cell. The constructor turns cell coordinates into pixel
 * positions, key picks the image from Config.sceneImages, and draw does nothing when fallback
 * images are on or no image is stored for the key.
 */
public final class Sprite4 {
    static {
        Static.regClass(84);
    }

    private int x;

    private static int[] constants;

    private int y;

    static {
        cinitclone();
    }

    public int key;

    private static boolean isZero(int i) {
        return i == 0;
    }

    public Sprite4(int x0, int y0) {
        // Cell to pixel: x0 = 2 gives 2 × 24 + 12 = 60.
        this.x = x0 * constants[0] + constants[1];
        // y adds one extra cell height plus constants[2], so y0 = 0 gives 24 + constants[2].
        this.y = y0 * constants[0] + constants[0] + constants[2];
    }

    private Object lookupImage() {
        Object o;
        return (isNotNull(o = Config.sceneImages.get(String.valueOf(this.key))) ? o : null);
    }


    public static void cinitclone() {
        initConstants();
    }

    private static boolean isNotNull(Object value) {
        return value != null;
    }

    public final void draw(ScaledGraphics g) {
        if (isZero(GameScreen.useFallbackImages ? 1 : 0) && isNotNull(this.lookupImage())) {
            // Repeats the lookup to fetch the image and passes constants[3] as the last argument.
            g.drawImage((Image) this.lookupImage(), this.x, this.y, constants[3]);
        }
    }

    public static void clears() {
    }

    private static void initConstants() {
        constants = new int[4];
        constants[0] = 24;
        constants[1] = 12;
        constants[2] = " ".length() + "  ".length();
        constants[3] = 33;
    }
}
