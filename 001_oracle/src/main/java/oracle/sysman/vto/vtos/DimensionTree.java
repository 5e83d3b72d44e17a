package oracle.sysman.vto.vtos;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.Locale;

import oracle.ewt.dTree.DTree;
import oracle.ewt.dTree.DTreeBaseItem;
import oracle.ewt.dTree.DTreeSimpleParent;
import oracle.ewt.dTree.DTreeSimpleRoot;

/**
 * Tree that shows a single dimension item under a simple root. The dimension is held here and read
 * by the item, and listeners hear when it is replaced.
 */
class DimensionTree extends DTree
{
  /**
   * Property change subtype indicating that the dimension generating the tree
   * has changed. The old and new values will both be <code>SMUIDimension</code>
   * objects.
   **/
  public static final String PROPERTY_DIMENSION = "_dimTreeDimension";


  //
  // Member fields
  //

  private MessageProvider        _messageProvider;
  private SMUIDimension          _dimension;
  private PropertyChangeSupport  _propSupport;
  /**
   * Always the item currently placed under the root. It is replaced by a fresh one on refresh.
   */
  private TreeDimensionItem      _item;


  /**
   * Creates a new tree which obtains its localized strings from the given
   * message provider.
   * <p>
   * @param messageProvider The message provider used by this tree to obtain
   *   localized strings.
   **/
  public DimensionTree(MessageProvider messageProvider)
  {
    // Call the superclass constructor.
    super();

    // Set the message provider object.
    _messageProvider = messageProvider;

    // Create the root node.
    DTreeSimpleParent root = new DTreeSimpleRoot();

    // Create the dimension item object.
    _item = new TreeDimensionItem(this);

    // Expand the item by default.
    _item.setExpanded(true);

    // Add the item to the tree.
    root.addItem(_item);

    // Set the root on the tree.
    setRoot(root);
  }


  /**
   * Adds a <code>PropertyChangeListener</code> to this tree. Note that the
   * only properties which may be watched by listeners are:
   * <code>PROPERTY_DIMENSION</code>
   * <p>
   * For the property specified in <code>PROPERTY_DIMENSION</code> the old and
   * new values will both be <code>SMUIDimension</code> objects.
   * <p>
   * @param listener The <code>PropertyChangeListener</code> to be added
   **/
  public void addPropertyChangeListener(PropertyChangeListener listener)
  {
    // Create the property support object if it doesn't yet exist.
    if (_propSupport == null)
      _propSupport = new PropertyChangeSupport(this);

    // Add the listener.
    _propSupport.addPropertyChangeListener(listener);
  }


  /**
   * Fires a property change to all registered listeners.
   * <p>
   * @param subtype  The subtype of the property being modified.
   * @param oldValue The old value of the property.
   * @param newValue The new value of the property.
   */
  protected void firePropertyChange(String   subtype,
                                    Object   oldValue,
                                    Object   newValue)
  {
    // Broadcast the change.
    if (_propSupport != null)
      _propSupport.firePropertyChange(subtype, oldValue, newValue);
  }


  /**
   * Returns the dimension associated with this tree.
   * <p>
   * @returns The dimension associated with this tree, or <code>null</code> if
   *   none.
   **/
  public SMUIDimension getDimension()
  {
    return _dimension;
  }


  /**
   * Returns the localized strings for the given key.
   * <p>
   * @param key The specified key.
   **/
  String getMessage(String key)
  {
    // Throws if the tree was built with a null message provider.
    return _messageProvider.getMessage(key);
  }


  /**
   * Refreshes the tree.
   **/
  public void refreshTree()
  {
    // Get rid of the old tree item.
    _item.itemRemoved();

    // Create the root node.
    DTreeSimpleParent root = new DTreeSimpleRoot();

    // Create the dimension item object.
    _item = new TreeDimensionItem(this);

    // Expand the item by default.
    _item.setExpanded(true);

    // Add the item to the tree.
    root.addItem(_item);

    // Set the root on the tree.
    setRoot(root);
  }


  /**
   * Removes a property change listener from the tree.
   * <p>
   * @param listener The listener to be removed
   **/
  public void removePropertyChangeListener(PropertyChangeListener listener)
  {
    // The support object is created only by the first add, so removing a listener before any was
    // added throws.
    _propSupport.removePropertyChangeListener(listener);
  }


  /**
   * Sets the dimension associated with this tree.
   * <p>
   * @param dimension The <code>SMUIDimension</code> object to be associated
   *   with this tree.
   **/
  public void setDimension(SMUIDimension dimension)
  {
    // The name check runs only when both references are the same object, so it returns early for
    // any identical non-null dimension. Passing null while the dimension is already null also
    // returns early.
    if (_dimension == dimension)
    {
      if (_dimension == null || _dimension.getName().equals(dimension.getName()))
        return;
    }

    // A distinct dimension with an equal name still counts as a change and fires.
    SMUIDimension oldDimension = _dimension;

    _dimension = dimension;

    // Fires with no listeners registered do nothing, because the support object stays null until
    // the first add.
    firePropertyChange(PROPERTY_DIMENSION, oldDimension, dimension);
  }


  /**
   * Called to indicate to this object that it is time to update itself due to
   * a change in locale.
   * <p>
   * @param oldLocale The previous locale
   * @param newLocale The new locale
   **/
  protected void updateLocale(Locale oldLocale, Locale newLocale)
  {
    super.updateLocale(oldLocale, newLocale);
  }
}
