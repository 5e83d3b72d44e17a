/*
 * Provides a lightweight color picker: a push button that opens a popup holding a standard color
 * grid, a custom color grid, and optionally a no-color checkbox and an edit button that opens a
 * palette dialog. The chosen color lives in _selectedColor and _isCustomColor; setSelectedColor
 * updates the matching grid, clears the other grid's selection, recolors the button image through
 * an RGB filter and fires a property change. Mouse and key events from the button, the grids and
 * the popup all come back into ColorChoice: a press toggles the popup, a drag arms grid cells, a
 * release selects, and keys move the armed cell or cycle focus. setDropDownVisible is the one
 * place that opens and closes the popup and attaches the window-move and mouse-grab listeners that
 * close it again.
 */
package oracle.ewt.color;

import java.awt.AWTEvent;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.ItemSelectable;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionListener;
import java.awt.image.FilteredImageSource;
import java.awt.image.ImageFilter;
import java.awt.image.RGBImageFilter;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.Enumeration;
import java.util.ResourceBundle;

import javax.accessibility.Accessible;
import javax.accessibility.AccessibleContext;
import javax.accessibility.AccessibleRole;

import oracle.ewt.access.AccessibleContextProxy;
import oracle.ewt.access.AccessibleLWComponent;
import oracle.ewt.button.PushButton;
import oracle.ewt.dataSource.ArrayTwoDDataSource;
import oracle.ewt.dataSource.NullTwoDDataSource;
import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.event.ListenerManager;
import oracle.ewt.event.tracking.MouseGrabProvider;
import oracle.ewt.event.tracking.TrackingUtils;
import oracle.ewt.graphics.ImageSet;
import oracle.ewt.graphics.ImageUtils;
import oracle.ewt.grid.Cell;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridKeyNavigator;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.painter.AbstractBorderPainter;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.painter.PaintContext;
import oracle.ewt.popup.PopupUtils;
import oracle.ewt.popup.ToolTipManager;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.util.FocusUtils;
import oracle.ewt.util.ImmInsets;
import oracle.ewt.util.InputEventUtils;
import oracle.ewt.util.LocaleUtils;
import oracle.ewt.util.StringUtils;
import oracle.ewt.util.WindowUtils;

/**
 * A Choice-like pop up selector for Color.
 * <p>
 * By default, the color choice shows a color icon in an EWT button.
 * Any pixels of the icon that match a fixed color are changed to the
 * selected color.  Another image may be set by calling
 * {@link #setImage(Image, Color)}; pixels that match the color specified
 * in <strong>setImage()</strong> are changed to the selected color.  If the
 * Image is <code>null</code>, it reverts back to the default color icon.
 * <p>
 * You can also call {@link #setLabel(String)} which will put a label on the
 * button instead.
 */
public class ColorChoice extends LWComponent implements ItemSelectable {

    /**
     * Fired by setSelectedColor; GridListener also matches this name against the grids' own
     * property change events.
     */
    public static final String PROPERTY_SELECTED_COLOR = "selectedColor";
    /**
     * Fired after the edit dialog changed the custom palette, with null as the old value.
     */
    public static final String PROPERTY_COLOR_PALETTE = "customColorPalette";
    
    
    /**
     * The button shown in this component; its accessibility goes through a Proxy and it paints
     * pressed whenever the drop down is open.
     */
    private static class ChoiceButton extends PushButton {
        private final ColorChoice _choice;

        ChoiceButton(ColorChoice choice) {
            _choice = choice;
        }

        /**
         * Wraps the button's own context so a missing name or description falls back to the
         * ColorChoice's.
         */
        protected AccessibleContext createAccessibleContext() {
            AccessibleContext ac = super.createAccessibleContext();
            return _choice.new Proxy(ac);
        }

        protected int getPaintState() {
            // Show the button pressed while the drop down is visible
            int state = super.getPaintState() & ~2;
            // Clearing the bit first matters: a state the superclass reports with bit 2 set is
            // shown without it once the popup is closed.
            if (_choice.isDropDownVisible()) {
                state |= 2;
            }
            return state;
        }
    }

    /**
     * Shared by both grids: turns mouse releases into a selection and keeps the two grids from
     * both showing a selected color.
     */
    private static class GridListener extends MouseAdapter
          implements PropertyChangeListener {
        private final ColorChoice _choice;

        GridListener(ColorChoice choice) {
            _choice = choice;
        }

        /**
         * Receives an event already translated into the grid's outer coordinates by
         * _handleDragInGrid. It arms whatever column and row the grid reports under the point,
         * including -1 when there is none; the event is consumed only when both are real indexes.
         */
        public void fakeMouseDragged(MouseEvent event, ColorGrid grid) {
            Point loc =
                grid.convertOuterToCanvas(event.getX(), event.getY());
            int col = grid.getColumnAt(loc.x);
            int row = grid.getRowAt(loc.y);
            grid.setArmedCell(col, row);
            if (col != -1 && row != -1) {
                event.consume();
            }
        }

        /**
         * Every release closes the drop down first, whatever the mouse button; only a left release
         * over a real cell then selects that cell's color from the palette behind the released
         * grid, and focus goes back to the choice's button.
         */
        public void handleMouseReleased(MouseEvent event, ColorGrid grid) {
            event.consume();
            _choice.setDropDownVisible(false);
            if (!InputEventUtils.isLeftMouseButton(event)) {
                return;
            }
            Point loc =
                grid.convertOuterToCanvas(event.getX(), event.getY());
            // Negative canvas coordinates are mapped to -1 without asking the grid, so a release
            // above or left of the cells selects nothing.
            int col = loc.x < 0 ? -1 : grid.getColumnAt(loc.x);
            int row = loc.y < 0 ? -1 : grid.getRowAt(loc.y);
            if (col != -1 && row != -1) {
                // The grid is identified by identity: only the custom grid selects from the custom
                // palette and marks the selection as custom.
                boolean custom = grid == _choice._customGrid;
                TwoDDataSource source =
                    custom ? _choice.getCustomColorPalette() :
                  _choice.getColorPalette();
                Color color = (Color)source.getData(col, row);
                    _choice.setSelectedColor(color, custom);
                    _choice.requestFocus();
                    _choice.repaint();
            }
        }

        /**
         * A release delivered directly to a grid, as with a click inside an open popup; releases
         * from a drag that began on the button arrive through processMouseReleased instead.
         */
        public void mouseReleased(MouseEvent event) {
            handleMouseReleased(event, (ColorGrid)event.getSource());
        }

        /**
         * When one grid reports a new non-null selected color, the other grid's selection is
         * cleared so at most one grid shows a selection. If that clearing is itself reported, its
         * null new value is ignored here, so the grids do not keep clearing each other.
         */
        public void propertyChange(PropertyChangeEvent event) {
            if (PROPERTY_SELECTED_COLOR.equals(event.getPropertyName()) &&
                  event.getNewValue() != null) {
                if (event.getSource() == _choice._getGrid()) {
                    _choice._getCustomGrid().setSelectedColor(null);
                } else {
                    _choice._getGrid().setSelectedColor(null);
                }
            }
        }
    }

