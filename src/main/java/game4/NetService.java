// Written from its callers in this package
package game4;

import java.io.DataInputStream;
import java.io.IOException;

/**
 * The game's side of the session: it connects to the game's host and port (GameMidlet.host,
 * GameMidlet.port), writes the account requests through the game's one request writer
 * (Dispatcher.send) and, as the session's Handler, hands each server message on to the state the
 * screens draw. The message and request numbers are the client's own stand-ins.
 */
public class NetService implements Handler {
    private static NetService shared;
    public Session connection;
    /** The chat lines received, drawn by the chat screen. */
    public MessageLog chat = new MessageLog("", 0);
    /** Whether the session is open (open() heard, close() not yet). */
    public boolean online;
    /** The last login answer: 0 none yet, 1 accepted, 2 refused. */
    public int loginState;
    /** The account's characters, as the server lists them. */
    public String[] characters = new String[0];
    /** Every message type received, in order. */
    public SyncVector received = new SyncVector();
    private DataPacket pendingLogin;

    public static synchronized NetService getInstance() {
        if (shared == null) {
            shared = new NetService();
        }
        return shared;
    }

    public NetService() {
        this.connection = Session.getInstance();
    }

    public int connect() {
        Connection.host = GameMidlet.host;
        Connection.port = GameMidlet.port;
        Connection.authKey = GameMidlet.gameAK;
        this.connection = Session.getInstance();
        this.connection.connect(GameMidlet.host, GameMidlet.port, this);
        return 0;
    }

    private static DataPacket request(int type) {
        return new DataPacket((byte) type);
    }

    /** Logs in; with no session open it connects first and logs in once the session is open. */
    public int login(String user, String password, String extra) {
        Account.savedName = user;
        Account.savedPassword = password;
        DataPacket p = request(119);
        try {
            p.output.writeUTF(user);
            p.output.writeUTF(password);
            p.output.writeUTF(extra);
        } catch (IOException e) {
        }
        request(p);
        return 0;
    }

    /** Sends an account request; with no session open it connects (unless it is connecting) and sends it once open. */
    private void request(DataPacket p) {
        if (this.online && this.connection.running) {
            Dispatcher.getInstance().send(p);
        } else {
            this.pendingLogin = p;
            if (!this.connection.connecting) {
                connect();
            }
        }
    }

    public int createCharacter(String name) {
        DataPacket p = request(120);
        try {
            p.output.writeUTF(name);
        } catch (IOException e) {
        }
        request(p);
        return 0;
    }

    public int sendInput(short key, String value) {
        DataPacket p = request(122);
        try {
            p.output.writeShort(key);
            p.output.writeUTF(value);
        } catch (IOException e) {
        }
        Dispatcher.getInstance().send(p);
        return 0;
    }

    public int sendMenuAction(int menu, int index, int value) {
        DataPacket p = request(123);
        try {
            p.output.writeInt(menu);
            p.output.writeInt(index);
            p.output.writeInt(value);
        } catch (IOException e) {
        }
        Dispatcher.getInstance().send(p);
        return 0;
    }

    public void sendMessage(DataPacket packet) {
        Dispatcher.getInstance().send(packet);
    }

    public void open() {
        this.online = true;
        if (this.pendingLogin != null) {
            Dispatcher.getInstance().send(this.pendingLogin);
            this.pendingLogin = null;
        }
    }

    /** The connection is lost: with automatic reconnection on, KeepAliveTask opens it again. */
    public void close() {
        boolean wasOnline = this.online;
        this.online = false;
        this.connection.disconnect();
        if (wasOnline && Connection.autoReconnect) {
            new Thread(new KeepAliveTask(new Connection())).start();
        }
    }

    public void reset() {
        this.online = false;
        this.loginState = 0;
    }

