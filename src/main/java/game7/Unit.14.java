package game7;

public class Unit extends ListenerList
{
  public int lastX;
  public int state;
  public byte direction;
  public int maxManaPoints;
  public byte mode;
  public ViewTarget cameraView;
  public short facingIndex;
  public short facingCode;
  public long delay;
  public short width;
  public short count;
  public boolean active2;
  public boolean locked;
  public Sprite sprite;
  public boolean isLocked;
  private boolean ignoreInput;
  public int hitPoints;
  public short heightUnits;
  public int manaPoints;
  public InventoryItem[] slots;
  public static boolean db;
  public int posX;
  public int posY;
  public int counter;
  public InventoryItem[] children;
  public EntityList outline;
  public boolean armed;
  public Effect[] effects;
  private long lastUpdate;
  public short kind;
  public MapData mapData;
  // Table of constant values, filled in elsewhere in this class
  private static int[] constants;
  public boolean disarmed;
  private long lastSelectionTime;
  public int maxHitPoints;
  public short[] frameData;
  public InventoryItem[] allies;
  public Dialog dialog;
  public InventoryItem[] equipped;
  private int stepCounter;
  public short size;
  public Unit target;
  private static Unit instance;
  public int entityId;
  public int counter2;
  public Effect activeEffect;
  private int tickCount;
  public int animSpeed;
  public short deathTick;
  public ViewTarget camera;
  private long createdAt;
  
  public static void moveCameraTo(int x, int y)
  {
    int i = MathUtil.abs(x - getInstance().posX) / constants[23];
    int j = MathUtil.abs(y - getInstance().posY) / constants[25];
    int k = getInstance().posX;
    int m = getInstance().posY;
    if (isBelow(j, constants[15]))
    {
      m = y - constants[26];
      Dispatcher.getInstance().sendPosition(getInstance().posX, m);
      j = constants[15];
    }
    for (int n = constants[0]; isBelow(n, i); n++)
    {
      k += (isGreater(x, getInstance().posX) ? constants[23] : constants[24]);
      Dispatcher.getInstance().sendPosition(k, m);
    }
    Dispatcher.getInstance().sendPosition(x, m);
    for (int n = constants[0]; isBelow(n, j); n++)
    {
      m += (isGreater(y, getInstance().posY) ? constants[25] : constants[44]);
      Dispatcher.getInstance().sendPosition(x, m);
    }
    Dispatcher.getInstance().sendPosition(x, y);
    getInstance();
    System.currentTimeMillis();
    getInstance().lastX = (getInstance().posX = x);
    getInstance().animSpeed = (getInstance().posY = y);
  }
  
  private static boolean isNotEqual(int left, int right)
  {
    return left != right;
  }
  
  /**
   * Searches the map entry list for an entry with the given id
   */
  public static MapEntry findEntryById(int id)
  {
    for (int i = constants[0]; isBelow(i, getInstance().mapEntries.size()); i++)
    {
      MapEntry entry = (MapEntry)getInstance().mapEntries.elementAt(i);
      if (isNotNull(entry) && intEquals(entry.id, id)) {
        return entry;
      }
    }
    return null;
  }
  
  /**
   * Collects all inventory items whose template id matches the given id
   */
  public static EntityList collectByType(int type)
  {
    InventoryItem[] items = getInstance().children;
    EntityList results = new EntityList();
    for (int i = constants[0]; isBelow(i, items.length); i++)
    {
      InventoryItem entity = items[i];
      if (isNotNull(entity) && intEquals(entity.owner.id, type)) {
        results.addElement(entity);
      }
    }
    return results;
  }
  
  private static boolean isAtLeast(int left, int right)
  {
    return left >= right;
  }
  
  public static InventoryItem findEntity(int id)
  {
    if (isNull(getInstance().children)) {
      Dispatcher.getInstance().sendRequest(constants[4]);
      Client.showLoading();
      System.out.println(StringDecoder.decode("") + getInstance().children);
    }
    InventoryItem[] items = getInstance().children;
    for (int j = constants[0]; isBelow(j, items.length); j++) {
      InventoryItem item = items[j];
      if (isNotNull(item) && intEquals(item.owner.id, id)) {
        return item;
      }
    }
    return null;
  }
  
