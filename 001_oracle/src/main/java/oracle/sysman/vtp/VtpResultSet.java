package oracle.sysman.vtp;

import java.text.ParseException;
import java.util.Date;
import java.util.Hashtable;
import java.util.Vector;

import netcharts.util.NFDate;

import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.guiUtil.VtdAppContext;
import oracle.sysman.vtd.guiUtil.VtdUtil;

/**
 * Result set to contain query results and provide utility methods.
 *
 */
public class VtpResultSet
{
  private int                 m_aggLevel;
  private VdbAutoCommitSession   m_session;
  private String              m_sql;
  private int                 m_numrows;
  private int                 m_numcolumns;
  private Hashtable           m_assocs;
  private Vector              m_dataSets;
  private Vector              m_resourceItems;
  private Vector              m_instances;
  private Integer             m_numinstances;
  private int                 m_timestampColumnIdx = 1;
  private int []              m_columnDataTypes;
  private boolean             m_loaded             = false;
  private VtpAnalysisChartFrame   m_chartFrame;
  private VtpAnalysisClass        m_analysisClass;

  /**
   * Constructor.  Stores the query and session; the query data is
   * loaded and the data sets are built on first use.
   */
  public
  VtpResultSet(VtpAnalysisChartFrame chartFrame, int aggLevel, String query, VdbAutoCommitSession session, Integer nInstances, Vector resourceItems)
  {
    m_session       = session;
    m_sql           = query;
    m_dataSets      = new Vector();
    m_resourceItems = resourceItems;
    m_numinstances  = nInstances;
    m_instances     = new Vector();
    m_chartFrame    = chartFrame;
    m_aggLevel       = aggLevel;
  }


  /**
   * build data sets
   *
   * @param rs
   */
  void
  buildDataSets(Vector rs)
  {
    Vtd.TRACE("VtpResultSet.buildDataSets");

    int currentIdx = 0;
    String currentInstName = null;
    String nextInstName    = null;
    
    /* 
     * This assumes that the Result Set is already sorted by instance
     * name.  Note that if we had more than one instance column,
     * we would need to concatenate the column data in SQL with
     * a separator like ":".
     */
    for (int r = 0; r < m_numrows; ++r) {
      java.util.Date t = null;
	// With a parent class the series name joins the parent and instance columns, e.g. "db1" and
	// "orcl" give "db1.orcl", so the same instance under two parents stays apart.
	if (!m_analysisClass.getClassV().hasParentClass()) {
          nextInstName = (String) getData(rs, r, 0);
        } else {
          // 2 column instance name
          
          nextInstName = new String((String)getData(rs, r, 0)+"."+
                                    (String)getData(rs, r, 1));
        }
      

      // at start, current instance is null!
      if (currentInstName == null) {
        currentInstName = nextInstName;
      } else {
        if (currentInstName.compareTo(nextInstName) != 0) {
          // The run for the previous instance ends at the row before the first row with the new
          // name.
          buildInstanceDataSets(rs, currentInstName, currentIdx, r-1);
          currentIdx = r;
          currentInstName = nextInstName;
        }
      }        
    }
    // Build the data sets of the last instance.
    if (currentInstName != null) {
      buildInstanceDataSets(rs, currentInstName, currentIdx, m_numrows-1);
    }

    // A count passed to the constructor wins; otherwise the number of distinct instance runs found
    // is used.
    if (m_numinstances == null) {
      m_numinstances = new Integer(m_instances.size());
      Vtd.TRACE("  * nInstances = "+m_numinstances.intValue());
    }
    Vtd.TRACE("VtpResultSet.buildDataSets : count = "+m_dataSets.size());
  }


