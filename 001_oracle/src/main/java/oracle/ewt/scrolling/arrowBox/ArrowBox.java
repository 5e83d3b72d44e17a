package oracle.ewt.scrolling.arrowBox;

import java.awt.AWTEvent;
import java.awt.Adjustable;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.util.Enumeration;

import oracle.ewt.EwtComponent;
import oracle.ewt.LookAndFeel;
import oracle.ewt.button.ContinuousButton;
import oracle.ewt.button.PulsingButtonEvent;
import oracle.ewt.button.PulsingButtonListener;
import oracle.ewt.event.ListenerManager;
import oracle.ewt.plaf.SpinButtonUI;
import oracle.ewt.scrolling.Scrollable;
import oracle.ewt.util.Assert;
import oracle.ewt.util.ImmInsets;

/**
 * A very simple scroller containing an arbitrary component with two buttons:
 * one which decreases the scroll value, and one which increases it.  The
 * arrow buttons are arranged horizontally or vertically, depending upon
 * the specified orientation.  The arrow buttons may be instructed to
 * always be displayed, or only to be displayed when necessary.
 *
 * <p>
 * &lt;className&gt;ArrowBoxUI&lt;/className&gt;
 * <p>
 */

public class ArrowBox extends EwtComponent implements Adjustable
{
  // Orientations

  public static final int HORIZONTAL = 0;
  public static final int VERTICAL   = 1;

  // Display policies

  /**
   * If this policy is in effect, the arrow buttons will only be displayed
   * when the visible amount does not cover the whole range of values.
   */
  public static final int DISPLAY_AS_NEEDED = 0;

  /**
   * If this policy is in effect, the arrow buttons will always be displayed.
   */
  public static final int DISPLAY_ALWAYS = 1;

  // Constructors

  /**
   * Construct an <code>ArrowBox</code>
   */
  public ArrowBox()
  {
    this(null, HORIZONTAL, DISPLAY_AS_NEEDED);
  }

  /**
   * Construct an <code>ArrowBox</code>
   */
  public ArrowBox(
    Component content,
    int orientation,
    int displayPolicy
    )
  {
    setLayout(null);
    // Only HORIZONTAL or VERTICAL is accepted. Any other value is rejected before any state is
    // set.
    if (!((orientation == HORIZONTAL) || (orientation == VERTICAL)))
      throw new IllegalArgumentException();

    _orientation = orientation;

    _buttonInsets = ImmInsets.getEmptyInsets();
    Pulser pulser = new Pulser();

    _value = 0;
    _min = 0;
    _max = 100;
    _unit = 1;
    _block = 10;
    _visible = 10;

    _upButton = new ContinuousButton(pulser);
    _downButton = new ContinuousButton(pulser);

    _upButton.setFocusable(false);
    _downButton.setFocusable(false);

    _upButton.addPulsingButtonListener(pulser);
    _downButton.addPulsingButtonListener(pulser);

    // Button painters are installed before setDisplayPolicy, so visibility changes made there act
    // on fully configured buttons.
    _setButtonContents();

    setContent(content);
    setDisplayPolicy(displayPolicy);

    add(_upButton);
    add(_downButton);
  }

  //
  // Attaches this ArrowBox to the scrollable content as its adjustable.
  //
  private void _attachAdjustable()
  {
    if (_scrollable != null)
    {
      if (getOrientation() == HORIZONTAL)
      {
        _scrollable.attachHAdjustable(this);
      }
      else
      {
        _scrollable.attachVAdjustable(this);
      }
    }
  }

  private void _configureButtons()
  {
    int value = getValue();

    _upButton.setEnabled( value > getMinimum());
    // The down button stays enabled until the window reaches the end. For example, with max 100
    // and visible 10, it is disabled at value 90.
    _downButton.setEnabled( value < getMaximum() - getVisibleAmount());
  }

  private void _detachAdjustable()
  {
    if (_scrollable != null)
    {
      _scrollable.detachAdjustable(this);
    }
  }

