package oracle.sysman.vc.sqlPerf.xPlanData;

import java.util.Hashtable;
import java.util.Vector;

import oracle.sysman.vc.sqlPerf.XPlanRowData;

/**
 * The RowSourceData is a class that captures the nuances of the statement
 * execution plan information as represented in the EXPLAIN PLAN table.
 * More importantly, it represents a step in the execution plan that produces
 * a rowset via some sort of relational operation for itself and/or its
 * subordinate row source.  The row source is characterized by the physical
 * relational operation and its optimizer options.<P>
 *
 * These members are initialized from the XPlanRowData which is created
 * and populated in conjunction with a data store access from an Oracle database
 * instance.
 */
public class RowSourceData
{
  // all instances are chained in a tree of arbitrary height and width
  private RowSourceData m_parent = null;
  /**
   * Starts with capacity 2 and an increment of 0, which makes Vector double its capacity when it
   * grows.
   */
  private Vector m_children = new Vector(2, 0);
  /**
   * Cached on first getDepth call; reparenting after that would leave a stale depth.
   */
  private int m_depth = UNKNOWNDEPTH;
  private ExtensionData m_extensionData = null;

  // members corresponding to the relational significance of the step
  private String m_remarks = "";
  private String m_operation = "";
  private String m_options = "";
  private String m_objectNode = "";
  private String m_other = "";
  private String m_otherTag = "";
  private String m_distribution = "";

  // arbitrary extra data
  private String[] m_extraNames = new String[0];
  private String[] m_extraValues = new String[0];

  private static final int UNKNOWNDEPTH = -1;

  /**
   * Constructs a RowSourceData instance.
   * @param parentData
   */
  public RowSourceData(RowSourceData parentData)
  {
    m_parent = parentData;
  }

  /**
   * Adds a child to this node in the execution plan tree.  Null children
   * are ignored.
   * @param childData
   */
  void addChild(RowSourceData childData)
  {
    if (childData != null)
     m_children.addElement(childData);
  }

  /**
   * Extract data in a XPlanRowData for data to be recorded
   * to a underlying data source.  The extracted data is limited to only
   * those information fields of the plan table that presently participate
   * in this storage.
   * @return XPlanRowData
   */
  public XPlanRowData extractRowData()
  {
     // Subclass-only fields are written as empty strings or -1 here and filled in by overriding
     // extractRowData; the row id and plan date are never carried.
     return new XPlanRowData("", // flat rowId
                             null, // plan date
                             m_remarks,
                             m_operation,
                             m_options,
                             m_objectNode,
                             "", // object owner
                             "", // object name
                             -1, // object instance
                             "", // object type
                             "", // optimizer
                             -1,
                             -1,
                             -1,
                             -1L,
                             -1L,
                             -1L,
                             -1L,
                             m_otherTag,
                             "", // partition start 
                             "", // partition stop
                             -1, // partition id
                             m_other,
                             m_distribution,
                             -1L,
                             -1L,
                             -1L,
                             m_extraNames,
                             m_extraValues);
  }

  /**
   * Returns the children of this node.  The children of the node are other
   * row source operations involved.  For many physical relational operations
   * such as table access and index access, the Vector of children will contain
   * 0 elements.
   * @return Vector of RowSourceData instances
   */
  public Vector getChildren()
  {
    // The live internal Vector is returned, so changes by callers alter the tree.
    return m_children;
  }

  /**
   * Gets the depth of the node in the execution plan tree.
   * @return int
   */
  public final int getDepth()
  {
    if (m_depth != UNKNOWNDEPTH)
    {
       return m_depth;
    }
    // A root node has depth 0, and each level adds 1; for example a grandchild of the root has
    // depth 2. Each call recurses up the parent chain until it reaches a cached value.
    if (m_parent == null)
    {
      m_depth = 0;
    }
    else
    {
      m_depth = m_parent.getDepth() + 1;
    }
    return m_depth;  
  }

  /**
   * Returns the distribution information for the step.
   * @return String
   */
  public String getDistribution()
  {
    return m_distribution;
  }

  /**
   * Returns the extension data instance for this data instance reference.
   * May be null.
   * @return ExtensionData
   */
  public ExtensionData getExtensionData()
  {
    return m_extensionData;
  }

  /**
   * Returns an array reference of Strings that represent the name of
   * extra returned data associated with the plan row sources.
   * @return String[]
   */
  public String[] getExtraNames()
  {
    return m_extraNames;
  }

  /**
   * Returns an array reference of Strings that represent the descriptive data
   * associated with the plan row source data.
   * @return String[]
   */
  public String[] getExtraValues()
  {
    return m_extraValues;
  }

  /**
   * Gets the structure keys for this row source data.
   * @return String[] The key set for this data type.
   */
  public static String[] getKeys()
  {
    // picks up items that are neither aggregates, object access items
    // or partitioning items
    String[] keys = new String[]
    {
      XPlanDataStore.constructStepKey("PROJECTION", null),
      XPlanDataStore.constructStepKey("TABLE QUEUE", null),
      XPlanDataStore.constructStepKey("FIFO BUFFER", null)
    };
    return keys;
  }

  /**
   * Returns the object node of the step, such as a remote database link
   * or a parallel query server tag (":Q...").
   * @return String The object node
   */
  public String getObjectNode()
  {
    return m_objectNode;
  }

  /**
   * Returns the significant operation performed at the row source for
   * this node in the execution plan.
   * @return String The relational operation 
   */
  public String getOperation()
  {
    return m_operation;
  }

