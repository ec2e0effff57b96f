package ValleTor.gameResources;

import java.util.TimerTask;

class AnimationGame_3 extends TimerTask
{
      Bird bird;
     public AnimationGame_3(Bird t)
    {
         bird = t;
    }

      public void run()
          {
         bird.accelerate();
          }
}
