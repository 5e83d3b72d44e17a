/*
 * Wraps a logical standby assistant database object. It keeps two attribute snapshots, original
 * and current, each holding lists of good and bad column entries, and runs SQL taken from a list
 * of named statements. Callers initialise it through initFromDataSource with bit 1, after which
 * getGoodCols and getBadCols return copies of the current lists, and saveSelectiveState carries
 * those lists into the original snapshot. setKey and setSkipTable build parameter lists,
 * substitute them into the named SQL items, execute them and turn database errors into
 * VboDataSourceUpdateException. The tie methods convert between this implementation and the
 * VboObject wrapper that exposes it.
 */
package oracle.sysman.vbo.standby;

import java.util.Vector;

import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.VboDBObjectImpl;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboDiffNotAppliedException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboObjectImpl;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.standby.VboLogicalAsstPackage.LogicalNonUniqueColInfo;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbCallableStatement;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLList;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VboLogicalAsstImpl extends VboDBObjectImpl implements VboLogicalAsstOperations
{

   /**
    * Set once initAsst has run, so initialisation happens at most once per object.
    */
   protected boolean isInitialized = false;
   /**
    * Source of the named SQL items used by the update methods: SetKey, SetSkipTableDDL and
    * SetSkipTableDML.
    */
   private VboLogicalAsstSQLList sqlList;
   /**
    * Snapshot of the attributes as last saved by saveSelectiveState; base class code reaches it
    * through getOriginal and setOriginal.
    */
   private VboLogicalAsstAttributes original;
   /**
    * Working attributes read by getGoodCols and getBadCols; setCurrent replaces the whole object.
    */
   private VboLogicalAsstAttributes current;

/*
 * -------------------------------------------------------------------
 * VboLogicalAsstImpl::VboLogicalAsstImpl()
 * -------------------------------------------------------------------
 *
 */
   public VboLogicalAsstImpl()
   {
      // All three fields start non-null, so the accessors return usable objects before any init
      // has run.
      sqlList = new VboLogicalAsstSQLList();
      original = new VboLogicalAsstAttributes();
      current = new VboLogicalAsstAttributes();
   }

/*
 * -------------------------------------------------------------------
 * VboLogicalAsstImpl::applyDiff()
 * -------------------------------------------------------------------
 *
 */
   public boolean applyDiff(VbzuDiffEntry diff) throws VboInsufficientInitException, VboDiffNotAppliedException
   {
      // No behaviour of its own: the result comes entirely from the base class.
      boolean applied = super.applyDiff(diff);
      return applied;
   }

/*
 * ------------------------------------------------------------------
 * VboLogicalAsstImpl.commaSepSubs()
 * ------------------------------------------------------------------
 *
 */
   private void commaSepSubs(VdbParamList vdbpl, String [] list)
   {
      // Null is rejected explicitly, but an empty array still fails at list[0] with
      // ArrayIndexOutOfBoundsException, so callers must pass at least one element.
      if (list == null)
         throw new IllegalArgumentException("Elements are null");
      // All elements become one parameter item, not one each: {"EMPNO","ENAME","SAL"} yields the
      // single item "EMPNO,ENAME,SAL", with no spaces and no quoting.
      String fieldspec = list[0];
      for (int i =1; i < list.length; i++)
      {
         fieldspec = fieldspec + "," + list[i];
      }
      vdbpl.addItem(fieldspec);
   }

/*
 * ------------------------------------------------------------------
 * VboLogicalAsstImpl.doSQL()
 * ------------------------------------------------------------------
 *
 */
   protected void doSQL(short logicalOpType)
   {
   }

/*
 * -------------------------------------------------------------------
 * VboLogicalAsstImpl::getBadCols()
 * -------------------------------------------------------------------
 *
 */
   public LogicalNonUniqueColInfo [] getBadCols() throws VboInsufficientInitException
   {
      // Checks init bit 1 before reading the current snapshot; initFromDataSource sets that bit
      // through setInit(1).
      checkInit(1);

      // Builds fresh entries that copy owner, table_name and column_name, so callers who edit the
      // returned objects do not change current.badColInfo. Every element of that Vector must be a
      // LogicalNonUniqueColInfo or the cast throws ClassCastException, and an empty Vector gives
      // an empty array.
      LogicalNonUniqueColInfo [] vln = new LogicalNonUniqueColInfo [current.badColInfo.size()];
      for (int i=0; i<current.badColInfo.size(); i++)
      {
         vln[i] = new LogicalNonUniqueColInfo();
         vln[i].owner = ((LogicalNonUniqueColInfo) (current.badColInfo.elementAt(i))).owner;
         vln[i].table_name = ((LogicalNonUniqueColInfo) (current.badColInfo.elementAt(i))).table_name;
         vln[i].column_name = ((LogicalNonUniqueColInfo) (current.badColInfo.elementAt(i))).column_name;
      }
      return vln;
   }

/*
 * -------------------------------------------------------------------
 * VboLogicalAsstImpl::getCurrent
 * -------------------------------------------------------------------
 *
 */
   protected VboAttributesObject getCurrent()
   {
      return (VboAttributesObject) current;
   }


/*
 * -------------------------------------------------------------------
 * VboLogicalAsstImpl::getGoodCols()
 * -------------------------------------------------------------------
 *
 */
   public LogicalNonUniqueColInfo [] getGoodCols() throws VboInsufficientInitException
   {
      // Same bit-1 check as getBadCols.
      checkInit(1);

      // Mirrors getBadCols for goodColInfo: fresh copies of the three fields, an empty array for
      // an empty Vector, and ClassCastException for any other element type.
      LogicalNonUniqueColInfo [] vlg = new LogicalNonUniqueColInfo [current.goodColInfo.size()];
      for (int i=0; i<current.goodColInfo.size(); i++)
      {
         vlg[i] = new LogicalNonUniqueColInfo();
         vlg[i].owner = ((LogicalNonUniqueColInfo) (current.goodColInfo.elementAt(i))).owner;
         vlg[i].table_name = ((LogicalNonUniqueColInfo) (current.goodColInfo.elementAt(i))).table_name;
         vlg[i].column_name = ((LogicalNonUniqueColInfo) (current.goodColInfo.elementAt(i))).column_name;
      }
      return vlg;
   }

/*
 * -------------------------------------------------------------------
 * VboLogicalAsstImpl::getImplObject()
 * -------------------------------------------------------------------
 *
 */
   protected VboObjectImpl getImplObject(VboObject obj)
   {
      VboObjectImpl objimp = (VboObjectImpl)null;
      _tie_VboLogicalAsst vme_tie = null;
      // The argument must be a _tie_VboLogicalAsst, such as one made by getTieObject, or the cast
      // throws ClassCastException; the result is the implementation that tie wraps.
      vme_tie = (_tie_VboLogicalAsst)obj;
      objimp = (VboObjectImpl)vme_tie._delegate();
      return objimp;
   }


/*
 * -------------------------------------------------------------------
 * VboLogicalAsstImpl::getOriginal
 * -------------------------------------------------------------------
 *
 */
   protected VboAttributesObject getOriginal()
   {
      return (VboAttributesObject) original;
   }


/*
 * -------------------------------------------------------------------
 * VboLogicalAsstImpl::getSQLList()
 * -------------------------------------------------------------------
 *
 */
   protected VdbSQLList getSQLList()
   {
      return sqlList;
   }

/*
 * --------------------------------------------------------------------
 * VboLogicalAsstImpl::getTieObject()
 * --------------------------------------------------------------------
 *
 */

   public VboObject getTieObject()
   {
      _tie_VboLogicalAsst obj = null;
      // A new wrapper is made on every call, so two calls give two distinct objects that both
      // delegate to this instance.
      obj = new _tie_VboLogicalAsst(this);
      return obj;
   }

/*
 * -------------------------------------------------------------------
 * VboLogicalAsstImpl::initAsst()
 * -------------------------------------------------------------------
 *
 */
   private void initAsst() throws VboInitFailureException
   {
      // Makes repeated initialisation a no-op: after the first call sets the flag, every later
      // call returns here.
      if (isInitialized == true)
         return;

      VboLogicalAsstAttributes vl = (VboLogicalAsstAttributes)getCurrent();

      Vector tempV = null;
      int done = 0;

      isInitialized = true;

   }

/*
 * -------------------------------------------------------------------
 * VboLogicalAsstImpl::initFromDataSource()
 * -------------------------------------------------------------------
 *
 */
   protected void initFromDataSource(int initBit) throws VboInitFailureException
   {
      // Only bit 1 is handled and other bits in initBit are ignored, so for initBit 3 only the
      // bit-1 work runs.
      if ((initBit & 1) > 0)
      {
         initAsst();
         // Recorded after initAsst returns, so if initAsst throws VboInitFailureException the bit
         // stays unset.
         setInit(1);
      }
   }

/*
 * -------------------------------------------------------------------
 * VboLogicalAsstImpl::internalCompare()
 * -------------------------------------------------------------------
 * Compare objects based on their attributes
 *
 */
   protected void internalCompare(VboAttributesObject orig, VboAttributesObject curr, VbzuDiffCollection diSet)
   {
      // When either side is null, the comparison ends with nothing added to diSet.
      if ((orig == null) || (curr == null))
         return;

   }


/*
 * -------------------------------------------------------------------
 * VboLogicalAsstImpl::removeFromDataSource
 * -------------------------------------------------------------------
 *
 */
   public void removeFromDataSource() throws VboDataSourceUpdateException
   {
      // Every call throws, with error code 0, a null message and an empty statement list, so this
      // object cannot be removed through this path.
      throw new VboDataSourceUpdateException(0, null, new String[0]);
   }

/*
 * -------------------------------------------------------------------
 * VboLogicalAsstImpl::saveSelectiveState()
 * -------------------------------------------------------------------
 *
 */
   protected void saveSelectiveState(int initBit)
   {
      // Base-class state is saved first, then bit 1 copies the column lists.
      super.saveSelectiveState(initBit);
      if ((initBit& 1) > 0)
      {
         // References are copied, not contents: afterwards original and current share the same
         // Vector objects, so a change to a list's elements shows in both until current receives
         // new Vectors.
         original.goodColInfo = current.goodColInfo;
         original.badColInfo = current.badColInfo;
      }
   }


/*
 * -------------------------------------------------------------------
 * VboLogicalAsstImpl::setCurrent
 * -------------------------------------------------------------------
 *
 */
   protected void setCurrent(VboAttributesObject curr)
   {
      // The cast throws ClassCastException for any attributes object that is not a
      // VboLogicalAsstAttributes.
      current = (VboLogicalAsstAttributes) curr;
   }


/*
 * -------------------------------------------------------------------
 * VboLogicalAsstImpl::setKey()
 * -------------------------------------------------------------------
 *
 * ALTER TABLE <table_name> ADD PRIMARY KEY (<col_list>) RELY DISABLE
 */
   public void setKey(String tableName, String [] colNames) throws VboDataSourceUpdateException
   {
      VdbStatement vb = null;
      VdbParamList vd = new VdbParamList();

      // Item order must match the placeholders in the SetKey SQL: table name first, then the
      // column list. So setKey("EMP", {"EMPNO","ENAME"}) supplies "EMP" and "EMPNO,ENAME".
      vd.addItem(tableName);
      // When colNames is null, this throws IllegalArgumentException before any statement is
      // created.
      commaSepSubs(vd, colNames);

      try
      {
         vb = createStatement(sqlList.getSQLItem("SetKey"), vd);
         executeDML(vb);
      }
      catch (VdbLostConnectionException e)
      {
         VxxtTRACE.out("VboLogicalAsstImpl.setKey(): VdbLostConnectionException: " + e.reason);
         VxxtTRACE.stackTrace();
         // A lost connection is reported with an empty statement array, while the SQL failure
         // below carries the failing statement text.
         throw new VboDataSourceUpdateException(e.oracleError, e.reason, new String [0]);
      }
      catch (VdbSQLException e)
      {
         VxxtTRACE.out("VboLogicalAsstImpl.setKey(): VdbSQLException: " + e.reason);
         VxxtTRACE.stackTrace();
         throw new VboDataSourceUpdateException(e.oracleError, e.reason, new String[]{e.sqlStmt});
      }
      finally
      {
         try
         {
            // vb is still null when createStatement failed, so there is nothing to close. Errors
            // from close are dropped so they do not replace an exception already thrown.
            if (vb != null)
               vb.close();
         }
         catch (VdbLostConnectionException e)
         {
         }
         catch (VdbSQLException e)
         {
         }
      }

   }  // setKey()


/*
 * -------------------------------------------------------------------
 * VboLogicalAsstImpl::setOriginal
 * -------------------------------------------------------------------
 *
 */
   protected void setOriginal(VboAttributesObject orig)
   {
      original = (VboLogicalAsstAttributes)orig;
   }

/*
 * -------------------------------------------------------------------
 * VboLogicalAsstImpl::setSkipTable()
 * -------------------------------------------------------------------
 *
 * BEGIN
 *  DBMS_LOGSTDBY.SKIP(STMT => 'SCHEMA_DDL',
 *      SCHEMA_NAME => 'SCOTT', NAME => 'EMP');
 *  END;
 *
 * BEGIN
 *  DBMS_LOGSTDBY.SKIP(STMT => 'DML',
 *      SCHEMA_NAME => 'HR',
 *      OBJECT_NAME => 'EMPLOYEES');
 *  END;
 */
   public void setSkipTable(String logicalUser, String badTable) throws VboDataSourceUpdateException
   {
      VdbParamList vd = new VdbParamList();

      // Both SQL items are filled from this same list: schema name first, then table name.
      vd.addItem(logicalUser);
      vd.addItem(badTable);
      VdbAutoCommitSession vdac = getSession();
      VdbCallableStatement vs = null;
      try
      {
        // The DDL skip runs before the DML skip, and if it throws, the DML call is never made.
        vs = vdac.createCallableStatement(sqlList.getSQLItem("SetSkipTableDDL").doSubs(vd));

         VxxtTRACE.out("VboLogicalAsstImpl.setSkipTable(): "+vs.getSQL());
         vdac.executeQuery(vs);

         vs = vdac.createCallableStatement(sqlList.getSQLItem("SetSkipTableDML").doSubs(vd));
         VxxtTRACE.out("VboLogicalAsstImpl.setSkipTable(): "+vs.getSQL());
         vdac.executeQuery(vs);
      }
      catch (VdbLostConnectionException e)
      {
         VxxtTRACE.out("VboLogicalAsstImpl.setKey(): VdbLostConnectionException: " + e.reason);
         VxxtTRACE.stackTrace();
         // Error wrapping matches setKey: no statement text on a lost connection, the failing
         // statement on a SQL error.
         throw new VboDataSourceUpdateException(e.oracleError, e.reason, new String [0]);
      }
      catch (VdbSQLException e)
      {
         VxxtTRACE.out("VboLogicalAsstImpl.setKey(): VdbSQLException: " + e.reason);
         VxxtTRACE.stackTrace();
         throw new VboDataSourceUpdateException(e.oracleError, e.reason, new String[]{e.sqlStmt});
      }
      finally
      {
         try
         {
            // Null here means creating the first statement failed; close errors are dropped as in
            // setKey.
            if (vs != null)
               vs.close();
         }
         catch (VdbLostConnectionException e)
         {
         }
         catch (VdbSQLException e)
         {
         }
      }

   }  // setSkipTable()

/*
 * -------------------------------------------------------------------
 * VboLogicalAsstImpl::validate()
 * -------------------------------------------------------------------
 *
 */
   protected void validate() throws VboValidateException
   {
   }


}
