/*
 * Draws the I/O topology held by a LayoutBean as an expandable tree on a scrolling canvas. The
 * constructor sets the layout's look, taking colors from system properties parsed as hexadecimal
 * RGB and falling back to built-in values. initialize() clears the canvas, builds one graphical
 * item per layout item, links parents to children by matching labels, lays the tree out and
 * selects the root when the bean has no selection. handleExpansion adds child items when a node is
 * expanded, first asking the layout manager to load child data if it is missing. Every item
 * carries its layout item as user data, which the expansion and selection code reads back.
 */
package oracle.sysman.vt.ioTopology;

import java.awt.Color;
import java.awt.Dimension;
import java.util.Vector;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.vc.sqlPerf.SqlProperties;
import oracle.sysman.vt.graphicalLayout.EPItem;
import oracle.sysman.vt.graphicalLayout.EPLayout;
import oracle.sysman.vt.graphicalLayout.GEnumeration;
import oracle.sysman.vt.graphicalLayout.GItem;
import oracle.sysman.vt.graphicalLayout.GraphicalScrollBox;
import oracle.sysman.vtx.VtxWindowsUtil;

public class LayoutGraphicalView extends EPLayout {
	/**
	 * Hex RGB strings parsed with radix 16; the three system-property-backed colors use these only
	 * as defaults when the property is absent.
	 */
	private static final String COLOR_LINK_PRIMARY = "999999";
    private static final String COLOR_LINK_HIGHLIGHT = "ffcc00";
    private static final String COLOR_LINK_LABEL = "b44000";
    private static final String COLOR_SCRIPT_LABEL = "006600";
        
	/**
	 * Orientation codes accepted by setOrientation; any other value leaves the layout unchanged.
	 */
	public static final int ROOT_AT_TOP = 0;
	public static final int ROOT_AT_BOTTOM = 1;
	public static final int ROOT_AT_LEFT = 2;
	public static final int ROOT_AT_RIGHT = 3;
	private GraphicalScrollBox m_scrollBox = null;
	public static final int MAX_LABEL_WIDTH = 200;
	/**
	 * setCanvasSize never sets the canvas narrower or shorter than these minimums.
	 */
	public static final int MIN_CANVAS_WIDTH = 2000;
	public static final int MIN_CANVAS_HEIGHT = 2000;
	private LayoutBean m_bean;
	/**
	 * Frame whose cursor is switched to busy while an expansion runs.
	 */
	BufferedFrame m_frame;
	
	public LayoutGraphicalView(GraphicalScrollBox newScrollBox,
			LayoutBean bean) {
		super(newScrollBox);

		m_bean = bean;
		m_scrollBox = newScrollBox;
        
        setPrimaryLinkActive( false );
        setLayoutDirection( 2 );
        setLayoutJustification( 2 );
        setPolylineLinks( false );
        setItemWhiteSpace( new Dimension( 0, 0 ) );
        setMaxLabelWidth( MAX_LABEL_WIDTH );        
        setLinkLabelExpansion( true ); // link labels will grow and shrink with consistent borders
        setZoomToolEnabled( true );
        Color primaryLinkColor = Color.darkGray;
        // If the hex string cannot be parsed, the preset Color assigned just above is kept.
        try {
        	primaryLinkColor = new Color(Integer.parseInt(COLOR_LINK_PRIMARY, 16));
        }
        catch (NumberFormatException e) {}

        setPrimaryLinkColor( primaryLinkColor );
        Color linkTextColor = Color.lightGray;
        try {
            // A system property value overrides the built-in hex default; a value that is not
            // valid hex leaves lightGray in place.
            linkTextColor = new Color(Integer.parseInt(System.getProperty(SqlProperties.PROPERTY_COLOR_LINK_TEXT,
            		COLOR_LINK_LABEL), 16));
        }
        catch (NumberFormatException e) {}
        setLinkTextColor(linkTextColor);
        setLinkWhitespace( new Dimension(13,13) );
        Color linkHighlightColor = Color.orange;
        try {
            linkHighlightColor = new Color(Integer.parseInt(System.getProperty(SqlProperties.PROPERTY_COLOR_LINK_HIGHLIGHT,
            		COLOR_LINK_HIGHLIGHT), 16));
        }
        catch (NumberFormatException e) {}
        setLinkHighlightColor(linkHighlightColor);
        setOppositeButtonSelect(true);
        setTextJustification( 1 );
        Color scriptColor = Color.green;
        try {
        	scriptColor = new Color(Integer.parseInt(System.getProperty(SqlProperties.PROPERTY_COLOR_SCRIPT_COST,
        			COLOR_SCRIPT_LABEL),16));
        }
        catch (NumberFormatException e) {}        
        setScriptColor(scriptColor, 3);
        setLevelsToExpand( 1 );
        setLabelExcMax( true );
        setTooltipForTruncatedLabelsSupported(true);
        // The frame is looked up once here and reused for every cursor change in handleExpansion.
        m_frame = VtxWindowsUtil.getFrame(m_bean);
		
	}

