package oracle.sysman.vt.graphicalLayout;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Image;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.Enumeration;

import oracle.bali.jle.LayoutItem;
import oracle.bali.jle.item.ImageItem;
import oracle.bali.jle.tool.SelectionEvent;
import oracle.bali.jle.tool.SelectionListener;
import oracle.bali.jle.tool.SelectionTool;
import oracle.ewt.UIManager;
import oracle.ewt.event.Cancelable;
import oracle.ewt.graphics.ImageUtils;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.scrolling.scrollBox.ScrollBox;

/**
 * The GraphicalLayout version used in the EP tool
 */
public class EPLayout extends GraphicalLayout {

    /**
     * Same object as this; the inner Listener passes it as the layout argument to
     * setSelectedState.
     */
    EPLayout _this = null;

    // Graph orientation
    /**
     * The upper left display corner.
     */
    public static final int UPPER_LEFT = 0;
    /**
     * The upper right display corner.
     */
    public static final int UPPER_RIGHT = 1;
    /**
     * The lower left display corner.
     */
    public static final int LOWER_LEFT = 2;
    /**
     * The lower right display corner.
     */
    public static final int LOWER_RIGHT = 3;


    /**
     * The number of scripts available in this layout
     */
    static final int NUM_SCRIPTS = 4;

    // Layout attributes

    /////////////////////////////////////////// WHITE SPACE ///////////////////////////////////////////
    /**
     * Adjustable white space between rows, columns, or script item and it's primary item
     */
    private Dimension _scriptWhiteSpace = new Dimension(4, 4);

    ////////////////////////////////////////// FONTS ///////////////////////////////////////////

    /**
     * The pre-Zoomed default font size.
     */
    private final int _defaultScriptFontSize = 10;

    /**
     * The current script font.  
     * By default, this is a PLAIN SansSerif font of size 10.
     */
    private Font _scriptFont = new Font("SansSerif", Font.PLAIN, _defaultScriptFontSize);

    /**
     * The Zoom-Independent Script Font.
     * Used for resetting the script font after zooming.
     */
    private final Font _unzoomedScriptFont = new Font(_scriptFont.getName(), _scriptFont.getStyle(), _defaultScriptFontSize);

    /**
     * The color table for scripts
     */
    private Color[] _scriptColors;

    /**
     * The defalt changed item highlight color
     */
    private Color _changedItemColor = Color.yellow;

    /**
     * If true, display perturbations of current graph with previous graph
     */
    private boolean _showChanges = true;

    ///////////////////////////////////////////////// MISC ///////////////////////////////////////////////

    /**
     * The expand image
     */
    private Image _expandImage = null;

    /**
     * The collapse image
     */
    private Image _collapseImage = null;

    /**
     * The event dispatcher
     */
    private Listener _listener = null;

    /**
     * The parent scrollbox.
     */
    private GraphicalScrollBox _scrollBox = null;

    /**
     * When true, an outline select mode is in effect. It is only stored and returned here.
     */
    private boolean _outlineSelect = false;

    /**
     * Should we maintain scroll position after layout?
     */
	private boolean _maintainScrollPosition = true;

    /** 
     * Constructs a <code>EPLayout</code> from this <code>GraphicalLayout</code>.  
     * This is an <code>EventListener</code> and pushes data to the <code>GraphicalScrollBox</code>. 
     *
     * @param glscrollbox the initial reference to the <code>GraphicalScrollBox</code> 
     */
    public EPLayout (GraphicalScrollBox glscrollbox) {
          super(glscrollbox);
          _scrollBox = glscrollbox;

         // The listener must exist before it is registered with the bounds tool below.
         _listener = new Listener(this);

         _this = this;

         ((SelectionTool)getBoundsTool()).addSelectionListener(_listener);

         // Both images are loaded here, at construction, so the first paint doesn't find them
         // unloaded.
         _expandImage = UIManager.getImage("Tree.openImage");
         ImageUtils.loadImage(_expandImage);

         _collapseImage = UIManager.getImage("Tree.closedImage");
         ImageUtils.loadImage(_collapseImage);
    }

    //////////////////////////////////////////////////////////
    //
    // Getters and Setters
    //
    //////////////////////////////////////////////////////////

    public Color getChangedItemColor() {
        return(_changedItemColor );
    }

    public Image getCollapseImage() {
        return(_collapseImage);
    }

    public int getDefScriptFontSize() {
        return(_defaultScriptFontSize);
    }

    /** 
     * Gets the default script zoom independent font
     */
    public Font getDefaultScriptFont() {
        return(_unzoomedScriptFont);
    }

    /**
     * Gets the <code>Image</code> displayed when a group is expanded.
     *
     * @return The <code>Image</code> displayed when a group is expanded.
     */
    public Image getExpandImage() {
        return(_expandImage);
    }

    public boolean getMaintainScrollPosition() {
        return(_maintainScrollPosition);
    }

