/*
 * Presents a replication database backend object, named by its class string, as a property sheet
 * of six pages. The session-based constructors store the session, and only the five-argument one
 * also stores the preference registry. The credential-based constructors keep neither, so both
 * stay null. getPageAt narrows the backend object and builds a new page for each index from 0 to
 * 5, passing session or registry only to the pages that take them.
 */
package oracle.sysman.vto.vtol.repmgr;

import java.awt.Dimension;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.vbol.repmgr.VbolDatabase;
import oracle.sysman.vbo.vbol.repmgr.VbolDatabaseHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaDbApp.VtaPrefRegistry;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vto.vtol.VtolDBObject;
import oracle.sysman.vxx.VxxTargetCredentials;

public class VtolDatabase extends VtolDBObject
{
    private static MessageBundle msgBundle = MessageBundle.getMessageBundle("Vtol");
    /**
     * Returned for both the basic and advanced counts, so either mode shows the same six pages; it
     * must match cases 0 to 5 in getPageAt.
     */
    public static final int NUMBER_PAGES = 6;
    /**
     * Set only by the constructors that take a session; after a credential-based constructor it is
     * null and is passed as null to the topology, errors and transactions pages.
     */
    VdbIDLSession m_session = null;
    /**
     * Only the five-argument session constructor sets this; in every other case the topology page
     * receives null.
     */
    private VtaPrefRegistry m_prefRegistry = null;

    public VtolDatabase(String paramCoordinator, VdbIDLSession session, int topLevelSetId, VboDBServer server) throws VtoCreationFailureException
    {
        super("oracle.sysman.vbo.vbol.repmgr.VbolDatabase", paramCoordinator, session, topLevelSetId, server);
        m_session = session;
    }
    public VtolDatabase(String paramCoordinator, VdbIDLSession session, int topLevelSetId, VboDBServer server, VtaPrefRegistry prefRegistry) throws VtoCreationFailureException
    {
        super("oracle.sysman.vbo.vbol.repmgr.VbolDatabase", paramCoordinator, session, topLevelSetId, server);
        m_session = session;
        m_prefRegistry = prefRegistry;
    }

    /**
     * Credentials go only to the superclass, so neither m_session nor m_prefRegistry is set here.
     */
    public VtolDatabase(String paramCoordinator, VxxTargetCredentials targCredentials, int topLevelSetId, VboDBServer server) throws VtoCreationFailureException
    {
        super("oracle.sysman.vbo.vbol.repmgr.VbolDatabase",paramCoordinator, targCredentials, topLevelSetId, server);
    }

    public VtolDatabase(VdbIDLSession session, VboDBServer server) throws VtoCreationFailureException
    {
        super("oracle.sysman.vbo.vbol.repmgr.VbolDatabase", session, server);
        m_session = session;
    }

    public VtolDatabase(VtoObject tik, VdbIDLSession session, VboDBServer server) throws VtoCreationFailureException
    {
        super("oracle.sysman.vbo.vbol.repmgr.VbolDatabase", tik, session, server);
        m_session = session;
    }

    public VtolDatabase(VtoObject tik, VxxTargetCredentials targCredentials, VboDBServer server) throws VtoCreationFailureException
    {
        super("oracle.sysman.vbo.vbol.repmgr.VbolDatabase", tik,targCredentials, server);
    }

    public VtolDatabase(VxxTargetCredentials targCredentials, VboDBServer server) throws VtoCreationFailureException
    {
        super("oracle.sysman.vbo.vbol.repmgr.VbolDatabase",targCredentials, server);
    }

    public String getDisplayName()
    {
        return "";
    }

    public int getNumAdvancedPages()
    {
        return NUMBER_PAGES;
    }
    public int getNumBasicPages()
    {
        return NUMBER_PAGES;
    }

    public VtoPropertyPage getPageAt(int pageNumber)
    {
      // The backend object is narrowed on each call, and each call constructs a new page object
      // rather than reusing one.
      VbolDatabase database = VbolDatabaseHelper.narrow(getBackendObj());

      switch( pageNumber )
      {
         case 0://Topology page
            return new VtolDatabaseTopologyPage(database, m_prefRegistry, m_session);
         case 1://Errors page
            return new VtolErrorsPage(database, m_session);
         case 2://Transactions page
            return new VtolTransactionsPage(database, m_session);
         case 3: // schedule page
            return new VtolDatabaseSchedulePage(database);
         case 4: // configuration page
            return new VtolDatabaseConfigurationPage(database);
         case 5: // job page
            return new VtolDatabaseJobPage(database);
      } // switch
      // An index outside 0 to 5 falls through the switch and yields null, so callers should stay
      // below NUMBER_PAGES.
      return null;
   }

    public Dimension getPreferredPageSize()
    {
        return new Dimension(450,450);
    }

    public String getPropertySheetClassName()
    {
        return "oracle.sysman.vto.vtol.VtolNRMPropertySheet";
    }

    public String getType()
    {
        return "oracle_connection_properties";
    }

};
