/*
 * A wizard page where the user either configures the recovery catalog or picks one catalog
 * operation (register, resync or reset), with the current pick held in operationType. onCreatePage
 * builds the checkboxes in two groups, and initializePage initialises the catalog object and
 * preselects configure or register based on the database version. itemStateChanged keeps
 * operationType and the enabled state of the operation checkboxes in step with what the user
 * clicks. getNextPageIndex reads operationType to show or hide wizard pages 5 and 6 and to choose
 * the next page, recording the current index on clientObj for the Back path. setDescription copies
 * the choice into the catalog object on validation or Back.
 */
package oracle.sysman.vto.vtor;

import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.wizard.BaseWizard;
import oracle.ewt.wizard.Wizard;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.vbo.VboDBJobObject;
import oracle.sysman.vbo.VboDBObject;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbor.VborCatalogObject;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vtx.VtxConstrainedMLLabel;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Registers itself as the item listener of all five checkboxes, so every selection change on the
 * page goes through itemStateChanged.
 */
public class VtorCatalogWizardOperationChoice extends oracle.sysman.vto.VtoDBDynamicWizardPage implements ItemListener, KeyListener
{
  // Data members.
  private LWCheckbox _configChkbox = null;
  /**
   * Placed in the same checkbox group as _configChkbox; selecting it re-enables the three
   * operation checkboxes.
   */
  private LWCheckbox _rcvcatChkbox = null;
  /**
   * Register, resync and reset share a second group; register is created already selected, which
   * matches the REGISTER default in initializePage.
   */
  private LWCheckbox _registerChkbox = null;
  private LWCheckbox _resyncChkbox = null;
  private LWCheckbox _resetChkbox = null;
  // A multi-line label to output the NLS string.
  private oracle.sysman.vtx.VtxConstrainedMLLabel nlsLabel = null;
  /**
   * Wrapping text shown beside the config checkbox, which has an empty caption; it is disabled
   * together with that checkbox when configure is not offered.
   */
  private oracle.sysman.vtx.VtxConstrainedMLLabel configLabel = null;
  /**
   * Set as the layout of every container built in onCreatePage, which _addComponent requires.
   */
  private GridBagLayout gbl = new GridBagLayout();
  private oracle.ewt.imageCanvas.ImageCanvas _image;
  /**
   * Assigned by the constructor and replaced by setObject; every catalog, job and server call on
   * this page goes through it.
   */
  private oracle.sysman.vbo.vbor.VborCatalogObject _obj;
  /**
   * Only the two-argument constructor sets this, and the paging, initialisation, activation and
   * description methods all dereference it.
   */
  private oracle.sysman.vto.vtor.VtorCatalogWizardObject clientObj;
  /**
   * Always holds one of the four constants below and is compared with equals, so it must not be
   * null when getNextPageIndex or setDescription runs.
   */
  private String operationType;
  private String REGISTER = "register";
  private String RESYNC = "resync";
  private String RESET = "reset";
  private String CONFIGURE = "configure";
  // To retrieve messages from the bundle.
  private static oracle.sysman.emSDK.common.nls.MessageBundle m_msgBundle = new
  oracle.sysman.emSDK.common.nls.MessageBundle("Vtor");
  // To retrieve images from a bundle...
  private oracle.sysman.emSDK.common.nls.ImageBundle m_imgBundle ;


  // The constructor.
  public VtorCatalogWizardOperationChoice( VborCatalogObject  object )
  {
    // Page title comes from message 4017 of the Vtor bundle.
    super( m_msgBundle.getMessage( "4017", false ), object );

    _obj = object;

  } // VtorCatalogWizardOperationChoice( )

  public VtorCatalogWizardOperationChoice( VborCatalogObject object,
                                           VtorCatalogWizardObject clientObj )
  {
    this( object );

    this.clientObj = clientObj;
  }

