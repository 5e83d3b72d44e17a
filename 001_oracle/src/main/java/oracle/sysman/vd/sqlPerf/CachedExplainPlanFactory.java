/*
 * Builds an explain plan for a cursor that is already cached on the server, identified by its
 * address, hash value and child number. It overrides the hooks of ExplainPlanFactory.
 * doExplainPlan only opens a read-write transaction in m_txn, the plan select text comes from the
 * FeatureDeterminant, and the bind variables are the hex address, the hash value and the child
 * number, in that order. augmentRows uses that same m_txn and binds to add extra per-row data,
 * falling back to empty data on failure.
 */
package oracle.sysman.vd.sqlPerf;

import oracle.sysman.vc.sqlPerf.InternalException;
import oracle.sysman.vc.sqlPerf.SimpleRecoverableException;
import oracle.sysman.vc.sqlPerf.SystemException;
import oracle.sysman.vc.sqlPerf.XPlanRowData;
import oracle.sysman.vd.sqlPerf.adapt.FeatureDeterminant;
import oracle.sysman.vd.sqlPerf.scoping.Scope;
import oracle.sysman.vdb.VdbTransactionException;
import oracle.sysman.vdb.VdbTransactionSession;

public class CachedExplainPlanFactory extends ExplainPlanFactory
{
  /********************************************************************************
   * method: CachedExplainPlanFactory.CachedExplainPlanFactory
   ********************************************************************************/
   public CachedExplainPlanFactory(Scope scope)
   {
    // The scope is passed straight to the base class.
    super(scope);
   }
  
 /********************************************************************************
  * method: CachedExplainPlanFactory.augmentRows
  ********************************************************************************/
  protected void augmentRows(XPlanRowData[] rows, FeatureDeterminant determinant)
  {
    try
    {
      // Reuses the same three bind variables as the plan select, so the extra data refers to the
      // same cursor as the rows.
      determinant.augmentRows(rows, getPlanSelectVariables(), m_txn);
    }
    catch (InternalException ie)
    {
      // Fall back to empty extra plan info for every row.
      for (int i = 0;i < rows.length;i++)
      {
        // Overwrites every row, including any the failed call had partly filled, so each row ends
        // with zero-length name and value arrays rather than null.
        rows[i].m_extraNames = new String[0];
        rows[i].m_extraValues = new String[0];
      }
    }
  } // augmentRows()


  /********************************************************************************
  * method: CachedExplainPlanFactory.doExplainPlan
  ********************************************************************************/
  protected void doExplainPlan(FeatureDeterminant determinant) throws SimpleRecoverableException, SystemException
  {
    VdbTransactionSession session = determinant.getSession();

    // start the txn
    try
    {
      // The transaction is kept in m_txn for the later plan queries and for augmentRows.
      m_txn = session.startReadWriteTransaction();
    }
    catch (VdbTransactionException tre)
    {
      // The session error becomes a SystemException with code 1503, -1, and the transaction's
      // reason text.
      throw new SystemException(1503, -1, tre.reason);
    }
    finally
    {
      // Runs in finally, so the session is returned whether or not the transaction started; a
      // started transaction stays held in m_txn.
      determinant.putSession(session);
    }
  } // doExplainPlan()


  /********************************************************************************
  * method: CachedExplainPlanFactory.getPlanRowCountCommand
  ********************************************************************************/
  protected String getPlanRowCountCommand() throws InternalException
  {
    // The binds :1, :2 and :3 follow the same order as the array from getPlanSelectVariables.
    StringBuffer result = new StringBuffer("SELECT COUNT(*)");
    result.append(" FROM v$sql_plan WHERE");
    result.append(" address = HEXTORAW(:1)");
    result.append(" AND hash_value = :2");
    result.append(" AND child_number = :3");
    return result.toString();
  } // getPlanRowCountCommand()


  /********************************************************************************
  * method: CachedExplainPlanFactory.getPlanSelectCommand
  ********************************************************************************/
  protected String getPlanSelectCommand(FeatureDeterminant determinant) throws InternalException
  {
    return determinant.getPlanSelectCommand();
  } // getPlanSelectCommand


  /********************************************************************************
  * method: CachedExplainPlanFactory.getPlanSelectVariables
  ********************************************************************************/
  protected String[] getPlanSelectVariables() throws InternalException
  {
    String hexAddress = "";
    try
    {
      // getSqlAddress is taken as a decimal string and converted to hex for HEXTORAW(:1).
      hexAddress = FeatureDeterminant.decimalToHexidecimal(getSqlAddress());
    }
    catch (NumberFormatException e)
    {
      // leave the address empty
    }

    // The child number is turned into a string so that all three binds are strings; for example,
    // child 0 becomes "0".
    return new String[]{hexAddress, getSqlHashValue(), new Integer(getChildNumber()).toString()};
  } // getPlanSelectVariables

} // class CachedExplainPlanFactory
