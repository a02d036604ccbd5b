/*
 * Drives the character screens that follow sign-in, against a local server socket from Play. A
 * characters message whose first slot has an empty name brings up the creation screen, and one
 * with a name brings up the choice screen. Keys and taps on those screens are checked through the
 * current screen and through the requests read back from the socket, each a type byte, an unsigned
 * short length, then the body. Screens and automatic play are shared statics, so each test signs
 * in and sends a fresh characters message before pressing keys.
 */
package game7;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.net.ServerSocket;
import java.net.Socket;

import javax.microedition.lcdui.TextBox;

import lib.Suite;

import org.junit.Test;

public class CharacterTest {
	/** The account's characters as the handler takes them: three slots, the first named as given. */
	static Packet characters(String first) throws Exception {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		DataOutputStream out = new DataOutputStream(bytes);
		// All three slots use the same layout, and only slot 0 gets the given name, so passing ""
		// leaves every slot unnamed, which the screens take as no character yet.
		for (int i = 0; i < 3; i++) {
			out.writeUTF(i == 0 ? first : "");
			out.writeByte(0);
			// This 12 comes back as the choice screen's itemValues[0] in the first test.
			out.writeInt(12);
			out.writeUTF("");
			for (int j = 0; j < 4; j++) {
				out.writeShort(0);
			}
		}
		return new Packet((byte) 104, bytes.toByteArray());
	}

	@Test
	public void withNoCharacterTheCreationScreenSendsTheNewOneAndWithOneItIsChosen() throws Exception {
		ServerSocket server = Play.server();
		Socket socket = Play.signIn(server);
		DataInputStream in = new DataInputStream(socket.getInputStream());

		GameScreen2.instance.onPacket(characters(""));
		GameScreen creation = GameScreen.getInstance();
		assertSame(creation, GameScreen2.currentScreen);
		for (char c : "hero".toCharArray()) {
			RegistrationTest.key(c);
		}
		WorldMenuTest.key(-5);
		// The typed name goes out in a request of type -28 whose body begins with the byte -125,
		// then the name as UTF, then two bytes left unchecked.
		assertEquals(-28, in.readByte());
		in.readUnsignedShort();
		assertEquals(-125, in.readByte());
		assertEquals("hero", in.readUTF());
		in.readByte();
		in.readByte();

		GameScreen2.instance.onPacket(characters("hero"));
		CharacterSelectScreen choice = CharacterSelectScreen.getInstance();
		assertSame(choice, GameScreen2.currentScreen);
		assertEquals("hero", choice.itemNames[0]);
		assertEquals(12, choice.itemValues[0]);
		WorldMenuTest.key(-5);
		assertEquals("hero", CharacterSelectScreen.selectedName);
		assertTrue(GameScreen2.isActive);
		// Choosing sends a request of type 124 whose body starts with the chosen name.
		assertEquals(124, in.readByte());
		in.readUnsignedShort();
		assertEquals("hero", in.readUTF());
		socket.close();
		server.close();
	}

	@Test
	public void aTapOnTheNewCharactersNameThenAFrameOpensThePhonesTextBoxForIt() throws Exception {
		ServerSocket server = Play.server();
		Socket socket = Play.signIn(server);
		// the choice's empty second slot: the creation screen
		GameScreen2.instance.onPacket(characters("hero"));
		WorldMenuTest.key(-4);
		WorldMenuTest.key(-5);
		assertSame(GameScreen.getInstance(), GameScreen2.currentScreen);
		// The name field is a private static of GameScreen, so it is read by reflection, and the
		// tap lands one pixel inside its bounds.
		java.lang.reflect.Field cursor = GameScreen.class.getDeclaredField("cursor");
		cursor.setAccessible(true);
		InputField name = (InputField) cursor.get(null);
		GameCanvas.getInstance().pointerPressed(name.x + 1, name.y + 1);
		GameCanvas.getInstance().pointerReleased(name.x + 1, name.y + 1);
		// The text box appears only after this tick, not on the release itself.
		GameScreen2.instance.tick();
		assertTrue(Suite.shown(TextBox.class) instanceof TextBox);
		socket.close();
		server.close();
	}

	@Test
	public void backFromTheChoiceStopsAutomaticPlayAndTheSessionAndGoesBackToTheMainMenu() throws Exception {
		ServerSocket server = Play.server();
		Socket socket = Play.signIn(server);
		GameScreen2.instance.onPacket(characters("hero"));
		TaskManager.start(new Threshold(1));

		// keyPressed only records the key, and the current screen's update acts on it.
		GameScreen2.instance.keyPressed(-7);
		GameScreen2.currentScreen.update();
		assertFalse(TaskManager.isActive());
		// A read of -1 on the accepted socket means the client side closed the session.
		assertEquals(-1, socket.getInputStream().read());
		// The switch to the server screen waits for the next tick.
		GameScreen2.instance.tick();
		assertSame(GameScreen2.serverScreen, GameScreen2.currentScreen);
		socket.close();
		server.close();
	}

	/**
	 * Dashes in the new character's name: one cleared with the clear key and typed again at once is a
	 * new dash; a quick second one turns the first into an underscore and keeps the letters after it.
	 */
	@Test
	public void aDashTypedAgainAfterTheClearKeyIsANewOneAndAQuickSecondDashKeepsTheLettersAfterIt() throws Exception {
		ServerSocket server = Play.server();
		Socket socket = Play.signIn(server);
		GameScreen2.instance.onPacket(characters(""));
		java.lang.reflect.Field cursor = GameScreen.class.getDeclaredField("cursor");
		cursor.setAccessible(true);
		InputField name = (InputField) cursor.get(null);
		RegistrationTest.key('a');
		// The field is cleared one key at a time so the dash sequence starts from empty text.
		while (name.getText().length() > 0) {
			RegistrationTest.key(-8);
		}
		RegistrationTest.key('-');
		RegistrationTest.key(-8);
		RegistrationTest.key('-');
		assertEquals("-", name.getText());

		RegistrationTest.key('b');
		RegistrationTest.key(14);
		RegistrationTest.key('-');
		RegistrationTest.key('-');
		assertEquals("-_b", name.getText());
		socket.close();
		server.close();
	}
}
