package oracle.sysman.vt.graphicalLayout;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.Vector;

import oracle.bali.jle.JLECanvas;
import oracle.bali.jle.geom.Dimension2D;
import oracle.bali.jle.item.BaseContainer;
import oracle.bali.jle.item.BaseItem;
import oracle.bali.jle.tool.BoundsTool;
import oracle.bali.jle.tool.SelectionTool;

/*
                    This module provides a parent container as a base class for layout items.
                           It provides common behavior for layout components.

*/

public class GItem extends BaseContainer
{

	/* Port positions */
	protected static final int UPPER_CENTER = 0;
	/**
	 * Port positions are indexes 0 to 3 running clockwise from the top; NUM_PORTS is the count, so
	 * any new position must sit below it.
	 */
	protected static final int CENTER_RIGHT = 1;
	protected static final int LOWER_CENTER = 2;
	protected static final int CENTER_LEFT = 3;
	protected static final int NUM_PORTS = 4;

	/**
	 * Position and size in layout units, which are canvas units divided by the layout's engine
	 * scale; doLayout and the reset methods keep it in step with the item location.
	 */
	private Rectangle _rect = new Rectangle();
	private GItem _parent = null;	
	/**
	 * Set on the first doLayout call and never cleared in this class, so it guards against laying
	 * an item out twice when it is reached from more than one parent; it must be cleared before a
	 * fresh layout pass.
	 */
	private boolean _isLayedOut = false;	
	private boolean _isLeaf = true;
	/**
	 * Only used by stacked layouts (type 3) to centre the first child beneath its parent.
	 */
	private boolean _isFirstLeaf = false;
	private boolean _swapJoinInputs = false;

	protected GLabel _label = null;
	private String _accessibleName = "";
	private int _type = 0;	
	private Object _userData = null;
	private Vector _childVector = new Vector();
	private boolean _isExpandable = false;
	private boolean _expandChildren = true;
	private BoundsTool _bounds = null;
	private boolean _oppositeButtonSelected = false;
	private Point _selectPt = null;	
	private boolean _allowDCFlag = true;
	private boolean _isInactive = false;
	private GLink _parentLink = null;
	/**
	 * Sentinel for "no limit"; any other value is taken as a maximum label size.
	 */
	static final int DONOT_TRUNCATE = -1; 	
	protected int m_truncateLabelToSize =  DONOT_TRUNCATE ; 	// DONOT_TRUNCATE = don't truncate the label

	/* Constructors */
	public GItem()
	{
		// Items are fixed in place and size but can be selected; drag and drop can be switched on
		// later through setDragAndDrop.
		super(true);

		BoundsTool.setMovable(this, false);
		BoundsTool.setResizable(this, false);
		SelectionTool.setSelectable(this, true);
	}

	public GItem(String label)
	{
		this();
		setLabel(label);
	}

	public GItem(String label, int type, Object userData)
	{
		this();
		setLabel(label);
		setType(type);
		setUserData(userData);
	}

