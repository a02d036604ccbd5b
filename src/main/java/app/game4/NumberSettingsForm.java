package app.game4;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.TextField;

import lib.Display;
import javax.microedition.lcdui.Form;

public final class NumberSettingsForm extends Form implements CommandListener {
	private final TextField pField, qField, rField, sField, tField, cField;
	private final Command saveCommand;

	static {
		Static.regClass(121);
		initStatic();
	}

	public static void initStatic() 
	{}

	public final void show() {
		Display.getDisplay(GameMidlet.instance).setCurrent(this);
	}

	public final void commandAction(Command command, Displayable d) {
		if (command == saveCommand) {
			try {
				CommandDispatcher.homeZone = Integer.parseInt(pField.getString());
				CommandDispatcher.restZone = Integer.parseInt(qField.getString());
				CommandDispatcher.homeMap = Integer.parseInt(rField.getString());
				CommandDispatcher.homeX = Integer.parseInt(sField.getString());
				CommandDispatcher.homeY = Integer.parseInt(tField.getString());
				CommandDispatcher.elapsedTotal = Long.parseLong(cField.getString());
				StoreEntry.writeString(StringDecoder.decode(""), 
					CommandDispatcher.homeZone + 
					"" + 
					CommandDispatcher.restZone + 
					"" + 
					CommandDispatcher.homeMap + 
					"" + 
					CommandDispatcher.homeX + 
					"" + 
					CommandDispatcher.homeY + 
					"" + 
					((int) CommandDispatcher.elapsedTotal));

				GameScreen.showMessage(StringDecoder.decode(""));
			} catch (NumberFormatException e) {
				Display.getDisplay(GameMidlet.instance).setCurrent(GameCanvas.getInstance());
				return;
			}
		}

		Display.getDisplay(GameMidlet.instance).setCurrent(GameCanvas.getInstance());
	}

	public NumberSettingsForm() {
		super(StringDecoder.decode(""));

		append(pField = 
			new TextField(
				StringDecoder.decode(""), 
				String.valueOf(CommandDispatcher.homeZone), 
				2, 2)
		);

		append(qField = 
			new TextField(
				StringDecoder.decode(""), 
				String.valueOf(CommandDispatcher.restZone), 
				2, 2)
		);

		append(rField = 
			new TextField(
					StringDecoder.decode("") + Config.title + 
					"", 
					CommandDispatcher.homeMap != -1?String.valueOf(CommandDispatcher.homeMap):
						"", 
					3, 2)
		);

		append(sField = 
			new TextField(
				StringDecoder.decode("") + Creature.getInstance().posX + 
					"", 
				CommandDispatcher.homeX != -1?String.valueOf(CommandDispatcher.homeX):
					StringDecoder.decode(""),					
				9, 2)
		);

		append(tField = 
			new TextField(
				StringDecoder.decode("") + 
					Creature.getInstance().posY + 
					"", 
				CommandDispatcher.homeY != -1?String.valueOf(CommandDispatcher.homeY):
					StringDecoder.decode(""),
					9, 2)
		);
		
		append(StringDecoder.decode("")
		);
		
		append(cField = 
				new TextField(
					StringDecoder.decode(""), 
					String.valueOf(CommandDispatcher.elapsedTotal), 
					2, 2)
			);
		
		append(StringDecoder.decode("")
		);

		addCommand(saveCommand = new Command(StringDecoder.decode(""), 
				Command.OK, 
				0));
		
		addCommand(new Command(StringDecoder.decode(""),
			Command.EXIT, 
			0));
		
		setCommandListener(this);
	}

	public static void clears() {
	}
}
