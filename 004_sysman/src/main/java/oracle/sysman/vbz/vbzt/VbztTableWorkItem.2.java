package oracle.sysman.vbz.vbzt;

import java.util.Enumeration;
import java.util.Vector;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbos.VbosPartitionedStorageImpl;
import oracle.sysman.vbo.vbos.VbosTableImpl;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabConstraint;
import oracle.sysman.vbo.vbox.VboxDependRow;
import oracle.sysman.vbz.vbzu.VbzuBoolDiffValue;
import oracle.sysman.vbz.vbzu.VbzuDiffAttribute;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuDiffSubobject;
import oracle.sysman.vbz.vbzu.VbzuDiffSubobjectId;
import oracle.sysman.vxx.VxxTypeConstants;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Work item for a table: records which dependents are affected when the table changes and which
 * objects (owner, tablespaces, cluster, referenced tables) it depends on. The alter and repair
 * flags below select which branch of cascadeAlter handles each dependent type.
 */
public class VbztTableWorkItem extends VbztSchemaWorkItem
{
    /**
     * true if alter table move
     */
    private boolean m_alterTableMove = false;

    /**
     * true if there are no snapshot dependendents
     */
    private boolean m_noSnapshotDependents = true;


    /**
     * true if alter table rename column
     */
    private boolean m_alterRenameColumn = false;

    /**
     * true if alter table drop column
     */
    private boolean m_alterDropColumn = false;

    /**
     * true if of XMLTYPE
     */
    private boolean m_isXMLTypeTable = false;


    /**
     * true only when repairing rows
     */
    private boolean m_repairRows = false;

