package oracle.ewt.dTree;

import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.text.MessageFormat;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.accessibility.Accessible;
import javax.accessibility.AccessibleAction;
import javax.accessibility.AccessibleComponent;
import javax.accessibility.AccessibleContext;
import javax.accessibility.AccessibleRole;
import javax.accessibility.AccessibleSelection;
import javax.accessibility.AccessibleState;
import javax.accessibility.AccessibleStateSet;

import oracle.bali.share.util.IntegerUtils;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.painter.PaintContext;
import oracle.ewt.painter.PaintContextProxy;
import oracle.ewt.plaf.TreeUI;
import oracle.ewt.util.ImmInsets;
import oracle.ewt.util.InputEventUtils;
import oracle.ewt.util.LocaleUtils;

/**
 * A basic implementation of DTreeItem. Implements a number of methods
 * shared by all DTreeItems.
 */
public abstract class DTreeBaseItem
  implements DTreeItem, Accessible
{
  /**
   * Starts editing.
   */
  public void activate()
  {
    DTree tree = getTree();
    tree.itemActivate(this);
  }

  /**
   * Clones this item. Does not clone parent and index properties.
   * @return an item that reproduces the properties of this item.
   *         A class should override the clone method if it contains properties
   *         that should be copied.
   */
  public Object clone()
     throws CloneNotSupportedException
  {
    // Parent, index and the cached contexts are cleared, so the copy starts detached.
    DTreeBaseItem item = (DTreeBaseItem)super.clone();
    item._parent = null;
    item._index = 0;
    item._defaultContext = null;
    item._accessibleContext = null;
    return item;
  }

  /**
   * Accepts the changes to the item. Override this
   * method to permit editing of text.
   * @param editor the editing component
   * @return false if the editor could not be committed for any reason.
   * @see oracle.ewt.dTree.DTreeItem#commitEdit
   */
  public abstract boolean commitEdit(Component editor);

  /**
   * Create an AccessibleContext object for this item.
   *
   * @return accessible context
   */
  protected AccessibleContext createAccessibleContext()
  {
    return (AccessibleContext) new AccessibleItem();
  }

  /**
   * Gets the AccessibleContext associated with this Dtree item.
   *
   * @return accessible context for this item
   */
  public AccessibleContext getAccessibleContext()
  {
    // Created lazily on first request and then reused. It is transient, so it is rebuilt after
    // deserialization.
    if( _accessibleContext == null )
    {
      _accessibleContext = createAccessibleContext();
    }

    return _accessibleContext;
  }

  /**
   * Get the accessible role of this item.  This provides additional
   * information on how the tree item is used.
   *
   * @return the accessible type for the tree item
   */
  public String getAccessibleType()
  {
    return(_accessibleType);
  }

  /**
   * Return null, unless the class implements DTreeDragSource.
   *
   * @return null if the component does not support drag sources.
   */
  public DTreeDragSource getDragSource()
  {
    // Drag and drop support is opt-in: a subclass enables it just by implementing the interface.
    if (this instanceof DTreeDragSource)
      return (DTreeDragSource) this;
    return null;
  }

  /**
   * Return null, unless the class implements DTreeDropTarget.
   */
  public DTreeDropTarget getDropTarget()
  {
    if (this instanceof DTreeDropTarget)
      return (DTreeDropTarget) this;
    return null;
  }

  /**
   * The bounds of the editor component. Used
   * to position editing components. The default
   * implementation delegates to the TreeUI.
   * @see oracle.ewt.dTree.DTreeItem#getEditBounds
   * @see oracle.ewt.plaf.TreeUI#getEditBounds
   * @return the bounds of the editor component
   */
  public Rectangle getEditBounds()
  {
    DTree           tree  = getTree();
    TreeUI ui    = (TreeUI)tree.getUI();
    return ui.getEditBounds(tree, getPaintContext(), this);
  }

  /**
   * Returns the height of this component.  The height should depend
   * only on the current font.
   */
  public final int getHeight()
  {
    return getSize().height;
  }

  /**
   * Returns the icon for this object.
   * @return the icon for this object
   */
  protected abstract Image getIcon();

  /**
   * Returns the index of this item in its parent.
   * @return the index of this item in its parent
   * @see DTreeItem#getIndex
   */
  public int getIndex()
  {
    return _index;
  }

  /**
   * Returns null, as there are no children.
   * @see DTreeItem#getItem
   * @param index index into this item
   * @return the requested child
   */
  public DTreeItem getItem(int index)
  {
    return null;
  }

  /**
   * Returns the item at an (x, y) position,
   * if that item is a descendent of this item. Returns
   * null if no descendent is present.
   * @param x         the x position
   * @param y         the y position
   * @return the child item at that location
   *
   * @see DTreeItem#getItemAt
   */
  public DTreeItem getItemAt(int x, int y)
  {
    DTreeItem        item = null;

    // Only if in bounds of the actual size of the item
    if (y < getSize().height)
      item = this;

    return item;
  }

  /**
   * Returns the number of children of this item.
   * @see DTreeItem#getItemCount
   * @return 0, as this item has no children
   */
  public int getItemCount()
  {
    return 0;
  }

  /**
   * Returns the label for this item.
   * @return the label for this item
   */
  protected abstract String getLabel();

  /**
   * Returns null.
   * @see DTreeItem#getNextExpandedChild
   * @param childItem an item that is a child of this item
   * @return null, when there are no expanded children
   */
  public DTreeItem getNextExpandedChild(DTreeItem childItem)
  {
    return null;
  }

  /**
   * Returns the paint context for this item.
   * @see #getPaintContext(boolean, boolean)
   * @return the paint context for this item
   */
  protected final PaintContext getPaintContext()
  {
    return getPaintContext(false, false);
  }

  /**
   * Returns the paint context for this item, using state information
   * for the rest of the tree.
   * @see #getPaintState
   * @param selected true if this item is selected; false otherwise
   * @param focused  true if this item is focused; false otherwise
   * @return the paint context for this item
   */
  protected PaintContext getPaintContext(boolean selected, boolean focused)
  {
    // The common unselected and unfocused context is cached and reused. Any other combination gets
    // a fresh context, because the flags are fixed at construction.
    if ((selected == false) &&
        (focused == false))
    {
      // The cached context asks the tree for its paint context on each use, so it stays valid when
      // that context changes.
      if (_defaultContext == null)
        _defaultContext = new ProxyContext(false, false);

      return _defaultContext;
    }

    return new ProxyContext(selected, focused);
  }

  /**
   * Returns the paint state for this item.
   * @return the paint state for this item
   */
  protected int getPaintState()
  {
    return 0;
  }
  /**
   * Gets the parent DTreeItem.
   * @return the parent DTreeItem
   * @see DTreeItem#getParent
   */
  public DTreeItem getParent()
  {
    return _parent;
  }


  /**
   * Gets the size of this item.
   * @return the size of this item
   */
  public Dimension getSize()
  {
    // If item isn't part of the tree, return quickly

    DTreeItem parent = getParent();

    // A detached item has no tree to ask for a painter, so it reports a zero size. Callers such as
    // getItemAt then return null for every y.
    if (parent == null)
      return new Dimension(0, 0);

    // Ask the painter for the size

    DTree           tree  = getTree();
    TreeUI ui    = (TreeUI)tree.getUI();

    return ui.getItemPainter(tree, this).getPreferredSize(getPaintContext());
  }

  /**
   * Normally, gets the painted height of this item.  If this item implements
   * an expand/collapse feature, then the height of this subtree is returned.
   *
   *@see #getSize
   * @return the height of this DTreeItem
   */
  public int getSubTreeHeight()
  {
    return getSize().height;
  }

  /**
   * Normally, gets the painted width of this item.  If this item implements
   * an expand/collapse feature, then the width of this subtree is returned.
   *
   * @see #getSize
   * @return the width of this DTreeItem
   */
  public int getSubTreeWidth()
  {
    return getSize().width;
  }

  /**
   * Normally, gets the painted X of this item.  If this item implements
   * an expand/collapse feature, then the X of this subtree is returned.
   *
   * @see #getX
   * @return the x coordinate of this DTreeItem
   */
  public int getSubTreeX()
  {
    return getX();
  }

  /**
   * Normally, gets the painted Y of this item.  If this item implements
   * an expand/collapse feature, then the Y of this subtree is returned.
   *
   * @see #getY
   * @return the y coordinate of this DTreeItem
   */
  public int getSubTreeY()
  {
    return getY();
  }

  /**
   * Returns the tree that owns this item.
   * @see DTreeItem#getTree
   * @return the tree that they owns this item
   */
  public DTree getTree()
  {
    DTreeItem parent = getParent();

    if (parent == null)
      return null;

    // The tree is found by walking up to an ancestor that knows it. A detached item returns null,
    // and many callers here do not check for that.
    return parent.getTree();
  }

  /**
   * Returns the width of this component.  The width should depend
   * only on the current font.
   * @return the width of this component
   */
  public final int getWidth()
  {
    return getSize().width;
  }

  /**
   * Gets the item's horizontal location within its parent.
   * @return the item's horizontal location within its parent
   */
  public int getX()
  {
    // Default implementation handles left/right pixel automatically

    int level = 0; // level

    DTreeItem parent = getParent();

    // Counts ancestors, so the root has level 0 and its direct children level 1. Each level adds
    // one indentWidth after the root's own left inset.
    while (parent != null)
    {
      level++;
      parent = parent.getParent();
    }

    DTree           tree = getTree();
    int             indentWidth = tree.getIndentWidth();

    // Grab the border width
    int rootIndentWidth = _getRootIndentWidth(tree, indentWidth);

    // Handle case of items in the tree
   int x = ((level - 1) * indentWidth) + rootIndentWidth;
   // reading direction 2 is right-to-left
   if( tree.getActualReadingDirection() == 2 )
   {
     Dimension canvasSize = tree.getCanvasSize();

     // level is 0 for root item, which spans the whole width
     if( level == 0 )
       return canvasSize.width - rootIndentWidth;

     Dimension size = getSize();
     // Mirrors the left-to-right offset so that the item's right edge lands x pixels from the
     // canvas's right edge. This depends on getSize(), so the item must already have a parent.
     x = canvasSize.width - x - size.width;
   }
   else
   {
     // level is 0 for root item, which spans the whole width
     if( level == 0 )
       return rootIndentWidth;
   }

    return x;
  }

  /**
   * Gets the item's vertical location within its parent.
   * @see DTreeItem#getY
   * @return the y coordinate
   */
  public abstract int getY();

  /**
   * Returns the true if the tree is editable.
   * @return true if the tree is editable
   */
  protected boolean isEditable()
  {
    DTree tree = getTree();
    if (tree != null)
      return tree.isEditable();
    else
      return false;
  }

  /**
   * Returns true if this item has expandable children.
   * @return true if this item has expandable children
   */
  public boolean isExpandable()
  {
    // Base items have no children, so they are never expandable unless a subclass reports
    // children.
    return getItemCount() > 0;
  }

  /**
   * Returns false. Most items are not expandable.
   * @see DTreeItem#isExpanded
   * @return false, as most items are not expandable
   */
  public boolean isExpanded()
  {
    return false;
  }


  /**
   * Sets the parent and index of this item.
   * @param parent the new parent
   * @param index the index within the parent
   */
  public void itemAdded(DTreeItem parent, int index)
  {
    // The parent must be set before getTree(), because the tree is found through the parent chain.
    // Otherwise the accessibility event would never fire.
    _parent = parent;
    _index  = index;

    // If in the tree, notify accessibility system
    DTree tree = getTree();
    if( tree != null )
      tree.__fireAccessibleEvent(AccessibleContext.ACCESSIBLE_CHILD_PROPERTY, null, this);
  }

  /**
   * Clears the parent of this item.
   */
  public void itemRemoved()
  {
    // The event is fired while the parent is still set; after clearing it, getTree() would return
    // null and the removal would go unreported.
    DTree tree = getTree();
    if( tree != null )
      tree.__fireAccessibleEvent(AccessibleContext.ACCESSIBLE_CHILD_PROPERTY, this, null);

    _parent = null;
  }

  /**
   * Handles keys during editing.
   * @param e the key event
   */
  protected void keyPressed(KeyEvent e)
  {
    switch (e.getKeyCode())
    {
      case KeyEvent.VK_ENTER:
        // Only a plain Enter is consumed on press. The matching release performs the activation.
        if (InputEventUtils.getMods(e) == 0)
          e.consume();
        break;
    }

    // Collapse and expand keys swap under right-to-left reading, so the "inward" arrow always
    // collapses an expanded item.
    if (_isCollapseKey(e) && isExpandable() && isExpanded())
    {
      setExpanded(false);
      e.consume();
    }
    else if (_isExpandKey(e) && isExpandable() && !isExpanded())
    {
      setExpanded(true);
      e.consume();
    }
  }

  /**
   * Handles keys during editing.
   * @param e the key event
   */
  protected void keyReleased(KeyEvent e)
  {
    switch (e.getKeyCode())
    {
      case KeyEvent.VK_ENTER:
      {
        // Enter with any modifier is left alone. A plain Enter activates the item and then toggles
        // it if it has children.
        if (InputEventUtils.getMods(e) == 0)
        {
          e.consume();
          activate();

          if (isExpandable())
            setExpanded(!isExpanded());
        }

        break;
      }
    }
  }

  /**
   * Sets the size of the item and the location of the children.
   * This method is called whenever the image size of the tree changes.
   * @param width the new width
   * @param height the new height
   */
  public abstract void layout(int width, int height);

  /**
   * Handles mouse presses during editing.
   * @param e the mouse event
   */
  protected void mousePressed(MouseEvent e)
  {
    DTree       tree  = getTree();
    int         x    = e.getX();

    if (InputEventUtils.isLeftMouseButton(e))
    {
      int clicks = e.getClickCount();

    // Acts on every second click of a series (2, 4, ...), so a rapid triple click toggles only
    // once. The x check rejects clicks at or left of 0 and beyond the item's width.
    if ((clicks % 2) == 0)
    {
      if ((x > 0) && (x < getSize().width))
      {
        activate();

        if (isExpandable())
          setExpanded(!isExpanded());

        e.consume();
      }
    }
    }
  }

  /**
   * Paints this item. A renderer must paint all the area associated with this
   * item, including any images or background.
   * @param g        the graphics to render into
   * @param selected true if this item is selected
   * @param focused  true if this item has the focus
   * @param x        the width to paint
   * @param y        the height to paint
   */
  public void paint(Graphics g,
                    boolean selected, boolean focused,
                    int x, int y)
  {
    DTree       tree  = getTree();
    TreeUI ui    = (TreeUI)tree.getUI();

    // Paints at the origin, so the graphics must already be translated to this item's position.
    ui.getItemPainter(tree, this).paint(getPaintContext(selected, focused), g, 0, 0, x, y);
  }

  /**
   * Delegate method. Override in an item to process
   * a KeyEvent.
   * @param e the key event
   */
  public void processKeyEvent(KeyEvent e)
  {
    switch (e.getID())
    {
      case KeyEvent.KEY_PRESSED:
        keyPressed(e);
        break;

      case KeyEvent.KEY_RELEASED:
        keyReleased(e);
        break;
    }
  }

  /**
   * Delegate method. Override in an item to process
   * a MouseEvent.
   * @param e the mouse event
   */
  public void processMouseEvent(MouseEvent e)
  {
    switch (e.getID())
    {
      case MouseEvent.MOUSE_PRESSED:
        mousePressed(e);
        break;
    }
  }

  /**
   * Set the accessible role of this item.  This provides additional information
   * on how the tree item is used.
   *
   * @param newType string that defines the accessible role of this tree item
   */
  public void setAccessibleType(String newType)
  {
    // Compared by reference, so an equal but different string still counts as a change and fires a
    // name event.
    if( _accessibleType != newType )
    {
      // The old name is captured before the type changes, because the generated name includes the
      // type.
      String oldName = (_accessibleContext == null) ? null : _accessibleContext.getAccessibleName();
      _accessibleType = newType;

      if( _accessibleContext != null )
      {
        _accessibleContext.firePropertyChange(AccessibleContext.ACCESSIBLE_NAME_PROPERTY,
                                              oldName,
                                              _accessibleContext.getAccessibleName() );
      }
    }
  }

  /**
   * Does nothing. Most items are not expandable.
   * @param expanded true if this item should be expanded; false if it should be collapsed
   */
  public void setExpanded(boolean expanded)
  {
  }

  /**
   * Sets the index of this DTreeItem.
   * @param index the index of this DTreeItem
   * @see DTreeItem#setIndex
   */
  public void setIndex(int index)
  {
    _index = index;
  }

  /**
   * Starts an editing session. Override to provide editing.
   * @return the AWT component to edit this tree item, or null
   * if the item is not editable.
   */
  public Component startEdit()
  {
    LWTextField retVal = null;

    DTree tree = getTree();

    if (isEditable() && (tree != null))
    {
      // One editor field is shared per tree, stored as a client property and created on first use.
      // Its border is removed and it is refilled with this item's label on each edit.
      retVal = (LWTextField)tree.getClientProperty(_CLIENTPROP_EDITOR_KEY);

      if (retVal == null)
      {
        retVal = new LWTextField();
        retVal.setBorderPainter(null);

        tree.putClientProperty(_CLIENTPROP_EDITOR_KEY, retVal);
      }

      retVal.setText(getLabel());

      // The editor expects to be at 0, 0 - the DTree will
      // handle the real placement

      retVal.setCanvasOrigin(0, 0);

      retVal.selectAll();
    }

    return retVal;
  }

  public String toString()
  {
    return new StringBuffer().append(getClass().getName())
           .append("[")
           .append("label=")
           .append(getLabel())
           .append(",index=")
           .append(getIndex())
           .append("]")
           .toString();
  }


  // returns the level of this item
  private int _getDepth()
  {
    if( getTree() == null )
      return 0;

    DTreeRootItem rootItem = getTree().getRoot();
    if( rootItem == null )
      return 0;

    // Starts at 0 so that the root itself reports depth 0 and its direct children report depth 1.
    // If the walk reaches null without meeting the root, the count covers every ancestor the item
    // has.
    int            level = 0;
    DTreeItem item  = this;
    while( (item != rootItem) && (item != null) )
    {
      item = item.getParent();
      level++;
    }
    return level;
  }

  // get the indent size for this item, including border insets for root
  private int _getRootIndentWidth( DTree tree, int indentWidth )
  {
    // Grab the border width
    int rootIndentWidth = 0;
    // Only the left inset is used, even for right-to-left trees.
    ImmInsets insets = tree.getDecoration().getDecorationInsets(tree);
    if( insets != null )
    {
      rootIndentWidth = insets.left;
    }
    return rootIndentWidth;
  }

  //
  // Determine if key was a collapse key, depending upon reading direction
  //
  private boolean   _isCollapseKey(KeyEvent event)
  {
    // Assumes the tree is attached and is an LWComponent; reading direction 2 is right-to-left.
    LWComponent  comp = (LWComponent)getTree();
    int             keyCode = event.getKeyCode();
    if(comp.getActualReadingDirection() == 2)
      return (keyCode == KeyEvent.VK_RIGHT);
    else
      return (keyCode == KeyEvent.VK_LEFT);
  }

  //
  // Determine if key was an expand key, depending upon reading direction
  //
  private boolean   _isExpandKey(KeyEvent event)
  {
    LWComponent  comp = (LWComponent)getTree();
    int             keyCode = event.getKeyCode();

    if(comp.getActualReadingDirection() == 2)
      return (keyCode == KeyEvent.VK_LEFT);
    else
      return (keyCode == KeyEvent.VK_RIGHT);
  }

  //
  // An implementation of PaintContext. Determines the
  // current paint state, looking at the state information
  // of the entire tree
  //
  private class ProxyContext extends PaintContextProxy
  {
    public ProxyContext(boolean selected, boolean focused)
    {
      _selected = selected;
      _focused  = focused;
    }

    public float getInteriorAlignmentX()
    {
      return 0.0F;
    }
    public float getInteriorAlignmentY()
    {
      return 0.5F;
    }

    protected PaintContext getPaintContext()
    {
      DTree tree = getTree();
      return tree.getPaintContext();
    }

    public Object getPaintData  (Object dataItem)
    {
      // Comparison is by reference, so only the interned literals "Label" and "Image" (or null)
      // are matched here. Other keys go to the tree's context.
      if ((dataItem == null) || (dataItem == "Label"))
        return getLabel();

      if (dataItem == "Image")
        return getIcon();

      return super.getPaintData(dataItem);
    }

    public int getPaintState()
    {
      // Combines the tree-wide state with this item's own state before the selected and focused
      // bits are forced. The focused bit is cleared explicitly so a focus flag inherited from the
      // tree context cannot leak onto unfocused items.
      int state = super.getPaintState() | DTreeBaseItem.this.getPaintState();

      // selected state bit
      if (_selected)
        state |= 0x80;

      // focused state bit
      if (_focused)
        state |= 0x20;
      else
        state &= ~0x20;

      return state;
    }

    private boolean _focused;
    private boolean _selected;
  }

  private transient DTreeItem  _parent;
  private transient int      _index;
  private transient ProxyContext _defaultContext;

  /** client property used to host the item editor component
   *  @see #startEdit()
   */
  private static final String _CLIENTPROP_EDITOR_KEY = "dTreeBaseItemEditor";

  // the number of actions defined by this object
  static final int _ACTION_COUNT =          6;
  // the index of the action that activates the item
  static final int _ACTION_ACTIVATE =       0;
  // the index of the action that toggles expansion
  static final int _ACTION_TOGGLE_EXPAND =  1;
  // the index of the action that toggles selection
  static final int _ACTION_TOGGLE_SELECTED= 2;
  // the index of the action that starts editing
  static final int _ACTION_EDIT =           3;
  // the index of the action that commits changes to editing
  static final int _ACTION_COMMIT_EDIT =    4;
  // the index of the action that cancels changes to editing
  static final int _ACTION_CANCEL_EDIT =    5;

  // level label formatting string
  static final String _LEVEL_LABEL                   = "DTREEITEM_LEVEL_LABEL";
  // level and type label formatting string
  static final String _LEVEL_TYPE_LABEL              = "DTREEITEM_LEVEL_TYPE_LABEL";
  // resource bundle that contains level label format
  static final String _ACCESSIBILITY_BUNDLE = "oracle.ewt.access.resource.AccessibilityBundle";

  private transient AccessibleContext _accessibleContext;
  private String _accessibleType;

  /**
   * Accessibility implementation for tree items.
   */
  private class AccessibleItem
    extends AccessibleContext
    implements AccessibleAction,
               AccessibleSelection,
               AccessibleComponent
  {

    // get the specified string from the resource bundle
    private String _getTranslatedString( String key )
    {
      // The bundle is looked up with the tree's locale each time, so a locale change on the tree
      // takes effect on the next call.
      ResourceBundle rb = ResourceBundle.getBundle(_ACCESSIBILITY_BUNDLE, LocaleUtils.getDefaultableLocale(getTree()));
      return rb.getString(key);
    }

    AccessibleItem()
    {
    }


    /**
     * Adds the specified selected item in the object to the object's selection.
     * If the object supports multiple selections, the specified item is
     * added to any existing selection, otherwise it replaces any existing
     * selection in the object.
     */
    public void	addAccessibleSelection(int i)
    {
      DTree       tree      = getTree();
      DTreeSelection selection = tree.getSelection();
      DTreeItem      item      = DTreeBaseItem.this.getItem(i);
      // Only toggles when the child is unselected, so adding an already selected child does
      // nothing. removeAccessibleSelection guards the opposite way.
      if (!selection.isSelected(item))
      {
        selection.toggleItem(item);
      }
    }


    /**
     * Focus listeners are not supported for tree items.
     */
    public void addFocusListener( FocusListener listener )
    {
      // do nothing
    }

    /**
     * Clears the object's selection.  If the object supports single selections,
     * this method is equivalent to removeAccessibleSelection(0).
     */
    public void	clearAccessibleSelection()
    {
      DTree                   tree                = DTreeBaseItem.this.getTree();
      DTreeBaseItem       item                = DTreeBaseItem.this;
      DTreeSelection          selection           = tree.getSelection();
      DTreeRangeSet  ranges              = selection.getSelectionRanges();
      int                     rangeCount          = ranges.getCount();
      DTreeRangeSet  curatedRanges = new DTreeRangeSet();

      // curate out any ranges that are related to this item
      for( int i = 0; i < rangeCount; i++ )
      {
        DTreeRange range = ranges.getRange(i);

        // Only ranges owned by this item are dropped; selections elsewhere in the tree are copied
        // to the new set untouched.
        if ( range.getParent() != item )
          curatedRanges.addRange(range);
      }

      // store curated ranges back into the tree's selection
      selection.setSelectionRanges(curatedRanges);
    }


    /**
     * Tests whether the specified point is within the accessible object.
     */
    public boolean	contains(Point point)
    {
      Dimension size = getSize();

      return (size != null) &&
             (point.x >= 0) && (point.x < size.width) &&
             (point.y >= 0) && (point.y < size.height);
    }


    /**
     * Performs the specified action on the object. The action is specified
     * using the zero-based local index in the object's AccessibleAction.
     */
    public boolean	doAccessibleAction(int index)
    {
      boolean             rslt      = false;
      DTree           tree      = DTreeBaseItem.this.getTree();
      DTreeBaseItem  item      = DTreeBaseItem.this;

      // Action indices match the _ACTION_ constants; an unknown index returns false.
      // TOGGLE_SELECTED always returns false even though it changes the selection.
      switch (index)
      {
        case _ACTION_ACTIVATE:
        {
          activate();
          rslt = true;
          break;
        }

        case _ACTION_TOGGLE_EXPAND:
        {
          if (!isExpandable())
            break;

          boolean oldExpanded = isExpanded();
          setExpanded(!oldExpanded);
          // Reports success only if the expansion state really changed, because the base
          // setExpanded does nothing.
          if (isExpanded() != oldExpanded)
            rslt = true;
          break;
        }

        case _ACTION_TOGGLE_SELECTED:
        {
          DTreeSelection selection = tree.getSelection();

          selection.toggleItem(item);
          break;
        }

        case _ACTION_EDIT:
        {
          // Edit, commit and cancel are refused when the tree's state does not allow them, and
          // then return false.
          if (!tree.isEditable())
            break;

          rslt = tree.startEdit(item);
          break;
        }

        case _ACTION_COMMIT_EDIT:
        {
          if (!tree.isEditing())
            break;

          tree.commitEdit();
          rslt = true;
          break;
        }

        case _ACTION_CANCEL_EDIT:
        {
          if (!tree.isEditing())
            break;

          tree.cancelEdit();
          rslt = true;
          break;
        }
      }

      return(rslt);
    }


    /**
     * Get the AccessibleAction associated with this object.  In the
     * implementation of the Java Accessibility API for this class,
     * return this object, which is responsible for implementing the
     * AccessibleAction interface on behalf of itself.
     */
    public AccessibleAction getAccessibleAction()
    {
      return(this);
    }


    /**
     * Returns the number of Actions available in this object.
     */
    public int	getAccessibleActionCount()
    {
      return(_ACTION_COUNT);
    }


    /**
     * Returns a String description of this action.  It is used
     * primarily for (1) the tool tip message, and (2) an assistive
     * technology to provide information about what the action does.
     */
    public String	getAccessibleActionDescription(int index)
    {
      String description = null;

      switch (index)
      {
        case _ACTION_ACTIVATE:
        {
          description = "ACTIVATE";
          break;
        }

        case _ACTION_TOGGLE_EXPAND:
        {
          description = "TOGGLE_EXPAND";
          break;
        }

        case _ACTION_TOGGLE_SELECTED:
        {
          description = "TOGGLE_SELECTED";
          break;
        }

        case _ACTION_EDIT:
        {
          description = "EDIT";
          break;
        }

        case _ACTION_COMMIT_EDIT:
        {
          description = "COMMIT_EDIT";
          break;
        }

        case _ACTION_CANCEL_EDIT:
        {
          description = "CANCEL_EDIT";
          break;
        }
      }

      // The action keys double as resource-bundle keys. An index outside 0..5 leaves the
      // description null and skips the lookup.
      if (description != null)
        description = _getTranslatedString(description);

      return(description);
    }


    /**
     * Returns the Accessible child contained at the local coordinate
     * Point.  Otherwise, if one of the children of this object contains
     * the Point at x,y, then that child is returned.  If no such child
     * is found, then null is returned.
     */
    public Accessible getAccessibleAt(Point point)
    {
      DTree       tree  = getTree();
      Point       pos   = new Point(DTreeBaseItem.this.getX(), DTreeBaseItem.this.getY());
      // The point is translated from item-relative to tree coordinates through this item's
      // position in the tree. Hits outside this item's subtree are rejected.
      DTreeItem  item  = tree.getItemAt(pos.x + point.x, pos.y + point.y);
      if (!DTree.isItemDescendent(item, DTreeBaseItem.this))
        return(null);

      if (item instanceof Accessible)
        return((Accessible)item);

      return(null);
    }


    /**
     * Returns the child Accessible at index i. Returns null if
     * there is no Accessible at i.
     */
    public Accessible	getAccessibleChild(int i)
    {
      // Out-of-range indices give null rather than reaching getItem.
      if ((i < 0) || (i >= getItemCount()))
        return(null);

      DTreeItem  item  = getItem(i);
      if (item instanceof Accessible)
        return((Accessible)item);

      return(null);
    }


    /**
     * Returns the number of Accessible children in the object.  If
     * all of the children of this Object are Accessible, then this
     * number is equal to the number of children of this Object.
     */
    public int	getAccessibleChildrenCount()
    {
      return(getItemCount());
    }


    /**
     * Get the AccessibleComponent associated with this object.  In the
     * implementation of the Java Accessibility API for this class,
     * return this object, which is responsible for implementing the
     * AccessibleComponent interface on behalf of itself.
     */
    public AccessibleComponent getAccessibleComponent()
    {
      return(this);
    }


    /**
     * Returns the index of this object in its accessible parent.
     */
    public int	getAccessibleIndexInParent()
    {
      return(getIndex());
    }


    /**
     * Returns the accessible name of this object.  In the implementation
     * of the Java Accessibility API for this class, return the name with
     * the following pattern:
     *
     * If accessible_type is not defined:
     *
     * <Tree item level>  <item label>
     *
     * 'tree item level' is the formatted level (formatted according to current locale),
     * and 'item label; is the displayed text of the item.
     *
     * If accessible_type is defined:
     *
     * <Tree item level>  <item type>  <item label>
     *
     * 'accessible_type' is the role of the accessible item, and is provided by the
     * developer, and is created through setAccessibleType().
     */
    public String	getAccessibleName()
    {
      String accessibleName = this.accessibleName;

      // A name set explicitly through the context wins. Only a null or empty name falls back to
      // the generated level/type/label text, and a null label gives a null name.
      if ((accessibleName == null) || ("").equals(accessibleName))
      {
        String  accessibleTypeStr = getAccessibleType();
        String returnString = IntegerUtils.getString( _getDepth() );
        String  label = getLabel();
        if (label == null)
          accessibleName = null;
        else
        {
          if (accessibleTypeStr == null)
          {
            // The depth and label fill the locale's level-label pattern. The typed pattern below
            // also takes the type, in the middle position.
            MessageFormat     formatter = new MessageFormat(_getTranslatedString(_LEVEL_LABEL));

            accessibleName =formatter.format (new Object[] {returnString, label});
          }
          else
          {
            MessageFormat     formatter = new MessageFormat(_getTranslatedString(_LEVEL_TYPE_LABEL));
            accessibleName = formatter.format (new Object[] {returnString, accessibleTypeStr, label});
          }
        }
      }

      return(accessibleName);
    }


    /**
     * Returns the Accessible parent of this object.  In this case, the
     * parent is either another tree item or the tree itself.
     */
    public Accessible getAccessibleParent()
    {
      DTreeItem item = DTreeBaseItem.this.getParent();

      if (item instanceof Accessible)
        return((Accessible)item);

      // When the parent item is not Accessible (or absent), the tree stands in as the accessible
      // parent.
      return(DTreeBaseItem.this.getTree());
    }


    /**
     * Get the role of this object.
     */
    public AccessibleRole getAccessibleRole()
    {
      return(AccessibleRole.LABEL);
    }


    /**
     * Get the AccessibleSelection associated with this object if one
     * exists. Otherwise return null.
     */
    public AccessibleSelection getAccessibleSelection()
    {
      return(this);
    }


    /**
     * Returns an Accessible representing the specified selected item
     * in the object.  If there isn't a selection, or there are
     * fewer items selected than the integer passed in, the return
     * value will be null.
     */
    public Accessible getAccessibleSelection(int i)
    {
      DTree                   tree      = getTree();
      DTreeItem               item      = DTreeBaseItem.this;
      DTreeSelection          selection = tree.getSelection();
      DTreeRangeSet  ranges    = selection.getSelectionRanges();
      int                     rangesCount         = ranges.getCount();
      int                     rangesIdx           = 0;

      // Walks only the ranges whose parent is this item, using i as a running offset. For example,
      // with ranges of 3 and 4 children and i = 5, the first range consumes 3 and the item is at
      // start index 2 of the second range.
      for( int rgIdx = 0; rgIdx < rangesCount; rgIdx++ )
      {
        DTreeRange range = ranges.getRange(rgIdx);

        if (range.getParent() != item)
          continue;

        int count = range.getCount();
        if (i < count)
        {
          // Range start indices are child indices of this item, so adding the offset gives a
          // direct argument for getItem.
          rangesIdx = range.getStartIndex() + i;

          DTreeItem  selectedItem  = DTreeBaseItem.this.getItem(rangesIdx);

          if (selectedItem instanceof Accessible)
            return((Accessible)selectedItem);

          return(null);
        }

        i -= count;
      }

      return(null);
    }


    /**
     * Returns the number of items currently selected.
     * If no items are selected, the return value will be 0.
     */
    public int	getAccessibleSelectionCount()
    {
      DTree                   tree      = DTreeBaseItem.this.getTree();
      DTreeItem               item      = DTreeBaseItem.this;
      DTreeSelection          selection   = tree.getSelection();
      DTreeRangeSet  ranges    = selection.getSelectionRanges();
      int                     rangeCount  = ranges.getCount();
      int                     selIdx      = 0;

      for (int rangeIdx = 0; rangeIdx < rangeCount; rangeIdx++)
      {
        DTreeRange range = ranges.getRange(rangeIdx);
        // Selection ranges for this item's children are assumed to sit next to each other in the
        // range set: counting stops at the first foreign range after a matching one, so a later
        // matching range is not counted.
        if (range.getParent() == item)
          selIdx += range.getCount();
        else
        if (selIdx > 0)
          return(selIdx);
      }

      return(selIdx);
    }


    /**
     * Returns an AccessibleStateSet object that specifying the current
     * state of the object.  Include all states that apply to
     * this object.
     */
    public AccessibleStateSet getAccessibleStateSet()
    {
      AccessibleStateSet  stateSet       = new AccessibleStateSet();
      DTree               tree           = DTreeBaseItem.this.getTree();
      DTreeBaseItem  item           = DTreeBaseItem.this;
      // The tree may be null for a detached item, so each tree-based state below is guarded.
      DTreeItem           focusedItem    = (tree == null ? null : tree.getFocusedItem());

      // always transient
      stateSet.add( AccessibleState.TRANSIENT );

      // always visible
      stateSet.add( AccessibleState.VISIBLE );

      // showing?
      if( isShowing() )
        stateSet.add( AccessibleState.SHOWING );

      // enabled?
      if( (tree != null) && (tree.isEnabled()) )
        stateSet.add( AccessibleState.ENABLED );

      // always Focusable
      stateSet.add( AccessibleState.FOCUSABLE );

      // focused?
      if( (tree != null) && (focusedItem == item) )
        stateSet.add( AccessibleState.FOCUSED );

      // always selectable
      stateSet.add( AccessibleState.SELECTABLE );

      // selected?
      if( (tree != null) && (tree.getSelection().isSelected(item)) )
        stateSet.add( AccessibleState.SELECTED );

      // expandable?
      if( isExpandable() )
        stateSet.add( AccessibleState.EXPANDABLE );

      // expanded?
      if( isExpanded() )
        stateSet.add( AccessibleState.EXPANDED );
      // collapsed, if expandable but not expanded?
      else if( isExpandable() )
        stateSet.add( AccessibleState.COLLAPSED );

      // active?
      if (item == focusedItem)
        stateSet.add( AccessibleState.ACTIVE );

      return( stateSet );
    }


    /**
     * Gets the background color of this object.
     */
    public Color	getBackground()
    {
      return(getPaintContext().getPaintBackground());
    }


    /**
     * Gets the bounds of this item in the form of a Rectangle.
     */
    public Rectangle	getBounds()
    {
      // Bounds are relative to the parent item, matching getLocation. A non-showing item has no
      // bounds.
      if (!isShowing())
        return(null);

      Dimension  size      = getSize();
      DTreeItem  parent    = DTreeBaseItem.this.getParent();
      int        parentX   = 0;
      int        parentY   = 0;
      if (parent != null)
      {
        parentX = parent.getX();
        parentY = parent.getY();
      }

      return(new Rectangle(DTreeBaseItem.this.getX() - parentX, DTreeBaseItem.this.getY() - parentY,
                           size.width, size.height));
    }


    /**
     * Gets the Cursor of this object.
     */
    public Cursor	getCursor()
    {
      // Falls back to the default cursor when the tree reports none.
      Cursor cursor = DTreeBaseItem.this.getTree().getCursor();
      if (cursor == null)
        cursor = Cursor.getDefaultCursor();

      return(cursor);
    }


    /**
     * Gets the Font of this object.
     */
    public Font	getFont()
    {
      return(getPaintContext().getPaintFont());
    }


    /**
     * Gets the FontMetrics of this object.
     */
    public FontMetrics	getFontMetrics(Font font)
    {
      return(getPaintContext().getFontMetrics(font));
    }


    /**
     * Gets the foreground color of this object.
     */
    public Color	getForeground()
    {
      return(getPaintContext().getPaintForeground());
    }


    /**
     * Gets the locale of this object.
     */
    public Locale	getLocale()
    {
      return(DTreeBaseItem.this.getTree().getLocale());
    }


    /**
     * Gets the location of this object relative to the parent item.
     */
    public Point	getLocation()
    {
      DTreeItem  parent    = DTreeBaseItem.this.getParent();

      if (parent == null)
        return(new Point(0, 0));

      return(new Point(DTreeBaseItem.this.getX() - parent.getX(),
                       DTreeBaseItem.this.getY() - parent.getY()));
    }


    /**
     * Gets the location of this object on the screen.
     */
    public Point	getLocationOnScreen()
    {
      // Screen position is the tree's screen origin plus this item's coordinates within the tree.
      if (!isShowing())
        return(null);

      Point  pos = getTree().getLocationOnScreen();

      pos.x       += DTreeBaseItem.this.getX();
      pos.y       += DTreeBaseItem.this.getY();

      return(pos);
    }


    /**
     * Gets the size of this object in the form of a Dimension object.
     * The height field of the Dimension object contains this object's
     * height, and the width field of the Dimension object contains this
     * object's width.
     */
    public Dimension	getSize()
    {
      // A parentless item (the root) reports the tree's whole inner size rather than its own
      // painted size, which would be 0 x 0 without a parent.
      return((DTreeBaseItem.this.getParent() == null) ? getTree().getInnerSize() : DTreeBaseItem.this.getSize());
    }


    /**
     * Determines if the current child of this object is selected.
     */
    public boolean	isAccessibleChildSelected(int i)
    {
      DTree                   tree          = getTree();
      DTreeItem               item          = DTreeBaseItem.this;
      DTreeSelection          selection     = tree.getSelection();
      DTreeItem                  childItem     = getItem(i);

      return(selection.isSelected(childItem));
    }


    /**
     * Returns the Enabled states of this object.
     */
    public boolean	isEnabled()
    {
      // bit 1 of the paint state marks the item as disabled
      return((getPaintState() & 1) == 0);
    }


    /**
     * Returns true if the object can accept focus.
     */
    public boolean	isFocusTraversable()
    {
      return(true);
    }


    /**
     * Returns true if this object is currently in showing state.
     */
    public boolean	isShowing()
    {
      Component tree = getTree();
      if (tree == null)
        return(false);
      else
        return(tree.isShowing() && DTree.isItemVisible(DTreeBaseItem.this));
    }


    /**
     * Returns true if the object is currently Visible. This method
     * returns the logical state of the object, as returned by
     * AccessibleState.VISIBLE, not the actual, physical visibility.
     */
    public boolean	isVisible()
    {
      return(true);
    }


    /**
     * Removes the specified selected item in the object from the object's
     * selection.  If item i isn't currently selected, this method has
     * no effect.
     */
    public void	removeAccessibleSelection(int i)
    {
      DTreeSelection  selection = getTree().getSelection();
      DTreeItem  item      = getItem(i);
      if (selection.isSelected(item))
      {
        selection.toggleItem(item);
      }
    }


    /**
     * Focus listeners are not supported for tree items.
     */
    public void removeFocusListener( FocusListener listener )
    {
      // do nothing
    }


    /**
     * Requests focus for this object.  If this object cannot
     * accept focus, this operation will have no effect.
     * Does nothing if the isFocusTraversable method returns false.
     */
    public void	requestFocus()
    {
      // isFocusTraversable is always true here, so the tree takes focus and this item becomes its
      // focused item.
      if (isFocusTraversable())
      {
        DTree tree = getTree();
        tree.requestFocus();
        tree.setFocusedItem(DTreeBaseItem.this);
      }
    }


    /**
     * Selects all items in this object's selection, if supported for
     * this object, unless the item is not selectable.
     */
    public void	selectAllAccessibleSelection()
    {
      DTreeSelection          selection   = getTree().getSelection();
      DTreeRangeSet  ranges      = selection.getSelectionRanges();

      // Covers children 0 through getItemCount() in one range owned by this item. The existing
      // range set is changed in place and then set back so that the selection sees the change.
      ranges.addRange(new DTreeRange(DTreeBaseItem.this, 0, DTreeBaseItem.this.getItemCount()));
      selection.setSelectionRanges(ranges);
    }


    /**
     * Not supported for tree items; does nothing.
     */
    public void	setBackground(Color backgroundColor)
    {
    }


    /**
     * Not supported for tree items; does nothing.
     */
    public void	setBounds(Rectangle bounds)
    {
    }


    /**
     * Not supported for tree items; does nothing.
     */
    public void	setCursor(Cursor cursor)
    {
    }


    /**
     * Not supported for tree items; does nothing.
     */
    public void	setEnabled(boolean b)
    {
    }


    /**
     * Not supported for tree items; does nothing.
     */
    public void setFont(Font font)
    {
    }


    /**
     * Not supported for tree items; does nothing.
     */
    public void	setForeground(Color color)
    {
    }


    /**
     * Not supported for tree items; does nothing.
     */
    public void	setLocation(Point point)
    {
    }


    /**
     * Not supported for tree items; does nothing.
     */
    public void	setSize(Dimension size)
    {
    }


    /**
     * Not supported for tree items; does nothing.
     */
    public void	setVisible(boolean b)
    {
    }
  }
}
