package oracle.sysman.vto.olap;

import java.awt.Dimension;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.olap.Cube;
import oracle.sysman.vbo.olap.CubeHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoDBObject;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vxx.VxxTargetCredentials;

/**
 * Property-sheet wrapper for an OLAP cube, backed by an oracle.sysman.vbo.olap.Cube object; it
 * shows six property pages.
 */
public class VtoCube extends VtoDBObject
{
  // The message bundle.
  private static MessageBundle m_msgBundle = new MessageBundle("VtOlap");
  // The IDLSession of this db object.
  VdbIDLSession m_sess = null;
  // The DBServer of this db object.
  VboDBServer   m_dbServer = null;
  
  /**
   * Creates a new VtoCube db object.  Use this constructor to
   * display metadata of an existing cube.
   */
  public VtoCube(String cubeName, VdbIDLSession sess, int retryCount, VboDBServer dbServer)
         throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.olap.Cube", cubeName, sess, retryCount, dbServer);
    m_sess = sess;
    m_dbServer = dbServer;
  }

    /**
     * Credential-based constructor: m_sess is left null here, so getSession() returns null for
     * objects built this way.
     */
    public VtoCube(String cubeName, VxxTargetCredentials targetCred,
                   int retryCount, VboDBServer dbServer)
               throws VtoCreationFailureException
    {
        super("oracle.sysman.vbo.olap.Cube", cubeName,
                targetCred, retryCount, dbServer);
        m_dbServer = dbServer;
    }

  /**
   * Creates a new VtoCube from the given DBServer only.
   */
  public VtoCube(VboDBServer dbServer)
         throws VtoCreationFailureException
  {
    // Only the server is recorded; m_sess stays null.
    super(dbServer);
    m_dbServer = dbServer;
  }

  public VtoCube(VdbIDLSession sess, VboDBServer dbServer)
         throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.olap.Cube",  sess, dbServer);
    m_sess = sess;
    m_dbServer = dbServer;
  }

  /**
   * Creates a new VtoCube db object.  Use this constructor to
   * create the property pages different from that of the VtoCube.
   */
  public VtoCube(VtoObject vtoObj, VdbIDLSession sess, VboDBServer dbServer)
         throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.olap.Cube", vtoObj, sess, dbServer);
    m_sess = sess;
    m_dbServer = dbServer;
  }

    public VtoCube(VtoObject vtoObj, VxxTargetCredentials targetCred,
                   VboDBServer dbServer)
               throws VtoCreationFailureException
    {
        super("oracle.sysman.vbo.olap.Cube",
                vtoObj, targetCred, dbServer);
        m_dbServer = dbServer;
    }

    /**
     * Like the other credential constructors, this one leaves m_sess null.
     */
    public VtoCube(VxxTargetCredentials targetCred, VboDBServer dbServer)
               throws VtoCreationFailureException
    {
        super("oracle.sysman.vbo.olap.Cube", targetCred, dbServer);
        m_dbServer = dbServer;
    }
  /*
   * The cube property pages are resizable.
   */
  public boolean arePagesResizable()
  {
    return true;
  }

  /*
   * Returns a string as the display name of the cube object,
   */
  public String getDisplayName()
  {
    return m_msgBundle.getMessage("3006", false);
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
   * there is one page each for general, dimensions, measures, aggregation, order and topology.
   */
  protected int getNumAdvancedPages()
  {
    // Must match the number of cases handled in getPageAt (0 to 5); a larger count would ask for
    // pages that come back null.
    return 6;
  }

  /*
   * Returns the number of basic Pages same as the number of Advanced Pages
   */
  protected int getNumBasicPages()
  {
    // Basic and advanced views show the same six pages.
    return getNumAdvancedPages();
  }

  /*
   * Returns the property page at index pageIndex.
   */
  public VtoPropertyPage getPageAt(int pageIndex)
  {
    // A new page object is built on every call, so the caller owns each page and must not expect
    // the same instance twice.
    Cube delCube = CubeHelper.narrow(getBackendObj());

    switch (pageIndex)
    {
      case 0:
        return new CubeGenPage(delCube);
      case 1:
        return new CubeDimPage(delCube);
      case 2:
        return new CubeMeasurePage(delCube);
      case 3:
        return new CubeAggrPage(delCube);
      case 4:
        return new CubeOrderPage(delCube);
      case 5:
        return new CubeTopologyPage(delCube);
    }

    // Any index outside 0 to 5 yields null rather than an exception.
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
   * Retrieve the refrence to the DBServer.
   */
  public VboDBServer getServer()
  {
    return m_dbServer;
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
    // Type key shared with VtoCubeWizard, which returns the same string.
    return "oracle_sysman_cube";
  }
}
