/*
 * Draws an interactive network graph on an AWT container: named nodes placed around a circle,
 * edges with arrows, optional animated data markers and an optional warning. Callers add nodes and
 * edges through the synchronized add methods. Whenever the arrange flag is set, update() lays the
 * nodes out on a circle. It then paints edges, markers, nodes and any warning into an offscreen
 * image and copies that image to the screen. Mouse presses pick and drag nodes or select an edge
 * arrow, and the popup menu shows application items plus an arrange entry. A background thread,
 * created by start() or resume_datamover(), steps every edge's marker through drawData every 150
 * ms and requests a repaint; it shares the edge list and node positions with the painting and
 * mouse code.
 */
package oracle.sysman.emSDK.util.graph;

import java.awt.AWTEvent;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.MenuItem;
import java.awt.PopupMenu;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.util.Enumeration;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;

/**
 * Implements Runnable for the marker thread and ActionListener for its own popup menu items.
 */
public class GraphPanel extends EwtContainer implements Runnable, ActionListener
{
    
    /**
     * use this to display warning on top-left corner of the panel
     */
    public static final int SHOW_WARNINGS = 1;
    
    /**
     * use this to display dynamic movements on the edges
     */
    public static final int SHOW_MOVINGDATA = 2;
    
    /**
     * Bit set of SHOW_WARNINGS and SHOW_MOVINGDATA taken from the constructor; each feature is
     * tested with its own mask, so both can be combined, e.g. 3.
     */
    private int m_attributes = 0;
    
    //  Full circle in radians, used to lay out the nodes.
    private static double twopi = Math.PI * 2.0;

    
    private static ImageBundle m_imgBundle;
    /**
     * Static, so it is shared by every GraphPanel and replaced by each constructor call.
     */
    private static ImageLoader imageLoader;
    

    private Color bkgnd_color = Color.lightGray;
    private Color text_color  = Color.black;
    /**
     * Colour of the moving data markers drawn in update.
     */
    private Color data_color  = Color.white;
    
    /**
     * Offscreen buffer and its size; update recreates them whenever the panel size changes, and
     * the marker code passes offgraphics to drawData.
     */
    private Dimension offscreensize;
    private Graphics offgraphics;
    private Image offscreen;
    
    /**
     * When true, the next update places every node on the circle again, overwriting dragged
     * positions, and then clears the flag; addNode and arrange() set it.
     */
    private boolean arrange = true;
    /**
     * Whether markers are stepped and drawn; it starts from SHOW_MOVINGDATA, is cleared while a
     * node is dragged, and is restored on release only if that flag is set.
     */
    private boolean m_bDataMoving = true;
    
    /**
     * False while the wait cursor is shown, so mouse motion does not switch the cursor back to the
     * hand.
     */
    private boolean m_bEnabled = true;
    
    private NodeList nodes = new NodeList();
    private EdgeList edges = new EdgeList();
    /**
     * Node under the last left-button press, moved by dragging; null when nothing is picked.
     */
    private Node pickedNode   = null;
    /**
     * Thread running run(); null until start() or resume_datamover() creates it.
     */
    private Thread datamover;
    /**
     * Edge arrow chosen by the last press, together with which of its two arrows was hit.
     */
    private PickedLink picked_link;
    private PopupMenu menu; 
    /**
     * Application items shown above the arrange item; the code casts them to GraphMenuItem.
     */
    private Vector m_appDefaultMenuItems = null;
    private MenuItem m_ArrangeMenuItem = null;
    private Frame m_frame;
    
    private Image normNodeImage = null;
    private Image blinkNodeImage = null;
    private Image adminReqImage = null;
    
    /**
     * Node box size used for hit testing in onMouseDown and for shrinking the layout circle in
     * update.
     */
    private int m_nodeWidth = Node.WIDTH;
    private int m_nodeHeight = Node.HEIGHT;
    
    /**
     * Extra height subtracted from the layout radius, along with the node height and the font
     * height.
     */
    private int m_adminReqHeight = 0;

