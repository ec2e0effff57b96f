/*
 * Timer task that scrolls one Background by calling its accelerate each time the timer fires.
 */
package ValleTor.gameResources;

import java.util.TimerTask;

class AnimationBackground extends TimerTask
{
      Background  background;
     public AnimationBackground(Background t)
    {
         background = t;
    }

      public void run()
          {
         background.accelerate();
          }
}
