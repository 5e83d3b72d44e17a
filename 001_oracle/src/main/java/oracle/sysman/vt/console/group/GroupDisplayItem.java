package oracle.sysman.vt.console.group;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Point;
import java.awt.Rectangle;

import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.TextImagePainter;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.integration.DisplayDriver;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.vtce.VTCEImageCellPainter;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 *  Contains the group image and name.
 **/
class GroupDisplayItem
    implements Locatable
{
    /**
     * Shared by every instance and overwritten by each drawIcon call, so the last drawn item sets
     * the offset later read by setStringOffset and the state icon placement.
     */
    private static int          STATE_ICON_XOFFSET  =  0;
    private static int          STATE_ICON_YOFFSET  =  5;
    
    /**
     * When false the name is drawn below the icon at m_yStrOffset, not beside it at m_xStrOffset.
     */
    private boolean             m_textRight         = true;
    /**
     * Both offsets are filled by setStringOffset during drawIcon; until the first draw they stay
     * 0, so getIconSize, getSize and isMouseOverMe see no room for the icon.
     */
    private int                 m_xStrOffset;
    private int                 m_yStrOffset;


    /**
     * Target identifier.
     **/
    private String              m_targetID          = null;
    
    /**
     * Target type, used to look up the icon of the target.
     **/
    private String              m_targetType        = null;
  
    /**
     * Contains the display name for the object.
     * If this field is null, then the target ID is used as the name.
     **/
    private String              m_displayName       = null;

    /**
     * Name of the DisplayDriver class for m_display. It is kept so that
     * the m_display instance can be created again when it is missing.
     */
    private String              m_displayClassName  = null;
    
    
    /**
     * TRUE attempts to use the big icon that the DisplayDriver can return.
     * FALSE attempts to use the small icon that the DisplayDriver can return.
     **/
    private boolean             m_isBigIcon         = true;
   
   /**
    * true if the icon is highlighted because it is selected.
    **/
    private boolean             m_isHighlighted     = false;

   /**
    * true if the icon should be highlighted because of a drag of the mouse into its
    * bounding area.
    **/
    private boolean             m_isDragHighlighted = false;
    
    /**
     * Set by setLocation when the position really changes, and cleared only through setModified.
     */
    private boolean             m_isModified        = false;
    
    private Point               m_position          = null;
    
    /**
     * Turned into a string and used as the image key for the state icon, so 1 selects the image
     * named "1".
     */
    private int                 m_state             = 1;
    private ImageLoader         m_imgLoader         = null;
   
    private DisplayDriver 		m_display 			= null;
 
    /**
     *  Caches store the ImageBundles for this class.
     */
    private ImageBundle         m_vtaImgBundle      = null;
    private ImageBundle         m_vtcImgBundle      = null;
 
    

    /**
     *  Creates an Icon to display a Group member.
     **/
    public GroupDisplayItem(String targetID, String targetType,                             
                            Point position)
    {
        m_targetID      = targetID;        
        m_targetType 	= targetType;
        m_position      = position;
    }


    /**
     * Draws a dotted line like this: "- - - - - ".
     * 
     * @param g         The graphics context to draw with.
     * @param xorig     The starting x location.
     * @param yorig     The starting y location.
     * @param width     The length of the line to draw.
     */
    private void _drawFocusLine(Graphics g, int xorig, int yorig, int width)
    {
        int x   = xorig;
        // Length rounded down to a multiple of 3; for width 10 the loop covers 9 pixels as three
        // 2-pixel dashes with 1-pixel gaps.
        int max = x + (width / 3) * 3;

        for (x = xorig; x < max; x+=3)
        {
            g.drawLine(x, yorig, x + 1, yorig);
        }

        // Leftover pixels after the full dashes, 0 to 2; for width 10 this is 1, so a final
        // 1-pixel dash is drawn at x.
        max = width - (width / 3) * 3;
        if (max > 0)
        {
            if (max > 2)
            {
                // The remainder of width mod 3 is never above 2, so this clamp never changes it
                // for a non-negative width; a negative width leaves max negative and skips the
                // tail.
                max = 2;
            }
            g.drawLine(x, yorig, x + max - 1, yorig);
        }
    }
    
    
    /**
     * Draw the drag icon at the origin, not highlighted.
     * 
     * @param g      The graphics context to draw the icon in.
     */
    void drawDragIcon(Graphics g)
    {
        drawIcon(g, new Point(0,0), false,false);
    }
  
    

    /**
     * Draws a Group Display Item Icon with its name and state icon.
     * 
     * @param	g			The graphics context to use to draw the icon.
     * @param	drawPos		The position to use to draw the icon.
     * @param	hilite		If true the icon will be drawn highlighted.
     * @param	doFocusRect	If true a focus line is drawn around the highlighted icon.
     */
    void drawIcon(Graphics g, Point drawPos, boolean hilite, boolean doFocusRect)
    {     
    	Image big   = getDisplayIcon(m_isBigIcon);
        Image state = getStateIcon();
        String displayName = getDisplayName();
        // The state icon sits at the right edge of the main icon, pulled 5 pixels in for the big
        // icon; for a 32-wide big icon that is x offset 27. This must run before setStringOffset,
        // which reads it.
        STATE_ICON_XOFFSET = big.getWidth(null)-(m_isBigIcon ? 5:0);

        STATE_ICON_YOFFSET = 0;
        
        // Reserve room for the string to draw and draw it.
        if (displayName != null)
        {
            // Recomputed on every draw because the icon size can change with m_isBigIcon or the
            // driver.
            setStringOffset(big, state);
            FontMetrics fm      = g.getFontMetrics();
            int fontHeight      = fm.getAscent();
            int strWidth        = fm.stringWidth(displayName);
            int fh              = fm.getHeight();
            Color saveColor     = g.getColor();
            Color old2          = g.getColor();
            Color c             = g.getColor();
            
            if (hilite)
            {
                // [hilite]
                // Selection; draw hilited (in the text version). 
                LWComponent tempComp    = new LWLabel();
                // A throwaway label only provides the look-and-feel "textHighlight" color.
                Color       hiliteColor = tempComp.getUIDefaults().getColor("textHighlight");
                
                c = Color.white;
                g.setColor(hiliteColor);
                // The first rounded rectangle covers the name area from the state icon's x onward;
                // the second covers the icon with a 2-pixel margin.
                g.fillRoundRect(drawPos.x+STATE_ICON_XOFFSET-2, drawPos.y-1, 
                                m_xStrOffset + strWidth+-STATE_ICON_XOFFSET+5, 
                                fh+5, fh/4, fh/4);

                g.fillRoundRect(drawPos.x-2,drawPos.y-1, 
                                big.getWidth(null)+4, big.getHeight(null)+4,
                                big.getHeight(null)/8, big.getHeight(null)/8);
                if (doFocusRect)
                {
                    g.setColor(c);
                    // Three dotted segments: along the top of the whole item, along the bottom of
                    // the name to the right of the icon, and along the bottom of the icon.
                    _drawFocusLine(g,drawPos.x,drawPos.y,m_xStrOffset + strWidth+2);
                    _drawFocusLine(g,
                                   drawPos.x+big.getWidth(null)+2, drawPos.y+fh+2,
                                   m_xStrOffset + strWidth-big.getWidth(null));
                    _drawFocusLine(g,drawPos.x,drawPos.y+big.getHeight(null)+1,
                                   big.getWidth(null)+2);
                }
            }
            else
            {
                // No selection.
                g.setColor(Color.lightGray);
                g.fill3DRect(drawPos.x+m_xStrOffset-1, drawPos.y,strWidth+4,fh,true);
            }
            
            // c is white when highlighted, otherwise the color the caller had set.
            g.setColor(c);
            
            if (m_textRight)
            {
                g.drawString(displayName,drawPos.x+m_xStrOffset+1, drawPos.y+fontHeight);
            }
            else
            {
               g.drawString(displayName,drawPos.x,drawPos.y+m_yStrOffset+fontHeight);
            }
            
            // Restores the caller's color so later drawing is unaffected.
            g.setColor(saveColor);
        }

        // Draw the icon and the state icon.
        g.drawImage(big,drawPos.x,drawPos.y,null);
        if (state != null)
        {
            g.drawImage(state,drawPos.x+STATE_ICON_XOFFSET, 
                        drawPos.y+STATE_ICON_YOFFSET,null);
        }
        
    }  // End of drawIcon()

    
    /**
     * Draw the icon at its position, highlighted if it is highlighted.
     * The focus line is drawn only if requested and the icon is
     * highlighted but not by a drag.
     * 
     * @param  g            The graphics context to draw the icon in.
     * @param  doFocusRect  If true a focus line may be drawn.
     */
    void drawIcon(Graphics g, boolean doFocusRect)
    {
        doFocusRect = doFocusRect && !isDragHighlighted()
                                  && isHighlighted();
        drawIcon(g,m_position,isHighlighted(),doFocusRect);
    }
    

    
    /**
     *  Returns a Display Icon that depends on the big parameter.
     *
     *  If big is true, the big icon of the display driver is used,
     *  otherwise the small icon. If no icon is found a default image
     *  is returned.
     **/ 
    public Image getDisplayIcon(boolean big)
    {	
    	
    	// create the display driver instance if it is missing
    	if(m_display == null) {
    		// With no class name nothing is created, and each call writes the trace below again.
    		if (m_displayClassName != null) {
    			try
    			{
    				// A failed load leaves m_display null, so the next call tries again.
    				m_display = (DisplayDriver)Class.forName(m_displayClassName).newInstance();
    				
    				// use the default client runtime
    				(m_display).setClientRuntime(ClientRuntime.getDefault());
    			}
    			catch(ClassNotFoundException cnfex)
    			{
    			}
    			catch(InstantiationException iex)
    			{
    				
    			}
    			catch(IllegalAccessException iaex)
    			{
    				
    			}

    		}
    	}
    	
    	Image 	icon 				= null;

    	if(m_display == null)
    	{
    		// no display driver available, so write a trace and continue
    		VxxtTRACE.out(new StringBuffer("GroupDisplayItem: Failed to instantiate DisplayDriver class ").append(m_displayClassName).toString());
    	}
    	else 
    	{
	    	if (big)
	        {
	    		// The third argument selects the icon size: 1 for big, 0 for small.
	    		icon = m_display.getIcon(m_targetType, null,  1);
	        }
	        else
	        {    
	        	icon = m_display.getIcon(m_targetType, null,  0);
	        }
    	}
      
        // Fallback image so callers such as drawIcon, which reads the width with no null check,
        // get an image even without a driver.
        if(icon == null)
            icon = getVtaImage("2264");
        
        return icon;
    }  // End of getDisplayIcon()
    

   
    /**
     *  Accessor for display name.
     *
     *  If display name is not defined, then the target ID is returned.
     **/
    public String getDisplayName()
    {
        if (m_displayName == null)
        {
            return m_targetID;
        }
        else
        {
            return m_displayName;
        }
    }  // End of getDisplayName()
        

    /**
     *
     * Returns the size reserved for the icon, which is the offset of the name string.
     *
     **/

    public Point getIconSize()
    {
    	return new Point(m_xStrOffset, m_yStrOffset);
    }
    
    /**
     *  Returns the current location of the group display item.
     **/
    public Point getLocation()
    {
        return m_position;
    }  // End of getLocation()

    /**
     *
     * Returns the size of the icon together with its name.
     *
     **/

    public Dimension getSize(Graphics g)
    {
    	FontMetrics fm      = g.getFontMetrics();
    	int strWidth = fm.stringWidth(getDisplayName());
    	int fh              = fm.getHeight();
    	// Height is the reserved icon height only; the name height is not added.
    	return new Dimension(getIconSize().x+strWidth, getIconSize().y);

    }
    
    /**
     *
     * @return State associated with the display item
     */
    public int getState()
    {
    	return m_state;
    }
    
    /**
     *  Accessor for state icon, the state is represented
     *  by a number 1,2,3 ...
     **/ 
    public Image getStateIcon()
    {
    	// The state icon comes from the shared cell painter keyed by the state number as text.
    	return ((TextImagePainter)VTCEImageCellPainter.getVTCEImageCellPainter(false, m_imgLoader)).getImage(String.valueOf(m_state));
    }
    
  
    /**
     *  Accessor for target ID
     */
    public String getTargetID()
    {
            return m_targetID;
    }

    /**
     *  Accessor for targetType
     */
    public String getTargetType()
    {
            return m_targetType;
    }


   
    /**
     * Returns a VTA image based on its message string id.
     * 
     * @param msgID     The message string id of the image to return.
     * 
     * @return The image denoted by msgID.
     */
    private Image getVtaImage(String msgID)
    {
        if (m_vtaImgBundle == null)
        {
            // Bundle looked up once and cached; the image loader must be set before the first
            // lookup.
            m_vtaImgBundle = ImageBundle.getImageBundle(m_imgLoader,"Vta");
        }
        
        return m_vtaImgBundle.getImage(msgID);        
    }  // End of getVtaImage()
    
    
    /**
     * Returns a VTC image based on its message string id. 
     * 
     * @param msgID     The message string id of the image to return.
     * 
     * @return The image denoted by msgID.
     */
    private Image getVtcImage(String msgID)
    {
        if (m_vtcImgBundle == null)
        {
            m_vtcImgBundle = ImageBundle.getImageBundle(m_imgLoader,"Vtc");
        }
        
        return m_vtcImgBundle.getImage(msgID);          
    }  // End of getVtcImage()
    
 
    /**
     * Accessor.
     * Returns true if the icon should be highlighted due to a drag 
     */
    public boolean isDragHighlighted()
    {
        return m_isDragHighlighted;
    }


    public boolean isHighlighted()
    {
        // A drag highlight counts as highlighted even when the item is not selected.
        return (m_isHighlighted || m_isDragHighlighted);
    }  // End of isHighlighted()
    

    /**
     *  Accessor to determine if the group display item has been modified.
     *  The modification refers to repositioning.
     **/    
    public boolean isModified()
    {
        return m_isModified;
    }  // End of isModified()
 
    
    /**
    * Tests if mouse is on top of this icon
    *
    */
    public boolean isMouseOverMe(Graphics g, Point mousePosition)
    {
    	// Check the area of the icon image first
    	int height = 0, width = 0;
	    Image big = getDisplayIcon(m_isBigIcon);	
	    if (big != null)
	    {
	    	height = big.getHeight(null);
	    	width = big.getWidth(null);
	    }
	    
	    // Tests the icon first; with no image the rectangle is empty and only the name area can
	    // match.
	    Rectangle rect = new Rectangle(m_position.x, m_position.y, width, height);
	    
	    if(rect.contains(mousePosition))
	    {
	    	return true;
	    }

	    // Check if its the text string part of it
	    FontMetrics fm      = g.getFontMetrics();
    	int strWidth 		= fm.stringWidth(getDisplayName());
    	int fh              = fm.getHeight();
    	
    	// Reuses the icon's origin, so the name area is tested from the item's left edge, 5 pixels
    	// past the name, and one font height down.
    	rect.width = m_xStrOffset + 5 + strWidth;
    
    	rect.height = fh;
    	
    	return rect.contains(mousePosition);

    } //endof isMouseOverMe
    

    /**
     *  Accessor for setting large or small big icon
     **/ 
    public void setBigIcon(boolean big)
    {
        m_isBigIcon = big;
    }
    
    /**
     * Sets the name of the DisplayDriver class used to get the icon.
     * 
     * @param displayClassNameToBeSet
     */
    public void setDisplayClassName(String displayClassNameToBeSet) 
    {
		this.m_displayClassName = displayClassNameToBeSet;
	}    
  
    /**
     *  Sets the display name. If it is null, the target ID is used
     *  as the display name.
     **/
    public void setDisplayName(String displayName)
    {
        m_displayName = displayName;
    }  // End of setDisplayName()

    
     /**
      * Highlites or un-highlights the drag-highlited icon.  If hilite is true,
      * then the drag highlite is set.  If false, then it is cleared.
      * 
      * @param hilite       Indicates if the drag highlite should be 
      *                     - true = set
      *                     - false = clear.
      */
     public void setDragHighlite(boolean hilite)
     {
     	m_isDragHighlighted = hilite;
     }
     
 
     /**
      * Highlites or un-highlights the icon.  If hilite is true,
      * then the highlite is set.  If false, then it is cleared.
      * The drag highlite is always cleared.
      * 
      * @param hilite       Indicates if the highlite should be 
      *                     - true = set
      *                     - false = clear.
      */
      public void setHighlite(boolean hilite)
      {
         m_isHighlighted = hilite;
         // Setting or clearing the selection highlight always ends any drag highlight.
         setDragHighlite(false);
      }

     
     
     /**
     *  Accessor to set the ImageLoader for this icon.
     **/
    public void setImageLoader(ImageLoader imgLoader)
    {
        m_imgLoader = imgLoader;
    }  // End of setImageLoader()
    


    /**
     *  Accessor for position of Group Display Item on enclosing container.
     *
     *  Modified flag is set only if location is changed from original value.
     **/
    public void setLocation(Point pt)
    {
        // m_position must not be null here; an equal point leaves the modified flag unchanged.
        if (!m_position.equals(pt))
        {
            m_position  = pt;
            m_isModified = true;
        }
    } // End of setLocation()


    /**
    * Method to reset/set the modified flag
    */
    public void setModified(boolean modified)
    {
    	m_isModified = modified;
    }

    


    /**
     *
     * @param state set the state of display item
     */
    public void setState(int state)
    {
    	m_state = state;
    }
    
    /**
     *  <p>
     *  Determines the offset to use to draw the string used to label a group
     *  member.</p>
     *
     *  <p>
     *  The offset is set so that the string does not overlap the icon
     *  and its state icon.</p>
     **/
    private void setStringOffset(Image big, Image state)
    {
    	// The reserved area is the larger of the icon and the state icon placed at its offset; for
    	// a 32x32 icon and a 16x16 state icon at x 27, the width is max(32, 43) = 43 and the name
    	// starts at 45.
    	int maxXCoord, maxYCoord;
        // Provide room to draw the state icon in case
        // it is greater than the width or height of the picture.
        maxXCoord = Math.max((big == null ? 0 : big.getWidth(null)),
                                  (state == null ? 0 :
                                   state.getWidth(null))+STATE_ICON_XOFFSET);
        
        maxYCoord = Math.max((big == null ? 0 : big.getHeight(null)),
                                  (state == null ? 0:
                                   state.getHeight(null))+STATE_ICON_YOFFSET);
        m_xStrOffset    = maxXCoord + 2;
        m_yStrOffset    = maxYCoord;
    }
    
    
    public String toString()
    {
        // String.valueOf avoids a failure when the target ID is null.
        StringBuffer    sb  = new StringBuffer(String.valueOf(m_targetID));
        
        sb.append(" : ");
        sb.append(m_targetType);
        sb.append(" : ");
        sb.append(m_position);
        sb.append(" : Modified = ");
        sb.append(m_isModified);
        
        return sb.toString();
    }
}
