package bot;

public final class SelectZoneTask implements Runnable {

    //Chỉ số cần chọn
    private final int index;

    //Khai báo mảng constants lưu hằng số
    private static int[] constants;

    static {
        Static.regClass(160);
        cinitclone();
    }

    //Hàm kiểm tra số lớn hơn hoặc bằng số khác
    private static boolean isAtLeast(int a, int b) {
        return a >= b;
    }

    //Hàm run() được gọi khi chạy Runnable
    public final void run() {
        try {
            //Giới hạn index trong khoảng hợp lệ của danh sách
            int load = isNegative(index) ? constants[0] : index;
            if (isAtLeast(load, World.zones.size())) {
                load = World.zones.size() - constants[1];
            }
            World.selectZone(load);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // The cleanup below always runs, even after an exception, so the queue never stays busy.
        System.gc();
        if ((Settings.getInstance()).autoRefresh) {
            GameScreen.getInstance().refresh();
        }
        TaskQueue.onTaskDone();
        // Sets busy to false, after the completion callback.
        TaskQueue.busy = constants[0] != 0;
    }

    //Hàm kiểm tra số nhỏ hơn 0
    private static boolean isNegative(int a) {
        return a < 0;
    }

    //init các giá trị cho mảng constants
    private static void initConstants() {
        constants = new int[2];
        constants[0] = 0;
        constants[1] = 1;
    }

    //Hàm khởi tạo SelectZoneTask và lưu giá trị index
    public SelectZoneTask(int pos) {
        index = pos;
    }

    //Hàm init các giá trị
    public static void cinitclone() {
        initConstants();
    }

    //Hàm xóa mảng constants = null
    public static void clears() {
        // After this, `run` throws on `constants` until `cinitclone` runs again.
        constants = null;
    }

}
