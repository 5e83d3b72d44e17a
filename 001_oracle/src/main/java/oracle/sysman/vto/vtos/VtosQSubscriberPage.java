/*
 * Property page that shows a queue's subscribers in an editable spread table and keeps the table,
 * a VbosQSubscriberList and the queue in step. onCreatePage creates the list first and then calls
 * createTable, which wires one edit control per column and a row-header popup handler that shares
 * the list. initializePage later initializes the queue and fills the data source and the list from
 * it. The last row works as a blank entry row: typing in a text column or picking a DB link there
 * registers its subscriber with the queue and appends a fresh blank row. Column visibility comes
 * from three support flags plus the queue's compatibility and NP state, and widths are split
 * evenly across the visible columns.
 */
package oracle.sysman.vto.vtos;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;

import oracle.ewt.dataSource.NullOneDDataSource;
import oracle.ewt.dataSource.TwoDDataSourceEvent;
import oracle.ewt.dataSource.TwoDDataSourceListener;
import oracle.ewt.event.Cancelable;
import oracle.ewt.grid.Cell;
import oracle.ewt.grid.Grid;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableEditListener;
import oracle.ewt.table.TableEvent;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbos.VbosQSubscriberList;
import oracle.sysman.vbo.vbos.VbosQueue;
import oracle.sysman.vbo.vbos.VbosQueueHelper;
import oracle.sysman.vbo.vbos.VbosQueuePackage.VbosQSubscriber;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vtx.VtxChoiceInputHandler;
import oracle.sysman.vtx.VtxGridAndColHeadDataSource;
import oracle.sysman.vtx.VtxSingleRowSelection;
import oracle.sysman.vtx.VtxTextFieldInputHandler;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * The page registers itself as listener on every control it creates; most listener methods are
 * empty and exist only to satisfy the interfaces.
 */
