package oracle.sysman.vto.vtos;

import java.util.Enumeration;
import java.util.Vector;

import oracle.ewt.event.ListenerManager;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBObject;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbos.VbosDimension;
import oracle.sysman.vbo.vbos.VbosDimensionAttributes;
import oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosDimAttribute;
import oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosDimColumn;
import oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosDimHierarchy;
import oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosDimJoinKey;
import oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosDimLevel;
import oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosLevelAttribute;
import oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosLevelAttributeName;
import oracle.sysman.vbo.vbos.VbosSchemaObject;
import oracle.sysman.vto.vtobui.VtoBUIDatabase;
import oracle.sysman.vto.vtobui.VtoBUIQueryEngine;
import oracle.sysman.vto.vtobui.VtoBUIVboQueryEngine;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

class VtosSMUIDimension extends DynamicSMUIDimension
{
    private static MessageBundle msgBundle = new MessageBundle("Vbo");
    private int levelLatestID = 0;
    private int hierarchyLatestID = 0;
    private int attributeLatestID = 0;
    private VtoBUIQueryEngine _queryEngine;
    private VbosDimension _dimObj;
    private boolean _olapServerInstalled;
    private VtoBUIDatabase _smuiDatabase;
    private SMUISchema _smuiSchema;
    private String _objName;
    private String _schemaName;
    private int _type;
    private int _primaryDisplaySortOrder;
    private int _secondaryDisplaySortOrder;
    private boolean _valid;
    private boolean _olapValid;    
    private int _longDescExists  = 0;
    private int _shortDescExists = 0;
    private int _endDateExists   = 0;
    private int _timeSpanExists  = 0;
    private String _pluralName;
    private String _displayName;
    private String _description;
    private String _defaultHierarchy;
    private Vector _levelList;
    private Vector _hierList;
    private Vector _attrList;
    private ListenerManager _listeners;
    private LevelListener _levelListener;

    /**
    * Creates a VtosSMUIDimension for the specified dimension object
    * @param   dimension   the dimension object
    * @param   listener    the listener of the contained levels
    */
    public VtosSMUIDimension( VbosDimension dimension, LevelListener listener )
    {
        _dimObj      = dimension;
        _levelListener   = listener;
        _olapServerInstalled = _dimObj.olapServerInstalled();

        _type        = -1;
        _primaryDisplaySortOrder = -1;
        _secondaryDisplaySortOrder = -1;
        
        TIME_DIMENSION_LEVEL_DAY =
            msgBundle.getMessage( "8020", false);
        TIME_DIMENSION_LEVEL_MONTH =
            msgBundle.getMessage( "8021", false);
        TIME_DIMENSION_LEVEL_QUARTER =
            msgBundle.getMessage( "8022", false);
        TIME_DIMENSION_LEVEL_YEAR =
            msgBundle.getMessage( "8023", false);

        TIME_DIMENSION_HIERARCHY_CALENDAR =
            msgBundle.getMessage( "8024", false);
        TIME_DIMENSION_HIERARCHY_FISCAL =
            msgBundle.getMessage( "8025", false);

        TIME_DIMENSION_ATTRIBUTE_END_DATE =
            msgBundle.getMessage( "8026", false);
        TIME_DIMENSION_ATTRIBUTE_TIME_SPAN =
            msgBundle.getMessage( "8027", false);

        DIMENSION_ATTRIBUTE_SHORT_DESCRIPTION =
            msgBundle.getMessage( "8029", false);
        DIMENSION_ATTRIBUTE_LONG_DESCRIPTION =
            msgBundle.getMessage( "8030", false);
 
        _attrList = null;
        _levelList = null;
        _hierList = null;
        
        // The three lists must be null before these calls, because each _get...List method returns
        // the cached field unchanged when it is non-null. The attribute list is loaded before the
        // level list, and levels get _levelListener attached as they load, so _levelListener must
        // already be set above.
        _attrList   = _getDimAttrList();
        _levelList  = _getLevelList();
        _hierList   = _getHierList();
    }

    /**
    * Creates the end date and time span dimension attributes if missing
    * and adds the default time level attributes to each level
    */
    protected void _createDefaultTimeDimAttributes()
    {
        // add endDate
        if (getIsEndDateExists() == false)
        {
            VtosSMUIDimAttribute da = new VtosSMUIDimAttribute(this);
            da.setName(TIME_DIMENSION_ATTRIBUTE_END_DATE);
            da.setDisplayName(TIME_DIMENSION_ATTRIBUTE_END_DATE);
            da.setType(9); // end date attribute type
            addDimAttribute(da);
            setIsEndDateExists(true);
        }

        // add timeSpan
        if (getIsTimeSpanExists() == false)
        {
            VtosSMUIDimAttribute da = new VtosSMUIDimAttribute(this);
            da.setName(TIME_DIMENSION_ATTRIBUTE_TIME_SPAN);
            da.setDisplayName(TIME_DIMENSION_ATTRIBUTE_TIME_SPAN);
            da.setType(10); // time span attribute type
            addDimAttribute(da);
            setIsTimeSpanExists(true);
        }

        // add endDate and timeSpan for each level to time dimension
        int lc = getLevelCount();
        for (int i = 0; i < lc; i++)
        {
            VtosSMUILevel l = (VtosSMUILevel) getLevel(i);
            l.addDefaultTimeLevelAttributes();
        }
    }

    /*
    * Update time-related hierarchies in this dimension
    * based on the hierarchies in this dimension.
    */
    protected void _createDefaultTimeHierarchies()
    {
        String name;
        boolean existsCalendar = false;
        boolean existsFiscal = false;
        int hc = getHierarchyCount();
        for (int i = 0; i < hc; i++)
        {
            SMUIHierarchy h = getHierarchy(i);
            name = h.getName();
            if (name.equalsIgnoreCase(TIME_DIMENSION_HIERARCHY_CALENDAR))
            {
                existsCalendar = true;
            }
            else if (name.equalsIgnoreCase(TIME_DIMENSION_HIERARCHY_FISCAL))
            {
                existsFiscal = true;
            }
        }
        if (!existsCalendar)
        {
            VtosSMUIHierarchy h = new VtosSMUIHierarchy(this);
            h.setName(TIME_DIMENSION_HIERARCHY_CALENDAR);
            h.setDisplayName(TIME_DIMENSION_HIERARCHY_CALENDAR);
            addHierarchy(h);            
        }
        if (!existsFiscal)
        {
            VtosSMUIHierarchy h = new VtosSMUIHierarchy(this);
            h.setName(TIME_DIMENSION_HIERARCHY_FISCAL);
            h.setDisplayName(TIME_DIMENSION_HIERARCHY_FISCAL);
            addHierarchy(h);
        }
        // hc is the hierarchy count taken before the calendar and fiscal hierarchies were added. A
        // value of 0 means this dimension had no hierarchies, so the first added hierarchy becomes
        // the default display hierarchy. That hierarchy is calendar, since it is always added
        // first when missing.
        if (hc == 0)
        {
            setDefaultDisplayHierarchy(getHierarchy(0).getName());            
        }
    }

