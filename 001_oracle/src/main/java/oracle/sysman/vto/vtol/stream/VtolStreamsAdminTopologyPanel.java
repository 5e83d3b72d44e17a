/*
 * Draws the streams topology as a directed graph: one node for the service that the admin object
 * reports, with badges counting its capture, propagate and apply processes, plus one node per
 * database link, with an edge from that service to each link. The constructor loads the node
 * image, uses its size as the layout cell size for the GraphPanel, and puts the graph in the
 * center of the panel. buildGraph stores the admin object before initializeGraph runs, because
 * initializeGraph reads the service name from it. After cleanup the admin object is null, so
 * buildGraph must run again before the graph can be redrawn.
 */
package oracle.sysman.vto.vtol.stream;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.Image;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWComponent;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.util.graph.GraphPanel;
import oracle.sysman.emSDK.util.graph.Node;
import oracle.sysman.vbo.vbol.stream.VbolStreamsAdmin;
import oracle.sysman.vbo.vbol.stream.VbolStreamsAdminPackage.DBLink;
import oracle.sysman.vbo.vbol.stream.VbolStreamsAdminPackage.StreamsProcessesInfo;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtolStreamsAdminTopologyPanel extends EwtContainer
{
   /* constants */
   private static Color    DEFAULT_COLOR       = Color.black;

   /**
    * Graph that initializeGraph fills; it is emptied at the start of each build and by cleanup.
    */
   private GraphPanel m_graph;
   /**
    * Admin object from the last buildGraph call, or null after cleanup; initializeGraph
    * dereferences it, so it must be set first.
    */
   private VbolStreamsAdmin m_vboObj;
   private ImageLoader m_imageLoader;
   private boolean m_bGetPropagation=false;
   private String m_currentDBName;
   private static ImageBundle m_imgBundle;
   private DBLink [] m_dbLinks = null;
   /**
    * Static, so every instance shares it; each constructor sets it and the height below from the
    * node image, and both are passed to GraphPanel as the node size for layout.
    */
   private static int m_maxNodeWidth = 0;
   private static int m_maxNodeHeight = 0;
   private static MessageBundle s_msgBundle;
   /**
    * Node image loaded by each constructor and used as the icon of every node, both the current
    * database and each link.
    */
   public static Image s_image = null;

   private static final int NUM_ATTRIBUTES = 3;
   /**
    * Bundle for the badge icons in getIconsForAttributes; unlike the constructor's bundle it is
    * built without the image loader.
    */
   private ImageBundle s_imgBundle = new ImageBundle("Vtl");

   /** Constructor */
   public VtolStreamsAdminTopologyPanel(ImageLoader imageLoader)
     {
       m_imageLoader = imageLoader;
       s_msgBundle = new MessageBundle("Vtol");
       ImageBundle imgBundle = new ImageBundle(m_imageLoader, "Vtos");
       s_image = imgBundle.getImage("1400");
       // The image is its own observer here; per AWT, getWidth and getHeight return -1 while the
       // size is not yet known, and that value would reach the layout engine.
       m_maxNodeWidth = s_image.getWidth(this);
       m_maxNodeHeight = s_image.getHeight(this);
       /* No image loader is given to the graph panel; the node
        * images come from the image bundle.
       */
       m_graph = new GraphPanel(null,
                                1,
                                null,
				m_maxNodeWidth,
                                m_maxNodeHeight);//for layout engine
       m_graph.setVisible(true);
       // BorderLayout with the graph in CENTER makes the graph fill the whole panel.
       setLayout(new BorderLayout());
       add(BorderLayout.CENTER, m_graph);
     }

   /**
    * Replaces any previous topology; dbLinks and info must both be non-null, because
    * initializeGraph reads dbLinks.length and the counts in info.
    */
   public void buildGraph(VbolStreamsAdmin vboObj,DBLink [] dbLinks,StreamsProcessesInfo info)
   {
      m_graph.cleanup();
      //get the vbo instance
      m_vboObj = vboObj;

      //initialize the graph;
      initializeGraph(dbLinks, info);
   }
   
   /** cleanup */
   public void cleanup()
   {
      VxxtTRACE.out("cleanup");

      m_graph.cleanup();
      m_vboObj = null;
   }

   /**
    * Returns one label per nonzero count, in the fixed order capture, propagate, apply, so the
    * array holds 0 to 3 entries; for example, capture 2, propagate 0 and apply 1 give {"2", "1"}.
    */
   private String[] getAttributes(StreamsProcessesInfo info)
   {

      // The first pass only counts the nonzero kinds, so the array below has exactly the right
      // length; if every count is zero it is empty.
      int numAttr = 0;
      if(info.numCaptureProcess > 0)
      {
         numAttr=numAttr+1;
      }
      if(info.numPropagates > 0)
      {
         numAttr=numAttr+1;
      }
      if(info.numApplyProcess > 0)
      {
         numAttr=numAttr+1;
      }
      int count = 0;
      String[] attributes = new String[numAttr];
      if(info.numCaptureProcess > 0)
      {
         attributes[count++]=String.valueOf(info.numCaptureProcess);
      }
      if(info.numPropagates > 0)
      {
         attributes[count++]=String.valueOf(info.numPropagates);
      }
      if(info.numApplyProcess > 0)
      {
         attributes[count++]=String.valueOf(info.numApplyProcess);
      }
      return attributes;
   }

   /**
    * Builds the icons parallel to getAttributes, using the same tests in the same order, so index
    * i of both arrays describes the same process kind; any change to one method's conditions must
    * be made in the other.
    */
   private Image[] getIconsForAttributes(StreamsProcessesInfo info)
   {
      int numAttr = 0;
      if(info.numCaptureProcess > 0)
      {
         numAttr=numAttr+1;
      }
      if(info.numPropagates > 0)
      {
         numAttr=numAttr+1;
      }
      if(info.numApplyProcess > 0)
      {
         numAttr=numAttr+1;
      }
      int count = 0;
      Image[] images = new Image[numAttr];
      if(info.numCaptureProcess > 0)
      {
         images[count++] = s_imgBundle.getImage("3131");
      }
      // Propagate and apply each pick one of two images from their error flag. For example,
      // capture 2, propagate 3 with errors and apply 0 give two icons: the capture image, then the
      // propagate error image.
      if(info.numPropagates > 0)
      {
         if(!info.bHasPropagateErrors)
         {
            images[count++] = s_imgBundle.getImage("3132");
         }
         else
         {
            images[count++] = s_imgBundle.getImage("3135");
         }
      }
      if(info.numApplyProcess > 0)
      {
         if(!info.bHasApplyErrors)
         {
            images[count++] = s_imgBundle.getImage("3133");
         }
         else
         {
            images[count++] = s_imgBundle.getImage("3136");
         }
      }
      return images;
   }

   /**
    * Initialize the graph with the topology
    */
    private void initializeGraph(DBLink [] dbLinks,StreamsProcessesInfo info)
    {
        // The frame is looked up from this component's window and handed to the graph before any
        // nodes are added.
        BufferedFrame frame = VtxWindowsUtil.getFrame(this);

        // set wait cursor
        m_graph.setWaitCursor();

        //cleanup graph
        m_graph.cleanup();

        // The wait cursor is set above and switched to the hand cursor only after every node and
        // edge has been added.
        m_graph.setFrame(frame);

        // The service name is both the node key and its label; the lookup inside the loop finds
        // the current database by this name.
        m_currentDBName = m_vboObj.getServiceName();
        String[] curDbAttr = getAttributes(info);
        Image[] curIcons = getIconsForAttributes(info);
        m_graph.addNode(m_currentDBName, //node name
                        m_currentDBName, //label
                        s_image, //icon
                        curDbAttr, //attr
                        curIcons //icons
                        );

        // Each link gets a node with no attributes. A null dbLinks array fails here, while an
        // empty one leaves just the current database node.
        for(int i=0;i<dbLinks.length;i++)
        {
            DBLink currentDB = dbLinks[i];
            m_graph.addNode(currentDB.name, //node name
                            currentDB.name, //label
                            s_image, //icon
                            new String[0] //attr
                             );
            //connect the current database to the linked database
            Node node1 = m_graph.getNode(currentDB.name);
            Node node2 = m_graph.getNode(m_currentDBName);

            // An edge is added only when both name lookups find a node.
            if(node1 != null && node2 != null)
            {
                boolean bDirected = true;
                Color  color     = DEFAULT_COLOR;
                // The edge goes from the current database (node2) to the linked one (node1). It is
                // black, directed and has no labels, and the last argument is true exactly when
                // the link reports that it is not connected.
                m_graph.addEdge(node2,
                              node1,
                              color,
                              bDirected,
                              new String[0],
                              !currentDB.connected);
            }
        }

        m_graph.setHandCursor();

        // display graph
        m_graph.displayTopology();
    }
}
