/*
 * Keeps the dimension list (name, lower bound, upper bound, tolerance per dimension) and the SRID
 * of one spatial column, and turns edits to them into SQL text for a spatial metadata table.
 * initFromDataSource(1) fills m_current from the GetDimInfo and GetSridInfoForLayer queries and
 * sets init bit 1, which every accessor and setter checks before touching state. Setters change
 * only m_current, while saveState, saveSelectiveState(1) and applyDiff copy it into m_original.
 * getInsertSql and getUpdateSql then emit only the parts where the two snapshots differ, and
 * getDimensionPlSql emits the whole current dimension list. Dimensions with an empty name are
 * dropped from every SQL string and from the comparison.
 */
package oracle.sysman.vbo.vbos;

import oracle.sysman.sdo.sdox.SdoxLayerName;
import oracle.sysman.sdo.sdox.SdoxLayerObjectName;
import oracle.sysman.sdo.sdox.SdoxMessageBundle;
import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.VboDBObjectImpl;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboDiffNotAppliedException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboObjectImpl;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbz.vbzu.VbzuDiffAttribute;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuStringDiffValue;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VbosSdoDimArrayImpl extends VboDBObjectImpl
implements VbosSdoDimArrayOperations {
 /**
  * Named SQL templates; each get*Sql method fills one by passing positional parameters to doSubs,
  * so the order of addItem calls must match the template.
  */
 private VbosSdoDimArraySQLList m_sqlList;
 /**
  * Snapshot taken at the last save or applyDiff; SQL generation and internalCompare treat it as
  * the state already in the database.
  */
 private VbosSdoDimArrayAttributes m_original;
 /**
  * Working copy that every getter and setter reads and writes; initGeneral reloads its dimensions
  * from the database.
  */
 private VbosSdoDimArrayAttributes m_current;
 /**
  * Owning table supplying schema and table names; stays null with the no-arg constructor, in which
  * case initGeneral parses the names out of getName() instead.
  */
 private VbosTableImpl m_tableImplObj = null;
 // column positions in the dimension info result set
 private static final int DIMNAME_POSTION   = 1;
 /**
  * The four positions must follow the column order of the GetDimInfo result set, which initGeneral
  * reads field by field.
  */
 private static final int LOWER_POSTION     = 2;
 private static final int UPPER_POSTION     = 3;
 private static final int TOLERANCE_POSTION = 4;

 /**
  * Starts with empty attribute snapshots and no owning table, so the SQL builders that call
  * m_tableImplObj need the other constructor.
  */
 public VbosSdoDimArrayImpl()
 {
    m_sqlList = new VbosSdoDimArraySQLList();
    m_original = new VbosSdoDimArrayAttributes();
    m_current  = new VbosSdoDimArrayAttributes();
    m_tableImplObj = null;
 }

/**
 * Same empty snapshots as the no-arg constructor, but the table's schema and name are used both
 * for loading and in every generated statement.
 */
public VbosSdoDimArrayImpl(VbosTableImpl tableImplObj)
{
    m_sqlList = new VbosSdoDimArraySQLList();
    m_original = new VbosSdoDimArrayAttributes();
    m_current  = new VbosSdoDimArrayAttributes();
    m_tableImplObj = tableImplObj;
}


 /**
  * Appends the object by reference, so later changes the caller makes to it show up in m_current;
  * nothing checks for duplicates or an empty name here.
  */
 public void addDimension(VbosSdoDimInfo vbosSdoDim)
  throws VboInsufficientInitException, VbosSdoMethodFailedException
 {
  try {
     checkInit(1);
     m_current.m_dimensionVector.addElement(vbosSdoDim); }

  catch ( VboInsufficientInitException e ) { throw e; }

  catch ( Throwable t )
  { t.printStackTrace();
    throw new VbosSdoMethodFailedException(t.toString()); }
 }

 /**
  * Ignores diffEntry and returns true even if cloning fails; its only effect is to make m_original
  * a copy of m_current, so later SQL builders see no pending change.
  */
 public boolean applyDiff(VbzuDiffEntry diffEntry)
  throws VboDiffNotAppliedException, VboInsufficientInitException
 {
  try {
     // Setting the original attributes by cloning current
     m_original = (VbosSdoDimArrayAttributes)m_current.clone(); }
  catch ( CloneNotSupportedException e )
     {  e.printStackTrace();
  }
  return true;
 }

/**
 * No statement is executed here; SQL leaves this class only as text returned by getInsertSql,
 * getUpdateSql, getDimensionPlSql and getDropSql.
 */
protected void doSQL(short op_type)
  throws VdbSQLException, VdbLostConnectionException, VboInsufficientInitException
 {
 }

 protected VboAttributesObject getCurrent()
 { return m_current; }

    /**
     * Works on a clone so that dropping empty-named dimensions never changes m_current; a null
     * result on clone failure makes every caller return an empty string or skip the comparison.
     */
    private VbosSdoDimArrayAttributes getCurrentAttributeForSQL()
    {
        VbosSdoDimArrayAttributes tmpAttr = null;
        try
        {
            tmpAttr = (VbosSdoDimArrayAttributes)m_current.clone();
            removeInvalidDimensions(tmpAttr);
        } catch (CloneNotSupportedException e)
        {
            e.printStackTrace();
        }
        return tmpAttr;
    }
    /**
     * Joins one DimElement fragment per named dimension with ", ", e.g. dimensions X and Y give
     * "fragX, fragY"; numbers go in through Double.toString, so 0 becomes "0.0".
     */
    private String getCurrentDimensionSQL(VbosSdoDimArrayAttributes tmpAttr)
    {
        String retStr = "";
        String dimensionSQL = "";
        VdbParamList lSqlParamList = null;
        for (int i = 0; i < tmpAttr.m_dimensionVector.size(); i++)
        {
            VbosSdoDimInfo dimInfo = (VbosSdoDimInfo) tmpAttr.m_dimensionVector.elementAt(i);
            if (!dimInfo.dimName.equals(""))
            {
                lSqlParamList = new VdbParamList();
                lSqlParamList.addItem(dimInfo.dimName);
                lSqlParamList.addItem(new Double(dimInfo.lowerBound).toString());
                lSqlParamList.addItem(new Double(dimInfo.upperBound).toString());
                lSqlParamList.addItem(new Double(dimInfo.tolerance).toString());
                dimensionSQL = m_sqlList.getSQLItem("DimElement").doSubs(lSqlParamList);
            }

            // A skipped dimension leaves dimensionSQL empty, so the first non-empty fragment ends
            // up starting the list and no stray separator appears.
            if (retStr.length() == 0)
                retStr = dimensionSQL;
            else if (!dimensionSQL.equals(""))
                retStr += ", " + dimensionSQL;
            // Reset each pass so a skipped dimension does not reuse the previous fragment.
            dimensionSQL = "";
        }
        return retStr;
    }

    /**
     * The invalid-index exception is raised inside the try, so the Throwable handler below wraps
     * it; callers receive VbosSdoMethodFailedException carrying its text. The same holds for the
     * other index-checked accessors and setters.
     */
    public String getDimName(int index)
        throws VboInsufficientInitException, VbosSdoMethodFailedException, VbosSdoInvalidDimension {
        try {
           checkInit(1);
           if (index < 0 || index > m_current.m_dimensionVector.size() - 1) {
               throw new VbosSdoInvalidDimension();
           }

           return ((VbosSdoDimInfo)m_current.m_dimensionVector.elementAt(index)).dimName;
        } catch (VboInsufficientInitException e) { throw e;  }
         catch (Throwable t)
         { t.printStackTrace();
              throw new VbosSdoMethodFailedException(t.toString()); }
    }

    /**
     * The returned array holds the same VbosSdoDimInfo objects as m_current, so setting fields on
     * its elements edits the working copy directly.
     */
    public VbosSdoDimInfo[] getDimensionInfo() throws VboInsufficientInitException, VbosSdoMethodFailedException {
        try {
           checkInit(1);
           int size = m_current.m_dimensionVector.size();
           VbosSdoDimInfo[] dimArray = new VbosSdoDimInfo[size];

           for (int i = 0; i < size; i++) {
           dimArray[i] = (VbosSdoDimInfo)m_current.m_dimensionVector.elementAt(i); }

           return dimArray;

        } catch (VboInsufficientInitException e) { throw e;  }
         catch (Throwable t)
         { t.printStackTrace();
              throw new VbosSdoMethodFailedException(t.toString()); }
    }

    /**
     * Unlike getInsertSql, this always lists every named current dimension; only the SRID part
     * depends on a difference from m_original.
     */
    public String getDimensionPlSql()
    {
        String retStr = "";
        VbosSdoDimArrayAttributes tmpAttr = getCurrentAttributeForSQL();
        if (tmpAttr == null)
            return retStr;
        String sridSQL = "";
        String dimensionSQL = getCurrentDimensionSQL(tmpAttr);
        sridSQL = getSridSQL();
        String insertSegments = "";
        // Emitted whenever either part is non-empty, so an SRID change alone still produces a
        // DIMINFO argument with the full current list.
        if (!dimensionSQL.equals("") || !sridSQL.equals(""))
        {
            insertSegments += ", DIMINFO => MDSYS.SDO_DIM_ARRAY(" + dimensionSQL + ")\n";
        }
        if (!sridSQL.equals(""))
        {
            insertSegments += ", SRID =>" + sridSQL;
        }
        // Parameters are schema, table, this object's name and the argument text; with no
        // dimensions and an unchanged SRID the result is an empty string.
        if (!insertSegments.equals(""))
        {
            VdbParamList lSqlParamList = new VdbParamList();
            lSqlParamList.addItem(m_tableImplObj.getSchemaName());
            lSqlParamList.addItem(m_tableImplObj.getObjectName());
            lSqlParamList.addItem(getName());
            lSqlParamList.addItem(insertSegments);
            retStr = m_sqlList.getSQLItem("ChangeAllSdoGeomMetadata").doSubs(lSqlParamList);
        }
        return retStr;
    }

    /**
     * Returns the dimension list only when DimInfoEquals reports a difference from m_original, so
     * an unchanged list adds nothing to insert or update SQL.
     */
    private String getDimensionSQL(VbosSdoDimArrayAttributes tmpAttr)
    {
        String retStr = "";
        String dimensionSQL = "";
        if (!m_original.DimInfoEquals(tmpAttr))
        {
            retStr = getCurrentDimensionSQL(tmpAttr);
        }
        return retStr;
    }

    /**
     * The same string is passed as the second parameter to both the existence check and
     * DeleteFromMetaDataTable; when no row matches, no delete text is produced.
     */
    public String getDropSql(String schema)
     throws VdbSQLException, VdbLostConnectionException
    {
        String retStr = "";
        if (isInMetaDataTable(schema))
        {
            VdbParamList lSqlParamList = new VdbParamList();
            lSqlParamList.addItem(m_tableImplObj.getObjectName());
            lSqlParamList.addItem(schema);
            retStr = m_sqlList.getSQLItem("DeleteFromMetaDataTable").doSubs(lSqlParamList);
        }

        return retStr;
    }


 /**
  * Unwraps the tie wrapper to reach the implementation object it delegates to.
  */
 protected VboObjectImpl getImplObject(VboObject tie)
 {
  _tie_VbosSdoDimArray tempTie = (_tie_VbosSdoDimArray)tie;
  VboObjectImpl impl = (VboObjectImpl)tempTie._delegate();
  return impl; }

 /**
  * Builds a column list and a matching values list, both with a leading ", ", e.g. changed
  * dimensions plus SRID 5 give ", DIMINFO, SRID" and ", MDSYS.SDO_DIM_ARRAY(...), 5".
  */
 public String getInsertSql()
 {
     String retStr = "";
     VbosSdoDimArrayAttributes tmpAttr = getCurrentAttributeForSQL();
     if (tmpAttr == null)
         return retStr;
     String sridSQL = "";
     String dimensionSQL = getDimensionSQL(tmpAttr);
     sridSQL = getSridSQL();
     String insertSegments = "";
     String valuesSegments = "";

     if (!dimensionSQL.equals(""))
     {
         insertSegments += ", DIMINFO";
         valuesSegments += ", MDSYS.SDO_DIM_ARRAY(" + dimensionSQL + ")";
     }
     if (!sridSQL.equals(""))
     {
         insertSegments += ", SRID";
         valuesSegments += ", " + sridSQL;
     }

     // The template receives the column list, the table name, this object's name and the values
     // list, in that order.
     if (!insertSegments.equals(""))
     {
         VdbParamList lSqlParamList = new VdbParamList();
         lSqlParamList.addItem(insertSegments);
         lSqlParamList.addItem(m_tableImplObj.getObjectName());
         lSqlParamList.addItem(getName());
         lSqlParamList.addItem(valuesSegments);
         retStr = m_sqlList.getSQLItem("InsertMetaDataTable").doSubs(lSqlParamList);
     }
     return retStr;
 }

    public double getLowerBound(int index)
        throws VboInsufficientInitException, VbosSdoMethodFailedException, VbosSdoInvalidDimension {
        try {
           checkInit(1);
           if (index < 0 || index > m_current.m_dimensionVector.size() -1 ) {
              throw new VbosSdoInvalidDimension(); }

           return ((VbosSdoDimInfo)m_current.m_dimensionVector.elementAt(index)).lowerBound;
        } catch (VboInsufficientInitException e) { throw e;  }
         catch (Throwable t)
         { t.printStackTrace();
              throw new VbosSdoMethodFailedException(t.toString()); }
    }

    /**
     * The count includes dimensions with an empty name, which the SQL builders later drop.
     */
    public int getNumberDimensions() throws VboInsufficientInitException, VbosSdoMethodFailedException {
      try {
         checkInit(1);
         return m_current.m_dimensionVector.size();
         }

      catch (VboInsufficientInitException e) { throw e;  }
       catch (Throwable t)
       { t.printStackTrace();
            throw new VbosSdoMethodFailedException(t.toString()); }

    }

 protected VboAttributesObject getOriginal()
 { return m_original; }

    public int getSpatialRefID() throws VboInsufficientInitException, VbosSdoMethodFailedException {
        try {
           checkInit(1);
           return m_current.m_spatialRefID;
        } catch (VboInsufficientInitException e) { throw e;  }
         catch (Throwable t)
         { t.printStackTrace();
              throw new VbosSdoMethodFailedException(t.toString()); }
    }

    /**
     * Returns "" when the SRID is unchanged, "NULL" when the current value is -1 (the null marker
     * set by initGeneral), else its decimal form: original 0 and current 5 give "5".
     */
    private String getSridSQL()
    {
        String sridSQL = "";
        if (m_original.m_spatialRefID != m_current.m_spatialRefID)
        {
            if (m_current.m_spatialRefID == -1)
                sridSQL = "NULL";
            else
                sridSQL = String.valueOf(m_current.m_spatialRefID);
        }
        return sridSQL;
    }
    /**
     * A fresh wrapper is created on each call; all of them delegate to this same instance.
     */
    public VboObject getTieObject()
 { return new _tie_VbosSdoDimArray(this); }

    public double getTolerance(int index)
        throws VboInsufficientInitException, VbosSdoMethodFailedException, VbosSdoInvalidDimension {
        try {
           checkInit(1);
           if (index < 0 || index > m_current.m_dimensionVector.size() -1 ) {
              throw new VbosSdoInvalidDimension(); }

           return ((VbosSdoDimInfo)m_current.m_dimensionVector.elementAt(index)).tolerance;
        } catch (VboInsufficientInitException e) { throw e;  }
         catch (Throwable t)
         { t.printStackTrace();
              throw new VbosSdoMethodFailedException(t.toString()); }
    }

 /**
  * Produces "SET DIMINFO=MDSYS.SDO_DIM_ARRAY(...), SRID=5" when both parts changed; the comma is
  * added only if a DIMINFO segment precedes the SRID.
  */
 public String getUpdateSql()
 {
     String retStr = "";
     VbosSdoDimArrayAttributes tmpAttr = getCurrentAttributeForSQL();
     if (tmpAttr == null)
         return retStr;
     String sridSQL = "";
     String dimensionSQL = getDimensionSQL(tmpAttr);
     sridSQL = getSridSQL();
     String updateSegments = "";

     if (!dimensionSQL.equals(""))
     {
         updateSegments += " DIMINFO=MDSYS.SDO_DIM_ARRAY("+dimensionSQL+")";
     }
     if (!sridSQL.equals(""))
     {
        if (!updateSegments.equals(""))
            updateSegments += ",";
        updateSegments += " SRID="+sridSQL;
    }
    // The UpdateDimElement template gets the SET clause, table name and this object's name; no
    // change gives an empty string.
    if (!updateSegments.equals(""))
    {
         VdbParamList lSqlParamList = new VdbParamList();
         String setClause = "SET";
         setClause += updateSegments;
         lSqlParamList.addItem(setClause);
        lSqlParamList.addItem(m_tableImplObj.getObjectName());
        lSqlParamList.addItem(getName());
        retStr = m_sqlList.getSQLItem("UpdateDimElement").doSubs(lSqlParamList);
    }

    return retStr;
 }

    public double getUpperBound(int index)
        throws VboInsufficientInitException, VbosSdoMethodFailedException, VbosSdoInvalidDimension {
        try {
           checkInit(1);
           if (index < 0 || index > m_current.m_dimensionVector.size() - 1 ) {
              throw new VbosSdoInvalidDimension(); }

           return ((VbosSdoDimInfo)m_current.m_dimensionVector.elementAt(index)).upperBound;
        } catch (VboInsufficientInitException e) { throw e;  }
         catch (Throwable t)
         { t.printStackTrace();
              throw new VbosSdoMethodFailedException(t.toString()); }
    }

    /**
     * Only bit 1 of the mask is handled; any other failure, including a malformed SRID string,
     * becomes a VboInitFailureException with code 0.
     */
    public void initFromDataSource(int dim)
     throws VboInitFailureException
    {
        try {
        if ((dim & 1 ) > 0) {
                initGeneral();
                setInit(1); }
        }

        catch (VboInitFailureException e) { throw e; }

        catch ( Throwable t )
        { t.printStackTrace();
            throw new VboInitFailureException(0, t.toString(), new String[] {}); }

    }

  /**
   * Loads the dimension rows and then the SRID, using the same three parameters (schema, table,
   * column) for both queries.
   */
  protected final void initGeneral()
    throws VboInitFailureException {
        VdbParamList lSqlParamList = new VdbParamList();


        if (m_tableImplObj != null)
        {
            lSqlParamList.addItem(m_tableImplObj.getSchemaName());
            lSqlParamList.addItem(m_tableImplObj.getObjectName());
            lSqlParamList.addItem(getName());
        }
        else
        {
            // Without an owning table, getName() is parsed as a layer name to get schema, table
            // and column.
            SdoxLayerName layerName = new SdoxLayerObjectName(getName());
            lSqlParamList.addItem(layerName.getSchemaName());
            lSqlParamList.addItem(layerName.getTableName());
            lSqlParamList.addItem(layerName.getColumnName());
        }
        VdbStatement lStatement = null;
        // Cleared before querying so a repeated load replaces the list instead of appending to it;
        // if the query fails, the list stays empty.
        m_current.m_dimensionVector.removeAllElements();
        try
        {
            lStatement = createStatement(m_sqlList.getSQLItem("GetDimInfo"), lSqlParamList);
            VdbResultSet lResultSet = executeQuery(lStatement);
            while (lResultSet.next())
            {
                VbosSdoDimInfo dimInfo = new VbosSdoDimInfo();
                dimInfo.dimName = lResultSet.getString(DIMNAME_POSTION);
                dimInfo.lowerBound = lResultSet.getDouble(LOWER_POSTION);
                dimInfo.upperBound = lResultSet.getDouble(UPPER_POSTION);
                dimInfo.tolerance  = lResultSet.getDouble(TOLERANCE_POSTION);
                m_current.m_dimensionVector.addElement(dimInfo);
            }

            // The first statement is closed before the variable is reused, because the finally
            // block can close only the last one assigned.
            if (lStatement != null)
                lStatement.close();

            lStatement = createStatement(m_sqlList.getSQLItem("GetSridInfoForLayer"), lSqlParamList);
            VdbResultSet lResultSetSrid = executeQuery(lStatement);

            // With no SRID row the previous m_spatialRefID value is kept; a database NULL is
            // stored as -1.
            if (lResultSetSrid.next())
            {
                String sridVal = lResultSetSrid.getString(1);
                if (sridVal != null)
                    m_current.m_spatialRefID = Integer.parseInt(sridVal);
                else
                    m_current.m_spatialRefID = -1; // -1 is for Null srid

            }
        }
        catch (VdbLostConnectionException e)
        {
            // The connection error keeps its database error code, while other SQL errors use code
            // 0; both prefix message 5004 to the driver's reason.
            throw new VboInitFailureException(e.oracleError, SdoxMessageBundle.getMessage("5004")+e.reason, new String[]{});
        }
        catch (VdbSQLException e)
        {
            throw new VboInitFailureException(0, SdoxMessageBundle.getMessage("5004")+e.reason, new String[]{});
        }
        finally
        {
            // Errors from close are swallowed so they cannot hide the result or the exception from
            // the try block.
            try
            {
                if (lStatement != null)
                    lStatement.close();
            }
            catch (VdbLostConnectionException e)
            {
            }
            catch (VdbSQLException e)
            {
            }
        }
        return;
    }

 /**
  * The two arguments are compared only by the superclass; the spatial check below compares
  * m_original with a cleaned copy of m_current, regardless of what was passed as added.
  */
 protected void internalCompare(VboAttributesObject original, VboAttributesObject added,VbzuDiffCollection newDiff)
 {
     if (original == null || added == null) return;

     VbosSdoDimArrayAttributes or = (VbosSdoDimArrayAttributes)original;
     VbosSdoDimArrayAttributes ad = (VbosSdoDimArrayAttributes)added;

     super.internalCompare(or, ad, newDiff);

     if (isInitialized(1))
     {
         VbosSdoDimArrayAttributes tmpAttr = getCurrentAttributeForSQL();
         if (tmpAttr == null)
             return;

         // Any difference, including an SRID change, adds one SPATIAL scalar entry with fixed
         // string values rather than the actual old and new data.
         if (!m_original.equals(tmpAttr))
         {
         newDiff.insertScalarEntry(
         VbzuDiffAttribute.SPATIAL,
         new VbzuStringDiffValue("tmp1"), new VbzuStringDiffValue("tmp2") );
     }
     }
 }

 /**
  * Compares the saved snapshot against the working copy.
  */
 public void internalCompare(VbzuDiffCollection newDiff)
{ internalCompare(m_original, m_current, newDiff); }

    /**
     * True when IsColumnInMetadataTable returns at least one row for the table name and the given
     * name; errors are traced and rethrown unchanged.
     */
    public boolean isInMetaDataTable(String metaName)
        throws VdbSQLException, VdbLostConnectionException {
        VdbParamList lSqlParamList = new VdbParamList();
        lSqlParamList.addItem(m_tableImplObj.getObjectName());
        lSqlParamList.addItem(metaName);

        VdbStatement lStatement = null;
        try
        {
            lStatement = createStatement(m_sqlList.getSQLItem("IsColumnInMetadataTable"), lSqlParamList);
            return (executeQuery(lStatement).next());
        }
        catch (VdbLostConnectionException e) { VxxtTRACE.stackTrace(e); throw e;}
        catch (VdbSQLException e) { VxxtTRACE.stackTrace(e); throw e;}
        finally
        {
            if (lStatement != null)
                lStatement.close();
        }
    }

    /**
     * Returns true when the current user string equals the table's schema name exactly
     * (case-sensitive), and also when GetCurrentUser returns no row; otherwise false.
     */
    public boolean isModifyOwnSchema() throws VdbSQLException, VdbLostConnectionException {
        VdbParamList lSqlParamList = new VdbParamList();
        VdbStatement lStatement = null;
        try
        {
            lStatement = createStatement(m_sqlList.getSQLItem("GetCurrentUser"), lSqlParamList);
            VdbResultSet lResultSet = executeQuery(lStatement);
            if (lResultSet.next())
            {
                String currentUser = lResultSet.getString(1);
                if (currentUser.equals(m_tableImplObj.getSchemaName()))
                    return true;
            }
            else
                return true;
        }
        catch (VdbLostConnectionException e) { VxxtTRACE.stackTrace(e); throw e;}
        catch (VdbSQLException e) { VxxtTRACE.stackTrace(e); throw e;}
        finally
        {
            if (lStatement != null)
                lStatement.close();
        }
        return false;
    }

    /**
     * True only when IsSRIDInTable returns a row for the current SRID; database errors come back
     * as VboInitFailureException so validate can convert them.
     */
    private boolean isSpatialRefIDValid()
        throws VboInitFailureException
    {
        boolean validID = true;

        // check Is SRID in Table
        VdbParamList lSqlParamList = new VdbParamList();
        lSqlParamList.addItem(new Integer(m_current.m_spatialRefID).toString());
        VdbStatement lStatement = null;
        try
        {
            lStatement = createStatement(m_sqlList.getSQLItem("IsSRIDInTable"), lSqlParamList);
            if (!executeQuery(lStatement).next())
            {
                validID = false;
            }
        }
        catch (VdbLostConnectionException e)
        {
            throw new VboInitFailureException(e.oracleError, SdoxMessageBundle.getMessage("5004")+e.reason, new String[]{});
        }
        catch (VdbSQLException e)
        {
            throw new VboInitFailureException(0, SdoxMessageBundle.getMessage("5004")+e.reason, new String[]{});
        }
        finally
        {
            try
            {
                if (lStatement != null)
                    lStatement.close();
            }
            catch (VdbLostConnectionException e)
            {
            }
            catch (VdbSQLException e)
            {
            }
        }
        return validID;
    }
    /**
     * Leaves the data source untouched; deletion SQL is available only as text from getDropSql.
     */
    public void removeFromDataSource()	throws VboDataSourceUpdateException
    {
        // No removal from the data source is performed.
    }

    /**
     * Removes empty-named entries in place and steps the index back after each removal so the
     * shifted element is checked: ["X", "", "Y"] removes index 1, then re-tests index 1, now "Y".
     */
    private void removeInvalidDimensions(VbosSdoDimArrayAttributes tmpAttr)
    {
        int i = 0;

        while (i < tmpAttr.m_dimensionVector.size())
        {
            if (((VbosSdoDimInfo)tmpAttr.m_dimensionVector.elementAt(i)).dimName.equals(""))
            {
                tmpAttr.m_dimensionVector.removeElementAt(i);
                --i;
            }
            ++i;
        }
    }

 /**
  * Bit 1 of the mask copies the working dimensions and SRID into m_original; if cloning fails,
  * m_original keeps its previous contents.
  */
 public void saveSelectiveState(int which) {
    super.saveSelectiveState(which);
    try {
         if ((which & 1) > 0) {
             m_original = (VbosSdoDimArrayAttributes)m_current.clone();
           }

     }
    catch ( CloneNotSupportedException e ) { e.printStackTrace(); }
 }

 /**
  * After the superclass saves, empty-named dimensions are stripped from m_original so it matches
  * the cleaned copies it is later compared with.
  */
 public void saveState()
 {
     super.saveState();
     removeInvalidDimensions(m_original);
 }
 /**
  * Replaces the working snapshot with the given object, which must be a VbosSdoDimArrayAttributes
  * or the cast throws.
  */
 protected void setCurrent(VboAttributesObject newAttrObj)
 { m_current = (VbosSdoDimArrayAttributes)newAttrObj; }

    public void setDimName(int index, String dimName)
        throws VboInsufficientInitException, VbosSdoMethodFailedException, VbosSdoInvalidDimension {
        try {
           checkInit(1);
           if (index < 0 || index > m_current.m_dimensionVector.size() -1 ) {
              throw new VbosSdoInvalidDimension(); }
           VbosSdoDimInfo vbosSdoDim = ((VbosSdoDimInfo)m_current.m_dimensionVector.elementAt(index));
           vbosSdoDim.dimName = dimName;
           // The element is changed in place; setElementAt stores the same reference back.
           m_current.m_dimensionVector.setElementAt(vbosSdoDim, index);
        } catch (VboInsufficientInitException e) { throw e;  }
        catch (Throwable t)
        { t.printStackTrace();
            throw new VbosSdoMethodFailedException(t.toString()); }
    }

    /**
     * The list is cleared before the array is read, so a null array leaves m_current with no
     * dimensions and the resulting error is wrapped as VbosSdoMethodFailedException.
     */
    public void setDimensionInfo(VbosSdoDimInfo[] dimArray) throws VboInsufficientInitException, VbosSdoMethodFailedException {
         try {
            checkInit(1);
           m_current.m_dimensionVector.removeAllElements();
                 for (int i = 0; i < dimArray.length; i++)
                 {
                     VbosSdoDimInfo vbosSdoDim = dimArray[i];
                     m_current.m_dimensionVector.addElement(vbosSdoDim);
               }
            }
           catch (VboInsufficientInitException e) { throw e;  }
            catch (Throwable t)
            { t.printStackTrace();
                 throw new VbosSdoMethodFailedException(t.toString()); }
    }

 /**
  * Sets the flag on the working snapshot only; m_original keeps its own value until the next save.
  */
 public void setIsNew(boolean newIsNew)
 { m_current.m_isNew = newIsNew; }

    public void setLowerBound(int index, double val)
        throws VboInsufficientInitException, VbosSdoMethodFailedException, VbosSdoInvalidDimension {
        try {
           checkInit(1);
           if (index < 0 || index > m_current.m_dimensionVector.size() - 1) {
              throw new VbosSdoInvalidDimension(); }
           VbosSdoDimInfo vbosSdoDim = ((VbosSdoDimInfo)m_current.m_dimensionVector.elementAt(index));
           vbosSdoDim.lowerBound = val;
           m_current.m_dimensionVector.setElementAt(vbosSdoDim, index);
        } catch (VboInsufficientInitException e) { throw e;  }
         catch (Throwable t)
         { t.printStackTrace();
              throw new VbosSdoMethodFailedException(t.toString()); }
    }

 /**
  * Replaces the saved snapshot; a non-VbosSdoDimArrayAttributes argument makes the cast throw.
  */
 protected void setOriginal(VboAttributesObject newAttrObj)
 { m_original = (VbosSdoDimArrayAttributes)newAttrObj; }

    /**
     * No range check is made here; -1 is the null-SRID value that getSridSQL writes as NULL and
     * that validate skips.
     */
    public void setSpatialRefID(int newSRID) throws VboInsufficientInitException, VbosSdoMethodFailedException {
        try {
           checkInit(1);
           m_current.m_spatialRefID = newSRID;
        } catch (VboInsufficientInitException e) { throw e;  }
         catch (Throwable t)
         { t.printStackTrace();
              throw new VbosSdoMethodFailedException(t.toString()); }
    }

    public void setTolerance(int index, double tolerance)
        throws VboInsufficientInitException, VbosSdoMethodFailedException, VbosSdoInvalidDimension {
        try {
           checkInit(1);
           if (index < 0 || index > m_current.m_dimensionVector.size() - 1) {
              throw new VbosSdoInvalidDimension();
           }
           VbosSdoDimInfo vbosSdoDim = ((VbosSdoDimInfo)m_current.m_dimensionVector.elementAt(index));
           vbosSdoDim.tolerance = tolerance;
           m_current.m_dimensionVector.setElementAt(vbosSdoDim, index);
        } catch (VboInsufficientInitException e) { throw e;  }
         catch (Throwable t)
         { t.printStackTrace();
              throw new VbosSdoMethodFailedException(t.toString()); }
    }

    public void setUpperBound(int index, double val)
        throws VboInsufficientInitException, VbosSdoMethodFailedException, VbosSdoInvalidDimension {
        try {
           checkInit(1);
           if (index < 0 || index > m_current.m_dimensionVector.size() - 1) {
              throw new VbosSdoInvalidDimension(); }
           VbosSdoDimInfo vbosSdoDim = ((VbosSdoDimInfo)m_current.m_dimensionVector.elementAt(index));
           vbosSdoDim.upperBound = val;
           m_current.m_dimensionVector.setElementAt(vbosSdoDim, index);
        } catch (VboInsufficientInitException e) { throw e;  }
         catch (Throwable t)
         { t.printStackTrace();
              throw new VbosSdoMethodFailedException(t.toString()); }
    }

 /**
  * Runs only after initialization and only for a non-null SRID; a query failure becomes a
  * VboValidateException with the same reason text.
  */
 public void validate()
 throws VboValidateException
 {
     if (isInitialized(1))
     {
         if (m_current.m_spatialRefID != -1)
         {
             boolean isValid = false;
             try
             {
                 isValid = isSpatialRefIDValid();
             }
             catch (VboInitFailureException e)
             {
                 throw new VboValidateException(0, e.reason, new String[]{});
             }
             // An SRID missing from the reference table is reported with message 1018, formatted
             // with the SRID and this object's name.
             if (!isValid)
             {
                 Object args[] = new Object[2];
                 args[0] = new Integer(m_current.m_spatialRefID);
                 args[1] = new String(getName());

                 String message = VbosSdoMessageBundle.getMessage("1018", args);
                 throw new VboValidateException(0, message, new String[]{});
             }
         }
     }
  }
}