    /**
     * 
     * Calculates cascading effects of alter statements on the table's dependants
     * 
     * @param wist  caller's Translator
     * 
     */
    protected void cascadeAlter(VbztTranslator wist)
    {
        // XMLTYPE tables skip the whole cascade, so no log lines or dependency messages are
        // produced for them.
        if(m_isXMLTypeTable) return;

        String entityName = getEntryKey();
        wist.writeLogLine(new VbztComment("3214", entityName));
        // Every path out of the try, including the catch, reaches the matching decrLogIndent at
        // the end; an early return added inside the try would leave the log indented.
        wist.incrLogIndent(); //for part of dependency analysis
        try
        {
            //first do the obvious ones
            doAlterDependencyMessages();

            //then the itty bitty ones

            Vector dependsVect = getDependents();


            // In a baseline run only the default dependents are used; otherwise the queried
            // dependents are merged into the same vector, which is then walked once.
            if (!wist.isBaseline())
            {
                //Combine the default and the queried dependents
                VboxDependRow.addToDependVector(dependsVect, queryDependents(wist));
            }

            // For each dependent, the first branch whose type and flag test passes decides the
            // handling. Any branch that leaves wi non-null gets the generic dependency message at
            // the bottom of the loop.
            for (Enumeration e = dependsVect.elements(); e.hasMoreElements(); )
            {

                VboxDependRow vdr = (VboxDependRow)e.nextElement();
                int itemType = VxxTypeConstants.typeNameToIndex(vdr.getType());
                String ownerName = vdr.getSchema();
                String objName = vdr.getName();
                // The result of this call is discarded.
                vdr.isHard();
                String depType = vdr.getReason();
                String fkName = vdr.getFKName();
                VbztWorkItem wi = null;
                String itemClass = VbztWorkItem.vxxObjTypeToWorkItemString(itemType);
                // This is a reference comparison, so only the same String instance that the lookup
                // returns counts as a match. An equal but distinct string falls through to the
                // later branches.
                if(itemClass == "Unknown_class")
                {
                    wist.logImpact("0009", "0002",
                        new VbztComment("2001", VxxTypeConstants.typeIndextoName(itemType)+"."+ownerName+"."+objName),
                        new VbztComment("1005"), getVxxObjectType(), getEntryKey());
                }
                else if((33 == itemType || 32 == itemType))
                {
                    // Seeing either of these two types clears m_noSnapshotDependents for the rest
                    // of this item's life, even if no matching work item is found.
                    m_noSnapshotDependents = false;
                    wi = (VbztWorkItem)wist.findWorkItem(!wist.isBaseline(), itemClass, 
                        ownerName, objName, getVxxObjectType(), getEntryKey());
                }
                else if((4 == itemType) && (this.m_alterTableMove || m_alterDropColumn|| m_alterRenameColumn))
                {
                    // check for alter table move
                    VbztIndexWorkItem wif = (VbztIndexWorkItem)wist.findWorkItem(!wist.isBaseline(), itemClass, 
                        ownerName, objName, getVxxObjectType(), getEntryKey());
                    if(wif != null)
                    {                             
                        // When both a move and a column change are flagged, the move wins: the
                        // index gets rebuild analysis, wi stays null, and no generic message is
                        // sent.
                        if (m_alterTableMove)
                        {
                            doRebuildAnalysis(wif);
                        }
                        else if(m_alterDropColumn|| m_alterRenameColumn)
                        {
                            wif.addToDependencyTree(this);
                            wi = wif;
                        }
                         
                    }

                }                
                else if((13 ==  itemType) && (m_alterDropColumn|| m_alterRenameColumn))
                {
                   VbztTableWorkItem wif = (VbztTableWorkItem)wist.findWorkItem(!wist.isBaseline(), itemClass, 
                         ownerName, objName, getVxxObjectType(), getEntryKey());
                   if(wif != null)
                   {
                        wi = wif;
                   }                    

                }                  
                else if(itemType == 17 && depType.equals("REFERENCED") && (getVboDBObjectImpl() != null))
                {
                    // This branch is taken only when this item has a database object; views that
                    // reference it are linked into the dependency tree first. Only a column rename
                    // sends messages here, because wi stays null.
                    VbztViewWorkItem vi = (VbztViewWorkItem)wist.findWorkItem(!wist.isBaseline(), itemClass, 
                        ownerName, objName, getVxxObjectType(), getEntryKey());
                    if(vi != null)
                    {
                        vi.addToDependencyTree(this);
                        if(m_alterRenameColumn)
                            sendDependencyMsgs(vi, vdr);
                    }
                }
                else if((itemType == 3 || itemType == 7 || itemType == 5 || itemType == 6) && depType.equals("REFERENCED"))
                {
                    wi = wist.findWorkItem(!wist.isBaseline(), itemClass, ownerName, objName, getVxxObjectType(), getEntryKey());
                }
                else if (!m_repairRows  && (15 == itemType) && (depType=="ON_OBJECT") && (m_alterTableMove))
                {                    
                    VbztTriggerWorkItem vti = (VbztTriggerWorkItem)wist.findWorkItem(!wist.isBaseline(), itemClass, 
                        ownerName, objName, getVxxObjectType(), getEntryKey());

                    // findWorkItem is not null-checked here, so a missing trigger work item
                    // throws. The catch below logs that exception and ends the walk over the
                    // remaining dependents.
                    vti.addToDependencyTree(this);
                }
                else if((m_repairRows || m_alterRenameColumn) && (15 == itemType || 4 == itemType))
                {
                    wi = wist.findWorkItem(!wist.isBaseline(), itemClass, ownerName, objName, getVxxObjectType(), getEntryKey());
                }
                else if(m_repairRows && 6 == itemType)
                {
                    // left alone while repairing rows
                }
                else if(m_repairRows  && 13 == itemType)
                {  
                    // Uses this table's own old and new object ids, not the dependent's, and runs
                    // once for every matching table dependent.
                    doObjectSpecific(getOldDBObjectId(), getNewDBObjectId());
                }
                else if(13 ==  itemType && depType=="FK_REF_OBJECT")
                {
                    wi = wist.findWorkItem(!wist.isBaseline(), itemClass, 
                        ownerName, objName, getVxxObjectType(), getEntryKey());
                    if(wi != null)
                    {
                        // The right-hand diffs of the referencing table show whether the named
                        // foreign key constraint exists. A true EXISTENCE value leads to a
                        // drop/create FK message.
                        VbzuDiffCollection d = wi.getRightDiffs();
                        if(d != null)
                        {
                            VbzuDiffSubobjectId sid = new VbzuDiffSubobjectId(fkName);
                            VbzuBoolDiffValue bdv = (VbzuBoolDiffValue)VbzuDiffCollection.getScalarSubObjectAttribute(
                                d,  VbzuDiffSubobject.CONSTRAINT, sid, VbzuDiffAttribute.EXISTENCE, 2);
                            if(bdv != null)
                            {
                                if(bdv.booleanValue() == true)
                                {
                                    // This uses the field m_wist rather than the wist parameter,
                                    // here and in the two constraint lookups below.
                                    wi.dropCreateFKMsg(fkName, depType, true, m_wist); 
                                    if(wi instanceof VbztTableWorkItem)
                                    {
                                        VbztConstraintNode uni = m_wist.findOrCreateUniqueConstraint(this);
                                        VbztConstraintNode fi = m_wist.findOrCreateForeignConstraint((VbztTableWorkItem)wi);
                                        // Makes the referencing table's foreign constraint node
                                        // depend on this table's unique constraint node, so the
                                        // unique side is handled first.
                                        fi.addToDependencyTree(uni);
                                    }
                                }
                            }
                        }
                        // Cleared so the generic dependency message is not sent as well; the FK
                        // message above replaces it.
                        wi = null;
                    }
                }
                else
                {
                    Object objType;
                    // Qualified as "owner.name" unless the owner is the empty-string instance,
                    // because findEntry looks items up by the qualified key. For example, owner
                    // SCOTT and name EMP give "SCOTT.EMP".
                    if (ownerName != "")
                    {
                        StringBuffer sbuf = new StringBuffer();
                        sbuf.append(ownerName);
                        sbuf.append(".");
                        sbuf.append(objName);
                        objName = sbuf.toString();                                      
                    }
                    wi = (VbztWorkItem)wist.findEntry(itemClass, objName);

                }

                if(wi != null)
                {

                    sendDependencyMsgs(wi, vdr);
                }
            }                            
        }
        catch(Exception e)
        {
            // Any exception thrown while walking the dependents is logged as an impact and traced;
            // dependents after the failing one are not processed.
            wist.logImpact("0009", "0002",
                new VbztComment("0008", e.toString()),
                new VbztComment("1005"), getVxxObjectType(), getEntryKey());

            VxxtTRACE.stackTrace(e);
        }


        wist.decrLogIndent();
    }