    /*
    * Creates the default time levels (year, quarter, month, day)
    * that do not exist yet in this dimension
    */
    protected void _createDefaultTimeLevels()
    {
        if (!isLevelNameDuplicated(null, TIME_DIMENSION_LEVEL_YEAR, false))
        {
            VtosSMUILevel l = new VtosSMUILevel(this);
            l.setName(TIME_DIMENSION_LEVEL_YEAR);
            l.setDisplayName(TIME_DIMENSION_LEVEL_YEAR);
            l.setType(8); // year level type
            addLevel(l);
        }
        
        if (!isLevelNameDuplicated(null, TIME_DIMENSION_LEVEL_QUARTER, false))
        {
            VtosSMUILevel l = new VtosSMUILevel(this);
            l.setName(TIME_DIMENSION_LEVEL_QUARTER);
            l.setDisplayName(TIME_DIMENSION_LEVEL_QUARTER);
            l.setType(7); // quarter level type
            addLevel(l);
        }
        
        if (!isLevelNameDuplicated(null, TIME_DIMENSION_LEVEL_MONTH, false))
        {
            VtosSMUILevel l = new VtosSMUILevel(this);
            l.setName(TIME_DIMENSION_LEVEL_MONTH);
            l.setDisplayName(TIME_DIMENSION_LEVEL_MONTH);
            l.setType(6); // month level type
            addLevel(l);
        }

        if (!isLevelNameDuplicated(null, TIME_DIMENSION_LEVEL_DAY, false))
        {
            VtosSMUILevel l = new VtosSMUILevel(this);
            l.setName(TIME_DIMENSION_LEVEL_DAY);
            l.setDisplayName(TIME_DIMENSION_LEVEL_DAY);
            l.setType(5); // day level type
            addLevel(l);
        }
    }

    /*
    * Get list of dimension attributes in the dimension.
    * @return   the list of dimension attributes
    */
    private Vector _getDimAttrList()
    {
        if (_attrList != null)
            return _attrList;

        VbosDimAttribute[] vbosDimAttributes = null;
        try
            { vbosDimAttributes = _dimObj.getDimAttributes(); }
        catch (VboInsufficientInitException e) { VxxtTRACE.out(e); }

        if (vbosDimAttributes == null)
            return null;

        Vector l = new Vector();
        for (int i = 0; i < vbosDimAttributes.length; i++)
        {
            VbosDimAttribute da = vbosDimAttributes[i]; 
            VtosSMUIDimAttribute smuiDimAttr =
                new VtosSMUIDimAttribute(this, da); 
            l.addElement(smuiDimAttr);
        }
        _attrList = l;
        return _attrList;
    }

    /*
    * Get list of hierarchy in the dimension.
    * @return   the list of hierarchies
    */
    private Vector _getHierList()
    {
        if (_hierList != null)
            return _hierList;

        VbosDimHierarchy[] vbosHierarchs = null;    
        try
            { vbosHierarchs = _dimObj.getHierarchies(); }
        catch (VboInsufficientInitException e) { VxxtTRACE.out(e); }
        
        if (vbosHierarchs == null)
            return null;

        Vector l = new Vector();
        for (int i = 0; i < vbosHierarchs.length; i++)
        {
            VbosDimHierarchy h = vbosHierarchs[i];
            VtosSMUIHierarchy smuiHier =
                new VtosSMUIHierarchy(this, h); 
            l.addElement(smuiHier);     
        }
        _hierList = l;
        return _hierList;
    }
    /*
    * Get list of level in the dimension.
    * @return   the list of levels
    */
    private Vector _getLevelList()
    {
        if (_levelList != null)
            return _levelList;

        VbosDimLevel[] vbosLevels = null;
        try
            { vbosLevels = _dimObj.getLevels(); }
        catch (VboInsufficientInitException e) { VxxtTRACE.out(e); }
        
        if (vbosLevels == null)
            return null;

        Vector l = new Vector();        
        for (int i = 0; i < vbosLevels.length; i++)
        {
            VbosDimLevel lv = vbosLevels[i];            
            VtosSMUILevel smuiLevel = new VtosSMUILevel(this, lv);
            l.addElement(smuiLevel);
            smuiLevel.addLevelListener(_levelListener);
        }
        _levelList = l;
        return _levelList;
    }

    /**
    * Adds a dimension attribute to the dimension.
    * @param   s  a dimension attribute
    */
    public void addDimAttribute(SMUIDimAttribute s)
    {
        Vector l = _getDimAttrList();
        // The attribute is added at the end, since the index equals the current size. This assumes
        // the attribute list loaded successfully; if the dimension object returned no attributes,
        // l is null and this call throws.
        l.insertElementAt(s, getDimAttributeCount());
        
        VbosDimAttribute vbosDimAttr = 
            ((VtosSMUIDimAttribute) s).getVbosAttribute();

        try
            { _dimObj.addDimAttribute(vbosDimAttr); }
        catch (VboInsufficientInitException e) { VxxtTRACE.out(e); }
    }

    /**
    * Adds a DimensionListener to listener dimension events.
    * @param   s  a dimension listener
    */
    public void addDimensionListener(DimensionListener s)
    {
        if (_listeners == null)
            _listeners = new ListenerManager();
        _listeners.addListener(s);
    }

