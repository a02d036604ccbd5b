/*
 * Lays out a list of text widgets and keeps its scroll limits. setItems installs a new list and
 * works out row sizes, gaps, bottom positions and scroll bounds. onEvent rebuilds the list after a
 * transcript page is removed. Text wider than a row is split into lines stored in the widget's
 * options. Scroll state lives in static fields shared by every instance, and two images are loaded
 * once when the class initializes.
 */
package app.game3;

import javax.microedition.lcdui.Image;

public final class Screen2 implements EventSink {
	/**
	 * Instance initializers run after the static block, so constantTable is already filled here.
	 */
	public Widget cursor = new Widget(CompositeKey.constant511,constantTable[0]);
	public int footerY,topY,heights[],bottomY,leftMargin,gap,rowHeight;
	public boolean active,animating,hasFocus,dirty;
	public Widget background,header;
	public SyncVector items;
	public int columnWidth;
	public int listOffset;
	public int spacing,contentWidth;
	public int focusIndex,padding;
	public int pageCount;

	public final void reset() {}
	
	private static void initConstants() {
		int[] K=new int[13];
		K[0]=(~(0x4c^6)&(0xc7^0x8d));
		K[1]=(0x7d^0x3a);
		K[2]=" ".length();
		K[3]="   ".length();
		K[4]=(0x69^0x55);
		K[5]=(0x93^0x9b);
		K[6]="  ".length();
		K[7]=(0x3f^0xd);
		K[8]=-" ".length();
		K[9]=(~0x5003&0x53eb);
		K[10]=(~0x500e&0x7eef);
		K[11]=(~0x4109&0x6fef);
		K[12]=(~0x12&0x2efa);
		constantTable=K;
	}
	
	public Screen2() {
		// When GameScreen.hasPointer is true, no background widget is made.
		background=isNonZero(GameScreen.hasPointer ? 1 : constantTable[0]) ? null : new Widget(CompositeKey.constant1,GameScreen.screenWidth-constantTable[1],GameScreen.screenHeight-Screen3.offsetY+constantTable[2]);
		header=null;
		heights=new int[constantTable[3]];
	}

	public final void onEvent(int id, Object obj) {
		int H;
		// Only this event id is handled, and every other id is ignored.
		if(isEqual(id,constantTable[9])) {
			Transcript Q=(Transcript)obj;
			// After the transcript leaves both the navigator's names and its pages, the list is
			// rebuilt from scratch, so each page widget's Integer tag matches its new index.
			items.removeAllElements();
			PageNavigator.getInstance().removeName(Q.title);
			PageNavigator.getInstance().pages.removeElement(Q);
			"".length();
			H=constantTable[0];
			while(isLess(H,PageNavigator.getInstance().pages.size())) {
				Transcript V=(Transcript)PageNavigator.getInstance().pages.elementAt(H);
				items.addElement(new Widget(V.title,null,constantTable[10],new Integer(H)));
				H++;
				"".length();
				if(((("   ".length()&~"  ".length())|(101^86))&(((87^98)|(37|103))&(118^50^(116^120)^-" ".length()))&((80^119|("  ".length()&~"   ".length())|("  ".length()^32)&"   ".length())^-" ".length())&~((0^"   ".length())|("  ".length()&~" ".length())&(46^106|(77^121)&(" ".length()&~" ".length()))^-" ".length()))>0) {
				return;
					}
			}
			// Two fixed entries always follow the pages, so the list is never empty after this
			// event.
			items.addElement(new Widget(CompositeKey.constant107,null,constantTable[11],null));
			items.addElement(new Widget(CompositeKey.constant247,null,constantTable[12],null));
			H=constantTable[0];
			while(isLess(H,items.size())) {
				Widget Z=(Widget)items.elementAt(H);
				// Only text wider than rowHeight minus constantTable[5] gets split lines; narrower
				// text keeps its previous options.
				if(isGreater(BitmapFont.jumpFont.measure(Z.text),rowHeight-constantTable[5])) Z.options=BitmapFont.jumpFont.splitLines(Z.text,rowHeight-constantTable[5]);
				H++;
				"".length();
				if("  ".length()<" ".length()) return;
			}
			// The scroll range is the total extent of the list minus the screen width.
			Screen2.maxScroll=items.size()*rowHeight-GameScreen.screenWidth;
			// scrollMax puts the focused row's far edge at screenWidth divided by
			// constantTable[6]. The result is then capped at maxScroll and floored at
			// constantTable[0].
			if(isGreater(scrollMax=focusIndex*rowHeight+rowHeight-GameScreen.screenWidth/constantTable[6],Screen2.maxScroll)) scrollMax=Screen2.maxScroll;
			if(isNegative(scrollMax)) scrollMax=constantTable[0];
			// savedScroll follows only when focus is on the first or last row; at any other
			// position it keeps its old value.
			if(!isNotEqual(focusIndex,items.size()-constantTable[2])||isZero(focusIndex)) savedScroll=scrollMax;
		}
	}

