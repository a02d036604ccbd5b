package game6;

public final class CommandMenu extends Component {

   private static int[] constants;

   private static void initConstants() {
      constants = new int[16];
      constants[0] = 30;
      constants[1] = 176;
      constants[2] = 10;
      constants[3] = 1 ^ 0;
      constants[4] = 40;
      constants[5] = 2 ^ 0;
      constants[6] = 35;
      constants[7] = 26;
      constants[8] = 115;
      constants[9] = 45;
      constants[10] = 80;
      constants[11] = 0;
      constants[12] = 5;
      constants[13] = 20;
      constants[14] = 38;
      constants[15] = 12;
   }

   private int column;
   private int offset;
   private String[] lines;
   public int ticks;
   public boolean visible;

   public CommandMenu() {
      column = constants[0];
      if (GameView.screenWidth <= constants[1]) {
         column = constants[2];
      }

   }

   public final void draw(ScaledGraphics g) {
      int top = GameView.screenHeight - this.offset - constants[14];
      WindowPainter.drawFrame(this.column, top, GameView.screenWidth - (this.column << constants[3]), this.offset, g);
      int lineY = top + (this.offset - this.lines.length * BitmapFont.fontTitle.height) / constants[5] - constants[5];
      if(this.visible) {
         lineY += 8;
         GameView.drawTile(GameView.centerX, lineY - constants[15], g);
      }

      for(int line = constants[11]; line < this.lines.length; ) {
         BitmapFont.fontTitle.drawText(g, this.lines[line], GameView.centerX, lineY, constants[5]);
         ++line;
         lineY += BitmapFont.fontTitle.height;
      }

      super.draw(g);
   }

   public final void update() {
      if(this.ticks > constants[11]) {
         this.ticks -= constants[3];
         if(this.ticks == constants[3]) {
            GameView.resetBattleState();
            this.ticks = constants[11];
         }
      }

      super.update();
   }

   static {
      Static.regClass(65);
      cinitclone();
   }

   public static void cinitclone() {
      initConstants();
   }

   public final void show() {
      this.setContent(Cell2.A, (MenuItem)null, (MenuItem)null, (MenuItem)null);
      GameView.currentScreen = this;
   }

   public final void show(String text, MenuItem left, MenuItem center, MenuItem right) {
      this.setContent(text, left, center, right);
   }

   public final void setContent(String text, MenuItem left, MenuItem center, MenuItem right) {
      this.lines = BitmapFont.fontTitle.wrapWordsArray(text, GameView.screenWidth - ((this.column << constants[3]) + constants[4]));
      this.rightChild = left;
      this.leftChild = center;
      this.topChild = right;
      if(center != null) {
         this.leftChild.x = GameView.screenWidth / constants[5] - constants[6];
         this.leftChild.y = GameView.screenHeight - constants[7];
         if(left != null) {
            this.rightChild.x = GameView.screenWidth / constants[5] - constants[8];
            this.rightChild.y = GameView.screenHeight - constants[7];
         }

         if(right != null) {
            this.topChild.x = GameView.screenWidth / constants[5] + constants[9];
            this.topChild.y = GameView.screenHeight - constants[7];
         }
      } else {
         if(left != null) {
            this.rightChild.x = GameView.screenWidth / constants[5] - constants[10];
            this.rightChild.y = GameView.screenHeight - constants[7];
         }

         if(right != null) {
            this.topChild.x = GameView.screenWidth / constants[5] + constants[2];
            this.topChild.y = GameView.screenHeight - constants[7];
         }
      }

      this.visible = constants[11] != 0;
      this.offset = constants[10];
      if(this.lines.length >= constants[12]) {
         this.offset = this.lines.length * BitmapFont.fontTitle.height + constants[13];
      }

   }

   public static void clears() {
   }
}
