/*
 * A wizard page panel on which the user goes through the columns of a table being created, one at
 * a time, and marks each column as a foreign key or not. If it is a foreign key, the user names
 * the constraint and picks the referenced schema, table and column. When the inherited column list
 * selects an entry, displayObject reads the column's stored constraint from the table object and
 * sets the No/Yes radio buttons to match. Choosing a schema runs the TableList query, choosing a
 * table runs the ColumnList query, and every choice is written back into the table object at once.
 * LayoutRHSControls must run before any column is displayed, because every handler works on the
 * controls it creates.
 */
package oracle.sysman.vto.vtos;

import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.InputEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.layout.GroupBoxContainer;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBObject;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbos.VbosSchemaObject;
import oracle.sysman.vbo.vbos.VbosTabColumnList;
import oracle.sysman.vbo.vbos.VbosTable;
import oracle.sysman.vbo.vbos.VbosTableHelper;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabColumn;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabWizForeignConstraint;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLItem;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vto.VtoAddMultiObjectsPanel;
import oracle.sysman.vtx.VtxConstrainedMLLabel;
import oracle.sysman.vtx.VtxQuotedTextField;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * The inherited multi-object panel drives this page through hooks such as getAllObjectNames,
 * getObjListSize, displayObject, moveObject*InList and removeObject, and this class answers each
 * of them from the columns list.
 */
