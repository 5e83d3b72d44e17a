/*
 * Presents and edits the range partitions of a table or index held in a VbosPartitionedStorage
 * backend object. onCreatePage builds a card layout with a message card and a detail card.
 * onSetActive picks the card after checking the partition type, LONG columns, clusters and index
 * settings, then refreshes both tables. Create and ASM directive modes add a column-choice table,
 * local/global choices for indexes, autogeneration and a toolbar, while other modes use Edit,
 * Drop, Add and MAXVALUE buttons. The chosen columns live in selectedRangeColumns, refilled from
 * the backend by refreshPartitionsColumnTable and written back by pushDataToBackend before each
 * grid rebuild.
 */
package oracle.sysman.vto.vtos;

import oracle.sysman.vdb.VdbSQLItem;
import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Label;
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
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.EventObject;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.NullOneDDataSource;
import oracle.ewt.dateEditor.DateEditor;
import oracle.ewt.event.Cancelable;
import oracle.ewt.graphics.ImageSet;
import oracle.ewt.graphics.ImageStrip;
import oracle.ewt.grid.Cell;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridCellSelectListener;
import oracle.ewt.grid.GridEvent;
import oracle.ewt.grid.GridRowSelectListener;
import oracle.ewt.grid.MultipleRowSelection;
import oracle.ewt.header.Header;
import oracle.ewt.header.HeaderSelection;
import oracle.ewt.header.SingleItemSelection;
import oracle.ewt.layout.GroupBoxContainer;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.lwAWT.lwText.NumberTextField;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.painter.FixedAlignmentPainter;
import oracle.ewt.painter.TextPainter;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.table.TableEditListener;
import oracle.ewt.table.TableEvent;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.toolBar.ToolBar;
import oracle.ewt.toolBar.ToolBarActionListener;
import oracle.ewt.toolBar.ToolBarBaseItem;
import oracle.ewt.toolBar.ToolBarButton;
import oracle.ewt.toolBar.ToolBarEvent;
import oracle.ewt.toolBar.ToolBarPainterItem;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vbos.VbosIndex;
import oracle.sysman.vbo.vbos.VbosIndexHelper;
import oracle.sysman.vbo.vbos.VbosIndexPackage.VbosIndColumn;
import oracle.sysman.vbo.vbos.VbosOnePartition;
import oracle.sysman.vbo.vbos.VbosPartitionedStorage;
import oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosOneRangePartition;
import oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosOneTruncatedPartition;
import oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosPartitionIndexOperation;
import oracle.sysman.vbo.vbos.VbosRangePartitionList;
import oracle.sysman.vbo.vbos.VbosTable;
import oracle.sysman.vbo.vbos.VbosTableHelper;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabColumn;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vto.VtoDBObject;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPSParent;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vto.VtoPropertySheet;
import oracle.sysman.vto.VtoSubObjectPropertySheet;
import oracle.sysman.vtx.VtxButtonColumnLayout;
import oracle.sysman.vtx.VtxChoiceInputHandler;
import oracle.sysman.vtx.VtxConstrainedMLLabel;
import oracle.sysman.vtx.VtxDateInputHandler;
import oracle.sysman.vtx.VtxGridAndColHeadDataSource;
import oracle.sysman.vtx.VtxGridNoSelection;
import oracle.sysman.vtx.VtxMixedCaseTextFieldInputHandler;
import oracle.sysman.vtx.VtxMultiLabelButton;
import oracle.sysman.vtx.VtxMultipleRowSelection;
import oracle.sysman.vtx.VtxNumericFieldInputHandler;
import oracle.sysman.vtx.VtxQuotedTextField;
import oracle.sysman.vtx.VtxSpreadTable;
import oracle.sysman.vtx.VtxTextFieldInputHandler;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxn.VxxnImage;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Receives events from its own buttons, grids, text fields, checkboxes, keys and toolbar. Each
 * handler tells sources apart by comparing the event source or item against the fields below, so a
 * control that was never built cannot match.
 */
public class VtosAdvancedPartitionsPage extends VtoDBPropertyPage implements ItemListener, ComponentListener, FocusListener, TextListener, TableEditListener, KeyListener, ActionListener, VtoPSParent, ToolBarActionListener, GridRowSelectListener, GridCellSelectListener
{
   /**
    * Backend object being edited, expected to be a VbosTable or a VbosIndex. Most methods branch
    * on instanceof to choose table calls, such as getPartitionAvailableColumns, or index calls,
    * such as getIndexColumns.
    */
   private VbosPartitionedStorage obj;
   /**
    * Supplies the "TablespaceListPermanent" query that getTablespaces runs.
    */
   private VtosSchemaSQLList      sqlList;
   /**
    * Partition-column choice table, built only by createPartitionDetailPanel in create or ASM
    * directive mode. Uses of it sit behind the same mode checks or in handlers of controls that
    * exist only in that mode.
    */
   private VtxSpreadTable         columnsTable;
   /**
    * Range partition grid. refreshPartitionsTable replaces it with a new instance each time, so
    * the selection, handlers and listeners installed by createRangePartitionsTable are set up
    * again on every rebuild.
    */
   private VtxSpreadTable         partitionsTable;
   /**
    * Edit controls of the partition value columns, in partition-column order. Element i serves
    * grid column i+2, the offset that lostFocusColumnsField and textValueChanged rely on.
    */
   private Vector                 fields                 = new Vector();
   /**
    * Edit control of grid column 0, the partition name; keyTyped on it can append a new partition
    * row.
    */
   private VtxQuotedTextField     partitionNameField;
   private EwtContainer           partitionPanel;
   /**
    * Text of the unavailable card; onSetActive and refreshPartitionsColumnTable set it to the
    * reason before showing that card.
    */
   private MultiLineLabel         unavailLabel           = null;

   /**
    * Data source of columnsTable; it holds references to the two selection vectors below.
    */
   private VtosPartitionsColumnsDataSource datasource         = null;
   /**
    * Reassigned on every rebuild of the partitions grid; other methods reach the current one
    * through the grid's getDataSource and a cast.
    */
   private VtosRangePartitionsDetailDataSource rangedatasource = null;
   /**
    * Names of the chosen range partition columns. The same Vector object is handed to
    * VtosPartitionsColumnsDataSource, refilled from the backend by refreshPartitionsColumnTable
    * and copied into the backend by pushDataToBackend.
    */
   private Vector                 selectedRangeColumns   = new Vector();
   /**
    * Refilled with the backend's partition columns by refreshPartitionsColumnTable and handed to
    * the column data source; nothing in this class writes it back.
    */
   private Vector                 selectedHashColumns    = new Vector();

   /**
    * Radio group for local versus global index, built only for indexes in create or ASM directive
    * mode.
    */
   private LWCheckboxGroup        localGlobalChoiceGroup;
   private LWCheckbox             localChkbox;
   private LWCheckbox             globalChkbox;
   private EwtContainer           rangePartitionsTablePanel;
   private EwtContainer           rangePartitionsPanel;
   private EwtContainer           partitionsCardPanel;

   /**
    * Exists only in create or ASM directive mode. refreshPartitionsTable enables it only for a
    * single DATE or NUMBER partition column.
    */
   private LWButton               autogenerateBtn        = null;
   /**
    * Built only outside create and ASM directive mode; in read-only mode it is the only button
    * built.
    */
   private LWButton               editBtn                = null;
   /**
    * Built only outside create, ASM directive and read-only modes, and kept disabled for local
    * indexes.
    */
   private LWButton               dropBtn                = null;
   /**
    * Built only for tables outside create, ASM directive and read-only modes, and enabled only
    * while no partition holds MAXVALUE.
    */
   private LWButton               addBtn                 = null;
   /**
    * Two-label MAXVALUE toggle, built under the same conditions as addBtn. Label 3677 shows while
    * the focus cell lacks MAXVALUE and label 3682 while it has it.
    */
   private VtxMultiLabelButton     maxBtn			      = null;
   /**
    * The toolbar and its four buttons exist only in create or ASM directive mode. In other modes
    * these fields stay null, and code touching them checks for null or runs only in that mode.
    */
   private ToolBar                toolbar;
   private ToolBarButton          insertTBButton         = null;
   private ToolBarButton          removeTBButton         = null;
   private ToolBarButton          customizeTBButton      = null;
   private ToolBarButton          maxvalueTBButton       = null;
   
   /**
    * Set while pressedRemoveButton removes a row, so that cellEdited does not copy the name field
    * into the focus cell during the removal.
    */
   private boolean                bRemove                = false;
   /**
    * Single-item selection of the row header. The merge, split, exchange and truncate actions read
    * their selected rows from it, and cellEditing clears it when a partitions cell edit starts.
    */
   private HeaderSelection        headerSelection;
   /**
    * A plain MultipleRowSelection in read-only mode and a VtxMultipleRowSelection otherwise.
    * enableButtons reads its first selected row to decide on the Add button.
    */
   private MultipleRowSelection   gridSelection;
   /**
    * Partitions chosen for the storage dialog, filled by pressedStorageButton in selection order.
    * dialogCommitted writes them back together with indexArraySelections, so the two must stay
    * aligned entry by entry.
    */
   private Vector                 rangePartitionsTemp    = new Vector();

   /**
    * Row numbers that were selected when the storage dialog opened.
    */
   private int []indexArraySelections;
   /**
    * Static because the constructors read the page title from it inside their super calls, where
    * instance fields cannot be used.
    */
   private static MessageBundle   m_msgBundle            = new MessageBundle("Vtos");
   private ImageSet m_storageIset = null;
   private ImageSet m_deleteIset = null;
   private ImageSet m_insertIset=null;
   private ImageSet m_maxValueIset=null;
   private static VxxnImage vtos_imgBundle = null;
   private static VxxnImage vtx_imgBundle = null;
   /**
    * Tablespace choice control of grid column 1; its SELECTED events write the chosen name into
    * the focus cell.
    */
   private LWChoice tablespaceChoice = null;
   /**
    * Loaded by getTablespaces on first need and then reused across grid rebuilds; nothing in this
    * class clears it.
    */
   private String []tablespaceNames = null;
   /**
    * Set once refreshPartitionsTable populates partitions. createRangePartitionsTable later uses
    * it to clear the grid rows and backend partitions when no partition columns remain.
    */
   private boolean addPartition = false;

   /**
    * Card names for the page's CardLayout; onCreatePage adds each card under one of these strings,
    * and show() selects a card by the same string.
    */
   protected String PARTITIONS_AVAIL     = "Partitions Available";
   protected String PARTITIONS_UNAVAIL   = "Partitions Unavailable";

   /**
    * Both constructors ask for reinitialization on apply and for deferred UI creation, so the
    * widgets are built later by onCreatePage. Message entry 3081 gives the page title.
    */
   public VtosAdvancedPartitionsPage(VbosPartitionedStorage obj)
   {
      super(m_msgBundle.getMessage("3081",false));
      this.obj = obj;
      sqlList = new VtosSchemaSQLList();
      setReinitOnApply(true);
      setUIDeferred(true);
   }

   public VtosAdvancedPartitionsPage(VbosPartitionedStorage obj, VtoObject parent)
   {
      super(m_msgBundle.getMessage("3081",false), parent);
      this.obj = obj;
      sqlList = new VtosSchemaSQLList();
      setReinitOnApply(true);
      setUIDeferred(true);
   }

   /**
    * Each button is tested on its own; with distinct sources only one branch runs per event.
    */
   public void actionPerformed(ActionEvent ev)
   {
      if (ev.getSource() == autogenerateBtn)
         pressedAutogenerateButton();
      if (ev.getSource() == editBtn)
         pressedEditButton();
      if (ev.getSource() == dropBtn)
         pressedDeleteButton();
      if (ev.getSource() == addBtn)
         pressedAddButton();
      if (ev.getSource() == maxBtn)
         pressedMaxButton();
   }

   /**
    * Runs before the property sheet leaves this page. It copies the chosen range columns to the
    * backend and always allows the change.
    */
   protected boolean allowSelectionChange()
   {
      pushDataToBackend();
      return true;
   }

   /**
    * Exchange needs exactly one selected row, outside create and ASM directive mode. The backend
    * is asked about the selected row.
    */
   public boolean canExchange()
   {
      int []selectedRows;
      boolean bEXCHANGE;

      bEXCHANGE = false;
      selectedRows = partitionsTable.getRowHeader().getHeaderSelection().getSelectedItems();

      if(isCreating() || isASMDirectiveMode() ||
         selectedRows == null || selectedRows.length <= 0)
         return false;

      try
      {
         if(selectedRows.length == 1 &&
            obj.isPartitionNew(selectedRows[0]) == false)
         {
            bEXCHANGE = true;
         }
      }
      catch(VboInsufficientInitException ex)
      {
         // A backend that is not initialized enough leaves the answer false.
         ex.printStackTrace();
      }

      return bEXCHANGE;
   }

   /**
    * Merge needs two adjacent selected rows. Both partitions must already exist, and their
    * original positions must be consecutive. For example, positions 3 and 4 pass, but 3 and 5
    * fail. The backend checks use the selected row numbers.
    */
   public boolean canMerge()
   {
      int []selectedRows;
      boolean bMERGE;

      bMERGE = false;
      selectedRows = partitionsTable.getRowHeader().getHeaderSelection().getSelectedItems();

      if(isCreating() || isASMDirectiveMode() ||
         selectedRows == null || selectedRows.length <= 0)
         return false;

      try
      {
         if(selectedRows.length == 2 &&
            selectedRows[1]-selectedRows[0] == 1 &&
            obj.isPartitionNew(selectedRows[0]) == false &&
            obj.isPartitionNew(selectedRows[1]) == false && 
            obj.getPartitionOriginalPosition(selectedRows[0])==obj.getPartitionOriginalPosition(selectedRows[1])-1)
         {
            bMERGE = true;
         }
      }
      catch(VboInsufficientInitException ex)
      {
         // A backend that is not initialized enough leaves the answer false.
         ex.printStackTrace();
      }

      return bMERGE;
   }

