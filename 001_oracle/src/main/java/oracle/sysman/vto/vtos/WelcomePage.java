/*
 * Provides a wizard welcome page whose only own component is a checkbox for hiding the page; a
 * checked box means the page is not displayed. setPageDisplayed keeps three things in step: the
 * displayed flag, the checkbox state and a PROPERTY_PAGE_DISPLAYED property-change event. User
 * clicks reach it through itemStateChanged, and other callers call it directly. The caption key is
 * chosen from flags set by the three-argument constructor, while the one-argument constructor
 * always yields the plain caption. Listener support is created only when the first listener is
 * added.
 */
package oracle.sysman.vto.vtos;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.Locale;

import oracle.ewt.lwAWT.LWCheckbox;

public class WelcomePage extends BaseSMUIImageWizardPage
  implements ItemListener
{
  // -----------------------------------------------------------------------
  // BEGIN -> Public Constants
  // -----------------------------------------------------------------------

  public static final String PROPERTY_PAGE_DISPLAYED = "_smuiwpDisplayed";

  // END -> Public Constants
  // -----------------------------------------------------------------------

  private LWCheckbox _showPageCheck;

  /**
   * True by default, so a new page starts shown with its checkbox unchecked.
   */
  private boolean _displayed = true;

  private boolean _fromSummaryAdvisorWizard = false;
  private boolean _isOracle82;
  private boolean _launchedFromCube;

  private PropertyChangeSupport _propSupport;

  private static final String _TITLE_KEY = "WIZARD_WELCOME_TITLE";
  private static final String _CAPTION_KEY = "WIZARD_WELCOME_TEXT";
  private static final String _CAPTION_KEY_82 = "WIZARD_WELCOME_TEXT_82";
  private static final String _CAPTION_KEY_CUBE = "WIZARD_WELCOME_TEXT_CUBE";
  private static final String _CAPTION_KEY_CUBE_82 = "WIZARD_WELCOME_TEXT_CUBE_82";

  private static final String _SHOW_KEY = "WIZARD_SHOW_PAGE";

  // -----------------------------------------------------------------------
  // BEGIN -> Constructors
  // -----------------------------------------------------------------------

  public WelcomePage(String title)
  {
    super(title);
    createContent();
  }

  public WelcomePage(String title, boolean isOracle82, boolean launchedFromCube)
  {
    super(title);

    // The flags are set before createContent runs, so any code it reaches sees the wizard-specific
    // values rather than the defaults.
    _fromSummaryAdvisorWizard = true;
    _isOracle82 = isOracle82;
    _launchedFromCube = launchedFromCube;

    createContent();
  }

  // END -> Constructors
  // -----------------------------------------------------------------------

  // -----------------------------------------------------------------------
  // BEGIN -> Public Methods
  // -----------------------------------------------------------------------

  public void addPropertyChangeListener(PropertyChangeListener l)
  {
    // Support is created lazily; until a listener is added, firePropertyChange sends nothing.
    if (_propSupport == null)
        _propSupport = new PropertyChangeSupport(this);

    _propSupport.addPropertyChangeListener(l);
  }

  public boolean isPageDisplayed()
  {
    return _displayed;
  }

  public void itemStateChanged(ItemEvent e)
  {
    boolean displayed = true;

    // Checking the box means hide the page, so SELECTED maps to false and DESELECTED to true.
    if (e.getStateChange() == ItemEvent.SELECTED)
      displayed = false;

    setPageDisplayed(displayed);
  }

  public void removePropertyChangeListener(PropertyChangeListener l)
  {
    _propSupport.removePropertyChangeListener(l);
  }

  public void setPageDisplayed(boolean v)
  {
    if (_displayed != v)
    {
      // The flag is stored before the checkbox is updated. Any item event that setState might
      // raise then re-enters with an equal value and stops at the guard above.
      _displayed = v;

      if (_showPageCheck != null)
        _showPageCheck.setState(!v);

      // Old and new values are sent as Boolean objects; for example, hiding the page sends TRUE
      // and then FALSE.
      firePropertyChange(PROPERTY_PAGE_DISPLAYED,
                         v ? Boolean.FALSE : Boolean.TRUE,
                         v ? Boolean.TRUE : Boolean.FALSE);
    }
  }

  public void updateLocale(Locale oldLocale,
                           Locale newLocale)
  {
    super.updateLocale(oldLocale, newLocale);
    _updateMessages(oldLocale);
  }

  // END -> Public Methods
  // -----------------------------------------------------------------------

  // -----------------------------------------------------------------------
  // BEGIN -> Protected Methods
  // -----------------------------------------------------------------------

  protected void createComponents(Container c)
  {
    c.setLayout(new BorderLayout());

    _showPageCheck = new LWCheckbox();
    // The initial state mirrors the flag, so a page already hidden through setPageDisplayed shows
    // a checked box.
    _showPageCheck.setState(!isPageDisplayed());
    _showPageCheck.addItemListener(this);

    // The label is filled now only if the container is showing; otherwise it stays empty until
    // updateLocale calls _updateMessages.
    if (c.isShowing())
      _updateMessages(c.getLocale());

    c.add(BorderLayout.SOUTH, _showPageCheck);
  }

  protected void firePropertyChange(String property, Object oldValue,
                                    Object newValue)
  {
    if (_propSupport != null)
      _propSupport.firePropertyChange(property, oldValue, newValue);
  }

  protected String getCaptionKey()
  {
    // Example: with isOracle82 true and launchedFromCube false this returns _CAPTION_KEY_82; with
    // both false it falls through to the plain _CAPTION_KEY.
    if (!_fromSummaryAdvisorWizard)
      return _CAPTION_KEY;
    else if (_isOracle82)
    {
      if (_launchedFromCube)
        return _CAPTION_KEY_CUBE_82;
      else
        return _CAPTION_KEY_82;
    }
    else if (_launchedFromCube)
      return _CAPTION_KEY_CUBE;
    else
      return _CAPTION_KEY;
  }

  protected String getTitleKey()
  {
    return _TITLE_KEY;
  }

  // END -> Protected Methods
  // -----------------------------------------------------------------------

  // -----------------------------------------------------------------------
  // BEGIN -> Private Methods
  // -----------------------------------------------------------------------

  private void _updateMessages(Locale newLocale)
  {
    // The checkbox is null until createComponents has run, and then there is no label to set.
    if (_showPageCheck != null)
      _showPageCheck.setLabel(getMessage(_SHOW_KEY));
  }

  // END -> Private Methods
  // -----------------------------------------------------------------------
}