    /**
     * Listens on the choice's button and hands keys, drags and releases to ColorChoice; only the
     * press is handled here.
     */
    private static class ButtonListen extends MouseAdapter
          implements MouseMotionListener, KeyListener {
        private final ColorChoice _choice;

        ButtonListen(ColorChoice choice) {
            _choice = choice;
        }

        public void keyPressed(KeyEvent event) {
            _choice.internalKeyPressed(event);
        }

        public void keyReleased(KeyEvent event) {
        }

        public void keyTyped(KeyEvent event) {
        }

        /**
         * Forwarding drags lets a press on the button, a drag into the popup and a release select
         * a color in one gesture.
         */
        public void mouseDragged(MouseEvent event) {
            _choice.processMouseDrag(event);
        }

        public void mouseMoved(MouseEvent event) {
        }

        /**
         * Disabled choices and non-left buttons are ignored. The press must lie within the button,
         * 0 to width and 0 to height inclusive, and then toggles the drop down.
         */
        public void mousePressed(MouseEvent event) {
            if (!_choice.isEnabled() ||
                    !InputEventUtils.isLeftMouseButton(event)) {
                return;
            }
            Component comp = (Component)event.getSource();
            Dimension size = comp.getSize();
            int x = event.getX();
            int y = event.getY();
            if (x < 0 || x > size.width || y < 0 || y > size.height) {
                return;
            }
            event.consume();
            _choice.setDropDownVisible(!_choice.isDropDownVisible());
        }

        /**
         * Releases go through processMouseReleased, which ignores those too close to the popup
         * opening and finishes drags into a grid.
         */
        public void mouseReleased(MouseEvent event) {
            _choice.processMouseReleased(event);
        }
    }

    /**
     * Image filter that recolors the button icon: pixels equal to one target ARGB value take the
     * current selected color.
     */
    private static class Filter extends RGBImageFilter {
        private final ColorChoice _choice;
        private int _colorToChange;
        private int _color;

        public Filter(ColorChoice choice, Color colorToChange) {
            _choice = choice;
            // A null target is stored as 0, so only pixels whose ARGB value is 0 are then
            // replaced.
            _colorToChange = colorToChange == null ? 0 : colorToChange.getRGB();
            // Because filterRGB ignores the pixel position, RGBImageFilter may filter an indexed
            // color model's palette once instead of each pixel.
            canFilterIndexColorModel = true;
        }

        public int filterRGB(int x, int y, int argb) {
            // The comparison is on the whole ARGB int, alpha included, so a pixel with the same
            // RGB but a different alpha is left alone.
            if ((argb) == _colorToChange) {
                return this._color;
            }
            return argb;
        }

        public void setColor(Color newColor) {
            // A null selected color becomes ARGB 0, whose alpha is 0, so matching pixels turn
            // fully transparent.
            _color = newColor == null ? 0 : newColor.getRGB();
        }
    }

    /**
     * Popup content: the standard grid above the custom grid in one panel, with a bottom panel for
     * the no-color checkbox and the edit button. When given less room than it prefers, the grid
     * panel is moved into a scroll box.
     */
    private static class ColorPopup extends LWContainer {
        private final ColorChoice _choice;
        private LWContainer _panel;
        private LWContainer _gridPanel;
        private ScrollBox _box;
        private boolean _boxAdded;

        public ColorPopup(ColorChoice choice) {
            _choice = choice;
            // getPreferredSize counts this 2 pixel gap only when the checkbox or the edit button
            // is enabled.
            setLayout(new BorderLayout(0, 2));

            _panel = new LWContainer();
            _panel.setBorderPainter(new FixedBorderPainter(0, 2, 0, 2));
            _panel.setLayout(new BorderLayout());

            _gridPanel = new LWContainer();
            // getPreferredSize counts this 2 pixel gap between the grids only when the custom grid
            // has a nonzero preferred height.
            _gridPanel.setLayout(new BorderLayout(0, 2));
            _gridPanel.add(BorderLayout.NORTH, choice._getGrid());
            _gridPanel.add(BorderLayout.CENTER, choice._getCustomGrid());
            _gridPanel.setBorderPainter(null);

            // Created empty and unused until reshape needs scrolling; _boxAdded records which of
            // the two holds the CENTER slot.
            _box = new ScrollBox(null, 0, 0);
            _box.setBorderPainter(null);
            _boxAdded = false;

            setBorderPainter(new BlackBorder());

            add(BorderLayout.CENTER, _gridPanel);
            add(BorderLayout.SOUTH, _panel);
        }

        /**
         * Width is the widest of the two grids and the bottom panel, height their sum plus the
         * gaps, then the border insets. Example: grids 160x120 and 160x20, panel 150x24, both
         * options on and a 1 pixel border give width 160+2=162 and height 120+20+2+24+2+2=170.
         */
        public Dimension getPreferredSize() {
            Dimension d = _choice._getGrid().getPreferredSize();
            Dimension customDim =
                _choice._getCustomGrid().getPreferredSize();
            Dimension dim =
                new Dimension(Math.max(d.width, customDim.width),
                              d.height + customDim.height);
            if (customDim.height != 0) {
                dim.height += 2;
            }
            Dimension p = _panel.getPreferredSize();
            dim.width = Math.max(dim.width, p.width);
            dim.height += p.height;
            if (_choice.isTransparentAllowed() || _choice.isEditAllowed()) {
                dim.height += 2;
            }

            ImmInsets insets = getBorderInsets();
            dim.width += insets.left + insets.right;
            dim.height += insets.top + insets.bottom;
            return dim;
        }

        /**
         * Key presses that the focused popup child left unconsumed go to the choice's key handler,
         * which arms cells, selects, closes or cycles focus. Disabled popups and non-press events
         * are skipped.
         */
        public void postProcessKey(KeyEvent event) {
            super.postProcessKey(event);
            if (event.isConsumed() ||
                    !isEnabled() ||
                    event.getID() != KeyEvent.KEY_PRESSED) {
                return;
            }
            _choice.internalKeyPressed(event);
        }

        /**
         * Moves the grid panel into the scroll box when the new bounds are smaller than the
         * preferred size in either direction, and back once they fit. _boxAdded keeps each swap to
         * one transition, and validate runs before the superclass reshape. Example: preferred
         * 162x170 given 162x100 moves the grids into the scroll box.
         */
        public void reshape(int x, int y, int w, int h) {
            Dimension d = getPreferredSize();
            if (d.width > w || d.height > h) {
                if (!_boxAdded) {
                    remove(_gridPanel);
                    _box.setContent(_gridPanel);
                    add(BorderLayout.CENTER,_box);
                    _boxAdded = true;
                    validate();
                }
            } else if (_boxAdded) {
                _box.setContent(null);
                remove(_box);
                add(BorderLayout.CENTER, _gridPanel);
                _boxAdded = false;
                validate();
            }
            super.reshape(x, y, w, h);
        }

        /**
         * Rebuilds the bottom panel from the current flags each time the drop down opens, so
         * setTransparentAllowed and setEditAllowed take effect at the next open.
         */
        public void updatePanel() {
            _panel.removeAll();
            if (_choice.isTransparentAllowed()) {
                _panel.add(BorderLayout.WEST, _choice._getCheckbox());
                // _getCheckbox on the line above creates _checkboxGroup, so that call must come
                // first. The checkbox ends up checked exactly when no color is selected.
                _choice._checkboxGroup.setSelectedCheckbox(null);
                boolean state = _choice.getSelectedColor() == null;
                _choice._getCheckbox().setState(state);
            }
            if (_choice.isEditAllowed()) {
                _panel.add(BorderLayout.EAST, _choice._getEditButton());
            }
        }
    }

    // Popup locations passed to PopupUtils
    private static final int[] _sPOPUP_LOCATIONS = {
        17, 12, 22, 7, 18, 23, 9, 14, 16, 11, 21, 6, 10,
        5, 2, 1, 0, 24, 19, 23, 18, 4, 3, 20, 15,
    };

    /**
     * Bundle read by _getTranslatedString; each string is split by StringUtils into label text and
     * mnemonic index.
     */
    private static final String _RESOURCE_FILE =
        "oracle.ewt.color.resource.ColorBundle";
    private static final String _KEY_NO_COLOR  =
        "COLORCHOICE.NO_COLOR";
    private static final String _KEY_EDIT_COLOR  =
        "COLORCHOICE.EDIT_COLOR";

