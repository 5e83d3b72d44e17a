package oracle.sysman.vbz.vbzt;

import java.util.Enumeration;

import oracle.sysman.vbo.vbos.VbosSchemaObjectImpl;
import oracle.sysman.vbo.vbos.VbosTableImpl;
import oracle.sysman.vbo.vbox.VboxDependRow;
import oracle.sysman.vbz.vbzu.VbzuDBObjectId;
import oracle.sysman.vbz.vbzu.VbzuDiffAttribute;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuDiffValue;
import oracle.sysman.vbz.vbzu.VbzuGrant;
import oracle.sysman.vbz.vbzu.VbzuGrantId;
import oracle.sysman.vbz.vbzu.VbzuGrants;
import oracle.sysman.vbz.vbzu.VbzuStringDiffValue;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vxx.VxxBugCheckException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public abstract class VbztSchemaWorkItem extends VbztWorkItem {
  //-----------------------------------------------------------------------
  //! Base class for work items of schema objects
  /*!
      Holds the schema name of the object and provides the column, rename
      and grant messaging shared by concrete schema object work items.
  */
  //-----------------------------------------------------------------------

  private boolean m_ownerRenamed = false;
  String  m_preMapSchemaName;
  /*!
    The old owner name of this object
  */
  private String m_oldOwnerName = null;
  String m_schemaName;
  
  // column messaging
  protected void changeColumnDatatypeMsg( String columnName, String newType, String source, 
                                          VbztTranslator visitor ) {
    // Source is compared by reference, so it must be the same interned literal "REFERENCED", not
    // an equal string built at run time.
    if( source == "REFERENCED" ) {
    visitor.logImpact( "0010","0003",
                       new VbztComment( "2145", columnName, newType ),
                       new VbztComment( "1027" ),
                       getVxxObjectType(), getEntryKey() );
    } else {
      visitor.logImpact( "0009","0002",
                         new VbztComment( "2024", columnName ),
                         new VbztComment( "1017" ),
                         getVxxObjectType(), getEntryKey() );         
    }       
  }

  protected void checkAndAddDependency( VbztTranslator visitor ) {
    
  }
  
  /*
    check for move grants: REFERENCES grants for each referencing schema
  */
  private void checkForMoveGrants( VbzuGrants grants )
                            throws VxxBugCheckException {
    
    // first get the table
    VbztTableWorkItem tableWI = (VbztTableWorkItem)this;
    // The cast requires this object to be a table; this method is reached only for table work
    // items.
    VbosSchemaObjectImpl vbo = (VbosTableImpl)getVboDBObjectImpl();
    if( vbo == null ) return; // no database object, nothing to do
    
    String tableSchema = vbo.getSchemaName();
    VbzuGrants moveGrants = new VbzuGrants( 0 );
    // Builds one REFERENCES grant from the table owner to each referencing schema, so those
    // schemas can still reference the table once it has moved.
    Enumeration refList = tableWI.getReferences().elements();
    while( refList.hasMoreElements() ) {
      String referencingSchema = (String)refList.nextElement();
      String privilege = "REFERENCES";
      String grantor = tableSchema;
      String objectName = vbo.getObjectName();
      String colName = "";
      // Grantee and grantor ids use object type 0x10 with an empty schema part; the object id uses
      // type 0x0d owned by the grantor.
      VbzuDBObjectId granteeId = new VbzuDBObjectId( 0x10,
                        "", referencingSchema );
      VbzuDBObjectId grantorId = new VbzuDBObjectId( 0x10,
                        "", tableSchema );
      VbzuDBObjectId obj = 
        new VbzuDBObjectId( 0x0d, grantor, objectName );

      VbzuGrantId id = new VbzuGrantId( 2, privilege, granteeId,
                                      grantorId, obj, colName );
      VbzuGrant moveGrant = new VbzuGrant( id, false, false, false );
      // Marked as a plan grant so it is handled together with the other grants of the plan.
      moveGrant.setPlanGrantFlag( true );
      moveGrants.insertElement( moveGrant );
    }
    handleGrantCollection( m_wist, moveGrants );
  }

  // column messaging
  protected void dropColumnMsg( String columnName, String colType, String source, 
                                VbztTranslator visitor ) {
    // Reference comparison against literals: an "ON_OBJECT" source logs nothing here.
    if( source == "ON_OBJECT" ) {
      // do nothing
    } else if( source == "REFERENCED" ) {
      visitor.logImpact( "0010","0003",
                         new VbztComment( "2053", columnName ),
                         new VbztComment( "1027" ),
                         getVxxObjectType(), getEntryKey() );
    } else {
      visitor.logImpact( "0009","0002",
                         new VbztComment( "2006", columnName ),
                         new VbztComment( "1017" ),
                         getVxxObjectType(), getEntryKey() );         
    }   
  }
  
  protected boolean dropCreateHierarchy( VboxDependRow row, VbztWorkItem wi ) {    
      return true;
  }
  
  //---------------------------------------------------------------------
  //! uniquely identify the object
  /*!
    concatenate schema name and object name

    @return a suitable entry key.
  */
  //---------------------------------------------------------------------
  public String getEntryKey() {
    // String.valueOf turns a null schema into "null", so the key is "null.NAME" and not an
    // exception.
    return( new StringBuffer( String.valueOf( getSchemaName() ) )
              .append( "." )
              .append( getObjectName() )
              .toString() );
  }
  
  //-----------------------------------------------------------------------
  //!  Method that obtains the new dbObject id.
  /*!
      Given the work items current values obtain the dbObjectId representing
      the resultant object.

      @return dbObjectId of the resulting entity.
  */
  //-----------------------------------------------------------------------
  protected VbzuDBObjectId getNewDBObjectId() {
    return( new VbzuDBObjectId( getVxxObjectType(),
                                getNewSchemaName( VbzuDiffAttribute.SCHEMA_NAME ),
                                getNewObjectName( VbzuDiffAttribute.OBJECT_NAME ) ) );
  }
  
  public String getNewSchemaName( VbzuDiffAttribute owner ) {
    // falls back to the current schema name when no new value is recorded
    VbzuDiffValue value = null;
    // No right diffs, or no new owner attribute among them, means the schema is unchanged.
    if( getRightDiffs() != null )
      value
        = getRightDiffs().getScalarAttribute( owner );
    if( value == null ) return getSchemaName();
    return ( ( VbzuStringDiffValue )value ).stringValue();
  }
  
  //-----------------------------------------------------------------------
  //!  get the old dbObject id.
  /*!
      The old dbObject id.

      @return VbzuDBObjectId representing the pre-modification object
  */
  //-----------------------------------------------------------------------
  protected VbzuDBObjectId getOldDBObjectId() {
    return( new VbzuDBObjectId( getVxxObjectType(),
                                getSchemaName(),
                                getObjectName() ) );
  }

  protected String getOldOwnerName() {
    return m_oldOwnerName;
  }
  
  //-----------------------------------------------------------------------
  //! Get the name of the schema as it was before the map
  /*!
      @return the schema name as it appeared before mapping in the plan.
  */
  //-----------------------------------------------------------------------
  public String getPreMapSchemaName() { return m_preMapSchemaName; }
  
  //-----------------------------------------------------------------------
  //! Utility method
  /*!
     A convenience method.
     Obtain the version's schema name
  */
  //-----------------------------------------------------------------------
  public String getSchemaName() { return m_schemaName; }
  
  public void handleObjectGrants( VbztTranslator visitor ) {
    // handle grants and revokes by constructing list of operations to perform.
    VbzuGrants grants = new VbzuGrants( 0 );
    
    // Grants are read only in states 4, 2 and 3 or under a delete directive; otherwise an empty
    // collection is still handed on.
    if ( getState() == 4 ||
         getState() == 2 ||
         getState() == 3 ||
         getDeleteDirective()
       ) {
      visitor.writeLogLine(
         new VbztComment( "3202", getEntryKey() ));
         
      VbzuDBObjectId dbjid = new VbzuDBObjectId( getVxxObjectType(),
                                           getSchemaName(),
                                            getObjectName() );
      try {
        // a baseline has no grants in the database
        if( !visitor.isBaseline() )
          grants.initFromDB( visitor.getSession(), dbjid,
             2, 3 );
        // Grants recorded in the plan are merged over those read from the database, with schema
        // names passed through the plan's schema map.
        if( getInPlan() ) {
          
          VbzuGrants planGrants= new VbzuGrants( 0 );
          planGrants.initFromPlan( visitor.getACRepoSession(),
                                   visitor.getPlanId(),
                                   getDbObjId(),
                                   visitor.getSchemaMap(),
                                   2,
                                   3 );
          grants.merge( planGrants );
        }
      } catch( VdbSQLException sqle ) {
        VxxtTRACE.stackTrace( sqle );
        return;
      } catch( VdbLostConnectionException lce ) {
        VxxtTRACE.stackTrace( lce );
        return;
      }
    }
    handleGrantCollection( visitor, grants );
    try {
      if( getObjectType().equals( "oracle.sysman.vbz.vbzt.VbztTableWorkItem" ) )
        checkForMoveGrants( grants );
    } catch( VxxBugCheckException vbc ) {
      VxxtTRACE.stackTrace( vbc );
    }
    
  }
  
  //--------------------------------------------------------------------------
  //! rename schema
  /*!
      Records the owner rename and hands it on as a schema name rename.
      @param oldDbObject: dbObject id of old schema
      @param newDbObject: dbObject id of new schema
      @param xltr: Translator

      @return: VbzuDiffEntry with details of the rename.
      @see VbzuDiffEntry.
  */
  //--------------------------------------------------------------------------
  protected VbzuDiffEntry handleSchemaRename( VbzuDBObjectId oldDbObject,
                                              VbzuDBObjectId newDbObject,
                                              VbztTranslator xltr ) {

    // The previous owner name is kept so ownerWasRenamed and getOldOwnerName can report it later.
    m_ownerRenamed = true;
    m_oldOwnerName = oldDbObject.getName();

    return( handleObjectRename(VbzuDiffAttribute.SCHEMA_NAME,oldDbObject,newDbObject,xltr) );
  }
  
  protected boolean ownerWasRenamed() {
    return m_ownerRenamed;
  }
  
  // column messaging
  protected void renameColumnMsg( String oldName, String newName,
                                  String oldType, String source, 
                                  VbztTranslator visitor ) {
    if( source == "ON_OBJECT" ) {
      // do nothing
    } else if( source == "REFERENCED" ) {
      visitor.logImpact( "0010","0003",
                         new VbztComment( "2103", oldName, newName ),
                         new VbztComment( "1027" ),
                         getVxxObjectType(), getEntryKey() );
    } else {
      visitor.logImpact( "0009","0002",
                         new VbztComment( "2004", oldName, newName ),
                         new VbztComment( "1017" ),
                         getVxxObjectType(), getEntryKey() );         
    }       
  }
  
  protected void renameMsg( VbzuDBObjectId oldName, VbzuDBObjectId newName,
                            String diffName, String diffVal,
                            VbztTranslator visitor ) {
    visitor.writeLogLine(
        new VbztComment( "3201", getEntryKey(),
                              oldName.toString(), 
                              newName.toString() ) );
    VbzuDiffEntry newDiff = null;
    // Reference comparison: only the literal "OWNER" takes the schema rename path; any other name
    // only logs an impact.
    if( diffName == "OWNER" ) {
      newDiff = handleSchemaRename( oldName, newName, visitor );      
    } else {
      visitor.logImpact( "0009","0002",
              new VbztComment( "2002", oldName.toString(),
                            newName.toString() ),
              new VbztComment( "1005" ), getVxxObjectType(),
              getEntryKey() );
    }
    // Only a schema rename yields a diff, which is then added to the right diffs for
    // getNewSchemaName to find.
    if( newDiff != null ) {
      insertRightDiffs( newDiff );
    }
  
  }
  
  public void setEntryKey( String objectName ) {
    try {
      // Splits at the first dot, for example "SCOTT.EMP" gives schema "SCOTT" and object "EMP";
      // the pre-map schema name is set to the same value.
      int i = objectName.indexOf( '.' );
      String schemaName = objectName.substring( 0, i );
      setSchemaName( schemaName );
      setPreMapSchemaName( schemaName );
      setObjectName( objectName.substring( i + 1 ) );
    } catch( StringIndexOutOfBoundsException soobe ) {
      // swallow
    }
  }
  
  public void setPreMapSchemaName( String sName ) {
    m_preMapSchemaName = sName;
  }
  
  public void setSchemaName( String sName ) { m_schemaName = sName; }
  
}