	//------------------------------------------------------------------------------
	//
	//- Function:	_maxLabelWhiteSpace
	//                      
	//- Description: calculates whitespace for this item taking into account any link 
	//               labels that might be present. A new GEnumeration is 
	//               created here to prevent contention between
	//               an instance of this routine and any others that might also be 
	//               called within the class.
	//                    
	//- Parameters:	pointer to layout
	//                parent item
	//                direction (1 = horizontal, otherwise vertical)
	//                
	//- Return Value: calculated whitespace
	//
	//------------------------------------------------------------------------------
	private int _maxLabelWhiteSpace( GraphicalLayout layout, 
	                                 GItem parent, 
	                                 int directionVer )
	{
		// Returns the gap to leave after this item along the given direction, wide enough for the
		// widest link label among the children. Example: a widest label of 40 units with item
		// spacing 6 gives 40 + 12 = 52, which is then raised to the configured whitespace if that
		// is larger. With no labelled children, only the configured whitespace is used.
		int  maxLabelSize   = 0;
		int  itemLabelSize  = 0;
		int  itemLabelHorzWhiteSpacing = 0;
		int  itemLabelVertWhiteSpacing = 0;
		int  calculatedWhiteSpacing    = 0;
		GItem       child               = null;
		GLink       parentLink          = null;
		BaseItem    childLabel          = null;
		GEnumeration itemEnum;
		Dimension2D itemLabelSizeDim;
		Dimension   configuredWhiteSpacing;
		Dimension   configuredSpacingBetweenItems;
		double      engineX             = layout.getEngineX();
		double      engineY             = layout.getEngineY();

		configuredWhiteSpacing    = layout.getWhiteSpace();
		configuredSpacingBetweenItems = layout.getItemWhiteSpace();

		// Uses a fresh enumeration so the scan starts at the first child and does not disturb an
		// enumeration in use by the caller.
		itemEnum = new GEnumeration();

		while ((child = layout.nextChild(parent, itemEnum)) != null)
		{
			if ( (parentLink=child.getParentLink()) != null )
			{
				if ( (childLabel = parentLink.getGLabel()) != null)
				{
					itemLabelSizeDim = childLabel.getItemSize();
				
					/* calculate label size from reported width or height depending */
					/* on the direction we've been requested for.                   */
					if ( directionVer == 1 )
					{
						// Label sizes come back in canvas units and are divided by the engine
						// scale to match layout units.
						itemLabelSize = (int)(itemLabelSizeDim.getWidth()  / engineX);
					}
					else 
					{
						itemLabelSize = (int)(itemLabelSizeDim.getHeight() / engineY);
					} 

					// select maximum label size.
					if( maxLabelSize < itemLabelSize)
					{
						maxLabelSize = itemLabelSize;
					}
			
				} /* end if (childLabel) */

			} /* end if (link) */

		} /* end while */
		
		/* check to see what the user supplied final label white spacing should be. */
		if ( directionVer == 1 )
		{
			itemLabelHorzWhiteSpacing = maxLabelSize ;

			/* add in the label items border space, but only so long */
                        /* as there's something there.                           */
			if(maxLabelSize != 0)
			{
				itemLabelHorzWhiteSpacing += (configuredSpacingBetweenItems.width * 2) ;
			}

			/* now choose the larger of what's been passed in as the
			   whitespace and what we've calculated.       */

			if ( itemLabelHorzWhiteSpacing < configuredWhiteSpacing.width )
			{
				itemLabelHorzWhiteSpacing = configuredWhiteSpacing.width ;
			}

			/* return the value to the caller */
			calculatedWhiteSpacing = itemLabelHorzWhiteSpacing ;

		}
		else
		{
			itemLabelVertWhiteSpacing = maxLabelSize ;

			/* add in the label items border space */
			if(maxLabelSize != 0)
			{
				itemLabelVertWhiteSpacing += (configuredSpacingBetweenItems.height * 2) ;
			}

			/* now choose the larger of what's been passed in as the
			   whitespace and what we've calculated.       */

			if ( itemLabelVertWhiteSpacing < configuredWhiteSpacing.height )
			{
				itemLabelVertWhiteSpacing = configuredWhiteSpacing.height ;
			}

			calculatedWhiteSpacing = itemLabelVertWhiteSpacing ;	
		}

		return calculatedWhiteSpacing ;
	}  /* end of _maxLabelWhiteSpace() */
		

	//------------------------------------------------------------------------------
	//
	//- Functions:   addChild()
	// 
	//- Description: This member function adds the new child to the current item's vector list of children.
	//  
	//- Parameters:	Pointer to a GItem object.
	//         
	//- Return Value: None
	//
	//------------------------------------------------------------------------------
	protected void addChild(GItem newChild)
	{
		_childVector.addElement(newChild);
	}


