/*
 * Rejects, by returning false, a default-value difference on a column that the table work item
 * reports as a former cluster column. Any other column, or a subobject type other than COLUMN,
 * returns true. The work item must be a VbztTableWorkItem.
 */
package oracle.sysman.vbz.vbzt;

import oracle.sysman.vbz.vbzu.VbzuComparableObject;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuDiffSubobject;

class VbztTableDefaultValueCA extends VbztDiffRule
{

   public boolean fire(VbzuDiffEntry   dif,
                              VbztWorkItem  wi)
   {
     boolean    rc = true;
     String     colname;

     VbzuComparableObject subobjtype;

     subobjtype = (VbzuComparableObject)dif.getSubObjectType();

     // a default change on a column that was a cluster column
     // is not allowed

     if (subobjtype.equals(VbzuDiffSubobject.COLUMN))
     {
        colname = dif.getSubObjectIdName();
        rc = (((VbztTableWorkItem)wi).wasClusterColumn(colname)) ? false : true;
     }

     return(rc);
   }
}
