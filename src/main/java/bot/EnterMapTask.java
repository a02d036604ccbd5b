package bot;

/**
 * Enters map `index`, then runs the same cleanup as zone selection.
 */
public final class EnterMapTask implements Runnable {

    //Chỉ số cần mở
    private final int index;

    //Khai báo mảng constants lưu hằng số
    private static int[] constants;

    static {
        Static.regClass(162);
        cinitclone();
    }

    //Hàm run() được gọi khi chạy Runnable
    public final void run() {
        try {
            World.enterMap(this.index);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // These steps run even when `enterMap` throws, so busy is always cleared.
        System.gc();

        if ((Settings.getInstance()).autoRefresh) {
            GameScreen.getInstance().refresh();
        }
        TaskQueue.onTaskDone();
        // Sets busy to false, after the completion callback.
        TaskQueue.busy = constants[0] != 0;
    }

    //init các giá trị cho mảng constants
    private static void initConstants() {
        constants = new int[1];
        constants[0] = 0;
    }

    //Hàm khởi tạo EnterMapTask và lưu giá trị index
    public EnterMapTask(int n) {
        this.index = n;
    }

    //Hàm init các giá trị
    public static void cinitclone() {
        initConstants();
    }

    //Hàm xóa mảng constants = null
    public static void clears() {
        constants = null;
    }

}