  public final void resetState()
  {
    this.deathTick = (short)constants[49];
    updateShade();
    refreshStats();
  }
  
  public final int[] getSpriteCoords()
  {
    int[] coords = null;
    int i = constants[10];
    if (isNonZero(this.locked ? 1 : 0))
    {
      if (isNotNull(this.equipped[constants[41]])) {
        i = this.equipped[constants[41]].owner.id;
      }
    }
    else {
      i = this.count;
    }
    if (intEquals(i, constants[10])) {
      return null;
    }
    if (intEquals(i, constants[92]))
    {
      if ((isZero(this.active2 ? 1 : 0)) && (isZero(this.armed ? 1 : 0)))
      {
        coords = new int[constants[4]];
        coords[constants[0]] = constants[93];
        coords[constants[3]] = constants[94];
        coords[constants[13]] = constants[95];
        coords[constants[15]] = constants[94];
      }
      else
      {
        coords = new int[constants[4]];
        coords[constants[0]] = constants[96];
        coords[constants[3]] = constants[97];
        coords[constants[13]] = constants[98];
        coords[constants[15]] = constants[97];
      }
    }
    else if (intEquals(i, constants[99]))
    {
      if ((isZero(this.active2 ? 1 : 0)) && (isZero(this.armed ? 1 : 0)))
      {
        coords = new int[constants[4]];
        coords[constants[0]] = constants[100];
        coords[constants[3]] = constants[101];
        coords[constants[13]] = constants[102];
        coords[constants[15]] = constants[101];
      }
      else
      {
        coords = new int[constants[4]];
        coords[constants[0]] = constants[103];
        coords[constants[3]] = constants[104];
        coords[constants[13]] = constants[105];
        coords[constants[15]] = constants[104];
      }
    }
    else if (intEquals(i, constants[106]))
    {
      if ((isZero(this.active2 ? 1 : 0)) && (isZero(this.armed ? 1 : 0)))
      {
        coords = new int[constants[4]];
        coords[constants[0]] = constants[107];
        coords[constants[3]] = constants[108];
        coords[constants[13]] = constants[109];
        coords[constants[15]] = constants[108];
      }
      else
      {
        coords = new int[constants[4]];
        coords[constants[0]] = constants[110];
        coords[constants[3]] = constants[111];
        coords[constants[13]] = constants[112];
        coords[constants[15]] = constants[111];
      }
    }
    return coords;
  }
  
  public final void restoreState()
  {
    this.hitPoints = this.maxHitPoints;
    this.manaPoints = this.maxManaPoints;
    resetTimers();
    this.counter2 = (this.tickCount = this.stepCounter = constants[0]);
    SpriteEffect2.spawnOnTarget(constants[22], this, constants[13]);
    ((Screen)World.getScreen()).up = null;
  }
  
  private void clearReferences(int keep)
  {
    if (isZero(keep))
    {
      releaseDetail();
      this.target = null;
      this.dialog = null;
    }
    else if (intEquals(keep, constants[3]))
    {
      this.activeEffect = null;
      this.target = null;
      this.dialog = null;
    }
    else if (intEquals(keep, constants[13]))
    {
      this.activeEffect = null;
      releaseDetail();
      this.dialog = null;
    }
    else if (intEquals(keep, constants[15]))
    {
      this.activeEffect = null;
      releaseDetail();
      this.target = null;
    }
  }
  
  private static boolean hasMatchingEntry(Unit unit)
  {
    for (int i = constants[0]; isBelow(i, World.entities.size()); i++)
    {
      Entity entity = (Entity)World.entities.elementAt(i);
      if (intEquals(unit.entityId, entity.id)) {
        return constants[3] != 0;
      }
    }
    return constants[0] != 0;
  }
  
  public static Unit getInstance()
  {
    if (isNull(instance))
    {
      instance = new Unit();
      instance.locked = (constants[3] != 0);
      instance.ignoreInput = (constants[3] != 0);
      instance.createdAt = System.currentTimeMillis();
    }
    return instance;
  }
  
