package oracle.ewt.table;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.LayoutManager;
import java.awt.Point;

import oracle.ewt.grid.Grid;
import oracle.ewt.header.Header;
import oracle.ewt.layout.DirectionalLayout;

//-----------------------------------------------------------------------------
// SpreadTable/TableLayoutManager
//-----------------------------------------------------------------------------
final class TableLayoutManager
  implements LayoutManager, DirectionalLayout
{
  //===========================================================================
  // METHODS
  //===========================================================================
  
  /**
   * If the name is "grid", "rowHeader" or "columnHeader", assign
   * the component to the correct member.
   **/
  public void addLayoutComponent( 
    String name
    , Component comp)
  {
    // Any other name is ignored. A null name throws NullPointerException, and a component of the
    // wrong type throws ClassCastException.
    if (name.equals("grid"))
      _grid = (Grid)comp;

    else if (name.equals("rowHeader"))
      _rowHeader = (Header) comp;

    else if (name.equals("columnHeader"))
      _columnHeader = (Header) comp;
    
  } // addLayoutComponent()

  /**
   * Lay out the Table at the specified size.  
   **/
  public void layoutContainer(Container parent)
  {
    // Works only for a SpreadTable parent.
    SpreadTable table = (SpreadTable)parent;
    
    // reading direction 1 places the row header on the left of the grid
    boolean ltr = table.getActualReadingDirection() == 1;

    Dimension size = table.getInnerSize();

    // An empty inner area skips layout entirely, leaving children at their previous bounds.
    if (size.width == 0 || size.height == 0)
      return;

    int rowHeaderWidth = table.isRowHeaderVisible() 
        ? table.getRowHeaderWidth() : 0;
    
    int colHeaderHeight = table.isColumnHeaderVisible() 
        ? table.getColumnHeaderHeight() : 0;

    Point rootPos = table.getInnerOrigin();
    int posX = rootPos.x;
    int posY = rootPos.y;

    // A visible header requires its component to have been added under its name; otherwise the
    // reference is null here.
    if ( table.isRowHeaderVisible() )
    {
      _rowHeader.setVisible(true);

      // Reading direction 1 puts the row header at the left. Otherwise it sits at the right edge:
      // with inner width 500, origin x 10 and header width 40, x is 470.
      int rowHeaderPosX = ltr ? rootPos.x : size.width - rowHeaderWidth + rootPos.x;

      if (table.isColumnHeaderVisible())
      {
        // The row header starts below the column header, leaving the corner empty.
        _rowHeader.setBounds(rowHeaderPosX, colHeaderHeight + rootPos.y,
                             rowHeaderWidth, size.height-colHeaderHeight);       
      }
      else 
        _rowHeader.setBounds(rowHeaderPosX, rootPos.y, rowHeaderWidth, size.height);

      // Only left to right moves the grid right; right to left keeps it at the origin.
      if (ltr)
        posX += rowHeaderWidth;
    }
    else
    {
      if (_rowHeader != null)
        _rowHeader.setVisible(false);
    }
    
    if ( table.isColumnHeaderVisible() )
    {
      _columnHeader.setVisible(true);

      // If the row header is visible, shift the column header
      // over so that it looks like it's right above the grid.
      if ( table.isRowHeaderVisible() )
      {
        // Right to left starts the column header at the origin, above the grid.
        int colHeaderPosX = ltr ? rowHeaderWidth + rootPos.x : rootPos.x;
        _columnHeader.setBounds( colHeaderPosX, rootPos.y,
                           size.width - rowHeaderWidth, colHeaderHeight );
      }
      else // the width must be the entire size of the table.
        _columnHeader.setBounds( rootPos.x, rootPos.y, size.width,
                                 colHeaderHeight );

      posY += colHeaderHeight;
    }
    else
    {
      if (_columnHeader != null)
        _columnHeader.setVisible(false);
    }

    int width = size.width - posX + 1;


    if (ltr || !table.isRowHeaderVisible())
      width -= 0;
    else            
      width -= rowHeaderWidth;

    // The grid gets the area left after both headers, with hidden headers counting as zero. For
    // example, an inner size of 500 by 300 with a 40 row header and a 20 column header gives a
    // grid of 460 by 280.
    _grid.setBounds(posX, posY, size.width - rowHeaderWidth, 
                    size.height - colHeaderHeight);
    //let Grid handle the placing of the scrollbars

  } // layoutContainer()



  /**
   * Minimum equals preferred, so the table asks for no less than its preferred size.
   */
  public Dimension minimumLayoutSize (Container target )
  {
    return preferredLayoutSize(target);
  }

  /**
   * Obtain the preferred layout size for the Table.
   * 
   * @return The preferred size for the Table.
   */
  public Dimension preferredLayoutSize(Container parent)
  {
    // The table computes its own preferred size; children are not measured here.
    return ((SpreadTable)parent).getPreferredSize();
    
  } // preferredLayoutSize()



  /**
   * Reset any references.
   * 
   * @param comp The removed component.
   */
  public void removeLayoutComponent( Component comp )
  {
    // Only the matching reference is cleared.
    if ( comp == _grid )
      _grid = null;
    else if ( comp == _rowHeader )
      _rowHeader = null;
    else if ( comp == _columnHeader )
      _columnHeader = null;
  } // removeLayoutComponent()

 

  //--------------------------------------------------------------------------
  // Fields
  //--------------------------------------------------------------------------

  /**  object associated with the "grid" string
    *  The Grid in this instance of the Table layout manager.
    */
  Grid _grid;
  Header _rowHeader;
  Header _columnHeader;

} // TableLayoutManager class
