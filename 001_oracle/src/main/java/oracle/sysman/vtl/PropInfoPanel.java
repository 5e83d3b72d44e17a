/*
 * Draws a one-row legend on a light gray background. Icons for admin requests and deferred
 * transactions sit above their labels, followed by a red and a blue filled arrowhead above the
 * "Async Link" and "Sync Link" labels. paint and update both render into an offscreen image, which
 * is rebuilt when the panel size changes and then copied to the screen. drawArrow records the
 * arrowhead's size in arrowLen and arrowHeight, which update needs for spacing, so the constructor
 * calls it once without a Graphics before any painting.
 */
package oracle.sysman.vtl;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Point;
import java.awt.image.ImageObserver;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.LWComponent;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;

public class PropInfoPanel extends EwtContainer 
{  
    private Dimension offscreensize;
    private Graphics offgraphics;
    private Image offscreen;
    /**
     * Rewritten by every drawArrow call and read by update for horizontal spacing and vertical
     * placement.
     */
    private int arrowLen, arrowHeight;

    private int nodeWidth = 40;

    private ImageLoader m_imageLoader;

    private int m_adminReqWidth,m_tranWidth;
    private int m_adminReqHeight,m_tranHeight;

    private Image adminReqImage = null;
    private Image transactionImage = null;

    /**
     * Static, so each new panel's loadImages replaces the bundle that all instances share.
     */
    private static ImageBundle m_imgBundle;
    private static MessageBundle msgBundle = new  MessageBundle("Vtol");
    private ImageObserver m_imgObserver;
    
    public PropInfoPanel(ImageLoader imageLoader, ImageObserver imgObserver)
    {
        m_imgObserver = imgObserver ;
        m_imageLoader = imageLoader;
        setBackground(Color.lightGray);
	loadImages();
        // Sizing pass only: with a null Graphics nothing is drawn, and the call leaves arrowLen at
        // 5 and arrowHeight at 9 (traced below).
        drawArrow(null, 100, 100, 0, 100, Color.red, true);
    }
    
