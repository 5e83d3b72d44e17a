/*
 * Shows a stream apply object's apply errors in a sortable multi-row table, and lets the user
 * retry or delete the selected error transactions. onCreatePage builds the table, buttons and
 * toolbar and must run before initializePage, which reads _errorsDataSource and the buttons it
 * creates. initializePage loads m_obj's errors one row per error, then onSelect sets which buttons
 * are enabled. Retry and delete only record the action in m_typeAction, clear m_canceledExecute
 * and show a new VtxActivityDialog built with this page as its first argument. onExecute then
 * works through the selected rows, checking the flag that onCancelExecute sets, and finally
 * reloads the page from m_obj.
 */
package oracle.sysman.vto.vtol.stream;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import oracle.ewt.EwtComponent;
import oracle.ewt.EwtContainer;
import oracle.ewt.access.AccessibleUtils;
import oracle.ewt.alert.Alert;
import oracle.ewt.alert.BaseAlert;
import oracle.ewt.button.ButtonBar;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.NullOneDDataSource;
import oracle.ewt.dataSource.SortableTwoDDataSource;
import oracle.ewt.event.Cancelable;
import oracle.ewt.graphics.Appearance;
import oracle.ewt.graphics.ImageStrip;
import oracle.ewt.grid.ComplexAppearanceManager;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridEvent;
import oracle.ewt.grid.GridRowSelectListener;
import oracle.ewt.grid.MultipleRowSelection;
import oracle.ewt.header.Header;
import oracle.ewt.header.HeaderSelection;
import oracle.ewt.header.MultipleItemSelection;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.painter.FixedAlignmentPainter;
import oracle.ewt.painter.ImagePainter;
import oracle.ewt.painter.TruncatingTextPainter;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableEvent;
import oracle.ewt.table.TableResizeListener;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.toolBar.ToolBar;
import oracle.ewt.toolBar.ToolBarActionListener;
import oracle.ewt.toolBar.ToolBarButton;
import oracle.ewt.toolBar.ToolBarEvent;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbol.stream.VbolApply;
import oracle.sysman.vbo.vbol.stream.VbolApplyHelper;
import oracle.sysman.vbo.vbol.stream.VbolApplyPackage.VbolApplyError;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vto.vtol.VtolUtility;
import oracle.sysman.vto.vtol.repmgr.VtolSortableTable;
import oracle.sysman.vtx.VtxActivityDialog;
import oracle.sysman.vtx.VtxActivityDialogListener;
import oracle.sysman.vtx.VtxSTableUtil;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Listens to its own widgets: row selection and buttons for enabling and actions, column resizing
 * to pin the image column, table resizing to refit columns, double clicks, toolbar items, and the
 * activity dialog's execute and cancel calls.
 */
public class VtolApplyErrorsPage extends VtoDBPropertyPage implements GridRowSelectListener, ActionListener, TableResizeListener, ComponentListener, MouseListener, ToolBarActionListener, VtxActivityDialogListener
{

    //
    // Private non-container PushButton variable.
    //
    private LWButton                      _retryBtn;
    private LWButton                      _deleteSelectedBtn;
    private LWButton                      _detailsBtn;

    //
    // Private Container Variable
    //
    private EwtContainer                  _mainPanel;

    //
    // Private Component Variable List
    //
    private ButtonBar                     _buttonPanel;
    /**
     * Table built by createErrorsTable, backed by _errorsDataSource for cells,
     * _errorsColumnHeaderDS for titles and _rowHeaderDS for the row header; the row header must
     * keep the same item count as the data rows.
     */
    private VtolSortableTable             _errorsList;
    private MultiLineLabel                _explainLabel;
    private ToolBar                       _toolbar;
    private ToolBarButton                 _listReportBtn;
    private ToolBarButton                 _objectReportBtn;
    /**
     * Multiple item selection installed on the table's row header in createErrorsTable.
     */
    private HeaderSelection               _headerSelection;

    //
    // Private Datasource Variable List
    //
    private NullOneDDataSource            _rowHeaderDS;
    protected MultipleItemSelection       _errorsRowHeaderSelection;

    /**
     * One row per apply error and NUM_COLUMNS columns indexed by the column constants below; every
     * cell holds a String except the IMAGE column, which holds m_image.
     */
    private SortableTwoDDataSource        _errorsDataSource;
    /**
     * Column titles, in the same order as the column index constants.
     */
    private ArrayOneDDataSource           _errorsColumnHeaderDS;

