package oracle.ewt.button;

import java.awt.AWTEvent;
import java.awt.Component;
import java.awt.Dimension;
import java.util.Enumeration;
import java.util.ResourceBundle;

import javax.accessibility.Accessible;
import javax.accessibility.AccessibleAction;
import javax.accessibility.AccessibleContext;
import javax.accessibility.AccessibleRole;

import oracle.ewt.access.AccessibleLWComponent;
import oracle.ewt.event.ListenerManager;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.plaf.ComponentUI;
import oracle.ewt.plaf.SpinButtonUI;
import oracle.ewt.util.LocaleUtils;

/**
 * This class represents two buttons which together
 * are capable of "spinning" values, such as when
 * specifying a numeric range.  SpinButtons, as the name
 * implies, contain two buttons:  an increment "spin up"
 * button and decrement "spin down" button.
 */
public class SpinButton extends LWComponent implements Runnable, PulsingButtonListener
{
  /**
   * Constructs a vertically oriented, stand-alone spin button.
   */
  public SpinButton()
  {
    this(true);
  }
  
  /**
   * Constructs a vertically or horizontally oriented, stand-alone
   * spin button.
   */
  public SpinButton(boolean vert)
  {
    this(vert, true);
  }
  
  /**
   * Constructs a vertically or horizontally oriented spin button which
   * may be stand-alone or part of a SpinField.
   */
  public SpinButton(boolean vert, boolean standalone)
  {
    // The child buttons never take focus; keyboard focus stays with this component or its
    // container.
    _increment.setFocusable(false);
    _decrement.setFocusable(false);

    // This spin button hears start and end of pulsing from both children, so _buttonSpinning
    // tracks whichever is held.
    _increment.addPulsingButtonListener(this);
    _decrement.addPulsingButtonListener(this);

    _standAlone = standalone;
    // Seeds _vertical with the opposite value so setVertical sees a change and runs its painter
    // update and invalidate at least once.
    _vertical   = !vert;
    setVertical(vert);

    setLayout(null);

    add(_increment);
    add(_decrement);

    // The class object is loaded once and cached in a static field; later instances reuse it to
    // pick the UI.
    updateUI((_spinButtonClass != null) ? _spinButtonClass :
             (_spinButtonClass = loadClass("oracle.ewt.button.SpinButton")));
  }

  /**
   * Programmatically spins the up/down-buttons. The spin value
   * (SpinButtonEvent.SPIN_UP or SPIN_DOWN) specifies the button.
   */
  void __fireSpinButtonEvent(int spin)
  {
    // With no listener registered no event is built, so spinning costs nothing until someone
    // listens.
    if (_listeners != null)
      processEvent(new SpinButtonEvent(this, SpinButtonEvent.SPIN_BUTTON_SPINNING, spin));
  }

  private void _updateButtonPainters()
  {
    // setUI can run from the superclass constructor before the button fields are initialized, so a
    // null _increment means there are no buttons to paint yet.
    if (_increment != null)
    {
      final SpinButtonUI ui = getSpinButtonUI();

      _increment.setPainter(ui.getIncrementPainter(this));
      _decrement.setPainter(ui.getDecrementPainter(this));
    }
  }
  /**
   * Add the specified spin button listener to gather spin buttons events.
   */
  public void addSpinButtonListener(SpinButtonListener listener)
  {
    if (_listeners == null)
       _listeners = new ListenerManager();

     _listeners.addListener(listener);
  }

  /**
   * Turns a missing class into an Error, so the caller need not handle a checked exception.
   */
  static Class loadClass(String name)
  {
    try
      {
        return Class.forName(name);
      }
    catch (ClassNotFoundException cnfe)
      {
        throw new NoClassDefFoundError(cnfe.getMessage());
      }
  }

  /**
   * Returns the AccessibleContext to be used by accessibility.
   */
  protected AccessibleContext createAccessibleContext()
  {
    return new Access(this);
  }

  /**
   * Disables this component (including its respective child buttons).
   */
  public void disable()
  {
    // Disable the buttons first.
    _increment.disable();
    _decrement.disable();

    // And then let super disable the component.
    super.disable();
  }

  /**
   * Positions child components.
   */
  public synchronized void doLayout()
  {
    final Dimension size = getSize();
    final int       width = size.width;
    final boolean   isVertical = isVertical();
    final int       height = size.height;

    if (isVertical)
    {
      // Both buttons get the same width, but only get half
      // the height
      final int pivot = (height / 2);
      _increment.setBounds(0, 0 , width, pivot);
      _decrement.setBounds(0, pivot, width, pivot);
    }

    else
    {
      // Both buttons get the same height, but only get half
      // the width
      final int pivot = (width / 2);

      // Horizontally the decrement button sits on the left and the increment button on the right.
      _decrement.setBounds(0, 0, pivot, height);
      _increment.setBounds(pivot, 0, pivot, height);
    }
  }


