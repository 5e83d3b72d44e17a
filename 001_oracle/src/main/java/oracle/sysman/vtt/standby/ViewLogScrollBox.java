package oracle.sysman.vtt.standby;

import java.awt.Adjustable;
import java.awt.Font;
import java.awt.Point;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;

import oracle.ewt.scrolling.scrollBox.ScrollBox;

/**
 * Scroll box for the log text area that listens to its own scrollbars so the stored scroll
 * position follows every adjustment.
 */
public class ViewLogScrollBox extends ScrollBox implements AdjustmentListener
{

	  public ViewLogScrollBox(ViewLogColorTextArea textObj, int HorizontalPolicy, int VerticalPolicy)
	  {
	    super(textObj, HorizontalPolicy, VerticalPolicy);
	    addHAdjustmentListener(this);
	    addVAdjustmentListener(this);
	  }
	  
	  /**
	   * Moves the view to the given point; any exception from the move is swallowed, so an
	   * out-of-range point leaves the view unchanged without an error.
	   */
	  public void adjustValue(Point p)
	  {
	    try
	    {
	      setScrollPosition(p);
	    }
	    catch (Exception ex) {}
	  }
	  
	  /*******************************************************************/
	  /*                     ADJUSTMENT LISTENER */
	  /*
	  /*  Extends the ScrollBox adjustment listener: after the inherited
	  /*  handling, the scroll position is updated from the adjustable.
	  /*
	  /*******************************************************************/
	  public void adjustmentValueChanged(AdjustmentEvent ev)
	  {
		// first call the extended method	  
	    super.adjustmentValueChanged(ev);
	    
	    // now get the current scroll position information and adjust
	    // our offset.
	    Adjustable source = ev.getAdjustable();
	    int eventType = ev.getAdjustmentType();
	    
	    if (source.getOrientation() == Adjustable.HORIZONTAL)
	    {
	      int newValue = source.getValue();
	      // Horizontal values are used as pixels with no scaling.
	      getScrollPosition().x = newValue;
	    }
	    else if (source.getOrientation() == Adjustable.VERTICAL)
	    {
	      // vertical values are in lines; convert to pixels using the font size
	      java.awt.Font font = new java.awt.Font("monospaced",java.awt.Font.PLAIN ,15);
	      int nFontHeight = font.getSize();
	      int newValue = source.getValue();
	      // Scales the line count by a fixed font size of 15, so line 4 gives a pixel offset of
	      // 60; this must match the font the text area draws with.
	      getScrollPosition().y = newValue * nFontHeight;
	    }
	  }
}
