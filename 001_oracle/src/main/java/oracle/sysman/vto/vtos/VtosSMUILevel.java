package oracle.sysman.vto.vtos;

import java.util.Enumeration;
import java.util.Vector;

import oracle.ewt.event.ListenerManager;
import oracle.sysman.vbo.vbos.VbosDimensionAttributes;
import oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosDimColumn;
import oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosDimLevel;
import oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosLevelAttribute;
import oracle.sysman.vto.vtobui.VtoBUIColumn;
import oracle.sysman.vto.vtobui.VtoBUISchema;
import oracle.sysman.vto.vtobui.VtoBUITable;

// Represents a single level in a dimension
class VtosSMUILevel extends DynamicSMUILevel {

  /**
   * Owning dimension. All metadata edits are forwarded to its Vbos dimension, keyed by this
   * level's current name.
   */
  private VtosSMUIDimension _dimension;
  /**
   * Private copy of the level metadata. Both constructors and setVbosLevel store a clone, and
   * getVbosLevel hands out a clone.
   */
  private VbosDimLevel _vboLevel;
  private boolean _isNew;
  /**
   * Lazily built cache of VtoBUIColumn objects for levelColumns. Null means it has not been built
   * yet.
   */
  private Vector _columnList;
  /**
   * Lazily built cache of VtosSMUIAttribute objects. It stays null when the Vbos level has no
   * attrColumns.
   */
  private Vector _attrList;
  private ListenerManager _listeners;
  private ListenerManager _implListeners;

  /*================================================================*/

  public VtosSMUILevel(VtosSMUIDimension dimension) {

    _dimension = dimension;
    _vboLevel = VbosDimensionAttributes.createDimLevel();
    // The caches are cleared first because _getAttrList and _getColumnList return any non-null
    // cache unchanged.
    _attrList = null;
    _columnList = null;
    _attrList = _getAttrList();
    _columnList = _getColumnList();

    //
    // Get a new level ID that isn't used in this dimension.
    //
    _vboLevel.id = dimension.getLevelLatestID() + 1;
    dimension.setLevelLatestID(_vboLevel.id);

    _isNew = true;

  }

  /*================================================================*/

  public VtosSMUILevel(VtosSMUIDimension dimension,
                       VbosDimLevel vboLevel) {

    _dimension = dimension;
    // The level is cloned, so later edits here do not change the caller's object.
    _vboLevel = VbosDimensionAttributes.cloneLevel(vboLevel);
    // Both caches are reset so they are rebuilt from the cloned level.
    _attrList = null;
    _columnList = null;
    _attrList = _getAttrList();
    _columnList = _getColumnList();


    //
    // Mark the dimension's level ID as used.  The level ID is used when
    // adding a new level to create the next available id.
    //
    if (_vboLevel.id > dimension.getLevelLatestID())
      dimension.setLevelLatestID(_vboLevel.id);

    _isNew = false;

  }

  /*================================================================*/

  private Vector _getAttrList() {

    // A non-null cache is returned as is. Callers that change the Vbos level must null this field
    // first.
    if (_attrList != null)
      return _attrList;
    
    // No attrColumns leaves the list null. Callers treat a null list as zero attributes.
    if (_vboLevel.attrColumns == null)
      return null;

    Vector vec = new Vector();
    for (int i=0; i<_vboLevel.attrColumns.length; i++) {

      VbosDimColumn dimcolumn = _vboLevel.attrColumns[i].attrColumn;
      String tname = null;
      String cname = null;
      // tableName is split at the first "." into schema and table. For example, "SALES.ORDERS"
      // gives schema "SALES" and table "ORDERS".
      int end = dimcolumn.tableName.indexOf(".");
      if (end != -1) {
        tname = dimcolumn.tableName.substring(0, end);
        cname = dimcolumn.tableName.substring(end+1);
      } else {
        cname = dimcolumn.tableName;
      }

      // A name with no "." leaves the schema null, and the next line dereferences it.
      VtoBUISchema schema = null;
      if (tname != null) {
        schema = _dimension.getDatabase().getSchemaByName(tname);
      }
      VtoBUITable table = schema.getTableByName(cname);
      VtoBUIColumn col = new VtoBUIColumn(table, dimcolumn.columnName);

      // Each attribute wraps the original Vbos level attribute and is paired with a column
      // resolved against the database.
      VtosSMUIAttribute attr = new VtosSMUIAttribute(_vboLevel.attrColumns[i]);
      attr.setColumn(col);
      vec.addElement(attr);
    }

    _attrList = vec;
    return _attrList;

  }

