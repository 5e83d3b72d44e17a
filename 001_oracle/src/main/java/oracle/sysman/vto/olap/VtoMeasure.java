package oracle.sysman.vto.olap;

import java.awt.Dimension;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.olap.Measure;
import oracle.sysman.vbo.olap.MeasureHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoDBObject;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vxx.VxxTargetCredentials;

/**
 * Property-sheet wrapper for an OLAP measure with general and aggregation pages. It keeps no
 * session or server fields, so none can be read back from this class.
 */
public class VtoMeasure extends VtoDBObject
{
  // The message bundle.
  private static MessageBundle m_msgBundle = new MessageBundle("VtOlap");

  /**
   * Creates a new VtoMeasure db object.  Use this constructor to
   * display metadata of an existing measure.
   */
  public VtoMeasure(String measureName, VdbIDLSession sess, int retryCount, VboDBServer dbServer)
                    throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.olap.Measure", measureName, sess, retryCount, dbServer);
  }

    public VtoMeasure(String measureName, VxxTargetCredentials targetCred,
                      int retryCount, VboDBServer dbServer)
                  throws VtoCreationFailureException
    {
        super("oracle.sysman.vbo.olap.Measure", measureName,
                targetCred, retryCount, dbServer);
    }

  /**
   * Creates a new VtoMeasure from the given DBServer only.
   */
  public VtoMeasure(VboDBServer dbServer)
            throws VtoCreationFailureException
  {
    // Only the server is passed on, as in the other wrappers.
    super(dbServer);
  }

  public VtoMeasure(VdbIDLSession sess, VboDBServer dbServer)
                    throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.olap.Measure",  sess, dbServer);
  }

  /**
   * Creates a new VtoMeasure db object.  Use this constructor to
   * create the property pages different from that of the VtoMeasure.
   */
  public VtoMeasure(VtoObject vtoObj, VdbIDLSession sess, VboDBServer dbServer)
            throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.olap.Measure", vtoObj, sess, dbServer);
  }

    public VtoMeasure(VtoObject vtoObj, VxxTargetCredentials targetCred,
                      VboDBServer dbServer)
                  throws VtoCreationFailureException
    {
        super("oracle.sysman.vbo.olap.Measure",
                vtoObj, targetCred, dbServer);
    }

    public VtoMeasure(VxxTargetCredentials targetCred, VboDBServer dbServer)
                  throws VtoCreationFailureException
    {
        super("oracle.sysman.vbo.olap.Measure", targetCred, dbServer);
    }

  /*
   * The measure property pages are resizable.
   */
  public boolean arePagesResizable()
  {
    return true;
  }

  /*
   * Returns a string as the display name of the measure object,
   */
  public String getDisplayName()
  {
    return m_msgBundle.getMessage("3007", false);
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
   * there is one page each for general and aggregation.
   */
  protected int getNumAdvancedPages()
  {
    // Must agree with the cases 0 and 1 in getPageAt.
    return 2;
  }

  /*
   * Returns the number of basic Pages same as the number of Advanced Pages
   */
  protected int getNumBasicPages()
  {
    // The basic view shows both pages, the same as the advanced view.
    return getNumAdvancedPages();
  }

  /*
   * Returns the property page at index pageIndex.
   */
  public VtoPropertyPage getPageAt(int pageIndex)
  {
    // A new page is built on every call; an index outside 0 to 1 returns null.
    Measure delMeasure = MeasureHelper.narrow(getBackendObj());

    switch (pageIndex)
    {
      case 0:
        return new MeasureGenPage(delMeasure);
      case 1:
        return new MeasureAggrPage(delMeasure);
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

  /*
   * Returns a String representing the type of this object.
   */
  public String getType()
  {
    // Type key for measure objects.
    return "oracle_sysman_measure";
  }
}
