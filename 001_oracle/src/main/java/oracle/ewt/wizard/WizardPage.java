package oracle.ewt.wizard;

import java.awt.Component;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.Enumeration;

import oracle.ewt.event.HelpEvent;
import oracle.ewt.event.HelpListener;
import oracle.ewt.event.ListenerManager;

/**
 * Container that contains the wizard page's data. All WizardPages
 * contain a content component. This class manages enable, visible, and
 * other wizard state data pertinent to the wizard page.
 * <P>
 * Each WizardPage maintains its enabled and visibility state which is fired 
 * through properties so that a wizard's UI may respond. If a wizard page's
 * enabled or visibility state changes, the page's wizard is 
 * notified and normalizes state. 
 * <PRE>
 *   WizardPage page = new WizardPage (comp);
 *   page.setLabel ("Appearance");
 *   page.setInitialFocus (colorCombo);
 *   page.setEnabled (isAdvancedUser ());
 *   page.setVisible (isAdvancedUser ());
 *   wizard.addPage (page, null);
 * </PRE>
 */
public class WizardPage
{
    /**
     * Index reported by getIndex while the page has no wizard.
     */
    public static final int NOT_ADDED_INDEX = -1;

    private String          _label;
    private Component       _content;
    private boolean         _enabled;
    private boolean         _visible;
    private Component _initialFocus;
    private boolean         _canAdvance;
    private BaseWizard     _parent;

    private ListenerManager _wizardValidateListeners;
    private ListenerManager _helpListeners;

    private PropertyChangeSupport _propertySupport;

    /**
     * Defaults to an empty string, but a null description may be set.
     */
    private String _accessibleDescription = "";

    /**
     * Create a wizard page with the given content.
     * 
     * @param content the component which will be displayed when this
     * wizard page is selected: 
     */
    public WizardPage (Component content)
    {
	this (content, null);
    }

    /**
     * Create a wizard page with the given content and label.
     * 
     * @param content the component which will be displayed when this
     * wizard page is selected: 
     * @param label name of the page. May be null.
     */
    public WizardPage (Component content, String label)
    { 
	_enabled = true;
	_visible = true;
	_label = label;
	_content = content;
	_canAdvance = true;
	_initialFocus = null;
    }

    /**
     * This method determines if the selected page is invalidated
     * by the preceeding method. If so, a reasonable page is chosen
     * or no page is selected.
     * 
     */
    private void _moveIfSelected ()
    {
	// When the page is not selected, the wizard is dereferenced without a null check, so a caller
	// must make sure the page has a parent.
	BaseWizard wiz = getParent ();

	// A selected page that has just become disabled or hidden must give up the selection, to the
	// next page or to none at all.
	if (isSelected ())
	{
	    if (wiz != null)
	    {
		WizardPage page = wiz.getNextPage (this);

		if (page != null)
		    wiz.selectPage (page, false);
		else
		    wiz.setSelectedPage (null);
	    }
	}
	else
	    wiz.enableButtons (); // something has changed
    }


    /**
     * Add a HelpListener, which is notified of help events
     * processed by this page.
     * 
     * @param helpListener the object being added
     */
    public synchronized void addHelpListener (HelpListener helpListener)
    {
	// Listener managers and property support are created lazily, on the first add.
	if (_helpListeners == null)
	    _helpListeners = new ListenerManager ();

	_helpListeners.addListener (helpListener);
    }

    /**
     * Add a PropertyChangeListener. 
     * 
     * @param listener the object being added
     */
    public synchronized void addPropertyChangeListener (
        PropertyChangeListener listener)
    {
	if (_propertySupport == null)
	    _propertySupport = new PropertyChangeSupport (this);

	_propertySupport.addPropertyChangeListener (listener);
    }

    /**
     * Add a WizardValidateListener.
     * 
     * @param listener the object being added
     */
    public synchronized void addWizardValidateListener (
        WizardValidateListener listener)
    {
	if (_wizardValidateListeners == null)
	    _wizardValidateListeners = new ListenerManager ();

	_wizardValidateListeners.addListener (listener);
    }

    /**
     * Called to notify all listeners that a property has changed,
     * using the propertyChange method.
     * 
     * @param property the property
     * @param oldValue the old value of the property 
     * @param newValue the new value of the property 
     */
    protected void firePropertyChange (String property, 
        Object oldValue, Object newValue)
    {
	// Nothing is fired when no property listener was ever added.
	if (_propertySupport != null)
	    _propertySupport.firePropertyChange (property, oldValue, newValue);
    }