  /*================================================================*/

  private Vector _getColumnList() {

    // Unlike the attribute list, this one assumes levelColumns is non-null. A null array would
    // throw in the loop.
    if (_columnList != null)
      return _columnList;
    

    Vector vec = new Vector();
    for (int i=0; i<_vboLevel.levelColumns.length; i++) {

      VbosDimColumn dimcolumn = _vboLevel.levelColumns[i];
      String tname = null;
      String cname = null;
      // Same "schema.table" split as in _getAttrList, on the first ".".
      int end = dimcolumn.tableName.indexOf(".");
      if (end != -1) {
        tname = dimcolumn.tableName.substring(0, end);
        cname = dimcolumn.tableName.substring(end+1);
      } else {
        cname = dimcolumn.tableName;
      }
      
      VtoBUISchema schema = null;
      if (tname != null) {
        schema = _dimension.getDatabase().getSchemaByName(tname);
      }
      VtoBUITable table = schema.getTableByName(cname);
      VtoBUIColumn col = new VtoBUIColumn(table, dimcolumn.columnName);
      vec.addElement(col);
    }

    _columnList = vec;
    return _columnList;
  }

  /*================================================================*/

  /**
   * Adds the specified attribute to the end of the attribute list for
   * this level.
   *
   * @param value attribute to be added.
   */
  public void addAttribute(SMUIAttribute value) {

    Vector vec = _getAttrList();
    // The index is read before the list may be created, so a level with no attributes starts at
    // index 0.
    int index = getAttributeCount();

    if (vec == null) {
      vec = new Vector();
      _attrList = vec;
    }

    // The local list is updated first and the Vbos dimension second. The event then reports the
    // position where the attribute was inserted.
    vec.insertElementAt(value, index);
    VbosLevelAttribute vattr = VtosSMUIDimension.createVbosLevelAttribute(value);
    // The dimension looks up the level by name, so this level's name must already match the name
    // stored in the dimension.
    _dimension.getVbosDimension().addLevelAttribute(vattr, getName());

    //////
    // FIRE EVENT
    ////
    processLevelEvent(new LevelEvent(this, LevelEvent.ATTRIBUTE_ADDED, 
            index));

  }

  /*================================================================*/

  /**
   * Adds a column to the end of the level's column list.
   *
   * @param value SMUIColumn that will be added to the level.
   */
  public void addColumn(SMUIColumn value) {

    Vector vec = _getColumnList();
    int location = getColumnCount();

    //////
    // FIRE EVENT
    ////
    processLevelImplEvent(new LevelImplEvent(this, LevelImplEvent.COLUMN_ADDED, 
                                         location));


    vec.insertElementAt(value, location);
    VbosDimColumn vcol = VtosSMUIDimension.createVbosDimColumn(value);
    _dimension.getVbosDimension().addLevelColumn(vcol, getName());

  }

  /*================================================================*/

  /**
   * Adds a default attribute for this level from the first column of its
   * table and registers it with the business key and description
   * dimension attributes.
   */
  public void addDefaultLevelAttributes() {

    //
    // Get the underlying column for this level.
    //
    SMUITable table = DimensionUtils.getTable(this);
    // Nothing is done when the level has no resolvable table or the table has no columns.
    if (table == null || table.getColumnCount() == 0)
      return;

    //
    // Get the BusinessKey and description dimension
    // attributes for this dimension.
    //
    DynamicSMUIDimAttribute bkeyAttr = 
      (DynamicSMUIDimAttribute)_dimension.getDimAttributeByType(3);
    // The type codes 3 and 4 fetch the business key and description dimension attributes.
    DynamicSMUIDimAttribute descriptionAttr = 
      (DynamicSMUIDimAttribute)_dimension.getDimAttributeByType(4);

    // A level attribute is only created when at least one of these dimension attributes exists to
    // register it with.
    if (bkeyAttr == null && descriptionAttr == null) {
      return;
    }

    String levelName = getName();

    // Use the first column for the default case
    SMUIColumn column = table.getColumn(0);
    String columnName = column.getName();

    // An existing attribute named after the first column is reused, so repeated calls do not add a
    // duplicate.
    VtosSMUIAttribute lvlAttr = (VtosSMUIAttribute)getAttribute(columnName);
    if (lvlAttr == null) {
      lvlAttr = new VtosSMUIAttribute();
      lvlAttr.setName(columnName);
      lvlAttr.setDisplayName(columnName);
      lvlAttr.setColumn(column);
      addAttribute(lvlAttr);
    }

    // Both registrations map this level to the same first column.
    if (bkeyAttr != null)
      bkeyAttr.addAttribute(levelName, columnName);

    if (descriptionAttr != null) 
      descriptionAttr.addAttribute(levelName, columnName);

  }
  