   /**
    * The checks in this method are built the same way as in canExchange, and they
    * return true only when the selected partition is not new.
    */
   public boolean canSplit()
   {
      int []selectedRows;
      boolean bSPLIT;

      bSPLIT = false;
      selectedRows = partitionsTable.getRowHeader().getHeaderSelection().getSelectedItems();

      if(isCreating() || isASMDirectiveMode() ||
         selectedRows == null || selectedRows.length <= 0)
         return false;

      try
      {
         if(selectedRows.length == 1 &&
            obj.isPartitionNew(selectedRows[0]) == false)
         {
            bSPLIT = true;
         }
      }
      catch(VboInsufficientInitException ex)
      {
         // A backend that is not initialized enough leaves the answer false.
         ex.printStackTrace();
      }

      return bSPLIT;
   }

   /**
    * Uses the same gate as canSplit: one selected row holding an existing partition, outside
    * create and ASM directive mode.
    */
   public boolean canTruncate()
   {
      int []selectedRows;
      boolean bTRUNCATE;

      bTRUNCATE = false;
      selectedRows = partitionsTable.getRowHeader().getHeaderSelection().getSelectedItems();

      if(isCreating() || isASMDirectiveMode() ||
         selectedRows == null || selectedRows.length <= 0)
         return false;

      try
      {
         if(selectedRows.length == 1 &&
            obj.isPartitionNew(selectedRows[0]) == false)
         {
            bTRUNCATE = true;
         }
      }
      catch(VboInsufficientInitException ex)
      {
         ex.printStackTrace();
      }

      return bTRUNCATE;
   }

   public void cellDeselected(GridEvent ev)
   {

   }

   public void cellDeselecting(GridEvent ev) 
   {

   }

   /**
    * Runs after an edit ends. For partitionsTable it copies the finished name or value into the
    * data source and reloads the tablespace choices. For columnsTable in create or ASM directive
    * mode, an edit of column 2 rebuilds the partitions grid. Every edit, from either table, marks
    * the page modified.
    */
   public void cellEdited(TableEvent ev)
   {
      Grid grid;
      int col;
      int row;

      // Level 2 edit validation; check for improper column and range partition col value.

      if(((EventObject)ev).getSource() == partitionsTable)
      {
         col = ev.getColumn();
         row = ev.getRow();
         grid = partitionsTable.getGrid();

         // The name is written back only when no removal is in progress, because during
         // pressedRemoveButton the focus cell may point at a row being removed.
         if (col == 0 && !bRemove)
         {
            lostFocusPartitionedNameField();
         }
         // Row actions are disabled after any partitions edit until a row or cell is selected
         // again.
         enableButtons(false);
         // Column 1 is the tablespace column; its choice list is refilled from the cached names
         // each time.
         if (col == 1)
         {
            if(tablespaceNames==null)
               tablespaceNames = getTablespaces();
            ((VtxChoiceInputHandler)partitionsTable.getGrid().getColumnCellInputHandler(1)).setItems(tablespaceNames);
         }
         try
         {
            // Value column col maps to backend partition column col-2, so grid column 3 is
            // partition column 1. Cells holding MAXVALUE are skipped. Otherwise the edit is
            // committed first, so the control holds its final text before lostFocusColumnsField
            // copies it.
            if(col > 1 && !(obj.isMaxValueOnCell(col-2, row)))
            {
               partitionsTable.getGrid().commitCellEdit();
               lostFocusColumnsField(col);
            }
         }
         catch(VboInsufficientInitException ex)
         {
            ex.printStackTrace();
         }
      }
      if(((EventObject)ev).getSource() == columnsTable)
      {
         col = ev.getColumn();
         row = ev.getRow();

         boolean creating = isCreating();

         // Column 2 is the column that initializePage shows for range partitioning. Changing it
         // rebuilds the partitions grid, which first pushes selectedRangeColumns to the backend.
         if((creating || isASMDirectiveMode()) == true &&
            col == 2)
         {
            refreshPartitionsTable();
         }
      }

      setModified(true, true);
   }

   /**
    * Approves or cancels each edit before it starts. A path that returns early lets the edit
    * proceed, and any path reaching the end cancels it. Outside create and ASM directive mode, the
    * name and tablespace columns and the rows of new partitions are editable, but value cells of
    * existing partitions are not. In those modes the name column is open, other columns need a
    * name, and value cells open only on new or non-local ASM rows without MAXVALUE. For
    * columnsTable only column 2 passes, and only in those modes.
    */
   public void cellEditing(TableEvent ev) 
   {
      Grid grid;
      int col;
      int row;
      boolean creating;
      
      try
      {
      
	      // Static flag on the data source class, shared by every instance and set at each edit
	      // start; nothing in this class resets it.
	      VtosRangePartitionsDetailDataSource.cellEditing = true;
	      
	      // Level 1 edit validation; range partitions col existence.
	      if(((EventObject)ev).getSource() == partitionsTable)
    	  {
    		  // Starting a partitions cell edit clears the row header selection, so the row
    		  // actions that read it see no selected rows.
    		  headerSelection.deselectAll();
    		  col = ev.getColumn();
    		  row = ev.getRow();
    		  grid = partitionsTable.getGrid();
    		  
    		  creating = isCreating();
    		  if((creating || isASMDirectiveMode()) == false)
    		  {
    			// Outside create and ASM directive mode, the name and tablespace cells of any row
    			// and every cell of a new partition may be edited; this path returns early and
    			// lets the edit proceed.
    			if((col == 0 ||
    				col == 1 ||
    			    obj.isPartitionNew(row) == true))
    			{
    				if(maxBtn != null)
    					maxBtn.setEnabled(false);
    	    		  
    				if((col != 0 && 
    					col != 1) &&
    					isASMDirectiveMode() == true &&
    					obj instanceof VbosIndex &&
    					obj.isLocalIndex() == true)
    				{
	        			if(ev instanceof Cancelable)
	        				 ((Cancelable)ev).cancel();
	        			return;
    				}
    	    		  // Updates maxBtn's state and label for value cells. For columns 0 and 1 it
    	    		  // returns at once, which leaves the button off.
    	    		  enableMaxButtonForCell(col, row);
    	    		  
    				return;
    			}
    			else
    			{
    				// This is a value cell of an existing partition: the button is switched off
    				// and control falls through to the cancel at the end.
    				if(maxBtn != null)
    					maxBtn.setEnabled(false);
    			}
    		  }
    		  else
    		  {
    			  // The name column is allowed in create or ASM directive mode, except for a new
    			  // row of a local index in ASM directive mode.
    			  if(col == 0)
    			  {
    				  if(obj.isPartitionNew(row) == true &&
    					 isASMDirectiveMode() == true &&
    					 obj instanceof VbosIndex &&
    					 obj.isLocalIndex() == true)
    				  {
	        			if(ev instanceof Cancelable)
	        				 ((Cancelable)ev).cancel();
	        			return;
    				  }
    				  enableButtons(true);
    				  
    				  ((ToolBarBaseItem)maxvalueTBButton).setEnabled(false);
    				   				
    				   return;
    			  }
    	    		
    			  // Any other column is refused while the row has no name, so a name must be
    			  // entered first.
    			  if(obj.getPartitionName(row).equals(""))
    			  {
    				  if(ev instanceof Cancelable)
    					  ((Cancelable)ev).cancel();
    				  return;
    			  }
    	    		
    			  // The tablespace column is allowed, with the MAXVALUE toolbar button switched
    			  // off.
    			  if(col == 1)
    			  {
    				((ToolBarBaseItem)maxvalueTBButton).setEnabled(false);
    				  
    				  return;
    			  }
    			  // Value cells are open on new partitions and, in ASM directive mode, on every
    			  // row of a non-local index. setMaxValueForCell first refreshes the toolbar
    			  // button for the cell.
    			  if(obj.isPartitionNew(row) == true ||
    			    (isASMDirectiveMode() == true &&
    				obj.isLocalIndex() == false))
    			  {
    				  if(col > 1)
    				  {
	    				  setMaxValueForCell(col, row);

	    				  // A cell holding MAXVALUE is not edited.
	    				  if(obj.isMaxValueOnCell(col-2, row) == false)
	    				  {
	    				      return;
	    				  }
    				  }
    			  }
    		  }
    		  
	      }
	      
	      // The column table allows only edits of column 2, and only in create or ASM directive
	      // mode.
	      if(((EventObject)ev).getSource() == columnsTable)
	      {
	         col = ev.getColumn();
	         row = ev.getRow();
	
	         creating = isCreating();
	
	         if((creating || isASMDirectiveMode()) == true &&
	            col == 2)
	         {
	            return;
	         }
	      }
	 
	      // Reached by every edit that no branch above approved, for example a value cell of an
	      // existing partition outside create mode.
	      if (ev instanceof Cancelable)
	         ((Cancelable)ev).cancel();
      }
      catch(VboInsufficientInitException ex)
      {
    	  ex.printStackTrace();
      }
   }

   /**
    * Any cell selection in the partitions grid enables the row buttons.
    */
   public void cellSelected(GridEvent ev)
   {
      if (((EventObject)ev).getSource() == partitionsTable.getGrid())
      {
    	  enableButtons(true);
      }
   }

   /**
    * Keeps the MAXVALUE control in step with the cell about to be selected. Outside create and ASM
    * directive mode, maxBtn follows only new partitions and stays off for existing ones; in those
    * modes the toolbar button is updated for every value cell.
    */
   public void cellSelecting(GridEvent ev)
   {
      int col;
      int row;

      try
      {
         if (((EventObject)ev).getSource() == partitionsTable.getGrid())
         {
            col = ev.getColumn();
            row = ev.getRow();
            if(isCreating() == false &&
               isASMDirectiveMode() == false)
            {
               if(obj.isPartitionNew(row) == true)
               {
                  enableMaxButtonForCell(col, row);
               }
               else
               {
                  if (maxBtn != null)
                     maxBtn.setEnabled(false);
               }
            }
            else
            {
	            setMaxValueForCell(col, row);
            }
         }
      }
      catch(VboInsufficientInitException ex)
      {
         ex.printStackTrace();
      }
   }

   public void componentHidden(ComponentEvent ev)
   {

   }

   public void componentMoved(ComponentEvent ev)
   {

   }

   /**
    * Column widths are recomputed from the new size on each resize.
    */
   public void componentResized(ComponentEvent ev)
   {
      setColumnsWidth();
   }

   public void componentShown(ComponentEvent ev)
   {
      setInitialFocus();
   }

   /**
    * For each partition column this installs an editor that matches its datatype: a date editor
    * for DATE, a numeric field for NUMBER, and plain text otherwise. Grid column i+2 gets the
    * editor for partition column i. A column not found among the available columns gets a plain
    * text editor, so the position of each entry in fields matches col-2.
    */
   public void createPartitionColumnsInPartitionsTable(Grid grid)
   {
      VbosTabColumn [] tabCols = null;
      VbosIndColumn []  indCols = null;
      String []       partitionColumns = new String [0];
      int             tableColCount = 0;
      int             partitionColumnCount = 0;
      int             matchColumn = -1;
      int             row = 0;


      try
      {
         // Tables offer their partition-available columns; indexes offer their own columns without
         // expression entries.
         if(obj instanceof VbosTable)
         {
            tabCols = ((VbosTable)obj).getPartitionAvailableColumns();
         }
         else if(obj instanceof VbosIndex)
         {
            indCols = removeColExpressionFromIndexColumnsArray(((VbosIndex)obj).getIndexColumns());
         }

         partitionColumns = obj.getAllPartitionColumns();
	  }
      catch(VboInsufficientInitException ex)
      {
         ex.printStackTrace();
      }
      // Cleared so that the rebuilt list starts at index 0 and again matches the grid column minus
      // 2.
      fields.removeAllElements();
      if(obj instanceof VbosTable)
         tableColCount = tabCols.length;
      else if(obj instanceof VbosIndex)
         tableColCount = indCols.length;
      
      partitionColumnCount = partitionColumns.length;

      // With no known columns or no partition columns, no editor is installed and fields stays
      // empty.
      if (tableColCount > 0 && partitionColumnCount > 0)
      {
         for(int i=0; i < partitionColumnCount; i++)
         {
            if(obj instanceof VbosTable)
               matchColumn = isElement(partitionColumns[i], tabCols);
            else if(obj instanceof VbosIndex)
               matchColumn = isElement(partitionColumns[i], indCols);

            {
               String pColDatatype = "";
               // A partition column that is not found leaves the datatype empty and falls to the
               // text editor, which keeps fields aligned.
               if(matchColumn != -1 && obj instanceof VbosTable)
                  pColDatatype = tabCols[matchColumn].datatype;
               else if(matchColumn != -1 && obj instanceof VbosIndex)
                  pColDatatype = indCols[matchColumn].datatype;
               
               if(pColDatatype.equals("DATE"))
               {
                  // Dates are shown in the default locale's long format; the cast expects
                  // getDateInstance to return a SimpleDateFormat.
                  SimpleDateFormat dateFormat = (SimpleDateFormat)DateFormat.getDateInstance(DateFormat.LONG,
                                                                  Locale.getDefault());

                  VtxDateInputHandler dateHandler = new VtxDateInputHandler(dateFormat);
                  grid.setColumnCellInputHandler(i+2, dateHandler);

                  // The control is taken for row 0 and stored in fields, and lostFocusColumnsField
                  // later reads its value from this same object. Date editors get only a focus
                  // listener, so their values reach the data source through cellEdited, not
                  // through textValueChanged.
                  DateEditor dateEdit = (DateEditor)dateHandler.getEditControl(grid, i+2, row);
                  dateEdit.addFocusListener(this);
                  fields.addElement(dateEdit);
               }
               else if(pColDatatype.equals("NUMBER"))
               {
                  VtxNumericFieldInputHandler numHandler = new VtxNumericFieldInputHandler();
                  grid.setColumnCellInputHandler(i+2, numHandler);

                  // Numeric and text controls also get the text listener, so each change reaches
                  // textValueChanged.
                  NumberTextField numField = (NumberTextField)numHandler.getEditControl(grid, i+2, row);
                  numField.addFocusListener(this);
                  numField.addTextListener(this);
                  fields.addElement(numField);
               }
               else
               {
                  VtxTextFieldInputHandler textHandler = new VtxTextFieldInputHandler();
				  LWTextField textField = (LWTextField)textHandler.getEditControl(grid, i+2, row);

				  textField.addFocusListener(this);
				  textField.addTextListener(this);
				  grid.setColumnCellInputHandler(i+2, textHandler);

				  fields.addElement(textField);
               }
            }
         }
      }
   }

