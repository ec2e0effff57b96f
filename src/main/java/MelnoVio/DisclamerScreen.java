/*
 * Shows a fixed disclaimer paragraph wrapped to the screen width, highlight bars for whichever ad
 * images exist, and a back image. OK or a tap opens the top or bottom ad URL, chosen by
 * SelectedItem. Up and Down do nothing, so SelectedItem changes only through pointerPressed.
 * getTextRows is a static word wrapper that draw calls on every frame, and it also honors a break
 * marker.
 */
package MelnoVio;

import java.util.Vector;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

public class DisclamerScreen {
	
	public MenuCanvas MC;
	
	int screenH = Constants.CANVAS_HEIGHT;
	int screenW = Constants.CANVAS_WIDTH;
	
	/**
	 * Loop index and pen y for the text rows, both reset at the start of each draw.
	 */
	int Disclaimerj, Disclaimery;
	String DisclaimerText="This app is for fun and entertainment based on flying simulation. The results are for entertainment purposes only, and as such, they come with no guarantee of accuracy or usability of the information and advice contained within.";
	String Disclaimerarray[];
	int SelectedItem = 1; // the ad that OK opens: 0 the top one, 1 the bottom one
	Font DisclaimerFont = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_BOLD, Font.SIZE_SMALL);
	
	public DisclamerScreen(MenuCanvas mc) {
		MC=mc;
	}
	
	void draw(Graphics g){
		g.setColor(255, 255, 255);

		// Wraps to screenW-2 to match the 2-pixel left margin used when the rows are drawn.
		Disclaimerarray = getTextRows(DisclaimerText, DisclaimerFont, screenW-2);
		Disclaimery = 55-MC.AdsHeightDisplacement;
		Disclaimerj = 0;
		g.setFont(DisclaimerFont);
		while(Disclaimerj < Disclaimerarray.length)
		{	
			// Rows are one font height apart with no gap, starting at 55 minus the displacement.
			g.drawString(Disclaimerarray[Disclaimerj], 2, Disclaimery, 0);
			Disclaimery += DisclaimerFont.getHeight();
			Disclaimerj++;
		}
		
		drawAdd(g);
		drawBack(g);
		
	}
	

	private void drawAdd(Graphics g)
	{
		try
		{

			// Both bars are drawn whenever their image exists, regardless of the selection.
			if(MC.addImg!=null )
			{
				g.setColor(246, 234, 46);
				g.fillRect(0, 50-MC.AdsHeightDisplacement, screenW, 2);
				
			}
			if(MC.addImg1!= null)
			{
				g.setColor(246, 234, 46);
				g.fillRect(0, screenH - 50-2+MC.AdsHeightDisplacement, screenW, 2);
			}
			
			
		}
		catch (Exception e) 
		{
		}
		
	}
	
	void drawBack(Graphics g)
	{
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
	}
	private void HandleDown()
	{
	}
	private void HandelOKKey()
	{
			try
			{
				// Index 0 opens addURL and any other value opens addURL1, so with the initial 1 a
				// keypad OK opens the bottom ad.
				MC.AppMidlet.platformRequest(SelectedItem == 0 ? MC.addURL : MC.addURL1);
			}
			catch (Exception ee) 
			{
				System.out.println("Add");
			}
		
	}
	
	private void HandleLeft()
	{
		
	}
	
	private void HandleRight() 
	{
		MC.Currentscreen=MC.MScreen;
	}
	void calculateSelectionitem(int x, int y){
		// Unlike in Aboutscreen, the top band test ignores AdsHeightDisplacement; a touch between
		// the bands leaves the selection unchanged.
		if(y<50){
			System.out.println("Top ADS");
			SelectedItem = 0;

		}
		else if(y>=screenH-  50){
			System.out.println("Bottum ADS");
			SelectedItem = 1;
		}
	
	}
	
	protected void pointerPressed(int x, int y) {
		calculateSelectionitem(x, y);
	}
	
	protected void pointerReleased(int x, int y) {
		// Same regions as Aboutscreen without the link row: the bottom band outside the back
		// image's corner or the top band sends OK, and the corner itself returns to the main
		// screen.
		if (( x>0 && x<screenW && y>screenH - 50  && y<screenH-LoadingCanvas.back.getHeight()) || (x>0 && x<screenW-LoadingCanvas.back.getWidth() && y>screenH - 50 && y<screenH))
		{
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

	
    // Splits text into rows that fit the width; a "!" after a space forces a line break.
    public static String[] getTextRows(String text, Font font, int width) {
		// Splits at single spaces. Each token is the text between spaces, and ispaceChar holds the
		// character after the space, refreshed only while that space lies more than three
		// characters from the end.
		char   spaceChar= ' ';
		String ispaceChar="" ; // character
		String temp= "!" ;
		Vector rowsVector = new Vector();
		StringBuffer currentRowText = new StringBuffer();
		int prevIndex = 0;
		int currIndex = text.indexOf(spaceChar);
		if(currIndex == -1) {
			currIndex = text.length();
		}
		int rowWidth = 0;
		int tokenWidth = 0;
		int whitespaceWidth = font.stringWidth(" ");
		String currentToken = null;
		while(currIndex != -1) {
			currentToken = text.substring(prevIndex, currIndex);
			if(currIndex<text.length()-3){
				ispaceChar= text.substring(currIndex+1,currIndex+2);
			}
			ispaceChar.trim();
			tokenWidth = font.stringWidth(currentToken);
			rowWidth += tokenWidth;
			if(currentRowText.length() > 0) {
				rowWidth += whitespaceWidth;
			}
			// Breaks when the token would overflow a non-empty row or when the next character is
			// "!"; a token wider than the width on an empty row stays whole on its own row.
			if(currentRowText.length()> 0 && rowWidth > width|| temp.equalsIgnoreCase(ispaceChar)) {
				// On "!" the token ends the current row and the next row starts empty; on overflow
				// the row is emitted without the token, which starts the next row.
				if(temp.equalsIgnoreCase(ispaceChar)){
					currentRowText.append(currentToken);
				}
				rowsVector.addElement(currentRowText.toString());
				currentRowText.setLength(0);
				if(!temp.equalsIgnoreCase(ispaceChar)){

		    		currentRowText.append(currentToken);
				}
				rowWidth = tokenWidth;
			}
			else {
				if(currentRowText.length() > 0) {
					currentRowText.append(spaceChar);
				}
				currentRowText.append(currentToken);
			}
			// indexOf's -1 is mapped to text.length(), so the loop ends only here, after the last
			// token.
			if(currIndex == text.length()) {
				break;
			}
			// Skips both the space and the "!".
			if(temp.equalsIgnoreCase(ispaceChar)){
			prevIndex = currIndex + 2;}
			else{prevIndex = currIndex + 1;}
			currIndex = text.indexOf(spaceChar, prevIndex);
			if(currIndex == -1) {
				currIndex = text.length();
			}
		}
		// With 6-pixel characters and width 50, "aaaa bbbb cccc" gives 24, then 24+6+24=54 twice,
		// so the rows are "aaaa", "bbbb" and "cccc". Empty text yields one empty token, no row and
		// an empty array.
		if(currentRowText.length() > 0) {
			rowsVector.addElement(currentRowText.toString());
		}
		String[] rowsArray = new String[rowsVector.size()];
		rowsVector.copyInto(rowsArray);
		return rowsArray;


		}	
}