    /**
     * Supplies the arrange item label and the hidden-nodes warning text.
     */
    private static MessageBundle menuBundle = 
        new MessageBundle("VtolMenu");
    
    
    /**
     *  GraphPanel constructor
     *
     */
    public GraphPanel(ImageLoader imageloader, int swingContainer_attribs, Frame frame,
                      int node_width, int node_height)
    {
        m_frame = frame;

        // Enable mouse events.
        enableEvents(AWTEvent.MOUSE_EVENT_MASK | AWTEvent.MOUSE_MOTION_EVENT_MASK);

        m_attributes = swingContainer_attribs;
        
        // Markers start moving only when SHOW_MOVINGDATA is set: attributes 1 give false, while 2
        // or 3 give true.
        m_bDataMoving = ((m_attributes & SHOW_MOVINGDATA) > 0) ? true : false;
        
        menu = new PopupMenu();
        // A PopupMenu has to be added to a component before show() can display it over that
        // component.
        add(menu); 
        // Builds the arrange item that addDefaultMenuItems appends to every popup.
        setDefaultMenuItems();
        

        // Replaces the shared static loader for all panels.
        imageLoader = imageloader;
        
        // Created once here, so unPickLink and removeAllNodes can call it without a null check.
        picked_link = new PickedLink();
            
        m_nodeWidth = node_width;
        m_nodeHeight = node_height;
	
        setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
    }
    
    /* ActionListener */
    public void actionPerformed(ActionEvent event)
    {
        // Only the arrange item is handled here; application items also have this listener, but
        // their events end here without any action.
        if (event.getSource() == m_ArrangeMenuItem)
        {
            arrange();
        }
    }
    
    /**
     * Appends the application items, then the arrange item, adding a separator before each group
     * only when the menu already holds something. For example, with no application items and an
     * empty menu, only the arrange item appears.
     */
    private void addDefaultMenuItems()
    {
        if (m_appDefaultMenuItems != null &&  m_appDefaultMenuItems.size() > 0)
        {
            if (menu.getItemCount() > 0)
            {
                menu.addSeparator();
            }
            Enumeration e = m_appDefaultMenuItems.elements();
            while (e.hasMoreElements())
            {
                GraphMenuItem menuItem = (GraphMenuItem)e.nextElement();
                menu.add(menuItem);
            }
        }
	if (menu.getItemCount() > 0)
	{
            menu.addSeparator();
	}
	menu.add(m_ArrangeMenuItem);
    }
    
    
    /**
     * Add a link between two nodes.  If a link already exists in the
     * opposite direction, that link becomes bidirectional.
     * 
     * @param from - the source node of the link
     * @param to - the destination node of the link
     * 
     */
    public synchronized void addEdge(Node from, Node to, Color arrow_color, 
        boolean fill_arrow, String [] attributeArray, boolean isBroken)
    {
        // When no edge joins the two nodes, a new one-way edge is stored, with both its base and
        // its display arrow colour set to arrow_color.
        if (!isEdge(from, to))
        {
            Edge lnk = new Edge();
            lnk.from = from;
            lnk.to = to;
            lnk.fromTo_arrow_color = arrow_color;
            lnk.fromTo_arrow_display_color = arrow_color;
            lnk.fromTo_arrow_fill = fill_arrow;
            lnk.setIsBroken(isBroken);
            lnk.setAttributeArray(attributeArray);
            edges.addElement(lnk);
        }
        else
        {
            // An edge exists; if it does not run from→to, it is made bidirectional and given the
            // reverse arrow's settings, overwriting its broken state and attributes. A repeated
            // call in the same direction changes nothing.
            if (!isDirectionEdge(from, to))
            {
                Edge lnk = findEdge(from, to);
                if (lnk != null)
                {
                    lnk.setBiDirectional(true);
                    lnk.toFrom_arrow_color = arrow_color;
                    lnk.toFrom_arrow_display_color = arrow_color;
                    lnk.toFrom_arrow_fill = fill_arrow;
                    lnk.setIsBroken(isBroken);
                    lnk.setAttributeArray(attributeArray);
                }
            }
        }
    }
    