	//------------------------------------------------------------------------------
	//
	//- Function:	doLayout()
	//                      
	//- Description: Lays out this item and, recursively, its children. 
	//                    
	//- Parameters:	pointer to layout
	//                pointer to parent
	//                x coordinate
	//		  y coordinate
	//                expand level				
	//
	//- Return Value: bounds of the item and its laid out children, or null if
	//                the item was already laid out
	//
	//------------------------------------------------------------------------------
	protected Rectangle doLayout(GraphicalLayout layout, GItem parent, int x, int y, int level)
	{
		// Places this item at (x, y) in layout units, then places each child in turn. Returns the
		// union of the item and its laid out children, or null if the item was already laid out,
		// so callers skip extents they have counted once already.
		GItem child = null;
		GEnumeration itemEnum;
		Rectangle subBounds = null;
		Rectangle bounds;
		Rectangle zeroBounds = null;
		Rectangle childBounds = null;
		double engineX = layout.getEngineX();
		double engineY = layout.getEngineY();
		int layoutDirection = layout.getLayoutDirection();
		int layoutType = layout.getLayoutType();
		int layoutJustify = layout.getLayoutJustification();

		// Check to see if we've flagged that the item has been laid out? 
		// If we have then we don't want to start laying it out again so we quit!

		if (getIsLayedOut()) 
		{ 
			return zeroBounds; 
		}

		// The flag is set before the children are visited so that a cycle or a shared child stops
		// the recursion instead of looping forever.
		setIsLayedOut(true);

		_bounds = layout.getBoundsTool();

		Dimension space = layout.getWhiteSpace();

		Dimension2D size = getItemSize();

		_rect.x = x;
		_rect.y = y;
		// The item size has to be set first by setLayoutState; it is converted here from canvas
		// units to layout units.
		_rect.width = (int)(size.getWidth() / engineX);
		_rect.height = (int)(size.getHeight() / engineY);

		// if the item is the first leaf in a stacked layout of direction 1,
		// then center it beneath its parent. 

		if ((layoutType == 3) && (layoutDirection == 1))
		{
			if (getIsFirstLeaf())
			{
				bounds = parent.getRect();
				_rect.x = bounds.x + (bounds.width - _rect.width)/2;
				x = _rect.x;
				// Check to see if we have exceeded the Border limits?
				layout.checkBorderXCoordinate (x);

				_rect.y = bounds.y + bounds.height + space.height;				
				y = _rect.y;
			}	
		}

		// Reset the location of our current item.

		setItemLocation(x*engineX, y*engineY);

		// Starts as the item's own rectangle and grows to cover each child's extents.
		bounds = new Rectangle(_rect);

		// A levelsToExpand value of -1 or 0 turns off the level limit. Otherwise an expandable
		// item shows its children only while its depth is within the limit, and its state is
		// rebuilt only when that setting changes.
		if (layout.getUseExpandLevels() &&
			(layout.getLevelsToExpand() != -1) &&
			(layout.getLevelsToExpand() != 0) &&
			getIsExpandable())
		{
			// increment level
			level++;
			boolean expand = layout.getLevelsToExpand() >= level;
			// refresh the layout state only when the expansion changes
			if (expand != getExpandChildren())
			{
				setExpandChildren(expand);
				setLayoutState(layout, layout.getCanvas(), true);
			}
		}

		// A leaf or collapsed item reports only its own bounds and leaves its children unplaced.
		if (getLayoutChildren() == false) 
		{
			return bounds;
		}

		// Works out where the first child starts. Direction 1 places children after the item along
		// x, and any other direction places them below it; type 2 adds an indent, and type 3
		// places them below.
		if (layoutDirection == 1)
		{
			if (layoutType == 2)
			{
				y = y + bounds.height + space.height;
				x = x + space.width;
			}

			// stacked layout: children start below this item
			else if (layoutType == 3)
			{
				y = y + bounds.height + space.height;
			}
			else if ( layout.getLinkLabelExpansion() == true )
			{
				/* use whitespace as calculated by the label size */
				x = x + bounds.width  + _maxLabelWhiteSpace( layout, this, 1 );
			}							
			else
			{	
				/* only use user supplied whitespace 	*/
				x = x + bounds.width  + space.width;
			}
		}
		else
		{
			// for layout type 2, use the standard gap left to right
			if (layoutType == 2)
			{											
				x = x + bounds.width + space.width;
				y = y + space.height;
			}
			else if ( layout.getLinkLabelExpansion() == true )
			{
				/* use whitespace as calculated by the label size */
				y = y + bounds.height  + _maxLabelWhiteSpace( layout, this, 2 );
			}							
			else
			{	
				/* only use user supplied whitespace 	*/
				y = y + bounds.height  + space.height;
			}
		}
		
		// Set to 0 once a first leaf has been marked, so at most one child per parent gets the
		// flag.
		int childcount = 1;

		// Adjust the order of the children if the swapJoinInputs flag is set.
		boolean swapInputs = getSwapJoinInputs();

		GItem begin = this;

		itemEnum = new GEnumeration();
		// Enumeration type 1 changes the child order; it is used both for swapped join inputs and
		// for every stacked layout.
		if (swapInputs || layoutType == 3)
			itemEnum.setType(1);

		while ((child = layout.nextChild(begin, itemEnum)) != null)
		{
			// In a stacked layout, mark the first child as the first leaf so it
			// is placed beneath us, and set the others to its right.

			if (layoutType == 3)
			{	
				// The first child is marked when it is a leaf, or when this item has more than one
				// child.
				if ((childcount == 1) && (child.getIsLeaf() || (begin.getNumberOfChildren() > 1))) 
				{
					child.setIsFirstLeaf(true);	
					childcount = 0;
				}

				// Children that are neither leaves nor the first leaf line up
				// with the parent's y value, to the right of the current extents.
		
				if (!child.getIsLeaf() && !child.getIsFirstLeaf())
				{
					// Non-leaf children that are not the first leaf move back to the parent's y
					// and step right past the current extents.
					Rectangle begRect = begin.getRect();
									
					if (layoutDirection == 1)
					{
						y = begRect.y;

						x = bounds.x + bounds.width + space.width;
					}		
				}
			}

			// A child that was already laid out returns null; it does not widen the bounds or move
			// the next child.
			if ((childBounds = child.doLayout(layout, begin, x, y, level)) != null)
			{
				// Set the maximum extents of our current children.

				if ((bounds.x+bounds.width) < (childBounds.x+childBounds.width))
				{
					bounds.width = childBounds.x+childBounds.width-bounds.x;
				}

				if ((bounds.y+bounds.height) < (childBounds.y+childBounds.height))
				{
					bounds.height = childBounds.y+childBounds.height-bounds.y;
				}

				// Are we justifying the parents? If so then collect the extents of the 
				// children, we need to know this so we can set the
				// parents accordingly.

				if (layoutJustify == 2)
				{
					// Collects the union of the children's extents, which is needed to centre the
					// parent over them.
					if (subBounds == null)
						subBounds = new Rectangle(childBounds);
					else	
					{
						if ((subBounds.x+subBounds.width) < (childBounds.x+childBounds.width))
							subBounds.width = childBounds.x+childBounds.width-subBounds.x;

						if ((subBounds.y+subBounds.height) < (childBounds.y+childBounds.height))
							subBounds.height = childBounds.y+childBounds.height-subBounds.y;
					}	
				}

				// Moves the next child along: stacked layouts go to the right of everything so
				// far, direction 1 goes below the last child, and other directions go to its
				// right. A stacked layout in another direction does not move x here.
				if (layoutDirection == 1)
				{
					// in a stacked layout, place the next child to the right of the current extents.
					if ( (layoutType == 3) )
					{
						x = bounds.x + bounds.width + space.width;
					}
					else
					{
						y = childBounds.y + childBounds.height + space.height;						
					}	
				}
				else
				{
					// unless stacked, place the next child to the right of this one
					if (layoutType != 3)
					{
						x = childBounds.x + childBounds.width + space.width;
					}
				}
			}
		}

		// If this is a parent and the layout parents are being centered. 
		// then reset the location of the current parent to be center over it's children (child/sub-child)
		// which have the maximum extents.

		if (layoutJustify == 2 && subBounds != null)
		{
			Rectangle rect = begin.getRect();

			// Center the parent over it's children.

			if (layoutDirection == 1)
			{
				begin.resetYLocation(layout,subBounds.y + 
					(int)(Math.floor((subBounds.height-rect.height)/2)));
			}
			else
				begin.resetXLocation(layout,subBounds.x + 
					(int)(Math.floor((subBounds.width-rect.width)/2)));

			rect = begin.getRect();

			// Adjust the maximum extents by the sub-tree's x coordinates.

			int maxx = rect.x + rect.width;
			int minx = rect.x;

			if (maxx < subBounds.x + subBounds.width)
				maxx = subBounds.x + subBounds.width;

			if (minx > subBounds.x)
				minx = subBounds.x;

			bounds.x = minx;
			bounds.width = maxx - minx;

			// Adjust the maximum extents by the sub-tree's y coordinates.

			int maxy = rect.y + rect.height;
			int miny = rect.y;

			if (maxy < subBounds.y + subBounds.height)
				maxy = subBounds.y + subBounds.height;

			if (miny > subBounds.y)
				miny = subBounds.y;

			bounds.y = miny;
			bounds.height = maxy - miny;
		}

		return bounds;
	}

