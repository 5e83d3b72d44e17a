/*
 * Holds a display name and an arbitrary data object for one wizard subpage, and notifies
 * registered listeners through PROPERTY_DISPLAY_NAME and PROPERTY_DATA events when either value
 * changes. Listener support is created on the first addPropertyChangeListener call, so changes
 * made before then fire nothing.
 */
package oracle.sysman.vto.vtos;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;

public class WizardSubpage
{
  // -----------------------------------------------------------------------
  // BEGIN -> Public Constants
  // -----------------------------------------------------------------------

  public static final String PROPERTY_DISPLAY_NAME = "_wspDisplayName";
  public static final String PROPERTY_DATA = "_wspData";

  // END -> Public Constants
  // -----------------------------------------------------------------------

  private String _displayName;
  private Object _data;
  private PropertyChangeSupport _propSupport;

  // -----------------------------------------------------------------------
  // BEGIN -> Constructors
  // -----------------------------------------------------------------------

  public WizardSubpage()
  {
      this("", null);
  }

  public WizardSubpage(String displayName,
                       Object data)
  {
      // A null name becomes the empty string here, though setDisplayName stores null as given.
      _displayName = (displayName == null) ? "" : displayName;
      _data = data;
  }

  // END -> Constructors
  // -----------------------------------------------------------------------

  // -----------------------------------------------------------------------
  // BEGIN -> Public Methods
  // -----------------------------------------------------------------------

  public void addPropertyChangeListener(PropertyChangeListener l)
  {
    if (_propSupport == null)
        _propSupport = new PropertyChangeSupport(this);

    _propSupport.addPropertyChangeListener(l);
  }

  public Object getData()
  {
      return _data;
  }

  public String getDisplayName()
  {
      return _displayName;
  }

  public void removePropertyChangeListener(PropertyChangeListener l)
  {
    _propSupport.removePropertyChangeListener(l);
  }

  public void setData(Object v)
  {
    // Change detection compares references, so a distinct but equal object still passes this test;
    // PropertyChangeSupport then sends no event when the old and new values are equal and
    // non-null.
    if (v != _data)
    {
        Object oData = _data;
        _data = v;

        firePropertyChange(PROPERTY_DATA, oData, v);
    }
  }

  public void setDisplayName(String v)
  {
      // Same reference test: a new String with the same text, such as "Step" built twice, reaches
      // firePropertyChange but is dropped there as equal.
      if (_displayName != v)
      {
          String oDisplayName = _displayName;
          _displayName = v;

          firePropertyChange(PROPERTY_DISPLAY_NAME, oDisplayName, v);
      }
  }

  // END -> Public Methods
  // -----------------------------------------------------------------------

  // -----------------------------------------------------------------------
  // BEGIN -> Protected Methods
  // -----------------------------------------------------------------------

  protected void firePropertyChange(String property,
                                    Object oldValue,
                                    Object newValue)
  {
    // With no listeners added this does nothing rather than failing.
    if (_propSupport != null)
      _propSupport.firePropertyChange(property, oldValue, newValue);
  }

  // END -> Protected Methods
  // -----------------------------------------------------------------------
}
