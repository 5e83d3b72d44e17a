package oracle.sysman.vbz.vbzt;

import java.util.Vector;

import oracle.sysman.vbo.VboDBObjectImpl;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObjectImpl;
import oracle.sysman.vbo.vbol.VbolSnapshotLogImpl;
import oracle.sysman.vbo.vbol.VbolSnapshotLogPackage.VbolColumn;
import oracle.sysman.vbo.vbos.VbosSchemaObjectImpl;
import oracle.sysman.vbo.vbox.VboxDependQuery;
import oracle.sysman.vbo.vbox.VboxSnapshotLogDepend;
import oracle.sysman.vbz.vbzu.VbzuBoolDiffValue;
import oracle.sysman.vbz.vbzu.VbzuDBObjectId;
import oracle.sysman.vbz.vbzu.VbzuDiffAttribute;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuDiffSubobject;
import oracle.sysman.vbz.vbzu.VbzuDiffSubobjectId;
import oracle.sysman.vbz.vbzu.VbzuRuleHash;
import oracle.sysman.vbz.vbzu.VbzuStringDiffValue;
import oracle.sysman.vbz.vbzu.VbzuUniqueDiffValue;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vxx.VxxTypeConstants;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VbztSnapshotLogWorkItem
  extends VbztSchemaWorkItem
{
  private static VbzuRuleHash m_alterHash     = new VbzuRuleHash();
  private static VbzuRuleHash m_validityHash  = new VbzuRuleHash();
  
  static
  {
    m_alterHash.put( VbzuDiffAttribute.ON_SCHEMA,           VbztDiffRule.False  );
    m_alterHash.put( VbzuDiffAttribute.ON_OBJECT,           VbztDiffRule.False  );
    m_alterHash.put( VbzuDiffAttribute.TABLESPACE,          VbztDiffRule.False  );
    m_alterHash.put( VbzuDiffAttribute.ROWID_SNAPSHOT,      new VbztSnapLogTypeCA()  );
    m_alterHash.put( VbzuDiffAttribute.PK_SNAPSHOT,         new VbztSnapLogTypeCA()  );
    m_alterHash.put( VbzuDiffAttribute.EXISTENCE,           new VbztSnapLogFilterColsCA()  );
    m_alterHash.put( VbzuDiffAttribute.INIEXTENT,           VbztDiffRule.False  );
    m_alterHash.put( VbzuDiffAttribute.NEXTEXTENT,          VbztDiffRule.True );
    m_alterHash.put( VbzuDiffAttribute.MINEXTENT,           VbztDiffRule.False  );
    m_alterHash.put( VbzuDiffAttribute.MAXEXTENT,           VbztDiffRule.True );
    m_alterHash.put( VbzuDiffAttribute.PCTINCREASE,         VbztDiffRule.True );
    m_alterHash.put( VbzuDiffAttribute.PCTFREE,             VbztDiffRule.True );
    m_alterHash.put( VbzuDiffAttribute.PCTUSED,             VbztDiffRule.True );
    m_alterHash.put( VbzuDiffAttribute.INITRANS,            VbztDiffRule.True );
    m_alterHash.put( VbzuDiffAttribute.MAXTRANS,            VbztDiffRule.True );
    m_alterHash.put( VbzuDiffAttribute.FREELISTS,           VbztDiffRule.True );
    m_alterHash.put( VbzuDiffAttribute.FREELIST_GROUPS,     VbztDiffRule.True );
    m_alterHash.put( VbzuDiffAttribute.PARALLEL,            VbztDiffRule.True );
    m_alterHash.put( VbzuDiffAttribute.DEGREE,              VbztDiffRule.True );
    m_alterHash.put( VbzuDiffAttribute.INSTANCES,           VbztDiffRule.True );
    m_alterHash.put( VbzuDiffAttribute.LOGGING,             VbztDiffRule.True );
    
    m_validityHash.put( VbzuDiffAttribute.ON_SCHEMA,          VbztDiffRule.False             );
    m_validityHash.put( VbzuDiffAttribute.ON_OBJECT,          VbztDiffRule.False             );
    m_validityHash.put( VbzuDiffAttribute.TABLESPACE,         VbztDiffRule.False             );
    m_validityHash.put( VbzuDiffAttribute.ROWID_SNAPSHOT,     VbztDiffRule.False             );
    m_validityHash.put( VbzuDiffAttribute.PK_SNAPSHOT,        VbztDiffRule.False             );    
    m_validityHash.put( VbzuDiffAttribute.EXISTENCE,          VbztDiffRule.False             );
    m_validityHash.put( VbzuDiffAttribute.INIEXTENT,          VbztDiffRule.False             );
    m_validityHash.put( VbzuDiffAttribute.NEXTEXTENT,         VbztDiffRule.NextExtentVC      );
    m_validityHash.put( VbzuDiffAttribute.MINEXTENT,          VbztDiffRule.False             );
    m_validityHash.put( VbzuDiffAttribute.MAXEXTENT,          VbztDiffRule.MaxExtentsVC      );
    m_validityHash.put( VbzuDiffAttribute.PCTINCREASE,        VbztDiffRule.PctIncreaseVC     );
    m_validityHash.put( VbzuDiffAttribute.PCTFREE,            VbztDiffRule.True            );
    m_validityHash.put( VbzuDiffAttribute.PCTUSED,            VbztDiffRule.True            );
    m_validityHash.put( VbzuDiffAttribute.INITRANS,           VbztDiffRule.True            );
    m_validityHash.put( VbzuDiffAttribute.MAXTRANS,           VbztDiffRule.True            );
    m_validityHash.put( VbzuDiffAttribute.FREELISTS,          VbztDiffRule.True            );
    m_validityHash.put( VbzuDiffAttribute.FREELIST_GROUPS,    VbztDiffRule.True            );
    m_validityHash.put( VbzuDiffAttribute.PARALLEL,           VbztDiffRule.True            );
    m_validityHash.put( VbzuDiffAttribute.DEGREE,             VbztDiffRule.True            );
    m_validityHash.put( VbzuDiffAttribute.INSTANCES,          VbztDiffRule.True            );
  }

  private void attachToMasterTableConstraints()
  {
    VbolSnapshotLogImpl   snapImpl  = (VbolSnapshotLogImpl)getVboDBObjectImpl();
    
    if( snapImpl == null )
      return;
    
    VbztTableWorkItem     wi     = null;
    
    try
    {
      String masterTableName     = snapImpl.getMasterTable();
      String masterTableSchema   = ((VbosSchemaObjectImpl)snapImpl).getSchemaName();
      
      //look up the master table work item
      wi = (VbztTableWorkItem)m_wist.findWorkItem( !m_wist.isBaseline(), 
                                                   "oracle.sysman.vbz.vbzt.VbztTableWorkItem",
                                                   masterTableSchema,
                                                   masterTableName, 
                                                   getVxxObjectType(),
                                                   getEntryKey());
    }
    catch( VboInsufficientInitException e )
    {
      // On missing metadata the impact is logged and wi stays null, so no constraint node is
      // attached and the method still returns normally.
      m_wist.logImpact("0009",
                       "0002",                         //can't support all transformation
                       new VbztComment("0008",
                                       "2123"),
                       new VbztComment("1005"),         //$CAN'T$ $SUPPORT$ $TRANSFORMATION$ 
                       getVxxObjectType(), getEntryKey());
    }
    
    //now attach the constraints dependency node to the snapshot log depNode
    if( wi != null )
    {
      // Ties this log's dependency node to the master table's unique constraint, so the constraint
      // is ordered before the snapshot log in the generated script.
      VbztConstraintNode cn = m_wist.findOrCreateUniqueConstraint(wi);
      if( cn != null )
        addToDependencyTree(cn);
    }
  }
  
  protected void changeColumnDatatypeMsg( String col, String dttype, String type,
                                          VbztTranslator translator )
  {
    VbolSnapshotLogImpl   snapImpl  = (VbolSnapshotLogImpl)getVboDBObjectImpl();
    
    if( snapImpl == null )
      return;
    
    // Compared with ==, so only callers passing the same interned literal "PK_COLUMN" or
    // "NON_PK_COLUMN" take either branch; any other string is silently ignored.
    if(type == "PK_COLUMN")
    {
      //if this is a PK snapshot log and a column in the pk gets its datatype 
      //changed it becomes unsupported.
      if(isPrimaryKeySnapshotLog() == true)
      {
        //unsupported
        this.setState(4);
      }
    }
    else if(type == "NON_PK_COLUMN")
    {
      //if a column among the filter cols changed its datatype...
      //then this snapshot log is unsupported
      boolean found = false;
      try
      {
        // A datatype change on a column outside the filter columns leaves the state untouched;
        // only a filter column match marks the log unsupported.
        VbolColumn[] cols = snapImpl.getFilterColumns();
        
        for (int i=0; i<cols.length; ++i)
        {
          if(cols[i].name.equals(col))
          {
            //we have match
            found = true;
            break;
          }
        }
      }
      catch( VboInsufficientInitException e )
      {
        // If the filter columns cannot be read, found stays false and the state is not changed,
        // only the impact is logged.
        m_wist.logImpact("0009",
                         "0002",                         //can't support all transformation
                         new VbztComment("0008",
                                         "2123"),
                         new VbztComment("1005"),         //$CAN'T$ $SUPPORT$ $TRANSFORMATION$ 
                         getVxxObjectType(), getEntryKey());
      }
      
      if(found == true)
      {
        //unsupported
        this.setState(4);
      }
    }
    
  }
  
  
  protected void checkAndAddDependency( VbztTranslator translator )
  {
    VbolSnapshotLogImpl   snapImpl  = (VbolSnapshotLogImpl)getVboDBObjectImpl();
    
    if( snapImpl == null )
      return;
    
    try
    {
      // The superclass dependencies are added first; a VboInsufficientInitException from it also
      // skips the master table and tablespace dependencies below.
      super.checkAndAddDependency( translator );
      
      String masterTableName     = null, 
             masterTableSchema   = null, 
             desc                = null;
      
      boolean               optional  = true;
      
      /*
       *   Dependent                  Parent
       * -------------                -------
       * Snapshot Log                 Table
       */
      //get depend table and schema name from the snapshot log
      masterTableSchema = ((VbosSchemaObjectImpl)snapImpl).getSchemaName();
      masterTableName   = snapImpl.getMasterTable();
      
      desc = "ON_OBJECT";
      
      //Now that we have everything set, simply call addDependentElement.
      addDependentElement( "oracle.sysman.vbz.vbzt.VbztTableWorkItem", masterTableSchema, masterTableName, 
                           VxxTypeConstants.typeIndextoName(33),
                           getSchemaName(), getObjectName(),
                           optional, null, desc, translator);
      
      
      // When tablespaces are ignored no storage dependency is recorded at all.
      if(!m_ignoreTablespace)
      {
        /*
         *   Dependent                    Parent
         * ---------------------------------------
         *   snap log                    tablespace
         */
        String PARENT_CLASS = "oracle.sysman.vbz.vbzt.VbztTablespaceWorkItem";
        desc = "STORAGE";
        String sname = snapImpl.getTablespace();
        // "<DEFAULT>" is compared case-insensitively in the translator's locale; a default
        // tablespace adds no dependency. A null tablespace name would throw here.
        if( !sname.toUpperCase( translator.getLocale() ).equals( "<DEFAULT>" ) )
        {
          //Now that we have everything set, simply call addDependentElement.
          addDependentElement( PARENT_CLASS, null, sname, VxxTypeConstants.typeIndextoName(33),
                               getSchemaName(), getObjectName(),
                               true, null, desc, translator);
        }
      }
    }
    catch( VboInsufficientInitException e )
    {
      translator.logImpact("0009",
                           "0002",                         //can't support all transformation
                           new VbztComment("0008",
                                           "2123"),
                           new VbztComment("1005"),         //$CAN'T$ $SUPPORT$ $TRANSFORMATION$ 
                           getVxxObjectType(), getEntryKey());
        
      VxxtTRACE.stackTrace(e);
    }
  }
  
  
  protected boolean checkAndAddDependency( VbztTranslator translator, VbzuDiffEntry diff )
  {
    VbolSnapshotLogImpl   snapImpl  = (VbolSnapshotLogImpl)getVboDBObjectImpl();
    
    if( snapImpl == null )
      return false;
    
    boolean retVal = false;

    String params1 = null;
    String params2 = null;
    String className = null;
    String type1 = null;
    boolean optional = true;
    String dependType = null;
    
    try
    {
      // Attribute codes 13, 62 and 63 are handled; every other attribute leaves dependType null
      // and adds nothing. retVal is never set, so this always returns false.
      switch( diff.getAttributeType().getAttributeType() )
      {
      //TABLESPACE  : parent is tablespace
        case 13 :
        {
          className = "oracle.sysman.vbz.vbzt.VbztTablespaceWorkItem";
          
          VbzuStringDiffValue sdv = (VbzuStringDiffValue)diff.getNewValue();
          
          params2 = sdv.stringValue();
          
          // An empty new tablespace name leaves dependType null, so no storage dependency is
          // added.
          if( params2.length() != 0 )
          {
            dependType = "STORAGE";
            type1 = null;
            optional = true;
          }
        }
        break;
        
      //ON_SCHEMA   : parent is table
        case 62 :
        {
          //apply map shall work properly if the snapshot log is on other as well
          String snaplogOn = ((VbzuStringDiffValue)diff.getNewValue()).stringValue();
          // The schema map is applied only when this item was not built from an exemplar; the
          // mapped schema is written back into the diff so later steps see it.
          if(!m_wasExemplar)
            snaplogOn = translator.getSchemaMap().applyMap(snaplogOn);
          diff.setNewValue( new VbzuStringDiffValue( snaplogOn ) );
          
          //an ON_OBJECT entry already accounts for the master table dependency
          VbzuDiffEntry diffTable = VbzuDiffCollection.getScalarDiffEntry( getRightDiffs(), VbzuDiffAttribute.ON_OBJECT );
          // When the diffs also carry ON_OBJECT, that case records the table dependency, so this
          // one skips it to avoid a duplicate.
          if( diffTable != null )
            break;
          
          String typeName = snapImpl.getMasterTable();
          
          // The return value is discarded, so this lookup has no effect on the outcome.
          VbzuDiffCollection.getScalarDiffEntry( getRightDiffs(), VbzuDiffAttribute.OBJECT_TYPE);
          params1 = snaplogOn;
          params2 = typeName;
          className = "oracle.sysman.vbz.vbzt.VbztTableWorkItem";
          dependType = "ON_OBJECT";
        }
        break;
        
      //ON_TABLE    : parent is table
        case 63 :
        {
          //get ON_SCHEMA
          VbzuDiffEntry diffSchema =
            VbzuDiffCollection.getScalarDiffEntry( getRightDiffs(),
                                                   VbzuDiffAttribute.ON_SCHEMA );
          
          // Without an ON_SCHEMA diff the master table is assumed to be in the snapshot log's own
          // schema.
          String schema = null;
          if(diffSchema != null)
          {
            schema = ((VbzuStringDiffValue)diffSchema.getNewValue()).stringValue();
          }
          else
          {
            schema = getSchemaName();
          }

          params1 = schema;
          params2 = ((VbzuStringDiffValue)diff.getNewValue()).stringValue();
          className = "oracle.sysman.vbz.vbzt.VbztTableWorkItem";
          dependType = "ON_OBJECT";
        }
        break;

      }//end of switch
      
      // Only the branches that set dependType reach addDependentElement; type1 is always null
      // here.
      if( dependType != null )
        addDependentElement( className, params1, params2, 
                             VxxTypeConstants.typeIndextoName(33),
                             getSchemaName(), getObjectName(),
                             optional, type1,
                             dependType, translator );
    }
    catch( VboInsufficientInitException e )
    {
      translator.logImpact("0009",
                           "0002",                         //can't support all transformation
                           new VbztComment("0008",
                                           "2123"),
                           new VbztComment("1005"),         //$CAN'T$ $SUPPORT$ $TRANSFORMATION$ 
                           getVxxObjectType(), getEntryKey());
        
      VxxtTRACE.stackTrace(e);
    }
    
    return retVal;
  }
  
  protected void doObjectSpecific( VbzuDBObjectId oldId, VbzuDBObjectId newId )
    throws VdbSQLException, VdbLostConnectionException
  {
    //a primary key snapshot log depends on the master table's unique constraints
    if(isPrimaryKeySnapshotLog())
    {
      // Attached before the superclass work so the constraint dependency exists when the generic
      // processing runs.
      attachToMasterTableConstraints();
    }
    
    super.doObjectSpecific( oldId, newId );
  }
  
  /** method called when we undergo off line analysis and a column is dropped */
  protected void dropColumnMsg( String column, String type, String optional,
                                VbztTranslator translator )
  {
    VbolSnapshotLogImpl   snapImpl  = (VbolSnapshotLogImpl)getVboDBObjectImpl();
    
    if( snapImpl == null )
      return;
    
    try
    {
      // == comparison: only the interned literal "ON_OBJECT" matches; anything else is reported as
      // an unsupported drop.
      if( optional == "ON_OBJECT" )
      {
        //we are interested if one of the filter columns disappears
        VbolColumn[] cols = snapImpl.getFilterColumns();
        
        //cycle the columns to see if the expressed column is here
        for( int ii = 0; ii < cols.length; ++ii )
        {
          // Only the first matching filter column is handled, then the loop breaks.
          if( cols[ii].name.equals( column ) )
          {
            //and if it is informs the diff engine that such column
            //must not exist in the destination
            VbzuDiffSubobjectId subTarget = new VbzuDiffSubobjectId(column);
            
            VbzuDiffEntry existence = VbzuDiffCollection.getScalarSubObjectEntry( getRightDiffs(),
                                                                                  VbzuDiffSubobject.FILTER_COLUMN,
                                                                                  subTarget,
                                                                                  VbzuDiffAttribute.EXISTENCE );
            
            if(existence != null)
            {
              // An existing EXISTENCE entry is only flipped from true to false; one already false
              // is left as is.
              if(((VbzuBoolDiffValue)existence.getNewValue()).booleanValue() == true)
                existence.setNewValue( new VbzuBoolDiffValue( false ) );
            }
            else
            {
              // With no entry yet, a new one is recorded going from existing (true) to not
              // existing (false) for this filter column.
              VbzuDiffEntry newExistence = new VbzuDiffEntry();
              newExistence.init(VbzuDiffAttribute.EXISTENCE, 
                                VbzuDiffSubobject.FILTER_COLUMN, 
                                new VbzuDiffSubobjectId(column), 
                                new VbzuBoolDiffValue(true), 
                                new VbzuBoolDiffValue(false) );
              
              this.insertRightDiffs(newExistence);
            }
            
            break;
          }
        }
      }
      else
      {
        //unsupported optional
        translator.logImpact("0009",
                             "0002",                         //can't support all transformation
                             new VbztComment("2046",        //you tried to drop column %s
                                             column ),      
                             new VbztComment("1017"),         //$CAN'T$ $SUPPORT$ $TRANSFORMATION$ 
                             getVxxObjectType(), getEntryKey());
      }
      
    }
    catch( VboInsufficientInitException e )
    {
      // Missing metadata here is only traced, with no impact logged, unlike the other handlers.
      VxxtTRACE.stackTrace(e);
    }
  }

  protected void dropCreateFKMsg( String fkName, String optional, 
                                  boolean mustNot, VbztTranslator translator )
  {
    VbolSnapshotLogImpl   snapImpl  = (VbolSnapshotLogImpl)getVboDBObjectImpl();
    
    if( snapImpl == null )
      return;
    
    // Only the interned literal "SNAPSHOT_LOG" is acted upon; other values make this method a
    // no-op.
    if( optional == "SNAPSHOT_LOG" )
    {
      //unsupported
      setState(4);
      
      //invoke constraint handling...
      attachToMasterTableConstraints();
      
      
      //but we have more to do. if this snapshot log uses the primary key constraint
      //we must remove this constraint from the snapshot log definition.
      try
      {
        String masterTableName      = snapImpl.getMasterTable();
        String masterTableSchema    = ((VbosSchemaObjectImpl)snapImpl).getSchemaName();
        
        //explore the dependency tree to find the constraint node
        VbztTableWorkItem     wi     = (VbztTableWorkItem)translator.findWorkItem( !translator.isBaseline(),
                                                    "oracle.sysman.vbz.vbzt.VbztTableWorkItem",
                                                    masterTableSchema, masterTableName,
                                                    getVxxObjectType(), getEntryKey());
                                                    
        if(wi != null)
        {
          // With no EXISTENCE diff the constraint is taken to still exist; with no PRIMARY diff it
          // is taken to still be primary.
          boolean exists = true;
          VbzuDiffEntry existsEntry = null;
          
          //first check if the constraint still exists in the destination
          existsEntry = VbzuDiffCollection.getScalarSubObjectEntry( wi.getRightDiffs(),
                                                                    VbzuDiffSubobject.CONSTRAINT,
                                                                    new VbzuDiffSubobjectId(fkName),
                                                                    VbzuDiffAttribute.EXISTENCE );
          if(existsEntry != null)
          {
            //we've got some diff info on the existence of the constraint.
            //we need to query it
            exists = ((VbzuBoolDiffValue)(existsEntry.getNewValue())).booleanValue();
          }
          
          if(exists == true)
          {
            //ok the constraint hasn't been dropped. we need to check if
            //it is still primary
            VbzuDiffEntry diffPrimary = VbzuDiffCollection.getScalarSubObjectEntry( wi.getRightDiffs(), 
                                                                                    VbzuDiffSubobject.CONSTRAINT,
                                                                                    new VbzuDiffSubobjectId(fkName),
                                                                                    VbzuDiffAttribute.PRIMARY );
            if(diffPrimary != null)
              exists = (((VbzuBoolDiffValue)diffPrimary.getNewValue()).booleanValue());
          }
            
          //the constraint exists and is primary
          if( exists == true )
          {
            //now get the constraint body
            Object newValue = null;
            String[] primaryCols = null;
            // Without a BODY diff nothing is removed even though the constraint exists and is
            // primary.
            VbzuDiffEntry diffBody = VbzuDiffCollection.getScalarSubObjectEntry( wi.getRightDiffs(), 
                                                                                 VbzuDiffSubobject.CONSTRAINT,
                                                                                 new VbzuDiffSubobjectId(fkName), 
                                                                                 VbzuDiffAttribute.BODY );
            if(diffBody != null)
            {
              newValue = diffBody.getNewValue();
              
              //get from the vector the columns that compose the PK
              primaryCols = ((VbzuUniqueDiffValue)newValue).getEntries();
        
              //get the filter columns from the snapshot log metadata
              VbolColumn[] filterCols = snapImpl.getFilterColumns();
              
              //loop through primaryCols
              for(int i=0; i<primaryCols.length; ++i)
              {
                
                //loop through filterCols to find a match
                for(int j=0;j<filterCols.length; ++j)
                {
                  // Every filter column that matches a primary key column is removed and one
                  // impact is logged per removed column. This removes entries from the impl while
                  // iterating the array fetched before the loop.
                  if(primaryCols[i].equals(filterCols[j].name))
                  {
                    //match: remove the column by removing it from the
                    //snapshot log metadata
                    snapImpl.removeFilterColumn(filterCols[j].name);
                    
                    //and inform the user
                    m_wist.logImpact("0010",
                        "0003",                         //transformation not fully supported
                        new VbztComment("2159",      //primary key must be removed from snapshot log
                                        masterTableSchema + "." + masterTableName,
                                        filterCols[j].name),
                        new VbztComment("2160"),        //$NEW$ $SNAPSHOT$ $LOG$ $DEFINITION$ 
                        getVxxObjectType(), getEntryKey());
                  }
                }
              }
            }
          }
          else if(isPrimaryKeySnapshotLog())
          {
            //the log is a primary key snapshot log and the PK is not
            //usable in the destination. So we need a switch
            //to rowid snapshot log.
            insertScalarEntryRightDiffs( VbzuDiffAttribute.PK_SNAPSHOT,
                                         VbzuBoolDiffValue.TRUE, VbzuBoolDiffValue.FALSE);
            
            insertScalarEntryRightDiffs( VbzuDiffAttribute.ROWID_SNAPSHOT,
                                         VbzuBoolDiffValue.FALSE, VbzuBoolDiffValue.TRUE);
            
            m_wist.logImpact( "0010",
                              "0003",                         //transformation not fully supported
                              new VbztComment("2158",      //destination table has no primary key 
                                              masterTableSchema + "." + masterTableName),
                              new VbztComment("3028"),        //$PK$ property must be disabled
                              getVxxObjectType(), getEntryKey());
          }
        }
      }
      catch( VboInsufficientInitException e )
      {
        m_wist.logImpact("0009",
                         "0002",                         //can't support all transformation
                         new VbztComment("0008",
                                         "2123"),
                         new VbztComment("1005"),         //$CAN'T$ $SUPPORT$ $TRANSFORMATION$ 
                         getVxxObjectType(), getEntryKey());
      }
    }
  }
  
  protected void genLeftDropCP( VbztScript s )
  throws VboInsufficientInitException, VdbSQLException, VdbLostConnectionException
  {
    //to be retrieved from the original version
    VbolSnapshotLogImpl   snapImpl  = (VbolSnapshotLogImpl)getVboDBObjectImpl();
    
    // Before 8.1 the generic drop step is used; from 8.1 a single step holds the drop and its
    // redefinition and switches to the log's schema. No null check on snapImpl here, unlike other
    // methods.
    int vbVersionCompare = snapImpl.compareDBVersionTo( "8.1" );
    
    if(vbVersionCompare < 0)
      super.genLeftDropCP(s);
    else
      //insert both a commit and change user statement. 
      s.putStep( getLeftComments(),       //string comment
                 getDropText(true),       //drop ddl
                 getDefinitionText(),     //definition ddl
                 VbztScript.CHANGE_USER_PROCEED_STEP_FLAG,//int changeUserState
                 getSchemaName());  //switch on schema
  }
  
  protected void genLeftDropCreateCP( VbztScript s )
  throws VboInsufficientInitException, VdbSQLException, VdbLostConnectionException
  {
    //to be retrieved from the original version
    VbolSnapshotLogImpl   snapImpl  = (VbolSnapshotLogImpl)getVboDBObjectImpl();
    
    // Same 8.1 split as genLeftDropCP, with the same step contents.
    int vbVersionCompare = snapImpl.compareDBVersionTo( "8.1" );
    
    if(vbVersionCompare < 0)
      super.genLeftDropCreateCP(s);
    else
      //insert both a commit and change user statement. 
      s.putStep( getLeftComments(),       //string comment
                 getDropText(true),       //drop ddl
                 getDefinitionText(),     //definition ddl
                 VbztScript.CHANGE_USER_PROCEED_STEP_FLAG,//int changeUserState
                 getSchemaName());  //switch on schema
  }

  protected void genRightAlterCP( VbztScript s )
  throws VboInsufficientInitException, VdbSQLException, VdbLostConnectionException
  {
    VbolSnapshotLogImpl   snapImpl  = (VbolSnapshotLogImpl)getVboDBObjectImpl();
    
    if( snapImpl == null )
      return;
    
    //generate the alter ddl in both directions by swapping original
    //and current...
    
    Vector oldTxts = null;
    Vector newTxts = null;
    
    //retrieve original text
    oldTxts       = snapImpl.doSQLTextArray(VboDBObjectImpl.SHOW_SQL);
    
    //now simply swap original and current
    ((VboObjectImpl)snapImpl).switchOriginalAndCurrent();
    
    //get what ddl text has been generated by this change.
    newTxts       = snapImpl.doSQLTextArray(VboDBObjectImpl.SHOW_SQL); 
    
    //bring back the status of the DBObjectImpl
    ((VboObjectImpl)snapImpl).switchOriginalAndCurrent();
    
    // Pairs statements by index; extra new statements beyond oldTxts.size() are dropped and
    // missing ones become a null revert.
    for( int ii = 0; ii < oldTxts.size(); ++ii )
    {
      String oldSQL = (String)oldTxts.elementAt( ii );
      String newSQL = null;
      
      if(ii < newTxts.size())
        newSQL = (String)newTxts.elementAt( ii );
      
      s.putStep( null, oldSQL, newSQL );
    }
  }

  protected void genRightDropCreateCP( VbztScript s )
  throws VboInsufficientInitException, VdbSQLException, VdbLostConnectionException
  {
    //to be retrieved from the original version
    VbolSnapshotLogImpl   snapImpl  = (VbolSnapshotLogImpl)getVboDBObjectImpl();
    
    int vbVersionCompare = snapImpl.compareDBVersionTo( "8.1" );
    
    // From 8.1 the create is the forward step and the drop is its revert, run as the ON_SCHEMA
    // target schema.
    if(vbVersionCompare < 0)
      super.genRightDropCreateCP(s);
    else
      //insert both a commit and change user statement.
      //the create is the step, the drop is its revert
      s.putStep( getRightComments(),       //string comment
                 getDefinitionText(),      //this is the create statement... so we use the getDefinitionText()
                 getDropText(false),       //drop ddl to remove snapshot log on master table
                 VbztScript.CHANGE_USER_REVERT_STEP_FLAG,//int changeUserState
                 getNewSchemaName(VbzuDiffAttribute.ON_SCHEMA));  //switch on schema
  }
  
  protected VbzuRuleHash getAlterHash()
  {
    return m_alterHash;
  }
  
  protected String getDropText( boolean useOldInfo )
    throws VboInsufficientInitException
  {
    VbolSnapshotLogImpl   snapImpl  = (VbolSnapshotLogImpl)getVboDBObjectImpl();
    
    if( snapImpl == null )
      return null;
    
    String objectName = null, schemaName = null;
    
    // useOldInfo takes the original master table with this item's schema; otherwise the current
    // master table with the impl's schema. Example: schema S and table T give DROP SNAPSHOT LOG ON
    // "S"."T". Names are quoted verbatim, so any embedded double quote is not escaped.
    if(useOldInfo)
    {
      objectName = snapImpl.getOriginalMasterTable();
      schemaName = getSchemaName();
    }
    else
    {
      objectName = snapImpl.getMasterTable();
      schemaName = ((VbosSchemaObjectImpl)snapImpl).getSchemaName();
    }
    
    StringBuffer sb = new StringBuffer();
    
    sb.append("DROP SNAPSHOT LOG ")
      .append("ON \"")
      .append(schemaName)
      .append("\".\"")
      .append(objectName)
      .append("\"");
    
    return sb.toString();
  }
  
  public VboDBObjectImpl getNewDBObjectImpl()
  {
    return new VbolSnapshotLogImpl();
  }
  
  protected VbzuRuleHash getValidityHash()
  {
    return m_validityHash;
  }
  
  /**
   * Must stay in step with typeIndextoName(33) passed as the dependent type in the dependency
   * calls.
   */
  public int getVxxObjectType()
  {
    //snapshot log type index
    return 33;
  }
  
  VbztWorkItemStats getWorkItemStats()
  {
    return m_wist.snapshotLogStats;
  }
  
  
  private boolean isPrimaryKeySnapshotLog()
  {
    VbolSnapshotLogImpl   snapImpl  = (VbolSnapshotLogImpl)getVboDBObjectImpl();
    
    if( snapImpl == null )
      return false;
    
    boolean isPKLog = false;
    
    try
    {
      // Missing metadata is logged as an impact and the log is treated as not primary key.
      isPKLog = snapImpl.getPrimaryKey();
    }
    catch( VboInsufficientInitException e )
    {
      //can't support all transformations
      m_wist.logImpact("0009",
                       "0002",
                       new VbztComment("0008",
                                       "2123"),
                       new VbztComment("1005"),
                       getVxxObjectType(), getEntryKey());
    }
    
    return isPKLog;
  }
  
  protected VboxDependQuery queryDependents( VbztTranslator translator )
    throws VdbSQLException, VdbLostConnectionException
  {
    VboxSnapshotLogDepend   query;
    
    query = new VboxSnapshotLogDepend( translator.getSession() );
    
    query.getDependents(getObjectName(), getSchemaName());
    
    return query;
  }

  protected void renameColumnMsg( String oldName, String newName, String optional,
                                  String type, VbztTranslator translator )
  {
    VbolSnapshotLogImpl   snapImpl  = (VbolSnapshotLogImpl)getVboDBObjectImpl();
    
    if( snapImpl == null )
      return;
    
    try
    {
      // Here the branch is chosen on type, not optional, and again by == against the literal.
      if( type == "ON_OBJECT" )
      {
        VbolColumn[] cols = snapImpl.getFilterColumns();
        
        for( int ii = 0; ii < cols.length; ++ii )
        {
          if( cols[ii].name.equals( oldName ) )
          {
            VbzuDiffSubobjectId subTarget = new VbzuDiffSubobjectId(oldName);
            
            VbzuDiffEntry oldNameEntry = VbzuDiffCollection.getScalarSubObjectEntry( getRightDiffs(),
                                                                                     VbzuDiffSubobject.FILTER_COLUMN,
                                                                                     subTarget,
                                                                                     VbzuDiffAttribute.NAME );
            
            if( oldNameEntry != null )
            {
              // Compares a StringDiffValue object to a String, so the equals test is false unless
              // that class's equals accepts strings; in practice the new value is normally
              // rewritten.
              if( !((VbzuStringDiffValue)oldNameEntry.getNewValue()).equals( newName ) )
                oldNameEntry.setNewValue( new VbzuStringDiffValue( newName ) );
            }
            else
            {
              // The new entry is keyed by the old column name and records oldName -> newName.
              VbzuDiffEntry newNameEntry = new VbzuDiffEntry();
              
              newNameEntry.init(VbzuDiffAttribute.NAME, 
                                VbzuDiffSubobject.FILTER_COLUMN, 
                                new VbzuDiffSubobjectId(oldName), 
                                new VbzuStringDiffValue( oldName ), 
                                new VbzuStringDiffValue( newName ) );
              
              this.insertRightDiffs( newNameEntry );
            }
            
            break;
          }
        }
      }
      else
      {
        //unsupported optional
        translator.logImpact("0009",
                             "0002",                         //can't support all transformation
                             new VbztComment("2004",        //you tried to rename column %s in column %s
                                             oldName.toString(),
                                             newName.toString() ),
                             new VbztComment("1017"),         //$CAN'T$ $SUPPORT$ $TRANSFORMATION$ 
                             getVxxObjectType(), getEntryKey());
      }
      
    }
    catch( VboInsufficientInitException e )
    {
      VxxtTRACE.stackTrace(e);
    }
  }
  
  protected void renameMsg( VbzuDBObjectId oldTarget, VbzuDBObjectId newTarget, 
                            String optional, String type, VbztTranslator translator )
  {
    // The rename is logged even when the impl is missing and nothing else happens.
    translator.writeLogLine(new VbztComment("3201", getEntryKey(), oldTarget.toString(), newTarget.toString() ) );
    
    VbolSnapshotLogImpl   snapImpl  = (VbolSnapshotLogImpl)getVboDBObjectImpl();
    
    if( snapImpl == null )
      return;
    
    VbzuDiffEntry diff = null;
    // == comparisons: only the interned literals "OWNER" and "ON_OBJECT" are recognized; other
    // values log an unsupported rename.
    if(optional == "OWNER")
    {
      //nothing to do for owner renames
    }
    else if(optional == "ON_OBJECT")
    {
      try
      {
        //unsupported
        setState(4);
        
        //dependencies are not going to update automatically, because the change is spontaneous.
        attachToMasterTableConstraints();
        
        diff = null;
        
        VbzuDiffEntry newOnTableEntry = 
          VbzuDiffCollection.getScalarDiffEntry( getRightDiffs(), 
                                                 VbzuDiffAttribute.ON_TABLE );
        
        VbzuDiffEntry newOnSchemaEntry =
          VbzuDiffCollection.getScalarDiffEntry( getRightDiffs(), 
                                                 VbzuDiffAttribute.ON_SCHEMA );
        
        //get original objects, then override them with the modify entries if present
        String targetOnTable  = snapImpl.getMasterTable(),
               targetOnSchema = ((VbosSchemaObjectImpl)snapImpl).getSchemaName();
        
        // Pending ON_TABLE and ON_SCHEMA diffs override the original master table, so the match
        // below is against the already-planned target.
        if(newOnTableEntry != null)
          targetOnTable = ((VbzuStringDiffValue)newOnTableEntry.getNewValue()).stringValue();
        if(newOnSchemaEntry != null)
          targetOnSchema = ((VbzuStringDiffValue)newOnSchemaEntry.getNewValue()).stringValue();
        
        //if the rename involves the target object rename the dependent ON_OBJECT anyway
        if(targetOnTable.equals(oldTarget.getName()) && targetOnSchema.equals(oldTarget.getSchema()))
        {
          if(newOnTableEntry == null)
          {
            newOnTableEntry = new VbzuDiffEntry();
            // A created entry uses ON_OBJECT although the lookup above was by ON_TABLE, so a later
            // rename will not find this entry through that lookup.
            newOnTableEntry.init(VbzuDiffAttribute.ON_OBJECT,
                                 VbzuDiffSubobject.NONE,
                                 null,
                                 new VbzuStringDiffValue(newTarget.getName()));
          }
          else
            newOnTableEntry.setNewValue(new VbzuStringDiffValue(newTarget.getName()));
          
          
          if(newOnSchemaEntry == null)
          {
            newOnSchemaEntry = new VbzuDiffEntry();
            newOnSchemaEntry.init(VbzuDiffAttribute.ON_SCHEMA,
                                 VbzuDiffSubobject.NONE,
                                 null,
                                 new VbzuStringDiffValue(newTarget.getSchema()));
          }
          else
            newOnSchemaEntry.setNewValue(new VbzuStringDiffValue(newTarget.getSchema()));
          
          // Entries that already existed are inserted again after their value changes.
          insertRightDiffs( newOnTableEntry );
          insertRightDiffs( newOnSchemaEntry );
        }
      }
      catch( VboInsufficientInitException e )
      {
        //can't support all transformation
        translator.logImpact("0009",
                             "0002",
                             new VbztComment("0008",
                                             "2123"),
                             new VbztComment("1005"),
                             getVxxObjectType(), getEntryKey());
        
        VxxtTRACE.stackTrace(e);
      }
    }
    else
    {
      //optional (log something) --> unsupported
      translator.logImpact( "0009", "0002",
                            new VbztComment("2002", oldTarget.toString(), newTarget.toString()),
                            new VbztComment("1017"),
                            getVxxObjectType(), getEntryKey());
    }
    
    // diff is never assigned a non-null value, so this insert never runs.
    if(diff != null)
      insertRightDiffs( diff );
  }

}
