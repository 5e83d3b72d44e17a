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
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbos.VbosSummaryManager;
import oracle.sysman.vbo.vbos.VbosSummaryManagerHelper;
import oracle.sysman.vbo.vbos.VbosSummaryManagerPackage.VbosDimObject;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoDBDynamicWizardPage;
import oracle.sysman.vtx.VtxWindowsUtil;

/**
 * Wizard page where dimensions for the summary manager are chosen; the selection is written back
 * to the manager only when it changed since the page became active.
 */
public class VtosSMDimensionPage  extends    VtoDBDynamicWizardPage
                                  implements ShuttleListener
{
    private static MessageBundle  m_msgBundle  = new MessageBundle( "Vtos" );

    private ImageBundle           imgBundle    = null;

    private VbosSummaryManager    obj;

    private VdbIDLSession         sess;

    private VtosSMDimShuttlePanel shuttlePanel = null;

    private VtosSMWizard          wizard;

    private String                m_schemaName;
    private String                m_cubeName;

    /**
     * Set by shuttle moves or removals and cleared in onSetActive and after a write-back, so
     * validatePage skips the manager call when nothing changed.
     */
    private boolean               m_dimSelectionChanged = false;


    public VtosSMDimensionPage(VbosSummaryManager obj1, VdbIDLSession sess1, VtosSMWizard wizard1)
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


    private VtosSMDimShuttlePanel createShuttlePanel()
    {
        System.out.println( "createShuttlePanel" );

        Image[] sourceItemIcons = this.getItemIcons();
        Image[] destItemIcons   = sourceItemIcons;
        // The same icon array serves both source and destination lists, so both sides show the
        // same item icon.
        VtosSMDimShuttlePanel newshuttlePanel =
            new VtosSMDimShuttlePanel( sourceItemIcons,  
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
        // Built lazily on first use and reused afterwards; this page loads from the "Vta" bundle,
        // unlike the level page.
        if ( imgBundle == null )
        {
            imgBundle = new ImageBundle( this.getImageLoader(), "Vta" );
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
            // Slot 0 stays null when no bundle is returned, and the shuttle then gets a null icon.
            itemIcons[0] = imgBundle.getImage( "2129" );
        }

        // return the item icons
        return itemIcons;
    }


    /** Get wizard page title */
    public String getTitle()
    {

        return m_msgBundle.getMessage( "6256", false );

    }

    /** Initialize page 
      * @override
      */
    protected void initializePage()
    {
        System.out.println( "VtosSMDimensionPage : initializePage" );

    }


    /** Creates a panel, adds it to the content pane,and
      * calls onCreatePanel once the panel has been created
      */
    protected void onCreatePage()
    {
        System.out.println( "VtosSMDimensionPage : onCreatePage" );

        // Schema and cube are read from the wizard here, so the shuttle panel is created for the
        // values current when the page is first built.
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
        String labelText = m_msgBundle.getMessage( "6009", false );
        MultiLineLabel description =
            new MultiLineLabel( WordWrapper.getTextWrapper(), labelText );

        // The FixedBorderPainter adds 10 pixels below the description, on top of the 10 pixel
        // vertical gap set by the BorderLayout.
        description.setPreferredAspectRatio( 0.0f );
        description.setBorderPainter(
            new FixedBorderPainter( 0, 0, 10, 0 ) );

        panel.add( description, BorderLayout.NORTH );

        //
        // create and populate the panel
        //
        this.getItemIcons();

        shuttlePanel = createShuttlePanel();
        // Registering this page lets moves and removals mark the selection as changed for
        // validatePage.
        shuttlePanel.getShuttle().addShuttleListener( this );
        panel.add( shuttlePanel, BorderLayout.CENTER );

        // the dimension list is now current
        wizard.dimListRefreshNeeded = false;

        // set the default topic for this page
        this.setHelpBook( "master" );
        this.setHelpTopic( "vtolap_summary_advisor_wizard_select_dimensions" );

    }

    
    /** 
     * @override */
    protected void onSetActive()
    {
        System.out.println( "VtosSMDimensionPage: onSetActive" );
        super.onSetActive();

        // Entering the page starts with no pending change, so leaving without touching the shuttle
        // does not rewrite the selected dimensions, unless the selection is dropped below.
        m_dimSelectionChanged = false;

        // On a revisit after schema or cube changed, the source tree is rebuilt for the new pair
        // and the old selection is dropped, since it belonged to the previous cube.
        if (wizard.dimListRefreshNeeded)
        {
            System.out.println( "VtosSMDimensionPage: refresh dimension list" );
            m_schemaName = wizard.getSchemaName();
            m_cubeName   = wizard.getCubeName();

            // update source list with the new schema & cube name
            this.shuttlePanel.setSchemaAndCubeName( this.m_schemaName, this.m_cubeName );
            this.shuttlePanel.removeAllDestItems();
            m_dimSelectionChanged = true;

            wizard.dimListRefreshNeeded = false;
        }

        ((WizardPage)this).setCanAdvance( true );

    }


    /** Set object property for use with dynamic pages 
     * @override */
    public void setObject( VboObject vbObj )
    {
        obj = VbosSummaryManagerHelper.narrow( vbObj );
    }



    // class method to show an alert dialog for the given parent
    protected static int showAlert( Frame parent, String text,
                                    int icon, int buttonFlags )
    {
        // 4 is returned without showing anything when parent is null or text is null or empty.
        int buttonSelected = 4;

        if ( parent != null && text != null && !text.equals( "" ) )
        {
            AppAlert alert = new AppAlert( parent, text, icon, buttonFlags );
            buttonSelected = alert.runAlert();
        }

        return buttonSelected;
    }



    //
    // ShuttleListener--
    // records that the dimension selection changed when an item
    // is moved from available dimensions to selected dimensions panel
    //
    public void shuttleItemsMoved( ShuttleEvent event ) {
       System.out.println( "**** shuttleItemsMoved --" );

       // items affected by this event
       Transferable[] items = event.getItems();
       // Events with no items leave the change flag as it was.
       if( items != null ) {
           if( items.length > 0 )
           {
               //
               // at least one item got moved to the right panel
               //

               m_dimSelectionChanged = true;

           }
       }
    }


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
        
               m_dimSelectionChanged = true;

           }
       }

    }

    /** Shuttle item reordered */
    public void shuttleItemsReordered(ShuttleEvent event)
    {
        /* no need to implement this, but we need this
           in order to satisfy ShuttleListener interface */
    }


    /**
     * Writes the destination list to the manager only if it changed, then flags recommendations
     * for refresh.
     */
    protected boolean validatePage()
    {
        if ( this.m_dimSelectionChanged )
        {
            System.out.println( "VtosSMDimensionPage : validatePage" );

            // get the selected items (fully qualified names) from the shuttle panel
            String[] fullPaths = this.shuttlePanel.getDestinationItems();

            VbosDimObject[] selectedDims;

            // Put String objects in an sequence of VbosDimObjects
            selectedDims = new VbosDimObject[fullPaths.length];

            int ipos;
            for (int i=0; i< fullPaths.length; i++)  
            {
                // extract schema and dimension
                ipos = fullPaths[i].indexOf( ".");
                selectedDims[i] = new VbosDimObject();
                selectedDims[i].schemaName = fullPaths[i].substring(0, ipos);
                // Everything after the first dot becomes the dimension name, so further dots stay
                // in it.
                selectedDims[i].dimName    = fullPaths[i].substring(ipos + 1);
            }

            // update the selected dimensions
            obj.setSelectedDims( selectedDims );

            m_dimSelectionChanged = false;

            // A new dimension selection means recommendations must be recomputed before they are
            // next shown.
            wizard.recommRefreshNeeded = true;

        }

        return super.validatePage();
      
    }
}