  /*================================================================*/
  
  /**
   * A level can add default attributes if temporal dimension.
   */
  public void addDefaultTimeLevelAttributes() {

    //
    // Get the underlying column for this level.
    //
    SMUITable table = DimensionUtils.getTable(this);
    // The same early exit as addDefaultLevelAttributes.
    if (table == null || table.getColumnCount() == 0)
      return;

    String levelName = getName();

    // Use the first column for the default case
    SMUIColumn column = table.getColumn(0);
    String columnName = column.getName();

    // The level attribute is added before the date lookups. It stays in place even if a lookup
    // below fails.
    VtosSMUIAttribute lvlAttr = (VtosSMUIAttribute)getAttribute(columnName);
    if (lvlAttr == null) {
      lvlAttr = new VtosSMUIAttribute();
      lvlAttr.setName(columnName);
      lvlAttr.setDisplayName(columnName);
      lvlAttr.setColumn(column);
      addAttribute(lvlAttr);
    }

    //
    // Get the Date and Date End dimension
    // attributes for this dimension.
    //
    DynamicSMUIDimAttribute dateAttr = 
    	(DynamicSMUIDimAttribute)_dimension.getDimAttributeByType(9);
    // Type 9 is fetched as the date attribute and type 10 as the end date attribute.
    DynamicSMUIDimAttribute endDateAttr = 
      (DynamicSMUIDimAttribute)_dimension.getDimAttributeByType(10);

    // Unlike addDefaultLevelAttributes, the results are not checked for null. This method relies
    // on both date attributes existing.
    dateAttr.addAttribute(levelName, columnName);

    endDateAttr.addAttribute(levelName, columnName);

  }

  /*================================================================*/

  /**
   * Register LevelImplListener.
   *
   * @param lsnr handler for implementation switches.
   */
  public void addLevelImplListener(LevelImplListener lsnr) {
    // The listener manager is created on the first registration. Until then, events are dropped.
    if (_implListeners == null)
      _implListeners = new ListenerManager();

    _implListeners.addListener(lsnr);
  }

  /*================================================================*/

  /**
   * Register LevelListener.
   *
   * @param lsnr handler for level changes.
   */
  public void addLevelListener(LevelListener lsnr) {
    // Created lazily, like _implListeners.
    if (_listeners == null)
      _listeners = new ListenerManager();

    _listeners.addListener(lsnr);

  }

  /*================================================================*/

  /**
   * Returns the attribute at <i>index</i> in the attribute list.
   *
   * @return attribute at <i>index</i>, null if this level has no
   *         attribute list.
   *
   * @param index location of attribute to be returned.  The SMUIAttribute
   *              at this location is returned.
   */
  public SMUIAttribute getAttribute(int index) {

    Vector vec = _getAttrList();

    if (vec == null)
      return null;

    // Returns null only when there is no attribute list. An index out of range still throws.
    return (SMUIAttribute)vec.elementAt(index);
  }

  /*================================================================*/

  /**
   * Returns the attribute in this level with name.
   *
   * @param name the name of the attribute to be found.
   *
   * @return attribute found or null.
   */
  public SMUIAttribute getAttribute(String name) {

    // Assumes an attribute list exists. A level with no attrColumns and no added attributes throws
    // here.
    Vector vec = _getAttrList();

    SMUIAttribute attr;
    for (int i=0; i<vec.size(); i++) {
      attr = (SMUIAttribute)vec.elementAt(i);
      // Names are compared case-sensitively, and the first match wins.
      if (attr.getName().equals(name))
        return attr;
    }

    return null;
  }

