/*
 * Timer task that calls mypaint on its GameCanvas each time a Timer runs it.
 */
package MelnoVio;

import java.util.TimerTask;

class AnimationGame extends TimerTask
{
      GameCanvas gameCanvas;
     public AnimationGame(GameCanvas t)
    {
         gameCanvas = t;
    }

      public void run()
          {
         gameCanvas.mypaint();
          }
}
