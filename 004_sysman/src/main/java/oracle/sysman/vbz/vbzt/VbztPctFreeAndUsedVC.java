/*
 * Diff rule that rejects storage settings whose PCTFREE and PCTUSED add up to more than 100. It
 * starts from the values on the work item's storage object and lets values in the right diffs
 * override them. When the sum is too large, or the object cannot supply its values, it logs an
 * impact and returns false.
 */
package oracle.sysman.vbz.vbzt;

import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbos.VbosStorageImpl;
import oracle.sysman.vbz.vbzu.VbzuDiffAttribute;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuIntegerDiffValue;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/*****************************************************************************
 *
 * VbztPctFreeAndUsedVC is a PCTFREE and PCTUSED rule which checks
 * that the sum of the two parameters is <= 100.
 *
 ****************************************************************************/

class VbztPctFreeAndUsedVC extends VbztDiffRule
{
  public boolean fire(
                      VbzuDiffEntry  diffEntry,
                      VbztWorkItem   newWorkItem
                     )
  {
    try
    {
      // A missing DB object fails the rule without logging anything.
      VbosStorageImpl  targetDBObject =
        (VbosStorageImpl)newWorkItem.getVboDBObjectImpl();
      
      if (null == targetDBObject)
      {
         return false;
      }
      
      int  wiPctFree = targetDBObject.getPctFree();
      int  wiPctUsed = targetDBObject.getPctUsed();

      // Pending diff values win over the object's current ones. For example, object values 10 and
      // 40 with a PCTFREE diff of 70 give 70 + 40 = 110, which fails.
      if (newWorkItem.getRightDiffs() != null)
      {
        VbzuIntegerDiffValue  newParamInt = 
          (VbzuIntegerDiffValue)newWorkItem.getRightDiffs().getScalarAttribute(
                                                            VbzuDiffAttribute.PCTFREE);

        if (newParamInt != null)
        {
          wiPctFree = newParamInt.intValue();
        }

        newParamInt = 
          (VbzuIntegerDiffValue)newWorkItem.getRightDiffs().getScalarAttribute(
                                                            VbzuDiffAttribute.PCTUSED);

        if (newParamInt != null)
        {
          wiPctUsed = newParamInt.intValue();
        }

      }

      // A sum of exactly 100 still passes; only sums above 100 are rejected.
      if (wiPctFree + wiPctUsed > 100)
      {
        newWorkItem.m_wist.logImpact("0010",
                                 "0002",
                                 new VbztComment("2092"),
                                 new VbztComment("1016"),
                                 newWorkItem.getVxxObjectType(),
                                 newWorkItem.getEntryKey()
                                );
        
        return false;
      }
    }
    catch (VboInsufficientInitException e)
    {
      // When the storage object throws VboInsufficientInitException inside the try block, the rule
      // fails. An impact is logged and the stack trace goes to VxxtTRACE.
      newWorkItem.m_wist.logImpact("0009",
                               "0002",
                               new VbztComment("0008", "2123"),
                               new VbztComment("1013"),
                               newWorkItem.getVxxObjectType(),
                               newWorkItem.getEntryKey()
                              );

      VxxtTRACE.stackTrace(e);
      return false;
    }
    
    return true;
    
  }
  
}
