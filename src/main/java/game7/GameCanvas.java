package game7;

import javax.microedition.lcdui.Graphics;

import javax.microedition.lcdui.Canvas;

public final class GameCanvas extends Canvas implements Runnable
{
    static
    {
        Static.regClass(99);
        cinitclone();
    }
    
    protected final void paint(Graphics graphics)
    {
        this.controller.paint(graphics);
    }
    
    protected final void pointerReleased(int x, int y)
    {
        int scaledX = x / this.scale;
        int scaledY = y / this.scale;
        this.controller.setSize(scaledX, scaledY);
    }
    
    public final int getScaledHeight()
    {
        if (GameCanvas.equalsInt(this.scale, GameCanvas.constants[0]))
        {
            return super.getHeight();
        }
        return GameCanvas.constants[1];
    }
    
    protected final void keyPressed(int keyCode)
    {
        this.controller.setMode(keyCode);
    }
    
    protected final void pointerDragged(int x, int y)
    {
        int scaledX = x / this.scale;
        int scaledY = y / this.scale;
        this.controller.moveTo(scaledX, scaledY);
    }
    
    public static GameCanvas getInstance()
    {
        if (GameCanvas.isNull(GameCanvas.instance))
        {
            GameCanvas.instance = new GameCanvas();
        }
        return GameCanvas.instance;
    }
    
    private static boolean isNonZero(int value)
    {
        return value != 0;
    }
    
    private static boolean equalsInt(int left, int right)
    {
        return left == right;
    }
    
    public GameCanvas()
    {
        super.setFullScreenMode(GameCanvas.constants[0] != 0);
        ScaledGraphics.scale = this.scale = GameCanvas.constants[0];
    }
    
    public static GameCanvas instance;
    private int scale = GameCanvas.constants[0];
    public static boolean running;
    public Panel controller;
    
    public final void run()
    {
        try
        {
            Thread.sleep(10);
        }
        catch (InterruptedException e)
        {
            // an interrupted start-up delay does not stop the loop
        }
        GameCanvas.running = GameCanvas.constants[0] != 0;
        while (GameCanvas.isNonZero(GameCanvas.running ? 1 : 0))
        {
            try
            {
                long start = System.currentTimeMillis();
                this.controller.reset8();
                long elapsed = System.currentTimeMillis() - start;
                try
                {
                    long delay;
                    if (GameCanvas.isNegative(GameCanvas.compareTime(elapsed, ClientLoop.frameCount)))
                    {
                        delay = ClientLoop.frameCount - elapsed;
                    }
                    else
                    {
                        delay = 1;
                    }
                    Thread.sleep(delay);
                }
                catch (InterruptedException e)
                {
                    // an interrupted frame delay just starts the next frame
                }
            }
            catch (Exception e)
            {
                try
                {
                    Thread.sleep(1000);
                }
                catch (InterruptedException interrupted)
                {
                    interrupted.printStackTrace();
                }
                e.printStackTrace();
            }
        }
    }
    
    private static int compareTime(long left, long right)
    {
        return left < right ? -1 : left == right ? 0 : 1;
    }
    
    private static boolean isNull(Object value)
    {
        return value == null;
    }
    
    private static boolean isNegative(int value)
    {
        return value < 0;
    }
    
    public final int getScaledWidth()
    {
        if (GameCanvas.equalsInt(this.scale, GameCanvas.constants[0]))
        {
            return super.getWidth();
        }
        return GameCanvas.constants[1];
    }
    
    protected final void pointerPressed(int x, int y)
    {
        int scaledX = x / this.scale;
        int scaledY = y / this.scale;
        this.controller.setPosition(scaledX, scaledY);
    }
    
    private static int[] constants;
    
    private static void initConstants()
    {
        constants = new int[2];
        constants[0] = " ".length();
        constants[1] = (0xcf ^ 0xc7 ^ (0x63 ^ 0x26)) & (0x36 ^ 0x7c ^ (0x34 ^ 0x33) ^ -" ".length());
    }
	
	public static void cinitclone() {
		initConstants();
	}

	public static void clears() {
	}
    
    protected final void keyReleased(int keyCode)
    {
        this.controller.setLevel(keyCode);
    }

    // Written from the callers: members they use that this class lacked.
    public GameScreen2 panel;

    public int getScreenHeight() {
        return getScaledHeight();
    }

    public int getScreenWidth() {
        return getScaledWidth();
    }
}
