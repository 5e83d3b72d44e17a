/*
 * Backs an editable grid of a cluster's key columns, showing name, datatype, length and precision,
 * plus the labels for those four grid columns. initialize copies the cluster's columns into a
 * local vector. When the cluster is being created or ASM mode is on, it also appends a blank
 * VARCHAR2 row used to enter a new column. Inserts, deletes and moves go to the cluster object
 * first and are then mirrored in the vector and the grid rows, so both keep the same order. Typing
 * a name into the trailing blank row adds that column to the cluster and appends a fresh blank
 * row.
 */
package oracle.sysman.vto.vtos;

import java.util.Vector;

import oracle.ewt.dataSource.NullOneDDataSource;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbos.VbosCluster;
import oracle.sysman.vbo.vbos.VbosClusterPackage.VbosClusterColumn;
import oracle.sysman.vtx.VtxGridAndColHeadDataSource;
import oracle.sysman.vtx.VtxQuotedTextField;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

class VtosClusterColDataSource extends VtxGridAndColHeadDataSource
{

    /**
     * Holds VbosClusterColumn objects in display order. Element i is grid row i, and the last
     * element may be the blank entry row rather than a real cluster column.
     */
    private Vector             /* of VbosClusterColumn */ columns = null;
    private VbosCluster        obj                             = null;
    private String[]           names;

    public static final int    NAME                            = 0;
    public static final int    DATATYPE                        = 1;
    public static final int    LENGTH                          = 2;
    public static final int    PRECISION                       = 3;
    /**
     * Equals the size of the label array built in createHeaderArray. It is returned both as the
     * grid's column count and as the header's item count.
     */
    private int                numColumns                      = 4;
    private boolean  m_asmMode = false;

    /**
     * Cached database default length semantics, compared in getData with the unit of a CHAR or
     * VARCHAR2 column.
     */
    private String             _defLengthUnit                  = null;
    private static MessageBundle m_msgBundle                    = new MessageBundle(
                                                                         "Vtos");


    public VtosClusterColDataSource (NullOneDDataSource obj)
    {
        super(obj);
        columns = new Vector();
    }

    public VtosClusterColDataSource (NullOneDDataSource obj, boolean asmMode)
    {
        super(obj);
        columns = new Vector();
        this.m_asmMode = asmMode;
    }

    private void _debug(String msg)
    {

    }

    /**
     * Queries the database only on the first call and keeps the result. It relies on obj having
     * been set by initialize before a character column's length cell is read.
     */
    private String _getDefaultLengthUnit()
    {
        if(_defLengthUnit == null)
            _defLengthUnit = VtosColumnLength.getNLSLengthSemantics(obj);

        return _defLengthUnit;
    }

    /**
     * Always inserts at index 0. initialize calls it after clearing every row, so the grid gets
     * one row per vector element.
     */
    private void addRows(int numberOfRows)
    {
        super.addRows(0, numberOfRows);
    }

    /**
     * Labels are indexed by the NAME, DATATYPE, LENGTH and PRECISION constants, which getData(int)
     * relies on.
     */
    protected void createHeaderArray()
    {
        names = new String[4];
        names[NAME] = m_msgBundle.getMessage("3049", false);
        names[DATATYPE] = m_msgBundle.getMessage("3050", false);
        names[LENGTH] = m_msgBundle.getMessage("3051", false);
        names[PRECISION] = m_msgBundle.getMessage("3052", false);
    }

    /**
     * The cluster object is changed first. If it throws VboInsufficientInitException, the vector
     * and grid are left as they were.
     */
    public void deleteColumnAt(int row)
    {
        try
        {
            obj.removeColumn(row);
            columns.removeElementAt(row);
            super.removeRows(row, 1);
        }
        catch (VboInsufficientInitException e)
        {
        }
    }

    public int getColumnCount()
    {
        return numColumns;
    }

    public Object getData(int row)
    {
        return names[row];
    }