  /**
   * Returns the option for the relational operation performed by the
   * row source.  The getOperation and getOptions methods are complementary.
   * @return String The options
   */
  public String getOptions()
  {
    return m_options;
  }

  /**
   * Gets the significant sub-statement/option/reference data for this row 
   * source data.
   * @return String The other data for the instance
   */
  public String getOther()
  {
    return m_other;
  }

  /**
   * Gets the general tag for the substatement/option/reference associated
   * with the row source data.  This is often an empty string.
   * @return String The tag
   */
  public String getOtherTag()
  {
    return m_otherTag;
  }

  /**
   * Returns the string representation of the sub-statement for parallel
   * query servers.  This is an empty string when the distribution data
   * does not specify a parallel execution substatement.
   * @return String
   */
  public String getParallelQuerySubstatement()
  {
    String subStatement = "";
    if (isParallel())
    {
      // filter on the possible distribution values
      if (m_otherTag.equals("PARALLEL_TO_PARALLEL") ||
          m_otherTag.equals("PARALLEL_TO_SERIAL"))
      {
        subStatement = m_other; 
      }
    }
    return subStatement;
  }

  /**
   * Gets the parent of this node instance.
   * @return RowSourceData
   */
  public RowSourceData getParent()
  {
    return m_parent;
  }

  /**
   * Returns additional information for this step.
   * @return String Step remarks
   */
  public String getRemarks()
  {
    return m_remarks;
  }

  /**
   * Gets the string representation for this row source data item
   * @return String
   */
  public String getStringRepresentation()
  {
    // the operation followed by its options in brackets, if any
    StringBuffer aux = new StringBuffer(m_operation);
    if (m_options.length() > 0)
    {
      aux.append(' ');
      aux.append('[');
      aux.append(m_options);
      aux.append(']');
    }
    return aux.toString();
  }

  /**
   * Initialize this row source from the row source data extracted from the
   * underlying data source.  For this level, initialization entails 
   * obtaining all of the base class's members from the XPlanRowData
   * extracted from the underlying data source.
   * @param data The XPlanRowData extracted from the data source.
   * @param map A map that can be used to obtain a RowSourceData given
   * its identifier at the time the data was recorded to the data source.
   * @exception Throws an InvalidPlanDataContentException should the data be
   * invalid in some way.
   */
  void initialize(XPlanRowData data, Hashtable map) throws InvalidPlanDataContentException
  {
    // complete the initialization regarding fields

    m_remarks = data.m_remarks;
    m_operation = data.m_operation;
    m_options = data.m_options;
    m_objectNode = data.m_objectNode;
    m_other = data.m_other;
    m_otherTag = data.m_otherTag;
    m_distribution = data.m_distribution;
    // The array references are shared with the row data, not copied.
    m_extraNames = data.m_extraNames;
    m_extraValues = data.m_extraValues;
  }

  /**
   * Detects whether the ancestor node represents a lookup on an index, 
   * such as would be the case for an INDEX or BITMAP operation
   * @return boolean
   */
  public boolean isIndexLookup()
  {
    return false;
  }

  /**
   * Detects whether this step in the execution plan involves parallel query
   * capabilities.
   * @return boolean
   */
  public boolean isParallel()
  {
    // Any non-empty otherTag other than SERIAL_FROM_REMOTE, any non-empty distribution, or a ":Q"
    // object node makes the step parallel, so a remote serial step with a distribution value still
    // counts as parallel.
    if (
        // kick off by checking for other tags and distribution values
        // extracted from the data store
        (((m_otherTag != null) &&
          ((m_otherTag.length() > 0) &&
           (!m_otherTag.equals("SERIAL_FROM_REMOTE")))) ||
          ((m_distribution != null) &&
           (m_distribution.length() > 0))) ||
       // next, look for explicit parallel query service tags
       ((m_objectNode != null) && ((m_objectNode.length() > 0) && 
          (m_objectNode.startsWith(":Q")))))
    {
       return true;
    }
    return false;
  }

  /**
   * Detects whether the ancestor node represents a lookup of one or more
   * rows from a persistent table.
   * @return boolean
   */
  public boolean isTableAccess()
  {
    return false;
  }

   /**
    * Detects whether the ancestor node represents a lookup on a view, 
    * such as would be the case for a VIEW operation.
    * @return boolean
    */
   public boolean isViewReference()
   {
     return false;
   }

   /**
    * Sets the extension data instance for this data instance reference.
    */
   public void setExtensionData(ExtensionData attributeData)
   {
      m_extensionData = attributeData;
      // Gives the extension a link back to this row source; passing null clears the field without
      // touching the previous extension.
      if (m_extensionData != null)
      {
         m_extensionData.setRowSourceData(this);
      }
   }

   /**
    * Returns the string representation for this row source data
    * @return String
    */
   public final String toString()
   {
     // Each level indents by two spaces and every node ends with a newline, followed by its
     // children in insertion order; for example a depth-2 node starts with four spaces. The whole
     // subtree is built by repeated string concatenation.
     String plan = "";

     // represent the indentation of this node according to its depth 
     int depth = getDepth();
     for (int i = 0; i < depth; i++)
     {
       plan += "  ";
     }

     // represent the information via the row source data
     plan += getStringRepresentation();
     plan += '\n';

     // descend over all of the children supporting this node in the row source
     // flow
     for (int i = 0; i < m_children.size(); i++)
     {
       plan += (((RowSourceData)(m_children.elementAt(i))).toString());
     }
     return plan;
   }
}
