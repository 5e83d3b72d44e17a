/*
 * Shows the column groups of a master replication table and the update conflict resolution methods
 * of the selected group, and lets the user create, edit and remove groups and add, remove and
 * reorder methods. onCreatePage builds three SpreadTables and six buttons and lays them out.
 * initializePage then loads the table object and fills the group list with editing controls
 * disabled, and selecting a group row enables them and loads that group's methods. Each change
 * first asks the replication group whether quiescing is needed, may offer to suspend replication,
 * then opens a modal dialog or runs PL/SQL, and ends by reloading through reInitBackend. Removing
 * methods goes through a StatusDialog that calls back execute, and the shared state is obj plus
 * the m_masterDef flag that gates editing.
 */
package oracle.sysman.vto.vtol.repmgr;

import java.awt.Color;
import java.awt.Container;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.EventObject;

import oracle.ewt.EwtComponent;
import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.button.PushButton;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.event.Cancelable;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridEvent;
import oracle.ewt.grid.GridRowSelectListener;
import oracle.ewt.grid.MultipleRowSelection;
import oracle.ewt.grid.SingleRowSelection;
import oracle.ewt.header.Header;
import oracle.ewt.header.MultipleItemSelection;
import oracle.ewt.header.NullItemSelection;
import oracle.ewt.header.SingleItemSelection;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.painter.BorderPainter;
import oracle.ewt.painter.FixedAlignmentPainter;
import oracle.ewt.painter.ImagePainter;
import oracle.ewt.painter.TextPainter;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableEvent;
import oracle.ewt.table.TableResizeListener;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbol.VbolRMBaseObject;
import oracle.sysman.vbo.vbol.VbolSchemaObject;
import oracle.sysman.vbo.vbol.repmgr.VbolMGrpObj;
import oracle.sysman.vbo.vbol.repmgr.VbolMasterRepTable;
import oracle.sysman.vbo.vbol.repmgr.VbolMasterRepTableHelper;
import oracle.sysman.vbo.vbol.repmgr.VbolMasterRepTablePackage.VbolColumnGroup;
import oracle.sysman.vbo.vbol.repmgr.VbolMasterRepTablePackage.VbolResolutionMethod;
import oracle.sysman.vbo.vbol.repmgr.VbolRepGrpObj;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLItem;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vto.vtol.StatusDialog;
import oracle.sysman.vto.vtol.VtolRMPropertyPage;
import oracle.sysman.vto.vtol.VtolUtility;
import oracle.sysman.vto.vtol.WorkExecutionEvent;
import oracle.sysman.vto.vtol.WorkExecutioner;
import oracle.sysman.vtx.VtxWindowsUtil;

/**
 * Acts as its own listener for every button, for row selection in the group grid and for column
 * resizing. It is also the Runnable that blinks the message label and the WorkExecutioner that
 * StatusDialog calls back.
 */
public class VtolConflictResPage extends VtolRMPropertyPage implements ActionListener, GridRowSelectListener, TableResizeListener, Runnable, WorkExecutioner
{
    /**
     * Work type codes read by execute. execute switches on the literals 0 and 1, which equal these
     * constants, and the remove-method button creates its StatusDialog with 0.
     */
    public static final int REMOVE_RESOLUTION_METHOD = 0;
    public static final int REINIT_BACKEND = 1;

    private EwtContainer _colGrpPanel;
    private EwtContainer _propertyPanel;
    private EwtContainer _updateResPanel;
    private LWButton _addColGrpBtn;
    private LWButton _removeColGrpBtn;
    private LWButton _addUpdateResBtn;
    private LWButton _removeUpdateResBtn;
    private LWButton _reorderBtn;
    private LWButton _editBtn;
    private LWLabel _columnsLabel;
    private LWLabel _messageLabel;

    private SpreadTable _colList;
    private MultipleItemSelection _colRowHeaderSelection;
    private VtolColumnDataSource _colDataSource;
    private ArrayOneDDataSource _colColumnHeaderDS;

    private SpreadTable _colGrpList;
    /**
     * Single-item selection on the group table's row header. The selected-group helpers read it,
     * and the dialogs restore it afterwards so the same group stays chosen.
     */
    private SingleItemSelection _colGrpRowHeaderSelection;
    private VtolColGrpDataSource _colGrpDataSource;
    private ArrayOneDDataSource _colGrpColumnHeaderDS;
    /**
     * Grid-level selection of the group table, with this page as row listener. rowDeselected
     * checks it for emptiness and onAddUpdateRes re-marks a row through it.
     */
    private SingleRowSelection _colGrpRowSelection;
    private SpreadTable _updateResList;
    /**
     * Multiple selection, so several resolution methods can be removed in one pass of
     * onRemoveUpdateRes.
     */
    private MultipleItemSelection _updateResRowHeaderSelection;
    private VtolUpdResDataSource _updateResDataSource;
    private ArrayOneDDataSource _updateResColumnHeaderDS;

