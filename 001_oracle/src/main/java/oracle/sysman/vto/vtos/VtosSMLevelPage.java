package oracle.sysman.vto.vtos;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.Image;
import java.awt.datatransfer.Transferable;

import oracle.ewt.EwtContainer;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.shuttle.ShuttleEvent;
import oracle.ewt.shuttle.ShuttleListener;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.wizard.WizardPage;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbos.VbosSummaryManager;
import oracle.sysman.vbo.vbos.VbosSummaryManagerHelper;
import oracle.sysman.vbo.vbos.VbosSummaryManagerPackage.VbosLevelObject;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoDBDynamicWizardPage;
import oracle.sysman.vtx.VtxWindowsUtil;

/**
 * Wizard page where levels are chosen; Next stays disabled until at least one level is in the
 * destination list.
 */
public class VtosSMLevelPage  extends    VtoDBDynamicWizardPage
                              implements ShuttleListener
{
    private static MessageBundle  m_msgBundle  = new MessageBundle( "Vtos" );

    private ImageBundle           imgBundle    = null;

    private VbosSummaryManager    obj;

    private VdbIDLSession         sess;

    private VtosSMLevelShuttlePanel shuttlePanel = null;

    private VtosSMWizard          wizard;

    private String                m_schemaName;
    private String                m_cubeName;

    /**
     * Set by shuttle moves or removals; cleared on activation and after the levels are written
     * back.
     */
    private boolean               m_levelSelectionChanged = false;

    public VtosSMLevelPage(VbosSummaryManager obj1, VdbIDLSession sess1, VtosSMWizard wizard1)
    {
        super( "", obj1 );

        this.obj = obj1;
        this.sess = sess1;
        this.wizard = wizard1;

    }



    //////////////////////////////////////////////////////////////
    //                                                          //
    // Private Routines                                         //
    //                                                          //
    //////////////////////////////////////////////////////////////


    private VtosSMLevelShuttlePanel createShuttlePanel()
    {
        System.out.println( "createShuttlePanel" );

        Image[] sourceItemIcons = this.getItemIcons();
        Image[] destItemIcons   = sourceItemIcons;
        VtosSMLevelShuttlePanel newshuttlePanel =
            new VtosSMLevelShuttlePanel( sourceItemIcons,  
                                          destItemIcons, 
                                          this.sess,
                                          this.getImageLoader(),
                                          m_schemaName,
                                          m_cubeName );

        // initialize newly created panel
        newshuttlePanel.onCreatePanel();

        return newshuttlePanel;
    }



    //////////////////////////////////////////////////////////////
    //                                                          //
    // Protected Routines                                       //
    //                                                          //
    //////////////////////////////////////////////////////////////


    protected Frame getFrame()
    {
        Frame frame = VtxWindowsUtil.getFrame( this.getContent() );
        return frame;
    }



    protected ImageBundle getImgBundle()
    {
        if ( imgBundle == null )
        {
            // Unlike the dimension page, icons here are loaded from the "Vtos" bundle.
            imgBundle = new ImageBundle( this.getImageLoader(), "Vtos" );
        }

        return imgBundle;
    }



    //////////////////////////////////////////////////////////////
    //                                                          //
    // Public Routines                                          //
    //                                                          //
    //////////////////////////////////////////////////////////////



    /** Return the icons to use for the items */
    public Image[] getItemIcons()
    {
        // one icon slot for the items
        Image[] itemIcons = new Image[1];

        // try to load the icon for an item
        ImageBundle imgBundle = getImgBundle();

        // only load the icon if the bundle is available
        if ( imgBundle != null )
        {
            itemIcons[0] = imgBundle.getImage( "1409" );
        }

        // return the item icons
        return itemIcons;
    }


    /** Get wizard page title */
    public String getTitle()
    {
        return m_msgBundle.getMessage( "6257", false );
    }

    /** Initialize page 
      * @override
      */
    protected void initializePage()
    {
        // Next starts disabled and is enabled only by a move into the destination list.
        System.out.println( "VtosSMLevelPage : initializePage" );

        ((WizardPage)this).setCanAdvance( false );

    }


    /** Creates a panel, adds it to the content pane,and
      * calls onCreatePanel once the panel has been created
      */
    protected void onCreatePage()
    {
        System.out.println( "VtosSMLevelPage : onCreatePage" );

        m_schemaName = wizard.getSchemaName();
        m_cubeName   = wizard.getCubeName();

        EwtContainer titledPanel = this.createTitledPanel();

        this.createPagePanel( titledPanel );

        EwtContainer panel = new EwtContainer();
        titledPanel.add( panel, BorderLayout.CENTER );

        panel.setLayout( new BorderLayout( 0, 10 ) );

        //
        // description text above shuttle panel
        //
        String labelText = m_msgBundle.getMessage( "6261", false );
        MultiLineLabel description =
            new MultiLineLabel( WordWrapper.getTextWrapper(), labelText );

        description.setPreferredAspectRatio( 0.0f );
        description.setBorderPainter(
            new FixedBorderPainter( 0, 0, 10, 0 ) );

        panel.add( description, BorderLayout.NORTH );

        //
        // create and populate the panel
        //
        this.getItemIcons();

        shuttlePanel = createShuttlePanel();
        shuttlePanel.getShuttle().addShuttleListener( this );
        panel.add( shuttlePanel, BorderLayout.CENTER );

        // the level list is now current
        wizard.levelListRefreshNeeded = false;

        // set the default topic for this page
        this.setHelpBook( "master" );
        this.setHelpTopic( "vtolap_summary_advisor_wizard_select_levels" );

    }

    
    /** 
     * @override */
    protected void onSetActive()
    {
        System.out.println( "VtosSMLevelPage: onSetActive" );
        super.onSetActive();

        // The schema or cube may have changed on an earlier page; the tree is reloaded and the
        // selected levels are cleared because they belonged to the old cube.
        if (wizard.levelListRefreshNeeded)
        {
            System.out.println( "VtosSMDimensionPage: refresh dimension list" );
            m_schemaName = wizard.getSchemaName();
            m_cubeName   = wizard.getCubeName();

            // update source list with the new schema & cube name
            this.shuttlePanel.setSchemaAndCubeName( this.m_schemaName, this.m_cubeName );
            this.shuttlePanel.removeAllDestItems();

            wizard.levelListRefreshNeeded = false;
        }

        // Entering the page starts with no pending change, so validatePage skips the write-back
        // unless the shuttle is touched.
        m_levelSelectionChanged = false;

    }


    /** Set object property for use with dynamic pages 
     * @override */
    public void setObject( VboObject vbObj )
    {
        obj = VbosSummaryManagerHelper.narrow( vbObj );
    }



    /*
     * ShuttleListener--
     * Need to implement this to enable the next button when an item
     * is moved from the available levels to the selected levels pane
     */
    public void shuttleItemsMoved( ShuttleEvent event ) {
       System.out.println( "**** shuttleItemsMoved --" );

       // items affected by this event
       Transferable[] items = event.getItems();
       if( items != null ) {
           if( items.length > 0 )
           {
               //
               // at least one item got moved to the right panel
               //

               // enable "Next" button
               ((WizardPage)this).setCanAdvance( true );

               m_levelSelectionChanged = true;

           }
       }
    } /* shuttleItemsMoved */


    /** Shuttle item removed */
    public void shuttleItemsRemoved(ShuttleEvent event)
    {
      System.out.println( "**** shuttleItemsRemoved --" );

      // items affected by this event
      Transferable[] items = event.getItems();
      if( items != null ) {
          if( items.length > 0 )
          {
              //
              // at least one item got removed from right panel
              //
       
             // disable the "Next" button if no items in the right panel
             int itemCount = shuttlePanel.getDestinationDataSource().
                 getRowCount();
             System.out.println( "  itemCount = " + itemCount );
             if( itemCount == 0 ) {
                 ((WizardPage)this).setCanAdvance( false );
             }

             m_levelSelectionChanged = true;

          }
      }
    } /* shuttleItemsRemoved */

    /** Shuttle item reordered */
    public void shuttleItemsReordered(ShuttleEvent event)
    {
        /* no need to implement this, but we need this
           in order to satisfy ShuttleListener interface */
    }



    //
    // Validate Page
    //
    protected boolean validatePage() 
    {
        System.out.println( "VtosSMLevelPage : validatePage" );

        // Writes back only on change; otherwise the manager keeps the levels from the last
        // write-back.
        if ( this.m_levelSelectionChanged )
        {

            // get the selected items (fully qualified names) from the shuttle panel
            String[] fullPaths = this.shuttlePanel.getDestinationItems();

            VbosLevelObject[] selectedLevels;

            // Put String objects in an sequence of VbosLevelObjects
            selectedLevels = new VbosLevelObject[fullPaths.length];

            int ipos;
            for (int i=0; i< fullPaths.length; i++)  
            {
                System.out.println( "level " + i + " = " + fullPaths[i] );

                // extract schema, dimension, and then name of level
                ipos = fullPaths[i].indexOf( ".");
                System.out.println( "*** first_dot = " + ipos );
                selectedLevels[i] = new VbosLevelObject();
                selectedLevels[i].schemaName = fullPaths[i].substring(0, ipos);
                System.out.println( "  schemaName = " + selectedLevels[i].schemaName );

                int jpos = fullPaths[i].indexOf( ".", (ipos+1));
                System.out.println( "*** second_dot = " + jpos );
                selectedLevels[i].dimName    = fullPaths[i].substring(ipos + 1, jpos);
                System.out.println( "  dimName = " + selectedLevels[i].dimName );

                // Text after the second dot becomes the level, so further dots stay in the level
                // name.
                selectedLevels[i].level    = fullPaths[i].substring(jpos + 1);
                System.out.println( "  levelName = " + selectedLevels[i].level );

            }

            // update the selected levels
            obj.setSelectedLevels( selectedLevels );

            // Changed levels make the level-tuple list and the recommendations out of date.
            wizard.levelTupleListRefreshNeeded = true;

            wizard.recommRefreshNeeded = true;

            m_levelSelectionChanged = false;
        }

        return super.validatePage();
    }



}
