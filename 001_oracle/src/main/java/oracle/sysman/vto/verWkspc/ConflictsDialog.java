package oracle.sysman.vto.verWkspc;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.util.Vector;

import oracle.ewt.button.PushButton;
import oracle.ewt.event.Cancelable;
import oracle.ewt.grid.Cell;
import oracle.ewt.lwAWT.AbstractButton;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableEditListener;
import oracle.ewt.table.TableEvent;
import oracle.sysman.vtx.VtxButtonPanel;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.verWkspc.VerWkspcUtilities;

public class ConflictsDialog extends SummaryDetailsBaseDialog
                             implements VerWkspcButtonListener,
                                        ActionListener, 
                                        ItemListener, 
                                        TableEditListener, 
                                        WindowListener
{
  //instance data members
  private LWButton         resolveAllChildBtn;
  private LWButton         resolveAllParentBtn;
  private LWButton         resolveAllBaseBtn;
  private ConflictsDetailsGrid m_detailsGrid;
  private LWChoice         m_resChoice;
  private final static int PAD = 10;
  private final static int CONTROLS_PAD = 5;
  
  public final static int RESOLVE_NONE       = 0;
  public final static int RESOLVE_BASE       = 1;
  public final static int RESOLVE_CHILD      = 2;
  public final static int RESOLVE_PARENT     = 3;
  public final static int RESOLVE_INDIVIDUAL = 4;

  // configured at time of construction
  private String m_childWkspc;
  private String m_parentWkspc;

  /*
   * Constructor
   */
  public ConflictsDialog(BufferedFrame parent, 
                         String childWkspc, 
                         String parentWkspc, 
                         VtoVerWkspcDialogs vtoDialogs)
  {
    super(parent, MessageHelper.getMessage("1092"), vtoDialogs, 
          childWkspc, parentWkspc);

    m_childWkspc  = childWkspc;
    m_parentWkspc = parentWkspc;
    
    this.addKeyListener(new KeyAdapter()
    {
      public void keyPressed(KeyEvent e)
      {     handleKeyPress(e.getKeyCode());
      }
    });
    //cancel when the user closes via the close icon
    addWindowListener(this);
    
    
  }
  /*
   * OK Button functionality
   */
  public void OKActivated()
  {
    try
    {
      //Message dialog pops up asking for confirmation if the user
      //hits OK button but you haven't decided the resolution for all conflicts.
      boolean doOKProcessing = super.m_vtoObject.checkIfAllConflictsResolved();
      if (!doOKProcessing)
      {
        String msg = MessageHelper.getMessage("1105");
        int userResponse = 
          VerWkspcUtilities.displayQuestionBox(msg, 1); 
        if (userResponse == 1)
          doOKProcessing = true;
      }
      if (doOKProcessing)
      {
        VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, this);
        boolean vrgskSucceeded = super.m_vtoObject.resolveConflicts();
        // The dialog closes only on a successful resolve. On failure it stays open so the user can
        // retry or cancel.
        if (vrgskSucceeded)
          dispose();
        //if merge doesn't happen dialog not closed, users ability to
        //cancel VTO
      }
    }
    catch (Throwable e)
    {
      VerWkspcUtilities.displayExceptionBox(e);
    }
    finally{ VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, this); }
  }
  /*
   * Callback for 'Resolve All' buttons & super's callback for drill button
   */
  public void actionPerformed(ActionEvent e)
  {
    try
    {
      Object soc = e.getSource(); 
      if (soc == resolveAllChildBtn)
        resolveAllRows(RESOLVE_CHILD);
      else if (soc == resolveAllParentBtn)
        resolveAllRows(RESOLVE_PARENT);
      else if (soc == resolveAllBaseBtn)
        resolveAllRows(RESOLVE_BASE);
      else //delegate callback handling for summary details base buttons
        super.actionPerformed(e);
    }
    catch (Throwable ex)
    {
      VerWkspcUtilities.displayExceptionBox(ex);
    }
  }
  /*
   * Used to determine when to disable details panel button.
   */
  protected boolean areDetailsAvailable(String tableName, String ownerName)
  {
    // Details are offered only when the table has at least one column to display; a null or empty
    // header list disables the button.
    ConflictTableInfo tableInfo = (ConflictTableInfo)
                 super.m_vtoObject.getTableInfo(tableName, ownerName, 1);
    Vector columnHeads = 
       super.m_vtoObject.getColumnHeadersToDisplay(tableInfo, 1, false);
    if (columnHeads == null || columnHeads.isEmpty())
    {
      return false;
    }
    return true;
  }
  /*
   * Callback for Cancel button
   */
  public void cancelActivated() 
  {
    //cleanup
    super.m_vtoObject.rollbackResolveConflicts(); 
    // Pending resolutions are rolled back before closing; the close icon and Escape both route
    // here.
    dispose();
  }
  /*
   * cell edited callback for conflicts grid
   */
  public void cellEdited(TableEvent ev)
  {
    try
    {
      Cell cell = ev.getCell();
      if (cell != null)
      {
        int col = cell.column;
        int row = cell.row;
        // Column 1 is the resolution checkbox column. Edits to other columns are ignored.
        if (col == 1)
        {
          setCompanionRowsResolution(row, Boolean.FALSE);
          return;
          }
        }
    }
    catch (Throwable ex)
    {
      VerWkspcUtilities.displayExceptionBox(ex);
    }
  }
  /*
   * cell editing callback for conflicts grid
   */
  public void cellEditing(TableEvent ev)
  {
    try
    {
      Cell cell = ev.getCell();
      if (cell != null && (ev instanceof Cancelable))
      {
        int row = cell.row;
        int col = cell.column;
        // A click on a checkbox that is already checked is cancelled, so the user cannot uncheck
        // the chosen row. That would leave the conflict with no resolution.
        boolean isAlreadyChecked = 
          ((Boolean)m_detailsGrid.getCellData(col, row)) == Boolean.TRUE;
        if (isAlreadyChecked)
          //If user clicks on already on the checkbox
          ((Cancelable)(ev)).cancel();
      }
    }
    catch (Throwable ex)
    {
      VerWkspcUtilities.displayExceptionBox(ex);
    }
  }
  /*
   * Sets colums in details grid for a particular table
   * Gets called whenever a table in the summary is selected/added
   * @param tableName name of selected table
   * @param ownerName name of selected table's owner 
   */
  protected void displayDetailsForSelectedTable(String tableName, 
                                                String ownerName)
  {
    try
    {
      VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, this);

      ConflictTableInfo cti = (ConflictTableInfo)
        super.m_vtoObject.getTableInfo(tableName, ownerName, 1);

      //Set panel label
      String label = ownerName + "." + tableName;
      super.detailsPanelTableLabel.setText(label);
      
      // Set column headers
      Vector columnHeads = 
              super.m_vtoObject.getColumnHeadersToDisplay(cti, 1, true);
      m_detailsGrid.setColumnHeaders(
            VerWkspcUtilities.getStringSequenceFromVector(columnHeads));
      //Fill data into table
      populateDetailsGrid(super.m_vtoObject.getRowsInConflict(cti), 
                          cti.getTableResolution());
      // Warns the user when some columns of the table are not shown in the details grid.
      if (!(super.m_vtoObject.
        areAllColumnsDisplayed(tableName,ownerName, 1)))
        VerWkspcUtilities.displayWarningBox(
             MessageHelper.getMessage("1115"), 2);      
    }
    catch (Throwable ex)
    {
      VerWkspcUtilities.displayExceptionBox(ex);
    }
    finally
    {
      VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, this);
    }
  }
  /*
   * Enables/Disables radio buttons (to set resolution) 
   * @boolean enable if true enables else disables radio buttons
   */
  private void enableDisableResolutionControls(boolean enable)
  {
    m_detailsGrid.enableResolutionColumn(enable);
    resolveAllChildBtn.setEnabled(enable);
    resolveAllParentBtn.setEnabled(enable);
    resolveAllBaseBtn.setEnabled(enable);
  }
  /*
   * Bottom button panel 
   */
  protected VtxButtonPanel getButtonPanel()
  {
    return new VerWkspcButtonPanel(this, this, "master", 
                           "VerWkspcConflictsDialog");
  }
  /*
   * @return ConflictTableInfo for the selected table in the summary grid
   */
  private ConflictTableInfo getConflictTableInfoForSelectedTable()
  {
    int selRow = ((VerWkspcSpreadTable)(super.m_summaryGrid)).getSelectedRow();
    String tableName = super.m_summaryGrid.getTableName(selRow);
    String ownerName = super.m_summaryGrid.getSchemaName(selRow);
    return (ConflictTableInfo)
      super.m_vtoObject.getTableInfo(tableName, ownerName, 1);
  }
  /*
   * @return Context Labels
   */
  protected String[] getContextLabels()
  {
    String[] labels = new String[2];
    labels[0] = MessageHelper.getMessage("1093");
    labels[1] = MessageHelper.getMessage("1119");
    return labels;
  }
  /*
   * Bottom buttons (the ResolveAll.../drill buttons)
   * @return Container with buttons
   */
  protected LWContainer getDetailsButtonsPanel() 
  {
    //create instance data of buttons
    resolveAllChildBtn =  new LWButton(MessageHelper.getMessage("1095"));
    resolveAllParentBtn = new LWButton(MessageHelper.getMessage("1096"));
    resolveAllBaseBtn = new LWButton(MessageHelper.getMessage("1103"));
    
    //make buttons look like the spread box without gap in between
    ((PushButton)(resolveAllBaseBtn)).setLeftmost(true);
    ((PushButton)(resolveAllParentBtn)).setRightmost(true);

    //add action listeners
    ((PushButton)(resolveAllChildBtn)).addActionListener(this);
    ((PushButton)(resolveAllParentBtn)).addActionListener(this);
    ((PushButton)(resolveAllBaseBtn)).addActionListener(this);
    

    //process mnemonics of the button labels
    oracle.sysman.emSDK.client.guiComponent.commandAdapter.MnemonicUtils.
          processMnemonic(resolveAllChildBtn);
    oracle.sysman.emSDK.client.guiComponent.commandAdapter.MnemonicUtils.
          processMnemonic(resolveAllParentBtn);
    oracle.sysman.emSDK.client.guiComponent.commandAdapter.MnemonicUtils.
          processMnemonic(resolveAllBaseBtn);


    //container and layout for buttons
    LWContainer buttonsPanel = new LWContainer();
    GridBagLayout gbl = new GridBagLayout();
    buttonsPanel.setLayout(gbl);
     
    //add buttons to container
    VerWkspcUtilities.addComponent(buttonsPanel, resolveAllBaseBtn, 17, 
                   0, 1, 1, 
                   -1, -1,
                   new Insets(0,0,0,0), 0, 0, 0.0, 0.0);      
    VerWkspcUtilities.addComponent(buttonsPanel, resolveAllChildBtn, 17, 
                   0, 1, 1, 
                   -1, -1,
                   new Insets(0,0,0,0), 0, 0, 0.0, 0.0);      
    VerWkspcUtilities.addComponent(buttonsPanel, resolveAllParentBtn, 17, 
                   0, 1, 1, 
                   -1, -1,
                   new Insets(0,0,0,0), 0, 0, 0.0, 0.0);      
    return buttonsPanel;
  }
  /*
   * Get details grid 
   * @return spread table (grid)
   */
  protected SpreadTable getDetailsGrid()
  {
    m_detailsGrid = new ConflictsDetailsGrid();
    ((SpreadTable)(m_detailsGrid)).addEditListener(this); 

    return m_detailsGrid;
  }
  /*
   * Details panel label
   * @return details panel label
   */
  protected oracle.ewt.lwAWT.LWLabel getDetailsPanelLabel() 
  {
    final String detailsPanelLabel = MessageHelper.getMessage("1094");
    return new LWLabel(detailsPanelLabel);
  }
  /*
   * Summary grid (populate table with actions)
   * @return SummaryGrid
   */
  protected SummaryGrid getSummaryGrid()
  {
    SummaryGrid summGrid = new SummaryGrid(1);
    m_resChoice = summGrid.getResolutionChoice();
    //Listener on the resolution choice of the summary grid
    m_resChoice.addItemListener(this); 
    return summGrid;
  }
  /*
   * Warning message for when selection changes in summary grid
   * @return message to be displayed
   */
  protected String getSummaryGridSelectionChangedWarning()
  {
    return MessageHelper.getMessage("1104");
  }
  /*
   * Summary panel label
   * @return summary panel label
   */
  protected oracle.ewt.lwAWT.LWLabel getSummaryLabel() {
                final String summaryLabel = MessageHelper.getMessage("1097");
                return new LWLabel(summaryLabel);
        }
  /*
   * Handles most key press activities
   * @param keyType integer of key pressed (discriminate between diff keys)
   */
  final void handleKeyPress(int keyType)
  {
    try
    {
      if (keyType == KeyEvent.VK_ESCAPE)
        ((AbstractButton)(((VerWkspcButtonPanel)(super.m_buttonPanel)).getCancelButton())).simulatePush();
    }
    catch (Throwable ex)
    {
      VerWkspcUtilities.displayExceptionBox(ex);
    } 
  }
  /*
   * Initialize data 
   */
  protected void initializeData()
  {
    // populate summary 
    try
    {
      Vector conflictTables = super.m_vtoObject.getConflictTables();
      TableInfo ti;
      int size = conflictTables.size();
      for (int i=0; i<size; i++)
      {
        // Every element of getConflictTables is cast to ConflictTableInfo, so any other element
        // type throws and an error box is shown.
        ti = (ConflictTableInfo)conflictTables.elementAt(i);
        super.m_summaryGrid.addTable(ti.getTableName(), ti.getSchemaName());
      }
      //Set focus on first selected row
      ((SpreadTable)super.m_summaryGrid).requestFocus(); 
    }
    catch (Throwable ex)
    {
      VerWkspcUtilities.displayExceptionBox(ex);
    }
  }
  /*
   * On resolution change in summary, update the resolution for that row
   */
  public void itemStateChanged(ItemEvent evt)
  {
    try
    {
      if (evt.getStateChange() == ItemEvent.SELECTED)
      {
        Object source = evt.getSource();
        if (source == m_resChoice)
        {
          //Force edit to the cellEdited callback
          //to commit the value editted on the 
          //control
          ((SpreadTable)m_summaryGrid).
                   getGrid().commitCellEdit();
                
          // The choice index is used directly as a RESOLVE_* constant, so the choice items must be
          // listed in that constant order (none, base, child, parent, individual).
          int chosenResolution = m_resChoice.getSelectedIndex();

          int changedRow = 
              ((VerWkspcSpreadTable)super.m_summaryGrid).getSelectedRow();
          String changedTableName = super.m_summaryGrid.getTableName(changedRow);
          String changedTableSchema = super.m_summaryGrid.getSchemaName(changedRow); 
                
          //Set resolution for changed table in structure
          super.m_vtoObject.setResolutionForTable(changedTableName, 
                     changedTableSchema, chosenResolution);    
          // When the details panel is visible, only the resolution column is repainted. When it is
          // hidden, it is filled and shown only for the individual-row choice; for other choices
          // it stays hidden.
          if (((Component)(super.detailsPanel)).isVisible()) 
          {
            //Pic for row with selection change
            updateResolutionColumn(chosenResolution);          
            //If details panel is not hidden, then details must already be 
            //displayed for that row so no further details need be displayed 
          }
          else
          if (chosenResolution == RESOLVE_INDIVIDUAL)
          {
            displayDetailsForSelectedTable(changedTableName, changedTableSchema);        
            showHideDetailsPanel(0);
          }                                                                                             
        }
      }
    }
    catch (Throwable ex)
    {
      VerWkspcUtilities.displayExceptionBox(ex);
    }
  }
  /*
   * Populate details grid 
   * @param conflictInfo array of ConflictRowInfo from core
   */
  private void populateDetailsGrid(ConflictRowInfo[] conflictInfo,
                                   int resolution)
  {
    //Need loop to populate conflicts grid 3 rows per conflict, for 
    //parent, child and base
    ((ConflictsSpreadTable)m_detailsGrid).clear();
    // Rows are appended in the fixed order base, child, parent. setCompanionRowsResolution and
    // setResolutionColumnGivenTableRes rely on this order and on exactly three rows per conflict.
    for (ConflictRowInfo cri: conflictInfo)
    {
      //For metadata column
      Boolean baseMetaSelect = Boolean.FALSE;
      Boolean parentMetaSelect = Boolean.FALSE;
      Boolean childMetaSelect = Boolean.FALSE;

      //What is resolution according to tableInfo?
      int thisRowResolution = resolution;
      // With a whole-table resolution every conflict shows the same choice. Only the per-row mode
      // reads each row's own resolution.
      if (resolution == RESOLVE_INDIVIDUAL)
        thisRowResolution = cri.getResolution(); //resolution from rowInfo

      //Set color/picture of meta column for each diff data category
      if (thisRowResolution == RESOLVE_BASE)
        baseMetaSelect        = Boolean.TRUE;
      else if (thisRowResolution == RESOLVE_CHILD)
        childMetaSelect     = Boolean.TRUE;
      else if (thisRowResolution == RESOLVE_PARENT)
        parentMetaSelect    = Boolean.TRUE;
        
      // Diff codes per row: base is 0, child and parent are 1, and 2 when the row was deleted in
      // that workspace.
      int baseDiffCode = 0;
      int childDiffCode = 1;
      int parentDiffCode = 1;

      if (cri.deletedInChild())
        childDiffCode = 2;
      if (cri.deletedInParent())
        parentDiffCode = 2;    
        
      //Payload data columns
      m_detailsGrid.addRow(baseMetaSelect, baseDiffCode, "BASE", 
                            cri.getBaseData(),  cri);
      m_detailsGrid.addRow(childMetaSelect, childDiffCode, m_childWkspc, 
                            cri.getChildData(), cri);
      m_detailsGrid.addRow(parentMetaSelect, parentDiffCode, m_parentWkspc, 
                            cri.getParentData(), cri);
    }
    //If table choice = individual rows at most one of the three rows
    //in the conflict must have been chosen. Enable the controls
    if (resolution != RESOLVE_INDIVIDUAL)
      enableDisableResolutionControls(false);
    else
      enableDisableResolutionControls(true);
  }
  /*
   * Set AllRows to resolution choice
   * @param all rows resolved to repository/child/parent
   */
  private void resolveAllRows(int allConflResolution)
  {
    //Get tableInfo for corr. table
    ConflictTableInfo tableInfo = getConflictTableInfoForSelectedTable();
    
    //Resolve all rows in structure in core
    super.m_vtoObject.setResolutionForAllRowsInTable(tableInfo, 
                                                allConflResolution);
                
    //Update screen
    setResolutionColumnGivenTableRes(RESOLVE_INDIVIDUAL);
  }
  /*
   * To keep data structure coherent
   * @param row whose resolution has been changed
   */
  private void setCompanionRowsResolution(int changedRow, Boolean resolution)
  throws VerWkspcInternalException
  {  
    // Each conflict occupies three consecutive grid rows in the order base, child, parent, so
    // row%3 gives the role of the edited row. For example, row 7 is the child row of the third
    // conflict, and its companions are rows 6 and 8.
    switch (changedRow%3)
    {
      case 0: //true for Base
        // Only the clicked row stays checked: the other two rows of the same conflict get the
        // passed value (FALSE from cellEdited), keeping at most one choice per conflict.
        m_detailsGrid.setCellData(1, changedRow+1, resolution);
        m_detailsGrid.setCellData(1, changedRow+2, resolution);
        setRowResolutionInStructure(changedRow, RESOLVE_BASE);
        break;
      case 1: //true for Child
        m_detailsGrid.setCellData(1, changedRow-1, resolution);
        m_detailsGrid.setCellData(1, changedRow+1, resolution);
        setRowResolutionInStructure(changedRow, RESOLVE_CHILD);
        break;
      case 2: //true for Parent
        m_detailsGrid.setCellData(1, changedRow-1, resolution);
        m_detailsGrid.setCellData(1, changedRow-2, resolution);
        setRowResolutionInStructure(changedRow, RESOLVE_PARENT);
        break;
      default ://Shouldn't happen
        throw new VerWkspcInternalException();
    }
  }
  /*
   * Set picture for a particular row (individual row)
   */
  private void setResolutionColumnForRow(int baseRow, int tableResolution)
  {
    Boolean baseSelect = Boolean.FALSE;
    Boolean childSelect = Boolean.FALSE;
    Boolean parentSelect = Boolean.FALSE;
    
    //Set color/picture of meta column for each diff data category
    if (tableResolution == RESOLVE_BASE)
      baseSelect        = Boolean.TRUE;
    else if (tableResolution == RESOLVE_CHILD)
      childSelect     = Boolean.TRUE;          
    else if (tableResolution == RESOLVE_PARENT)
      parentSelect    = Boolean.TRUE;
                    
    //Set data in each row
    m_detailsGrid.setCellData(1, baseRow++, baseSelect);
    m_detailsGrid.setCellData(1, baseRow++, childSelect);
    m_detailsGrid.setCellData(1, baseRow++, parentSelect);    
  }
  /*
   * Set picture for complete table
   * @param table resolution
   */
  private void setResolutionColumnGivenTableRes(int tableResolution)
  {
    ConflictTableInfo tableInfo = getConflictTableInfoForSelectedTable();
    //ConflictRowInfo by structure from core (not from grid)
    ConflictRowInfo[] conflictRowInfo = tableInfo.getRowsInConflict(); 
    int totalConflicts = conflictRowInfo.length;
    // baseRow advances by 3 per conflict because each conflict has a base, child and parent row.
    // Conflict i starts at row 3*i, which assumes the grid still matches the core array order.
    for (int i = 0,  baseRow = 0; i<totalConflicts; i++, baseRow += 3)
    {
      int resolution = tableResolution;
      if (tableResolution == RESOLVE_INDIVIDUAL)
        resolution = conflictRowInfo[i].getResolution();
      setResolutionColumnForRow(baseRow, resolution);
    }
  }
  /*
   * To reflect change in grid to core structure
   * @param row changed, resolution got set to for that row
   */
  private void setRowResolutionInStructure(int row, int resolution)
  {
    ConflictRowInfo infoForRow = m_detailsGrid.getConflictRowInfo(row);
    infoForRow.setResolution(resolution);
  }
  /*
   * Set picture of meta col,
   * Gets called when resolution combobox state changes
   * @param table resolution gotten from the summary combobox
   *        (user selection)
   */
  private void updateResolutionColumn(int resolution)
  {
    //Disable and enable radio buttons
    if (resolution != RESOLVE_INDIVIDUAL)
      enableDisableResolutionControls(false);
    else
      enableDisableResolutionControls(true);
    //Set rows given the table resolution
    setResolutionColumnGivenTableRes(resolution);
  }
  /*
   * windowActivated callback
   */
  public void windowActivated(WindowEvent ev) {}
  /*
   * windowClosed callback
   */
  public void windowClosed(WindowEvent ev)    {}
  /*
   * Window close with title-bar icon callback
   */
  public void windowClosing(WindowEvent ev)   
  {
    cancelActivated(); 
  }
  /*
   * windowDeactivated callback
   */
  public void windowDeactivated(WindowEvent ev) {}
  /*
   * windowDeIconified callback
   */
  public void windowDeiconified(WindowEvent ev) {}
  /*
   * windowIconified callback
   */
  public void windowIconified(WindowEvent ev) {}
  /*
   * windowOpened callback
   */
  public void windowOpened(WindowEvent ev)    {}
}
