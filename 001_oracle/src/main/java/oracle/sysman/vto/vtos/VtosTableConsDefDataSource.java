/*
 * Feeds a two-column grid that lists the table columns and referenced columns of one selected
 * constraint of a table. populate stores the table object and its constraint list and shows
 * constraint 0, and displayColumns switches the current constraint, fetching its columns from the
 * table object while the constraint is not marked initialized. In editable ASM mode,
 * displayColumns also pads the column arrays with a blank trailing row for typing a new column.
 * setData writes edits into the current constraint's arrays and forwards them to the table object.
 * Row counts and cell reads depend on currentConsIndex and currentConstraint, which displayColumns
 * keeps in step.
 */
package oracle.sysman.vto.vtos;

import oracle.ewt.EwtComponent;
import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.dataSource.NullOneDDataSource;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbos.VbosTabConstraintList;
import oracle.sysman.vbo.vbos.VbosTable;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabConstraint;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabConstraintColumns;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vtx.VtxGridAndColHeadDataSource;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

class VtosTableConsDefDataSource extends VtxGridAndColHeadDataSource
{
    /**
     * Shared message bundle that supplies the header texts and the border caption prefix.
     */
    private static MessageBundle m_msgBundle = new MessageBundle("Vtos");

    /** The table whose constraints are shown.
     */
    private VbosTable obj = null;

    /**
     * Null until populate runs, and getRowCount reports 0 while it is null; it is indexed by
     * currentConsIndex.
     */
    private VbosTabConstraintList constraints = null;

    /**
     * Cast to VtoPropertyPage wherever the read-only and ASM modes are checked, so it must be one.
     */
    private VtosTableConsPage page;

    /**
    *   The names of each column
    */
    private String[] names;
    /**
     * Column indices used by getData and setData; any index other than TABLE_COLS is treated as
     * the referenced column.
     */
    public static final int TABLE_COLS = 0;
    public static final int REFD_COLS = 1;

    /**
    *   The number of columns for this list
    */
    private int numColumns = 2;

    /**
    *   The parent container
    */
    private EwtContainer parent;

    /**
    *    The index of the currently selected constraint
    */
    private short currentConsIndex = (short)-1;

    /**
    *   The currently selected constraint
    */
    public VbosTabConstraint currentConstraint = null;

    /**
     * The container must also be an EwtComponent, because both setCurrConsNameOnBorder methods
     * cast it to paint the caption.
     */
    public VtosTableConsDefDataSource( NullOneDDataSource dataSource,
                                       EwtContainer container,
                                       VtosTableConsPage p)
    {
        super( dataSource);

        parent = container;
        page = p;

        createHeaderArray();
    }


    /**
     * Grows both column arrays of c by one slot and copies the first len entries of each, where
     * len is the table-column length. For example, with table columns A and B, both arrays become
     * length 3 with index 2 null. refdColumns must hold at least len entries. The arrays on
     * c.columns are replaced, so earlier references to them no longer track c.
     */
    void addExtraConsCols(VbosTabConstraint c)
    {
        int len = c.columns.tableColumns.length;
        String [] tmp = new String[len+1];
        System.arraycopy(c.columns.tableColumns, 0, tmp, 0,len);
        c.columns.tableColumns = tmp;
        tmp = new String[len+1];
        System.arraycopy(c.columns.refdColumns, 0, tmp, 0,len);
        c.columns.refdColumns = tmp;
        // The new slots are already null from array creation; setting them again marks the blank
        // row explicitly.
        c.columns.tableColumns[len] = null;
        c.columns.refdColumns[len] = null;
    }

    /**
    *    Create the list of column headers for refd column list
    */
    protected void createHeaderArray()
    {
        // Index 0 is the TABLE_COLS header and index 1 is the REFD_COLS header.
        names = new String[2];

        names[0] = m_msgBundle.getMessage("3604", false);
        names[1] = m_msgBundle.getMessage("3605", false);
    }

