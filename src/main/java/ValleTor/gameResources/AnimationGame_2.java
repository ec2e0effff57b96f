package ValleTor.gameResources;

import java.util.TimerTask;

class AnimationGame_2 extends TimerTask
{
      Asteroids asteroids;
     public AnimationGame_2(Asteroids t)
    {
         asteroids = t;
    }

      public void run()
          {
         asteroids.accelerate();
          }
}