  /**
   * Builds a fresh GridBagConstraints from the arguments and adds c to cont; cont must already
   * have a GridBagLayout, or the cast on the first line throws ClassCastException.
   */
  private void _addComponent( Container cont, Component c, int anchor,
                              int fill,int height, int width,
                              int gridx, int gridy,
                              Insets inset,int ipadx, int ipady,
                              double wtx, double wty )
  {
    GridBagLayout gbl = (GridBagLayout)cont.getLayout();
    GridBagConstraints gbc = new GridBagConstraints();
    gbc.anchor = anchor;
    gbc.fill = fill;
    gbc.gridheight = height;
    gbc.gridwidth = width;
    gbc.gridx = gridx;
    gbc.gridy = gridy;
    gbc.insets = inset;
    gbc.ipadx = ipadx;
    gbc.ipady = ipady;
    gbc.weightx = wtx;
    gbc.weighty = wty;
    // Constraints are registered before the add so the layout has them when it first lays out c.
    gbl.setConstraints(c, gbc);
    cont.add(c);
  }

  private void _debug()
  {
  }

  /**
   * Covers the five checkboxes only; the two labels keep their state.
   */
  private void enableControlsForConsole(boolean state)
  {
     ( ( LWComponent )_configChkbox).setEnabled(state);
     ( ( LWComponent )_rcvcatChkbox).setEnabled(state);
     ( ( LWComponent )_registerChkbox).setEnabled(state);
     ( ( LWComponent )_resyncChkbox).setEnabled(state);
     ( ( LWComponent )_resetChkbox).setEnabled(state);
  }

  /**
   * Creates the bundle on first use and reuses it afterwards.
   */
  private oracle.sysman.emSDK.common.nls.ImageBundle getImgBundle()
  {
    if( m_imgBundle == null )
      {
        m_imgBundle = new oracle.sysman.emSDK.common.nls.ImageBundle(this.getImageLoader(), "Vtor" );
      }
    return( m_imgBundle );

  }

  /**
   * Picks the next page from operationType. For example, RESYNC with multiple databases supported
   * shows pages 5 and 6 and returns 4, REGISTER hides page 5 and returns 4, RESET hides both and
   * returns 4, and CONFIGURE hides both and returns 2. Pages 5 and 6 are addressed by fixed
   * position in the wizard.
   */
  public int getNextPageIndex()
  {
    int page = -1,
    current_page = getIndex();

    // Remember the current page index, so that the back button works.
    clientObj.saveCurrentPageIndex( current_page );
    if (operationType.equals(RESET))
    {
       ((BaseWizard)clientObj.getWizard()).getPageAt(5).setVisible(false);
       ((BaseWizard)clientObj.getWizard()).getPageAt(6).setVisible(false);
       page = 4;
    }
    else if (operationType.equals(REGISTER))
    {
       ((BaseWizard)clientObj.getWizard()).getPageAt(5).setVisible(false);
       // Page 6 visibility tracks multiple-database support in both directions, so a value left
       // from an earlier pass is always overwritten.
       if(clientObj.isMultipleDBSupported())
       {
          ((BaseWizard)clientObj.getWizard()).getPageAt(6).setVisible(true);
       }
       else
       {
          ((BaseWizard)clientObj.getWizard()).getPageAt(6).setVisible(false);
       }
       page = 4;
    }
    else
    if (operationType.equals(RESYNC))
    {
       ((BaseWizard)clientObj.getWizard()).getPageAt(5).setVisible(true);
       if(clientObj.isMultipleDBSupported())
       {
          ((BaseWizard)clientObj.getWizard()).getPageAt(6).setVisible(true);
       }
       else
       {
          ((BaseWizard)clientObj.getWizard()).getPageAt(6).setVisible(false);
       }
       page = 4;
    }
    else
    {
       // Only CONFIGURE reaches this branch, because initializePage and itemStateChanged assign
       // nothing but the four constants.
       page = 2;
       ((BaseWizard)clientObj.getWizard()).getPageAt(5).setVisible(false);
       ((BaseWizard)clientObj.getWizard()).getPageAt(6).setVisible(false);
    }

    return (page);

  }

