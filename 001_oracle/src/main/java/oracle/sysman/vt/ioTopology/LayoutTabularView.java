/*
 * Shows the layout data source as a spread table with single-row selection, a tree column drawn
 * with node icon and text, and five further columns. Selecting a row hands its item to the parent
 * bean. selectItem works the other way: it finds the item's node, expands its ancestors, then
 * selects and scrolls to its row. Right clicks or popup triggers on any cell open the bean's
 * command menu for that row's item, while other presses get the default handling. Columns are
 * refitted whenever the component is resized.
 */
package oracle.sysman.vt.ioTopology;

import java.awt.Component;
import java.awt.Point;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.MouseEvent;

import oracle.ewt.EwtComponent;
import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.grid.CellInputHandler;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridSelection;
import oracle.ewt.grid.SingleRowSelection;
import oracle.ewt.grid.hGrid.HCellHandler;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.painter.PainterJoiner;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableEvent;
import oracle.ewt.table.TableRowSelectListener;
import oracle.sysman.vt.sqlExplain.xPlanBean.HGridNodeImagePainter;
import oracle.sysman.vt.sqlExplain.xPlanBean.HGridNodeTextPainter;
import oracle.sysman.vtx.VtxSTableUtil;

public class LayoutTabularView extends SpreadTable implements TableRowSelectListener, ComponentListener
{

  public static final int SMALL_COLUMN_HEIGHT = 20;
  public static final int PREFERRED_STEP_COLUMN_WIDTH = 200;

  private LayoutBean m_parentBean = null;
  private int m_width = 0;

  /**
   * Node of the last row selected; selectItem reuses it when asked for the same item and so skips
   * the tree search.
   */
  private LayoutTabularHItem m_selectedTreeNode = null;

  public LayoutTabularView(TwoDDataSource dataSource, OneDDataSource headerSource, LayoutBean parent)
  {
    super(dataSource, headerSource, null);

    m_parentBean = parent;

    getColumnHeader().setDrawSelected(false);

    setDefaultColumnWidth(50);
    Grid grid = getGrid();
    GridSelection selModel = new SingleRowSelection();

    grid.setGridSelection(selModel);
    grid.setDrawFocusCellHighlite(false);

    //
    // setup the cell painters/handlers.
    //
    PainterJoiner topPainter = new PainterJoiner(
            new FixedBorderPainter(new HGridNodeImagePainter(), 0, 0, 0, 5),
            new HGridNodeTextPainter(),
            7);

    // One handler both paints the icon-and-text cells of column 0 and takes their input, so right
    // clicks there reach HRightMouseListener.
    HRightMouseListener cellHandler = new HRightMouseListener(this, topPainter);
    grid.setColumnPainter(0, cellHandler);
    grid.setColumnCellInputHandler(0, cellHandler);

    //
    // Listen to selections on the table row headers
    //
    addRowSelectListener(this);

    // All other columns use RightMouseListener for the same popup behaviour.
    grid.setDefaultInputHandler(new RightMouseListener(this));

    setColumnHeaderHeight(SMALL_COLUMN_HEIGHT);
    setVerticalSeparatorsVisible(false);
    // Widths follow the data source's column indexes: name 0, size 1, sub-elements 2, description
    // 3, type 4, stripe size 5.
    setColumnWidth(0, 100);
    setColumnWidth(4, 80);
    setColumnWidth(3, 80); 
    setColumnWidth(2, 100);
    setColumnWidth(1, 80);
    setColumnWidth(5, 80);
    getColumnHeader().setDrawRaised(false);
    getColumnHeader().setCanMoveItems(false);
    getColumnHeader().setFirstEdge(false);


    setHorizontalSeparatorsVisible(false);
    setScrollByColumn(false);
    addComponentListener(this);

    // By default focus on first cell
    grid.requestFocus(0, 0, null);
    // The root row starts focused and selected.
    selModel.setRowSelected(0, true);
    grid.setToolTipValue(LayoutTabularGridToolTipClient.getToolTipClient());
    VtxSTableUtil.enableAutoResize(this);
  }

  public void componentHidden(ComponentEvent e)
  {
  }

  public void componentMoved(ComponentEvent e)
  {
  }

  public void componentResized(ComponentEvent e)
  {
      VtxSTableUtil.autoResizeAllColumns(this,true);
  }

  public void componentShown(ComponentEvent e)
  {
  }

  // TableRowSelectLister implementation
  public void rowDeselected(TableEvent e)
  {
  }
  public void rowDeselecting(TableEvent e)
  {
  }
  /**
   * Maps the selected row to its node, remembers the node for selectItem and reports its item to
   * the parent bean.
   */
  public void rowSelected(TableEvent e)
  {
    int row = e.getRow();
    Grid grid = getGrid();
    LayoutTabularDataSource ds = (LayoutTabularDataSource) grid.getDataSource();
    LayoutTabularHItem node = ds.findData(row);
    m_selectedTreeNode = node;
    m_parentBean.setSelectedElement(node.getDataItem());
  }
  public void rowSelecting(TableEvent e)
  {
  }