    private String _addText;
    private String _removeText;
    private String _editText;
    private String _reorderText;
    private String _colGrpsText;
    private String _updateResText;
    private String _createText;

    private Thread messageThread;
    /**
     * Table being edited; setObject replaces it. It is also used as VbolRepGrpObj for quiesce and
     * suspend calls, and cast to VbolMGrpObj to read the master-definition flag.
     */
    private VbolMasterRepTable obj;
    /**
     * Set in initializePage from getIsMasterDef. When false, enableWindows turns off every editing
     * control whatever the selection is.
     */
    private boolean m_masterDef;

    private static MessageBundle msgBundle = MessageBundle.getMessageBundle("Vtol");
    private static MessageBundle msgBundle2 = MessageBundle.getMessageBundle("Vtl");
    private static MessageBundle vboMsgBundle = MessageBundle.getMessageBundle("Vbol");

    /**
     * Passes the page title message and the table to the superclass and keeps the table in obj for
     * the handlers; the session argument is not stored.
     */
    public VtolConflictResPage(VbolMasterRepTable o, VdbIDLSession session)
    {
        super(msgBundle.getMessage("3203", false), o);
        obj = o;
    }

    /**
     * Dispatches by event source. Removing a resolution method does not run here: it opens a modal
     * StatusDialog with work type 0, which calls execute back so progress text can be shown while
     * the PL/SQL runs.
     */
    public void actionPerformed(ActionEvent event)
    {
        if(event.getSource() == _addColGrpBtn)
            onAddColumnGroup();
        else
        if(event.getSource() == _editBtn)
            onEditColumnGroup();
        else
        if(event.getSource() == _removeColGrpBtn)
            onRemoveColGroup();
        else
        if(event.getSource() == _addUpdateResBtn)
            onAddUpdateRes();
        else
        if(event.getSource() == _removeUpdateResBtn)
        {
            StatusDialog statusDialog = new StatusDialog(VtxWindowsUtil.getFrame(this), this, getImageLoader(), 0);
            statusDialog.doModal();
        } else
        if(event.getSource() == _reorderBtn)
            onReorder();
    }

    /**
     * Always permits moving the selection, so no pending edit blocks a row change.
     */
    protected boolean allowSelectionChange()
    {
        return true;
    }

    public void columnResized(TableEvent event)
    {
    }

    /**
     * Vetoes resizing of column 0 of the group table only, keeping the icon column at the 25
     * pixels set in createColumnGroupTable; all other columns and tables resize freely.
     */
    public void columnResizing(TableEvent event)
    {
        if(((EventObject) event).getSource() == _colGrpList && event.getColumn() == 0 && (event instanceof Cancelable))
            ((Cancelable)event).cancel();
    }

    /**
     * One VtolColGrpDataSource serves as both cell source and row header source, and the column
     * header comes from its header strings. Column headers cannot be moved or selected. The grid
     * uses single row selection with this page as listener, so picking a group reaches
     * rowSelected.
     */
    protected SpreadTable createColumnGroupTable()
    {
        _colGrpDataSource = new VtolColGrpDataSource(getImageLoader());
        String columnHeaderStrings[] = ((VtolObjectDataSource) (_colGrpDataSource)).getColumnHeaderStrings();
        _colGrpColumnHeaderDS = new ArrayOneDDataSource(columnHeaderStrings);
        SpreadTable spreadtable = new SpreadTable(_colGrpDataSource, _colGrpColumnHeaderDS, _colGrpDataSource);
        spreadtable.setDefaultColumnWidth(200);
        spreadtable.setRowHeaderWidth(17);
        spreadtable.setRowHeaderVisible(false);
        spreadtable.setVerticalSeparatorsVisible(false);
        spreadtable.setHorizontalSeparatorsVisible(false);
        Header header = spreadtable.getColumnHeader();
        if(header != null)
        {
            header.setCanMoveItems(false);
            header.setHeaderSelection(NullItemSelection.getHeaderSelection());
        }
        Header rowHeader = spreadtable.getRowHeader();
        _colGrpRowHeaderSelection = new SingleItemSelection();
        rowHeader.setHeaderSelection(_colGrpRowHeaderSelection);
        Grid grid = spreadtable.getGrid();
        ((LWComponent) (grid)).setBackground(Color.white);
        grid.setDefaultPainter(new TextPainter());
        // Column 0 gets an image painter wrapped in fixed alignment, while other columns use the
        // text painter; its width is fixed at 25 below.
        grid.setColumnPainter(0, new FixedAlignmentPainter(new ImagePainter(null, 0)));
        _colGrpRowSelection = new SingleRowSelection();
        grid.setGridSelection(_colGrpRowSelection);
        grid.addRowSelectListener(this);
        spreadtable.setColumnWidth(0, 25);
        spreadtable.addResizeListener(this);
        return spreadtable;
    }

