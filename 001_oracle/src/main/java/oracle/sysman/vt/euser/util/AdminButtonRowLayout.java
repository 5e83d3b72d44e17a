/*
 * Lays out components in one horizontal row of equal-size cells. Each cell is as wide as the
 * widest preferred width plus a gap, and as tall as the tallest preferred height. The row is
 * placed horizontally by CENTER or RIGHT, and left for any other value; it is placed vertically by
 * CENTER or BOTTOM, and top otherwise. Components are read from the parent on every layout, so the
 * add and remove callbacks keep no state.
 */
package oracle.sysman.vt.euser.util;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager;

public class AdminButtonRowLayout implements LayoutManager
{
  private  static final  int _defaultGap = 10;

  public static final int VERT = 100;
  public static final int HORZ = 200;
  public static final int CENTER = 300;
  public static final int BOTTOM = 400;
  public static final int RIGHT = 500;
  public static final int LEFT = 600;

  private  int gap                  = _defaultGap;
  private  int verticalOrientation  = CENTER;
  private  int horizontalOrientation= CENTER;


  public AdminButtonRowLayout(int horizAlign, int vertAlign )
  {
   this( horizAlign, vertAlign, _defaultGap );
  }


  public AdminButtonRowLayout(int horizAlign, int vertAlign, int gap )
  {
    this.gap                  = gap;
    this.verticalOrientation  = vertAlign;
    this.horizontalOrientation= horizAlign;
  }


  public void addLayoutComponent( String name, Component component )
  {
  }


  public void layoutContainer( Container parent )
  {
    Insets     insets = parent.getInsets();
    Dimension  psize;
    int        x      = insets.left;
    int        y      = insets.top;
    int        ncomponents  = parent.getComponentCount();
    int        visibleComps = 0;
    int        compw, myh, totalw, roww;
    Dimension  spctr  = parent.getSize();
    Component  comp;

    // Only visible components get a cell, while layoutSize below sizes for all components.
    for( int i = 0 ; i < ncomponents ; i++ )
      if( parent.getComponent(i).isVisible() )
        visibleComps += 1;

    psize   = layoutSize( parent, false );
    // Example: three visible buttons with a widest preferred width of 80, a gap of 10 and no
    // insets give psize.width 270 and compw (270 - 30) / 3 = 80. With no visible components compw
    // is 0 and nothing is placed.
    compw   = visibleComps == 0 ? 0 : ( psize.width - insets.left - insets.right -
              ( visibleComps * gap ) ) / visibleComps;
    totalw  = compw + gap;
    roww    = totalw * visibleComps;
    myh     = psize.height - insets.top - insets.bottom;

    if( horizontalOrientation == CENTER )
      x += ( spctr.width - insets.left - insets.right - roww ) / 2;
    else if( horizontalOrientation == RIGHT )
      x += spctr.width - insets.left - insets.right - roww;

    // Half a gap before each cell centres the button within its compw + gap slot. Example: in a
    // 400-wide container a 270-wide row with CENTER gets x = 65 + 5 = 70.
    x += ( gap / 2 );

    if( verticalOrientation == CENTER )
      y += ( spctr.height - insets.top - insets.bottom - myh ) / 2;
    else if( verticalOrientation == BOTTOM )
      y += spctr.height- insets.top - insets.bottom - myh;

    for( int i = 0 ; i < ncomponents ; i++ )
    {
      if( ( comp = parent.getComponent(i) ).isVisible() )
      {
        // Height is always the tallest preferred height and is not stretched to fill the
        // container.
        comp.setBounds(x, y, compw, myh);
        x += totalw;
      }
    }
  }


  private Dimension layoutSize( Container parent, boolean minimum )
  {
    Insets    insets      = parent.getInsets();
    Dimension dim;
    int       ncomponents = parent.getComponentCount();
    int       maxw = 0;
    int       maxh = 0;
    int       w, h;

    for(int i = 0; i < ncomponents; i++)
    {
      Component c = parent.getComponent(i);
      // minimum picks getMinimumSize, which only minimumLayoutSize uses; layoutContainer always
      // passes false.
      dim         = minimum ? c.getMinimumSize() : c.getPreferredSize();
      maxw        = Math.max( maxw, dim.width  );
      maxh        = Math.max( maxh, dim.height );
    }

    // Each component adds its width plus one gap, so three 80-wide buttons with a gap of 10 need
    // 270 plus insets.
    w = insets.left + insets.right + (maxw+gap) * ncomponents;
    h = insets.top  + insets.bottom + maxh;
    return new Dimension(w,h);
  }


  public Dimension minimumLayoutSize( Container parent )
  {
    return layoutSize( parent, true );
  }


  public Dimension preferredLayoutSize( Container parent )
  {
    return layoutSize( parent, false );
  }


  public void removeLayoutComponent( Component component )
  {
  }

}
