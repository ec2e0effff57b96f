/*
 * Starts the real MIDlet once in headless MicroEmulator at 240 by 400 and drives its menu, game
 * and result screens by calling their key and touch handlers directly, checking the shared static
 * state of the game. Before each test the menu is shown again and its screen and selection reset.
 * Link requests are seen through a message listener that collects every shown text, and waitFor
 * polls until a condition holds, so the emulator's own threads can catch up.
 */
package MelnoVio;

import static org.junit.Assert.*;

import java.util.Vector;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;
import org.microemu.app.ui.Message;
import org.microemu.app.ui.MessageListener;

import ValleTor.gameResources.GameObjects;
import ValleTor.gameResources.Ship;

/* The jobs of the game, through the real MIDlet running in MicroEmulator, headless */
public class TunnelRideTest {

    static ApplicationMidlet midlet;
    static Display display;
    /* what the phone was asked to show, platformRequest's URLs among it */
    static final Vector messages = new Vector();

    interface Condition {
        boolean holds();
    }

    /**
     * Polls every 20 ms; a condition already true returns at once, one still false past the
     * deadline fails the test.
     */
    static void waitFor(Condition condition, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (!condition.holds()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(20);
        }
    }

    @BeforeClass
    public static void startPhone() throws Exception {
        Message.addListener(new MessageListener() {
            public void showMessage(int level, String title, String text, Throwable throwable) {
                messages.addElement(text);
            }
        });
        // The system class loader lets the cast below work and lets the test read the same statics
        // the game writes; 240 by 400 is the size the image checks expect.
        Headless.main(new String[] {"--usesystemclassloader", "--resizableDevice", "240", "400", "MelnoVio.ApplicationMidlet"});
        waitFor(() -> MIDletBridge.getCurrentMIDlet() != null, 10000);
        midlet = (ApplicationMidlet) MIDletBridge.getCurrentMIDlet();
        display = Display.getDisplay(midlet);
        waitFor(() -> display.getCurrent() instanceof MenuCanvas, 10000);
    }

    @Before
    public void backToMenu() throws InterruptedException {
        midlet.StartMenuScreen();
        waitFor(() -> display.getCurrent() == midlet.MC, 5000);
        // A previous test may leave About or Disclaimer open or the selection moved, so both are
        // reset directly.
        midlet.MC.Currentscreen = midlet.MC.MScreen;
        midlet.MC.SelectedItem = 1;
        messages.removeAllElements();
    }

    /**
     * Paints into an offscreen image only to show painting the current state throws nothing.
     */
    static void paint(javax.microedition.lcdui.Canvas canvas) {
        Graphics g = Image.createImage(Constants.CANVAS_WIDTH, Constants.CANVAS_HEIGHT).getGraphics();
        if (canvas instanceof GameCanvas) {
            ((GameCanvas) canvas).paint(g);
        } else {
            ((MenuCanvas) canvas).paint(g);
        }
    }

    void waitForRequest(String url) throws InterruptedException {
        waitFor(() -> {
            for (int i = 0; i < messages.size(); i++) {
                if (((String) messages.elementAt(i)).endsWith(url)) {
                    return true;
                }
            }
            return false;
        }, 5000);
    }

    /* starts a game from the menu and waits past the ready image; the enemy ships are sent far away */
    GameCanvas play() throws InterruptedException {
        // Play is row 1 after backToMenu; SetInitialValue runs before the display changes, so the
        // start state can be checked at once.
        midlet.MC.keyPressed(Constants.OK_KEY);
        GameCanvas gc = midlet.GC;
        assertTrue(gc.boolready);
        for (int i = 0; i < gc.con.enemies.length; i++) {
            int y = gc.con.enemies[i].Y[0];
            assertTrue("enemy " + i + " starts at y " + y, y >= 50 && y + GameCanvas.imgEnemey_1.getHeight() <= 350);
        }
        waitFor(() -> display.getCurrent() == gc, 5000);
        for (int i = 0; i < gc.con.enemies.length; i++) {
            // Moved to x 100000 so no enemy reaches the ship during the test.
            gc.con.enemies[i].X[0] = 100000;
        }
        waitFor(() -> GameCanvas.beginGame && !gc.boolready, 5000);
        return gc;
    }

