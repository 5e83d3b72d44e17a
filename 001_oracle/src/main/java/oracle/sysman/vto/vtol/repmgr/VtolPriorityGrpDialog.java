package oracle.sysman.vto.vtol.repmgr;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.ewt.button.PushButton;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridEvent;
import oracle.ewt.grid.GridRowSelectListener;
import oracle.ewt.grid.MultipleRowSelection;
import oracle.ewt.header.Header;
import oracle.ewt.header.MultipleItemSelection;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.vbol.repmgr.VbolMasterRepTable;
import oracle.sysman.vbo.vbol.repmgr.VbolMasterRepTablePackage.VbolColumnGroup;
import oracle.sysman.vbo.vbol.repmgr.VbolRepGrpObj;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vto.vtol.StatusDialog;
import oracle.sysman.vto.vtol.VtolRMBaseDialog;
import oracle.sysman.vto.vtol.VtolWindowsUtil;
import oracle.sysman.vto.vtol.WorkExecutionEvent;
import oracle.sysman.vto.vtol.WorkExecutioner;
import oracle.sysman.vtt.vttl.VttlParamList;
import oracle.sysman.vtt.vttl.VttlSQLStatement;
import oracle.sysman.vtx.VtxButtonPanel;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Displays a dialog box where users define or edit priority groups.
 */
public class VtolPriorityGrpDialog extends VtolRMBaseDialog implements ActionListener, ItemListener, GridRowSelectListener, WorkExecutioner
{
   public static final int OK = 0; 
   public static final int CANCEL = 1; 

   public static final int VARCHAR2_POS = 0;
   public static final int CHAR_POS = 1;
   public static final int NUMBER_POS = 2;
   public static final int DATE_POS = 3;
   public static final int RAW_POS = 4;

   private PushButton _okBtn;
   private PushButton _cancelBtn; 
   private PushButton _addBtn;
   private PushButton _removeBtn;
   private HelpButton _helpBtn = new HelpButton();

   private EwtContainer _buttonPanel = null; 
   private VtxButtonPanel _buttonPanel2 = null;
   private EwtContainer _controlPanel = null;
   
   private LWChoice _dataTypeChoice;
   private LWTextField _priorityField;
   private LWTextField _gnameField;
   private LWTextArea _commentArea;

   private SpreadTable _priorityValueList;
   private MultipleItemSelection _priorityValueRowHeaderSelection;
   private PriorityDataSource _priorityValueDataSource;
   private ArrayOneDDataSource _priorityValueColumnHeaderDS;
   private MultipleRowSelection _priorityValueRowSelection;

   // parent frame
   private BufferedFrame m_frame;

   // return value
   private int _retVal = OK;
   
   // success variable used in thread
   private boolean m_success;

   // Name of existing priority group
   private String m_priorityGroup;

   // Name of object group
   private String m_gname;

   // Fixed length used for CHAR priority groups
   private int m_columnLength = 0;

   // Value of selected data type.
   private int m_selectedDataType;
   
   // Column group of the selected table.
   private VbolColumnGroup m_colGroup;
   
   // The selected master replication table.
   private VbolMasterRepTable obj;

   // bCreating variable used to decide to create or alter a priority group.
   private boolean m_bCreating;
   
   // Contains a list of priority values to drop.
	private Vector m_removePriorities = new Vector();

   // Contains a list of priority values to add.
	private Vector m_addPriorities = new Vector();
	
	private ImageLoader m_imgLoader;
	
