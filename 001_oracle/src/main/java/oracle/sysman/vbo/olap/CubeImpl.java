/*
 * Edits an OLAP cube definition held in the database: its general settings, the dimensions joined
 * to its fact table, its measures and the aggregation method for every measure and dimension pair.
 * Each section is loaded lazily by initGeneral, initDimension, initMeasure and initAggregation
 * under init bits 1, 2, 4 and 16, and saveSelectiveState copies what was just loaded from
 * m_current into m_original. Setters change m_current, and structural edits also insert or remove
 * at the same index in m_original, because simpleDiff and doSQL compare the two snapshots index by
 * index. doSQL turns the differences into constraint DDL plus one PL/SQL block of CWM_OLAP_CUBE,
 * CWM_OLAP_MEASURE and cwm_utility calls, and updateDataSource runs validate, doSQL and saveState
 * in that order.
 */
package oracle.sysman.vbo.olap;

import java.io.UnsupportedEncodingException;
import java.sql.Types;
import java.util.Vector;

import oracle.sysman.emSDK.adminObj.server.InitFailureException;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.VboDBObjectImpl;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.olap.CubePackage.AggrInfo;
import oracle.sysman.vbo.olap.CubePackage.CubeDimView;
import oracle.sysman.vbo.olap.CubePackage.CubeDimensionInfo;
import oracle.sysman.vbo.olap.CubePackage.CubeGeneralInfo;
import oracle.sysman.vbo.olap.CubePackage.CubeMeasureInfo;
import oracle.sysman.vbo.olap.CubePackage.CubeMeasureView;
import oracle.sysman.vbo.olap.CubePackage.Dependent;
import oracle.sysman.vbo.olap.CubePackage.DimCol;
import oracle.sysman.vbo.olap.CubePackage.DimLevel;
import oracle.sysman.vbo.olap.CubePackage.DimProperty;
import oracle.sysman.vbo.olap.CubePackage.FactTable;
import oracle.sysman.vbo.olap.CubePackage.Function;
import oracle.sysman.vbo.olap.CubePackage.Invalidity;
import oracle.sysman.vbo.vbos.VbosSchemaObjectImpl;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbCallableStatement;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vxx.VxxSortedList;
import oracle.sysman.vxx.VxxTypeConstants;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

import org.omg.CORBA.IntHolder;

public class CubeImpl extends VbosSchemaObjectImpl implements CubeOperations {
    /**
     * Declared as a number in the block doSQL builds; every chunk from _getSetFunction that uses
     * it assigns it a fresh usage first, so one variable serves all measure and dimension pairs.
     */
    private final static String _numVar = "tmp"; // function usage variable used to execute PL/SQL procedures
    /**
     * Applied by addDimension and addMeasure to every new cell of the aggregation matrix; it has
     * to appear in funcList, because setAggrMethod indexes funcList with the position it looks up.
     */
    private final static String _defaultFunc = "SUM"; // default aggregate function
    /**
     * Positions in the three-element array returned by _parseName, read when building
     * cwm_utility.add_argument calls.
     */
    private final static int _OWNER = 0;
    private final static int _TABLE = 1;
    private final static int _COL = 2;
    /**
     * Limit in bytes, not characters, that _getDbConsName applies to generated constraint names.
     */
    private final static int MAX_NAME_LENGTH = 30; // database name length

    /**
     * Encoding used to measure and cut constraint names to MAX_NAME_LENGTH bytes.
     */
    private final static String ENCODING = "UTF-8";

    /**
     * m_original is the snapshot of what the database holds and m_current the working copy that
     * setters change; the list members of both are kept at matching indexes so the modification
     * checks can compare element by element.
     */
    private CubeAttributes m_original = null;
    private CubeAttributes m_current = null;
    /**
     * Static, so the function list read by getFunctionList is loaded once and then shared by every
     * CubeImpl in the process; each element is a FuncParam.
     */
    static Vector funcList = null;

    /**
     * Report message bundle; null until setReportMsgBundle creates it, and every generate...Report
     * method reads it.
     */
    private MessageBundle m_olapMsgBundle = null;

    /**
     * Pairs a function with the parameter name that _getSetFunction passes to
     * cwm_utility.add_argument for it; the name comes from the third column of the getFunctionList
     * query.
     */
    class FuncParam {
        Function function;
        String parameter;

        FuncParam(Function f, String p) {
            function = f;
            parameter = p;
        }
    }

    /**
     * Starts with two empty attribute sets; sections are filled only when their init bit is
     * requested.
     */
    public CubeImpl() {
        m_original = new CubeAttributes();
        m_current = new CubeAttributes();
        useSimpleDiff(true);
    }

    /** get the variable name with space, dot and other non-identifier characters filtered out **/
    private String _filter(String name) {
        // For example "Time.Fiscal Year" becomes "Time_Fiscal_Year" and "Q-1" becomes "Q_1"; the
        // result names the PL/SQL number variable that holds a new dimension's usage id.
        String newName = name.replace(' ', '_');
        newName = newName.replace('.', '_');
        newName = newName.replaceAll("[^\\p{L}\\p{N}_$#]", "_");
        return newName;
    }

    /** double the single quotes so the text can be placed inside a PL/SQL string literal **/
    private String _escape(String text) {
        // For example O'Neil becomes O''Neil; null passes through, and string concatenation then
        // writes it as the text null.
        return (text == null) ? null : text.replace("'", "''");
    }

    /**
     * Linear search of the indexed dimension's levels for the level whose name equals keyName;
     * returns null when the dimension has no level array or no level matches. initDimension
     * resolves join levels with it, so levels must be loaded before fact keys.
     */
    private DimLevel _findLevel(int dim, String keyName) {
        int i, count;
        DimLevel level = null;
        CubeDimensionItem dimItem = (CubeDimensionItem) ((Vector) m_current.dimList).elementAt(dim);
        count = 0;
        if (dimItem.info.levels != null)
            count = dimItem.info.levels.length;
        for (i = 0; i < count; i++) {
            DimLevel lv = dimItem.info.levels[i];
            if (lv.level.equals(keyName)) {
                level = lv;
                break;
            }
        }
        return level;
    }

    /**
     * Builds an assignment that stores the number returned by CWM_OLAP_CUBE.Add_Dimension in a
     * variable named after the filtered alias; doSQL declares that variable, and _getSetDependency
     * refers to it while the dimension has no positive usage id.
     */
    private String _getAddDimension(int index) {
        CubeDimensionItem dimension = (CubeDimensionItem) ((Vector) m_current.dimList).elementAt(index);
        String add = _filter(dimension.info.alias) + " := CWM_OLAP_CUBE.Add_Dimension('" + _escape(getSchemaName()) + "', '" + _escape(getObjectName()) + "', '" + _escape(dimension.info.owner) + "', '"
                + _escape(dimension.info.name) + "', '" + _escape(dimension.info.alias) + "');\n";

        return add;
    }

    /**
     * Creates the measure with its name, display name and description; the fact column is mapped
     * by a separate _getMapMeasureCol call that doSQL adds only when sCol is set.
     */
    private String _getAddMeasure(int index) {
        CubeMeasureInfo measure = (CubeMeasureInfo) ((Vector) m_current.measureList).elementAt(index);
        String add = "CWM_OLAP_MEASURE.Create_Measure('" + _escape(getSchemaName()) + "', '" + _escape(getObjectName()) + "', '" + _escape(measure.name) + "', '" + _escape(measure.dName) + "', '" + _escape(measure.desc) + "');\n";
        return add;
    }

    /** Retrieve the causeId according to the error at certain location **/
    private int _getCauseId(String location) {
        // the cause for invalidation.0- no dimension 1 - no measure 2- dim has error 3-measure has error 4-fact dim mapping error
        int cause = -1;

        // Maps the location text to a cause id from 0 to 4 in the order listed in the comment
        // above; any other text gives -1.
        if (location.equals("CUBE_HAS_NO_DIMENSIONS")) {
            cause = 0;
        } else if (location.equals("CUBE_HAS_NO_MEASURES")) {
            cause = 1;
        } else if (location.equals("CUBE_HAS_INVALID_DIMENSION")) {
            cause = 2;
        } else if (location.equals("CUBE_HAS_INVALID_MEASURE_MAPPING")) {
            cause = 3;
        } else if (location.equals("CUBE_HAS_INVALID_FACT_DIM_MAPPING")) {
            cause = 4;
        }

        return cause;
    }

    /**
     * Finds the constraint that joins the indexed dimension to the fact table, or null for an
     * empty fact key. It first reuses the known conName of another entry with the same owner and
     * name, the same key length and the same first fact column, so two aliases of one dimension on
     * one key share a constraint. Otherwise it asks the database for a constraint between the join
     * level's first column and the first fact key column.
     */
    private String _getConstraintName(int index) throws VdbSQLException, VdbLostConnectionException {
        String name = null;

        CubeDimensionItem dimension = (CubeDimensionItem) ((Vector) m_current.dimList).elementAt(index);
        if (dimension.info.factKey.length == 0)
            return null;
        // look for duplicated dimension's join key
        for (int i = 0; i < ((Vector) m_current.dimList).size(); i++) {
            if (i != index) {
                CubeDimensionItem temp = (CubeDimensionItem) ((Vector) m_current.dimList).elementAt(i);
                if (dimension.info.owner.equals(temp.info.owner) && dimension.info.name.equals(temp.info.name) && temp.conName != null
                        && dimension.info.factKey.length == temp.info.factKey.length && dimension.info.factKey[0] != null
                        && dimension.info.factKey[0].equals(temp.info.factKey[0])) {
                    // share the same join key with another dimension.
                    return temp.conName;
                }
            }
        }

        // look up the existing constraint between the join level and the fact key
        DimLevel level = dimension.info.joinLevel;
        // Bind order for getConstraintName: join table owner, table and first column, then fact
        // owner, fact table and first fact key column; only the first column of a multi-column key
        // takes part in the lookup.
        VdbParamList parameter = new VdbParamList();

        parameter.addItem(level.table_owner);
        parameter.addItem(level.table);
        parameter.addItem(level.columns[0]);
        parameter.addItem(m_current.fact.factTableOwner);
        parameter.addItem(m_current.fact.factTableName);
        parameter.addItem(dimension.info.factKey[0]);

        VdbStatement stmt = createStatement(CubeSQLList.sqlList.getSQLItem("getConstraintName"), parameter);
        VdbResultSet result = executeQuery(stmt);
        // Only the first returned row is read; no row leaves name null, which setJoinKey takes as
        // the cue to plan new constraints.
        if (result.next()) {
            name = result.getString(1);
        }
        stmt.close();

        return name;
    }

    /**
     * Null name, display name and description are replaced by empty strings before quoting; the
     * schema name is passed as it is.
     */
    private String _getCreateCube() {
        String createSql = "";
        String name = (getObjectName() == null) ? "" : getObjectName();
        String dName = (m_current.dName == null) ? "" : m_current.dName;
        String desc = (m_current.desc == null) ? "" : m_current.desc;

        createSql = "CWM_OLAP_CUBE.Create_Cube(" + "'" + _escape(getSchemaName()) + "', " + "'" + _escape(name) + "', " + "'" + _escape(dName) + "', " + "'" + _escape(desc) + "'" + ");\n";

        return createSql;
    }

    /**
     * Appends to contraints the DDL for the keys setJoinKey marked as needed and returns the last
     * statement built, or an empty string. The unique key is added before the foreign key so the
     * referenced columns are unique when the foreign key goes in. Setting dimension.conName here
     * is what lets the Map_Cube call built next by _getSetJoinKey name the new foreign key.
     */
    private String _getCreateKeys(int index, Vector contraints) throws VdbSQLException, VdbLostConnectionException {
        String create = ""; // make sure it is not null for a control check later
        String column = "";
        String columns = "";
        String conName = "";
        int j;

        CubeDimensionItem dimension = (CubeDimensionItem) ((Vector) m_current.dimList).elementAt(index);
        // The join level's columns as a comma list, e.g. {"ID","REGION"} gives "ID, REGION"; used
        // both in the unique key and as the referenced column list of the foreign key.
        if (dimension.createUK || dimension.createFK) {
            columns = dimension.info.joinLevel.columns[0];
            for (j = 1; j < dimension.info.joinLevel.columns.length; j++)
                columns = columns + ", " + dimension.info.joinLevel.columns[j];
        }
        // Name example: index 0, alias "Prod", first column ID and table PRODUCTS give
        // UK_ON_0Prod_ID_PRODUCTS; the index keeps names of different dimensions apart, and the
        // result is cut to 30 bytes.
        if (dimension.createUK) {
            // create unique constraint for join level of the cube join key
            // make sure the UK's name is unique within a schema
            conName = "UK_ON_" + index + _filter(dimension.info.alias) + "_" + dimension.info.joinLevel.columns[0] + "_"
                    + dimension.info.joinLevel.table;

            conName = _getDbConsName(conName); // length limit!!

            column = columns;
            // The statement always says TABLE for the join level's table, whereas the foreign key
            // below uses the fact object's own type.
            create = "ALTER TABLE " + dimension.info.joinLevel.table_owner + "." + dimension.info.joinLevel.table + " \n";
            create += "\tADD(CONSTRAINT " + conName + " UNIQUE(" + column + "))";

            // add the UK data definition to the lists
            contraints.addElement(create);
        }

        // Foreign key from all fact key columns to all join level columns; the two lists are
        // paired by position, so they need the same length.
        if (dimension.createFK) {
            String fkColumn = dimension.info.factKey[0];
            for (j = 1; j < dimension.info.factKey.length; j++)
                fkColumn += ", " + dimension.info.factKey[j];
            // fact.type holds the value initGeneral derived, 13 for a table or 17 for a view, and
            // its name from typeIndextoName becomes the word after ALTER.
            String objectType = VxxTypeConstants.typeIndextoName(m_current.fact.type);

            // The name is kept on the dimension and not only in the DDL, because _getSetJoinKey
            // passes dimension.conName to Map_Cube.
            dimension.conName = "FK_ON_" + index + _filter(dimension.info.alias) + "_" + dimension.info.factKey[0] + "_" + m_current.fact.factTableName;
            dimension.conName = _getDbConsName(dimension.conName);
            // RELY DISABLE NOVALIDATE declares the constraint without enforcing it or checking
            // existing fact rows against it.
            create = "ALTER " + objectType + " " + m_current.fact.factTableOwner + "." + m_current.fact.factTableName + " \n\tADD CONSTRAINT " + dimension.conName
                    + " FOREIGN KEY(" + fkColumn + ") \n\tREFERENCES " + dimension.info.joinLevel.table_owner + "." + dimension.info.joinLevel.table + "(" + columns
                    + ") RELY DISABLE NOVALIDATE";
            // add the FK data definition to the lists
            contraints.addElement(create);
        }

        return create;
    }

    /** make sure the name is not longer than 30 bytes in UTF-8 format **/
    private String _getDbConsName(String nonUTF_name) {
        // Encodes to UTF-8, keeps at most 30 bytes and decodes back. Example:
        // UK_ON_0SALES_DIM_PRODUCT_ID_PRODUCTS is 36 bytes and becomes
        // UK_ON_0SALES_DIM_PRODUCT_ID_PR; a name of 30 bytes or fewer comes back unchanged.
        try {
            byte bytes[] = nonUTF_name.getBytes(ENCODING);
            int length = Math.min(bytes.length, MAX_NAME_LENGTH); // make sure it is not longer than 30 byte
            nonUTF_name = new String(bytes, 0, length, ENCODING);
        } catch (UnsupportedEncodingException e) {
            // If the encoding is unavailable the name is returned uncut and only a trace is
            // written.
            VxxtTRACE.out("Caught UnsupportedEncodingException. " + e.getMessage());
            VxxtTRACE.stackTrace();
        }
        return nonUTF_name;
    }

    /**
     * Returns the usage id of the first dimension whose alias equals alias, or -1 when none does;
     * _getSetDependency uses the id only when it is above zero, so -1 falls back to the alias
     * variable.
     */
    private int _getDepUseId(String alias) {
        int depId = -1;

        for (int i = 0; i < ((Vector) m_current.dimList).size(); i++) {
            CubeDimensionItem dim = (CubeDimensionItem) ((Vector) m_current.dimList).elementAt(i);
            if (dim.info.alias.equals(alias)) {
                depId = dim.useId;
                break;
            }
        }

        return depId;
    }

    /** get dispaly name from oracle name. make the first character to uppercase **/
    private String _getDisplayName(String oracleName) {
        // Example: "unit_price" becomes "Unit price"; only the first character is upper-cased and
        // every underscore becomes a space.
        String firstChar = oracleName.substring(0, 1).toUpperCase();
        String dName = firstChar + oracleName.substring(1);
        dName = dName.replace('_', ' ');
        return dName;
    }

    // get the function index form the funcList
    private int _getFunctionIndex(String funcName) {
        // Loads funcList on first use and returns the position of funcName in it, or -1 when
        // loading fails, funcName is null or no function has that name. Callers such as
        // setAggrMethod and createLikeInit index funcList with the result directly, so they need a
        // listed name.
        int index = -1;
        if (funcList == null) {
            try {
                getFunctionList();
            } catch (VboInitFailureException e) {
                VxxtTRACE.out("Failed to get function information. Caught VboInitFailureException. " + e.reason);
                VxxtTRACE.stackTrace();
                return index;
            }
        }
        // get function index
        for (int i = 0; i < funcList.size(); i++) {
            FuncParam f = (FuncParam) funcList.elementAt(i);
            if (funcName != null && funcName.equals(f.function.funcName)) {
                index = i;
                break;
            }
        }
        return index;
    }

    /**
     * Maps the measure to sCol of the current fact table; owner and table come from m_current, so
     * the mapping follows a fact table changed with setFactTable.
     */
    private String _getMapMeasureCol(int index) {
        CubeMeasureInfo measure = (CubeMeasureInfo) ((Vector) m_current.measureList).elementAt(index);
        String map = "CWM_OLAP_MEASURE.Set_Column_Map('" + _escape(getSchemaName()) + "', '" + _escape(getObjectName()) + "', '" + _escape(measure.name) + "', '" + _escape(m_current.fact.factTableOwner) + "', '"
                + _escape(m_current.fact.factTableName) + "', '" + _escape(measure.sCol) + "');\n";
        return map;
    }

    /** get the error message for the object in error. location format: owner.table.column **/
    private String _getObjectError() {
        // Asks the database which object caused the last failure and, if cause, owner and object
        // are all known, formats message 1600 from the last error text, the cause and the
        // location. Returns null when nothing is known or a database error occurs; callers then
        // fall back to the SQL exception's own reason.
        String esubstStr = null;
        VdbAutoCommitSession session = null;
        try {
            session = getSession();
            VdbCallableStatement stmt = session.createCallableStatement(CubeSQLList.sqlList.getSQLItem("getObjectInError").getStatement());
            stmt.registerOutParameter(1, Types.VARCHAR);
            stmt.registerOutParameter(2, Types.VARCHAR);
            stmt.registerOutParameter(3, Types.VARCHAR);
            stmt.registerOutParameter(4, Types.VARCHAR);
            stmt.registerOutParameter(5, Types.VARCHAR);
            session.executeQuery(stmt);
            String cause = stmt.getString(1);
            String owner = stmt.getString(2);
            String obj = stmt.getString(3);
            String part = stmt.getString(4);
            String subPart = stmt.getString(5);
            // Location example: owner SH, object SALES, part AMOUNT and an empty subPart give
            // SH.SALES.AMOUNT.
            if (cause != null && owner != null && obj != null) {
                String location = owner + "." + obj;
                if (part != null && !part.equals(""))
                    location += "." + part;
                if (subPart != null && !subPart.equals(""))
                    location += "." + subPart;
                // execute a get error message and append to the end
                stmt.close();

                stmt = session.createCallableStatement(CubeSQLList.sqlList.getSQLItem("getLastErrorDesc").getStatement());
                stmt.registerOutParameter(1, Types.VARCHAR);
                session.executeQuery(stmt);

                String reason = stmt.getString(1);
                stmt.close();

                // Underscores in the error text are turned into spaces before it goes into the
                // message.
                Object[] subst = {reason.replace('_', ' '), cause, location};
                esubstStr = vboMsgBundle.getMessage("1600", false, subst);
            }
        } catch (VdbLostConnectionException lce) {
            VxxtTRACE.out("Failed to initialize general information. Caught VdbLostConnectionException. " + lce.reason);
            VxxtTRACE.stackTrace();

        } catch (VdbSQLException sqlE) {
            VxxtTRACE.out("Failed to initialize general information. Caught VdbSQLException. " + sqlE.reason);
            VxxtTRACE.stackTrace();

        }
        return esubstStr;
    }

