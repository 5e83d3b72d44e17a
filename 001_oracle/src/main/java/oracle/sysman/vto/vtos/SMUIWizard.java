package oracle.sysman.vto.vtos;

import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Toolkit;
import java.awt.Window;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.text.MessageFormat;
import java.util.Locale;
import java.util.ResourceBundle;

import oracle.ewt.util.WindowUtils;
import oracle.ewt.wizard.Wizard;
import oracle.ewt.wizard.WizardEvent;
import oracle.ewt.wizard.WizardPage;

/**
 * This is the base class for the wizards. It shouldn't be instantiated directly
 * by any class.
 *
 * <p>It also publishes a beans property named "_smuiwWelcome" (boolean) 
 * that controls whether or not the wizard displays the welcome page.
 */
public abstract class SMUIWizard
	extends Wizard
	implements PropertyChangeListener
{


	/////////////////////////////////////
	// Public Constants
	/////////////////////////////////////

	/**
	 * This property fires whenever the welcome page is enabled or disabled.
	 */
	public static final String PROPERTY_WELCOME_DISPLAYED = "_smuiwWelcome";


	/////////////////////////////////////
	// Public Methods
	/////////////////////////////////////

	/**
	 * Adds the specified page to the wizard before the page specified by after. 
	 *
	 * @param page the wizard page to be added to the wizard
	 * @param after the wizard page before which the page will be inserted; null if 
	 *		                inserted at the end
	 */
	public synchronized WizardPage addPage(WizardPage page,
	                                       WizardPage after)
	{
		// The welcome page's listener is registered on add and dropped in removePage. This lets
		// the page report its displayed state back through propertyChange.
		super.addPage(page, after);

		if (page instanceof WelcomePage)
		{
			((WelcomePage)page).addPropertyChangeListener(this);
		}

		return page;
	}

	/**
	 * Add a property change listener.
	 *
	 * @param listener this listener will receive property change events
	 */
	public void addPropertyChangeListener(PropertyChangeListener listener)
	{
		if (_propSupport == null)
		{
			_propSupport = new PropertyChangeSupport(this);
		}

		_propSupport.addPropertyChangeListener(listener);
	}

	/**
	 * Returns whether a finish page has been set.
	 *
	 * @return true if a finish page has been set; false otherwise
         */
	public boolean getHasFinishPage()
	{
		return _finish;
	}

	/**
	 * Returns the <code>Dimension</code> representing this component's preferred size. 
	 *
	 * @return the component's preferred size
	 */
	public Dimension getPreferredSize()
	{
		Dimension pref = super.getPreferredSize();

		// This keeps a 3:2 shape by growing the short side. For example, 600x300 (ratio 2) becomes
		// 600x400, and 400x400 becomes 600x400.
		float aspectRatio = (float)pref.width / (float)pref.height;
		if (aspectRatio > 1.5)
		{
			pref.height = (int)(pref.width / 1.5);
		}
		else
		{
			pref.width = (int)(pref.height * 1.5);
		}

		// Clamping to the screen is done last, so on a small screen the 3:2 ratio may not hold.
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		pref.width = Math.min(screenSize.width, pref.width);
		pref.height = Math.min(screenSize.height, pref.height);

		return pref;
	}

	/**
	 * Return whether or not the wizard is currently displaying the welcome page.
	 *
	 * @return true if the welcome page is displayed; false if not displayed
	 */
	public boolean isWelcomeDisplayed()
	{
		return _welcomeDisplayed;
	}

	/**
	 * Process a wizard event. We want to look for page changes to update the
	 * UI label.
	 *
	 * @param wizevt the wizard event
	 * @see WizardEvent
	 */
	protected void processWizardEvent(WizardEvent wizevt)
	{
		super.processWizardEvent(wizevt);

		// the selected page has changed
		if (wizevt.getID() == WizardEvent.WIZARD_SELECTION_CHANGED)
		{
			// A page change alters both the step number and the page title shown in the window
			// title.
			updateTitle();
		}
	}

	/**
	 * This property change event tells the manager whether or not to display the
	 * welcome page.
	 */
	public void propertyChange(PropertyChangeEvent event)
	{
		if (event.getPropertyName() == "_smuiwpDisplayed")
		{
			// Only a real change is forwarded. This keeps the wizard and the welcome page from
			// echoing the same update back and forth.
			boolean newValue = ((Boolean)event.getNewValue()).booleanValue();
			if (newValue != isWelcomeDisplayed())
			{
				setWelcomeDisplayed(newValue);
			}
		}
	}

	/**
	 * Remove the specified page from the wizard.
	 *
	 * @param page the page to be removed
	 */
	public synchronized void removePage(WizardPage page)
	{
		super.removePage(page);

		if (page instanceof WelcomePage)
		{
			((WelcomePage)page).removePropertyChangeListener(this);
		}
	}

	/**
	 * Remove a property change listener.
	 *
	 * @param listener this listener will no longer receive property change events
	 */
	public void removePropertyChangeListener(PropertyChangeListener listener)
	{
		if (_propSupport != null)
		{
			_propSupport.removePropertyChangeListener(listener);
		}
	}

	/**
	 * Restart the wizard as if it had just been created.
	 *
	 * <p>Generally, the wizard is restarted at the first page, or at the second page 
	 * if the welcome page is not displayed.
	 *
	 * <p>If that page is disabled or hidden, the next page will be selected.
	 */
	public void restart()
	{
		int count = getPageCount();
		if (count == 0)
		{
			return;
		}

		WizardPage page = null;
		// The welcome page is skipped only when it is hidden and another page exists. A
		// single-page wizard always starts at page 0.
		if ((_getWelcomePage() != null) && !isWelcomeDisplayed() && (count > 1))
		{
			page = getPageAt(1);
		}
		else
		{
			page = getPageAt(0);
		}

		if (!page.isEnabled() || !page.isVisible())
		{
			// Only one step forward is taken. If getNextPage returns null, no page is selected.
			page = getNextPage(page);
		}

		if (page != null)
		{
			selectPage(page, false);
		}
	}

	/**
	 * Sets whether the last page of the wizard is a Finish page.
	 *
	 * <p>This is used so that the wizard can determine which pages should be stepped 
	 * in the wizard. For example, if the wizard has five pages and the first page 
	 * is the Welcome page and the last page is the Finish page, the wizard has
	 * three steps.
	 *
	 * @param finish true if the last page is a Finish page; false if not
	 */
	public void setHasFinishPage(boolean finish)
	{
		// The title is refreshed only on a real change, because step numbering depends on whether
		// the last page counts as a step.
		if (_finish != finish)
		{
			_finish = finish;

			// Set the label's text
			updateTitle();
		}
	}

	/**
	 * This method controls whether or not the welcome page shows.
	 *
	 * @param display whether or not the welcome page should be displayed
	 */
	public void setWelcomeDisplayed(boolean display)
	{
		if (_welcomeDisplayed != display)
		{
			_welcomeDisplayed = display;
			// The old value is always the opposite of the new value, since this runs only when the
			// flag actually changes.
			firePropertyChange(PROPERTY_WELCOME_DISPLAYED, (display)?Boolean.FALSE:
			                   Boolean.TRUE, (display)?Boolean.TRUE:Boolean.FALSE);

			// - Tell the welcome page whether it is displayed
			WelcomePage welcomePage = _getWelcomePage();
			if (welcomePage != null)
			{
				welcomePage.setPageDisplayed(display);
			}
		}
	}

	/**
	 * Override updateLocale
	 */
	protected void updateLocale(Locale oldLocale,
	                            Locale newLocale)
	{
		// The bundle is loaded before super and the page updates, so that _title and _stepTitle
		// below read from it. getString throws MissingResourceException if either key is absent.
		_bundle = ResourceBundle.getBundle(getResourceBundleName(), oldLocale);

		super.updateLocale(oldLocale, newLocale);

		// Update all the pages
		int max = getPageCount();
		for (int i = 0; i < max; i++)
		{
			WizardPage page = getPageAt(i);
			if (page instanceof SMUIWizardPage)
			{
				((SMUIWizardPage)page).updateLocale(oldLocale, newLocale);
			}
		}

		// Update the title
		_title = _bundle.getString(getTitleKey());

		// Update the step title
		_stepTitle = _bundle.getString(getStepTitleKey());

		// Restore the label using the new locale
		updateTitle();
	}



	/////////////////////////////////////
	// Private Methods
	/////////////////////////////////////

	/**
	 * Return the welcome page or null if no welcome page.
	 *
	 * @return the welcome page or null if no welcome page
	 */
	private WelcomePage _getWelcomePage()
	{
		// Only page 0 can be the welcome page. A WelcomePage at any other position is not treated
		// as one.
		WizardPage page = getPageAt(0);
		if (page instanceof WelcomePage)
		{
			return (WelcomePage)page;
		}

		return null;
	}

	/**
	 * Returns whether the specified page is a step page. A step page is a visible and 
	 * enabled page that is not a special case such as the Welcome and Finish pages.
	 *
	 * @param p The page to evaluate
	 * @return boolean whether or not it's a step page
	 */
	private boolean _isStepPage(WizardPage p)
	{
		// Hidden or disabled pages never count as steps. This changes both getStepCount and
		// getStepNumber.
		if ((!p.isVisible()) || (!p.isEnabled()))
		{
			return false;
		}

		WelcomePage welcomePage = _getWelcomePage();

		// -- Is Welcome page
		if (p == welcomePage)
		{
			return false;
		}
		// -- Is last page
		else if (p == getPageAt(getPageCount() - 1))
		{
			// -- Is a Standard page
			if (!getHasFinishPage())
			{
				return true;
			}
			// -- Is Finish page
			else
			{
				return false;
			}
		}
		// -- is a Standard page
		else
		{
			return true;
		}
	}


	/////////////////////////////////////
	// Protected Methods
	/////////////////////////////////////

	/**
	 * Fire a property change event to the registered listeners.
	 *
	 * @param name the name of the property
	 * @param oldValue the old value of the property
	 * @param newValue the new value of the property
	 */
	protected void firePropertyChange(String name, Object oldValue, Object newValue)
	{
		if (_propSupport != null)
		{
			_propSupport.firePropertyChange(name, oldValue, newValue);
		}
	}

	/**
	 * Return the message for the specified key from this wizard's resource bundle.
	 *
	 * @param key the resource key
	 * @return the message, or null if the resource bundle has not been loaded
	 */
	protected String getMessage(String key)
	{
		if (_bundle == null)
		{
			return null;
		}

		return _bundle.getString(key);
	}

	/**
	 * Return the name of the resource bundle for this wizard. The resource bundle
	 * should at least support the following properties: <code>getTitleKey()</code>
	 * <code>getStepTitleKey()</code>
	 *
	 * @return the name of the resource bundle for this wizard
	 */
	protected abstract String getResourceBundleName();

	/**
	 * Return the number of steps in this wizard.
	 *
	 * @return the number of steps in this wizard
	 */
	protected int getStepCount()
	{
		int steps = 0;
		int max = getPageCount();
		for (int i = 0; i < max; i++)
		{
			WizardPage page = getPageAt(i);
			if (_isStepPage(page))
			{
				steps += 1;
			}
		}

		return steps;
	}

	/**
	 * Returns the number step the specified page occupies in the wizard. One is the 
	 * first step, zero means the specified page is not part of this wizard.
	 *
	 * @param page The page whose step number is being requested
	 * @return the number step the specified page occupies in the wizard
	 */
	protected int getStepNumber(WizardPage page)
	{
		// Counting starts at 1 and grows only for step pages before the target. For example, with
		// pages Welcome, A, B, the number for B is 2. A page that is not in the wizard gives 0.
		int count = 1;
		int max = getPageCount();
		for (int i = 0; i < max; i++)
		{
			WizardPage p = getPageAt(i);
			if (page == p)
			{
				return (count);
			}
			else if (_isStepPage(p))
			{
				count += 1;
			}
		}

		return 0;
	}

	/**
	 * Return the resource key used to title the wizards' frame when the wizard is
	 * showing a step page.
	 *
	 * <p>This key is looked up in the resource bundle named by the 
	 * <code>getResourceBundleName()</code> method.
	 *
	 * @return the resource key used to title the wizards' frame when the wizard is 
	 *		          showing a step page
	 */
	protected abstract String getStepTitleKey();

	/**
	 * Return the resource key used to title the wizards' frame when the wizard is
	 * showing a non-step page (e.g. the Welcome page).
	 *
	 * <p>This key is looked up in the resource bundle named by the 
	 * <code>getResourceBundleName()</code> method.
	 *
	 * @return the resource key used to title the wizards' frame when the wizard is 
	 *		          showing a non-step page
	 */
	protected abstract String getTitleKey();

	/**
	 * Update the title of the window containing the wizard from the selected page.
	 */
	protected void updateTitle()
	{
		// Only SMUIWizardPage pages supply a title. Selecting any other page leaves the window
		// title unchanged.
		WizardPage page = getSelectedPage();
		if (page instanceof SMUIWizardPage)
		{
			// Retrieve the main title
			String messageFormat;
			String title = null;
			Object[] args;

			if (_isStepPage(page))
			{
				// Step pages use the step title with three arguments: {0} step number, {1} step
				// count and {2} page title. Other pages use the plain title with {0} page title.
				args = new Object[3];
				args[0] = new Integer(getStepNumber(page));
				args[1] = new Integer(getStepCount());
				args[2] = ((SMUIWizardPage)page).getTitle();
				messageFormat = _stepTitle;
			}
			else
			{
				args = new Object[1];
				args[0] = ((SMUIWizardPage)page).getTitle();
				messageFormat = _title;
			}

			// Set the frame's title or dialog's title
			if (messageFormat == null)
			{
				return;
			}

			title = MessageFormat.format(messageFormat, args);
			Window container = WindowUtils.getWindow(this);

			// Only a Frame or a Dialog container gets a title. Any other container is left as it
			// is.
			if (container instanceof Frame)
			{
				((Frame)container).setTitle(title);
			}
			else if (container instanceof Dialog)
			{
				((Dialog)container).setTitle(title);
			}
		}
	}


	/////////////////////////////////////
	// Private Variables
	/////////////////////////////////////

	private boolean _finish;
	/**
	 * The welcome page is shown by default, so restart begins at page 0 until this flag is
	 * cleared.
	 */
	private boolean _welcomeDisplayed = true;
	private String _stepTitle, _title;
	private PropertyChangeSupport _propSupport;
	private ResourceBundle _bundle;


}
