package oracle.ewt.shuttle;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Image;
import java.awt.LayoutManager;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Enumeration;
import java.util.Locale;
import java.util.ResourceBundle;

import oracle.ewt.LookAndFeel;
import oracle.ewt.button.ContinuousButton;
import oracle.ewt.button.PulsingButtonEvent;
import oracle.ewt.button.PulsingButtonListener;
import oracle.ewt.button.PushButton;
import oracle.ewt.event.ListenerManager;
import oracle.ewt.layout.EqualColumnLayout;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.painter.Painter;
import oracle.ewt.plaf.ComponentUI;
import oracle.ewt.plaf.ShuttleUI;
import oracle.ewt.util.LocaleUtils;

/**
 * A Shuttle makes it possible to move or copy items back and forth between two
 * MultiItemPickers.
 * <p>As with other EWT compound components, when you put a Shuttle together,
 * you use the Shuttle itself to set up the Shuttle and its parts. For example,
 * you add the source picker by invoking Shuttle.setFromPicker,
 * and the destination picker by invoking Shuttle.setToPicker. This enables
 * the Shuttle, in turn, to tell its parts about each other. 
 * <p>The ShuttleEvent class and the ShuttleListener interface make it possible
 * for you to be notified after items have been moved, removed or reordered.
 * See the ShuttleEvent class for details. 
 * <p>You can specify a Shuttle's mode to be MOVE_MODE (the default) or COPY_MODE.
 * A Shuttle in move mode keeps items unique across the MultiItemPickers
 * in the Shuttle; items can be in one or the other, but not in both at the same 
 * time. In copy mode, however, duplicate items across the two MultiItemPickers 
 * are allowed. For example, it is possible to have "Monday" in the "to" MultiItemPicker 
 * at the same time you have "Monday" in the "from" MultiItemPicker.  
 * <p>A Shuttle can be optionally configured to:
 * <ul>
 * <li>Display a header (Shuttle.setFromHeader) and 
 * footer (Shuttle.setFromFooter) for the "from" MultiItemPicker, and a header
 * (Shuttle.setToHeader) and footer (Shuttle.setToFooter) for the "to" MultiItemPicker.
 * <li>Control the orientation of the Shuttle's component parts:
 * <ul><li>Horizontal layout (default), or the vertical layout. You invoke
 * Shuttle.setHorizontalLayout to choose the orientation.
 * <li>"Reversed" layout, which arranges the layout in the opposite order from
 * that implied by the Shuttle's reading direction. For example, the default
 * layout for a Shuttle set to left-to-right reading direction puts the from 
 * item picker component to the left and the to item picker component to the
 * right. In a Shuttle with right-to-left reading direction, the default 
 * layout puts the from item picker component to the right and the to 
 * item picker component to the left. To reverse the 
 * orientation of either, call Shuttle.setLayoutReversed.</ul>
 * <li>Copy instead of move items between the two MultiItemPickers. Call 
 * Shuttle.setMode to change to copy mode.
 * <li>Display text labels in the Shuttle's buttons (instead of button icons). To
 * do this, call Shuttle.setUseTextButtons(true).
 * <li>Choose the buttons the Shuttle should display. By default, all four
 * buttons are displayed. Call Shuttle.setMoveAllowed to show or hide the
 * buttons that move the selected items, and Shuttle.setMoveAllAllowed to
 * show or hide the buttons that move all items at once.
 * <li>Suppress reordering capability in the "to" MultiItemPicker.
 * </ul>
 */
