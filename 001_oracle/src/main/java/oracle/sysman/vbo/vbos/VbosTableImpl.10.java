package oracle.sysman.vbo.vbos;
import java.util.Vector;

import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.VboDBObjectImpl;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbos.VbosTablePackage.StorageAttribute;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabColumn;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabConstraint;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTableDependent;
import oracle.sysman.vbz.vbzu.VbzuDiffAttribute;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuDiffSubobject;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vxx.VxxClassNotFoundException;
import oracle.sysman.vxx.VxxIllegalAccessException;
import oracle.sysman.vxx.VxxInstantiationException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Keeps two attribute sets: original as last fetched and current as edited. Most getters read
 * current only after the matching init check.
 */
public class VbosTableImpl extends VbosPartitionedStorageImpl implements VbosTableOperations {

    /**
        Stores the values that this object had when it was last fetched.
     */
    private VbosTableAttributes original;
    /**
        Stores the current values of this object (i.e. values that the user has
        possibly changed).
     */
    private VbosTableAttributes current;

    /**
        Holds the list of available tablespaces.
     */
    private String tableSpaceList[];

    /**
        Name of the schema containing the iot.
     */
    private String iotSchema;
    /**
        Name of the index used as the iot.
     */
    private String indexName;

    /**
        Stores the spatial dim array list information.
     */
    private VbosSdoDimArrayListImpl m_spatialDimArrayList = null;
    /**
        Cached SB2 type size; negative until it has been queried.
     */
    private int m_sb2Size = -1;

    /**
     * Uses the same init level as getTimeUnit.
     */
    public int getNextNoRows() throws VboInsufficientInitException {
        checkInit(64);
        return current.nextNoRows;
    }

    /**
        Returns the value of lob which will create none lobs
        @return boolean m_bNoneLobs value of lob is NONE_LOB or not.
     */

    public boolean getNoneLobs() {
        // Unlike the other getters there is no init check here.
        return current.m_bNoneLobs;
    }

    public short getNumberOfUnusedColumns() throws VboInsufficientInitException {
        checkInit(1);
        return current.numUnusedColumns;
    }

    public VbosTabColumn[] getObjectTableAttrs() throws VboInsufficientInitException {
        checkInit(1);
        // Returns a new array, but the columns in it are the same objects held in the list.
        VbosTabColumn columnArray[] = new VbosTabColumn[current.m_objectTableAttrList.size()];
        for (int i = 0; i < columnArray.length; i++) {
            columnArray[i] = (VbosTabColumn)(current.m_objectTableAttrList.elementAt(i));
        }

        return columnArray;
    }

    public void getObjectTableAttrsFromType() throws VboInsufficientInitException {
        checkInit(1);

        short precision, scale, length;
        // For a table that is not an object table nothing is queried and the list is left
        // unchanged.
        if (current.m_bObjectTable) {
            try {
                VdbParamList params = new VdbParamList();
                params.addItem(current.m_objectTableTypeSchema);
                params.addItem(current.m_objectTableTypeName);

                // The type schema comes before the type name, matching the order of the
                // parameters.
                VdbStatement stmt = createStatement( VbosTableSQLList.sqlList.getSQLItem("ObjectTypeTopLevelAttrs") , params);
                VdbResultSet rset = executeQuery(stmt);
                // The old list is cleared only once the query has run, so a failing query leaves
                // the previous attributes in place. A failure while rows are read leaves a partial
                // list.
                current.m_objectTableAttrList.removeAllElements();
                
                while (rset.next()) {
                    VbosTabColumn column = new VbosTabColumn();
                    column.ordinal     = 0;
                    column.name        = rset.getString(1);
                    column.datatypeSchema=rset.getString(2);
                    
                    // Null schema and ref become empty strings so callers can compare them with
                    // equals.
                    if (column.datatypeSchema == null)
                        column.datatypeSchema="";
                    column.datatype    = rset.getString(3);
                    column.datatypeRef = rset.getString(4);

                    if (column.datatypeRef == null)
                        column.datatypeRef = "";

                    length     = rset.getShort(5);
                    precision  = rset.getShort(6);
                    scale      = rset.getShort(7);

                    // For NUMBER the fields are reused: length takes the precision and precision
                    // takes the scale, so NUMBER(10,2) gives length 10 and precision 2. Other
                    // types keep length and precision as fetched.
                    if (column.datatype.equals("NUMBER")) {
                        column.length = precision;
                        column.precision = scale;
                    } else {
                        column.length = length;
                        column.precision = precision;
                    }

                    // Each attribute starts out nullable and not unique, with empty default, check
                    // and scope, and is flagged isNew.
                    column.allowNull      = true;
                    column.unique         = false;
                    column.defaultValue   = "";
                    column.checkCondition = "";
                    column.isNew          = true;
                    column.scopeSchema="";
                    column.scopeTable="";

                    current.m_objectTableAttrList.addElement(column);
                }

                stmt.close();
            } catch (VdbLostConnectionException e) {
                VxxtTRACE.out("VbosTableImpl.java: getObjectTableAttrsFromType(): VdbLostConnectionException: " + e.reason);
                VxxtTRACE.stackTrace();

            } catch (VdbSQLException e) {
                VxxtTRACE.out("VbosTableImpl.java: getObjectTableAttrsFromType(): VdbSQLException: " + e.reason);
                VxxtTRACE.stackTrace();
            }
        }

    }

