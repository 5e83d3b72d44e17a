/*
 * Row header data source for the XDB parameter table: it reports one row per entry in the shared
 * parameter list but returns null as every row's data, and sort handlers call invalidateAllRows
 * after reordering the list.
 */
package oracle.sysman.vto.vtoi;

import java.util.Vector;

import oracle.ewt.dataSource.AbstractOneDDataSource;
import oracle.sysman.vbo.vboi.VboiInitParametersList;

class XDBParamRowDataSource extends AbstractOneDDataSource
{
    public Object getData(int rowIndex)
    {
        return null;
    }

    public int getItemCount()
    {
        // The cast requires the parameter list to be a Vector, and the count is read live from it
        // each time.
        return ((Vector)_paramList).size();
    }

    public void invalidateAllRows()
    {
        fireDataSourceEvent(2003, 0, getItemCount());
    }

    public void setData(int rowIndex, Object data)
    {
    }

    private VboiInitParametersList _paramList;

    private final VtoiInitParametersPage page;

    public XDBParamRowDataSource(VtoiInitParametersPage vtoiinitparameterspage, VboiInitParametersList vboiinitparameterslist)
    {
        page = vtoiinitparameterspage;
        _paramList = vboiinitparameterslist;
    }
}
