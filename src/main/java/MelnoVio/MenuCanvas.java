/*
 * Draws the main menu over the game's start image with its ad banners, and sends keys and touches
 * to the menu or, while Currentscreen says so, to the About or Disclaimer screen it owns.
 * Selection is one index shared by drawing, hit testing and OK: 0 is the top banner, 1 to MaxItem
 * the rows (Play, About, Disclaimer) and MaxItem+1 the bottom banner. OK, or a touch released on
 * the selected index, opens a banner link, starts a game or switches Currentscreen, and every key
 * and touch repaints.
 */
package MelnoVio;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/* The main menu: Play, About and Disclaimer, between the two ad banners; it hosts the About and Disclaimer screens */
public class MenuCanvas extends Canvas {

	/* the banners, addImg1 on top and addImg at the bottom, and the links of the top (addURL) and bottom (addURL1) ones, filled by GameCanvas from the ads */
	public static Image addImg, addImg1;
	public static String addURL, addURL1;

	int screenH = Constants.CANVAS_HEIGHT;
	int screenW = Constants.CANVAS_WIDTH;
	/**
	 * Copied once at construction; every banner edge and row position below is shifted by it.
	 */
	int AdsHeightDisplacement = GameCanvas.AdsHeightDisplacement;

	int MScreen = 0;
	int AScreen = 1;
	int DScreen = 2;
	/**
	 * Chooses which screen paints and takes input.
	 */
	int Currentscreen = MScreen;

	ApplicationMidlet AppMidlet;
	Aboutscreen about;
	DisclamerScreen disclamer;

	Font MenuFont = GameCanvas.ScreenFont;
	String MenuItems[] = {"Play", "About", "Disclaimer"};
	int MaxItem = MenuItems.length;
	int SelectedItem = 1;
	int selectedMenuMinValue;
	int selectedMenuMaxValue;
	int itemGap = MenuFont.getHeight() * 2;

	public MenuCanvas(ApplicationMidlet midlet) {
		setFullScreenMode(true);
		AppMidlet = midlet;
		about = new Aboutscreen(this);
		disclamer = new DisclamerScreen(this);
		// The wrap range is fixed here from the ad flags: with both banners on it runs 0 to 4,
		// with neither 1 to 3, and later flag changes leave it as it is.
		selectedMenuMinValue = GameCanvas.isAsdOn[0] ? 0 : 1;
		selectedMenuMaxValue = GameCanvas.isAsdOn[1] ? MaxItem + 1 : MaxItem;
	}

	protected void paint(Graphics g) {
		g.setColor(25, 25, 25);
		g.fillRect(0, 0, screenW, screenH);
		g.drawImage(AppMidlet.GC.iFScreen, screenW/2, screenH/2, Graphics.HCENTER| Graphics.VCENTER);
		drawAdd(g);
		if(Currentscreen == AScreen)
		{
			about.draw(g);
		}
		else if(Currentscreen == DScreen)
		{
			disclamer.draw(g);
		}
		else
		{
			drawMenu(g);
		}
	}

	private void drawAdd(Graphics g)
	{
		try
		{
			if(Currentscreen == MScreen && SelectedItem == 0)
			{
				g.setColor(246, 234, 46);
				// A 2 px bar along the lower edge of the top banner marks it as selected; the
				// bottom banner's bar sits just above its upper edge.
				g.fillRect(0, 50-AdsHeightDisplacement, screenW, 2);
			}
			else if(Currentscreen == MScreen && SelectedItem == MaxItem+1)
			{
				g.setColor(246, 234, 46);
				g.fillRect(0, screenH-50-2+AdsHeightDisplacement, screenW, 2);
			}
			if(GameCanvas.isAsdOn[0])
			{
				// Anchored by its bottom, so the banner ends at 50-AdsHeightDisplacement, the line
				// itemAt uses for index 0.
				g.drawImage(addImg1, 0, 50-AdsHeightDisplacement, Graphics.BOTTOM| Graphics.LEFT);
			}
			if(GameCanvas.isAsdOn[1])
			{
				g.drawImage(addImg, 0, screenH-50+AdsHeightDisplacement, Graphics.TOP| Graphics.LEFT);
			}
		}
		catch (Exception e)
		{
		}
	}