    public String getObjectTableTypeName() throws VboInsufficientInitException {
        checkInit(1);
        return current.m_objectTableTypeName;
    }

    public String getObjectTableTypeSchema() throws VboInsufficientInitException {
        checkInit(1);
        return current.m_objectTableTypeSchema;
    }

    /**
     * Returns null when any of the caught failures occurs. Without a database server a local
     * instance is built for creating.
     */
    private VbosLobImpl getOneLobImplObject() {
        VbosLobImpl   lobImpl = null;

        try {
            if (getDBServer() == null) {
                lobImpl = new VbosLobImpl();
                lobImpl.initCreating(getLocale(), getSession());
            } else {
                lobImpl = (VbosLobImpl)
                       VbosLobImpl.getOneLobImplObject((VbosLob)
                       getDBServer().getSessObjectForCreate(getLobImplClassName(), getSession().getTieObject()));
            }
        } catch (VxxClassNotFoundException e) {
            VxxtTRACE.out("VbosTableImpl.java: getOneLobImplObject(): VxxClassNotFoundException: " + e.reason);
            VxxtTRACE.stackTrace();

        } catch (VxxInstantiationException e) {
            VxxtTRACE.out("VbosTableImpl.java: getOneLobImplObject(): VxxInstantiationException: " + e.reason);
            VxxtTRACE.stackTrace();

        } catch (VxxIllegalAccessException e) {
            VxxtTRACE.out("VbosTableImpl.java: getOneLobImplObject(): VxxIllegalAccessException: " + e.reason);
            VxxtTRACE.stackTrace();

        } catch (VboInitFailureException e) {
            VxxtTRACE.out("VbosTableImpl.java: getOneLobImplObject(): VboInitFailureException: " + e.reason);
            VxxtTRACE.stackTrace();
        }

        return lobImpl;
    }

    public String getOnePartitionImplClassName() {
        return "oracle.sysman.vbo.vbos.VbosOneTablePartition";
    }

    protected VboAttributesObject getOriginal() {
        return original;
    }

    public VbosTabColumnList getOriginalColumns() {
        // Null until the object has been fetched.
        if(original == null) {
            return null;
        }
        return original.columns;
    }

    //Returns original tablespace.

    public String getOriginalTablespace() {
        // Unlike getOriginalColumns there is no null check, so original must already be set.
        return original.tablespace;
    }

    public int getOverflowFreeListGroups() throws VboInsufficientInitException {
        checkInit(1);
        return VbosIOT.getOverflowFreeListGroups(current.iotAttr);
    }

    public int getOverflowFreeLists() throws VboInsufficientInitException {
        checkInit(1);
        return VbosIOT.getOverflowFreeLists(current.iotAttr);
    }

    public int getOverflowIniExtent() throws VboInsufficientInitException {
        checkInit(1);
        return VbosIOT.getOverflowIniExtent(current.iotAttr);
    }

    public int getOverflowIniExtentUnit() throws VboInsufficientInitException {
        checkInit(1);
        return VbosIOT.getOverflowIniExtentUnit(current.iotAttr);
    }

