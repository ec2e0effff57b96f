/*
 * Timer task that moves one Bird by calling its accelerate on every tick.
 */
package ValleTor.gameResources;

import java.util.TimerTask;

class AnimationBird extends TimerTask
{
      Bird bird;
     public AnimationBird(Bird t)
    {
         bird = t;
    }

      public void run()
          {
         bird.accelerate();
          }
}
