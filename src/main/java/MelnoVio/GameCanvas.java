package MelnoVio;

import ValleTor.gameResources.Background;
import ValleTor.gameResources.Concept;
import ValleTor.gameResources.Ship;

import java.util.Timer;
import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

import src.com.moonglabs.adslib.AdsObserver;

/**
 *
 * This class creates the instance of the game and gameRules
 */
public class GameCanvas extends Canvas implements AdsObserver {

    public static Font ScreenFont = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_BOLD, Font.SIZE_MEDIUM);
    String str_score = "";
    int screenH = Constants.CANVAS_HEIGHT;
    int screenW = Constants.CANVAS_WIDTH;
    int GScreen = 1;
    int RScreen = 2;
    int CurrentScreen = GScreen;
    int MaxMenuItem = 1;
    int selectedMenu = 1;
    int selectedMenuMinValue;
    int selectedMenuMaxValue;
    /**
     * Index 0 is the top ad band and index 1 is the bottom one.
     */
    public static boolean isAsdOn[] = {
        true,
        true
    };
    boolean screen_size = true;
    /*boolready is true when the game is loaded*/
    boolean boolready = true;
    /*boolGameOver is true when the game is Ended*/
    boolean boolGameOver = false;
    /*beginGame is true when the game is started & changed to false when the game is Paused or Ended*/
    public static boolean beginGame = false;
    /*Images are defined here*/
    Image iFScreen;
    Image tempImg;
    /* The image is displayed at the background of the game*/
    public Image background;
    /*The image is set when the game is ready to start*/
    public static Image imgReady;
    /*The image is set when the game is Ended*/
    public static Image imgGameOver;
    /*The image is set when the game is Paused*/
    public static Image imgPause;
    /*The image is set for the ship in the game*/
    public static Image imgShip;
    /*The image for Left key is set*/
    public static Image imgLeft;
    /*The image for Right key is set*/
    public static Image imgRight;
    /*The image for ok key is set*/
    public static Image imgOK;
    /*The image of road while the game is started is stored here*/
    public static Image imgBackground_1;
    /* The image of blast is set when the ship collides*/
    public static Image imgBlast;
    /*The image of the enemy is set*/
    public static Image imgEnemey_1;
    /*The image of the Asteroid is set*/
    public static Image imgAsteroid_1;
    /*The image of the Bird is set*/
    public static Image imgBird;
    /*The sprite of the spriteship is set here*/
    Sprite spriteShip;
    /*this is to set the addvertisement gap */
    public static int AdsHeightDisplacement = 0;
    /*this is to set the Score of the game */
    public static double score = 0;
    /*this is the highest score reached*/
    public static double MAXscore = 0;
    /*this is to set the timer game*/
    Timer AnimationTimer;
    MenuCanvas MC;
    /*AppMidlet is to handle all the method in the application MIDlet*/
    ApplicationMidlet AppMidlet;
    DrawResultPage drawResult;
    Concept con;
    /* This Varianle is to set the bullet counts*/
    public static int bulletCount = 0;
    Background gameBackground;
    int tempScreenW = 0;
    int tempScreenH = 0;
    /* We define here the difficulity level of the game*/
    public static int gameLevel = 2;
    /* lifeCount is define here the number of the live in the game*/
    public static int lifeCount = 3;
    public static boolean handleOk = false;

    /*This is for maintaing the resize to supported versions*/
    protected void sizeChanged(int w, int h) {

        // Only the exact configured canvas size counts as supported. Any other size makes paint
        // show the orientation message and blocks key and pointer input.
        if (w == Constants.CANVAS_WIDTH && h == Constants.CANVAS_HEIGHT) {
            screen_size = true;
        } else {
            screen_size = false;
        }

    }

    /**
     * Steps run in this order: the orientation-independent sizes are set before LoadImage uses
     * them, and con and gameBackground exist before createSprite hands them sprites.
     */
    public GameCanvas(ApplicationMidlet midlet) {

        setFullScreenMode(true);
        // Short screens pull both ad bands 15 px toward the edges. The top band then ends at y=35,
        // and the bottom band starts at screenH-35 instead of screenH-50.
        if (screenH <= 320) {
            AdsHeightDisplacement = 15;
        } else {
            AdsHeightDisplacement = 0;
        }
        // The short side always goes into tempScreenW and the long side into tempScreenH. Control
        // and object sizes scaled from these stay the same in either orientation.
        if (screenW < screenH) {
            tempScreenW = screenW;
            tempScreenH = screenH;
        } else {
            tempScreenW = screenH;
            tempScreenH = screenW;
        }
        //the instance of game MIDlet is stored here
        AppMidlet = midlet;
        //the result page is created here
        drawResult = new DrawResultPage(this, midlet);
        //the instance of Class is created
        con = new Concept(this);
        gameBackground = new Background();
        bulletCount = 0;
        //the image is loaded
        LoadImage();
        //the loaded image is created as the sprite
        createSprite();
        // The canvas starts as supported regardless of any sizeChanged call made during setup.
        screen_size = true;
        selectedMenuMinMaxValue();    //the menu range is set according to the ads


    }

    void SetInitialValue() {
        //All the values are initially resetted
        beginGame = false;
        resetItems();
        gameLevel = 1;
        selectedMenu = 1;
        CurrentScreen = GScreen;
        boolGameOver = false;
        boolready = true;
        bulletCount = 0;
        handleOk = true;
        // An empty string means no score was stored yet. A value that cannot be parsed leaves
        // MAXscore as it was.
        str_score = rms_counter.Get("MAXscore");
        if (str_score.length() == 0) {
            MAXscore = 0;
        } else {
            try {
                MAXscore = Integer.parseInt(str_score);
            } catch (Exception e) {
            }
        }
        // Score starts at 1, not 0.
        score = 1;
        con.resetItems();
        gameBackground.setCoordinates();
        gameBackground.startTimer();
        //the game is ready for play
        showReady();
        startTimer();
    }

    void resetItems() {
    }

    /*This notifies the phone when the application is set on Pause*/
    protected void hideNotify() {

        super.hideNotify();

        // Losing visibility pauses the game.
        beginGame = false;


    }

    /*This loads all the images which are used in the game*/
    void LoadImage() {

        //the background image of the game is loaded
        try {
            imgBackground_1 = LoadingCanvas.scaleImage(Image.createImage("/res/item/background/bg.png"), screenW, screenH);
        } catch (Exception ex) {
        }
        //the left image for game is loaded
        try {
            // The controls are about a sixth of the short side wide. The long side of 320 gives a
            // height of 33.
            imgLeft = LoadingCanvas.scaleImage(Image.createImage("/res/item/controls/left.png"), (int) (tempScreenW * 0.16666666666666663), (int) (tempScreenH * 0.103125));
        } catch (Exception ex) {
        }
        //the right image for game is loaded
        try {
            imgRight = LoadingCanvas.scaleImage(Image.createImage("/res/item/controls/right.png"), (int) (tempScreenW * 0.16666666666666663), (int) (tempScreenH * 0.103125));
        } catch (Exception ex) {
        }
        //the OK image for the game is loadedd
        try {
            imgOK = LoadingCanvas.scaleImage(Image.createImage("/res/item/controls/ok.png"), (int) (tempScreenW * 0.16666666666666663), (int) (tempScreenH * 0.103125));
        } catch (Exception ex) {
        }
        //the image when the game is Ready to play
        try {
            // These banners scale from the real screen size, not the orientation-independent one.
            // A 240x320 screen gives 200x80.
            imgReady = LoadingCanvas.scaleImage(Image.createImage("/res/item/decorator/ready.png"), (int) (screenW * 0.8333333333333334), (int) (screenH * 0.25));
        } catch (Exception ex) {
        }
        //the image when game is over is loadedd
        try {
            imgGameOver = LoadingCanvas.scaleImage(Image.createImage("/res/item/decorator/gameover.png"), (int) (screenW * 0.8333333333333334), (int) (screenH * 0.25));
        } catch (Exception ex) {
        }
        //the image when game is paused 
        try {
            imgPause = LoadingCanvas.scaleImage(Image.createImage("/res/item/decorator/pause.png"), (int) (screenW * 0.8333333333333334), (int) (screenH * 0.25));
        } catch (Exception ex) {
        }
        //the temporary image sused if the Advertisement is not been displayed
        try {
            // The placeholder fills the 50 px ad band across the full width.
            tempImg = LoadingCanvas.scaleImage(Image.createImage("/res/add.png"), screenW, 50);
        } catch (Exception ex) {
        }
        //It is the image of the background of the menu Screen
        try {
            iFScreen = LoadingCanvas.scaleImage(Image.createImage("/res/background.png"), screenW, screenH);
        } catch (Exception ex) {
        }

        //the image of the blast when the ship collides
        try {
            // With a 240x320 short/long side, the blast is 50x50, which is larger than the ship it
            // is drawn over.
            imgBlast = LoadingCanvas.scaleImage(Image.createImage("/res/item/gameObjects/blast.png"), (int) (tempScreenW * 0.20833333333333337), (int) (tempScreenH * 0.15625));
        } catch (Exception ex) {
        }

        loadShip();
        loadEnemy();
        loadAsteroid();
        loadBird();

    }

    /*The image for the bird is loadid here*/
    void loadBird() {
        int Tempx_ = 0, Tempy_ = 0, MaxCol_man1_ = 3, MaxRow_man1_ = 1;
        //The size if the screen is set here for the Bird image
        try {

            Tempy_ = (int) (tempScreenW * 0.041666666666666664);

            // With MaxRow_man1_ equal to 1, the remainder is always 0, so the trim never runs. The
            // sheet is Tempy_ high and MaxCol_man1_ frames wide. For example, tempScreenW 240
            // gives a 30x10 bird sheet of three 10x10 frames.
            if ((Tempy_ % MaxRow_man1_) != 0) {
                int Tempy1_ = Tempy_ % MaxRow_man1_;
                Tempy_ -= Tempy1_;

            }
            Tempx_ = Tempy_ * MaxCol_man1_;
            Tempy_ *= MaxRow_man1_;

            imgBird = LoadingCanvas.scaleImage(Image.createImage("/res/item/gameObjects/bird.png"), Tempx_, Tempy_);


        } catch (Exception ex) {
        }

    }

    /*The image for the Spaceship is loadid here*/
    void loadShip() {
        try {
            // With a 240x320 short/long side, the ship is 30x25.
            imgShip = LoadingCanvas.scaleImage(Image.createImage("/res/item/gameObjects/ship.png"), (int) (tempScreenW * 0.125), (int) (tempScreenH * 0.078125));
        } catch (Exception ex) {
        }

    }

    /*The image for the asteroid  is loadid here*/
    void loadAsteroid() {

        int Tempx_ = 0, Tempy_ = 0, MaxCol_man1_ = 5, MaxRow_man1_ = 1;
        try {
            // This is half of the enemy frame size. tempScreenW 240 gives 15, so the sheet is
            // 75x15 with five frames.
            Tempy_ = (int) ((tempScreenW * 0.125) / 2);
            if ((Tempy_ % MaxRow_man1_) != 0) {
                int Tempy1_ = Tempy_ % MaxRow_man1_;
                Tempy_ -= Tempy1_;
            }
            Tempx_ = Tempy_ * MaxCol_man1_;
            Tempy_ *= MaxRow_man1_;
            imgAsteroid_1 = LoadingCanvas.scaleImage(Image.createImage("/res/item/gameObjects/S.png"), Tempx_, Tempy_);

        } catch (Exception ex) {
        }
    }

    /*The image for the enemy spaceship  is loadid here*/
    void loadEnemy() {

        int Tempx_ = 0, Tempy_ = 0, MaxCol_man1_ = 5, MaxRow_man1_ = 1;
        try {
            // tempScreenW 240 gives 30, so the enemy sheet is 150x30 with five frames.
            Tempy_ = (int) ((tempScreenW * 0.125));
            if ((Tempy_ % MaxRow_man1_) != 0) {
                int Tempy1_ = Tempy_ % MaxRow_man1_;
                Tempy_ -= Tempy1_;
            }
            Tempx_ = Tempy_ * MaxCol_man1_;
            Tempy_ *= MaxRow_man1_;
            imgEnemey_1 = LoadingCanvas.scaleImage(Image.createImage("/res/item/gameObjects/H.png"), Tempx_, Tempy_);

        } catch (Exception ex) {
        }

    }

    /*The sprite of the spaceShip is created here*/
    void createSprite() {
        // The frame size is the whole image, so the ship sprite has a single frame. This must run
        // after LoadImage, because the size is read from imgShip.
        spriteShip = new Sprite(imgShip, imgShip.getWidth(), imgShip.getHeight());
        con.createSprite(spriteShip);
        gameBackground.createSprite(imgBackground_1);
    }

    /*Menu on the basis of the ad display is created here*/
    void selectedMenuMinMaxValue() {
        // Index 0 is the top ad and MaxMenuItem+1 is the bottom ad. A band that is switched off is
        // dropped from the selectable range, so with both on the range is 0..2.
        if (isAsdOn[0]) {

            selectedMenuMinValue = 0;
        } else {

            selectedMenuMinValue = 1;
        }
        if (isAsdOn[1]) {
            selectedMenuMaxValue = MaxMenuItem + 1;
        } else {

            selectedMenuMaxValue = MaxMenuItem;

        }



    }

    /*the graphics is set on the screens in the game*/
    public void paint(Graphics g) {
        // A size mismatch also pauses the game on every repaint until the size is restored.
        if (!screen_size) {
            beginGame = false;
            showisOrientationChange(g);
            return;
        }


        // Drawing order sets the layering: backdrop, then screen content, then ads, then the back
        // button on top.
        g.setColor(25, 25, 25);
        g.fillRect(0, 0, screenW, screenH);
        drawBackground(g);
        g.setClip(0, 0, screenW, screenH);
        g.setColor(255, 255, 255);

        if (CurrentScreen == GScreen) {
            drawGamesection(g);
        } else if (CurrentScreen == RScreen) {
            drawResult.drawResultPage(g);
        }
        drawAdd(g);
        drawBack(g);

    }

    private void showisOrientationChange(Graphics g) {

        int W = getWidth();
        int H = getHeight();

        g.setColor(25, 25, 25);
        g.fillRect(0, 0, W, H);
        g.setColor(255, 255, 255);
        g.drawString("screen orientation change", W / 2, 55, g.HCENTER | g.TOP);
        g.drawString("is not supported", W / 2, 75, g.HCENTER | g.TOP);                /*This showed on the device screen for the instruction*/
        g.drawString("Please switch back to", W / 2, 95, g.HCENTER | g.TOP);
        g.drawString("previous screen orientation", W / 2, 115, g.HCENTER | g.TOP);

    }

    void drawGamesection(Graphics g) {

        gameBackground.drawRoad(g);
        con.draw(g);
        drawScore(g);
        /* According to the state the game Screen is changed from ready to pause 
        and paused to gameOver Screen.*/
        if (boolready) {
            drawReady(g);
        } else //boolready is false and beginGame is false and boolGameOver false show pause
        {
            if (!boolready && !beginGame && !boolGameOver) {
                drawPause(g);
            } else if (boolGameOver) {
                drawGameOver(g);
            }
        }
        drawControls(g);
        g.setColor(255, 255, 255);
    }

    /*Method to show the score on game screen*/
    public void drawScore(Graphics g) {
        int gap = ScreenFont.getHeight();
        g.setFont(ScreenFont);
        g.setColor(255, 255, 255);

        // The score sits just below the top ad band, which ends at 50 - AdsHeightDisplacement.
        g.drawString("SCORE :" + (int) score + "", gap, ScreenFont.getHeight() + 50 - AdsHeightDisplacement, Graphics.LEFT | Graphics.TOP);
    }

    /*The image of ready on the screen is show on the comming of the game screen*/
    public void drawReady(Graphics g) {
        g.drawImage(imgReady, (screenW / 2), (screenH / 2) - (imgGameOver.getHeight() / 2), Graphics.HCENTER | Graphics.VCENTER);
    }

    /*The image of Pause on the screen is show on the comming of the game screen*/
    public void drawPause(Graphics g) {
        g.drawImage(imgPause, (screenW / 2), (screenH / 2) - (imgPause.getHeight() / 2), Graphics.HCENTER | Graphics.VCENTER);
    }

    /*The image of GameOver on the screen is show on the comming of the game screen*/
    public void drawGameOver(Graphics g) {
        // The blast is drawn at the ship's last position, under the game over banner.
        g.drawImage(imgBlast, Ship.posX, Ship.posY, Graphics.TOP | Graphics.LEFT);
        g.drawImage(imgGameOver, (screenW / 2), (screenH / 2) - (imgGameOver.getHeight() / 2), Graphics.HCENTER | Graphics.VCENTER);
    }

    /*All the keys are shown on the game Screen*/
    public void drawControls(Graphics g) {
        drawLeft(g);
        drawRight(g);
        drawOk(g);
    }

    /*The LeftKey on the game Screen is shown here*/
    public void drawLeft(Graphics g) {
        // The control row sits directly above the bottom ad band. The left arrow is second from
        // the right edge, the right arrow is at the edge, and OK is at the left edge.
        g.drawImage(imgLeft, (screenW - (2 * imgLeft.getWidth())), (screenH - 50 + AdsHeightDisplacement - (imgLeft.getHeight())), Graphics.TOP | Graphics.LEFT);
    }

    /*The RightKey on the game Screen is shown here*/
    public void drawRight(Graphics g) {
        g.drawImage(imgRight, (screenW - (imgRight.getWidth())), (screenH - 50 + AdsHeightDisplacement - (imgRight.getHeight())), Graphics.TOP | Graphics.LEFT);
    }

    /*The OKKey on the game Screen is shown here*/
    public void drawOk(Graphics g) {
        g.drawImage(imgOK, 0, (screenH - 50 + AdsHeightDisplacement - (imgOK.getHeight())), Graphics.TOP | Graphics.LEFT);
    }

    /*The background of the game Screen is shown here*/
    private void drawBackground(Graphics g) {
        g.drawImage(iFScreen, (screenW / 2), (screenH / 2), Graphics.HCENTER | Graphics.VCENTER);
    }

    /*The gameOver is called here if the life count is finished*/
    public void gameOver() {
        Display.getDisplay(AppMidlet).vibrate(1000);
        boolGameOver = true;
        beginGame = false;
        // The high score is stored as an int string. SetInitialValue reads it back with parseInt.
        if (score > MAXscore) {
            MAXscore = score;
            rms_counter.Set("MAXscore", "" + (int) MAXscore);
        }
        /*A pause is called after the when the game is over and then screeen is changed*/
        new Thread(new Runnable() {
            public void run() {
                int counter = 0;
                boolean flag = true;
                while (flag) {
                    try {
                        counter = counter + 1;
                        Thread.sleep(1000);
                        if (counter == 1) {
                            flag = false;
                            changeScreen();
                        }
                    } catch (Exception ee) {
                    }
                }
            }
        }).start();

    }

    /*The game is show ready here when the game play button is pressed*/
    public void showReady() {
        /*For a while the ready image is shown and then the game is started*/
        new Thread(new Runnable() {
            public void run() {
                int counter = 0;
                boolean flag = true;
                while (flag) {
                    try {
                        counter = counter + 1;
                        Thread.sleep(1500);
                        if (counter == 1) {
                            flag = false;
                            boolready = false;
                            selectedMenu = 1;
                            beginGame = true;//is used to access game logic
                        }
                    } catch (Exception ee) {
                    }
                }
            }
        }).start();
    }

    void changeScreen() {
        CurrentScreen = RScreen;
    }

    /*This method handles the Back values and the back Screen*/
    void drawBack(Graphics g) {
        g.drawImage(LoadingCanvas.back, screenW - LoadingCanvas.back.getWidth(), screenH - LoadingCanvas.back.getHeight(), Graphics.TOP | Graphics.LEFT);
    }

    /**
     * serviceRepaints makes the paint finish before this returns.
     */
    public void mypaint() {
        repaint();
        serviceRepaints();
    }

    /*This handles all the operations on the keypressed*/
    public void keyPresssedMenu(int keyCode) {

        switch (keyCode) {
            case Constants.RIGHT_SOFT_KEY:
            {

                HandleRightSoft();
            }
            break;
            case Constants.LEFT_SOFT_KEY:
            {
                HandleLeftSoft();
            }
            break;
            case Constants.OK_KEY: {
                HandelOKKey();
            }
            break;// Ok
            case Constants.RIGHT_KEY: {
                HandleRight();
            }
            break;//Right
            case Constants.LEFT_KEY: {
                HandleLeft();
            }
            break;//Left
            case Constants.DOWN_KEY: {
                HandleDown();
            }
            break;//down key
            case Constants.UP_KEY: {
                HandleUp();
            }
            break;
            default:
                break;
        }

    }

    /**
     * Input is ignored while the screen size is unsupported. Every handled key forces a repaint.
     */
    protected void keyPressed(int keyCode) {

        if (screen_size) {
            if (CurrentScreen == GScreen) {
                keyPresssedMenu(keyCode);
            } else {
                drawResult.keyPressed(keyCode);
            }
            mypaint();
        }
    }

    /**
     * Release matters only during play and only for the keys that move or act on the ship.
     */
    protected void keyReleased(int keyCode) {

        if (screen_size) {
            if (beginGame) {
                if (keyCode == Constants.RIGHT_KEY || keyCode == Constants.LEFT_KEY || keyCode == Constants.OK_KEY) {
                    con.ship.keyReleased();
                }
            }
        }
    }

    /*This method is to selecte the menu from up*/
    private void HandleUp() {

        // The game runs only while the play item (MaxMenuItem) is selected. Moving onto an ad
        // pauses it. Going below the minimum wraps to the maximum, for example 0 -> -1 -> 2 with
        // both ads on.
        selectedMenu--;

        if (selectedMenu != MaxMenuItem) {
            beginGame = false;

        }
        if (selectedMenu == MaxMenuItem) {
            beginGame = true;

        }
        if (selectedMenu < selectedMenuMinValue) {
            selectedMenu = selectedMenuMaxValue;
        }

    }

    /*This method is to selecte the menu from down*/
    private void HandleDown() {
        /*Used the to increment the game menu and handel the game also*/
        selectedMenu++;

        if (selectedMenu != MaxMenuItem) {
            beginGame = false;

        }

        if (selectedMenu == MaxMenuItem) {
            beginGame = true;

        }
        if (selectedMenu > selectedMenuMaxValue) {
            selectedMenu = selectedMenuMinValue;
        }
    }

    /*The left key moves the ship left*/
    private void HandleLeft() {

        con.ship.HandleLeft();

    }

    /*The right key moves the ship right*/
    private void HandleRight() {
        con.ship.HandleRight();
    }

    /*This method is to selecte the menu from OK key*/
    private void HandelOKKey() {
        // Used to handel the game OK key
        boolean flag = false;
        //Handel the menu on the basis of the Asd on the screen
        if (selectedMenu == 0) {
            beginGame = false;
            openTopURl();
        } else if (selectedMenu == (MaxMenuItem + 1)) {
            beginGame = false;
            openBottumURl();
        } else {
            beginGame = true;
            con.ship.HandleOk();
        }
    }

    /*The left Soft key is not implimented*/
    void HandleLeftSoft() {
    }

    /*The code goes to the menu Screen when pressed the RightSoftKey*/
    void HandleRightSoft() {
        beginGame = false;
        AppMidlet.StartMenuScreen();
    }

    /*The time is initiated the method*/
    void startTimer() {
        // Only one timer is ever created. It ticks every 100 ms after a 1 ms delay, so repeated
        // calls do not add tasks.
        if (AnimationTimer == null) {
            AnimationTimer = new Timer();
            AnimationTimer.schedule(new AnimationGame(this), 1, 100);
        }
    }

    /*End Timer it self defined */
    void endTimer() {
        AnimationTimer.cancel();
    }

    /*To select the Items calculate from the given Pointer as (x,y) and set beginGame True (for the game to resume)*/
    void calculateSelectionitem(int x, int y) {
        // Order matters. The back button corner overlaps the right control and the bottom ad band,
        // so it is tested first. A tap that hits no region resumes play on menu item 1.
        if (x > screenW - LoadingCanvas.back.getWidth() && y > screenH - LoadingCanvas.back.getHeight()) {
            beginGame = false;
            AppMidlet.StartMenuScreen();
        } else if (y < (50 - AdsHeightDisplacement)) {
            System.out.println("top ADS");
            selectedMenu = 0;
            HandelOKKey();
        } else if (y >= (screenH - 50 + AdsHeightDisplacement)) {
            System.out.println("Bottum ADS");
            selectedMenu = MaxMenuItem + 1;
            HandelOKKey();
        } else if (x > (screenW - (imgRight.getWidth())) && y > (screenH - 50 + AdsHeightDisplacement - (imgLeft.getHeight())) && y < (screenH - 50 + AdsHeightDisplacement)) {
            System.out.println("We are in calculate handle left");
            HandleRight();
        } else if (x > screenW - (2 * imgRight.getWidth()) && x < (screenW - (imgRight.getWidth())) && y > (screenH - 50 + AdsHeightDisplacement - (imgLeft.getHeight())) && y < (screenH - 50 + AdsHeightDisplacement)) {
            HandleLeft();
        } else if (x > 0 && x < imgOK.getWidth() && y > (screenH - 50 + AdsHeightDisplacement - (imgOK.getHeight())) && y < (screenH - 50 + AdsHeightDisplacement)) {
            selectedMenu = 1;
            HandelOKKey();
        } else {
            selectedMenu = 1;
            beginGame = true;
        }
        mypaint();

    }

    /*The pointer press is handled here at the coordinate (x,y) */
    protected void pointerPressed(int x, int y) {

        if (screen_size) {
            if (CurrentScreen == GScreen) {
                calculateSelectionitem(x, y);
            } else {
                drawResult.pointerReleased(x, y);
            }
        }
    }

    /**
     * Releasing in the back corner also leaves to the menu. Any other release during play ends the
     * ship's key action.
     */
    protected void pointerReleased(int x, int y) {


        if (screen_size) {
            if (x > screenW - LoadingCanvas.back.getWidth() && y > screenH - LoadingCanvas.back.getHeight()) {
                beginGame = false;
                AppMidlet.StartMenuScreen();
            } else {
                if (beginGame) {
                    con.ship.keyReleased();
                }

            }
        }

    }

    protected void pointerDragged(int x, int y) {
    }

    /*When the ad is received it is used for both the top and bottom ad; the temporary image is used if none came*/
    public void adsReceived(Vector vector) {
        // Element 0 is the image and element 1 is the URL. The same ad fills both bands.
        MenuCanvas.addImg = (Image) vector.elementAt(0);
        MenuCanvas.addURL = (String) vector.elementAt(1);
        MenuCanvas.addImg1 = (Image) vector.elementAt(0);
        MenuCanvas.addURL1 = (String) vector.elementAt(1);
        // A missing image falls back to the placeholder and the default URL, so drawAdd always has
        // an image to draw.
        if (MenuCanvas.addImg == null) {
            MenuCanvas.addImg = tempImg;
            MenuCanvas.addURL = "http://www.ads-home.example/";
        }
        if (MenuCanvas.addImg1 == null) {
            MenuCanvas.addImg1 = tempImg;
            MenuCanvas.addURL1 = "http://www.ads-home.example/";
        }
        mypaint();
    }

    /*if the ad could not be loaded then tempImage is used*/
    public void adsReceivedError(int i) {
        try {
            // Both bands fall back to the placeholder.
            MenuCanvas.addImg1 = MenuCanvas.addImg = tempImg;
            MenuCanvas.addURL = "http://www.ads-home.example/";
            MenuCanvas.addURL1 = "http://www.ads-home.example/";
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void drawAdd(Graphics g) {
        try {
            if (selectedMenu == 0) {
                g.setColor(246, 234, 46);
                // A 2 px bar under the top band marks it as selected.
                g.fillRect(0, 50 - AdsHeightDisplacement, MenuCanvas.addImg.getWidth(), 2);
            }
            if (selectedMenu == (MaxMenuItem + 1)) {
                g.setColor(246, 234, 46);
                g.fillRect(0, screenH - 50 - 2 + AdsHeightDisplacement, MenuCanvas.addImg1.getWidth(), MenuCanvas.addImg1.getHeight());
            }
            if (isAsdOn[0]) {
                // The BOTTOM anchor keeps the top ad entirely above y = 50 -
                // AdsHeightDisplacement.
                g.drawImage(MenuCanvas.addImg1, 0, 50 - AdsHeightDisplacement, Graphics.BOTTOM | Graphics.LEFT);
            }
            if (isAsdOn[1]) {

                // The TOP anchor starts the bottom ad at the band edge used by the control hit
                // tests.
                g.drawImage(MenuCanvas.addImg, 0, screenH - 50 + AdsHeightDisplacement, Graphics.TOP | Graphics.LEFT);
            }
        } catch (Exception ee) {
        }
    }

    /*The link to connect the Url from the ad is set here*/
    void openBottumURl() {
        try {
            AppMidlet.platformRequest(MenuCanvas.addURL1);
        } catch (Exception ee) {
        }
    }

    void openTopURl() {
        try {
            AppMidlet.platformRequest(MenuCanvas.addURL);
        } catch (Exception ee) {
        }
    }
}
