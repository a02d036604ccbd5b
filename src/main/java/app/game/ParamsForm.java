package app.game;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.TextField;

import lib.Display;
import javax.microedition.lcdui.Form;

public final class ParamsForm extends Form implements CommandListener {

    private final TextField sField;
    private final TextField tField;
    private final TextField pField;
    private final TextField qField;
    private final TextField rField;
    private static int[] intConstants;
    private final Command saveCommand;
    private final TextField cField;

    // Clinit
    static {
        Static.regClass(121);
        cinitclone();
    }

    public static void cinitclone() {
        initConstants();
    }

    public final void commandAction(final Command command, final Displayable displayable) {
        if (isSame(command, this.saveCommand)) {
            try {
                CommandHandler.playerCount = Integer.parseInt(this.pField.getString());
                CommandHandler.limitB = Integer.parseInt(this.qField.getString());
                CommandHandler.retryCount = Integer.parseInt(this.rField.getString());
                CommandHandler.limitD = Integer.parseInt(this.sField.getString());
                CommandHandler.limitE = Integer.parseInt(this.tField.getString());
                CommandHandler.delay = Long.parseLong(this.cField.getString());
                RecordEntry.writeString(StringDecryptor.decode(""), String.valueOf(CommandHandler.playerCount) + "" + CommandHandler.limitB + "" + CommandHandler.retryCount + "" + CommandHandler.limitD + "" + CommandHandler.limitE + "" + (int) CommandHandler.delay);
                GameScreen.showText(StringDecryptor.decode(""));
            } catch (NumberFormatException ex) {
                Display.getDisplay(GameMidlet.instance).setCurrent(GameCanvas.getInstance());
                return;
            }
        }
        Display.getDisplay(GameMidlet.instance).setCurrent(GameCanvas.getInstance());
    }

    private static void initConstants() {
        intConstants = new int[7];
        intConstants[0] = 2;
        intConstants[1] = -1;
        intConstants[2] = 3;
        intConstants[3] = 9;
        intConstants[4] = 4;
        intConstants[5] = 0;
        intConstants[6] = 7;
    }

    public final void show() {
        Display.getDisplay(GameMidlet.instance).setCurrent(this);
    }

    private static boolean isNotEqual(final int n, final int n2) {
        return n != n2;
    }

    private static boolean isSame(final Object obj1, final Object obj2) {
        return obj1 == obj2;
    }

    public ParamsForm() {
        super(StringDecryptor.decode(""));
        this.pField = new TextField(StringDecryptor.decode(""), String.valueOf(CommandHandler.playerCount), ParamsForm.intConstants[0], ParamsForm.intConstants[0]);
        this.append(this.pField);
        this.qField = new TextField(StringDecryptor.decode(""), String.valueOf(CommandHandler.limitB), ParamsForm.intConstants[0], ParamsForm.intConstants[0]);
        this.append(this.qField);
        // -1 means the value is not set
        this.rField = new TextField(StringDecryptor.decode("") + Config.configText + "", isNotEqual(CommandHandler.retryCount, ParamsForm.intConstants[1]) ? String.valueOf(CommandHandler.retryCount) : "", ParamsForm.intConstants[2], ParamsForm.intConstants[0]);
        this.append(this.rField);
        this.sField = new TextField(StringDecryptor.decode("") + TimerFormHelper.getInstance().posX + "", isNotEqual(CommandHandler.limitD, ParamsForm.intConstants[1]) ? String.valueOf(CommandHandler.limitD) : StringDecryptor.decode(""), ParamsForm.intConstants[3], ParamsForm.intConstants[0]);
        this.append(this.sField);
        this.tField = new TextField(StringDecryptor.decode("") + TimerFormHelper.getInstance().posY + "", isNotEqual(CommandHandler.limitE, ParamsForm.intConstants[1]) ? String.valueOf(CommandHandler.limitE) : StringDecryptor.decode(""), ParamsForm.intConstants[3], ParamsForm.intConstants[0]);
        this.append(this.tField);
        this.append(StringDecryptor.decode(""));
        this.cField = new TextField(StringDecryptor.decode(""), String.valueOf(CommandHandler.delay), ParamsForm.intConstants[0], ParamsForm.intConstants[0]);
        this.append(this.cField);
        this.append(StringDecryptor.decode(""));
        ((Displayable) this).addCommand(this.saveCommand = new Command(StringDecryptor.decode(""), ParamsForm.intConstants[4], ParamsForm.intConstants[5]));
        ((Displayable) this).addCommand(new Command(StringDecryptor.decode(""), ParamsForm.intConstants[6], ParamsForm.intConstants[5]));
        ((Displayable) this).setCommandListener(this);
    }

    public static void clears() {
    }
}