	/**
	 * Adds a graphical item for every layout item, links each item to its
	 * children and returns the item of the root layout item.
	 */
	private EPItem addSubtree() {
		LayoutItemList data = m_bean.getData();
		EPItem root = null;
		EPItem child;
		EPItem item;
		IOLayoutItem tmpLayoutItem;
		IOLayoutItem tmpParentLayoutItem;
		
		// First pass creates an item for every layout item, so that all items exist before the
		// second pass links them.
		for (int i = 0; i < data.size(); i++) {
			tmpLayoutItem = data.getLayoutItemAt(i);

			item = new EPItem();
			addGItem(item);
			// Root is matched by identity with data.getRoot(); if nothing matches, null is
			// returned and initialize skips selecting a root.
			if (tmpLayoutItem == data.getRoot()) {
				root = item;
			}
			
            // Set the truncate label size
            item.setTruncateLabelToSize( 10 );
			item.setLabel(tmpLayoutItem.getName());
			item.setImage(LayoutBean.getNodeImage(tmpLayoutItem));
			if (tmpLayoutItem.getChildrenCount() > 0) {
				item.setIsExpandable(true);
			}
			item.setUserData( tmpLayoutItem );
		}

		GEnumeration en = new GEnumeration();
		GItem p;

		// Second pass: for each item, every child index is resolved to a layout item, and the
		// canvas is scanned for the first item whose label equals that child's name. Two layout
		// items with the same name therefore link to the same graphical item, and the scan costs
		// one pass over all items per child.
		while ((p = (EPItem) getNextItem(en)) != null) {
			tmpLayoutItem = (IOLayoutItem) ((EPItem) p).getUserData();
			int count = tmpLayoutItem.getChildrenCount();
			for (int i = 0; i < count; i++) {
				tmpParentLayoutItem = data.findLayoutItemWithIndex(tmpLayoutItem.getChildAt(i));
				child = null;
		
				GEnumeration childEn = new GEnumeration();
				item = null;
				while ((item = (EPItem) getNextItem(childEn)) != null) {
					String label = item.getLabel();
					if (tmpParentLayoutItem.getName().equals(label)) {
						child = item;
						break;
					}
				}
				// A child with no matching item on the canvas gets no link.
				if (child == null) {
					continue;
				}
				addGLink(p, child, null, 0, null).setLabelPosition(1);
			}
		}
				
		return root;
	}

	/**
	 * Matches by identity of the user data, not by label; returns null when the layout item has no
	 * graphical item.
	 */
	private EPItem findEPItem(IOLayoutItem layoutItem) {
		GEnumeration en = new GEnumeration();
		EPItem p = null;
		while ((p = (EPItem) getNextItem(en)) != null) {
			IOLayoutItem tmpLayoutItem = (IOLayoutItem) ((EPItem) p).getUserData();
			if (tmpLayoutItem == layoutItem)
				return p;
		}
		return null;
	}	  

	/**
	 * Returns the first item, in enumeration order, whose label equals aLabel, or null if none
	 * does.
	 */
	EPItem findGItemWithLabel(String aLabel) {
		// Enumerator of the whole tree
		GEnumeration en = new GEnumeration();
		EPItem item = null;
		while ((item = (EPItem) getNextItem(en)) != null) {
			String label = item.getLabel();
			if (label.equals(aLabel))
				return item;
		}

		return null;
	}

