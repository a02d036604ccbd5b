/*
 * Checks that keys pressed on the device canvas while the world is shown go into the chat's line.
 * It then checks that holding the left soft key, handled by the world's input step, writes that
 * line to the session stream and empties the field.
 */
package game5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.DataInputStream;
import java.lang.reflect.Field;

import org.junit.Test;

public class ChatTest {
	@Test
	public void aLineTypedInTheWorldIsSentByTheChatsSendKey() throws Exception {
		Restart.game();
		DataInputStream in = Restart.session();
		try {
			GameCanvas.currentScreen = null;
			Restart.canvas();
			Session world = Session.getInstance();
			world.show();
			ChatController chat = ChatController.getInstance();
			chat.form.setText("");
			DeviceCanvas.getInstance().keyPressed('h');
			DeviceCanvas.getInstance().keyPressed('i');
			assertTrue(chat.busy);
			assertSame(world, chat.listener);
			Field last = ChatController.class.getDeclaredField("lastTime");
			last.setAccessible(true);
			// The chat's lastTime is set to zero through reflection before the send key is held.
			last.setLong(chat, 0L);
			// the left soft key is the chat's send key while a line is typed
			GameCanvas.keyHeld[12] = true;
			world.handleInput();
			in.readByte();
			in.readUnsignedShort();
			assertEquals("hi", in.readUTF());
			assertEquals("", chat.form.getText());
		} finally {
			Restart.close();
		}
	}
}
