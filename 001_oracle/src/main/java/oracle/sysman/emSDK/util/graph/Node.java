package oracle.sysman.emSDK.util.graph;

import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.image.ImageObserver;

import oracle.ewt.graphics.GraphicUtils;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;

/**
 * Class which defines a node element of a graph.
 */

public class Node
{
 private double x;
 private double y;
 private String lbl;
 private String displayLabel;
 private Color nodeColor1 = Color.yellow;
 private Color normalColor = nodeColor1;
 private Color nodeStripColor = Color.white;
 private boolean bUseDisplayLabel = false;
 private boolean visible = true;
 private boolean bDrawFocusBox = false;
 private ImageObserver imageObserver = null;
 /**
 Used for drawing node image
 */
 private Image m_image;
 private String[] m_attributeArray;
 private Image[] m_attIcons = null;
 /**
  * Width and height of the node in pixels.
  */

 public static int WIDTH  = 40;

 public static int HEIGHT = 40;
 /**
  * Color for the text to be used when display the node and its corresponding label
  */
 private Color text_color    = Color.black;
 private Color bkgnd_color   = Color.lightGray;
 private static int OFFSET_HEIGHT = 5;
                    // Used to position the label
 private static int OFFSET_FROM_IMAGE_BOT = 10;

 private static ImageBundle     m_imgBundle = null;
 private static MessageBundle   m_msgBundle = new MessageBundle ("Vtol");

/**
 * Initialize the Node object
 * @param lbl   : set label which identifies object
 * @param displayLabel : set display label - which user sees; Could be same as the @lbl
 * @param image : image to be displayed on the node
 * @param attributeArray: Strings shown next to the node
  * @param imageObserver : imageobserver to be used.
 */

 public Node (String lbl, String displayLabel, Image image, String[] attributeArray, ImageObserver imageObserver)
 {
  this.imageObserver = imageObserver;
  this.lbl = lbl;
  this.displayLabel = displayLabel;
  m_attributeArray = attributeArray;
  m_image = image;
 }

/**
 * Initialize the Node object
 * @param lbl   : set label which identifies object
 * @param displayLabel : set display label - which user sees; Could be same as the @lbl
 * @param image : image to be displayed on the node
 * @param attributeArray: Strings shown next to the node
 * @param attIcons: Attribute icons
  * @param imageObserver : imageobserver to be used.
 */

 public Node (String lbl, String displayLabel, Image image, String[] attributeArray, Image[] attIcons,
   ImageObserver imageObserver)
 {
  this.imageObserver = imageObserver;
  this.lbl = lbl;
  this.displayLabel = displayLabel;
  m_attributeArray = attributeArray;
  m_image = image;
  m_attIcons = attIcons;
 }

 public void displayNodeImage (java.awt.Graphics g, FontMetrics m)
 {
  int nodeXPos	= (int) getXPos();
  int nodeYPos  = (int) getYPos();
  // Image size is read through the observer; if the image has not finished loading, width and
  // height can be -1, which shifts the centring and the label.
  int width = m_image.getWidth(imageObserver);
  int height = m_image.getHeight(imageObserver);
  int fontHeight = m.getHeight();
  //IMPORTANT: Center the image
  int imageX = nodeXPos - width/2;
  int imageY = nodeYPos - height/2;
  g.drawImage (m_image, imageX, imageY, imageObserver);

   Object obj = null;
   Object obj1 = null;
   //Draw the label below
   g.setColor(text_color);
   int y;
   //image bottom
   y = (int)getYPos() + (height/2);
   //draw Attributes
   drawNodeAttributes (g, m);
   obj = "";
   if (bUseDisplayLabel)
     obj1 = displayLabel;
   else
     obj1 = getLabel();
   // The label baseline sits one font height below the image bottom; if that gap is under
   // OFFSET_FROM_IMAGE_BOT it moves OFFSET_HEIGHT further down.
   y += fontHeight;
   if ((y-((int)getYPos() + (height/2))) < OFFSET_FROM_IMAGE_BOT)
    y += OFFSET_HEIGHT;
   // The label is left-aligned with the image's left edge, not centred under it.
   g.drawString ((String)obj1, (int)getXPos() - width/2, y);
   if (bDrawFocusBox)
   {
    g.setColor (Color.black);
    // The focus rectangle surrounds the image with a 3 pixel margin on every side, so it is 6
    // pixels wider and taller than the image.
    GraphicUtils.drawFocusRect (g, (int)getXPos() - width/2 - 3, (int)getYPos() - height/2 - 3, width+6, height+6);
   }
   // The graphics context is left lightGray after drawing.
   g.setColor (Color.lightGray);
 }

