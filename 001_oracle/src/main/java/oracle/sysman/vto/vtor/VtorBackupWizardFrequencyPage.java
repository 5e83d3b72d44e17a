/*
 * Lets the user choose a backup schedule (weekly on a chosen day, daily, or incremental on a
 * chosen day) and whether obsolete backups are deleted, with a count for that option. onCreatePage
 * builds the controls, and initializePage then fills the two day lists and sets every control from
 * the strategy stored in the backup object _obj. Item events keep the day lists and the count
 * field enabled to match the selected options. On Back or on validation, saveStateToBackend copies
 * the controls into _obj and refreshes the job description. Page navigation records page indices
 * in the shared wizard object vtoObj, so that object must be set before navigation or activation
 * happens.
 */
package oracle.sysman.vto.vtor;

import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBJobObject;
import oracle.sysman.vbo.VboDBObject;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbor.VborBackupObject;
import oracle.sysman.vbo.vbor.VborBackupObjectHelper;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vto.VtoDBDynamicWizardPage;
import oracle.sysman.vxx.vxxt.VxxtTRACE;
import oracle.sysman.vtx.VtxValidatedNumberField;

/**
 * The page is registered as the item listener of its own checkboxes and choices; its focus, action
 * and key-release/typed callbacks do nothing.
 */