    public int getOverflowIniTrans() throws VboInsufficientInitException {
        checkInit(1);
        return VbosIOT.getOverflowIniTrans(current.iotAttr);
    }

    public int getOverflowMaxExtent() throws VboInsufficientInitException {
        checkInit(1);
        return VbosIOT.getOverflowMaxExtent(current.iotAttr);
    }

    public int getOverflowMaxTrans() throws VboInsufficientInitException {
        checkInit(1);
        return VbosIOT.getOverflowMaxTrans(current.iotAttr);
    }

    public int getOverflowMinExtent() throws VboInsufficientInitException {
        checkInit(1);
        return VbosIOT.getOverflowMinExtent(current.iotAttr);
    }

    public int getOverflowNextExtent() throws VboInsufficientInitException {
        checkInit(1);
        return VbosIOT.getOverflowNextExtent(current.iotAttr);
    }

    public int getOverflowNextExtentUnit() throws VboInsufficientInitException {
        checkInit(1);
        return VbosIOT.getOverflowNextExtentUnit(current.iotAttr);
    }

    public int getOverflowPctFree() throws VboInsufficientInitException {
        checkInit(1);
        return VbosIOT.getOverflowPctFree(current.iotAttr);
    }

    public int getOverflowPctIncrease() throws VboInsufficientInitException {
        checkInit(1);
        return VbosIOT.getOverflowPctIncrease(current.iotAttr);
    }

    public int getOverflowPctUsed() throws VboInsufficientInitException {
        checkInit(1);
        return VbosIOT.getOverflowPctUsed(current.iotAttr);
    }

    public String getOverflowTablespace() throws VboInsufficientInitException {
        checkInit(1);
        return VbosIOT.getOverflowTablespace(current.iotAttr);
    }

    /**
        Returns an array of VbosTabColumn objects, which represent the columns which
        can be used as partitioning columns for this table. If the table is an IOT,
        these must be part of the prim key.
     */
    public VbosTabColumn[] getPartitionAvailableColumns() throws VboInsufficientInitException {
        checkInit(1);

        int       numPartColumns = 0;
        // Marks which columns were picked, so the result keeps the table's column order and not
        // the key's order.
        boolean[] bUsedColumns = new boolean[current.columns.size()];
        VbosTabColumn[]  primKeyColumnsArray;

        // For an IOT only primary key columns that are not LOBs qualify, and object type columns
        // are not expanded. With no primary key the result is an empty array.
        if (current.bIOT) {
            if (isPrimKeyDefined()) {
                String  prtnKeyConsCols[] = getPrimKeyConsCols();
                String  columnName;

                for (int i = 0; i < current.columns.size(); i++) {
                    bUsedColumns[i] = false;

                    columnName = ((VbosTabColumn)(current.columns.elementAt(i))).name;
                    for (int j = 0; j < prtnKeyConsCols.length; j++) {
                        if (columnName.equals(prtnKeyConsCols[j])) {
                            String datatype =((VbosTabColumn)(current.columns.elementAt(i))).datatype;

                            if (!datatype.equals("BLOB") &&
                                !datatype.equals("CLOB") &&
                                !datatype.equals("NCLOB")) {

                                numPartColumns++;
                                bUsedColumns[i] = true;
                            }
                        }
                    }
                }
            }
            primKeyColumnsArray = new VbosTabColumn[numPartColumns];

            if (numPartColumns > 0) {
                int nextIndex = 0;

                for (int i = 0; i < current.columns.size(); i++) {
                    if (bUsedColumns[i]) {
                        primKeyColumnsArray[nextIndex++] = (VbosTabColumn)(current.columns.elementAt(i));
                    }
                }
            }

            return primKeyColumnsArray;
        }

        Vector primKeyColumnsList = new Vector();
        VbosTabColumn column;
        // For each column, we also need to check inner attributes if it is an object type
        for (int i = 0; i < current.columns.size(); i++) {
            column = (VbosTabColumn)(current.columns.elementAt(i));

            // LOB columns cannot be partitioning columns
            if (column.datatype.equals("BLOB") ||
                column.datatype.equals("CLOB") ||
                column.datatype.equals("NCLOB") ) {
                continue;
            }

            // If it is not a predefined type, then we need to check the inner attributes of its type
            if ( VbosObjectTypeImpl.isPredefinedType(column.datatype,getSession()) || column.datatype.equals("") ||
                                                           column.datatypeSchema.equals("") ) {
                if(isValidPartitionColumn(column.datatype)){
                    // Only name and datatype are copied into a new column, so callers never get
                    // the objects held in current.columns.
                    VbosTabColumn targetColumn = new VbosTabColumn();
                    targetColumn.name = column.name;
                    targetColumn.datatype = column.datatype;
                    primKeyColumnsList.addElement(targetColumn);
                }
            } else {
                // The result alternates name and datatype, a name at each even index and its
                // datatype at the next index, so the loop steps by two. Each pair is checked on
                // its own, so one object column can add several entries.
                String attributesArrayIDL[] = getListOfMatchingAttributesIDL(column.datatypeSchema+"."+column.datatype,column.name, 2, true,false);
                for (int j = 0; j < attributesArrayIDL.length; j+=2) {
                    if(isValidPartitionColumn(attributesArrayIDL[j+1])){
                        VbosTabColumn targetColumn = new VbosTabColumn();
                        targetColumn.name = attributesArrayIDL[j];
                        targetColumn.datatype = attributesArrayIDL[j+1];
                        primKeyColumnsList.addElement(targetColumn);
                    }
                }
            }

        }

        primKeyColumnsArray = new VbosTabColumn[primKeyColumnsList.size()];
        primKeyColumnsList.copyInto(primKeyColumnsArray);
        return primKeyColumnsArray;
    }

