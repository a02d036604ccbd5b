package app.game;

/**
 * Written from its callers: the members they use.
 */
public class Network {
    public Session connection;
    public Ticker outbox;
    private static Network instance;

    // The requests go out through the game's session.
    public Network() {
        connection = Session.getInstance();
    }

    // A request: the server's numbers for them are not in the game's code, so each has a number
    // of its own (100 on), its body the arguments in their order, the texts first. A message's
    // type is a byte, and the game's own requests take most of them: the numbers from 109 on go
    // as message 109, the number first.
    private void request(int type, String[] texts, int[] values) {
        DataMessage message = new DataMessage((byte) Math.min(type, 109));
        try {
            if (type >= 109) {
                message.output.writeShort(type);
            }
            for (int i = 0; texts != null && i < texts.length; i++) {
                message.output.writeUTF(texts[i]);
            }
            for (int i = 0; values != null && i < values.length; i++) {
                message.output.writeInt(values[i]);
            }
        } catch (java.io.IOException e) {
            e.printStackTrace();
        }
        connection.send(message);
    }

    // A request naming units and creatures: the mode, then each list's count and its ids.
    private void targets(int type, SyncVector first, SyncVector second, int mode) {
        int[] values = new int[3 + first.size() + second.size()];
        int n = 0;
        values[n++] = mode;
        SyncVector[] lists = { first, second };
        for (int l = 0; l < 2; l++) {
            values[n++] = lists[l].size();
            for (int i = 0; i < lists[l].size(); i++) {
                Object o = lists[l].elementAt(i);
                values[n++] = o instanceof Unit ? ((Unit) o).unitId : ((Creature) o).index;
            }
        }
        request(type, null, values);
    }

    // A request naming items: its leading values, then the items' count and each one's place
    // in the bag (-1 for an empty place).
    private void items(int type, int lead, int[] leading, TimedEntry[] entries) {
        int[] values = new int[lead + 1 + entries.length];
        for (int i = 0; i < lead; i++) {
            values[i] = leading[i];
        }
        values[lead] = entries.length;
        for (int i = 0; i < entries.length; i++) {
            values[lead + 1 + i] = entries[i] == null ? -1 : entries[i].index;
        }
        request(type, null, values);
    }

    public void adjust(int arg0, int arg1) {
        request(109, null, new int[] {arg0, arg1});
    }

    public void attack(SyncVector arg0, SyncVector arg1, int arg2) {
        targets(110, arg0, arg1, arg2);
    }

    public void beginAction(int arg0) {
        request(111, null, new int[] {arg0});
    }

    public void buyItem(int arg0, int arg1, int arg2) {
        request(105, null, new int[] {arg0, arg1, arg2});
    }

    public void cancel() {
        request(112, null, null);
    }

    public void castSelf() {
        request(113, null, null);
    }

    public void castSkill() {
        request(114, null, null);
    }

    public void castSkillOn(SyncVector arg0, SyncVector arg1, int arg2) {
        targets(115, arg0, arg1, arg2);
    }

    public void clearSelection() {
        request(116, null, null);
    }

    // Its callers have opened the session: the account logs in.
    public void connect(String arg0, String arg1, String arg2) {
        login(arg0, arg1, arg2);
    }

    public static DataMessage create(byte arg0) {
        return new DataMessage(arg0);
    }

    public static DataMessage createMessage(byte arg0) {
        return new DataMessage(arg0);
    }

    public static DataMessage createSubMessage(byte arg0) {
        return new DataMessage(arg0);
    }

    public static Network current() {
        if (instance == null) {
            instance = new Network();
        }
        return instance;
    }

    public void depositItem(int arg0) {
        request(117, null, new int[] {arg0});
    }

    public void disconnect() {
        request(118, null, null);
    }

    public void finish() {
        request(119, null, null);
    }

    public void flush() {
        request(120, null, null);
    }

    public void flushSends() {
        request(121, null, null);
    }

    public void focus(int arg0) {
        request(122, null, new int[] {arg0});
    }

    public static Network get() {
        if (instance == null) {
            instance = new Network();
        }
        return instance;
    }

    public static Network getInstance() {
        if (instance == null) {
            instance = new Network();
        }
        return instance;
    }

    public void highlight(int arg0) {
        request(123, null, new int[] {arg0});
    }