	/**
	 * Message bundle for localized messages
	 *
	 */
	private static MessageBundle msgBundle = MessageBundle.getMessageBundle("Vtol");

   
   /**
    * Dialog Constructor when editing priority group.
    * 
    * @param  frame  the frame calling this dialog
    * @param  obj  the master repository table corresponding to the select node of the navigator
    * @param  columnGroup  the column group of the selected table
    * @param  priorityGroup  the name of the existing priority group
    * @param  imgLoader  class for loading images
    */ 
   public VtolPriorityGrpDialog(BufferedFrame frame, VbolMasterRepTable obj, VbolColumnGroup columnGroup, String priorityGroup, ImageLoader imgLoader)
   {
      // Title message "4093" is used for editing; the creating constructor uses "4092".
      super(frame, msgBundle.getMessage("4093", false), obj, true);
      this.obj = obj;
      this.m_imgLoader = imgLoader;
      this.m_priorityGroup = priorityGroup;
      this.m_bCreating = false;

      m_frame = frame; 
      m_colGroup = columnGroup;

      addWindowListener(this);

      // layoutComponents also runs initControls, which queries the database, so the fields must be
      // set before it.
      layoutComponents();

		// Set the help topic
		setHelpBook("master");
		setHelpTopic("VtolPriorityGrpDialog");
   }

   /**
    * Dialog Constructor when creating the priority group.
    * 
    * @param  frame  the frame calling this dialog
    * @param  obj  the master repository table corresponding to the select node of the navigator
    * @param  columnGroup  the column group of the selected table
    * @param  imgLoader  class for loading images
    */ 
   public VtolPriorityGrpDialog(BufferedFrame frame, VbolMasterRepTable obj, VbolColumnGroup columnGroup, ImageLoader imgLoader)
   {
      super(frame, msgBundle.getMessage("4092", false), obj, true);
      this.obj = obj;
      this.m_imgLoader = imgLoader;
      this.m_bCreating = true;

      m_frame = frame; 
      m_colGroup = columnGroup;

      addWindowListener(this);
		layoutComponents();

		// Set the help topic
		setHelpBook("master");
		setHelpTopic("VtolPriorityGrpDialog");
   }

   /**
    * Event occures when part of the GUI is clicked. Handles processing for this event. 
    *
    * @param  event ActionEvent object .
    */ 
   public void actionPerformed(ActionEvent event)
   {
      if (event.getSource() == _okBtn)
      {
         // Display status dialog
      	StatusDialog statusDlg = new StatusDialog(getFrame(), this, m_imgLoader);

      	// Execute thread.
      	statusDlg.doModal();

         // Close the dialog.
      	if (m_success)
           dispose();
      }
      else if(event.getSource() == _cancelBtn)
         onCancel();
      else if (event.getSource() == _addBtn)
         onAdd();
      else if (event.getSource() == _removeBtn)
         onRemove();
   }

   protected SpreadTable createPriorityValueTable()
   {
      _priorityValueDataSource = new PriorityDataSource();

      String[] columnHeaderStrings = _priorityValueDataSource.getColumnHeaderStrings(); 
      _priorityValueColumnHeaderDS = new ArrayOneDDataSource(columnHeaderStrings);

      SpreadTable table = new SpreadTable(_priorityValueDataSource, _priorityValueColumnHeaderDS, _priorityValueDataSource);

      VtolRMBaseDialog.setRMSpreadTableProperties(table);

      Header rowHeader = table.getRowHeader();
      _priorityValueRowHeaderSelection = new MultipleItemSelection();
      rowHeader.setHeaderSelection(_priorityValueRowHeaderSelection);

      // The row header is hidden, yet onRemove reads the selection from the row header selection,
      // not from the grid row selection.
      table.setRowHeaderVisible(false);
      table.setColumnWidth(1, 100);
      table.setColumnWidth(1, 300);

      Grid grid = table.getGrid();
      _priorityValueRowSelection = new MultipleRowSelection();
      grid.setGridSelection(_priorityValueRowSelection);
      grid.addRowSelectListener(this);

      return table;
   }

   /**
    * Display the dialog.
    * @return int - OK or CANCEL
    */
   public int doModal()
   {
      // Show dialog
      setVisible(true);

      // Stays OK unless Cancel was pressed, so closing the window another way also reports OK.
      return _retVal;
   }

   /** 
    * Callback method from the thread. This method is executed in a seperate thread.
    *
    * @param  e  WorkExecutionEvent
    */
   public void execute(WorkExecutionEvent e)
   {
      onOK(e.getStatusDialog());
   }