  private Dimension _preferredSize(
    Dimension sub
    )
  {
    Dimension result = new Dimension();
    Dimension buttonSize = _upButton.getPreferredSize();

    ImmInsets buttonInsets = _buttonInsets;

    if (buttonInsets != null)
    {
      // The insets are added on both sides of one button, and room for two such buttons is
      // reserved along the orientation axis.
      buttonSize.width += buttonInsets.left + buttonInsets.right;
      buttonSize.height += buttonInsets.top + buttonInsets.bottom;
    }

    if (getOrientation() == HORIZONTAL)
    {
      result.width = sub.width + 2 * buttonSize.width;
      result.height = Math.max(buttonSize.height, sub.height);
    }
    else
    {
      result.width = Math.max(buttonSize.width, sub.width);
      result.height = sub.height + 2 * buttonSize.height;
    }
    return result;
  }

  private void _sendAdjustmentEvent(
    int pos,
    int type
    )
  {
    switch (type)
    {
    case Scrollable.SCROLL_LINEUP:
      type = AdjustmentEvent.UNIT_DECREMENT;
      break;
    case Scrollable.SCROLL_LINEDOWN:
      type = AdjustmentEvent.UNIT_INCREMENT;
      break;
    case Scrollable.SCROLL_PAGEUP:
      type = AdjustmentEvent.BLOCK_DECREMENT;
      break;
    case Scrollable.SCROLL_PAGEDOWN:
      type = AdjustmentEvent.BLOCK_INCREMENT;
      break;
    case Scrollable.SCROLL_POSITION:
      type = AdjustmentEvent.TRACK;
      break;
    default:
      Assert.assert_(false);
    }
    processEvent(new AdjustmentEvent(this,
      AdjustmentEvent.ADJUSTMENT_VALUE_CHANGED,
      type, pos));
  }

  private void _setButtonContents()
  {
    if ((_downButton != null) && (_upButton != null))
    {
      SpinButtonUI ui = (SpinButtonUI)getUI();

      if (getOrientation() == HORIZONTAL)
      {
        // right-to-left reading direction
        if (getActualReadingDirection() == 1)
        {
          _downButton.setPainter(ui.getIncrementPainter(this));
          _upButton.setPainter(ui.getDecrementPainter(this));
        }
        else
        {
          _upButton.setPainter(ui.getIncrementPainter(this));
          _downButton.setPainter(ui.getDecrementPainter(this));
        }
      }
      else
      {
        _upButton.setPainter(ui.getIncrementPainter(this));
        _downButton.setPainter(ui.getDecrementPainter(this));
      }

      Color background = getUIDefaults().getColor(LookAndFeel.CONTROL);

      _upButton.setBackground(background);
      _upButton.setFill(null);
      _downButton.setBackground(background);
      _downButton.setFill(null);
    }
  }

  private void _setButtonsVisible()
  {
    boolean visible;

    if (_displayPolicy == DISPLAY_ALWAYS)
    {
      visible = true;
    }
    else
    {
      // Buttons are needed only when the visible window cannot cover the range. For example, with
      // min 0, visible 10 and max 100, 0+10 < 100, so the buttons are shown.
      visible = (getMinimum() + getVisibleAmount()) < getMaximum();
    }

    // Both buttons are always shown or hidden together, so the up button's visibility stands for
    // both of them.
    if (visible != _upButton.isVisible())
    {
      _upButton.setVisible(visible);
      _downButton.setVisible(visible);
      invalidateCanvas();
    }
  }

  /**
   * Add a <code>AdjustmentListener</code> to the listener chain. This will
   * receive AdjustmentEvents as the value of the Adjustable Model changes
   */
  public void addAdjustmentListener(
    AdjustmentListener listener
    )
  {
    if (_listeners == null)
      _listeners = new ListenerManager();
    _listeners.addListener(listener);
  }

