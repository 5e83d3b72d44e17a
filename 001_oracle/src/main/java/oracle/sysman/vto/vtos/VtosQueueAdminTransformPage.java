/*
 * Shows the queue transformations of a queue admin object in a sortable grid, with Create, Modify
 * and Delete buttons that act on the backend object. onCreatePage builds the table, buttons and
 * label, wires this page as their listener and lays them out. initializePage then loads rows from
 * m_obj.getTransformations() and calls onSelect, which enables the buttons to match the current
 * selection. Create and Modify open dialogs that receive this page as their VtoPSParent, and
 * dialogCommitted reloads the table. Delete removes the selected row from both the grid and the
 * backend, and every backend change marks the page modified.
 */
package oracle.sysman.vto.vtos;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.button.ButtonBar;
import oracle.ewt.button.PushButton;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.SortableTwoDDataSource;
import oracle.ewt.event.Cancelable;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridEvent;
import oracle.ewt.grid.GridRowSelectListener;
import oracle.ewt.grid.MultipleRowSelection;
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
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbos.OperationType;
import oracle.sysman.vbo.vbos.VbosObjectTypePackage.VbosOTAttr;
import oracle.sysman.vbo.vbos.VbosQTransformation;
import oracle.sysman.vbo.vbos.VbosQueue;
import oracle.sysman.vbo.vbos.VbosQueueAdmin;
import oracle.sysman.vbo.vbos.VbosQueueAdminHelper;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPSParent;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vto.vtol.repmgr.VtolSortableTable;
import oracle.sysman.vtx.VtxSTableUtil;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * This class is property page that lists the queue transformations of the queue admin object.
 *
 */