  /**
   * Construct the data sets of one instance and associate them
   * with their resource items.
   */
  private void
  buildInstanceDataSets(Vector rs, String instName, int start, int end)
  {
    Vtd.TRACE("VtpResultSet.buildInstanceDataSets");

    // Note that the instance name and time stamp are skipped.
    VtpAnalysisInstance inst = new VtpAnalysisInstance(instName);
    m_instances.addElement(inst);

    // k=2 means 0=Instance, 1=Time
    // k=3 means 0=Parent Instance 1= Instance, 2=Time
    int k = 2;
    if (m_analysisClass.getClassV().hasParentClass()) {
      k = 3;
    }
    for (int i = k; i < getColumnCount(); ++i) {

      // Resource items are indexed by column, so the list must have at least as many entries as
      // the result has columns.
      VtpAnalysisResourceItem rsi = (VtpAnalysisResourceItem)m_resourceItems.elementAt(i);
      VtpDataSet dataset = new VtpDataSet(rs, inst, start, end, i, m_timestampColumnIdx, rsi,m_analysisClass);
           
      // Each resource item keeps only the data set of the latest instance built; m_dataSets keeps
      // all of them.
      rsi.setDataSet(dataset);
      m_dataSets.addElement(dataset);
    }
  }

   VtpAnalysisClass getAnalysisClass()
  {
    return m_analysisClass;
  }
  /**
   * The number of columns in the result is equal to the number
   * of resource items in the query.
   */
  public int
  getColumnCount()
  {
    return getItemCount();
  }


  /**
   *
   * utility function to grab data from vector of vectors
   *
   * @return Object
   * @param rs vector
   * @param r row
   * @param c column
   */
  protected static Object
  getData(Vector rs, int r, int c)
  {
    Vector row = (Vector) rs.elementAt(r);
    if (row != null) {
      return row.elementAt(c);
    }
    return null;
  }


  /**
   * @return Vector
   */
  public Vector
  getDataSets()
  {
    return getDataSets(true);
  }


  /**
   * Returns Vector of data sets that have visible data.
   * @return Vector of visisble data sets
   */
  public Vector
  getDataSets(boolean visibleOnly)
  {
    // A null list is returned as is, so callers of either overload may get null.
    if (!visibleOnly || m_dataSets == null) {
      return m_dataSets;
    }
    Vector dataSets = new Vector();
    for (int i=0; i < m_dataSets.size(); i++) {
      VtpDataSet dataSet = (VtpDataSet)m_dataSets.elementAt(i);
      if (dataSet.hasVisibleData()) {
        dataSets.addElement(dataSet);
      }
    }
    return dataSets;
  }


  public boolean getDataWithException() throws Exception
  {
    return internalGetDataWithException(true);
  }


  /**
   * static function that parses a date string into seconds
   *
   * @return double
   * @param datestr String
   */
  public static double
  getDoubleSeconds(String datestr, boolean usetimeformat, VtdAppContext appContext)
  {
    try {
      Date date = null;
      if (usetimeformat) {
        date = Vtd.getTimeFormat().parse(datestr);
      }
      else {
        date = Vtd.getUSTimeFormat().parse(datestr);
      }
      // Whole seconds since the epoch; the long division drops milliseconds before the cast to
      // double.
      return (double)(date.getTime() / (long) 1000);
    }
    catch (ParseException pe) {
      Vtd.TRACE("VtpResultSet.getDoubleSeconds: IllegalDateFormat = <"+datestr+">");
      // On a bad date the user is shown a message and 0 is returned, which callers cannot tell
      // apart from the epoch.
      appContext.MessageBox(VtpStr.formatMessage("0083", new Object[]{datestr}));
    }

    return 0L;
  }


  public static double
  getDoubleSeconds(java.util.Date date)
  {
      long milliseconds = date.getTime();
      // Integer division truncates, e.g. 1999 ms gives 1.0 seconds.
      double seconds = (double)(date.getTime() / (long) 1000);
      return seconds;
  }


