/*
 * Builds and owns the play field's actors: five enemies, five asteroids, five birds and the ship.
 * The constructor creates them and starts the ship's timer. createSprite then builds one sprite
 * per kind and shares it among the five objects of that kind. resetItems places everything and
 * starts the per-object timers, and draw paints all actors each frame and ends the game when the
 * ship touches an enemy.
 */
package ValleTor.gameResources;

import MelnoVio.Constants;
import MelnoVio.GameCanvas;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.game.Sprite;

public class Concept
{

    //--------------------------------Screen Declarations------------------------------------------------
    private Sprite spriteShip;
    private int MaxObjects = 3;
    public GameObjects enemies[];
    public Asteroids asteroids[];
    Bird bird[];

    public Ship ship;
    public Sprite spriteEnemy_1;
    public Sprite SpriteBird;
    public Sprite spriteAsteroid_1;
  
    private GameCanvas GC;
    private int screenW =Constants.CANVAS_WIDTH;
    private int screenH=Constants.CANVAS_HEIGHT;

    //-------------------------------------------------------------------

    public Concept(GameCanvas GC)
    {

        // Overrides the field's initial 3; createSprite addresses indices 0 to 4 directly, so the
        // count must be at least 5.
        MaxObjects = 5;
        this.GC = GC;
        enemies = new GameObjects[MaxObjects];
    
        asteroids = new Asteroids[MaxObjects];
        for (int i = 0; i < MaxObjects; i++)
        {
            enemies[i] = new GameObjects(this);
        
            asteroids[i] = new Asteroids();
        }

         bird = new Bird[MaxObjects];
        for (int i = 0; i < MaxObjects; i++)
        {
            bird[i] = new Bird();
          
        }

//------------------------------------------------------

         ship=new Ship (this);
         // The ship's timer starts at construction, while the other actors' timers start in
         // resetItems.
         ship.startTimer();
    }

    //----------------------------------------------------------------------------------------------------------------

    public void resetItems()
    {
     // startTimer creates a timer only when none exists, so calling resetItems again repositions
     // every actor without adding threads.
     ship.resetItems();
        for (int i = 0; i < MaxObjects; i++)
        {
            asteroids[i].resetItems();
            asteroids[i].startTimer();
        }
        for (int i = 0; i < MaxObjects; i++)
        {
            enemies[i].resetItems();
            enemies[i].startTimer();
        }

          for (int i = 0; i < MaxObjects; i++)
        {
            bird[i].resetItems();
            bird[i].startTimer();
        }

    }

    //----------------------------------------------------------------------------------------------------------------

    public void createSprite(Sprite spriteShip)
    {

        this.spriteShip = spriteShip;
  
         ship.createSprite(spriteShip);

        // Bird frames are a third of the image width, enemy and asteroid frames a fifth, each the
        // full image height.
        SpriteBird=new Sprite(GC.imgBird,GC.imgBird.getWidth()/3, GC.imgBird.getHeight());
        spriteEnemy_1 = new Sprite(GC.imgEnemey_1, GC.imgEnemey_1.getWidth() / 5, GC.imgEnemey_1.getHeight());
        spriteAsteroid_1 = new Sprite(GC.imgAsteroid_1, GC.imgAsteroid_1.getWidth() / 5, GC.imgAsteroid_1.getHeight());
       
        // Type picks vertical motion: 2 moves by +dy, 0 by -dy, 1 straight left. The last argument
        // is the frame each object shows, so the five enemies look different while sharing one
        // sprite.
        enemies[0].createSprite(spriteEnemy_1, 2, 0);
        enemies[1].createSprite(spriteEnemy_1, 1, 1);
        enemies[2].createSprite(spriteEnemy_1, 0, 2);
        enemies[3].createSprite(spriteEnemy_1, 0, 3);
        enemies[4].createSprite(spriteEnemy_1, 2, 4);
    
        asteroids[0].createSprite(spriteAsteroid_1, 0, 0);
        asteroids[1].createSprite(spriteAsteroid_1, 0, 1);
        asteroids[2].createSprite(spriteAsteroid_1, 2, 2);
        asteroids[3].createSprite(spriteAsteroid_1, 2, 3);
        asteroids[4].createSprite(spriteAsteroid_1, 1, 4);

        for(int i=0;i<MaxObjects;i++)
        {
            bird[i].createSprite(SpriteBird);
        }
    

    }

    //----------------------------------------------------------------------------------------------------------------

    public void draw(Graphics g)
    {

        // Draw order sets layering: asteroids first, then birds, then the ship, with enemies on
        // top.
        for (int i = 0; i < MaxObjects; i++)
        {
            asteroids[i].draw(g);
        }
       for (int i = 0; i < MaxObjects; i++)
        {
           bird[i].draw(g);
        }

        ship.draw(g);
        for (int i = 0; i < MaxObjects; i++)
        {
           enemies[i].draw(g);
           
            // Checked right after enemies[i].draw, while the shared enemy sprite still holds that
            // enemy's position and frame; the true flag asks for pixel-level collision. Only
            // enemies are tested, so asteroids and birds never end the game here.
            if(ship.SpriteShip.collidesWith(enemies[i].spriteObj, true)==true)
            {
             System.out.println("We are colliding");
                           GC.gameOver();
            }
        }
        

    }

}
