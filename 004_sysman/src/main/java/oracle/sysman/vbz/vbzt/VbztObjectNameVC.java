/*
 * Validity rule for a new schema object name. An empty name is rejected, and so is a name already
 * used in the database by an object of the same type in the item's new schema; each rejection logs
 * an impact. Any other name is accepted.
 */
package oracle.sysman.vbz.vbzt;

import oracle.sysman.vbz.vbzu.VbzuDiffAttribute;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuStringDiffValue;

class VbztObjectNameVC extends VbztDiffRule
{
  public boolean
  fire(VbzuDiffEntry p_diffs, VbztWorkItem p_item)
  {
    String objName = ((VbzuStringDiffValue)(p_diffs.getNewValue())).stringValue();

    if (objName.length() == 0)
    {
      p_item.m_wist.logImpact( "0010",
                               "0002",
                               new VbztComment( "2134",
                                                objName
                                              ),
                               new VbztComment( "1021" ),
                               p_item.getVxxObjectType(),
                               p_item.getEntryKey() );
      return false;
    }

    // The cast requires a schema work item; its new schema name, paired with the object name, is
    // what the database lookup below checks.
    String newSchemaName =
       ((VbztSchemaWorkItem) p_item).getNewSchemaName(
                                       VbzuDiffAttribute.SCHEMA_NAME
                                     );

    // The item's own object type is passed as the type to look up, so only a clash with an object
    // of the same type counts.
    if (p_item.m_wist.isSchemaObjectInDB(p_item.getVxxObjectType(),
                                         newSchemaName,
                                         objName,
                                         p_item.getVxxObjectType(),
                                         p_item.getEntryKey()))
    {
      p_item.m_wist.logImpact( "0010",
                               "0002",
                               new VbztComment( "2089",
                                                newSchemaName +
                                                  '.' +
                                                  objName
                                              ),
                               new VbztComment( "1021" ),
                               p_item.getVxxObjectType(),
                               p_item.getEntryKey()
                               );
      return false;
    }
    return true;
  }
}