  protected oracle.sysman.vbo.VboObject getObject()
  {
    return( _obj );
  }

  /**
   * Pops the index saved by the page that led here; each call removes one entry from clientObj.
   */
  public int getPreviousPageIndex()
  {
    int prevIndex = clientObj.getPreviousPageIndex();
    clientObj.removePreviousPageIndex();

    return prevIndex;
  }

  protected void initializePage()
  {
    // Set before the try so operationType is non-null even if init or the version check throws.
    operationType = REGISTER;
    try
      {
        // Initialize the job.
        (( VboObject )_obj).init( 1 );
        ( ( ServerObject )_obj).isCreating();
        // Version "9.0" or later selects configure and anything earlier selects register; for
        // example, a 9.2 database gets CONFIGURE and an 8.1 one gets REGISTER.
        if( (( VboDBObject)_obj).compareDBVersionTo("9.0") >= 0)
        {
           operationType=CONFIGURE;
        }
        else
        {
           operationType=REGISTER;
        }

        // Mirrors what itemStateChanged does when the config checkbox is picked: config is checked
        // and the three operation checkboxes are disabled.
        if (operationType.equals(CONFIGURE))
        {
            _configChkbox.setState(true);
            ( ( LWComponent )_registerChkbox).setEnabled(false);
            ( ( LWComponent )_resyncChkbox).setEnabled(false);
            ( ( LWComponent )_resetChkbox).setEnabled(false);
        }    
        else
        {
            ( ( LWComponent )_configChkbox).setEnabled(false);
            ((LWComponent)configLabel).setEnabled(false);
            // Selects the catalog-operation branch and then checks the box that matches
            // operationType.
            _rcvcatChkbox.setState(true);
            if (operationType.equals(REGISTER))
               _registerChkbox.setState(true);
            else
            if (operationType.equals(RESYNC))
                _resyncChkbox.setState(true);
            else
            if (operationType.equals(RESET))
                _resetChkbox.setState(true);
        }
      }
    catch( VboInitFailureException ex )
      {

        // An init or database failure is only traced, and the page still finishes setup below;
        // operationType then keeps the register default that matches the initial checkbox state.
        VxxtTRACE.out( "VboInitFailureException: VtorCatalogWizardOperationChoice.initializePage: " +
                       ex.getMessage() );
        VxxtTRACE.stackTrace( ex );
      }
    catch( VdbLostConnectionException  ex )
      {

        // These database exceptions expose their message through the reason field rather than
        // getMessage.
        VxxtTRACE.out( "VdbLostConnectionException: VtorCatalogWizardOperationChoice.initializePage: " +
                       ex.reason );
        VxxtTRACE.stackTrace( ex );
      }
    catch( VdbSQLException  ex )
      {

        VxxtTRACE.out( "VdbSQLException: VtorCatalogWizardOperationChoice.initializePage: " +
                       ex.reason );
        VxxtTRACE.stackTrace( ex );
      }

    setInitialFocus();
    // In read-only mode every checkbox is disabled, leaving the preselection as shown.
    if(clientObj.isWizardReadOnly())
      enableControlsForConsole(!clientObj.isWizardReadOnly());

  }

