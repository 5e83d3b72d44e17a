/*
 * Border painter for a group box: a thin frame with bracketed corners, a label painter set into
 * one side and an optional corner painter at the end of that side. _side picks the label side,
 * whose inset grows to fit the label. paintBorder draws label and corner first, then the frame in
 * black when selected or the unselected color, breaking the label-side edge around the label and
 * running it through the label's middle.
 */
package oracle.sysman.vtm.chart;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;

import oracle.ewt.painter.AbstractBorderPainter;
import oracle.ewt.painter.NullPainter;
import oracle.ewt.painter.PaintContext;
import oracle.ewt.painter.Painter;
import oracle.ewt.util.ImmInsets;

class VtmGroupBoxPainter extends AbstractBorderPainter
{
 /**
  * Frame colors only; the label is drawn in the look's control text color.
  */
 Color  SelectedColor   = null;
 Color  UnselectedColor = null;
 boolean m_selected;

  public static final int TOP_SIDE    = 0;
  public static final int LEFT_SIDE   = 1;
  public static final int BOTTOM_SIDE = 2;
  public static final int RIGHT_SIDE  = 3;

  /**
   * _LABEL_INSET keeps label and corner off the ends of their side, _BORDER_INSET is the minimum
   * inset and where label-side lines start, _CORNER_INSET is the size of each corner bracket.
   */
  private static final int _LABEL_INSET  = 3;
  private static final int _BORDER_INSET = 2;
  public static final int _CORNER_INSET = 2;

  private Painter _labelPainter;
  /**
   * Places the label along its side, from 0 at the start to 1 at the end; the S_ alignment
   * constants are the usual values.
   */
  private float   _alignment;
  private int     _side;
  private Painter _cornerPainter;
  
  public static final float S_LEFT_ALIGN  = 0.0f;
  public static final float S_RIGHT_ALIGN = 1.0f;
  public static final float S_CENTER_ALIGN = 0.5f;

  public VtmGroupBoxPainter(boolean is_selected, Painter basePainter, Painter labelPainter,
                             Painter cornerPainter,
                             float i_alignment, int i_side, boolean grayUnselected)
  {
    super(basePainter);

    // A null label becomes the null painter, so later code uses _labelPainter without checks;
    // _cornerPainter may stay null and is tested where used.
    if (labelPainter == null)
    {
      labelPainter = NullPainter.getPainter();
    }

    m_selected = is_selected;

    _labelPainter  = labelPainter;
    _cornerPainter = cornerPainter;
    _alignment     = i_alignment;
    _side          = i_side;
   
    SelectedColor = Color.black;
    // Unselected frames are gray when grayUnselected is set, otherwise they take the chart
    // background color.
    UnselectedColor = (grayUnselected) ? new Color(156, 154, 156) : oracle.sysman.vtd.guiUtil.VtdUtil.CHART_BACKGROUND_COLOR;
  }

  //*************************************************************************
  // Private methods
  //*************************************************************************

  private Rectangle _getCornerCompBounds(PaintContext i_paintContext,
                                       int i_x,
                                       int i_y,
                                       int i_width,
                                       int i_height)
  {
    Rectangle bounds = new Rectangle();

    // Called only when _cornerPainter is non-null. On the top or bottom side adjust stays 0, so
    // the corner sits flush with that edge at its preferred height.
    Dimension corner_size = _cornerPainter.getPreferredSize(i_paintContext);
    int       cw          = corner_size.width;
    int       ch          = corner_size.height;
    int adjust = 0;  // amount to subtract when making room for border
    
    switch (_side)
    {
      case TOP_SIDE:
      case BOTTOM_SIDE:
        bounds.y = (_side == TOP_SIDE) ? adjust
                   : i_height - ((adjust==0) ? ch : adjust);

        // Example: width 100 and corner width 16 leave 94, so x is 94 - 3 - 16 = 75 before adding
        // i_x. A corner wider than the space is cut to it and placed at the left inset.
        i_width -= (_LABEL_INSET * 2);

        if (i_width < cw) // no room for when painting
        {
          cw = i_width;
          bounds.x = _LABEL_INSET;  // leave left inset
        }
        else
        {
          bounds.x = (i_width - _LABEL_INSET - cw);  // leave right inset
        }
        break;
        
      case LEFT_SIDE:
      case RIGHT_SIDE:
      default:
        // A corner narrower than the border inset is moved one pixel out from the edge.
        if (cw < _BORDER_INSET)
          adjust = 1;
        
        bounds.x = (_side == LEFT_SIDE) ? adjust 
                   : i_width - ((adjust == 0) ? cw : adjust);  // adjust out from border

        i_height -= (_LABEL_INSET * 2);

        if (i_height < ch) // no room for when painting
        {
          ch = i_height;
          bounds.y = _LABEL_INSET;  // leave top inset
        }
        else
        {
          bounds.y = _LABEL_INSET + (int) ((i_height - ch) * _alignment);
        }
    }

    bounds.x      += i_x;
    bounds.y      += i_y;
    bounds.width   = cw;
    bounds.height  = ch;

    return bounds;
  }
  
