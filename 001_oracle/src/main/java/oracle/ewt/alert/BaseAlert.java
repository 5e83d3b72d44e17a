package oracle.ewt.alert;

import java.awt.AWTEvent;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.WindowEvent;

import javax.accessibility.AccessibleContext;
import javax.accessibility.AccessibleRole;
import javax.accessibility.AccessibleState;
import javax.accessibility.AccessibleStateSet;

import oracle.ewt.access.AccessibleComponentImpl;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.util.WindowUtils;

/**
 * Creates modal notification messages of several different
 * standard types (TYPE_STOP, TYPE_CAUTION, TYPE_NOTE, TYPE_MISC).
 * The message and buttons are shown in a <code>BaseAlertPane</code>
 * created by <code>createPane</code>.
 * <p>
 *
 * Closing the window pushes the cancel component, or the default
 * component if there is no cancel component. A TYPE_STOP alert beeps
 * when it is first activated after being shown.
 * <p>
 *
 * You create an alert like this:
 * <pre>
 *   Frame frame = ...;
 *   BaseAlert alert = new BaseAlert(frame, message,
 *                                   BaseAlert.TYPE_CAUTION);
 *   alert.addUserButton(new PushButton("Continue"));
 *   alert.setVisible(true);
 * </pre>
 * <p>
 *
 * @see oracle.ewt.alert.BaseAlertPane
 * @see oracle.ewt.alert.Alert
 */
public class BaseAlert extends BufferedDialog {

    /**
     * These values are passed through to BaseAlertPane, and TYPE_STOP also controls the beep on
     * activation.
     */
    public static final int TYPE_STOP    = 0;
    public static final int TYPE_CAUTION = 1;
    public static final int TYPE_NOTE    = 2;
    public static final int TYPE_MISC    = 3;

    private BaseAlertPane _pane;
    private Component _pressed;
    private boolean   _firstTime;
    private Component _centerOver;
    private transient AccessibleContext _accessibleContext;


    /** <code>BaseAlert</code> constructor.
     * @param alert_type Type of alert (TYPE_STOP, TYPE_CAUTION,
     *                                  TYPE_NOTE, or TYPE_MISC).
     */
    public BaseAlert(int alert_type) {
	this((Frame)null, "", alert_type);
    }

    /** <code>BaseAlert</code> constructor.
     * @param message    Message content.
     * @param alert_type Type of alert (TYPE_STOP, TYPE_CAUTION,
     *                                  TYPE_NOTE, or TYPE_MISC).
     */
    public BaseAlert(int alert_type, String message) {
	this((Frame)null, message, alert_type);
    }

    /** <code>BaseAlert</code> constructor.
     * @param frame <code>Frame</code> to make the alert window modal to.
     * @param alert_type Type of alert (TYPE_STOP, TYPE_CAUTION,
     *                                  TYPE_NOTE, or TYPE_MISC).
     */
    public BaseAlert(Frame frame, int alert_type) {
	this(frame, "", alert_type);
    }

    /** <code>BaseAlert</code> constructor.
     * @param frame <code>Frame</code> to make the alert window modal to.
     * @param message    Message content.
     * @param alert_type Type of alert (TYPE_STOP, TYPE_CAUTION,
     *                                  TYPE_NOTE, or TYPE_MISC).
     */
    public BaseAlert(Frame frame, String message, int alert_type) {
	// The true argument makes the dialog modal, which is what lets Alert.runAlert block until a
	// button is pressed.
	super(frame, true);
	// An overridable method is called from the constructor, so a subclass's createPane runs before
	// that subclass's field initializers.
	_pane = createPane(message, alert_type);
        add("Center", _pane);
	// Needed so that processWindowEvent sees closing and activation events even when no
	// WindowListener is registered.
	enableEvents(AWTEvent.WINDOW_EVENT_MASK);
	setCenterOver(frame);
    }