    public short getPctThreshold() throws VboInsufficientInitException {
        checkInit(1);
        return VbosIOT.getPctThreshold(current.iotAttr);
    }

    public String[] getPrimKeyConsCols() throws VboInsufficientInitException {
        // Returns the columns of the first PRIMARY constraint, or an empty array when there is
        // none, so callers can loop without a null check.
        checkInit(2);
        VbosTabConstraint   cons;

        for (int i = 0; i < current.constraints.size(); i++) {
            cons = (VbosTabConstraint) current.constraints.constraintAtIndex(i);

            if (cons.type.equals("PRIMARY")) {
                return cons.columns.tableColumns;
            }
        }

        return new String[0];
    }

    /**
     * The four items are the view, the owner value, the name column and the name value, in that
     * order. An IOT is looked up by iotSchema and indexName in the partitioned index view.
     */
    protected void getPrtnStrgSubs(VdbParamList p) {
        try {
        if (isIOT()) {
            p.addItem("sys.dba_part_indexes");
            p.addItem(iotSchema);
            p.addItem("index_name");
            p.addItem(indexName);
        } else {

            p.addItem("sys.dba_part_tables");
            p.addItem(getSchemaName());
            p.addItem("table_name");
            p.addItem(getObjectName());
        }
        } catch (VboInsufficientInitException e) {
            VxxtTRACE.out("VbosTableImpl.java: initializeFreeListOptions(): VboInsufficientInitException: " +
                                           e.necessaryInit);
            VxxtTRACE.stackTrace();
        }
    }

    public String getQuery() throws VboInsufficientInitException {
        checkInit(1);
        return current.query;
    }

    public String getRemoveWarning() {
        Object args[] = new Object[1];

        args[0] = getObjectName();

        return vboMsgBundle.getMessage("4507", false, args);
    }

    /**
        Returns the SB2 type size, querying the database the first time.
     */
     public int getSB2Size() {
        // A negative value means not yet known. It is cached only once a row is read, so after an
        // error or an empty result -1 is returned and the next call queries again.
        if (m_sb2Size < 0) {
            VdbStatement stmt = null;
            try {
                VdbParamList params = new VdbParamList();
                // The size column is named TYPE_SIZE from database version 8.0 on and SIZE before
                // that. The chosen name is the only substitution for GetSB2Size.
                if ( compareDBVersionTo("8.0") >= 0 ) {
                    params.addItem("TYPE_SIZE");
                }else {
                    params.addItem("SIZE");
                }
                stmt = createStatement(
                      VbosTableSQLList.sqlList.getSQLItem("GetSB2Size"),
                      params);
                VdbResultSet rset = executeQuery(stmt);

                if (rset.next()) {
                    // A value that is not numeric throws NumberFormatException, which none of the
                    // catches here handle.
                    m_sb2Size = Integer.valueOf(rset.getString(1)).intValue();
                }
            } catch (VdbLostConnectionException e) {
                VxxtTRACE.out("VbosTableImpl.java: getSB2Size(): VdbLostConnectionException: " + e.reason);
                VxxtTRACE.stackTrace();
            } catch (VdbSQLException e) {
                VxxtTRACE.out("VbosTableImpl.java: getSB2Size(): VdbSQLException: " + e.reason);
                VxxtTRACE.stackTrace();
            } finally {
                // Errors on close are ignored so they cannot hide the size already read.
                try {
                    if(stmt != null)
                        stmt.close();
                 } catch (VdbLostConnectionException e) {
                } catch (VdbSQLException e) {
                }
            }
        }

        return m_sb2Size;
     }