    /**
    * Adds a hierarchy to the dimension.
    * @param   hier  a hierarchy
    */
    public void addHierarchy(SMUIHierarchy hier)
    {
        Vector l = _getHierList();
    
        int index = getHierarchyCount();
        // The index the hierarchy is inserted at is the position reported in the 2002 event.
        l.insertElementAt(hier, index);

        VbosDimHierarchy h = ((VtosSMUIHierarchy) hier).getVbosHierarchy();
        try
            { _dimObj.addHierarchy(h); }
        catch (VboInsufficientInitException e) { VxxtTRACE.out(e); }

        // 2002: hierarchy added
        processDimensionEvent(
            new DimensionEvent(this, DimensionEvent.HIERARCHY_ADDED, hier, index));
    }
    /**
    * Adds a level to the dimension.
    * @param   level  a level
    */
    public void addLevel(SMUILevel level)
    {
        Vector l = _getLevelList();
        
        int index = getLevelCount();
        l.insertElementAt(level, index);

        // Only DynamicSMUILevel instances get the shared level listener. The cast on the next line
        // still requires a VtosSMUILevel.
        if (level instanceof DynamicSMUILevel)
            ((DynamicSMUILevel) level).addLevelListener(_levelListener);

        VbosDimLevel vbosLVL = ((VtosSMUILevel) level).getVbosLevel();
        try
            { _dimObj.addLevel(vbosLVL); }
        catch (VboInsufficientInitException e) { VxxtTRACE.out(e); }

        // 2000: level added
        processDimensionEvent(
            new DimensionEvent(this, DimensionEvent.LEVEL_ADDED, level, index));
    }
    /**
    * Adds a level attribute to a dimension attribute.
    * @param   dimAttrName  the name of the dimension attribute
    * @param   levelName  the name of the level
    * @param   levelAttrName  the name of the level attribute    
    */
    public void addLevelAttribute(String dimAttrName, String levelName,
                                  String levelAttrName)
    {
        Vector l = _getDimAttrList();
        int count = l.size(); 
        for (int i = 0; i < count; i++)
        {
            VtosSMUIDimAttribute da = (VtosSMUIDimAttribute) l.elementAt(i);
            if (da.getName().equals(dimAttrName))
            {
                VbosLevelAttributeName name =
                    VbosDimensionAttributes.createLevelAttributeName(); 
                name.levelName = levelName;
                name.levelAttributeName = levelAttrName;
                da.addAttribute(name);
                break;
            }    
        }
    }
    /*
    * Creates default dimension attributes: 
    * - LongDescription
    * - ShortDescription.
    * This dimension attribute will be created only when
    * the OLAP server is installed.
    */
    public void createDefaultDimAttrs()
    {
        if (olapServerInstalled() == false)
            return;

        if (getIsLongDescExists() == false)
        {
            VtosSMUIDimAttribute da = new VtosSMUIDimAttribute(this);
            da.setName(DIMENSION_ATTRIBUTE_LONG_DESCRIPTION);
            da.setDisplayName(DIMENSION_ATTRIBUTE_LONG_DESCRIPTION);
            da.setType(3); // long description attribute type

            addDimAttribute(da);
            setIsLongDescExists(true);
        }

        if (getIsShortDescExists() == false)
        {
            VtosSMUIDimAttribute da = new VtosSMUIDimAttribute(this);
            da.setName(DIMENSION_ATTRIBUTE_SHORT_DESCRIPTION);
            da.setDisplayName(DIMENSION_ATTRIBUTE_SHORT_DESCRIPTION);
            da.setType(4); // short description attribute type

            addDimAttribute(da);
            setIsShortDescExists(true);
        }
    }
    /*
    * utility: Creates a VbosDimAttribute object from the SMUIDimAttribute.
    * @param   dimAttr  an SMUIDimAttribute
    * @return   a new VbosDimAttribute object
    */
    public static VbosDimAttribute createVbosDimAttribute(SMUIDimAttribute dimAttr)
    {
        VbosDimAttribute vbosDimAttr  = new VbosDimAttribute();
        vbosDimAttr.attributeName       = dimAttr.getName();
        vbosDimAttr.displayName         = dimAttr.getDisplayName();
        vbosDimAttr.description         = dimAttr.getDescription();
        vbosDimAttr.type                = dimAttr.getType();

        int count = dimAttr.getAttributeCount();
        vbosDimAttr.levelAttributeNames =
            new VbosLevelAttributeName[count]; 
        for (int i = 0; i < count; i++)
        {
            vbosDimAttr.levelAttributeNames[i] =
                dimAttr.getAttribute(i);
        }
        return vbosDimAttr;
    }
    /*
    * utility: Creates a VbosDimColumn object from the SMUIColumn  object
    * @param   column  an SMUIColumn  object
    * @return   a new VbosDimColumn object
    */
    public static VbosDimColumn createVbosDimColumn(SMUIColumn column)
    {
        VbosDimColumn c = new VbosDimColumn();
        // The VbosDimColumn is allocated before the null check. For a null column the result is
        // null, never an empty column.
        if (column == null)
        {
            return null;
        }
        SMUITable t = column.getTable(); 
        // The table name is qualified by its schema, for example "SALES" in schema "SH" gives
        // "SH.SALES".
        c.tableName = t.getSchema().getName() + "." + t.getName();
        c.columnName = column.getName();
        return c;
    }
    /*
    * utility: Creates a VbosDimHierarchy object from the SMUIHierarchy  object
    * @param   hier  an SMUIHierarchy  object
    * @return   a new VbosDimHierarchy object
    */
    public static VbosDimHierarchy createVbosDimHierarchy(SMUIHierarchy hier)
    {
        VbosDimHierarchy vbosHier = new VbosDimHierarchy();

        vbosHier.hierarchyName = hier.getName();
        
        int count = hier.getLevelCount(); 
        vbosHier.levelRollup = new String[count];
        
        for (int i = 0; i < count; i++)
        {
            SMUILevel l = hier.getLevel(i);
            vbosHier.levelRollup[i] = l.getName();
        }

        count = hier.getJoinKeyCount();
        vbosHier.joinKeys = new VbosDimJoinKey[count];
        for (int i = 0; i < count; i++)
        {
            SMUIJoinKey jk = hier.getJoinKey(i);
            vbosHier.joinKeys[i] = createVbosDimJoinKey(jk);
        }
        vbosHier.displayName =  hier.getDisplayName();
        vbosHier.description = hier.getDescription();
        return vbosHier;
    }
    /*
    * utility: Creates a VbosDimJoinKey object from the SMUIJoinKey  object
    * @param   jk  an SMUIJoinKey  object
    * @return   a new VbosDimJoinKey object
    */
    public static VbosDimJoinKey createVbosDimJoinKey(SMUIJoinKey jk )
    {
        VbosDimJoinKey vbosJK = new VbosDimJoinKey();
        SMUILevel l = jk.getParentLevel();
        vbosJK.parentLevelName = l.getName();
        // The array is sized by the parent level's column count. Slots whose child column is null
        // stay null.
        int count = l.getColumnCount();
        vbosJK.childKeyColumns = new VbosDimColumn[count];
        for (int i = 0; i < count; i++)
        {
            if (jk.getChildColumn(i) != null)
            {
                vbosJK.childKeyColumns[i] = createVbosDimColumn(jk.getChildColumn(i));
            }
        }
        return vbosJK;
    }
    /*
    * utility: Creates a VbosDimLevel object from the SMUILevel  object
    * @param   level  an SMUILevel  object
    * @return   a new VbosDimLevel object
    */
    public static VbosDimLevel createVbosDimLevel(SMUILevel level)
    {
        VbosDimLevel vbosLevel = new VbosDimLevel();
        vbosLevel.levelName           = level.getName();

        int count = level.getColumnCount();
        vbosLevel.levelColumns  = new VbosDimColumn[count];
        for (int i = 0; i < count; i++)
            vbosLevel.levelColumns[i] = createVbosDimColumn(level.getColumn(i));

        count = level.getAttributeCount();
        vbosLevel.attrColumns = new VbosLevelAttribute[count];
        for (int i = 0; i < count; i++)
        {
            SMUIAttribute attr = level.getAttribute(i); 
            vbosLevel.attrColumns[i] =
                createVbosLevelAttribute(attr);
        }
        vbosLevel.displayName   = level.getDisplayName();
        vbosLevel.description   = level.getDescription();
    
        vbosLevel.type = level.getType(); 
        
        return vbosLevel;
    }
    /*
    * utility: Creates a VbosLevelAttribute object 
    * from the SMUIAttribute object.
    * @param   attribute  an SMUIAttribute  object
    * @return   a new VbosLevelAttribute object
    */
    public static VbosLevelAttribute createVbosLevelAttribute(SMUIAttribute attribute)
    {
        VbosLevelAttribute vbosAttr  = new VbosLevelAttribute();
        vbosAttr.attributeName         = attribute.getName();
        vbosAttr.attrColumn            = createVbosDimColumn(attribute.getColumn());
        vbosAttr.displayName           = attribute.getDisplayName();
        vbosAttr.description           = attribute.getDescription();
        // The new Vbos attribute is linked back to the source attribute when that attribute is a
        // VtosSMUIAttribute.
        if (attribute instanceof VtosSMUIAttribute)
        {
            ((VtosSMUIAttribute) attribute).setVbosAttribute(vbosAttr);
        }
        
        return vbosAttr;
    }
    /**
    * Gets the latest attribute id in this dimension
    */
    public int getAttributeLatestID()
    {
        return attributeLatestID;
    }
    /**
    * Gets the database to which this dimension belongs
    * @return   the database object
    */
    public VtoBUIDatabase getDatabase()
    {
        if (_smuiDatabase == null)
        {
            String dbName =
                ((VboDBObject) _dimObj).getDBName();
            _smuiDatabase =
                new VtoBUIDatabase(dbName, getQueryEngine());
        }
        return _smuiDatabase;
    }
    /*
    * Gets the default hierarchy in this dimension.
    * @return   the name of the default hierarchy
    */
    public String getDefaultDisplayHierarchy()
    {
        if (_defaultHierarchy != null)
            return _defaultHierarchy;

        try
            { _defaultHierarchy = _dimObj.getDefaultDisplayHierarchy(); } 
        catch (VboInsufficientInitException e) { VxxtTRACE.out(e); }

        return _defaultHierarchy;
    }
    /**
    * Gets the description of this dimension
    */
    public String getDescription()
    {
        if (_description != null)
            return _description;
        
        try
            { _description = _dimObj.getDescription(); }
        catch (VboInsufficientInitException e) { VxxtTRACE.out(e); }
        return _description;
    }
    /**
    * Gets the specified dimension attribute
    * @param  index  the index of the dimension attribute
    * @return  the dimension attribute at the specified index
    */
    public SMUIDimAttribute getDimAttribute(int index)
    {   
        Vector l = _getDimAttrList();
        if (l == null)
            return null;
        return (VtosSMUIDimAttribute) l.elementAt(index);
    }
    /**
    * Gets the specified dimension attribute
    * @param  name  the name of the dimension attribute
    * @return  the dimension attribute with the specified name
    */
    public SMUIDimAttribute getDimAttribute(String name)
    {
        Vector l = _getDimAttrList(); 
        int count = l.size();
        for (int i = 0; i < count; i++)
        {
            VtosSMUIDimAttribute da =
                (VtosSMUIDimAttribute) l.elementAt(i);
            if (da.getName().equals(name))
                return da;    
        } 
        return null;
    }
    /**
    * Gets the attribute with the specified type
    * @param  type  the type of the attribute
    */
    public SMUIDimAttribute getDimAttributeByType(int type)
    {
        Vector l = _getDimAttrList();
        int count = l.size();
        for (int i = 0; i < count; i++)
        {
            SMUIDimAttribute da = (VtosSMUIDimAttribute) l.elementAt(i);
            if (da.getType() == type)
                return da;
        }
        return null;
    }
    /**
    * Gets the number of dimension attribute in this dimension
    */
    public int getDimAttributeCount()
    {
        Vector l = _getDimAttrList();
        return l == null ? 0 : l.size();
    }
    /**
    * Gets the display name for this dimension.
    */
    public String getDisplayName()
    {
        if (_displayName != null)
            return _displayName;

        try
            { _displayName = _dimObj.getDisplayName(); }
        catch (VboInsufficientInitException e) { VxxtTRACE.out(e); }
        return _displayName;
    }
    /**
    * Gets the specified hierarchy from the dimension.
    */
    public SMUIHierarchy getHierarchy(int index)
    {
        Vector l = _getHierList();
        return l == null ? null : (SMUIHierarchy) l.elementAt(index);
    }
    /**
    * Gets the number of hierarchies defined in the dimension.
    */
    public int getHierarchyCount()
    {
        Vector l = _getHierList();
        return l == null ? 0 : l.size();
    }
    /**
    * Gets the latest hierarchy id in this dimension
    */
    public int getHierarchyLatestID()
    {
        return hierarchyLatestID;
    }
    /*
    * Checks whether enddate exists
    * @return   true  enddate exists
    * @return   false enddate does not exist
    */
    public boolean getIsEndDateExists()
    {
        try
        {
            // The cached flag has three states: 0 means not yet read, 1 means present and -1 means
            // absent. If the read throws, the flag stays at 0, so the next call asks the dimension
            // object again.
            if (_endDateExists == 0)
            {
                _endDateExists = _dimObj.getIsEndDateExists() ?  1 : -1;
            }
        }
        catch (VboInsufficientInitException e) {}
        return _endDateExists  > 0;
    }
    /*
    * Checks whether long description exists
    * @return   true  long description exists
    * @return   false long description does not exist
    */
    public boolean getIsLongDescExists()
    {
        try
        {
            if (_longDescExists == 0)
            {
                _longDescExists = _dimObj.getIsLongDescExists() ?  1 : -1;
            }
        }
        catch (VboInsufficientInitException e) {}
        return _longDescExists > 0;
    }
    /*
    * Checks whether short description exists
    * @return   true  short description exists
    * @return   false short description does not exist
    */
    public boolean getIsShortDescExists()
    {
        try
        {
            if (_shortDescExists == 0)
            {
                _shortDescExists = _dimObj.getIsShortDescExists() ?  1 : -1;
            }
        }
        catch (VboInsufficientInitException e) {}
        return _shortDescExists > 0;
    }
    /*
    * Checks whether timespan exists
    * @return   true  timespan exists
    * @return   false timespan does not exist
    */
    public boolean getIsTimeSpanExists()
    {
        try
        {
            if (_timeSpanExists == 0)
            {
                _timeSpanExists = _dimObj.getIsTimeSpanExists() ?  1 : -1;
            }
        }
        catch (VboInsufficientInitException e) {}
        return _timeSpanExists  > 0;
    }
    /**
    * Gets the specified level in the dimension 
    */
    public SMUILevel getLevel(int index)
    {
        Vector l = _getLevelList();
        return l == null ? null : (SMUILevel) l.elementAt(index);
    }
    /**
    * Gets the specified level in the dimension 
    */
    public SMUILevel getLevel(String name)
    {
        Vector l = _getLevelList();
        int count = l.size();
        for (int i = 0; i < count; i++)
        {
            SMUILevel x = (SMUILevel) l.elementAt(i);
            if (x.getName().equals(name))
                return x;   
        }
        return null;
    }
    /**
    * Gets the number of levels defined in the dimension
    */
    public int getLevelCount()
    {
        Vector l = _getLevelList();
        return l == null ? 0 : l.size();
    }
    /**
    * Gets the latest level id in this dimension
    */
    public int getLevelLatestID()
    {
        return levelLatestID;
    }
    /**
    * Gets the name of the dimension 
    */
    public String getName()
    {
        if (_objName != null) 
            return _objName;
        _objName = ((VbosSchemaObject) _dimObj).getObjectName();
        return _objName;
    }
    /**
    * Gets the plural name of this dimension
    */
    public String getPluralName()
    {
        if (_pluralName != null)
            return _pluralName;

        try
            { _pluralName = _dimObj.getPluralName(); }
        catch (VboInsufficientInitException e) { VxxtTRACE.out(e); }
        
        return _pluralName;
    }
    /**
    * Gets the primary sort order in this dimension
    */
    public int getPrimaryDisplaySortOrder()
    {
        // -1 marks the sort order as not yet read. A stored value of -1 is fetched from the
        // dimension object again on every call.
        if (_primaryDisplaySortOrder != -1)
            return _primaryDisplaySortOrder;

        try
            { _primaryDisplaySortOrder = _dimObj.getPrimaryDisplaySortOrder(); }
        catch (VboInsufficientInitException e) { VxxtTRACE.out(e); }

        return _primaryDisplaySortOrder;
    }
    /**
    * Gets the query engine in this dimension
    */
    public VtoBUIQueryEngine getQueryEngine()
    {    
        if (_queryEngine == null)
            _queryEngine = new VtoBUIVboQueryEngine(_dimObj);
        return _queryEngine;
    }
    /**
    * Gets the schema object to which this dimension belongs
    * @return   the schema object
    */
    public SMUISchema getSchema()
    {    
        if (_schemaName == null)
            _schemaName = ((VbosSchemaObject) _dimObj).getSchemaName();

        // The schema is looked up again whenever the cached schema's name no longer matches
        // _schemaName, for example after setSchemaName.
        if (_smuiSchema == null ||
            (_smuiSchema != null && (!_smuiSchema.getName().equals(_schemaName))))
            _smuiSchema = getDatabase().getSchemaByName(_schemaName);

        return _smuiSchema;
    }
    /**
    * Gets the secondary sort order in this dimension
    */
    public int getSecondaryDisplaySortOrder()
    {
        if (_secondaryDisplaySortOrder != -1)
            return _secondaryDisplaySortOrder;
        
        try
            { _secondaryDisplaySortOrder = _dimObj.getSecondaryDisplaySortOrder(); }
        catch (VboInsufficientInitException e) { VxxtTRACE.out(e); }
    
        return _secondaryDisplaySortOrder;
    }
    /**
    * Gets the type of the dimension.
    */
    public int getType()
    {    
        // -1 marks the type as not yet loaded, and the constructor sets it. Note that setDefault
        // reads _type directly, so it sees -1 unless getType or setType has run first.
        if (_type != -1)
            return _type;

        try
            { _type = _dimObj.getType(); }
        catch (VboInsufficientInitException e) { VxxtTRACE.out(e); }

        return _type;
    }
    /**
    * Checks whether the dimension is valid or not
    * @returns  true  The dimension is valid
    */
    public boolean getValid()
    {    
        // Validity is not cached. It is re-read on every call, and the previous value is returned
        // if the read throws.
        try
            { _valid = _dimObj.getValid(); }
        catch (VboInsufficientInitException e) {VxxtTRACE.out(e); }
        
        return _valid;
    }
    public VbosDimension getVbosDimension()
    {
        return _dimObj;
    }
    /*
    * Checks whether the specified dimension attribute is newly added
    */
    public boolean isDimAttributeNew(VbosDimAttribute attribute)
    {
        boolean result = false;
        try
            { result = _dimObj.isDimAttributeNew(attribute); }
        catch (VboInsufficientInitException e) { VxxtTRACE.out(e); }
        
        return result;
    }
    /*
    * Checks whether the specified hierarchy is newly added.
    * The passed hierarchy is compared with the current hierarchy in the 
    * dimension object.
    * @returns    true    the hierarchy is new
    */
    public boolean isHierarchyNew(VbosDimHierarchy hierarchy)
    {
        boolean result = false;
        try
            { result = _dimObj.isHierarchyNew(hierarchy); }
        catch (VboInsufficientInitException e) { VxxtTRACE.out(e); }
        
        return result;
    }
    /*
    * utility: Checks whether the specified attribute is already mapped
    * to a dimension attribute.
    */
    public boolean isLevelAttributeMapped(String levelName, String levelAttrName)
    {
        SMUIDimAttribute da;
        VbosLevelAttributeName la;
        int count = getDimAttributeCount();
        for (int i = 0; i < count; i++)
        {
            da = getDimAttribute(i);
            int attrCount = da.getAttributeCount();
            for (int j = 0; j < attrCount; j++)
            {
                la = da.getAttribute(j);
                // A mapping matches only on an exact, case-sensitive match of both the level name
                // and the level attribute name.
                if (la.levelName.equals(levelName) &&
                    la.levelAttributeName.equals(levelAttrName))
                    return true;
            }
        }
        return false;
    }
    /*
    * Checks whether the specified level is newly added.
    * The passed level is compared with the current level in the 
    * dimension object.
    * @param  level  the VbosDimLevel object
    * @return  true  the level is new to dimension
    */
    public boolean isLevelNew(VbosDimLevel level)
    {
        boolean result = false;
        try
            { result = _dimObj.isLevelNew( level); }   
        catch (VboInsufficientInitException e) { VxxtTRACE.out(e); }

        return result;
    }
    /**
    * Checks whether the OLAP server is installed
    */
    public boolean olapServerInstalled()
    {
        return _olapServerInstalled;
    }
    /*
    * Process dimension events.
    */
    protected void processDimensionEvent(DimensionEvent e)
    {
        // When no listener was ever registered, events are dropped. IDs 2000 to 2003 are
        // dispatched to the matching listener method, and any other ID is ignored.
        if (_listeners == null)
            return;

        DimensionListener d;
        Enumeration enumer = _listeners.getListeners();
        while (enumer.hasMoreElements())
        {
            d = (DimensionListener) enumer.nextElement();
            switch (e.getID())
            {
                case DimensionEvent.HIERARCHY_ADDED: // hierarchy added
                    d.hierarchyAdded(e);
                    break;

                case DimensionEvent.HIERARCHY_REMOVED: // hierarchy removed
                    d.hierarchyRemoved(e);
                    break;

                case DimensionEvent.LEVEL_ADDED: // level added
                    d.levelAdded(e);
                    break;

                case DimensionEvent.LEVEL_REMOVED: // level removed
                    d.levelRemoved(e);
                    break;

                default:    
                    break;
            }
        }
    }
    /**
    * Removes all the dimension attributes from the dimension.
    */
    public void removeAllDimAttributes() throws IllegalArgumentException
    {
        // Attributes are removed from the highest index down, so the indices still to be removed
        // stay valid. Afterwards all four existence flags are cleared, including end date and time
        // span, which removeDimAttribute(int) does not clear.
        int count = _getDimAttrList().size();
        for (int i = count - 1; i >= 0; i--)
        {
            removeDimAttribute(i);
        }
        setIsLongDescExists(false);
        setIsShortDescExists(false);
        setIsEndDateExists(false);
        setIsTimeSpanExists(false);
    }
    /**
    * Removes all the hierarchies in this dimension
    */
    public void removeAllHierarchies()
    {
        int count = _getHierList().size();
        for (int i = count - 1; i >= 0; i--)
        {
            removeHierarchy(i);
        }
    }
    /**
    * Removes all the levels in this dimension
    */
    public void removeAllLevels() throws IllegalArgumentException
    {
        int count = _getLevelList().size();
        for (int i = count - 1; i >= 0; i--)
        {
            removeLevel(i);
        }
    }
    /*
    * Remove the specified dimension attribute
    * @param  index   the index of the DimensionAttribute to be removed.
    */
    public void removeDimAttribute(int index) throws IllegalArgumentException
    {
        Vector l = _getDimAttrList();
        // An index of -1 is a no-op. Any other index outside the list is passed to
        // Vector.elementAt, which throws ArrayIndexOutOfBoundsException.
        if (index == -1)
            return;

        VtosSMUIDimAttribute da = (VtosSMUIDimAttribute) l.elementAt(index);

        // Only the long description and short description flags are cleared here. Removing an end
        // date (9) or time span (10) attribute leaves its existence flag unchanged.
        switch (da.getType())
        {
            case 3: // long description
                setIsLongDescExists(false);
                break;
            case 4: // short description
                setIsShortDescExists(false);
                break;
            default:
                break;
        }
        // The entry is removed from the local list before the dimension object is updated, so the
        // local list changes even if the dimension object throws.
        l.removeElementAt(index);
    
        try
            { _dimObj.removeDimAttribute(da.getName()); } 
        catch (VboInsufficientInitException e) { VxxtTRACE.out(e); }
    }
    /**
    * Remove the specified dimension attribute
    * @param  da   the DimensionAttribute to be removed.
    */
    public void removeDimAttribute(SMUIDimAttribute da) throws IllegalArgumentException
    {
        Vector l = _getDimAttrList();
        int index = -1;

        VtosSMUIDimAttribute x;
        for (int i = 0; i < l.size(); i++)
        {
            x = (VtosSMUIDimAttribute) l.elementAt(i);
            if (da.getName().equals(x.getName()))
            {
                index = i;
                break;
            }
        }
        if (index == -1)
            return;
    
        switch (da.getType())
        {
            case 3: // long description
                setIsLongDescExists(false);
                break;
            case 4: // short description
                setIsShortDescExists(false);
                break;
            default:
                break;
        }
        l.removeElementAt(index);
    
        try
            { _dimObj.removeDimAttribute(da.getName()); } 
        catch (VboInsufficientInitException e) { VxxtTRACE.out(e); }
    }
    /**
    * Removes the specified listener.
    */
    public void removeDimensionListener(DimensionListener s)
    {
        if (_listeners != null)
            _listeners.removeListener(s);    
    }
    /**
    * Removes the specified hierarchy from this dimension
    * @param   index   the index of the hierarchy to be removed.
    */
    public void removeHierarchy(int index)
    {
        Vector l = _getHierList();
        if (index == -1)
            return;

        SMUIHierarchy h = (SMUIHierarchy) l.elementAt(index);

        l.removeElementAt(index);

        try
            { _dimObj.removeHierarchy(h.getName()); }        
        catch (VboInsufficientInitException e) { VxxtTRACE.out(e); }

        // 2003: hierarchy removed
        processDimensionEvent(
            new DimensionEvent(this, DimensionEvent.HIERARCHY_REMOVED, h, index));
    }
    /**
    * Removes the specified hierarchy from this dimension
    * @param   hier   the Hierarchy to be removed.
    */
    public void removeHierarchy(SMUIHierarchy hier)
    {
        Vector l = _getHierList();
        int index = -1;
        
        SMUIHierarchy x;
        for (int i = 0; i < l.size(); i++)
        {
            x = (SMUIHierarchy) l.elementAt(i);
            if (hier.getName().equals(x.getName()))
            {
                index = i;
                break;
            }
        }
        if (index == -1)
            return;

        // When the OLAP server is installed, the default display hierarchy is moved off the
        // hierarchy being removed before the removal. A null default counts as a match. The
        // replacement comes from the list before removal. If the removed hierarchy is not first,
        // the first hierarchy is chosen; otherwise the second is chosen, because it becomes the
        // new first. With one hierarchy left to remove, the default is set to an empty name.
        String dfh = getDefaultDisplayHierarchy();
        if (olapServerInstalled() &&
           (dfh == null || dfh.equals(hier.getName())))
        {
            // Example: with hierarchies [A, B, C], removing B (index 1) sets the default to A, and
            // removing A (index 0) sets the default to B.
            if (getHierarchyCount() > 1)
            {
                if (index > 0)
                    setDefaultDisplayHierarchy(getHierarchy(0).getName());
                else
                    setDefaultDisplayHierarchy(getHierarchy(1).getName());
            }
            else
            {
                setDefaultDisplayHierarchy("");
            }
        }
        l.removeElementAt(index);

        try
            { _dimObj.removeHierarchy(hier.getName()); }        
        catch (VboInsufficientInitException e) { VxxtTRACE.out(e); }

        // 2003: hierarchy removed
        processDimensionEvent(
            new DimensionEvent(this, DimensionEvent.HIERARCHY_REMOVED, hier, index));
    }
    /**
    * Removes the specified level from the dimension
    * @param  index  the index of the level to be removed
    */
    public void removeLevel(int index) throws IllegalArgumentException
    {
        Vector l = _getLevelList();
        if (index == -1)
            return;
        
        SMUILevel level  = (SMUILevel) l.elementAt(index);
        l.removeElementAt(index);
         
        try
            { _dimObj.removeLevel(level.getName()); }      
        catch (VboInsufficientInitException e) { VxxtTRACE.out(e); }

        // 2001: level removed
        processDimensionEvent(
            new DimensionEvent(this, DimensionEvent.LEVEL_REMOVED, level, index));    
    }
    /**
    * Removes the specified level from the dimension
    * @param  level  the level to be removed
    */
    public void removeLevel(SMUILevel level) throws IllegalArgumentException
    {
        Vector l = _getLevelList();
        int index = -1;
        
        SMUILevel x;
        for (int i = 0; i < l.size(); i++)
        {
            x = (SMUILevel) l.elementAt(i);
            if (level.getName().equals(x.getName()))
            {
                index = i;
                break;
            }
        }
        if (index == -1)
            return;

        l.removeElementAt(index);
         
        try
            { _dimObj.removeLevel(level.getName()); }      
        catch (VboInsufficientInitException e) { VxxtTRACE.out(e); }

        // 2001: level removed
        processDimensionEvent(
            new DimensionEvent(this, DimensionEvent.LEVEL_REMOVED, level, index));    
    }
    /*
    * Removes the specified level attribute from all dimension attributes. 
    * @param  levelName the name of the level whose level attribute
    *                   is removed
    * @param  levelAttrName the name of the level attribute
    */
    public void removeLevelAttribute(String levelName, String levelAttrName)
    {
        Vector l = _getDimAttrList();
        int count = l.size();
        // This walks backwards from count to 1, so i-1 covers indices count-1 down to 0. The pair
        // (levelName, levelAttrName) is removed from every dimension attribute, not only the first
        // one that matches.
        for (int i = count; i > 0; i--)
        {
            VtosSMUIDimAttribute da = (VtosSMUIDimAttribute) l.elementAt(i-1);
            VbosLevelAttributeName name =
                VbosDimensionAttributes.createLevelAttributeName(); 
            name.levelName = levelName;
            name.levelAttributeName = levelAttrName;
            da.removeAttribute(name);
        }    
    }
    /*
    * Removes a level attribute from a dimension attribute. 
    * @param  dimAttrName The name of the dimension attribute whose level attribute
    *                 is to be removed. 
    * @param  levelName the name of the level whose level attribute
    *                   is removed
    * @param  levelAttrName the name of the level attribute
    */
    public void removeLevelAttribute(String dimAttrName,
        String levelName, String levelAttrName)
    {
        Vector l = _getDimAttrList();
        int count = l.size();
        for (int i = 0; i < count; i++)
        {
            VtosSMUIDimAttribute da = (VtosSMUIDimAttribute) l.elementAt(i);
            if (da.getName().equals(dimAttrName))
            {
                VbosLevelAttributeName name =
                    VbosDimensionAttributes.createLevelAttributeName(); 
                name.levelName = levelName;
                name.levelAttributeName = levelAttrName;
                da.removeAttribute(name);
                break;
            }    
        }    
    }
    /**
    * Renames the level name in hierarchies if they exist
    * @param   oldName the old level name 
    * @param   newName the new level name 
    */
    public void renameLevels(String oldName, String newName)
    {
        super.renameLevels(oldName, newName);
        // The base class, then the dimension object, then the hierarchy levels and join-key parent
        // names are renamed. Every hierarchy must be a DynamicSMUIHierarchy and every join key a
        // VtosSMUIJoinKey, or the casts throw.
        _dimObj.renameLevels(oldName, newName);

        // rename the level name in the hierarchy if they exist
        DynamicSMUIHierarchy h;
        int hc = getHierarchyCount();
        for (int i = 0; i < hc; i++)
        {
            h = (DynamicSMUIHierarchy) getHierarchy(i);
            
            int lc = h.getLevelCount();
            for (int j = 0; j < lc; j++)
            {
                DynamicSMUILevel l = (DynamicSMUILevel) h.getLevel(j);
                if (l.getName().equals(oldName))
                    l.setName(newName);
            }
            int jkc = h.getJoinKeyCount();
            for (int j = 0; j < jkc; j++)
            {
                VtosSMUIJoinKey jk = (VtosSMUIJoinKey) h.getJoinKey(j);
                if (jk.getParentLevelName().equals(oldName))
                    jk.setParentLevelName(newName);
            }    
        }
    }
    /**
    * Sets the latest attribute ID 
    * @param   maxID  the latest attribute id
    */
    public void setAttributeLatestID(int maxID)
    {
        attributeLatestID = maxID;
    }
    /**
    * Sets the default type levels and attributes, which are automatically
    * created for specified type
    */
    public void setDefault()
    {
        if (olapServerInstalled() == false)
            return;

        // Type 0 resets every level to type -1. Type 1 maps the localized year, quarter, month and
        // day level names, ignoring case, to level types 8, 7, 6 and 5, and then adds any of those
        // levels that are missing. Other dimension types leave levels, hierarchies and attributes
        // unchanged.
        if (_type == 0)
        {
            // set all levels to undefined type
            int count = getLevelCount();
            for (int i = 0; i < count; i++)
            {
                VtosSMUILevel l = (VtosSMUILevel) getLevel(i);
                l.setType(-1);   
            }
        }
        else if (_type == 1)
        {
            // set all existing time levels to time type
            int count = getLevelCount();
            for (int i = 0; i < count; i++)
            {
                VtosSMUILevel l = (VtosSMUILevel) getLevel(i);
                String name = l.getName();
                if (name.equalsIgnoreCase(TIME_DIMENSION_LEVEL_YEAR))
                    l.setType(8);
                else if (name.equalsIgnoreCase(TIME_DIMENSION_LEVEL_QUARTER))
                    l.setType(7);
                else if (name.equalsIgnoreCase(TIME_DIMENSION_LEVEL_MONTH))
                    l.setType(6);
                else if (name.equalsIgnoreCase(TIME_DIMENSION_LEVEL_DAY))
                    l.setType(5);
            }
   
            // create default levels for time type
            _createDefaultTimeLevels();        
        }
       
        // Levels are created before hierarchies. Attribute handling comes last, so that
        // _createDefaultTimeDimAttributes also reaches the time levels created above.
        if (_type == 1)
            _createDefaultTimeHierarchies();

        if (_type == 1)
        {
            // set all existing time attributes to time type
            int count = getDimAttributeCount();
            for (int i = 0; i < count; i++)
            {
                VtosSMUIDimAttribute da =
                    (VtosSMUIDimAttribute) getDimAttribute(i);
                String name = da.getName();
                // An existing attribute is retyped to end date (9) or time span (10) only while
                // the matching flag is still false. After that, _createDefaultTimeDimAttributes
                // sees the flag and does not create a duplicate. The flag is assumed here to be
                // set by setDimAttrType.
                if (getIsEndDateExists() == false &&
                    name.equalsIgnoreCase(TIME_DIMENSION_ATTRIBUTE_END_DATE))
                    setDimAttrType(da, 9);
                else if (getIsTimeSpanExists() == false &&
                         name.equalsIgnoreCase(TIME_DIMENSION_ATTRIBUTE_TIME_SPAN))
                    setDimAttrType(da, 10);
            }

            // create default attributes for time type
            _createDefaultTimeDimAttributes(); 
        }
        else if (_type == 0)
        {
            // Switching to type 0 clears the end date and time span flags and resets any attribute
            // of type 9 or 10 to type -1. The attributes themselves are not removed.
            setIsEndDateExists(false);
            setIsTimeSpanExists(false);
            int count = getDimAttributeCount();
            for (int i = 0; i < count; i++)
            {
                VtosSMUIDimAttribute da =
                    (VtosSMUIDimAttribute) getDimAttribute(i);
                if (da.getType() == 9 ||
                    da.getType() == 10)
                    {
                       da.setType(-1); 
                    }
            }   
        }
    }
    /**
    * Sets the default hierarchy of this dimension  
    * @param  hierName  the name of the default hierarchy
    */
    public void setDefaultDisplayHierarchy(String hierName)
    {
        try
            { _dimObj.setDefaultDisplayHierarchy(hierName); }        
        catch (VboInsufficientInitException e) { VxxtTRACE.out(e); }

        // The value is cached locally even if the dimension object threw. A null hierName throws
        // NullPointerException from new String only while the cache is still null.
        if (_defaultHierarchy != null)
            _defaultHierarchy = hierName;
        else
            _defaultHierarchy = new String(hierName);
    }
    /**
    * Sets the description of this dimension  
    * @param  desc  the description string of the dimension
    */
    public void setDescription(String desc)
    {
        try
            { _dimObj.setDescription(desc); } 
        catch (VboInsufficientInitException e) { VxxtTRACE.out(e); }

        if (_description != null)
            _description = desc;
        else
            _description = new String(desc);
    }
    /**
    * Sets the display name to this dimension
    */
    public void setDisplayName(String name)
    {
        try
            { _dimObj.setDisplayName(name); } 
        catch (VboInsufficientInitException e) { VxxtTRACE.out(e); }

        if (_displayName != null)
            _displayName = name;
        else
            _displayName = new String(name);
    }
    /**
    * Sets the latest hierarchy ID 
    * @param   maxID  the latest hierarchy id
    */
    public void setHierarchyLatestID(int maxID)
    {
        hierarchyLatestID = maxID;
    }
    /**
    * Sets the enddate attribute for this dimension 
    */
    public void setIsEndDateExists(boolean isExist)
    {
        // The local flag is updated before the dimension object is. If the dimension object
        // throws, the local flag still holds the new value and the getter never asks again,
        // because the flag is no longer 0.
        _endDateExists = isExist ? 1 : -1;    
        try
            { _dimObj.setIsEndDateExists(isExist); } 
        catch (VboInsufficientInitException e) { }
    }
    /**
    * Sets the long description attribute for this dimension 
    */
    public void setIsLongDescExists(boolean isExist)
    {
        _longDescExists = isExist ? 1 : -1;
        try
            { _dimObj.setIsLongDescExists(isExist); } 
        catch (VboInsufficientInitException e) { }
    }
    /**
    * Sets the short description attribute for this dimension 
    */
    public void setIsShortDescExists(boolean isExist)
    {
        _shortDescExists = isExist ? 1 : -1;
        try
            { _dimObj.setIsShortDescExists(isExist); } 
        catch (VboInsufficientInitException e) { }
    }
    /**
    * Sets the timespan attribute for this dimension 
    */
    public void setIsTimeSpanExists(boolean isExist)
    {
        _timeSpanExists = isExist ? 1 : -1;
        try
            { _dimObj.setIsTimeSpanExists(isExist); } 
        catch (VboInsufficientInitException e) { }
    }
    /**
    * Sets the latest level ID
    * @param   maxID  the latest level id
    */
    public void setLevelLatestID(int maxID)
    {
        levelLatestID = maxID;
    }
    /**
    * Sets the name of the dimension 
    */
    public void setName(String name)
    {
        ((VbosSchemaObject) _dimObj).setObjectName(name);
        if (_objName != null)
            _objName = name;
        else
            _objName = new String(name);
    }
    /**
    * Sets the plural name of the dimension 
    * @param   pluralName  the plural dimension name 
    */
    public void setPluralName(String pluralName)
    {
        try
            { _dimObj.setPluralName(pluralName); } 
        catch (VboInsufficientInitException e) { VxxtTRACE.out(e); }
        
        if (_pluralName != null)
            _pluralName = pluralName;
        else
            _pluralName = new String(pluralName);
    }
    /**
    * Sets the cardinal number used as primary sort order 
    */
    public void setPrimaryDisplaySortOrder(int primarySortOrder)
    {
        try
        {
            // The cache is updated only after the dimension object accepts the value. A failed
            // call leaves the cached value unchanged.
            _dimObj.setPrimaryDisplaySortOrder(primarySortOrder);
            _primaryDisplaySortOrder = primarySortOrder;
        }
        catch (VboInsufficientInitException e) { VxxtTRACE.out(e); }
    }
    /**
    * Sets the name of the schema where this dimension belongs 
    * @param   schema  the name of the schema
    */
    public void setSchemaName(String schema)
    {
        _schemaName = schema;
        ((VbosSchemaObject) _dimObj).setSchemaName(schema);
    }
    /**
    * Sets the cardinal number used as secondary sort order 
    */
    public void setSecondaryDisplaySortOrder(int secondarySortOrder)
    {
        try
        {
            _dimObj.setSecondaryDisplaySortOrder(secondarySortOrder);
            _secondaryDisplaySortOrder = secondarySortOrder;
        }
        catch (VboInsufficientInitException e) { VxxtTRACE.out(e); }
    }
    /**
    * Sets the type for this dimension
    * @param  dimensionType  the dimension type
    */
    public void setType(int dimensionType)
    {
        try
        {
            _dimObj.setType(dimensionType);
            _type = dimensionType;
        }
        catch (VboInsufficientInitException e) { VxxtTRACE.out(e); }
    }
}