  /**
   * Reacts only to SELECTED events, so the deselection event of the box that loses its check in a
   * group is ignored.
   */
  public void itemStateChanged(ItemEvent ie)
  {
    if(ie.getStateChange()==ItemEvent.SELECTED)
      {
        Object _chkbox= ie.getSource();

        // Compared by reference against each checkbox field to find which control fired.
        if (_chkbox==_configChkbox)
          {
            operationType = CONFIGURE;


            // Disable the operation checkboxes.

            ( ( LWComponent )_registerChkbox).setEnabled(false);
            ( ( LWComponent )_resyncChkbox).setEnabled(false);
            ( ( LWComponent )_resetChkbox).setEnabled(false);

          }
        else if ((_chkbox == _rcvcatChkbox))
          {

            // Enable the operation checkboxes.
            ( ( LWComponent )_registerChkbox).setEnabled(true);
            ( ( LWComponent )_resyncChkbox).setEnabled(true);
            ( ( LWComponent )_resetChkbox).setEnabled(true);
            // Now set the operationType to the one the user has selected.

            // If register has been selected.
            if ( _registerChkbox.getState()  )
              operationType = REGISTER;

            // If resync has been selected.
            else if (  _resyncChkbox.getState() )
              operationType = RESYNC;

            else if (  _resetChkbox.getState() )
              operationType = RESET;
          }
        else if (_chkbox == _registerChkbox)
          operationType = REGISTER;

        else if (_chkbox == _resyncChkbox)
          operationType = RESYNC;

        else if (_chkbox == _resetChkbox)
          operationType = RESET;
      }
  }

  /**
   * Shift+Tab and Ctrl+Tab are consumed and both move focus forward with transferFocus; plain Tab
   * is left to default handling.
   */
  public void keyPressed(KeyEvent e)
  {
        if (e.getKeyCode() == e.VK_TAB)
        {
            if ( ( e.getModifiers( ) & KeyEvent.SHIFT_MASK ) > 0 )
            {
                e.consume();
                e.getComponent().transferFocus();
            }
           else if ( ( e.getModifiers( ) & KeyEvent.CTRL_MASK ) > 0 )
            {
                e.consume();
                e.getComponent().transferFocus();
            }
        }
  }

  public void keyReleased(KeyEvent e)
  {
  }

  public void keyTyped(KeyEvent e)
  {
  }

  /**
   * Builds a titled panel with the image on the left and a content panel in its centre. Inside it,
   * mainPanel stacks the intro text, a row holding the config checkbox and its label, the catalog
   * checkbox, and an indented panel with the three operation checkboxes.
   */
  protected void onCreatePage( )
  {

    // Set the border and title for our dialog.

    Container panel =  createTitledPanel( );

    // Load the image that will be displayed on the left hand side of the
    // wizard page.
    createPagePanel( new oracle.sysman.emSDK.common.nls.ImageBundle(this.getImageLoader(), "Vtor" ).getImage( "1008"  ), panel );


    Container   contentPanel;
    contentPanel = new oracle.ewt.EwtContainer();
    contentPanel.setLayout( gbl );

    // The add the content panel to the pagePanel.
    panel.add( contentPanel, "Center" );


    // Create the main content panel .
    Container mainPanel = new oracle.ewt.EwtContainer();
    mainPanel.setLayout( gbl );

    // A multi-line label to output the NLS string.
    String nlsString;

    // GridBagConstraints.REMAINDER as gridwidth ends the row, so each component added this way
    // sits on its own line.
    nlsString = m_msgBundle.getMessage( "4018", false );
    nlsLabel = new oracle.sysman.vtx.VtxConstrainedMLLabel(oracle.ewt.textWrapper.WordWrapper.getTextWrapper(), nlsString );
    // Set the minimum preferred to be true .
    nlsLabel.setMinimumPreferred( true );
    ( ( oracle.ewt.multiLineLabel.MultiLineLabel)nlsLabel).setFullJustification( false );
    ( ( LWComponent )nlsLabel).setAlignment(1);

    // Add it to the main panel.
    _addComponent(mainPanel, nlsLabel,GridBagConstraints.NORTHWEST,
                  GridBagConstraints.HORIZONTAL, 1, GridBagConstraints.REMAINDER,
                  GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
                  new Insets(10, 0, 0, 0),0,0,
                  0.0, 0.0);

    // Create the checkbox group and add the checkbox to it.
    LWCheckboxGroup configChkboxGrp = new LWCheckboxGroup();
    // The caption is empty because the text is supplied by configLabel in the same row, which can
    // wrap.
    _configChkbox = new LWCheckbox( "", configChkboxGrp, false );
    _configChkbox.addItemListener(this);

    Container configPanel = new EwtContainer();
    configPanel.setLayout(gbl);
    _addComponent(configPanel, _configChkbox, GridBagConstraints.NORTHWEST,
                  GridBagConstraints.NONE, 1, GridBagConstraints.RELATIVE,
                  GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
                  new Insets(0, 0, 0, 0),0,0,
                  0.0, 0.0);

    String cfgMessage = m_msgBundle.getMessage( "4134", false );
    configLabel = new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(), cfgMessage);
    configLabel.setMinimumPreferred( false );
    ( ( oracle.ewt.multiLineLabel.MultiLineLabel)configLabel).setFullJustification( false );
    ( ( LWComponent )configLabel).setAlignment(1);

