package oracle.ewt;

import java.awt.Color;
import java.awt.Font;
import java.awt.Image;
import java.awt.image.ImageFilter;
import java.beans.PropertyChangeListener;

import oracle.ewt.graphics.ImageSet;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.painter.BorderPainter;
import oracle.ewt.painter.Painter;
import oracle.ewt.plaf.ComponentUI;

/** 
 ** UIDefaults is the base class that defines the functionality for a set of
 ** defaults as defined by a pluggable Look and Feel (LookAndFeel). It is a
 ** simple map associating keys and values to be used consistently in rendering
 ** a given look.
 ** <P>
 ** The Method get(Object, UIDefaults containerTable) allows for defaults tables
 ** to be strung together to share a common defaults table.
 ** <P>
 ** A DeferredValue can be stored in the table for certain keys allowing values
 ** to be built when necessary.
 **/
public abstract class UIDefaults
{
  /**
   ** The Object stored in place of null values, so that a key mapped to
   ** null can be told apart from a key that is not mapped at all.
   **/
  protected static final Object NULL_OBJECT = new Object();

  /**
   ** Add a PropertyChangeListener.  Whenever a property is added or removed
   ** from this defaults table, fire a property change event.
   **/
  public abstract void addPropertyChangeListener(PropertyChangeListener l);

  /**
   ** Fire a property change event denoting a change to this defaults table
   ** for some property. Methods in this defaults table will only call this
   ** method with a String as the property name.
   **
   ** @see PropertyChangeSupport#firePropertyChange
   **/
  protected abstract void firePropertyChange(String propertyName, 
                                             Object oldValue,
                                             Object newValue);

  /**
   ** Gets the object associated with the key.
   **
   ** @see get(Object, UIDefaults)
   **/
  public final Object get(Object key)
  {
    // With no separate container, this table resolves its own deferred values.
    return get(key, this);
  }

  /**
   ** Gets the object associated with the key, with a containerTable
   ** to resolve deferred values. Returns null if this key is not defined,
   ** or if the value it maps to is undefined, as well.
   **
   ** @see get(Object)
   **/
  public final Object get(Object key,
                          UIDefaults containerTable)
  {
    // getValue returns null for a missing key; NULL_OBJECT marks a key stored as null.
    Object value = getValue(key, containerTable);
    // a value stored as NULL_OBJECT stands for null
    if(value == NULL_OBJECT)
      return null;
    return value;
  }

  /**
   ** Retrieves a BorderPainter object with the specified key from the UIDefaults
   ** table. If the key is not a BorderPainter or is not found in the UIDefaults
   ** table, then null is returned.
   **/
  public BorderPainter getBorderPainter(Object key)
  {
    Object value = get(key);
    return (value instanceof BorderPainter)
           ? (BorderPainter)value
           : null;
  }

  /**
   ** Retrieves a Color object with the specified key from the UIDefaults
   ** table. If the key is not a Color or is not found in the UIDefaults
   ** table, then null is returned.
   **/
  public Color getColor(Object key)
  {
    Object value = get(key);
    return (value instanceof Color)
           ? ((Color)value)
           : null;
  }

  /**
   ** Retrieves a Font object with the specified key from the UIDefaults
   ** table. If the key is not a Font or is not found in the UIDefaults
   ** table, then null is returned.
   **/
  public Font getFont(Object key)
  {
    Object value = get(key);
    return (value instanceof Font)
           ? (Font)value
           : null;
  }

  /**
   ** Retrieves an Image object with the specified key from the UIDefaults
   ** table. If the key is not an Image or is not found in the UIDefaults
   ** table, then null is returned.
   **/
  public Image getImage(Object key)
  {
    Object value = get(key);
    return (value instanceof Image)
           ? (Image)value
           : null;
  }

  /**
   ** Retrieves an ImageFilter object with the specified key from the UIDefaults
   ** table. If the key is not an ImageFilter or is not found in the UIDefaults
   ** table, then null is returned.
   **/
  public ImageFilter getImageFilter(Object key)
  {
    Object value = get(key);
    return (value instanceof ImageFilter)
           ? (ImageFilter)value
           : null;
  }

