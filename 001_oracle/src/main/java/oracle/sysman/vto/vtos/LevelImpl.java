package oracle.sysman.vto.vtos;

import java.util.Enumeration;
import java.util.Vector;

import oracle.ewt.event.ListenerManager;

/**
 * The default Level interface implementation.
 *   
 */
class LevelImpl extends DynamicSMUILevel implements Cloneable {
  /**
   * The dimension to which this level belongs.
   */
  private SMUIDimension _dimension;
  /**
   * The name of level.
   */
  private String _name = "";
  /**
   * The columns used by the level.
   */
  private Vector _columns;
  /**
   * The attributes describe the level.
   */
  private Vector _attributes;
  /**
   * The object storing the listener list.
   */
  private ListenerManager _listeners;
  /**
   * The object storing the listener list.
   */
  private ListenerManager _implListeners;
  /**
   * The display name of level. 
   * A user-friendly name for the level.
   */
  private String _displayName = "";
  /**
   * The description of level.
   */
  private String _description = "";
  /**
   * The type of level.
   */
  private int _type = -1;
  /**
   * Constructor.
   */
  public LevelImpl() {
    super();
  }
  /**
   * Find the index of an attribute.
   *
   * @param attribute the attribute for index
   * @return the index of <code>attribute</code>
   */
  private int _getAttributeIndex(SMUIAttribute attribute) {
    // An attribute matches only when both its name and its column's table name are equal, so
    // same-named attributes on different tables stay distinct. Every attribute involved needs a
    // column with a table.
    int index = -1;
    for (int i = 0; i < _attributes.size(); i++) {
      SMUIAttribute a = (SMUIAttribute) _attributes.elementAt(i);
      // match by attribute name and by the name of the column's table
      if (a.getName().equals(attribute.getName()) && 
          a.getColumn().getTable().getName().equals(
                  attribute.getColumn().getTable().getName())) {
        index = i;
        break;
      }
    }
    return index;
  }
  /**
   * Add a new attribute to the end of attribute list.
   *
   * @param attribute an attribute to be added.
   */
  public void addAttribute(SMUIAttribute attribute) {
    //reallocate if needed
    if (_attributes == null)
      _attributes = new Vector(1, 1);
    int index = getAttributeCount();
    // Inserting at the current count appends the attribute. The event carries that index, and
    // processLevelEvent dispatches id 2000 to attributeAdded.
    _attributes.insertElementAt(attribute, index);
    processLevelEvent(new LevelEvent(this, LevelEvent.ATTRIBUTE_ADDED, index));
  }
  /**
   * Add a new column to the end of column list.
   * @param newcolumn a column to be added.
   */
  public void addColumn(SMUIColumn newcolumn) {
    //reallocate if needed
    if (_columns == null)
      _columns = new Vector(1, 1);
    // The count is read before adding, so it equals the new column's position. For example, with 3
    // columns the event index is 3.
    int index = getColumnCount();
    _columns.addElement(newcolumn);
    processLevelImplEvent(new LevelImplEvent(this,
                                     LevelImplEvent.COLUMN_ADDED, index));
  }
  /**
   * Add a default attribute per level.
   */
  public void addDefaultLevelAttributes() {
    // Get the table of this level
    SMUITable table = DimensionUtils.getTable(this);
    // The table must be non-null here. Nothing is added when the table has no columns.
    if (table.getColumnCount() == 0) return;
    
    String levelName = getName();    
    // The table's first column becomes the default attribute, with its name used as both name and
    // display name.
    SMUIColumn column = table.getColumn(0);
    String colName = column.getName();
    // add a default attribute
    AttributeImpl attr = (AttributeImpl) this.getAttribute(colName);
    if (attr ==  null) {
      attr = new AttributeImpl();
      attr.setName(colName);
      attr.setDisplayName(colName);
      attr.setColumn(column);
      this.addAttribute(attr);
    }
    // Add to the attribute lists of the parent dimension's 
    // dimension attributes of type 3 and 4, if present.
    DynamicSMUIDimAttribute dimAttr = null;
    // _dimension must be set before this call.
    dimAttr = 
       (DynamicSMUIDimAttribute) 
                  _dimension.getDimAttributeByType(3);
    // The dimension attributes of type 3 and 4 are optional here and are skipped when absent.
    if (dimAttr !=  null)
          dimAttr.addAttribute(levelName, colName);
    dimAttr = (DynamicSMUIDimAttribute) 
                      _dimension.getDimAttributeByType(4);
    if (dimAttr !=  null)
          dimAttr.addAttribute(levelName, colName);
  }
  /**
   * Add a default attribute per time level.
   */
  public void addDefaultTimeLevelAttributes() {
    // Get the table of this level
    SMUITable table = DimensionUtils.getTable(this);
    if (table == null || table.getColumnCount() == 0) return;
    
    String levelName = getName();
    SMUIColumn column = table.getColumn(0);
    String colName = column.getName();
    
    // add a default attribute
    AttributeImpl attr = (AttributeImpl) this.getAttribute(colName);
    if (attr ==  null) {
      attr = new AttributeImpl();
      attr.setName(colName);
      attr.setDisplayName(colName);
      attr.setColumn(column);
      this.addAttribute(attr);
    }
    
    // Add to the attribute lists of the parent dimension's 
    // dimension attributes of type 9 and 10.
    DimAttributeImpl dimAttr = (DimAttributeImpl) 
                      _dimension.getDimAttributeByType(9);
    // Unlike the non-time variant, the type 9 and 10 dimension attributes must exist, because
    // their result is used without a check.
    dimAttr.addAttribute(levelName, colName);
    dimAttr = (DimAttributeImpl) 
                  _dimension.getDimAttributeByType(10);
    dimAttr.addAttribute(levelName, colName);
  }
  /**
   * Add the listener for notification about modifications to the column list.
   * @param listener the listener to call when column-list modifications occur.
   */
  public void addLevelImplListener(LevelImplListener listener) {
    // Listener managers are created lazily, so a level with no listeners keeps both managers null.
    if (_implListeners == null)
      _implListeners = new ListenerManager();
    _implListeners.addListener(listener);
  }
  /**
   * Add the listener for level modification events.
   * @param listener  the listener to call when attribute list modifications occur.
   */
  public void addLevelListener(LevelListener listener) {
    if (_listeners == null) {
      _listeners = new ListenerManager();
    }
    _listeners.addListener(listener);
  }
  /** Returns a copy of this object.
   * @return the new object.
   */
  public Object clone() {
    // super.clone copies references, so _dimension and the name strings are shared with the
    // original.
    LevelImpl myclone = null;
    try {
      // Shallow copy of primitive type fields.
      myclone = (LevelImpl) super.clone();
    }
    catch (CloneNotSupportedException e) {
      // This should never happen, as we are cloneable
    }
    // Need to copy mutables and reset immutables.
    if (_columns != null)
      myclone._columns = (Vector) _columns.clone();
    // Only the vectors are copied, so the attribute and column objects remain shared between
    // original and clone.
    if (_attributes != null)
      myclone._attributes = (Vector) _attributes.clone();
    // Do not clone listener manager.
    myclone._listeners = null;
    // Listeners are cleared so that changes to the clone never notify the original's listeners.
    myclone._implListeners = null;
    return myclone;
  }
  /**
   * Get the attribute at the given index of this level.
   * @param i the index of the attribute to get.
   * @return the attribute.
   */
  public SMUIAttribute getAttribute(int i) {
    // Callers must stay below getAttributeCount. The vector is null until the first attribute is
    // added.
    return (SMUIAttribute) _attributes.elementAt(i);
  }
  /**
   * Get the attribute with the given name in this level.
   * @param name the name of the attribute.
   * @return the attribute with <code>name</code>.
   */
  public SMUIAttribute getAttribute(String name) {
    if (_attributes == null)
      return null;
    // Lookup here is by name alone and returns the first match, unlike _getAttributeIndex, which
    // also compares the table.
    for (int i = 0; i < _attributes.size(); i++) {
      SMUIAttribute a = (SMUIAttribute) _attributes.elementAt(i);
      if (a.getName().equals(name))
        return a;
    }
    // not found
    return null;
  }
  /**
   * Get the number of the attributes contained in this
   * attribute list.
   * @return the number of attributes
   */
  public int getAttributeCount() {
    return _attributes == null ? 0 : _attributes.size();
  }
  /**
   * Get the column at the given index of this list.
   * @param i the index of the column objects
   * @return the column at <code>i</code>
   */
  public SMUIColumn getColumn(int i) {
    return (SMUIColumn) _columns.elementAt(i);
  }
  