    /**
     * _sCOLOR and _sColorImage are filled together by _getColorImage; _sCOLOR is null until that
     * method has run once.
     */
    private static Color _sCOLOR;
    private static Image _sColorImage;
    private static ImageSet _defaultImageSet;

    private Listener _listener;
    private PushButton _button;

    /**
     * A button release within this many milliseconds of the popup opening is ignored by
     * processMouseReleased.
     */
    private static final long _VISIBLE_MILLIS = 400L;

    /**
     * Created lazily by _getGrid and _getCustomGrid; reach them through those methods.
     */
    private ColorGrid _grid;
    private ColorGrid _customGrid;

    private GridListener _gridListener;
       
    /**
     * Time the drop down was last opened, compared against _VISIBLE_MILLIS.
     */
    private long _popMillis;
    /**
     * Set by _handleDragInGrid while a drag from the button is over a grid, with _dragGrid the
     * grid last armed; both are reset on release and when the drop down closes.
     */
    private boolean _dragging;
    private ColorGrid _dragGrid;
    private boolean _isDropDownVisible;
    private MoveCheck _moveCheck;
    private MouseGrabProvider _mouseGrabProvider;
    /**
     * Window holding the popup grid, recorded on open so its move listener can be removed on
     * close.
     */
    private Window _checkWindow;
    private KeeperUpper _popdownCanceller;
    private ListenerManager _iListenerManager;
    /**
     * Read only by _changeButtonColor.
     */
    private boolean _changeBackground = true;

    private boolean _transparentAllowed;
    private LWCheckbox _transparent;
    private boolean _editAllowed;
    private PushButton _editButton;
    private PropertyChangeSupport _propertyChangeSupport;
    private ColorPopup _popup;
    private ColorPalettePane _colorPalettePane;
    private LWCheckboxGroup _checkboxGroup;
    private Image _image;
    private Color _colorToChange;
    /**
     * Recreated by setImage for each new image; updateImage changes its color and filters the same
     * source image again.
     */
    private Filter _filter;
    /**
     * Holds no state, so one instance serves every grid of every choice.
     */
    private static final Navigate _navigator = new Navigate();
    private Color _selectedColor;
    /**
     * Whether _selectedColor came from the custom palette; decides which grid is selected and
     * focused when the drop down opens.
     */
    private boolean _isCustomColor;

    /**
     * Create a color choice with a default palette and a color icon for
     * its button.
     */
    public ColorChoice() {
        super();
        _init(null, null, null, null);
    }

    /**
     * Create a color choice with a label for its button and a default palette
     * for its drop down.
     */
    public ColorChoice(String label) {
        super();
        _init(label, null, null, null);
    }

    /**
     * Create a color choice with a ImageSet for its button and a default
     * palette for its drop down.
     */
    public ColorChoice(ImageSet defaultButton) {
        super();
        _init(null, defaultButton, null, null);
    }

    /**
     * Create a color choice with a color palette for the drop down and a
     * selected color. The
     * ImageSet is used for the button.
     */
    public ColorChoice(ImageSet imageSet, Color[][] colors,
                       Color selectedColor) {
        super();
        _init(null, imageSet, colors, selectedColor);
    }

    /**
     * Create a color choice with a color palette for the drop down and a
     * selected color. The
     * text is used as the button's label.
     */
    public ColorChoice(String text, Color[][] colors, Color selectedColor) {
        super();
        _init(text, null, colors, selectedColor);
    }

    private void _changeButtonColor() {
        if (_changeBackground) {
            getButton().setBackground(getSelectedColor());
        }
    }

    /**
     * Copies the source's full column by row extent, column by column; the destination must be at
     * least that large.
     */
    private static void _copyDataSource(TwoDDataSource src,
                                        TwoDDataSource dst) {
        int col = src.getColumnCount();
        int row = src.getRowCount();
        for (int i = 0; i < col; i++) {
            for (int j = 0; j < row; j++) {
                dst.setData(i, j, src.getData(i, j));
            }
        }
    }

    /**
     * Each call builds a new Image through the default toolkit, so recoloring the icon means
     * calling this again.
     */
    private static Image _createFilteredImage(Image source,
                                              ImageFilter filter) {
        FilteredImageSource producer =
            new FilteredImageSource(source.getSource(), filter);
        return Toolkit.getDefaultToolkit().createImage(producer);
    }

    /**
     * Lazily builds the no-color checkbox with its own group and wires it to
     * Listener.itemStateChanged.
     */
    private LWCheckbox _getCheckbox() {
        if (_transparent == null) {
            _transparent = new LWCheckbox();
            _transparent.addItemListener(_listener);

            String tmp = _getTranslatedString(_KEY_NO_COLOR);
            _transparent.setLabel(StringUtils.stripMnemonic(tmp));
            _transparent.setMnemonicIndex(StringUtils.getMnemonicIndex(tmp));
            _checkboxGroup = new LWCheckboxGroup();
            _transparent.setCheckboxGroup(_checkboxGroup);
            // Tab has to reach the key handlers as a key press, so the checkbox's own focus
            // traversal keys are turned off.
            FocusUtils.setFocusTraversalKeysEnabled(_transparent, false);
        }
        return _transparent;
    }


    static Class _colorChoiceClass;
    /**
     * Loads the default icon once from the images folder beside this class and sets the fixed
     * color whose pixels get recolored; _colorChoiceClass caches the Class used for the lookup.
     */
    private static Image _getColorImage() {
        if (_sColorImage == null) {
            Class cls = _colorChoiceClass != null ? _colorChoiceClass :
                (_colorChoiceClass = loadClass("oracle.ewt.color.ColorChoice"));
            _sColorImage =
                ImageUtils.getImageResource(cls, "images/color.gif");
            _sCOLOR = new Color(100, 100, 100);
        }
        return _sColorImage;
    }

    /**
     * The custom grid starts with the NullTwoDDataSource palette and shares the GridListener and
     * the navigator with the standard grid; whichever grid is built first creates the listener.
     */
    ColorGrid _getCustomGrid() {
        if (_customGrid == null) {
            _customGrid = new ColorGrid();
            _customGrid.setInDropDown(true);
            _customGrid.setGridKeyNavigator(_navigator);
            if (_gridListener == null) {
                _gridListener = new GridListener(this);
            }
            _customGrid.addMouseListener(_gridListener);
            _customGrid.addPropertyChangeListener(_gridListener);
            // By default, empty grid
            TwoDDataSource palette =
                NullTwoDDataSource.getTwoDDataSource();
            _customGrid.setColorPalette(palette);
            FocusUtils.setFocusTraversalKeysEnabled(_customGrid, false);
        }
        return _customGrid;
    }

    private PushButton _getEditButton() {
        if (_editButton == null) {
            _editButton = new PushButton();
            _editButton.addActionListener(_listener);
            String tmp = _getTranslatedString(_KEY_EDIT_COLOR);
            _editButton.setLabel(StringUtils.stripMnemonic(tmp));
            _editButton.setMnemonicIndex(StringUtils.getMnemonicIndex(tmp));
            FocusUtils.setFocusTraversalKeysEnabled(_editButton, false);
        }
        return _editButton;
    }

