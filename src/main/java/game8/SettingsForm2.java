/*
 * Edits six numeric game values held in GameLoop and GameState and saves them as one text record
 * on confirmation. The constructor reads the current values into text fields and shows a separate
 * text instead of -1 for the three values that use that marker. commandAction parses the fields
 * back in a fixed order, writes the joined string through StoredRecord and then returns to the
 * game canvas for every command. The static block must fill the constants table before any
 * instance is built.
 */
package game8;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.TextField;

import lib.Display;
import javax.microedition.lcdui.Form;

public final class SettingsForm2
		extends Form
		implements CommandListener {

	private final TextField pField;
	private final TextField qField;
	private final TextField rField;
private final TextField sField;
private final TextField tField;
	private final TextField timeField;
	private final Command saveCommand;
	/**
	 * Filled by initConstants. The value 2 is both the numeric constraint and a maximum length, -1
	 * is the unset marker, 3 and 9 are maximum lengths, and 4 and 7 are the OK and EXIT command
	 * types.
	 */
	private static int[] constants;

	public SettingsForm2() {
		super(StringDecoder.decode(""));

		// Constraint 2 is TextField.NUMERIC, which takes digits and a leading minus sign. This
		// field, qField and timeField each allow two characters.
		append(pField =
				new TextField(
						StringDecoder.decode(""),
						String.valueOf(GameLoop.pageIndex),
						constants[0],
						constants[0]));
		append(qField =
				new TextField(
						StringDecoder.decode(""),
						String.valueOf(GameLoop.colCount),
						constants[0],
						constants[0]));

		// The labels of the next three fields embed live values, so they show the state at the
		// time the form is built.
		String label =
				StringDecoder.decode("")
						+ Config.prefix
						+ "";
		String value;
		// -1 marks a value that is not set
		if (notEqual(GameLoop.rowCount, constants[1])) {
value =
					String.valueOf(
							GameLoop.rowCount);
		} else {
			value =
					"";
		}
		// Holds up to three characters. An empty field for an unset value fails to parse on save.
		append(rField = new TextField(
				label,
				value,
				constants[2],
				constants[0]));

		label =
				StringDecoder.decode("")
						+ Creature.getInstance().posX
						+ "";

		if (notEqual(GameLoop.mode2, constants[1])) {

value =
					String.valueOf(
							GameLoop.mode2);
		} else {
value =
					StringDecoder.decode("");
		}
		// sField and tField each allow nine characters.
		append(sField =
				new TextField(
						label,
						value,
						constants[3],
						constants[0]));

		label =
				StringDecoder.decode("")
						+ Creature.getInstance().posY
						+ "";
		if (notEqual(GameLoop.levelCount, constants[1])) {

value =
					String.valueOf(
							GameLoop.levelCount);
		} else {
value =
					StringDecoder.decode("");
		}

		append(tField =
				new TextField(
						label,
						value,
						constants[3],
						constants[0]));
		append(
				StringDecoder.decode(""));
		append(timeField =
				new TextField(
						StringDecoder.decode(""),
						String.valueOf(
								GameState.gameTime),
						constants[0],
						constants[0]));
		append(
				StringDecoder.decode(""));

		addCommand(saveCommand = new Command(
				StringDecoder.decode(""),
				constants[4],
				constants[5]));
		addCommand(new Command(
				StringDecoder.decode(""),
				constants[6],
				constants[5]));
		setCommandListener(this);
	}

private static boolean notEqual(
	int i2,
	int i3) {
	return i2 != i3;
}

private static boolean isSame(Object o1, Object o2) {
	return o1 == o2;
}

private static void initConstants() {
	SettingsForm2.constants = new int[7];
	SettingsForm2.constants[0] = 2;
	SettingsForm2.constants[1] = -1;
	SettingsForm2.constants[2] = 3;
	SettingsForm2.constants[3] = 9;
	SettingsForm2.constants[4] = 4;
	SettingsForm2.constants[5] = 0;
	SettingsForm2.constants[6] = 7;
}

public final void show() {
		Display
				.getDisplay(GameMidlet.instance)
				.setCurrent(this);
	}

	final public void commandAction(
			Command command,
			Displayable displayable) {
		// Only the save command stores values, and the other command just returns to the canvas.
		if (isSame(command,
				saveCommand)) {
			try {
				// Fields parse one after another. If rField is empty, pageIndex and colCount are
				// already updated, the remaining values stay unchanged and nothing is written.
				GameLoop.pageIndex =
						Integer.parseInt(
								pField.getString());
				GameLoop.colCount =
						Integer.parseInt(
								qField.getString());
				GameLoop.rowCount =
						Integer.parseInt(
								rField.getString());
				GameLoop.mode2 =
						Integer.parseInt(
								sField.getString());
				GameLoop.levelCount =
						Integer
								.parseInt(
										tField.getString());
				GameState.gameTime =
						Long.parseLong(
								timeField.getString());
				// The (int) cast keeps only the low 32 bits of gameTime in the stored text.
				StoredRecord.writeString(
						StringDecoder.decode(""),
						""
								+ GameLoop.pageIndex +
								""
								+ GameLoop.colCount +
								""
								+ GameLoop.rowCount +
								""
								+ GameLoop.mode2 +
								""
								+ GameLoop.levelCount +
								""
								+ (int)
								GameState.gameTime);
				// Reached only when all six fields parsed and writeString returned.
				GameCanvas.showText(
						StringDecoder.decode(""));
			} catch (NumberFormatException numberFormatException) {
			}
		}
		Display
				.getDisplay(GameMidlet.instance)
				.setCurrent(
						GameCanvas2.getInstance());
	}

	static {
		Static.regClass(121);
		cinitclone();
	}

public static void clears() {
	}

public static void cinitclone() {
		initConstants();
	}

}