  /**
   * Enables this component (including its respective child buttons)
   */
  public void enable()
  {
    // Calculate full enablement differently here
    _increment.setEnabled(isIncrementEnabled());
    _decrement.setEnabled(isDecrementEnabled());

    super.enable();
  }

  /**
   * Returns the current spin accelerator associated with this spin button.
   */
  public SpinAccelerator getAccelerator()
  {
    return _accelerator;
  }

  /**
   * Gets the default name of this component.
   */
  protected String getDefaultName()
  {
      // The counter is static and shared by all instances, and the increment is not synchronized.
      return getBaseClassName()+ (_sInstanceCounter++);
  }

  /**
   * Returns the preferred size of this SpinButton.
   */
  public Dimension getPreferredSize()
  {
    final Dimension a = _increment.getPreferredSize();
    final Dimension b = _decrement.getPreferredSize();

    // We'll add the two sizes as requested by the buttons
    if (isVertical())
      return new Dimension(Math.max(a.width, b.width),
                           a.height + b.height);

    return new Dimension(a.width + b.width,
                         Math.max(a.height, b.height));
  }

  /**
   * Returns the pluggable UI class for this spin button.
   */
  protected final SpinButtonUI getSpinButtonUI()
  {
    return (SpinButtonUI) getUI();
  }

  /**
   * Returns the UI class id for this spin button.
   */
  public Object getUIClassID()
  {
    return "SpinButtonUI";
  }

  /**
   * Returns whether a child is clipped, which is the case only when this
   * spin button is clipped by a sibling.
   */
  public boolean isChildClipped(Component child)
  {
    // The child argument is ignored; each child counts as clipped exactly when this component is.
    return isClippedBySibling();
  }

  /**
   * Indicates if this component is enabled for decrement operations
   */
  public boolean isDecrementEnabled()
  {
    return !_decrementDisabled;
  }

  /**
   * Indicates if this component is enabled for increment operations
   */
  public boolean isIncrementEnabled()
  {
    return !_incrementDisabled;
  }

  /**
   * Indicates if this spin button is stand-alone, or a component of some
   * other component.
   */
  public boolean isStandalone()
  {
    return _standAlone;
  }

  /**
   * Indicates the orientation of this spin button.
   */
  public boolean isVertical()
  {
    return _vertical;
  }

  /**
   * Overriding processEventImpl in order to handle spin button events.
   */
  protected void processEventImpl(AWTEvent e)
  {
    if (e instanceof SpinButtonEvent)
      processSpinButtonEvent((SpinButtonEvent)e);
    else
      super.processEventImpl(e);
  }

  /**
   * Process spin button events. Handle all listeners added to this
   * button.
   */
  protected void processSpinButtonEvent(SpinButtonEvent e)
  {
    if (_listeners != null)
    {
      Enumeration listeners = _listeners.getListeners();
      if (listeners != null)
      {
        while(listeners.hasMoreElements())
          {
          SpinButtonListener listener = (SpinButtonListener)listeners.nextElement();
          // Only SPIN_BUTTON_SPINNING is dispatched; any other id reaches no listener.
          switch(e.getID())
            {
            // at the time only one event (spin performed)
            case SpinButtonEvent.SPIN_BUTTON_SPINNING:
              listener.spinButtonSpinning(e);
              break;
            }
          }
        }
    }
  }

  /**
   * Clear the "current button" variable
   */
  public void pulseEndPulsing(PulsingButtonEvent e)
  {
    _buttonSpinning = null;
  }

  /**
   * Actions for pulsing buttons when they start "pulsing"
   */
  public void pulseStartPulsing(PulsingButtonEvent e)
  {
    // The source is always one of the two ContinuousButtons, since only they have this registered
    // as a pulsing listener.
    _buttonSpinning = (ContinuousButton) e.getSource();

    // Each new press restarts acceleration, so holding a button begins again at the starting
    // interval.
    if (_accelerator != null)
        {
        _accelerator.reset();
        _buttonSpinning.setDelay(_accelerator.getInterval());
    }
  }

  /**
   * Remove the specified spin button listener to gather spin buttons events.
   */
  public void removeSpinButtonListener(SpinButtonListener listener)
  {
    // Throws NullPointerException if no listener was ever added, since _listeners is created
    // lazily.
    _listeners.removeListener(listener);
  }

