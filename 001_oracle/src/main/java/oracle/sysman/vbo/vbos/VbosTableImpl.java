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

} // End of class VbosTableImpl
