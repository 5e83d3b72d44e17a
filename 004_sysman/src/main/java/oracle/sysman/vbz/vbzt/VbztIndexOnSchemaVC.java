package oracle.sysman.vbz.vbzt;

import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuStringDiffValue;

/**
    This class verifies that the schema exists in the database or in the diff
    list, and checks the table or view that the index depends on against the
    database.
*/
class VbztIndexOnSchemaVC extends VbztDiffRule
{
  public boolean
  fire(VbzuDiffEntry p_diffs, VbztWorkItem p_item)
  {
    String schemaName;    // name of schema of table/view
    String objectName;    // name of table/view
    boolean isTable =
      ((VbztIndexWorkItem) p_item).getNewOnTable();

    schemaName = (((VbzuStringDiffValue) p_diffs.getNewValue())).stringValue();

    // check the existence of the schema in the database
    if (!(p_item.m_wist.isNonSchemaObjectInDB("SYS.DBA_USERS",
                                              "USERNAME",
                                              schemaName,
                                              p_item.getVxxObjectType(),
                                              p_item.getEntryKey())) &&
        (p_item.m_wist.findEntry(
           "oracle.sysman.vbz.vbzt.VbztUserWorkItem", schemaName ) == null) )
    {
      p_item.m_wist.logImpact("0010",
                              "0002",
                              new VbztComment("2008", schemaName),
                              new VbztComment( "1021" ),
                              p_item.getVxxObjectType(),
                              p_item.getEntryKey()
                              );

      return false;
    }

    // 13 is used for a table and 0 for a view, and this value is passed as the type of the object
    // checked below.
    int objType;

    if (isTable) objType = 13;
    else         objType = 0;

    // The object name comes from the work item, not from this diff, so the check pairs the new
    // schema with the current target object.
    objectName = ((VbztIndexWorkItem) p_item).getNewOnObjectName();

    /*
     * The schema and the table or view are checked together.
     */
    if (p_item.m_wist.isSchemaObjectInDB(objType,
                                         schemaName,
                                         objectName,
                                         p_item.getVxxObjectType(),
                                         p_item.getEntryKey()) )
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