   /**
    * Given an integer constant, return the data type.
    * 
    * @param  i  integer value
    * @return  String - Data type
    */
   private String getDataType(int i)
   {
      switch (i)
      {
         case VARCHAR2_POS:
            return "VARCHAR2";
         case CHAR_POS:
            return "CHAR";
         case NUMBER_POS:
            return "NUMBER";
         case DATE_POS:
            return "DATE";
         case RAW_POS:
            return "RAW";
         default:
            // An unknown index yields a blank type name.
            return " ";
      }                                                                                          
   }

   /**
    * Return the function for dropping the priority.
    * @return String The drop priority function.
    */ 
   private String getDropFunction()
   {
      switch (_dataTypeChoice.getSelectedIndex())
      {
         case VARCHAR2_POS:
            return "DROP_PRIORITY_VARCHAR2";
         case CHAR_POS:
            return "DROP_PRIORITY_CHAR";
         case NUMBER_POS:
            return "DROP_PRIORITY_NUMBER";
         case DATE_POS:
            return "DROP_PRIORITY_DATE";
         case RAW_POS:
            return "DROP_PRIORITY_RAW";
         default:
            return "";
      }
   }
   
   /**
    * Return the function for adding the new priority.
    * @return String The add priority function.
    */ 
   private String getFunction()
   {
      switch (_dataTypeChoice.getSelectedIndex())
      {
         case VARCHAR2_POS:
            return "ADD_PRIORITY_VARCHAR2";
         case CHAR_POS:
            return "ADD_PRIORITY_CHAR";
         case NUMBER_POS:
            return "ADD_PRIORITY_NUMBER";
         case DATE_POS:
            return "ADD_PRIORITY_DATE";
         case RAW_POS:
            return "ADD_PRIORITY_RAW";
         default:
            return "";
      }
   }
   
   /**
    * Intialize the components on the dialog
    */
   private void initControls()
   {
      // This assumes the table object is also a VbolRepGrpObj; otherwise the cast throws
      // ClassCastException.
      m_gname = ((VbolRepGrpObj) obj).getGroupName();
      _gnameField.setText(m_gname);
      _gnameField.setEditable(false);

      loadChoice();
      _priorityField.requestFocus();

      // When editing, the group name and its stored values are fixed, and only values can be added
      // or removed.
      if (!m_bCreating)
      {
         _priorityField.setText(m_priorityGroup);
         
         // Priority group cannot be changed.
         _priorityField.setEditable(false);

         initPriorityValues();
      }
   }

   /**
    * Retrieve the set of priority values stored for  the priority group.
    */
   private void initPriorityValues()
   {
      int dataType = -1;
      // The %s slots are filled in order from the parameter list, so the group name must be added
      // before the object group name. Both are passed through quoteLiteral because they sit inside
      // quoted literals.
      String sql = "select priority, data_type, char_value, varchar2_value, number_value, date_value, raw_value from sys.dba_reppriority where priority_group = '%s' and gname = '%s'";
      
      VttlParamList stmtParamList = new VttlParamList();

      stmtParamList.addElement(quoteLiteral(m_priorityGroup));
      stmtParamList.addElement(quoteLiteral(m_gname));
 
      VttlSQLStatement stmt = new VttlSQLStatement(sql, stmtParamList);

      // Run query
		VdbStringResultSet results = doSQLQuery(stmt.getSQLStatement());
      
      if (results != null)
      {
	      if (results.getNumRows() > 0)
	      {
	         String dt = results.getItem(0, 1);
            VxxtTRACE.out("datatype = " + dt);
	
            // Each type maps to the index of its value column in the query; 6 is raw_value.
            if (dt.equals("NUMBER"))
               dataType = 4;
            else if (dt.equals("VARCHAR2"))
               dataType = 3;
            else if (dt.equals("CHAR"))
               dataType = 2;
            else if (dt.equals("DATE"))
         		dataType = 5;
            else if (dt.equals("RAW"))
            {
               dataType = 6;
            }
	      }

	      if (dataType != -1)
	      {
	
	         for (int i = 0; i < results.getNumRows(); ++i)
	         {
	            // The value column index comes from the data type read off the first row: 2 is
	            // char_value, 3 varchar2_value, 4 number_value, 5 date_value, 6 raw_value. Every
	            // row is read from that same column, since all priorities in one group share one type.
	            PriorityValue priorityValue = new PriorityValue(results.getItem(i, 0), results.getItem(i, dataType));
	            _priorityValueDataSource.addObject(priorityValue);
	         }
	      }
      }
   }