    /**
     * 
     * Add a node to the graph, unless a node with the same name exists.
     * 
     * @param name - a unique string identifying the node
     * @param label - the label of the node
     * @param image - the image used to draw the node
     * @return true if the node was added
     */
    public synchronized boolean addNode(String name, String label, Image image,
        String[] alertArray)
    {
        boolean rc = false;
        
        // Names must be unique; a duplicate name returns false and leaves the graph unchanged.
        if (!nodes.nodeAlreadyExists(name))
        {
            Node node_v = new Node(name, label, image, alertArray, this);
            // Every added node triggers a full relayout on the next paint, so dragged positions
            // are lost.
            arrange = true;
            nodes.addElement(node_v);
            rc = true;
        }
        
        return rc;
    }
    
    /**
     * Same as the other addNode, but it passes the links images on to the new Node.
     */
    public synchronized boolean addNode(String name, String label, Image image,
        String[] alertArray, Image[] links)
    {
        boolean rc = false;
        
        if (!nodes.nodeAlreadyExists(name))
        {
            Node node_v = new Node(name, label, image, alertArray, links, this);
            arrange = true;
            nodes.addElement(node_v);
            rc = true;
        }
        
        return rc;
    }
    
    /**
     * Requests a relayout; positions change only when update next runs.
     */
    public void arrange()
    {
        arrange = true;
        repaint();
    }

    public void cleanup()
    {
        removeAllNodes();
    }
    
    /**
     * Empties the popup menu so each popup starts from a fresh set of items.
     */
    private void dispatchGraphMenuEvent()
    {
        MenuItem tmpMenuImt = null;

        //remove all sub elements from the popup menu
        menu.removeAll();

        Vector grpMenuList = new Vector();
        
        Enumeration enumList = grpMenuList.elements();

        
        while(enumList.hasMoreElements())
        {
            tmpMenuImt = (MenuItem)enumList.nextElement();
            menu.add(tmpMenuImt);
        }
    }