    /** Hands a server message on: 100 chat line, 101 notice, 102 the player's place (x, y, the id of the player
     *  in sight it goes with, -1 none), 103 login answer,
     *  104 an offer paid by SMS (number, code), 105 another player in sight (id, x, y, name), 106 it moves
     *  (id, x, y), 107 it leaves (id), 108 a hit on the player (power), 109 a bag slot's content
     *  (slot, item, count), 110 the player's health, 111 the account's characters (count, names),
     *  112 the map and zone the player is on, 113 an item's definition (id, rarity, slot,
     *  name, description, category, price, weight, stackable), 114 the monster kinds (count; per kind
     *  code, kind, width, health, offset, count), 115 a monster comes into sight (the values in the
     *  order Actor takes them), 116 a monster goes for the player (code, power: its next tick hits);
     *  117-121 a job the server gives: 117 SessionTask on the automatic play's queue (level x, y, unit
     *  styles), each other on a thread of its own: 118 FrameTask (slot, retry delay), 119 Watcher, 120
     *  SaveTask (slot), 121 LoadTask (index of a saved slot); 122 SkillController on the queue (its slot);
     *  123 the player's hit points, their maximum, mana and its maximum (as the tasks read them); 125 one of
     *  the player's quests (kind, count done, count asked, title, text, monster kind, map), in place of the one
     *  of its kind; 126 a job the server gives, Ticker on a thread of its own (its count); 127 the
     *  worn items (count, then per slot, the worn item's kind: whether it holds one, then its id and count);
     *  128 (the byte -128) the player's route (Actor2.frameSet): the step reached and the steps' count, none if 0;
     *  129 (the byte -127) how far the server has got with the request a task waits on (a byte);
     *  130 (the byte -126) the maps of each kind (Defaults.mapKinds), per kind a count short, then each map an int. */
    public void process(DataPacket packet) {
        DataInputStream in = packet.input;
        try {
            switch (packet.type) {
                case 100:
                    this.chat.appendLines(in.readUTF(), in.readUTF());
                    break;
                case 101:
                    NoticeQueue.enqueue(in.readUTF());
                    break;
                case 102: {
                    Actor2 player = Actor2.getInstance();
                    player.posX = in.readInt();
                    player.posY = in.readInt();
                    // the player in sight it goes with, -1 none
                    player.bestParent = Board.findActor(in.readInt());
                    break;
                }
                case 103:
                    this.loginState = in.readBoolean() ? 1 : 2;
                    break;
                case 104:
                    Util.showPrompt(in.readUTF(), in.readShort());
                    break;
                case 105: {
                    Actor2 other = new Actor2();
                    other.depth2 = other.actorId = in.readInt();
                    other.posX = in.readInt();
                    other.posY = in.readInt();
                    other.caption = in.readUTF();
                    Board.players.addElement(other);
                    break;
                }
                case 106: {
                    Actor2 other = Board.findActor(in.readInt());
                    if (other != null) {
                        other.posX = in.readInt();
                        other.posY = in.readInt();
                    }
                    break;
                }
                case 107: {
                    Actor2 other = Board.findActor(in.readInt());
                    if (other != null) {
                        Board.players.removeElement(other);
                    }
                    break;
                }
                case 108:
                    Actor2.getInstance().applyHit(in.readInt(), 0, false, (short) 0);
                    break;
                case 109: {
                    int slot = in.readByte();
                    PostEntry entry = new PostEntry();
                    entry.index = slot;
                    entry.style = ItemRegistry.getItem(in.readShort());
                    entry.count = in.readInt();
                    Actor2.getInstance().slots[slot] = entry.count > 0 ? entry : null;
                    break;
                }
                case 111: {
                    String[] names = new String[in.readByte()];
                    for (int i = 0; i < names.length; i++) {
                        names[i] = in.readUTF();
                    }
                    this.characters = names;
                    // the character cards (LevelScreen) show the first three, shown at once
                    String[] cards = new String[3];
                    System.arraycopy(names, 0, cards, 0, Math.min(3, names.length));
                    LevelScreen.getInstance().cardNames = cards;
                    LevelScreen.getInstance().show();
                    break;
                }
                case 113:
                    ItemRegistry.register(new ItemDef(in.readShort(), in.readByte(), in.readByte(), in.readUTF(),
                            in.readUTF(), in.readByte(), in.readShort(), in.readShort(), in.readBoolean()));
                    break;
                case 112:
                    // the player's map and zone
                    Defaults.setPlace(in.readInt(), in.readInt());
                    break;
                case 110:
                    Actor2.getInstance().hitPoints = in.readInt();
                    Actor2.getInstance().dead = false;
                    break;
                case 114:
                    Actor.animations = new SpriteData2[in.readByte()];
                    for (int i = 0; i < Actor.animations.length; i++) {
                        SpriteData2 kind = Actor.animations[i] = new SpriteData2();
                        kind.code = in.readInt();
                        kind.kind = in.readByte();
                        kind.width = in.readInt();
                        kind.maxHealth = in.readInt();
                        kind.offset = in.readShort();
                        kind.count = in.readByte();
                    }
                    break;
                case 115: {
                    Actor monster = new Actor(in.readShort(), in.readBoolean(), in.readBoolean(),
                            in.readBoolean(), in.readBoolean(), in.readBoolean(), in.readByte(), in.readInt(),
                            in.readInt(), in.readShort(), in.readInt(), in.readShort(), in.readShort(),
                            in.readByte(), in.readByte(), in.readBoolean(), in.readBoolean());
                    monster.health = monster.getKind().maxHealth;
                    Board.actors.addElement(monster);
                    break;
                }
                case 116: {
                    Actor monster = Actor.findByCode(in.readShort());
                    if (monster != null) {
                        monster.hitPower = in.readInt();
                        monster.active = true;
                        monster.setTarget(Actor2.getInstance());
                    }
                    break;
                }
                case 117:
                    ActionQueue.push(new SessionTask(in.readInt(), in.readInt(), in.readUTF()));
                    break;
                case 122:
                    ActionQueue.push(new SkillController(in.readByte()));
                    break;
                case 123: {
                    Actor2 player = Actor2.getInstance();
                    player.hitPoints = in.readInt();
                    player.maxHitPoints = in.readInt();
                    player.mana = in.readInt();
                    player.maxMana = in.readInt();
                    break;
                }
                case 124:
                    // the player's level, under the names the tasks read it by (jitterX: the server's frame job, the
                    // routine, the helping and resting tasks; count: StateTask, the hunt, ScanTask), and money (velocity)
                    Actor2.getInstance().jitterX = Actor2.getInstance().count = in.readInt();
                    Actor2.getInstance().velocity = in.readInt();
                    break;
                case 118:
                    new Thread(new FrameTask(in.readInt(), in.readInt())).start();
                    break;
                case 119:
                    new Thread(new Watcher()).start();
                    break;
                case 120:
                    new Thread(new SaveTask(in.readInt())).start();
                    break;
                case 121:
                    new Thread(new LoadTask(in.readInt())).start();
                    break;
                case 125: {
                    ChatEntry quest = new ChatEntry(in.readByte(), in.readInt(), in.readInt(), in.readUTF(), in.readUTF(), in.readInt(), in.readInt());
                    Actor2.quests.removeElement(Actor2.findEntity(quest.kind));
                    Actor2.quests.addElement(quest);
                    break;
                }
                case 126:
                    new Thread(new Ticker(in.readInt())).start();
                    break;
                case 127: {
                    // the worn items: per slot, the item's kind, whether it holds one
                    PostEntry[] worn = new PostEntry[in.readByte()];
                    for (int i = 0; i < worn.length; i++) {
                        if (in.readBoolean()) {
                            worn[i] = new PostEntry();
                            worn[i].index = i;
                            worn[i].style = ItemRegistry.getItem(in.readShort());
                            worn[i].count = in.readInt();
                        }
                    }
                    Actor2.getInstance().cargo = worn;
                    break;
                }
                case -128: {
                    // the tasks read the step as the route's index and kind, the count as its frames' and cells' length
                    int step = in.readInt();
                    int steps = in.readInt();
                    Actor2 route = steps > 0 ? new Actor2() : null;
                    if (route != null) {
                        route.index = route.kind = step;
                        route.frames = new Frame[steps];
                        route.cells = new int[steps];
                    }
                    Actor2.getInstance().frameSet = route;
                    break;
                }
                case -127:
                    Board.getState().progress = in.readByte();
                    break;
                case -126:
                    // the maps of each kind the automatic play asks about
                    for (int kind = 0; kind < Defaults.mapKinds.length; kind++) {
                        Defaults.mapKinds[kind] = new int[in.readShort()];
                        for (int i = 0; i < Defaults.mapKinds[kind].length; i++) {
                            Defaults.mapKinds[kind][i] = in.readInt();
                        }
                    }
                    break;
                default:
                    break;
            }
        } catch (IOException e) {
        }
        this.received.addElement(new Integer(packet.type));
    }
}