    /**
     * Same pattern as the group table, with 150-pixel default columns and the first two widened to
     * 200. The row header takes multiple selection.
     */
    protected SpreadTable createColumnTable()
    {
        _colDataSource = new VtolColumnDataSource(getImageLoader());
        String columnHeaderStrings[] = ((VtolObjectDataSource) (_colDataSource)).getColumnHeaderStrings();
        _colColumnHeaderDS = new ArrayOneDDataSource(columnHeaderStrings);
        SpreadTable spreadtable = new SpreadTable(_colDataSource, _colColumnHeaderDS, _colDataSource);
        spreadtable.setDefaultColumnWidth(150);
        spreadtable.setRowHeaderWidth(17);
        spreadtable.setRowHeaderVisible(false);
        spreadtable.setColumnWidth(0, 200);
        spreadtable.setColumnWidth(1, 200);
        spreadtable.setVerticalSeparatorsVisible(false);
        spreadtable.setHorizontalSeparatorsVisible(false);
        Header header = spreadtable.getColumnHeader();
        if(header != null)
        {
            header.setCanMoveItems(false);
            header.setHeaderSelection(NullItemSelection.getHeaderSelection());
        }
        Grid grid = spreadtable.getGrid();
        ((LWComponent) (grid)).setBackground(Color.white);
        grid.setDefaultPainter(new TextPainter());
        Header rowHeader = spreadtable.getRowHeader();
        _colRowHeaderSelection = new MultipleItemSelection();
        rowHeader.setHeaderSelection(_colRowHeaderSelection);
        return spreadtable;
    }

    /**
     * Common page styling comes from setRMSpreadTableProperties before the three columns are set
     * to 150 pixels. Unlike the other two tables, its row header is visible, because
     * onRemoveUpdateRes reads its selection.
     */
    protected SpreadTable createUpdateResTable()
    {
        _updateResDataSource = new VtolUpdResDataSource();
        String columnHeaderStrings[] = ((VtolObjectDataSource) (_updateResDataSource)).getColumnHeaderStrings();
        _updateResColumnHeaderDS = new ArrayOneDDataSource(columnHeaderStrings);
        SpreadTable spreadtable = new SpreadTable(_updateResDataSource, _updateResColumnHeaderDS, _updateResDataSource);
        setRMSpreadTableProperties(spreadtable);
        spreadtable.setColumnWidth(0, 150);
        spreadtable.setColumnWidth(1, 150);
        spreadtable.setColumnWidth(2, 150);
        Header header = spreadtable.getRowHeader();
        _updateResRowHeaderSelection = new MultipleItemSelection();
        header.setHeaderSelection(_updateResRowHeaderSelection);
        spreadtable.setRowHeaderVisible(true);
        Grid grid = spreadtable.getGrid();
        MultipleRowSelection multipleRowSelection = new MultipleRowSelection();
        grid.setGridSelection(multipleRowSelection);
        return spreadtable;
    }

    /**
     * Editing is allowed only when enable is true and the table is the master definition. The
     * create-group button depends on m_masterDef alone, so a group can be created with no row
     * selected. Example: m_masterDef false, enable true gives all seven controls off.
     */
    private void enableWindows(boolean enable)
    {
        boolean enableEditing = enable && m_masterDef;
        _colList.setEnabled(enableEditing);
        _reorderBtn.setEnabled(enableEditing);
        _addUpdateResBtn.setEnabled(enableEditing);
        _removeUpdateResBtn.setEnabled(enableEditing);
        _addColGrpBtn.setEnabled(m_masterDef);
        _removeColGrpBtn.setEnabled(enableEditing);
        _editBtn.setEnabled(enableEditing);
    }

    /**
     * Runs inside the StatusDialog. Type 0 removes the selected methods, then reloads. The group
     * index is taken before reInitBackend, whose loadColGroups clears the group rows, and is
     * reapplied afterwards so the same group stays chosen. Type 1 only reloads; other types do
     * nothing.
     */
    public void execute(WorkExecutionEvent event)
    {
        StatusDialog statusDialog = event.getStatusDialog();
        switch(event.getType())
        {
        case 0:
            onRemoveUpdateRes(statusDialog);
            int selectedIndex = getSelectedColumnGroupIndex();
            statusDialog.setText("Refreshing data...");
            reInitBackend();
            if(selectedIndex != -1)
                _colGrpRowHeaderSelection.setItemSelected(selectedIndex, true);
            break;

        case 1:
            statusDialog.setText("Refreshing data...");
            reInitBackend();
            break;

        default:
            break;
        }
    }