   /**
    * Determine if the priority number is already used in the table.
    */ 
   private boolean isAPriority(int priority)
   {
      int numRows = _priorityValueDataSource.getRowCount();

      for (int i = 0; i < numRows; ++i)
      {
         PriorityValue priorityValue = (PriorityValue) _priorityValueDataSource.getObjectAt(i);
         // Priorities are stored as text; a non-numeric priority here would throw
         // NumberFormatException.
         int val = new Integer(priorityValue.getPriority()).intValue();
 
         if (val == priority)
            return true;
      }

      return false;
   }
   
   public void itemStateChanged(ItemEvent event)
   {
      if(event.getSource() == _dataTypeChoice)
         onDataTypeChange();
   }

   /**
    * Build the dialog unit visible components.
    */
   private void layoutComponents()
   {
      _buttonPanel = new VtxButtonPanel();
      _buttonPanel2 = new VtxButtonPanel(); 
      _buttonPanel2.setShowSeparator(false);
      _controlPanel = new EwtContainer();

      _okBtn = new PushButton(msgBundle.getMessage("9021", false)); 
      _cancelBtn = new PushButton(msgBundle.getMessage("9020", false));
      _addBtn = new PushButton(msgBundle.getMessage("9003", false));
      _removeBtn = new PushButton(msgBundle.getMessage("9019", false));

      _dataTypeChoice = new LWChoice();
      _gnameField = new LWTextField(); 
      _priorityField = new LWTextField();
      _commentArea = new LWTextArea();
      _commentArea.setTextWrapper(WordWrapper.getTextWrapper());
            
      _priorityValueList = createPriorityValueTable();

      // Set all buttons as the leftmost and rightmost component in the panel
      _okBtn.setLeftmost(true);
      _okBtn.setRightmost(true);
      _helpBtn.setLeftmost(true);
      _helpBtn.setRightmost(true);
      _cancelBtn.setLeftmost(true);
      _cancelBtn.setRightmost(true);
      _addBtn.setLeftmost(true);
      _addBtn.setRightmost(true);
      _removeBtn.setLeftmost(true);
      _removeBtn.setRightmost(true);

      _okBtn.addActionListener(this);
      _cancelBtn.addActionListener(this);
		_addBtn.addActionListener(this);
		_removeBtn.addActionListener(this);

      _dataTypeChoice.addItemListener(this);

      setLayout(new BorderLayout());

      // Control panel for text field
      _controlPanel.setLayout(new GridBagLayout());

      _buttonPanel.add(_okBtn);
      _buttonPanel.add(_cancelBtn);
      _buttonPanel.add(_helpBtn);
      
      _buttonPanel2.add(_addBtn);
      _buttonPanel2.add(_removeBtn);

      // Add panels to the dialog
      add(_buttonPanel, BorderLayout.SOUTH);    

      LWLabel label = new LWLabel(msgBundle.getMessage("4025",false) + ":");
      label.setLabelFor(_priorityField);
      _addComponent(_controlPanel, label, GridBagConstraints.WEST,
                                  0, 1, 1, 0, 0, new Insets(5, 5, 5, 5), 0, 0, 0, 0);
      _addComponent(_controlPanel, _priorityField, GridBagConstraints.WEST,
                                  2, 1, 2, 1, 0, new Insets(5, 5, 5, 5), 0, 0, 1.0, 0);
      LWLabel label2 = new LWLabel(msgBundle.getMessage("3251",false) + ":");
      label2.setLabelFor(_gnameField);      
      _addComponent(_controlPanel, label2, GridBagConstraints.NORTHWEST,
                                  0, 1, 1, 0, 1, new Insets(5, 5, 5, 5), 0, 0, 0, 0);
      _addComponent(_controlPanel, _gnameField, GridBagConstraints.WEST,
                                  2, 1, 2, 1, 1, new Insets(5, 5, 5, 5), 0, 0, 1.0, 0);

      LWLabel label3 = new LWLabel(msgBundle.getMessage("4090", false) + ":");
      label3.setLabelFor(_dataTypeChoice);

      _addComponent(_controlPanel, label3, GridBagConstraints.WEST,
                                  0, 1, 1, 0, 2, new Insets(5, 5, 5, 5), 0, 0, 0, 0);
      _addComponent(_controlPanel, _dataTypeChoice, GridBagConstraints.WEST,
                                  2, 1, 2, 1, 2, new Insets(5, 5, 5, 5), 0, 0, 1.0, 0);

      LWLabel label4 = new LWLabel(msgBundle.getMessage("5901", false) + ":");
      label4.setLabelFor(_priorityValueList.getGrid());      
      _addComponent(_controlPanel, label4, 
      								  GridBagConstraints.WEST, 0, 1, 1, 0, 3, new Insets(5, 5, 0, 5), 0, 0, 0, 0); 

      _addComponent(_controlPanel, new ScrollBox(_priorityValueList, 0, 0), 
      								  GridBagConstraints.WEST, 1, 1, 3, 0, 4, new Insets(2, 5, 0, 5), 0, 0, 1.0, 1.0);
                                  
      _addComponent(_controlPanel, _buttonPanel2, 
      								  GridBagConstraints.EAST, 0, 1, 1, 2, 5, new Insets(0, 5, 0, 0), 0, 0, 1.0, 0);

      LWLabel label5 = new LWLabel(msgBundle.getMessage("4091", false) + ":");
      label5.setLabelFor(_commentArea);      
      _addComponent(_controlPanel, label5, GridBagConstraints.WEST,
                                  0, 1, 1, 0, 6, new Insets(5, 5, 0, 5), 0, 0, 0, 0);
                          
      _addComponent(_controlPanel, _commentArea, GridBagConstraints.NORTHWEST,
                                  1, 1, 3, 0, 7, new Insets(2, 5, 5, 5), 0, 0, 1.0, 1.0);

      // initControls runs after the table exists, because initPriorityValues fills its data
      // source.
      initControls();
      add(_controlPanel, BorderLayout.CENTER);

      setSize(450, 450);

      VtolWindowsUtil.centerOverParent(this);
   }

