/*
 * Scrolls a two-tile background left by one pixel per tick. createSprite builds one single-frame
 * sprite per tile from GameCanvas.imgBackground_1, and setCoordinates lays the tiles side by side
 * from x 0. startTimer runs accelerate every 50 ms on a Timer thread while drawRoad paints both
 * tiles. setCoordinates must run before drawRoad or accelerate, because it allocates the position
 * arrays they read.
 */
package ValleTor.gameResources;

import MelnoVio.Constants;
import MelnoVio.GameCanvas;

import java.util.Timer;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

public class Background
{

    Sprite spriteRoad[];

    //--------------------------------Screen Declarations------------------------------------------------
     int MaxBackground = 2;
    
    Timer  AnimationTimer;
   
     public static int roadSpeed = 20;

    int[] tunnel_Background_X,  tunnel_Background_Y;

    private int screenW =Constants.CANVAS_WIDTH;
    private int screenH=Constants.CANVAS_HEIGHT;
    

    public void createSprite(Image img)
    {
        spriteRoad= new Sprite[MaxBackground];
      for(int i=0;i<MaxBackground;i++)
       spriteRoad[i] = new Sprite(GameCanvas.imgBackground_1,GameCanvas.imgBackground_1.getWidth(), GameCanvas.imgBackground_1.getHeight());
    }

    
    public void setCoordinates()
    {
        // drawRoad reads indices 0 and 1 directly, so at least two tiles are required.
        MaxBackground = 2;
        tunnel_Background_X = new int[MaxBackground];
        tunnel_Background_Y = new int[MaxBackground];
        
        int temp_back  = 0;
        for (int i = 0; i < MaxBackground; i++)
        {
                tunnel_Background_X[i] =   temp_back;
                // Each tile starts one image width to the right of the previous one, for example 0
                // and 240 for a 240-pixel image.
                temp_back = temp_back+  GameCanvas.imgBackground_1.getWidth();
                tunnel_Background_Y[i] = 0;
            
        }

    }

     public void drawRoad(Graphics g)
     {
     
     spriteRoad[0].setFrame(0);
     spriteRoad[0].setPosition(tunnel_Background_X[0],tunnel_Background_Y[0]);
     spriteRoad[0].paint(g);
     
     
     spriteRoad[1].setFrame(0);
     spriteRoad[1].setPosition(tunnel_Background_X[1],tunnel_Background_Y[1]);
     spriteRoad[1].paint(g);

     }
    //----------------------------------------------------------------------------------------------
    
    public  void startTimer()
    {
        if (AnimationTimer == null)
        {
            AnimationTimer = new Timer();
            // First tick after 1 ms, then every 50 ms; the null check stops a second timer on
            // repeated calls.
            AnimationTimer.schedule(new AnimationBackground(this),1,50);

        }
      
    }
    //----------------------------------------------------------------------------------------------
    
     void accelerate()
    {
        if(GameCanvas.beginGame)
        {
           for(int i=0;i<MaxBackground;i++)
           {
             tunnel_Background_X[i]=tunnel_Background_X[i]-1;
           }
           // once the first tile has scrolled a full screen, lay the tiles out again
           if(tunnel_Background_X[0]<=-screenW)
           {
            // The reset restores 0 and one image width. It is seamless when the image is exactly
            // screenW wide, since tile 1 has then just reached 0; with a 240-pixel screen that
            // happens after 240 ticks, about 12 seconds.
            int temp_back  = 0;    
        for (int j = 0; j < MaxBackground; j++)
        {

                tunnel_Background_X[j] =   temp_back;
                temp_back = temp_back+  GameCanvas.imgBackground_1.getWidth();
                tunnel_Background_Y[j] = 0;
            
        }
           }
           
        }
    }
      
}
