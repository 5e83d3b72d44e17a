package oracle.mtg.migrationUI;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.MediaTracker;

import oracle.ewt.lwAWT.BufferedApplet;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;

/**
 * Defines static utility methods.
 */
public class Utils
{
  /**
   * Returns BufferedFrame following specified component.
   * 
	 * @param c any component
	 * 
   * @return first BufferedFrame parent of specified component
   */
   static public BufferedFrame getFrame(Component c)
	 {
     Component p = c;
     
     if (p instanceof BufferedFrame)
     {
       return (BufferedFrame)p;
     }
		 
     // Walks up through parents until a BufferedFrame is found; returns null at the top of the
     // hierarchy. The argument must not be null.
     do
     {
       p = p.getParent();
       if (p == null)
       {
         break;        
       }
       if (p instanceof BufferedFrame)
       {
         return (BufferedFrame)p;
       }
     }
	   while (true);		 

		 return null;
	 }

  /**
   * Returns BufferedApplet following specified component.
   * 
	 * @param c any component
	 * 
   * @return first BufferedApplet parent of specified component
   */
   static public BufferedApplet getApplet(Component c)
	 {
     Component p = c;
     
     if (p instanceof BufferedApplet)
     {
       return (BufferedApplet)p;
     }
		 
     // Same walk as getFrame, but looks for a BufferedApplet.
     do
     {
       p = p.getParent();
       if (p == null)
       {
         break;
       }
       if (p instanceof BufferedApplet)
       {
         return (BufferedApplet)p;
       }
     }
	   while (true);		 

		 return null;
	 }
  
 /**	
  * Waits for specified image to load.
  * 
	* @param c any component 
  * @param image image which will be loaded 
  */
	static public void waitForImage(Component c, Image image)
  {
    MediaTracker tracker = new MediaTracker(c);

    try
    {
      tracker.addImage(image, 0);
      // Blocks the calling thread until the image loads or fails; an interrupt ends the wait
      // quietly, so the image may be incomplete.
      tracker.waitForID(0);
    }
    catch (InterruptedException ie)
    {
    }
  }

 /**	
  * Prints in specified component specified image considering it as 
  * a wallpaper.
  * 
	* @param c any component 
  * @param g graphic context of component
  * @param image image which will be loaded 
  */
	static public void wallPaper(Component c, Graphics g, Image image)
  {
    Dimension d = c.getSize();
    
    // Wait for image to load
    waitForImage(c, image);
        
    // If loading failed the size can be -1 or 0; nothing is drawn then.
    int w = image.getWidth(c);
    int h = image.getHeight(c);
    if (w <= 0 || h <= 0)
    {
      return;
    }
    int x = 0;
    int y = 0;
      
    // Tiles from the top-left corner; the last row and column may be cut off at the component
    // edges.
    for (x = 0; x < d.width; x += w)
    {
      for (y = 0; y < d.height; y += h)
      {
        g.drawImage(image, x, y, c);    
      }
    }
  } 

 /**	
  * Generates an image which results from image1 and image2 merge.
  * 
	* @param c any component 
  * @param image1 image which will be used as the baseimage
  * @param image2 image which will be overlayed on image1, starting
  *        from first pixel of first image.
  * 
  * @return image overlayed image
  */
	static public Image overlayImages(Component c, Image image1, Image image2)
  {
     return overlayImages(c, image1, image2, 0, 0);
  } 

 /**	
  * Generates an image which results from image1 and image2 merge.
  * 
	* @param c any component 
  * @param image1 image which will be used as the baseline
  * @param image2 image which will be overlayed on image1
  * @param x x position of top-left corner of image2, relative to image1.
  * @param y y position of top-left corner of image2, relative to image1.
  * 
  * @return image overlayed image
  */
	static public Image overlayImages(Component c, 
    Image image1, Image image2, int x, int y)
  {
     return overlayImages(c, image1, image2, x, y, Color.white);
  } 

 /**	
  * Generates an image which results from image1 and image2 merge.
  * 
	* @param c any component 
  * @param image1 image which will be used as the baseimage
  * @param image2 image which will be overlayed on image1, starting
  *        from first pixel of first image.
  * @param transparentColor background color filling the image area
  * 
  * @return image overlayed image
  */
	static public Image overlayImages(Component c, Image image1, Image image2,
    Color transparentColor)
  {
     return overlayImages(c, image1, image2, 0, 0, transparentColor);
  } 

