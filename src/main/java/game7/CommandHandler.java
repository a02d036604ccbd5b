package game7;

public class CommandHandler extends Task
{
    static
    {
        Static.regClass(81);
        cinitclone();
    }
    
    public final void update()
    {
        Unit unit = Unit.getCurrent();
        if (canAct(unit))
        {
            World.log(StringDecoder.decode(""));
            ClientLoop.clearCurrent();
            return;
        }
        byte row = World.getRow();
        byte col = World.getCol();
        if (Unit.getCurrent().phase <= CommandHandler.constants[2])
        {
            Task.setBlocked(CommandHandler.constants[2] != 0);
            return;
        }
        if (unit.body == null)
        {
            if (Config.selectedRow != row)
            {
                super.sendAction(row, CommandHandler.constants[16], CommandHandler.constants[7], CommandHandler.constants[7]);
                return;
            }
            World.placeAt(col, CommandHandler.constants[2], CommandHandler.constants[2]);
            Dispatcher.getInstance().dispatchAction(col, CommandHandler.constants[2]);
            Client.sync();
            this.waitTicks = CommandHandler.constants[7];
            return;
        }
        if (unit.body.step >= (unit.body.steps.length - CommandHandler.constants[1]))
        {
            if (Config.selectedRow != row)
            {
                super.sendAction(row, CommandHandler.constants[16], CommandHandler.constants[7], CommandHandler.constants[7]);
                return;
            }
            World.placeAt(col, CommandHandler.constants[2], CommandHandler.constants[2]);
            Dispatcher.getInstance().dispatchAction(col, CommandHandler.constants[2]);
            Client.sync();
            this.waitTicks = CommandHandler.constants[7];
            return;
        }
        this.handleInput(unit, row, col);
    }
    
    public String toString()
    {
        return StringDecoder.decode("");
    }
    
    public CommandHandler()
    {
        super.setup();
    }
    
    public boolean canAct(Unit unit)
    {
        if (unit.directionCount >= CommandHandler.constants[0])
        {
            return CommandHandler.constants[1] != 0;
        }
        return CommandHandler.constants[2] != 0;
    }
    
