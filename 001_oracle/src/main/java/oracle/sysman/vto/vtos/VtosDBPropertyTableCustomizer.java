/*
 * Makes the rows listed in VtosDBUITable.disabledRowArray look disabled and refuse input in the
 * property table. Every input handler and painter the superclass returns is wrapped. InputWrapper
 * substitutes a NullInputHandler for disabled rows. PainterWrapper paints those rows through
 * ContextWrapper, which adds bit 1 to the paint state. Both wrappers call isEnabled on the owning
 * customizer, so the static row list is read again at every edit and paint.
 */
package oracle.sysman.vto.vtos;

import java.awt.Graphics;
import java.beans.PropertyDescriptor;

import oracle.bali.dbUI.propertyTable.PropertyTableCustomizer;
import oracle.ewt.grid.Cell;
import oracle.ewt.grid.CellInputHandler;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.NullInputHandler;
import oracle.ewt.grid.ProxyInputHandler;
import oracle.ewt.painter.AbstractWrappingPainter;
import oracle.ewt.painter.PaintContext;
import oracle.ewt.painter.PaintContextProxy;
import oracle.ewt.painter.Painter;

/**
 * Customizer for the property table
 */
public class VtosDBPropertyTableCustomizer extends PropertyTableCustomizer
{

  public VtosDBPropertyTableCustomizer()
  {
  }

  @Override
  public CellInputHandler getCellInputHandler(PropertyDescriptor  propDesc )
  {
    CellInputHandler inputHandler = super.getCellInputHandler( propDesc );
    return new InputWrapper( this, inputHandler );
  }

  @Override
  public Painter getPainter(PropertyDescriptor  propDesc )
  {
    Painter painter = super.getPainter( propDesc );
    return new PainterWrapper( this, painter );
  }

  /**
   * Scans the first numberDisabledColumns entries of disabledRowArray. For example, with a count
   * of 2 and entries {3, 5}, row 5 returns false and row 4 returns true. A count of zero enables
   * every row, and the count must not exceed the array length.
   */
  public boolean isEnabled( int row )
  {
    boolean enabled = true;
    for ( int i = 0; i < VtosDBUITable.numberDisabledColumns; i++)
    {
       if ( row == VtosDBUITable.disabledRowArray[i] )
       {
          enabled = false;
          break;
       }
    }
    return enabled;
  }
  
  
  private static class InputWrapper 
    extends ProxyInputHandler
  {

    public InputWrapper( VtosDBPropertyTableCustomizer customizer, CellInputHandler input )
    {
      super( input );
      this.customizer = customizer;
    }

    @Override
    public CellInputHandler getCellInputHandler( Grid grid, int col, int row )
    {
      // For a disabled row, edits go to a handler that accepts no input instead of to the wrapped
      // handler.
      if ( customizer.isEnabled(row) )
      {
        return super.getCellInputHandler(grid, col, row);
      }
      else
      {
        return NullInputHandler.getCellInputHandler();
      }
    }

    private final VtosDBPropertyTableCustomizer customizer;
  }
  
  
  private static class PainterWrapper
    extends AbstractWrappingPainter
  {

    public PainterWrapper( VtosDBPropertyTableCustomizer customizer, Painter painter )
    {
      super( painter );
      this.customizer = customizer;
    }

    @Override
    public void paint( PaintContext paintContext,
                                      Graphics graphics,
                                      int x,
                                      int y,
                                      int width,
                                      int height )
    {
      PaintContext wrappedContext = paintContext;
      // Cells without "Cell" paint data are painted with the original context.
      Cell cell = (Cell)paintContext.getPaintData( "Cell" );
      if ( cell != null )
      {
        if ( !customizer.isEnabled(cell.row) )
        {
          wrappedContext = new ContextWrapper(customizer, paintContext);
        }  
      }
      super.paint(wrappedContext, graphics, x, y, width, height);
    }

    private final VtosDBPropertyTableCustomizer customizer;
  }
  

  /**
   * PaintContext wrapper produces disabled state
   */
  private static class ContextWrapper
    extends PaintContextProxy
  {
    public ContextWrapper( VtosDBPropertyTableCustomizer customizer, PaintContext paintContext )
    {
      this.customizer = customizer;
      _context = paintContext;
    }

    @Override
    public int getPaintState()
    {
      // Sets the lowest bit on top of the wrapped context's state, which gives the disabled look
      // described in the class comment.
      return super.getPaintState() | 1;
    }

    @Override
    protected PaintContext getPaintContext()
    {
      // The proxy's inherited methods read from this wrapped context.
      return _context;
    }
    
    private final VtosDBPropertyTableCustomizer customizer;
    private PaintContext _context;
  }
  
  
  
}