  /**
   * Returns the instance at the given index, loading the data if needed.
   *
   * @return VtpAnalysisInstance
   * @param i int
   */
  public VtpAnalysisInstance
  getInstanceAt(int i)
  {
    // Loading is lazy, so the first accessor call may run the query and show error dialogs.
    internalGetData();
    if (m_instances != null && m_instances.size() != 0) {
      return (VtpAnalysisInstance) m_instances.elementAt(i);
    }
    else {
      return null;
    }
  }


  /**
   * @return int
   */
  public int
  getInstanceCount()
  {
    internalGetData();
    // Returns zero if loading failed before buildDataSets set the count and none was passed in.
    return (m_numinstances == null) ? 0 : m_numinstances.intValue();
  }


  /**
   * @return Vector
   */
  public Vector
  getInstances()
  {
    internalGetData();
    return m_instances;
  }


  /**
   * This is the number of columns in the SQL result set.
   * Each column is a resource item and each row represents
   * an instance's value at a timestamp.
   */
  public int
  getItemCount()
  {
    return m_numcolumns;
  }


  /**
   * Executes the SQL to get the data.
   *
   * @throws Exception
   * @return Vector
   */
  private Vector
  getResultSet() throws Exception
  {
    VdbStatement stmt = null;
    Vector rs = new Vector();
    try {
      Vtd.TRACE("  * sql = "+m_sql);
      stmt = m_session.createStatement(m_sql);
      VdbResultSet dbrs = m_session.executeQuery(stmt);

      int nCols = dbrs.getNumColumns();
      int nRows = 0;

      Vtd.TRACE("  * walking result set");

      while (dbrs.next()) {

        ++nRows;

        Vector vals = new Vector();

        // Result set columns are 1-based while m_columnDataTypes is 0-based, hence i-1.
        for (int i = 1; i < nCols+1; ++i) {
          // The type codes come from the resource column data types; any code not listed is read
          // as a string.
          switch (m_columnDataTypes[i-1]) {
          case 0: // integer
            vals.addElement(new Integer(dbrs.getInt(i)));
            break;
          case 7: // timestamp
            vals.addElement(new NFDate(dbrs.getTimestamp(i).getTime()));
            break;
          case 1: // double
            vals.addElement(new Double(dbrs.getDouble(i)));
            break;
          case 6: // boolean
            vals.addElement(new Boolean(dbrs.getBoolean(i)));
            break;
          default:
            vals.addElement(dbrs.getString(i));
            break;
          }
        }
        rs.addElement(vals);
      }
      stmt.close();
      Vtd.TRACE("  * got data vector");
    }
    catch (VdbSQLException e) {
      Vtd.TRACE("  * VdbSQLException retreiving data: "+e.toString());
      // Error 942 is skipped silently and only the null return reports it.
      if (e.oracleError != 942) {
        m_chartFrame.getAppContext().
          MessageBox(VtpStr.formatMessage("0081", new Object[]{e.toString()}), 1032);
      }
      return null;
    }
    catch (VdbLostConnectionException e) {
      m_chartFrame.getAppContext().
        MessageBox(VtpStr.formatMessage("0081", new Object[]{e.toString()}), 1032);
      return null;
    }
    catch (Throwable e) {
      e.printStackTrace();
      m_chartFrame.getAppContext().
        MessageBox(VtpStr.formatMessage("0081", new Object[]{e.toString()}), 1032);
      return null;
    }
    finally {
      if (stmt != null) {
        stmt.close();
      }
    }
    return rs;
  }


  /**
   *
   * @return int
   */
  public int
  getTimestampColumnIdx()
  {
    return m_timestampColumnIdx;
  }


  /**
   * Loads the data, displaying any error instead of throwing it.
   *
   */
  public boolean
  internalGetData()
  {
    boolean ret = false;
    try {
      ret = internalGetDataWithException(false);
    }
    catch (Throwable ex) {
      String msg =VtpStr.formatMessage("0081", new String[]{ex.getMessage()});
      VtdUtil.displayErrorBox(ex, msg);
    }
    return ret;
  }


