package oracle.ewt.lwAWT.lwMenu;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.LayoutManager;
import java.awt.Point;
import java.awt.Window;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;

import javax.accessibility.Accessible;
import javax.accessibility.AccessibleContext;
import javax.accessibility.AccessibleRole;
import javax.accessibility.AccessibleState;
import javax.accessibility.AccessibleStateSet;

import oracle.ewt.access.AccessibleLWComponent;
import oracle.ewt.lwAWT.FocusRoot;
import oracle.ewt.lwAWT.KeyProcessor;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.util.ComponentUtils;
import oracle.ewt.util.InputEventUtils;
import oracle.ewt.util.WindowUtils;

/**
 * This class represents the menubar at the top of an application.
 * It holds a set of menu headings chosen by the user. 
 *
 * @see LWMenu
 */
public class LWMenuBar extends BaseMIContainer
{
    /**
    * Install the accelerator key filter on the enclosing key processor.
    */
    private void _addKeyFilter()
    {
        // Resolved again on every addNotify, so moving the bar under a different key processor
        // moves the filter with it; when no processor is found, accelerators and mnemonics are not
        // handled at all.
        _keyProcessor = _getKeyProcessor();
        if ( _keyProcessor != null )
        {
            _acceleratorFilter = new AccelFilter();
            _keyProcessor.addPostKeyListener(_acceleratorFilter);
        }
    }

    /**
     * Treat the keys in this key sequence as "consumed", so other components
     * and the native peers don't process them. We do this by delivering a dummy
     * key listener to the component that has the keyboard focus.
     * When the keyboard focus changes or when the specified key event is received,
     * we remove this dummy listener.
     * @param e key event for the "consumed" keystroke.
     * Note this method works fine only for the components that do not have descendants.
     */
    private void _consumeKeySequence(KeyEvent e)
    {
        // Only the focus owner gets a KeyConsumer, since the consumer removes itself on focus loss
        // or key release; the grab side still swallows the typed and released events through
        // _consumeKeys.
        Component c = e.getComponent();
        Window    w = WindowUtils.getWindow(c);
        if (WindowUtils.getFocusOwner(w) == c)
            new KeyConsumer(e);
        _consumeKeys = true;
    }

    /**
     * Get the keyProcessor that wraps the lightweight menubar
     */
    private KeyProcessor _getKeyProcessor()
    {
        KeyProcessor kp = null;
        // Walks up until it reaches a lightweight focus root or the window and keeps the last
        // KeyProcessor seen, so the outermost processor inside that boundary wins over a nearer
        // one.
        Container p = getParent();
        while ( p != null )
        {
            if ( p instanceof KeyProcessor )
                kp = (KeyProcessor)p;
            // Stop at a lightweight focus root or at the window
            if ( (p instanceof FocusRoot && p.isLightweight()) ||
                  p instanceof Window)
                break;
            p = p.getParent();
        }
        return kp;
    }

    /** Iterates through its children and asks them to handle the key
     *  input as an accelerator
     */
    private void _handleAccelerator(KeyEvent keyEvent)
    {
        // Accelerators fire only on press, so the matching typed and released events cannot
        // trigger the same item a second time.
        if ( keyEvent.getID() != KeyEvent.KEY_PRESSED )
            return;

        Container content = getContent();
        int childrenCount = content.getComponentCount();
        for ( int i = 0; i < childrenCount; ++ i )
        {
            Component child = content.getComponent(i);
            if ( child instanceof LWMenuItem )
            {
                ((LWMenuItem)child).handleAccelerator(keyEvent);
                // The first item that consumes the event wins; later items are not asked.
                if ( keyEvent.isConsumed() )
                    return;
            }
        }
    }