    /**
     * Same set-up as the custom grid, except that no palette is set here; setColors in _init
     * supplies it.
     */
    ColorGrid _getGrid() {
        if (_grid == null) {
            _grid = new ColorGrid();
            _grid.setInDropDown(true);
            _grid.setGridKeyNavigator(_navigator);
            if (_gridListener == null) {
                _gridListener = new GridListener(this);
            }
            _grid.addMouseListener(_gridListener);
            _grid.addPropertyChangeListener(_gridListener);
            FocusUtils.setFocusTraversalKeysEnabled(_grid, false);
        }
        return _grid;
    }

    /**
     * Building the popup also creates both grids, which it places in its layout; its background is
     * copied from this component once, at creation.
     */
    ColorPopup _getPopup() {
        if (_popup == null) {
            _popup = new ColorPopup(this);
            _popup.setBackground(getBackground());
            FocusUtils.setFocusTraversalKeysEnabled(_popup, false, true);
        }
        return _popup;
    }

    /**
     * The bundle is looked up on every call with the locale LocaleUtils picks for this component;
     * a missing key makes getString throw MissingResourceException.
     */
    private String _getTranslatedString(String key) {
        ResourceBundle res = ResourceBundle.getBundle(_RESOURCE_FILE,
      LocaleUtils.getDefaultableLocale(this));
        return res.getString(key);
    }

    /**
     * Maps a drag on the button into the grid's coordinates and arms the cell there, returning
     * false without touching the event when the point lies outside the grid.
     */
    private boolean _handleDragInGrid(MouseEvent event, ColorGrid grid) {
        Component comp = (Component)event.getSource();
        Point wloc = comp.getLocationOnScreen();
        Point gloc = grid.getLocationOnScreen();
        // Example: button at screen 100,50, grid at 100,80 and a drag at 10,40 on the button give
        // 10,10 in the grid, which is inside.
        int x = event.getX() + wloc.x - gloc.x;
        int y = event.getY() + wloc.y - gloc.y;
        Dimension size = grid.getSize();
        if (x < 0 || x > size.width || y < 0 || y > size.height) {
            return false;
        }
        gloc = grid.getLocationOnScreen();
        // The event is translated in place, so only the first grid that accepts it sees changed
        // coordinates; a rejected grid leaves the event as it was for the next one.
        event.translatePoint(wloc.x - gloc.x, wloc.y - gloc.y);
        _gridListener.fakeMouseDragged(event, grid);
        _dragging = true;
        // Moving from one grid to the other disarms the cell in the grid that was left.
        if (_dragGrid != null && _dragGrid != grid) {
            _dragGrid.setArmedCell(-1, -1);
        }
        _dragGrid = grid;
        event.consume();
        return true;
    }

    /**
     * Sets up the palette and selection before the button exists, then builds the button from the
     * label, else the ImageSet, else the default recolorable icon.
     */
    private void _init(String text, ImageSet defaultImages,
                       Color[][] colors, Color selected) {
        _transparentAllowed = false;
        _listener = new Listener();
        setColors(colors);
        // No image is set yet, so updateImage does nothing here and the button, still null, is
        // never touched.
        setSelectedColor(selected);
        enableEvents(AWTEvent.MOUSE_MOTION_EVENT_MASK |
                      AWTEvent.MOUSE_EVENT_MASK |
                      AWTEvent.KEY_EVENT_MASK |
                      AWTEvent.FOCUS_EVENT_MASK);

        _button = new ChoiceButton(this);

        if (text != null) {
            _button.setLabel(text);
        } else if (defaultImages != null) {
            _button.setImageSet(defaultImages);
        } else {
            // Arguments are evaluated left to right, so _getColorImage has set _sCOLOR before it
            // is read.
            setImage(_getColorImage(), _sCOLOR);
        }

        ButtonListen mil = new ButtonListen(this);
        _button.addMouseListener(mil);
        _button.addMouseMotionListener(mil);
        _button.addKeyListener(mil);
        setLayout(new BorderLayout());
        add(BorderLayout.CENTER, _button);
        // The button is enabled only if this component is and at least one palette has a cell;
        // setEnabled recomputes this.
        _button.setEnabled(isEnabled() && allowDropDown());

    }

    /**
     * Prepares the palette dialog from the current state. The custom palette is copied into a new
     * array source, so edits in the dialog reach this choice only through
     * Listener.actionPerformed. Custom colors and editing are shown only when the custom palette
     * has at least one column and one row.
     */
    private void _initPane(ColorPalettePane pane) {
        pane.setColorPalette(getColorPalette());
        TwoDDataSource customPalette = getCustomColorPalette();
        boolean enabled = customPalette != null &&
            customPalette.getColumnCount() > 0 &&
            customPalette.getRowCount() > 0;
        if (enabled) {
            int col = customPalette.getColumnCount();
            int row = customPalette.getRowCount();
            ArrayTwoDDataSource ds =
                new ArrayTwoDDataSource(col, row);
            for (int i = 0; i < col; i++) {
                for (int j = 0; j < row; j++) {
                    ds.setData(i, j, customPalette.getData(i, j));
                }
            }
            pane.setCustomColorPalette(ds);
        }
        pane.setCustomColorsVisible(enabled);
        pane.setEditVisible(enabled);
        pane.setSelectedColor(getSelectedColor(), isCustomColorSelected());
    }

    /**
     * Replaces the button image with a freshly filtered copy of defaultImage.
     */
    private void _setIcons(Image defaultImage, ImageFilter filter) {
        _button.setImage(_createFilteredImage(defaultImage, filter));
    }

    /**
     * Shared tail of setSelectedColor: clears the selection in the grid the color did not come
     * from, recolors the icon, then fires selectedColor with the old and current values.
     */
    private void _setSelectedColor(Color oldColor, Color newColor,
                                   boolean custom) {
        if (custom) {
            _getGrid().setSelectedColor(null);
        } else {
            _getCustomGrid().setSelectedColor(null);
        }
        updateImage();
        firePropertyChange(PROPERTY_SELECTED_COLOR,
                           oldColor, getSelectedColor());
    }

    /**
     * Returns whether PopupUtils showed the popup, reported as a non-null result; the location
     * table is passed on unchanged.
     */
    private boolean _showDropDown() {
        Object o = PopupUtils.displayPopupRelativeTo
       (this, _getPopup(), null, null, _sPOPUP_LOCATIONS);
        return o != null;
    }

    /**
     * Moves focus within the open popup. Forward the ring is standard grid, custom grid if it has
     * cells, no-color checkbox if allowed, edit button if allowed, then the standard grid again;
     * reverse walks it backwards, and the button sends focus to the standard grid. Example: only
     * editing allowed and no custom colors, Tab from the grid goes to the edit button and Tab
     * again returns to the grid.
     */
    private void _transferFocus(Component c, boolean reverse) {
        Component next = c;
        // The custom grid counts as a stop only when it has at least one column and one row.
        boolean customColorsEnabled =
            _getCustomGrid().getColumnCount() != 0 &&
            _getCustomGrid().getRowCount() != 0;
        if (c == _getGrid()) {
            if (reverse) {
                if (isEditAllowed()) {
                    next = _getEditButton();
                } else if (isTransparentAllowed()) {
                    next = _getCheckbox();
                } else {
                    if (customColorsEnabled) {
                        next = _getCustomGrid();
                    }
                }
            } else {
                if (customColorsEnabled) {
                    next = _getCustomGrid();
                } else {
                    if (isTransparentAllowed()) {
                        next = _getCheckbox();
                    } else if (isEditAllowed()) {
                        next = _getEditButton();
                    }
                }
            }
        } else if (c == _getCustomGrid()) {
            if (reverse) {
                next = _getGrid();
            } else {
                if (isTransparentAllowed()) {
                    next = _getCheckbox();
                } else if (isEditAllowed()) {
                    next = _getEditButton();
                } else {
                    next = _getGrid();
                }
            }
        } else if (c == _getCheckbox()) {
            if (reverse) {
                if (customColorsEnabled) {
                    next = _getCustomGrid();
                }
                else {
                    next = _getGrid();
                }
            } else {
                if (isEditAllowed()) {
                    next = _getEditButton();
                } else {
                    next = _getGrid();
                }
            }
        } else if (c == _getEditButton()) {
            if (reverse) {
                if (isTransparentAllowed()) {
                    next = _getCheckbox();
                } else if (customColorsEnabled) {
                    next = _getCustomGrid();
                } else {
                    next = _getGrid();
                }
            } else {
                next = _getGrid();
            }
        } else if (c == getButton()) {
            next = _getGrid();
        }
        // Focus is requested only when a different stop was found; with no other stop it stays
        // where it is.
        if (c != next) {
            next.requestFocus();
        }
    }