public class VtosQueueAdminTransformPage
        extends VtoDBPropertyPage
        implements ActionListener, TableResizeListener,

        ComponentListener, 
        MouseListener, ToolBarActionListener, GridRowSelectListener, VtoPSParent
{
    // message bundle
    private static MessageBundle msgBundle = MessageBundle.getMessageBundle("Vtos");
    /**
     * Column indices into _transformDataSource; the header array in createTransTable lists its
     * titles in this same order, and NUM_COLUMNS sets the data source width.
     */
    private static int TRANSFORMNAME = 0;
    private static int SCHEMA = 1;
    private static int FROMTYPE = 2;
    private static int TOTYPE = 3;
    private static int ATTRIBUTE_NO = 4;
    private static int TRANSFORMEXPRESSION = 5;
    private static int NUM_COLUMNS = 6;
    // admin object
    private VbosQueueAdmin m_obj;
    /**
     * Holds the array from the latest initializeTable call; the grid rows are filled from it by
     * position.
     */
    private oracle.sysman.vbo.vbos.VbosQTransformation[] transform;
    /**
     * sortable two dimensional data table
     *
     */
    private SortableTwoDDataSource _transformDataSource;
    private ArrayOneDDataSource _transformColumnHeaderDS;
    private VtolSortableTable _transformList;
    private MultiLineLabel _explainLabel;
    /**
     * button panel
     *
     */
    private ButtonBar _buttonPanel;
    private PushButton _createBtn;
    private PushButton _modifyBtn;
    private PushButton _deleteBtn;
    // main panel
    private EwtContainer _mainPanel;
    // toolbar
    private ToolBar _toolbar;
    private DynamicSMUIDimension _dimension;
    VtoPSParent vtoPsParent;
    /**
     * Set from the constructor's bCheckVersion argument.
     */
    private boolean m_b82 = true;
    VtosTransform m_vtoObj;
    VbosOTAttr m_editedAttr = new VbosOTAttr();

    /**
     * Delegates with bCheckVersion set to true.
     */
    public VtosQueueAdminTransformPage(VbosQueueAdmin object, VtosTransform vtoObj) {
        this(object, vtoObj, true);

    }
    public VtosQueueAdminTransformPage(VbosQueueAdmin object, VtosTransform vtoObj, boolean bCheckVersion) {

        super(msgBundle.getMessage("5956", false), vtoObj);

        m_obj = object;
        m_vtoObj = vtoObj;
        m_b82 = bCheckVersion;
    }

    /**
     * simple utility for positioning component
     *
     */
    private final void _addComponent(Container container, Component component, int gridx, int gridy, int gridwidth, int gridheight, int fill, int anchor, Insets insets,
                                     int ipadx, int ipady, double weightx, double weighty)
    {
        // Delegates to VtosUtil.addComponent, which takes the same GridBag-style arguments.
        VtosUtil.addComponent(container, component, gridx, gridy, gridwidth, gridheight, fill, anchor, insets, ipadx, ipady, weightx, weighty);
    }

    /**
     * Dispatches on the identity of the event source; events from any other source are ignored.
     */
    public void actionPerformed(ActionEvent event)
    {
        if (event.getSource() == _deleteBtn) {
            onPressedDeleteButton();

        }
        else if (event.getSource() == _createBtn) {
            onPressedCreateButton();

        }
        else if (event.getSource() == _modifyBtn) {
            onPressedModifyButton();
        }
    }

    /**
     * Appends one row at the end and leaves the ATTRIBUTE_NO cell unset, so onSelect keeps Modify
     * disabled for this row unless that cell later holds non-blank text.
     */
    protected void addNewTransform(VbosQTransformation aTrans)
    {
        int index = _transformDataSource.getRowCount();
        _transformDataSource.addRows(index, 1);
        _transformDataSource.setData(TRANSFORMNAME, index, aTrans.name);
        _transformDataSource.setData(SCHEMA, index, aTrans.owner);
        _transformDataSource.setData(FROMTYPE, index, aTrans.fromTypeName);
        _transformDataSource.setData(TOTYPE, index, aTrans.toTypeName);
        _transformDataSource.setData(TRANSFORMEXPRESSION, index, aTrans.transExpression);
    }

    /**
     * Appends one row per element, in array order, after the existing rows; ATTRIBUTE_NO is left
     * unset as in addNewTransform, and an empty array adds nothing.
     */
    protected void addTransforms(VbosQTransformation[] aTrans)
    {
        for (int i = 0; i < aTrans.length; i++) {
            VbosQTransformation aTran = aTrans[i];
            int index = _transformDataSource.getRowCount();
            _transformDataSource.addRows(index, 1);
            _transformDataSource.setData(TRANSFORMNAME, index, aTran.name);
            _transformDataSource.setData(SCHEMA, index, aTran.owner);
            _transformDataSource.setData(FROMTYPE, index, aTran.fromTypeName);
            _transformDataSource.setData(TOTYPE, index, aTran.toTypeName);
            _transformDataSource.setData(TRANSFORMEXPRESSION, index, aTran.transExpression);
        }
    }

    public void columnResized(TableEvent e)
    {
    }

    /**
     * Cancels any drag-resize of column 0 (the name column) for this table when the event supports
     * cancelling; all other columns can still be resized.
     */
    public void columnResizing(TableEvent e)
    {
        if (e.getSource() == _transformList) {
            if (e.getColumn() == 0) { // the first column
                if (e instanceof Cancelable)
                    ((Cancelable)e).cancel();
            }
        }
    }

    public void componentHidden(ComponentEvent e)
    {
    }

    public void componentMoved(ComponentEvent e)
    {
    }

    /**
     * Refits all column widths whenever the table's size changes; the listener is attached in
     * onCreatePage.
     */
    public void componentResized(ComponentEvent e)
    {
        VtxSTableUtil.autoResizeAllColumns(_transformList, true);
    }

    public void componentShown(ComponentEvent e)
    {
    }

    protected VtolSortableTable createTransTable()
    {

        // Starts with zero rows; initializeTable and the add methods grow it.
        _transformDataSource = new SortableTwoDDataSource(NUM_COLUMNS, 0);

        // 0 rows x 6 cols
        String[] headers = { msgBundle.getMessage("5952", false), msgBundle.getMessage("3629", false),
                             msgBundle.getMessage("5953", false), msgBundle.getMessage("5954", false), 
                             msgBundle.getMessage("5971", false), msgBundle.getMessage("5955", false) };


        _transformColumnHeaderDS = new ArrayOneDDataSource(headers);

        VtolSortableTable table = new VtolSortableTable(_transformDataSource, _transformColumnHeaderDS, null);

        VtoPropertyPage.setGenericSpreadTableProperties(table);

        Grid grid = ((SpreadTable)table).getGrid();
        // The grid allows several rows to be selected, but Delete and Modify act only on the first
        // selected index, and onSelect enables them only when exactly one row is selected.
        grid.setGridSelection(new MultipleRowSelection());
        grid.addRowSelectListener(this);
        grid.addMouseListener(this);

        // We need to set some properties to this table
        grid.setDrawFocusCellHighlite(false);
        grid.setVerticalSeparatorsVisible(true);
        grid.setHorizontalSeparatorsVisible(true);
        grid.setDefaultPainter(new TruncatingTextPainter());

        // Asks for a preferred size of only one column and one row, leaving the grid's size to the
        // enclosing ScrollBox and layout.
        grid.setPreferredColumnsOnScreen(1);
        grid.setPreferredRowsOnScreen(1);

        ((SpreadTable)table).addResizeListener(this);
        VtxSTableUtil.enableAutoResize(table);

        return table;
    }

    public void dialogCanceled(VtoObject obj)
    {
    }

    /**
     * Casts the committing object's backend to VbosQueue, so a backend of any other type throws
     * ClassCastException. After the save call, the grid is rebuilt from m_obj and the page is
     * flagged modified; the return value is always true.
     */
    public boolean dialogCommitted(VtoObject obj)
    {

        Object tback = obj.getBackendObj();
        VbosQueue objAttr = (VbosQueue)tback;
        ((ServerObject)objAttr).getName();
        objAttr.saveSelectiveState(-1);

        initializeTable();
        setModified(true, true);
        return true;
    }

    protected VboObject getObject()
    {
        return m_obj;
    }

    /**
     * Requires onCreatePage to have run first, because initializeTable and onSelect use the data
     * source, grid and buttons it creates.
     */
    protected void initializePage()
    {
        initializeTable();
        onSelect();

        setHelpBook("master");
        setHelpTopic("VtosQueueAdminTransformPage");
    }

    protected void initializeTable()
    {
        try {
            // Initializes the admin object with flag value 128 before its transformations are
            // read.
            int flags = 1 << 7;
            ((VboObject)m_obj).init(flags);

            transform = m_obj.getTransformations();

            // Removes every existing row and then adds exactly transform.length rows, so the grid
            // matches the backend array position for position; an empty array leaves the grid
            // empty.
            int rows = _transformDataSource.getRowCount();
            _transformDataSource.removeRows(0, rows);
            // Add new rows representing rows from the source
            _transformDataSource.addRows(0, transform.length);

            for (int i = 0; i < transform.length; i++) {

                _transformDataSource.setData(TRANSFORMNAME, i, transform[i].name);
                _transformDataSource.setData(SCHEMA, i, transform[i].owner);
                _transformDataSource.setData(FROMTYPE, i, transform[i].fromTypeName);
                _transformDataSource.setData(TOTYPE, i, transform[i].toTypeName);
                String strAttrNo = "";
                // A negative attribute number is shown as an empty cell, which onSelect treats as
                // having no attribute number. For example, -1 becomes "" and Modify stays
                // disabled, while 3 becomes "3" and Modify can be enabled.
                if (transform[i].attributeNumber >= 0)
                    strAttrNo = Integer.toString(transform[i].attributeNumber);
                _transformDataSource.setData(ATTRIBUTE_NO, i, strAttrNo);
                _transformDataSource.setData(TRANSFORMEXPRESSION, i, transform[i].transExpression);
            }

            VtxSTableUtil.autoResizeAllColumns(_transformList, true);
        } catch (VboInitFailureException e) {
            VxxtTRACE.out("Exception: VtosQueueAdminTransformPage.initializePage: " + e.getMessage());
            e.printStackTrace();
        } catch (VboInsufficientInitException e) {
            VxxtTRACE.out("Exception: VtosQueueAdminTransformPage.initializePage: " + e.getMessage());
            e.printStackTrace();
        }

    }

    /**
     * Must run after the panel, label, table and buttons exist.
     */
    private void layoutComponents()
    {
        this.setLayout(new GridBagLayout());

        _buttonPanel.setAlignment(2);
        _buttonPanel.add(_createBtn);
        _buttonPanel.add(_modifyBtn);
        _buttonPanel.add(_deleteBtn);

        _mainPanel.setLayout(new BorderLayout());
        _mainPanel.add(_explainLabel, BorderLayout.NORTH);
        _mainPanel.add(new ScrollBox(_transformList, 0, 0), BorderLayout.CENTER);
        // The main panel gets weight 1.0 in both directions so it absorbs extra space; the button
        // bar below it (gridy 2) has vertical weight 0 and keeps its own height.
        _addComponent(this, _mainPanel, 11, 1, 1, 0, -1, -1,
                         new Insets(5, 5, 5, 5), // insets
                         0, 0, // pad
                         1.0, 1.0); // weight
        _addComponent(this, _buttonPanel, 11, 2, 1, 0, -1, -1,
                         new Insets(5, 5, 5, 5), // insets
                         0, 0, // pad
                         1.0, 0); // weight

    }

    public void mouseClicked(MouseEvent evt)
    {
        evt.getClickCount();
    }

    public void mouseEntered(MouseEvent evt)
    {
    }

    public void mouseExited(MouseEvent evt)
    {
    }

    public void mousePressed(MouseEvent evt)
    {
    }

    public void mouseReleased(MouseEvent evt)
    {
    }

    /**
     * Builds the widgets before layoutComponents, which adds them to panels and would fail on null
     * fields.
     */
    protected void onCreatePage()
    {

        _mainPanel = new EwtContainer();
        _transformList = createTransTable();

        // Create and Modify open dialogs, so their labels end in an ellipsis; Delete acts after a
        // confirmation alert and has none.
        _createBtn = new PushButton(msgBundle.getMessage("5950", false) + "...");
        _modifyBtn = new PushButton(msgBundle.getMessage("5970", false) + "...");
        _deleteBtn = new PushButton(msgBundle.getMessage("5951", false));

        _buttonPanel = new ButtonBar();

        boolean optional = true;
        _createBtn.setLeftmost(true);
        _deleteBtn.setRightmost(optional);

        _explainLabel = new MultiLineLabel(msgBundle.getMessage("5957", false));
        _explainLabel.setTextWrapper(WordWrapper.getTextWrapper());

        _createBtn.addActionListener(this);
        _modifyBtn.addActionListener(this);
        _deleteBtn.addActionListener(this);
        // Registers for component events so componentResized can refit the columns when the table
        // is resized.
        _transformList.addComponentListener(this);

        layoutComponents();

    }

    protected void onPressedCreateButton()
    {
        // The dialog gets the owning frame, the admin object, this page as its VtoPSParent and the
        // VtoObject; no reference to it is kept here.
        new VtosCreateTransformDialog(VtxWindowsUtil.getFrame(this), m_obj, VtosQueueAdminTransformPage.this, m_vtoObj);

    }

    protected void onPressedDeleteButton()
    {
        // Only indices[0] is used. With no selection, nothing is deleted and only onSelect runs.
        int[] indices = ((SpreadTable)_transformList).getGrid().getGridSelection().getSelectedRows();
        String name = "";
        String schemaName = "";
        if (indices != null && indices.length > 0) {
            String msg = msgBundle.getMessage("5967", false);
            AppAlert alert = new AppAlert(VtxWindowsUtil.getFrame(this), 1, 3);
            alert.setMessage(msg);
            // The default button has the same value as the result that aborts the delete below.
            alert.setDefaultButton(2);
            if (alert.runAlert() == 2)
                return;
            // Name and schema are read before the grid row is removed, because the row is then no
            // longer there to read.
            name = (String)_transformDataSource.getData(TRANSFORMNAME, indices[0]);
            schemaName = (String)_transformDataSource.getData(SCHEMA, indices[0]);
            _transformDataSource.removeRows(indices[0], 1);
            // The backend delete is keyed by schema and name, and setModified marks the page
            // changed.
            m_obj.deleteTransform(schemaName, name);
            setModified(true, true);
        }
        // Runs in every case, so the buttons match the selection after a delete, a cancelled alert
        // or an empty selection.
        onSelect();
    }

    protected void onPressedModifyButton()
    {
        int[] indices = ((SpreadTable)_transformList).getGrid().getGridSelection().getSelectedRows();
        String name = "";
        String schemaName = "";
        String fromTypeStr = "";
        if (indices != null && indices.length > 0) {
            name = (String)_transformDataSource.getData(TRANSFORMNAME, indices[0]);
            schemaName = (String)_transformDataSource.getData(SCHEMA, indices[0]);
            fromTypeStr = (String)_transformDataSource.getData(FROMTYPE, indices[0]);
            // Builds the request from the first selected row's name, schema and from-type, passing
            // "" for two text fields, schema + "." + name for another, -1 and
            // OperationType.MODIFY. For example, schema "APP" and name "T1" give "APP.T1".
            VbosQTransformation modifyTrans = new VbosQTransformation(name, schemaName, fromTypeStr, "", schemaName + "." + name, "", -1, OperationType.MODIFY);
            new VtosModifyTransformDialog(VtxWindowsUtil.getFrame(this), m_obj, VtosQueueAdminTransformPage.this, m_vtoObj, modifyTrans);
        }
    }

    /**
     * Delete is enabled only when exactly one row is selected and the grid is not empty. Modify
     * also needs that row's ATTRIBUTE_NO cell to hold non-blank text, so a null cell, "" or "  "
     * disables it, while "2" enables it.
     */
    private void onSelect()
    {

        int numRows = _transformDataSource.getRowCount();

        int[] indices = ((SpreadTable)_transformList).getGrid().getGridSelection().getSelectedRows();

        _deleteBtn.setEnabled(indices != null && indices.length == 1 && numRows > 0);

        if (indices != null && indices.length == 1 && numRows > 0) {
            String strAttrNo = (String)_transformDataSource.getData(ATTRIBUTE_NO, indices[0]);
            if ((strAttrNo == null) || strAttrNo.trim().equals("")) {
                _modifyBtn.setEnabled(false);
            } else
                _modifyBtn.setEnabled(true);
        } else {
            _modifyBtn.setEnabled(false);
        }

    }

    public void rowDeselected(GridEvent e)
    {
        // Reacts only to events from this table's grid.
        if (e.getSource() == ((SpreadTable)_transformList).getGrid())
            onSelect();
    }

    public void rowDeselecting(GridEvent e)
    {
    }

    public void rowResized(TableEvent e)
    {
    }

    public void rowResizing(TableEvent e)
    {
    }

    public void rowSelected(GridEvent e)
    {
        // Same source check as rowDeselected, so selection and deselection both refresh the
        // buttons.
        if (e.getSource() == ((SpreadTable)_transformList).getGrid())
            onSelect();
    }

    public void rowSelecting(GridEvent e)
    {
    }

    /**
     * Flags the page as modified using the same two true arguments as the other calls in this
     * class.
     */
    protected void setModified()
    {
        setModified(true, true);
    }

    public void setObject(VboObject object)
    {
        // Replaces the admin object used by every later load, create, modify and delete by
        // narrowing the given VboObject to VbosQueueAdmin.
        m_obj = VbosQueueAdminHelper.narrow(object);
    }

    public void toolBarItemActionPerformed(ToolBarEvent ev)
    {

    }

}
