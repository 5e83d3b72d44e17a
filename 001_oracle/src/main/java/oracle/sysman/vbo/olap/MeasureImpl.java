/*
 * Represents an OLAP cube measure whose descriptive and aggregation details are read on demand
 * from the database's OLAP dictionary views, using the SQL templates in MeasureSQLList.
 * initFromDataSource takes bit flags: bit 1 loads general info and bit 2 loads the dimension list
 * plus per-dimension aggregation info, and each load marks its level with setInit. parseName must
 * run first, because it stores the cube name that both loads pass as a query parameter. The
 * original and current attribute objects start out as one shared instance, and simpleDiff reports
 * a change only when they are different objects.
 */
package oracle.sysman.vbo.olap;

import java.util.Vector;

import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.olap.CubePackage.AggrInfo;
import oracle.sysman.vbo.olap.CubePackage.CubeMeasureInfo;
import oracle.sysman.vbo.vbos.VbosSchemaObjectImpl;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * VBO measure class, inherits from VbosSchemaObjectImpl and
 * implements MeasureOperations
 */

public class MeasureImpl extends VbosSchemaObjectImpl implements MeasureOperations
{
  /**
   * Both fields point to the same instance until setOriginal or setCurrent installs another, and
   * simpleDiff compares these references rather than field values.
   */
  private MeasureAttributes m_original = null;
  private MeasureAttributes m_current = null;

  // Constructor.
  public MeasureImpl()
  {
    // Create attributes object.
    m_original = new MeasureAttributes();
    m_current = m_original;

    // State management.
    useSimpleDiff(true);
  }

  // doSQL (no op)
  protected void doSQL(short action) throws VdbSQLException, VdbLostConnectionException, VboInsufficientInitException {
    return;
  }

  // getAggrInfo
  public oracle.sysman.vbo.olap.CubePackage.AggrInfo[] getAggrInfo() throws VboInsufficientInitException
  {
    // 2 = aggregation information
    checkInit(2);
    // The array has one entry per dimension, in dimList order; initAggregation fills it.
    return m_current.aggrList;
  }

  // getCurrent
  protected VboAttributesObject getCurrent()
  {
    return m_current;
  }

  // getDimensionList
  public String[] getDimensionList() throws VboInsufficientInitException
  {
    String[] list = null;
    // Returns null rather than an empty array when no dimensions are loaded.
    if (m_current.dimList != null && !m_current.dimList.isEmpty())
    {
      list = new String[m_current.dimList.size()];
      m_current.dimList.copyInto(list);
    }
    return list;
  }

  // getMeasureInfo
  public CubeMeasureInfo getMeasureInfo() throws VboInsufficientInitException
  {
    // 1 = general information
    checkInit(1);
    return new CubeMeasureInfo(getObjectName(), m_current.dName, m_current.sCol,
                               m_current.dType, m_current.desc, false);
  }

  // getOriginal
  protected VboAttributesObject getOriginal()
  {
    return m_original;
  }

  // getTieObject
  public VboObject getTieObject()
  {
    return new _tie_Measure(this);
  }

  // initAggregation
  protected void initAggregation() throws VboInitFailureException
  {
    // Schema and cube fill the two '%s' slots of the dimension query; the measure name is appended
    // later for the third slot of the aggregation query.
    VdbParamList params = new VdbParamList();
    params.addItem(getSchemaName());
    params.addItem(m_current.cubeName);
    try
    {
      // Initialize dimension list.
      m_current.dimList = new Vector();
      VdbStatement stmt = createStatement(MeasureSQLList.sqlList.getSQLItem("getDimensionList"),
                                          params);
      VdbResultSet rs = executeQuery(stmt);
      while (rs.next())
      {
        // The query selects the alias first, so the alias is used when present and the dimension
        // name otherwise.
        String dName = rs.getString(1) == null ? rs.getString(2) : rs.getString(1);
        m_current.dimList.addElement(dName);
      }
      stmt.close();
      if (m_current.dimList.isEmpty())
      {
        // With no dimensions, this call leaves aggrList unassigned and level 2 is not marked as
        // initialized.
        return;
      }

      // Initialize aggregation information.
      int listLength = m_current.dimList.size();
      m_current.aggrList = new AggrInfo[listLength];
      params.addItem(getObjectName());
      stmt = createStatement(MeasureSQLList.sqlList.getSQLItem("getAggrInfo"), params);
      rs = executeQuery(stmt);
      while(rs.next())
      {
        // Each row is matched by name against every dimension, and a later matching row replaces
        // an earlier one; the outer join can yield several rows for a function with several
        // arguments, and then the last child entity name is kept.
        for (int i = 0; i < listLength; i++)
        {
          // This uses the same alias-first rule as the dimension list, so names from both queries
          // compare equal.
          String dim = rs.getString(1) != null ? rs.getString(1) : rs.getString(2);
          if (((String)m_current.dimList.elementAt(i)).equals(dim))
          {
            m_current.aggrList[i] = new AggrInfo(rs.getString(3),
                                                 rs.getString(4));
          }
        }
      }
      stmt.close();
      // A dimension with no aggregation row gets an AggrInfo of two empty strings, so callers
      // never see a null entry.
      for (int i = 0; i < listLength; i++)
      {
        if (m_current.aggrList[i] == null)
        {
          m_current.aggrList[i] = new AggrInfo("", "");
        }
      }
      // Level 2 is marked only after both queries have succeeded.
      setInit(2);
    }
    catch (VdbLostConnectionException lce)
    {
      VxxtTRACE.out("Failed to initialize aggregation information." +
                    " Caught VdbLostConnectionException. " +
                    lce.reason);
      VxxtTRACE.stackTrace();
      // Both failure kinds are rethrown as VboInitFailureException with message 1508 followed by
      // the database reason.
      throw new VboInitFailureException(0, vboMsgBundle.getMessage("1508", true) + lce.reason,
                                        new String[0]);
    }    
    catch (VdbSQLException sqe)
    {
      VxxtTRACE.out("Failed to initialize aggregation information." +
                    " Caught VdbSQLException. " +
                    sqe.reason);
      VxxtTRACE.stackTrace();
      throw new VboInitFailureException(0, vboMsgBundle.getMessage("1508", true) + sqe.reason,
                                        new String[0]);
    }
  }