    /**
     * Draw an arrowhead on graphics object g with its tip at (x1,y1), oriented
     * by the direction towards (x2,y2), in color arrow_col. When g is null
     * nothing is drawn. The size of the arrowhead is stored in arrowLen and
     * arrowHeight; the x coordinate of one of its side points is returned.
     */
    private int drawArrow(Graphics g, int x1, int y1, int x2,
                          int y2, Color arrow_col, boolean fill_arrow) 
    {

        double dx = Math.abs(x1 - x2);
        double dy = Math.abs(y1 - y2);
        double arrow_len, arrow_width;
        arrow_len = 5.0 ;
        arrow_width  = 20.0 ;

        Point arrowpt = new Point(0, 0);
        // Both branches assign x1, and likewise y1 below, so the tip is always (x1,y1).
        if(x1 < x2) 
          arrowpt.x = x1 ;
        else 
          arrowpt.x = x1;

        if(y1 < y2)
          arrowpt.y = y1 ;
        else 
          arrowpt.y = y1;

        // theta is the direction from the tip toward (x2,y2), measured from straight up. For the
        // constructor's call from (100,100) toward (0,100) it is atan2(-100,0) = -π/2.
        double theta = Math.atan2((double)(x2-x1),y1-y2);

        /* angle between the two sides of the arrowhead */
        double arcamount = Math.PI/4;

        /* phi1 and phi2 are the angles from the tip of the arrow of
         * the two lines that make up the arrow
         */
	double base = theta-Math.PI;
        // base points back along the shaft, away from (x2,y2), and the two sides lie π/8 on either
        // side of it. In the example phi1 = -13π/8 and phi2 = -11π/8.
        double phi1 = base - arcamount/2 ;
	double phi2 = base + arcamount/2 ;
        int arrowSide = 25;
	// arrowSide*3/4 uses integer arithmetic, 75/4 = 18, so the notch point lies 18 pixels behind
	// the tip. In the example xrel1 = 18 and yrel1 = 0, which puts the notch at (118,100).
	int xrel1 = (int) (-Math.sin(theta)*(arrowSide*3/4));
        int yrel1 = (int) (Math.cos(theta)*(arrowSide*3/4));
        

        int xp1, xp2, xp3, xp4, yp1, yp2, yp3, yp4;
        
            xp1 = arrowpt.x + xrel1;
            yp1 = arrowpt.y + yrel1;
        
	/* find position of left and right arrowhead points */
        xp2 = arrowpt.x - (int) (-Math.sin(phi1)*arrowSide);
        // Each cast truncates toward zero. In the example 25·sin(3π/8) ≈ 23.1 and 25·cos(3π/8) ≈
        // 9.6, so the side points come out at (123,91) and (123,109).
        yp2 = arrowpt.y - (int) (Math.cos(phi1)*arrowSide);
        xp3 = arrowpt.x - (int) (-Math.sin(phi2)*arrowSide);
        yp3 = arrowpt.y - (int) (Math.cos(phi2)*arrowSide);
        xp4 = arrowpt.x;
        yp4 = arrowpt.y;

        // The points run tip, lower side, notch, upper side, so the outline forms a dart with its
        // notch between the two sides.
        int[] xpoints = new int[4];
        int[] ypoints = new int[4];
        xpoints[0] = xp4;
        xpoints[1] = xp3;
        xpoints[2] = xp1;
        xpoints[3] = xp2;
        ypoints[0] = yp4;
        ypoints[1] = yp3;
        ypoints[2] = yp1;
        ypoints[3] = yp2;
        if(g != null) 
        {
          /* paint the arrow */
          g.setColor(arrow_col);
          g.drawPolygon(xpoints, ypoints, 4);
          if(fill_arrow) 
            g.fillPolygon(xpoints, ypoints, 4);
    	
          /* restore the color to black */
          g.setColor(Color.black);
        }
	// In the example arrowLen = 123 - 118 = 5 and arrowHeight = 100 - 91 = 9. Both depend only on
	// direction, so any call with x1 > x2 and equal y values gives the same two numbers.
	arrowLen = xp2 - xp1 ;
	arrowHeight = yp1 - yp2 ;
        return xp2;
    }

    private void loadImages()
    {
		m_imgBundle = new ImageBundle(m_imageLoader,"Vtl");
        	if (m_imgBundle == null) 
			return;
		adminReqImage = m_imgBundle.getImage("1023");
		transactionImage = m_imgBundle.getImage("1015");
		// AWT's getWidth and getHeight return -1 while an image's size is not yet known. These
		// fields are set only here, so such a value stays until a new panel is made.
		m_adminReqWidth = adminReqImage.getWidth(this);
		m_tranWidth = transactionImage.getWidth(this);
		m_adminReqHeight = adminReqImage.getHeight(this);
		m_tranHeight = transactionImage.getHeight(this);
    }


    public synchronized void paint(Graphics g)
    {
	// Sending paint through update means both calls draw through the same offscreen buffer.
	update(g) ;
    }

