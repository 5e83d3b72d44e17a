/*
 * Scans key events on internal windows for Ctrl-Tab and Ctrl-Shift-Tab and asks the desktop's
 * window manager to move activation forward or backward. A single shared instance serves every
 * window. keyPressed climbs from the event source to its enclosing LWWindow and then to that
 * window's Desktop, and does nothing if either is missing. Matching release and typed events are
 * also consumed, so each part of the keystroke is marked as handled.
 */
package oracle.ewt.lwAWT.lwWindow.laf;

import java.awt.Component;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import oracle.ewt.lwAWT.lwWindow.Desktop;
import oracle.ewt.lwAWT.lwWindow.LWWindow;
import oracle.ewt.lwAWT.lwWindow.WindowManager;
import oracle.ewt.util.InputEventUtils;

/**
 * Listener attached to windows that scans for Ctrl-Tab and Ctrl-Shift-Tab
 * key presses for activating internal windows.
 * 
 */
final class KeyWindowActivater implements KeyListener
{
  //
  // STATIC VARIABLES
  //

  private static KeyWindowActivater _sInstance;


  //
  // CONSTRUCTORS
  //
  
  /////////////////////////////////////////////////////////////////////
  private KeyWindowActivater() 
  {
  }


  //
  // PRIVATE METHODS
  //

  /////////////////////////////////////////////////////////////////////
  private LWWindow _getWindow(
    final Component c)
  {
    // Walks the parent chain from c upward, c itself included, and returns the first LWWindow
    // found, or null once the chain runs out.
    Component comp = c;
    
    while (comp != null)
    {
      if (comp instanceof LWWindow)
        return (LWWindow)comp;
        
      comp = comp.getParent();
    }
    
    return null;
  }


  /////////////////////////////////////////////////////////////////////
  private boolean _isBackwardNavigationKey(
    final KeyEvent event)
  {
    final int keyCode = event.getKeyCode();
    // The modifiers are compared for equality, so Ctrl-Alt-Shift-Tab or any other extra modifier
    // does not match.
    final int modifiers = InputEventUtils.getMods(event);
    
    // look for Ctrl-Shift-TAB keystroke
    if ((keyCode == KeyEvent.VK_TAB) &&
        (modifiers == (InputEvent.SHIFT_MASK | InputEvent.CTRL_MASK)))
    {
      return true;
    }
    
    return false;
  }

  /////////////////////////////////////////////////////////////////////
  private boolean _isForwardNavigationKey(
    final KeyEvent event)
  {
    final int keyCode = event.getKeyCode();
    // Only Ctrl alone matches here, so Ctrl-Shift-Tab never passes both tests.
    final int modifiers = InputEventUtils.getMods(event);

    // look for Ctrl-TAB keystroke
    if ((keyCode == KeyEvent.VK_TAB) &&
        (modifiers == InputEvent.CTRL_MASK))
    {
      return true;
    }
    
    return false;
  }


  //
  // STATIC METHODS
  //

  /////////////////////////////////////////////////////////////////////
  public static KeyWindowActivater getInstance()
  {
    // The instance is created on the first call, and later calls return that same object.
    if (_sInstance == null)
      _sInstance = new KeyWindowActivater();
      
    return _sInstance;
  }


  //
  // KEYLISTENER IMPLEMENTATION
  //

  /////////////////////////////////////////////////////////////////////
  @Override
  public void keyPressed(
    final KeyEvent event)
  {
    // The event source is cast to Component, so this listener should only be added to components.
    final LWWindow window = _getWindow((Component)event.getSource());
    
    if (window == null)
      return;
      
    final Desktop desktop = window.getDesktop();
    
    if (desktop == null)
      return;
    
    final WindowManager windowManager = desktop.getWindowManager();

    // The event is consumed only when a transfer is requested, and other keys pass through
    // untouched.
    if (_isForwardNavigationKey(event))
    {
      windowManager.transferActivationForward();
      event.consume();
    }
    else if (_isBackwardNavigationKey(event))
    {
      windowManager.transferActivationBackward();
      event.consume();
    }
  }

  /////////////////////////////////////////////////////////////////////
  @Override
  public void keyReleased(
    final KeyEvent event)
  {
    // The release of the same keystroke is consumed too.
    if (_isForwardNavigationKey(event) || _isBackwardNavigationKey(event))
      event.consume();
  }

  /////////////////////////////////////////////////////////////////////
  @Override
  public void keyTyped(
    final KeyEvent event)
  {
    if (_isForwardNavigationKey(event) || _isBackwardNavigationKey(event))
      event.consume();
  }
}