    /**
     * Adds a specified Component to the <code>BaseAlertPane</code> whose
     * contents are displayed by this alert.
     */
    public final void addUserButton(Component component) {
        _pane.addUserButton(component);
    }

    /**
     * Adds a specified Component under the given name to the
     * <code>BaseAlertPane</code> whose contents are displayed by this alert.
     */
    public void addUserButton(String name, Component component) {
        _pane.addUserButton(name, component);
    }

    /**
     * Creates a BaseAlertPane. A subclass may wish to override.
     */
    protected BaseAlertPane createPane(String message, int alert_type) {
	return new BaseAlertPane(message, alert_type);
    }

    /**
     * Dismisses this alert and records the component
     * that was the cause of the dismissal.
     * Subclasses should call this method appropriately.
     */
    public void dismissAlert(Component component) {
	// The component is stored before hiding, since hiding releases a modal show and the caller
	// reads getPressed right after.
	_pressed = component;
	setVisible(false);
    }

    /**
     * Gets the <code>AccessibleContext</code> associated with this
     * <code>BaseAlert</code>, creating it if necessary.
     *
     * @return the <code>AccessibleContext</code> of this <code>BaseAlert</code>
     */
    public AccessibleContext getAccessibleContext() {
	if (_accessibleContext == null) {
	    _accessibleContext = new Access(this);
	}
	return _accessibleContext;
    }


    /**
     * Returns the alert type (TYPE_STOP, TYPE_CAUTION, TYPE_NOTE, or
     * TYPE_MISC).
     */
    public int getAlertType() {
        return _pane.getAlertType();
    }

    /**
     * Returns the cancel component of this alert.
     * This component is pushed when the alert window is closed.
     * @see #setCancelComponent(Component)
     */
    public Component getCancelComponent() {
	return _pane.getCancelComponent();
    }

    /**
     * Returns the component that this window is centered over. It
     * may be null.
     * The component is set in the constructor, or from calls to
     * <code>setCenterOver</code>.
     */
    public Component getCenterOver() {
	return _centerOver;
    }

    /**
     * Returns the default component of BaseAlertPane.
     * The default component is usually a <code>PushButton</code>.
     * @see #setDefaultComponent(Component)
     */
    public Component getDefaultComponent() {
	return _pane.getDefaultComponent();
    }

    /**
     * Returns the extra component of BaseAlertPane.
     * @see #setExtraComponent(Component)
     */
    public Component getExtraComponent() {
	return _pane.getExtraComponent();
    }
    
    /**
     * Returns the help component of this alert.
     * The help component is usually a <code>PushButton</code>.
     * @see #setHelpComponent(Component)
     */
     public Component getHelpComponent() {
	return _pane.getHelpComponent();
     }

    /**
     * Returns the alert type's icon image.
     */
    public Image getIcon() {
	return _pane.getIcon();
    }

    /**
     * Returns the message contained
     * in this BaseAlertPane
     * @see #setMessage(String)
     */
    public String getMessage() {
	return _pane.getMessage();
    }

    /**
     * Returns the alert's <code>BaseAlertPane</code>.
     */
    public BaseAlertPane getPane() {
	return _pane;
    }

    /**
     * Returns the component that dismissed this alert, or null.
     */
    public Component getPressed() {
	return _pressed;
    }

    /**
     * Processes window events occurring on this alert.
     */
    protected void processWindowEvent(WindowEvent ev) {
	// Super runs first, so any window listeners see the closing event before the cancel or default
	// button is pushed.
	super.processWindowEvent(ev);
	if (ev.getID() == WindowEvent.WINDOW_CLOSING) {
	    Component target = getCancelComponent();
	    if (target == null) {
		target = getDefaultComponent();
	    }
	    if (target != null){
               _pane.doComponentKey(target);
            }
	} else if (ev.getID() == WindowEvent.WINDOW_ACTIVATED) {
	    // _firstTime is set in show, so the beep sounds only on the first activation after each
	    // show and not on later refocusing.
	    if (getAlertType() == TYPE_STOP && _firstTime)
		Toolkit.getDefaultToolkit().beep();
	    _firstTime = false;
	}
    }