  /**
   * Loads the query data and builds the data sets once.
   * If <code>throwExceptions</code> is true, errors are thrown
   * to the caller instead of being displayed.
   *
   * @throws Exception
   * @return boolean
   * @param throwExceptions boolean
   */
  private boolean
  internalGetDataWithException(boolean throwExceptions) throws Exception
  {
    String msg;
    // Data is loaded once; after a successful load the query is never rerun.
    if (m_loaded) {
      return true;
    }
    boolean ret = false;

    Vtd.TRACE("VtpResultSet.internalGetData");

    // Set column data types
    m_columnDataTypes = new int[m_resourceItems.size()];
    
    // First column. first column is always used for series name
    // followed by the time stamps.
    if (m_analysisClass.getClassV().hasParentClass()) {
      // The timestamp follows the instance name columns, so its index depends on whether there is
      // a parent class.
      m_timestampColumnIdx = 2;
      m_columnDataTypes[0] = 2; // Parent instance
      m_columnDataTypes[1] = 2;
      m_columnDataTypes[2] = 7;
    } else {
      m_timestampColumnIdx = 1;
      m_columnDataTypes[0] = 2; // Instance
      m_columnDataTypes[1] = 7;
    }
    
    for (int i = m_timestampColumnIdx+1; i < m_resourceItems.size(); ++i) {
      VtpAnalysisResourceItem rsi = (VtpAnalysisResourceItem)m_resourceItems.elementAt(i);

      if (rsi.getResource() == null) {
        // This really shouldn't happen
        m_columnDataTypes[i] = 2;
        Vtd.TRACE("  * no VtdResource associated with columnIndex = "+i);
      }
      else {
        m_columnDataTypes[i] = rsi.getResource().getColumnDataType();
        Vtd.TRACE("  * column data type for columnIndex ("+i+") = "+m_columnDataTypes[i]);
      }
    }
    Vector rs = null;

    try {
      rs = getResultSet();
    }
    catch (Exception ex) {
      msg = VtpStr.formatMessage("0081", new String[]{ex.getMessage()});
      if (throwExceptions) {
        throw new VtdException(msg);
      }
      else {
        VtdUtil.displayErrorBox(ex, msg);
      }
    }
    // An empty or failed result either throws or shows a message; the performance manager invoker
    // returns false, the other path goes on with zero rows.
    if (rs == null || rs.size() == 0) {

      String instName = null;
      if (m_chartFrame.isInvokerPM()) {
        msg = VtpStr.formatMessage("0082");
        if (throwExceptions) {
          throw new VtdException(msg);
        }
        m_chartFrame.getAppContext().MessageBox(msg, 1032);
        return false;
      } else {
        instName = getAnalysisClass().getClassV().getLabel();
        msg = VtpStr.formatMessage("0158", new Object[]{instName});
        if (throwExceptions) {
          throw new VtdException(msg);
        }
        m_chartFrame.getAppContext().MessageBox(m_chartFrame,msg, 1032);
      }
    }

    if (rs != null && rs.size() != 0) {
      m_numcolumns = ((Vector) rs.elementAt(0)).size();
      m_numrows = rs.size();
    }
    else {
      m_numcolumns = 0;
      m_numrows = 0;
    }

    Vtd.TRACE("  * nColumns   = "+m_numcolumns);
    Vtd.TRACE("  * nRows      = "+m_numrows);
    Vtd.TRACE("  * nInstances = "+m_numinstances);
    // With zero rows buildDataSets only sets the instance count, so the result set is still marked
    // loaded.
    buildDataSets(rs);
    rs = null;
    Vtd.TRACE("VtpResultSet.<init> : count = "+m_dataSets.size());
    ret = true;
    m_loaded = true;
    return ret;
  }


  /**
   * @param analysisClass
   */
  void
  setAnalysisClass(VtpAnalysisClass analysisClass)
  {
    m_analysisClass = analysisClass;

  }
}
