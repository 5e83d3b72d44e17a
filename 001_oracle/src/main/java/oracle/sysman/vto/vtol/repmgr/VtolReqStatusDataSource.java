package oracle.sysman.vto.vtol.repmgr;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolAdminRequestSummary;

/**
 * Read-only data source of admin request summaries, one per row.
 */
public class VtolReqStatusDataSource extends VtolObjectDataSource
{
    private static MessageBundle msgBundle = MessageBundle.getMessageBundle("Vtol");    

    public VtolReqStatusDataSource()
    {
        super();
        setColumnHeaderStrings(new String[]{
                msgBundle.getMessage("9034", false), // GNAME 
                msgBundle.getMessage("8553", false), // Errors
                msgBundle.getMessage("8554", false)}); // Pendings
    }

    /**
     * Return an object to be displayed in the Spread table at position (c,r).
     *
     * @param  column  the column in the data source to get data from
     * @param  row     the row in the data source to get data from
     *
     * @return  the value to be displayed in the Spreadtable at position (c,r)
     */
    public Object getData(int column, int row)
    {
        String result = null;
        // Rows map straight to list positions; an out-of-range row throws.
        VbolAdminRequestSummary req = (VbolAdminRequestSummary)super.items.elementAt(row);

        // Any column other than 0 to 2 yields null.
        switch (column)
        {
            case 0:
                result = req.gName;
                break;
            case 1:
                result = String.valueOf(req.errors);
                break;
            case 2:
                result = String.valueOf(req.pendings);
                break;
        }
        return result;
    }        
}