    /**
     * Removes all Components from this BaseAlertPane.
     */
    public void removeAllComponents() {
	_pane.removeAllComponents();
    }

    /**
     * Removes the specified Component from this BaseAlertPane.
     */
    public void removeComponent(Component component) {
	_pane.removeComponent(component);
    }

    /**
     * Sets the cancel component of this alert.
     * This component is pushed when the alert window is closed.
     * @see #getCancelComponent()
     */
    public void setCancelComponent(Component cancel) {
	_pane.setCancelComponent(cancel);
    }
 
    /**
     * Sets the component to center the window over when showing it.
     */
    public void setCenterOver(Component component) {
        _centerOver = component;
    }

    /**
     * Sets the default component contained by BaseAlertPane.
     * The default component is usually a <code>PushButton</code>.
     * @see #getDefaultComponent()
     * @see #setExtraComponent(Component)
     */
    public void setDefaultComponent(Component component) {
	_pane.setDefaultComponent(component);
    }

    /**
     * Sets the extra component for BaseAlertPane.
     * @see #getExtraComponent()
     * @see #setDefaultComponent(Component)
     */
    public void setExtraComponent(Component component) {
	_pane.setExtraComponent(component);
    }

    /**
     * Sets the help component of this alert.
     * The help component is usually a <code>PushButton</code>.
     * @see #getHelpComponent
     */
    public void setHelpComponent(Component help) {
	_pane.setHelpComponent(help);
    }

    /**
     * Sets the alert type's icon image.
     */
    public void setIcon(Image image) {
	_pane.setIcon(image);
    }

    /**
     * Sets the message contained
     * in this BaseAlertPane, and the accessible description if the
     * accessible context exists.
     * @see #getMessage()
     */
    public void setMessage(String message) {
	_pane.setMessage(message);
	if (_accessibleContext != null) {
	    _accessibleContext.setAccessibleDescription(message);
	}
    }

    /**
     * Packs, slightly enlarges and centers the window, then shows it.
     */
    public void show() {
        // Cleared so that a reused alert closed without a button push does not report the previous
        // press.
        _pressed = null;
        pack();
	Dimension d = getSize();
	// Example: a packed size of 300x120 becomes 302x122.
	setSize(d.width + 2, d.height + 2);
	// Centering happens after sizing, since it depends on the final size; a null _centerOver is
	// passed through to WindowUtils unchanged.
	WindowUtils.centerWindow(this, _centerOver);
	_firstTime = true;
	super.show();
    }

    private static class Access extends AccessibleComponentImpl {

	private final BaseAlert owner;

	public Access(BaseAlert owner) {
            super(owner);
	    this.owner = owner;
        }

	/**
	 * An explicitly set description takes precedence, then the alert message, then the inherited
	 * default.
	 */
	public String getAccessibleDescription() {
	    if (accessibleDescription != null) {
		return accessibleDescription;
	    } else {
		if (owner.getMessage() == null) {
		    return super.getAccessibleDescription();
		} else {
		    return owner.getMessage();
		}
	    }
        }
        
        public String getAccessibleName() {
            if (accessibleName != null) {
		return accessibleName;
	    } else {
		if (owner.getTitle() == null) {
		    return super.getAccessibleName();
		} else {
		    return owner.getTitle();
		}
	    }
        }

	public AccessibleRole getAccessibleRole() {
	    return AccessibleRole.ALERT;
        }

	public AccessibleStateSet getAccessibleStateSet() {
	    AccessibleStateSet states = super.getAccessibleStateSet();
	    if (owner.isResizable()) {
	        states.add(AccessibleState.RESIZABLE);
	    }
	    if (owner.isActive()) {
	        states.add(AccessibleState.ACTIVE);
	    }
	    if (owner.isModal()) {
	        states.add(AccessibleState.MODAL);
	    }
            return states;
        }
    }

}
