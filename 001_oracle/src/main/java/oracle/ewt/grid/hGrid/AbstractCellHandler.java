/*
 * Draws tree-style grid cells and handles their input: each cell's content is shifted right by an
 * indent that grows with its depth. Cells with children also get an expand or collapse button in
 * front of the content. Subclasses describe the tree through cellHasChildren, getCellDepth,
 * isCellExpanded and setCellExpansionState, each asked about a column and row of the grid's
 * TwoDDataSource. Input passes through to the proxied handler, except that arrow keys and presses
 * on the button area toggle expansion, and mouse points and edit bounds are shifted by the indent.
 * Painting and size queries reach the content painter through one shared Context proxy, which
 * passes paint data through getWrappedData and can override colours.
 */
package oracle.ewt.grid.hGrid;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;

import javax.accessibility.Accessible;
import javax.accessibility.AccessibleContext;
import javax.accessibility.AccessibleState;

import oracle.ewt.UIManager;
import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.graphics.Appearance;
import oracle.ewt.grid.AccessibleGrid;
import oracle.ewt.grid.Cell;
import oracle.ewt.grid.CellInputHandler;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.NullInputHandler;
import oracle.ewt.grid.ProxyInputHandler;
import oracle.ewt.painter.NullPainter;
import oracle.ewt.painter.PaintContext;
import oracle.ewt.painter.PaintContextProxy;
import oracle.ewt.painter.Painter;
import oracle.ewt.util.ImmInsets;

/**
 * An abstract <code>CellInputHandler</code> and <code>Painter</code> for the
 * tree grid cells.
 * Ramifies the <code>Grid</code> with a tree structure, displaying a
 * <code>Painter</code> with expand and collapse functionality for
 * cells that represent the root of a tree of cells in the current column.
 * <p>
 * The cell's fully-qualified data source interface must be
 * <code>oracle.ewt.dataSource.TwoDDataSource</code> in order to
 * work properly.
 * @see oracle.ewt.dataSource.TwoDDataSource
 */
