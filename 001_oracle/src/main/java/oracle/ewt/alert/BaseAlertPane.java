package oracle.ewt.alert;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.event.ContainerEvent;
import java.awt.event.ContainerListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.accessibility.AccessibleContext;
import javax.accessibility.AccessibleRole;

import oracle.ewt.access.AccessibleLWComponent;
import oracle.ewt.graphics.FontUtils;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.layout.DirectionalBorderLayout;
import oracle.ewt.lwAWT.AbstractButton;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.painter.BorderPainter;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.plaf.AlertUI;
import oracle.ewt.textWrapper.TextWrapper;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.util.ImmInsets;

/**
 * Base class for the implementation of Yes/No/Cancel
 * AlertDialogs/AlertFrames.
 **/
public class BaseAlertPane extends LWComponent 
  implements KeyListener,
             ContainerListener
{


    public static final int TYPE_STOP = 0;


    public static final int TYPE_CAUTION = 1;


    public static final int TYPE_NOTE = 2;


    public static final int TYPE_MISC = 3;


    public BaseAlertPane(int type)
    { this("", type); }


    public BaseAlertPane(String message, int type)
    {
      // Only the four TYPE_ constants, 0 through 3, are accepted; anything else throws.
      if ((type < TYPE_STOP) || (type > TYPE_MISC))
        throw new IllegalArgumentException("Illegal alert type");

      // The type must be stored before _getStandardIcon runs, because that method switches on
      // getAlertType().
      _alertType = type;
      setLayout(new BorderLayout());

      // Layout the components in this AlertPane:
      //
      // - _messagePane
      //    - _iconWidget
      //    - _messageLabel
      // - _buttonPane

      _icon = _getStandardIcon();

      // The UI supplies the button pane, so getUI() must already be an AlertUI during
      // construction.
      _buttonPane = _createButtonContainer();
      add(BorderLayout.SOUTH, _buttonPane);

      addKeyListener(this);
      addContainerListener(this);
      // Listening on the button pane means each button added to it gets this pane as a key
      // listener through componentAdded.
      _buttonPane.addContainerListener(this);

      // _messageLabel does not exist yet, so this only stores the text, with null turned into "";
      // the label is built from getMessage() below.
      setMessage(message);

      LWContainer container = new LWContainer();
      ImmInsets   insets    = _getMessageInsets();

      container.setBorderPainter(new FixedBorderPainter(insets.top, insets.left, insets.bottom, insets.right));
      container.setLayout(new DirectionalBorderLayout(_getMessageIconDelta(),0));
      _iconWidget = new ImageCanvas(_icon);
      _iconWidget.setInteriorAlignmentY(0.0f);

      // TYPE_MISC has no standard icon, so the icon column is hidden rather than left as empty
      // space.
      _iconWidget.setVisible((_icon != null));
      container.add(BorderLayout.WEST, _iconWidget);
      _messageLabel = new PreferredAspectLabel(this, WordWrapper.getTextWrapper(), getMessage());
      _extraContainer = new LWContainer(new BorderLayout());
      _extraContainer.add(BorderLayout.NORTH, _messageLabel);
      container.add(BorderLayout.CENTER, _extraContainer);
      _messagePane = container;
      add(BorderLayout.CENTER, container);
      }

    // Creates a button container for this alert pane.
    private LWComponent _createButtonContainer()
    {
      return (getAlertUI().createButtonContainer(this));
    }

    private int _getMessageIconDelta()
    {
      return (getAlertUI().getMessageIconDelta(this));
    }

    // Returns insets that should be applied to the message area.
    private ImmInsets _getMessageInsets()
    {
      return (getAlertUI().getMessageInsets(this));
    }

    // Returns the icon corresponding to the given alert type.
    private Image _getStandardIcon()
    {
      switch(getAlertType())
      {
        case TYPE_CAUTION:
          return ((AlertUI)getUI()).getCautionIcon(this);

        case TYPE_STOP:
          return ((AlertUI)getUI()).getStopIcon(this);

        case TYPE_NOTE:
          return ((AlertUI)getUI()).getNoteIcon(this);

        default:
          return null;
      }
    }

    /**
     * Searches depth first, checking the container itself before its children. Returns the first
     * enabled, visible button whose mnemonic matches the event, or null if none does.
     */
    private AbstractButton _tryAllButtons(Container container,
                                          KeyEvent  event)
    {
      AbstractButton  button;
      Component       components[];

      if (container instanceof AbstractButton)
      {
        button = (AbstractButton)container;

        if (button.isEnabled() && button.isVisible() &&
            eventMatchesMnemonic(event, button.getMnemonicChar()))
          return button;
      }

      components = container.getComponents();

      for (int counter = 0; counter < components.length; counter++)
      {
        Component component = components[counter];

        // Only Containers can be or hold buttons, so other components are skipped.
        if (component instanceof Container)
        {
          button = _tryAllButtons((Container)component, event);

          if (button != null)
            return button;
        }
      }

      return null;
    }


    /*
     * Request focus for one of the button components.
     */
    public void addNotify()
    {
      super.addNotify();
      // The default component takes focus first; the cancel component gets it only when no default
      // is set.
      if (_defaultComponent != null)
        _defaultComponent.requestFocus();
      else
        if (_cancelComponent != null)
          _cancelComponent.requestFocus();
    }




    public final void addUserButton(Component button)
    { addUserButton(null,button); }


    public void addUserButton(String    groupName,
                             Component button)
    {
      getAlertUI().addUserButton(this, groupName, button);
    }


    /**
     * Only direct children of this pane and of the button pane are hooked, so deeper children
     * never reach keyPressed or keyReleased.
     */
    public void componentAdded(ContainerEvent event)
    { event.getChild().addKeyListener(this); }


    public void componentRemoved(ContainerEvent event)
    { event.getChild().removeKeyListener(this); }


    protected AccessibleContext createAccessibleContext()
    {
      return new Access(this);
    }


    /**
     * Hook for ESCAPE, F1 and HELP; it does nothing here, so the keys are consumed but have no
     * effect unless a subclass overrides it.
     */
    protected void doComponentKey(Component component)
    { }


    /*
     * Get the current AlertType.
     */
    public int getAlertType()
    { return (_alertType); }

    protected final AlertUI getAlertUI()
    {
      return (AlertUI)getUI();
    }

    public BorderPainter getBorderPainter()
    {
      return (getAlertUI().getDefaultBorderPainter(this));
    }



    /*
     * Get the cancel Component.  The cancel Component is triggered
     * whenever the user hits ESCAPE.
     * @see #setCancelComponent(Component)
     */
    public Component getCancelComponent()
    { return (_cancelComponent); }


    /*
     * Get the default Component.
     * @see #setDefaultComponent(Component)
     */
    public Component getDefaultComponent()
    { return (_defaultComponent); }



    /*
     * Get the Component added to the BaseAlertPane.  This component
     * is added just below the Alert pane's message label.
     * @see #setExtraComponent(Component)
     */
    public Component getExtraComponent()
    { return _extraComponent; }


    /*
     * Get the help Component.  The help Component is triggered
     * whenever the user hits F1 or HELP.
     * @see #setHelpComponent(Component)
     */
    public Component getHelpComponent()
    { return (_helpComponent); }


    /*
     * Get the icon drawn on the left side of the AlertFrame/AlertDialog.
     * @see #setIcon(Image)
     */
    public Image getIcon()
    { return (_icon); }


    /*
     * Get the Alert text (message) displayed in the AlertPane.
     * @see #setMessage(String)
     */
    public String getMessage()
    { return (_message); }


    public Dimension getPreferredSize()
    {
      MultiLineLabel messageLabel = _messageLabel;

      if (messageLabel == null)
        return (super.getPreferredSize());

      Dimension buttonPaneSize = _buttonPane.getPreferredSize();
      int       minWidth       = buttonPaneSize.width;

      // The message sits beside the icon, so the icon width and the gap are taken off the width
      // the buttons need. Example: buttons 400, icon 32, gap 12 give 356.
      if (_icon != null)
      {
        // OK, so we're making this look like we add _all_ the
        // buttons horizontally. What are you gonna do?
        minWidth -= (_iconWidget.getPreferredSize().width +
                     _getMessageIconDelta());
      }

      // 45 average characters; at an average width of 7 this is 315, which is then raised to
      // minWidth (356 in the example above).
      int labelWidth = _MINIMUM_LABEL_WIDTH *
                       FontUtils.getAverageWidth(getFont());

      if (labelWidth < minWidth)
        labelWidth = minWidth;

      // This is measured before the wrap width changes, so both checks below test the same
      // condition and the lock is restored only if it was released.
      Dimension messageSize = messageLabel.getPreferredSize();

      // If the label is narrower than the minimum width, temporarily
      // widen its wrap width while computing the preferred size.
      if (messageSize.width < labelWidth)
      {
        messageLabel.setWrappingLocked(false);
        messageLabel.setWrapWidth(labelWidth);
      }

      Dimension size = super.getPreferredSize();

      if (messageSize.width < labelWidth)
        messageLabel.setWrappingLocked(true);

      return(size);
    }


    public Object getUIClassID()
    { return "AlertUI"; }


    public void keyPressed(KeyEvent event)
    {
      if (event.isConsumed())
        return;

      Component component = null;

      switch (event.getKeyCode())
      {
        // ESCAPE acts on key press, while help acts on key release.
        case KeyEvent.VK_ESCAPE:
          component = getCancelComponent();
          break;


        default:
          break;
      }

      // The event is consumed only when a target component is set, so the key still propagates
      // otherwise.
      if (component != null)
      {
        event.consume();
        doComponentKey(component);
      }
    }


    public void keyReleased(KeyEvent event)
    {
      if (event.isConsumed())
        return;

      Component component = null;

      switch (event.getKeyCode())
      {
        case KeyEvent.VK_F1:
        case KeyEvent.VK_HELP:
          component = getHelpComponent();
          break;


        default:
          break;
      }

      if (component != null)
      {
        event.consume();
        doComponentKey(component);
      }
    }


    public void keyTyped(KeyEvent event)
    { }


    public void postProcessKey(KeyEvent event)
    {
      if (event.isConsumed() || !isEnabled())
        return;

      // Mnemonics are matched on KEY_PRESSED only. A match moves focus to the button and hands it
      // the event.
      if (event.getID() == KeyEvent.KEY_PRESSED)
      {
        AbstractButton button = _tryAllButtons(_buttonPane, event);

        if (button != null)
        {
          // When the button already has focus, the event is left unconsumed and super is not
          // called.
          if (button.hasFocus())
            return;

          button.requestFocus();
          button.redispatchEvent(event);
          event.consume();
          return;
        }
      }

      // Give super a chance to do something:
      super.postProcessKey(event);
    }


    public synchronized void removeAllComponents()
    {
      // The role references are cleared so that none of them still points at a removed button.
      _defaultComponent = null;
      _cancelComponent  = null;
      _helpComponent    = null;
      getAlertUI().removeAllButtons(this);
    }


    /*
     * Remove the specified Component from the container.  If the
     * Component is the default Component, the cancel Component,
     * or the help Component, the same Component that is removed
     * is also removed as the default Component, cancel Component
     * or help Component, as is appropriate.
     */
    public synchronized void removeComponent(Component component)
    {
      // Comparison is by identity, and one component may hold several roles at once.
      if (_defaultComponent == component)
        _defaultComponent = null;

      if (_cancelComponent == component)
        _cancelComponent = null;

      if (_helpComponent == component)
        _helpComponent = null;

      getAlertUI().removeUserButton(this, component);
    }


    /*
     * Set the component triggerd when ESCAPE is typed.
     * @see #getCancelComponent()
     */
    public void setCancelComponent(Component component)
    { _cancelComponent = component; }


    /*
     * Set the default component; it is given the focus.
     * @see #getDefaultComponent()
     */
    public void setDefaultComponent(Component component)
    {
      _defaultComponent = component;
      // Focus moves right away; passing null just clears the default.
      if (_defaultComponent != null)
        _defaultComponent.requestFocus();
    }


    /*
     * Controls the Component added directly to the BaseAlertPane.  This
     * Component is added just below the Alert pane's message label.
     * The Extra Component may not be set while the AlertPane is showing.
     * @see #getExtraComponent()
     */
    public void setExtraComponent(Component component)
    {
      // Throws IllegalStateException while showing; set this before the pane is displayed.
      if (isShowing())
        throw new IllegalStateException();

      if (_extraComponent != component)
      {
        if (_extraComponent != null)
          _extraContainer.remove(_extraComponent);

        // The label stays in NORTH, so the extra component fills the CENTER below it.
        if(component != null)
          _extraContainer.add(component, BorderLayout.CENTER);

        _extraComponent = component;
      }
    }


    /*
     * Set the component triggerd when F1 is typed.
     * @see #getHelpComponent()
     */
    public void setHelpComponent(Component component)
    { _helpComponent = component; }


    /**
     * Set the icon drawn on the left of the AlertPane.
     * @see #getIcon()
     */
    public void setIcon(Image image)
    {
      _icon = image;
      // This guard covers calls made before the constructor has created the widget.
      if (_iconWidget != null)
      {
        _iconWidget.setImage(image);
        _iconWidget.setVisible((_icon != null));
      }
    }


    /*
     * Set text displayed in the AlertDialog message pane.
     * @see #getMessage()
     */
    public void setMessage(String string)
    {
      if (string == null)
        string = "";

      _message = string;

      if (_messageLabel != null)
        _messageLabel.setText(string);
    }


    private static class Access extends AccessibleLWComponent
    {
      public Access(BaseAlertPane alertPane)
      {
        super(alertPane);
        this.pane = alertPane;
      }


      public String getAccessibleDescription()
      {
        // An explicitly set description wins; otherwise the alert message is used.
        if (accessibleDescription != null)
          return (accessibleDescription);

        // Default to the message
        if (pane.getMessage() == null)
          return (super.getAccessibleDescription());

        return (pane.getMessage());
      }


      public String getAccessibleName()
      {
        // An explicitly set name wins; otherwise the alert message is used.
        if (accessibleName != null)
          return (accessibleName);

        // Default to the message
        if (pane.getMessage() == null)
          return (super.getAccessibleName());

        return (pane.getMessage());
      }


      public AccessibleRole getAccessibleRole()
      {
        return (AccessibleRole.OPTION_PANE);
      }


      private final BaseAlertPane pane;
    }


    private static class PreferredAspectLabel extends MultiLineLabel
    {
      public PreferredAspectLabel(BaseAlertPane alertPane,
                                  TextWrapper   textWrapper,
                                  String        string)
      {
        super(textWrapper, string);
        pane = alertPane;
      }


      protected Dimension layoutCanvas()
      {
        Dimension dimension = super.layoutCanvas();

        // The aspect ratio is applied only when an extra component sits below the label.
        if (pane.getExtraComponent() == null)
          return (dimension);

        float aspect = getPreferredAspectRatio();

        // Zero means no preferred aspect, and it is also the one value that must never be divided
        // by.
        if (aspect != 0.0f)
        {
          // Height only grows to match the aspect. Example: width 300 at aspect 1.5 gives at least
          // 200.
          int newHeight = (int)(dimension.width / aspect);

          if (newHeight > dimension.height)
            dimension.height = newHeight;
        }

        return (dimension);
      }


      private final BaseAlertPane pane;
    }


    private Component _defaultComponent;
    private Component _cancelComponent;
    private Component _helpComponent;

    private Image     _icon;
    private ImageCanvas _iconWidget;
    private LWContainer   _messagePane;
    private LWComponent   _buttonPane;
    private LWContainer   _extraContainer;
    private MultiLineLabel  _messageLabel;
    private String        _message;

    private int          _alertType;
    private Component     _extraComponent;

    /**
     * Measured in average characters of the pane's font, not in pixels.
     */
    private static final int _MINIMUM_LABEL_WIDTH = 45;

}
