/*
 * Timer task that calls accelerate on its Ship each time a Timer runs it.
 */
package ValleTor.gameResources;

import java.util.TimerTask;

class AnimationShip extends TimerTask
{
      Ship ship;
     public AnimationShip(Ship t)
    {
         ship = t;
    }

      public void run()
          {
         ship.accelerate();
          }
}
