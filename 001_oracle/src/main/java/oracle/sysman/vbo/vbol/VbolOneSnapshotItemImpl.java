package oracle.sysman.vbo.vbol;

import java.math.BigDecimal;
import java.sql.SQLException;
import java.sql.Types;
import java.text.ParseException;
import java.util.Date;
import java.util.StringTokenizer;

import oracle.sql.STRUCT;
import oracle.sysman.dateFormat.BadOracleDateFormatException;
import oracle.sysman.dateFormat.OracleDateFormat;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.VboDBObjectImpl;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboDiffNotAppliedException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboObjectImpl;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vbol.VbolOneSnapshotItemPackage.VbolSnapshotCapability;
import oracle.sysman.vbo.vbol.VbolOneSnapshotItemPackage.VbolSnapshotDefaults;
import oracle.sysman.vbo.vbos.VbosStorageImpl;
import oracle.sysman.vbz.vbzu.VbzuAssertionException;
import oracle.sysman.vbz.vbzu.VbzuBoolDiffValue;
import oracle.sysman.vbz.vbzu.VbzuDiffAttribute;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuDiffValue;
import oracle.sysman.vbz.vbzu.VbzuIntKOrMDiffValue;
import oracle.sysman.vbz.vbzu.VbzuIntUnlimDiffValue;
import oracle.sysman.vbz.vbzu.VbzuIntegerDiffValue;
import oracle.sysman.vbz.vbzu.VbzuSchemaMap;
import oracle.sysman.vbz.vbzu.VbzuStringDiffValue;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbCallableStatement;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLItem;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vxx.vxxn.VxxnStringUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VbolOneSnapshotItemImpl extends VbosStorageImpl
implements VbolOneSnapshotItemOperations
{
// ---------------------------------------------------------------------
// INSTANCE VARIABLES
// ---------------------------------------------------------------------
  private MessageBundle                  msgBundle             =  null;

  private VbolOneSnapshotItemSQLList     sqlList               =  null;

  private VbolOneSnapshotItemAttributes  original              =  null;
  private VbolOneSnapshotItemAttributes  current               =  null;

  /**
 	*Private boolean to remember if we should use the MV storage setting for index storage clause.
 	* If m_useMVStorageSettingForIndex is true, we will ignore the index storage setting in the MV,
 	* and use the MV storage setting instead.
 	*@see  setUseMVStorageSettingForIndex(boolean set)
 	*@see  useMVStorageSettingForIndex()
 	*/
  private boolean                        m_useMVStorageSettingForIndex =  false;

    /**
 	*String to remember the SQL statement for generating the creating job script.
 	*@see  getCreateJobScript
 	*/
  protected String                       m_createJobScript     =  null;

    /**
 	*Private boolean to remember if we should do analyze for this MV.
 	*@see  setAnalyze(boolean)
 	*/
  private boolean                        m_analyze             =  false;

    /**
 	*Private boolean to remember if an index is used, default is true.
 	*@see  setUseIndex(boolean)
 	*/
  private boolean                        m_useIndex            =  true;

 	/**
 	*Private boolean to record if the refresh type has been changed in the rule
 	*@see  setRefreshTypeEnable(boolean)
 	*/
  private boolean                        m_refreshTypeEnable   =  false;

   	/**
 	*Private boolean to record if the refresh method has been changed in the rule
 	*@see  setRefreshMethodEnable(boolean)
 	*/
  private boolean                        m_refreshMethodEnable =  false;

     	/**
 	*Private boolean to record if the refresh mode has been changed in the rule
 	*@see  setRefreshModeEnable(boolean)
 	*/
  private boolean                        m_refreshModeEnable   =  false;

  protected String m_genShowSQLText = null;

// ---------------------------------------------------------------------
// CONSTRUCTORS
// ---------------------------------------------------------------------
   public VbolOneSnapshotItemImpl(
      )
   {
      super();

      msgBundle = new MessageBundle("Vbol",
         getLocale());

      sqlList = new VbolOneSnapshotItemSQLList();

      original = new VbolOneSnapshotItemAttributes();

      current = new VbolOneSnapshotItemAttributes();
   }

// ---------------------------------------------------------------------
// INSTANCE METHODS
// ---------------------------------------------------------------------
  /**
   *Analyzes the snapshot.
   */
   public void analyze(
      )
         throws
         VdbSQLException,
         VdbLostConnectionException
   {
      // Put the schema and table name into a VdbParamList object
      // so they can be plugged into the correct locations.
      VdbParamList params = new VdbParamList();
      params.addItem(getSchemaName());
      params.addItem(getObjectName());

      executePLSQL(sqlList.getSQLItem("Analyze").doSubs(params));
   }


  /**
 	 *Apply a diff (from a rule comparison) to this object.
 	 *@param diffEntry  the diff to apply
 	 *@return  boolean indicating whether an actual change was made
 	 */
   public boolean applyDiff(
      VbzuDiffEntry diffEntry
      )
         throws
         oracle.sysman.vbo.VboDiffNotAppliedException,
         oracle.sysman.vbo.VboInsufficientInitException
   {
      // Attributes handled by the superclass are applied first. A true result there ends the call.
      if (super.applyDiff(diffEntry))
         return true;

      VbzuDiffValue dv = diffEntry.getNewValue();

      if (diffEntry.getAttributeType().equals(VbzuDiffAttribute.REFRESH_TYPE))
      {
         String newRT = ((VbzuStringDiffValue)dv).stringValue();

         if (!newRT.equals(getRefreshType()))
         {
            current.m_refreshType = newRT;

            return true;
         }
         else
         {
            // Every branch throws when the new value equals the current one, so true always means
            // a real change. Equal values are never silently accepted.
            throw new VboDiffNotAppliedException(0);
         }
      }

      if (diffEntry.getAttributeType().equals(VbzuDiffAttribute.UPDATEABLE))
      {
         boolean newU = ((VbzuBoolDiffValue)dv).booleanValue();

         if (newU ^ current.m_updateable)
         {
            current.m_updateable = newU;

            return true;
         }
         else
         {
            throw new VboDiffNotAppliedException(0);
         }
      }

      if (diffEntry.getAttributeType().equals(VbzuDiffAttribute.REF_MTHD_ROW_ID))
      {
         boolean newRI = ((VbzuBoolDiffValue)dv).booleanValue();

         if (newRI ^ current.m_refreshMethodRowID)
         {
            current.m_refreshMethodRowID = newRI;

            return true;
         }
         else
         {
            throw new VboDiffNotAppliedException(0);
         }
      }

      if(diffEntry.getAttributeType().equals(VbzuDiffAttribute.TABLESPACE))
      {
         String tspace = ((VbzuStringDiffValue) dv).stringValue();

         // Null, "" and " " are treated as the same value. Setting one of them over another is not
         // a change, and the value is stored as "".
         if(!bothDefOrOmit(tspace,current.m_tableSpace)
            && !tspace.equals(defaultToNullStr(current.m_tableSpace)))
         {
            current.m_tableSpace = defaultToNullStr(tspace);

            return(true);
         }
         else
         {
            throw(new VboDiffNotAppliedException(0));
         }
      }

      if(diffEntry.getAttributeType().equals(VbzuDiffAttribute.START_DATE))
      {
         // Dates are trimmed on both sides before comparison, so whitespace differences do not
         // count as a change.
         String sdate = ((VbzuStringDiffValue) dv).stringValue().trim();

         if(!bothDefOrOmit(sdate,current.m_startDate)
            && !sdate.equals(defaultToNullStr(current.m_startDate).trim()))
         {
            current.m_startDate = defaultToNullStr(sdate);

            return(true);
         }
         else
         {
            throw(new VboDiffNotAppliedException(0));
         }
      }

      if(diffEntry.getAttributeType().equals(VbzuDiffAttribute.NEXT_DATE))
      {
         String ndate = ((VbzuStringDiffValue) dv).stringValue().trim();

         if(!bothDefOrOmit(ndate,current.m_nextDate)
            && !ndate.equals(defaultToNullStr(current.m_nextDate).trim()))
         {
            current.m_nextDate = defaultToNullStr(ndate);

            return(true);
         }
         else
         {
            throw(new VboDiffNotAppliedException(0));
         }
      }

      if(diffEntry.getAttributeType().equals(VbzuDiffAttribute.QUERY_TEXT))
      {
         String qtext = ((VbzuStringDiffValue) dv).stringValue();

         if(!bothDefOrOmit(qtext,current.m_subQuery)
            && !qtext.equals(defaultToNullStr(current.m_subQuery)))
         {
            current.m_subQuery = defaultToNullStr(qtext);

            return(true);
         }
         else
         {
            throw(new VboDiffNotAppliedException(0));
         }
      }

      if(diffEntry.getAttributeType().equals(VbzuDiffAttribute.SNAPSHOT_INDEX_TS))
      {
         String tablespace = ((VbzuStringDiffValue) dv).stringValue();

         if(!bothDefOrOmit(tablespace,current.m_indexTableSpace)
            && !tablespace.equals(defaultToNullStr(current.m_indexTableSpace)))
         {
            current.m_indexTableSpace = defaultToNullStr(tablespace);

            return(true);
         }
         else
         {
            throw(new VboDiffNotAppliedException(0));
         }
      }

      if(diffEntry.getAttributeType().equals(VbzuDiffAttribute.SNAPSHOT_MASTER_RBS))
      {
         String masterRbs = ((VbzuStringDiffValue) dv).stringValue();

         if(!bothDefOrOmit(masterRbs,current.m_masterRollback)
            && !masterRbs.equals(defaultToNullStr(current.m_masterRollback)))
         {
            current.m_masterRollback = defaultToNullStr(masterRbs);

            return(true);
         }
         else
         {
            throw(new VboDiffNotAppliedException(0));
         }
      }

      if(diffEntry.getAttributeType().equals(VbzuDiffAttribute.SNAPSHOT_LOCAL_RBS))
      {
         String localRbs = ((VbzuStringDiffValue) dv).stringValue();

         if(!bothDefOrOmit(localRbs,current.m_localRollback)
            && !localRbs.equals(defaultToNullStr(current.m_localRollback)))
         {
            current.m_localRollback = defaultToNullStr(localRbs);

            return(true);
         }
         else
         {
            throw(new VboDiffNotAppliedException(0));
         }
      }

      if(diffEntry.getAttributeType().equals(VbzuDiffAttribute.SNAPINDEX_INIEXTENT))
      {
         int scale = ((VbzuIntKOrMDiffValue) dv).getScale();

         int units = ((VbzuIntKOrMDiffValue) dv).intValue();

         // Size and unit are compared together. For example, 1024 K versus 1 M counts as a change
         // even though the sizes are equal.
         if(scale != current.m_indexIniExtentUnit
            || units != current.m_indexIniExtent)
         {
            current.m_indexIniExtentUnit = scale;

            current.m_indexIniExtent = units;

            return(true);
         }
         else
         {
            throw(new VboDiffNotAppliedException(0));
         }
      }

      if(diffEntry.getAttributeType().equals(VbzuDiffAttribute.SNAPINDEX_NEXTEXTENT))
      {
         int scale = ((VbzuIntKOrMDiffValue) dv).getScale();

         int units = ((VbzuIntKOrMDiffValue) dv).intValue();

         if(scale != current.m_indexNextExtentUnit
            || units != current.m_indexNextExtent)
         {
            current.m_indexNextExtentUnit = scale;

            current.m_indexNextExtent = units;

            return(true);
         }
         else
         {
            throw(new VboDiffNotAppliedException(0));
         }
      }

      if(diffEntry.getAttributeType().equals(VbzuDiffAttribute.SNAPINDEX_PCTINCREASE))
      {
         int newPctIncr = ((VbzuIntegerDiffValue) dv).intValue();

         if(newPctIncr != current.m_indexPctIncrease)
         {
            current.m_indexPctIncrease = newPctIncr;

            return(true);
         }
         else
         {
            throw(new VboDiffNotAppliedException(0));
         }
      }

      if(diffEntry.getAttributeType().equals(VbzuDiffAttribute.SNAPINDEX_MINEXTENT))
      {
         int newMinExtent = ((VbzuIntegerDiffValue) dv).intValue();

         if(newMinExtent != current.m_indexMinExtent)
         {
            current.m_indexMinExtent = newMinExtent;

            return(true);
         }
         else
         {
            throw(new VboDiffNotAppliedException(0));
         }
      }

      if(diffEntry.getAttributeType().equals(VbzuDiffAttribute.SNAPINDEX_MAXEXTENT))
      {
         boolean newUnlim = ((VbzuIntUnlimDiffValue) dv).isUnlimited();

         int newMaxExtent = ((VbzuIntUnlimDiffValue) dv).getInteger().intValue();

         // An unlimited flag and a count are compared together. The count is still stored when the
         // flag becomes unlimited.
         if(newUnlim != current.m_indexMaxExtentUnlimited
            || newMaxExtent != current.m_indexMaxExtent)
         {
            current.m_indexMaxExtentUnlimited = newUnlim;

            current.m_indexMaxExtent = newMaxExtent;

            return(true);
         }
         else
         {
            throw(new VboDiffNotAppliedException(0));
         }
      }

      if(diffEntry.getAttributeType().equals(VbzuDiffAttribute.SNAPINDEX_PCTFREE))
      {
         int newPctFree = ((VbzuIntegerDiffValue) dv).intValue();

         if(newPctFree != current.m_indexPctFree)
         {
            current.m_indexPctFree = newPctFree;

            return(true);
         }
         else
         {
            throw(new VboDiffNotAppliedException(0));
         }
      }

      if(diffEntry.getAttributeType().equals(VbzuDiffAttribute.SNAPINDEX_PCTUSED))
      {
         int newPctUsed = ((VbzuIntegerDiffValue) dv).intValue();

         if(newPctUsed != current.m_indexPctUsed)
         {
            current.m_indexPctUsed = newPctUsed;

            return(true);
         }
         else
         {
            throw(new VboDiffNotAppliedException(0));
         }
      }

      if(diffEntry.getAttributeType().equals(VbzuDiffAttribute.SNAPINDEX_INITRANS))
      {
         int newInitrans = ((VbzuIntegerDiffValue) dv).intValue();

         if(newInitrans != current.m_indexIniTrans)
         {
            current.m_indexIniTrans = newInitrans;

            return(true);
         }
         else
         {
            throw(new VboDiffNotAppliedException(0));
         }
      }

      if(diffEntry.getAttributeType().equals(VbzuDiffAttribute.SNAPINDEX_MAXTRANS))
      {
         int newMaxtrans = ((VbzuIntegerDiffValue) dv).intValue();

         if(newMaxtrans != current.m_indexMaxTrans)
         {
            current.m_indexMaxTrans = newMaxtrans;

            return(true);
         }
         else
         {
            throw(new VboDiffNotAppliedException(0));
         }
      }

      if(diffEntry.getAttributeType().equals(VbzuDiffAttribute.SNAPINDEX_FREELISTS))
      {
         int newFreelists = ((VbzuIntegerDiffValue) dv).intValue();

         if(newFreelists != current.m_indexFreeLists)
         {
            current.m_indexFreeLists = newFreelists;

            return(true);
         }
         else
         {
            throw(new VboDiffNotAppliedException(0));
         }
      }

      if(diffEntry.getAttributeType().equals(VbzuDiffAttribute.SNAPINDEX_FREELISTGROUPS))
      {
         int newFreelistgroups = ((VbzuIntegerDiffValue) dv).intValue();

         if(newFreelistgroups != current.m_indexFreeListGroups)
         {
            current.m_indexFreeListGroups = newFreelistgroups;

            return(true);
         }
         else
         {
            throw(new VboDiffNotAppliedException(0));
         }
      }

      // Oracle 8i attributes
      if ( diffEntry.getAttributeType().equals(
               VbzuDiffAttribute.ENABLE_QUERY_REWRITE ))
      {
            String newRT = ((VbzuStringDiffValue)dv).stringValue();

            if(!newRT.equals(getEnableQueryRewrite()))
            {
               current.m_enableQueryRewrite = newRT;

               return true;
            }
            else
               throw new VboDiffNotAppliedException(0);
        }//end if

        if( diffEntry.getAttributeType().equals(
                VbzuDiffAttribute.REFRESH_MODE))
        {
            String newRT = ((VbzuStringDiffValue)dv).stringValue();

            if(!newRT.equals(getRefreshMode()))
            {
                current.m_refreshMode = newRT;

                return true;
            }
            else
            {
              throw new VboDiffNotAppliedException(0);
            }
        }

      // false means the attribute type is not one this class knows. It is distinct from the "no
      // change" exception.
      return false;
   }

   /**
 	 *Return a bitmask with all available storage parameters for a snapshot.
 	 */
   public int availStorageParams(
      )
   {

      boolean isOracle8 = false, isOracle816 = false;

      // check the RDBMS version
      try
      {
         // If the version check fails, both flags stay false and the smallest mask (511) is
         // returned.
         isOracle8 = compareDBVersionTo("8.0") < 0? false : true;
         isOracle816 = compareDBVersionTo("8.1.6") < 0? false : true;
      }
      catch (VdbLostConnectionException lce)
      {
         VxxtTRACE.out("VbosStrorageImpl.java: availStorageParams(): VdbLostConnectionException: " + lce.reason);
         VxxtTRACE.stackTrace();
      }
      catch (VdbSQLException sqle)
      {
         VxxtTRACE.out("VbosStrorageImpl.java: availStorageParams(): VdbSQLException: " + sqle.reason);
         VxxtTRACE.stackTrace();
      }

      // The 8.1.6 test comes first because those servers also pass the 8.0 test.
      if (isOracle816)
      {
         return 102399;
      }

      if (isOracle8)
      {
         return 100863;
      }

      return 511;
   }

   // True if both strings are null, empty or a single blank.
   private boolean bothDefOrOmit(String a, String b)
   {
      // Both values must be empty-like. One empty and one non-empty still compares normally.
      return (isDefOrOmit(a) && isDefOrOmit(b));
   }

   protected String checkForNull(
      String pString
      )
   {
      String newString = "";

      if (pString == null)
         return newString;
      else
         return pString;
   }

  /**
 	 * Clear the index tablespace
 	 */
  public void clearIndexTableSpace()
     throws
     VboInsufficientInitException
  {
    checkInit(1);

    current.m_indexTableSpace = "";
  }


  /**
 	 * Clear local rollback
 	 */
   public void clearLocalRollback(
      )
         throws
         oracle.sysman.vbo.VboInsufficientInitException
   {
      checkInit(1);

      current.m_localRollback = "";

   }


  /**
   *Compiles the snapshot.
   */
   public void compile(
      )
         throws
         VdbSQLException,
         VdbLostConnectionException
   {
      // Put the schema and table name into a VdbParamList object
      // so they can be plugged into the correct locations.
      VdbParamList params = new VdbParamList();
      params.addItem(getSchemaName());
      params.addItem(getObjectName());

      executePLSQL(sqlList.getSQLItem("Compile").doSubs(params));
   }

  public void considerFresh() throws VdbSQLException, VdbLostConnectionException
  {
    VdbParamList params = new VdbParamList();

    params.addItem(getSchemaName());

    params.addItem(getObjectName());

    executePLSQL(sqlList.getSQLItem("ConsiderFresh").doSubs(params));
  }


  private int convertIndexStringToInt(
      String newString
      )
   {
      int value;

      // An empty string maps to -1, the "unset" marker. Non-numeric text throws
      // NumberFormatException.
      if(newString.equals(""))
         value = -1;
      else
         value = Integer.parseInt(newString);

      return value;
   }

   // Replaces every newline with a blank.
   private String convertNewLine(String in) {
     if (in==null || in.equals(""))
       return in;
     String out = "";
     String newLine = "";
     // Returning the delimiters keeps each "\n" as its own token, so it can be swapped for a
     // blank. "a\nb" becomes "a b".
     StringTokenizer st = new StringTokenizer(in,"\n",true);
     while (st.hasMoreTokens()) {
       newLine = st.nextToken();
       if (newLine.equals("\n"))
         newLine = " ";
       out = out + newLine;
     }
     return out;
  }

  private String defaultToNull(String a)
  {
     if(isDefOrOmit(a))
        return(null);
     else
        return(a);
  }

   private String defaultToNullStr(String a)
   {
      if(isDefOrOmit(a))
         return("");
      else
         return(a);
   }

   // Wraps a value in single quotes as a PL/SQL string literal, doubling embedded quotes.
   private String quoteLiteral(String value)
   {
      // Every embedded single quote is doubled. For example, it's becomes 'it''s'.
      StringBuffer buf = new StringBuffer("'");
      for (int i = 0; i < value.length(); i++)
      {
         char c = value.charAt(i);
         if (c == '\'')
            buf.append('\'');
         buf.append(c);
      }
      buf.append('\'');
      return buf.toString();
   }

   /**
 	 * Process a storage request (SHOW_SQL, EXECUTE or DEFINITION).
 	 *It does so by determining whether this is a batch update operation.
 	 *It then relies on a handleSQL method to actually do the work.
 	 *@param type  determines which of the above operations to perform
 	 *@see   handleSQL
 	 */
  protected void doSQL(short type) throws VdbSQLException, VdbLostConnectionException,
  VboInsufficientInitException {

  checkInit(1);


  // Initialize the SQL statement.  It will be either the SQL needed to either
  // create or alter the object, or the accumulated SQL in the case of a batch
  // update on a set of objects.
  String sql = "";

  // This is a batch update on a set of objects.  Iterate over the
  // objects and handle the SQL accumulating the single strings
  // for the operations in the string buffer.
  if (isBatchUpdateMode()) {
    StringBuffer sqlBuf = new StringBuffer();
    VdbSQLException curVdbSQLException = null;

    String [] objlist = getBatchUpdateObjectList();
    for(int i = 0; i < objlist.length; i++)
    {
        try{
          // Initialize the internal variables representing the objects
          // to point at the ith object to update/create.
          parseName(objlist[i]);
          sqlBuf.append(handleSQL(type));
          sqlBuf.append("\n");
        }catch(VdbSQLException vsqle){
          // Batch errors are collected so that every object is attempted. The first exception is
          // reused, with the later reasons and statements appended, and thrown after the loop.
          if (curVdbSQLException == null)
            curVdbSQLException = vsqle;
          else{
            curVdbSQLException.reason = curVdbSQLException.reason + vsqle.reason;
            curVdbSQLException.sqlStmt = curVdbSQLException.sqlStmt + vsqle.sqlStmt +"\n";
          }
        }
    }
    if (curVdbSQLException!=null)
      throw(curVdbSQLException);
    sql = sqlBuf.toString();
  }
  else
  {
    // This is an alter/create on a single object.
    sql = handleSQL(type);
  }

  // Only SHOW_SQL and DEFINITION store the text. EXECUTE has already run the statements inside
  // handleSQL.
  if (type == VboDBObjectImpl.SHOW_SQL)
      setSQLText(sql);
  else if (type == VboDBObjectImpl.DEFINITION)
   setDefinitionText(sql);
}


  protected void executePLSQL(String sql) throws VdbSQLException, VdbLostConnectionException{
    VdbCallableStatement  cstmt = null;
    try
    {
       VdbAutoCommitSession sess = getSession();

       cstmt = sess.createCallableStatement(sql);

       sess.executeQuery(cstmt);
    }
    catch (VdbSQLException sqle)
    {
      VxxtTRACE.out("VbolOneSnapshotItemImpl.java: executePLSQL(): VdbSQLException: " + sqle.reason);
      VxxtTRACE.stackTrace();
        String error = "";
        // An empty reason is replaced by a bundle message. The rethrown exception carries the SQL
        // that failed, or "" when it is null.
        if (( sqle.reason == null) || ( sqle.reason.length() < 1))
            error = msgBundle.getMessage("2003", false);
        else
            error =  sqle.reason;

        sql = checkForNull(sql);

        throw new  VdbSQLException(error,
                sqle.oracleError,
                sqle.errorCode,
                sql);
    }
    finally
    {
        // The callable statement is closed on both success and failure.
        if (cstmt != null)
        {
            cstmt.close();
        }
    }
  }

  /**
 	 *Generate (but do not execute) SQL to analyze the object.
 	 *@return  the generated SQL
 	 *@exception  oracle.sysman.vbo.VboInsufficientInitException
 	 */
   public String getAnalyzeSQL(
      )
         throws
         VboInsufficientInitException
   {
      // Check to see if we have the required initialization to do this operation.
      checkInit(1);

		if(!isOracle8i()) return("");

      // The user can choose not to analyze the MV.
      if( true == m_analyze)
      {
          // Put the schema and table name into a VdbParamList object
          // so they can be plugged into the correct locations.
          VdbParamList params = new VdbParamList();
          params.addItem(getSchemaName());
          params.addItem(getObjectName());

          return sqlList.getSQLItem("Analyze").doSubs(params);
      }
      else
          return "";

  }

   protected String getBuildClause(
      boolean createSql
      )
         throws
         VboInsufficientInitException
   {
			if(!isOracle8i()) return("");
        if(createSql)
        {
             if(current.m_buildImmediate)
                 return " \nBUILD IMMEDIATE ";
             else
                 return " \nBUILD DEFERRED ";
        }else
             return "";
  }

    /**
 	 *Build immediately or deferred.
 	 *@return  boolean indicating immediate
 	 *@see  setBuildImmediate(boolean build)
 	 *@exception  oracle.sysman.vbo.VboInsufficientInitException
 	 */
   public boolean getBuildImmediate(
      )
         throws
         VboInsufficientInitException
   {
      checkInit(1);

      return current.m_buildImmediate;
   }

    /**
 	 *The CAN_USE_LOG field.
 	 *@return  boolean indicating if the master table in snapshot log can be used to refresh
 	 *@see  setCanUseLog(boolean newcan)
 	 *@exception  oracle.sysman.vbo.VboInsufficientInitException
 	 */
   public boolean getCanUseLog(
      )
         throws
         VboInsufficientInitException
   {
      checkInit(1);
      return current.m_canUseLog;
   }

   /**
 	 *The CAPABILITY field.
 	 *Show the various refresh capabilities of the snapshot.
 	 *@return  VbolSnapshotCapability[]. The field values are:<UL>
 	 *<LI>owner
 	 *<LI>name
 	 *<LI>capabilityName
 	 *<LI>enabled
 	 *<LI>relatedName
 	 *<LI>relatedNum
 	 *<LI>msgNo
 	 *<LI>msgText
 	 *<LI>seq
 	 *</UL>
 	 */

  public VbolSnapshotCapability[]
  getCapabilities()
      throws
         VdbSQLException,
         VdbLostConnectionException
  {
         VdbCallableStatement cstmt = null;
         try
         {
            // DBMS_MVIEW.EXPLAIN_MVIEW returns its result as an array of SYS.EXPLAINMVARRAYTYPE.
            cstmt = getSession().createCallableStatement("BEGIN DBMS_MVIEW.EXPLAIN_MVIEW(?,?); END;");

            cstmt.bindParameter(getSchemaName()+"."+ getObjectName());
            cstmt.registerOutParameter(2, Types.ARRAY, "SYS.EXPLAINMVARRAYTYPE");
            executeQuery(cstmt);

            java.sql.Array sqlArray = cstmt.getARRAY(2);
            Object objArray[] = (Object[]) sqlArray.getArray();

            int nbElements = objArray.length;
            Object structDetails[];
            VbolSnapshotCapability capArray[] = new VbolSnapshotCapability[nbElements];

            for ( int i = 0; i < nbElements; i++ )
            {
               // The attribute order of each element is fixed: owner, name, capability, enabled,
               // related name, related number, message number, message text, sequence. Numeric
               // attributes arrive as BigDecimal.
               structDetails = ((STRUCT)objArray[i]).getAttributes();

               capArray[i] = new VbolSnapshotCapability();
               capArray[i].owner = (String)structDetails[0];
               capArray[i].name =  (String)structDetails[1];
               capArray[i].capabilityName =  (String)structDetails[2];
               capArray[i].enabled =  (String)structDetails[3];
               capArray[i].relatedName =  (String)structDetails[4];
               capArray[i].relatedNum = ((BigDecimal)structDetails[5]).intValue();
               capArray[i].msgNo = ((BigDecimal)structDetails[6]).intValue();
               capArray[i].msgText = (String)structDetails[7];
               capArray[i].seq = ((BigDecimal)structDetails[8]).intValue();

            }

            return capArray;
         }
         catch (SQLException ex )
         {
                // Any JDBC failure is rewrapped with oracleError -1 and an empty statement,
                // keeping only the driver error code.
                throw new VdbSQLException( "Get Array failed", -1, ex.getErrorCode(),"");
         }
        finally
        {
            // The statement is closed whether the call succeeds or fails.
            if ( cstmt != null)
              cstmt.close();
        }
   }

    /**
 	 *Get the COMPILE_STATE field.
 	 *@return  the compile state
 	 *@exception  oracle.sysman.vbo.VboInsufficientInitException
 	 */
   public String getCompileState(
      )
         throws
         oracle.sysman.vbo.VboInsufficientInitException,
         VdbSQLException,
         VdbLostConnectionException
   {
      String compileState = null;
      VdbParamList parms = new VdbParamList();
      parms.addItem(getSchemaName());
      parms.addItem(getObjectName());

      VdbStatement query = null;
      try
      {

         if (isOracle816())
         {
            query = createStatement(sqlList.getSQLItem("CompileState816"), parms);
         }
         else
         {
            query = createStatement(sqlList.getSQLItem("CompileState815"), parms);
         }

         VdbResultSet result = this.executeQuery(query);

         // With no row, the state falls back to a bundle message instead of returning null.
         if(result.next())
            compileState = result.getString(1);
         else
            compileState = msgBundle.getMessage("3043", false);

          query.close();
          query = null;
      }
       finally
      {
        if (query != null)
           query.close();
      }

          return compileState;

   }

  /**
 	 *Get the generated sql text of a script for creating this snapshot.
 	 */
   public String getCreateJobScript()
      throws
         oracle.sysman.vbo.VboInsufficientInitException
   {
      checkInit(1);

      return m_createJobScript;
   }

 /**
 	 * Return an SQLItem that can be used to create a snapshot.
 	 *@param parms  the parameters used to construct the statement
 	 *@param type  the operation being performed
 	 *@return  the SQLItem
 	 */
   protected VdbSQLItem getCreateSnapShotStmnt(
      VdbParamList parms,
      short type
      )
         throws
         VboInsufficientInitException
   {
     // Updates the generated sql text as a side effect.
     if(!isOracle8i())
		{
			// This records the show-SQL text from the parameters present at this point, before the
			// subquery and analyze items are added.
			updateGenShowSQLText(
         sqlList.getSQLItem("CreateSnapshot"), parms);
		}
		else
		{
			updateGenShowSQLText(
					sqlList.getSQLItem("CreateSnapshot8i"), parms);
		}

      // Get the subquery plug it into the list.
      String subQuery = getSubQuery();
 		// The subquery and analyze text are appended after the clauses added by the caller. This
 		// order must match the CreateSnapshot templates.
 		parms.addItem(subQuery);

      // When executing or building the definition the analyze statement is handled separately.
      if (VboDBObjectImpl.DEFINITION == type || VboDBObjectImpl.EXECUTE == type)
          parms.addItem("");
      else{
          parms.addItem(getAnalyzeSQL());
      }


      if(!isOracle8i()) {
		  return sqlList.getSQLItem("CreateSnapshot");
	  }else
  		return sqlList.getSQLItem("CreateSnapshot8i");
   }

   protected VboAttributesObject getCurrent(
      )
   {
      return(current);
   }

	public String getEnableQueryRewrite()throws
         VboInsufficientInitException
   {
   	 checkInit(1);

   	 return current.m_enableQueryRewrite;
   }


  public String getGenShowSQLText()
    throws
        oracle.sysman.vbo.VboInsufficientInitException
  {
    checkInit(1);

    return m_genShowSQLText;
  }

	// get the global query rewrite value
	public boolean getGlobalQueryRewrite()throws
         VboInsufficientInitException,
			VdbSQLException, VdbLostConnectionException{
		checkInit(1);

		boolean b = true;

		VdbStatement stmt = null;
		try
		{
		    stmt =  createStatement(sqlList.getSQLItem("GlobalQueryRewrite"));
		    VdbResultSet rs  = executeQuery(stmt);

		    // If the query returns no row, global rewrite is reported as enabled.
		    if(rs.next())
		    {
		    	String val = rs.getString(1);
		    	b = val.equalsIgnoreCase("TRUE");
		    }
		    stmt.close();
		    stmt = null;
		}
		finally
		{
		    if(stmt != null)
		    	stmt.close();
		}

		return b;
	}

   protected VboObjectImpl getImplObject(
      VboObject vboObject
      )
   {
      return (VboObjectImpl)((_tie_VbolOneSnapshotItem)vboObject)._delegate();
   }

  /**
    *Free List Groups
    *@return  The number of FREE LIST GROUPS
    *@exception  oracle.sysman.vbo.VboInsufficientInitException
    */

   public int getIndexFreeListGroups(
      )
         throws
         VboInsufficientInitException
   {
      checkInit(1);

      return current.m_indexFreeListGroups;
   }

    /**
 	 *Free lists
 	 *@return  The number of FREE LISTS
 	 *@exception  oracle.sysman.vbo.VboInsufficientInitException
 	 */
   public int getIndexFreeLists(
      )
         throws
         VboInsufficientInitException
   {
      checkInit(1);

      return current.m_indexFreeLists;
   }

    /**
 	 *Index Initial Extent
 	 *@return  The index initial extent
 	 *@exception  oracle.sysman.vbo.VboInsufficientInitException
 	 */
   public int getIndexIniExtent(
      )
         throws
         VboInsufficientInitException
   {
      checkInit(1);
      return current.m_indexIniExtent;
   }

    /**
 	 *Index Initial Extent Unit, kilobyte or megabyte.
 	 *@return  The index initial extent unit, expressed as a constant, not
 	 *the underlying character
 	 *@exception  oracle.sysman.vbo.VboInsufficientInitException
 	 */
   public int getIndexIniExtentUnit(
      )
         throws
         VboInsufficientInitException
   {
      checkInit(1);

      return current.m_indexIniExtentUnit;
   }

    /**
 	 *Initial Transactions
 	 *@return  The INITRANS value
 	 *@exception  oracle.sysman.vbo.VboInsufficientInitException
 	 */
   public int getIndexIniTrans(
      )
         throws
         VboInsufficientInitException
   {
      checkInit(1);
      return current.m_indexIniTrans;
   }

    /**
 	 *Maximum Extents
 	 *@return  The index maximum number of extents
 	 *@exception  oracle.sysman.vbo.VboInsufficientInitException
 	 */
   public int getIndexMaxExtent(
      )
         throws
         VboInsufficientInitException
   {
      checkInit(1);
      return current.m_indexMaxExtent;

   }

    /**
 	 *Maximum Transactions
 	 *@return  The MAXTRANS value
 	 *@exception  oracle.sysman.vbo.VboInsufficientInitException
 	 */
   public int getIndexMaxTrans(
      )
         throws
         VboInsufficientInitException
   {
      checkInit(1);
      return current.m_indexMaxTrans;
   }

    /**
 	 *Minimum Extents
 	 *@return  The index minimum number of extents
 	 *@exception  oracle.sysman.vbo.VboInsufficientInitException
 	 */
   public int getIndexMinExtent(
      )
         throws
         VboInsufficientInitException
   {
      checkInit(1);
      return current.m_indexMinExtent;
   }

    /**
 	 *Next Extent
 	 *@return  The index next extent size, expressed in the units defined
 	 *@exception  oracle.sysman.vbo.VboInsufficientInitException
 	 */
   public int getIndexNextExtent(
      )
         throws
         VboInsufficientInitException
   {
      checkInit(1);
      return current.m_indexNextExtent;
   }

      /**
 	 *Index Next Extent Unit, kilobyte or megabyte.
 	 *@return  The index next extent unit, expressed as a constant, not
 	 *the underlying character
 	 *@exception  oracle.sysman.vbo.VboInsufficientInitException
 	 */
   public int getIndexNextExtentUnit(
      )
         throws
         VboInsufficientInitException
   {
      checkInit(1);

      return current.m_indexNextExtentUnit;
   }

      /**
 	 *Get Space Percent Free
 	 *@return  The index space percent free
 	 *@exception  oracle.sysman.vbo.VboInsufficientInitException
 	 */
   public int getIndexPctFree(
      )
         throws
         VboInsufficientInitException
   {
      checkInit(1);
      return current.m_indexPctFree;
   }

    /**
 	 *Percent Increase
 	 *@return  The index percent increase value
 	 *@exception  oracle.sysman.vbo.VboInsufficientInitException
 	 */
   public int getIndexPctIncrease(
      )
         throws
         VboInsufficientInitException
   {
      checkInit(1);
      return current.m_indexPctIncrease;
   }

    /**
 	 *Used Percent
 	 *@return  The index USED space percent
 	 *@exception  oracle.sysman.vbo.VboInsufficientInitException
 	 */
   public int getIndexPctUsed(
      )
         throws
         VboInsufficientInitException
   {
      checkInit(1);
      return current.m_indexPctUsed;
   }

   // Builds the USING INDEX clause of the create or alter statement.
   protected String getIndexStorageClause(
        boolean createSql
        )
        throws
        oracle.sysman.vbo.VboInsufficientInitException,
		  VdbSQLException, VdbLostConnectionException
  {

    String doNextValue = "";
    String parm = "";
    String storagePart = "";

    boolean isOracle8or8i = isOracle8();

   	 	// USING NO INDEX takes precedence over every other index setting.
   	 	if (!m_useIndex){
	      String sql = " \nUSING NO INDEX ";
	      return  sql;
	  }

    // This reuses the MV's own options and storage clauses for the index. substring(1) drops the
    // leading blank of " \nTABLESPACE ...", keeping the newline.
    if (m_useMVStorageSettingForIndex ){

        String sql = "";

        String storageOpt = optionsClause(createSql)+storageClause(createSql);

        // The index uses the same tablespace as the MV.
        String tablespaceOpt = createSql ? tableSpaceClause(createSql) : "";

        if ( (storageOpt.length()>0) || (tablespaceOpt.length()>0)  ){

          if(tablespaceOpt.length()>0)
              sql = " \nUSING INDEX "+tablespaceOpt.substring(1)+" "+storageOpt.trim();
          else
              sql = " \nUSING INDEX "+storageOpt.trim();

        }

       return sql;
    }

        if( (isCreating()) || (createSql))
        // Creating a new snapshot
        {
           // In the create path -1 marks an unset value, and that keyword is simply omitted.
           if (current.m_indexPctFree != -1)
               doNextValue = "PCTFREE "+current.m_indexPctFree;

           if (current.m_indexIniTrans != -1)
           {
               if (doNextValue.length()>0)
                   doNextValue += " ";
               doNextValue += "INITRANS "+ current.m_indexIniTrans;
           }//end if

           if (current.m_indexMaxTrans != -1)
           {
               if (doNextValue.length()>0)
                   doNextValue += " ";
               doNextValue+="MAXTRANS "+current.m_indexMaxTrans;
           }//end if

           if (current.m_indexIniExtent != -1)
           {
              parm+="INITIAL "+current.m_indexIniExtent;
              // Unit 2 maps to K and 4 maps to M. Any other unit writes the size with no suffix.
              if (current.m_indexIniExtentUnit == 2)
                  parm+="K";
              else if (current.m_indexIniExtentUnit == 4)
                  parm+= "M";
           }//end if

           if(current.m_indexNextExtent != -1)
           {
              if (parm.length()>0)
                  parm += " ";

              parm += "NEXT "+current.m_indexNextExtent;

              if (current.m_indexNextExtentUnit == 2)
                  parm+= "K";
              else   if (current.m_indexNextExtentUnit == 4)
                  parm+="M";
           }

           if (current.m_indexPctIncrease != -1)
           {
               if (parm.length()>0)
                    parm += " ";
               parm+="PCTINCREASE "+current.m_indexPctIncrease;
           }//end if

           if (current.m_indexMinExtent != -1)
           {
              if (parm.length()>0)
                  parm += " ";
             parm += "MINEXTENTS "+current.m_indexMinExtent;
           }//end if

           if (!current.m_indexMaxExtentUnlimited && current.m_indexMaxExtent != -1)
           {
               if (parm.length()>0)
                  parm += " ";
                parm += "MAXEXTENTS "+current.m_indexMaxExtent;
           }//end if

           // FREELISTS and FREELIST GROUPS are emitted on create only when the server is at 8.1.6
           // or later.
           if (isOracle816() && current.m_indexFreeLists != -1)
           {
               if (parm.length()>0)
                   parm += " ";
               parm += "FREELISTS "+current.m_indexFreeLists;
           }//end if

           if (isOracle816() && current.m_indexFreeListGroups != -1)
           {
             if (parm.length()>0)
                 parm += " ";
             parm += "FREELIST GROUPS "+current.m_indexFreeListGroups;
           }//end if

           if (parm.length()>0)
           {
             if (doNextValue.length()>0)
                 doNextValue +=" ";
              storagePart = "STORAGE ( "+parm+" )";
           }

           doNextValue += storagePart;

           // The index tablespace is used only on 8.0 or later, when a tablespace is non-empty,
           // and when tablespaces are not being ignored for create SQL.
           boolean useTablespace = (isOracle8or8i) && (current.m_indexTableSpace.length()>0)
                 && (!ignoreTablespaceInCompareAndCreateSQL);

           if (doNextValue.length()>0)
           {
              // prefix the tablespace name in the front
              if (useTablespace)
                 doNextValue = "TABLESPACE \""+current.m_indexTableSpace+"\" "+doNextValue;
              doNextValue = " \nUSING INDEX "+doNextValue;
           }
           else if (useTablespace)
              doNextValue = " \nUSING INDEX TABLESPACE \""+current.m_indexTableSpace+"\"";

           return doNextValue;

        }else  // altering an existing snapshot
        {
               doNextValue = "";
               // In the alter path a value of -1 means "reset", so each changed-to-unset field is
               // written with a fixed default instead of being omitted.
               if (current.m_indexPctFree != original.m_indexPctFree)
               {
                  if (current.m_indexPctFree != -1)
                     doNextValue = " PCTFREE "+current.m_indexPctFree;
                  else
                     doNextValue = " PCTFREE 10";
               }
               if (current.m_indexPctUsed != original.m_indexPctUsed)
               {
                  if (current.m_indexPctUsed != -1)
                     doNextValue += " PCTUSED "+current.m_indexPctUsed;
                  else
                     doNextValue += " PCTUSED 40";
              }//end if

            if (current.m_indexIniTrans != original.m_indexIniTrans)
            {
               if (current.m_indexIniTrans != -1)
                  doNextValue += " INITRANS "+current.m_indexIniTrans;
               else
                  doNextValue += " INITRANS 2";
			}//end if

            if (current.m_indexMaxTrans != original.m_indexMaxTrans)
            {
               if (current.m_indexMaxTrans != -1)
                  doNextValue +=" MAXTRANS "+current.m_indexMaxTrans;
               else
                  doNextValue +=" MAXTRANS 255";
            }//end if

            parm = "";
            if ( (current.m_indexNextExtent != original.m_indexNextExtent) ||
                 (current.m_indexNextExtentUnit != original.m_indexNextExtentUnit))
            {
               if (current.m_indexNextExtent != -1)
               {
                  parm = " NEXT "+current.m_indexNextExtent;
                  if (current.m_indexNextExtentUnit == 2)
                     parm = parm+"K";
                  else if (current.m_indexNextExtentUnit == 4)
                     parm = parm+ "M";
               }//end if
               else
               {
                  // default is five database blocks
                  parm = " NEXT "+ 5 * getDBBlockSize();
               }//end else
             }//end if

            if(current.m_indexPctIncrease != original.m_indexPctIncrease)
            {
               if(current.m_indexPctIncrease != -1)
                  parm += " PCTINCREASE "+current.m_indexPctIncrease;
               else
                  parm += " PCTINCREASE 50";
            }//end if

            if (!current.m_indexMaxExtentUnlimited)
            {
                if (current.m_indexMaxExtent != original.m_indexMaxExtent)
                {
                   if (current.m_indexMaxExtent != -1)
                      parm +=  " MAXEXTENTS "+current.m_indexMaxExtent;
                   else
                      parm += " MAXEXTENTS "+ (60*getDBBlockSize()/1024);
                }//end if
            }//end if m_indexMaxExtentUnlimited
            else
            {
               // When unlimited, MAXEXTENTS UNLIMITED is appended on every alter, whether or not
               // it changed from the original.
               parm += " MAXEXTENTS UNLIMITED";
            }

            if (current.m_indexFreeLists != original.m_indexFreeLists)
            {
               if (current.m_indexFreeLists != -1)
                  parm += " FREELISTS "+current.m_indexFreeLists;
               else
                  parm += " FREELISTS 1";
            }//end if

            if (current.m_indexFreeListGroups !=
                  original.m_indexFreeListGroups)
            {
               if (current.m_indexFreeListGroups != -1)
                  parm += " FREELIST GROUPS "+
                    current.m_indexFreeListGroups;
               else
                  parm += " FREELIST GROUPS 1";
            }//end if

            if (parm.length()>0)
               storagePart = " STORAGE ( "+parm+" )";

            doNextValue += storagePart;

            if (doNextValue.length()>0)
               doNextValue = " \nUSING INDEX "+doNextValue;

            return doNextValue;
     }//end of else part

  }//end getIndexStorageClause

   public
   String getIndexTableSpace(
      )
         throws
         oracle.sysman.vbo.VboInsufficientInitException
   {
      checkInit(1);

     return current.m_indexTableSpace;
   }

   private String getIntString(
      int newInt
      )
   {
      String newString;

      // -1 is the inverse of the mapping in getIntValue and becomes "".
      if (newInt == -1)
         newString = "";
      else
         newString = String.valueOf(newInt);

      return newString;
   }

   private int getIntValue(
      String newString
      )
   {
      int value;

      if (newString.equals(""))
         value = -1;
      else
         value = Integer.parseInt(newString);

      return value;
   }

    /**
 	 *Get the LAST_ANALYZE_DATE field.
 	 *@return  the last analyze date in String
 	 */
   public String getLastAnalyzeDate(
      )
         throws
         oracle.sysman.vbo.VboInsufficientInitException,
         VdbSQLException,
         VdbLostConnectionException
   {
      String lastAnalyzeDate = null;

      VdbParamList params = new VdbParamList();

      // get the new format.
      params.addItem("DD-MON-YYYY HH12:MI PM");
      params.addItem(getSchemaName());
      params.addItem(getObjectName());

      VdbStatement query  = null;

      try{
           query = createStatement(sqlList.getSQLItem("LastAnalyzeDate"),params);
           VdbResultSet result = this.executeQuery(query);

           if(result.next())
              lastAnalyzeDate = result.getString(1);

           query.close();
           query = null;
      }
      finally
      {
            if (query != null)
                query.close();
      }
      return lastAnalyzeDate;

   }

    /**
 	 *Get the LAST_REFRESH_DATE field.
   *@return  the last refresh date
   *@see  setLastRefreshDate(String newRefreshDate)
   *@exception  oracle.sysman.vbo.VboInsufficientInitException
   */
   public String getLastRefreshDate(
      )
         throws
         VboInsufficientInitException
   {
      checkInit(1);
      return checkForNull(current.m_lastrefreshDate);
   }

    /**
 	 *Get the LINK_NAME field.
 	 *@return  the master site name
 	 *@see  setLinkName(String newlink)
 	 *@exception  oracle.sysman.vbo.VboInsufficientInitException
 	 */
   public String getLinkName(
      )
         throws
         VboInsufficientInitException
   {
      checkInit(1);
      return checkForNull(current.m_masterLink);
   }

    /**
 	 *Local rollback segment.
 	 *@return  The local rollback segment
 	 *@exception  oracle.sysman.vbo.VboInsufficientInitException
 	 */
   public String getLocalRollbackSegment(
      )
         throws
         oracle.sysman.vbo.VboInsufficientInitException
   {
      checkInit(1);
      return current.m_localRollback;
   }

    /**
 	 *Get the MASTER_OWNER field.
 	 *@return  the master owner
 	 *@see  setMasterOwner(String newMasterOwner)
 	 *@exception  oracle.sysman.vbo.VboInsufficientInitException
 	 */
   public String getMasterOwner(
      )
         throws
         VboInsufficientInitException
   {
      checkInit(1);
      return checkForNull(current.m_masterOwner);
   }

    /**
 	 *Master rollback segment
 	 *@return  The master rollback segment
 	 *@exception  oracle.sysman.vbo.VboInsufficientInitException
 	 */
   public String getMasterRollbackSegment(
      )
         throws
         VboInsufficientInitException
   {
      checkInit(1);
      return current.m_masterRollback;
   }

    /**
 	 *Get the MASTER field.
 	 *@return  the master table name
 	 *@see  setMasterTable(String newTableName)
 	 *@exception  oracle.sysman.vbo.VboInsufficientInitException
 	 */
   public String getMasterTable(
      )
         throws
         VboInsufficientInitException
   {
      checkInit(1);
      return checkForNull(current.m_master);
   }

   public String getNLSTimestampFormat()
       throws
         VboInsufficientInitException
   {
        checkInit(1);

        String nlsTimestampFormat = null;
        // Without a session, this falls back to a fixed timestamp format.
        if (getSession() != null)
            nlsTimestampFormat = getSession().getNLSTimestampFormat();
        else
            nlsTimestampFormat = "dd-Mon-yyyy HH:MI:SS AM"; // default to Oracle default.

        return nlsTimestampFormat;
    }

    /**
 	 *Get the NEXT_DATE field.
 	 *@return  the snapshot's next refresh date
 	 *@see  setNextDate(String newDate)
 	 *@exception  oracle.sysman.vbo.VboInsufficientInitException
 	 */
   public String getNextDate(
      )
         throws
         VboInsufficientInitException
   {
      checkInit(1);
         return checkForNull(current.m_nextDate);
   }

  /**
 	 *Get the name of the object without the schema part.
 	 *@return  the object name
 	 */
   public String getObjectName(
      )
   {
      // If the name looks like "Schema_name.Table_name", return just "Table_name".
      String objName = super.getObjectName();
      // Only the text after the last dot is kept. For example, "A.B.C" yields "C", and a name with
      // no dot is returned whole.
      int pos = objName.lastIndexOf('.');

      if (pos == -1)
          return objName;

      return objName.substring(pos+1);

  }

   protected VboAttributesObject getOriginal(
      )
   {
      return(original);
   }

   public
   String getPassword(
      )
	  throws
		 VboInsufficientInitException
   {
      checkInit(1);
         return getSession().getPassword();
   }

   // Query rewrite clause
   protected String getQueryRewriteClause(boolean create)
   	  throws
	     VboInsufficientInitException
	{
			StringBuffer queryRewriteClause = new StringBuffer();

			if(!isOracle8i()) return("");

			if(create)
			{
				 // On create only Y produces a clause. N or other values rely on the default and
				 // emit nothing.
				 if(current.m_enableQueryRewrite.equalsIgnoreCase("Y"))
				 {
				     queryRewriteClause.append(" \nENABLE QUERY REWRITE ");
				 }
				 else{
				   return "";
				 }
			}
			else
			{
				// On alter the clause is emitted only when the value changes, ignoring case. Any
				// value other than Y disables rewrite.
				if(!current.m_enableQueryRewrite.equalsIgnoreCase(original.m_enableQueryRewrite))
				{
					if(current.m_enableQueryRewrite.equalsIgnoreCase("Y")){
						queryRewriteClause.append(" \nENABLE QUERY REWRITE ");
					}
					else {
						queryRewriteClause.append(" \nDISABLE QUERY REWRITE ");
					}
				}
			}

			return(queryRewriteClause.toString());
   }

    /**
 	 *Get the REFRESH_GROUP field.
 	 *@return  the refresh group
 	 *@see  setRefreshGroup(String newGroupName)
 	 *@exception  oracle.sysman.vbo.VboInsufficientInitException
 	 */
   public String getRefreshGroup(
      )
         throws
         VboInsufficientInitException
   {
      checkInit(1);
      return checkForNull(current.m_refreshGroup);
   }

  public String getRefreshMode()
    throws
        oracle.sysman.vbo.VboInsufficientInitException
  {
    checkInit(1);

    return current.m_refreshMode;
  }

   /**
 	 *Returns the SQL statement needed to manually refresh a snapshot.
 	 *@param method  the type of refresh i.e. F=Fast C=Complete
 	 *@param rollbackSeg  the name of the Rollback Segment
 	 *@param pushDeferredRPCs  should RPCs be issued asychronously
 	 *@param rerefreshAfterErrors  refresh subsequent snapshot if an error occurs
 	 *@return  refresh  PL/SQL script to do the refresh
 	 */
	public String getRefreshSQL(
		String method,
		String rollbackSeg,
		boolean pushDeferredRPCs,
		boolean rerefreshAfterErrors)
    {
  		// Set up the parameter list for the refresh call
		VdbParamList params = new VdbParamList();
		// The schema and object names are double-quoted, which keeps their case and special
		// characters in the PL/SQL call.
		params.addItem("\""+getSchemaName()+"\"."+
							"\""+getObjectName()+"\"");

		// FORCE is passed as '?'. Any other method passes only its first letter, so "COMPLETE"
		// becomes 'C'. An empty method string throws on charAt(0).
		if(method.equals("FORCE")){
			params.addItem("'?'");
		}else
			params.addItem(quoteLiteral(String.valueOf(method.charAt(0))));

		// a blank rollback segment is passed as an empty string
		if ( isBlankString(rollbackSeg)){
			params.addItem("''");
		}else
			params.addItem(quoteLiteral(rollbackSeg));

	 	params.addItem(pushDeferredRPCs?"TRUE":"FALSE");
	 	params.addItem(rerefreshAfterErrors?"TRUE":"FALSE");
        return sqlList.getSQLItem("Refresh").doSubs(params);
    }

    /**
 	 * Get the SQL needed to set or change the REFRESH clause of a snapshot.
 	 *@param creating  whether the clause is for a create statement
 	 *@return  refresh the refresh clause that goes into the Alter/Create snapshot DDL
 	 */
  protected String getRefreshSQL(boolean creating) throws
  VboInsufficientInitException {

  // The update parameters for both the alter and the create are put into a
  // single string because the building up of the SQL in the two cases is almost identical.
  String usePart = "";
  String refreshPart = "";
  boolean is8 = isOracle8();
  boolean is8i = isOracle8i();

  if (creating)
  {
      // NEVER REFRESH is returned on its own. Type, ROWID, USING and the dates are all skipped for
      // that mode.
      if(current.m_refreshMode.equalsIgnoreCase("NEVER")&&is8i)
        return " \nNEVER REFRESH";

      refreshPart = getRefreshType();

      // Can append " WITH ROWID" to the method
      //  if Oracle version is 8 or above, and
      // current.m_refreshMethodRowID == true
      if (current.m_refreshMethodRowID && is8)
          refreshPart += " WITH ROWID";

      if (is8) {

         if ( (current.m_localRollback!=null) &&
            (current.m_localRollback.length()>0))
            usePart += "LOCAL ROLLBACK SEGMENT \""+ current.m_localRollback+"\" ";

         if ( (current.m_masterRollback!=null) &&
            (current.m_masterRollback.length()>0))
            usePart += "MASTER ROLLBACK SEGMENT \""+ current.m_masterRollback+"\"";

         // only if there are non-trivial entries in either the local or master rollback,
         // will we append the USING clause
         if (usePart.length()>0)
            usePart = " USING "+usePart;
      }//end is8

      refreshPart = refreshPart + usePart;
      if(current.m_refreshMode.equalsIgnoreCase("DEMAND")&&is8i)
        refreshPart +=" \nON DEMAND ";
      // This is a separate if from the DEMAND test, so the PERIODIC branch below is tried only
      // when the mode is not COMMIT.
      if(current.m_refreshMode.equalsIgnoreCase("COMMIT")&&is8i)
        refreshPart +=" \nON COMMIT ";
      else if(current.m_refreshMode.equalsIgnoreCase("PERIODIC"))
      {
        if(!isBlankString(current.m_startDate))
           refreshPart +=" \nSTART WITH "+current.m_startDate;
        if(!isBlankString(current.m_nextDate))
           refreshPart +=" \nNEXT "+current.m_nextDate;
      }

   }else{

      // Altering: could be batch mode updating or a single object

      if(isBatchUpdateMode()){

            // The batch flags say which refresh parts were set the same for every selected object.
            // Parts whose flag is false are left out of the shared ALTER.
            if(m_refreshTypeEnable)
            {
               refreshPart = current.m_refreshType;

               // In batch mode, FORCE replaces NEVER when the mode is PERIODIC. Unlike the
               // single-object path, this does not depend on the original mode.
               if(current.m_refreshType.equalsIgnoreCase("NEVER")&&current.m_refreshMode.equalsIgnoreCase("PERIODIC"))
               {
                  refreshPart = "FORCE";
               }

            }

           //batchupdate with row id:
           if(m_refreshMethodEnable)
           {
              if (current.m_refreshMethodRowID && is8)
                 refreshPart += " WITH ROWID";
              else
                 refreshPart += " WITH PRIMARY KEY";
           }

           //batch update with rollback segment:

           if (is8) {

              if ( (current.m_masterRollback!=null) &&
                 (!isBlankString(current.m_masterRollback))){
                    usePart += "MASTER ROLLBACK SEGMENT \""+ current.m_masterRollback+"\"";
              }

              // only if there are non-trivial entries in the master rollback,
              // will we append the USING clause
              if (usePart.length()>0)
                 usePart = " USING "+usePart;
           }

           refreshPart+=usePart;

          if(m_refreshModeEnable)
          {
            if(current.m_refreshMode.equalsIgnoreCase("DEMAND")&&is8i)
              refreshPart +=" \nON DEMAND ";
            else if(current.m_refreshMode.equalsIgnoreCase("COMMIT")&&is8i)
              refreshPart +=" \nON COMMIT ";

            else if(current.m_refreshMode.equalsIgnoreCase("PERIODIC")){
              if(!isBlankString(current.m_startDate))
                 refreshPart +=" \nSTART WITH "+current.m_startDate;
              if(!isBlankString(current.m_nextDate))
                 refreshPart +=" \nNEXT "+current.m_nextDate;
            }
          }

      }else{

               if (!current.m_refreshType.equals(original.m_refreshType))
               {
                  refreshPart = current.m_refreshType;
               }

               else
                  // If the refresh type is NEVER and the refresh mode changes from NEVER to PERIODIC, FORCE must be specified.
                  if(current.m_refreshType.equalsIgnoreCase("NEVER")&&current.m_refreshMode.equalsIgnoreCase("PERIODIC")&&original.m_refreshMode.equalsIgnoreCase("NEVER"))
                     refreshPart = "FORCE";

                if (current.m_refreshMethodRowID != original.m_refreshMethodRowID)
                {
                  if (current.m_refreshMethodRowID && is8)
                     refreshPart += " WITH ROWID";
                  else
                     refreshPart += " WITH PRIMARY KEY";
                }

              if (is8) {

                 if (!current.m_localRollback.equals(original.m_localRollback))
                    usePart += "LOCAL ROLLBACK SEGMENT \""+current.m_localRollback+"\" ";

                 if ( (current.m_masterRollback!=null) &&
                    (!isBlankString(current.m_masterRollback))){
                       if (!current.m_masterRollback.equals(original.m_masterRollback))
                          usePart += "MASTER ROLLBACK SEGMENT \""+
                            current.m_masterRollback+"\"";
                 } else if (!isBlankString(original.m_masterRollback))
                    usePart += "DEFAULT MASTER ROLLBACK SEGMENT";

                 // only if there are non-trivial entries in either the local or master rollback,
                 // will we append the USING clause
                 if (usePart.length()>0)
                    usePart = " USING "+usePart;
              }

              refreshPart += usePart;

              // PERIODIC is re-examined even when the mode is unchanged, so that date changes
              // alone can still produce START WITH or NEXT.
              if(!current.m_refreshMode.equalsIgnoreCase(original.m_refreshMode)||current.m_refreshMode.equalsIgnoreCase("PERIODIC"))
              {
                 if(current.m_refreshMode.equalsIgnoreCase("DEMAND")&&is8i)
                   refreshPart +=" \nON DEMAND ";
                else if(current.m_refreshMode.equalsIgnoreCase("COMMIT")&&is8i)
                   refreshPart +=" \nON COMMIT ";
                 else if(current.m_refreshMode.equalsIgnoreCase("PERIODIC")) {
                       if(original.m_refreshMode.equalsIgnoreCase("PERIODIC"))
                       {
                          // Compare the dates quoted inside the original and current start expressions
                       		String startOriginal = original.m_startDate;
                       		String startCurrent = current.m_startDate;
                          Date originalDate = null, currentDate = null;
                          int firstIdx, nextIdx;
                          if(!isBlankString(startOriginal)){
                            // The date is the text between the first two single quotes of the
                            // stored start expression. For example, TO_DATE('x','fmt') yields x.
                            // It is parsed with the session timestamp format.
                            firstIdx = startOriginal.indexOf("'")+1;
                            nextIdx = startOriginal.indexOf("'", firstIdx);
                            try{
                              	String nlsTimestampFormat = null;
                              	if (getSession() != null)
                                     nlsTimestampFormat = getSession().getNLSTimestampFormat();
                                 else
                                     nlsTimestampFormat = "dd-Mon-yyyy HH:MI:SS AM"; // default to Oracle default.

			      // A parse failure only prints a message here, which leaves originalDate null. A
			      // null originalDate counts as "different" in the test further down.
			      OracleDateFormat df =  new OracleDateFormat(nlsTimestampFormat);
                              if (nextIdx != -1)
                                 originalDate = df.parse(startOriginal.substring(firstIdx, nextIdx));
                            }
                            catch(ParseException e){System.out.println("date is not in the right format");}
                            catch(BadOracleDateFormatException e) { e.printStackTrace();}
                          }

                          if(!isBlankString(startCurrent)){
                          	firstIdx = startCurrent.indexOf("'")+1;
                            nextIdx = startCurrent.indexOf("'", firstIdx);
                            try{
                              String nlsTimestampFormat = null;
                              if (getSession() != null)
                                   nlsTimestampFormat = getSession().getNLSTimestampFormat();
                              else
                                   nlsTimestampFormat = "dd-Mon-yyyy HH:MI:SS AM"; // default to Oracle default.

			      OracleDateFormat df = new OracleDateFormat(nlsTimestampFormat);
                              if (nextIdx != -1)
                                 currentDate = df.parse(startCurrent.substring(firstIdx, nextIdx));
                            }
                            catch(ParseException e){System.out.println("date is not in the right format");}
                            catch(BadOracleDateFormatException e) { e.printStackTrace();}
                          }
                          // START WITH is emitted only when the current start date parses and is
                          // new or differs from the parsed original. If the current date fails to
                          // parse, currentDate stays null and no START WITH is written, even when
                          // the text changed.
                          if(currentDate!=null&&(originalDate==null||!currentDate.equals(originalDate))){
                            refreshPart +=" \nSTART WITH "+current.m_startDate;
                          }
                          // NEXT is compared as trimmed text, not as a parsed date. A change to a
                          // blank value emits nothing.
                          if(!current.m_nextDate.trim().equals(original.m_nextDate.trim())){
                              if(!isBlankString(current.m_nextDate))
                                refreshPart +=" \nNEXT "+current.m_nextDate;
                          }

                       }else {
                          if(!isBlankString(current.m_startDate))
                            refreshPart +=" \nSTART WITH "+current.m_startDate;
                         if(!isBlankString(current.m_nextDate))
                          refreshPart +=" \nNEXT "+current.m_nextDate;
                       }

                }
              	}

      }//end else batch mode

	} //end else

    // An empty result yields an empty clause, so the REFRESH keyword is never emitted without
    // content.
    if(refreshPart.length()<=0) return "";
    else
    {
        refreshPart = " \nREFRESH "+refreshPart;

        return refreshPart;
    }
}


  public String getRefreshType()
     throws
        oracle.sysman.vbo.VboInsufficientInitException
  {
   checkInit(1);
   return checkForNull(current.m_refreshType);
   }

   public String getRemoveWarning(
      )
   {
      if (msgBundle == null)
         return "Are you sure you want to remove the Snapshot \"{0}\"?";
      else
      {
         Object[] params = new Object[1];

         params[0] = getSchemaName() + "." + getObjectName();

         return(msgBundle.getMessage("3006", false, params));
      }
   }

   public
   String getRole(
      )
	  throws
		 VboInsufficientInitException
   {
      checkInit(1);
      return getSession().getRole();
   }

    /**
 	 *Get the rowid status of the snapshot.
 	 *<UL>
 	 *<LI>True snapshot can be refresh using ROWIDs
 	 *<LI>False snapshot can be refresh using Primary Key
 	 *</UL>
 	 *@return  boolean indicating ROWIDs or Primary Key being used
 	 *@see  setRowID(boolean flag)
 	 *@exception  oracle.sysman.vbo.VboInsufficientInitException
 	 */
   public boolean getRowID(
      )
         throws
         oracle.sysman.vbo.VboInsufficientInitException
   {
      checkInit(1);
      return current.m_refreshMethodRowID;
   }

   public
   String getServiceName(
      )
	   throws
		 VboInsufficientInitException
   {
      checkInit(1);
         return getSession().getService();
   }

  public String getStaleness()
    throws
        oracle.sysman.vbo.VboInsufficientInitException,
        VdbSQLException,
        VdbLostConnectionException
  {
    String compileState  = null;
    VdbParamList parms = new VdbParamList();
    parms.addItem(getSchemaName());
    parms.addItem(getObjectName());
    VdbStatement query  = null;

    try {
      if (isOracle816())
        query = createStatement(sqlList.getSQLItem("Staleness816"), parms);
      else
        query = createStatement(sqlList.getSQLItem("Staleness815"), parms);

      VdbResultSet result  = executeQuery(query);
      // Uses the same no-row fallback as getCompileState. Only the 8.1.6 or 8.1.5 query differs.
      if(result.next())
      compileState = result.getString(1);
      else
      compileState = msgBundle.getMessage("3043",false);

      query.close();
      query = null;
    }
    finally
    {
       if (query != null)
       query.close();
    }
    return compileState;
  }

    /**
 	 * Get the START_DATE field.
 	 * @return  the refresh start date
   * @see  setStartDate(String newStartDate)
   * @exception  oracle.sysman.vbo.VboInsufficientInitException
   */
   public String getStartDate(
      )
         throws
         VboInsufficientInitException
   {
      checkInit(1);

      return checkForNull(current.m_startDate);
   }

    /**
 	 * Get the original query text for the snapshot, as entered/modified by the user.  This is different from
 	 * the SQL needed to create the snapshot, which contains other DDL.
 	 * @return  subQuery the query of the snapshot
 	 * @see  setSubQuery(String newQuery)
 	 * @exception  oracle.sysman.vbo.VboInsufficientInitException
 	 */
   public String getSubQuery(
      )
         throws
         VboInsufficientInitException
   {
      checkInit(1);

      // cut the text at a NUL character and drop a trailing semicolon
      String query = checkForNull(current.m_subQuery);
      // indexOf(0) searches for the NUL character (code 0), not the digit '0'. For example,
      // "select 1;" becomes "select 1".
      int pos = query.indexOf(0);

      if (pos != -1)
      {
         query = query.substring(0, pos);
      }

      if (query.endsWith(";"))
         query = query.substring(0, query.length()-1);

      return(query);
   }

   protected
   void getSubs(
      VdbParamList parms
      )
   {
      try
      {
         // The items come in pairs of column name and value after the view name. This order is
         // what the substitution expects.
         parms.addItem("sys.dba_tables");

         parms.addItem("owner");
         parms.addItem(getSchemaName());

         parms.addItem("table_name");
         parms.addItem(getTablename());

         parms.addItem("owner");
         parms.addItem(getSchemaName());
      }
      catch (Exception ex)
      {
        VxxtTRACE.out("VbolOneSnapshotItemImpl.java: getSubs(): Exception: " + ex.getMessage());
        VxxtTRACE.stackTrace();
      }
   }

    /**
 	 *The table name.
 	 *@return  the table name
 	 *@exception  oracle.sysman.vbo.VboInsufficientInitException
 	 *@see  setTableName(String newTableName)
 	 */
   public String getTablename(
      )
         throws
         VboInsufficientInitException
   {
      checkInit(1);

      return checkForNull(current.m_tableName);
   }

    /**
 	 *Get the TABLESPACE name where the snapshot belongs to
 	 *@return  the tablespace name
 	 *@see  setTablespace(String)
 	 *@exception  oracle.sysman.vbo.VboInsufficientInitException
 	 */
   public String getTablespace(
      )
         throws
         VboInsufficientInitException
   {
      checkInit(1);

      return(checkForNull(current.m_tableSpace));
   }

   public VboObject getTieObject(
      )
   {
      return(new _tie_VbolOneSnapshotItem(this));
   }

   // Maps a unit letter to its constant: 2 for K, 4 for M, 1 otherwise.
   private int getUnitConstant(String unitString)
   {
      // Unit letters are case-sensitive: "k" maps to 1, not 2.
      if (unitString.equals("K"))
         return 2;
      else if (unitString.equals("M"))
         return 4;
      else
         return 1;
   }

   private String getUnitString(int unitNumb)
   {
      // Unknown unit constants produce no suffix, which means bytes in the storage clauses.
      switch(unitNumb)
      {
         case 2:
            return("K");

         case 4:
            return("M");

         default:
            return("");
      }
   }

    /**
 	 *Get the UPDATE_LOG field.
 	 *@return  the update log
 	 *@see  setUpdateLog(String newUpdate)
 	 *@exception  oracle.sysman.vbo.VboInsufficientInitException
 	 */
   public String getUpdateLog(
      )
         throws
         oracle.sysman.vbo.VboInsufficientInitException
   {
      checkInit(1);
      return checkForNull(current.m_updateLog);
   }

    /**
 	 *Get the UPDATEABLE field.
 	 *@return  the updateable
 	 *@see  setUpdateable(boolean update)
 	 *@exception  oracle.sysman.vbo.VboInsufficientInitException
 	 */
   public boolean getUpdateable(
      )
         throws
         VboInsufficientInitException
   {
      checkInit(1);
      return current.m_updateable;
   }

    /**
 	 *Read the LAST_REFRESH_DATE field again from the database.
 	 *@return  the last refresh date
 	 *@see  getLastRefreshDate()
 	 *@exception  VdbSQLException
 	 *@exception  VdbLostConnectionException
 	 */
   public String getUpdatedLastRefreshDate(
      )
         throws
         VdbSQLException,
         VdbLostConnectionException
   {

      VdbParamList parms = new VdbParamList();
      parms.addItem("DD-MON-YYYY HH12:MI PM");
      parms.addItem(getObjectName());
      parms.addItem(getSchemaName());
      VdbStatement query  = null;
      try
      {
				 if(isOracle8i())
         		query = createStatement(sqlList.getSQLItem("LastRefreshDate8i"), parms);
			  else
         		query = createStatement(sqlList.getSQLItem("LastRefreshDate"), parms);
         VdbResultSet result = this.executeQuery(query);
         // If no row comes back, the previously cached date is returned unchanged.
         if (result.next())
            current.m_lastrefreshDate = result.getString(1);
            query.close();
            query = null;
      }
      finally
      {
            if (query != null)
            query.close();
      }
         return current.m_lastrefreshDate;
   }

    /**
 	 *Use prebuilt table
 	 *@return  use prebuilt table
 	 *@see  setUsePrebuiltTable(boolean prebuilt)
 	 *@exception  oracle.sysman.vbo.VboInsufficientInitException
 	 */
   public boolean getUsePrebuiltTable(
      )
        throws
        VboInsufficientInitException
   {
      checkInit(1);
      return current.m_usePrebuiltTable;
   }

   public
   String getUsername(
      )
	  throws
		 VboInsufficientInitException
   {
      checkInit(1);
         return getSession().getUsername();
   }

   /**
 	 * Do the work for a storage request. This method gets called by doSQL once for non-batch mode
 	 * and possibly many times in batch mode.
 	 *@param type  determines which operation to perform
 	 *@see   doSQL
 	 */
  private String handleSQL(short type)throws
    VdbSQLException, VdbLostConnectionException, VboInsufficientInitException {
    // Initialize the SQL variable to the empty string for the show sql text.
    String sql = "";

    // Initialize the boolean that indicates whether we are trying to create
    // or alter the object.  We would want to create the object if we are
    // trying to get its definition.
    boolean isCreateOrDef = isCreating() || type == VboDBObjectImpl.DEFINITION;

    // Set the schema and table name into a VdbParamList object so they can be
    // plugged into the correct locations.
    VdbParamList params = new VdbParamList();
    params.addItem(getSchemaName());
    params.addItem(getObjectName());

    if (isCreateOrDef) {
        String storage = storageOptionsClause(isCreateOrDef);
        if(storage.length()>0)
          storage = " \n"+storage.trim();

        // Some extra items in the VdbParamList that indicate what parts of
        // the SQL Alter/Create template we need.
        if (current.m_usePrebuiltTable)
        {
            params.addItem("");
            params.addItem("");
            params.addItem(" \nON PREBUILT TABLE ");
        }
        else
        {
            params.addItem(storage);
            params.addItem(tableSpaceClause(isCreateOrDef));
            params.addItem(getBuildClause(isCreateOrDef));
        }
        // The index clause is always built in create form here, even when isCreating() is false
        // and the request is DEFINITION.
        params.addItem(getIndexStorageClause(true));
        params.addItem(getRefreshSQL(true));
        params.addItem(current.m_updateable?" \nFOR UPDATE":"");

        params.addItem(getQueryRewriteClause(isCreateOrDef));

        // Now do what was to be done...Execute the SQL create or
        // get the show sql text for the definition.
        if (type == VboDBObjectImpl.EXECUTE)
        {
            executeDDL(getCreateSnapShotStmnt(params, type), params);

           //Do analyze after the MV is created.
            if(m_analyze)
            {
                // Analyze must come after the create because the object has to exist before it can
                // be analyzed.
                executeDDL(getAnalyzeSQL());
            }

        }
        else if (type == VboDBObjectImpl.SHOW_SQL)
        {
            sql = doShowSQLText(getCreateSnapShotStmnt(params, type), params);
        }
        else if (VboDBObjectImpl.DEFINITION == type)
       {
            sql = convertNewLine(doShowSQLText(getCreateSnapShotStmnt(params, type),params));
            // The definition omits the separating ";", while the job script places it between the
            // create and the analyze.
            setDefinitionText(sql+" \n\n"+getAnalyzeSQL());
            //Set creating job script PL/SQL text
            m_createJobScript = sql+"; \n\n"+getAnalyzeSQL();
       }
    }
    else
    {
       String storage = storageOptionsClause(isCreateOrDef);
       String indexStorage = getIndexStorageClause(isCreateOrDef);
       String refresh = getRefreshSQL(isCreateOrDef);
       String queryRewrite = getQueryRewriteClause(isCreateOrDef);

       if(storage.length()>0)
        storage = " \n"+storage.trim();
       params.addItem(storage);
       params.addItem(indexStorage);
       params.addItem(refresh);
       params.addItem(queryRewrite);
        if (type == VboDBObjectImpl.EXECUTE)
        {
            // If no clause changed, no ALTER is issued at all. An empty ALTER would be invalid.
            if(storage.length()>0 || indexStorage.length()>0 || refresh.length()>0 || queryRewrite.length()>0)
            {
				if(!isOracle8i()){
					executeDDL(sqlList.getSQLItem("AlterSnapshot"), params);
         		}
				 else{
					executeDDL(sqlList.getSQLItem("AlterSnapshot8i"),params);
			     }
            }
        }
        else if (type == VboDBObjectImpl.SHOW_SQL)
        {
            if(storage.length()>0 || indexStorage.length()>0 || refresh.length()>0 || queryRewrite.length()>0)
            {
               if(!isOracle8i())
			   {
               		updateGenShowSQLText(sqlList.getSQLItem("AlterSnapshot"), params);
					sql = doShowSQLText(sqlList.getSQLItem("AlterSnapshot"), params);
				}
               else{
					updateGenShowSQLText(sqlList.getSQLItem("AlterSnapshot8i"), params);
					sql = doShowSQLText(sqlList.getSQLItem("AlterSnapshot8i"), params);
               }
            }
            else
            {
               sql="";
               // Clears the stored show text so that a stale statement from an earlier call is not
               // returned.
               m_genShowSQLText = "";
            }
         }
    }

    return sql;
  }

   protected void initFromDataSource(
      int flags
		)
         throws
         VboInitFailureException
   {
      // Flag 1 loads the general snapshot attributes. Flags 0x40 and 0x80 need those loaded too,
      // so they are loaded on demand before the superclass storage init.
      if((flags & 1) > 0)
	  {
         initializeGeneral();

		   setInit(1);
      }

      if(((flags & 0x40) > 0) || ((flags & 0x80) > 0))
      {
         try
         {
            checkInit(1);
         }
         catch(VboInsufficientInitException viie)
         {
            initializeGeneral();

            setInit(1);
         }

         super.initFromDataSource(flags);

         try
         {
            // An INITRANS of 1 read from the server is turned into -1, meaning "unset", so it is
            // not emitted as an explicit value.
            if(getIniTrans() == 1)

               setIniTrans(-1);
         }
         catch(VboInsufficientInitException viie)
         {
            VxxtTRACE.out("VbolOneSnapshotItemImpl.java: initFromDataSource(): VboInsufficientInitException: " + viie.necessaryInit);
            VxxtTRACE.stackTrace();
            throw(new VboInitFailureException(0,
						vboMsgBundle.getMessage("1508", true), new String[]{}));
         }
	  }
}

   // Initialize the freelist properties
   protected void initializeFreeListOptions() throws VboInitFailureException
   {
      try
      {
         VdbParamList parms = new VdbParamList();
         parms.addItem(getSchemaName());
         parms.addItem(getObjectName());

         VdbStatement query = createStatement(sqlList.getSQLItem("TableFreeListsAndGroups"), parms);
         VdbResultSet result = this.executeQuery(query);

         // With no row, the current freelist values are left unchanged.
         if (result.next())
         {
            current.freeLists = result.getInt(1);
            current.freeListGroups = result.getInt(2);
         }

         query.close();
      }
      catch (VdbLostConnectionException sqlex)
      {
         VxxtTRACE.out("VbosTableImpl.java: initializeFreeListOptions(): VdbLostConnectionException: " + sqlex.reason);
         VxxtTRACE.stackTrace();
         throw new VboInitFailureException(sqlex.oracleError,
            vboMsgBundle.getMessage("1508", true) + sqlex.reason,
            new String[]{});
      }
      catch (VdbSQLException sqlex)
      {
         VxxtTRACE.out("VbosTableImpl.java: initializeFreeListOptions(): VdbSQLException: " + sqlex.reason);
         VxxtTRACE.stackTrace();
         throw new VboInitFailureException(sqlex.oracleError,
            vboMsgBundle.getMessage("1508", true) + sqlex.reason,
            new String[]{});
      }
   }

   protected void initializeGeneral(
      )
         throws
         VboInitFailureException
   {
      VdbStatement   query  = null;

      try
      {
         VdbParamList parms = new VdbParamList();

         // get the date format
         parms.addItem("DD-MON-YYYY HH12:MI PM");

		String nlsTimestampFormat = null;
		if (getSession() != null)
			nlsTimestampFormat = getSession().getNLSTimestampFormat();
		else
			nlsTimestampFormat = "dd-Mon-yyyy HH:MI:SS AM"; // default to Oracle default.

		parms.addItem(nlsTimestampFormat);
         parms.addItem(getObjectName());
         parms.addItem(getSchemaName());

		boolean is8 = isOracle8();

		if(isOracle8i())
		{
      		query = createStatement(sqlList.getSQLItem("SnapshotInfo8i"), parms);
		}
		else if (is8)
		{
				query = createStatement(sqlList.getSQLItem("SnapshotInfo8"), parms);
		}
	  	else
	  	{
				query = createStatement(sqlList.getSQLItem("SnapshotInfo7"), parms);
	  	}



         VdbResultSet result = this.executeQuery(query);

         // No matching row means the snapshot does not exist for this schema and name, and
         // initialization fails.
         if(!result.next())
            throw(new VboInitFailureException(0,vboMsgBundle.getMessage("1500",true), new String[]{}));

         // Column positions 1 to 18 must match the SnapshotInfo queries. Columns 14 to 16 are read
         // only on 8.0+, and columns 17 to 18 only on 8.1+.
         current.m_masterOwner = result.getString(1);
         current.m_master = result.getString(2);
         // drop a leading '@' from the link name
         if (result.getString(3) != null && result.getString(3).charAt(0) == '@')
             current.m_masterLink = result.getString(3).substring(1);
         else
             current.m_masterLink = result.getString(3);
         current.m_canUseLog = result.getString(4).equals("YES")?true:false;
		 current.m_updateable = result.getString(5).equals("YES")?true:false;
		 current.m_lastrefreshDate = result.getString(6);
		 current.m_refreshType = result.getString(7);
		 current.m_nextDate = checkForNull(result.getString(8));
		 current.m_startDate = checkForNull(VbolRMBaseObjectImpl.putItIntoDateFormat(result.getString(9),
                                                                           			 nlsTimestampFormat));
		 current.m_refreshGroup = result.getString(10);
		 current.m_updateLog = result.getString(11);
		 current.m_tableName = result.getString(12);
		 current.m_subQuery = result.getString(13);

         // The query text may contain a NUL character; cut it off there.
         if (current.m_subQuery != null)
         {
            int pos = current.m_subQuery.indexOf(0);
            if (pos != -1)
                current.m_subQuery = current.m_subQuery.substring(0, pos);
         }

		 if(is8)
		 {
				current.m_refreshMethodRowID = result.getString(14).equals("ROWID")?true:false;
				current.m_masterRollback = checkForNull(result.getString(15));
				current.m_localRollback = checkForNull(result.getString(16));
		 }

		 if(isOracle8i())
		 {
				current.m_refreshMode = checkForNull(result.getString(17)).trim();
		 }
		 else
		 {
			   // Before 8.1 there is no refresh-mode column, so PERIODIC is assumed. The refresh
			   // clause and date handling rely on this.
			   current.m_refreshMode = "PERIODIC";
		 }

		 if(isOracle8i())
		 {
         		current.m_usePrebuiltTable = result.getString(18).equals("YES")?true:false;
		 }
		 else
		 {
				current.m_usePrebuiltTable = false;
		 }


		 // Read the tablespace of the table.

		 query.close();
		 query = null;

         parms.clearParameters();
         parms.addItem(getSchemaName());
         parms.addItem(current.m_tableName);

		 if(is8)
		 {
			query = createStatement(sqlList.getSQLItem("TableSpace8"), parms);
		 }
		 else
		 {
			query = createStatement(sqlList.getSQLItem("TableSpace7"), parms);
		 }

		 result = this.executeQuery(query);

			// The table's tablespace row is required as well. Its absence fails initialization the
			// same way.
			if(!result.next())
				throw(new VboInitFailureException(0,vboMsgBundle.getMessage("1500",true), new String[]{}));
			else
			   current.m_tableSpace = result.getString(1);

		 query.close();
		 query = null;

		 // Re-read the last refresh date with a four digit year

		 if( isOracle8i() )
		 {
			parms.clearParameters();
			parms.addItem("DD-MON-YYYY HH12:MI PM");
			parms.addItem(getObjectName());
			parms.addItem(getSchemaName());

			query = createStatement(sqlList.getSQLItem("LastRefreshDate8i"), parms);
			result = this.executeQuery(query);
			if(result.next())
			{
					current.m_lastrefreshDate = result.getString(1);
			}

			query.close();
			query = null;
		 }

        // Read the index information.
        parms.clearParameters();
        parms.addItem(getSchemaName());
        parms.addItem(current.m_tableName);
        if(is8)
        {
            query = createStatement(sqlList.getSQLItem("IndexInfo8"), parms);
        }
        else
        {
            query = createStatement(sqlList.getSQLItem("IndexInfo7"), parms);
        }

        result = this.executeQuery(query);
        if(result.next())
        {
            current.m_indexTableSpace = checkForNull(result.getString(2));
            // Empty index columns become -1, the same "unset" marker the storage clause builders
            // test for.
            current.m_indexIniTrans = convertIndexStringToInt(checkForNull(result.getString(3)));
            current.m_indexMaxTrans = convertIndexStringToInt(checkForNull(result.getString(4)));
            //KB
            current.m_indexIniExtent = convertIndexStringToInt(checkForNull(result.getString(5)));
            if (current.m_indexIniExtent != -1)
                current.m_indexIniExtent /= 1024;
            current.m_indexIniExtentUnit = 2;
            //KB
            current.m_indexNextExtent = convertIndexStringToInt(checkForNull(result.getString(6)));
            if (current.m_indexNextExtent != -1)
                current.m_indexNextExtent /= 1024;
            current.m_indexNextExtentUnit = 2;
            current.m_indexMinExtent = convertIndexStringToInt(checkForNull(result.getString(7)));
            current.m_indexMaxExtent = convertIndexStringToInt(checkForNull(result.getString(8)));
            current.m_indexPctIncrease = convertIndexStringToInt(checkForNull(result.getString(9)));
            current.m_indexPctFree = convertIndexStringToInt(checkForNull(result.getString(10)));
            current.m_indexFreeLists = convertIndexStringToInt(checkForNull(result.getString(11)));
            if(is8)
            {
                current.m_indexFreeListGroups = convertIndexStringToInt(checkForNull(result.getString(12)));
            }
        }//end if for result

			query.close();
			query = null;

         // initialize query rewrite properties.
         if(isOracle8i())
         {
         		parms.clearParameters();
         		parms.addItem(getSchemaName());
          		parms.addItem(current.m_tableName);
	      	 query = createStatement(sqlList.getSQLItem("QueryRewrite"), parms);
	      	 result = this.executeQuery(query);

				 if(result.next())
				 {
					 String val = result.getString(1);
					 // A null rewrite value keeps whatever m_enableQueryRewrite already held.
					 if(val != null)
						 current.m_enableQueryRewrite = val;
				 }//end if for result
				 query.close();
				 query = null;
         }
      }
      catch (VdbLostConnectionException sqlex)
      {
         VxxtTRACE.out("VbolOneSnapshotItemImpl.java: initializeGeneral(): VdbLostConnectionException: " + sqlex.reason);
         VxxtTRACE.stackTrace(sqlex);
         throw new VboInitFailureException(sqlex.oracleError,
            vboMsgBundle.getMessage("1508", true) + sqlex.reason,
            new String[]{});
      }
      catch (VdbSQLException sqlex)
      {
         VxxtTRACE.out("VbolOneSnapshotItemImpl.java: initializeGeneral(): VdbSQLException: " + sqlex.reason);
         VxxtTRACE.stackTrace(sqlex);
          throw new VboInitFailureException(sqlex.oracleError,
            vboMsgBundle.getMessage("1508", true)  + sqlex.reason,
            new String[]{});
      }
      finally
      {
         // Close up the statement so it releases its resources.
         if (query != null)
         {
            // Closing in the finally block covers any statement left open by an exception. Close
            // errors are ignored so that they do not mask the original failure.
            try { query.close(); } catch (Exception e) {}
         }
      }
   }

   protected void internalCompare(
      VboAttributesObject attr1,
      VboAttributesObject attr2,
      VbzuDiffCollection diffCol
      )
   {
      super.internalCompare(attr1, attr2, diffCol);

      VbolOneSnapshotItemAttributes left = (VbolOneSnapshotItemAttributes)attr1;
      VbolOneSnapshotItemAttributes right = (VbolOneSnapshotItemAttributes)attr2;

      String a;
      String b;

      if(isInitialized(1))
      {
         // The tablespace is compared only when tablespaces are not being ignored for compare and
         // create.
         if(!ignoreTablespaceInCompareAndCreateSQL)
         {
            if(!bothDefOrOmit(left.m_tableSpace,right.m_tableSpace))
            {
               a = defaultToNullStr(left.m_tableSpace);
               b = defaultToNullStr(right.m_tableSpace);

               if(!a.equals(b))
               {
                  diffCol.insertScalarEntry(VbzuDiffAttribute.TABLESPACE, new VbzuStringDiffValue(a),
                     new VbzuStringDiffValue(b));
               }
            }
         }

         // Set up the old and new values then compare them.  If they are different
         // then generate a VbzuDiffEntry for the difference and add it to the
         // VbzuDiffCollection object that was passed in.
         if (!bothDefOrOmit(left.m_refreshType,right.m_refreshType))
         {
            a = defaultToNullStr(left.m_refreshType.trim());
            b = defaultToNullStr(right.m_refreshType.trim());
            if (!a.equals(b))
            {
               diffCol.insertScalarEntry(
               VbzuDiffAttribute.REFRESH_TYPE,
               new VbzuStringDiffValue(a),
               new VbzuStringDiffValue(b));
            }
         }

         if(!bothDefOrOmit(left.m_startDate,right.m_startDate))
         {
            a = defaultToNullStr(left.m_startDate.trim());
            b = defaultToNullStr(right.m_startDate.trim());
            if(!a.equals(b))
            {
                diffCol.insertScalarEntry(VbzuDiffAttribute.START_DATE,new VbzuStringDiffValue(a),
                   new VbzuStringDiffValue(b));
            }
         }

         if(!bothDefOrOmit(left.m_nextDate,right.m_nextDate))
         {
            a = defaultToNullStr(left.m_nextDate.trim());
            b = defaultToNullStr(right.m_nextDate.trim());
            if(!a.equals(b))
            {
               diffCol.insertScalarEntry(VbzuDiffAttribute.NEXT_DATE,new VbzuStringDiffValue(a),
                  new VbzuStringDiffValue(b));
            }
         }

         if(!bothDefOrOmit(left.m_subQuery,right.m_subQuery))
         {
            a = defaultToNullStr(left.m_subQuery);
            b = defaultToNullStr(right.m_subQuery);
            if(!a.equals(b))
            {
               diffCol.insertScalarEntry(VbzuDiffAttribute.QUERY_TEXT,new VbzuStringDiffValue(a),
                  new VbzuStringDiffValue(b));
            }
         }

         if(left.m_updateable ^ right.m_updateable)
         {
            diffCol.insertScalarEntry(VbzuDiffAttribute.UPDATEABLE, new VbzuBoolDiffValue(left.m_updateable),
               new VbzuBoolDiffValue(right.m_updateable));
         }

         if (left.m_refreshMethodRowID ^ right.m_refreshMethodRowID)
         {
            diffCol.insertScalarEntry(VbzuDiffAttribute.REF_MTHD_ROW_ID,
               new VbzuBoolDiffValue(left.m_refreshMethodRowID),
               new VbzuBoolDiffValue(right.m_refreshMethodRowID));
         }

         if(!bothDefOrOmit(left.m_indexTableSpace,right.m_indexTableSpace))
         {
            a = defaultToNullStr(left.m_indexTableSpace);
            b = defaultToNullStr(right.m_indexTableSpace);

            if(!a.equals(b))
            {
               diffCol.insertScalarEntry(VbzuDiffAttribute.SNAPSHOT_INDEX_TS, new VbzuStringDiffValue(a),
                  new VbzuStringDiffValue(b));
            }
         }

         if(!bothDefOrOmit(left.m_masterRollback,right.m_masterRollback))
         {
            a = defaultToNullStr(left.m_masterRollback);
            b = defaultToNullStr(right.m_masterRollback);

            if(!a.equals(b))
            {
               diffCol.insertScalarEntry(VbzuDiffAttribute.SNAPSHOT_MASTER_RBS, new VbzuStringDiffValue(a),
                  new VbzuStringDiffValue(b));
            }
         }

         if(!bothDefOrOmit(left.m_localRollback,right.m_localRollback))
         {
            a = defaultToNullStr(left.m_localRollback);
            b = defaultToNullStr(right.m_localRollback);
            if(!a.equals(b))
            {
               diffCol.insertScalarEntry(VbzuDiffAttribute.SNAPSHOT_LOCAL_RBS, new VbzuStringDiffValue(a),
                  new VbzuStringDiffValue(b));
            }
         }

         try
         {
            // A KOrM value may reject its input. In that case the extent differences are traced
            // and skipped, not reported.
            if((left.m_indexIniExtent != right.m_indexIniExtent)
			|| (left.m_indexIniExtentUnit != right.m_indexIniExtentUnit))
            {
               diffCol.insertScalarEntry(VbzuDiffAttribute.SNAPINDEX_INIEXTENT, new VbzuIntKOrMDiffValue(left.m_indexIniExtent,
			   								left.m_indexIniExtentUnit),
                  new VbzuIntKOrMDiffValue(right.m_indexIniExtent,
				  							right.m_indexIniExtentUnit));
            }

            if((left.m_indexNextExtent != right.m_indexNextExtent)
			|| (left.m_indexNextExtentUnit != right.m_indexNextExtentUnit))
            {
               diffCol.insertScalarEntry(VbzuDiffAttribute.SNAPINDEX_NEXTEXTENT, new VbzuIntKOrMDiffValue(left.m_indexNextExtent,
			   															  left.m_indexNextExtentUnit),
                  new VbzuIntKOrMDiffValue(right.m_indexNextExtent,
				  										right.m_indexNextExtentUnit));
            }
         }
         catch(VbzuAssertionException vae)
         {
            VxxtTRACE.out("Exception from VbzuIntKOrMDiffValue during internal compare : " + vae.getMessage());
         }

         if(left.m_indexPctIncrease != right.m_indexPctIncrease)
         {
            diffCol.insertScalarEntry(VbzuDiffAttribute.SNAPINDEX_PCTINCREASE, new VbzuIntegerDiffValue(left.m_indexPctIncrease),
               new VbzuIntegerDiffValue(right.m_indexPctIncrease));
         }

         if(left.m_indexMinExtent != right.m_indexMinExtent)
         {
            diffCol.insertScalarEntry(VbzuDiffAttribute.SNAPINDEX_MINEXTENT, new VbzuIntegerDiffValue(left.m_indexMinExtent),
               new VbzuIntegerDiffValue(right.m_indexMinExtent));
         }

         if(left.m_indexMaxExtent != right.m_indexMaxExtent ||
            left.m_indexMaxExtentUnlimited != right.m_indexMaxExtentUnlimited)
         {
            // An unlimited right side is recorded as a value with no count. An unlimited left side
            // is recorded the same way on the other side.
            if(right.m_indexMaxExtentUnlimited)
            {
               diffCol.insertScalarEntry(VbzuDiffAttribute.SNAPINDEX_MAXEXTENT,
                  new VbzuIntUnlimDiffValue(left.m_indexMaxExtent),
                  new VbzuIntUnlimDiffValue());
            }
            else
                  if(left.m_indexMaxExtentUnlimited)
                  {
                     diffCol.insertScalarEntry(VbzuDiffAttribute.SNAPINDEX_MAXEXTENT,
                        new VbzuIntUnlimDiffValue(),
                        new VbzuIntUnlimDiffValue(right.m_indexMaxExtent));
                  }
                  else
                  {
                     diffCol.insertScalarEntry(VbzuDiffAttribute.SNAPINDEX_MAXEXTENT,
                        new VbzuIntUnlimDiffValue(left.m_indexMaxExtent),
                        new VbzuIntUnlimDiffValue(right.m_indexMaxExtent));
                  }
         }

         if (left.m_indexPctFree != right.m_indexPctFree)
         {
            diffCol.insertScalarEntry(VbzuDiffAttribute.SNAPINDEX_PCTFREE, new VbzuIntegerDiffValue(left.m_indexPctFree),
               new VbzuIntegerDiffValue(right.m_indexPctFree));
         }

         if (left.m_indexPctUsed != right.m_indexPctUsed)
         {
            diffCol.insertScalarEntry(VbzuDiffAttribute.SNAPINDEX_PCTUSED, new VbzuIntegerDiffValue(left.m_indexPctUsed),
               new VbzuIntegerDiffValue(right.m_indexPctUsed));
         }

         if(left.m_indexIniTrans != right.m_indexIniTrans)
         {
            diffCol.insertScalarEntry(VbzuDiffAttribute.SNAPINDEX_INITRANS, new VbzuIntegerDiffValue(left.m_indexIniTrans),
               new VbzuIntegerDiffValue(right.m_indexIniTrans));
         }

         if (left.m_indexMaxTrans != right.m_indexMaxTrans)
         {
            diffCol.insertScalarEntry(VbzuDiffAttribute.SNAPINDEX_MAXTRANS, new VbzuIntegerDiffValue(left.m_indexMaxTrans),
               new VbzuIntegerDiffValue(right.m_indexMaxTrans));
         }

         if (left.m_indexFreeLists != right.m_indexFreeLists)
         {
            diffCol.insertScalarEntry(VbzuDiffAttribute.SNAPINDEX_FREELISTS, new VbzuIntegerDiffValue(left.m_indexFreeLists),
               new VbzuIntegerDiffValue(right.m_indexFreeLists));
         }

         if(left.m_indexFreeListGroups != right.m_indexFreeListGroups)
         {
            diffCol.insertScalarEntry(VbzuDiffAttribute.SNAPINDEX_FREELISTGROUPS, new VbzuIntegerDiffValue(left.m_indexFreeListGroups),
               new VbzuIntegerDiffValue(right.m_indexFreeListGroups));
         }

         // query rewrite
        if(!bothDefOrOmit(left.m_enableQueryRewrite,right.m_enableQueryRewrite))
         {
            a = defaultToNullStr(left.m_enableQueryRewrite);
            b = defaultToNullStr(right.m_enableQueryRewrite);

            if(!a.equals(b))
            {
               diffCol.insertScalarEntry(VbzuDiffAttribute.ENABLE_QUERY_REWRITE, new VbzuStringDiffValue(a),
                  new VbzuStringDiffValue(b));
            }
         }

         // refresh mode
         if(!bothDefOrOmit(left.m_refreshMode,right.m_refreshMode))
         {
            a = defaultToNullStr(left.m_refreshMode.trim());
            b = defaultToNullStr(right.m_refreshMode.trim());

            if(!a.equals(b))
            {
         		diffCol.insertScalarEntry(VbzuDiffAttribute.REFRESH_MODE, new VbzuStringDiffValue(a),
            	   new VbzuStringDiffValue(b));
			}
         }
	   } // isInitialized

  }//end internalCompare

   protected boolean isBlankString(
      String pString
      )
   {
      if (pString == null)
      {
         return true;
      }

      // Any string of only spaces counts as blank. Tabs or newlines do not.
      for (int i = 0; i < pString.length(); i++)
      {
         if (pString.charAt(i) != ' ')
         {
            return false;
         }
      }

      return true;
   }

  private boolean isDefOrOmit(String a)
  {
    // Only null, "" and exactly one blank count. Two blanks are a real value here, unlike
    // isBlankString.
    if( (a == null) || a.equals("") ||
        a.equals(" ") )
      return(true);
    else
      return(false);
  }

  public
  boolean isIndexMaxExtentUnlimited(
     )
        throws
        oracle.sysman.vbo.VboInsufficientInitException
  {
     checkInit(1);

     return current.m_indexMaxExtentUnlimited;
  }

  protected boolean isOracle8()
  {
    boolean isOracle8 = true;

    try
    {
       // If the version cannot be read, the answer defaults to true, so newer syntax is assumed.
       isOracle8 = (compareDBVersionTo("8.0") >= 0) ? true : false;
    }
    catch (VdbLostConnectionException lce)
    {
      VxxtTRACE.out("VbolOneSnapshotItemImpl.java: isOracle8(): VdbLostConnectionException: " + lce.reason);
      VxxtTRACE.stackTrace();
    }
    catch (VdbSQLException sqle)
    {
      VxxtTRACE.out("VbolOneSnapshotItemImpl.java: isOracle8(): VdbSQLException: " + sqle.reason);
      VxxtTRACE.stackTrace();
    }

    return(isOracle8);
  }

  protected boolean isOracle816()
  {
    boolean isOracle816 = true;

    try
    {
       // The same true default applies on failure. The trace text names isOracle8 even though this
       // checks 8.1.6.
       isOracle816 = (compareDBVersionTo("8.1.6") >= 0) ? true : false;
    }
    catch (VdbLostConnectionException lce)
    {
      VxxtTRACE.out("VbolOneSnapshotItemImpl.java: isOracle8(): VdbLostConnectionException: " + lce.reason);
      VxxtTRACE.stackTrace();
    }
    catch (VdbSQLException sqle)
    {
      VxxtTRACE.out("VbolOneSnapshotItemImpl.java: isOracle8(): VdbSQLException: " + sqle.reason);
      VxxtTRACE.stackTrace();
    }

    return(isOracle816);
  }

  protected boolean isOracle8i()
  {
    boolean isOracle8i = true;

    try
    {
       // The same true default applies on failure. 8.1 or later counts as 8i.
       isOracle8i = (compareDBVersionTo("8.1") >= 0) ? true : false;
    }
    catch (VdbLostConnectionException lce)
    {
      VxxtTRACE.out("VbolOneSnapshotItemImpl.java: isOracle8(): VdbLostConnectionException: " + lce.reason);
      VxxtTRACE.stackTrace();
    }
    catch (VdbSQLException sqle)
    {
      VxxtTRACE.out("VbolOneSnapshotItemImpl.java: isOracle8(): VdbSQLException: " + sqle.reason);
      VxxtTRACE.stackTrace();
    }

    return(isOracle8i);
  }

  public boolean isTemplate(
     )
  {
     return false;
  }

  private VbzuIntegerDiffValue makeIDV(String value)
  {
     return new VbzuIntegerDiffValue(
     getIntValue(value));
  }

  private VbzuIntKOrMDiffValue makeIKMDV(String value, String unit)
     throws
        VbzuAssertionException
  {
     return new VbzuIntKOrMDiffValue(
     getIntValue(value),
     getUnitConstant(unit));
  }

  private VbzuIntUnlimDiffValue makeIUDV(String value)
  {
     return new VbzuIntUnlimDiffValue(
     getIntValue(value));
  }

   public void mapSchemaNames(
      VbzuSchemaMap sMap
      )
   {
      super.mapSchemaNames(sMap);

       // Map the schema part of the refresh group if it is set
    		if (current.m_refreshGroup != null)
    		{
        			// Only the part before the first dot is remapped. For example, "S.G" becomes
        			// map(S)+".G", and a group with no dot is left as is.
        			int dotPos = current.m_refreshGroup.indexOf('.');
        			if (dotPos != -1)
        			{
            		String oldSchemaName = current.m_refreshGroup.substring(0, dotPos);
            		String tableName= current.m_refreshGroup.substring(dotPos+1);

            		String mappedSchemaName = sMap.applyMap(oldSchemaName);
            		current.m_refreshGroup = mappedSchemaName+"." + tableName;
        			}
    		}
   }

   public void refresh(
      String method,
      String rollbackSeg,
      boolean pushDeferredRPCs,
      boolean rerefreshAfterErrors
      )
      throws
         VdbSQLException,
         VdbLostConnectionException
   {
      // Set up the parameter list for the refresh call
      VdbParamList params = new VdbParamList();
  		params.addItem("\""+getSchemaName()+"\"."+
							"\""+getObjectName()+"\"");

      // Uses the same parameter rules as getRefreshSQL(String,...). Both must build identical
      // argument lists for the "Refresh" template.
      if(method.equals("FORCE"))
         params.addItem("'?'");
      else
         params.addItem(quoteLiteral(String.valueOf(method.charAt(0))));
         // a blank rollback segment is passed as an empty string
		   if ( isBlankString(rollbackSeg))
            params.addItem("''");
		   else
            params.addItem(quoteLiteral(rollbackSeg));

      params.addItem(pushDeferredRPCs?"TRUE":"FALSE");
      params.addItem(rerefreshAfterErrors?"TRUE":"FALSE");
      executePLSQL(sqlList.getSQLItem("Refresh").doSubs(params));

      // After the refresh, read the new last refresh date.
      params.clearParameters();

      // get the new format.
      params.addItem("DD-MON-YYYY HH12:MI PM");
      params.addItem(getObjectName());
      params.addItem(getSchemaName());

      VdbStatement query  = null;
      try
      {
			if(isOracle8i()){
				query = createStatement(sqlList.getSQLItem("LastRefreshDate8i"), params);
			}
			else{
				 query = createStatement(sqlList.getSQLItem("LastRefreshDate"), params);
			}

         VdbResultSet result = this.executeQuery(query);

         if (result.next())
            current.m_lastrefreshDate = result.getString(1);
			query.close();
			query = null;
      }
      finally
      {
         if (query != null)
              query.close();
      }

   }

    public void removeFromDataSource(
        ) throws VboDataSourceUpdateException {
        try
         {
            VdbParamList parms = new VdbParamList();
            parms.addItem(getSchemaName());
            parms.addItem(getObjectName());
            executeDDL(
                sqlList.getSQLItem("DropSnapshot"), parms);
        }
         catch (VdbLostConnectionException sqlex)
         {
            throw new VboDataSourceUpdateException(sqlex.oracleError,
               sqlex.reason,
               new String[]{msgBundle.getMessage("2000", false)});
         }
         catch (VdbSQLException sqlex)
         {
            throw new VboDataSourceUpdateException(sqlex.oracleError,
               sqlex.reason,
               new String[]{sqlex.sqlStmt});
         }

       }

   protected void saveSelectiveState(
      int type
      )
   {
      super.saveSelectiveState(type);

      // The original copy is taken for the same flag bits that initFromDataSource handles. The
      // alter SQL and compare rely on original matching what was loaded.
      if(((type & 1) > 0)|| ((type & 0x40) > 0)
      || ((type & 0x80) > 0))
		{
         original.m_refreshType = current.m_refreshType;
         original.m_startDate = current.m_startDate;
         original.m_nextDate = current.m_nextDate;
         original.m_master = current.m_master;
         original.m_masterOwner = current.m_masterOwner;
         original.m_masterLink = current.m_masterLink;
         original.m_canUseLog = current.m_canUseLog;
         original.m_updateable = current.m_updateable;
   	  	 original.m_lastrefreshDate = current.m_lastrefreshDate;
   	  	 original.m_tableSpace  = current.m_tableSpace;
   	  	 original.m_subQuery = current.m_subQuery;
   	  	 original.m_tableName = current.m_tableName;
   	  	 original.m_updateLog = current.m_updateLog;
   	  	 original.m_localRollback = current.m_localRollback;
   	  	 original.m_masterRollback  = current.m_masterRollback;
		 original.m_indexTableSpace = current.m_indexTableSpace;
		 original.m_refreshMethodRowID  = current.m_refreshMethodRowID;
		 original.m_buildImmediate = current.m_buildImmediate;
		 original.m_enableQueryRewrite = current.m_enableQueryRewrite;
		 original.m_refreshMode = current.m_refreshMode;
		 original.m_usePrebuiltTable = current.m_usePrebuiltTable;
		 original.m_indexIniExtent = current.m_indexIniExtent;
		 original.m_indexIniExtentUnit = current.m_indexIniExtentUnit;
		 original.m_indexNextExtent = current.m_indexNextExtent;
		 original.m_indexNextExtentUnit = current.m_indexNextExtentUnit;
		 original.m_indexPctIncrease = current.m_indexPctIncrease;
		 original.m_indexMinExtent = current.m_indexMinExtent;
		 original.m_indexMaxExtentUnlimited = current.m_indexMaxExtentUnlimited;
		 original.m_indexMaxExtent = current.m_indexMaxExtent;
		 original.m_indexPctFree = current.m_indexPctFree;
		 original.m_indexPctUsed =current.m_indexPctUsed;
		 original.m_indexIniTrans =current.m_indexIniTrans;
		 original.m_indexMaxTrans =current.m_indexMaxTrans;
		 original.m_indexFreeLists = current.m_indexFreeLists;
		 original.m_indexFreeListGroups = current.m_indexFreeListGroups;
      }
   }

    /**
 	 *Analyze this MV after it is created.
 	 */
   public void setAnalyze(
      boolean analyze
      )
         throws
         VboInsufficientInitException
   {

    checkInit(1);
      m_analyze = analyze;
   }

   public void setAttributes(
      VbolSnapshotDefaults attr
      )
   {
      current.m_nextDate = attr.nextDate;
      current.m_refreshType = attr.refreshType;
      current.m_startDate = attr.startDate;
   }

  public void setBuildImmediate(boolean build)
    throws
        oracle.sysman.vbo.VboInsufficientInitException
  {
    checkInit(1);

    current.m_buildImmediate = build;
  }

  /**
 	 * Set the CAN_USE_LOG field.
 	 *@param newcan  boolean indicating if the master table in snapshot log can be used to refresh
 	 *@see  getCanUseLog()
 	 *@exception  oracle.sysman.vbo.VboInsufficientInitException
 	 */
   public void setCanUseLog(
      boolean newcan
   ) throws VboInsufficientInitException
   {
       checkInit(1);
       current.m_canUseLog = newcan;
   }

   protected void setCurrent(VboAttributesObject att)
   {
      current = (VbolOneSnapshotItemAttributes)att;
   }

  public void setDefaultTableSpace()
    throws
        oracle.sysman.vbo.VboInsufficientInitException
  {
    checkInit(1);
    current.m_tableSpace = "";
  }

  public void setEnableQueryRewrite(String s)throws
         VboInsufficientInitException{
   		checkInit(1);
   	 	current.m_enableQueryRewrite = s;
   }

   /**
 	 *Set the Freelist groups
 	 *@param index_freelist_groups  The value for FREELIST GROUPS
 	 *@exception  oracle.sysman.vbo.VboInsufficientInitException
 	 */
   public void setIndexFreeListGroups(
      int index_freelist_groups
      )
         throws
         VboInsufficientInitException
   {
      checkInit(1);
      current.m_indexFreeListGroups = index_freelist_groups;
   }

   /**
 	 *Set the Freelist
 	 *@param index_freelist  The value for freelist
 	 *@exception  oracle.sysman.vbo.VboInsufficientInitException
 	 */
   public void setIndexFreeLists(
      int index_freelist
      )
         throws
         VboInsufficientInitException
   {
      checkInit(1);
      current.m_indexFreeLists = index_freelist;
   }

   /**
 	 *Set the index initial extent
 	 *@param index_ini_extent  the index initial exent
 	 *@see  getIndexIniExtent()
 	 *@exception  oracle.sysman.vbo.VboInsufficientInitException
 	 */
   public void setIndexIniExtent(
      int index_ini_extent
      )
         throws
         VboInsufficientInitException
   {
      checkInit(1);
      current.m_indexIniExtent = index_ini_extent;
   }

   /**
 	 *Set the index initial extent unit
 	 *@param index_ini_extent_unit  the index initial exent unit
 	 *@see  getIndexIniExtentUnit()
 	 *@exception  oracle.sysman.vbo.VboInsufficientInitException
 	 */
   public void setIndexIniExtentUnit(
      int index_ini_extent_unit
      )
         throws
         VboInsufficientInitException
   {
      checkInit(1);
      current.m_indexIniExtentUnit = index_ini_extent_unit;
   }

   public void setIndexIniTrans(
      int trans
      )
         throws
         VboInsufficientInitException
   {
      checkInit(1);
      current.m_indexIniTrans = trans;
   }

   public void setIndexMaxExtent(
      int index_max_extent
      )
         throws
         VboInsufficientInitException
   {
      checkInit(1);
      current.m_indexMaxExtent = index_max_extent;
   }

   public void setIndexMaxExtentUnlimited(
      boolean set
      )
         throws
	        VboInsufficientInitException
   {
      checkInit(1);
      current.m_indexMaxExtentUnlimited = set;
   }

    /**
 	 *Set the index maximum transactions
 	 *@param index_max_trans  the index maximum transaction
 	 *@exception  oracle.sysman.vbo.VboInsufficientInitException
 	 */
    public void setIndexMaxTrans(
      int index_max_trans
      )
         throws
         VboInsufficientInitException
    {
      checkInit(1);
      current.m_indexMaxTrans = index_max_trans;
    }

   /**
 	 *Set the index minimum extent
 	 *@param index_min_extent  the index minimum extent
 	 *@exception  oracle.sysman.vbo.VboInsufficientInitException
 	 */
   public void setIndexMinExtent(
      int index_min_extent
      )
         throws
         VboInsufficientInitException
   {
      checkInit(1);
      current.m_indexMinExtent = index_min_extent;
   }

   /**
 	 *Set the index next extent
 	 *@param index_next_extent  the index next extent
 	 *@see  getIndexNextExtent()
 	 *@exception  oracle.sysman.vbo.VboInsufficientInitException
 	 */
   public void setIndexNextExtent(
      int index_next_extent
      )
         throws
         VboInsufficientInitException
   {
      checkInit(1);
      current.m_indexNextExtent = index_next_extent;
   }

   /**
 	 *Set the index next extent unit
 	 *@param index_next_extent_unit  the index next exent unit
 	 *@see  getIndexNextExtentUnit()
 	 *@exception  oracle.sysman.vbo.VboInsufficientInitException
 	 */
   public void setIndexNextExtentUnit(
      int index_next_extent_unit
      )
         throws
	        VboInsufficientInitException
   {
      checkInit(1);
      current.m_indexNextExtentUnit = index_next_extent_unit;
   }

   /**
 	 *Set Pct Free
 	 * @param index_pct_free  The percent space to leave free in the index
 	 * @see  getIndexPctFree()
 	 * @exception  oracle.sysman.vbo.VboInsufficientInitException
 	 */
   public void setIndexPctFree(
      int index_pct_free
      )
         throws
         VboInsufficientInitException
   {
      checkInit(1);
      current.m_indexPctFree = index_pct_free;
   }

   /**
 	 *Set the index pct_increase
 	 *@param index_pct_increase  the index percent increase
 	 *@see  getIndexPctIncrease()
 	 *@exception  oracle.sysman.vbo.VboInsufficientInitException
 	 */
   public void setIndexPctIncrease(
      int index_pct_increase
      )
         throws
         VboInsufficientInitException
   {
      checkInit(1);
      current.m_indexPctIncrease = index_pct_increase;
   }

   /**
 	 *Set Used Pct
 	 *@param index_pct_used  The percent used of the index
 	 *@exception  oracle.sysman.vbo.VboInsufficientInitException
 	 */
   public void setIndexPctUsed(
      int index_pct_used
      )
         throws
         VboInsufficientInitException
   {
      checkInit(1);
      current.m_indexPctUsed = index_pct_used;
   }

    /**
 	 *Index tablespace
 	 *@param index_tablespace_name  the tablespace name
 	 *@see	getIndexTableSpace
 	 *@exception  oracle.sysman.vbo.VboInsufficientInitException
 	 */
   public void setIndexTableSpace(
      String index_tablespace_name
      )
         throws
         VboInsufficientInitException
   {
      checkInit(1);
      current.m_indexTableSpace = index_tablespace_name;
   }

    /**
 	 * Set the LAST_REFRESH_DATE field.
 	 *@param newRefreshDate  the last refresh date
 	 *@see  getLastRefreshDate()
 	 *@exception  oracle.sysman.vbo.VboInsufficientInitException
 	 */
   public void setLastRefreshDate(
      String newRefreshDate
      )
         throws
         VboInsufficientInitException
   {
      checkInit(1);

      current.m_lastrefreshDate = newRefreshDate;
   }

  /**
 	 * Set the LINK_NAME field.
 	 *@param newlink  the master table location name
 	 *@see  getLinkName()
 	 *@exception  oracle.sysman.vbo.VboInsufficientInitException
 	 */
   public void setLinkName(
      String newlink
   ) throws VboInsufficientInitException
   {
       checkInit(1);
       current.m_masterLink = newlink;
	}

   public void setLocalRollback(
      String rb
      )
         throws
         VboInsufficientInitException
   {
      checkInit(1);
      current.m_localRollback = rb;
   }

    /**
 	 * Set the MASTER_OWNER field.
 	 *@param newMasterOwner  the master table owner
 	 *@see  getMasterOwner()
 	 *@exception  oracle.sysman.vbo.VboInsufficientInitException
 	 */
   public void setMasterOwner(
      String newMasterOwner
   ) throws
         VboInsufficientInitException
   {
       checkInit(1);
       current.m_masterOwner = newMasterOwner;

   }

 	/**
 	 *Sets the Master Rollback.
 	 *@param rb  roll back
 	 *@see  getMasterRollbackSegment()
 	 *@exception  oracle.sysman.vbo.VboInsufficientInitException
 	 */
   public void setMasterRollback(
      String rb
   ) throws VboInsufficientInitException
   {
      checkInit(1);
      current.m_masterRollback  = rb;
   }

   /**
 	 * Sets the MASTER field.
 	 *@param newTableName  the table name
 	 *@see  getMasterTable()
 	 *@exception  oracle.sysman.vbo.VboInsufficientInitException
 	 */
   public void setMasterTable(
      String newTableName
      )
         throws
         VboInsufficientInitException
   {
      checkInit(1);
      current.m_master  = newTableName;
   }

    /**
 	 * Set the NEXT_DATE field.
 	 *@param newDate  the snapshot's next refresh date
 	 *@see  getNextDate()
 	 *@exception  oracle.sysman.vbo.VboInsufficientInitException
 	 */
   public void setNextDate(
      String newDate
   ) throws
         VboInsufficientInitException
   {
    checkInit(1);
     current.m_nextDate  = newDate;
   }

   protected void setOriginal(VboAttributesObject attVal)
   {
      original = (VbolOneSnapshotItemAttributes)attVal;
   }

    /**
 	 *Set the REFRESH_GROUP field.
 	 *@param newGroupName  the name of the refresh group
 	 *@see  getRefreshGroup()
 	 *@exception  oracle.sysman.vbo.VboInsufficientInitException
 	 */
   public void setRefreshGroup(
      String newGroupName
   ) throws
         VboInsufficientInitException
   {
         checkInit(1);
         current.m_refreshGroup = newGroupName;
   }

 	/**
 	 *Sets the refresh method in batch update mode
 	 *@param enable  boolean if refresh method is the same for all selected objects
 	 */
 	public void setRefreshMethodEnable(boolean enable){

    m_refreshMethodEnable = enable;
 	}

  public void setRefreshMode(String s)
    throws
        oracle.sysman.vbo.VboInsufficientInitException
  {
    checkInit(1);

    current.m_refreshMode = s;
  }

 	/**
 	 *Sets refresh mode in batch update mode
 	 *@param enable  boolean if refresh mode is the same for all selected objects
 	 */
 	public void setRefreshModeEnable(boolean enable){
   m_refreshModeEnable = enable;
 	}

  public void setRefreshType(String p_type)
     throws
        oracle.sysman.vbo.VboInsufficientInitException
  {
   checkInit(1);
   //just remember the new value.
   current.m_refreshType  = p_type;
  }

 	/**
 	 *Sets refresh type in batch update mode
 	 *@param enable  boolean if refresh type is the same for all selected objects
 	 */
 	public void setRefreshTypeEnable(boolean enable)
 	{
    m_refreshTypeEnable = enable;
 	}

    /**
 	 *Set the ROWID field.
 	 *@param flag  whether the snapshot is refreshed using ROWIDs
 	 *@see  getRowID()
 	 *@exception  oracle.sysman.vbo.VboInsufficientInitException
 	 */
  public void setRowID(boolean flag)
      throws
         VboInsufficientInitException
  {
      checkInit(1);
      current.m_refreshMethodRowID = flag;
  }

  /**
 	 *Sets the value of schema name.
 	 *@param schemaName  name of schema.
 	 */
   public void setSchemaName(
      String schemaName
      )
   {
      super.setSchemaName(schemaName);

      // Changing the schema clears the master table, so a master from the previous schema is not
      // carried over.
      current.m_master = "";
   }

   public
   void setStartDate(
      String newStartDate
      )
         throws
         VboInsufficientInitException
   {
      checkInit(1);
      current.m_startDate  = newStartDate;
   }

    /**
 	 * Set the SUBQUERY field.
 	 * @param newQuery  the query text of the snapshot
 	 * @see  getSubQuery()
 	 * @exception  oracle.sysman.vbo.VboInsufficientInitException
 	 */
   public void setSubQuery(
      String newQuery
   ) throws VboInsufficientInitException
   {
      checkInit(1);

	   current.m_subQuery = newQuery;
   }

    /**
 	 * Set the TABLENAME field.
 	 * @param newTableName  the table name
 	 * @see  getTablename()
 	 * @exception  oracle.sysman.vbo.VboInsufficientInitException
 	 */
   public void setTableName(
      String newTableName
   ) throws
         VboInsufficientInitException
   {
         checkInit(1);
         current.m_tableName = newTableName;
   }

   /**
 	 * Sets the TABLESPACE name where the snapshot belongs
 	 * @param tablespace  The tableSpace name
 	 * @see  getTablespace()
 	 * @exception  oracle.sysman.vbo.VboInsufficientInitException
 	 */
   public void setTablespace( String tablespace)
      throws
         oracle.sysman.vbo.VboInsufficientInitException
   {
      checkInit(1);
      current.m_tableSpace = tablespace;
   }

    /**
 	 * Set the UPDATE_LOG field.
 	 * @param newUpdate  the update log
 	 * @see  getUpdateLog()
 	 * @exception  oracle.sysman.vbo.VboInsufficientInitException
 	 */
   public void setUpdateLog(
      String newUpdate
      )
         throws
         VboInsufficientInitException
   {
         checkInit(1);
         current.m_updateLog = newUpdate;
   }

    /**
 	 *Set the UPDATEABLE field.
 	 *@param update  indicate if the snapshot is updateable
 	 *@see  getUpdateable()
 	 *@exception  oracle.sysman.vbo.VboInsufficientInitException
 	 */
   public void setUpdateable(
      boolean update
   ) throws
         VboInsufficientInitException
   {
   	  checkInit(1);
   	  current.m_updateable = update;
   }

 /**
 *Set whether an index is used
 */
  public void setUseIndex(boolean set)
  		throws VboInsufficientInitException
 {
    checkInit(1);
   m_useIndex = set;

 }

 	/**
 	 *Use MV storage setting for materialized view index
 	* Set whether or not to use the MV storage setting for index.
 	*@param set  whether or not to use MV storage for index
 	*/
  public void setUseMVStorageSettingForIndex(boolean set)
 {
    m_useMVStorageSettingForIndex = set;
 }

    /**
 	 *Set use prebuilt table as MV
 	 *@param prebuilt  use prebuilt table
 	 *@see	getUsePrebuiltTable
 	 *@exception  oracle.sysman.vbo.VboInsufficientInitException
 	 */
    public void setUsePrebuiltTable(boolean prebuilt)
      throws
         VboInsufficientInitException
   {
      checkInit(1);
      current.m_usePrebuiltTable = prebuilt;
   }

    // Specifies the SQL phrase for what tablespace to store the new object.
  protected String tableSpaceClause(boolean creating) {
    String tableSpaceClause = "";

    // When tablespaces are ignored, create SQL names no tablespace. Alter calls still pass
    // through.
    if (creating && ignoreTablespaceInCompareAndCreateSQL)
      return "";

  	try
  	{
    	String tableSpace = getTablespace();

     if (!isBlankString(tableSpace))
     {
        tableSpaceClause = " \nTABLESPACE \""+tableSpace+ "\"";
     }
  	}
  	catch(Exception ex)
  	{
     VxxtTRACE.out("VbolOneSnapshotItemImpl.java: tableSpaceClause(): Exception: " + ex.getMessage());
     VxxtTRACE.stackTrace();
  	}

    return tableSpaceClause;

  }//end tablespaceClause()

    /**
 	 *Generates the SQL script and stores it in m_genShowSQLText.
 	 *@param  sqlItem the SQL template
 	 *@param  params the SQL parameters
 	 */
   protected void updateGenShowSQLText(
      VdbSQLItem sqlItem,
      VdbParamList params
      )
   {
      String genText = sqlItem.doSubs(params);
      // Drops the last two characters of the substituted template before storing it. A result
      // shorter than two characters makes substring throw.
      m_genShowSQLText = genText.substring(0, genText.length() - 2);
   }

 	/**
 	 * Indicate whether or not to use the MV storage setting for index.
 	*@return whether or not to use the MV setting for index
 	*/
  public boolean useMVStorageSettingForIndex()
 {
    return m_useMVStorageSettingForIndex;
 }

  /**
   * Validate the object name as an Oracle identifier.
   */
    protected void validate(
    )
        throws  oracle.sysman.vbo.VboValidateException
    {
        // The bundle is created if missing, so validate works even when construction was bypassed.
        if (msgBundle == null)
        {
            msgBundle = new MessageBundle("Vbol",
                getLocale());
        }

        if (!VxxnStringUtil.isValidOracleID(this.getObjectName()))
        {

            String msg = msgBundle.getMessage("2001", true);
            throw new VboValidateException(0,
                  msg, new String[]{});
        }
    }
}