    /**
    *    Display columns of the new current constraint
    */
    public void displayColumns( short consIndex,
                                boolean override)
    {
        // Reselecting the current constraint does nothing unless override is set; populate and
        // refreshColumns pass true to force a redisplay.
        if (consIndex == currentConsIndex && override == false)
        {
            return;
        }

        // no constraint selected
        if (consIndex == (short)-1)
        {
            // Rows are removed before the index and constraint are cleared, because getRowCount
            // uses them to know how many rows exist and would report 0 afterwards.
            removeAllRows();
            currentConsIndex = (short)-1;
            currentConstraint = null;
            // clear the constraint name from the border
            setCurrConsNameOnBorder("");

            return;
        }

        currentConsIndex = consIndex;

        // Display the list of columns affected by the selected constraint
        currentConstraint = constraints.constraintAtIndex(currentConsIndex);

        if ( !currentConstraint.isInitialized )
        {
            try
            {
                // In editable mode the fetched arrays are copied into the constraint's own arrays,
                // so later padding and edits change those and not cols. In read-only mode the
                // fetched columns object is simply attached. The copy writes into
                // currentConstraint.columns, so that must already exist.
                VbosTabConstraintColumns cols =
                    obj.getConsColumns(consIndex);

                if (!((VtoPropertyPage)page).getPS().getObject().isReadOnlyMode() )
                {
                    currentConstraint.columns.tableColumns = new String[cols.tableColumns.length];
                    currentConstraint.columns.refdColumns = new String[cols.refdColumns.length];
                    System.arraycopy(cols.tableColumns, 0, currentConstraint.columns.tableColumns, 0,cols.tableColumns.length);
                    System.arraycopy(cols.refdColumns, 0, currentConstraint.columns.refdColumns, 0,cols.refdColumns.length);
                }
                else
                    currentConstraint.columns = cols;
            }
            catch (VboInsufficientInitException ie)
            {
                // On either init failure the constraint keeps whatever columns it had and the
                // display goes on.
                VxxtTRACE.out("Exception: VtosTableConsDefDataSource.displayColumns(): " + ie.getMessage());
                ie.printStackTrace();
            }
            catch (VboInitFailureException ie)
            {
                VxxtTRACE.out("Exception: VtosTableConsDefDataSource.displayColumns(): " + ie.getMessage());
                ie.printStackTrace();
            }
        }

        // In editable ASM mode, non-check constraints get an empty row for a new column
        if ( ((VtoPropertyPage) page).isASMMode() &&
             !((VtoPropertyPage)page).getPS().getObject().isReadOnlyMode() &&
             !currentConstraint.type.equals("CHECK") )
        {
            // A blank slot is added when the last row has a non-empty table or referenced name, or
            // when there are no rows at all. For example, table columns A and B become A, B and
            // null, while a last row that is null in both columns is left as it is. This reads
            // refdColumns at the same last index, so both arrays must be the same length.
            int len = currentConstraint.columns.tableColumns.length;

            // add the empty row unless the last row is already empty
            if (len > 0 && ((currentConstraint.columns.tableColumns[len-1] != null
                             && !currentConstraint.columns.tableColumns[len-1].equals(""))
                || (currentConstraint.columns.refdColumns[len-1] != null
                    && !currentConstraint.columns.refdColumns[len-1].equals(""))))
            {
                addExtraConsCols(currentConstraint);
            }
            else if (len <= 0)
            {
                addExtraConsCols(currentConstraint);
            }

        }

        setCurrConsNameOnBorder();
        // The row count is taken after any padding, so the blank row appears in the grid.
        addRows(0, currentConstraint.columns.tableColumns.length);
    }


    /**
     *    Return the number of columns in this data source
     */
    public int getColumnCount()
    {
        return numColumns;
    }

    /**
     *    Return the name of this column
     */
    public Object getData(int colIndex)
    {
        String result = null;

        try
        {
            // A header index outside 0 and 1 yields an empty string instead of an exception.
            result = names[colIndex];
        }
        catch( ArrayIndexOutOfBoundsException ae)
        {
            result = new String("");
        }

        return result;
    }

    /**
     *    Return the row of data from this column
     */
    public Object getData( int colIndex,
                           int rowIndex)
    {
        String data =  null;

        try
        {
            // A referenced cell reads as null when the constraint has no referenced schema (null
            // or empty). An out-of-range row is only traced, and null is returned.
            if ( colIndex == TABLE_COLS)
            {
                data = currentConstraint.columns.tableColumns[rowIndex];
            }
            else
            {
                // make sure we have a reference column
                if (currentConstraint.refdSchema == null ||
                    currentConstraint.refdSchema.equals(""))
                    data = null;
                else
                    data = currentConstraint.columns.refdColumns[rowIndex];
            }
        }
        catch ( ArrayIndexOutOfBoundsException ae)
        {
            VxxtTRACE.out(  new StringBuffer().append("col = ").append(colIndex).
                                               append(" row = ").append(rowIndex).
                                               append(" colLength = ").append(currentConstraint.columns.tableColumns.length).
                                               toString());
        }

        return data;
    }