   /**
    * Builds partitionPanel. In create or ASM directive mode it first adds an options row, with
    * local/global checkboxes for indexes and an empty panel for tables, and a labelled column
    * table. In every mode it then adds a card panel with range, hash and composite cards. The
    * checkbox state is set only after all parts exist, since setting it also disables
    * columnsTable.
    */
   protected void createPartitionDetailPanel ()
   {
      String text;
      FlowLayout flwLayout;

      Container nonRangePanel = null;
      Container columnsPanel = null;
	  Container indexOptionsPanel = null;
	  Container tableOptionsPanel = null;


      partitionPanel = new EwtContainer();
      partitionPanel.setLayout(new GridBagLayout());

      // One left-aligned flow layout with 20-pixel gaps serves whichever options panel is built.
      flwLayout = new FlowLayout(FlowLayout.LEFT, 20, 0);

      boolean creating = isCreating();
      if(creating == true ||
         isASMDirectiveMode() == true)
      {
		 text = "";
	     if(obj instanceof VbosIndex)
	     {
	        indexOptionsPanel = new EwtContainer();
            indexOptionsPanel.setLayout(flwLayout);

            // Both checkboxes join one group, so selecting one clears the other. Global is
            // selected first and is switched to local further down when the index is already
            // local.
            localGlobalChoiceGroup = new LWCheckboxGroup();
            localChkbox = new LWCheckbox(m_msgBundle.getMessage("3119",false),localGlobalChoiceGroup, true);
            localChkbox.addItemListener(this);
            indexOptionsPanel.add(localChkbox);

            globalChkbox = new LWCheckbox(m_msgBundle.getMessage("3120",false),localGlobalChoiceGroup, true);
            globalChkbox.addItemListener(this);
            indexOptionsPanel.add(globalChkbox);
            
			localGlobalChoiceGroup.setSelectedCheckbox(globalChkbox);
            text = m_msgBundle.getMessage("5818",false);
         }
         else if(obj instanceof VbosTable)
         {
         	tableOptionsPanel = new EwtContainer();
         	tableOptionsPanel.setLayout(flwLayout);
         	text = m_msgBundle.getMessage("3670",false);
         }
	
         // The label text stays empty unless the object is an index or a table.
         VtxConstrainedMLLabel topLabel = new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(), text);
		 topLabel.setFullJustification(false);
		 topLabel.setAlignment(Label.CENTER);
         topLabel.setMinimumPreferred(true);
	
         columnsPanel = new EwtContainer();
         columnsPanel.setLayout(new BorderLayout(10, 10));
         columnsTable = createPartitionsColumnTable();
         columnsPanel.add(topLabel, BorderLayout.NORTH);
         columnsPanel.add(new ScrollBox(columnsTable, 0, 0), BorderLayout.CENTER);
      }
      // CardLayout shows the first card added, RangePanel, until another card is chosen; the hash
      // and composite cards hold only a message label.
      partitionsCardPanel = new EwtContainer();
      partitionsCardPanel.setLayout(new CardLayout());

      // Generate the range panel.
      GroupBoxContainer rangePanel = createRangePartitionPanel();
      partitionsCardPanel.add(rangePanel, "RangePanel");

      // Generate the hash panel.
      nonRangePanel = new EwtContainer();
      nonRangePanel.setLayout(new FlowLayout(FlowLayout.CENTER, 20, 0));
      nonRangePanel.add(new LWLabel(m_msgBundle.getMessage("3671",false)));

      partitionsCardPanel.add(nonRangePanel, "HashPanel");
	
	  // Generate the composite panel.
      nonRangePanel = new EwtContainer();
      nonRangePanel.setLayout(new FlowLayout(FlowLayout.CENTER, 20, 0));
      nonRangePanel.add(new LWLabel(m_msgBundle.getMessage("3672",false)));

      partitionsCardPanel.add(nonRangePanel, "CompositePanel");

      // The options row and the column table are placed only in the modes that built them.
      if(creating == true ||
         isASMDirectiveMode() == true)
      {
          if(obj instanceof VbosTable)
          	VtosUtil.addComponent(this.partitionPanel, tableOptionsPanel, GridBagConstraints.NORTHWEST, 
		 						GridBagConstraints.HORIZONTAL, 1, 0, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 
		 						new Insets(0,-20,0,0), 0, 0, 1.0, 0.0);
      	  else if(obj instanceof VbosIndex)
          	VtosUtil.addComponent(this.partitionPanel, indexOptionsPanel, GridBagConstraints.NORTHWEST, 
		 						GridBagConstraints.HORIZONTAL, 1, 0, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 
		 						new Insets(0,-20,0,0), 0, 0, 1.0, 0.0);
          VtosUtil.addComponent(this.partitionPanel, columnsPanel, GridBagConstraints.NORTHWEST, 
		 						GridBagConstraints.BOTH, 1, 0, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 
		 						new Insets(10,0,0,0), 0, 40, 1.0, 0.0);
      }
	  VtosUtil.addComponent(this.partitionPanel, partitionsCardPanel, GridBagConstraints.NORTHWEST, 
		 						GridBagConstraints.BOTH, 1, 0, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 
		 						new Insets(10,0,0,0), 0, 0, 1.0, 1.0);
	