    /**
     * Apply object that supplies the errors and performs the delete and execute operations;
     * setObject replaces it by narrowing a generic VboObject.
     */
    private VbolApply                     m_obj;
    /**
     * Icon placed in the IMAGE cell of every row; loaded once in the constructor.
     */
    private Image                         m_image;

    /**
     * Supplies both the row icon and the two toolbar button images.
     */
    private ImageBundle                   s_imgBundle         = new ImageBundle("Vtl");

    /**
     * Replaced by a new dialog on every retry or delete; null until the first one, so onExecute
     * and onCancelExecute rely on one of those having run.
     */
    private VtxActivityDialog             m_progressDialog;

    /**
     * Set by onCancelExecute; onRetry and onDeleteError clear it before each new run.
     */
    private boolean                       m_canceledExecute   = false;
    /**
     * Selects what onExecute does per row: DELETE_ERR_TRANS deletes, EXECUTE_ERR_TRANS
     * re-executes, and any other value, such as the 0 set for details, makes it skip both
     * branches.
     */
    private int                           m_typeAction;

    private VdbIDLSession                 m_session           = null;

    /**
     * Source of every label, button caption and status message on this page.
     */
    private static MessageBundle          msgBundle           = MessageBundle.getMessageBundle("Vtol");

    private static MessageBundle          msgBundle2          = MessageBundle.getMessageBundle("Vtl");
    /**
     * Column indexes 0 to 10, matching the order of the labels array in createErrorsTable;
     * changing one means changing both.
     */
    private static final int              IMAGE               = 0;
    private static final int              LOCAL_TXN_ID        = 1;
    private static final int              MESSAGE_NUMBER      = 2;
    private static final int              MESSAGE_COUNT       = 3;
    private static final int              SOURCE_DATABASE     = 4;
    private static final int              SOURCE_TXN_ID       = 5;
    private static final int              SOURCE_COMMIT_SCN   = 6;
    private static final int              RECEIVER_ID         = 7;
    private static final int              RECEIVER_NAME       = 8;
    private static final int              ERROR_NUMBER        = 9;
    private static final int              ERROR_MESSAGE       = 10;
    /**
     * Column count, one more than the last index, ERROR_MESSAGE.
     */
    private static final int              NUM_COLUMNS         = 11;

    /**
     * Fixed pixel width of the icon column; columnResizing cancels user drags on it so it stays at
     * this width.
     */
    private static final int              IMAGE_COL_WIDTH     = 25;
    /**
     * Action codes stored in m_typeAction by onDeleteError and onRetry.
     */
    private static final int DELETE_ERR_TRANS                 = 1;
    private static final int EXECUTE_ERR_TRANS                = 2;


    //**************************************************************************
    //**************************************************************************
    //
    // Constructors
    //
    //**************************************************************************
    //**************************************************************************

    public VtolApplyErrorsPage(VbolApply obj, VtolApply reportObj)
    {
        // The page title comes from the message bundle; the report object goes to the base
        // property page.
        super(msgBundle.getMessage("9351", false), reportObj);

        m_obj   = obj;
        m_image = s_imgBundle.getImage("1050");
    }

// Utility method to do the GridBagLayout...
    private void _addComponent(Container parent, Component child, int justify, int fill,
			       int gridHeight, int gridWidth, int gridx, int gridy,
			       Insets margins, int internalPadX, int internalPadY,
			       double importanceX, double importanceY) {

      // Copies every argument into a fresh GridBagConstraints and adds the child. The cast needs
      // the parent to already use a GridBagLayout, which is why layoutComponents sets one before
      // calling this.
      GridBagLayout gbLayout = (GridBagLayout)parent.getLayout();
      GridBagConstraints gbc = new GridBagConstraints();

      gbc.anchor        = justify;
      gbc.fill          = fill;
      gbc.gridheight    = gridHeight;
      gbc.gridwidth     = gridWidth;
      gbc.gridx         = gridx;
      gbc.gridy         = gridy;
      gbc.insets        = margins;
      gbc.ipadx         = internalPadX;
      gbc.ipady         = internalPadY;
      gbc.weightx       = importanceX;
      gbc.weighty       = importanceY;
      // Constraints are registered before the add so the layout applies them to the child from the
      // start.
      gbLayout.setConstraints(child, gbc);

      parent.add(child);
    }

