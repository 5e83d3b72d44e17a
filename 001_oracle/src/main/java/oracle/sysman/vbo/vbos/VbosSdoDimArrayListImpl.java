package oracle.sysman.vbo.vbos;

import java.util.Locale;
import java.util.Vector;

import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

/**
 * The spatial dimension arrays of a table, one per spatial column; one of them is current.
 */
public class VbosSdoDimArrayListImpl implements VbosSdoDimArrayListOperations
{
  private VbosTableImpl m_tableImplObj;
  private Vector m_dimArrays = new Vector();
  private VbosSdoDimArrayImpl m_currentDimObj = null;

  public VbosSdoDimArrayListImpl(VbosTableImpl tableImplObj)
  {
    m_tableImplObj = tableImplObj;
  }

  /**
   * Reads the dimension array of the given spatial column of the table.
   */
  public void addSpaitalColumn(String columnName) throws VboInitFailureException
  {
    VbosSdoDimArrayImpl dimArray = new VbosSdoDimArrayImpl(m_tableImplObj);
    // Always reads with the default locale, unlike initCreating, which takes its locale from the
    // caller.
    dimArray.initExisting(Locale.getDefault(), m_tableImplObj.getSession(), columnName, 1);
    add(dimArray);
  }

  /**
   * Copies the dimension arrays of another table's list, as for a create like.
   */
  public void initCreating(Locale locale, VbosSdoDimArrayListImpl source, VdbAutoCommitSession session)
    throws VboInitFailureException
  {
    // Both the list and the current pointer are reset first, so that add makes the first copied
    // array current again.
    m_dimArrays.removeAllElements();
    m_currentDimObj = null;
    for (int i = 0; i < source.m_dimArrays.size(); i++)
    {
      VbosSdoDimArrayImpl dimArray = new VbosSdoDimArrayImpl(m_tableImplObj);
      dimArray.initCreating(locale, (VbosSdoDimArrayImpl) source.m_dimArrays.elementAt(i), session);
      add(dimArray);
    }
  }

  private void add(VbosSdoDimArrayImpl dimArray)
  {
    // The first array added becomes current; later additions leave the current one unchanged.
    m_dimArrays.addElement(dimArray);
    if (m_currentDimObj == null)
      m_currentDimObj = dimArray;
  }

  public void revert()
  {
    for (int i = 0; i < m_dimArrays.size(); i++)
      dimArrayAt(i).revert();
  }

  private VbosSdoDimArrayImpl dimArrayAt(int i)
  {
    return (VbosSdoDimArrayImpl) m_dimArrays.elementAt(i);
  }

  /**
   * The statements that bring the geometry metadata in line with the dimension arrays: a delete for
   * each removed spatial column, an update or insert for the others in the user's own schema, and
   * the metadata procedure for a table of another schema.
   */
  public Vector generateSpatialSQLSyntax(Vector removedColumns)
    throws VdbSQLException, VdbLostConnectionException
  {
    Vector sql = new Vector();
    for (int i = 0; i < m_dimArrays.size(); i++)
    {
      VbosSdoDimArrayImpl dimArray = dimArrayAt(i);
      String column = dimArray.getName();
      String stmt;
      // A removed column yields only its delete, whichever schema the table belongs to.
      if (removedColumns.contains(column))
        stmt = dimArray.getDropSql(column);
      else if (!dimArray.isModifyOwnSchema())
      {
        stmt = dimArray.getDimensionPlSql();
        // PL/SQL for a table of another schema is wrapped in an anonymous block. An empty result
        // stays empty so that it is skipped below.
        if (!stmt.equals(""))
          stmt = "BEGIN\n" + stmt + "END;";
      }
      else if (dimArray.isInMetaDataTable(column))
        stmt = dimArray.getUpdateSql();
      else
        stmt = dimArray.getInsertSql();
      // Empty statements are dropped, so the vector can be shorter than the number of dimension
      // arrays, or empty.
      if (!stmt.equals(""))
        sql.addElement(stmt);
    }
    return sql;
  }

  public void internalCompare(VbzuDiffCollection diff)
  {
    for (int i = 0; i < m_dimArrays.size(); i++)
      dimArrayAt(i).internalCompare(diff);
  }

  public void saveSelectiveState(int which)
  {
    for (int i = 0; i < m_dimArrays.size(); i++)
      dimArrayAt(i).saveSelectiveState(which);
  }

  public void saveState()
  {
    for (int i = 0; i < m_dimArrays.size(); i++)
      dimArrayAt(i).saveState();
  }

  public void validate() throws VboValidateException
  {
    for (int i = 0; i < m_dimArrays.size(); i++)
      dimArrayAt(i).validate();
  }

  /**
   * A new tie wraps this list on every call.
   */
  public VbosSdoDimArrayList getTieObject()
  {
    return new _tie_VbosSdoDimArrayList(this);
  }

  public VbosSdoDimArray getCurrentDimObj()
  {
    // null while the list has no spatial columns.
    return m_currentDimObj == null ? null : (VbosSdoDimArray) m_currentDimObj.getTieObject();
  }

  public String getCurrentSpatialColumnName()
  {
    return m_currentDimObj == null ? null : m_currentDimObj.getName();
  }

  public void setCurrentDimObjByName(String spatialColumnName)
  {
    for (int i = 0; i < m_dimArrays.size(); i++)
    {
      VbosSdoDimArrayImpl dimArray = dimArrayAt(i);
      // There is no break: if two arrays share a name, the last match wins. An unknown name leaves
      // the current array unchanged.
      if (dimArray.getName().equals(spatialColumnName))
        m_currentDimObj = dimArray;
    }
  }
}
