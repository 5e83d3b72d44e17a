/*
 * Looks up the existence attribute for the entry's subobject, by type and id, among the work
 * item's right-side diffs. fire always returns true; its only effect is setting the
 * drop-and-create flag on the table work item, which a missing or false attribute triggers and a
 * true one leaves unchanged.
 */
package oracle.sysman.vbz.vbzt;

import oracle.sysman.vbz.vbzu.VbzuBoolDiffValue;
import oracle.sysman.vbz.vbzu.VbzuDiffAttribute;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuDiffValue;

/** Marks the table for drop and re-create unless the right side
 *  holds an existence attribute that is true.
 */
class VbztTableDeferrableCA extends VbztDiffRule
{

   public boolean fire(VbzuDiffEntry IncomingDifference,
                              VbztWorkItem  IncomingTable)
   {
   
     boolean fire = true;
     
     VbzuDiffValue  right = VbzuDiffCollection.getScalarSubObjectAttribute( IncomingTable.getRightDiffs(),
                                                                            IncomingDifference.getSubObjectType(),
                                                                            IncomingDifference.getSubObjectId(),
                                                                            VbzuDiffAttribute.EXISTENCE ) ;
     
     if( right != null )
     {
       // A value that is found must be a VbzuBoolDiffValue, or the cast throws ClassCastException.
       if( ((VbzuBoolDiffValue)right).booleanValue() == false )
       {

         ((VbztTableWorkItem) IncomingTable).setAlterDropCreate(true);
       }
     }   
     else
     {  
       ((VbztTableWorkItem) IncomingTable).setAlterDropCreate(true);
     }   
     
     return fire;
   }

}