  private Rectangle _getLabelBounds(PaintContext i_paintContext,
                                       int i_x,
                                       int i_y,
                                       int i_width,
                                       int i_height)
  {
    Rectangle bounds = new Rectangle();

    Dimension label_size = _labelPainter.getPreferredSize(i_paintContext);
    
    // The corner's width comes off the space first, so the label is laid out beside it; with no
    // corner the full width is used.
    if ( _cornerPainter!=null )
      i_width -= _cornerPainter.getPreferredSize(i_paintContext).width;
    
    int       lw         = label_size.width;
    int       lh         = label_size.height;
    int       adjust     = 0;  // amount to subtract when making room for border

    switch (_side)
    {
      case TOP_SIDE:
      case BOTTOM_SIDE:
        // A label thinner than the border inset sits one pixel in from the edge instead of flush.
        if (lh < _BORDER_INSET)
          adjust = 1;
        
        bounds.y = (_side == TOP_SIDE) ? adjust
                   : i_height - ((adjust==0) ? lh : adjust);

        i_width -= (_LABEL_INSET * 2);

        if (i_width < lw) // no room for when painting
        {
          lw = i_width;
          bounds.x = _LABEL_INSET;  // leave left inset
        }
        else
        {
          // Example: width 200, no corner, label width 50 and alignment 0.5 give 194 of space and
          // x = 3 + 72 = 75. A label wider than the space is cut to fit and placed at the left
          // inset.
          bounds.x = _LABEL_INSET 
                     + (int) ((i_width - lw) * _alignment);
        }
        break;
        
      case LEFT_SIDE:
      case RIGHT_SIDE:
      default:
        if (lw < _BORDER_INSET)
          adjust = 1;
        
        bounds.x = (_side == LEFT_SIDE) ? adjust 
                   : i_width - ((adjust == 0) ? lw : adjust);  // adjust out from border

        i_height -= (_LABEL_INSET * 2);

        if (i_height < lh) // no room for when painting
        {
          lh = i_height;
          bounds.y = _LABEL_INSET;  // leave top inset
        }
        else
        {
          bounds.y = _LABEL_INSET 
                     + (int) ((i_height - lh) * _alignment);
        }
    }

    bounds.x      += i_x;
    bounds.y      += i_y;
    bounds.width   = lw;
    bounds.height  = lh;

    return bounds;
  }

  //*************************************************************************
  // Implementations of methods in abstract superclass AbstractBorderPainter
  //*************************************************************************

  protected Painter getBorderPainterAt(PaintContext i_paintContext,
                                       int i_width,
                                       int i_height,
                                       int i_x,
                                       int i_y,
                                       Painter i_defaultPainter)
  {
    // Hit test on the label only: the label painter decides whether the point hits it, and when
    // the caller's default is this painter any hit is reported as this painter rather than a part
    // of the label.
    Rectangle  bounds = _getLabelBounds(i_paintContext, i_x, i_y,
                                        i_width, i_height);
    Painter ret = _labelPainter.getPainterAt(i_paintContext,
                                                   bounds.width, bounds.height,
                                                   (i_x - bounds.x),
                                                   (i_y - bounds.y),
                                                   i_defaultPainter);
    if ((i_defaultPainter == this) && (ret != null))
    {
      ret = this;
    }
    
    return ret;
  }

  /**
   * Invalidation and repaint follow whatever the label painter reports.
   */
  public int getInvalidateFlags(PaintContext i_paintContext)
  {
    return _labelPainter.getInvalidateFlags(i_paintContext);
  }

  protected ImmInsets getOwnInsets(PaintContext i_paintContext)
  {
    // Every side gets at least the border inset; the label side grows to the label's height on top
    // or bottom, or its width on left or right. A 14-pixel label on top gives insets 14, 2, 2, 2.
    int top    = _BORDER_INSET;
    int left   = _BORDER_INSET;
    int bottom = _BORDER_INSET;
    int right  = _BORDER_INSET;
    
    Dimension label_size = _labelPainter.getPreferredSize(i_paintContext);

    switch (_side)
    {
      case TOP_SIDE:
        top = Math.max(top, label_size.height);
        break;
      case BOTTOM_SIDE:
        bottom = Math.max(bottom, label_size.height);
        break;
      case LEFT_SIDE:
        left = Math.max(left, label_size.width);
        break;
      case RIGHT_SIDE:
        right = Math.max(right, label_size.width);
    }
    
    return new ImmInsets(top, left, bottom, right);
  }

  public int getRepaintFlags(PaintContext i_paintContext)
  {
    return _labelPainter.getRepaintFlags(i_paintContext);
  }

  /**
   * The border draws lines only and leaves the rest of its area unpainted.
   */
  public boolean isBorderTransparent(PaintContext i_paintContext)
  {
    return true;
  }