  public final void updateSelection()
  {
    if (isPositive(compareTimes(System.currentTimeMillis() - this.lastSelectionTime, 500L)))
    {
      if ((isNotNull(this.cameraView)) && (isNotEqual(this.camera.animation.state, constants[3]))) {
        if (isNotNull(this.cameraView))
        {
          this.camera = this.cameraView;
          Dispatcher.getInstance().sendFocus(this.camera.animation.id);
        }
      }
      if (isNonZero(this.isLocked ? 1 : 0))
      {
        if (isNotNull(this.cameraView))
        {
          this.camera = this.cameraView;
          Dispatcher.getInstance().sendFocus(this.camera.animation.id);
        }
      }
      else if (isNotEqual(World.selectionMode, constants[3])) {
        this.cameraView = this.camera;
      }
      this.lastSelectionTime = System.currentTimeMillis();
    }
  }
  
  public final void handleEntityPacket(Packet packet)
  {
    try
    {
      load(packet);
      getInstance().targetX = packet.input.readShort();
      getInstance().targetY = packet.input.readShort();
      InventoryItem item = this.equipped[packet.input.readUnsignedByte()];
      item.mode = constants[15];
      if (intEquals(item.count, constants[3]))
      {
        this.deathTick = (short)constants[49];
      }
      else if (intEquals(item.count, constants[13]))
      {
        updateShade();
      }
      else if (intEquals(item.count, constants[17]))
      {
        refreshStats();
      }
      this.equipped[item.count] = null;
      item.count = packet.input.readUnsignedByte();
      getInstance().width = packet.input.readShort();
      this.slots[item.count] = item;
      Screen screen = World.getScreen();
      ((Screen)World.getScreen()).up = null;
      screen.left = null;
      World.getScreen().refreshLayout();
    }
    catch (Exception e)
    {
      e.printStackTrace();
      System.out.println(StringDecoder.decode(""));
    }
  }
  
  private static int compareTimes(long left, long right)
  {
    return left < right ? -1 : left == right ? 0 : 1;
  }
  
  public static boolean moveTo(int x, int y)
  {
    Unit unit = getInstance();
    if (intEquals(x, constants[10])) {
      x = unit.posX;
    }
    if (intEquals(y, constants[10])) {
      y = unit.posY;
    }
    if ((intEquals(x, unit.posX)) && (intEquals(y, unit.posY))) {
      return constants[0] != 0;
    }
    int i;
    if (isNonZero(Config.isBlocked(x, y - constants[41], constants[53]) ? 1 : 0)) {
      i = Config.groundY(y) - constants[1];
    } else {
      i = y;
    }
    Dispatcher.getInstance().sendPosition(unit.posX, i);
    int j = unit.posX;
    if (isGreater(x, unit.posX)) {
      for (j += 50; isBelow(j, x); j += 50)
      {
        Dispatcher.getInstance().sendPosition(j, Config.surfaceY(j, i));
      }
    } else {
      for (j -= 50; isGreater(j, x); j -= 50)
      {
        Dispatcher.getInstance().sendPosition(j, Config.surfaceY(j, i));
      }
    }
    Dispatcher.getInstance().sendPosition(x, y);
    Task.sleep(5L);
    Dispatcher.getInstance().sendPosition(x, y);
    System.currentTimeMillis();
    unit.posX = (unit.lastX = x);
    unit.posY = (unit.animSpeed = y);
    return constants[3] != 0;
  }
  
  private boolean isInAnyRegion()
  {
    int size = Config.regions.size();
    int i = constants[0];
    while (isBelow(i, size))
    {
      Rect2 region = (Rect2)Config.regions.elementAt(i);
      if (isAtLeast(this.posX, region.left) && isAtMost(this.posX, region.right)
          && isAtLeast(this.posY, region.top) && isAtMost(this.posY, region.bottom)) {
        return constants[3] != 0;
      }
      i = (byte)(i + constants[3]);
    }
    return constants[0] != 0;
  }
  