    //**************************************************************************
    //**************************************************************************
    // Method:
    //      actionPerformed
    //
    // Description:
    //        - Catches event from the buttons on the page.
    //
    //**************************************************************************
    //**************************************************************************

    public void actionPerformed(ActionEvent e)
    {
        // Buttons are told apart by object identity with the fields created in onCreatePage.
        if (e.getSource() == _detailsBtn)
        {
            // 0 matches neither action code, so an onExecute run after this performs no row
            // operation.
            this.m_typeAction = 0;
            onDetails();
        }
        else if (e.getSource() == _retryBtn)
            onRetry();
        else if (e.getSource() == _deleteSelectedBtn)
            onDeleteError();
    }

    //**************************************************************************
    //**************************************************************************
    //
    // Implementation of TableResizeListener
    //
    //**************************************************************************
    //**************************************************************************

    public void columnResized(TableEvent te) {}

    /**
     * Reacts only to this page's table; other sources are ignored.
     */
    public void columnResizing(TableEvent te)
    {
        if (te.getSource() != _errorsList)
            return;

        // don't allow the image column to be resized
        if ((te.getColumn() == IMAGE) && (te instanceof Cancelable))
            ((Cancelable)te).cancel();
    }

    //**************************************************************************
    //**************************************************************************
    //
    // This implements all of the ComponentListener methods
    //
    //**************************************************************************
    //**************************************************************************

        public void componentHidden(ComponentEvent e)
    {
    }

    public void componentMoved(ComponentEvent e)
    {
    }

    public void componentResized(ComponentEvent e)
    {
        // Registered on the table in onCreatePage, so column widths are refit whenever the table
        // itself changes size.
        VtxSTableUtil.autoResizeAllColumns(_errorsList, true);
    }

    public void componentShown(ComponentEvent e)
    {
    }

    protected VtolSortableTable createErrorsTable()
    {
        // Starts with zero rows; initializePage adds one row per error.
        _errorsDataSource = new SortableTwoDDataSource(NUM_COLUMNS, 0);
        // The image column has an empty title; the other titles follow the column constants in
        // order.
        String[] labels = new String[] {"",     // IMAGE
                                        msgBundle.getMessage("8846", false),     // LOCAL_TXN_ID
                                        msgBundle.getMessage("5105", false),     // MESSAGE_NUMBER
                                        msgBundle.getMessage("8847", false),     // MESSAGE_COUNT
                                        msgBundle.getMessage("8829", false),     // SOURCE_DATABASE
                                        msgBundle.getMessage("5041", false),       // SOURCE_TXN_ID
                                        msgBundle.getMessage("8848", false),     // SOURCE_COMMIT_SCN
                                        msgBundle.getMessage("10046", false),    // RECEIVER_ID
                                        msgBundle.getMessage("10047", false),  // RECEIVER_NAME
                                        msgBundle.getMessage("8850", false),     // ERROR_NUMBER
                                        msgBundle.getMessage("8851", false)};       // ERROR_MESSAGE

        _errorsColumnHeaderDS = new ArrayOneDDataSource(labels);
        // Zero items to match the empty data source; initializePage keeps both counts equal.
        _rowHeaderDS        = new NullOneDDataSource(0);

        VtolSortableTable st = new VtolSortableTable(_errorsDataSource,
                                                     _errorsColumnHeaderDS,
                                                     _rowHeaderDS);
        Grid g = ((SpreadTable)st).getGrid();
        // Multiple row selection lets one retry or delete cover several errors; selection changes
        // reach rowSelected and rowDeselected, and clicks reach mouseClicked.
        g.setGridSelection(new MultipleRowSelection());
        g.addRowSelectListener(this);
        ((Component)g).addMouseListener(this);


        // Text cells are truncated to fit, and the grid asks for only one row and column of
        // preferred size, leaving the size to the layout and auto resize.
        g.setDefaultPainter(new TruncatingTextPainter());
        g.setPreferredColumnsOnScreen(1);
        g.setPreferredRowsOnScreen(1);

        // The image column gets its own image painter, wrapped for fixed alignment, in place of
        // the text painter.
        ImagePainter pt = new ImagePainter(null, 0);
        FixedAlignmentPainter painter = new  FixedAlignmentPainter(pt);
        g.setColumnPainter(IMAGE, painter);

        // A complex appearance manager allows per-column appearance; each block below reads a
        // column's appearance, sets horizontal justify 3 and stores it back.
        ComplexAppearanceManager am = new ComplexAppearanceManager();
        g.setAppearanceManager(am);

        Appearance appearance = am.getColumnAppearance(IMAGE);
        appearance.setHorizontalJustify(3);
        am.setColumnAppearance(IMAGE, appearance);

        appearance = am.getColumnAppearance(MESSAGE_NUMBER);
        appearance.setHorizontalJustify(3);
        am.setColumnAppearance(MESSAGE_NUMBER, appearance);

        appearance = am.getColumnAppearance(MESSAGE_COUNT);
        appearance.setHorizontalJustify(3);
        am.setColumnAppearance(MESSAGE_COUNT, appearance);

        appearance = am.getColumnAppearance(SOURCE_COMMIT_SCN);
        appearance.setHorizontalJustify(3);
        am.setColumnAppearance(SOURCE_COMMIT_SCN, appearance);
        am.setColumnAppearance(MESSAGE_NUMBER, appearance);

        appearance = am.getColumnAppearance(RECEIVER_ID);
        appearance.setHorizontalJustify(3);
        am.setColumnAppearance(RECEIVER_ID, appearance);

        appearance = am.getColumnAppearance(RECEIVER_NAME);
        appearance.setHorizontalJustify(3);
        am.setColumnAppearance(RECEIVER_NAME, appearance);

        appearance = am.getColumnAppearance(ERROR_NUMBER);
        appearance.setHorizontalJustify(3);
        am.setColumnAppearance(ERROR_NUMBER, appearance);

        // Sets the starting width of the image column; columnResizing keeps users from changing
        // it.
        st.setColumnWidth(IMAGE, IMAGE_COL_WIDTH);

        st.addResizeListener(this);

        // The row header is shown and given an input handler that receives this page, plus its own
        // multiple item selection.
        st.setRowHeaderVisible(true);
        Header rowHeader = st.getRowHeader();
        rowHeader.setItemInputHandler(new VtolErrorsTabPopupMenuHandler(this));
        _headerSelection    = new MultipleItemSelection();
        rowHeader.setHeaderSelection(_headerSelection);

        VtxSTableUtil.enableAutoResize(st);

        return st;
    }

