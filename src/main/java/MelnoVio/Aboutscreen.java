/*
 * Draws an about page of centered text rows, a privacy-policy link row, ad highlight bars and a
 * back image, and maps key and touch input onto a selection index that the OK handler acts on.
 * SelectedItem runs from selectedMenuMinValue to selectedMenuMaxValue: 0 is the top ad band, 1 the
 * link and MaxItem+1 the bottom ad band. Rows near the top subtract MC.AdsHeightDisplacement and
 * rows near the bottom add it. The right soft key or a tap on the back image returns to
 * MC.MScreen.
 */
package MelnoVio;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

public class Aboutscreen {
	
	public MenuCanvas MC;
	
	/**
	 * Copied once when the object is built, so later changes to the Constants sizes do not reach
	 * this screen.
	 */
	int screenH = Constants.CANVAS_HEIGHT;
	int screenW = Constants.CANVAS_WIDTH;
	
	Font Aboutfont = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_PLAIN, Font.SIZE_SMALL);
	int SelectedItem = 1;
	
	/**
	 * The bottom ad's index is MaxItem+1.
	 */
	int MaxItem = 1;
	int selectedMenuMinValue;
	int selectedMenuMaxValue;
	/**
	 * Flags for the top and bottom ad slots; each flag that is on widens the selection range by
	 * one at its end.
	 */
	boolean []isAsdOn = {true, true};
	
	public Aboutscreen(MenuCanvas mc) {
		MC=mc;
		
		selectedMenuMinMaxValue();
		
	}
	
	/**
	 * Must run before HandleUp or HandleDown read the bounds; the constructor calls it, and a
	 * change to isAsdOn needs another call. With both flags on and MaxItem 1, the range is 0 to 2.
	 */
	void selectedMenuMinMaxValue(){
		if(isAsdOn[0])
		{
			selectedMenuMinValue = 0;
		}
		else
		{
			selectedMenuMinValue = 1;
		}
		
		if(isAsdOn[1])
		{
			selectedMenuMaxValue = MaxItem +1;
		}
		else
			{
				selectedMenuMaxValue = MaxItem;
			}
	}
	
	void draw(Graphics g){
		g.setColor(255, 255, 255);
		g.setFont(Aboutfont);
		// Row k is drawn at 55 + k*(fontHeight+5) - displacement; with a 12-pixel font and no
		// displacement, the rows land at 55, 72, 89, 106 and 123.
		g.drawString("Tunnel", screenW/2, 55-MC.AdsHeightDisplacement, Graphics.HCENTER| Graphics.TOP);
		g.drawString("Ride", screenW/2, 55+Aboutfont.getHeight()+5-MC.AdsHeightDisplacement, Graphics.HCENTER| Graphics.TOP);
		g.drawString("Version: 1.0.0", screenW/2, 55+Aboutfont.getHeight()*2+5*2-MC.AdsHeightDisplacement, Graphics.HCENTER| Graphics.TOP);
		
		g.drawString("Developed By:", screenW/2, 55+Aboutfont.getHeight()*3+5*3-MC.AdsHeightDisplacement, Graphics.HCENTER| Graphics.TOP);
		g.drawString("Example Studio", screenW/2, 55+Aboutfont.getHeight()*4+5*4-MC.AdsHeightDisplacement, Graphics.HCENTER| Graphics.TOP);
		drawHyperLink(g);
		
		drawBack(g);
		drawAdd(g);
		drawBack(g);
	}
	
private void drawHyperLink(Graphics g) {
	g.setColor(255, 255, 255);
	// Placed one row height above the 50-pixel bottom band, the same strip the touch handlers
	// test; with screenH 400 and a 12-pixel font it starts at y 333.
	g.drawString("Read Privacy policy", screenW/2, screenH-50-(Aboutfont.getHeight()+5)+MC.AdsHeightDisplacement, Graphics.HCENTER| Graphics.TOP);
}