    public boolean getOutlineSelect() {
        return(_outlineSelect);
    }

    /**
     * Returns the Color that the index script is painted with in the mainscreen.
     * This is the color in the custom color table that is returned.
     *
     * @param index An integer corresponding to the script 
     *
     * @return The custom color of a script or null if one is not set.
     * @see #setScriptColor
     */
    public Color getScriptColor(int index) {
        // Only the upper bound is checked; a negative index throws ArrayIndexOutOfBoundsException.
        if (index >= NUM_SCRIPTS ) return(null);
        // The table is created lazily by setScriptColor, so until a color is set every index
        // yields null.
        if (_scriptColors == null) return(null);
        return(_scriptColors[index]);
    }

    /**
     * Gets the current script font.  
     * By default, this is a PLAIN SansSerif with Point size 10.
     * The scripts are in zoomed font sizes.
     * 
     * @see #setScriptFont
     */
    public Font getScriptFont() {
        return(_scriptFont);
    }

    /**
     * Gets the current script white space.
     * This is extra white space between script parts.
     */
    public Dimension getScriptWhiteSpace() {
        return(_scriptWhiteSpace); 
    }

    /**
     * Returns true if this layout has changed items highlighted on the main screen.
     */
    public boolean getShowChanges() {
        return(_showChanges);
    }

    //////////////////////////////////////////////////////////
    //
    // Layout Algorithms
    //
    //////////////////////////////////////////////////////////

    /**
     * Called after an item's expansion state has been toggled.
     */
    protected void handleExpansion(GItem item) {
        // default behavior does nothing
    }


    /**
     * Resets the layout and restores the unzoomed script font.
     */
    public void reset() {
         super.reset();
         // After the superclass resets, the script font goes back to size 10 whatever zoom was
         // applied before.
         setScriptFont(_unzoomedScriptFont);
    }

    /**
     * Sets the default changed item highlight color.
     */
    public void setChangedItemColor(Color ciColor) {
        _changedItemColor = ciColor;
    }

    /**
     * Sets the font zoom and rescales the script font accordingly.
     */
    public void setFontZoom(double fontZoom) {
        // The family and style are kept from the current script font, so a font set through
        // setScriptFont keeps its face but loses its size.
        super.setFontZoom(fontZoom);
        String family = _scriptFont.getName();
        int fontStyle = _scriptFont.getStyle();
        // The size always comes from the fixed default, not the current font, so repeated zooms
        // don't compound. For example, a zoom of 1.5 gives (int)(10*1.5) = 15, and 0.75 truncates
        // 7.5 to 7.
        _scriptFont = new Font(family, fontStyle, (int)(_defaultScriptFontSize*fontZoom));
    }

    public void setMaintainScrollPosition(boolean flag) {
        _maintainScrollPosition = flag;
    }

    public void setOutlineSelect(boolean flag) {
        _outlineSelect = flag;
    }

    /**
     * Sets the Color that the index script is painted with in the mainscreen.
     * Currently there is no way to reset the script color.  
     *
     * @param color the color that this script should be painted with.
     * @param index An integer corresponding to the index position 
     *
     * @see #getScriptColor
     */
    public void setScriptColor( Color color, int index) {
        // Out-of-range indexes at or above NUM_SCRIPTS are ignored silently; negative ones throw.
        if (index >= NUM_SCRIPTS) return;
        // The first call allocates all NUM_SCRIPTS slots, and unset slots stay null.
        if (_scriptColors == null) _scriptColors = new Color[NUM_SCRIPTS];
        _scriptColors[index] = color;
    }   

    /**
     *  Sets the script base font.  
     *
     * @param font the new base font for all scripts
     *
     * @see #getScriptFont
     */
    public void setScriptFont(Font font) {
        _scriptFont = font;
    }

    /**
     * Sets the script white space.
     * This is extra white space between script parts.
     * @see #getScriptWhiteSpace
     */
    public void setScriptWhiteSpace(Dimension ws) {
        _scriptWhiteSpace = ws;
    }


    /** 
     * Indicate if the mainscreen of this layout has items that has the changedItemColor
     *
     * @param showChanges  if this is true, then items that have been added, moved, or marked by a change to the graph are highlighted. 
     *               if this is false, then the items are painted with no highlight color.
     */
    public void setShowChanges(boolean showChanges) {
        _showChanges = showChanges;
    }


    /////////////////////////////////////////////////////////////
    //
    //  Zooming
    //
    ////////////////////////////////////////////////////////////

    /**
     * Applies the current item font and script font to every item.
     */
    protected void zoomItems() {
        Enumeration enumeration = getItemVector().elements();
        while (enumeration.hasMoreElements()) {
           // Every item in the vector must be an EPItem, or this cast throws ClassCastException.
           EPItem item = (EPItem)enumeration.nextElement();
           item.zoom(getFont(), _scriptFont);
        }
    }


