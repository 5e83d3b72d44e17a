/*
 * Lets the user pick what a restore or recover job acts on: the whole database, tablespaces,
 * datafiles or archived logs, through four checkboxes in one checkbox group. onCreatePage builds
 * the checkboxes and a card-layout panel of four introduction texts, and initializePage and
 * onSetActive depend on those widgets, so creation must come first. initializePage reads the
 * starting selection and whether the database is open from the client wizard object. onSetActive
 * reloads the restore/recover flags and the current tablespace and datafile selections, then shows
 * the matching introduction card and sets the must-finish flag. The chosen type is kept in
 * objectType, which getNextPageIndex uses for routing and setDescription writes back to the
 * client.
 */
package oracle.sysman.vto.vtor;

import java.awt.CardLayout;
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

import oracle.ewt.EwtContainer;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBJobObject;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbor.VborCreateJobObject;
import oracle.sysman.vbo.vbor.VborRecoverObject;
import oracle.sysman.vbo.vbor.VborRecoverObjectHelper;
import oracle.sysman.vto.VtoDBDynamicWizardPage;
import oracle.sysman.vtx.VtxConstrainedMLLabel;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtorRecoverWizardObjectChoice extends VtoDBDynamicWizardPage
  implements FocusListener, ItemListener, KeyListener, ActionListener
{
  /**
   * All four share the LWCheckboxGroup built in onCreatePage, so choosing one clears the others;
   * each stays null until onCreatePage runs.
   */
  private LWCheckbox _databaseChkbox    = null;
  private LWCheckbox _tablespacesChkbox = null;
  private LWCheckbox _datafilesChkbox   = null;
  private LWCheckbox _archiveChkbox     = null;

  /**
   * One instance serves as the layout of panel1, panel2 and all four intro cards; GridBagLayout
   * stores constraints per component, so each component keeps its own settings.
   */
  private GridBagLayout gbl         = new GridBagLayout();

  private ImageCanvas _image;

  /**
   * The job object being edited; methods cast it to ServerObject, VborCreateJobObject or
   * VboDBJobObject as needed, so it must support all three.
   */
  private VborRecoverObject _obj;

  /**
   * Wizard-wide state: selection type, open state, page history, read-only and must-finish flags.
   * It is used without null checks, so the two-argument constructor is required.
   */
  private VtorRecoverWizardObject clientObj;

  /**
   * State tags compared with equals; dbState always holds one of these two.
   */
  private String OPEN   = "OPEN";
  private String MOUNT  = "MOUNT";

  /**
   * Stays OPEN until initializePage asks the client whether the database is open.
   */
  private       String        dbState = OPEN;
  /**
   * Set in onSetActive; bRecover picks the intro card and disables the archive checkbox.
   */
  private       boolean       bRestore;
  private       boolean       bRecover;
  /**
   * Holds one of the four type strings below; it is null until initializePage copies it from the
   * client, and getNextPageIndex, onSetActive and setDescription call equals on it.
   */
  private       String        objectType;
  /**
   * Snapshots taken in onSetActive; an empty array means nothing is picked yet, which turns on
   * must-finish.
   */
  private       String[]      selectedDatafiles;
  private       String[]      selectedTablespaces;

  /**
   * Type values passed to and read from clientObj and matched with equals.
   */
  private String DATABASE    = "database";
  private String TABLESPACES = "tablespaces";
  private String DATAFILES   = "datafiles";
  private String ARCHIVELOGS = "archivelogs";

  private EwtContainer introPanel;
  /**
   * Card names for introPanel's CardLayout: onCreatePage adds one card per name and onSetActive
   * shows one by name.
   */
  private String RECOVER_OPEN = "Recover at Open";
  private String RECOVER_MOUNT = "Recover at Mount";
  private String RESTORE_OPEN = "Restore at Open";
  private String RESTORE_MOUNT = "Restore at Mount";
  /**
   * Set in initializePage for a read-only wizard, and keeps the archive checkbox disabled in every
   * later onSetActive.
   */
  private boolean bReadonly = false;

  /**
   * Static because the constructor's super call uses it, and instance fields cannot be read before
   * super returns.
   */
  private static MessageBundle m_msgBundle = new MessageBundle("Vtor");
  /**
   * Created on first use by getImgBundle; onCreatePage builds its own local bundle of the same
   * name instead.
   */
  private ImageBundle m_imgBundle;

  // Constructors
  // ------------------------------------------------------------
  public VtorRecoverWizardObjectChoice( VborRecoverObject obj )
  {
    // The page title comes from message 4000 of the Vtor bundle; this form leaves clientObj null.
    super( m_msgBundle.getMessage( "4000", false ), obj );
    _obj = obj;
  }

  public VtorRecoverWizardObjectChoice( VborRecoverObject obj,
                                        VtorRecoverWizardObject client )
  {
    // Delegates so title and _obj are set in one place, then records the client.
    this( obj );
    clientObj = client;
  }

  // ------------------------------------------------------------
  private void _addComponent( Container container,
                              Component comp,
                              int anchor, int fill,
                              int gridheight, int gridwidth,
                              int gridx, int gridy,
                              Insets insets, int ipadx, int ipady,
                              double weightx, double weighty                   )
  {
    // The container must already use a GridBagLayout or the cast throws. A fresh
    // GridBagConstraints per call keeps settings from carrying over to the next component.
    GridBagLayout      gbl  = (GridBagLayout)container.getLayout();
    GridBagConstraints gbc  = new GridBagConstraints();

    gbc.anchor      = anchor;
    gbc.fill        = fill;
    // Callers pass gridwidth 0 (REMAINDER) with gridx and gridy -1 (RELATIVE), so each added
    // component ends its row and the next one stacks beneath it.
    gbc.gridheight  = gridheight;
    gbc.gridwidth   = gridwidth;
    gbc.gridx       = gridx;
    gbc.gridy       = gridy;
    gbc.insets      = insets;
    gbc.ipadx       = ipadx;
    gbc.ipady       = ipady;
    gbc.weightx     = weightx;
    gbc.weighty     = weighty;

    gbl.setConstraints( comp, gbc );
    container.add( comp );

  }

  // ------------------------------------------------------------
  private void _debug( String text )
  {
  }

  // ------------------------------------------------------------
  public void actionPerformed(ActionEvent event)
  {
  }

  private void enableControlsForConsole(boolean bFlag)
  {
    // Acts only when the client reports archivelog mode; otherwise all four checkboxes keep their
    // current enabled state.
    if (clientObj.isDatabaseArchivelog())
    {
    _datafilesChkbox.setEnabled(bFlag);
    _tablespacesChkbox.setEnabled(bFlag);
    ((LWComponent)_databaseChkbox).setEnabled(bFlag);
    ((LWComponent)_archiveChkbox).setEnabled(bFlag);
    }
  }

  // ------------------------------------------------------------
  public void focusGained(FocusEvent event)
  {
  }

  public void focusLost(FocusEvent event)
  {
  }

  private ImageBundle getImgBundle()
  {
    // Built once on first call and reused afterwards.
    if( m_imgBundle == null )
    {
      m_imgBundle = new ImageBundle( getImageLoader(), "Vtor" );
    }
    return m_imgBundle;
  }

  // ------------------------------------------------------------
  public int getNextPageIndex()
  {
    // Stays -1 when objectType matches none of the four types. Example: TABLESPACES gives 4,
    // DATAFILES gives 3, DATABASE or ARCHIVELOGS gives 5.
    int nextPage = -1;

    // pass the page number to the client object
    int pageIndex = getIndex();
    // Saved before leaving so that going back from a later page can return to this index.
    clientObj.saveCurrentPageIndex( pageIndex );

    if ( objectType.equals( DATABASE ) ||
         objectType.equals( ARCHIVELOGS )   )
    {
      nextPage = 5;
    }

    else if ( objectType.equals( TABLESPACES ) )
    {
      nextPage = 4;
    }

    else if ( objectType.equals( DATAFILES ) )
    {
      nextPage = 3;
    }

    return( nextPage );
  }

  // ------------------------------------------------------------
  protected VboObject getObject()
  {
    return( _obj );
  }

  // ------------------------------------------------------------
  public int getPreviousPageIndex()
  {
    // Reads the stored index and then removes it from the client, so each back step uses up one
    // saved entry.
    int prevPage = clientObj.getPreviousPageIndex();
    clientObj.removePreviousPageIndex();

    return prevPage;
  }

  // ------------------------------------------------------------
  protected void initializePage()
  {
    ( (ServerObject) _obj ).isCreating();
    try  {
           // If init fails, the exception is only traced: dbState stays OPEN and objectType keeps
           // its earlier value, which is null on the first call.
           _obj.init( 1 );
           objectType = clientObj.getObjectSelectionType();
           if ( clientObj.isDatabaseOpen() )
             dbState = OPEN;
           else
             dbState = MOUNT;
           // With the database open, the whole database cannot be chosen;
           // switch the selection to tablespaces instead.
           if (((dbState.equals(OPEN)) && (objectType.equals(DATABASE))))
           {
             objectType = TABLESPACES;
             ((LWComponent)_databaseChkbox).setEnabled(false);
             // The database checkbox was created selected, and because the checkboxes share one
             // group, selecting tablespaces here clears it.
             _tablespacesChkbox.setState(true);
           }
           else if (objectType.equals(TABLESPACES))
           {
             // A DATABASE choice with the database mounted matches no branch and relies on the
             // database checkbox having been created selected.
             _tablespacesChkbox.setState(true);
           }
           else if (objectType.equals(DATAFILES))
           {
             _datafilesChkbox.setState(true);
           }
           else if (objectType.equals(ARCHIVELOGS))
           {
             _archiveChkbox.setState(true);
           }

         }            // end of try
    catch ( VboInitFailureException e ) {
                                         // Tracing is the only handling; the read-only check and
                                         // focus setup below still run.
                                         VxxtTRACE.out( "VboInitFailureException: VtorRecoverWizardObjectChoice.initializePage: " +
                                                        e.getMessage() );
                                         VxxtTRACE.stackTrace( e );
                                       }   // end of catch

    if (clientObj.isWizardReadOnly())
    {
      // Remembered so onSetActive keeps the archive checkbox disabled on every activation.
      bReadonly = true;
      enableControlsForConsole(false);
    }

    setInitialFocus();
  }


  // ------------------------------------------------------------
  public void itemStateChanged( ItemEvent event )
  {
    Object source = event.getSource();

    // Only SELECTED events are handled, so the DESELECTED event from the box losing the group
    // selection is ignored and objectType follows the newly chosen box.
    if ( event.getStateChange() == ItemEvent.SELECTED ) {
      if      ( source == _databaseChkbox )
        {
          objectType = DATABASE;
          // A whole-database choice never forces finishing.
          clientObj.setMustFinish( false );
        }
      else if ( source == _tablespacesChkbox )
        {
          objectType = TABLESPACES;
          // Needs onSetActive to have filled the array. Example: picking Tablespaces with none
          // selected sets must-finish true; with two selected it is false.
          if( selectedTablespaces.length == 0 )
            clientObj.setMustFinish( true );
          else
            clientObj.setMustFinish( false );
        }
      else if ( source == _datafilesChkbox )
        {
          objectType = DATAFILES;
          if( selectedDatafiles.length == 0 )
            clientObj.setMustFinish( true );
          else
            clientObj.setMustFinish( false );
        }
      else if ( source == _archiveChkbox )
        {
          objectType = ARCHIVELOGS;
          clientObj.setMustFinish( false );
        }
    }      // end of if ( event.getStateChange()...
  }      // end of itemStateChanged

  // ------------------------------------------------------------
  public void keyPressed(KeyEvent event)
  {
    // Ctrl+Tab and Shift+Tab both consume the event and move focus forward with transferFocus;
    // plain Tab falls through to default handling. Ctrl is tested first, so Ctrl+Shift+Tab also
    // goes forward.
    if (event.getKeyCode() == KeyEvent.VK_TAB) {
      if ((event.getModifiers() & InputEvent.CTRL_MASK) > 0) {
        event.consume();
        event.getComponent().transferFocus();
      }
      else if ((event.getModifiers() & InputEvent.SHIFT_MASK) > 0) {
        event.consume();
        event.getComponent().transferFocus();
      }
    }
  }

  public void keyReleased(KeyEvent event)
  {
  }

  public void keyTyped(KeyEvent event)
  {
  }




  // ------------------------------------------------------------
  protected void onCreatePage()
  {
    Container paneContent,
      panel1,
      panel2;


    VtxConstrainedMLLabel label;

    // The titled panel gets the page image and then panel1 at "Center"; the variable is reused
    // below for each intro card.
    paneContent = createTitledPanel();

    // A local bundle that shadows the m_imgBundle field, so getImgBundle's cached bundle is not
    // used here.
    ImageBundle m_imgBundle = new ImageBundle( getImageLoader(), "Vtor" );

    // Add Page Panel
    createPagePanel( m_imgBundle.getImage( "1008" ), paneContent );

    // Set paneContent's layout to a GridBagLayout
    panel1 = new EwtContainer();
    panel1.setLayout( gbl );
    paneContent.add( panel1, "Center" );

    panel2 = new EwtContainer();
    panel2.setLayout( gbl );

    // Now create the Panel to hold all of the file selections.
    String    labelStr = "";

    // now create another container
    introPanel = new EwtContainer();
    // Holds four cards, one per recover/restore and open/mount combination; onSetActive picks
    // which one shows.
    introPanel.setLayout( new CardLayout() );

    // create 'open-recover' container
    paneContent = new EwtContainer();
    paneContent.setLayout( gbl );

    // Add Labels
    labelStr = m_msgBundle.getMessage( "4160", false );
    label    = new VtxConstrainedMLLabel( WordWrapper.getTextWrapper(),
                                          labelStr                     );
    label.setMinimumPreferred( true );
    label.setFullJustification( false );
    label.setAlignment( 1 );

    _addComponent( paneContent, label,
                   GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
                   1, 0, -1, -1, new Insets( 10, 10, 10, 10 ), 0, 0, 1.0, 1.0 );

    introPanel.add(RECOVER_OPEN, paneContent);

    paneContent = new EwtContainer();
    paneContent.setLayout( gbl );

    // Add Labels
    labelStr = m_msgBundle.getMessage( "4161", false );
    label    = new VtxConstrainedMLLabel( WordWrapper.getTextWrapper(),
                                          labelStr                     );
    label.setMinimumPreferred( true );
    label.setFullJustification( false );
    label.setAlignment( 1 );

    _addComponent( paneContent, label,
                   GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
                   1, 0, -1, -1, new Insets( 10, 10, 10, 10 ), 0, 0, 1.0, 1.0 );

    introPanel.add(RECOVER_MOUNT, paneContent);



    // Same for restore

    // now create another container
    paneContent = new EwtContainer();
    paneContent.setLayout( gbl );

    // Add Labels
    labelStr = m_msgBundle.getMessage( "4173", false );
    label    = new VtxConstrainedMLLabel( WordWrapper.getTextWrapper(),
                                          labelStr                     );
    label.setMinimumPreferred( true );
    label.setFullJustification( false );
    label.setAlignment( 1 );

    _addComponent( paneContent, label,
                   GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
                   1, 0, -1, -1, new Insets( 10, 10, 10, 10 ), 0, 0, 1.0, 1.0 );

    introPanel.add(RESTORE_OPEN, paneContent);

    paneContent = new EwtContainer();
    paneContent.setLayout( gbl );

    // Add Labels
    labelStr = m_msgBundle.getMessage( "4174", false );
    label    = new VtxConstrainedMLLabel( WordWrapper.getTextWrapper(),
                                          labelStr                     );
    label.setMinimumPreferred( true );
    label.setFullJustification( false );
    label.setAlignment( 1 );

    _addComponent( paneContent, label,
                   GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
                   1, 0, -1, -1, new Insets( 10, 10, 10, 10 ), 0, 0, 1.0, 0.0 );

    introPanel.add(RESTORE_MOUNT, paneContent);


    // add intro panel to object selection panel
    _addComponent( panel2, introPanel,
                   GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
                   1, 0, -1, -1, new Insets( 0, 0, 0, 0 ), 0, 0, 1.0, 0.0 );


    // Now create the buttons

    // Checkboxes ------------
    LWCheckboxGroup checkboxgroup = new LWCheckboxGroup();

    // Created selected (third argument true), making database the default before initializePage
    // adjusts the group.
    _databaseChkbox = new LWCheckbox( m_msgBundle.getMessage( "4002", false ),
                                      checkboxgroup,
                                      true );

    // Each checkbox reports to itemStateChanged, which keeps objectType and must-finish in step
    // with the user's choice.
    _databaseChkbox.addItemListener( this );

    _addComponent( panel2, _databaseChkbox,
                   GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
                   1, 0, -1, -1, new Insets( 10, 20, 0, 20 ), 0, 0, 0.0, 0.0 );

    _tablespacesChkbox = new LWCheckbox( m_msgBundle.getMessage( "4004", false ),
                                      checkboxgroup,
                                      false );
    _tablespacesChkbox.addItemListener( this );

    _addComponent( panel2, _tablespacesChkbox,
                   GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
                   1, 0, -1, -1, new Insets( 10, 20, 0, 20 ), 0, 0, 0.0, 0.0);

    _datafilesChkbox = new LWCheckbox( m_msgBundle.getMessage( "4005", false ),
                                 checkboxgroup,
                                 false );
    _datafilesChkbox.addItemListener( this );
    _addComponent( panel2, _datafilesChkbox,
                   GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
                   1, 0, -1, -1, new Insets( 10, 20, 0, 20 ), 0, 0, 0.0, 0.0);

    _archiveChkbox = new LWCheckbox( m_msgBundle.getMessage( "4006", false ),
                                 checkboxgroup,
                                 false );
    _archiveChkbox.addItemListener( this );
    // weighty 1.0 on the last checkbox soaks up leftover height, keeping the column pinned to the
    // top.
    _addComponent( panel2, _archiveChkbox,
                   GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
                   1, 0, -1, -1, new Insets( 10, 20, 0, 20 ), 0, 0, 0.0, 1.0);

    // Add panel2 to panel1
    _addComponent( panel1, panel2,
                   GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
                   1, 0, -1, -1, new Insets( 0, 0, 0, 0 ), 0, 0, 1.0, 1.0);
  }      // end of onCreatePage


  public void onPreviousPage()
    {
      // Without a job object there is nothing to save; otherwise the choice is written back before
      // going back.
      if( _obj == null )
        return;

      setDescription();
    }

    public void onSetActive()
    {
      // Superclass activation runs first; then restore/recover flags and current selections are
      // refreshed each time the page shows.
      super.onSetActive();
      try
      {
        bRestore       = clientObj.isRestoreObject();
        bRecover       = clientObj.isRecoverObject();
        // If the job object is not initialized enough, the exception is traced and the flags and
        // arrays keep earlier values, with the arrays null on first activation.
        selectedTablespaces = ((VborCreateJobObject)_obj).getSelectedTablespaces();
        selectedDatafiles   = ((VborCreateJobObject)_obj).getSelectedDatafiles();
      }
      catch ( VboInsufficientInitException e1 ) {
                                                  VxxtTRACE.out( "VboInsufficientInitException: VtorRecoverWizardObjectChoice.onSetActive: " +
                                                                 e1.getMessage() );
                                                  VxxtTRACE.stackTrace( e1 );
                                                }

      // Archived logs can only be selected for a restore, and not in read-only mode.
      ((LWComponent)_archiveChkbox).setEnabled(!(bReadonly) && !(bRecover));

      // show the correct introduction panel
      CardLayout cl = (CardLayout)introPanel.getLayout();
      // Example: bRecover true with dbState MOUNT shows RECOVER_MOUNT; bRecover false with OPEN
      // shows RESTORE_OPEN.
      if (bRecover)
      {
        if (dbState.equals(OPEN))
          cl.show(introPanel, RECOVER_OPEN);
        else
          cl.show(introPanel, RECOVER_MOUNT);
      }
      else
      {
        if (dbState.equals(OPEN))
          cl.show(introPanel, RESTORE_OPEN);
        else
          cl.show(introPanel, RESTORE_MOUNT);
      }


      // enable or disable MUST FINISH as necessary
      if( objectType.equals( TABLESPACES ) )
        if( selectedTablespaces.length == 0 )
          clientObj.setMustFinish( true );
        else
          clientObj.setMustFinish( false );
      else if( objectType.equals( DATAFILES ) )
        if( selectedDatafiles.length == 0 )
          clientObj.setMustFinish( true );
        else
          clientObj.setMustFinish( false );
      else if( objectType.equals( ARCHIVELOGS ) )
      {
        // An archived-log choice carried into a recover run is switched to tablespaces, matching
        // the disabled archive checkbox; must-finish is then set false without checking
        // selectedTablespaces. A DATABASE choice leaves must-finish untouched.
        if (bRecover)
        {
          objectType = TABLESPACES;
          _tablespacesChkbox.setState(true);
        }
        clientObj.setMustFinish( false );
      }

    }



  private void setDescription()
    {
      try  {
             // Saved before the early return below, so the client always gets the current type
             // even when the description is left alone.
             clientObj.setObjectSelectionType( objectType );

             // A description the user has edited, or a run launched from the console, keeps its
             // current text.
             if(    ((VboDBJobObject)_obj).isDescriptionFieldChanged()
                 || clientObj.isLaunchedFromConsole()                   )
               // do not make any changes
               return;

             // Set the default description for the selected object type.
             if( objectType.equals( DATABASE    ) )
               {
                 ((VboDBJobObject)_obj).setJobDescription(
                                       m_msgBundle.getMessage( "5046", false ) );
               }
             else if( objectType.equals( TABLESPACES ) )
               {
                 ((VboDBJobObject)_obj).setJobDescription(
                                       m_msgBundle.getMessage( "5047", false ) );
               }
             else if( objectType.equals( DATAFILES   ) )
               {
                 ((VboDBJobObject)_obj).setJobDescription(
                                       m_msgBundle.getMessage( "5048", false ) );
               }
       else if( objectType.equals( ARCHIVELOGS ) )
               {
                 ((VboDBJobObject)_obj).setJobDescription(
                                       "Restore of archived logs."         );
               }
           }      // end of try
      catch ( VboInsufficientInitException e ) {
         // Tracing is the only handling; the type was already saved to the client above.
         VxxtTRACE.out( "VboInsufficientInitException: " +
         "VtorRecoverWizardObjectChoice.setDescription: " + e.getMessage() );
         VxxtTRACE.stackTrace( e );                   }
    }


  // ------------------------------------------------------------
  protected void setHelp()
  {
    // Help book and topic used by the page's help.
    setHelpBook( "master" );
    setHelpTopic( "VtorRecoverWizardObjectChoice" );
  }

  // ------------------------------------------------------------
  public void setInitialFocus()
  {
    if ( ( (ServerObject)_obj ).isCreating() )
      {

      }
    else
      {
      }
  }

  // ------------------------------------------------------------
  public void setObject( VboObject obj )
  {
    // narrow converts the generic object to a VborRecoverObject before it is stored.
    _obj = VborRecoverObjectHelper.narrow( obj );
  }

  // ------------------------------------------------------------
  public void wizardValidatePage( WizardEvent event )
  {
    // Same guard and save as onPreviousPage, so both going forward and going back store the choice
    // and default description.
    if( _obj == null )
      return;

    setDescription();
  }
}