    /**
     * One Remove_Dimension call per entry in removedDList; the caller checks that the list is not
     * null.
     */
    private String _getRemoveDimensions() {
        String remove = "";
        for (int i = 0; i < m_current.removedDList.size(); i++) {
            CubeDimensionItem temp = (CubeDimensionItem) m_current.removedDList.elementAt(i);
            // An alias that came from the dimension's own name (aliasSet false) is sent as SQL
            // NULL rather than as a quoted string.
            String al = "null";

            if (temp.aliasSet)
                al = "'" + _escape(temp.info.alias) + "'";
            remove += "CWM_OLAP_CUBE.Remove_Dimension('" + _escape(getSchemaName()) + "', '" + _escape(getObjectName()) + "', '" + _escape(temp.info.owner) + "', '" + _escape(temp.info.name) + "', " + al + ");\n";
        }

        return remove;
    }

    /**
     * One Drop_Measure call per measure that deleteMeasure recorded as removed.
     */
    private String _getRemoveMeasures() {
        String remove = "";
        for (int i = 0; i < m_current.removedMList.size(); i++) {
            CubeMeasureInfo temp = (CubeMeasureInfo) m_current.removedMList.elementAt(i);
            remove += "CWM_OLAP_MEASURE.Drop_Measure('" + _escape(getSchemaName()) + "', '" + _escape(getObjectName()) + "', '" + _escape(temp.name) + "');\n";
        }

        return remove;
    }

    /**
     * Sets calHierarchy as the default calculation hierarchy for the dimension owner, name and
     * alias; doSQL adds it for a new dimension only when the hierarchy is non-empty.
     */
    private String _getSetCalcHierarchy(int index) {
        CubeDimensionItem dimension = (CubeDimensionItem) ((Vector) m_current.dimList).elementAt(index);
        String set = "CWM_OLAP_CUBE.Set_Default_Calc_Hierarchy('" + _escape(getSchemaName()) + "', '" + _escape(getObjectName()) + "', '" + _escape(dimension.info.calHierarchy) + "', '" + _escape(dimension.info.owner) + "', '"
                + _escape(dimension.info.name) + "', '" + _escape(dimension.info.alias) + "');\n";

        return set;
    }

    /**
     * doSQL emits this only when the current display name is non-null and differs from the
     * original.
     */
    private String _getSetCubeDName() {
        String set = "CWM_OLAP_CUBE.Set_Display_Name('" + _escape(getSchemaName()) + "', '" + _escape(getObjectName()) + "', '" + _escape(m_current.dName) + "');\n";
        return set;
    }

    /**
     * Same rule for the description: emitted only when it is non-null and differs from the
     * original.
     */
    private String _getSetCubeDesc() {
        String set = "CWM_OLAP_CUBE.Set_Description('" + _escape(getSchemaName()) + "', '" + _escape(getObjectName()) + "', '" + _escape(m_current.desc) + "');\n";
        return set;
    }

    /**
     * Sets or clears the dependency of the indexed dimension. Each side is given either as its
     * positive usage id read from the database or, when it has none, as the PL/SQL variable that
     * _getAddDimension filled in the same block.
     */
    private String _getSetDependency(int index) {
        String set;
        CubeDimensionItem dimension = (CubeDimensionItem) ((Vector) m_current.dimList).elementAt(index);
        // Example: dimension Time with useId 0 and depUseId 42 gives Set_Dimension_Dependency('S',
        // 'C', Time, 42), where Time is the declared variable.
        String dimId = (dimension.useId > 0) ? Integer.toString(dimension.useId) : _filter(dimension.info.alias);
        String depId = (dimension.depUseId > 0) ? Integer.toString(dimension.depUseId) : _filter(dimension.dependent_on_dimAlias);

        // A missing dependency is written as NULL, which is what setDependency stores when the
        // no-value entry is chosen.
        if (dimension.dependent_on_dimAlias == null) {
            set = "CWM_OLAP_CUBE.Set_Dimension_Dependency('" + _escape(getSchemaName()) + "', '" + _escape(getObjectName()) + "', " + dimId + ", NULL);\n";
        } else {
            set = "CWM_OLAP_CUBE.Set_Dimension_Dependency('" + _escape(getSchemaName()) + "', '" + _escape(getObjectName()) + "', " + dimId + ", " + depId + ");\n";
        }

        return set;
    }

    /**
     * Builds the statements that change one measure and dimension pair: drop the old function
     * usage, create a new one in tmp, add its column argument, then assign it as the default
     * aggregation method. The order matters because add_argument and
     * set_default_aggregation_method both work on the usage held in tmp.
     */
    private String _getSetFunction(int measureIndex, int dimIndex) throws VdbSQLException, VdbLostConnectionException {
        String set = "";
        String clean = "";
        String declare = "";
        String function = "";
        String argument = "";
        // The matrix is stored per dimension as dimList[dimIndex].aggrList[measureIndex]; a
        // funcUseId of -1 means there is no stored usage to drop.
        InternalAggrInfo temp = (InternalAggrInfo) ((CubeDimensionItem) ((Vector) m_current.dimList).elementAt(dimIndex)).aggrList.elementAt(measureIndex);

        AggrInfo ag = temp.aggrInfo;

        // drop function variable
        if (temp.funcUseId != -1)
            clean = "cwm_utility.drop_function_usage(" + new Integer(temp.funcUseId) + ");\n";

        // With an empty function only the drop statement is produced, so the pair ends with no
        // aggregation method.
        if (ag.function.length() > 0) {
            function = ag.function;
            String arg = ag.argument;
            String paramName = temp.paramName;
            CubeMeasureInfo curMeasure = (CubeMeasureInfo) ((Vector) m_current.measureList).elementAt(measureIndex);
            CubeDimensionItem curDim = (CubeDimensionItem) ((Vector) m_current.dimList).elementAt(dimIndex);

            // create variable
            declare = _numVar + ":= cwm_utility.create_function_usage('" + _escape(function) + "');\n";

            // allocate function
            String dName = "null";

            // As in _getRemoveDimensions, an alias the user did not set goes out as NULL.
            if (curDim.aliasSet)
                dName = "'" + _escape(curDim.info.alias) + "'";
            set = "cwm_olap_measure.set_default_aggregation_method('" + _escape(getSchemaName()) + "', '" + _escape(getObjectName()) + "', '" + _escape(curMeasure.name) + "', " + _numVar + ", '" + _escape(curDim.info.owner)
                    + "', '" + _escape(curDim.info.name) + "', " + dName + ");\n";

            // The argument is added only when the function has a parameter name and an argument is
            // chosen; it has to be owner.table.column, the form initAggregation reads back and
            // setAggrMethod builds for functions of argType 0.
            if ((paramName != null) && (arg.length() > 0)) {
                String parts[] = _parseName(arg);

                argument = "cwm_utility.add_argument(" + _numVar + ", '" + _escape(paramName) + "', 'COLUMN', '" + _escape(parts[_OWNER]) + "', '" + _escape(parts[_TABLE]) + "', '" + _escape(parts[_COL]) + "');\n";
            }
        }

        // Example for an existing pair with funcUseId 7 and function SUM: drop_function_usage(7),
        // tmp := create_function_usage('SUM'), then set_default_aggregation_method(..., tmp, ...).
        return clean + declare + argument + set;
    }

    /**
     * Returns an empty string when the fact key or join level is incomplete, so doSQL can add the
     * result without checking it.
     */
    private String _getSetJoinKey(int index) {
        String map = "";
        CubeDimensionItem dimension = (CubeDimensionItem) ((Vector) m_current.dimList).elementAt(index);

        if (dimension.info.factKey == null || dimension.info.factKey.length <= 0 || dimension.info.factKey[0] == null || dimension.info.joinLevel == null || dimension.info.joinLevel.columns == null) {
            ;
        } else {
            String dName = "null";

            if (dimension.aliasSet)
                dName = "'" + _escape(dimension.info.alias) + "'";
            // Map_Cube names the constraint from dimension.conName and the join level by its name;
            // for new keys conName was set by _getCreateKeys just before.
            map = "CWM_OLAP_CUBE.Map_Cube('" + _escape(getSchemaName()) + "', '" + _escape(getObjectName()) + "', '" + _escape(m_current.fact.factTableOwner) + "', '" + _escape(m_current.fact.factTableName) + "', '"
                    + _escape(dimension.conName) + "', '" + _escape(dimension.info.joinLevel.level) + "', '" + _escape(dimension.info.owner) + "', '" + _escape(dimension.info.name) + "', " + dName + ");\n";
        }

        return map;
    }

    /**
     * Display name and description statements are emitted by doSQL only for measures that existed
     * before this session.
     */
    private String _getSetMeasureDName(int index) {
        CubeMeasureInfo measure = (CubeMeasureInfo) ((Vector) m_current.measureList).elementAt(index);
        String dName = "CWM_OLAP_MEASURE.Set_Display_Name('" + _escape(getSchemaName()) + "', '" + _escape(getObjectName()) + "', '" + _escape(measure.name) + "', '" + _escape(measure.dName) + "');\n";

        return dName;
    }

    private String _getSetMeasureDesc(int index) {
        CubeMeasureInfo measure = (CubeMeasureInfo) ((Vector) m_current.measureList).elementAt(index);
        String desc = "CWM_OLAP_MEASURE.Set_Description('" + _escape(getSchemaName()) + "', '" + _escape(getObjectName()) + "', '" + _escape(measure.name) + "', '" + _escape(measure.desc) + "');\n";

        return desc;
    }

    /**
     * Retrieve the names of the columns in the dimension table that have a level of type DIMENSION_KEY
     */
    private void _initDimColumns() throws VboInitFailureException {
        // Fills dimCols for every dimension with owner.name.column strings for the columns of its
        // dimension-key levels. getDimColumnList calls it while creating, when initDimension has
        // not run.
        VdbParamList parameter = new VdbParamList();
        try {
            for (int i = 0; i < ((Vector) m_current.dimList).size(); i++) {
                String owner = null;
                String name = null;
                CubeDimensionItem dimension = (CubeDimensionItem) ((Vector) m_current.dimList).elementAt(i);
                owner = dimension.info.owner;
                name = dimension.info.name;

                // search for existing dimension
                boolean spare = false;
                // An earlier entry for the same owner and name lends its dimCols, so a dimension
                // used under two aliases is queried once and both items share one Vector.
                for (int k = 0; k < i; k++) {
                    CubeDimensionItem temp = (CubeDimensionItem) ((Vector) m_current.dimList).elementAt(k);
                    if (owner.equals(temp.info.owner) && name.equals(temp.info.name)) { // found it
                        spare = true;
                        dimension.dimCols = temp.dimCols;
                        break;
                    }
                }

                // A repeated dimension shares the dimCols already retrieved for the earlier
                // one.
                if (!spare) // dimension key columns not retrieved yet
                {
                    // One parameter list is reused: it is filled here and cleared after the query,
                    // so each query binds only its own dimension's owner and name.
                    parameter.addItem(owner);
                    parameter.addItem(name);

                    // retrieve the names of the columns in the dimension table that have a level of type DIMENSION_KEY
                    VdbStatement stmt = createStatement(CubeSQLList.sqlList.getSQLItem("getDimensionColumns"), parameter);
                    VdbResultSet result = executeQuery(stmt);

                    dimension.dimCols = new Vector();
                    while (result.next()) {
                        String column = result.getString(1) + "." + result.getString(2) + "." + result.getString(3); // dim owner.dim name. dim column
                        dimension.dimCols.addElement(column);
                    }

                    stmt.close();
                    parameter.clearParameters();
                } else
                    continue;
            }
        } catch (VdbLostConnectionException lce) {
            VxxtTRACE.out("Failed to get dimension table columns. Caught VdbLostConnectionException. " + lce.reason);
            VxxtTRACE.stackTrace();
            throw new VboInitFailureException(0, vboMsgBundle.getMessage("1508", true) + lce.reason, new String[] {});
        } catch (VdbSQLException sqlE) {
            VxxtTRACE.out("Failed to get dimension table columns. Caught VdbSQLException. " + sqlE.reason);
            VxxtTRACE.stackTrace();
            throw new VboInitFailureException(0, vboMsgBundle.getMessage("1508", true) + sqlE.reason, new String[] {});
        }
    }

    /**
     * True when the function is listed and its argType is not -1; unknown functions, or a failed
     * function list load, give false. The call to _getFunctionIndex also makes sure funcList is
     * loaded before the loop reads it.
     */
    private boolean _isArgRequired(String function) {
        boolean argReq = false;
        if (_getFunctionIndex(function) == -1)
            return argReq;
        // get function index
        for (int i = 0; i < funcList.size(); i++) {
            FuncParam f = (FuncParam) funcList.elementAt(i);
            if (f.function.funcName.equals(function)) {
                if (f.function.argType != -1)
                    argReq = true;
                break;
            }
        }

        return argReq;
    }

    /**
     * Compares the calculation hierarchy of current and original at the same index, which depends
     * on addDimension, removeDimension and revert changing both lists together. A null original
     * entry counts as unchanged; null against a value, in either direction, counts as changed.
     */
    private boolean _isCalHierModified(int index) {
        boolean modified = false;
        CubeDimensionItem cur = (CubeDimensionItem) ((Vector) m_current.dimList).elementAt(index);
        CubeDimensionItem ssi = (CubeDimensionItem) ((Vector) m_original.dimList).elementAt(index);
        if (ssi == null)
            return modified;
        if (ssi.info.calHierarchy != null) {
            if (!ssi.info.calHierarchy.equals(cur.info.calHierarchy))
                modified = true;
        } else if (cur.info.calHierarchy != null)
            modified = true;

        return modified;
    }

    /**
     * Same comparison for the alias this dimension depends on.
     */
    private boolean _isDependencyModified(int index) {
        boolean modified = false;
        CubeDimensionItem cur = (CubeDimensionItem) ((Vector) m_current.dimList).elementAt(index);
        CubeDimensionItem ssi = (CubeDimensionItem) ((Vector) m_original.dimList).elementAt(index);
        if (ssi == null)
            return modified;
        if (ssi.dependent_on_dimAlias != null) {
            if (!ssi.dependent_on_dimAlias.equals(cur.dependent_on_dimAlias))
                modified = true;
        } else if (cur.dependent_on_dimAlias != null)
            modified = true;

        return modified;
    }

    /**
     * Compares function and argument at aggrList[objNum] of the current and original dimension.
     * When the original has no cell there it reports no change. If the original cell belongs to
     * another measure, as after an insert shifted the columns, the measure is looked up by name; a
     * measure absent from the original counts as changed.
     */
    private boolean _isFunctionModified(int objNum, int rowNum) {
        boolean modified = false;
        CubeDimensionItem cur = (CubeDimensionItem) ((Vector) m_current.dimList).elementAt(rowNum);
        CubeDimensionItem ssi = (CubeDimensionItem) ((Vector) m_original.dimList).elementAt(rowNum);
        InternalAggrInfo ag1; // current
        InternalAggrInfo ag2; // original
        AggrInfo ag; // original
        AggrInfo ag3; // current
        if (ssi == null || ssi.aggrList == null || ssi.aggrList.size() <= objNum)
            return modified;
        ag1 = (InternalAggrInfo) cur.aggrList.elementAt(objNum);
        ag2 = (InternalAggrInfo) ssi.aggrList.elementAt(objNum);
        if (ag2 == null || ag2.measureName == null || !ag2.measureName.equals(ag1.measureName))
            ag2 = _searchAggrList(ssi.aggrList, ag1.measureName);
        if (ag2 == null) {
            return true;
        }
        ag = ag2.aggrInfo;
        ag3 = ag1.aggrInfo;
        // A different function, or the same function with another argument, counts as changed;
        // example: SUM with an empty argument against AVG with an empty argument is a change.
        if (ag3.function.equals(ag.function)) {
            if (!ag3.argument.equals(ag.argument))
                modified = true;
        } else
            modified = true;

        return modified;
    }

    /**
     * A join key counts as changed when the join level name differs, or when the original's fact
     * key columns are missing from the current key or sit in other positions; columns are compared
     * up to the original's count. With no original key or level, any current key with a level
     * counts as changed.
     */
    private boolean _isJoinKeyModified(int index) {
        boolean modified = false;
        CubeDimensionItem cur = (CubeDimensionItem) ((Vector) m_current.dimList).elementAt(index);
        CubeDimensionItem ssi = (CubeDimensionItem) ((Vector) m_original.dimList).elementAt(index);
        if (ssi == null)
            return modified;
        if (ssi.info.factKey != null && ssi.info.joinLevel != null) {
            if (ssi.info.joinLevel.level.equals(cur.info.joinLevel.level)) {
                int len = ssi.info.factKey.length;
                if (cur.info.factKey == null || cur.info.factKey.length < len) {
                    modified = true;
                } else {
                    for (int i = 0; i < len; i++) {
                        if (!ssi.info.factKey[i].equals(cur.info.factKey[i]))
                            modified = true;
                    }
                }
            } else {
                modified = true;
            }
        } else if (cur.info.factKey != null && cur.info.joinLevel != null)
            modified = true;

        return modified;

    }

    /**
     * True when colName is a fact key column of any dimension; getMeasureColumns and
     * initMeasureForCreate use it to keep join columns out of the measure candidates.
     */
    private boolean _isKeyColumn(String colName) {
        boolean isKey = false;
        int lim = ((Vector) m_current.dimList).size();
        for (int i = 0; i < lim && !isKey; i++) {
            CubeDimensionItem temp = (CubeDimensionItem) ((Vector) m_current.dimList).elementAt(i);
            if (temp.info.factKey != null) {
                int len = temp.info.factKey.length;
                for (int j = 0; j < len; j++) {
                    if (colName.equals(temp.info.factKey[j])) {
                        isKey = true;
                        break;
                    }
                }
            }
        }

        return isKey;
    }

    /** return true if the join level for the specified dimension is a unique key */
    private boolean _isUniqueKeyCreated(int index) throws VdbSQLException, VdbLostConnectionException {
        // Returns true as soon as the getUniqueKey query yields a row; setJoinKey plans a unique
        // key only when this is false.
        CubeDimensionItem dimension = (CubeDimensionItem) ((Vector) m_current.dimList).elementAt(index);
        VdbParamList parameter = new VdbParamList();

        parameter.addItem(dimension.info.joinLevel.table_owner);
        parameter.addItem(dimension.info.joinLevel.table);
        parameter.addItem(dimension.info.joinLevel.columns[0]);
        parameter.addItem(Integer.toString(1)); // only one column is checked

        boolean found = false;
        VdbStatement stmt = createStatement(CubeSQLList.sqlList.getSQLItem("getUniqueKey"), parameter);
        VdbResultSet result = executeQuery(stmt);

        if (result.next())
            found = true;
        stmt.close();

        return found;
    }

    /**
     * parse formated name into owner, table, and column by given a name with format "owner.table.column"
     */
    private String[] _parseName(String formated) {
        // Splits at the first two dots: SH.SALES.AMOUNT gives owner SH, table SALES and column
        // AMOUNT; anything after the second dot stays in the column, so A.B.C.D gives column C.D.
        // The input needs at least two dots.
        String result[] = new String[3]; // owner. table. column

        int key = formated.indexOf('.');
        result[_OWNER] = formated.substring(0, key);
        String temp = formated.substring(key + 1);
        key = temp.indexOf('.');
        result[_COL] = temp.substring(key + 1);
        result[_TABLE] = temp.substring(0, key);
        return result;
    }