    /**
     * Makes all nodes visible and repaints.
     */
    public void displayAllNodes()
    {
        Enumeration e = nodes.elements();

        while (e.hasMoreElements())
        {
            Node node = (Node) e.nextElement();
            node.setVisible(true);
        }

        repaint();
    }
    
    
    /**
     * displayTopology()
     * 
     * It advances the moving data markers on the edges and repaints the graph.
     *
     */
    public void displayTopology()
    {
        // Performs one marker step on every edge, like one pass of run(), for callers that drive
        // the animation themselves; it repaints even when markers are off.
        if (m_bDataMoving)
        {
            Enumeration e = edges.elements();

            while (e.hasMoreElements())
            {
                Edge node = (Edge)e.nextElement();

                int sx;
                int sy;
                int ex;
                int ey;

                // data_direction selects which end the marker leaves from; drawData flips it after
                // each full trip, so the coordinates are swapped to send the marker back.
                if (node.data_direction)
                {
                    sx = (int)nodes.findNode(node.from).getXPos();
                    sy = (int)nodes.findNode(node.from).getYPos();
                    ex = (int)nodes.findNode(node.to).getXPos();
                    ey = (int)nodes.findNode(node.to).getYPos();
                }
                else
                {
                    ex = (int)nodes.findNode(node.from).getXPos();
                    ey = (int)nodes.findNode(node.from).getYPos();
                    sx = (int)nodes.findNode(node.to).getXPos();
                    sy = (int)nodes.findNode(node.to).getYPos();
                }

                drawData(offgraphics, sx, sy, ex, ey, node);
            }
        }
        repaint();
    }
    
    
    /**
     * drawData()
     *
     * Moves the data marker of the edge one step from the start point
     * towards the end point.
     *
     * @param g
     * @param sx start x
     * @param sy start y
     * @param ex end x
     * @param ey end y
     * @param node the edge
     */
    public void drawData(Graphics g, int sx, int sy, int ex, int ey, Edge node)
    {
        // Compute coordinate differences.
        double xstart = sx;
        double ystart = sy;
        double xend = ex;
        double yend = ey;
        // Absolute distances are used here; the sign comes from comparing start and end below, so
        // each step moves dx/8 and dy/8 toward the end point.
        double dx = Math.abs(xstart - xend);
        double dy = Math.abs(ystart - yend);
 
        // Number of steps in one trip; from (0,0) to (80,40) the steps are 10 and 5.
        int incr = 8;
        
        // First step of a trip: the marker sits at the given start point and its next position is
        // one step along, e.g. start (0,0) and endpoint (10,5).
        if( node.count == 0 )
        {
            node.start_x = sx;
            node.start_y = sy;
            if( xstart < xend )
            {
                node.endpoint_x = (int) (xstart + dx/incr);
            }
            else
            {
                node.endpoint_x = (int) (xstart - dx/incr);
            }
            
            if( ystart < yend )
            {
              node.endpoint_y = (int) (ystart + dy/incr);
            }
            else
            {
              node.endpoint_y = (int) (ystart - dy/incr);
            }
            node.count++;
        }
        else
        {
            // After the step taken with count 7, the count returns to 0 and the direction flips,
            // so one trip spans 8 calls with start x values 0, 10, …, 70, and the next call
            // restarts at the other node. Each step is truncated to int, so with dx 100 the
            // positions run 12, 24, 36 and so on.
            if (node.count == (incr -1))
            {
                node.count = 0;
                node.data_direction = (! node.data_direction);
            }
            else
            {
                node.count++;
            }
            // update draws the marker at start_x/start_y, so the marker moves to the previous
            // endpoint.
            node.start_x = node.endpoint_x;
            node.start_y = node.endpoint_y;

            if( xstart < xend )
                node.endpoint_x = (int) (node.endpoint_x + dx/incr);
            else
                node.endpoint_x = (int) (node.endpoint_x - dx/incr);

            if (ystart < yend)
                node.endpoint_y = (int) (node.endpoint_y + dy/incr);
            else
                node.endpoint_y = (int) (node.endpoint_y - dy/incr);
        }
    }
    
    
    /**
     * findEdge()
     * 
     * It finds the edge associated with the two nodes.
     * 
     * @param from start node
     * @param to end node
     * 
     */
    public Edge findEdge(Node from, Node to)
    {
        // Delegates to the edge list; addEdge and setArrowProperties use it.
        return edges.findEdge(from, to);
    }
    

    /**
     * Get the node, given the label.  
     * 
     * @param label - a text label identifying the node to be got
     * 
     */
    public synchronized Node getNode(String label)
    {
        // Matches on the label, not the unique name, so the first node in list order with that
        // label wins; the result is null when none matches.
        Node node = null;
        Enumeration e = nodes.elements();

        while (e.hasMoreElements())
        {
            Node tmpNode = (Node) e.nextElement();
            if ((tmpNode.getLabel()).equals(label))
            {
                node = tmpNode;
                break;
            }
        }

        return node;
    }    
    