public class Shuttle
  extends LWComponent
{
  /**
   * Shuttle is configured for move mode.
   */
  public final static int MOVE_MODE = 0;
  /**
   * Shuttle is configured for copy mode.
   */
  public final static int COPY_MODE = 1;

  // used to identify the index of Shuttle's internal components
  private final static int _COMPINDEX_FROMHEADER    = 0;
  private final static int _COMPINDEX_FROMCOMPONENT = 1;
  private final static int _COMPINDEX_FROMFOOTER    = 2;
  private final static int _COMPINDEX_SHUTTLE       = 3;
  private final static int _COMPINDEX_TOHEADER      = 4;
  private final static int _COMPINDEX_TOCOMPONENT   = 5;
  private final static int _COMPINDEX_TOFOOTER      = 6;
  private final static int _COMPINDEX_REORDER       = 7;

  // used as index into button label array
  private final static int _STRINGINDEX_MOVE        = 0;
  private final static int _STRINGINDEX_MOVEALL     = 1;
  private final static int _STRINGINDEX_REMOVE      = 2;
  private final static int _STRINGINDEX_REMOVEALL   = 3;
  private final static int _STRINGINDEX_COPY        = 4;
  private final static int _STRINGINDEX_COPYALL     = 5;

  // the space between the from and to components for interior buttons
  private final static int _INTERIOR_BUTTON_GAP = (int) (1.5 * 2);

  // local layout managers
  private LayoutManager _HORIZONTAL_BUTTON_LAYOUT;
  private LayoutManager _VERTICAL_BUTTON_LAYOUT;
  private final static LayoutManager _REORDER_LAYOUT =
      new EqualColumnLayout(_INTERIOR_BUTTON_GAP);

  // Important internal components
  /** 
   * The underlying MultiItemPicker with the "From" or "From Choices" list. May be 
   * null. 
   */
  private MultiItemPicker _fromPicker;
  /** 
   * The underlying MultiItemPicker with the "To" or "Choices" list. May be 
   * null. 
   */
  ToMultiItemPicker _toPicker;
  /** Container for Shuttle buttons. */
  private LWComponent _shuttleButtons;
  /** The "add selected items from 'from' list" button. */
  PushButton _addButton;
  /** The "remove selected items from 'to' list" button. */
  PushButton _removeButton;
  /** The "add all items from 'from' list" button. */
  PushButton _addAllButton;
  /** The "remove all items from 'to' list" button. */
  PushButton _removeAllButton;
  /** The "up" button. */
  ContinuousButton _reorderUp;
  /** The "down" button. */
  ContinuousButton _reorderDown;

  // various state-dependent variables
  private boolean _useTextLabels; 
  /**
   * Both button pairs start visible, matching the constructor's documented defaults.
   */
  private boolean _moveAllButtonsShown = true;
  private boolean _moveButtonsShown = true;
  boolean _reorderAllowed = true;
  /**
   * Holds MOVE_MODE or COPY_MODE. setMode rejects any other value.
   */
  int _itemsUnique;
  private boolean _horizontalLayout = true;
  private boolean _reversed;
  private boolean _actualReversed;
  private String[] _buttonLabels;
  private boolean _useDefaultLabels = true;

  // per-class, not per-instance, data
  private static Image[] _buttonImages;

  // listeners
  private ShuttleHandler _handler;
  private ListenerManager _shuttleListeners;
  private static int _sInstanceCounter = 0;

  // Private key values for button labels
  private final static String _MOVE_KEY       = "MOVE";
  private final static String _REMOVE_KEY     = "REMOVE";
  private final static String _MOVE_ALL_KEY   = "MOVE_ALL";
  private final static String _REMOVE_ALL_KEY = "REMOVE_ALL";
  private final static String _COPY_KEY       = "COPY";
  private final static String _COPY_ALL_KEY   = "COPY_ALL";

  /**
   * Constructs a Shuttle. To display the Shuttle,
   * you must explicitly specify its "from" and "to" MultiItemPicker objects.
   * By default, the Shuttle
   * <ul>
   * <li> Does not display text labels in its buttons. Override this by
   * invoking setUseTextButtons.
   * <li> Is in move mode. Override this by invoking setMode.
   * <li> Displays the move, move all, remove, and remove all buttons.
   * Override this by invoking setMoveAllowed or setMoveAllAllowed.
   * <li>Uses a layout manager (ShuttleLayout) that accommodates headers and footers for both
   * the "from" part of the Shuttle and the "to" part. By default, these spaces are
   * empty. For the "from" part, you can add components via setFromHeader and 
   * setFromFooter. You can similarly add components to the "to" part via 
   * setToHeader and setToFooter. This layout manager also determines the orientation in which 
   * the parts appear. By default, the "from" part shows to the left of the 
   * "to" part in a left-to-right reading-direction environment. Change this 
   * by calling setLayoutReversed(true).
   * </ul>
   */
  public Shuttle()
  {
    super();
    
    // default layout
    super.setLayout(_getLayoutManager());
    _shuttleButtons = new LWComponent();

    // create the buttons
    _addButton = _createButton();
    _removeButton = _createButton();
    _addAllButton = _createButton();
    _removeAllButton = _createButton();
    _updateButtonVisibility();
    _shuttleButtons.add(_addButton);
    _shuttleButtons.add(_addAllButton);
    _shuttleButtons.add(_removeButton);
    _shuttleButtons.add(_removeAllButton);

    // add everything
    add("ShuttleControl", _shuttleButtons);

    // create and add the reorder tools
    ShuttleHandler handler = _getShuttleHandler();
    _reorderUp = new ContinuousButton(handler);
    _reorderDown = new ContinuousButton(handler);
    _reorderUp.addPulsingButtonListener(handler);
    _reorderDown.addPulsingButtonListener(handler);

    LWComponent reorderer = new LWComponent();
    reorderer.setLayout(_REORDER_LAYOUT);
    reorderer.add(_reorderUp);
    reorderer.add(_reorderDown);
    add("ReorderControl", reorderer);

    // The UI is installed last, once the buttons and reorder tools exist, because setUI updates
    // their layouts, painters, labels and backgrounds.
    updateUI(shuttleClass != null ? shuttleClass : (shuttleClass = loadClass("oracle.ewt.shuttle.Shuttle")));
  }
  
  // Turn a component into an index for ShuttleLayout, skipping the
  // components in front of it that are not present
  private int _calculateComponentIndex(int index)
  {
    // The cases fall through on purpose: starting at the requested slot, each earlier slot whose
    // component is absent lowers the index by one. For example, asking for the "to" component (5)
    // with no "from" header and no "from" footer, but all else present, gives 3.
    switch (index)
    {
      // Unknown indexes and the "from" header (0) reach the default and come back unchanged.
      case _COMPINDEX_REORDER :
        if (getToFooter() == null)
          index--;
      case _COMPINDEX_TOFOOTER :
        if (_getToComponent() == null)
          index--;
      case _COMPINDEX_TOCOMPONENT :
        if (getToHeader() == null)
          index--;
      case _COMPINDEX_TOHEADER :
        if (_getShuttleControl() == null)
          index--;
      case _COMPINDEX_SHUTTLE :
        if (getFromFooter() == null)
          index--;
      case _COMPINDEX_FROMFOOTER :
        if (_getFromComponent() == null)
          index--;
      case _COMPINDEX_FROMCOMPONENT :
        if (getFromHeader() == null)
          index--;
        break;
      default :
        break;
    }

    return index;
  }

  // Creates a button needed by the shuttle.
  private PushButton _createButton()
  {
    PushButton button = new PushButton("");
    button.addActionListener(_getShuttleHandler());
    
    return button;
  }

  // Access method for the "from" component
  private Component _getFromComponent()
  {
    return (_fromPicker != null) ? _fromPicker.getComponent() : null;
  }

  // Obtains the layout manager for the shuttle.
  private ShuttleLayout _getLayoutManager()
  {
    ShuttleLayout layout = new ShuttleLayout();

    if (_isActualLayoutReversed())
      layout.setReverseLayout(true);

    return layout;
  }

  // Access method for the "shuttle" buttons
  private Component _getShuttleControl()
  {
    LayoutManager layout = getLayout();
    return ((ShuttleLayout)layout).getShuttleControl();
  }

  // Obtains the inner action handler
  private ShuttleHandler _getShuttleHandler()
  {
    // Created lazily because the constructor needs it before any field initializer could rely on
    // it. One handler serves every button and picker.
    if (_handler == null)
      _handler = new ShuttleHandler();

    return _handler;
  }
  
  // Access method for the "to" component
  private Component _getToComponent()
  {
    return (_toPicker != null) ? _toPicker.getComponent() : null;
  }

  // Returns true if the actual layout is reversed.
  private boolean _isActualLayoutReversed()
  {
    return _actualReversed;
  }

  // Loads a button image for the shuttle
  private void _loadButtonImage(PushButton button, int index)
  {
    // The painter index selects the image; this array is not what sets it.
    if (_buttonImages == null)
    {
      Image[] images = new Image[8];
    }

    // A reversed layout swaps each add button with its remove partner: 0 and 2 trade places, as do
    // 1 and 3. A vertical layout then adds 4. For example, "add all" (1), reversed and vertical,
    // gives (1 + 2) % 4 = 3, plus 4 = 7.
    boolean spin = _isActualLayoutReversed();
    if (spin)
      index = (index + 2) % 4;
    if (isHorizontalLayout() == false)
      index += 4;

    button.setPainter(getShuttleUI().getButtonPainter(this, index));
  }

  // Sets if the layout is forced to be reversed. 
  private void _setActualLayoutReversed(boolean reversed)
  {
    // Only a real change triggers work. The layout, button images and reorder images are refreshed
    // only once a layout exists, since the constructor may call this before setLayout.
    if (_actualReversed != reversed)
    {
      _actualReversed = reversed;
      // Reverse the appropriate portions of the layout
      if (getLayout() != null)
      {
        ((ShuttleLayout)getLayout()).setReverseLayout(reversed);
        _updateButtonContents();
        _updateReorderContents();
      }
      invalidate();
    }
  }

  // Replaces a component with another, or adds it if it is not present.
  private void _setComponent(Component component, Component newComponent, 
                                     String constraint, int index)
  {
    // Passing the current component again does nothing. Passing null removes the old component
    // before handing null to add.
    if (component != newComponent)
    {
      if (component != null)
        remove(component);

      // The new component is inserted at a position that accounts for absent neighbours, so child
      // order always follows the fixed slot order above.
      add(newComponent, constraint, _calculateComponentIndex(index));
    }
  }

  // Sets the "from" list for copying or moving
  private void _setFromPicker(MultiItemPicker newPicker)
  {
    MultiItemPicker oldPicker = _fromPicker;
    _fromPicker = newPicker;
    
    _setPicker(oldPicker, newPicker, _toPicker);
  }
  
  // Sets a picker for the shuttle and its listeners
  private void _setPicker(MultiItemPicker picker, MultiItemPicker newPicker, 
                          MultiItemPicker otherPicker)
  {
    ShuttleHandler handler = _getShuttleHandler();
    
    // Listeners move with the picker: the old one is detached before the new one is attached, so
    // no picker ever reports to this shuttle after it is replaced.
    if (picker != newPicker)
    {
      if (picker != null)
      {
        // Remove the listener
        picker.removeItemListener(handler);
        picker.removeActionListener(handler);
      }

      if (newPicker != null)
      {
        // Add the listener
        newPicker.addItemListener(handler);
        newPicker.addActionListener(handler);
        // Update the buttons to the selection state
        updateButtonsEnabled(newPicker);
      }
      
      // If the "other" picker exists, update it too, because it may depend
      // on the one that we've updated.
      if (otherPicker != null)
        updateButtonsEnabled(otherPicker);
    }
  }

  // Sets the "to" list for copying or moving
  private void _setToPicker(ToMultiItemPicker newPicker)
  {
    ToMultiItemPicker picker = _toPicker;
    _toPicker = newPicker;
    _setPicker(picker, _toPicker, _fromPicker);
  }

  // Returns true if the reorder tools should be shown.
  private boolean _showReorder()
  {
    ToMultiItemPicker toPicker = _toPicker;
    return (toPicker != null && toPicker.isReorderable() && 
            isReorderingAllowed());
  }

  // Updates the content of the shuttle buttons
  private void _updateButtonContents()
  {
    // update the text labels
    int mode = getMode();
    // The add buttons show copy labels in copy mode and move labels otherwise. The remove buttons
    // use the same labels in both modes.
    boolean copyItemsOnShuttleActive = (mode == COPY_MODE ? true : false);

    String[] labels = _buttonLabels;
    if (getUseTextButtons())
    {
      // Update to text labels
      if (_buttonLabels != null)
      {
        _addButton.setPainter(null); 
        _addAllButton.setPainter(null); 
        _removeButton.setPainter(null); 
        _removeAllButton.setPainter(null); 
        _addButton.setLabel(copyItemsOnShuttleActive ? 
                            labels[_STRINGINDEX_COPY] :
                            labels[_STRINGINDEX_MOVE]);
        _addAllButton.setLabel(copyItemsOnShuttleActive ? 
                               labels[_STRINGINDEX_COPYALL] :
                               labels[_STRINGINDEX_MOVEALL]);
        _removeButton.setLabel(labels[_STRINGINDEX_REMOVE]);
        _removeAllButton.setLabel(labels[_STRINGINDEX_REMOVEALL]);

        _addButton.setImageSet(null);
        _addAllButton.setImageSet(null);
        _removeButton.setImageSet(null);
        _removeAllButton.setImageSet(null);
      }
    }
    else
    {
      // update to button images
      _loadButtonImage(_addButton, 0);
      _loadButtonImage(_removeButton, 2);
      _loadButtonImage(_addAllButton, 1);
      _loadButtonImage(_removeAllButton, 3);
    }

    // update the accessible labels
    ResourceBundle rb = ResourceBundle.getBundle("oracle.ewt.access.resource.AccessibilityBundle",
                    LocaleUtils.getDefaultableLocale(this)); 
    String s;
    // Accessible names follow the same labels as the visible text, even when icons are shown.
    if (_buttonLabels != null)
    {
      s = (copyItemsOnShuttleActive ? 
           labels[_STRINGINDEX_COPY] :
           labels[_STRINGINDEX_MOVE]);
      _addButton.getAccessibleContext().setAccessibleName(s);
      s = (copyItemsOnShuttleActive ? 
           labels[_STRINGINDEX_COPYALL] :
           labels[_STRINGINDEX_MOVEALL]);
      _addAllButton.getAccessibleContext().setAccessibleName(s);
      s = labels[_STRINGINDEX_REMOVE];
      _removeButton.getAccessibleContext().setAccessibleName(s);
      s = labels[_STRINGINDEX_REMOVEALL];
      _removeAllButton.getAccessibleContext().setAccessibleName(s);
    }
    s = rb.getString("REORDER_UP");
    _reorderUp.getAccessibleContext().setAccessibleName(s);
    s = rb.getString("REORDER_DOWN");
    _reorderDown.getAccessibleContext().setAccessibleName(s);
  }

  // Updates the visibility of the shuttle buttons
  private void _updateButtonVisibility()
  {
    // Each pair is shown or hidden together, so an add button never appears without its matching
    // remove button.
    boolean allButtonsShown = isMoveAllAllowed();
    boolean moveButtonsShown = isMoveAllowed();

    _addAllButton.setVisible(allButtonsShown);
    _removeAllButton.setVisible(allButtonsShown);
    _addButton.setVisible(moveButtonsShown);
    _removeButton.setVisible(moveButtonsShown);
  }

  // Updates the content of the reorder buttons
  private void _updateReorderContents()
  {
    // Update the reorder buttons
    ShuttleUI shuttleUI = getShuttleUI();
    // Reorder painters use indexes 8 and 9 normally, and 10 and 11 when the layout is reversed.
    // They sit after the eight shuttle button painters.
    boolean reorderButtonsImagesReversed = _isActualLayoutReversed();
    Painter up = shuttleUI.getButtonPainter(this, (reorderButtonsImagesReversed ? 10 : 8) );
    _reorderUp.setPainter(up);
    Painter down = shuttleUI.getButtonPainter(this, (reorderButtonsImagesReversed ? 11 : 9) );
    _reorderDown.setPainter(down);
  }

  // Handles the actual movement of items between the lists.
  void addItems()
  {
    // Both pickers must be set; a null one throws here.
    MultiItemPicker from = _fromPicker;
    ToMultiItemPicker to = _toPicker;
    // The move is abandoned silently when the target cannot accept the source's flavors. A null
    // flavor list skips the check.
    DataFlavor[] flavors = from.getSupportedDataFlavors();
    if ((flavors != null) && !to.canAcceptFlavors(flavors))
      return;
    
    boolean ok = true;
    // Remove the old selection
    to.deselectAll();
    // Add the newly-selected items
    Transferable[] items = from.getSelectedItems();
    ok = to.addSelectedItems(items);
    // Remove the selected items from the source list
    if ((_itemsUnique == MOVE_MODE) && ok)
      from.removeSelectedItems();
    to.getComponent().requestFocus();
  }

  /**
   * Adds the specified component to the area of the shuttle buttons,
   * before the last two components in that area.
   * @param component The component to add.
   */
  public void addShuttleComponent(Component component)
  {
    // The new component goes before the last two buttons, so the container must already hold at
    // least two children. With fewer, the index is negative.
    _shuttleButtons.add(component, _shuttleButtons.getComponentCount() - 2);
    invalidate();
  }

  /**
   * Registers a listener to receive events from the Shuttle.
   * The listener is notified after items have been moved, removed or
   * reordered by the Shuttle.
   * @param listener The listener to register for receiving shuttle events.
   */
  public synchronized void addShuttleListener(ShuttleListener listener)
  {
    // The manager is created on first registration, and both methods synchronize on this shuttle.
    if (_shuttleListeners == null)
      _shuttleListeners = new ListenerManager();
    _shuttleListeners.addListener(listener);
  }

  static Class loadClass(String className) 
  { 
    try {
      return Class.forName(className);
    }
    catch (ClassNotFoundException nf) {
      // A missing class is treated as a linkage error instead of a checked exception.
      throw new NoClassDefFoundError(nf.getMessage());
    }
  }

  /**
   * For EWT internal use only.
   */
  static Class shuttleClass;

  /**
   * Forces an update to all the buttons in the Shuttle. You can use this method
   * at any time to update the buttons to match the state of the lists.
   */
  public void forceButtonRefresh()
  {
    if (_fromPicker != null)
      updateButtonsEnabled(_fromPicker);
    if (_toPicker != null)
      updateButtonsEnabled(_toPicker);
  }
  
  /**
   * Returns the footer Component of the "from" area. 
   * @return A footer in the "from" area. May return null.
   */
  public Component getFromFooter()
  {
    return ((ShuttleLayout)getLayout()).getFromFooter();
  }

  /**
   * Returns the header Component of the "from" area. 
   * @return A header in the "from" area. May return null.
   */
  public Component getFromHeader()
  {
    return ((ShuttleLayout)getLayout()).getFromHeader();
  }

  /** 
   * Gets the "from" MultiItemPicker of the Shuttle. 
   * @return The MultiItemPicker that is the source of the Shuttle. 
   */
  public final MultiItemPicker getFromPicker()
  {
    return _fromPicker;
  }

  protected int getInvalidateFlags()
  {
    return super.getInvalidateFlags() | 0x4000;
  }

  protected String[] getLocalizedLabels(Locale locale)
  {
    // A null locale falls back to the JVM default. The array is filled in internal slot order:
    // move, move all, remove, remove all, copy, copy all.
    if (locale == null)
      locale = Locale.getDefault();
      
    ResourceBundle rb = ResourceBundle.getBundle("oracle.ewt.shuttle.resource.ShuttleBundle", locale); 
      
    String[] buttonLabels = new String[6];
    buttonLabels[0] = rb.getString("MOVE");
    buttonLabels[2] = rb.getString("REMOVE");
    buttonLabels[1] = rb.getString("MOVE_ALL");
    buttonLabels[3] = rb.getString("REMOVE_ALL");
    buttonLabels[4] = rb.getString("COPY");
    buttonLabels[5] = rb.getString("COPY_ALL");

    return buttonLabels;
  } 

  /**
   * Returns the mode that the Shuttle is using. This will be either
   * COPY_MODE or MOVE_MODE.
   */
  public int getMode()
  {
    return _itemsUnique;
  }

  // Returns the actual shuttle UI
  protected final ShuttleUI getShuttleUI()
  {
    return (ShuttleUI)getUI();
  }

  /**
   * Returns the footer Component of the "to" area. 
   * @return A footer in the "to" area. May return null.
   */
  public Component getToFooter()
  {
    return ((ShuttleLayout)getLayout()).getToFooter();
  }

  /**
   * Returns the header Component of the "to" area. 
   * @return A header in the "to" area. May return null.
   */
  public Component getToHeader()
  {
    return ((ShuttleLayout)getLayout()).getToHeader();
  }

  /** 
   * Gets the "to" MultiItemPicker of the Shuttle. 
   * @return The MultiItemPicker that is the destination of the Shuttle. 
   */
  public final ToMultiItemPicker getToPicker()
  {
    return _toPicker;
  }

  /** @exclude For EWT internal use only. */
  public Object getUIClassID()
  {
    return "ShuttleUI";
  }

  /**
   * Indicates whether the shuttle buttons display text labels or icons. 
   * @return true if the buttons show text; false if the buttons are icons (the default).
   */
  public boolean getUseTextButtons()
  {
    return _useTextLabels;
  }
  
  /** 
   * Indicates whether the shuttle is displayed horizontally. 
   * @return true => horizontal layout; false => vertical layout. 
   */
  public boolean isHorizontalLayout()
  {
    return _horizontalLayout;
  }
      
  /**
   * Indicates whether the shuttle is using a reversed layout. 
   * @return true if the layout is reversed; otherwise, false.
   */
  public boolean isLayoutReversed()
  {
    return _reversed;
  }

  /** 
   * @return True if the move all buttons are shown in the shuttle.
   */
  public boolean isMoveAllAllowed()
  {
    return _moveAllButtonsShown;
  }

 /**
  * @return True if the move buttons are shown in the shuttle.
  */
  public boolean isMoveAllowed()
  {
    return _moveButtonsShown;
  }

  /**
   * Indicates whether an item in the "to" list of a Shuttle can be 
   * reordered within the list. If the to item picker is not 
   * reorderable, then the shuttle won't allow the user to reorder 
   * the items in the to list, irrespective of the return value of this
   * API.
   */
  public boolean isReorderingAllowed()
  {
    return _reorderAllowed;
  }

  /**
   * Generates a string representation of this Shuttle. 
   * @return A string representation of this Shuttle. 
   */
  protected String paramString()
  {
    String params = super.paramString();
  
    params += ", mode=";
    if (getMode() == MOVE_MODE)
      params += "MOVE";
    else
      params += "COPY";
    params += ", horizontal=" + isHorizontalLayout();
    params += ", reverseLayout=" + isLayoutReversed();
    params += ", reordering=" + isReorderingAllowed();
    params += ", moveAllAllowed=" + isMoveAllAllowed();
    params += ", textLabels=" + getUseTextButtons();
  
    return params;
  }

  /** 
   * Handles ShuttleEvents that occur for the Shuttle. 
   * Events are fired after the Shuttle has transferred the items.
   * @param e The ShuttleEvent to handle. 
   */
  protected void processShuttleEvent(ShuttleEvent e)
  {
    int type = e.getID();
    ListenerManager listenerList = _shuttleListeners;
  
    if (listenerList != null)
    {
      Enumeration listeners = listenerList.getListeners();

      // Listeners are reached in the order the manager enumerates them. With no manager or no
      // listeners, nothing happens.
      if (listeners != null)
      {
        while (listeners.hasMoreElements())
        {
          ShuttleListener currentListener = 
            (ShuttleListener)listeners.nextElement();
          
          // Event IDs map to listener methods: 2000–2003 go to moved, 2004–2005 to removed,
          // 2006–2007 to reordered. Other IDs are not delivered.
          switch (type)
          {
            case 2000:
            case 2001:
            case 2002:
            case 2003:
              currentListener.shuttleItemsMoved(e);
              break;
            case 2004:
            case 2005:
              currentListener.shuttleItemsRemoved(e);
              break;
            case 2006:
            case 2007:
              currentListener.shuttleItemsReordered(e);
              break;
          }
        }
      }
    }
  }

  // remove all components and give up references to picker items
  public void removeAll()
  {
    // The pickers are released before the children go, so their listeners stop calling back into
    // this shuttle.
    _shuttleButtons.removeAll();
    _setFromPicker(null);
    _setToPicker(null);
    super.removeAll();
  }

  // Handles the actual removal of items between the lists.
  void removeItems()
  {
    MultiItemPicker from = _fromPicker;
    MultiItemPicker to = _toPicker;
    boolean ok = true;

    // Add the items back to the source if in move mode
    if (_itemsUnique == MOVE_MODE)
    {
      Transferable[] itemsToAdd = to.getSelectedItems();
      ok = from.addSelectedItems(itemsToAdd);
    }

    // Remove the selected items from the destination list
    if (ok) 
      to.removeSelectedItems();
    from.getComponent().requestFocus();
  }

  /**
   * Removes the specified component from the Shuttle. 
   * You can specify either one of the shuttle buttons, or one of the 
   * components that is part of the "from" or "to" part of the shuttle.
   * @param component The component to remove from the Shuttle.
   */
  public void removeShuttleComponent(Component component)
  {
    Container myContainer = _shuttleButtons;
    
    // Remove the component if it is a shuttle button
    if (component.getParent() == myContainer)
    {
      myContainer.remove(component);
      return;
    }
    
    // Release the picker if it is a picker's component
    if (component == _getFromComponent())
      _setFromPicker(null);
        else if (component == _getToComponent())
          _setToPicker(null);
    
    super.remove(component);
  }

  /**
   * Removes a listener for the Shuttle's ShuttleEvents.
   * @param listener The ShuttleListener to deregister.
   */
  public synchronized void removeShuttleListener(ShuttleListener listener)
  {
    if (_shuttleListeners != null)
      _shuttleListeners.removeListener(listener);
  }

  /**
   * Sets the Shuttle's button labels. 
   * Effective only when the buttons have text labels (not icons) -- that is, 
   * you have called setUseTextButtons(true).
   * @param informationalLabels The labels for the Shuttle buttons. Specify null 
   * to use the labels defined by EWT.
   * @exception IllegalArgumentException You did not provide enough information
   * strings. You must either define at least six (6) strings, or define none
   * for EWT to supply the label strings.
   */
  public void setButtonLabels(String[] informationalLabels)
  {
    if (informationalLabels == null)
    {
      _useDefaultLabels = true;
      _buttonLabels = getLocalizedLabels(getLocale());
    }
    else
    {
      _useDefaultLabels = false;
      // Create the button labels
      if (informationalLabels.length < 6)
        throw new IllegalArgumentException("Must provide all 6 button labels");

      // The existing array is reused when present, so a later default-label reset replaces it with
      // a fresh one.
      if (_buttonLabels == null)
        _buttonLabels = new String[6];

      // Callers give labels in the order move, remove, move all, remove all, copy, copy all.
      // Internal slots 1 and 2 hold move all and remove, so those two entries are swapped on the
      // way in. Elements beyond the sixth are ignored.
      _buttonLabels[0] = informationalLabels[0];
      _buttonLabels[1] = informationalLabels[2];
      _buttonLabels[2] = informationalLabels[1];
      _buttonLabels[3] = informationalLabels[3];
      _buttonLabels[4] = informationalLabels[4];
      _buttonLabels[5] = informationalLabels[5];
    }
    _updateButtonContents();
  }
  /**
   * Sets whether the Shuttle and its component parts are enabled or disabled. When
   * the Shuttle is disabled, no movement or copying of text can occur.
   * @param enable true to enable the shuttle; false to disable it.
   */
  public void setEnabled(boolean enable)
  {
    super.setEnabled(enable);
    _reorderUp.setEnabled(enable);
    _reorderDown.setEnabled(enable);

    Component[] allButtons = _shuttleButtons.getComponents();
    for (int i=0; i < allButtons.length; i++)
    {
      allButtons[i].setEnabled(enable);
    }

    if (enable == true)
    {
      if (_toPicker != null)
        updateReorderButtonsEnabled(_toPicker);
      // The computed enablement is reapplied after the blanket enable, so buttons with nothing to
      // act on stay disabled. Pickers that are not set are skipped.
      if (_fromPicker != null)
        updateButtonsEnabled(_fromPicker);
      if (_toPicker != null)
        updateButtonsEnabled(_toPicker);
    }

    // Footers are not touched here; only the headers and picker components follow the shuttle's
    // enabled state.
    if (_fromPicker != null)
    {
      Component comp = _fromPicker.getComponent();
      if (comp != null)
        comp.setEnabled(enable);
    }

    if (_toPicker != null)
    {
      Component comp = _toPicker.getComponent();
      if (comp != null)
        comp.setEnabled(enable);
    }

    Component comp = getFromHeader();
    if (comp != null)
      comp.setEnabled(enable);
    comp = getToHeader();
    if (comp != null)
      comp.setEnabled(enable);
  }

  /**
   * Sets a component for the "from" footer. 
   * @param comp The footer component to display.
   */
  public void setFromFooter(Component comp)
  {
    _setComponent(getFromFooter(), comp, "FromFooter", _COMPINDEX_FROMFOOTER);
  }

  /**
   * Sets a component for the "from" header. 
   * @param comp The header component to display.
   */
  public void setFromHeader(Component comp)
  {
    _setComponent(getFromHeader(), comp, "FromHeader", _COMPINDEX_FROMHEADER);
  }

  /**
   * Sets the MultiItemPicker that is displayed in the "from" part of the shuttle.
   * @param picker The MultiItemPicker that serves as the source for the Shuttle.
   */
  public void setFromPicker(MultiItemPicker picker)
  {
    // The picker must not be null; its component is read before anything is stored.
    _setComponent(_getFromComponent(), picker.getComponent(), "FromList", 
                  _COMPINDEX_FROMCOMPONENT);
    
    _setFromPicker(picker);
  }

  /**
   * Sets whether the Shuttle is horizontal or vertical.
   * @param horizontalLayout Set to true to display the Shuttle horizontally; false for vertically. Default value is 
   * true.
   */
  public void setHorizontalLayout(boolean horizontalLayout)
  {
    if (horizontalLayout != _horizontalLayout)
    {
      _horizontalLayout = horizontalLayout;
      // Do the change
      ((ShuttleLayout)getLayout()).setHorizontalLayout(horizontalLayout);
      if (_horizontalLayout)
        _shuttleButtons.setLayout(_HORIZONTAL_BUTTON_LAYOUT);
      else
        _shuttleButtons.setLayout(_VERTICAL_BUTTON_LAYOUT);
      _updateButtonContents();
      invalidate();
    }
  }
      
  /**
   * Sets up the layout for the shuttle. Only a ShuttleLayout is accepted,
   * to preserve the integrity of the shuttle layout; other layout managers
   * are ignored.
   * @param layout The ShuttleLayout layout manager to use.
   * @see #getLayout()
   */
  public void setLayout(LayoutManager layout)
  {
    // Any other layout manager is ignored, because many methods here cast getLayout() to
    // ShuttleLayout.
    if (layout instanceof ShuttleLayout)
      super.setLayout(layout);
  }
  
  /**
   * Reverses the layout from the order you would expect. If the Shuttle is set 
   * to a horizontal layout orientation, then a reversal means that "from" list 
   * appears to the right. If set to vertical layout orientation, then the "from"
   * list appears on the bottom.
   * @param reversed Set to true to reverse the layout. false by default.
   */
  public void setLayoutReversed(boolean reversed)
  {
    _reversed = reversed;
    // A right-to-left reading direction flips the layout once more
    if (getActualReadingDirection() == 2)
      _setActualLayoutReversed(!reversed);
    else
      _setActualLayoutReversed(reversed);
  }

  /**
   * Sets the mode that the Shuttle is to use. 
   * @param newMode The new mode for the Shuttle. Legal values are MOVE_MODE, in 
   * which you can have an item in one list or the other, but not both
   * simultaneously; or COPY_MODE, in which duplicate items across the two lists 
   * are allowed.
   * @exception IllegalArgumentException The mode is neither MOVE_MODE nor COPY_MODE.
   */
  public void setMode(int newMode)
  {
    if (newMode != MOVE_MODE && newMode != COPY_MODE)
      throw new IllegalArgumentException();
    // Setting the current mode again is a no-op. A change refreshes labels because the add buttons
    // read "copy" or "move" depending on mode.
    if (newMode != _itemsUnique)
    {
      _itemsUnique = newMode;
      // Update the button text labels
      _updateButtonContents();
      invalidate();
    }
  }
  
  /**
   * Sets whether the Shuttle displays the buttons that move all items
   * at once. 
   * @param trueOrFalse Set to true to show the move all buttons; false to
   * hide them. The default is true.
   */
  public void setMoveAllAllowed(boolean trueOrFalse)
  {
    if (trueOrFalse != _moveAllButtonsShown)
    {
      _moveAllButtonsShown = trueOrFalse;
      _updateButtonVisibility();
    }
  }

  /**
   * Sets whether the Shuttle displays the basic move buttons (the buttons
   * that move the selected items). To suppress the mass buttons, invoke
   * setMoveAllAllowed(false).
   * @param trueOrFalse Set to false to suppress the display of the basic move
   * buttons; true to show the basic move buttons. The default is true.
   */
  public void setMoveAllowed(boolean trueOrFalse)
  {
    if (trueOrFalse != _moveButtonsShown)
    {
      _moveButtonsShown = trueOrFalse;
      _updateButtonVisibility();
    }
  }

  /**
   * Sets whether an item can be moved within the "to" list. 
   * If the to item picker is not
   * reorderable, then the shuttle won't allow the user to reorder 
   * the items in the to list, irrespective of the setting of this
   * API.
   * @param reorderable Set to true to allow reordering of the "to" 
   * list; false to prevent reordering. The default is true.
   */
  public void setReorderingAllowed(boolean reorderable)
  {
    if (reorderable != _reorderAllowed)
    {
      _reorderAllowed = reorderable;
      // Visibility is recomputed from both conditions, so allowing reordering does not show the
      // tools for a picker that cannot reorder.
      boolean flag = _showReorder();
      _reorderUp.setVisible(flag);
      _reorderDown.setVisible(flag);
    }
  }

  /**
   * Sets a component for the "to" footer.
   * @param component The component to use for the "to" footer
   */
  public void setToFooter(Component component)
  {
    _setComponent(getToFooter(), component, "ToFooter", _COMPINDEX_TOFOOTER);
  }

  /**
   * Sets a component for the "to" header. 
   * @param comp The component to use for the "to" header.
   */
  public void setToHeader(Component comp)
  {
    _setComponent(getToHeader(), comp, "ToHeader", _COMPINDEX_TOHEADER);
  }

  /**
   * Sets the MultiItemPicker that is displayed to the "to" part of the shuttle. 
   * You cannot specify null for this method.
   * @param picker The MultiItemPicker that serves as the destination for moving or copying
   * items.
   * @exception IllegalArgumentException Can't specify null for the MultiItemPicker.
   */
  public void setToPicker(ToMultiItemPicker picker)
  {
    // Null is refused because reorder visibility and button updates assume a "to" picker once one
    // has been set.
    if (picker == null)
      throw new IllegalArgumentException();

    _setComponent(_getToComponent(), picker.getComponent(), "ToList", _COMPINDEX_TOCOMPONENT);
    _setToPicker(picker);
    // Reorder tools show only when the picker is reorderable and reordering is allowed.
    boolean flag = _showReorder();
    _reorderUp.setVisible(flag);
    _reorderDown.setVisible(flag);
  }

  /**
   * Sets a user-interface delegate for this shuttle.
   * @param ui The desired ShuttleUI.
   */
  protected void setUI(ComponentUI ui)
  {
    super.setUI(ui);
    
    if (ui != null)
    {
      ShuttleUI shuttleUI = getShuttleUI();
      
      // Set the "shuttle" button layout manager
      _HORIZONTAL_BUTTON_LAYOUT = shuttleUI.getHorizontalButtonLayout(this);
      _VERTICAL_BUTTON_LAYOUT = shuttleUI.getVerticalButtonLayout(this);
      if (_horizontalLayout)
        _shuttleButtons.setLayout(_HORIZONTAL_BUTTON_LAYOUT);
      else
        _shuttleButtons.setLayout(_VERTICAL_BUTTON_LAYOUT);
      
      _updateButtonContents();

      // Update the reorder buttons
      _updateReorderContents();
      
      Color backColor = getUIDefaults().getColor(LookAndFeel.CONTROL);
      _reorderUp.setBackground(backColor);
      _reorderDown.setBackground(backColor);
    }
  }
  
  /**
   * Indicates whether to display text labels in its buttons, or the default icons.
   * @param trueOrFalse Set to true if you want text labels (specify the labels using
   * setButtonLabels); false if you want just icons (the default).
   * @see #setButtonLabels
   */
  public void setUseTextButtons(boolean trueOrFalse)
  {
    if (trueOrFalse != _useTextLabels)
    {
      _useTextLabels = trueOrFalse;
      // Update the button text labels
      _updateButtonContents();
    }
  }
  
  /**
   * Updates the enabled state for the shuttle buttons that correspond to the source MultiItemPicker.
   * @param picker The MultiItemPicker used in the Shuttle.
   */
  void updateButtonsEnabled( MultiItemPicker picker )
  {
    LWComponent shuttleButton;
    LWComponent massButton;

    // Any picker other than the "from" picker is treated as the "to" picker and cast, so only the
    // two shuttle pickers may be passed in.
    if (picker == _fromPicker)
    {
      shuttleButton = _addButton;
      massButton = _addAllButton;
    } 
    else 
    {
      shuttleButton = _removeButton;
      massButton = _removeAllButton;
      updateReorderButtonsEnabled((ToMultiItemPicker)picker);
    }

    boolean selectableItemPresent = picker.isSelectableItemPresent();
    boolean itemSelected = picker.isItemSelected();
    // Is there a second picker - is this the "from" picker?
    if (picker == _fromPicker && _toPicker != null)
    {
      // Is the from selection enabled as well?
      boolean fromSelected = itemSelected;
      DataFlavor[] flavors = picker.getSupportedDataFlavors();
      if (itemSelected && (flavors != null))
        itemSelected = _toPicker.canAcceptFlavors(flavors);
      // "Add all" stays enabled only if selectable items exist and the current selection is either
      // empty or acceptable. A selection the target refuses disables both add buttons.
      if (selectableItemPresent && (itemSelected || (fromSelected == false)))
      {
        if (flavors != null)
          selectableItemPresent = _toPicker.canAcceptFlavors(flavors);
      }
      else
        selectableItemPresent = false;
    }
    massButton.setEnabled(selectableItemPresent);
    shuttleButton.setEnabled(itemSelected);
  }

  /**
   * Changes the Locale for the Shuttle and its members.
   * @param oldLocale The old locale for the Shuttle.
   * @param newLocale The new locale for the Shuttle.
   */
  protected void updateLocale(Locale oldLocale, Locale newLocale)
  {
    super.updateLocale(oldLocale, newLocale);
    
    // Labels set explicitly through setButtonLabels survive a locale change; only default labels
    // are reloaded.
    if (_useDefaultLabels)
    {
      _buttonLabels = getLocalizedLabels(oldLocale);
      _updateButtonContents();
    }
  }
  
  /**
   * Updates the LWComponent/internal cached reading direction. This is only
   * for internal LWComponent use.
   * @param readingDirection The new reading direction of the component.
   */
  protected void updateReadingDirection(int readingDirection)
  {
    // If the reading direction changes, then reverse the layout. 
    if (readingDirection == 2)
      _setActualLayoutReversed(!isLayoutReversed());
    else
      if (readingDirection == 1)
        _setActualLayoutReversed(isLayoutReversed());
    
    super.updateReadingDirection(readingDirection);
  }
  
  /**
   * Updates the enabled state of the reorder buttons. 
   * @param picker The ToMultiItemPicker used to check for reorder permission.
   */
  void updateReorderButtonsEnabled( ToMultiItemPicker picker )
  {
    _reorderUp.setEnabled(picker.isSelectionUpwardlyMobile());
    _reorderDown.setEnabled(picker.isSelectionDownwardlyMobile());
  }

  /**
   * Updates the UI only when asked to do so for the Shuttle class itself.
   */
  protected void updateUI(Class uifinder) 
  {
    // A UI update runs only when it targets this exact class, not a subclass or another type.
    if (uifinder == (shuttleClass != null ? shuttleClass : (shuttleClass = loadClass("oracle.ewt.shuttle.Shuttle")))) {  
    updateUI();  }
  }

  /**
   * <p>Handler for button events.</p>
   */
  class ShuttleHandler
    implements  ActionListener,
                ItemListener,
                PulsingButtonListener,
                Runnable
  {
    private ContinuousButton _pulser;

    public void actionPerformed(ActionEvent e)
    {
      // Obtain all of the pieces of the Shuttle
      MultiItemPicker leftPicker = _fromPicker;
      ToMultiItemPicker rightPicker = _toPicker;

      MultiItemPicker shuttlePicker = null;
      boolean consume = false;

      //
      // Handle events from the MultiItemPickers
      //
      if (e.getSource() instanceof MultiItemPicker)
      {
        MultiItemPicker picker = (MultiItemPicker)e.getSource();

        // Handle commands for the "from" list
        if (picker == leftPicker)
        {
          if (leftPicker.isItemSelected())
          {
            // The selection is captured before the transfer, because a move removes those items
            // from the source.
            Transferable[] transferred = leftPicker.getSelectedItems();
            addItems();
            if (_itemsUnique == MOVE_MODE)
              processShuttleEvent(new ShuttleEvent(Shuttle.this, 
                                        2000, 
                                        transferred));
            else
              processShuttleEvent(new ShuttleEvent(Shuttle.this, 
                                        2002, 
                                        transferred));
            // Only picker-initiated transfers are consumed; button clicks never consume their
            // event.
            consume = true;
          }
        }
        else
        {
          // Handle commands for the "to" list
          if (picker == rightPicker)
          {
            if (rightPicker.isItemSelected())
            {
              Transferable[] transferred = rightPicker.getSelectedItems();
              removeItems();
              processShuttleEvent(new ShuttleEvent(Shuttle.this, 
                                        2004, 
                                        transferred));
              consume = true;
            }
          }
        }
      }
      //
      // Handle events from the buttons
      //
      else if (e.getSource() instanceof Component)
      {
        Component comp = (Component)e.getSource();
        DataFlavor[] flavors;

        if (comp == _addButton)
        {
          Transferable[] transferred = leftPicker.getSelectedItems();
          addItems();
          if (_itemsUnique == MOVE_MODE)
            processShuttleEvent(new ShuttleEvent(Shuttle.this, 
                                        2000, 
                                        transferred));
          else
            processShuttleEvent(new ShuttleEvent(Shuttle.this, 
                                        2002, 
                                        transferred));
        }
        else if (comp == _addAllButton)
        {
          flavors = leftPicker.getSupportedDataFlavors();
          // A null flavor list means any target accepts the items.
          if ((flavors == null) || rightPicker.canAcceptFlavors(flavors))
          {
            // Remove the old selection
            rightPicker.deselectAll();
            // Add all selectable items
            boolean ok = true;
            Transferable[] items = leftPicker.getAllSelectableItems();
            ok = rightPicker.addSelectedItems(items);
            // Remove the items from the source list if in MOVE_MODE
            if ((_itemsUnique == MOVE_MODE) && ok)
              leftPicker.removeAllSelectableItems();
            rightPicker.getComponent().requestFocus();
            // Fire events.
            if (_itemsUnique == MOVE_MODE)
              processShuttleEvent(new ShuttleEvent(Shuttle.this, 
                                    2001, 
                                    items));
            else
              processShuttleEvent(new ShuttleEvent(Shuttle.this, 
                                    2003, 
                                    items));
          }
        }
        else
          if (comp == _removeButton)
          {
            Transferable[] transferred = rightPicker.getSelectedItems();
            removeItems();
            processShuttleEvent(new ShuttleEvent(Shuttle.this, 
                                    2004, 
                                    transferred));
          }
          else
            if (comp == _removeAllButton)
            {
              // Remove the old selection
              leftPicker.deselectAll();
              boolean ok = true;
              Transferable[] items = rightPicker.getAllSelectableItems();
              // Add the items in the "to" list into the "from" list if in MOVE_MODE
              if (_itemsUnique == MOVE_MODE)
                ok = leftPicker.addSelectedItems(items);
              // Now remove the items.
              if (ok)
                rightPicker.removeAllSelectableItems();
              rightPicker.getComponent().requestFocus();
              // Fire events.
              processShuttleEvent(new ShuttleEvent(Shuttle.this, 
                                    2005, 
                                    items));
            }
      }
      // Both sides are refreshed after every action, since a transfer changes what each list can
      // still offer. Both pickers must be set.
      updateButtonsEnabled(leftPicker);
      updateButtonsEnabled(rightPicker);
      // Consuming tells the picker its action was handled as a transfer.
      if (consume && (e instanceof ConsumableActionEvent))
        ((ConsumableActionEvent)e).consume();
    }

    /** Updates button state based on the itemSelected */
    public void itemStateChanged(ItemEvent e)
    {
      updateButtonsEnabled((MultiItemPicker)e.getSource());
    }

    public void pulseEndPulsing(PulsingButtonEvent e)
    {
      _pulser = null;
    }

    public void pulseStartPulsing(PulsingButtonEvent e)
    {
      // The button that started pulsing is remembered so that run() knows which direction to move.
      _pulser = (ContinuousButton)e.getSource();
    }

    public void run()
    {
      // Can't move?  Just return
      if (_reorderAllowed == false)
        return;
      
      // The selection is captured before moving it, so the event carries the items that moved.
      Transferable[] items = _toPicker.getSelectedItems();

      if (_pulser == _reorderUp)
      {
        if (_toPicker.isSelectionUpwardlyMobile())
        {
          _toPicker.moveSelectionUp();
          // Fire events to move stuff up
          processShuttleEvent(new ShuttleEvent(Shuttle.this, 
                                    2006, 
                                    items));
        }
      }
      else 
        if (_pulser == _reorderDown)
          if (_toPicker.isSelectionDownwardlyMobile())
          {
            _toPicker.moveSelectionDown();
            // Fire events to move stuff down
            processShuttleEvent(new ShuttleEvent(Shuttle.this, 
                                    2007, 
                                    items));
          }
      // Reset the button state
      updateReorderButtonsEnabled(_toPicker);
    }
  }
}