    /**
     * Returns the first cell whose measureName equals measureName, skipping null cells; null input
     * gives null.
     */
    private InternalAggrInfo _searchAggrList(Vector measureList, String measureName) {
        if ((measureList == null) || (measureName == null))
            return null;

        for (int i = 0; i < measureList.size(); i++) {
            InternalAggrInfo temp;
            temp = (InternalAggrInfo) measureList.elementAt(i);
            if (temp == null)
                continue;
            if (measureName.equals(temp.measureName))
                return temp;
        }

        return null;
    }

    /**
     * Validate a certain cube and load a list of invalid causes if any. Before call this method m_current.b_valid should be set to false instead of getting its original value.
     */
    private void _validateCube() throws VboInitFailureException {
        // Runs the cube validation procedure, then calls getNextValidateError until its first out
        // value is N, turning each reported owner, name and cause id into an Invalidity.
        // invalidityCauses is replaced rather than appended to, so only the latest run's causes
        // remain. A database error becomes a VboInitFailureException.
        VdbParamList parameter = new VdbParamList();
        parameter.addItem(getSchemaName());
        parameter.addItem(getObjectName());
        try {
            // first , build the procedure and execute it as an prepared statement with parameter
            // then , call "getNextValidateError"
            // repeat until there are no more error
            String sql = CubeSQLList.sqlList.getSQLItem("validateCube").doSubs(parameter);
            VdbAutoCommitSession session = getSession();

            VdbCallableStatement stmt = session.createCallableStatement(sql);
            session.executeQuery(stmt);
            stmt.close();

            stmt = session.createCallableStatement(CubeSQLList.sqlList.getSQLItem("getNextValidateError").getStatement());

            stmt.registerOutParameter(1, Types.VARCHAR);
            stmt.registerOutParameter(2, Types.VARCHAR);
            stmt.registerOutParameter(3, Types.VARCHAR);
            stmt.registerOutParameter(4, Types.INTEGER);

            m_current.invalidityCauses = new Vector();
            session.executeQuery(stmt);
            while (!stmt.getString(1).equals("N")) {
                String owner = stmt.getString(2);
                String name = stmt.getString(3);
                int causeId = stmt.getInt(4);
                // make structure
                Invalidity temp = new Invalidity(causeId, owner, name);

                m_current.invalidityCauses.addElement(temp);
                session.executeQuery(stmt);
            }
            stmt.close();

        } catch (VdbLostConnectionException lce) {
            VxxtTRACE.out("Failed to initialize general information. Caught VdbLostConnectionException. " + lce.reason);
            VxxtTRACE.stackTrace();
            throw new VboInitFailureException(0, vboMsgBundle.getMessage("1508", true) + lce.reason, new String[] {});
        } catch (VdbSQLException sqlE) {
            VxxtTRACE.out("Failed to initialize general information. Caught VdbSQLException. " + sqlE.reason);
            VxxtTRACE.stackTrace();
            throw new VboInitFailureException(0, vboMsgBundle.getMessage("1508", true) + sqlE.reason, new String[] {});
        }

        // Marks the general section loaded, since invalidityCauses belong to it; initGeneral calls
        // setInit(1) again afterwards.
        setInit(1);
    }

    /*
     * Add a new dimension to this Cube and set up the default aggregation method for every measure.
     * (warp OLAP API: CWM_OLAP_CUBE.Add_Dimension and CWM_OLAP_CUBE.Set_Default_Calc_Hierarchy)
     */
    public int addDimension(CubeDimensionInfo dimInfo) throws VboInitFailureException {
        // Adds a dimension to both lists at the same sorted index and, when measures exist, gives
        // it one cell per measure set to the default function with no argument. Aggregation is
        // loaded first because initAggregation also loads the general, dimension and measure
        // sections and builds aggrList on the existing dimensions.
        if (!isInitialized(16)) {
            initFromDataSource(16);
            saveSelectiveState(16);
        }

        // Two items are built, one for each snapshot; both are flagged added, so doSQL emits
        // Add_Dimension, and aliasSet, so generated calls pass the alias as text.
        CubeDimensionItem di = new CubeDimensionItem(dimInfo, null);
        di.aliasSet = true;
        di.isAdded = true;
        // insertElement places the item by the sorted list's order and returns that position; the
        // original list gets its copy at the same position to keep the two aligned.
        int index = ((VxxSortedList) m_current.dimList).insertElement(di);
        CubeDimensionItem temp = new CubeDimensionItem(dimInfo, null);
        temp.aliasSet = true;
        temp.isAdded = true;
        ((Vector) m_original.dimList).insertElementAt(temp, index);

        // Only the current item's cells are filled below; temp.aggrList stays an empty Vector.
        if (m_current.measureList != null && !((Vector) m_current.measureList).isEmpty()) {
            di.aggrList = new Vector();
            temp.aggrList = new Vector();
            CubeDimensionItem item = (CubeDimensionItem) ((Vector) m_current.dimList).elementAt(index);

            int size = ((Vector) m_current.measureList).size();
            // usevar is message 3057 of the bundle; setAggrMethod treats an argument equal to it
            // as no argument and stores an empty string.
            String usevar = MessageBundle.getMessageBundle("VtOlap").getMessage("3057", false);

            for (int i = 0; i < size; i++) {
                item.aggrList.addElement(new InternalAggrInfo());

                // setAggrMethod needs the cell to exist already, hence the addElement just before;
                // item is the same object as di.
                setAggrMethod(i, index, _defaultFunc, usevar);
            }

        }

        return index;
    }

    /**
     * Add a new measure to this Cube and set the default aggregation method for every dimension. (warp OLAP API:
     * CWM_OLAP_MEASURE.Create_Measure and CWM_OLAP_MEASURE.Set_Default_Aggregation_Method)
     */
    public int addMeasure(CubeMeasureInfo measure) throws VboInitFailureException {
        // Adds a measure at its sorted index in both lists and inserts a new cell at that index in
        // every dimension's aggrList, filled with the default function and no argument. The same
        // object goes into both lists, so a later setter on it changes both snapshots.
        if (!isInitialized(16)) {
            initFromDataSource(16);
            saveSelectiveState(16);
        }

        measure.isAdded = true;
        int index = ((VxxSortedList) m_current.measureList).insertElement(measure);
        ((Vector) m_original.measureList).insertElementAt(measure, index);

        // update the aggregation matrix
        int size = ((Vector) m_current.dimList).size();
        String usevar = MessageBundle.getMessageBundle("VtOlap").getMessage("3057", false);
        CubeDimensionItem dimension = null;

        // Inserting at index rather than appending keeps each aggrList in the measure list's
        // order, which getAggrInfo, _getSetFunction and generateAggregationReport rely on.
        for (int i = 0; i < size; i++) {
            dimension = (CubeDimensionItem) ((Vector) m_current.dimList).elementAt(i);
            if (dimension.aggrList == null)
                dimension.aggrList = new Vector();
            dimension.aggrList.insertElementAt(new InternalAggrInfo(), index);
            setAggrMethod(index, i, _defaultFunc, usevar);

        }

        return index;
    }

    protected void createLikeInit() throws VboInitFailureException {
        // Prepares a copy of an existing cube for creation: every item is flagged added so doSQL
        // builds it all, missing constraint names are looked up, old function usage ids are
        // cleared, parameter names are restored for functions with arguments and usage ids are
        // zeroed.
        super.createLikeInit();
        // set all the dimensions and measures to isAdded = true
        int dSize = ((Vector) m_current.dimList).size();
        int mSize = ((Vector) m_current.measureList).size();

        for (int k = 0; k < dSize; k++) {
            CubeDimensionItem temp = (CubeDimensionItem) ((Vector) m_current.dimList).elementAt(k);
            temp.isAdded = true;
            // A missing constraint name is looked up from the database so the copied Map_Cube can
            // name the existing foreign key.
            if (temp.conName == null) {

                try {
                    temp.conName = _getConstraintName(k);
                } catch (VdbLostConnectionException lce) {
                    VxxtTRACE.out("Failed to get constraint name. Caught VdbLostConnectionException. " + lce.reason);
                    VxxtTRACE.stackTrace();
                    throw new VboInitFailureException(0, vboMsgBundle.getMessage("1508", true) + lce.reason, new String[] {});

                } catch (VdbSQLException sqlE) {
                    VxxtTRACE.out("Failed to get constraint name. Caught VdbSQLException. " + sqlE.reason);
                    VxxtTRACE.stackTrace();
                    throw new VboInitFailureException(0, vboMsgBundle.getMessage("1508", true) + sqlE.reason, new String[] {});
                }

            }

            if (temp.aggrList != null) {
                for (int i = 0; i < temp.aggrList.size(); i++) {
                    InternalAggrInfo t2 = (InternalAggrInfo) temp.aggrList.elementAt(i);
                    // -1 keeps _getSetFunction from dropping the source cube's function usage.
                    t2.funcUseId = -1;
                    // initAggregation leaves paramName null, so it is recovered here from funcList
                    // for cells that carry an argument; without it _getSetFunction would skip
                    // add_argument.
                    if (t2.aggrInfo != null && t2.aggrInfo.argument != null && t2.aggrInfo.argument.length() > 0) {
                        // get the index of the function
                        int ind = _getFunctionIndex(t2.aggrInfo.function);

                        // keep the parameter name for the 'add_argument' procedure
                        FuncParam temp2 = (FuncParam) funcList.elementAt(ind);
                        t2.paramName = temp2.parameter;
                    }
                }
            }

            // remove dimension ids
            temp.useId = 0;
            // With usage ids at zero, _getSetDependency refers to each dimension through its
            // PL/SQL variable, which doSQL declares because every dimension is flagged added.
            temp.depUseId = 0;
        }
        for (int k = 0; k < mSize; k++) {
            ((CubeMeasureInfo) ((Vector) m_current.measureList).elementAt(k)).isAdded = true;
        }
    }

    /** Delete a measure from this Cube (warp OLAP API: CWM_OLAP_MEASURE.Drop_Measure) */
    public void deleteMeasure(String name) {
        // Deletes the measure by name from both lists and removes its column from every aggrList
        // at the same index. Only a measure that came from the database is recorded in
        // removedMList, in both snapshots, so doSQL drops it; a measure added this session simply
        // vanishes. The name must exist, since the index from searchMeasure is used directly.
        CubeMeasureInfo measureToBeFound = new CubeMeasureInfo();
        measureToBeFound.name = name;
        int index = m_current.measureList.searchMeasure(measureToBeFound);
        CubeMeasureInfo temp = (CubeMeasureInfo) ((Vector) m_current.measureList).elementAt(index);
        ((Vector) m_current.measureList).removeElementAt(index);
        ((Vector) m_original.measureList).removeElementAt(index);

        if (!temp.isAdded) { // if the measure is not added in this session
            if (m_current.removedMList == null) {
                m_current.removedMList = new Vector();
            }
            m_current.removedMList.addElement(temp);
            if (m_original.removedMList == null) {
                m_original.removedMList = new Vector();
            }
            m_original.removedMList.addElement(temp);
        }

        // update that aggregation matrix
        if (m_current.dimList != null) {
            // Removing the same index from each aggrList keeps the matrix columns aligned with
            // measureList.
            for (int i = 0; i < ((Vector) m_current.dimList).size(); i++) {
                CubeDimensionItem dimension = (CubeDimensionItem) ((Vector) m_current.dimList).elementAt(i);
                if (dimension.aggrList != null)
                    dimension.aggrList.removeElementAt(index);
            }
        }
    }

    /**
     * Builds the SQL for all differences between m_current and m_original in the sections that
     * have been loaded. Cube, dimension, measure and aggregation statements go into sqlList and
     * become one PL/SQL block with a declare part and a commit; key constraints go into consList.
     * EXECUTE runs the constraints one by one and then the block; SHOW_SQL and DEFINITION store
     * the combined text instead.
     */
    protected void doSQL(short mode) throws VdbSQLException, VdbLostConnectionException, VboInsufficientInitException {
        Vector sqlList = new Vector();
        Vector consList = new Vector();
        String vars = "";

        // for create to use
        if (isCreating()) {
            // Create_Cube is emitted only when both the cube name and the schema are set and
            // non-empty.
            if (getObjectName() != null && getSchemaName() != null && !getObjectName().equals("") && !getSchemaName().equals(""))
                sqlList.addElement(_getCreateCube());
        }

        // Name and description are compared only when the general section was loaded, and not
        // while creating, because Create_Cube already passes them.
        if (isInitialized(1) && !isCreating()) {
            // for edit display name and description
            if ((m_current.dName != null) && !m_current.dName.equals(m_original.dName)) {
                sqlList.addElement(_getSetCubeDName());
            }
            if ((m_current.desc != null) && !m_current.desc.equals(m_original.desc)) {
                sqlList.addElement(_getSetCubeDesc());
            }
        }
        /*
         * for every dimension: add it or update its calculation hierarchy, join key or dependency. It is possible to have
         * several dimensions map to the same level of the same dimension.
         */
        if (isInitialized(2)) {
            // Dimensions are handled in list order; an added one gets Add_Dimension, its
            // hierarchy, keys, Map_Cube and dependency, while an existing one gets only the
            // statements whose values differ from the original.
            for (int i = 0; i < ((Vector) m_current.dimList).size(); i++) {
                CubeDimensionItem di = (CubeDimensionItem) ((Vector) m_current.dimList).elementAt(i);
                if (di.isAdded) {
                    sqlList.addElement(_getAddDimension(i));

                    // for set calculated hierarchy
                    if ((di.info.calHierarchy != null) && !(di.info.calHierarchy.equals(""))) {
                        sqlList.addElement(_getSetCalcHierarchy(i));
                    }

                    // for join key
                    if (di.info.factKey != null && di.info.joinLevel != null) {
                        // Keys are built first because _getCreateKeys sets conName, which the
                        // Map_Cube text from _getSetJoinKey then uses.
                        _getCreateKeys(i, consList);
                        sqlList.addElement(_getSetJoinKey(i));
                    }

                    // for dependencies
                    if (di.dependent_on_dimAlias != null) {
                        sqlList.addElement(_getSetDependency(i));
                    }

                    // add dimension variables
                    if (vars.equals(""))
                        vars = "declare ";
                    // Each added dimension gets a number variable named by its filtered alias;
                    // example: aliases Time and Product give declare Time number; Product number;
                    // and tmp is appended later.
                    vars += _filter(di.info.alias) + " number;\n";
                } else {
                    if (_isCalHierModified(i)) {
                        sqlList.addElement(_getSetCalcHierarchy(i));
                    }
                    if (_isJoinKeyModified(i)) {
                        // for join key
                        _getCreateKeys(i, consList);
                        sqlList.addElement(_getSetJoinKey(i));
                    }
                    if (_isDependencyModified(i)) {
                        // for dependencies
                        sqlList.addElement(_getSetDependency(i));
                    }
                }
            }
            // for remove
            if (m_current.removedDList != null) {
                // All removals are written as one string after the dimension loop.
                sqlList.addElement(_getRemoveDimensions());
            }
        }

        // Measures: an added one is created and mapped and skips the change checks; an existing
        // one is compared with the original at the same index.
        if (isInitialized(4)) {
            for (int i = 0; i < ((Vector) m_current.measureList).size(); i++) {
                CubeMeasureInfo temp = null;
                if (!isCreating())
                    temp = (CubeMeasureInfo) ((Vector) m_original.measureList).elementAt(i);
                // temp stays null while creating, which relies on every measure then being flagged
                // added so the continue below is reached before temp is read; addMeasure and
                // createLikeInit set that flag.
                CubeMeasureInfo oi = (CubeMeasureInfo) ((Vector) m_current.measureList).elementAt(i);
                // for add new measure
                if (oi.isAdded) {
                    sqlList.addElement(_getAddMeasure(i));
                    if (oi.sCol != null)
                        sqlList.addElement(_getMapMeasureCol(i));
                    continue;
                }
                // for set display name
                if (!(temp.dName.equals(oi.dName))) {
                    sqlList.addElement(_getSetMeasureDName(i));
                }

                // for set description
                if ((temp.desc != null && !temp.desc.equals(oi.desc)) || (oi.desc != null && !oi.desc.equals(temp.desc))) {
                    sqlList.addElement(_getSetMeasureDesc(i));
                }

                // for column mapping
                if (temp.sCol == null && oi.sCol != null || (temp.sCol != null && !temp.sCol.equals(oi.sCol))) {
                    sqlList.addElement(_getMapMeasureCol(i));
                }
            }
            if (m_current.removedMList != null) {
                // for drop measures
                sqlList.addElement(_getRemoveMeasures());
            }
        }

        /*
         * for set aggregation method.
         */
        if (isInitialized(16)) {
            // Aggregation statements come last so the dimensions and measures they name already
            // exist earlier in the same block. While creating every pair is written; otherwise
            // only the pairs _isFunctionModified reports.
            for (int i = 0; i < ((Vector) m_current.measureList).size(); i++) {
                for (int j = 0; j < ((Vector) m_current.dimList).size(); j++) {
                    // for new cube, set agg method for all
                    if ((isCreating()) || (_isFunctionModified(i, j))) {
                        sqlList.addElement(_getSetFunction(i, j));
                    }
                }
            }
        }
        // Wraps the statements as declare part, begin, statements, commit and end. Example with
        // one added dimension Time: declare Time number; tmp number; begin ... commit; end;.
        if (!sqlList.isEmpty()) {
            if (vars.equals(""))
                vars = "declare ";
            vars += _numVar + " number;\n";
            vars += "begin\n"; // declare in this scope
            sqlList.insertElementAt(vars, 0);
            sqlList.addElement("commit;\nend;");
        }

        // A block passing nulls to cwm_utility.set_object_in_error is put first, so it runs before
        // any constraint DDL.
        if (!consList.isEmpty()) {
            consList.insertElementAt("begin cwm_utility.set_object_in_error(null, null, null, null); end;", 0);

        }

        // Text form of the constraints, one statement per line, used only for SHOW_SQL and
        // DEFINITION.
        String c_sql = "";
        for (int k = 0; k < consList.size(); k++) {
            if (k > 0)
                c_sql += "\n";
            c_sql += (String) consList.elementAt(k);
        }

        String sql = "";
        for (int k = 0; k < sqlList.size(); k++) {
            sql += (String) sqlList.elementAt(k);
        }

        // Each constraint statement runs as its own DDL call before the PL/SQL block, so the
        // foreign keys exist when Map_Cube names them; no text is stored in this mode.
        if (mode == VboDBObjectImpl.EXECUTE) {
            // execute the sql
            for (int k = 0; k < consList.size(); k++) {
                executeDDL((String) consList.elementAt(k));
            }

            executeDDL(sql);
            return;
        }

        // For display, the constraints precede the block, matching the order of execution.
        if (c_sql.length() > 0)
            sql = c_sql + "\n" + sql;

        if (mode == VboDBObjectImpl.SHOW_SQL) {
            setSQLText(sql);
        }
        if (mode == VboDBObjectImpl.DEFINITION) {
            setDefinitionText(sql);
        }
    }

    /** Generate the report for the initialized aggregation attributes */
    protected String generateAggregationReport() {
        // One table per measure listing, for every dimension, the function and argument in that
        // cell; returns empty text when there are no dimensions. Every dimension needs aggrList
        // filled, which initAggregation does when both lists are non-empty.
        String info = "";
        if (((Vector) m_current.dimList).size() == 0) {
            return info;
        }

        CubeDimensionItem dimension = null;
        String measureText = m_olapMsgBundle.getMessage("3007", false);
        for (int i = 0; i < ((Vector) m_current.measureList).size(); i++) {
            CubeMeasureInfo measure = (CubeMeasureInfo) ((Vector) m_current.measureList).elementAt(i);
            info += generateHeader3ForLink(measureText + " \"" + measure.name + "\"");
            info += startTable();
            info += writeTableHeader(m_olapMsgBundle.getMessage("3052", false));
            info += writeTableHeader(m_olapMsgBundle.getMessage("3053", false));
            info += writeTableHeader(m_olapMsgBundle.getMessage("3054", false));
            for (int j = 0; j < ((Vector) m_current.dimList).size(); j++) {
                dimension = (CubeDimensionItem) ((Vector) m_current.dimList).elementAt(j);
                info += startTableRow();
                info += writeTableContent(dimension.info.alias);
                // Cell i of each dimension's aggrList belongs to measure i.
                InternalAggrInfo temp = (InternalAggrInfo) dimension.aggrList.elementAt(i);
                info += writeTableContent(temp.aggrInfo.function);
                info += writeTableContent(temp.aggrInfo.argument);
                info += endTableRow();
            }

            info += endTable(); // table tag
        }

        return info;

    }