  /*================================================================*/

  /**
   * Returns number of attributes in this level.
   *
   * @return the number of attributes in this level.
   */
  public int getAttributeCount() {

    Vector vec = _getAttrList();

    if (vec == null)
      return 0;
    else
      return vec.size();
  }

  /*================================================================*/

  /**
   * Returns the column in the column list at <i>index</i>.
   *
   * @return  null  if this level has no column list
   *
   * @param index index of SMUIColumn to return.
   */
  public SMUIColumn getColumn(int index) {

    Vector vec = _getColumnList();

    if (vec == null)
      return null;

    // An out-of-range index throws rather than returning null.
    return (SMUIColumn)vec.elementAt(index);
  }

  /*================================================================*/

  /**
   * Returns the number of columns in the column list for this level.
   *
   * @see SMUILevel#addColumn(SMUIColumn)
   *
   * @return number of columns in the column list for this level.
   */
  public int getColumnCount() {

    Vector vec = _getColumnList();

    if (vec == null)
      return 0;

    return vec.size();
  }

  /*================================================================*/

  /**
   * Returns this level's description.
   *
   * @see SMUILevel#getName()
   *
   * @return description for this level.
   */
  public String getDescription() {

    return _vboLevel.description;
  }

  /*================================================================*/

  /**
   * Returns the dimension that this level belongs to.
   *
   * @see SMUIDimension
   *
   * @return SMUIDimension that this level belongs to.
   */
  public SMUIDimension getDimension() {

    return _dimension;
  }

  /*================================================================*/

  /**
   * Method to obtain this level's display name.
   *
   * @see SMUIDimension#getDisplayName()
   * @see SMUICube#getDisplayName()
   *
   * @return a String that is the display name for this object.
   */
  public String getDisplayName() {

    return _vboLevel.displayName;

  }

  /*================================================================*/

  /**
   * Returns the ID that is unique within the dimension to which this
   * level belongs.
   *
   * @return ID of this level.
   */
  public int getId() {

    return _vboLevel.id;
  }

  /*================================================================*/

  /**
   * Returns true if this level is new.
   *
   * @see SMUILevel#setIsNew(boolean)
   */
  public boolean getIsNew() {
    return _isNew;
  }

  /*================================================================*/

  /**
   * Method to obtain this level's name.  This name is unique within the
   * dimension for this level only.
   *
   * @see SMUIDimension#getName()
   * @see SMUICube#getName()
   *
   * @return a String that is the name for this object.
   */
  public String getName() {

    return _vboLevel.levelName;
  }

  /*================================================================*/
  
  /**
   * Returns the type of this level.
   *
   * @return type of this level.
   */
  public int getType() {
    return _vboLevel.type;
  }


  /**
   * Returns a copy of the VbosLevel for this level.  Changes to this
   * copy will not be reflected back to the level in the Dimension.
   *
   * @see #setVbosLevel(VbosDimLevel)
   *
   * @return a clone of this object's VbosLevel.
   */
  public VbosDimLevel getVbosLevel() {
    // A clone is returned, so callers cannot change this level's state through it.
    return VbosDimensionAttributes.cloneLevel(_vboLevel);
  }

  /*================================================================*/

  /**
   *  Process and distribute LevelEvent data to
   * all that are registered.
   *
   *  @param lvlEvt LevelEvent to be broadcast to LevelListeners
   */
  protected void processLevelEvent(LevelEvent lvlEvt) {

    if (_listeners == null)
      return;

    LevelListener level;
    Enumeration listeners = _listeners.getListeners();
    while (listeners.hasMoreElements()) {
      level = (LevelListener)listeners.nextElement();

      // ID 2000 means added and 2001 means removed. Any other ID reaches no listener method.
      switch (lvlEvt.getID()) {
        case LevelEvent.ATTRIBUTE_ADDED:
          level.attributeAdded(lvlEvt);
          break;
        case LevelEvent.ATTRIBUTE_REMOVED:
          level.attributeRemoved(lvlEvt);
          break;
      }
    }

  }

