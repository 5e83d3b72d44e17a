/*
 * Builds and runs the table wizard page where the user can override the automatically computed
 * storage settings: initial row count, growth rate per time unit, and expected update and insert
 * activity. onCreatePage builds the widgets, and initializePage then disables all of them except
 * the override checkbox. Item events go through itemStateChanged to one handler per widget. Focus
 * loss on the two number fields writes their values into the shared table object.
 * wizardValidatePage cancels leaving the page while override is on and a number field is empty,
 * and the navigation methods push and pop page indexes on the wizard object.
 */
package oracle.sysman.vto.vtos;

import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import oracle.ewt.EwtComponent;
import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.alert.BaseAlert;
import oracle.ewt.event.Cancelable;
import oracle.ewt.layout.GroupBoxContainer;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextComponent;
import oracle.ewt.lwAWT.lwText.NumberTextField;
import oracle.ewt.wizard.WizardEvent;
import oracle.ewt.wizard.WizardPage;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbos.VbosPartitionedStorage;
import oracle.sysman.vbo.vbos.VbosTabColumnList;
import oracle.sysman.vbo.vbos.VbosTable;
import oracle.sysman.vbo.vbos.VbosTableHelper;
import oracle.sysman.vto.VtoDBDynamicWizardPage;
import oracle.sysman.vto.VtoWizardPage;
import oracle.sysman.vtx.VtxValidatedNumberField;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * The storage page for the table wizard.
 */
