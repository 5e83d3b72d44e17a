package oracle.sysman.vtl.graph;

import java.awt.AWTEvent;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.MenuItem;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.util.Enumeration;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.LWComponent;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;

/**
 * A component representing a graph consisting of nodes and edges.
 * The application is responsible for processing the GraphCommandEvents
 * passed to listeners on this component.
 */

public class GraphPanel extends EwtContainer
                        implements Runnable, ActionListener,
                                   GraphExecuteListener
{

	public static final int SHOW_WARNINGS         = 0x0001;
        public static final int SHOW_MOVINGDATA       = 0x0002;
        private int m_attributes = 0;

        private static double twopi = 2.0 * Math.PI;
        private static ImageBundle m_imgBundle;
        private static ImageLoader imageLoader;
        private Color bkgnd_color = Color.lightGray;
        private Color text_color = Color.black;
        private Color data_color = Color.white;
        private Dimension offscreensize;
        private Graphics offgraphics;
        private Image offscreen;
        private boolean arrange = true;
        private boolean m_bDataMoving = true;
        private boolean m_bEnabled = true;
        private NodeList nodes = new NodeList();
        private EdgeList edges = new EdgeList();
        private Node pickedNode = null;
        private Thread datamover;
        private PickedLink picked_link;
        private GraphPopupMenu menu; 
        private Vector edgeMenuSources = new Vector();
        private Vector nodeMenuSources = new Vector();
        private Vector graphMenuSources = new Vector();
        private Vector graphCommandListeners = new Vector();
        private Vector graphRMouseEdgeListeners = new Vector();
        private Vector graphRMouseNodeListeners = new Vector();
        private Vector graphExecuteListeners = new Vector();
	private Vector executeMenuDisplayListeners = new Vector();
        private Vector m_appDefaultMenuItems = null;

        private MenuItem m_ArrangeMenuItem = null;
        private MenuItem m_DisplayAllMenuItem = null;
        private MenuItem m_HideNodeMenuItem = null;

        private Frame   m_frame;

        private Image normNodeImage = null;
        private Image blinkNodeImage = null;
        private Image adminReqImage = null;
        private Image transactionImage = null;
        private Image transactionErrorImage = null;

        private int m_nodeWidth = Node.WIDTH;
        private int m_nodeHeight = Node.HEIGHT;
        private int m_adminReqHeight = 0;
        private long m_lastMonitorTime = 0;
        private static MessageBundle menuBundle = new MessageBundle("VtolMenu");
	private static MessageBundle msgBundle = new MessageBundle("Vtol");

/**
 * Constructs a graph panel with the specified image loader, display
 * attributes and owning frame.
 */
public GraphPanel(ImageLoader imageLoader, int attributes, Frame frame)
{
	m_frame=frame;
	enableEvents(AWTEvent.MOUSE_EVENT_MASK| AWTEvent.MOUSE_MOTION_EVENT_MASK);
	m_attributes = attributes;

	// Moving data is on only when SHOW_MOVINGDATA is set in the attributes.
	if ( (m_attributes & SHOW_MOVINGDATA) > 0)
	{
		m_bDataMoving= true;
	}
	else
	{
		m_bDataMoving=false;
	}
	menu = new GraphPopupMenu();
	add(menu);
	setDefaultMenuItems();
	this.imageLoader = imageLoader;
	loadImages();
	picked_link = new PickedLink();
	setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
}

/**
 * Method from implemented ActionListener interface.
 * This is receives events from the menu when for example, a
 * menu option is chosen by the operator.
 * If the menu option was an application default menu option, then
 * a GraphCommandEvent is dispatched to all listeners registered
 * with this class when an AWT ActionEvent is received from the
 * pop-up menu.
 * @param ev current event object.
 * @see GraphCommandListener
 */
public void actionPerformed(ActionEvent ev)
{
   // Built in items are compared by identity first, so they never reach the command listeners.
   if(ev.getSource() == m_ArrangeMenuItem)
   {
   	arrange();
   }
   else
   if(ev.getSource() == m_HideNodeMenuItem)
   {
   	if(pickedNode != null)
	{
		pickedNode.setVisible(false);
   		repaint();
	}
   }
   else
   if (ev.getSource()== m_DisplayAllMenuItem)
   {
   	displayAllNodes();
   }
   else
   if(ev.getSource() instanceof GraphMenuItem)
   {
   	GraphMenuCommandEvent gmev = new GraphMenuCommandEvent(ev);
   	dispatchMenuEvent(new GraphCommandEvent(this, gmev.getCommandID(),
                                                gmev.getActionCommand()));
   }
}


private void addDefaultMenuItems()
{
	// Application items come first, then a separator, then the built in items; the separator is
	// added only if items are already present, so the menu never starts with one.
	if(m_appDefaultMenuItems != null && m_appDefaultMenuItems.size() > 0)
	{
		if(menu.getItemCount() > 0)
			menu.addSeparator();
		Enumeration e=m_appDefaultMenuItems.elements();
		while(e.hasMoreElements())
		{
			GraphMenuItem mi = (GraphMenuItem)e.nextElement();
			menu.add(mi);
		}
	}

	if(menu.getItemCount() > 0)
		menu.addSeparator();

	// Hide node is offered only when a node is picked.
	if(pickedNode != null)
		menu.add(m_HideNodeMenuItem);

	menu.add(m_ArrangeMenuItem);

        // if not all nodes are visible add a show all menu item
	if(nodes.getAreAllNodesVisible() == false)
		menu.add(m_DisplayAllMenuItem);
}



/**
 * Add an edge to the graph connecting node "from" to node "to".
 * If an edge between the two nodes already exists in the reverse
 * direction, that edge is made bi-directional instead.
 * If the edge already exists in the same direction nothing is changed.
 * @param fromTo_arrow_color Color of the arrow from the "from" node to the
 * "to" node.
 * @param fromToData Object associated with this direction of the edge.
 * @param fromTo_arrow_fill If true fill the arrow with fromTo_arrow_color
 * @param fromToNumTransactions Number of transactions on this edge.
 * @param fromToNumTransactionErrors Number of transaction errors on this edge.
 */
public synchronized void addEdge(Node     from,
                                 Node     to,
                                 Color    fromTo_arrow_color,
                                 Object   fromToData,
                                 boolean  fromTo_arrow_fill,
                                 int      fromToNumTransactions,
                                 int      fromToNumTransactionErrors)
{
	// Determine if the requested edge exists
	if(isEdge(from,to) == false)
	{
		// Edge does not exists, add edge to the list
		Edge edge = new Edge(transactionImage, transactionErrorImage, this);
		edge.from = from;
		edge.to = to;
		edge.fromTo_arrow_color = fromTo_arrow_color;
		edge.fromTo_arrow_display_color = fromTo_arrow_color;
		edge.fromTo_arrow_fill = fromTo_arrow_fill;
		edge.setFromToData(fromToData);
		edge.setFromToNumTransactions(fromToNumTransactions);
		edge.setFromToNumTransactionErrors(fromToNumTransactionErrors);
		edges.addElement(edge);
	}
	else if(isDirectionEdge(from, to) == false)
	{
		// Edge above does not match edge name but the from, to nodes
		// are part of edge. This indicates the edge is bi-directional

		Edge toFrom_edge = findEdge(from, to);
		if(toFrom_edge != null)
		{
			// Make it bi-directional
			toFrom_edge.setBiDirectional(true);
			toFrom_edge.toFrom_arrow_color = fromTo_arrow_color;
			toFrom_edge.toFrom_arrow_display_color = fromTo_arrow_color;
			toFrom_edge.toFrom_arrow_fill = fromTo_arrow_fill;
			toFrom_edge.setToFromData(fromToData);
			toFrom_edge.setToFromNumTransactions(fromToNumTransactions);
			toFrom_edge.setToFromNumTransactionErrors(fromToNumTransactionErrors);
		}
	}
}

/**
 * Add an edge to the graph connecting node "from" to node "to"
 * without associated data.
 * @param fromTo_arrow_color Color of the arrow from the "from" node to the
 * "to" node.
 * @param fromTo_arrow_fill If true fill the arrow with fromTo_arrow_color
 * @param fromToNumTransactions Number of transactions on this edge.
 * @param fromToNumTransactionErrors Number of transaction errors on this 
 *        edge.
 */
public void addEdge(Node     from,
                    Node     to,
                    Color    fromTo_arrow_color,
                    boolean  fromTo_arrow_fill,
                    int      fromToNumTransactions,
                    int      fromToNumTransactionErrors)
{
	addEdge(from, to, fromTo_arrow_color, null, fromTo_arrow_fill,
                fromToNumTransactions, fromToNumTransactionErrors);
}

public void addExecuteMenuDisplayListener(ExecuteMenuDisplayListener listener)
{
	executeMenuDisplayListeners.addElement(listener);
}

/**
 * Register a GraphCommandListener for GraphCommandEvents that occur when
 * the operator clicks items on the graph pop-up menu.
 * @see #addGraphExecuteListener(GraphExecuteListener)
 * @param l Listener for all graph pop_up menu events dispatched by this graph.
 */
public void addGraphCommandListener(GraphCommandListener l)
{
	graphCommandListeners.addElement(l);
}

/**
 * Register a GraphEdgeMenuSource for GraphEdgeMenuEvents that occur when
 * the operator performs a right mouse button operations
 * @param l Listener for all graph edge menu events dispatched by this graph.
 * @see GraphEdgeMenuEvent
 * @see GraphEdgeMenuSource
 */
public void addGraphEdgeMenuSource(GraphEdgeMenuSource l)
{
	edgeMenuSources.addElement(l);
}

/**
 * Register a GraphExecuteListener for GraphExecuteEvents that are
 * forwarded by this graph.
 * @see #addGraphCommandListener(GraphCommandListener)
 * @param l Listener for all GraphExecuteEvents dispatched by this graph.
 * @see GraphExecuteEvent
 * @see GraphExecuteListener
 */
public void addGraphExecuteListener(GraphExecuteListener l)
{
	graphExecuteListeners.addElement(l);
}

/**
 * Register a GraphMenuSource for GraphMenuEvents that occur when
 * the operator clicks on the right mouse button.
 * @param l Listener for all graph menu events dispatched by this graph.
 * @see GraphMenuEvent
 * @see GraphMenuSource
 */
public void addGraphMenuSource(GraphMenuSource l)
{
	graphMenuSources.addElement(l);
}

/**
 * Register a GraphNodeMenuSource for GraphNodeMenuEvents that occur when
 * the operator performs a right mouse button operations
 * @param l Listener for all node menu events dispatched by this graph.
 * @see GraphNodeMenuEvent
 * @see GraphNodeMenuSource
 */
public void addGraphNodeMenuSource(GraphNodeMenuSource l)
{
	nodeMenuSources.addElement(l);
}

/**
 * Register a GraphRMouseEdgeListener for GraphRMouseEdgeEvents that occur when
 * the pop-up menu is requested while an edge is selected.
 * @param l Listener for all right mouse edge events dispatched by this graph.
 * @see GraphRMouseEdgeEvent
 * @see GraphRMouseEdgeListener
 */
public void addGraphRMouseEdgeListener(GraphRMouseEdgeListener l)
{
	graphRMouseEdgeListeners.addElement(l);
}

/**
 * Register a GraphRMouseNodeListener for GraphRMouseNodeEvents that occur when
 * the pop-up menu is requested while a node is selected.
 * @param l Listener for all right mouse node events dispatched by this graph.
 * @see GraphRMouseNodeEvent
 * @see GraphRMouseNodeListener
 */
public void addGraphRMouseNodeListener(GraphRMouseNodeListener l)
{
	graphRMouseNodeListeners.addElement(l);
}

/**
 * Add a node to the graph with the specified string label at a random
 * location. The graph is re-arranged on the next paint.
 * @param label Name of the node to add.
 * @param displayLabel Alternate name of the node to add.
 * @param imageLoader An ImageLoader to load node images from.
 * @return true If the node is added successfully; false if a node with
 * the same label already exists.
 * @see ImageLoader
 */
public synchronized boolean addNode(String label, String displayLabel,
				    int numAdminRequests, int numLocalErrors,
				    int numWarnings, int numErrors,
				    int attribs,
				    ImageLoader imageLoader)
{
	// Labels are unique; a duplicate is refused and nothing changes.
	if(nodes.nodeAlreadyExists(label))
		return false;

	// Place the node randomly until the next arrange
	Node node = new Node(label,
			     displayLabel,
			     numAdminRequests, 
			     numLocalErrors,
			     numWarnings, 
			     numErrors, 
			     attribs, 
			     imageLoader,
			     this);

	// New nodes go at random in a 10 to 390 pixel square until the next paint arranges them.
	node.setXPos(10+380*Math.random());
	node.setYPos(10+380*Math.random());
	arrange = true;
	nodes.addElement(node);
	return true;
}

/**
 * Arrange the nodes in a circle.
 */
public void arrange()
{
	arrange = true;
	repaint();
}

/**
 * Clean up resources associated with this graph.
 */
public void cleanup()
{
	removeAllNodes();
}

private void dispatchEdgeMenuEvent()
{
   menu.removeAll();
   Enumeration e=edgeMenuSources.elements();
   while(e.hasMoreElements())
   {
	GraphEdgeMenuSource ems = (GraphEdgeMenuSource)e.nextElement();
	GraphEdge gedge = null;
	Edge edge = picked_link.getEdge();
	if(edge != null)
	{
		// The GraphEdge is given in the direction that was clicked, with the data for that
		// direction.
		if(picked_link.isFromEdge())
			gedge = new GraphEdge(edge.from.getLabel(), edge.to.getLabel(),
                                  	      edge.getFromToData());
		else
			gedge = new GraphEdge(edge.to.getLabel(), edge.from.getLabel(),
                                      	      edge.getToFromData());
	}
	Vector v = ems.returnEdgeMenuItems(new GraphEdgeMenuEvent(this,
				"GraphEdgeMenuEvent", gedge));
	Enumeration em = v.elements();
	while(em.hasMoreElements())
	{
		Object o = em.nextElement();
		// Sources may return MenuItem objects or the string "SEPARATOR"; anything else is ignored.
		if(o instanceof MenuItem == true)
			menu.add((MenuItem)o);
		else
		if(o instanceof String == true)
			if(((String)o).equals("SEPARATOR"))
				menu.addSeparator();
	}
   }
}

private void dispatchExecuteMenuDisplayEvent()
{
   Enumeration e=executeMenuDisplayListeners.elements();
   while(e.hasMoreElements())
   {
	ExecuteMenuDisplayListener l = (ExecuteMenuDisplayListener)e.nextElement();

	GraphEdge gedge = null;
	GraphExecuteMenu menu = null;
	Edge edge = picked_link.getEdge();

	if(edge != null)
	{
		if(picked_link.isFromEdge())
		{
			gedge = new GraphEdge(edge.from.getLabel(), edge.to.getLabel(),
                                  	      edge.getFromToData());
			menu = edge.fromToExecuteMenu;
		}
		else
		{
			gedge = new GraphEdge(edge.to.getLabel(), edge.from.getLabel(),
                                      	      edge.getToFromData());
			menu = edge.toFromExecuteMenu;
		}
	}

	// Execute menu listeners are told only when a picked edge has an execute menu for the picked
	// direction.
	if(edge != null && menu != null && gedge != null)
	{
		l.executeMenuDisplayIssued(new ExecuteMenuDisplayEvent(this,
				"ExecuteMenuDisplayEvent", menu, gedge));
	}
   }
}

private void dispatchGraphMenuEvent()
{
   menu.removeAll();
   Vector v=new Vector();
   Enumeration e=graphMenuSources.elements();
   while(e.hasMoreElements())
   {
	GraphMenuSource gms = (GraphMenuSource)e.nextElement();
	// Graph menu sources may return only MenuItems; separators are dropped here.
	Enumeration em=gms.returnGraphMenuItems(new GraphMenuEvent(this, "GraphMenuEvent")).elements();
	while(em.hasMoreElements())
	{
		Object o = em.nextElement();
		if(o instanceof MenuItem == true)
			v.addElement(o);
	}
   }
   Enumeration em=v.elements();
   while(em.hasMoreElements())
   {
	MenuItem mi = (MenuItem)em.nextElement();
        menu.add(mi);
   }
}


private void dispatchMenuEvent(ActionEvent ev)
{
   Enumeration e=graphCommandListeners.elements();
   while(e.hasMoreElements())
   {
	GraphCommandListener l = (GraphCommandListener)e.nextElement();
	l.graphCommandIssued(new GraphCommandEvent(ev));
   }
}

private void dispatchNodeMenuEvent()
{
   menu.removeAll();
   Enumeration e=nodeMenuSources.elements();
   while(e.hasMoreElements())
   {
	GraphNodeMenuSource ems = (GraphNodeMenuSource)e.nextElement();
	if(pickedNode != null)
	{
		GraphNode gnode = new GraphNode(pickedNode.getLabel(),
                                                pickedNode.getNumAdminRequests());
		Vector v = ems.returnNodeMenuItems(new GraphNodeMenuEvent(this,
					"GraphNodeMenuEvent", gnode));
		Enumeration em = v.elements();
		while(em.hasMoreElements())
		{
			Object o = em.nextElement();
			if(o instanceof MenuItem == true)
				menu.add((MenuItem)o);
			else
			if(o instanceof String == true)
				if(((String)o).equals("SEPARATOR"))
					menu.addSeparator();
		}
	}
   }
}

private void dispatchRMouseEdgeEvent()
{
   Enumeration e=graphRMouseEdgeListeners.elements();
   while(e.hasMoreElements())
   {
	GraphRMouseEdgeListener l = (GraphRMouseEdgeListener)e.nextElement();
	Edge edge = picked_link.getEdge();
	if(edge != null)
	{
		GraphEdge gedge = null;
		if(picked_link.isFromEdge())
			gedge = new GraphEdge(edge.from.getLabel(), edge.to.getLabel(),
				edge.getFromToData());
		else
			gedge = new GraphEdge(edge.to.getLabel(), edge.from.getLabel(),
				edge.getToFromData());

		l.graphRMouseEdgeEventIssued(new GraphRMouseEdgeEvent(this,
				"GraphRMouseEdgeEvent", gedge));
	}
   }
}

private void dispatchRMouseNodeEvent()
{
   Enumeration e=graphRMouseNodeListeners.elements();
   while(e.hasMoreElements())
   {
	GraphRMouseNodeListener l = (GraphRMouseNodeListener)e.nextElement();
	if(pickedNode != null)
	{
		GraphNode gnode = new GraphNode(pickedNode.getLabel(),
                                        pickedNode.getNumAdminRequests());
		l.graphRMouseNodeEventIssued(new GraphRMouseNodeEvent(this, "GraphRMouseNodeEvent", gnode));
	}
   }
}

/**
 * Make all nodes visible and repaint.
 */
public void displayAllNodes()
{
	Enumeration e = nodes.elements();
	while(e.hasMoreElements())
	{
		Node n = (Node)e.nextElement();
        	n.setVisible(true);
	}
        repaint();
}

/**
 * Advance the moving data points one step, if enabled, and repaint.
 */
public void displayTopology()
{
  if(m_bDataMoving)
  {
	Enumeration e = edges.elements();
	while(e.hasMoreElements())
	{
		Edge edge = (Edge)e.nextElement();
		int start_x = 0;
		int start_y = 0;
		int stop_x = 0;
		int stop_y = 0;
                // data_direction chooses which node is the start, so the marker moves back and
                // forth along the edge.
                if(edge.data_direction)
		{
			// findNode must find both ends of every edge, or getXPos throws; edges are expected to
			// refer only to nodes in the list.
			start_x = (int)nodes.findNode(edge.from).getXPos();
			start_y = (int)nodes.findNode(edge.from).getYPos();
			stop_x = (int)nodes.findNode(edge.to).getXPos();
			stop_y = (int)nodes.findNode(edge.to).getYPos();
		}
		else
		{
			stop_x = (int)nodes.findNode(edge.from).getXPos();
			stop_y =(int)nodes.findNode(edge.from).getYPos();
			start_x = (int)nodes.findNode(edge.to).getXPos();
			start_y = (int)nodes.findNode(edge.to).getYPos();
		}
		// The points are computed here; offgraphics is not drawn on, and the marker appears on the
		// following repaint.
		drawData(offgraphics, start_x, start_y, stop_x, stop_y, edge);
	}
  }
        repaint();
}

/**
 * Move the data point of the edge one step of eight between
 * (start_x, start_y) and (end_x, end_y), reversing the direction
 * when the end is reached.
 */
public void drawData(Graphics g, int start_x, int start_y, int end_x, int end_y, Edge edge)
{
	// The step sizes come from absolute distances and the sign is chosen per axis below. For a
	// move from x 0 to 80 each step adds 10; from 80 to 0 each step subtracts 10.
	double delta_x = Math.abs(start_x - end_x);
	double delta_y = Math.abs(start_y - end_y);
	int stops = 8;

	// Count 0 starts a new pass: the marker resets to the start node and takes the first step.
	if(edge.count == 0)
 	{
	  edge.start_x = start_x;
	  edge.start_y = start_y;
	  if(start_x < end_x)
	  	edge.endpoint_x = (int)(start_x + delta_x/stops);
	  else
	  	edge.endpoint_x = (int)(start_x - delta_x/stops);

	  if(start_y < end_y)
	  	edge.endpoint_y = (int)(start_y + delta_y/stops);
	  else
	  	edge.endpoint_y = (int)(start_y - delta_y/stops);
	  ++edge.count;
 	}
 	else
 	{
	  // After eight calls (count 0 through 7) the direction flips and the next call restarts from
	  // the other node, since callers swap start and stop when data_direction changes.
	  if(edge.count == stops -1)
	  {
		edge.count = 0;
		if(edge.data_direction)
		  edge.data_direction = false;
		else
		  edge.data_direction = true;
	  }
	  else
		++edge.count;

	  // Truncation to int on every step adds up, so the last point may stop a few pixels short of
	  // the end node.
	  edge.start_x = edge.endpoint_x;
	  edge.start_y = edge.endpoint_y;
	  if(start_x < end_x)
		edge.endpoint_x = (int)(edge.endpoint_x + delta_x/stops);
	  else
		edge.endpoint_x = (int)(edge.endpoint_x - delta_x/stops);

	  if(start_y < end_y)
		edge.endpoint_y = (int)(edge.endpoint_y + delta_y/stops);
	  else
		edge.endpoint_y = (int)(edge.endpoint_y - delta_y/stops);
 	}
}

/**
 * Method from implemented GraphExecuteListener interface.
 * Forwards the event to all GraphExecuteListeners registered
 * with this class.
 * @param event current event object.
 * @see GraphExecuteListener
 */
public void executeIssued(GraphExecuteEvent event)
{
   Enumeration e=graphExecuteListeners.elements();
   while(e.hasMoreElements())
   {
	GraphExecuteListener l = (GraphExecuteListener)e.nextElement();
	l.executeIssued(event);
   }
}

/**
 * Return the edge that connecting node "from" to node "to" if the
 * edge exists.
 * @param from The node that the edge originates. The node must exist.
 * @param to The node that terminates the edge. The node must exists.
 * @return The edge connecting "from" to "to" if one exists; null otherwise.
 */
public Edge findEdge(Node from, Node to)
{
	return edges.findEdge(from, to);
}

/**
 * Return the Node associated with the specified node name.
 * @param label Name of the node to find.
 * @return Node object that matched the specified node; null otherwise.
 */
public synchronized Node getNode(String label)
{
	Node node = null;
	Enumeration e = nodes.elements();
	while(e.hasMoreElements())
	{
		Node n = (Node) e.nextElement();
		if(n.getLabel().equals(label))
		{
			node = n;
			break;
		}
	}
	return node;
}

/**
 * Return a vector of Nodes associated with this graph.
 * @return Vector of Node objects representing the graph's nodes.
 */
public synchronized Vector getNodes()
{
	Vector vec = new Vector();
	Enumeration e = nodes.elements();
	while(e.hasMoreElements())
	{
		Node n = (Node) e.nextElement();
		vec.addElement(n);
	}
	return vec;
}

/**
 * Return the edge that was last selected with the mouse.
 * @return Edge last selected; null if no edge is selected.
 */
public GraphEdge getPickedEdge()
{
	GraphEdge gEdge = null;
	Edge edge = picked_link.getEdge();
	if(edge != null)
	{
		if(picked_link.isFromEdge())
			gEdge = new GraphEdge(edge.from.getLabel(), edge.to.getLabel(),
						edge.getFromToData());	
		else
			gEdge = new GraphEdge(edge.to.getLabel(), edge.from.getLabel(),
						edge.getToFromData());	
	}
	return gEdge;	
}

/**
 * Return the node that was last selected with the mouse.
 * @return Node last selected; null if no node is selected.
 */
public GraphNode getPickedNode()
{
	if(pickedNode == null)
		return null;
	return new GraphNode(pickedNode.getLabel(), pickedNode.getNumAdminRequests());
}


/**
 * Determine if the edge "from" to "to" exists in that direction.
 * @param from Node that starts the edge.
 * @param to Node that is the end of the edge.
 * @return true If the edge "from" to "to" is part of the graph.
 *         Note the edge could be a bi-directional edge.
 */
public boolean isDirectionEdge(Node from, Node to)
{
	Edge e = edges.findDirectionEdge(from, to);
	return (e != null);
}


/**
 * Determine if an edge between "from" and "to" is part of the graph.
 * @param from Node that starts the edge.
 * @param to Node that is the end of the edge.
 * @return true If the edge "from" to "to" is part of the graph regardless
 * if true edge is "from" to "to" or a reverse of the specified edge name --
 * "to" to "from".
 */
public boolean isEdge(Node from, Node to)
{
	Edge e = edges.findEdge(from, to);
	return (e != null);
}


private boolean isEdgePicked()
{
	if(picked_link.getEdge() != null)
	{
		dispatchRMouseEdgeEvent();
		return true;
	}
	return false;
}

private boolean isNodePicked()
{
	if(pickedNode != null)
	{
		dispatchRMouseNodeEvent();
		return true;
	}
	return false;
}

private void loadImages()
{
	m_imgBundle = new ImageBundle(imageLoader, "Vtl");
	// The constructor never returns null, so this check never returns early.
	if (m_imgBundle == null)
	{
    		return;
	}

	normNodeImage = m_imgBundle.getImage("3050");
	blinkNodeImage = m_imgBundle.getImage("3051");
	adminReqImage = m_imgBundle.getImage("1023");
	transactionImage = m_imgBundle.getImage("1015");
	transactionErrorImage = m_imgBundle.getImage("1050");
        // Sizes come from the image sizes at load time; if an image has not finished loading
        // getWidth returns -1.
        m_nodeWidth = Math.max(normNodeImage.getWidth(this), 
                               blinkNodeImage.getWidth(this));
        m_nodeHeight = Math.max(normNodeImage.getHeight(this),
                                blinkNodeImage.getHeight(this));
        m_adminReqHeight = adminReqImage.getHeight(this);
}

private void onDefaultPopupMenu(int x, int y)
{
   addDefaultMenuItems();
   menu.show(this, x, y);
}

private void onMouseDown(int x, int y)
{

  // Picking a node takes priority over edges; the first visible node whose image rectangle holds
  // the point wins.
  pickedNode = null;
  Enumeration e = nodes.elements();
  while(e.hasMoreElements())
  {
	Node n = (Node) e.nextElement();

	if(n.isVisible() == false)
		continue;

	// The hit area is centred on the node position and uses the larger of the normal and blinking
	// image sizes.
	if( (x >= n.getXPos() -  m_nodeWidth/2) &&
	    (x <= n.getXPos() +  m_nodeWidth/2) &&
	    (y >= n.getYPos() -  m_nodeHeight/2) &&
	    (y <= n.getYPos() +  m_nodeHeight/2) )
	{
		pickedNode = n;
		// The node snaps to the mouse point at once, so dragging moves its centre.
		pickedNode.setXPos(x);
		pickedNode.setYPos(y);
		// Data movement stops while a node is held; onMouseUp restarts it only if SHOW_MOVINGDATA
		// is set.
		m_bDataMoving = false;
		unPickLink();
		break;
	}
  }
  if(pickedNode == null)
  {
	// Any earlier edge selection is cleared before the edges are hit tested, so at most one arrow
	// shows a focus box.
	unPickLink();
	boolean found = false;
	Enumeration ee = edges.elements();
	while(ee.hasMoreElements())
	{
		Edge edge = (Edge) ee.nextElement();
		if(edge.isVisible() == false)
			continue;
		// fromTo_arrow stays null until the edge has been painted, so unpainted edges cannot be
		// picked.
		if(edge.fromTo_arrow != null &&
		   edge.fromTo_arrow.contains(x, y) == true)
		{
			unPickNode();
			picked_link.setEdge(edge);
			picked_link.setIsFrom(true);
			found = true;
			edge.fromTo_arrow_drawFocusBox = true;
			break;
		}
		else if(edge.getIsBiDirectional())
		{
			// Reverse arrows are tested only on bi-directional edges.
			if(edge.toFrom_arrow.contains(x, y) == true)
			{
				unPickNode();
				picked_link.setEdge(edge);
				picked_link.setIsFrom(false);
				found = true;
				edge.toFrom_arrow_drawFocusBox = true;
				break;
			}
		}
	}
	repaint();
	return;
  }
  pickedNode.setXPos(x);
  pickedNode.setYPos(y);
  repaint();
}




private void onMouseDrag(int x, int y)
{
	if(pickedNode!=null)
	{
		pickedNode.setXPos(x);
		pickedNode.setYPos(y);
		repaint();
	}
}

private void onMouseUp(int x, int y)
{
	if(pickedNode!=null)
	{
		if ( (m_attributes & SHOW_MOVINGDATA) > 0)
		{
			m_bDataMoving= true;
		}
		repaint();
	}
}

private void onPopupMenu(int x, int y)
{
   // Listeners are added to the items each time the popup opens, so an item shown more than once
   // may get this panel as a listener more than once.
   for(int i=0; i< menu.getItemCount(); i++)
   {
      menu.getItem(i).addActionListener(this);
   }
   addDefaultMenuItems();
   menu.show(this, x, y);
}


/**
 * Method from extended Container class. Receives the AWT paint
 * event and call rePaint routine.
 *
 * @param g Graphics object to paint.
 */
public void paint(Graphics g)
{
        // paint goes through update so both paths draw the same offscreen buffer.
        update(g);
}

protected void processMouseEvent(MouseEvent ev)
{
  int x = ev.getX();
  int y = ev.getY();
  super.processMouseEvent(ev);

// The popup trigger is tested before press and release handling, and the method returns at once,
// so the same event never also picks or drops a node.
if (ev.isPopupTrigger())
{
	// isEdgePicked and isNodePicked also notify the right mouse listeners, so they are called in
	// this order only when a popup is requested.
	if(isEdgePicked())
	{
		dispatchEdgeMenuEvent();
		onPopupMenu(x, y);
	}
	else if(isNodePicked())
	{
		dispatchNodeMenuEvent();
		onPopupMenu(x, y);
	}
	else
	{
		dispatchGraphMenuEvent();
		onPopupMenu(x, y);
	}
	return;
}

// Only a left button press picks; any button release ends a drag.
if( (ev.getID() == MouseEvent.MOUSE_PRESSED) &&
    ( (ev.getModifiers() & InputEvent.BUTTON1_MASK) > 0))
{
	onMouseDown(x, y);
}
else if(ev.getID() == MouseEvent.MOUSE_RELEASED)
{
	onMouseUp(x, y);
}

}



protected void processMouseMotionEvent(MouseEvent event)
{
	super.processMouseMotionEvent(event);
	// A mouse motion puts the hand cursor back unless the wait cursor has been set.
	if(m_bEnabled == true)
		setHandCursor();
	if(event.getID() == MouseEvent.MOUSE_DRAGGED)
		onMouseDrag(event.getX(), event.getY());
}

/**
 * Remove all nodes from the graph and repaint.
 */
public void removeAllNodes()
{
	// The data mover is paused before the lists are cleared so it does not step through edges
	// while they are being removed.
	suspend_datamover();
	nodes.removeAllElements();
	edges.removeAllElements();
	pickedNode = null;
	// The picked edge is cleared directly, without clearing its focus box, since the edge itself
	// is being dropped.
	picked_link.setEdge(null);
	repaint();
}

/**
 * Restart the node/edge data flow indicator.
 */
public void resume_datamover()
{
	// A thread already created is resumed; otherwise a new one is created and started.
	if(datamover != null)
		datamover.resume();
	else
	{
		datamover = new Thread(this);
		datamover.start();
	}
}

/**
 * Method from the implemented Runnable interface.
 * Moves graphic data from node to node in the graph.
 * The direction changes every time the graphic draw point
 * reaches the end of an edge.
 */
public void run()
{

	// Runs until the thread is interrupted; the sleep is the only place that interruption ends the
	// loop.
	for(;;)       // loop until the thread is interrupted
	{
	  if(m_bDataMoving)
	  {
		// This loop walks edges without holding the panel lock, while addEdge and removeAllNodes
		// change the same list.
		Enumeration e = edges.elements();
		while(e.hasMoreElements())
		{
			Edge edge = (Edge)e.nextElement();
			int start_x = 0;
			int start_y = 0;
			int stop_x = 0;
			int stop_y = 0;
                	if(edge.data_direction)
			{
				start_x = (int)nodes.findNode(edge.from).getXPos();
				start_y =(int)nodes.findNode(edge.from).getYPos();
				stop_x = (int)nodes.findNode(edge.to).getXPos();
				stop_y = (int)nodes.findNode(edge.to).getYPos();
			}
			else
			{
				stop_x = (int)nodes.findNode(edge.from).getXPos();
				stop_y =(int)nodes.findNode(edge.from).getYPos();
				start_x = (int)nodes.findNode(edge.to).getXPos();
				start_y = (int)nodes.findNode(edge.to).getYPos();
			}
			drawData(offgraphics, start_x, start_y, stop_x, stop_y, edge);
		}
	  }
	  try
	  {
		repaint();
		// Each step is 150 ms, so one pass along an edge takes about 1.2 seconds.
		Thread.sleep(150);
	  }
	  catch(InterruptedException e) {break;}
	}
}

/**
 * Set the application defined graph menu items.
 * These items are added to the pop-up menu before the default items.
 * This panel is registered as action listener on each of the items.
 * @param items Vector containing the GraphMenuItems
 * @see GraphMenuItem
 */
public void setApplicationDefaultMenuItems(Vector items)
{
	m_appDefaultMenuItems = items;
	if(m_appDefaultMenuItems == null)
		return;
	Enumeration e=m_appDefaultMenuItems.elements();
	while(e.hasMoreElements())
	{
		GraphMenuItem mi = (GraphMenuItem)e.nextElement();
		mi.addActionListener(this);
	}
}

/**
 * Set the properties of the arrow line.
 * @param fromTo_arrow_display_color Color of the arrow.
 * @param fromTo_arrow_fill If true the inside of the arrow will be filled with
 * fromTo_arrow_display_color.
 * @param numTransaction Number of transactions associated with this edge.
 * @param numTransactionErrors Number of transaction errors associated with this edge.
 */
public void setArrowProperties(String fromLabel, String toLabel,
                               Color fromTo_arrow_display_color,
                               boolean fromTo_arrow_fill, 
                               int numTransaction, 
                               int numTransactionErrors)
{
        Node from = nodes.findNode(fromLabel);
        Node to = nodes.findNode(toLabel);

        if(from != null && to != null)
        {
                Edge edge = findEdge(from, to);
                if(edge != null)
                {
                   	// The edge can be found from either end, so the direction is checked to update
                   	// the matching arrow.
                   	if(edge.isFromToDirection(fromLabel, toLabel))
                        {
				edge.fromTo_arrow_display_color = fromTo_arrow_display_color;
				edge.fromTo_arrow_fill = fromTo_arrow_fill;
                                edge.setFromToNumTransactions(numTransaction);
				edge.setFromToNumTransactionErrors(numTransactionErrors);
                        }
                        else if(edge.isToFromDirection(fromLabel, toLabel))
                        {
				edge.toFrom_arrow_display_color = fromTo_arrow_display_color;
				edge.toFrom_arrow_fill = fromTo_arrow_fill;
                                edge.setToFromNumTransactions(numTransaction);
				edge.setToFromNumTransactionErrors(numTransactionErrors);
                        }
                }
        }
}

private void setDefaultMenuItems()
{
	m_ArrangeMenuItem = new GraphMenuItem(6000, menuBundle.getMessage("3003",false));
	m_ArrangeMenuItem.addActionListener(this);
	m_DisplayAllMenuItem = new  GraphMenuItem (6001, menuBundle.getMessage("3004",false));
	m_DisplayAllMenuItem.addActionListener(this);
	// Hide node shares command ID 6001 with display all; actionPerformed tells them apart by
	// identity, not by ID.
	m_HideNodeMenuItem = new GraphMenuItem(6001,menuBundle.getMessage("3005",false));
	m_HideNodeMenuItem.addActionListener(this);
}


public void setFrame(Frame frame)
{
	m_frame= frame;
}


/**
 * Set the cursor to the hand-pointer cursor.
 */
public void setHandCursor()
{
	m_bEnabled = true;
	if(getCursor().getType() != Cursor.HAND_CURSOR)
		setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
}

public void setLastMonitorTime(long lastMonitorTime)
{
        m_lastMonitorTime = lastMonitorTime;
}

public void setNodeProperties(String label, int numAdminRequests,
                              int numLocalErrors)
{
        Node node = nodes.findNode(label);
	// A label with no matching node makes findNode return null and this call throws.
	node.setNumLocalErrors(numLocalErrors);
        node.setNumAdminRequests(numAdminRequests);
}

/**
 * Set the cursor to the hour-glass cursor.
 */
public void setWaitCursor()
{
	m_bEnabled = false;
	if(getCursor().getType() != Cursor.WAIT_CURSOR)
		setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
}

/**
 * Start the GraphPanel thread. This will enable the data flow indicator.
 */
public void start()
{
	// Thread.start throws IllegalThreadStateException if the thread has already been started, so
	// start must be called only once for a given datamover.
	if(datamover == null)
		datamover = new Thread(this);
	datamover.start();
}

/**
 * Stop the node/edge data flow indicator.
 */
public void suspend_datamover()
{
	if(datamover != null)
		datamover.suspend();
}

private void unPickLink()
{
   if(picked_link.getEdge() != null)
   {
      // The edge is found again in the list before its focus flag is cleared.
      Edge edge = edges.findEdge(picked_link.getEdge());
      if(picked_link.isFromEdge())
      {
	edge.fromTo_arrow_drawFocusBox = false;
      }
      else
      {
	edge.toFrom_arrow_drawFocusBox = false;
      }

      picked_link.setEdge(null);
   }
}

private void unPickNode()
{
   pickedNode = null;
}

/**
 * Method from extended Container class. Paints the edges and nodes of
 * the graph into an offscreen image and draws it.
 *
 * @param g Graphics object to paint.
 */

public void update(Graphics g)
{

  Dimension d = getSize();
  // The offscreen buffer is rebuilt only when the panel size changes, so each paint reuses the
  // same image and Graphics.
  if (offscreen == null || d.width != offscreensize.width
                      || d.height != offscreensize.height)
  {
	// createImage returns null while the component is not displayable, so the first paint must
	// happen after the panel is shown.
	offscreen = createImage(d.width, d.height);
	offscreensize = d;
	offgraphics = offscreen.getGraphics();
	offgraphics.setFont(getFont());
  }

  offgraphics.setColor(getBackground());
  offgraphics.fillRect(0, 0, d.width, d.height);
  FontMetrics fm = offgraphics.getFontMetrics();
  int radius;
  if(d.width > d.height)
	radius=d.height;
  else
	radius=d.width;

  // The radius is half the smaller side less one node height, the admin request image height and a
  // line of text, so labels and badges stay inside the panel; for a 400x300 panel with heights 32,
  // 16 and 14 the radius is 150 - 62 = 88. A very small panel gives a negative radius, which
  // mirrors the circle.
  radius = radius/2 -
           (m_nodeHeight + m_adminReqHeight +  fm.getHeight());

  // The centre is moved 40 pixels left of the middle of the panel.
  int centerX=d.width/2-40;
  int centerY=d.height/2;
  if(arrange)
  {
	int num_nodes = nodes.size();
	int next_node = 0;

	// Set the node location but don't
	// make nodes visible
	Enumeration e = nodes.elements();
	while(e.hasMoreElements())
	{
		Node n = (Node) e.nextElement();
		// A single node goes to the centre; the circle formula would put it at the top of the
		// circle instead.
		if (num_nodes == 1)
		{
			n.setXPos(centerX);
			n.setYPos(centerY);
		}
		else
		{
			// Positions start at the top of the circle (angle 0 gives sin 0, -cos 1) and go
			// clockwise; with 4 nodes and radius 100 around (200,150) the first node lands at
			// (200,50) and the second at (300,150).
			int x = centerX + (int)(Math.sin(twopi*next_node/num_nodes)*radius);
			// Keeps nodes on the left of the circle from being placed closer than 20 pixels to the
			// left edge; only x is clamped, y is not.
			if(x <20)
			x=20;
			int y = centerY + (int)(-Math.cos(twopi*next_node/num_nodes)*radius);
			n.setXPos(x);
			n.setYPos(y);
		}
		next_node++;
	}
	// Arrangement is done once per request; addNode and arrange set the flag again.
	arrange=false;
  }
  
  Enumeration e=edges.elements();
  // Edges are painted before nodes so nodes cover the edge ends.
  while(e.hasMoreElements())	// paint Edges first so they
  {				// appear under the nodes.
	Edge edge = (Edge)e.nextElement();
	edge.paintYourself(offgraphics, this);

	if(m_bDataMoving)
	{
	    if (edge.isVisible())
	    {
		offgraphics.setColor(data_color);
		// The moving data marker is a 5x5 square centred on the current segment start of the edge.
		offgraphics.drawRect(edge.start_x-2, edge.start_y-2, 5, 5); 
		offgraphics.fillRect(edge.start_x-2, edge.start_y-2, 5, 5);
	    }
	}
  }
  
  // Paint the nodes
  Enumeration ee=nodes.elements();
  while(ee.hasMoreElements())
  {
	Node n=(Node)ee.nextElement();
	// The focus box is drawn only on the node currently picked with the mouse.
	n.drawFocusBox(NodeList.areEqual(pickedNode, n));
	n.paintYourself(offgraphics, fm);
  }
  // The warning text is drawn only when SHOW_WARNINGS is set and at least one node is hidden.
  if ( (m_attributes & SHOW_WARNINGS) > 0 && nodes.getAreAllNodesVisible()
      == false)
  {
     
     int h = fm.getHeight();
     Color color = offgraphics.getColor();
     offgraphics.setColor(Color.black);
     String message = menuBundle.getMessage("3006",false);
     offgraphics.drawString(message, 1,h);
     offgraphics.setColor(color);
  }
  // Drawing the whole buffer in one call avoids flicker; update does not clear g first.
  g.drawImage(offscreen, 0, 0, null);
}

public void useDisplayLabels(boolean bUseDisplayLabels)
{
	Enumeration e=nodes.elements();
	while(e.hasMoreElements())
	{
		((Node) e.nextElement()).useDisplayLabel(bUseDisplayLabels);
	}
}
}