    /**
     * Rows outside the vector yield null. A row in range is rendered column by column as text from
     * its cluster column.
     */
    public Object getData(int column, int row)
    {
        String retVal = null;

        if (row >= 0 && row < columns.size())
        {
            VbosClusterColumn vcc = (VbosClusterColumn) columns.elementAt(row);

            switch (column)
            {
            case NAME:
                // Adds quotes only when VtxQuotedTextField decides they are needed. This is the
                // inverse of stripQuotesOrUpcase, used in setData.
                retVal = VtxQuotedTextField.addQuotesIfNeeded(vcc.name);
                break;

            case DATATYPE:
                retVal = vcc.datatype;
                break;

            // Only sized types show a length; other types get an empty cell. For CHAR or VARCHAR2
            // the unit is appended only when it is set and differs from the database default,
            // ignoring case. For example, length 20 with unit CHAR shows "20 CHAR" under a BYTE
            // default, but just "20" under a CHAR default.
            case LENGTH:
                retVal = "";
                if (vcc.datatype.equals("CHAR") || vcc.datatype.equals("VARCHAR2")
                        || vcc.datatype.equals("NCHAR") || vcc.datatype.equals("NVARCHAR2")
                        || vcc.datatype.equals("NUMBER") || vcc.datatype.equals("RAW"))
                {
                    retVal = String.valueOf(vcc.length);

                    if (vcc.datatype.equals("CHAR") || vcc.datatype.equals("VARCHAR2"))
                    {
                        // for character datatypes, check for length units
                        if (!vcc.lengthUnit.equals("")
                                && !vcc.lengthUnit.equalsIgnoreCase(_getDefaultLengthUnit()))
                        {
                            retVal += " " + vcc.lengthUnit;
                        }
                    }
                }
                break;

            case PRECISION:
                retVal = "";
                if (vcc.datatype.equals("NUMBER"))
                {
                    retVal = String.valueOf(vcc.precision);
                }
                break;

            default: // unnecessary; here for clarity
                break;
            }
            return retVal;
        }
        return null;
    }

    public int getItemCount()
    {
        return numColumns;
    }

    public int getRowCount()
    {
        if (columns == null)
        {
            return 0;
        }
        return columns.size();
    }

    /**
     * Grid rows are cleared before the vector because getRowCount reads the vector size; in the
     * other order zero rows would be removed.
     */
    public void initialize(VbosCluster cluster)
    {

        obj = cluster;

        // reset all row changes
        super.removeRows(0, getRowCount());
        columns.removeAllElements();

        int c0check = 0;

        try
        {
            // On failure the trace is printed and the vector stays empty, but the blank row can
            // still be appended below.
            VbosClusterColumn[] cc = obj.getAllColumns();
            for (int i = 0, imax = cc.length; i < imax; i++)
            {
                columns.addElement(cc[i]);
            }
        }
        catch (VboInsufficientInitException e)
        {
            e.printStackTrace();
        }
        // The blank entry row exists only in these modes, so only then can setData add new columns
        // through the last row.
        if (((ServerObject)obj).isCreating() || m_asmMode)
        {
            VbosClusterColumn col = new VbosClusterColumn("", "VARCHAR2", (short) 10, (short) 0,
                    (short) 0, "");
            columns.addElement(col);
        }
        addRows(getRowCount());
    }