    protected VboObject getObject()
    {
        return m_obj;
    }

    protected void initializePage()
    {
        try
        {
            // The init call runs before reading errors; if it or getErrors throws, the exception
            // is only traced and the table keeps its previous rows.
            m_obj.init(8);
            VbolApplyError aErrors[] = m_obj.getErrors();

            // Clear the Data Source
            int iEC = _errorsDataSource.getRowCount();
            // Both sources are cleared by the same count and refilled by the same count so row
            // header and data stay aligned; for example 3 old rows and 5 errors means remove 3,
            // then add 5.
            _errorsDataSource.removeRows(0, iEC);
            _rowHeaderDS.removeItems(0, iEC);
            _errorsDataSource.addRows(0, aErrors.length);
            _rowHeaderDS.addItems(0, aErrors.length);

            // Set initial values for object
            for (int i = 0; i < aErrors.length; i++)
            {
                // Numeric fields are stored as strings, so sorting and display treat them as text.
                _errorsDataSource.setData(IMAGE, i, m_image);
                _errorsDataSource.setData(LOCAL_TXN_ID, i, aErrors[i].localTxnID);
                _errorsDataSource.setData(MESSAGE_NUMBER, i, Integer.toString(aErrors[i].msgNumber));
                _errorsDataSource.setData(MESSAGE_COUNT, i, Integer.toString(aErrors[i].msgCount));
                _errorsDataSource.setData(SOURCE_DATABASE, i, aErrors[i].sourceDatabase);
                _errorsDataSource.setData(SOURCE_TXN_ID, i, aErrors[i].sourceTxnID);
                _errorsDataSource.setData(SOURCE_COMMIT_SCN, i, Integer.toString(aErrors[i].sourceCommitSCN));
                _errorsDataSource.setData(RECEIVER_ID, i, Integer.toString(aErrors[i].receiverID));
                _errorsDataSource.setData(RECEIVER_NAME, i, aErrors[i].receiverName);
                _errorsDataSource.setData(ERROR_NUMBER, i, Integer.toString(aErrors[i].errorNumber));
                _errorsDataSource.setData(ERROR_MESSAGE, i, aErrors[i].errorMsg);
            }

            // Refreshes button states for the new row count and selection.
            onSelect();

            // Columns are refit to the new contents.
            VtxSTableUtil.autoResizeAllColumns(_errorsList, true);
        }
        catch (VboInitFailureException vife)
        {
            VxxtTRACE.out("Exception: VtolErrorsPage.initializePage: " + vife.getMessage());
            vife.printStackTrace();
        }
        catch (VboInsufficientInitException viie)
        {
            VxxtTRACE.out("Exception: VtolErrorsPage.initializePage: " + viie.getMessage());
            viie.printStackTrace();
        }

        // Help is set even when loading failed.
        setHelpBook("master");
        setHelpTopic("VtolApplyErrorsPage");
    }