    /**
     * Add the specified item listener to receive item events from
     * this choice. If l is null, no exception is thrown and no action
     * is performed.
     */
    public void addItemListener(ItemListener l) {
        // The manager is created on the first add; removeItemListener and processItemEvent treat a
        // missing manager as no listeners.
        if (_iListenerManager == null) {
            _iListenerManager = new ListenerManager();
        }
        _iListenerManager.addListener(l);
    }

    /**
     * Add the specified property change listener to receive property change
     * events from this choice.
     */
    public void addPropertyChangeListener(PropertyChangeListener listener) {
        // Created on the first add; firePropertyChange does nothing until then.
        if (_propertyChangeSupport == null) {
            _propertyChangeSupport = new PropertyChangeSupport(this);
        }
        _propertyChangeSupport.addPropertyChangeListener(listener);
    }

    /**
     * True when either palette has at least one cell. Example: a standard palette with 0 columns
     * and a custom palette of 2x1 still allows the drop down.
     */
    protected boolean allowDropDown() {
        return (getColorPalette().getColumnCount() > 0 &&
                getColorPalette().getRowCount() > 0) ||
            (getCustomColorPalette() != null &&
             getCustomColorPalette().getColumnCount() > 0 &&
             getCustomColorPalette().getRowCount() > 0);
    }

    /**
     * Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError so static
     * code can call this without a try block.
     */
    static Class loadClass(String name) {
        try {
            return Class.forName(name);
        }
        catch (ClassNotFoundException cnfe) {
            throw new NoClassDefFoundError(cnfe.getMessage());
        }
    }

    protected AccessibleContext createAccessibleContext() {
        return new Access(this);
    }

    /**
     * Wraps the color in an ITEM_STATE_CHANGED event from this component and hands it to
     * processEvent; type is an ItemEvent state constant.
     */
    protected void fireItemEvent(Color item, int type) {
        processEvent(new ItemEvent(this, ItemEvent.ITEM_STATE_CHANGED,
                                   item, type));
    }

    /**
     * PropertyChangeSupport skips the event when old and new values are equal and non-null.
     */
    protected void firePropertyChange(String name, Object oldValue,
                                      Object newValue) {
        if (_propertyChangeSupport != null) {
            _propertyChangeSupport.firePropertyChange(name,
                                                      oldValue, newValue);
        }
    }

    /**
     * Get the button for the color choice.  The style for the button should
     * not be changed.
     * @return the button for the color choice
     */
    protected PushButton getButton() {
        return _button;
    }

    public boolean getChangesBackground() {
        return _changeBackground;
    }

    /**
     * Get the closest color in the preset choices to the specified color.
     * @param color the color in question
     */
    public Color getClosestColor(Color color) {
        return getClosestColor(color, false);
    }

    /**
     * Get the closest color in the preset choices to the specified color.
     * @param color the color in question
     * @param custom true to specify using the custom palette, false otherwise
     */
    public Color getClosestColor(Color color, boolean custom) {
        return custom ? _getCustomGrid().getClosestColor(color) :
                        _getGrid().getClosestColor(color);
    }

    /**
     * Get the color palette for the drop down.
     */
    public TwoDDataSource getColorPalette() {
        return _getGrid().getColorPalette();
    }

    /**
     * Created and initialised once; Listener.actionPerformed initialises it again from the current
     * state before each dialog.
     */
    public ColorPalettePane getColorPalettePane() {
        if (_colorPalettePane == null) {
            _colorPalettePane = new ColorPalettePane();
            _initPane(_colorPalettePane);
        }
        return _colorPalettePane;
    }

    /**
     * Get the color to change in the image.
     * @return the color to change in the image
     * @see #setImage
     */
    public Color getColorToChange() {
        return _colorToChange;
    }

    /**
     * Get the colors for the drop down.
     */
    public Color[][] getColors() {
        // Column by column like setColors: colors[i][j] is column i, row j. Example: a palette of
        // 3 columns and 2 rows gives a Color[3][2].
        TwoDDataSource palette = getColorPalette();
        Color[][] colors
            = new Color[palette.getColumnCount()][palette.getRowCount()];
        for (int i = 0; i < palette.getColumnCount(); i++) {
            for (int j = 0 ; j < palette.getRowCount(); j++) {
                colors[i][j] = (Color)palette.getData(i, j);
            }
        }

        return colors;
    }

    /**
     * Get the custom color palette for the drop down.
     */
    public TwoDDataSource getCustomColorPalette() {
        return _getCustomGrid().getColorPalette();
    }

    /**
     * The default palette of colors.
     */
    public static Color[][] getDefaultColorPalette() {
        return ColorGrid.__sDEFAULT_PALETTE;
    }

    /**
     * Get the image that is shown in the button.
     * @return the image that is shown in the button
     **/
    public Image getImage() {
        return _image;
    }

    /**
     * The ImageSet that the button is using.
     */
    public ImageSet getImageSet() {
        return getButton().getImageSet();
    }

    /**
     * The button's label.
     */
    public String getLabel() {
        return getButton().getLabel();
    }

    /**
     * The preferred size of the button.
     */
    public Dimension getPreferredSize() {
        return getButton().getPreferredSize();
    }

    /**
     * null means no color, as chosen through the no-color checkbox.
     */
    public Color getSelectedColor() {
        return _selectedColor;
    }

    /**
     * Return an array (length 1) containing the currently selected color.
     */
    public Object[] getSelectedObjects() {
        // Returns null rather than an empty array when no color is selected.
        Object[] result = null;
        Color color = getSelectedColor();
        if (color != null) {
            result = new Object[1];
            result[0] = color;
        }

        return result;
    }