    /**
     * Returns null when the row header has no selection. Otherwise it returns the object at the
     * first selected index, which with single selection is the only one.
     */
    private VbolColumnGroup getSelectedColumnGroup()
    {
        int selectedItems[] = _colGrpRowHeaderSelection.getSelectedItems();
        if(selectedItems == null)
            return null;
        else
            return (VbolColumnGroup)((VtolObjectDataSource) (_colGrpDataSource)).getObjectAtRow(selectedItems[0]);
    }

    /**
     * Same lookup as getSelectedColumnGroup but yields the row index, or -1 when nothing is
     * selected, which callers test before reselecting.
     */
    private int getSelectedColumnGroupIndex()
    {
        int selectedItems[] = _colGrpRowHeaderSelection.getSelectedItems();
        if(selectedItems == null)
            return -1;
        else
            return selectedItems[0];
    }

    /**
     * Both init levels are loaded before any getter is called. If either init or a getter throws,
     * an error is shown, the group list is not reloaded and m_masterDef keeps its previous value.
     * Help book, help topic and the ready status are set either way.
     */
    protected void initializePage()
    {
        showStatusMsg(msgBundle2.getMessage("3081", false));
        try
        {
            obj.init(1);
            obj.init(2);
            m_masterDef = ((VbolMGrpObj) obj).getIsMasterDef();
            VbolColumnGroup groups[] = obj.getColumnGroups();
            loadColGroups(groups);
        }
        catch(VboInitFailureException e)
        {
            VtolUtility.displayError(VtxWindowsUtil.getFrame(this), msgBundle.getMessage("2003", false));
        }
        catch(VboInsufficientInitException e)
        {
            VtolUtility.displayError(VtxWindowsUtil.getFrame(this), msgBundle.getMessage("2003", false));
        }
        setHelpBook("master");
        setHelpTopic("VtolConflictResPage");
        showReady();
    }

    /**
     * Returns true when replication ends up inactive. active starts true, so any caught exception
     * makes the result false and callers abort. If replication is already inactive, true is
     * returned without asking. Example: active and answer 1 suspends replication and returns true;
     * any other answer returns false.
     */
    private boolean isRepSuspended(String question)
    {
        boolean active = true;
        try
        {
            showStatusMsg(msgBundle.getMessage("9088", false));
            VbolRepGrpObj repGrp = obj;
            active = repGrp.getIsReplicationActive();
            if(active)
            {
                String title = msgBundle.getMessage("9551", false);
                int answer = showUserQuestion(question, title, 0);
                if(answer == 1)
                {
                    showStatusMsg(msgBundle.getMessage("9029", false));
                    repGrp.setReplicationActive(false);
                    active = false;
                }
            }
        }
        catch(VboInsufficientInitException e)
        {
            VtolUtility.displayError(VtxWindowsUtil.getFrame(this), msgBundle.getMessage("2003", false));
        }
        catch(VdbSQLException e)
        {
            VtolUtility.displayError(VtxWindowsUtil.getFrame(this), e.reason, e.sqlStmt);
        }
        catch(VdbLostConnectionException e)
        {
            VtolUtility.displayError(VtxWindowsUtil.getFrame(this), e.reason);
        }
        showReady();
        return !active;
    }

