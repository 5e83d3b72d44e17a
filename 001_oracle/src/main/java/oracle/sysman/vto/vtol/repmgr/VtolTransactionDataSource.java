/*
 * Feeds transaction rows to a table. Column 0 is an icon, and columns 1 to 4 are the transaction
 * ID, destination, start time and call count. Rows are read from the items collection inherited
 * from VtolObjectDataSource.
 */
package oracle.sysman.vto.vtol.repmgr;

import java.awt.Image;

import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolTransaction;

public class VtolTransactionDataSource extends VtolObjectDataSource
{
    public static final int IMAGE = 0;

    private ImageLoader m_imgContainer = null;
    private Image m_image;
    private ImageBundle m_imgBundle;

    private static MessageBundle msgBundle = MessageBundle.getMessageBundle("Vtol");

    public VtolTransactionDataSource(ImageLoader con)
    {
        m_imgContainer = con;
        m_imgBundle = new ImageBundle(m_imgContainer, "Vtl");
        // One image, 1015 from the "Vtl" image bundle, is loaded once here and returned for every
        // row's icon column.
        m_image = m_imgBundle.getImage("1015");

        // this is implemented in the VtolObjectDataSource class
        String[] headerStrings = {"", msgBundle.getMessage("3950", false),
                                      msgBundle.getMessage("3800", false),
                                      msgBundle.getMessage("3953", false),
                                      msgBundle.getMessage("3951", false)};

        setColumnHeaderStrings(headerStrings);
    }


    // get the given column's value of the row'th transaction
    public Object getData(int column, int row)
    {
        Object returnValue = null;
        // The row index is passed straight to elementAt, so it must lie within the items stored in
        // the parent class.
        VbolTransaction tr = (VbolTransaction) super.items.elementAt(row);

        switch (column)
        {
            case IMAGE:          returnValue = m_image;
                                 break;
            case 1:              returnValue = tr.tranID;
                                 break;
            case 2:              returnValue = tr.destination;
                                 break;
            case 3:              returnValue = tr.startTime;
                                 break;
            // The call count is turned into a string to match the other text columns. Any column
            // number outside 0 to 4 leaves returnValue null.
            case 4:              returnValue = Integer.toString(tr.numCalls);
                                 break;
        }

        return returnValue;
    }
}