public class VtosTableWizardStoragePage extends VtoDBDynamicWizardPage implements FocusListener,
    ItemListener, KeyListener {

  /**
   * Shared by all instances; every caption, label, choice item and alert text on this page is
   * looked up in it by key.
   */
  private static MessageBundle m_msgBundle = new MessageBundle( "Vtos" );
  /**
   * Table object that every handler writes into; setObject can replace it after construction.
   */
  private VbosTable obj;

  /**
   * Only read by getNextPageIndex, which scans it for DATE or NUMBER columns.
   */
  private VbosTabColumnList columns;

  // NLS Checkbox
  private LWCheckbox overrideStorParamsChkbox;
  /**
   * Both number fields accept 0 to Integer.MAX_VALUE, and their values reach the table object only
   * when they lose focus.
   */
  private VtxValidatedNumberField initRowsField;
  private VtxValidatedNumberField growthRateField;
  // NLS Choice
  private LWChoice rowsPerChoice;

  // NLS Check Box Group
  private LWCheckboxGroup updHighLowChkboxGrp;
  // NLS Check Box
  private LWCheckbox updHighChkBox;
  /**
   * High and low share updHighLowChkboxGrp, so they behave as a radio pair; the increase-size box
   * is independent and is disabled while low is chosen.
   */
  private LWCheckbox updLowChkBox;
  private LWCheckbox updIncrSizeChkBox;

  // NLS Check Box Group
  private LWCheckboxGroup insHighLowChkboxGrp;

  // NLS Check Box
  private LWCheckbox insHighChkBox;
  /**
   * Same layout as the update boxes: high and low are exclusive through insHighLowChkboxGrp, and
   * include-deletes is disabled while low is chosen.
   */
  private LWCheckbox insLowChkBox;
  private LWCheckbox insInclDelChkBox;

  // Constructors
  // /////////////////////////////////////////////////////////////////////////////

  public VtosTableWizardStoragePage( VbosTable obj, VbosTabColumnList columns ) {

    // NLS title for this wizard page
    super( m_msgBundle.getMessage( "3707", false ), obj );

    // Only the reference is kept, so later changes to the list are seen by getNextPageIndex.
    this.columns = columns;
    this.obj = obj;
  }

  /**
   * Covers every input except the override checkbox, which must stay enabled so the user can turn
   * the others back on; checkbox states are kept, only enablement changes.
   */
  private void enableContols( boolean state ) {
    ( ( LWTextComponent )initRowsField ).setEnabled( state );
    ( ( LWTextComponent )growthRateField ).setEnabled( state );
    rowsPerChoice.setEnabled( state );
    ( ( LWComponent )updHighChkBox ).setEnabled( state );
    ( ( LWComponent )updLowChkBox ).setEnabled( state );
    ( ( LWComponent )updIncrSizeChkBox ).setEnabled( state );
    ( ( LWComponent )insHighChkBox ).setEnabled( state );
    ( ( LWComponent )insLowChkBox ).setEnabled( state );
    ( ( LWComponent )insInclDelChkBox ).setEnabled( state );
  }

  /**
   * No-op required by FocusListener; values are only taken when focus leaves a field.
   */
  public void focusGained( FocusEvent event ) {

  }

  public void focusLost( FocusEvent event ) {

    // Matches by reference against the two number fields, the only components this page registered
    // as a focus listener on.
    if ( event.getComponent() == ( Component )initRowsField ) {
      lostFocusInitRowsField();
    }
    else {
      if ( event.getComponent() == ( Component )growthRateField ) {
        lostFocusGrowthRateField();
      }
    }
  }

  /**
   * Goes to the partition page when partitioning is supported and a DATE or
   * NUMBER column exists, otherwise to the page after it.
   */
  @Override
public int getNextPageIndex() {
    // Read before navigating so it can be pushed onto the wizard's page history below.
    int currentIndex = getIndex();
    boolean containsDateNumber = false;

    // Stops at the first match; an empty list leaves the flag false. The comparison is exact and
    // case-sensitive.
    for ( int i = 0, j = columns.size(); i < j; i++ ) {
      if ( columns.columnAtIndex( i ).datatype.equals( "DATE" )
           || columns.columnAtIndex( i ).datatype.equals( "NUMBER" ) ) {
        containsDateNumber = true;
        break;
      }
    }

    int iNextIndex = -1;
    // Requires obj to also be a VbosPartitionedStorage. Example: columns VARCHAR2 and NUMBER with
    // partition support gives 7; the same columns without support, or only VARCHAR2 columns, give
    // 12.
    if ( ( ( VbosPartitionedStorage )obj ).isPartitionSupportedByDB() && containsDateNumber ) {
      iNextIndex = 7;
    }
    else {
      iNextIndex = 12;
    }

    ( ( VtosTableWizard )getWizard().getWizObject() ).saveCurrentPageIndex( currentIndex );
    return iNextIndex;
  }

  @Override
protected VboObject getObject() {

    return obj;
  }

  @Override
public int getPreviousPageIndex() {
	// Reads the top of the wizard's saved index history, then removes it; the read must come
	// first, and each call pops one entry.
	int iPervIndex = ( (VtosTableWizard )getWizard().getWizObject()).getPreviousPageIndex();
    ( ( VtosTableWizard )getWizard().getWizObject() ).removePreviousPageIndex();
    
    return iPervIndex;
  }

  @Override
protected void initializePage() {

    // Matches the override checkbox, which is created unchecked.
    enableContols( false );
  }

  public void itemStateChanged( ItemEvent event ) {

    // Sources are compared by identity; an event from any other source is ignored.
    if ( event.getSource() == overrideStorParamsChkbox ) {
      selectedOverrideStorParamsChkbox();
    }
    else if ( event.getSource() == rowsPerChoice ) {
      selectedRowsPerChoice();
    }
    else if ( event.getSource() == updHighChkBox ) {
      selectedUpdHighChkBox();
    }
    else if ( event.getSource() == updLowChkBox ) {
      selectedUpdLowChkBox();
    }
    else if ( event.getSource() == updIncrSizeChkBox ) {
      selectedUpdIncrSizeChkBox();
    }
    else if ( event.getSource() == insHighChkBox ) {
      selectedInsHighChkBox();
    }
    else if ( event.getSource() == insLowChkBox ) {
      selectedInsLowChkBox();
    }
    else if ( event.getSource() == insInclDelChkBox ) {
      selectedInsInclDelChkBox();
    }
  }

  public void keyPressed( KeyEvent event ) {

    // Ctrl+Tab and Shift+Tab are both consumed and move focus forward with transferFocus; a plain
    // Tab is left to the default handling. Ctrl is tested first, so Ctrl+Shift+Tab takes the first
    // branch with the same effect.
    if ( event.getKeyCode() == KeyEvent.VK_TAB ) {
      if ( ( event.getModifiers() & KeyEvent.CTRL_MASK ) > 0 ) {
        event.consume();
        event.getComponent().transferFocus();
      }
      else if ( ( event.getModifiers() & KeyEvent.SHIFT_MASK ) > 0 ) {
        event.consume();
        event.getComponent().transferFocus();
      }
    }
  }

  public void keyReleased( KeyEvent event ) {

    // Empty body
  }

  public void keyTyped( KeyEvent event ) {

    // Empty body
  }

  /**
   * An empty field stores -1 as the next row count; a number is stored as is and also turns on
   * automatic recalculation of the next value.
   */
  private void lostFocusGrowthRateField() {

    Number num = ( ( NumberTextField )growthRateField ).getNumber();
    try {
      if ( num == null ) {
        obj.setNextNoRows( -1 );
      }
      else {
        obj.setNextNoRows( num.intValue() );
        obj.setAutoRecalcNext( true );
      }
    }
    catch ( VboInsufficientInitException e ) {
      // The failure is traced and swallowed, so the focus change still completes and the table
      // keeps its previous value.
      VxxtTRACE.out( "VtosTableWizardStoragePage exception: " + e.getMessage() );
      e.printStackTrace();
    }
  }

  /**
   * Mirrors lostFocusGrowthRateField for the initial row count: empty stores -1, otherwise the
   * value is stored and automatic recalculation of the initial value is turned on.
   */
  private void lostFocusInitRowsField() {

    Number num = ( ( NumberTextField )initRowsField ).getNumber();
    try {
      if ( num == null ) {
        obj.setIniNoRows( -1 );
      }
      else {
        // The field's range ends at Integer.MAX_VALUE, so intValue does not overflow.
        obj.setIniNoRows( num.intValue() );
        obj.setAutoRecalcInitial( true );
      }
    }
    catch ( VboInsufficientInitException e ) {
      VxxtTRACE.out( "VtosTableWizardStoragePage exception: " + e.getMessage() );
      e.printStackTrace();
    }
  }

  @Override
protected void onCreatePage() {

    // The titled panel is the page body; the image from key 1107 is shown beside it.
    Container panel = createTitledPanel();
    ImageBundle imageBundle = new ImageBundle( ( ( VtoWizardPage )this ).getImageLoader(), "Vtos" );
    createPagePanel( imageBundle.getImage( "1107" ), panel );
    // NLS Checkbox value
    overrideStorParamsChkbox = new LWCheckbox( m_msgBundle.getMessage( "3851", false ), false );
    overrideStorParamsChkbox.addItemListener( this );
    Container storarageParams = new EwtContainer();
    // The override checkbox serves as the heading of the group box that wraps all storage
    // parameters.
    panel.add( new GroupBoxContainer( overrideStorParamsChkbox, storarageParams ), "Center" );
    // New object of GridBag Layout and constraints.
    GridBagLayout grid2BagLayout = new GridBagLayout();
    // One layout and one constraints object are shared by every container. setConstraints copies
    // the constraints at call time, so each step sets fields, registers a component, then resets
    // gridwidth, fill, weightx, ipady and insets; skipping a reset would carry that setting into
    // the next component.
    GridBagConstraints grid2BagConstraints = new GridBagConstraints();
    grid2BagConstraints.insets = new Insets( 1, 1, 1, 1 );
    grid2BagConstraints.anchor = GridBagConstraints.NORTHWEST;
    grid2BagConstraints.weightx = 0.0;
    grid2BagConstraints.weighty = 0.0;
    grid2BagLayout.setConstraints( storarageParams, grid2BagConstraints );
    storarageParams.setLayout( grid2BagLayout );

    EwtContainer storage = new EwtContainer();
    storage.setLayout( grid2BagLayout );
    // NLS label
    ( ( EwtComponent )storage ).setBorderPainter( UIManager.createGroupBoxPainter( m_msgBundle.getMessage( "4128", false ) ) );
    // REMAINDER ends the row and HORIZONTAL fill with weightx 1 stretches the rows group across
    // the width.
    grid2BagConstraints.gridwidth = grid2BagConstraints.REMAINDER;
    grid2BagConstraints.fill = grid2BagConstraints.HORIZONTAL;
    grid2BagConstraints.weightx = 1;
    grid2BagLayout.setConstraints( storage, grid2BagConstraints );
    grid2BagConstraints.gridwidth = 1;
    grid2BagConstraints.fill = grid2BagConstraints.NONE;
    grid2BagConstraints.weightx = 0.0;
    storarageParams.add( storage );
    // storage_1 holds the label column and storage_2, added next to it, holds the input column.
    Container storage_1 = new EwtContainer();
    storage_1.setLayout( grid2BagLayout );
    grid2BagLayout.setConstraints( storage_1, grid2BagConstraints );

    storage.add( storage_1 );
    // NLS label
    LWLabel initRowsLbl = new LWLabel( m_msgBundle.getMessage( "4129", false ), 1 );
    // Each label gets 7 pixels of internal vertical padding and ends its own row, so the labels
    // stack one per line.
    grid2BagConstraints.ipady = 7;
    grid2BagConstraints.gridwidth = grid2BagConstraints.REMAINDER;
    grid2BagLayout.setConstraints( initRowsLbl, grid2BagConstraints );
    grid2BagConstraints.ipady = 0;
    grid2BagConstraints.gridwidth = 1;
    storage_1.add( initRowsLbl );
    // NLS label
    LWLabel growthRateLbl = new LWLabel( m_msgBundle.getMessage( "4130", false ), 1 );
    grid2BagConstraints.ipady = 7;
    grid2BagConstraints.gridwidth = grid2BagConstraints.REMAINDER;
    grid2BagLayout.setConstraints( growthRateLbl, grid2BagConstraints );
    grid2BagConstraints.ipady = 0;
    grid2BagConstraints.gridwidth = 1;
    storage_1.add( growthRateLbl );
    Container storage_2 = new EwtContainer();
    storage_2.setLayout( grid2BagLayout );
    // Only storage_2 gets horizontal weight, so extra width goes to the input column and not the
    // labels.
    grid2BagConstraints.weightx = 1.0;
    grid2BagLayout.setConstraints( storage_2, grid2BagConstraints );
    grid2BagConstraints.weightx = 0.0;
    storage.add( storage_2 );

    // display field for initRowsField
    initRowsField = new VtxValidatedNumberField( 0, Integer.MAX_VALUE );
    // REMAINDER puts the initial rows field alone on the first row; the growth-rate field, the
    // rows label and the choice then share the second row.
    grid2BagConstraints.gridwidth = grid2BagConstraints.REMAINDER;
    grid2BagLayout.setConstraints( initRowsField, grid2BagConstraints );
    grid2BagConstraints.gridwidth = 1;
    initRowsField.addFocusListener( this );
    ( initRowsLbl ).setLabelFor( initRowsField );
    storage_2.add( initRowsField );
    // display field for  growthRateField
    growthRateField = new VtxValidatedNumberField( 0, Integer.MAX_VALUE );

    grid2BagLayout.setConstraints( growthRateField, grid2BagConstraints );
    growthRateField.addFocusListener( this );
    ( growthRateLbl ).setLabelFor( growthRateField );
    storage_2.add( growthRateField );
    // NLS label
    LWLabel rowsInsLbl = new LWLabel( m_msgBundle.getMessage( "4131", false ), 1 );
    grid2BagLayout.setConstraints( rowsInsLbl, grid2BagConstraints );
    storage_2.add( rowsInsLbl );
    // The index of the chosen item becomes the table's time unit in selectedRowsPerChoice, so the
    // order of the four addItem calls sets the mapping from 0 to 3.
    rowsPerChoice = new LWChoice();
    grid2BagLayout.setConstraints( rowsPerChoice, grid2BagConstraints );
    rowsPerChoice.addItemListener( this );
    ( rowsInsLbl ).setLabelFor( rowsPerChoice );
    storage_2.add( rowsPerChoice );
    // NLS combo items
    rowsPerChoice.addItem( m_msgBundle.getMessage( "4138", false ) );
    // Item 4140 is the third item added, so the default selection is index 2.
    rowsPerChoice.addItem( m_msgBundle.getMessage( "4139", false ) );
    rowsPerChoice.addItem( m_msgBundle.getMessage( "4140", false ) );
    rowsPerChoice.addItem( m_msgBundle.getMessage( "4141", false ) );
    // default selection
    rowsPerChoice.select( m_msgBundle.getMessage( "4140", false ) );
    // NLS label
    EwtContainer updtL1 = new EwtContainer();
    updtL1.setLayout( grid2BagLayout );
    ( ( EwtComponent )updtL1 ).setBorderPainter( UIManager.createGroupBoxPainter( m_msgBundle.getMessage( "4132", false ) ) );
    grid2BagConstraints.gridwidth = grid2BagConstraints.REMAINDER;
    grid2BagConstraints.fill = grid2BagConstraints.HORIZONTAL;
    grid2BagConstraints.weightx = 1;
    // A top inset of 10 separates the update group from the group above; the inset goes back to 1
    // right after registering.
    grid2BagConstraints.insets = new Insets( 10, 1, 1, 1 );
    grid2BagLayout.setConstraints( updtL1, grid2BagConstraints );
    grid2BagConstraints.gridwidth = 1;
    grid2BagConstraints.fill = grid2BagConstraints.NONE;
    grid2BagConstraints.weightx = 0.0;
    grid2BagConstraints.insets = new Insets( 1, 1, 1, 1 );
    storarageParams.add( updtL1 );

    updHighLowChkboxGrp = new LWCheckboxGroup();
    // NLS Checkbox
    updHighChkBox = new LWCheckbox( m_msgBundle.getMessage( "4133", false ), updHighLowChkboxGrp, true );
    grid2BagLayout.setConstraints( updHighChkBox, grid2BagConstraints );
    updHighChkBox.addItemListener( this );

    updtL1.add( updHighChkBox );
    // Starts checked and ends the row, which puts the low checkbox on the line under high.
    updIncrSizeChkBox = new LWCheckbox( m_msgBundle.getMessage( "4134", false ), true );
    grid2BagConstraints.weightx = 1.0;
    grid2BagConstraints.gridwidth = grid2BagConstraints.REMAINDER;
    grid2BagLayout.setConstraints( updIncrSizeChkBox, grid2BagConstraints );
    grid2BagConstraints.weightx = 0.0;
    grid2BagConstraints.gridwidth = 1;
    updIncrSizeChkBox.addItemListener( this );
    updtL1.add( updIncrSizeChkBox );
    updLowChkBox = new LWCheckbox( m_msgBundle.getMessage( "4135", false ), updHighLowChkboxGrp, false );
    grid2BagLayout.setConstraints( updLowChkBox, grid2BagConstraints );
    updLowChkBox.addItemListener( this );
    updtL1.add( updLowChkBox );
    EwtContainer insertL1 = new EwtContainer();
    insertL1.setLayout( grid2BagLayout );
    // NLS label
    ( ( EwtComponent )insertL1 ).setBorderPainter( UIManager.createGroupBoxPainter( m_msgBundle.getMessage( "4136", false ) ) );
    grid2BagConstraints.gridwidth = grid2BagConstraints.REMAINDER;
    grid2BagConstraints.fill = grid2BagConstraints.HORIZONTAL;
    grid2BagConstraints.weightx = 1;
    // weighty 1 on the last group takes the spare vertical space, so the groups above keep their
    // natural height.
    grid2BagConstraints.weighty = 1;
    grid2BagConstraints.insets = new Insets( 10, 1, 1, 1 );
    grid2BagLayout.setConstraints( insertL1, grid2BagConstraints );
    grid2BagConstraints.gridwidth = 1;
    grid2BagConstraints.fill = grid2BagConstraints.NONE;
    grid2BagConstraints.weightx = 0.0;
    grid2BagConstraints.weighty = 0.0;
    grid2BagConstraints.insets = new Insets( 1, 1, 1, 1 );
    storarageParams.add( insertL1 );

    insHighLowChkboxGrp = new LWCheckboxGroup();
    // NLS Checkbox
    insHighChkBox = new LWCheckbox( m_msgBundle.getMessage( "4133", false ), insHighLowChkboxGrp, true );
    grid2BagLayout.setConstraints( insHighChkBox, grid2BagConstraints );
    insHighChkBox.addItemListener( this );
    insertL1.add( insHighChkBox );

    // Starts checked; like the update group, high and this box share a row and low sits below.
    insInclDelChkBox = new LWCheckbox( m_msgBundle.getMessage( "4137", false ), true );
    grid2BagConstraints.weightx = 1.0;
    grid2BagConstraints.gridwidth = grid2BagConstraints.REMAINDER;
    grid2BagLayout.setConstraints( insInclDelChkBox, grid2BagConstraints );
    grid2BagConstraints.weightx = 0.0;
    grid2BagConstraints.gridwidth = 1;
    insInclDelChkBox.addItemListener( this );
    insertL1.add( insInclDelChkBox );
    insLowChkBox = new LWCheckbox( m_msgBundle.getMessage( "4135", false ), insHighLowChkboxGrp, false );
    grid2BagLayout.setConstraints( insLowChkBox, grid2BagConstraints );
    insLowChkBox.addItemListener( this );
    insertL1.add( insLowChkBox );
  }

  /**
   * Acts only when high becomes selected; the deselect event from the radio group is ignored.
   * Estimated percent used becomes 60 if include-deletes is checked, else 40.
   */
  private void selectedInsHighChkBox() {

    if ( insHighChkBox.getState() ) {
      try {
        obj.setInsertsHigh( true );
        ( ( LWComponent )insInclDelChkBox ).setEnabled( true );
        if ( insInclDelChkBox.getState() ) {
          obj.setEstimatedPctUsed( ( short )60 );
        }
        else {
          obj.setEstimatedPctUsed( ( short )40 );
        }
      }
      catch ( VboInsufficientInitException e ) {
        VxxtTRACE.out( "VtosTableWizardStoragePage exception: " + e.getMessage() );
        e.printStackTrace();
      }
    }
  }

  /**
   * Applies the same 60 or 40 rule as selectedInsHighChkBox whether or not high is chosen, and the
   * box is disabled while low is chosen.
   */
  private void selectedInsInclDelChkBox() {

    try {
      if ( insInclDelChkBox.getState() ) {
        obj.setEstimatedPctUsed( ( short )60 );
      }
      else {
        obj.setEstimatedPctUsed( ( short )40 );
      }
    }
    catch ( VboInsufficientInitException e ) {
      VxxtTRACE.out( "VtosTableWizardStoragePage exception: " + e.getMessage() );
      e.printStackTrace();
    }
  }

  /**
   * Returns early if the table already records low inserts, so repeated selects leave the object
   * untouched. Otherwise it records low, disables include-deletes and sets percent used to 60
   * whatever that box shows.
   */
  private void selectedInsLowChkBox() {

    if ( insLowChkBox.getState() ) {
      try {
        boolean inserts = obj.isInsertsHigh();
        if ( !inserts ) {
          return;
        }

        obj.setInsertsHigh( false );
        ( ( LWComponent )insInclDelChkBox ).setEnabled( false );
        obj.setEstimatedPctUsed( ( short )60 );
      }
      catch ( VboInsufficientInitException e ) {
        VxxtTRACE.out( "VtosTableWizardStoragePage exception: " + e.getMessage() );
        e.printStackTrace();
      }
    }
  }

  /**
   * The table's autoCalc flag follows the checkbox state: checked sets it true and enables the
   * inputs, unchecked sets it false and disables them.
   */
  private void selectedOverrideStorParamsChkbox() {

    try {
      if ( overrideStorParamsChkbox.getState() ) {
        obj.setAutoCalc( true );
        enableContols( true );
      }
      else {
        obj.setAutoCalc( false );
        enableContols( false );
      }
    }
    catch ( VboInsufficientInitException e ) {
      VxxtTRACE.out( "VtosTableWizardStoragePage exception: " + e.getMessage() );
      e.printStackTrace();
    }

  }

  /**
   * Index 0 to 3 of the choice goes straight in as the time unit (2 by default), and recalculation
   * of the next value is turned on.
   */
  private void selectedRowsPerChoice() {

    try {
      obj.setTimeUnit( ( short )rowsPerChoice.getSelectedIndex() );
      obj.setAutoRecalcNext( true );
    }
    catch ( VboInsufficientInitException e ) {
      VxxtTRACE.out( "VtosTableWizardStoragePage exception: " + e.getMessage() );
      e.printStackTrace();
    }
  }

  /**
   * Acts only when high becomes selected. Percent free becomes 20 if increase-size is checked,
   * else 10, and increase-size is enabled again.
   */
  private void selectedUpdHighChkBox() {

    if ( updHighChkBox.getState() ) {
      try {
        obj.setUpdatesHigh( true );
        ( ( LWComponent )updIncrSizeChkBox ).setEnabled( true );
        if ( updIncrSizeChkBox.getState() ) {
          obj.setEstimatedPctFree( ( short )20 );
        }
        else {
          obj.setEstimatedPctFree( ( short )10 );
        }
      }
      catch ( VboInsufficientInitException e ) {
        VxxtTRACE.out( "VtosTableWizardStoragePage exception: " + e.getMessage() );
        e.printStackTrace();
      }
    }
  }

  /**
   * Same 20 or 10 rule as selectedUpdHighChkBox, applied on every toggle.
   */
  private void selectedUpdIncrSizeChkBox() {

    try {
      if ( updIncrSizeChkBox.getState() ) {
        obj.setEstimatedPctFree( ( short )20 );
      }
      else {
        obj.setEstimatedPctFree( ( short )10 );
      }
    }
    catch ( VboInsufficientInitException e ) {
      VxxtTRACE.out( "VtosTableWizardStoragePage exception: " + e.getMessage() );
      e.printStackTrace();
    }
  }

  /**
   * Unlike the insert case it does not check the current state first: it always records low
   * updates, disables increase-size and sets percent free to 5.
   */
  private void selectedUpdLowChkBox() {

    if ( updLowChkBox.getState() ) {
      try {
        obj.setUpdatesHigh( false );
        ( ( LWComponent )updIncrSizeChkBox ).setEnabled( false );
        obj.setEstimatedPctFree( ( short )5 );
      }
      catch ( VboInsufficientInitException e ) {
        VxxtTRACE.out( "VtosTableWizardStoragePage exception: " + e.getMessage() );
        e.printStackTrace();
      }
    }
  }

  @Override
protected void setHelp() {

    ( ( VtoWizardPage )this ).setHelpBook( "master" );
    ( ( VtoWizardPage )this ).setHelpTopic( "VtosTableWizard" );
  }

  /**
   * Narrows the generic object to a VbosTable; the column list stays as given to the constructor.
   */
  public void setObject( VboObject object ) {

    obj = VbosTableHelper.narrow( object );
  }

  /**
   * Checks nothing while override is off. With override on, the initial rows field is tested
   * before growth rate, and the first empty one shows its alert and cancels the event, so at most
   * one alert appears per attempt.
   */
  public void wizardValidatePage( WizardEvent we ) {

    if ( overrideStorParamsChkbox.getState() ) {
      Number num = ( ( NumberTextField )initRowsField ).getNumber();
      if ( num == null ) {

        // The alert is attached to the frame holding this page's content.
        BufferedFrame bf = VtxWindowsUtil.getFrame( ( ( WizardPage )this ).getContent() );
        AppAlert alert = new AppAlert( bf, ( short )0, ( short )4 );

        ( ( BaseAlert )alert ).setMessage( m_msgBundle.getMessage( "3852", true ) );

        alert.runAlert();
        VtxWindowsUtil.setCursor( 0, bf );
        ( ( Cancelable )we ).cancel();
        return;
      }

      // Reached only when initial rows has a value; an empty growth rate gets its own message.
      num = ( ( NumberTextField )growthRateField ).getNumber();
      if ( num == null ) {

        BufferedFrame bf = VtxWindowsUtil.getFrame( ( ( WizardPage )this ).getContent() );
        AppAlert alert = new AppAlert( bf, ( short )0, ( short )4 );

        ( ( BaseAlert )alert ).setMessage( m_msgBundle.getMessage( "3853", true ) );

        alert.runAlert();
        VtxWindowsUtil.setCursor( 0, bf );
        ( ( Cancelable )we ).cancel();
        return;
      }
    }
  }
}