     /**
        Returns the names of the MDSYS.SDO_GEOMETRY columns of this table.
     */
     public String[] getSpatialColumnList() {
        Vector  columnList = new Vector();
        VbosTabColumn column;

        // Only columns whose type is exactly SDO_GEOMETRY and whose schema is exactly MDSYS are
        // matched, with case counted.
        for (int i = 0; i < current.columns.size(); i++) {
            column = (VbosTabColumn)(current.columns.elementAt(i));
            // Select only sdo_geometry columns
            if (column.datatype.equals("SDO_GEOMETRY") && column.datatypeSchema.equals("MDSYS")) {
                columnList.addElement(column.name);
            }
        }

        String[]  retval = new String[columnList.size()];
        
        for (int i = 0; i < columnList.size(); i++ ) {
            retval[i] = (String) columnList.elementAt(i);
        }
       
        return retval;
     }

     /**
        Returns the spatial dim array list information.
     */
    public VbosSdoDimArrayListImpl getSpatialDimArrayListImplObject() {
        return m_spatialDimArrayList;
    }

    public VbosAnalyzeTableStats getStatistics () throws VboInsufficientInitException {
        checkInit(512);
        return current.statistics;
    }

    //This private method returns a new StorageAttribute object containing the exact
    //same values as the object passed in.

    private StorageAttribute getStorageAttribute(VbosStorageAttributes source) {
        StorageAttribute sA = new StorageAttribute();

        sA.iniExtent = source.iniExtent;
        sA.iniExtentUnit = source.iniExtentUnit;
        sA.nextExtent = source.nextExtent;
        sA.nextExtentUnit = source.nextExtentUnit;
        sA.pctIncrease = source.pctIncrease;
        sA.minExtent = source.minExtent;
        sA.maxExtentUnlimited = source.maxExtentUnlimited;
        sA.maxExtent = source.maxExtent;
        sA.pctFree = source.pctFree;
        sA.pctUsed = source.pctUsed;
        sA.iniTrans = source.iniTrans;
        sA.maxTrans = source.maxTrans;
        sA.freeLists = source.freeLists;
        sA.freeListGroups = source.freeListGroups;
        return sA;
    }

    /**
     * Each branch adds five items in the same order: view, owner column, owner value, name column,
     * name value. A cluster takes precedence over an IOT, and object tables use their own view.
     */
    protected void getSubs(VdbParamList p) {
        if (current.clusterUsed) {
            p.addItem("sys.dba_clusters");
            p.addItem("owner");
            p.addItem(current.clusterSchema);
            p.addItem("cluster_name");
            p.addItem(current.cluster);
        } else if (current.bIOT) {
            p.addItem("sys.dba_indexes");
            p.addItem("owner");
            p.addItem(getSchemaName());
            p.addItem("index_name");
            p.addItem(indexName);
        } else {
            if (current.m_bObjectTable) 
                p.addItem("sys.dba_object_tables");
            else 
                p.addItem("sys.dba_tables");
	    
            p.addItem("owner");
            p.addItem(getSchemaName());
            p.addItem("table_name");
            p.addItem(getObjectName());
        }
    }

    public String[] getTableClusterColumns() throws VboInsufficientInitException {
        checkInit(4);
        String[] colArray = new String[current.tableClusterColumns.size()];
        for(int i = 0; i < colArray.length; i++)
            colArray[i] = (String) current.tableClusterColumns.elementAt(i);
        return colArray;
    }