    /**
     * 
     * Handles a change of a column's data type.
     * 
     * @param columnName is the column whose data type is now different
     * @param ownerName owner name, unused here
     * @param dependencyType of this item, if any 
     * @param wist caller's Translator
     * 
     * 
     */
    protected void changeColumnDatatypeMsg(String columnName, String ownerName, String dependencyType, 
        VbztTranslator wist)
    {
        // "CLUSTER" is compared by reference, so only an identical String instance selects the
        // cluster check.
        if(dependencyType == "CLUSTER")
        {                            
            VbosTableImpl ti = null;
            try
            {
                ti =  (VbosTableImpl)getVboDBObjectImpl();
                // With no database object there is nothing to check, and the method returns
                // without logging anything.
                if(ti == null) return;                          
                checkClusterColumnList(ti.getCluster(), ti.getClusterSchema(), ti.getCurrentClusterColumns());                            
            }
            catch(VboInsufficientInitException ex)
            {
                // An incompletely initialised table object is reported as an impact, not thrown to
                // the caller.
                wist.logImpact("0009", "0002",
                    new VbztComment("0008", "2123"),
                    new VbztComment("1019"), getVxxObjectType(), getEntryKey());

                VxxtTRACE.stackTrace(ex);
            }


        }
        else if(dependencyType == "FK_REF_OBJECT")
        {
            // A type change on a column that takes part in a foreign key goes through the same FK
            // type check used when building dependencies.
            lookAtFKTypes();
        }
        else
        {
            wist.logImpact("0009", "0002",
                new VbztComment("2024", columnName),
                new VbztComment("1017"), getVxxObjectType(), getEntryKey());
        }
    }

