package oracle.sysman.vto.vtos;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbos.VbosTabColumnList;
import oracle.sysman.vbo.vbos.VbosTable;
import oracle.sysman.vbo.vbos.VbosTableHelper;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabColumn;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoAddMultiObjectsPanel;
import oracle.sysman.vtx.VtxQuotedTextField;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
Column NULL and constraint page for Table wizard
**/
public class
VtosTableWizardNullUniConsPagePanel extends VtoAddMultiObjectsPanel
  implements FocusListener,
  ItemListener,
  TextListener,
  KeyListener,
  ActionListener
{

////////////////////////////////////////
//  Class Data
////////////////////////////////////////

  private static MessageBundle m_msgBundle = new MessageBundle("Vtos");


////////////////////////////////////////
//  Data
////////////////////////////////////////


  private VbosTable          obj;
  private VtosSchemaSQLList  sqlList;
  private VbosTabColumnList  columns;
  private VbosTabColumn      currentColumn           = null;
  private short              currentColNum   = -1;

  private LWLabel            nameDataLabel;
  private LWLabel            datatypeDataLabel;

  private LWCheckbox         nullYesChkbox;
  private LWCheckbox         nullNoChkbox;

  private LWCheckboxGroup    uniqueChkboxGrp;
  private LWCheckbox         uniqueYesChkbox;
  private LWCheckbox         uniqueNoChkbox;

  private EwtContainer        dataPanel;
  private EwtContainer        m_pagePanel;

  private LWLabel            constraintNameLabel;
  private VtxQuotedTextField  constraintNameText;

  private VdbIDLSession      sess;




//  Constructor

  public VtosTableWizardNullUniConsPagePanel( VbosTable      obj,
                                              VbosTabColumnList  columns )
  {
    this.obj     = obj;
    sqlList  = new VtosSchemaSQLList();
    this.columns = columns;
  }


  /**
   * Constructor.
   *
   * @param addEnabled flag to indicate whether the command button used
   * to add objects to the wizard page is enabled.
   * @param removeEnabled flag to indicate whether the command button used
   * to remove objects from the wizard page is enabled.
   * @param moveEnabled flag to indicate whether the command buttons used
   * to re-order objects from the wizard page is enabled.
   */
  public VtosTableWizardNullUniConsPagePanel( VbosTable      obj,
                                              VbosTabColumnList  columns,
                                              boolean       addEnabled,
                                              boolean       removeEnabled,
                                              boolean       moveEnabled )
  {
    super( addEnabled,
           removeEnabled,
           moveEnabled );

    this.obj     = obj;
    sqlList  = new VtosSchemaSQLList();
    this.columns = columns;
  }



  protected EwtContainer LayoutRHSControls()
  {
    LWCheckboxGroup   nullChkboxGrp;
    LWLabel           columnNameLbl;
    LWLabel           columnDataTypeLbl;
    LWLabel           nullLabel;
    LWLabel           uniqueDefaultLabel;

    EwtContainer labelPanel;

    GridBagLayout      gridbag           = new GridBagLayout();
    GridBagConstraints c                 = new GridBagConstraints();

    Insets left_right_pad_insets         = new Insets( 1, 1, 1, 1 );
    Insets double_left_indent_insets     = new Insets( 1, 20, 1, 1 );
    Insets double_top_indent_insets      = new Insets( 10, 1, 1, 1 );
    Insets buttonPanel_insets            = new Insets( 1, 0, 0, 5 );
    Insets constraintNameLabel_insets    = new Insets( 1, 40, 0, 5 );
    Insets constraintNameText_insets     = new Insets( 1, 5, 0, 5 );

    c.anchor = GridBagConstraints.NORTHWEST;
    c.insets = left_right_pad_insets;
    c.weightx = 0;
    c.weighty = 0;

// set up data panel
    dataPanel = new EwtContainer();
    // The same GridBagLayout instance is shared by several containers. Constraints are keyed by
    // component, so one layout can serve all of them.
    gridbag.setConstraints(dataPanel, c);
    dataPanel.setLayout( gridbag );

// name, datatype label panel
    labelPanel = new EwtContainer();
    labelPanel.setLayout( gridbag );

// name label
    columnNameLbl = new LWLabel( m_msgBundle.getMessage("3803", false), 1 );
    // Each row component takes the REMAINDER width, and the width is then reset to 1 so later
    // components do not inherit it.
    c.gridwidth = GridBagConstraints.REMAINDER;
    gridbag.setConstraints( columnNameLbl, c );
    c.gridwidth = 1;
    labelPanel.add(columnNameLbl);

// datatype label
    columnDataTypeLbl = new LWLabel( m_msgBundle.getMessage("3804", false), 1 );
    c.gridwidth = GridBagConstraints.REMAINDER;
    gridbag.setConstraints( columnDataTypeLbl, c );
    c.gridwidth = 1;
    labelPanel.add(columnDataTypeLbl);
    gridbag.setConstraints( labelPanel, c);
    dataPanel.add(labelPanel);

// name, datatype data panel
    EwtContainer dataDataPanel = new EwtContainer();
    dataDataPanel.setLayout(gridbag);

// name data
    nameDataLabel = new LWLabel( "", 1 );
    c.weightx = 1.0;
    c.fill = GridBagConstraints.HORIZONTAL;
    c.gridwidth = GridBagConstraints.REMAINDER;
    gridbag.setConstraints( nameDataLabel, c );
    c.gridwidth = 1;
    c.fill = GridBagConstraints.NONE;
    c.weightx = 0;
    dataDataPanel.add(nameDataLabel);

// datatype data
    datatypeDataLabel = new LWLabel("", 1 );
    c.weightx = 1.0;

    c.fill = GridBagConstraints.HORIZONTAL;
    c.gridwidth = GridBagConstraints.REMAINDER;
    gridbag.setConstraints( datatypeDataLabel, c );
    c.gridwidth = 1;
    c.fill = GridBagConstraints.NONE;
    c.weightx = 0;
    dataDataPanel.add(datatypeDataLabel);

    c.fill = GridBagConstraints.HORIZONTAL;
    c.weightx = 1.0;
    c.gridwidth = GridBagConstraints.REMAINDER;
    gridbag.setConstraints(dataDataPanel, c );
    c.gridwidth = 1;
    c.fill = GridBagConstraints.NONE;
    c.weightx = 0;
    dataPanel.add(dataDataPanel);

// Null Panel

// null label
    nullLabel = new LWLabel( m_msgBundle.getMessage("3821", false), 1 );
    c.gridwidth = GridBagConstraints.REMAINDER;
    c.insets = double_top_indent_insets;
    gridbag.setConstraints( nullLabel, c );
    c.gridwidth = 1;
    c.insets = left_right_pad_insets;
    dataPanel.add(nullLabel);

// null chkbox group
    nullChkboxGrp = new LWCheckboxGroup();

// null yes chkbox
    nullYesChkbox  = new LWCheckbox(
                        m_msgBundle.getMessage("3822", false),
                        nullChkboxGrp ,false);
    c.insets = double_left_indent_insets;
    c.gridwidth = GridBagConstraints.REMAINDER;
    gridbag.setConstraints( nullYesChkbox, c );
    c.insets = left_right_pad_insets;
    c.gridwidth = 1;
    nullYesChkbox.addItemListener(this);
    dataPanel.add(nullYesChkbox);

// null no chkbox
    nullNoChkbox  = new LWCheckbox(
                       m_msgBundle.getMessage("3823", false),
                       nullChkboxGrp ,true);
    c.insets = double_left_indent_insets;
    c.gridwidth = GridBagConstraints.REMAINDER;
    gridbag.setConstraints( nullNoChkbox, c );
    c.insets = left_right_pad_insets;
    c.gridwidth = 1;
    nullNoChkbox.addItemListener(this);
    dataPanel.add(nullNoChkbox);

// Unique Panel

// default label
    uniqueDefaultLabel = new LWLabel( m_msgBundle.getMessage("3824", false), 1 );
    c.gridwidth = GridBagConstraints.REMAINDER;
    gridbag.setConstraints( uniqueDefaultLabel, c );
    c.gridwidth = 1;
    dataPanel.add(uniqueDefaultLabel);

// unique chkbox group
    uniqueChkboxGrp = new LWCheckboxGroup();

// unique Yes chkbox panel

    EwtContainer uniqueDefaultPanel = new EwtContainer();
    uniqueDefaultPanel.setLayout(gridbag);

// unique yes chkbox
    uniqueYesChkbox  = new LWCheckbox(
                        m_msgBundle.getMessage("3825", false),
                        uniqueChkboxGrp,true );
    c.insets = double_left_indent_insets;
    c.gridwidth = GridBagConstraints.REMAINDER;
    gridbag.setConstraints( uniqueYesChkbox, c );
    c.insets = left_right_pad_insets;
    c.gridwidth = 1;
    uniqueYesChkbox.addItemListener(this);
    uniqueDefaultPanel.add(uniqueYesChkbox);

// constraint Name label
    constraintNameLabel = new LWLabel( m_msgBundle.getMessage("5136", false) , 1);

    VtosUtil.addComponent( uniqueDefaultPanel,
                               constraintNameLabel,
                               GridBagConstraints.WEST,
                               GridBagConstraints.NONE,
                               GridBagConstraints.RELATIVE,
                               -1,
                               -1,
                               -1,
                               constraintNameLabel_insets,
                               0,
                               0,
                               0.0,
                               0.0 );

// constraint Name text
    constraintNameText = new VtxQuotedTextField();
    constraintNameText.addFocusListener(this);
    constraintNameText.addTextListener(this);
    constraintNameText.addKeyListener(this);

    constraintNameLabel.setLabelFor(constraintNameText);

    VtosUtil.addComponent( uniqueDefaultPanel,
                                constraintNameText,
                                GridBagConstraints.WEST,
                                GridBagConstraints.NONE,
                                GridBagConstraints.RELATIVE,
                                0,
                                -1,
                                -1,
                                constraintNameText_insets,
                                0,
                                0,
                                0.0,
                                0.0 );

    // The field starts with the placeholder text and disabled. It becomes editable only when a
    // column is marked unique.
    constraintNameText.setText(m_msgBundle.getMessage("3607", false));
    constraintNameText.requestFocus();
    constraintNameText.selectAll();
    constraintNameText.setEnabled(false);
    constraintNameLabel.setEnabled(false);

    VtosUtil.addComponent( dataPanel,
                               uniqueDefaultPanel,
                               GridBagConstraints.WEST,
                               GridBagConstraints.NONE,
                               1,
                               0,
                               -1,
                               -1,
                               buttonPanel_insets,
                               0,
                               0,
                               0.0,
                               0.0 );

// unique No chkbox
    uniqueNoChkbox  = new LWCheckbox(
                       m_msgBundle.getMessage("3826", false),
                       uniqueChkboxGrp ,false);
    c.insets = double_left_indent_insets;
    c.gridwidth = GridBagConstraints.REMAINDER;
    gridbag.setConstraints( uniqueNoChkbox, c );
    c.insets = left_right_pad_insets;
    c.gridwidth = 1;
    uniqueNoChkbox.addItemListener(this);
    dataPanel.add(uniqueNoChkbox);


// Add spacing panel to consume the remainder of the page
    EwtContainer spacingPanel = new EwtContainer();
    c.gridwidth = GridBagConstraints.REMAINDER;
    c.fill = GridBagConstraints.BOTH;
    c.weighty = 1.0;
    gridbag.setConstraints(spacingPanel, c);
    c.gridwidth = 1;
    c.fill = GridBagConstraints.NONE;
    c.weighty = 0;
    dataPanel.add(spacingPanel);

    return dataPanel;

  }  // END: LayoutRHSControls()


/**
 * Function to allow the editing of the list of columns.  This should overridden
 * in sub-classes that require some control before editing columns occurs.
 *
 * @return <code>true</code> if editing of the list of ojbects can occur,
 * <code>false</code> otherwise.
 */
  protected boolean ValidateOnSelectionChange()
  {
// editting of null and unique constraints occurs immediately when selecting
// the appropriate radio button, therefore editting can always occur.
   return true;
  }


  public void
  actionPerformed( ActionEvent e )
  {
  }


/**
 * This method is called to add a new object to the Wizard page.
 */
  protected void
  addObject()
  { }


/**
 * Method to display the object name the user clicks on.
 *
 * @param objNumber number of the object in our list to display
 *
 */
  protected void
  displayObject( short objNumber )
  {

    // The radio state is set here before the listeners compare it with the column. Each
    // selectedXxx handler returns early when the column already matches, so displaying a column
    // does not change the table object.
    currentColNum          = objNumber;

    currentColumn              = columns.columnAtIndex(currentColNum);

    nameDataLabel.setText( currentColumn.name );
    datatypeDataLabel.setText( VbosTabColumnList.datatypeDesc(currentColumn,sess) );

// null no chkbox
    if (currentColumn.allowNull)
       nullYesChkbox.setState(true);
    else
       nullNoChkbox.setState(true);


    // Both branches read the constraint name from the table object, which may throw if the object
    // is not fully initialised. In that case the unique controls are left partly updated and the
    // error is only traced.
    try
    {

// unique chkbox
      if (currentColumn.unique)
      {
         uniqueYesChkbox.setState(true);
         constraintNameText.setEnabled(true);
         constraintNameLabel.setEnabled(true);

         constraintNameText.setText(obj.getUniqueConstraintName(currentColumn.name));
      }
      else
      {
         uniqueNoChkbox.setState(true);
         // When the column is not unique, the field is reset to the placeholder only if no name is
         // stored. A name entered earlier therefore stays visible while the field is disabled.
         String sOldName = obj.getUniqueConstraintName(currentColumn.name);
         if (sOldName.equals(""))
           constraintNameText.setText(m_msgBundle.getMessage("3607", false));
         constraintNameText.setEnabled(false);
         constraintNameLabel.setEnabled(false);
      }
    }
    catch ( VboInsufficientInitException f )
     {
       VxxtTRACE.out( "VtosTableWizardPrimKeyPage exception: " + f.getMessage() );
       f.printStackTrace();
     }

    setBaseControls(currentColumn.name);

  }  // END: displayObject()

/**
 * Focus listener; gaining focus needs no handling.
 *
 * @param e FocusEvent
 *
 */
   public void focusGained(FocusEvent e) {}


  public void
  focusLost(FocusEvent e)
  {

   if (e.getComponent() == constraintNameText)
     lostFocusConstraintNameText();

 }



/**
 * Returns a String of all the names of the columns
 * held by this control.
 *
 * @return an array of Strings.
 */
  protected String[]
  getAllObjectNames()
  {

     short count = 0;

     // The array has one slot per column in list order. An empty list gives a zero-length array.
     String[] allCols = new String[columns.size()];

     while ( count < columns.size() )
     {
       allCols[count] = columns.columnAtIndex(count).name;
       count++;

     }

     return allCols;

  }



/**
 * Get the current object number displayed
 *
 * @return the object number currently displayed
 */
  protected short
  getCurrentObjNum()
  {
    return currentColNum;
  }


/**
 * Method to return the number of objects in the list currently
 * held by this control.
 *
 * @return the number of objects in the list.
 */
  protected int
  getObjListSize()
  {
    return columns.size();
  }

/**
   * Method to return the object that is being worked on.
   */
  protected VboObject
  getObject()
  {
    return obj;
  }

/**
   * This funciton returns the label to use to
   * display the names of the columns.
   *
   * @return The label to display the names of the columns.
   */
   protected String
   getObjectLabelText()
   {
     return m_msgBundle.getMessage("3850", false);
   }



  /**
   * This function gets the properties label to be used.
   *
   * @args Arguments to the getMessage() function call,
   * already set to the appropriate values.
   * @returns Label text.
   */
  protected String
  getPropertiesLabel(Object[] args)
  {
    return m_msgBundle.getMessage("3854", false, args);
  }


  protected void
  initializePage()
  {
    super.initializePage(true);
    return;
  }


/**
 * Item state changed event listener for the controls used to select
 * the null and unique state for the column.
 *
 * @param ie the ItemEvent sent to the ItemListener.
 */
  public void
  itemStateChanged( ItemEvent ie )
  {

    super.itemStateChanged(ie);

     if (ie.getSource() == nullYesChkbox)
      selectedNullYesChkbox();
     else if (ie.getSource() == nullNoChkbox)
      selectedNullNoChkbox();
     else if (ie.getSource() == uniqueYesChkbox)
      selectedUniqueYesChkbox();
     else if (ie.getSource() == uniqueNoChkbox)
      selectedUniqueNoChkbox();

  }

/**
 * KeyListener to trap keyPressed for Tab press. In the EWT text fields when
 * a Tab is pressed the focus does not change - the tab key is ignored. In this
 * bit of code the normal processing for a Tab press is ignored and the focus
 * is transferred off the text component.
 *
 * @param ke
 */
  public void
  keyPressed( KeyEvent ke )
  {
    // Only Ctrl+Tab and Shift+Tab move focus. A plain Tab is left to the text field's normal
    // handling.
    if( ke.getKeyCode() == KeyEvent.VK_TAB )
    {
      if( (ke.getModifiers() & KeyEvent.CTRL_MASK) > 0 )
      {
        ke.consume();
        ke.getComponent().transferFocus();
      }
      else if( (ke.getModifiers() & KeyEvent.SHIFT_MASK) > 0 )
      {
        ke.consume();
        ke.getComponent().transferFocus();
      }
    }
  }

  public void
  keyReleased( KeyEvent ke ){}

  public void
  keyTyped( KeyEvent ke )
  {
   // Each typed key saves the name immediately, so the stored name is up to date even if focus
   // never leaves the field.
   if (ke.getComponent() == constraintNameText)
     lostFocusConstraintNameText();
  }


  /**
   * Stores the text field's contents as the unique constraint name of the current column. It runs
   * on every text change and key typed, not only on focus loss. If the field still holds the
   * placeholder message "3607", an empty name is stored instead, so the placeholder is never taken
   * for a real name.
   */
  private void lostFocusConstraintNameText ()
  {

   String sConsName;

   sConsName = constraintNameText.getMixedCaseText();
   try
   {
     // The comparison is exact and case sensitive. The mixed-case text must match the placeholder
     // message character for character to be treated as "no name".
     if (!sConsName.equals(m_msgBundle.getMessage("3607", false)))
       obj.setUniqueKeyConstraintName(sConsName,currentColumn.name);
     else
       obj.setUniqueKeyConstraintName("",currentColumn.name);
   }
    catch ( VboInsufficientInitException e )
     {
       VxxtTRACE.out( "VtosTableWizardPrimKeyPage exception: " + e.getMessage() );
       e.printStackTrace();
     }
  }

/**
 * Move the column down in our column list and notify the baseControl
 * that we've changed.
 *
 * @param curIndex - int value of the currently displayed column.
 *
 * @return short representing the object that we have now moved to
 * with succeeding the current object.
 */
  protected short
  moveObjectDownInList(int curIndex)
  {

    try
    {
      columns.moveColumnDown((short)curIndex);
      obj.moveColumnDown((short) curIndex);

    }
     catch ( VboInsufficientInitException e )
     {
       VxxtTRACE.out( "VtosTableWizardColsPage exception: " + e.getMessage() );
       e.printStackTrace();
     }
    // Returns the index the moved column now occupies, one higher. The return value is not checked
    // against the list size.
    return (short)(curIndex + 1);

  }




/**
 * Move the column up in our list and notify the baseControl that
 * we've changed it.
 *
 * @param curIndex - int value of the currently displayed column.
 *
 * @return short representing the column that we have now moved to
 * and pass before preceeding the current column.
 */
  protected short
  moveObjectUpInList( int curIndex )
  {

    try
    {
      columns.moveColumnUp((short)curIndex);
      obj.moveColumnUp((short) curIndex);

    }
     catch ( VboInsufficientInitException e )
     {
       VxxtTRACE.out( "VtosTableWizardColsPage exception: " + e.getMessage() );
       e.printStackTrace();
     }

    // Returns the moved column's new index, one lower. For index 0 this yields -1.
    return (short)(curIndex - 1);

  }




/**
 * This function is called right after the GUI has been created.
 *
 * @param newPagePanel Page panel.
 * @param newButtonPanel Button panel.
 */
  protected void
  onCreatePage(EwtContainer newPagePanel, EwtContainer newButtonPanel)
  {

      super.onCreatePage(newPagePanel, newButtonPanel);

      m_pagePanel = newPagePanel;
  }

  protected void
  onSetActive()
  {
      super.initializePage(true);

      // The page re-selects the last shown column only if one was displayed before. Its index is
      // looked up again because an earlier page may have reordered or removed columns. If the
      // column is gone, the display falls back to index 0.
      if (currentColNum != -1 && currentColumn != null)
      {
         currentColNum  = (short)(columns.indexOf(currentColumn));
         if (currentColNum == -1)
             currentColNum = 0;
         displayObjectInList(currentColNum);
      }

  }

/**
 * Method to remove the object that is currently selected from the list.
 *
 * @return the column number that has been set to the remove colnum
 */
  protected short
  removeObject()
  {
    try
    {
      // The column is removed from the local list and from the table object at the same index,
      // which keeps both lists aligned. The unchanged index is returned, so it now refers to the
      // following column, if there is one.
      columns.removeColumn(currentColNum);
      obj.removeColumn(currentColNum);
    }
    catch ( VboInsufficientInitException e )
      {
        VxxtTRACE.out( "VtosTableWizardColsPage exception: " + e.getMessage() );
        e.printStackTrace();
      }

    return currentColNum;

  }


  private void selectedNullNoChkbox()
  {
   try
   {
   // if object state equals wizard state get out.

    if ( !currentColumn.allowNull )
    {
      return;
    }

    obj.setColAllowNull(currentColNum, false);
    currentColumn.allowNull = false;
  }
  catch ( VboInsufficientInitException f )
      {
        VxxtTRACE.out( "VtosTableWizardNullUniConsPagePanel exception: " + f.getMessage() );
        f.printStackTrace();
      }
  }

  private void selectedNullYesChkbox()
  {
  try
  {
// if object state equals wizard state get out.
    if ( currentColumn.allowNull )
    {
      return;
    }

    obj.setColAllowNull(currentColNum, true);
    currentColumn.allowNull = true;
  }
  catch ( VboInsufficientInitException f )
      {
        VxxtTRACE.out( "VtosTableWizardNullUniConsPagePanel exception: " + f.getMessage() );
        f.printStackTrace();
      }
  }

  /**
   * Runs when the unique No radio button becomes selected. It is a no-op if the column is already
   * non-unique, so repeated events, such as the one raised when displayObject sets the state, do
   * not remove the constraint a second time.
   */
  private void selectedUniqueNoChkbox()
  {
  try
  {
// if object state equals wizard state get out.
    if ( !currentColumn.unique )
    {
      return;
    }

    constraintNameText.setEnabled(false);
    constraintNameLabel.setEnabled(false);
    obj.setColUnique(currentColNum, false);
    currentColumn.unique = false;
    // The wizard's unique constraint for this column is dropped only after the column flag is
    // cleared. This keeps the table object and the cached column in agreement before the
    // constraint entry goes away.
    obj.removeWizUniqueCons(currentColumn.name);



  }
  catch ( VboInsufficientInitException f )
      {
        VxxtTRACE.out( "VtosTableWizardNullUniConsPagePanel exception: " + f.getMessage() );
        f.printStackTrace();
      }
  }

  /**
   * Runs when the unique Yes radio button becomes selected. It returns early if the column is
   * already unique, so displayObject can set the state without adding a duplicate wizard
   * constraint.
   */
  private void selectedUniqueYesChkbox()
  {
  try
  {

  // if object state equals wizard state get out.
    if ( currentColumn.unique )
    {
      return;
    }
    constraintNameText.setEnabled(true);
    constraintNameText.requestFocus();
    constraintNameText.selectAll();
    constraintNameLabel.setEnabled(true);

    obj.setColUnique(currentColNum, true);
    currentColumn.unique = true;

    // The constraint is registered under the column name. lostFocusConstraintNameText later looks
    // it up by that same name, so the column must be unique before any name is stored.
    obj.addWizUniqueConstraint(currentColumn.name);

  }
  catch ( VboInsufficientInitException f )
      {
        VxxtTRACE.out( "VtosTableWizardNullUniConsPagePanel exception: " + f.getMessage() );
        f.printStackTrace();
      }
  }


/**
   * This function sets the help topic and book for the wizard page.
   */
  protected void
  setHelp()
  {
  }



  /**
   * Method for assigning an already instantiated VBO object.
   *
   * @param object Object to assign.
   *
   */
  public void
  setObject( VboObject object )
  {
    obj = VbosTableHelper.narrow(object);
  }


  public void
  setSession( VdbIDLSession sess)
  {
    this.sess = sess;
  }


/**
 * Text listener that stores the constraint name as it is edited.
 *
 * @param e
 *
 */
  public void
  textValueChanged( TextEvent e )
  {
    if (e.getSource() == constraintNameText)
     lostFocusConstraintNameText();
  }


  public void
  validatePage( WizardEvent we )
  {
  }

}
