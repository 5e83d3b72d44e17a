package oracle.sysman.vto.dbCache;

import java.awt.Dimension;

import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.dbCache.MidTierConfig;
import oracle.sysman.vbo.dbCache.MidTierConfigHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoDBObject;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vto.dbCache.pages.MidTierConfigGeneralPage;
import oracle.sysman.vxx.dbCache.DbCacheMisc;

/**
 * This class represents mid-tier administration of cache groups.
 *
 */
public class MidTierConfiguration extends VtoDBObject
{
  /**
   * Only one page; getPageAt returns null for any other index.
   */
  public static final int GENERAL_PAGE = 0;
  public static final int NUM_PAGES = 1;
  
  /**
   * This constructor is called to create a property sheet for an existing 
   * instance of mid-tier administration configuration.
   * 
   * @param name name of mid-tier administration instance being viewed
   * @param session object representing connection to em repository
   * @param id id associated with em job underlying mid tier administration 
   * @param server server object associated with mid-tier administration
   */
  public
  MidTierConfiguration(String name, VdbIDLSession session,
                       int id, VboDBServer server)
  throws VtoCreationFailureException
  {
    // The class name string picks the backend type; getPageAt narrows the object to MidTierConfig,
    // so the two must agree.
    super("oracle.sysman.vbo.dbCache.MidTierConfig", name, session, id, server);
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
    return DbCacheMisc.getMessage("0008");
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
    VtoPropertyPage page = null;
    MidTierConfig back_end =
      MidTierConfigHelper.narrow(getBackendObj());

    switch (index)
    {
      case GENERAL_PAGE:
        page = new MidTierConfigGeneralPage(back_end);
        break;
        
      default:
        // wrong page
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
    // Preferred size of 450 by 350; pages may still be resized.
    return new Dimension(450, 350);
  }

  /* (non-Javadoc)
   * @see oracle.sysman.vto.VtoPropertyItem#getType()
   */
  public String
  getType()
  {
    // Type key for this property item; changing it changes how the item is identified.
    return "oracle_sysman_dbcache_config_midtier";
  }
}
