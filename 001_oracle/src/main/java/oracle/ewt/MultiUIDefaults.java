package oracle.ewt;

import java.beans.PropertyChangeListener;

/** 
 ** A class which allows for multiple UIDefaults tables to be searched before
 ** returning a default value.  Also the user can set a custom storage
 ** UIDefaults container for storing changed values.
 **/
public class MultiUIDefaults extends UIDefaults
{
  /**
   ** Default Constructor for MultiUIDefaults.
   **/
  public MultiUIDefaults()
  {
    // With no search tables, only the storage table is consulted.
    this(new UIDefaults[0], null);
  }

  /**
   ** Constructor for MultiUIDefaults which searches the given tables
   ** when the storage table has no value for a key.
   **/
  public MultiUIDefaults(UIDefaults[] defaults)
  {
    this(defaults, null);
  }

  /**
   ** Constructor for MultiUIDefaults which searches the given tables
   ** when the given storage table has no value for a key.  A new
   ** HashTableDefaults is used as storage if none is given.
   **/
  public MultiUIDefaults(UIDefaults[] defaults,
                         UIDefaults storageDefaults)
  {
    // The array is kept by reference, not copied, so later changes to it affect lookups.
    _tables = defaults;
    _storage = (storageDefaults == null) ?
               new HashTableDefaults() :
               storageDefaults;
  }

  /** @see UIDefaults#addPropertyChangeListener */
  public void addPropertyChangeListener(PropertyChangeListener l)
  {
    _storage.addPropertyChangeListener(l);
  }

  /** @see UIDefaults#firePropertyChange */
  protected void firePropertyChange(String propertyName,
                                    Object oldValue,
                                    Object newValue)
  {
    // Events go through storage, so listeners registered here and on storage are the same
    // listeners.
    _storage.firePropertyChange(propertyName,
                                oldValue,
                                newValue);
  }

  /** @see UIDefaults#getValue */
  protected synchronized Object getValue(Object key,
                                         UIDefaults containerTable)
  {
    // check if we have already determined this value ourselves.
    Object value = _storage.getValue(key, containerTable);
    // Stored values win over the search tables. A key stored as null comes back as NULL_OBJECT
    // here and hides the search tables.
    if(value != null)
      return value;

    UIDefaults[] tables = _tables;
    // Tables are tried in array order, and the first non-null value wins. Null entries are
    // skipped.
    for(int i = 0, count = tables.length; i < count; i++)
    {
      UIDefaults table = tables[i];
      if(table != null)
      {
        // the lookups are resolved against the container table
        value = table.getValue(key, containerTable);
        if(value != null)
          return value;
      }
    }
    // all lookups failed
    return null;
  }

  /** @see UIDefaults#putValue */
  protected Object putValue(Object key,
                            Object value)
  {
    // put goes through storage's public put, which fires storage's change event; the search tables
    // are never written.
    return _storage.put(key, value);
  }

  /** @see UIDefaults#removePropertyChangeListener */
  public void removePropertyChangeListener(PropertyChangeListener l)
  {
    _storage.removePropertyChangeListener(l);
  }

  /**
   ** The tables that will be searched if the storage table
   ** does not have a value set for the key.
   **/
  private UIDefaults[] _tables;

  /**
   ** The Storage UIDefaults table that our Multi-table default uses to store
   ** values.
   **/
  private UIDefaults _storage;
}
