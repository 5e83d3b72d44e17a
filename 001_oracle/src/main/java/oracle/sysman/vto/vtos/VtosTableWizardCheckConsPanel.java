/*
 * Builds and runs the check-constraint page of a table-creation wizard, where each column in a
 * shared column list gets a Yes/No choice of check constraint plus a constraint name and a
 * condition. The base panel shows the list of column names and calls displayObject with the chosen
 * index, which loads that column's condition and the table's constraint name into the widgets.
 * Edits flow back to both the table object and the column entry: the condition when its field
 * loses focus, and the name on every keystroke, text change or focus loss. Reordering and removal
 * apply the same index change to `columns` and `obj` so their positions stay aligned. The
 * listeners that write data assume displayObject has already set currentColumn and currentColNum.
 */
package oracle.sysman.vto.vtos;

import java.awt.Component;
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
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextComponent;
import oracle.ewt.lwAWT.lwText.LWTextField;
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

// class that defines the check constraints page in the table creation wizard
public class VtosTableWizardCheckConsPanel extends VtoAddMultiObjectsPanel
                                    implements FocusListener, ItemListener,
                                               TextListener, KeyListener, ActionListener
{
  /**
   * One bundle is shared by all instances; every visible string on the page is fetched from it by
   * numeric key.
   */
  private static MessageBundle m_msgBundle = new MessageBundle("Vtos");

  /**
   * Table under construction; it receives each column's condition and constraint name, and it is
   * reordered and trimmed in step with `columns`. setObject can replace it.
   */
  private VbosTable           obj;         // the table
  private VtosSchemaSQLList   sqlList;            // the list of sql to be executed
  /**
   * Column list behind the page's object list; its indices must match the table's column indices,
   * because conditions are written to `obj` by position.
   */
  private VbosTabColumnList   columns;
  private VbosTabColumn       currentColumn = null;
  /**
   * -1 means no column has been displayed yet; onSetActive relies on this to skip relocating the
   * current column.
   */
  private short               currentColNum = -1;

  /*
   *  GUI components
   */
  private LWLabel             nameDataLabel,
  	          	        datatypeDataLabel;
  /**
   * Grouping makes the No and Yes checkboxes behave as mutually exclusive radio buttons.
   */
  private LWCheckboxGroup     checkConsChkboxGrp;
  private LWCheckbox          checkConsNoChkbox,
                              checkConsYesChkbox;
  private LWTextField         checkConsField;
  private EwtContainer        dataPanel;
  private EwtContainer        m_pagePanel;
  /**
   * Used only to describe a column's datatype in displayObject; it stays null until setSession is
   * called.
   */
  private VdbIDLSession       sess;
  private LWLabel             constraintNameLabel;
  private VtxQuotedTextField  constraintNameText;

  /**
   * Leaves the base panel's layout options at their defaults.
   */
  public VtosTableWizardCheckConsPanel( VbosTable obj, VbosTabColumnList columns )
  {
    this.obj = obj;
    this.sqlList = new VtosSchemaSQLList();
    this.columns = columns;
  }

  /**
   * Passes the layout and hint flags through to the base panel.
   */
  public VtosTableWizardCheckConsPanel( VbosTable obj, VbosTabColumnList columns,
  			boolean isIndentTopFromLeft, boolean includeHint, boolean isOverridePanel )
  {
    super(isIndentTopFromLeft, includeHint, isOverridePanel);

    this.obj = obj;
    this.sqlList = new VtosSchemaSQLList();
    this.columns = columns;
  }
  
  /**
   * One GridBagLayout is shared by dataPanel, headerPanel and tablePanel, and one `gbc` is reused
   * for every child. GridBagLayout.setConstraints stores a copy, so each field is changed only for
   * one setConstraints call and then put back before the next component is placed.
   */
  protected EwtContainer LayoutRHSControls()
  {
    LWLabel checkConsLabel;
    LWLabel checkExampLabel, checkExampCaseLabel, checkExampNullLabel, checkExampVcComppLabel;

    // create & lay out the panels
    GridBagLayout layout = new GridBagLayout();
    GridBagConstraints gbc = new GridBagConstraints();

    // Baseline for every component: a 1-pixel inset, anchored top-left, no extra space.
    gbc.insets = new Insets( 1, 1, 1, 1 );
    gbc.anchor = GridBagConstraints.NORTHWEST;
    gbc.weightx = 0;
    gbc.weighty = 0;

    dataPanel = new EwtContainer();
    layout.setConstraints( dataPanel, gbc );
    dataPanel.setLayout( layout );

    // create properties table header
    EwtContainer headerPanel = new EwtContainer();
    headerPanel.setLayout( layout );

    LWLabel propertyLabel = new LWLabel(m_msgBundle.getMessage("3803", false), 1);
    // REMAINDER ends the row, so the property and value headings stack vertically.
    gbc.gridwidth = GridBagConstraints.REMAINDER;
    layout.setConstraints( propertyLabel, gbc );
    gbc.gridwidth = 1;
    headerPanel.add( propertyLabel );

    LWLabel valueLabel = new LWLabel(m_msgBundle.getMessage("3804", false), 1);
    gbc.gridwidth = GridBagConstraints.REMAINDER;
    layout.setConstraints( valueLabel, gbc );
    gbc.gridwidth = 1;
    headerPanel.add( valueLabel );

    layout.setConstraints(headerPanel, gbc);
    dataPanel.add(headerPanel);

    // create the table panel
    EwtContainer tablePanel = new EwtContainer();
    tablePanel.setLayout(layout);

    // Starts empty; displayObject fills in the current column's name and datatype.
    nameDataLabel = new LWLabel( "", 1 );
    // Horizontal fill with weight 1 lets the label stretch across the panel. Both are reset
    // straight after so later components keep their natural width.
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.weightx = 1;
    gbc.gridwidth = GridBagConstraints.REMAINDER;
    layout.setConstraints( nameDataLabel, gbc );
    gbc.fill = GridBagConstraints.NONE;
    gbc.weightx = 0;
    gbc.gridwidth = 1;
    tablePanel.add( nameDataLabel );

    datatypeDataLabel = new LWLabel( "", 1 );
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.weightx = 1;
    gbc.gridwidth = GridBagConstraints.REMAINDER;
    layout.setConstraints( datatypeDataLabel, gbc );
    gbc.fill = GridBagConstraints.NONE;
    gbc.weightx = 0;
    gbc.gridwidth = 1;
    tablePanel.add( datatypeDataLabel );

    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.weightx = 1;
    gbc.gridwidth = GridBagConstraints.REMAINDER;
    layout.setConstraints(tablePanel, gbc);
    gbc.gridwidth = 1;
    gbc.fill = GridBagConstraints.NONE;
    gbc.weightx = 0;
    dataPanel.add(tablePanel);

    // add the check constraint panel
    checkConsLabel = new LWLabel(m_msgBundle.getMessage("3832", false), 1);
    gbc.gridwidth = GridBagConstraints.REMAINDER;
    // A 10-pixel top inset sets the check-constraint section apart from the column details above
    // it.
    gbc.insets = new Insets( 10, 1, 1, 1 );
    layout.setConstraints( checkConsLabel, gbc );
    gbc.gridwidth = 1;
    gbc.insets = new Insets( 1, 1, 1, 1 );
    dataPanel.add( checkConsLabel );

    checkConsChkboxGrp = new LWCheckboxGroup();

    // a Yes/No radiobutton pair adjacent to a check constraint panel
    // constraint panel is composed of checkExamp labels, contraint name text field, and check constraint condition field
    checkConsNoChkbox = new LWCheckbox(m_msgBundle.getMessage("3833", false), checkConsChkboxGrp, true);
    // A left inset of 17 indents the No choice under the section heading.
    gbc.insets = new Insets(1, 17, 1, 1);
    gbc.gridwidth = GridBagConstraints.REMAINDER;
    layout.setConstraints(checkConsNoChkbox, gbc);
    gbc.insets = new Insets( 1, 1, 1, 1 );
    gbc.gridwidth = 1;
    checkConsNoChkbox.addItemListener( this );
    dataPanel.add( checkConsNoChkbox );

    Container containPanel = new EwtContainer();
    GridBagLayout gblPanel = new GridBagLayout();
    containPanel.setLayout(gblPanel);

    checkConsYesChkbox = new LWCheckbox(m_msgBundle.getMessage("3834", false), checkConsChkboxGrp, false);
    checkConsYesChkbox.addItemListener( this );

    // The Yes checkbox serves as the heading of a group box that holds the name field, the
    // condition field and the example labels.
    GroupBoxContainer groupCheckConsPanel = new GroupBoxContainer(checkConsYesChkbox, containPanel);

    constraintNameLabel = new LWLabel( m_msgBundle.getMessage( "5136", false ), 1 );
    VtosUtil.addComponent(containPanel, constraintNameLabel, 17, 0, 1, 1, -1, -1, new Insets(5,5,3,5),0, 0, 0,0);

    constraintNameText = new VtxQuotedTextField();
    constraintNameText.addFocusListener( this );
    constraintNameText.addTextListener( this );
    constraintNameText.addKeyListener( this );
    VtosUtil.addComponent(containPanel, constraintNameText, 17, 0, 1, 0, -1, -1, new Insets(5,20,3,5),0, 0, 0,0);
    ((LWTextComponent)constraintNameText).setEnabled( false );
    constraintNameText.setText( m_msgBundle.getMessage("3607", false) );
    ((LWComponent)constraintNameLabel).setEnabled( false );
    constraintNameLabel.setLabelFor( constraintNameText );

  // examples:
    checkExampLabel = new LWLabel( m_msgBundle.getMessage( "3835", false ), 1 );
    VtosUtil.addComponent(containPanel, checkExampLabel, 18, 0, 1, 0, -1, -1, new Insets(3,5,5,5),0, 0, 0,0);
    // Unlike the name field, this field has no text listener, so a condition is stored only when
    // the field loses focus.
    checkConsField = new LWTextField();
    checkExampLabel.setLabelFor( checkConsField );
    VtosUtil.addComponent(containPanel, checkConsField, 18, 1, 1, 0, -1, -1, new Insets(1,20,5,5),0, 0, 0,0);
    checkConsField.addFocusListener( this );
    checkConsField.addKeyListener( this );
    ((LWTextComponent)checkConsField).setEnabled( false );

    VtosUtil.addComponent(containPanel, new LWLabel( m_msgBundle.getMessage( "3836", false ), 1 ), 18, 1, 1, 0, -1, -1, new Insets(10,5,5,5),0, 0, 0,0);
    checkExampCaseLabel = new LWLabel( m_msgBundle.getMessage( "3837", false ), 1 );
    VtosUtil.addComponent(containPanel, checkExampCaseLabel, 18, 1, 1, 0, -1, -1, new Insets(3,20,2,5),0, 0, 0,0);

    checkExampNullLabel = new LWLabel( m_msgBundle.getMessage( "3838", false ), 1 );
    VtosUtil.addComponent(containPanel, checkExampNullLabel, 18, 1, 1, 0, -1, -1, new Insets(3,20,2,5),0, 0, 0,0);

    checkExampVcComppLabel = new LWLabel( m_msgBundle.getMessage( "3839", false ), 1 );
    VtosUtil.addComponent(containPanel, checkExampVcComppLabel, 18, 1, 1, 0, -1, -1, new Insets(3,20,2,5),0, 0, 0,0);

    // The group box fills both directions and takes all spare vertical space (weighty 1). The
    // settings are restored after setConstraints so nothing placed later inherits them.
    gbc.fill = GridBagConstraints.BOTH;
    gbc.weighty = 1;
    gbc.gridheight = GridBagConstraints.RELATIVE;
    gbc.gridwidth = GridBagConstraints.REMAINDER;
    layout.setConstraints(groupCheckConsPanel, gbc);
    gbc.fill = GridBagConstraints.NONE;
    gbc.weighty = 0;
    gbc.gridwidth = 1;
    dataPanel.add(groupCheckConsPanel);

    // filler taking up the remaining space
    EwtContainer fillerConstraintCondPanel = new EwtContainer();
    // An empty container added last to containPanel takes up the remaining space inside the group
    // box.
    VtosUtil.addComponent(containPanel, fillerConstraintCondPanel, 18, 1, 1, 0, -1, -1, new Insets(1,2,0,5),0, 0, 1,1);

    return dataPanel;
  }

  /**
   * Returns true unconditionally, so this page never blocks moving to another column.
   */
  protected boolean ValidateOnSelectionChange( )
  {
    return true;
  }

  /*
   * Action listener, delegates to the base panel
   */
  public void actionPerformed(ActionEvent event)
  {
    super.actionPerformed( event );
  }

  /**
   * Left empty: this page offers no way to add columns.
   */
  protected void addObject()
  {
    // no functionality
  }

  /**
   * Chooses No only when the column has no condition and the table holds an empty constraint name
   * for it. Example: condition "" and name "" shows No with the default name text and disabled
   * fields. Condition "AGE > 0" shows Yes, enables the fields and loads the stored name.
   */
  protected void displayObject( short newObjIndex )
  {
    // store indx into objects array for current column
    currentColNum = newObjIndex;

    // store the column object
    currentColumn = columns.columnAtIndex( currentColNum );

    // display the column details
    nameDataLabel.setText( currentColumn.name );
    // Depends on `sess` being set through setSession.
    datatypeDataLabel.setText( VbosTabColumnList.datatypeDesc( currentColumn, sess ) );

    try
    {
      // If the table throws VboInsufficientInitException, the exception is traced and the radio
      // state may stay as it was. The condition text and base controls below are still updated.
      if (currentColumn.checkCondition.equals("") && obj.getCheckConstraintName(currentColumn.name).equals(""))
      {
        checkConsChkboxGrp.setSelectedCheckbox( checkConsNoChkbox );
        if (obj.getCheckConstraintName(currentColumn.name).equals(""))
        {
	    constraintNameText.setText( m_msgBundle.getMessage("3607", false) ); 	// place default name in text field
        }
        constraintNameText.setEnabled( false );
        constraintNameLabel.setEnabled( false );
        checkConsField.setEnabled( false );
        }
      else
      {
        checkConsChkboxGrp.setSelectedCheckbox( checkConsYesChkbox );
        constraintNameText.setEnabled( true );
        constraintNameLabel.setEnabled( true );
        checkConsField.setEnabled( true );
        constraintNameText.setText(obj.getCheckConstraintName(currentColumn.name));
      }
    }
    catch (VboInsufficientInitException e)
    {
      VxxtTRACE.out("VtosTableWizardPrimKeyPage exception: " + e.getMessage());
      e.printStackTrace();
    }

    // Runs after the try block whatever branch was taken, so the condition field always shows the
    // column's stored condition.
    checkConsField.setText(currentColumn.checkCondition);
    // Passes the column name to the base panel's shared controls.
    setBaseControls(currentColumn.name);
  }

  /*
   * Focus listener, commits edits when the condition or constraint name field loses focus
   */
  public void focusGained( FocusEvent event )
  {
  }

  /**
   * Dispatches by component identity. Only the condition field and the name field commit anything
   * on focus loss.
   */
  public void focusLost( FocusEvent event )
  {
    if (event.getComponent() == checkConsField)
    {
      lostFocusCheckConsField();
    }

    if (event.getComponent() == constraintNameText)
    {
      lostFocusConstraintNameText();
    }
  }

  /**
   * Names come out in list index order, so position i in the array matches column index i. An
   * empty column list gives an empty array.
   */
  protected String[] getAllObjectNames()
  {
    String[] tmpNames = new String[columns.size()];

    for (int i=0; i < columns.size(); i++)
      tmpNames[i] = columns.columnAtIndex(i).name;

    return tmpNames;
  }

  /**
   * Returns -1 until displayObject has run once.
   */
  protected short getCurrentObjNum( )
  {
    return currentColNum;
  }

  protected int getObjListSize()
  {
    return columns.size();
  }

  protected VboObject getObject()
  {
    return obj;
  }

  protected String getObjectLabelText()
  {
    return m_msgBundle.getMessage("3850", false);
  }

  protected String getPropertiesLabel(Object[] params)
  {
    return m_msgBundle.getMessage("3854", false, params);
  }

  // page initialization
  protected void initializePage()
  {
    super.initializePage( true );
  }

  public void itemStateChanged(ItemEvent event)
  {
    // The base panel handles the event first, then the Yes or No reaction runs.
    super.itemStateChanged( event );

    if (event.getSource() == checkConsNoChkbox)
    {
      selectedCheckConsNoChkbox();
    }
    else if (event.getSource() == checkConsYesChkbox)
    {
      selectedCheckConsYesChkbox();
    }
  }

  /*
   * Key pressed listener
   * Ctrl-Tab and Shift-Tab move the focus on to the next component
   */
  public void keyPressed(KeyEvent event)
  {
    // Ctrl-Tab and Shift-Tab are both consumed and both call transferFocus, which moves focus
    // forward. A plain Tab is not consumed and gets default handling.
    if (event.getKeyCode() == KeyEvent.VK_TAB)
    {
      if ( (event.getModifiers() & InputEvent.CTRL_MASK) > 0 )
      {
        event.consume();
        event.getComponent().transferFocus();
      }
      else if ((event.getModifiers() & InputEvent.SHIFT_MASK) > 0)
      {
        event.consume();
        event.getComponent().transferFocus();
      }
    }
  }

  public void keyReleased(KeyEvent e) {
    }

      /*
       * Key typed listener
       * Stores the constraint name while it is being typed
       */
  public void keyTyped( KeyEvent event )
  {
    // Stores the constraint name on every typed key, so the name is saved even if focus never
    // leaves the field.
    if (event.getComponent() == constraintNameText)
    {
      lostFocusConstraintNameText();
    }
  }


  /*
   *  When the text in checkConsField has been edited, add the new condition to the object
   */
  private void lostFocusCheckConsField()
  {
    try
    {
      String tmp = checkConsField.getText();
      obj.setColCheckCondition( currentColNum, tmp );
      currentColumn.checkCondition = tmp;
    }
    catch (VboInsufficientInitException e)
    {
      VxxtTRACE.out("VtosTableWizardCheckConsPage exception: " + e.getMessage());
      e.printStackTrace();
    }
  }

  /**
   * Text equal to the default placeholder is stored as an empty name, so the placeholder itself is
   * never saved. Example: if the user leaves the default text, "" is stored; if they type
   * "CK_AGE", "CK_AGE" is stored under the current column's name.
   */
  private void lostFocusConstraintNameText()
  {
    String tmp = "";
    String temp = constraintNameText.getMixedCaseText();
    try
    {
      if ( !(temp.equals(m_msgBundle.getMessage("3607", false))) )
      {
	obj.setCheckConstraintName(temp, currentColumn.name);
      }
      else
      {
	obj.setCheckConstraintName(tmp, currentColumn.name);
      }
    }
    catch (VboInsufficientInitException e)
    {
      VxxtTRACE.out("VtosTableWizardPrimKeyPage exception: " + e.getMessage());
      e.printStackTrace();
    }
  }

  /**
   * Moves the column in the list and in the table by the same index, then returns the new position
   * so the selection follows it. Example: moveIndex 2 returns 3. The return value is the same even
   * when the table call throws.
   */
  protected short moveObjectDownInList( int moveIndex )
  {
    try
    {
      columns.moveColumnDown((short)moveIndex);
      obj.moveColumnDown((short)moveIndex);
    }
    catch (VboInsufficientInitException e)
    {
      VxxtTRACE.out("VtosTableWizardColsPage exception: " + e.getMessage());
      e.printStackTrace();
    }
    return (short)(++moveIndex);
  }

  /**
   * Mirror of the move-down case. Example: moveIndex 2 returns 1.
   */
  protected short moveObjectUpInList( int moveIndex )
  {
    try
    {
      columns.moveColumnUp((short)moveIndex);
      obj.moveColumnUp((short)moveIndex);
    }
    catch (VboInsufficientInitException e)
    {
      VxxtTRACE.out("VtosTableWizardColsPage exception: " + e.getMessage());
      e.printStackTrace();
    }
    return (short)(--moveIndex);
  }


  /**
   * Keeps the wizard page container passed in by the caller in m_pagePanel.
   */
  protected void onCreatePage(EwtContainer wPage, EwtContainer includePanel)
  {
    super.onCreatePage(wPage, includePanel);

    m_pagePanel = wPage;
  }

  /**
   * Reinitialises the base panel, then looks up the displayed column's position again in the list.
   * If it is no longer found, index 0 is shown instead. Nothing is redisplayed when no column has
   * been shown yet.
   */
  protected void onSetActive()
  {
    super.initializePage(true);
   /*
    * set the column index to match the displayed column data
    */
    if(currentColNum != -1 && currentColumn != null)
    {
      currentColNum = (short)columns.indexOf(currentColumn);
      if(currentColNum  == -1)
        currentColNum = 0;
      displayObjectInList(currentColNum);
    }

  }

  /**
   * Removes the column at the current index from both the list and the table, then returns that
   * same index, which now points at the column that followed it.
   */
  protected short removeObject()
  {
    try
    {
      columns.removeColumn( currentColNum );
      obj.removeColumn( currentColNum );
    }
    catch (VboInsufficientInitException e)
    {
      VxxtTRACE.out("VtosTableWizardColsPage exception: " + e.getMessage());
      e.printStackTrace();
    }
    return currentColNum;
  }

  // selecting No for a specific check constraint
  private void selectedCheckConsNoChkbox()
  {
    try
    {
      if ( currentColumn.equals("") )
      {
        return;
      }
      else
      {
        constraintNameText.setEnabled( false );
	constraintNameLabel.setEnabled( false );
	checkConsField.setEnabled( false );
	obj.setCheckConstraintName("", currentColumn.name);
        obj.setColCheckCondition(currentColNum, "");
        currentColumn.checkCondition = "";
        checkConsField.setText(currentColumn.checkCondition);
	obj.removeWizCheckCons(currentColumn.name);
      }
    }
    catch (VboInsufficientInitException e)
    {
      VxxtTRACE.out("VtosTableWizardCheckConsPage exception: " + e.getMessage());
      e.printStackTrace();
    }
  }

  // selecting Yes for a specific Check Constraint
  private void selectedCheckConsYesChkbox()
  {
    try
    {
      if ( !(currentColumn.checkCondition.equals("")) )
      {
        return;
      }
      else
      {
        constraintNameText.setEnabled( true );
        constraintNameText.requestFocus();
        constraintNameText.selectAll();
	constraintNameLabel.setEnabled( true );
        checkConsField.setEnabled( true );
	
        String tmp = checkConsField.getText();
        obj.setColCheckCondition( currentColNum, tmp );
        currentColumn.checkCondition = tmp;
        // register a check constraint for this column
        obj.addWizCheckConstraint(currentColumn.name);
      }
    }
    catch (VboInsufficientInitException e)
    {
      VxxtTRACE.out("VtosTableWizardCheckConsPage exception: " + e.getMessage());
      e.printStackTrace();
    }
  }


  // set the object in whose properties we are interested (for a particular wizard invocation)
  public void setObject( VboObject obj )
  {
    this.obj = VbosTableHelper.narrow(obj);
  }


  /**
   * Stores the session used to describe datatypes; it has to be called before a column is
   * displayed.
   */
  public void setSession( VdbIDLSession sess )
  {
    this.sess = sess;
  }

  /*
   * TextListener: cannot throw Exceptions
   */
  public void textValueChanged(TextEvent event)
  {
    if (event.getSource() == constraintNameText)
    {
      lostFocusConstraintNameText();
    }
  }

  /**
   * Left empty: the page runs no checks when the wizard validates it.
   */
  public void validatePage(WizardEvent wEvent)
  {
  }
}
