/*
 * Diff rule for a changed PL/SQL body: it logs an impact through the work item's m_wist, using the
 * item's object type and entry key, and then accepts the change.
 */
package oracle.sysman.vbz.vbzt;

import oracle.sysman.vbz.vbzu.VbzuDiffEntry;

/****************************************************************************
 *
 *  VbztPLSqlBodyVC logs the impact of a changed PL/SQL body and always
 *  accepts the change.
 *
 ***************************************************************************/

class VbztPLSqlBodyVC extends VbztDiffRule
{
  public boolean fire(VbzuDiffEntry  checkEntry,
                      VbztWorkItem   checkItem    )
  {
    checkItem.m_wist.logImpact("0010",
                               "0003",
                               new VbztComment("2003"), 
                               new VbztComment("1029"),
                               checkItem.getVxxObjectType(),
                               checkItem.getEntryKey() 
                              );
    // The result is true on every call, so a body change never fails validation; the logged impact
    // is its only effect.
    return true;
  }
}