  public void doLayout()
  {
    if (_content == null)
      return;

    Dimension size = getSize();

    boolean scrollable = _upButton.isVisible();

    if (!scrollable)
    {
      _content.setBounds(0, 0, size.width, size.height);
    }
    else
    {
      ImmInsets buttonInsets = _buttonInsets;
      Dimension buttonSize = _upButton.getPreferredSize();

      int buttonWidth;
      int buttonHeight;
      int contentWidth;
      int contentHeight;

      int upButtonX;
      int upButtonY;
      int downButtonX;
      int downButtonY;
      int contentX;
      int contentY;

      if (getOrientation() == HORIZONTAL)
      {
        buttonWidth = buttonSize.width;
        buttonHeight = size.height - buttonInsets.top - buttonInsets.bottom;
        // Room for two buttons plus their insets is removed from the content extent, whether the
        // buttons sit together or at both ends.
        contentWidth = size.width - 2 * (buttonWidth + buttonInsets.left
          + buttonInsets.right);
        contentHeight = size.height;
        contentX = 0;
        contentY = 0;

        upButtonY = buttonInsets.top;
        downButtonY = buttonInsets.top;

        if (_together)
        {
          // right-to-left reading direction
          if (getActualReadingDirection() == 1)
          {
            upButtonX = contentWidth + buttonInsets.left;
            // When the arrows sit together they share one end after the content, separated by
            // twice the right inset.
            downButtonX = (upButtonX + buttonWidth + 2 * buttonInsets.right);
          }
          else
          {
            downButtonX = contentWidth + buttonInsets.left;
            upButtonX = (downButtonX + buttonWidth + 2 * buttonInsets.right);
          }
        }
        else if (getActualReadingDirection() == 1)
        {
          upButtonX = buttonInsets.left;
          contentX = buttonInsets.left + buttonWidth + buttonInsets.right;
          downButtonX = size.width - buttonInsets.left - buttonWidth;
        }
        else
        {
          downButtonX = buttonInsets.left;
          contentX = buttonInsets.left + buttonWidth + buttonInsets.right;
          upButtonX = size.width - buttonInsets.left - buttonWidth;
        }
      }
      else
      {
        buttonWidth = size.width - buttonInsets.left - buttonInsets.right;
        buttonHeight = buttonSize.height;
        contentWidth = size.width;
        contentHeight = size.height - 2 * (buttonHeight + buttonInsets.top
          + buttonInsets.bottom);

        upButtonX = buttonInsets.left;
        downButtonX = buttonInsets.left;
        contentX = 0;

        if (_together)
        {
          contentY = 0;
          upButtonY = contentHeight + buttonInsets.top;
          // Vertical arrows that sit together are stacked below the content, with the down button
          // under the up button.
          downButtonY = upButtonY + buttonHeight + 2 * buttonInsets.bottom;
        }
        else
        {
          upButtonY = buttonInsets.top;
          contentY = buttonInsets.top + buttonHeight + buttonInsets.bottom;
          downButtonY = size.height - buttonInsets.top - buttonHeight;
        }
      }

      _upButton.setBounds(upButtonX, upButtonY, buttonWidth, buttonHeight);
      _downButton.setBounds(downButtonX, downButtonY, buttonWidth, buttonHeight);
      _content.setBounds(contentX, contentY, contentWidth, contentHeight);
    }

    if (!_content.isValid())
      _content.doLayout();

    // If the visibility of the buttons has changed, we may need to
    // re-layout again

    if (scrollable != _upButton.isVisible())
      doLayout();
  }

  /**
   * Are the buttons always together?
   */
  public boolean getArrowsTogether()
  {
    return _together;
  }

  /** Return the size of a block increment */
  public int getBlockIncrement()
  {
    return _block;
  }

  /**
   * This returns the insets around the buttons.
   */
  public ImmInsets getButtonInsets()
  {
    return _buttonInsets;
  }

  /**
   * The component embedded in the scroller
   */
  public Component getContent()
  {
    return _content;
  }

  /**
   * The display policy for the buttons.
   */
  public int getDisplayPolicy()
  {
    return _displayPolicy;
  }

  /** Return the maximum setting of the adjustable */
  public int getMaximum()
  {
    return _max;
  }

  /** Return the minimum setting of the adjustable */
  public int getMinimum()
  {
    return _min;
  }

  /**
   * Returns the minimum size of the content, if any, plus room for
   * the buttons.
   */
  public Dimension getMinimumSize()
  {
    Dimension sub;
    if (_content == null)
      sub = new Dimension();
    else
      sub = _content.getMinimumSize();
    return _preferredSize(sub);
  }