    public synchronized Vector getNodes()
    {
        // Returns a new Vector holding the same Node objects, so callers can add or remove entries
        // without changing the graph's node list.
        Vector v = new Vector();
        Enumeration e = nodes.elements();

        while (e.hasMoreElements())
        {
            v.addElement((Node) e.nextElement());
        }
        return v;
    }

    
    /**
     * isDirectionEdge()
     * 
     * It checks for an edge in the given direction between the two nodes.
     * 
     * @param start node
     * @param end node
     * 
     * @return true if such an edge exists
     */
    public boolean isDirectionEdge(Node start, Node end)
    {
        // Unlike isEdge, this counts only an edge running from start to end.
        Edge edge = edges.findDirectionEdge(start, end);
        boolean bEdge = false;
        
        if(edge != null)
        {
            bEdge = true;
        }
        
        return bEdge;
    }

    
    /**
     * isEdge()
     * 
     * It checks for an edge between the two nodes.
     * 
     * @param start node
     * @param end node
     * 
     * @return true if such an edge exists
     */
    public boolean isEdge(Node start, Node end)
    {
        Edge edge = edges.findEdge(start, end);
        
        boolean bEdge = false;
        
        if (edge != null)
        {
            bEdge = true;
        }
        
        return bEdge;
    }

    
    private void onDefaultPopupMenu(int x, int y)
    {
        addDefaultMenuItems();
        menu.show(this, x, y);
    }
    
    
    /**
     * The hit box is the node size centred on the node position: a node at (100,100) with a 40x30
     * box is hit for x 80..120 and y 85..115. Only visible nodes count, and the first match in
     * list order wins.
     */
    private void onMouseDown(int x, int y)
    {
        pickedNode = null;

        Enumeration e = nodes.elements();

        while (e.hasMoreElements())
        {
            Node node = (Node) e.nextElement();
            
            if(node.isVisible())
            {
                if ((x >= (node.getXPos() - (m_nodeWidth/2))) && 
                    (x <= (node.getXPos() + (m_nodeWidth/2))) &&
                    (y >= (node.getYPos() - (m_nodeHeight/2))) && 
                    (y <= (node.getYPos() + (m_nodeHeight/2))))
                {
                    // The node's centre jumps to the press point, and marker movement stops until
                    // the button is released.
                    pickedNode = node;
                    pickedNode.setXPos( x );
                    pickedNode.setYPos( y );
                    
                    m_bDataMoving = false;

                    // Picking a node drops any selected arrow, so only one thing holds focus.
                    unPickLink();

                    break;
                }
            }
        }

        // No node is under the press, so the old arrow selection is cleared. Each visible edge's
        // from→to arrow is then tested, and for bidirectional edges its to→from arrow as well; the
        // first hit is selected and gets a focus box.
        if (pickedNode == null)
        {
            unPickLink();
            
            boolean found = false;

            Enumeration ele = edges.elements();

            while (ele.hasMoreElements())
            {
                Edge link = (Edge) ele.nextElement();
                
                if (!link.isVisible())
                {
                    continue;
                }
                
                if (link.fromTo_arrow != null &&
                    link.fromTo_arrow.contains(x, y))
                {
                    unPickNode();
                    picked_link.setEdge(link);
                    picked_link.setIsFrom(true);
                    link.fromTo_arrow_drawFocusBox = true;
                    found = true;
                    break;
                 }
                 else if (link.getIsBiDirectional())
                 {
                     if (link.toFrom_arrow.contains(x, y))
                     {
                         unPickNode();
                         picked_link.setEdge(link);
                         picked_link.setIsFrom(false);
                         link.toFrom_arrow_drawFocusBox = true;
                         found = true;
                         break;
                     }
                 }
            }
            
            repaint();
        }
        else
        {
            pickedNode.setXPos(x);
            pickedNode.setYPos(y);
            repaint();
        }

    }


