/*
 * Abstract property page that sends its database queries and its version and option lookups to one
 * of two backing objects. Each method first casts getVtoObject() to VtoDBObject and uses it when
 * it is not null. Otherwise most methods fall back to getObject(), narrowed through
 * VboDBObjectHelper. compareDBCompatibleVersionTo and getDBCompatibleVersion have no such
 * fallback. Two final helpers resize a SpreadTable column so that the visible columns fill the
 * grid's width.
 */
package oracle.sysman.vto;

import oracle.ewt.grid.Grid;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.table.SpreadTable;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.vbo.VboDBObject;
import oracle.sysman.vbo.VboDBObjectHelper;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLItem;
import oracle.sysman.vdb.VdbStringResultSet;

public abstract class VtoDBPropertyPage extends VtoPropertyPage
{
    public VtoDBPropertyPage(String title)
    {
        super(title);
    }

    public VtoDBPropertyPage(String title, VboObject vboobject)
    {
        this(title);
    }

    public VtoDBPropertyPage(String title, VtoObject vtoobject)
    {
        super(title, vtoobject);
    }

    public int compareDBCompatibleVersionTo(String version)
        throws VdbSQLException, VdbLostConnectionException
    {
        // The cast fails with a ClassCastException if the Vto object is some other VtoObject. With
        // no Vto object, -1 is returned without consulting getObject(), unlike compareDBVersionTo.
        VtoDBObject vtodbobject = (VtoDBObject)getVtoObject();
        if(vtodbobject != null)
            return vtodbobject.compareDatabaseCompatibleVersionTo(version);
        else
            return -1;
    }

    public int compareDBVersionTo(String version)
        throws VdbSQLException, VdbLostConnectionException
    {
        VtoDBObject vtodbobject = (VtoDBObject)getVtoObject();
        if(vtodbobject != null)
            return vtodbobject.compareDatabaseProductVersionTo(version);
        else
            return VboDBObjectHelper.narrow(getObject()).compareDBVersionTo(version);
    }

    protected VdbStringResultSet doSQLQuery(VdbSQLItem vdbsqlitem)
        throws VdbSQLException, VdbLostConnectionException
    {
        Object obj = null;
        VtoDBObject vtodbobject = (VtoDBObject)getVtoObject();
        if(vtodbobject != null)
        {
            // The statement text is executed exactly as the item holds it, with no substitutions,
            // and the raw result is wrapped in a VdbStringResultSet.
            obj = new VdbStringResultSet(vtodbobject.getVdbIDLSession().executeQuery(vdbsqlitem.getStatement()));
        } else
        {
            VboDBObject vbodbobject = VboDBObjectHelper.narrow(getObject());
            obj = new VdbStringResultSet(vbodbobject.executeQuery(vdbsqlitem.getStatement()));
        }
        return ((VdbStringResultSet) (obj));
    }

    protected VdbStringResultSet doSQLQuery(VdbSQLItem vdbsqlitem, VdbParamList vdbparamlist)
        throws VdbSQLException, VdbLostConnectionException
    {
        Object obj = null;
        VtoDBObject vtodbobject = (VtoDBObject)getVtoObject();
        if(vtodbobject != null)
        {
            // doSubs merges the parameter list into the statement text before it is sent, so these
            // values become part of the SQL itself.
            obj = new VdbStringResultSet(vtodbobject.getVdbIDLSession().executeQuery(vdbsqlitem.doSubs(vdbparamlist)));
        } else
        {
            VboDBObject vbodbobject = VboDBObjectHelper.narrow(getObject());
            obj = new VdbStringResultSet(vbodbobject.executeQuery(vdbsqlitem.doSubs(vdbparamlist)));
        }
        return ((VdbStringResultSet) (obj));
    }

    public VdbStringResultSet doSQLQuery(VdbSQLItem vdbsqlitem, VdbParamList vdbparamlist, VdbParamList bindParams)
        throws VdbSQLException, VdbLostConnectionException
    {
        Object obj = null;
        VtoDBObject vtodbobject = (VtoDBObject)getVtoObject();
        if(vtodbobject != null)
        {
            // Substitutions are merged into the text, while bindParams travels separately in its
            // IDL form. bindParams must not be null, since getIDLRepresentation is called on it in
            // both branches.
            obj = new VdbStringResultSet(vtodbobject.getVdbIDLSession().executeQueryWithBinds(vdbsqlitem.doSubs(vdbparamlist), bindParams.getIDLRepresentation()));
        } else
        {
            VboDBObject vbodbobject = VboDBObjectHelper.narrow(getObject());
            obj = new VdbStringResultSet(vbodbobject.executeQueryWithBinds(vdbsqlitem.doSubs(vdbparamlist), bindParams.getIDLRepresentation()));
        }
        return ((VdbStringResultSet) (obj));
    }

