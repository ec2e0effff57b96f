/*
 * Timer task that calls accelerate on the held game objects each time the timer fires.
 */
package ValleTor.gameResources;

import java.util.TimerTask;

class AnimationGame extends TimerTask
{
      GameObjects gameObjects;
     public AnimationGame(GameObjects t)
    {
         gameObjects = t;
    }

      public void run()
          {
         gameObjects.accelerate();
          }
}
