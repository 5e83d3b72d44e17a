package oracle.sysman.vto.vtos;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Image;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.util.graph.GraphPanel;
import oracle.sysman.emSDK.util.graph.Node;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbos.RepDBLink;
import oracle.sysman.vbo.vbos.RepSite;
import oracle.sysman.vbo.vbos.SiteType;
import oracle.sysman.vbo.vbos.VbosQueueTopologyInterface;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Panel that draws sites as nodes and database links as labelled edges. The node image cache and
 * the maximum node size are static, so every instance shares them.
 */
public class VtosQueueAdminTopologyPanel extends EwtContainer {
    /** Color used for all links */
    private static Color DEFAULT_COLOR = Color.black;

    private GraphPanel graph;

    private VbosQueueTopologyInterface vboObj;

    private String globalName;

    private ImageLoader m_imageLoader;

    private boolean m_bMasterDef = true;

    private boolean m_bGetPropagation = false;

    private boolean m_bShowDomain = false;

    private static ImageBundle m_imgBundle;

    private RepSite[] m_sites = null;

    private RepDBLink[] m_dbLinks = null;

    // Indices for all the images
    public static final int DATABASE = 0;

    public static final int DATABASE_ERRORS = 1;

    public static final int DATABASE_LINK = 2;

    public static final int DATABASE_LINK_ERRORS = 3;

    public static final int QUEUE = 4;

    public static int NUM_IMAGE = 5;

    private static int m_maxNodeWidth = 0;

    private static int m_maxNodeHeight = 0;

    private static MessageBundle msgBundle;

    public static Image[] s_images = new Image[NUM_IMAGE];

    //-------------------------------------------------------------------------
    /**
     * Construct the VtosQueueAdminTopologyPanel
     *
     * @param i_imageLoader Loader used for the node images
     */
     //-------------------------------------------------------------------------
    public VtosQueueAdminTopologyPanel(ImageLoader i_imageLoader)
    {	
        // Clear all existing images
        for (int ii=0; ii<NUM_IMAGE; ii++)
            s_images[ii] = null;

    	m_imageLoader = i_imageLoader;
    	
    	msgBundle = new MessageBundle("Vtos");
    	
        // This must run before the GraphPanel is built, because the graph takes the maximum node
        // width and height as constructor arguments.
        computeMaxImageSize();
              
        graph = new GraphPanel(null, 1, null, m_maxNodeWidth, m_maxNodeHeight);

        graph.setVisible(true);
        setLayout(new BorderLayout());
        add("Center", graph);
    }
    
    //-------------------------------------------------------------------------
    /**
     * Arranges the nodes of the graph.
     */
    //-------------------------------------------------------------------------
    public void arrange()
    {
        graph.arrange();
    }
    
    //-------------------------------------------------------------------------
    /**
     * Builds a global topology graph.
     *
     * @param i_queue
     */
    // -------------------------------------------------------------------------
    public void buildGraph(VbosQueueTopologyInterface i_queue)
    {
        // If the wrapper throws below, the graph stays cleared and empty. The error is only
        // traced.
        graph.cleanup();
        
        try
        {
            vboObj = i_queue;
            initializeGraph(vboObj.getSites(), vboObj.getDBLinks());
        }
        catch (VboInsufficientInitException e)
        {
            VxxtTRACE.out("Exception: VtosQueueAdminTopologyPanel.buildGraph: " + 
                    e.getMessage());
            e.printStackTrace();
        }
    }
    
    //-------------------------------------------------------------------------
    /**
     * Method builds graph from wrapper retrieved data.
     * @param queueWrapper Wrapper object to be used when contacting DB
     * @param i_aSite Array with all sites to be included in graph
     * @param i_aDBLink Array with all DBLinks between sites to be included in graph
     */
    //-------------------------------------------------------------------------
    public void buildGraph(VbosQueueTopologyInterface queueWrapper,
                           RepSite [] i_aSite, RepDBLink [] i_aDBLink)                           
    {
        // Unlike the other overload, the sites and links come from the caller, and no wrapper
        // exception is caught here.
        graph.cleanup();
        vboObj = queueWrapper;
        initializeGraph(i_aSite, i_aDBLink);
    }
    
    //-------------------------------------------------------------------------
    /**
     * Clears the graph and releases the wrapper object.
     */
    //-------------------------------------------------------------------------
    public void cleanup()
    {
        VxxtTRACE.out("cleanup");

        graph.cleanup();
        // Dropping the wrapper means any later call that reads vboObj needs a new buildGraph
        // first.
        vboObj = null;
    }