public abstract class
AbstractCellHandler
  extends ProxyInputHandler
  implements Painter
{
  // CONSTRUCTOR
 
  /**
   * Constructs a tree cell painter.
   */
  public
  AbstractCellHandler()
  {
    // Constructors without a painter fall back to the UIManager's "DefaultCellPainter"; those
    // without a proxy use NullInputHandler's handler.
    this(UIManager.getPainter("DefaultCellPainter"));
  }

  public
  AbstractCellHandler(CellInputHandler proxy)
  {
    this(UIManager.getPainter("DefaultCellPainter"), proxy);
  }

  public
  AbstractCellHandler(Painter painter)
  {
    this(painter, NullInputHandler.getCellInputHandler());
  }

  public
  AbstractCellHandler(
    Painter          painter, 
    CellInputHandler proxy
    )
  {
    super(proxy);

    // A null content painter becomes NullPainter, so later calls on _painter need no null check.
    if (painter == null)
      painter = NullPainter.getPainter();

    _painter          = painter;
    _expandedPainter  = UIManager.getPainter("ExpandedNodePainter");
    _collapsedPainter = UIManager.getPainter("CollapsedNodePainter");
    _indentWidth      = _DEFAULT_INDENT_WIDTH;

    // A single proxy is reused for every paint and size query rather than created per call.
    _contextProxy     = new Context();
  }

  ////////////////////////////////////////////////////////////////////////
  //
  // INTERFACE
  //
  ////////////////////////////////////////////////////////////////////////

  // Public Methods //////////////////////////////////////////////////////////

  public final boolean
  contains (
    PaintContext context, 
    int          width, 
    int          height, 
    int          x, 
    int          y
    )
  {
    // True exactly when the point lies inside the width by height area, since getPainterAt returns
    // this there and null outside.
    return getPainterAt(context, width, height, x, y, null) != null;
  }

  public Painter
  getCollapsedPainter ()
  {
    return _collapsedPainter;
  }

  public Rectangle
  getEditControlBounds(
    Grid grid, 
    int  col, 
    int  row
    )
  {
    Rectangle bounds = super.getEditControlBounds(grid, col, row);

    // Uses the same indent that paint applies, so the edit control lines up with the painted
    // content instead of covering the button.
    int indent = _getIndentAt(grid, col, row);
    if (indent != 0)
    {
      // If the proxied handler gives no bounds, the whole cell (column width by row height) is the
      // starting rectangle.
      if (bounds == null)
      {
        int y      = grid.getRowHeight(row);
        int x      = grid.getColumnWidth(col);
        bounds = new Rectangle(0, 0, x, y);
      }

      // Example: with indent 51 and a 100-wide cell, the edit control starts at x 51 and is 49
      // wide.
      bounds.x     += indent;
      bounds.width -= indent;
    }

    return bounds;
  }

  public Painter
  getExpandedPainter ()
  {
    return _expandedPainter;
  }
 
  public int
  getIndentWidth ()
  {
    return _indentWidth;
  }

  public int 
  getInvalidateFlags(
    PaintContext context
    )
  {
    // Combines the flags of the content painter and both button painters, so a change that matters
    // to any of them is reported.
    return _painter.getInvalidateFlags(context)
         | _expandedPainter.getInvalidateFlags(context)
         | _collapsedPainter.getInvalidateFlags(context);
  }

  public Dimension 
  getMaximumSize(
    PaintContext context 
    )
  {
    // The size query goes through the proxy so the content painter sees wrapped data; the cell's
    // indent is then added to the width.
    _contextProxy.setPaintContext(context);
    return _addIndentDepth(_painter.getMaximumSize(_contextProxy), context);
  }

  public Dimension 
  getMinimumSize(
    PaintContext context 
    )
  {
    _contextProxy.setPaintContext(context);
    return _addIndentDepth(_painter.getMinimumSize(_contextProxy), context);
  }

  public Painter
  getPainter ()
  {
    return _painter;
  }

  public Painter
  getPainterAt (
    PaintContext context, 
    int          width, 
    int          height, 
    int          x, 
    int          y, 
    Painter      painter
    )
  {
    // Any point inside the area maps to this handler; the button and the content are not reported
    // as separate painters.
    return (x < 0 || y < 0 || x >= width || y >= height) ? null : this;
  }

  public Dimension 
  getPreferredSize(
    PaintContext context 
    )
  {
    _contextProxy.setPaintContext(context);
    return _addIndentDepth(_painter.getPreferredSize(_contextProxy), context);
  }

  public int 
  getRepaintFlags(
    PaintContext context 
    )
  {
    return _painter.getRepaintFlags(context) | 
           _expandedPainter.getRepaintFlags(context) |
           _collapsedPainter.getRepaintFlags(context);
  }

  public Dimension 
  getSize(
    PaintContext context, 
    int          width, 
    int          height 
    )
  {
    return new Dimension(width, height);
  }

  // LEAF-DATA-ONLY METHODS /////////////////////////////////////////////////
  // by default there is no difference but in an extended class
  // there might be. Calling this method always gets the leaf.

  public Object 
  getWrappedData(
    Object data 
    )
  {
    // Identity here; paint, startEdit and Context.getPaintData all pass cell data through it, so a
    // subclass can turn tree-node data into the value the content painter and editor expect.
    return data;
  }

  // Abstract Protected Methods ////////////////////////////////////////////

  // are there any children of this cell?
  protected abstract boolean
  cellHasChildren(
    TwoDDataSource   dataSource, 
    int              col, 
    int              row
    );

  // if there is no text or image filling a cell for a painter, do not paint background color
  protected boolean 
  isBackgroundUsed()
  {
     // Returning false skips the indent fill in paint, and the button is then painted with the
     // plain context rather than the appearance colours.
     return true;
  }

  // the depth at which a particular cell is at
  // (how many parents, greatparents to root)
  protected abstract int 
  getCellDepth (
    TwoDDataSource   dataSource,
    int              col, 
    int              row        
    );

  // is the cell currently expanded (i.e. showing children)?
  protected abstract boolean 
  isCellExpanded(
    TwoDDataSource   dataSource, 
    int              col,
    int              row 
    );

  // Public Methods ////////////////////////////////////////////////////////

  public boolean 
  isTransparent (
    PaintContext context 
    )
  { 
    return true; 
  }

  public void 
  keyPressed(
    KeyEvent e, 
    Grid     grid, 
    int      col, 
    int      row 
    )
  {
    // The proxied handler sees the key first; if it consumes the event, expansion is left alone.
    super.keyPressed(e, grid, col, row);

    if (e.isConsumed())
      return;

    // check for an expand/collapse key event (right or left arrow)
    int         code  = e.getKeyCode();
    // Right asks to expand and left to collapse; setCellExpansionState reports whether anything
    // changed.
    boolean     right = (code == KeyEvent.VK_RIGHT);

    if ((code == KeyEvent.VK_LEFT) || right)
    {
      TwoDDataSource ds    = grid.getDataSource();

      // are we going to change the state of the cell
      boolean        state = setCellExpansionState(ds, col, row, right);

      // check if we are running under the accessible environment
      AccessibleGrid ag    = grid.getAccessibleGrid();

      // When the grid has an accessible peer, the change is announced on both the grid and the
      // cell's accessible child: COLLAPSED to EXPANDED for right, the reverse for left.
      if (ag != null)
      {
        AccessibleState oldState; 
        AccessibleState newState; 

        // determine the changed states
        if (right)
        {
          oldState = AccessibleState.COLLAPSED;
          newState = AccessibleState.EXPANDED;
        }
        else
        {
          oldState = AccessibleState.EXPANDED;
          newState = AccessibleState.COLLAPSED;
        }
      
        // get the index at which the property change is happening
        int        ai = ag.getAccessibleIndexAt(col, row);

        // get the accessible object that has been affected
        Accessible a  = ag.getAccessibleChild(ai);

        // notify the property listeners of the change
        ag.firePropertyChange(AccessibleContext.ACCESSIBLE_STATE_PROPERTY,
                              oldState, newState);

        a.getAccessibleContext().firePropertyChange(
           AccessibleContext.ACCESSIBLE_STATE_PROPERTY,
           oldState, newState);
      }
       
      // The key stays unconsumed when the subclass reports no change.
      if (state)
        e.consume();
    }
  }

  public void 
  mouseDragged(
    MouseEvent e, 
    Grid       grid, 
    int        col, 
    int        row 
    )
  {
    // The flag is set once a press was consumed, so the rest of that gesture is swallowed instead
    // of reaching the proxied handler.
    if (_consumeMouseEvents)
      e.consume();
    else
      super.mouseDragged(e, grid, col, row);
  }

  public void 
  mousePressed(
    MouseEvent e, 
    Grid       grid, 
    int        col, 
    int        row 
    )
  {
    // The button check runs first; a press it consumes never reaches the proxied handler.
    if (!e.isConsumed())
      processButtonMousePressed(e, grid, col, row);

    // Any consumed press, whether consumed here or before arriving, starts swallowing drags until
    // the next release.
    if (!e.isConsumed())
      super.mousePressed(e, grid, col, row);
    else
      _consumeMouseEvents = true;
  }
  
  public void 
  mouseReleased(
    MouseEvent e, 
    Grid       grid, 
    int        col, 
    int        row 
    )
  {
    if (_consumeMouseEvents)
    {
      // The release ends the swallowed gesture and clears the flag for the next press.
      e.consume();
      _consumeMouseEvents = false;
    }
    else 
      super.mouseReleased(e, grid, col, row);
  }

  // painter interface
  public void 
  paint(
    PaintContext context, 
    Graphics     g, 
    int          x, 
    int          y, 
    int          width, 
    int          height
    )
  {
    // Paint data must hold a TwoDDataSource under "DataSource" and a Cell under "Cell"; both are
    // needed to ask about depth, children and expansion.
    TwoDDataSource dataSource = 
      (TwoDDataSource)context.getPaintData("DataSource");

    Cell           cell = (Cell) context.getPaintData("Cell");

    int            col  = cell.column;
    int            row  = cell.row;
    int            depth = getCellDepth(dataSource, col, row);

    boolean cellHasChildren = cellHasChildren(dataSource, col, row);

    Object            data  = context.getPaintData(null);
                        data  = getWrappedData(data);

    Context           proxy = _contextProxy;

    // x and width move past the indent, so the content painter and the button position below are
    // measured from the content's left edge.
    int indentXi = _getIndentAtDepth(context, depth);
    x      += indentXi;
    width  -= indentXi;

    Appearance appearance = null;

    // Fill the indent with the appearance's background color:    

    int state = context.getPaintState();

    // The indent is filled only for certain paint-state bits, when isBackgroundUsed is true and an
    // Appearance is present. The fill extends into the appearance insets, and the graphics colour
    // is restored afterwards.
    if (((state & 1) == 0) &&
        ((state & 0x80) != 0))
      if (isBackgroundUsed())
      {
        appearance = (Appearance) context.getPaintData("Appearance");  
        if (appearance != null)      
        {
          Color oldColor = g.getColor();
          ImmInsets insets = appearance.getInsets(); 
          
          g.setColor(appearance.getBackground());

            g.fillRect(x - indentXi - insets.left
                       ,y - insets.top
                       ,indentXi + insets.left
                       ,height + insets.top + insets.bottom);
          
          g.setColor(oldColor);  
        } 
      }


    if (cellHasChildren)
    {
      // Leaf cells get no button, and a null button painter is skipped.
      Painter button = isCellExpanded(dataSource, col, row)
                       ? getExpandedPainter()
                       : getCollapsedPainter();

      if (button != null)
      {
        Dimension size     = button.getPreferredSize(context);
        // The button ends 2 pixels before the content and is centred vertically. Example: depth 2,
        // indent width 18 and an 11-wide button give an indent of 2+36+11+2 = 51. Then xi =
        // x0+51-2-11 = x0+38, which equals _getButtonX(2).
        int xi = x - 2 - size.width;
        int yi     = y + ((height - size.height) / 2);

        if (appearance != null)
        {
          // The shared proxy is locked while it carries this context and the appearance colours.
          synchronized(proxy)
          {
            Color oldColor = g.getColor();
           
            proxy.setPaintContext(context);    
            
            if (isBackgroundUsed())
            {
              proxy.setPaintBackground(appearance.getBackground());
              proxy.setPaintForeground(appearance.getForeground());
            }
            
            g.setColor(appearance.getForeground());

            button.paint(proxy, g, xi, yi, size.width, size.height);

            g.setColor(oldColor);

            // The colour overrides are cleared before the content painter uses the same proxy, so
            // it sees the context's own colours.
            proxy.setPaintBackground(null);
            proxy.setPaintForeground(null);  
          }
        }
        else
          button.paint(context, g, xi, yi, size.width, size.height);
      }
    }

    // The content painter always receives the proxy, so its paint data passes through
    // getWrappedData.
    synchronized(proxy)
    {
      proxy.setPaintContext(context);
      _painter.paint(proxy, g, x, y, width, height);
    }
  }

  public void
  setCollapsedPainter (
    Painter collapsedPainter
    )
  {
    _collapsedPainter = collapsedPainter;
  }

  public void
  setExpandedPainter (
    Painter expandedPainter
    )
  {
    _expandedPainter = expandedPainter;
  }

  // the px indent added for each depth level of a cell
  public void
  setIndentWidth (
    int width
    )
  {
    // There is no range check; the value is multiplied by the depth in _getButtonX.
    _indentWidth = width;
  }

  public void 
  startEdit(
    Grid   grid, 
    int    col, 
    int    row, 
    Object data 
    )
  {
    // The editor receives wrapped data, just as the content painter does.
    super.startEdit(grid, col, row, getWrappedData(data));
  }

  // Non-Public Methods ////////////////////////////////////////////////////

  protected void
  processButtonMousePressed(
    MouseEvent e, 
    Grid       grid, 
    int        col, 
    int        row 
    )
  {
    // check if we are over expand/collapse button
    TwoDDataSource dataSource = grid.getDataSource();

    if (cellHasChildren(dataSource, col, row))
    {
      int h = grid.getRowHeight(row);
      int w = grid.getColumnWidth(col);

      // A press counts as a hit when the event's x is at most the button's right edge. With the
      // numbers above that is x <= 38+11 = 49, which includes the indent left of the button.
      if (e.getX() <= _getButtonX(getCellDepth(dataSource, col, row))
                    + _getButtonWidth(grid.getPaintContext()))
      {
        e.consume();
     
        // This flips the current expansion state; the result is not used here.
        setCellExpansionState(dataSource, col, row, 
                              !isCellExpanded(dataSource, col, row));
      }
    }
  }

  // activate the state of the cell (expand its childen in the grid)
  protected abstract boolean 
  setCellExpansionState (
    TwoDDataSource dataSource, 
    int col, int row, 
    boolean doExpand
    );

  protected void 
  translateMouseEvent(
    MouseEvent e, 
    Grid       grid, 
    int        col,
    int        row, 
    boolean    reversing 
    )
  {
    int indentXi = 0;

    indentXi = _getIndentAt(grid, col, row);

    // With reversing set the shift is negated, so a translate followed by a reversed translate
    // restores the point.
    if (reversing)
      indentXi = -indentXi;

    e.translatePoint(indentXi, 0);
  }

  // DATA MEMBERS //////////////////////////////////////////////////////////

  private int _indentWidth;

  private Painter   _expandedPainter;
  private Painter   _collapsedPainter;
  private Painter   _painter;
 
  private Context   _contextProxy;

  /**
   * True from a consumed press until the next release.
   */
  private boolean _consumeMouseEvents;

  // CONSTANTS /////////////////////////////////////////////////////////////

  private static final int _DEFAULT_INDENT_WIDTH = 18;

  /**
   * This margin is placed both before the button and between the button and the content.
   */
  private static final int _BUTTON_MARGIN = 2;
  private static final int _DEFAULT_BUTTON_SIZE = 11;

  // INNER CLASSES /////////////////////////////////////////////////////////

  private class 
  Context
    extends PaintContextProxy
  {
    /**
     * This proxy is handed to the content and button painters in place of the real context. It
     * forwards to the context last set and passes every paint-data lookup through getWrappedData.
     * It substitutes the stored colours whenever they are non-null.
     */
    Context()
    {
    }

    public Color
    getPaintBackground ()
    {
      if (_background != null)
        return _background;

     return super.getPaintBackground();
    }

    protected PaintContext
    getPaintContext ()
    {
      return _context;
    }

    public Object
    getPaintData (
      Object key 
      )
    {
      // Every key, including "DataSource" and "Cell", goes through getWrappedData, so an override
      // of it also receives those values.
      return getWrappedData(super.getPaintData(key)); 
    }

    public Color
    getPaintForeground ()
    {
      if (_foreground != null)
        return _foreground;

      return super.getPaintForeground();
    }

    public void
    setPaintBackground (
      Color background
      )
    {
      _background = background;
    }

    public void
    setPaintContext (
      PaintContext context
      )
    {
      _context = context;
    }

    public void
    setPaintForeground (
      Color foreground
      )
    {
      _foreground = foreground;
    }

    private PaintContext _context;
    private Color        _background;
    private Color        _foreground;
  }
 
  // PRIVATE METHODS //////////////////////////////////////////////////////

  private Dimension
  _addIndentDepth (
    Dimension    d, 
    PaintContext context
    )
  {
    // The Dimension from the content painter is widened in place by the cell's indent; its height
    // is unchanged.
    TwoDDataSource dataSource =
      (TwoDDataSource)context.getPaintData("DataSource");

    Cell cell = (Cell) context.getPaintData("Cell");     
    int indentXt = _getIndentAtDepth(context,
      getCellDepth(dataSource, cell.column, cell.row ));
     
    d.width += indentXt;  
    return d;
  }

  private int 
  _getButtonWidth(PaintContext context)
  {
    // The expanded painter's preferred width serves as the button width for both states.
    return (_expandedPainter.getPreferredSize(context).width);
  }

  private int 
  _getButtonX(
    int depth 
    )
  {
    // Example: depth 2 with the default indent width 18 gives 2+36 = 38.
    return (_BUTTON_MARGIN) + (getIndentWidth() * depth);
  }

  private int 
  _getIndentAt(
    Grid grid, 
    int  col, 
    int  row
    )
  {
    return _getIndentAtDepth(grid.getPaintContext(),
      getCellDepth(grid.getDataSource(), col, row));
  }

  private int
  _getIndentAtDepth(
    PaintContext context, 
    int depth
    )
  {
    // Button left edge plus button width plus trailing margin. Depth 0 with an 11-wide button
    // gives 2+0+11+2 = 15, so even root cells are indented.
    return _getButtonX(depth) + _getButtonWidth(context) + _BUTTON_MARGIN;
  }
}
