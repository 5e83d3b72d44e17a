package oracle.sysman.vto.dbCache;

import java.awt.Dimension;

import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.dbCache.IasTemplate;
import oracle.sysman.vbo.dbCache.IasTemplateHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTree;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoDBObject;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vto.dbCache.pages.CacheGroupDefinitionGeneralPage;
import oracle.sysman.vto.dbCache.pages.CacheGroupDefinitionObjectsPage;
import oracle.sysman.vtx.dbCache.DbCacheUtil;
import oracle.sysman.vxx.dbCache.DbCacheMisc;

/**
 * This class is used for creating, modifying and viewing instances of cache
 * group definitions.
 *
 */
public class CacheGroupDefinition extends VtoDBObject
{
  /**
   * Kept so the objects page can be built against the same DB server the sheet was opened on.
   */
  private VboDBServer m_server;
  /**
   * Session is handed to every page built here, so pages share this sheet's connection to the em
   * repository.
   */
  private VdbIDLSession m_session;

  /**
   * Page indexes used by getPageAt; they must stay below NUM_PAGES and match its switch cases.
   */
  public static final int GENERAL_PAGE = 0;
  public static final int OBJECTS_PAGE = 1;
  public static final int NUM_PAGES = 2;

    /**
     * This constructor is called to create a property sheet for an existing
     * instance of a cache group definition backend object.
     *
     * @param name name of cache group definition being viewed
     * @param session object representing connection to em repository
     * @param dbServerId numeric ID of DB server on which cache group definition
     *        resides
     * @param server server object associated with DB server on which cache
     *        group definition resides
     */
    public
    CacheGroupDefinition(String name, VdbIDLSession session,
                         int dbServerId, VboDBServer server)
      throws VtoCreationFailureException
    {
      // The class name string picks the backend object type; getPageAt narrows the backend object
      // to IasTemplate, so both must agree.
      super("oracle.sysman.vbo.dbCache.IasTemplate", name,
            session, dbServerId, server);
      m_server = server;
      m_session = session;
    }

    /**
     * This constructor is called to create a property sheet used for creation
     * of a new cache group definition.
     *
     * @param session object representing connection to em repository
     * @param server server object associated with DB server on which new
     *        cache group definition will reside
     */
    public
    CacheGroupDefinition(VdbIDLSession session, VboDBServer server)
      throws VtoCreationFailureException
    {
      super("oracle.sysman.vbo.dbCache.IasTemplate", session, server);
      m_server = server;
      m_session = session;
    }

    /**
     * This constructor is called to create a property sheet either for
     * creation of a new cache group definition or for viewing an existing
     * cache group definition.
     *
     * @param vtoObj object containing information about cache group
     *        definition being viewed or created
     * @param session object representing connection to em repository
     * @param server server object associated with DB server on which cache
     *        group definition resides or will reside
     */
    public
    CacheGroupDefinition(VtoObject vtoObj, VdbIDLSession session,
                         VboDBServer server)
      throws VtoCreationFailureException
    {
      super("oracle.sysman.vbo.dbCache.IasTemplate", vtoObj, session, server);
      m_server = server;
      m_session = session;
    }

  /* (non-Javadoc)
   * @see oracle.sysman.vto.VtoObject#arePagesResizable()
   */
  public boolean
  arePagesResizable()
  {
    return true;
  }

  /* (non-Javadoc)
   * @see oracle.sysman.vto.VtoPropertyItem#getDisplayName()
   */
  public String
  getDisplayName()
  {
    return DbCacheMisc.getMessage("0005");
  }

  /* (non-Javadoc)
   * @see oracle.sysman.vto.VtoObject#getNumAdvancedPages()
   */
  public int
  getNumAdvancedPages()
  {
    return NUM_PAGES;
  }

  /* (non-Javadoc)
   * @see oracle.sysman.vto.VtoObject#getNumBasicPages()
   */
  public int
  getNumBasicPages()
  {
    return NUM_PAGES;
  }

  /* (non-Javadoc)
   * @see oracle.sysman.vto.VtoObject#getPageAt(int)
   */
  public VtoPropertyPage
  getPageAt(int index)
  {
    // Any index other than GENERAL_PAGE or OBJECTS_PAGE falls through the switch and returns null.
    VtoPropertyPage page = null;
    IasTemplate back_end =
      IasTemplateHelper.narrow(getBackendObj());

    switch (index)
    {
      case GENERAL_PAGE:
        page = new CacheGroupDefinitionGeneralPage(back_end, m_session);
        break;

      case OBJECTS_PAGE:
        page = new CacheGroupDefinitionObjectsPage(back_end, m_session,
                                                   m_server);
        break;
    }

    return page;
  }

  /* (non-Javadoc)
   * @see oracle.sysman.vto.VtoObject#getPreferredPageSize()
   */
  public Dimension
  getPreferredPageSize()
  {
    // Fixed preferred size of 500 by 450; the pages can still be resized since arePagesResizable
    // returns true.
    return new Dimension(500, 450);
  }

  /* (non-Javadoc)
   * @see oracle.sysman.vto.VtoPropertyItem#getType()
   */
  public String
  getType()
  {
    // Type key for this property item; changing it changes how the item is identified.
    return "oracle_sysman_dbcache_group_definition";
  }

  /* (non-Javadoc)
   * @see oracle.sysman.vto.VtoObject#preUpdateDataSource(boolean)
   */
  public boolean
  preUpdateDataSource(boolean validateWasDone) throws VboValidateException, 
    VboInsufficientInitException, VboDataSourceUpdateException
  {
    // Check runs only when creating; an existing definition's name is never checked here.
    boolean should_update = true;

    if (isCreating())
    {
      String name =
        ((ServerObject)IasTemplateHelper.narrow(getBackendObj())).getName();

      // A null name skips the check and lets the update go ahead.
      if (name != null)
      {
        int length = name.length();

        for (int index = 0; index < length; ++index)
        {
          char ch = name.charAt(index);

          // Any space or lowercase letter rejects the name, so "MYGROUP" passes but "MyGroup" or
          // "MY GROUP" stops the update. Digits and other symbols are not checked.
          if ((ch == ' ') || Character.isLowerCase(ch))
          {
            DbCacheUtil.reportError(DbCacheMisc.getMessage("0018"));
            // Returning false after the error report keeps the update from going ahead.
            should_update = false;
            break;
          }
        }
      }
    }

    return should_update;
  }

  /* (non-Javadoc)
   * @see oracle.sysman.vto.VtoObject#shouldFormatSQLText()
   */
  protected boolean
  shouldFormatSQLText()
  {
    return false;
  }

  /* (non-Javadoc)
   * @see oracle.sysman.vto.VtoObject#updateDataSource(boolean)
   */
  public void
  updateDataSource(boolean validateWasDone) throws VboValidateException,
    VboInsufficientInitException, VboDataSourceUpdateException
  {
    //
    // Determine if cache group definition will be on backend database
    //
    boolean isOnBackend = isCreating() ? DbCacheMisc.isBackend(m_session) : true;

    // isOnBackend is read before the update because isCreating may no longer hold once the object
    // has been created.
    super.updateDataSource(validateWasDone);

    //
    // If cache group definition is not created on backend database,
    // refresh the tree to get newly created definition to appear
    //
    if (!isOnBackend)
    {
      VtaEmTree emTree =
        (VtaEmTree) ClientRuntime.getDefault().getResource("EMSDK_NAV_TREE_RSC");

      // Refresh is needed only when the new definition is not on the backend database, so it shows
      // up in the navigation tree.
      emTree.refreshTree(null);
    }
  }
}