    @Test
    public void startShowsTheMenuWithTheImagesAtTheAskedSizes() {
        assertSame(midlet.MC, display.getCurrent());
        assertEquals(240, GameCanvas.imgBackground_1.getWidth());
        assertEquals(400, GameCanvas.imgBackground_1.getHeight());
        assertEquals(30, GameCanvas.imgShip.getWidth());
        assertEquals(31, GameCanvas.imgShip.getHeight());
        assertEquals(5 * GameCanvas.imgEnemey_1.getHeight(), GameCanvas.imgEnemey_1.getWidth());
        assertEquals(3 * GameCanvas.imgBird.getHeight(), GameCanvas.imgBird.getWidth());
        assertNotNull(LoadingCanvas.back);
        paint(midlet.MC);
    }

    @Test
    public void bannersHoldTheFallbackAdAndEachOpensItsOwnLink() throws Exception {
        // AdsRequest answers every request with no ad, so both banners carry tempImg and the same
        // link.
        assertSame(midlet.GC.tempImg, MenuCanvas.addImg);
        assertSame(midlet.GC.tempImg, MenuCanvas.addImg1);
        assertEquals("http://www.ads-home.example/", MenuCanvas.addURL);
        assertEquals("http://www.ads-home.example/", MenuCanvas.addURL1);
        // Changed so the two links can be told apart; restored in finally because the static
        // outlives this test.
        MenuCanvas.addURL1 = "http://www.ads-home.example/bottom";
        try {
            midlet.MC.keyPressed(Constants.UP_KEY);
            assertEquals(0, midlet.MC.SelectedItem);
            midlet.MC.keyPressed(Constants.OK_KEY);
            waitForRequest("http://www.ads-home.example/");
            messages.removeAllElements();
            // Even with Disclaimer open, a touch near the top is expected to open the top banner's
            // link.
            midlet.MC.Currentscreen = midlet.MC.DScreen;
            midlet.MC.pointerPressed(120, 10);
            midlet.MC.pointerReleased(120, 10);
            waitForRequest("http://www.ads-home.example/");
            backToMenu();
            GameCanvas gc = play();
            // In a game, a touch at y 390 is expected to open the bottom banner's link.
            gc.pointerPressed(100, 390);
            waitForRequest("http://www.ads-home.example/bottom");
        } finally {
            MenuCanvas.addURL1 = "http://www.ads-home.example/";
        }
    }

    @Test
    public void menuOpensAboutAndDisclaimerAndTheyComeBack() {
        MenuCanvas mc = midlet.MC;
        mc.keyPressed(Constants.DOWN_KEY);
        mc.keyPressed(Constants.OK_KEY);
        assertEquals(mc.AScreen, mc.Currentscreen);
        paint(mc);
        mc.keyPressed(Constants.RIGHT_SOFT_KEY);
        assertEquals(mc.MScreen, mc.Currentscreen);
        mc.keyPressed(Constants.DOWN_KEY);
        mc.keyPressed(Constants.OK_KEY);
        assertEquals(mc.DScreen, mc.Currentscreen);
        paint(mc);
        mc.pointerPressed(239, 399);
        mc.pointerReleased(239, 399);
        assertEquals(mc.MScreen, mc.Currentscreen);
    }

    @Test
    public void menuSelectionWrapsRoundThroughTheBanners() {
        MenuCanvas mc = midlet.MC;
        // From row 1, UP gives 0, then -1, which wraps to MaxItem+1; DOWN from there wraps to 0,
        // so both banners must be on.
        mc.keyPressed(Constants.UP_KEY);
        mc.keyPressed(Constants.UP_KEY);
        assertEquals(mc.MaxItem + 1, mc.SelectedItem);
        mc.keyPressed(Constants.DOWN_KEY);
        assertEquals(0, mc.SelectedItem);
    }