  /**
   * The arrow box orientation
   */
  public int getOrientation()
  {
    return _orientation;
  }

  /**
   * Returns the preferred size of the content, if any, plus room for
   * the buttons.
   */
  public Dimension getPreferredSize()
  {
    Dimension sub;
    if (_content == null)
      sub = new Dimension();
    else
      sub = _content.getPreferredSize();
    return _preferredSize(sub);
  }

  // Overriden EwtComponent methods

  public Object getUIClassID()
  {
    return "ArrowBoxUI";
  }

  /** Return the size of a unit increment */
  public int getUnitIncrement()
  {
    return _unit;
  }

  /**
   * Return the current value of the adjustable
   */
  public int getValue()
  {
    return _value;
  }

  /**
   * Get the value of the visibleAmount of the adjustable
   */
  public int getVisibleAmount()
  {
    return _visible;
  }

  public boolean isChildClipped(
    Component child
    )
  {
    return isClippedBySibling();
  }

  /**
   * Pass AdjustmentEvents to our listeners.
   */
  protected void processAdjustmentEvent(
    AdjustmentEvent event
    )
  {
    ListenerManager listeners = _listeners;
    if (listeners != null)
    {
      Enumeration enumeration = listeners.getListeners();
      if (enumeration != null)
      {
        while (enumeration.hasMoreElements())
        {
          AdjustmentListener target = (AdjustmentListener)enumeration.nextElement();
          target.adjustmentValueChanged(event);
        }
      }
    }
  }

  /**
   * Override EwtComponent's processEventImpl to handle AdjustmentEvents
   */
  protected void processEventImpl(
    AWTEvent event
    )
  {
    if (event instanceof AdjustmentEvent)
      processAdjustmentEvent((AdjustmentEvent)event);
    else
      super.processEventImpl(event);
  }

  /**
   * Remove an <code>AdjustmentListener</code> from the listener chain.
   */
  public void removeAdjustmentListener(
    AdjustmentListener listener
    )
  {
    if (_listeners != null)
      _listeners.removeListener(listener);
  }

  /**
   * Should the buttons always together?
   */
  public void setArrowsTogether(
    boolean together
    )
  {
    if (_together != together)
    {
      _together = together;
      invalidateCanvas();
    }
  }

  /** Set the value of a block increment */
  public void setBlockIncrement(
    int block
    )
  {
    _block = block;
  }

  /**
   * Set the insets used in the buttons.
   */
  public void setButtonInsets(
    ImmInsets insets
    )
  {
    // Passing null throws here only if the current insets reject null in equals. A null stored
    // value would fail later in doLayout.
    if (!_buttonInsets.equals(insets))
    {
      _buttonInsets = insets;
      invalidateCanvas();
    }
  }

  /**
   * Set the component embedded in the scroller
   */
  public void setContent(
    Component content
    )
  {
    if (content == _content)
      return;

    if (_content != null)
    {
      // The old content is detached before the field changes, because detachAdjustable is called
      // on the current scrollable.
      _detachAdjustable();
      remove(_content);
    }

    if (content != null)
    {
      add(content);
    }

    _content = content;
    // The content must implement Scrollable, because this cast throws ClassCastException
    // otherwise. A null content leaves no scrollable attached.
    _scrollable = (Scrollable)content;

    _attachAdjustable();
    invalidateCanvas();
  }

  /**
   * Set the display policy for the buttons.
   * @param displayPolicy Either DISPLAY_ALWAYS or DISPLAY_AS_NEEDED
   */
  public void setDisplayPolicy(
    int displayPolicy
    )
  {
    if (!((displayPolicy == DISPLAY_ALWAYS) || (displayPolicy == DISPLAY_AS_NEEDED)))
      throw new IllegalArgumentException();

    _displayPolicy = displayPolicy;
    _setButtonsVisible();
  }

  /** Set the maximum setting of the adjustable */
  public void setMaximum(
    int max
    )
  {
    if (_max != max)
    {
      _max = max;
      _configureButtons();
      _setButtonsVisible();
    }
  }