    //-------------------------------------------------------------------------
    /**
	* This method is used to compute Max image size large enough to hold any image
	*/
    //-------------------------------------------------------------------------
    private void computeMaxImageSize()
    {
		Image nodeImage = null;
		int imgWidth = 0, imgHeight = 0;

		// The static maxima only ever grow across instances. For example, sizes 16x16 and 32x24
		// give 32x24, and later panels never shrink it.
		for ( int i = 0; i < NUM_IMAGE ; i++ ){
		    nodeImage = getImage(i);
		    // Passing this as observer allows for images still loading. In that case, width or
		    // height can be -1 and then does not raise the maximum.
		    imgWidth = nodeImage.getWidth(this);
			if ( imgWidth > m_maxNodeWidth )
				m_maxNodeWidth = imgWidth;
			imgHeight = nodeImage.getHeight(this);
			if ( imgHeight  > m_maxNodeHeight )
				m_maxNodeHeight = imgHeight;
		}
	}

    //-------------------------------------------------------------------------
    /**
	* This method is used to retrieve one of the node images used for topology
	*/
    //-------------------------------------------------------------------------
    public Image getImage(int i_imageIndex)
    {
    	// The image is loaded on first use. setImage checks again under its lock, so two callers
    	// load it only once.
    	if (s_images[i_imageIndex] == null)
    		setImage(i_imageIndex);
    	
        return s_images[i_imageIndex];
    }

    //-------------------------------------------------------------------------
    /** Method determines node type based on the site type.
     * @param i_site
     * @return int value representing node type
     */
    //-------------------------------------------------------------------------
    private int getNodeType(RepSite i_site)
    {
    // Any site type not listed below falls back to the plain database image.
    int int_retVal = DATABASE; // Initialize return value
        
    if (i_site.type == SiteType.DATABASE)
    	int_retVal = DATABASE;
    else if (i_site.type == SiteType.DATABASE_ERRORS)
    	int_retVal = DATABASE_ERRORS;
    else if (i_site.type == SiteType.DATABASE_LINK)
    	int_retVal = DATABASE_LINK;
    else if (i_site.type == SiteType.DATABASE_LINK_ERRORS)
    	int_retVal = DATABASE_LINK_ERRORS;
    else if (i_site.type == SiteType.QUEUE)
    	int_retVal = QUEUE;
          
    return  int_retVal;
    }	
    
   //-------------------------------------------------------------------------
   /** Method returns RepSite for search criteria
    *
    * @param i_aRepSite Array to search
    * @param i_strDBName DB to search for
    * @return RepSite or null if not found
    */
   //-------------------------------------------------------------------------
   private RepSite getRepSite(RepSite [] i_aRepSite, String i_strDBName)
   {
       // Returns the first site whose dbName matches exactly. A null name throws, and a name with
       // no match gives null.
       for (int ii=0; ii<i_aRepSite.length; ii++)
       {
           if (i_strDBName.equals(i_aRepSite[ii].dbName))
               return i_aRepSite[ii];           
       }
       
       return null;
   }
    
    // -------------------------------------------------------------------------
    /**
     * Method adds the sites as nodes and the database links as edges to the
     * graph and displays the topology.
     * 
     * @param i_aRepSite Sites to be added as nodes
     * @param i_aDbLink Database links to be added as edges
     */
    // -------------------------------------------------------------------------
    private void initializeGraph(RepSite [] i_aRepSite, RepDBLink [] i_aDbLink)
    {
        BufferedFrame frame = 
                VtxWindowsUtil.getFrame(this);

        // Order matters. The graph is cleared first and the frame is set after, because cleanup
        // comes before setFrame here.
        graph.setWaitCursor();
        // Cleanup current graph
        graph.cleanup();
        // Set current frame on the graph after cleanup
        graph.setFrame(frame);

        // Figure out service name
        String strServiceName = vboObj.getServiceName();
        // This placeholder stays if the wrapper cannot supply the global name. In that case, a
        // site is labelled with its service name only if its dbName equals this value.
        String strDBName="  ";
        try
        {
            strDBName = vboObj.getDatabaseGlobalName();
        }
        catch (VboInsufficientInitException e)
        {
        }

        // Add all the nodes
        for (int ii = 0; ii < i_aRepSite.length; ii++)
        {
            RepSite site = i_aRepSite[ii];
            int int_nodeType = getNodeType(site);
            String[] aStr_lable = new String[1];
            // dbName is the node key, and edges look nodes up by it. The label shows the service
            // name for the local database and the site name for every other site.
            graph.addNode(site.dbName, (site.dbName.equals(strDBName))? strServiceName:site.dbName,
                                            getImage(int_nodeType), null);
        }

        graph.getNodes();
        for (int ii = 0; ii < i_aDbLink.length; ii++) {
            RepDBLink link = i_aDbLink[ii];
            // A link whose source or target is not among the sites gets no node and is skipped
            // below.
            Node node1 = graph.getNode(link.sourceDB);
            Node node2 = graph.getNode(link.targetDB);
            
            // This is looked up for the error count in the label.
            RepSite targetSite = getRepSite(i_aRepSite, link.targetDB);
                        
            if ((node1 != null) && (node2 != null)) {
                boolean forward = true;
                Color linkColor = DEFAULT_COLOR;
                
                // Construct display label
                String[] aStrLabel = new String[1];
                
                // The label is message "4477" followed by the target's propagation error count,
                // for example the message text plus 3.
                aStrLabel[0] = new StringBuffer()
                .append(
                    msgBundle.getMessage("4477", false)
                ).append(targetSite.numPropErrors)
                .toString();
                                
                // Add an edge to the graph
                graph.addEdge(node1, node2, linkColor, forward, aStrLabel, !link.connected);
                
            }
        }// end of loop through links
        
        // Apply the current domain display setting
        onShowDomain(m_bShowDomain);

        graph.setHandCursor();
        graph.displayTopology();
    }