    /**
     * Nests the update-resolution panel inside the property panel. The page holds, top to bottom,
     * the group panel, the property panel and the message label. Each list sits in a ScrollBox
     * beside its button column.
     */
    private void layoutComponents()
    {
        setLayout(new GridBagLayout());
        _colGrpPanel.setLayout(new GridBagLayout());
        _propertyPanel.setLayout(new GridBagLayout());
        _updateResPanel.setLayout(new GridBagLayout());
        ScrollBox colGrpScrollBox = new ScrollBox(_colGrpList, 0, 0);
        _addComponent(_colGrpPanel, colGrpScrollBox, 17, 1, 3, 7, 0, 0, new Insets(5, 5, 5, 5), 0, 0, 1D, 1D);
        _addComponent(_colGrpPanel, _addColGrpBtn, 18, 2, 1, 3, 7, 0, new Insets(5, 5, 5, 5), 0, 0, 0.0D, 0.0D);
        _addComponent(_colGrpPanel, _editBtn, 18, 2, 1, 3, 7, 1, new Insets(0, 5, 5, 5), 0, 0, 0.0D, 0.0D);
        _addComponent(_colGrpPanel, _removeColGrpBtn, 18, 2, 1, 3, 7, 2, new Insets(0, 5, 5, 5), 0, 0, 0.0D, 1D);
        // Group box border titled with the column-groups text; the property panel gets its own
        // titled border below.
        BorderPainter borderpainter = UIManager.createGroupBoxPainter(_colGrpsText);
        _colGrpPanel.setBorderPainter(borderpainter);
        ScrollBox updateResScrollBox = new ScrollBox(_updateResList, 0, 0);
        _addComponent(_updateResPanel, updateResScrollBox, 17, 1, 3, 7, 0, 0, new Insets(5, 5, 5, 5), 0, 0, 1D, 1D);
        _addComponent(_updateResPanel, _addUpdateResBtn, 17, 2, 1, 3, 7, 0, new Insets(5, 5, 5, 5), 0, 0, 0.0D, 0.0D);
        _addComponent(_updateResPanel, _removeUpdateResBtn, 17, 2, 1, 3, 7, 1, new Insets(0, 5, 5, 5), 0, 0, 0.0D, 0.0D);
        _addComponent(_updateResPanel, _reorderBtn, 18, 2, 1, 3, 7, 2, new Insets(0, 5, 5, 5), 0, 0, 0.0D, 1D);
        _addComponent(_propertyPanel, _updateResPanel, 17, 1, 1, 1, 0, 0, new Insets(5, 5, 5, 5), 0, 0, 1D, 1D);
        BorderPainter propertyPainter = UIManager.createGroupBoxPainter(msgBundle.getMessage("3205", false));
        _propertyPanel.setBorderPainter(propertyPainter);
        _addComponent(this, _colGrpPanel, 10, 1, 1, 1, 0, 0, new Insets(5, 5, 5, 5), 0, 0, 1D, 0.29999999999999999D);
        _addComponent(this, _propertyPanel, 10, 1, 2, 1, 0, 1, new Insets(5, 5, 5, 5), 0, 0, 1D, 1D);
        _addComponent(this, _messageLabel, 17, 2, 1, 1, 0, 3, new Insets(5, 5, 5, 5), 0, 0, 1D, 0.0D);
    }

    /**
     * Clears all three data sources before refilling groups, so columns and methods of a
     * previously selected group do not linger. Editing stays off until a row is selected. groups
     * must be non-null; an empty array leaves the list empty.
     */
    private void loadColGroups(VbolColumnGroup groups[])
    {
        ((VtolObjectDataSource) (_colDataSource)).removeAllRows();
        ((VtolObjectDataSource) (_updateResDataSource)).removeAllRows();
        ((VtolObjectDataSource) (_colGrpDataSource)).removeAllRows();
        for(int i = 0; i < groups.length; i++)
            ((VtolObjectDataSource) (_colGrpDataSource)).addObject(groups[i]);

        enableWindows(false);
    }

    /**
     * Replaces the column table rows with the group's columns, in array order.
     */
    private void loadColumns(VbolColumnGroup group)
    {
        ((VtolObjectDataSource) (_colDataSource)).removeAllRows();
        for(int i = 0; i < group.columns.length; i++)
            ((VtolObjectDataSource) (_colDataSource)).addObject(group.columns[i]);

    }

    /**
     * Clears the method table first. It refills only when bExistsResolutionMethods is set, so a
     * group without methods shows an empty table instead of reading resolutionMethods.
     */
    private void loadResolutionMethods(VbolColumnGroup group)
    {
        ((VtolObjectDataSource) (_updateResDataSource)).removeAllRows();
        if(group.bExistsResolutionMethods)
        {
            for(int i = 0; i < group.resolutionMethods.length; i++)
                ((VtolObjectDataSource) (_updateResDataSource)).addObject(group.resolutionMethods[i]);

            return;
        } else
        {
            return;
        }
    }

    /**
     * Labels for buttons that open a dialog (add, create, edit, reorder) get a "..." suffix. The
     * remove label and the two group titles are used as returned.
     */
    private void loadTranslatedStrings()
    {
        _addText = (new StringBuffer(String.valueOf(msgBundle.getMessage("9003", false)))).append("...").toString();
        _createText = (new StringBuffer(String.valueOf(msgBundle.getMessage("9031", false)))).append("...").toString();
        _removeText = msgBundle.getMessage("9019", false);
        _editText = (new StringBuffer(String.valueOf(msgBundle.getMessage("9032", false)))).append("...").toString();
        _reorderText = (new StringBuffer(String.valueOf(msgBundle.getMessage("3200", false)))).append("...").toString();
        _colGrpsText = msgBundle.getMessage("3201", false);
        _updateResText = msgBundle.getMessage("3202", false);
    }

