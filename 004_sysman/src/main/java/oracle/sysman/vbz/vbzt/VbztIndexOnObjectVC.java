package oracle.sysman.vbz.vbzt;

import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuStringDiffValue;

class VbztIndexOnObjectVC extends VbztDiffRule
{
  public boolean
  fire(VbzuDiffEntry p_diffs, VbztWorkItem p_item)
  {
    String schemaName;          // name of schema of table/view
    String objectName;          // name of table/view
    // The cast assumes the work item is always an index work item; any other kind throws
    // ClassCastException.
    boolean isTable = ((VbztIndexWorkItem) p_item).getNewOnTable();
    String onSchemaName = ((VbztIndexWorkItem) p_item).getNewOnSchemaName();

    schemaName = onSchemaName;
    objectName = ((VbzuStringDiffValue) (p_diffs.getNewValue())).stringValue();

    int objType;

    // objType is the type of the table/view the index is built on; the lookup below uses it.
    if (isTable) objType = 13;
    else         objType = 0;

    // check the existence of the object in the database
    if (p_item.m_wist.isSchemaObjectInDB(objType,
                                         schemaName,
                                         objectName,
                                         p_item.getVxxObjectType(),
                                         p_item.getEntryKey()))
    {
      p_item.m_wist.logImpact( "0010",
                               "0002",
                               new VbztComment( "2009",
                                                schemaName +
                                                  '.' +
                                                  objectName
                                              ),
                               new VbztComment( "1021" ),
                               p_item.getVxxObjectType(),
                               p_item.getEntryKey() );

      return false;
    }
    return true;
  }
}