	//------------------------------------------------------------------------------
	//
	//- Function:	getAccessibleName()
	//                      
	//- Description: returns an accessible name for the item.
	//                    
	//- Parameters:	none
 	//
	//- Return Value: returns the accessible name for the item
	//
	//------------------------------------------------------------------------------
	public String getAccessibleName()
	{
		// Reads the name back from the accessibility context instead of the cached field.
		return getAccessibleContext().getAccessibleName();
	}

	//------------------------------------------------------------------------------
	//
	//- Function:	getDoubleClick()
	//                      
	//- Description: returns the flag value indicating if double click action for node
	//                    
	//- Parameters:	none
        //               
	//- Return Value: boolean value: true/false
	//
	//------------------------------------------------------------------------------
	public boolean getDoubleClick()
	{
		return _allowDCFlag;
	}

	//------------------------------------------------------------------------------
	//
	//- Function:	getDragAndDrop()
	//                      
	//- Description: returns the flag value indicating whether node can be dragged
	//                    
	//- Parameters:	none
	//               
	//- Return Value: boolean value: true/false
	//
	//------------------------------------------------------------------------------
	public boolean getDragAndDrop()
	{
		return BoundsTool.isMovable(this);
	}

	//------------------------------------------------------------------------------
	//
	//- Function:	getExpandChildren()
	//                      
	//- Description: returns the flag value indicating if children for node should be expanded
	//                    
	//- Parameters:	none
	//               
	//- Return Value: boolean value: true/false
	//
	//------------------------------------------------------------------------------
	public boolean getExpandChildren()
	{
		return _expandChildren;
	}

	//------------------------------------------------------------------------------
	//
	//- Function:	getIsExpandable()
	//                      
	//- Description: returns the flag value indicating if the item is expandable
	//                    
	//- Parameters:	none
	//               
	//- Return Value: boolean value: true/false
	//
	//------------------------------------------------------------------------------
	public boolean getIsExpandable()
	{
		return _isExpandable;
	}

	//------------------------------------------------------------------------------
	//
	//- Function:	getIsFirstLeaf()
	//                      
	//- Description: returns the flag value indicating if the item is the first leaf node
	//                    
	//- Parameters:	none
	//               
	//- Return Value: boolean value: true/false
	//
	//------------------------------------------------------------------------------
	public boolean getIsFirstLeaf()
	{
		return _isFirstLeaf;
	}

	//------------------------------------------------------------------------------
	//
	//- Function:	getIsInactive()
	//                      
	//- Description: returns the flag value indicating if the item is inactive
	//                    
	//- Parameters:	none
	//               
	//- Return Value: boolean value: true/false
	//
	//------------------------------------------------------------------------------
	public boolean getIsInactive()
	{
		return _isInactive;
	}

	//------------------------------------------------------------------------------
	//
	//- Function:	getIsLayedOut()
	//                      
	//- Description: returns the flag indicating if the item has been laid out
	//                    
	//- Parameters:	none
	//               
	//- Return Value: boolean value: true/false
	//
	//------------------------------------------------------------------------------
	public boolean getIsLayedOut()
	{
		return _isLayedOut;
	}