   /**
    * Load the data type choice.
    */
   private void loadChoice()
   {
      // The items must be added in the *_POS order, because getFunction, getDropFunction and
      // getDataType map the selected index through those constants.
      _dataTypeChoice.addItem(msgBundle.getMessage("9050", false));
      _dataTypeChoice.addItem(msgBundle.getMessage("9049", false));
      _dataTypeChoice.addItem(msgBundle.getMessage("9051", false));
      _dataTypeChoice.addItem(msgBundle.getMessage("9052", false));
      _dataTypeChoice.addItem(msgBundle.getMessage("9053", false));
      if (m_bCreating)
         _dataTypeChoice.select(VARCHAR2_POS);
      else
      {
         String sql = "select data_type from sys.dba_reppriority_group where priority_group = '%s' and gname = ?";
     	 
         VttlParamList stmtParamList = new VttlParamList();

      	 stmtParamList.addElement(quoteLiteral(m_priorityGroup));
      	 
      	 VttlSQLStatement stmt = new VttlSQLStatement(sql, stmtParamList);

     	 VdbStringResultSet results = doSQLQuery(stmt.getSQLStatement(), new String[] { m_gname });
    	 
     	 if (results != null)
     	    if (results.getNumRows() > 0)
     	       _dataTypeChoice.select(results.getItem(0, 0));

         _dataTypeChoice.setEnabled(false);
      }

      // Records the starting type so onDataTypeChange can tell whether the type really changed.
      m_selectedDataType = _dataTypeChoice.getSelectedIndex();
   }
      
   
   /**
    * Add the new priority value.
    */
   private void onAdd()
   {
      // Suggests the lowest positive priority not yet in the table. For example, with 1, 2 and 4
      // present, 3 is offered.
      int priority = 1;

      // find beginning priority.
      while (isAPriority(priority))
      	 ++priority;

      VtolAddPriorityDlg addDlg = new VtolAddPriorityDlg(getFrame(), obj, _dataTypeChoice.getSelectedIndex(), String.valueOf(priority));
 		switch (addDlg.doModal())
 		{
 		   case OK:
		   {
		   	// Set new value in table.
 				PriorityValue priorityValue = new PriorityValue(addDlg.getPriority(), addDlg.getValue());
 				_priorityValueDataSource.addObject(priorityValue);

            // New values are queued for a separate ADD only when editing. When creating, every
            // table row is added after the group is defined.
            if (!m_bCreating)
               m_addPriorities.addElement(priorityValue);
  			
				break;
		   }

			default:
				break;
		} 
   }

