package oracle.sysman.vto.standby;

import java.awt.Component;
import java.awt.Dimension;

import oracle.sysman.emSDK.adminObj.client.PropertySheet;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoDBObject;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
* Resource tree item
*/

public abstract class Resource extends VtoDBObject
{
  private static MessageBundle msgBundle = new MessageBundle("StandbyVto");


  private VboDBServer       m_dbServer;
  /**
   * -1 marks an unknown value.
   */
  private int               m_b81OrUp = -1;  // Unknown
  protected String          nodeName;
  private VdbIDLSession     m_session;

  // Default constructor
  public Resource()
  {
     super();
  }

  // Creation constructor
  public Resource(String resName,
                                  String dbSystem,
                                  VdbIDLSession session,
                                  int types,
                                  VboDBServer dbServer) throws VtoCreationFailureException
  {
    super(resName,
          dbSystem,
          session,
          types,
          dbServer);

    // Only this constructor sets nodeName; with the other two constructors getNodeName returns
    // null.
    nodeName  = dbSystem;
    m_session = session;
    m_dbServer = dbServer;
  }


  public Resource(String resName,
                  VdbIDLSession session,
                  VboDBServer dbServer) throws VtoCreationFailureException
  {
    // Calls superclass constructor to do main work
    super( resName,
           session,
           dbServer
         );

    m_session  = session;
    m_dbServer = dbServer;

  }

/*
 *  Pages of the property sheet can be resized
 */
  public boolean arePagesResizable()
  {
    return true;
  }

  // Return the dbserver interface
  public VboDBServer getDBServer()
  {
    return m_dbServer;
  }

  /*
   * Display name of this resource
   */
  public abstract String getDisplayName();

  /*
   * The help book and topic for the "parent" property sheet
   */
  public String[] getHelpBookNTopic()
  {
    // Null means no help book or topic is supplied for the parent sheet.
    return null;
  }

  /*
   * What is the minimum page size?
   */
  public Dimension getMinimumPageSize()
  {
    return  new Dimension(350, 350);
  }

  /*
   * What is the parent node for this resource?
   */
  public String getNodeName()
  {
    VxxtTRACE.out("Resource::getNodeName(): Returning " + nodeName);
    return nodeName;
  }

  /*
   * We support this many advanced pages
   */
  public int getNumAdvancedPages()
  {
    return 3;
  }

  /*
   * We support this many 'short' pages
   */
  public int getNumBasicPages()
  {
    return 3;
  }

  /*
   * Returns the property page at the given index.
   */
  public abstract VtoPropertyPage getPageAt(int i);

  /*
   * What is the preferred page size?
   */
  public Dimension getPreferredPageSize()
  {
    return  new Dimension(380, 450);
  }

  /*
   * Name of the main property sheet class for the framework to invoke
   */
  public String getPropertySheetClassName()
  {
    VxxtTRACE.out("Resource::getPropertySheetClassName()");
    // The framework loads this class by name, so renaming or moving ConfigPropertySheet must be
    // reflected in this string.
    return "oracle.sysman.vto.standby.ConfigPropertySheet";
  }

  /*
   *   return the session interface
   */
  VdbIDLSession getSession()
  {
    return m_session;
  }

  /**
   * Should the current set of pages be replaced with those of p?
   */
  public boolean mustReplacePages(VtoObject p)
  {
    // Always true, so switching objects always rebuilds the page set.
    return true;
  }

  /*
   * Repaint the tab panel of the property sheet
   */
  public void setVisiblePages()
  {
    ((PropertySheet)getPS()).getTabPanel().repaint();
  }

}
