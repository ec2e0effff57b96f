/*
 * Timer task that advances one Asteroids object by calling its accelerate on each tick.
 */
package ValleTor.gameResources;

import java.util.TimerTask;

class AnimationAsteroids extends TimerTask
{
      Asteroids asteroids;
     public AnimationAsteroids(Asteroids t)
    {
         asteroids = t;
    }

      public void run()
          {
         asteroids.accelerate();
          }
}
