/*
 * Keeps an ordered vector of scene objects and runs draw, effect-draw and update passes over them
 * in vector order, skipping null slots. The update pass also drops each object that reports itself
 * finished. For two specific (b, n) pairs it empties the whole layer once the pass is done.
 */
package i;

public class ObjectLayer {
    private static int[] constants;
    public ObjectVector objects;

    static {
        Static.regClass(140);
        cinitclone();
    }

    public ObjectLayer() {
        objects = new ObjectVector();
    }

    private static boolean isLess(final int n, final int n2) {
        return n < n2;
    }

    private static boolean isNotNull(final Object o) {
        return o != null;
    }

    /**
     * n and n2 are passed unchanged to every object.
     */
    public final void drawObjects(final Painter painter, final int n, final int n2) {
        for (int i = constants[0]; isLess(i, this.objects.size()); ++i) {
            final SceneObject sceneObject;
            if (isNotNull(sceneObject = (SceneObject) this.objects.elementAt(i))) {
                sceneObject.draw(painter, n, n2);
            }
        }
    }

    public final void drawEffects(final Painter painter, final int n, final int n2) {
        for (int i = constants[0]; isLess(i, this.objects.size()); ++i) {
            final SceneObject sceneObject;
            if (isNotNull(sceneObject = (SceneObject) this.objects.elementAt(i))) {
                sceneObject.drawEffect(painter, n, n2);
            }
        }
    }

    private static boolean isNonZero(final int n) {
        return n != 0;
    }

    public final void updateObjects(final byte b, final int n) {
        for (int i = constants[0]; isLess(i, this.objects.size()); ++i) {
            final SceneObject sceneObject;
            if (isNotNull(sceneObject = (SceneObject) this.objects.elementAt(i))) {
                sceneObject.update();
                if (isNonZero(sceneObject.finished ? 1 : 0)) {
                    // Removal shifts later elements down one place, so i steps back to revisit
                    // this slot; without it the object that moved in would miss this update.
                    this.objects.removeElement(sceneObject);
                    --i;
                    "".length();
                }
            }
        }
        // Clearing comes after the loop, so every object still gets this call's update first. The
        // pairs are b 0 with n equal to constants[1], and b 1 with n 0.
        if (isZero(b) && isEqual(n, constants[1])) {
            this.objects.removeAllElements();
        }
        if (isEqual(b, constants[2]) && isZero(n)) {
            this.objects.removeAllElements();
        }
    }

    private static boolean isEqual(final int n, final int n2) {
        return n == n2;
    }

    public static void cinitclone() {
        ObjectLayer.constants = new int[3];
        ObjectLayer.constants[0] = (0x69 ^ 0x1a ^ (0xf1 ^ 0xc6)) & (0x4a ^ 0 ^ (0x68 ^ 0x66) ^ -" ".length());
        ObjectLayer.constants[1] = 0 ^ 0x19 ^ (0x79 ^ 0x6e);
        ObjectLayer.constants[2] = " ".length();
    }

    private static boolean isZero(final int n) {
        return n == 0;
    }

    public static void clears() {
        ObjectLayer.constants = null;
    }
}
