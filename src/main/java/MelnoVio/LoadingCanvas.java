package MelnoVio;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/* The screen shown while the images of the game load */
public class LoadingCanvas extends Canvas {

	/* the back button drawn at the bottom right of every screen */
	public static Image back;

	int screenH = Constants.CANVAS_HEIGHT;
	int screenW = Constants.CANVAS_WIDTH;

	public LoadingCanvas() {
		setFullScreenMode(true);
		try
		{
			back = Image.createImage("/res/back.png");
		}
		catch (Exception ex)
		{
		}
	}

	protected void paint(Graphics g) {
		g.setColor(25, 25, 25);
		g.fillRect(0, 0, screenW, screenH);
		g.setColor(255, 255, 255);
		g.setFont(GameCanvas.ScreenFont);
		g.drawString("Loading...", screenW/2, screenH/2, Graphics.HCENTER| Graphics.TOP);
	}

	/* Returns the image scaled to exactly width x height, transparency kept (MIDP 2.0 has no scaling call) */
	public static Image scaleImage(Image src, int width, int height)
	{
		int srcW = src.getWidth();
		int srcH = src.getHeight();
		int[] srcRGB = new int[srcW * srcH];
		src.getRGB(srcRGB, 0, srcW, 0, 0, srcW, srcH);
		int[] rgb = new int[width * height];
		for(int y = 0; y < height; y++)
		{
			for(int x = 0; x < width; x++)
			{
				rgb[y * width + x] = srcRGB[(y * srcH / height) * srcW + x * srcW / width];
			}
		}
		return Image.createRGBImage(rgb, width, height, true);
	}
}
