/*
 * Holds a data descriptor's type, name, display name, null flag and default value, all set once by
 * the constructor and returned as given.
 */
package oracle.bali.dbUI.db.impl;

import java.util.Locale;

import oracle.bali.dbUI.db.DataDescriptor;

/**
 * A data descriptor given by its type, name, display name, whether null is allowed and its
 * default value.
 */
public class DataDescriptorImpl implements DataDescriptor
{
  public DataDescriptorImpl(Class dataType, String name, String displayName,
                            boolean nullAllowed, Object defaultValue)
  {
    _dataType = dataType;
    _name = name;
    _displayName = displayName;
    _nullAllowed = nullAllowed;
    _defaultValue = defaultValue;
  }

  public String getName()
  {
    return _name;
  }

  public String getDisplayName(Locale locale)
  {
    // The locale is ignored; a null display name falls back to the name.
    return (_displayName != null) ? _displayName : _name;
  }

  public Class getDataType()
  {
    return _dataType;
  }

  public boolean isNullAllowed()
  {
    return _nullAllowed;
  }

  public Object getDefaultValue()
  {
    return _defaultValue;
  }

  /**
   * Gives the bare name, not the display name, so the text stays the same whatever the locale.
   */
  public String toString()
  {
    return _name;
  }

  private Class _dataType;
  private String _name;
  private String _displayName;
  private boolean _nullAllowed;
  private Object _defaultValue;
}
