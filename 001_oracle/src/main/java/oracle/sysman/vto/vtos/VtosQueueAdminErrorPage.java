package oracle.sysman.vto.vtos;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.SortableTwoDDataSource;
import oracle.ewt.event.Cancelable;
import oracle.ewt.grid.Cell;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridEvent;
import oracle.ewt.grid.GridRowSelectListener;
import oracle.ewt.grid.MultipleRowSelection;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.painter.TruncatingTextPainter;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableEvent;
import oracle.ewt.table.TableResizeListener;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.toolBar.ToolBar;
import oracle.ewt.toolBar.ToolBarActionListener;
import oracle.ewt.toolBar.ToolBarEvent;
import oracle.sysman.dateFormat.BadOracleDateFormatException;
import oracle.sysman.dateFormat.OracleDateFormat;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbos.VbosQueueAdmin;
import oracle.sysman.vbo.vbos.VbosQueueAdminHelper;
import oracle.sysman.vbo.vbos.VbosQueueAdminPackage.VbosQPropError;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPSParent;
import oracle.sysman.vto.vtol.repmgr.VtolSortableTable;
import oracle.sysman.vtx.VtxSTableUtil;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.VxxDateStringComparator;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

//*****************************************************************
//
// class VtosQueueAdminErrorPage - VtosQueueAdminErrorPage
// This class represents the page for DBPropertySheet display
// AdvanceQ Schedules
//*****************************************************************
public class VtosQueueAdminErrorPage extends VtoDBPropertyPage implements GridRowSelectListener, ActionListener,
    TableResizeListener, ComponentListener, MouseListener, ToolBarActionListener, VtoPSParent
{
    // buttons
    private LWButton _editButton;

    // panels
    private EwtContainer _buttonPanel;
    private EwtContainer _mainPanel;

    // table
    private VtolSortableTable _scheduleList;

    // Labels
    private MultiLineLabel _explainLabel;

    // Misc
    private ToolBar _toolbar;

    // datasource used for table
    private SortableTwoDDataSource _scheduleDataSource;

    // column header datasource
    private ArrayOneDDataSource _scheduleColumnHeaderDS;

    private VbosQueueAdmin m_obj;

    // reference to Message Bundle
    private static MessageBundle msgBundle = MessageBundle.getMessageBundle("Vtos");

    // columns in the table
    private static int QUEUENAME = 0;
    private static int SCHEMA = 1;
    private static int DESTINATION = 2;
    private static int FAILURES = 3;
    private static int LAST_ERROR_TIME = 4;
    private static int NUM_COLUMNS = 5;

    // reference to VtosQueueAdmin that holds the VtoContainer
    private VtosQueueAdmin m_vtoObj;

    VbosQPropError[] errors;

    // IDL session
    private VdbIDLSession m_session = null;

    // constructor
    public VtosQueueAdminErrorPage(VbosQueueAdmin vboObj, VdbIDLSession session, VtosQueueAdmin vtoObj)
    {
        super(msgBundle.getMessage("3907", false), vboObj);
        m_obj = vboObj;
        m_session = session;
        m_vtoObj = vtoObj;
    }

    /*************************************************************************
    ** helper method for laying the page out
    **************************************************************************/
    private final void _addComponent(Container parent, Component component, int anchor, int grid_y, int grid_x,
                                     int width, int height, int fill,
                                     Insets insets, int padX, int padY,
                                     double weightx, double weighty)
    {
        VtosUtil.addComponent(parent, component, anchor,
                              grid_y, grid_x,
                              width, height,
                              fill, insets,
                              padX, padY,
                              weightx, weighty);
    }

    /*************************************************************************
    ** ActionListener interface
    **************************************************************************/
    public void actionPerformed(ActionEvent event)
    {
        if (event.getSource() == _editButton)
        {
            onDetails();
        }
    }

    /*************************************************************************
    ** TableResizeListener interface
    **************************************************************************/
    public void columnResized(TableEvent event)
    {}

    /*************************************************************************
    ** TableResizeListener interface
    ** implementation to prevent resizing of the first column of a table
    **************************************************************************/
    public void columnResizing(TableEvent event)
    {
        if ((event.getSource() == _scheduleList)
            && (event.getColumn() == 0))
        {
            if (event instanceof Cancelable)
            {
                ((Cancelable) event).cancel();
            }
        }
    }

    /*************************************************************************
    ** Component interface
    **************************************************************************/
    public void componentHidden(ComponentEvent event)
    {}

    /*************************************************************************
    ** Component interface
    **************************************************************************/
    public void componentMoved(ComponentEvent event)
    {}

    /*************************************************************************
    ** Component interface
    **************************************************************************/
    public void componentResized(ComponentEvent event)
    {
        // Widths are recomputed on every resize of the table, so the columns keep following the
        // visible width.
        VtxSTableUtil.autoResizeAllColumns(_scheduleList, true);
    }

    /*************************************************************************
    ** Component interface
    **************************************************************************/
    public void componentShown(ComponentEvent event)
    {}

    /*************************************************************************
    ** creates a TransTable
    **************************************************************************/
    protected VtolSortableTable createTransTable()
    {
        // create our data source for the entire table.
        _scheduleDataSource = new SortableTwoDDataSource(NUM_COLUMNS, 0);
        OracleDateFormat thisFormat = null;
        try
        {
            // Without a session there is no timestamp format, so the last-error column keeps the
            // default comparator and sorts as plain text.
            if (m_session != null)
                thisFormat = new OracleDateFormat(m_session.getNLSTimestampFormat());
        }
        catch (BadOracleDateFormatException e)
        {
            // A bad timestamp format is only logged, and the page still builds with text sorting
            // for the last-error column.
            e.printStackTrace();
        }
        // The date comparator sorts LAST_ERROR_TIME by date when it is parsed with the session's
        // timestamp format, not by the text of the string.
        if (thisFormat != null)
            _scheduleDataSource.setColumnComparator(LAST_ERROR_TIME, new VxxDateStringComparator(thisFormat));

        // create a datasource for the column headers
        String[] errorColumnStrings =
            {
                msgBundle.getMessage("4463", false),
                msgBundle.getMessage("3629", false),
                msgBundle.getMessage("4464", false),
                msgBundle.getMessage("4569", false),
                msgBundle.getMessage("4465", false)
            };
        _scheduleColumnHeaderDS = new ArrayOneDDataSource(errorColumnStrings);

        // create the spread table with the support for sorting
        VtolSortableTable errorSpreadTable = new VtolSortableTable(_scheduleDataSource, _scheduleColumnHeaderDS, null);

        // get the grid used for sporting in this table
        Grid grid = ((SpreadTable) errorSpreadTable).getGrid();
        // Several rows can be selected at once, but onDetails acts only on the focus cell.
        grid.setGridSelection(new MultipleRowSelection());

        // add our RowSelectListener
        grid.addRowSelectListener(this);

        // add our mouse listener
        grid.addMouseListener(this);

        // let the text be truncated
        grid.setDefaultPainter(new TruncatingTextPainter());
        // One row and one column keep the preferred size small, so the scroll box and layout
        // decide the real size, not the data.
        grid.setPreferredColumnsOnScreen(1);
        grid.setPreferredRowsOnScreen(1);

        // need to add a resize listener to the table
        errorSpreadTable.addResizeListener(this);

        // Enable auto-resize. This needs to be done before adding data to
        // the table.
        VtxSTableUtil.enableAutoResize(errorSpreadTable);

        return errorSpreadTable;
    } // End createTransTable

    public void dialogCanceled(VtoObject vtoObject)
    {}

    public boolean dialogCommitted(VtoObject vtoObject)
    {
        return true;
    }

    /*************************************************************************
    ** returns the VboObject being represented
    **************************************************************************/
    protected VboObject getObject()
    {
        return (VboObject) m_obj;
    }

    /*************************************************************************
    ** called by the parent framework before the page is made visible to
    ** the user. Use this method to initialize all UI components on the page.
    **************************************************************************/
    protected void initializePage()
    {
        // The table is filled before the edit button is disabled, so the page always opens with
        // Edit off until a row is selected.
        initializeTable();
        _editButton.setEnabled(false); // disable buttons on startup
        // Set the helptopic
        this.setHelpBook("master");
        this.setHelpTopic("VtosQueueAdminErrorPage");
    }

    /**
     * initialize the table being shown on the ErrorPage
     */
    protected void initializeTable()
    {
        // Init the data
        try
        {
            ((VboObject) m_obj).init(4);

            // The init level is 4, and onDetails passes the same 4 to showQueue.
            errors = m_obj.getErrors();

	    int oldCount = _scheduleDataSource.getRowCount();
	    // Drop every row before adding the fresh ones, so a re-initialization never leaves stale
	    // errors below the new list or keeps an old row count.
	    _scheduleDataSource.removeRows(0, oldCount);
            // Row x of the data source matches errors[x]; onDetails relies on this to pass the
            // focused row straight to showQueue as an index.
            _scheduleDataSource.addRows(0, errors.length);
            for (int x = 0; x < errors.length; ++x)
            {
                _scheduleDataSource.setData(QUEUENAME, x, errors[x].queueName);
                _scheduleDataSource.setData(SCHEMA, x, errors[x].schema);
                _scheduleDataSource.setData(DESTINATION, x, errors[x].destination);

                // Failures are stored as Integer objects so the sortable source can compare them
                // as numbers, not as text.
                _scheduleDataSource.setData(FAILURES, x, new Integer(errors[x].failures));
                _scheduleDataSource.setData(LAST_ERROR_TIME, x, errors[x].lastErrorDateNTime);
            }

            VtxSTableUtil.autoResizeAllColumns(_scheduleList, true);
        }
        catch (VboInitFailureException e)
        {
            // Init failures are only traced; the table keeps whatever rows it had and no error is
            // shown to the user.
            VxxtTRACE.out("Exception: VtosQueueAdminErrorPage.initializePage: " + e.getMessage());
            e.printStackTrace();
        }
        catch (VboInsufficientInitException e)
        {
            VxxtTRACE.out("Exception: VtosQueueAdminErrorPage.initializePage: " + e.getMessage());
            e.printStackTrace();
        }

    } // End initializeTable


    /*************************************************************************
    ** place at the components were created onto the UI
    **************************************************************************/
    private void layoutComponents()
    {
        this.setLayout(new GridBagLayout());

        // layout if for the button panel
        _buttonPanel.add(_editButton);

        // layout main page
        _mainPanel.setLayout(new BorderLayout());
        _mainPanel.add(_explainLabel, BorderLayout.NORTH);
        _mainPanel.add(new ScrollBox(_scheduleList, 0, 0), BorderLayout.CENTER);
        // The main panel takes all extra height (weighty 1.0), while the button panel below it in
        // grid row 2 keeps its preferred height (weighty 0.0).
        _addComponent(this, _mainPanel, 11,
                      1, 1,
                      0, -1,
                      -1, new Insets(5, 5, 5, 5),
                      0, 0,
                      1.0, 1.0);
        _addComponent(this, _buttonPanel, 11,
                      2, 1,
                      0, -1,
                      -1, new Insets(5, 5, 5, 5),
                      0, 0,
                      1.0, 0.0);

    } // End layoutComponents


    /*************************************************************************
    ** MouseListener interface
    **************************************************************************/
    public void mouseClicked(MouseEvent event)
    {
        // A double click opens the focused queue, just like the Edit button.
        if (event.getClickCount() == 2)
        {
            onDetails();
        }
    }

    /*************************************************************************
    ** MouseListener interface
    **************************************************************************/
    public void mouseEntered(MouseEvent event)
    {}

    /*************************************************************************
    ** MouseListener interface
    **************************************************************************/
    public void mouseExited(MouseEvent event)
    {}

    /*************************************************************************
    ** MouseListener interface
    **************************************************************************/
    public void mousePressed(MouseEvent event)
    {}

    /*************************************************************************
    ** MouseListener interface
    **************************************************************************/
    public void mouseReleased(MouseEvent event)
    {}

    /*************************************************************************
    ** creates all the UI components for the main View
    ** This method to create the UI components
    ** @param none
    ** @return none
    **************************************************************************/
    protected void onCreatePage()
    {
        _mainPanel = new EwtContainer();
        _scheduleList = createTransTable();

        // buttons
        _editButton = new LWButton(msgBundle.getMessage("4461", false));
        _editButton.setLeftmost(true);
        _editButton.setRightmost(true);

        // button panel
        _buttonPanel = new EwtContainer(new FlowLayout(FlowLayout.RIGHT));

        // Labels
        _explainLabel = new MultiLineLabel(msgBundle.getMessage("4462", false));
        _explainLabel.setTextWrapper(WordWrapper.getTextWrapper());

        //
        // add all the listeners to the components
        //
        //
        // action listeners
        //
        _editButton.addActionListener(this);

        //
        // component listeners
        //
        _scheduleList.addComponentListener(this);

        // finally layout all the UI components
        layoutComponents();

    } // End onCreatePage

    /*************************************************************************
    ** Called when the user wants to show details of one of the queue shown
    **************************************************************************/
    protected void onDetails()
    {
        //Get currently selected queue address
        Grid grid = ((SpreadTable) _scheduleList).getGrid();
        Cell gridFocusCell = grid.getFocusCell();

        if (gridFocusCell != null)
        {
            // The focus cell can sit past the last error after the table is refilled with fewer
            // rows, so such a row is ignored and no queue is opened.
            if (gridFocusCell.row > (errors.length - 1)) return;

            // start into view or edit mode for this queue
            m_vtoObj.showQueue(gridFocusCell.row, 4, 2, this, VtxWindowsUtil.getFrame(this));
        }
    }


    /*************************************************************************
    ** updates the buttons based upon the number of rows selected within
    ** the table
    **************************************************************************/
    private void onSelect()
    {
        int rows = _scheduleDataSource.getRowCount();
        int[] index = ((SpreadTable) _scheduleList).getGrid().getGridSelection().getSelectedRows();

        // Edit is enabled only when at least one row is selected and the table holds rows; a null
        // selection array counts as no selection.
        _editButton.setEnabled(((index != null) && (index.length > 0)) && (rows > 0));
    }


    // RowSelectListener interface methods

    /*************************************************************************
    ** RowSelectListener interface
    **************************************************************************/
    public void rowDeselected(GridEvent event)
    {
        Object source = event.getSource();
        // make sure it is from our table
        if (source == ((SpreadTable) _scheduleList).getGrid())
        {
            onSelect();
        }
    }

    /*************************************************************************
    ** RowSelectListener interface
    **************************************************************************/
    public void rowDeselecting(GridEvent event)
    {}

    /*************************************************************************
    ** TableResizeListener interface
    **************************************************************************/
    public void rowResized(TableEvent event)
    {}

    /*************************************************************************
    ** TableResizeListener interface
    **************************************************************************/
    public void rowResizing(TableEvent event)
    {}

    /*************************************************************************
    ** RowSelectListener interface
    **************************************************************************/
    public void rowSelected(GridEvent event)
    {
        Object source = event.getSource();
        // make sure it is from our table
        if (source == ((SpreadTable) _scheduleList).getGrid())
        {
            onSelect();
        }
    }

    /*************************************************************************
    ** RowSelectListener interface
    **************************************************************************/
    public void rowSelecting(GridEvent event)
    {}


    /*************************************************************************
    ** VtoPSParent interface call. Sets the VboObject to be displayed
    ** on the advance dialog.
    **************************************************************************/
    public void setObject(VboObject vboObjList)
    {
        // Replaces the object used by getObject and the next initializeTable; errors keeps the old
        // list until the table is filled again.
        m_obj = VbosQueueAdminHelper.narrow(vboObjList);
    }

    /*************************************************************************
    ** ToolBarActionListener interf
    **************************************************************************/
    public void toolBarItemActionPerformed(ToolBarEvent event)
    {}

} // End VtosQueueAdminErrorPage