 /**	
  * Generates an image which results from image1 and image2 merge.
  * 
	* @param c any component 
  * @param image1 image which will be used as the baseline
  * @param image2 image which will be overlayed on image1
  * @param x x position of top-left corner of image2, relative to image1.
  * @param y y position of top-left corner of image2, relative to image1.
  * @param transparentColor background color filling the image area
  * 
  * @return image overlayed image
  */
	static public Image overlayImages(Component c, 
    Image image1, Image image2, int x, int y, Color transparentColor)
  {
    // Wait for images to load
    if (image1 != null)
    {
      waitForImage(c, image1);
    }
    if (image2 != null)
    {
      waitForImage(c, image2);
    }

    int w1 = (image1 == null)? 0 : image1.getWidth(c);
    int w2 = (image2 == null)? 0 : image2.getWidth(c);
    int h1 = (image1 == null)? 0 : image1.getHeight(c);
    int h2 = (image2 == null)? 0 : image2.getHeight(c);
    
    // The canvas is large enough for both images. Example: a 16x16 base with an 8x8 overlay at
    // (12,12) gives 20x20. A negative offset is not handled and draws outside the canvas.
    Dimension d = new Dimension(Math.max(w1, w2 + x), Math.max(h1, h2 + y));
     
    Image imageOffScreen = createOffscreenImage(c, d);
    
    // Both images null, or a zero size, or a component that cannot create images, gives null.
    if (imageOffScreen == null)
    {
      return null;
    }

    Graphics imageOffScreenGraphics = imageOffScreen.getGraphics();
        
    // Clear screen to "transparent"
    imageOffScreenGraphics.setColor(transparentColor);
    // This fill paints an opaque color; it does not give real transparency.
    imageOffScreenGraphics.fillRect(0, 0, d.width, d.height);
    
    // Draw base image
    if (image1 != null)
    {
      imageOffScreenGraphics.drawImage(image1, 0, 0, c);
    }
    // Draw overlayed image
    if (image2 != null)
    {
      imageOffScreenGraphics.drawImage(image2, x, y, c);
    }
    
    // Free graphics context
    imageOffScreenGraphics.dispose();
    
    return imageOffScreen;
  }
  
 /**	
  * Creates an offscreen image of specified dimension.
  * 
  * @param c component used to create the image
	* @param d dimension of needed image
	* 
  * @return offscreen image 
  */
	static public Image createOffscreenImage(Component c, Dimension d)
  {
    Image imageOffScreen = null;
    
    // Component.createImage would fail on a zero or negative size, so those sizes return null.
    if (d.width > 0 && d.height > 0)
    {
      // Can return null if the component is not displayable.
      imageOffScreen = c.createImage(d.width, d.height);
    }
    
    if (imageOffScreen != null)
    {
      Utils.waitForImage(c, imageOffScreen);
    }
    
    return imageOffScreen;    
  }
  
  /**
   * Sets specified cursor on given component.
   * 
   * @param cursor use AWT Cursor value (Cursor.xxx specifier)
   * @param comp component on which cursor should be set
   * 
   * @return the previous set cursor
   */
	static public Cursor setCursor(int cursor, Component comp)
  {
    Cursor newCursor = null;
    
    // Set base cursor
    newCursor = (cursor == Cursor.DEFAULT_CURSOR)?
      Cursor.getDefaultCursor() : Cursor.getPredefinedCursor(cursor);
    
    return setTheCursor(newCursor, getCursorComponent(comp));
  }

  /**
   * Sets specified cursor on given component.
   * 
   * @param cursor Java Cursor
   * @param comp component on which cursor should be set
   * 
   * @return the previous set cursor
   */
	static public Cursor setCursor(Cursor cursor, Component comp)
  {
    if (cursor == null)
    {
      return null;
    }
    return setTheCursor(cursor, getCursorComponent(comp));
  }

  /**
   * Finds component on which cursor should be changed, given a component:
   * the component directly inside the enclosing dialog, or else the
   * topmost parent.
   * 
   * @param comp component to check for changing its cursor
   * 
   * @return the real component to set the cursor
   */
  static private Component getCursorComponent(Component comp)
  {
    if (comp == null)
    {
      return null;
    }
    
    Component tmp = null;

    // The cursor goes on the nearest BufferedDialog, or on the child directly below it, or on the
    // topmost ancestor if there is no dialog.
    if (comp instanceof BufferedDialog)
    {
      return comp;
    }
    else if ((tmp = comp.getParent()) != null)
    {
      do
      {
        if (tmp instanceof BufferedDialog)
        {
          break;
        }
        comp = tmp;
      }
      while ((tmp = comp.getParent()) != null);
    }    
    return comp;
  }

  /**
   * Sets a cursor on given component.
   * <br>
   * If sets a dialog box cursor, then don't set
   * cursor on components within dialog.
   * 
   * @param cursor cursor to set
   * @param comp component on which cursor should be set
   * 
   * @return the previous set cursor
   */
	static private Cursor setTheCursor(Cursor cursor, Component comp)
  {
    if (comp == null)
    {
      return null;
    }

    Cursor oldCursor = comp.getCursor();
    
    // Set base cursor
    comp.setCursor(cursor);
     
    // Component is a dialog box, don't set cursor on 
    // components withing dialog box.
    if (comp instanceof BufferedDialog)
    {
      // A dialog's children are not changed, so they inherit the dialog's cursor.
      return oldCursor;
    }

    if (comp instanceof Container)
    {
      Component[] subComp = ((Container)comp).getComponents();
      for (int i = 0; i < subComp.length; i++)
      {
        // Recursion covers every descendant except those inside a nested dialog; the old cursor is
        // returned only for the top component.
        setTheCursor(cursor, subComp[i]);
      }
    }
    
    return oldCursor;    
  }    
    
}