	//------------------------------------------------------------------------------
	//
	//- Function:	getIsLeaf()
	//                      
	//- Description: returns the flag indicating if the item is a leaf 
	//                    
	//- Parameters:	none
	//               
	//- Return Value: boolean value: true/false
	//
	//------------------------------------------------------------------------------
	public boolean getIsLeaf()
	{
		return _isLeaf;
	}

	//------------------------------------------------------------------------------
	//
	//- Function:	getIsParent()
	//                      
	//- Description: returns the flag indicating if the item is a parent
	//                    
	//- Parameters:	none
	//
	//- Return Value: boolean value: true/false
	//
	//------------------------------------------------------------------------------
	public boolean	getIsParent()
	{
		// Counts only children added through addChild, not the label or other items held by the
		// container.
		return _childVector.size() != 0 ? true : false;
	}

	//------------------------------------------------------------------------------
	//
	//- Function:	getLabel()
	//                      
	//- Description: returns label of item
	//                    
	//- Parameters:	none
	//               
	//- Return Value: label string
	//
	//------------------------------------------------------------------------------
	String getLabel()
	{
		return (_label == null ? null : _label.getLabel());
	}

	//------------------------------------------------------------------------------
	//
	//- Function:	getLayoutChildren()
	//                      
	//- Description: determines if the children should be laid out.
	//                    
	//- Parameters:	none
	//               
	//- Return Value: boolean value: true/false
	//
	//------------------------------------------------------------------------------
	protected boolean getLayoutChildren()
	{
		// layout children if the item is a parent and that the layout Children flag is set

		if (getIsParent() && getExpandChildren())
			return true;
		else
			return false;
	}		

	//------------------------------------------------------------------------------
	//
	//- Function:	getNumberOfChildren()
	//                      
	//- Description: returns the number of children
	//                    
	//- Parameters:	none
	//               
	//- Return Value: number of children
	//
	//------------------------------------------------------------------------------
	public int getNumberOfChildren()
	{
		return _childVector.size();
	}

	//------------------------------------------------------------------------------
	//
	//- Function:	getOppositeButtonSelected()
	//                      
	//- Description: returns the flag indicating whether a button is selected
	//                    
	//- Parameters:	none
	//               
	//- Return Value: boolean value: true/false
	//
	//------------------------------------------------------------------------------
	public boolean getOppositeButtonSelected()
	{
		return _oppositeButtonSelected;
	}

	//------------------------------------------------------------------------------
	//
	//- Function:	getParent()
	//                      
	//- Description: returns the parent
	//                    
	//- Parameters:	none
	//               
	//- Return Value: parent of item
	//
	//------------------------------------------------------------------------------
	public GItem getParent()
	{
		return _parent;
	}

	//------------------------------------------------------------------------------
	//
	//- Function:	getParentLink()
	//                      
	//- Description: returns the parent link
	//                    
	//- Parameters:	none
	//               
	//- Return Value: parent link of item
	//
	//------------------------------------------------------------------------------
	protected GLink getParentLink()
	{
		return _parentLink;
	}

	//------------------------------------------------------------------------------
	//
	//- Function:	getRect()
	//                      
	//- Description: returns the bounding rectangle of the item
	//                    
	//- Parameters:	none
	//               
	//- Return Value: rectangle
	//
	//------------------------------------------------------------------------------
	public Rectangle getRect()
	{
		// Returns a copy, so changing the result does not move the item; use the reset methods for
		// that.
		return new Rectangle(_rect);
	}

	//------------------------------------------------------------------------------
	//
	//- Function:	getSelectPt()
	//                      
	//- Description: returns the point that indicates the selected area
	//                    
	//- Parameters:	none
	//               
	//- Return Value: point (x,y)
	//
	//------------------------------------------------------------------------------
	public Point getSelectPt()
	{
		return _selectPt;
	}

	//------------------------------------------------------------------------------
	//
	//- Function:	getSelected()
	//                      
	//- Description: returns the selected state of the item
	//                    
	//- Parameters:	none
	//               
	//- Return Value: boolean value: selected/not selected
	//
	//------------------------------------------------------------------------------
	public boolean getSelected()
	{
		return SelectionTool.isSelected(this);
	}

	//------------------------------------------------------------------------------
	//
	//- Function:	getSwapJoinInputs()
	//                      
	//- Description: returns the flag value if the join inputs should be swapped
	//                    
	//- Parameters:	none
	//               
	//- Return Value: boolean value: true/false
	//
	//------------------------------------------------------------------------------
	public boolean getSwapJoinInputs()
	{
		return _swapJoinInputs;
	}		

	//------------------------------------------------------------------------------
	//
	//- Function:	getType()
	//                      
	//- Description: returns the type of item
	//                    
	//- Parameters:	none
	//               
	//- Return Value: integer value representing the type of item
	//
	//------------------------------------------------------------------------------
	public int getType()
	{
		return _type;
	}

	//------------------------------------------------------------------------------
	//
	//- Function:	getUserData()
	//                      
	//- Description: returns user data
	//                    
	//- Parameters:	none
	//               
	//- Return Value: user data
	//
	//------------------------------------------------------------------------------
	public Object getUserData()
	{
		return _userData;
	}