	/**
     * Called when an item with unexpanded child items is expanded.
     * This will add items to the layout.
     */
    protected void handleExpansion( GItem item ) {
    	// Enumeration of the children of the expanded item.
    	// This enumeration will be examined to make certain
    	// children have not already been added to this parent.
    	int expandedChildrenCount = 0;
    	GEnumeration en;
    	GItem theChild;
		// Busy cursor is set before any work; the finally block restores the normal cursor even if
		// expansion throws.
		VtxWindowsUtil.setCursor(3, m_frame);
		try {
				IOLayoutItem newItem;
				EPItem newGItem;
				EPItem parent = (EPItem) item;
				en = null;
				en = new GEnumeration();
				// Counts the children already linked under this item, which tells whether it has
				// been expanded before.
				while ((theChild = nextChild(parent, en)) != null) {
					expandedChildrenCount++;
				}
				IOLayoutItem pLayoutItem = (IOLayoutItem) parent.getUserData();
				if (pLayoutItem != null) {
					// Child data is loaded on demand; the child count checked below is read after
					// this load, so it reflects the newly fetched children.
					if ( pLayoutItem.getGrandChildrenDataAvailable() == false ) {
						if ( pLayoutItem.getChildrenCount() > 0 ) {
							m_bean.getLayoutMgr().addChildNodeInfo(pLayoutItem);
						}
					}
					// Only an item that has children but none on the canvas yet gets new items,
					// which prevents duplicate children when an item is expanded again.
					if (pLayoutItem.getChildrenCount() > 0 && expandedChildrenCount <= 0) {
						// if item has children and is not already expanded
						// then expand it!
						newItem = null;
						newGItem = null;
						Vector newItems = new Vector();
						int childrenCount = pLayoutItem.getChildrenCount();
						LayoutItemList data = m_bean.getData();
						
						for (int i = 0; i < childrenCount; i++) {
							IOLayoutItem currentItem = m_bean.getData().findLayoutItemWithIndex(pLayoutItem.getChildAt(i));
							
							newGItem = null;
							
							// if there are multiple parents, check to see if child already exists!
							if (currentItem.getParentCount() > 1) {
								newGItem = findGItemWithLabel(currentItem.getName());
							}
							if (newGItem == null) { // doesn't exist so add it
								newGItem = new EPItem();
								addGItem(newGItem);
								
								// Set the truncate label size
								newGItem.setTruncateLabelToSize( 10 );
								newGItem.setLabel(currentItem.getName());
								newGItem.setImage(LayoutBean.getNodeImage(currentItem));
								// Children that have children of their own are marked expandable
								// but not expanded, so their subtrees are added only when they are
								// expanded later.
								if (currentItem.getChildrenCount() > 0) {
									newGItem.setIsExpandable(true);
									newGItem.setHasChildren(true);
									newGItem.setExpandChildren(false);
								}
								newGItem.setUserData( currentItem );
							}
							
							newItems.addElement( newGItem );
							
						}
						
						// Enumerator of the parent's child items, not those items that already existed
						theChild = null;
						en = null;
						en = new GEnumeration();
						
						theChild = item;
						
						newItem = null;
						
						// The parent's layout item
						newItem = (IOLayoutItem) theChild.getUserData();
						
						int count = newItem.getChildrenCount();
						// Links are made only to items in newItems, matched by name, so an
						// unrelated item elsewhere on the canvas with the same label is never
						// picked.
						for (int i = 0; i < count; i++) {
							IOLayoutItem tmpParentLayoutItem = data.findLayoutItemWithIndex(newItem.getChildAt(i));
							EPItem child = null;
							 
							for ( int j = 0; j < newItems.size(); j++ ) {
								
								EPItem epItem = (EPItem) newItems.elementAt( j ) ;
								
								String label = epItem.getLabel();
								if (tmpParentLayoutItem.getName().equals(label)) {
									child = epItem;
									break;
								}
							}
							
							if (child == null) {
								continue;
							}
							
							addGLink(theChild, child, null, 0, null).setLabelPosition(1);
						}
					}
					else if (pLayoutItem.getChildrenCount() > 0 && expandedChildrenCount > 0) {
						// The Children already existed. They may have been incorrectly created as
						// a leaf instead of an expandable item. Go and add the ExpandChildren
						// attribute.
						newItem = null;
						theChild = null;
						en = null;
						en = new GEnumeration();
						
		
						
						// Each child is cast to an IOLayoutItem through its user data, so every
						// child item on the canvas must carry one.
						while( ( theChild = nextChild( item, en ) ) != null ) {
							IOLayoutItem theItem = (IOLayoutItem) theChild.getUserData();
							if ( theItem.getChildrenCount() > 0 ) {
								// The Children already existed. They may have been incorrectly created as
								// a leaf instead of an expandable item. Go and add the ExpandChildren
								// attribute.
								((EPItem) theChild).setHasChildren( true );
								theChild.setExpandChildren( false );	
							}							
						}
					}
				}
			
			/* Re-layout the canvas after the changes. */
			relayout();
			
		}
		finally {
			VtxWindowsUtil.setCursor(0, m_frame);
		}
	}
	        
