/*
 * Shows the update conflict resolution methods of one column group in a table, lets the user move
 * rows with Up and Down, and on OK rewrites their order in the database. OK opens a StatusDialog
 * that is given this dialog as its WorkExecutioner. execute then runs reOrder: it drops every
 * existing method by its stored sequence number, then re-adds the table rows in their shown order
 * with sequence numbers 0, 1, 2 and so on. If every statement succeeds, the owning page reloads
 * its data and the dialog closes. The constructor must create the controls, then fill the table,
 * then read the row count, in that order.
 */
package oracle.sysman.vto.vtol.repmgr;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.EventObject;

import oracle.ewt.EwtContainer;
import oracle.ewt.button.PushButton;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridEvent;
import oracle.ewt.grid.GridRowSelectListener;
import oracle.ewt.grid.SingleRowSelection;
import oracle.ewt.header.Header;
import oracle.ewt.header.SingleItemSelection;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.popup.PopupDialog;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.table.SpreadTable;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.vbol.VbolSchemaObject;
import oracle.sysman.vbo.vbol.repmgr.VbolMasterRepTable;
import oracle.sysman.vbo.vbol.repmgr.VbolMasterRepTablePackage.VbolColumnGroup;
import oracle.sysman.vbo.vbol.repmgr.VbolMasterRepTablePackage.VbolResolutionMethod;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vto.vtol.StatusDialog;
import oracle.sysman.vto.vtol.VtolRMBaseDialog;
import oracle.sysman.vto.vtol.VtolWindowsUtil;
import oracle.sysman.vto.vtol.WorkExecutionEvent;
import oracle.sysman.vto.vtol.WorkExecutioner;
import oracle.sysman.vtx.VtxButtonPanel;