   /**
    * OnCancel: Close the dialog.
    */
   private void onCancel()
   {
      _retVal = CANCEL;
      dispose();
   }

   /**
    * Process change of data type.
    */
   private void onDataTypeChange()
   {
      // Switching type while creating clears the table, since the entered values belong to the old
      // type. When editing, the choice is disabled, so only the CHAR check below can apply.
      if (m_bCreating && (m_selectedDataType != _dataTypeChoice.getSelectedIndex()))
      {
         // Remove all of the rows.
   	   _priorityValueDataSource.removeAllRows();
      
   	   // Set new datatype to selected item..
   	   m_selectedDataType = _dataTypeChoice.getSelectedIndex();
   	}

      // Index 1 is CHAR_POS. The fixed length chosen here is passed as fixed_length when a CHAR
      // group is defined; every other type passes NULL.
      if (_dataTypeChoice.getSelectedIndex() == 1)
      {
         // Display column length dialog
      	m_columnLength = new VtolColumnLengthDialog(m_frame).doModal();
      }
   }

   /**
    * Handle OK button event.
    * @param dlg Status dialog that displays work progress.
    */
   private void onOK(StatusDialog dlg)
   {
      String statementToExecute = null;
      VttlParamList stmtParamList = new VttlParamList();

      // Assume sucess.
   	m_success = true;

      // bCreating indicates whether a new priority group is being defined or an existing group modified.
      if (!m_bCreating)
      {
      	// Drop each deleted priority in database.
 		   dlg.setText("Dropping priorities...");
 		
         // Drops run before adds, so a priority number that was removed and then re-added in this
         // dialog is free again when the add is issued.
    
         while (!m_removePriorities.isEmpty())
         {
            PriorityValue priorityValue = (PriorityValue) m_removePriorities.firstElement();
		
            statementToExecute = "BEGIN\n" +
                                 "   DBMS_REPCAT.DROP_PRIORITY(\n" +
            							  "      gname => '\"%s\"',\n" +
            							  "      pgroup => '\"%s\"',\n" +
            							  "      priority_num => %s);\n" +
            							  "END;";
            
            stmtParamList.clearParameters();
            
            stmtParamList.addElement(quoteLiteral(m_gname));
            stmtParamList.addElement(quoteLiteral(_priorityField.getText()));
            stmtParamList.addElement(numberLiteral(priorityValue.getPriority()));

      	   VttlSQLStatement stmt = new VttlSQLStatement(statementToExecute, stmtParamList);

            // Run plsql block
            m_success = executePLSQL(stmt.getSQLStatement());
            if (m_success)
               m_removePriorities.removeElementAt(0);
            
            // A failed drop returns at once: no adds are attempted, m_success stays false, and the
            // caller keeps the dialog open.
            if (!m_success)
 		      	return;
 	      }
 	      
 	      
      	// Add each new priority in database.
 		   dlg.setText("Adding priorities...");
 		
    	   while (!m_addPriorities.isEmpty())
         {
    		   PriorityValue priorityValue = (PriorityValue) m_addPriorities.firstElement();
		
            statementToExecute = "BEGIN\n" +
                                 "   DBMS_REPCAT.%s(\n" +
                                 "      gname => '\"%s\"',\n" +
                                 "      pgroup => '\"%s\"',\n" +
                                 "      value => %s,\n" +
                                 "      priority => %s);\n" +
                                 "END;";
            
            stmtParamList.clearParameters();

            stmtParamList.addElement(getFunction());
            stmtParamList.addElement(quoteLiteral(m_gname));
            stmtParamList.addElement(quoteLiteral(_priorityField.getText()));

            String priorityVal = priorityValue.getValue();

            if (_dataTypeChoice.getSelectedIndex() != NUMBER_POS) 
               priorityVal = "'" + quoteLiteral(priorityVal) + "'";
            else
               priorityVal = numberLiteral(priorityVal);
       
            stmtParamList.addElement(priorityVal);
            stmtParamList.addElement(numberLiteral(priorityValue.getPriority()));

      	   VttlSQLStatement stmt = new VttlSQLStatement(statementToExecute, stmtParamList);
				
 	         // Run plsql block
 	         m_success = executePLSQL(stmt.getSQLStatement());
				
            // A failed add stops the loop, but _retVal is still set to OK. m_success stays false,
            // so the dialog is not closed; the adds done so far leave the queue.
            if (!m_success)
 		         break;
            m_addPriorities.removeElementAt(0);
 	      }
 	      
         // When editing, only the recorded differences are sent. Rows loaded from the database and
         // left untouched produce no statements.
         _retVal = OK;
         return;
      }
      else
      {
         int numElements = _priorityValueDataSource.getRowCount();
  
    	   // Create new priority group.
   	   String comment = _commentArea.getText();
   
   	   // Check if priority group exists.
   	   boolean exists = priorityGroupExists();
   
    	   if (!exists)
    	   {
    	      String length = "NULL";
    		   if (_dataTypeChoice.getSelectedIndex() == CHAR_POS)
    		      length = String.valueOf(m_columnLength);
     
        	   // Create the priority group definition.
   	      stmtParamList.addElement(quoteLiteral(m_gname));
      	   stmtParamList.addElement(quoteLiteral(_priorityField.getText()));
         	stmtParamList.addElement(getDataType(_dataTypeChoice.getSelectedIndex()));
         	stmtParamList.addElement(length);
   	      stmtParamList.addElement(quoteLiteral(comment));
   
   	      statementToExecute = "BEGIN\n" +
                                 "   DBMS_REPCAT.DEFINE_PRIORITY_GROUP(\n" +
      					            "      gname => '\"%s\"',\n" +
                  					"      pgroup => '\"%s\"',\n" +
      					            "      datatype => '%s',\n" +
      					            "      fixed_length => %s,\n" +
      					            "      comment => '%s');\n" +
      					            "END;";
       					
         	dlg.setText("Creating priority group " + _priorityField.getText() + "...");
  
      	   VttlSQLStatement stmt = new VttlSQLStatement(statementToExecute, stmtParamList);
      
    	      // Run plsql block
      	   exists = executePLSQL(stmt.getSQLStatement());
      	}

         // An existing group with the same name is reused: its definition is not replaced, and the
         // table's values are added to it.
         if (exists)
         {
         for (int i = 0; i < numElements; ++i)
         {
	         // After the first failed ADD call, the loop stops and the remaining rows are not
	         // sent.
	         if (m_success)
      	   {
         	PriorityValue priorityValue = (PriorityValue) _priorityValueDataSource.getObjectAt(i);

         	statementToExecute = "BEGIN\n" +
                                 "   DBMS_REPCAT.%s(\n" +
                                 "      gname => '\"%s\"',\n" +
                                 "      pgroup => '\"%s\"',\n" +
                                 "      value => %s,\n" +
                                 "      priority => %s);\n" +
                                 "END;";
            
            stmtParamList.clearParameters();  
            stmtParamList.addElement(getFunction());
            stmtParamList.addElement(quoteLiteral(m_gname));
            stmtParamList.addElement(quoteLiteral(_priorityField.getText()));

            String value = priorityValue.getValue();

            if (_dataTypeChoice.getSelectedIndex() != NUMBER_POS) 
               value = "'" + quoteLiteral(value) + "'";
            else
               value = numberLiteral(value);
       
            stmtParamList.addElement(value);
            stmtParamList.addElement(numberLiteral(priorityValue.getPriority()));

      	   VttlSQLStatement stmt = new VttlSQLStatement(statementToExecute, stmtParamList);
				
    	      // Run plsql block
      	   m_success = executePLSQL(stmt.getSQLStatement());
         }
         else
            break;
        }
         }
  
        // Success requires both that the group existed or was just defined and that every ADD call
        // succeeded. If the group could not be defined, exists is false and the value loop never
        // runs.
        m_success = exists && m_success;
        _retVal = OK;
  	  }
  }