    public static Network instance() {
        if (instance == null) {
            instance = new Network();
        }
        return instance;
    }

    public void issueOrder(SyncVector arg0, SyncVector arg1, int arg2) {
        targets(124, arg0, arg1, arg2);
    }

    // The character chosen again after a reconnect: asked for as the board's choice asks for it.
    public void join(String arg0) {
        select(arg0);
    }

    // The account logs in, on the session opened first where it is not open yet.
    public void login(String arg0, String arg1, String arg2) {
        connect();
        request(100, new String[] {arg0, arg1, arg2}, null);
    }

    // The player's position, step by step as it walks.
    public int place(int arg0, int arg1) {
        request(104, null, new int[] {arg0, arg1});
        return 0;
    }

    // A server's job (GameLoop) asks again, a number of times.
    public void poll() {
        request(189, null, null);
    }

    // A line said in the chat.
    public void print(String arg0) {
        send(arg0);
    }

    public void refreshBag(int arg0) {
        request(125, null, new int[] {arg0});
    }

    public void removeStories(TimedEntry[] arg0) {
        items(127, 0, null, arg0);
    }

    public void requestImage(int arg0) {
        request(128, null, new int[] {arg0});
    }

    public void requestList() {
        request(129, null, null);
    }

    public void requestZone(int arg0) {
        request(130, null, new int[] {arg0});
    }

    public void salvage(TimedEntry arg0) {
        request(131, null, new int[] {arg0.index});
    }

    public void select(String arg0) {
        request(102, new String[] {arg0}, null);
    }

    public void select(int arg0) {
        request(132, null, new int[] {arg0});
    }

    public void selectKind(int arg0) {
        request(133, null, new int[] {arg0});
    }

    public CellGroup selectSkill(int arg0) {
        return null;
    }

    public void sellItem(int arg0, int arg1) {
        request(106, null, new int[] {arg0, arg1});
    }

    public void send(int arg0) {
        request(134, null, new int[] {arg0});
    }

    public void send(int arg0, int arg1) {
        request(135, null, new int[] {arg0, arg1});
    }

    public void send(int arg0, int arg1, int arg2) {
        request(136, null, new int[] {arg0, arg1, arg2});
    }

    // A line of chat.
    public void send(String arg0) {
        request(107, new String[] {arg0}, null);
    }

    public void sendAction(byte arg0, int arg1) {
        request(137, null, new int[] {arg0, arg1});
    }

    public void sendAction(int arg0, int arg1) {
        request(138, null, new int[] {arg0, arg1});
    }

    public void sendBatch(SyncVector arg0, SyncVector arg1, int arg2) {
        targets(139, arg0, arg1, arg2);
    }

    public void sendChat(String arg0) {
        send(arg0);
    }

    public void sendCommand(int arg0, int arg1) {
        request(140, null, new int[] {arg0, arg1});
    }

    public void sendCommand(short arg0, String arg1) {
        request(141, new String[] {arg1}, new int[] {arg0});
    }

    public void sendCommand(short arg0, String arg1, int arg2) {
        request(142, new String[] {arg1}, new int[] {arg0, arg2});
    }

    public void sendEntry(int arg0) {
        request(143, null, new int[] {arg0});
    }

    public void sendId(int arg0) {
        request(144, null, new int[] {arg0});
    }

    public void sendIndex(int arg0) {
        request(145, null, new int[] {arg0});
    }

    public void sendKind(int arg0) {
        request(146, null, new int[] {arg0});
    }

    public void sendLeave() {
        request(147, null, null);
    }

    public void sendLogin(String arg0, String arg1, byte arg2) {
        request(101, new String[] {arg0, arg1}, new int[] {arg2});
    }

    public void sendMessage(String arg0) {
        request(148, new String[] {arg0}, null);
    }

    public void sendMove(int arg0, int arg1, int arg2) {
        request(150, null, new int[] {arg0, arg1, arg2});
    }

    public void sendPacket(int arg0, int arg1, int arg2) {
        request(151, null, new int[] {arg0, arg1, arg2});
    }

    public void sendRange(int arg0, int arg1, int arg2) {
        request(152, null, new int[] {arg0, arg1, arg2});
    }