	//------------------------------------------------------------------------------
        //
        //- Function:    isLabelTruncated
        //
        //- Description: This function returns true if label had to be truncated false otherwise.
        //
        //- Parameters:  none
        //
        //- Return Value: boolean
        //------------------------------------------------------------------------------
        boolean isLabelTruncated()
        {
                if( _label != null )
                        return _label.isTruncated();  
                else
                        return false;  
        }

	//------------------------------------------------------------------------------
	//
	//- Function:	nextChild()
	//                      
	//- Description: iterates over the child list of the item
	//                    
	//- Parameters:	enumerator object
	//              
	//- Return Value: next element in the container
	//
	//------------------------------------------------------------------------------
	protected GItem nextChild(GEnumeration enumer)
	{
		// The enumeration is bound to this item's child list on first use and after that keeps its
		// own position.
		if (!enumer.initialized())
			enumer.init(_childVector);
	
		return (GItem)enumer.nextElement();
	}

	//------------------------------------------------------------------------------
	//
	//- Function:	previousChild()
	//                      
	//- Description: iterates over the children list - in reverse
	//                    
	//- Parameters:	enumerator object
	//               
	//- Return Value: previous element in the container
	//
	//------------------------------------------------------------------------------
	protected GItem previousChild(GEnumeration enumer)
	{
		if (!enumer.initialized())
			enumer.init(_childVector);
	
		return (GItem)enumer.previousElement();
	}

	//------------------------------------------------------------------------------
	//
	//- Function:	removeChild()
	//                      
	//- Description: removes a child from the current item's vector list of children.
	//                    
	//- Parameters:	GItem object 
	//              
	//- Return Value: none
	//
	//------------------------------------------------------------------------------
	protected void removeChild(GItem newChild)
	{
		_childVector.removeElement(newChild);
	}
	
		
	//------------------------------------------------------------------------------
	//
	//- Function:	resetLayoutState()
	//                      
	//- Description: hook for subclasses; does nothing here
	//                    
	//- Parameters:	layout
	//               canvas
	//              
	//- Return Value: none
	//
	//------------------------------------------------------------------------------
	public void resetLayoutState(GraphicalLayout layout, JLECanvas canvas)
	{
	}

	//------------------------------------------------------------------------------
	//
	//- Function:	resetLocation()
	//                      
	//- Description: resets location from layout
	//                    
	//- Parameters:	layout
	//               x-cooridinate
	// 		y-cooridinate
	//              
	//- Return Value: none
	//
	//------------------------------------------------------------------------------
	protected void resetLocation(GraphicalLayout layout, int x, int y)
	{
		// Sets the item's position in layout units, checks it against the layout border, and moves
		// the canvas item to match.
		double engineX = layout.getEngineX();
		double engineY = layout.getEngineY();

		// Reset the x coordinate.

		_rect.x = x;

		// Reset the y coordinate.

		_rect.y = y;

		// Check to see if we have exceeded the Border limits?
		layout.checkBorderCoordinates (x,y);

		// Reset the GNode location.

		setItemLocation(_rect.x * engineX,_rect.y * engineY);
	}

	//------------------------------------------------------------------------------
	//
	//- Function:	resetXLocation()
	//                      
	//- Description: resets x coordinate
	//                    
	//- Parameters:	layout
	//               x-cooridinate
	//              
	//- Return Value: none
	//
	//------------------------------------------------------------------------------
	protected void resetXLocation(GraphicalLayout layout, int x)
	{
		double engineX = layout.getEngineX();
		double engineY = layout.getEngineY();

		// Reset the x coordinate.
		_rect.x = x;

		// Check to see if we have exceeded the Border limits?
		layout.checkBorderXCoordinate (x);

		// Reset the GNode location.
		setItemLocation(_rect.x * engineX,_rect.y * engineY);
	}

	//------------------------------------------------------------------------------
	//
	//- Function:	resetYLocation()
	//                      
	//- Description: resets y coordinate
	//                    
	//- Parameters:	layout
	//               y-cooridinate
	//              
	//- Return Value: none
	//
	//------------------------------------------------------------------------------
	protected void resetYLocation(GraphicalLayout layout, int y)
	{
		double engineX = layout.getEngineX();
		double engineY = layout.getEngineY();

		// Reset the y coordinate.
		_rect.y = y;

		// Check to see if we have exceeded the Border limits?
		layout.checkBorderYCoordinate (y);

		// Reset the GNode location.
		setItemLocation(_rect.x * engineX,_rect.y * engineY);
	}

	//------------------------------------------------------------------------------
	//
	//- Function:	setAccessibleName()
	//                      
	//- Description: sets the accessible name for the item
	//                    
	//- Parameters:	accessible name
	//               
	//- Return Value: none
	//
	//------------------------------------------------------------------------------
	public void setAccessibleName(String name)
	{
		// A null name is stored as an empty string in both the accessibility context and the
		// field.
		if(name == null) name = "";

		getAccessibleContext().setAccessibleName(name);	
			
		_accessibleName = name;
	}

