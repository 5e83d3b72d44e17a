package oracle.sysman.vc.sqlPerf.xPlanData;

import java.util.Hashtable;

import oracle.sysman.vc.sqlPerf.XPlanRowData;

/**
 * The ObjectAccessData is a RowSourceData instance that is associated with the
 * retrieval of one or more columns from an object that represents a table or
 * an index.  This may or may not be associated with a particular object
 * instance [partition, subpartition].  An object in this context may be a
 * globally unbounded object name, with full catalog & schema qualification,
 * or it may be associated with an object alias as used in the FROM clause
 * of a query statement.  This class also provides the basic functionality for
 * Index accesses, both single index and combined index row sources such as
 * bitmap index.<P>
 *
 * The members of this class are initialized from the XPlanRowData which is created
 * and populated in conjunction with a data store access from an Oracle database
 * instance.
 */
public class ObjectAccessData extends RetrievalStrategyData implements ObjectDrivenRowSource, DistributableRowSource
{
  private String m_objectOwner = "";
  private String m_objectName = "";
  private int m_objectInstance = -1;
  private String m_objectType = "";
  private String m_optimizer = "";

  /**
   * Constructs a ObjectAccessData instance.
   */
  public ObjectAccessData(RowSourceData parentData)
  {
    super(parentData);
  }

  /**
   * Extracts the row data in a XPlanRowData for data to be recorded
   * to a underlying data source.
   * @return XPlanRowData
   */
  public XPlanRowData extractRowData()
  {
    // extract the base class's information first
    XPlanRowData data = super.extractRowData();

    // extract the information specific to this derived class
    data.m_objectOwner = m_objectOwner;
    data.m_objectName = m_objectName;
    data.m_objectInstance = m_objectInstance;
    data.m_objectType = m_objectType;
    data.m_optimizer = m_optimizer;

    return data;
  }