    /**
     * Only a picked node moves; dragging from empty space or from an arrow does nothing.
     */
    private void onMouseDrag(int x, int y)
    {
        if (pickedNode != null)
        {
            pickedNode.setXPos(x);
            pickedNode.setYPos(y);
            repaint();
        }
    }

    
    /**
     * Restores marker movement only when SHOW_MOVINGDATA was set; the node stays picked, so its
     * focus box remains.
     */
    private void onMouseUp(int x, int y)
    {
        if(pickedNode != null)
        {
            if( (m_attributes & SHOW_MOVINGDATA) > 0 )
            {
                m_bDataMoving = true;
            }
            repaint();
        }
    }
    
    
    /**
     * Appends the application and arrange items, then shows the menu at the press point.
     */
    private void onPopupMenu(int x, int y)
    {
        for (int i = 0; i < menu.getItemCount(); i++)
        {
            MenuItem mi = menu.getItem(i);
            mi.addActionListener(this);
        }
        addDefaultMenuItems();
        menu.show(this, x, y);
    }

    
    /**
     * Routes through update, which is overridden too, so AWT's default clear-then-paint is not
     * used and each frame comes from the offscreen buffer.
     */
    public void paint(Graphics g)
    {
        update(g);
    }
    
    
    /**
     * Coordinates are read before the superclass dispatches to listeners. The popup trigger is
     * tested first because, depending on the platform, it arrives on press or on release.
     * Otherwise a left press picks something and any release ends the drag.
     */
    protected void processMouseEvent(MouseEvent e)
    {
        int x = e.getX();
        int y = e.getY();

        super.processMouseEvent(e);

        if (e.isPopupTrigger())
        {
            dispatchGraphMenuEvent();
            onPopupMenu(x, y);	
        }
        else if ((e.getID() == MouseEvent.MOUSE_PRESSED) && ((e.getModifiers() & InputEvent.BUTTON1_MASK) > 0))
        {
            onMouseDown(x, y);
        }
        else if (e.getID() == MouseEvent.MOUSE_RELEASED)
        {
            onMouseUp(x, y);
        }
    }

    
    protected void processMouseMotionEvent(MouseEvent e)
    {
        super.processMouseMotionEvent(e);

        // While the wait cursor is set, m_bEnabled is false and motion leaves the cursor alone;
        // otherwise every move resets the hand cursor.
        if (m_bEnabled)
        {
            setHandCursor();
        }

        if (e.getID() == MouseEvent.MOUSE_DRAGGED)
        {
            onMouseDrag(e.getX(), e.getY());
        }
    }

    /**
     * The marker thread is suspended first, so it does not step edges while the lists are emptied;
     * it is not resumed here.
     */
    public void removeAllNodes()
    {
        suspend_datamover();
        nodes.removeAllElements();
        edges.removeAllElements();

        pickedNode = null;
        // Clears the arrow selection directly, because unPickLink would look up an edge that has
        // just been removed.
        picked_link.setEdge(null);
        repaint();
    }
    
    /**
     * Creates and starts the thread on first use, so it can be called instead of start().
     */
    public void resume_datamover()
    {
        if (datamover != null)
        {
            datamover.resume();
        }
        else
        {
            datamover = new Thread(this);
            datamover.start();
        }
    }

    /**
     * Each pass steps every edge's marker when movement is on, requests a repaint and sleeps 150
     * ms, which gives about 6 to 7 frames a second. An interrupt during the sleep ends the thread.
     */
    public void run()
    {
        for (;;)
        {
            if(m_bDataMoving)
            {
                Enumeration e = edges.elements();
                
                while (e.hasMoreElements())
                {
                    Edge edge = (Edge)e.nextElement();
                    
                    int sx;
                    int sy;
                    int ex;
                    int ey;
                    
                    if (edge.data_direction)
                    {
                        sx = (int)nodes.findNode(edge.from).getXPos();
                        sy = (int)nodes.findNode(edge.from).getYPos();
                        ex = (int)nodes.findNode(edge.to).getXPos();
                        ey = (int)nodes.findNode(edge.to).getYPos();
                    }
                    else
                    {
                        ex = (int)nodes.findNode(edge.from).getXPos();
                        ey = (int)nodes.findNode(edge.from).getYPos();
                        sx = (int)nodes.findNode(edge.to).getXPos();
                        sy = (int)nodes.findNode(edge.to).getYPos();
                    }
                    
                    drawData(offgraphics, sx, sy, ex, ey, edge);
                }
            }
            
            try
            {
                repaint();
                Thread.sleep(150);
            }
            catch (InterruptedException e)
            {
                return;
            }
        }
    }
    
    
    /**
     * Each item is cast to GraphMenuItem, so any other MenuItem type throws ClassCastException,
     * and each item gets this panel as its listener. Passing null removes the application items
     * from later popups.
     */
    public void setApplicationDefaultMenuItems(Vector menuItems)
    {
        m_appDefaultMenuItems = menuItems;
        
        if (m_appDefaultMenuItems == null)
        {
            return;
        }
        Enumeration e = m_appDefaultMenuItems.elements();
        while (e.hasMoreElements())
        {
            GraphMenuItem gm = (GraphMenuItem)e.nextElement();
            gm.addActionListener(this);
        }
    }
    
