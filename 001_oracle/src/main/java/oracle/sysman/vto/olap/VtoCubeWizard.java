package oracle.sysman.vto.olap;

import java.awt.Cursor;
import java.awt.Dimension;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.wizard.BaseWizard;
import oracle.ewt.wizard.WizardEvent;
import oracle.ewt.wizard.WizardListener;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBObject;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.olap.Cube;
import oracle.sysman.vbo.olap.CubeHelper;
import oracle.sysman.vbo.olap.CubePackage.FactTable;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaDbApp.VtaPrefRegistry;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoDBWizardObject;
import oracle.sysman.vto.VtoEMClientConsumer;
import oracle.sysman.vto.VtoWizardObject;
import oracle.sysman.vto.VtoWizardPage;
import oracle.sysman.vto.vtobui.VtoBUIDatabase;
import oracle.sysman.vto.vtobui.VtoBUISchema;
import oracle.sysman.vto.vtobui.VtoBUITable;
import oracle.sysman.vto.vtobui.VtoBUIVboQueryEngine;
import oracle.sysman.vto.vtos.VtosSummaryAdvisorWizard;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Create-cube wizard with seven pages; on finish it can launch the Summary Advisor wizard with the
 * cube's fact and dimension tables.
 */
public class VtoCubeWizard extends VtoDBWizardObject implements WizardListener, VtoEMClientConsumer
{
  // The message bundle.
  static MessageBundle s_msgBundle = new MessageBundle("VtOlap");

  private VdbIDLSession      sess;
  private VboDBServer        m_dbServer;
  private VtoBUITable        m_factTable;
  private VtoBUITable[]      m_dimTables;
  private VtosSummaryAdvisorWizard m_smWizard;
  private BufferedFrame      m_wizFrame;

  private boolean            m_showWelcome = true;
  private int                m_factType = -1;
  private String             m_contextSchema = null;  

  /**
   * Set through setClient and passed to the Summary Advisor wizard when it is created.
   */
  private EMClient m_client=null;
  