    public void sendRequest(int arg0) {
        request(153, null, new int[] {arg0});
    }

    public void sendRequest(int arg0, int arg1) {
        request(154, null, new int[] {arg0, arg1});
    }

    public void sendSelect(int arg0) {
        request(155, null, new int[] {arg0});
    }

    public void sendSelection(SyncVector arg0, SyncVector arg1, int arg2) {
        targets(156, arg0, arg1, arg2);
    }

    public void sendShortText(short arg0, String arg1) {
        request(157, new String[] {arg1}, new int[] {arg0});
    }

    public void sendSkillUse() {
        request(108, null, null);
    }

    public void sendSplit(int arg0, int arg1) {
        request(158, null, new int[] {arg0, arg1});
    }

    public void sendStop() {
        request(159, null, null);
    }

    public void sendTargets(SyncVector arg0, SyncVector arg1, int arg2) {
        targets(160, arg0, arg1, arg2);
    }

    public void sendText(String arg0) {
        request(161, new String[] {arg0}, null);
    }

    public void sendValue(int arg0) {
        request(162, null, new int[] {arg0});
    }

    public void setFrames(int arg0) {
        request(163, null, new int[] {arg0});
    }

    public void setIndex(int arg0) {
        request(164, null, new int[] {arg0});
    }

    public void setMoveMode(int arg0) {
        request(165, null, new int[] {arg0});
    }

    public void setTargets(SyncVector arg0, SyncVector arg1, int arg2) {
        targets(166, arg0, arg1, arg2);
    }

    public void submitOrders(int arg0, TimedEntry[] arg1) {
        items(167, 1, new int[] {arg0}, arg1);
    }

    public void submitStories(TimedEntry[] arg0) {
        items(168, 0, null, arg0);
    }

    public void triggerId(int arg0) {
        request(169, null, new int[] {arg0});
    }

    public void upgradeItem(TimedEntry arg0, TimedEntry[] arg1) {
        items(170, 1, new int[] {arg0.index}, arg1);
    }

    public void useItem(int arg0) {
        request(171, null, new int[] {arg0});
    }

    public void withdrawItem(int arg0) {
        request(172, null, new int[] {arg0});
    }

    // The session opens first where it is not open yet.
    public void connect() {
        if (!connection.connected) {
            GameScreen.connect();
        }
    }

    public void logout(String arg0) {
        request(174, new String[] {arg0}, null);
    }

    // Talks to a character of the map: its group, its place in the group, the option chosen.
    public void talkTo(int arg0, int arg1, int arg2) {
        request(173, null, new int[] {arg0, arg1, arg2});
    }

    public void store(int arg0, int arg1) {
        request(175, null, new int[] {arg0, arg1});
    }

    public void unequip(short arg0) {
        request(176, null, new int[] {arg0});
    }

    public void changeChannel(int arg0, int arg1) {
        request(177, null, new int[] {arg0, arg1});
    }

    public void commit() {
        request(178, null, null);
    }

    public void detach(int arg0) {
        request(179, null, new int[] {arg0});
    }

    public void leave() {
        request(180, null, null);
    }

    public void pickUp(int arg0) {
        request(181, null, new int[] {arg0});
    }

    public void upgradeRare(TimedEntry arg0, TimedEntry[] arg1, boolean arg2) {
        items(182, 2, new int[] {arg0.index, arg2 ? 1 : 0}, arg1);
    }

    public void visit(byte arg0, int arg1) {
        request(183, null, new int[] {arg0, arg1});
    }

    // The player goes to another map by the route given.
    public void travel(int arg0, int arg1) {
        request(184, null, new int[] {arg0, arg1});
    }

    // A line whispered to a player: the player's name, then the line.
    public void whisper(String arg0, String arg1) {
        request(185, new String[] {arg0, arg1}, null);
    }

    // An option of the dialog of the character talked to.
    public void selectOption(int arg0) {
        request(186, null, new int[] {arg0});
    }

    // The choice of a turn on the world's board.
    public void choose(int arg0) {
        request(188, null, new int[] {arg0});
    }

    // The hunt where the player stands: the monsters' kind (-1: any), the mode, the item kind gathered.
    public void hunt(int arg0, int arg1, int arg2) {
        request(187, null, new int[] {arg0, arg1, arg2});
    }
}