    /**
     * isQuiesceRequired(true) is asked first. If quiescing is needed and the user does not suspend
     * replication, nothing happens. Lookup errors are shown and also abort. After the dialog
     * closes, the page reloads whatever the dialog's outcome.
     */
    private void onAddColumnGroup()
    {
        try
        {
            VbolRepGrpObj repGrp = obj;
            if(repGrp.isQuiesceRequired(true) && !isRepSuspended(msgBundle.getMessage("9086", false)))
                return;
        }
        catch(VdbLostConnectionException e)
        {
            VtolUtility.displayError(VtxWindowsUtil.getFrame(this), e.reason);
            return;
        }
        catch(VdbSQLException e)
        {
            VtolUtility.displayError(VtxWindowsUtil.getFrame(this), e.reason, e.sqlStmt);
            return;
        }
        // The dialog title joins the create text and the column-group noun with one space.
        String title = (new StringBuffer(String.valueOf(msgBundle.getMessage("9031", false)))).append(" ").append(msgBundle.getMessage("3250", false)).toString();
        VtolColGroupDialog colGroupDialog = new VtolColGroupDialog(VtxWindowsUtil.getFrame(this), title, obj, getImageLoader(), this);
        colGroupDialog.doModal();
        reInitBackend();
    }

    /**
     * Needs a selected group. The quiesce check passes false, unlike the group actions, which pass
     * true. A dialog result of 0 re-marks the group row in the grid selection that this page
     * listens to.
     */
    private void onAddUpdateRes()
    {
        int selectedItems[] = _colGrpRowHeaderSelection.getSelectedItems();
        if(selectedItems == null || selectedItems.length < 1)
            return;
        try
        {
            VbolRepGrpObj repGrp = obj;
            if(repGrp.isQuiesceRequired(false) && !isRepSuspended(msgBundle.getMessage("9090", false)))
                return;
        }
        catch(VdbLostConnectionException e)
        {
            VtolUtility.displayError(VtxWindowsUtil.getFrame(this), e.reason);
        }
        catch(VdbSQLException e)
        {
            VtolUtility.displayError(VtxWindowsUtil.getFrame(this), e.reason, e.sqlStmt);
        }
        VbolColumnGroup group = (VbolColumnGroup)((VtolObjectDataSource) (_colGrpDataSource)).getObjectAtRow(selectedItems[0]);
        if(group != null)
        {
            VtolUpdateResDialog updateResDialog = new VtolUpdateResDialog(VtxWindowsUtil.getFrame(this), obj, group, getImageLoader(), this);
            System.out.println((new StringBuffer("===== VtolConflictResPage : ")).append(VtxWindowsUtil.getFrame(this)).toString());
            int result = updateResDialog.doModal();
            if(result == 0)
                _colGrpRowSelection.setRowSelected(selectedItems[0], true);
        }
    }

    /**
     * Strings load first because the button labels use them. The tables are built before
     * layoutComponents wraps them in ScrollBoxes. All six buttons report to actionPerformed.
     */
    protected void onCreatePage()
    {
        loadTranslatedStrings();
        _colGrpList = createColumnGroupTable();
        _updateResList = createUpdateResTable();
        _colList = createColumnTable();
        _colGrpPanel = new EwtContainer();
        _updateResPanel = new EwtContainer();
        _propertyPanel = new EwtContainer();
        _addColGrpBtn = new LWButton(_createText);
        _removeColGrpBtn = new LWButton(_removeText);
        _addUpdateResBtn = new LWButton(_addText);
        _removeUpdateResBtn = new LWButton(_removeText);
        _reorderBtn = new LWButton(_reorderText);
        _editBtn = new LWButton(_editText);
        _columnsLabel = new LWLabel((new StringBuffer(String.valueOf(msgBundle.getMessage("9023", false)))).append(":").toString());
        _messageLabel = new LWLabel(msgBundle.getMessage("3204", false));
        _addColGrpBtn.addActionListener(this);
        _editBtn.addActionListener(this);
        _removeColGrpBtn.addActionListener(this);
        _addUpdateResBtn.addActionListener(this);
        _removeUpdateResBtn.addActionListener(this);
        _reorderBtn.addActionListener(this);
        layoutComponents();
    }

    /**
     * Does nothing without a selected group and uses the same quiesce guard as group creation. The
     * dialog gets the existing group, the row header selection is reapplied after it closes, and
     * the page reloads even when the lookup returned no group.
     */
    private void onEditColumnGroup()
    {
        int selectedItems[] = _colGrpRowHeaderSelection.getSelectedItems();
        if(selectedItems == null)
            return;
        try
        {
            VbolRepGrpObj repGrp = obj;
            if(repGrp.isQuiesceRequired(true) && !isRepSuspended(msgBundle.getMessage("9086", false)))
                return;
        }
        catch(VdbLostConnectionException e)
        {
            VtolUtility.displayError(VtxWindowsUtil.getFrame(this), e.reason);
            return;
        }
        catch(VdbSQLException e)
        {
            VtolUtility.displayError(VtxWindowsUtil.getFrame(this), e.reason, e.sqlStmt);
            return;
        }
        VbolColumnGroup group = (VbolColumnGroup)((VtolObjectDataSource) (_colGrpDataSource)).getObjectAtRow(selectedItems[0]);
        if(group != null)
        {
            int selectedIndex = getSelectedColumnGroupIndex();
            String title = (new StringBuffer(String.valueOf(msgBundle.getMessage("9032", false)))).append(" ").append(msgBundle.getMessage("3250", false)).toString();
            VtolColGroupDialog colGroupDialog = new VtolColGroupDialog(VtxWindowsUtil.getFrame(this), title, obj, group, getImageLoader(), this);
            colGroupDialog.doModal();
            if(selectedIndex != -1)
                _colGrpRowHeaderSelection.setItemSelected(selectedIndex, true);
        }
        reInitBackend();
    }

