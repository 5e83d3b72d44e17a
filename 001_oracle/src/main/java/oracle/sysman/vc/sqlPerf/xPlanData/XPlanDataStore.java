package oracle.sysman.vc.sqlPerf.xPlanData;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.Hashtable;
import java.util.Vector;

import oracle.sysman.vc.sqlPerf.SystemException;
import oracle.sysman.vc.sqlPerf.TraceUtility;
import oracle.sysman.vc.sqlPerf.XPlanRowData;
import oracle.sysman.vxx.VxxTimeStamp;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class XPlanDataStore implements ExtensionDataDefinition
{
  /**
   * package location name for this class's source files
   */
  final static String CLASSLOCATION = "oracle.sysman.vc.sqlPerf.xPlanData";

  /**
   * constants representing derived <i>RowSourceData</i> class names
   */
  final static String ROWSOURCE_CLASS                   = CLASSLOCATION +".RowSourceData";
  final static String REMOTESCAN_CLASS                  = CLASSLOCATION +".RemoteScanData";
  final static String UNARY_CLASS                       = CLASSLOCATION +".UnaryData";
  final static String UNARYQUANTIFIED_CLASS             = CLASSLOCATION +".UnaryQuantifiedData";
  final static String UNARYOBJECT_CLASS                 = CLASSLOCATION +".UnaryObjectData";
  final static String UNARYQUANTIFIEDOBJECT_CLASS       = CLASSLOCATION +".UnaryQuantifiedObjectData";
  final static String DMLSTATEMENT_CLASS                = CLASSLOCATION +".DMLStatementData";
  final static String PARTITIONPRUNE_CLASS              = CLASSLOCATION +".PartitionPruneData";
  final static String CONVERSION_CLASS                  = CLASSLOCATION +".ConversionData";
  final static String CONVERSIONQUANTIFIED_CLASS        = CLASSLOCATION +".ConversionQuantifiedData";
  final static String SORT_CLASS                        = CLASSLOCATION +".SortData";
  final static String AGGREGATION_CLASS                 = CLASSLOCATION +".AggregationData";
  final static String AGGREGATIONQUANTIFIED_CLASS       = CLASSLOCATION +".AggregationQuantifiedData";
  final static String ORDEREDAGGREGATION_CLASS          = CLASSLOCATION +".OrderedAggregationData";
  final static String RETRIEVALSTRATEGY_CLASS           = CLASSLOCATION +".RetrievalStrategyData";
  final static String OBJECTACCESS_CLASS                = CLASSLOCATION +".ObjectAccessData";
  final static String PARTITIONEDOBJECTACCESS_CLASS     = CLASSLOCATION +".PartitionedObjectAccessData";
  final static String BINARYJOIN_CLASS                  = CLASSLOCATION +".BinaryJoinData";
  final static String NARYJOIN_CLASS                    = CLASSLOCATION +".NAryJoinData";

  /**
   * maps <i>RowSourceData</i> step keys to their correspnding classes
   */
  static Hashtable s_classMapping = new Hashtable();

  /**
   * static initializer for this class; uses white pages approach to makes sure
   * derived classes have the correct registered step key mapping
   */
  static
  {
    // Only these classes register step keys. PartitionedObjectAccessData, NAryJoinData and
    // RetrievalStrategyData are not listed, so they are reached only through the rules in
    // buildExplainSubplan.
    String[] classNames = new String[]
    {
      ROWSOURCE_CLASS,
      REMOTESCAN_CLASS,
      UNARY_CLASS,
      UNARYQUANTIFIED_CLASS,
      UNARYOBJECT_CLASS,
      UNARYQUANTIFIEDOBJECT_CLASS,
      DMLSTATEMENT_CLASS,
      PARTITIONPRUNE_CLASS,
      CONVERSION_CLASS,
      CONVERSIONQUANTIFIED_CLASS,
      SORT_CLASS,
      AGGREGATION_CLASS,
      AGGREGATIONQUANTIFIED_CLASS,
      ORDEREDAGGREGATION_CLASS,
      OBJECTACCESS_CLASS,
      BINARYJOIN_CLASS
    };

    //
    //  load the specified classes
    //
    Vector classes = new Vector(classNames.length, 1);
    for (int loop = 0; loop < classNames.length; ++loop)
    {
      try
      {
        // A class that fails to load is only traced and skipped. Its steps then fall through to
        // the name-based rules in buildExplainSubplan.
        classes.addElement(Class.forName(classNames[loop]));

      } catch (ClassNotFoundException cnfe) {

        if (TraceUtility.ON)
        {
          VxxtTRACE.out(TraceUtility.formatTraceMessage(null, "RowSourceData derived class " +classNames[loop] +" not found.", true));
        }
      }
    }

    //
    //  store the step key vs. class definition name mappings
    //
    Class       c = null;
    String[]    keys = null;
    for (int loop = 0; loop < classes.size(); ++loop)
    {
      c = (Class) classes.elementAt(loop);
      try
      {
        // getKeys must be a public static method with no arguments, since it is invoked with a
        // null target. When two classes return the same key, the class later in classNames wins
        // the mapping.
        keys = (String[]) c.getMethod("getKeys", null).invoke(null, null);
        if ((keys != null) && (keys.length > 0))
        {
          for (int kLoop = 0; kLoop < keys.length; ++kLoop)
          {
            s_classMapping.put(keys[kLoop], c);
          }
        }

      } catch (java.lang.NoSuchMethodException e) {

        if (TraceUtility.ON)
        {
          VxxtTRACE.out(TraceUtility.formatTraceMessage(null, c.getName() +".getKeys method not defined", true));
        }

      } catch (java.lang.SecurityException e) {

        if (TraceUtility.ON)
        {
          VxxtTRACE.out(TraceUtility.formatTraceMessage(null, c.getName() +".getKeys method invocation violates security", true));
        }

      } catch (java.lang.IllegalAccessException e) {

        if (TraceUtility.ON)
        {
          VxxtTRACE.out(TraceUtility.formatTraceMessage(null, c.getName() +".getKeys method is not public", true));
        }

      } catch (java.lang.IllegalArgumentException e) {

        if (TraceUtility.ON)
        {
          VxxtTRACE.out(TraceUtility.formatTraceMessage(null, c.getName() +"getKeys method has non-empty signature", true));
        }

      } catch (java.lang.reflect.InvocationTargetException e) {

        if (TraceUtility.ON)
        {
          VxxtTRACE.out(TraceUtility.formatTraceMessage(null, c.getName() +"getKeys target invocation exception", true));
        }
      }
    }
  }

  /**
   * the id of the statement being re-constructed (this is NOT a primary key!)
   */
  protected String        m_statementId = null;

  /**
   * the timestamp of the time the statement was explained
   */
  protected VxxTimeStamp  m_timestamp = null;

  /**
   * top level DML statement step
   */
  protected DMLStatementData  m_root = null;

  /**
   * indicates if this tree contains extra attribute name/value pairs
   */
  protected boolean       m_augmented = false;

  /**
   * default constructor
   */
  protected XPlanDataStore()
  {
  }

  /**
   * constructor
   */
  protected XPlanDataStore(String statementId, VxxTimeStamp timestamp, DMLStatementData root)
  {
    m_statementId = statementId;
    m_timestamp = timestamp;
    m_root = root;
    // The augmented flag is computed once, at construction. Changes made to the tree's extras
    // later are not reflected.
    m_augmented = isAugmented(root);
  }

  /**
   * builds a data structure representation of an <i>EXPLAIN PLAN</i> into a
   * data tree by recursively working its way down one subtree at a time;
   * keeps the constructed <i>RowSourceData</i> objects in the specified
   * <i>Hashtable</i> while their subtrees are being built
   */
  private static RowSourceData buildExplainSubplan(Hashtable nodes, XPlanRowData[] rowdatas, int rowdataLoc, ExtensionDataDefinition trueDataObject) throws InvalidPlanDataContentException, InvalidExtensionException, SystemException
  {
    RowSourceData       step = null;
    // The key is OPERATION alone, or OPERATION[OPTIONS] when options are present. For example,
    // TABLE ACCESS with FULL becomes "TABLE ACCESS[FULL]".
    String              stepKey = constructStepKey(rowdatas[rowdataLoc].m_operation, rowdatas[rowdataLoc].m_options);
    Integer             nodeId = new Integer(rowdatas[rowdataLoc].m_id);
    Class               stepClass = (Class) s_classMapping.get(stepKey);
    int[]               childRowLocs = null;
    String              className = null;

    //
    //  determine if a class to match the step key has been registered with the
    //  black pages
    //
    if (stepClass == null)
    {
      //
      //  use white pages rules if no class assignment has been registered for
      //  this step key
      //
      if ((rowdatas[rowdataLoc].m_objectOwner != null) && (rowdatas[rowdataLoc].m_objectOwner.length() > 0) && (rowdatas[rowdataLoc].m_objectName != null) && (rowdatas[rowdataLoc].m_objectName.length() > 0))
      {

        if ((rowdatas[rowdataLoc].m_partitionStart != null) && (rowdatas[rowdataLoc].m_partitionStart.length() > 0) && (rowdatas[rowdataLoc].m_partitionStop != null) && (rowdatas[rowdataLoc].m_partitionStop.length() > 0))
        {
          className = PARTITIONEDOBJECTACCESS_CLASS;                      // assign data class to partitioned DB object accessing step

        } else {

          className = OBJECTACCESS_CLASS;                                 // assign data class to DB object accessing step
        }

      //
      //  use REMOTESCAN_CLASS if step key starts with REMOTE
      //
      } else if (stepKey.startsWith("REMOTE")) {

        className = REMOTESCAN_CLASS;

      //
      //  use PARTITIONPRUNE_CLASS if step key starts with PARTITION
      //
      } else if (stepKey.startsWith("PARTITION")) {

        className = PARTITIONPRUNE_CLASS;

      //
      //  use DMLSTATEMENT_CLASS if step key ends with STATEMENT
      //
      } else if (stepKey.endsWith("STATEMENT")) {

        className = DMLSTATEMENT_CLASS;

      //
      //  use SORT_CLASS if step key has SORT in it
      //
      } else if (containsString(stepKey, "SORT")) {

        className = SORT_CLASS;

      //
      //  use BINARYJOIN_CLASS if step key has JOIN in it
      //
      } else if (containsString(stepKey, "JOIN")) {

        className = BINARYJOIN_CLASS;

      } else {

        className = ROWSOURCE_CLASS;                                                    // use base class for step key
      }

      if (TraceUtility.ON)
      {
        VxxtTRACE.out(TraceUtility.formatTraceMessage(null, "no class matching step key: " +stepKey +", using: " +className, true));
      }

    } else if (stepClass.getName().equals(CONVERSION_CLASS)) {

      // These child locations are kept so they are not computed a second time below. A conversion
      // with more than one child is built as ordered aggregation data.
      childRowLocs = getChildRowLocs(rowdatas, rowdataLoc);
      if ((childRowLocs != null) && (childRowLocs.length > 1))
      {
        className = ORDEREDAGGREGATION_CLASS;
      }

    } else if (stepClass.getName().equals(OBJECTACCESS_CLASS)) {

      // A partition id of -1 marks a row with no partition, so any other value selects the
      // partitioned access class.
      if (rowdatas[rowdataLoc].m_partitionId != -1)
      {
        className = PARTITIONEDOBJECTACCESS_CLASS;                      // assign data class to partitioned DB object accessing step
      }

    } else if (stepClass.getName().equals(BINARYJOIN_CLASS)) {

      //
      //  a join becomes n-ary unless its parent is a join, or a sort placed
      //  directly under a MERGE JOIN
      //
      RowSourceData parent = (RowSourceData) nodes.get(new Integer(rowdatas[rowdataLoc].m_parentId));
      // A join under another join stays binary. So does a join under a SORT whose parent is a
      // MERGE JOIN, since that sort only feeds the merge. The parent lookup only works because the
      // parent's entry is still in nodes while its children are built.
      if ((parent != null) && (!(parent instanceof BinaryJoinData)))
      {
        if (
            (!(parent instanceof SortData)) ||
            (!(parent.getParent() instanceof BinaryJoinData)) ||
            (!parent.getParent().getOperation().equals("MERGE JOIN"))
           )
        {
          className = NARYJOIN_CLASS;
        }
      }
    }

    //
    //  get the class object handle for the step's corresponding data class
    //
    if (className != null)
    {
      try
      {
        stepClass = Class.forName(className);

      } catch (ClassNotFoundException cnfe) {

        throw new InvalidPlanDataContentException("class " +className +" cannot be found");

      }
    }

    //
    //  construct the step, passing the parent step
    //
    try
    {
      //
      //  create the argument list
      //
      Class[] cParams = new Class[1];
      Object[] oParams = new Object[1];
      cParams[0] = Class.forName(ROWSOURCE_CLASS);
      // Every row except the root is handed its already-built parent. The constructor is looked up
      // with RowSourceData as its parameter type, so each data class must declare a public
      // constructor taking RowSourceData.
      oParams[0] = (!isRootRow(rowdatas[rowdataLoc]) ? nodes.get(new Integer(rowdatas[rowdataLoc].m_parentId)) : null);

      //
      //  obtain the required constructor & instantiate
      //
      Constructor cons = stepClass.getConstructor(cParams);
      if (cons != null)
      {
        step = (RowSourceData) cons.newInstance(oParams);
        // The step must be registered before its children are built, because each child looks up
        // its parent here by m_parentId. The entry is removed only after the whole subtree is
        // done, so nodes holds just the current root-to-leaf path.
        nodes.put(nodeId, step);
      }

    } catch (ClassNotFoundException cnfe) {

      throw new InvalidPlanDataContentException("class " +ROWSOURCE_CLASS +" cannot be found");

    } catch (NoSuchMethodException nsme) {

      throw new InvalidPlanDataContentException(stepClass.getName() +" constructor does not exist");

    } catch (SecurityException se) {

      throw new InvalidPlanDataContentException(stepClass.getName() +" constructor is not PUBLIC");

    } catch (InstantiationException ie) {

      throw new InvalidPlanDataContentException(stepClass.getName() +" is an abstract class");

    } catch (IllegalAccessException iae) {

      throw new InvalidPlanDataContentException(stepClass.getName() +" is not available due to Java language access control");

    } catch (IllegalArgumentException iae) {

      throw new InvalidPlanDataContentException(stepClass.getName() +" constructor argument cannot be unwrapped");

    } catch (InvocationTargetException ite) {

      // The message of the exception thrown inside the step's constructor is carried into this
      // exception. Its stack trace is not.
      throw new InvalidPlanDataContentException(stepClass.getName() +" threw an exception [" +ite.getTargetException().getMessage() +"]");
    }

    //
    //  if a RowSourceData object has been instantiated, recursively scan the
    //  children rows in the data array to construct the children subtrees
    //
    if (step != null)
    {
      //
      //  get children (if necessary); each child is fully partitioned before
      //  control is returned to the caller
      //
      if (childRowLocs == null)
      {
        childRowLocs = getChildRowLocs(rowdatas, rowdataLoc);
      }

      //
      //  recursively partition all children of this row; children are
      //  guaranteed to be in position order, left to right
      //
      if (childRowLocs != null)
      {
        for (int loop = 0; loop < childRowLocs.length; ++loop)
        {
          step.addChild(buildExplainSubplan(nodes, rowdatas, childRowLocs[loop], trueDataObject));
        }
      }

      //
      //  all children handled; initialize the ancillary data attributes
      //
      step.initialize(rowdatas[rowdataLoc], nodes);

      if (trueDataObject != null)
      {
        Object        instance = null;
        // Extension data is attached only after the step and all of its children are initialized,
        // so initializeSelf sees a complete subtree.
        Class         dataClass = trueDataObject.getExtensionDataClassFor(step);
        if (dataClass != null)
        {
          //
          //  wrestle out an object
          //
          try
          {
             instance = dataClass.newInstance();

          } catch (InstantiationException e) {

            throw new InvalidExtensionException(dataClass.getName() +" is an abstract class");

          } catch (IllegalAccessException e) {

            throw new InvalidExtensionException(dataClass.getName() +" is not available due to Java language access control");
          }

          //
          //  make sure its a valid type
          //
          if (!(instance instanceof ExtensionData))
          {
            throw new InvalidExtensionException(dataClass.getName() +" does not extend class ExtensionData");
          }

          ExtensionData data = (ExtensionData) instance;

          //
          //  initialize it
          //
          data.initializeSelf(step);

          //
          //  assign it
          //
          step.setExtensionData(data);
        }
      }

      //
      //  this entry is no longer needed
      //
      nodes.remove(nodeId);
    }

    return step;
  }

  /**
   * builds a lookup key for a given step based on an operation code and options
   * string
   */
  static String constructStepKey(String operation, String options)
  {
    // A null operation throws NullPointerException here.
    StringBuffer stepKey = new StringBuffer(operation);

    if ((options != null) && (options.length() > 0))
    {
        stepKey.append('[');
        stepKey.append(options);
        stepKey.append(']');
    }

    return stepKey.toString();
  }

  /**
   * indicates if the specified string <code>s1</code> contains the substring
   * <code>s2</code> anywhere
   *
   * @param   s1  the string to search
   * @param   s2  the substring to search for
   */
  private static boolean containsString(String s1, String s2)
  {
    boolean found = false;

    if (s1 != null)
    {
      for (int offset = 0; offset < s1.length(); ++offset)
      {
        // Scans every offset, so an empty s2 matches at offset 0. An empty or null s1 gives false.
        found = s1.regionMatches(offset, s2, 0, s2.length());
        if (found)
        {
          break;
        }
      }
    }

    return found;
  }

  /**
   * returns the number of steps used by the specified plan
   */
  protected static int countSteps(RowSourceData plan)
  {
    if (plan == null)
    {
      return 0;
    }

    Vector children = plan.getChildren();

    //
    //  return 1 if no children (atom)
    //
    if (children == null)
    {
      return 1;
    }

    //
    //  add up the steps used by the children
    //
    int count = 0;
    for (int loop = 0; loop < children.size(); ++loop)
    {
      count += countSteps((RowSourceData) children.elementAt(loop));
    }

    //
    //  total steps used
    //
    return count +1;
  }

  /**
   * creates an <i>XPlanDataStore</i> tree by scanning an array for <i>XPlanRowData</i>
   * rows that represent a single SQL statement that was explained and populated
   * into the <i>PLAN_TABLE</i>
   *
   * @return  an <i>XPlanDataStore</i>
   * @param   rowdatas  array of rows from <i>PLAN_TABLE</i> for a single SQL statement populated by one of several <i>EXPLAIN PLAN</i> operation
   * @exception  InvalidPlanDataContentException  the specified set of rows does not represent an <i>EXPLAIN PLAN</i>
   * @exception  InvalidExtensionException  error deriving <i>ExtensionData</i> object
   * @exception  SystemException  an internal error occurred during processing
   */
  public static XPlanDataStore createExplainPlan(XPlanRowData[] rowdatas) throws InvalidPlanDataContentException, InvalidExtensionException, SystemException
  {
    // A plain store acts as the definition here. It adds no extension data and creates plain
    // XPlanDataStore objects.
    return createExplainPlan(rowdatas, new XPlanDataStore());
  }

  /**
   * creates an <i>XPlanDataStore</i> tree by scanning an array for <i>XPlanRowData</i>
   * rows that represent a single SQL statement that was explained and populated
   * into the <i>PLAN_TABLE</i>
   *
   * @return  an XPlanDataStore with some of RowSourceData elements for augmentation support available
   * @param   rowdatas  array of rows from <i>PLAN_TABLE</i> for a single SQL statement populated by one of several <i>EXPLAIN PLAN</i> operation
   * @param   initializer  <i>ExtensionDataDefinition</i> implementation class type
   * @exception  InvalidPlanDataContentException  the specified set of rows does not represent an <i>EXPLAIN PLAN</i>
   * @exception  InvalidExtensionException  error deriving <i>ExtensionData</i> object
   * @exception  SystemException  an internal error occurred during processing
   */
  public static XPlanDataStore createExplainPlan(XPlanRowData[] rowdatas, ExtensionDataDefinition initializer) throws InvalidPlanDataContentException, InvalidExtensionException, SystemException
  {
    int   rootLoc = -1;

    //
    //  sanity check: make sure incoming row array contains plan rows
    //
    if ((rowdatas == null) || (rowdatas.length == 0))
    {
      throw new InvalidPlanDataContentException("empty PLAN_TABLE data set");
    }

    //
    //  make sure that the data array provided has a section that represents a
    //  root identifier (it really has nothing to do with verifying the
    //  content of the PLAN_TABLE itself...)
    //
    for (int loop = 0; loop < rowdatas.length; ++loop)
    {
      // The root is the first row with id 0, wherever it sits in the array. Rows before it are
      // still searched as possible children.
      if (isRootRow(rowdatas[loop]))
      {
        rootLoc = loop;

        break;
      }
    }

    //
    //  if no root identifier was found, throw
    //
    if (rootLoc == -1)
    {
      throw new InvalidPlanDataContentException("no discernable root in PLAN_TABLE data set");
    }

    //
    //  make sure we have a DML plan
    //
    Hashtable nodes = new Hashtable(33);
    RowSourceData  plan = buildExplainSubplan(nodes, rowdatas, rootLoc, initializer);
    // When the root row's class cannot be constructed, plan is null and this test throws, although
    // the message line then dereferences plan.
    if (!(plan instanceof DMLStatementData))
    {
      throw new InvalidPlanDataContentException("root of PLAN_TABLE data (" +constructStepKey(plan.getOperation(), plan.getOptions()) +") is not a DML operation");
    }

    //
    //  create the store
    //
    return initializer.newXPlanDataStore(rowdatas[0].m_statementId, rowdatas[0].m_timestamp, (DMLStatementData) plan);
  }

  /**
   * depth-first search for the int<sup>th</sup> element under the specified
   * subplan
   */
  private RowSourceData dfsFind(RowSourceData subplan, int targetLoc, int[] current)
  {
    RowSourceData  result = null;
    Vector      children = subplan.getChildren();

    //
    //  look for target row in children of this step
    //
    for (int loop = 0; (loop < children.size()) && (result == null); ++loop)
    {
      result = dfsFind((RowSourceData) children.elementAt(loop), targetLoc, current);
      if (result != null)
      {
        break;
      }

      //
      //  next DFS element id
      //
      ++current[0];
    }

    //
    //  test the root
    //
    if ((result == null) && (targetLoc == current[0]))
    {
      // The target index is tested after the children. The numbering is post-order, where a
      // leftmost leaf is 0 and the root is last, and it differs from the pre-order numbering of
      // the stack path.
      result = subplan;
    }

    return result;
  }

  /**
   * depth-first search for the element under the specified subplan
   */
  private int dfsFind(RowSourceData subplan, RowSourceData targetPlan, int[] current)
  {
    int         result = -1;
    Vector      children = subplan.getChildren();

    //
    //  look for target row in children of this step
    //
    for (int loop = 0; (loop < children.size()) && (result == -1); ++loop)
    {
      result = dfsFind((RowSourceData) children.elementAt(loop), targetPlan, current);
      if (result != -1)
      {
        break;
      }

      //
      //  next DFS element id
      //
      ++current[0];
    }

    //
    //  test the root
    //
    if (subplan == targetPlan)
    {
      // Like the overload above, this returns the post-order index, or -1 when the node is not
      // under subplan.
      result = current[0];
    }

    return result;
  }

  /**
   * returns integer array location indices of the immediate <i>XPlanRowData</i>
   * children of the row specified by <code>rowdatas[dataLoc]</code> in order of
   * execution, left to right.
   *
   * @param   rowdatas  array of <i>XPlanRowData</i> rows from the <i>PLAN_TABLE</i>
   * @param   dataLoc  row, children of which are to be returned
   */
  private static int[] getChildRowLocs(XPlanRowData[] rowdatas, int dataLoc)  throws SystemException
  {
    int         childCount;
    int[]       childRowLocs;

    //
    //  count children rows
    //
    childCount = 0;
    for (int loop = 0; loop < rowdatas.length; ++loop)
    {
      if (rowdatas[loop].m_parentId == rowdatas[dataLoc].m_id)
      {
        ++childCount;
      }
    }

    //
    //  leaf step
    //
    if (childCount == 0)
    {
      return null;
    }

    //
    //  array of children row locations, placed according to the row position
    //  supplied by the PLAN_TABLE
    //
    childRowLocs = new int[childCount];

    //
    //  fill out the children steps in the proper location in the calling step
    //
    for (int loop = 0; loop < rowdatas.length; ++loop)
    {
      if (rowdatas[loop].m_parentId == rowdatas[dataLoc].m_id)
      {
        // Children are placed by their one-based position, so a position of 3 lands in slot 2. A
        // zero in a slot means the slot is free, because row 0 is the root and never a child. A
        // position below 1 or above the child count throws ArrayIndexOutOfBoundsException rather
        // than the SystemException below.
        if (childRowLocs[(int) rowdatas[loop].m_position -1] != 0)
        {
          if (TraceUtility.ON)
          {
            TraceUtility.warning("Duplicate child row position detected");
          }

          // A second child claiming an occupied position aborts the whole build.
          throw new SystemException(1510, -1, "");
        }

        childRowLocs[(int) rowdatas[loop].m_position -1] = loop;
      }
    }

    //
    //  return an array of locations for the specified node
    //
    return childRowLocs;
  }

  /**
   * returns class object handle for an actual class that controls an <i>ExtensionData</i>
   * object
   */
  public Class getExtensionDataClassFor(RowSourceData subPlan)
  {
    // The base definition supplies no extension classes, so plans built through
    // createExplainPlan(rowdatas) carry no extension data.
    return null;
  }

  /**
   * returns the cost of the top level DML step
   */
  public long getOptimizerCost()
  {
    // This throws NullPointerException on a store made with the default constructor, because
    // m_root is null. getOptimizerMode below does the same.
    return m_root.getCost();
  }

  /**
   * returns optimizer mode
   */
  public String getOptimizerMode()
  {
    return m_root.getOptimizer();
  }

  /**
   * returns the top level <i>RowSourceData</i> root object
   */
  public RowSourceData getRoot()
  {
    return m_root;
  }

  /**
   * returns the <i>STATEMENT_ID</i> column value that identifies an <i>EXPLAIN
   * PLAN</i> run in the <i>PLAN_TABLE</i>; note that this is NOT a key value,
   * but rather a user selectable label that may or may not be <i>null</i>
   */
  public String getStatementId()
  {
    return m_statementId;
  }

  /**
   * returns the number of steps in the XPlanDataStore tree
   */
  public int getStepCount()
  {
    return countSteps(m_root);
  }

  /**
   * returns the timestamp for this DML step
   */
  public VxxTimeStamp getTimestamp()
  {
    return m_timestamp;
  }

  /**
   * returns the <i>RowSourceData</i>, if any, that corresponds to step id <code>id</code>
   * under this root; this operation traverses this <i>XPlanDataStore</i> tree in
   * depth-first pre-order on a non-recursive basis to obtain the <i>RowSourceData</i>
   * found at node <code>id</code>
   *
   * @return      <i>RowSourceData</i> mapped to the specified node identifier.
   * @param       id  the step identifier
   */
  public RowSourceData idToNode(int id)
  {
    return idToNode(id, true);
  }

  /**
   * returns the <i>RowSourceData</i>, if any, that corresponds to step id <code>id</code>
   * under this root
   *
   * @return      <i>RowSourceData</i> mapped to the specified node identifier.
   * @param       id  the step identifier
   * @param       useStack  true --> traverse in depth-first pre-order using a
   * <i>Vector</i> as a stack, false --> traverse in depth-first post-order using
   * recursion
   */
  protected RowSourceData idToNode(int id, boolean useStack)
  {
    //
    //  use <i>Vector</i> as an iterative stack (pre-order)
    //
    if (useStack)
    {
      RowSourceData   target = null;

      //
      //  just return null for stupid calls
      //
      if (id >= 0)
      {
        Vector    stack = new Vector(64);

        //
        //  push root
        //
        stack.addElement(m_root);

        //
        //  traverse in pre-order
        //
        RowSourceData   curr = null;
        // Each pass pops one node and pushes its children rightmost first, so after id passes the
        // top of the stack is the node at pre-order index id. For root A with children B and C, id
        // 2 pops A and then B, leaving C on top. If id is at least the tree's node count, the
        // stack empties and elementAt(-1) throws.
        for (int loop = 0; loop < id; ++loop)
        {
          curr = (RowSourceData) stack.elementAt(stack.size() -1);
          stack.removeElementAt(stack.size() -1);

          Vector  subPlans = curr.getChildren();

          //
          //  push children in reverse order to preserve visit left to right
          //
          for (int childLoop = subPlans.size() -1; childLoop >= 0; --childLoop)
          {
            stack.addElement(subPlans.elementAt(childLoop));
          }
        }

        target = (RowSourceData) stack.elementAt(stack.size() -1);
      }

      return target;
    }

    //
    //  use recursion (depth-first post-order)
    //
    else {

      return dfsFind(m_root, id, new int[1]);
    }
  }

  /**
   * Returns true if any step of this plan contains extra attribute name/value pairs
   * that were not part of the original
   *
   * @return true if any step carries extra attributes, false otherwise
   */
  public boolean isAugmented()
  {
    return m_augmented;
  }

  /**
   * indicates if any steps of this subtree contain extra attribute name/value
   * pairs that were not part of the original
   *
   * @return true if any step of the subtree carries extra attributes, false otherwise
   */
  private static boolean isAugmented(RowSourceData source)
  {
    boolean augmented = false;

    if (source != null)
    {
      String[] extraNames = source.getExtraNames();
      // The extras of this step are checked first, and the children are searched only when this
      // step has none. The search stops at the first augmented descendant.
      if ((augmented |= ((extraNames != null) && (extraNames.length > 0))) == false)
      {
        Vector children = source.getChildren();
        for (int loop = 0; loop < children.size(); ++loop)
        {
          if ((augmented |= isAugmented((RowSourceData) children.elementAt(loop))) == true)
          {
            break;
          }
        }
      }
    }

    return augmented;
  }

  /**
   * returns true if incoming row data array position indicates the row is the
   * root node of the <i>RowSourceData</i> tree
   *
   * @param   rowdata  row from <i>PLAN_TABLE</i>
   */
  private static boolean isRootRow(XPlanRowData rowdata)
  {
    return (rowdata.m_id == 0);
  }

  /**
   * creates a new <i>XPlanDataStore</i> from the specified statement id, the
   * timestamp for the plan generation, and the top level <i>DMLStatementData</i>
   * plan
   */
  public XPlanDataStore newXPlanDataStore(String sid, VxxTimeStamp timestamp, DMLStatementData plan)
  {
    return new XPlanDataStore(sid, timestamp, plan);
  }

  /**
   * returns the id related to the node within this tree; this is a calculated
   * value to the sequential id mapping on the <i>RowSourceData</i> <code>stepId</code>.
   *
   * @return      id of the node within this tree's selection numbering, or -1.
   * @param       curr  the <i>RowSourceData</i> to map
   */
  public int nodeToId(RowSourceData curr)
  {
    return nodeToId(curr, true);
  }

  /**
   * returns the id related to the node within this tree; this is a calculated
   * value to the sequential id mapping on the <i>RowSourceData</i> <code>stepId</code>.
   *
   * @return      id of the node within this tree's selection numbering, or -1.
   * @param       curr  the <i>RowSourceData</i> to map
   * @param       useStack  true --> traverse in depth-first pre-order using a
   * <i>Vector</i> as a stack, false --> traverse in depth-first post-order using
   * recursion
   */
  protected int nodeToId(RowSourceData curr, boolean useStack)
  {
    //
    //  use <i>Vector</i> as an iterative stack (pre-order)
    //
    if (useStack)
    {
      int       target = -1;

      if (curr != null)
      {
        int       counter;
        Vector    stack = new Vector(64);

        //
        //  push root and initialize counter
        //
        stack.addElement(m_root);
        counter = 0;

        //
        //  traverse in pre-order
        //
        RowSourceData   model = null;
        while ((target == -1) && (stack.size() > 0))
        {
          model = (RowSourceData) stack.elementAt(stack.size() -1);
          stack.removeElementAt(stack.size() -1);

          // Nodes are compared by identity, not equals, so only the very object held in this tree
          // is found.
          if (model == curr)
          {
            // The returned value is the pre-order index, with the root at 0.
            return counter;
          }

          ++counter;

          Vector  subPlans = model.getChildren();

          //
          //  push children in reverse order to preserve visit left to right
          //
          for (int childLoop = subPlans.size() -1; childLoop >= 0; --childLoop)
          {
            stack.addElement(subPlans.elementAt(childLoop));
          }
        }
      }

      return target;
    }

    //
    //  use recursion (depth-first post-order)
    //
    else {

      return dfsFind(m_root, curr, new int[1]);
    }
  }

  /**
   * replaces extension data objects generated using instructions provided by the
   * given data definition
   */
  private static void replaceExtensionData(RowSourceData curr, ExtensionDataDefinition trueDataObject) throws InvalidExtensionException
  {
    //
    //  make sure the object is there
    //
    if (curr != null)
    {
      //
      //  by default, set the plan data object to null (there may not be user-provided data)
      //
      curr.setExtensionData(null);

      //
      //  build a replacement if plan data object if facilities are available
      //
      if (trueDataObject != null)
      {
        Object        instance = null;
        Class         dataClass = trueDataObject.getExtensionDataClassFor(curr);
        if (dataClass != null)
        {
          //
          //  wrestle out an object
          //
          try
          {
             instance = dataClass.newInstance();

          } catch (InstantiationException e) {

            throw new InvalidExtensionException(dataClass.getName() +" is an abstract class");

          } catch (IllegalAccessException e) {

            throw new InvalidExtensionException(dataClass.getName() +" is not available due to Java language access control");
          }

          //
          //  make sure its a valid type
          //
          if (!(instance instanceof ExtensionData))
          {
            throw new InvalidExtensionException(dataClass.getName() +" does not extend class ExtensionData");
          }

          ExtensionData data = (ExtensionData) instance;

          //
          //  initialize it
          //
          data.initializeSelf(curr);

          //
          //  assign replacement to step
          //
          curr.setExtensionData(data);
        }
      }

      //
      //  make sure any children also get taken care of
      //
      Vector  children = curr.getChildren();
      if (children == null)                                               // atom
      {
        return;
      }

      //
      //  recurse on the children
      //
      for (int loop = 0, count = 0; loop < children.size(); ++loop)
      {
        replaceExtensionData((RowSourceData) children.elementAt(loop), trueDataObject);
      }
    }
  }

  /**
   * replaces the extension data objects of the plan held by <i>source</i> with
   * ones generated using instructions provided by <i>initializer</i>, and returns
   * an <i>XPlanDataStore</i> created by <i>initializer</i> on the same plan tree;
   * the tree of <i>source</i> is modified in place
   *
   * @param  source  <i>XPlanDataStore</i> whose plan is to be shared
   * @param  initializer  <i>ExtensionDataDefinition</i> implementation to be used for storage
   * @return  an <i>XPlanDataStore</i> with replaced <i>ExtensionData</i>
   * @exception InvalidExtensionException if there was a problem creating <i>ExtensionData</i>
   */
  public static XPlanDataStore shareExplainPlan(XPlanDataStore source, ExtensionDataDefinition initializer) throws InvalidExtensionException
  {
    // This changes the source tree in place. The returned store and source share the same nodes,
    // so source's extension data is replaced as well.
    replaceExtensionData(source.getRoot(), initializer);

    // The source's m_augmented is not copied across. The new store recomputes it from the shared
    // root in its constructor.
    return initializer.newXPlanDataStore(source.getStatementId(), source.getTimestamp(), (DMLStatementData) source.getRoot());
  }

  /**
   * returns a buffered representation of the <i>XPlanDataStore</i> suitable for
   * printing to the console
   */
  public String toString()
  {
    // A store with no root prints as an empty string.
    return
      (m_root == null ? "" : "Statement: " +m_statementId +"\nMode: " +m_root.getOptimizer() +"\nCost: " +m_root.getCost() +"\nTime: " +m_timestamp +"\n" +m_root.toString());
  }
}
