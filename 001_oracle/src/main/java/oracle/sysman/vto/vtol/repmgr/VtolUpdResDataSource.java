/*
 * Feeds rows of update conflict resolution methods to a table with three text columns: method
 * name, parameter column and function name. A separate one-argument getData returns a row's
 * sequence number as a string. Rows come from the items collection inherited from
 * VtolObjectDataSource.
 */
package oracle.sysman.vto.vtol.repmgr;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.vbol.repmgr.VbolMasterRepTablePackage.VbolResolutionMethod;

public class VtolUpdResDataSource extends VtolObjectDataSource
{
    private static MessageBundle msgBundle = new MessageBundle("Vtol");

    public VtolUpdResDataSource()
    {
        // this is implemented in the VtolObjectDataSource class
        String[] headerStrings = {msgBundle.getMessage("4056", false),
                                  msgBundle.getMessage("4057", false),
                                  msgBundle.getMessage("9015", false)};

        setColumnHeaderStrings(headerStrings);
    }

    // get the sequence number of the row'th resolution method
    public Object getData(int row)
    {
        VbolResolutionMethod type = (VbolResolutionMethod) super.items.elementAt(row);
        // The sequence number is converted with String.valueOf, so a value of 2 comes back as "2".
        return String.valueOf(type.sequence_no);
    }

    // get the given column's value of the row'th resolution method
    public Object getData(int column, int row)
    {
        String returnValue = null;
        VbolResolutionMethod type = (VbolResolutionMethod) super.items.elementAt(row);

        // Any column other than 0, 1 or 2 returns null.
        switch (column)
        {
            case 0:     returnValue = type.name;
                        break;
            case 1:     returnValue = type.parameterColumn;
                        break;
            case 2:     returnValue = type.functionName;
                        break;
        }

        return returnValue;
    }
}