    /**
     * Removes the group by name on the server and only then drops its row locally, so a SQL or
     * connection error leaves the row in place. The final reInitBackend reloads the list from the
     * server in both cases.
     */
    private void onRemoveColGroup()
    {
        int selectedItems[] = _colGrpRowHeaderSelection.getSelectedItems();
        if(selectedItems == null)
            return;
        try
        {
            VbolRepGrpObj repGrp = obj;
            if(repGrp.isQuiesceRequired(true) && !isRepSuspended(msgBundle.getMessage("9086", false)))
                return;
        }
        catch(VdbLostConnectionException e)
        {
            VtolUtility.displayError(VtxWindowsUtil.getFrame(this), e.reason);
            return;
        }
        catch(VdbSQLException e)
        {
            VtolUtility.displayError(VtxWindowsUtil.getFrame(this), e.reason, e.sqlStmt);
            return;
        }
        VbolColumnGroup group = (VbolColumnGroup)((VtolObjectDataSource) (_colGrpDataSource)).getObjectAtRow(selectedItems[0]);
        if(group == null)
            return;
        try
        {
            String groupName = group.name;
            obj.removeColumnGroup(groupName);
            ((VtolObjectDataSource) (_colGrpDataSource)).removeRowAt(selectedItems[0]);
        }
        catch(VdbSQLException e)
        {
            VtolUtility.displayError(VtxWindowsUtil.getFrame(this), e.reason, e.sqlStmt);
        }
        catch(VdbLostConnectionException e)
        {
            VtolUtility.displayError(VtxWindowsUtil.getFrame(this), e.reason);
        }
        reInitBackend();
    }

    /**
     * Runs from execute with the status dialog open. Selected rows come from the update-resolution
     * row header. Each method is dropped by its sequence number under the currently selected
     * group. An error on one method is shown and the loop goes on to the next; earlier guard
     * errors are only shown.
     */
    private void onRemoveUpdateRes(StatusDialog statusDialog)
    {
        int selectedItems[] = _updateResRowHeaderSelection.getSelectedItems();
        if(selectedItems == null || selectedItems.length < 1)
            return;
        try
        {
            VbolRepGrpObj repGrp = obj;
            if(repGrp.isQuiesceRequired(false))
            {
                statusDialog.setText(msgBundle.getMessage("9088", false));
                if(!isRepSuspended(msgBundle.getMessage("9090", false)))
                    return;
            }
        }
        catch(VdbLostConnectionException e)
        {
            VtolUtility.displayError(VtxWindowsUtil.getFrame(this), e.reason);
        }
        catch(VdbSQLException e)
        {
            VtolUtility.displayError(VtxWindowsUtil.getFrame(this), e.reason, e.sqlStmt);
        }
        // Walk backwards so earlier row indices stay valid
        for(int i = selectedItems.length - 1; i >= 0; i--)
        {
            // Example: selected rows {1, 3} drop the method in row 3 and then the one in row 1.
            VbolResolutionMethod method = (VbolResolutionMethod)((VtolObjectDataSource) (_updateResDataSource)).getObjectAtRow(selectedItems[i]);
            if(method != null)
            {
                VdbParamList paramList = new VdbParamList();
                paramList.addItem(obj.getSchemaName());
                paramList.addItem(obj.getObjectName());
                // Requires a group still selected, because getSelectedColumnGroup returns null
                // when none is.
                paramList.addItem(getSelectedColumnGroup().name);
                // Values fill the template's %s slots in the order added. The sequence number is
                // placed unquoted as a number, while the three names are wrapped in double quotes
                // inside single quotes, which keeps them as case-sensitive quoted identifiers.
                paramList.addItem((new Integer(method.sequence_no)).toString());
                VdbSQLItem sqlItem = new VdbSQLItem(" ", "BEGIN\n   DBMS_REPCAT.DROP_UPDATE_RESOLUTION(\n      sname => '\"%s\"',\n      oname => '\"%s\"',\n      column_group => '\"%s\"',\n      sequence_no => %s);\nEND;");
                try
                {
                    statusDialog.setText((new StringBuffer("Removing resolution method with sequence # ")).append(method.sequence_no).toString());
                    ((VbolRMBaseObject) (obj)).doPLSQL(sqlItem.doSubs(paramList));
                }
                catch(VdbLostConnectionException e)
                {
                    VtolUtility.displayError(VtxWindowsUtil.getFrame(this), e.reason);
                }
                catch(VdbSQLException e)
                {
                    VtolUtility.displayError(VtxWindowsUtil.getFrame(this), e.reason, e.sqlStmt);
                }
            }
        }

    }