    // Weight 1.0 on x lets the label take the row's spare width so its text wraps instead of
    // widening the page.
    _addComponent(configPanel, configLabel, GridBagConstraints.NORTHWEST,
                  GridBagConstraints.BOTH, 1, GridBagConstraints.REMAINDER,
                  GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
                  new Insets(0, 3, 0, 0),0,0,
                  1.0, 0.0);

    _addComponent(mainPanel, configPanel, GridBagConstraints.NORTHWEST,
                  GridBagConstraints.HORIZONTAL, 1, GridBagConstraints.REMAINDER,
                  GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
                  new Insets(0, 5, 0, 5),0,0,
                  1.0, 0.0);

    // Shares configChkboxGrp with _configChkbox; this is the control that switches the page to
    // catalog operations.
    _rcvcatChkbox = new LWCheckbox(m_msgBundle.getMessage("4135", false), configChkboxGrp, false);
    _rcvcatChkbox.addItemListener(this);
    _addComponent(mainPanel, _rcvcatChkbox,GridBagConstraints.NORTHWEST,
                  GridBagConstraints.HORIZONTAL, 1, GridBagConstraints.REMAINDER,
                  GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
                  new Insets(0, 5, 0, 5),0,0,1.0, 0.0);


    // Create the Checkbox Group for the operation checkboxes.
    LWCheckboxGroup chkboxGrp = new LWCheckboxGroup();

    Container operationPanel = new EwtContainer();
    operationPanel.setLayout(gbl);

    // Create the Register checkbox.
    _registerChkbox = new LWCheckbox( m_msgBundle.getMessage( "4019", false ), chkboxGrp, true );

    // Add ItemListener for this checkbox.
    _registerChkbox.addItemListener(this);
    // A left inset of 20 indents the operation checkboxes beneath the catalog checkbox.
    _addComponent(operationPanel, _registerChkbox,GridBagConstraints.NORTHWEST,
                  GridBagConstraints.HORIZONTAL, 1, GridBagConstraints.REMAINDER,
                  GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
                  new Insets(5, 20, 0, 0),0,0,
                  1.0, 0.0);
   // Create the Resync checkbox.
    _resyncChkbox = new LWCheckbox( m_msgBundle.getMessage( "4020", false ), chkboxGrp, false );
    // Add ItemListener for this checkbox.
    _resyncChkbox.addItemListener(this);
    _addComponent(operationPanel, _resyncChkbox,GridBagConstraints.NORTHWEST,
                  GridBagConstraints.HORIZONTAL, 1, GridBagConstraints.REMAINDER,
                  GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
                  new Insets(5, 20, 0, 0),0,0,
                  1.0, 0.0);