    private void layoutComponents()
    {
        // Both parts get gridwidth 0, which ends the grid row, so the main panel sits above the
        // button bar; only the main panel has vertical weight, so it takes the extra height.
        setLayout(new GridBagLayout());

        _buttonPanel.setAlignment(2);
        // Only retry and delete go in the bar; the details button is not placed on the page here.
        _buttonPanel.add(_retryBtn);
        _buttonPanel.add(_deleteSelectedBtn);

        _mainPanel.setLayout(new BorderLayout());
        _mainPanel.add(_explainLabel, BorderLayout.NORTH);
        // The table scrolls inside a ScrollBox below the explanation label, and the label is set
        // as the grid's accessible label.
        _mainPanel.add(new ScrollBox(_errorsList, 0, 0), BorderLayout.CENTER);
        AccessibleUtils.setLabeledBy(((SpreadTable)_errorsList).getGrid(), _explainLabel);

        _addComponent(this, _mainPanel, GridBagConstraints.NORTH, GridBagConstraints.BOTH,
                                        1, 0, GridBagConstraints.RELATIVE,
                                        GridBagConstraints.RELATIVE,
                                        new Insets(5, 5, 5 ,5), 0, 0, 1.0, 1.0);
        _addComponent(this, _buttonPanel, GridBagConstraints.NORTH, GridBagConstraints.HORIZONTAL,
                                        1, 0, GridBagConstraints.RELATIVE,
                                        GridBagConstraints.RELATIVE,
                                        new Insets(5, 5, 5 ,5), 0, 0, 1.0, 0.0);
    }

    //**************************************************************************
    //**************************************************************************
    //
    // mouseClicked
    //
    //**************************************************************************
    //**************************************************************************
    public void mouseClicked(MouseEvent me)
    {
        // A double click anywhere on the grid calls onDetails; single clicks do nothing here.
        if (me.getClickCount() == 2)
        {
            onDetails();
        }

        return;
    }

    public void mouseEntered(MouseEvent me)
    {
        return;
    }

    public void mouseExited(MouseEvent me)
    {
        return;
    }

    public void mousePressed(MouseEvent me)
    {
        return;
    }

    public void mouseReleased(MouseEvent me)
    {
        return;
    }

    /**
     * Asks the user to confirm stopping the running operation and sets m_canceledExecute unless
     * they decline.
     */
    public void onCancelExecute()
    {
        // -1 means no answer; it stays so when no frame is found, in which case the cancel is
        // taken without asking.
        int cancelResponse = -1;
        AppAlert alert = null;
        String alertMessage = msgBundle.getMessage("8976", false);

        // Creating an AppAlert.  (IE: it will centered within the parent frame)
        BufferedFrame frame = VtxWindowsUtil.getFrame(this);

        if (frame != null)
        {
            alert = new AppAlert(frame, 2, 3);
            alert.setDefaultButton(2);
            alert.setMessage(alertMessage);
            cancelResponse = alert.runAlert();

            // Answer 2, which is also the default button, keeps the run going: the dialog's cancel
            // button is enabled again and the flag is left false.
            if (cancelResponse == 2)
            { // don't cancel and return out
                m_progressDialog.enableCancelButton();
                return;
            }
        }
        // onExecute checks this flag before each row, so the row already in progress still
        // finishes.
        m_canceledExecute = true;

        return;
    }