    /**
     * Nodes are looked up by name; an unknown name or a missing edge leaves everything unchanged.
     * Only the display colour and fill change, while the base colour set by addEdge stays.
     */
    public void setArrowProperties(String from, String to, Color fillcolor, boolean isFill)
    {
        Node fromNode = nodes.findNode(from);
        Node toNode   = nodes.findNode(to);
        
        if(fromNode != null && toNode != null)
        {          
            Edge link = findEdge(fromNode,toNode);
            if (link != null)
            {
                // The edge's stored from and to decide which of its two arrows matches this call's
                // direction.
                if (link.isFromToDirection(from, to))
                {
                    link.fromTo_arrow_display_color = fillcolor; 
                    link.fromTo_arrow_fill = isFill;
                }
                else if (link.isToFromDirection(from, to))
                {
                    link.toFrom_arrow_display_color = fillcolor; 
                    link.toFrom_arrow_fill = isFill;
                }
            }
        }
    }
    
    /**
     * The arrange label comes from the menu bundle; this panel is the item's listener, so choosing
     * it leads actionPerformed to call arrange().
     */
    private void setDefaultMenuItems()
    {
        m_ArrangeMenuItem = new GraphMenuItem(6000, 
            menuBundle.getMessage("3003", false));
        m_ArrangeMenuItem.addActionListener(this);
    }
    
    public void setFrame(Frame frame)
    {
        m_frame = frame;
    }
    
    /**
     * Also lets processMouseMotionEvent reset the cursor again; the type check avoids setting an
     * identical cursor.
     */
    public void setHandCursor()
    {
        m_bEnabled = true;
        if (getCursor().getType() != Cursor.HAND_CURSOR)
        {
            setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
        }
    }
    
    /**
     * Sets the wait cursor and stops processMouseMotionEvent from replacing it until setHandCursor
     * is called.
     */
    public void setWaitCursor()
    {
        m_bEnabled = false;
        if (getCursor().getType() != Cursor.WAIT_CURSOR)
        {
            setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        }
    }
    
    public void start()
    {
        if (datamover == null)
        {
            datamover = new Thread(this);
        }
        datamover.start();
    }
    
    public void suspend_datamover()
    {
        if (datamover != null)
        {
            datamover.suspend();
        }
    }
    
    /**
     * Looks up the stored edge in the edge list, clears the focus box of whichever arrow was
     * picked, then forgets the selection.
     */
    private void unPickLink()
    {
        if (picked_link.getEdge() != null)
        {
            Edge link = edges.findEdge(picked_link.getEdge());
            
            if (picked_link.isFromEdge())
            {
                link.fromTo_arrow_drawFocusBox = false;
            }
            else
            {
                link.toFrom_arrow_drawFocusBox = false;
            }
            picked_link.setEdge(null);
        }
    }
    
    private void unPickNode()
    {
        pickedNode = null;        	
    }

