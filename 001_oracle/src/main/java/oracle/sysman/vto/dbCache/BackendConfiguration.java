/*
 * Presents the backend BackendConfig object as a property-sheet object with a single general page,
 * built freshly each time it is requested. The display name comes from message 0007, pages may be
 * resized, and their preferred size is 450 by 350.
 */
package oracle.sysman.vto.dbCache;

import java.awt.Dimension;

import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.dbCache.BackendConfig;
import oracle.sysman.vbo.dbCache.BackendConfigHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoDBObject;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vto.dbCache.pages.BackendConfigGeneralPage;
import oracle.sysman.vxx.dbCache.DbCacheMisc;

public class BackendConfiguration extends VtoDBObject
{
  public static final int GENERAL_PAGE = 0;
  public static final int NUM_PAGES = 1;

  public BackendConfiguration(String name, VdbIDLSession session, int index, VboDBServer server)
    throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.dbCache.BackendConfig",
      name, session, index, server);
  }

  public boolean arePagesResizable()
  {
    return true;
  }

  public String getDisplayName()
  {
    return DbCacheMisc.getMessage("0007"); }

  public int getNumAdvancedPages() {
    return 1;
  }

  public int getNumBasicPages() {
    return 1;
  }

  /**
   * Narrows the generic backend object to BackendConfig on every call. Only index 0 yields a page;
   * any other index returns null.
   */
  public VtoPropertyPage getPageAt(int page) {
    BackendConfig config = BackendConfigHelper.narrow(getBackendObj());

    switch (page) {
    case 0:
      return new BackendConfigGeneralPage(config);
    }
    return null;
  }

  public Dimension getPreferredPageSize()
  {
    return new Dimension(450, 350);
  }

  public String getType()
  {
    return "oracle_sysman_dbcache_config_backend";
  }
}
