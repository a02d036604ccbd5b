/*
 * Abstract base for a screen that receives key and pointer events, advances its state in update
 * and draws itself in paint; loading the class registers it and runs the empty cinitclone hook.
 */
import javax.microedition.lcdui.Graphics;

public abstract class BaseScreen {
    protected abstract void onKeyPressed(int keyCode);

    protected abstract void update();

    protected abstract void onPointerDown(int x, int y);

    protected abstract void onPointerUp(int x, int y);

    protected abstract void onKeyReleased(int keyCode);

    protected abstract void paint(Graphics g);

    protected abstract void onPointerDrag(int x, int y);

    public static void cinitclone() {
    }

    public static void clears() {
    }

    static {
        Static.regClass(144);
        BaseScreen.cinitclone();
    }
}