    public synchronized void update(Graphics g)
    { 

         Dimension size = getSize();
         // The || stops at offscreen == null, so offscreensize is read only after a buffer exists.
         // A resize rebuilds the buffer and sets its font again.
         if((offscreen == null) ||
           (size.width != offscreensize.width) ||
           (size.height != offscreensize.height)) 
         {
           offscreen = createImage(size.width, size.height);
           offscreensize = size;
           offgraphics = offscreen.getGraphics();
           offgraphics.setFont(getFont());
         }
        
         offgraphics.setColor(getBackground());
         // The whole buffer is refilled each time because it still holds the previous frame.
         offgraphics.fillRect(0, 0, size.width, size.height);
           offgraphics.setColor(Color.black);

         // Drawing boundary line
         offgraphics.drawLine(0, 0, size.width, 0);
   
    	 FontMetrics fm = offgraphics.getFontMetrics();
 
         String asyncLinkStr = "Async Link";
         String syncLinkStr = "Sync Link";
         String numAdminReqsStr = "# Admin Requests";
         String numTransactionsStr = "# Deferred Transactions";
 

         int asyncStrWidth = fm.stringWidth(asyncLinkStr);
         int syncStrWidth= fm.stringWidth(syncLinkStr);
         int numAdminReqsStrWidth = fm.stringWidth(numAdminReqsStr);
         int numTransactionsStrWidth = fm.stringWidth(numTransactionsStr);
   
         // Combined width of all the labels
         int strLen = fm.stringWidth(asyncLinkStr) + fm.stringWidth(syncLinkStr) +
                       fm.stringWidth(numAdminReqsStr) + fm.stringWidth(numTransactionsStr);
 
        // This is the width left after the four labels, both icons and three arrow lengths, and a
        // quarter of it goes to each of the four gaps. For example, width 600, labels 300 wide,
        // icons 16 wide each and arrowLen 5 give 600 - 15 - 300 - 32 = 253, so the margin is 63.
        int  spaceForMargins = size.width - 3*arrowLen - strLen - m_adminReqWidth - m_tranWidth;

        int marginSize = 0 ;
        if (spaceForMargins > 0) 
        {
           marginSize = spaceForMargins / 4;
        }
 
       int labelOffsetY =5;
       int centerImageY = labelOffsetY ;
       int strHeight = fm.getHeight();
 
       // The label baseline sits below a 5-pixel top offset, the admin icon's height, 2 pixels,
       // then one text line height.
       int offsetY = labelOffsetY + m_adminReqHeight + 2 + strHeight;
       int margin =  5  ;

       // When the spare width is zero or negative, or under 4 pixels so the quarter rounds to 0,
       // the gap stays at 5 pixels.
       if(marginSize > 0) 
       {
          margin = marginSize;
       }

       offgraphics.setColor(Color.black);

       offgraphics.drawString(numAdminReqsStr,margin,offsetY);
		// center images and strings
       offgraphics.drawImage(adminReqImage, margin+ numAdminReqsStrWidth/2 ,centerImageY,m_imgObserver);
       offgraphics.drawImage(transactionImage,2*margin +  numAdminReqsStrWidth+numTransactionsStrWidth/2 ,centerImageY,m_imgObserver);
       offgraphics.drawString(numTransactionsStr, 2*margin + numAdminReqsStrWidth, offsetY);
       
       // The tip sits arrowHeight below the 5-pixel top, so with arrowHeight 9 the upper side
       // point lands at y 5, level with the icon tops. An x2 of 0 makes every arrow point left.
       drawArrow(offgraphics, 3*margin +  numAdminReqsStrWidth+ numTransactionsStrWidth + arrowLen + asyncStrWidth/2, labelOffsetY + arrowHeight,
     		  0, labelOffsetY + arrowHeight, Color.red, true);
       offgraphics.drawString(asyncLinkStr, 3*margin + numAdminReqsStrWidth+ numTransactionsStrWidth +arrowLen, offsetY) ;
       
       drawArrow(offgraphics, 4*margin +  numAdminReqsStrWidth+ numTransactionsStrWidth +2*arrowLen + 
		 asyncStrWidth + syncStrWidth/2, labelOffsetY + arrowHeight, 
		 0, labelOffsetY+arrowHeight, Color.blue, true);
       offgraphics.drawString(syncLinkStr , 4*margin + asyncStrWidth + numAdminReqsStrWidth + numTransactionsStrWidth + arrowLen, offsetY);
       
       
       
       // The finished buffer is copied at the origin, covering the whole panel in one call.
       g.drawImage(offscreen, 0, 0, null);
    }
}