    /**
     * Unlike the other actions, it skips isQuiesceRequired and always goes through isRepSuspended.
     * Reordering therefore opens only when replication is already inactive or the user agrees to
     * suspend it. A dialog result of 0 restores the group selection.
     */
    private void onReorder()
    {
        VbolColumnGroup group = getSelectedColumnGroup();
        if(group == null)
            return;
        boolean suspended = isRepSuspended(msgBundle.getMessage("9089", false));
        if(!suspended)
        {
            return;
        } else
        {
            int selectedIndex = getSelectedColumnGroupIndex();
            VtolResReorderDialog reorderDialog = new VtolResReorderDialog(VtxWindowsUtil.getFrame(this), obj, group, getImageLoader(), this);
            int result = reorderDialog.doModal();
            if(result == 0 && selectedIndex != -1)
                _colGrpRowHeaderSelection.setItemSelected(selectedIndex, true);
            return;
        }
    }

    /**
     * A group whose name equals the Vbol bundle message 3016 gets its three resolution-method
     * buttons disabled and its methods are not loaded. Any other group turns on editing, still
     * subject to m_masterDef, and shows its methods.
     */
    private void onSelectColumnGroup(int row)
    {
        VbolColumnGroup group = (VbolColumnGroup)((VtolObjectDataSource) (_colGrpDataSource)).getObjectAtRow(row);
        if(group.name.equals(vboMsgBundle.getMessage("3016", false)))
        {
            _reorderBtn.setEnabled(false);
            _addUpdateResBtn.setEnabled(false);
            _removeUpdateResBtn.setEnabled(false);
        } else
        {
            enableWindows(true);
            loadResolutionMethods(group);
        }
    }

    /**
     * Discards cached table state and rebuilds the page through initializePage. If reinit throws
     * VboInitFailureException, initializePage is skipped and the current rows stay.
     */
    public void reInitBackend()
    {
        try
        {
            obj.reinit();
            initializePage();
        }
        catch(VboInitFailureException e) { }
    }

    /**
     * Clears columns and methods and disables editing only when no group row remains selected.
     * Moving the single selection to another row leaves one selected, so nothing is cleared.
     */
    public void rowDeselected(GridEvent event)
    {
        int selectedRows[] = _colGrpRowSelection.getSelectedRows();
        if(selectedRows == null || selectedRows.length == 0)
        {
            ((VtolObjectDataSource) (_colDataSource)).removeAllRows();
            ((VtolObjectDataSource) (_updateResDataSource)).removeAllRows();
            enableWindows(false);
            return;
        } else
        {
            return;
        }
    }

    public void rowDeselecting(GridEvent event)
    {
    }

    public void rowResized(TableEvent event)
    {
    }

    public void rowResizing(TableEvent event)
    {
    }

    /**
     * Only row selections from the group grid are handled; the method grid also has a selection
     * but no listener from this page.
     */
    public void rowSelected(GridEvent event)
    {
        if(((EventObject) event).getSource() == _colGrpList.getGrid())
            onSelectColumnGroup(event.getRow());
    }

    public void rowSelecting(GridEvent event)
    {
    }

    /**
     * Alternates the label between message 3204 and a single space: the text shows for 1000 ms and
     * the blank for 500 ms. onCreatePage creates the label with that text, so the first pass
     * blanks it. Interrupts are ignored and the loop never ends.
     */
    public void run()
    {
        int delay = 1000;
        _messageLabel.setForeground(Color.red);
        // Blink the message label forever
        do
        {
            // Compares with a fresh bundle lookup on each pass to decide which half of the blink
            // comes next.
            if(_messageLabel.getText().equals(msgBundle.getMessage("3204", false)))
            {
                delay = 500;
                _messageLabel.setText(" ");
            } else
            {
                _messageLabel.setText(msgBundle.getMessage("3204", false));
                delay = 1000;
            }
            // Invalidated so the new text is laid out again.
            _messageLabel.invalidate();
            try
            {
                Thread.sleep(delay);
            }
            catch(InterruptedException e) { }
        } while(true);
    }

    /**
     * The superclass is updated first, then obj is narrowed to VbolMasterRepTable so the handlers
     * use the new table.
     */
    public void setObject(VboObject object)
    {
        super.setObject(object);
        obj = VbolMasterRepTableHelper.narrow(object);
    }
}
