/*
 * Edits six values held as static fields of CommandDispatcher: the home zone, rest zone, home map,
 * home X and Y, and an elapsed total. The values are saved through StoreEntry. The constructor
 * builds one numeric text field per value, filled from the current statics, so a new instance is
 * needed to show fresh values. On the save command, commandAction parses all six fields into the
 * statics, writes them as one concatenated string and shows a message. Any command then returns to
 * the game canvas.
 */
package app.game4;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.TextField;

import lib.Display;
import javax.microedition.lcdui.Form;

public final class NumberSettingsForm extends Form implements CommandListener {
	private final TextField homeZoneField, restZoneField, homeMapField, homeXField, homeYField, elapsedTotalField;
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
				// Fields are parsed one by one straight into the statics. If one is empty or not a
				// number, parseInt throws NumberFormatException and nothing is written. The
				// statics already assigned keep their new values, and the rest keep their old
				// ones.
				CommandDispatcher.homeZone = Integer.parseInt(homeZoneField.getString());
				CommandDispatcher.restZone = Integer.parseInt(restZoneField.getString());
				CommandDispatcher.homeMap = Integer.parseInt(homeMapField.getString());
				CommandDispatcher.homeX = Integer.parseInt(homeXField.getString());
				CommandDispatcher.homeY = Integer.parseInt(homeYField.getString());
				CommandDispatcher.elapsedTotal = Long.parseLong(elapsedTotalField.getString());
				// The values are joined in field order into one string. elapsedTotal is cast to
				// int here, so a value outside the int range is stored truncated.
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

		// Constraint 2 is TextField.NUMERIC. The maximum sizes are 2 digits for the zones, 3 for
		// the map and 9 for each coordinate.
		append(homeZoneField = 
			new TextField(
				StringDecoder.decode(""), 
				String.valueOf(CommandDispatcher.homeZone), 
				2, 2)
		);

		append(restZoneField = 
			new TextField(
				StringDecoder.decode(""), 
				String.valueOf(CommandDispatcher.restZone), 
				2, 2)
		);

		// A home map of -1 is shown as an empty field, and save then fails with
		// NumberFormatException unless a number is entered.
		append(homeMapField = 
			new TextField(
					StringDecoder.decode("") + Config.title + 
					"", 
					CommandDispatcher.homeMap != -1?String.valueOf(CommandDispatcher.homeMap):
						"", 
					3, 2)
		);

		// The label includes the creature's X position at construction time. A home X of -1 is
		// shown as decoded default text instead of a number.
		append(homeXField = 
			new TextField(
				StringDecoder.decode("") + Creature.getInstance().posX + 
					"", 
				CommandDispatcher.homeX != -1?String.valueOf(CommandDispatcher.homeX):
					StringDecoder.decode(""),					
				9, 2)
		);

		append(homeYField = 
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
		
		append(elapsedTotalField = 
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
		
		// The exit command is not kept in a field; commandAction treats it, like any command other
		// than save, as a plain return to the game canvas.
		addCommand(new Command(StringDecoder.decode(""),
			Command.EXIT, 
			0));
		
		setCommandListener(this);
	}

	public static void clears() {
	}
}