  // initFromDataSource
  protected void initFromDataSource(int what) throws VboInitFailureException
  {
    // For example, what = 3 loads general info and then aggregation info, what = 2 loads only
    // aggregation, and other bits are ignored.
    if ((what & 1) > 0)
    {
      initGeneral();
    }
    if ((what & 2) > 0)
    {
      initAggregation();
    }
  }

  // initGeneral
  protected void initGeneral() throws VboInitFailureException
  {
    VdbParamList params = new VdbParamList();
    params.addItem(getSchemaName());
    params.addItem(m_current.cubeName);
    params.addItem(getObjectName());
    try
    {
      VdbStatement stmt = createStatement(MeasureSQLList.sqlList.getSQLItem("getGeneralInfo"),
                                          params);
      VdbResultSet rs = executeQuery(stmt);
      // Only the first row is read; if there is no row, the fields keep their old values and level
      // 1 is still marked.
      if (rs.next())
      {
        m_current.dName = rs.getString(1);
        m_current.desc = rs.getString(2);
        m_current.sCol = rs.getString(3);
        m_current.dType = rs.getString(4);
      }
      stmt.close();
      setInit(1);
    }
    catch (VdbLostConnectionException lce)
    {
      VxxtTRACE.out("Failed to initialize general information." +
                    " Caught VdbLostConnectionException. " +
                    lce.reason);
      VxxtTRACE.stackTrace();
      throw new VboInitFailureException(0, vboMsgBundle.getMessage("1508", true) + lce.reason,
                                        new String[0]);
    }    
    catch (VdbSQLException sqe)
    {
      VxxtTRACE.out("Failed to initialize general information." +
                    " Caught VdbSQLException. " +
                    sqe.reason);
      VxxtTRACE.stackTrace();
      throw new VboInitFailureException(0, vboMsgBundle.getMessage("1508", true) + sqe.reason,
                                        new String[0]);
    }
  }

  // parseName
  protected void parseName(String objName)
  {
    // "<schema>"."<cube>"."<measure>"
    int index1 = objName.indexOf("\".\"");
    // Example: for "S"."C"."M", index1 is 2, so the schema is "S"; the remainder C"."M" then gives
    // a measure of "M" and a cube of "C". If a separator is missing, indexOf returns -1 and
    // substring throws.
    String schemaName = objName.substring(1, index1);
    setSchemaName(schemaName);
    String cubeMeasure = objName.substring(index1 + 3);
    index1 = cubeMeasure.indexOf("\".\"");
    String measure = cubeMeasure.substring(index1 + 3, cubeMeasure.length() - 1);
    setObjectName(measure);
    m_current.cubeName = cubeMeasure.substring(0, index1);
  }

  // removeFromDataSource
  public void removeFromDataSource() throws VboDataSourceUpdateException
  {
  }

  // saveParsedName
  protected void saveParsedName()
  {
    super.saveParsedName();
    // parseName wrote the cube name only into m_current, so it is copied here to keep the original
    // attributes in step.
    m_original.cubeName = m_current.cubeName;
  }

  // setCurrent
  protected void setCurrent(VboAttributesObject attributes)
  {
    // The argument must be a MeasureAttributes, otherwise the cast throws ClassCastException.
    m_current = (MeasureAttributes) attributes;
  }

  // setOriginal
  protected void setOriginal(VboAttributesObject attributes)
  {
    m_original = (MeasureAttributes) attributes;
  }

  // simpleDiff
  protected boolean simpleDiff()
  {
    // This is a reference comparison: edits made through a shared instance do not count as a
    // difference.
    if (m_current != m_original)
    {
      return true;
    }
    return false;
  }

  // validate
  protected void validate() throws VboValidateException 
  {
  }
}