class VtosTableWizardForeignConsPanel extends VtoAddMultiObjectsPanel
       implements FocusListener, ItemListener, TextListener, KeyListener, ActionListener
{
   /**
    * Shared by every instance; each key is looked up with the flag false, and one key with
    * arguments to fill its placeholders.
    */
   private static MessageBundle m_msgBundle      = new MessageBundle("Vtos");
   
   /**
    * The table being built; it holds the per-column foreign-constraint state that every handler
    * reads and writes, and setObject can replace it.
    */
   private VbosTable            obj;
   /**
    * Supplies the named SQL items "TableList" and "ColumnList" that fill the table and column
    * choice lists.
    */
   private VtosSchemaSQLList    sqlList;
   /**
    * The wizard's column list. Positions here match the column positions in obj because moves and
    * removals are applied to both.
    */
   private VbosTabColumnList    columns;
   /**
    * A null value, together with currentColNum of -1, tells onSetActive that no column has been
    * shown yet.
    */
   private VbosTabColumn        currentColumn    = null;        //current selected column
   private short                currentColNum    = -1;          //current selected column position
   /**
    * A snapshot of the current column's stored constraint, taken in displayForeignCons. Its
    * refdTable and refdColumn decide which entry is reselected when the lists are refilled; the
    * set* calls on obj do not update it.
    */
   private VbosTabWizForeignConstraint foreignConstraint = new VbosTabWizForeignConstraint();
   private LWLabel              nameDataLabel;
   private LWLabel              datatypeDataLabel;
   private LWCheckboxGroup      foreignConsChkboxGrp;
   private LWCheckbox           foreignConsNoChkbox;
   private LWCheckbox           foreignConsYesChkbox;
   private LWChoice             refdSchemaChoice;
   private LWChoice             refdTableChoice;
   private LWChoice             refdColumnChoice;
   private LWLabel              counterLabel;  
   private EwtContainer         dataPanel;
   private EwtContainer         m_pagePanel;
   private LWLabel              constraintNameLabel;
   private VtxQuotedTextField   constraintNameText;
   /**
    * Used only to build the datatype description in displayObject; it holds whatever setSession
    * last passed in.
    */
   private VdbIDLSession        sess;           // session info     
   /**
    * The owning wizard; it supplies the data source for the referenced-schema list.
    */
   private VtosTableWizard      _vtoObj;

/**
  * Default constructor. 
  * @param vbosTable Table object
  * @param vtosTableWizardPage - the encompassing wizard
  * @param tableCols - the list of columns of the vbosTable being created
  */
  public VtosTableWizardForeignConsPanel(VbosTable vbosTable,
                             VtosTableWizard vtosTableWizardPage,
                             VbosTabColumnList tableCols) 
  {
    // Default superclass layout; the fields are assigned afterwards, and none of the UI controls
    // exist until LayoutRHSControls runs.
    super();    
    obj          = vbosTable;
    // Each panel builds its own SQL list, so the query items are not shared between panels.
    sqlList      = new VtosSchemaSQLList(); 
    columns      = tableCols;
    _vtoObj      = vtosTableWizardPage;      
  }

/**
  * Constructor. 
  * @param double_cols Whether or not to use two columns per row.
  * @param associative Whether or not to use associative layout.
  * @param preferred_size Whether or not to honor preferred size of the user
  *    defined component.  
  */
  public VtosTableWizardForeignConsPanel(   VbosTable vbosTable,
                                VtosTableWizard vtosTableWizardPage,
                                VbosTabColumnList tableCols,
                                boolean double_cols, 
                                boolean associative, 
                                boolean preferred_size 
                                ) 
  {
    // Passes the layout flags to the superclass; the rest matches the default constructor.
    super(double_cols, associative, preferred_size);

    obj             = vbosTable;
    sqlList         = new VtosSchemaSQLList(); 
    columns         = tableCols;      
    _vtoObj         = vtosTableWizardPage;
  }
      
  /**
   * Builds the right-hand controls, stores every interactive control in a field and registers this
   * panel as their listener. One GridBagLayout instance serves several containers, which works
   * because the layout keeps constraints per component.
   */
  protected EwtContainer LayoutRHSControls() 
  {
    /* LAYOUT:
      -------------------------------------------
      | Column Details:                         |  
      ||--------------|------------------------||
      ||Column Name:   | <Data>                 ||
      ||--------------|------------------------||
      ||Column Type:   | <Data>                 ||
      |-----------------|------------------------|
      | OR ( GroupBox )                         |  
      | ( ) No                                  |  
      | (X) Yes                                 |
      |      Constraint Name:   [<Data>......]  |
      |      Referenced Schema: <ChoiceList>    |
      |      Referenced Table:  <ChoiceList>    |
      |      Referenced Column: <ChoiceList>    |
      |                                         |
      -------------------------------------------
     */   
    GridBagLayout gridbag = new GridBagLayout(); 
    // One constraints object is reused for every component. setConstraints stores a copy, so each
    // temporary change to gridwidth, fill, weight or insets is undone right after the call;
    // otherwise it would leak into later components.
    GridBagConstraints constBC = new GridBagConstraints(); 
    LWLabel tempLWLabel;        
            
    // Baseline constraints that every block below returns to after each change.
    constBC.insets         = new Insets(1, 1, 1, 1);
    constBC.anchor         = GridBagConstraints.NORTHWEST;                 
    constBC.weightx        = 0.0;
    constBC.weighty        = 0.0;            
    
    //left panel is a grid
    dataPanel = new EwtContainer();
    gridbag.setConstraints(dataPanel, constBC);
    dataPanel.setLayout(gridbag);    

    //LINE 1 -- Column Details: 
    {
      // A nested container for the heading rows, added to dataPanel as a single cell.
      Container innerPanel = new EwtContainer();  
      innerPanel.setLayout(gridbag);
      
      tempLWLabel = new LWLabel(m_msgBundle.getMessage("3803",false), 1);   //Column Details:; 1 row X 2 cols           
      // REMAINDER makes each label end its row, so the two heading labels stack vertically.
      constBC.gridwidth = GridBagConstraints.REMAINDER;
      gridbag.setConstraints(tempLWLabel, constBC);
      constBC.gridwidth = 1;
      innerPanel.add(tempLWLabel);     
      tempLWLabel = new LWLabel(m_msgBundle.getMessage("3804",false), 1);
      constBC.gridwidth = GridBagConstraints.REMAINDER;
      gridbag.setConstraints(tempLWLabel, constBC);
      constBC.gridwidth = 1;
      innerPanel.add(tempLWLabel);           
      
      gridbag.setConstraints(innerPanel, constBC);
      dataPanel.add(innerPanel);
    }

    //LINE 2 -- Column Details: 
    {
      Container innerPanel = new EwtContainer();  
      innerPanel.setLayout(gridbag);
      
      //Name:     ; 1 row X 2 cols           
      nameDataLabel = new LWLabel("", 1);  // name of Col.
      // HORIZONTAL fill and weightx 1.0 let the name label take the spare width, so long column
      // names are not clipped to their preferred size.
      constBC.fill =  GridBagConstraints.HORIZONTAL;
      constBC.weightx = 1.0; 
      constBC.gridwidth = GridBagConstraints.REMAINDER;
      gridbag.setConstraints(nameDataLabel, constBC);    
      constBC.fill =  GridBagConstraints.NONE;
      constBC.weightx = 0.0;     
      constBC.gridwidth = 1;             
      innerPanel.add(nameDataLabel);

      //DataType:
      datatypeDataLabel = new LWLabel("", 1);  // datatype of Col.
      constBC.fill =  GridBagConstraints.HORIZONTAL;
      constBC.weightx = 1.0;  
      constBC.gridwidth = GridBagConstraints.REMAINDER;
      gridbag.setConstraints(datatypeDataLabel, constBC);
      constBC.fill =  GridBagConstraints.NONE;
      constBC.weightx = 0.0;
      constBC.gridwidth = 1;
      innerPanel.add(datatypeDataLabel);
      
      //column detail subpanel link into left dataPanel           
      constBC.fill =  GridBagConstraints.HORIZONTAL;
      // The details subpanel is itself stretched across dataPanel so that its stretching labels
      // have room to grow.
      constBC.weightx = 1.0;        
      constBC.gridwidth = GridBagConstraints.REMAINDER;  
      gridbag.setConstraints(innerPanel, constBC);      
      constBC.gridwidth    = 1;           
      constBC.fill =  GridBagConstraints.NONE;
      constBC.weightx = 0.0;
      dataPanel.add(innerPanel);    
    }

    //LINE 3 -- foreign Keys
    {
      tempLWLabel = new LWLabel(m_msgBundle.getMessage("3813",false), 1);   //Is this column a foreign key for the table/view Constraint?
      constBC.gridwidth = GridBagConstraints.REMAINDER;     
      // The extra top inset of 10 separates the question label from the column details above it.
      constBC.insets = new Insets(10, 1, 1, 1); 
      gridbag.setConstraints(tempLWLabel, constBC);
      constBC.gridwidth = 1;      
      constBC.insets = new Insets(1, 1, 1, 1); 
      dataPanel.add(tempLWLabel);
      
      // The group makes No and Yes mutually exclusive; No is created selected and Yes unselected,
      // so a new page starts with no foreign key.
      foreignConsChkboxGrp  = new LWCheckboxGroup();

      //LINE 4 -- no      
      //Add [No] option  to page     
      foreignConsNoChkbox= new LWCheckbox(m_msgBundle.getMessage("3814",false), foreignConsChkboxGrp, true);    
      // A left inset of 17 indents the No option relative to the question label.
      constBC.insets = new Insets(1, 17, 1, 1); 
      constBC.gridwidth = GridBagConstraints.REMAINDER;
      gridbag.setConstraints(foreignConsNoChkbox, constBC);  
      constBC.insets = new Insets(1, 1, 1, 1);       
      constBC.gridwidth = 1;      
      // The item events of this box reach selectedForeignConsNoChkbox through itemStateChanged.
      foreignConsNoChkbox.addItemListener(this);
      dataPanel.add(foreignConsNoChkbox);           

      //LINE 5 -- yes      
      Container radioLabelsPanel = new EwtContainer();
      radioLabelsPanel.setLayout(gridbag);
      {
        //foreign yes button 
        foreignConsYesChkbox = new LWCheckbox(m_msgBundle.getMessage("3815",false), foreignConsChkboxGrp, false);   
        foreignConsYesChkbox.addItemListener(this);        
        radioLabelsPanel.add(foreignConsYesChkbox);                  
  
        // The Yes checkbox becomes the title of a group box around radioLabelsPanel, so the name
        // and reference fields appear inside the Yes option.
        GroupBoxContainer radioGroupPanel = new GroupBoxContainer(foreignConsYesChkbox, radioLabelsPanel);
               
        VtxConstrainedMLLabel dialogDescLabel = new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(), m_msgBundle.getMessage("3816",false));
        // Lets the wrapped description fall back to its preferred size as its minimum.
        dialogDescLabel.setMinimumPreferred(true);
        VtosUtil.addComponent(radioLabelsPanel, dialogDescLabel,
                        GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, 
                        1, 0,
                        -1,-1,
                        new Insets(3,1,1,1),
                        0,0,
                        0,0);
        
        constraintNameLabel = new LWLabel(m_msgBundle.getMessage("5136",false), 1);                      //foreign constraint name
        VtosUtil.addComponent(radioLabelsPanel, constraintNameLabel,
                        GridBagConstraints.WEST, GridBagConstraints.NONE, 
                        1, 1,
                        -1,-1,
                        new Insets(5,1,3,5),
                        0,0,
                        0,0);
        constraintNameText = new VtxQuotedTextField();                                                              //foreign constraint name
        // The name field is watched for focus loss, text changes and keys, and all three paths
        // save the name through lostFocusConstraintNameText.
        constraintNameText.addFocusListener(this);   
        constraintNameText.addTextListener(this);         
        constraintNameText.addKeyListener(this);
        VtosUtil.addComponent(radioLabelsPanel, constraintNameText,
                        GridBagConstraints.WEST, GridBagConstraints.NONE, 
                        1, 0,
                        -1,-1,
                        new Insets(5,3,3,5),
                        0,0,
                        0,0);   
        // The field and its label start disabled and show the placeholder text, matching the No
        // option selected by default.
        constraintNameText.setEnabled(false);
        constraintNameText.setText(m_msgBundle.getMessage("3607",false));
        constraintNameLabel.setEnabled(false);
        // Ties the label to the name field for mnemonic and accessibility use.
        constraintNameLabel.setLabelFor(constraintNameText);        
        
        tempLWLabel = new LWLabel(m_msgBundle.getMessage("3817",false), 1);                      //Referenced schema
        VtosUtil.addComponent(radioLabelsPanel, tempLWLabel,
                        GridBagConstraints.WEST, GridBagConstraints.NONE, 
                        1, 1,
                        -1,-1,
                        new Insets(5,3,3,5),
                        0,0,
                        0,0);
        refdSchemaChoice = new LWChoice();
        // Selecting a schema starts the refresh chain: schema, then table list, then column list.
        refdSchemaChoice.addItemListener(this); 
        VtosUtil.addComponent(radioLabelsPanel, refdSchemaChoice, 
          GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
          1,0,                                                        //gridx,gridy                         
          -1,-1,                                                      //width,height
          new Insets(5,3,3,5),                                        //insets
          0,0,                                                        //ipadx,ipady
          1.0,0.0);                                                   //weightx,weighty
        tempLWLabel.setLabelFor(refdSchemaChoice);
        
        tempLWLabel = new LWLabel(m_msgBundle.getMessage("3818",false), 1);                      //Referenced table
        VtosUtil.addComponent(radioLabelsPanel, tempLWLabel,
                        GridBagConstraints.WEST, GridBagConstraints.NONE, 
                        1, 1,
                        -1,-1,
                        new Insets(5,3,3,5),
                        0,0,
                        0,0);
        refdTableChoice = new LWChoice();
        // Selecting a table refreshes only the column list.
        refdTableChoice.addItemListener(this); 
        VtosUtil.addComponent(radioLabelsPanel, refdTableChoice, 
          GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
          1,0,                                                        //gridx,gridy                            
          -1,-1,                                                      //width,height
          new Insets(5,3,3,5),                                        //insets
          0,0,                                                        //ipadx,ipady
          1.0,0.0);                                                   //weightx,weighty
        tempLWLabel.setLabelFor(refdTableChoice);        
        
        tempLWLabel = new LWLabel(m_msgBundle.getMessage("3819",false), 1);                      //Referenced column
        VtosUtil.addComponent(radioLabelsPanel, tempLWLabel,
                        GridBagConstraints.WEST, GridBagConstraints.NONE, 
                        1, 1,
                        -1,-1,
                        new Insets(5,3,3,5),
                        0,0,
                        0,0);
        refdColumnChoice = new LWChoice();
        // Selecting a column only stores the referenced column on the table object.
        refdColumnChoice.addItemListener(this); 
        VtosUtil.addComponent(radioLabelsPanel, refdColumnChoice, 
          GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
          1,0,                                                        //gridx,gridy                          
          -1,-1,                                                      //width,height
          new Insets(5,3,3,5),                                        //insets
          0,0,                                                        //ipadx,ipady
          1.0,0.0);                                                   //weightx,weighty
        tempLWLabel.setLabelFor(refdColumnChoice);          

        //
        //dummy filler that takes up the remaining space below the choices
        //
        VtosUtil.addComponent(radioLabelsPanel, new EwtContainer(),
              GridBagConstraints.WEST, GridBagConstraints.BOTH, 
              1, 0,
              -1,-1,
              new Insets(5,3,3,5),
              0,0,
              1.0,1.0);

        // The group box gets BOTH fill and weighty 1.0, so it absorbs the extra vertical space
        // below the radio buttons.
        constBC.fill =  GridBagConstraints.BOTH;
        constBC.weighty = 1.0;
        constBC.gridwidth = GridBagConstraints.REMAINDER;
        gridbag.setConstraints(radioGroupPanel, constBC);    
        constBC.fill =  GridBagConstraints.NONE;
        constBC.weighty = 0.0;
        constBC.gridwidth = 1;
        dataPanel.add(radioGroupPanel);        
      }
    }          
    
    //set referenced schema in refdSchemaChoice.  all other properties are set when selectedRefdSchemaChoice is called.
    refdSchemaChoice.setDataSource(_vtoObj.getSchemaSource());    
    
    // Only the schema list has a data source at this point; the table and column lists stay empty
    // until a schema is selected.
    return dataPanel;  
  }

 /**
  * Implemented method from VtoAddMultiObjectsPanel.
  * @return whether or not to validate onSelectionChange 
  */
  protected boolean ValidateOnSelectionChange() {    
    return true;    
  }
  /**
   * performs post-action handling.
   * @param event Event that triggered the ActionListener.
   */     
  public void actionPerformed(ActionEvent event) {
    // No extra handling beyond the superclass; this panel registers no action sources of its own.
    super.actionPerformed(event);
  }
  
  /**
   * Add object
   */    
  protected void addObject() {
  }  
      
  //
  //
  private void displayForeignCons(boolean displayForeignCons)
  {
    // Makes the controls match the stored state. For true it selects Yes, reloads the constraint
    // and its name, and runs the schema, table and column chain. For false it selects No, clears
    // the cached references, empties the table and column lists and disables the reference
    // controls.
    if (displayForeignCons)
    {
      // set 
      foreignConsChkboxGrp.setSelectedCheckbox(foreignConsYesChkbox);
      
      try 
      {
        //retrieve foreignConstraint from VbosTable and set panels accordingly     
        foreignConstraint = obj.getWizForeignConstraint(currentColumn.name);         
        constraintNameText.setEnabled(true);
        constraintNameLabel.setEnabled(true);      
        String name = obj.getForeignConstraintName(currentColumn.name);
        // An empty stored name shows the placeholder text; lostFocusConstraintNameText maps that
        // text back to an empty name, so a round trip leaves the name empty.
        if (name.equals("")) constraintNameText.setText(m_msgBundle.getMessage("3607",false));
        else                 constraintNameText.setText(name);                                                                       
        // Focus and select-all let the user overwrite the name or placeholder simply by typing.
        constraintNameText.requestFocus();        
        constraintNameText.selectAll();    
                
        // With no stored schema, the schema that owns the table being created is the default; the
        // cast assumes obj is a VbosSchemaObject.
        if (foreignConstraint.refdSchema.equals("")) refdSchemaChoice.select(((VbosSchemaObject)obj).getSchemaName());
        else                                         refdSchemaChoice.select(foreignConstraint.refdSchema);      
        // The schema handler is called directly, so the table and column lists are refilled for
        // the selected schema whether or not select() raised an item event.
        selectedRefdSchemaChoice();
        
      }
      catch(VboInsufficientInitException e) 
      {
          // Failures are only traced; the controls may be left partly updated.
          VxxtTRACE.out("VtosTableWizardForeignConsPage exception: " + e.getMessage());
          e.printStackTrace();
      }            
    }
    else 
    {
      // clear 
      foreignConsChkboxGrp.setSelectedCheckbox(foreignConsNoChkbox);
      // Clearing the cached references means that a schema change handled before the next reload
      // reselects the first table and column, not stale ones.
      foreignConstraint.refdSchema = "";
      foreignConstraint.refdTable = "";
      foreignConstraint.refdColumn = "";
      // Resets the schema list to the table's own schema, while the dependent lists are emptied
      // below.
      refdSchemaChoice.select(((VbosSchemaObject) obj).getSchemaName());
      refdTableChoice.removeAll();
      refdColumnChoice.removeAll();  
      try {
           // The placeholder is put back only when no name is stored; a stored name stays visible
           // in the disabled field.
           if (obj.getForeignConstraintName(currentColumn.name).equals("")) 
           {constraintNameText.setText(m_msgBundle.getMessage("3607",false));  //[(Generated)]
           }
           constraintNameText.setEnabled(false);  
           constraintNameLabel.setEnabled(false);
          }
       catch (VboInsufficientInitException e) {
          VxxtTRACE.out("VtosTableWizardForeignConsPage exception: " + e.getMessage());
          e.printStackTrace();            
       }       
    }
    // All three reference lists are enabled only while Yes is shown.
    refdSchemaChoice.setEnabled(displayForeignCons);
    refdTableChoice.setEnabled(displayForeignCons);
    refdColumnChoice.setEnabled(displayForeignCons);    
  }
        
  /**
   * display object
   */
  protected void displayObject(short objNum) {
  //short objNum: number to track all objects, starting from 0  
    //set data label
    currentColNum = objNum; 
    // objNum counts from 0 in the inherited list's order, which is the order of the names from
    // getAllObjectNames.
    currentColumn = columns.columnAtIndex(currentColNum);

    nameDataLabel.setText(currentColumn.name);
    // The datatype text is built from the column and the session set through setSession.
    datatypeDataLabel.setText(VbosTabColumnList.datatypeDesc(currentColumn, sess));
    try
    {
      // The column's stored constraint state decides whether the Yes or No view is shown.
      displayForeignCons(obj.isWizForeignConsDefined(currentColumn.name));
    }
    catch(VboInsufficientInitException e) 
    {
        VxxtTRACE.out("VtosTableWizardForeignConsPage exception: " + e.getMessage());
        e.printStackTrace();            
    }      
    
    setBaseControls(currentColumn.name);    
       
  } 
  
  //
  //
  protected VdbStringResultSet doSQLQuery(VdbSQLItem sqlItem)
    throws VdbSQLException, VdbLostConnectionException
  {
      // All three doSQLQuery overloads run their SQL through the table object narrowed to
      // VboDBObject and wrap the raw result as string rows; this one runs the statement text
      // unchanged.
      VboDBObject obj_exec = VbosTableHelper.narrow(obj);
      return new VdbStringResultSet(obj_exec.executeQuery(sqlItem.getStatement()));
  }    
 
  //
  //
  protected VdbStringResultSet doSQLQuery(VdbSQLItem sqlItem,
                                        VdbParamList substitutions)
    throws VdbSQLException, VdbLostConnectionException
  {
      // The substitutions are merged into the statement text before it runs.
      VboDBObject obj_exec = VbosTableHelper.narrow(obj);
      return new VdbStringResultSet(obj_exec.executeQuery(
                         sqlItem.doSubs(substitutions)));
  }
 
  //
  //
  public VdbStringResultSet doSQLQuery(VdbSQLItem sqlItem,
                                        VdbParamList substitutions,
                                        VdbParamList binds)
    throws VdbSQLException, VdbLostConnectionException
  {
      // The substitutions go into the text, and the binds are sent separately in IDL form; the
      // table-list query uses this overload with an empty bind list.
      VboDBObject obj_exec = VbosTableHelper.narrow(obj);
      return new VdbStringResultSet(obj_exec.executeQueryWithBinds(
                         sqlItem.doSubs(substitutions),
                         binds.getIDLRepresentation()));
  }    
    