    /////////////////////////////////////////////////////////////
    //
    // Listener event support
    //
    ////////////////////////////////////////////////////////////

    /**
     * Listens for the selection events on the bounds tool.
     * If a selection is over an image item, it must have been the
     * expand/contract item.  one of these features must happen:
     *   <ul>
     *   <li>If scrollable, scroll region around item to preserve original location in view</li>
     *   <li>Keep the viewport anchored - put item in original location</li>
     *   </ul>
     * Do not select the item
     */
    class Listener implements SelectionListener {

        private EPLayout m_layout;

        /**
         * Constructor passing in the EPLayout
         */
         public Listener( EPLayout layout) {
             m_layout = layout;
         }

        // SelectionListener delegate methods  
        public void itemDeleted(SelectionEvent event) {
        }

        public void itemDeleting(SelectionEvent event) {
        }


        /**
         * Unselect by manually calling setSelectedState(false) if necessary
         */
        public void itemDeselected(SelectionEvent event) {
            LayoutItem item = event.getItem();
            if (item instanceof GItem) {
                ((EPItem)item).setSelectedState(_this, false);      
            } else if (item instanceof GLabel) {
                // A selected label only updates its owner when that owner is a GLink; any other
                // owner is ignored.
                LayoutItem portObj = ((GLabel)item).getLayoutItem();
                if (portObj instanceof GLink) {
                    ((GLink)portObj).setSelectedState(_this, false);
                }
            }
        }

        public void itemDeselecting(SelectionEvent event) {
        }

        /**
         * Select by manually calling setSelectedState(true) if necessary
         */
        public void itemSelected(SelectionEvent event) {
            LayoutItem item = event.getItem();
            if (item instanceof GItem) {
                ((EPItem)item).setSelectedState(_this, true);      
            } else if (item instanceof GLabel) {
                LayoutItem portObj = ((GLabel)item).getLayoutItem();
                if (portObj instanceof GLink) {
                    ((GLink)portObj).setSelectedState(_this, true);
                }
            }
        }

        public void itemSelecting(SelectionEvent event) {
            LayoutItem item = event.getItem();

            // Intercept any EWT.ImageItem item that was selected
            if (!(item instanceof ImageItem)) {
                return;
            }

            // Cancel the selection of this item
            ((Cancelable)event).cancel();

            // Get the parent item of the cell that was selected
            GItem  gItem     = (GItem)((ImageItem)item).getItemParent();
            // Holds the state before the toggle, so true here means the item is being collapsed.
            boolean expanded = gItem.getExpandChildren();

            gItem.setExpandChildren(!expanded);
            m_layout.handleExpansion(gItem);
            // Marks the expansion as user-driven, set before the relayout that follows.
            setManualExpansion(true);

            // See if we're to maintain the scroll position of the
            // layout after a expansion/collapse
            boolean adjustScroll = (_scrollBox == null) ? false :
                                    (_scrollBox.okToScroll() && getMaintainScrollPosition());

            // Changes to scroll and menu
            Rectangle nodeRect = null;
            Point     scrollPos = null;
            // The rectangle and scroll position are captured before the relayout so the item's
            // movement can be measured afterwards.
            if (adjustScroll) {
                 // Get the current location of the node
                 nodeRect = gItem.getRect();

                 // Save the scroll position 
                 // return this to the *new* location
                 scrollPos = ((ScrollBox)_scrollBox).getScrollPosition();
                 ((LWComponent)_scrollBox).freezeRepaints();

                 // If the item is being collapsed, mark canvas size as
                 // "temporarily" set.
                 if (expanded) {
                     // The canvas keeps its size during a collapse, so the saved scroll position
                     // stays valid while the layout shrinks.
                     setMaintainCanvasSize(true);
                 }
            }
        
            // Do the layout
            relayout();

            // Repaints frozen before the layout are unfrozen only on this path, which is the same
            // path that froze them.
            if (adjustScroll) {
                // Get the new location of the node
                Rectangle newNodeRect = gItem.getRect();
                // This is the item's shift in layout coordinates, for example from (100,40) to
                // (100,70), which gives (0,30) before zoom is applied.
                Point moveBy = new Point( (newNodeRect.x -  nodeRect.x), (newNodeRect.y - nodeRect.y));

                // While we're here, get the delta, based on zoom.
                addZoomFactor( moveBy );

                // By scrolling via delta
                scrollPos.x += moveBy.x;
                // Scrolling by the same delta keeps the item at the same place in the viewport.
                scrollPos.y += moveBy.y;
                ((ScrollBox)_scrollBox).setScrollPosition(scrollPos);
                ((LWComponent)_scrollBox).unfreezeRepaints();

                // If a collapse occured, clear the temporary canvas size request.
                if (expanded) {
                    // Cleared only when it was set above, that is, on a collapse.
                    setMaintainCanvasSize(false);
                }
            }
        }
    }
}
