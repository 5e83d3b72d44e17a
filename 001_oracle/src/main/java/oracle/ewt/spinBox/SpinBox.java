package oracle.ewt.spinBox;

import java.awt.AWTEvent;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.Enumeration;

import javax.accessibility.Accessible;
import javax.accessibility.AccessibleAction;
import javax.accessibility.AccessibleContext;
import javax.accessibility.AccessibleRole;
import javax.accessibility.AccessibleState;
import javax.accessibility.AccessibleStateSet;
import javax.accessibility.AccessibleValue;

import oracle.bali.share.util.IntegerUtils;
import oracle.ewt.access.AccessibleLWComponent;
import oracle.ewt.access.OracleAccessibleRole;
import oracle.ewt.button.SpinAccelerator;
import oracle.ewt.button.SpinButton;
import oracle.ewt.button.SpinButtonEvent;
import oracle.ewt.button.SpinButtonListener;
import oracle.ewt.event.ListenerManager;
import oracle.ewt.iterator.Iterator;
import oracle.ewt.iterator.NumericIterator;
import oracle.ewt.iterator.Range;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.lwText.LWTextComponent;
import oracle.ewt.plaf.SpinnerUI;
import oracle.ewt.util.ImmInsets;

/**
 * A SpinBox composite can display a variable set of items when enabled.
 * The model of a SpinBox is an Iterator that changes values as the user
 * interacts with the SpinBox's spin button.
 */