    /**
     * Deal with key events involving the Alt key and those for the
     * AltGr key.
     */
    private void _handleAltKey(KeyEvent e)
    {
      // Alt on its own activates the menubar only if nothing earlier consumed the event.
      if (e.isConsumed())
        return;
      // check if the Alt modifier is there, but not another modifier,
      // but ignore the key if the AltGr key is pressed
      if ((e.getKeyCode() == KeyEvent.VK_ALT)
          && ((InputEventUtils.getMods(e) &
                ~KeyEvent.ALT_MASK) == 0))
      {
        int id = e.getID();
        if (id == KeyEvent.KEY_PRESSED)
        {
          // Pressing Alt only arms the flag; the first menu is selected on release, and only if no
          // other key came in between.
          _altPressed = true;
          e.consume();
        }
        // if "alt" key was released, and was no other released
        // before, select the first menu in the menubar;
        // as default it behaves like the pressing the [alt]
        // key it selects this first menu;
        // for native Window menubar it is not possible to override
        // this default action seems to be a problem only if we treat
        // the toplevel menu differently (not an lwMenu).
        else if (id == KeyEvent.KEY_RELEASED)
        {
          if (_altPressed)
          {
            LWMenuItem mi = MenuUtils.getNextItem(this, null);
            if ( mi  != null )
              mi.setSelected(true);
          }
          // Reset even when nothing was selected, so a later lone release cannot select a menu.
          _altPressed = false;
          e.consume();
        }
      }
      else
      {
        // any other key resets this field
        _altPressed = false;
      }
    }

    /** Iterates through its children and asks them to handle the key
     *  input as a mnemonic
     */
    private void _handleMnemonic(KeyEvent e)
    {
        // A key code of 0 is skipped, since no menu item's mnemonic can match it.
        if ( e.getID() != KeyEvent.KEY_PRESSED ||
             !LWComponent.hasMnemonicModifier(e) ||
             e.getKeyCode() == KeyEvent.VK_UNDEFINED  )
            return;

        Container content = getContent();
        int childrenCount = content.getComponentCount();
        for ( int i = 0; i < childrenCount; ++ i )
        {
            Component c = content.getComponent(i);
            if ( c instanceof LWMenuItem )
            {
                ((LWMenuItem)c).handleMnemonic(e);
                if ( e.isConsumed() )
                {
                    // Consume the key sequence until the keyboard focus changes.
                    _consumeKeySequence(e);
                    return;
                }
            }
        }
    }

    /**
    *  Remove the accelerator key filter.
    */
    private void _removeKeyFilter()
    {
        if ( _keyProcessor != null )
        {
            _keyProcessor.removePostKeyListener(_acceleratorFilter);
            _keyProcessor = null;
            _acceleratorFilter = null;
        }
    }

    public @Override void addNotify()
    {
        super.addNotify();
        _addKeyFilter();
    }

    protected @Override AccessibleContext createAccessibleContext()
    {
        return new Access(this);
    }

    protected @Override LayoutManager createContentLayout()
    {
        return PreferredRowLayout.getInstance();
    }

    protected @Override void dismissMenu()
    {
        LWMenuItem mi = getSelectedItem();
        if ( mi != null )
            mi.setSelected(false);
    }

    /**
     * Return a large maximum size. The height must match
     * the preferred height.
     */
    public @Override Dimension getMaximumSize()
    {
        Dimension pref = getPreferredSize();
        Dimension ms = super.getMaximumSize();
        // The width stays at super's maximum so the bar can stretch sideways, while the height is
        // fixed to the preferred height so it never grows vertically.
        ms.height = pref.height;
        return ms;
    }

    /**
     * Returns a small minimum size.
     */
    public @Override Dimension getMinimumSize()
    {
        Dimension minSize = super.getMinimumSize();
        // Caps the minimum width at 100 but keeps a smaller one when super reports it.
        if (minSize.width > _MINIMUM_WIDTH) minSize.width = _MINIMUM_WIDTH;
        return minSize;
    }

    public @Override int getOrientation()
    {
        // The value 1 is this bar's orientation; the accessible state reports it as HORIZONTAL.
        return 1;
    }

    public @Override Object getUIClassID()
    {
        return "MenuBarUI";
    }

    public @Override void itemSelectionChange(LWMenuItem item, boolean selected)
    {
        // The menu grab is added only on the change from no selection to some selection and
        // removed on the reverse change, so switching between menus does not add or remove it
        // again.
        LWMenuItem prev = getSelectedItem();
        super.itemSelectionChange(item, selected);
        LWMenuItem newSel = getSelectedItem();
        if ( prev == null && newSel != null )
            addMenuGrab();
        else
        if ( prev != null && newSel == null )
            removeMenuGrab();
    }

