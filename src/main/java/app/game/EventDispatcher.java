package app.game;

public class EventDispatcher {

    public final void broadcast(Surface f, int i, int j) {
        for (int k = constants[0]; lessThan(k, handlers.size()); k++) {
            EventHandler eh;
            if (! isNonZero((eh = (EventHandler) handlers.elementAt(k)) == null ? 1 : 0)) {
                eh.onBroadcast(f, i, j);
            }
        }

    }

    public EventDispatcher() {
        handlers = new SyncVector();
    }

    public final void dispatch(Surface f, int i, int j) {
        for (int k = constants[0]; lessThan(k, handlers.size()); k++) {
            EventHandler eh;
            if (! isNonZero((eh = (EventHandler) handlers.elementAt(k)) == null ? 1 : 0)) {
                eh.onDispatch(f, i, j);
            }
        }

    }

    public final void purge(byte type, int code) {
        for (int i = constants[0]; lessThan(i, handlers.size()); i++) {
            EventHandler eh;
            if (! isNonZero((eh = (EventHandler) handlers.elementAt(i)) == null ? 1 : 0)) {
                eh.update();
                if(isNonZero(eh.finished ? 1 : 0)) {
                    handlers.removeElement(eh);
                    --i;
                }
            }
        }

        if (isEqual(type, 0) && isEqual(code, constants[1])) {
            handlers.removeAllElements();
        }
        if (isEqual(type, constants[2]) && isEqual(code, 0)) {
            handlers.removeAllElements();
        }
    }
	
	private static boolean isNonZero(int x)
	{
		return x != 0;
	}
	
	private static boolean isEqual(int p, int q)
	{
		return p == q;
	}
	
	private static boolean lessThan(int x, int p)
	{
		return x < p;
	}
	

    public SyncVector handlers;

    private static int constants[];
    static
    {
        Static.regClass(47);
        cinitclone();
    }

    public static void cinitclone() {
        initConstants();
    }

    private static void initConstants() {
        constants = new int[3];
        constants[0] = 0;
        constants[1] = 14;
        constants[2] = 1;
    }


    public static void clears() {
    }

    public void prune(int arg0, int arg1) {
        purge((byte) arg0, arg1);
    }
}
