package app.game3;

public class EventDispatcher {

    private static int[] constants;

    public final void prune(byte params, int balance) {
        for (int i = constants[0]; lessThan(
            i, listeners.size()); i++) {
            Sprite spr;
            if (isNotNull(spr = (Sprite) listeners.elementAt(i))) {
                spr.update();
                if (isNonZero(spr.finished ? 1 : 0)) {
                    listeners.removeElement(spr);
                    i--;
                }
            }
        }
        if ((isZero(params) && equalInt(
            balance, constants[1]))
            || (equalInt(params, constants[2]) && isZero(balance))) {
            listeners.removeAllElements();
        }
    }

    public final void dispatchDraw(ScaledGraphics g, int cx, int cy) {
        for (int i = constants[0]; lessThan(
            i, listeners.size()); i++) {
            Sprite spr;
            if (isNotNull(spr = (Sprite) listeners.elementAt(i))) {
                spr.drawFrame(g, cx, cy);
            }
        }
    }

    public final void dispatchUpdate(ScaledGraphics g, int cx, int cy) {
        for (int i = constants[0]; lessThan(
            i, listeners.size()); i++) {
            Sprite spr;
            if (isNotNull(spr = (Sprite) listeners.elementAt(i))) {
                spr.drawParts(g, cx, cy);
            }
        }
    }

    public SyncVector listeners = new SyncVector();

    static {
        Static.regClass(47);
        cinitclone();
    }

    public static void clears() {
    }

    public static void cinitclone() {
        initConstants();
    }

    private static boolean isNonZero(int paramInt) {
        return paramInt != 0;
    }

    private static void initConstants() {
        constants = new int[3];
        constants[0] = (99 ^ 78) & (0xFFFFFFFF ^ 135 ^ 106);
        constants[1] = 136 + 137 - 142 + 45 ^ 123 + 123 - 238 + 182;
        constants[2] = " ".length();
    }

    private static boolean isNotNull(Object paramObject) {
        return paramObject != null;
    }

    private static boolean lessThan(int paramInt1, int paramInt2) {
        return paramInt1 < paramInt2;
    }

    private static boolean equalInt(int paramInt1, int paramInt2) {
        return paramInt1 == paramInt2;
    }

    private static boolean isZero(int paramInt) {
        return paramInt == 0;
    }
}