    /**
     * Process keys for this menu bar.
     */
    protected void postProcessMenuBarKey(KeyEvent e)
    {
        // order is important - accelerator before mnemonic
        // alt key must come last
        _handleAccelerator(e);
        // A consumed accelerator also swallows the rest of its key sequence, so the typed and
        // released events do not reach the focused component.
        if (e.isConsumed())
        {
            // Consume the key sequence until the keyboard focus changes.
            _consumeKeySequence(e);
            _altPressed = false;
            return;
        }

        _handleMnemonic(e);
        if (e.isConsumed())
            return;
            
        // Runs last, so a lone Alt is acted on only after accelerator and mnemonic handling have
        // passed the event over.
        _handleAltKey(e);
    }

    /**
     * This method is sent a KeyEvent that contains an accelerator key press.
     */
    protected @Override void processGrabbedKeyEvent(KeyEvent keyEvent)
    {
        // Consume all key events, until a key release event is received
        //   when the accelerator key sequence is processed.
        // To prevent releasing the keyboard focus to
        //   the native peers or other components.
        if (_consumeKeys)
        {
            int id = keyEvent.getID();
            // While _consumeKeys is set, typed events are swallowed and the first release ends the
            // swallowing; any other event, such as a new press, clears the flag and is handled
            // normally.
            if (id == KeyEvent.KEY_TYPED)
            {
                keyEvent.consume();
                return;
            }
            if (id == KeyEvent.KEY_RELEASED)
            {
                _consumeKeys = false;
                keyEvent.consume();
                return;
            }
            _consumeKeys = false;
        }

        super.processGrabbedKeyEvent(keyEvent);
    }

    /**
     * Handle grabbed mouse events here. Close the selected menu when
     * the mouse is pressed or released outside of it.
     */
    protected @Override void processGrabbedMouseEvent(MouseEvent e)
    {
        int id     = e.getID();

        if ( id == MouseEvent.MOUSE_PRESSED )
        {
            Component target = (Component)e.getSource(); // Mouse source
            LWMenuItem subMenu = getSelectedItem();
            // Called only while a grab exists, which itinerary itemSelectionChange ties to having
            // a selected item, so subMenu is expected to be non-null here.
            if ( !MenuUtils.isMenuDescendent(target, subMenu) )
            {
                subMenu.setSelected(false);
                e.consume(); // Closing the menu. Consume the event.
            }
        }
        else
        if ( id == MouseEvent.MOUSE_RELEASED )
        {
            Component c = (Component)e.getSource();
            // Without a peer the point cannot be mapped to a component outside the source, so the
            // event is left alone.
            if (!c.isDisplayable())
                return;

            Point p = new Point(e.getX(), e.getY());
            Component target = ComponentUtils.getTargetComponentOutside(c, p);
            // A release on empty space, on the bar itself or in another menu tree closes the open
            // chain; a release inside this bar's menus is passed over.
            if (target == null ||
                target == this ||
                MenuUtils.getRootMenuItemContainer(target) != this)
            {
                LWMenuItem sub = getSelectedItem();
                sub.setSelected(false); // will dismiss menu chain.
                e.consume();
            }
        }
    }

    public @Override void removeNotify()
    {
        super.removeNotify();
        // Clears the selection after super.removeNotify so the grab is removed through
        // itemSelectionChange and no menu stays open after the bar leaves the hierarchy.
        LWMenuItem subMenu = getSelectedItem();
        if ( subMenu != null )
            subMenu.setSelected(false);
        _removeKeyFilter();
    }

 //**********************************************************************
 // INNER CLASSES
 //**********************************************************************
    /** Intercepts key events that should be treated as accelerator keys
     *  for this menu item.
     */
    private class AccelFilter implements KeyListener
    {
        AccelFilter() {}

