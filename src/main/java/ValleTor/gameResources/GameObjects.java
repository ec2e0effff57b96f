/*
 * Moves one enemy leftward, bouncing it vertically by type, and respawns it at a random spot
 * beyond the right edge once it leaves on the left. Concept supplies a shared sprite, a movement
 * type and a frame through createSprite, then calls resetItems to place it and startTimer, whose
 * AnimationGame task runs every timeSpeed ms. The speeds dx and dy and the position count
 * maxPositions are static, so all enemies share them. Bird raises dx and dy as the score grows,
 * and Asteroids and Bird size their own arrays by maxPositions.
 */
package ValleTor.gameResources;

import MelnoVio.Constants;
import MelnoVio.GameCanvas;

import java.util.Random;
import java.util.Timer;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

public class GameObjects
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
    /**
     * Positions per object, forced to 1 by the constructor and by resetSprite; Asteroids and Bird
     * also read it.
     */
    public static int maxPositions = 1;
    /**
     * Shared speeds: resetItems restores 3 and 2, Bird adds 5 to each at every 50 points, and any
     * enemy's bounce flips dy for all of them.
     */
    public static int dx = 3;
    public static int dy = 2;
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
    //----------------------------------------------------------------------------------------------

    public GameObjects(Concept CO)
    {
        // Static, so every construction resets the count for all enemies.
        maxPositions = 1;
    }
    //----------------------------------------------------------------------------------------------

    void resetItems()
    {
        dx = 3;
        dy = 2;
        resetSprite();
    }

    void resetSprite()
    {
        // Three scratch slots are filled with distinct x values first, and the third becomes X[0].
        int temp[] = new int[3];
        maxPositions = 1;
        X = new int[maxPositions];
        Y = new int[maxPositions];

         X[0]=X[0]+10;
        ExactRandom_forX(temp);
        X[0] = temp[2];

        // The scratch array still holds the x values, so a y equal to one of them is redrawn. Only
        // temp[0], from the first band, is used; the other two come from bands further down.
        ExactRandom_forY(temp);
        Y[0] = temp[0];
    }

    public void createSprite(Sprite spriteObj, int type, int frame)
    {
        this.spriteObj = spriteObj;
        this.type = type;
        frameNo = frame;

    }

    public void draw(Graphics g)
    {

        // Frame and position are set before each paint because the sprite is shared; Concept tests
        // collision right after this call, while the sprite still holds this enemy's position.
        for (int i = 0; i < maxPositions; i++)
        {
            spriteObj.setFrame(frameNo);
            spriteObj.setPosition(X[i], Y[i]);
            spriteObj.paint(g);
        }
    }

    //----------------------------------------------------------------------------------------------
    void accelerate()
    {
        if (GameCanvas.beginGame)
        {
            for (int i = 0; i < maxPositions; i++)
            {
                // Type 2 moves by +dy and bounces when its top passes 0 or its bottom, Y plus the
                // image height, passes screenH; for example, on a 320-pixel screen with a 40-pixel
                // image, Y 282 with dy 2 flips dy and moves to 280.
                if (type == 2)
                {
                    if (Y[i] < 0)
                    {
                        dy = -dy;
                    }
                    if (Y[i] + GameCanvas.imgEnemey_1.getHeight() > screenH)
                    {
                        dy = -1 * dy;
                    }

                    Y[i] = Y[i] + dy;
                }//End Of type==2 
                else if (type == 0)
                {
                    // Type 0 moves by -dy, so with a positive dy it moves upward. It bounces only
                    // once Y itself leaves 0..screenH, so up to its full height can hang below the
                    // bottom edge.
                    if (Y[i] < 0)
                    {
                        dy = -dy;
                    }
                    if (Y[i] > screenH)
                    {
                        dy = -dy;
                    }
                    Y[i] = Y[i] - dy;
                }
                // Logs the first Y position on every tick.
                System.out.println("y[i]...." + Y[0]);
                // Every type, including 1, which has no vertical branch, moves dx pixels left per
                // tick.
                X[i] = X[i] - dx;
                // once fully off the left edge, respawn at a new random position
                if (X[i] + GameCanvas.imgEnemey_1.getWidth() / 5 + 3 < 0)
                {
                    set(X, Y, i);

                }

            }
        }
    }

    //----------------------------------------------------------------------------------------------
    void set(int[] x, int[] y, int i)
    {
        // A one-element scratch array receives a random y, copied to Y[i], then a random x, copied
        // to X[i].
        int d[] = new int[1];

        ExactRandom_forY(d);

        Y[i] = d[0];

        ExactRandom_forX(d);

        X[i] = d[0];
    }

    //----------------------------------------------------------------------------------------------
    public void startTimer()
    {
        if (AnimationTimer == null)
        {
            AnimationTimer = new Timer();
            // First run after 500 ms, then every timeSpeed ms; the null check keeps repeated
            // resetItems rounds from adding timers.
            AnimationTimer.schedule(new AnimationGame(this), 500, timeSpeed);
        }

    }

    //----------------------------------------------------------------------------------------------
    // Fills the array with distinct random y values, one per vertical band
    public void ExactRandom_forY(int a[])
    {
        // For example, with one position, a 320-pixel screen, no ad offset and a 40-pixel image,
        // bandHeight is 230 and bandEnd is 190. The first value then lies in 50..190 and a second
        // would lie in 190..420.
        int bandStart = 50 - GameCanvas.AdsHeightDisplacement;
        int bandHeight = (screenH - 50 + GameCanvas.AdsHeightDisplacement - GameCanvas.imgEnemey_1.getHeight()) / maxPositions;
        int bandEnd = bandHeight - GameCanvas.imgEnemey_1.getHeight();

        int i = 0;
        boolean UnfilledArray = true;
        boolean Found = false;
        // At least one slot is required, as a value is stored before the length check.
        while (UnfilledArray)
        {
            // Generating the random no Within[bandStart, bandEnd]
            int RandomNumber = randam(bandStart, bandEnd + 1);
            //search the no 
            for (int j = 0; j < a.length; j++)
            {
                // Scans every slot, filled or not, so in a fresh array a draw of 0 is treated as
                // taken.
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

    // Fills the array with distinct random x values to the right of the screen
    public void ExactRandom_forX(int a[])
    {
        int i = 0;
        boolean UnfilledArray = true;
        boolean Found = false;
        while (UnfilledArray)
        {
            // The range is screenW to 2 * (screenW - imageWidth / 3) - 1, so the enemy spawns off
            // the right edge; for example, screenW 240 and a 200-pixel image give 240..347. A
            // non-empty range needs imageWidth / 3 below screenW / 2.
            int RandomNumber = randam(screenW, 2 * (screenW - GameCanvas.imgEnemey_1.getWidth() / 3));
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

        // Returns st up to end - 1; end must be greater than st, as equal values divide by zero.
        return st + Math.abs(random.nextInt()) % (end - st);
    }
}