    /**
     * Creates every widget, then wires listeners and lays out; createErrorsTable must run before
     * layoutComponents, which places _errorsList, and before initializePage, which fills its data
     * source.
     */
    protected void onCreatePage()
    {
        _mainPanel     = new EwtContainer();

        // Create our component variables
        _errorsList     = createErrorsTable();

        // Create our buttons...
        _retryBtn = new LWButton( msgBundle.getMessage("8975", false));
        _deleteSelectedBtn = new LWButton( msgBundle.getMessage("8974", false));
        // The details caption is the bundle message with an ellipsis appended.
        _detailsBtn    = new LWButton( msgBundle.getMessage("5010", false)+"...");

        _buttonPanel   = new ButtonBar();

        _explainLabel  = new MultiLineLabel("");
        _explainLabel.setTextWrapper(WordWrapper.getTextWrapper());

        // create/add the toolbar
        _toolbar = new ToolBar();
        ((EwtComponent)_toolbar).setBorderPainter(null);
        _toolbar.addToolBarActionListener(this);
        // List Report
        Image image = s_imgBundle.getImage("3066");

        // Each toolbar button draws from an ImageStrip cut from a bundle image with the same
        // argument 17.
        ImageStrip is = new ImageStrip(image, 17);
        _listReportBtn = new ToolBarButton(0, is);
        _listReportBtn.setHelpText(msgBundle.getMessage("5045", false));
        _toolbar.addItem(_listReportBtn);

        // Object Report
        image = s_imgBundle.getImage("3067");

        is = new ImageStrip(image, 17);
        _objectReportBtn = new ToolBarButton(0, is);
        _objectReportBtn.setHelpText(msgBundle.getMessage("5046", false));
        _toolbar.addItem(_objectReportBtn);

        // set it so the toolbar is horizontal
        _toolbar.setHorizontal(true);

        // add listeners
        _retryBtn.addActionListener(this);
        _deleteSelectedBtn.addActionListener(this);
        ((Component)_errorsList).addComponentListener(this);

        // Lay out our components
        layoutComponents();
    }

    private void onDeleteError()
    {
        // Only prepares the run: the action code and cleared cancel flag are read by onExecute,
        // and a new dialog is shown each time.
        this.m_typeAction = DELETE_ERR_TRANS;
        this.m_canceledExecute = false;
        m_progressDialog = new VtxActivityDialog(this, VtxWindowsUtil.getFrame(this), "", this.getImageLoader(), true);
        m_progressDialog.show();
    }

    private void onDetails()
    {
    }

    /**
     * Applies m_typeAction to each selected row, then reloads the page. With no selection it
     * returns at once without touching the dialog.
     */
    public void onExecute()
    {
        String localTxnId;

        int selectedRows[] = ((SpreadTable)_errorsList).getGrid().getGridSelection().getSelectedRows();
        if (selectedRows == null || selectedRows.length < 1)
        {
            return;
        }

        Object operationArgs[] = new Object[1];
        // Runs from the last selected index down so a deleted row never shifts rows still to do;
        // for selection {1,3}, row 3 goes first and row 1 keeps its index, whereas going up would
        // move old row 3 to index 2.
        for (int i = selectedRows.length - 1; i >= 0; i--)
        {
            // A cancel stops before the next row; rows already done stay done and the reload below
            // is skipped.
            if (this.m_canceledExecute)
            {
                m_progressDialog.closeWindow();
                return;
            }

            // The local transaction ID identifies the error to the apply object and is read before
            // the row can be removed.
            localTxnId = (String)_errorsDataSource.getData(LOCAL_TXN_ID, selectedRows[i]);
            operationArgs[0] = localTxnId;

            try
            {
                if (this.m_typeAction == DELETE_ERR_TRANS)
                {
                    // The status line names the current transaction through operationArgs.
                    String msg = msgBundle.getMessage("8973", false, operationArgs);
                    m_progressDialog.updateStatus(msg);
                    // The row leaves the table before the delete call; the reload after the loop
                    // rebuilds the table from m_obj either way.
                    _errorsDataSource.removeRows(selectedRows[i], 1);
                    _rowHeaderDS.removeItems(selectedRows[i], 1);
                    m_obj.deleteErrorTrans(localTxnId);
                }
                else if (this.m_typeAction == EXECUTE_ERR_TRANS)
                {
                    String msg = msgBundle.getMessage("8972", false, operationArgs);
                    m_progressDialog.updateStatus(msg);
                    m_obj.executeErrorTrans(localTxnId, false);
                }
            }
            catch (VdbSQLException e)
            {
                // A failure on one row is shown to the user and the loop goes on with the next
                // selected row.
                VtolUtility.displayError(VtxWindowsUtil.getFrame(this), e.reason, e.sqlStmt);
            }
            catch (VdbLostConnectionException e)
            {
                VtolUtility.displayError(VtxWindowsUtil.getFrame(this), e.reason);
            }
        }

        try
        {
            // After all rows, the dialog is closed and the apply object reinitialized before the
            // table is refilled from it.
            m_progressDialog.closeWindow();
            m_obj.reinit();

            initializePage();
        }
        catch (VboInitFailureException e)
        {
            // If reinit fails, the error is shown and the table is not reloaded.
            VtolUtility.displayError(VtxWindowsUtil.getFrame(this), e.reason);
        }

        // Recomputes button states for the final rows and selection.
        onSelect();
    }