    // Create the Reset checkbox.
    _resetChkbox = new LWCheckbox( m_msgBundle.getMessage( "4021", false ), chkboxGrp, false );
    // Add ItemListener for this checkbox.
    _resetChkbox.addItemListener(this);
    // Vertical weight 1.0 on the last row takes the spare height, keeping the rows above packed at
    // the top.
    _addComponent(operationPanel, _resetChkbox,GridBagConstraints.NORTHWEST,
                  GridBagConstraints.HORIZONTAL, 1, GridBagConstraints.REMAINDER,
                  GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
                  new Insets(5, 20, 0, 0),0,0,
                  1.0, 1.0);
    _addComponent(mainPanel, operationPanel,GridBagConstraints.NORTHWEST,
                  GridBagConstraints.BOTH, 1, GridBagConstraints.REMAINDER,
                  GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
                  new Insets(0, 0, 0, 0),0,0,
                  1.0, 1.0);

    // Add the main panel to the content panel.
    _addComponent(contentPanel, mainPanel, GridBagConstraints.NORTHWEST,
                  GridBagConstraints.BOTH, 1, GridBagConstraints.REMAINDER,
                  GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
                  new Insets(0, 0, 0, 0),0,0,
                  1.0, 1.0);

  } // onCreatePage( )


  // If the user clicks prev, then the description is set.
  public void onPreviousPage()
  {

    // Records the current choice on the catalog object before the wizard moves back.
    this.setDescription();

  } // onPreviousPage( )


  /**
   * Turns off must-finish before the base class activation runs.
   */
  public void onSetActive()
  {
    // Make the wizard not 'must-finish'.
    ((Wizard)(clientObj.getWizard())).setMustFinish(false);

    super.onSetActive();


  }

  private void pressedNextButton()
  {

  } // pressedNextButton( )


  private void pressedPrevButton()
  {

  } // pressedPrevButton( )


  /**
   * Always passes operationType to the catalog object. A default job description is written only
   * when the user has not edited the description and the wizard was not launched from the console:
   * register, resync and reset use messages 5050, 5051 and 5052, and configure leaves the
   * description unchanged.
   */
  private void setDescription()
  {
    try
      {
        _obj.setCatalogOperationType(operationType);
        if (!(((VboDBJobObject)_obj).isDescriptionFieldChanged()) && !clientObj.isLaunchedFromConsole())
        {
           if (operationType.equals(REGISTER))
           {
              ((VboDBJobObject)_obj).setJobDescription( m_msgBundle.getMessage( "5050", false ));
           }
           else
            if (operationType.equals(RESYNC))
           {
              ((VboDBJobObject)_obj).setJobDescription( m_msgBundle.getMessage( "5051", false ));
           }
            else
            if (operationType.equals(RESET))
           {
              ((VboDBJobObject)_obj).setJobDescription( m_msgBundle.getMessage( "5052", false ) );
           }
        }
      }
    catch ( oracle.sysman.vbo.VboInsufficientInitException vboie)
      {
        // An object that is not initialised enough is only traced, so the page still validates.
        VxxtTRACE.out( "VboInsufficientInitException: VtorCatalogWizardOperationChoice.setDescription: " +
                       vboie.getMessage() );
        VxxtTRACE.stackTrace( vboie );
      }

  } // setDescription( )


  protected void setHelp( )
  {
    setHelpBook( "master" );

    // Set the topic ID.
    setHelpTopic( "VtorCatalogWizardOperationChoice" );
  }

  /**
   * Calls isCreating and discards the result; it moves no focus itself.
   */
  public void setInitialFocus()
  {
    ( ( ServerObject )_obj).isCreating();
  }

  public void setObject( oracle.sysman.vbo.VboObject  object )
  {
    // Narrowed to the catalog type so that later catalog-specific calls on _obj work.
    _obj = oracle.sysman.vbo.vbor.VborCatalogObjectHelper.narrow( object );
  }

  /**
   * Running setDescription here ensures the selected operation is stored on the object whenever
   * the page is validated before moving on.
   */
  public void wizardValidatePage( WizardEvent we )
  {
    this.setDescription();
  }

} // VtorCatalogWizardOperationChoice.java