  public void selectItem(IOLayoutItem layoutItem)
  {
    // Nothing to select for a null item.
    if (layoutItem == null)
    {
        return;
    }
    LayoutTabularHItem curNode;
    Grid grid = getGrid();
    GridSelection selModel = grid.getGridSelection();
    LayoutTabularDataSource dataSrc = (LayoutTabularDataSource) grid.getDataSource();
    curNode = m_selectedTreeNode;
    // Items are compared by identity; when they differ, the whole built tree is searched for the
    // item's node.
    if (curNode.getDataItem() != layoutItem )
    {
      curNode = dataSrc.findTreeNodeForData(layoutItem);
      m_selectedTreeNode = curNode;
    }
    // Expands any collapsed ancestors so that the row exists, and yields its row number.
    int newId = dataSrc.expandParentRows(curNode);  
    // Move focus ring to the item's row
    grid.requestFocus(0, newId, null);
    // Move focus to grid
    ((Component) grid).requestFocus();
    // Highlight the item's row
    selModel.setRowSelected(newId, true);
    // Scroll the row into view if it is off screen

    int firstRowVisible = this.getFirstRowOnScreen();
    int onScreenRowCount = this.getOnScreenRowCount();
    // Example: with row 10 first on screen and 15 rows visible, the last is 24; row 30 lies
    // outside that range, so it becomes the top row.
    int lastRowVisible = firstRowVisible + onScreenRowCount - 1;
    
    if (newId < firstRowVisible || newId > lastRowVisible) 
    {
      this.setFirstRowOnScreen(newId);
    }
  }
  public void selectRoot()
  {
    // Focuses and selects the root row, row 0.
    Grid grid = getGrid();
    GridSelection selModel = grid.getGridSelection();

    grid.requestFocus(0, 0, null);
    selModel.setRowSelected(0, true);
  }
  /**
   * Input handler for column 0: a popup press opens the command menu for the row's item, and any
   * other press goes to HCellHandler.
   */
  private static final class HRightMouseListener extends HCellHandler
   {
      private final LayoutTabularView owner;
 
      public HRightMouseListener(LayoutTabularView lv, PainterJoiner joiner)
      {
         super(joiner);
 
         owner= lv;
      }

      public void mousePressed(MouseEvent event,Grid grid,int columnId,int rowId)
      {
         if(event.isMetaDown() || event.isPopupTrigger())
         {
            Grid dTree = owner.getGrid();

            LayoutTabularDataSource dataSrc = (LayoutTabularDataSource) dTree.getDataSource();
            LayoutTabularHItem treeItem = dataSrc.findData(rowId);
            // The press is shifted by the canvas origin and the cell's column and row positions to
            // give a point within the grid, then by the grid's screen location to give an absolute
            // point; menuPopup receives both.
            Point p  = ((EwtComponent) grid).getCanvasOrigin();
            p.x += event.getX() + grid.getColumnPosition(columnId);
            p.y += event.getY() + grid.getRowPosition(rowId);

            Point abs = ((Component) grid).getLocationOnScreen();
            abs.x += p.x;
            abs.y += p.y;
            owner.m_parentBean.getPlanCommandHandler().menuPopup( treeItem.getDataItem(),grid,p,abs);
         }
         else
         {
            super.mousePressed(event,grid,columnId,rowId);
            return;
         }
      }
   }
   /**
    * Same popup logic as HRightMouseListener for the remaining columns, falling back to
    * CellInputHandler's handling for other presses.
    */
   private static final class RightMouseListener extends CellInputHandler
   {
      private final LayoutTabularView owner;
 
      public RightMouseListener(LayoutTabularView tabView)
      {
         owner= tabView;
      }


      public void mousePressed(MouseEvent event, Grid grid, int columnId, int rowId) {
          if (event.isMetaDown() || event.isPopupTrigger()) 
          {
              Grid dTree = owner.getGrid();

              LayoutTabularDataSource dataSrc = (LayoutTabularDataSource) dTree.getDataSource();
              LayoutTabularHItem treeItem = dataSrc.findData(rowId);
              Point p = ((EwtComponent) grid).getCanvasOrigin();

              p.x += event.getX() + grid.getColumnPosition(columnId);
              p.y += event.getY() + grid.getRowPosition(rowId);
              Point abs = ((Component) grid).getLocationOnScreen();
              abs.x += p.x;
              abs.y += p.y;
              owner.m_parentBean.getPlanCommandHandler().menuPopup(treeItem.getDataItem(), grid, p, abs);
          }
          else 
          {
              super.mousePressed(event, grid, columnId, rowId);
              return;
          }
      }
   }
}