    protected String getDBCompatibleVersion()
        throws VdbSQLException, VdbLostConnectionException
    {
        VtoDBObject vtodbobject = (VtoDBObject)getVtoObject();
        // Without a Vto object the result is null, not a value from getObject().
        if(vtodbobject != null)
            return vtodbobject.getDatabaseCompatibleVersion();
        else
            return null;
    }

    public boolean getDBProductOption(String option)
        throws VdbSQLException, VdbLostConnectionException
    {
        VtoDBObject vtodbobject = (VtoDBObject)getVtoObject();
        if(vtodbobject != null)
            return vtodbobject.getDatabaseProductOption(option);
        else
            return VboDBObjectHelper.narrow(getObject()).getDBProductOption(option);
    }

    protected String getDBVersion()
        throws VdbSQLException, VdbLostConnectionException
    {
        VtoDBObject vtodbobject = (VtoDBObject)getVtoObject();
        if(vtodbobject != null)
            return vtodbobject.getDatabaseProductVersion();
        else
            return VboDBObjectHelper.narrow(getObject()).getDBVersion();
    }

    public boolean isBatchUpdateMode()
    {
        VtoDBObject vtodbobject = (VtoDBObject)getVtoObject();
        if(vtodbobject != null)
            return vtodbobject.isBatchUpdateMode();
        else
            return VboDBObjectHelper.narrow(getObject()).isBatchUpdateMode();
    }

    public boolean isCreating()
    {
        // The result is taken from the base VtoObject without a cast, so any VtoObject works here.
        // The fallback treats the narrowed object as a ServerObject.
        VtoObject vtoobject = getVtoObject();
        if(vtoobject != null)
            return vtoobject.isCreating();
        else
            return ((ServerObject)VboDBObjectHelper.narrow(getObject())).isCreating();
    }

    public boolean isOptionSupported(short option)
        throws VdbSQLException, VdbLostConnectionException
    {
        VtoDBObject vtodbobject = (VtoDBObject)getVtoObject();
        if(vtodbobject != null)
            return vtodbobject.isOptionSupported(option);
        else
            return VboDBObjectHelper.narrow(getObject()).isOptionSupported(option);
    }

    // Resizes the given column so the visible columns fill the grid's inner width,
    // never shrinking it below minWidth.
    protected final void resizeColumnToFitTable(SpreadTable spreadtable, int column, int minWidth)
    {
        Grid grid = spreadtable.getGrid();
        int columnCount = grid.getColumnCount();
        // An out-of-range or hidden column leaves every width unchanged.
        if(column < 0 || column >= columnCount || !grid.isColumnVisible(column))
            return;
        int visibleColumnCount = grid.getVisibleColumnCount();
        // Two pixels are reserved for each visible column. For example, an inner width of 500 with
        // 3 visible columns gives 494.
        int availableWidth = ((LWComponent)grid).getInnerSize().width - visibleColumnCount * 2;
        int totalWidth = 0;
        int columnWidth = 0;
        // Only visible columns count toward totalWidth, and the target column's current width is
        // captured during the same pass.
        for(int col = 0; col < columnCount; col++)
        {
            if(!grid.isColumnVisible(col))
                continue;
            totalWidth += grid.getColumnWidth(col);
            if(col == column)
                columnWidth = grid.getColumnWidth(col);
        }

        if(availableWidth == totalWidth)
            return;
        // The target column absorbs the whole difference. For example, with widths 100, 150 and
        // 200 (total 450), available width 494 and target 200, the target becomes 494 - 450 + 200
        // = 244.
        if(availableWidth > totalWidth)
            spreadtable.setColumnWidth(column, (availableWidth - totalWidth) + columnWidth);
        else
        {
            int newWidth = (availableWidth - totalWidth) + columnWidth;
            // When shrinking, the column gives up the overflow but stops at minWidth. For example,
            // a total of 600 with target 200 gives 94, so a minWidth of 120 sets 120. A result
            // equal to minWidth takes the else branch with the same value.
            if(newWidth > minWidth)
                spreadtable.setColumnWidth(column, newWidth);
            else
                spreadtable.setColumnWidth(column, minWidth);
        }
    }

    /**
     * Fits the table by resizing its rightmost visible column, using resizeColumnToFitTable.
     */
    protected final void resizeSpreadTable(SpreadTable spreadtable, int minWidth)
    {
        Grid grid = spreadtable.getGrid();
        int columnCount = grid.getColumnCount();
        // If no column is visible, this stays 0, and resizeColumnToFitTable then returns early,
        // because column 0 is hidden or out of range.
        int lastVisible = 0;
        for(int col = columnCount - 1; col >= 0; col--)
        {
            if(!grid.isColumnVisible(col))
                continue;
            lastVisible = col;
            break;
        }

        resizeColumnToFitTable(spreadtable, lastVisible, minWidth);
    }
}