    /**
     * Key handling for the button, the popup and its children. It starts from the standard grid's
     * selected cell while closed, or the focused grid's armed cell while open, and -1,-1 if
     * neither applies. Movement wraps at the edges, Home and End jump to the first and last cell,
     * and with nothing armed Right and Down start at the first cell while Left and Up start at the
     * last.
     */
    void internalKeyPressed(KeyEvent event) {
        if (!isEnabled()) {
            return;
        }
        LWComponent comp = LWComponent.getFocusedComponent();
        int keyCode = event.getKeyCode();

        // Only a focused grid supplies a palette; with focus elsewhere the NullTwoDDataSource
        // source is used.
        boolean standard = comp == _getGrid();
        boolean custom = comp == _getCustomGrid();
        ColorGrid grid = standard ? _getGrid() : custom ? _getCustomGrid() :
      null;
        TwoDDataSource source =
            standard ? getColorPalette() : custom ?
            getCustomColorPalette() :
            NullTwoDDataSource.getTwoDDataSource();

        int columnCount = source.getColumnCount();
        int rowCount = source.getRowCount();

        int row = -1;
        int col = -1;

        if (!isDropDownVisible()) {
            col = _getGrid().getSelectedColumn();
            row = _getGrid().getSelectedRow();
        } else if (grid != null) {
            col = grid.getArmedColumn();
            row = grid.getArmedRow();
        }

        boolean consume = false;

        switch (keyCode) {
        // Enter while open closes the popup and selects the armed cell from the focused grid's
        // palette, marking it custom when the custom grid had focus; while closed it is not
        // consumed.
        case KeyEvent.VK_ENTER:
            if (isDropDownVisible()) {
                setDropDownVisible(false);
                if (col != -1 && row != -1) {
                    setSelectedColor((Color)source.getData(col, row), custom);
                }
                repaint();
                consume = true;
            }
            break;

        case KeyEvent.VK_ESCAPE:
            if (isDropDownVisible()) {
                setDropDownVisible(false);
                repaint();
                consume = true;
            }
            break;

        case KeyEvent.VK_TAB:
            if (isDropDownVisible()) {
                // Shift alone means reverse; Shift combined with Control, Meta or Alt goes
                // forward.
                _transferFocus(comp, (event.isShiftDown()&
                !event.isControlDown() & !event.isMetaDown()
                & !event.isAltDown()));
                consume = true;
            }
            break;

        // Space only opens; while open it changes nothing and is not consumed.
        case KeyEvent.VK_SPACE:
            if (!isDropDownVisible()) {
                setDropDownVisible(true);
                consume = true;
            }
            break;

        case KeyEvent.VK_HOME:
            col = 0;
            row = 0;
            break;

        case KeyEvent.VK_END:
            col = columnCount - 1;
            row = rowCount - 1;
            break;

        // Alt+Up toggles the drop down; plain Up falls through and moves like Page Up.
        case KeyEvent.VK_UP:
            if (event.isAltDown()) {
                setDropDownVisible(!isDropDownVisible());
                consume = true;
                break;
            } // fall through
        // Moves one row up and wraps. Example: with 4 rows, row 0 becomes row 3.
        case KeyEvent.VK_PAGE_UP:
            if (col != -1 && row != -1) {
                if (row == 0) {
                    row = rowCount - 1;
                } else {
                    row--;
                }
            } else {
                col = columnCount - 1;
                row = rowCount - 1;
            }
            break;

        // Example: with 8 columns, column 7 wraps to column 0.
        case KeyEvent.VK_RIGHT:
            if (col != -1 && row != -1) {
                if (col >= columnCount - 1) {
                    col = 0;
                } else {
                    col++;
                }
            } else {
                col = 0;
                row = 0;
            }
            break;

        // Alt+Down toggles the drop down; plain Down falls through to Page Down's one-row move.
        case KeyEvent.VK_DOWN:
            if (event.isAltDown()) {
                setDropDownVisible(!isDropDownVisible());
                consume = true;
                break;
            } // fall through
        case KeyEvent.VK_PAGE_DOWN:
            if (col != -1 && row != -1) {
                // Example: with 4 rows, row 3 wraps to row 0.
                if (row >= rowCount - 1) {
                    row = 0;
                } else {
                    row++;
                }
            } else {
                col = 0;
                row = 0;
            }
            break;

        case KeyEvent.VK_LEFT:
            if (col != -1 && row != -1) {
                // Example: with 8 columns, column 0 wraps to column 7.
                if (col == 0) {
                    col = columnCount - 1;
                } else {
                    col--;
                }
            } else {
                col = columnCount - 1;
                row = rowCount - 1;
            }
            break;

        // Other keys return here, leaving the event unconsumed and the grid unrepainted.
        default:
            return;
        }

        // The new cell is applied only while the drop down is open and both indexes are set; while
        // closed, the moves above change only local values.
        if (isDropDownVisible() && col != -1 && row != -1) {
            // With focus still on the button, the standard grid takes focus so the move lands in
            // the popup.
            if (grid == null && comp == getButton()) {
                grid = _getGrid();
                grid.requestFocus();
            }
            if (grid != null) {
                // The cell is scrolled into view before arming so a scrolled popup shows it.
                grid.scrollCellIntoView(col, row);
                grid.setArmedCell(col, row);
                consume = true;
            }
        }
        _getGrid().repaint();
        if (consume) {
            event.consume();
        }
    }

    public boolean isCustomColorSelected() {
        return _isCustomColor;
    }

    protected boolean isDropDownVisible() {
        return _isDropDownVisible;
    }

    public boolean isEditAllowed() {
        return _editAllowed;
    }

    /**
     * Focus goes to the inner button instead; requestFocus forwards there.
     */
    public boolean isFocusTraversable() {
        return false;
    }

    public boolean isTransparentAllowed() {
        return _transparentAllowed;
    }

    /**
     * Event processor.
     */
    protected void processEventImpl(AWTEvent event) {
        // Item events go to processItemEvent, everything else to the superclass.
        if (event instanceof ItemEvent) {
            processItemEvent((ItemEvent)event);
        } else {
            super.processEventImpl(event);
        }
    }

    /**
     * Process item events occurring on this ColorChoice by
     * dispatching them to any registered ItemListener objects.
     * @param event the item event
     */
    protected void processItemEvent(ItemEvent event) {
        // Listeners are called one by one in the order the manager enumerates them, on the calling
        // thread.
        if (_iListenerManager == null) {
            return;
        }

        Enumeration list = _iListenerManager.getListeners();
        if (list != null) {
            while(list.hasMoreElements()){
                ItemListener listener = (ItemListener)list.nextElement();
                listener.itemStateChanged(event);
            }
        }
    }

    /**
     * Drags count only while the drop down is open; the standard grid is tried before the custom
     * grid.
     */
    void processMouseDrag(MouseEvent event) {
        if (!isDropDownVisible()) {
            return;
        }
        if (_handleDragInGrid(event, _getGrid())) {
            return;
        }
        if (_handleDragInGrid(event, _getCustomGrid())) {
            return;
        }
    }

    void processMouseReleased(MouseEvent event) {
        // Example: a popup opened at time 1000 and a release at 1250 give 250, under 400, so the
        // release is consumed and the popup stays open.
        long delta = System.currentTimeMillis() - _popMillis;
        if (delta < _VISIBLE_MILLIS) {
            // The drop down has just been made visible, so ignore
            // the release.
            event.consume();
            return;
        }
        // A drag that ended over a grid selects through the grid listener, after translating from
        // this component's screen position to _dragGrid's.
        if (_dragging) {
            Component comp = this;
            Point wloc = comp.getLocationOnScreen();
            Point gloc = _dragGrid.getLocationOnScreen();
            event.translatePoint(wloc.x - gloc.x, wloc.y - gloc.y);
            _gridListener.handleMouseReleased(event, _dragGrid);
            event.consume();
        }
        // Reset on every release past the delay, drag or not.
        _dragging = false;
        _dragGrid = null;
    }

    /**
     * Remove the specified item listener so that it no longer
     * receives item events from this choice. If l is null, no
     * exception is thrown and no action is performed.
     */
    public void removeItemListener(ItemListener l) {
        if (_iListenerManager != null) {
            _iListenerManager.removeListener(l);
        }
    }

    /**
     * Closing first takes down the popup, the window listener and the mouse grab before this
     * component leaves its parent.
     */
    public void removeNotify() {
        setDropDownVisible(false);
        super.removeNotify();
    }

    /**
     * Remove the specified property change listener so that it no longer
     * receives property change events from this choice.
     */
    public void removePropertyChangeListener(PropertyChangeListener listener) {
        if (_propertyChangeSupport != null) {
            _propertyChangeSupport.removePropertyChangeListener(listener);
        }
    }

    /**
     * Request the focus for the main button.
     */
    public void requestFocus() {
        // The button, not this container, holds focus; it is repainted so its focus look updates.
        getButton().requestFocus();
        getButton().repaint();
    }