  /**
   * Gets the structure keys for this row source data.
   * @return String[] The key set for this data type.
   */
  public static String[] getKeys()
  {
    // The array length must equal the number of assignments below, currently 44; adding a key
    // without raising it throws ArrayIndexOutOfBoundsException, and removing one leaves a null
    // entry at the end.
    String[] keys = new String[44];

    int index = 0;
    // A null option builds the key for the bare operation, so an operation with and without
    // options yields distinct keys that are listed separately.
    keys[index++] = XPlanDataStore.constructStepKey("TABLE ACCESS", null);
    keys[index++] = XPlanDataStore.constructStepKey("TABLE ACCESS", "FULL");
    keys[index++] = XPlanDataStore.constructStepKey("TABLE ACCESS", "CLUSTER");
    keys[index++] = XPlanDataStore.constructStepKey("TABLE ACCESS", "HASH");
    keys[index++] = XPlanDataStore.constructStepKey("TABLE ACCESS", "BY ROWID");
    keys[index++] = XPlanDataStore.constructStepKey("TABLE ACCESS", "BY ROWID RANGE");
    keys[index++] = XPlanDataStore.constructStepKey("TABLE ACCESS", "BY USER ROWID");
    keys[index++] = XPlanDataStore.constructStepKey("TABLE ACCESS", "BY INDEX ROWID");
    keys[index++] = XPlanDataStore.constructStepKey("TABLE ACCESS", "BY GLOBAL INDEX ROWID");
    keys[index++] = XPlanDataStore.constructStepKey("TABLE ACCESS", "BY LOCAL INDEX ROWID");
    keys[index++] = XPlanDataStore.constructStepKey("TABLE ACCESS", "SAMPLE");
    keys[index++] = XPlanDataStore.constructStepKey("TABLE ACCESS", "SAMPLE BY ROWID RANGE");

    keys[index++] = XPlanDataStore.constructStepKey("EXTERNAL TABLE ACCESS", null);
    keys[index++] = XPlanDataStore.constructStepKey("EXTERNAL TABLE ACCESS", "FULL");

    // Both VIEW forms map here because isInlineView and isViewReference tell named views from
    // inline ones by whether an object name is present.
    keys[index++] = XPlanDataStore.constructStepKey("VIEW", null);
    keys[index++] = XPlanDataStore.constructStepKey("VIEW PUSHED PREDICATE", null);

    // Plain INDEX has no option-less key; each scan variant is listed one by one, so a new option
    // string needs its own entry.
    keys[index++] = XPlanDataStore.constructStepKey("INDEX", "UNIQUE SCAN");
    keys[index++] = XPlanDataStore.constructStepKey("INDEX", "RANGE SCAN");
    keys[index++] = XPlanDataStore.constructStepKey("INDEX", "RANGE SCAN DESCENDING");
    keys[index++] = XPlanDataStore.constructStepKey("INDEX", "RANGE SCAN (MIN/MAX)");
    keys[index++] = XPlanDataStore.constructStepKey("INDEX", "FULL SCAN");
    keys[index++] = XPlanDataStore.constructStepKey("INDEX", "FULL SCAN DESCENDING");
    keys[index++] = XPlanDataStore.constructStepKey("INDEX", "FULL SCAN (MIN/MAX)");
    keys[index++] = XPlanDataStore.constructStepKey("INDEX", "FAST FULL SCAN");
    keys[index++] = XPlanDataStore.constructStepKey("INDEX", "SAMPLE FAST FULL SCAN");
    keys[index++] = XPlanDataStore.constructStepKey("INDEX", "SKIP SCAN");
    keys[index++] = XPlanDataStore.constructStepKey("INDEX", "SKIP SCAN DESCENDING");

    keys[index++] = XPlanDataStore.constructStepKey("SEQUENCE", null);
    keys[index++] = XPlanDataStore.constructStepKey("SEQUENCE", "REMOTE");

    keys[index++] = XPlanDataStore.constructStepKey("DOMAIN INDEX", null);
    keys[index++] = XPlanDataStore.constructStepKey("DOMAIN INDEX", "CUSTOM OPTION");

    keys[index++] = XPlanDataStore.constructStepKey("BITMAP INDEX", "SINGLE VALUE");
    keys[index++] = XPlanDataStore.constructStepKey("BITMAP INDEX", "RANGE SCAN");
    keys[index++] = XPlanDataStore.constructStepKey("BITMAP INDEX", "FULL SCAN");
    keys[index++] = XPlanDataStore.constructStepKey("BITMAP INDEX", "FAST FULL SCAN");
    keys[index++] = XPlanDataStore.constructStepKey("BITMAP INDEX", "SAMPLE FAST FULL SCAN");

    // Operations grouped here, including sequences, index builds and loads, all carry an object
    // owner and name, which is what qualifies them for this class.
    keys[index++] = XPlanDataStore.constructStepKey("FIXED TABLE", "FIXED INDEX");
    keys[index++] = XPlanDataStore.constructStepKey("FIXED TABLE", "FULL");

    keys[index++] = XPlanDataStore.constructStepKey("INDEX MAINTENANCE", null);
    keys[index++] = XPlanDataStore.constructStepKey("INDEX BUILD", "UNIQUE");
    keys[index++] = XPlanDataStore.constructStepKey("INDEX BUILD", "UNIQUE (LOCAL)");
    keys[index++] = XPlanDataStore.constructStepKey("INDEX BUILD", "NON UNIQUE");
    keys[index++] = XPlanDataStore.constructStepKey("INDEX BUILD", "NON UNIQUE (LOCAL)");

    keys[index++] = XPlanDataStore.constructStepKey("LOAD AS SELECT", null);

    return keys;
  }

  /**
   * Returns the object instance number for Oracle object partition access.
   * @return int The object instance.
   */
  public int getObjectInstance()
  {
    return m_objectInstance;
  }

  /**
   * Returns the name of the object accessed when performing the operation 
   * at the row source for an instance of a step in an execution plan.  Most
   * frequently this will be the name of a table or the name of an index
   * @return String The object name
   */
  public String getObjectName()
  {
    return m_objectName;
  }

  /**
   * Returns the owner fo the object accessed when performing the operation 
   * at the row source for an instance of a step in an execution plan.  This
   * is a user name who is the owner of the table or index
   * @return String The object owner
   */
  public String getObjectOwner()
  {
    return m_objectOwner;
  }

  /**
   * Returns the object type.  The is a secondary description string for the
   * object accessed by the operation.
   * @return String The object type
   */
  public String getObjectType()
  {
    return m_objectType;
  }

  /**
   * Returns optimizer information associated with the statement.
   * @return String
   */
  public String getOptimizer()
  {
    return m_optimizer;
  }

  /**
   * Returns the remote substatement associated with the row source, should one
   * exist.
   * @return String The remote substatement text.
   */
  public String getRemoteSubstatement()
  {
    // The object node must not be null here, since startsWith is called on it; initialize copies
    // it straight from the row data.
    String objectNode = getObjectNode();
    // Remote steps whose node starts with ":Q" are treated as parallel query servers, not remote
    // databases, so their other text is not returned as remote SQL.
    if ((isRemote()) && (!objectNode.startsWith(":Q")))
    {
      return getOther();
    }
    else
    {
      return "";
    }
  }

