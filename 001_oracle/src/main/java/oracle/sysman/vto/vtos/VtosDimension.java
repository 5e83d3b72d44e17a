/*
 * Client-side dimension object built on VtoDBObject. Most constructors pass the backend class name
 * for a dimension with a session, credentials or an existing object, and one passes only the
 * server. The remaining methods return fixed sheet settings: resizable pages, a 300 by 300 minimum
 * size, a 525 by 515 preferred size and a type string. No pages are supplied here: both page
 * counts are zero and getPageAt returns null. getPropertySheetClassName chooses between two sheet
 * classes according to isASMMode.
 */
package oracle.sysman.vto.vtos;

import java.awt.Dimension;

import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoDBObject;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vxx.VxxTargetCredentials;

public class VtosDimension extends VtoDBObject
{
    /**
     * Shared by all instances; supplies the display name from the "Vtos" bundle.
     */
    private static MessageBundle m_msgBundle = new MessageBundle("Vtos");

    public VtosDimension(String objectName, VdbIDLSession session, int type,
                         VboDBServer vdbServer)
        throws VtoCreationFailureException
    {
        super("oracle.sysman.vbo.vbos.VbosDimension", objectName, session, type, vdbServer);
    }

    public VtosDimension(String objectName, VxxTargetCredentials targetCredentials, int type,
                         VboDBServer vdbServer)
        throws VtoCreationFailureException
    {
        super("oracle.sysman.vbo.vbos.VbosDimension", objectName, targetCredentials, type, vdbServer);
    }

    public VtosDimension(VboDBServer vdbServer)
        throws VtoCreationFailureException
    {
        // The only constructor that passes no backend class name to the superclass.
        super(vdbServer);
    }

    public VtosDimension(VdbIDLSession session, VboDBServer vdbServer)
        throws VtoCreationFailureException
    {
        super("oracle.sysman.vbo.vbos.VbosDimension", session, vdbServer);
    }

    public VtosDimension(VtoObject vtoobject, VdbIDLSession session, VboDBServer vdbServer)
        throws VtoCreationFailureException
    {
        super("oracle.sysman.vbo.vbos.VbosDimension", vtoobject, session, vdbServer);
    }

    public VtosDimension(VtoObject vtoobject, VxxTargetCredentials targetCredentials, VboDBServer vdbServer)
        throws VtoCreationFailureException
    {
        super("oracle.sysman.vbo.vbos.VbosDimension", vtoobject, targetCredentials, vdbServer);
    }

    public VtosDimension(VxxTargetCredentials targetCredentials, VboDBServer vdbServer)
        throws VtoCreationFailureException
    {
        super("oracle.sysman.vbo.vbos.VbosDimension", targetCredentials, vdbServer);
    }

    public boolean arePagesResizable()
    {
        return true;
    }

    public String getDisplayName()
    {
        return m_msgBundle.getMessage("5500", false);
    }

    public Dimension getMinimumPageSize()
    {
        return new Dimension(300, 300);
    }

    public int getNumAdvancedPages()
    {
        // Tied to the basic count, so it is zero as well.
        return getNumBasicPages();
    }

    public int getNumBasicPages()
    {
        return 0;
    }

    public VtoPropertyPage getPageAt(int i)
    {
        // With no pages, every index yields null.
        return null;
    }

    public Dimension getPreferredPageSize()
    {
        return new Dimension(525, 515);
    }

    public String getPropertySheetClassName()
    {
        // In ASM mode a default sheet class from the vtoz package is used instead of the dimension
        // sheet.
        if (isASMMode())
        {
            return "oracle.sysman.vto.vtoz.VtozDefaultPropertySheet";
        }
        return "oracle.sysman.vto.vtos.VtosDimPropertySheet";
    }

    public String getType()
    {
        return "oracle_sysman_dimension";
    }

    private void showAlert(String error)
    {
        // The alert is parented to the property sheet's frame.
        AppAlert alert = new AppAlert(getPS().getParentFrame(), 1, 1);
        alert.setMessage(error);
        alert.runAlert();
    }
}
