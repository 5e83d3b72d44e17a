/*
 * Shows an execution plan as a table whose first column is painted as an expandable tree, and
 * passes selections and right-clicks on to the owning bean. The constructor sets up painters,
 * input handlers, single-row selection and fixed column widths, then focuses and selects row 0.
 * rowSelected turns a grid row into a RowSourceData through TabularDataSource.findData and fires a
 * step-selected event through the bean's client data manager. expandOrCollapseStep, selectStep and
 * selectRoot let callers drive the tree. popupSelStepMenu, viewSelStepDetails and the two nested
 * mouse handlers work out a grid-relative point and a screen point before calling the command
 * handler or the detail dialog.
 */
package oracle.sysman.vt.sqlExplain.xPlanBean;

import java.awt.Component;
import java.awt.Dimension;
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
import oracle.sysman.vc.sqlPerf.xPlanData.RowSourceData;
import oracle.sysman.vtx.VtxWindowsUtil;

/**
 * TabularView displays plan data as a table in a tree format.
 */
public class TabularView extends SpreadTable implements
    TableRowSelectListener,
    ComponentListener
{

    /**
     * Column header height in pixels, passed to setColumnHeaderHeight in the constructor.
     */
    public static final int SMALL_COLUMN_HEIGHT = 20;
    /**
     * Smallest width componentResized will compute for column 0, however little room the other
     * four columns leave.
     */
    public static final int PREFERRED_STEP_COLUMN_WIDTH = 300;

    /**
     * Owning bean; supplies the client data manager for selection events and the detail dialog,
     * and the plan command handler for context menus.
     */
    private ExplainPlanBean m_parentBean = null;
    /**
     * Width seen at the last handled resize, so componentResized skips events that leave the width
     * unchanged; starts at 0.
     */
    private int m_width = 0;

    public TabularView(TwoDDataSource tds, OneDDataSource rods, ExplainPlanBean bean)
    {
        super(tds, rods, null);

        m_parentBean = bean;

        getColumnHeader().setDrawSelected(false);
        setDefaultColumnWidth(50);
        Grid grid = getGrid();

        // Single-row selection, which is why every reader of getSelectedRows below looks only at
        // selections[0].
        GridSelection grs = new SingleRowSelection();
        grid.setGridSelection(grs);

        grid.setDrawFocusCellHighlite(false);
        grid.setGridKeyNavigator(HGridNavigator.getGridKeyNavigator());

        // Instance for the HGrid look & feel changes
        TabularAccHGrid tGrid = new TabularAccHGrid(grid);

        // The image painter, wrapped in a FixedBorderPainter, and the text painter are combined by
        // PainterJoiner so each tree cell draws its node image followed by its label.
        HGridNodeImagePainter imgPaint = new HGridNodeImagePainter();
        HGridNodeTextPainter txtPaint = new HGridNodeTextPainter();

        PainterJoiner pj = new PainterJoiner(
                                new FixedBorderPainter(imgPaint, 0, 0, 0, 5),
                                txtPaint,
                                7);

        // One HRightMouseListener is both the painter and the input handler for column 0, so tree
        // cells keep HCellHandler behaviour and also open the context menu; other columns get
        // RightMouseListener instead.
        HRightMouseListener input = new HRightMouseListener(this, pj);

        grid.setColumnPainter(0, input);
        grid.setColumnCellInputHandler(0, input);
        // Registering itself is what makes rowSelected run and forward selections to the bean.
        addRowSelectListener(this);
        grid.setDefaultInputHandler(new RightMouseListener(this));

        setColumnHeaderHeight(SMALL_COLUMN_HEIGHT);
        setVerticalSeparatorsVisible(false);

        // Column 0 starts at 355, above PREFERRED_STEP_COLUMN_WIDTH; the fixed columns 1 to 4 add
        // up to 45+48+55+60 = 208 pixels.
        setColumnWidth(0, 355);
        
        final int NAME_WIDTH = 45;
        setColumnWidth(1, NAME_WIDTH);
        setColumnWidth(2, 48);
        final int SIZE_WIDTH = 55;
        setColumnWidth(3, SIZE_WIDTH);
        final int COST_WIDTH = 60;
        setColumnWidth(4, COST_WIDTH);

        getColumnHeader().setDrawRaised(false);
        getColumnHeader().setCanMoveItems(false);
        getColumnHeader().setFirstEdge(false);

        setHorizontalSeparatorsVisible(false);
        setScrollByColumn(false);
        // Lets componentResized widen column 0 when the table is resized.
        addComponentListener(this);
        // Focuses and selects the root row right away, the same steps selectRoot performs.
        grid.requestFocus(0, 0, null);
        grs.setRowSelected(0, true);
    }

    // ///////////////////////////////////////////////////////////////////
    // Component Listener Method(s)
    // ///////////////////////////////////////////////////////////////////

    public void componentHidden(ComponentEvent e)
    {
    }

    public void componentMoved(ComponentEvent e)
    {
    }

    public void componentResized(ComponentEvent e)
    {
        // Column 0 gets whatever the other four columns leave, at least 300, and only ever grows.
        // Example: width 700 gives 700-208 = 492 > 355, so column 0 becomes 492; width 400 gives
        // 192, raised to 300, which is below 355, so nothing changes.
        Dimension oSize = getSize();

        if (oSize.width != m_width) {
            // Column Widths
            int displayWidth = oSize.width;

            int w0 = getColumnWidth(1);
            int w1 = getColumnWidth(2);
            int w2 = getColumnWidth(3);
            int w3 = getColumnWidth(4);

            int temp = displayWidth - (w0 + w1 + w2 + w3);
            temp = Math.max(temp, PREFERRED_STEP_COLUMN_WIDTH);

            if (temp > getColumnWidth(0)) {
                setColumnWidth(0, temp);
            }

            // Recorded even when column 0 was left alone, so the same width is not processed
            // again.
            m_width = oSize.width ;
        }
    }

    public void componentShown(ComponentEvent e)
    {
    }

    // ///////////////////////////////////////////////////////////////////
    // Tree Commands
    // ///////////////////////////////////////////////////////////////////

    public boolean expandOrCollapseStep(RowSourceData xRd, boolean expand)
    {
        // Returns true only when the row acted on is the currently selected row.
        boolean selectFlag = false;
        Grid grid = getGrid();
        TabularDataSource dataSource = (TabularDataSource) grid.getDataSource();

        // -1 means no row; with xRd null and nothing selected, nothing is expanded or collapsed.
        int index = -1, selRow = -1;
        int[] selections = grid.getGridSelection().getSelectedRows();

        if (selections != null && selections.length > 0) {
            selRow = selections[0];
        }

        if (xRd != null) {
            // expandParentRows opens the ancestors of xRd and gives its row index, so the row can
            // be toggled even if it was hidden.
            index = dataSource.expandParentRows(xRd);
            if (index == selRow) {
                selectFlag = true;
            }
        }
        else {
            index = selRow;
            if (index >= 0) {
                selectFlag = true;
            }
        }

        if (index >= 0) {
            if(expand)
            {
                dataSource.expandRow(0, index);
            } else{
                dataSource.collapseRow(0, index);
            }
        }
        return selectFlag;
    }

    /**
     * Get the current selected step, calculate its coordinate within the box which represents the
     * step, and popup the context sensitive menu over the step's box.
     */
    public void popupSelStepMenu(PlanCommandHandler commandHandler)
    {
        // Nothing happens when no row is selected.
        Grid grid = getGrid();

        int[] selections = grid.getGridSelection().getSelectedRows();

        // Current selected step.
        if (selections != null && selections.length > 0) {
            TabularDataSource dataSource = (TabularDataSource) grid.getDataSource();

            // row/column of selected step.
            Point relLoc = ((EwtComponent) grid).getCanvasOrigin();
            // The x coordinate ends halfway between the starts of columns 0 and 1. Example: canvas
            // origin x 0, column 0 at 0, column 1 at 355, so x = 0 + (355-0)/2 = 177; y is the top
            // of the selected row.
            relLoc.x += grid.getColumnPosition(0); // correct for starting
                                                    // column.
            relLoc.x += (grid.getColumnPosition(1) - relLoc.x) / 2; // center point
                                                                    // of
                                                                    // column.
            relLoc.y += grid.getRowPosition(selections[0]); // top of selected
                                                            // row.

            // row/column location relative to the screen.
            Point screenLoc = grid.getLocationOnScreen();
            // The screen point is the grid's screen location plus the grid-relative point;
            // menuPopup receives both.
            screenLoc.x += relLoc.x;
            screenLoc.y += relLoc.y;

            // popup the menu for the selected step.
            commandHandler.menuPopup(dataSource.findData(selections[0]), grid, relLoc, screenLoc);
        }
    }

    public void rowDeselected(TableEvent rowEvent)
    {
    }

    public void rowDeselecting(TableEvent rowEvent)
    {
    }

    public void rowSelected(TableEvent rowEvent)
    {
        // Alert listeners of the step selection.
        int step = rowEvent.getRow();
        // The row index from the event is mapped back to its RowSourceData so listeners get the
        // plan step itself, not a grid position.
        Grid grid = getGrid();
        TabularDataSource dataSource = (TabularDataSource) grid.getDataSource();
        RowSourceData xRd = dataSource.findData(step);

        m_parentBean.getClientDataMgr().fireStepSelectedEvent(xRd);
    }

    public void rowSelecting(TableEvent rowEvent)
    {
    }

    public void selectRoot()
    {
        // Row 0 is the root step; used to go back to the top of the plan.
        Grid grid = getGrid();
        GridSelection grs = grid.getGridSelection();

        grid.requestFocus(0, 0, null);
        grs.setRowSelected(0, true);
    }

    public void selectStep(RowSourceData xRd)
    {
        // A null step does nothing.
        if (xRd != null) {
            Grid grid = getGrid();
            GridSelection grs = grid.getGridSelection();

            TabularDataSource dataSource = (TabularDataSource) grid.getDataSource();

            // The step's ancestors are expanded first, so the step has a visible row and a valid
            // index before it is focused and selected.
            int index = dataSource.expandParentRows(xRd);

            // scroll
            grid.requestFocus(0, index, null);
            ((Component) grid).requestFocus();

            grs.setRowSelected(index, true);

            // scroll correctly
            int firstIndex = getFirstRowOnScreen();
            // Scrolls only when the row is off screen. Example: first visible row 10 and 15 rows
            // shown means rows 10 to 24 are visible; index 30 is outside them, so row 30 becomes
            // the first row shown.
            int lastIndex = firstIndex + getOnScreenRowCount() - 1;

            if (index < firstIndex || index > lastIndex) {
                setFirstRowOnScreen(index);
            }
        }
    }

    public void viewSelStepDetails()
    {
        // Computes the same midpoint as popupSelStepMenu but opens the detail dialog, owned by
        // this component's frame, at the screen point.
        Grid grid = getGrid();

        int[] selections = grid.getGridSelection().getSelectedRows();

        // Current selected step.
        if (selections != null && selections.length > 0) {
            TabularDataSource dataSource = (TabularDataSource) grid.getDataSource();

            // row/column of selected step.
            Point relLoc = ((EwtComponent) grid).getCanvasOrigin();
            relLoc.x += grid.getColumnPosition(0); // correct for starting
                                                    // column.
            relLoc.x += (grid.getColumnPosition(1) - relLoc.x) / 2; // center point
                                                                    // of
                                                                    // column.
            relLoc.y += grid.getRowPosition(selections[0]); // top of selected
                                                            // row.

            // row/column location relative to the screen.
            Point screenLoc = grid.getLocationOnScreen();
            screenLoc.x += relLoc.x;
            screenLoc.y += relLoc.y;

            // show selected step's detail information.
            PlanDetailsDlg.showDetailDialog(
                VtxWindowsUtil.getFrame(this),
                m_parentBean.getClientDataMgr(),
                dataSource.findData(selections[0]),
                screenLoc);
        }
    }

    // ///////////////////////////////////////////////////////////////////
    // Commonly Needed Inner Classes
    // ///////////////////////////////////////////////////////////////////

    private static final class HRightMouseListener extends HCellHandler
    {

        /**
         * View whose grid data source and parent bean are used to find the clicked step and its
         * command handler.
         */
        private final TabularView m_view;

        public HRightMouseListener(TabularView outer, PainterJoiner pj)
        {
            super(pj);
            m_view = outer;
        }

        public void mousePressed(MouseEvent evt, Grid grid, int col, int row)
        {
            // Plain presses, neither meta-down nor a popup trigger, keep the HCellHandler
            // behaviour; otherwise the context menu opens for the row under the pointer.
            if (!evt.isMetaDown() && !evt.isPopupTrigger()) {
                super.mousePressed(evt, grid, col, row);
            }
            else {
                TabularDataSource dataSource = (TabularDataSource) m_view.getGrid().getDataSource();
                RowSourceData xRd = dataSource.findData(row);

                // Location of step relative to the top-left corner of the grid.
                Point relLoc = ((EwtComponent) grid).getCanvasOrigin();
                // Point = canvas origin + click offset inside the cell + cell position. Example:
                // origin (0,0), click at (12,4) in column 0 at x 0 and a row at y 40 gives
                // (12,44).
                relLoc.x += evt.getX() + grid.getColumnPosition(col);
                relLoc.y += evt.getY() + grid.getRowPosition(row);

                // Location of step relative to the top-left corner of the
                // screen.
                Point screenLoc = grid.getLocationOnScreen();
                screenLoc.x += relLoc.x;
                screenLoc.y += relLoc.y;

                m_view.m_parentBean.getPlanCommandHandler().menuPopup(xRd, grid, relLoc,
                        screenLoc);
            }
        }
    }

    /**
     * Handles the same menu logic for cells outside column 0, built on the plain CellInputHandler
     * instead of the tree cell handler.
     */
    private static final class RightMouseListener extends CellInputHandler
    {

        private final TabularView m_view;

        public RightMouseListener(TabularView outer)
        {
            m_view = outer;
        }

        public void mousePressed(MouseEvent evt, Grid grid, int col, int row)
        {
            // Plain presses go to the default CellInputHandler handling; meta-down or
            // popup-trigger presses open the menu for the clicked row.
            if (!evt.isMetaDown() && !evt.isPopupTrigger()) {
                super.mousePressed(evt, grid, col, row);
            }
            else {
                TabularDataSource dataSource = (TabularDataSource) m_view.getGrid().getDataSource();
                RowSourceData xRd = dataSource.findData(row);

                // Location of step relative to the top-left corner of the grid.
                Point relLoc = ((EwtComponent) grid).getCanvasOrigin();
                relLoc.x += evt.getX() + grid.getColumnPosition(col);
                relLoc.y += evt.getY() + grid.getRowPosition(row);

                // Location of step relative to the top-left corner of the
                // screen.
                Point screenLoc = grid.getLocationOnScreen();
                screenLoc.x += relLoc.x;
                screenLoc.y += relLoc.y;

                m_view.m_parentBean.getPlanCommandHandler().menuPopup(xRd, grid, relLoc,
                        screenLoc);
            }
        }
    }

}