public class VtorBackupWizardFrequencyPage extends VtoDBDynamicWizardPage implements FocusListener,
                                                                                ItemListener,
                                                                                KeyListener,
                                                                                ActionListener
{
  /**
   * Day list for the weekly schedule. Its selected position is stored as the day of week, counting
   * the first entry added in onCreatePage as position 0.
   */
  private LWChoice            weekChoice   = null;
  /**
   * Day list for the incremental schedule; its positions map to stored days the same way as
   * weekChoice.
   */
  private LWChoice            otherChoice  = null;

  /**
   * These three checkboxes share one LWCheckboxGroup in onCreatePage, so they behave as a single
   * choice, and saveStateToBackend reads them in this order.
   */
  private LWCheckbox _weekChkbox      = null;
  private LWCheckbox _everydayChkbox  = null;
  private LWCheckbox _otherChkbox     = null;
  /**
   * Standalone checkbox that turns deletion of obsolete backups on or off and controls whether
   * _numField is enabled.
   */
  private LWCheckbox _deleteChkbox    = null;
  
  private MultiLineLabel      deleteLabel  = null;
  
  /**
   * Holds the redundancy count. It is read only when _deleteChkbox is checked.
   */
  private VtxValidatedNumberField _numField    = null;
  
  /**
   * nlsLabel2 and nlsLabel4 are each assigned twice in onCreatePage; only the second label is
   * kept, and it is the one tied to a choice with setLabelFor.
   */
  private LWLabel             nlsLabel1    = null;
  private LWLabel             nlsLabel2    = null;
  private LWLabel             nlsLabel3    = null;
  private LWLabel             nlsLabel4    = null;

  /**
   * One GridBagLayout instance is set on several containers. That works because GridBagLayout
   * keeps constraints per component, and every component here is distinct.
   */
  private GridBagLayout gbl = new GridBagLayout();

  private ImageCanvas _image;

  private VborBackupObject       _obj;
  private VtorBackupWizardObject vtoObj;

  /**
   * Static, so the instance field FIELD_EMPTY_ERROR and the super(...) call in the constructor can
   * use it before any instance field is set.
   */
  private static MessageBundle m_msgBundle = new MessageBundle( "Vtor" );

  private ImageBundle m_imgBundle;
  /**
   * Looked up once per page and shown by getIntFromTextField when the count field is empty.
   */
  private final String FIELD_EMPTY_ERROR = m_msgBundle.getMessage( "4103", false );

  public VtorBackupWizardFrequencyPage( VborBackupObject obj )
  {
    // The page title comes from message "4072"; the base class also receives the backup object.
    super( m_msgBundle.getMessage( "4072", false ), obj );

    _obj = obj;

    // Controls are created in onCreatePage(). Turn UI deferment off.
    setUIDeferred( false );
  }

  /**
   * Use this constructor when the page takes part in navigation. The single-argument form leaves
   * vtoObj null, but getNextPageIndex, initializePage, onSetActive and setDescription all
   * dereference it.
   */
  public VtorBackupWizardFrequencyPage( VborBackupObject obj, VtorBackupWizardObject vtoObj)
  {
    this(obj);

    this.vtoObj = vtoObj;
  }

  /**
   * Builds a fresh GridBagConstraints from the arguments, registers it for the component and adds
   * the component. The container must already use a GridBagLayout or the cast fails. In the calls
   * below, -1 is GridBagConstraints.RELATIVE and 0 is REMAINDER. For example, gridwidth 0 with
   * gridx/gridy -1 places the component after the previous one and ends the row, so each such call
   * starts a new line.
   */
  private void _addComponent( Container container,
                              Component component,
                              int anchor,
                              int fill,
                              int gridheight,
                              int gridwidth,
                              int gridx,
                              int gridy,
                              Insets insets,
                              int ipadx,
                              int ipady,
                              double weightx,
                              double weighty )
  {
    // This local gbl is the container's own layout and shadows the field.
    GridBagLayout gbl = ( GridBagLayout )container.getLayout();

    GridBagConstraints gbc = new GridBagConstraints();

    gbc.anchor = anchor;
    gbc.fill = fill;
    gbc.gridheight = gridheight;
    gbc.gridwidth = gridwidth;
    gbc.gridx = gridx;
    gbc.gridy = gridy;
    gbc.insets = insets;
    gbc.ipadx = ipadx;
    gbc.ipady = ipady;
    gbc.weightx = weightx;
    gbc.weighty = weighty;

    // Constraints are registered before add so the layout already has them when the component
    // joins the container.
    gbl.setConstraints( component, gbc );

    container.add( component );
  }

  private void _debug( String s )
  {
  }

  public void actionPerformed( ActionEvent evt )
  {
  }

  /**
   * Enables or disables all seven input controls together; deleteLabel is not touched. It needs
   * onCreatePage to have created the controls.
   */
  private void enableControlsForConsole(boolean enable)
  {
    weekChoice.setEnabled(enable);
    otherChoice.setEnabled(enable);
    _weekChkbox.setEnabled(enable);
    _everydayChkbox.setEnabled(enable);
    _otherChkbox.setEnabled(enable);
    _deleteChkbox.setEnabled(enable);
    _numField.setEnabled(enable);
  }

  public void focusGained( FocusEvent e )
  {
  }

  public void focusLost( FocusEvent e )
  {
  }

  /**
   * Creates the image bundle once, on first use, and reuses it afterwards.
   */
  private ImageBundle getImgBundle()
  {
    if ( m_imgBundle == null )
    {
      m_imgBundle = new ImageBundle( getImageLoader(), "Vtor" );
    }
    return m_imgBundle;
  }

  /** Helper method to get the number value from text field.
   */
  private int getIntFromTextField( VtxValidatedNumberField field )
  {
    String value = field.getText();

    // Stays 0 when parsing fails, so non-numeric text falls into the zero branch below. For
    // example, "abc" is traced, then reset to "1" with alert "4104", and 1 is returned.
    int out_value = 0;

    if ( value != null && !value.equals( "" ) )
    {
      try
      {
        // Convert String to integer
        out_value = Integer.valueOf( value ).intValue();
      }
      catch ( java.lang.NumberFormatException nfe )
      {
        // A parse failure is only traced. The value stays 0 and is then handled by the reset
        // below.
        VxxtTRACE.out( "VtorChannelLimitsDialog.getIntFromTextField() "
                       + nfe.getMessage() );
      }

      // Zero is not accepted; reset to 1.
      if ( out_value == 0 )
      {
        // The field is rewritten as well, so the corrected value 1 is what the user sees after the
        // alert.
        field.setText( "1" );
        out_value = 1;

        AppAlert alert = new AppAlert( new BufferedFrame(),
                                       0,
                                       1 );

        alert.setMessage( m_msgBundle.getMessage( "4104", false ) );

        alert.runAlert();

      }

    }
    else
    {
      // A null or empty field is treated like zero: it is set to "1", 1 is returned and
      // FIELD_EMPTY_ERROR is shown.
      field.setText( "1" );
      out_value = 1;

      AppAlert alert = new AppAlert( new BufferedFrame(),
                                     0,
                                     1 );

      alert.setMessage( FIELD_EMPTY_ERROR );

      alert.runAlert();

    }

    return out_value;
  } // getIntFromTextField()

  /**
   * Always returns 9, whatever the selection. Before that, it records this page's index in vtoObj
   * so the next page's getPreviousPageIndex can lead back here.
   */
  public int getNextPageIndex()
  {
    int nextIndex = -1;
    // Check wizard state.
    int thisIndex = getIndex();
    // Storing this index in backend pages stack and object map.
    vtoObj.saveCurrentPageIndex( thisIndex );
    return 9;
  }

  /**
   * @return the vborObject associated with this Page
   */
  protected VboObject getObject()
  {
    return _obj;
  }

  /**
   * Reads the last index that vtoObj recorded and then removes it. Each Back step therefore
   * consumes one entry saved by a forward step.
   */
  public int getPreviousPageIndex()
  {

    int previousIndex = vtoObj.getPreviousPageIndex();
    vtoObj.removePreviousPageIndex();
    return previousIndex;
  }

  /**
   * Runs after onCreatePage, because it fills and sets controls built there. _obj.init must
   * succeed before any of its getters are read.
   */
  protected void initializePage()
  {
    try
    {
      ( ( ServerObject )_obj ).isCreating();

      _obj.init(( short )1 );

      // These six entries are appended after the placeholder entry added in onCreatePage, giving
      // each list seven positions (0 to 6) that match stored day values.
      weekChoice.addItem( m_msgBundle.getMessage( "4083", false ) );
      weekChoice.addItem( m_msgBundle.getMessage( "4084", false ) );
      weekChoice.addItem( m_msgBundle.getMessage( "4085", false ) );
      weekChoice.addItem( m_msgBundle.getMessage( "4086", false ) );
      weekChoice.addItem( m_msgBundle.getMessage( "4087", false ) );
      weekChoice.addItem( m_msgBundle.getMessage( "4088", false ) );

      otherChoice.addItem( m_msgBundle.getMessage( "4083", false ) );
      otherChoice.addItem( m_msgBundle.getMessage( "4084", false ) );
      otherChoice.addItem( m_msgBundle.getMessage( "4085", false ) );
      otherChoice.addItem( m_msgBundle.getMessage( "4086", false ) );
      otherChoice.addItem( m_msgBundle.getMessage( "4087", false ) );
      otherChoice.addItem( m_msgBundle.getMessage( "4088", false ) );

      // The stored strategy string picks the selected option and which day list is enabled. Any
      // other value leaves the options and lists as onCreatePage created them.
      if ( _obj.getPredefinedStrategyType().compareTo( "daily" ) == 0 )
      {
        _everydayChkbox.setState( true );
        otherChoice.setEnabled( false );
        weekChoice.setEnabled( false );
      }
      else if ( _obj.getPredefinedStrategyType().compareTo( "weekly" ) == 0 )
      {
        otherChoice.setEnabled( false );
        weekChoice.select( _obj.getPredefinedDayOfWeek() );
        weekChoice.setEnabled( true );
        _weekChkbox.setState( true );
      }
      else if ( _obj.getPredefinedStrategyType().compareTo( "incremental" ) == 0 )
      {
        _otherChkbox.setState( true );
        otherChoice.select( _obj.getPredefinedDayOfWeek() );
        weekChoice.setEnabled( false );
        otherChoice.setEnabled( true );
      }

      // Deleting obsolete backups is offered only when the database version compares at or above
      // "9.0". Below that, the checkbox, its label and the count field are all disabled and left
      // unchecked.
      if ( (( VboDBObject )_obj).compareDBVersionTo("9.0") >= 0 )
      {
        if ( _obj.getDeleteObsolete() )
        {
          _deleteChkbox.setState( true );
          _numField.setEnabled( true );
        }
        else
        {
          _deleteChkbox.setState( false );
          _numField.setEnabled( false );
        }
      }
      else
      {
        _deleteChkbox.setState( false );
        _deleteChkbox.setEnabled( false );
        deleteLabel.setEnabled( false );
        _numField.setEnabled( false );
      }

      // The stored redundancy is shown even when the field is disabled, so checking the box later
      // reveals the current value.
      _numField.setText( ( new Integer( _obj.getPredefinedRedundancy() ) ).toString() );
    }
    catch ( VboInitFailureException ex )
    {
      // Each of these exceptions is only traced. The page then continues with the read-only check
      // and the description, keeping whatever control states were reached before the failure.
      VxxtTRACE.out( "VboInitFailureException: VtorBackupWizardFrequencyPage.initializePage: " + ex.getMessage() );
      VxxtTRACE.stackTrace( ex );
    }
    catch ( VboInsufficientInitException ex )
    {
      VxxtTRACE.out( "VboInsufficientInitException: VtorBackupWizardFrequencyPage.initializePage: " + ex.getMessage() );
      VxxtTRACE.stackTrace( ex );
    }
    catch ( VdbLostConnectionException ex )
    {
      VxxtTRACE.out( "VdbLostConnectionException: VtorBackupWizardFrequencyPage.initializePage: " + ex.reason);
      VxxtTRACE.stackTrace( ex );
    }
    catch ( VdbSQLException ex )
    {
      VxxtTRACE.out( "VdbSQLException: VtorBackupWizardFrequencyPage.initializePage: " + ex.reason );
      VxxtTRACE.stackTrace( ex );
    }

    // Disabling the controls if the wizard is read only.
    if (vtoObj.isWizardReadOnly())
    {
      // Inside this branch the argument is always false, so a read-only wizard disables every
      // input.
      enableControlsForConsole (! vtoObj.isWizardReadOnly());
    }    
    
    setInitialFocus();
    setDescription();
  }

  public void itemStateChanged( ItemEvent e )
  {
    // Both day lists also report to this listener, but no branch below matches them, so choosing a
    // day causes no action here.
    Object obj = e.getSource();

    if (obj == _deleteChkbox)
    {
      // The delete checkbox is handled on both check and uncheck, because the count field must
      // follow its state in both directions.
      onDeleteChkBox();
      return;
    }

    // Only SELECTED events are acted on for the grouped checkboxes. Selecting one also deselects
    // another, and those deselect events must not change which day list is enabled.
    if ( e.getStateChange() == ItemEvent.SELECTED )
    {
      if ( obj == _weekChkbox )
      {
        onWeekChkBox();
      }
      else if ( obj == _everydayChkbox )
      {
        onEverydayChkBox();
      }
      else if ( obj == _otherChkbox )
      {
        onOtherChkBox();
      }
    }

  }

  public void keyPressed( KeyEvent e )
  {
    // Ctrl+Tab and Shift+Tab are both consumed, and both move focus forward with transferFocus.
    if ( e.getKeyCode() == KeyEvent.VK_TAB )
    {
      if ( ( e.getModifiers() & KeyEvent.CTRL_MASK ) > 0 )
      {
        e.consume();

        e.getComponent().transferFocus();
      }
      else if ( ( e.getModifiers() & KeyEvent.SHIFT_MASK ) > 0 )
      {
        e.consume();
    
        e.getComponent().transferFocus();
      }
    }
  }

  public void keyReleased( KeyEvent e )
  {
  }

  public void keyTyped( KeyEvent e )
  {
  }

  protected void onCreatePage()
  {
    // The titled panel receives the image "1006" through createPagePanel, and every row below is
    // placed inside pcontainer, which sits in the centre of that panel.
    Container container = createTitledPanel();

    ImageBundle NLSImageBundle = new ImageBundle( getImageLoader(), "Vtor" );

    Image image = NLSImageBundle.getImage( "1006" );

    createPagePanel( image, container );

    Container pcontainer = new EwtContainer();
    pcontainer.setLayout( gbl );
    container.add( pcontainer, "Center" );

    Container itemContainer = new EwtContainer();
    itemContainer.setLayout( gbl );

    // line 1:
    String s1 = m_msgBundle.getMessage( "4073", false );
    nlsLabel1 = new LWLabel( s1 );
  
    _addComponent( itemContainer,
                   nlsLabel1,
                   GridBagConstraints.NORTHWEST,
                   GridBagConstraints.HORIZONTAL,
                   1,
                   0,
                   -1,
                   -1,
                   new Insets( 10, 10, 10, 10 ),
                   0,
                   0,
                   1.0,
                   0.0 );
                   
    // A shared group makes the weekly, daily and incremental checkboxes act as one choice. The
    // actual selection is set later by initializePage from the stored strategy.
    LWCheckboxGroup group = new LWCheckboxGroup();

    // line 2: 
    String str = m_msgBundle.getMessage( "4074", false );
    _weekChkbox = new LWCheckbox(str,group, true);
    _weekChkbox.addItemListener(this);
    
    _addComponent( itemContainer,
                   _weekChkbox,
                   GridBagConstraints.NORTHWEST,
                   GridBagConstraints.HORIZONTAL,
                   1,
                   0,
                   -1,
                   -1,
                   new Insets( 0, 20, 5, 20 ),
                   0,
                   0,
                   1.0,
                   0.0 );

    // line 3:
    Container weekContainer = new EwtContainer();
    weekContainer.setLayout( gbl );

    nlsLabel2 = new LWLabel( m_msgBundle.getMessage( "4075", false ) );

    _addComponent( weekContainer,
                   nlsLabel2,
                   GridBagConstraints.NORTHWEST,
                   GridBagConstraints.HORIZONTAL,
                   1,
                   0,
                   -1,
                   -1,
                   new Insets( 0, 30, 0, 20 ),
                   0,
                   0,
                   1.0,
                   0.0 );

    // This second label has RELATIVE width, so weekChoice follows it on the same row and ends that
    // row.
    nlsLabel2 = new LWLabel( m_msgBundle.getMessage( "4076", false ) );

    _addComponent( weekContainer,
                   nlsLabel2,
                   GridBagConstraints.NORTHWEST,
                   GridBagConstraints.NONE,
                   -1,
                   -1,
                   -1,
                   -1,
                   new Insets( 5, 40, 0, 0 ),
                   0,
                   0,
                   0.0,
                   0.0 );

    weekChoice = new LWChoice();
    weekChoice.addItemListener(this);
    // Placeholder entry at position 0; initializePage appends the six day entries after it.
    weekChoice.addItem( m_msgBundle.getMessage( "4082", false ) );

    _addComponent( weekContainer,
                   weekChoice,
                   GridBagConstraints.NORTHWEST,
                   GridBagConstraints.NONE,
                   -1,
                   0,
                   -1,
                   -1,
                   new Insets( 5, 38, 0, 20 ),
                   10,
                   0,
                   0.0,
                   0.0 );

    // Ties the label to the day list it describes.
    nlsLabel2.setLabelFor( weekChoice );

    _addComponent( itemContainer,
                   weekContainer,
                   GridBagConstraints.NORTHWEST,
                   GridBagConstraints.HORIZONTAL,
                   1,
                   0,
                   -1,
                   -1,
                   new Insets( 0, 0, 0, 0 ),
                   0,
                   0,
                   1.0,
                   0.0 );

    // line 4: 
    str = m_msgBundle.getMessage( "4077", false );
    _everydayChkbox = new LWCheckbox(str,group,true);
    _everydayChkbox.addItemListener(this);
    
    _addComponent( itemContainer,
                   _everydayChkbox,
                   GridBagConstraints.NORTHWEST,
                   GridBagConstraints.HORIZONTAL,
                   1,
                   0,
                   -1,
                   -1,
                   new Insets( 10, 20, 5, 20 ),
                   0,
                   0,
                   1.0,
                   0.0 );

    // line 5: 
    nlsLabel3 = new LWLabel( m_msgBundle.getMessage( "4078",false ) );
    
    _addComponent( itemContainer,
                   nlsLabel3,
                   GridBagConstraints.NORTHWEST,
                   GridBagConstraints.HORIZONTAL,
                   1,
                   0,
                   -1,
                   -1,
                   new Insets( 0, 30, 0, 20 ),
                   0,
                   0,
                   1.0,
                   0.0 );

    // line 6: 
    str = m_msgBundle.getMessage( "4079", false );
    _otherChkbox = new LWCheckbox(str,group,true);
    _otherChkbox.addItemListener(this);
    
    _addComponent( itemContainer,
                   _otherChkbox,
                   GridBagConstraints.NORTHWEST,
                   GridBagConstraints.HORIZONTAL,
                   1,
                   0,
                   -1,
                   -1,
                   new Insets( 10, 20, 5, 20 ),
                   0,
                   0,
                   1.0,
                   0.0 );

    // line 7:
    nlsLabel4 = new LWLabel( m_msgBundle.getMessage( "4080", false ) );

    _addComponent( itemContainer,
                   nlsLabel4,
                   GridBagConstraints.NORTHWEST,
                   GridBagConstraints.HORIZONTAL,
                   1,
                   0,
                   -1,
                   -1,
                   new Insets( 5, 30, 0, 20 ),
                   0,
                   0,
                   1.0,
                   0.0 );

    // line 8:
    nlsLabel4 = new LWLabel( m_msgBundle.getMessage( "4081", false ) );
    _addComponent( itemContainer,
                   nlsLabel4,
                   GridBagConstraints.NORTHWEST,
                   GridBagConstraints.NONE,
                   -1,
                   -1,
                   -1,
                   -1,
                   new Insets( 5, 40, 0, 0 ),
                   0,
                   0,
                   0.0,
                   0.0 );

    // line 9
    otherChoice = new LWChoice();
    otherChoice.addItemListener(this);
    otherChoice.addItem( m_msgBundle.getMessage( "4082", false ) );

    _addComponent( itemContainer,
                   otherChoice,
                   GridBagConstraints.NORTHWEST,
                   GridBagConstraints.NONE,
                   1,
                   0,
                   -1,
                   -1,
                   new Insets( 5, 15, 0, 20 ),
                   10,
                   0,
                   0.0,
                   0.0 );

    nlsLabel4.setLabelFor( otherChoice );

    //line 10: delete
    Container deleteContainer = new EwtContainer();
    deleteContainer.setLayout( gbl );

    // The checkbox has no text of its own. Its wording comes from the wrapping MultiLineLabel
    // beside it, so long text can wrap within the row.
    _deleteChkbox = new LWCheckbox( "", true );
    _deleteChkbox.addItemListener( this );

    _addComponent( deleteContainer,
                   _deleteChkbox,
                   GridBagConstraints.NORTHWEST,
                   GridBagConstraints.NONE,
                   1,
                   1,
                   0,
                   0,
                   new Insets( 0, 0, 0, 0 ),
                   0,
                   0,
                   0.0,
                   0.0 );

    str = m_msgBundle.getMessage( "3164", false );

    // Filling BOTH with weights 1.0 lets the wrapped text take the space left over beside the
    // checkbox.
    deleteLabel = new MultiLineLabel(WordWrapper.getTextWrapper(),str);
    deleteLabel.setFullJustification(false);

    ( ( LWComponent )deleteLabel).setAlignment( 1 );

    _addComponent( deleteContainer,
                   deleteLabel,
                   GridBagConstraints.NORTHWEST,
                   GridBagConstraints.BOTH,
                   1,
                   0,
                   1,
                   0,
                   new Insets( 0, 0, 0, 0 ),
                   0,
                   0,
                   1.0,
                   1.0 );

    // The delete row uses fixed cell (0, 8), and the count label and field below use fixed cells
    // (0, 9) and (1, 9), so the count sits one row under the checkbox.
    _addComponent( itemContainer,
                   deleteContainer,
                   GridBagConstraints.NORTHWEST,
                   GridBagConstraints.HORIZONTAL,
                   1,
                   0,
                   0,
                   8,
                   new Insets( 5, 20, 0, 20 ),
                   0,
                   0,
                   1.0,
                   1.0 );

    // line 11:
    LWLabel retentionLabelLabel = new LWLabel( m_msgBundle.getMessage( "4153", false ) );

    _addComponent( itemContainer,
        retentionLabelLabel,
        GridBagConstraints.WEST,
        GridBagConstraints.NONE,
        1,
        1,
        0,
        9,
        new Insets( 0, 40, 0, 0 ),
        0,
        0,
        0.0,
        1.0);

    // The field's constructor arguments are passed as they stand; the value typed here is checked
    // again by getIntFromTextField when the page saves.
    _numField = new VtxValidatedNumberField( 3, 0, 100 );

    _addComponent(itemContainer,
        _numField,
        GridBagConstraints.NORTHWEST,
        GridBagConstraints.NONE,
        1,
        0,
        1,
        9,
        new Insets( 0, 15, 0, 20 ),
        0,
        0,
        0.0,
        1.0);

    // Ties the retention label to the count field.
    retentionLabelLabel.setLabelFor(_numField);

    _addComponent( pcontainer,
                   itemContainer,
                   GridBagConstraints.NORTHWEST,
                   GridBagConstraints.HORIZONTAL,
                   1,
                   0,
                   -1,
                   -1,
                   new Insets( 0, 0, 0, 0 ),
                   0,
                   0,
                   1.0,
                   1.0 );
  }

  /**
   * Enables the count field exactly when the delete checkbox is checked.
   */
  public void onDeleteChkBox()
  {
    _numField.setEnabled( _deleteChkbox.getState() );
  }

  /**
   * Daily needs no day, so both day lists are disabled.
   */
  public void onEverydayChkBox()
  {
    otherChoice.setEnabled( false );
    weekChoice.setEnabled( false );
  }

  /**
   * Only the incremental day list is enabled.
   */
  public void onOtherChkBox()
  {
    otherChoice.setEnabled( true );
    weekChoice.setEnabled( false );
  }

  /**
   * Saves on Back as well, so the selection is kept in _obj when the user returns to this page. If
   * no object is attached, nothing is saved.
   */
  public void onPreviousPage()
  {
    if ( _obj == null )
    {
      return;
    }

    saveStateToBackend();
  }

  public void onSetActive()
  {
    // set vtoObj.setMustFinish(false)
    vtoObj.setMustFinish(false);
    super.onSetActive();

  }

  /**
   * Only the weekly day list is enabled.
   */
  public void onWeekChkBox()
  {
    otherChoice.setEnabled( false );
    weekChoice.setEnabled( true );
  }

  /** Saves state of wizard on server side jobs */
  private void saveStateToBackend()
  {
    try
    {
      // The options are checked in the order weekly, daily, incremental. Only weekly and
      // incremental store a day, taken as the selected position in their own list; daily leaves
      // the stored day unchanged.
      if ( _weekChkbox.getState() )
      {
        _obj.setPredefinedStrategyType( "weekly" );
        int dayOfWeek = weekChoice.getSelectedIndex();
        _obj.setPredefinedDayOfWeek( dayOfWeek );
      }
      else if ( _everydayChkbox.getState() )
      {
        _obj.setPredefinedStrategyType( "daily" );
      }
      else if ( _otherChkbox.getState() )
      {
        _obj.setPredefinedStrategyType("incremental");
        int dayOfWeek = otherChoice.getSelectedIndex();
        _obj.setPredefinedDayOfWeek( dayOfWeek );
      }

      // The delete flag is always written, but the redundancy is written only when the flag is
      // set. Saving can therefore rewrite the count field and show an alert through
      // getIntFromTextField.
      _obj.setDeleteObsolete( _deleteChkbox.getState() );

      if (_deleteChkbox.getState() )
      {
        _obj.setPredefinedRedundancy( getIntFromTextField( _numField ) );
      }
    }
    catch ( VboInsufficientInitException ex )
    {
      VxxtTRACE.out( "VboInsufficientInitException: VtorBackupWizardFrequencyPage.saveStateToBackend: " + ex.getMessage() );
      VxxtTRACE.stackTrace( ex );
    }

    // Runs even when a setter threw, so the description always reflects the current option state.
    setDescription();
  }
  
  /**
   * Sets a default job description that matches the chosen option. It does this only when the user
   * has not edited the description and the wizard was not launched from the console, so text the
   * user typed is never overwritten here.
   */
  private void setDescription()
  {
    try
    {
      // Checking for the flag that lets us know if the job description has been changed by the user.
      if ( ! ((( VboDBJobObject )_obj ).isDescriptionFieldChanged() ) &&  ! vtoObj.isLaunchedFromConsole() )
      {
        if ( _everydayChkbox.getState() )
        {
          // Clicked "Daily" so put that in the description.
          (( VboDBJobObject )_obj ).setJobDescription((m_msgBundle.getMessage( "5043", false )));
        }
        else if ( _weekChkbox.getState() )
        {
          // Clicked "Weekly" so put that in the description.
          (( VboDBJobObject )_obj ).setJobDescription((m_msgBundle.getMessage( "5044", false )));
        }
         else if ( _otherChkbox.getState())
         {
           // Clicked "Incremental" so put that in the description.
           (( VboDBJobObject )_obj ).setJobDescription((m_msgBundle.getMessage( "5045", false )));
         }
      }
    }
    catch ( VboInsufficientInitException ex )
    {
      VxxtTRACE.out( "VboInsufficientInitException: VtorBackupWizardFrequencyPage.setDescription: " + ex.getMessage() );
      VxxtTRACE.stackTrace( ex );
    }
  }

  /**
   * Points context help at this page's topic in the "master" help book.
   */
  protected void setHelp()
  {
    setHelpBook( "master" );
    setHelpTopic( "VtorBackupWizardFrequencyPage" );
  }

  /**
   * Does nothing; initializePage calls it before setting the description.
   */
  public void setInitialFocus()
  {
  }

  /**
   * @param obj the vboObject to set as the object associated with this page
   */
  public void setObject( VboObject obj )
  {
    // do the narrow
    _obj = VborBackupObjectHelper.narrow( obj );
  }

  /**
   * Copies the page state into _obj during validation. It never rejects the page; invalid counts
   * are corrected to 1 with an alert rather than blocking.
   */
  public void wizardValidatePage( WizardEvent we )
  {
    if ( _obj == null )
    {
      return;
    }

    saveStateToBackend();

  }

}