    /**
     * Draws a complete frame offscreen and copies it to g in one call, which keeps dragging and
     * marker animation from flickering.
     */
    public void update(Graphics g)
    {
        Dimension d = getSize();
 
        // The buffer is rebuilt on first use and whenever the panel is resized; offgraphics gets
        // the panel font so label metrics match.
        if ((offscreen == null) || (d.width != offscreensize.width) || (d.height != offscreensize.height))
        {
          offscreen = createImage(d.width, d.height);
          offscreensize = d;
          offgraphics = offscreen.getGraphics();
          offgraphics.setFont(getFont());
        }

        offgraphics.setColor(getBackground());
        offgraphics.fillRect(0, 0, d.width, d.height);
        FontMetrics fm = offgraphics.getFontMetrics();

        // Compute radius of node circle
        int graphRadius = 0;
        
        if (d.width > d.height)
        {
            graphRadius = d.height;
        }
        else
        {
            graphRadius = d.width;
        }
        // The radius is half the shorter side, less room for a node, the extra height and one text
        // line. A 600x400 panel with node height 40, extra height 0 and font height 15 gives 200 -
        // 55 = 145.
        graphRadius = (graphRadius/2) - (m_nodeHeight + m_adminReqHeight + fm.getHeight());

        // Compute center of node circle, shifted 40 pixels to the left
        int pie_center_x = (d.width/2) - 40;
        int pie_center_y = d.height/2;

        // Layout runs only when requested. A single node sits at the centre; otherwise node nc of
        // n is placed at angle 2π·nc/n, starting straight above the centre and going clockwise.
        // With the values above, the centre is (260,200), and of 4 nodes the first lands at
        // (260,55) and the second at (405,200). x is held at 20 or more.
        if (arrange)
        {
            int nodeCount = nodes.size();
            int nc = 0;
            Enumeration e = nodes.elements();
            while (e.hasMoreElements())
            {
                Node node = (Node) e.nextElement();
                if (nodeCount == 1)
                {
                    node.setXPos(pie_center_x);
                    node.setYPos(pie_center_y);
                }
                else
                {
                    int dx = pie_center_x + (int)(Math.sin(twopi * nc/nodeCount) * graphRadius);
                    if (dx < 20)
                    {
                        dx = 20;
                    }
            		
                    int dy = pie_center_y + (int)( - Math.cos(twopi * nc/nodeCount) * graphRadius);
                    node.setXPos(dx);
                    node.setYPos(dy);
                }
                nc++;
            }
            arrange = false;
        }

        // Edges are painted before nodes so node images cover the line ends; each marker is a
        // small filled square around start_x/start_y.
        Enumeration enum_p = edges.elements();

        while (enum_p.hasMoreElements())
        {
            Edge edge = (Edge) enum_p.nextElement();
            edge.paintYourself(offgraphics, fm);

            if (m_bDataMoving && edge.isVisible())
            {
                offgraphics.setColor(data_color);
                offgraphics.drawRect(edge.start_x-2, edge.start_y-2, 5, 5);
                offgraphics.fillRect(edge.start_x-2, edge.start_y-2, 5, 5);
            }
        }


        Enumeration e = nodes.elements();
        while (e.hasMoreElements())
        {
            Node node = (Node)e.nextElement();
            
            // Only the picked node gets a focus box.
            node.drawFocusBox(NodeList.areEqual(pickedNode, node));
            
            node.paintYourself(offgraphics, fm);
        }

        // With SHOW_WARNINGS set and some node hidden, the warning is drawn at the top left with
        // its baseline one font height down, so the text stays inside the panel; the previous
        // colour is restored afterwards.
        if((m_attributes & SHOW_WARNINGS) > 0)
        {
            if(!nodes.getAreAllNodesVisible())
            {
                int y = fm.getHeight();
                
                Color saveColor = offgraphics.getColor();
                offgraphics.setColor(Color.black);
                offgraphics.drawString(menuBundle.getMessage("3006", false), 1, y);
                offgraphics.setColor(saveColor);
            }
        }

        // The offscreen image is complete at this point, so no image observer is passed.
        g.drawImage(offscreen, 0, 0, null);
    }


    /**
     * Passes the flag on to each node; no repaint is requested here.
     */
    public void useDisplayLabels(boolean toCreatorNames)
    {
        Enumeration nodeEnum = nodes.elements();
    	
        while (nodeEnum.hasMoreElements())
        {
            Node node = (Node) nodeEnum.nextElement();
            
            node.useDisplayLabel(toCreatorNames);
        }
    }
}
