/*
 * Client-side object for an IAS template; it passes the backend class name to VtolDBObject and
 * supplies a property sheet with three pages. getPageAt narrows the backend object to
 * VbolIasTemplate and builds the General, Objects or Users page for index 0, 1 or 2. The basic and
 * advanced views both report all three pages.
 */
package oracle.sysman.vto.vtol.repmgr;

import java.awt.Dimension;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.vbol.repmgr.VbolIasTemplate;
import oracle.sysman.vbo.vbol.repmgr.VbolIasTemplateHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vto.vtol.VtolDBObject;

public class VtolIasTemplate extends VtolDBObject
{
    /**
     * Page indices used by the switch in getPageAt. NUM_PAGES must stay one greater than the
     * largest index, or a page that is counted would come back as null.
     */
    public static final int GENERAL_PAGE = 0;
    public static final int OBJECTS_PAGE = 1;
    public static final int USERS_PAGE = 2;
    public static final int NUM_PAGES = 3;

    private static MessageBundle s_msgBundle = MessageBundle.getMessageBundle("Vtol");
    private VboDBServer m_server;
    /**
     * Handed to the general page that getPageAt builds.
     */
    private VdbIDLSession m_session;

    /**
     * All three constructors pass the same backend class name and keep the session and the server.
     */
    public VtolIasTemplate(String name, VdbIDLSession session, int objectID,
            VboDBServer server) throws VtoCreationFailureException
    {
        super("oracle.sysman.vbo.vbol.repmgr.VbolIasTemplate", name, session,
                objectID, server);
        m_server = server;
        m_session = session;
    }

    public VtolIasTemplate(VdbIDLSession session, VboDBServer server)
            throws VtoCreationFailureException
    {
        super("oracle.sysman.vbo.vbol.repmgr.VbolIasTemplate", session, server);
        m_server = server;
        m_session = session;
    }

    public VtolIasTemplate(VtoObject objRef, VdbIDLSession session,
            VboDBServer server) throws VtoCreationFailureException
    {
        super("oracle.sysman.vbo.vbol.repmgr.VbolIasTemplate", objRef, session,
                server);
        m_server = server;
        m_session = session;
    }

    public String getDisplayName()
    {
        return s_msgBundle.getMessage("5590", false);
    }
    
    public int getNumAdvancedPages()
    {
        return NUM_PAGES;
    }

    public int getNumBasicPages()
    {
        return NUM_PAGES;
    }

    /**
     * Builds a new page object on every call; any index outside 0 to 2 returns null.
     */
    public VtoPropertyPage getPageAt(int page)
    {
        VbolIasTemplate templateObj = VbolIasTemplateHelper
                .narrow(getBackendObj());
        
        switch (page)
        {
        case GENERAL_PAGE:
            return new VtolIasTemplateGeneralPage(templateObj, m_session);
        case OBJECTS_PAGE:
            return new VtolIasTemplateObjectsPage(templateObj);
        case USERS_PAGE:
            return new VtolIasTemplateUsersPage(templateObj);
        }
        return null;
    }

    public Dimension getPreferredPageSize()
    {
        // Fixed page size of 450 by 450 pixels.
        return new Dimension(450, 450);
    }

    public String getPropertySheetClassName()
    {
        return "oracle.sysman.vto.vtol.VtolRMPropertySheet";
    }

    public String getType()
    {
        return "oracle_sysman_ias_template";
    }
}