    public VbosTableDependent[] getTableDependents()
            throws VboInsufficientInitException, VdbLostConnectionException, VdbSQLException {
        checkInit(1);
        Vector              second = new Vector();

        VdbParamList params = new VdbParamList();
        params.addItem(getSchemaName());
        params.addItem(getObjectName());
        // Rows give type, owner and name in that order. The statement is closed only after every
        // row has been read.
        VdbStatement statement = createStatement(VbosTableSQLList.sqlList.getSQLItem("TableDependents"), params);
        VdbResultSet result = executeQuery(statement);
        while (result.next()) {
            VbosTableDependent dep = new VbosTableDependent();
            dep.type = result.getString(1);
            dep.owner = result.getString(2);
            dep.name = result.getString(3);
            second.addElement(dep);
        }

        statement.close();

        VbosTableDependent depArray[] = new VbosTableDependent[second.size()];
        second.copyInto(depArray);
        return depArray;
    }

    private String getTableOfContents() {
        String tmpTOC = "";

        tmpTOC += addTOCEntry(VboDBObjectImpl.m_vtosMsgBundle.getMessage("3016", false));
        tmpTOC += addTOCEntry(VboDBObjectImpl.m_vtosMsgBundle.getMessage("3082", false));
        tmpTOC += addTOCEntry(VboDBObjectImpl.m_vtosMsgBundle.getMessage("3602", false));

        // Spatial-Constraint and Constraints headings
        m_currHeaderIndex += current.constraints.size();

        if (current.clusterUsed) {
            tmpTOC += addTOCEntry(VboDBObjectImpl.m_vtosMsgBundle.getMessage("3624", false));
        }

        tmpTOC += addTOCEntry(VboDBObjectImpl.m_vtosMsgBundle.getMessage("4100", false));
        if (!current.m_bObjectTable) {
            tmpTOC += addTOCEntry(VboDBObjectImpl.m_vtosMsgBundle.getMessage("4101", false));
        }

        // If the init check fails the partition heading is left out and nothing is reported.
        try {
            if (isPartitioned())
               tmpTOC += addTOCEntry(VboDBObjectImpl.m_vtosMsgBundle.getMessage("3081", false));
        } catch (VboInsufficientInitException e) {
        }

        // Partition heading(s) and subheadings
        m_currHeaderIndex += current.partitionsList.size();

        try {
            if (areLobColumns())
                tmpTOC += addTOCEntry(VboDBObjectImpl.m_vtosMsgBundle.getMessage("4700", false));
        } catch (VboInsufficientInitException e) {
        }

        // Only LOB attributes with a non-empty name add a heading.
        for (int i = 0; i < current.m_lobAttributeList.size(); i++){
            if (!(((VbosLobAttributes)current.m_lobAttributeList.elementAt(i)).m_name.equals("")))
                m_currHeaderIndex ++;        // LOB heading(s) and subheadings
        }

        // The statistics heading appears only when the table has been analyzed. statistics and
        // last_analyzed must not be null.
        if (!current.statistics.last_analyzed.equals(""))
            tmpTOC += addTOCEntry(VboDBObjectImpl.m_vtosMsgBundle.getMessage("4450", false));


        tmpTOC += addTOCEntryForObjectDefinition();

        return tmpTOC;
    }

    public String[] getTableSpaceList() {
        // Never returns null; an empty list is created once and kept.
        if (tableSpaceList == null) {
            tableSpaceList = new String[0];
        }

        return tableSpaceList;
    }

    public String getTablespace() throws VboInsufficientInitException {
        checkInit(1);
        return current.tablespace;
    }

    public VboObject getTieObject() {
        // A new tie wrapper is created on every call.
        return new _tie_VbosTable(this);
    }

    public short getTimeUnit () throws VboInsufficientInitException {
        checkInit(64);
        return current.timeUnit;
    }

    //Returns the VbzuDiffEntry describing the differences between a constraint
    //and another constraint.
    public VbzuDiffEntry getTypeDiffEntry(VbosTabConstraint constraint, VbosTabConstraint otherConstraint) {
        // The subobject id comes from the first constraint. The entry holds the body values of
        // both constraints, first then other.
        return new VbzuDiffEntry(VbzuDiffAttribute.BODY,VbzuDiffSubobject.CONSTRAINT,getConstraintSubobjectId(constraint),getBodyDiffValue(constraint), getBodyDiffValue(otherConstraint));
    }

}