	private void drawMenu(Graphics g)
	{
		g.setFont(MenuFont);
		for(int i = 1; i <= MaxItem; i++)
		{
			if(i == SelectedItem)
			{
				g.setColor(246, 234, 46);
			}
			else
			{
				g.setColor(255, 255, 255);
			}
			g.drawString(MenuItems[i-1], screenW/2, itemY(i), Graphics.HCENTER| Graphics.TOP);
		}
		g.drawImage(LoadingCanvas.back, screenW-LoadingCanvas.back.getWidth(), screenH-LoadingCanvas.back.getHeight(), Graphics.TOP| Graphics.LEFT);
	}

	/* the top of the row of the menu item */
	int itemY(int item)
	{
		// With no displacement and a 16 px font, itemGap is 32 and the rows start at 130, 162 and
		// 194.
		return 50-AdsHeightDisplacement+80+(item-1)*itemGap;
	}

	/* the item at the point: 0 the top banner, MaxItem+1 the bottom one, -1 none */
	int itemAt(int x, int y)
	{
		if(y < 50-AdsHeightDisplacement)
		{
			return 0;
		}
		if(y >= screenH-50+AdsHeightDisplacement)
		{
			return MaxItem+1;
		}
		for(int i = 1; i <= MaxItem; i++)
		{
			// Each row claims a full itemGap from its top, so a touch in the space under its text
			// still hits it.
			if(y >= itemY(i) && y < itemY(i)+itemGap)
			{
				return i;
			}
		}
		return -1;
	}

	protected void keyPressed(int keyCode)
	{
		if(Currentscreen == AScreen)
		{
			about.keyPressed(keyCode);
		}
		else if(Currentscreen == DScreen)
		{
			disclamer.keyPressed(keyCode);
		}
		else
		{
			switch (keyCode)
			{
			case Constants.RIGHT_SOFT_KEY:
				AppMidlet.ExitApplication();
				break;
			case Constants.OK_KEY:
				HandelOKKey();
				break;
			case Constants.UP_KEY:
				HandleUp();
				break;
			case Constants.DOWN_KEY:
				HandleDown();
				break;
			default:
				break;
			}
		}
		repaint();
	}

	private void HandleUp()
	{
		SelectedItem--;
		if(SelectedItem < selectedMenuMinValue){
			// From Play with the top banner on, two presses give 0 and then -1, which wraps to the
			// bottom end.
			SelectedItem = selectedMenuMaxValue;
		}
	}

	private void HandleDown()
	{
		SelectedItem++;
		if(SelectedItem > selectedMenuMaxValue){
			SelectedItem = selectedMenuMinValue;
		}
	}

	private void HandelOKKey()
	{
		// 0 opens addURL, the top banner's link, and MaxItem+1 opens addURL1; a failed request is
		// only printed.
		if(SelectedItem == 0 || SelectedItem == MaxItem+1)
		{
			try
			{
				AppMidlet.platformRequest(SelectedItem == 0 ? addURL : addURL1);
			}
			catch (Exception ee)
			{
				System.out.println("Add");
			}
		}
		else if(SelectedItem == 1)
		{
			AppMidlet.StartGameScreen();
		}
		else if(SelectedItem == 2)
		{
			Currentscreen = AScreen;
		}
		else
		{
			// Only index 3, Disclaimer, gets here, since keys stay in the wrap range and touches
			// set 0 to MaxItem+1.
			Currentscreen = DScreen;
		}
	}

	protected void pointerPressed(int x, int y) {
		if(Currentscreen == AScreen)
		{
			about.pointerPressed(x, y);
		}
		else if(Currentscreen == DScreen)
		{
			disclamer.pointerPressed(x, y);
		}
		else if(x > screenW-LoadingCanvas.back.getWidth() && y > screenH-LoadingCanvas.back.getHeight())
		{
			// The back button's corner is tested before any row or banner, so a touch there exits.
			AppMidlet.ExitApplication();
		}
		else if(itemAt(x, y) >= 0)
		{
			SelectedItem = itemAt(x, y);
		}
		repaint();
	}

	protected void pointerReleased(int x, int y) {
		if(Currentscreen == AScreen)
		{
			about.pointerReleased(x, y);
		}
		else if(Currentscreen == DScreen)
		{
			disclamer.pointerReleased(x, y);
		}
		else if(itemAt(x, y) == SelectedItem)
		{
			HandelOKKey();
		}
		repaint();
	}

	protected void pointerDragged(int x, int y) {
		if(Currentscreen == AScreen)
		{
			about.pointerDragged(x, y);
		}
		else if(Currentscreen == DScreen)
		{
			disclamer.pointerDragged(x, y);
		}
	}
}
