package oracle.ewt.lwAWT.lwMenu;

import java.awt.AWTEvent;
import java.awt.AWTEventMulticaster;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;

import oracle.ewt.event.KeyStroke;
import oracle.ewt.graphics.ImageSet;
import oracle.ewt.graphics.SynthesizingImageSet;
import oracle.ewt.lwAWT.AbstractPainterComponent;
import oracle.ewt.painter.Painter;
import oracle.ewt.plaf.MenuItemUI;

/**
 * An item of a menu bar or popup menu: a label, an optional image and accelerator key. While
 * the mouse or keyboard is on it the item is selected (paint state 0x80); activating it closes
 * the menus and fires an ActionEvent.
 */
public class LWMenuItem extends AbstractPainterComponent
{
  public LWMenuItem()
  {
    this(null);
  }

  public LWMenuItem(String label)
  {
    _label = label;
    // Enabled so mouse and key events are processed even with no listeners added.
    enableEvents(AWTEvent.MOUSE_EVENT_MASK | AWTEvent.KEY_EVENT_MASK);
  }

  public LWMenuItem(String label, KeyStroke accelerator)
  {
    this(label);
    _accelerator = accelerator;
  }

  public Object getUIClassID()
  {
    return "MenuItemUI";
  }

  protected Painter getPainter()
  {
    return ((MenuItemUI) getUI()).getPainter(this);
  }

  public String getLabel()
  {
    return _label;
  }

  public void setLabel(String label)
  {
    _label = label;
    // A new label can change the item's size, so layout is redone as well as paint.
    invalidate();
    repaint();
  }

  public String getActionCommand()
  {
    // Falls back to the label, which may be null.
    return (_actionCommand != null) ? _actionCommand : _label;
  }

  public void setActionCommand(String command)
  {
    _actionCommand = command;
  }

  public KeyStroke getAccelerator()
  {
    return _accelerator;
  }

  public void setAccelerator(KeyStroke accelerator)
  {
    _accelerator = accelerator;
    invalidate();
    repaint();
  }

  public ImageSet getImageSet()
  {
    return _imageSet;
  }

  public void setImageSet(ImageSet imageSet)
  {
    _imageSet = imageSet;
    invalidate();
    repaint();
  }

  public void setImage(Image image)
  {
    // A null image clears the image set.
    setImageSet((image == null) ? null : new SynthesizingImageSet(image));
  }

  public String getHelpText()
  {
    return _helpText;
  }

  public void setHelpText(String text)
  {
    _helpText = text;
  }

  public LWMenuItemContainer getMenuItemContainer()
  {
    return MenuUtils.getMenuItemContainer(getParent());
  }

  public boolean isSelected()
  {
    return _selected;
  }

  public void setSelected(boolean selected)
  {
    setSelected(selected, true);
  }

  /**
   * Selects or deselects the item, telling its container when asked to.
   */
  public void setSelected(boolean selected, boolean notify)
  {
    // An unchanged state returns early, so the container is never told twice.
    if (selected == _selected)
      return;
    // A disabled item can be deselected but never selected.
    if (selected && !isEnabled())
      return;
    _selected = selected;
    if (notify)
    {
      LWMenuItemContainer container = getMenuItemContainer();
      if (container != null)
        container.itemSelectionChange(this, selected);
    }
    repaint();
  }

  public synchronized void addActionListener(ActionListener l)
  {
    _actionListener = AWTEventMulticaster.add(_actionListener, l);
  }

  public synchronized void removeActionListener(ActionListener l)
  {
    _actionListener = AWTEventMulticaster.remove(_actionListener, l);
  }

  /**
   * Closes the menus this item is in, then fires the action.
   */
  public void activate()
  {
    if (!isEnabled())
      return;
    // The menus close before the ActionEvent, so handlers run with every menu already down.
    _dismissMenus();
    processEvent(new ActionEvent(this, ActionEvent.ACTION_PERFORMED, getActionCommand()));
  }

  void _dismissMenus()
  {
    LWMenuItemContainer root = MenuUtils.getRootMenuItemContainer(this);
    // Only a BaseMIContainer root is dismissed; with any other root nothing closes.
    if (root instanceof BaseMIContainer)
      ((BaseMIContainer) root).dismissMenu();
  }

  /**
   * Activates the item when the key event is its accelerator.
   */
  public void handleAccelerator(KeyEvent e)
  {
    // Only KEY_PRESSED matches. The key is consumed before activate, so no other item also acts on
    // it.
    if (_accelerator != null && isEnabled() && e.getID() == KeyEvent.KEY_PRESSED &&
        _accelerator.equals(e))
    {
      e.consume();
      activate();
    }
  }

  /**
   * Activates the item when the key is its mnemonic: a menu bar offers the pressed key, an open
   * menu the typed one.
   */
  public void handleMnemonic(KeyEvent e)
  {
    if (isEnabled() && isVisible() &&
        eventMatchesMnemonic(e))
    {
      e.consume();
      // Selected first, so the container has it as its selected item when it activates.
      setSelected(true);
      activate();
    }
  }

  /**
   * Hands a key the menu passes on while this item is selected to the item's key listeners.
   */
  public void processMenuKeyEvent(KeyEvent e)
  {
    processKeyEvent(e);
  }

  MenuItemUI.MenuItemConstraints __getMenuItemConstraints()
  {
    return ((MenuItemUI) getUI()).getConstraints(this);
  }

  protected Object getPaintData(Object key)
  {
    if (key == "Label")
      return _label;
    if (key == "ImageSet")
      return _imageSet;
    if (MenuItemUI.ACCELERATOR_KEY.equals(key))
      return _accelerator;
    if (MenuItemUI.CONSTRAINTS_KEY.equals(key))
      return getClientProperty("_miConstraints");
    return super.getPaintData(key);
  }

  protected int getPaintState()
  {
    int state = super.getPaintState();
    // Bit 0x80 marks the selected state for the painter.
    if (_selected)
      state |= 0x80;
    return state;
  }

  protected void processEventImpl(AWTEvent event)
  {
    if (event instanceof ActionEvent)
    {
      // Read into a local for the same reason as in processEventImpl of the other items.
      ActionListener l = _actionListener;
      if (l != null)
        l.actionPerformed((ActionEvent) event);
    }
    else
      super.processEventImpl(event);
  }

  public boolean isFocusTraversable()
  {
    // Items never take focus themselves; keys reach them through the menu.
    return false;
  }

  protected String paramString()
  {
    return super.paramString() + ",label=" + _label;
  }

  private String _label;
  private String _actionCommand;
  private String _helpText;
  private KeyStroke _accelerator;
  private ImageSet _imageSet;
  private boolean _selected;
  private transient ActionListener _actionListener;
}