    /**
     * Returns a concise, end user usage description of this wizard page.
     * Can be null or empty. 
     * 
     * @return context dependent description
     */
    public String getAccessibleDescription ()
    {
	return _accessibleDescription;
    }

    /**
     * Get whether the next button is enabled when this wizard page 
     * is selected. If this function returns false, the
     * next button is disabled. This is an application setting and
     * is not affected by a wizard page's enablement status.
     * 
     * @return true or false
     */
    public boolean getCanAdvance ()
    {
	return _canAdvance;
    }

    /**
     * Get the wizard page's content component.
     * 
     * @return the content component
     */
    public Component getContent ()
    {
	return _content;
    }

    /**
     * Get the wizard page's index in a wizard. If the wizard page 
     * is not part of a wizard, NOT_ADDED_INDEX is returned.
     * 
     * @return the index
     */
    public int getIndex ()
    {
	BaseWizard wiz = getParent ();

	if (wiz == null)
	    return NOT_ADDED_INDEX;
	else
	    return wiz.getPageIndex (this);
    }

    /**
     * Get the wizard page's focus component.
     * 
     * @return the component with initial focus, or null
     */
    public Component getInitialFocus ()
    {
	return _initialFocus;
    }

    /**
     * Get the wizard page's label.
     * 
     * @return the label, or null
     */
    public String getLabel ()
    {
	return _label;
    }

    /**
     * Get the BaseWizard that this wizard page was added to.
     * 
     * @return the wizard or null
     */
    public BaseWizard getParent ()
    {
	return _parent;
    }

    /**
     * Get whether the wizard page is enabled or disabled.
     * 
     * @return true or false
     */
    public boolean isEnabled ()
    {
	return _enabled;
    }

    /**
     * Get whether the wizard page is selected or not.
     * 
     * @return the true or false
     */
    public boolean isSelected ()
    {
	BaseWizard parent = getParent ();

	if (parent == null)
	    return false;
	else
	    return parent.getSelectedPage () == this;
    }

    /**
     * Get whether the wizard page is visible or hidden.
     * 
     * @return true or false
     */
    public boolean isVisible ()
    {
	return _visible;
    }

    /**
     * Broadcast this event to all help listeners. If you override
     * this method, be sure to call super.processHelpEvent.
     * 
     * @param e the help event
     */
    protected void processHelpEvent (HelpEvent e)
    {
        if (_helpListeners != null)
        {
            Enumeration list = _helpListeners.getListeners ();
            // The manager may return null when it holds no listeners, so this is checked.
            if (list != null)
            {
                while (list.hasMoreElements ())
                {
                    HelpListener l = (HelpListener) list.nextElement();
                    l.helpRequested (e);
                }
            }
        }
    }

    /**
     * Broadcast the validate event to all WizardValidateListener.
     * 
     * @param e the wizard event
     */
    protected void processWizardValidateEvent (WizardValidateEvent e)
    {
        if (_wizardValidateListeners != null)
        {
            Enumeration list =
                _wizardValidateListeners.getListeners ();
            if (list != null)
            {
                while (list.hasMoreElements ())
                {
                    WizardValidateListener l =
                        (WizardValidateListener) list.nextElement();
                    l.wizardValidatePage (e);
                }
            }
        }
    }

    /**
     * Remove a HelpListener.
     * 
     * @param helpListener the object being removed
     */
    public synchronized void removeHelpListener (
        HelpListener helpListener)
    {
	// The remove methods assume a matching add already happened, because the manager is created
	// only by add.
	_helpListeners.removeListener (helpListener);
    }

    /**
     * Remove a PropertyChangeListener.
     * 
     * @param listener the object being removed
     */
    public synchronized void removePropertyChangeListener (
        PropertyChangeListener listener)
    {
	_propertySupport.removePropertyChangeListener (listener);
    }

    /**
     * Remove a WizardValidateListener.
     * 
     * @param listener the object being removed
     */
    public synchronized void removeWizardValidateListener (
        WizardValidateListener listener)
    {
	_wizardValidateListeners.removeListener (listener);
    }

    /**
     * Set the wizard page's description.
     * The usage description can be null or have an empty string value.
     * The default is an empty string.
     * <BR>
     * A concise, end user usage description of this wizard page. 
     * For example, "Press to toggle expanding this node." as opposed to the
     * role of the element which in this case might be "button". 
     * 
     * @param description concise instruction
     */
    public void setAccessibleDescription (String description)
    {
	_accessibleDescription = description;
    }