    /**
     *    Return the item (column) count
     */
    public int getItemCount()
    {
        return numColumns;
    }

    /**
     *    Get the number of rows in this source, which is the number of columns
     *    in this list.
     */
    public int getRowCount()
    {
        // Returns 0 until populate has run and a constraint is selected; otherwise it counts the
        // table-column array, including any blank trailing slot.
        if (constraints == null || currentConstraint == null
            || currentConsIndex == (short)-1)
        {
            return 0;
        }

        return currentConstraint.columns.tableColumns.length;
    }


    /**
     * Bumps the index without touching currentConstraint, so from -1 it becomes 0. A later
     * displayColumns((short)0, false) then returns early because the index already matches.
     */
    public void initializeCurrConsIndex()
    {
        currentConsIndex++;
    }

    /**
     *    Associate the supplied object with this source.
     */
    public void populate( VbosTable o,
                          VbosTabConstraintList l)
    {
        obj = o;
        constraints = l;

        // With an empty list nothing is displayed, and currentConsIndex keeps its previous value.
        if (l.size() > 0)
        {
            // Assume that the first constraint is selected by default
            // so display columns for it
            displayColumns((short)0, true /* always refresh */);
        }
    }

    /**
     *    Force a refresh on the list
     */
    public void refreshColumns()
    {
        // Does nothing when no constraint is selected or the list holds exactly one constraint.
        if (currentConsIndex == (short)-1 ||
            constraints.size() == 1)
        {
            return;
        }

        // The old rows are removed while the old arrays still give the row count.
        removeAllRows();

        try
        {
            VbosTabConstraintColumns cols =
                obj.getConsColumns(currentConsIndex);

            if (!((VtoPropertyPage)page).getPS().getObject().isReadOnlyMode() )
            {
                // In editable mode the arrays get one extra null slot. The next displayColumns
                // sees this empty last row and adds no second one. The referenced slot is indexed
                // by the table-column length, so both fetched lists must be the same length.
                currentConstraint.columns.tableColumns = new String[cols.tableColumns.length+1];
                currentConstraint.columns.refdColumns = new String[cols.refdColumns.length+1];
                System.arraycopy(cols.tableColumns, 0, currentConstraint.columns.tableColumns, 0,cols.tableColumns.length);
                System.arraycopy(cols.refdColumns, 0, currentConstraint.columns.refdColumns, 0,cols.refdColumns.length);
                currentConstraint.columns.tableColumns[cols.tableColumns.length] = null;
                currentConstraint.columns.refdColumns[cols.tableColumns.length] = null;
            }
            else
            {
                currentConstraint.columns = cols;
            }
        }
        catch (VboInsufficientInitException ie)
        {
            VxxtTRACE.out("Exception: VtosTableConsDefDataSource.displayColumns(): " + ie.getMessage());
            ie.printStackTrace();
        }
        catch (VboInitFailureException ie)
        {
            VxxtTRACE.out("Exception: VtosTableConsDefDataSource.displayColumns(): " + ie.getMessage());
            ie.printStackTrace();
        }

        // Forces the redisplay, which re-adds the rows and repaints the caption. If the constraint
        // is still not marked initialized, displayColumns fetches its columns again.
        displayColumns(currentConsIndex, true);
    }


    public void removeAllRows()
    {
        // Removes rows 0 up to getRowCount, which is 0 when nothing is selected.
        removeRows(0, getRowCount());
    }

    /**
    *    Removes all rows unless the given constraint is the current one
    */
    public void removeAllRows( short consIndex)
    {
        // Keeps the rows when the given index is the constraint already shown.
        if (consIndex == currentConsIndex)
        {
            return;
        }

        removeAllRows();
    }

