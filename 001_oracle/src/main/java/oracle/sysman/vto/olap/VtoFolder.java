package oracle.sysman.vto.olap;

import java.awt.Dimension;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.olap.Folder;
import oracle.sysman.vbo.olap.FolderHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoDBObject;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vxx.VxxTargetCredentials;

/**
 * Property-sheet wrapper for an OLAP folder; it has a single general page.
 */
public class VtoFolder extends VtoDBObject
{
  // The message bundle.
  private static MessageBundle m_msgBundle = new MessageBundle("VtOlap");
  // The IDLSession of this db object.
  VdbIDLSession m_sess = null;
  
  /**
   * Creates a new VtoFolder db object.  Use this constructor to
   * display metadata of an existing folder.
   */
  public VtoFolder(String folderName, VdbIDLSession sess, int retryCount, VboDBServer dbServer)
         throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.olap.Folder", folderName, sess, retryCount, dbServer);
    m_sess = sess;
  }

    /**
     * m_sess stays null for the credential and server-only constructors, so getSession() returns
     * null for those objects.
     */
    public VtoFolder(String folderName, VxxTargetCredentials targetCred,
                     int retryCount, VboDBServer dbServer)
               throws VtoCreationFailureException
    {
        super("oracle.sysman.vbo.olap.Folder", folderName,
                targetCred, retryCount, dbServer);
    }

  /**
   * Creates a new VtoFolder from the given DBServer only.
   */
  public VtoFolder(VboDBServer dbServer)
         throws VtoCreationFailureException
  {
    // Only the server is passed on; no session is recorded.
    super(dbServer);
  }

  public VtoFolder(VdbIDLSession sess, VboDBServer dbServer)
         throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.olap.Folder",  sess, dbServer);
    m_sess = sess;
  }

  /**
   * Creates a new VtoFolder db object.  Use this constructor to
   * create the property pages different from that of the VtoFolder.
   */
  public VtoFolder(VtoObject vtoObj, VdbIDLSession sess, VboDBServer dbServer)
         throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.olap.Folder", vtoObj, sess, dbServer);
    m_sess = sess;
  }

    public VtoFolder(VtoObject vtoObj, VxxTargetCredentials targetCred,
                     VboDBServer dbServer)
               throws VtoCreationFailureException
    {
        super("oracle.sysman.vbo.olap.Folder",
                vtoObj, targetCred, dbServer);
    }

    public VtoFolder(VxxTargetCredentials targetCred, VboDBServer dbServer)
               throws VtoCreationFailureException
    {
        super("oracle.sysman.vbo.olap.Folder", targetCred, dbServer);
    }
  /*
   * The Folder property pages are resizable.
   */
  public boolean arePagesResizable()
  {
    return true;
  }

  /*
   * Returns a string as the display name of the Folder object,
   */
  public String getDisplayName()
  {
    return m_msgBundle.getMessage("3202", false);
  }

  /*
   * The minimum size of the property pages.
   */
  public Dimension getMinimumPageSize()
  {
    return new Dimension(300, 300);
  }

  /*
   * Returns the number of property pages for the database object. In this case
   * there is one page each for general
   */
  protected int getNumAdvancedPages()
  {
    // Must agree with getPageAt, which handles index 0 only.
    return 1;
  }

  /*
   * Returns the number of basic Pages same as the number of Advanced Pages
   */
  protected int getNumBasicPages()
  {
    // The basic view shows the same single page as the advanced view.
    return getNumAdvancedPages();
  }

  /*
   * Returns the property page at index pageIndex.
   */
  public VtoPropertyPage getPageAt(int pageIndex)
  {
    // A new page is built on every call; any index other than 0 returns null.
    Folder delFolder = FolderHelper.narrow(getBackendObj());

    switch (pageIndex)
    {
      case 0:
        return new FolderGenPage(delFolder);
    }

    return null;
  }

  /*
   * The dimension used for the initial create.
   */
  public Dimension getPreferredPageSize()
  {
    return new Dimension(460, 500);
  }

  /**
   * Retrieve the refrence to the IDLSession.
   */
  public VdbIDLSession getSession()
  {
    return m_sess;
  }

  /*
   * Returns a String representing the type of this object.
   */
  public String getType()
  {
    // Type key for folder objects.
    return "oracle_sysman_folder";
  }
}