    /** Generate the report for Initialized dimension attributes */
    protected String generateDimensionsReport() throws VboInitFailureException {
        // One row per dimension with alias, owner, name, calculation hierarchy, join level and
        // constraint name; a missing constraint name is looked up and kept on the item. Database
        // errors become VboInitFailureException.
        String info = "";
        if (((Vector) m_current.dimList).size() == 0) {
            return info;
        }

        CubeDimensionItem dimension = null;
        info += startTable();
        info += writeTableHeader(m_olapMsgBundle.getMessage("3180", false));
        info += writeTableHeader(m_olapMsgBundle.getMessage("3181", false));
        info += writeTableHeader(m_olapMsgBundle.getMessage("3182", false));
        info += writeTableHeader(m_olapMsgBundle.getMessage("3183", false));
        info += writeTableHeader(m_olapMsgBundle.getMessage("3184", false));
        info += writeTableHeader(m_olapMsgBundle.getMessage("3185", false));

        for (int i = 0; i < ((Vector) m_current.dimList).size(); i++) {
            dimension = (CubeDimensionItem) ((Vector) m_current.dimList).elementAt(i);
            try {
                if (dimension.conName == null || dimension.conName.length() == 0)
                    dimension.conName = _getConstraintName(i);
            } catch (VdbLostConnectionException lce) {
                VxxtTRACE.out("Failed to get constraint name. Caught VdbLostConnectionException. " + lce.reason);
                VxxtTRACE.stackTrace();
                throw new VboInitFailureException(0, vboMsgBundle.getMessage("1508", true) + lce.reason, new String[] {});

            } catch (VdbSQLException sqlE) {
                VxxtTRACE.out("Failed to get constraint name. Caught VdbSQLException. " + sqlE.reason);
                VxxtTRACE.stackTrace();
                throw new VboInitFailureException(0, vboMsgBundle.getMessage("1508", true) + sqlE.reason, new String[] {});
            }

            info += startTableRow();
            info += writeTableContent(dimension.info.alias);
            info += writeTableContent(dimension.info.owner);
            info += writeTableContent(dimension.info.name);
            info += writeTableContent(dimension.info.calHierarchy);
            info += writeTableContent(dimension.info.joinLevel.level);
            info += writeTableContent(dimension.conName);
            info += endTableRow();
        }

        info += endTable(); // table tag

        return info;
    }

    /** Generate the report for Initialized general attributes */
    protected String generateGeneralReport() throws VboInsufficientInitException {
        // Rows for the names from addNameAndSchemaRows, the fact object type, owner and name, the
        // description and the validity; an invalid cube gets an extra row with the text from
        // getInvalidityString.
        String info = "";

        info += startTable();
        info += addNameAndSchemaRows(m_current);

        info += startTableRow();
        info += writeTableReverseHeader(m_olapMsgBundle.getMessage("3018", false));
        info += writeTableContent(VxxTypeConstants.typeIndextoName(m_current.fact.type));
        info += endTableRow();

        info += startTableRow();
        info += writeTableReverseHeader(m_olapMsgBundle.getMessage("3028", false));
        info += writeTableContent(m_current.fact.factTableOwner);
        info += endTableRow();

        info += startTableRow();
        info += writeTableReverseHeader(m_olapMsgBundle.getMessage("3023", false));
        info += writeTableContent(m_current.fact.factTableName);
        info += endTableRow();

        info += startTableRow();
        info += writeTableReverseHeader(m_olapMsgBundle.getMessage("3025", false));
        info += writeTableContent(m_current.desc);
        info += endTableRow();

        info += startTableRow();
        info += writeTableReverseHeader(m_olapMsgBundle.getMessage("3024", false));
        if (m_current.b_valid) {
            info += writeTableContent(m_olapMsgBundle.getMessage("3026", false));
        } else {

            info += writeTableContent(m_olapMsgBundle.getMessage("3027", false));
        }
        info += endTableRow();

        if (!m_current.b_valid) {
            info += startTableRow();
            info += writeTableReverseHeader(m_olapMsgBundle.getMessage("3029", false));
            info += writeTableContent(getInvalidityString());
            info += endTableRow();

        }
        info += endTable();

        return info;
    }

    /** Generate the report for Initialized measure attributes */
    protected String generateMeasuresReport() {
        // One row per measure with name, display name, source column, data type and description;
        // empty text when there are no measures.
        String info = "";
        if (((Vector) m_current.measureList).size() == 0)
            return info;

        info += startTable();
        info += writeTableHeader(m_olapMsgBundle.getMessage("3190", false));
        info += writeTableHeader(m_olapMsgBundle.getMessage("3191", false));
        info += writeTableHeader(m_olapMsgBundle.getMessage("3192", false));
        info += writeTableHeader(m_olapMsgBundle.getMessage("3193", false));
        info += writeTableHeader(m_olapMsgBundle.getMessage("3194", false));
        CubeMeasureInfo measure = null;

        for (int i = 0; i < ((Vector) m_current.measureList).size(); i++) {
            measure = (CubeMeasureInfo) ((Vector) m_current.measureList).elementAt(i);
            info += startTableRow();
            info += writeTableContent(measure.name);
            info += writeTableContent(measure.dName);
            info += writeTableContent(measure.sCol);
            info += writeTableContent(measure.dType);
            info += writeTableContent(measure.desc);
            info += endTableRow();
        }
        info += endTable();

        return info;
    }

    /** Generate the report for Initialized calculation order attributes */
    protected String generateOrderReport() {
        // One row per dimension with its alias and the alias it depends on, which is null when
        // none is set.
        String info = "";
        if (((Vector) m_current.dimList).size() == 0)
            return info;
        info += startTable();
        info += writeTableHeader(m_olapMsgBundle.getMessage("3052", false));
        info += writeTableHeader(m_olapMsgBundle.getMessage("3061", false));

        CubeDimensionItem dimension = null;
        for (int i = 0; i < ((Vector) m_current.dimList).size(); i++) {
            dimension = (CubeDimensionItem) ((Vector) m_current.dimList).elementAt(i);
            info += startTableRow();
            info += writeTableContent(dimension.info.alias);
            info += writeTableContent(dimension.dependent_on_dimAlias);
            info += endTableRow();
        }

        info += endTable();
        return info;
    }

    /** Generate the complete report for this CubeImpl */
    public String generateReport(int baseHeaderNum, int initValue, String iconURL, IntHolder headerNum) throws VboInitFailureException {
        // Builds the full report: the base part, then, after loading every section with
        // initFromDataSource(-1), whose all-ones mask matches all four bits, a table of contents
        // and the five sections in the same order as getTableOfContents.
        String report = super.generateReport(baseHeaderNum, initValue, iconURL, headerNum);
        // initialize all attributes before getting the report
        initFromDataSource(-1);
        setReportMsgBundle();
        this.m_currHeaderIndex = baseHeaderNum;

        // Assemble the Table of Contents
        report += getTableOfContents();
        // The header counter is reset again so the section headers are numbered from the same base
        // as the table of contents entries.
        this.m_currHeaderIndex = baseHeaderNum;

        try {
            // Assemble the actual report
            // Make sure to report on all header sections
            report += generateHeader2ForLink(m_olapMsgBundle.getMessage("3010", false)) + generateGeneralReport();

            report += generateHeader2ForLink(m_olapMsgBundle.getMessage("3011", false)) + generateDimensionsReport();

            report += generateHeader2ForLink(m_olapMsgBundle.getMessage("3012", false)) + generateMeasuresReport();

            report += generateHeader2ForLink(m_olapMsgBundle.getMessage("3013", false)) + generateAggregationReport();

            report += generateHeader2ForLink(m_olapMsgBundle.getMessage("3014", false)) + generateOrderReport();
        } catch (VboInsufficientInitException iie) {
            // An insufficient-init error from a section becomes an init failure that names the
            // init level that was needed.
            throw new VboInitFailureException(0, vboMsgBundle.getMessage("1508", true) + ("Necessary init level: " + (new Integer(iie.necessaryInit)).toString()),
                    new String[] {});
        }

        return report;

    }

    /** Method GetAggrInfo */
    public AggrInfo[][] getAggrInfo() throws VboInsufficientInitException {
        // Returns the matrix indexed [measure][dimension], the transpose of its storage per
        // dimension: with dimensions D0, D1 and measures M0, M1, M2 the result is 3 by 2 and
        // [2][0] is D0's cell for M2. The AggrInfo objects are shared, not copied.
        checkInit(16);

        CubeDimensionItem dimension = null;
        int nBound = ((Vector) m_current.dimList).size();
        int mBound = ((Vector) m_current.measureList).size();

        AggrInfo aggregations[][] = new AggrInfo[mBound][nBound];
        for (int i = 0; i < mBound; i++) {
            for (int j = 0; j < nBound; j++) {
                dimension = (CubeDimensionItem) ((Vector) m_current.dimList).elementAt(j);
                InternalAggrInfo temp = (InternalAggrInfo) dimension.aggrList.elementAt(i);
                aggregations[i][j] = temp.aggrInfo;
            }
        }

        return aggregations;
    }

    /** Method getColDataType */
    public String getColDataType(int index) throws VboInitFailureException {
        // index is a position in factColumns, since getFactColumns fills the names and types
        // Vectors in step.
        if (!isInitialized(2)) {
            try {
                initialize(2);
            } catch (InitFailureException e) {
                throw new VboInitFailureException(e.errorCode, e.reason, e.data);
            }
        }
        return (String) m_current.factColTypes.elementAt(index);
    }

    /** Returns the current attributes */
    protected VboAttributesObject getCurrent() {
        return m_current;
    }

    /** Method GetDependentList */
    public Dependent[] getDependentList() throws VboInsufficientInitException, VboInitFailureException {
        // Returns one alias pair per dimension, or null instead of an empty array when the cube
        // has no dimensions.
        if (!isInitialized(2)) {
            try {
                initialize(2);
            } catch (InitFailureException e) {
                throw new VboInitFailureException(e.errorCode, e.reason, e.data);
            }
        }
        Dependent list[] = null;
        int size = ((Vector) m_current.dimList).size();
        if (size > 0) {
            list = new Dependent[size];
            for (int i = 0; i < size; i++) {

                CubeDimensionItem temp = (CubeDimensionItem) ((Vector) m_current.dimList).elementAt(i);
                list[i] = new Dependent();
                list[i].dimAlias = temp.info.alias;
                list[i].dependent_on_dimAlias = temp.dependent_on_dimAlias;
            }

        }
        return list;
    }

    /** Method getDimColumnList */
    public DimCol[] getDimColumnList() throws VboInsufficientInitException, VboInitFailureException {
        // While creating, dimension columns are queried now with _initDimColumns; otherwise the
        // aggregation section must be loaded and initDimension has filled dimCols. Each result
        // pairs an alias with its columns, an empty array when none are known.
        if (!isCreating())
            checkInit(16);
        else
            // this method should only get called when creating a new cube
            _initDimColumns();
        CubeDimensionItem dimension = null;
        int len = ((Vector) m_current.dimList).size();
        DimCol result[] = new DimCol[len];
        for (int i = 0; i < len; i++) {
            dimension = (CubeDimensionItem) ((Vector) m_current.dimList).elementAt(i);
            String colList[] = null;
            // prepare the column list if it is not null
            if ((dimension.dimCols != null) && (!dimension.dimCols.isEmpty())) {
                colList = new String[dimension.dimCols.size()];
                dimension.dimCols.copyInto(colList);
            } else
                colList = new String[0];
            DimCol temp = new DimCol(dimension.info.alias, colList);
            result[i] = temp;
        }

        return result;
    }

    /** Returns a list of hierarchies in this dimension */
    protected String[] getDimHierarchies(String dimOwner, String dimName) throws VboInitFailureException {
        // Returns the hierarchy names of one dimension, an empty array when it has none;
        // refreshDim runs the same query.
        String list[] = null;
        VdbParamList parameter = new VdbParamList();

        parameter.addItem(dimOwner);
        parameter.addItem(dimName);

        try {
            Vector temp = new Vector();

            VdbStatement stmt = createStatement(CubeSQLList.sqlList.getSQLItem("getDimensionHierarchies"), parameter);
            VdbResultSet result = executeQuery(stmt);

            while (result.next()) {
                temp.addElement(result.getString(1));
            }

            list = new String[temp.size()];
            temp.copyInto(list);

            stmt.close();

        } catch (VdbLostConnectionException lce) {
            VxxtTRACE.out("Failed to get dimension property. Caught VdbLostConnectionException. " + lce.reason);
            VxxtTRACE.stackTrace();
            throw new VboInitFailureException(0, vboMsgBundle.getMessage("1508", true) + lce.reason, new String[] {});
        } catch (VdbSQLException sqlE) {
            VxxtTRACE.out("Failed to get dimension property. Caught VdbSQLException. " + sqlE.reason);
            VxxtTRACE.stackTrace();
            throw new VboInitFailureException(0, vboMsgBundle.getMessage("1508", true) + sqlE.reason, new String[] {});
        }

        return list;
    }

    /** Returns the levels of the dimension with their columns and leaf flags */
    protected DimLevel[] getDimLevels(String dimOwner, String dimName) throws VboInitFailureException {
        // Reads the levels of a dimension and then marks the leaf levels. The level query returns
        // one row per level column, and consecutive rows with the same level name are grouped into
        // one DimLevel. Example rows (L1 … c1), (L1 … c2), (L2 … c3) give L1 with {c1, c2} and L2
        // with {c3}, so the query must keep each level's rows together.
        VdbParamList parameter = new VdbParamList();

        parameter.addItem(dimOwner);
        parameter.addItem(dimName);

        try {
            String name;
            Vector levelList = new Vector();
            Vector colList = new Vector();
            DimLevel level = new DimLevel();

            VdbStatement stmt = createStatement(CubeSQLList.sqlList.getSQLItem("getDimensionLevels"), parameter);
            VdbResultSet result = executeQuery(stmt);

            while (result.next()) {
                // group returned rows
                name = result.getString(1);
                // A new name closes the previous level by moving the collected columns into it;
                // that level object is already in levelList, so only its columns are filled here.
                if (!name.equals(level.level)) { // It is not, this is a new level
                    int len = colList.size();
                    if (len > 0) { // if there's one level already
                        // use colList to update level.columns
                        level.columns = new String[len];
                        colList.copyInto(level.columns);
                        colList.removeAllElements();
                    }
                    // create a new level
                    level = new DimLevel(name, result.getString(2), result.getString(3), null, false);
                    levelList.addElement(level);
                    // continue filling out the columns for this level after adding it to the list
                }
                // for every new row, there is a new column
                colList.addElement(result.getString(4));
            }
            // The last level is closed after the loop, since no later row triggers it.
            level.columns = new String[colList.size()];
            colList.copyInto(level.columns); // add the last one in

            // create a new array
            DimLevel temp[] = new DimLevel[levelList.size()];
            levelList.copyInto(temp);

            stmt.close();
            levelList.removeAllElements();

            // mark the leaf levels
            stmt = createStatement(CubeSQLList.sqlList.getSQLItem("getDimensionLeafLevels"), parameter);
            result = executeQuery(stmt);
            while (result.next()) {
                name = result.getString(1);
                // Every level with the leaf level's name is flagged; names not among the levels
                // are ignored.
                for (int i = 0; i < temp.length; i++) {
                    if (name.equals(temp[i].level)) {
                        temp[i].leaf = true;
                    }
                }
            }
            stmt.close();
            return temp;

        } catch (VdbLostConnectionException lce) {
            VxxtTRACE.out("Failed to get dimension levels. Caught VdbLostConnectionException. " + lce.reason);
            VxxtTRACE.stackTrace();
            throw new VboInitFailureException(0, vboMsgBundle.getMessage("1508", true) + lce.reason, new String[] {});
        } catch (VdbSQLException sqlE) {
            VxxtTRACE.out("Failed to get dimension levels. Caught VdbSQLException. " + sqlE.reason);
            VxxtTRACE.stackTrace();
            throw new VboInitFailureException(0, vboMsgBundle.getMessage("1508", true) + sqlE.reason, new String[] {});
        }
    }

    /** Method getDimProperties */
    public DimProperty getDimProperties(String dimOwner, String dimName) throws VboInitFailureException {
        // Combines the level and hierarchy queries for one dimension without touching the cube's
        // own dimension list.
        DimLevel level[] = getDimLevels(dimOwner, dimName);
        String list[] = getDimHierarchies(dimOwner, dimName);
        return new DimProperty(level, list);
    }

    /** Method getDimSchemaList */
    public String[] getDimSchemaList() throws VboInitFailureException {
        // The schema list is read once and kept in m_current, so later calls return the same array
        // without a query.
        if (m_current.dimSchemaList == null) {
            Vector schemas = new Vector();
            try {
                VdbStatement stmt = createStatement(CubeSQLList.sqlList.getSQLItem("getDimSchemaList"));
                VdbResultSet result = executeQuery(stmt);
                while (result.next()) {
                    schemas.addElement(result.getString(1));
                }
                int len = schemas.size();
                m_current.dimSchemaList = new String[len];
                schemas.copyInto(m_current.dimSchemaList);
                stmt.close();

            } catch (VdbLostConnectionException lce) {
                VxxtTRACE.out("Failed to get dimension schema list. Caught VdbLostConnectionException. " + lce.reason);
                VxxtTRACE.stackTrace();
                throw new VboInitFailureException(0, vboMsgBundle.getMessage("1508", true) + lce.reason, new String[] {});
            } catch (VdbSQLException sqlE) {
                VxxtTRACE.out("Failed to get dimension schema list. Caught VdbSQLException. " + sqlE.reason);
                VxxtTRACE.stackTrace();
                throw new VboInitFailureException(0, vboMsgBundle.getMessage("1508", true) + sqlE.reason, new String[] {});
            }

        }
        return m_current.dimSchemaList;
    }

    /**
     * Returns the view of currently set dimension information. Unlike getDimensionInfo, it does not load the levels and
     * hierarchies of the dimensions.
     */
    public CubeDimView[] getDimViewList() throws VboInitFailureException {
        // init dimension attributes if necessary
        if (!isInitialized(2) && !isCreating()) {
            try {
                initialize(2);
            } catch (InitFailureException e) {
                throw new VboInitFailureException(e.errorCode, e.reason, e.data);
            }
        }

        // Builds a view for each dimension without loading levels or hierarchies; a missing join
        // level, levels or fact key is replaced by an empty value so callers get no nulls, and a
        // fact key without a known constraint name triggers a lookup whose result is kept on the
        // item.
        CubeDimensionItem dimension = null;
        int len = ((Vector) m_current.dimList).size();
        CubeDimView result[] = new CubeDimView[len];
        for (int i = 0; i < len; i++) {
            dimension = (CubeDimensionItem) ((Vector) m_current.dimList).elementAt(i);
            CubeDimView temp = new CubeDimView();
            temp.alias = dimension.info.alias;
            if (dimension.info.joinLevel != null) {
                temp.joinLevel = dimension.info.joinLevel;
            } else {
                temp.joinLevel = new DimLevel(new String(), new String(), new String(), new String[0], false);
            }
            temp.levels = (dimension.info.levels != null) ? dimension.info.levels : new DimLevel[0];
            temp.factKeyCols = dimension.info.factKey;
            if (dimension.info.factKey == null || dimension.info.factKey.length == 0) {
                temp.factKeyCols = new String[0];
                temp.factKeyName = new String();
            } else {
                if (dimension.conName == null) {
                    try {
                        dimension.conName = _getConstraintName(i);
                    } catch (VdbLostConnectionException lce) {
                        VxxtTRACE.out("Failed to get constraint name. Caught VdbLostConnectionException. " + lce.reason);
                        VxxtTRACE.stackTrace();
                        throw new VboInitFailureException(0, vboMsgBundle.getMessage("1508", true) + lce.reason, new String[] {});

                    } catch (VdbSQLException sqlE) {
                        VxxtTRACE.out("Failed to get constraint name. Caught VdbSQLException. " + sqlE.reason);
                        VxxtTRACE.stackTrace();
                        throw new VboInitFailureException(0, vboMsgBundle.getMessage("1508", true) + sqlE.reason, new String[] {});
                    }

                }

                temp.factKeyName = (dimension.conName == null) ? new String() : dimension.conName;
            }
            result[i] = temp;
        }

        return result;
    }

