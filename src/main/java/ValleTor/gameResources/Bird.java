/*
 * Moves a bird up and left across the screen, and its shared tick count also drives scoring and
 * the speed-ups of enemies and asteroids. Concept creates five birds, hands each the same sprite
 * through createSprite, then calls resetItems and startTimer. startTimer runs two Timers per bird:
 * one calls accelerate every timeSpeed ms, the other runs an AnimateBird task every 100 ms.
 * accelerate holds the Bird class lock while it counts ticks from all birds and awards a point
 * when the count passes its limit. Under the same lock it raises the static speeds of GameObjects
 * and Asteroids at score multiples of 50 and 100, then moves this bird and respawns it once it is
 * off screen.
 */
package ValleTor.gameResources;

import MelnoVio.Constants;
import MelnoVio.GameCanvas;

import java.util.Random;
import java.util.Timer;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

public class Bird
{

    //--------------------------------Screen Declarations------------------------------------------------
    int screenW = Constants.CANVAS_WIDTH;
    int screenH = Constants.CANVAS_HEIGHT;
    int MaxRow_man1 = 0;
    int MaxCol_man1 = 0;
    public int faceX = 0;
    public int faceY = 0;
    GameCanvas GC;
    //--------------------------------------support things-------------------------------------------------
    Timer AnimationTimer;
    Timer objectAnimation;
    public int X[], Y[];
    public static int maxPositions = 1;
    public static int dx = 3;
    public static int dy = 1;
    public static int timeSpeed = 50;
    //-------------------------------------Class References---------------------------------------------------    
    Concept CO;
    public boolean flag = false;
    //    ------------------------------------Sprites References----------------------------------------
    Sprite spriteObj;
    Image imageOtherCars;
//    ------------------------------------int----------------------------------------
    int frameNo;
    int type;
    int maxNo;
    /**
     * Frame order 0, 1, 2, 1, so the three frames play forward then back without repeating the end
     * frames.
     */
    int FrameSequenceBird[] = new int[]
    {
        0,
        1,
        2,
        1,
    };

    void resetItems()
    {
        // Bird dx and dy are static and shared by every bird; speedIncrement is cleared so a score
        // still at a multiple of 50 does not trigger a speed-up right after the reset.
        dx = 3;
        dy = 1;
        speedIncrement = false;
        resetSprite();
    }

    void resetSprite()
    {
        GameObjects.maxPositions = 1;
        // Sized by the GameObjects count, which this method first sets to 1.
        X = new int[GameObjects.maxPositions];
        Y = new int[GameObjects.maxPositions];
        ExactRandom_forX(X);
        ExactRandom_forY(Y);
    }

    public void createSprite(Sprite spriteObj)
    {
        this.spriteObj = spriteObj;
        // Called once per bird with the same sprite, so the sequence is set on one shared object
        // and its animation restarts at the first entry each time.
        spriteObj.setFrameSequence(FrameSequenceBird);
    }

    public void draw(Graphics g)
    {
        for (int i = 0; i < GameObjects.maxPositions; i++)
        {
            // Position is set right before painting because the sprite is shared with the other
            // birds.
            spriteObj.setPosition(X[i], Y[i]);
            spriteObj.paint(g);
        }
    }
    /**
     * Tick counter summed across all birds; accelerate reads and writes it only under the Bird
     * class lock.
     */
    static int count = 0;
    /**
     * Set when a point is scored and cleared once the speed-up runs, so each multiple of 50 boosts
     * only once, however many ticks the score stays there.
     */
    static boolean speedIncrement = false;

    void accelerate()
    {

        // the five birds add their ticks to the one count, each from its own timer thread
        int temp = 5 * 3000 / timeSpeed;
        // With timeSpeed 50, temp is 5 * 3000 / 50 = 300. The block runs only while the game is
        // on, and the lock keeps count, score and the shared speeds from being updated by two bird
        // threads at once.
        if (GameCanvas.beginGame) synchronized (Bird.class)
        {

            // one point every 3000 ms worth of ticks
            if (count > temp)
            {
                // The limit is passed about 300 ticks after the last reset, so with five birds
                // ticking every 50 ms a point comes roughly every 3 seconds.
                count = 0;
                speedIncrement = true;
                GameCanvas.score++;
            }
            count++;

            // speed up the enemies every 50 points, the asteroids every 100
            if ((GameCanvas.score % 50 == 0) && (speedIncrement))
            {
                speedIncrement = false;


                // Adds 5 to the enemies' shared horizontal speed; for example, 3 becomes 8 at
                // score 50.
                for (int i = 0; i < 5; i++)
                {
                    GameObjects.dx++;
                }
                // dy may be negative after a bounce; taking its magnitude first makes the +5 a
                // speed increase and leaves dy positive, for example -2 becomes 7.
                if (GameObjects.dy < 0)
                {
                    GameObjects.dy = -1 * GameObjects.dy;
                }

                for (int i = 0; i < 5; i++)
                {
                    GameObjects.dy++;
                }

                if (GameCanvas.score % 100 == 0)
                {
                    // At multiples of 100 the asteroids gain 1 in both directions, with dy made
                    // positive first in the same way.
                    Asteroids.dx++;
                    if (Asteroids.dy < 0)
                    {
                        Asteroids.dy = -1 * Asteroids.dy;
                    }

                    Asteroids.dy++;

                }
            }

            for (int i = 0; i < GameObjects.maxPositions; i++)
            {
                // Birds rise 3 * dy pixels per tick, 3 at the reset value of 1, and drift left one
                // pixel per tick regardless of dx.
                Y[i] = Y[i] - 3 * dy;


                X[i] = X[i] - 1;
                // Respawns once the bird is past the left edge, measured with the enemy image
                // width, or once its bottom is above the top of the screen.
                if (X[i] + GameCanvas.imgEnemey_1.getWidth() + 3 < 0
                        || Y[i] + GameCanvas.imgBird.getHeight() < 0)
                {
                    set(X, Y, i);
                    System.out.println("we are .....................");

                }
            }
        }
    }