	private static boolean isNonZero(int i) { if(i==0) return false; return true; }
	private static boolean isNegative(int i) { if(i>=0) return false; return true; }
	private static boolean isEqual(int i, int j) { if(i!=j) return false; return true; }

	public final void onNotify(Packet p) {}

	public final void onNamedEvent(String s, String t) {}
	
	/**
	 * Runs from the static block, so both images load once, before any instance exists.
	 */
	public static void cinitclone() {
		initConstants();
		selectionImage=GameScreen.loadImage(StringCipher.decrypt(""));
		iconImage=GameScreen.loadImage(StringCipher.decrypt(""));
	}

	private static boolean isGreater(int i, int j) { if(i<=j) return false; return true; }
	private static boolean isNotEqual(int i, int j) { if(i!=j) return true; return false; }
	private static boolean isZero(int i) { if(i!=0) return false; return true; }
	private static boolean isLess(int i, int j) { if(i>=j) return false; return true; }

	/**
	 * TextBubble.current and Navigator state are reset even for an empty list, but an empty list
	 * leaves items and every layout field unchanged.
	 */
	public final void setItems(SyncVector O){
		active=constantTable[0]!=0;
		TextBubble.current=null;
		Navigator.resetState();
		if(isNonZero(O.size())) {
			int T;
			items=O;
			rowHeight=constantTable[4];
			topY=constantTable[4];
			T=constantTable[0];
			while(isLess(T,O.size())) {
				Widget F=(Widget)O.elementAt(T);
				if(isGreater(BitmapFont.jumpFont.measure(F.text),rowHeight-constantTable[5])) F.options=BitmapFont.jumpFont.splitLines(F.text,rowHeight-constantTable[5]);
				T++;
				"".length();
				if(null!=null) return;
			}
			// gap spreads out the width the rows leave unused; when the rows overflow the screen,
			// the zero or negative result becomes constantTable[2].
			gap=(GameScreen.screenWidth-O.size()*rowHeight)/constantTable[6];
			if(isNonPositive(gap)) gap=constantTable[2];
			// bottomY leaves room for topY and the frame trim, and pointer devices lose a further
			// constantTable[3].
			bottomY=GameScreen.screenHeight-topY-(FrameRenderer.trimSize+constantTable[2]);
			if(isNonZero(GameScreen.hasPointer ? 1 : constantTable[0])) bottomY-=constantTable[3];
			footerY=bottomY;
			animating=constantTable[2]!=0;
			focusIndex=constantTable[0];
			// A list narrower than the screen gives a maxScroll of constantTable[0] rather than a
			// negative range.
			if(isNegative(Screen2.maxScroll=items.size()*rowHeight-GameScreen.screenWidth)) Screen2.maxScroll=constantTable[0];
			scrollMax=constantTable[0];
			savedScroll=constantTable[0];
			selectedIndex=constantTable[7];
			// Capped so contentWidth never exceeds the screen width less constantTable[6].
			contentWidth=O.size()*rowHeight-constantTable[2];
			if(isGreater(contentWidth,GameScreen.screenWidth-constantTable[6])) contentWidth=GameScreen.screenWidth-constantTable[6];
			if(isNonZero(GameScreen.hasPointer ? 1 : constantTable[0])) focusIndex=constantTable[8];
		}
	}
	/**
	 * Static, so shared by every Screen2 instance; a non-empty setItems call resets all four.
	 */
	public static int selectedIndex,savedScroll,maxScroll,scrollMax;
	public static Image selectionImage,iconImage;
	private static boolean isNonPositive(int i) { if(isNegative(i)) return true; if(i==0) return true; return false; }

	public static void clears() {
	}

	private static int[] constantTable;
	static { Static.regClass(150); cinitclone(); }
}