    /**
     * Returns the information of currently set dimension. Make sure that the cube has been created before calling this method.
     * It loads missing levels and hierarchies of the dimensions.
     */
    public CubeDimensionInfo[] getDimensionInfo() throws VboInsufficientInitException, VboInitFailureException {
        // Requires the dimension section. For each dimension it loads levels and hierarchies if
        // missing, replaces a join level or calculation hierarchy that is not in those lists with
        // an empty value, and a null fact key with an empty array. The results are the live info
        // objects, not copies.
        checkInit(2);

        // retrieve other dimension related information
        CubeDimensionItem dimension = null;
        int len = ((Vector) m_current.dimList).size();
        CubeDimensionInfo results[] = new CubeDimensionInfo[len];
        for (int i = 0; i < len; i++) {
            dimension = (CubeDimensionItem) ((Vector) m_current.dimList).elementAt(i);
            results[i] = dimension.info;
            // retrieve dimension levels
            // retrieve dimension hierarchies
            if (dimension.info.levels == null || dimension.info.levels.length == 0) {
                dimension.info.levels = getDimLevels(dimension.info.owner, dimension.info.name);
            }

            if (dimension.info.hierarchies == null || dimension.info.hierarchies.length == 0) {
                dimension.info.hierarchies = getDimHierarchies(dimension.info.owner, dimension.info.name);
            }
            // make either joinLevel = {"","","",{}} or a valid level from levels list
            if (dimension.info.levels == null) {
                dimension.info.levels = new DimLevel[0];
                dimension.info.joinLevel = new DimLevel(new String(), new String(), new String(), new String[0], false);
                // The same empty value is written into the original item at that index, so the
                // reset does not appear as a change in _isJoinKeyModified or doSQL.
                if (((Vector) m_original.dimList).size() > i) {
                    ((CubeDimensionItem) ((Vector) m_original.dimList).elementAt(i)).info.joinLevel = new DimLevel(new String(), new String(), new String(), new String[0], false);
                }
            } else {
                // isInList compares levels by name only, so a join level whose name matches a
                // loaded level is kept.
                if (dimension.info.joinLevel == null || !isInList(dimension.info.joinLevel, dimension.info.levels)) {
                    dimension.info.joinLevel = new DimLevel(new String(), new String(), new String(), new String[0], false);
                    if (((Vector) m_original.dimList).size() > i) {
                        ((CubeDimensionItem) ((Vector) m_original.dimList).elementAt(i)).info.joinLevel = new DimLevel(new String(), new String(), new String(), new String[0], false);
                    }
                }
            }

            // make either calHierarchy = "" or a valid name from hierarch list
            if (dimension.info.hierarchies == null || dimension.info.hierarchies.length == 0) {
                dimension.info.hierarchies = new String[0];
                dimension.info.calHierarchy = new String();
                if (((Vector) m_original.dimList).size() > i) {
                    ((CubeDimensionItem) ((Vector) m_original.dimList).elementAt(i)).info.calHierarchy = new String();
                }
            } else {
                // dimension.info.hierarchies.length > 0
                if (dimension.info.calHierarchy == null || !isInList(dimension.info.calHierarchy, dimension.info.hierarchies)) {
                    dimension.info.calHierarchy = new String();
                    if (((Vector) m_original.dimList).size() > i) {
                        ((CubeDimensionItem) ((Vector) m_original.dimList).elementAt(i)).info.calHierarchy = new String();
                    }
                }

            }
            // use an empty fact key instead of null
            if (dimension.info.factKey == null)
                dimension.info.factKey = new String[0];
        }

        return results;
    }

    /** Method getDimensionList */
    public String[] getDimensionList(String ownerName) throws VboInitFailureException {
        if (m_current.dimensionList == null) {
            Vector names = new Vector();
            VdbParamList parameter = new VdbParamList();

            parameter.addItem(ownerName);

            try {

                VdbStatement stmt = createStatement(CubeSQLList.sqlList.getSQLItem("getDimensionList"), parameter);
                VdbResultSet result = executeQuery(stmt);

                while (result.next()) {
                    names.addElement(result.getString(1));
                }
                int len = names.size();
                m_current.dimensionList = new String[len];
                names.copyInto(m_current.dimensionList);

                stmt.close();

            } catch (VdbLostConnectionException lce) {
                VxxtTRACE.out("Failed to get dimension list. Caught VdbLostConnectionException. " + lce.reason);
                VxxtTRACE.stackTrace();
                throw new VboInitFailureException(0, vboMsgBundle.getMessage("1508", true) + lce.reason, new String[] {});
            } catch (VdbSQLException sqlE) {
                VxxtTRACE.out("Failed to get dimension list. Caught VdbSQLException. " + sqlE.reason);
                VxxtTRACE.stackTrace();
                throw new VboInitFailureException(0, vboMsgBundle.getMessage("1508", true) + sqlE.reason, new String[] {});
            }

        }

        return m_current.dimensionList;
    }

    /**
     * Returns the column names of the fact table; an empty array if it has none. The column data types are stored in
     * factColTypes, parallel to the column names.
     */

    public String[] getFactColumns() throws VboInitFailureException {
        // Reads the fact table's column names and types on first need and caches them in
        // factColumns and factColTypes, parallel by index. The fact table comes from the general
        // section, loaded here if needed. Returns an empty array rather than null; setFactTable
        // empties factColumns so the next call reloads.
        if (m_current.factColumns.isEmpty()) {
            if (!isInitialized(1)) {
                initGeneral();
                saveSelectiveState(1);
            }
            VdbParamList parameter = new VdbParamList();

            parameter.addItem(m_current.fact.factTableOwner);
            parameter.addItem(m_current.fact.factTableName);

            try {

                VdbStatement stmt = createStatement(CubeSQLList.sqlList.getSQLItem("getFactColumns"), parameter);
                VdbResultSet result = executeQuery(stmt);

                // Types are cleared before refilling; the names need no clearing because this
                // branch runs only when factColumns is empty.
                if (m_current.factColTypes != null)
                    m_current.factColTypes.removeAllElements();
                while (result.next()) {
                    String ty = result.getString(2);
                    String col = result.getString(1);
                    m_current.factColumns.addElement(col);
                    m_current.factColTypes.addElement(ty);
                }

                stmt.close();
            } catch (VdbLostConnectionException lce) {
                VxxtTRACE.out("Failed to get fact table columns. Caught VdbLostConnectionException. " + lce.reason);
                VxxtTRACE.stackTrace();
                throw new VboInitFailureException(0, vboMsgBundle.getMessage("1508", true) + lce.reason, new String[] {});
            } catch (VdbSQLException sqlE) {
                VxxtTRACE.out("Failed to get fact table columns. Caught VdbSQLException. " + sqlE.reason);
                VxxtTRACE.stackTrace();
                throw new VboInitFailureException(0, vboMsgBundle.getMessage("1508", true) + sqlE.reason, new String[] {});
            }
        }
        // make sure to return an empty array instead of null.
        int len = m_current.factColumns.size();
        String result[] = null;
        // make the result the size of the factColumns interested.
        if (len > 0) { // if has elements
            result = new String[len];
            m_current.factColumns.copyInto(result);
        } else
            // otherwise make it an empty string array
            result = new String[0];

        return result;
    }

    /** Method getFactSchemaList */
    public String[] getFactSchemaList(int objectType) throws VboInitFailureException {
        // Object type 13 lists table owners and 17 view owners, the two values initGeneral
        // assigns. Returns null when the query yields no rows.
        String list[] = null;

        try {
            Vector temp = new Vector();

            VdbStatement stmt = null;
            if (objectType == 13)
                stmt = createStatement(CubeSQLList.sqlList.getSQLItem("getTableOwners"));
            else if (objectType == 17)
                stmt = createStatement(CubeSQLList.sqlList.getSQLItem("getViewOwners"));

            VdbResultSet result = executeQuery(stmt);

            while (result.next())
                temp.addElement(result.getString(1));
            int len = temp.size();
            if (len > 0) {
                list = new String[len];
                temp.copyInto(list);
            }

            stmt.close();
        } catch (VdbLostConnectionException lce) {
            VxxtTRACE.out("Failed to get schema list. Caught VdbLostConnectionException. " + lce.reason);
            VxxtTRACE.stackTrace();
            throw new VboInitFailureException(0, vboMsgBundle.getMessage("1508", true) + lce.reason, new String[] {});
        } catch (VdbSQLException sqlE) {
            VxxtTRACE.out("Failed to get schema list. Caught VdbSQLException. " + sqlE.reason);
            VxxtTRACE.stackTrace();
            throw new VboInitFailureException(0, vboMsgBundle.getMessage("1508", true) + sqlE.reason, new String[] {});
        }

        return list;
    }

    /** Returns the current fact table in the format of owner.table */
    public String getFactTable() throws VboInitFailureException {
        // Returns owner.table, or null when the fact table or either part of its name is unknown.
        if (!isInitialized(1)) {
            try {
                initialize(1);
            } catch (InitFailureException e) {
                throw new VboInitFailureException(e.errorCode, e.reason, e.data);
            }
        }
        String name = null;
        if (m_current.fact != null) {
            if (m_current.fact.factTableOwner == null || m_current.fact.factTableName == null)
                ;
            else
                name = m_current.fact.factTableOwner + "." + m_current.fact.factTableName;
        }
        return name;
    }

    /** Return a list of all fact functions supported by the database. */
    public Function[] getFunctionList() throws VboInitFailureException {
        // Loads the function list once into the static funcList and returns the Function of each
        // entry, or null when the database lists none. argType is -1 with no argument usage, 0
        // when the usage text starts with Fact and 1 otherwise; setAggrMethod qualifies arguments
        // of type 0 with the fact table.
        if (funcList != null) {
        } else { // get function list
            funcList = new Vector();

            try {

                VdbStatement stmt = createStatement(CubeSQLList.sqlList.getSQLItem("getFunctionList"));
                VdbResultSet result = executeQuery(stmt);

                while (result.next()) {
                    String funcName = result.getString(1);
                    String argUsage = result.getString(2);

                    int argType = -1;
                    if (argUsage != null) {
                        argType = argUsage.startsWith("Fact") ? 0 : 1;
                    }

                    Function f = new Function(funcName, argType);
                    FuncParam temp = new FuncParam(f, result.getString(3));
                    funcList.addElement(temp);
                }
                stmt.close();
            } catch (VdbLostConnectionException lce) {
                VxxtTRACE.out("Failed to initialize aggregation information. Caught VdbLostConnectionException. " + lce.reason);
                VxxtTRACE.stackTrace();
                throw new VboInitFailureException(0, vboMsgBundle.getMessage("1508", true) + lce.reason, new String[] {});
            } catch (VdbSQLException sqlE) {
                VxxtTRACE.out("Failed to initialize aggregation information. Caught VdbSQLException. " + sqlE.reason);
                VxxtTRACE.stackTrace();
                throw new VboInitFailureException(0, vboMsgBundle.getMessage("1508", true) + sqlE.reason, new String[] {});
            }

        }

        Function list[] = null;
        int len = funcList.size();
        if (len > 0) {
            list = new Function[len];
            for (int i = 0; i < len; i++) {
                FuncParam temp = (FuncParam) funcList.elementAt(i);
                list[i] = temp.function;
            }
        }

        return list;
    }

    /*
     * Return the general attributes of current cube.
     */
    public CubeGeneralInfo getGeneralInfo() throws VboInsufficientInitException {
        // Returns a detached copy of the general settings with empty strings for null text;
        // factTable stays null when no fact table is set.
        checkInit(1);
        CubeGeneralInfo info = new CubeGeneralInfo();
        if (m_current.dName != null)
            info.displayName = new String(m_current.dName);
        else
            info.displayName = new String();
        if (m_current.fact != null) {
            info.factTable = new FactTable();
            if (m_current.fact.factTableOwner != null)
                info.factTable.factTableOwner = new String(m_current.fact.factTableOwner);
            else
                info.factTable.factTableOwner = new String();
            if (m_current.fact.factTableName != null)
                info.factTable.factTableName = new String(m_current.fact.factTableName);
            else
                info.factTable.factTableName = new String();
            info.factTable.type = m_current.fact.type;
        }
        info.status = m_current.b_valid;
        if (m_current.desc != null)
            info.description = new String(m_current.desc);
        else
            info.description = new String();

        return info;
    }

    /** Method getInvalidity */
    public Invalidity[] getInvalidity() throws VboInsufficientInitException {
        // Returns the causes collected by _validateCube, or null when there are none.
        checkInit(1);
        Invalidity list[] = null;
        if (m_current.invalidityCauses != null) {
            int len = m_current.invalidityCauses.size();
            if (len > 0) {
                list = new Invalidity[len];
                m_current.invalidityCauses.copyInto(list);
            }
        }
        return list;
    }

    /** Returns the invalidity causes as report text */
    protected String getInvalidityString() throws VboInsufficientInitException {
        // Groups causes into report text: ids 1, 2, 6 and 7 each add one message; ids 3, 4 and 5
        // add a heading once and then one tab-indented line per object. Other ids add nothing.
        // Output order is general text, then the groups for 3, 4 and 5. Example: two causes with
        // id 3 for SH.SALES and SH.COSTS give message 3082 followed by two lines.
        Invalidity[] causes = getInvalidity();
        String generalReport = "";
        String md_mapErrorReport = "";
        String df_mapErrorReport = "";
        String fd_mapErrorReport = "";

        for (int i = 0; i < causes.length; i++) {
            switch (causes[i].causeId) {
                case 1:
                    generalReport += m_olapMsgBundle.getMessage("3080", false);
                    break;
                case 2:
                    generalReport += m_olapMsgBundle.getMessage("3081", false);
                    break;
                case 3:
                    if (md_mapErrorReport.equals(""))
                        md_mapErrorReport += m_olapMsgBundle.getMessage("3082", false);
                    md_mapErrorReport += "\t" + causes[i].owner + "." + causes[i].name + "\n";
                    break;
                case 4:
                    if (fd_mapErrorReport.equals(""))
                        fd_mapErrorReport += m_olapMsgBundle.getMessage("3083", false);
                    fd_mapErrorReport += "\t" + causes[i].name + "\n";
                    break;
                case 5:
                    if (df_mapErrorReport.equals(""))
                        df_mapErrorReport += m_olapMsgBundle.getMessage("3084", false);
                    df_mapErrorReport += "\t" + causes[i].owner + "." + causes[i].name + "\n";
                    break;
                case 6:
                    generalReport += m_olapMsgBundle.getMessage("3085", false);
                    break;
                case 7:
                    generalReport += m_olapMsgBundle.getMessage("3086", false);
                    break;
            }
        }

        return (generalReport + md_mapErrorReport + fd_mapErrorReport + df_mapErrorReport);

    }

    /** Return a list of acceptable measure columns */
    public String[] getMeasureColumns() throws VboInitFailureException {
        // Offers as measure columns the fact columns whose type text equals message 3051 and that
        // are not fact key columns. Dimensions are loaded first because _isKeyColumn reads their
        // fact keys. Returns null rather than an empty array when none qualify.
        String[] result = null;

        if (!isInitialized(2)) {
            initDimension();
            saveSelectiveState(2);
        }

        String[] factColList = getFactColumns();

        if (factColList != null) {
            Vector measureCol = new Vector(); // measure column
            String type = MessageBundle.getMessageBundle("VtOlap").getMessage("3051", false);

            int fColLen = m_current.factColumns.size();
            int typeLen = 0; // number of measures
            for (int i = 0; i < fColLen; i++) {
                String colType = (String) m_current.factColTypes.elementAt(i);
                String colName = (String) m_current.factColumns.elementAt(i);
                // type match and the column is not a foreign key
                if (colType.equals(type) && !_isKeyColumn(colName)) { // a measure!
                    ++typeLen;
                    measureCol.addElement(colName);
                }
            }

            if (typeLen > 0) { // exist one
                result = new String[typeLen];
                measureCol.copyInto(result);
            }
        }
        return result;
    }

    /** Returns an array of currently set measure information */
    public CubeMeasureInfo[] getMeasureInfo() throws VboInsufficientInitException {
        // Returns copies of the measures; new String(...) on dName, sCol and desc needs non-null
        // values, which initMeasure ensures by mapping null to an empty string.
        checkInit(4);

        CubeMeasureInfo info = null;
        int len = ((Vector) m_current.measureList).size(); // number of measures
        CubeMeasureInfo result[] = new CubeMeasureInfo[len];
        for (int i = 0; i < len; i++) {
            CubeMeasureInfo temp = (CubeMeasureInfo) ((Vector) m_current.measureList).elementAt(i);
            info = new CubeMeasureInfo();
            info.name = new String(temp.name);
            info.dName = new String(temp.dName);
            info.sCol = new String(temp.sCol);
            info.dType = temp.dType;
            info.desc = new String(temp.desc);
            info.isAdded = temp.isAdded;

            result[i] = info;

        }
        return result;
    }

    /** Method getMeasureNameList */
    public String[] getMeasureNameList() throws VboInsufficientInitException {
        // Names in sorted list order, which is also the column order of the aggregation matrix.
        checkInit(4);
        CubeMeasureInfo temp = null;
        int len = ((Vector) m_current.measureList).size(); // number of measures
        String list[] = new String[len];

        for (int i = 0; i < len; i++) {
            temp = (CubeMeasureInfo) ((Vector) m_current.measureList).elementAt(i);
            list[i] = temp.name;
        }

        return list;
    }

    /**
     * Returns the view of currently set measure information
     */
    public CubeMeasureView[] getMeasureViewList() throws VboInitFailureException {
        // Loads the measure section if needed; returns null both for a null list and for an empty
        // one.
        if (!isInitialized(4)) {
            try {
                initialize(4);
            } catch (InitFailureException e) {
                throw new VboInitFailureException(e.errorCode, e.reason, e.data);
            }
        }

        if (m_current.measureList == null)
            return null;
        CubeMeasureInfo temp = null;
        int len = ((Vector) m_current.measureList).size(); // number of measures
        CubeMeasureView result[] = null;
        if (len > 0) {
            result = new CubeMeasureView[len];
        }
        for (int i = 0; i < len; i++) {
            temp = (CubeMeasureInfo) ((Vector) m_current.measureList).elementAt(i);
            result[i] = new CubeMeasureView(temp.name, temp.dName, temp.sCol, temp.dType);

        }

        return result;
    }

    /** Returns the original attributes */
    protected VboAttributesObject getOriginal() {
        return m_original;
    }

    /** Method getRemoveWarning */
    public String getRemoveWarning() {
        // Message 8002 with the cube name filled in.
        Object[] msgKeys = {getObjectName()};
        return vboMsgBundle.getMessage("8002", false, msgKeys);
    }

    /** Method getSchemaList */
    public String[] getSchemaList() throws VboInitFailureException {
        // Returns the schema names, or null when there are none.
        String[] list = null;
        try {
            Vector temp = new Vector();
            // create the statement
            VdbStatement stmt = createStatement(CubeSQLList.sqlList.getSQLItem("getSchemaList"));
            // execute the query
            VdbResultSet result = executeQuery(stmt);
            // return names
            while (result.next()) {
                // add the name to our indexed collection
                temp.addElement(result.getString(1));
            }
            int len = temp.size();
            if (len > 0) {
                list = new String[len];
                temp.copyInto(list);
            }

            stmt.close();
        } catch (VdbLostConnectionException lce) {
            VxxtTRACE.out("Failed to get schema list. Caught VdbLostConnectionException. " + lce.reason);
            VxxtTRACE.stackTrace();
            throw new VboInitFailureException(0, vboMsgBundle.getMessage("1508", true) + lce.reason, new String[] {});
        } catch (VdbSQLException sqlE) {
            VxxtTRACE.out("Failed to get schema list. Caught VdbSQLException. " + sqlE.reason);
            VxxtTRACE.stackTrace();
            throw new VboInitFailureException(0, vboMsgBundle.getMessage("1508", true) + sqlE.reason, new String[] {});

        }

        return list;
    }

