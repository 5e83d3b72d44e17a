/*
 * Diff rule that accepts a new PCTINCREASE value from 0 through 100, or exactly -1, and logs an
 * impact and returns false for anything else. For accepted values on items other than tablespaces,
 * it also runs the shared extent and tablespace check.
 */
package oracle.sysman.vbz.vbzt;

import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuIntegerDiffValue;

/*****************************************************************************
 *
 * VbztPctIncreaseVC requires the PCTINCREASE value to lie between 0 and 100
 * or to be -1.  For items other than tablespaces the extent parameters are
 * also checked against the tablespace.
 *
 ****************************************************************************/

class VbztPctIncreaseVC extends VbztDiffRule
{
  public boolean fire(VbzuDiffEntry  diffEntry,
                      VbztWorkItem   workItem    )
  {
    VbzuIntegerDiffValue attribute 
      = (VbzuIntegerDiffValue) diffEntry.getNewValue();

    // For example, 150 and -5 are rejected, while 0, 100 and -1 pass.
    if (
        ((attribute.intValue() > 100) || (attribute.intValue() < 0))
         &&
        (attribute.intValue() != -1)
       )
    {
      workItem.m_wist.logImpact(
                                "0010",
                                "0002",
                                new VbztComment("2087"),
                                new VbztComment("1016"),
                                workItem.getVxxObjectType(),
                                workItem.getEntryKey()
                               );
      
      return false;
    }
    else
    {
      if (!(workItem instanceof VbztTablespaceWorkItem))
      {
        VbztDiffRule.checkExtentParameterAndTablespace(diffEntry, workItem);
      }
    }
    
    return true;
  }
}