  /** Set the minimum setting of the adjustable */
  public void setMinimum(
    int min
    )
  {
    if (_min != min)
    {
      _min = min;
      _configureButtons();
      _setButtonsVisible();
    }
  }

  /**
   * Change the ArrowBox's orientation.  This can be either HORIZONTAL
   * or VERTICAL.
   *
   * @param orientation Desired orientation.
   */
  public void setOrientation(
    int orientation
    )
  {
    if (!((orientation == VERTICAL) || (orientation == HORIZONTAL)))
      throw new IllegalArgumentException();

    if (_orientation != orientation)
    {
      // Orientation decides whether this box attaches as a horizontal or vertical adjustable. It
      // must therefore detach under the old orientation and reattach under the new one.
      _detachAdjustable();
      _orientation = orientation;
      _attachAdjustable();
      _setButtonContents();
      invalidateCanvas();
    }
  }

  /** Set the value of a unit increment */
  public void setUnitIncrement(
    int unit
    )
  {
    _unit = unit;
  }

  public void setValue(
    int value
    )
  {
    setValue(value, Scrollable.SCROLL_POSITION);
  }

  void setValue(
    int value,
    int scrollSignal
    )
  {
    if (value < _min)
      value = _min;
    // The value is clamped to [min, max - visible], so the visible window never runs past the
    // maximum. The max bound is applied last, so if visible exceeds the range, the result can fall
    // below min.
    if (value > (_max - _visible))
      value = _max - _visible;

    if (_value != value)
    {
      _value = value;

      // SCROLL_POSITION means the change came from the scrollable itself, so notifying it again
      // would loop back. Only button-driven changes are forwarded to it.
      if ((scrollSignal != Scrollable.SCROLL_POSITION) && (_scrollable != null))
      {
        if (getOrientation() == HORIZONTAL)
        {
          _scrollable.handleHScroll(value, scrollSignal);
        }
        else
        {
          _scrollable.handleVScroll(value, scrollSignal);
        }
      }

      _configureButtons();
      // Listeners are told only when the clamped value actually changed. Pressing at a limit sends
      // nothing.
      _sendAdjustmentEvent(value, scrollSignal);
    }
  }

  /** Set the value of a visible amount */
  public void setVisibleAmount(
    int amount
    )
  {
    if (_visible != amount)
    {
      _visible = amount;

      _configureButtons();
      _setButtonsVisible();
    }
  }

  protected void updateReadingDirection(
    int direction
    )
  {
    super.updateReadingDirection(direction);

    if (getOrientation() == HORIZONTAL)
      _setButtonContents();
  }

  // Private classes

  private class Pulser
    implements Runnable, PulsingButtonListener
  {
    Pulser()
    {
    }

    public void pulseEndPulsing(
      PulsingButtonEvent event
      )
    {
      _currentButton = null;
    }

    public void pulseStartPulsing(
      PulsingButtonEvent event
      )
    {
      // Pulsing is tracked per button. run() does nothing between the end of one press and the
      // start of the next.
      _currentButton = (ContinuousButton)event.getSource();
    }

    public void run()
    {
      if (_currentButton != null)
      {
        int value = getValue();
        int unit = getUnitIncrement();

        int newValue;
        int type;

        // The up button decreases the value by one unit and any other pulsing button increases it.
        // setValue clamps the result.
        if (_currentButton == _upButton)
        {
          newValue = value - unit;
          type = Scrollable.SCROLL_LINEUP;
        }
        else
        {
          newValue = value + unit;
          type = Scrollable.SCROLL_LINEDOWN;
        }

        setValue(newValue, type);
      }
    }

    private ContinuousButton _currentButton;
  }

  // Private data

  private Component _content;
  private Scrollable _scrollable;

  private int _orientation;
  private int _displayPolicy;
  private boolean _together;

  private ImmInsets _buttonInsets;

  ContinuousButton _upButton;
  ContinuousButton _downButton;

  private int _value;
  private int _min;
  private int _max;
  private int _unit;
  private int _block;
  private int _visible;

  private ListenerManager _listeners;

}
