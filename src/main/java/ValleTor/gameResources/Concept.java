package ValleTor.gameResources;

import MelnoVio.Constants;
import MelnoVio.GameCanvas;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.game.Sprite;

public class Concept
{

    //--------------------------------Screen Declarations------------------------------------------------
    private Sprite spriteShip;
    private int MaxLevels = 3;
    public GameObjects alpha[];
    public Asteroids alpha_2[];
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

        MaxLevels = 5;
        this.GC = GC;
        alpha = new GameObjects[MaxLevels];
    
        alpha_2 = new Asteroids[MaxLevels];
        for (int i = 0; i < MaxLevels; i++)
        {
            alpha[i] = new GameObjects(this);
        
            alpha_2[i] = new Asteroids();
        }

         bird = new Bird[MaxLevels];
        for (int i = 0; i < MaxLevels; i++)
        {
            bird[i] = new Bird();
          
        }

//------------------------------------------------------

         ship=new Ship (this);
         ship.startTimer();
    }

    //----------------------------------------------------------------------------------------------------------------

    public void resetItems()
    {
     ship.resetItems();
        for (int i = 0; i < MaxLevels; i++)
        {
            alpha_2[i].resetItems();
            alpha_2[i].startTimer();
        }
        for (int i = 0; i < MaxLevels; i++)
        {
            alpha[i].resetItems();
            alpha[i].startTimer();
        }

          for (int i = 0; i < MaxLevels; i++)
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

        SpriteBird=new Sprite(GC.imgBird,GC.imgBird.getWidth()/3, GC.imgBird.getHeight());
        spriteEnemy_1 = new Sprite(GC.imgEnemey_1, GC.imgEnemey_1.getWidth() / 5, GC.imgEnemey_1.getHeight());
        spriteAsteroid_1 = new Sprite(GC.imgAsteroid_1, GC.imgAsteroid_1.getWidth() / 5, GC.imgAsteroid_1.getHeight());
       
        alpha[0].createSprite(spriteEnemy_1, 2, 0);
        alpha[1].createSprite(spriteEnemy_1, 1, 1);
        alpha[2].createSprite(spriteEnemy_1, 0, 2);
        alpha[3].createSprite(spriteEnemy_1, 0, 3);
        alpha[4].createSprite(spriteEnemy_1, 2, 4);
    
        alpha_2[0].createSprite(spriteAsteroid_1, 0, 0);
        alpha_2[1].createSprite(spriteAsteroid_1, 0, 1);
        alpha_2[2].createSprite(spriteAsteroid_1, 2, 2);
        alpha_2[3].createSprite(spriteAsteroid_1, 2, 3);
        alpha_2[4].createSprite(spriteAsteroid_1, 1, 4);

        for(int i=0;i<MaxLevels;i++)
        {
            bird[i].createSprite(SpriteBird);
        }
    

    }

    //----------------------------------------------------------------------------------------------------------------

    public void draw(Graphics g)
    {

        for (int i = 0; i < MaxLevels; i++)
        {
            alpha_2[i].draw(g);
        }
       for (int i = 0; i < MaxLevels; i++)
        {
           bird[i].draw(g);
        }

        ship.draw(g);
        for (int i = 0; i < MaxLevels; i++)
        {
           alpha[i].draw(g);
           
            if(ship.SpriteShip.collidesWith(alpha[i].spriteObj, true)==true)
            {
             System.out.println("We are colliding");
                           GC.gameOver();
            }
        }
        

    }

}