    /**
     * Set whether the background of the button should change to the selected
     * color.
     * @param changesBackground if true the background of the button is
     * changed, otherwise it isn't
     */
    public void setChangesBackground(boolean changesBackground) {
        _changeBackground = changesBackground;
    }

    /**
     * Set the color palette for the drop down.
     */
    public void setColorPalette(TwoDDataSource palette) {
        _getGrid().setColorPalette(palette);
    }

    /**
     * Set the colors for the choices in the drop down.
     */
    public void setColors(Color[][] colors) {
        // The array is read column by column and as rectangular: colors.length is the column count
        // and colors[0].length the row count. Example: a Color[3][2] gives 3 columns and 2 rows,
        // cell (2,1) being colors[2][1]. A null or zero-length array passes null to
        // setColorPalette.
        int col = colors == null ? 0 : colors.length;
        int row = col == 0 ? 0 : colors[0].length;
        ArrayTwoDDataSource source =
            col == 0 && row == 0 ? null : new ArrayTwoDDataSource(col, row);
        for (int i = 0; i < col; i++) {
            for (int j = 0 ; j < row; j++) {
                source.setData(i, j, colors[i][j]);
            }
        }
        setColorPalette(source);
    }

    public void setColumnWidth(int width) {
        _getGrid().setDefaultColumnWidth(width);
    }


    /**
     * Set the color palette for the user defined colors in the drop down.
     */
    public void setCustomColorPalette(TwoDDataSource palette) {
        _getCustomGrid().setColorPalette(palette);
    }

    /**
     * Opens or closes the popup; a call with the current state returns at once. Opening needs a
     * palette with at least one cell and prepares the grids, the bottom panel and focus. The open
     * state is recorded only if PopupUtils showed the popup.
     */
    protected void setDropDownVisible(boolean visible) {
        if (_isDropDownVisible == visible) {
            return;
        }
        ColorPopup popup = _getPopup();
        ColorGrid grid = _getGrid();
        ColorGrid customGrid = _getCustomGrid();
        if (visible) {
            if (!allowDropDown()) {
                return;
            }
            // With the button's traversal keys off, Tab arrives as a key press and
            // internalKeyPressed cycles focus inside the popup; closing turns them back on.
            FocusUtils.setFocusTraversalKeysEnabled(getButton(), false);
            popup.updatePanel();

            // Tells the tooltip manager the pointer has left this component before the popup
            // appears.
            ToolTipManager.getToolTipManager().leave(this);

            // Starts the _VISIBLE_MILLIS window in which processMouseReleased ignores the release
            // of the opening press.
            _popMillis = System.currentTimeMillis();
            if (_moveCheck == null) {
                _moveCheck = new MoveCheck(this);
            }

            // Both grids copy reading direction and colors from this component on every open.
            grid.setReadingDirection(getActualReadingDirection());
            grid.setForeground(getForeground());
            grid.setBackground(getBackground());

            customGrid.setReadingDirection(getActualReadingDirection());
            customGrid.setForeground(getForeground());
            customGrid.setBackground(getBackground());

            // The grid matching where the color came from gets the selection, focus on its
            // selected cell and the armed cell, so keyboard moves start from the current color.
            if (isCustomColorSelected()) {
                customGrid.setSelectedColor(getSelectedColor());
                customGrid.
                    requestFocus(customGrid.getSelectedColumn(),
                                 customGrid.getSelectedRow(), null);
                customGrid.setArmedCell(customGrid.getSelectedColumn(),
                                        customGrid.getSelectedRow());
            }
            else {
                grid.setSelectedColor(getSelectedColor());
                grid.requestFocus(grid.getSelectedColumn(),
                                  grid.getSelectedRow(), null);
                grid.setArmedCell(grid.getSelectedColumn(),
                                  grid.getSelectedRow());
            }
            // If PopupUtils shows nothing, _isDropDownVisible stays false and no listeners are
            // attached.
            _isDropDownVisible = _showDropDown();
            if (_isDropDownVisible) {
                _mouseGrabProvider = TrackingUtils.getMouseGrabProvider(this);
                _checkWindow = WindowUtils.getWindow(grid);
                // A move of that window closes the drop down through MoveCheck.
                _checkWindow.addComponentListener(_moveCheck);
                if (isCustomColorSelected()) {
                  customGrid.requestFocus();
                }
                else {
                   grid.requestFocus();
                }
                // KeeperUpper is attached only when a grab provider was found.
                if (_mouseGrabProvider != null) {
                    _popdownCanceller = new KeeperUpper(this, popup);
                    _mouseGrabProvider.addMouseGrab(_popdownCanceller);
                }
            }
        } else {
            PopupUtils.hidePopup(popup);
            // This branch runs only after a successful open, which set _checkWindow.
            _checkWindow.removeComponentListener(_moveCheck);
            if (_mouseGrabProvider != null) {
                _mouseGrabProvider.removeMouseGrab(_popdownCanceller);
                _popdownCanceller = null;
                _mouseGrabProvider = null;
            }
            _isDropDownVisible = false;
            _dragGrid = null;
            _dragging = false;
            // Focus returns to the button before its traversal keys are restored.
            getButton().requestFocus();
            FocusUtils.setFocusTraversalKeysEnabled(getButton(), true);
        }
        _button.repaint();
    }

    /**
     * Takes effect the next time the drop down opens, when ColorPopup.updatePanel rebuilds the
     * bottom panel.
     */
    public void setEditAllowed(boolean editAllowed) {
        if (_editAllowed != editAllowed) {
            _editAllowed = editAllowed;
        }
    }

    /**
     * Set the enabled state of the component.
     */
    public void setEnabled(boolean enabled) {
        // _button is null until _init has built it, so calls made before then only set the
        // component's own state.
        super.setEnabled(enabled);
        if (_button != null) {
            _button.setEnabled(isEnabled() && allowDropDown());
        }
    }

    /**
     * Set an image that is placed on the button.  Each occurence in the
     * image of the colorToChange is changed to the current selected color.
     */
    public void setImage(Image image, Color colorToChange) {
        // Compared by identity, so passing the current Image again does nothing even with a
        // different colorToChange. A null image restores the default icon and its fixed color.
        if (_image != image) {
            if (image == null) {
                image = _getColorImage();
                colorToChange = _sCOLOR;
            }
            _image = image;
            _colorToChange = colorToChange;
            // A fresh filter gets the new target color and the current selected color before the
            // button image is replaced.
            _filter = new Filter(this, colorToChange);
            _filter.setColor(getSelectedColor());
            _setIcons(_image, _filter);
        }
    }

    /**
     * Set the ImageSet for the button.
     */
    public void setImageSet(ImageSet imageSet) {
        getButton().setImageSet(imageSet);
    }

    /**
     * Set the label for the button.
     */
    public void setLabel(String label) {
         getButton().setLabel(label);
    }

    public void setRowHeight(int height) {
        _getGrid().setDefaultRowHeight(height);
    }

    /**
     * Set the selected color in the standard grid.
     * @param color the new color
     */
    public void setSelectedColor(Color color) {
        setSelectedColor(color, false);
    }

    /**
     * Set the selected color.  If the custom color boolean is set,
     * it sets the color in the custom grid, otherwise in the standard grid.
     * @param color the new color
     * @param custom if set, indicates that the specified color is a custom
     * color
     */
    public void setSelectedColor(Color color, boolean custom) {
        // The color goes to the chosen grid, _setSelectedColor clears the other grid, and the
        // property change reports the previous value. Example: choosing red from the custom grid
        // sets _isCustomColor, clears the standard grid's selection and fires selectedColor.
        if (custom) {
            _getCustomGrid().setSelectedColor(color);
        }
        else {
            _getGrid().setSelectedColor(color);
        }

        Color oldColor = _selectedColor;

        _isCustomColor = custom;
        _selectedColor = color;

        _setSelectedColor(oldColor, color, custom);
    }

