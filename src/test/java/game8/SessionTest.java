package game8;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

import lib.Suite;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class SessionTest {
	static final class Scene extends Screen implements EventListener {
		volatile Packet received;

		public void accept(Packet packet) {
			received = packet;
		}

		public void setProperty(String key, String value) {
		}

		public void onEvent(int id, Object data) {
		}

		public void reset() {
		}
	}

	private ServerSocket server;
	private Socket client;
	private DataInputStream in;


	@Before
	public void listen() throws Exception {
		new SettingsFormsTest().emptyStore(); // the suite started, the forms saved by the last test gone
		World.cinitclone(); // no one in sight from the last test
		World.getInstance(); // the world and the player, made here, not by the session's reader and a test's wait at once
		Creature.getInstance();
		server = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"));
		server.setSoTimeout(10000);
		GameMidlet.host = "127.0.0.1";
		GameMidlet.port = server.getLocalPort();
	}

	void accept() throws Exception {
		client = server.accept();
		client.setSoTimeout(5000);
		in = new DataInputStream(client.getInputStream());
		lib.Suite.waitFor(() -> Session.getInstance().enabled);
	}

	// The next packet the game sends: its type is skipped, its body returned.
	private DataInputStream nextBody() throws Exception {
		in.readByte();
		byte[] body = new byte[in.readUnsignedShort()];
		in.readFully(body);
		return new DataInputStream(new java.io.ByteArrayInputStream(body));
	}

	// The next packet the game sends, which must be of this type: its body.
	DataInputStream nextBody(int type) throws Exception {
		assertEquals(type, in.readByte());
		byte[] body = new byte[in.readUnsignedShort()];
		in.readFully(body);
		return new DataInputStream(new java.io.ByteArrayInputStream(body));
	}

	// The player's hit points and mana (message 118) and a bag of one item of this kind (115).
	private void playerWithOneItem(ByteArrayOutputStream bytes, int hitPoints, int mana, int kind) throws Exception {
		DataOutputStream body = new DataOutputStream(bytes);
		body.writeInt(hitPoints);
		body.writeInt(100);
		body.writeInt(mana);
		body.writeInt(100);
		serverSends(118, bytes);
		body.writeByte(1);
		body.writeBoolean(true);
		body.writeShort(37);
		body.writeByte(kind);
		body.writeByte(0);
		body.writeUTF("potion");
		body.writeUTF("");
		body.write(new byte[6]);
		body.writeInt(3);
		body.writeByte(0); // nothing worn
		serverSends(115, bytes);
		lib.Suite.waitFor(() -> Creature.getInstance().posts != null && Creature.getInstance().maxProgress == 100);
	}

	// The player's place, level 1, rank 0, points and stage (message 119).
	private void player(ByteArrayOutputStream bytes, int x, int y, int points, int stage) throws Exception {
		DataOutputStream body = new DataOutputStream(bytes);
		body.writeShort(x);
		body.writeShort(y);
		body.writeInt(1);
		body.writeInt(0);
		body.writeInt(points);
		body.writeInt(stage);
		body.writeInt(-1); // with no one
		serverSends(119, bytes);
	}

	// The player's route (message 120): the row reached and how many rows it has.
	private void route(ByteArrayOutputStream bytes, int reached, int rows) throws Exception {
		DataOutputStream body = new DataOutputStream(bytes);
		body.writeInt(reached);
		body.writeByte(rows);
		serverSends(120, bytes);
	}

	// The player in the world, on this map and zone (message 101): returns once the reader has shown the
	// world, which it does after it has set every name of the map and zone and the player's name.
	void inWorld(ByteArrayOutputStream bytes, int map, int zone) throws Exception {
		DataOutputStream body = new DataOutputStream(bytes);
		body.writeInt(map);
		body.writeInt(zone);
		GameCanvas.scene = null; // the world is shown by the message
		serverSends(101, bytes);
		lib.Suite.waitFor(() -> GameCanvas.scene == World.getInstance());
	}

	// A slot of the bag message (115) that holds one of this item.
	private static void slotWith(DataOutputStream body, int id, int kind) throws Exception {
		body.writeBoolean(true);
		body.writeShort(id);
		body.writeByte(kind);
		body.writeByte(0);
		body.writeUTF("item");
		body.writeUTF("");
		body.write(new byte[6]);
		body.writeInt(1);
	}

	// The account's character list (message 100): one character of this name, then two empty slots.
	private void characterList(ByteArrayOutputStream bytes, String name) throws Exception {
		characters(bytes, name);
		ItemMenuScreen.getInstance(); // made here, not by the session's reader and this wait at once
		GameCanvas.scene = null; // the list is shown by the message
		serverSends(100, bytes);
		lib.Suite.waitFor(() -> GameCanvas.scene == ItemMenuScreen.getInstance());
	}

	// The body of message 100: a character of this name ("" none) in the first slot, the other two empty.
	static void characters(ByteArrayOutputStream bytes, String name) throws Exception {
		DataOutputStream body = new DataOutputStream(bytes);
		for (int i = 0; i < 3; i++) {
			body.writeUTF(i == 0 ? name : "");
			body.writeInt(12);
			body.writeUTF("knight");
			body.writeByte(0);
			body.writeLong(0); // its four frame sets
		}
	}

	// The character list as the game first makes it (the tests share one, which keeps having seen a
	// character): a list with none then gives way to the new-character screen.
	static void newList() throws Exception {
		java.lang.reflect.Field list = ItemMenuScreen.class.getDeclaredField("instance");
		list.setAccessible(true);
		list.set(null, null);
	}

	// A key pressed and let go on the game's canvas, then a frame of the game, with the canvas not shown: shown,
	// its paint throws on pictures under hidden names, and the frame's serviceRepaints was seen not to return.
	static void press(int keyCode) {
		GameCanvas2.getInstance().keyPressed(keyCode);
		GameCanvas2.getInstance().keyReleased(keyCode);
		frame();
	}

	// A frame of the game, with the canvas not shown (see press).
	static void frame() {
		javax.microedition.lcdui.Display display = javax.microedition.lcdui.Display.getDisplay(Suite.start());
		if (display.getCurrent() == GameCanvas2.getInstance()) {
			display.setCurrent(new javax.microedition.lcdui.Form(""));
		}
		GameCanvas.getInstance().tick();
	}

	// A tap on this cell of the character list: pressed on it for a frame, let go, then the frames until
	// the choice is made.
	static void tapCell(int cell) throws Exception {
		ItemMenuScreen list = ItemMenuScreen.getInstance();
		int step = (Integer) lib.Forms.get(list, "cellWidth") + (Integer) lib.Forms.get(list, "cellSpacing");
		int x = (Integer) lib.Forms.get(list, "gridX") + cell * step + 2, y = (Integer) lib.Forms.get(list, "gridY") + 2;
		GameCanvas2.getInstance().pointerPressed(x, y);
		frame();
		GameCanvas2.getInstance().pointerReleased(x, y);
		for (int i = 0; i < 5; i++) {
			frame();
		}
	}

	// In the list shown, the down key to this row and fire, then the two frames until it is chosen: its button.
	static Button choose(int row) {
		for (int i = 0; GameCanvas.listMenu.selectedIndex != row; i++) {
			assertTrue("the list is shown", GameCanvas.listMenu.scrollable && i <= GameCanvas.listMenu.items.size());
			press(-2);
		}
		Button chosen = (Button) GameCanvas.listMenu.items.elementAt(row);
		press(-5);
		GameCanvas.getInstance().tick();
		GameCanvas.getInstance().tick();
		return chosen;
	}

	// The play screen's menu, opened by its left soft key (a form's notice closed first by its OK), then its
	// automatic play's modes (its second row).
	static void modes() {
		if (GameCanvas.dialog != null) {
			press(-5);
		}
		press(-6);
		choose(1);
	}

	// A message as the server writes it before its key: type, body length, body.
	private void serverSends(int type, ByteArrayOutputStream body) throws Exception {
		DataOutputStream out = new DataOutputStream(client.getOutputStream());
		out.writeByte(type);
		out.writeShort(body.size());
		body.writeTo(out);
		out.flush();
		body.reset();
	}

	// Ends the automatic play: clears the task stack until the task loop's thread has ended (a step
	// under way goes on, sends and may push a task again); a step still going after 30 s fails.
	static void tasksEnded() throws InterruptedException {
		Thread loop;
		for (int i = 0; i < 30 && (loop = lib.Suite.thread(GameLoop.class, "run")) != null; i++) {
			GameLoop.clearCurrent();
			loop.join(1000L);
		}
		assertNull(lib.Suite.thread(GameLoop.class, "run"));
	}

	// Whether the task loop waits for the server's answer (asleep in Sync.await, which has taken its
	// count): an answer sent before the wait began would not end it.
	static boolean awaiting() {
		Thread loop = lib.Suite.thread(GameLoop.class, "run");
		StackTraceElement[] stack = loop == null ? new StackTraceElement[0] : loop.getStackTrace();
		for (int i = 1; i < stack.length; i++)
			if (stack[i].getClassName().equals(Sync.class.getName()) && stack[i - 1].getMethodName().equals("sleep")
					&& stack[i - 1].getClassName().equals(ActionBase.class.getName()))
				return true;
		return false;
	}

	// Whether the task loop is asleep between two steps (a step under way is not).
	static boolean betweenSteps() {
		Thread loop = lib.Suite.thread(GameLoop.class, "run");
		StackTraceElement[] stack = loop == null ? new StackTraceElement[0] : loop.getStackTrace();
		for (int i = 1; i < stack.length; i++)
			if (stack[i].getClassName().equals(GameLoop.class.getName()) && stack[i - 1].getMethodName().equals("sleep")
					&& stack[i - 1].getClassName().equals(ActionBase.class.getName()))
				return true;
		return false;
	}

	@After
	public void close() throws Exception {
		// no step of this test's tasks goes on into the next test's session
		tasksEnded();
		Session.getInstance().stop();
		if (client != null) {
			client.close();
		}
		server.close();
		// the session's reader ends before the next test opens the session again
		Thread.sleep(100);
	}

	@Test
	public void connectsToTheGamesHostAndPortSendsARequestAndHandsAPacketToTheScene() throws Exception {
		Scene scene = new Scene();
		GameCanvas.scene = scene;
		GameCanvas.connect();
		accept();
		Network.getInstance().sendChat("hello");
		assertEquals("hello", nextBody().readUTF());

		DataOutputStream out = new DataOutputStream(client.getOutputStream());
		out.write(new byte[] { 9, 0, 0 });
		out.flush();
		lib.Suite.waitFor(() -> scene.received != null);
		assertEquals(9, scene.received.type);
	}

	@Test
	public void aLongPacketBeforeTheKeyIsHandedToTheScene() throws Exception {
		Scene scene = new Scene();
		GameCanvas.scene = scene;
		GameCanvas.connect();
		accept();
		// the long form: -32, the real type, then a 32-bit length
		DataOutputStream out = new DataOutputStream(client.getOutputStream());
		out.write(new byte[] { -32, 9, 0, 0, 0, 1, 42 });
		out.flush();
		lib.Suite.waitFor(() -> scene.received != null);
		assertEquals(9, scene.received.type);
		assertEquals(42, scene.received.input.readByte());
	}

	@Test
	public void loggingInFromTheServerMenuConnectsAndSendsTheSavedAccount() throws Exception {
		ServerListTest.twoServers();
		ServerMenu menu = new ServerMenu();
		ServerMenu.savedName = "ann";
		ServerMenu.savedPassword = "secret";
		ServerMenu.pendingName = "";
		menu.activate();
		GameMidlet.host = "127.0.0.1";
		// the first row, the saved account's login, then fire
		ServerListTest.toRow(menu, 0);
		press(-5);
		accept();
		DataInputStream body = nextBody();
		assertEquals("ann", body.readUTF());
		assertEquals("secret", body.readUTF());
	}

	@Test
	public void anEmptyCharacterListAfterOneWithACharacterOpensTheNewCharacterScreen() throws Exception {
		GameCanvas.connect();
		accept();
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		characterList(bytes, "hero");
		GameScreen screen = GameScreen.getInstance();
		// the list sent again with three empty slots: the new-character screen
		characters(bytes, "");
		serverSends(100, bytes);
		lib.Suite.waitFor(() -> GameCanvas.scene == screen);
		assertSame(screen, GameCanvas.scene);
	}

	@Test
	public void creatingACharacterSendsItsNameCategoryAndOption() throws Exception {
		GameCanvas.connect();
		accept();
		// a list of three empty slots: the new-character screen
		newList();
		GameScreen screen = GameScreen.getInstance();
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		characters(bytes, "");
		serverSends(100, bytes);
		lib.Suite.waitFor(() -> GameCanvas.scene == screen);
		for (int i = 0; i < 4; i++) {
			GameCanvas.getInstance().onKeyPressed("hero".charAt(i));
		}
		press(-5);
		DataInputStream body = nextBody();
		assertEquals(-125, body.readByte());
		assertEquals("hero", body.readUTF());
	}

	@Test
	public void aChatLineTypedInTheWorldGoesToTheServerOnce() throws Exception {
		GameCanvas.connect();
		accept();
		inWorld(new ByteArrayOutputStream(), 0, 0);
		GameCanvas.getInstance().onKeyPressed('h');
		GameCanvas.getInstance().onKeyPressed('i');
		// the left soft key sends the line while the bar is open
		GameCanvas.getInstance().onKeyPressed(-6);
		frame();
		assertEquals("hi", nextBody(39).readUTF());
		assertEquals("", ThrottledSender.getInstance().session.text);
		GameCanvas.getInstance().onKeyPressed('x');
		GameCanvas.getInstance().onKeyPressed(-6);
		frame();
		// a second line within a second is held back
		assertEquals("x", ThrottledSender.getInstance().session.text);
		// the right soft key deletes it, which closes the bar
		GameCanvas.getInstance().onKeyPressed(-7);
		frame();
		assertTrue(!ThrottledSender.getInstance().active);
	}

	@Test
	public void aDashTypedAfterALetterInTheChatLineStaysADash() throws Exception {
		GameCanvas.connect();
		accept();
		inWorld(new ByteArrayOutputStream(), 0, 0);
		for (int i = 0; i < 4; i++) {
			GameCanvas.getInstance().onKeyPressed("a-b-".charAt(i));
		}
		// only a dash pressed right after a dash turns into '_'
		assertEquals("a-b-", ThrottledSender.getInstance().session.text);
		// the right soft key deletes the line, which closes the bar
		for (int i = 0; i < 4; i++) {
			GameCanvas.getInstance().onKeyPressed(-7);
			frame();
		}
		assertTrue(!ThrottledSender.getInstance().active);
	}

	@Test
	public void pickingAnItemSendsItsNameAndTellsThePlayer() throws Exception {
		GameCanvas.connect();
		accept();
		characterList(new ByteArrayOutputStream(), "Potion");
		tapCell(0);
		assertEquals("Potion", nextBody().readUTF());
		assertTrue(GameCanvas.dialog == GameCanvas.confirmDialog);
	}

	@Test
	public void anAutomaticTaskPushedOnTheLoopRunsAndHeadsForItsMap() throws Exception {
		GameCanvas.connect();
		accept();
		SettingsForm settings = new SettingsForm();
		lib.Forms.type(settings, "bonusField", "12");
		lib.Forms.type(settings, "penaltyField", "3");
		lib.Forms.save(settings, "saveCommand");
		// the play screen's menu, its automatic play, then one of its modes
		inWorld(new ByteArrayOutputStream(), 0, 0);
		modes();
		assertTrue(choose(3).payload instanceof IdleTask);
		DataInputStream body = nextBody();
		GameLoop.clearCurrent();
		assertEquals(12, body.readInt());
		assertEquals(3, body.readInt());
	}

	@Test
	public void theStandModeOnItsMapInAnotherZoneAsksForItsZone() throws Exception {
		GameCanvas.connect();
		accept();
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		inWorld(bytes, 3, 1);
		// the stand place typed in the start form: map 3, zone 4, at 5, 6
		SettingsForm2 start = new SettingsForm2();
		String[] fields = { "rField", "pField", "sField", "tField" };
		for (int i = 0; i < fields.length; i++) {
			lib.Forms.type(start, fields[i], String.valueOf(i + 3));
		}
		lib.Forms.save(start, "saveCommand");
		modes();
		choose(4);
		DataInputStream body = nextBody(48);
		assertEquals(3, body.readInt());
		assertEquals(4, body.readInt());
	}

	@Test
	public void theStandModeOnItsMapAndZoneWalksToItsPlace() throws Exception {
		GameCanvas.connect();
		accept();
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		inWorld(bytes, 3, 4);
		player(bytes, 0, 0, 0, 0);
		// the start form's map field is labelled with the map; the stand place: map 3, zone 4, at 500, 600
		SettingsForm2 start = new SettingsForm2();
		assertEquals("3", ((javax.microedition.lcdui.TextField) lib.Forms.get(start, "rField")).getLabel());
		String[] fields = { "rField", "pField", "sField", "tField" };
		String[] values = { "3", "4", "500", "600" };
		for (int i = 0; i < fields.length; i++) {
			lib.Forms.type(start, fields[i], values[i]);
		}
		lib.Forms.save(start, "saveCommand");
		lib.Suite.waitFor(() -> Creature.getInstance().posX == 0);
		ActionBase.setReady(false);
		modes();
		assertTrue(choose(4).payload instanceof Launcher);
		DataInputStream walk = nextBody(13);
		assertEquals(500, walk.readInt());
		assertEquals(600, walk.readInt());
		lib.Suite.waitFor(() -> Creature.getInstance().posY == 600);
		GameLoop.clearCurrent();
		assertEquals(500, Creature.getInstance().posX);
	}

	@Test
	public void theGuardOnItsPlaceTakesOnThePlayersOfColourThreeInSight() throws Exception {
		GameCanvas.connect();
		accept();
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		DataOutputStream body = new DataOutputStream(bytes);
		inWorld(bytes, 9, 2);
		player(bytes, 100, 200, 0, 0);
		// the guard's place typed in the start form: map 9, zone 2, at 100, 200
		SettingsForm2 start = new SettingsForm2();
		String[] fields = { "rField", "qField", "sField", "tField" };
		String[] values = { "9", "2", "100", "200" };
		for (int i = 0; i < fields.length; i++) {
			lib.Forms.type(start, fields[i], values[i]);
		}
		lib.Forms.save(start, "saveCommand");
		// player 5 comes into sight beside it, with 40 hit points and colour 3
		body.writeByte(0);
		body.writeInt(5);
		body.writeUTF("ann");
		body.writeShort(120);
		body.writeShort(210);
		body.writeByte(0);
		body.writeInt(40);
		body.writeByte(3);
		serverSends(112, bytes);
		lib.Suite.waitFor(() -> World.findCreature(5) != null && Creature.getInstance().posY == 200);
		modes();
		choose(6);
		DataInputStream sent = nextBody(35);
		GameLoop.clearCurrent();
		assertEquals(0, sent.readInt());
		assertEquals(1, sent.readInt());
		assertEquals(2, sent.readInt());
	}

	@Test
	public void theWorldMapsLeftKeyTravelsToThePlaceTapped() throws Exception {
		GameCanvas.connect();
		accept();
		inWorld(new ByteArrayOutputStream(), 3, 1);
		// the world map's pictures, which it loads under hidden names
		java.lang.reflect.Field picture = MapScreen.class.getDeclaredField("backgroundImage");
		picture.setAccessible(true);
		picture.set(null, javax.microedition.lcdui.Image.createImage(340, 330));
		Config.mapImage = javax.microedition.lcdui.Image.createImage(340, 330);
		// the world map from the play screen's menu, then a tap on its sixth place
		press(-6);
		choose(0);
		MapScreen map = MapScreen.getInstance();
		int x = ((int[]) lib.Forms.get(map, "itemX"))[5] + (Integer) lib.Forms.get(map, "originX") + 8
				- (Integer) lib.Forms.get(map, "cameraX");
		int y = ((int[]) lib.Forms.get(map, "itemY"))[5] + (Integer) lib.Forms.get(map, "originY") + 8
				- (Integer) lib.Forms.get(map, "cameraY");
		GameCanvas2.getInstance().pointerPressed(x, y);
		GameCanvas2.getInstance().pointerReleased(x, y);
		map.update();
		press(-6);
		DataInputStream body = nextBody(48);
		assertEquals(5, body.readInt());
		assertEquals(-1, body.readInt());
	}

	@Test
	public void theServersMessagesOpenTheCharacterListAndTheWorldBringOthersIntoSightAndStartATask() throws Exception {
		ItemMenuScreen.getInstance(); // made here, not both by the canvas's tick and the session's reader
		GameCanvas.connect();
		accept();
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		DataOutputStream body = new DataOutputStream(bytes);
		characterList(bytes, "ann");
		assertEquals("ann", ItemMenuScreen.getInstance().itemNames[0]);
		assertEquals(null, ItemMenuScreen.getInstance().itemNames[1]);

		body.writeInt(3);
		body.writeInt(1);
		serverSends(101, bytes);
		lib.Suite.waitFor(() -> GameCanvas.scene == World.getInstance());
		assertEquals(3, World.mapId);

		// the map's character 13 comes into sight and moves away; a task the server starts then
		// walks the player to it and sends a command for it
		body.writeByte(1);
		body.writeInt(13);
		body.writeUTF("smith");
		body.writeInt(0); // its place
		body.writeByte(0);
		serverSends(112, bytes);
		body.writeInt(13);
		body.writeShort(100);
		body.writeShort(40);
		serverSends(113, bytes);
		lib.Suite.waitFor(() -> World.findUnit(13) != null && World.findUnit(13).posX == 100);
		body.writeInt(42);
		serverSends(105, bytes);
		DataInputStream walk = nextBody(13);
		assertEquals(100, walk.readInt());
		assertEquals(40, walk.readInt());
		DataInputStream sent = nextBody(40);
		assertEquals(42, sent.readInt());
		assertEquals(-1, sent.readInt());

		// then it goes out of sight
		body.writeInt(13);
		serverSends(114, bytes);
		lib.Suite.waitFor(() -> World.findUnit(13) == null);
		assertEquals(null, World.findUnit(13));

		// a monster of the one kind the server names comes into sight, its images are asked for;
		// then it goes
		body.writeByte(1);
		body.writeUTF("wolf");
		body.write(new byte[3]); // its kind, layer and speed
		serverSends(111, bytes);
		body.writeByte(2);
		body.writeShort(7);
		body.write(new byte[] { 1, 0, 0, 1, 1, 0 }); // its flags, then kind 0
		body.write(new byte[14]); // its lifetime, amount, icon and life
		body.writeShort(30);
		body.writeShort(40);
		body.write(new byte[] { 1, 0, 0, 0 });
		serverSends(112, bytes);
		assertEquals(0, nextBody().readByte());
		lib.Suite.waitFor(() -> Actor.createById(7) != null); // asked for as it is made, before it is in sight
		assertEquals(30, Actor.createById(7).posX);
		body.writeInt(7);
		serverSends(114, bytes);
		lib.Suite.waitFor(() -> Actor.createById(7) == null);
		assertEquals(null, Actor.createById(7));
	}

	@Test
	public void aValueTheServerAsksForIsSentBackWhileTheBagHasAnEmptySlot() throws Exception {
		GameCanvas.connect();
		accept();
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		DataOutputStream body = new DataOutputStream(bytes);
		body.writeByte(2); // a bag of two slots: three potions, then an empty slot
		body.writeBoolean(true);
		body.writeShort(37);
		body.writeShort(0); // its tier and slot
		body.writeUTF("potion");
		body.writeUTF("");
		body.write(new byte[6]); // its stacking, value, level and members
		body.writeInt(3);
		body.writeBoolean(false);
		body.writeByte(0); // nothing worn
		serverSends(115, bytes);
		body.writeLong(0);
		serverSends(101, bytes);
		body.writeInt(5);
		body.writeInt(2);
		serverSends(107, bytes);
		assertEquals(5, nextBody().readInt());
		assertEquals(5, nextBody().readInt());
		assertEquals(3, Creature.countTilesFor(37));
	}

	@Test
	public void aTwoFieldDialogFromTheServerSendsBothValuesOnOk() throws Exception {
		GameCanvas.connect();
		accept();
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		DataOutputStream body = new DataOutputStream(bytes);
		inWorld(bytes, 0, 0);
		body.writeUTF("name");
		body.writeUTF("code");
		body.writeUTF("enter both");
		body.writeShort(0); // both fields' input modes
		serverSends(103, bytes);
		lib.Suite.waitFor(() -> GameCanvas.dialog instanceof OptionPanel);
		OptionPanel panel = (OptionPanel) GameCanvas.dialog;
		// typed with the keys into the field with focus, the first; the down key moves it to the second;
		// the left soft key is OK
		for (int i = 0; i < 3; i++) {
			GameCanvas.getInstance().onKeyPressed("ann".charAt(i));
		}
		press(-2);
		for (int i = 0; i < 2; i++) {
			GameCanvas.getInstance().onKeyPressed("bo".charAt(i));
		}
		press(-6);
		DataInputStream sent = nextBody();
		assertEquals("ann", sent.readUTF());
		assertEquals("bo", sent.readUTF());
		assertTrue(GameCanvas.dialog == null);
	}

	@Test
	public void theMenusRepeatedLineAndTipsAreSentUntilChosenAgain() throws Exception {
		GameCanvas.connect();
		accept();
		StoredValueForm line = new StoredValueForm();
		lib.Forms.type(line, "valueField", "hi");
		lib.Forms.type(line, "numberField", "30");
		lib.Forms.save(line, "okCommand");
		ProfileForm tips = new ProfileForm();
		lib.Forms.type(tips, "nameField", "a;b");
		lib.Forms.type(tips, "scoreField", "30");
		lib.Forms.save(tips, "saveCommand");
		inWorld(new ByteArrayOutputStream(), 0, 0);
		press(-6);
		choose(11);
		assertEquals("hi", nextBody().readUTF());
		press(-6);
		choose(11);
		press(-6);
		choose(10);
		String tip;
		while ((tip = nextBody().readUTF()).equals("hi")) {
		}
		press(-6);
		choose(10);
		assertTrue(!PacketSender.running && !TipRotator.stopped);
		assertTrue(tip, tip.startsWith("@") && tip.endsWith(": b"));
	}

	@Test
	public void theWorldAskedForAgainFirstAsksForTheCharactersPanel() throws Exception {
		GameCanvas.connect();
		accept();
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		DataOutputStream body = new DataOutputStream(bytes);
		body.writeInt(72); // on the map the server's task is for
		body.writeInt(0);
		serverSends(101, bytes);
		body.writeInt(0);
		serverSends(110, bytes);
		DataInputStream panel = nextBody(60);
		assertEquals(30, panel.readInt());
		assertEquals(0, panel.readInt());
		nextBody(2);
	}

	@Test
	public void aRowOfTheServersBoardIsAnswered() throws Exception {
		GameCanvas.connect();
		accept();
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		DataOutputStream body = new DataOutputStream(bytes);
		// the first row's column is fuller than its line: row 1 is chosen
		for (int i = 0; i < 600; i++) {
			body.writeInt(i % 60 == 0 && i != 0 && i != 120 ? 1 << 24 : 0);
		}
		body.writeUTF("a");
		body.writeUTF("b");
		body.writeUTF("c");
		serverSends(108, bytes);
		assertEquals(1, nextBody(61).readInt());
		// the other five rows, a second apart
		for (int i = 0; i < 5; i++) {
			nextBody(61);
		}
	}

	@Test
	public void aTaskTheServerStartsKeepsTheMapInTheStoreAndAnotherTakesItBack() throws Exception {
		GameCanvas.connect();
		accept();
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		DataOutputStream body = new DataOutputStream(bytes);
		body.writeInt(3);
		body.writeInt(1);
		serverSends(101, bytes);
		body.writeByte(1);
		body.writeInt(13);
		body.writeUTF("smith");
		body.writeInt(0);
		body.writeByte(0);
		serverSends(112, bytes);
		player(bytes, 200, 0, 0, 0); // away from the smith
		lib.Suite.waitFor(() -> World.findUnit(13) != null && Config.current == 3);
		body.writeInt(42);
		serverSends(105, bytes);
		DataInputStream walk = nextBody(13); // the player walks to him
		assertEquals(0, walk.readInt());
		assertEquals(0, walk.readInt());
		assertEquals(42, nextBody(40).readInt());

		// elsewhere now, once the task has kept the map (after its command); the task that hands in
		// item 37 takes the kept map back
		for (Thread task; (task = lib.Suite.thread(TargetTask.class, "run")) != null; task.join()) {
		}
		body.writeInt(50);
		body.writeInt(0);
		serverSends(101, bytes);
		lib.Suite.waitFor(() -> Config.current == 50);
		player(bytes, 0, 0, 1000, 30);
		playerWithOneItem(bytes, 100, 100, 0);
		body.writeInt(4);
		body.writeInt(0);
		serverSends(106, bytes);
		DataInputStream sent = nextBody(36);
		sent.readInt();
		assertEquals(4, sent.readInt());
		lib.Suite.waitFor(() -> Config.current == 3);
		assertEquals(3, Config.current);
		assertEquals(1, Config.maxSteps);
	}

	@Test
	public void theItemTaskOnAMapOfTheItemsWithTheSmithOutOfSightHandsInItemThirtySevenFromTheBag() throws Exception {
		GameCanvas.connect();
		accept();
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		DataOutputStream body = new DataOutputStream(bytes);
		inWorld(bytes, 99, 0);
		body.writeInt(13);
		serverSends(114, bytes); // the smith is out of sight
		playerWithOneItem(bytes, 100, 100, 0);
		body.writeInt(42);
		serverSends(105, bytes);
		DataInputStream sent = nextBody(40);
		assertEquals(42, sent.readInt());
		assertEquals(0, sent.readInt()); // the bag's slot that holds item 37
	}

	@Test
	public void theRetreatModeDrinksAManaThenAHealthPotionFromTheBag() throws Exception {
		GameCanvas.connect();
		accept();
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		playerWithOneItem(bytes, 10, 5, 17);
		Creature self = Creature.getInstance();
		player(bytes, 0, 0, 0, 20);
		route(bytes, 0, 2);
		inWorld(bytes, 74, 0); // on the map the mode is for
		modes();
		assertTrue(choose(2).payload instanceof RetreatAi);
		nextBody(13);
		assertEquals(0, nextBody(44).readInt());
		tasksEnded();
		self.effect = null;
		self.jumpHeight = 0;
	}

	@Test
	public void aModeThatReachesItsGoalTellsThePlayerOnTheTickerAndStops() throws Exception {
		GameCanvas.connect();
		accept();
		MessageTicker.cinitclone();
		inWorld(new ByteArrayOutputStream(), 0, 0);
		modes();
		player(new ByteArrayOutputStream(), 0, 0, 0, 1); // the next stage
		lib.Suite.waitFor(() -> Creature.getInstance().jumpHeight == 1);
		assertSame(Condition.class, choose(7).payload.getClass());
		lib.Suite.waitFor(() -> GameLoop.activeGame == null);
		Creature.getInstance().jumpHeight = 0;
		assertNull(GameLoop.activeGame);
		assertEquals(false, MessageTicker.isIdle());
	}

	@Test
	public void theAttackModeOffItsMapHeadsForIt() throws Exception {
		GameCanvas.connect();
		accept();
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		playerWithOneItem(bytes, 100, 100, 0);
		new DataOutputStream(bytes).writeLong(5L << 32 | 3); // map 5, zone 3
		serverSends(101, bytes);
		lib.Suite.waitFor(() -> World.mapId == 5 && World.zoneId == 3);
		modes();
		assertTrue(choose(1).payload instanceof AttackAi);
		DataInputStream sent = nextBody(48);
		assertEquals(33, sent.readInt());
		assertEquals(3, sent.readInt()); // in the zone it was chosen in
		// there, at stage 17 of its route, the player walks to the map's character 9 it goes with, far off
		inWorld(bytes, 33, 3);
		route(bytes, 0, 2);
		DataOutputStream body = new DataOutputStream(bytes);
		body.writeByte(1);
		body.writeInt(9);
		body.writeUTF("escort");
		body.writeShort(300);
		body.writeShort(0);
		body.writeByte(0);
		serverSends(112, bytes);
		lib.Suite.waitFor(() -> World.findUnit(9) != null);
		body.writeInt(0); // at 0, 0
		body.writeInt(1);
		body.writeInt(0);
		body.writeInt(0);
		body.writeInt(17);
		body.writeInt(9);
		serverSends(119, bytes);
		while (in.readByte() != 13) {
			in.skipBytes(in.readUnsignedShort());
		}
		in.readUnsignedShort();
		int x = in.readInt();
		tasksEnded();
		Creature.getInstance().jumpHeight = 0;
		Creature.getInstance().effect = null;
		Creature.getInstance().otherActor = null;
		assertEquals(300, x);
		assertEquals(0, in.readInt());
	}

	@Test
	public void aQuestTaskWaitsForTheZonesListAndGoesToTheFullestWithRoom() throws Exception {
		GameCanvas.connect();
		accept();
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		DataOutputStream body = new DataOutputStream(bytes);
		playerWithOneItem(bytes, 100, 100, 0);
		player(bytes, 0, 0, 0, 11);
		route(bytes, 0, 2);
		body.writeByte(1);
		body.writeInt(13);
		body.writeUTF("guard");
		body.writeInt(0);
		body.writeByte(0);
		serverSends(112, bytes);
		lib.Suite.waitFor(() -> World.findUnit(13) != null);
		Creature self = Creature.getInstance();
		self.effect.stage = 1; // the step reached, set by no message
		modes();
		assertTrue(choose(8).payload instanceof AuthRequest);
		nextBody(9);
		lib.Suite.waitFor(() -> awaiting());
		body.writeByte(4);
		body.writeInt(5);
		body.writeInt(25);
		body.writeInt(12);
		body.writeInt(3);
		serverSends(116, bytes);
		DataInputStream zone = nextBody(48);
		GameLoop.clearCurrent();
		// in the new zone: the task's wait for it ends
		lib.Suite.waitFor(() -> awaiting());
		body.writeLong(0);
		serverSends(101, bytes);
		tasksEnded();
		self.effect = null;
		self.jumpHeight = 0;
		assertEquals(2, zone.readInt());
		assertEquals(-1, zone.readInt());
	}

	@Test
	public void theClassQuestTakesOffTheWeaponWaitsForTheClassWeaponInTheBagAndUsesIt() throws Exception {
		GameCanvas.connect();
		accept();
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		DataOutputStream body = new DataOutputStream(bytes);
		playerWithOneItem(bytes, 100, 100, 0);
		body.writeInt(27); // on the sixth class's map
		body.writeInt(0);
		serverSends(101, bytes);
		player(bytes, 0, 0, 0, 9);
		route(bytes, 0, 2);
		body.writeByte(1); // an empty bag; a weapon (kind 1) worn
		body.writeBoolean(false);
		body.writeByte(2);
		body.writeBoolean(false);
		slotWith(body, 94, 1);
		serverSends(115, bytes);
		Creature self = Creature.getInstance();
		lib.Suite.waitFor(() -> self.grid != null && self.grid.length == 2 && World.mapId == 27);
		modes();
		assertTrue(choose(8).payload instanceof AuthRequest);
		assertEquals(5, nextBody(60).readInt());
		assertEquals(1, nextBody(45).readShort());
		lib.Suite.waitFor(() -> awaiting());
		body.writeByte(0); // taken off: the bag comes again
		body.writeByte(0);
		serverSends(115, bytes);
		assertEquals(11, nextBody(60).readInt());
		// the class's weapon and its extra come into the bag
		body.writeByte(3);
		body.writeBoolean(false);
		slotWith(body, 85, 20);
		slotWith(body, 119, 11);
		body.writeByte(0);
		serverSends(115, bytes);
		DataInputStream extra = nextBody(44);
		DataInputStream weapon = nextBody(44);
		assertEquals(4, nextBody(60).readInt());
		nextBody(8);
		GameLoop.clearCurrent();
		// the bag asked for (empty) comes until the step's last wait has it and the task loop ends
		lib.Suite.waitFor(() -> {
			bytes.write(new byte[2]);
			serverSends(115, bytes);
			return lib.Suite.thread(GameLoop.class, "run") == null;
		});
		self.jumpHeight = 0;
		self.effect = null;
		assertEquals(1, extra.readInt());
		assertEquals(2, weapon.readInt());
	}

	@Test
	public void theClassQuestTalksToItsCharacterAtStageZeroAndFarmsOnItsMapAtStageTen() throws Exception {
		GameCanvas.connect();
		accept();
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		DataOutputStream body = new DataOutputStream(bytes);
		playerWithOneItem(bytes, 100, 100, 0);
		// the map characters' table (121), empty at first
		body.writeShort(0);
		serverSends(121, bytes);
		inWorld(bytes, 0, 0);
		player(bytes, 0, 0, 0, 0);
		route(bytes, 0, 2);
		lib.Suite.waitFor(() -> GamePiece.pieceTypes != null && GamePiece.pieceTypes.length == 0
				&& Creature.getInstance().effect != null);
		modes();
		choose(8);
		// its step fails on the empty table; the loop goes on to the next one
		lib.Suite.waitFor(() -> betweenSteps());
		// then the table of one, whose menu's one row is its quest's entry
		body.writeShort(1);
		body.writeUTF("");
		body.write(new byte[4]);
		body.writeByte(1);
		body.writeByte(1);
		body.writeUTF("");
		serverSends(121, bytes);
		// stage 0: the character's panel at its quest's entry
		DataInputStream panel = nextBody(60);
		assertEquals(0, panel.readInt());
		assertEquals(0, panel.readInt());
		GameLoop.clearCurrent();
		tasksEnded();
		// stage 10, the route's first stage, on map 28: the farming of monster kind 5, gathering no item kind
		inWorld(bytes, 28, 0);
		player(bytes, 0, 0, 0, 10);
		lib.Suite.waitFor(() -> Creature.getInstance().jumpHeight == 10);
		modes();
		choose(8);
		DataInputStream farm = nextBody(62);
		GameLoop.clearCurrent();
		Creature.getInstance().jumpHeight = 0;
		Creature.getInstance().effect = null;
		assertEquals(5, farm.readInt());
		assertEquals(1, farm.readInt());
		assertEquals(-1, farm.readInt());
	}

	@Test
	public void theClassQuestAtStageOneOnItsRoutesSecondRowAnswersItsCharacterWithoutThePanel() throws Exception {
		GameCanvas.connect();
		accept();
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		playerWithOneItem(bytes, 100, 100, 0);
		inWorld(bytes, 0, 0);
		player(bytes, 0, 0, 0, 1);
		route(bytes, 1, 3);
		lib.Suite.waitFor(() -> Creature.getInstance().jumpHeight == 1 && Creature.getInstance().effect != null
				&& Creature.getInstance().effect.steps.length == 3);
		modes();
		choose(8);
		DataInputStream value = nextBody(41); // at the first row the panel (60) would come first
		GameLoop.clearCurrent();
		tasksEnded();
		Creature.getInstance().jumpHeight = 0;
		Creature.getInstance().effect = null;
		assertEquals(0, value.readInt());
		assertEquals(0, value.readInt());
	}

	@Test
	public void theSyncTaskTheServerStartsHandsTheItemsNamedInItsFormInAtItsCharacter() throws Exception {
		GameCanvas.connect();
		accept();
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		DataOutputStream body = new DataOutputStream(bytes);
		playerWithOneItem(bytes, 100, 100, 0); // item 37 in the bag
		inWorld(bytes, 6, 2);
		player(bytes, 0, 0, 0, 0);
		// the items to hand in, typed in their form
		NumberSettingsForm form = new NumberSettingsForm();
		lib.Forms.type(form, "serverNameField", "37");
		lib.Forms.save(form, "confirmCommand");
		// the map's character 8, "smith", beside the player
		body.writeByte(1);
		body.writeInt(8);
		body.writeUTF("smith");
		body.writeInt(0);
		body.writeByte(0);
		serverSends(112, bytes);
		lib.Suite.waitFor(() -> World.findUnit(8) != null);
		// the sync task on this map and zone, at the smith
		body.writeInt(6);
		body.writeInt(2);
		body.writeUTF("smith");
		serverSends(122, bytes);
		client.setSoTimeout(10000);
		assertEquals(8, nextBody(30).readInt());
		DataInputStream posts = nextBody(29);
		// the smith goes out of sight: the task ends at its next try
		body.writeInt(8);
		serverSends(114, bytes);
		for (Thread loop; (loop = lib.Suite.thread(GameLoop.class, "run")) != null; loop.join(50)) {
			loop.interrupt(); // ends its sleeps
		}
		posts.readInt();
		assertEquals(12, posts.readInt());
	}

	// Two monster kinds (message 111), then the play menu's automatic play: its item at this index, fired.
	private Button twoKindsAndModeAt(int index) throws Exception {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		DataOutputStream body = new DataOutputStream(bytes);
		body.writeByte(2);
		for (int i = 0; i < 2; i++) {
			body.writeUTF("wolf");
			body.write(new byte[3]);
		}
		serverSends(111, bytes);
		// the reader makes the list, then fills it one kind at a time
		lib.Suite.waitFor(() -> Actor.frames != null && Actor.frames.length == 2 && Actor.frames[1] != null);
		ActionBase.setRunning(false);
		inWorld(bytes, 0, 0);
		modes();
		return choose(index);
	}

	@Test
	public void aTimedTaskChosenFromTheMenuTellsTheServerItsMonsterKind() throws Exception {
		GameCanvas.connect();
		accept();
		// the nine modes, the two kinds' hunts and three more, then the timed tasks
		assertTrue(twoKindsAndModeAt(15).payload instanceof ScheduledTask2);
		DataInputStream sent = nextBody(62);
		GameLoop.clearCurrent();
		assertEquals(1, sent.readInt());
		assertEquals(1, sent.readInt()); // its options: the first on
	}

	@Test
	public void aHuntOnTheMapAndZoneItWasChosenOnTellsTheServerItsMonsterKind() throws Exception {
		GameCanvas.connect();
		accept();
		assertTrue(twoKindsAndModeAt(10).payload instanceof AutoTask);
		DataInputStream sent = nextBody(62);
		GameLoop.clearCurrent();
		assertEquals(1, sent.readInt());
		assertEquals(1, sent.readInt());
	}

	@Test
	public void aTimedTaskStartedOffTheMapAndZoneItWasChosenOnHeadsBackThere() throws Exception {
		GameCanvas.connect();
		accept();
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		DataOutputStream body = new DataOutputStream(bytes);
		body.writeByte(1);
		body.writeUTF("wolf");
		body.write(new byte[3]);
		serverSends(111, bytes);
		inWorld(bytes, 6, 2);
		ActionBase.setRunning(false);
		modes();
		assertTrue(((Button) GameCanvas.listMenu.items.elementAt(13)).payload instanceof ScheduledTask2);
		inWorld(bytes, 8, 0);
		choose(13);
		DataInputStream sent = nextBody(48);
		GameLoop.clearCurrent();
		assertEquals(6, sent.readInt());
		assertEquals(2, sent.readInt());
	}

	@Test
	public void theFirstModeMovesTheCharacterNamedInItsSettingsFormAndSendsItsName() throws Exception {
		GameCanvas.connect();
		accept();
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		DataOutputStream body = new DataOutputStream(bytes);
		body.writeInt(3);
		body.writeInt(1);
		serverSends(101, bytes);
		player(bytes, 0, 0, 0, 0);
		body.writeByte(1);
		body.writeInt(0);
		body.writeUTF("smith");
		body.writeInt(0); // its place, where the player stands
		body.writeByte(0);
		serverSends(112, bytes);
		lib.Suite.waitFor(() -> World.findUnit(0) != null && Config.phase == 3);
		// the mode's names, map and zone, chosen in its settings form
		SettingsForm form = new SettingsForm();
		lib.Forms.type(form, "nameField", "smith");
		lib.Forms.type(form, "coinsField", "3");
		lib.Forms.type(form, "livesField", "1");
		lib.Forms.save(form, "saveCommand");
		ActionBase.setReady(false);
		modes();
		assertTrue(choose(0).payload instanceof ActionTask);
		DataInputStream sent = nextBody(11);
		GameLoop.clearCurrent();
		assertEquals(11211, sent.readShort());
		assertEquals("smith", sent.readUTF());
		assertEquals(3, World.findUnit(0).posX);
	}
	@Test
	public void aQuestListTaskOnTheQuestMapNamesItsQuestThenHeadsForTheQuestsMap() throws Exception {
		GameCanvas.connect();
		accept();
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		playerWithOneItem(bytes, 100, 100, 0); // up, with 100 hit points
		inWorld(bytes, 38, 21); // on the quest map and zone
		ObjectList quests = new ObjectList();
		quests.addElement(new Integer(7));
		ObjectList maps = new ObjectList();
		maps.addElement(new Integer(12));
		GameLoop.pushNode(new ScheduledTask(quests, maps, 0));
		assertEquals("7 12", nextBody(24).readUTF());
		DataInputStream zone = nextBody(48);
		GameLoop.clearCurrent();
		assertEquals(12, zone.readInt());
		assertEquals(-2, zone.readInt());
	}
	@Test
	public void theSavedPlaceModeStartedOffTheMapAndZoneItWasChosenOnHeadsBackThere() throws Exception {
		GameCanvas.connect();
		accept();
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		playerWithOneItem(bytes, 100, 100, 0);
		inWorld(bytes, 6, 2);
		modes();
		assertTrue(((Button) GameCanvas.listMenu.items.elementAt(5)).payload instanceof ConfigStore);
		inWorld(bytes, 8, 0);
		choose(5);
		DataInputStream sent = nextBody(48);
		assertEquals(6, sent.readInt());
		assertEquals(2, sent.readInt());
		// back there, once the server's exchange is at its first step (104), it sends its posts (29),
		// then 5 s later starts the exchange (63) on the same session
		inWorld(bytes, 6, 2);
		bytes.write(1);
		serverSends(104, bytes);
		client.setSoTimeout(10000);
		int type;
		while ((type = in.readByte()) == 48) {
			in.skipBytes(in.readUnsignedShort());
		}
		assertEquals(29, type);
		in.skipBytes(in.readUnsignedShort());
		assertEquals(0, nextBody(63).available());
		GameLoop.clearCurrent();
		lib.Suite.thread(GameLoop.class, "run").interrupt(); // ends its 20 s wait
	}
	@Test
	public void aHuntToldByTheServerThatAnotherLeadsTakesThePlayerToTheQuestMap() throws Exception {
		GameCanvas.connect();
		accept();
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		characterList(bytes, "ann");
		tapCell(0);
		assertEquals("ann", nextBody().readUTF());
		playerWithOneItem(bytes, 100, 100, 0);
		inWorld(bytes, 5, 0);
		assertEquals("ann", Creature.getInstance().caption);
		DataOutputStream body = new DataOutputStream(bytes);
		body.writeByte(0); // no monster kinds: the first hunt is the one by the hero's level
		serverSends(111, bytes);
		lib.Suite.waitFor(() -> Actor.frames != null && Actor.frames.length == 0);
		GameLoop.targetName = "lead"; // the party's leader, set by no form or message
		modes();
		assertTrue(choose(9).payload instanceof AutoTask); // after the nine modes, the hunt by the hero's level
		body.writeUTF("go");
		serverSends(102, bytes);
		DataInputStream zone = nextBody(48);
		GameLoop.clearCurrent();
		GameLoop.targetName = null;
		assertEquals(38, zone.readInt());
		assertEquals(21, zone.readInt());
	}
}
