package app.game;

public final class AutoSwitchTask extends BaseTask
{

    public final String toString()
    {
		return StringDecryptor.decode("");
    }

    public final void update()
    {
        if(BaseTask.isStalled() && Unit.debugOn)
        {
            ImageDecoder.getLoader().flush();
			BaseTask.resume(true);
        }
		if (Unit.debugOn)
		{
			goTo(SettingsForm.widthSetting, SettingsForm.heightSetting, -1, -1);
        }
    }

    static 
    {
        Static.regClass(14);
        cinitclone();
    }

    public static void cinitclone() {
        initConstants();
    }

    private static void initConstants() {
        constants = new int[2];
        constants[0] = 1;
        constants[1] = -1;
    }

    public static void clears() {
    }
    private static int constants[];


}