  /*================================================================*/

  /**
   *  Process and distribute LevelImplEvent data to
   * all that are registered.
   *
   *  @param lvlimplEvt LevelImplEvent to be broadcast to LevelImplListeners
   */
  protected void processLevelImplEvent(LevelImplEvent lvlimplEvt) {
    if (_implListeners == null)
      return;

    LevelImplListener level;
    Enumeration listeners = _implListeners.getListeners();
    while (listeners.hasMoreElements()) {
      level = (LevelImplListener)listeners.nextElement();

      // Column events use the same 2000 and 2001 IDs as attribute events.
      switch (lvlimplEvt.getID()) {
        case LevelImplEvent.COLUMN_ADDED:
          level.columnAdded(lvlimplEvt);
          break;
        case LevelImplEvent.COLUMN_REMOVED:
          level.columnRemoved(lvlimplEvt);
          break;
      }
    }

  }

  /*================================================================*/

  /**
   * Clears all the attributes from this level.
   */
  public void removeAllAttributes() {

    Vector vec = _getAttrList();
    SMUIAttribute attr;
    int index;

    // Elements are removed from the end, so the indexes of the elements still to be removed do not
    // shift.
    index = vec.size();
    while (index > 0) {
      attr = (SMUIAttribute)vec.elementAt(index - 1);
      vec.removeElementAt(index - 1);
      
      // The OLAP server copy is only updated when that server is installed. The Vbos metadata is
      // always updated.
      if (_dimension.olapServerInstalled())    
          _dimension.removeLevelAttribute(getName(), attr.getName());
      //
      // Delete attribute from metadata.
      //
    VbosLevelAttribute vattr = 
              VtosSMUIDimension.createVbosLevelAttribute(attr);
      _dimension.getVbosDimension().removeLevelAttribute(vattr, getName());


      //////
      // FIRE EVENT
      ////
      processLevelEvent(new LevelEvent(this, LevelEvent.ATTRIBUTE_REMOVED,
              index));

      index--;
    }

  }

  /*================================================================*/

  /**
   * Clears all the columns from this level.
   */
  public void removeAllColumns() {

    Vector vec = _getColumnList();
    SMUIColumn col;
    int index;

    // Removes from the end, like removeAllAttributes. The event index is also one past the removed
    // position.
    index = vec.size();
    while (index > 0) {
      col = (SMUIColumn)vec.elementAt(index - 1);
      vec.removeElementAt(index - 1);
      VbosDimColumn vcol = VtosSMUIDimension.createVbosDimColumn(col);
      _dimension.getVbosDimension().removeLevelColumn(vcol, getName());

      //////
      // FIRE EVENT
      ////
      processLevelImplEvent(new LevelImplEvent(this, 
                                               LevelImplEvent.COLUMN_REMOVED,
                                               index));
      index--;
    }

  }

  /*================================================================*/

  /**
   * Removes attribute from the list.
   *
   * @param value attribute will be removed from the list.
   */
  public void removeAttribute(SMUIAttribute value) {


    Vector vec = _getAttrList();
    SMUIAttribute attr;
    int rmindex = -1;
    int index;

    for (index=0; index<vec.size(); index++) {
      attr = (SMUIAttribute)vec.elementAt(index);
      // A match needs the same table object, compared by identity, and the same column name. The
      // attribute objects themselves are not compared.
      if (value.getColumn().getTable() == attr.getColumn().getTable() &&
          value.getColumn().getName().equals(attr.getColumn().getName())) {
        rmindex = index;
        break;
      }
    }


    if (rmindex == -1)
      return;

    // The Vbos attribute is built from the stored element rather than from value, so the metadata
    // removal matches what is actually in the list.
    VbosLevelAttribute vattr = 
            VtosSMUIDimension.createVbosLevelAttribute(
              (SMUIAttribute)vec.elementAt(rmindex));


    vec.removeElementAt(rmindex);
    _dimension.getVbosDimension().removeLevelAttribute(vattr, getName());
    
    //////
    // FIRE EVENT
    ////
    processLevelEvent(new LevelEvent(this, LevelEvent.ATTRIBUTE_REMOVED, 
            rmindex));

  }