  /**
   * Returns the string representation for this row source data item
   * @return String
   */
  public String getStringRepresentation()
  {
    // Produces "owner.name@node [op] ..." ; for example SCOTT, EMP, node DBLINK and TABLE ACCESS
    // FULL give "SCOTT.EMP@DBLINK TABLE ACCESS [FULL]". With both names empty the text starts with
    // ".".
    StringBuffer aux = new StringBuffer(m_objectOwner);
    aux.append('.');
    aux.append(m_objectName);
    String objectNode = getObjectNode();
    // A ":Q" node is a parallel query tag, not a location, so it is left out of the display.
    if ((objectNode.length() > 0) && (!objectNode.startsWith(":Q")))
    {
      aux.append('@');
      aux.append(objectNode);
    }

    aux.append(' ');
    aux.append(super.getStringRepresentation());
    return aux.toString();
  }

  /**
   * Initializes this row source from the row source data extracted from the
   * underlying data store.  The <i>initialize</i> method will copy the needed
   * information from the XPlanRowData.
   * @param data The XPlanRowData extracted from the data store.
   * @param map A map that can be used to obtain a RowSourceData instance given
   * its identifier at the time the data was recorded to the data store.
   * @exception Throws an InvalidPlanDataContentException should the data be 
   * invalid in some way.
   */
  void initialize(XPlanRowData data, Hashtable map) throws InvalidPlanDataContentException
  {
    // let the base class initialize itself first
    super.initialize(data, map);

    // completely initialize our own fields
    m_objectOwner = data.m_objectOwner;
    m_objectName = data.m_objectName;
    m_objectInstance = data.m_objectInstance;
    m_objectType = data.m_objectType;
    m_optimizer = data.m_optimizer;
  }

  /**
   * Detects whether the ancestor node represents a lookup on an index, 
   * such as would be the case for an INDEX or BITMAP operation
   * @return boolean
   */
  public boolean isIndexLookup()
  {
    // Matches both INDEX-prefixed operations and those ending in INDEX, such as BITMAP INDEX and
    // DOMAIN INDEX; a step without owner and name does not count.
    return ((getOperation().startsWith("INDEX")) ||
            (getOperation().endsWith("INDEX"))) &&
            (getObjectName().length() != 0) &&
            (getObjectOwner().length() != 0);
  }

  /**
   * Detects whether the ancestor node represents a lookup that does not have a
   * backing table or index.  Instead the rows produced by this node are 
   * produced from the execution of a child data source.
   * @return boolean
   */
  public boolean isInlineView()
  {
   // An empty object name separates an inline view from a named view; the owner is not checked
   // here.
   return (getOperation().startsWith("VIEW")) && (m_objectName.length() == 0);
  }

  /**
   * Detects whether this RowSourceData represents the portion of an execution
   * step that is processed at another location such as a distributed database
   * or a remote execution segment.
   * @return boolean
   *
   */
  public boolean isRemote()
  {
    // Either an otherTag of SERIAL_FROM_REMOTE or a REMOTE option, as in SEQUENCE REMOTE, marks
    // the step as remote.
    return getOtherTag().equals("SERIAL_FROM_REMOTE") ||
           getOptions().equals("REMOTE");
  }

  /**
   * Detects whether this RowSourceData represents a rowset derived from the
   * access of a table or a partition/subpartition of a table.
   * @return boolean
   */
  public boolean isTableAccess()
  {
    return (getOperation().equals("TABLE ACCESS") &&
            (getObjectName().length() != 0) &&
            (getObjectOwner().length() != 0));
  }

  /**
   * Detects whether the ancestor node represents a lookup on a named view,
   * such as would be the case for a VIEW operation.  SYS views named VW_*
   * are not considered view references.
   * @return boolean
   */
  public boolean isViewReference()
  {
    // Views owned by SYS whose names start with VW_ are excluded; a VW_ view under any other owner
    // still counts as a view reference.
    return (getOperation().startsWith("VIEW")) &&
            (getObjectName().length() != 0) &&
            (getObjectOwner().length() != 0) &&
            (!(getObjectOwner().equals("SYS")) || !(getObjectName().startsWith("VW_")));
  }

}