private void drawAdd(Graphics g)
	{
		try
		{

			// Only one highlight shows: a bar under the top band for 0, a bar over the bottom band
			// for MaxItem+1, otherwise the link underline, which uses the white left by
			// drawHyperLink because draw calls that first.
			if(MC.addImg!=null && SelectedItem == 0)
			{
				g.setColor(246, 234, 46);
				g.fillRect(0, 50-MC.AdsHeightDisplacement, screenW, 2);
				
			}
			else if(MC.addImg1!= null && SelectedItem==MaxItem+1)
			{
				g.setColor(246, 234, 46);
				g.fillRect(0, screenH - 50-2+MC.AdsHeightDisplacement, screenW, 2);
			}
			else
			{
				// underline the privacy policy link
				g.fillRect(screenW/2-Aboutfont.stringWidth("Read Privacy policy")/2, screenH-50-5+MC.AdsHeightDisplacement, Aboutfont.stringWidth("Read Privacy policy"), 2);
			}
		}
		catch (Exception e) 
		{
		}
		
	}
	
	void drawBack(Graphics g)
	{
		// Anchor 20 is TOP|LEFT, so the image's bottom-right corner meets the screen's.
		g.drawImage(LoadingCanvas.back, screenW-LoadingCanvas.back.getWidth(), screenH-LoadingCanvas.back.getHeight(), 20);	
	}
	void loadImage(){
		
	}
	
	protected void keyPressed(int keyCode)
	{
		
		switch (keyCode)
		{
		
		case Constants.RIGHT_SOFT_KEY:
			HandleRight();
			break;
		case Constants.LEFT_SOFT_KEY:
			HandleLeft();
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

	
	private void HandleUp()
	{
		SelectedItem--;

		// Wraps around: Up from 0 gives -1, which is below the minimum, so the selection jumps to
		// 2.
		if(SelectedItem < selectedMenuMinValue){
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
		// Exceptions from platformRequest are caught and only printed.
		if(SelectedItem==0){
			try
			{
				MC.AppMidlet.platformRequest(MC.addURL);
			}
			catch (Exception ee) 
			{
				System.out.println("Add");
			}			
		}
		else if(SelectedItem==1){
			try
			{
				MC.AppMidlet.platformRequest("http://www.studio.example/privacy-policy.html");
			}
			catch (Exception ee) 
			{
				System.out.println("Add");
			}			
		}
		else if(SelectedItem ==MaxItem+1){
			try
			{
				MC.AppMidlet.platformRequest(MC.addURL1);
			}
			catch (Exception ee) 
			{
				System.out.println("Add");
			}			
		}
		
		
	}
	
	private void HandleLeft()
	{
		
	}
	
	private void HandleRight() 
	{
		MC.Currentscreen=MC.MScreen;
	}
	/**
	 * Above 50 - displacement picks the top ad, from screenH-50 down picks the bottom ad (the
	 * literal 2), and the row just above that picks the link; touches elsewhere keep the current
	 * selection.
	 */
	void calculateSelectionitem(int x, int y){
		if(y<50-MC.AdsHeightDisplacement){
			System.out.println("Top ADS");
			SelectedItem =0;

		}
		else if(y>=screenH-  50){
			System.out.println("Bottum ADS");
			SelectedItem =2;
		}
		else if(y>=screenH-50-(Aboutfont.getHeight()+5) && y< screenH-  50){
			System.out.println("HyperLink");
			SelectedItem =1;
		}
	}
	
	protected void pointerPressed(int x, int y) {
		calculateSelectionitem(x, y);
	}
	
	protected void pointerReleased(int x, int y) {
		// Acts on the selection set by pointerPressed: the bottom band outside the back image's
		// corner, the link row, or the top band (y 1 to 49) send OK, while the corner itself
		// returns to the main screen.
		if (( x>0 && x<screenW && y>screenH - 50  && y<screenH-LoadingCanvas.back.getHeight()) || (x>0 && x<screenW-LoadingCanvas.back.getWidth() && y>screenH - 50 && y<screenH))
		{
			keyPressed(Constants.OK_KEY);
		}
		
		else  if(y>=screenH-50-(Aboutfont.getHeight()+5) && y< screenH-  50){/* URL */
			keyPressed(Constants.OK_KEY);
		}
		
		else if (( x>0 && x<screenW && y>0  && y<50))
		{
			keyPressed(Constants.OK_KEY);
		}
		else if((x>screenW-LoadingCanvas.back.getWidth())  && ( y>screenH-LoadingCanvas.back.getHeight()))
		{
			MC.Currentscreen=MC.MScreen;
		}
	
	}
	protected void pointerDragged(int x, int y) {
	
	}

}