    /**
     * 
     * Handles a change of a column's position in the table.
     * 
     * @param columnName column being changed
     * @param columnPosition is the new column position
     * @param dependencyType of this item
     * @param wist caller's Translator
     * 
     * 
     */
    protected void changeColumnPositionMsg(String columnName, int columnPosition, String dependencyType,
                                           VbztTranslator wist)
    {
        if(dependencyType == "CLUSTER")
        {
            VbosTableImpl ti = null;
            try
            {
                ti =  (VbosTableImpl)getVboDBObjectImpl();
                if(ti == null) return;                             
                // A column moved within a clustered table rechecks the cluster key column list
                // against the current cluster columns.
                checkClusterColumnList(ti.getCluster(), ti.getClusterSchema(), ti.getCurrentClusterColumns());
            }
            catch(VboInsufficientInitException ex)
            {
                wist.logImpact("0009", "0002",
                    new VbztComment("0008", "2123"),
                    new VbztComment("1019"), getVxxObjectType(), getEntryKey());

                VxxtTRACE.stackTrace(ex);
            }
        }
        else
        {
            wist.logImpact("0009", "0002",
                new VbztComment("2038", columnName, Integer.toString(columnPosition)),
                new VbztComment("1017"), getVxxObjectType(), getEntryKey());
        }
    }

