package MelnoVio;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/* The page shown after a crash: the score of the game just ended, the best score, and play again */
public class DrawResultPage {

	GameCanvas GC;
	ApplicationMidlet AppMidlet;

	int screenH = Constants.CANVAS_HEIGHT;
	int screenW = Constants.CANVAS_WIDTH;

	Font ResultFont = GameCanvas.ScreenFont;
	int rowGap = ResultFont.getHeight() * 2;
	/* the top of the play again line */
	int playAgainY = screenH/2 + rowGap;

	public DrawResultPage(GameCanvas gc, ApplicationMidlet midlet) {
		GC = gc;
		AppMidlet = midlet;
	}

	void drawResultPage(Graphics g)
	{
		g.setFont(ResultFont);
		g.setColor(255, 255, 255);
		g.drawString("SCORE :" + (int) GameCanvas.score, screenW/2, screenH/2 - rowGap, Graphics.HCENTER| Graphics.TOP);
		g.drawString("BEST :" + (int) GameCanvas.MAXscore, screenW/2, screenH/2, Graphics.HCENTER| Graphics.TOP);
		g.setColor(246, 234, 46);
		g.drawString("Play Again", screenW/2, playAgainY, Graphics.HCENTER| Graphics.TOP);
	}

	void keyPressed(int keyCode)
	{
		if(keyCode == Constants.OK_KEY)
		{
			GC.SetInitialValue();
		}
		else if(keyCode == Constants.RIGHT_SOFT_KEY)
		{
			AppMidlet.StartMenuScreen();
		}
	}

	void pointerReleased(int x, int y)
	{
		if(y >= playAgainY && y < playAgainY + ResultFont.getHeight())
		{
			GC.SetInitialValue();
		}
	}
}
