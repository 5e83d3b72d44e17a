package oracle.sysman.vto.standby;

import java.awt.Dimension;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.standby.VboSite;
import oracle.sysman.vbo.standby.VboSiteHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoDBObject;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vtt.standby.StandbyContext;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * The Standby Site object class.
 */

public class Site extends VtoDBObject
{
  private static MessageBundle msgBundle = new MessageBundle("Types");

  private VdbIDLSession m_session;

  private VboDBServer m_dbServer;

  private String nodeName;

  private StandbyContext ctx;

  /**
   * Leaves every field null.
   */
  public Site()
  {}

  public Site(String nodeName, StandbyContext ctx, VdbIDLSession s, int bounceReason, VboDBServer dbServer)
    throws VtoCreationFailureException
  {
    // The backend class is given by name.
    super("oracle.sysman.vbo.standby.VboSite", nodeName, s, bounceReason, dbServer);
    this.nodeName = nodeName;
    this.ctx = ctx;
    m_dbServer = dbServer;
    m_session = s;
  }

  /**
   * This constructor sets neither nodeName nor ctx. getNodeName then returns null, and getPageAt
   * passes nulls to SiteGenPage.
   */
  public Site(VdbIDLSession session, VboDBServer dbServer)
    throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.standby.VboSite", session, dbServer);
    m_dbServer = dbServer;
    m_session = session;
  }

  /**
   * overrides default
   * @return boolean
   */
  public boolean arePagesResizable()
  {
    return true;
  }

  public VboDBServer getDBServer()
  {
    return m_dbServer;
  }

  /**
   * Returns the string that represents this object as displayed in the
   * navigation tree.
   *
   * @return The display name string.
   */

  public String getDisplayName()
  {
    return msgBundle.getMessage("3085", false);
  }

  /**
   * Get an array, whose first element is the book file name, and second element
   * is the topic name; none for this object.
   */

  public String[] getHelpBookNTopic()
  {
    return null;
  }

  /**
   * Get the minimum size of the pages.
   *
   * @return Dimension, the minimum size for the property pages.
   */

  public Dimension getMinimumPageSize()
  {
    // Preferred size (380x450) stays at or above this minimum.
    return new Dimension(350, 350);
  }

  /**
   * Returns the string that can be used as the node name in the navigation tree.
   * This must be unique in order for the navigation framework to handle it correctly.
   *
   * @return The node name string; null if there is none.
   */

  public String getNodeName()
  {
    VxxtTRACE.out("Site::getNodeName(): Returning " + this.nodeName);
    return this.nodeName;
  }

  /**
   * Get the number of pages to show in advanced user mode
   *
   * @return The the number of advanced pages.
   */

  public int getNumAdvancedPages()
  {
    // Must agree with getPageAt, which only builds index 0.
    return 1;
  }

  /**
   * Get the number of pages to show in basic user mode.
   *
   * @return The the number of basic pages.
   */

  public int getNumBasicPages()
  {
    // Must agree with getPageAt, which only builds index 0.
    return 1;
  }

  /**
   * Returns the property page (GUI interface) associated with the
   * given index.
   *
   * @param index The index to get a page for.
   * @return The page, or null if the index is invalid.
   */

  public VtoPropertyPage getPageAt(int index)
  {
    VxxtTRACE.out("Site::getPageAt(" + Integer.toString(index) + ")");
    // Each call narrows the backend object again and builds a fresh page.
    VboSite obj = VboSiteHelper.narrow(getBackendObj());

    switch (index)
    {
      case 0:
        return new SiteGenPage(obj, nodeName, ctx);
      default:
        return null;
    }
  }

  /**
   * Get the preferred page size.
   *
   * @return Dimension, the preferred size of the property pages.
   */

  public Dimension getPreferredPageSize()
  {
    return new Dimension(380, 450);
  }

  /**
   * Gets the name of the class that should be used as the PropertySheet
   * for this object.
   *
   * @return The name of the PropertySheet class, or null if none
   */

  public String getPropertySheetClassName()
  {
    VxxtTRACE.out("Site::getPropertySheetClassName()");
    return ("oracle.sysman.vto.standby.ConfigPropertySheet");
  }

  VdbIDLSession getSession()
  {
    return m_session;
  }

  /**
   * Determines if this param object requires a bouncing of pages,
   * when selected from the Navigation Tree.
   *
   * @param prevObj, the previous selected object.
   * @return boolean true if pages need to be replaced.
   */

  public boolean mustReplacePages(VtoObject prevObj)
  {
    // Returns true for every previous object, so pages are always rebuilt on selection.
    return true;
  }
}