    // -------------------------------------------------------------------------
    /**
     * This function is called to fetch all the information that is needed from
     * the repository. The refresh functions for nodes and links are then called.
     */
    // -------------------------------------------------------------------------
    private synchronized void onFetchAllInfo()
    {
        // The sites and links must be fetched before the two refreshes, which read m_sites and
        // m_dbLinks.
        try
        {
            vboObj.initWrapper(16);
            m_sites = vboObj.getSites();
            m_dbLinks = vboObj.getDBLinks();

            // Refresh the status of nodes and links
            onRefreshNodesStatus();
            onRefreshDBLinksStatus();
        }
        catch (VboInitFailureException e)
        {
            VxxtTRACE.out("Exception: VtosQueueAdminTopologyPanel.onFetchAllInfo: "
                    + e.getMessage());
            e.printStackTrace();
        }
        catch (VboInsufficientInitException e)
        {
            VxxtTRACE.out("Exception: VtosQueueAdminTopologyPanel.onFetchAllInfo: "
                    + e.getMessage());
            e.printStackTrace();
        }

    }

    // -------------------------------------------------------------------------
    /**
     * Sets the arrow properties of all links to the default color and direction
     */
    // -------------------------------------------------------------------------
    private void onRefreshDBLinksStatus()
    {
        // Every link is reset to the default colour pointing forward, whatever its state.
        for (int ii = 0; ii < m_dbLinks.length; ii++)
        {
            RepDBLink site = m_dbLinks[ii];
            boolean forward = true;
            Color linkColor = DEFAULT_COLOR;
            graph.setArrowProperties(site.sourceDB, site.targetDB, linkColor, forward);
        }
    }

    // -------------------------------------------------------------------------
    /**
     * This method iterates over all the sites; the node images are not changed.
     */
    // -------------------------------------------------------------------------
    private synchronized void onRefreshNodesStatus()
    {
        // The loop reads each site, but no node is changed.
        for (int ii = 0; ii < m_sites.length; ii++)
        {
            RepSite site = m_sites[ii];
        }// end loop
    }

    // -------------------------------------------------------------------------
    /**
     *  Method handles the show domain activation
     * @param i_bShowDomain Show domain flag
     */
    //-------------------------------------------------------------------------    
    private void onShowDomain(boolean i_bShowDomain)
    {
        m_bShowDomain = i_bShowDomain;
        // Showing the domain turns display labels off, and hiding it turns them back on.
        graph.useDisplayLabels(!m_bShowDomain);        
    }

    //-------------------------------------------------------------------------
    /**
	 * This method sets one of the node images used for topology
	 */
    //-------------------------------------------------------------------------
    private synchronized void setImage(int i_imageIndex)
    {
        // This repeats the check from getImage, now under the lock, so a concurrent caller does
        // not load the image twice.
        if ( s_images[i_imageIndex] != null )
        	return;
        	
    	// The bundle is built once, on first need, from the loader of the panel that first calls
    	// this. Later panels reuse it.
    	if (m_imgBundle == null){
        	m_imgBundle = new ImageBundle(m_imageLoader, "Vtos");
        }
    	
        switch (i_imageIndex)
        {
        case DATABASE:
        	s_images[i_imageIndex] = m_imgBundle.getImage("1400"); //for DATABASE	
        	break;
        case DATABASE_ERRORS:
        	s_images[i_imageIndex] = m_imgBundle.getImage("1401"); //for DATABASE_ERRORS	
        	break;
        case DATABASE_LINK:
        	s_images[i_imageIndex] = m_imgBundle.getImage("1404"); //for DATABASE_LINK
        	break;
        case DATABASE_LINK_ERRORS:
        	s_images[i_imageIndex] = m_imgBundle.getImage("1405"); //for DATABASE_LINK_ERRORS
			break;
        case QUEUE:
        	s_images[i_imageIndex] = m_imgBundle.getImage("1402"); //for QUEUE
        	break;
        // Any index outside 0..4 leaves the slot null, so getImage returns null for it.
        default:
        	// Nothing to do here;
        }
    }   
}