  /*================================================================*/

  /**
   * Removes column from the column list.
   *
   * @param value column that will be removed.
   */
  public void removeColumn(SMUIColumn value) {

    Vector vec = _getColumnList();
    SMUIColumn col;
    int rmindex = -1;
    int index;

    for (index=0; index<vec.size(); index++) {
      col = (SMUIColumn)vec.elementAt(index);
      // A match needs the same table object and an equal name. Only the first match is removed.
      if (value.getTable() == col.getTable() &&
          value.getName().equals(col.getName())) {
        rmindex = index;
        break;
      }
    }

    if (rmindex == -1)
      return;

    vec.removeElementAt(rmindex);
    // Unlike removeAttribute, the Vbos column is built from the argument and not from the stored
    // element.
    VbosDimColumn vcol = VtosSMUIDimension.createVbosDimColumn(value);
    _dimension.getVbosDimension().removeLevelColumn(vcol, getName());

    //////
    // FIRE EVENT
    ////
    processLevelImplEvent(new LevelImplEvent(this, LevelImplEvent.COLUMN_REMOVED, 
                                         rmindex));

  }

  /*================================================================*/

  /**
   * Unregister LevelImplListener.
   *
   * @param lsnr handler for implementation switches.
   */
  public void removeLevelImplListener(LevelImplListener lsnr) {
    if (_implListeners != null)
      _implListeners.removeListener(lsnr);
  }

  /*================================================================*/

  /**
   * Unregister LevelListener.
   *
   * @param lsnr handler for level changes.
   */
  public void removeLevelListener(LevelListener lsnr) {
    if (_listeners != null)
      _listeners.removeListener(lsnr);
  }

  /*================================================================*/

  /**
   * Sets the description for this level.
   *
   * @param value description text for this level.
   */
  public void setDescription(String value) {

    // The dimension is updated before the local copy. It is keyed by name, so a name change must
    // go through setName.
    _dimension.getVbosDimension().setLevelDesc(value, getName());
        
    _vboLevel.description = value;
  }

  /*================================================================*/

  /**
   * Method to set this level's display name.
   *
   * @see SMUILevel#getDisplayName()
   *
   * @param value the display name for this level.
   */
  public void setDisplayName(String value) {

    _dimension.getVbosDimension().setLevelDName(value, getName());

    _vboLevel.displayName = value;
  }

  /*================================================================*/

  /**
   * Set the status of object.  If it has been newly created in this
   * session, use SMUIObject#setIsNew(true), otherwise use 
   * SMUIObject#setIsNew(false).  SMUIObject#getIsNew() is used to 
   * determine how to create an object.
   *
   * @param value flag set if object is new.
   */
  public void setIsNew(boolean value) {
    _isNew = value;
  }

  /*================================================================*/

  /**
   * Method to set the name of this level.
   *
   * @see SMUILevel#getName()
   *
   * @param value the name for this level.
   */
  public void setName(String value) {

    // Keyed by ID, because the name itself is what changes. The name-keyed setters then use the
    // new name.
    _dimension.getVbosDimension().setLevelName(value, getId());
    
    _vboLevel.levelName = value;
  }

  /*================================================================*/
  
  /**
   * Sets type for this level.
   *
   * @param value the type for this level.
   */
  public void setType(int value) {

    _dimension.getVbosDimension().setLevelType(value, getName());
    
    _vboLevel.type = value;
  }
  
  /*================================================================*/

  /**
   * Sets the VBOS level for this level.  All data in the VBOS level
   * will replace the data for this object.  No name or ID checking
   * will be performed.
   *
   * @see #getVbosLevel()
   *
   * @param vboLevel VbosDimLevel to replace in this object.
   */
  public void setVbosLevel(VbosDimLevel vboLevel) {
    // Replaces the local state only. Nothing is pushed to the dimension's Vbos metadata and no
    // events fire.
    _vboLevel = VbosDimensionAttributes.cloneLevel(vboLevel);
    // The caches are cleared so the getters rebuild them from the new level.
    _attrList = null;
    _columnList = null;
    _attrList = _getAttrList();
    _columnList = _getColumnList();
  }
}