  /**
   * Actions for pulsing buttons when they are "pulsing"
   */
  public void run()
  {
    // The field is copied to a local because pulseEndPulsing may clear it while this runs.
    final ContinuousButton button = _buttonSpinning;

    if (button != null)
    {
      __fireSpinButtonEvent(button == _increment ? SpinButtonEvent.SPIN_UP : SpinButtonEvent.SPIN_DOWN);

      // Each pulse moves the accelerator one step and hands the resulting delay to the button for
      // its next pulse.
      if (_accelerator != null && button != null)
      {
        _accelerator.advance();
        button.setDelay(_accelerator.getInterval());
      }
    }
  }

  /**
   * Sets the accelerator used to change the spinning speed.
   */
  public void setAccelerator(SpinAccelerator acc)
  {
    _accelerator = acc;
  }

  /**
   * Enables the decrement buttons
   */
  public void setDecrementEnabled(boolean how)
  {
    if (how != isDecrementEnabled())
    {
      // While the whole component is disabled only the stored state changes; enable() applies it
      // later.
      if (isEnabled())
        _decrement.setEnabled(how);

      // Store the "base" enablement state
      _decrementDisabled = !how;
    }
  }

  /**
   * Enables the increment buttons
   */
  public void setIncrementEnabled(boolean how)
  {
    if (how != isIncrementEnabled())
    {
      if (isEnabled())
        _increment.setEnabled(how);

      // Store the "base" enablement state
      _incrementDisabled = !how;
    }
  }

  /**
   * Sets the pluggable UI class for this spin button.
   */
  protected void setUI(ComponentUI plaf)
  {
    super.setUI(plaf);

    // Update the spin painters
    if (plaf != null)
      _updateButtonPainters();
  }

  /**
   * Sets the orientation of this spin button.
   */
  public void setVertical(boolean how)
  {
    if (how != _vertical)
    {
      _vertical = how;

      // Update the new painters to reflect our new orientation
      _updateButtonPainters();

      // We'll need a re-layout
      invalidate();
    }
  }

  private boolean _decrementDisabled;
  private boolean _incrementDisabled;
  private boolean _vertical;
  private boolean _standAlone;

  // our two buttons
  private ContinuousButton _increment   = new ContinuousButton(this);
  private ContinuousButton _decrement   = new ContinuousButton(this);
  private ContinuousButton _buttonSpinning;


  // The accelerator to be used when spinning
  private SpinAccelerator _accelerator;

  ListenerManager _listeners;

  private static int _sInstanceCounter;

  /**
   * Accessibility Resource Bundle name.
   */
  private static final String _RESOURCE_BUNDLE = "oracle.ewt.access.resource.AccessibilityBundle";

  /**
   * Accessibility Key String in ResourceBundle text
   */
  private static final String _INCREMENT_KEY = "INCREMENT";
  private static final String _DECREMENT_KEY = "DECREMENT";

  // Cached class object for this class

  static Class _spinButtonClass;

  /*
   * Access class for accessibility
   */
  private static class Access extends AccessibleLWComponent
                              implements AccessibleAction
  {
    private final SpinButton spinButton;

    public Access(SpinButton spinner)
    {
      super(spinner);
      spinButton = spinner;
    }

    public boolean doAccessibleAction(int i)
    {
      int spin;

      // Action 0 is increment and action 1 is decrement, matching the order of the descriptions
      // below.
      switch(i)
      {
        case 0:
          if (spinButton.isIncrementEnabled())
            spin = SpinButtonEvent.SPIN_UP;
          else
            return false;
          break;

        case 1:
          if (spinButton.isDecrementEnabled())
            spin = SpinButtonEvent.SPIN_DOWN;
          else
            return false;
          break;

        default:
          return false;
      }

      spinButton.__fireSpinButtonEvent(spin);

      return true;
    }

    public AccessibleAction getAccessibleAction()
    {
      return this;
    }

    public int getAccessibleActionCount()
    {
      return 2;               // for _INCREMENT_KEY and _DECREMENT_KEY
    }

    public String getAccessibleActionDescription(int i)
    {
        String description;
        // The bundle is looked up on every call, using the locale tied to this spin button.
        ResourceBundle bundle =
            ResourceBundle.getBundle(_RESOURCE_BUNDLE,
                                     LocaleUtils.getDefaultableLocale(spinButton));

      switch(i)
      {
          case 0:
              description = bundle.getString(_INCREMENT_KEY);
              break;

          case 1:
              description = bundle.getString(_DECREMENT_KEY);
              break;

          default:
              description = null;
      }

      return description;
    }

    public Accessible getAccessibleChild(int i)
    {
      // The two child buttons are not exposed to accessibility; they are reached through the two
      // actions instead.
      return null;
    }

    public int getAccessibleChildrenCount()
    {
      return 0;
    }


    /**
     * Gets the role of this object.
     */
    public AccessibleRole getAccessibleRole()
    {
      return AccessibleRole.AWT_COMPONENT;
    }
  }
}