  // general page of the wizard, selected directly when the welcome page is skipped
  private VtoWizardPage m_genPage= null;
  /**
   * Creates a new CubeWizard db object.  Use this constructor to
   * display metadata of an existing cube.
   */
  public VtoCubeWizard(String cubeName, VdbIDLSession sess,
          int retryCount, VboDBServer dbServer)
          throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.olap.Cube", cubeName, sess, retryCount, dbServer);
    this.sess = sess;
    m_dbServer = dbServer;
  }

  /**
   * The credential-based constructors leave sess null, so the Summary Advisor wizard receives a
   * null session.
   */
  public VtoCubeWizard(String cubeName, VxxTargetCredentials targetCred,
                      int retryCount, VboDBServer dbServer)
                      throws VtoCreationFailureException
  {
      super("oracle.sysman.vbo.olap.Cube", cubeName,
                  targetCred, retryCount, dbServer);
      m_dbServer = dbServer;
  }



  /**
   * Creates a new CubeWizard db object.  Use this constructor to
   * create a new cube.
   */
  public VtoCubeWizard(VdbIDLSession sess, VboDBServer dbServer)
          throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.olap.Cube", sess, dbServer);
    this.sess = sess;
    m_dbServer = dbServer;
  }

  /**
   * Creates a new CubeWizard for the given context schema
   */
  public VtoCubeWizard(VdbIDLSession sess, VboDBServer dbServer, String context_schema)
  throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.olap.Cube", sess, dbServer);
    this.sess = sess;
    m_dbServer = dbServer;
    // A null context schema leaves m_contextSchema null.
    if (context_schema == null) return;
    // Only the text before the first dot is kept, so "SCOTT.SALES" yields "SCOTT"; a name with no
    // dot is kept whole.
    int loc = context_schema.indexOf(".");
    if (loc != -1)
        m_contextSchema = context_schema.substring(0, loc);
    else
        m_contextSchema = context_schema;
                      
  }

  /**
   * Creates a new CubeWizard db object.  Use this constructor to
   * create the wizard pages different from that of the CubeWizard.
   */
  public VtoCubeWizard(VtoWizardObject vtoObj, VdbIDLSession sess,
           VboDBServer dbServer)
           throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.olap.Cube", vtoObj, sess, dbServer);
    this.sess = sess;
    m_dbServer = dbServer;
  }

  public VtoCubeWizard(VtoWizardObject vtoObj, VxxTargetCredentials targetCred,
                      VboDBServer dbServer)
                     throws VtoCreationFailureException
  {
      super("oracle.sysman.vbo.olap.Cube", vtoObj,
                  targetCred, dbServer);
      m_dbServer = dbServer;
  }

  public VtoCubeWizard(VxxTargetCredentials targetCred, VboDBServer dbServer)
                 throws VtoCreationFailureException
  {
      super("oracle.sysman.vbo.olap.Cube", targetCred, dbServer);
      m_dbServer = dbServer;
  }
  

    /**
     * Create the summary advisor wizard
     */
    public void createWizard()
    { 
        // Reset first so that a failed creation leaves no earlier wizard behind, and
        // wizardFinished then launches nothing.
        m_smWizard = null;
        // create summary wizard
        try
        {
            m_smWizard = new VtosSummaryAdvisorWizard(sess, m_dbServer,
                                                         null);
        }
        catch(VtoCreationFailureException e)
        {
            VxxtTRACE.out("Creating Summary Advisor Wizard failed.  " + e);
        }

        // The fact and dimension tables should be set beforehand through setFactTable and
        // setDimTables; otherwise null tables are passed on.
        if(m_smWizard != null)
        {
            Cube cube= CubeHelper.narrow(getBackendObj());

            // pass the fact and dimension tables to the summary management wizard
            VtoBUITable[] ftable={m_factTable};
            m_smWizard.setFactTable(ftable);
            m_smWizard.setLookupTable(m_dimTables);
            // the cube's schema is the default schema of the summary management wizard
            m_smWizard.setDefaultSchemaName(cube.getSchemaName());
            m_smWizard.setEMClient(m_client);
            m_smWizard.setCubeName(cube.getObjectName());
        }
        
    }
    
    public EMClient getClient()
    {
      return m_client;
    }

  /**
   * Returns the contextSchema associated with this Cube Wizard.
   */
  public String getContextSchema()
  {
    return m_contextSchema;
  }

  /*
   * Returns a string as the display name of the cube wizard
   */
  public String getDisplayName()
  {
    return s_msgBundle.getMessage("3100", false);
  }

  public int getFactType()
  {
    return m_factType;
  }

  /*
   * The minimum size of the wizard pages.
   */
  public Dimension getMinimumPageSize()
  {
    return new Dimension(550, 360);
  }

  /*
   * Returns the number of wizard pages
   */
  public int getNumPages()
  {
    // Must match the cases 0 to 6 in getPageAt.
    return 7;
  }

  public VtoWizardPage getPageAt(int pageIndex)
  {
    Cube vdbCube = CubeHelper.narrow(getBackendObj());
    getWizard().computePreferredSize(false);

    switch (pageIndex)
    {
      case 0:
        return new CubeWizardIntroPage(vdbCube);
      case 1:
          // Only the general page is reused; onAllPagesAdded relies on this being the instance
          // added to the wizard.
          if(m_genPage == null)
              m_genPage = new CubeWizardGenPage(vdbCube);
          return  m_genPage;
      case 2:
        return new CubeWizardFactPage(vdbCube);
      case 3:
        return new CubeWizardAddDimPage(vdbCube);
      case 4:
        return new CubeWizardDimPage(vdbCube);
      case 5:
        return new CubeWizardMeasurePage(vdbCube);
      // The listener is registered each time this page is requested, so repeated calls can add it
      // more than once and wizardFinished may then run again.
      case 6:
        ((BaseWizard)getWizard()).addWizardListener(this);
        return new CubeWizardSummaryPage(vdbCube);
    }

    return null;
  }

  /*
   * The dimension used for the initial create.
   */
  public Dimension getPreferredPageSize()
  {
    return new Dimension(550, 360);
  }

  private VtoBUITable getSMUITable(String objectName)
  {
    VboDBObject obj = CubeHelper.narrow(getBackendObj());
    VtoBUIVboQueryEngine qe = new VtoBUIVboQueryEngine(obj);
    VtoBUIDatabase db = new VtoBUIDatabase(obj.getDBName(), qe);
    // parseName is expected to return the schema at index 0 and the table at index 1.
    String[] names = CubeDimPage.parseName(objectName);
    VtoBUISchema sche = new VtoBUISchema(db, names[0], qe);
    VtoBUITable table = new VtoBUITable(sche, names[1], qe);
    return table;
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
    return sess;
  }

  /**
   * Indicates whether the welcome page of the cube wizard should be shown.
   */
  public boolean getShowWelcome()
  {
    boolean showWizard = true;
    VtaPrefRegistry reg = getPrefRegistry();
    if(reg != null)
    {
      // The preference is stored as text; any value other than "true", ignoring case, hides the
      // welcome page.
      String ans = reg.getPreference("CubeWizardShowWelcome", "true");
      showWizard = Boolean.valueOf(ans).booleanValue();
    }
    return showWizard;
  }

  /*
   * Returns a String representing the type of this object.
   */
  public String getType()
  {
    return "oracle_sysman_cube";
  }

  public boolean onAllPagesAdded()
  {
    boolean res = super.onAllPagesAdded();

    // Skips past the intro page to the general page. This depends on page 1 having been built
    // already, because m_genPage is null until then.
    if(!getShowWelcome())
      ((BaseWizard)getWizard()).selectPage(m_genPage);

    return res;
  }

  /**
   * Stores the welcome page preference in the preference registry.
   */
  protected void saveWizardPreference(boolean showWizard)
  {
    VtaPrefRegistry reg = getPrefRegistry();
    // Without a registry the preference is silently not saved.
    if(reg == null)
      return;
    reg.setPreference("CubeWizardShowWelcome", String.valueOf(showWizard));
    reg.flush();
  }

  public void setClient(EMClient client)
  {
    m_client=client;
  }

  /**
   * Sets the dimension table objects for the Summary Advisor wizard use
   */
  public void setDimTables(String[] objectNames)
  {
    // A null or empty list keeps the previous dimension tables.
    if(objectNames == null || objectNames.length == 0)
      return;

    m_dimTables = new VtoBUITable[objectNames.length];
    for(int i = 0; i < objectNames.length; i++)
    {
      m_dimTables[i] = getSMUITable(objectNames[i]);
    }
  }

  /**
   * Sets the fact table object for the Summary Advisor wizard use
   */
  public void setFactTable(FactTable table)
  {
    // Builds an owner-qualified name, for example "SH" and "SALES" give "SH.SALES", for
    // getSMUITable to split.
    String factTableName = table.factTableOwner + "." + table.factTableName;
    m_factTable = getSMUITable(factTableName);
    m_factType = table.type;
  }

  /**
   * Stores the frame which will be used parent of Summary Management Wizard
   */
  public void setFrame(BufferedFrame frame)
  {
    m_wizFrame = frame;
  }

  public void updateDataSource()
        throws VboValidateException, VboInsufficientInitException,
               VboDataSourceUpdateException
  {
    // The wait cursor is not restored if the superclass update throws.
    VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, ((VtoWizardObject)this).getWizard().getWizDialog());
    super.updateDataSource();
    VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, ((VtoWizardObject)this).getWizard().getWizDialog());
  }

  public void wizardApplyState(WizardEvent evt)
  {}

  public void wizardCanceled(WizardEvent evt)
  {}

  public void wizardFinished(WizardEvent evt)
  {
    // Launches only when both the Summary Advisor wizard and the parent frame are present.
    if(m_smWizard != null && m_wizFrame != null)
    {
      m_smWizard.launchWizard(m_wizFrame);
    }
  }

  public void wizardSelectionChanged(WizardEvent evt)
  {}
}