   /**
    * Remove the choosen priority values from the table.
    */
   private void onRemove()
   {
   	// Get the selected values.
	   int[] selVals = _priorityValueRowHeaderSelection.getSelectedItems();

      // An empty or missing selection does nothing.
      if (selVals == null || selVals.length < 1)
         return;
      
	   // Remove each chosen priority. Remove from Vector and from table.
      if ((selVals != null) && (selVals.length > 0))
      {
      	// Don't add to removed priorities if creating priority group.
      	if (!m_bCreating)
      	{
            // Removed rows are recorded only when editing, because a group being created has
            // nothing stored yet to drop.
            for (int i=selVals.length-1; i >= 0; --i)
     		   {
            	PriorityValue priorityValue = (PriorityValue) _priorityValueDataSource.getObjectAt(selVals[i]);
     			
     			      // Record the priority to drop.
            	if (!m_addPriorities.removeElement(priorityValue))
            	   m_removePriorities.addElement(priorityValue);
	         }
         }

         // Remove item from table. Start at end in case an item is not consecutive to decrement selections below count.
  		   for (int i=selVals.length-1; i >= 0; --i)
     				_priorityValueDataSource.removeRowAt(selVals[i]);
  	   }
   }

   /**
    * Determine if the priority group exists in the repository.
    * 
    * @return boolean  true if the priority group exists
    */ 
   private boolean priorityGroupExists()
   {
      // Quotes in the name are doubled to keep the literal intact.
      String sql = "select priority_group from sys.dba_reppriority_group where priority_group = '" + _priorityField.getText().replace("'", "''") + "' and gname = ?";
      
      VdbStringResultSet results = doSQLQuery(sql, new String[] { m_gname });
      
      // True for any match; a missing result set or zero rows counts as absent.
      return (results != null && results.getNumRows() > 0);
   }

   /**
    * Double the quotes in a value placed inside a quoted literal.
    */
   private static String quoteLiteral(String value)
   {
      // A null value stays null; otherwise each single quote is doubled.
      return (value == null) ? null : value.replace("'", "''");
   }

   /**
    * Return a numeric value as a number literal, or as a quoted literal if it is not a number.
    */
   private static String numberLiteral(String value)
   {
      // A missing value becomes the SQL keyword NULL, not a quoted string.
      if (value == null)
         return "NULL";
      try
      {
         // BigDecimal normalizes the text as a number, e.g. " 10 " becomes 10.
         return new java.math.BigDecimal(value.trim()).toString();
      }
      catch (NumberFormatException e)
      {
         return "'" + quoteLiteral(value) + "'";
      }
   }
	
	/**
	 * These row events are not acted on; they exist to satisfy GridRowSelectListener.
	 */
	public void rowDeselected(GridEvent e){}
	public void rowDeselecting(GridEvent e){}
	public void rowSelected(GridEvent e){}
	public void rowSelecting(GridEvent e){}
}
