package oracle.sysman.vbz.vbzt;

import oracle.sysman.vbz.vbzu.VbzuDiffAttribute;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuStringDiffValue;

class VbztSchemaNameVC extends VbztDiffRule {
  //-----------------------------------------------------------------------
  //! Rule for checking New Schema Name Attribute
  /*!
      Checks that the new schema name is not empty, that the schema exists
      in the database or in the work item list, and that the object's name
      does not already exist in that schema.

      Each failed check records an impact.

       @return true if it can proceed, false otherwise.
  */
  //-----------------------------------------------------------------------
  public boolean fire( VbzuDiffEntry diffEntry, VbztWorkItem workItem ) {
    // Assumes the new value is a string diff value; any other kind fails the cast.
    String schemaName = ((VbzuStringDiffValue)diffEntry.getNewValue()).stringValue();
    // An empty name fails first, before any database lookup.
    if( schemaName.length() == 0 ) {
      workItem.m_wist.logImpact( "0010", "0002",
        new VbztComment( "2133", schemaName ),
        new VbztComment( "1021" ), workItem.getVxxObjectType(),
        workItem.getEntryKey() );
      return false;
    } else if( !workItem.m_wist.isNonSchemaObjectInDB( "SYS.DBA_USERS", "USERNAME", schemaName, workItem.getVxxObjectType(), workItem.getEntryKey() )
               && workItem.m_wist.findEntry( "oracle.sysman.vbz.vbzt.VbztUserWorkItem", schemaName ) == null ) {
      workItem.m_wist.logImpact( "0010", "0002",
        new VbztComment( "2088", schemaName ),
        new VbztComment( "1021" ), workItem.getVxxObjectType(),
        workItem.getEntryKey() );
      return false;
    } else {
      // check for schema/object name collision
      String objectName
        = workItem.getNewObjectName( VbzuDiffAttribute.OBJECT_NAME );
      // The collision is tested against the new object name, which may itself have been renamed in
      // the plan.
      if( workItem.m_wist.isSchemaObjectInDB( workItem.getVxxObjectType(),
                                              schemaName, objectName,
                                              workItem.getVxxObjectType(),
                                              workItem.getEntryKey() ) ) {
        workItem.m_wist.logImpact( "0010", "0002",
          new VbztComment( "2089", schemaName ),
          new VbztComment( "1021" ), workItem.getVxxObjectType(),
          workItem.getEntryKey() );
        return false;
      }
      return true;
    }
  }
}
