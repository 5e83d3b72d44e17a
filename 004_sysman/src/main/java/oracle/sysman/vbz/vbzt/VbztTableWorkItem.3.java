package oracle.sysman.vbz.vbzt;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbos.VbosClusterPackage.VbosClusterColumn;
import oracle.sysman.vbo.vbos.VbosTableImpl;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabConstraint;
import oracle.sysman.vbz.vbzu.VbzuBoolDiffValue;
import oracle.sysman.vbz.vbzu.VbzuClusterDiffValue;
import oracle.sysman.vbz.vbzu.VbzuColumnListDiffValue;
import oracle.sysman.vbz.vbzu.VbzuCommaListDiffValue;
import oracle.sysman.vbz.vbzu.VbzuDiffAttribute;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuDiffSubobject;
import oracle.sysman.vbz.vbzu.VbzuDiffSubobjectId;
import oracle.sysman.vbz.vbzu.VbzuDiffValue;
import oracle.sysman.vbz.vbzu.VbzuForeignKeyDiffValue;
import oracle.sysman.vbz.vbzu.VbzuStringDiffValue;
import oracle.sysman.vbz.vbzu.VbzuUniqueDiffValue;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vxx.VxxDatatypeConstants;
import oracle.sysman.vxx.VxxTypeConstants;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VbztTableWorkItem extends VbztSchemaWorkItem {
    private boolean m_clusterColumnListChecked = false;
    private Vector m_references;
    private Hashtable m_sourceColumnsNotDropped = null;

    protected boolean checkAndAddDependency(VbztTranslator wist, VbzuDiffEntry diffEntry) {
        String sSourceSchema = null;
        String sSource = null;
        String sClassName = null;
        String sDepItemType = null;
        String sSubObjectName = null;
        boolean isDependent = false;
        boolean changed = false;

        doTableAnalysis();

        // If not an exemplar, check the DE to see if it is applicable and
        // change any old DE values which were changed by the user.
        if ( !getWasExemplar() )
        {
            if ( !isDiffEntryApplicable(diffEntry) )
            {
                // This DE doesn't apply, so disregard it.
                insertDeletedDiffs(diffEntry);
                return true;
            }

            fixDiffEntryOldValue(diffEntry);
        }

        // Special processing of diffs dependent on properties of other object types
        switch ( diffEntry.getAttributeType().getAttributeType() )
        {
          case 1:
            try {
                int subobjectType = diffEntry.getSubObjectType().getSubobjectType();
                // For an exemplar, a diff that drops a column (subobject 1) or a constraint
                // (subobject 5) is withheld when the plan preserves that kind, and the column is
                // recorded as not dropped.
                if ( getWasExemplar() &&
                     ( !((VbzuBoolDiffValue)diffEntry.getNewValue()).booleanValue() ) &&
                     ( ( (wist.getPlanImpl().getPreserveColumns()) &&
                         (subobjectType == 1) )
                       ||
                       ( (wist.getPlanImpl().getPreserveConstraints()) &&
                         (subobjectType == 5) )) )
                {
                    insertDeletedDiffs(diffEntry);
                    changed = true;

                    // Keep track of DF columns being preserved for later reference
                    String sourceColumn = diffEntry.getSubObjectId().getName();
                    // The map must already exist here; m_sourceColumnsNotDropped starts as null
                    // and this class never creates it itself.
                    m_sourceColumnsNotDropped.put(sourceColumn,sourceColumn);

                    // Log this impact
                    wist.logImpact("0010",
                                   "0005",
                                   new VbztComment("2010",
                                                   diffEntry.getSubObjectType().toString(),
                                                   diffEntry.getSubObjectId().getName()),
                                   new VbztComment("1022"),
                                   getVxxObjectType(), getEntryKey());

                    String sSubObjectText = null;
                    if( diffEntry.getSubObjectId().getBody() != null )
                    {
                        sSubObjectText = diffEntry.getSubObjectId().getBody().toString();
                    }

                    // The preserved name is inserted under the new schema and removed under the
                    // old schema so later name lookups resolve to the column that stays.
                    m_wist.insertName(35,
                                      getNewSchemaName(VbzuDiffAttribute.SCHEMA_NAME),
                                      sourceColumn, sSubObjectText,
                                      getVxxObjectType(), "2010",
                                      getObjectName());

                    m_wist.removeName(35,
                                      getNewSchemaName(VbzuDiffAttribute.SCHEMA_NAME),
                                      sourceColumn, "ANY STRING",
                                      getVxxObjectType(), getSchemaName(), getObjectName());
                    
                    break;
                }
                
                // Only constraint existence changes affect the unique and primary key translation
                // entries handled below.
                if ( (subobjectType != 5) )
                {
                    break;
                }

                // Removal from this table's unique or primary key may affect FKs later 
                String sTmpSchemaName = getNewSchemaName(VbzuDiffAttribute.SCHEMA_NAME);
                String sTmpObjectName = getNewObjectName(VbzuDiffAttribute.OBJECT_NAME);

                String sSubObjectText = null;
                if( diffEntry.getSubObjectId().getBody() != null )
                {
                    sSubObjectText = diffEntry.getSubObjectId().getBody().toString();
                }

                if( ((VbzuBoolDiffValue)diffEntry.getNewValue()).booleanValue() )
                {
                    m_wist.insertName(35,
                                      sTmpSchemaName,
                                      diffEntry.getSubObjectId().getName(), sSubObjectText,
                                      getVxxObjectType(), getSchemaName(), getObjectName());
                }
                else
                {
                    m_wist.removeName(35,
                                      sTmpSchemaName,
                                      diffEntry.getSubObjectId().getName(), sSubObjectText,
                                      getVxxObjectType(), getSchemaName(), getObjectName());
                
                    VbosTabConstraint tabc = null;
                    VbosTableImpl vboti = (VbosTableImpl)getVboDBObjectImpl();
                    if ( vboti != null) {
                        tabc = vboti.getConstraint(diffEntry.getSubObjectId().getName());
                    }
                    // Only PRIMARY and UNIQUE constraints have the column-set (38) and
                    // index-column (37) entries, so only those are taken out when the constraint
                    // is removed.
                    if( (tabc != null) &&
                        (tabc.type.equals("PRIMARY") ||
                         tabc.type.equals("UNIQUE")) )
                    {
                        // Get a human readable name to describe this PK/PUK
                        sSubObjectText = VbztTranslator.getStringSetFromStringArray(tabc.columns.tableColumns);
                
                        m_wist.removeName(38,
                                          sTmpSchemaName, sTmpObjectName, sSubObjectText,
                                          getVxxObjectType(), 
                                          getSchemaName(), getObjectName(),
                                          diffEntry.getSubObjectId().getName()+" EXISTING");

                        String indexColListStr = getIndexColListString(tabc.columns.tableColumns);
                        wist.removeName(37,
                                        sTmpSchemaName, sTmpObjectName, indexColListStr,
                                        getVxxObjectType(), getSchemaName(), getObjectName());
                    }
                }
            }
            catch (VboInsufficientInitException iie)
            {
                // Log the problem
                wist.logImpact("0009",
                               "0002",
                               new VbztComment("0008", "2123"),
                               new VbztComment("1007"),
                               getVxxObjectType(), getEntryKey());

                VxxtTRACE.stackTrace(iie);
            }
            break;

          case 5:
          {
            int subobjectType     = diffEntry.getSubObjectType().getSubobjectType();
            if ( getWasExemplar() &&
                 (subobjectType == 1) )
            {
                insertDeletedDiffs(diffEntry);
                changed = true;
            }
            break;
          }

          case 6:
            if ( diffEntry.getSubObjectType().getSubobjectType() == 5 )
            {
                VbzuDiffValue newValue = diffEntry.getNewValue();

                if ( newValue instanceof VbzuForeignKeyDiffValue )
                {
                    // If this FK refs a table in a different schema, record the privileges
                    // needed and add the referencing schema to the other table's WI.
                    VbzuForeignKeyDiffValue fkdv =
                        (VbzuForeignKeyDiffValue)newValue;
                    String fkSchema = fkdv.getRefdSchema();
                    // The referenced schema is mapped only for non-exemplars; an exemplar keeps
                    // the schema name as it is.
                    if ( !m_wasExemplar )
                    {
                        fkSchema = wist.getSchemaMap().applyMap( fkSchema );
                    }
                    fkdv.setRefdSchema( fkSchema );

                    String fkTable  = fkdv.getRefdTable();

                    // Check to see if this FK references a name in the name translation
                    // table which is associated with a WI
                    sSubObjectName = diffEntry.getSubObjectIdName();
                    sClassName = "oracle.sysman.vbz.vbzt.VbztTableWorkItem";
                    sSourceSchema = fkSchema ;
                    sSource = fkTable;
                    sDepItemType = "FK_REF_OBJECT";
                    isDependent = true;
          
                    String refdCols = VbztTranslator.getStringSetFromStringArray
                        (fkdv.getReferencedColumns());

                    VbztSchemaWorkItem fkTableWI = (VbztSchemaWorkItem)
                        wist.findWorkItem( false,
                                           VbztWorkItem.vxxObjTypeToWorkItemString(13),
                                           fkSchema, fkTable,
                                           getVxxObjectType(), 
                                           getEntryKey());

                    String newFkSchema = fkSchema;
                    // fkDiffSchemas starts from changed, which is still false here for this case,
                    // and turns true when the referenced table's work item maps its schema or
                    // name.
                    boolean fkDiffSchemas = changed;
                    if ( fkTableWI != null && !newFkSchema.equals(fkTableWI.
                                         getNewSchemaName(VbzuDiffAttribute.SCHEMA_NAME)) )
                    {
                        fkDiffSchemas = true;
                        newFkSchema = fkTableWI.
                            getNewSchemaName(VbzuDiffAttribute.SCHEMA_NAME);
                    }

                    String newFkTable  = fkTable;
                    if ( fkTableWI != null && !newFkTable.equals(fkTableWI.
                                        getNewObjectName(VbzuDiffAttribute.OBJECT_NAME)) )
                    {
                        fkDiffSchemas = true;
                        newFkTable = fkTableWI.
                            getNewObjectName(VbzuDiffAttribute.OBJECT_NAME);
                        // Only the table name is written back into the diff value; the mapped
                        // schema from the work item is used for comparisons and logging but is not
                        // stored with setRefdSchema.
                        fkdv.setRefdTable( newFkTable );
                    }

                    // Privileges are needed only when the referenced table ends up in a schema
                    // other than this table's new schema.
                    if ( !newFkSchema.equals(getNewSchemaName(VbzuDiffAttribute.SCHEMA_NAME)) )
                    {
                        wist.requiredPrivs( fkSchema, fkTable,
                            fkdv.getReferencedColumns(), getVxxObjectType(),
                            getNewSchemaName(VbzuDiffAttribute.SCHEMA_NAME),
                            getNewObjectName(VbzuDiffAttribute.OBJECT_NAME),
                            sSubObjectName );

                        // Only when the referenced table's schema or name is mapped
                        if ( fkDiffSchemas
                             && fkTableWI instanceof VbztTableWorkItem )
                        {
                            VbztTableWorkItem fkTableTWI =
                                ((VbztTableWorkItem) fkTableWI);
                            // The referencing schema is added to the other table's work item so
                            // that work item knows who depends on it; this is done only when the
                            // referenced table is itself a table work item.
                            fkTableTWI.m_references.addElement( 
                            getNewSchemaName(VbzuDiffAttribute.SCHEMA_NAME));

                            m_wist.logImpact( 
                                "0010",
                                "0005",
                                new VbztComment(
                                    "2195", 
                                    fkSchema + "." + fkTable,
                                    newFkSchema + "." + newFkTable),
                                new VbztComment(
                                    "1080",
                                    getNewSchemaName(VbzuDiffAttribute.SCHEMA_NAME)),
                                getVxxObjectType(), getEntryKey());

                        }
                    }

                    // Always check the mapped FK table's columns for PUK/PK constraints
                    // since the parent has this dependency, not the FK table
                    String sourceTableCons = refdCols;
                    // The column-set requirement is recorded against the mapped schema and table,
                    // while the PK/PUK existence check uses the original names.
                    wist.requiredName( 38, newFkSchema,
                                       newFkTable, refdCols, 
                                       getVxxObjectType(), getSchemaName(),
                                       getObjectName() );

                    // Check for a PK or PUK on the columns this FK references
                    wist.doesPUKExistOnTabCols( fkSchema,
                                                fkTable,
                                                fkdv.getReferencedColumns().length,
                                                sourceTableCons,
                                                getVxxObjectType(),
                                                getEntryKey());

                    //also check for object type columns
                    lookAtFKTypes();
                    break;
                }

                if( newValue instanceof VbzuUniqueDiffValue )
                {
                    // The unique value is cast to a column-list value; this holds only while
                    // VbzuUniqueDiffValue is a VbzuColumnListDiffValue.
                    VbzuCommaListDiffValue cvdf = (VbzuColumnListDiffValue) newValue;

                    String stringSet = VbztTranslator.getStringSetFromStringArray(
                          cvdf.getEntries() );

                    String newSchema = getNewSchemaName(VbzuDiffAttribute.SCHEMA_NAME);
                    String tabName = getNewObjectName(VbzuDiffAttribute.OBJECT_NAME);

                    wist.insertName( 
                            38, 
                            newSchema, 
                            tabName, 
                            stringSet, 
                            getVxxObjectType(),
                            getSchemaName(),
                            getObjectName(),
                            diffEntry.getSubObjectIdName() + " ADDED");

                    // An existing constraint with the same name has its column
                    // translation entry taken out
                    VbosTableImpl vboti = (VbosTableImpl)getVboDBObjectImpl();

                    // Unlike the constraint-existence case, there is no null check on vboti here.
                    VbosTabConstraint tabc = vboti.getConstraint(diffEntry.getSubObjectId().getName());

                    if( tabc != null ) {
                        stringSet = VbztTranslator.getStringSetFromStringArray(tabc.columns.tableColumns); 

                        // The column-set entry of an existing constraint with the same name is
                        // removed so that only the added definition stays registered.
                        m_wist.removeName(38,
                                 newSchema, tabName, stringSet,
                                 getVxxObjectType(), 
                                 getSchemaName(),
                                 getObjectName(),
                                 diffEntry.getSubObjectIdName() + " EXISTING");
                    }

                    String indexColListString = getIndexColListString
                                (cvdf.getEntries());
                    
                    wist.insertName( 
                             37, 
                             newSchema, 
                             tabName, 
                             indexColListString, 
                             13,
                             getSchemaName(),
                             getObjectName());
                    
                    // see if this unique key will have a corresponding index with it on the source
                    try {
                        // The bitmap index check runs only for databases of version 8.0 or later;
                        // SQL and connection failures are logged and do not stop the processing.
                        if( this.getVboDBObjectImpl().compareDBVersionTo("8.0") >= 0)
                            wist.doesBitmapIndexExistOnTabCols( 
                                    newSchema,
                                    tabName,
                                    cvdf.getNumEntries(),
                                    indexColListString,
                                    getVxxObjectType(),
                                    getEntryKey());
                    } catch (VdbSQLException e) { 
                        m_wist.logImpact( "0009",
                                "0002",
                                new VbztComment("2011", e.reason),
                                new VbztComment("1005"),
                                getVxxObjectType(),getEntryKey());
                        VxxtTRACE.stackTrace(e);
                    } catch (VdbLostConnectionException e) { 
                        m_wist.logImpact( "0009",
                                "0002",
                                new VbztComment("2012", e.reason),
                                new VbztComment("1005"),
                                getVxxObjectType(),getEntryKey());
                        VxxtTRACE.stackTrace(e);
                    }
                    
                    if( tabc != null ) {
                        wist.removeName(37,
                                newSchema, tabName, 
                                getIndexColListString(tabc.columns.tableColumns),
                                getVxxObjectType(), 
                                getSchemaName(), getObjectName()
                                );
                    }
                }
            }
            break;

          case 13:
            sClassName     = "oracle.sysman.vbz.vbzt.VbztTablespaceWorkItem";
            sSource  = ((VbzuStringDiffValue)diffEntry.getNewValue()).stringValue();

            // An empty tablespace name records no dependency, so no tablespace work item is
            // required.
            if (sSource.length() != 0) {
                // Is it storage, or lob storage? Use the subobject:
                if( diffEntry.getSubObjectType().getSubobjectType() == 1 )
                {
                    sDepItemType = "LOB_STORAGE";
                }
                else
                {
                    sDepItemType = "STORAGE";
                }
                isDependent      = true;
                sSubObjectName = null;
            }
            break;

          case 29:
          {
            String sClusterName = ((VbzuClusterDiffValue)diffEntry.getNewValue()).getClusterName();
            String sClusterSchema = ((VbzuClusterDiffValue)diffEntry.getNewValue()).getClusterSchema();
            // The cluster schema is mapped for non-exemplars and written back to the diff before
            // the column list is checked against the cluster work item.
            if ( !m_wasExemplar )
            {
                sClusterSchema = wist.getSchemaMap().applyMap( sClusterSchema );
            }
            ((VbzuClusterDiffValue)diffEntry.getNewValue()).setClusterSchema( sClusterSchema );

            checkClusterColumnList(sClusterName, sClusterSchema, ((VbzuClusterDiffValue)diffEntry.getNewValue()).getClusterColumnVector());

            sClassName = "oracle.sysman.vbz.vbzt.VbztClusterWorkItem";

            sSourceSchema  = sClusterSchema;
            sSource        = sClusterName;
            sDepItemType   = "CLUSTER";
            isDependent    = true;
            sSubObjectName = null;
            break;
          }

          case 30:
            try {
                if(diffEntry.getSubObjectType().getSubobjectType() == 5) {
                    // When the plan matches constraints while ignoring names, a rename on an
                    // exemplar is dropped instead of being translated.
                    if ( m_wasExemplar && wist.getPlanImpl().getMatchConstsIgnoreNames() )
                    {
                        // Delete, don't translate, if ignoring names
                        insertDeletedDiffs(diffEntry);
                        changed = true;
                        break;
                    }
                    String sTmpSchemaName = getNewSchemaName(VbzuDiffAttribute.SCHEMA_NAME);
                    
                    String sSubObjectText = null;
                    if (diffEntry.getSubObjectId().getBody() != null) {
                        sSubObjectText = diffEntry.getSubObjectId().getBody().toString() ;
                    }
                    
                    wist.insertName(35,
                                    sTmpSchemaName , 
                                    ((VbzuStringDiffValue)diffEntry.getNewValue()).stringValue(), sSubObjectText, 
                                    getVxxObjectType(), 
                                    getSchemaName(), getObjectName());

                    // Without a body the old name is removed with the "ANY STRING" key, which is
                    // set only after the insert so the new name is inserted with a null body.
                    if (sSubObjectText == null) { 
                        sSubObjectText = "ANY STRING"; 
                    }
                    wist.removeName(35,
                                    sTmpSchemaName , 
                                    diffEntry.getSubObjectId().getName() , sSubObjectText, 
                                    getVxxObjectType(), 
                                    getSchemaName(), getObjectName() );
                }
            } 
            catch (VboInsufficientInitException iie) { 
                wist.logImpact( "0009",
                                "0002",
                                new VbztComment("0008", "2123"),
                                new VbztComment("1007"),
                                getVxxObjectType(), getEntryKey());                                
                VxxtTRACE.stackTrace(iie);
            }
            break;

          case 31:
            sClassName   = "oracle.sysman.vbz.vbzt.VbztUserWorkItem";
            sSource      = ((VbzuStringDiffValue)diffEntry.getNewValue()).stringValue();
            // The owner is mapped for non-exemplars and stored back as a fresh diff value so the
            // dependency below refers to the mapped user.
            if ( !m_wasExemplar )
            {
                sSource = wist.getSchemaMap().applyMap( sSource );
            }
            diffEntry.setNewValue( new VbzuStringDiffValue(sSource) );
            isDependent  = true;
            sSubObjectName = null;
            sDepItemType    = "OWNER";
            break;

          case 103:
            lookAtFKTypes();
            break;

          case 157:
          {
            boolean deferrable = ((VbzuBoolDiffValue)diffEntry.getNewValue()).booleanValue();
            VbztDependencyMsg msg = VbztDependencyMsg.createConstraintDeferrableMsg(
                diffEntry.getSubObjectId().getName(), deferrable);
            getDependencyMsgs().addElement(msg);
            break;
          }

          case 158:
          {
            boolean deferred = ((VbzuBoolDiffValue)diffEntry.getNewValue()).booleanValue();
            String constraintName = diffEntry.getSubObjectId().getName();
            VbosTableImpl vboti = (VbosTableImpl)getVboDBObjectImpl();
            // Making a constraint deferred is reported only when the current constraint is not
            // deferrable.
            if ( deferred && vboti != null )
            {
                VbosTabConstraint tabc = vboti.getCurrentConstraints().constraintWithName(constraintName);
                if ( tabc != null && !tabc.deferrable )
                {
                    // Nothing to report if the constraint is made deferrable as well
                    VbzuBoolDiffValue deferrableDiff = (VbzuBoolDiffValue)VbzuDiffCollection.getScalarSubObjectAttribute(
                        getRightDiffs(), VbzuDiffSubobject.CONSTRAINT, diffEntry.getSubObjectId(),
                        VbzuDiffAttribute.DEFERRABLE);
                    // No message is needed when the same right diffs also make this constraint
                    // deferrable.
                    if ( deferrableDiff != null && deferrableDiff.booleanValue() )
                    {
                        break;
                    }
                    VbztDependencyMsg msg = VbztDependencyMsg.createConstraintDeferrableMsg(constraintName, true);
                    getDependencyMsgs().addElement(msg);
                }
            }
            break;
          }
        }

        // If applicable, add a work item dependency table
        if( sDepItemType != null )
        {
            // A dependency is added only in the cases that set sDepItemType: foreign key,
            // tablespace, cluster and owner.
            addDependentElement(sClassName, sSourceSchema,
                                sSource, VxxTypeConstants
                                .typeIndextoName(13), getSchemaName(),
                                getObjectName(), isDependent, 
                                sSubObjectName, sDepItemType, wist);
        }

        // true means the diff entry was withheld from the output, either because it does not apply
        // here or because the plan keeps the column or constraint.
        return changed;
    }

  // Compares the table's cluster columns with those of the cluster work item; when only
  // dropped columns account for the difference, the cluster diff is rebuilt without them.
  private void checkClusterColumnList(String sClusterName, String sClusterSchema, Vector v)
  {
      //Determine whether we need to attempt to check the cluster columns.
      if( !(isNewTableClustered()) || m_clusterColumnListChecked)
      {
        return;
      }

      //Check whether it has already tried.
      m_clusterColumnListChecked = true;
      VbztClusterWorkItem clusterWI = (VbztClusterWorkItem)m_wist.findWorkItem( true,
                 "oracle.sysman.vbz.vbzt.VbztClusterWorkItem",
                 sClusterSchema, sClusterName, getVxxObjectType(),
                 getEntryKey());

      if( clusterWI == null)
      {
        return;
      }

      Vector temp = new Vector();
      boolean colSkipped = false;

      //Check for column existence.
      for (Enumeration vEnum = v.elements(); vEnum.hasMoreElements() ; ) {
          String columnName = (String)vEnum.nextElement();
          VbzuBoolDiffValue z = (VbzuBoolDiffValue)VbzuDiffCollection.getScalarSubObjectAttribute(
              getRightDiffs(), VbzuDiffSubobject.COLUMN, new VbzuDiffSubobjectId(columnName),
              VbzuDiffAttribute.EXISTENCE);
          if (z != null && !z.booleanValue()) {
              colSkipped = true;
              continue;
          }
          temp.addElement(columnName);
      }

      Hashtable h = clusterWI.getClusterColumnInfo();

     // compare the correct values now
     if( temp.size() != clusterWI.getNumCols() ) 
     {
         if (!colSkipped) 
         {
             // log that the number of cols in the cluster and table don't match
             m_wist.logImpact("0010",
                              "0002",
                    new VbztComment("2121", sClusterSchema, sClusterName),
                    new VbztComment("1020"),
                    getVxxObjectType(),getEntryKey());
         }
         return;
     }

     boolean error = false;
     for (int i = 0; i < clusterWI.getNumCols(); i++) {

        // temp and the cluster's columns are matched by position, so column i of the table is
        // checked against cluster column i; the equal-size check above keeps elementAt(i) in
        // range.
        String tabCol = (String)temp.elementAt(i);
        VbosClusterColumn clCol = (VbosClusterColumn)h.get(new Integer(i));

        VbztColumnInfo colinf = getColumnInfo(tabCol);

        short ql = clCol.length;
        short qp = clCol.precision;
        // A NUMBER with length and precision both 0 is compared as -1/-1, so a cluster column
        // NUMBER(0,0) matches a table column recorded with -1 length and scale.
        if( (clCol.datatype.equals("NUMBER")) && (ql==0) && (qp==0) ) {
           // a NUMBER without length and precision
           ql=-1; qp=-1;
        }

        // A table scale of -1 against a cluster precision of 0 is not a mismatch; only the scale
        // test has this exception, length must match exactly.
        if( (colinf.m_datatype != VxxDatatypeConstants.typeNameToIndex(clCol.datatype)) ||
            (colinf.m_length   != ql ) ||
            (colinf.m_scale    != qp) && !( (colinf.m_scale == -1) && (qp == 0) ) ) 
        {
                  // log that the datatypes don't match for the corresponding columns
                  if( !colSkipped) {  
                      m_wist.logImpact("0010",
                                       "0002",
                            new VbztComment("2122", tabCol, clCol.name, sClusterSchema, sClusterName),
                            new VbztComment("1020"),
                            getVxxObjectType(),getEntryKey());
                  }
                  error = true;
        }
     }
     // The cluster diff is rewritten only when some column was dropped and every remaining column
     // matched the cluster by type, length and scale.
     if( colSkipped && !error) 
     {
         // Some table columns used by the cluster were dropped; set the cluster columns to the remaining ones
         VbzuClusterDiffValue cdv;

         VbzuClusterDiffValue z = (VbzuClusterDiffValue)VbzuDiffCollection.getScalarAttribute(
             getRightDiffs(), VbzuDiffAttribute.CLUSTER);
         // With no CLUSTER diff among the right diffs, a new one is inserted holding only the
         // remaining columns; otherwise the existing one keeps its name and schema and has its
         // column list replaced.
         if (z == null) {
             cdv = new VbzuClusterDiffValue();
             cdv.setClusterName( sClusterName );
             cdv.setClusterSchema( sClusterSchema );
             for (int i = 0; i < temp.size(); i++) {
                 String tabCol = (String)temp.elementAt(i);
                 cdv.addClusterColumn(tabCol);
             }
             
             insertRightDiffs(
                 new VbzuDiffEntry(
                     VbzuDiffAttribute.CLUSTER, 
                     VbzuDiffSubobject.NONE,
                     "",
                     cdv ) );
         } else {
             
             cdv = z;
             
             VbzuCommaListDiffValue cv = cdv.getClusterCols();
             // Entries are removed from the end so that each index stays valid while the list
             // shrinks.
             for (int i = cv.getNumEntries() - 1; i >= 0; i--) {
                 cv.removeEntryAt(i);
             }
                
             for (int i = 0; i < temp.size(); i++) {
                 String tabCol = (String)temp.elementAt(i);
                 cdv.addClusterColumn(tabCol);
             }
         }
         
         m_wist.logImpact( "0010",
                           "0003",
                           new VbztComment("2214", sClusterSchema, sClusterName),
                           new VbztComment("1086"),
                           getVxxObjectType(),getEntryKey());
     }
  }
}
