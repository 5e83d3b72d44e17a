/*
 * Shows a list of targets in a three-column table (type icon, display name, hidden key) and keeps
 * a Hashtable in step with the rows, mapping each "type:name" key to its VdnTarget. Targets come
 * in through insertData, init, reinit or dataSelected. getSelectedData takes the selected rows
 * back out once the owning general page approves them. Arrivals fire SELECTED ItemEvents and
 * removals fire DESELECTED ones to the registered ItemListeners. A double click on a grid cell
 * sends an ActionEvent to each listener added through addDoubleClickListener.
 */
package oracle.sysman.vtcConsole.vtcx;

import java.awt.AWTEventMulticaster;
import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.ItemSelectable;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseEvent;
import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.ArrayTwoDDataSource;
import oracle.ewt.graphics.Appearance;
import oracle.ewt.grid.CellInputHandler;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.MultipleRowSelection;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.table.SpreadTable;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.EMMultiColumnWidget;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.MultiColumnWidget;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.selection.Selection;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdn.VdnTarget;
import oracle.sysman.vt.console.group.GroupNames;
import oracle.sysman.vtce.VTCEGeneralPage;
import oracle.sysman.vtx.VtxAssert;
import oracle.sysman.vtx.VtxGBPanel;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtcxGeneralPageList extends EwtContainer
  implements VtcxDataSelectionInterface, ItemSelectable
{
 // Member variables  ------------------------------------------------------
  private Hashtable		m_hData = new Hashtable();
  private EMMultiColumnWidget		m_table;
  /**
   * Backing rows of the table; a row index here is the index that m_Selection reports.
   */
  private ArrayTwoDDataSource		m_tableData;
  /**
   * Holds the selected row indexes that getSelectedData reads; getSelectedData also reselects row
   * 0 after a removal.
   */
  private MultipleRowSelection		m_Selection;
  private VtxGBPanel			m_GridBagPanel;
  private String                        m_sNameHdrLabel;
  /**
   * ActionListeners that InnerInputHandler walks by index on each double click.
   */
  private Vector selectComponentListeners;
  private InnerInputHandler doubleClickHandler;
  /**
   * The page that owns this list; getSelectedData asks it to approve removals only when it is a
   * VtcxJEGeneralPage.
   */
  private Object m_owner;
  private MessageBundle		m_msgBundle;
  /**
   * Chain of ItemListeners built with AWTEventMulticaster; null means nobody is listening, which
   * notify checks before building an event.
   */
  private ItemListener m_listener;
  // columns in our table	
  private static final short m_iIconColIdx = 0;
  private static final short m_iNameColIdx = 1;
  /**
   * Hidden column holding the makeKey string, used to find a row's target in m_hData.
   */
  private static final short m_iKeyColIdx = 2;
  private static final short m_iNumCols = 3;

// Constructor  -----------------------------------------------------------
  public VtcxGeneralPageList(Object owner)
  {
    selectComponentListeners = new Vector();
    doubleClickHandler = new InnerInputHandler(this);
    m_owner = owner;
    m_listener = null;
    m_msgBundle = MessageBundle.getMessageBundle("Vtc"); 
    m_sNameHdrLabel = m_msgBundle.getMessage("3606", false);
    setSize(300,300);

    // doubleClickHandler must already exist here, because createControls installs it as the grid's
    // input handler.
    createControls();
  }

  public void addDoubleClickListener(ActionListener listener)
  {
    selectComponentListeners.addElement(listener);
  }

  public void addItemListener(ItemListener listener)
  {
    // AWTEventMulticaster.add returns the new listener itself when m_listener is null, so a single
    // listener is stored without a wrapper.
    m_listener = AWTEventMulticaster.add(m_listener, listener);
  }

  /**
   * Copies up to iNumToCopy targets, stopping early when the destination runs out; e.g.
   * destination length 5, start 3, count 4 copies only two elements, and sourceArray must hold
   * every index it reads or an ArrayIndexOutOfBoundsException follows.
   */
  private void arraycopy(VdnTarget[] destinationArray, int destinationArrayStartIndex, 
			 VdnTarget[] sourceArray, int sourceArrayStartIndex, int iNumToCopy)
  {
    int i1, i2;
    i1 = destinationArrayStartIndex;
    i2 = 0;

    for( ; 	(i1 < destinationArray.length) 
		&& (i2 < iNumToCopy) ;
		i1++, i2++ ) 
	{
	destinationArray[i1] = sourceArray[sourceArrayStartIndex];
	sourceArrayStartIndex++;
	}
  }

//--------------------------------------------------------------------------
// createControls
//--------------------------------------------------------------------------

  private void createControls()
  {
    // table data source
    m_tableData = new ArrayTwoDDataSource(m_iNumCols, 0);
    
    // The data source starts with three columns and zero rows; rows appear only through
    // insertData.
    m_table = new EMMultiColumnWidget(m_tableData, new ArrayOneDDataSource(m_iNumCols), null,
				      this);

    m_table.getTable().setColumnHeaderVisible(false);
    m_table.addExpandingColumn(m_iNameColIdx);
    m_table.enableSorting(true);
    m_table.setHDisplayPolicy(0);
    m_table.setVDisplayPolicy(0);
    // make the Icon column small
    m_table.getTable().setColumnWidth(m_iIconColIdx, 25);
    // set a bigger column size for the Name 
    m_table.getTable().setColumnWidth(m_iNameColIdx, 200);
    // hide the "key" column
    m_table.getTable().getGrid().setColumnVisible(m_iKeyColIdx, false);
   
    // this is where selection data is stored
    m_Selection = new MultipleRowSelection();

    // tell the grid how to select rows when clicked on
    Grid grid = m_table.getTable().getGrid();
    // A MultipleRowSelection lets several rows be selected at once, so one getSelectedData call
    // can move several targets.
    grid.setGridSelection(m_Selection);
    grid.setDrawFocusCellHighlite(true);

    // add the "type" icon painter to the first column
    VtcxTypeTIPainter painter = new VtcxTypeTIPainter();
    // setTaskData writes the target type string into this column, and this painter renders that
    // column.
    m_table.getGrid().setColumnPainter(m_iIconColIdx, painter);

  
    // set individual selection handler
    m_table.setGridDefaultInputHandler(doubleClickHandler);
    setLayout(new BorderLayout());  
    // Under BorderLayout, add with no constraint places the widget in the center, so it fills the
    // container.
    add(m_table);
  }

  /**
   * Only fires DESELECTED; by the time getSelectedData calls this, the rows are already gone from
   * the table and the hash.
   */
  public void dataRemoved(Selection[] items)
  {
    notify(ItemEvent.DESELECTED, items);
  }

  public void dataSelected(Selection[] items)
  {
    // Null or empty input returns before any event fires.
    if (items == null || items.length < 1)
      return;

    // Listeners hear SELECTED before the rows are inserted; each Selection's data must be a
    // VdnTarget, or the cast below throws ClassCastException.
    notify(ItemEvent.SELECTED, items);

    VdnTarget[] targets = new VdnTarget[items.length];
    for (int i = 0; i < items.length; i++)
    {
      VxxtTRACE.out("dataSelected entered");
      targets[i] = (VdnTarget)items[i].getData();
    }
    // insertData skips keys that are already present, so selecting the same target again adds no
    // duplicate row.
    insertData(targets);
  }

  public Component getAccessibleComponent()
  {
    return m_table.getTable();
  }

  /**
   * The array is sized by the row count and filled in the Hashtable's enumeration order, not table
   * order; the sizes match as long as rows and hash entries change together.
   */
  public VdnTarget[] getData()
  {
    int size = m_tableData.getRowCount();
    VdnTarget[] targets = new VdnTarget[size];
    int i = 0;
    VdnTarget target = null;
    Selection[] selections = null;

    VxxtTRACE.out("VtcxGeneralPageList.getData : size = " + size);
    for (Enumeration n = m_hData.elements(); n.hasMoreElements(); )
    {
	target = (VdnTarget) n.nextElement();
	
	VtxAssert.notNull( target );

	VxxtTRACE.out("VtcxGeneralPageList.getData : target.name : " + target.name);

	targets[i++] = target;
    }
    return targets;
  }

  public int getDataCount()
  {
    return m_tableData.getRowCount();
  }

// for both double click handler as well as ActionListener
  public Object getDoubleClickedComponent()
  {
    // Returned so listeners can compare it with ActionEvent.getSource(), since InnerInputHandler
    // passes itself as the event source.
    return doubleClickHandler;
  }

  Vector getSelectComponentListeners()
  {
    return selectComponentListeners;
  }

//--------------------------------------------------------------------------
// getSelectedData
//--------------------------------------------------------------------------
  public Selection[] getSelectedData()
  {
    // The removal loop below assumes these indexes are in ascending order.
    int[] selRows = m_Selection.getSelectedRows();

    boolean bCanRemove = true;
    boolean canProceed = true;
    int iNumSelectedRows = 1;
    // if no rows are selected in the table,
    // nothing can be selected from table.
    if (selRows == null)
    {
      return null;
    }
    iNumSelectedRows = selRows.length;
    String[] itemKeys = new String[iNumSelectedRows];
    // Single-element argument arrays for the message bundle and MessageFormat; names are appended
    // to element 0, one per line.
    String[] invalidTargets = new String[1];
    String[] preEnterpriseTargets = new String[0];
    invalidTargets[0] = new String("");
    String[] preSchedDialogMessageArg = new String[1];
    String[] preSchedDialogTitleArg = new String[1];
    preSchedDialogMessageArg[0] = new String("");
    preSchedDialogTitleArg[0] = new String("");

    VdnTarget[] targets = new VdnTarget[iNumSelectedRows];
    VtcxJEGeneralPage gp = null;
    boolean canReset = true;

    // If this is a general page then check first to determine scheduleability
    if (m_owner instanceof VtcxJEGeneralPage)
    {
      // canReset stays true unless the owner is a VtcxJEGeneralPage whose selectedAllPost81
      // returns false.
      gp = (VtcxJEGeneralPage) m_owner;
      canReset = gp.selectedAllPost81();
    }


    Selection[] items = null;
    VxxtTRACE.out("VtcxGeneralPageList.getSelectedData "+ selRows.length
		  + " rows have been selected in the table");
    items = new Selection[iNumSelectedRows];
    String msg = null;
    for (int i = 0; i < iNumSelectedRows; i++) { 
      int nRow = selRows[i];
      // The hidden key column links the row to its target in m_hData.
      itemKeys[i] = (String)m_tableData.getData(m_iKeyColIdx,nRow);
      VxxtTRACE.out("VtcxGeneralPageList.getSelectedData Task/Test on row# " + nRow 
			+ ": \n" + "Key = " + itemKeys[i] + "\n");
      // get the target associated with this key -- used for check Modify.
      targets[i] = (VdnTarget)m_hData.get(itemKeys[i]);
      VtxAssert.notNull(targets[i]);
      VxxtTRACE.out("VtcxGeneralPageList.getSelectedData: target[i].name : " + targets[i].name);
      if(gp != null)
      {
	// The owner vets each target; one refusal blocks the whole removal, and the refused name is
	// added to the text shown in the alert.
	if ( !gp.checkModify(targets[i], 
			     gp.getSource() 
				    == this))
        {

	  invalidTargets[0] = invalidTargets[0] + targets[i].name +"\n";
          VxxtTRACE.out("VtcxGeneralPageList.getSelectedData invalidTargets=" 
			  + invalidTargets[0]);
          bCanRemove = false;
        }
      }
    }

    // The pre-9i schedule check runs only for a VTCEGeneralPage owner while canReset holds, and it
    // collects target names for the confirmation dialog.
    if(m_owner instanceof VTCEGeneralPage)
    {
      if(canReset)
      {
        if(gp.checkPre9iSchedule())
        {
          preEnterpriseTargets = gp.getSelectedPre9iTargets(); 
          VxxtTRACE.out("VtcxGeneralPageList.getSelectedData schedule check found "
                        +preEnterpriseTargets.length+" pre9i targets");
        }
      }
    }

    // The dialog appears only when every target passed checkModify and at least one pre-9i target
    // was found; with no parent frame nothing is shown and the removal goes ahead.
    if((preEnterpriseTargets.length > 0) 
       && bCanRemove)
    {
      BufferedFrame parent = null;
      parent = VtxWindowsUtil.getFrame(VtcxGeneralPageList.this);
      if (parent != null)
      {
        for (int i=0; i<preEnterpriseTargets.length; i++)
        {
          preSchedDialogMessageArg[0] += 
            preEnterpriseTargets[i] + "\n";
        }
        msg = MessageFormat.format(m_msgBundle.getMessage("1269", false), preSchedDialogMessageArg);  
        AppAlert msgAlert = new AppAlert(
          parent, 
          msg, 
          1, 
          5);
        // A result of 4 cancels the removal; any other result accepts it, empties the pre-9i list
        // and calls setAllPost81(false).
        if (msgAlert.runAlert() == 4)
        {
          canProceed = false; 
          VxxtTRACE.out("VtcxGeneralPageList.getSelectedData schedule revert rejected. "
                          + " Resyncing generalpage ");
        }
        else
        {
          VxxtTRACE.out("VtcxGeneralPageList.getSelectedData schedule revert accepted");
          preEnterpriseTargets = new String[0];
          gp.setAllPost81(false);
        }
        msgAlert = null;
      }
    }
      
    if (bCanRemove && canProceed)
    { 
      for (int i = 0; i < iNumSelectedRows; i++)
      {
	// Each earlier deletion shifts later rows up by one, so the i-th selected row now sits at
	// selRows[i] - i; e.g. selected rows 1, 3, 4 are removed at indexes 1, 2, 2.
	int iNumRowsDeleted = selRows[i] - i;
	items[i] = new Selection("oracle_sysman_event", "selected targets");
	items[i].setData(targets[i]);
	// remove some row from the table
	m_tableData.removeRows(iNumRowsDeleted,1);
	// and also remove it from the hash
	m_hData.remove(itemKeys[i]);
      }
      // Listeners receive DESELECTED with the same Selection objects this method returns.
      dataRemoved(items);
      // if any rows remain, select the first row in the table
      if (m_tableData.getRowCount() > 0)
      {
	// Leaves row 0 selected whenever rows remain.
	m_Selection.setRowSelected(0, true);
      }
    }
    else
    {
      if ( !bCanRemove )
      {
	// Message 1243 receives the newline-separated names of the refused targets.
	showAlert(m_msgBundle.getMessage("1243", false, invalidTargets));
      }
      // Callers get an empty array, not null, when nothing was removed; null comes back only when
      // no rows were selected.
      items = new Selection[0];

      // Every selected target goes back through checkModify with the source test negated.
      for(int i=0;i< targets.length;i++)
      {
        gp.checkModify(targets[i], gp.getSource() 
                                   != this); 
      }
      // Pre-9i names survive to this point only when the dialog was declined or was skipped
      // because a target failed checkModify, since accepting empties the list.
      if(preEnterpriseTargets.length > 0)
      {
        gp.setAllPost81(true);
      }
    }
    return items;
  }

  public Object[] getSelectedObjects()
  {
    // Always null; selected items travel in ItemEvents and through getSelectedData instead.
    return null;
  }
  
  public void init(Object[] objs)
  {
    // Has the same effect as reinit; objs must actually be a VdnTarget[], or the cast throws
    // ClassCastException.
    m_hData.clear();
    m_tableData.removeRows(0, m_tableData.getRowCount());
    insertData((VdnTarget[]) objs);
  }

// --- Insert data ---------------------------------------------------------
  public void insertData(VdnTarget[] targets)
  {
    if (targets == null)
    {
      return;
    }
    for (int i = 0; i < targets.length; i++)
    {
      VdnTarget target = targets[i];
      // e.g. type oracle_sysman_group and name g1 give the key "oracle_sysman_group:g1"; two
      // targets with the same type and name count as duplicates.
      String key = makeKey(target);

      // Don't insert duplicates
      if ( !m_hData.containsKey(key) )
      {
	m_hData.put(key, target);
	int rowCount = m_tableData.getRowCount();
	// The new row is appended at the end, then filled by setTaskData at that same index.
	m_tableData.addRows(rowCount, 1);
	setTaskData(rowCount, target.type, target.name, key);
      }
    }
    
  }

  private String makeKey(String type, String name)
  {
    String key = type + ":" + name;
    return key;
  }

  private String makeKey(VdnTarget target) 
  {
    return makeKey(target.type, target.name);
  }


//--------------------------------------------------------------------------
// notify
//--------------------------------------------------------------------------

  private void notify(int type, Selection[] items)
  {
    if (m_listener != null)
    {
      // The whole Selection array travels as the event's item, and type tells SELECTED from
      // DESELECTED.
      m_listener.itemStateChanged(
	new ItemEvent(this, ItemEvent.ITEM_STATE_CHANGED, items, type));
    }
  }

  public void reinit(VdnTarget[] targets)
  {
    m_hData.clear();
    m_tableData.removeRows(0, m_tableData.getRowCount());
    insertData(targets);
  }

  public void removeAll()
  {
    m_hData.clear();
    m_tableData.removeRows(0, m_tableData.getRowCount());
  }

  public boolean removeDoubleClickListener(ActionListener listener)
  {
    return selectComponentListeners.removeElement(listener);
  }

  public void removeItemListener(ItemListener listener)
  {
    m_listener = AWTEventMulticaster.remove(m_listener, listener);
  }

// Remove targets that have been preselected
  public void removePreselectedTargets(VdnTarget[] targets)
  {
     // Rows are matched by the key column, and targets not in the table are left alone; targets
     // itself must not be null.
     for(int i=0;i < targets.length;i++)
     {
       VxxtTRACE.out("removePreselectedTarget: About to remove "
                     +targets[i].name);
       for(int row=0;row < m_tableData.getRowCount();row++)
       {
        String key = makeKey(targets[i]);
        if((m_tableData.getData(m_iKeyColIdx,row)).equals(key))
        {
          // Remove from form and hash
          m_hData.remove(key);
          // The row and the hash entry are removed together, so both stores keep matching.
          m_tableData.removeRows(row, 1);
        }
       }
       
     }
  }

  public void requestFocus()
  {
    m_table.getGrid().requestFocus();
  }

  public void setEnabled(boolean bEnable)
  {
    super.setEnabled(bEnable);
    m_table.setEnabled(bEnable);
    // Enablement is passed to the widget and to its grid as well as to this container.
    m_table.getGrid().setEnabled(bEnable);
  }


//--------------------------------------------------------------------------
// setTaskData
//--------------------------------------------------------------------------

  private void setTaskData(int row, String type, String item, String key)
  {
    Grid grid = m_table.getTable().getGrid();
    String item_ = item;

    //lineStyle
    Appearance	ta = new Appearance();
    ta.setHorizontalJustify(3);
    ta.setVerticalJustify(1);

    // Group targets show the name from GroupNames, while the hidden key keeps the raw name, so
    // lookups by key are unaffected.
    if (type.equalsIgnoreCase("oracle_sysman_group"))
    {
      GroupNames group_name = new GroupNames(item);
      item_ = group_name.getDisplayName();
    }

    grid.getDataSource().setData(m_iIconColIdx, row, type);
    grid.getDataSource().setData(m_iNameColIdx, row, item_); 
    grid.getDataSource().setData(m_iKeyColIdx, row, key);
  }

  void showAlert(String msg_)
  {
    AppAlert alert = null;
    BufferedFrame parent = null;
  
    // The alert is shown only when a parent frame is found; otherwise the message is dropped.
    parent = VtxWindowsUtil.getFrame(this);
    if (parent != null)
    {
      alert = new AppAlert(parent,
          msg_,
          2,
          1);
      alert.runAlert();
      alert = null;
    }
  }

  // notifies the double click listeners when a grid cell is double clicked
  static class InnerInputHandler extends CellInputHandler
  {

    /**
     * Back reference used at click time to read the current listener Vector, so listeners added
     * later are still notified.
     */
    VtcxGeneralPageList m_page;
    public InnerInputHandler(VtcxGeneralPageList m)
    {
      m_page = null;
      m_page = m;
    }

    public synchronized void mouseClicked(MouseEvent e, Grid g, int row, int col)
    {
      // Only a click count of exactly 2 fires; each listener gets a fresh ActionEvent with id 0, a
      // null command and this handler as the source.
      if (e.getClickCount() == 2)
      {
        Vector v = m_page.getSelectComponentListeners();
        for (int i = 0; i < v.size(); i++)
        {
          ActionListener alistener = null;
          alistener = (ActionListener)v.elementAt(i);
          alistener.actionPerformed(new ActionEvent(
            this, 
            0, 
            null));
        }
      }
    }
  }

}