    public void handleInput(Unit unit, byte row, byte col)
    {
        switch (unit.directionCount)
        {
            case 0:
            {
                FrameData frame = Sprite4.frames[col];
                int index = 0;
                while (index < frame.frameNames.length)
                {
                    if (frame.frameNames[index][0].equals(
                            StringDecoder.decode("")))
                    {
                        World.placeAt(col, index, 0);
                        Client.sync();
                        return;
                    }
                    index++;
                }
            }
            break;
            case 1:
            {
                if (unit.body.step == 0)
                {
                    World.placeAt(col, CommandHandler.constants[2], CommandHandler.constants[2]);
                    Dispatcher.getInstance().dispatchAction(col, CommandHandler.constants[1]);
                    Client.sync();
                    return;
                }
                if (unit.body.step == CommandHandler.constants[1])
                {
                    Dispatcher.getInstance().dispatchAction(col, CommandHandler.constants[2]);
                    Client.sync();
                    return;
                }
                if (unit.body.step == CommandHandler.constants[3])
                {
                    Dispatcher.getInstance().dispatchAction(col, CommandHandler.constants[1]);
                    Client.sync();
                    return;
                }
                if (unit.body.step == CommandHandler.constants[4])
                {
                    Dispatcher.getInstance().dispatchAction(col, CommandHandler.constants[3]);
                    Client.sync();
                    return;
                }
                if (unit.body.step == CommandHandler.constants[5])
                {
                    Dispatcher.getInstance().dispatchAction(col, CommandHandler.constants[2]);
                    Client.sync();
                    return;
                }
            }
            break;
            case 2:
            if (unit.body.step == 0)
            {
                if (unit.slots[CommandHandler.constants[2]] != null)
                {
                    Dispatcher.getInstance().dispatchCancel(CommandHandler.constants[2]);
                }
                Client.sync();
                return;
            }
            if (unit.body.step == CommandHandler.constants[1])
            {
                if (Config.selectedRow != CommandHandler.constants[6])
                {
                    this.sendAction(CommandHandler.constants[6], CommandHandler.constants[7], CommandHandler.constants[7], CommandHandler.constants[7]);
                    return;
                }
                this.prepare(CommandHandler.constants[7]);
                this.queueMove(CommandHandler.constants[2], CommandHandler.constants[1]);
                return;
            }
            break;
            case 3:
            if (unit.body.step == 0)
            {
                Task.pause(2000);
                World.placeAt(CommandHandler.constants[5], CommandHandler.constants[2], CommandHandler.constants[2]);
                Dispatcher.getInstance().dispatchMove(CommandHandler.constants[0], CommandHandler.constants[2], CommandHandler.constants[4]);
                Client.sync();
                return;
            }
            if (unit.body.step == CommandHandler.constants[1])
            {
                if (unit.slots[CommandHandler.constants[2]] != null)
                {
                    Dispatcher.getInstance().dispatchCancel(CommandHandler.constants[2]);
                }
                Client.sync();
                return;
            }
            if (unit.body.step == CommandHandler.constants[3])
            {
                if (Config.selectedRow != CommandHandler.constants[8])
                {
                    this.sendAction(CommandHandler.constants[8], CommandHandler.constants[7], CommandHandler.constants[7], CommandHandler.constants[7]);
                    return;
                }
                this.prepare(CommandHandler.constants[7]);
                this.queueMove(CommandHandler.constants[1], CommandHandler.constants[1]);
                return;
            }
            if (unit.body.step == CommandHandler.constants[4])
            {
                if (Config.selectedRow != CommandHandler.constants[8])
                {
                    this.sendAction(CommandHandler.constants[8], CommandHandler.constants[7], CommandHandler.constants[7], CommandHandler.constants[7]);
                    return;
                }
                this.prepare(CommandHandler.constants[7]);
                this.queueMove(CommandHandler.constants[3], CommandHandler.constants[1]);
                return;
            }
            break;
            case 4:
            if (unit.body.step == 0)
            {
                if (Config.selectedRow != CommandHandler.constants[9])
                {
                    this.sendAction(CommandHandler.constants[9], CommandHandler.constants[7], CommandHandler.constants[7], CommandHandler.constants[7]);
                    return;
                }
                this.prepare(CommandHandler.constants[7]);
                this.queueMove(CommandHandler.constants[7], CommandHandler.constants[1]);
                return;
            }
            if (unit.body.step == CommandHandler.constants[1])
            {
                if (Config.selectedRow != CommandHandler.constants[9])
                {
                    this.sendAction(CommandHandler.constants[9], CommandHandler.constants[7], CommandHandler.constants[7], CommandHandler.constants[7]);
                    return;
                }
                this.prepare(CommandHandler.constants[10]);
                this.queueMove(CommandHandler.constants[4], CommandHandler.constants[1]);
                return;
            }
            if (unit.body.step == CommandHandler.constants[3])
            {
                if (Config.selectedRow != CommandHandler.constants[8])
                {
                    this.sendAction(CommandHandler.constants[8], CommandHandler.constants[7], CommandHandler.constants[7], CommandHandler.constants[7]);
                    return;
                }
                this.prepare(CommandHandler.constants[11]);
                this.queueMove(CommandHandler.constants[5], CommandHandler.constants[1]);
                return;
            }
            break;
            case 5:
            if (unit.body.step == 0)
            {
                if (Config.selectedRow != CommandHandler.constants[12])
                {
                    this.sendAction(CommandHandler.constants[12], CommandHandler.constants[7], CommandHandler.constants[7], CommandHandler.constants[7]);
                    return;
                }
                this.prepare(CommandHandler.constants[7]);
                this.queueMove(CommandHandler.constants[4], CommandHandler.constants[1]);
                return;
            }
            if (unit.body.step == CommandHandler.constants[1])
            {
                if (Config.selectedRow != CommandHandler.constants[12])
                {
                    this.sendAction(CommandHandler.constants[12], CommandHandler.constants[7], CommandHandler.constants[7], CommandHandler.constants[7]);
                    return;
                }
                this.prepare(CommandHandler.constants[13]);
                this.queueMove(CommandHandler.constants[14], CommandHandler.constants[1]);
                return;
            }
            break;
            case 6:
            if (unit.body.step == 0)
            {
                if (Config.selectedRow != CommandHandler.constants[15])
                {
                    this.sendAction(CommandHandler.constants[15], CommandHandler.constants[7], CommandHandler.constants[7], CommandHandler.constants[7]);
                    return;
                }
                this.prepare(CommandHandler.constants[7]);
                this.queueMove(CommandHandler.constants[7], CommandHandler.constants[1]);
                return;
            }
            if(unit.body.step == CommandHandler.constants[1]){
            	super.sendAction(CommandHandler.constants[3], CommandHandler.constants[16], CommandHandler.constants[7], CommandHandler.constants[7]);
            	Task.pause(500);
            	return;
            }
            if(unit.body.step == CommandHandler.constants[3]){
            	super.sendAction(CommandHandler.constants[17], CommandHandler.constants[16], CommandHandler.constants[7], CommandHandler.constants[7]);
            	Task.pause(500);
            	return;
            }
            if(unit.body.step == CommandHandler.constants[4]){
            	super.sendAction(CommandHandler.constants[15], CommandHandler.constants[16], CommandHandler.constants[7], CommandHandler.constants[7]);
            	Task.pause(500);
            	return;
            }
            break;
            
            case 7:
            if (unit.body.step == 0)
            {
                if (Config.selectedRow != CommandHandler.constants[17])
                {
                    this.sendAction(CommandHandler.constants[17], CommandHandler.constants[7], CommandHandler.constants[7], CommandHandler.constants[7]);
                    return;
                }
                this.prepare(CommandHandler.constants[7]);
                this.queueMove(CommandHandler.constants[7], CommandHandler.constants[1]);
                return;
            }
            if (unit.body.step == CommandHandler.constants[1])
            {
                super.sendAction(row, CommandHandler.constants[16], CommandHandler.constants[7], CommandHandler.constants[7]);
                World.placeAt(col, CommandHandler.constants[2], CommandHandler.constants[2]);
                Dispatcher.getInstance().dispatchAction(col, CommandHandler.constants[1]);
                Client.sync();
                return;
            }
            if (unit.body.step == CommandHandler.constants[3])
            {
                Dispatcher.getInstance().dispatchAction(col, CommandHandler.constants[2]);
                Client.sync();
                return;
            }
            if (unit.body.step == CommandHandler.constants[4])
            {
                Dispatcher.getInstance().dispatchAction(col, CommandHandler.constants[1]);
                Client.sync();
                return;
            }
            if (unit.body.step == CommandHandler.constants[5])
            {
                Dispatcher.getInstance().dispatchAction(col, CommandHandler.constants[1]);
                Client.sync();
                return;
            }
            if (unit.body.step == CommandHandler.constants[18])
            {
                Dispatcher.getInstance().dispatchAction(col, CommandHandler.constants[3]);
                Client.sync();
                return;
            }
            if (unit.body.step == CommandHandler.constants[19])
            {
                World.placeAt(col, CommandHandler.constants[2], CommandHandler.constants[2]);
                Dispatcher.getInstance().dispatchAction(col, CommandHandler.constants[3]);
                Client.sync();
                return;
            }
            if (unit.body.step == CommandHandler.constants[20])
            {
                Dispatcher.getInstance().dispatchAction(col, CommandHandler.constants[2]);
                Client.sync();
                return;
            }
            if (unit.body.step == CommandHandler.constants[21])
            {
                Dispatcher.getInstance().dispatchAction(col, CommandHandler.constants[3]);
                Client.sync();
                return;
            }
            if (unit.body.step == CommandHandler.constants[0])
            {
                Dispatcher.getInstance().dispatchAction(col, CommandHandler.constants[3]);
                Client.sync();
                return;
            }
            if (unit.body.step == CommandHandler.constants[22])
            {
                Dispatcher.getInstance().dispatchAction(col, CommandHandler.constants[1]);
                Client.sync();
                return;
            }
            if (unit.body.step == CommandHandler.constants[23])
            {
                World.placeAt(col, CommandHandler.constants[2], CommandHandler.constants[2]);
                Dispatcher.getInstance().dispatchAction(col, CommandHandler.constants[2]);
                Client.sync();
                return;
            }
            if (unit.body.step == CommandHandler.constants[24])
            {
                Dispatcher.getInstance().dispatchAction(col, CommandHandler.constants[1]);
                Client.sync();
                return;
            }
            if (unit.body.step == CommandHandler.constants[25])
            {
                Dispatcher.getInstance().dispatchAction(col, CommandHandler.constants[3]);
                Client.sync();
                return;
            }
            if (unit.body.step == CommandHandler.constants[26])
            {
                Dispatcher.getInstance().dispatchAction(col, CommandHandler.constants[3]);
                Client.sync();
                return;
            }
            if (unit.body.step == CommandHandler.constants[27])
            {
                Dispatcher.getInstance().dispatchAction(col, CommandHandler.constants[1]);
                Client.sync();
                return;
            }
            break;
            case 8:
            {
                if (unit.body.step == 0)
                {
                    if (Config.selectedRow != CommandHandler.constants[15])
                    {
                        this.sendAction(CommandHandler.constants[15], CommandHandler.constants[7], CommandHandler.constants[7], CommandHandler.constants[7]);
                        return;
                    }
                    this.prepare(CommandHandler.constants[7]);
                    this.queueMove(CommandHandler.constants[7], CommandHandler.constants[1]);
                    return;
                }
                super.sendAction(row, CommandHandler.constants[16], CommandHandler.constants[7], CommandHandler.constants[7]);
                World.clearColumn(col);
                FrameData frame = Sprite4.frames[col];
                int index = 0;
                while (index < frame.frameNames.length)
                {
                    if (frame.frameNames[index][0].equals(
                            StringDecoder.decode("")))
                    {
                        World.placeAt(col, index, 0);
                        Client.sync();
                        Task.pause(1000);
                        return;
                    }
                    index++;
                }
            }
            break;
            default:{break;}
        }
    }
    