    /**
    * 
    * For those objects that are to be rebuilt, updates their dependency subtree
    * 
    * @param wist  caller's Translator
    * 
    * 
    */
    protected void checkAndAddDependency(VbztTranslator wist)
    {
        VbosTableImpl ti = (VbosTableImpl)getVboDBObjectImpl();
        
        if(ti == null) return;
        
        // The table analysis runs before the superclass adds its dependencies, and both happen
        // before the table-specific ones below.
        doTableAnalysis();
        
        super.checkAndAddDependency(wist);

        try
        {


            String cluster = null;

            //First handle the default stuff
            //Dependency on owner
            addDependentElement("oracle.sysman.vbz.vbzt.VbztUserWorkItem", null, getSchemaName(), VxxTypeConstants.typeIndextoName(13),
                getSchemaName(), getObjectName(), true, null, "OWNER", wist);

            // ti was already checked at the start and is never reassigned, so this test cannot
            // return.
            if(ti == null) return;

            // Dependency on Default TS
            if(!m_ignoreTablespace)
            {
                String tsClass = "oracle.sysman.vbz.vbzt.VbztTablespaceWorkItem";
                String ts = ti.getTablespace();
                // The "<DEFAULT>" marker means no explicit tablespace, so no dependency is added.
                // The comparison upper-cases with the translator's locale.
                if(!(ts.toUpperCase(wist.getLocale()).equals("<DEFAULT>")))
                {
                    addDependentElement(tsClass, null, ts,
                        VxxTypeConstants.typeIndextoName(13), getSchemaName(), getObjectName(), true,
                        null, "STORAGE", wist);
                }

                //Dependency on Overflow TS, for IOTs
                if(ti.isIOT() && ti.hasOverflowSeg())
                {   
                    // For an IOT with an overflow segment, the overflow tablespace becomes a
                    // dependency too, under its own reason.
                    ts = ti.getOverflowTablespace();
                    if(!(ts.toUpperCase(wist.getLocale()).equals("<DEFAULT>")))
                    {
                        addDependentElement(tsClass, null, ts,
                            VxxTypeConstants.typeIndextoName(13), getSchemaName(), getObjectName(), true,
                            null, "IOT_OVERFLOW_STORAGE", wist);
                    }                
                }
            }

            // Dependency on Cluster                   
            if(ti.isClusterUsed())
            {                 
                cluster = ti.getCluster();
                String clustSchema = ti.getClusterSchema();
                addDependentElement("oracle.sysman.vbz.vbzt.VbztClusterWorkItem", clustSchema, cluster, VxxTypeConstants.typeIndextoName(13),
                    getSchemaName(), getObjectName(), true, null, "CLUSTER", wist);
                    
                // After the cluster dependency is recorded, the table's cluster columns are
                // checked against the cluster.
                checkClusterColumnList(cluster, clustSchema, ti.getCurrentClusterColumns());

            }

            // dependencies on CONSTRAINTS
            Vector cv = (Vector)ti.getCurrentConstraints();
            VbosTabConstraint con = null;
            for(Enumeration e = cv.elements(); e.hasMoreElements();)
            {                                        
                con = (VbosTabConstraint)e.nextElement();                                        
                // The return value is discarded; the call is made for whatever it does itself.
                wist.isConstraintInSchema(con.name, getSchemaName(), getVxxObjectType(), getEntryKey());

                //dependencies on tables referenced by foreign keys
                if(con.type.equals("FOREIGN"))
                {
                    // Each foreign key makes the referenced table a dependency. The constraint
                    // name is passed along so that cascadeAlter can later find this FK by name.
                    addDependentElement("oracle.sysman.vbz.vbzt.VbztTableWorkItem", con.refdSchema, con.refdTable,
                        VxxTypeConstants.typeIndextoName(13), getSchemaName(), getObjectName(), true,
                        con.name, "FK_REF_OBJECT", wist);
                }
            }

            //Dependency on Partitions TS

            if(!m_ignoreTablespace)
            {
                // ti is cast to partitioned storage without a type check, so a table object of
                // another class throws ClassCastException here, which is not caught. A count of
                // zero adds nothing.
                int np = ((VbosPartitionedStorageImpl)ti).asmNumPartitions() ;                                       
                for(int i = 0; i < np; i++)
                {
                    String tsClass = "oracle.sysman.vbz.vbzt.VbztTablespaceWorkItem";
                    String ts = ((VbosPartitionedStorageImpl)ti).asmGetPartitionsTablespace(i);
                    // Partitions, and the LOB columns below, with a default or empty tablespace
                    // add no dependency.
                    if(ts.toUpperCase(wist.getLocale()).equals("<DEFAULT>") || ts.equals(""))                            
                    {
                        continue;
                    }
                    addDependentElement(tsClass, null, ts,
                        VxxTypeConstants.typeIndextoName(13), getSchemaName(), getObjectName(), true,
                        null, "STORAGE", wist);  
                }

                //Dependency on LOB TS
                int numLobCols = ti.asmNumLOBColumns();
                for(int i = 0; i < numLobCols; i++)
                {
                    String tsClass = "oracle.sysman.vbz.vbzt.VbztTablespaceWorkItem";
                    String ts = ti.asmGetLOBColumnTablespace(i);
                    if(ts.toUpperCase(wist.getLocale()).equals("<DEFAULT>") || ts.equals(""))
                    {
                        continue;
                    }
                    addDependentElement(tsClass, null, ts,
                        VxxTypeConstants.typeIndextoName(13), getSchemaName(), getObjectName(), true,
                        null, "LOB_STORAGE", wist);    
                }
            }

            // Dependency on FK ref types
            lookAtFKTypes();                                                    
        }
        catch(VboInsufficientInitException ex)
        {
            wist.logImpact("0009", "0002",
                new VbztComment("0008", "2123"),
                new VbztComment("1019"), getVxxObjectType(), getEntryKey());
            VxxtTRACE.stackTrace(ex);
        }

    }

}
