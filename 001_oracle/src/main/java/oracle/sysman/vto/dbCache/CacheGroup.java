/*
 * Presents an InstantiatedIasTemplate backend object as a property sheet with a general page and
 * an objects page, both built freshly on each request. The display name comes from message 0006,
 * and the pages are resizable with a preferred size of 500 by 450. SQL text formatting is turned
 * off for this object.
 */
package oracle.sysman.vto.dbCache;

import java.awt.Dimension;

import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.dbCache.InstantiatedIasTemplate;
import oracle.sysman.vbo.dbCache.InstantiatedIasTemplateHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoDBObject;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vto.dbCache.pages.CacheGroupGeneralPage;
import oracle.sysman.vto.dbCache.pages.CacheGroupObjectsPage;
import oracle.sysman.vxx.dbCache.DbCacheMisc;

public class CacheGroup extends VtoDBObject
{
  public static final int GENERAL_PAGE = 0;
  public static final int OBJECTS_PAGE = 1;

  public static final int NUM_PAGES = 2;
  private VboDBServer m_server;
  private VdbIDLSession m_session;

  public CacheGroup(String name, VdbIDLSession session, int index, VboDBServer server)
    throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.dbCache.InstantiatedIasTemplate",
      name, session, index, server);

    this.m_server = server;
    this.m_session = session;
  }

  public boolean arePagesResizable()
  {
    return true;
  }

  public String getDisplayName()
  {
    return DbCacheMisc.getMessage("0006"); }

  public int getNumAdvancedPages() {
    return 2;
  }

  public int getNumBasicPages() {
    return 2;
  }

  /**
   * Narrows the backend object on every call. Index 0 gives the general page, index 1 the objects
   * page, and any other index returns null.
   */
  public VtoPropertyPage getPageAt(int page) {
    InstantiatedIasTemplate template = InstantiatedIasTemplateHelper.narrow(getBackendObj());

    switch (page) {
    case 0:
      return new CacheGroupGeneralPage(template);
    case 1:
      return new CacheGroupObjectsPage(template);
    }
    return null;
  }

  public Dimension getPreferredPageSize()
  {
    return new Dimension(500, 450);
  }

  public String getType()
  {
    return "oracle_sysman_dbcache_group";
  }

  protected boolean shouldFormatSQLText()
  {
    return false;
  }
}