    /** Returns a list of tables owned by the owner name */
    public String[] getTableList(int objectType, String ownerName) throws VboInitFailureException {
        // Lists tables (type 13) or views (type 17) owned by ownerName; any other type raises an
        // init failure.
        VdbParamList parameter = new VdbParamList();
        parameter.addItem(ownerName);

        try {
            Vector temp = new Vector();

            VdbStatement stmt = null;
            if (objectType == 13)
                stmt = createStatement(CubeSQLList.sqlList.getSQLItem("getTableList"), parameter);
            else if (objectType == 17)
                stmt = createStatement(CubeSQLList.sqlList.getSQLItem("getViewList"), parameter);

            String info[] = null;
            if (stmt != null) {
                VdbResultSet result = executeQuery(stmt);
                // return names
                while (result.next()) {
                    // add the name to our indexed collection
                    temp.addElement(result.getString(1));
                }
                info = new String[temp.size()];
                temp.copyInto(info);

                stmt.close();
            } else {
                throw new VboInitFailureException(0, vboMsgBundle.getMessage("1508", true), new String[] {});
            }

            return info;

        } catch (VdbLostConnectionException lce) {
            VxxtTRACE.out("Failed to get table list. Caught VdbLostConnectionException. " + lce.reason);
            VxxtTRACE.stackTrace();
            throw new VboInitFailureException(0, vboMsgBundle.getMessage("1508", true) + lce.reason, new String[] {});
        } catch (VdbSQLException sqlE) {
            VxxtTRACE.out("Failed to get table list. Caught VdbSQLException. " + sqlE.reason);
            VxxtTRACE.stackTrace();
            throw new VboInitFailureException(0, vboMsgBundle.getMessage("1508", true) + sqlE.reason, new String[] {});
        }

    }

    /** Get the table of contents for cube */
    protected String getTableOfContents() {
        // Entries are in the same order as the sections generateReport writes.
        String toc = "";

        toc += addTOCEntry(m_olapMsgBundle.getMessage("3010", false));
        toc += addTOCEntry(m_olapMsgBundle.getMessage("3011", false));
        toc += addTOCEntry(m_olapMsgBundle.getMessage("3012", false));
        toc += addTOCEntry(m_olapMsgBundle.getMessage("3013", false));
        toc += addTOCEntry(m_olapMsgBundle.getMessage("3014", false));

        return toc;
    }

    /** Method getTie */
    public VboObject getTieObject() {
        return new _tie_Cube(this);
    }

    /** Method initAggregation */
    protected void initAggregation() throws VboInitFailureException {
        // Loads and saves the general, dimension and measure sections first, then builds the
        // aggregation matrix. With no dimensions or no measures the section is only marked loaded.
        // Otherwise every dimension gets one cell per measure with empty function and argument and
        // usage id -1, and the database rows overwrite the cells they name.
        CubeDimensionItem dimension = null;

        // make sure the prerequisite lists are set up
        if (!isInitialized(1)) {
            initFromDataSource(1);
            saveSelectiveState(1);

        }
        if (!isInitialized(2)) {
            initFromDataSource(2);
            saveSelectiveState(2);

        }
        if (!isInitialized(4)) {
            initFromDataSource(4);
            saveSelectiveState(4);

        }

        // just set to INITIALIZED if the prerequisite lists are not set
        if (((Vector) m_current.dimList).isEmpty() || ((Vector) m_current.measureList).isEmpty()) {
            setInit(16);
            return;
        }

        // create an empty aggregation matrix
        InternalAggrInfo aggr = null;
        AggrInfo ag = null;
        // Rows are dimensions and columns measures, stored as one aggrList per dimension.
        int nBound = ((Vector) m_current.dimList).size(); // Y, Dimension
        int mBound = ((Vector) m_current.measureList).size(); // X, Measure
        for (int i = 0; i < nBound; i++) { // for every dimension
            dimension = (CubeDimensionItem) ((Vector) m_current.dimList).elementAt(i);
            dimension.aggrList = new Vector(); // generate a new aggrList for every dimension

            for (int j = 0; j < mBound; j++) { // for every measure
                CubeMeasureInfo measure = (CubeMeasureInfo) ((Vector) m_current.measureList).elementAt(j);
                ag = new AggrInfo(new String(), new String());

                dimension.aggrList.addElement(new InternalAggrInfo(measure.name, ag, null, -1));
            }

        }

        VdbParamList parameter = new VdbParamList();

        parameter.addItem(getSchemaName());
        parameter.addItem(getObjectName());

        /*
         * get the aggregation data and put the result in to the aggrList. When the dimension alias is null, use the
         * column after.
         */
        try {

            VdbStatement stmt = createStatement(CubeSQLList.sqlList.getSQLItem("getCubeAggrInfo"), parameter);
            VdbResultSet result = executeQuery(stmt);

            // temp and temp2 are reusable probes carrying just the alias and measure name that
            // searchDimension and searchMeasure look up.
            CubeDimensionItem temp = new CubeDimensionItem();
            temp.info = new CubeDimensionInfo();
            CubeMeasureInfo temp2 = new CubeMeasureInfo();
            String arg = null;
            while (result.next()) { // retrieve the data
                temp2.name = result.getString(1);
                // The third column stands in when the row has no alias, so dimensions without an
                // explicit alias can still be found by searchDimension.
                temp.info.alias = (result.getString(2) != null) ? result.getString(2) : result.getString(3);

                int nInd = m_current.dimList.searchDimension(temp);
                int mInd = m_current.measureList.searchMeasure(temp2);
                // Rows whose dimension or measure is not in the lists are ignored.
                if (nInd != -1 && mInd != -1) {
                    dimension = (CubeDimensionItem) ((Vector) m_current.dimList).elementAt(nInd);

                    arg = null;
                    // The argument is rebuilt as owner.table.column from columns 5 to 7, the form
                    // _parseName splits, or null when absent, which is turned into an empty string
                    // below.
                    if (result.getString(5) == null)
                        arg = null;
                    else
                        arg = result.getString(5) + "." + result.getString(6) + "." + result.getString(7);
                    ag = new AggrInfo(result.getString(4), arg);

                    // Column 8 is the function usage id that _getSetFunction drops before
                    // assigning a new usage; paramName stays null here.
                    aggr = new InternalAggrInfo(temp2.name, ag, null, result.getInt(8));
                    // fill out empty argument
                    if (ag.argument == null)
                        ag.argument = new String();

                    // insert the aggregation information into aggregation matrix
                    dimension.aggrList.setElementAt(aggr, mInd);
                }
            }

            stmt.close();

            setInit(16); // aggregation initialized
        } catch (VdbLostConnectionException lce) {
            VxxtTRACE.out("Failed to initialize aggregation information. Caught VdbLostConnectionException. " + lce.reason);
            VxxtTRACE.stackTrace();
            throw new VboInitFailureException(0, vboMsgBundle.getMessage("1508", true) + lce.reason, new String[] {});
        } catch (VdbSQLException sqlE) {
            VxxtTRACE.out("Failed to initialize aggregation information. Caught VdbSQLException. " + sqlE.reason);
            VxxtTRACE.stackTrace();
            throw new VboInitFailureException(0, vboMsgBundle.getMessage("1508", true) + sqlE.reason, new String[] {});
        }
    }

    /** Method initDimension */
    protected void initDimension() throws VboInitFailureException {
        // Loads the cube's dimensions and then, through five more queries, their hierarchies,
        // levels, leaf flags, fact key columns with join level, and dimension columns. Each
        // follow-up query is walked in step with dimList, advancing to the next dimension until
        // the row's alias matches, so every query must return rows in the order of getCubeDimInfo;
        // dimList is sorted only after all walks for that reason.
        VdbParamList parameter = new VdbParamList();

        parameter.addItem(getSchemaName());
        parameter.addItem(getObjectName());
        parameter.addItem(getSchemaName());
        parameter.addItem(getObjectName());

        try {
            // empty the dimList
            String ownerName;
            String name;
            // Existing dimensions are dropped, so a reload replaces them.
            if (!((Vector) m_current.dimList).isEmpty())
                ((Vector) m_current.dimList).removeAllElements();

            VdbStatement stmt = createStatement(CubeSQLList.sqlList.getSQLItem("getCubeDimInfo"), parameter);
            VdbResultSet result = executeQuery(stmt);

            while (result.next()) { // put alias, name and calHierarchy into dimList

                // put new data into dimList
                CubeDimensionItem temp = new CubeDimensionItem();
                temp.info = new CubeDimensionInfo();
                temp.info.name = result.getString(1);
                // Without an alias the dimension name serves as alias and aliasSet is false, which
                // makes generated calls pass NULL for the alias.
                temp.info.alias = (result.getString(2) == null) ? result.getString(1) : result.getString(2);
                temp.aliasSet = (result.getString(2) != null);
                temp.info.calHierarchy = result.getString(3);
                temp.info.owner = result.getString(4);
                // The dependency alias is column 6, or column 5 when that is null; columns 7 and 8
                // are the usage ids.
                temp.dependent_on_dimAlias = (result.getString(6) == null) ? result.getString(5) : result.getString(6);
                // retrieve ids
                temp.useId = result.getInt(7);
                temp.depUseId = result.getInt(8);
                temp.isAdded = false;

                ((Vector) m_current.dimList).addElement(temp);
            }

            stmt.close();

            // A cube without dimensions skips the follow-up queries.
            if (((Vector) m_current.dimList).isEmpty()) { // no dimension for this cube!
                setInit(2);
                return;
            }

            // get the hierarchy list

            stmt = createStatement(CubeSQLList.sqlList.getSQLItem("getDimHierarchies"), parameter);
            result = executeQuery(stmt);

            Vector hierList = new Vector(); // get it every time when parse one dimension

            // Walk pointer into dimList; it restarts at the first dimension for each query below.
            int indexOfAliasAtDimTable = 0;
            CubeDimensionItem temp = (CubeDimensionItem) ((Vector) m_current.dimList).elementAt(indexOfAliasAtDimTable);
            boolean hasAlias = true;

            while (result.next()) { // get all the data
                hasAlias = true;
                ownerName = result.getString(1);

                ownerName = (ownerName == null) ? result.getString(2) : result.getString(1);

                // Rows are keyed by alias, with column 2 used when column 1 is null. On a new
                // alias the hierarchies collected so far go to the current dimension and the
                // pointer moves on; a dimension with no rows is passed over with no hierarchies
                // assigned. Example: rows (A,h1), (A,h2), (B,h3) give A {h1,h2} and B {h3}.
                while (!ownerName.equals(temp.info.alias)) { // the selected attr does not have an alias in CubeDimView

                    // put the HierList for previous dim into temp
                    int hierLength = hierList.size();
                    if (hierLength > 0) {
                        temp.info.hierarchies = new String[hierLength];
                        hierList.copyInto(temp.info.hierarchies);
                        hierList.removeAllElements(); // empty it and get ready to put the hierarchies for next dimension
                    }
                    indexOfAliasAtDimTable++;

                    // An alias that matches no remaining dimension ends the walk; later rows are
                    // not read.
                    if (indexOfAliasAtDimTable >= ((Vector) m_current.dimList).size()) {
                        hasAlias = false;
                        break;
                    }
                    temp = (CubeDimensionItem) ((Vector) m_current.dimList).elementAt(indexOfAliasAtDimTable);
                }

                if (!hasAlias)
                    break;

                // when it gets here, ownerName MUST equals cube.dimList[i].alias;
                hierList.addElement(result.getString(3));

            }
            // put the remaining HierList into temp
            int length = hierList.size();
            // The last dimension's hierarchies are stored after the loop because no later alias
            // triggers it.
            if (length > 0) {
                temp.info.hierarchies = new String[length];
                hierList.copyInto(temp.info.hierarchies);
            }

            stmt.close();

            // get the levels
            stmt = createStatement(CubeSQLList.sqlList.getSQLItem("getDimLevels"), parameter);
            result = executeQuery(stmt);

            Vector lvlList = new Vector();
            Vector colList = new Vector();
            DimLevel level = new DimLevel();

            // Levels are grouped as in getDimLevels, but also split per dimension by the same
            // alias walk.
            indexOfAliasAtDimTable = 0;
            temp = (CubeDimensionItem) ((Vector) m_current.dimList).elementAt(indexOfAliasAtDimTable);

            hasAlias = true;

            while (result.next()) {
                hasAlias = true;
                ownerName = result.getString(1);

                ownerName = (ownerName == null) ? result.getString(2) : result.getString(1);
                while (!ownerName.equals(temp.info.alias)) {
                    // the selected attr does not have an alias in CubeDimView
                    // put the lvlList for previous dim into temp
                    int lvlLength = lvlList.size();
                    if (lvlLength > 0) {
                        temp.info.levels = new DimLevel[lvlLength];
                        lvlList.copyInto(temp.info.levels);
                        lvlList.removeAllElements(); // empty it and get ready to put the levels for next dimension
                    }
                    indexOfAliasAtDimTable++;

                    if (indexOfAliasAtDimTable >= ((Vector) m_current.dimList).size()) {
                        hasAlias = false;
                        break;
                    }
                    temp = (CubeDimensionItem) ((Vector) m_current.dimList).elementAt(indexOfAliasAtDimTable);
                }

                if (!hasAlias)
                    break;

                name = result.getString(3);

                // An empty lvlList forces a new level at the start of each dimension even if its
                // first level has the same name as the previous dimension's last one. That start
                // also moves the pending columns into the previous dimension's last level, which
                // is reachable because its levels array holds the same object.
                if (!name.equals(level.level) || lvlList.isEmpty()) {
                    int len2 = colList.size();
                    if (len2 > 0) { // if there's one level already
                        // use colList to update level.columns
                        level.columns = new String[len2];
                        colList.copyInto(level.columns);
                        colList.removeAllElements();
                    }

                    level = new DimLevel(name, result.getString(4), result.getString(5), null, false);
                    lvlList.addElement(level);
                    // continue filling out the columns for this level after adding it to the list
                }

                colList.addElement(result.getString(6));
                // for every new row, there may be a new column.

            }
            // After the last row, the pending columns go to the last level and the collected
            // levels to the current dimension.
            int len3 = colList.size();
            if (len3 > 0) { // after going through all the rows, if there's something left in the colList... ie, the
                // last element in the result
                level.columns = new String[len3];
                colList.copyInto(level.columns);
            }
            // put the remaining lvlList into temp
            int lvlLength = lvlList.size();
            if (lvlLength > 0) {
                temp.info.levels = new DimLevel[lvlLength];
                lvlList.copyInto(temp.info.levels);
            }

            stmt.close();

            // put leaf level
            stmt = createStatement(CubeSQLList.sqlList.getSQLItem("getDimLeafLevels"), parameter);
            result = executeQuery(stmt);

            // Leaf flags: the walk only advances, and each row flags levels of the current
            // dimension with a matching name. It reads the levels arrays filled above, so levels
            // must be loaded before this query.
            indexOfAliasAtDimTable = 0;
            temp = (CubeDimensionItem) ((Vector) m_current.dimList).elementAt(indexOfAliasAtDimTable);
            hasAlias = true;
            while (result.next()) {
                hasAlias = true;
                ownerName = result.getString(1);

                ownerName = (ownerName == null) ? result.getString(2) : result.getString(1);

                while (!ownerName.equals(temp.info.alias)) {
                    // the selected attr does not have an alias in CubeDimView
                    indexOfAliasAtDimTable++;

                    if (indexOfAliasAtDimTable >= ((Vector) m_current.dimList).size()) {
                        hasAlias = false;
                        break;
                    }
                    temp = (CubeDimensionItem) ((Vector) m_current.dimList).elementAt(indexOfAliasAtDimTable);
                }

                if (!hasAlias)
                    break;

                name = result.getString(3);
                DimLevel lv[] = temp.info.levels;
                for (int i = 0; i < lv.length; i++) {
                    if (name.equals(lv[i].level)) {
                        lv[i].leaf = true;
                    }
                }

            }
            stmt.close();

            // get fact columns in this foreign key
            stmt = createStatement(CubeSQLList.sqlList.getSQLItem("getFactKeyColumns"), parameter);
            result = executeQuery(stmt);

            // Fact key columns: column 3 is the fact column and column 5 the join level name,
            // resolved with _findLevel against the levels loaded above.
            colList = new Vector();
            indexOfAliasAtDimTable = 0;
            temp = (CubeDimensionItem) ((Vector) m_current.dimList).elementAt(indexOfAliasAtDimTable);
            hasAlias = true;
            while (result.next()) {
                hasAlias = true;
                ownerName = result.getString(1);

                ownerName = (ownerName == null) ? result.getString(2) : result.getString(1);

                while (!ownerName.equals(temp.info.alias)) {
                    // the selected attr does not have an alias in CubeDimView

                    // put the key columns for previous dim into temp
                    int len4 = colList.size();
                    if (len4 > 0) {
                        temp.info.factKey = new String[len4];
                        colList.copyInto(temp.info.factKey);
                        colList.removeAllElements(); // empty it and get ready to put the key columns for next dimension
                    }
                    indexOfAliasAtDimTable++;

                    if (indexOfAliasAtDimTable >= ((Vector) m_current.dimList).size()) {
                        hasAlias = false;
                        break;
                    }
                    temp = (CubeDimensionItem) ((Vector) m_current.dimList).elementAt(indexOfAliasAtDimTable);
                    // The join level is set on each dimension the walk moves to, from the row that
                    // moved it there.
                    temp.info.joinLevel = _findLevel(indexOfAliasAtDimTable, result.getString(5));
                }

                if (!hasAlias)
                    break;

                // The first dimension is never moved to, so its join level is set on each of its
                // rows instead.
                colList.addElement(result.getString(3));
                // for every new row, there may be a new column.
                if (indexOfAliasAtDimTable == 0) {
                    // update cube.info[i].joinLevel
                    temp.info.joinLevel = _findLevel(indexOfAliasAtDimTable, result.getString(5));
                }
            }
            // put the remaining colList into temp
            int len5 = colList.size();
            if (len5 > 0) {
                temp.info.factKey = new String[len5];
                colList.copyInto(temp.info.factKey);
            }

            stmt.close();

            // get dimension columns, which is needed for aggregation
            stmt = createStatement(CubeSQLList.sqlList.getSQLItem("getDimColumns"), parameter);
            result = executeQuery(stmt);
            // Dimension columns as owner.name.column from columns 3 to 5; each dimension the walk
            // reaches gets a fresh Vector, and the first one gets it before the loop.
            indexOfAliasAtDimTable = 0;
            temp = (CubeDimensionItem) ((Vector) m_current.dimList).elementAt(indexOfAliasAtDimTable);
            temp.dimCols = new Vector();
            hasAlias = true;
            while (result.next()) {
                hasAlias = true;
                ownerName = result.getString(1);

                ownerName = (ownerName == null) ? result.getString(2) : result.getString(1);

                while (!ownerName.equals(temp.info.alias)) { // the selected attr does not have an alias in CubeDimView

                    indexOfAliasAtDimTable++;

                    if (indexOfAliasAtDimTable >= ((Vector) m_current.dimList).size()) {
                        hasAlias = false;
                        break;
                    }
                    temp = (CubeDimensionItem) ((Vector) m_current.dimList).elementAt(indexOfAliasAtDimTable);
                    temp.dimCols = new Vector();
                }

                if (!hasAlias)
                    break;

                String dcol = result.getString(3) + "." + result.getString(4) + "." + result.getString(5);
                temp.dimCols.addElement(dcol);
                // for every new row, there is a new dimension column.
            }
            stmt.close();

        } catch (VdbLostConnectionException lce) {
            VxxtTRACE.out("Failed to initialize dimension information. Caught VdbLostConnectionException. " + lce.reason);
            VxxtTRACE.stackTrace();
            throw new VboInitFailureException(0, vboMsgBundle.getMessage("1508", true) + lce.reason, new String[] {});
        } catch (VdbSQLException sqlE) {
            VxxtTRACE.out("Failed to initialize dimension information. Caught VdbSQLException. " + sqlE.reason);
            VxxtTRACE.stackTrace();
            throw new VboInitFailureException(0, vboMsgBundle.getMessage("1508", true) + sqlE.reason, new String[] {});
        }

        // Sorting happens after the walks, which depended on query order.
        sortDimList();

        setInit(2); // dimension initialized

    }