	/**
	 * reset() clears the canvas before rebuilding, and relayout() runs before scrollTo so that the
	 * root already has a position to scroll to.
	 */
	public void initialize() {
		reset();
		GItem root = addSubtree();
		relayout();
		if (m_bean.getSelectedElement() == null && root != null) {
			root.setSelected(true);
			m_scrollBox.scrollTo(root);
		}
	}
		  
	public void scrollToSelectedItem() {
		GItem selectedItem = getSelectedItem();
		if (selectedItem != null) {
			m_scrollBox.scrollTo(selectedItem);
		}
	}

	/**
	 * A null item or one with no graphical item on the canvas is ignored; otherwise it is
	 * selected, scrolled into view and the canvas is redrawn.
	 */
	public void selectItem(IOLayoutItem layoutItem) {
		if (layoutItem == null) {
			return;
		}
		EPItem item = findEPItem(layoutItem);
		if (item != null) {
			item.setSelected(true);
			m_scrollBox.scrollTo(item);
			m_scrollBox.invalidateCanvas();
		}
	}

	/**
	 * Scales by zoom when zoom is above 1 or the call comes from zooming, then raises each side to
	 * its minimum. For a 1500x3000 layout at zoom 1.5 the canvas becomes 2250x4500; at zoom 1.0
	 * outside zooming it becomes 2000x3000.
	 */
	protected void setCanvasSize(boolean fromZoom) {
		int width = 0, height = 0;
		width = getDimension().width;
		height = getDimension().height;
		if (getZoom() > 1.0f || fromZoom == true) {
         	width = (int) (getDimension().width * getZoom());
         	height = (int) (getDimension().height * getZoom());
         }
		if (width < MIN_CANVAS_WIDTH) {
			width = MIN_CANVAS_WIDTH;
		}
		if (height < MIN_CANVAS_HEIGHT) {
			height = MIN_CANVAS_HEIGHT;
		}
		getCanvas().setCanvasSize(width, height);
		
	}

	/**
	 * Top and bottom use direction 2, left and right direction 1; top and left use orientation 1,
	 * bottom and right orientation 2. The layout is rerun only when either setting actually
	 * changed.
	 */
	public void setOrientation(int orientation) {
		boolean repaint = false;

		switch (orientation) {
			case ROOT_AT_TOP :
				if (getLayoutDirection() != 2) {
					setLayoutDirection(2);
					repaint = true;
				}
				if (getLayoutOrientation() != 1) {
					setLayoutOrientation(1);
					repaint = true;
				}
				if (repaint == true) {
					relayout();
				}
				break;
			case ROOT_AT_BOTTOM :
				if (getLayoutDirection() != 2) {
					setLayoutDirection(2);
					repaint = true;
				}
				if (getLayoutOrientation() != 2) {
					setLayoutOrientation(2);
					repaint = true;
				}
				if (repaint == true) {
					relayout();
				}
				break;
			case ROOT_AT_LEFT :
				if (getLayoutDirection() != 1) {
					setLayoutDirection(1);
					repaint = true;
				}
				if (getLayoutOrientation() != 1) {
					setLayoutOrientation(1);
					repaint = true;
				}
				if (repaint == true) {
					relayout();
				}
				break;
			case ROOT_AT_RIGHT :
				if (getLayoutDirection() != 1) {
					setLayoutDirection(1);
					repaint = true;
				}
				if (getLayoutOrientation() != 2) {
					setLayoutOrientation(2);
					repaint = true;
				}
				if (repaint == true) {
					relayout();
				}
				break;
			default :
				break;
		}
	}
}
