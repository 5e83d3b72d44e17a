/*
 * Describes the streams administration object to the property dialog by handing the superclass the
 * backend class name and building each of its pages on demand from an index. getPageAt narrows the
 * backend object on every call, keeps it in m_obj, and passes it with this object to the topology,
 * objects and rules pages. The topology page also receives the preference registry given to the
 * constructor. Pages are resizable, with a minimum size of 420x400 and a preferred size of
 * 525x515.
 */
package oracle.sysman.vto.vtol.stream;

import java.awt.Dimension;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.vbol.stream.VbolStreamsAdmin;
import oracle.sysman.vbo.vbol.stream.VbolStreamsAdminHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaDbApp.VtaPrefRegistry;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoDBObject;
import oracle.sysman.vto.VtoPropertyPage;

public class VtolStreamsAdmin extends VtoDBObject
{

    private static MessageBundle s_msgBundle = new MessageBundle("Vtol");

    /**
     * Serves as both the basic and the advanced page count and matches the three cases in
     * getPageAt.
     */
    static final int NUMBER_PAGES = 3;
    VdbIDLSession m_session = null;

    private VbolStreamsAdmin m_obj;
    private VtaPrefRegistry m_prefRegistry = null;

    public VtolStreamsAdmin(String clientid, VdbIDLSession idlSession, int i, VboDBServer dbServer, VtaPrefRegistry p_prefReg)
        throws VtoCreationFailureException
    {
        super("oracle.sysman.vbo.vbol.stream.VbolStreamsAdmin", clientid, idlSession, i, dbServer);
        m_session = idlSession;
        m_prefRegistry = p_prefReg;
    }


    public boolean arePagesResizable()
    {
        return true;
    }

    public String getDisplayName()
    {
        return "";
    }

    public Dimension getMinimumPageSize()
    {
        return new Dimension(420, 400);
    }

    public int getNumAdvancedPages()
    {
        return NUMBER_PAGES;
    }

    public int getNumBasicPages()
    {
        return NUMBER_PAGES;
    }

    public VtoPropertyPage getPageAt(int i)
    {
        // Narrowed again on each call, so each new page gets the backend object the superclass
        // returns at that moment; an index outside 0 to 2 falls through to null.
        m_obj = VbolStreamsAdminHelper.narrow(getBackendObj());
        switch (i)
        {
            case 0:
                return new VtolStreamsAdminTopologyPage(m_obj, this, m_prefRegistry);
            case 1:
                return new VtolStreamsAdminObjectsPage(m_obj, this);
            case 2:
                return new VtolStreamsAdminRulesPage(m_obj, this);
        }
        return null;
    }

    public Dimension getPreferredPageSize()
    {
        return new Dimension(525, 515);
    }

    /**
     * Exposes the IDL session kept from the constructor to the pages, which hold this object.
     */
    public VdbIDLSession getSession()
    {
        return m_session;
    }

    public String getType()
    {
        return "oracle_sysman_stream_administration";
    }

}