    /**
     * A new column is an unnamed VARCHAR2 of length 10, the same shape as the blank row. It goes
     * into the cluster first, then into the vector and grid at the same index.
     */
    public void insertColumnAt(int row)
    {
        VbosClusterColumn cluscol = new VbosClusterColumn("", "VARCHAR2", (short) 10, (short) 0,
                (short) 0, "");

        try
        {
            obj.insertColumnAt(cluscol, row);
            columns.insertElementAt(cluscol, row);
            super.addRows(row, 1);
        }
        catch (VboInsufficientInitException e)
        {
            VxxtTRACE.out(e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * Rejects the last two rows, the last real column and the blank row. With two columns plus the
     * blank row (3 rows), only row 0 can move down. The cluster reorders itself, so here only the
     * two vector entries are swapped and both grid rows repainted.
     */
    public void moveDownColumnAt(int row)
    {
        // only allow move for rows that have data
        if (row < 0 || row >= this.getRowCount() - 2)
            return;

        try
        {
            obj.moveDownColumnAt(row);

            // only need to shift the row down in this object
            VbosClusterColumn one = (VbosClusterColumn) columns.elementAt(row);
            VbosClusterColumn two = (VbosClusterColumn) columns.elementAt(row + 1);
            columns.setElementAt(one, row + 1);
            columns.setElementAt(two, row);
            super.invalidateRows(row, 2);
        }
        catch (VboInsufficientInitException e)
        {
            VxxtTRACE.out(e.getMessage());
            e.printStackTrace();
        }

    }

    /**
     * Rejects row 0 and the last row. With two columns plus the blank row, only row 1 can move up,
     * swapping with row 0.
     */
    public void moveUpColumnAt(int row)
    {
        // only allow move for rows that have data
        if (row <= 0 || row >= this.getRowCount() - 1)
            return;

        try
        {
            obj.moveUpColumnAt(row);

            // only need to shift the row up in this object
            VbosClusterColumn one = (VbosClusterColumn) columns.elementAt(row);
            VbosClusterColumn two = (VbosClusterColumn) columns.elementAt(row - 1);
            columns.setElementAt(one, row - 1);
            columns.setElementAt(two, row);
            super.invalidateRows(row - 1, 2);
        }
        catch (VboInsufficientInitException e)
        {
            VxxtTRACE.out(e.getMessage());
            e.printStackTrace();
        }

    }

    /**
     * An edit to the last vector row is treated as entry of a new column, and only the NAME column
     * reacts. Edits to other rows update that cluster column in place and are undone if the
     * cluster rejects them. Early returns for unchanged values skip the final cell repaint.
     */
    public void setData(int column, int row, Object object)
    {
        VbosClusterColumn vcc = (VbosClusterColumn) columns.elementAt(row);
        if (row == (columns.size() - 1))
        {
            switch (column)
            {
            case NAME:
                // An empty name after stripping leaves the blank row untouched.
                String np = VtxQuotedTextField.stripQuotesOrUpcase((String) object);
                if (np.equals(""))
                {
                    return;// nothing to change
                }
                try
                {
                    vcc.name = np;
                    // The former blank row object now stands for a real column. A new blank row is
                    // appended after it even when addColumn failed.
                    obj.addColumn(vcc);
                }
                catch (VboInsufficientInitException e)
                {
                    VxxtTRACE.out(e.getMessage());
                    e.printStackTrace();
                }

                VbosClusterColumn col = new VbosClusterColumn("", "VARCHAR2", (short) 10, (short) 0,
                        (short) 0, "");
                columns.addElement(col);
                super.addRows(row + 1, 1);
                break;
            }
        }
        else
        {
            // Every field is snapshotted so _restoreColumn can put the row back if the cluster
            // throws, keeping the vector equal to the cluster.
            String oldName = vcc.name;
            String oldDatatype = vcc.datatype;
            short oldLength = vcc.length;
            short oldPrecision = vcc.precision;
            String oldLengthUnit = vcc.lengthUnit;
            try
            {
                switch (column)
                {
                case NAME:
                    String np = VtxQuotedTextField.stripQuotesOrUpcase((String) object);
                    if (np.equals(vcc.name))
                    {
                        return;// nothing to change
                    }
                    vcc.name = np;
                    obj.updateColumn(vcc, row);
                    break;

                case DATATYPE:
                    String retVal = (String) object;

                    if (retVal.equals(vcc.datatype))
                    {
                        return; // nothing to change
                    }

                    // The reset is chosen by the old datatype. Leaving a character or RAW type
                    // sets length back to 10, and leaving NUMBER zeroes length and precision; the
                    // new type is applied afterwards.
                    if (vcc.datatype.equals("CHAR") || vcc.datatype.equals("VARCHAR2")
                            || vcc.datatype.equals("RAW") || vcc.datatype.equals("NCHAR")
                            || vcc.datatype.equals("NVARCHAR2"))
                    {
                        vcc.length = 10;
                    }
                    else if (vcc.datatype.equals("NUMBER"))
                    {
                        vcc.length = 0;
                        vcc.precision = 0;
                    }
                    vcc.datatype = retVal;
                    obj.updateColumn(vcc, row);
                    // What the length and precision cells show depends on the datatype, so both
                    // are repainted.
                    super.invalidateCell(LENGTH, row);
                    super.invalidateCell(PRECISION, row);
                    break;

                case LENGTH:
                    // Empty text is ignored. Otherwise VtosColumnLength splits on spaces: "20
                    // CHAR" gives length 20 and unit CHAR, and a non-numeric length becomes 0.
                    String lt = (String) object;
                    if (lt.length() != 0)
                    {
                        VtosColumnLength vcl = new VtosColumnLength(lt);
                        if (vcc.length == vcl.getLength()
                                && vcc.lengthUnit.equals(vcl.getLengthUnit())) // nothing
                                                                            // to
                                                                            // change
                        {
                            return;
                        }
                        vcc.length = vcl.getLength();
                        vcc.lengthUnit = vcl.getLengthUnit();
                        obj.updateColumn(vcc, row);
                    }
                    break;

                case PRECISION:
                    // Empty text is ignored; otherwise the text is parsed as an int and narrowed
                    // to short before comparing.
                    String pt = (String) object;
                    if (pt.length() != 0)
                    {
                        short p = (short) Integer.valueOf((String) object).intValue();

                        if (vcc.precision == p) // nothing to change
                        {
                            return;
                        }

                        vcc.precision = p;
                        obj.updateColumn(vcc, row);
                    }
                    break;

                default: // unnecessary; here for clarity
                    break;
                }
            }
            catch (VboInsufficientInitException e)
            {
                _restoreColumn(vcc, oldName, oldDatatype, oldLength, oldPrecision, oldLengthUnit);
            }
            catch (VboDataSourceUpdateException e)
            {
                _restoreColumn(vcc, oldName, oldDatatype, oldLength, oldPrecision, oldLengthUnit);
            }
        }
        // Repaints the edited cell after any edit that reaches this point, including one that was
        // restored.
        super.invalidateCell(column, row);
    }

    private void _restoreColumn(VbosClusterColumn vcc, String name, String datatype, short length,
            short precision, String lengthUnit)
    {
        vcc.name = name;
        vcc.datatype = datatype;
        vcc.length = length;
        vcc.precision = precision;
        vcc.lengthUnit = lengthUnit;
    }

    public void setData(int row, Object data)
    {
        // column labels are not editable
    }
}