  /**
   ** Retrieves an ImageSet object with the specified key from the UIDefaults
   ** table. If the key is not an ImageSet or is not found in the UIDefaults
   ** table, then null is returned.
   **/
  public ImageSet getImageSet(Object key)
  {
    Object value = get(key);
    return ((value instanceof ImageSet))
           ? (ImageSet)value
           : null;
  }

  /**
   ** Retrieves an Painter object with the specified key from the UIDefaults
   ** table. If the key is not a Painter or is not found in the UIDefaults
   ** table, then null is returned.
   **/
  public Painter getPainter(Object key)
  {
    Object value = get(key);
    return (value instanceof Painter)
           ? ((Painter)value)
           : null;
  }

  /**
   ** Retrieves a String object with the specified key from the UIDefaults
   ** table. If the key is not a String or is not found in the UIDefaults
   ** table, then null is returned.
   **/
  public String getString(Object key)
  {
    Object value = get(key);
    return (value instanceof String)
           ? ((String)value)
           : null;
  }

  /**
   ** Retrieve the ComponentUI for the given LWComponent.
   **/
  public ComponentUI getUI(LWComponent component)
  {
    // This assumes the class ID maps to a UIInstantiator. A missing mapping throws
    // NullPointerException, and a value of another type throws ClassCastException.
    Object key = component.getUIClassID();
    // get the instantiator associated with our ID
    UIInstantiator instantiator = (UIInstantiator)get(key);
    return instantiator.getComponentUI(component,
                                       key);
  }

  /**
   ** Retrieve a value stored in the defaults table.
   ** <p>
   ** Subclasses should return null from this method when a requested object
   ** isn't mapped in the current table. It is important to distinguish
   ** between a key that is mapped to null and a key that is not mapped.
   ** When mapping null to an object, the object
   ** UIDefaults.NULL_OBJECT should be used. During the get method, the
   ** UIDefaults.NULL_OBJECT is returned to the user as null.
   **
   ** @param key the key to retrieve from this table
   ** @param containerTable the table used to resolve deferred values
   ** @see UIDefaults#NULL_OBJECT
   **/
  protected abstract Object getValue(Object key,
                                     UIDefaults containerTable);

  /**
   ** Stores the specified key and value in the UIDefaults table.
   **
   ** @see DeferredValue
   **/
  public final Object put(Object key,
                          Object value)
  {
    // The sentinel replaces null before the subclass sees it, so putValue never receives null.
    if(value == null)
      value = NULL_OBJECT;
    return putValue(key, value);
  }

  /**
   ** Store the given key-value pairs and fire a single property change
   ** after all the values have been set.
   **
   ** @see #put
   **/
  public synchronized void putDefaults(Object[] values)
  {
    // The values array holds key, value pairs. Each put can fire its own event, and then one
    // general "UIDefaults" event follows with null old and new values.
    for(int i = 0; i < values.length; i += 2)
      put(values[i], values[i + 1]);
    // Listeners receive this event even if nothing changed.
    firePropertyChange("UIDefaults", null, null);
  }

  /**
   ** Store a value in the defaults table.
   **/
  protected abstract Object putValue(Object key,
                                     Object value);

  /**
   ** Remove a PropertyChangeListener
   **/
  public abstract void removePropertyChangeListener(PropertyChangeListener l);

  /**
   ** Deferred values can be used for extensions of UIDefaults among other
   ** things. If the stored value is a DeferredValue, then createValue()
   ** is called on the DeferredValue to create the UIDefaults dependent Object.
   **
   ** @see #get
   ** @see #put
   **/
  public interface DeferredValue
  {
    /**
     ** Create the value for the given key, using the given UIDefaults.
     **/
    public Object createValue(UIDefaults defaults,
                              Object key);

    /**
     ** Determine if the value may change over the lifetime of a single instance
     ** of its creation. This is used by UIDefaults when storing the result of a
     ** deferred value.
     **/
    public boolean isValueDynamic();
  }
}