      // need to set globallocalchkbox group here.
      if(creating == true ||
         isASMDirectiveMode() == true)
      {
         try
         {
            if(obj instanceof VbosIndex && 
               obj.isLocalIndex() == true)
            {
               // A local index gets the local box selected and the column table disabled.
               localGlobalChoiceGroup.setSelectedCheckbox(localChkbox);
               columnsTable.setEnabled(false);
            }

            // In ASM directive mode an existing global index cannot be switched to local from
            // here.
            if(isASMDirectiveMode() == true)
            {
	            if(obj instanceof VbosIndex && 
	               obj.isLocalIndex() == false)
	            {
	               localChkbox.setEnabled(false);
	            }
            }
         }
         catch(VboInsufficientInitException ex)
         {
            VxxtTRACE.out("Exception: VbosPartitionedStorage.isLocalIndex(): "+ex.getMessage());
            ex.printStackTrace();
         }
      }
   }

   /**
    * Builds the column choice table. Its data source gets the candidate columns, the current ASM
    * directive flag and the page's own selectedRangeColumns and selectedHashColumns Vectors,
    * passed as references rather than copies. If the column lookup fails, the data source is built
    * with a null array.
    */
   private VtxSpreadTable createPartitionsColumnTable()
   {
      VtxSpreadTable    table;
      Grid              grid;

      VbosTabColumn []  tabCols = null;
      VbosIndColumn []  indCols = null;
      if(obj instanceof VbosTable)
      {
         try
         {
            tabCols = ((VbosTable)obj).getPartitionAvailableColumns();
         }
         catch(VboInsufficientInitException ex)
         {
            ex.printStackTrace();
         }
         datasource = new VtosPartitionsColumnsDataSource(obj, tabCols, selectedRangeColumns, selectedHashColumns, null);
         datasource.setASMDirectiveMode(isASMDirectiveMode());
      }
      else if(obj instanceof VbosIndex)
      {
         try
         {
            indCols = removeColExpressionFromIndexColumnsArray(((VbosIndex)obj).getIndexColumns());
         }
         catch(VboInsufficientInitException ex)
         {
            ex.printStackTrace();
         }
         datasource = new VtosPartitionsColumnsDataSource(obj, indCols, selectedRangeColumns, selectedHashColumns, null);
         datasource.setASMDirectiveMode(isASMDirectiveMode());
      }
      // The data source serves as both the cell source and the column header source.
      table = new VtxSpreadTable(datasource, datasource, null);
      VtoPropertyPage.setGenericSpreadTableProperties(table);
      table.addComponentListener(this);
      table.addEditListener(this);
      table.setRowHeaderVisible(false);
      grid = table.getGrid();
      grid.setDrawFocusCellHighlite(false);
      grid.setGridSelection(new VtxGridNoSelection());

      // All four columns share the same column-order input handler.
      grid.setColumnCellInputHandler(0, VtosPartitionsColumnOrderInputHandler.getCellInputHandler());
      grid.setColumnCellInputHandler(1, VtosPartitionsColumnOrderInputHandler.getCellInputHandler());
      grid.setColumnCellInputHandler(2, VtosPartitionsColumnOrderInputHandler.getCellInputHandler());
      grid.setColumnCellInputHandler(3, VtosPartitionsColumnOrderInputHandler.getCellInputHandler());

      // Columns 2 and 3 are painted as text with fixed alignment.
      grid.setColumnPainter(2, new FixedAlignmentPainter(new TextPainter()));
      grid.setColumnPainter(3, new FixedAlignmentPainter(new TextPainter()));
      
      return table;
   }

   /**
    * Builds the group box around the partitions grid. Outside create and ASM directive mode it
    * uses a BorderLayout, with the grid in the center and a button column on the east. In those
    * modes it stacks the autogeneration controls, the grid and a toolbar in a GridBagLayout. Which
    * buttons exist depends on this mode, on read-only mode and on table versus index.
    */
   public GroupBoxContainer createRangePartitionPanel()
   {
      boolean creating;

      rangePartitionsPanel = new EwtContainer();
      creating = isCreating();

      if(creating != true &&
         isASMDirectiveMode() != true)
      {
         rangePartitionsPanel.setLayout(new BorderLayout());
      }
      else
      {
         rangePartitionsPanel.setLayout(new GridBagLayout());
         //autogenerate section
		 String text = m_msgBundle.getMessage("3674",false);
         VtxConstrainedMLLabel label = new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(), text);
		 label.setFullJustification(false);
		 label.setAlignment(Label.CENTER);
         label.setMinimumPreferred(true);
		 
         VtosUtil.addComponent(rangePartitionsPanel, label, GridBagConstraints.NORTHWEST, 
		 					GridBagConstraints.HORIZONTAL, 1, 0, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 
		 					new Insets(5, 0, 0, 0), 0, 0, 1.0, 0.0);
	
         text = m_msgBundle.getMessage("3675",false);
         LWLabel infoLabel = new LWLabel(text);
         VtosUtil.addComponent(rangePartitionsPanel, infoLabel, GridBagConstraints.NORTHWEST, 
		 		GridBagConstraints.NONE, 1, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(5, 0, 0, 0), 0, 0, 0.0, 0.0);
         // Its handler uses the first chosen range column, so it must stay disabled until one
         // exists; refreshPartitionsTable takes care of that.
         autogenerateBtn = new LWButton(m_msgBundle.getMessage("3676",false));
         autogenerateBtn.addActionListener(this);
         VtosUtil.addComponent(rangePartitionsPanel, autogenerateBtn, GridBagConstraints.NORTHWEST, 
		 					GridBagConstraints.NONE, 1, 0, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 
		 					new Insets(5, 20, 0, 0), 0, 0, 0.0, 0.0);
      }

      rangePartitionsTablePanel =  new EwtContainer();
    
      rangePartitionsTablePanel.setLayout(new BorderLayout());
      // createRangePartitionsTable assigns partitionsTable, so it must run before the ScrollBox
      // wraps the grid.
      createRangePartitionsTable();
      rangePartitionsTablePanel.add(new ScrollBox(partitionsTable, 0, 0));
      if(creating != true &&
         isASMDirectiveMode() != true)
      {	
      	rangePartitionsPanel.add(rangePartitionsTablePanel, BorderLayout.CENTER);
      }
      else
      {
         VtosUtil.addComponent(rangePartitionsPanel, rangePartitionsTablePanel, GridBagConstraints.NORTHWEST, 
		 					GridBagConstraints.BOTH, 1, 0, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 
		 					new Insets(10,5 ,5 ,5), 0, 50, 1.0, 1.0);
      }
      
      Container buttonPanel = new EwtContainer();
      if(creating != true &&
         isASMDirectiveMode() != true)
      {
         // Buttons are kept 24 pixels high and at most 200 pixels wide.
         VtxButtonColumnLayout buttonLayout = new VtxButtonColumnLayout();
         buttonLayout.setMinButtonHeight(24);
         buttonLayout.setMaxButtonHeight(24);
         buttonLayout.setMaxButtonWidth(200);
         buttonPanel.setLayout(buttonLayout);

         String text;

         // Read-only sheets get only the Edit button, labelled from entry 3015 instead of 3111.
         if(getPS().getObject().isReadOnlyMode())
         {
            text = m_msgBundle.getMessage("3015",false);
            editBtn = new LWButton(text+"...");
            editBtn.addActionListener(this);
            buttonPanel.add(editBtn);
         }
         else
         {
            text = m_msgBundle.getMessage("3111",false);
            editBtn = new LWButton(text+"...");
            editBtn.addActionListener(this);
            buttonPanel.add(editBtn);

            text = m_msgBundle.getMessage("4013",false);
            dropBtn = new LWButton(text);
            dropBtn.addActionListener(this);
            buttonPanel.add(dropBtn);
            
            // Indexes get neither the Add button nor the MAXVALUE button.
            if((obj instanceof VbosIndex) == false)
            {
            	text = m_msgBundle.getMessage("3109",false);
            	addBtn = new LWButton(text);
            	addBtn.addActionListener(this);
            	buttonPanel.add(addBtn);
            	
            	String labels[] = new String[2];
            	
            	labels[0] = m_msgBundle.getMessage("3677",false);
            	labels[1] = m_msgBundle.getMessage("3682",false);
            	
            	maxBtn = new VtxMultiLabelButton(labels);
            	maxBtn.addActionListener(this);
            	// Starts disabled; enableMaxButtonForCell turns it on for suitable value cells.
            	maxBtn.setEnabled(false);
            	buttonPanel.add(maxBtn);
            }
         }

         rangePartitionsPanel.add(buttonPanel, BorderLayout.EAST);
      }
      else
      {
      	buttonPanel.setLayout(new FlowLayout(FlowLayout.LEFT, 10, 0));

      	toolbar = new ToolBar();
      	toolbar.setBorderPainter(null);
      	toolbar.addToolBarActionListener(this);
      	toolbar.setHorizontal(true);
       
      	// Each toolbar button is built from one image of the Vtos image bundle.
      	ImageBundle imgBundle = new ImageBundle(this.getImageLoader(),"Vtos");
      	Image image = imgBundle.getImage("1028");
      	ImageStrip is = new ImageStrip(image, 17);

      	insertTBButton = new ToolBarButton(0, is);
      	insertTBButton.setHelpText(m_msgBundle.getMessage("3808",false));
      	toolbar.addItem(insertTBButton);
                
      	image = imgBundle.getImage("1030");
      	is = new ImageStrip(image, 17);
      
      	removeTBButton = new ToolBarButton(0, is);
      	removeTBButton.setHelpText(m_msgBundle.getMessage("3809",false));
     
      	toolbar.addItem(removeTBButton);
       
      	image = imgBundle.getImage("1031");
      	is = new ImageStrip(image, 17);
      
      	customizeTBButton = new ToolBarButton(0, is);
      	customizeTBButton.setHelpText(m_msgBundle.getMessage("3678",false));
      	toolbar.addItem(customizeTBButton);
      	
      	image = imgBundle.getImage("1032");
      	is = new ImageStrip(image, 17);
      
      	maxvalueTBButton = new ToolBarButton(0, is);
	    maxvalueTBButton.setHelpText(m_msgBundle.getMessage("3677",false));
      	toolbar.addItem(maxvalueTBButton);

      	buttonPanel.add(toolbar, BorderLayout.SOUTH);
      	
        VtosUtil.addComponent(rangePartitionsPanel, buttonPanel, GridBagConstraints.NORTHWEST, 
		 					GridBagConstraints.HORIZONTAL, 1, 0, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 
		 					new Insets(5,0 ,0 ,-10), 0, 0, 1.0, 0.0);
      }
      
      // The whole panel is wrapped in a group box titled by entry 3673.
      LWLabel gLabel = new LWLabel(m_msgBundle.getMessage("3673",false));
      return new GroupBoxContainer(gLabel, rangePartitionsPanel);
   }

   /**
    * Creates a fresh partitions grid and data source for the current backend state. It installs
    * selection and popup handling and, when editable, the name, tablespace and value editors. It
    * runs once while the page is built and again on every refreshPartitionsTable, which replaces
    * the previous grid.
    */
   private void createRangePartitionsTable()
   {
      boolean creating = isCreating();

      // The same zero-row header source is given to both the data source and the grid's row
      // header.
      NullOneDDataSource oneddatasource = new NullOneDDataSource(0);
      rangedatasource = new VtosRangePartitionsDetailDataSource(oneddatasource, obj);
      rangedatasource.setASMDirectiveMode(isASMDirectiveMode());
      rangedatasource.setReadOnlyMode(getPS().getObject().isReadOnlyMode());
      String[] columnHeaders = rangedatasource.getColumnHeaderStrings();
      ArrayOneDDataSource columnheaders = new ArrayOneDDataSource(columnHeaders);

      partitionsTable  = new VtxSpreadTable(rangedatasource, columnheaders, oneddatasource);
      VtoPropertyPage.setGenericSpreadTableProperties(partitionsTable);
      // In read-only mode no edit listener is added, so cellEditing and cellEdited never run for
      // this grid.
      if(getPS().getObject().isReadOnlyMode() == true)
      {
         gridSelection = new MultipleRowSelection();
      }
      else
      {
         partitionsTable.addEditListener(this);
         gridSelection = new VtxMultipleRowSelection();
      }
      Header rowHeader = partitionsTable.getRowHeader();

      // The row header's input handler is a popup menu handler that receives the grid selection
      // and this page; refreshPartitionsTable later hands it the backend object.
      VtosPartitionsPopupMenuHandler menuHandler = new VtosPartitionsPopupMenuHandler(gridSelection, this);
      rowHeader.setItemInputHandler(menuHandler);

      // Set the single item select on the row header.
      headerSelection = new SingleItemSelection();
      rowHeader.setHeaderSelection(headerSelection);

      Grid grid = partitionsTable.getGrid();
      grid.addRowSelectListener(this);
      grid.addCellSelectListener(this);

      int partitionColumnCount = 0;

      // Editors are installed whenever the sheet is not read-only, and also in create or ASM
      // directive mode.
      if(creating == true ||
         isASMDirectiveMode() == true ||
         getPS().getObject().isReadOnlyMode() == false)
      {
         try
         {
            partitionColumnCount = obj.getAllPartitionColumns().length;
         }
         catch(VboInsufficientInitException ex)
         {
            VxxtTRACE.out("Exception: VtosAdvancedPartitionsPage.createRangePartitionsTable(): "+ex.getMessage());

            ex.printStackTrace();
         }

         try
         {
            // addPartition is set only after an earlier rebuild populated partitions, so a first
            // build never clears anything.
            if(addPartition == true && partitionColumnCount < 1)
            {
               // Delete the auto generated partition if the partition columns are removed from the table.
               ((VtosRangePartitionsDetailDataSource)partitionsTable.getGrid().getDataSource()).removeRows(0, ((VtosRangePartitionsDetailDataSource)partitionsTable.getGrid().getDataSource()).getRowCount());
               // Grid rows are cleared first and then the backend list, so both end with zero
               // partitions.
               obj.removeAllPartitions();
            }
         }
         catch(VboInsufficientInitException ex)
         {
            VxxtTRACE.out("Exception: VbosPartitionStorageImpl.removeAllPartitions(): "+ex.getMessage());
            ex.printStackTrace();
         }

         // If a partition column is available create the partition name and columns in partition table.(both create and edit modes)
         if(needCreateNewPartition() == true)
         {
            // The name column uses a mixed-case handler whose control is a quoted text field; that
            // field's key events drive keyPressedPartitionNameField.
            VtxMixedCaseTextFieldInputHandler handler = new VtxMixedCaseTextFieldInputHandler();

            partitionNameField =  (VtxQuotedTextField)handler.getEditControl(grid, 0,0);
            partitionNameField.addFocusListener(this);
            partitionNameField.addKeyListener(this);
            partitionNameField.addTextListener(this);
            grid.setColumnCellInputHandler(0, handler);
             
            //creating partition tablespace column
            VtxChoiceInputHandler vtxChoiceInputHandler = new VtxChoiceInputHandler();
            
            // The tablespace list is fetched once and reused.
            if(tablespaceNames==null)
               tablespaceNames = getTablespaces();
            
            vtxChoiceInputHandler.setItems(tablespaceNames);

			grid.setColumnCellInputHandler(1, vtxChoiceInputHandler);
			// The choice control for column 1 is listened to, so that itemStateChanged writes a
			// selection into the focus cell.
			tablespaceChoice = (LWChoice)vtxChoiceInputHandler.getEditControl(grid,1 , 0);
			tablespaceChoice.addItemListener(this);
					 
            // This will create the columns in the partition table.
            createPartitionColumnsInPartitionsTable(grid);
         }
      }

      // The selection model is installed after the handlers.
      grid.setGridSelection(gridSelection);

      // Row buttons start disabled. enableButtons leaves the MAXVALUE toolbar button alone, so
      // that button is switched off separately.
      enableButtons(false);
      if(maxvalueTBButton != null)
      	((ToolBarBaseItem)maxvalueTBButton).setEnabled(false); 
   }

   public void dialogCanceled(VtoObject object)
   {
   }

   /**
    * Runs when a sub-sheet opened by this page commits, and the object's type tells which dialog
    * it was. Storage options write the chosen partitions back, autogeneration builds partitions
    * after validation, and any other object is treated as a single partition's sheet. Returning
    * false reports that the commit failed.
    */
   public boolean dialogCommitted(VtoObject object)
   {
      // From the storage options of the selected partitions
      if((object instanceof VtosTablePartitionOptions) == true)
      {
         // An empty choice writes nothing back.
         VbosOneRangePartition [] rangePartitionListTable = new VbosOneRangePartition[rangePartitionsTemp.size()];
         rangePartitionsTemp.copyInto(rangePartitionListTable);
         try
         {
         	if(rangePartitionsTemp.size() > 0)
         	  obj.setAllRangePartitions(rangePartitionListTable, indexArraySelections);
         }
         catch(VboInsufficientInitException ex)
         {
            ex.printStackTrace();
         }
      }
      else if((object instanceof VtosPartitionsAutogenarateObject) == true)
      {
         // The partitions are generated only if the autogeneration settings are valid.
         boolean ret = ((VtosPartitionsAutogenarateObject)object).validate(true);
         // A failed validate(true) returns false and generates nothing. On success the page is
         // marked modified and the method returns before the shared tail.
         if(ret == true)
         {
            try
            {
               obj.autogenerateRangePartitions();
            }
            catch(VboInsufficientInitException ex)
            {
               ex.printStackTrace();
            }
            setModified(true, true);
            return true;
         }
         else
            return false;
      }
      else // From a single partition's property sheet
      {
         
         // The backend partition is validated only when the sheet is editable; a failure shows its
         // reason and returns false without saving. Otherwise its state is saved and the grid is
         // rebuilt.
         VbosOnePartition backendObj = (VbosOnePartition)object.getBackendObj();
         try
         {
            if(getPS().getObject().isReadOnlyMode() == false)
            {
               backendObj.doValidation();
            }
         }
         catch (VboValidateException e)
         {
            showAlert(e.reason, 1, 1);
            return false;
         }
         ((ServerObject)backendObj).getName();
         backendObj.saveSelectiveState(-1);
         refreshPartitionsTable();
      }

      setModified(true, true);
      return true;

   }

   /**
    * Switches the row-dependent buttons for the current mode. Read-only sheets touch only editBtn.
    * Outside create and ASM directive mode, Edit and Drop follow the flag, with Drop kept off for
    * local indexes. Add ignores the flag: with no selected row, or with the first selected row
    * last, it is on only if no MAXVALUE exists. For example, with 5 rows, selecting row 2 disables
    * Add, while row 4 may enable it. In create or ASM directive mode, Customize follows the flag,
    * and so do Insert and Remove except for local indexes.
    */
   private void enableButtons(boolean enable)
   {
      try
      {
        if(getPS().getObject().isReadOnlyMode() == true)
        {
        	if (editBtn != null)
        	   editBtn.setEnabled(enable);
        	return;
        }
       
        if(isCreating() == false &&
           isASMDirectiveMode() == false)
        {
	        if (editBtn != null)
    	       editBtn.setEnabled(enable);
	         
	        if (obj instanceof VbosIndex && ((VbosIndex)obj).isLocalIndex() == true)
	        {
	        	if (dropBtn != null)
	            dropBtn.setEnabled(false);
	        }
	        else
    	    {
    	       if (dropBtn != null)
    	          dropBtn.setEnabled(enable);
	        }
	        
	        if(addBtn != null)
	        {
	        	int [] selectedRows = gridSelection.getSelectedRows();
	        	Header rowHeader = partitionsTable.getRowHeader();
	        	if( selectedRows != null && 
	        		selectedRows[0]<( rowHeader.getItemCount() -1) )
	        	{
	        		addBtn.setEnabled(false);
	        	}
	        	else
	        	{
	            	addBtn.setEnabled(!obj.isMaxValueExists());
	                    	
	        	}
	        }
	        
	   }
	   else
	   {

	   		if (customizeTBButton != null)
		 	{
	         	((ToolBarBaseItem)customizeTBButton).setEnabled(enable);
			}
	
    	    if(obj instanceof VbosIndex && ((VbosIndex)obj).isLocalIndex() == true)
        	{
		       if (insertTBButton != null)
        	      insertTBButton.setEnabled(false);
		       if (removeTBButton != null)
        	      removeTBButton.setEnabled(false);
        	}
        	else
        	{
	          if (insertTBButton != null)
		      	 insertTBButton.setEnabled(enable);
			  if (removeTBButton != null)
		      	 removeTBButton.setEnabled(enable);
		    }

	   }
 
      }
      catch(VboInsufficientInitException ex)
      {
         ex.printStackTrace();
      }
   }

   /**
    * Enables maxBtn for value cells and labels it from the backend's MAXVALUE state. With 4 rows,
    * column 2 is disabled on row 2 and enabled on row 3, while columns 3 and up are enabled on any
    * row. Columns 0 and 1 leave the button unchanged.
    */
   public void enableMaxButtonForCell(int col, int row)
   {
      Grid grid = partitionsTable.getGrid();
      
      if(col == 0 ||
    	 col == 1)
         return;
      
      // The first partition column can take MAXVALUE only on the last partition row.
      if(((VtosRangePartitionsDetailDataSource)grid.getDataSource()).getRowCount() != row+1 && col == 2)
      {
      		maxBtn.setEnabled(false);
      }
      else
      {
      	// Grid column to backend partition column index; for example grid column 4 gives 2.
      	int columnIndex = col - 2;
      	try
      	{
         	maxBtn.setEnabled(true);
         	if(obj.isMaxValueOnCell(columnIndex,row) ==true)
            	maxBtn.setLabel(m_msgBundle.getMessage("3682",false));
         	else
            	maxBtn.setLabel(m_msgBundle.getMessage("3677",false));
      	}
      	catch(VboInsufficientInitException ex)
      	{
         	ex.printStackTrace();
      	}
      }
   }

   public void focusGained(FocusEvent ev)
   {

   }

   public void focusLost(FocusEvent ev)
   {

   }

   protected VboObject getObject()
   {
      return obj;
   }

   /**
    * Runs the permanent tablespace query and returns the names in result order, with message entry
    * 3139 placed first in create mode. A failed query yields an empty array, because that entry is
    * added only after the query returns. A failure while reading rows keeps the names read so far.
    */
   public String [] getTablespaces()
   {
      VdbStringResultSet stringRS;
      Vector tableSpaces = new Vector();
      String tablespaces[];
      VdbSQLItem sql;

      try
      {
         sql = sqlList.getSQLItem("TablespaceListPermanent");
         stringRS = doSQLQuery(sql);

         if(isCreating() == true)
             tableSpaces.addElement(m_msgBundle.getMessage("3139",false));

         int numRows = stringRS.getNumRows();
         for(int i=0; i<numRows; i++)
         {
             tableSpaces.addElement(stringRS.getItem(i,0));
         }
      }
      catch(VdbLostConnectionException ex)
      {
         ex.printStackTrace();
      }
      catch(VdbSQLException ex)
      {
         ex.printStackTrace();
      }

      tablespaces = new String[tableSpaces.size()];
      tableSpaces.copyInto(tablespaces);
    
      return tablespaces;
   }      

   /**
    * Wraps a backend partition in the index or table partition object that matches the storage
    * type. It copies this page's read-only, ASM and reorganization-wizard modes onto the wrapper,
    * so the sub-sheet opens in the same modes.
    */
   protected VtoDBObject getVtosOnePartition(VbosOnePartition onePartObj)
   {
      VtosSchemaObject vtosOnePart = null;

      if(obj instanceof VbosIndex)
         vtosOnePart = new VtosOneIndexPartition(onePartObj);
      else if(obj instanceof VbosTable)
         vtosOnePart = new VtosOneTablePartition(onePartObj);
      
      vtosOnePart.setReadOnlyMode(getPS().getObject().isReadOnlyMode());
      vtosOnePart.setASMMode(isASMMode());
      vtosOnePart.setReorgWizMode(isReorgWizMode());

      return vtosOnePart;
   }

   /**
    * Loads the backend and prepares the controls for range partitioning. In create mode, a LIST,
    * HASH or COMPOSITE object returns early, and setInitialFocus is skipped. In create or ASM
    * directive mode the type is forced to RANGE, so the RANGE block below always runs there. After
    * a caught init exception, setInitialFocus is still reached.
    */
   protected void initializePage()
   {
      boolean creating = isCreating();

      try
      {
         obj.init(35);
         setReinitOnApply(true);

         if(creating == true &&
           (obj.getPartitionType().equals("LIST") ||
            obj.getPartitionType().equals("HASH") ||
            obj.getPartitionType().equals("COMPOSITE")))
         {
            return;
         }
         
         if(creating == true ||
            isASMDirectiveMode() == true)
         {
            obj.setPartitionType("RANGE");
            if(obj instanceof VbosIndex)
            {
	            String onSchema = ((VbosIndex)obj).getOnSchema();
	            String onObject = ((VbosIndex)obj).getOnObject();
	            boolean bISOBJPARTITIONED = false;
	            // For an index, the base object's partitioning decides the choices. A bitmap index
	            // on a partitioned object can only be local, and an index on an unpartitioned
	            // object only global.
	            bISOBJPARTITIONED = obj.isObjectPartitioned(onSchema, onObject);
	            if(((VbosIndex)obj).isBitmap() == true && bISOBJPARTITIONED == true)
	            {
	               localChkbox.setEnabled(true);
	               globalChkbox.setEnabled(false);

	               localGlobalChoiceGroup.setSelectedCheckbox(localChkbox);
	               selectedLocalChkbox();
	            }
	            else if(bISOBJPARTITIONED == false)
	            {
	               localChkbox.setEnabled(false);
	               globalChkbox.setEnabled(true);
	            }
            }
         }

         if(obj.getPartitionType().equals("RANGE"))
         {
            if(creating == true ||
               isASMDirectiveMode() == true)
            {
               // Column 2 of the column table is shown and column 3 is hidden for range
               // partitioning.
               columnsTable.setColumnVisible(2, true);
               columnsTable.setColumnVisible(3, false);
            }

            if(obj instanceof VbosIndex && ((VbosIndex)obj).isLocalIndex() == true)
            {
               if (dropBtn != null)
                  dropBtn.setEnabled(false);

	  		   if(removeTBButton != null)
        	   		removeTBButton.setEnabled(false);
            }

            // Add is on only while no partition holds MAXVALUE; outside create and ASM directive
            // mode, enableButtons below recomputes it.
            if(addBtn != null)
	        {
	        	addBtn.setEnabled(!obj.isMaxValueExists());
	                    	
	        }

            enableButtons(false);
         }
      }
      catch(VboInitFailureException ex)
      {
         ex.printStackTrace();
      }
      catch(VboInsufficientInitException ex)
      {
         ex.printStackTrace();
      }

      setInitialFocus();
   }

   /**
    * Returns the index of the first column whose name equals col_name, ignoring case, or -1 when
    * the array is null or has no match. For example, "sal" in [ID, SAL, SAL] gives 1.
    */
   private int isElement(String col_name, VbosIndColumn []indCols)
   {
      if(indCols == null)
         return(-1);

      int tabColCount = indCols.length;
      int index = -1;

      for(int i=0; i<tabColCount; i++)
      {
         if(col_name.equalsIgnoreCase(indCols[i].name))
         {
            index = i;
            break;
         }
      }
      return(index);
   }

   /**
    * Same lookup for table columns; callers use the result as an index into the same array.
    */
   private int isElement(String col_name, VbosTabColumn []tabCols)
   {
      if(tabCols == null)
         return(-1);
      int tabColCount = tabCols.length;
      int index = -1;

      for(int i=0; i<tabColCount; i++)
      {
         if(col_name.equalsIgnoreCase(tabCols[i].name))
         {
            index = i;
            break;
         }
      }
      return(index);
   }

   /**
    * Reacts only to SELECTED events, so the deselection of the other checkbox in the group is
    * ignored.
    */
   public void itemStateChanged(ItemEvent ev)
   {
      if (ev.getStateChange() == ItemEvent.SELECTED && ev.getSource() == localChkbox)
         selectedLocalChkbox();

      if (ev.getStateChange() == ItemEvent.SELECTED && ev.getSource() == globalChkbox)
         selectedGlobalChkbox();
         
      // The grid's open cell edit is committed first, and then the chosen tablespace is written
      // into the focus cell.
      if (ev.getStateChange() == ItemEvent.SELECTED && ev.getSource() == tablespaceChoice)
      {
         partitionsTable.getGrid().commitCellEdit();
         setModified(true, true);
         Grid grid = partitionsTable.getGrid();
         Cell currentCell = grid.getFocusCell();
         String tablespaceName = tablespaceChoice.getSelectedItem();
         grid.getDataSource().setData(currentCell.column,currentCell.row,tablespaceName);
         
         setModified(true, true);
     }

   }

   public void keyPressed(KeyEvent ev)
   {

   }

   /**
    * In create or ASM directive mode, typing a name on the last partition row appends a blank
    * partition, unless the first value column already holds MAXVALUE. With 3 partitions, a key on
    * row 2 adds a backend partition, validates high values and inserts grid row 3. The next key on
    * row 2 does nothing, because that row is no longer last.
    */
   private void keyPressedPartitionNameField()
   {
      boolean creating = isCreating();

      if(creating == true || isASMDirectiveMode() == true)
      {
         Grid grid = partitionsTable.getGrid();
         Cell currCell = grid.getFocusCell();
         int currRow = currCell.row;
         int currCol = currCell.column;

         try
         {
            int totalRows = obj.getCountOfPartitions();

            if((currRow == totalRows-1) &&
           	   (((VtosRangePartitionsDetailDataSource)grid.getDataSource()).isMaxValueSetOnFirstPartitionColumn() == false))
            {
               obj.addAnExtraPartition();
               obj.validateHighValues();
               ((VtosRangePartitionsDetailDataSource)grid.getDataSource()).addRows(totalRows, 1);
               enableButtons(true);
               setModified(true, true);
            }
         }
         catch(VboInsufficientInitException ex)
         {
            ex.printStackTrace();
         }
      }
   }

   public void keyReleased(KeyEvent ev)
   {

   }

   /**
    * Every typed key in the name field, not only the first, goes through that check.
    */
   public void keyTyped(KeyEvent ev)
   {
      if (ev.getComponent() == partitionNameField)
         keyPressedPartitionNameField();
   }

   /**
    * Copies the value from the edit control of grid column col into the focus cell. A date is
    * stored as a Date taken from the editor's calendar, and numbers and text as strings. The
    * control is found at fields index col-2, so col must be 2 or more; for example col 3 reads
    * element 1.
    */
   private void lostFocusColumnsField(int col)
   {
      Grid grid = partitionsTable.getGrid();
      Cell currCell = grid.getFocusCell();
      Date date;

      if(fields.elementAt(col-2) instanceof DateEditor)
      {
         date = ((GregorianCalendar)((DateEditor)fields.elementAt(col-2)).getCalendar()).getTime();
         grid.getDataSource().setData(currCell.column, currCell.row, (Object)date);
      }
      else if(fields.elementAt(col-2) instanceof NumberTextField)
      {
         String numValue = ((NumberTextField)fields.elementAt(col-2)).getText();
         grid.getDataSource().setData(currCell.column, currCell.row, numValue);
      }
      else
      {
         String strValue = ((LWTextField)fields.elementAt(col-2)).getText();
         grid.getDataSource().setData(currCell.column, currCell.row, strValue);
      }
      setModified(true, true);
   }

   /**
    * Copies the name field's text into the focus cell without marking the page modified; its
    * callers do that.
    */
   private void lostFocusPartitionedNameField()
   {
      Grid grid = partitionsTable.getGrid();
      Cell currCell = grid.getFocusCell();
      String partitionName = ((LWTextField)partitionNameField).getText();
      grid.getDataSource().setData(currCell.column, currCell.row, (Object)partitionName);
   }

   /**
    * Returns true when the object has at least one column and at least one partition column.
    * Tables count all their columns here, and indexes count their non-expression columns. If the
    * backend throws, the counts read so far stay, and a count still at 0 gives false.
    */
   private boolean needCreateNewPartition()
   {
      int             tableColCount = 0;
      int             partitionColumnCount = 0;
      VbosIndColumn[] indCols = null;

      try
      {
	     if(obj instanceof VbosTable)
 		 	tableColCount = ((VbosTable)obj).getColumns().length;
		 else if(obj instanceof VbosIndex)
		 {
		 	indCols = removeColExpressionFromIndexColumnsArray(((VbosIndex)obj).getIndexColumns());
		 	tableColCount = indCols.length;
		 }
         partitionColumnCount = obj.getAllPartitionColumns().length;
      }
      catch(VboInsufficientInitException ex)
      {
         VxxtTRACE.out("Exception: VtosAdvancedPartitionsPage.refreshPartitionsTable(): "+ex.getMessage());
         ex.printStackTrace();
      }

      if(tableColCount > 0 && partitionColumnCount > 0)
         return true;
      else
         return false;
   }

   /**
    * Builds the page once. The unavailable card is added first, so CardLayout shows it until
    * onSetActive shows the available card; the detail panel is then built and added. A failed init
    * leaves the page without a layout or cards.
    */
   protected void onCreatePage()
   {
      try
      {
         obj.init(2);
         this.addComponentListener(this);
         this.setLayout(new CardLayout());

         EwtContainer unavailPanel = new EwtContainer();
         unavailPanel.setLayout(new GridBagLayout());
		 WordWrapper wordWrapper = (WordWrapper)WordWrapper.getTextWrapper();
         unavailLabel = new MultiLineLabel(wordWrapper, m_msgBundle.getMessage("3640", false));
         unavailLabel.setAlignment(3);
         VtosUtil.addComponent(unavailPanel, unavailLabel, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, 1, 1, 0, 0, new Insets(0,0,0,0), 0, 0, 1.0, 0.0);
         this.add(PARTITIONS_UNAVAIL, unavailPanel);

         createPartitionDetailPanel();

         this.add(PARTITIONS_AVAIL, partitionPanel);
      }
      catch(VboInitFailureException ex)
      {
      	ex.printStackTrace();
      }
   }

   /**
    * Decides on each activation whether partitions can be shown. Each failing check sets the
    * reason on unavailLabel, shows the unavailable card and returns. The checks cover a type other
    * than RANGE or NONE, LONG or LONG RAW columns and a clustered table. In create or ASM
    * directive mode they also cover an index not on a table and a bitmap index on an unpartitioned
    * object. Otherwise the detail card is shown, the column choices are refreshed and the grid is
    * rebuilt from them.
    */
   protected void onSetActive()
   {
      super.onSetActive();

      try
      {
		 // If this check throws, the page carries on with the later checks.
		 if(obj.getPartitionType().equals("RANGE") == false && obj.getPartitionType().equals("NONE") == false)
		 {
		 	unavailLabel.setText(m_msgBundle.getMessage("5819",false));
            ((CardLayout)this.getLayout()).show(this, PARTITIONS_UNAVAIL);
            return;
         }
     }
     catch(VboInsufficientInitException ex)
     {
        ex.printStackTrace();
     }

      try
      {
         if(obj.isLongOrLongRawExists() == true)
         {
         	unavailLabel.setText(m_msgBundle.getMessage("5801",false));
            ((CardLayout)this.getLayout()).show(this, PARTITIONS_UNAVAIL);
            return;
         }
      
         if(obj instanceof VbosTable && ((VbosTable)obj).isClusterUsed() == true)
         {
         	unavailLabel.setText(m_msgBundle.getMessage("5802",false));
            ((CardLayout)this.getLayout()).show(this, PARTITIONS_UNAVAIL);
            return;
         }
          
	     if(obj instanceof VbosIndex)
	     {
	     	String  onSchema = ((VbosIndex)obj).getOnSchema();
			String onObject = ((VbosIndex)obj).getOnObject();
			boolean bcreating = isCreating();
			boolean bISOBJPARTITIONED = obj.isObjectPartitioned(onSchema, onObject);
    	    if(bcreating == true || isASMDirectiveMode() == true)
	    	{
	    		if(((VbosIndex)obj).isOnTable() == false)
	    		{
	    			unavailLabel.setText(m_msgBundle.getMessage("3665",false));
	            	((CardLayout)this.getLayout()).show(this, PARTITIONS_UNAVAIL);
	    			return;
	    		}
	        	if(((VbosIndex)obj).isBitmap() == true &&
				   ((VbosIndex)obj).isOnTable() == true &&
	         	   bISOBJPARTITIONED == false)
	        	{
	         		unavailLabel.setText(m_msgBundle.getMessage("5800",false));
	            	((CardLayout)this.getLayout()).show(this, PARTITIONS_UNAVAIL);
	            	return;
	         	}
	       		else if(((VbosIndex)obj).isBitmap() == true &&
			       		bISOBJPARTITIONED == true)
	         	{
	            	// A bitmap index on a partitioned object is forced to local, and the local
	            	// handler runs directly.
	            	localChkbox.setEnabled(true);
	            	globalChkbox.setEnabled(false);
	            	localGlobalChoiceGroup.setSelectedCheckbox(localChkbox);
	            	selectedLocalChkbox();
	            }
	            else if(bISOBJPARTITIONED == true)
	          	{
	               // An index on a partitioned object may be either; the box matching the backend
	               // is selected, and its handler runs directly so that the tables match.
	               localChkbox.setEnabled(true);
	               globalChkbox.setEnabled(true);

	               boolean bISLOCAL = ((VbosIndex)obj).isLocalIndex(); 

	               localGlobalChoiceGroup.setSelectedCheckbox(bISLOCAL ? localChkbox : globalChkbox);

	               if(bISLOCAL)
	                  selectedLocalChkbox();
	               else
	                  selectedGlobalChkbox();
	            }
	            else if(bISOBJPARTITIONED == false)
	            {
	               localChkbox.setEnabled(false);
	               globalChkbox.setEnabled(true);
	            }
			}
         }
         ((CardLayout)this.getLayout()).show(this, PARTITIONS_AVAIL);
		
         refreshPartitionsColumnTable();
         refreshPartitionsTable();
         
         if(maxBtn != null)
         	((LWComponent)maxBtn).setEnabled(false);
      }
      catch(VboInsufficientInitException ex)
      {
         ex.printStackTrace();
      }

      // Reorganization-wizard help takes precedence; otherwise the help topic depends on ASM mode
      // and on index versus table.
      if(isReorgWizMode())
      {
     	((LWComponent)getPS()).setHelpBook("vdktrew");
     	((LWComponent)getPS()).setHelpTopic("vdktrewTable_Partition_General_Page");
      }
      else 
      {
     	if (isASMMode() == false)	  
     	{
     		((LWComponent)getPS()).setHelpBook("master");
	     	((LWComponent)getPS()).setHelpTopic("VtosAdvancedPartitionsPage");
     	}
	  	else if (obj instanceof VbosIndex)
	  	{
    		((LWComponent)getPS()).setHelpBook("master");
    		((LWComponent)getPS()).setHelpTopic("vtzIndex_Property_Sheet_Partitions_Page");
      	}
      	else
      	{
      		((LWComponent)getPS()).setHelpBook("master");
      		((LWComponent)getPS()).setHelpTopic("vtzTable_Property_Sheet_Partitions_Page");
      	}         
      }
   }

   /**
    * This records an index operation for the only selected partition. The backend index used is
    * the selected row.
    */
   public void partitionIndexOperation(boolean makeUnusable)
   {
      VbosPartitionIndexOperation exchArg;

      if(isCreating() == true || isASMDirectiveMode() == true)
         return;

      int []selRows = partitionsTable.getRowHeader().getHeaderSelection().getSelectedItems();
      if(selRows.length != 1)
         return;

      try
      {
         if(obj.isPartitionNew(selRows[0]) == true)
            return;

         exchArg = new VbosPartitionIndexOperation();

         // The operation is recorded by partition name, not by row.
         exchArg.partitionName = obj.getPartitionName(selRows[0]);
         exchArg.bMakeUnusable = makeUnusable;

         obj.setPartitionIndexOperation(exchArg);

         setModified(true, true);
      }
      catch(VboInsufficientInitException ex)
      {
         ex.printStackTrace();
      }
   }

   /**
    * Ctrl+M toggles MAXVALUE through the toolbar path when the toolbar exists. Only that key press
    * is consumed.
    */
   public void postProcessKey(KeyEvent e)
   {
      super.postProcessKey(e);

      // Keys that the superclass already consumed are left alone.
      if (e.isConsumed())
         return;

      if (e.isControlDown() && e.getID() == KeyEvent.KEY_PRESSED && !e.isConsumed())
      {
      	  if(e.getKeyCode() == KeyEvent.VK_M && maxvalueTBButton != null)
      	  {
         	pressedMaxValueButton();
         	e.consume();
      	  }
      }
   }

   /**
    * Appends one partition at the end unless the first value column already holds MAXVALUE, in
    * which case nothing happens. The backend gets the partition first, and then the grid gains a
    * row at the old count; with 4 partitions the new grid row is row 4.
    */
   public void pressedAddButton()
   {
      int totalRows;
      Grid grid;
	  grid = partitionsTable.getGrid();

      try
      {
         totalRows = obj.getCountOfPartitions();
         if(((VtosRangePartitionsDetailDataSource)grid.getDataSource()).isMaxValueSetOnFirstPartitionColumn() == false)
         {
            obj.addAnExtraPartition();
            obj.validateHighValues();

            ((VtosRangePartitionsDetailDataSource)grid.getDataSource()).addRows(totalRows, 1);

            enableButtons(true);

            setModified(true, true);
         }
      }
      catch(VboInsufficientInitException ex)
      {
         ex.printStackTrace();
      }

   }

   /**
    * Sets the first chosen range column as the partition column and opens the autogeneration sheet
    * modally. dialogCommitted generates the partitions, and the grid is rebuilt after createModal
    * returns. It relies on selectedRangeColumns having at least one entry when the button is
    * enabled.
    */
   private void pressedAutogenerateButton()
   {
      try
      {
         obj.setPartitionColumn((String)selectedRangeColumns.elementAt(0),false);
      }
      catch(VboInsufficientInitException ex)
      {
         VxxtTRACE.out("Exception: VtosTableGenPage.keyPressedColumnNameField(): "+ex.getMessage());
         ex.printStackTrace();
      }

      VtoObject vtosAutogenerateObject = new VtosPartitionsAutogenarateObject(obj);

      VtoPropertySheet parentSheet = null;
      VtoPropertySheet ps = getPS();
      if (ps != null)
      {
         parentSheet = new VtoSubObjectPropertySheet(ps.getImageLoader(),this);
         vtosAutogenerateObject.setAdvMode(ps.getObject().isAdvMode());
      }

      BufferedFrame frame = VtxWindowsUtil.getFrame(this);

      // We create the propertySheet for auto generation of partitions.
      if(vtosAutogenerateObject == null)
         VxxtTRACE.out("vtosAutogenerateObject is null");
      // Without a property sheet or a frame, the dialog is not shown.
      if (parentSheet != null && frame != null)
         parentSheet.createModal(vtosAutogenerateObject, frame);

      refreshPartitionsTable();
   }

   /**
    * Opens a modal sheet for the partition at the focus row. ASM mode uses the same wrapper as
    * Edit, and other modes use VtosPartitionCustomize. In ASM directive mode, a local index's
    * partition is marked local first.
    */
   public void pressedCustomizeButton()
   {
      int row = partitionsTable.getGrid().getFocusCell().row;

      VbosOnePartition onePartObj =null;
      try
      {
         onePartObj = obj.getOnePartitionAt(row);
      }
      catch(VboInsufficientInitException ex)
      {
         ex.printStackTrace();
      }
      catch(VboInitFailureException ex)
      {
      }

      try
      {
         if(isASMDirectiveMode() == true &&
            obj instanceof VbosIndex && 
            obj.isLocalIndex() == true)
         {
            onePartObj.setBLocalIndex(true);
         }
      }
      catch(VboInsufficientInitException ex)
      {
         VxxtTRACE.out("Exception: VbosPartitionedStorage.isLocalIndex(): "+ex.getMessage());
         ex.printStackTrace();
      }

      VtoObject vtosOnePartitionObject = null;
      
      if(isASMMode() == true)
      {
        	vtosOnePartitionObject = getVtosOnePartition(onePartObj);
      }
      else{
      		vtosOnePartitionObject = new VtosPartitionCustomize(onePartObj);
      }

      VtoPropertySheet parentSheet = null;
      VtoPropertySheet ps = getPS();
      if (ps != null)
      {
         parentSheet = new VtoSubObjectPropertySheet(ps.getImageLoader(),this);
         vtosOnePartitionObject.setAdvMode(ps.getObject().isAdvMode());
      }

      BufferedFrame frame = VtxWindowsUtil.getFrame(this);

      if (parentSheet != null && frame != null)
         parentSheet.createModal(vtosOnePartitionObject, frame);
   }

   /**
    * Drops the partition at the focus row through removeOnePartitionAt, which may refuse with an
    * alert. The grid is rebuilt and the page marked modified in either case, and Drop and Edit
    * stay off until a row is selected again.
    */
   public void pressedDeleteButton()
   {
      int row = partitionsTable.getGrid().getFocusCell().row;
      removeOnePartitionAt(row);
      
      refreshPartitionsTable();
      setModified(true, true);
      if(dropBtn != null)
         dropBtn.setEnabled(false);
      if(editBtn!=null)
      	 editBtn.setEnabled(false);
   }

   /**
    * Opens the partition at the focus row in its own modal sheet. In read-only mode createModal
    * gets an empty string as its third argument, otherwise null.
    */
   public void pressedEditButton()
   {
      int row = partitionsTable.getGrid().getFocusCell().row;

      VbosOnePartition onePartObj =null;
      try
      {
         onePartObj = obj.getOnePartitionAt(row);
      }
      catch(VboInitFailureException ex){}
      catch(VboInsufficientInitException ex){}

      try
      {
         if(isASMDirectiveMode() == true &&
            obj instanceof VbosIndex && 
            obj.isLocalIndex() == true)
         {
            onePartObj.setBLocalIndex(true);
         }
      }
      catch(VboInsufficientInitException ex)
      {
         VxxtTRACE.out("Exception: VbosPartitionedStorage.isLocalIndex(): "+ex.getMessage());
         ex.printStackTrace();
      }

      VtoObject vtosOnePartitionObject = getVtosOnePartition(onePartObj);

      VtoPropertySheet parentSheet = null;
      VtoPropertySheet ps = getPS();
      if (ps != null)
      {
         parentSheet = new VtoSubObjectPropertySheet(ps.getImageLoader(),this);
         vtosOnePartitionObject.setAdvMode(ps.getObject().isAdvMode());
      }

      BufferedFrame frame = VtxWindowsUtil.getFrame(this);
      if(vtosOnePartitionObject == null)
         VxxtTRACE.out("vtosOnePartition is null");
      String ob = null;
      if(getPS().getObject().isReadOnlyMode() == true)
            ob = "";
      if (parentSheet != null && frame != null)
         parentSheet.createModal(vtosOnePartitionObject, frame, ob);
   }

   public void pressedExchangeButton()
   {
      
   }

   /**
    * Inserts a partition at the focus row in the backend, validates high values, then inserts a
    * grid row at the same index. With focus on row 2, rows 2 onward shift down by one.
    */
   public void pressedInsertButton()
   {	
      Grid grid = partitionsTable.getGrid();
      int row = grid.getFocusCell().row;
      try
      {
         obj.insertPartitionAt(row);
         obj.validateHighValues();
      }
      catch(VboInsufficientInitException ex)
      {
         ex.printStackTrace();
      }
	  	
      ((VtosRangePartitionsDetailDataSource)grid.getDataSource()).addRows(row, 1);
   }

   /**
    * Toggles MAXVALUE on the focus cell outside create and ASM directive mode. Name and tablespace
    * columns are ignored, and grid column col maps to partition column col-2. The label flips to
    * match, the cell is invalidated so it repaints, and focus returns to the same cell.
    */
   public void pressedMaxButton()
   {
      Grid grid;
      int []selRows;
      int col;
      int row;
      int colPartIndex;
      Cell currCell;

      selRows = partitionsTable.getRowHeader().getHeaderSelection().getSelectedItems();

      grid = partitionsTable.getGrid();
      currCell = grid.getFocusCell();
      row = currCell.row;
      col = currCell.column;

      if(col == 0 ||
         col == 1)
         return;

      colPartIndex = col - 2;

      try
      {
         {
            if(obj.isMaxValueOnCell(colPartIndex,row)==true)
            {
               obj.setMaxValueOnCell(colPartIndex, row, false);
 
               maxBtn.setLabel(m_msgBundle.getMessage("3677",false));
               ((VtosRangePartitionsDetailDataSource)grid.getDataSource()).invalidateCell(col, row);
            }
            else
            {
	       	  obj.setMaxValueOnCell(colPartIndex, row, true);
               
               maxBtn.setLabel(m_msgBundle.getMessage("3682",false));
               ((VtosRangePartitionsDetailDataSource)grid.getDataSource()).invalidateCell(col, row);
            }
            grid.requestFocus(col, row, new TableEvent(currCell, 2017, col, row));
            setModified(true, true);
         }
      }
      catch(VboInsufficientInitException ex)
      {
         ex.printStackTrace();
      }
   }

   /**
    * Toolbar version of the toggle, which also keeps the row count consistent with MAXVALUE in the
    * first value column. Clearing MAXVALUE, when the first column then has none, inserts a grid
    * row at the focus row and adds a backend partition. Setting it, when the focus row is not last
    * and its column 0 now holds MAXVALUE, removes the next row from the grid and the backend: with
    * 4 rows, setting it on row 2 removes row 3. The grid is then repopulated.
    */
   public void pressedMaxValueButton()
   {
      Grid grid;
      int []selRows;
      int col;
      int row;
      int colPartIndex;
      Cell currCell;

      selRows = partitionsTable.getRowHeader().getHeaderSelection().getSelectedItems();

      grid = partitionsTable.getGrid();
      currCell = grid.getFocusCell();
      row = currCell.row;
      col = currCell.column;

      if(col == 0 ||
         col == 1)
         return;

      colPartIndex = col - 2;

      try
      {
         {
            if(obj.isMaxValueOnCell(colPartIndex,row)==true)
            {
               obj.setMaxValueOnCell(colPartIndex, row, false);
               if(((VtosRangePartitionsDetailDataSource)grid.getDataSource()).isMaxValueSetOnFirstPartitionColumn() == false)
               {
                  ((VtosRangePartitionsDetailDataSource)grid.getDataSource()).addRows(row, 1);
               	  obj.addAnExtraPartition();
                  obj.validateHighValues();
               
               }
               ((ToolBarPainterItem)maxvalueTBButton).setHelpText(m_msgBundle.getMessage("3677",false));
               
               ((VtosRangePartitionsDetailDataSource)grid.getDataSource()).invalidateCell(col, row);
            }
            else
            {
	       	  obj.setMaxValueOnCell(colPartIndex, row, true);
              
              if(((VtosRangePartitionsDetailDataSource)grid.getDataSource()).getRowCount() > row + 1)
              {
              	if(obj.isMaxValueOnCell(0, row) == true)
              	{
              	  ((VtosRangePartitionsDetailDataSource)grid.getDataSource()).removeRows(row + 1, 1);
              	  
				  try
				  {
				  	obj.deleteRangePartition(row + 1);
			  	  }
				  catch(VboInsufficientInitException ex)
				  {
				 	 ex.printStackTrace();
				  }
              	}
              }
               ((ToolBarPainterItem)maxvalueTBButton).setHelpText(m_msgBundle.getMessage("3682",false));
              
              ((VtosRangePartitionsDetailDataSource)grid.getDataSource()).populate(obj, false);
			  
               ((VtosRangePartitionsDetailDataSource)grid.getDataSource()).invalidateCell(col, row);
            }
            grid.requestFocus(col, row, new TableEvent(currCell, 2017, col, row));
            setModified(true, true);
         }
      }
      catch(VboInsufficientInitException ex)
      {
         ex.printStackTrace();
      }
   }

   /**
    * Repeats canMerge's checks and returns silently if any fails. It then merges in the backend
    * and removes one grid row at the first selected index, so merging rows 3 and 4 leaves the grid
    * one row shorter.
    */
   public void pressedMergeButton()
   {
      int []selectedRows;

      selectedRows= partitionsTable.getRowHeader().getHeaderSelection().getSelectedItems();

      if(isCreating() == true || isASMDirectiveMode() == true)
         return;

      if(selectedRows.length != 2)
         return;

      if(selectedRows[1] - selectedRows[0] != 1)
      {
         return;
      }

      try
      {
         if(obj.isPartitionNew(selectedRows[0]) == true ||
            obj.isPartitionNew(selectedRows[1]) == true || obj.getPartitionOriginalPosition(selectedRows[0])!=obj.getPartitionOriginalPosition(selectedRows[1])-1)
         {
            return;
         }

         obj.mergePartitions(selectedRows[0],selectedRows[1]);

         Grid grid = partitionsTable.getGrid();
         ((VtosRangePartitionsDetailDataSource)grid.getDataSource()).removeRows(selectedRows[0], 1); 

         setModified(true, true);
      }
      catch(VboInsufficientInitException ex)
      {
         ex.printStackTrace();
      }
   }

   /**
    * Toolbar removal of the focus row. The backend removes the partition and revalidates first,
    * and then the grid row goes; bRemove is true meanwhile, so cellEdited leaves the name cell
    * alone. If the grid ends empty it is repopulated from the backend, and in ASM directive mode
    * the whole grid is rebuilt.
    */
   public void pressedRemoveButton()
   {
      Grid grid = partitionsTable.getGrid();
      int row = grid.getFocusCell().row;
      bRemove=true;
      
      try
      {
      	 VtosRangePartitionsDetailDataSource ds= (VtosRangePartitionsDetailDataSource)grid.getDataSource();
         obj.removePartitionAt(row);
         obj.validateHighValues();
         ((VtxGridAndColHeadDataSource)ds).removeRows(row, 1);
 		 bRemove=false;
		 if(ds.getItemCount()==0)
 			ds.populate(obj, false);   
      }
      catch(VboInsufficientInitException ex)
      {
         ex.printStackTrace();
      }
      if (isASMDirectiveMode())
      {
      	refreshPartitionsTable();
      }
      enableButtons(true);
      setModified(true, true);
   }

   /**
    * Inserts a new empty range partition at the selected row through insertSplitPartition,
    * validates high values and adds a grid row at the same index. New partitions are refused, and
    * so are create and ASM directive modes.
    */
   public void pressedSplitButton()
   {
      VbosOneRangePartition partition;
      int []selectedRows;

      if(isCreating() == true || isASMDirectiveMode() == true)
         return;

      selectedRows= partitionsTable.getRowHeader().getHeaderSelection().getSelectedItems();
      if(selectedRows.length != 1)
         return;

      try
      {
         if(obj.isPartitionNew(selectedRows[0]) == true)
         {
            return;
         }
      }
      catch(VboInsufficientInitException ex)
      {
         ex.printStackTrace();
      }

      try
      {
         partition = VbosRangePartitionList.createARangePartition();
         obj.insertSplitPartition(partition, selectedRows[0]);
         obj.validateHighValues();
      }
      catch(VboInsufficientInitException ex)
      {
         ex.printStackTrace();
      }

      Grid grid = partitionsTable.getGrid();
      ((VtosRangePartitionsDetailDataSource)grid.getDataSource()).addRows(selectedRows[0], 1);        
   }

   /**
    * Collects the backend range partitions for the selected rows, in selection order, and opens
    * the storage options sheet on them; with no selection it shows alert 3680 instead. The row
    * numbers are kept in indexArraySelections, so dialogCommitted can write the edited partitions
    * back to the same positions.
    */
   public void pressedStorageButton()
   {
      indexArraySelections = partitionsTable.getRowHeader().getHeaderSelection().getSelectedItems();
	
      if(indexArraySelections == null || indexArraySelections.length <= 0)
      {
         showAlert(m_msgBundle.getMessage("3680",false), 1, 3);
         return;
      }

      // A new Vector is made each time, so a sheet opened earlier keeps its own list.
      rangePartitionsTemp = new Vector();

      try
      {
         VbosOneRangePartition [] partitionArray = obj.getAllRangePartitions(false);

         for(int i=0; i< indexArraySelections.length; i++)
         {
            int selectedPartitionRow = indexArraySelections[i];
            rangePartitionsTemp.addElement(partitionArray[selectedPartitionRow]);
         }
      }
      catch(VboInsufficientInitException ex)
      {
         VxxtTRACE.out("Exception: VtosTableGenPage.keyPressedColumnNameField(): "+ex.getMessage());
         ex.printStackTrace();
      }

      VtoObject vtosStorageOptions = new VtosTablePartitionOptions(obj, rangePartitionsTemp);
      VtoPropertySheet parentSheet = null;
      VtoPropertySheet ps = getPS();
      if (ps != null)
      {
         parentSheet = new VtoSubObjectPropertySheet(ps.getImageLoader(),this);
         vtosStorageOptions.setAdvMode(ps.getObject().isAdvMode());
      }

      BufferedFrame frame = VtxWindowsUtil.getFrame(this);
      if(vtosStorageOptions == null)
         VxxtTRACE.out("vtosStorageOptions is null");
      if (parentSheet != null && frame != null)
        parentSheet.createModal(vtosStorageOptions, frame);
   }

   /**
    * This checks conditions like those of truncatePartition but records nothing.
    */
   public void pressedTruncateButton()
   {
      int []selectedRows;

      if(isCreating() == true || isASMDirectiveMode() == true)
         return;

      selectedRows = partitionsTable.getRowHeader().getHeaderSelection().getSelectedItems();
      if(selectedRows.length != 1)
         return;

      try
      {
         if(obj.isPartitionNew(selectedRows[0]) == true)
         {
            return;
         }
      }
      catch(VboInsufficientInitException ex)
      {
         ex.printStackTrace();
      }
   }

   /**
    * For range partitioning, writes selectedRangeColumns to the backend as its partition columns
    * and returns true. For other types it writes nothing and returns false. The callers in this
    * class ignore the result.
    */
   private boolean pushDataToBackend()
   {
      boolean dirty=false;
      try
      {
         if(obj.getPartitionType().equals("RANGE"))
         {
            dirty = true;
        
            String colsVector [] = new String[selectedRangeColumns.size()];
            selectedRangeColumns.copyInto(colsVector);
            
            obj.setAllPartitionColumns(colsVector);
         }
      }
      catch(VboInsufficientInitException ex)
      {
         ex.printStackTrace();
      }

      return dirty;
   }

   /**
    * Reloads the column choice vectors from the backend and, in create or ASM directive mode,
    * repopulates the column table. LONG or LONG RAW columns, a clustered table, or two available
    * columns with the same name switch to the unavailable card and stop.
    */
   public void refreshPartitionsColumnTable()
   {
      VbosIndColumn []colsFromVbos = null;
      VbosTabColumn []colsFromTable = null;
      String []colsFromPartition = null;

      try
      {
      	   // To check for longraw column.
      	 if(obj.isLongOrLongRawExists() == true)
         {
         	unavailLabel.setText(m_msgBundle.getMessage("5801",false));
            ((CardLayout)this.getLayout()).show(this, PARTITIONS_UNAVAIL);
            return;
         }
      	 
         if(obj instanceof VbosTable)
         {
            // For checking that table is not clustered
          	if(((VbosTable)obj).isClusterUsed() == true)
         	{
         		unavailLabel.setText(m_msgBundle.getMessage("5802",false));
            	((CardLayout)this.getLayout()).show(this, PARTITIONS_UNAVAIL);
            	return;
         	}
         	// To check for columns having same names
			colsFromTable = ((VbosTable)obj).getPartitionAvailableColumns();
            
            // Pairwise check with an exact, case-sensitive comparison; for names [A, B, A], the
            // pair 0 and 2 matches.
            for(int i=0;i<colsFromTable.length-1;i++)
            {
            	for(int j=i+1;j<colsFromTable.length;j++)
            	{
            		if(colsFromTable[i].name.equals(colsFromTable[j].name))
            		{
            			unavailLabel.setText(m_msgBundle.getMessage("5803",false));
            			((CardLayout)this.getLayout()).show(this, PARTITIONS_UNAVAIL);
            			return;
            		}
            	}
            }
            
            // The backend's partition columns become the range choices and are written back as
            // range partition columns. The hash choices are then read again, so they reflect that
            // write.
            colsFromPartition = obj.getAllPartitionColumns();
            selectedRangeColumns.removeAllElements();
            for(int i=0; i< colsFromPartition.length; i++)
            {
               selectedRangeColumns.addElement(colsFromPartition[i]);
            }
            
            String[] selectedRangeColumnsString = new String[selectedRangeColumns.size()];
            selectedRangeColumns.copyInto(selectedRangeColumnsString);
            obj.setAllRangePartitionColumns(selectedRangeColumnsString);
            
            colsFromPartition = obj.getAllPartitionColumns();
            selectedHashColumns.removeAllElements();
            for(int i=0; i< colsFromPartition.length; i++)
            {
               selectedHashColumns.addElement(colsFromPartition[i]);
            }

            // Outside create and ASM directive mode there is no column table to fill, so the
            // method stops after updating the vectors.
            boolean creating = isCreating();
            if((creating || isASMDirectiveMode()) == false)
               return;

            VtosPartitionsColumnsDataSource tabColds = (VtosPartitionsColumnsDataSource)columnsTable.getGrid().getDataSource();
            tabColds.populate(colsFromTable, selectedRangeColumns, selectedHashColumns);
         }
         else if(obj instanceof VbosIndex)
         {
            // Index partition columns that are no longer among the non-expression index columns
            // are dropped before being written back. With partition columns [A, B, C] and index
            // columns [A, C], the list written is [A, C].
            colsFromVbos = removeColExpressionFromIndexColumnsArray(((VbosIndex)obj).getIndexColumns());
            
            // put selected partition columns in Vector and remove a column if it is not present in the backend.
            colsFromPartition = obj.getAllPartitionColumns();
            selectedRangeColumns.removeAllElements();
            for(int i=0; i< colsFromPartition.length; i++)
            {
               selectedRangeColumns.addElement(colsFromPartition[i]);
            }

            // When an index column is no longer present, selPColumnsNew becomes a copy of the
            // earlier entries. After that, every entry that is still present is copied into it.
            Vector selPColumnsNew = null;
            for(int i=0; i<selectedRangeColumns.size(); i++)
            {
               if(isElement((String)selectedRangeColumns.elementAt(i), colsFromVbos) == -1)
               {
                  if(selPColumnsNew == null)
                  {
                     selPColumnsNew = new Vector();
                     for(int j=0; j<i; j++)
                     {
                        selPColumnsNew.addElement((String)selectedRangeColumns.elementAt(j));
                     }
                  }
               }
               else if(selPColumnsNew != null)
               {
                  selPColumnsNew.addElement((String)selectedRangeColumns.elementAt(i));
               }
            }
            
            String []selPCols = null;
            if(selPColumnsNew == null)
            {
                selPCols = new String[selectedRangeColumns.size()];
                selectedRangeColumns.copyInto(selPCols);
                obj.setAllRangePartitionColumns(selPCols);
            }
            else
            {
               selPCols = new String[selPColumnsNew.size()];
               selPColumnsNew.copyInto(selPCols);
               obj.setAllRangePartitionColumns(selPCols);
            }

            //get all column names that can be partitioned(exclude rowid and column expression)
            colsFromPartition = obj.getAllPartitionColumns();
            selectedHashColumns.removeAllElements();
            for(int i=0; i< colsFromPartition.length; i++)
            {
               selectedHashColumns.addElement(colsFromPartition[i]);
            }

            boolean creating = isCreating();
            if((creating || isASMDirectiveMode()) == false)
               return;
            
            // When something was dropped, the table is filled from the filtered partition column
            // list; otherwise it is filled from all non-expression index columns.
            if(selPColumnsNew != null)
                ((VtosPartitionsColumnsDataSource)columnsTable.getGrid().getDataSource()).populate(selPCols, selectedRangeColumns, selectedHashColumns);
            else
                ((VtosPartitionsColumnsDataSource)columnsTable.getGrid().getDataSource()).populate(colsFromVbos, selectedRangeColumns, selectedHashColumns);
         }
      }
      catch(VboInsufficientInitException ex)
      {
         ex.printStackTrace();
      }
   }

   /**
    * Rebuilds the partitions grid from scratch. The chosen range columns go to the backend first,
    * so the new grid's editors match them. The grid is populated from the backend, and
    * addPartition set, only when partition columns exist. In create or ASM directive mode,
    * autogeneration is enabled only for exactly one DATE or NUMBER partition column. For example,
    * one NUMBER column enables it, while two columns disable it.
    */
   private void refreshPartitionsTable()
   {
      // The old scroll box is removed before the new grid is added.
      rangePartitionsTablePanel.removeAll();
      String [] partitionColumns = new String [0];

      pushDataToBackend();

      createRangePartitionsTable();
      rangePartitionsTablePanel.add(new ScrollBox(partitionsTable, 0, 0));

      if(needCreateNewPartition() == true)
      {
         addPartition = true;
         ((VtosRangePartitionsDetailDataSource)partitionsTable.getGrid().getDataSource()).populate(obj, true);
      }

      // Hand the backend object to the row header popup menu handler.
      if(obj instanceof VbosTable)
         ((VtosPartitionsPopupMenuHandler)partitionsTable.getRowHeader().getItemInputHandler()).setObject((VbosTable)obj);
      else if(obj instanceof VbosIndex)
         ((VtosPartitionsPopupMenuHandler)partitionsTable.getRowHeader().getItemInputHandler()).setObject((VbosIndex)obj);

      validate();

      // set autogenerate buttons enable if only one partition column exists.
      try
      {
         partitionColumns = obj.getAllPartitionColumns();
         boolean creating = isCreating();
         if((creating || isASMDirectiveMode()) == true &&
            partitionColumns.length == 1)
         {
            int colIndex = -1;
           
			if(obj instanceof VbosTable)
            {
	            VbosTabColumn []tabCols = ((VbosTable)obj).getPartitionAvailableColumns();
	            colIndex = isElement(partitionColumns[0], tabCols);
	
	            if(colIndex != -1)
	            {
	               String columnType = tabCols[colIndex].datatype;
	               if((columnType.equals("DATE")) || (columnType.equals("NUMBER")))
	               {
		    	          autogenerateBtn.setEnabled(true);
		    	          
		    	      }
				      else
				      {
				      	  autogenerateBtn.setEnabled(false);
				      }
			      }
		      else
		      {
		    	    autogenerateBtn.setEnabled(false);
				  	
		      }
		    
            }
            else if(obj instanceof VbosIndex)
            {
	            VbosIndColumn []indCols = removeColExpressionFromIndexColumnsArray(((VbosIndex)obj).getIndexColumns());
	            colIndex = isElement(partitionColumns[0], indCols);
	
	            if(colIndex != -1)
	            {
	               String columnType = indCols[colIndex].datatype;
					if((columnType.equals("DATE")) || (columnType.equals("NUMBER")))
	               {
				   		  autogenerateBtn.setEnabled(true);
	               }
	               else
	               {
	                  autogenerateBtn.setEnabled(false);
	               }
	            }
              else
               {
                  autogenerateBtn.setEnabled(false);
               }

            }
         }
		 else if(autogenerateBtn != null)
		    autogenerateBtn.setEnabled(false);
      }
      catch(VboInsufficientInitException ex)
      {
         ex.printStackTrace();
      }
	  setColumnsWidth();
   }

   /**
    * Returns the index columns whose datatype is not "COLUMN EXPRESSION", in their given order.
    * [A, expression, B] becomes [A, B], and an empty array gives an empty one.
    */
   private VbosIndColumn[] removeColExpressionFromIndexColumnsArray(VbosIndColumn []arrayColsFromVbos)
   {
      Vector vectColsFromVbos = new Vector();
      for(int i=0; i<arrayColsFromVbos.length; i++)
      {
         VbosIndColumn colFromVbos = arrayColsFromVbos[i];
         if(colFromVbos.datatype.equals("COLUMN EXPRESSION") == false)
         {
            vectColsFromVbos.addElement(colFromVbos);
         }
      }
      VbosIndColumn [] cols = new VbosIndColumn[vectColsFromVbos.size()];
      vectColsFromVbos.copyInto(cols);
      return cols;
   }

   /**
    * Removes one partition from the backend. For indexes it refuses with an alert: a global index
    * keeps its last partition, and a local index allows no drop at all. Backend exceptions are
    * swallowed, so callers cannot tell whether the removal happened.
    */
   public void removeOnePartitionAt(int partitionNumber)
   {
      try
      {
		if(obj instanceof VbosIndex && obj.isLocalIndex() == false &&
           partitionNumber == obj.getCountOfPartitions() - 1 )
        {
         	showAlert(m_msgBundle.getMessage("3698",false), 1, 1);
         	return;
      	}
      	else if(obj instanceof VbosIndex && obj.isLocalIndex() == true)
      	{
      		showAlert(m_msgBundle.getMessage("3699",false), 1, 1);
        	return;
      	}

         obj.removeOnePartitionAt(partitionNumber);
         
      }
      catch(VboInsufficientInitException ex)
      {
      }
      catch(VboDataSourceUpdateException ex)
      {
      }
   }

   /**
    * Buttons go off only when the row header has no selection left.
    */
   public void rowDeselected(GridEvent ev)
   {
      if (((EventObject)ev).getSource() == partitionsTable.getGrid())
      {
      	 int []selRows = partitionsTable.getRowHeader().getHeaderSelection().getSelectedItems();
	      if(selRows == null || selRows.length <= 0)
	      {
	      	enableButtons(false);
	      }
	  	  
      }
   }

   public void rowDeselecting(GridEvent ev)
   {

   }

   /**
    * Enables the row buttons and then adjusts them. Customize stays off for a new partition of a
    * local index in ASM directive mode. The MAXVALUE control of the current mode is switched off.
    * The buttons go off again when the row header reports no selected rows.
    */
   public void rowSelected(GridEvent ev)
   {
      boolean bCREATING;

      boolean enable;

      if (((EventObject)ev).getSource() == partitionsTable.getGrid())
      {
         int []selRows = partitionsTable.getRowHeader().getHeaderSelection().getSelectedItems();
         bCREATING = isCreating();

         enable = true;
         enableButtons(enable);

         int row = ev.getRow();
         try
         {
            if(obj.isPartitionNew(row) == true && 
               isASMDirectiveMode() == true &&
               obj instanceof VbosIndex && 
               obj.isLocalIndex() == true)
            	((ToolBarBaseItem)customizeTBButton).setEnabled(false);
         }
         catch(VboInsufficientInitException ex)
         {
            VxxtTRACE.out("Exception: VbosPartitionedStorage.isLocalIndex(): "+ex.getMessage());
            ex.printStackTrace();
         }

         if(bCREATING == true ||
            isASMDirectiveMode() == true)
         {
			((ToolBarBaseItem)maxvalueTBButton).setEnabled(false);
         }
         else
         {
         	if(maxBtn != null)
         		((LWComponent)maxBtn).setEnabled(false);
         }
         
         if(selRows == null || (selRows != null && selRows.length <= 0))
	      {
    	     enable = false;
        	 enableButtons(enable);
	      }
      }
   }

   public void rowSelecting(GridEvent ev)
   {

   }

   /**
    * Switches a local index to global. In ASM directive mode the user confirms first: response 2
    * restores the local box and stops, while any other response disables the local box. That
    * includes the 4 that showAlert returns without a frame. Partitions and columns are then
    * cleared and both tables rebuilt. An index that is already global only changes the modified
    * flag and the column table, and a backend exception returns before either.
    */
   private void selectedGlobalChkbox()
   {
      try
      {
         if(obj.isLocalIndex() == true)
         {
            if(isASMDirectiveMode() == true)
            {

               int opt = showAlert(m_msgBundle.getMessage("3710",false), 1, 3);

               if(opt == 2)
               {
                  localGlobalChoiceGroup.setSelectedCheckbox(localChkbox);
                  return;
               }
               else
               {
                  localChkbox.setEnabled(false);
               }
            }
          
            obj.setLocalIndex(false);
            obj.removeAllPartitionsAndColumns();
            refreshPartitionsColumnTable();
            refreshPartitionsTable();

            ((VtosRangePartitionsDetailDataSource)partitionsTable.getGrid().getDataSource()).populate(obj, false);
         }
      }
      catch(VboInsufficientInitException ex)
      {
         return;
      }

      setModified(true, true);
      columnsTable.setEnabled(true);

   }

   /**
    * Makes the index local and, unless the sheet is read-only or in ASM mode, initializes equal
    * partitions from the indexed object. Both tables are then refreshed and the column table is
    * disabled. The page is marked modified only outside ASM mode, and a backend exception returns
    * before the column table is disabled.
    */
   private void selectedLocalChkbox()
   {
      VbosIndex index = (VbosIndex)obj;
	  try
      {
		  boolean bREADONLY = getPS().getObject().isReadOnlyMode();
	  	  if(((VbosIndex)obj).isLocalIndex() == false)
	      	((VbosIndex)obj).setLocalIndex(true);
	      String onSchema = index.getOnSchema();
		  String onObject = index.getOnObject();
	  	  if(bREADONLY == false && isASMMode() == false)
	  	  {
	  	  	 ((VbosIndex)obj).initializeEquiPartitions(onSchema, onObject);
	      }

	      refreshPartitionsColumnTable();
	      refreshPartitionsTable();
	      ((VtosRangePartitionsDetailDataSource)partitionsTable.getGrid().getDataSource()).populate(obj, false);
  	  }
      catch(VboInsufficientInitException ex)
      {
         return;
      }
      catch(VboInitFailureException ex)
      {
         return;
      }
      columnsTable.setEnabled(false);

      if(isASMMode() == false)
      	setModified(true, true);
   }
   
   /**
    * Splits the inner grid width evenly over the name, tablespace and partition columns, minus one
    * pixel each. 600 pixels with 2 partition columns gives 4 columns of 149. In create or ASM
    * directive mode, the column table gets the same treatment over 3 columns.
    */
   private void setColumnsWidth()
   {
   		try
        {
			Grid grid = partitionsTable.getGrid(); 
	   		int gridwidth = grid.getInnerSize().width;
    		int colcount = obj.getAllPartitionColumns().length + 2;
    		int colwidth = (gridwidth/colcount) - 1;
    
    		for(int i = 0;i<colcount;i++)
        		partitionsTable.setColumnWidth(i, colwidth);
        		
        	boolean creating = isCreating();
	        if((creating || isASMDirectiveMode()) == false)
	        	return;
	        
	        grid = columnsTable.getGrid(); 
	   		gridwidth = grid.getInnerSize().width;
    		colcount = 3;
    		colwidth = (gridwidth/colcount) - 1;
    
    		for(int i = 0;i<colcount;i++)
        		columnsTable.setColumnWidth(i, colwidth);       		
        }
        catch(VboInsufficientInitException ex)
       	{
            ex.printStackTrace();
       	}
   }

   public void setInitialFocus()
   {
   }
   
   // Updates the max value toolbar button for the given partition cell.
   public void setMaxValueForCell(int col, int row)
   {
		Grid grid = partitionsTable.getGrid();
		
      	// Unlike enableMaxButtonForCell, the last-row test below uses the data source's last data
      	// row index instead of its row count.
      	if(col == 0 ||
        	 col == 1)
         return;
      
      // The first partition column can take MAXVALUE only on the last partition row.
      if(((VtosRangePartitionsDetailDataSource)grid.getDataSource()).getLastDataRowIndex() != row && col == 2)
      {
      		((ToolBarBaseItem)maxvalueTBButton).setEnabled(false);
      }
      else
      {
      	// Grid column to backend partition column index; for example grid column 4 gives 2.
      	int columnIndex = col - 2;
      	try
      	{
         	((ToolBarBaseItem)maxvalueTBButton).setEnabled(true);
         	if(obj.isMaxValueOnCell(columnIndex,row) ==true)
         	{
         		((ToolBarPainterItem)maxvalueTBButton).setHelpText(m_msgBundle.getMessage("3682",false));
         	}
         	else
         	{
            	((ToolBarPainterItem)maxvalueTBButton).setHelpText(m_msgBundle.getMessage("3677",false));
	    	}
      	}
      	catch(VboInsufficientInitException ex)
      	{
         	ex.printStackTrace();
      	}
      }
   }

   /**
    * Replaces the backend object with the given one, narrowed to the current kind. If the current
    * object is neither a table nor an index, the call changes nothing.
    */
   public void setObject(VboObject obj)
   {
      if(this.obj instanceof VbosTable)
         this.obj = VbosTableHelper.narrow(obj);
      else if(this.obj instanceof VbosIndex)
         this.obj = VbosIndexHelper.narrow(obj);
   }

   /**
    * Shows a modal alert and returns the user's response code. Without a frame it shows nothing
    * and returns 4, which callers comparing against other codes treat as their default branch.
    */
   public int showAlert(String message, int messageType, int respCode)
   {
      BufferedFrame parent = getFrame();
      if(parent != null)
      {
         AppAlert alert = new AppAlert(parent,message,messageType, respCode);
         return(alert.runAlert());
      }
      else
      {
         return(4);
      }
   }

   /**
    * In show-SQL mode, each change in the name control or a value control is copied into the grid
    * at once; fields element i maps to grid column i+2. Every text change marks the page modified.
    */
   public void textValueChanged(TextEvent ev)
   {
      if (ev.getSource() == partitionNameField && getIsShowSQLMode() == true)
         lostFocusPartitionedNameField();
      for (int i = 0; i < fields.size(); ++i)
         if (ev.getSource() == fields.elementAt(i) && getIsShowSQLMode() == true)
            lostFocusColumnsField(i+2);
      setModified(true, true);
   }
   
 /**
  * Dispatches toolbar clicks to the matching handler; an unknown item does nothing.
  */
 public void toolBarItemActionPerformed(ToolBarEvent ev)
    {
    	boolean bCREATING = isCreating();
    	
        if(ev.getItem() == insertTBButton)
        {	
            pressedInsertButton();
        }
        else if(ev.getItem() == removeTBButton)
        {
        pressedRemoveButton();
        }
        else if(ev.getItem() == customizeTBButton)
        { 
        pressedCustomizeButton();
    	}
    	else if(ev.getItem() == maxvalueTBButton)
    	{
    	pressedMaxValueButton();
    	}   		
	}
	
   /**
    * This records a truncate of the only selected partition, with or without dropping storage. The
    * backend is asked about the selected row.
    */
   public void truncatePartition(boolean bDropStorage)
   {
      if(isCreating() == true || isASMDirectiveMode() == true)
         return;

      int []selectedRows;

      selectedRows = partitionsTable.getRowHeader().getHeaderSelection().getSelectedItems();
      if(selectedRows.length != 1)
         return;

      try
      {
         if(obj.isPartitionNew(selectedRows[0]) == true)
         {
            return;
         }

         VbosOneTruncatedPartition exchArg = new VbosOneTruncatedPartition();

         // The truncate is recorded by partition name, not by row.
         exchArg.partitionName = obj.getPartitionName(selectedRows[0]);
         exchArg.bDropStorage = bDropStorage;

         obj.setTruncatedPartition(exchArg);

         setModified(true, true);
      }
      catch(VboInsufficientInitException ex)
      {
         ex.printStackTrace();
      }
   }
}
