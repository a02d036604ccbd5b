package game7;

import javax.microedition.lcdui.Graphics;

public abstract class Panel {//базовый класс графических панелей

  static {
    Static.regClass(144);
    cinitclone();
  }

  public static void clears() {

  }

  public static void cinitclone() {

  }

  abstract protected void setPosition(int i, int i1);//установка позиции панели

  abstract protected void paint(Graphics g);//отрисовка панели

  abstract protected void setSize(int w, int h);//установка размеров панели

  abstract protected void setLevel(int level);

  abstract protected void setMode(int mode);

  abstract protected void moveTo(int i, int i1);

  abstract protected void reset();

    // Written from the callers: members they use that this class lacked.

    public void reset8() {
        reset();
    }
}
