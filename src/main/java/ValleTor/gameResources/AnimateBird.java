/*
 * Timer task that calls the held bird's animate method each time the timer fires.
 */
package ValleTor.gameResources;

import java.util.TimerTask;

class AnimateBird extends TimerTask
{
      Bird bird;
     public AnimateBird(Bird bird)
    {
        this.bird = bird;
    }

      public void run()
          {
             bird.animate();
          }
}