 public void drawFocusBox (boolean bDrawFocusBox)
 {
  this.bDrawFocusBox = bDrawFocusBox;
 }

 /**
  * Attributes are drawn in a column to the right of the image; nothing is drawn when the array is
  * null or empty.
  */
 private void drawNodeAttributes (Graphics g, FontMetrics m)
 {
  int width   = m_image.getWidth(imageObserver);
  int height  = m_image.getHeight(imageObserver);
  int fontHeight = m.getHeight();
  //Draw node attributes - create an array of strings and draw it
  //w.r.t. node
  int y = (int)getYPos() + (height/2);
  int x = 0;
  int iconWidth = 0;
  //Use the icon height as line height if it is taller than the font
  if (m_attIcons != null && m_attIcons[0] != null)
  {
    int iconHeight = m_attIcons[0].getHeight (imageObserver);
    iconWidth = m_attIcons[0].getWidth (imageObserver);
    if (iconHeight > fontHeight)
      fontHeight = iconHeight;
  }
  int halfPt = 0;
  boolean bOddNumberOfAtt = false, bEvenNumberOfAtt=false;
  if (m_attributeArray != null)
  {
   if (m_attributeArray.length%2 == 0)
    bEvenNumberOfAtt = true;
   else
    bOddNumberOfAtt = true;
  if (bOddNumberOfAtt)
  {
  halfPt = m_attributeArray.length/2;
  for (int i=0; i<m_attributeArray.length; i++)
  {
   x = (int)getXPos() + width/2;
   // With an odd count the rows are centred on the node's y; for 3 attributes and fontHeight 12,
   // baselines sit at y-18, y-6 and y+6.
   y = (int)getYPos() - (int)((halfPt-i-0.5)*fontHeight);
   // Icons are optional per row; a row without one starts its text at the node's right edge with
   // no indent.
   if (m_attIcons != null && i < m_attIcons.length && m_attIcons[i] != null)
   {
    // The icon's top is one line height above the text baseline, so it sits beside the text.
    g.drawImage (m_attIcons[i], x, y-fontHeight-2, imageObserver);
    g.drawString (m_attributeArray[i], x+iconWidth+4, y-2);
   }
   else
    g.drawString (m_attributeArray[i], x, y-2);
  }
 } else if (bEvenNumberOfAtt)
 {
  halfPt = m_attributeArray.length/2;
  for (int i=0; i<m_attributeArray.length; i++)
  {
   x = (int)getXPos() + width/2;
   // With an even count the first row's baseline is halfPt-1 lines above y; for 2 attributes and
   // fontHeight 12 they sit at y and y+12.
   y = (int)getYPos() + (i-halfPt+1)*fontHeight;
   if (m_attIcons != null && i < m_attIcons.length && m_attIcons[i] != null)
   {
    g.drawImage (m_attIcons[i], x, y-fontHeight-2, imageObserver);
    g.drawString (m_attributeArray[i], x+iconWidth+4, y-2);
   }
   else
    g.drawString (m_attributeArray[i], x, y-2);
  }
 }
}
}

 public Color getColor()
 {
  return normalColor;
 }

 public String getLabel()
 {
  return lbl;
 }

 public double getXPos()
 {
  return x;
 }

 public double getYPos()
 {
  return y;
 }

 public  boolean isVisible()
 {
  return visible;
 }

 /**
  * Draws nothing when hidden or when no image was given, so a node without an image shows neither
  * label nor attributes.
  */
 public void paintYourself (Graphics g, FontMetrics m)
 {
  if (!visible)
   return;
  //if valid image; draw it
  if (m_image != null)
   displayNodeImage (g, m);
  return;
 }

 public void setDisplayLabel (String displayLabel)
 {
  this.displayLabel = displayLabel;
 }

 /**
  * Overwrites any display label set earlier with the new label.
  */
 public void setLabel (String lbl)
 {
  this.lbl = lbl;
  //Default: The displayLabel is the same as the lbl
  this.displayLabel = lbl;
 }

 public void setVisible ( boolean visible )
 {
  this.visible = visible;
 }

 public void setXPos ( double x )
 {
  this.x = x;
 }

 public void setYPos ( double y )
 {
  this.y = y;
 }

  public void useDisplayLabel (boolean bUseDisplayLabel)
  {
    this.bUseDisplayLabel = bUseDisplayLabel;
  }
}
