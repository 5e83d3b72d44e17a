package oracle.sysman.vto.vtos;

import java.awt.Image;

import oracle.ewt.dTree.DTree;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.shuttle.MultiItemPicker;
import oracle.ewt.shuttle.ToMultiItemPicker;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeRootNode;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTree;
import oracle.sysman.vto.VtoGridPicker;

/**
 * Shuttle panel listing a cube's levels in a tree as the source and a sorted grid as the
 * destination.
 */
public class VtosSMLevelShuttlePanel  extends VtosAnalyzeObjectsShuttlePanelBase
{
    private static MessageBundle m_msgBundle     = new MessageBundle( "Vtos" );

    private String        m_schemaName;
    private String        m_cubeName;

    private VdbIDLSession m_sess                 = null;

    private TreeDataSource m_treeDataSource      = null;

    private ImageLoader   m_imageLoader          = null;

    private VtoGridPicker m_destPicker           = null;

    public VtosSMLevelShuttlePanel(
           Image[]          sourceIcons,
           Image[]          destIcons,
           VdbIDLSession    sess,
           ImageLoader      imageLoader,
           String           schemaName,
           String           cubeName
        )
    {
        super( sourceIcons, destIcons );

        m_sess           = sess;
        m_imageLoader    = imageLoader;
        m_schemaName     = schemaName;
        m_cubeName       = cubeName;

    }

    /*
     * get the "To" picker
     */
    public ToMultiItemPicker getDestPicker()
    {
        return m_destPicker;
    }


    /**
     * Returns a label for the destination items panel. 
     * 
     * @return String The label for the destination items panel. 
     */
    public String getDestinationLabel()
    {
        return m_msgBundle.getMessage( "6253", false );
    }

    public MultiItemPicker getFromPicker()
    {
        return super.m_DTreePicker;
    }



    /**
     * Returns a label for the source tree.
     * 
     * @return String The label for the source tree.
     */
    public String getSourceLabel()
    {
        return m_msgBundle.getMessage( "6252", false );
    }

    public TreeDataSource getTreeDataSource()
    {
        return m_treeDataSource;
    }


    public void populateTree( VtaEmTree tree )
    {  
        System.out.println( "VtosSMLevelShuttlePanel : populateTree" );

        // tell the tree what to use to load images
        DataDrivenTree ddTree = (DataDrivenTree)tree;
        ddTree.setImageLoader( m_imageLoader );

        // create the schema dimension datasource
        m_treeDataSource = new VtosSMSchemaDimDataSource( tree, m_sess, m_schemaName, m_cubeName );

        // create the tree root node
        // load the root image
        ImageBundle imageBundle = new ImageBundle( m_imageLoader, "Vta" );
        // The cube root icon comes from the "Vta" bundle, not the panel's own "Vtos" bundle.
        Image image = imageBundle.getImage( "2300" );

        ((DTree)tree).setRoot( new TreeRootNode( m_cubeName,
                                                image,
                                                m_treeDataSource,
                                                null,
                                                "oracle_sysman_cube") );

    }

    /*
     * delete all selected items listed in the "To" box
     */
    public void removeAllDestItems()
    {
        m_destPicker.removeAllSelectableItems();
    }

    /*
     * @override
     * Used to set the grid used as the "TO" list
     */
    protected void setDestPicker()
    {
        // m_destGrid, m_shuttle and m_DTreePicker come from the base class; these pickers must be
        // set before the shuttle can move items.
        ScrollBox scrollBox = new ScrollBox( super.m_destGrid, 0, 0 );
        m_destPicker = new VtoGridPicker(super.m_destGrid, scrollBox, false);
        // Destination items are kept sorted, so their order does not follow the order in which
        // they were picked.
        m_destPicker.setSortItems( true );
        super.m_shuttle.setToPicker(m_destPicker);

    }


    protected void setFromPicker()
    {
        ScrollBox scrollBox =
            new ScrollBox( this.getTree(), 0, 0 );

        super.m_DTreePicker =
            new VtosSMLevelDTreePicker( this.getTree(),
                                            scrollBox,
                                            this.getImageSource() );
    }

    /**
     * The stored names are updated before repopulating, because populateTree reads the fields.
     */
    public void setSchemaAndCubeName( String schemaName, String cubeName )
    {
        m_schemaName = schemaName;
        m_cubeName   = cubeName;

        // populate the source tree
        this.populateTree( this.getTree() );
    }

}
