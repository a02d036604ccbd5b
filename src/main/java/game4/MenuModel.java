package game4;

public final class MenuModel {
    public SyncVector items;
    public SyncVector history;
    public int selectedIndex;
    static MenuModel instance;

    private static int[] CONSTANTS;
    public MenuModel() {
        this.items = new SyncVector();
        this.selectedIndex = CONSTANTS[1];
        this.history = new SyncVector();
        items.addElement(new MessageLog(StringTable.textList81[CONSTANTS[1]], CONSTANTS[1]));
        items.addElement(new MessageLog(StringTable.textList82[CONSTANTS[1]], CONSTANTS[0]));
        items.addElement(new MessageLog(StringTable.textList83[CONSTANTS[1]], CONSTANTS[2]));
        items.addElement(new MessageLog(StringTable.textList84[CONSTANTS[1]], CONSTANTS[3]));
        MessageLog opt = this.findItem(StringTable.textList83[CONSTANTS[1]]);
        opt.appendText(new StringBuffer().append(StringTable.textList83[CONSTANTS[0]]).toString());
        opt.appendText(new StringBuffer().append(StringTable.textList83[CONSTANTS[4]]).toString());
        opt.appendText(new StringBuffer().append(StringTable.textList83[CONSTANTS[2]]).toString());
        this.findItem(StringTable.textList82[CONSTANTS[1]]).appendText(new StringBuffer().append(StringTable.textList82[CONSTANTS[0]]).toString());
        this.findItem(StringTable.textList84[CONSTANTS[1]]).appendText(new StringBuffer().append(StringTable.textList84[CONSTANTS[0]]).toString());
        this.findItem(StringTable.textList81[CONSTANTS[1]]).appendText(new StringBuffer().append(StringTable.textList81[CONSTANTS[0]]).toString());
    }

    public final void selectNext() {
        ++this.selectedIndex;
        if (this.selectedIndex > this.items.size() - CONSTANTS[0]) {
            this.selectedIndex = CONSTANTS[1];
        }
    }

    public final void selectPrevious() {
        --this.selectedIndex;
        if (this.selectedIndex < 0) {
            this.selectedIndex = this.items.size() - CONSTANTS[0];
        }
    }

    public final void selectLast() {
        this.selectedIndex = this.items.size() - CONSTANTS[0];
    }

    public final MessageLog getSelected() {
        return (MessageLog) this.items.elementAt(selectedIndex);
    }

    public final void setSelectedIndex(int index) {
        this.selectedIndex = index;
    }

    public final void setValue(String key, String orig, String term) {
        MessageLog item;
        if ((item = this.findItem(key)) == null) {
            item = this.createItem(key);
        }
        item.appendLines(orig, term);
    }

    public final void selectItem(MessageLog item) {
        this.selectedIndex = this.items.indexOf(item);
    }
    public final MessageLog findItem(String title) {
        for (int i = CONSTANTS[1]; i < this.items.size(); ++i) {
            MessageLog item;
            if ((item = (MessageLog) this.items.elementAt(i)).title.equals(title)) {
                return item;
            }
        }
        return null;
    }

    public final MessageLog createItem(String title) {
        MessageLog title2 = new MessageLog(title, CONSTANTS[4]);
        if (!GameScreen.isTouchDevice) {
            title2.appendText(new StringBuffer().append(StringTable.separator).toString());
        }
        this.items.addElement(title2);
        return title2;
    }

    public final void addHistory(String name) {
        for (int i = CONSTANTS[1]; i < this.history.size(); ++i) {
            if (((String) this.history.elementAt(i)).equals(name)) {
                return;
            }
        }
        this.history.addElement(name);
    }

    public final boolean containsHistory(String name) {
        for (int i = CONSTANTS[1]; i < this.history.size(); ++i) {
            if (((String) this.history.elementAt(i)).equals(name)) {
                return CONSTANTS[0] != 0;
            }
        }
        return CONSTANTS[1] != 0;
    }

    public final void removeHistory(String name) {
        for (int i = CONSTANTS[1]; i < this.history.size(); ++i) {
            if (((String) this.history.elementAt(i)).equals(name)) {
                this.history.removeElementAt(i);
                return;
            }
        }
    }
    public static boolean visible;
    public static boolean debugMode;
    public static boolean muted;
    public static boolean locked;
    public static MenuModel getInstance() {
        if (instance == null) {
            return instance = new MenuModel();
        }
        return instance;
    }

    public static void clears() {
    }

    static {
        Static.regClass(154);
        cinitclone();
    }

    public static void cinitclone() {
        CONSTANTS = new int[5];
        CONSTANTS[0] = 1;

        CONSTANTS[1] = 0;

        CONSTANTS[2] = 3;

        CONSTANTS[3] = 4;

        CONSTANTS[4] = 2;

    }
}