    void animate()
    {
        if (GameCanvas.beginGame)
        {
            // the birds share one sprite, each from its own timer thread
            synchronized (spriteObj)
            {
                // nextFrame steps through FrameSequenceBird and wraps from the last entry back to
                // the first.
                spriteObj.nextFrame();
            }
        }
    }

    void set(int[] x, int[] y, int index)
    {
        // The scratch array is reused: it first receives a random y, then a random x, copied into
        // Y and X at index.
        int d[] = new int[1];
        ExactRandom_forY(d);
        Y[index] = d[0];

        ExactRandom_forX(d);
        X[index] = d[0];
        // Logs every Y position to standard output after each respawn.
        for (int i = 0; i < GameObjects.maxPositions; i++)
        {
            System.out.println("Y_2[" + i + "] :" + Y[i]);
        }
    }

    // Fills the array with distinct random y values starting below the visible area
    public void ExactRandom_forY(int a[])
    {
        // For example, with a 320-pixel screen, no ad offset, a 40-pixel enemy image and one
        // position, bandStart is 270, bandHeight is 2 * 270 = 540 and bandEnd is 500, so y falls
        // in 270..500.
        int bandStart = screenH - 50 + GameCanvas.AdsHeightDisplacement;
        int bandHeight = 2 * (screenH - 50 + GameCanvas.AdsHeightDisplacement) / GameObjects.maxPositions;
        // randam needs bandEnd + 1 greater than bandStart; equal values divide by zero.
        int bandEnd = bandHeight - GameCanvas.imgEnemey_1.getHeight();
        int i = 0;
        boolean UnfilledArray = true;
        boolean Found = false;
        while (UnfilledArray)
        {
            // Generating the random no Within[bandStart, bandEnd]
            int RandomNumber = randam(bandStart, bandEnd + 1);
            //search the no 
            for (int j = 0; j < a.length; j++)
            {
                if (a[j] == RandomNumber)
                {
                    Found = true;
                    break;
                }
            }
            if (Found)
            {
                Found = false;

            } else
            {
                // As in the other pickers, a fresh array's zeros count as taken, and each accepted
                // value moves the band down by bandHeight.
                a[i] = RandomNumber;
                i++;

                bandStart = bandEnd;
                bandEnd = bandEnd + bandHeight;
            }
            if (i > a.length - 1)
            {
                UnfilledArray = false;
            }
        }
    }

    //----------------------------------------------------------------------------------------------------------------------
    // Fills the array with distinct random x values across the screen width
    public void ExactRandom_forX(int a[])
    {
        int i = 0;
        boolean UnfilledArray = true;
        boolean Found = false;
        while (UnfilledArray)
        {
            // x lies in 1..screenW - 1, anywhere across the width.
            int RandomNumber = randam(1, screenW);
            //search the no 
            for (int j = 0; j < a.length; j++)
            {
                if (a[j] == RandomNumber)
                {
                    Found = true;
                    break;
                }
            }
            if (Found)
            {
                Found = false;

            } else
            {
                a[i] = RandomNumber;
                i++;

            }
            if (i > a.length - 1)
            {
                UnfilledArray = false;
            }
        }
    }

    //----------------  
    public static int randam(int st, int end)
    {
        Random random = new Random();
        // Returns st up to end - 1; end must exceed st, as equal values divide by zero.
        return st + Math.abs(random.nextInt()) % (end - st);
    }

    //----------------------------------------------------------------------------------------------
    public void startTimer()
    {
        if (AnimationTimer == null)
        {
            AnimationTimer = new Timer();
            // Movement starts after 100 ms and repeats every timeSpeed ms.
            AnimationTimer.schedule(new AnimationBird(this), 100, timeSpeed);
        }
        // A separate timer runs the animation at 100 ms whatever the movement rate; both null
        // checks keep repeated startTimer calls from adding timers.
        if (objectAnimation == null)
        {
            objectAnimation = new Timer();
            objectAnimation.schedule(new AnimateBird(this), 100, 100);
        }
    }
}
