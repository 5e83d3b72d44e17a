package oracle.sysman.vbz.vbzt;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import oracle.sysman.vbo.VboDBObjectImpl;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbos.VbosPartitionedStorageImpl;
import oracle.sysman.vbo.vbos.VbosTableImpl;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabColumn;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabConstraint;
import oracle.sysman.vbz.vbzu.VbzuBoolDiffValue;
import oracle.sysman.vbz.vbzu.VbzuClusterDiffValue;
import oracle.sysman.vbz.vbzu.VbzuCommaListDiffValue;
import oracle.sysman.vbz.vbzu.VbzuDatatypeDiffValue;
import oracle.sysman.vbz.vbzu.VbzuDiffAttribute;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuDiffEntryEnum;
import oracle.sysman.vbz.vbzu.VbzuDiffSubobject;
import oracle.sysman.vbz.vbzu.VbzuDiffSubobjectId;
import oracle.sysman.vbz.vbzu.VbzuDiffValue;
import oracle.sysman.vbz.vbzu.VbzuUniqueDiffValue;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vxx.VxxDatatypeConstants;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VbztTableWorkItem extends VbztSchemaWorkItem
{
    private Vector m_references;

    // have we analyzed this object before?
    private boolean m_analysisDone = false;

    // do we have long columns after the proposed diffs are applied ?
    private boolean m_longColumns = false;

    // did we have long columns before the proposed diffs are applied ?
    private boolean m_wasLongColumn = false;

    // do we have LOB columns after the proposed diffs are applied ?
    private boolean m_LOBColumns = false;
    private String m_primaryKeyName = null;
    private String m_oldPKName = null;
    private boolean m_droppingPK = false;
    private boolean m_pkExisted = false;
    private boolean m_pkDeferrable = false;
    private boolean m_pkDeferred = false;
    private boolean m_pkDisabled = false;
    private boolean m_hasUniqueConstraint = false;

    // is the table part of a cluster
    private boolean m_tableIsClustered = false;
    private boolean m_rebuildAllPartitions = false;
    private boolean m_isIOT = false;
    private boolean m_wasIOT = false;
    private boolean m_isXMLTypeTable = false;
    private Hashtable m_columnInfo = null;

    protected Vector m_fkConstraints = null;


    private void doTableAnalysis()
    {
        // Analysis runs once per work item; every exit path below, including the early rejections,
        // sets m_analysisDone so repeated calls return here.
        if ( m_analysisDone == true )
            return;

        // its possible that the object does not exist, and its just being created.

        VbosTableImpl ti = (VbosTableImpl)getVboDBObjectImpl();
        String origClustSchema = null;
        String origClustName = null;
        Vector origClusterColumns = null;      // columns in the cluster in the original definition
        boolean preserveCols = false;      // must see this flag
        int index = 0;

        try
        {
            // A null table object means the table is only being created, so the rejection checks
            // and the whole constraint, column and partition walk are skipped.
            if ( ti != null )
                {
                    VbztComment errcmt = null;
                    // throw out object tables, types tables, partitioned tables
                    if ( ((VbosPartitionedStorageImpl)ti).isPartitioned() && !((VbosPartitionedStorageImpl)ti).getPartitionType().equals("RANGE") )
                        {
                            // partitioned, but not range partitioned
                            if ( !( ((VbosPartitionedStorageImpl)ti).getPartitionType().equals("NONE") ) || ti.asmHasHashPartitions() || ti.asmHasSubPartitions() )
                                {
                                    errcmt = new VbztComment("2175");
                                }
                        }
                    else if ( ti.isObjectTable() || (m_isXMLTypeTable = ti.isXMLSchemaTable()) )
                        {
                            errcmt = new VbztComment("2220");
                        }

                    // Either rejection logs a skip-object impact and ends analysis without
                    // touching constraints, columns or partitions.
                    if ( errcmt != null )
                        {
                            m_wist.logImpact("0009"/*Skip OBJ*/,"0002"/*WrtErrLog*/,errcmt,new VbztComment("1019"), getVxxObjectType(), getEntryKey());

                            // we throw out tables that cannot be handled.  The error should be logged in the report.
                            m_analysisDone = true;
                            return;
                        }
                }

            if ( getWasExemplar() )
                {
                    // retrieve some of the flags so we conform with the definition
                    preserveCols = m_wist.getPlanImpl().getPreserveColumns();
                    // Only getPreserveColumns is kept; the constraint flag is read but its result
                    // is not used, so exemplar analysis depends on the column flag alone.
                    m_wist.getPlanImpl().getPreserveConstraints();
                }
        }
        catch (VboInsufficientInitException vbitme)
        {
            // send the impact report telling what happened.  this is a fatal error
            // for this work item.
            m_wist.logImpact("0009"/*Skip OBJ*/,"0002"/*WrtErrLog*/,new VbztComment("0008","2123"),new VbztComment("1019"),
                             getVxxObjectType(), getEntryKey());

            VxxtTRACE.stackTrace(vbitme);
            // we throw out tables that cannot be handled.  The error should be logged in the report.
            m_analysisDone = true;
            return;
        }


        if ( ti != null )
            {
                VbzuDiffCollection diffCollection = getRightDiffs();

                // first run through marking all of the constraints as potentially existing. Let the
                // requester determine which to really use...

                Enumeration consenum = ((Vector)ti.getCurrentConstraints()).elements();
                while ( consenum.hasMoreElements())
                    {
                        VbosTabConstraint cnst = (VbosTabConstraint)consenum.nextElement();
                        // no need to mark them as existing, since that is the default.
                        VbzuDiffValue diffval = ti.getBodyDiffValue(cnst);
                        String diffvalstring = null;
                        if ( diffval != null )
                            diffvalstring = diffval.toString();

                        m_wist.insertName(35,
                                          this.getNewSchemaName(VbzuDiffAttribute.SCHEMA_NAME),
                                          cnst.name,
                                          diffvalstring,
                                          this.getVxxObjectType(),
                                          this.getSchemaName(), this.getObjectName());

                        VbzuDiffSubobjectId consId = new VbzuDiffSubobjectId(cnst.name,diffval);
                        VbzuDiffValue existval = null;

                        // A primary key counts as dropped when the diff marks it PRIMARY or
                        // carries an EXISTENCE entry; only with neither are its name and
                        // deferrable, deferred and disabled flags kept.
                        if ( cnst.type.equals("PRIMARY") )
                            {
                                m_pkExisted = true;
                                existval = VbzuDiffCollection.getScalarSubObjectAttribute(diffCollection, VbzuDiffSubobject.CONSTRAINT, consId, VbzuDiffAttribute.PRIMARY);

                                if ( existval == null )
                                    {
                                        // Constraint not marked as primary.  Either weren't told, or its not being dropped!
                                        existval = VbzuDiffCollection.getScalarSubObjectAttribute(diffCollection, VbzuDiffSubobject.CONSTRAINT, consId, VbzuDiffAttribute.EXISTENCE);
                                        if ( existval == null )
                                            {
                                                // the primary key is kept
                                                m_primaryKeyName = cnst.name;
                                                m_pkDeferrable = cnst.deferrable;
                                                m_pkDeferred = cnst.deferred;
                                                m_pkDisabled = cnst.disable;
                                            }
                                        else
                                            {
                                                // we are dropping the old primary key
                                                m_droppingPK = true;
                                                m_oldPKName = cnst.name;
                                            }
                                    }
                                else
                                    {
                                        m_droppingPK = true;
                                        m_oldPKName = cnst.name;
                                    }
                            }

                        // A foreign key whose existence or body changes is skipped here, so
                        // privileges and referenced-key requirements are gathered only for foreign
                        // keys that stay as they are.
                        if ( cnst.type.equals("FOREIGN") )
                            {
                                existval = VbzuDiffCollection.getScalarSubObjectAttribute(diffCollection, VbzuDiffSubobject.CONSTRAINT, consId, VbzuDiffAttribute.EXISTENCE);
                                if ( existval == null )
                                    {
                                        // existence is not changing, so check whether the body of the foreign key changes
                                        existval = VbzuDiffCollection.getScalarSubObjectAttribute(diffCollection, VbzuDiffSubobject.CONSTRAINT, consId, VbzuDiffAttribute.BODY);
                                    }

                                if ( existval == null )
                                    {
                                        // refCols comes from the original referenced column names,
                                        // so the required key is matched on those columns even
                                        // when the referenced table is renamed.
                                        String refCols = VbztTranslator.getStringSetFromStringArray(cnst.columns.refdColumns);

                                        // find it !
                                        VbztSchemaWorkItem wi =
                                            (VbztSchemaWorkItem)m_wist.findWorkItem(false,
                                                                                    VbztWorkItem.vxxObjTypeToWorkItemString(13),
                                                                                    cnst.refdSchema,
                                                                                    cnst.refdTable,
                                                                                    this.getVxxObjectType(),
                                                                                    this.getEntryKey());
                                        String refdSchema = cnst.refdSchema;

                                        boolean refDidMap = false;

                                        // When the referenced table is also a work item, its new
                                        // schema and table names are used, so dependencies point
                                        // at where it will end up.
                                        if ( wi != null )
                                            {
                                                // the object I reference does exist!  Use its name.
                                                if ( !refdSchema.equals(wi.getNewSchemaName(VbzuDiffAttribute.SCHEMA_NAME)) )
                                                    {
                                                        // names are changing, keep track so that I can manage the necessary privs
                                                        refDidMap = true;
                                                        refdSchema = wi.getNewSchemaName(VbzuDiffAttribute.SCHEMA_NAME);
                                                    }
                                            }

                                        String refdTable = cnst.refdTable;
                                        if ( wi != null )
                                            {
                                                // the object I reference does exist!  Use its name.
                                                refdTable = wi.getNewObjectName(VbzuDiffAttribute.OBJECT_NAME);
                                            }

                                        // mark that I have this kind of referencing constraint.
                                        // this makes it easy to build the dependency message for this object
                                        // without re-walking its constraints.

                                        m_fkConstraints.addElement(cnst);

                                        // The cross-schema test uses the mapped referenced schema,
                                        // but the privilege request below passes the original
                                        // schema and table names.
                                        if (!refdSchema.equals(getNewSchemaName(VbzuDiffAttribute.SCHEMA_NAME)) )
                                            {
                                                // if we are referencing a table in a different schema,
                                                // then we must ask for the grants that we will need.
                                                m_wist.requiredPrivs(cnst.refdSchema,
                                                                     cnst.refdTable,
                                                                     cnst.columns.refdColumns,
                                                                     this.getVxxObjectType(),
                                                                     this.getNewSchemaName(VbzuDiffAttribute.SCHEMA_NAME),
                                                                     getNewObjectName(VbzuDiffAttribute.OBJECT_NAME),
                                                                     cnst.name);
                                                // The referenced table records the referencing
                                                // schema only when its own schema was remapped, so
                                                // it can grant the references privilege under its
                                                // new name.
                                                if ( refDidMap && wi instanceof VbztTableWorkItem )
                                                    {
                                                        // add this schema to the list of schemas that need to have refs grants
                                                        ((VbztTableWorkItem)wi).m_references.addElement(this.getNewSchemaName(VbzuDiffAttribute.SCHEMA_NAME));
                                                    }
                                            }

                                        // require the referenced key on the referenced columns
                                        m_wist.requiredName(38,
                                                            refdSchema, refdTable, refCols,
                                                            this.getVxxObjectType(),
                                                            this.getSchemaName(), this.getObjectName());

                                        // check to see that the key will have the correct style (unique vs. non-unique)

                                        m_wist.doesPUKExistOnTabCols(cnst.refdSchema, cnst.refdTable,
                                                                     cnst.columns.refdColumns.length,refCols,
                                                                     this.getVxxObjectType(), this.getEntryKey());
                                    }
                            }

                        // Primary and unique constraints that are being dropped add a drop message
                        // and stop at the continue, so their key columns are never registered as
                        // in use.
                        if ( cnst.type.equals("PRIMARY") || cnst.type.equals("UNIQUE") )
                            {
                                // insert information about the table's indexes
                                // if the constraint is being dropped, then I don't need to process its index too.
                                existval = VbzuDiffCollection.getScalarSubObjectAttribute(diffCollection, VbzuDiffSubobject.CONSTRAINT, consId, VbzuDiffAttribute.EXISTENCE);

                                if ( existval != null )
                                    {
                                        VbztDependencyMsg dmsg = VbztDependencyMsg.createDropUKMsg(cnst.name, false);

                                        getDependencyMsgs().addElement(dmsg);
                                        continue;
                                    }

                                // m_hasUniqueConstraint only changes from false to true; once one
                                // unique constraint that stays unique is found, later ones are not
                                // examined.
                                if ( !m_hasUniqueConstraint && cnst.type.equals("UNIQUE") )
                                    {
                                        // the constraint stays unique unless one of its changed
                                        // attributes says otherwise.

                                        boolean isUnique = true;

                                        VbzuDiffEntryEnum coll2 = VbzuDiffCollection.getScalarSubObjectAttributeEnum(getRightDiffs(), VbzuDiffSubobject.CONSTRAINT, new VbzuDiffSubobjectId(cnst.name));
                                        if ( coll2 != null )
                                            {
                                                VbzuDiffEntry entry = null;
                                                while((entry = coll2.nextEntry()) != null )
                                                    {
                                                        int attr = entry.getAttributeType().getAttributeType();
                                                        // Attribute 6 keeps the constraint unique only if
                                                        // its new value is a VbzuUniqueDiffValue; attribute
                                                        // 8 always clears uniqueness. The first such hit
                                                        // ends the scan.
                                                        if ( attr == 6  )
                                                            {
                                                                // the uniqueness flag is just inside the unique column list.
                                                                Object uval = entry.getNewValue();
                                                                if ( !(uval instanceof VbzuUniqueDiffValue) )
                                                                    {
                                                                        isUnique = false;
                                                                        break;
                                                                    }
                                                            }
                                                        else if ( attr == 8 )
                                                            {
                                                                isUnique = false;
                                                                break;
                                                            }

                                                    }
                                            }
                                        m_hasUniqueConstraint = isUnique;
                                    }

                                // consider ti in use by the object.
                                String ucols = VbztTranslator.getStringSetFromStringArray(cnst.columns.tableColumns);
                                // The constraint's columns are registered twice: as type 38 tagged
                                // with the constraint name plus " EXISTING", and as type 37 in the
                                // index column list form.
                                m_wist.insertName(38, this.getNewSchemaName(VbzuDiffAttribute.SCHEMA_NAME), getNewObjectName(VbzuDiffAttribute.OBJECT_NAME), ucols, this.getVxxObjectType(), this.getSchemaName(), this.getObjectName(), cnst.name+" EXISTING");

                                String planUCols = getIndexColListString(cnst.columns.tableColumns);
                                m_wist.insertName(37, this.getNewSchemaName(VbzuDiffAttribute.SCHEMA_NAME), getNewObjectName(VbzuDiffAttribute.OBJECT_NAME), planUCols, this.getVxxObjectType(), this.getSchemaName(), this.getObjectName());
                            }
                    }

                // at this point, I need to find the long and non O7 native columns.
                // I will log a warning about what column is the problem.
                Enumeration colenum = ((Vector)ti.getCurrentColumns()).elements();
                // The column flags are reset before recomputing. m_wasLongColumn describes the
                // columns as they are now, while m_longColumns and m_LOBColumns are computed from
                // m_columnInfo after the diffs below.
                m_longColumns = false;
                m_wasLongColumn = false;
                m_LOBColumns = false;
                while ( colenum.hasMoreElements() )
                    {
                        VbosTabColumn c = (VbosTabColumn)colenum.nextElement();
                        this.putColumnInfo(c.name,new VbztColumnInfo(c.name,
                                                              VxxDatatypeConstants.typeNameToIndex(c.datatype),
                                                              c.length,
                                                              c.precision));
                        int dt = VxxDatatypeConstants.typeNameToIndex(c.datatype);
                        m_wasLongColumn |= isLongDatatype(dt);
                        // A column is reported as skipped unless its type passes isO7Type, is type
                        // 15 or 16, or is a LOB; each offending column gets its own log entry.
                        if ( !VxxDatatypeConstants.isO7Type(dt) && dt != 15 && dt != 16  && !isLOBDatatype(dt) )
                            {
                                m_wist.logImpact("0009"/*Skip OBJ*/,"0002"/*WrtErrLog*/,new VbztComment("2144",c.datatype,c.name),
                                                 new VbztComment("1019"), getVxxObjectType(), getEntryKey());
                            }

                    }

                // look to see if a different set of data types is available for the columns
                VbzuDiffEntryEnum sube = VbzuDiffCollection.getSubObjectIdEnumeration(diffCollection,VbzuDiffSubobject.COLUMN);
                if ( sube != null )
                    {
                        VbzuDiffEntry ve;
                        while ( (ve = sube.nextEntry()) != null )
                            {
                                // A missing existence entry reaches columnExistenceCheck as null;
                                // that is the case where the column's existence is not changing.
                                VbzuDiffEntry existanceEntry = VbzuDiffCollection.getScalarSubObjectEntry(diffCollection,VbzuDiffSubobject.COLUMN, ve.getSubObjectId(), VbzuDiffAttribute.EXISTENCE);
                                VbzuBoolDiffValue existval = null;
                                if ( existanceEntry != null )
                                    existval = (VbzuBoolDiffValue)existanceEntry.getNewValue();

                                // register column existence effect
                                columnExistenceCheck(existval, ve.getSubObjectIdName(), preserveCols);

                                VbzuDiffEntry datatypeEntry = VbzuDiffCollection.getScalarSubObjectEntry(diffCollection,VbzuDiffSubobject.COLUMN, ve.getSubObjectId(), VbzuDiffAttribute.COLUMN_DATATYPE);
                                if ( datatypeEntry != null )
                                    {
                                        // lets hope that the getNewValue() gives me a datatype object !!
                                        ((VbzuDatatypeDiffValue)datatypeEntry.getNewValue()).datatype();
                                        ((VbzuDatatypeDiffValue)datatypeEntry.getNewValue()).scale();
                                        ((VbzuDatatypeDiffValue)datatypeEntry.getNewValue()).length();

                                        // register column datatype effect
                                        putNewColumnDatatype(ve.getSubObjectId().getName(), ((VbzuDatatypeDiffValue)datatypeEntry.getNewValue()));
                                    }
                            }
                    }

                // This pass runs after the diffs have been applied to m_columnInfo, so dropped
                // columns are left out and changed datatypes decide the long and LOB flags.
                Enumeration ce = m_columnInfo.elements();
                while ( ce.hasMoreElements() )
                    {
                        VbztColumnInfo ci = (VbztColumnInfo)ce.nextElement();
                        if ( !ci.m_droppingColumn )
                            {
                                m_longColumns |= isLongDatatype(ci.m_datatype);
                                m_LOBColumns |= isLOBDatatype(ci.m_datatype);
                            }
                    }

                try
                    {
                        if ( ti.isClusterUsed() )
                            {
                                m_tableIsClustered = true;
                                String[] clusterColumns = ti.getTableClusterColumns();

                                // mark the original cluster columns
                                for ( int ccx = 0; ccx < clusterColumns.length; ccx++ )
                                    {
                                        // getColumnInfo has to return an entry for every cluster
                                        // column; they are all filled from the current columns
                                        // above, otherwise this throws a NullPointerException.
                                        getColumnInfo(clusterColumns[ccx]).m_clusterColumn = true;
                                    }
                            }

                        //  update for whether this is still being clustered
                        VbzuBoolDiffValue isClustVal = (VbzuBoolDiffValue)VbzuDiffCollection.getScalarAttribute(getRightDiffs(),VbzuDiffAttribute.IS_TABLE_CLUSTERED);
                        // An explicit IS_TABLE_CLUSTERED diff overrides the current clustering
                        // state, in either direction.
                        if ( isClustVal != null )
                            m_tableIsClustered = isClustVal.booleanValue();

                        if ( m_tableIsClustered )
                            {
                                // Cluster details come from the CLUSTER diff when one is present;
                                // otherwise they come from the current definition. In both cases
                                // the schema is then passed through the schema map.
                                VbzuClusterDiffValue cval = (VbzuClusterDiffValue)VbzuDiffCollection.getScalarAttribute(getRightDiffs(),VbzuDiffAttribute.CLUSTER);
                                if ( cval != null )
                                    {
                                        origClustSchema = cval.getClusterSchema();
                                        origClustName = cval.getClusterName();
                                        String[] x = ((VbzuCommaListDiffValue)cval.getClusterCols()).getEntries();
                                        origClusterColumns = new Vector();
                                        for (int cx = 0; cx < x.length; cx++ )
                                            {
                                                origClusterColumns.addElement(x[cx]);}
                                    }
                                else
                                    {
                                        origClustSchema = ti.getClusterSchema();
                                        origClustName = ti.getCluster();
                                        origClusterColumns = ti.getCurrentClusterColumns();
                                    }

                                origClustSchema = m_wist.getSchemaMap().applyMap(origClustSchema);

                                VbztClusterWorkItem cwi = (VbztClusterWorkItem)m_wist.findWorkItem(true,"oracle.sysman.vbz.vbzt.VbztClusterWorkItem",origClustSchema,origClustName,getVxxObjectType(),getEntryKey());
                                if ( cwi != null )
                                    cwi.checkForClusterIndex();
                            }

                        // update for whether table is still an IOT
                        m_isIOT = ti.isIOT();
                        // m_wasIOT keeps the current state before any IOT diff is applied, so a
                        // change in either direction can be detected.
                        m_wasIOT = m_isIOT;
                        VbzuBoolDiffValue isIOTVal = (VbzuBoolDiffValue)VbzuDiffCollection.getScalarAttribute(getRightDiffs(),VbzuDiffAttribute.IOT);
                        if ( isIOTVal != null )
                            m_isIOT = isIOTVal.booleanValue();
                    }
                catch (VboInsufficientInitException vbitme)
                    {
                        // send the impact report telling what happened.
                        m_wist.logImpact("0009"/*Skip OBJ*/,"0002"/*WrtErrLog*/,
                                         new VbztComment("0008","2123"),
                                         new VbztComment("1019"),
                                         getVxxObjectType(), getEntryKey());
                        VxxtTRACE.stackTrace(vbitme);
                    }

                // examine partitions
                int origPartitionCount;
                // partCount starts at the current partition count and goes up or down by one for
                // each partition diff with an existence value. For example, 4 partitions with 2
                // added and 1 dropped gives 5.
                int partCount = origPartitionCount = ((VbosPartitionedStorageImpl)ti).asmNumPartitions();

                // adjust the partition count by the partitions being added or dropped
                VbzuDiffEntryEnum partenum = VbzuDiffCollection.getSubObjectIdEnumeration(diffCollection, VbzuDiffSubobject.PARTITION);
                if ( partenum != null )
                    {
                        VbzuDiffEntry ent;
                        while ( (ent = partenum.nextEntry()) != null )
                            {
                                // get the existence state to adjust our count.
                                VbzuDiffEntry ee = VbzuDiffCollection.getScalarSubObjectEntry(diffCollection, VbzuDiffSubobject.PARTITION, ent.getSubObjectId(), VbzuDiffAttribute.EXISTENCE);
                                // Partitions without an existence entry only have attribute
                                // changes and leave the count unchanged.
                                if ( ee != null )
                                    {
                                        // only if I can find an entry will I adjust the original partcount.
                                        if ( ((VbzuBoolDiffValue)ee.getNewValue()).booleanValue() == true )
                                            partCount++;
                                        else
                                            partCount--;
                                    }
                            }
                    }

                // Long columns with any partitions after the change are reported but the object is
                // left. Message 2162 is used when the table had no partitions before, 2163 when it
                // already had some.
                if ( m_longColumns && partCount > 0 )
                    {
                        // long columns in a partitioned table
                        VbztComment errMsg = null;
                        if (origPartitionCount == 0)
                            {
                                errMsg = new VbztComment("2162");
                            }
                        else
                            {
                                errMsg = new VbztComment("2163");
                            }

                        m_wist.logImpact("0010"/*Leave OBJ*/, "0002"/*WrtErrLog*/,
                                         errMsg, new VbztComment("1019"), getVxxObjectType(), getEntryKey());

                    }

                if ( m_LOBColumns && partCount > 0 )
                    {
                        // LOB columns in a partitioned table on a database older than 8.1
                        VbztComment errMsg = null;
                        try
                            {
                                // not checked in states 4 and 6
                                if ( getState() != 4 && getState() != 6 )
                                    {
                                        // compareDBVersionTo returns a negative value when the
                                        // database is older than the given version, which is the
                                        // only case reported here.
                                        if ( ((VboDBObjectImpl)ti).compareDBVersionTo("8.1") < 0 )
                                            {
                                                if (origPartitionCount == 0)
                                                    {
                                                        errMsg = new VbztComment("2188");
                                                    }
                                                else
                                                    {
                                                        errMsg = new VbztComment("2189");
                                                    }

                                                m_wist.logImpact("0010"/*Leave OBJ*/, "0002"/*WrtErrLog*/,
                                                                 errMsg, new VbztComment("1019"),  getVxxObjectType(), getEntryKey());
                                            }
                                    }
                            }
                        catch ( VdbSQLException vse )
                            {
                                // couldn't execute sql

                                m_wist.logImpact("0009"/*Skip OBJ*/,"0002"/*WrtErrLog*/,new VbztComment("2011",vse.reason),
                                                 new VbztComment("1005"), getVxxObjectType(), getEntryKey());

                                VxxtTRACE.stackTrace(vse);
                            }
                        catch ( VdbLostConnectionException vlce )
                            {
                                // lost the connection
                                m_wist.logImpact("0009"/*Skip OBJ*/,"0002"/*WrtErrLog*/,new VbztComment("2012",vlce.reason),
                                                 new VbztComment("1005"), getVxxObjectType(), getEntryKey());

                                VxxtTRACE.stackTrace(vlce);
                            }
                    }

                // rebuild all partitions only if every original partition has a force rebuild attribute
                if ( origPartitionCount > 0 )
                    {
                        index = 0;
                        // The loop stops at the first original partition without a force-rebuild
                        // attribute, so index only reaches origPartitionCount when every partition
                        // has one. With no diffs at all (pdc null), every partition counts as
                        // rebuilt.
                        while ( index < origPartitionCount )
                            {
                                String pname = ((VbosPartitionedStorageImpl)ti).asmGetPartitionsName(index);

                                VbzuDiffSubobjectId poid = new VbzuDiffSubobjectId(pname);
                                VbzuDiffCollection pdc = (VbzuDiffCollection)getRightDiffs();
                                if ( pdc != null )
                                    {
                                        VbzuDiffEntryEnum e = pdc.getScalarSubObjectAttributeEnum(VbzuDiffSubobject.PARTITION,poid);
                                        if ( !hasForceRebuildAttr(e) )
                                            break;
                                    }
                                index++;
                            }
                        // A table with no original partitions never sets the rebuild-all flag, and
                        // it stays false.
                        m_rebuildAllPartitions = ( index == origPartitionCount );
                    }
            }
        // The flag is set before the version check below, so a database error there does not cause
        // the analysis to run again.
        m_analysisDone = true;

        try
            {
                // This check calls getVboDBObjectImpl again rather than using ti. m_LOBColumns can
                // only be true when ti was non-null, so the call is never reached for a table that
                // is only being created.
                if ( m_LOBColumns && this.getVboDBObjectImpl().compareDBVersionTo("8.0") < 0 )
                    {
                        m_wist.logImpact("0010"/*Leave OBJ*/, "0002"/*WrtErrLog*/,
                                         new VbztComment("2161"), new VbztComment("1019"), getVxxObjectType(), getEntryKey());
                    }
            }
        catch ( VdbSQLException vse )
            {
                // couldn't execute sql

                m_wist.logImpact("0009"/*Skip OBJ*/,"0002"/*WrtErrLog*/,new VbztComment("2011",vse.reason),
                                 new VbztComment("1005"), getVxxObjectType(), getEntryKey());

                VxxtTRACE.stackTrace(vse);
            }
        catch ( VdbLostConnectionException vlce )
            {
                // lost the connection
                m_wist.logImpact("0009"/*Skip OBJ*/,"0002"/*WrtErrLog*/,new VbztComment("2012",vlce.reason),
                                 new VbztComment("1005"), getVxxObjectType(), getEntryKey());

                VxxtTRACE.stackTrace(vlce);
            }


        // origClust values stay null unless the table is clustered, so checkClusterColumnList also
        // gets called with nulls for tables outside a cluster.
        if ( ti != null )
            {
                // check the cluster columns against the cluster the table is in
                checkClusterColumnList(origClustName, origClustSchema, origClusterColumns);
            }
    }

}