    /**
     * Like setEditAllowed, read when the drop down next opens.
     */
    public void setTransparentAllowed(boolean transparentAllowed) {
        if (_transparentAllowed != transparentAllowed) {
            _transparentAllowed = transparentAllowed;
        }
    }

    /**
     * Acts only once an image is set; a button built from a label or an ImageSet has no image and
     * its icon is left alone.
     */
    void updateImage() {
        Color color = getSelectedColor();
        if (getImage() != null) {
            _filter.setColor(color);
            _setIcons(getImage(), _filter);
        }
    }

    /**
     * Handles the edit button, the no-color checkbox and palette changes reported by the dialog
     * pane.
     */
    private class Listener
        implements ItemListener, ActionListener, PropertyChangeListener
    {
        /**
         * Set when the pane reports a colorPalette change during the current dialog; cleared
         * before each dialog.
         */
        private boolean _dirty;

        Listener() {
        }

        /**
         * Initialises the pane again, listens to it while the dialog runs, and on a result of 1
         * applies its palette and selection. The listener is removed and the drop down closed
         * whatever the result.
         */
        public void actionPerformed(ActionEvent event) {

            ColorPalettePane pane = getColorPalettePane();
            _initPane(pane);
            pane.addPropertyChangeListener(this);
            _dirty = false;
            int result =
                ColorPalettePane.showDialog(ColorChoice.this, pane);
            if (result == 1) {

                if (_dirty) {
                    // The pane's colors are copied into the existing custom palette object rather
                    // than swapping it in, so the custom grid keeps the same data source.
                    _copyDataSource(pane.getCustomColorPalette(),
                                    getCustomColorPalette());
                    firePropertyChange(PROPERTY_COLOR_PALETTE, null,
                                       getCustomColorPalette());
                }

                setSelectedColor(pane.getSelectedColor(),
                                 pane.isCustomColorSelected());
            }
            pane.removePropertyChangeListener(this);
            setDropDownVisible(false);
        }

        /**
         * Only checking the box acts: it clears the selection and closes the drop down; unchecking
         * does nothing.
         */
        public void itemStateChanged(ItemEvent event) {
            if (_transparent.getState()) {
                setSelectedColor(null);
                setDropDownVisible(false);
            }
        }

        /**
         * Only the pane is registered here, and only its colorPalette events mark the dialog's
         * palette as changed.
         */
        public void propertyChange(PropertyChangeEvent event) {
            if ("colorPalette".equals(event.getPropertyName())) {
                _dirty = true;
            }
        }
    }

    /**
     * Grid key navigator whose every method returns the focus cell unchanged, leaving cell
     * movement to internalKeyPressed.
     */
    private static class Navigate implements GridKeyNavigator {
        Navigate() {
        }

        public Cell down(Grid grid, Cell focus, KeyEvent event)  {
            return focus;
        }

        public Cell end(Grid grid, Cell focus, KeyEvent event)  {
            return focus;
        }

        public Cell enter(Grid grid, Cell focus, KeyEvent event,
                          boolean shift)  {
            return focus;
        }

        public Cell home(Grid grid, Cell focus, KeyEvent event)  {
            return focus;
        }

        public Cell left(Grid grid, Cell focus, KeyEvent event)  {
            return focus;
        }

        public Cell pageDown(Grid grid, Cell focus, KeyEvent event)  {
            return focus;
        }

        public Cell pageUp(Grid grid, Cell focus, KeyEvent event)  {
            return focus;
        }

        public Cell right(Grid grid, Cell focus, KeyEvent event)  {
            return focus;
        }

        public Cell tab(Grid grid, Cell focus, KeyEvent event, boolean b)  {
            return focus;
        }

        public Cell up(Grid grid, Cell focus, KeyEvent event)  {
            return focus;
        }
    }


    /**
     * Wraps the button's accessible context and, where the button has no name or description, uses
     * the ColorChoice's.
     */
    private class Proxy extends AccessibleContextProxy {
        private AccessibleContext _ac;

        public Proxy(AccessibleContext ac) {
            super();
            _ac = ac;
        }

        protected AccessibleContext getAccessibleContext() {
            return _ac;
        }

        public String getAccessibleDescription() {
            String tmp = super.getAccessibleDescription();
            if (tmp == null) {
                AccessibleContext ac = ColorChoice.this.getAccessibleContext();
                tmp = ac.getAccessibleDescription();
            }
            return tmp;
        }

        public String getAccessibleName() {
            String tmp = super.getAccessibleName();
            if (tmp == null) {
                AccessibleContext ac = ColorChoice.this.getAccessibleContext();
                tmp = ac.getAccessibleName();
            }
            return tmp;
        }
    }

    /**
     * Accessible view of the choice as a color chooser with two children: the button and the
     * popup.
     */
    private static class Access extends AccessibleLWComponent {
        private final ColorChoice _choice;

        public Access(ColorChoice choice) {
            super(choice);
            _choice = choice;
        }
        public Accessible getAccessibleChild(int i) {
            if (i == 0) {
                return _choice.getButton();
            }
            if (i == 1) {
                // The popup is not a child of this component, so its accessible parent is set to
                // the choice before it is returned.
                LWComponent comp = _choice._getPopup();
                comp.getAccessibleContext().setAccessibleParent(_choice);
                return comp;
            }
            return null;
        }
        public int getAccessibleChildCount() {
            return 2;
        }
        public AccessibleRole getAccessibleRole() {
            return AccessibleRole.COLOR_CHOOSER;
        }
    }

    /** Hides the drop down when the window holding it moves. */
    private static class MoveCheck extends ComponentAdapter {
        private final ColorChoice owner;

        MoveCheck(ColorChoice owner) {
            this.owner = owner;
        }

        public void componentMoved(ComponentEvent event) {
            owner.setDropDownVisible(false);
        }
    }

    /**
     * Hides the drop down when the mouse is pressed outside the popup; a press on the button is
     * consumed so that it does not open the drop down again.
     */
    private static class KeeperUpper extends MouseAdapter {
        private final ColorChoice owner;
        private final Component _parent;

        KeeperUpper(ColorChoice owner, Component parent) {
            this.owner = owner;
            _parent = parent;
        }

        public void mousePressed(MouseEvent event) {
            if (event.isConsumed())
                return;
            // Walks up the parents from the pressed component; a press anywhere inside the popup
            // leaves it open.
            for (Component c = (Component)event.getSource(); c != null; c = c.getParent()) {
                if (c == _parent)
                    return;
            }
            if (event.getComponent() == owner.getButton())
                event.consume();
            owner.setDropDownVisible(false);
        }
    }

    /** A one pixel black frame around the popup. */
    private static class BlackBorder extends AbstractBorderPainter {
        /**
         * One pixel on each side, matching the rectangle paintBorder draws.
         */
        protected ImmInsets getOwnInsets(PaintContext context) {
            return _INSETS;
        }

        protected void paintBorder(PaintContext context, Graphics g,
                                   int x, int y, int width, int height) {
            Color old = g.getColor();
            g.setColor(Color.black);
            // drawRect covers width+1 by height+1 pixels, so 1 is taken off each to stay inside
            // the given area.
            g.drawRect(x, y, width - 1, height - 1);
            g.setColor(old);
        }

        private static final ImmInsets _INSETS = new ImmInsets(1, 1, 1, 1);
    }
}