	//------------------------------------------------------------------------------
	//
	//- Function:	setDoubleClick()
	//                      
	//- Description: sets the flag indicating which double click action to perform
	//                    
	//- Parameters:	boolean value: true/false
	//              
	//- Return Value: none
	//
	//------------------------------------------------------------------------------
	public void setDoubleClick( boolean doubleClick )
	{
		_allowDCFlag = doubleClick;
	}

	//------------------------------------------------------------------------------
	//
	//- Function:	setDragAndDrop()
	//                      
	//- Description: sets the flag indicating whether node should be draggable or not
	//                    
	//- Parameters:	boolean value: true/false
	//              
	//- Return Value: none
	//
	//------------------------------------------------------------------------------
	public void setDragAndDrop(boolean dragAndDrop)
	{
		BoundsTool.setMovable(this,dragAndDrop);
	}

	//------------------------------------------------------------------------------
	//
	//- Function:	setExpandChildren()
	//                      
	//- Description: Sets the flag indicating if children should be expanded
	//                    
	//- Parameters:	boolean value: true/false
	//              
	//- Return Value: none
	//
	//------------------------------------------------------------------------------
	public void setExpandChildren(boolean expand)
	{
		_expandChildren = expand;
	}

	//------------------------------------------------------------------------------
	//
	//- Function:	setIsExpandable()
	//                      
	//- Description: Sets the flag indicating if the node is expandable
	//                    
	//- Parameters:	boolean value: true/false
	//              
	//- Return Value: none
	//
	//------------------------------------------------------------------------------
	public void setIsExpandable(boolean expandable)
	{
		_isExpandable = expandable;
	}

	//------------------------------------------------------------------------------
	//
	//- Function:	setIsFirstLeaf()
	//                      
	//- Description: Sets the flag indicating if node is the first leaf in list of children
	//                    
	//- Parameters:	boolean value: true/false
	//              
	//- Return Value: none
	//
	//------------------------------------------------------------------------------
	public void setIsFirstLeaf(boolean firstLeaf)
	{
		_isFirstLeaf = firstLeaf;
	}

	//------------------------------------------------------------------------------
	//
	//- Function:	setIsInactive()
	//                      
	//- Description: Sets the flag indicating if node is inactive
	//                    
	//- Parameters:	boolean value: true/false
	//              
	//- Return Value: none
	//
	//------------------------------------------------------------------------------
	public void setIsInactive(boolean inactive)
	{
		_isInactive = inactive;
	}

	//------------------------------------------------------------------------------
	//
	//- Function:	setIsLayedOut()
	//                      
	//- Description: Sets the flag indicating if node has been laid out
	//                    
	//- Parameters:	boolean value: true/false
	//              
	//- Return Value: none
	//
	//------------------------------------------------------------------------------
	protected void setIsLayedOut(boolean layedOut)
	{
		_isLayedOut = layedOut;
	}

	//------------------------------------------------------------------------------
	//
	//- Function:	setIsLeaf()
	//                      
	//- Description: Sets the flag indicating if the node is a leaf
	//                    
	//- Parameters:	boolean value: true/false
	//              
	//- Return Value: none
	//
	//------------------------------------------------------------------------------
	public void setIsLeaf(boolean isLeaf)
	{
		_isLeaf = isLeaf;
	}

	//------------------------------------------------------------------------------
	//
	//- Function:	setLabel()
	//                      
	//- Description: Sets the node label string. If this label is being set for
	//              the first time a new GLabel is created and added to this
	//              item - otherwise only the label string of the existing
	//              GLabel is changed.
	//                    
	//- Parameters:	label
	//              
	//- Return Value: none
	//
	//------------------------------------------------------------------------------
	void setLabel(String label)
	{
		// A null label drops the reference to the GLabel but does not remove it from the
		// container. Any non-null label either creates one GLabel and adds it as a child item, or
		// reuses the existing one.
		if (label == null)
		{
			_label = null;
		}
		else if (_label == null)
		{
			_label = new GLabel(label);
			_label.setLayoutItem(this);
			addItem(_label);

		}		
		else // it's an old label being reset
		{
			_label.setLabel(label);
		}

		// The accessible name always follows the label text.
		setAccessibleName(label);
	}

	//------------------------------------------------------------------------------
	//
	//- Function:	setLayoutState()
	//                      
	//- Description: sets the layout state (label items...)
	//                    
	//- Parameters:	layout
	//               canvas
	//	         force layout flag
	//              
	//- Return Value: none
	//
	//------------------------------------------------------------------------------
	public void setLayoutState(GraphicalLayout layout, JLECanvas canvas, boolean fLayout)
	{
		// Sizes the item as its label plus the item whitespace on each side. Example: a 50 by 16
		// label with 6 by 6 spacing gives 62 by 28, scaled by the engine factors. With no label
		// the item is just the padding.
		double engineX = layout.getEngineX();
		double engineY = layout.getEngineY();
		Dimension borderWhiteSpace = layout.getItemWhiteSpace();
		Color color;
		Dimension dim = null;

		if (_label != null)
		{
			Font font = layout.getFont();
			// The label colour depends on the selection state at the time of this call, so the
			// state has to be rebuilt after a selection change to recolour the label.
			if (getSelected())
				color = layout.getSelectedTextColor();
			else
				color = layout.getTextColor();

			// Set the size of the GLabel.

			dim = _label.setLayoutState(layout, canvas, font, layout.getDefaultFont(), color);
		}
		else
			dim = new Dimension(0,0);

		// Set the location of the GLabel with respect to the GNode.
		if (_label != null)
			_label.setItemBounds(borderWhiteSpace.width * engineX, borderWhiteSpace.height * engineY, dim.width * engineX, dim.height * engineY);

		/* Set the size of the GNode. */

		dim.width += (borderWhiteSpace.width * 2);
		dim.height += (borderWhiteSpace.height * 2);

		setItemSize(dim.width * engineX, dim.height * engineY);
	}