    /**
     * Set whether the next button is enabled when this wizard page
     * is selected. If this function is called with false, the
     * next button is disabled. This is an application setting and
     * is not affected by a wizard page's enablement status.
     * 
     * @param canAdvance true or false
     */
    public void setCanAdvance (boolean canAdvance)
    {
	if (canAdvance != getCanAdvance ())
	{
	    _canAdvance = canAdvance;

	    // Only the selected page drives the Next button, so other pages skip the refresh.
	    if (isSelected ()) // rule is to refresh just selected page
		getParent ().enableButtons ();
	}
    }

    /**
     * Announce a new content component for the wizard page.
     * 
     * This property is bound. Paired with
     * addPropertyChangeListener and removePropertyChangeListener.
     * 
     * @param component the component
     */
    public void setContent (Component component)
    {
	// The stored content is never replaced here; only listeners are told about the change.
	Component oldValue = _content;
	// Only the change is announced; the stored content is left as it is.
	if (oldValue != component)
	{
	    firePropertyChange ("content", oldValue, component);
	}
    }

    /**
     * Set the wizard page to be enabled or disabled. This selection
     * is independent of the wizard page and content components children.
     * <P>
     * If a selected wizard page is disabled, the wizard selects the
     * next page, or no page if there is none.
     * 
     * This property is bound. Paired with
     * addPropertyChangeListener and removePropertyChangeListener.
     * 
     * @param enabled true or false
     */
    public void setEnabled (boolean enabled)
    {
	if (_enabled != enabled)
	{
	    _enabled = enabled;

	    // The old value is always the negation of the new one, because it is fired only on a real
	    // change.
	    firePropertyChange ("enabled", (enabled) ?  Boolean.FALSE :
			    Boolean.TRUE, (enabled) ?  Boolean.TRUE : Boolean.FALSE);

	    BaseWizard wiz = getParent ();

	    if (wiz != null)
	    {
		// Disabling may take the selection away from this page; enabling only changes which
		// buttons apply.
		if (enabled == false) // if disabled, may need to change
		    _moveIfSelected ();
		else // if enabled, something may have changed
		    wiz.enableButtons ();
	    }
	}
    }

    /**
     * Set the wizard page's focus component.
     * 
     * @param component the component that will start with focus
     */
    public void setInitialFocus (Component component)
    {
	_initialFocus = component;
    }

    /**
     * Set the wizard page's label.
     * 
     * This property is bound. Paired with
     * addPropertyChangeListener and removePropertyChangeListener.
     * 
     * @param label the label
     */
    public void setLabel (String label)
    {
	String oldValue = _label;
	// The check is by reference, so an equal but distinct string still fires an event.
	if (oldValue != label)
	{
	    _label = label;
	    firePropertyChange ("label", oldValue, label);
	}
    }

    /** 
     * This method is called internally when adding a page to a wizard.
     * 
     * @param parent the parent wizard
     */
    void setParent (BaseWizard parent)
    {
	_parent = parent;
    }

    /**
     * Set the wizard page to be visible or hidden.
     * <P>
     * If a selected wizard page is hidden, the wizard selects the
     * next page, or no page if there is none.
     * 
     * This property is bound. Paired with
     * addPropertyChangeListener and removePropertyChangeListener.
     * 
     * @param visible true or false
     */
    public void setVisible (boolean visible)
    {
	if (visible != _visible)
        {
            _visible = visible;

            firePropertyChange ("visible", (visible) ?  Boolean.FALSE :
                Boolean.TRUE, (visible) ?  Boolean.TRUE : Boolean.FALSE);

            BaseWizard wiz = getParent ();

            if (wiz != null)
            {
                // Hiding is handled just like disabling: the selection may have to move.
                if (!visible) // if hidden, may need to change
                    _moveIfSelected ();
                else // if visible, something may have changed
                    wiz.enableButtons ();
            }
        }
    }

    public String  toString ()
    {
	String out = getClass ().getName () + " " + getLabel ();

	if (!isEnabled ())
	    out += ",disabled";

	if (!isVisible ())
	    out += ",hidden";

	if (isSelected ())
	    out += ",selected";

	return out;
    }

    /**
     * Call this method to broadcast a validate event to all 
     * WizardValidateListener. If a listener cancels the validate
     * event (WizardValidateEvent.cancel()), this method will
     * return false. 
     * 
     * @return true or false
     */
    protected boolean validatePage ()
    {
	// fire the validate event
	WizardValidateEvent evt =
	    new WizardValidateEvent (this, WizardValidateEvent.VALIDATE_PAGE,
	                             this);
	processWizardValidateEvent (evt);
	// Any single listener that calls cancel makes the page invalid.
	return !evt.isCancelled ();
    }

}