  private static void markBlockedPaths(InventoryItem item, int limit)
  {
    int i = constants[0];
    if (isNotNull(item) && isNotNull(item.items))
    {
      for (int j = constants[0]; isBelow(j, item.items.size()); j++)
      {
        ItemAttribute attribute = (ItemAttribute)item.items.elementAt(j);
        attribute.flags = (byte)constants[0];
        if (intEquals(attribute.info.type, constants[13]))
        {
          if (isBelow(i, limit))
          {
            attribute.flags = (byte)constants[3];
            i++;
          }
        }
        else if (intEquals(attribute.info.type, constants[15]) && isAtLeast(item.offset, constants[4])) {
          attribute.flags = (byte)constants[3];
        }
        else if (intEquals(attribute.info.type, constants[4]) && isAtLeast(item.offset, constants[47])) {
          attribute.flags = (byte)constants[3];
        }
        else if (intEquals(attribute.info.type, constants[2]) && isAtLeast(item.offset, constants[41])) {
          attribute.flags = (byte)constants[3];
        }
        else if (intEquals(attribute.info.type, constants[17]) && isAtLeast(item.offset, constants[35])) {
          attribute.flags = (byte)constants[3];
        }
        else if (intEquals(attribute.info.type, constants[43]) && isAtLeast(item.offset, constants[8])) {
          attribute.flags = (byte)constants[3];
        }
      }
    }
  }
  
  private int getTileIndex()
  {
    switch (this.kind)
    {
    case 0: 
      return constants[79];
    case 4: 
      return constants[170];
    case 6: 
      return constants[171];
    case 8: 
      return constants[172];
    case 9: 
      return constants[173];
    case 17: 
      return constants[174];
    case 19: 
      return constants[175];
    case 21: 
      return constants[176];
    case 30: 
      return constants[177];
    case 33: 
      return constants[178];
    case 35: 
      return constants[179];
    case 37: 
      return constants[180];
    case 39: 
      return constants[181];
    case 43: 
      return constants[182];
    case 95: 
      return constants[183];
    case 142: 
      return constants[184];
    case 155: 
      return constants[185];
    case 157: 
      return constants[186];
    default: 
      return constants[79];
    }
  }
  
  private static int compareLongs(long left, long right)
  {
    return left < right ? -1 : left == right ? 0 : 1;
  }
  
  public static void handleEntityAdd(Packet packet, boolean singleValue)
  {
    try
    {
      for (int i = constants[0]; isBelow(i, World.pendingItems.length); i++) {
        World.pendingItems[i] = null;
      }
      int result = packet.input.readByte();
      InventoryItem item = new InventoryItem();
      item.mode = constants[15];
      item.count = packet.input.readByte();
      item.owner = ItemRegistry.getItem(packet.input.readShort());
      item.marked = packet.input.readBoolean();
      item.hidden = packet.input.readBoolean();
      item.kind = constants[3];
      if (isNonZero(singleValue ? 1 : 0)) {
        getInstance().primaryValue = packet.input.readInt();
      } else {
        getInstance().secondaryValue = packet.input.readInt();
        // the second value may be missing from the packet
        try
        {
          getInstance().primaryValue = packet.input.readInt();
        }
        catch (Exception e) {}
      }
      World.pendingItems[constants[0]] = item;
      World.currentPanel = World.panels[constants[309]];
      World.panelIndex = constants[0];
      Screen screen = World.getScreen();
      ((Screen)World.getScreen()).up = null;
      screen.left = null;
      World.getScreen().rebuild();
      GameScreen2.resetSelection();
      if (intEquals(result, constants[3]))
      {
        getInstance().slots[item.count] = item;
        MessageBox.enqueueText(StringTable.gainedLabel + " " + item.owner.name);
      }
      else
      {
        MessageBox.enqueue(StringTable.resultLabel + " " + ItemRegistry.getItem((short)(item.owner.id + constants[3])).name + " " + StringTable.fromLabel + " " + item.owner.name, constants[52], BitmapFont.messageFont);
        World.pendingItems[constants[0]] = item;
      }
      Client.hideLoading();
    }
    catch (Exception e)
    {
      e.printStackTrace();
      System.out.println(StringDecoder.decode(""));
    }
  }
}
