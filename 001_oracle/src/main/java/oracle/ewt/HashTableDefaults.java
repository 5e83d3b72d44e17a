package oracle.ewt;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.Hashtable;

/** 
 ** A standard hashtable implementation of UIDefaults.  Methods are provided
 ** to get and set values in this UIDefaults object.
 */
public class HashTableDefaults extends UIDefaults
{
  /**
   ** Default constructor for HashTableDefaults. Everything is initialized at
   ** construction time.
   **/
  public HashTableDefaults()
  {
    // Passing null gives an empty table with the default capacity.
    this(null);
  }

  /**
   ** Constructor for HashTableDefaults which creates the hash table with
   ** the given initial capacity.
   **/
  public HashTableDefaults(int initialCapacity)
  {
    // NOTE: the Hashtable will grow as needed
    _storageHashTable = new Hashtable(initialCapacity);
  }

  /**
   ** Constructor for HashTableDefaults which initializes the hash table from
   ** the key value pairs. The array must be an array of pairs of objects,
   ** keys first then the value that is associated with the key.
   ** 
   ** @param values - the initial key value pairs to store in the
   **     HashTableDefaults.
   **/
  public HashTableDefaults(Object[] values)
  {
    // Pairs are read in order, key then value. An odd-length array throws
    // ArrayIndexOutOfBoundsException on the last key.
    int valueCount = (values == null) ? 0 : values.length;
    // The capacity is half the length, one slot per pair. For 10 entries it is 5.
    _storageHashTable = valueCount > 0 ?
                        new Hashtable(values.length/2)
                        : new Hashtable();

    for(int i = 0; i < valueCount; i += 2)
      _put(values[i], values[i+1]);
  }

  /** @see java.util.Hashtable#put */
  // convert nulls into NULL_OBJECTs
  private Object _put(Object key,
                      Object value)
  {
    // Hashtable rejects null values, so null is stored as the NULL_OBJECT sentinel. A null key
    // still throws.
    if(value == null)
      value = UIDefaults.NULL_OBJECT;
    return _storageHashTable.put(key,
                                 value);
  }

  /** @see UIDefaults#addPropertyChangeListener */
  public synchronized void addPropertyChangeListener(PropertyChangeListener l)
  {
    // The support object is created only when the first listener is added.
    if(_changeSupport == null)
      _changeSupport = new PropertyChangeSupport(this);
    _changeSupport.addPropertyChangeListener(l);
  }

  /** @see UIDefaults#firePropertyChange */
  protected void firePropertyChange(String propertyName,
                                    Object oldValue,
                                    Object newValue)
  {
    // Without listeners the support object is never created, and firing does nothing.
    if(_changeSupport != null)
      _changeSupport.firePropertyChange(propertyName,
                                        oldValue,
                                        newValue);
  }

  /** @see UIDefaults#getValue */
  protected synchronized Object getValue(Object key,
                                         UIDefaults containerDefaults)
  {
    Object value = _storageHashTable.get(key);
    // A deferred value is resolved against the container table, so any value it depends on comes
    // from the outermost table.
    if((value != null) && (value instanceof DeferredValue))
    {
      DeferredValue realValue = (DeferredValue) value;
      value = realValue.createValue(containerDefaults, key);
      // store undynamic values in our defaults table
      if(!realValue.isValueDynamic())
        _put(key, value);
    }

    return value;
  }

  /** @see UIDefaults#putValue */
  protected synchronized Object putValue(Object key,
                                         Object value)
  {
    // The returned old value may be NULL_OBJECT rather than null, and it goes out that way in the
    // change event.
    Object oldValue = _put(key, value);

    // only fire when key is of type String
    if(key instanceof String)
      firePropertyChange((String) key, oldValue, value);
    return oldValue;
  }

  /** @see UIDefaults#removePropertyChangeListener */
  public synchronized void removePropertyChangeListener(PropertyChangeListener l)
  {
    if(_changeSupport != null)
      _changeSupport.removePropertyChangeListener(l);
  }

  /**
   ** The hash table that stores our defaults in this defaults table.
   ** 
   ** @see #_put(Object, Object)
   ** @see #put(Object, Object)
   **/
  private Hashtable _storageHashTable;

  /**
   ** The propertyChangeSupport class that our defaults table will use for
   ** firing change events. Saves us from building this functionality ourselves.
   ** We lazy load it. If we don't have any listeners than it doesn't make
   ** sense to create this object.
   **/
  private PropertyChangeSupport _changeSupport;
}
