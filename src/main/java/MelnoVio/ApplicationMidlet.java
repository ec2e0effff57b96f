package MelnoVio;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

import src.com.moonglabs.adslib.AdsRequest;

/* The MIDlet the phone starts: it loads the game and hands the screens to the display */
public class ApplicationMidlet extends MIDlet {

	Display display;
	GameCanvas GC;
	MenuCanvas MC;

	protected void startApp() {
		if(MC != null)
		{
			return;
		}
		display = Display.getDisplay(this);
		display.setCurrent(new LoadingCanvas());
		GC = new GameCanvas(this);
		AdsRequest.request(Constants.MLID, GC);
		MC = new MenuCanvas(this);
		StartMenuScreen();
	}

	protected void pauseApp() {
	}

	protected void destroyApp(boolean unconditional) {
	}

	/* shows the menu */
	void StartMenuScreen() {
		display.setCurrent(MC);
	}

	/* resets and starts a game and shows it */
	void StartGameScreen() {
		GC.SetInitialValue();
		display.setCurrent(GC);
	}

	void ExitApplication() {
		destroyApp(true);
		notifyDestroyed();
	}
}