  /**
   * Get the number of the columns contained in this
   * column list.
   * @return the  number of the columns
   */
  public int getColumnCount() {
    return _columns == null ? 0 : _columns.size();
  }
  /**
   * Get the description of level.
   * @return description of level
   */
  public String getDescription() {
    return _description;
  }
  /**
   * Get the dimension that level belongs to.
   * @return the dimension of level
   */
  public SMUIDimension getDimension() {
    return _dimension;
  }
  /**
   * Get the display name of level.
   * @return the display name of level
   */
  public String getDisplayName() {
    return _displayName;
  }
  /**
   * Get the name of level.
   * @return the name of level
   */
  public String getName() {
    return _name;
  }
  /**
   * Get the type of level.
   * @return the type of level.
   */
  public int getType() {
    return _type;
  }
  /**
   * Deliver an event to list listeners.
   *
   * @param e the event to be processed.
   */
  protected void processLevelEvent(LevelEvent e) {
    if (_listeners == null) {
      return;
    }
    Enumeration listeners = _listeners.getListeners();
    while (listeners.hasMoreElements()) {
      LevelListener l = (LevelListener) listeners.nextElement();
      // Only ids 2000 and 2001 reach listeners. Any other id is silently ignored.
      switch (e.getID()) {
        case LevelEvent.ATTRIBUTE_ADDED:
          l.attributeAdded(e);
          break;
        case LevelEvent.ATTRIBUTE_REMOVED:
          l.attributeRemoved(e);
          break;
      }
    }
  }
  /**
   * Deliver an event to list listeners.
   *
   * @param e the event to be processed.
   */
  protected void processLevelImplEvent(LevelImplEvent e) {
    if (_implListeners == null) {
      return;
    }
    Enumeration listeners = _implListeners.getListeners();
    while (listeners.hasMoreElements()) {
      LevelImplListener l = (LevelImplListener) listeners.nextElement();
      switch (e.getID()) {
        case LevelImplEvent.COLUMN_ADDED:
          l.columnAdded(e);
          break;
        case LevelImplEvent.COLUMN_REMOVED:
          l.columnRemoved(e);
          break;
      }
    }
  }
  /**
   * Remove all attributes from the level.
   */
  public void removeAllAttributes() {
    if (_attributes == null)
      return;
    // remove the attributes in reverse order
    for (int i = _attributes.size() - 1; i >= 0; --i) {
      SMUIAttribute attribute = (SMUIAttribute) _attributes.elementAt(i);
      _attributes.removeElementAt(i);
      // _dimension must be a DimensionImpl and must be set, because this cast happens for every
      // attribute removed.
      if (((DimensionImpl) _dimension).olapServerInstalled())
             ((DimensionImpl) _dimension).removeLevelAttribute(getName(), 
                                                            attribute.getName());
      processLevelEvent(new LevelEvent(this, LevelEvent.ATTRIBUTE_REMOVED, i));
    }
  }
  /**
   * Remove all columns from the level.
   */
  public void removeAllColumns() {
    if (_columns == null)
      return;
    // remove the columns in reverse order
    for (int i = _columns.size() - 1; i >= 0; --i) {
      _columns.removeElementAt(i);
      processLevelImplEvent(new LevelImplEvent(this,
                                       LevelImplEvent.COLUMN_REMOVED, i));
    }
  }
  /**
   * Removes an attribute from this attribute list.
   * @param attribute the attribute to be removed
   */
  public void removeAttribute(SMUIAttribute attribute) {
    // do nothing unless the corresponding attribute was found
    int index = _getAttributeIndex(attribute);
    // Nothing happens and no event fires when no attribute matches by name and table.
    if (index != -1) {
      _attributes.removeElementAt(index);
      processLevelEvent(new LevelEvent(this, LevelEvent.ATTRIBUTE_REMOVED, index));
    }
  }
  /**
   * Removes a column from this column list.
   * @param column the column to be removed
   */
  public void removeColumn(SMUIColumn column) {
    // do nothing if the column was not found...
    int index = _columns.indexOf(column);
    if (index != -1) {
      _columns.removeElementAt(index);
      processLevelImplEvent(new LevelImplEvent(this,
                                       LevelImplEvent.COLUMN_REMOVED, index));
    }
  }
  /**
   * Remove the listener for column-list-modification events.
   * @param listener the listener to remove.
   */
  public void removeLevelImplListener(LevelImplListener listener) {
    if (_implListeners != null)
      _implListeners.removeListener(listener);
  }
  /**
   * Remove the listener for attribute-list modification events.
   * @param listener the listener to remove.
   */
  public void removeLevelListener(LevelListener listener) {
    if (_listeners != null)
      _listeners.removeListener(listener);
  }
  /**
   * Set the description of level
   * @param description  the description of level.
   */
  public void setDescription(String description) {
    this._description = description;
  }
  /**
   * Set the dimension that level belongs to.
   * @param dim the dimension of level
   */
  public void setDimension(SMUIDimension dim) {
    _dimension = dim;
  }
  /**
   * Set the display name of level
   * @param name the display name of level
   */
  public void setDisplayName(String name) {
    _displayName = name;
  }
  /**
   * Set the name of level.
   * @param name the name of level
   */
  public void setName(String name) {
    this._name = name;
  }
  /**
   * Set the type for the level.
   * @param type the type of level
   */
  public void setType(int type) {
    _type = type;
  }
}