    /**
     * Runs the loader for each bit set in what: 1 general, 2 dimensions, 4 measures, 0x10
     * aggregation; -1 runs them all. The loaders do not copy their own section into m_original, so
     * callers pair this with saveSelectiveState on the same bits.
     */
    protected void initFromDataSource(int what) throws VboInitFailureException {
        if ((what & 1) > 0)
            initGeneral();

        if ((what & 2) > 0)
            initDimension();

        if ((what & 4) > 0)
            initMeasure();

        if ((what & 0x10) > 0)
            initAggregation();

    }

    /** Method initGeneral */
    protected void initGeneral() throws VboInitFailureException {
        // Reads display name, fact owner and name, invalid flag, description and fact object type.
        // A flag of Y marks the cube invalid; a rebuild is then tried and, if the cube is still
        // invalid or the rebuild fails with a SQL error, _validateCube collects the causes. A lost
        // connection is reported as an init failure.
        VdbParamList parameter = new VdbParamList();

        parameter.addItem(getSchemaName());
        parameter.addItem(getObjectName());

        try {

            VdbStatement stmt = createStatement(CubeSQLList.sqlList.getSQLItem("getCubeGenInfo"), parameter);
            VdbResultSet result = executeQuery(stmt);
            if (result.next()) {
                m_current.dName = (result.getString(1) == null) ? "" : result.getString(1);

                // TABLE maps to type 13 and VIEW to 17; anything else, or null, leaves -1.
                String tableType = result.getString(6);
                int type = -1;
                if (tableType != null) {
                    if (tableType.equals("TABLE")) {
                        type = 13;
                    }
                    if (tableType.equals("VIEW")) {
                        type = 17;
                    }
                }

                m_current.fact = new FactTable(type, result.getString(2), result.getString(3));

                // The fourth column flags invalidity, so b_valid is its negation: Y gives false.
                m_current.b_valid = !result.getString(4).equals("Y");
                m_current.desc = (result.getString(5) == null) ? "" : result.getString(5);
            }

            stmt.close();
        } catch (VdbLostConnectionException lce) {
            VxxtTRACE.out("Failed to initialize general information. Caught VdbLostConnectionException. " + lce.reason);
            VxxtTRACE.stackTrace();
            throw new VboInitFailureException(0, vboMsgBundle.getMessage("1508", true) + lce.reason, new String[] {});
        } catch (VdbSQLException sqlE) {
            VxxtTRACE.out("Failed to initialize general information. Caught VdbSQLException. " + sqlE.reason);
            VxxtTRACE.stackTrace();
            throw new VboInitFailureException(0, vboMsgBundle.getMessage("1508", true) + sqlE.reason, new String[] {});
        }

        // if the cube is invalid, try to refresh it
        if (!m_current.b_valid) {

            try {
                VdbAutoCommitSession session = getSession();
                VdbCallableStatement call = session.createCallableStatement(CubeSQLList.sqlList.getSQLItem("rebuildCube").getStatement());
                call.bindParameter(getSchemaName());
                call.bindParameter(getObjectName());
                call.registerOutParameter(1, Types.VARCHAR);
                session.executeQuery(call);
                // rebuildCube returns the same kind of flag in its out value; Y still means
                // invalid.
                m_current.b_valid = !call.getString(1).equals("Y");

                if (!m_current.b_valid) { // still invalid. got some invalid information
                    _validateCube();
                } // if OK, ends here

            } catch (VdbLostConnectionException lce) {
                VxxtTRACE.out("Failed to initialize general information. Caught VdbLostConnectionException. " + lce.reason);
                VxxtTRACE.stackTrace();
                throw new VboInitFailureException(0, vboMsgBundle.getMessage("1508", true) + lce.reason, new String[] {});

            } catch (VdbSQLException sqlE) { // cube rebuild error
                // A failed rebuild is treated as invalid and the causes are read instead of the
                // error being thrown.
                m_current.b_valid = false;
                _validateCube(); // find out the invalidity causes
            }
        }

        setInit(1);

    }

    /** Method initMeasure */
    protected void initMeasure() throws VboInitFailureException {
        // Replaces measureList with the cube's measures in sorted order; null text columns become
        // empty strings, which saveSelectiveState and getMeasureInfo rely on when they copy those
        // fields with new String(...).
        VdbParamList parameter = new VdbParamList();

        parameter.addItem(getSchemaName());
        parameter.addItem(getObjectName());
        CubeMeasureInfo mi = null;
        try {

            VdbStatement stmt = createStatement(CubeSQLList.sqlList.getSQLItem("getCubeMeasureInfo"), parameter);
            VdbResultSet result = executeQuery(stmt);

            // empty the measure list
            if (!((Vector) m_current.measureList).isEmpty())
                ((Vector) m_current.measureList).removeAllElements();
            while (result.next()) {
                mi = new CubeMeasureInfo();
                mi.name = result.getString(1);
                mi.dName = (result.getString(2) == null) ? "" : result.getString(2);
                mi.desc = (result.getString(3) == null) ? "" : result.getString(3);
                mi.sCol = (result.getString(4) == null) ? "" : result.getString(4);
                mi.dType = (result.getString(5) == null) ? "" : result.getString(5);
                mi.isAdded = false;
                ((VxxSortedList) m_current.measureList).insertElement(mi);
            }
            stmt.close();

        } catch (VdbLostConnectionException lce) {
            VxxtTRACE.out("Failed to initialize measure information. Caught VdbLostConnectionException. " + lce.reason);
            VxxtTRACE.stackTrace();
            throw new VboInitFailureException(0, vboMsgBundle.getMessage("1508", true) + lce.reason, new String[] {});
        } catch (VdbSQLException sqlE) {
            VxxtTRACE.out("Failed to initialize measure information. Caught VdbSQLException. " + sqlE.reason);
            VxxtTRACE.stackTrace();
            throw new VboInitFailureException(0, vboMsgBundle.getMessage("1508", true) + sqlE.reason, new String[] {});
        }

        setInit(4);

    }

    /**
     * only show the NUMBER columns as its measures which is not in dimension key
     */
    public void initMeasureForCreate() throws VboInitFailureException {
        // For creation: rebuilds the measure list from the fact table, one measure per column
        // whose type text equals message 3051 and that is not a fact key column. Each measure
        // takes the column's name, a display name from _getDisplayName and an empty description,
        // and goes through addMeasure so every dimension gets a default aggregation cell.
        CubeMeasureInfo info = null;
        // empty the measure list
        if (!((Vector) m_current.measureList).isEmpty()) {
            ((Vector) m_current.measureList).removeAllElements();
        }

        // get all NUMBER columns in fact table
        String[] factCol = getFactColumns();
        if (factCol != null) {
            String type = MessageBundle.getMessageBundle("VtOlap").getMessage("3051", false);

            int len1 = m_current.factColumns.size(); // number of fact columns
            for (int k = 0; k < len1; k++) {
                String colType = (String) m_current.factColTypes.elementAt(k);
                String colName = (String) m_current.factColumns.elementAt(k);
                // type match and the column is not a foreign key
                if (colType.equals(type) && !_isKeyColumn(colName)) { // a measure!
                    // Example: column UNIT_COST gives measure UNIT_COST with display name UNIT
                    // COST.
                    String measureName = colName; // the same name as original COL!
                    String dName = _getDisplayName(measureName); // first letter capitalize
                    info = new CubeMeasureInfo(measureName, dName, colName, colType, "", true);

                    addMeasure(info);
                }
            }
        }
    }

    /* check whether an object is in an array list */
    static boolean isInList(Object curItem, Object list[]) {
        // A null item or list gives false; otherwise equals is tried against each element.
        if (curItem == null || list == null)
            return false;

        boolean in = false;
        for (int j = 0; j < list.length; j++) {
            if (curItem.equals(list[j])) {
                in = true;
                break;
            }
        }
        return in;
    }

    /* check whether a DimLevel already in a list */
    static boolean isInList(DimLevel curLevel, DimLevel list[]) {
        // Levels match by level name alone; a null name gives false.
        if (curLevel == null || list == null || curLevel.level == null)
            return false;

        boolean in = false;
        for (int j = 0; j < list.length; j++) {
            if (curLevel.level.equals(list[j].level)) {
                in = true;
                break;
            }
        }

        return in;
    }

    /**
     * Return true if the cube instantiated is a valid one.
     */
    public boolean isValid() {
        // Reflects the state after initGeneral, including any rebuild it tried.
        return m_current.b_valid;
    }

    /** Map a column <code>sCol</code> to a measure <code>mName</code> (warp OLAP API: CWM_OLAP_MEASURE.Set_Column_Map) */
    public void mapMeasureColumn(String sCol, String mName) {

        // Changes only the current measure; doSQL emits Set_Column_Map when sCol differs from the
        // original. The name must exist, since the index from searchMeasure is used directly.
        CubeMeasureInfo measureToBeFound = new CubeMeasureInfo();
        measureToBeFound.name = mName;
        int index = m_current.measureList.searchMeasure(measureToBeFound);
        CubeMeasureInfo temp = (CubeMeasureInfo) ((Vector) m_current.measureList).elementAt(index);
        temp.sCol = sCol;
    }

    /** Refresh the attributes of the specific dimension based on currently set dimension owner.name */
    public CubeDimensionInfo refreshDim(int dID) throws VboInitFailureException {
        // Reloads hierarchies, levels, leaf flags and dimension columns of one dimension from its
        // current owner and name, as needed after setDimOwner or setDimObject. A join level or
        // calculation hierarchy no longer in the lists is reset to empty, and the join level reset
        // also drops conName.
        CubeDimensionItem dimension = (CubeDimensionItem) ((Vector) m_current.dimList).elementAt(dID);

        VdbParamList parameter = new VdbParamList();

        parameter.addItem(dimension.info.owner);
        parameter.addItem(dimension.info.name);

        Vector temp = null;

        try {

            VdbStatement stmt = createStatement(CubeSQLList.sqlList.getSQLItem("getDimensionHierarchies"), parameter);
            VdbResultSet result = executeQuery(stmt);
            temp = new Vector();
            while (result.next()) {
                temp.addElement(result.getString(1));
            }
            int len = temp.size();
            // The arrays are replaced even when the query returns nothing, giving empty arrays.
            dimension.info.hierarchies = new String[len];
            if (len > 0)
                temp.copyInto(dimension.info.hierarchies);
            stmt.close();

            // get levels for join level and dim level
            stmt = createStatement(CubeSQLList.sqlList.getSQLItem("getDimensionLevels"), parameter);
            result = executeQuery(stmt);
            Vector lvlList = new Vector();
            Vector colList = new Vector();
            String name;
            DimLevel level = new DimLevel();
            while (result.next()) {
                // group returned rows
                name = result.getString(1);
                // Same grouping as getDimLevels: consecutive rows with one level name make one
                // level.
                if (!name.equals(level.level)) { // It is not, this is a new level
                    int len2 = colList.size();

                    if (len2 > 0) { // if there's one level already
                        // use colList to update level.columns
                        level.columns = new String[len2];
                        colList.copyInto(level.columns);
                        colList.removeAllElements();
                    }
                    // create a new level
                    level = new DimLevel(name, result.getString(2), result.getString(3), null, false);
                    lvlList.addElement(level);
                    // continue filling out the columns for this level after adding it to the list
                }
                // for every new row, there may be a new column.
                colList.addElement(result.getString(4));
            }
            int len2 = colList.size();

            if (len2 > 0) {
                level.columns = new String[len2];
                colList.copyInto(level.columns); // add the last one in
            }

            int lvlLength = lvlList.size();
            dimension.info.levels = new DimLevel[lvlLength];
            if (lvlLength > 0)
                lvlList.copyInto(dimension.info.levels);

            stmt.close();

            // put leaf levels inside the level list
            stmt = createStatement(CubeSQLList.sqlList.getSQLItem("getDimensionLeafLevels"), parameter);
            result = executeQuery(stmt);
            while (result.next()) {
                // tag the leaf level!
                name = result.getString(1);
                DimLevel list[] = dimension.info.levels;
                for (int i = 0; i < list.length; i++) {
                    if (name.equals(list[i].level)) {
                        list[i].leaf = true;
                    }
                }
            }
            stmt.close();

            // get dimension columns, which is needed for aggregation
            stmt = createStatement(CubeSQLList.sqlList.getSQLItem("getDimensionColumns"), parameter);
            result = executeQuery(stmt);
            dimension.dimCols = new Vector();
            while (result.next()) {
                String dcol = result.getString(1) + "." + result.getString(2) + "." + result.getString(3);
                // add element to the end of the vector
                dimension.dimCols.addElement(dcol);
            }
            stmt.close();

        } catch (VdbLostConnectionException lce) {
            VxxtTRACE.out("Failed to initialize dimension information. Caught VdbLostConnectionException. " + lce.reason);
            VxxtTRACE.stackTrace();
            throw new VboInitFailureException(0, vboMsgBundle.getMessage("1508", true) + lce.reason, new String[] {});
        } catch (VdbSQLException sqlE) {
            VxxtTRACE.out("Failed to initialize dimension information. Caught VdbSQLException. " + sqlE.reason);
            VxxtTRACE.stackTrace();
            throw new VboInitFailureException(0, vboMsgBundle.getMessage("1508", true) + sqlE.reason, new String[] {});
        }

        // 'reset' the calHierarchy and joinLevel if they are not on the members list anymore
        if (!isInList(dimension.info.joinLevel, dimension.info.levels)) {
            // conName belonged to the old join level, so it is cleared and a later setJoinKey
            // looks up or plans a constraint again.
            dimension.info.joinLevel = new DimLevel(new String(), new String(), new String(), new String[0], false);
            dimension.conName = null;
        }

        if (!isInList(dimension.info.calHierarchy, dimension.info.hierarchies)) {
            dimension.info.calHierarchy = new String();
        }
        return dimension.info;
    }

    /**
     * Remove the dimension from this Cube (warp OLAP API: CWM_OLAP_CUBE.Remove_Dimension)
     */
    public void removeDimension(int index) {
        // Removes the dimension at index from both lists. One that came from the database is
        // recorded in removedDList in both snapshots so doSQL emits Remove_Dimension; one added
        // this session just disappears. Its aggregation cells go with it, as they live on the
        // item.
        CubeDimensionItem dimension = (CubeDimensionItem) ((Vector) m_current.dimList).elementAt(index);
        ((Vector) m_current.dimList).removeElementAt(index);
        ((Vector) m_original.dimList).removeElementAt(index);

        if (!dimension.isAdded) { // if the dimension is not added in this session
            if (m_current.removedDList == null) {
                m_current.removedDList = new Vector();
            }
            m_current.removedDList.addElement(dimension);
            if (m_original.removedDList == null) {
                m_original.removedDList = new Vector();
            }
            m_original.removedDList.addElement(dimension);
        }
    }

    public void removeFromDataSource() throws VboDataSourceUpdateException {
        // Drops the cube with the dropCube statement. On a SQL error the object-in-error message
        // replaces the plain reason when the database has one.
        VdbParamList parameter = new VdbParamList();

        parameter.addItem(getSchemaName());
        parameter.addItem(getObjectName());

        try {
            executeDDL(CubeSQLList.sqlList.getSQLItem("dropCube"), parameter);
        } catch (VdbLostConnectionException lce) {
            throw new VboDataSourceUpdateException(lce.oracleError, lce.reason, new String[] {});
        } catch (VdbSQLException sqlE) {
            // tell whether the err is an object with error
            String error = _getObjectError();
            if (error == null)
                error = sqlE.reason;
            throw new VboDataSourceUpdateException(sqlE.oracleError, error, new String[] {sqlE.sqlStmt});
        }
    }

    /** Revert this VboObject to a previous state */
    public void revert() {
        // Restores m_current from m_original, then undoes session edits in both: added dimensions
        // and measures are removed, removed ones are appended back to both lists, and the removed
        // lists are emptied.
        int num;

        m_current = (CubeAttributes) m_original.clone();

        // i steps back after a removal so the element that moved into slot i is checked too.
        // Example: flags [added, added, existing] remove index 0 twice and keep the existing one.
        for (int i = 0; i < ((Vector) m_current.dimList).size(); i++) {
            if (((CubeDimensionItem) ((Vector) m_current.dimList).elementAt(i)).isAdded) {
                ((Vector) m_current.dimList).removeElementAt(i);
                ((Vector) m_original.dimList).removeElementAt(i);

                // adjust the index
                i--;
            }
        }

        // undo added measures
        for (int i = 0; i < ((Vector) m_current.measureList).size(); i++) {
            if (((CubeMeasureInfo) ((Vector) m_current.measureList).elementAt(i)).isAdded) {
                ((Vector) m_current.measureList).removeElementAt(i);
                ((Vector) m_original.measureList).removeElementAt(i);

                // adjust the index
                i--;
            }
        }

        // undo removed dimensions
        if (m_original.removedDList != null && !m_original.removedDList.isEmpty()) {
            // Restored dimensions are appended at the end, not at a sorted position.
            num = m_current.removedDList.size();
            for (int i = 0; i < num; i++) {
                ((Vector) m_current.dimList).addElement(m_current.removedDList.elementAt(i));
                ((Vector) m_original.dimList).addElement(m_current.removedDList.elementAt(i));

            }
            m_original.removedDList.removeAllElements();
            m_current.removedDList.removeAllElements();
        }

        // undo removed measures
        if (m_original.removedMList != null && !m_original.removedMList.isEmpty()) {
            num = m_current.removedMList.size();
            for (int i = 0; i < num; i++) {
                ((Vector) m_current.measureList).addElement(m_current.removedMList.elementAt(i));
                ((Vector) m_original.measureList).addElement(m_current.removedMList.elementAt(i));
            }
            m_original.removedMList.removeAllElements();
            m_current.removedMList.removeAllElements();
        }

        updateState();
    }

