package oracle.sysman.vt.euser.util;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.util.EventObject;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.border.FrameBorder;
import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.graphics.frame.LoweredFramePainter;
import oracle.ewt.grid.BooleanInputHandler;
import oracle.ewt.grid.CheckPainter;
import oracle.ewt.grid.ComplexAppearanceManager;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridCellSelectListener;
import oracle.ewt.grid.GridEvent;
import oracle.ewt.grid.GridSelection;
import oracle.ewt.grid.TextFieldInputHandler;
import oracle.ewt.header.Header;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.lwText.LWTextComponent;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.painter.FixedAlignmentPainter;
import oracle.ewt.painter.ImagePainter;
import oracle.ewt.scrolling.scrollBox.ScrollBox;

/**
 *
 * This class is a helper class for the OEM User Manager administration GUI
 * Its responsibilities are:
 * - registering off a Grid
 * - creating a Grid instance
 * - listen to multi-line text fields and reacts on value changes
 */
public class AdminGridHelper
    implements ComponentListener,
        GridCellSelectListener,
        TextListener
{
    // reference to the external GUI component
    private AdminGridGUIComponent m_guiComponent = null;
    //
    private Grid m_thisGrid                     = null;
    /**
     * This holds one of the CUSTOM_GRID_* values and selects the selection handler used in
     * cellSelected.
     */
    private int m_gridType                      = 0;
    /**
     * This is the number of header items. It is set when a header is built and chooses the header
     * sizing in setColumnsWidth.
     */
    private int m_gridHeaderLength              = 0;
    private boolean m_showGridImages            = true;
    private Header gridHeader                   = null;
    /**
     * This is the fixed pixel width of icon column 0. It is subtracted before the other widths are
     * shared out.
     */
    private int IMAGE_COL_WIDTH                 = 22;
    //
    private TextFieldInputHandler m_columnInputHandler  = null;
    private BooleanInputHandler m_checkBoxInputHandler  = null;
    private LWTextField m_columnInputField      = null;
    private GridEvent m_lastGridSelectionEvent  = null;
    // selection outcome
    private String[] m_selection                = null;
    // the following grid types are defined in this helper
    public static int CUSTOM_GRID_TWO_COLUMN_EDIT       = 0;
    public static int CUSTOM_GRID_TWO_COLUMN_TWO_EDIT   = 1;
    public static int CUSTOM_GRID_ONE_COLUMN_LIST       = 2;
    public static int CUSTOM_GRID_THREE_COLUMN_TWO_EDIT = 3;
    public static int CUSTOM_GRID_FOUR_COLUMN_TWO_EDIT  = 4;
    public static int CUSTOM_GRID_TWO_COLUMN_LIST       = 5;

    /**
     * Constructs a helper class for the specified administration component
     *
     * @param oem_admin_component an instance of the GUI component which
     * managed the data for a specific UI item, e.g. users
     */
    public AdminGridHelper(AdminGridGUIComponent oem_admin_component)
    {
        m_guiComponent = oem_admin_component;
    }

    /**
     * Called when a cell is deselected. The actual action is depending on the
     * grid type and the component which fires the event.
     * In general, <code>cellDeselected</code> deselects the cell selection. By
     * selecting a cell, the event <code>cellSelected</code> is triggered.
     *
     * @param evt grid event object
     */
    public void cellDeselected(GridEvent evt)
    {
        Object source_component = ((EventObject)evt).getSource();

        // Events from other grids are ignored, so that deselect calls only ever target this
        // helper's grid.
        if(source_component == m_thisGrid)
            // deselect this cell
            m_thisGrid.getGridSelection().setCellSelected(evt.getColumn(), evt.getRow(), false);
    }

    /**
     * Called when a cell is going to deselect.
     */
    public void cellDeselecting(GridEvent gridevent)
    {
    }

    /**
     * Called if the cell is selected.
     */
    public void cellSelected(GridEvent evt)
    {
        Object source_component = ((EventObject)evt).getSource();

        // Both list grid types use the one-column list handler, so in the two-column list only
        // column 1 is selectable.
        if(source_component == m_thisGrid)
        {
            debug("cellSelected! [" + evt.getColumn() + "]..");

            if(m_gridType == CUSTOM_GRID_TWO_COLUMN_EDIT)
                onTwoColEditGridCellSelected(evt);
            else if(m_gridType == CUSTOM_GRID_TWO_COLUMN_TWO_EDIT)
                onMultiEditGridCellSelected(evt);
            else if(m_gridType == CUSTOM_GRID_THREE_COLUMN_TWO_EDIT)
                onMultiEditGridCellSelected(evt);
            else if(m_gridType == CUSTOM_GRID_FOUR_COLUMN_TWO_EDIT)
                onMultiEditGridCellSelected(evt);
            else if(m_gridType == CUSTOM_GRID_ONE_COLUMN_LIST)
                onOneColListGridCellSelected(evt);
            else if(m_gridType == CUSTOM_GRID_TWO_COLUMN_LIST)
                onOneColListGridCellSelected(evt);
        }
    }

    /**
     * Called if the cell is about to be selected.
     */
    public void cellSelecting(GridEvent gridevent)
    {
    }

    /**
     * Called if the component is hidden.
     */
    public void componentHidden(ComponentEvent componentEvent1)
    {
    }

    /**
     * Called if the component is moved.
     */
    public void componentMoved(ComponentEvent componentEvent1)
    {
    }

    /**
     * Called if the component is resized.
     */
    public void componentResized(ComponentEvent componentevent)
    {
        // Column and header widths are recomputed on every resize, because they are derived from
        // the grid's current inner width.
        setColumnsWidth();
    }

    /**
     * Called if the component is shown.
     */
    public void componentShown(ComponentEvent compontntevent)
    {
    }

    /**
     * Creates a custom grid which must be of a certain type
     *
     * @param grid_datasource data source provided by the underlying component
     * @param grid_type grid type
     */
    public Grid createCustomGrid(TwoDDataSource grid_datasource, int grid_type)
        throws Exception
    {
        // create a grid of specified type
        if(grid_type == CUSTOM_GRID_TWO_COLUMN_EDIT)
        {
            // The grid and its type are stored together because cellSelected dispatches on
            // m_gridType. Both grid types using two text-edit columns and the list types share
            // handlers.
            m_thisGrid = createTwoColumnEditGrid(grid_datasource);
            m_gridType = CUSTOM_GRID_TWO_COLUMN_EDIT;
        }
        else if(grid_type == CUSTOM_GRID_TWO_COLUMN_TWO_EDIT)
        {
            m_thisGrid = createTwoColumnTwoEditGrid(grid_datasource);
            m_gridType = CUSTOM_GRID_TWO_COLUMN_TWO_EDIT;
        }
        else if(grid_type == CUSTOM_GRID_THREE_COLUMN_TWO_EDIT)
        {
            m_thisGrid = createThreeColumnTwoEditGrid(grid_datasource);
            m_gridType = CUSTOM_GRID_THREE_COLUMN_TWO_EDIT;
        }
        else if(grid_type == CUSTOM_GRID_FOUR_COLUMN_TWO_EDIT)
        {
            m_thisGrid = createFourColumnTwoEditGrid(grid_datasource);
            m_gridType = CUSTOM_GRID_FOUR_COLUMN_TWO_EDIT;
        }
        else if(grid_type == CUSTOM_GRID_ONE_COLUMN_LIST)
        {
            m_thisGrid = createOneColumnListGrid(grid_datasource);
            m_gridType = CUSTOM_GRID_ONE_COLUMN_LIST;
        }
        else if(grid_type == CUSTOM_GRID_TWO_COLUMN_LIST)
        {
            m_thisGrid = createTwoColumnListGrid(grid_datasource);
            m_gridType = CUSTOM_GRID_TWO_COLUMN_LIST;
        }
        else
            m_thisGrid = null;

        // return grid
        return m_thisGrid;
    }

    /**
     * Creates a grid with 4 columns:
     * - icon column
     * - column 1 is multi-line text editable
     * - column 2 is multi-line text editable
     * - column 3 is selectable and single click toggles associated boolean value
     * - column 4 is selectable and single click toggles associated boolean value
     *
     * @param grid_datasource grid data source provided by a component (user,
     * role, group)
     * @return a four column edit grid
     */
    private Grid createFourColumnTwoEditGrid(TwoDDataSource grid_datasource)
        throws Exception
    {
        // create a 4-column grid
        Grid four_column_edit_grid = new Grid(grid_datasource);
        four_column_edit_grid.setDefaultRowHeight(20);
        debug("createAttributeGrid: new grid set..");

        // add this as cell listener
        ((Component)four_column_edit_grid).addComponentListener(this);

        // add this as grid cell select listener
        four_column_edit_grid.addCellSelectListener(this);

        // do not draw a focus highlite cell
        four_column_edit_grid.setDrawFocusCellHighlite(false);

        // show horizontal and vertical cell separators
        four_column_edit_grid.setHorizontalSeparatorsVisible(true);
        four_column_edit_grid.setVerticalSeparatorsVisible(true);

        // get grid cell input handler
        m_columnInputHandler = (TextFieldInputHandler)
            TextFieldInputHandler.getCellInputHandler();

        // get text field associated with input handler
        m_columnInputField = m_columnInputHandler.getLWTextField();

        // boolean input handler for check boxes
        m_checkBoxInputHandler = (BooleanInputHandler)
            BooleanInputHandler.getCellInputHandler();

        // get a simple text field to capture text value changes
        ((LWTextComponent)m_columnInputField).addTextListener(this);

        // set input handlers for column select
        four_column_edit_grid.setColumnCellInputHandler(1, m_columnInputHandler);
        four_column_edit_grid.setColumnCellInputHandler(2, m_columnInputHandler);
        four_column_edit_grid.setColumnCellInputHandler(3, m_checkBoxInputHandler);
        four_column_edit_grid.setColumnCellInputHandler(4, m_checkBoxInputHandler);

        // create painter for icons if grid images are shown
        FixedAlignmentPainter iconPainter = null;
        // Without grid images, columns 0, 3 and 4 keep the grid's default painters.
        if(showGridImages() == true)
        {
            ImagePainter imgPainter = new ImagePainter(null, 0);
            iconPainter = new FixedAlignmentPainter(imgPainter);
            four_column_edit_grid.setColumnPainter(0, iconPainter);
        }

        // create painter for check boxes
        CheckPainter checkPainterCol3 = CheckPainter.getPainter();
        if(showGridImages() == true)
        {
            FixedAlignmentPainter checkBoxPainter = new FixedAlignmentPainter(checkPainterCol3);
            four_column_edit_grid.setColumnPainter(3, checkBoxPainter);
        }

        // create painter for check boxes
        CheckPainter checkPainterCol4 = CheckPainter.getPainter();
        if(showGridImages() == true)
        {
            FixedAlignmentPainter checkBoxPainter = new FixedAlignmentPainter(checkPainterCol4);
            four_column_edit_grid.setColumnPainter(4, checkBoxPainter);
        }

        // set appearance manager and column justification
        ComplexAppearanceManager appManager = new ComplexAppearanceManager();
        four_column_edit_grid.setAppearanceManager(appManager);
        // Column 0 holds the icon, and column 2 gets its own justification. The values are passed
        // to the appearance manager as they stand.
        appManager.getColumnAppearance(0).setHorizontalJustify(3);
        appManager.getColumnAppearance(2).setHorizontalJustify(1);

        // return a four column edit grid
        return four_column_edit_grid;
    }

    /**
     * Creates a grid with 1 column:
     * - icon column
     * - column 1 is selectable
     *
     * @param grid_datasource grid data source provided by a component (database, listener)
     * @return a single column grid
     */
    private Grid createOneColumnListGrid(TwoDDataSource grid_datasource)
        throws Exception
    {
        // create a 1-column grid
        Grid one_column_list_grid = new Grid(grid_datasource);

        // set default row height
        one_column_list_grid.setDefaultRowHeight(20);
        debug("createListGrid: new grid set..");

        // add this as cell listener
        ((Component)one_column_list_grid).addComponentListener(this);

        // add this as grid cell select listener
        one_column_list_grid.addCellSelectListener(this);

        // do not draw a focus highlite cell
        one_column_list_grid.setDrawFocusCellHighlite(false);

        // do not show cell separators
        one_column_list_grid.setHorizontalSeparatorsVisible(false);
        one_column_list_grid.setVerticalSeparatorsVisible(false);

        // create painter for icons if grid images are shown
        FixedAlignmentPainter iconPainter = null;
        if(showGridImages() == true)
        {
            ImagePainter imgPainter = new ImagePainter(null, 0);
            iconPainter = new FixedAlignmentPainter(imgPainter);
            one_column_list_grid.setColumnPainter(0, iconPainter);
        }

        // set appearance manager and column justification
        ComplexAppearanceManager appManager = new ComplexAppearanceManager();
        one_column_list_grid.setAppearanceManager(appManager);
        appManager.getColumnAppearance(0).setHorizontalJustify(3);

        // get a one column grid
        return one_column_list_grid;
    }

    /**
     * Creates a grid with 3 columns:
     * - icon column
     * - column 1 is multi-line text editable
     * - column 2 is multi-line text editable
     * - column 3 is selectable and single click toggles associated boolean value
     *
     * @param grid_datasource grid data source provided by a component (user,
     * role, group)
     * @return a three column edit grid
     */
    private Grid createThreeColumnTwoEditGrid(TwoDDataSource grid_datasource)
        throws Exception
    {
        // create a three-column grid
        Grid three_column_edit_grid = new Grid(grid_datasource);

        // set default row height
        three_column_edit_grid.setDefaultRowHeight(20);
        debug("createAttributeGrid: new grid set..");

        // add this as cell listener
        ((Component)three_column_edit_grid).addComponentListener(this);

        // add this as grid cell select listener
        three_column_edit_grid.addCellSelectListener(this);

        // do not draw a focus highlite cell
        three_column_edit_grid.setDrawFocusCellHighlite(false);

        // show horizontal and vertical cell separators
        three_column_edit_grid.setHorizontalSeparatorsVisible(true);
        three_column_edit_grid.setVerticalSeparatorsVisible(true);

        // get grid cell input handler
        m_columnInputHandler = (TextFieldInputHandler)
            TextFieldInputHandler.getCellInputHandler();

        // get text field associated with input handler
        m_columnInputField = m_columnInputHandler.getLWTextField();

        // boolean input handler for check boxes
        m_checkBoxInputHandler = (BooleanInputHandler)
            BooleanInputHandler.getCellInputHandler();

        // get a simple text field to capture text value changes
        ((LWTextComponent)m_columnInputField).addTextListener(this);

        // set input handlers for column select
        three_column_edit_grid.setColumnCellInputHandler(1, m_columnInputHandler);
        three_column_edit_grid.setColumnCellInputHandler(2, m_columnInputHandler);
        three_column_edit_grid.setColumnCellInputHandler(3, m_checkBoxInputHandler);

        // create painter for icons if grid images are shown
        FixedAlignmentPainter iconPainter = null;
        if(showGridImages() == true)
        {
            ImagePainter imgPainter = new ImagePainter(null, 0);
            iconPainter = new FixedAlignmentPainter(imgPainter);
            three_column_edit_grid.setColumnPainter(0, iconPainter);
        }

        // create painter for check boxes
        CheckPainter checkPainter = CheckPainter.getPainter();
        if(showGridImages() == true)
        {
            FixedAlignmentPainter checkBoxPainter = new FixedAlignmentPainter(checkPainter);
            three_column_edit_grid.setColumnPainter(3, checkBoxPainter);
        }

        // set appearance manager and column justification
        ComplexAppearanceManager appManager = new ComplexAppearanceManager();
        three_column_edit_grid.setAppearanceManager(appManager);
        appManager.getColumnAppearance(0).setHorizontalJustify(3);
        appManager.getColumnAppearance(2).setHorizontalJustify(1);

        // return a three column edit grid
        return three_column_edit_grid;
    }

    /**
     * Creates a grid with 3 columns:
     * - icon column
     * - column 1 is selectable
     * - column 2
     *
     * @param grid_datasource grid data source provided by a component
     * @return a two column grid
     */
    private Grid createTwoColumnListGrid(TwoDDataSource grid_datasource)
        throws Exception
    {
        // create a 2-column grid
        Grid two_column_list_grid = new Grid(grid_datasource);

        // set default row height
        two_column_list_grid.setDefaultRowHeight(20);
        // add this as cell listener
        ((Component)two_column_list_grid).addComponentListener(this);

        // add this as grid cell select listener
        two_column_list_grid.addCellSelectListener(this);

        // do not draw a focus highlite cell
        two_column_list_grid.setDrawFocusCellHighlite(false);

        // show horizontal and vertical cell separators
        two_column_list_grid.setHorizontalSeparatorsVisible(true);
        two_column_list_grid.setVerticalSeparatorsVisible(true);

        // create painter for icon
        FixedAlignmentPainter iconPainter = null;
        if(showGridImages() == true)
        {
            ImagePainter imgPainter = new ImagePainter(null, 0);
            iconPainter = new FixedAlignmentPainter(imgPainter);
            two_column_list_grid.setColumnPainter(0, iconPainter);
        }

        // set appearance manager and column justification
        ComplexAppearanceManager appManager = new ComplexAppearanceManager();
        two_column_list_grid.setAppearanceManager(appManager);
        appManager.getColumnAppearance(0).setHorizontalJustify(3);
        appManager.getColumnAppearance(2).setHorizontalJustify(1);

        // return a two column list grid
        return two_column_list_grid;
    }

    /**
     * Creates a grid with 3 columns:
     * - icon column
     * - column 1 is multi-line text editable
     * - column 2 is multi-line text editable
     *
     * @param grid_datasource grid data source provided by a component (user,
     * role, group)
     * @return a two column edit grid
     */
    private Grid createTwoColumnTwoEditGrid(TwoDDataSource grid_datasource)
        throws Exception
    {
        // create a two grid
        Grid two_two_edit_grid = new Grid(grid_datasource);

        // set default row height
        two_two_edit_grid.setDefaultRowHeight(20);
        debug("createAttributeGrid: new grid set..");

        // add this as cell listener
        ((Component)two_two_edit_grid).addComponentListener(this);

        // add this as grid cell select listener
        two_two_edit_grid.addCellSelectListener(this);

        // do not draw a focus highlite cell
        two_two_edit_grid.setDrawFocusCellHighlite(false);

        // show horizontal and vertical cell separators
        two_two_edit_grid.setHorizontalSeparatorsVisible(true);
        two_two_edit_grid.setVerticalSeparatorsVisible(true);

        // get grid cell input handler
        m_columnInputHandler = (TextFieldInputHandler)
            TextFieldInputHandler.getCellInputHandler();

        // get text field associated with input handler
        m_columnInputField = m_columnInputHandler.getLWTextField();

        // get a simple text field to capture text value changes
        ((LWTextComponent)m_columnInputField).addTextListener(this);

        // set input handlers for column select
        two_two_edit_grid.setColumnCellInputHandler(1, m_columnInputHandler);
        two_two_edit_grid.setColumnCellInputHandler(2, m_columnInputHandler);

        // create painter for icons if grid images are shown
        FixedAlignmentPainter iconPainter = null;
        if(showGridImages() == true)
        {
            ImagePainter imgPainter = new ImagePainter(null, 0);
            iconPainter = new FixedAlignmentPainter(imgPainter);
            two_two_edit_grid.setColumnPainter(0, iconPainter);
        }

        // set appearance manager and column justification
        ComplexAppearanceManager appManager = new ComplexAppearanceManager();
        two_two_edit_grid.setAppearanceManager(appManager);
        appManager.getColumnAppearance(0).setHorizontalJustify(3);
        appManager.getColumnAppearance(2).setHorizontalJustify(1);

        // return a two column edit grid
        return two_two_edit_grid;
    }

    /**
     * Creates a grid with 3 columns:
     * - icon column
     * - column 1
     * - column 2 is multi-line text editable
     *
     * @param grid_datasource grid data source provided by a component (user,
     * role, group)
     * @return a two column edit grid
     */
    private Grid createTwoColumnEditGrid(TwoDDataSource grid_datasource)
        throws Exception
    {
        // create a two grid
        Grid two_column_edit_grid = new Grid(grid_datasource);

        // set default row height
        two_column_edit_grid.setDefaultRowHeight(20);

        debug("createAttributeGrid: new grid set..");

        // add this as cell listener
        ((Component)two_column_edit_grid).addComponentListener(this);

        // add this as grid cell select listener
        two_column_edit_grid.addCellSelectListener(this);

        // do not draw a focus highlite cell
        two_column_edit_grid.setDrawFocusCellHighlite(false);

        // show horizontal and vertical cell separators
        two_column_edit_grid.setHorizontalSeparatorsVisible(true);
        two_column_edit_grid.setVerticalSeparatorsVisible(true);

        // get grid cell input handler
        m_columnInputHandler = (TextFieldInputHandler)
            TextFieldInputHandler.getCellInputHandler();

        // get text field associated with input handler
        m_columnInputField = m_columnInputHandler.getLWTextField();

        // get a simple text field to capture text value changes
        ((LWTextComponent)m_columnInputField).addTextListener(this);

        // set input handlers for column select
        two_column_edit_grid.setColumnCellInputHandler(2, m_columnInputHandler);

        // create painter for icons if grid images are shown
        FixedAlignmentPainter iconPainter = null;
        if(showGridImages() == true)
        {
            ImagePainter imgPainter = new ImagePainter(null, 0);
            iconPainter = new FixedAlignmentPainter(imgPainter);
            two_column_edit_grid.setColumnPainter(0, iconPainter);
        }

        // set appearance manager and column justification
        ComplexAppearanceManager appManager = new ComplexAppearanceManager();
        two_column_edit_grid.setAppearanceManager(appManager);
        appManager.getColumnAppearance(0).setHorizontalJustify(3);
        appManager.getColumnAppearance(2).setHorizontalJustify(1);

        // return a two column edit grid
        return two_column_edit_grid;
    }

    private void debug(String message)
    {
        AdminTRACE.out("AdminGridHelper: "+ message);
    }

    private Header getGridHeader(String[] titlesArr)
    {
        // get data source with titles for the header
        OneDDataSource headerDataSource = m_guiComponent.buildHeaderOneDDataSource(titlesArr);
        Header resultHeader = new Header(headerDataSource, true);

        int num = headerDataSource.getItemCount();
        // setColumnsWidth chooses its header layout from this count, so it must match the number
        // of titles. Only counts 1 to 4 are sized.
        m_gridHeaderLength = num;

        // header items can neither be moved nor resized
        for (int i = 0; i < num; i++)
        {
            // Header items are fixed because their sizes are computed in setColumnsWidth. A user
            // drag would be overwritten on the next resize.
            resultHeader.setItemMovable(i, false);
            resultHeader.setItemResizable(i, false);
        }

        return resultHeader;
    }

    /**
     * Creates a scroll box panel which includes a grid with images
     *
     * @param gbLayout layout manager
     * @param resultGrid grid to be returned
     * @param borderTitle title of group box which is put around the grid
     * component
     * @return scroll box container
     */
    public EwtContainer getImageGridPanel(GridBagLayout gbLayout, Grid resultGrid,
        String borderTitle)
    {
        String[] emptyArr = null;
        // Passing null titles creates a panel without a header row.
        return getImageGridPanel(gbLayout, resultGrid, borderTitle, emptyArr);
    }

    /**
     * Creates a scroll box panel which includes a grid with images
     *
     * @param gbLayout layout manager
     * @param resultGrid grid to be returned
     * @param titlesArr list of grid column titles
     */
    public EwtContainer getImageGridPanel(GridBagLayout gbLayout, Grid resultGrid,
        String borderTitle, String[] titlesArr)
    {
        EwtContainer imageGridPanel = new EwtContainer();
        imageGridPanel.setLayout(gbLayout);

        // set group border
        if(borderTitle != null)
            imageGridPanel.setBorderPainter(
                UIManager.createGroupBoxPainter(borderTitle));

        //
        setColumnsWidth();

        // grid contraints instance
        GridBagConstraints gridBagConstraints  = new GridBagConstraints();

        // grid header
        if(titlesArr != null)
        {
            gridHeader = getGridHeader(titlesArr);

            // set header contraints
            gridBagConstraints = new GridBagConstraints();
            gridBagConstraints.weightx = 1.0;
            gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
            gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
            gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
            gridBagConstraints.insets = new Insets(0, 0, 0, 0);

            // set grid header
            ((GridBagLayout)imageGridPanel.getLayout()).setConstraints(gridHeader,
                gridBagConstraints);
            imageGridPanel.add(gridHeader);
        }

        // scroll box containing list component
        ScrollBox resultScrollBox = new ScrollBox(resultGrid, 0, 0);
        resultScrollBox.setBorder(new FrameBorder(2,
            LoweredFramePainter.getFramePainter()));

        // set layout constraints
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.insets = new Insets(1, 1, 1, 1);

        // set list component
        ((GridBagLayout)imageGridPanel.getLayout()).setConstraints(resultScrollBox,
            gridBagConstraints);
        imageGridPanel.add(resultScrollBox);

        // return scroll box with grid
        return imageGridPanel;
    }

    /**
     * Creates a scroll box panel which includes a grid with images
     *
     * @param gbLayout layout manager
     * @param resultGrid grid to be returned
     * @param titlesArr list of grid column titles
     */
    public EwtContainer getImageGridPanel(GridBagLayout gbLayout, Grid resultGrid,
        String[] titlesArr)
    {
        // Passing a null border title creates a panel without a group border.
        return getImageGridPanel(gbLayout, resultGrid, null, titlesArr);
    }

    /**
     * Gets the selection which was determined in onOneColListGridCellSelected
     */
    public String[] getSelection()
    {
        debug("getSelection: enter..");
        // This is null until a list grid cell in column 1 with a non-null value has been selected.
        return m_selection;
    }

    /**
     * Returns the values of a two column edit grid in character format
     *
     * @param currentGrid two column edit grid data source
     * @return grid row data
     */
    public String[][] getTwoColumnEditGridValues(Grid currentGrid)
    {
        String[][]result = null;

        // get grid data set
        TwoDDataSource twoColGridDataSource = currentGrid.getDataSource();

        // get row count of grid data set
        int gridRows = twoColGridDataSource.getRowCount();

        //
        Vector colVec = new Vector();

        //
        for(int r = 0; r < gridRows; r++)
        {
            // get column values
            String firstColValue  = (String)twoColGridDataSource.getData(1, r);
            // Column 0 is the icon column, so values are read from columns 1 and 2. Both are cast
            // to String, so those columns must hold strings or null.
            String secondColValue = (String)twoColGridDataSource.getData(2, r);

            // check whether second column is empty or not: skip if empty
            if(secondColValue == null || secondColValue.length() == 0)
                continue;

            // store column values in an array
            String[] rowValues    = new String[2]; // two-column edit grid
            rowValues[0]          = firstColValue;
            rowValues[1]          = secondColValue;

            // add row value array to vector
            colVec.addElement((Object)rowValues);
        }

        // copy vector into resulting array
        int currentColSize = colVec.size();
        if(currentColSize > 0)
        {
            result = new String[currentColSize][2];
            // copyInto replaces the preallocated row arrays with the stored two-element arrays.
            colVec.copyInto(result);
        }

        // return row value array
        return result;
    }

    /**
     * Handles changes made to a boolean column
     */
    private void onChangedBooleanColumn()
    {
        // get row and column position of last grid selection event
        if(m_lastGridSelectionEvent == null)
            debug("onChangedColumnInputField: last grid select lost!");
        else
        {
            // get cell selection
            int tmpRow = m_lastGridSelectionEvent.getRow();
            int tmpCol = m_lastGridSelectionEvent.getColumn();

            // let the GUI component toggle the boolean value
            if(m_guiComponent != null)
                m_guiComponent.toggleBooleanColumn(tmpCol, tmpRow);
        }
    }

    /**
     * Notify UI component abouts changes made to the grid input field
     */
    private void onChangedColumnInputField()
    {
        // get text value
        String tmpText = m_columnInputField.getText();
        debug("onChangedColumnInputField [" + tmpText + "]..");

        // get row and column position of last grid selection event
        if(m_lastGridSelectionEvent == null)
            debug("onChangedColumnInputField: last grid select lost!");
        else
        {
            // get cell selection
            int tmpRow = m_lastGridSelectionEvent.getRow();
            int tmpCol = m_lastGridSelectionEvent.getColumn();
            debug("value [" + tmpText + "] @ [" + tmpCol + "][" + tmpRow + "]");

            // pass the new value on to the GUI component
            if(m_guiComponent != null)
            {
                // The new text is passed as a single-element array for the cell of the last
                // selection event.
                String[] valArray = { tmpText };
                m_guiComponent.handleGridRowInputChange(tmpCol, tmpRow, valArray);
            }
        }
    }

    /**
     * Handles mouse click actions on the multi edit grids which allow multi line input
     *
     * @param evt grid cell select event
     */
    private void onMultiEditGridCellSelected(GridEvent evt)
    {
        // get grid
        GridSelection cellSelection = m_thisGrid.getGridSelection();

        // store last grid selection event
        int selectedCol = evt.getColumn();
        int selectedRow = evt.getRow();
        // The event is kept because text and boolean changes arrive later without a cell position.
        // The last selected cell is taken to be the target.
        m_lastGridSelectionEvent = evt;
        debug("onMultiColEditGridCellSelected: row [" + selectedRow + "] col [" + selectedCol + "]..");

        // check column 1 and 2: toggle selection as they need that much
        if(selectedCol == 1 || selectedCol == 2)
        {
            cellSelection.setCellSelected(selectedCol, selectedRow, true);
            m_guiComponent.onSetCellSelected(selectedCol, selectedRow);
        }
        else if(selectedCol == 3 || evt.getColumn() == 4)
        {
            // unselect cell and toggle boolean value
            cellSelection.setCellSelected(selectedCol, selectedRow, false);
            onChangedBooleanColumn();
        }
        else
        {
            // avoid any column and row selection!
            cellSelection.setCellSelected(selectedCol, selectedRow, false);
        }
    }

    /**
     * Called if a cell of a one column list grid is selected. Only the
     * column 1 of this grid is selectable. Other colums will be
     * deselected.
     */
    private void onOneColListGridCellSelected(GridEvent evt)
    {
        // get cell selection interface
        GridSelection cellSelection = m_thisGrid.getGridSelection();

        // get data source
        TwoDDataSource dataSource = m_thisGrid.getDataSource();

        // get grid row and column to select a cell
        int selectedCol = evt.getColumn();
        int selectedRow = evt.getRow();

        // Only column 1 yields a selection. The result replaces any earlier one, so getSelection
        // returns just the most recent non-null item.
        if(selectedCol == 1)
        {
            // name column is selectable
            cellSelection.setCellSelected(selectedCol, selectedRow, true);
            // get selected item
            Object selObj = dataSource.getData(selectedCol, selectedRow);
            // A null cell value leaves the previous selection unchanged.
            if(selObj != null)
            {
                String selectedItem = (String)selObj;
                debug("onOneColListGridCellSelected: [" + selectedItem + "]");
                m_selection = new String[1];
                m_selection[0] = selectedItem;
            } // if(selObj != null)
            else
                debug("onSelectionGridCellSelected: null data!");
        }
        else
            cellSelection.setCellSelected(selectedCol, selectedRow, false);
    }

    /**
     * Handles mouse click actions on the two column edit grid which allows multi line input
     *
     * @param evt grid cell select event
     */
    private void onTwoColEditGridCellSelected(GridEvent evt)
    {
        // get grid
        GridSelection cellSelection = m_thisGrid.getGridSelection();

        // store last grid selection event
        int selectedCol = evt.getColumn();
        int selectedRow = evt.getRow();
        m_lastGridSelectionEvent = evt;
        debug("onTwoColEditGridCellSelected: row [" + selectedRow + "] col [" + selectedCol + "]..");

        // check column 2: toggle selection as they need that much
        if(selectedCol == 2)
        {
            debug("onAttributeGridColSelected: select cell @ column 2..");
            cellSelection.setCellSelected(selectedCol, selectedRow, true);
        }
        else
            cellSelection.setCellSelected(selectedCol, selectedRow, false);
    }

    private void setColumnsWidth()
    {
        // determine how wide the different columns can be
        int roughGridWidth = ((LWComponent)m_thisGrid).getInnerSize().width;

        // first column is the icon column of IMAGE_COL_WIDTH pixels
        int iconColSize = IMAGE_COL_WIDTH;
        // The 3 is the number of thirds shared out among the non-icon columns. The per-count
        // branches below depend on this split.
        int widthFactor = (3);
        int altroughGridWidth = (roughGridWidth-iconColSize);
        // Each column width is the space left after the icon column, split into thirds and rounded
        // up a little by the +5. For example, an inner width of 322 leaves 300, and (300 + 5) / 3
        // gives 101. A width narrower than the icon column gives zero or a negative value.
        int gridColumnWidth = (altroughGridWidth + 5)/widthFactor;

        // set width of grid header
        if(gridHeader == null)
            debug("setColumnsWidth: bad gridHeader!");
        else
        {
            // The header widths mirror the grid column widths below, so the header items line up
            // with the columns. A one-item header spans three thirds and leaves out the icon
            // width. With two or more items, the icon width is folded into the first item, because
            // the header has no separate item over the icon column.
            if(m_gridHeaderLength == 1)
                gridHeader.setItemSize(0, 3 * gridColumnWidth);
            else if(m_gridHeaderLength == 2)
            {
                gridHeader.setItemSize(0, iconColSize+gridColumnWidth);
                gridHeader.setItemSize(1, 2 * gridColumnWidth);
            }
            else if(m_gridHeaderLength == 3)
            {
                gridHeader.setItemSize(0, iconColSize+gridColumnWidth);
                gridHeader.setItemSize(1, gridColumnWidth);
                gridHeader.setItemSize(2, gridColumnWidth);
            }
            else if(m_gridHeaderLength == 4)
            {
                // The two boolean header items each get half a third, matching the widths of grid
                // columns 3 and 4.
                int halfOfCol = gridColumnWidth/2;
                gridHeader.setItemSize(0, iconColSize+gridColumnWidth);
                gridHeader.setItemSize(1, gridColumnWidth);
                gridHeader.setItemSize(2, halfOfCol);
                gridHeader.setItemSize(3, halfOfCol);
            }
        }

        // set width of grid columns below the header
        int gridColCnt = m_thisGrid.getColumnCount();
        debug("setColumnsWidth: grid has [" + gridColCnt + "] columns");

        //
        if(m_thisGrid == null)
            debug("setColumnsWidth: no grid!");
        else if(gridColCnt == 5)
        {
            m_thisGrid.setColumnWidth(0, iconColSize);
            int halfOfCol = gridColumnWidth/2;
            // For five columns, column 1 and column 2 each take one third, and the two boolean
            // columns share the last third as halves. Column 1 is reduced by 5 to absorb the
            // rounding added above.
            m_thisGrid.setColumnWidth(1, gridColumnWidth-5);
            m_thisGrid.setColumnWidth(2, gridColumnWidth);
            m_thisGrid.setColumnWidth(3, halfOfCol);
            m_thisGrid.setColumnWidth(4, halfOfCol);
        }
        else if(gridColCnt == 4)
        {
            m_thisGrid.setColumnWidth(0, iconColSize);
            int halfOfCol = gridColumnWidth/2;
            m_thisGrid.setColumnWidth(1, gridColumnWidth-5);
            // For four columns, column 2 takes a third and a half so that the single boolean
            // column 3 gets only a half third. The remaining space is used up without adding a
            // fifth column.
            m_thisGrid.setColumnWidth(2, gridColumnWidth+halfOfCol);
            m_thisGrid.setColumnWidth(3, halfOfCol);
        }
        else if(gridColCnt == 3)
        {
            m_thisGrid.setColumnWidth(0, iconColSize);
            m_thisGrid.setColumnWidth(1, gridColumnWidth-5);
            // For three columns the widths are icon, one third minus 5, and two thirds. With a
            // third of 101 that is 22 + 96 + 202 = 320 pixels. Column 1 takes 5 pixels less so the
            // total stays within the inner width despite the +5 rounding.
            m_thisGrid.setColumnWidth(2, gridColumnWidth*2);
        }
        else if(gridColCnt == 2)
        {
            m_thisGrid.setColumnWidth(0, iconColSize);
            m_thisGrid.setColumnWidth(1, gridColumnWidth*3);
        }
        else
            debug("setColumnsWidth: bad column count!");
    }

    /**
     * Controls the display of grid images such as check boxes, dialog icons
     *
     * @return whether to show grid images or not
     */
    protected boolean showGridImages()
    {
        // Subclasses can override this to turn off the icon and check box painters. It is read
        // only while a grid is being created.
        return m_showGridImages;
    }

    /**
     * Implements text value change listener functionality: adds the possibility
     * to react on multi-line input changes
     *
     * @param textevent an event fired by a component supporting text value
     * change
     */
    public void textValueChanged(TextEvent textevent)
    {
        Object tmpObj = textevent.getSource();
        // check for EWT based multi-line text fields
        if(tmpObj == m_columnInputField)
            onChangedColumnInputField();
    }

}