        //------------------------------------------------------------------------------
        //
        //- Function:    setOppositeButtonSelected()
        //
        //- Description: Sets flag for button beneath tree item.
        //
        //- Parameters:  flag for button 
	//
        //- Return Value: none
        //
        //------------------------------------------------------------------------------
	public void setOppositeButtonSelected(boolean flag)
	{
		_oppositeButtonSelected = flag;
	}

	//------------------------------------------------------------------------------
	//
	//- Function:	setParent()
	//                      
	//- Description: sets the parent of the item
	//                    
	//- Parameters:	parent item
	//              
	//- Return Value: none
	//
	//------------------------------------------------------------------------------
	public void setParent(GItem parent)
	{
		_parent = parent;
	}

	//------------------------------------------------------------------------------
	//
	//- Function:	setParentLink()
	//                      
	//- Description: sets the parent link
	//                    
	//- Parameters:	parent link
	//               
	//- Return Value: none
	//
	//------------------------------------------------------------------------------
	protected void setParentLink(GLink link)
	{
		_parentLink = link;
	}

	//------------------------------------------------------------------------------
	//
	//- Function:	setSelectPt()
	//                      
	//- Description: set select point
	//                    
	//- Parameters:	point (x,y)
	//               
	//- Return Value: none
	//
	//------------------------------------------------------------------------------
	public void setSelectPt(Point selectPt)
	{
		_selectPt = selectPt;
	}

	//------------------------------------------------------------------------------
	//
	//- Function:	setSelected()
	//                      
	//- Description: Sets the flag indicating whether node is selected
	//                    
	//- Parameters:	boolean value: true/false
	//              
	//- Return Value: none
	//
	//------------------------------------------------------------------------------
	public void setSelected(boolean select)
	{
		// Set the item to be selected or deselected according to the BoundsTool.

		SelectionTool.setSelected(this, select);

		// _bounds is set only by doLayout. Before the first layout, only the item's own flag
		// changes and other selections are left alone.
		if (_bounds != null)
		{
			// Call the selection tool to
			// select or deselect all items accordingly.

			if ((((SelectionTool)_bounds).isMultipleSelectAllowed() == false) &&
				(select == true))
			{
				((SelectionTool)_bounds).processDeselectAll();
			}

			((SelectionTool)_bounds).processSelect(this);
		}
	}

	//------------------------------------------------------------------------------
	//
	//- Function:	setSwapJoinInputs()
	//                      
	//- Description: Sets the flag indicating whether join inputs should be swapped
	//                    
	//- Parameters:	boolean value: true/false
	//              
	//- Return Value: none
	//
	//------------------------------------------------------------------------------
	public void setSwapJoinInputs(boolean swapJoinInputs)
	{
		_swapJoinInputs = swapJoinInputs;
	}

        //------------------------------------------------------------------------------
        //
        //- Function:    setTruncateLabelToSize
        //
        //- Description: Sets the size to which the label is truncated.
        //
        //- Parameters:  size
        //
        //- Return Value: void
        //------------------------------------------------------------------------------
        public void setTruncateLabelToSize( int size )
        {
                 m_truncateLabelToSize = size ;
        }


	//------------------------------------------------------------------------------
	//
	//- Function:	setType()
	//                      
	//- Description: sets the type of item
	//                    
	//- Parameters:	integer value: corresponding to the type of item
	//              
	//- Return Value: none
	//
	//------------------------------------------------------------------------------
	public void setType(int type)
	{
		_type = type;
	}

	//------------------------------------------------------------------------------
	//
	//- Function:	setUserData()
	//                      
	//- Description: Sets the user data object
	//                    
	//- Parameters:	object
	//              
	//- Return Value: none
	//
	//------------------------------------------------------------------------------
	public void setUserData(Object userData)
	{
		_userData = userData;
	}

	//------------------------------------------------------------------------------
	//
	//- Function:	toString()
	//                      
	//- Description: Describes the bounding rectangle of the item
	//                    
	//- Parameters:	none
	//              
	//- Return Value: string
	//
	//------------------------------------------------------------------------------
	public String toString()
	{
		String s = new String();

		return new StringBuffer("Rect = ").append(_rect).toString();
	}

	/**
	 * Passes the new font to the label only. The item size stays the same until setLayoutState
	 * runs again.
	 */
	protected void zoom(Font font)
	{
		if (_label != null)
			_label.zoom(font);
	}
}