public class VtolResReorderDialog extends VtolRMBaseDialog
    implements ActionListener,  GridRowSelectListener, WorkExecutioner
{

    /**
     * Values doModal returns. _retVal stays OK unless onCancel runs.
     */
    public final static int OK      = 0;
    public final static int CANCEL  = 1;

    private PushButton  _okBtn;
    private PushButton  _cancelBtn;
    private HelpButton  _helpBtn;
    private PushButton  _upBtn;
    private PushButton  _downBtn;

    private EwtContainer _buttonPanel = null;
    private EwtContainer _controlPanel = null;

    private SpreadTable _updateResList;
    private SingleItemSelection _updateResRowHeaderSelection;
    private VtolUpdResDataSource _updateResDataSource;
    private ArrayOneDDataSource _updateResColumnHeaderDS;

    private SingleRowSelection _updateResRowSelection;

    private BufferedFrame  m_frame;
    private int _retVal = OK;
    private VbolColumnGroup m_colGroup;
    /**
     * Row count taken once in initControls. Moving rows does not change it, and both reOrder and
     * updateButtons rely on it.
     */
    private int m_numMethods;
    private VbolMasterRepTable obj;
    /**
     * Static, but rebuilt by every constructor call.
     */
    private static VtolResReorderSQLList sqlList;
    private ImageLoader m_imgLoader;
    private VtolConflictResPage m_page;
    /**
     * Set by reOrder and read after the StatusDialog returns, both in execute and in
     * actionPerformed.
     */
    private boolean m_bSuccess;

    /**
     * Static, and reassigned in the constructor before layoutComponents uses it for the Up and
     * Down icons.
     */
    private static ImageBundle m_imgBundle;  
    private static MessageBundle msgBundle = new MessageBundle("Vtol");    

    public VtolResReorderDialog(BufferedFrame frame, 
            VbolMasterRepTable obj,
            VbolColumnGroup colGroup,
            ImageLoader imgLoader,
            VtolConflictResPage page
            )
    {
        super(frame,msgBundle.getMessage("4055", false), obj, true);
        m_page = page;
        m_imgLoader = imgLoader;
        m_imgBundle = new ImageBundle(m_imgLoader, "Vtl");
        this.obj = obj;
        m_frame = frame;
        m_colGroup = colGroup;
        sqlList = new VtolResReorderSQLList();

        // layoutComponents builds the data source, loadResolutionMethods fills it, and
        // initControls counts its rows, so this order cannot change.
        addWindowListener(this);
        layoutComponents();
        loadResolutionMethods();
        initControls();

        this.setHelpBook("master");
        this.setHelpTopic("VtolResReorderDialog");
    }

    public void actionPerformed(ActionEvent ev)
    {
        if (ev.getSource() == _okBtn)
        {
            // No SQL runs here directly; the StatusDialog is handed this object, and execute sets
            // m_bSuccess.
            StatusDialog sd = new StatusDialog(m_frame, this, m_imgLoader);
            sd.doModal();
            // The dialog stays open if any drop or add statement failed.
            if (m_bSuccess)
                dispose();
        }
        else if (ev.getSource() == _cancelBtn)
            onCancel();
        else if (ev.getSource() == _upBtn)
            onUp();
        else if (ev.getSource() == _downBtn)
            onDown();
    }

    protected SpreadTable createUpdateResTable()
    {
        SpreadTable list;
        _updateResDataSource = new VtolUpdResDataSource();
        _updateResColumnHeaderDS = new ArrayOneDDataSource(_updateResDataSource.getColumnHeaderStrings());

        // The same data source supplies both the cell data and the row header.
        list = new SpreadTable(_updateResDataSource, _updateResColumnHeaderDS, _updateResDataSource);
        setRMSpreadTableProperties(list);
        list.setColumnWidth(0,100);
        list.setColumnWidth(1,150);
        list.setColumnWidth(2,150);

        Header rhead = list.getRowHeader();
        // Up and Down read the selected row from this row-header selection, not from the grid
        // selection below.
        _updateResRowHeaderSelection = new SingleItemSelection();
        rhead.setHeaderSelection(_updateResRowHeaderSelection);
        list.setRowHeaderVisible(true);

        // Non editable
        Grid grid = list.getGrid();
        _updateResRowSelection = new SingleRowSelection();
        grid.setGridSelection(_updateResRowSelection);
        // Grid row selection only triggers updateButtons.
        grid.addRowSelectListener(this);

        return list;
    }

    public int doModal()
    {
        setVisible(true);  
        // Returns whatever _retVal holds once setVisible returns: CANCEL after onCancel, otherwise
        // OK.
        return _retVal;
    }


    public void execute(WorkExecutionEvent ev)
    {
        StatusDialog sd = ev.getStatusDialog();
        sd.setText("Reordering resolution methods...");
        // The page is refreshed only when every statement in reOrder succeeded.
        onOK(sd);
        if (m_bSuccess)
        {
            sd.setText("Refreshing data...");
            m_page.reInitBackend();
        }
    }

    private void initControls()
    {
        // Up starts disabled because row 0 is the one preselected; Down needs at least two
        // methods.
        m_numMethods = _updateResDataSource.getRowCount();

        ((LWComponent)_upBtn).setEnabled(false);
        ((LWComponent)_downBtn).setEnabled(m_numMethods > 1);

        // With one method or none, no row is preselected, so Up and Down stay idle.
        if (m_numMethods > 1)
            _updateResRowHeaderSelection.setItemSelected(0, true);
    }

    private void layoutComponents()
    {
        _updateResList = createUpdateResTable();     
        _buttonPanel = new VtxButtonPanel();
        _controlPanel = new EwtContainer();
        _okBtn = new PushButton(msgBundle.getMessage("3200", false));  //OK
        _upBtn = new PushButton(m_imgBundle.getImage("3006"));
        _downBtn = new PushButton(m_imgBundle.getImage("3007"));
        _cancelBtn = new PushButton(msgBundle.getMessage("9020", false)); //Cancel
        _helpBtn = new HelpButton();

        _helpBtn.setLeftmost(true);
        _helpBtn.setRightmost(true);
        _okBtn.setLeftmost(true);
        _okBtn.setRightmost(true);
        _cancelBtn.setLeftmost(true);
        _cancelBtn.setRightmost(true);

        _okBtn.addActionListener(this);
        _cancelBtn.addActionListener(this);
        _upBtn.addActionListener(this);
        _downBtn.addActionListener(this);

        setLayout(new BorderLayout());
        _controlPanel.setLayout(new GridBagLayout());

        _buttonPanel.add(_okBtn);
        _buttonPanel.add(_cancelBtn);
        _buttonPanel.add(_helpBtn);
        add(_buttonPanel, BorderLayout.SOUTH);
        _addComponent(_controlPanel, new ScrollBox(_updateResList, 0, 0), 
                18, 1, 5, 5, 0, 0, new Insets(5,5,5,5), 0, 0, 1.0, 1.0 );

        _addComponent(_controlPanel, _upBtn, 
                17, 0, 1, 1, 5, 0, new Insets(5,5,5,5), 0, 0, 0.0, 1.0 );
        _addComponent(_controlPanel, _downBtn, 
                17, 0, 1, 1, 5, 1, new Insets(5,5,5,5), 0, 0, 0.0, 1.0 );

        add(_controlPanel, BorderLayout.CENTER);
        // enlarge the dialog
        setSize(500, 200);
        VtolWindowsUtil.centerOverParent(this);
    }  

    private void loadResolutionMethods()
    {
        // A null group leaves the table as created, and a group without methods leaves it empty
        // once cleared.
        if (m_colGroup== null ) return;
        _updateResDataSource.removeAllRows();
        if (! m_colGroup.bExistsResolutionMethods ) return;
        for (int i = 0; i < m_colGroup.resolutionMethods.length; i++)
            _updateResDataSource.addObject(m_colGroup.resolutionMethods[i]);

    }

    private void onCancel()
    {
        // Only cancel sets CANCEL, so doModal reports it.
        _retVal = CANCEL;  
        dispose();         
    }                     

    private void onDown()
    {
        int[] selectedItems;
        selectedItems = _updateResRowHeaderSelection.getSelectedItems();
        // Moves only the first selected row, and does nothing when no row is selected.
        if (selectedItems != null)
        {
            // Takes the object at the selected row, removes that row and re-adds the object one
            // index later. For example, selected row 1 moves to 2, and the selection follows it to
            // 2.
            Object o = _updateResDataSource.getObjectAt(selectedItems[0]);
            _updateResDataSource.removeRowAt(selectedItems[0]);
            _updateResDataSource.addObject(o, selectedItems[0]+1);
            _updateResRowHeaderSelection.setItemSelected(selectedItems[0]+1, true); 
        }
    }

    private void onOK(StatusDialog sd)
    {
        reOrder(sd);
        // _retVal becomes OK even when reOrder reported failures; success is tracked separately in
        // m_bSuccess.
        _retVal = OK; 
    }

    private void onUp()
    {
        int[] selectedItems;
        selectedItems = _updateResRowHeaderSelection.getSelectedItems();
        if (selectedItems != null)
        {
            Object o = _updateResDataSource.getObjectAt(selectedItems[0]);

            _updateResDataSource.removeRowAt(selectedItems[0]);
            // Mirrors onDown: the object at row 2 is re-added at row 1, and the selection moves
            // with it.
            _updateResDataSource.addObject(o, selectedItems[0]-1);

            _updateResRowHeaderSelection.setItemSelected(selectedItems[0]-1, true); 
        }
    }

    /**
     * Doubles each single quote so the value can sit inside a quoted SQL literal; for example,
     * O'Brien becomes O''Brien. Null is returned unchanged.
     */
    private static String escapeLiteral(String value)
    {
        if (value == null) return null;
        StringBuffer sb = new StringBuffer(value.length());
        for (int i = 0; i < value.length(); i++)
        {
            char c = value.charAt(i);
            if (c == '\'') sb.append('\'');
            sb.append(c);
        }
        return sb.toString();
    }

    private  void reOrder( StatusDialog sd)
    {
        // Reset first so a failure partway through is never reported as success.
        m_bSuccess = false;
        int errors = 0;
        String schemaName    = escapeLiteral(obj.getSchemaName());
        String objName   = escapeLiteral(obj.getObjectName());
        String colGroupName = escapeLiteral(m_colGroup.name);
        String sql = "";
        VdbParamList pl = new VdbParamList();
        // drop all the resolution methods first
        for (int i = m_colGroup.resolutionMethods.length - 1; i >=0; i--)
        {
            VbolResolutionMethod resm = m_colGroup.resolutionMethods[i]; 
            Integer _seqNo = new Integer(resm.sequence_no);
            pl.clearParameters();
            pl.addItem(schemaName);
            pl.addItem(objName);
            pl.addItem(colGroupName);
            pl.addItem(_seqNo.toString());

            sql = sqlList.getSQLItem("DropUpdateResMethod").doSubs(pl);
            if (! executePLSQL(sql)) errors ++;
        }
        // add the newly ordered resolution methods
        // make sure the resolution order is correct
        for (int i = 0; i < m_numMethods; i++)
        {
            VbolResolutionMethod resm = 
                (VbolResolutionMethod)_updateResDataSource.getObjectAt(i); 

            Integer _seqNo = new Integer(i);

            pl.clearParameters();
            pl.addItem(schemaName);
            pl.addItem(objName);
            pl.addItem(colGroupName);
            pl.addItem(_seqNo.toString());
            pl.addItem(escapeLiteral(resm.name));

            // The template ends in three extra slots, filled in order: a priority_group clause, a
            // clause used only by USER FUNCTION for the parameter column, and a last clause. An
            // empty string leaves a slot out.
            if (resm.name.equals("OVERWRITE") || resm.name.equals("DISCARD"))
            { 
                // no params required
                pl.addItem("");
                pl.addItem("");
                // OVERWRITE and DISCARD still pass parameter_column_name, but as an empty literal.
                pl.addItem(
                        ",\n      parameter_column_name => ''");

            }
            else if (resm.name.equals("USER FUNCTION"))
            { 
                // this conflict result has a parameterColumn and functionName
                pl.addItem("");
                // The parameter column goes in double quotes inside the single-quoted literal; the
                // function name that follows is not double-quoted.
                pl.addItem(
                        new StringBuffer(",\n      parameter_column_name => '\"")
                        .append(escapeLiteral(resm.parameterColumn)).append("\"'").toString());
                pl.addItem(
                        new StringBuffer(",\n      function_name => '")
                        .append(escapeLiteral(resm.functionName)).append("'").toString());
            }
            else if (resm.name.equals("PRIORITY GROUP") || resm.name.equals("SITE PRIORITY"))
            { 
                // this conflict result has a parameterColumn and priorityGroup
                pl.addItem(
                        new StringBuffer(",\n      priority_group => '\"")
                        .append(escapeLiteral(resm.priorityGroup)).append("\"'").toString());
                // PRIORITY GROUP and SITE PRIORITY fill the first slot with the group and the
                // third with the column, and leave the middle slot empty.
                pl.addItem("");
                pl.addItem(
                        new StringBuffer(",\n      parameter_column_name => '\"")
                        .append(escapeLiteral(resm.parameterColumn)).append("\"'").toString());
          }
          else  
          { 
              // this conflict result has a parameterColumn
              pl.addItem("");
              pl.addItem("");
              // For example, a method with parameterColumn C yields the clause
              // parameter_column_name => '"C"' in the last slot.
              pl.addItem(
                      new StringBuffer(",\n      parameter_column_name => '\"")
                      .append(escapeLiteral(resm.parameterColumn)).append("\"'").toString());
          }

          sql = sqlList.getSQLItem("AddUpdateMethod").doSubs(pl);
          // A failed add is counted and the loop continues, so later methods are still added.
          if (! executePLSQL(sql)) errors ++;
        }

        // True only when every drop and every add succeeded.
        m_bSuccess = (errors == 0 );
    }   
    public void rowDeselected(GridEvent ev) 
    {
    }
    public void rowDeselecting(GridEvent ev) 
    {
    }
    public void rowSelected(GridEvent ev) 
    {
        // Ignores row events from any grid other than this table's.
        if (ev.getSource() == _updateResList.getGrid())
        {
            updateButtons();
        }
    }

    public void rowSelecting(GridEvent ev) 
    {
    }

    /**
     * For example, with 3 methods: row 0 enables only Down, row 2 enables only Up, and row 1
     * enables both. A table with a single row disables both buttons.
     */
    private void updateButtons()
    {
        int[] selectedItems;
        selectedItems = _updateResRowHeaderSelection.getSelectedItems();
        if (selectedItems != null)
        {
            if (_updateResDataSource.getRowCount() == 1)
            {
                ((LWComponent)_upBtn).setEnabled(false);
                ((LWComponent)_downBtn).setEnabled(false);
            }
            else if (selectedItems[0] == 0)
            {
                ((LWComponent)_upBtn).setEnabled(false);
                ((LWComponent)_downBtn).setEnabled(true);
            }
            else if (selectedItems[0] == m_numMethods - 1)
            {
                ((LWComponent)_upBtn).setEnabled(true);
                ((LWComponent)_downBtn).setEnabled(false);
            }
            else
            {
                ((LWComponent)_upBtn).setEnabled(true);
                ((LWComponent)_downBtn).setEnabled(true);
            }
        }
    }
}