    @Test
    public void aboutOkOnThePrivacyLinkAsksThePhoneToOpenIt() throws Exception {
        midlet.MC.keyPressed(Constants.DOWN_KEY);
        midlet.MC.keyPressed(Constants.OK_KEY);
        // The first OK opens About; the second, inside About, is expected to request the privacy
        // link.
        midlet.MC.keyPressed(Constants.OK_KEY);
        waitForRequest("http://www.studio.example/privacy-policy.html");
    }

    @Test
    public void disclaimerRowsFitTheScreenWidth() {
        DisclamerScreen disclamer = midlet.MC.disclamer;
        String[] rows = DisclamerScreen.getTextRows(disclamer.DisclaimerText, disclamer.DisclaimerFont, disclamer.screenW);
        assertTrue(rows.length > 1);
        for (int i = 0; i < rows.length; i++) {
            assertTrue(rows[i], disclamer.DisclaimerFont.stringWidth(rows[i]) <= disclamer.screenW);
        }
    }

    @Test
    public void playMovesTheShipByTheKeysAndTheScoreRisesAndUpPauses() throws Exception {
        GameCanvas gc = play();
        int x = Ship.posX;
        // Holding RIGHT moves the ship right; holding OK lifts it (posY falls) and releasing OK
        // lets it drop.
        gc.keyPressed(Constants.RIGHT_KEY);
        Thread.sleep(200);
        gc.keyReleased(Constants.RIGHT_KEY);
        assertTrue(Ship.posX > x);
        int y = Ship.posY;
        gc.keyPressed(Constants.OK_KEY);
        Thread.sleep(200);
        assertTrue(Ship.posY < y);
        gc.keyReleased(Constants.OK_KEY);
        y = Ship.posY;
        Thread.sleep(200);
        assertTrue(Ship.posY > y);
        double score = GameCanvas.score;
        Thread.sleep(1500);
        // The score may rise by at most one point in 1.5 s.
        assertTrue("one point in 3 s", GameCanvas.score - score <= 1);
        waitFor(() -> GameCanvas.score > 1, 5000);
        gc.keyPressed(Constants.UP_KEY);
        assertFalse(GameCanvas.beginGame);
        gc.keyPressed(Constants.DOWN_KEY);
        assertTrue(GameCanvas.beginGame);
        gc.keyPressed(Constants.RIGHT_SOFT_KEY);
        waitFor(() -> display.getCurrent() == midlet.MC, 5000);
    }

    @Test
    public void crashShowsTheResultAndTheBestScoreIsKeptForTheNextGame() throws Exception {
        GameCanvas gc = play();
        // Five above the stored best, so the crash makes it the new best.
        int best = (int) GameCanvas.MAXscore + 5;
        GameCanvas.score = best;
        GameObjects enemy = gc.con.enemies[0];
        enemy.Y[0] = Ship.posY;
        enemy.X[0] = Ship.posX + 10;
        waitFor(() -> gc.boolGameOver, 3000);
        waitFor(() -> gc.CurrentScreen == gc.RScreen, 3000);
        paint(gc);
        assertEquals("" + best, rms_counter.Get("MAXscore"));
        // Zeroed in memory, so the check after OK shows that starting again brought the stored
        // best back.
        GameCanvas.MAXscore = 0;
        gc.keyPressed(Constants.OK_KEY);
        assertEquals(gc.GScreen, gc.CurrentScreen);
        assertEquals(best, (int) GameCanvas.MAXscore);
        assertEquals(1, (int) GameCanvas.score);
    }

    @Test
    public void nothingStoredReadsAsEmpty() {
        // Get opens the store with create set, so an unknown key yields an empty store and reads
        // as the empty string.
        assertEquals("", rms_counter.Get("never set"));
    }
}
