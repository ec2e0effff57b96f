/*
 * Moves and draws the player ship. Key handlers set static direction flags, and keyReleased clears
 * all three. startTimer schedules an AnimationShip task once. accelerate moves the static position
 * one pixel per axis per call while GameCanvas.beginGame is set, and draw paints the sprite there.
 */
package ValleTor.gameResources;

import MelnoVio.Constants;
import MelnoVio.GameCanvas;

import java.util.Timer;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.game.Sprite;

public class Ship {
	private Concept con;
	public Sprite SpriteShip;
	private int screenW = Constants.CANVAS_WIDTH;
	private int screenH = Constants.CANVAS_HEIGHT;
	/**
	 * Static, so the position and flags are shared by every Ship instance.
	 */
	public static int posX=2, posY=2; 
	public static boolean goLeft=false,goRight=false,goFly=false;
	
	Timer AnimationTimer;
	
	public Ship(Concept con){
		this.con = con;
	}
	
	
	public void resetItems(){
		goFly=false;
		posX = screenW/2-GameCanvas.imgShip.getWidth();
		posY = screenH/2;
	}
	
	public void createSprite(Sprite SpriteShip)
	{
		this.SpriteShip = SpriteShip;
	}
	public void draw(Graphics g)
	{
		SpriteShip.setFrame(0);
		SpriteShip.setPosition(posX,  posY);
		SpriteShip.paint(g);
	}
	public void HandleLeft(){
		goLeft=true;
	}
	public void HandleRight(){
		goRight=true;
	}
	public void HandleOk(){
		goFly=true;
	}
	public void keyReleased(){
		goLeft=false;
		goRight=false;
		goFly=false;
	}
	public void startTimer(){
		if(AnimationTimer==null){
		AnimationTimer = new Timer();
		// First run after 1 ms, then every 10 ms.
		AnimationTimer.schedule(new AnimationShip(this), 1, 10);
		}
	}
	
	void accelerate(){

		if(GameCanvas.beginGame){
			if(goRight && posX<= screenW-GameCanvas.imgShip.getWidth() ){
				posX++;
			}
			if(goLeft && posX>= 0){
				posX--;
			}
			// Flying climbs toward 50 minus the ad displacement; otherwise the ship sinks toward
			// the bottom limit.
			if(goFly){
				if(posY> 50-GameCanvas.AdsHeightDisplacement){
				posY--;
				}
			}else{
					if(posY<screenH-50+GameCanvas.AdsHeightDisplacement-GameCanvas.imgShip.getHeight())
					posY++;
			}
		}
	}
}