        // On some environments, Cntrl+Alt+C produced KeyPressed
        //  with keyChar=='-' (and vk==0).
        // Workaround To make Cntrl+Alt+C work as advertised:
        //  Ignore test for isShowing if short cut keychar=='-' 
        //  && e.isAltDown().
        public void keyPressed(KeyEvent e)
        {
            /* If we're not visible, then we shouldn't process
             * this key event because we're called after the event
             * is dispatched recursively down the tree of all
             * components declared. For example, if we have containers
             * A and B, A contains B, and they are wired in that way,
             * B should not be able to receive events if it is
             * visible but one of its parents is not.
             */
            if ((LWMenuBar.this.isShowing() ||
                (e.getKeyChar()=='-' && e.isAltDown())) &&
                LWMenuBar.this.isEnabled())
            {
                postProcessMenuBarKey(e);
            }
        }
        public void keyReleased(KeyEvent e)
        {
          if ((LWMenuBar.this.isShowing() ||
              (e.getKeyChar()=='-' && e.isAltDown())) &&
              LWMenuBar.this.isEnabled())
          {
            postProcessMenuBarKey(e);
          }
        }
        public void keyTyped(KeyEvent e)
        {
          if ((LWMenuBar.this.isShowing() ||
              (e.getKeyChar()=='-' && e.isAltDown())) &&
              LWMenuBar.this.isEnabled())
          {
            postProcessMenuBarKey(e);
          }
        }
    }

    /**
     * Temporarily attached to components to consume all key events
     *   which should be consumed due to the mnemonic key sequence.
     */
    private static class KeyConsumer implements KeyListener,
                                                FocusListener
    {
        public KeyConsumer(KeyEvent e)
        {
          _comp = e.getComponent();
          _comp.addKeyListener(this);
          _comp.addFocusListener(this);
        }
        private void _remove()
        {
          if (_comp != null)
          {
            _comp.removeKeyListener(this);
            _comp.removeFocusListener(this);
            _comp = null;
          }
        }
        public void focusGained(FocusEvent e) {}
        public void focusLost(FocusEvent e) {_remove();}
        public void keyPressed(KeyEvent e)
        {
          // Every event on the focus owner is consumed until the sequence ends with the first
          // release or focus moves away.
          e.consume();
        }
        public void keyReleased(KeyEvent e)
        {
          e.consume();
          // A single release detaches the consumer, so it lives for one key sequence at most.
          _remove();
        }
        public void keyTyped(KeyEvent e)
        {
          e.consume();
        }
        private Component _comp;
    }

    /**
     * Accessibility implementation for LWMenuBar
     */
    private static class Access extends AccessibleLWComponent
    {
        private final LWMenuBar menuBar;

        public Access(LWMenuBar menuBar)
        {
            super(menuBar);
            this.menuBar = menuBar;
        }

        public @Override Accessible getAccessibleChild(int i)
        { 
            // Children are indexed by content position; separators and other non-Accessible
            // children return null but still count.
            int menuCount = getAccessibleChildrenCount();
            if ( i < 0 || i >= menuCount )
                return null;              

            Component child = menuBar.getContent().getComponent(i);
            if ( child instanceof Accessible )
            {
                Accessible menu = (Accessible)child;
                // The parent is set on each lookup so the menu reports the bar as its accessible
                // parent.
                menu.getAccessibleContext().setAccessibleParent(menuBar);
                return menu;
            }
            else
                return null;
        }

        public @Override int getAccessibleChildrenCount()
        {
            return menuBar.getContent().getComponentCount();              
        }

        public @Override AccessibleRole getAccessibleRole()
        {
            return AccessibleRole.MENU_BAR;
        }

        public @Override AccessibleStateSet getAccessibleStateSet()
        {
            AccessibleStateSet set = super.getAccessibleStateSet();

            set.add(AccessibleState.HORIZONTAL);
            return set;
        }
    }

 //**********************************************************************
 // INSTANCE MEMBERS
 //**********************************************************************
    private KeyListener  _acceleratorFilter;
    private KeyProcessor _keyProcessor;
    private boolean      _altPressed;
    private boolean      _consumeKeys;

 //**********************************************************************
 // CLASS MEMBERS
 //**********************************************************************
    private static final int _MINIMUM_WIDTH = 100;
}
