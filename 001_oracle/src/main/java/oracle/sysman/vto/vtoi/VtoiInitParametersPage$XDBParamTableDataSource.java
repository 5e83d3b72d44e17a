/*
 * Grid data source for the XDB parameter table, reading each cell from the shared parameter list
 * by row index, matched against the page's column constants. Edits are accepted only in the value
 * column, where a changed value is written into the parameter and passed to the page's obj, with
 * update failures shown in an alert. The sort handlers call invalidateAllRows after reordering the
 * list so the grid rereads every row.
 */
package oracle.sysman.vto.vtoi;

import java.util.Vector;

import oracle.ewt.dataSource.AbstractTwoDDataSource;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.guiComponent.alert.ExceptionAlert;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vboi.VboiInitParametersList;
import oracle.sysman.vbo.vboi.VboiInitParametersPackage.VboiParameter;
import oracle.sysman.vtx.VtxWindowsUtil;

class XDBParamTableDataSource extends AbstractTwoDDataSource
{

    public int getColumnCount()
    {
        // The column count comes from the page's XDB column data source, so that source must stay
        // in step with the column constants used below.
        return page.getXdbColumnDataSource().getItemCount();
    }

    public Object getData(int columnIndex, int rowIndex)
    {
        Object data = null;
        // The row index must lie within the list size, since elementAt throws otherwise.
        VboiParameter parameter = (VboiParameter)((Vector)_paramList).elementAt(rowIndex);
        if(columnIndex == page.XDB_NAME_COLUMN)
            data = parameter.name;
        else
        if(columnIndex == page.XDB_SID_COLUMN)
            data = parameter.sid;
        else
        if(columnIndex == page.XDB_VALUE_COLUMN)
            data = parameter.value;
        else
        if(columnIndex == page.XDB_DEF_COLUMN)
        {
            // Flag columns return Boolean true only when the flag is set and null rather than
            // false otherwise; a column index matching no constant also returns null.
            if(parameter.isDefault)
                data = new Boolean("true");
        } else
        if(columnIndex == page.XDB_DYN_COLUMN)
        {
            if(parameter.isDynamic != 0)
                data = new Boolean("true");
        } else
        if(columnIndex == page.XDB_CATEGORY_COLUMN)
            data = parameter.category;
        return data;
    }

    public int getRowCount()
    {
        return ((Vector)_paramList).size();
    }

    public void invalidateAllRows()
    {
        fireDataSourceEvent(2006, 0, getRowCount());
    }

    public void setData(int columnIndex, int rowIndex, Object data)
    {
        VboiParameter parameter = (VboiParameter)((Vector)_paramList).elementAt(rowIndex);
        String name = parameter.name;
        String newValue = (String)data;
        if(columnIndex == page.XDB_VALUE_COLUMN)
        {
            // The comparison ignores case, so an edit that only changes letter case, such as
            // "TRUE" to "true", is dropped and nothing is updated.
            if(parameter.value.equalsIgnoreCase((String)data))
            {
                return;
            } else
            {
                // The parameter is changed in place before the update call, so it keeps the new
                // value even when the update throws.
                parameter.value = (String)data;
                try
                {
                    page.obj.updateXDBParameter(parameter);
                }
                catch(VboDataSourceUpdateException vbodatasourceupdateexception)
                {
                    BufferedFrame bufferedframe = VtxWindowsUtil.getFrame(page.m_xdbTable);
                    ExceptionAlert exceptionalert = new ExceptionAlert(bufferedframe, vbodatasourceupdateexception, 2, 4);
                    exceptionalert.runAlert();
                }
                catch(VboInsufficientInitException vboinsufficientinitexception) {
                }
    
                return;
            }
        } 
    }

    public void setData(int columnIndex, int rowIndex, Object data, boolean flag)
    {
    }

    private VboiInitParametersList _paramList;

    private final VtoiInitParametersPage page;

    public XDBParamTableDataSource(VtoiInitParametersPage vtoiinitparameterspage, VboiInitParametersList vboiinitparameterslist)
    {
        page = vtoiinitparameterspage;
        _paramList = vboiinitparameterslist;
    }
}