    private static boolean isLessThan(int left, int right)
    {
        return left < right;
    }
    
    private static boolean isNonPositive(int value)
    {
        return value <= 0;
    }
    
    private static boolean isNotNull(Object value)
    {
        return value != null;
    }
    
    private static boolean equalsInt(int left, int right)
    {
        return left == right;
    }
    
    private static int[] constants;
    
    private static boolean isNonZero(int value)
    {
        return value != 0;
    }
    
    private static boolean isNull(Object value)
    {
        return value == null;
    }
    
    private static boolean isZero(int value)
    {
        return value == 0;
    }
    
    private static boolean isAtLeast(int left, int right)
    {
        return left >= right;
    }
    
    private static boolean notEquals(int left, int right)
    {
        return left != right;
    }
    
    private static void initConstants()
    {
        constants = new int[28];
        constants[0] = 0x6e ^ 0x67;
        constants[1] = " ".length(); //1
        constants[2] = (0x42 ^ 0xc) & ~(0x89 ^ 0xc7);  //0
        constants[3] = "  ".length(); //2
        constants[4] = "   ".length();  //3
        constants[5] = 0x60 ^ 0x64;  //4
        constants[6] = 0x15 ^ 0x40 ^ (0 ^ 0x43);
        constants[7] = -" ".length();
        constants[8] = 0x48 ^ 0x24 ^ (0xf9 ^ 0x82);
        constants[9] = 0x61 ^ 0x74;
        constants[10] = 185 + 174 - 337 + 187;
        constants[11] = 80 + 113 - 163 + 152 + (0x29 ^ 0x52) - (~0x412 & 0x537) + (140 + 161 - 175 + 72);
        constants[12] = 0x3d ^ 0x47 ^ (0xc8 ^ 0xa6);
        constants[13] = (0x4b ^ 0x65) + (29 + 138 - 10 + 47) - (0xef ^ 0xb1) + (0xf1 ^ 0xc6);
        constants[14] = 66 + 129 - 47 + 92 ^ 106 + 145 - 185 + 132;
        constants[15] = 0x1e ^ 0x58 ^ (0xf6 ^ 0xaa);
        constants[16] = -"  ".length();
        constants[17] = 0xdf ^ 0xbc ^ (0xbb ^ 0x9f);
        constants[18] = 128 + 45 - 36 + 34 ^ 86 + 153 - 123 + 58;
        constants[19] = 46 + 48 - 50 + 99 ^ 35 + 71 - 76 + 107;
        constants[20] = 0xb3 ^ 0xb4;
        constants[21] = 0xcf ^ 0xbd ^ (0x28 ^ 0x52);
        constants[22] = 0xb8 ^ 0xb2;
        constants[23] = 0x6d ^ 0x34 ^ (0x6f ^ 0x3d);
        constants[24] = 0x87 ^ 0x8b;
        constants[25] = 0x14 ^ 0x19;
        constants[26] = 0x6a ^ 0x64;
        constants[27] = 0x58 ^ 0x1e ^ (0x71 ^ 0x38);
    }
	
	public static void cinitclone() {
		initConstants();
	}

	public static void clears() {
	}

    // Written from the callers: members they use that this class lacked.

    public void resetState() {
    }

    /** The travel to a map, as sendAction (ActionHandler asks it by this name). */
    public void sendCommand(int map, int zone, int x, int y) {
        travel(map, zone, x, y);
    }
}