  public void paintBorder(PaintContext i_paintContext, 
                          Graphics g,
                          int i_x, int i_y, int i_width, int i_height)
  {
    // Paint label.
    Rectangle label_bounds = _getLabelBounds(i_paintContext,
                                             i_x, i_y, i_width, i_height);
    Rectangle corner_bounds = null;
    
    // The caller's color is saved here and restored once the frame is drawn.
    Color saveColor = g.getColor();
    g.setColor(i_paintContext.getPaintUIDefaults().getColor("controlText"));
    
    _labelPainter.paint(i_paintContext, g,
                        label_bounds.x, label_bounds.y,
                        label_bounds.width, label_bounds.height);
    
    if (_cornerPainter!=null)
    {
      corner_bounds = _getCornerCompBounds(i_paintContext, i_x, i_y, i_width, i_height);
      
      _cornerPainter.paint(i_paintContext, g,
                           corner_bounds.x, corner_bounds.y,
                           corner_bounds.width, corner_bounds.height);
    }
    
    if ( m_selected )
      g.setColor(SelectedColor);
    else
      g.setColor(UnselectedColor);

    // Paint border.
    int x_max = i_x + i_width - 1;
    int y_max = i_y + i_height - 1;

    switch (_side)
    {
      case TOP_SIDE:
      case BOTTOM_SIDE:
      {
        // the label-side edge runs through the middle of the label
        int halfLabelHeight = label_bounds.height / 2;
        int y;
        // Moving i_y down, or y_max up, by half the label height also moves the corners and
        // straight edges drawn below, so that frame edge runs through the label's middle; a
        // 14-pixel label on top puts it at i_y + 7.
        if (_side == TOP_SIDE)
        {
          i_y += halfLabelHeight;
          y = i_y;
        }
        else
        {
          y_max -= halfLabelHeight;
          y = y_max;
        }

        // The edge runs from the border inset to the label's start, then from the label's end to
        // the border inset or, with a corner, to just before the corner and its inset.
        g.drawLine(i_x + _BORDER_INSET, y, label_bounds.x, y);
        
        if ( corner_bounds == null )
        {
          g.drawLine(label_bounds.x + label_bounds.width, y,
                     x_max - _BORDER_INSET,
                     y);
        }
        else
        {
          g.drawLine(label_bounds.x + label_bounds.width, y,
                     x_max - _CORNER_INSET - corner_bounds.width,
                     y);
        }
      }
      break;

      case LEFT_SIDE:
      case RIGHT_SIDE:
      default:
      {
        // the label-side edge runs through the middle of the label
        int halfLabelWidth = label_bounds.width / 2;
        int x;
        if (_side == LEFT_SIDE)
        {
          i_x += halfLabelWidth;
          x = i_x;
        }
        else
        {
          x_max -= halfLabelWidth;
          x = x_max;
        }

        g.drawLine(x, i_y + _BORDER_INSET,
                   x,
                   label_bounds.y);
        // On the left or right side the lower part stops at the corner inset and leaves no gap for
        // a corner painter.
        g.drawLine(x, label_bounds.y + label_bounds.height,
                   x, y_max - _CORNER_INSET);
      }
    }

		int x     = i_x;
		int y     = i_y;
		int right = x_max;
		int bot   = y_max;

		// the four bracketed corners
		g.drawLine (x, y+_CORNER_INSET, x+_CORNER_INSET, y); 
		g.drawLine (x+1, y+_CORNER_INSET-1, x+1, y+_CORNER_INSET-1); 

		g.drawLine (right-_CORNER_INSET, y, right, y+_CORNER_INSET); 
		g.drawLine (right-_CORNER_INSET+1, y+_CORNER_INSET-1, right-_CORNER_INSET+1, y+_CORNER_INSET-1); 

		g.drawLine (x, bot-_CORNER_INSET, x+_CORNER_INSET, bot); 
		g.drawLine (x+1, bot-_CORNER_INSET+1, x+1, bot-_CORNER_INSET+1); 

		g.drawLine (right-_CORNER_INSET, bot, right, bot-_CORNER_INSET); 
		g.drawLine (right-1, bot-_CORNER_INSET+1, right-1, bot-_CORNER_INSET+1); 

		// Straight edges, except on the label side.
		if (_side != TOP_SIDE) 
			g.drawLine(x+_CORNER_INSET,   y,   right-_CORNER_INSET,   y);
		if (_side != LEFT_SIDE)
			g.drawLine(  x,  y+_CORNER_INSET,   x,   bot-_CORNER_INSET);
		if (_side != BOTTOM_SIDE)
			g.drawLine(x+_CORNER_INSET,   bot,   right-_CORNER_INSET,   bot);
		if (_side != RIGHT_SIDE)
			g.drawLine(  right,   y+_CORNER_INSET,   right,   bot-_CORNER_INSET);
		
		g.setColor(saveColor);

  }

  /**
   * Only stores the flag; the new color appears on the next paintBorder.
   */
  public void setSelected(boolean i_selected)
  {
    m_selected = i_selected;
  }
}