    /**
    *    Show the name of the current constraint on the parent's border
    */
    public void setCurrConsNameOnBorder()
    {
        ((EwtComponent)parent).setBorderPainter(
            UIManager.createGroupBoxPainter( new StringBuffer(String.valueOf(m_msgBundle.getMessage("3606", false))).append(currentConstraint.name).toString()));
    }

    /**
    *    Show the given name on the parent's border
    */
    public void setCurrConsNameOnBorder(String newName)
    {
        ((EwtComponent)parent).setBorderPainter(
            UIManager.createGroupBoxPainter( new StringBuffer(String.valueOf(m_msgBundle.getMessage("3606", false))).append(newName).toString()));
    }


    /**
     *    Set some data (should never be used)
     */
    public void setData( int colIndex,
                         Object data)
    {
        // no implementation for this
    }

    /**
     *    Set some data into a row of a column
     */
    public void setData( int colIndex,
                         int rowIndex,
                         Object od)
    {
        // A null value is ignored, and neither the arrays nor the table object change.
        if ( od == null)
        {
            return;
        }

        // Will try to catch the last row in the table of columns
        if (rowIndex == currentConstraint.columns.tableColumns.length-1 &&
                ((colIndex == TABLE_COLS &&
                    (currentConstraint.type.equals("UNIQUE")
                    || currentConstraint.type.equals("PRIMARY")) )
                || (colIndex == REFD_COLS &&
                    currentConstraint.type.equals("FOREIGN"))))
        {
            // Typing into the last (blank) row turns it into a real row: the table column for
            // UNIQUE or PRIMARY, or the referenced column for FOREIGN. The arrays first grow by
            // one so a fresh blank row follows. For example, a PRIMARY constraint with table
            // columns A and null, edited at row 1, gets arrays of length 3. Row 1 takes the value,
            // and row 2 is the new blank.
            addExtraConsCols(currentConstraint);

            if ( currentConstraint.type.equals("UNIQUE") ||
                 currentConstraint.type.equals("PRIMARY") )
            {
                // For UNIQUE and PRIMARY there is no referenced column, so that slot is cleared.
                currentConstraint.columns.tableColumns[rowIndex] = (String) od;
                currentConstraint.columns.refdColumns[rowIndex] = null;
            }
            else
            {
                // For FOREIGN only the referenced slot is written; the table column at this row
                // keeps its value.
                currentConstraint.columns.refdColumns[rowIndex] = (String) od;
            }

            try
            {
                // The new column pair is sent to the table object as an added column of the
                // current constraint.
                obj.setConsAddAColumn( currentConsIndex,
                                       currentConstraint.columns.tableColumns[rowIndex],
                                       currentConstraint.columns.refdColumns[rowIndex]);
            }
            catch (VboInsufficientInitException ie)
            {
                // A failure is only traced; the cached arrays keep the edit.
                VxxtTRACE.out("Exception: VtosTableConsDefDataSource.setData(): " + ie.getMessage());
                ie.printStackTrace();
            }

            // One grid row is inserted after the edited row for the new blank slot.
            addRows(rowIndex+1, 1);
        }
        else
        {
            // In all other cases we just change a cell value
            if ( colIndex == TABLE_COLS)
            {
                currentConstraint.columns.tableColumns[rowIndex] = (String) od;

                // the trailing empty row is not passed on to the table object
                if (rowIndex != currentConstraint.columns.tableColumns.length-1)
                {
                    // An edit to the table column of the trailing row stays local and is not sent
                    // to the table object.
                    try
                    {
                        obj.setConsUpdateInTabCols( currentConsIndex,
                                                    (short)rowIndex,
                                                    (String) od);
                    }
                    catch (VboInsufficientInitException ie)
                    {
                        VxxtTRACE.out("Exception: VtosTableConsDefDataSource.setData(): " + ie.getMessage());
                        ie.printStackTrace();
                    }
                }
            }
            else
            {
                currentConstraint.columns.refdColumns[rowIndex] = (String) od;

                try
                {
                    // Referenced-column edits outside the growing case are always forwarded,
                    // including edits in the last row.
                    obj.setConsUpdateInRefdCols(currentConsIndex,
                                                (short)rowIndex,
                                                (String) od);
                }
                catch (VboInsufficientInitException ie)
                {
                    VxxtTRACE.out("Exception: VtosTableConsDefDataSource.setData(): " + ie.getMessage());
                    ie.printStackTrace();
                }
            }
        }
    }
}
