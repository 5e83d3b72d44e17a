/*
 * Runs as a diff rule on a snapshot item and logs an impact when the snapshot's schema owner or
 * the destination-credential user fails the CheckGlobeQueryRewrite SQL lookup. fire returns true
 * either way, so a missing privilege never blocks the entry. queryRewritePrivExist runs the lookup
 * once per user, and checkGlobeQueryRewrite executes the named statement with one bound parameter,
 * treating any returned row as the privilege being present.
 */
package oracle.sysman.vbz.vbzt;

import oracle.sysman.vbo.vbol.VbolOneSnapshotItemImpl;
import oracle.sysman.vbo.vbos.VbosSchemaObjectImpl;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vdb.VdbSQLList;
import oracle.sysman.vdb.VdbSession;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vxx.VxxString;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * This rule checks whether the snapshot owner and the destination user
 * both have the global query rewrite privilege. As this privilege
 * is not required for refresh snapshot operation, we don't
 * throw TRESPASS message. We just insert an impact saying
 * that no query rewrite is possible.
 */
class VbztEnableQueryRewriteCA extends VbztDiffRule
{
    /**
     * Returns true only when the query yields at least one row. The inner catch covers binding and
     * executing, while the outer catch covers statement creation and close. Any exception is
     * logged as an impact, traced, and leaves the result false.
     */
    private boolean checkGlobeQueryRewrite(String partname, VbztWorkItem workItem)
    {
        boolean qryRewriteGlobePriv = false;

        try 
        {
            // stat is assigned before the inner try, so the finally block can close it. If
            // creating it throws, only the outer catch runs.
            VdbStatement stat = 
              ((VdbSession)workItem.m_wist.getSession()).createStatement(
                 ((VdbSQLList)VbztSQLList.sqlList).getSQLItem("CheckGlobeQueryRewrite").getStatement()
              );
            try 
            {
              stat.bindParameter(partname);
              if(workItem.m_wist.getSession().executeQuery(stat).next())
              {
                qryRewriteGlobePriv = true;
              }
            }
            catch(Exception ex)
            {
              workItem.m_wist.logImpact ("0009", "0002",
                                            new VbztComment("0008",ex.toString()),
                                            new VbztComment("1004"),
                                            workItem.getVxxObjectType(),
                                            workItem.getEntryKey());
               VxxtTRACE.stackTrace(ex);
            }
            finally
            {
              if (stat != null) 
              {
                  stat.close();
              }
            }
        }
        catch(Exception ex)
        {
          workItem.m_wist.logImpact ("0009", "0002",
                                        new VbztComment("0008",ex.toString()),
                                        new VbztComment("1004"),
                                        workItem.getVxxObjectType(),
                                        workItem.getEntryKey());
           VxxtTRACE.stackTrace(ex);
        }
        return qryRewriteGlobePriv;
    }

  /**
   * Returns true on every path; a missing privilege only adds the impact.
   */
  public boolean fire(VbzuDiffEntry DiffEntry, VbztWorkItem workItem) 
  {
    boolean const_result = true;
    if(!queryRewritePrivExist(DiffEntry, workItem))
    {
      workItem.m_wist.logImpact ("0010", "0003",
                                 new VbztComment("2170"),
                                 new VbztComment("1068"),
                                 workItem.getVxxObjectType(),
                                 workItem.getEntryKey());
    }
    return(const_result);
  }

  /* Method to check if both the snapshot owner and the destination user have the global query rewrite privilege. */
  private boolean queryRewritePrivExist(VbzuDiffEntry DiffEntry, VbztWorkItem workItem)
  {
    boolean qryRewritePartPriv = false;
    String  partname       = null;
    // A null object leaves partname null, and that null is what gets bound as the query parameter.
    VbosSchemaObjectImpl vboDBObjectImpl = (VbolOneSnapshotItemImpl)workItem.getVboDBObjectImpl();
    if (vboDBObjectImpl != null)
         partname = vboDBObjectImpl.getSchemaName();
    
    // The destination user name is upper-cased unless quoted before it is bound.
    String username = VxxString.upCaseIfNotQuoted(workItem.m_wist.getDestCred().username);
    
    // && short-circuits, so when the owner check fails the destination user is never queried.
    if(checkGlobeQueryRewrite(partname,workItem) && checkGlobeQueryRewrite(username,workItem))
    {
      qryRewritePartPriv = true;
    }
    return(qryRewritePartPriv);
  }
}
