package oracle.ewt.access;

import java.awt.IllegalComponentStateException;
import java.beans.PropertyChangeListener;
import java.util.Locale;

import javax.accessibility.Accessible;
import javax.accessibility.AccessibleAction;
import javax.accessibility.AccessibleComponent;
import javax.accessibility.AccessibleContext;
import javax.accessibility.AccessibleRole;
import javax.accessibility.AccessibleSelection;
import javax.accessibility.AccessibleStateSet;
import javax.accessibility.AccessibleText;
import javax.accessibility.AccessibleValue;

/**
 * Implements all of the <code>AccessibleContext</code> methods
 * by delegating to the contained <tt>AccessibleContext</tt> object.
 *
 */

public abstract class
AccessibleContextProxy
  extends AccessibleContext
{

  /**
   * Adds the specified property change listener to this object.
   *
   * @param listener The property change listener to add.
   * @see #removePropertyChangeListener
   */
  public void
  addPropertyChangeListener(PropertyChangeListener listener)
  {
    // Listeners are registered on the delegate, so events it fires reach them; none are kept here.
    getAccessibleContext().addPropertyChangeListener(listener);
  }

  /**
   * Support for reporting property changed.
   *
   * This method can be used to report a <i>bound</i> property change.
   * That means the object is responsible for firing a property change
   * when the value of the property is changed. This method assumes
   * responsibility for managing the list of property change listeners.
   */
  public void
  firePropertyChange(String      propertyName,
                     Object      oldValue,
                     Object      newValue)
  {
    // Fires through the delegate, reaching the listeners registered through this proxy.
    getAccessibleContext().firePropertyChange(propertyName, oldValue, newValue);
  }

  /**
   * Gets the AccessibleAction associated with this object that supports one
   * or more actions.
   *
   * @return accessibleAction the action interface
   */
  public AccessibleAction
  getAccessibleAction()
  {
    // getAccessibleContext() is called on every access, so a subclass may return a different
    // delegate over time and nothing is cached here.
    return getAccessibleContext().getAccessibleAction();
  }

  /**
   * Gets the nth Accessible child of the object.
   *
   * @param index the index of Accessible child
   *
   * @return The Accessible child.
   *
   * @see #getAccessibleChildrenCount
   */
  public Accessible
  getAccessibleChild(int index)
  {
    // The index is passed through unchecked, so range handling is the delegate's.
    return getAccessibleContext().getAccessibleChild(index);
  }

  /**
   * Returns the number of accessible children in the object.  If all of
   * the children of this object implement <code>Accessible</code>,
   * then this method should return the number of children of this object.
   *
   * @return the number of accessible children in the object.
   */
  public int
  getAccessibleChildrenCount()
  {
    return getAccessibleContext().getAccessibleChildrenCount();
  }

  /**
   * Gets the AccessibleComponent associated with this object if one
   * exists.  Otherwise return null.
   */
  public AccessibleComponent
  getAccessibleComponent()
  {
    // Null when the delegate has no component interface.
    return getAccessibleContext().getAccessibleComponent();
  }

  /**
   * Returns the <code>AccessibleContext</code> of the contained object.
   */
  protected abstract AccessibleContext getAccessibleContext();

  /**
   * Returns a brief description of this accessible context.
   *
   * @see #setAccessibleDescription
   */
  public String
  getAccessibleDescription()
  {
    // Description, name and parent are all stored in the delegate. Setters here change what the
    // delegate reports.
    return getAccessibleContext().getAccessibleDescription();
  }

  /**
   * Returns the 0-based index of this object in its accessible parent.
   *
   * @return the 0-based index of this object in its parent; or -1 if this
   *         object does not have an accessible parent.
   *
   * @see #getAccessibleParent
   */
  public int
  getAccessibleIndexInParent()
  {
    return getAccessibleContext().getAccessibleIndexInParent();
  }

  /**
    * Returns the accessible name of this object.
    *
    * @return the localized name of the object; <code>null</code> if this
    *          object does not have a name
    *
    * @see #setAccessibleName
    */
  public String
  getAccessibleName()
  {
    return getAccessibleContext().getAccessibleName();
  }

  /**
   * Returns the Accessible parent of this object.
   *
   * @return the Accessible parent of this object; null if this
   *          object does not have an accessible parent
   *
   * @see #setAccessibleParent
   */
  public Accessible
  getAccessibleParent()
  {
    return getAccessibleContext().getAccessibleParent();
  }

  /**
   * Gets the role of this object.
   *
   * @return an instance of <code>AccessibleRole</code>
   *          describing the role of the object
   *
   * @see AccessibleRole
  */
  public AccessibleRole
  getAccessibleRole()
  {
    return getAccessibleContext().getAccessibleRole();
  }

  /**
   * Gets the AccessibleSelection associated with this object which allows its
   * Accessible children to be selected.
   *
   * @return AccessibleSelection if supported by object; else return null
   *
   * @see AccessibleSelection
   */
  public AccessibleSelection
  getAccessibleSelection()
  {
    return getAccessibleContext().getAccessibleSelection();
  }

  /**
   * Gets the state of this object.
   *
   * @return an instance of <code>AccessibleStateSet</code>
   *          containing the current state set of the object
   */
  public AccessibleStateSet
  getAccessibleStateSet()
  {
    return getAccessibleContext().getAccessibleStateSet();
  }

  /**
   * Gets the AccessibleText associated with this object presenting
   * text on the display.
   */
  public AccessibleText
  getAccessibleText()
  {
    return getAccessibleContext().getAccessibleText();
  }

  /**
   * Gets the AccessibleValue associated with this object supporting a
   * value interface.
   *
   * @return AccessibleValue if supported by object; else return null
   *
   * @see AccessibleValue
   */
  public AccessibleValue
  getAccessibleValue()
  {
    return getAccessibleContext().getAccessibleValue();
  }

  /**
   * Gets the locale of the component. If the component does not have
   * a locale, then the locale of its parent is returned.
   *
   * @exception IllegalComponentStateException
   *   If the Component does not have its own locale and has not yet been
   *   added to a containment hierarchy such that the locale can be determined
   *   from the containing parent.
   */
  public Locale
  getLocale()
    throws IllegalComponentStateException
  {
    // May throw IllegalComponentStateException when the delegate cannot yet determine a locale.
    return getAccessibleContext().getLocale();
  }

  /**
   * Removes the specified property change listener from this object.
   * This removes a <code>PropertyChangeListener</code> that was
   * registered for all properties.
   *
   * @param listener The PropertyChangeListener to remove.
   * @see #addPropertyChangeListener
   */
  public void
  removePropertyChangeListener(PropertyChangeListener listener)
  {
    // Must be the same listener object that was added, since it is removed from the delegate's
    // list.
    getAccessibleContext().removePropertyChangeListener(listener);
  }

  /**
    * Sets the accessible description of this object.
    *
    * @see #getAccessibleDescription
    */
  public void
  setAccessibleDescription(String description)
  {
    getAccessibleContext().setAccessibleDescription(description);
  }

  /**
    * Sets the localized accessible name of this object.
    *
    * @param name  the new localized name of the object
    *
    * @see #getAccessibleName
    */
  public void
  setAccessibleName(String name)
  {
    getAccessibleContext().setAccessibleName(name);
  }

  /**
    * Sets the Accessible parent of this object.
    *
    * @param accessible  the new parent of this object
    *
    * @see #getAccessibleParent
    */
  public void
  setAccessibleParent(Accessible accessible)
  {
    // Sets the parent on the delegate, so getAccessibleParent here then returns it.
    getAccessibleContext().setAccessibleParent(accessible);
  }
}