/**
 * Implemented method from FocusListener.
 * @see java.awt.event.FocusListener#focusGained
 * @param e FocusEvent that requires processing.
 */    
  public void focusGained(FocusEvent e) {
  }
  
 /**
  * Implemented method from FocusListener.
  * @see java.awt.event.FocusListener#focusLost
  * @param e FocusEvent that requires processing.
  */
  public void focusLost(FocusEvent e) {

    // Only the constraint name field is handled: leaving it saves the name to the current column.
    if (e.getComponent()==constraintNameText) 
    {       
      lostFocusConstraintNameText();           
    }
  }

 /**
   * return names for all objects
   */
  protected String[] getAllObjectNames() {
    // Names are listed in the columns order, so index i names the column that displayObject(i)
    // will show.
    String[] names = new String[columns.size()];
    for (int i = 0; i < columns.size(); i++) {
      names[i] = columns.columnAtIndex(i).name;
    }
    return(names);
  }  
  
  /**
   * get current object position, starting from 0 
   */
  protected short getCurrentObjNum() {
    return(this.currentColNum);
  }  

  /**
   * get count of objects
   */
  protected int getObjListSize() {
    return(columns.size());
  }   
  
  /**
   * get base object
   */
  protected VboObject getObject() {
    // obj is always a VbosTable, which is returned as the general object type.
    return((VboObject) obj);
  }  

  /**
   * get object list display label text
   */
  protected String getObjectLabelText() {              //Column Name 
    return m_msgBundle.getMessage("3850",false);
  }  

  /**
   * get properites label
   * @param labelprop 
   */ 
  protected String getPropertiesLabel(Object[] labelprop) {              //Properties for Column {0} in Table {1} 
     // labelprop fills the message's placeholders in order.
     return m_msgBundle.getMessage("3854",false,labelprop);      
  }
      
  /**
   * page initializing
   */
  protected void initializePage() 
  {
    super.initializePage(true); 
  }
  
 /**
  * Implemented method from ItemListener.
  * @see java.awt.event.ItemListener#itemStateChanged
  * @param event ItemEvent that requires processing.
  */
  public void itemStateChanged(ItemEvent event) 
  {      
    // The superclass handles the event first; then the source decides which of this page's
    // handlers runs.
    super.itemStateChanged(event);
   
    if (event.getSource() == refdSchemaChoice) 
    {                       
      selectedRefdSchemaChoice();
    } 
    else if (event.getSource() == refdTableChoice) 
    {          
      selectedRefdTableChoice();
    }
    else if (event.getSource() == refdColumnChoice) 
    {        
      selectedRefdColumnChoice();
    }  

    else if (event.getSource() == foreignConsNoChkbox) { selectedForeignConsNoChkbox(); }
    else if (event.getSource() == foreignConsYesChkbox) { selectedForeignConsYesChkbox(); }
  }    
  
 /**
  * Implemented method from KeyListener.
  * @see java.awt.event.KeyListener#keyPressed
  * @param event KeyEvent that requires processing.
  */
  public void keyPressed(KeyEvent event) 
  {
    // TRAPPING FOR Ctrl-TAB AND Shift-TAB:            
    if (event.getKeyCode()==KeyEvent.VK_TAB) 
    {    
      // Ctrl-Tab and Shift-Tab on the name field are both consumed, so the field never receives
      // them, and focus moves to the next component. This listener is registered only on the name
      // field.
      if ((event.getModifiers() & InputEvent.CTRL_MASK) > 0)          // if ctrl-Tab,
      {
        event.consume();                                            //consume it
        event.getComponent().transferFocus();                      // and transfer focus to next
      }
      else if ((event.getModifiers() & InputEvent.SHIFT_MASK) > 0)    // if shift-Tab,
      {
        event.consume();                                            //consume it
        event.getComponent().transferFocus();                        // and transfer focus to next
      }
    }
  }        
          
 /**
  * Implemented method from KeyListener.
  * @see java.awt.event.KeyListener#keyReleased
  * @param event KeyEvent that requires processing.
  */   
  public void keyReleased(KeyEvent event)
  {  
  
  }
  
 /**
  * Implemented method from KeyListener.
  * @see java.awt.event.KeyListener#keyTyped
  * @param event KeyEvent that requires processing.
  */   
  public void keyTyped(KeyEvent event)
  {  
    // Saving on every typed key as well as on text change and focus loss is harmless, because each
    // save overwrites the same name with the field's current text.
    if (event.getComponent()==constraintNameText) 
    {  
      lostFocusConstraintNameText();          
    }
  }     

  private void lostFocusConstraintNameText()
  {
    String name = constraintNameText.getMixedCaseText();

    try 
    {
      // When the field still shows the placeholder text, an empty name is stored, which is the
      // value displayForeignCons shows as the placeholder.
      if (!name.equals(m_msgBundle.getMessage("3607",false)))  //[(Generated)]
        obj.setForeignKeyConstraintName(name, currentColumn.name);
      else
        obj.setForeignKeyConstraintName("", currentColumn.name);
    } 
    catch (VboInsufficientInitException e) 
    {
      VxxtTRACE.out("VtosTableWizardPrimKeyPage exception: " + e.getMessage());
      e.printStackTrace();          
    }          
    
    
  }
     
  /**
   * move object to next
   * @param curObjNum Current object position
   */    
  protected short moveObjectDownInList(int curObjNum) {
    // The column moves in both the column list and the table object, so positions stay aligned;
    // the returned value is its new position, for example 2 becomes 3.
    int objNum = curObjNum;
    try {
      columns.moveColumnDown((short) objNum);
      obj.moveColumnDown((short) objNum);
    } catch (VboInsufficientInitException e) {
      VxxtTRACE.out("VtosTableWizardColsPage exception: " + e.getMessage());
      e.printStackTrace();
    }
    // No bounds check is made here; curObjNum + 1 is returned even if either move threw.
    return((short) (objNum + 1));
  }  

  /**
   * move object to previous
   * @param curObjNum Current object position
   */    
  protected short moveObjectUpInList(int curObjNum) {
    int objNum = curObjNum;

    // swap current column with the one above it
    try {
      // Mirror of moveObjectDownInList: both lists swap the column with the one above it, and for
      // example position 2 returns 1.
      columns.moveColumnUp((short) objNum);
      obj.moveColumnUp((short) objNum);
    } catch (VboInsufficientInitException e) {
      VxxtTRACE.out("VtosTableWizardColsPage exception: " + e.getMessage());
      e.printStackTrace();
    }

    return((short) (objNum - 1));
  }   
  
  /**
   * create page
   */
  protected void onCreatePage(EwtContainer parent, EwtContainer pagePanel) {
  //called when the page is created
  //Container parent, Container that holds the gridbag panel  
    super.onCreatePage(parent, pagePanel);
    // The parent container is stored here, not pagePanel.
    m_pagePanel = parent;     
  }
  
  /**
   * on set active
   */
  protected void onSetActive() {
    // Runs every time the page is shown. Other pages may have reordered or removed columns, so the
    // position is found again from the column object itself. For example, a column that was at 3
    // is at 2 after column 1 is removed; if the column itself is gone, indexOf gives -1 and the
    // page falls back to 0.
    super.initializePage(true);            
    if ( currentColNum != -1 && currentColumn!=null ) 
    {
      currentColNum = (short) columns.indexOf(currentColumn);  
      if (currentColNum == -1) 
        currentColNum = 0;      
      displayObjectInList(currentColNum); 
    }    
    
  }  
  
  /**
   * remove object from the list
   */
  protected short removeObject() {
    
    try 
    {
      // The column is removed from both lists so positions stay aligned. The same index is
      // returned, so the column that moves into that slot is shown next: removing index 2 of 5
      // shows the former index 3.
      columns.removeColumn(currentColNum);  //from VbosTabColumnList
      obj.removeColumn(currentColNum);      
    } 
    catch(VboInsufficientInitException e) 
    {
        VxxtTRACE.out("VtosTableWizardColsPage exception: " + e.getMessage());
        e.printStackTrace();        
    }           

    //return currentObjNum of the item to be displayed after removal
    return currentColNum;
  }
  
  //
  //
  private void selectedForeignConsNoChkbox()
  {
    // Acts only when No has become checked, so an event for the other box changing state does
    // nothing here.
    if (foreignConsNoChkbox.getState() == true)
    { 
      try 
      {
        constraintNameText.setEnabled(false);                            
        constraintNameLabel.setEnabled(false);
        // Drops the column's stored constraint from the table object, then resets the controls to
        // the No view.
        obj.removeWizForeignCons(currentColumn.name);
        displayForeignCons(false);
      }
      catch(VboInsufficientInitException e) 
      {
        VxxtTRACE.out("VtosTableWizardForeignConsPage exception: " + e.getMessage());
        e.printStackTrace();
      }    
    }      
  }
  
  //
  //
  private void selectedForeignConsYesChkbox()
  {
    if (foreignConsYesChkbox.getState() == true)
    {        
      try 
      {
        constraintNameText.setEnabled(true);
        constraintNameText.requestFocus();
        constraintNameText.selectAll();
        constraintNameLabel.setEnabled(true);          
        // The constraint must be added before displayForeignCons(true), which reads it back from
        // the table object.
        obj.addWizForeignCons(currentColumn.name);
        displayForeignCons(true);
        // Lays out the group box again after its fields were enabled and filled.
        foreignConsYesChkbox.getParent().validate();        
      }
      catch(VboInsufficientInitException e) 
      {      
        VxxtTRACE.out("VtosTableWizardForeignConsPage exception: " + e.getMessage());
        e.printStackTrace();  
      }
    }  
  }  

  //
  //
  private void selectedRefdColumnChoice()
  {
      String refdColumn = "";

      // An empty column list stores an empty referenced column, not a selection.
      if (refdColumnChoice.getItemCount() > 0)
        refdColumn = refdColumnChoice.getSelectedItem();
      
      try        
      {
        obj.setWizForeignConsRefdColumn(currentColumn.name, refdColumn);    
      }
      catch(VboInsufficientInitException e) 
      {
        VxxtTRACE.out("VtosTableWizardForeignConsPage exception: " + e.getMessage());
        e.printStackTrace();                    
      }            
  }    
        
  //
  //
  private void selectedRefdSchemaChoice()
  {
      // The first step of the chain: store the schema, refill the tables, then pass on to the
      // table handler.
      String refdSchema = refdSchemaChoice.getSelectedItem();
      
      try          
      {        
        //store table from schema in VbosTable
          obj.setWizForeignConsRefdSchema(currentColumn.name, refdSchema);
                   
        //refresh table choice list
          refdTableChoice.removeAll();
          // Both dependent lists are cleared so that no entries from the previous schema remain if
          // the query fails.
          refdColumnChoice.removeAll();
          
          // The bind list stays empty; only substitutions are used.
          VdbParamList sub    = new VdbParamList();
          VdbParamList bind   = new VdbParamList();
          
          //populate list of tables currently defined for refdSchema 
          {
            // The TableList substitutions are filled in this order: the chosen schema, then two
            // fixed pattern strings.
            sub.addItem(refdSchema);     
            sub.addItem("*_%"); 
            sub.addItem("*"); 
            VdbStringResultSet rs = doSQLQuery(this.sqlList.getSQLItem("TableList"),
                                               sub, bind);
            // Column 0 of each result row is added to the list in result order.
            int rows = rs.getNumRows();
            for (int i = 0; i < rows; i++)
              refdTableChoice.addItem(rs.getItem(i, 0));          
          }

          //select the appropriate entry in refdTableChoice from foreignConstraint
          if (foreignConstraint.refdTable.equals("")) 
          {            
            // With no remembered table the first one is selected; if the list is empty nothing is
            // selected, and the table handler then stores an empty table name.
            if (refdTableChoice.getItemCount() > 0) refdTableChoice.select(0);
          }
          else refdTableChoice.select(foreignConstraint.refdTable);     
          // Continues the chain so that the column list matches the table now selected.
          selectedRefdTableChoice();    
      }
      catch(VdbLostConnectionException e) 
      {
        // Connection and SQL failures are only traced; the lists stay cleared or partly filled.
        VxxtTRACE.out("Exception: VtosTableWizardForeignConsPage: " + e.reason);
        e.printStackTrace();                    
      }        
      catch(VdbSQLException e) 
      {
        VxxtTRACE.out("Exception: VtosTableWizardForeignConsPage: " + e.reason);
        e.printStackTrace();                
      }          
      catch(VboInsufficientInitException e) 
      {
        VxxtTRACE.out("VtosTableWizardForeignConsPage exception: " + e.getMessage());
        e.printStackTrace();                    
      }           
  }              

  //
  //
  private void selectedRefdTableChoice()
  {
      String refdSchema = "";
      String refdTable  = "";
      
      // Selections are read only when the lists have items, so an empty list gives an empty
      // string.
      if (refdSchemaChoice.getItemCount() > 0)
        refdSchema = refdSchemaChoice.getSelectedItem();
      if (refdTableChoice.getItemCount() > 0)
        refdTable = refdTableChoice.getSelectedItem();
      
      try        
      {
        // The table is stored on the table object before the column query runs, so it is recorded
        // even if the query fails.
        obj.setWizForeignConsRefdTable(currentColumn.name, refdTable);    
        
        refdColumnChoice.removeAll();
        
          VdbParamList sub    = new VdbParamList();
          
          // ColumnList takes the schema first, then the table, as its two substitutions.
          sub.addItem(refdSchema);
          sub.addItem(refdTable);
          VdbStringResultSet rs = doSQLQuery(this.sqlList.getSQLItem("ColumnList"),
                                             sub);
          int rows = rs.getNumRows();
          for (int i = 0; i < rows; i++)
            refdColumnChoice.addItem(rs.getItem(i, 0));

          // As with tables: with no remembered column the first one is selected, otherwise the
          // remembered one.
          if (foreignConstraint.refdColumn.equals("")) 
          {
            if (refdColumnChoice.getItemCount() > 0) refdColumnChoice.select(0);
          }
          else refdColumnChoice.select(foreignConstraint.refdColumn);         
                   
          // Stores the column now selected, which ends the chain.
          selectedRefdColumnChoice();
      }
      catch(VdbLostConnectionException e) 
      {
        VxxtTRACE.out("Exception: VtosTableWizardForeignConsPage: " + e.reason);
        e.printStackTrace();                    
      }        
      catch(VdbSQLException e) 
      {
        VxxtTRACE.out("Exception: VtosTableWizardForeignConsPage: " + e.reason);
        e.printStackTrace();                
      }          
      catch(VboInsufficientInitException e) 
      {
        VxxtTRACE.out("VtosTableWizardForeignConsPage exception: " + e.getMessage());
        e.printStackTrace();                    
      }        
  } 

  /**
   * set help
   */    
  protected void setHelp() {
  }  
  
 /**
  * Implemented method from VtoAddMultiObjectsPanel to set object.
  * @param vobject VboObject to set.
  */  
  public void setObject(VboObject vobject) {
    // Every later call relies on obj being narrowed to the table type.
    obj            = VbosTableHelper.narrow(vobject);               
  }  

 /**
  * Implemented method from VtoAddMultiObjectsPanel to set session.
  * @param vdbSession session for this panel.
  */
  public void setSession(VdbIDLSession vdbSession) {
    sess = vdbSession; 
  }    
                
  /**
   * Validate page upon exit
   * @param e Event that requires processing.
   */
  public void validatePage(WizardEvent e) {
  }      
  
  public void textValueChanged(TextEvent event)
  {
    // Every text change saves the current text, so the stored name follows the field as the user
    // edits it.
    if (event.getSource() == constraintNameText) 
    {      
      lostFocusConstraintNameText();
    }
  }    
  
}