    /** Save only the selected attributes that have just been initialized from the data source. */
    protected void saveSelectiveState(int init) {
        // Copies into m_original only the sections named in init, so a section loaded later does
        // not reset edits to sections loaded earlier. Dimensions are cloned item by item, measures
        // rebuilt with copied strings, and aggregation cells copied into the original dimension at
        // the same row.
        if ((init & 1) > 0) {
            m_original.dName = (m_current.dName == null) ? null : new String(m_current.dName);
            m_original.fact = new FactTable(m_current.fact.type, m_current.fact.factTableOwner, m_current.fact.factTableName);
            m_original.b_valid = m_current.b_valid;
            m_original.desc = (m_current.desc == null) ? null : new String(m_current.desc);
        }
        // Fact column names and types are saved together with the dimension bit.
        if ((init & 2) > 0) {
            ((Vector) m_original.dimList).removeAllElements();
            CubeDimensionItem temp = null;
            for (int i = 0; i < ((Vector) m_current.dimList).size(); i++) {
                CubeDimensionItem item = (CubeDimensionItem) ((Vector) m_current.dimList).elementAt(i);
                ((Vector) m_original.dimList).addElement(item.clone());
            }

            if (m_current.removedDList != null && !m_current.removedDList.isEmpty()) {
                m_original.removedDList = new Vector();
                for (int i = 0; i < m_current.removedDList.size(); i++) {
                    temp = (CubeDimensionItem) m_current.removedDList.elementAt(i);

                    m_original.removedDList.addElement(temp.clone());
                }
            }

            m_original.factColumns = new Vector();
            for (int i = 0; i < m_current.factColumns.size(); i++) {
                String fName = (String) m_current.factColumns.elementAt(i);
                m_original.factColumns.addElement(new String(fName));
            }
            m_original.factColTypes = new Vector();
            for (int i = 0; i < m_current.factColTypes.size(); i++) {
                String fCol = (String) m_current.factColTypes.elementAt(i);
                m_original.factColTypes.addElement(new String(fCol));
            }
        }
        if ((init & 4) > 0) {
            ((Vector) m_original.measureList).removeAllElements();
            for (int i = 0; i < ((Vector) m_current.measureList).size(); i++) {
                CubeMeasureInfo temp = (CubeMeasureInfo) ((Vector) m_current.measureList).elementAt(i);
                CubeMeasureInfo one = new CubeMeasureInfo();
                one.name = new String(temp.name);
                one.dName = new String(temp.dName);
                one.sCol = new String(temp.sCol);
                one.dType = new String(temp.dType);
                one.desc = new String(temp.desc);
                one.isAdded = temp.isAdded;

                ((Vector) m_original.measureList).addElement(one);
            }

            if (m_current.removedMList != null && !m_current.removedMList.isEmpty()) { // copy removedMList
                m_original.removedMList = new Vector();
                for (int i = 0; i < m_current.removedMList.size(); i++) {
                    CubeMeasureInfo temp = (CubeMeasureInfo) m_current.removedMList.elementAt(i);
                    CubeMeasureInfo one = new CubeMeasureInfo();
                    one.name = temp.name;
                    one.dName = temp.dName;
                    one.sCol = temp.sCol;
                    one.dType = temp.dType;
                    one.desc = temp.desc;

                    m_original.removedMList.addElement(one);
                }
            }
        }
        // Aggregation copies need m_original.dimList to be at least as long as m_current.dimList,
        // since each row writes into the original item at the same index.
        if ((init & 0x10) > 0) {
            for (int row = 0; row < ((Vector) m_current.dimList).size(); row++) {
                CubeDimensionItem dim = (CubeDimensionItem) ((Vector) m_original.dimList).elementAt(row);
                CubeDimensionItem otherDim = (CubeDimensionItem) ((Vector) m_current.dimList).elementAt(row);
                dim.aggrList = new Vector(); // just to make sure there is no one there.!

                for (int col = 0; col < otherDim.aggrList.size(); col++) {
                    InternalAggrInfo temp = (InternalAggrInfo) otherDim.aggrList.elementAt(col);
                    AggrInfo ag = temp.aggrInfo;

                    AggrInfo one = new AggrInfo(new String(ag.function), new String(ag.argument));
                    InternalAggrInfo one2 = new InternalAggrInfo(temp.measureName, one, temp.paramName, temp.funcUseId);

                    dim.aggrList.addElement(one2);
                }

            }
        }
    }

    /** Save the current attributes as the original ones */
    protected void saveState() {
        // get rid of these two vectors
        if (m_current.removedDList != null) {
            m_current.removedDList.removeAllElements();
        }

        if (m_current.removedMList != null) {
            m_current.removedMList.removeAllElements();
        }

        // After a successful update nothing is pending: removals are cleared and added flags reset
        // before the snapshot, so the next comparison finds no differences.
        for (int i = 0; i < ((Vector) m_current.dimList).size(); i++) {
            CubeDimensionItem temp = (CubeDimensionItem) ((Vector) m_current.dimList).elementAt(i);
            temp.isAdded = false;
        }

        for (int i = 0; i < ((Vector) m_current.measureList).size(); i++) {
            CubeMeasureInfo temp = (CubeMeasureInfo) ((Vector) m_current.measureList).elementAt(i);
            temp.isAdded = false;
        }

        // The original becomes a clone of the current state.
        m_original = (CubeAttributes) m_current.clone();

        updateState();
    }

    /**
     * Method setAggrMethod
     */
    public void setAggrMethod(int measureIndex, int dimIndex, String function, String argument) {
        // Sets one matrix cell. An argument equal to message 3057 means none and becomes an empty
        // string; for functions of argType 0 it is qualified with the fact table, e.g. AMOUNT with
        // fact SH.SALES gives SH.SALES.AMOUNT; other arguments are kept. The function must be in
        // funcList. funcUseId is left as it was, so _getSetFunction still drops the old usage.
        AggrInfo ag = null;
        String usevar = MessageBundle.getMessageBundle("VtOlap").getMessage("3057", false);

        // get the function index within the array
        int i = _getFunctionIndex(function);

        FuncParam temp = (FuncParam) funcList.elementAt(i);

        if (usevar.equals(argument))
            argument = new String(); // set to zero-length string

        // qualify the argument with the fact table when needed
        else if (temp.function.argType == 0)
            argument = m_current.fact.factTableOwner + "." + m_current.fact.factTableName + "." + argument;

        ag = new AggrInfo(function, argument);
        InternalAggrInfo temp2 = (InternalAggrInfo) ((CubeDimensionItem) ((Vector) m_current.dimList).elementAt(dimIndex)).aggrList.elementAt(measureIndex);

        // just modify existing one
        temp2.aggrInfo = ag;
        // paramName is stored so _getSetFunction can emit add_argument for this cell.
        temp2.paramName = temp.parameter;
    }

    /** Set up a new current attributes */
    protected void setCurrent(VboAttributesObject obj) {
        m_current = (CubeAttributes) obj;
    }

    /** Set up a default calculation hierarchy for a dimension (warp OLAP API: CWM_OLAP_CUBE.Set_Default_Calc_Hierarchy) */
    public void setDefaultHierarchy(String newHierarchy, int index) {
        // Takes effect in doSQL through _isCalHierModified for an existing dimension, or directly
        // for a new one.
        CubeDimensionItem dimension = (CubeDimensionItem) ((Vector) m_current.dimList).elementAt(index);
        dimension.info.calHierarchy = newHierarchy;
    }

    /**
     * Set the dependency for the dimension to be the new dimension <code>newAlias</code> (warp OLAP API:
     * CWM_OLAP_CUBE.Set_Dimension_Dependency)
     */
    public void setDependency(String newAlias, int index) {
        // An alias equal to message 3057 clears the dependency; otherwise depUseId is looked up,
        // -1 when no dimension has that alias, and _getSetDependency then falls back to the alias
        // variable.
        CubeDimensionItem dimension = (CubeDimensionItem) ((Vector) m_current.dimList).elementAt(index);
        String usevar = MessageBundle.getMessageBundle("VtOlap").getMessage("3057", false);

        if (usevar.equals(newAlias))
            dimension.dependent_on_dimAlias = null;

        else {
            dimension.dependent_on_dimAlias = newAlias;
            dimension.depUseId = _getDepUseId(newAlias);
        }
    }

    /**
     * Set the description for this Cube (warp OLAP API: CWM_OLAP_CUBE.Set_Description)
     */
    public void setDescription(String description) {
        m_current.desc = description;
    }

    /** Set the dimension alias for a dimension */
    public void setDimAlias(String alias, int index) {
        (((CubeDimensionItem) ((Vector) m_current.dimList).elementAt(index))).info.alias = alias;
    }

    /** Set the dimension object name for a dimension */
    public void setDimObject(String dimName, int index) {
        (((CubeDimensionItem) ((Vector) m_current.dimList).elementAt(index))).info.name = dimName;
    }

    /** Set the ownername of the dimension for a dimension */
    public void setDimOwner(String owner, int index) {
        (((CubeDimensionItem) ((Vector) m_current.dimList).elementAt(index))).info.owner = owner;
    }

    /**
     * set the display name for this Cube (warp OLAP API: CWM_OLAP_CUBE.Set_Display_Name)
     */
    public void setDisplayName(String displayName) {
        m_current.dName = displayName;
    }

    /**
     * Set up a new fact table. Also remove all the related dimension join conditions and empty the measureList.
     */
    public void setFactTable(FactTable toTable) {
        // Switching the fact table empties the cached fact columns, every dimension's fact key,
        // constraint name and key plans, and all measures, because they all name columns of the
        // old table. factColTypes is refilled on the next getFactColumns call.
        m_current.fact = toTable;

        // empty the fact columns for measure map
        m_current.factColumns.removeAllElements();

        if (!((Vector) m_current.dimList).isEmpty()) { // if there are dimensions
            CubeDimensionItem temp = null;
            for (int i = 0; i < ((Vector) m_current.dimList).size(); i++) {
                temp = (CubeDimensionItem) ((Vector) m_current.dimList).elementAt(i);
                // empty joins (as soon as fact table is changed, this cube is empty)
                temp.info.factKey = new String[0];
                temp.conName = null;
                temp.createUK = false;
                temp.createFK = false;
            }
        }

        if (!((Vector) m_current.measureList).isEmpty()) { // measures need to be updated
            // remove measure list to make sure no measure added
            ((Vector) m_current.measureList).removeAllElements();
        }

    }

    /**
     * Set the map for the fact column and dimension level for a Dimension that connected to a cube, and decide which
     * constraints have to be created. (warp OLAP API: CWM_OLAP_CUBE.Map_Cube)
     */
    public void setJoinKey(String[] factKey, int index) throws VboInitFailureException {
        // Stores the fact key and plans constraints. When an existing or shared constraint is
        // found, nothing is created. Otherwise a foreign key is planned, plus a unique key when
        // the join level's first column has none. _getCreateKeys acts on these flags in doSQL.
        CubeDimensionItem cube = (CubeDimensionItem) ((Vector) m_current.dimList).elementAt(index);
        cube.info.factKey = factKey;

        if (cube.info.factKey != null && cube.info.joinLevel != null) {
            try {
                cube.conName = _getConstraintName(index);
                if (cube.conName == null) { // check whether there is an unique key on that level
                    if (!_isUniqueKeyCreated(index)) {
                        cube.createUK = true;
                    } else
                        cube.createUK = false;
                    cube.createFK = true;
                } else {
                    cube.createUK = false;
                    cube.createFK = false;
                }
            } catch (VdbLostConnectionException lce) {
                VxxtTRACE.out("Failed to get constraint name. Caught VdbLostConnectionException. " + lce.reason);
                VxxtTRACE.stackTrace();
                throw new VboInitFailureException(0, vboMsgBundle.getMessage("1508", true) + lce.reason, new String[] {});

            } catch (VdbSQLException sqlE) {
                VxxtTRACE.out("Failed to get constraint name. Caught VdbSQLException. " + sqlE.reason);
                VxxtTRACE.stackTrace();
                throw new VboInitFailureException(0, vboMsgBundle.getMessage("1508", true) + sqlE.reason, new String[] {});
            }

        }
    }

    /**
     * set up join level for a dimension when that dimension will be joined to this cube. (warp OLAP API:
     * CWM_OLAP_CUBE.Map_Cube)
     */
    public void setJoinLevel(int level, int index) {
        CubeDimensionItem dimension = (CubeDimensionItem) ((Vector) m_current.dimList).elementAt(index);
        // An out-of-range level index or a dimension without levels leaves the join level
        // unchanged.
        if (dimension.info.levels != null && dimension.info.levels.length > level && level >= 0) { // make sure not out of boudary
            dimension.info.joinLevel = dimension.info.levels[level];
        }
    }

    /** set the display name for a measure; (warp OLAP API: CWM_OLAP_MEASURE.Set_Display_Name) */
    public void setMeasureDName(String dName, String mName) {
        // Changes only the current measure; the name must be present in the list.
        CubeMeasureInfo measureToBeFound = new CubeMeasureInfo();
        measureToBeFound.name = mName;
        int index = m_current.measureList.searchMeasure(measureToBeFound);
        CubeMeasureInfo temp = (CubeMeasureInfo) ((Vector) m_current.measureList).elementAt(index);
        temp.dName = dName;
    }

    /** Set the description for a measure (warp OLAP API: CWM_OLAP_MEASURE.Set_Description) */
    public void setMeasureDesc(String description, String mName) {
        CubeMeasureInfo measureToBeFound = new CubeMeasureInfo();
        measureToBeFound.name = mName;
        int index = m_current.measureList.searchMeasure(measureToBeFound);
        CubeMeasureInfo temp = (CubeMeasureInfo) ((Vector) m_current.measureList).elementAt(index);
        temp.desc = description;
    }

    /** Rename a measure's name <code>oldName</code> to a <code>newName</code> */
    public void setMeasureName(String newName, String oldName) {
        // doSQL compares measures by index, so the renamed measure is still paired with its
        // original entry.
        CubeMeasureInfo measureToBeFound = new CubeMeasureInfo();
        measureToBeFound.name = oldName;
        int index = m_current.measureList.searchMeasure(measureToBeFound);
        CubeMeasureInfo temp = (CubeMeasureInfo) ((Vector) m_current.measureList).elementAt(index);
        temp.name = newName;
    }

    /** Set up a new original attributes */
    protected void setOriginal(VboAttributesObject obj) {
        m_original = (CubeAttributes) obj;
    }

    /** Set the message bundle */
    protected void setReportMsgBundle() {
        // Creates the report bundles once; every report section reads m_olapMsgBundle, which
        // generateReport sets through this call.
        if (m_olapMsgBundle == null) {
            m_olapMsgBundle = new MessageBundle("VtOlap");
        }
        if (VboDBObjectImpl.m_vtosMsgBundle == null) {
            VboDBObjectImpl.m_vtosMsgBundle = new MessageBundle("Vtos");
        }
    }

    /** Method simpleDiff */
    protected boolean simpleDiff() {
        // Answers whether anything would change, using the same comparisons doSQL uses to pick
        // statements but returning at the first difference.
        if (isInitialized(1)) {
            if ((m_current.dName != null) && !m_current.dName.equals(m_original.dName)) {
                return true;
            }
            if ((m_current.desc != null) && !m_current.desc.equals(m_original.desc)) {
                return true;
            }
        }

        // As in doSQL, a section is compared only after it has been loaded.
        if (isInitialized(2)) {
            for (int i = 0; i < ((Vector) m_current.dimList).size(); i++) {
                if (((CubeDimensionItem) ((Vector) m_current.dimList).elementAt(i)).isAdded) // if added
                    return true;

                if (_isCalHierModified(i))
                    return true;

                if (_isJoinKeyModified(i))
                    return true;
                if (_isDependencyModified(i))
                    return true;
            }

            // if other items removed
            if (m_current.removedDList != null && !m_current.removedDList.isEmpty())
                return true;
        }
        // Measures are compared with the original at the same index; an added measure is a change
        // by itself.
        if (isInitialized(4)) {
            for (int i = 0; i < ((Vector) m_current.measureList).size(); i++) {
                CubeMeasureInfo one = (CubeMeasureInfo) ((Vector) m_original.measureList).elementAt(i);
                CubeMeasureInfo one2 = (CubeMeasureInfo) ((Vector) m_current.measureList).elementAt(i);

                // first, make sure if the measure is added
                if (one2.isAdded)
                    return true;

                // if updated
                if (!one.dName.equals(one2.dName))
                    return true;
                if ((one.desc != null && !one.desc.equals(one2.desc)) || (one2.desc != null && !one2.desc.equals(one.desc)))
                    return true;
                if ((one.sCol == null && one2.sCol != null) || (one.sCol != null && !one.sCol.equals(one2.sCol)))
                    return true;
            }
            if (m_current.removedMList != null && !m_current.removedMList.isEmpty())
                return true;
        }
        // Every matrix cell is compared with _isFunctionModified.
        if (isInitialized(16)) {
            for (int i = 0; i < ((Vector) m_current.measureList).size(); i++) {
                for (int j = 0; j < ((Vector) m_current.dimList).size(); j++) {
                    if (_isFunctionModified(i, j))
                        return true;
                }
            }
        }
        return false;
    }

    /** Sort the dimension list */
    protected void sortDimList() {
        ((VxxSortedList) m_current.dimList).sortWithMask(1);
    }

    /** Sort the measure list */
    protected void sortMeasList() {
        ((VxxSortedList) m_current.measureList).sortWithMask(1);
    }

    /**
     * Writes pending changes when the object is modified or being created: validate, execute
     * doSQL, then leave create mode and save state. A failure leaves m_original as it was, so the
     * same changes can be tried again; a SQL error is reported with the object-in-error text when
     * the database has one.
     */
    public void updateDataSource(boolean force) throws VboValidateException, VboDataSourceUpdateException, VboInsufficientInitException {
        try {
            if (isModified() || isCreating()) {
                validate();
                doSQL(VboDBObjectImpl.EXECUTE);
                // After success the object leaves create mode, so later doSQL calls emit only
                // differences.
                setCreating(false);
                saveState();
            }
        } catch (VdbLostConnectionException lce) {
            throw new VboDataSourceUpdateException(lce.oracleError, lce.reason, new String[] {});
        } catch (VdbSQLException sqlE) {
            // tell whether the err is an object with error

            String error = _getObjectError();
            if (error == null)
                error = sqlE.reason; // generic error
            throw new VboDataSourceUpdateException(sqlE.oracleError, error, new String[] {sqlE.sqlStmt});
        }
    }

    /** Sync the current object */
    protected void updateState() {
        super.updateState();

    }

    /** Method validate */
    protected void validate() throws VboValidateException {
        // Checks, in order: a cube name while creating, at least one dimension and a complete join
        // for each, at least one measure and a source column for each, and an argument for every
        // cell whose function needs one. Each section is checked while creating or once loaded,
        // and each failure throws with a message naming the item.
        CubeDimensionItem dimension = null;

        // validate cube name
        String str = getObjectName();
        if (isCreating() && (str == null || str.length() == 0)) {
            String reason = vboMsgBundle.getMessage("1506", false);
            throw new VboValidateException(0, reason, new String[] {});
        }

        if (isCreating() || isInitialized(2)) {
            if (((Vector) m_current.dimList).isEmpty()) {
                String reason = vboMsgBundle.getMessage("1601", false);
                throw new VboValidateException(0, reason, new String[] {});
            }
            // A join needs a non-empty fact key and a join level with a non-empty name; the empty
            // placeholders from getDimensionInfo fail this check.
            for (int i = 0; i < ((Vector) m_current.dimList).size(); i++) {
                dimension = (CubeDimensionItem) ((Vector) m_current.dimList).elementAt(i);

                // validate mapping
                if (dimension.info.factKey == null || dimension.info.joinLevel == null || dimension.info.factKey.length == 0 || dimension.info.joinLevel.level.length() == 0) {
                    Object[] msgKeys = {dimension.info.alias};
                    String reason = vboMsgBundle.getMessage("1603", false, msgKeys);
                    throw new VboValidateException(0, reason, new String[] {});
                }

            }
        }

        if (isCreating() || isInitialized(4)) {
            if (((Vector) m_current.measureList).isEmpty()) {
                String reason = vboMsgBundle.getMessage("1602", false);
                throw new VboValidateException(0, reason, new String[] {});
            }
            for (int j = 0; j < ((Vector) m_current.measureList).size(); j++) {
                // validate measure map to column
                CubeMeasureInfo measure = (CubeMeasureInfo) ((Vector) m_current.measureList).elementAt(j);
                if (measure.sCol == null || measure.sCol.length() == 0) {
                    Object[] msgKeys = {measure.name};
                    String reason = vboMsgBundle.getMessage("1604", false, msgKeys);
                    throw new VboValidateException(0, reason, new String[] {});
                }
            }
        }
        if (isCreating() || isInitialized(16)) {
            for (int i = 0; i < ((Vector) m_current.dimList).size(); i++) {
                dimension = (CubeDimensionItem) ((Vector) m_current.dimList).elementAt(i);
                for (int j = 0; j < ((Vector) m_current.measureList).size(); j++) {
                    InternalAggrInfo aggr = (InternalAggrInfo) dimension.aggrList.elementAt(j);
                    // An empty argument fails only for functions whose argType is not -1; cells
                    // are read as aggrList[j] for measure j.
                    if (aggr.aggrInfo.argument.length() == 0 && _isArgRequired(aggr.aggrInfo.function)) {
                        CubeMeasureInfo m = (CubeMeasureInfo) ((Vector) m_current.measureList).elementAt(j);
                        Object[] msgKeys = {aggr.aggrInfo.function, m.name};
                        String reason = vboMsgBundle.getMessage("1605", false, msgKeys);
                        throw new VboValidateException(0, reason, new String[] {});
                    }
                }
            }
        }

    }
}