public class VtosQSubscriberPage extends VtoDBPropertyPage implements
        FocusListener, ItemListener, ActionListener, KeyListener,
        TextListener, TwoDDataSourceListener, TableEditListener,
        ComponentListener {

    /**
     * Created on first use by getImgBundle.
     */
    private ImageBundle m_imgBundle = null;

    private static MessageBundle m_msgBundle = MessageBundle
            .getMessageBundle("Vtos");

    private ImageCanvas image;

    private LWTextField subscriberNameField;

    private LWChoice subscriberDBLinkChoice;

    private LWTextField subscriberAddressField;

    private LWTextField ruleField;

    private SpreadTable subscriberTable;

    private ScrollBox subscriberScrollBox;

    private LWChoice subscriberTransChoice;

    private VbosQueue queue;

    private VtosSchemaSQLList sqlList;

    /**
     * The same list object is handed to the popup handler in createTable and filled by the data
     * source in initializePage, so replacing it after onCreatePage would leave those two on a
     * stale list.
     */
    private VbosQSubscriberList subscribers;

    /**
     * The support flags choose which columns get edit handlers and can be shown: supports804
     * covers address and DB link (columns 1 and 2), supports81 the rule column 3, and supports82
     * the transformation column 4.
     */
    private boolean supports804 = false;

    private boolean supports81 = false;

    private boolean supports82 = false;

    /**
     * Defaults to supports804 on and supports81 and supports82 off, so only the name, address and
     * DB link columns are wired.
     */
    public VtosQSubscriberPage(VbosQueue q) {
        this(q, true, false, false);
    }

    public VtosQSubscriberPage(VbosQueue q, boolean supportsQueues,
            boolean supports81, boolean supports82) {
        super(_getMessage("4449"));
        queue = q;
        sqlList = new VtosSchemaSQLList();
        setReinitOnApply(true);
        this.supports804 = supportsQueues;
        this.supports81 = supports81;
        this.supports82 = supports82;
    }

    // Add a component to the container
    private final void _addComponent(Container container, Component component,
            int anchor, int fill, int gridwidth, int gridheight, int ipadx,
            int ipady, Insets insets, int gridX, int gridY, double xFill,
            double yFill) {
        VtosUtil.addComponent(container, component, anchor, fill, gridwidth,
                gridheight, ipadx, ipady, insets, gridX, gridY, xFill, yFill);
    }

    /**
     * Called on each keystroke in a text column; it turns the blank last row into a real
     * subscriber and appends a new blank row.
     */
    private void _addRow() {

        Grid tblGrid = subscriberTable.getGrid();
        int row = tblGrid.getFocusCell().row;

        // Only the last row, the entry row, can trigger an append, so typing in earlier rows does
        // nothing here.
        if (row < subscribers.size() - 1) {
            return;
        }

        // make sucriber persistent and add one more row to table
        try {

            // The grid row index is narrowed to short for the list API.
            VbosQSubscriber subscriber = subscribers
                    .subscriberAtIndex((short) row);

            // check if name is empty
            if (!subscriber.name.equals("")) {
                // Continues only when the last row's subscriber name is the empty string.
                return;
            }

            // add subscriber
            queue.addSubscriber(subscriber);
            // The entry row's subscriber has just been added to the queue; its blank replacement
            // takes the queue's next ordinal.
            subscriber = VbosQSubscriberList
                    .createASubscriber(queue.getNextSubscriberOrdinal());
            subscribers.addSubscriber(subscriber);

            ((VtosQSubscriberDataSource) tblGrid.getDataSource())
                    .addRows(subscribers.size() - 1, 1);

            // Rows must be appended in the data source at index size() - 1 after the list grows,
            // or the grid and subscribers would differ in row count.
            setModified(true, true);
        } catch (VboInsufficientInitException e) {
            VxxtTRACE
                    .out("Exception: VtosQSubscriberPage.keyPressedColumnNameField(): "
                            + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * Derives column visibility from the support flags combined with the queue's 8.1 compatibility
     * and NP status.
     */
    private void _adjustColumns() {
        SpreadTable table = subscriberTable;

        boolean _81 = false;
        boolean isNP = false;

        // If the queue is not initialized enough, both values stay false, so the rule and
        // transformation columns hide while the address and DB link columns stay visible.
        try {
            _81 = queue.isQueueTable81Compatible();
            isNP = queue.isNPQueue();
        } catch (VboInsufficientInitException e) {

        }

        // The name column is always shown, which also keeps the visible-column count used in
        // setColumnWidths above zero.
        table.setColumnVisible(0, true);
        // Columns whose support flag is false are not touched and keep whatever visibility the
        // table already gave them.
        if (supports804) {
            table.setColumnVisible(1, (supports804 && !isNP));
            table.setColumnVisible(2, (supports804 && !isNP));
        }
        if (supports81) {
            table.setColumnVisible(3, (supports81 && _81 && !isNP));
        }
        if (supports82) {
            table.setColumnVisible(4, (supports81 && _81 && supports82 && !isNP));
        }
        setColumnWidths(table);

    }

    private static final String _getMessage(String key) {
        return VtosUtil.getMessage(key);
    }

    /**
     * Writes the field's text into whichever cell currently has grid focus, not necessarily into
     * the field's own column.
     */
    private void _updateDataSourceFromField(LWTextField field) {
        Grid tblGrid = subscriberTable.getGrid();
        Cell focusCell = tblGrid.getFocusCell();
        tblGrid.getDataSource().setData(focusCell.column, focusCell.row,
                field.getText());
    }

    // ActionListeners
    public void actionPerformed(ActionEvent e) {

    }

    // TableEditListeners methods
    public void cellEdited(TableEvent e) {

    }

    // Only the rule column and new subscribers may be edited
    public void cellEditing(TableEvent e) {
        // The edit is allowed by returning early and vetoed by cancelling the event.
        int column = e.getColumn();
        int row = e.getRow();

        // The rule column stays editable for every subscriber.
        if (column == 3) {
            return;
        }

        VbosQSubscriber subscriber = subscribers.subscriberAtIndex((short) row);

        // Rows for subscribers not yet stored are editable in every column.
        if (subscriber.isNew) {
            return;
        }

        // For existing subscribers the edit is vetoed only when the event is Cancelable; otherwise
        // it goes ahead.
        if (e instanceof Cancelable) {
            ((Cancelable) e).cancel();
        }

    }

    // TwoDDataSourceListeners
    public void columnsAdded(TwoDDataSourceEvent e) {

    }

    public void columnsRemoved(TwoDDataSourceEvent e) {

    }

    public void componentHidden(ComponentEvent ce) {

    }

    public void componentMoved(ComponentEvent ce) {

    }

    public void componentResized(ComponentEvent ce) {

    }

    // Component Listeners
    public void componentShown(ComponentEvent ce) {
        // Runs once the page is displayed, so visibility and widths are computed against real
        // component sizes.
        _adjustColumns();
        setColumnWidths(subscriberTable);
    }

    // Create Table for subscribers
    private SpreadTable createTable() {
        // An empty one-dimensional placeholder source, passed both to the subscriber data source
        // and to the table.
        NullOneDDataSource nullSrc = new NullOneDDataSource(0);
        VtxGridAndColHeadDataSource dataSrc = new VtosQSubscriberDataSource(
                nullSrc, supports804, supports81, supports82);
        // The page listens for data-source events, but its handlers for them are empty.
        dataSrc.addDataSourceListener(this);

        SpreadTable table = new SpreadTable(dataSrc, dataSrc, nullSrc);

        // set generic table properties
        VtoPropertyPage.setGenericSpreadTableProperties(table);

        // Add listener for editing of cell
        table.addEditListener(this);

        // grid selection
        VtxSingleRowSelection _gridSelection = new VtxSingleRowSelection();
        
        // row header input handler for deletion
        VtosQSubscriberPopupMenuHandler ph = new VtosQSubscriberPopupMenuHandler(
                subscribers, _gridSelection, this);

        // The popup handler keeps the page's subscribers list and selection, so the list must
        // already exist; onCreatePage creates it before calling this method.
        table.getRowHeader().setItemInputHandler(ph);

        Grid grid = table.getGrid();
        // set no need to draw focus cell ghlite
        grid.setDrawFocusCellHighlite(false);

        grid.setGridSelection(_gridSelection);
        
        // name column
        VtxTextFieldInputHandler ih = new VtxTextFieldInputHandler();
        // Column 0 holds the subscriber name; listeners go on the control returned for row 0, and
        // the focus, key and text handlers compare event sources against this field.
        subscriberNameField = (LWTextField) ih.getEditControl(grid, 0, 0);
        subscriberNameField.addFocusListener(this);
        subscriberNameField.addKeyListener(this);
        subscriberNameField.addTextListener(this);
        grid.setColumnCellInputHandler(0, ih);

        if (supports804) {

            // DB link
            VtxChoiceInputHandler dbLinkHandler = new VtxChoiceInputHandler();

            // retrieve list of names of database links
            try {
                // The first query supplies the current user name from cell (0,0), which then
                // becomes the parameter of the DB link query.
                VdbStringResultSet rs = doSQLQuery(sqlList
                        .getSQLItem("CheckUser"));

                String username = rs.getItem(0, 0);

                VdbParamList params = new VdbParamList();
                params.addItem(username);

                // then retrieve the user's database links
                rs = doSQLQuery(sqlList
                        .getSQLItem("NavSchemaDBLinks"),
                        params);

                int rows = rs.getNumRows();

                // Slot 0 is reserved for the local entry, so two links give "Local Database",
                // link1, link2.
                String[] dbLinkNames = new String[rows + 1];
                dbLinkNames[0] = "Local Database";

                // load up the dblinks
                for (int i = 0; i < rows; i++) {
                    dbLinkNames[i + 1] = rs.getItem(i, 0);
                }

                dbLinkHandler.setItems(dbLinkNames);

            } catch (VdbSQLException e) {
                // On SQL or connection failure the handler is still installed below, just without
                // link names.
                VxxtTRACE
                        .out("Exception: VtosQSubscriberPage.initializePage: "
                                + e.reason);
                e.printStackTrace();
            } catch (VdbLostConnectionException e) {
                VxxtTRACE
                        .out("Exception: VtosQSubscriberPage.initializePage: "
                                + e.reason);
                e.printStackTrace();
            }

            // Column 2 holds the DB link.
            grid.setColumnCellInputHandler(2, dbLinkHandler);

            subscriberDBLinkChoice = (LWChoice) dbLinkHandler.getEditControl(
                    grid, 2, 0);
            subscriberDBLinkChoice.addItemListener(this);

            // subscriber address column
            ih = new VtxTextFieldInputHandler();
            // Column 1 holds the subscriber address.
            subscriberAddressField = (LWTextField) ih.getEditControl(grid, 1, 0);
            subscriberAddressField.addFocusListener(this);
            subscriberAddressField.addTextListener( this );
            subscriberAddressField.addKeyListener(this);
            grid.setColumnCellInputHandler(1, ih);

            // only support on 81 queue tables
            if (supports81) {
                ih = new VtxTextFieldInputHandler();
                // Column 3 holds the rule.
                ruleField = (LWTextField) ih.getEditControl(grid, 3, 0);
                ruleField.addFocusListener(this);

                ruleField.addTextListener(this);
                ruleField.addKeyListener( this );
                grid.setColumnCellInputHandler(3, ih);
            }

            // only support if queue table if 82
            if (supports82) {
                VtxChoiceInputHandler transHandler = new VtxChoiceInputHandler();

                // The queue's transformation names follow one leading message entry, so three
                // names produce a four-item choice.
                String[] names = queue.getTransformationsList();

                String[] arr = new String[names.length + 1];

                arr[0] = m_msgBundle.getMessage("3140");

                for (int i = 0; i < names.length; i++) {
                    arr[i + 1] = names[i];
                }

                transHandler.setItems(arr);

                grid.setColumnCellInputHandler(4, transHandler);

                subscriberTransChoice = (LWChoice) transHandler.getEditControl(
                        grid, 4, 0);
                subscriberTransChoice.addItemListener(this);

                subscriberTransChoice.addFocusListener(this);
            }
        }
        return table;
    }

    // Focus Listeners
    public void focusGained(FocusEvent fe) {

    }

    public void focusLost(FocusEvent fe) {

        // Only the three text fields are synced here; the choices write their values in
        // itemStateChanged.
        if (fe.getComponent() == subscriberNameField
                || fe.getComponent() == subscriberAddressField
                || fe.getComponent() == ruleField) {
            _updateDataSourceFromField((LWTextField) fe.getComponent());
        }

    }

    // Get image bundle
    private ImageBundle getImgBundle() {

        if (m_imgBundle == null) {
            m_imgBundle = new ImageBundle(getImageLoader(), "Vtos");
        }

        return m_imgBundle;
    }

    protected VboObject getObject() {
        return queue;
    }

    // initialize page
    protected void initializePage() {

        // Errors from queue initialization skip the loading steps but still reach the help
        // settings below.
        try {

            // See if we are creating
            ((ServerObject) queue).isCreating();

            // init object
            queue.init(2);

            // populate table
            VtosQSubscriberDataSource dataSrc = (VtosQSubscriberDataSource) subscriberTable
                    .getGrid().getDataSource();
            // Fills both the table's data source and the shared subscribers list from the freshly
            // initialized queue.
            dataSrc.populate(queue, subscribers);
            // Runs after init because it reads the queue's compatibility and NP status; the
            // modified flag is then cleared so loaded data does not count as an edit.
            _adjustColumns();
            // Reset modified flag
            setModified(false);

            // set object on popup handler
            ((VtosQSubscriberPopupMenuHandler) subscriberTable.getRowHeader()
                    .getItemInputHandler()).setObject(queue);

        } catch (VboInitFailureException e) {
            // On init failure the table stays empty and the popup handler never receives the
            // queue.
            VxxtTRACE
                    .out("Exception: VtosQSubscriberPage.initializePage: "
                            + e.getMessage());
            e.printStackTrace();
        }

        setHelpBook("master");
        setHelpTopic("VtosQSubscriberPage");

    }

    // TwoDDataSourceListeners
    public void invalidateCells(TwoDDataSourceEvent e) {

    }

    // TwoDDataSourceListeners
    public void invalidateColumns(TwoDDataSourceEvent e) {

    }

    // TwoDDataSourceListeners
    public void invalidateRows(TwoDDataSourceEvent e) {

    }

    // Item Listeners
    public void itemStateChanged(ItemEvent ie) {

        // dblink
        if (ie.getSource() == subscriberDBLinkChoice
                && ie.getStateChange() == ItemEvent.SELECTED) {
            // A DB link selection goes through the same append-and-store path used for the DB link
            // column.
            lostFocusSubscriberDBLinkChoice();
        } else if (ie.getStateChange() == ItemEvent.SELECTED
                && ie.getSource() == subscriberTransChoice) {
            // A transformation pick first runs the DB link routine, which may append a blank row
            // and writes the DB link choice's item into the focused cell; selectedTransChoice then
            // writes the transformation name to that same cell last. subscriberTransChoice is only
            // created inside the supports804 branch, so subscriberDBLinkChoice is set whenever
            // this runs.
            lostFocusSubscriberDBLinkChoice();
            selectedTransChoice();
        }
    }

    // Key Listeners
    public void keyPressed(KeyEvent ke) {
    }

    // Key Listeners
    public void keyReleased(KeyEvent ke) {
    }

    // Key Listeners
    public void keyTyped(KeyEvent ke) {
        // Each keystroke in a text column tries to append a row; _addRow returns early unless the
        // focus is on the last row.
        if (ke.getComponent() == subscriberNameField
                || ke.getComponent() == subscriberAddressField
                || ke.getComponent() == ruleField) {
            _addRow();
        }
    }

    /**
     * Stores the DB link selection in the focused cell, first registering the entry row's
     * subscriber and appending a blank row when that row is the last one.
     */
    private void lostFocusSubscriberDBLinkChoice() {

        Grid tblGrid = subscriberTable.getGrid();
        Cell focusCell = tblGrid.getFocusCell();
        int row = focusCell.row;

        // Only the last row whose subscriber name is the empty string is added to the queue and
        // followed by a new blank row with the next ordinal.
        if (row == subscribers.size() - 1) {

            // make sucriber persistent and add one more row to table
            try {

                VbosQSubscriber subscriber = subscribers.subscriberAtIndex((short) row);

                // check if name is empty
                if (subscriber.name.equals("")) {

                    // add subscriber
                    queue.addSubscriber(subscriber);
                    

                    subscriber = VbosQSubscriberList
                            .createASubscriber(queue.getNextSubscriberOrdinal());

                    subscribers.addSubscriber(subscriber);

                    ((VtosQSubscriberDataSource) tblGrid.getDataSource())
                            .addRows(subscribers.size() - 1, 1);
                }

            } catch (VboInsufficientInitException e) {
                VxxtTRACE
                        .out("Exception: VtosQSubscriberPage.keyPressedColumnNameField(): "
                                + e.getMessage());
                e.printStackTrace();
            }
        }

        // Runs for every row: the selected DB link is stored in the focused cell and the page is
        // marked modified.
        Grid tg = subscriberTable.getGrid();
        Cell fCell = tg.getFocusCell();
        tg.getDataSource().setData(fCell.column, fCell.row,
                subscriberDBLinkChoice.getSelectedItem());

        setModified(true, true);

    }

    // onCreate page
    protected void onCreatePage() {

        // Must be created before createTable, because the popup handler built there keeps this
        // reference.
        subscribers = new VbosQSubscriberList();

        // See if we are creating
        ((ServerObject) queue).isCreating();

        setLayout(new GridBagLayout());

        // Create table
        subscriberTable = createTable();

        // add a scroll box
        subscriberScrollBox = new ScrollBox(subscriberTable, 0, 0);
        // The scroll box holding the table is placed at grid cell (0,0) with a 10-pixel inset on
        // each side.
        _addComponent(this, subscriberScrollBox, 18, 1, 1, 0, -1, -1,
                new Insets(10, 10, 10, 10), 0, 0, 1, 1);

        // Lets componentShown redo column visibility and widths once the page is displayed.
        addComponentListener(this);
    }

    /**
     * Called by the popup handler after it deletes a subscriber.
     */
    protected void popupMenuItemPerformed() {
        setModified(true, true);
    }

    // TwoDDataSourceListeners
    public void rowsAdded(TwoDDataSourceEvent e) {

    }

    // TwoDDataSourceListeners
    public void rowsRemoved(TwoDDataSourceEvent e) {

    }

    // transformation choice
    private void selectedTransChoice() {
        Grid tblGrid = subscriberTable.getGrid();
        Cell focusCell = tblGrid.getFocusCell();

        String transName = "";

        // with a single item, take that item
        if (subscriberTransChoice.getItemCount() == 1) {
            // With a single entry, which is only the leading message entry when the queue lists no
            // transformations, that entry is taken directly instead of the selection.
            transName = subscriberTransChoice.getItem(0);
        } else {
            transName = subscriberTransChoice.getSelectedItem();
        }

        tblGrid.getDataSource().setData(focusCell.column, focusCell.row,
                transName);
        setModified(true, true);
    }

    /**
     * Splits the available width evenly over the visible columns after subtracting one separator
     * width.
     */
    private void setColumnWidths(SpreadTable table) {
        Dimension prefSize = table.getSize();
        // The table is not laid out yet, so the page width minus 45 is used instead.
        if (prefSize.width == 0) {
            Dimension dim = this.getSize();
            int width = dim.width;
            width -= 45;
            prefSize.setSize(width, dim.height);
        }

        Dimension dim = table.getVerticalSeparatorPainter().getPreferredSize(
                table.getPaintContext());
        int width = dim.width;
        int numItems = 0;
        for (int i = 0; i < table.getGrid().getColumnCount(); i++) {
            if (table.isColumnVisible(i)) {
                ++numItems;
            }
        }
        // Example: a 545-pixel page with an unsized table gives 500; minus a 2-pixel separator
        // gives 498; with 3 visible columns each gets 166.
        int w = prefSize.width - width;
        int nw = w / numItems;

        // Columns 1 and 2 get a width even when hidden; columns 3 and 4 only when their feature
        // flag is set.
        table.setColumnWidth(0, nw);

        table.setColumnWidth(1, nw);
        table.setColumnWidth(2, nw);
        if (supports81) {
            table.setColumnWidth(3, nw);
        }
        if (supports82) {
            table.setColumnWidth(4, nw);
        }

    }

    // set queue as object for page
    public void setObject(VboObject obj) {
        // Any object assigned to the page is narrowed to a queue.
        queue = VbosQueueHelper.narrow(obj);
    }

    // Text Listeners
    public void textValueChanged(TextEvent te) {

        // Every text event marks the page modified, whatever its source.
        if (te.getSource() == subscriberNameField
                || te.getSource() == subscriberAddressField
                || te.getSource() == ruleField) {

            // in show SQL mode, push the text into the data source
            if (getIsShowSQLMode()) {
                // In show SQL mode the text reaches the data source immediately; otherwise it
                // arrives only when the field loses focus.
                _updateDataSourceFromField((LWTextField) te.getSource());
            }
           
        }  setModified(true, true);
    }
}