    public void onListReport()
    {
    }

    public void onObjectReport()
    {
    }

    private void onRetry()
    {
        // Same preparation as onDeleteError, but onExecute will re-execute each selected
        // transaction instead of deleting it.
        this.m_typeAction = EXECUTE_ERR_TRANS;
        this.m_canceledExecute = false;
        m_progressDialog = new VtxActivityDialog(this, VtxWindowsUtil.getFrame(this), "", this.getImageLoader(), true);
        m_progressDialog.show();
    }

    private void onSelect()
    {
        // Report buttons need at least one row; retry and delete also need a selection; details
        // needs exactly one selected row. With 4 rows and 2 selected, retry and delete turn on and
        // details turns off.
        int rowCount = _errorsDataSource.getRowCount();
        _objectReportBtn.setEnabled(rowCount > 0);
        _listReportBtn.setEnabled(rowCount > 0);

        int[] selectedRows = ((SpreadTable)_errorsList).getGrid().getGridSelection().getSelectedRows();

        _retryBtn.setEnabled(selectedRows != null && selectedRows.length > 0 && rowCount > 0);
        _deleteSelectedBtn.setEnabled(selectedRows != null && selectedRows.length > 0 && rowCount > 0);

        _detailsBtn.setEnabled( selectedRows != null && selectedRows.length == 1);
    }

    // Implementation of GridRowSelectListener

    public void rowDeselected(GridEvent ge)
    {
        // Only selection changes on this page's grid update the buttons.
        if (ge.getSource() != ((SpreadTable)_errorsList).getGrid())
            return;

        onSelect();
    }

    public void rowDeselecting(GridEvent ge)
    {
    }

    public void rowResized(TableEvent te)
    {
    }

    public void rowResizing(TableEvent te)
    {
    }

    public void rowSelected(GridEvent ge)
    {
        // Same check as rowDeselected, so selecting or deselecting refreshes the buttons.
        if (ge.getSource() != ((SpreadTable)_errorsList).getGrid())
            return;

        onSelect();
    }

    public void rowSelecting(GridEvent ge)
    {
    }

    public void setObject(VboObject reportObject)
    {
        // The generic object is narrowed to the apply type before being stored.
        m_obj = VbolApplyHelper.narrow(reportObject);
    }

    /**
     * Shows a modal alert with the given icon type, button set 3 and default button 2, and returns
     * which button the user pressed; the title is applied only when it is not empty.
     */
    protected int showUserQuestion(String msg, String title, int iconType)
    {
        BufferedDialog alert = null;

        // Creating an AppAlert.  (IE: it will centered within the parent frame)
        alert = new AppAlert(VtxWindowsUtil.getFrame(this), iconType, 3);

        ((BaseAlert)alert).setMessage(msg);
        if (!title.equals(""))
            alert.setTitle(title);

        ((Alert)alert).setDefaultButton(2);
        // This waits for a response from the user...
        return ((AppAlert)alert).runAlert();
    }

    public void toolBarItemActionPerformed(ToolBarEvent ev)
    {
        // Toolbar items are told apart by identity with the two buttons created in onCreatePage.
        if (ev.getItem() == _listReportBtn)
        {
            onListReport();
        }
        else if (ev.getItem() == _objectReportBtn)
        {
            onObjectReport();
        }

        return;
    }

}
