package oracle.sysman.vbo.vbos;

import java.util.Vector;

import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabColumn;
import oracle.sysman.vdb.VdbCORBASessionOperations;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * The VbosTabColumnList is a dynamic array, based on java.util.Vector,
 * to store VbosTabColumns.
 *
 * @see VbosTablePackage.VbosTabColumn
 */
public class VbosTabColumnList extends java.util.Vector
    implements Cloneable
{
    static final long serialVersionUID = 182912132601579028L;

    /**
     * Column ordinal counter kept with the list; copied by clone() and
     * printed by dump().
     */
    public short columnOrdinal = 0;

    /**
     * Returns the length unit suffix (" " + lengthUnit) for CHAR and VARCHAR2
     * columns on a compatible version of 8.2 or above, otherwise an empty
     * string.
     */
    private static String
            _getLengthUnitSQL (VbosTabColumn col,
                               VdbCORBASessionOperations sessionOperations)
    {
        // Empty by default, so callers can always append the result, even when no unit applies or
        // the version lookup fails.
        String retStr = "";

        try
        {
            // With no session, the code assumes 8.2, so the length unit is still added.
            String compatibleVersion =
                ((sessionOperations != null)
                 ? sessionOperations.getDatabaseCompatibleVersion()
                 : "8.2");

            // Add char length type if Oracle 8.2.0.0 or above and the column
            // datatype is CHAR or VARCHAR2
            if (VdbUtil.compareVersion(compatibleVersion, "8.2") >= 0
                    && (col.datatype.equals("CHAR") || col.datatype.equals("VARCHAR2"))
                    && col.lengthUnit != null && col.lengthUnit.trim().length() > 0)
            {
                // For example, a lengthUnit of "CHAR" produces " CHAR", which makes VARCHAR2(500
                // CHAR).
                retStr += (" "+col.lengthUnit);
            }
        }
        catch(VdbLostConnectionException e)
        {
            // A lost connection or SQL failure is only traced. The datatype is then written
            // without a unit instead of the error being raised.
            VxxtTRACE.out("VbosTabColumnList.java: _getLengthUnitSQL(): VdbLostConnectionException: "
                          + e.reason);
            VxxtTRACE.stackTrace();
        }
        catch(VdbSQLException e)
        {
            VxxtTRACE.out("VbosTabColumnList.java: _getLengthUnitSQL(): VdbSQLException: "
                          + e.reason);
            VxxtTRACE.stackTrace();
        }
        return retStr;
    }

    /**
     * Appends a new column to the end of the VbosTabColumnList. The size of the
     * array is increased by 1. The current size of the column array can be
     * retrieved from the size() method.
     * <p>
     * Note that the column's ordinate is ignored.
     *
     * @param c The column to be added the VbosTabColumnList.
     * @see #size
     */
    public void addColumn(VbosTabColumn c)
    {
        addElement(c);
    }

    /**
     * Inserts a column before the trailing columns whose ordinal is greater
     * than or equal to the column's ordinal. If c.ordinal is -1, it is set to
     * size() and the column is appended to the end.
     *
     * @param c The column to be added the VbosTabColumnList.
     * @see #size
     */
    public void addColumnUsingOrdinal(VbosTabColumn c)
    {
        int i;

        // An ordinal of -1 means unassigned; any other value is kept and used to find the insert
        // position.
        if (c.ordinal != -1)
        {
            i = size();
            // Scanning from the end puts c in front of every trailing column with an ordinal >=
            // its own. For ordinals 1,2,4 and c.ordinal 3, i stops at 2, giving 1,2,3,4. If the
            // list is already sorted, it stays sorted.
            while (i > 0 && ((VbosTabColumn)elementAt(i-1)).ordinal >= c.ordinal)
            {
                i--;
            }

            insertElementAt(c, i);
        }
        else
        {
            // The narrowing cast wraps if size() is above Short.MAX_VALUE.
            c.ordinal = (short)size();
            addElement(c);
        }
    }

    /**
     * Clones the VbosTabColumnList and all columns.
     */
    public Object clone()
    {
        VbosTabColumnList v = new VbosTabColumnList();

        int i;
        // The ordinal counter is copied from the source list and is not recomputed.
        v.columnOrdinal = this.columnOrdinal;
        for (i=0; i<size(); i++)
        {
            // A new column object is made for each entry, so changing a clone's columns does not
            // change this list. Field values that are objects are still shared by reference.
            VbosTabColumn cloneCol = new VbosTabColumn();
            VbosTabColumn c = this.columnAtIndex(i);

            cloneCol.ordinal = c.ordinal;
            cloneCol.name = c.name;
            cloneCol.datatype = c.datatype;
            cloneCol.length = c.length;
            cloneCol.precision = c.precision;
            cloneCol.allowNull = c.allowNull;
            cloneCol.unique = c.unique;
            cloneCol.defaultValue = c.defaultValue;
            cloneCol.checkCondition = c.checkCondition;
            cloneCol.comment = c.comment;
            cloneCol.isNew = c.isNew;
            cloneCol.datatypeSchema = c.datatypeSchema;
            cloneCol.datatypeRef = c.datatypeRef;
            cloneCol.scopeSchema = c.scopeSchema;
            cloneCol.scopeTable = c.scopeTable;
            cloneCol.lengthUnit = c.lengthUnit;
            cloneCol.bXMLSchemaBased = c.bXMLSchemaBased;
            cloneCol.xmlSchemaOwner = c.xmlSchemaOwner;
            cloneCol.xmlSchemaURL = c.xmlSchemaURL;
            cloneCol.xmlSchemaElement = c.xmlSchemaElement;
            cloneCol.bXMLStoredAsCLOB = c.bXMLStoredAsCLOB;

            // addColumn keeps list order and leaves the copied ordinals as they are.
            v.addColumn(cloneCol);
        }
        return v;
    }

    /**
     * Get column specified by the column index from 0.
     *
     * @param index Column index (starting from 0 instead of 1).
     */
    public VbosTabColumn columnAtIndex(int index)
    {
        return (VbosTabColumn)elementAt(index);
    }

    /**
     * Get column specified by the column name.
     *
     * @param name Column name, case sensitive.
     */
    public VbosTabColumn columnWithName(String name)
    {
        for (short i=0; i<size(); i++)
        {
            VbosTabColumn col = (VbosTabColumn)elementAt(i);
            // Matching is case sensitive, and the first match wins. A column whose name is null
            // would throw here.
            if (col.name.equals(name))
            {
                return col;
            }
        }
        return null;
    }

    /**
     * Get column specified by the column ordinate. Note there is a difference
     * between column index which refers to colum position (from 0), and column
     * ordinate which is stored in the column itself.
     *
     * @param ordinal Column ordinate.
     */
    public VbosTabColumn columnWithOrdinal(int ordinal)
    {
        // This returns the first column whose ordinal matches, which may differ from its position
        // in the list.
        for (int i=0; i<size(); i++)
        {
            VbosTabColumn col = (VbosTabColumn)elementAt(i);
            if (col.ordinal == ordinal)
            {
                return col;
            }
        }
        return null;
    }

    /**
     * This is a static method to generate a new VbosTabColumn object
     * based on the ordinal given.
     *
     * @param ordinal The ordinal to be used for the newly created column.
     */
    public static VbosTabColumn createAColumn(short ordinal)
    {
        VbosTabColumn col = new VbosTabColumn();
        col.ordinal = ordinal;
        col.name = "";
        // New columns default to VARCHAR2(10), nullable=false, and every string field is empty
        // rather than null. Later equals("") checks depend on that.
        col.datatype = "VARCHAR2";
        col.length = 10;
        col.precision = 0;
        col.allowNull = false;
        col.unique = false;
        col.defaultValue = "";
        col.checkCondition = "";
        col.comment = "";
        col.isNew = true;
        col.datatypeSchema = "";
        col.datatypeRef = "";
        col.scopeSchema = "";
        col.scopeTable = "";
        col.lengthUnit = "";
        col.bXMLSchemaBased = false;
        col.xmlSchemaOwner = "";
        col.xmlSchemaURL = "";
        col.xmlSchemaElement = "";
        col.bXMLStoredAsCLOB = false;

        return col;
    }

    /**
     * Return the datatype description used as part of the DDL statement.
     *
     * @param col the column to determine the datatype description
     * @param sessionOperations the session used to read the database compatible
     *        version for the length unit logic; may be null
     * @return the datatype description as VARCHAR2(2000 byte) or VARCHAR2(500 char) or DATE
     */
    public static String datatypeDesc(VbosTabColumn col,
                                      VdbCORBASessionOperations sessionOperations)
    {
        String s = "";
        if (VbosObjectTypeImpl.isPredefinedType(col.datatype, sessionOperations))
        {
            s = col.datatype;
            // datatype has length?
            if (col.datatype.equals("CHAR") || col.datatype.equals("NCHAR"))
            {
                // A length of 0 leaves out the parentheses completely, giving a bare CHAR or
                // NCHAR.
                if (col.length != 0)
                {
                    s += "(" + col.length;
                    // For 8.2 or above, char length type is supported.
                    // For CHAR and NCHAR, we make sure length is not 0
                    s+=_getLengthUnitSQL(col , sessionOperations);
                    s+=")";
                }
            }
            else if (col.datatype.equals("VARCHAR2") || col.datatype.equals("NVARCHAR2") ||
                     col.datatype.equals("RAW"))
            {
                // Unlike CHAR, these types always get parentheses, even when the length is 0.
                s += "(" + col.length;
                // For 8.2 or above, char length type is supported.
                s+=_getLengthUnitSQL(col , sessionOperations);
                s += ")";
            }
            // datatype has length and precision?
            else if (col.datatype.equals("NUMBER") || col.datatype.equals("FLOAT"))
            {
                // The scale is added only when a length is present. A precision of 0 or -1 means
                // no scale. For example, length 10 and precision 2 gives NUMBER(10, 2).
                if (col.length > 0)
                {
                    s += "(" + col.length;
                    if (col.precision != 0 && col.precision != -1)
                    {
                        s += ", " + col.precision;
                    }
                    s += ")";
                }
                // no length and precision
            }
            // datatype has no length and precision
        }
        else
        {
            // user-defined type, optionally with REF and schema prefix
            String scopeStr = "";
            // Assumes datatypeRef and datatypeSchema are not null, as createAColumn ensures.
            if (!col.datatypeRef.equals(""))
            {
                scopeStr = scopeStr + col.datatypeRef + " ";
            }
            if (!col.datatypeSchema.equals(""))
            {
                scopeStr = scopeStr + "\"" + col.datatypeSchema + "\"" + ".";
            }
            if (col.datatype.equals("XMLTYPE"))
            {
                // If the datatypeSchema is empty and if the datatype is XMLTYPE
                // then it must be a SYS datatype
                if (col.datatypeSchema.equals(""))
                {
                    // XMLTYPE with no schema is qualified as "SYS", giving "SYS"."XMLTYPE".
                    scopeStr = scopeStr + "\"SYS\"" + ".";
                }
            }
            // The type name is always quoted, so the case is kept exactly as stored.
            s = scopeStr + "\"" + col.datatype + "\"";
        }
        return s;
    }

    /**
     * Dumps the current table column information to the VxxtTRACE facility.
     *
     * @see oracle.sysman.vxx.vxxt.VxxtTRACE
     */
    public void dump()
    {
        int i;
        VxxtTRACE.out("columnOrdinal = " + columnOrdinal);
        for (i=0; i<size(); i++)
        {
            VbosTabColumn col = columnAtIndex(i);

            VxxtTRACE.out("ordinal = " + col.ordinal);
            VxxtTRACE.out("name = " + col.name);
            VxxtTRACE.out("datatype = " + col.datatype);
            VxxtTRACE.out("length = " + col.length);
            VxxtTRACE.out("precision = " + col.precision);
            VxxtTRACE.out("allowNull = " + col.allowNull);
            VxxtTRACE.out("unique = " + col.unique);
            VxxtTRACE.out("defaultValue = " + col.defaultValue);
            VxxtTRACE.out("checkCondition = " + col.checkCondition);
            VxxtTRACE.out("comment = " + col.comment);
            VxxtTRACE.out("isNew = " + col.isNew);
            VxxtTRACE.out("datatypeSchema = " + col.datatypeSchema);
            VxxtTRACE.out("datatypeRef = " + col.datatypeRef);
            VxxtTRACE.out("scopeSchema = " + col.scopeSchema);
            VxxtTRACE.out("scopeTable = " + col.scopeTable);
            VxxtTRACE.out("lengthUnit = " + col.lengthUnit);
            VxxtTRACE.out("bXMLSchemaBased = " + col.bXMLSchemaBased);
            VxxtTRACE.out("xmlSchemaOwner = " + col.xmlSchemaOwner);
            VxxtTRACE.out("xmlSchemaURL = " + col.xmlSchemaURL);
            VxxtTRACE.out("xmlSchemaElement = " + col.xmlSchemaElement);
            VxxtTRACE.out("bXMLStoredAsCLOB = " + col.bXMLStoredAsCLOB);

            VxxtTRACE.out("  ***  ");
        }
    }

    /**
     * Find the column index given the column name.
     * Index starting from 0.
     * If not found, return -1.
     */
    public short findColumnIndex(String name)
    {
        short i;

        // The short index limits the search to the first Short.MAX_VALUE columns.
        short index = -1;
        for (i=0; i<size(); i++)
        {
            if (columnAtIndex(i).name.equals(name) == true)
            {
                index = i;
                break;
            }
        }

        return index;
    }

    /**
     * Return a Vector of java.lang.String, containing column name and datatype.
     */
    public Vector getColumnNameType()
    {
        // Name and datatype alternate as a pair for each column, so the result size is twice
        // size().
        Vector v = new Vector();
        int count = size();

        for (int i = 0; i < count; i++)
        {
            VbosTabColumn col = columnAtIndex(i);

            v.addElement(col.name);
            v.addElement(col.datatype);
        }
        return v;
    }

    // Returns the index of the first occurrence of the specified column ordinal
    // within this VbosTabColumnList, searching from the start, or
    // returns -1 if the specified column ordinal does not occur.
    public int indexOfColumnWithOrdinal(int ordinal)
    {
        for (int i = 0; i < size(); i++)
        {
            if (((VbosTabColumn)elementAt(i)).ordinal == ordinal)
            {
                return i;
            }
        }

        return -1;
    }

    /**
     * Inserts a column into the VbosTabColumnList at position index (index
     * starts from 0).
     *
     * @param c The column to be inserted into VbosTabColumnList.
     * @param index The index at which the column will be inserted.
     * @see #size
     */
    public void insertColumnAt(VbosTabColumn c, int index)
    {
        insertElementAt(c, index);
    }

    /**
     * Moves a column with a given index down one position.
     *
     * @param index The index of the column to be moved down.
     */
    public void moveColumnDown(short index)
    {
        VbosTabColumn col1, col2;

        // Reading the column before the bounds check makes an invalid index throw right away.
        col1 = columnAtIndex(index);

        // if last one, no move:
        if (index == size()-1)
        {
            return;
        }

        col2 = columnAtIndex(index+1);

        // Swaps only the positions in the list; the ordinal values on the columns do not change.
        setColumnAt(col2, index);
        setColumnAt(col1, index+1);
    }

    /**
     * Moves a column with a given index up one position.
     *
     * @param index The index of the column to be moved up.
     */
    public void moveColumnUp(short index)
    {
        VbosTabColumn col1, col2;

        // Reading the column before the bounds check makes an invalid index throw right away.
        col1 = columnAtIndex(index);

        // if first one, no move:
        if (index == 0)
        {
            return;
        }

        col2 = columnAtIndex(index-1);

        setColumnAt(col2, index);
        setColumnAt(col1, index-1);
    }

    /**
     * Called to reset the isNew flag of all columns.
     */
    public void onApply()
    {
        // Reset isNew flag
        for (int i=0; i<size(); i++)
        {
            VbosTabColumn vtc = (VbosTabColumn)elementAt(i);
            if (vtc.isNew == true)
            {
                vtc.isNew = false;
            }
        }
    }

    /**
     * Removes all columns from the VbosTabColumnList.
     */
    public void removeAllColumns()
    {
        removeAllElements();
    }

    /**
     * Removes a column from the VbosTabColumnList with a given index.
     *
     * @param index The index (starting from 0) of the column to the removed.
     * @see #size
     */
    public void removeColumn(short index)
    {
        removeElementAt(index);
    }

    /**
     * Replaces a column at position index to be column c.
     *
     * @param c The replacment column.
     * @param index The index where the replacment is to make. Index starting
     *        from 0.
     */
    public void setColumnAt(VbosTabColumn c, int index)
    {
        setElementAt(c, index);
    }
}
