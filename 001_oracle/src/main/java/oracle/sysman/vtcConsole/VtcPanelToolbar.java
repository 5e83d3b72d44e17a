/*
 * Lays out toolbar items in two staggered rows. layoutCanvas first resizes each visible item to
 * its preferred size. It then alternates items between a top row and a lower row, placing each
 * lower item under the top item before it. Finally it sets the toolbar's own size from the last
 * visible item. Only horizontal toolbars are supported.
 */
package oracle.sysman.vtcConsole;

import java.awt.Dimension;
import java.awt.Point;

import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.toolBar.ToolBar;
import oracle.ewt.toolBar.ToolBarItem;

/**
 * Horizontal toolbar laying its items out in two staggered rows.
 *
 */
public class VtcPanelToolbar extends ToolBar
{
    public VtcPanelToolbar()
    {
        super();
    }

    /**
     * Halves the inherited minimum width, so 200 becomes 100; height is unchanged.
     */
    public Dimension getMinimumSize()
    {
        Dimension retval = super.getMinimumSize();
        retval.width = retval.width/2;
        return retval;	    
    }

    public Dimension layoutCanvas()
    {
        getInnerSize();
        Point nullPoint = new Point(0,0);
        Point currentPos = nullPoint;
        Dimension itemSize = null;
        int rowStartX = currentPos.x;
        if( isHorizontal() )
        {
            boolean even = true;
            for( int i=0; i<getItemCount(); i++ )
			{
				ToolBarItem currentItem = getItem( i );
				if( currentItem.isVisible() )
				{
					itemSize = currentItem.getSize();
					Dimension prefSize = currentItem.getPreferredSize();
					if( itemSize.width != prefSize.width || itemSize.height != prefSize.height )
					{
						currentItem.setSize( prefSize.width, prefSize.height);
						itemSize = currentItem.getSize();
					}
					// Visible items alternate; with 40x20 items the first goes at (0,0), the
					// second at (0,18), the third at (34,0).
					if( even )
					{
						rowStartX = currentPos.x;
						currentPos.y = 0; 
						currentItem.setLocation( currentPos.x, currentPos.y );
						currentPos.x = currentPos.x+itemSize.width-6;  
					}
					else
					{
						currentPos.y = itemSize.height-2;
						currentItem.setLocation( rowStartX, currentPos.y);
					}
					even = !even;
				}
			}

        }
        else
        {
            // Vertical orientation is rejected.
            throw new IllegalArgumentException();
        }
        if( itemSize == null )    // no visible item yet: nothing to stagger
            return super.layoutCanvas();
        setBorderPainter( new FixedBorderPainter( 0,4,0,0 ) );
        // Sized from the last visible item only: 40x20 gives 100x60.
        Dimension retval = new Dimension( itemSize.width*2 + itemSize.width/2, itemSize.height*3 );
        setSize( retval );
        return retval;	

    }



}