public class SpinBox extends LWContainer implements SpinButtonListener
  {
    /**
     * Creates a SpinBox component with a NumericIterator over the range 0..0
     * as its model and a default BuddyTextField as its buddy component.
     */
    public SpinBox()
      {
        this ( new BuddyTextField (),  new NumericIterator( new Range( 0, 0 ) ) );
      }

    /**
     * Creates a SpinBox component with the specified spin buddy and iterator.
     * @param buddy The spin buddy component representing the value of the iterator.
     * @param iter The associated iterator.
     */
    public SpinBox ( SpinBuddy buddy, Iterator iter )
      {
        super();

        if ( buddy == null )
          {
            throw new IllegalArgumentException();
          }

        if ( iter == null )
          {
            throw new IllegalArgumentException();
          }

        // The container itself also listens for arrow keys, so they work whether the buddy or the
        // box holds focus.
        addKeyListener ( _buddyKey );

        // Create the constituent parts of the SpinBox.
        _spinButton = createSpinButton();
        _spinButton.addSpinButtonListener( this );

        // Use a "null" layout and supply our own.
        setLayout( null );

        // The buddy must be set before the iterator, because setIterator writes the first value
        // into _buddy.
        setSpinBuddy( buddy );
        setIterator( iter );

        add( getSpinButton() );

        // The class is loaded lazily once and cached in the static field for all later instances.
        updateUI( ( spinBoxClass != null 
                    ? spinBoxClass
                    : (spinBoxClass = loadClass( "oracle.ewt.spinBox.SpinBox" )) ) );
      }

    /**
     * Moves the iterator and stores the result as the current value; the initial call always takes
     * a single step so no accelerator skips the starting element.
     */
    private Object _nextElement ( boolean initial )
      {
        final SpinAccelerator accel = getAccelerator();

        if ( initial || accel == null )
          {
            _value = _iterator.nextElement();
          }
        else
          {
            // Clamps the accelerator's increment to what remains, so a fast spin stops at the end
            // instead of running past it.
            final int elements = _iterator.remainingElements( accel.getIncrement() );
            _value = _iterator.skip ( elements );
          }

        return _value;
      }

    /**
     * Probes both directions on the shared iterator to enable or disable each half of the spin
     * button.
     */
    void _updateEnabled()
      {
        final Iterator iter = _iterator;
        final SpinButton button = getSpinButton();

        boolean iterating = iter.isIteratingForward();

        // Incremement.
        iter.setIteratingForward( true );
        button.setIncrementEnabled( iter.hasMoreElements() );

        // Decrement.
        iter.setIteratingForward( false );
        button.setDecrementEnabled( iter.hasMoreElements() );

        // Restore iterating direction.
        iter.setIteratingForward( iterating );
      }

    /**
     * Overridden to handle the spin button and buddy component.
     */
    protected void addImpl ( Component component, Object o, int i )
      {
        // Only the spin button and the current buddy are really added; another SpinBuddy replaces
        // the buddy and anything else is rejected.
        if ( component == _spinButton ||
             component == _buddy )
          {
            super.addImpl ( component, o, i );
          }
        else
          if ( component instanceof SpinBuddy )
            {
              setSpinBuddy ( (SpinBuddy) component );
            }
          else
            {
              throw new IllegalArgumentException();
            }
      }

    /**
     * Adds a SpinBoxListener to receive SpinBox events from this SpinBox.
     * Mulitple calls with the same listener will result in that listener
     * being notified multiple times.
     * @param listener The event handler to receive SpinBox events.
     */
    public void addSpinBoxListener ( SpinBoxListener listener )
      {
        if ( _listeners == null )
          {
            _listeners = new ListenerManager();
          }

        _listeners.addListener ( listener );
      }

    /**
     * A missing class is rethrown as an Error, since the spin box cannot be built without its own
     * class.
     */
    static Class  loadClass(String className)
      {
        try                        { return Class.forName( className ); }
        catch (ClassNotFoundException cnfe) { throw new NoClassDefFoundError( cnfe.getMessage() ); }
      }

    /**
     * Returns the AccessibleContext associated with this SpinBox.
     */
    protected AccessibleContext createAccessibleContext()
      {
        return new Access ( this );
      }

    /**
     * Creates the spin button.
     */
    protected SpinButton createSpinButton()
      {
        return new SpinButton( true, false );
      }

    /**
     * Advances the iterator in the given direction and notifies the listeners.
     */
    protected void doIncrement ( boolean up )
      {
        _iterator.setIteratingForward( up );
        getSpinBuddy().setValue( _nextElement( false ) );
        _updateEnabled();
        // SPINBOX_VALUE_CHANGED is the only id processSpinBoxEvent dispatches, as spinBoxValueChanged.
        processEvent( new SpinBoxEvent ( this, SpinBoxEvent.SPINBOX_VALUE_CHANGED, getValue() ) );
      }

    public void doLayout()
      {
        final Dimension size = getSize();
        final Component buddyComp = _buddyComponent;
        final Dimension buddySize = buddyComp.getPreferredSize();
        final SpinnerUI ui = (SpinnerUI) getUI();
        final ImmInsets insets = getBorderInsets();
        final ImmInsets spinButtonInsets = ui.getSpinButtonInsets ( this );

        // Works in the area inside the border; all bounds below add the left and top insets back.
        size.width  -= insets.left+insets.right;
        size.height -= insets.top + insets.bottom;

        int buddyY = (size.height - buddySize.height) / 2;

        // When the buddy prefers to be taller than the box, it is pinned to the top and shrunk to
        // fit.
        if ( buddyY < 0 )
          {
            buddyY = 0;
            buddySize.height = size.height;
          }

        final SpinButton spinButton = getSpinButton();
        final Dimension buttonSize = spinButton.getPreferredSize();
        final int y = spinButtonInsets.top;

        buttonSize.height = size.height - (spinButtonInsets.top + spinButtonInsets.bottom);
        // The spin button's own insets are taken out of its width here and added back as a
        // position offset.
        buttonSize.width -= (spinButtonInsets.left + spinButtonInsets.right);

        // Alignment 2 puts the spin button on the left of the buddy.
        if ( getActualAlignment() != 2 )
          {
            // Default layout: buddy on the left, a _GAP-pixel gap, then the spin button flush
            // right.
            buddyComp.setBounds
              ( insets.left,
                buddyY + insets.top,
                size.width - buttonSize.width - _GAP,
                buddySize.height );
            spinButton.setBounds
              ( size.width - buttonSize.width + insets.left + spinButtonInsets.left,
                y + insets.top,
                buttonSize.width,
                buttonSize.height );
          }
        else
          {
            buddyComp.setBounds
              ( _GAP + buttonSize.width + insets.left,
                buddyY + insets.top,
                size.width - buttonSize.width - _GAP,
                buddySize.height );
            spinButton.setBounds
              ( insets.left + spinButtonInsets.left,
                y + insets.top,
                buttonSize.width,
                buttonSize.height );
          }
      }

    /**
     * Returns the spin box's accelerator object or null if no accelerator object
     * is supported by this spin box.
     * @return the spin box's accleration object
     */
    public SpinAccelerator getAccelerator()
      {
        return getSpinButton().getAccelerator();
      }

    protected String getDefaultName()
      {
        // The counter is shared by all spin boxes and is not synchronized.
        return getBaseClassName() + _sInstanceCounter++;
      }

    protected int getInvalidateFlags()
      {
        // Adds flag 0x800 to the inherited invalidate flags.
        return super.getInvalidateFlags() | 0x800;
      }

    /** Gets the spin box's iterator */
    public Iterator getIterator()
      {
        return _iterator;
      }

    protected Object getPaintData ( Object key )
      {
        if ( key.equals ( "GapX" ) )
          {
            final Rectangle bounds = _spinButton.getBounds();

            if ( getActualAlignment() != 2 )
              {
                // GapX is the x of the gap between buddy and button, which depends on which side
                // the button is on.
                return IntegerUtils.getInteger ( bounds.x - _GAP );
              }
            else
              {
                return IntegerUtils.getInteger ( bounds.x + bounds.width );
              }
          }
        else
          if ( "Text.isEditable".equals ( key ) )
            {
              // A buddy that is not a text component is reported as editable.
              if ( !(_buddyComponent instanceof LWTextComponent) )
                {
                  return Boolean.TRUE;
                }
              return ((LWTextComponent) _buddyComponent).isEditable() ?
                     Boolean.TRUE : Boolean.FALSE;
            }
          else
            {
              return super.getPaintData ( key );
            }
      }

    public Dimension getPreferredSize()
      {
        final Component buddyComp = _buddyComponent;
        final Dimension buddySize = buddyComp.getPreferredSize();
        final Dimension buttonSize = getSpinButton().getPreferredSize();
        final SpinnerUI ui = (SpinnerUI) getUI();
        final ImmInsets insets = getBorderInsets();
        final ImmInsets spinButtonInsets = ui.getSpinButtonInsets ( this );
        final int verticalInsets = insets.top + insets.bottom;

        // Width sums the buddy, button, gap and both sets of insets; height is the taller of buddy
        // and button with their insets.
        final Dimension prefSize =
          new Dimension ( buttonSize.width + buddySize.width + _GAP + insets.left + insets.right + spinButtonInsets.left + spinButtonInsets.right,
                          Math.max ( buddySize.height + verticalInsets,
                          buttonSize.height + verticalInsets + spinButtonInsets.top + spinButtonInsets.bottom ) );

        return prefSize;
      }

    /**
     * Returns this spin box's spin buddy component.
     * @return the spin buddy component
     */
    public SpinBuddy getSpinBuddy()
      {
        return _buddy;
      }

    /**
     * Returns this SpinBox's SpinButton
     * @return the spin button component that controls the iteration
     *         of the spin box's iterator
     */
    protected SpinButton getSpinButton()
      {
        return _spinButton;
      }

    public Object getUIClassID()
      {
        return "SpinnerUI";
      }

    /** Gets the spin box's current value */
    public Object getValue()
      {
        return _value;
      }

    public boolean isFocusTraversable()
      {
        // The box takes focus only when its buddy cannot, so focus is not stopped twice.
        return !_buddyComponent.isFocusTraversable();
      }

    protected String paramString()
      {
        return "value=" + getValue();
      }

    protected void processEventImpl ( AWTEvent event )
      {
        if ( event instanceof SpinBoxEvent )
          {
            processSpinBoxEvent ( (SpinBoxEvent) event );
          }
        else
          {
            super.processEventImpl ( event );
          }
      }

    protected void processSpinBoxEvent ( SpinBoxEvent event )
      {
        ListenerManager listeners = _listeners;

        // Send event to listeners
        if ( listeners != null )
          {
            Enumeration elements = listeners.getListeners();

            if ( elements != null )
              {
                while ( elements.hasMoreElements() )
                  {
                    SpinBoxListener listener = (SpinBoxListener) elements.nextElement();

                    switch ( event.getID() )
                      {
                        case SpinBoxEvent.SPINBOX_VALUE_CHANGED:
                          {
                            listener.spinBoxValueChanged ( event );
                            break;
                          }
                      }
                  }
              }
          }

        // After listeners run, assistive technology is told the visible data changed.
        final AccessibleContext actx = accessAccessibleContext();
        if ( actx != null )
          actx.firePropertyChange ( "AccessibleVisibleData", Boolean.FALSE, Boolean.TRUE );
      }

    /**
     * Removes a SpinBoxListener so that it no longer receives SpinBox events
     * from this SpinBox.
     * @param listener The event handler to remove.
     */
    public void removeSpinBoxListener ( SpinBoxListener listener )
      {
        final ListenerManager listeners = _listeners;

        if ( listeners != null )
          {
            listeners.removeListener ( listener );
          }
      }

    public void requestFocus()
      {
        if ( _buddyComponent.isFocusTraversable() )
          {
            _buddyComponent.requestFocus();
          }
        else
          {
            super.requestFocus();
          }
      }

    /**
     * Sets the spin box's accelerator
     * @param accelerator the spin box's new accelerator
     */
    public void setAccelerator ( SpinAccelerator accelerator )
    {
      getSpinButton().setAccelerator( accelerator );
    }

    public void setEnabled ( boolean enabled )
      {
        getSpinButton().setEnabled ( enabled );
        _buddyComponent.setEnabled ( enabled );
        super.setEnabled ( enabled );
      }

    /**
     * Sets the spin box's iterator, shows the iterator's next element in the
     * spin buddy and notifies the listeners of the new value.
     * @param iter the spin box's new iterator
     */
    public void setIterator ( Iterator iter )
      {
        _iterator = iter;
        // The first element of a new iterator becomes the displayed value, even when it equals the
        // old one.
        _buddy.setValue( _nextElement( true ) );
        _updateEnabled();
        processEvent ( new SpinBoxEvent ( this, SpinBoxEvent.SPINBOX_VALUE_CHANGED, getValue() ) );
      }

    /**
     * Sets the spin buddy.
     * @param buddy The spin buddy component representing the value of the iterator.
     */
    public void setSpinBuddy ( SpinBuddy buddy )
      {
        if ( buddy == null )
          {
            throw new IllegalArgumentException();
          }

        // The old buddy is detached and its key listener removed so arrow keys are not handled
        // twice.
        if ( _buddyComponent != null )
          {
            _buddyComponent.removeKeyListener ( _buddyKey );
            remove ( _buddyComponent );
          }

        _buddy = buddy;
        _buddyComponent = (Component) _buddy;

        Object value = getValue();

        // A buddy swapped in after construction shows the current value at once; during
        // construction the value is still null.
        if ( value != null )
          {
            buddy.setValue( value );
          }

        _buddyComponent.addKeyListener ( _buddyKey );

        add ( _buddyComponent );
      }

    public void spinButtonSpinning ( SpinButtonEvent evt )
      {
        if ( _buddyComponent.isFocusTraversable() )
          {
            _buddyComponent.requestFocus();
          }
        else
          {
            requestFocus();
          }

        // SPIN_UP means increment; any other type decrements.
        doIncrement ( evt.getType() == SpinButtonEvent.SPIN_UP );
      }

    private static class Key extends KeyAdapter
      {
        Key ( SpinBox box )
          {
            spinBox = box;
          }

        public void keyPressed ( KeyEvent event )
          {
            if ( event.isConsumed() )
              {
                return;
              }

            final int keyCode = event.getKeyCode();

            if ( keyCode != KeyEvent.VK_UP && keyCode != KeyEvent.VK_DOWN )
              {
                return;
              }

            final SpinButton spinButton = spinBox.getSpinButton();
            final boolean increment = (keyCode == KeyEvent.VK_UP);

            // Arrow keys honor the same limits as the spin button, so a disabled direction does
            // nothing and the key is not consumed.
            if ( ( increment && spinButton.isIncrementEnabled() ) ||
                ( !increment && spinButton.isDecrementEnabled() ) )
              {
                spinBox.doIncrement ( increment );

                final SpinAccelerator accel = spinBox.getAccelerator();

                if ( accel != null )
                  {
                    // Each repeated key press advances the accelerator; releasing a key resets it.
                    accel.advance();
                  }

                event.consume();
              }
          }

        public void keyReleased ( KeyEvent event )
          {
            final SpinAccelerator accel = spinBox.getAccelerator();

            if ( accel != null )
              {
                accel.reset();
              }
          }

        private final SpinBox spinBox;
      }

    private static class Access extends AccessibleLWComponent
      {
        public Access ( SpinBox cpnt )
          {
            super ( cpnt );
            _cpnt = cpnt;
          }

        public AccessibleAction getAccessibleAction()
          {
            return _cpnt.getSpinButton().getAccessibleContext().getAccessibleAction();
          }

        public String getAccessibleDescription()
          {
            if ( accessibleDescription != null )
              {
                return accessibleDescription;
              }
            return super.getAccessibleDescription();
          }

        public String getAccessibleName()
          {
            if ( accessibleName != null )
              {
                return accessibleName;
              }
            return super.getAccessibleName();
          }

        public AccessibleRole getAccessibleRole()
          {
            return OracleAccessibleRole.SPIN_BOX;
          }

        public AccessibleStateSet getAccessibleStateSet()
          {
            final AccessibleStateSet states = super.getAccessibleStateSet();
            // An enabled spin box is reported as editable as well.
            if ( states.contains ( AccessibleState.ENABLED ) )
              states.add ( AccessibleState.EDITABLE );
            return states;
          }

        public AccessibleValue getAccessibleValue()
          {
            SpinBuddy buddy = _cpnt.getSpinBuddy();
            if ( buddy != null && buddy instanceof Accessible )
              {
                return ((Accessible) buddy).getAccessibleContext().getAccessibleValue();
              }
            return null;
          }

        private final SpinBox _cpnt;
      }

    private SpinButton          _spinButton;
    private SpinBuddy           _buddy;
    private Component           _buddyComponent;
    private Object              _value;
    private Iterator            _iterator;
    private ListenerManager     _listeners;
    private Key                 _buddyKey = new Key ( this );
    private static int          _sInstanceCounter;
    private static final int    _GAP = 1;

    static Class  spinBoxClass;
  }
