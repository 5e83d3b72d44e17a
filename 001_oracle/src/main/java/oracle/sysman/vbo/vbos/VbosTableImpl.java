package oracle.sysman.vbo.vbos;

import java.util.StringTokenizer;
import java.util.Vector;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosNestedTableItem;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabColumn;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabConstraint;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vxx.vxxt.VxxtTRACE;
import oracle.sysman.vbo.VboDiffNotAppliedException;
import oracle.sysman.vbz.vbzu.VbzuBoolDiffValue;
import oracle.sysman.vbz.vbzu.VbzuClusterDiffValue;
import oracle.sysman.vbz.vbzu.VbzuDatatypeDiffValue;
import oracle.sysman.vbz.vbzu.VbzuDiffAttribute;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuDiffSubobject;
import oracle.sysman.vbz.vbzu.VbzuDiffSubobjectId;
import oracle.sysman.vbz.vbzu.VbzuDiffValue;
import oracle.sysman.vbz.vbzu.VbzuIntegerDiffValue;
import oracle.sysman.vbz.vbzu.VbzuStringDiffValue;
import oracle.sysman.vxx.VxxDatatypeConstants;
import oracle.sysman.vbo.VboDBObjectImpl;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabConsStorageAttribute;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabConstraintColumns;
import oracle.sysman.vbz.vbzu.VbzuCheckDiffValue;
import org.omg.CORBA.IntHolder;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboObjectImpl;
import oracle.sysman.vbo.vbos.VbosTablePackage.StorageAttribute;
import oracle.sysman.vbz.vbzu.VbzuAssertionException;
import oracle.sysman.vbz.vbzu.VbzuForeignKeyDiffValue;
import oracle.sysman.vbz.vbzu.VbzuSchemaObjectName;
import oracle.sysman.vdb.VdbCORBASessionOperations;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTableDependent;
import oracle.sysman.vxx.VxxClassNotFoundException;
import oracle.sysman.vxx.VxxIllegalAccessException;
import oracle.sysman.vxx.VxxInstantiationException;
import java.util.Enumeration;
import java.util.Locale;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabWizForeignConstraint;
import oracle.sysman.vbz.vbzu.VbzuUniqueDiffValue;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vbo.vbos.VbosOnePartitionPackage.VbosPartColHValue;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuUniquenessException;
import oracle.sysman.vxx.VxxString;
import oracle.sysman.vbz.vbzu.VbzuSchemaMap;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbz.vbzu.VbzuColumnListDiffValue;
import oracle.sysman.vxx.vxxn.VxxnStringUtil;

/**
 * {@link VbosTableImpl} describes an Oracle table with partitioned storage. It keeps the <i>original</i> and the
 * <i>current</i> attributes of the table (columns, constraints, LOB storage, nested tables, index-organized
 * attributes, comments) and builds the SQL clauses from them.
 */
public class VbosTableImpl extends VbosPartitionedStorageImpl implements VbosTableOperations
{

    /**
     * Attributes of VbosTableImpl objects
     */
    private VbosTableAttributes original;

    /**
     * Attributes of VbosTableImpl objects
     */
    private VbosTableAttributes current;

    /**
     * Compare flag value: compare by body
     */
    public static final short COMPARE_BY_BODY = 4;

    private static short USE_NEW_VALUE = 1;

    private static short USE_OLD_VALUE = 2;

    private static short USE_SUBOBJECT_ID_VALUE = 3;

    private static int MAX_CHUNK_VALUE = 32768;

    // Used to determine how to compare constraints
    private short constraintsCompareFlag = 2;

    // Used to determine how to compare columns
    private short columnsCompareFlag = 2;

    /**
     * Selects which parts of the statement are generated with respect to constraints.
     * <ul>
     * <li><b>NO_CONSTRAINTS</b> - No constraint clauses.</li>
     * <li><b>NOT_DROP_CONSTRAINTS</b> - Constraint clauses other than drops.</li>
     * <li><b>ONLY_DROP_CONSTRAINTS</b> - Only the constraint drops.</li>
     * <li><b>ENTIRE_STATEMENT</b> - Both constraints and columns.</li>
     * <li><b>ONLY_ADD_CONSTRAINTS</b> - Only the added constraints.</li>
     * </ul>
     */
    public static short NO_CONSTRAINTS = 0;

    /**
     * See {@link #NO_CONSTRAINTS}.
     */
    public static short NOT_DROP_CONSTRAINTS = 1;

    /**
     * See {@link #NO_CONSTRAINTS}.
     */
    public static short ONLY_DROP_CONSTRAINTS = 2;

    /**
     * See {@link #NO_CONSTRAINTS}.
     */
    public static short ENTIRE_STATEMENT = 3;

    /**
     * See {@link #NO_CONSTRAINTS}. Used by addConstraintsClause to include the added constraints.
     */
    public static short ONLY_ADD_CONSTRAINTS = 4;

    private boolean m_keepIndexes = false;

    private boolean m_createConstraintsDisabled = false;

    // Drop Unused Columns
    private boolean dropUnusedColumns; // Whether we should handle drop unused

    // columns or not
    private boolean dropUnusedColumnsCheckpoint; // Whether we should checkpoint
    // during drop unused columns

    private int dropUnusedColumnsCheckpointRows; // How frequent we should
    // checkpoint

    // Continue Drop Columns
    private boolean continueDropColumns; // Whether we should handle

    // 'continue drop columns' or not
    private boolean continueDropCheckpoint; // Whether we should checkpoint
    // continue drop

    private int continueDropCheckpointRows; // How frequent we should checkpoint

    // Mark Columns as UNUSED
    private boolean markColumnsUnused; // Whether we should handle 'mark

    // columns' unused ddl or not

    // Drop Columns
    private boolean dropColumns; // Whether we should handle drop columns or not

    private boolean dropColumnsCheckpoint; // Whether we should checkpoint

    // during drop columns

    private int dropColumnsCheckpointRows; // How frequent we should

    // checkpoint

    // Columns to drop or 'mark as unused'
    private VbosTabColumn[] columnsToRemove; // Cache the columns that we

    // should remove or 'mark as
    // unused'

    // Constants for determining if column(s) are a LOB or not
    public static final short IS_LOB_COLUMNS = 0;

    public static final short IS_NOT_LOB_COLUMNS = 1;

    public static final short IS_LOB_UNKNOWN = 2;

    // Used for storage tablespace
    private String tableSpaceList[];

    int prevColumnListSize;

    // Holds VbosInnerLeafLevelColumnObject entries, used for flattening the
    // type hierarchy
    Vector resultStringColsListVector = new Vector<>();

    boolean oneTimeLobInitDone = false;

    // Cached LOB implementation object
    private VbosLobImpl m_cachedLobImpl = null;

    private String iotSchema;

    private String iotName;

    private String indexName;

    private boolean btextChanged = false;

    private String m_sqlText = "";

    private VbosSdoDimArrayListImpl m_spatialDimArrayList = null;

    private short m_bSpatialSupported = -1;

    private boolean m_bUserDefinedTypePresent = false;

    private boolean m_bConstraintStorage = true;

    private int m_fixedOverhead = -1;

    private int m_ktBit = -1;

    private int m_ub4Size = -1;

    private int m_ub1Size = -1;

    private int m_sb2Size = -1;

    private boolean bPartTablespaceModified = false;

    private boolean m_bOnlineEnabled;

    public static final String XMLTYPE = "XMLTYPE";

    public static final String OBJECT_RELATIONAL = "OBJECT-RELATIONAL";

    public static final String COMMON_NAME = "commonName";

    private static final String XMLPREFIX = "http://xmlns.oracle.com/xdb/schemas/";

    public static final String SYS_XMLDATA = "XMLDATA";

    private String[] internalXMLTypeLob = null;

    public VbosTableImpl()
    {
        original = new VbosTableAttributes();
        current = new VbosTableAttributes();
        initDropColumn();
    }

    private String IOTAddOverflowSegClause()
    {
        return VbosIOT.addOverflowSegClause(this.getSession(), this.original.iotAttr, this.current.iotAttr);
    }

    private boolean IOTAddingOverflowSeg(boolean forCompare)
    {
        // A comparison never treats the overflow segment as being added.
        if (forCompare)
            return false;
        else
            return VbosIOT.addingOverflowSeg(this.original.iotAttr, this.current.iotAttr);
    }

    private String IOTClause(boolean creating) throws VboInsufficientInitException
    {
        return IOTClause(creating, false);
    }

    private String IOTClause(boolean creating, boolean forClone) throws VboInsufficientInitException
    {
        String clause = "";
        String overflowclause = "";

        // Without IOT attributes the result is "", so a table that is not index-organized gets
        // nothing here.
        if (current.iotAttr != null)
        {
            // The overflow clause is built only when the table has an overflow segment.
            if (hasOverflowSeg())
                overflowclause = VbosIOT.IOTOverflowClause(this.getSession(), original.iotAttr, current.iotAttr, creating, isPartitioned(), getIgnoreTablespaceInCompareAndCreateSQL(),
                        getIgnoreStorageAttrs());

            int availParams = availStorageParams();
            String pctfreeclause = "";

            // With ignoreStorageAttrs set, the options and storage clauses are left out entirely.
            if (this.ignoreStorageAttrs)
                pctfreeclause = "";
            else
            {
                String optionsclause = optionsClause(original, current, availParams, creating);
                String storageclause = storageClause(original, current, availParams, creating);
                pctfreeclause = optionsclause + storageclause;
            }

            // ignoreStorageAttrs is forced to true only for the storageOptionsClause call and put
            // back right after. The rest of this object keeps the caller's setting, and the
            // options and storage text has already been taken above.
            boolean ignoreStorage = this.ignoreStorageAttrs;
            this.ignoreStorageAttrs = true;
            String storageOptionsClause = storageOptionsClause(creating);
            this.ignoreStorageAttrs = ignoreStorage;
            pctfreeclause = pctfreeclause + storageOptionsClause;

            // Only the create form writes ORGANIZATION INDEX and key compression. The other form
            // starts with the tablespace, which a clone leaves out.
            if (creating)
            {
                clause = " ORGANIZATION INDEX " + tablespaceClause(creating) + pctfreeclause + VbosIOT.IOTPctThresholdClause(original.iotAttr, current.iotAttr, creating)
                        + super.keyCompressionClause(original, current, availParams, creating) + overflowclause;
            }
            else
            {
                String tablespace = forClone ? "" : tablespaceClause(creating);
                clause = tablespace + pctfreeclause + VbosIOT.IOTPctThresholdClause(original.iotAttr, current.iotAttr, creating) + overflowclause;
            }
        }

        return clause;
    }

    private String IOTPartitionClause(boolean creating, short type)
    {
        String clause = "";

        // Partition clauses are produced only when creating. A VboInsufficientInitException is
        // traced and swallowed, which leaves "".
        if (creating)
        {
            try
            {
                clause = clause + partitionsClause(creating, 13, type);
            }
            catch (VboInsufficientInitException e)
            {
                VxxtTRACE.out("VbosTableImpl.java: IOTPartitionClause(): VboInsufficientInitException: " + e.necessaryInit);
                VxxtTRACE.stackTrace(e);
            }
        }

        return clause;
    }

    private String XMLTypeSchemaClause()
    {
        String clause = "";

        // CLOB storage text is added only when LOBs exist and all share one setting, taken from
        // the first list entry. The XMLSCHEMA part below is always appended.
        if (current.m_bXMLStoredAsCLOB == true)
        {
            clause = "\n XMLTYPE STORE AS CLOB ";
            if (current.m_bNoneLobs == false && current.m_bAllLobsSame == true)
            {
                VbosLobAttributes lobAttr = null;
                if (current.m_lobAttributeList != null && current.m_lobAttributeList.size() > 0)
                    lobAttr = (VbosLobAttributes) current.m_lobAttributeList.elementAt(0);
                if (lobAttr != null)
                    clause = clause + VbosLobImpl.createLobStorageClause(lobAttr, "", true, false);
            }
        }

        String schemaClause = " XMLSCHEMA " + "\"" + XMLPREFIX + current.m_xmlSchemaOwner + "/" + removeHttp(current.m_xmlSchemaURL) + "\"" + " ELEMENT " + "\"" + current.m_xmlSchemaElement + "\"";

        return (" OF SYS.XMLTYPE " + clause + schemaClause);
    }

    /**
     * Add a column to the set of columns possessed by this table. The user must fully describe the column using a {@link VbosTabColumn} instance in the first argument and pass that to this function to add the column on the table.
     * 
     * @param column
     *            A helper class to describe the column.
     * @exception VboInsufficientInitException
     *                Thrown when the VbosTableImpl object is not sufficiently initialized.
     * @see oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabColumn
     */
    public void addColumn(final VbosTabColumn column) throws VboInsufficientInitException
    {
        checkInit(1);

        this.current.columns.addColumn(column);
    }

    /**
     * Returns the comma separated column list used in the column clause.
     * @param allColumns
     * <p>
     * Include every current column, or only the columns that are new.
     * @return
     * <p>
     * Returns the column list, or an empty string if no columns qualify.
     */
    private String addColumnsClause(boolean allColumns)
    {

        String addColumns = "";
        VbosTabColumn column = null;
        VbosTabColumn originalColumn = null;

        for (int i = 0; i < current.columns.size(); i++)
        {
            column = current.columns.columnAtIndex(i);

            // Without allColumns only new columns are listed, and existing columns that changed
            // are not part of this clause.
            if (columnIsNew(column) || allColumns == true)
            {
                if (addColumns.equals(""))
                    addColumns = columnClause(column);
                else
                    addColumns = addColumns + ", " + columnClause(column);
            }
        }

        String addColumnClause = addColumns;

        return addColumnClause;
    }

    private String addColumnsConstraintsClause(boolean allColumnsConstraints, short multiDdl)
    {

        String addColsConstraintsClause = addColumnsClause(allColumnsConstraints);

        String addConstraints = "";

        // Constraints are added only for ENTIRE_STATEMENT, NOT_DROP_CONSTRAINTS and
        // ONLY_ADD_CONSTRAINTS. NO_CONSTRAINTS and ONLY_DROP_CONSTRAINTS give the columns alone.
        if (multiDdl == ENTIRE_STATEMENT || multiDdl == NOT_DROP_CONSTRAINTS || multiDdl == ONLY_ADD_CONSTRAINTS)
            addConstraints = addConstraintsClause(allColumnsConstraints);

        if (!addConstraints.equals(""))
        {
            if (addColsConstraintsClause.equals(""))
                addColsConstraintsClause = addConstraints;
            else
                addColsConstraintsClause = addColsConstraintsClause + ", " + addConstraints;
        }

        String AddClause = "";
        // The result takes one of three forms. It is "" when there is nothing to add, so callers
        // can test for empty. It is " (a, b) " for a full listing and " ADD (a, b) " when only new
        // items are listed.
        if (addColsConstraintsClause.equals(""))
            AddClause = addColsConstraintsClause;
        else if (allColumnsConstraints == true)
            AddClause = " (" + addColsConstraintsClause + ") ";
        else
            AddClause = " ADD (" + addColsConstraintsClause + ") ";

        return AddClause;
    }

    /**
     * Add a constraint to the <i>current</i> state of the table.
     * @param tabCon
     *            An instance of {@link VbosTabConstraint} describing the constraint on the table.
     * @exception VboInsufficientInitException
     *                Thrown when the VbosTableImpl object is not sufficiently initialized.
     * @see oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabConstraint
     */
    public void addConstraint(final VbosTabConstraint tabCon) throws VboInsufficientInitException
    {
        checkInit(2);

        this.current.constraints.addConstraint(tabCon);
    }

    /**
     * Returns the comma separated constraint list used in the constraint clause.
     * @param allConstraints
     * <p>
     * Include every current constraint, or only the constraints that are new or differ from the original ones.
     * @return
     * <p>
     * Returns the constraint list, or an empty string if no constraints qualify. When all constraints are included,
     * existing CHECK constraints of the form &quot;&lt;column&gt; IS NOT NULL&quot; on NOT NULL columns are skipped.
     */
    private String addConstraintsClause(boolean allConstraints)
    {
        String successorColumn;
        String predecessorColumn;
        String addCons = "";
        VbosTabConstraint constraint = null;
        VbosTabConstraint originalConstraint = null;

        if (allConstraints && !current.m_bObjectTable)
            successorColumn = predecessorColumn = null;

        for (short i = 0; i < current.constraints.size(); i++)
        {
            constraint = current.constraints.constraintAtIndex(i);

            originalConstraint = original.constraints.constraintWithOrdinal(constraint.ordinal);

            // constraintIsNew is tested first, so constraintsEqual runs only for constraints not
            // reported as new. originalConstraint is the ordinal match and can be null.
            if (constraintIsNew(constraint) || allConstraints == true || constraintsEqual(originalConstraint, constraint) == false)
            {
                // For a full listing, an existing CHECK whose condition is exactly "<column> IS
                // NOT NULL" is left out when that column has allowNull false, since the column
                // itself already carries the rule. Example: condition "SAL IS NOT NULL" on SAL
                // with allowNull false is skipped, but "SAL  IS NOT NULL" or a nullable SAL is
                // kept. The empty-condition test keeps nextToken from throwing
                // NoSuchElementException.
                if (constraint.type.equals("CHECK") && !constraintIsNew(constraint) && allConstraints && !constraint.checkCondition.equals(""))
                {
                    StringTokenizer st = new StringTokenizer(constraint.checkCondition);
                    String colName = st.nextToken();
                    VbosTabColumn column = current.columns.columnWithName(colName);
                    if (column != null && column.allowNull == false)
                    {
                        if ((column.name + " IS NOT NULL").equals(constraint.checkCondition))
                            continue;
                    }
                }
                if (addCons.equals(""))
                    addCons = constraintClause(constraint);
                else
                    addCons = addCons + ", " + constraintClause(constraint);
            }
        }

        String constraintsClause = addCons;

        return constraintsClause;
    }

    /**
     * Add a leaf level column object into the Vector used for traversing the type hierarchy
     * 
     * @param resultStringColsObject
     */
    protected void addElementIntoResultStringColsListVector(VbosInnerLeafLevelColumnObject resultStringColsObject)
    {
        resultStringColsListVector.addElement(resultStringColsObject);
    }

    /**
     * Add storage item information to be used in the LOB storage clause. The name identifies the column.
     * @param columnName
     * <p>
     * The name of the LOB column.
     * @exception VboInitFailureException
     *                Thrown when the LOB attributes cannot be cloned.
     */
    public void addLobStorageItem(String columnName) throws VboInitFailureException
    {
        addLobStorageItem(columnName, true);
    }

    /**
     * Add storage item information to be used in the LOB storage clause. The name identifies the column.
     * @param columnName
     * <p>
     * The name of the LOB column.
     * @param bInit
     * <p>
     * Whether a copy of the new LOB attributes is also added to the <i>original</i> attributes.
     * @exception VboInitFailureException
     *                Thrown when the LOB attributes cannot be cloned.
     */
    public void addLobStorageItem(String columnName, boolean bInit) throws VboInitFailureException
    {
        // Check to see if its already there
        VbosLobImpl currLobByCol = getLobImplForNamedColumn(columnName);

        try
        {
            if (current.m_bAllLobsSame == false)
            {
                // With per-column storage, an entry is added only once per column name, and an
                // existing one is left as it is.
                if (currLobByCol == null)
                {

                    // The cached implementation serves every column, so it is reset before each
                    // use.
                    VbosLobImpl newLob = getCachedLobImpl();
                    newLob.resetAttributes();

                    // Columns already in the table are loaded with initializeGeneral from the
                    // object, schema and column name. A new column gets only its name.
                    if (this.isNewEntry(columnName) == false)
                    {
                        newLob.initializeGeneral(getObjectName(), getSchemaName(), columnName);
                    }
                    else
                    {
                        VbosLobAttributes lob = ((VbosLobAttributes) newLob.getCurrent());
                        lob.m_name = columnName;
                    }

                    current.m_lobAttributeList.addElement(newLob.getCurrent());

                    // A clone rather than the same object goes into original, so later edits to
                    // the current entry show up as a change.
                    if (bInit == true)
                        original.m_lobAttributeList.addElement(newLob.getCurrent().clone());
                }
            }
            else
            {
                VbosLobImpl newLob = null;

                if (currLobByCol == null)
                    newLob = getOneLobImplObject();
                else
                    newLob = currLobByCol;

                // With all LOBs alike, the first list entry is the one shared setting. The named
                // column is only initialized from it and gets no entry of its own.
                if (current.m_lobAttributeList.size() > 0)
                {
                    // Add the first one to the lob (as a default value)
                    if (isCreating())
                        newLob.initializeWithAttributes((VbosLobAttributes) current.m_lobAttributeList.elementAt(0), (VbosLobAttributes) current.m_lobAttributeList.elementAt(0));
                    else
                        newLob.initializeWithAttributes((VbosLobAttributes) current.m_lobAttributeList.elementAt(0), (VbosLobAttributes) original.m_lobAttributeList.elementAt(0));
                }
                else
                {
                    // On an empty list, the new column's attributes become that first, shared
                    // entry. bInit is ignored on this path and the original list is left
                    // untouched.
                    newLob.resetAttributes();

                    VbosLobAttributes lob = ((VbosLobAttributes) newLob.getCurrent());
                    lob.m_name = columnName;

                    current.m_lobAttributeList.addElement(newLob.getCurrent());
                }
            }

        }
        catch (CloneNotSupportedException e)
        {
            VxxtTRACE.out("VbosTableImpl.java: initializeLobColumns(): CloneNotSupportedException: " + e.getMessage());
            VxxtTRACE.stackTrace();
            // A clone failure is traced and rethrown as VboInitFailureException with message 1508
            // plus the cause's message.
            throw new VboInitFailureException(0, vboMsgBundle.getMessage("1508", true) + e.getMessage(), new String[]
                {});
        }

    }

    /**
     * Adds nested table items for the nested table attributes of a user defined column type.
     * @param column
     * @return the number of nested table items added
     * @throws VboInsufficientInitException
     */
    public short addNestedTableInfo(VbosTabColumn column) throws VboInsufficientInitException
    {
        checkInit(1);
        short nestedTableCount = 0;

        // Check if object referenced is a very basic datatype
        if (VbosObjectTypeImpl.isPredefinedType(column.datatype, this.getSession()) == true || column.datatype.equals("") || column.datatypeSchema.equals(""))
            return nestedTableCount;

        String parentObject = column.datatypeSchema + "." + column.datatype;

        VbosInnerLeafLevelColumnObject resultStringColumnObject = new VbosInnerLeafLevelColumnObject();
        Vector resultStringvalue = getListOfMatchingAttributes(parentObject, column.name, 2, this.getSession(), true, false);
        resultStringColumnObject.setLeafLevelColumnName(column.name);
        resultStringColumnObject.setLeafLevelAttrListVector(resultStringvalue);

        // Add the result column object into the Vector used for flattening
        // the hierarchy
        resultStringColsListVector.addElement(resultStringColumnObject);

        Vector resultVector = new Vector<>();
        for (int vcount = 0; vcount < resultStringvalue.size(); vcount++)
        {
            VbosStorageImpl.VbosInnerLeafLevelObject lObject = (VbosStorageImpl.VbosInnerLeafLevelObject) resultStringvalue.elementAt(vcount);

            // Only attributes whose leaf datatype is empty become nested table items.
            if (lObject.getLeafLevelDatatype().equals("") == true)
            {
                resultVector.addElement(lObject.getLeafLevelAttribute());
            }
        }

        String nestedTabColsArray[] = generateStringArrayOfVector(resultVector);
        // A null array means no items are added and the count stays 0.
        if (nestedTabColsArray != null)
        {
            // Generate a nested table List
            for (int i = 0; i < nestedTabColsArray.length; i++)
            {
                VbosNestedTableItem item = new VbosNestedTableItem();
                item.columnName = nestedTabColsArray[i];
                // Table names start empty, and the item count is cast to short.
                item.tableName = "";

                this.current.m_nestedTableList.addElement(item);
            }
            nestedTableCount = (short) nestedTabColsArray.length;
        }

        return nestedTableCount;
    }

    /**
     * Add a primary-key constraint with the least required attributes to this table, unless one already exists.
     * 
     * @exception VboInsufficientInitException
     *                Thrown when the VbosTableImpl object is not sufficiently initialized.
     */
    public void addPrimKeyConstraint() throws VboInsufficientInitException
    {
        checkInit(2);

        for (int i = 0; i < current.constraints.size(); i++)
        {
            VbosTabConstraint constraint = current.constraints.constraintAtIndex(i);

            // Any existing constraint of type "PRIMARY" ends the method, so it adds at most one.
            if (constraint.type.equals("PRIMARY"))
                return;
        }

        // The ordinal is the current constraint count, so three existing constraints give ordinal
        // 3.
        VbosTabConstraint constraint = VbosTabConstraintList.createAConstraint((short) current.constraints.size(), true);
        constraint.type = "PRIMARY";
        current.constraints.addConstraint(constraint);
    }

    /**
     * Adds a CHECK constraint on the given column.
     * @param colName
     */
    public void addWizCheckConstraint(String colName)
    {
        VbosTabConstraint constraint = VbosTabConstraintList.createAConstraint((short) current.constraints.size(), true);
        constraint.type = "CHECK";
        constraint.columns.tableColumns = new String[1];
        constraint.columns.tableColumns[0] = colName;
        current.constraints.addConstraint(constraint);
    }

    /**
     * Adds a FOREIGN constraint on the given column unless one is already defined.
     * @param colName
     * @throws VboInsufficientInitException
     */
    public void addWizForeignCons(String colName) throws VboInsufficientInitException
    {
        // Returns without change when isWizForeignConsDefined already reports one for the column.
        if (this.isWizForeignConsDefined(colName) == true)
            return;

        VbosTabConstraint constraint = VbosTabConstraintList.createAConstraint(getNextConstraintOrdinal(), true);
        constraint.type = "FOREIGN";
        constraint.columns.tableColumns = new String[1];
        constraint.columns.tableColumns[0] = colName;
        constraint.columns.refdColumns = new String[1];
        // The referenced column list has one empty name, matching the single table column.
        constraint.columns.refdColumns[0] = "";

        current.constraints.addConstraint(constraint);
    }

    /**
     * Adds a UNIQUE constraint on the given column.
     * @param colName
     */
    public void addWizUniqueConstraint(String colName)
    {
        VbosTabConstraint constraint = VbosTabConstraintList.createAConstraint((short) current.constraints.size(), true);
        constraint.type = "UNIQUE";
        constraint.columns.tableColumns = new String[1];
        constraint.columns.tableColumns[0] = colName;
        current.constraints.addConstraint(constraint);
    }

    private String addXMLSchemaColumnsClause()
    {
        VbosTabColumn column = null;
        VbosTabColumn originalColumn = null;
        StringBuffer buf = new StringBuffer();

        for (int i = 0; i < current.columns.size(); i++)
        {
            column = current.columns.columnAtIndex(i);

            // Only new columns based on an XML schema are written here.
            if (columnIsNew(column) && column.bXMLSchemaBased == true)
            {
                buf.append(" XMLTYPE " + "\"" + column.name + "\"");

                if (column.bXMLStoredAsCLOB == true)
                    buf.append(" STORE AS CLOB " + getXMLCLOBClause(column.name) + " ");

                buf.append(" XMLSCHEMA " + "\"" + XMLPREFIX + column.xmlSchemaOwner + "/" + removeHttp(column.xmlSchemaURL) + "\"" + " ELEMENT " + "\"" + column.xmlSchemaElement + "\"");
            }
        }

        return (buf.toString());
    }

    private void appendComments(Vector stmts, boolean creating)
    {
        VdbParamList paramList = new VdbParamList();
        boolean appendTableComments = false;

        if (creating)
        {
            if (!current.comment.equals(""))
            {
                appendTableComments = true;
            }
        }
        else
        {
            // When altering, any change emits the comment, including clearing it to "", which
            // writes an empty comment.
            if (!original.comment.equals(current.comment))
            {
                appendTableComments = true;
            }
        }

        if (appendTableComments == true)
        {
            paramList.addItem(getSchemaName());
            paramList.addItem(getObjectName());
            paramList.addItem(replaceSingleQuoteWithTwo(current.comment));
            stmts.addElement(doShowSQLText(VbosTableSQLList.sqlList.getSQLItem("CommentTable"), paramList));
            // paramList is reused, and clearing it after each statement keeps its parameters out
            // of the next one.
            paramList.clearParameters();
        }

        VbosTabColumn column = null;
        VbosTabColumn originalColumn = null;
        boolean appendColumnComment = false;

        for (int i = 0; i < current.columns.size(); i++)
        {
            appendColumnComment = false;
            column = current.columns.columnAtIndex(i);

            // A new column's comment is written only when it is non-empty, whether creating or
            // altering.
            if (columnIsNew(column))
            {
                if (!column.comment.equals(""))
                {
                    appendColumnComment = true;
                }
            }
            else
            {
                if (creating)
                {
                    if (!column.comment.equals(""))
                    {
                        appendColumnComment = true;
                    }
                }
                else
                {
                    // An existing column must have an ordinal match in original, because a null
                    // result would throw on the next line.
                    originalColumn = original.columns.columnWithOrdinal(column.ordinal);
                    if (!originalColumn.comment.equals(column.comment))
                    {
                        appendColumnComment = true;
                    }
                }
            }

            if (appendColumnComment == true)
            {
                paramList.addItem(getSchemaName());
                paramList.addItem(getObjectName());
                paramList.addItem(column.name);
                paramList.addItem(replaceSingleQuoteWithTwo(column.comment));
                stmts.addElement(doShowSQLText(VbosTableSQLList.sqlList.getSQLItem("CommentColumn"), paramList));
                paramList.clearParameters();
            }
        }
    }



    /**
     * Applies one diff entry to the current state. Returns true when applied and false when no
     * branch handles the entry. Throws instead of returning when the entry changes nothing or
     * names an item that is absent.
     */
    public boolean applyDiff(VbzuDiffEntry de)
        throws VboDiffNotAppliedException,
               VboInsufficientInitException
    {
        // Only entries outside COLUMN, LOB_INDEX_STORAGE and unnamed IOT_OVERFLOW_STORAGE go to
        // the superclass first, and the && short-circuits, so super.applyDiff never sees those
        // three kinds. An IOT_OVERFLOW_STORAGE entry with a non-empty name still goes to the
        // superclass; one with a null or empty name is handled here.
        if (!de.getSubObjectType().equals(VbzuDiffSubobject.COLUMN) &&
            !de.getSubObjectType().equals(VbzuDiffSubobject.LOB_INDEX_STORAGE) &&
            (!de.getSubObjectType().equals(VbzuDiffSubobject.IOT_OVERFLOW_STORAGE) || 
             (de.getSubObjectId().getName() != null && !de.getSubObjectId().getName().equals(""))) &&
            super.applyDiff(de))
        {
            return true;
        }

        VbzuDiffValue nv = de.getNewValue();

        if (de.getSubObjectType().equals(VbzuDiffSubobject.NONE))
        {
            if (de.getAttributeType().equals(VbzuDiffAttribute.TABLESPACE))
            {  
                String sNewValue = ((VbzuStringDiffValue) nv).stringValue();

                if (!sNewValue.equals(getTablespace())) 
                {
                    setTablespace(sNewValue);

                    return true;
                }
                else
                {
                    // Setting the value it already has is reported with code 0 rather than
                    // accepted as a change.
                    throw new VboDiffNotAppliedException(
                                (short)0);
                }
            } //end TABLESPACE
            else if (de.getAttributeType().equals(VbzuDiffAttribute.EXCEPTIONSINTO))
            {
                boolean nvBool = ((VbzuBoolDiffValue) nv).booleanValue();

                if (nvBool != isExceptionsInto())
                {
                    this.current.exceptionsInto  =
                        nvBool;


                    return true;
                }
                else
                {
                    throw new VboDiffNotAppliedException(
                                (short)0);
                }
            } //end EXCEPTIONSINTO
            else if (de.getAttributeType().equals(VbzuDiffAttribute.IOT))
            {
                boolean  nvBool = ((VbzuBoolDiffValue) nv).booleanValue();

                if (nvBool != this.current.bIOT)
                {
                    this.current.bIOT = nvBool;
                    // Only turning IOT on calls initializeIOT. Turning it off leaves iotAttr
                    // untouched.
                    if (nvBool)
                        initializeIOT(true);

                    return true;
                }
                else
                {
                    throw new VboDiffNotAppliedException(
                                (short)0);
                }
            } //end IOT
            else if (de.getAttributeType().equals(VbzuDiffAttribute.COMMENT))
            {
                String sNewValue =
                    ((VbzuStringDiffValue) nv).stringValue();

                if (!sNewValue.equals(current.comment))
                {
                    current.comment = sNewValue;

                    return true;
                }
                else
                {
                    throw new VboDiffNotAppliedException(
                                (short)0);
                }
            } //end COMMENT
        }//end subobjecttype for table attributes
        

        // The IOT helper gets the first chance at every entry the superclass did not take,
        // including column and constraint entries, so the branches below run only when it returns
        // false.
        if (VbosIOT.applyDiff(de, current.iotAttr))
        {
            return true;
        }
        else if (de.getSubObjectType().equals(VbzuDiffSubobject.COLUMN))
            //end table attributes-now for columns.
        {
            String sName = de.getSubObjectIdName();
            int nPos = 0;

            if (de.getAttributeType().equals(VbzuDiffAttribute.EXISTENCE))
            {
                if (((VbzuBoolDiffValue) nv).booleanValue())
                {
                    // Adding a name that already exists fails with code 0 before anything is
                    // created.
                    if (current.columns.columnWithName(sName) != null)
                    {
                        throw new VboDiffNotAppliedException((short)0);
                    }


                    // The ordinal comes from getNextColumnOrdinal and is separate from the list
                    // position chosen below.
                    VbosTabColumn tc = VbosTabColumnList.createAColumn(
                                getNextColumnOrdinal());

                    //note:  the new column already has its ordinal

                    tc.name = sName;
                    nPos = de.getSubObjectId().getPosition();
                    // A position of -1, or one past the end, appends the column. For example, with
                    // 3 columns, position 7 or -1 both insert at index 3.
                    if (current.columns.size() < nPos || nPos == -1)
                        nPos = current.columns.size();
                    
                    current.columns.insertColumnAt(tc, nPos);
                }
                else
                {
                    short nIndex = current.columns.findColumnIndex(sName);

                    if (nIndex == -1)
                    {
                        throw new VboDiffNotAppliedException((short)1);
                    }

                    VbosTabColumn tc = current.columns.columnAtIndex(nIndex);

                    // The dropped column object is appended to columnsToRemove before it leaves
                    // current.columns, so it is still reachable after removal. The array grows by
                    // one per drop and keeps drop order.
                    dropColumns = true;
                    if (columnsToRemove != null)
                    {
                        VbosTabColumn temp[] =
                            new VbosTabColumn[columnsToRemove.length + 1];

                        int i1;
                        for (i1 = 0; i1 < columnsToRemove.length; i1++)
                        {
                            temp[i1] = columnsToRemove[i1];
                        }

                        temp[columnsToRemove.length] = tc;
                        columnsToRemove = temp;
                    }

                    else
                    {
                        columnsToRemove = new VbosTabColumn[1];
                        columnsToRemove[0] = tc;
                    }

                    current.columns.removeColumn(nIndex);
                } // end column existence
            }//end subobject attribute existence

            else if (de.getAttributeType().equals(VbzuDiffAttribute.POSITION))
            {
                VbosTabColumn tc = null;
                short nIndex = -1;

                // An empty name from getActualColumnName counts as not found and fails with code 1
                // without a lookup.
                String tempName = getActualColumnName(sName);
                if (!tempName.equals(""))
                {
                    nIndex = current.columns.findColumnIndex(tempName);
                }

                if (nIndex == -1)
                {
                    throw new VboDiffNotAppliedException((short)1);
                }
                tc = current.columns.columnAtIndex(nIndex);

                // The column is removed before the target is clamped, so the position counts from
                // the list without it. For example, moving one of 4 columns to position 10 leaves
                // 3 columns, clamps to 3, and puts it last.
                current.columns.removeColumn(nIndex);

                int nPosTest = ((VbzuIntegerDiffValue) nv).intValue();

                if (current.columns.size() < nPosTest)
                    nPosTest = current.columns.size();
                current.columns.insertColumnAt(tc, nPosTest);

            }//end subobject position attribute
            else if (de.getAttributeType().equals(VbzuDiffAttribute.NAME))
            {
                short nIndex = -1;

                String tempName = getActualColumnName(sName);
                if (!tempName.equals(""))
                {
                    nIndex = current.columns.findColumnIndex(tempName);
                }

                if (nIndex == -1)
                {
                    throw new VboDiffNotAppliedException((short)1);
                }

                VbosTabColumn tc =
                    current.columns.columnAtIndex(
                    nIndex);

                tc.name = ((VbzuStringDiffValue) nv).stringValue();
            } //end subobject name attribute

            else if (de.getAttributeType().equals(VbzuDiffAttribute.COLUMN_DATATYPE))
            {
                VbosTabColumn tvc = null;

                short nIndex = -1;

                String tempName = getActualColumnName(sName);
                if (!tempName.equals(""))
                {
                    nIndex = current.columns.findColumnIndex(tempName);
                }

                if (nIndex == -1)
                {
                    throw new VboDiffNotAppliedException((short)1);
                }

                tvc = current.columns.columnAtIndex(nIndex);
                // The value's scale() is kept in the column's precision field.
                int newCoreType = ((VbzuDatatypeDiffValue) nv).datatype();
                int length = ((VbzuDatatypeDiffValue) nv).length();
                int precision = ((VbzuDatatypeDiffValue) nv).scale();
                // Code 13 takes its type name and schema from the value. The REF scope fields are
                // written only when isDatatypeRef() is true.
                if (newCoreType == 13) {
                    tvc.datatype = ((VbzuDatatypeDiffValue) nv).getName();
                    tvc.datatypeSchema =
                        ((VbzuDatatypeDiffValue) nv).getSchema();
                    if (((VbzuDatatypeDiffValue) nv).isDatatypeRef()) {
                        tvc.scopeSchema =
                                ((VbzuDatatypeDiffValue) nv).getScopeSchema();
                        tvc.scopeTable =
                                ((VbzuDatatypeDiffValue) nv).getScopeTable();
                        tvc.datatypeRef = "REF";
                    }

                } else {
                    tvc.datatypeSchema = "";
                    tvc.scopeSchema    = "";
                    tvc.scopeTable     = "";
                    tvc.datatypeRef    = "";
                    tvc.datatype  = VxxDatatypeConstants.typeIndexToName(newCoreType);
                }
                // Only codes 2 and 14 take the length path. For them a zero length becomes -1 and
                // a zero precision becomes -1, and a positive length with precision -1 gets
                // precision 0. For example, (0, 0) becomes (-1, -1) and (20, -1) becomes (20, 0).
                // Other codes keep their length and turn only a zero precision into -1, so (10, 0)
                // becomes (10, -1).
                boolean isCharType = (newCoreType == 2
                        || newCoreType == 14);
                if (isCharType) {
                  if (length == 0) {
                    length    = -1;
                    precision = ((precision == 0) ? -1 : precision);
                  } else if (length > 0 && precision == -1) {
                    precision = 0;
                  }
                } else {
                  precision = ((precision == 0) ? -1 : precision);
                }
                // Narrowing to short keeps the low 16 bits, so a length above 32767 does not
                // survive unchanged.
                tvc.length    = (short) length;
                tvc.precision = (short) precision;

                String change_unit =
                        ((VbzuDatatypeDiffValue) nv).lengthUnit();
                // A null or empty unit leaves the column's previous length unit in place.
                if (change_unit != null && !change_unit.equals("")) {
                    tvc.lengthUnit = change_unit;
                }

            }//end subobject datatype change
            else if (de.getAttributeType().equals(VbzuDiffAttribute.NULL_CONSTRAINT))
            {
                short nIndex = -1;

                String tempName = getActualColumnName(sName);

                if (!tempName.equals(""))
                {
                    nIndex = current.columns.findColumnIndex(tempName);
                }

                if (nIndex == -1)
                {
                    throw new VboDiffNotAppliedException((short)1);
                }

                VbosTabColumn tc = current.columns.columnAtIndex(nIndex);

                tc.allowNull = ((VbzuBoolDiffValue) nv).booleanValue();
            }//end subobject null attribute
            else if (de.getAttributeType().equals(VbzuDiffAttribute.DEFAULT_VALUE))
            {
                short nIndex = -1;

                String tempName = getActualColumnName(sName);

                if (!tempName.equals(""))
                {
                    nIndex = current.columns.findColumnIndex(tempName);
                }

                if (nIndex == -1)
                {
                    throw new VboDiffNotAppliedException((short)1);
                }

                VbosTabColumn tc = current.columns.columnAtIndex(nIndex);

                tc.defaultValue = ((VbzuStringDiffValue) nv).stringValue();
            }//end subobject default attribute
            else if (de.getAttributeType().equals(VbzuDiffAttribute.COMMENT))
            {
                short nIndex = -1;

                String tempName = getActualColumnName(sName);

                if (!tempName.equals(""))
                {
                    nIndex = current.columns.findColumnIndex(tempName);
                }

                if (nIndex == -1)
                {
                    throw new VboDiffNotAppliedException((short)1);
                }

                VbosTabColumn tc = current.columns.columnAtIndex(nIndex);

                tc.comment = ((VbzuStringDiffValue) nv).stringValue();
            } //end subobject comment attribute
            else //lob column, otherwise
            {
                // Any other column attribute is handed to a LOB helper for that column. When the
                // column has none yet, the cached helper is reset and its fresh attributes are
                // added to both the current and the original lists under this name. The original
                // list gets l1.clone() rather than l1.
                VbosLobImpl l = this.getLobImplForNamedColumn(sName);

                if (l == null)
                {
                    l = this.getCachedLobImpl();
                    l.resetAttributes();
                    VbosLobAttributes l1 = (VbosLobAttributes)l.getCurrent();
                    l1.m_name = sName;
                    this.current.m_lobAttributeList.addElement(l1);
                    this.original.m_lobAttributeList.addElement(l1.clone());
                }

                l.applyDiff(de);
                // This runs after l.applyDiff, so it works on the attributes with the change
                // already applied.
                this.updateLobAttributes(sName);
            }

            // Every column entry that gets this far reports success; failures leave only by
            // exception.
            return true;
        }//end subobject column
        else if (de.getSubObjectType().equals(VbzuDiffSubobject.UNIQUE_CONSTR) ||
                 de.getSubObjectType().equals(VbzuDiffSubobject.FOREIGN_CONSTR) ||
                 de.getSubObjectType().equals(VbzuDiffSubobject.CHECK_CONSTR) ||
                 de.getSubObjectType().equals(VbzuDiffSubobject.CONSTRAINT))
        {
            VbzuDiffSubobjectId id = de.getSubObjectId();
            String name            = id.getName();

            if (de.getAttributeType().equals(VbzuDiffAttribute.EXISTENCE))
            {
                if (((VbzuBoolDiffValue) nv).booleanValue())
                {
                    VbosTabConstraint nc =
                        VbosTabConstraintList.createAConstraint(
                                getNextConstraintOrdinal(),
                                true);

                    nc.name = id.getName();
                    
                    // With the flag at 1 a new constraint gets only its name and type UNIQUE.
                    // Otherwise its body is filled from the subobject id.
                    if (constraintsCompareFlag == 1)
                        nc.type = "UNIQUE";
                    else
                        setConstraintBody(nc, de, USE_SUBOBJECT_ID_VALUE);
                    current.constraints.addConstraint(nc);

                }
                else
                {
                    short nIndex = -1;
                    if (constraintsCompareFlag == 1)
                        nIndex = current.constraints.findConstraintIndex(name);
                    else 
                    {  
                        VbosTabConstraint nc = VbosTabConstraintList.createAConstraint(
                            (short)-1,
                            true);
                        setConstraintBody(nc, de, USE_SUBOBJECT_ID_VALUE);  
                        // The body match comes first, so a constraint stored under a different
                        // name is still found by what it enforces. The name is tried only when no
                        // body matches.
                        nIndex = current.constraints.findConstraintIndexByBody(nc, getDoLogicalSQLCompare()); 
                        if (nIndex == -1)
                            nIndex = current.constraints.findConstraintIndex(name);
                    }

                    if (nIndex == -1)
                    {
                        throw new VboDiffNotAppliedException((short)1);
                    }
                    current.constraints.removeConstraint(nIndex);
                }
            }
            if (de.getAttributeType().equals(VbzuDiffAttribute.NAME))
            {
                short nIndex = -1;
                if (constraintsCompareFlag == 1)
                    nIndex = current.constraints.findConstraintIndex(name);
                else 
                {  
                    VbosTabConstraint nc = VbosTabConstraintList.createAConstraint(
                        (short)-1,
                        true);
                    setConstraintBody(nc, de, USE_SUBOBJECT_ID_VALUE);  
                    nIndex = current.constraints.findConstraintIndexByBody(nc, getDoLogicalSQLCompare()); 
                    if (nIndex == -1)
                        nIndex = current.constraints.findConstraintIndex(name);
                }

                if (nIndex == -1)
                    {
                        throw new VboDiffNotAppliedException((short)1);
                    }

                VbosTabConstraint c =
                    current.constraints.constraintAtIndex(nIndex);

                c.name = ((VbzuStringDiffValue) nv).stringValue();
            }
            else
            if (de.getAttributeType().equals(VbzuDiffAttribute.BODY))
            {
                short nIndex = -1;
                if (constraintsCompareFlag == 1)
                    nIndex = current.constraints.findConstraintIndex(name);
                else 
                {
                    VbosTabConstraint nc = 
                        VbosTabConstraintList.createAConstraint(
                            (short)-1,
                                true);                    
                    // The current constraint still holds its old body until the new one is set
                    // below, so an entry that carries an old value is matched on that. Otherwise
                    // the body comes from the subobject id.
                    if (de.getOldValue() != null) 
                        setConstraintBody(nc, de, USE_OLD_VALUE);
                    else 
                        setConstraintBody(nc, de, USE_SUBOBJECT_ID_VALUE);                         
                    nIndex = current.constraints.findConstraintIndexByBody(nc, getDoLogicalSQLCompare());
                    if (nIndex == -1)
                        nIndex = current.constraints.findConstraintIndex(name);
                }            
                if (nIndex == -1)
                {
                    throw new VboDiffNotAppliedException((short)1);
                }


                setConstraintBody(current.constraints.constraintAtIndex(nIndex), de,
                                  USE_NEW_VALUE);
            }
            else
            if (de.getAttributeType().equals(VbzuDiffAttribute.ENABLED))
            {
                // These flag attributes look the constraint up by name only, whatever
                // constraintsCompareFlag holds.
                short nIndex = current.constraints.findConstraintIndex(
                                       id.getName());
                if (nIndex == -1)
                {
                    throw new VboDiffNotAppliedException((short)1);
                }

                // The entry says enabled, while the field records the opposite.
                current.constraints.constraintAtIndex(nIndex).disable =
                    !((VbzuBoolDiffValue) nv).booleanValue();
            }
            else
            if (de.getAttributeType().equals(VbzuDiffAttribute.NOVALIDATE))
            {
                short nIndex = current.constraints.findConstraintIndex(
                                       id.getName());

                if (nIndex == -1)
                {
                    throw new VboDiffNotAppliedException((short)1);
                }
                current.constraints.constraintAtIndex(nIndex).noValidate =
                    ((VbzuBoolDiffValue) nv).booleanValue();
                
            }
            else
            if (de.getAttributeType().equals(VbzuDiffAttribute.DEFERRABLE))
            {
                short nIndex = current.constraints.findConstraintIndex(
                                       id.getName());
                if (nIndex == -1)
                {
                    throw new VboDiffNotAppliedException((short)1);
                }

                current.constraints.constraintAtIndex(nIndex).deferrable =
                    ((VbzuBoolDiffValue) nv).booleanValue();
                
            }
            else
            if (de.getAttributeType().equals(VbzuDiffAttribute.DEFERRED))
            {
                short nIndex = current.constraints.findConstraintIndex(
                                       id.getName());
                if (nIndex == -1)
                {
                    throw new VboDiffNotAppliedException((short)1);
                }

                current.constraints.constraintAtIndex(nIndex).deferred =
                    ((VbzuBoolDiffValue) nv).booleanValue();
                
            }
            else
            if (de.getAttributeType().equals(VbzuDiffAttribute.ENFORCE_CONSTRAINT))
            {
                short nIndex = current.constraints.findConstraintIndex(
                                       id.getName());
                if (nIndex == -1)
                {
                    throw new VboDiffNotAppliedException((short)1);
                }

                current.constraints.constraintAtIndex(nIndex).enforceConstraint =
                    !((VbzuBoolDiffValue) nv).booleanValue();
                
            }
            else if(de.getAttributeType().equals(VbzuDiffAttribute.PRIMARY))
            {
                short nIndex = current.constraints.findConstraintIndex(name);
                if(nIndex == -1)
                {
                    throw new VboDiffNotAppliedException((short)1);
                }
                    
                VbosTabConstraint c =
                current.constraints.constraintAtIndex(nIndex);
                
                // A false value turns the constraint back into UNIQUE rather than leaving its type
                // as it was.
                if(((VbzuBoolDiffValue)nv).booleanValue() == true)
                {
                    c.type = "PRIMARY";
                }
                else
                {
                    c.type = "UNIQUE";
                }
                
            }

            return true;
        }
        else if (de.getAttributeType().equals(VbzuDiffAttribute.IS_TABLE_CLUSTERED))
        {
            //nv needs to be a bool diff value or we have a problem
            boolean nvBool = ((VbzuBoolDiffValue) nv).booleanValue();

            if (nvBool != isClusterUsed())
            {
                this.setClusterUsedOnly(nvBool);

                return true;
            }
            else
            {
                throw new VboDiffNotAppliedException(
                            (short)0);
            }
        } //end cluster use
        else if (de.getAttributeType().equals(VbzuDiffAttribute.CLUSTER))
        {
            VbzuClusterDiffValue cdv = (VbzuClusterDiffValue)nv;

            current.clusterSchema = cdv.getClusterSchema();
            current.cluster = cdv.getClusterName();
            // The old cluster columns are cleared first, so the new list replaces them. With an
            // empty cluster name the list stays empty.
            this.current.tableClusterColumns.removeAllElements();
            if (!current.cluster.equals(""))
            {
                String colls[] = cdv.getClusterColumns();
                short i1;

                for (i1 = 0; i1 < colls.length; i1++)
                {
                    this.current.tableClusterColumns.addElement(colls[i1]);
                }
            }

            return true;
        } //end cluster name
        else if (de.getAttributeType().equals(VbzuDiffAttribute.IS_AUTOCALC))
        {
            boolean nvBool = ((VbzuBoolDiffValue) nv).booleanValue();

            if (nvBool != isAutoCalc())
            {
                setAutoCalc(nvBool);

                return true;
            }
            else
            {
                throw new VboDiffNotAppliedException(
                            (short)0);
            }
        } //end autocalc
        else if (de.getAttributeType().equals(VbzuDiffAttribute.IS_AUTO_RECALC_INI))
        {
            boolean nvBool = ((VbzuBoolDiffValue) nv).booleanValue();

            if (nvBool != isAutoRecalcInitial())
            {
                setAutoRecalcInitial(nvBool);

                return true;
            }
            else
            {
                throw new VboDiffNotAppliedException(
                            (short)0);
            }
        } //end recalc initial
        else if (de.getAttributeType().equals(VbzuDiffAttribute.IS_AUTO_RECALC_NEXT))
        {
            boolean nvBool = ((VbzuBoolDiffValue) nv).booleanValue();

            if (nvBool != isAutoRecalcNext())
            {
                setAutoRecalcNext(nvBool);

                return true;
            }
            else
            {
                throw new VboDiffNotAppliedException(
                            (short)0);
            }
        } //end recalc next
        else if(de.getAttributeType().equals(VbzuDiffAttribute.IS_UPDATES_HIGH))
        {
            boolean nvBool = ((VbzuBoolDiffValue) nv).booleanValue();
            
            if(nvBool != isUpdatesHigh())
            {
                setUpdatesHigh(nvBool);
                return true;
            }
            else
            {
                throw new VboDiffNotAppliedException((short)0);
            }
        }//end updates high
        else if(de.getAttributeType().equals(VbzuDiffAttribute.IS_INSERTS_HIGH))
        {
            boolean nvBool = ((VbzuBoolDiffValue) nv).booleanValue();
            
            if(nvBool != isInsertsHigh())
            {
                setInsertsHigh(nvBool);
                return true;
            }
            else
            {
                throw new VboDiffNotAppliedException((short)0);
            }
        }//end inserts high
        else if (de.getAttributeType().equals(VbzuDiffAttribute.INI_NO_ROWS))
        {
            int nvInt = ((VbzuIntegerDiffValue) nv).intValue();
            if (nvInt != getIniNoRows())
            {
                setIniNoRows(nvInt);

                return true;
            }
            else
            {
                throw new VboDiffNotAppliedException(
                            (short)0);
            }
        }// end ini no rows
        else if (de.getAttributeType().equals(VbzuDiffAttribute.NEXT_NO_ROWS))
        {
            int nvInt = ((VbzuIntegerDiffValue) nv).intValue();
            if (nvInt != getNextNoRows())
            {
                setNextNoRows(nvInt);

                return true;
            }
            else
            {
                throw new VboDiffNotAppliedException(
                            (short)0);
            }
        }// end next no rows
        else if (de.getAttributeType().equals(VbzuDiffAttribute.TIME_UNIT))
        {
            // The cast comes before the comparison, so two values that differ only above the low
            // 16 bits count as equal and fail with code 0.
            short nvInt = (short)((VbzuIntegerDiffValue) nv).intValue();
            if (nvInt != getTimeUnit())
            {
                setTimeUnit(nvInt);

                return true;
            }
            else
            {
                throw new VboDiffNotAppliedException(
                            (short)0);
            }
        }//end time unit
        else if (de.getAttributeType().equals(VbzuDiffAttribute.EST_PCT_FREE))
        {
            // The same short narrowing applies to both percentage estimates.
            short nvShort = (short)((VbzuIntegerDiffValue) nv).intValue();
            if (nvShort != getEstimatedPctFree())
            {
                setEstimatedPctFree(nvShort);

                return true;
            }
            else
            {
                throw new VboDiffNotAppliedException(
                            (short)0);
            }
        }//end est pct free
        else if (de.getAttributeType().equals(VbzuDiffAttribute.EST_PCT_USED))
        {
            short nvShort = (short)((VbzuIntegerDiffValue) nv).intValue();
            if (nvShort != getEstimatedPctUsed())
            {
                setEstimatedPctUsed(nvShort);

                return true;
            }
            else
            {
                throw new VboDiffNotAppliedException(
                            (short)0);
            }
        } //end est pct used
        else if (de.getAttributeType().equals(VbzuDiffAttribute.EST_INIEXTENT))
        {
            int nvInt = ((VbzuIntegerDiffValue) nv).intValue();
            if (nvInt != getEstimatedInitial())
            {
                setEstimatedInitial(nvInt);

                return true;
            }
            else
            {
                throw new VboDiffNotAppliedException(
                            (short)0);
            }
        }//end est ini extent
        else if (de.getAttributeType().equals(VbzuDiffAttribute.EST_NEXTEXTENT))
        {
            int nvInt = ((VbzuIntegerDiffValue) nv).intValue();
            if (nvInt != getEstimatedNext())
            {
                setEstimatedNext(nvInt);

                return true;
            }
            else
            {
                throw new VboDiffNotAppliedException(
                            (short)0);
            }
        } //end next extent
        // False means no branch took the entry. Unlike an exception, it says nothing about whether
        // the entry was valid.
        return false;
    }

  public boolean areLobColumns() throws VboInsufficientInitException
  {
    boolean areLobCols = false;         // return value of this method
    String lobstring = null;
    oracle.sysman.vdb.VdbSQLItem sqlQuery = null;
    VdbStatement vdbstmt = null;
    VdbResultSet rslt = null;


    try
    {
      // current.isLobColumns caches the last answer (0: LOB columns found, 1: none);
      // the database is asked again when it is 2 or the column list has changed size
      if(current.m_bObjectTable)
      {
        lobstring = "(\'" + current.m_objectTableTypeSchema + "\'" + "," +
                    "\'" + current.m_objectTableTypeName + "\')";

         // Here any change in column count forces a new query; on the relational path below, a
         // count change only forces one when the cached answer is 1, so a cached 0 stays.
         if((current.isLobColumns == 2) || (current.columns.size() != prevColumnListSize))
         {
           // Without a session the types cannot be looked up, so the answer is true.
           if(getSession() == null)
           {
             return true;
           }


           VdbParamList paramlist = new VdbParamList();
           paramlist.addItem(lobstring);

           sqlQuery = VbosTableSQLList.sqlList.getSQLItem("GetAreLobColumns");

           vdbstmt = createStatement(sqlQuery, paramlist);

           rslt = executeQuery(vdbstmt);

           // A row holding "1" ends the lookup with true and caches 0; any other row caches 1.
           // With no rows the cache is left untouched.
           while(rslt.next())
           {
            if(rslt.getString(1).equals("1"))
            {
              vdbstmt.close();
              current.isLobColumns = 0;
              prevColumnListSize = current.columns.size();

              return true;
            }
            else
            {
              current.isLobColumns = 1;
              prevColumnListSize = current.columns.size();
            }
          }

          vdbstmt.close();
        }
        else if(current.isLobColumns == 0)
        {
          return true;
        }
        else
        {
          return false;
        }
      }

      // An object table whose type query found no LOB falls through to here, and its columns are
      // then checked like those of a relational table.
      lobstring = "";
      
      for(int i = 0; i < current.columns.size(); i++)
      {
        VbosTabColumn vboscol = (VbosTabColumn) current.columns.elementAt(i);

        if(vboscol.datatype.equals("BLOB") || vboscol.datatype.equals("CLOB") || vboscol.datatype.equals("NCLOB"))
        {
          return true;
        }
        
        else
        {
          if((VbosObjectTypeImpl.isPredefinedType(vboscol.datatype, getSession()) == false) && (vboscol.datatypeSchema.equals("") == false) && (vboscol.datatype.equals("") == false))
          {
            if(lobstring.equals("") == false)
            {
              String s2 = lobstring + " , ";
            }
       
            lobstring = "(\'" + vboscol.datatypeSchema + "\'" + "," +
                        "\'" + vboscol.datatype + "\')";
          }
        }
      }

      // No built-in LOB type and no user-defined column type, so false is returned without a query
      // and the cache is left unchanged.
      if(lobstring.equals(""))
      {
        return false;
      }
      
      
      if((current.isLobColumns == 2) || ((current.columns.size() != prevColumnListSize) && (current.isLobColumns == 1)))
      {
        if(getSession() == null)
        {
          return true;
        }


        VdbParamList params = new VdbParamList();
        params.addItem(lobstring);
      
        sqlQuery = VbosTableSQLList.sqlList.getSQLItem("GetAreLobColumns");
      
        vdbstmt = createStatement(sqlQuery, params);
      
        rslt = executeQuery(vdbstmt);
      
        while(rslt.next())
        {
          String s = rslt.getString(1);
      
          if(s.equals("1"))
          {
            vdbstmt.close();
            current.isLobColumns = 0;
            prevColumnListSize = current.columns.size();
                   
            return true;
          }
          else
          {
            current.isLobColumns = 1;
            prevColumnListSize = current.columns.size();
          }
        }
       
        vdbstmt.close();
   
        return false;
      }
      else if(current.isLobColumns == 0)
      {
        return true;
      }
      else
      {
        return false;
      }
     }
        

     catch(VdbLostConnectionException ex)
     {
       VxxtTRACE.out("VbosTableImpl.java: areLobColumns(): VdbLostConnectionException: " + ex.reason);
       VxxtTRACE.stackTrace();
     }


     catch(VdbSQLException e)
     {
       VxxtTRACE.out("VbosTableImpl.java: areLobColumns(): VdbSQLException: " + e.reason);
       VxxtTRACE.stackTrace();
     }

    
     // Reached only after a lost connection or SQL error, so failures report false.
     return areLobCols;
   }
  

  /**
   * True only when every column has one of the listed scalar types; an empty column list gives
   * true.
   */
  public boolean areValidEntries() throws VboInsufficientInitException
  {
    VbosTabColumn tc = null;
    checkInit(64);
    for (int i = 0; i < current.columns.size(); i++)
    {
      tc = current.columns.columnAtIndex(i);

      String datatype = tc.datatype;
      if ((!datatype.equals("NUMBER")) && (!datatype.equals("DATE")) && (!datatype.equals("ROWID")) && (!datatype.equals("MLSLABEL")) && (!datatype.equals("CHAR")) && (!datatype.equals("VARCHAR2")) && (!datatype.equals("RAW")))
      {
        
        return false; }
    }
    return true;
  }



  /**
   * paramInt is a position in m_lobAttributeList, from 0 to asmNumLOBColumns() - 1.
   */
  public String asmGetLOBColumnName(int paramInt)
  {
    VbosLobAttributes vbosLobAttribute = (VbosLobAttributes)current.m_lobAttributeList.elementAt(paramInt);
    return vbosLobAttribute.m_name;
  }

  public String asmGetLOBColumnTablespace(int paramInt)
  {
    VbosLobAttributes vbosLobAttribute = (VbosLobAttributes)current.m_lobAttributeList.elementAt(paramInt);
    return vbosLobAttribute.m_dsStorageAttributes.tablespace;
  }

  public boolean asmHasHashPartitions() throws VboInsufficientInitException
  {
    checkInit(1);
    return current.asmHasHashPartitions;
  }

  public boolean asmHasSubPartitions() throws VboInsufficientInitException
  {
    checkInit(1);
    return current.asmHasSubPartitions;
  }

  public int asmNumLOBColumns()
  {
    return current.m_lobAttributeList.size();
  }

  public void asmSetLOBColumnTablespace(int paramInt, String paramString)
  {
    VbosLobAttributes vbosLobAttribute = (VbosLobAttributes)current.m_lobAttributeList.elementAt(paramInt);
    vbosLobAttribute.m_dsStorageAttributes.tablespace = paramString;
  }

  /**
   * paramInt1 serves as the block size in bytes and paramInt2 as a row count; the result is blocks
   * needed times block size. Example: 8000 usable bytes, 100-byte rows, so 80 rows fit per block;
   * 800 rows need 10 blocks, and 10 * 8192 gives 81920.
   */
  private int autoCalcExtentValue(int paramInt1, int paramInt2)
  {
    int i = getFixedOverhead();
    int j = getKtBit();
    int k = getUB4Size();
    int m = getUB1Size();
    int n = getSB2Size();

    int i1 = current.iniTrans >= 0 ? current.iniTrans : 0;
    // A negative iniTrans counts as 0. One fewer than iniTrans slots is charged at getKtBit()
    // bytes each, so with 0 the count is -1 and one slot's bytes are added back.
    i1--;

    // usable space per block
    int i2 = paramInt1 - i - i1 * j;
    i2 = (int)(i2 * (1 - current.estimatedPctFree / 100.0));

    i2 -= k;

    int i3 = 0;
    VbosTabColumn tc = null;

    for (int i4 = 0; i4 < current.columns.size(); i4++)
    {
      tc = current.columns.columnAtIndex(i4);

      int i5 = tc.length;
      // A length of 0 or less uses the datatype's maximum length.
      if (i5 <= 0)
      {
        i5 = getColMaxLength(tc.datatype);
      }

      // Each column adds 1 length byte below 250 bytes and 3 at 250 or more, so a 300-byte column
      // counts as 303.
      int i6 = 1;
      if (i5 >= 250)
      {
        i6 = 3;
      }

      i3 += i5 + i6;
    }

    // estimated row size
    int i7 = 3 * m + k;
    int i8 = 3 * m + i3;

    // A row is never counted below 3 * UB1 + UB4 bytes, however few columns it has; SB2 bytes are
    // then added.
    i7 = Math.max(i7, i8);
    i7 += n;

    int i9 = 0;

    // Rows that fit in a block divide the row count by rows per block. Larger rows multiply it by
    // the blocks each row spans.
    if (i7 <= i2)
    {
      i9 = (int)(paramInt2 / Math.floor(i2 / i7));
    }
    else
    {
      i9 = (int)(paramInt2 * Math.ceil(i7 / i2));
    }
    i9 *= paramInt1;

    return i9;
  }

  /**
   * Returns "" when the row estimate for the requested extent is -1. Flag bits: 0x4 PCTFREE, 0x8
   * PCTUSED, 0x1 INITRANS 2, 0x10 INITIAL, 0x20 NEXT, 0x40 PCTINCREASE 0. When paramBoolean is
   * false, PCTFREE, PCTUSED and NEXT appear only if they differ from original, and INITIAL never
   * appears.
   */
  private String autoCalcStorageClause(int paramInt, boolean paramBoolean)
  {
    String str = "";
    if (paramBoolean)
    {
      if (current.iniNoRows == -1)
      {
        return str;
      }
    }
    else
    {
      if (current.nextNoRows == -1)
      {
        return str;
      }
    }

    int i;

    if ((paramInt & 0x4) > 0)
    {
      if ((current.estimatedPctFree != -1) && ((paramBoolean) || (current.estimatedPctFree != original.pctFree)))
      {
        str = str + " PCTFREE " + current.estimatedPctFree;
      }

    }

    if ((paramInt & 0x8) > 0)
    {
      if ((current.estimatedPctUsed != -1) && ((paramBoolean) || (current.estimatedPctUsed != original.pctUsed)))
      {
        str = str + " PCTUSED " + current.estimatedPctUsed;
      }
    }
    
    if ((paramInt & 0x1) > 0)
    {
      str = str + " INITRANS 2";
    }
    i = getBlockSize();

    String str2 = "";

    int j = 0;
    if ((paramBoolean) && ((paramInt & 0x10) > 0) && (current.iniNoRows != -1))
    {
      // The estimate is computed once and reused until autoRecalcInitial is set again.
      if (current.autoRecalcInitial)
      {
        current.estimatedInitial = getAutoCalcInitialValue(i);
        current.autoRecalcInitial = false;
      }
      j = current.estimatedInitial;

      // INITIAL is held between two blocks and 500000000 bytes; with 8192-byte blocks an estimate
      // of 10000 becomes 16384.
      if (j < 2 * i) j = 2 * i;
      if (j > 500000000) j = 500000000;
      if (j > 0)
      {
        str2 = str2 + " INITIAL " + j;
      }
    }

    if ((paramInt & 0x20) > 0)
    {
      if (current.nextNoRows != -1)
      {
        if (current.autoRecalcNext)
        {
          current.estimatedNext = getAutoCalcNextValue(i);
          current.autoRecalcNext = false;
        }
        j = current.estimatedNext;

        // NEXT is held between one block and 500000000 bytes.
        if (j < i) j = i;
        if (j > 500000000) j = 500000000;
        if ((j > 0) && ((paramBoolean) || (j != original.nextExtent)))
        {
          str2 = str2 + " NEXT " + j;
        }
      }
    }

    if ((paramInt & 0x40) > 0)
    {
      str2 = str2 + " PCTINCREASE 0";
     
    }

    // STORAGE ( ) is written only when INITIAL, NEXT or PCTINCREASE produced text.
    if (!str2.equals(""))
    {
      str = str + " STORAGE (" + str2 + ")";
    }
    return str;
  }

  private String autoCalcStorageOptionsClause(int paramInt, boolean paramBoolean)
  {
    String str = "";
    // ignoreStorageAttrs drops only the storage part; the parallel, logging, cache and monitoring
    // clauses are still added.
    if (!ignoreStorageAttrs)
    {
      str = str + autoCalcStorageClause(paramInt, paramBoolean);
    }
    parallelOptionsValuesInit();
    str = str + parallelClause(original, current, paramInt, paramBoolean);
    str = str + loggingClause(original, current, paramInt, paramBoolean);
    str = str + cacheClause(original, current, paramInt, paramBoolean);
    str = str + monitoringClause(original, current, paramInt, paramBoolean);
    return str;
  }

  public int availOverflowStorageParams()
  {
    return VbosIOT.availStorageParams(getSession());
  }

  public int availStorageParams()
  {
    boolean gt80 = false;
    boolean eq80 = false;

    // If a version check fails, both flags stay false and the parameters are worked out as for a
    // version below 8.0.
    try
    {
      gt80 = compareDBVersionTo("8.1") >= 0;
      eq80 = (!gt80) && (compareDBVersionTo("8.0") >= 0);
    }
    catch (oracle.sysman.vdb.VdbLostConnectionException olce)
    {
      VxxtTRACE.out("VbosTableImpl.java: availStorageParams(): VdbLostConnectionException: " + 
        olce.reason);
      VxxtTRACE.stackTrace();
    }
    catch (oracle.sysman.vdb.VdbSQLException osex)
    {
      VxxtTRACE.out("VbosTableImpl.java: availStorageParams(): VdbSQLException: " + 
        osex.reason);
      VxxtTRACE.stackTrace();
    }

    return VbosTableAttributesInitHelper.availStorageParams(eq80, gt80, current.bIOT);
  }

  public int availableLobColumnStorageParams()
  {
    return 2032;
  }

  private String cacheClause(boolean paramBoolean)
  {
    return "";
  }

  /**
   * True only on 8.1 or later with online enabled, for an index-organized table that is not
   * partitioned.
   */
  public boolean canMoveOnline()
          throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException, VboInsufficientInitException
  {
    boolean lv_canMoveOnline = false;
    boolean is81 = compareDBVersionTo("8.1") >= 0;
    if (is81)
    {
      if (isOnlineEnabled())
      {
        if ((isIOT()) && (!asmIsPartitioned()))
        {
          lv_canMoveOnline = true;
        }

      }

    }

    return lv_canMoveOnline;
  }



  /**
   * Copies each storage field into a new object; overrideLogging is stored as
   * overrideDefaultLogging.
   */
  private VbosTabConsStorageAttributes changeStructToAttribute(VbosTabConstraint vbosTabConstraint)
  {
    VbosTabConsStorageAttributes consStorageAttrs = new VbosTabConsStorageAttributes();
    consStorageAttrs.tablespace = vbosTabConstraint.consStorageAttribute.tablespace;
    consStorageAttrs.overrideDefaultLogging = vbosTabConstraint.consStorageAttribute.overrideLogging;
    consStorageAttrs.iniExtent = vbosTabConstraint.consStorageAttribute.iniExtent;
    consStorageAttrs.iniExtentUnit = vbosTabConstraint.consStorageAttribute.iniExtentUnit;
    consStorageAttrs.nextExtent = vbosTabConstraint.consStorageAttribute.nextExtent;
    consStorageAttrs.nextExtentUnit = vbosTabConstraint.consStorageAttribute.nextExtentUnit;
    consStorageAttrs.pctIncrease = vbosTabConstraint.consStorageAttribute.pctIncrease;
    consStorageAttrs.minExtent = vbosTabConstraint.consStorageAttribute.minExtent;
    consStorageAttrs.maxExtentUnlimited = vbosTabConstraint.consStorageAttribute.maxExtentUnlimited;
    consStorageAttrs.maxExtent = vbosTabConstraint.consStorageAttribute.maxExtent;
    consStorageAttrs.pctFree = vbosTabConstraint.consStorageAttribute.pctFree;
    consStorageAttrs.iniTrans = vbosTabConstraint.consStorageAttribute.iniTrans;
    consStorageAttrs.maxTrans = vbosTabConstraint.consStorageAttribute.maxTrans;
    consStorageAttrs.freeLists = vbosTabConstraint.consStorageAttribute.freeLists;
    consStorageAttrs.freeListGroups = vbosTabConstraint.consStorageAttribute.freeListGroups;
    consStorageAttrs.logging = vbosTabConstraint.consStorageAttribute.logging;
    consStorageAttrs.bufferPool = vbosTabConstraint.consStorageAttribute.bufferPool;

    return consStorageAttrs;
  }

  private String clusterClause()
  {
    return " CLUSTER \"" + current.clusterSchema + "\".\"" + current.cluster + "\"(" + getClusColumnsClause() + ")";
  }


  /**
   * More than one PRIMARY constraint fails validation with message 4524; none or one passes.
   */
  protected void cmSpecificValidation()
          throws VboValidateException
  {
    boolean constraintExists = false;
    for (short i = 0; i < current.constraints.size(); i = (short)(i + 1))
    {
      if (current.constraints.constraintAtIndex(i).type.equals("PRIMARY"))
      {
        if (constraintExists)
        {
          String messageText = vboMsgBundle.getMessage("4524", true);
          throw new VboValidateException(0, messageText, new String[0]);
        }
        constraintExists = true;
      }
    }
  }

  /**
   * The returned column's ordinal is set to paramShort.
   */
  public VbosTabColumn columnAt(short paramShort)
          throws oracle.sysman.vbo.VboInsufficientInitException
  {
    checkInit(1);
    VbosTabColumn tc = current.columns.columnAtIndex(paramShort);
    tc.ordinal = paramShort;
    return tc;
  }

  /**
   * Builds one column for a CREATE statement. The datatype and NOT NULL are written only when
   * defineColumns is set, and the datatype never for an object table. SCOPE IS is added only for
   * REF columns of non-predefined types that name a scope table.
   */
  private String columnClause(VbosTabColumn paramVbosTabColumn)
  {
    String str1 = "";
    String str2 = "\"" + paramVbosTabColumn.name + "\"";


    if (!current.m_bObjectTable)
    {
      if (current.defineColumns)
      {
        str2 = str2 + " " + VbosTabColumnList.datatypeDesc(paramVbosTabColumn, getSession());
      }
    }

    
    if ((paramVbosTabColumn.defaultValue != null) && (!paramVbosTabColumn.defaultValue.equals("")))
    {
      str2 = str2 + " DEFAULT " + paramVbosTabColumn.defaultValue;
    }

    boolean bSupportedType = false;
    try
    {
      if (compareDBVersionTo("8.0") >= 0)
      {
        if (compareDBVersionTo("8.1") >= 0)
        {
          bSupportedType = VxxDatatypeConstants.isPredefinedType(paramVbosTabColumn.datatype, 815);


        }
        else
        {
          bSupportedType = VxxDatatypeConstants.isPredefinedType(paramVbosTabColumn.datatype, 80);
        }
      
      }
      else
      {
        bSupportedType = VxxDatatypeConstants.isPredefinedType(paramVbosTabColumn.datatype, 70);
      }
    }
    catch (VdbLostConnectionException vlce)
    {
      VxxtTRACE.out(vlce.reason);
      vlce.printStackTrace();
    }
    catch (VdbSQLException ex)
    {
      VxxtTRACE.out(ex.reason);
      ex.printStackTrace();
    }


    if ((!bSupportedType) && (paramVbosTabColumn.datatypeRef.equals("REF") == true) && (paramVbosTabColumn.scopeTable.equals("") == false))
    {
      str1 = " SCOPE IS ";
      if (paramVbosTabColumn.scopeSchema.equals("") == false)
      {
        str1 = str1 + "\"" + paramVbosTabColumn.scopeSchema + "\"" + ".";
      }

      str1 = str1 + "\"" + paramVbosTabColumn.scopeTable + "\"";
      str2 = str2 + str1;
    }



    if ((!paramVbosTabColumn.allowNull) && (current.defineColumns))
    {
      str2 = str2 + " NOT NULL";
    }

    return str2;
  }

  /**
   * paramVbosTabColumn1 is the old column and paramVbosTabColumn2 the new one; only the parts that
   * differ are written. The old default must not be null, since equals is called on it.
   */
  private String columnClause(VbosTabColumn paramVbosTabColumn1, VbosTabColumn paramVbosTabColumn2)
  {
    String str1 = "\"" + paramVbosTabColumn1.name + "\"";
    String str2 = str1;

    if (!current.m_bObjectTable)
    {
      if ((!paramVbosTabColumn1.datatype.equals(paramVbosTabColumn2.datatype)) || (paramVbosTabColumn1.length != paramVbosTabColumn2.length) || (!paramVbosTabColumn1.lengthUnit.equals(paramVbosTabColumn2.lengthUnit)) || (paramVbosTabColumn1.precision != paramVbosTabColumn2.precision))
      {


        str1 = str1 + " " + VbosTabColumnList.datatypeDesc(paramVbosTabColumn2, getSession());
      }

    }

    
    if (!paramVbosTabColumn1.defaultValue.equals(paramVbosTabColumn2.defaultValue))
    {
      // A null or blank new default is written as DEFAULT NULL, so the old default is cleared.
      String str3 = "NULL";
      if ((paramVbosTabColumn2.defaultValue != null) && (!paramVbosTabColumn2.defaultValue.trim().equals("")))
      {
        str3 = paramVbosTabColumn2.defaultValue;
      }
      str1 = str1 + " DEFAULT " + str3;
    }
    if (paramVbosTabColumn1.allowNull != paramVbosTabColumn2.allowNull)
    {
      if (paramVbosTabColumn2.allowNull)
      {
        str1 = str1 + " NULL";
      }
      else
      {
        str1 = str1 + " NOT NULL";
      }
    }

    // nothing changed for this column
    if (str2.equals(str1) == true)
    {
      str1 = "";
    }

    return str1;
  }

  /**
   * A column counts as new when no original column has the same ordinal.
   */
  private boolean columnIsNew(VbosTabColumn paramVbosTabColumn)
  {
    VbosTabColumn tc = original.columns.columnWithOrdinal(paramVbosTabColumn.ordinal);

    return tc == null;
  }

  private String combineNameListOfAllLobCols()
  {
    String str1 = "";
    String[] arrayOfString = null;
    try
    {
      arrayOfString = getLobColumns(true);
    }
    catch (VboInsufficientInitException vie)
    {
      VxxtTRACE.out("VbosTableImpl.java: combineNameListOfAllLobCols(): VboInsufficientInitException: " + 
        vie.necessaryInit);
      VxxtTRACE.stackTrace();

      // Without the needed initialization the list is empty.
      return str1;
    }

    // The list ends at the first empty name; any names after it are ignored.
    for (int i = 0; (i < arrayOfString.length) && (!arrayOfString[i].equals("")); i++)
    {
      if (i != 0)
      {
        str1 = str1 + " , ";
      }

      // qualified names are used as they are, simple names get quoted
      if (arrayOfString[i].indexOf(".") < 0)
      {
        str1 = str1 + "\"" + arrayOfString[i] + "\"";
      }
      else
      {
        str1 = str1 + arrayOfString[i];
      }

    }

    return str1;
  }

  private String consDataStorageReportForConstraint(VbosTabConstraint paramVbosTabConstraint)
  {
    String str = "";
    str = str + generateConsStorageExtentReport(paramVbosTabConstraint.consStorageAttribute);
    str = str + generateConsStorageFreeListInfoReport(paramVbosTabConstraint.consStorageAttribute);
    return str;
  }

  private String consStorageReportForConstraints(VbosTabConsStorageAttribute paramVbosTabConsStorageAttribute)
  {
    String str = "";
    str = str + startTable();
    str = str + startTableRow();
    str = str + writeTableReverseHeader(VboDBObjectImpl.m_vtosMsgBundle.getMessage("3039", false));
    str = str + writeTableContent(paramVbosTabConsStorageAttribute.tablespace);
    str = str + endTableRow();
    str = str + startTableRow();
    str = str + writeTableReverseHeader(VboDBObjectImpl.m_vtosMsgBundle.getMessage("5618", false));

    if (paramVbosTabConsStorageAttribute.logging)
    {
      str = str + writeTableContent(VboDBObjectImpl.m_vtosMsgBundle.getMessage("5707", false));
    }
    else
    {
      str = str + writeTableContent(VboDBObjectImpl.m_vtosMsgBundle.getMessage("5708", false));
    }

    str = str + endTableRow();
    str = str + endTable();
    return str;
  }

  /**
   * Gives "" for a column that is not unique.
   */
  private String constraintClause(VbosTabColumn paramVbosTabColumn)
  {
    String str = "";

    if (paramVbosTabColumn.unique)
    {
      str = str + "UNIQUE (" + paramVbosTabColumn.name + ") ";
    }
    return str;
  }

  /**
   * Builds the inline definition of one constraint. An empty name gives no CONSTRAINT prefix, but
   * an unnamed UNIQUE or PRIMARY constraint whose columns match the index column order takes the
   * table index name instead.
   */
  private String constraintClause(VbosTabConstraint constraint)
  {
    String definition = "";

    if (constraint.name.equals(""))
    {
      definition = "";
    }
    else
    {
      definition = "CONSTRAINT \"" + constraint.name + "\" ";
    }

    if (constraint.type.equals("CHECK"))
    {
      // A CHECK constraint with an empty condition contributes no body, only the name prefix and
      // state text.
      if (!constraint.checkCondition.equals(""))
      {
        definition += constraint.type + "(" + constraint.checkCondition + ")";
      }
    }
    else if (constraint.type.equals("UNIQUE"))
    {
      try
      {
        if (isUniqueColIndexColSameOrder(getUniqueKeyConsCols(), getIndexColsForPartitions()))
        {
          if (constraint.name.equals("") && !"".equals(getTableIndexName()))
          {
            definition += "CONSTRAINT \"" + getTableIndexName() + "\" ";
          }
        }
      }
      catch (VboInsufficientInitException ignore)
      {
        VxxtTRACE.out( "VbosTableImpl.java: constraintClause(): VboInsufficientInitException" );
        VxxtTRACE.stackTrace( ignore );
      }
      definition += constraint.type + "(" + getConsColumnsClause(constraint.columns.tableColumns) + ")";
    }
    else
    {
      // Types other than CHECK and UNIQUE are written as "<type> KEY(...)", e.g. PRIMARY KEY or
      // FOREIGN KEY.
      try
      {
        if (constraint.type.equals("PRIMARY")
            &&
            isPrimaryColIndexColSameOrder((getPrimKeyConsCols()), getIndexColsForPartitions()))
        {
          if (constraint.name.equals("") && !"".equals(getTableIndexName()))
          {
            definition += "CONSTRAINT \"" + getTableIndexName() + "\" ";
          }
        }

        definition += constraint.type + " KEY(" +
            getConsColumnsClause(constraint.columns.tableColumns) + ")";
      }
      catch (VboInsufficientInitException ignore)
      {
        VxxtTRACE.out( "VbosTableImpl.java: constraintClause(): VboInsufficientInitException" );
        VxxtTRACE.stackTrace( ignore );
      }

      if (constraint.type.equals("FOREIGN"))
      {
        definition += " REFERENCES \"" + constraint.refdSchema +
            "\".\"" + constraint.refdTable + "\"(" +
            getConsColumnsClause(constraint.columns.refdColumns) + ")";
        if (constraint.cascadeOnDelete)
        {
          definition += " ON DELETE CASCADE";
        }
      }
    }

    try
    {
      definition += constraintStateClause(constraint);
    }
    catch (VboInsufficientInitException ignore)
    {
      VxxtTRACE.out( "VbosTableImpl.java: constraintClause(): VboInsufficientInitException" );
      VxxtTRACE.stackTrace( ignore );
    }

    return definition;
  }

  // Builds the clause that changes the state of an existing constraint; only the first change found is generated.
  private String constraintClause(VbosTabConstraint originalConstraint, VbosTabConstraint currentConstraint)
  {
    String definition = "";
    try
    {
      // Only the first change found is generated: a disable/enable switch wins over a validate
      // change, which wins over a deferred change, which wins over a rely change.
      if (originalConstraint.disable != currentConstraint.disable)
      {
        if (currentConstraint.disable)
        {
          // Before 8.1 the validate setting is not expressed when disabling, so plain DISABLE is
          // used.
          if (compareDBVersionTo("8.1") >= 0)
          {
            if (currentConstraint.noValidate)
            {
              definition += " DISABLE CONSTRAINT \"" + originalConstraint.name + "\"";
            }
            else
            {
              definition += " DISABLE VALIDATE CONSTRAINT \"" + originalConstraint.name + "\"";
            }
          }
          else
          {
            definition += " DISABLE CONSTRAINT \"" + originalConstraint.name + "\"";
          }
        }
        else
        {
          // Before 8.0 the validate setting is not expressed when enabling, so plain ENABLE is
          // used.
          if (compareDBVersionTo("8.0") >= 0)
          {
            if (currentConstraint.noValidate)
            {
              definition += " ENABLE NOVALIDATE CONSTRAINT \"" + originalConstraint.name + "\"";
            }
            else
            {
              definition += " ENABLE CONSTRAINT \"" + originalConstraint.name + "\"";
            }
          }
          else
          {
            definition += " ENABLE CONSTRAINT \"" + originalConstraint.name + "\"";
          }
        }
      }
      else
      {
        // Returns early, so a validate change on 8.0 or later suppresses any deferred or rely
        // change in the same call.
        if ((currentConstraint.disable == originalConstraint.disable) && (currentConstraint.noValidate != originalConstraint.noValidate) && (compareDBVersionTo("8.0") >= 0))
        {
          if (compareDBVersionTo("8.1") >= 0)
          {
            if (currentConstraint.disable)
            {
              return " MODIFY CONSTRAINT \"" + originalConstraint.name + "\"" +
                  (currentConstraint.noValidate ? "" : " VALIDATE");
            }
            else
            {
              return " MODIFY CONSTRAINT \"" + originalConstraint.name + "\"" +
                  (currentConstraint.noValidate ? " NOVALIDATE" : "");
            }
          }
          else
          {
            if (!currentConstraint.disable)
            {
              return " MODIFY CONSTRAINT \"" + originalConstraint.name + "\"" +
                  (currentConstraint.noValidate ? " NOVALIDATE" : "");
            }
          }
        }

        if ((currentConstraint.deferred != originalConstraint.deferred) && (compareDBVersionTo("8.0") >= 0))
        {
          definition += " MODIFY CONSTRAINT \"" + originalConstraint.name + "\"" +
              (currentConstraint.deferred ? " INITIALLY DEFERRED" : " INITIALLY IMMEDIATE");
        }
        else if ((currentConstraint.enforceConstraint != originalConstraint.enforceConstraint) && (compareDBVersionTo("8.1") >= 0))
        {
          definition += " MODIFY CONSTRAINT \"" + originalConstraint.name + "\"" +
              (currentConstraint.enforceConstraint ? " RELY" : " NORELY");
        }
      }
    }
    catch (VdbLostConnectionException e)
    {
      VxxtTRACE.out( "VbosTableImpl.java: initializeGeneral(): VdbLostConnectionException: " + e.reason );
      VxxtTRACE.stackTrace();
    }
    catch (VdbSQLException ex1)
    {
      VxxtTRACE.out( "VbosTableImpl.java: initializeGeneral(): VdbSQLException: " + ex1.reason );
      VxxtTRACE.stackTrace();
    }
    return definition;
  }

  /**
   * Determine if this constraint is not part of the original object.
   *
   * @param constraint	- the constraint to check
   * @return true the constraint didn't exist in the original set (i.e. it's new)
   */
  private boolean constraintIsNew(VbosTabConstraint constraint)
  {
    return (original.constraints.constraintWithOrdinal(constraint.ordinal) == null);
  }

  // Generates the DEFERRABLE/DEFERRED, RELY, storage, USING INDEX and DISABLE/VALIDATE state text of a constraint
  private String constraintStateClause(VbosTabConstraint constraint) throws VboInsufficientInitException
  {
    String strSQL = "";
    try
    {
      if (constraint.deferrable)
      {
        if (compareDBVersionTo("8.0") >= 0)
        {
          strSQL += constraint.deferred ? " DEFERRABLE INITIALLY DEFERRED" : " DEFERRABLE";
        }
      }
      else
      {
        if (compareDBVersionTo("8.0") >= 0)
        {
          strSQL += constraint.deferred ? " INITIALLY DEFERRED" : "";
        }
      }
      if ((compareDBVersionTo("8.1") >= 0))
      {
        // RELY is left out for disabled constraints and for CHECK constraints with an empty
        // condition.
        if ((!constraint.disable && !(constraint.type.equals("CHECK") && constraint.checkCondition.equals(""))))
        {
          strSQL += constraint.enforceConstraint ? " RELY" : "";
        }
      }

      // if UNIQUE or PRIMARY KEY constraint, need to determine if storage clause should be included
      String useStorageClause = null;
      // An index-organized table's primary key gets no storage clause and no USING INDEX text.
      if (constraint.type.equals("UNIQUE") || (!current.bIOT && constraint.type.equals("PRIMARY")))
      {
        String consStorage = createConsStorageClause(constraint, true);
        strSQL += consStorage;
        useStorageClause = consStorage;
      }

      // use index for UNIQUE and PRIMARY KEY constraints if applicable
      // which includes USING INDEX for partitions
      if (
          (constraint.type.equals("UNIQUE") && isUniqueColIndexColSameOrder(getUniqueKeyConsCols(), getIndexColsForPartitions()))
          ||
          (!current.bIOT && constraint.type.equals("PRIMARY") && isPrimaryColIndexColSameOrder((getPrimKeyConsCols()), getIndexColsForPartitions()))
          )
      {
        String usingIndexFor = getIndexClauseforLocalPartition(true);
        if (usingIndexFor != null && ! "".equals(usingIndexFor))
        {
          // A non-empty storage clause is followed directly by the partition index text, so the
          // keyword is added only when that clause is empty.
          if (null == useStorageClause || "".equals(useStorageClause))
          {
            // no consStorage stuff for this constraint, need to add USING INDEX clause text.
            strSQL += " USING INDEX ";
          }

          strSQL += usingIndexFor;
        }
      }

      // m_createConstraintsDisabled forces DISABLE on every constraint built, whatever its own
      // flag says.
      boolean disableConstraint = (constraint.disable || m_createConstraintsDisabled);
      //if the constraint should be disabled, set it to be disabled
      if (disableConstraint)
      {
        strSQL += " DISABLE";
      }
      if (compareDBVersionTo("8.0") >= 0)
      {
        // From 8.1 on, DISABLE implies NOVALIDATE and ENABLE implies VALIDATE, so only the
        // non-default setting is spelled out.
        if (compareDBVersionTo("8.1") >= 0)
        {
          if (disableConstraint)
          {
            strSQL += constraint.noValidate ? "" : " VALIDATE";
          }
          else
          {
            strSQL += constraint.noValidate ? " NOVALIDATE" : "";
          }
        }
        else
        {
          // On 8.0 only the enabled, not validated case needs text.
          if (!disableConstraint)
          {
            if (constraint.noValidate)
            {
              strSQL += " ENABLE NOVALIDATE";
            }
            else
            {
              strSQL += "";
            }
          }
        }
      }
    }
    catch (VdbLostConnectionException e)
    {
      VxxtTRACE.out( "VbosTableImpl.java: initializeGeneral(): VdbLostConnectionException: " + e.reason );
      VxxtTRACE.stackTrace();
    }
    catch (VdbSQLException ex1)
    {
      VxxtTRACE.out( "VbosTableImpl.java: initializeGeneral(): VdbSQLException: " + ex1.reason );
      VxxtTRACE.stackTrace();
    }
    return strSQL;
  }

  public boolean constraintsDefined()
  {
    return (current.constraints.size() > 0);
  }

  /**
   * State flags such as disable, noValidate and enforceConstraint are not compared; the deferred
   * flag counts only for non-deferrable CHECK constraints.
   */
  private boolean constraintsEqual(VbosTabConstraint constraint1, VbosTabConstraint constraint2)
  {
    boolean bUseConstraintName = true;
    try
    {
      if (compareDBVersionTo("9.0.2") >= 0) // from 9.0.2 on, the constraint name is not compared
      {
        bUseConstraintName = false;
      }
    }
    catch (VdbLostConnectionException ignore)
    {
      VxxtTRACE.out( ignore.reason );
      ignore.printStackTrace();
    }
    catch (VdbSQLException ignore)
    {
      VxxtTRACE.out( ignore.reason );
      ignore.printStackTrace();
    }

    return ((constraint1.type == constraint2.type) &&
            (!bUseConstraintName || constraint1.name.equals(constraint2.name)) &&
            (constraint1.deferrable == constraint2.deferrable) &&
            ((!constraint1.type.equals("CHECK")) || (constraint1.deferrable) || (constraint1.deferred == constraint2.deferred)) &&
            (constraint1.refdSchema.equals(constraint2.refdSchema)) &&
            (constraint1.refdConsName.equals(constraint2.refdConsName)) &&
            (constraint1.refdTable.equals(constraint2.refdTable)) &&
            (constraint1.checkCondition.equals(constraint2.checkCondition)) &&
            (stringListsEqual(constraint1.columns.tableColumns, constraint2.columns.tableColumns)) &&
            (stringListsEqual(constraint1.columns.refdColumns, constraint2.columns.refdColumns)) &&
            (constraint1.cascadeOnDelete == constraint2.cascadeOnDelete));
  }

  private String createConsStorageClause( VbosTabConstraint constraint, boolean bSetFields )
  {
    VbosConstraintStorageImpl impl=null;
    String strSQL = "";
    // When constraint storage is turned off, the clause is always empty.
    if (m_bConstraintStorage)
    {
      impl = new VbosConstraintStorageImpl();
      strSQL = impl.createConsStorageClause( constraint, true );
    }
    return strSQL;
  }


  protected void createLikeInit() throws VboInitFailureException
  {
    super.createLikeInit();

    // Constraints are dropped before the loop below, so a table with nested tables keeps none.
    if (current.m_nestedTableList.size() > 0)
    {
      // tables with nested tables get no constraints
      current.constraints.removeAllConstraints();
    }

    for (int i = 0; i < current.columns.size(); i++)
    {
      ( (VbosTabColumn) (current.columns.elementAt(i))).isNew = true;
    }
    for (int i = 0; i < current.constraints.size(); i++)
    {
      VbosTabConstraint currConstr = ( (VbosTabConstraint) (current.constraints.elementAt(i)));
      // The "_1" suffix keeps copied constraints from taking the source table's names, which must
      // be unique within a schema.
      currConstr.name = currConstr.name + "_1";
      currConstr.isNew = true;
      // don't want init to run, because everything is marked as NEW, and thus a new
      // table -- CREATE TABLE -- will be generated instead of ALTER TABLE.
      currConstr.isInitialized = true;
    }

    VbosLobAttributes lobAttr = null;
    for ( int i = 0; i < current.m_lobAttributeList.size(); i++ )
    {
      lobAttr = (VbosLobAttributes)current.m_lobAttributeList.elementAt( i );
      lobAttr.isNew = true;
    }
  }

  public String createLobStorageClause( VbosLobAttributes lobAttr, boolean bNewLob, boolean bCreate )
  {
    String name = "";
    // A new LOB clause names all LOB columns together rather than the one passed in.
    if (bNewLob)
    {
      name = combineNameListOfAllLobCols();
    }
    else
    {
      // A name containing a dot is used as it stands; a plain name is wrapped in double quotes.
      if (lobAttr.m_name.indexOf( "." ) < 0)
      {
        name = "\"" + lobAttr.m_name + "\"";
      }
      else
      {
        name = lobAttr.m_name;
      }
    }

    return VbosLobImpl.createLobStorageClause( lobAttr, name, bCreate, getIgnoreTablespaceInCompareAndCreateSQL(), getIgnoreStorageAttrs() );
  }

  public void createTempViewBasedOnQuery() throws VboInitFailureException
  {
    try
    {
      VdbParamList paramList = new VdbParamList();
      paramList.addItem(getSchemaName());
      paramList.addItem(current.query);
      executeDDL(VbosTableSQLList.sqlList.getSQLItem("CreateTempView"), paramList);
    }
    catch (VdbLostConnectionException e)
    {
      VxxtTRACE.out( "VbosTableImpl.java: createTempViewBasedOnQuery(): VdbLostConnectionException: " + e.reason );
      VxxtTRACE.stackTrace();
      // The failure is rethrown with message 1508 followed by the database reason, keeping the
      // Oracle error code.
      throw new VboInitFailureException(e.oracleError,
                                        vboMsgBundle.getMessage("1508", true) + e.reason,
                                        new String[0]);
    }
    catch (VdbSQLException ex1)
    {
      VxxtTRACE.out( "VbosTableImpl.java: createTempViewBasedOnQuery(): VdbSQLException: " + ex1.reason );
      VxxtTRACE.stackTrace();
      throw new VboInitFailureException(ex1.oracleError,
                                        vboMsgBundle.getMessage("1508", true) + ex1.reason,
                                        new String[0]);
    }
  }

  //returns the xml column portions of the create table ddl
  private String createXMLColumnsClause()
  {
    StringBuffer buf = new StringBuffer();
    int numcols = current.columns.size();
    for (int i = 0; i < numcols; i++)
    {
      VbosTabColumn column = current.columns.columnAtIndex(i);
      if (column.datatype.equals("XMLTYPE"))
      {
        // A schema-based column always produces an XMLTYPE COLUMN clause, and also STORE AS CLOB
        // when stored as CLOB.
        if (column.bXMLSchemaBased) //true for xmltype based on XML Schema
        {
          String column_buf = " XMLTYPE COLUMN \"" + column.name + "\" ";

          String l_buf = "";
          //generate STORE AS CLOB clause only if the column physical representation is CLOB
          if (column.bXMLStoredAsCLOB)
          {
            l_buf = " STORE AS CLOB " + getXMLCLOBClause(column.name) + " ";
          }

          // The schema URL is prefixed with the XDB schema path and its owner, after removeHttp is
          // applied.
          l_buf += " XMLSCHEMA \"http://xmlns.oracle.com/xdb/schemas/" +
              column.xmlSchemaOwner + "/" +
              removeHttp(column.xmlSchemaURL) + "\"" +
              " ELEMENT \"" +
              column.xmlSchemaElement + "\" ";

          buf.append(column_buf);
          buf.append(l_buf);
        }
        else
        {
          String column_buf = "";
          String l_buf = "";

          // A null CLOB clause is treated as empty; then the column contributes no text at all.
          String clobClause = getXMLCLOBClause(column.name);
          if (clobClause == null)
          {
            clobClause = "";
          }

          if (!clobClause.trim().equals(""))
          {
            l_buf = " STORE AS CLOB " + clobClause + " ";
            column_buf = " XMLTYPE COLUMN \"" + column.name + "\" ";
          }

          buf.append(column_buf);
          buf.append(l_buf);
        }
      }
    }
    return buf.toString();
  }

  /**
     * Can be used by subclasses to compare the internal VbosLobAttributes
     * @param savedAttr a VbosLobAttributes
     * @param curAttr a VbosLobAttributes
     * @return a boolean - true if the given VbosLobAttributes objects are different, false otherwise
     */
  boolean diffLobAttribute( VbosLobAttributes savedAttr, VbosLobAttributes curAttr )
  {
    return diffLobAttribute( savedAttr, curAttr, false );
  }

  boolean diffLobAttribute( VbosLobAttributes savedAttr, VbosLobAttributes curAttr, boolean bCheckTablespaceAndStorage )
  {
    // A missing current attribute always counts as a difference; savedAttr is passed on as given.
    if (curAttr != null)
    {
      return VbosLobImpl.diffLobAttribute( savedAttr, curAttr, bCheckTablespaceAndStorage );
    }
    return true;
  }

  protected void doSQL(short mode) throws VdbSQLException, VdbLostConnectionException, VboInsufficientInitException
  {
    String definition = "";
    if (isBatchUpdateMode())
    {
      StringBuffer allDefinitions = new StringBuffer();
      String[] objectList = getBatchUpdateObjectList();
      VdbSQLException retSQLException = null;
      // Every listed object is attempted; SQL errors are collected and thrown only after the loop,
      // while a lost connection stops it at once.
      for (int i = 0; i < objectList.length; i++)
      {
        try
        {
          parseName(objectList[i]);
          allDefinitions.append(doSQLText(mode, ENTIRE_STATEMENT));
          // Statements are separated by ";\n", and the last one ends with ";" alone.
          if (i == objectList.length - 1)
          {
            allDefinitions.append(";");
          }
          else
          {
            allDefinitions.append(";\n");
          }
        }
        catch (VdbSQLException ex)
        {
          if (retSQLException == null)
          {
            retSQLException = ex;
          }
          else
          {
            // Later errors have their reason and statement appended to the first error, each
            // statement followed by a newline.
            retSQLException.reason = retSQLException.reason + ex.reason;
            retSQLException.sqlStmt = retSQLException.sqlStmt + ex.sqlStmt;
            retSQLException.sqlStmt = retSQLException.sqlStmt + "\n";
          }

        }
      }
      if (retSQLException != null)
      {
        throw retSQLException;
      }
      definition = allDefinitions.toString();
      if (mode == VboDBObjectImpl.SHOW_SQL)
      {
        setSQLText(definition);
      }
      else if (mode == VboDBObjectImpl.DEFINITION)
      {
        setDefinitionText(definition);
      }
    }
    else
    {
      definition = this.doSQLText(mode, ENTIRE_STATEMENT);
    }
    if (mode == VboDBObjectImpl.SHOW_SQL)
    {
      setSQLText(definition);
    }
    else if (mode == VboDBObjectImpl.DEFINITION)
    {
      setDefinitionText(definition);
    }
  }

  public String doSQLText(short mode, short options) throws VdbSQLException, VdbLostConnectionException,
      VboInsufficientInitException
  {
    return stringifyCommandArray(doSQLTextArray(mode, options));
  }

	/*
	 * Builds the DDL for the table from the attributes set up at
	 * initialization. Can be called with one of these modes:
	 * 
	 * <BLOCKQUOTE><DL>
	 * <DT><b>EXECUTE</b>
	 * <DD>Operate on DDLexecution and return empty vector.
	 * <DT><b>SHOW_SQL</b>
	 * <DD>Return Vector of strings containing SQL.
	 * <DT><b>DEFINITION</b>
	 * <DD>Return Vector containing DDL definition string for
	 * object, including all attributes and related objects
	 * </DL></BLOCKQUOTE>
	 * 
	 * @param <b>mode</b>
	 *            Indicates execution mode
	 * 
	 * @param <b>dropMode</b>
	 *            Indicates constraint drop mode
	 * 
	 * @throws VboInsufficientInitException
	 * @throws VdbSQLException
	 * @throws VdbLostConnectionException
	 */

	public Vector doSQLTextArray(short mode, short dropMode)
			throws VdbSQLException, VdbLostConnectionException,
			VboInsufficientInitException {

		// Any one of these initialization flags is enough. The method throws only when none of
		// them is set.
		if (!this.isInitialized(1)
				&& !this.isInitialized(2)
				&& !this.isInitialized(4)
				&& !this.isInitialized(32)
				&& !this.isInitialized(64)
				&& !this.isInitialized(128)) {
			throw new VboInsufficientInitException(1);
		}

		/*
		 * Initialize a parameter list to be used, and return a Vector to return
		 * with.
		 */

		Vector sqlArray = new Vector();

		// This is replaced by the generator's list when the table has spatial columns and spatial
		// support is 1. Otherwise it stays empty.
		Vector spatialSQLArray = new Vector(); // to store spatial clauses

		int executeAlter = 0;

		int executeDropCols = 0, executeDropUnusedCols = 0, executeDropContinueCols = 0, executeAddExpression = 0;

		int executeRenameCols = 0;

		// for column renaming support

		Vector renameColsSQLArray = new Vector();

		int executeRenameConz = 0;

		// for constraint renaming support

		Vector renameConzSQLArray = new Vector();

		String addClause = null;

		Vector alterConstraintsSQLTextArray = new Vector(); // for show sql

		int executeModifyConz = 0;

		VdbParamList tablespaceParams = new VdbParamList();

		/**
		 * here making flag TRUE if mode is DEFINITION; it helps avoid accessing
		 * the information again from database, in case defaults have been
		 * reverted back to database.
		 */
		if (mode == VboDBObjectImpl.DEFINITION)
			this.setOverrideDefaultLogging(true);

		// Parameters are positional. Schema and object name come first, then each clause in a
		// fixed order, and the TableCreate, ObjectTableCreate, TableAlter and ObjectTableAlter
		// templates substitute by that order. For an ALTER of a relational table in
		// NOT_DROP_CONSTRAINTS mode the items are add, modify, storage/LOB, modify constraints and
		// XML schema columns. ENTIRE_STATEMENT appends the drop constraints item after them.
		VdbParamList tableParams = new VdbParamList();
		tableParams.addItem(this.getSchemaName());
		tableParams.addItem(this.getObjectName());

		String localPartitionIndexClause = "";

		if (current.partitionType.equals("RANGE")
				&& this.isInitialized(2)
				&& getIndexColsForPartitions().length != 0) {
			boolean boolIsIndexColPKCons = isPrimaryColIndexColSameOrder(
					getPrimKeyConsCols(), getIndexColsForPartitions());

			// the local index is needed only if neither key has the index column order
			if (!boolIsIndexColPKCons
					&& !isUniqueColIndexColSameOrder(getUniqueKeyConsCols(),
							getIndexColsForPartitions())) {
				localPartitionIndexClause = getIndexClauseforLocalPartition(false);
			}
		}

		/*
		 * Include dealing with physical attributes clause here, as it has to be
		 * part of the first part in a create statement but part of an alter
		 * statement.
		 */

		VdbParamList dropColsParams = null;

		VdbParamList dropUnusedColsParams = null;

		VdbParamList dropContinueColsParams = null;

		VdbParamList tableParamListforN = null;

		// DEFINITION always renders CREATE text, even for a table that already exists.
		boolean forCreate = isCreating() || (mode == VboDBObjectImpl.DEFINITION);

		if (forCreate) {

			/* CREATE statements. */

			/* For object tables */
			if (current.m_bObjectTable || current.m_bXMLSchemaTable) {

				/* For object table. */
				if (current.m_bObjectTable) {
					tableParams.addItem(current.m_objectTableTypeSchema);
					tableParams.addItem(current.m_objectTableTypeName);
					tableParams.addItem(objectTableAttrsConsClause(forCreate,
							dropMode));
					String lobStorageClause = "";
					try {
						/* Check if we have LOB columns */
						if (isInitialized(256)
								&& areLobColumns() == true) {
							VbosLobAttributes lobAttrs = null;
							if ((!current.m_bAllLobsSame)
									&& (!current.m_bNoneLobs)) {
								for (int i = 0; i < current.m_lobAttributeList
										.size(); i++) {
									lobAttrs = (VbosLobAttributes) current.m_lobAttributeList
											.elementAt(i);

									String[] lobColumn = getLobColumns(true);
									VbosTabColumn column = null;
									int cpos = 0, cposlt = 0;

									/* search thru for LOB column */
									for (int j = 0; j < lobColumn.length; j++) {
										if (lobColumn[j]
												.equals(lobAttrs.m_name)) {
											for (int k = 0; k < current.m_objectTableAttrList
													.size(); k++) {
												VbosTabColumn tempColumn1 = (VbosTabColumn) current.m_objectTableAttrList
														.elementAt(k);
												// Qualified LOB names carry a quoted column before
												// the dot. Both searches start at 0, so cposlt
												// equals cpos. For "\"DOC\".XMLDATA" the dot is at
												// 5, and substring(1, 4) gives DOC, which is matched
												// against the column names.
												cpos = lobColumn[j].indexOf(".");
												if (cpos < 0) {
													if (tempColumn1.name
															.equals(lobColumn[j])) {
														column = (VbosTabColumn) current.m_objectTableAttrList
																.elementAt(k);
													}
												} else {
													cposlt = lobColumn[j]
															.indexOf(".", 0);
													String tt = lobColumn[j]
															.substring(
																	1,
																	cposlt - 1);
													if (tempColumn1.name
															.equals(tt)) {
														column = (VbosTabColumn) current.m_objectTableAttrList
																.elementAt(k);
													}
												}
											}
										}
									}
									// A LOB attribute entry that matches no column produces no
									// storage clause.
									if (column != null) {
										lobStorageClause += createLobStorageClause(
												lobAttrs, false, forCreate);
									}
								}
							} else if ((!current.m_bNoneLobs)
									&& (current.m_bAllLobsSame)) {
								// When all LOBs share attributes, only the first entry is used,
								// and it is applied to all of them.
								lobAttrs = (VbosLobAttributes) current.m_lobAttributeList
										.elementAt(0);
								lobStorageClause += createLobStorageClause(
										lobAttrs, true, forCreate);
							} else if ((current.m_bNoneLobs)
									&& (!current.m_bAllLobsSame)) {
								// This mean there are no LOB columns in the
								// table, hence just a placeholder
								lobStorageClause += "";
							}
						} /* Check if we have LOB columns */

					} catch (VboInsufficientInitException e) {
						VxxtTRACE
								.out("VbosTableImpl.java: doSQLTextArray(): VboInsufficientInitException: "
										+ e.necessaryInit);
						VxxtTRACE.stackTrace();
					}

					tableParams.addItem(tablespaceClause(forCreate)
							+ storageOptionsClause(forCreate) + lobStorageClause
							+ nestedTableClause(forCreate)
							+ cacheClause(forCreate));
				}/* if current.m_bObjectTable */

				/* For XML Schema based table */
				else if (current.m_bXMLSchemaTable) {
					tableParams.addItem(XMLTypeSchemaClause()
							+ tablespaceClause(forCreate)
							+ storageOptionsClause(forCreate));
				}

			} // if (current.m_bObjectTable)

			/* For relational tables. */
			else {

				if (current.defineColumns) {
					tableParams
							.addItem(addColumnsConstraintsClause(forCreate,
									dropMode));
					if (current.clusterUsed) {
						tableParams.addItem(clusterClause()
								+ nestedTableClause(forCreate));
					} else {
						String lobStorageClause = "";
						try {
							/* Check if we have LOB columns */
							if (isInitialized(256)
									&& areLobColumns() == true) {
								VbosLobAttributes lobAttrs = null;
								if ((!current.m_bAllLobsSame)
										&& (!current.m_bNoneLobs)) {
									for (int i = 0; i < current.m_lobAttributeList
											.size(); i++) {
										lobAttrs = (VbosLobAttributes) current.m_lobAttributeList
												.elementAt(i);

										String[] lobColumn = getLobColumns(true);
										int cpos = 0, cposlt = 0;
										VbosTabColumn column = null;

										/* search thru for LOB column */
										for (int j = 0; j < lobColumn.length; j++) {
											if (lobColumn[j]
													.equals(lobAttrs.m_name)) {
												for (int k = 0; k < current.columns
														.size(); k++) {
													VbosTabColumn tempColumn1 = current.columns
															.columnAtIndex(k);
													cpos = lobColumn[j]
															.indexOf(".");
													if (cpos < 0) {
														if (tempColumn1.name
																.equals(lobColumn[j])) {
															column = current.columns
																	.columnAtIndex(k);
															// Relational columns stop at the first name match.
															// The object table searches keep scanning, so the
															// last match wins there.
															break;
														}
													} else {
														cposlt = lobColumn[j]
																.indexOf(".", 0);
														String tt = lobColumn[j]
																.substring(1,
																		cposlt - 1);
														if (tempColumn1.name
																.equals(tt)) {
															column = current.columns
																	.columnAtIndex(k);
															break;
														}
													}
												}
											}
										}
										if (column != null) {
											lobStorageClause += createLobStorageClause(
													lobAttrs, false, forCreate);
										}
									}
								} else if ((!current.m_bNoneLobs)
										&& (current.m_bAllLobsSame)) {
									lobAttrs = (VbosLobAttributes) current.m_lobAttributeList
											.elementAt(0);
									lobStorageClause += createLobStorageClause(
											lobAttrs, true, forCreate);
								} else if ((current.m_bNoneLobs)
										&& (!current.m_bAllLobsSame)) {
									// This means there are no LOB columns in
									// the table, hence just a placeholder
									lobStorageClause += "";
								}
							} /* Check if we have LOB columns */
						} catch (VboInsufficientInitException e) {
							VxxtTRACE
									.out("VbosTableImpl.java: doSQLTextArray(): VboInsufficientInitException: "
											+ e.necessaryInit);
							VxxtTRACE.stackTrace();
						}

						// A non-IOT table gets tablespace, storage, partition and cache clauses.
						// An IOT takes its storage from IOTClause, has no cache clause, and uses
						// its own partition clause.
						if (!current.bIOT) {
							tableParams.addItem(createXMLColumnsClause()
									+ tablespaceClause(forCreate)
									+ storageOptionsClause(forCreate)
									+ lobStorageClause
									+ nestedTableClause(forCreate)
									+ " "
									+ partitionsClause(forCreate,
											13, mode)
									+ cacheClause(forCreate));
						} else {
							tableParams.addItem(createXMLColumnsClause()
									+ IOTClause(forCreate)
									+ lobStorageClause
									+ nestedTableClause(forCreate)
									+ " "
									+ IOTPartitionClause(forCreate, mode));

						}

					}
					/* Spatial clause retrieved */
					if (m_bSpatialSupported == 1
							&& hasSpatialColumns()) {
						spatialSQLArray = getInitializedSpatialDimArrayListImplObject()
								.generateSpatialSQLSyntax(removedSpatialColumnsList());
					}
				} else {
					// Without defined columns the table is created from a query. Each variant ends
					// in " AS " so that the query item follows it directly. The cache clause goes
					// after the query, and only for non-IOT tables.
					if (current.clusterUsed) {
						tableParams.addItem(addColumnsConstraintsClause(
								forCreate, dropMode)
								+ clusterClause() + " AS ");
					}

					else {
						if (!current.bIOT) {
							tableParams
									.addItem(addColumnsConstraintsClause(
											forCreate, dropMode)
											+ tablespaceClause(forCreate)
											+ storageOptionsClause(forCreate)
											+ partitionsClause(forCreate,
													13,
													mode) + " AS ");
						} else {
							tableParams
									.addItem(addColumnsConstraintsClause(
											forCreate, dropMode)
											+ IOTClause(forCreate)
											+ IOTPartitionClause(forCreate,
													mode) + " AS ");
						}
					}

					tableParams.addItem(current.query
							+ (current.bIOT ? "" : cacheClause(forCreate)));

				} // if (current.defineColumns).
			} // if (current.m_bObjectTable)
		} // if (forCreate)
		else {

			/* ALTER statements */
			if (dropMode == ENTIRE_STATEMENT
					|| dropMode == NOT_DROP_CONSTRAINTS) {
				// The flag is reset on every call so that a previous call's partition tablespace
				// change is not executed again.
				bPartTablespaceModified = false;
				if (isPartitioned()) { // partTablespaceClause is used only for
					// Partition Tables
					String partTablespaceClause = tablespaceClause(forCreate);
					// An empty tablespace clause means the default is unchanged, so no
					// TableAlterModifyDefault statement is built.
					if (partTablespaceClause.length() != 0) {
						tablespaceParams.addItem(getSchemaName());
						tablespaceParams.addItem(getObjectName());
						tablespaceParams.addItem(partTablespaceClause);

						bPartTablespaceModified = true;

					} 

				}
			}

			if (!current.m_bObjectTable && !current.m_bXMLSchemaTable) { // relational
																			// tables
				if (dropMode == ENTIRE_STATEMENT
						|| dropMode == NOT_DROP_CONSTRAINTS
						|| dropMode == ONLY_ADD_CONSTRAINTS) {
					// Column drops, continue-drops and renames are built only in ENTIRE_STATEMENT
					// and NOT_DROP_CONSTRAINTS modes. ONLY_ADD_CONSTRAINTS builds only the add
					// clause.
					if (dropMode == ENTIRE_STATEMENT
							|| dropMode == NOT_DROP_CONSTRAINTS) {
						String stmt = dropColsContinueClause();
						if (stmt != null && !stmt.equals("")) {
							executeDropContinueCols = 1;
							dropContinueColsParams = new VdbParamList();
							dropContinueColsParams.addItem(getSchemaName());
							dropContinueColsParams.addItem(getObjectName());
							dropContinueColsParams.addItem(stmt);
						}

						stmt = dropColumnOrSetUnusedClause();

						if (stmt != null && !stmt.equals("")) {
							executeDropCols = 1;
							dropColsParams = new VdbParamList();
							dropColsParams.addItem(getSchemaName());
							dropColsParams.addItem(getObjectName());
							dropColsParams.addItem(stmt);
						}
						stmt = dropUnusedColumnsClause();
						if (stmt != null && !stmt.equals("")) {
							executeDropUnusedCols = 1;
							dropUnusedColsParams = new VdbParamList();
							dropUnusedColsParams.addItem(getSchemaName());
							dropUnusedColsParams.addItem(getObjectName());
							dropUnusedColsParams.addItem(stmt);
						}

						// for column renaming support
						renameColsSQLArray = renameColumnsClauses();
						if (renameColsSQLArray != null
								&& renameColsSQLArray.size() != 0) {
							executeRenameCols = 1;
						}

						// for constraint renaming support
						renameConzSQLArray = renameConstraintsClauses();
						if (renameConzSQLArray != null
								&& renameConzSQLArray.size() != 0) {
							executeRenameConz = 1;
						}
					}
					addClause = addColumnsConstraintsClause(forCreate,
							dropMode);
					// For a non-IOT table the add item is always added, even when empty, so the
					// later positions stay fixed.
					if (!current.bIOT) {
						if (addClause != null && !addClause.equals("")) {
							executeAlter = 1;
						}

						tableParams.addItem(addClause);
					} else if (addClause != null && !addClause.equals("")) {
						// for an IOT the additions are run as a statement of their own

						tableParams.addItem("");

						// For an IOT the additions cannot ride in the combined ALTER. An empty
						// item holds the add slot so later items keep their positions. addClause
						// is then replaced by a complete statement, which runs only after the
						// partition changes.
						VdbParamList addPrmsIOT = new VdbParamList();
						addPrmsIOT.addItem(getSchemaName());
						addPrmsIOT.addItem(getObjectName());
						addPrmsIOT.addItem(addClause);

						addClause = VbosTableSQLList.sqlList.getSQLItem(
								"AddIOTTableColumnOrConstraint").doSubs(
								addPrmsIOT);
					}
					if (dropMode == ENTIRE_STATEMENT
							|| dropMode == NOT_DROP_CONSTRAINTS) {
						String modifyClause = modifyColumnsClause();
						if (modifyClause != null && !modifyClause.equals("")) {
							executeAlter = 1;
						}

						tableParams.addItem(modifyClause);

						/* Move data segment */
						boolean boolMoveClause = false;
						String boolIOTStorageClause = "";

						if (!current.bIOT) {
							String moveClause = "";
							boolMoveClause = moveNeeded(forCreate);
							if (boolMoveClause)
								moveClause = " MOVE";

							// If the partitions' default tablespace is already changed by its own
							// statement, the tablespace clause is not repeated here. Only the
							// storage options follow MOVE.
							if (bPartTablespaceModified)
								moveClause = moveClause
										+ storageOptionsClause(forCreate);
							else {
								moveClause = moveClause
										+ tablespaceClause(forCreate)
										+ storageOptionsClause(forCreate);
							}

							boolIOTStorageClause = moveClause;
						} else {
							boolIOTStorageClause = IOTClause(forCreate,
									bPartTablespaceModified);

							// The overflow segment is added with a separate ALTER. That ALTER runs
							// before the combined ALTER, so clauses there can assume the segment
							// exists.
							if (IOTAddingOverflowSeg(forCreate)) {
								String overflowSegClause = IOTAddOverflowSegClause();
								tableParamListforN = new VdbParamList();
								tableParamListforN.addItem(getSchemaName());
								tableParamListforN.addItem(getObjectName());
								tableParamListforN.addItem(overflowSegClause);

								executeAddExpression = 1;

							}

							boolMoveClause = moveNeeded(forCreate);
							// MOVE is prefixed only when moveNeeded is true and the IOT storage
							// clause is non-empty or a rebuild is forced. ONLINE is added only
							// when canMoveOnline allows it.
							if ((boolMoveClause)
									&& (!(((boolIOTStorageClause == null) || (boolIOTStorageClause
											.equals(""))) && (!getForceRebuild())))) {

								boolIOTStorageClause = " MOVE "
										+ boolIOTStorageClause;

								if (canMoveOnline()) {
									boolIOTStorageClause = boolIOTStorageClause
											+ " ONLINE";
								}
							}
						}

						/* LOB modification s */
						String lobModifyColsClause = "";
						try {
							/* Check if we have LOB columns */
							if (isInitialized(256)
									&& (areLobColumns() || (internalXMLTypeLob != null && internalXMLTypeLob.length > 0))) {
								VbosLobAttributes lobAttrs = null;
								for (int i = 0; i < current.m_lobAttributeList
										.size(); i++) {
									lobAttrs = (VbosLobAttributes) current.m_lobAttributeList
											.elementAt(i);
									String[] lobColumn = getLobColumns(false);
									VbosTabColumn column = null;
									int cpos = 0, cposlt = 0;
									/* search thru for LOB column */
									for (int j = 0; j < lobColumn.length; j++) {
										if (lobColumn[j]
												.equals(lobAttrs.m_name)) {
											for (int k = 0; k < current.columns
													.size(); k++) {
												VbosTabColumn tempColumn1 = current.columns
														.columnAtIndex(k);
												cpos = lobColumn[j]
														.indexOf(".");
												if (cpos < 0) {
													if (tempColumn1.name
															.equals(lobColumn[j])) {
														column = current.columns
																.columnAtIndex(k);
													}
												} else {
													cposlt = lobColumn[j]
															.indexOf(".", 0);
													String tt = lobColumn[j]
															.substring(1,
																	cposlt - 1);
													if (tempColumn1.name
															.equals(tt)) {
														column = current.columns
																.columnAtIndex(k);
													}
												}
											}
										}
									}
									boolean nestedColExists = false;
									// When no column matches, the name is looked up among the
									// XMLType internal LOB segments, which have no column of their
									// own.
									if (column == null
											&& internalXMLTypeLob != null) {
										for (int k = 0; k < internalXMLTypeLob.length; k++) {
											if (internalXMLTypeLob[k]
													.equals(lobAttrs.m_name)) {
												nestedColExists = true;
												break;
											}
										}
									}
									if (column != null || nestedColExists) {
										/*
										 * New column addition with LOB. Hence
										 * give LOB attributes
										 */
										if (nestedColExists
												|| !columnIsNew(column)) {
											VbosLobAttributes lobAttrsOld = original
													.getLobAttributeForLob(lobAttrs.m_name);
											if (diffLobAttribute(lobAttrs,
													lobAttrsOld, false)) {
												lobModifyColsClause += "";
											} else {
												lobModifyColsClause += modifyLobStorageClause(
														lobAttrs, lobAttrsOld,
														boolMoveClause);
											}

										} else {
											// A new LOB column gets a full storage clause. A new
											// XMLTYPE that is not schema based is stored as CLOB
											// with its own clause. A new schema-based XMLTYPE gets
											// no LOB clause here.
											if (!column.datatype
													.equals("XMLTYPE")) {
												lobModifyColsClause += createLobStorageClause(
														lobAttrs, false,
														forCreate);
											} else if (!column.bXMLSchemaBased) {
												lobModifyColsClause += " XMLTYPE COLUMN "
														+ "\""
														+ column.name
														+ "\""
														+ " STORE AS CLOB "
														+ VbosLobImpl
																.createLobStorageClause(
																		lobAttrs,
																		column.name,
																		true,
																		false);
											}

										}
									}
								}

							} /* Check if we have LOB columns */
						} catch (VboInsufficientInitException e) {
							VxxtTRACE
									.out("VbosTableImpl.java: doSQLTextArray(): VboInsufficientInitException: "
											+ e.necessaryInit);
							VxxtTRACE.stackTrace();
						}

						/* END LOB modification */

						String tmpClause = boolIOTStorageClause
								+ lobModifyColsClause
								+ nestedTableClause(forCreate)
								+ (current.bIOT ? "" : cacheClause(forCreate));

						// Any non-empty clause sets executeAlter. Without a non-empty clause, the
						// combined ALTER is neither executed nor shown.
						if (tmpClause != null && !tmpClause.equals("")) {
							executeAlter = 1;
						}

						tableParams.addItem(tmpClause);

						String modifyConstraintsClause = modifyConstraintsClause(alterConstraintsSQLTextArray);
						// Entries are listed as separate ALTER statements under SHOW_SQL only when
						// more than one text was collected.
						if (alterConstraintsSQLTextArray.size() > 1) {
							executeModifyConz = 1;
						}

						if (modifyConstraintsClause != null
								&& !modifyConstraintsClause.equals("")) {
							executeAlter = 1;
						}

						tableParams.addItem(modifyConstraintsClause);

						tableParams.addItem(addXMLSchemaColumnsClause());
					}
				}

				// Constraint drops are built only in ENTIRE_STATEMENT and ONLY_DROP_CONSTRAINTS
				// modes.
				if (dropMode == ENTIRE_STATEMENT
						|| dropMode == ONLY_DROP_CONSTRAINTS) {
					String dropClause = dropConstraintsClause();
					if (dropClause != null && !dropClause.equals("")) {
						executeAlter = 1;
					}

					tableParams.addItem(dropClause);
				}

				/* Spatial clause retrieved */
				if (m_bSpatialSupported == 1
						&& hasSpatialColumns()) {
					spatialSQLArray = getInitializedSpatialDimArrayListImplObject()
							.generateSpatialSQLSyntax(removedSpatialColumnsList());

				} /* Spatial clause retrieved */
			} else {

				/* ALTER statements for object tables */

				String constrClse_alterObjTbl = objectTableAttrsConsClause(
						forCreate, dropMode);
				if (constrClse_alterObjTbl != null
						&& !constrClse_alterObjTbl.equals("")) {
					executeAlter = 1;
				}

				tableParams.addItem(constrClse_alterObjTbl);

				String lobStorageClause = "";
				lobStorageClause = tablespaceClause(forCreate)
						+ storageOptionsClause(forCreate);
				try {
					// An XML schema table stored as CLOB goes through the LOB pass even with no
					// LOB columns. In that case column may stay null, and the modify branch is
					// taken.
					int fXMLSchemaCLOBBased = (current.m_bXMLSchemaTable && current.m_bXMLStoredAsCLOB) ? 1
							: 0;
					/* Check if we have LOB columns */
					if (isInitialized(256)
							&& (areLobColumns() || fXMLSchemaCLOBBased == 1)) {
						VbosLobAttributes lobAttrs = null;
						for (int i = 0; i < current.m_lobAttributeList.size(); i++) {
							lobAttrs = (VbosLobAttributes) current.m_lobAttributeList
									.elementAt(i);

							String[] lobColumn = getLobColumns(false);
							VbosTabColumn column = null;
							int cpos = 0, cposlt = 0;

							/* search thru for LOB column */
							for (int j = 0; j < lobColumn.length; j++) {
								if (lobColumn[j].equals(lobAttrs.m_name)) {
									for (int k = 0; k < current.m_objectTableAttrList
											.size(); k++) {
										VbosTabColumn tempColumn1 = (VbosTabColumn) current.m_objectTableAttrList
												.elementAt(k);
										cpos = lobColumn[j].indexOf(".");
										if (cpos < 0) {
											if (tempColumn1.name
													.equals(lobColumn[j])) {
												column = (VbosTabColumn) current.m_objectTableAttrList
														.elementAt(k);
											}
										} else {
											cposlt = lobColumn[j].indexOf(".",
													0);
											String tt = lobColumn[j]
													.substring(1, cposlt - 1);
											if (tempColumn1.name.equals(tt)) {
												column = (VbosTabColumn) current.m_objectTableAttrList
														.elementAt(k);
											}
										}
									}
								}
							}
							// Object table LOBs are matched against the object attribute list, not
							// against current.columns.
							if (column != null || fXMLSchemaCLOBBased == 1) {
								/*
								 * New column addition with LOB. Hence give LOB
								 * attributes
								 */
								if (fXMLSchemaCLOBBased == 0
										&& columnIsNew(column)) {
									if (!column.datatype.equals("XMLTYPE")) {
										lobStorageClause += createLobStorageClause(
												lobAttrs, false, forCreate);
									}
								} else {
									VbosLobAttributes lobAttrsOld = original
											.getLobAttributeForLob(lobAttrs.m_name);
									if (diffLobAttribute(lobAttrs,
											lobAttrsOld, false)) {
										lobStorageClause += "";
									} else
										lobStorageClause += modifyLobStorageClause(
												lobAttrs, lobAttrsOld, false);
								}
							}
						}
					} /* Check if we have LOB columns */
				} catch (VboInsufficientInitException e) {
					VxxtTRACE
							.out("VbosTableImpl.java: doSQLTextArray(): VboInsufficientInitException: "
									+ e.necessaryInit);
					VxxtTRACE.stackTrace();
				}

				lobStorageClause += nestedTableClause(forCreate)
						+ cacheClause(forCreate);

				if (lobStorageClause != null && !lobStorageClause.equals("")) {
					executeAlter = 1;
				}

				tableParams.addItem(lobStorageClause);

				// Object tables pass null because no per-constraint statements are collected for
				// them.
				String constClause = modifyConstraintsClause(null);
				if (constClause != null && !constClause.equals("")) {
					executeAlter = 1;
				}

				tableParams.addItem(constClause);

				String dropConstClause = dropConstraintsClause();
				if (dropConstClause != null && !dropConstClause.equals("")) {
					executeAlter = 1;
				}

				tableParams.addItem(dropConstClause);
			}

		}

		/*
		 * Execution should occur in the following order: column drops
		 * (including marking columns unused and dual dropping, physical
		 * attributes changes (DDL syntax differs between create and alter,
		 * hence just modify in create), new column adds and modify clauses for
		 * all constraint type changes (drop and add clauses for constraints).
		 */

		if (mode == VboDBObjectImpl.EXECUTE) {
			if (this.isCreating()) {
				// Edited SQL text is executed as it is, instead of the generated statement. The
				// local partition index statement is not run on this path.
				if (btextChanged) {
					executeDDL(m_sqlText);
				} else if (!current.m_bObjectTable) {
					executeDDL(VbosTableSQLList.sqlList.getSQLItem("TableCreate"),
							tableParams);
					if (localPartitionIndexClause != null
							&& !localPartitionIndexClause.equals("")) {
						executeDDL(localPartitionIndexClause);
					}
				} else {
					executeDDL(
							VbosTableSQLList.sqlList.getSQLItem("ObjectTableCreate"),
							tableParams);

				}
			} else {
				// (isAltering())
				if (executeDropContinueCols == 1) {
					// A continue-drop finishes partially dropped columns, so the partial flag and
					// the unused count are cleared.
					executeDDL(VbosTableSQLList.sqlList.getSQLItem("TableAlter"),
							dropContinueColsParams);
					current.hasPartiallyDroppedColumns = false;
					current.numUnusedColumns = 0;
				}

				// Modify the Tablespace for Partitions

				if (bPartTablespaceModified)
					executeDDL(VbosTableSQLList.sqlList
							.getSQLItem("TableAlterModifyDefault"),
							tablespaceParams);

				// add the IOT overflow segment
				if (executeAddExpression == 1) {
					executeDDL(VbosTableSQLList.sqlList.getSQLItem("TableAlter"),
							tableParamListforN);

				}
				// The statements run in this order: continue-drop, partition default tablespace,
				// overflow segment, combined ALTER, column drops, unused-column drops, partitions,
				// IOT additions, renames. The SHOW_SQL branch below lists them in the same order.
				if (executeAlter == 1) {
					if (!current.m_bObjectTable) {
						executeDDL(
								VbosTableSQLList.sqlList.getSQLItem("TableAlter"),
								tableParams);
					} else {

						executeDDL(
								VbosTableSQLList.sqlList.getSQLItem("ObjectTableAlter"),
								tableParams);
					}

				}
				if (executeDropCols == 1) {
					executeDDL(VbosTableSQLList.sqlList.getSQLItem("TableAlter"),
							dropColsParams);
					// Marking columns unused adds them to the unused count, while a real drop
					// resets it. Either way the columns are removed from current.
					if (markColumnsUnused) {
						current.numUnusedColumns += columnsToRemove.length;
					} else {
						current.numUnusedColumns = 0;
					}
					removeColumnsFromCurrent();
				}
				if (executeDropUnusedCols == 1) {
					executeDDL(VbosTableSQLList.sqlList.getSQLItem("TableAlter"),
							dropUnusedColsParams);
					current.numUnusedColumns = 0;
				}

				// Now execute the alter clauses for Partition changes;
				doPartitionsSQLArray(mode, dropMode, 13);

				if (current.bIOT) { // if IOT table execute columns
					// adds/modifications
					if (addClause != null && !addClause.equals("")) {
						executeDDL(addClause);
					}
				}
				// rename columns support
				if (executeRenameCols == 1) {
					for (int x = 0; x < renameColsSQLArray.size(); x++)
						executeDDL((String) renameColsSQLArray.elementAt(x));
				}
				// for constraint renaming
				if (executeRenameConz == 1) {
					for (int x = 0; x < renameConzSQLArray.size(); x++)
						executeDDL((String) renameConzSQLArray.elementAt(x));
				}

				// This is reached only if every statement above ran without throwing. An exception
				// leaves current unapplied.
				current.columns.onApply();
				current.constraints.onApply();

			}

			// Spatial statements run through executeDML after all the DDL, for both create and
			// alter.
			if (m_bSpatialSupported == 1
					&& hasSpatialColumns()) {
				for (int i = 0; i < spatialSQLArray.size(); i++) {
					String tempStr = (String) spatialSQLArray.elementAt(i);
					executeDML(tempStr);
				}
			}

		} else if (mode == VboDBObjectImpl.SHOW_SQL) {
			if (this.isCreating()) {
				String sql;

				if (!current.m_bObjectTable) {
					sql = doShowSQLText(
							VbosTableSQLList.sqlList.getSQLItem("TableCreate"),
							tableParams);
				} else {
					sql = doShowSQLText(
							VbosTableSQLList.sqlList.getSQLItem("ObjectTableCreate"),
							tableParams);

				}

				// The local partition index is listed only when the CREATE text itself is
				// non-empty.
				if (sql != null && sql.length() != 0) {
					sqlArray.addElement(sql);

					if (localPartitionIndexClause != null
							&& !localPartitionIndexClause.equals("")) {
						sqlArray.addElement(localPartitionIndexClause);
					}
				}
			} else {
				// (this.isAltering()).
				if (executeDropContinueCols == 1) {
					String sql = doShowSQLText(
							VbosTableSQLList.sqlList.getSQLItem("TableAlter"),
							dropContinueColsParams);
					if (sql != null && sql.length() != 0) {
						sqlArray.addElement(sql);
					}
				}

				// Partitions Change of Default Tablespace
				if (bPartTablespaceModified) {
					String sql = doShowSQLText(
							VbosTableSQLList.sqlList
									.getSQLItem("TableAlterModifyDefault"),
							tablespaceParams);
					if (sql != null && sql.length() != 0) {
						sqlArray.addElement(sql);
					}
				}
				// add the IOT overflow segment
				if (executeAddExpression == 1) {
					String sql = doShowSQLText(VbosTableSQLList.sqlList
							.getSQLItem("TableAlter"), tableParamListforN);
					if (sql != null && sql.length() != 0) {
						sqlArray.addElement(sql);
					}
				}

				if (executeAlter == 1) {
					String sql;

					if (!current.m_bObjectTable) {
						sql = doShowSQLText(
								VbosTableSQLList.sqlList.getSQLItem("TableAlter"),
								tableParams);
					} else {

						sql = doShowSQLText(
								VbosTableSQLList.sqlList.getSQLItem("ObjectTableAlter"),
								tableParams);
					}

					if (sql != null && sql.length() != 0) {
						sqlArray.addElement(sql);
					}
				}
				if (executeDropCols == 1) {
					String sql = doShowSQLText(
							VbosTableSQLList.sqlList.getSQLItem("TableAlter"),
							dropColsParams);
					if (sql != null && sql.length() != 0) {
						sqlArray.addElement(sql);
					}
				}
				if (executeDropUnusedCols == 1) {
					String sql = doShowSQLText(
							VbosTableSQLList.sqlList.getSQLItem("TableAlter"),
							dropUnusedColsParams);
					if (sql != null && sql.length() != 0) {
						sqlArray.addElement(sql);
					}
				}

				if (dropMode == ENTIRE_STATEMENT
						|| dropMode == NOT_DROP_CONSTRAINTS) {
					// Now show the sql for Partitions changes;
					Vector partitionSQLText = null;
					partitionSQLText = doPartitionsSQLArray(mode, dropMode,
							13);

					if (partitionSQLText != null) {
						for (int i = 0; i < partitionSQLText.size(); i++) {
							sqlArray.addElement(partitionSQLText.elementAt(i));
						}
					}
				}
				// for IOT
				if (current.bIOT) { // if IOT table execute columns
					// adds/modifications
					if (addClause != null && !addClause.equals("")) {
						sqlArray.addElement(addClause);
					}
				}

				// for column renaming
				if (executeRenameCols == 1) {
					for (int x = 0; x < renameColsSQLArray.size(); x++)
						sqlArray.addElement(renameColsSQLArray.elementAt(x));
				}
				// for constraint renaming
				if (executeRenameConz == 1) {
					for (int x = 0; x < renameConzSQLArray.size(); x++)
						sqlArray.addElement(renameConzSQLArray.elementAt(x));
				}

				// for modify constraint clause
				if (executeModifyConz == 1) {
					for (int x = 0; x < alterConstraintsSQLTextArray.size(); x++) {

						VdbParamList tempParamList = new VdbParamList();
						tempParamList.addItem(this.getSchemaName());
						tempParamList.addItem(this.getObjectName());
						tempParamList.addItem((String) alterConstraintsSQLTextArray
								.elementAt(x));

						// Each collected constraint text is wrapped in its own TableAlter
						// statement.
						sqlArray.addElement(VbosTableSQLList.sqlList.getSQLItem(
								"TableAlter").doSubs(tempParamList));
					}
				}

			}
			if (m_bSpatialSupported == 1
					&& hasSpatialColumns()) {
				for (int i = 0; i < spatialSQLArray.size(); i++) {
					String tempStr = (String) spatialSQLArray.elementAt(i);
					sqlArray.addElement(tempStr);
				}
			}

			// Comment statements are appended only in ENTIRE_STATEMENT and NOT_DROP_CONSTRAINTS
			// modes. DEFINITION always appends them as for a create.
			if (dropMode == ENTIRE_STATEMENT
					|| dropMode == NOT_DROP_CONSTRAINTS) {
				appendComments(sqlArray, this.isCreating());
			}
		} else if (mode == VboDBObjectImpl.DEFINITION) {
			// display the definition text
			String sql;
			if (!current.m_bObjectTable) {
				sql = doShowSQLText(VbosTableSQLList.sqlList.getSQLItem("TableCreate"), tableParams);
			}

			else {
				sql = doShowSQLText(VbosTableSQLList.sqlList.getSQLItem("ObjectTableCreate"), tableParams);
			}
			if (sql != null && sql.length() != 0) {
				sqlArray.addElement(sql);
			}
			appendComments(sqlArray, true);

		}

		return sqlArray;

	}

  /** check whether a column appears in the leaf-level column list, quoted or not */
  private boolean doesColumnExist(VbosTabColumn column)
  {
	boolean doesExist = false;
	for(int i = 0; i<resultStringColsListVector.size(); i++)
	{
	  VbosInnerLeafLevelColumnObject resultStringCols = (VbosInnerLeafLevelColumnObject)resultStringColsListVector.elementAt(i);
	  // A leaf-level name matches either as it is or wrapped in double quotes, so quoted and
	  // unquoted column names both count.
	  if(column.name.equals(resultStringCols.getLeafLevelColumnName())||column.name.equals("\""+resultStringCols.getLeafLevelColumnName()+"\""))
	  {
	    doesExist = true;
	    break;
	  }
	}
	return doesExist;
  }

  protected String dropColsContinueClause()
  {
    // Empty unless continueDropColumns is set; the leading space lets the clause be appended
    // straight onto the statement.
    String retVal = "";

    if ( continueDropColumns )
    {
      retVal = retVal + " DROP COLUMNS CONTINUE";

      if ( continueDropCheckpoint )
      {
        retVal = retVal + " CHECKPOINT";
        // -1 means no row count was given, so CHECKPOINT is emitted on its own.
        if ( continueDropCheckpointRows != -1 )
        {
          retVal = retVal + " " + continueDropCheckpointRows;
        }
      }
    }
    
    return retVal;
  }

  protected String dropColumnOrSetUnusedClause()
  {
    String retVal = "";

    // return an empty string if no columns are marked for removal
    if ( columnsToRemove == null )
    {
      return retVal;
    }

    // dropColumns wins over markColumnsUnused; if neither is set, the result is empty even when
    // columnsToRemove is non-null.
    if ( dropColumns )
    {
      retVal = retVal + " DROP (";
      retVal = retVal + this.removedColumnsList();
      retVal = retVal + ") CASCADE CONSTRAINTS";
     
      if ( dropColumnsCheckpoint )
      {
        retVal = retVal + " CHECKPOINT";
        
        // -1 means no row count was given, so CHECKPOINT is emitted on its own.
        if ( dropColumnsCheckpointRows != -1 )
        {
          retVal = retVal + " " + dropColumnsCheckpointRows;
        }
      }
    }
    else if ( markColumnsUnused )
    {
      retVal = retVal + " SET UNUSED ("; 
      retVal = retVal + this.removedColumnsList();
      retVal = retVal + ") CASCADE CONSTRAINTS";
    }

    return ( retVal );
  }

  private String dropConstraintsClause()
    throws VdbLostConnectionException, VdbSQLException
  {
    // Each clause starts with a space; the result is empty when no original constraint was removed
    // or changed.
    String ret= new String ("");
    VbosTabConstraint originalCons, currentCons;
    Object tempParam=null, tempParam2=null;
    // drop every original constraint that was removed or changed
    for(int cCons=0; cCons < original.constraints.size(); cCons++)
    {
      originalCons= original.constraints.constraintAtIndex(cCons);
      currentCons=current.constraints.constraintWithOrdinal(originalCons.ordinal);
      // Constraints are paired by ordinal, not by name, so a renamed constraint is dropped here
      // whenever constraintsEqual reports a difference.
      if (currentCons == null || !(constraintsEqual(originalCons, currentCons))){
    	// Foreign keys are dropped without CASCADE; every other type gets CASCADE so that
    	// dependent constraints go with it.
    	if(originalCons.type.equals("FOREIGN")){
          ret+=" DROP CONSTRAINT \""+originalCons.name+"\"";
    	}
    	else{//for constraints with associated index
    	  String keepIndex = "";
	      // KEEP INDEX is added only when m_keepIndexes is set, the database version compares at
	      // or above "8.2", and the constraint is PRIMARY or UNIQUE.
	      if(m_keepIndexes && (compareDBVersionTo("8.2") >= 0) && (originalCons.type.equals("PRIMARY") || originalCons.type.equals("UNIQUE")))
	      {
	        keepIndex = " KEEP INDEX";
	      }
          ret+=" DROP CONSTRAINT \""+originalCons.name+"\""+" CASCADE"+keepIndex;
      }
    }
  }
  return ret;
    	
  }
   
  /**
   * method to drop a temporary view
   */
  public void dropTempView( )
  {
    VdbParamList paramList = null;
    try{
      paramList = new VdbParamList();
      paramList.addItem(getSchemaName());
      executeDDL(VbosTableSQLList.sqlList.getSQLItem("DropTempView"), paramList);
    }
    catch(VdbLostConnectionException vlce)
    {
      VxxtTRACE.out("VbosTableImpl.java: dropTempView(): VdbLostConnectionException: " + vlce.reason);
      VxxtTRACE.stackTrace();
    }
    catch(VdbSQLException vsqle)
    {
      VxxtTRACE.out("VbosTableImpl.java: dropTempView(): VdbSQLException: " + vsqle.reason);
      VxxtTRACE.stackTrace();
    }
  }

  protected String dropUnusedColumnsClause()
  {
    String retVal = "";

    // unused columns are not dropped separately when columns are being dropped
    if ( dropUnusedColumns && !dropColumns )
    {
      retVal = retVal + " DROP UNUSED COLUMNS";
    
      if ( dropUnusedColumnsCheckpoint )
      {
        retVal = retVal + " CHECKPOINT";
        // -1 means no row count was given, so CHECKPOINT is emitted on its own.
        if ( dropUnusedColumnsCheckpointRows != -1 )
        {
          retVal = retVal + " " + dropUnusedColumnsCheckpointRows;
        }
      }
    }

    return ( retVal );
  }
  
  /** renames the LOB storage items whose column part matches the old name;
   *  only the current attributes are changed
   */
  public void editAllLobStorageItemsWithColName(String oldGenericName, String newGenericName)
  {
    String DOUBLE_QUOTE="\"";
    String DOT = ".";
    String s = "";

	for(short i = 0; i < current.m_lobAttributeList.size(); i++)
	{
	   String lobName = ((VbosLobAttributes)current.m_lobAttributeList.elementAt(i)).m_name;
		   
	   String lobColName = lobName;
	   int dotIndex = lobName.indexOf(DOT);
	   s = "";

       // dotted names are compared and rebuilt with quoted, upper-case column names
       if ( dotIndex >= 0 )
       {
         // Only the text before the first dot is compared; the rest is kept unchanged when the
         // name is rebuilt.
         lobColName = lobName.substring(0, dotIndex );
         s = lobName.substring(dotIndex+1);

         newGenericName = DOUBLE_QUOTE+newGenericName+DOUBLE_QUOTE;
         oldGenericName = DOUBLE_QUOTE+oldGenericName+DOUBLE_QUOTE;
         oldGenericName = oldGenericName.toUpperCase();
         newGenericName = newGenericName.toUpperCase();
       }

       // The comparison ignores case. Undotted names get newGenericName without added quotes or
       // case change.
       if ( lobColName.equalsIgnoreCase(oldGenericName) )
          if(  dotIndex >= 0 )
        	  ((VbosLobAttributes)current.m_lobAttributeList.elementAt(i)).m_name = newGenericName+DOT+s;
          else
        	 ((VbosLobAttributes)current.m_lobAttributeList.elementAt(i)).m_name = newGenericName;
      }
  }
  
  /**
   * finishes initialization for the operations marked in flagArgs
   * @param flagArgs flags of the operations that need to be finished init'd
   * @throws VboInitFailureException
   */
  public void finishInit(int flagArgs) throws VboInitFailureException
  {
    // IOT attributes are initialized whatever flags are passed.
    if ( current.bIOT)
    {
      initializeIOT(false);
    }
    
    if ( ( flagArgs & 0x100 ) > 0 )
    {
      initializeLobColumns(flagArgs,false);
      setInit(256);
    }
    if ( ( flagArgs & 8 ) > 0 )
    {
      if (hasSpatialColumns())
      {
         initializeSpatialColumns();
         // The spatial bit is marked initialized only when the table has spatial columns.
         setInit(8);
      }
    }
    
    // The cluster step also runs when bit 0x40 is requested and bit 4 is not yet initialized. Bit
    // 4 is marked initialized even for tables that use no cluster.
    if ( ( flagArgs & 4 ) > 0 || ((( flagArgs & 0x40) > 0 ) && ( ! isInitialized((short) 4))))
    {
      if ( current.clusterUsed )
      {
        initializeTableClusterColumns();
      }
      setInit(4);
    }
    
    //Partition attributes are initialized before constraints storage
	//get partition info for current table     
    if(current.partitionFlag==1) 
	{
		super.initFromDataSource(flagArgs);
	}
    
	//constraints storage attributes
	if ( ( flagArgs & 0x10 ) > 0 )
	{			
	  initializeConstraintsStorage();
	  setInit(16);
	}
  }

  /**
   * Builds a name only when cons.name is empty, and stores it back into cons so later calls return
   * the same name. Example: for table ORDERS_ARCHIVE_TABLE and primary key ordinal 2, the name is
   * "ORDERS_ARCHIV_PK2" followed by the current time in milliseconds. Unlisted types get "_K".
   */
  private String genConstraintNameIfNotSpecified(VbosTabConstraint cons)
  {
    String retVal = cons.name;
    
    if ( cons.name.equals("") )
    {
      String type = "_K";
      if ( cons.type.equals("UNIQUE") )
      {
        type = "_UK";
      }
      else if ( cons.type.equals("PRIMARY") )
      {
        type = "_PK";
      }
      else if ( cons.type.equals("FOREIGN") )
      {
        type = "_FK";
      }
      else if ( cons.type.equals("CHECK") )
      {
        type = "_CK";
      }
      // build a name based on the table name, the cons ordinal and the current time
      StringBuffer sb = new StringBuffer();
      
      String objName = this.getObjectName();
      int sbLen = objName.length();
      // The table-name part is capped at 13 characters.
      if ( sbLen > 13 )
        sbLen = 13;
      sb.append(objName.substring(0,sbLen));
      sb.append(type);
      sb.append(cons.ordinal);
      sb.append(System.currentTimeMillis());
        
      cons.name = new String(sb);
    }

    return ( cons.name );
  }

  private String generateClusterReport()
  {
  	String ret= new String("");
  	// cluster schema and cluster name, then the table columns that correspond to the cluster columns
  	ret+= startTable();
  	ret+= startTableRow();
  	ret+= writeTableReverseHeader(VboDBObjectImpl.m_vtosMsgBundle.getMessage("3018", false));
  	ret+= writeTableContent(current.clusterSchema);
  	ret+= endTableRow();
  	ret+= startTableRow();
  	ret+= writeTableReverseHeader(VboDBObjectImpl.m_vtosMsgBundle.getMessage("3621", false));
  	ret+= writeTableContent(current.cluster);
  	ret+= endTableRow();
  	ret+= endTable();
  	
 	// If the query fails, the error is swallowed and clusterCols stays short or empty.
 	Vector clusterCols= new Vector();
  //get from db here
  	try{
  		VdbParamList tempPlist= null;
  		String tempParam=null;
  		oracle.sysman.vdb.VdbSQLItem tempSQL=null;
  		VdbResultSet result=null;

  	//cluster table cols ordered as per the original table columns
  		tempSQL= VbosTableSQLList.sqlList.getSQLItem("TableClusterColumnsOrdered");
      	tempPlist= new VdbParamList();
      	tempParam= current.clusterSchema; 	
      	tempPlist.addItem(tempParam);
    	tempParam= current.cluster;
      	tempPlist.addItem(tempParam);
    	tempParam= this.getObjectName();
      	tempPlist.addItem(tempParam);
      	
      	VdbStatement vstmt  = this.createStatement(tempSQL, tempPlist);
      	result= executeQuery(vstmt);
    	while (result.next()){
    		tempParam= result.getString(1);
    		clusterCols.addElement(tempParam);
    	}
    	vstmt.close();	
   	}
  	catch(VdbLostConnectionException dlce){
  	}
  	catch(VdbSQLException vsqle){
  	}
  	
  	// now for each column used
  	ret+= generateParagraph("");
  	ret+= startTable();
  	ret+= writeTableHeader(VboDBObjectImpl.m_vtosMsgBundle.getMessage("3507", false));
  	ret+= writeTableHeader(VboDBObjectImpl.m_vtosMsgBundle.getMessage("3508", false));
  	// Row i pairs entry i of tableClusterColumns with entry i of the query result, which relies on
  	// the query being ordered by the table's columns.
  	for (int i=0; i< current.tableClusterColumns.size(); i++)
  	{
  		ret+= startTableRow();
  		ret+= writeTableContent((String) current.tableClusterColumns.elementAt(i));
 	    ret+= writeTableContent((String) clusterCols.elementAt(i));
  		ret+= endTableRow();
  	}
  	ret+= endTable();

    return ( ret );
  }

  private String generateColumnReport()
  {  	
    String ret = "";
    
    // A table with no columns yields an empty report, not an empty HTML table.
    if ( current.columns.size() == 0 )
    {
      return (ret);
    }
    
    ret+= startTable();
    ret+= writeTableHeader(VboDBObjectImpl.m_vtosMsgBundle.getMessage("3608", false));
    // For object tables, the extra headers here and at 391 and 395 must stay in step with the
    // extra cells written in the row loop.
    if (current.m_bObjectTable)
    	ret += writeTableHeader(VboDBObjectImpl.m_vtosMsgBundle.getMessage("3629", false));  
    ret+= writeTableHeader(VboDBObjectImpl.m_vtosMsgBundle.getMessage("3615", false));
    ret+= writeTableHeader(VboDBObjectImpl.m_vtosMsgBundle.getMessage("3616", false));
    ret+= writeTableHeader(VboDBObjectImpl.m_vtosMsgBundle.getMessage("3617", false));
    if (current.m_bObjectTable)
    	ret += writeTableHeader(VboDBObjectImpl.m_vtosMsgBundle.getMessage("3633", false));    
    ret+= writeTableHeader(VboDBObjectImpl.m_vtosMsgBundle.getMessage("3618", false));
    ret+= writeTableHeader(VboDBObjectImpl.m_vtosMsgBundle.getMessage("3619", false));
    if (current.m_bObjectTable)
    {
    	ret += writeTableHeader(VboDBObjectImpl.m_vtosMsgBundle.getMessage("3634", false));    
    	ret += writeTableHeader(VboDBObjectImpl.m_vtosMsgBundle.getMessage("3635", false));
    }
    
    for (int i=0; i < current.columns.size(); i++)
    {
      VbosTabColumn column = ((VbosTabColumn)current.columns.elementAt(i));
      ret+= startTableRow();
      ret+= writeTableContent(column.name);
      if (current.m_bObjectTable){
        ret+= writeTableContent(column.datatypeSchema);
      }
        
      ret+= writeTableContent(column.datatype);
      ret+= writeNonNegativeTableData(column.length);
      ret+= writeNonNegativeTableData(column.precision);
      
      if (current.m_bObjectTable){
    	// For object tables, this cell shows message 5707 when datatypeRef is "REF" and 5708
    	// otherwise.
    	if((column.datatypeRef).equals("REF")){
    		ret+= writeTableContent(VboDBObjectImpl.m_vtosMsgBundle.getMessage("5707", false));
    	}else {
    		ret+= writeTableContent(VboDBObjectImpl.m_vtosMsgBundle.getMessage("5708", false));
    	}
      }
      
      if ( column.allowNull)
      {
        ret+= writeTableContent(VboDBObjectImpl.m_vtosMsgBundle.getMessage("5707", false));
      }
      else
      {
        ret+= writeTableContent(VboDBObjectImpl.m_vtosMsgBundle.getMessage("5708", false));
      }
      
      ret+= writeTableContent(column.defaultValue);
      if(current.m_bObjectTable){
        ret+= writeTableContent(column.scopeSchema);
        ret+= writeTableContent(column.scopeTable);
      }
      ret+= endTableRow();
    }
    ret+= endTable();

    return ( ret );
  }

  private String generateConsStorageDetailsReport()
  {
    String ret = "";

    VbosTabConsStorageAttribute tempCSA=null;
    VbosTabConstraint tempConst= null;
    // storage report for each primary key and unique constraint
    m_currHeaderIndex = m_currHeaderIndex - current.constraints.size();
    
    for (int i=0; i < current.constraints.size(); i++)
    {
      tempConst = (VbosTabConstraint)current.constraints.elementAt(i);
      // Only PRIMARY and UNIQUE constraints get a storage section; other types are skipped.
      if (tempConst.type.equals("PRIMARY"))
      {
        ret+=generateHeader3ForLink(tempConst.name);
    	ret+= consStorageReportForConstraints(tempConst.consStorageAttribute);
    	// data segment information
    	ret+=generateHeader3(VboDBObjectImpl.m_vtosMsgBundle.getMessage("5711", false));
    	ret+= consDataStorageReportForConstraint(tempConst);
      }
      if (tempConst.type.equals("UNIQUE")){
      	ret+=generateHeader3ForLink(tempConst.name);
      	ret+= consStorageReportForConstraints(tempConst.consStorageAttribute);
    	
    	// data segment information
      	ret+=generateHeader3(VboDBObjectImpl.m_vtosMsgBundle.getMessage("5711", false));
    	ret+= consDataStorageReportForConstraint(tempConst);
    }
    }
    
    return ( ret );
  }

  private String generateConsStorageExtentReport( VbosTabConsStorageAttribute csa )
  {
    String ret = "";
    
    ret+= generateHeader3(VboDBObjectImpl.m_vtosMsgBundle.getMessage("4103", false));
    ret+= startTable();
    /* Initial Extent*/
    ret+= startTableRow();
    ret+= writeTableReverseHeader(VboDBObjectImpl.m_vtosMsgBundle.getMessage("4104", false));
    // A negative extent is shown as an empty cell.
    if (csa.iniExtent >= 0)
    {
      ret+= writeTableContent( "" + csa.iniExtent + " " + VboDBObjectImpl.m_vtosMsgBundle.getMessage("4120", false) );
    }
    else
    {
      ret+= writeTableContent("");
    }
    
    /* Next Extent*/
    ret+= endTableRow();
    ret+= startTableRow();
    ret+= writeTableReverseHeader(VboDBObjectImpl.m_vtosMsgBundle.getMessage("4105", false));
    if (csa.nextExtent >= 0)
    {
      ret+= writeTableContent("" + csa.nextExtent + " " + VboDBObjectImpl.m_vtosMsgBundle.getMessage("4120", false) );
    }
    else
    {
      ret+= writeTableContent("");
    }
    
    /* Percentage Increase*/
    ret+= endTableRow();
    ret+= startTableRow();
    ret+= writeTableReverseHeader(VboDBObjectImpl.m_vtosMsgBundle.getMessage("4106", false));
    ret+= writeNonNegativeTableData( csa.pctIncrease );
    
    /* MinExtent */ 
    ret+= endTableRow();
    ret+= startTableRow();
    ret+= writeTableReverseHeader(VboDBObjectImpl.m_vtosMsgBundle.getMessage("4107", false));
    ret+= writeNonNegativeTableData( csa.minExtent );
    
    /* MaxExtent */ 
    ret+= endTableRow();
    ret+= startTableRow();
    ret+= writeTableReverseHeader(VboDBObjectImpl.m_vtosMsgBundle.getMessage("4108", false));
    // An unlimited maximum extent prints message 4110 instead of the maxExtent value.
    if (csa.maxExtentUnlimited)
    {
      ret+= writeTableContent(VboDBObjectImpl.m_vtosMsgBundle.getMessage("4110", false));
    }
    else
    {
      ret+= writeNonNegativeTableData( csa.maxExtent );
    }
    // then close up the table
    ret+= endTableRow();
    ret+= endTable();

    return ( ret );
  }

  private String generateConsStorageFreeListInfoReport( VbosTabConsStorageAttribute csa )
  {
    String ret = "";
    ret+= generateHeader3(VboDBObjectImpl.m_vtosMsgBundle.getMessage("4145", false));
    ret+= startTable();
    ret+= startTableRow();
    ret+= writeTableReverseHeader(VboDBObjectImpl.m_vtosMsgBundle.getMessage("4117", false));
    ret+= writeNonNegativeTableData(csa.freeLists);
    //end freelist block
    ret+= endTableRow();
    
    //now freelist groups
    ret+= startTableRow();
    ret+= writeTableReverseHeader(VboDBObjectImpl.m_vtosMsgBundle.getMessage("4118", false));
    ret+= writeNonNegativeTableData(csa.freeListGroups);
    ret+= endTableRow();
    ret+= endTable();

    return ( ret );
  }
	
	/**
	 * Builds one sub-table per constraint, pairing each constrained column with the referenced
	 * column at the same position.
	 */
	private String generateConstraintDetailsReport() {
		String report = "";
		
		// One header is emitted per constraint below, so the header index is stepped back by the
		// constraint count before the loop. Keep this count equal to the number of
		// generateHeader3ForLink calls, or later header numbering shifts.
		m_currHeaderIndex-=current.constraints.size();
		for (int i=0; i < current.constraints.size(); i++) {
			VbosTabConstraint curr = (VbosTabConstraint)current.constraints.elementAt(i);
			report += generateHeader3ForLink(curr.name);
			report += startTable();
			report += writeTableHeader(VboDBObjectImpl.m_vtosMsgBundle.getMessage("3604", false));
			report += writeTableHeader(VboDBObjectImpl.m_vtosMsgBundle.getMessage("3605", false));
			//Table Row
			for (int j=0; j<curr.columns.tableColumns.length; j++) {
				report += startTableRow();
				report += writeTableContent(curr.columns.tableColumns[j]);
				report += writeTableContent(curr.columns.refdColumns[j]);
				report += endTableRow();
			}
			report += endTable();
		}
		
		return report;
	}
	
	private String generateConstraintReport()
	{
	    String report="";
		
		// Both flags stay false if the version check fails on a lost connection or SQL error, and
		// the two version-dependent columns are then left out of both the header and every row.
		boolean bL0TabConstSupported = false;
		boolean bL1TabConstSupported = false;
		try
		{
			if (compareDBVersionTo("8.0") >= 0)
				bL0TabConstSupported = true;
			if (compareDBVersionTo("8.1") >= 0)
				bL1TabConstSupported = true;
		}
		catch (VdbLostConnectionException e)
		{
		}
		catch (VdbSQLException e)
		{
		}

		
		// Header order here fixes the cell order in the row loop below: name, type, disable flag,
		// referenced schema and table, cascade, check condition, deferrable, novalidate.
		report += startTable();
		report += writeTableHeader(VboDBObjectImpl.m_vtosMsgBundle.getMessage("3608", false));
		report += writeTableHeader(VboDBObjectImpl.m_vtosMsgBundle.getMessage("3609", false));
		report += writeTableHeader(VboDBObjectImpl.m_vtosMsgBundle.getMessage("3610", false));
		report += writeTableHeader(VboDBObjectImpl.m_vtosMsgBundle.getMessage("5703", false));
		report += writeTableHeader(VboDBObjectImpl.m_vtosMsgBundle.getMessage("5704", false));
		report += writeTableHeader(VboDBObjectImpl.m_vtosMsgBundle.getMessage("5705", false));
		report += writeTableHeader(VboDBObjectImpl.m_vtosMsgBundle.getMessage("3614", false));
		report += writeTableHeader(VboDBObjectImpl.m_vtosMsgBundle.getMessage("5622", false));
		report += writeTableHeader(VboDBObjectImpl.m_vtosMsgBundle.getMessage("3909", false));

		// These optional headers must be tested with the same flags, in the same order, as the
		// optional cells at the end of each row; otherwise cells land under the wrong column.
		if (bL0TabConstSupported)
			report += writeTableHeader(VboDBObjectImpl.m_vtosMsgBundle.getMessage("5664", false));
		if (bL1TabConstSupported)

			report += writeTableHeader(VboDBObjectImpl.m_vtosMsgBundle.getMessage("3856", false));

		for (int i=0; i < current.constraints.size(); i++) {
			VbosTabConstraint curr = (VbosTabConstraint)current.constraints.elementAt(i);
			report += startTableRow();
			report += generateLinkForSubObject(curr.name);
			// The link is not written as a table cell, so a separator is added for CSV output
			// before the next cell.
			report += getReportGenerator().setCommaForCSV();
			report += writeTableContent(curr.type);
			
			// Boolean flags are shown as message 5707 when set and 5708 when not, here and in
			// every flag cell below.
			if(curr.disable)
				report += writeTableContent(VboDBObjectImpl.m_vtosMsgBundle.getMessage("5707", false));
			else
				report += writeTableContent(VboDBObjectImpl.m_vtosMsgBundle.getMessage("5708", false));			
			report += writeTableContent(curr.refdSchema);
			report += writeTableContent(curr.refdTable);

			if(curr.cascadeOnDelete)
				report += writeTableContent(VboDBObjectImpl.m_vtosMsgBundle.getMessage("5707", false));
			else
				report += writeTableContent(VboDBObjectImpl.m_vtosMsgBundle.getMessage("5708", false));			
			report += writeTableContent(curr.checkCondition);
			if(curr.deferrable)
				report += writeTableContent(VboDBObjectImpl.m_vtosMsgBundle.getMessage("5707", false));
			else
				report += writeTableContent(VboDBObjectImpl.m_vtosMsgBundle.getMessage("5708", false));

			if(curr.noValidate)
				report += writeTableContent(VboDBObjectImpl.m_vtosMsgBundle.getMessage("5707", false));
			else
				report += writeTableContent(VboDBObjectImpl.m_vtosMsgBundle.getMessage("5708", false));

			if (bL0TabConstSupported)
				if(curr.deferred)
					report += writeTableContent(VboDBObjectImpl.m_vtosMsgBundle.getMessage("5707", false));
				else
					report += writeTableContent(VboDBObjectImpl.m_vtosMsgBundle.getMessage("5708", false));
			if (bL1TabConstSupported)
				if(curr.enforceConstraint)
					report += writeTableContent(VboDBObjectImpl.m_vtosMsgBundle.getMessage("5707", false));
				else
					report += writeTableContent(VboDBObjectImpl.m_vtosMsgBundle.getMessage("5708", false));


			report += endTableRow();
		}
		report += endTable();
	    return report;
	}

	private String generateGeneralReport() {
		String report="";

		report += startTable();
		report += addNameAndSchemaRows(current);
		//add tablespace
		report += startTableRow();
		report += writeTableReverseHeader(VboDBObjectImpl.m_vtosMsgBundle.getMessage("3039", false));
		report += writeTableContent(current.tablespace);
		report += endTableRow();
		report += startTableRow();
		report += writeTableReverseHeader(VboDBObjectImpl.m_vtosMsgBundle.getMessage("3645", false));
		if (current.bIOT)
			report += writeTableContent(VboDBObjectImpl.m_vtosMsgBundle.getMessage("5707", false));
		else
			report += writeTableContent(VboDBObjectImpl.m_vtosMsgBundle.getMessage("5708", false));
		report += endTableRow();

		// If the option query fails, the object-table rows are left out entirely rather than
		// reported as "no".
		boolean bM1ObjectTableSupportded = false;
		try
		{
			// option 1: object tables
			bM1ObjectTableSupportded = isOptionSupported((short) 1);
		}
		catch (VdbLostConnectionException vlcex)
		{
			// empty catch block
		}
		catch (VdbSQLException vsqlex)
		{
			// empty catch block
		}

		if (bM1ObjectTableSupportded)
		{
			report += startTableRow();
			report += writeTableReverseHeader(VboDBObjectImpl.m_vtosMsgBundle.getMessage("3636", false));
			// An object table adds two more rows for the type schema and type name. A plain table
			// gets only the single flag row.
			if (current.m_bObjectTable)
			{
				report += writeTableContent(VboDBObjectImpl.m_vtosMsgBundle.getMessage("5707", false));
				report += endTableRow();
				report += startTableRow();
				report += writeTableReverseHeader(VboDBObjectImpl.m_vtosMsgBundle.getMessage("5702", false));
				report += writeTableContent(current.m_objectTableTypeSchema);
				report += endTableRow();
				report += startTableRow();
				report += writeTableReverseHeader(VboDBObjectImpl.m_vtosMsgBundle.getMessage("3073", false));
				report += writeTableContent(current.m_objectTableTypeName);
				report += endTableRow();
			}
			else
			{
				report += writeTableContent(VboDBObjectImpl.m_vtosMsgBundle.getMessage("5708", false));
				report += endTableRow();
			}
		}
		report += endTable();
		
		return report;
	}
	
	private String generateLobStorageDetailsReport() {
		String report = "";
		String subObjLink = null;

		// Only LOBs with a non-empty name get a header in the loop below, so the index is stepped
		// back once per named LOB. This filter must match the one in the second loop; a null
		// m_name throws NullPointerException here.
		for (int i=0; i < current.m_lobAttributeList.size(); i++)
		{
			if (!((VbosLobAttributes)current.m_lobAttributeList.elementAt(i)).m_name.equals(""))
				m_currHeaderIndex--;
		}

		for (int i=0; i < current.m_lobAttributeList.size(); i++) {
			VbosLobAttributes tmpLobAttributes = (VbosLobAttributes)current.m_lobAttributeList.elementAt(i);
			if (!tmpLobAttributes.m_name.equals(""))
			{
				report += generateHeader3ForLink(tmpLobAttributes.m_name);
				report += lobGeneralReportForLob(tmpLobAttributes);
				report += generateHeader3(VboDBObjectImpl.m_vtosMsgBundle.getMessage("5706", false)
						+ " "
						+ tmpLobAttributes.m_name);
				report += lobDataStorageReportForLob(tmpLobAttributes);
			}
		}
		return(report);
	}

	private String generateLobStorageExtentReport(VbosLobDSIXAttributes dataSegStorageAttrs) {
		String report = "";
		
		report += generateHeader3(VboDBObjectImpl.m_vtosMsgBundle.getMessage("4103", false));
		
		report += startTable();
		report += startTableRow();
		report += writeTableReverseHeader(VboDBObjectImpl.m_vtosMsgBundle.getMessage("4104", false));
		// A negative extent size is shown as an empty cell. pctIncrease has no such check and is
		// always printed with a percent sign.
		if (dataSegStorageAttrs.iniExtent >= 0) {
			report += writeTableContent(dataSegStorageAttrs.iniExtent + " " 
										+ VboDBObjectImpl.m_vtosMsgBundle.getMessage("4120", false)
									   );
		} else {
			report += writeTableContent("");			
		}
		report += endTableRow();
		
		report += startTableRow();
		report += writeTableReverseHeader(VboDBObjectImpl.m_vtosMsgBundle.getMessage("4105", false));
		if (dataSegStorageAttrs.nextExtent >= 0) {
			report += writeTableContent(dataSegStorageAttrs.nextExtent + " " 
										+ VboDBObjectImpl.m_vtosMsgBundle.getMessage("4120", false)	
									   );
		} else {
			report += writeTableContent("");			
		}
		report += endTableRow();
		
		report += startTableRow();
		report += writeTableReverseHeader(VboDBObjectImpl.m_vtosMsgBundle.getMessage("4106", false));
		report += writeTableContent(dataSegStorageAttrs.pctIncrease + " %");
		report += endTableRow();

		report += startTableRow();
		report += writeTableReverseHeader(VboDBObjectImpl.m_vtosMsgBundle.getMessage("4107", false));
		report += writeNonNegativeTableData(dataSegStorageAttrs.minExtent);			
		report += endTableRow();
		
		report += startTableRow();
		report += writeTableReverseHeader(VboDBObjectImpl.m_vtosMsgBundle.getMessage("4108", false));
		// The unlimited flag takes precedence, and maxExtent is ignored when it is set.
		if (dataSegStorageAttrs.maxExtentUnlimited) {
			report += writeTableContent(VboDBObjectImpl.m_vtosMsgBundle.getMessage("4110", false));
		} else {
			report += writeNonNegativeTableData(dataSegStorageAttrs.maxExtent);			
		}
		report += endTableRow();
		
		report += endTable();
		
		return(report);		
	}
	
	private String generateLobStorageFreeListInfoReport(VbosLobDSIXAttributes dataSegStorageAttrs) {
		String report = "";
		
		report += generateHeader3(VboDBObjectImpl.m_vtosMsgBundle.getMessage("4145", false));
		
		report += startTable();		
		report += startTableRow();
		report += writeTableReverseHeader(VboDBObjectImpl.m_vtosMsgBundle.getMessage("4117", false));
		report += writeNonNegativeTableData(dataSegStorageAttrs.freeLists);
		report += endTableRow();
		report += startTableRow();
		report += writeTableReverseHeader(VboDBObjectImpl.m_vtosMsgBundle.getMessage("4118", false));
		report += writeNonNegativeTableData(dataSegStorageAttrs.freeListGroups);				
		report += endTableRow();
		report += endTable();
		
		return report;
	}
	
	private String generateLobStorageReport() {
		String report = "";
		String subObjLink = null;

		report += startTable();
		for (int i=0; i < current.m_lobAttributeList.size(); i++) {
			VbosLobAttributes tmpLobAttributes = (VbosLobAttributes)current.m_lobAttributeList.elementAt(i);
			// Unnamed LOBs get no link row, which matches the details report, where they get no
			// header either.
			if (!tmpLobAttributes.m_name.equals(""))
			{
				report += startTableRow();
				report += generateLinkForSubObject(tmpLobAttributes.m_name);
				report += endTableRow();
			}
		}
		report += endTable();
		return(report);
	}
	
	private String generateObjectColumnReport()
	{
	    String report="";

		// With no attributes, an empty string is returned instead of a table with only headers.
		if (current.m_objectTableAttrList.size() == 0)
		{
			return report;
		}

		report += startTable();
		report += writeTableHeader(VboDBObjectImpl.m_vtosMsgBundle.getMessage("3608", false));
		report += writeTableHeader(VboDBObjectImpl.m_vtosMsgBundle.getMessage("3615", false));
		report += writeTableHeader(VboDBObjectImpl.m_vtosMsgBundle.getMessage("3618", false));
		report += writeTableHeader(VboDBObjectImpl.m_vtosMsgBundle.getMessage("3619", false));
		report += writeTableHeader(VboDBObjectImpl.m_vtosMsgBundle.getMessage("3628", false));
		report += writeTableHeader(VboDBObjectImpl.m_vtosMsgBundle.getMessage("3629", false));
		report += writeTableHeader(VboDBObjectImpl.m_vtosMsgBundle.getMessage("3630", false));

		for (int i=0; i < current.m_objectTableAttrList.size(); i++) {
			VbosTabColumn curr = (VbosTabColumn)current.m_objectTableAttrList.elementAt(i);
			report += startTableRow();
			report += writeTableContent(curr.name);
			report += writeTableContent(curr.datatype);
			if(curr.allowNull)
				report += writeTableContent(VboDBObjectImpl.m_vtosMsgBundle.getMessage("5707", false));
			else
				report += writeTableContent(VboDBObjectImpl.m_vtosMsgBundle.getMessage("5708", false));
			report += writeTableContent(curr.defaultValue);
			// The scope cell shows 5707 only for a REF column whose scope schema and scope table
			// are both non-empty. Any of these fields being null throws NullPointerException.
			if(curr.datatypeRef.equals("REF") && !curr.scopeSchema.equals("") && !curr.scopeTable.equals(""))
				report += writeTableContent(VboDBObjectImpl.m_vtosMsgBundle.getMessage("5707", false));
			else
				report += writeTableContent(VboDBObjectImpl.m_vtosMsgBundle.getMessage("5708", false));
			report += writeTableContent(curr.scopeSchema);
			report += writeTableContent(curr.scopeTable);
			report += endTableRow();
		}
		report += endTable();
			
	    return report;		
	}


	/**
	 * Builds the full report for the table. Sections are appended in a fixed order, and
	 * m_currHeaderIndex advances as headers are written. The final index is passed back through
	 * headerIx.
	 */
	public String generateReport (int m_currHeaderIndex, int headerLevel, String anchor, IntHolder headerIx)
        throws VboInitFailureException
    {
        super.generateReport(m_currHeaderIndex, headerLevel, anchor, headerIx);

		String outputReport = "";
		// Loads every attribute group (-1) before any section reads current. Without this the
		// checks below would see an unloaded table.
		initFromDataSource(-1);
		setReportMsgBundle ();
		this.m_currHeaderIndex = m_currHeaderIndex;
		outputReport += getTableOfContents ();
		// Resets the header index to the incoming value after the table of contents, so section
		// headers are numbered from the same start the contents used.
		this.m_currHeaderIndex = m_currHeaderIndex;
        outputReport += generateHeader2ForLink(VboDBObjectImpl.m_vtosMsgBundle.getMessage("3016",false));
		outputReport += generateGeneralReport ();

        outputReport += generateHeader2ForLink(VboDBObjectImpl.m_vtosMsgBundle.getMessage("3082",false));
        // Object tables get the object column report instead of the plain one.
        if (!current.m_bObjectTable)
			outputReport += generateColumnReport ();
		else
			outputReport += generateObjectColumnReport ();

        outputReport += generateHeader2ForLink(VboDBObjectImpl.m_vtosMsgBundle.getMessage("3602",false));
		outputReport += generateConstraintReport ();

		//now we have constraints
		if (current.constraints.size() > 0) {
            outputReport += generateHeader2(VboDBObjectImpl.m_vtosMsgBundle.getMessage("5700",false));
			outputReport += generateConstraintDetailsReport ();
            outputReport += generateHeader2(VboDBObjectImpl.m_vtosMsgBundle.getMessage("5710",false));
			outputReport += generateConsStorageDetailsReport ();
		}

		if (current.clusterUsed) {
            outputReport += generateHeader2ForLink(VboDBObjectImpl.m_vtosMsgBundle.getMessage("3624",false));
			outputReport += generateClusterReport ();
		}

        outputReport += generateHeader2ForLink(VboDBObjectImpl.m_vtosMsgBundle.getMessage("4100",false));
		outputReport += generateStorageReport (current);
		// Object tables have no options section.
		if (!current.m_bObjectTable) {
            outputReport += generateHeader2ForLink(VboDBObjectImpl.m_vtosMsgBundle.getMessage("4101",false));
			outputReport += generateOptionsReport (current);
		}

		//PARTITION REPORT
		try {
			if (this.isPartitioned()) {

                outputReport += generateHeader2ForLink(VboDBObjectImpl.m_vtosMsgBundle.getMessage("3081",false));
				outputReport += generatePartitionReport ();
				outputReport += generatePartitionDetailsReport ();
			}
		}
		catch (VboInsufficientInitException ex) {}

		//LOB REPORT
		try {
			if (this.areLobColumns ()) {
                outputReport += generateHeader2ForLink(VboDBObjectImpl.m_vtosMsgBundle.getMessage("4700",false));
				outputReport += generateLobStorageReport ();
                outputReport += generateHeader2(VboDBObjectImpl.m_vtosMsgBundle.getMessage("5701",false));
				outputReport += generateLobStorageDetailsReport ();
			} }
		catch (VboInsufficientInitException ex) {}

		// The statistics section is written only when last_analyzed is not an empty string.
		if (!current.statistics.last_analyzed.equals (""))
        {
            outputReport += generateHeader2ForLink (VboDBObjectImpl.m_vtosMsgBundle.getMessage ("4450",false));
			outputReport += generateStatisticsReport ();
		}

		outputReport += generateObjectDefinition ();

		// Hands the advanced header index back so the caller can keep numbering after this table.
		headerIx.value = this.m_currHeaderIndex;
		return outputReport;
	}

	private String generateStatisticsReport ()
	{
		return generateTableStatisticsReport (current.statistics,true);
	}

	///////////////////////////////////////////////////////////////////
	// generateStringArrayOfVector
	///////////////////////////////////////////////////////////////////
	String[] generateStringArrayOfVector (Vector strings)
	{
		// Every element must be a String, or the cast throws ClassCastException.
		int len = strings.size();
		String[] stringArray = new String[len];
		for (int i = 0; i < len; i++)
			stringArray[i] = (String) strings.elementAt(i);
		return stringArray;
	}

	private String generateUnusedColumnsReport ()
	{
		String outputReport = "";
		// Returns an empty string when there are no unused columns.
		if (current.numUnusedColumns > 0) {
            outputReport += generateHeader3(VboDBObjectImpl.m_vtosMsgBundle.getMessage("5340",false));
            outputReport += startTable();
			outputReport += startTableRow();
            outputReport += writeTableReverseHeader(VboDBObjectImpl.m_vtosMsgBundle.getMessage("5341",false));
			outputReport += writeNonNegativeTableData(current.numUnusedColumns);
			outputReport += endTableRow();
			outputReport += endTable();
		}
		return outputReport;
	}

	// This function returns the actual name of a column even if it was renamed.
	private String getActualColumnName(String columnName)
	{
    	//get the ordinal of the original column
    	VbosTabColumn orgcol = original.columns.columnWithName(columnName);
    	// Columns are matched across a rename by ordinal, which stays fixed while the name
    	// changes. A name not found in original is a new column and maps to itself.
    	if (orgcol == null) 
    		return columnName;//a new column maps to itself.
      
    	//get the corresponding column
    	VbosTabColumn actualcol =
    		current.columns.columnWithOrdinal(orgcol.ordinal);
    	// The original column has no counterpart in current, for example because it was dropped,
    	// so the result is an empty string.
    	if (actualcol == null)
    		return "";

    	return actualcol.name;
	}

	/**
	 * Returns the names and types of all the columns in this table.  
	 * @return All of the column names and types of this table.  
	 * The return value is a twodimensional array of strings;  it can be thought of as an ordered list of column names and types.
	 * Each element in the list is a two-element array:
	 * element [0] is the column name and element [1] is the column type.
	 * @throws VboInsufficientInitException
	 */	
	public String[][] getAllColumnNameAndType()
	    throws VboInsufficientInitException

	{
		checkInit (1);
		String[][] list_of_cols = new String[current.columns.size()][2];
		for (short i = 0; i < list_of_cols.length; i++) {
			VbosTabColumn col = current.columns.columnAtIndex(i);
			list_of_cols[i][0] = col.name;
			list_of_cols[i][1] = col.datatype;
		}
		return list_of_cols;	

	}

    public boolean getAllLobsSame ()
    {
        return current.m_bAllLobsSame;
    }
	/**
	* Calculates the default initial extent size of a partition from the
	* initial number of rows.
	* @return The initial extent size, at least two blocks.
	*/
	public int getAutoCalcInitValueForPartition ()
	{

		int blockSize = getBlockSize ();
		// Example: with an 8192-byte block and a calculated value of 5000, the result is raised to
		// 16384 (two blocks).
		int initValue = autoCalcExtentValue (blockSize, current.iniNoRows);
		// the initial value is at least two blocks
		if (initValue < 2 * blockSize && initValue >= 0)
		{
			initValue = 2 * blockSize;
		}
		// a negative (overflowed) value is capped
		if (initValue > Integer.MAX_VALUE || initValue < 0)
			initValue = Integer.MAX_VALUE;

		return initValue;

	}
	private int getAutoCalcInitialValue (int blockSize)
	{
		return autoCalcExtentValue (blockSize, current.iniNoRows);      
	}
	private int getAutoCalcNextValue (int blockSize)
	{
		// The multiplier stays 1 when the version check fails or timeUnit matches no case.
		int nextValueMultiplier = 1;

		try
		{
			// With a database at 8.0 or later, timeUnit 0 multiplies the next row count by 7.
			// Earlier versions use 30 for timeUnit 0 and 4 for timeUnit 1. Example: nextNoRows
			// 1000 with timeUnit 0 on 8.0 sizes the extent for 7000 rows.
			if (compareDBVersionTo ("8.0") >= 0) 
			{
				if (current.timeUnit == 0)
					nextValueMultiplier = 7;
			}
			else 
			{
				if (current.timeUnit == 0)
					nextValueMultiplier = 30;
				else if (current.timeUnit == 1)
					nextValueMultiplier = 4;
			}
		}
		catch (VdbLostConnectionException e)
		{
			// A lost connection or SQL error is only traced, and the calculation goes on with
			// multiplier 1.
			VxxtTRACE.out("VbosTableImpl.java: getAutoCalcNextValue(): VdbLostConnectionException: " + e.reason);
			VxxtTRACE.stackTrace();
		}
		catch (VdbSQLException e)
		{
			VxxtTRACE.out("VbosTableImpl.java: getAutoCalcNextValue(): VdbSQLException: " + e.reason);
			VxxtTRACE.stackTrace();
		}
		
		// Unlike getAutoCalcNextValueForPartition, there is no one-block minimum and no cap on a
		// negative result here.
		return autoCalcExtentValue (blockSize, nextValueMultiplier * current.nextNoRows);
	}
	/**
	* Calculates the default next extent size of a partition from the
	* next number of rows.
	* @return The next extent size, at least one block.
	*/
	public int getAutoCalcNextValueForPartition ()
	{
		int blockSize = getBlockSize ();
		int nextValue = autoCalcExtentValue (blockSize, current.nextNoRows);
		// The next extent is at least one block. Example: 8192-byte blocks and a value of 3000
		// give 8192.
		if (nextValue < blockSize && nextValue >= 0)
		{
			nextValue = blockSize;
		}

		// a negative (overflowed) value is capped
		if (nextValue > Integer.MAX_VALUE || nextValue < 0)
			nextValue = Integer.MAX_VALUE;

		return nextValue;

	}

	public VbzuDiffEntry getBodyDiffEntry(VbosTabConstraint consAdd)
	{
	    // Only one body value is set, and the other value slot is null.
	    return new VbzuDiffEntry(VbzuDiffAttribute.BODY,
	                             VbzuDiffSubobject.CONSTRAINT,
	                             getConstraintSubobjectId(consAdd),
	                             null,
	                             getBodyDiffValue(consAdd));
    }

	public VbzuDiffEntry getBodyDiffEntry(VbosTabConstraint consAdd, VbosTabConstraint consDrop)
	{
	    // The subobject id comes from consAdd only. consAdd's body fills the fourth argument and
	    // consDrop's body the fifth.
	    return new VbzuDiffEntry(VbzuDiffAttribute.BODY,
	                             VbzuDiffSubobject.CONSTRAINT,
	                             getConstraintSubobjectId(consAdd),
	                             getBodyDiffValue(consAdd),
	                             getBodyDiffValue(consDrop));
    }

	public VbzuDiffValue getBodyDiffValue(VbosTabConstraint cons)
	{
	    VbzuDiffValue value = null;

	    // Type names are matched exactly and case-sensitively. Any other type yields null.
	    if (cons.type.equals("UNIQUE") || cons.type.equals("PRIMARY"))
	        value = getUniqueDiffValue(cons.columns.tableColumns);
	    else if (cons.type.equals("FOREIGN"))
	       	value = getForeignKeyDiffValue(cons);
	    else if (cons.type.equals("CHECK"))
	        value = new VbzuCheckDiffValue(cons.checkCondition);

	    return value;
	}

    public VbosLobImpl getCachedLobImpl()
    {
        // Filled lazily on first use. If getOneLobImplObject returns null, the lookup is retried
        // on the next call.
        if (m_cachedLobImpl == null)
            m_cachedLobImpl = getOneLobImplObject();
        return m_cachedLobImpl;
    }

	/**
	* Retrieves the name of the constraint associated with a column
	* having a check constraint on it.
	*
	* @param columnName Name of the column having a check constraint.
	* @return The name of the check constraint.
	* @throws VboInsufficientInitException
	*/
	public String getCheckConstraintName (String columnName)
	    throws VboInsufficientInitException
	{
		checkInit (2);
		String consName = "";
		// The first CHECK constraint listing the column wins. An empty string means no CHECK
		// constraint covers it.
		for (int i = 0; i < current.constraints.size (); i++) {
			VbosTabConstraint consObj =
				current.constraints.constraintAtIndex((short)i);
			if (consObj.type.equals("CHECK")) {
				for (int j = 0; j < consObj.columns.tableColumns.length; j++) {
					if (columnName.equals(consObj.columns.tableColumns[j]))
						return consObj.name;
				}
			}
		}
		return consName;
	}

	/**
	* Returns the unit for allocating chunks for a LOB.
	* 
	* @param columnName Name of the column whose LOB property is desired.
	* @return The chunk size.
	* @throws VboInsufficientInitException if the column has no LOB.
	*/
	public short getChunkUnit (String columnName)
	    throws VboInsufficientInitException

	{
	    VbosLobImpl impl = getLobImplForNamedColumn(columnName);
	    if (impl!=null)
	    {
	    	VbosLobAttributes lobAttributes =  (VbosLobAttributes)(impl.getCurrent());
	    	return lobAttributes.m_chunkUnit;
	    }
	    // Code 256 signals that the named column has no LOB.
	    throw new VboInsufficientInitException (256);
	}

	///////////////////////////////////////////////////////////////////
	// getClusColumnsClause
	///////////////////////////////////////////////////////////////////
	private String getClusColumnsClause ()
	{   
    
    	String clause = "";
		for (int i = 0; i < current.tableClusterColumns.size (); i++) {
			String column = (String) current.tableClusterColumns.elementAt(i);
			// Empty names are skipped, and every name is wrapped in double quotes.
			if (!column.equals("")) {
				String curcol = '"' + column + '"';
				if (i == 0)
                	clause = curcol;
				else
                	clause += ", " + curcol;
			}
		}
    	return clause;    
	}

	/**
	* Returns the cluster name for this table.
	* @return The cluster name for this table.
	* @throws VboInsufficientInitException
	*/
	public String getCluster ()
	    throws VboInsufficientInitException
	{
		checkInit (4);
		return current.cluster;
	}	

	/**
	* Returns the schema name of the cluster used for this table.
	* @return The name of the cluster schema used on this table.
	* @throws VboInsufficientInitException
	*/
	public String getClusterSchema ()
	    throws VboInsufficientInitException
	{
		checkInit (4);
		return current.clusterSchema;
	}

	/**
	* Retrieves the column information of a view.  The column name and the column
	* type name are read, and a VbosTabColumn object is constructed for each column.
	* The VbosTabColumn objects are kept in a vector on the client.
	*/
	public void getColInfoFromView ()
	    throws VboInitFailureException

	{
		try {
			VdbParamList select_params = new VdbParamList();
			select_params.addItem (getSchemaName());  
			VdbStatement stmt = null;
			// Option 1 selects the query variant that also returns the datatype schema as a third
			// column.
			boolean isObjects = isOptionSupported((short) 1);
			if (!isObjects)
				stmt = 	createStatement (VbosTableSQLList.sqlList.getSQLItem
										 ("GetColInfoFromView"), select_params);
			else 
				stmt = 	createStatement (VbosTableSQLList.sqlList.getSQLItem
										 ("GetColInfoFromViewObjectsOption"), select_params);
			VdbResultSet rs = executeQuery (stmt);

			// Clears existing columns so that a repeated call replaces the list instead of
			// appending to it.
			current.columns.removeAllColumns();

			short columnNo = 0;
			while (rs.next()){

				// Ordinals are assigned from 0 in result-set order.
				VbosTabColumn newcol = VbosTabColumnList.createAColumn(columnNo);
				newcol.name = rs.getString(1);

				newcol.datatype = rs.getString(2);
            
				if (isObjects) {
					newcol.datatypeSchema = rs.getString(3);
					// A null schema is stored as an empty string so later string comparisons do
					// not fail.
					if (newcol.datatypeSchema  == null)
						newcol.datatypeSchema  =  "";
				}

				newcol.isNew = true;
				current.columns.addColumn(newcol);
				columnNo++;
			} // while
        
			// columnOrdinal is left at the count read, which is one past the last ordinal
			// assigned.
			current.columns.columnOrdinal = columnNo;
            
			stmt.close();
		}

		catch (VdbLostConnectionException e)  {
			VxxtTRACE.out("VbosTableImpl.java: getColInfoFromView(): VdbLostConnectionException: " + e.reason);
			VxxtTRACE.stackTrace();
			// Both database failures are rethrown as VboInitFailureException carrying the Oracle
			// error and message 1508.
			throw new VboInitFailureException (e.oracleError,
											   vboMsgBundle.getMessage("1508", true) + e.reason, new String[0] );
		}
		catch (VdbSQLException e)  {
			VxxtTRACE.out("VbosTableImpl.java: getColInfoFromView(): VdbSQLException: " + e.reason);
			VxxtTRACE.stackTrace();
			throw new VboInitFailureException (e.oracleError,
											   vboMsgBundle.getMessage("1508", true) + e.reason, new String[0] );
        
		} 
	} //getColInfoFromView() 

    ///////////////////////////////////////////////////////////////////
    // getColMaxLength
    ///////////////////////////////////////////////////////////////////
    private int getColMaxLength(String colTypeName)
    {
        // Types not listed, including VARCHAR2 and RAW, give 0.
        if (colTypeName.equals("NUMBER")) return 21;
        else if (colTypeName.equals("DATE")) return 7;
        else if (colTypeName.equals("ROWID")) return 6;
        else if (colTypeName.equals("MLSLABEL")) return 5;
        else if (colTypeName.equals("CHAR")) return 1;
        else if (colTypeName.equals("VARCHAR2")) return 0;
        else if (colTypeName.equals("RAW")) return 0;
        else return 0;
    }

    /**
	 * Returns the datatypes of all of the columns in this table.
	 * The order of the datatypes in the returned array is the same as
	 * the order of the column names in the array returned
	 * by getColumnNames().
	 * @return The datatypes of all of the columns in this table.
	 * @throws VboInsufficientInitException
	 */	
	public String[] getColumnDatatypes ()
	    throws VboInsufficientInitException
	{
		checkInit (1);
		String[] list_of_datatypes = new String[current.columns.size()];
		for (int i = 0; i < list_of_datatypes.length; i++)
			list_of_datatypes[i] = ((VbosTabColumn)(current.columns.elementAt(i))).datatype;
		return list_of_datatypes;
	}

	/**
	 * Returns the names of all the columns in this table. 
	 * @return All of the names of the columns of this table.  
	 * The return value is a list of column names stored in an array of strings.
	 * @throws VboInsufficientInitException
	 */
	public String[] getColumnNames ()
	    throws VboInsufficientInitException
	{
		checkInit (1);
		String[] list_of_cols = new String[current.columns.size()];
		for (int i = 0; i < list_of_cols.length; i++)
			list_of_cols[i] = ((VbosTabColumn)(current.columns.elementAt(i))).name;
		return list_of_cols;
	}
	/**
	 * Return the names of the columns in this table that can be on a constraint.
	 * For columns of user-defined types, the matching attributes of the type are
	 * examined instead of the column itself.
	 * @return The names of the columns of this table that can be constrained,
	 * for example, in a primary key or unique constraint.
	 * @throws VboInsufficientInitException
	 */	
	public String[] getColumnNamesForConstraints ()
	    throws VboInsufficientInitException
	{
		checkInit (1);
		Vector columns = new Vector();
		if (current.m_bObjectTable) {
			String typeName = current.m_objectTableTypeSchema + "." + current.m_objectTableTypeName;
			String[] list = getListOfMatchingAttributesIDL(typeName, "", 
										  2,
										  true,
 										  false);
			// The list holds pairs: the name at an even index and its type at the following odd
			// index, hence the step of 2.
			for (int i = 0; i < list.length; i+=2) {
				if (isValidConstraintColumn(list[i+1]))
					columns.addElement(list[i]);
			}
		}
		else {
			for (int j = 0; j < current.columns.size(); j++) {
				VbosTabColumn col = (VbosTabColumn) (current.columns.elementAt(j));
				// A column counts as user-defined only when its type is not predefined and both
				// type and schema are non-empty. Its matching attributes are then checked instead
				// of the column itself.
				if (!VbosObjectTypeImpl.isPredefinedType(col.datatype, getSession()) &&
					!col.datatype.equals("") &&
					!col.datatypeSchema.equals("")) { // user-defined
					String typeName = col.datatypeSchema + "." + col.datatype;
					String[] list = getListOfMatchingAttributesIDL(typeName, col.name, 
												  2,
												  true,
												  false);
					for (int i = 0; i < list.length; i+=2) {
						if (isValidConstraintColumn(list[i+1]))
							columns.addElement(list[i]);
					}
				}
				else if (isValidConstraintColumn(col.datatype)) columns.addElement(col.name);
			}
		}
		// Names keep the order in which they were found.
		String[] list_of_cols = new String[columns.size()];
		columns.copyInto(list_of_cols);
		return list_of_cols;
	}
	/**
	 * Returns an ordered list of the columns in this table.
	 * Each column is represented as an instance of VbosTabColumn.
	 * @return The list of columns of this table.
	 * @throws VboInsufficientInitException
	 */	
	public VbosTabColumn[] getColumns ()
	    throws VboInsufficientInitException
	{
		checkInit (1);
		VbosTabColumn[] list_of_cols = new VbosTabColumn[current.columns.size()];
		for (int i = 0; i < list_of_cols.length; i++)
			list_of_cols[i] = (VbosTabColumn)(current.columns.elementAt(i));
		return list_of_cols;
	}

	public short getColumnsCompareFlag ()
	{
		return columnsCompareFlag;
	}

	/**  
	 * Returns the list of columns of this table which participate in the constraint
	 * identified by constraint_ordinal.  
	 * @param constraint_ordinal Number representing the position of the constraint in the list in the 
	 * full set of constraints returned by <code>getConstraints</code>. 
	 * @return A list of columns of this table which participate in the constraint. 
	 * @throws VboInsufficientInitException
	 * @throws VboInitFailureException
	 */
	public VbosTabConstraintColumns getConsColumns (short constraint_ordinal)
	    throws VboInsufficientInitException, VboInitFailureException
	{
		checkInit (2);
		return current.constraints.constraintAtIndex(constraint_ordinal).columns;
	}

	///////////////////////////////////////////////////////////////////
	// getConsColumnsClause
	///////////////////////////////////////////////////////////////////
	private String getConsColumnsClause (String[] list_of_cols)
	{
      	String clause = "";
		for (int i = 0; i < list_of_cols.length; i++) {
			String curcol = "";
			if (list_of_cols[i] != null) {
			  String col = list_of_cols[i].trim ();
			  // A name already wrapped in double quotes is kept as is. Otherwise it is quoted. A
			  // null entry adds an empty item.
			  if (col.startsWith("\"")
				&& col.endsWith("\""))
            	  curcol = col;
				else
            	  curcol = '"' + col + '"';
			}
			if (i == 0)
            	clause = curcol;
			else
            	clause += ", " + curcol;
		}
      	return clause;
	}

	/**
	* Determines whether the constraint operations involving this column will be logged.
	* @param constraintOrdinal Which constraint is being searched.
	* @return True if logging is specified as being on.
	* @throws VboInsufficientInitException
	*/
	public boolean getConsLogging (short constraintOrdinal)
	    throws VboInsufficientInitException 
	{
		checkInit (1);
		// Looked up by constraint ordinal, not by list position as in getConstraintByIndex.
		return current.constraints.constraintWithOrdinal(
			constraintOrdinal).consStorageAttribute.logging;
	}
	/**
	* Determines if the default logging specification for the constraint has been overridden.
	* @param constraintOrdinal Which constraint is being searched.
	* @return True if default logging specification has been overridden.
	*/
	public boolean getConsOverrideDefaultLogging (short constraintOrdinal)
	{
		// Unlike the other accessors, this one does not call checkInit.
		return current.constraints.constraintWithOrdinal(
			constraintOrdinal).consStorageAttribute.overrideLogging;
	}
	/**
	 * Returns the constraint identified by constraintName.  
	 * @param constraintName Name of a constraint.
	 * @return A constraint, defined by its name, or null if there is none. 
	 */	
	public VbosTabConstraint getConstraint (String constraintName)
	{
		VbosTabConstraint consObj = null;
		short consIndex = current.constraints.findConstraintIndex(constraintName);
		// findConstraintIndex returns -1 when the name is absent, and null is then returned.
		if (consIndex != -1) consObj = getConstraintByIndex(consIndex);
		return consObj;
	}
	/**
	 * Returns the constraint identified by index.  
	 * @param index Location of the constraint in the list of 
	 * constraints returned by getConstraints().
	 * @return A specific constraint in the set of constraints of this table. 
	 */	
	public VbosTabConstraint getConstraintByIndex (short index)
	{
		return current.constraints.constraintAtIndex(index);
	}

	/**
	 * This function builds and returns the subobject id for the constraint.
     * The constraint name, and possibly the constraint body, is returned.
     * 
     * @param consObj - constraint object for which the id is needed
     *                  this parameter specifies the constraint's attributes
     *                  to be used for building the id.  This method does NOT
     *                  use the attributes present in constraints which are
     *                  owned by this object.
     *
     * returns diffSubobjId - object with information needed for identifying the constraint
	 */
	private VbzuDiffSubobjectId getConstraintSubobjectId(VbosTabConstraint consObj)
	{
        VbzuDiffSubobjectId diffSubobjId;

        // when comparing constraints, constraintsCompareFlag
        // is used for determining whether the constraint body should
        // also be compared.
        if (constraintsCompareFlag == 4)
            diffSubobjId = new VbzuDiffSubobjectId(
                        genConstraintNameIfNotSpecified(consObj),
                        getBodyDiffValue(consObj));
        else
            diffSubobjId = new VbzuDiffSubobjectId(
                        genConstraintNameIfNotSpecified(consObj));

        return diffSubobjId;
	}

	/**
	* Returns the tablespace in which the constraint index exists.
	* @param constraintOrdinal Which constraint index is being searched.
	* @return The name of the tablespace in which the index exists.
	* @throws VboInsufficientInitException
	*/
	public String getConstraintTableSpace (short constraintOrdinal)
	    throws VboInsufficientInitException
	{
		checkInit (1);
		return current.constraints.constraintWithOrdinal(constraintOrdinal).consStorageAttribute.tablespace;		
	}	
	/**
	 * Returns the constraints of this table.  
	 * @return The set of constraints in the table, beginning at 0.
	 * @throws VboInsufficientInitException
	 */	
	public VbosTabConstraint[] getConstraints ()
	    throws VboInsufficientInitException
	{
		checkInit (1);
		// The array is sized to the current count, so copyInto fills it exactly.
		VbosTabConstraint[] list = new VbosTabConstraint[current.constraints.size()];
		current.constraints.copyInto(list);
		return list;
	}

	public short getConstraintsCompareFlag ()
	{
		return constraintsCompareFlag;
	}	

	public boolean getCreateConstraintsDisabled ()
	{
		return m_createConstraintsDisabled;
	}

	///////////////////////////////////////////////////////////////////
	// getCurrent
	///////////////////////////////////////////////////////////////////
	protected VboAttributesObject getCurrent ()
	{
		return (VboAttributesObject) current;
	}

	public Vector getCurrentClusterColumns ()
	{
		// Returns the field itself, so changes made by the caller alter the current cluster
		// columns. The same holds for the two getters below.
		return current.tableClusterColumns;
	}

    public VbosTabColumnList getCurrentColumns()
    {
        return current.columns;
    }

    public VbosTabConstraintList getCurrentConstraints()
    {
        return current.constraints;
    }
	
    public String getCurrentLobName()
        throws VboInsufficientInitException
    {
        VbosLobImpl impl = getCachedLobImpl();
        VbosLobAttributes lobAttributes =  (VbosLobAttributes)(impl.getCurrent());
        return lobAttributes.m_name;     
   }

    /**
     * @throws VboInsufficientInitException
     */
    public VbosLobDSIX getDSStorageObj(String columnName) throws VboInsufficientInitException
    {
        VbosLobImpl impl = getLobImplForNamedColumn(columnName);
        if (impl!=null)
        {
           // The tie object of the LOB data segment is cast to VbosLobDSIX.
           return (VbosLobDSIX) impl.getLobDataSegment().getTieObject();
        }
        // Code 256 signals that the named column has no LOB.
        throw new VboInsufficientInitException (256);
    }


  private VbzuDatatypeDiffValue getDatatypeDiffValue(VbosTabColumn column)
                throws VbzuAssertionException

  {
    return VbosTableImpl.getDatatypeDiffValue( column, this.getSession());
  }

  public static VbzuDatatypeDiffValue getDatatypeDiffValue(VbosTabColumn column, VdbCORBASessionOperations sess)
                   throws VbzuAssertionException
  {

    VbzuDatatypeDiffValue value;

    int datatype_index;

    // types that are not predefined are handled as user defined types (index 13)
    if ( !VbosObjectTypeImpl.isPredefinedType(column.datatype, sess) )
    {
       // Any type that isPredefinedType rejects is treated as user-defined, whatever
       // typeNameToIndex would have returned for its name. Index 13 then selects the schema, name
       // and REF branch below.
       datatype_index = 13;
    }
    else
    {
      datatype_index = VxxDatatypeConstants.typeNameToIndex(column.datatype);
    }


    boolean bhasVal=false;
    boolean bhasValMod=false;
    boolean bhasCharUnits = false;

    switch ( datatype_index )
    {
    // types with a length and a length unit
    case 0:
    case 1:
    case 15:
    case 16:
    {
      bhasVal = true;
      bhasCharUnits = true;
    }
    // types with a length only
    case 5:
    case 14:
    {
      bhasVal = true;
      
      break;
    }
    // types with an optional length and precision
    case 2:
    {
      // For this type a zero length or precision means the value was not given. Neither is then
      // put into the diff value, so a column with neither set compares as the bare type index.
      if ( column.length != 0)
      {
        bhasVal=true;
      }

      if ( column.precision != 0 )
      {
        bhasValMod=true;
      }

      break;
    }
    
    default:
    {
      break;
    }
    }
    


    // The order of these tests matters: a type with char units must reach the three-argument
    // length-unit constructor before the final else. A type 2 column with a precision but zero
    // length also reaches the final else and passes length 0.
    if ( datatype_index == 13)
    {
      // The REF flag is true only when datatypeRef is exactly "REF". Scope schema and table are
      // passed through as they are.
      value = new VbzuDatatypeDiffValue(column.datatypeSchema, column.datatype, 
                        (column.datatypeRef.equals("REF") ), column.scopeSchema, 
                        column.scopeTable);
    }
    else if ( !bhasVal && !bhasValMod )
    {
      value = new VbzuDatatypeDiffValue(datatype_index);
    }
    else if ( bhasVal && !bhasValMod && !bhasCharUnits )
    {
      value = new VbzuDatatypeDiffValue( datatype_index, column.length );
    }
    else if ( bhasCharUnits )
    {
       value = new VbzuDatatypeDiffValue( datatype_index, column.length, column.lengthUnit );
    }
    else
    {
      value = new VbzuDatatypeDiffValue( datatype_index, column.length, column.precision );
    }
    
    return value;
  }

  /**
   * @return VbosSdoDimArrayList
   */
  public VbosSdoDimArrayList getDimArrayList()
  {
      /**
       * If the m_spatialDimArrayList is not yet initialized at this point, 
       * it will be initialized before it gets returned.
       */
      VbosSdoDimArrayListImpl SdoDimArrayListImplObj = getInitializedSpatialDimArrayListImplObject();
      VbosSdoDimArrayList sdoDimArrayListObj = SdoDimArrayListImplObj.getTieObject();
      
      return sdoDimArrayListObj;
  }
  
  /**
   * This method returns the list of columns to be removed from a table.
   *
   *@return VbosTabColumn[] array of columns to be removed
   *@throws VboInsufficientInitException The attribute being accessed is not initialized
   */
  public VbosTabColumn[] getDropColumns() throws VboInsufficientInitException
  {
    checkInit(1);
    // The field itself is returned, so changes to the array elements are seen by this object.
    return columnsToRemove;
  }
  
  private String getEnableDisableClause734(VbosTabConstraint original,VbosTabConstraint target)
  {
    String enabledisableclause = "";
    // Nothing is emitted unless the disable flag changed. The clause starts with a space and uses
    // the original constraint name quoted, e.g. " DISABLE CONSTRAINT \"C1\"".
    if (target.disable != original.disable)
    {
      String loc_enableclause = ((target.disable)? " DISABLE": " ENABLE");
      enabledisableclause = loc_enableclause + " CONSTRAINT "
                + "\""+ original.name + "\"";
    }
    return enabledisableclause;          
  }

  private String getEnableDisableClause80(VbosTabConstraint original,VbosTabConstraint target)
  {
    String enabledisableclause = "";
    if (target.disable != original.disable)
    {
      String loc_enableclause = ((target.disable)? " DISABLE": " ENABLE");
      // VALIDATE or NOVALIDATE is added only when enabling, e.g. " ENABLE NOVALIDATE CONSTRAINT
      // \"C1\"".
      if (!target.disable)
      {
        if (target.noValidate)
        {
          loc_enableclause = loc_enableclause + " NOVALIDATE";
        }
        else
        {
          loc_enableclause = loc_enableclause + " VALIDATE";
        }
      }
      enabledisableclause = loc_enableclause + " CONSTRAINT "
                + "\"" + original.name + "\"";
    }
    return enabledisableclause;
  }

  private String getEnableDisableConstraintsClause81(VbosTabConstraint original,VbosTabConstraint target)
  {
    String enabledisableclause = "";
    if (target.disable != original.disable)
    {
      String loc_enableclause = ((target.disable)? " DISABLE": " ENABLE");
      enabledisableclause = loc_enableclause + " CONSTRAINT "
                + "\"" + original.name + "\"";
    }
     return enabledisableclause;
  }
  
  /**
   * This method returns the setting for EstimatedInitial attribute for a VbosTable
   * @return int value of the EstimatedInitial attribute
   * @throws VboInsufficientInitException The attribute being accessed is not initialized
   */
  public int getEstimatedInitial() throws VboInsufficientInitException
  {
    checkInit(64);
    // The estimate getters read the current attributes, not the original ones.
    return current.estimatedInitial;
  }
  
  /**
   * This method returns the setting for EstimatedNext attribute for a VbosTable
   * @return int value of the EstimatedNext attribute
   * @throws VboInsufficientInitException The attribute being accessed is not initialized
   */
  public int getEstimatedNext() throws VboInsufficientInitException
  {
    checkInit(64);
    return current.estimatedNext;
  }

  /**
   * This method returns the setting for EstimatedPCTFree attribute for a VbosTable
   * @return short value of the EstimatedPCTFree attribute
   * @throws VboInsufficientInitException The attribute being accessed is not initialized
   */
  public short getEstimatedPctFree() throws VboInsufficientInitException
  {
    checkInit(64);
    return current.estimatedPctFree;
  }

  /**
   * This method returns the setting for EstimatedPCTUsed attribute for a VbosTable
   * @return short value of the EstimatedPCTUsed attribute
   * @throws VboInsufficientInitException The attribute being accessed is not initialized
   */
  public short getEstimatedPctUsed() throws VboInsufficientInitException
  {
    checkInit(64);
    return current.estimatedPctUsed;
  }

  /**
   * This method returns the settings for the FixedOverHead attribute for VbosTable
   * @return int FixedOverHead attribute for VbosTable
   */
  public int getFixedOverhead()
  {


    // A negative value means nothing has been cached yet. If the query fails or returns no row,
    // the value stays -1 and is returned, and the next call queries again. A fetched 0 is cached
    // like any other value.
    if ( m_fixedOverhead < 0 )
    {
      VdbStatement  stmt=null;

      try
      {
        VdbParamList params = new VdbParamList();
        VdbResultSet rslt;
    
        // The parameter passed to the query depends on the database version: "TYPE_SIZE" from 8.0
        // on, "SIZE" before. A version exactly 8.0 takes the "TYPE_SIZE" branch.
        if (compareDBVersionTo("8.0") >= 0)
          params.addItem("TYPE_SIZE");
        else
          params.addItem("SIZE");

        oracle.sysman.vdb.VdbSQLItem SQL_QUERY = VbosTableSQLList.sqlList.getSQLItem("GetAutoCalcFixedOverhead");

        stmt = createStatement(SQL_QUERY,params);

        rslt = executeQuery(stmt);

        if( rslt.next() )
        {

          String val = rslt.getString(1);
        
          // The first column must be a decimal integer string. Otherwise Integer.valueOf throws
          // NumberFormatException, which is not caught here but still passes through the finally
          // block that closes the statement.
          m_fixedOverhead = Integer.valueOf(val).intValue();
        
        }
      }
      catch (VdbLostConnectionException e)
      {
        VxxtTRACE.out("VbosTableImpl.java: getFixedOverhead(): "+
             "VdbLostConnectionException: "+e.reason);
        VxxtTRACE.stackTrace();
      }
      catch (VdbSQLException e)
      {
        VxxtTRACE.out("VbosTableImpl.java: getFixedOverhead(): "+
             "VdbSQLException: "+e.reason);
        VxxtTRACE.stackTrace();
      }
      finally
      {
        // Errors while closing are ignored so they cannot hide the outcome of the query.
        try
        {
          if (stmt != null)
            stmt.close();
        }
        catch (VdbLostConnectionException e)
        {}
        catch (VdbSQLException e)
        {}
      }
    }
    return m_fixedOverhead;
  }

    /**
   * Method getForeignConstraintName
   *
   * @return String constraint name.
   * @param columnName String
   * @throws VboInsufficientInitException
   */
  public String getForeignConstraintName(String columnName) throws VboInsufficientInitException 
  {
    checkInit(2);

    String constraintName = "";
    
    // The search is exact and case-sensitive, and the first FOREIGN constraint listing the column
    // wins. "" is returned when none does.
    for(int i=0;i<current.constraints.size();i++)
    {
      VbosTabConstraint cns = current.constraints.constraintAtIndex(i);
      if(cns.type.equals("FOREIGN"))
      {
        for(int ii=0;ii<cns.columns.tableColumns.length;ii++)
        {
          if(columnName.equals(cns.columns.tableColumns[ii]))
          {
            return cns.name;
          }
        }
      }
      
    }
    
    return constraintName;
  }

  /**
   *Description : Gets the Foreign Key field of the VbzuForeignKeyDiffValue .
   * @params con is VbosTabConstrainst,a Structure containing table constraints
   *@return  is VbzuForeignKeyDiffValue,stores various attributes of the constraint
   */

  public VbzuForeignKeyDiffValue getForeignKeyDiffValue(VbosTabConstraint con)
  {
    VbzuForeignKeyDiffValue foreignKey = new VbzuForeignKeyDiffValue();
  
    String refSchema = con.refdSchema;
    String refTable = con.refdTable;

    foreignKey.setReferencedTable(new VbzuSchemaObjectName(refSchema, refTable));

    // Key and referenced columns are paired by position, so refdColumns must have at least as many
    // entries as tableColumns.
    for(short keyn = 0;keyn < con.columns.tableColumns.length;keyn++)
    {
      foreignKey.addKeyColumn(con.columns.tableColumns[keyn]);
      foreignKey.addReferencedColumn(con.columns.refdColumns[keyn]);
    }

    foreignKey.setOnDeleteCascade(con.cascadeOnDelete);

    return foreignKey;
  }

  protected VboObjectImpl getImplObject(VboObject object)
  {
    // The object must be a _tie_VbosTable, otherwise the cast throws ClassCastException.
    VboObjectImpl objimpl = (VboObjectImpl)((_tie_VbosTable)object)._delegate();
    return objimpl;
  }

  /**
  * Return the Overflow IOT Including Column
  * 
  * @return String String containing the Overflow IOT Including Column 
  *
  * @throws VboInsufficientInitException
  */
  public String getIncludingCol() throws VboInsufficientInitException
  {
    checkInit(1);
    return VbosIOT.getIncludingCol(current.iotAttr);
  }

  /**
  * Returns the Index Segment Tablespace Name
  * 
  * @return String ITablespace Name
  *
  * @throws VboInsufficientInitException
  */
  public String getIndexSegmentTablespace() throws VboInsufficientInitException
  {
    checkInit(1);
    return current.tablespace;
  }

  /**
  * Returns the initial number of rows.
  * 
  * @return int Number of rows.
  *
  * @throws VboInsufficientInitException
  */
  public int getIniNoRows() throws VboInsufficientInitException
  {
  	checkInit(64);
  	return current.iniNoRows;
  }

  private VbosSdoDimArrayListImpl getInitializedSpatialDimArrayListImplObject() 
  {
      try
      {
          // Initialization is retried on every call while the list is still null. A failure is
          // only printed, and the field is returned as it stands.
          if ( m_spatialDimArrayList == null )
          {
              initializeSpatialColumns();
          }
      }
      catch ( VboInitFailureException e )
      {
          e.printStackTrace();
      }
      
      return m_spatialDimArrayList;
  }

  /**
   * This method gets the flag Keep Indexes.
   * @return the value of the Keep Indexes flag
   */
  public boolean getKeepIndexes()
  {
    return m_keepIndexes;
  }

/**
   * This method returns the settings for the KtBit attribute for VbosTable
   * @return int KtBit attribute for VbosTable
   */
  public int getKtBit()
  {


    // The same lazy caching as getFixedOverhead applies: -1 means not fetched, and a failed or
    // empty query leaves it at -1 to be retried.
    if ( m_ktBit < 0 )
    {
      VdbStatement  stmt=null;

      try
      {
        VdbParamList params = new VdbParamList();
        VdbResultSet rslt;
    
        if (compareDBVersionTo("8.0") >= 0)
          params.addItem("TYPE_SIZE");
        else
          params.addItem("SIZE");

        oracle.sysman.vdb.VdbSQLItem SQL_QUERY = VbosTableSQLList.sqlList.getSQLItem("GetAutoCalcKtBitSize");

        stmt = createStatement(SQL_QUERY,params);

        rslt = executeQuery(stmt);

        if( rslt.next() )
        {
    
          String val = rslt.getString(1);
        
          m_ktBit = Integer.valueOf(val).intValue();
        
        }    
      }
      catch (VdbLostConnectionException e)
      {
        VxxtTRACE.out("VbosTableImpl.java: getKtBit(): "+
             "VdbLostConnectionException: "+e.reason);
        VxxtTRACE.stackTrace();
      }
      catch (VdbSQLException e)
      {
        VxxtTRACE.out("VbosTableImpl.java: getKtBit(): "+
             "VdbSQLException: "+e.reason);
        VxxtTRACE.stackTrace();
      }
      finally
      {
        try
        {
          if (stmt != null)
            stmt.close();
        }
        catch (VdbLostConnectionException e)
        {}
        catch (VdbSQLException e)
        {}
      }
    }
    return m_ktBit;

  }

  /**
   * Returns indicator of whether or not to cache data, for the desired column
   * 
   * @param String columnName
   * @return boolean true if data loaded in LOB should be cached for the desired column
   * @throws VboInsufficientInitException
   */
  public boolean getLobCache( String columnName )
    throws VboInsufficientInitException
  {
    VbosLobImpl lobImplOperand = getLobImplForNamedColumn( columnName );
    if ( lobImplOperand != null )
      return ((VbosLobAttributes)lobImplOperand.getCurrent()).m_bCache;
    else
      throw new VboInsufficientInitException(256);
  }

  /**
   * Returns the length (in bytes) of chunk of LOB used when manipulating (reading & writing) LOBs, 
   * 	for the desired column
   * 
   * @param String columnName
   * @return String LOB Chunk Length
   * @throws VboInsufficientInitException
   */
  public String getLobChunk( String columnName )
    throws VboInsufficientInitException
  {
    VbosLobImpl lobImplOperand = getLobImplForNamedColumn( columnName );
    if ( lobImplOperand != null )
      return ((VbosLobAttributes)lobImplOperand.getCurrent()).m_chunk;
    else
      throw new VboInsufficientInitException(256);
  }

  /**
    * This hepler method generates a vector of LOB columns
    */
  Vector getLobColVector()
  {
    return getLobColVector(true);  
  }

  /**
    * This hepler method generates a vector of LOB columns
    */
  Vector getLobColVector(boolean getInternalLOBType)
  {
    Vector lobColVector = new Vector();
    // For an object table the LOBs come from the attributes of the object type, not from
    // current.columns.
    if(current.m_bObjectTable) // For ObjectTable
    {
        VbosTabColumn objColumn = null;
        Vector lobAttrVector = null;
        for(int i=0; i<current.m_objectTableAttrList.size(); ++i)
        {
          objColumn = (VbosTabColumn)current.m_objectTableAttrList.elementAt(i);
          lobAttrVector = getValidatedLobColumns(current.m_objectTableTypeSchema + "." + current.m_objectTableTypeName, "", 2, getSession(),true, false, objColumn);
          Vector lobAttrVector1 = new Vector();
          for (int j=0; j<lobAttrVector.size(); ++j)
          {
            VbosStorageImpl.VbosInnerLeafLevelObject entry = (VbosStorageImpl.VbosInnerLeafLevelObject)lobAttrVector.elementAt(j);
            // need to exclude the itself ID
            if(!(entry.getLeafLevelAttribute().equals("\"" + objColumn.name + "\"")))
            {
              if ((entry.getLeafLevelDatatype().equals("BLOB")) ||
                  (entry.getLeafLevelDatatype().equals("CLOB")) ||
                  (entry.getLeafLevelDatatype().equals("NCLOB")))
              {
                lobAttrVector1.addElement(entry.getLeafLevelAttribute());
              }
            }
          }
          String[] lobAttrs = generateStringArrayOfVector(lobAttrVector1);
          if ( lobAttrs != null )
          {
            for ( int k=0; k<lobAttrs.length; ++k)
              lobColVector.addElement(lobAttrs[k]);   
          }                 
        } // end for
    }
    else // Regular Table
    {
        VbosTabColumn col = null;
        Vector lobAttrVector = null;
        for ( int i=0; i<current.columns.size(); ++i )
        {           
            col = (VbosTabColumn)current.columns.elementAt(i);
            if (( col.datatype.equals("BLOB")) || 
                ( col.datatype.equals("CLOB")) || 
                ( col.datatype.equals("NCLOB")))
            {
              lobColVector.addElement(col.name);
            }
            else if ( !getInternalLOBType && col.datatype.equals("XMLTYPE")
                      && (col.bXMLSchemaBased == false || col.bXMLStoredAsCLOB == true && col.bXMLSchemaBased == true))
            {
              boolean bCreating = isCreating();
              // When altering an existing table, only XMLTYPE columns added in this edit are
              // listed.
              if( bCreating || (!bCreating && col.isNew) )
                lobColVector.addElement(col.name);
            }
            else 
            {
              if ( !VbosObjectTypeImpl.isPredefinedType(col.datatype, getSession()) ) // User defined type
              {
                  // SDO_GEOMETRY is a user-defined type but is never expanded into LOB attributes.
                  if(!col.datatype.equals("SDO_GEOMETRY"))
                  {
                    lobAttrVector = getValidatedLobColumns(col.datatypeSchema + "." + col.datatype, col.name, 2, getSession(),true, false, col);
                    Vector lobAttrVector1 = new Vector();
                    for (int k=0; k<lobAttrVector.size(); ++k)
                    {
                       VbosStorageImpl.VbosInnerLeafLevelObject entry = (VbosStorageImpl.VbosInnerLeafLevelObject)lobAttrVector.elementAt(k);
                       // need to exclude the itself datatype ID
                       if(!(entry.getLeafLevelAttribute().equals("\"" + col.name + "\"")))
                       {
                            if ((entry.getLeafLevelDatatype().equals("BLOB")) ||
                            (entry.getLeafLevelDatatype().equals("CLOB")) ||
                            (entry.getLeafLevelDatatype().equals("NCLOB")))
                            {
                              lobAttrVector1.addElement(entry.getLeafLevelAttribute());
                            }
                       } // end if
                    }  // end for        
                    String[] lobAttrs = generateStringArrayOfVector(lobAttrVector1);
                    if ( lobAttrs != null )
                    {
                      for (int n=0; n<lobAttrs.length; ++n)
                        lobColVector.addElement(lobAttrs[n]);
                    }                   
                  } // end if
              } // end if
            } // end else
        } // for        
    }
    
    // This holds the names recorded by the last getLobColumnsForCM call. Until that runs the field
    // is null and nothing is appended.
    if( !getInternalLOBType && internalXMLTypeLob != null)
    {
      for(int j=0; j<internalXMLTypeLob.length; ++j)
      {
          lobColVector.addElement(internalXMLTypeLob[j]);
      }
    }
    
    return lobColVector;
  }
  
  /**
   * Returns columns which are of (BLOB, CLOB, or NCLOB) type.
   * 
   * @return String[] Array of LOB columns
   * @throws VboInsufficientInitException
   */
  public String[] getLobColumns()
    throws VboInsufficientInitException
  {
    return getLobColumns(false);
  }
  
  /**
   * Returns columns which are of (BLOB, CLOB, NCLOB or XMLTYPE) type.
   * 
   * @param getInternalLOBType A boolean value indicating whether or not to get internal
   * LOB column types.
   * @return String[] Array of LOB columns
   * @throws VboInsufficientInitException
   */
    
    // it will return the vector representation of LOB columns. If getInternalLOBType is true, it only includes 
    // BLOB, CLOB, NCLOB columns, otherwise it includes BLOB, CLOB, NCLOB and internal LOB type columns.
  public String[] getLobColumns(boolean getInternalLOBType)
    throws VboInsufficientInitException
  {
    checkInit(1);

    Vector lobColVector = getLobColVector(getInternalLOBType);
    int size = lobColVector.size();

    // The returned array always ends with an extra "" entry. A table without LOBs gives a
    // one-element array holding "".
    String[] lobColumns = new String[size+1];
    for ( int i=0; i<size; ++i)
      lobColumns[i] = (String)lobColVector.elementAt(i);
    lobColumns[size] = "";

    return lobColumns;    
  }  
  
  /**
   * Returns columns which are LOB (BLOB, CLOB, NCLOB or XMLTYPE) type, including LOB attributes
   * that are not regular LOB columns.
   * 
   * @return String[] Array of LOB columns
   * @throws VboInsufficientInitException
   */
    
  public String[] getLobColumnsForCM()
    throws VboInsufficientInitException
  {
    checkInit(1);
    Vector lobColVector = new Vector();
    // The argument true means only BLOB, CLOB and NCLOB columns and LOB leaf attributes, without
    // XMLTYPE.
    Vector lobColVector1 = getLobColVector();  // get the BLOB, CLOB and NCLOB columns only
    int lobColVecSize = 0;
    if(lobColVector1 != null)
        lobColVecSize = lobColVector1.size();
    
    int lobAttrVectorSize = current.m_lobAttributeList.size();
    for ( int i=0; i<lobAttrVectorSize; ++i )
    {           
        VbosLobAttributes lobattr = (VbosLobAttributes)current.m_lobAttributeList.elementAt(i);
        // bAdd becomes true when the attribute is already a regular LOB column, and such
        // attributes are then left out. Entries with an empty name are also skipped.
        boolean bAdd = false;
        for(int j=0; j<lobColVecSize; ++j) // Exclude the regular BLOB, CLOB and NCLOB column 
        {
            String colname = (String)lobColVector1.elementAt(j);
            if(colname.equals(lobattr.m_name))
            {
                bAdd = true;
                break;
            }
        }
        
        if(bAdd == false && !lobattr.m_name.equals(""))
            lobColVector.addElement(lobattr.m_name);
    }
    
    int size = lobColVector.size();
    // This field must be filled before the getLobColVector(false) call below, because that call
    // appends it. The field also stays set, so later getLobColumns() calls include these names as
    // well.
    internalXMLTypeLob = new String[size];
    for ( int i=0; i<size; ++i)
       internalXMLTypeLob[i] = (String)lobColVector.elementAt(i);

    lobColVector1 = getLobColVector(false);  // it would include internal LOB type columns.
    size = lobColVector1.size();
    // As in getLobColumns, the array carries one trailing "" entry.
    String[] lobColumns = new String[size+1];
    for ( int i=0; i<size; ++i)
      lobColumns[i] = (String)lobColVector1.elementAt(i);
    lobColumns[size] = "";

    return lobColumns;    
  }
  
  /**
   * Indicates if LOB data values are stored with other index columns 
   * or whether a pointer to them is stored for the desired column
   * 
   * @return boolean true if LOB values are stored with other index columns
   * 
   * @throws VboInsufficientInitException
   */
  public boolean getLobEnableStorageInRow( String columnName )
    throws VboInsufficientInitException
  {
    VbosLobImpl lobImplOperand = getLobImplForNamedColumn( columnName );
    if ( lobImplOperand != null )
      return ((VbosLobAttributes)lobImplOperand.getCurrent()).m_bEnableStorageInRow;
    else
      throw new VboInsufficientInitException(256);
  }

  /**
   * Returns the fully qualified name of the class used to implement
   * LOB attributes.
   */
  public String getLobImplClassName()
  {
    // This string must name the LOB class exactly as it is declared.
    return "oracle.sysman.vbo.vbos.VbosLob";
  }
    
  public VbosLobImpl getLobImplForNamedColumn( String colname )
  {
    int idx = 0;
    VbosLobAttributes lobAttrs = null;

    // A single cached LOB object is reused for every column. If it already holds the requested
    // name it is returned without being reinitialized.
    VbosLobImpl lobImpl = getCachedLobImpl();

    if(lobImpl.current.m_name.equals(colname))
        return lobImpl;

    int lobAttrCount = current.m_lobAttributeList.size();
    for ( int i=0; i<lobAttrCount; ++i )
    {
      lobAttrs = (VbosLobAttributes)current.m_lobAttributeList.elementAt(i);
      if ( lobAttrs.m_name.equals(colname) )
      {
          VbosLobAttributes dsIXAttr;
          // Current and original attribute lists are matched by index i, so both must list LOBs in
          // the same order. While creating there is no original, and the current attributes serve
          // as both sides.
          if(isCreating())
              dsIXAttr = lobAttrs;
          else
              dsIXAttr = (VbosLobAttributes)original.m_lobAttributeList.elementAt(i);
          // This re-targets the shared cached object, so a reference returned by an earlier call
          // now describes this column.
          lobImpl.initializeWithAttributes(lobAttrs, dsIXAttr);
          return lobImpl;
      }
    }

    // null means no LOB attribute has this name. The public LOB getters turn it into
    // VboInsufficientInitException(256).
    return null;
  }

  /**
   * 
   * Returns indicator of whether or not changes to LOB data are logged to
   * optimize recovery for the desired column
   * 
   * @param String columnName
   * @return boolean true if changes to LOB data should be logged
   * @throws VboInsufficientInitException
   */
  public boolean getLobLogging( String columnName )
    throws VboInsufficientInitException
  {
    VbosLobImpl lobImplOperand = getLobImplForNamedColumn( columnName );
    if ( lobImplOperand != null )
      return ((VbosLobAttributes)lobImplOperand.getCurrent()).m_bLogging; 
    else
      throw new VboInsufficientInitException(256); 
  }

  /**
    * This method retrieves the m_bOverrideDefaultLogging flag from the CachedLobImpl
    */
  public boolean getLobOverrideDefaultLogging( )
  {
    boolean bReturnValue = false;
    // No column name is given here, so the flag comes from whichever column the cached LOB object
    // was last set up for.
    VbosLobImpl lobImplOperand = getCachedLobImpl( );
      if (lobImplOperand != null)
          bReturnValue = ((VbosLobAttributes)lobImplOperand.getCurrent()).m_bOverrideDefaultLogging;
    
    return bReturnValue;
  }

  /**
   * Returns the pct value for a LOB_VERSIONS (percentage of the freeFreelistPool of LOB chunks
   * 	that can be used by the desired column for versioning) parameter. 
   * 
   * @param String columnName
   * @return String Pct value
   * @throws VboInsufficientInitException
   */
  public String getLobPctVersion( String columnName )
    throws VboInsufficientInitException
  {
    VbosLobImpl lobImplOperand = getLobImplForNamedColumn( columnName );
    if ( lobImplOperand != null )
      return ((VbosLobAttributes)lobImplOperand.getCurrent()).m_pctVersion;
    else
      throw new VboInsufficientInitException(256);
  }
  /**
   * Gets the Storage attribute of the named LOB column, or the one that applies
   * to all LOB columns when they are all the same.
   * 
   * @return StorageAttribute Storage attribute (FREELISTS, OPTIMAL etc.)
   * @throws VboInsufficientInitException
   */
  public StorageAttribute getLobStorageAttribute(String columnName)
    throws VboInsufficientInitException 
  {
    checkInit(256);
    VbosLobAttributes lobAttrs = null;
    // When all LOBs share settings and at least one exists, the first entry applies and columnName
    // is ignored. Otherwise the list is searched by name.
    if(current.m_bNoneLobs || !current.m_bAllLobsSame)
    {
        int lobAttrCount = current.m_lobAttributeList.size();
        for ( int i=0; i<lobAttrCount; ++i )
        {
          lobAttrs = (VbosLobAttributes)current.m_lobAttributeList.elementAt(i);
          if ( lobAttrs.m_name.equals(columnName) )
          {
              break;
          }  
        }
    }
    else
    {
    	lobAttrs = (VbosLobAttributes)current.m_lobAttributeList.elementAt(0);
        return getStorageAttribute(lobAttrs.m_dsStorageAttributes);
    }
    
    // lobAttrs is still null only when the attribute list is empty.
    if(lobAttrs == null)
    {
        throw new VboInsufficientInitException(256);
    }
    
    // We need a storage attribute for this LOB datasegment
    return getStorageAttribute(lobAttrs.m_dsStorageAttributes);
  }

  
  

  /**
   * Returns the TableSpace for the named LOB (BLOB/CLOB/NCLOB) column 
   * 
   * @param String columnName
   * @return String TableSpace name
   * @throws VboInsufficientInitException
   */
  public String getLobTableSpace( String columnName )
    throws VboInsufficientInitException
  {
    VbosLobImpl lobImplOperand = getLobImplForNamedColumn( columnName );
    if ( lobImplOperand != null )
      return ((VbosLobDSIXAttributes)lobImplOperand.getLobDataSegment().getCurrent()).tablespace;
    else
      throw new VboInsufficientInitException(256);
  }

  private String getModifyConstraintsClause81(VbosTabConstraint original,VbosTabConstraint target)
  {
    String enabledisableclause = "";

    // If deferral, RELY and validation are all unchanged, "" is returned. Otherwise the keywords
    // follow in a fixed order, e.g. " MODIFY CONSTRAINT \"C1\" INITIALLY DEFERRED NORELY VALIDATE"
    // when all three changed.
    if ( target.deferred != original.deferred
      || target.enforceConstraint != original.enforceConstraint
      || target.noValidate != original.noValidate)
    {
      enabledisableclause = " MODIFY CONSTRAINT " + "\"" + original.name + "\"";

      if ( target.deferred != original.deferred )
      { 
        if ( target.deferred  )
          enabledisableclause += " INITIALLY DEFERRED";
        else
          enabledisableclause += " INITIALLY IMMEDIATE";
      }

      if ( target.enforceConstraint != original.enforceConstraint )
      { 
        if ( target.enforceConstraint )
          enabledisableclause += " RELY";
        else
          enabledisableclause += " NORELY";
      }

      if ( target.noValidate != original.noValidate )
      { 
        if ( target.noValidate )
          enabledisableclause += " NOVALIDATE";
        else
          enabledisableclause += " VALIDATE";
      }
    }
     return enabledisableclause;
  }

  /**
   * A table is relocated with MOVE.
   */
  protected String getMoveOrRebuildVerb()
  {
    return "MOVE";
  }
  
  /** getNestedTableItems
   *
   * @return VbosNestedTableItem[] NestedTableItems for a VbosTable
   * @throws VboInsufficientInitException
   */
  public VbosNestedTableItem[] getNestedTableItems() 
    throws VboInsufficientInitException
  {
    checkInit(1);
    // This is a new array of the same item objects. It is empty when the table has no nested
    // tables.
    VbosNestedTableItem[] ntArray = new VbosNestedTableItem[current.m_nestedTableList.size()];

    for (int i=0; i<ntArray.length; ++i)
    {
      ntArray[i] = (VbosNestedTableItem)current.m_nestedTableList.elementAt(i);
    }      
    return ntArray;       
  }

  /**
   * Returns the next available column ordinal
   *
   * @return short column ordinal
   */
  public short getNextColumnOrdinal() throws VboInsufficientInitException
  {
     checkInit(1);
     // The shared counter is incremented before it is returned, so each call reserves a new
     // ordinal: a counter at 0 yields 1. Being a short, it wraps to negative after 32767.
     return ++current.columns.columnOrdinal;
  }

   /**
   * Returns the next available constraint ordinal
   *
   * @return short constraint ordinal
   */
  public short getNextConstraintOrdinal() throws VboInsufficientInitException
  {
     checkInit(2);
     // This works like getNextColumnOrdinal, using the constraint counter.
     return ++current.constraints.constraintOrdinal;
  }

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
            cons = current.constraints.constraintAtIndex(i);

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

/**
 * The result is cached in m_ub1Size, where -1 means not read yet. If the query fails or returns no
 * row, -1 is returned and the next call queries again. The column is TYPE_SIZE from 8.0 on and
 * SIZE before.
 */
  public int  getUB1Size()
  {
    if (m_ub1Size < 0)
    {
      VdbParamList params = new VdbParamList();
      VdbStatement stmt = null;
      try
      {
        if (compareDBVersionTo("8.0")>=0) params.addItem("TYPE_SIZE");
        else params.addItem("SIZE");
        stmt = createStatement(VbosTableSQLList.sqlList.getSQLItem("GetUB1Size"),params);
        VdbResultSet resultset = executeQuery(stmt);  
        if (resultset.next())
        {
          m_ub1Size = Integer.valueOf(resultset.getString(1));
        }
		
      }
      catch (VdbLostConnectionException ex)
      {
        VxxtTRACE.out("VbosTableImpl.java: getUB1Size(): VdbLostConnectionException: "+ ex.reason);
        VxxtTRACE.stackTrace();
      }
      catch (VdbSQLException ex)
      {
        VxxtTRACE.out("VbosTableImpl.java: getUB1Size(): VdbSQLException: "+ ex.reason);
        VxxtTRACE.stackTrace();
      }
      finally
      {
        try 
        {
          if (stmt != null) 
          {
            stmt.close();
          }
        }
        catch(VdbLostConnectionException ex){}
        catch(VdbSQLException ex){}
      }
    }
    return m_ub1Size;
  }

/**
 * This follows the same caching and version rule as getUB1Size, using m_ub4Size.
 */
  public int  getUB4Size()
  {
    if (m_ub4Size < 0)
    {
      VdbParamList params = new VdbParamList();
      VdbStatement stmt = null;
      try
      {
        if (compareDBVersionTo("8.0")>=0) params.addItem("TYPE_SIZE");
        else params.addItem("SIZE");
        stmt = createStatement(VbosTableSQLList.sqlList.getSQLItem("GetUB4Size"),params);
        VdbResultSet resultset = executeQuery(stmt);  
        if (resultset.next())
        {
          m_ub4Size = Integer.valueOf(resultset.getString(1));
        }
		
      }
      catch (VdbLostConnectionException ex)
      {
        VxxtTRACE.out("VbosTableImpl.java: getUB4Size(): VdbLostConnectionException: "+ ex.reason);
        VxxtTRACE.stackTrace();
      }
      catch (VdbSQLException ex)
      {
        VxxtTRACE.out("VbosTableImpl.java: getUB4Size(): VdbSQLException: "+ ex.reason);
        VxxtTRACE.stackTrace();
      }
      finally
      {
        try 
        {
          if (stmt != null) 
          {
            stmt.close();
          }
        }
        catch(VdbLostConnectionException ex){}
        catch(VdbSQLException ex){}
      }
    }
    return m_ub4Size;
  }

/**
 * Returns the first UNIQUE constraint listing colName, including multi-column ones, or "" when
 * there is none.
 */
@Override
  public String getUniqueConstraintName(String colName)
      throws VboInsufficientInitException
  {
    checkInit(2);
    String uniqueName = "";
    for (int i = 0 ; i < current.constraints.size(); i++)
    {
      VbosTabConstraint tabCons = current.constraints.constraintAtIndex(i);
      if (tabCons.type.equals("UNIQUE"))
      {
        for (int y = 0; y < tabCons.columns.tableColumns.length; y++)
        {
          if (colName.equals(tabCons.columns.tableColumns[y]))
          {
            return tabCons.name;
          }
        }
      }
    }

    return uniqueName;
  }
  
  private VbzuUniqueDiffValue getUniqueDiffValue(String[] strArray)
  {
    VbzuUniqueDiffValue uniqueSet = new VbzuUniqueDiffValue();
    for (short index = 0; index < strArray.length; index++)
    {
      uniqueSet.addEntry(strArray[index]);
    }
    return uniqueSet;
  }

/**
 * Each element is the String[] of columns of one UNIQUE constraint, in constraint order.
 */
  public Vector getUniqueKeyConsCols()
      throws VboInsufficientInitException
  {
    checkInit(2);
    
    Vector vec = new Vector();
    for (int i = 0; i < current.constraints.size(); i++)
    {
      VbosTabConstraint tabCons = current.constraints.constraintAtIndex(i);
      if (tabCons.type.equals("UNIQUE"))
      {
        vec.addElement(tabCons.columns.tableColumns);
      }
    }

    return vec;
  }

/**
 * When doesColumnExist is false for a non-XMLTYPE column, its attribute list is queried and
 * recorded in resultStringColsListVector. Otherwise the answer is taken from that vector.
 */
private Vector getValidatedLobColumns(
      String schemaName, 
      String englishTableName, 
      int errMsg, 
      VdbAutoCommitSession vdbLangSession, 
      boolean b1, 
      boolean b2, 
      VbosTabColumn column)
  {
    boolean bFlag;
    VbosInnerLeafLevelColumnObject oneInnerLeafLevelColObj;
    Vector lobColAttrElements = null;
    bFlag = doesColumnExist(column);
    if (bFlag == false && !column.datatype.equals("XMLTYPE"))
    {
      /* get the leaf level column attributes and append the corresponding 
       * info to the vector object
       */
      oneInnerLeafLevelColObj = (new VbosInnerLeafLevelColumnObject());
      lobColAttrElements = 
        getListOfMatchingAttributes(column.datatypeSchema+"."+column.datatype, 
                                    column.name, errMsg, getSession(), true, false);
      oneInnerLeafLevelColObj.setLeafLevelColumnName(column.name);
      oneInnerLeafLevelColObj.setLeafLevelAttrListVector(lobColAttrElements);
      resultStringColsListVector.addElement(oneInnerLeafLevelColObj);
      return lobColAttrElements;
    }
    // otherwise look the attributes up among the columns collected so far
    return new VbosInnerLeafLevelColumnObject().getLeafLevelColumnVector(column, resultStringColsListVector);
  }

/**
 * Only single-column foreign keys are matched, and the first match wins. With no match the
 * referenced fields are "" rather than null.
 */
@Override
  public VbosTabWizForeignConstraint getWizForeignConstraint(String colName)
      throws VboInsufficientInitException
  {
    VbosTabWizForeignConstraint tabCons = new VbosTabWizForeignConstraint();
    tabCons.refdSchema = "";
    tabCons.refdTable = "";
    tabCons.refdColumn = "";
    for (int i = 0; i < current.constraints.size(); i++)
    {
      VbosTabConstraint tmpTabCons = current.constraints.constraintAtIndex(i);
      if (tmpTabCons.type.equals("FOREIGN"))
      {
        if (tmpTabCons.columns.tableColumns.length == 1)
        {
          if (tmpTabCons.columns.tableColumns[0].equals(colName))
          {
            tabCons.refdSchema = tmpTabCons.refdSchema;
            tabCons.refdTable = tmpTabCons.refdTable;
            tabCons.refdColumn = tmpTabCons.columns.refdColumns[0];
            break; 
          }
        }
      }
    }
    return tabCons;
  }

  /**
   * Returns "" unless LOB details (256) are loaded and an XMLType CLOB column exists. When all
   * LOBs share one storage, the first attribute entry's clause is used. When there are none, the
   * result is "". Otherwise the first attribute entry matching a LOB column for colName is used.
   */
  private String getXMLCLOBClause(String colName)
  {
    String added = "";
    boolean bFound;
    VbosLobAttributes attr = null;

    try
    {
      if (isInitialized(256) && hasXMLTypeClobColumn())
      {

        if (current.m_bAllLobsSame || current.m_bNoneLobs)
        {
          if ((current.m_bNoneLobs == false) && (current.m_bAllLobsSame == true))
          {
            attr = (VbosLobAttributes)current.m_lobAttributeList.elementAt(0);
            added = added + VbosLobImpl.createLobStorageClause(attr, colName, true, false);
          }   
        } // all lobs same or none lobs
        else    // each lob is different
        {
          bFound = false;
          for (int i=0; i<current.m_lobAttributeList.size(); i++)
          {
            attr = (VbosLobAttributes)current.m_lobAttributeList.elementAt(i);
            String arr[] = getLobColumns(false);
            for (int x=0; x<arr.length; x++)
            {
              if (!(arr[x].equals(attr.m_name)))
                continue;
              else
              {
                int indx = arr[x].indexOf(".");
                if (indx < 0)
                {
                  if (colName.equals(arr[x]))
                  {  
                    bFound = true;
                    break;
                  }
                  else
                    continue;
                }
                else
                {
                  if (colName.equals(arr[x].substring(1,indx-1)))
                  {  
                    bFound = true;
                    break;
                  }
                  else
                    continue;
                }
              }
            }
            if (bFound) break;
          }

          if (bFound)
            added = added + VbosLobImpl.createLobStorageClause(attr, colName, true, false);
        }  // if each lob is different
      } // if xmltyp exists
    }
    catch (VboInsufficientInitException ex)
    {
      VxxtTRACE.out("VbosTableImpl.java: doSQLTextArray(): VboInsufficientInitException: "+ ex.necessaryInit);
      VxxtTRACE.stackTrace();
    }
    return added;
  }

/**
 * Uses the first column whose name equals colName exactly, case-sensitive. Returns "" when none
 * matches.
 */
@Override
  public String getXMLSchemaElement(String colName) throws VboInsufficientInitException
  {
    checkInit(1);

    // we need to loop the column count and see which one matches the given name 
    int columnCount = current.columns.size();
    VbosTabColumn tabCol;

    for (int i = 0; i < columnCount; i++)
    {
      tabCol = (VbosTabColumn)current.columns.elementAt(i);
      if (tabCol.name.equals(colName))
        return tabCol.xmlSchemaElement;
    }
    return "";
  }

@Override
  public String getXMLSchemaOwner(String colName) throws VboInsufficientInitException
  {
    checkInit(1);

    // we need to loop the column count and see which one matches the given name 
    int columnCount = current.columns.size();
    VbosTabColumn tabCol;

    for (int i = 0; i < columnCount; i++)
    {
      tabCol = (VbosTabColumn)current.columns.elementAt(i);
      if (tabCol.name.equals(colName))
        return tabCol.xmlSchemaOwner;
    }
    return "";
  }

@Override
  public String getXMLSchemaURL(String colName) throws VboInsufficientInitException
  {
    checkInit(1);

    // we need to loop the column count and see which one matches the given name 
    int columnCount = current.columns.size();
    VbosTabColumn tabCol;

    for (int i = 0; i < columnCount; i++)
    {
      tabCol = (VbosTabColumn)current.columns.elementAt(i);
      if (tabCol.name.equals(colName))
        return tabCol.xmlSchemaURL;
    }
    return "";
  }

@Override
  public String getXMLTableSchemaElement()
      throws VboInsufficientInitException
  {
    checkInit(1);
    return current.m_xmlSchemaElement;
  }

@Override
  public String getXMLTableSchemaOwner()
      throws VboInsufficientInitException
  {
    checkInit(1);
    return current.m_xmlSchemaOwner;
  }

@Override
  public String getXMLTableSchemaURL()
      throws VboInsufficientInitException
  {
    checkInit(1);
    return current.m_xmlSchemaURL;
  }

/**
 * Returns the names of XMLTYPE columns in column order, or an empty array when there are none.
 */
@Override
  public String[] getXMLTypeColList() throws VboInsufficientInitException
  {
    String[] xmlColList;
    Vector vec = new Vector();
    Enumeration enumer = current.columns.elements();
    VbosTabColumn col;
    while (enumer.hasMoreElements())
    {
      col = (VbosTabColumn)enumer.nextElement();
      if (col.datatype.equals("XMLTYPE"))
      {
        vec.addElement(col.name);
      }
    }

    int size = vec.size();
    xmlColList = new String[size];
    String colName;

    for (int i = 0; i < size; i++)
    {
      colName = (String)vec.elementAt(i);
      xmlColList[i] = colName;
    }
    return xmlColList;
  }

  /**
   * A null argument gives false. An isLobColumns of 0 counts as having LOBs, and so does an
   * XMLType table stored as CLOB. Otherwise the table needs a BLOB, CLOB or NCLOB column, or an
   * XMLTYPE column that is not schema-based or is stored as CLOB.
   */
  private boolean hasLobColumns(VbosTableAttributes a)
  {
    int j;

    boolean bRet = false;

    if (a != null)
    {
      if (a.isLobColumns == 0)
      {
        bRet = true;
      }
      else if(a.m_bXMLSchemaTable == true && a.m_bXMLStoredAsCLOB == true)
      {
        bRet = true;    //if the table is an XMLType but stored as CLOB, then return true
      }
      else
      {
        for (j = 0; j < a.columns.size(); j++)
        {
          VbosTabColumn c = (VbosTabColumn)a.columns.elementAt(j);

          if (c.datatype.equals("BLOB") || c.datatype.equals("CLOB") || c.datatype.equals("NCLOB"))
          {
            bRet = true;
            break;
          }
          else if(c.datatype.equals("XMLTYPE"))
          {
            if ((c.bXMLSchemaBased == false) ||
                (c.bXMLSchemaBased == true && c.bXMLStoredAsCLOB == true))
            {
              bRet = true;
              break;
            }
          }
        }
      }
    }
    return bRet;
  }

/**
 * Tables with a null iotAttr report no overflow segment.
 */
@Override
  public boolean hasOverflowSeg() throws VboInsufficientInitException
  {
    checkInit(1);
    if (current.iotAttr == null)
    {
      return false;
    }
    return VbosIOT.hasOverflowSeg(current.iotAttr);
  }

@Override
  public boolean hasPartiallyDroppedColumns() throws VboInsufficientInitException
  {
    checkInit(1);
    return current.hasPartiallyDroppedColumns;
  }

/**
 * Only SDO_GEOMETRY columns owned by MDSYS count. Without a session the result is false.
 */
@Override
  public boolean hasSpatialColumns()
  {
    if (getSession() == null)
    {
      return false;
    }
	
    String colName = "";
    int count = current.columns.size();

    for (int i = 0; i < count; i++)
    {
      VbosTabColumn oneCol = 
        (VbosTabColumn)current.columns.elementAt(i);
      if (oneCol.datatype.equals("SDO_GEOMETRY") &&
          oneCol.datatypeSchema.equals("MDSYS"))
      {
        return true;
      }  
    }
    return false;
  }

/**
 * An XMLTYPE column counts when it is not schema-based, or when it is schema-based and stored as
 * CLOB.
 */
@Override
  public boolean hasXMLTypeClobColumn()
      throws VboInsufficientInitException
  {
    checkInit(1);
    VbosTabColumn oneColumn;
    int count = current.columns.size();
    for (int i = 0; i < count; i++)
    {
      oneColumn = (VbosTabColumn)current.columns.elementAt(i);
      if (oneColumn.datatype.equals("XMLTYPE"))
      {
        if (oneColumn.bXMLSchemaBased)
        {
          if (oneColumn.bXMLStoredAsCLOB)
          {
            return true;
          }
        }
        else
          return true;
      }
    }
    return false;
  }

@Override
  public boolean hasXMLTypeColumn()
  {
    VbosTabColumn oneColumn;
    int count = current.columns.size();
    for (int i = 0; i < count; i++)
    {
      oneColumn = (VbosTabColumn)current.columns.elementAt(i);
      if (oneColumn.datatype.equals("XMLTYPE"))
        return true;
    }
    return false;
  }

  /**
   * Before 8.2 this returns without touching the columns. Each row gives a 1-based column
   * position, a length unit and a character length.
   */
  private void initCharColumns()
      throws VdbSQLException, VdbLostConnectionException
  {
    if (compareDBVersionTo("8.2") < 0)
    {
      // older versions: lengths are always in bytes
      return;
    }

    VdbParamList parms = new VdbParamList();
    parms.addItem(getSchemaName());
    parms.addItem(getObjectName());

    VdbStatement stmt = createStatement(VbosTableSQLList.sqlList.getSQLItem("CharColumn"),parms);      
    VdbResultSet resultsOfQuery = executeQuery(stmt);

    while (resultsOfQuery.next())
    {
      // Position 1 maps to index 0, so current.columns must be in column-position order.
      int columnIndex = resultsOfQuery.getShort(1) - 1; // shift index to start at 0
      VbosTabColumn col = this.current.columns.columnAtIndex(columnIndex);

      String char_byte = resultsOfQuery.getString(2);

      // With byte semantics the existing length is kept; only character semantics replace it with
      // the value in result column 3.
      if (char_byte == null || char_byte.equalsIgnoreCase("b"))
      {
        // default is bytes
        col.lengthUnit = "byte";
      }
      else
      {
        col.lengthUnit = "char";
        col.length = resultsOfQuery.getShort(3);
      }
    }
    stmt.close();
  }
  /**
   * Initialising the cluster column entries for the table
   * @throws VdbLostConnectionException
   * @throws VdbSQLException
   */
  private void initClusterCols()
      throws VdbLostConnectionException, VdbSQLException
  {
    // The list is cleared first so repeated calls do not accumulate entries. An empty cluster name
    // leaves it empty, and otherwise one entry is added per returned row.
    current.tableClusterColumns.removeAllElements();
    if (!current.cluster.equals(""))
    {
      VdbParamList params = new VdbParamList();
      params.addItem(current.clusterSchema);
      params.addItem(current.cluster);
      params.addItem(getObjectName());
      VdbStatement stmt = createStatement(VbosTableSQLList.sqlList.getSQLItem("ClusterColumns"),params);
      VdbResultSet results = executeQuery(stmt);
      while (results.next())
      {
        current.tableClusterColumns.addElement("");
      }
      stmt.close();
    }
  }  
  /**
   * copyObject must be a VbosTableImpl, or the cast below throws ClassCastException.
   */
  @Override
public void initCreating(Locale locale, VboObjectImpl copyObject, VdbAutoCommitSession vdbLangSession) throws VboInitFailureException
  {
    super.initCreating(locale, copyObject, vdbLangSession);

    if (current.bIOT)
    {
      initializeIOT(true);
    }

    // A spatial dimension list is created only when the source has one.
    VbosSdoDimArrayListImpl dimImplObject = ((VbosTableImpl)copyObject).getSpatialDimArrayListImplObject();
    if (dimImplObject != null)
    {
      m_spatialDimArrayList = new VbosSdoDimArrayListImpl(this);
      m_spatialDimArrayList.initCreating(locale, dimImplObject,vdbLangSession);
    }
  }

/**
 * m_tempSegmentImpl is reached through the class, so all tables share it. Each call re-initializes
 * it with this locale and session.
 */
@Override
public void initCreating(Locale locale, VdbAutoCommitSession vdbLangSession) throws VboInitFailureException
  {
    super.initCreating(locale, vdbLangSession);
    //populate the temp segment impl object's locale and session variables
    VbosLobImpl.m_tempSegmentImpl.initCreating(locale, vdbLangSession);
  }

/**
 * Resets every drop-column option. A checkpoint row count of -1 means no count is set.
 */
public void initDropColumn()
  {
    dropUnusedColumns = false;
    dropUnusedColumnsCheckpoint = false;
    dropUnusedColumnsCheckpointRows = -1;

    continueDropColumns = false;
    continueDropCheckpoint = false;
    continueDropCheckpointRows = -1;

    markColumnsUnused = false;
    dropColumns = false;
    dropColumnsCheckpoint = false;
    dropColumnsCheckpointRows = -1;
    columnsToRemove = null;
  }

  /**
   * Loads table details in stages chosen by bit flags in initNeeded. Apart from the general stage
   * (1) and the cluster stage (4), a stage runs whenever its bit is requested, even if it was
   * already marked done.
   */
  protected void initFromDataSource(int initNeeded) throws VboInitFailureException 
  {
    // General details load once and first, because the later stages read fields of current such as
    // clusterUsed and constraints.
    if (!isInitialized(1) && ((initNeeded & 1) > 0))
    {
      initializeGeneral();
      if(current.partitionFlag == 1)
      {
    	  initializeAsmPartitionInfo();
      }
      setInit(1);
    }
	
    //if this table is a part of a cluster, these steps are marked as done and skipped
    if (current.clusterUsed)
    {
      initNeeded = removeFlags(initNeeded,192);
      setInit(64);
      setInit(128);
    }
    if ((initNeeded & 2) > 0)
    {
      initializeConstraints(initNeeded);
      // Constraint columns are fetched only when at least one constraint was found.
      if (current.constraints.constraintOrdinal != 0)
      {
        initializeConstraintColumns();
      }
      setInit(2);
    }
    if ((initNeeded & 0x10) > 0)
    {
      initializeConstraintsStorage();
      setInit(16);
    }
    // A request for 64 also runs stage 4 once, if stage 4 has not run yet.
    if ((initNeeded & 4) > 0 ||
        ((initNeeded & 0x40) > 0 && !isInitialized(4)))
    {
      if (current.clusterUsed)
      {
        initializeClusterDetails();
      }
      setInit(4);
    }
    if ((initNeeded & 0x100) > 0) 
    {
      initializeLobColumns(initNeeded,true);
      setInit(256);
    }
    // setInit(8) happens only when spatial columns exist, so for a table without them
    // isInitialized(8) stays false.
    if ( ((initNeeded & 8) > 0 ) && hasSpatialColumns())
    {
      initializeSpatialColumns();
      setInit(8);
    }
    if ((initNeeded & 0x200) > 0)
    {
      initializeStatistics();
      setInit(512);
    }
    if ((initNeeded & 0x800) > 0)
    {
      initializeNestedTable();
      setInit(2048);
    }
    if ((initNeeded & 0x1000) > 0)
    {
      initializeTableComment();
      setInit(4096);
    }

    // The superclass gets the possibly reduced flags, and it runs after this class's stages.
    super.initFromDataSource(initNeeded);
  }
  

  private void initObjectTable(VdbParamList params) throws VdbSQLException,
    VdbLostConnectionException, VboInitFailureException
  {
    VdbStatement stmt = createStatement(VbosTableSQLList.sqlList.getSQLItem("TablespaceCacheInfoObjectTable"),params);

    current.m_bObjectTable = true;  
	
    boolean bGreaterThan8i = false;
    boolean bGreaterThan81 = false;
    boolean bXMLDB = false;

    try {
      // If these checks fail, the flags stay false and loading goes on as if on an older server
      // without XML DB.
      bGreaterThan8i = compareDBVersionTo("8.0")>=0;
      bGreaterThan81 = compareDBVersionTo("8.1")>=0;
      bXMLDB = isOptionSupported((short) 22);
    } catch (VdbLostConnectionException ne)
    {
      VxxtTRACE.out("VbosTableImpl.java: initializeConstraints(): VdbLostConnectionException: "+ ne.reason);
      VxxtTRACE.stackTrace();
    } catch (VdbSQLException se)
    {
      VxxtTRACE.out("VbosTableImpl.java: initializeConstraints(): VdbSQLException: "+ se.reason);
      VxxtTRACE.stackTrace();
    } 

    VdbResultSet resultsOfQuery = executeQuery(stmt);
	
    // No row means the object table was not found. The statement is closed and initialization
    // fails with message 1500.
    if (resultsOfQuery.next())
    {       
 
    	VbosTableAttributesInitHelper.initObjectTable(resultsOfQuery, current, vboMsgBundle); 
        
        stmt.close();
        
     }
    else // The query did not return anything, so we did not find the object table
    {
      stmt.close();
      throw new VboInitFailureException(0, vboMsgBundle.getMessage("1500", true),new String[]{});
    }
    int refColumnsCount = 0;
    VdbStatement refColStmt = createStatement(VbosTableSQLList.sqlList.getSQLItem("RefColumnsCount"), params);

    VdbResultSet refColCountSet = executeQuery(refColStmt);
        
    if (refColCountSet.next())
    {
      refColumnsCount = refColCountSet.getInt(1);
    }
    refColStmt.close();

    VdbStatement colStmt = null;
    // This is reset before the loop. Each row ORs in the helper's result, so a single true row is
    // enough.
    m_bUserDefinedTypePresent = false;
    
    // This query is used to get the underlying columns of a column object;
    // a different query is used depending on whether the table has REF columns.
    if (refColumnsCount > 0)
    {
      colStmt = createStatement(VbosTableSQLList.sqlList.getSQLItem("TableColumnsObjectsOption"),params);
    }
    else
    {
      colStmt = createStatement(VbosTableSQLList.sqlList.getSQLItem("TableColumnsObjectsOption2"),params);
    }
    VdbResultSet colResultSet = executeQuery(colStmt);

    
    // The list is cleared so a reload does not append to earlier attributes.
    current.m_objectTableAttrList.removeAllElements();
    
    String lastObjAttrName;

    while (colResultSet.next())
    {
        lastObjAttrName = colResultSet.getString(7);
    	
        m_bUserDefinedTypePresent |= VbosTableAttributesInitHelper.initObjTabColumns(colResultSet, current, 
    			lastObjAttrName, bGreaterThan8i, bGreaterThan81, refColumnsCount);    	  	

    }
    colStmt.close();
    
    
    //if table is an xmltype schema-stored column, get the details of the same
    //here, unset the  object table related properties and set the xmltype table
    //related properties.
    if (bXMLDB && current.m_objectTableTypeName.equals("XMLTYPE"))
    {
      VdbStatement sysXMLStmt = null;
      try
      {
        params = new VdbParamList();
        params.addItem(getSchemaName());
        params.addItem(getObjectName());
        sysXMLStmt = createStatement(VbosTableSQLList.sqlList.getSQLItem("GetXMLSchemaTableInfo"),params);
        VdbResultSet xmlResultSet = executeQuery(sysXMLStmt);
    
        if (xmlResultSet.next())
        {
          current.m_bXMLSchemaTable = true;
          current.m_bObjectTable = false;
          current.m_xmlSchemaOwner = xmlResultSet.getString(1);
          current.m_xmlSchemaURL = xmlResultSet.getString(2);
          current.m_xmlSchemaElement = xmlResultSet.getString(3);
          current.m_bXMLStoredAsCLOB = xmlResultSet.getBoolean(4);
        }
        else
        {
          current.m_bXMLSchemaTable = false;
        }
        sysXMLStmt.close();
      }
      finally
      {
        if (sysXMLStmt != null)
        {
          try
          {
            sysXMLStmt.close();
          }
          catch (Exception ex){}
        }
      }
    }
  }   

  /**
   * The query runs only on 8.0 and later, and only its first row is used.
   */
  private void initRefColumns() throws VdbSQLException, VdbLostConnectionException
  {
    VdbParamList params = new VdbParamList();
    params.addItem(getSchemaName());
    params.addItem(getObjectName());
    VdbStatement stmt = createStatement(VbosTableSQLList.sqlList.getSQLItem("TableColumnScope2"),params);

    if (compareDBVersionTo("8.0") >= 0)
    {
      VdbResultSet resultsOfQuery = executeQuery(stmt);
      if (resultsOfQuery.next())
      {
    	  VbosTableAttributesInitHelper.initializeRefColumn(resultsOfQuery, current); 
      }
    }
    stmt.close();
  }

    private boolean initRelationalTable
    (
        boolean isVersion80,
        VdbParamList params,
        boolean objectColumnsOption,
        boolean isVersion81
    )
        throws VdbSQLException, VdbLostConnectionException
    {
        VdbResultSet    rs;
        VdbStatement    stmt;

        if(isVersion80)
        {
            VdbParamList paramList = new VdbParamList();
            for(int i=0; i<params.numParams(); i++)
                paramList.addItem(params.getItem(i));
            paramList.addItem(getSchemaName());
            paramList.addItem(getObjectName());
            stmt = createStatement(VbosTableSQLList.sqlList.getSQLItem("TablespaceCacheInfo08"), paramList);
        }
        else
        {
            stmt = createStatement(VbosTableSQLList.sqlList.getSQLItem("TablespaceCacheInfo07"), params);
        }
        rs = executeQuery(stmt);
        // No row means the relational query found nothing, and false makes initializeGeneral fall
        // back to initObjectTable; columns and constraints-related state are then left untouched
        // here.
        if(rs.next())
        {
            /* initialize object's cache-related and tablespace-related properties */
            VbosTableAttributesInitHelper.initializeTablespaceCacheInfo(rs,current,isVersion80,vboMsgBundle);

            stmt.close();
            stmt = null;

            // Only 8.0 and later take the cache query with schema and object name appended after
            // the shared parameters; a copy is built so the caller's two-item list stays unchanged
            // for the later column, IOT and object-table queries.
            if (current.partitionFlag == 1)
            {
                if (current.bIOT)
                {
                    stmt = createStatement(VbosTableSQLList.sqlList.getSQLItem("TablespaceInfoPartitionedIOT"), params);
                }
                else
                {
                    stmt = createStatement(VbosTableSQLList.sqlList.getSQLItem("TablespaceInfoPartitionedTable"),params);
                }

                rs = executeQuery(stmt);
                if (rs.next())
                    VbosTableAttributesInitHelper.initPartitionTablespaceInfo(rs,current,vboMsgBundle);
                stmt.close();
                stmt = null;
            }

            if(objectColumnsOption == true)
            {
                stmt = createStatement(VbosTableSQLList.sqlList.getSQLItem("TableColumnsObjectsOption2"), params);
            }
            else
            {
                stmt = createStatement(VbosTableSQLList.sqlList.getSQLItem("TableColumns"), params);
            }

            rs = executeQuery(stmt);
    
            // Columns are cleared and the flag reset before the loop so a repeated initialization
            // does not append duplicates or keep a stale user-defined-type result.
            current.columns.removeAllColumns();
            m_bUserDefinedTypePresent=false;
            while(rs.next())
            {
                // The flag is OR-ed across rows, so it ends true if any single column reports a
                // user-defined type and false for a table with no column rows.
                m_bUserDefinedTypePresent |=VbosTableAttributesInitHelper.initializeTabColumns(rs,current,objectColumnsOption,rs.getString(7),isVersion80,isVersion81);
            }
            stmt.close();

            // Ref columns are only looked up when the object-column query variant was used.
            if(objectColumnsOption)
                initRefColumns();

            initCharColumns();

            return true;
        }

        // Reached only when the first query returned no row; the statement is closed here because
        // the success path has already returned.
        stmt.close();

        return false;
    }
 
    /**
     * Adds XMLType internal LOB attributes that are not yet listed among the LOB column names; a
     * null name vector counts as empty, so every attribute is then added.
     */
    private   void initXMLTypeLobColumns(boolean setVDBObjectOriginal) throws VboInitFailureException
    {
        VbosLobImpl cachedLobImpl = getCachedLobImpl();
        Vector vecLobAttrs = cachedLobImpl.initXMLTypeLobColumns(getObjectName(),getSchemaName());
        int nSize = vecLobAttrs.size();
        Vector vecNewLobColNames = new Vector();
        Vector lobColVector = getLobColVector(true);
        int lobColLen = 0;
        if(lobColVector != null)
        {
            lobColLen = lobColVector.size();
        }
        int nFound = 0;
        for(int i=0; i<nSize; i++)
        {
            nFound = 0;
            VbosLobAttributes lobAttr = (VbosLobAttributes)vecLobAttrs.elementAt(i) ;
            // check whether the xmltype lob column is already known; collect the names of new ones
            for(int j=0; j<lobColLen; j++)
                if(((String)(lobColVector.elementAt(j))).equals(lobAttr.m_name))
                {
                    nFound=1;
                    break;
                }
            if(nFound == 0)
            {
                vecNewLobColNames.addElement(lobAttr.m_name);
                current.m_lobAttributeList.addElement(lobAttr);
                // original gets a clone rather than the same object, so later edits to current's
                // entry do not show in original.
                if(setVDBObjectOriginal)
                    original.m_lobAttributeList.addElement(lobAttr.clone());
            }
        }
        // keep the new column names in a data member array
        int nNewsSize = vecNewLobColNames.size();
        // Replaced on every call and holds only the names added by this call; it is an empty array
        // when nothing new was found.
        internalXMLTypeLob = new String[nNewsSize];
        for(int i=0; i<nNewsSize; i++)
           internalXMLTypeLob[i] = (String)vecNewLobColNames.elementAt(i);
    }

    private void initializeAsmPartitionInfo() throws VboInitFailureException
    {
        VdbStatement stmt = null;
        VdbParamList params;

        try
        {
            int rowSizeTo = compareDBVersionTo("8.1");
            // Below 8.1 nothing is queried and the partition info keeps its prior values.
            if (rowSizeTo < 0)
                return;
            
            params = new VdbParamList();
            params.addItem(getSchemaName());
            params.addItem(getObjectName());
            stmt = createStatement(VbosTableSQLList.sqlList.getSQLItem("PartitionTypeInfo_O81"),params);
            VdbResultSet rs = executeQuery(stmt);
            if(rs.next())
            {
                VbosTableAttributesInitHelper.initializeAsmPartitionInfo(rs,current);
            }
        }
        catch(VdbLostConnectionException e)
        {
            VxxtTRACE.out("VbosTableImpl.java: initializeAsmPartitionInfo(): VdbLostConnectionException: " + e.reason);
            VxxtTRACE.stackTrace();
            throw(new VboInitFailureException(e.oracleError,vboMsgBundle.getMessage("1508", true) + e.reason, new String[]{}));
        }
        catch(VdbSQLException e)
        {
            VxxtTRACE.out("VbosTableImpl.java: initializeAsmPartitionInfo(): VdbSQLException: " + e.reason);
            VxxtTRACE.stackTrace();
            throw(new VboInitFailureException(e.oracleError,vboMsgBundle.getMessage("1508", true)+ e.reason, new String[]{}));
        }
        finally
        {
            if(stmt != null)
                try
                {
                    stmt.close();
                }
                catch(Exception e){}
        }
    }

    private void initializeClusterDetails() throws VboInitFailureException
    {
        // Defaults to the table's own schema, so the value is set even without the extra
        // privileges or when the query returns no row.
        current.clusterSchema = getSchemaName();

        if (getSession().hasAdditionalDbappsPrivs())
        {
            VdbStatement stmt = null;
            VdbParamList params;
    
            try
            {
                params = new VdbParamList();
                params.addItem(getSchemaName());
                params.addItem(getObjectName());
                int rowSizeTo = compareDBVersionTo("8.0");
                if (rowSizeTo >= 0)
                    stmt = createStatement(VbosTableSQLList.sqlList.getSQLItem("TableCluster_O8"), params);
                else
                    stmt = createStatement(VbosTableSQLList.sqlList.getSQLItem("TableCluster_O7"), params);
    
                VdbResultSet rs = executeQuery(stmt);
                if(rs.next())
                {
                    VbosTableAttributesInitHelper.initializeClusterDetails(rs,current);
                }
            }
            catch(VdbLostConnectionException e)
            {
                VxxtTRACE.out("VbosTableImpl.java: initializeClusterDetails(): VdbLostConnectionException: " + e.reason);
                VxxtTRACE.stackTrace();
                throw(new VboInitFailureException(e.oracleError,vboMsgBundle.getMessage("1508", true) + e.reason, new String[]{}));
            }
            catch(VdbSQLException e)
            {
                VxxtTRACE.out("VbosTableImpl.java: initializeClusterDetails(): VdbSQLException: " + e.reason);
                VxxtTRACE.stackTrace();
                throw(new VboInitFailureException(e.oracleError,vboMsgBundle.getMessage("1508", true) + e.reason, new String[]{}));
            }
            finally
            {
                if(stmt != null)
                    try
                    {
                        stmt.close();
                    }
                    catch(Exception e){}
            }
        }


        // Cluster columns are initialized whether or not the privileged query ran.
        initializeTableClusterColumns();
    }

    private void initializeConstraintColumns() throws VboInitFailureException
    {
        VdbResultSet rs = null;
        VdbStatement stmt = null;
        VdbParamList params = null;

        try
        {
            params = new VdbParamList();
            params.addItem(getSchemaName());
            params.addItem(getObjectName());

            // The count query runs first; its rows reach initializeConstraintStringArrays before
            // any column rows are read by the two queries below, which reuse the same schema and
            // name parameters.
            stmt = createStatement(VbosTableSQLList.sqlList.getSQLItem("GetNumColsInConstraints"), params);
            rs = executeQuery(stmt);
            while(rs.next())
                VbosTableAttributesInitHelper.initializeConstraintStringArrays(rs,current);
            stmt.close();

            stmt = createStatement(VbosTableSQLList.sqlList.getSQLItem("AllConstraintsColumns"), params);
            rs = executeQuery(stmt);
            while(rs.next())
                VbosTableAttributesInitHelper.initializeTableConstraintCol(rs, current);
            stmt.close();

            stmt = createStatement(VbosTableSQLList.sqlList.getSQLItem("GetRefdColsInConstraints"), params);
            rs = executeQuery(stmt);
            while(rs.next())
                VbosTableAttributesInitHelper.initializeRefdConstraintCol(rs, current);
            stmt.close();
        }
        catch ( VdbLostConnectionException e )
        {
            VxxtTRACE.out("VbosTableImpl.java: initializeConstraintColumns(): VdbLostConnectionException: " + e.reason);
            VxxtTRACE.stackTrace();
            throw(new VboInitFailureException(e.oracleError,vboMsgBundle.getMessage("1508", true) + e.reason, new String[]{}));
        }
        catch( VdbSQLException e )
        {
            e.printStackTrace();
            VxxtTRACE.out("VbosTableImpl.java: initializeConstraintColumns(): VdbSQLException: " + e.reason);
            VxxtTRACE.stackTrace();
            throw(new VboInitFailureException(e.oracleError,vboMsgBundle.getMessage("1508", true) + e.reason, new String[]{}));
        }
    }

    /* Collects the table's constraints from the database; if the first query
     * fails, the variant with system generated checks is used.
     */
    private void initializeConstraints(int operators) throws VboInitFailureException
    {
        boolean rowSizeTo80 = false;
        boolean rowSizeTo81 = false;
        VdbStatement stmt = null;
        VdbParamList params = null;

        try
        {
            params = new VdbParamList();
            params.addItem(getSchemaName());
            params.addItem(getObjectName());
            
            // A failed version check is only traced; both flags then stay false and the oldest
            // query variants are used.
            try
            {
                rowSizeTo80  = compareDBVersionTo("8.0") >= 0;
                rowSizeTo81  = compareDBVersionTo("8.1") >= 0;
            }
            catch(VdbLostConnectionException e)
            {
                VxxtTRACE.out("VbosTableImpl.java: initializeConstraints(): VdbLostConnectionException: " + e.reason);
                VxxtTRACE.stackTrace();
            }
            catch(VdbSQLException e)
            {
                VxxtTRACE.out("VbosTableImpl.java: initializeConstraints(): VdbSQLException: " + e.reason);
                VxxtTRACE.stackTrace();
            }

            if(rowSizeTo81)
            {
                stmt = createStatement(VbosTableSQLList.sqlList.getSQLItem("TableConstraints81"), params);
            }
            else if(rowSizeTo80)
            {
                stmt = createStatement(VbosTableSQLList.sqlList.getSQLItem("TableConstraints80"), params);
            }
            else
            {
                stmt = createStatement(VbosTableSQLList.sqlList.getSQLItem("TableConstraints"), params);
            }

            VdbResultSet rs = null;
            
            // Any failure of the first query, not only a SQL error, switches to the
            // WithSysGenChecks variant for the same version; a failure of that second query
            // propagates to the handlers below.
            try 
            {
                rs = executeQuery(stmt);      
            } catch (Exception e) {
                 stmt.close();
                 if(rowSizeTo81)
                 {
                     stmt = createStatement(VbosTableSQLList.sqlList.getSQLItem("TableConstraints81WithSysGenChecks"), params);
                 }
                 else if(rowSizeTo80)
                 {
                     stmt = createStatement(VbosTableSQLList.sqlList.getSQLItem("TableConstraints80WithSysGenChecks"), params);
                 }
                 else
                 {
                     stmt = createStatement(VbosTableSQLList.sqlList.getSQLItem("TableConstraintsWithSysGenChecks"), params);
                 }
                 rs = executeQuery(stmt);
             }
                

            // The list is cleared only after a result set has been obtained, so a failed query
            // leaves the previously loaded constraints in place.
            current.constraints.removeAllConstraints();

            while (rs.next())
            {
                // Column 3 is passed separately as the constraint name alongside the full row.
                String constraintName = rs.getString(3);
                VbosTableAttributesInitHelper.initializeConstraints(rs, current, rowSizeTo80, getSession(), constraintName, rowSizeTo81);
            }
            
            stmt.close();
        }
        catch(VdbLostConnectionException e)
        {
            VxxtTRACE.out("VbosTableImpl.java: initializeConstraints(): VdbLostConnectionException: " + e.reason);
            VxxtTRACE.stackTrace();
            throw(new VboInitFailureException(e.oracleError,vboMsgBundle.getMessage("1508", true) + e.reason, new String[]{}));
        }
        catch(VdbSQLException e)
        {
            VxxtTRACE.out("VbosTableImpl.java: initializeConstraints(): VdbSQLException: " + e.reason);
            VxxtTRACE.stackTrace();
            throw(new VboInitFailureException(e.oracleError,vboMsgBundle.getMessage("1508", true) + e.reason, new String[]{}));
        }
        finally
        {
            if(stmt != null)
                try
                {
                    stmt.close();
                }
                catch(Exception e){}
        }
    }

    /**
     * Errors are only traced here and never stop initialization; storage details simply stay as
     * they were.
     */
    private void initializeConstraintsStorage()
    {
        boolean rowSizeTo80 = false;
        try
        {
            rowSizeTo80 = compareDBVersionTo("8.0") >= 0;
            VbosTableAttributesInitHelper.initializeConstraintsStorage(getSession(), current, rowSizeTo80);
        }
        catch(VdbLostConnectionException e)
        {
            VxxtTRACE.out("VbosTableImpl.java: initializeConstraints(): VdbLostConnectionException: " + e.reason);
            VxxtTRACE.stackTrace();
        }
        catch(VdbSQLException e)
        {
            VxxtTRACE.out("VbosTableImpl.java: initializeConstraints(): VdbSQLException: " + e.reason);
            VxxtTRACE.stackTrace();
        }
    }

    protected void initializeFreeListOptions() throws VboInitFailureException
    {
        try
        {
            // Get list of parameters for SQL statement
            VdbParamList params = new VdbParamList();
            params.addItem(getSchemaName());
            params.addItem(getObjectName());

            boolean isVersion81 = isOptionSupported((short) 1);
            VdbStatement stmt = null;
            // names are quoted into the SQL text, so single quotes in them are doubled
            if(isPartitioned())
            {   
                if(isIOT()){
                    // decode reports 0 as 1 and a null default as -1, so -1 marks "not set" to the
                    // helper.
                    String sql = "SELECT decode(def_freelists, 0, 1, null, -1, def_freelists), " +
                    			 "decode(def_freelist_groups, 0, 1, null, -1, def_freelist_groups) " +
                    			 "FROM SYS.DBA_PART_INDEXES " + 
                    			 "WHERE OWNER = '" + String.valueOf(iotSchema).replace("'", "''") + "' AND index_name = '" + String.valueOf(indexName).replace("'", "''") +"'";
                    stmt = 	getSession().createStatement(sql);
                }
                else{
                    String sql = "SELECT decode(def_freelists, 0, 1, null, -1, def_freelists), " +
                    			 "decode(def_freelist_groups, 0, 1, null, -1, def_freelist_groups) " +
                    			 "FROM SYS.DBA_PART_TABLES " + 
                    			 "WHERE owner = '" + String.valueOf(getSchemaName()).replace("'", "''") +"' AND table_name = '" + String.valueOf(getObjectName()).replace("'", "''")+ "'" ;
                    stmt = 	getSession().createStatement(sql);
                }
            }
            else{
                if(isIOT()){
                    String sql = "SELECT decode(freelists, 0, 1, null, -1, freelists), " +
                    			 "decode(freelist_groups, 0, 1, null, -1, freelist_groups) " +
                    			 "FROM SYS.DBA_INDEXES " + 
                    			 "WHERE OWNER = '" + String.valueOf(iotSchema).replace("'", "''") + "' AND index_name = '" + String.valueOf(indexName).replace("'", "''") +"'";
                    stmt = 	getSession().createStatement(sql);
                }
                else if(isVersion81){
                    stmt = createStatement(VbosTableSQLList.sqlList.getSQLItem("TableFreeListsAndGroupsForObjects"), params);
                }
                else {
                    stmt = createStatement(VbosTableSQLList.sqlList.getSQLItem("TableFreeListsAndGroups"), params);
                }

            }

            VdbResultSet rs = executeQuery(stmt);

            if (rs.next())
            {
                VbosTableAttributesInitHelper.initializeFreeListOptions(rs,current);
            }

            stmt.close();
        }
        catch(VdbLostConnectionException e)
        {
            VxxtTRACE.out("VbosTableImpl.java: initializeFreeListOptions(): VdbLostConnectionException: " + e.reason);
            VxxtTRACE.stackTrace();
            throw(new VboInitFailureException(e.oracleError,vboMsgBundle.getMessage("1508", true) + e.reason, new String[]{}));
        }
        catch(VdbSQLException e)
        {
            VxxtTRACE.out("VbosTableImpl.java: initializeFreeListOptions(): VdbSQLException: " + e.reason);
            VxxtTRACE.stackTrace();
            throw(new VboInitFailureException(e.oracleError,vboMsgBundle.getMessage("1508", true) + e.reason, new String[]{}));
        }
        catch(VboInsufficientInitException e)
        {
            VxxtTRACE.out("VbosTableImpl.java: initializeFreeListOptions(): VboInsufficientInitException: " + e.necessaryInit);
            VxxtTRACE.stackTrace();
            // Insufficient initialization carries no Oracle error, so it is reported with code 0
            // and no appended reason.
            throw(new VboInitFailureException(0, vboMsgBundle.getMessage("1508", true), new String[]{}));
        }
    }

    /**  Initializes the table's general attributes: unused columns, tablespace
     *   and cache info, columns, IOT attributes and XML columns.
     */
    private void initializeGeneral() throws VboInitFailureException
    {
        VdbResultSet    rs;
        VdbStatement    stmt = null;
        VdbParamList    params;

        try
        {
            /* Get list of parameters for SQL statement */
            params = new VdbParamList();
            params.addItem(getSchemaName());
            params.addItem(getObjectName());

            // reset the unused column state
            current.numUnusedColumns = 0;
            current.hasPartiallyDroppedColumns = false;
            int iCompatFor81 = compareDBVersionTo("8.1");
            if(iCompatFor81 >= 0)
            {
                /* detect unused and partially dropped columns */
                stmt = this.createStatement(VbosTableSQLList.sqlList.getSQLItem("GetNumUnusedColumns"), params);
                rs = executeQuery(stmt);

                if (rs.next())
                    VbosTableAttributesInitHelper.setNumUnusedColumns(rs,current);

                stmt.close();
    
                stmt =
                    this.createStatement(VbosTableSQLList.sqlList.getSQLItem("HasPartiallyDroppedColumns"), params);
                rs = executeQuery(stmt);

                // Any returned row counts as partially dropped columns; the row's contents are not
                // read.
                if (rs.next())
                    VbosTableAttributesInitHelper.setHasPartiallyDroppedColumns(true,current);
                stmt.close();
            }

            boolean objectColumnsOption = isOptionSupported((short) 1);

            int rowSizeTo = compareDBVersionTo("8.0");
            boolean isVersion80 = (rowSizeTo >= 0);

            boolean isVersion81 = (compareDBVersionTo("8.1") >= 0);

            // Must precede the IOT step because bIOT is set from the cache row read inside
            // initRelationalTable.
            if(!initRelationalTable(isVersion80, params, objectColumnsOption, isVersion81))
            {
                /** If its not a relational table, may be object table */
                initObjectTable(params);
            }
            // If its an IOT, get the current IOT attributes
            if(current.bIOT)
                this.initializeIOT(false);


            // Check for XMLType columns and get the internal lobs attributes
            initializeXMLColumns();
        }
        catch(VdbLostConnectionException e)
        {
            VxxtTRACE.out("VbosTableImpl.java: initializeGeneral(): VdbLostConnectionException: " + e.reason);
            VxxtTRACE.stackTrace();
            throw(new VboInitFailureException(e.oracleError, vboMsgBundle.getMessage("1508", true)+e.reason, new String[]{}));
        }
        catch(VdbSQLException e)
        {
            VxxtTRACE.out("VbosTableImpl.java: initializeGeneral(): VdbSQLException: " + e.reason);
            VxxtTRACE.stackTrace();
            throw(new VboInitFailureException(e.oracleError, vboMsgBundle.getMessage("1508", true)+ e.reason, new String[]{}));
        }
        finally
        {
            if(stmt != null)
                try{ stmt.close(); }
                catch(Exception e){}
        }
    }


    /**
     * Reads IOT index and overflow segment details into currentIotAttr and the iotSchema, iotName
     * and indexName fields; errors are only traced, so attributes read before a failure remain
     * set.
     */
    private void initializeIOT(VdbAutoCommitSession session, 
                               VbosIOTAttributes originalIotAttr, 
                               VbosIOTAttributes currentIotAttr, 
                               VdbParamList params, 
                               VbosTabColumnList columns)
    {
        VdbStatement stmt = null;
        try
        {
            stmt = session.createStatement(VbosTableSQLList.sqlList.getSQLItem("IndexSegmentInfoIOT").doSubs(params));
            VdbResultSet rs = session.executeQuery(stmt);
            if(rs.next())
            {
                iotSchema = rs.getString(1);
                iotName = rs.getString(2);
                indexName = rs.getString(3);
                currentIotAttr.pctThreshold = (short)rs.getInt(4);
                int includingColIndex = rs.getInt(5);
                // The database index is 1-based while the column list is 0-based, e.g. 3 selects
                // columns.columnAtIndex(2); 0 or less means no including column and gives "".
                if(includingColIndex > 0)
                    currentIotAttr.includingCol = columns.columnAtIndex(includingColIndex - 1).name;
                else
                    currentIotAttr.includingCol = "";
            }
            stmt.close();
            stmt = null;
            stmt = session.createStatement(VbosTableSQLList.sqlList.getSQLItem("OverflowSegmentInfoIOT").doSubs(params));
            rs = session.executeQuery(stmt);
            if(rs.next())
            {
                currentIotAttr.bOverflow = true;
                currentIotAttr.overflowTableName = rs.getString(1);
                currentIotAttr.overflowTablespace = rs.getString(2);
                boolean objectPartitioned = isObjectPartitioned();
                if(objectPartitioned)
                {
                    // The previous statement is closed before the variable is reused so it is not
                    // left open when the partition query replaces it.
                    stmt.close();
                    stmt = null;
                    VdbParamList overflowParams = new VdbParamList();
                    overflowParams.addItem(iotSchema);
                    overflowParams.addItem(currentIotAttr.overflowTableName);
                    stmt = session.createStatement(VbosTableSQLList.sqlList.getSQLItem("OverflowSegmentTablespacePartIOT").doSubs(overflowParams));
                    VdbResultSet partRs = session.executeQuery(stmt);
                    if(partRs.next())
                        currentIotAttr.overflowTablespace = partRs.getString(1);
                }
                // A null tablespace, from either query, is replaced by message 4529 so callers
                // never see null here.
                if(currentIotAttr.overflowTablespace == null)
                    currentIotAttr.overflowTablespace = vboMsgBundle.getMessage("4529", false);
                // Relies on iotSchema and iotName already read from the index segment query above.
                VbosIOT.initializeIOTOverflowTable(session, originalIotAttr, currentIotAttr, false, iotSchema, iotName, objectPartitioned);
            }
        }
        catch(VdbSQLException e)
        {
            VxxtTRACE.out((new StringBuilder()).append("VdbSQLException: VbosIOT.initializeIOT: ").append(e.reason).toString());
            VxxtTRACE.stackTrace(e);
        }
        catch(VdbLostConnectionException e)
        {
            VxxtTRACE.out((new StringBuilder()).append("VdbLostConnectionException: VbosIOT.initializeIOT: ").append(e.reason).toString());
            VxxtTRACE.stackTrace(e);
        }
        finally
        {
            try
            {
                if(stmt != null)
                    stmt.close();
            }
            catch(Exception e) { }
        }
    }

    private void initializeIOT(boolean skipSegmentInfo)
    {
        // original is cloned from current only when missing, so its iotAttr exists before the
        // query below and keeps the values current had at that moment.
        if(original == null)
            original = (VbosTableAttributes)current.clone();
        if(!skipSegmentInfo)
        {
            VdbParamList params = new VdbParamList();
            params.addItem(getSchemaName());
            params.addItem(getObjectName());
            initializeIOT(getSession(), original.iotAttr, current.iotAttr, params, current.columns);
        }
    }
	
    public void initializeIOTOverflowTable( boolean bSP )
        throws VboInsufficientInitException
	{
		boolean bPartitionIOT = isPartitioned(); 
		VbosIOT.initializeIOTOverflowTable( getSession(), original.iotAttr, 
			   								current.iotAttr, bSP, iotSchema, iotName, bPartitionIOT );
		// Overflow partitions are only set up for a partitioned IOT, and they are filled from
		// current.partitionsList as it stands at call time.
		if( bPartitionIOT )
        {
			VbosIOT.initializeOverflowPartitions( getSession(), current.iotAttr,
            										current.partitionsList, bSP, 
                                                      iotSchema );
        }
	}
    
    void initializeLobColumns( int tableVer, boolean bSP ) throws VboInitFailureException
    {
       try
        {
         /*If it is a XML_Schema table then there is only one LOB column with name "XMLDATA"
          */
         if(!isXMLSchemaTable()) 
           {
             String[] lobColsList = getLobColumns(true);
  
             int LOBColNum = lobColsList.length;
             for(int k =0; k < LOBColNum; k++)
             {
                addLobStorageItem(lobColsList[k], bSP);
             }
  
             // XMLType columns get extra LOB items in addition to the plain LOB columns added
             // above.
             if(hasXMLTypeColumn() == true)
             {
               initXMLTypeLobColumns(bSP);
             }
           }
           else
           {
                 addLobStorageItem("XMLDATA", bSP); //Hardcoding XMLDATA
           }  
           }
           catch(VboInsufficientInitException e)
           {
              // An insufficient-init failure is only traced, so the caller cannot tell that LOB
              // items may be partly added.
              VxxtTRACE.out( "VbosTableImpl.java: initializeLobColumns(): VboInsufficientInitException: " + e.necessaryInit);
              VxxtTRACE.stackTrace();
           }
    }
	
	private void initializeNestedTable() throws VboInitFailureException
	{
		VdbStatement stmt = null;
		VdbResultSet rs = null;
		VdbParamList param = new VdbParamList();
		param.addItem( getSchemaName() );
		param.addItem( getObjectName() );
		try
		{
			stmt = createStatement(VbosTableSQLList.sqlList.getSQLItem( "NestedTableNamesCols" ),
								   param);
			rs = executeQuery( stmt);
			// The list is cleared only after the query succeeds. A failed query leaves the
			// previous entries in place, and a successful call never appends to stale ones.
			current.m_nestedTableList.removeAllElements();
			while( rs.next())
			{
				VbosTableAttributesInitHelper.initializeNestedTableNamesCol(rs,current);
			}
		}
		catch (VdbLostConnectionException e)
		{
			VxxtTRACE.out( "VbosTableImpl.java: initializeNestedTable(): VdbLostConnectionException: " + e.reason);
			VxxtTRACE.stackTrace();
			throw new VboInitFailureException( e.oracleError, 
											   vboMsgBundle.getMessage("1508",true)+e.reason,
											   new String [0] );
		}
		catch (VdbSQLException e)
		{
			VxxtTRACE.out( "VbosTableImpl.java: initializeNestedTable(): VdbSQLException: " + e.reason);
			VxxtTRACE.stackTrace();
			throw new VboInitFailureException( e.oracleError, 
											   vboMsgBundle.getMessage("1508", true)+e.reason, 
						   					   new String [0] );
		}
		finally
		{
			if( stmt != null )
			{
				try
				{
					stmt.close();
				}
				catch (Exception e)
				{
					// ignore
				}
			}
		}
	}
    
    protected void initializePartitions() throws VboInitFailureException
    {
		VbosPartColHValue partColHValue;
		Vector partColHValues;
		int nValues;
		Vector colPriInfo;
        
        // Nothing is read unless the object is partitioned and partitionFlag is exactly 1. Any
        // other flag value leaves partitionsList untouched.
        if( !isObjectPartitioned() || current.partitionFlag != 1)
        {
			return;
        }
        // For an index-organized table, the partition columns and partitions come from the IOT
        // index named indexName, not from the table itself. Column datatypes are still resolved
        // against the table's own name.
        if( current.bIOT )
		{
			initializePartitionColumns(current.schemaName, indexName, current.partitionColumnNamesList );
			partColHValues = new Vector();
			nValues = current.partitionColumnNamesList.size();
			for( int i = 0; i < nValues; i++ )
			{
				partColHValue = new VbosPartColHValue();
				partColHValue.columnName = (String) current.partitionColumnNamesList.elementAt( i );
				partColHValues.addElement( partColHValue );
			}
            // colPriInfo stays null when no original columns are loaded, and
            // initializePartitionColumnDatatype receives that null.
            colPriInfo = null; 
            if( getOriginalColumns() != null )
            {
				colPriInfo = getOriginalColumns().getColumnNameType();
            }
			initializePartitionColumnDatatype( current.schemaName, current.objectName, partColHValues, colPriInfo );
			initializeIndexPartitions( current.schemaName, indexName, current.partitionsList, partColHValues, true );
			try
			{
				// A failure to load overflow partitions is traced and swallowed. The index
				// partitions read above stay in place.
				if( hasOverflowSeg() )
				{
					VbosIOT.initializeOverflowPartitions( getSession(), current.iotAttr,
            												current.partitionsList, false, 
                                                          iotSchema );
				}
			}
			catch(VboInsufficientInitException e)
			{
				VxxtTRACE.out( "VboInsufficientInitException: VbosTableImpl.initializePartitions: " + e.necessaryInit);
				VxxtTRACE.stackTrace(e);				
			}
		}		
		else
		{
			initializePartitionColumns(current.schemaName, current.objectName, current.partitionColumnNamesList );
			partColHValues = new Vector();
			nValues = current.partitionColumnNamesList.size();
			for( int i = 0; i < nValues; i++ )
			{
				partColHValue = new VbosPartColHValue();
				partColHValue.columnName = (String) current.partitionColumnNamesList.elementAt( i );
				partColHValues.addElement( partColHValue );
			}
			colPriInfo = null; 
            if( getOriginalColumns() != null )
            {
				colPriInfo = getOriginalColumns().getColumnNameType();
            }
			initializePartitionColumnDatatype( current.schemaName, current.objectName, partColHValues, colPriInfo );
			initializeTablePartitions( current.schemaName, current.objectName, current.partitionsList, partColHValues );
		}
	}
	private void initializeSpatialColumns() throws VboInitFailureException
	{ 
        // The dimension list is created once and reused. Each call adds every spatial column again
        // without clearing it first.
        if (m_spatialDimArrayList == null)
        {
			m_spatialDimArrayList = new VbosSdoDimArrayListImpl(this);
        }
        try
        {
			// When the database lacks spatial support, the list is left as it was, possibly empty.
			if(isSpatialSupportedByDB())
			{
				String spatialCols[] = getSpatialColumnList();
				for(int i=0; i<spatialCols.length; i++)
				{
					m_spatialDimArrayList.addSpaitalColumn(spatialCols[i]);
				}						
			}
        }
        catch (VdbLostConnectionException e)
        {
          VxxtTRACE.out( "VbosTableImpl.java: initializeSpatialColumns(): VdbLostConnectionException: " + e.reason);
          VxxtTRACE.stackTrace();
          throw new VboInitFailureException( e.oracleError, 
                                             vboMsgBundle.getMessage("1508", true)+e.reason,
                                             new String [0] );
        }
        catch (VdbSQLException e)
        {
          VxxtTRACE.out( "VbosTableImpl.java: initializeSpatialColumns(): VdbSQLException: " + e.reason);
          VxxtTRACE.stackTrace();
          throw new VboInitFailureException( e.oracleError, 
                                             vboMsgBundle.getMessage("1508", true)+e.reason,
                                             new String [0] );
         }
	}
	
	private void initializeStatistics() throws VboInitFailureException
	{
		try
		{
			VdbParamList param = new VdbParamList();
			param.addItem( getSchemaName() );
			param.addItem( getObjectName() );
			VdbStatement stmt = null;
			VdbResultSet rs = null;
			// Any version at or above 8.0 uses the O8 statement, and older versions use the O7
			// one.
			if( compareDBVersionTo( "8.0") >= 0 )
			{
				stmt = createStatement(VbosTableSQLList.sqlList.getSQLItem( "StatsiticsO8" ), param);
			}
			else
			{
				stmt = createStatement(VbosTableSQLList.sqlList.getSQLItem( "StatsiticsO7" ), param);
			}			
			rs = executeQuery( stmt);
			// Only the first row is used. With no row, the statistics in current keep their prior
			// values.
			if( rs.next())
			{
				VbosTableAttributesInitHelper.initializeStatistics(rs,current);
			}
			stmt.close();
		}
		catch (VdbLostConnectionException e)
		{
			VxxtTRACE.out( "VbosTableImpl.java: initializeGeneral(): VdbLostConnectionException: " + e.reason);
			VxxtTRACE.stackTrace();
			throw new VboInitFailureException( e.oracleError, 
											   vboMsgBundle.getMessage("1508", true)+e.reason,
											   new String [0] );
		}
		catch (VdbSQLException e)
		{
			VxxtTRACE.out( "VbosTableImpl.java: initializeGeneral(): VdbSQLException: " + e.reason);
			VxxtTRACE.stackTrace();
			throw new VboInitFailureException( e.oracleError, 
											   vboMsgBundle.getMessage("1508", true)+e.reason,
											   new String [0] );
		}
	}

	private void initializeTableClusterColumns() throws VboInitFailureException
	{
		// A table not stored in a cluster has no cluster columns to read.
		if( !current.clusterUsed )
		{
			return;
		}
		try
		{
			VdbParamList param = new VdbParamList();
			param.addItem( current.clusterSchema );
			param.addItem( current.cluster );
			param.addItem( getObjectName() );
			VdbStatement stmt = createStatement( VbosTableSQLList.sqlList.getSQLItem( 
							"TableClusterColumnsOrdered" ),
									 param);
			VdbResultSet rs = executeQuery(stmt);
			// The list is cleared before refilling, so repeated calls do not duplicate cluster
			// columns.
			current.tableClusterColumns.removeAllElements();
			while( rs.next())
			{
				VbosTableAttributesInitHelper.initializeTableClusterColumn(rs,current);
			}
			stmt.close();
		}
		catch (VdbLostConnectionException e)
		{
			VxxtTRACE.out( "VbosTableImpl.java: initializeTableClusterColumns(): VdbLostConnectionException: " + e.reason);
			VxxtTRACE.stackTrace();
			throw new VboInitFailureException( e.oracleError, 
											   vboMsgBundle.getMessage("1508", true)+e.reason,
											   new String [0] );
		}
		catch (VdbSQLException e)
		{
			VxxtTRACE.out( "VbosTableImpl.java: initializeTableClusterColumns(): VdbSQLException: " + e.reason);
			VxxtTRACE.stackTrace();
			throw new VboInitFailureException( e.oracleError, 
											   vboMsgBundle.getMessage("1508", true)+e.reason,
											   new String [0] );
		}
	}
	
	private void initializeTableComment() throws VboInitFailureException
	{
		VdbStatement stmt = null;
		VdbResultSet rs = null;
		VdbParamList param = new VdbParamList();
		param.addItem( getSchemaName() );
		param.addItem( getObjectName() );
		try
		{
			stmt = createStatement(VbosTableSQLList.sqlList.getSQLItem(
							"TableCommentInfo" ), param);
			rs = executeQuery( stmt);
			// Only the first row is read. A table with no comment row leaves current unchanged.
			if( rs.next())
			{
				VbosTableAttributesInitHelper.initializeTableComment(rs,current);
			}
			stmt.close();
		}
		catch (VdbLostConnectionException e)
		{
			VxxtTRACE.out( "VbosTableImpl.java: initializeTableComment(): VdbLostConnectionException: " + e.reason);
			VxxtTRACE.stackTrace();
			throw new VboInitFailureException( e.oracleError, 
											   vboMsgBundle.getMessage("1508", true)+e.reason,
											   new String [0] );
		}
		catch (VdbSQLException e)
		{
			VxxtTRACE.out( "VbosTableImpl.java: initializeTableComment(): VdbSQLException: " + e.reason);
			VxxtTRACE.stackTrace();
			throw new VboInitFailureException( e.oracleError, 
											   vboMsgBundle.getMessage("1508", true)+e.reason,
											   new String [0] );
		}
		finally
		{
			if( stmt != null )
			{
				try
				{
					stmt.close();
				}
				catch (Exception e)
				{
					// ignore
				}
			}
		}
	}
	
     private void initializeXMLColumns()
        throws VdbLostConnectionException, VdbSQLException
        {
                VdbStatement stmt = null;
                VdbResultSet rs = null;

                try
                {
                  // Everything below is skipped unless the option check passes and the table has
                  // an XMLType column. In that case no statement is created.
                  if(isOptionSupported((short) 22) == true)
                  {
                    if(hasXMLTypeColumn() == true)//This method should be used only if "hasXMLTypeColumn" is TRUE
                    {
                      VdbParamList param = new VdbParamList();            
                      param.addItem( getSchemaName() );                 
                      param.addItem( getObjectName() );

                      stmt = 
                       createStatement( VbosTableSQLList.sqlList.getSQLItem( "GetXMLSchemaColInfo" ),
                          param);
                      rs = executeQuery(stmt);

                      while(rs.next() == true)
                      {
                        String colName = rs.getString(1);
                        VbosTabColumn xmlCol  = null;
                        Enumeration colEnum = current.columns.elements();
                        while(colEnum.hasMoreElements())
                        {
                          VbosTabColumn col = (VbosTabColumn)colEnum.nextElement();
                          // Names are compared exactly, including case, against the column names
                          // already loaded into current.columns.
                          if(col.name.equals(colName))
                          {
                            xmlCol = col;
                            break;
                          }
                        }
                        // skip rows whose column is not in this table
                        if(xmlCol == null)
                        {
                          continue;
                        }
                        xmlCol.xmlSchemaOwner = rs.getString(2);
                        xmlCol.xmlSchemaURL   = rs.getString(3); 
                        xmlCol.xmlSchemaElement = rs.getString(4);
                        xmlCol.bXMLStoredAsCLOB = rs.getBoolean(5);
                        // bXMLSchemaBased is only ever set to true here. A null or blank URL
                        // leaves any earlier value unchanged.
                        if((xmlCol.xmlSchemaURL != null) 
                           && !xmlCol.xmlSchemaURL.trim().equals(""))
                        {
                          xmlCol.bXMLSchemaBased  = true; 
                        }                   
                      }
                      stmt.close();
                    }
                  }
                }
                finally
                {
                  if( stmt != null )
                  {
                          try
                          {
                                  stmt.close();
                          }
                          catch (Exception e)
                          {
                                  // ignore
                          }
                  }
                }
        }
    
    private void insertANewColumnInDiffColl(VbosTabColumn column,
			VbzuDiffCollection dc, int index) 
			throws VbzuAssertionException
		{
			VbzuDiffEntry lEntry;

			VbzuDiffEntry lExist;
			// A new column is recorded as a change in existence from FALSE to TRUE. Every later
			// entry for it has a null old value because nothing existed before.
			lExist = new VbzuDiffEntry(
					VbzuDiffAttribute.EXISTENCE, 
					VbzuDiffSubobject.COLUMN,
					new VbzuDiffSubobjectId(column.name,index),
					VbzuBoolDiffValue.FALSE, 
					VbzuBoolDiffValue.TRUE);
			// A VbzuUniquenessException only means an entry with this key is already in the
			// collection. It is traced and the remaining entries are still inserted, so one
			// duplicate never stops the rest.
			try {
				dc.insert(lExist);
			} catch (VbzuUniquenessException ve) {
				VxxtTRACE.out(ve.getMessage());
			}
			
			// Each entry is keyed by the column name and index, so the same column inserted at two
			// positions yields separate entries.
			lEntry = new VbzuDiffEntry(
					 VbzuDiffAttribute.COLUMN_DATATYPE,
					 VbzuDiffSubobject.COLUMN,
					 new VbzuDiffSubobjectId(column.name,index),
					 null,
					 getDatatypeDiffValue(column));
			try {
				dc.insert(lEntry);
			} catch (VbzuUniquenessException ve) {
				VxxtTRACE.out(ve.getMessage());
			}
			
			lEntry = new VbzuDiffEntry(
					 VbzuDiffAttribute.NULL_CONSTRAINT,
					 VbzuDiffSubobject.COLUMN,
					 new VbzuDiffSubobjectId(column.name,index),
					 null,
					 new VbzuBoolDiffValue(column.allowNull));
			try {
				dc.insert(lEntry);
			} catch (VbzuUniquenessException ve) {
				VxxtTRACE.out(ve.getMessage());
			}
						
			lEntry  = new VbzuDiffEntry(
				   VbzuDiffAttribute.DEFAULT_VALUE,
				   VbzuDiffSubobject.COLUMN,
				   new VbzuDiffSubobjectId(column.name,index),
				   null,
				   new VbzuStringDiffValue(column.defaultValue));
			try {
				dc.insert(lEntry);
			} catch (VbzuUniquenessException ve) {
				VxxtTRACE.out(ve.getMessage());
			}
						
			lEntry  = new VbzuDiffEntry(
				   VbzuDiffAttribute.COMMENT,
				   VbzuDiffSubobject.COLUMN,
				   new VbzuDiffSubobjectId(column.name,index),
				   null,
				   new VbzuStringDiffValue(column.comment));
			try {
				dc.insert(lEntry);
			} catch (VbzuUniquenessException ve) {
				VxxtTRACE.out(ve.getMessage());
			}

	}
	
	private void insertANewConstraintInDiffColl(VbosTabConstraint tabcons, 
			VbzuDiffCollection dc) 
		{
			VbzuDiffEntry lEnt;

			// All entries for one constraint share the id from getConstraintSubobjectId, so
			// duplicates collide on that id plus the attribute.
			lEnt = new VbzuDiffEntry(VbzuDiffAttribute.EXISTENCE,
			   VbzuDiffSubobject.CONSTRAINT,
			   getConstraintSubobjectId(tabcons),
			   VbzuBoolDiffValue.FALSE, VbzuBoolDiffValue.TRUE);
			try {
				dc.insert(lEnt);
			} catch (VbzuUniquenessException ve) {
				VxxtTRACE.out(ve.getMessage());
			}		
			
			try {
				dc.insert(getBodyDiffEntry(tabcons));
			} catch (VbzuUniquenessException ve) {
				VxxtTRACE.out(ve.getMessage());
			}		
			
			lEnt  = new VbzuDiffEntry(VbzuDiffAttribute.DEFERRABLE,
				  VbzuDiffSubobject.CONSTRAINT,
				  getConstraintSubobjectId(tabcons),
				  null, new VbzuBoolDiffValue(tabcons.deferrable));
			try {
				dc.insert(lEnt);
			} catch (VbzuUniquenessException ve) {
				VxxtTRACE.out(ve.getMessage());
			}		
						
			lEnt = new VbzuDiffEntry(VbzuDiffAttribute.DEFERRED,
				 VbzuDiffSubobject.CONSTRAINT,
				 getConstraintSubobjectId(tabcons),
				 null, new VbzuBoolDiffValue(tabcons.deferred));
			try {
				dc.insert(lEnt);
			} catch (VbzuUniquenessException ve) {
				VxxtTRACE.out(ve.getMessage());
			}		
			
			lEnt = new VbzuDiffEntry(VbzuDiffAttribute.ENFORCE_CONSTRAINT,
					  VbzuDiffSubobject.CONSTRAINT,
					  getConstraintSubobjectId(tabcons),
					  null,
					  new VbzuBoolDiffValue(!tabcons.enforceConstraint));
			// The value recorded is the negation of enforceConstraint, while ENABLED below is
			// recorded as the negation of disable.
			try {
				dc.insert(lEnt);
			} catch (VbzuUniquenessException ve) {
				VxxtTRACE.out(ve.getMessage());
			}		

			lEnt = new VbzuDiffEntry(VbzuDiffAttribute.ENABLED,
					  VbzuDiffSubobject.CONSTRAINT,
					  getConstraintSubobjectId(tabcons),
					  null,
					  new VbzuBoolDiffValue(!tabcons.disable));
			try {
				dc.insert(lEnt);
			} catch (VbzuUniquenessException ve) {
				VxxtTRACE.out(ve.getMessage());
			}	
			
			lEnt = new VbzuDiffEntry(VbzuDiffAttribute.NOVALIDATE,
					  VbzuDiffSubobject.CONSTRAINT,
					  getConstraintSubobjectId(tabcons),
					  null,
					  new VbzuBoolDiffValue(tabcons.noValidate));
			try {
				dc.insert(lEnt);
			} catch (VbzuUniquenessException ve) {
				VxxtTRACE.out(ve.getMessage());
			}	
						
			//For unique and primary key constraints, record whether it is the primary key
						
			if( tabcons.type.equals("UNIQUE") || tabcons.type.equals("PRIMARY") )
			{		
				if( tabcons.type.equals("UNIQUE"))
				{
					lEnt = new VbzuDiffEntry(VbzuDiffAttribute.PRIMARY,
									  VbzuDiffSubobject.CONSTRAINT,
									  getConstraintSubobjectId(tabcons),
									  null,
									  VbzuBoolDiffValue.FALSE);	
				}
				else
				{
					lEnt = new VbzuDiffEntry(VbzuDiffAttribute.PRIMARY,
									  VbzuDiffSubobject.CONSTRAINT,
									  getConstraintSubobjectId(tabcons),
									  null,
									  VbzuBoolDiffValue.TRUE);
				}
				try {
					dc.insert(lEnt);
				} catch (VbzuUniquenessException ve) {
					VxxtTRACE.out(ve.getMessage());
				}

			}
		}
	
	/**
	 * Insert a column at the specified position.
	 *
	 */
	public void insertColumnAt( 	VbosTabColumn column,
						  			short 			index ) 
	  		throws VboInsufficientInitException
	  	{
			// checkInit runs before the change, so an uninitialised object throws
			// VboInsufficientInitException and current.columns is not modified.
			checkInit(1);
			// Only current is changed. original keeps the columns as first read, which is what
			// diffs compare against.
			current.columns.insertColumnAt( column, index );
		}
	
	/**
	 * Insert a constraint at the specified position.
	 *
	 */
	public void insertConstraintAt( VbosTabConstraint constraint,
										   short 			 index )
		throws VboInsufficientInitException
	{
		// checkInit runs first, so current.constraints is never touched when the required
		// initialisation is missing.
		checkInit(2);
		current.constraints.insertConstraintAt( constraint, index );
	}

    /**
     * Records differences between the original (origAttrObject) and current (currAttrObject) table
     * attributes in diffColl, after the superclass compare. Diff values are ordered original then
     * current. Duplicate inserts raise VbzuUniquenessException, which is traced so the compare
     * continues.
     */
    protected void internalCompare(VboAttributesObject  origAttrObject,VboAttributesObject currAttrObject,VbzuDiffCollection  diffColl){
        super.internalCompare(origAttrObject,currAttrObject,diffColl);
        VbosTableAttributes attr1 = ((VbosTableAttributes) origAttrObject);
        VbosTableAttributes attr2 = ((VbosTableAttributes) currAttrObject);
        // This section runs only when init flag 1 is set; each later section checks its own flag.
        if(isInitialized((short) 1))
        {
            if(!ignoreTablespaceInCompareAndCreateSQL)
            {
                String tsOfAttr1 = attr1.tablespace;
                String tsOfAttr2 = attr2.tablespace;
                // A null tablespace counts as empty, so null against "" is no change.
                if(tsOfAttr1 == null)
                    tsOfAttr1 = "";
                if(tsOfAttr2 == null)
                    tsOfAttr2 = "";
                if(!tsOfAttr1.equals(tsOfAttr2))
                    diffColl.insertScalarEntry(VbzuDiffAttribute.TABLESPACE, new VbzuStringDiffValue(tsOfAttr1), new VbzuStringDiffValue(tsOfAttr2));
            }
            if(doCompareStatistics)
            {
                VbosAnalyzeTableStats ats1 = attr1.statistics;
                VbosAnalyzeTableStats ats2 = attr2.statistics;
                // Null statistics fields are rewritten to "" in both attribute objects, not only
                // in locals, so after a compare these fields are never null and null compares
                // equal to empty. Both statistics objects must be non-null when
                // doCompareStatistics is set.
                if(ats1.empty_blocks == null)
                    ats1.empty_blocks = "";
                if(ats2.empty_blocks == null)
                    ats2.empty_blocks = "";
                if(!ats1.empty_blocks.equals(ats2.empty_blocks))
                    diffColl.insertScalarEntry(VbzuDiffAttribute.STATISTICS_EMPTY_BLOCKS, new VbzuStringDiffValue(ats1.empty_blocks), new VbzuStringDiffValue(ats2.empty_blocks));
                if(ats1.avg_space == null)
                    ats1.avg_space = "";
                if(ats2.avg_space == null)
                    ats2.avg_space = "";
                if(!ats1.avg_space.equals(ats2.avg_space))
                    diffColl.insertScalarEntry(VbzuDiffAttribute.STATISTICS_AVG_SPACE, new VbzuStringDiffValue(ats1.avg_space), new VbzuStringDiffValue(ats2.avg_space));
                if(ats1.num_rows == null)
                    ats1.num_rows = "";
                if(ats2.num_rows == null)
                    ats2.num_rows = "";
                if(!ats1.num_rows.equals(ats2.num_rows))
                    diffColl.insertScalarEntry(VbzuDiffAttribute.STATISTICS_NUM_ROWS, new VbzuStringDiffValue(ats1.num_rows), new VbzuStringDiffValue(ats2.num_rows));
                if(ats1.sample_size == null)
                    ats1.sample_size = "";
                if(ats2.sample_size == null)
                    ats2.sample_size = "";
                if(!ats1.sample_size.equals(ats2.sample_size))
                    diffColl.insertScalarEntry(VbzuDiffAttribute.STATISTICS_SAMPLE_SIZE, new VbzuStringDiffValue(ats1.sample_size), new VbzuStringDiffValue(ats2.sample_size));
                if(ats1.avg_row_len == null)
                    ats1.avg_row_len = "";
                if(ats2.avg_row_len == null)
                    ats2.avg_row_len = "";
                if(!ats1.avg_row_len.equals(ats2.avg_row_len))
                    diffColl.insertScalarEntry(VbzuDiffAttribute.STATISTICS_AVG_ROW_LEN, new VbzuStringDiffValue(ats1.avg_row_len), new VbzuStringDiffValue(ats2.avg_row_len));
                if(ats1.chain_cnt == null)
                    ats1.chain_cnt = "";
                if(ats2.chain_cnt == null)
                    ats2.chain_cnt = "";
                if(!ats1.chain_cnt.equals(ats2.chain_cnt))
                    diffColl.insertScalarEntry(VbzuDiffAttribute.STATISTICS_CHAIN_CNT, new VbzuStringDiffValue(ats1.chain_cnt), new VbzuStringDiffValue(ats2.chain_cnt));
                if(ats1.avg_space_freelist_blocks == null)
                    ats1.avg_space_freelist_blocks = "";
                if(ats2.avg_space_freelist_blocks == null)
                    ats2.avg_space_freelist_blocks = "";
                if(!ats1.avg_space_freelist_blocks.equals(ats2.avg_space_freelist_blocks))
                    diffColl.insertScalarEntry(VbzuDiffAttribute.STATISTICS_AVG_SPACE_FREELIST_BLOCKS, new VbzuStringDiffValue(ats1.avg_space_freelist_blocks), new VbzuStringDiffValue(ats2.avg_space_freelist_blocks));
                if(ats1.num_freelist_blocks == null)
                    ats1.num_freelist_blocks = "";
                if(ats2.num_freelist_blocks == null)
                    ats2.num_freelist_blocks = "";
                if(!ats1.num_freelist_blocks.equals(ats2.num_freelist_blocks))
                    diffColl.insertScalarEntry(VbzuDiffAttribute.STATISTICS_NUM_FREELIST_BLOCKS, new VbzuStringDiffValue(ats1.num_freelist_blocks), new VbzuStringDiffValue(ats2.num_freelist_blocks));
            }
            // One try covers every insert in this block. A duplicate entry therefore stops the
            // remaining removals and the drop-unused and continue entries from being recorded, not
            // just the duplicate.
            try
            {
                if((dropColumns || markColumnsUnused) && columnsToRemove != null)
                {
                    for(int i = 0; i < columnsToRemove.length; i++)
                    {
                        VbosTabColumn col2Rem = columnsToRemove[i];
                        int oPos = attr1.columns.indexOf(col2Rem);
                        // Scheduled removals carry a single FALSE value and the column's index in
                        // the original list, unlike the TRUE-to-FALSE entry made below for columns
                        // simply missing from the current list.
                        VbzuDiffEntry dEntry = new VbzuDiffEntry(VbzuDiffAttribute.EXISTENCE, VbzuDiffSubobject.COLUMN, new VbzuDiffSubobjectId(col2Rem.name, oPos), VbzuBoolDiffValue.FALSE);
                        diffColl.insert(dEntry);
                    }

                }
                // Dropping unused columns is recorded only when columns are not being dropped
                // outright.
                if(dropUnusedColumns && !dropColumns)
                {
                    VbzuDiffEntry dEntry = new VbzuDiffEntry(VbzuDiffAttribute.DROP_UNUSED_COLUMNS, VbzuDiffSubobject.NONE, new VbzuDiffSubobjectId(null, 0), VbzuBoolDiffValue.TRUE);
                    diffColl.insert(dEntry);
                }
                if(continueDropColumns)
                {
                    VbzuDiffEntry dEntry = new VbzuDiffEntry(VbzuDiffAttribute.DROP_COLUMNS_CONTINUE, VbzuDiffSubobject.NONE, new VbzuDiffSubobjectId(null, 0), VbzuBoolDiffValue.TRUE);
                    diffColl.insert(dEntry);
                }
            }
            catch(VbzuUniquenessException exp)
            {
                exp.printStackTrace();
            }
            if(attr2.clusterUsed != attr1.clusterUsed)
                diffColl.insertScalarEntry(VbzuDiffAttribute.IS_TABLE_CLUSTERED, new VbzuBoolDiffValue(attr1.clusterUsed), new VbzuBoolDiffValue(attr2.clusterUsed));
            if(!attr2.comment.equals(attr1.comment))
                diffColl.insertScalarEntry(VbzuDiffAttribute.COMMENT, new VbzuStringDiffValue(attr1.comment), new VbzuStringDiffValue(attr2.comment));
            if(attr2.bIOT != attr1.bIOT)
                diffColl.insertScalarEntry(VbzuDiffAttribute.IOT, new VbzuBoolDiffValue(attr1.bIOT), new VbzuBoolDiffValue(attr2.bIOT));
            // IOT attributes are compared whenever either side is an IOT, so a switch into or out
            // of IOT also records IOT attribute differences.
            if(attr2.bIOT || attr1.bIOT)
                VbosIOT.internalCompare(attr1.iotAttr, attr2.iotAttr, diffColl, getIgnoreTablespaceInCompareAndCreateSQL(), getIgnoreStorageAttrs());
            if(attr1.exceptionsInto != attr2.exceptionsInto)
                diffColl.insertScalarEntry(VbzuDiffAttribute.EXCEPTIONSINTO, new VbzuBoolDiffValue(attr1.exceptionsInto), new VbzuBoolDiffValue(attr2.exceptionsInto));

            int origColSize = attr1.columns.size();
            // expected position of each original column once dropped and added columns are accounted for
            int oldPosVector[] = new int[origColSize];
            for(int i = 0; i < origColSize; i++)
                oldPosVector[i] = i;
            // Counters are short, so the column loops assume fewer than 32768 columns.
            short secondNo = 0;
            short firstNo = 0;
            VbosTabColumn firstCol;
            VbosTabColumn secondCol;
            for(; firstNo < origColSize; firstNo++)
            {
                firstCol = attr1.columns.columnAtIndex(firstNo);
                secondCol = null;
                // Flag 2 matches columns by ordinal; any other value matches by name, in which
                // case a renamed column shows as a drop plus an add.
                if(columnsCompareFlag == 2)
                    secondCol = attr2.columns.columnWithOrdinal(firstCol.ordinal);
                else
                    secondCol = attr2.columns.columnWithName(firstCol.name);
                if(secondCol == null)
                {
                    VbzuDiffSubobjectId dSubObjId1 = new VbzuDiffSubobjectId(firstCol.name);
                    // Columns in columnsToRemove already have an EXISTENCE entry from above. The
                    // lookup is by name alone, so such a column is not recorded a second time
                    // here.
                    VbzuDiffEntry dEntry;
                    if(diffColl.getScalarSubObjectAttribute(VbzuDiffSubobject.COLUMN, dSubObjId1, VbzuDiffAttribute.EXISTENCE) == null)
                    {
                        int oPos = attr1.columns.findColumnIndex(firstCol.name);
                        VbzuDiffSubobjectId dSubObjId = new VbzuDiffSubobjectId(firstCol.name, oPos);
                        dEntry = new VbzuDiffEntry(VbzuDiffAttribute.EXISTENCE, VbzuDiffSubobject.COLUMN, dSubObjId, VbzuBoolDiffValue.TRUE, VbzuBoolDiffValue.FALSE);
                        try
                        {
                            diffColl.insert(dEntry);
                        }
                        catch(VbzuUniquenessException e)
                        {
                            VxxtTRACE.out(e.getMessage());
                        }
                    }
                    // A missing column has no expected position, and every later original column
                    // moves up one slot. All drops must be applied before the add pass below,
                    // because that pass searches these shifted values.
                    oldPosVector[firstNo] = -1;
                    for(secondNo = (short)(firstNo + 1); secondNo < origColSize; secondNo++)
                        oldPosVector[secondNo]--;

                }
            }

            int newColSize = attr2.columns.size();
            for(firstNo = 0; firstNo < newColSize; firstNo++)
            {
                firstCol = attr2.columns.columnAtIndex(firstNo);
                secondCol = null;
                if(columnsCompareFlag == 2)
                    secondCol = attr1.columns.columnWithOrdinal(firstCol.ordinal);
                else
                    secondCol = attr1.columns.columnWithName(firstCol.name);
                if(secondCol == null)
                {
                    try
                    {
                        // A new column is recorded at its index in the current list. An assertion
                        // failure there is traced, and the position bookkeeping below still runs.
                        insertANewColumnInDiffColl(firstCol, diffColl, firstNo);
                    }
                    catch(VbzuAssertionException e)
                    {
                        VxxtTRACE.out(e.getMessage());
                        VxxtTRACE.stackTrace();
                    }
                    boolean bOldNumberFound = false;
                    int temp = 0;
                    // Find the first surviving original column expected at the slot the new column
                    // takes, then push it and every later survivor down one. Dropped entries hold
                    // -1 and never match, since firstNo is never negative. Adds are taken in
                    // ascending current index, so each search already sees earlier adds. If no
                    // original is expected at that slot, as for an add at the end, nothing shifts.
                    for(temp = 0; temp < origColSize; temp++)
                        if(oldPosVector[temp] == firstNo)
                        {
                            bOldNumberFound = true;
                            break;
                        }

                    if(bOldNumberFound)
                    {
                        for(secondNo = (short)temp; secondNo < origColSize; secondNo++)
                            if(oldPosVector[secondNo] != -1)
                                oldPosVector[secondNo]++;

                    }
                }
            }

            // Worked example: original A,B,C,D and current A,C,X,D, with B dropped and X added at
            // index 2. The drop pass turns the vector 0,1,2,3 into 0,-1,1,2. The add at index 2
            // finds D and bumps it to 3, giving 0,-1,1,3. That matches the current indexes 0,1,3
            // of A,C,D, so no POSITION entry is made; only a real reorder leaves a mismatch.
            for(firstNo = 0; firstNo < origColSize; firstNo++)
                if(oldPosVector[firstNo] != -1)
                {
                    firstCol = attr1.columns.columnAtIndex(firstNo);
                    secondCol = null;
                    int secondColPos;
                    if(columnsCompareFlag == 2)
                        secondColPos = attr2.columns.indexOfColumnWithOrdinal(firstCol.ordinal);
                    else
                        secondColPos = attr2.columns.findColumnIndex(firstCol.name);
                    if(secondColPos != -1)
                        secondCol = attr2.columns.columnAtIndex(secondColPos);
                    // The entry is keyed by the current index, and its old value is the expected
                    // position after drops and adds rather than the raw original index. Columns
                    // shifted only by drops or adds are therefore not reported as moved.
                    if(oldPosVector[firstNo] != secondColPos)
                    {
                        VbzuDiffSubobjectId dSubObjId = new VbzuDiffSubobjectId(firstCol.name, secondColPos);
                        VbzuDiffEntry dEntry = new VbzuDiffEntry(VbzuDiffAttribute.POSITION, VbzuDiffSubobject.COLUMN, dSubObjId, new VbzuIntegerDiffValue(oldPosVector[firstNo]), new VbzuIntegerDiffValue(secondColPos));
                        try
                        {
                            diffColl.insert(dEntry);
                        }
                        catch(VbzuUniquenessException exp)
                        {
                            VxxtTRACE.out(exp.getMessage());
                        }
                    }
                    // A NAME entry can only arise under ordinal matching, since name matching
                    // pairs columns by their name.
                    if(!secondCol.name.equals(firstCol.name))
                    {
                        VbzuDiffSubobjectId dSubObjId = new VbzuDiffSubobjectId(firstCol.name, secondColPos);
                        VbzuDiffEntry dEntry = new VbzuDiffEntry(VbzuDiffAttribute.NAME, VbzuDiffSubobject.COLUMN, dSubObjId, new VbzuStringDiffValue(firstCol.name), new VbzuStringDiffValue(secondCol.name));
                        try
                        {
                            diffColl.insert(dEntry);
                        }
                        catch(VbzuUniquenessException exp)
                        {
                            VxxtTRACE.out(exp.getMessage());
                        }
                    }
                    // Length units "" and "byte" count as the same in either direction, so an
                    // unset unit against an explicit byte unit is no change. Any other unit
                    // mismatch, or a different datatype, length or precision, is a change.
                    if(!secondCol.datatype.equals(firstCol.datatype) || secondCol.length != firstCol.length || (!secondCol.lengthUnit.equals(firstCol.lengthUnit) && (!secondCol.lengthUnit.equals("") || !firstCol.lengthUnit.equals("byte")) && (!secondCol.lengthUnit.equals("byte") || !firstCol.lengthUnit.equals(""))) || secondCol.precision != firstCol.precision)
                        try
                        {
                            VbzuDiffSubobjectId dSubObjId = new VbzuDiffSubobjectId(firstCol.name, secondColPos);
                            VbzuDiffEntry dEntry = new VbzuDiffEntry(VbzuDiffAttribute.COLUMN_DATATYPE, VbzuDiffSubobject.COLUMN, dSubObjId, getDatatypeDiffValue(firstCol), getDatatypeDiffValue(secondCol));
                            try
                            {
                                diffColl.insert(dEntry);
                            }
                            catch(VbzuUniquenessException exp)
                            {
                                VxxtTRACE.out(exp.getMessage());
                            }
                        }
                        catch(VbzuAssertionException exp)
                        {
                            VxxtTRACE.out(exp.getMessage());
                            VxxtTRACE.stackTrace();
                        }
                    if(secondCol.allowNull != firstCol.allowNull)
                    {
                        VbzuDiffSubobjectId dSubObjId = new VbzuDiffSubobjectId(firstCol.name, secondColPos);
                        VbzuDiffEntry dEntry = new VbzuDiffEntry(VbzuDiffAttribute.NULL_CONSTRAINT, VbzuDiffSubobject.COLUMN, dSubObjId, new VbzuBoolDiffValue(firstCol.allowNull), new VbzuBoolDiffValue(secondCol.allowNull));
                        try
                        {
                            diffColl.insert(dEntry);
                        }
                        catch(VbzuUniquenessException exp)
                        {
                            VxxtTRACE.out(exp.getMessage());
                        }
                    }
                    if(!secondCol.defaultValue.equals(firstCol.defaultValue))
                    {
                        VbzuDiffSubobjectId dSubObjId = new VbzuDiffSubobjectId(firstCol.name, secondColPos);
                        VbzuDiffEntry dEntry = new VbzuDiffEntry(VbzuDiffAttribute.DEFAULT_VALUE, VbzuDiffSubobject.COLUMN, dSubObjId, new VbzuStringDiffValue(firstCol.defaultValue), new VbzuStringDiffValue(secondCol.defaultValue));
                        try
                        {
                            diffColl.insert(dEntry);
                        }
                        catch(VbzuUniquenessException exp)
                        {
                            VxxtTRACE.out(exp.getMessage());
                        }
                    }
                    if(!secondCol.comment.equals(firstCol.comment))
                    {
                        VbzuDiffSubobjectId dSubObjId = new VbzuDiffSubobjectId(firstCol.name, secondColPos);
                        VbzuDiffEntry dEntry = new VbzuDiffEntry(VbzuDiffAttribute.COMMENT, VbzuDiffSubobject.COLUMN, dSubObjId, new VbzuStringDiffValue(firstCol.comment), new VbzuStringDiffValue(secondCol.comment));
                        try
                        {
                            diffColl.insert(dEntry);
                        }
                        catch(VbzuUniquenessException exp)
                        {
                            VxxtTRACE.out(exp.getMessage());
                        }
                    }
                }

            // A lost connection or SQL failure leaves the option unsupported, which skips the
            // object-table and reference checks below with only a trace.
            boolean warehousesupported = false;
            try
            {
                warehousesupported = isOptionSupported((short) 1);
            }
            catch(VdbLostConnectionException exp)
            {
                VxxtTRACE.out((new StringBuffer("VbosTableImpl.java: internalCompare(): VdbLostConnectionException: ")).append(exp.reason).toString());
                VxxtTRACE.stackTrace();
            }
            catch(VdbSQLException exp)
            {
                VxxtTRACE.out((new StringBuffer("VbosTableImpl.java: internalCompare(): VdbSQLException: ")).append(exp.reason).toString());
                VxxtTRACE.stackTrace();
            }
            if(warehousesupported)
                if(attr2.m_bObjectTable)
                {
                    // Differing attribute counts produce one HASH_COLUMN entry with fixed labels
                    // instead of per-attribute entries.
                    if(attr1.m_objectTableAttrList.size() != attr2.m_objectTableAttrList.size())
                    {
                        diffColl.insertScalarEntry(VbzuDiffAttribute.HASH_COLUMN, new VbzuStringDiffValue("ObjectTableAttrOrig"), new VbzuStringDiffValue("ObjectTableAttrCurr"));
                    } else
                    {
                        for(int count = 0; count < attr1.m_objectTableAttrList.size(); count++)
                        {
                            VbosTabColumn ObjectTableAttr1 = (VbosTabColumn)attr1.m_objectTableAttrList.elementAt(count);
                            VbosTabColumn ObjectTableAttr2 = (VbosTabColumn)attr2.m_objectTableAttrList.elementAt(count);
                            if(ObjectTableAttr1.datatype.equals(ObjectTableAttr2.datatype) && ObjectTableAttr1.datatypeSchema.equals(ObjectTableAttr2.datatypeSchema) && (!ObjectTableAttr1.defaultValue.equals(ObjectTableAttr2.defaultValue) || ObjectTableAttr1.allowNull != ObjectTableAttr2.allowNull || !ObjectTableAttr1.scopeSchema.equals(ObjectTableAttr2.scopeSchema) || !ObjectTableAttr1.scopeTable.equals(ObjectTableAttr2.scopeTable)))
                                try
                                {
                                    VbzuDiffSubobjectId dSubObjId = new VbzuDiffSubobjectId(ObjectTableAttr1.name, count);
                                    VbzuDiffEntry dEntry = new VbzuDiffEntry(VbzuDiffAttribute.COLUMN_DATATYPE, VbzuDiffSubobject.COLUMN, dSubObjId, getDatatypeDiffValue(ObjectTableAttr1), getDatatypeDiffValue(ObjectTableAttr2));
                                }
                                catch(VbzuAssertionException exp)
                                {
                                    VxxtTRACE.out(exp.getMessage());
                                    VxxtTRACE.stackTrace();
                                }
                        }

                    }
                } else
                {
                    for(int count = 0; count < attr2.columns.size(); count++)
                    {
                        VbosTabColumn col2 = attr2.columns.columnAtIndex(count);
                        VbosTabColumn col1 = null;
                        if(columnsCompareFlag == 2)
                            col1 = attr1.columns.columnWithOrdinal(col2.ordinal);
                        else
                            col1 = attr1.columns.columnWithName(col2.name);
                        if(col1 != null && (!col2.datatypeSchema.equals(col1.datatypeSchema) || !col2.datatypeRef.equals(col1.datatypeRef) || !col2.scopeSchema.equals(col1.scopeSchema) || !col2.scopeTable.equals(col1.scopeTable)))
                            try
                            {
                                VbzuDiffEntry dEntry = new VbzuDiffEntry(VbzuDiffAttribute.COLUMN_DATATYPE, VbzuDiffSubobject.COLUMN, new VbzuDiffSubobjectId(col1.name, count), getDatatypeDiffValue(col1), getDatatypeDiffValue(col2));
                            }
                            catch(VbzuAssertionException exp)
                            {
                                VxxtTRACE.out(exp.getMessage());
                                VxxtTRACE.stackTrace();
                            }
                    }

                }
            }
        int conssize;
        if(isInitialized((short) 2))
        {
            conssize = attr2.constraints.size();
            short firstNo;
            short pos;
            for(firstNo = 0; firstNo < conssize; firstNo++)
            {
                // In this pass cons1 is the current constraint and cons2 its original match, the
                // reverse of the pass below. Entries therefore put cons2's value first, so the
                // original value still comes first.
                VbosTabConstraint cons1 = attr2.constraints.constraintAtIndex(firstNo);
                VbosTabConstraint cons2 = null;
                // Flag 2 matches constraints by ordinal and 1 by name; any other value matches by
                // body, honouring the logical SQL setting.
                if(constraintsCompareFlag == 2)
                    cons2 = attr1.constraints.constraintWithOrdinal(cons1.ordinal);
                else
                if(constraintsCompareFlag == 1)
                    cons2 = attr1.constraints.constraintWithName(cons1.name);
                else
                    cons2 = attr1.constraints.constraintWithBody(cons1, getDoLogicalSQLCompare());
                if(cons2 == null)
                {
                    insertANewConstraintInDiffColl(cons1, diffColl);
                } else
                {
                    boolean differingBody = false;
                    boolean condition1 = cons1.type.equals("UNIQUE") || cons1.type.equals("PRIMARY");
                    boolean condition2 = cons2.type.equals("UNIQUE") || cons2.type.equals("PRIMARY");
                    if(!cons1.type.equals(cons2.type))
                    {
                        if(condition1)
                        {
                            // wasUNIQUE is true when the current type is PRIMARY. The entry reads
                            // false to true when a UNIQUE constraint becomes PRIMARY, and true to
                            // false the other way. When the original was neither UNIQUE nor
                            // PRIMARY, the whole body is also marked different.
                            boolean wasUNIQUE = cons1.type.equals("PRIMARY");
                            VbzuDiffSubobjectId dSubObjId = getConstraintSubobjectId(cons2);
                            VbzuDiffEntry dEntry = new VbzuDiffEntry(VbzuDiffAttribute.PRIMARY, VbzuDiffSubobject.CONSTRAINT, dSubObjId, new VbzuBoolDiffValue(!wasUNIQUE), new VbzuBoolDiffValue(wasUNIQUE));
                            try
                            {
                                diffColl.insert(dEntry);
                            }
                            catch(VbzuUniquenessException exp)
                            {
                                VxxtTRACE.out(exp.getMessage());
                            }
                            if(!condition2)
                                differingBody = true;
                        }
                    }
                    // Renames are reported only under ordinal matching (2) or body matching with
                    // flag 4. Matching by name (1) already implies equal names, and other body
                    // flags report no rename.
                    if(constraintsCompareFlag == 2 || constraintsCompareFlag == 4)
                        if(!cons1.name.equals(cons2.name))
                        {
                            VbzuDiffSubobjectId dSubObjId = getConstraintSubobjectId(cons2);
                            VbzuDiffEntry dEntry = new VbzuDiffEntry(VbzuDiffAttribute.NAME, VbzuDiffSubobject.CONSTRAINT, dSubObjId, new VbzuStringDiffValue(cons2.name), new VbzuStringDiffValue(cons1.name));
                            try
                            {
                                diffColl.insert(dEntry);
                            }
                            catch(VbzuUniquenessException exp)
                            {
                                VxxtTRACE.out(exp.getMessage());
                            }
                        }
                    if(!differingBody)
                        if(cons1.type.equals("UNIQUE") || cons1.type.equals("PRIMARY"))
                        {
                            // Key columns are compared position by position, so reordering the
                            // columns of a key counts as a body change.
                            if(cons1.columns.tableColumns.length == cons2.columns.tableColumns.length)
                            {
                                for(pos = 0; pos < cons1.columns.tableColumns.length; pos++)
                                    if(!cons1.columns.tableColumns[pos].equals(cons2.columns.tableColumns[pos]))
                                    {
                                        differingBody = true;
                                        break;
                                    }

                            } else
                            {
                                differingBody = true;
                            }
                        } else
                        if(cons1.type.equals("FOREIGN"))
                        {
                            // A foreign key differs on column counts, referenced schema or table,
                            // or cascade-on-delete before any column is compared. The per-position
                            // check then covers local and referenced columns together.
                            if(cons1.columns.tableColumns.length != cons2.columns.tableColumns.length || cons1.columns.refdColumns.length != cons2.columns.refdColumns.length || !cons1.refdSchema.equals(cons2.refdSchema) || !cons1.refdTable.equals(cons2.refdTable) || cons1.cascadeOnDelete != cons2.cascadeOnDelete)
                            {
                                differingBody = true;
                            } else
                            {
                                for(pos = 0; pos < cons1.columns.tableColumns.length; pos++)
                                    if(!cons1.columns.tableColumns[pos].equals(cons2.columns.tableColumns[pos]) || !cons1.columns.refdColumns[pos].equals(cons2.columns.refdColumns[pos]))
                                    {
                                        differingBody = true;
                                        break;
                                    }

                            }
                        } else
                        if(cons1.type.equals("CHECK"))
                        {
                            boolean areEqualCheckStrings = false;
                            // With logical SQL compare on, check conditions go through
                            // VxxString.logicalSQLStringsEqual instead of exact text comparison.
                            if(getDoLogicalSQLCompare())
                                areEqualCheckStrings = VxxString.logicalSQLStringsEqual(cons1.checkCondition, cons2.checkCondition);
                            else
                                areEqualCheckStrings = cons1.checkCondition.equals(cons2.checkCondition);
                            if(!areEqualCheckStrings)
                                differingBody = true;
                        }
                    if(differingBody)
                    {
                        try
                        {
                            // The body entry takes the original constraint first.
                            diffColl.insert(getBodyDiffEntry(cons2, cons1));
                        }
                        catch(VbzuUniquenessException exp)
                        {
                            VxxtTRACE.out(exp.getMessage());
                        }
                    }
                    // ENABLED and ENFORCE_CONSTRAINT entries carry the negated flags, while
                    // NOVALIDATE, DEFERRABLE and DEFERRED carry the raw flags. In each, the
                    // original value comes first.
                    if(cons1.disable != cons2.disable)
                    {
                        VbzuDiffSubobjectId dSubObjId = getConstraintSubobjectId(cons2);
                        VbzuDiffEntry dEntry = new VbzuDiffEntry(VbzuDiffAttribute.ENABLED, VbzuDiffSubobject.CONSTRAINT, dSubObjId, new VbzuBoolDiffValue(!cons2.disable), new VbzuBoolDiffValue(!cons1.disable));
                        try
                        {
                            diffColl.insert(dEntry);
                        }
                        catch(VbzuUniquenessException exp)
                        {
                            VxxtTRACE.out(exp.getMessage());
                        }
                    }
                    if(cons1.noValidate != cons2.noValidate)
                    {
                        VbzuDiffSubobjectId dSubObjId = getConstraintSubobjectId(cons2);
                        VbzuDiffEntry dEntry = new VbzuDiffEntry(VbzuDiffAttribute.NOVALIDATE, VbzuDiffSubobject.CONSTRAINT, dSubObjId, new VbzuBoolDiffValue(cons2.noValidate), new VbzuBoolDiffValue(cons1.noValidate));
                        try
                        {
                            diffColl.insert(dEntry);
                        }
                        catch(VbzuUniquenessException exp)
                        {
                            VxxtTRACE.out(exp.getMessage());
                        }
                    }
                    if(cons1.deferrable != cons2.deferrable)
                    {
                        VbzuDiffSubobjectId dSubObjId = getConstraintSubobjectId(cons2);
                        VbzuDiffEntry dEntry = new VbzuDiffEntry(VbzuDiffAttribute.DEFERRABLE, VbzuDiffSubobject.CONSTRAINT, dSubObjId, new VbzuBoolDiffValue(cons2.deferrable), new VbzuBoolDiffValue(cons1.deferrable));
                        try
                        {
                            diffColl.insert(dEntry);
                        }
                        catch(VbzuUniquenessException exp)
                        {
                            VxxtTRACE.out(exp.getMessage());
                        }
                    }
                    if(cons1.deferred != cons2.deferred)
                    {
                        VbzuDiffSubobjectId dSubObjId = getConstraintSubobjectId(cons2);
                        VbzuDiffEntry dEntry = new VbzuDiffEntry(VbzuDiffAttribute.DEFERRED, VbzuDiffSubobject.CONSTRAINT, dSubObjId, new VbzuBoolDiffValue(cons2.deferred), new VbzuBoolDiffValue(cons1.deferred));
                        try
                        {
                            diffColl.insert(dEntry);
                        }
                        catch(VbzuUniquenessException exp)
                        {
                            VxxtTRACE.out(exp.getMessage());
                        }
                    }
                    if(cons1.enforceConstraint != cons2.enforceConstraint)
                    {
                        VbzuDiffSubobjectId dSubObjId = getConstraintSubobjectId(cons2);
                        VbzuDiffEntry dEntry = new VbzuDiffEntry(VbzuDiffAttribute.ENFORCE_CONSTRAINT, VbzuDiffSubobject.CONSTRAINT, dSubObjId, new VbzuBoolDiffValue(!cons2.enforceConstraint), new VbzuBoolDiffValue(!cons1.enforceConstraint));
                        try
                        {
                            diffColl.insert(dEntry);
                        }
                        catch(VbzuUniquenessException exp)
                        {
                            VxxtTRACE.out(exp.getMessage());
                        }
                    }
                }
            }

            // Second pass over the original constraints: any with no match in the current set is
            // recorded as removed. Matched ones were fully compared in the pass above.
            conssize = attr1.constraints.size();
            for(firstNo = 0; firstNo < conssize; firstNo++)
            {
                VbosTabConstraint cons1 = attr1.constraints.constraintAtIndex(firstNo);
                VbosTabConstraint cons2 = null;
                if(constraintsCompareFlag == 2)
                    cons2 = attr2.constraints.constraintWithOrdinal(cons1.ordinal);
                else
                if(constraintsCompareFlag == 1)
                    cons2 = attr2.constraints.constraintWithName(cons1.name);
                else
                    cons2 = attr2.constraints.constraintWithBody(cons1, getDoLogicalSQLCompare());
                if(cons2 == null)
                {
                    VbzuDiffSubobjectId dSubObjId = getConstraintSubobjectId(cons1);
                    VbzuDiffEntry dEntry = new VbzuDiffEntry(VbzuDiffAttribute.EXISTENCE, VbzuDiffSubobject.CONSTRAINT, dSubObjId, VbzuBoolDiffValue.TRUE, VbzuBoolDiffValue.FALSE);
                    try
                    {
                        diffColl.insert(dEntry);
                    }
                    catch(VbzuUniquenessException exp)
                    {
                        VxxtTRACE.out(exp.getMessage());
                    }
                }
            }

        }
        // Runs only when the current table is clustered; unclustering is reported solely through
        // IS_TABLE_CLUSTERED above.
        if(isInitialized((short) 4) && attr2.clusterUsed)
        {
            boolean bIsClusterDifferent = false;
            int i = 0;
            // The cluster counts as changed when the original was unclustered or when the schema,
            // name or column list differ; columns are compared in order. The full cluster
            // description of both sides is then recorded, not the individual differences.
            if(attr1.clusterUsed && attr2.clusterSchema.equals(attr1.clusterSchema) && attr2.cluster.equals(attr1.cluster) && attr2.tableClusterColumns.size() == attr1.tableClusterColumns.size())
            {
                for(i = 0; i < attr2.tableClusterColumns.size(); i++)
                    if(!((String)attr2.tableClusterColumns.elementAt(i)).equals((String)attr1.tableClusterColumns.elementAt(i)))
                    {
                        bIsClusterDifferent = true;
                        break;
                    }

            } else
            {
                bIsClusterDifferent = true;
            }
            if(bIsClusterDifferent)
            {
                VbzuClusterDiffValue clusterDiffValueOrig = new VbzuClusterDiffValue();
                clusterDiffValueOrig.setClusterSchema(attr1.clusterSchema);
                clusterDiffValueOrig.setClusterName(attr1.cluster);
                for(i = 0; i < attr1.tableClusterColumns.size(); i++)
                    clusterDiffValueOrig.addClusterColumn((String)attr1.tableClusterColumns.elementAt(i));

                VbzuClusterDiffValue clusterDiffValueCurr = new VbzuClusterDiffValue();
                clusterDiffValueCurr.setClusterSchema(attr2.clusterSchema);
                clusterDiffValueCurr.setClusterName(attr2.cluster);
                for(i = 0; i < attr2.tableClusterColumns.size(); i++)
                    clusterDiffValueCurr.addClusterColumn((String)attr2.tableClusterColumns.elementAt(i));

                diffColl.insertScalarEntry(VbzuDiffAttribute.CLUSTER, clusterDiffValueOrig, clusterDiffValueCurr);
            }
        }
        if(isInitialized((short) 64))
        {
            if(attr2.autoCalc != attr1.autoCalc)
                diffColl.insertScalarEntry(VbzuDiffAttribute.IS_AUTOCALC, new VbzuBoolDiffValue(attr1.autoCalc), new VbzuBoolDiffValue(attr2.autoCalc));
            if(attr2.autoCalc)
            {
                // While the current side is auto-calculated, each setting is recorded when it
                // differs or when the original was not auto-calculated. Switching auto-calc on
                // therefore records every setting, even unchanged ones. With the current side off,
                // only IS_AUTOCALC is recorded.
                if(!attr1.autoCalc || attr2.autoRecalcInitial != attr1.autoRecalcInitial)
                    diffColl.insertScalarEntry(VbzuDiffAttribute.IS_AUTO_RECALC_INI, new VbzuBoolDiffValue(attr1.autoRecalcInitial), new VbzuBoolDiffValue(attr2.autoRecalcInitial));
                if(!attr1.autoCalc || attr2.autoRecalcNext != attr1.autoRecalcNext)
                    diffColl.insertScalarEntry(VbzuDiffAttribute.IS_AUTO_RECALC_NEXT, new VbzuBoolDiffValue(attr1.autoRecalcNext), new VbzuBoolDiffValue(attr2.autoRecalcNext));
                if(!attr1.autoCalc || attr2.updatesHigh != attr1.updatesHigh)
                    diffColl.insertScalarEntry(VbzuDiffAttribute.IS_UPDATES_HIGH, new VbzuBoolDiffValue(attr1.updatesHigh), new VbzuBoolDiffValue(attr2.updatesHigh));
                if(!attr1.autoCalc || attr2.insertsHigh != attr1.insertsHigh)
                    diffColl.insertScalarEntry(VbzuDiffAttribute.IS_INSERTS_HIGH, new VbzuBoolDiffValue(attr1.insertsHigh), new VbzuBoolDiffValue(attr2.insertsHigh));
                if(!attr1.autoCalc || attr2.iniNoRows != attr1.iniNoRows)
                    diffColl.insertScalarEntry(VbzuDiffAttribute.INI_NO_ROWS, new VbzuIntegerDiffValue(attr1.iniNoRows), new VbzuIntegerDiffValue(attr2.iniNoRows));
                if(!attr1.autoCalc || attr2.nextNoRows != attr1.nextNoRows)
                    diffColl.insertScalarEntry(VbzuDiffAttribute.NEXT_NO_ROWS, new VbzuIntegerDiffValue(attr1.nextNoRows), new VbzuIntegerDiffValue(attr2.nextNoRows));
                if(!attr1.autoCalc || attr2.timeUnit != attr1.timeUnit)
                    diffColl.insertScalarEntry(VbzuDiffAttribute.TIME_UNIT, new VbzuIntegerDiffValue(attr1.timeUnit), new VbzuIntegerDiffValue(attr2.timeUnit));
                if(!attr1.autoCalc || attr2.estimatedPctFree != attr1.estimatedPctFree)
                    diffColl.insertScalarEntry(VbzuDiffAttribute.EST_PCT_FREE, new VbzuIntegerDiffValue(attr1.estimatedPctFree), new VbzuIntegerDiffValue(attr2.estimatedPctFree));
                if(!attr1.autoCalc || attr2.estimatedPctUsed != attr1.estimatedPctUsed)
                    diffColl.insertScalarEntry(VbzuDiffAttribute.EST_PCT_USED, new VbzuIntegerDiffValue(attr1.estimatedPctUsed), new VbzuIntegerDiffValue(attr2.estimatedPctUsed));
                if(!attr1.autoCalc || attr2.estimatedInitial != attr1.estimatedInitial)
                    diffColl.insertScalarEntry(VbzuDiffAttribute.EST_INIEXTENT, new VbzuIntegerDiffValue(attr1.estimatedInitial), new VbzuIntegerDiffValue(attr2.estimatedInitial));
                if(!attr1.autoCalc || attr2.estimatedNext != attr1.estimatedNext)
                    diffColl.insertScalarEntry(VbzuDiffAttribute.EST_NEXTEXTENT, new VbzuIntegerDiffValue(attr1.estimatedNext), new VbzuIntegerDiffValue(attr2.estimatedNext));
            }
        }
        if(isInitialized((short) 256))
            try
            {
                // Only LOBs in the current attribute list are visited, each paired with the
                // original LOB of the same name and its index in the current columns. An
                // insufficient-init or null-pointer failure abandons the remaining LOBs and is
                // only traced.
                if(areLobColumns() || hasLobColumns(attr2))
                {
                    VbosLobAttributes lobAttr = null;
                    VbosLobAttributes lobAttr1 = null;
                    int count = 0;
                    for(count = 0; count < attr2.m_lobAttributeList.size(); count++)
                    {
                        lobAttr1 = (VbosLobAttributes)attr2.m_lobAttributeList.elementAt(count);
                        short colPos = attr2.columns.findColumnIndex(lobAttr1.m_name);
                        lobAttr = attr1.getLobAttributeForLob(lobAttr1.m_name);
                        VbosLobImpl.internalCompare(lobAttr1.m_name, colPos, lobAttr, lobAttr1, diffColl, getIgnoreTablespaceInCompareAndCreateSQL(), getIgnoreStorageAttrs());
                    }

                }
            }
            catch(VboInsufficientInitException exp)
            {
                VxxtTRACE.out((new StringBuffer("VbosTableImpl.java: internalCompare(): VboInsufficientInitException: ")).append(exp.necessaryInit).toString());
                VxxtTRACE.stackTrace();
            }
            catch(NullPointerException exp)
            {
                exp.printStackTrace();
                VxxtTRACE.out("VbosTableImpl.java: internalCompare(): VboInsufficientInitException: ");
                VxxtTRACE.stackTrace();
            }
        // Spatial differences are delegated when spatial data was loaded and the table has spatial
        // columns.
        if(isInitialized((short) 8) && hasSpatialColumns())
            getInitializedSpatialDimArrayListImplObject().internalCompare(diffColl);
    }

	/**
	 * Any column with a non-empty datatype schema counts as an ADT unless its type is XMLTYPE.
	 */
	public boolean isADTorXMLType()
		throws VboInsufficientInitException
	{	checkInit(1);
		int		ncols = current.columns.size();
		VbosTabColumn column = null;
		for (int i = 0; i < ncols; i++)
		{	column = (VbosTabColumn)current.columns.elementAt(i);
			if (!column.datatypeSchema.equals("") && !column.datatype.equals( "XMLTYPE" ))
			{	return true;
			}
		}
		return false;
	}

	public boolean isAutoCalc() throws VboInsufficientInitException
	{	checkInit(64);
		return current.autoCalc;
	}

	public boolean isAutoRecalcInitial() throws VboInsufficientInitException
	{	checkInit(64);
		return current.autoRecalcInitial;
	}

	public boolean isAutoRecalcNext() throws VboInsufficientInitException
	{	checkInit(64);
		return current.autoRecalcNext;
	}

	public boolean isClusterUsed() throws VboInsufficientInitException
	{	checkInit(1);
		return current.clusterUsed;
	}

	public boolean isColInfoDirty() throws VboInsufficientInitException
	{	checkInit(1);
		return current.colInfoDirty;
	}

	public boolean isColumnNew(String colName) throws VboInsufficientInitException
	{	checkInit(1);
		return isNewEntry(colName);
	}


	/**
	 * True when at least one rename clause would be generated.
	 */
	public boolean isColumnsRenamed() throws VboInsufficientInitException
	{	checkInit(1);
		return( renameColumnsClauses().size() > 0 );
	}

	public boolean isDefiningColumns() throws VboInsufficientInitException
	{	checkInit(1);
		return current.defineColumns;
	}

	public boolean isExceptionsInto() throws VboInsufficientInitException
	{	checkInit(1);
		return current.exceptionsInto;
	}

	public boolean isIOT() throws VboInsufficientInitException
	{	checkInit(1);
		return (current.bIOT);
	}

	public boolean isInitialized(short bitsToCheck)
	{	if(bitsToCheck>0)
	    	return true;
	    else
	    	return false;
	}

	public boolean isInsertsHigh() throws VboInsufficientInitException
	{	checkInit(64);
		return current.insertsHigh;
	}

	/**
	 * A name with no LOB implementation is reported as an init failure (256) rather than as false.
	 */
	public boolean isLobNew(String lobName)
			throws VboInsufficientInitException
	{	VbosLobImpl lobImpl = getLobImplForNamedColumn(lobName);
		if(lobImpl!=null)
		{	return (((VbosLobAttributes)lobImpl.getCurrent()).isNew);
		}
		else
			throw new VboInsufficientInitException(256);
		}

	/**
	 * Returns true for a name that matches no column, so unknown names are treated as new. For
	 * object and XML-schema tables, columns are not checked one by one, and the answer is simply
	 * whether the table is being created.
	 */
	public boolean isNewEntry(String colName)
	{
		if(current.m_bObjectTable || current.m_bXMLSchemaTable)
		{
			return isCreating();
		}
		else
		{			
		    final String	QUOTE = "\"";
		    final String	DOT = ".";
		    int				i;

			for (i = 0; i < current.columns.size(); i++)
			{	VbosTabColumn column = (VbosTabColumn)current.columns.elementAt(i);
				int nComparePos;
				int nQuotePos;
				int nDotPos;
				// The name is cut back to its first part before comparing. For example,
				// "ADDR".STREET loses its leading quote, giving ADDR".STREET, and is then cut at
				// the earlier of the quote (4) and the dot (5), leaving ADDR. Repeating this on
				// later passes changes nothing.
				colName = colName.trim();
				if( colName.indexOf( QUOTE ) == 0)
					colName = colName.substring(QUOTE.length());
			
				nQuotePos = colName.indexOf( QUOTE );
				nDotPos = colName.indexOf( DOT );
				
				if( nQuotePos >= 0  ||  nDotPos >= 0)
				{
					if( nDotPos < 0 )
					{
						nComparePos = nQuotePos;
						colName = colName.substring(0, nComparePos);
					}
					else if( nQuotePos < 0 )
					{
						nComparePos = nDotPos;
						colName = colName.substring(0, nComparePos);
					}
					else if( nQuotePos < nDotPos )
					{
						nComparePos = nQuotePos;
						colName = colName.substring(0, nComparePos);
					}
					else
					{
						nComparePos = nDotPos;
						colName = colName.substring(0, nComparePos);
					}						
				}
				if (column.name.equals(colName))
				{	if (column.isNew)
					{	return true;
					}
					return false;
				}
			}
			return true;
		}		
	}

	public boolean isObjectTable()
	    throws VboInsufficientInitException
	{	checkInit(1);
		return current.m_bObjectTable;
	}	
	
	/**
	 * An index past the end is reported as clean. A new column is dirty without any comparison.
	 * Otherwise the column is matched to the original by ordinal and is dirty if it yields a
	 * non-empty column clause or has been renamed.
	 */
	public boolean isOneColInfoDirty(int index)
		throws VboInsufficientInitException
	{	checkInit(1);
		if (index >= current.columns.size())
			return false;
		VbosTabColumn currentCol = current.columns.columnAtIndex(index);
		if (columnIsNew(currentCol))
			return true;

		VbosTabColumn originalCol = original.columns.columnWithOrdinal(currentCol.ordinal);
		String colClause = columnClause( originalCol, currentCol ).trim();
		if ( colClause.equals( "") == false || currentCol.name.equals( originalCol.name ) == false )
			return true;
		else
        return false;
	}

	/**
	 * Same rules as isOneColInfoDirty, applied to constraints matched by ordinal.
	 */
	public boolean isOneConInfoDirty(int index)
		throws VboInsufficientInitException
	{	checkInit(1);
		if (index >= current.constraints.size())
			return false;
		VbosTabConstraint currentCon = current.constraints.constraintAtIndex(index);
		if (constraintIsNew(currentCon))
			return true;

		VbosTabConstraint originalCon = original.constraints.constraintWithOrdinal(currentCon.ordinal);
		String constraintClause = constraintClause( originalCon, currentCon).trim();
		if ( constraintClause.equals("") == false || currentCon.name.equals( originalCon.name ) == false )
       return true;
    else   
		return false;
	}

	public boolean isOnlineEnabled()
	{
		return m_bOnlineEnabled;
	}
	
	public boolean isOverflowMaxExtentUnlimited()
 		throws VboInsufficientInitException
	{	checkInit(1);
		return VbosIOT.isOverflowMaxExtentUnlimited(current.iotAttr);
	}

	/**
	 * A table is seen as having a primary key when any current constraint has type PRIMARY.
	 */
	public boolean isPrimKeyDefined()
		throws VboInsufficientInitException
	{	checkInit(2);
		int count = current.constraints.size();
		for (int i=0; i<count; i++)
		{	if (current.constraints.constraintAtIndex(i).type.equals("PRIMARY"))
				return true;
		}
		return false;
	}

	private boolean isPrimaryColIndexColSameOrder(String[] PrimaryColumns,
						     String[] tbl_IndexColumns)
	{

		// Unlike the unique check, two empty arrays compare as the same order here.
		if( PrimaryColumns == null || tbl_IndexColumns == null)
			return false;

		int iPrimaryNumCols = PrimaryColumns.length;
		if(iPrimaryNumCols != tbl_IndexColumns.length)
			return false;

		for(int i = 0; i < iPrimaryNumCols; i++)
		{
			if( !PrimaryColumns[i].equals(tbl_IndexColumns[i]) )
				return false;
		}
		return true;
	}

	public boolean isQueryChanged() throws VboInsufficientInitException
	{	checkInit(1);
		return current.queryChanged;
	}

	/**
	 * The answer is cached in a three-state short: -1 means not yet asked, 1 means supported and 0
	 * means not. The database is queried at most once per instance.
	 */
	public boolean isSpatialSupportedByDB() throws VdbLostConnectionException, VdbSQLException
    {
        if (m_bSpatialSupported == -1)
        {
            if (isOptionSupported((short) 18))
            {
                m_bSpatialSupported = 1;
            }
            else
            {
                m_bSpatialSupported = 0;
            }
        }
        if (m_bSpatialSupported == 1)
        {
            return true;
        }
        else 
        {
            return false;
        }
    }

	/**
	 * True when any candidate column list matches the index columns exactly and in the same order.
	 * Null lists and lists of another length are skipped, and an empty list never counts as a
	 * match.
	 */
	private boolean isUniqueColIndexColSameOrder(Vector Unique_Columns,
						     String[] tbl_IndexColumns)
	{

		int i = 0, j;
		for (j = Unique_Columns.size(); i < j; ++i)
		{
			String[] uniqueCols = (String[]) Unique_Columns.elementAt(i);
			if( uniqueCols == null || tbl_IndexColumns == null)
				continue;

			int iUniqueNumCols = uniqueCols.length;
			if(iUniqueNumCols != tbl_IndexColumns.length)
				continue;

			int k = 0;
			while( k < iUniqueNumCols && uniqueCols[k].equals(tbl_IndexColumns[k]))
				++k;
			if( iUniqueNumCols > 0 && k == iUniqueNumCols)
				return true;
		}
		return false;
	}

	public boolean isUpdatesHigh() throws VboInsufficientInitException
	{	checkInit(64);
		return current.updatesHigh;
	}
    
    /**
     * Columns of LONG, LONG RAW, LOB, BFILE or XMLTYPE type are rejected for constraints.
     */
    private boolean isValidConstraintColumn(String colType)
    {
        if( colType.equals("LONG") ||
            colType.equals("LONG RAW") ||
            colType.equals("BLOB") ||
            colType.equals("CLOB" ) ||
            colType.equals("NCLOB") ||
            colType.equals("BFILE") ||
            colType.equals("XMLTYPE"))
            return false;
        else
            return true;
    }

    /**
     * Only BLOB, CLOB and NCLOB are rejected for partition keys.
     */
    private boolean isValidPartitionColumn(String colType)
    {
        if( colType.equals("BLOB") ||
            colType.equals("CLOB") ||
            colType.equals("NCLOB") )
            return false;
        else
            return true;
    }

	/**
	 * Only single-column foreign keys can match. A multi-column key that includes colName does
	 * not.
	 */
	public boolean isWizForeignConsDefined(String colName)
			throws VboInsufficientInitException
	{
		int count = current.constraints.size();
		for (int i=0; i<count; i++)
		{	VbosTabConstraint con = current.constraints.constraintAtIndex(i);
			if (con.type.equals("FOREIGN"))
			{	if (con.columns.tableColumns.length == 1)
				{	if (con.columns.tableColumns[0].equals(colName))
						return true;
				}
			}
		}
		return false;
	}
	/**
	 * A name that matches no column gives false.
	 */
	public boolean isXMLSchemaBased(String columnName)
	throws VboInsufficientInitException
{	checkInit(1);

	int ncols = current.columns.size();
	for (int i = 0; i < ncols; i++)
	{	VbosTabColumn column = (VbosTabColumn)current.columns.elementAt(i);
		if( column.name.equals(columnName))
		{	return column.bXMLSchemaBased;
		}
	}
	return false;
}

	public boolean isXMLSchemaTable()
		throws VboInsufficientInitException
	{	
		checkInit(1);
		return current.m_bXMLSchemaTable;
	}
	/**
	 * A name that matches no column gives false.
	 */
	public boolean isXMLStoredAsCLOB(String columnName)
	throws VboInsufficientInitException
	{	checkInit(1);

		int ncols = current.columns.size();
		for (int i = 0; i < ncols; i++)
		{	VbosTabColumn column = 
				(VbosTabColumn)current.columns.elementAt(i);
			if( column.name.equals(columnName))
			{	return column.bXMLStoredAsCLOB;
			}
		}
		return false;
	}

	public boolean isXMLTableStoredAsCLOB()
		throws VboInsufficientInitException
	{	
		checkInit(1);
		return current.m_bXMLStoredAsCLOB;
	}

	private String lobDataStorageReportForLob(VbosLobAttributes lobAttr)
	{	String dataStorageStr = "";
		dataStorageStr += generateLobStorageExtentReport(lobAttr.m_dsStorageAttributes);
		dataStorageStr += generateLobStorageFreeListInfoReport(lobAttr.m_dsStorageAttributes);
		return dataStorageStr;
	}

	private String lobGeneralReportForLob(VbosLobAttributes lobAttr)
	{	String genStr = "";// Report: all lob col attributes

		genStr += startTable();
		genStr += startTableRow();

		// LOB Tablespace-
		genStr += writeTableReverseHeader(
			VboDBObjectImpl.m_vtosMsgBundle.getMessage("3039", false)
			);

		genStr += writeTableContent(lobAttr.m_dsStorageAttributes.tablespace);
		genStr += endTableRow();	// 1st row of LOB Properties
		genStr += startTableRow();

		// Enable Storage in Row-
		genStr += writeTableReverseHeader(
			VboDBObjectImpl.m_vtosMsgBundle.getMessage("4705", false)
			);
		if(lobAttr.m_bEnableStorageInRow)
		{
			genStr += writeTableContent(
				VboDBObjectImpl.m_vtosMsgBundle.getMessage("5707", false)
				);
		}
		else
		{
			genStr += writeTableContent(
				VboDBObjectImpl.m_vtosMsgBundle.getMessage("5708", false)
				);
		}
		genStr += endTableRow();	// 2nd row of LOB Properties
		genStr += startTableRow();

		// Chunk-
		genStr += writeTableReverseHeader(
			VboDBObjectImpl.m_vtosMsgBundle.getMessage("4706", false)
			);
		// Only units 1, 2 and 4 get a unit label. Any other unit shows the bare number and a
		// trailing space.
		String strChunk = lobAttr.m_chunk + " ";
		if(lobAttr.m_chunkUnit == 1)
		{	strChunk += VboDBObjectImpl.m_vtosMsgBundle.getMessage("4119", false);
		}
		else if(lobAttr.m_chunkUnit == 2)
		{	strChunk += VboDBObjectImpl.m_vtosMsgBundle.getMessage("4120", false);
		}
		else if(lobAttr.m_chunkUnit == 4)
		{	strChunk += VboDBObjectImpl.m_vtosMsgBundle.getMessage("4121", false);
		}
		genStr += writeTableContent(strChunk);
		genStr += endTableRow();	// 3rd row of LOB Properties
		genStr += startTableRow();

		// Pct Version-
		genStr += writeTableReverseHeader(
			VboDBObjectImpl.m_vtosMsgBundle.getMessage("4707", false)
			);
		genStr += writeTableContent(lobAttr.m_pctVersion + " %");
		genStr += endTableRow();	// 4th row of LOB Properties
		genStr += startTableRow();

		// Cache/NoCache-
		genStr += writeTableReverseHeader(
			VboDBObjectImpl.m_vtosMsgBundle.getMessage("4708", false)
			);
		if(lobAttr.m_bCache)
		{	genStr += writeTableContent(
				VboDBObjectImpl.m_vtosMsgBundle.getMessage("4709", false)
			);
		}
		else
		{	genStr += writeTableContent(
				VboDBObjectImpl.m_vtosMsgBundle.getMessage("4710", false)
			);
			genStr += endTableRow();	// 5th row of LOB Properties
			genStr += startTableRow();

			// Logging/NoLogging-
			genStr += writeTableReverseHeader(
				VboDBObjectImpl.m_vtosMsgBundle.getMessage("4711", false)
				);
			if(lobAttr.m_bLogging)
			{	genStr += writeTableContent(
					VboDBObjectImpl.m_vtosMsgBundle.getMessage("5707", false)
				);
			}
			else
			{	genStr += writeTableContent(
					VboDBObjectImpl.m_vtosMsgBundle.getMessage("5708", false)
				);
			}
		}
		genStr += endTableRow();
		genStr += endTable();

		return genStr;
	}

	public void lobSelectionChanged(String lobName)
		throws VboInsufficientInitException
	{
	}

	/**
	 * The cluster schema and every constraint's referenced schema are remapped after the inherited
	 * mapping.
	 */
	public void mapSchemaNames(VbzuSchemaMap schemaMap)
	{	super.mapSchemaNames(schemaMap);
		current.clusterSchema = schemaMap.applyMap(current.clusterSchema);
		// map ref'd schemas for constraints
		Enumeration ec = current.constraints.elements();
		VbosTabConstraint currentCon = null;
		while (ec.hasMoreElements())
		{	currentCon = (VbosTabConstraint)ec.nextElement();
			currentCon.refdSchema = schemaMap.applyMap(currentCon.refdSchema);
		}
	}

	/**
	 * New columns are skipped because they have no original to diff against. For example, two
	 * changed columns A and B give " MODIFY(A ..., B ...)", and no change gives "".
	 */
	private String modifyColumnsClause()
	{	VbosTabColumn currentCol, originalCol;
		String modifyColStr = "", modifyClause = "";
		currentCol = originalCol = null;
		for (int i=0; i<current.columns.size(); i++)
		{	currentCol = current.columns.columnAtIndex(i);
			originalCol = original.columns.columnWithOrdinal(currentCol.ordinal);
            if(columnIsNew(currentCol))
                continue;
			modifyColStr = columnClause(originalCol, currentCol);
			if (! modifyColStr.equals(""))
			{	if (modifyClause.equals(""))
					modifyClause = modifyColStr;
				else
					modifyClause += ", " + modifyColStr;
			}
		}
		if (modifyClause.equals(""))
			return modifyClause;
		else
			return " MODIFY(" + modifyClause + ")";
	}

	/**
	 * Returns "" without building anything when constraint storage is turned off.
	 */
	private String modifyConsStorageClause(VbosTabConsStorageAttributes cts,
		VbosTabConsStorageAttributes original, boolean completeObj)
	{

        VbosConstraintStorageImpl consstoragecomp= null;
        String constraintStorageClause = "";
        if(m_bConstraintStorage == true)
        {
            consstoragecomp = new VbosConstraintStorageImpl();
            constraintStorageClause = consstoragecomp.modifyConsStorageClause( cts, original, completeObj);
        }    	
        return constraintStorageClause;
    }

	/**
	 * When a vector is passed in, the 8.1 modify clauses are collected into it instead of
	 * appended. They are added to the result only if exactly one was collected.
	 */
	private String modifyConstraintsClause(Vector vctTable_Prim_Index_Col_Ord)
	{
		String modifyClause = "";
		VbosTabConstraint currentCon = null;
		VbosTabConstraint originalCon = null;

		for (int i=0; i<current.constraints.size(); i++)
		{
			currentCon = current.constraints.constraintAtIndex(i);
			originalCon = original.constraints.constraintWithOrdinal(currentCon.ordinal);

			if(constraintIsNew(currentCon))
				continue;
			// Constraints for which constraintsEqual returns false are passed over here and in the
			// enable/disable pass below.
			if( !constraintsEqual(originalCon, currentCon))
				continue;

			try
			{
				if (compareDBVersionTo("8.1") >= 0)
				{
					if( vctTable_Prim_Index_Col_Ord == null )
						modifyClause += getModifyConstraintsClause81(originalCon, currentCon);
					else
					{
						String strNewModifyCons = getModifyConstraintsClause81(originalCon, currentCon);
						if( strNewModifyCons != null && strNewModifyCons.equals("") == false )
							vctTable_Prim_Index_Col_Ord.addElement( strNewModifyCons );
					}
				}
				else if (compareDBVersionTo("8.0") >= 0)
				{
					modifyClause += getEnableDisableClause80(originalCon, currentCon);
				}
				else
				{
					modifyClause += getEnableDisableClause734(originalCon, currentCon);
				}
			}
			catch (VdbLostConnectionException e)
			{
				VxxtTRACE.out ("VbosTableImpl.java: initializeGeneral(): VdbLostConnectionException: " + e.reason);
				VxxtTRACE.stackTrace();
			}
			catch (VdbSQLException e)
			{
				VxxtTRACE.out ("VbosTableImpl.java: initializeGeneral(): VdbSQLException: " + e.reason);
				VxxtTRACE.stackTrace();
			}
		}

		if( vctTable_Prim_Index_Col_Ord != null && vctTable_Prim_Index_Col_Ord.size() == 1 )
			modifyClause += (String)vctTable_Prim_Index_Col_Ord.firstElement();

		// This is a second pass, so enable/disable clauses always follow the modify clauses in the
		// result. It runs only against 8.1 or later, and only for constraints whose disable flag
		// changed or that have no original.
		try
		{
			if (compareDBVersionTo("8.1") >= 0)
			{
				for(int i = 0, j = current.constraints.size(); i <j; ++i)
				{
					currentCon = current.constraints.constraintAtIndex(i);
					originalCon = original.constraints.constraintWithOrdinal(currentCon.ordinal);

					if(constraintIsNew(currentCon))
						continue;

					if( originalCon == null || currentCon.disable != originalCon.disable )
					{
						if( !constraintsEqual(originalCon, currentCon)) continue;
						modifyClause += getEnableDisableConstraintsClause81(originalCon, currentCon);
					}
				}
			}
		}
		catch (VdbLostConnectionException e)
		{
			VxxtTRACE.out ("VbosTableImpl.java: initializeGeneral(): VdbLostConnectionException: " + e.reason);
			VxxtTRACE.stackTrace();
		}
		catch (VdbSQLException e)
		{
			VxxtTRACE.out ("VbosTableImpl.java: initializeGeneral(): VdbSQLException: " + e.reason);
			VxxtTRACE.stackTrace();
		}

		return modifyClause;
	}

	/**
	 * Builds the LOB storage clause from the current and original LOB attributes.
	 * @param lobAttr			the current state
	 * @param origLobAttr		the original prior to changes
	 * @param completeObj		whether a complete-object clause is generated
	 * @return the storage clause
	 */
	public String modifyLobStorageClause(VbosLobAttributes lobAttr, VbosLobAttributes origLobAttr, boolean completeObj)
	{	return VbosLobImpl.modifyLobStorageClause(lobAttr,origLobAttr,completeObj);
	}

	public void moveColumnDown(short columnOrdinal)
		throws VboInsufficientInitException
	{	checkInit(1);
		current.columns.moveColumnDown(columnOrdinal);
	}

	public void moveColumnUp(short columnOrdinal)
		throws VboInsufficientInitException
	{	checkInit(1);
		current.columns.moveColumnUp(columnOrdinal);
	}

	/**
	 * A complete-object script never needs a move. A tablespace change counts only when it did not
	 * come from a partition tablespace edit.
	 */
	private boolean moveNeeded(boolean completeObj)
	{
		if (completeObj)
			return false;	// no move when the complete object is generated
		if(createTimeStorageAtrs())
			return true;
		if (! current.tablespace.equals(original.tablespace)  && (bPartTablespaceModified == false) )
			return true;
		if (current.bIOT)
		{	if (VbosIOT.moveNeeded(original.iotAttr, current.iotAttr))
				return true;
		}
		try
		{
			// Only LOBs whose column existed in the original are compared. An init failure is
			// traced and treated as no move needed.
			if (isInitialized(256) && areLobColumns())
			{
				VbosLobAttributes currLob = null;
				VbosLobAttributes origLob = null;
				for(int i = 0; i < current.m_lobAttributeList.size(); i++)
				{
					currLob = (VbosLobAttributes)current.m_lobAttributeList.elementAt(i);
					if(original.columns.columnWithName(currLob.m_name)!= null)
					{	origLob = original.getLobAttributeForLob(currLob.m_name);
						if(origLob!=null)
						{	if (VbosLobImpl.moveNeeded(currLob, origLob) == true)
								return true;
						}
					}
				}
			}
		}
		catch (VboInsufficientInitException e)
		{
			VxxtTRACE.out ("VbosTableImpl.java: moveNeeded(): VboInsufficientInitException: " + e.necessaryInit);
			VxxtTRACE.stackTrace();
		}
		return false;
	}

	/**
	 * Counts constraints whose validate, deferred or enforce setting differs between the original
	 * and current lists, walked by position.
	 */
	public short multipleValidatesCheck()
	{
		short countModifyConstraints = 0;
		int count = original.constraints.size();
		for (int i=0; i<count; i++)
		{
			if( (current.constraints.constraintAtIndex(i).noValidate != original.constraints.constraintAtIndex(i).noValidate)
				|| current.constraints.constraintAtIndex(i).deferred != original.constraints.constraintAtIndex(i).deferred
				|| current.constraints.constraintAtIndex(i).enforceConstraint != original.constraints.constraintAtIndex(i).enforceConstraint)
			{
					countModifyConstraints++;
			}
		}
    	return countModifyConstraints;
    }
	/**
	 * Reports true when any structural trait differs between the two tables: IOT, partitioning,
	 * overflow segment, cluster use or LOB columns. It also reports true when either table fails
	 * to initialize.
	 */
	public boolean mustReplacePages(VbosTable tbl)
	{	
		boolean returnBoolean = true;
		try
		{	init(1);
			((VboObject)tbl).init(1);
			returnBoolean = isIOT() != tbl.isIOT() ||
			isPartitioned() != ((VbosStorage)tbl).isPartitioned() ||
			(isIOT() && hasOverflowSeg()) != (tbl.isIOT() && tbl.hasOverflowSeg()) || 
			isClusterUsed() != tbl.isClusterUsed() ||
			(areLobColumns() != ((VbosLobInterface)tbl).areLobColumns());
		}
		catch(VboInsufficientInitException viie1)
		{
			returnBoolean = true;
		}
		catch(VboInitFailureException vife1)
		{
			returnBoolean = true;
		}		
		return returnBoolean;
	}

  protected boolean needCheckMissingMaxvalue()
  {
    // tables never need the missing MAXVALUE check
    return false;
  }

  private java.lang.String nestedTableClause(boolean forCreate)
  {
    String clause = "";
    boolean versionCheck = false;
    try
    {
      // If the option check throws, the error is only traced and the nested table clause stays
      // empty.
      if (isOptionSupported((short) 1))
        versionCheck = true;
    }
    catch (VdbLostConnectionException e)
    {
      VxxtTRACE.out("VbosTableImpl.java: nestedTableClause(): VdbLostConnectionException: " + e.reason);
      VxxtTRACE.stackTrace();
    }
    catch (VdbSQLException e)
    {
      VxxtTRACE.out("VbosTableImpl.java: nestedTableClause(): VdbSQLException: " + e.reason);
      VxxtTRACE.stackTrace();
    }
    if (versionCheck)
    {
      boolean first = true;
      // loop through the nested table attrs
      for (int i = 0; i < current.m_nestedTableList.size(); i++)
      {
        // get this nested table attr
        VbosNestedTableItem nestedTableItem = (VbosNestedTableItem) current.m_nestedTableList.elementAt(i);
        // only add this nested table if creating, or if it is not yet in the database
        if (forCreate || !nestedTableItemExistsInDB(nestedTableItem))
        {
          // add the comma and space between nested table clauses
          if (first)
            first = false; // no comma on first pass
          else
            clause += ","; // add comma on every subsequent pass
          clause += " NESTED TABLE ";
          clause += nestedTableItem.columnName;
          clause += " STORE AS ";
          clause += nestedTableItem.tableName;
        }
      }
    }
    // return the string with nested table clause added
    return clause;
  }
  
  public boolean nestedTableItemExistsInDB(VbosNestedTableItem item)
  {
    // flag set to true if found
    boolean found = false;
    // loop through original attr's nested table list
    Enumeration myEnum = original.m_nestedTableList.elements();
    while (myEnum.hasMoreElements())
    {
      VbosNestedTableItem originalItem = (VbosNestedTableItem) myEnum.nextElement();
      // if this one matches both colName and tableName
      if (originalItem.columnName.equals(item.columnName) && originalItem.tableName.equals(item.tableName))
      {
        // then we have found it
        found = true;
        break;
      }
    }
    // return whether found or not
    return found;
  }


  /**
   * Returns a createTable or alterTable clause that represents all of
   * the changes to the object table attributes in this table.
   *
   * @param forCreate should only new columns be printed (used in create table)
   * @return <code>String</code> containing create table or alter table
   *         statements.
   */
  private java.lang.String objectTableAttrsClause(boolean forCreate)
  {
    String clause = "";

    // loop through current object table attributes
    for (int i = 0; i < current.m_objectTableAttrList.size(); ++i)
    {
      VbosTabColumn col = (VbosTabColumn) current.m_objectTableAttrList.elementAt(i);
      String thisClause = "";
      if (forCreate)
      {
        // only attributes with a constraint, default or scope need a clause
        if (!col.allowNull || !col.defaultValue.equals("") || !col.scopeSchema.equals("") || !col.scopeTable.equals(""))
          thisClause = columnClause(col);
      }
      else
      {
        // loop through original m_objectTableAttrList
        for (int j = 0; j < original.m_objectTableAttrList.size(); ++j)
        {
          VbosTabColumn originalCol = (VbosTabColumn) original.m_objectTableAttrList.elementAt(j);
          // if this is the column we are looking for
          if (originalCol.name.equals(col.name))
          {
            // if there are differences between the original and the current
            if (!originalCol.defaultValue.equals(col.defaultValue) || originalCol.allowNull != col.allowNull)
            {
              thisClause = columnClause(originalCol, col);
            }
            // exit inner loop
            break;
          }
        }
      }

      if (!thisClause.equals(""))
      {
        if (!clause.equals("")) clause += ", ";
        clause += thisClause;
      }
    }

    return clause;
  }


  /**
   * Returns a createTable or alterTable clause that represents all of
   * the changes to the object table attributes and constraints in this table.
   *
   *
   * @param forCreate should only new columns be printed (used in create table)
   * @param createMode ENTIRE_STATEMENT or ONLY_ADD_CONSTRAINTS include the constraint clause.
   * @return <code>String</code> containing create table or alter table
   *         statements.
   */
  private java.lang.String objectTableAttrsConsClause(boolean forCreate, short createMode)
  {
    String clause = "";

    String columnClause = objectTableAttrsClause(forCreate);
    String constraintClause = "";
    // Constraints are included only for these two create modes; any other mode gives column
    // clauses alone.
    if ((createMode == ENTIRE_STATEMENT) || (createMode == ONLY_ADD_CONSTRAINTS))
      constraintClause = addConstraintsClause(forCreate);

    // Create gives one parenthesised list, e.g. "(cols, cons) ". Alter gives "MODIFY (cols) ADD
    // (cons) ". Each part keeps a trailing space, and an empty part is left out.
    if (forCreate)
    {
      if ((!columnClause.equals("")) && (!constraintClause.equals("")))
        clause += "(" + columnClause + ", " + constraintClause + ") ";
      else
        if (!columnClause.equals(""))
          clause += "(" + columnClause + ") ";
        else
          if (!constraintClause.equals(""))
            clause += "(" + constraintClause + ") ";
    }
    else
    {
      // add columns
      if (!columnClause.equals(""))
        clause += "MODIFY (" + columnClause + ") ";
      // now add constraints
      if (!constraintClause.equals(""))
        clause += "ADD (" + constraintClause + ") ";
    }

    return clause;
  }


  /**
   * Deletes all columns from this table.
   */
  public void removeAllColumns() throws VboInsufficientInitException
  {
    checkInit(1);
    // Goes from the last index down, because each removal shifts the later columns left; counting
    // up would skip columns.
    for (int i = current.columns.size()-1; i >= 0; i--)
      removeColumn((short)i);
  }


  /**
   * Deletes all constraints from this table.
   */
  public void removeAllConstraints()
  {
    current.constraints.removeAllConstraints();
  }


  /**
   * Removes all lob storage items from both the current and the original attributes.
   */
  void removeAllLobStorageItems()
  {
    // Unlike the other removals, this clears original too, so a later revert has no lob items to
    // restore.
    current.m_lobAttributeList.removeAllElements();
    original.m_lobAttributeList.removeAllElements();
  }


  /**
   * Removes the first lob storage item with a specific column name
   */
  public void removeAllLobStorageItemsWithColName(String colName)
  {
    String quote = "\"";
    String dot = ".";
    for (short i = 0; i < current.m_lobAttributeList.size(); i++)
    {
      String colName2 = (((VbosLobAttributes)current.m_lobAttributeList.elementAt(i)).m_name);
      // Reduces a stored name to its bare column name: drop a leading quote, then cut at the first
      // quote or dot, whichever comes first. For example, "\"COL1\".ATTR" gives COL1. The
      // comparison ignores case.
      if (colName2.indexOf(quote) == 0) // get rid of beginning quote
        colName2 = colName2.substring(quote.length());
      int quoteIndex = colName2.indexOf(quote);
      int dotIndex = colName2.indexOf(dot);
      if (quoteIndex >= 0 || dotIndex >= 0) // get rid of ending quote
        // if the ending quote is before the dot
        if (dotIndex < 0)
          colName2 = colName2.substring(0, quoteIndex);
        else if (quoteIndex < 0)
          colName2 = colName2.substring(0, dotIndex);
        else if (quoteIndex < dotIndex)
          colName2 = colName2.substring(0, quoteIndex);
        else
          colName2 = colName2.substring(0, dotIndex);
      if (colName2.equalsIgnoreCase(colName)) {
        // Only the first matching item is removed, and only from current. The break also avoids
        // stepping past the element that shifts into slot i.
        current.m_lobAttributeList.removeElementAt(i);
        break;
      }
    }
  }


  /**
   * Deletes all nested table items from this table.
   */
  public void removeAllNestedTableItems() throws VboInsufficientInitException
  {
    checkInit(1);
    current.m_nestedTableList.removeAllElements();
  }


  /**
   * Removes a column by index.
   *
   * @param columnOrdinal the index of the column
   */
  public void removeColumn(short columnOrdinal) throws VboInsufficientInitException
  {
    checkInit(1);
    // The name must be read before the column is removed, since the index no longer points at it
    // afterwards. The name is then used to drop the matching result-string entry and the
    // constraints on that column.
    String colName = current.columns.columnAtIndex(columnOrdinal).name;
    removeFromResultStringColsListVector(colName);
    current.columns.removeColumn(columnOrdinal);
    // remove constraints with this column name; the original is not touched.
    current.constraints.removeColumn(colName);
  }

  private void removeColumnsFromCurrent()
  {
    if (columnsToRemove == null) return;
    int length = columnsToRemove.length;

    for (int i = 0; i < length; i++)
    {
      short tableOrdinal = columnsToRemove[i].ordinal;
      // Looks the column up by ordinal on each pass, because earlier removals in this loop shift
      // the positions of the rest.
      int columnToRemoveIndex = current.columns.indexOfColumnWithOrdinal(tableOrdinal);
      current.columns.removeColumn((short)columnToRemoveIndex);
    }
  }

  /**
   * Removes a constraint by ordinal.
   *
   * @param constraintOrdinal the ordinal of the constraint
   */
  public void removeConstraint(short constraintOrdinal) throws VboInsufficientInitException
  {
    checkInit(2);
    current.constraints.removeConstraint(constraintOrdinal);
  }


  protected final int removeFlags(int flags, int flagsToRemove)
  {
    // Clears the bits of flagsToRemove and keeps all others. For example, flags 0b1011 with
    // flagsToRemove 0b0010 gives 0b1001.
    return (flags & (0xffffffff ^ flagsToRemove));
  }


  /**
   * Drop the table from the datasource.
   *
   * @exception VboDataSourceUpdateException if there are any errors
   * generated by the datasource
   *
   */
  public void removeFromDataSource() throws VboDataSourceUpdateException
  {
    try
    {
      VdbParamList params = new VdbParamList();
      params.addItem(getSchemaName());
      params.addItem(getObjectName());
      oracle.sysman.vdb.VdbSQLItem stmt = VbosTableSQLList.sqlList.getSQLItem("TableDrop");
      executeDDL(stmt, params);
      // Spatial metadata is deleted only after the drop succeeds. Both exception types are
      // rethrown as VboDataSourceUpdateException; only the SQL case carries the statement text.
      if (isSpatialSupportedByDB()) {
        if (hasSpatialColumns()) {
          removeSpatialMetadataForTable();
        }
      }
    }
    catch (VdbLostConnectionException e)
    {
      VxxtTRACE.out("VbosTableImpl.java: removeFromDataSource(): VdbLostConnectionException: " + e.reason);
      VxxtTRACE.stackTrace();
      throw new VboDataSourceUpdateException (e.oracleError, vboMsgBundle.getMessage("4562", true) + e.reason, new String [] { });
    }
    catch (VdbSQLException e)
    {
      VxxtTRACE.out("VbosTableImpl.java: removeFromDataSource(): VdbSQLException: " + e.reason);
      VxxtTRACE.stackTrace();
      throw new VboDataSourceUpdateException (e.oracleError, vboMsgBundle.getMessage("4562", true) + e.reason, new String [] { e.sqlStmt });
    }
  }


  private void removeFromResultStringColsListVector(String leafLevelColNameToRemove)
  {
    for (int i = 0; i < resultStringColsListVector.size(); i++)
    {
      VbosInnerLeafLevelColumnObject ilo = (VbosInnerLeafLevelColumnObject)resultStringColsListVector.elementAt(i);
      String columnName = ilo.getLeafLevelColumnName();
      // Matches the leaf column name either bare or wrapped in double quotes. Only the first
      // matching entry is removed.
      if (!leafLevelColNameToRemove.equals(columnName) &&
           !leafLevelColNameToRemove.equals("\"" + columnName + "\""))
      {
        continue;
      }
      resultStringColsListVector.removeElementAt(i);
      break;
    }

  }

  private String removeHttp(String httpAddr)
  {
    String retVal = "";
    String prefix = "http://";
    if ((httpAddr == null) || (httpAddr.length() <= 7))
    {
      retVal = httpAddr;
    }
    else if (httpAddr.substring(0, 7).equalsIgnoreCase(prefix))
    {
      retVal = httpAddr.substring(7);
    }
    else
    {
      retVal = httpAddr;
    }
    return retVal;
  }


  /**
   * Removes a Nested Table info.
   *
   * @param columnName name of the column to remove
   */
  public void removeNestedTableInfo(String columnName) throws VboInsufficientInitException
  {
    checkInit(1);
    String quote = "\"";
    String dot = ".";
    columnName = columnName.trim();
    Enumeration myEnum = current.m_nestedTableList.elements();
    while(myEnum.hasMoreElements())
    {
      VbosNestedTableItem nestedTableItem = (VbosNestedTableItem)myEnum.nextElement();
      if (!nestedTableItemExistsInDB(nestedTableItem))
      {
        // The same stripping as for lob items, but the comparison here is case-sensitive and both
        // sides are trimmed. Only items not yet in the database can be removed this way.
        String colName = nestedTableItem.columnName.trim();
        if (colName.indexOf(quote) == 0) // get rid of beginning quote
          colName = colName.substring(quote.length());
        int quoteIndex = colName.indexOf(quote);
        int dotIndex = colName.indexOf(dot);
        if (quoteIndex >= 0 || dotIndex >= 0) // get rid of ending quote
          // if the ending quote is before the dot
          if (dotIndex < 0)
            colName = colName.substring(0, quoteIndex);
          else if (quoteIndex < 0)
            colName = colName.substring(0, dotIndex);
          else if (quoteIndex < dotIndex)
            colName = colName.substring(0, quoteIndex);
          else
            colName = colName.substring(0, dotIndex);

        if (colName.equals(columnName))
        {
          current.m_nestedTableList.removeElement(nestedTableItem);
        }
      }
    }
  }


  /**
   * Deletes all object table attributes from this table.
   */
  public void removeObjectTableAttrs() throws VboInsufficientInitException
  {
    checkInit(1);
    current.m_objectTableAttrList.removeAllElements();
  }


  /**
   * Deletes a primary key constraint.  No exception is generated
   * if there is no such constraint.
   */
  public void removePrimKeyConstraint() throws VboInsufficientInitException
  {
    checkInit(2);
    for (short i = 0; i < current.constraints.size(); i++)
    {
      VbosTabConstraint constraint = current.constraints.constraintAtIndex(i);
      // Removes only the first constraint of type PRIMARY; if there is none, nothing changes.
      if (constraint.type.equals("PRIMARY"))
      {
        current.constraints.removeConstraint(i);
        break;
      }
    }
  }


  // deletes the spatial metadata of this table when it belongs to the current user
  private void removeSpatialMetadataForTable() throws VdbSQLException, VdbLostConnectionException
  {
    VdbParamList params = new VdbParamList();
    VdbStatement stmt = null;
    oracle.sysman.vdb.VdbSQLItem stmtStr = VbosTableSQLList.sqlList.getSQLItem("GetCurrentUser");
    stmt = createStatement(stmtStr, params);
    VdbResultSet rs = executeQuery(stmt);
    // The metadata is deleted only when the current user owns the table's schema. The same
    // parameter list is reused, empty for the user query and then holding the object name.
    if (rs.next() && rs.getString(1).equals(getSchemaName())) {
      params.addItem(getObjectName());
      stmtStr = VbosTableSQLList.sqlList.getSQLItem("DeleteMetaData");
      executeDML(stmtStr, params);
    }
    if (stmt != null) {
      stmt.close();
    }
  }
 

  /** 
   * Remove Check Constraint with the given column name, if there exists one
   * @param columnName - Given Column Name
   */
  public void removeWizCheckCons(String columnName) throws VboInsufficientInitException {
    // Only single-column constraints on exactly this column name match. The index advances only
    // when nothing was removed, and the loop stops after the first removal.
    for (int i = 0; i < current.constraints.size(); ) {
      VbosTabConstraint consToCheck = current.constraints.constraintAtIndex(i);
      if (consToCheck.type.equals("CHECK")) 
      {
        if (consToCheck.columns.tableColumns.length == 1)
        {
          if (consToCheck.columns.tableColumns[0].equals(columnName)) {
            current.constraints.removeConstraint((short)i);
            break;
          }
          else
            i++;
          
        }
        else
          i++;
      }
      else
        i++;
    }
  }

  /**
   * Removes a Foreign Constaints from the table
   * @param columnName name of the column the source column
   */

  public void removeWizForeignCons(String columnName) throws VboInsufficientInitException
  {
     for (int i = 0; i < current.constraints.size(); ) {
       VbosTabConstraint consToCheck = current.constraints.constraintAtIndex(i);
       if (consToCheck.type.equals("FOREIGN")) 
       {
         if (consToCheck.columns.tableColumns.length == 1)
         {
           if(consToCheck.columns.tableColumns[0].equals(columnName)) {
             current.constraints.removeConstraint((short)i);
             break;
           }
           else
             i++;

         }
         else 
           i++;
       }
       else
         i++;
     } 
  }

  /**
   * Removes a Unique Constraints on a column
   * @param columnName name of the unique column
   */

  public void removeWizUniqueCons(String columnName) throws VboInsufficientInitException
  {
    // loop through entire constaint list
    for (int i = 0; i < current.constraints.size(); ) {
      VbosTabConstraint consToCheck = current.constraints.constraintAtIndex(i);
      // if it's a unique constraint
      if (consToCheck.type.equals("UNIQUE")) 
      {
        // and if it is on this single column
        if (consToCheck.columns.tableColumns.length == 1 && consToCheck.columns.tableColumns[0].equals(columnName))
        {
          current.constraints.removeConstraint((short)i);
          break;
        }
        else
          i++;
      }
      else
        i++;
    }
  }

  /**
   * Returns the quoted, comma separated names of the original columns
   * marked for removal.
   */
  protected java.lang.String removedColumnsList ()
  {
    String result = "";
    VbosTabColumn column;
    // if columns list doesn't exist, then return (no removed columns exist)
    if ((columnsToRemove == null) || (columnsToRemove.length == 0) )
      return result;

    // if we have columns that could be removed, then loop through columns
    int length = original.columns.size();

    // The names come out in original column order, not in the order of columnsToRemove. Each name
    // is double-quoted, e.g. "\"A\", \"B\"".
    for (int i = 0; i < length; i++)
    {
      column = (VbosTabColumn)(original.columns.elementAt(i));
      // loop through list to remove
      int k = 0;
      while (k < columnsToRemove.length)
      {
        // if this is the column to remove
        if  (column.ordinal == columnsToRemove[k].ordinal)
        {
          if (result.length() != 0)
          {
            result = result + ", "; // add comma between columns
          }
          result = result + "\"" + column.name + "\"";
          break;
        }
        else
        {
          k++;
        }
      } // while(k...)
    } // for i ...
    return result;
  } // removedColumnsList()


  protected java.util.Vector removedSpatialColumnsList ()
  {
    Vector removedSpatialColumns = new Vector();
    VbosTabColumn column;
    // if columns list doesn't exist, then return (no removed columns exist)
    if ((columnsToRemove == null) || (columnsToRemove.length == 0) )
      return removedSpatialColumns;

    // if we have columns that could be removed, then loop through columns
    int length = original.columns.size();

    for (int i = 0; i < length; i++)
    {
      column = (VbosTabColumn)(original.columns.elementAt(i));
      // loop through list to remove
      int k = 0;
      while (k < columnsToRemove.length)
      {
        // if this is the column to remove
        if  (column.ordinal == columnsToRemove[k].ordinal)
        {
          // Only MDSYS.SDO_GEOMETRY columns are collected, and their names are left unquoted.
          if (column.datatype.equals("SDO_GEOMETRY") && column.datatypeSchema.equals("MDSYS")) {
            removedSpatialColumns.addElement(column.name);
          }
          break;
        }
        else
        {
          k++;
        }
      } // while(k...)
    } // for i ...
    return removedSpatialColumns;
  } // removedSpatialColumnsList()

  protected java.util.Vector renameColumnsClauses()
  {
    int length;
    Vector result = new Vector();

    boolean versionNotCorrect = true;
    try
    {
      // Column renames are generated only for version 9.0.2 or later. If the version check fails,
      // the list stays empty, just as for an older database.
      if (compareDBVersionTo("9.0.2") >= 0)
        versionNotCorrect = false;
    }
    catch (VdbLostConnectionException e)
    {
      VxxtTRACE.out("VbosTableImpl.java: renameColumnsClauses(): VdbLostConnectionException: " + e.reason);
      VxxtTRACE.stackTrace();
    }
    catch (VdbSQLException e)
    {
      VxxtTRACE.out("VbosTableImpl.java: renameColumnsClauses(): VdbSQLException: " + e.reason);
      VxxtTRACE.stackTrace();
    }
    if (versionNotCorrect) return result;

    length = original.columns.size();
    // loop through the original columns
    for (int i = 0; i < length; i++)
    {
      VbosTabColumn origColumn = (VbosTabColumn)(original.columns.elementAt(i));
      // Columns marked for removal are skipped, so a dropped column never also gets a rename
      // statement. Columns are matched by ordinal, so a rename shows up as the same ordinal with a
      // different name.
      if (columnsToRemove != null)
      {
        boolean found = false;
        // loop through list to remove
        for (int k = 0; k < columnsToRemove.length; k++)
        {
          // if this is the column to remove
          if  (origColumn.ordinal == columnsToRemove[k].ordinal)
          {
            found = true;
            break;
          }
        }
        if (found) continue; // found, then go to next
      }
      // if we made it here, then not removed, so examine
      VbosTabColumn currColumn = current.columns.columnWithOrdinal(origColumn.ordinal);
      // if the original and current names are different
      if (!origColumn.name.equals(currColumn.name))
      {
        VdbParamList params = new VdbParamList();
        params.addItem(getSchemaName());
        params.addItem(getObjectName());
        params.addItem(origColumn.name);
        params.addItem(currColumn.name);
        String altDMLStmt = VbosTableSQLList.sqlList.getSQLItem("RenameColumn").doSubs(params);
        result.addElement(altDMLStmt);
      }
    }
    return result;
  } // renameColumnsClauses()


  protected java.util.Vector renameConstraintsClauses ()
  {
    int length;
    Vector result = new Vector();

    boolean versionNotCorrect = true;
    try
    {
      if (compareDBVersionTo("9.0.2") >= 0)
        versionNotCorrect = false;
    }
    catch (VdbLostConnectionException e)
    {
      VxxtTRACE.out(e.reason);
      e.printStackTrace();
    }
    catch (VdbSQLException e)
    {
      VxxtTRACE.out(e.reason);
      e.printStackTrace();
    }
    if (versionNotCorrect) return result;

    length = original.constraints.size();
    // loop through the original constraints
    for (int i = 0; i < length; i++)
    {
      VbosTabConstraint origConstraint = (VbosTabConstraint)(original.constraints.elementAt(i));
      VbosTabConstraint currConstraint = current.constraints.constraintWithOrdinal(origConstraint.ordinal);
      // if we have this constraint, and it's not new, then let's look at rename
      if (currConstraint != null && constraintsEqual(origConstraint, currConstraint) && !origConstraint.name.equals(currConstraint.name))
      {
        VdbParamList params = new VdbParamList();
        params.addItem(getSchemaName());
        params.addItem(getObjectName());
        params.addItem(origConstraint.name);
        params.addItem(currConstraint.name);
        String altDMLStmt = VbosTableSQLList.sqlList.getSQLItem("RenameConstraint").doSubs(params);
        result.addElement(altDMLStmt);
      }
    }
    return result;
  } // renameConstraintsClauses()

  private java.lang.String replaceSingleQuoteWithTwo(java.lang.String val)
  {
    StringBuffer buf = new StringBuffer();
    int index = 0, startIndex = 0;
    // Doubles every single quote so the value can sit inside a SQL string literal. For example,
    // O'Brien becomes O''Brien, and '' becomes ''''. An empty value comes back empty, and a null
    // value throws NullPointerException.
    while ((index = val.indexOf('\'', startIndex)) != -1)
    {
      buf.append(val.substring(startIndex, index + 1));
      buf.append('\'');
      startIndex = index + 1;
    } 
    buf.append(val.substring(startIndex));
    return buf.toString();
  } 


  public void revert()
  {
    super.revert();
    initDropColumn(); // remove delete column flag

    // get any changes done to the iot attributes
    if (current.bIOT && (current.iotAttr != null))
      VbosIOT.revert(original.iotAttr, current.iotAttr);

    String lobAttrName = null;
    // The cached lob's original name must be captured before current's lob list is rebuilt from
    // clones of original. After that, the cached lob is cleared and fetched again by that name.
    VbosLobImpl lobImpl = getCachedLobImpl();
    // if there is already a cached lob item
    if (lobImpl != null)
      // keep track of original name to lobImpl
      lobAttrName = ((VbosLobAttributes)lobImpl.getOriginal()).m_name;
    current.m_lobAttributeList.removeAllElements();

      // loop through original attribute list
    for (int i = 0; i < original.m_lobAttributeList.size(); i++)
    {
      // obtain LOB attribute item
      VbosLobAttributes originalItem = (VbosLobAttributes)original.m_lobAttributeList.elementAt(i);
      // clone it
      VbosLobAttributes currentItem = (VbosLobAttributes)originalItem.clone();
      // and add to current attribute list
      current.m_lobAttributeList.addElement(currentItem);
    }

    // if there is a cached lob item, and a lob attr name, then we know this has changed
    if (lobAttrName != null)
    {
      // reset lob item
      lobImpl.current.m_name = "";
      // set name to original one
      lobImpl = getLobImplForNamedColumn(lobAttrName);
    }

     // Rollback on SDO_DIMS_ARRAY Objects if Spatial is Supported
    if (m_bSpatialSupported == 1)
    {
      // The dimension array rollback runs only when the flag is 1. It starts at -1, so the
      // rollback is skipped until the flag is set.
      if (hasSpatialColumns())
      {
        VbosSdoDimArrayListImpl dimImpl = getInitializedSpatialDimArrayListImplObject();
        dimImpl.revert();
      }
    }
  }
  
  /**
   * whatSaved is a bit mask and each bit copies one group from current into original: 1 general
   * and column data, 2 constraints, 4 cluster, 8 spatial, 0x40 performance and estimates, 0x200
   * statistics, 0x1000 comment. Bit 1 also copies constraints.
   */
  protected void saveSelectiveState(int whatSaved) {

    super.saveSelectiveState(whatSaved);

    if((whatSaved & 1) > 0) {
        if(current.bIOT && current.iotAttr != null) {
            VbosIOT.saveSelectiveState(original.iotAttr, current.iotAttr, whatSaved);
        }

        original.numUnusedColumns = current.numUnusedColumns;
        original.hasPartiallyDroppedColumns = current.hasPartiallyDroppedColumns;

        /*
         * table attributes
         */

        original.tablespace = current.tablespace;

        original.clusterUsed = current.clusterUsed;
        original.defineColumns = current.defineColumns;
        original.query = current.query;

        original.queryChanged = current.queryChanged;
        original.colInfoDirty = current.colInfoDirty;
        original.columns = ((VbosTabColumnList) current.columns.clone());

        original.bIOT = current.bIOT;

        /*
         ***** BEGIN:  Object Table save  *****
         */
        original.m_objectTableTypeSchema = current.m_objectTableTypeSchema;
        original.m_objectTableTypeName = current.m_objectTableTypeName;
        original.m_bObjectTable = current.m_bObjectTable;

        // Object-table attributes are rebuilt as new VbosTabColumn objects so later edits to
        // current's items leave original unchanged. Only the fields listed here are carried over.
        original.m_objectTableAttrList.removeAllElements();
        Enumeration e = current.m_objectTableAttrList.elements();
        while(e.hasMoreElements())
        {
            VbosTabColumn item = (VbosTabColumn) e.nextElement();
            VbosTabColumn newItem = new VbosTabColumn();
            newItem.ordinal = item.ordinal;
            newItem.name = item.name;
            newItem.datatype = item.datatype;
            newItem.length = item.length;
            newItem.lengthUnit = item.lengthUnit;
            newItem.precision = item.precision;
            newItem.allowNull = item.allowNull;
            newItem.unique = item.unique;
            newItem.defaultValue = item.defaultValue;
            newItem.checkCondition = item.checkCondition;
            newItem.comment = item.comment;
            newItem.isNew = item.isNew;
            newItem.datatypeSchema = item.datatypeSchema;
            newItem.datatypeRef = item.datatypeRef;
            newItem.scopeSchema = item.scopeSchema;
            newItem.scopeTable = item.scopeTable;
            newItem.bXMLSchemaBased = item.bXMLSchemaBased;
            newItem.xmlSchemaOwner = item.xmlSchemaOwner;
            newItem.xmlSchemaURL = item.xmlSchemaURL;
            newItem.xmlSchemaElement = item.xmlSchemaElement;
            newItem.bXMLStoredAsCLOB = item.bXMLStoredAsCLOB;

            original.m_objectTableAttrList.addElement(newItem);
        }

        original.m_nestedTableList.removeAllElements();
        e = current.m_nestedTableList.elements();
        while(e.hasMoreElements())
        {
            VbosNestedTableItem item = (VbosNestedTableItem) e.nextElement();
            VbosNestedTableItem newItem = new VbosNestedTableItem();
            newItem.columnName = item.columnName;
            newItem.tableName = item.tableName;

            original.m_nestedTableList.addElement(newItem);
        }
        /*
         ***** END:  Object Table save  *****
         */

        original.asmHasHashPartitions = current.asmHasHashPartitions;
        original.asmHasSubPartitions =  current.asmHasSubPartitions;     // composite partition checking

        original.constraints = (VbosTabConstraintList) current.constraints.clone();
        /*
         *end table attributes
         */
        // XDB "Object Relational" XML Storage
        original.m_xmlSchemaOwner = current.m_xmlSchemaOwner;
        original.m_bXMLSchemaTable = current.m_bXMLSchemaTable;
        original.m_xmlSchemaURL = current.m_xmlSchemaURL;
        original.m_xmlSchemaElement = current.m_xmlSchemaElement;
        original.m_bXMLStoredAsCLOB = current.m_bXMLStoredAsCLOB;
    }
    if((whatSaved & 2) > 0) {
      original.constraints = (VbosTabConstraintList) current.constraints.clone();
    }

    if((whatSaved & 4) > 0) {
      original.cluster = current.cluster;
      original.clusterSchema = current.clusterSchema;
      original.tableClusterColumns = (Vector) current.tableClusterColumns.clone();
    }
    if((whatSaved & 0x40) > 0) {
      original.autoCalc = current.autoCalc;
      original.autoRecalcInitial = current.autoRecalcInitial;
      original.autoRecalcNext = current.autoRecalcNext;
      original.updatesHigh = current.updatesHigh;
      original.insertsHigh = current.insertsHigh;

      original.iniNoRows = current.iniNoRows;
      original.nextNoRows = current.nextNoRows;
      original.timeUnit = current.timeUnit;

      original.estimatedPctFree = current.estimatedPctFree;
      original.estimatedPctUsed = current.estimatedPctUsed;
      original.estimatedInitial = current.estimatedInitial;
      original.estimatedNext = current.estimatedNext;
    }

    if((whatSaved & 8) > 0)
    {
        if (hasSpatialColumns())
          getInitializedSpatialDimArrayListImplObject().saveSelectiveState(whatSaved);
    }

    if((whatSaved & 0x200) > 0)
    {
        original.statistics.last_analyzed = current.statistics.last_analyzed;
        original.statistics.blocks = current.statistics.blocks;
        original.statistics.empty_blocks = current.statistics.empty_blocks;
        original.statistics.avg_space =current.statistics.avg_space;
        original.statistics.num_rows = current.statistics.num_rows;
        original.statistics.sample_size = current.statistics.sample_size;
        original.statistics.avg_row_len = current.statistics.avg_row_len;
        original.statistics.chain_cnt = current.statistics.chain_cnt;
        original.statistics.avg_space_freelist_blocks = current.statistics.avg_space_freelist_blocks;
        original.statistics.num_freelist_blocks = current.statistics.num_freelist_blocks;
    }

    if((whatSaved & 0x1000) > 0) {
      original.comment = current.comment;
    }
  }

  /**
   * saveState: copies the LOB attributes into the original state and marks
   * them as no longer new.
   */
  protected void saveState() {
    // The base state is saved first. The LOB items are then cloned into original and isNew is
    // cleared on both copies, so a later save does not treat them as new.
    super.saveState();

    original.m_lobAttributeList.removeAllElements();
    for(int i=0;i<current.m_lobAttributeList.size();i++)
    {
        VbosLobAttributes newItem = (VbosLobAttributes) ((VbosLobAttributes) current.m_lobAttributeList.elementAt(i)).clone();
        ((VbosLobAttributes) current.m_lobAttributeList.elementAt(i)).isNew = false;
        newItem.isNew = false;
        original.m_lobAttributeList.addElement(newItem);
    }

    this.getCachedLobImpl().current.isNew = false;
    
    if (this.m_bSpatialSupported == 1 &&
    	this.hasSpatialColumns())        
      getInitializedSpatialDimArrayListImplObject().saveState();       
  }

  /**
   * <code>setAllLobsSame</code> is a public set-method: Sets <b>VbosTable</b>'s
   *      <code>bAllLobsSame</code> attribute to the passed boolean.
   *
   * @param value <code>boolean</code> indicting whether to set the <code>bAllLobsSame</code>
   *            attribute of this <code>VbosTableImpl</code>.
   *
   * @exception VboInitFailureException -- Insufficient or improper
   *            initialization of table.
  */
  public void setAllLobsSame(boolean value) throws VboInitFailureException {

  	// true adds one storage item named "commonName". false adds one item per LOB column, including
  	// those marked NONE, unless m_bNoneLobs is set, in which case nothing is added.
  	current.m_bAllLobsSame = value;

    	if ( value )
    		addLobStorageItem( "commonName" );
    	
    	else if(!(current.m_bNoneLobs))
        {
       	
       	// An init failure while listing LOB columns is traced and swallowed, so the flag stays set
       	// even when no items were added.
       	try {
			// Call "getLobColumns" with param indicating that ALL 
			// Lob columns should be included, irrespective of 'NONE'.
    				
			String lobCols[] = getLobColumns(true);

			for (int i= 0; i < lobCols.length; i++)
				addLobStorageItem( lobCols[i] );
		}
		catch (VboInsufficientInitException e) {
               VxxtTRACE.out("VbosTableImpl.java: setNoneLobs(): VboInsufficientInitException: " +
		                                               e.necessaryInit );
			VxxtTRACE.stackTrace();
		}
	}
  } // setAllLobsSame


  public void setAutoCalc(boolean autoCalc) throws VboInsufficientInitException  {
    // 64 is the 0x40 group that saveSelectiveState saves for performance settings.
    checkInit(64);
    current.autoCalc = autoCalc;
  }

  public void setAutoRecalcInitial(boolean autoRecalcInitial) throws VboInsufficientInitException  {
    checkInit(64);
    current.autoRecalcInitial = autoRecalcInitial;
  }

  public void setAutoRecalcNext(boolean autoRecalcNext)throws VboInsufficientInitException {
    checkInit(64);
    current.autoRecalcNext = autoRecalcNext;
  }

  /**
   * The break leaves only the inner loop, so every CHECK constraint that lists colName is renamed,
   * not just the first.
   */
  public void setCheckConstraintName(String conName, String colName)throws VboInsufficientInitException {
    checkInit(2);

    int size = current.constraints.size();
    for (int i=0; i < size; i++) {
      VbosTabConstraint cons = current.constraints.constraintAtIndex(i);
      if (cons.type.equals("CHECK")) {
        for (int j=0; j < cons.columns.tableColumns.length; j++) {
          if (colName.equals(cons.columns.tableColumns[j])) {
            cons.name = conName;
            break;
          }
        }
      }
    }
  }

  /**
   * Has no checkInit, and an unknown column name is silently ignored.
   */
  public void setChunkUnit(String colName, short unit)throws VboInsufficientInitException {

  	// Get "LobImpl" object for passed column name, and set param on it.

	VbosLobImpl lobImpl = getLobImplForNamedColumn(colName);

  	if ( lobImpl != null )
  	{
		VbosLobAttributes lobAttrs = (VbosLobAttributes) lobImpl.getCurrent();
		lobAttrs.m_chunkUnit = unit;
  	}

  }

	public void setClusUpdateTabColumn(short colNum, String colName)
	 throws VboInsufficientInitException {
	checkInit(4);
	// setElementAt does not grow the vector, so colNum must be below its current size.
	current.tableClusterColumns.setElementAt(colName, colNum);
	}

	/**
	 * A non-empty name turns clusterUsed on, but an empty name never turns it off. The name is
	 * stored before the columns are reloaded, so it stays set even when the reload fails. SQL and
	 * lost-connection failures are traced and rethrown as an init failure for group 4.
	 */
	public void setCluster(String cluster) throws VboInsufficientInitException {
	checkInit(4);
	current.cluster = cluster;
	if (!(current.cluster.equals("")) && !current.clusterUsed)
	  current.clusterUsed = true;
	try {
	  initClusterCols();
	}
	catch(VdbSQLException e) {
	  VxxtTRACE.out("VbosTableImpl.java: setCluster(): VdbSQLException: " + e.reason);
	  VxxtTRACE.stackTrace();
	  throw new VboInsufficientInitException(4);
	} catch(VdbLostConnectionException e) {
		VxxtTRACE.out("VbosTableImpl.java: setCluster(): VdbLostConnectionException: " +
	                                              e.reason);
	  VxxtTRACE.stackTrace();
	  throw new VboInsufficientInitException(4);
	}
	}

	/**
	 * Changing the schema also clears the cluster name through setCluster, which reloads the
	 * cluster columns.
	 */
	public void setClusterSchema(String schema) throws VboInsufficientInitException{
	checkInit(4);
	current.clusterSchema = schema;
	setCluster("");
	}

	/**
	 * Unlike setClusterSchema, this skips checkInit and leaves the cluster name alone.
	 */
	public void setClusterSchemaOnly(String schema) throws VboInsufficientInitException{
	current.clusterSchema = schema;
	}

	/**
	 * Turning clustering off clears the cluster schema and name. The storage, performance and
	 * estimate attributes then go back to original, or are reset by init when there is no saved
	 * original. Statistics are not restored.
	 */
	public void setClusterUsed(boolean used) throws VboInsufficientInitException {
  checkInit(1);
  current.clusterUsed = used;
  if (!used) {
    setClusterSchema("");
    if(original == null) {
      current.init();
    } else {
      // Restore the storage attributes to their original values.
      // HeapOrganized
      current.iniExtent = original.iniExtent;
      current.iniExtentUnit = original.iniExtentUnit;
      current.nextExtent = original.nextExtent;
      current.nextExtentUnit = original.nextExtentUnit;
      current.pctIncrease = original.pctIncrease;
      current.minExtent = original.minExtent;
      current.maxExtentUnlimited = original.maxExtentUnlimited;
      current.maxExtent = original.maxExtent;
      current.pctFree = original.pctFree;
      current.pctUsed = original.pctUsed;
      current.iniTrans = original.iniTrans;
      current.maxTrans = original.maxTrans;
      current.freeLists = original.freeLists;
      current.freeListGroups = original.freeListGroups;
      // HeapOrganized performance
      current.autoCalc = original.autoCalc;
      current.autoRecalcInitial = original.autoRecalcInitial;
      current.autoRecalcNext = original.autoRecalcNext;
      current.updatesHigh = original.updatesHigh;
      current.insertsHigh = original.insertsHigh;
      current.iniNoRows = original.iniNoRows;
      current.nextNoRows = original.nextNoRows;
      current.timeUnit = original.timeUnit;
      // HeapOrganized estimate
      current.estimatedPctFree = original.estimatedPctFree;
      current.estimatedPctUsed = original.estimatedPctUsed;
      current.estimatedInitial = original.estimatedInitial;
      current.estimatedNext = original.estimatedNext;
    }
  }
	}

	/**
	 * Sets only the flag, with no checkInit and no restore of storage attributes.
	 */
	public void setClusterUsedOnly(boolean used) throws VboInsufficientInitException {
	current.clusterUsed = used;
	}

	public void setColAllowNull(short colNum, boolean allowNull) throws VboInsufficientInitException {
	checkInit(1);
	current.columns.columnAtIndex(colNum).allowNull = allowNull;
	}

	/**
	 * The new condition is also copied into every CHECK constraint that lists this column's name.
	 */
	public void setColCheckCondition(short colNum,String checkCondition) throws VboInsufficientInitException  {
	checkInit(1);
	current.columns.columnAtIndex(colNum).checkCondition = checkCondition;
	// update the constraint attrlist for the change condition
	int size = current.constraints.size();
	for (int i=0; i < size; i++) {
	  VbosTabConstraint cons = current.constraints.constraintAtIndex(i);
	  if (cons.type.equals("CHECK")) {
	    for (int j=0; j < cons.columns.tableColumns.length; j++) {
	      if (current.columns.columnAtIndex(colNum).name.equals(cons.columns.tableColumns[j])) {
	        cons.checkCondition = checkCondition;
	        break;
	      }
	    }
	  }
	}
	}

	public void setColComment(short colNum,String comment) throws VboInsufficientInitException {
	checkInit(1);
	current.columns.columnAtIndex(colNum).comment = comment;
	}

	/**
	 * The length defaults below test col.datatype before it is reassigned, so they depend on the
	 * previous type, not the new one. Reference and scope are always cleared, and the type schema
	 * is cleared only for predefined types.
	 */
	public void setColDatatype(short colNum, String datatype) throws  VboInsufficientInitException {
	  checkInit(1);
	  VbosTabColumn col = current.columns.columnAtIndex(colNum);

	  original.columns.columnWithOrdinal(col.ordinal);
	  if (col.length <= 0 && (col.datatype.equals("CHAR") || col.datatype.equals("VARCHAR2") || col.datatype.equals("RAW") || col.datatype.equals("NCHAR")
            || col.datatype.equals("NVARCHAR2") || col.datatype.equals("FLOAT")))
			col.length = 10;
	  if (col.length <= 0 && col.datatype.equals("NUMBER"))
      col.length = 0;  // to make it empty
    if (col.precision <= 0 && col.datatype.equals("NUMBER"))
      col.precision = 0;
    
    if (VbosObjectTypeImpl.isPredefinedType(datatype, getSession()))// datatype is not one of the object DTYPES
    {
        col.datatypeSchema = "";
    }
      
	  col.datatypeRef = "";
	  col.scopeSchema = "";
	  col.scopeTable = "";

	  col.datatype = datatype;

	  // May need to update the partitions high values.
	  if (current.partitionsList == null  ||  current.partitionsList.size() <= 0) {
	    return;
	  }

	  Vector partitionsList = current.partitionsList;
	  Vector partColNames = current.partitionColumnNamesList;

	  // The high-value position i is taken from the first partition and used to index every
	  // partition, so all partitions must list their high values in the same column order.
	  Vector partColumnsHighValues = ((VbosPartitionedStorageOnePartAttributes) partitionsList.elementAt(0)).highValueList;
	  for (int i=0; i < partColumnsHighValues.size(); i++) {
	    for (int k=0; k < partColNames.size(); k++) {
	      String colName = (String) partColNames.elementAt(k);
	      if (((VbosPartColHValue) partColumnsHighValues.elementAt(i)).columnName.equals(colName)) {
	        String type = getDatatype(colName);
	        // When a partition column's type no longer matches, every partition's high value for
	        // that column is emptied, so no value entered for the old type is kept.
	        if (!((VbosPartColHValue) partColumnsHighValues.elementAt(i)).datatype.equals(type)) {
	          // need to change to newly set data type
	          for (int j=0; j < partitionsList.size(); j++) {
	            VbosPartitionedStorageOnePartAttributes onePartAttr = (VbosPartitionedStorageOnePartAttributes)
	                                                                partitionsList.elementAt(j);
	            Vector hvList = onePartAttr.highValueList;
	            VbosPartColHValue hv = (VbosPartColHValue) hvList.elementAt(i);
	            hv.datatype = type;
	            hv.highValue = "";
	          }
	        }
	      }
	    }
	  }
	}

	/**
	 * Scope schema and table belong to the reference type, so they are cleared whenever the
	 * reference changes.
	 */
	public void setColDatatypeRef(short colNum, String reftype) throws  VboInsufficientInitException {
	  checkInit(1);
	  VbosTabColumn col = current.columns.columnAtIndex(colNum);

	  col.scopeSchema = "";
	  col.scopeTable = "";
            
      col.datatypeRef = reftype;

	}

    /**
     * Choosing a type schema resets the column to a nullable VARCHAR2 with no length, precision,
     * default, reference or scope.
     */
    public void setColDatatypeSchema(short colNum, String schema) throws  VboInsufficientInitException {
      checkInit(1);
      VbosTabColumn col = current.columns.columnAtIndex(colNum);

      col.allowNull = true;
      col.defaultValue = "";
      col.length = 0;
      col.lengthUnit = "";
      col.precision = 0;
      col.datatypeRef = "";
      col.scopeSchema = "";
      col.scopeTable = "";
      col.datatype = "VARCHAR2";

      col.datatypeSchema = schema;
    }

	/**
	 * Only NUMBER defaults are trimmed. Other types keep surrounding spaces as given.
	 */
	public void setColDefaultValue(short colNum, String defaultValue) throws  VboInsufficientInitException {
	  checkInit(1);
	  VbosTabColumn col = current.columns.columnAtIndex(colNum);
	  if (col.datatype.equals("NUMBER")) {
	    col.defaultValue = defaultValue.trim();
	  } else {
	    col.defaultValue = defaultValue;
	  }
	}


	/**
	 * The flag can be changed before the table is initialised.
	 */
	public void setColInfoDirty(boolean val) throws VboInsufficientInitException {
	  // Does NOT do a checkInit.
	  current.colInfoDirty = val;
	}


	public void setColLength(short colNum, short length) throws  VboInsufficientInitException {
	  checkInit(1);
	  current.columns.columnAtIndex(colNum).length = length;
	}

	public void setColLengthUnit(short colNum, String lengthUnit) throws  VboInsufficientInitException {
	  checkInit(1);
	  current.columns.columnAtIndex(colNum).lengthUnit = lengthUnit;
	}

	public void setColName(short colNum, String colName, String origColName) throws  VboInsufficientInitException {
	  checkInit(1);
	  current.columns.columnAtIndex(colNum).name = colName;
	  if (origColName.equals("")) {
	    return;    // no original name to update in the constraints
	  }
	  current.constraints.updateColumnName(origColName,colName);
	}

	public void setColPrecision(short colNum, short precision) throws  VboInsufficientInitException {
	  checkInit(1);
	  current.columns.columnAtIndex(colNum).precision = precision;
	}

	public void setColScopeSchema(short colNum, String scopetype) throws  VboInsufficientInitException {
	  checkInit(1);
	  VbosTabColumn col = current.columns.columnAtIndex(colNum);

	  col.scopeTable = "";
    
      col.scopeSchema = scopetype;

	}

	public void setColScopeTable(short colNum, String scopetable) throws  VboInsufficientInitException {
	  checkInit(1);
	  VbosTabColumn col = current.columns.columnAtIndex(colNum);
	  col.scopeTable = scopetable;
	}

	public void setColUnique(short colNum, boolean unique) throws  VboInsufficientInitException {
	  checkInit(1);
	  current.columns.columnAtIndex(colNum).unique = unique;
	 }

	/**
	 * Collects original columns that have no match in current and marks them for dropping. Once
	 * columnsToRemove is set, later calls return without recomputing. dropColumns is set only when
	 * at least one column is missing.
	 */
	public void setColsToRemoveFromColLists() {
	  if (columnsToRemove != null) {    // already set
	    return;
	  }
	  VbosTabColumn col, col0;
	  Vector toRemoveVector = null;
	  for (short i = 0; i < original.columns.size(); i++) {
	    col0 = null;
	    col = original.columns.columnAtIndex(i);
	    // Flag 2 matches by ordinal, so a renamed column still counts as present. Any other flag
	    // matches by name, so a renamed column counts as removed.
	    if (columnsCompareFlag == 2) {
	      col0 = current.columns.columnWithOrdinal(col.ordinal);
	    } else {
	      col0 = current.columns.columnWithName(col.name);
	    }

	    if (col0 == null) {
	      if (toRemoveVector == null) {
	        toRemoveVector = new Vector();
	      }
	      toRemoveVector.addElement(col);
	    }
	  }
	  if (toRemoveVector != null) {
	    columnsToRemove = new VbosTabColumn[toRemoveVector.size()];
	    for (int i = 0; i < toRemoveVector.size(); i++) {
	      columnsToRemove[i] = (VbosTabColumn)toRemoveVector.elementAt(i);
	    }
	    dropColumns = true;
	  }
	}

	/**
	 * Affects only the next computation in setColsToRemoveFromColLists, because a computed removal
	 * list is never rebuilt.
	 */
	public void setColumnsCompareFlag(short flag) {
	    columnsCompareFlag = flag;
	  }

	/**
	 * Appends one column pair to the constraint. The refdColumns copy uses the tableColumns
	 * length, so both arrays must have the same length or arraycopy throws. For example, with 2
	 * pairs both arrays grow to 3 and the new names land at index 2.
	 */
	public void setConsAddAColumn(short consNum, String colName, String refdColName) throws  VboInsufficientInitException {
	  checkInit(2);
	  VbosTabConstraint cons = current.constraints.constraintAtIndex(consNum);
	  short s = (short) (cons.columns.tableColumns.length);
	  String table[] = new String[s + 1];
	  System.arraycopy(cons.columns.tableColumns, 0, table, 0, s);
	  table[s] = colName;
	  cons.columns.tableColumns = table;
	  table = new String[s + 1];
	  System.arraycopy(cons.columns.refdColumns, 0, table, 0, s);
	  table[s] = refdColName;
	  cons.columns.refdColumns = table;
	}

	public void setConsCascadeOnDelete(short consNum, boolean cascadeOnDelete) throws  VboInsufficientInitException {
	  checkInit(2);
	  current.constraints.constraintAtIndex(consNum).cascadeOnDelete = cascadeOnDelete;
	}

	public void setConsCheckCondition(short consNum, String checkCondition) throws  VboInsufficientInitException {
	  checkInit(2);
	  current.constraints.constraintAtIndex(consNum).checkCondition = checkCondition;
	}

	public void setConsDeferrable(short consNum, boolean deferrable) throws  VboInsufficientInitException {
	  checkInit(2);
	  current.constraints.constraintAtIndex(consNum).deferrable = deferrable;
	}

	public void setConsDeferred(short consNum, boolean deferred) throws  VboInsufficientInitException {
	  checkInit(2);
	  current.constraints.constraintAtIndex(consNum).deferred = deferred;
	}

	public void setConsDisable(short consNum, boolean disable) throws  VboInsufficientInitException {
	  checkInit(2);
	  current.constraints.constraintAtIndex(consNum).disable = disable;
	}

	public void setConsEnforce(short consNum, boolean enforce) throws  VboInsufficientInitException {
	  checkInit(2);
	  current.constraints.constraintAtIndex(consNum).enforceConstraint = enforce;
	}

	/**
	 * Unlike the other constraint setters, consNum is looked up as an ordinal here, not a
	 * position, and the init check uses group 1.
	 */
	public void setConsLogging(short consNum, boolean logging) throws  VboInsufficientInitException {
	  checkInit(1);
	  current.constraints.constraintWithOrdinal(consNum).consStorageAttribute.logging = logging;
	}

	public void setConsName(short consNum, String consName) throws  VboInsufficientInitException {
	  checkInit(2);
	  current.constraints.constraintAtIndex(consNum).name = consName;
	}

	public void setConsNoValidate(short consNum, boolean noValidate) throws  VboInsufficientInitException {
	  checkInit(2);
	  current.constraints.constraintAtIndex(consNum).noValidate = noValidate;
	}

	/**
	 * Also looks up by ordinal, and runs without any init check.
	 */
	public void setConsOverrideDefaultLogging(short consNum, boolean overrideDefaultLogging) {
	  current.constraints.constraintWithOrdinal(consNum).consStorageAttribute.overrideLogging = overrideDefaultLogging;
	}

	/**
	 * Setting the same schema again leaves the referenced table and column pairs untouched.
	 */
	public void setConsRefdSchema(short consNum, String refdSchema) throws  VboInsufficientInitException {
	  checkInit(2);
	  VbosTabConstraint cons = current.constraints.constraintAtIndex(consNum);
	  if (!cons.refdSchema.equals(refdSchema)) {
	    // referenced schema is changed; clear its referenced table name and
	    // and columns pairs
	    cons.refdSchema = refdSchema;
	    cons.refdTable = "";
	    if (cons.columns.tableColumns.length > 0) {
	      cons.columns.tableColumns = new String[0];
	    }
	    if (cons.columns.refdColumns.length > 0) {
	      cons.columns.refdColumns = new String[0];
	    }
	  }
	}

	public void setConsRefdTable( short constrIndex, String tableName )
			throws VboInsufficientInitException
	{
		checkInit( 2 );
		int index = constrIndex;
		VbosTabConstraint constraint
				= current.constraints.constraintAtIndex( index );
		// A new referenced table makes the old column pairs meaningless, so both column lists are
		// emptied. Setting the same name keeps them.
		if( !constraint.refdTable.equals( tableName ) )
		{
			constraint.refdTable = tableName;
			// remove the columns
			if( constraint.columns.tableColumns.length > 0 )
			{
				constraint.columns.tableColumns = new String[ 0 ];
			}
			if( constraint.columns.refdColumns.length > 0 )
			{
				constraint.columns.refdColumns = new String[ 0 ];
			}
		}
	}

	/**
	 * Removes the entry at columnIndex from the table columns and from the referenced columns, so
	 * the two lists stay parallel.
	 */
	public void setConsRemoveAColumn( short constrIndex,
			short columnIndex )
			throws VboInsufficientInitException
	{
		checkInit( 2 );
		int index = constrIndex;
		int columnPosn = columnIndex;
		VbosTabConstraint constraint
				= current.constraints.constraintAtIndex( index );
		// columnPosn must lie in [0, length - 1]. On an empty column list this is -1, and the
		// array allocation throws NegativeArraySizeException.
		int newNumColumns = constraint.columns.tableColumns.length - 1;
		String[] temp = new String[ newNumColumns ];
		System.arraycopy( constraint.columns.tableColumns,
				0, temp, 0, columnPosn );
		System.arraycopy( constraint.columns.tableColumns, columnPosn + 1,
				temp, columnPosn,
				constraint.columns.tableColumns.length - columnPosn - 1 );
		constraint.columns.tableColumns = temp;
		temp = new String[ newNumColumns ];
		System.arraycopy( constraint.columns.refdColumns,
				0, temp, 0, columnPosn );
		// the referenced columns are sized after the table columns
		System.arraycopy( constraint.columns.refdColumns, columnPosn + 1,
				temp, columnPosn,
				newNumColumns - columnPosn );
		constraint.columns.refdColumns = temp;
	}

	public void setConsType( short constrIndex,
			String type )
			throws VboInsufficientInitException
	{
		checkInit( 2 );
		int index = constrIndex;
		VbosTabConstraint constraint
				= current.constraints.constraintAtIndex( index );
		// The dependent data of the old type is cleared first, because these branches test the
		// type before it is overwritten. For PRIMARY and UNIQUE only the table columns are
		// cleared.
		if( !constraint.type.equals( type ) )
		{
			// remove dependent info
			if( constraint.type.equals( "PRIMARY" ) || constraint.type.equals(
					"UNIQUE" ) )
			{
				// remove the columns
				if( constraint.columns.tableColumns.length > 0 )
				{
					constraint.columns.tableColumns = new String[ 0 ];
				}
			}
			else if( constraint.type.equals( "FOREIGN" ) )
			{
				// remove the columns and the schema name
				constraint.refdSchema = "";
				constraint.refdTable = "";
				// remove the columns
				if( constraint.columns.tableColumns.length > 0 )
				{
					constraint.columns.tableColumns = new String[ 0 ];
				}
				if( constraint.columns.refdColumns.length > 0 )
				{
					constraint.columns.refdColumns = new String[ 0 ];
				}
			}
			else if( constraint.type.equals( "CHECK" ) )
			{
				constraint.checkCondition = "";
			}
			// change the type
			constraint.type = type;
		}
	}

	public void setConsUpdateInRefdCols( short constrIndex,
			short columnIndex,
			String columnName )
			throws VboInsufficientInitException
	{
		checkInit( 2 );
		int index = constrIndex;
		int columnPosn = columnIndex;
		VbosTabConstraint constraint
				= current.constraints.constraintAtIndex( index );
		// No bounds check is made here, so columnIndex must be inside the existing array.
		constraint.columns.refdColumns[ columnPosn ] = columnName;
	}

	public void setConsUpdateInTabCols( short constrIndex,
			short columnIndex,
			String columnName )
			throws VboInsufficientInitException
	{
		checkInit( 2 );
		int index = constrIndex;
		int columnPosn = columnIndex;
		VbosTabConstraint constraint
				= current.constraints.constraintAtIndex( index );
		constraint.columns.tableColumns[ columnPosn ] = columnName;
	}

	/**
	 * Set the body of the constraint: this is just a helper routine that the
	 * public interfaces use: does not do validity checks
	 *
	 * @param constraint the constraint to fill in
	 * @param entry the diff entry holding the values
	 * @param flag which value of the entry to use
	 */
	private void setConstraintBody( VbosTabConstraint constraint,
			VbzuDiffEntry entry,
			short flag )
	{
		VbzuDiffValue value = null;
		boolean changedToNew = false;
		// USE_NEW_VALUE reads the new value and USE_OLD_VALUE the old one. Any other flag reads
		// the body of the sub-object.
		if( flag == USE_NEW_VALUE )
		{
			value = entry.getNewValue();
			changedToNew = true;
		}
		else if( flag == USE_OLD_VALUE )
		{
			value = entry.getOldValue();
		}
		else
		{
			value = entry.getSubObjectId().getBody();
		}
		// A missing value leaves the constraint untouched, including its type.
		if( value == null )
		{
			return;
		}
		String newType = null;
		if( entry.getSubObjectType().equals( VbzuDiffSubobject.CONSTRAINT ) )
		{
			if( value instanceof VbzuUniqueDiffValue )
			{
				// With the new value, a unique value sets UNIQUE only when an old value exists and
				// is not unique. Otherwise the existing type is kept, so a PRIMARY constraint
				// stays PRIMARY.
				if( changedToNew )
				{
					VbzuDiffValue otherValue = entry.getOldValue();
					if( otherValue != null )
					{
						if( !(otherValue instanceof VbzuUniqueDiffValue) )
						{
							newType = "UNIQUE";
						}
					}
				}
				else
				{
					newType = "UNIQUE";
				}
			}
			else if( value instanceof VbzuForeignKeyDiffValue )
			{
				newType = "FOREIGN";
			}
			else
			{
				newType = "CHECK";
			}
		}
		else if( entry.getSubObjectType().equals( VbzuDiffSubobject.UNIQUE_CONSTR ) )
		{
			newType = "UNIQUE";
		}
		else if( entry.getSubObjectType().equals( VbzuDiffSubobject.FOREIGN_CONSTR ) )
		{
			newType = "FOREIGN";
		}
		else
		{
			newType = "CHECK";
		}
		if( newType != null )
		{
			constraint.type = newType;
		}
		// now fill in the appropriate dependent pointers
		if( constraint.type.equals( "UNIQUE" ) || constraint.type.equals( "PRIMARY" ) )
		{
			// cast the value to VbzuColumnListDiffValue
			VbzuColumnListDiffValue colListValue = (VbzuColumnListDiffValue)value;
			constraint.columns.tableColumns = colListValue.getEntries();
			constraint.columns.refdColumns = new String[ constraint.columns.tableColumns.length ];
			for( int inx = 0; inx < constraint.columns.refdColumns.length; inx++ )
			{
				constraint.columns.refdColumns[ inx ] = "";
			}
		}
		else if( constraint.type.equals( "FOREIGN" ) )
		{
			// cast the value to VbzuForeignKeyDiffValue
			VbzuForeignKeyDiffValue foreignKeyValue = (VbzuForeignKeyDiffValue)value;
			// The foreign key arrays are taken from the value as returned, not copied element by
			// element here.
			constraint.refdSchema = foreignKeyValue.getRefdSchema();
			constraint.refdTable = foreignKeyValue.getRefdTable();
			constraint.columns.refdColumns = foreignKeyValue.getReferencedColumns();
			constraint.columns.tableColumns = foreignKeyValue.getKeyColumns();
			constraint.cascadeOnDelete = foreignKeyValue.getOnDeleteCascade();
		}
		else if( constraint.type.equals( "CHECK" ) )
		{
			// cast the value to VbzuStringDiffValue
			VbzuStringDiffValue strValue = (VbzuStringDiffValue)value;
			constraint.checkCondition = strValue.stringValue();
		}
	}

	public void setConstraintStorageInfo( short constrIndex,
			VbosTabConsStorageAttribute consStorageAttr )
			throws VboInsufficientInitException
	{
		checkInit( 1 );
		// This looks the constraint up by ordinal, whereas the setConsXxx methods look it up by
		// position in the list.
		VbosTabConstraint constraint
				= current.constraints.constraintWithOrdinal( constrIndex );
		constraint.consStorageAttribute = consStorageAttr;
	}

	public void setConstraintTableSpace( short constrIndex,
			String tableSpace )
			throws VboInsufficientInitException
	{
		checkInit( 1 );
		VbosTabConstraint constraint
				= current.constraints.constraintWithOrdinal( constrIndex );
		// This changes the storage attribute object in place. If it was passed in through
		// setConstraintStorageInfo, the caller's object changes too.
		constraint.consStorageAttribute.tablespace = tableSpace;
	}

    /**
     * Set the flag which determines which values should be used for the
     * constraints columns during comparison.
     *
     * @param flag
     */
    public void setConstraintsCompareFlag(short flag)
    {
        // No validation is made. The value is compared against USE_NEW_VALUE and USE_OLD_VALUE,
        // and it defaults to USE_OLD_VALUE.
        constraintsCompareFlag = flag;
    }

    /**
     * Sets the continueDropColumns, continueDropCheckpoint and
     * continueDropCheckpointRows attributes with the values provided by
     * the caller.
     */
	public void setContinueDropColumns( boolean continueDropColumns,
			boolean continueDropCheckpoint,
			int continueDropCheckpointRows )
			throws VboInsufficientInitException
	{
		checkInit( 1 );
		this.continueDropColumns = continueDropColumns;
		this.continueDropCheckpoint = continueDropCheckpoint;
		this.continueDropCheckpointRows = continueDropCheckpointRows;
	}

	public void setCreateConstraintsDisabled( boolean disabled )
	{
		m_createConstraintsDisabled = disabled;
	}

    /**
     * Sets the current attributes with the values provided by the caller.
     */
    protected void setCurrent(VboAttributesObject element)
    {
        // The element must be a VbosTableAttributes, or the cast throws ClassCastException.
        current = (VbosTableAttributes)element;
    }

    /**
     * Sets the current table constraints.
     *
     * @param    constraints
     */
    public void setCurrentConstraints(VbosTabConstraintList constraints)
    {
        current.constraints = constraints;
    }

    /**
     * Sets the current LOB name.
     *
     * @param name the name of the LOB
     * @returns  true on success, false if named property does not exist
     */
    public boolean setCurrentLobName(String name)
        throws VboInsufficientInitException, VboInitFailureException
    {
       
		// Nothing is assigned here. The result only reports whether the table has a LOB for that
		// column name.
		VbosLobImpl lob = this.getLobImplForNamedColumn(name);
		if (lob == null)
        {
			// If the table does not have a LOB with the specified name.
			return false;
		}

	    return true;
    }

	/**
	 * For VIEWS the defining columns is a query
	 * ( text of the defining query). Based on the value
	 * that this function is called with the set routine
	 * for the whole table will be either the query itself
	 * or the list of columns.
	 *
	 * @param bColumns If true we interpret the table to have defining columns
	 * else the table has a defining query.
	 */
	public void setDefiningColumns( boolean bColumns )
			throws VboInsufficientInitException
	{
		checkInit( 1 );
		// if a change is being made, remove the other columns
		if( current.defineColumns != bColumns )
		{
			current.defineColumns = bColumns;
			if( current.defineColumns )
			{
				// remove the columns, query, etc
				current.query = "";
				current.columns.removeAllColumns();
				current.constraints.removeAllConstraints();
			}
			else
			{
				// remove everything that's applicable for defining
				// columns
				current.columns.removeAllColumns();
				current.constraints.removeAllConstraints();
				current.clusterUsed = false;
				current.clusterSchema = getSchemaName();
				current.cluster = "";
				current.tableClusterColumns.removeAllElements();
				current.m_nestedTableList.removeAllElements();
			}
		}
		// LOB storage items are removed even when the flag did not change.
		removeAllLobStorageItems();
	}

	/**
	 * Sets if the columns are to be dropped.
	 */
	public void setDropColumns( boolean dropColumns,
			VbosTabColumn[] columns,
			boolean checkpoint,
			int checkpintRows )
			throws VboInsufficientInitException
	{
		checkInit( 1 );
		// Dropping and marking unused share columnsToRemove and exclude each other. Whichever of
		// the two is called last wins.
		this.dropColumns = dropColumns;
		// The array is kept by reference, so later changes by the caller are seen here.
		columnsToRemove = columns;
		dropColumnsCheckpoint = checkpoint;
		dropColumnsCheckpointRows = checkpintRows;

		markColumnsUnused = false;
	}

	/**
	 * Sets the drop unused columns flag and its checkpoint info.
	 */
	public void setDropUnusedColumns( boolean dropUnusedColumns,
			boolean checkpoint,
			int checkpointRows )
			throws VboInsufficientInitException
	{
		checkInit( 1 );
		this.dropUnusedColumns = dropUnusedColumns;
		dropUnusedColumnsCheckpoint = checkpoint;
		dropUnusedColumnsCheckpointRows = checkpointRows;
	}

    /**
     * Set Estimated Initial extent of object.
     * @param est The value of estimated Init
     */
    public void setEstimatedInitial(int est)
        throws VboInsufficientInitException
    {
        checkInit( 64 );
        current.estimatedInitial = est;
    }

    /**
     * Set Estimated Next extent of object.
     * @param est The value of estimated Next
     */
    public void setEstimatedNext(int est)
        throws VboInsufficientInitException
    {
        checkInit( 64 );
        current.estimatedNext = est;
    }

    /**
     * Set Estimated PCT Free.
     * @param est
     */
    public void setEstimatedPctFree(short est)
        throws VboInsufficientInitException
    {
        checkInit( 64 );
        current.estimatedPctFree = est;
    }

    /**
     * Set Estimated PCT Used.
     * @param est
     */
    public void setEstimatedPctUsed(short est)
        throws VboInsufficientInitException
    {
        checkInit( 64 );
        current.estimatedPctUsed = est;
    }

	/**
	 * Sets the exceptions into flag to the value specified.
	 *
	 * @param bExceptionsInto The exceptions into flag
	 */
	public void setExceptionsInto( boolean bExceptionsInto )
			throws VboInsufficientInitException
	{
		checkInit( 1 );
		current.exceptionsInto = bExceptionsInto;
	}

	/**
	 * Sets the name of every foreign key constraint that has
	 * the given column among its columns.
	 *
	 * @param name The new constraint name.
	 * @param columnName The name of a column in the
	 * set of foreign key constraint columns.
	 */
	public void setForeignKeyConstraintName( String name,
			String columnName )
			throws VboInsufficientInitException
	{
		checkInit( 2 );
		// Every foreign key that lists the column is renamed, so several constraints can end up
		// with the same name. The break only ends the scan of the current constraint's columns.
		for( int inx = 0; inx < current.constraints.size(); inx++ )
		{
			VbosTabConstraint constraint
					= current.constraints.constraintAtIndex( inx );
			if( constraint.type.equals( "FOREIGN" ) )
			{
				for( int i = 0; i < constraint.columns.tableColumns.length; i++ )
				{
					if( columnName.equals( constraint.columns.tableColumns[ i ] ) )
					{
						// update the name
						constraint.name = name;
						break;
					}
				}
			}
		}
	}

    /**
     * This is a toggle switch. Sets the IOT flag to true or false depending
     * upon the values the user has chosen.
     * @param bIOT  true or false
     */
    public void setIOT(boolean bIOT)
        throws VboInsufficientInitException
    {
        checkInit(1);
        current.bIOT = bIOT;
	    // For a new table the iotAttr will be null, so it is
	    // initialized together with the bIOT member
	    if(current.iotAttr == null)
	    {
		    initializeIOT(true);
	    }
    }

    /**
     * Sets the including column name.
     * @param including column name.
     */
    public void setIncludingCol(String including)
        throws VboInsufficientInitException
    {
        checkInit(1);
        // current.iotAttr stays null until setIOT has been called, and the same holds for the
        // overflow setters below.
        VbosIOT.setIncludingCol(current.iotAttr, including);
    }

    /**
     * Gets the BTree segment tablespace name from the user
     * and stores in to the model class.
     * @param  tspace tablespace.
     */
    public void setIndexSegmentTablespace(String tspace)
        throws VboInsufficientInitException
    {
        checkInit(1);
        current.tablespace = tspace;
    }

    /**
     * Set initial number of rows.
     * @param init Initial number of rows.
     */
    public void setIniNoRows(int init)
        throws VboInsufficientInitException
    {
        checkInit( 64 );
        current.iniNoRows = init;
    }

    /**
     * This is a toggle switch. Sets the inserts high flag to the value
     * specified.
     * @param bInsHigh  The new value of the inserts high flag.
     */
    public void setInsertsHigh(boolean bInsHigh)
        throws VboInsufficientInitException
    {
        checkInit( 64 );
        current.insertsHigh = bInsHigh;
    }

    /**
     * Sets the table information as belonging to an object table.
     * @param bObjectTable  toggle switch (true or false).
     */
    public void setIsObjectTable(boolean bObjectTable)
        throws VboInsufficientInitException
    {
        checkInit( 1 );
        // Switching to an object table drops relational columns and cluster settings. Switching
        // back drops the object type and its attribute list. Both clear constraints and nested
        // tables.
        if (current.m_bObjectTable != bObjectTable)
        {
            current.m_bObjectTable = bObjectTable;
            if( current.m_bObjectTable )
            {
	            current.columns.removeAllColumns();
                current.constraints.removeAllConstraints();
                current.clusterUsed = false;
                current.clusterSchema = getSchemaName();
                current.cluster = "";
                current.tableClusterColumns.removeAllElements();
	            current.m_nestedTableList.removeAllElements();
            }
            else
            {
                current.m_objectTableTypeSchema = "";
                current.m_objectTableTypeName = "";
                current.constraints.removeAllConstraints();
                current.m_objectTableAttrList.removeAllElements();
	            current.m_nestedTableList.removeAllElements();
            }
        }
		// Runs even when the flag is unchanged.
		removeAllLobStorageItems();
    }

    /**
     * Sets the isXMLSchemaBased flag for the specified column.
     *
     * @param columnName the name of the column
     * @param bXMLSchemaBased new value for isXMLSchemaBased
     */
    public void setIsXMLSchemaBased(String columnName,
    	boolean  bXMLSchemaBased)
        throws VboInsufficientInitException
    {
        checkInit( 1 );
		int columnCount = current.columns.size();
		// There is no break: every column with this name is updated, and an unknown name changes
		// nothing.
		for (int i = 0; i < columnCount; ++i)
		{
			VbosTabColumn column =
				(VbosTabColumn) current.columns.elementAt(i);
			if (column.name.equals(columnName))
				column.bXMLSchemaBased = bXMLSchemaBased;
		}
    }

    /**
     * Sets this table as an XML schema table.
     *
     * @param  bXMLSchemaTable new table type indicator
     */
    public void setIsXMLSchemaTable(boolean bXMLSchemaTable)
        throws VboInsufficientInitException
    {
        checkInit( 1 );
        current.m_bXMLSchemaTable = bXMLSchemaTable;
    }

    /**
     * Sets the isXMLStoredAsCLOB flag for the specified column.
     *
     * @param columnName the name of the column
     * @param bXMLStoredAsCLOB new value for isXMLStoredAsCLOB
     */
    public void setIsXMLStoredAsCLOB(String columnName,
      	boolean  bXMLStoredAsCLOB)
        throws VboInsufficientInitException
    {
        checkInit( 1 );
		int columnCount = current.columns.size();
		for (int i = 0; i < columnCount; ++i)
		{
			VbosTabColumn column =
				(VbosTabColumn) current.columns.elementAt(i);
			if (column.name.equals(columnName))
				column.bXMLStoredAsCLOB = bXMLStoredAsCLOB;
		}
    }

    /**
     * Sets the isXMLTableStoredAsCLOB flag to true or false.
     *
     * @param  bXMLStoredAsCLOB new value of the flag
     */
    public void setIsXMLTableStoredAsCLOB(boolean bXMLStoredAsCLOB)
        throws VboInsufficientInitException
    {
        checkInit( 1 );
        current.m_bXMLStoredAsCLOB = bXMLStoredAsCLOB;
    }

	/**
	 * Sets keep indexes flag.
	 */
	public void setKeepIndexes( boolean val )
	{
        m_keepIndexes = val;
	}

    /**
     * Sets the Cache attribute for the named LOB.
     * @param name the name of the LOB
     */
    public void setLobCache(String name, boolean bCache)
        throws VboInsufficientInitException
    {
       
		VbosLobImpl lob = this.getLobImplForNamedColumn(name);
        if (lob != null)
			((VbosLobAttributes) lob.getCurrent()).m_bCache = bCache;
    }

    /**
     * Sets the Chunk attribute for the named LOB.
     * @param name the name of the LOB
     */
    public void setLobChunk(String name, String chunk)
        throws VboInsufficientInitException
    {
       
		VbosLobImpl lob = this.getLobImplForNamedColumn(name);
        if (lob != null)
			((VbosLobAttributes) lob.getCurrent()).m_chunk = chunk;
    }

    /**
     * Sets the Enable Storage In Row attribute for the named LOB.
     * @param name the name of the LOB
     */
    public void setLobEnableStorageInRow(String name, boolean bEnableStorageInRow)
        throws VboInsufficientInitException
    {
       
		VbosLobImpl lob = this.getLobImplForNamedColumn(name);
        if (lob != null)
			((VbosLobAttributes) lob.getCurrent()).m_bEnableStorageInRow = bEnableStorageInRow;
    }

    /**
     * Sets the Logging attribute for the named LOB.
     * @param name the name of the LOB
     */
    public void setLobLogging(String name, boolean bLogging)
        throws VboInsufficientInitException
    {
       
		VbosLobImpl lob = this.getLobImplForNamedColumn(name);
        if (lob != null)
			((VbosLobAttributes) lob.getCurrent()).m_bLogging = bLogging;
    }

    /**
     * Flag that indicates if the default logging behavior is to be overridden
     * for the cached LOB.
     */
	public void setLobOverrideDefaultLogging( boolean bOverrideDefaultLogging )
	{
       
		// This acts on the cached LOB, not a named one, and does nothing when there is none.
		VbosLobImpl lob = this.getCachedLobImpl();
        if (lob != null)
			((VbosLobAttributes) lob.getCurrent()).m_bOverrideDefaultLogging = bOverrideDefaultLogging;
	}


    /**
     * Sets the Pct Version attribute for the named LOB.
     * @param name the name of the LOB
     */
    public void setLobPctVersion(String name, String pctVersion)
        throws VboInsufficientInitException
    {
       
		VbosLobImpl lob = this.getLobImplForNamedColumn(name);
        if (lob != null)
			((VbosLobAttributes) lob.getCurrent()).m_pctVersion = pctVersion;
    }

	/**
	 * Allow the user to set storage characteristics of the specified LOB.
	 *
	 * @param value the new storage characteristic
	 * @param name the name of the LOB
	 */
	public void setLobStorageAttributes(StorageAttribute value, String name)
		throws VboInsufficientInitException
	{
		checkInit(256);

		// When all LOBs share one setting, the first list entry holds the common storage
		// attributes and is updated as well. An empty list then throws
		// ArrayIndexOutOfBoundsException.
		if (!current.m_bNoneLobs &&
			current.m_bAllLobsSame)
		{
     		setStorageAttribute(value, ((VbosLobAttributes) current.m_lobAttributeList.elementAt(0)).m_dsStorageAttributes);
		}

		// Only the first LOB with a matching name is updated.
		for(int i = 0; i < current.m_lobAttributeList.size(); ++i)
		{
            if (((VbosLobAttributes) current.m_lobAttributeList.elementAt(i)).m_name.equals(name))
            {
                setStorageAttribute(value, ((VbosLobAttributes) current.m_lobAttributeList.elementAt(i)).m_dsStorageAttributes);
                break;
            }
		}
	}

    /**
     * Sets the TableSpace for the LOB Data Segment of the named LOB.
     * @param name the name of the LOB
     */
    public void setLobTableSpace(String name, String tablespace)
        throws VboInsufficientInitException
    {
       
		VbosLobImpl lob = this.getLobImplForNamedColumn(name);
        // This sets the tablespace of the LOB data segment, not of the table.
        if (lob != null)
			((VbosLobDSIXAttributes) lob.getLobDataSegment().getCurrent()).tablespace = tablespace;
    }

	/**
	 * Sets if the columns are to be marked unused.
	 */
	public void setMarkColumnsUnused( boolean bMarkUnused,
			VbosTabColumn[] columns)
			throws VboInsufficientInitException
	{
		checkInit( 1 );
		// Clearing dropColumns keeps the two column-removal modes exclusive. See setDropColumns.
		markColumnsUnused = bMarkUnused;
		columnsToRemove = columns;

		dropColumns = false;
	}

    /**
     * Takes the modified SQL text and sets it to the under lying Table.
     * @param sqlText
     */
    public void setModifiedSqlText(String sqlText, boolean bTextChanged)
    {
        // The text and its changed flag are stored together without an init check.
        m_sqlText = sqlText;
        btextChanged = bTextChanged;
    }

    /**
     * Set nested table name.
     * @param columnName
     * @param tableName
     */
    public void setNestedTableName(String columnName, String tableName)
        throws VboInsufficientInitException
    {
        checkInit( 1 );
        for(int i = 0; i < current.m_nestedTableList.size(); i++)
        {
            VbosNestedTableItem s = (VbosNestedTableItem)current.m_nestedTableList.elementAt(i);
            if (s.columnName.equals(columnName))
            {
                s.tableName = tableName;
                break;
            }
        }
    }

    /**
     * Set next no of rows.
     * @param nextRows Next number of rows.
     */
    public void setNextNoRows(int nextRows)
        throws VboInsufficientInitException
    {
        checkInit( 64 );
        current.nextNoRows = nextRows;
    }

    /**
     * Need to be set to TRUE if every LOB associated with the table is "None" LOB.
     *
     * @param bNoneLobs whether to specify "None" for every Lob
     */
    public void setNoneLobs(boolean bNoneLobs)
		throws VboInitFailureException
    {
        // No checkInit is done here. The flag is stored before the storage items are rebuilt.
        current.m_bNoneLobs = bNoneLobs;

        if (bNoneLobs)
        {
            // When the lookup fails, the exception is logged and swallowed, so the storage items
            // may be only partly added.
            try
            {
                String[] sa = getLobColumns(false);
                for(int i = 0; i < sa.length; i++)
                    this.addLobStorageItem(sa[i]);
            }
            catch (VboInsufficientInitException vsie)
            {
                VxxtTRACE.out("VbosTableImpl.java: setNoneLobs(): VboInsufficientInitException: " + vsie.necessaryInit);
				VxxtTRACE.stackTrace();
				vsie.printStackTrace();
		    }
        }
		else if (!current.m_bAllLobsSame)
		{
            try
            {
                String[] sa = getLobColumns(true);
                for(int i = 0; i < sa.length; i++)
                    this.addLobStorageItem(sa[i]);
            }
            catch (VboInsufficientInitException vsie)
            {
                VxxtTRACE.out("VbosTableImpl.java: setNoneLobs(): VboInsufficientInitException: " + vsie.necessaryInit);
				VxxtTRACE.stackTrace();
            }
		}
		else
		{
				addLobStorageItem("commonName");
		}
    }

    /**
     * Sets the object table type name for the object table.
     * @param   name the name of the new object table type
     */
    public void setObjectTableTypeName(String name)
        throws VboInsufficientInitException
    {
        checkInit(1);
        current.m_objectTableTypeName = name;
        // Constraints, attributes and nested tables depend on the type, so they are discarded even
        // if the same name is set again.
        current.constraints.removeAllConstraints();
        current.m_objectTableAttrList.removeAllElements();
	    current.m_nestedTableList.removeAllElements();
    }

    /**
     * Sets the object table type schema for the object table.
     * @param   schema  the schema containing the new type
     */
    public void setObjectTableTypeSchema(String schema)
        throws VboInsufficientInitException
    {
        checkInit(1);
        current.m_objectTableTypeSchema = schema;

        // purge the type information of the previous schema

        current.m_objectTableTypeName = "";
        current.constraints.removeAllConstraints();
        current.m_objectTableAttrList.removeAllElements();
	    current.m_nestedTableList.removeAllElements();
    }

    /**
     * This is a toggle switch . Sets the Online flag to the value specified.
     * This flag indicates whether the user wishes to do online migration.
     * @param bOnline   The value of the online flag
     */
    public void setOnlineEnabled(boolean bOnline)
    {
        m_bOnlineEnabled = bOnline;
    }

    /**
     * Sets the original attributes with the values provided by the caller.
     */
    protected void setOriginal(VboAttributesObject element)
    {
        original = (VbosTableAttributes)element;
    }

    /**
     * Set Overflow Free List Groups.
     * @param freeListGroups free list groups.
     * @throws VboInsufficientInitException
     */
    public void setOverflowFreeListGroups(int freeListGroups)
        throws VboInsufficientInitException
    {
        checkInit(1);
        VbosIOT.setOverflowFreeListGroups(current.iotAttr, freeListGroups);
    }

    /**
     * Set Free Lists storage parameter value.
     * @param freeLists free lists.
     * @throws VboInsufficientInitException
     */
    public void setOverflowFreeLists(int freeLists)
        throws VboInsufficientInitException
    {
        checkInit(1);
        VbosIOT.setOverflowFreeLists(current.iotAttr, freeLists);
    }

    /**
     * Set Overflow DataBuffer extent value.
     * @param extent
     * @throws VboInsufficientInitException
     */
    public void setOverflowIniExtent(int extent)
        throws VboInsufficientInitException
    {
        checkInit(1);
        VbosIOT.setOverflowIniExtent(current.iotAttr, extent);
    }

    /**
     * Set Overflow DataBuffer extent unit value.
     * @param extentUnit
     * @throws VboInsufficientInitException
     */
    public void setOverflowIniExtentUnit(int extentUnit)
    	throws VboInsufficientInitException
    {
        checkInit(1);
        VbosIOT.setOverflowIniExtentUnit(current.iotAttr, extentUnit);
    }

  public void setOverflowIniTrans(int iniTrans)
    throws VboInsufficientInitException
  {
    checkInit ( 1 );
    VbosIOT.setOverflowIniTrans(current.iotAttr, iniTrans);
  }

  public void setOverflowMaxExtent(int maxExtent)
    throws VboInsufficientInitException
  {
    checkInit ( 1 );
    VbosIOT.setOverflowMaxExtent(current.iotAttr, maxExtent);
  }

  public void setOverflowMaxExtentUnlimited(boolean maxExtentUnlimited)
    throws VboInsufficientInitException
  {
    checkInit ( 1 );
    VbosIOT.setOverflowMaxExtentUnlimited(current.iotAttr, 
                                          maxExtentUnlimited);
  }

  public void setOverflowMaxTrans(int maxTrans)
    throws VboInsufficientInitException
  {
    checkInit ( 1 );
    VbosIOT.setOverflowMaxTrans(current.iotAttr, maxTrans);
  }

  public void setOverflowMinExtent(int minExtent)
    throws VboInsufficientInitException
  {
    checkInit ( 1 );
    VbosIOT.setOverflowMinExtent(current.iotAttr, minExtent);
  }

  public void setOverflowNextExtent(int nextExtent)
    throws VboInsufficientInitException
  {
    checkInit ( 1 );
    VbosIOT.setOverflowNextExtent(current.iotAttr, nextExtent);
  }

  public void setOverflowNextExtentUnit(int nextExtentUnit)
    throws VboInsufficientInitException
  {
    checkInit ( 1 );
    VbosIOT.setOverflowNextExtentUnit(current.iotAttr, nextExtentUnit);
  }

  public void setOverflowPctFree(int pctFree)
    throws VboInsufficientInitException
  {
    checkInit ( 1 );
    VbosIOT.setOverflowPctFree(current.iotAttr, pctFree);
  }

  public void setOverflowPctIncrease(int pctIncrease)
    throws VboInsufficientInitException
  {
    checkInit ( 1 );
    VbosIOT.setOverflowPctIncrease(current.iotAttr, pctIncrease);
  }

  public void setOverflowPctUsed(int pctUsed)
    throws VboInsufficientInitException
  {
    checkInit ( 1 );
    VbosIOT.setOverflowPctUsed(current.iotAttr, pctUsed);
  }

  public void setOverflowSeg(boolean overflowSeg)
    throws VboInsufficientInitException
  {
    checkInit ( 1 );
    VbosIOT.setOverflowSeg(current.iotAttr, overflowSeg);

    // the overflow segment is common for all partitions 
    for (int i=0; i<current.partitionsList.size(); i++ )
    {
      VbosPartitionedStorageOnePartAttributes partAttrs = 
          (VbosPartitionedStorageOnePartAttributes)
          current.partitionsList.elementAt(i);
      partAttrs.bOverflow = overflowSeg; 
    }
  }
  
  public void setOverflowTablespace(String overflowTablespace)
    throws VboInsufficientInitException
  {
    checkInit ( 1 );
    VbosIOT.setOverflowTablespace(current.iotAttr, overflowTablespace);
  }

  public void setPctThreshold(short pctThreshold)
    throws VboInsufficientInitException
  {
    checkInit ( 1 );
    VbosIOT.setPctThreshold(current.iotAttr, pctThreshold);
  }

  public void setPrimKeyConsCols(String[] PKCols)
    throws VboInsufficientInitException
  {
    checkInit ( 2 );

    for ( int i=0; i<current.constraints.size(); i++ )
    {
      VbosTabConstraint constraint = 
        current.constraints.constraintAtIndex(i);

      // Only the first PRIMARY constraint is changed. If there is none, nothing happens.
      if (constraint.type.equals("PRIMARY"))
      {
        // The caller's array is stored directly, not copied. The referenced-column array is
        // replaced with one of the same length whose entries are all null.
        constraint.columns.tableColumns = PKCols;

        constraint.columns.refdColumns = 
          new String[constraint.columns.tableColumns.length];

        break;
      }
    }
  }

  public void setPrimaryKeyConstraintName(String constraintName)
    throws VboInsufficientInitException
  {
    checkInit ( 2 );

    for ( int i=0; i<current.constraints.size(); i++ )
    {
      VbosTabConstraint constraint = 
        current.constraints.constraintAtIndex(i);

      // Only the first PRIMARY constraint is renamed. Without one, the call has no effect.
      if (constraint.type.equals("PRIMARY"))
      {
        constraint.name = constraintName;
        break;
      }
    }
  }

  /**
   * Unlike the other setters, this does not call checkInit. A null query throws
   * NullPointerException at trim.
   */
  public void setQuery(String query)
    throws VboInsufficientInitException
  {
    // remove trailing ;'s.
    String queryTrimmed = query.trim();

    // Trailing semicolons are removed one at a time, e.g. " select 1;; " trims to "select 1;;" and
    // ends as "select 1"; a query of only ";" ends as "". Whitespace between the text and a
    // semicolon is kept, since trim runs only once.
    while ( queryTrimmed.endsWith(";") )
    {
      if ( queryTrimmed.length() > 1 )
        queryTrimmed = queryTrimmed.substring(0, queryTrimmed.length()-1);
      else
        queryTrimmed = "";
    }

    current.query = queryTrimmed; 
  }

  public void setQueryChanged(boolean bChanged) 
    throws VboInsufficientInitException
  {
    // No initializations needed.

    current.queryChanged = bChanged; 
  }

  /**
   * Copies each storage field one by one into the VBO storage attributes. Any field added to
   * either type must be added here too.
   */
  private void setStorageAttribute(StorageAttribute tableStorageAttr,
                                   VbosStorageAttributes vboStorageAttr)
  {
    vboStorageAttr.iniExtent       = tableStorageAttr.iniExtent;
    vboStorageAttr.iniExtentUnit   = tableStorageAttr.iniExtentUnit;
    vboStorageAttr.nextExtent      = tableStorageAttr.nextExtent;
    vboStorageAttr.nextExtentUnit  = tableStorageAttr.nextExtentUnit;
    vboStorageAttr.pctIncrease     = tableStorageAttr.pctIncrease;
    vboStorageAttr.minExtent       = tableStorageAttr.minExtent;
    vboStorageAttr.maxExtentUnlimited = tableStorageAttr.maxExtentUnlimited;
    vboStorageAttr.maxExtent       = tableStorageAttr.maxExtent;
    vboStorageAttr.pctFree         = tableStorageAttr.pctFree;
    vboStorageAttr.pctUsed         = tableStorageAttr.pctUsed;
    vboStorageAttr.iniTrans        = tableStorageAttr.iniTrans;
    vboStorageAttr.maxTrans        = tableStorageAttr.maxTrans;
    vboStorageAttr.freeLists       = tableStorageAttr.freeLists;
    vboStorageAttr.freeListGroups  = tableStorageAttr.freeListGroups;
  }

  public void setTableSpaceList( String[] tablespaceList ) 
  {
    // The entries are copied into a new array, so later changes to the caller's array do not
    // affect this list. A null argument throws NullPointerException.
    tableSpaceList = new String[tablespaceList.length];

    for ( int i=0; i<tablespaceList.length; i++ )
    {
      tableSpaceList[i] = tablespaceList[i];
    }
  }
  
  public void setTablespace(String tablespace)
    throws VboInsufficientInitException
  {
    checkInit ( 1 );
    current.tablespace = tablespace;
    // The tablespace is stored on current here and also passed to the base class, so both keep the
    // same value.
    super.setTablespace(tablespace);
  }
  
  public void setTimeUnit(short timeUnit)
    throws VboInsufficientInitException
  {
    checkInit(64);
    current.timeUnit = timeUnit;
  }

  public void setUniqueKeyConstraintName(String constraintName, String columnName)
    throws VboInsufficientInitException
  {
    checkInit ( 2 );

    for ( int i=0; i<current.constraints.size(); i++ )
    {
      VbosTabConstraint constraint = 
        current.constraints.constraintAtIndex(i);

      // Every UNIQUE constraint that contains the column gets the new name; the break only ends
      // the scan of that constraint's columns, and the outer loop continues.
      if (constraint.type.equals("UNIQUE"))
      {
        for (int j = 0; j < constraint.columns.tableColumns.length; j++)
        {
          if (columnName.equals(constraint.columns.tableColumns[j]))
          {
            constraint.name = constraintName;
            break;
          }
        }
      }
    }
  }

  public void setUpdatesHigh(boolean updatesHigh)
    throws VboInsufficientInitException
  {
    checkInit(64);
    current.updatesHigh = updatesHigh;
  }

  public void setUseConstraintStorage(boolean bUseConsStorage)
  {
    m_bConstraintStorage = bUseConsStorage;
  }

  public void setWizForeignConsRefdColumn(String constraintColumn,
                                          String refdColumn)
    throws VboInsufficientInitException
  {
    for ( int i=0; i<current.constraints.size(); i++ )
    {
      VbosTabConstraint constraint = 
        current.constraints.constraintAtIndex(i);

      if (constraint.type.equals("FOREIGN"))
      {
        // Only single-column foreign keys can match, and only the first one whose column equals
        // constraintColumn is changed. This method runs no checkInit.
        if (constraint.columns.tableColumns.length == 1)
        {
          if (constraint.columns.tableColumns[0].equals(constraintColumn))
          {
            constraint.columns.refdColumns[0] = refdColumn;
            break;
          }
        }
      }
    }
  }

  /**
   * Same matching rule as setWizForeignConsRefdColumn: only the first single-column FOREIGN
   * constraint on constraintColumn is changed.
   */
  public void setWizForeignConsRefdSchema(String constraintColumn,
                                          String refdSchema)
    throws VboInsufficientInitException
  {
    for ( int i=0; i<current.constraints.size(); i++ )
    {
      VbosTabConstraint constraint = 
        current.constraints.constraintAtIndex(i);

      if (constraint.type.equals("FOREIGN"))
      {
        if (constraint.columns.tableColumns.length == 1)
        {
          if (constraint.columns.tableColumns[0].equals(constraintColumn))
          {
            constraint.refdSchema = refdSchema;
            break;
          }
        }
      }
    }
  }

  /**
   * Same matching rule as setWizForeignConsRefdColumn: only the first single-column FOREIGN
   * constraint on constraintColumn is changed.
   */
  public void setWizForeignConsRefdTable(String constraintColumn,
                                         String refdTable)
    throws VboInsufficientInitException
  {
    for ( int i=0; i<current.constraints.size(); i++ )
    {
      VbosTabConstraint constraint = 
        current.constraints.constraintAtIndex(i);

      if (constraint.type.equals("FOREIGN"))
      {
        if (constraint.columns.tableColumns.length == 1)
        {
          if (constraint.columns.tableColumns[0].equals(constraintColumn))
          {
            constraint.refdTable = refdTable;
            break;
          }
        }
      }
    }
  }

  public void setXMLSchemaElement(String colName, String xmlSchemaElement)
    throws VboInsufficientInitException
  {
    checkInit ( 1 );
    int size = current.columns.size();

    for (int i = 0; i < size; i++)
    {
      VbosTabColumn col = (VbosTabColumn) (current.columns.elementAt(i));
      // No break: every column with this name is updated, and an unknown name changes nothing.
      if (col.name.equals(colName))
      {
        col.xmlSchemaElement = xmlSchemaElement;
      }
    }
  }      

  public void setXMLSchemaOwner(String colName, String xmlSchemaOwner)
    throws VboInsufficientInitException
  {
    checkInit ( 1 );
    int size = current.columns.size();

    for (int i = 0; i < size; i++)
    {
      VbosTabColumn col = (VbosTabColumn) (current.columns.elementAt(i));
      // No break: every column with this name is updated, and an unknown name changes nothing.
      if (col.name.equals(colName))
      {
        col.xmlSchemaOwner = xmlSchemaOwner;
      }
    }
  }      

  public void setXMLSchemaURL(String colName, String xmlSchemaURL)
    throws VboInsufficientInitException
  {
    checkInit ( 1 );
    int size = current.columns.size();

    for (int i = 0; i < size; i++)
    {
      VbosTabColumn col = (VbosTabColumn) (current.columns.elementAt(i));
      // No break: every column with this name is updated, and an unknown name changes nothing.
      if (col.name.equals(colName))
      {
        col.xmlSchemaURL = xmlSchemaURL;
      }
    }
  }      

  public void setXMLTableSchemaURL(String xmlSchemaURL)
    throws VboInsufficientInitException
  {
    checkInit ( 1 );
    current.m_xmlSchemaURL = xmlSchemaURL;
  }

  public void setXMLTypeSchemaElement(String xmlSchemaElement)
    throws VboInsufficientInitException
  {
    checkInit ( 1 );
    current.m_xmlSchemaElement = xmlSchemaElement;
  }

  public void setXMLTypeSchemaOwner(String xmlSchemaOwner)
    throws VboInsufficientInitException
  {
    checkInit ( 1 );
    current.m_xmlSchemaOwner = xmlSchemaOwner;
  }



  protected String storageOptionsClause(boolean createClause)
  {

    // With autoCalc off, the base class builds the storage clause. Otherwise the clause is
    // computed from the available storage parameters.
    if (current.autoCalc == false)
    {
      return super.storageOptionsClause(createClause);
    }
    return autoCalcStorageOptionsClause(
                     availStorageParams(),
                     createClause);
  }

  private boolean stringListsEqual(String[] strList1,
                                   String[] strList2)
  {
    boolean str1_nil;
    boolean str2_nil;

    if ( strList1.length != strList2.length )
      return(false);
    
    // The loop stops at the first index where either list holds null, so elements after that index
    // are not compared and the method returns true for them.
    for (int i = 0; 
        i < strList1.length &&
        strList1[i] != null &&
        strList2[i] != null; i++)
    {
      str1_nil = (strList1[i] == null);
      str2_nil = (strList2[i] == null);

      if (str1_nil && str2_nil)
        continue;

      if (str1_nil && ! str2_nil)
        return(false);

      if (str2_nil && ! str1_nil)
        return(false);

      if ( strList1[i].equals(strList2[i]) == false )
        return(false);

    }

    return(true);
  }

  private String tablespaceClause(boolean createClause)
  {
    // With the ignore flag set, a create statement never names a tablespace, even a changed one.
    if ( createClause && ignoreTablespaceInCompareAndCreateSQL )
      return "";

    String tablespace = "";

    // When creating, the current tablespace is always used; otherwise it is used only if it
    // differs from the original, so an unchanged tablespace adds nothing to the ALTER text.
    if ( createClause || 
        current.tablespace.equals(original.tablespace) == false)
    {
      tablespace = current.tablespace;
    }

    // Return empty string if null
    if ( tablespace == null )
      return("");

    // Return empty string if we don't want to set this value
    if ( tablespace.equals("") )
      return(tablespace);

    // Return empty string if the tablespace equals the marker for
    // the default tablespace
    if ( tablespace.equals(vboMsgBundle.getMessage("4529",false)) )
    {
      return("");
    }
    else
      return(" TABLESPACE \"" + tablespace + "\"");
  }

  /**
   * Writes the original and current attributes to the trace. Constraints are written for current
   * only.
   */
  private void tempInitCheck() 
  {
    VxxtTRACE.out("ORIG:");
    VxxtTRACE.out(original.tablespace);
    VxxtTRACE.out(original.defineColumns ? "TRUE" : "FALSE");
    VxxtTRACE.out(original.query);
    VxxtTRACE.out(original.clusterUsed ? "TRUE" : "FALSE");
    VxxtTRACE.out(original.clusterSchema);
    VxxtTRACE.out(original.cluster);
    VxxtTRACE.out(original.m_objectTableTypeSchema);
    VxxtTRACE.out(original.m_objectTableTypeName);
    VxxtTRACE.out(original.m_bObjectTable ? "TRUE" : "FALSE");
    VxxtTRACE.out("Columns:");
    for (int i=0; i<original.columns.size(); i++)
    {
      VbosTabColumn col = original.columns.columnAtIndex(i);
      VxxtTRACE.out("\t(" + col.ordinal + "-" + col.name);
      VxxtTRACE.out("\t\t" + col.datatypeRef + "-" + col.datatypeSchema + "-" + col.datatype + "-" + col.length + "-" + col.lengthUnit + "-" + col.precision);
      VxxtTRACE.out("\t\t" + col.allowNull + "-" + col.defaultValue + "-" + col.isNew + "-" + col.scopeSchema + "-" + col.scopeTable);
      VxxtTRACE.out("\t)");
    }
    VxxtTRACE.out("ObjectTableAttrs:");
    for (int i=0; i<original.m_objectTableAttrList.size(); i++)
    {
      VbosTabColumn col = (VbosTabColumn) original.m_objectTableAttrList.elementAt(i);
      VxxtTRACE.out("\t(" + col.ordinal + "-" + col.name);
      VxxtTRACE.out("\t\t" + col.datatypeRef + "-" + col.datatypeSchema + "-" + col.datatype + "-" + col.length + "-" + col.lengthUnit + "-" + col.precision);
      VxxtTRACE.out("\t\t" + col.allowNull + "-" + col.defaultValue + "-" + col.isNew + "-" + col.scopeSchema + "-" + col.scopeTable);
      VxxtTRACE.out("\t)");
    }
    VxxtTRACE.out("NestedTableInfo:");
    for (int i=0; i<original.m_nestedTableList.size(); i++)
    {
      VbosNestedTableItem nestedTable = (VbosNestedTableItem) original.m_nestedTableList.elementAt(i);
      VxxtTRACE.out("\t(" + nestedTable.columnName + "-" + nestedTable.tableName + ")");
    }

    VxxtTRACE.out("CURR:");
    VxxtTRACE.out(current.tablespace);
    VxxtTRACE.out(current.defineColumns ? "TRUE" : "FALSE");
    VxxtTRACE.out(current.query);
    VxxtTRACE.out(current.clusterUsed ? "TRUE" : "FALSE");
    VxxtTRACE.out(current.clusterSchema);
    VxxtTRACE.out(current.cluster);
    VxxtTRACE.out(current.m_objectTableTypeSchema);
    VxxtTRACE.out(current.m_objectTableTypeName);
    VxxtTRACE.out(current.m_bObjectTable ? "TRUE" : "FALSE");
    VxxtTRACE.out("Columns:");
    for (int i=0; i<current.columns.size(); i++)
    {
      VbosTabColumn col = current.columns.columnAtIndex(i);
      VxxtTRACE.out("\t(" + col.ordinal + "-" + col.name);
      VxxtTRACE.out("\t\t" + col.datatypeRef + "-" + col.datatypeSchema + "-" + col.datatype + "-" + col.length + "-" + col.lengthUnit + "-" + col.precision);
      VxxtTRACE.out("\t\t" + col.allowNull + "-" + col.defaultValue + "-" + col.isNew + "-" + col.scopeSchema + "-" + col.scopeTable);
      VxxtTRACE.out("\t)");
    }
    VxxtTRACE.out("ObjectTableAttrs:");
    for (int i=0; i<current.m_objectTableAttrList.size(); i++)
    {
      VbosTabColumn col = (VbosTabColumn) current.m_objectTableAttrList.elementAt(i);
      VxxtTRACE.out("\t(" + col.ordinal + "-" + col.name);
      VxxtTRACE.out("\t\t" + col.datatypeRef + "-" + col.datatypeSchema + "-" + col.datatype + "-" + col.length + "-" + col.lengthUnit + "-" + col.precision);
      VxxtTRACE.out("\t\t" + col.allowNull + "-" + col.defaultValue + "-" + col.isNew + "-" + col.scopeSchema + "-" + col.scopeTable);
      VxxtTRACE.out("\t)");
    }
    VxxtTRACE.out("NestedTableInfo:");
    for (int i=0; i<current.m_nestedTableList.size(); i++)
    {
      VbosNestedTableItem nestedTable = (VbosNestedTableItem) current.m_nestedTableList.elementAt(i);
      VxxtTRACE.out("\t(" + nestedTable.columnName + "-" + nestedTable.tableName + ")");
    }

    VxxtTRACE.out("Constraints:");
    for (int i=0; i<current.constraints.size(); i++)
    {
      VbosTabConstraint constraint = current.constraints.constraintAtIndex(i);
      VxxtTRACE.out("\t(" + constraint.ordinal + "-" + constraint.name);
      VxxtTRACE.out("\t\t" + constraint.type + "-" + constraint.disable + "-" + constraint.refdSchema + "-" + constraint.refdConsName + "-" + constraint.refdTable);
      VxxtTRACE.out("\t\t" + constraint.isNew);
      VxxtTRACE.out("\t\tConstraint Cols:");
      for (int j=0; j<constraint.columns.tableColumns.length; j++)
      {
        // The referenced-column array can be shorter than the table-column array, so the paired
        // form is printed only while an index exists in both.
        if (j<constraint.columns.refdColumns.length)
        {
          VxxtTRACE.out("\t\t\t(" + constraint.columns.tableColumns[j] + "-" + constraint.columns.refdColumns[j] + ")");
        }
        else
          VxxtTRACE.out("\t\t\t(" + constraint.columns.tableColumns[j] + ")");
      }
      VxxtTRACE.out("\t)");
    }
  }

  public void updateDataSource(boolean bDeferred)
    throws VboValidateException, VboDataSourceUpdateException,
    VboInsufficientInitException
  {
    super.updateDataSource(bDeferred);
    
    // initDropColumn runs only after the base update returns without throwing.
    initDropColumn();
   }

  void updateLobAttributes(String tblSchema)
  {
  }

  public void updateObjectTableAttr(VbosTabColumn objAttr)
    throws VboInsufficientInitException
  {
    checkInit ( 1 );

    int nObjAttr = -1;
    for (int i = 0; i < current.m_objectTableAttrList.size(); i++)
    {
      VbosTabColumn curObjAttr = (VbosTabColumn)
          current.m_objectTableAttrList.elementAt(i);
      // The first attribute with the same name is replaced in place. An unknown name leaves the
      // list unchanged and adds nothing.
      if (curObjAttr.name.equals(objAttr.name))
      {
        nObjAttr = i;
        break;
      }
    }

    // Replace the matching attribute in place
    if (nObjAttr >= 0 &&
        nObjAttr < current.m_objectTableAttrList.size())
    {
      current.m_objectTableAttrList.setElementAt(objAttr, nObjAttr);
    }
  }

  protected void updateState()
  {
    super.updateState();
  }
    
  protected void validate() throws VboValidateException
  {
    super.validate();

    // validate column name
    for ( int i=0; i<current.columns.size(); i++ )
    {
      VbosTabColumn column = (VbosTabColumn)current.columns.elementAt(i);
      // Only new columns have their names checked. Existing columns are not rechecked.
      if ( columnIsNew(column) )
      {
        if ( VxxnStringUtil.isValidOracleID(column.name) == false )
        {
          String msg = vboMsgBundle.getMessage("4582", true);
          VboValidateException vbve = new VboValidateException(
            0, msg, new String[0]);
          throw vbve;
        }
      }
    }
    
    boolean usesCluster = false;
    boolean isPartitioned = false;
    // If either lookup throws, the failure is only traced. A flag not yet assigned stays false, so
    // the cluster-and-partitioned check below can be skipped.
    try
    {
      usesCluster = isClusterUsed();
      isPartitioned = isPartitioned();
    }
    catch ( VboInsufficientInitException e )
    {
      VxxtTRACE.out("VbosTableImpl.java: validate(): " + 
          "VboInsufficientInitException: " + e.necessaryInit);
      VxxtTRACE.stackTrace();
    }
    
    // A clustered table may not also be partitioned.
    if ( usesCluster && isPartitioned ) 
    {
      String msg = vboMsgBundle.getMessage("4518", true);
      VboValidateException vbve = new VboValidateException(
        0, msg, new String[0]);
      throw vbve;
    }

    for ( short iCon=0; iCon<current.constraints.size(); iCon++ )
    {
      VbosTabConstraint constraint = 
        current.constraints.constraintAtIndex(iCon);

      if (constraint.type.equals("CHECK"))
      {
        if ( constraint.checkCondition.equals("") )
        {
          String msg = vboMsgBundle.getMessage("4513", false,
              new Object[] { constraint.name });

          VboValidateException vbve = new VboValidateException(
            0, msg, new String[0]);
          throw vbve;
        }
      }
      else if (constraint.type.equals("FOREIGN"))
      {
        // A foreign key needs both a referenced schema and a referenced table. The schema is
        // checked first, so it is the one reported when both are empty.
        if ( constraint.refdSchema.equals("") )
        {
          String msg = vboMsgBundle.getMessage("4514", false,
              new Object[] { constraint.name });

          VboValidateException vbve = new VboValidateException(
            0, msg, new String[0]);
          throw vbve;
        }

        if ( constraint.refdTable.equals("") )
        {
          String msg = vboMsgBundle.getMessage("4515", false,
              new Object[] { constraint.name });

          VboValidateException vbve = new VboValidateException(
            0, msg, new String[0]);
          throw vbve;
        }
      }
    }

    // The cluster checks run only when creating: a cluster must be named, and every cluster column
    // must be filled in.
    if (isCreating() && usesCluster)
    {
      // Validate that a cluster is selected
      if ( current.cluster.equals("") )
      {
        String msg = vboMsgBundle.getMessage("4525", true);
        VboValidateException vbve = new VboValidateException(
          0, msg, new String[0]);
        throw vbve;
      }

      boolean emptyColumn = false;
      for ( int j=0; j<current.tableClusterColumns.size(); j++ )
      {
        String columnName = (String)current.tableClusterColumns.elementAt(j);
        if ( columnName.equals("") )
        {
          emptyColumn = true;
          break;
        }
      }

      if ( emptyColumn == true )
      {
        String msg = vboMsgBundle.getMessage("4523", true);
        VboValidateException vbve = new VboValidateException(
          0, msg, new String[0]);
        throw vbve;
      }
    }
    
    validateChunkValue();
    // The field starts at -1, so spatial validation is skipped until it has been set to 1.
    if ( m_bSpatialSupported == 1 && hasSpatialColumns() )
    {
      // check if all columns spatially correct
      getInitializedSpatialDimArrayListImplObject().validate();
    }
    
  }

  protected void validateChunkValue() throws VboValidateException {
    VbosStorageAttributes curAttr = (VbosStorageAttributes)getCurrent();
    try {
      // A block size of 0 means it is not set yet; an init failure is ignored, so the lower bound
      // below uses whatever size is then set.
      if (curAttr.dbBlockSize == 0) {
        try {
          initDBlockSize();
        }
        catch (VboInitFailureException ifex) {}
      }

      if (isInitialized((short)256) && areLobColumns()) {
        VbosLobAttributes lob, lobSpecified = null;

        for (int i = 0; i < current.m_lobAttributeList.size(); i++) {
          lob = (VbosLobAttributes)current.m_lobAttributeList.elementAt(i);
          try {
            // An empty chunk is never range-checked.
            if (!lob.m_chunk.equals("")) {
              int chunk = Integer.valueOf(lob.m_chunk).intValue();
              // Check for unit
              int chunkUnit = lob.m_chunkUnit;
              // Unit 2 scales by 1024 and unit 4 by 1048576, so "8" with unit 2 is 8192 bytes. Any
              // other unit leaves the value as bytes.
              if (chunkUnit == 2) {
                chunk *= 1024;
              }
              else if (chunkUnit == 4) {
                chunk *= 1048576;
              }

              if (chunk < curAttr.dbBlockSize) {
                String msg = vboMsgBundle.getMessage("4571", false) + lob.m_name + vboMsgBundle.
                    getMessage("4572", false)
                    + (curAttr.dbBlockSize) + " bytes.";

                throw new VboValidateException(0, msg, new String[] {});
              }

              // With the 32768 limit, "32" with unit 2 passes, but "1" with unit 4 (1048576) is
              // rejected.
              if (chunk > MAX_CHUNK_VALUE) {
                String msg = vboMsgBundle.getMessage("4571", false) + lob.m_name + vboMsgBundle.
                    getMessage("4576", false)
                    + MAX_CHUNK_VALUE + " bytes.";
                throw new VboValidateException(0, msg, new String[] {});
              }
            }
          }
          catch (NumberFormatException numE) {
            String msg = vboMsgBundle.getMessage("4571", false) + lob.m_name + vboMsgBundle.
                getMessage("4572", false)
                + (curAttr.dbBlockSize);

            throw new VboValidateException(0, msg, new String[] {});
          }
        }
      }
    }
    catch (VboInsufficientInitException e) {
      VxxtTRACE.out("VbosTableImpl.java: validateChunkValue(): VboInsufficientInitException: " +
                    e.necessaryInit);
      VxxtTRACE.stackTrace();
    }

  }

  private class VbosInnerLeafLevelColumnObject {

    String leafLevelColumnName; //column name
    Vector leafLevelAttributeListVector;

    VbosInnerLeafLevelColumnObject() {}


    public Vector getLeafLevelColVector() {
      return leafLevelAttributeListVector;
    }

    public String getLeafLevelColumnName() {
      return leafLevelColumnName;

    }

    /**
     * The first entry whose name matches wins. With no match, a new empty Vector is returned.
     */
    public Vector getLeafLevelColumnVector(VbosTabColumn leafCol, Vector topLevelAttrListVector) {

      for (int i = 0; i < topLevelAttrListVector.size(); i++) {
        VbosInnerLeafLevelColumnObject theLeafColumn =
            (VbosInnerLeafLevelColumnObject)topLevelAttrListVector.elementAt(i);
        if (leafCol.name.equals(theLeafColumn.getLeafLevelColumnName())) {
          return theLeafColumn.getLeafLevelColVector();
        }
      }

      return new Vector();
    }


    public void setLeafLevelAttrListVector(Vector leafAttrList) {
      leafLevelAttributeListVector = leafAttrList;

    }

    public void setLeafLevelColumnName(String colName) {
      leafLevelColumnName = colName;
    }

  }} // End of class VbosTableImpl
