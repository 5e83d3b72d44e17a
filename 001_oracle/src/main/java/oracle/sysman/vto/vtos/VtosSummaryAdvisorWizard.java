/*
 * Launches the summary advisor wizard on a database and records whether its welcome page is shown.
 * launchWizard builds a SummaryAdvisorWizard and wraps the backend advisor in database and schema
 * objects. It fills the wizard with tablespace lists queried through a VtoBUIVboQueryEngine and,
 * in cube mode, resolves the cube's fact and lookup tables. It then opens the wizard in a
 * non-modal WizardDialog. The setters (cube name, default schema, EM client, fact and lookup
 * tables) must be called before launchWizard, because it reads those fields. Registered as the
 * wizard's listener, this object writes the welcome-page preference back when the wizard is
 * finished or cancelled.
 */
package oracle.sysman.vto.vtos;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Frame;
import java.util.Locale;

import oracle.ewt.wizard.WizardDialog;
import oracle.ewt.wizard.WizardEvent;
import oracle.ewt.wizard.WizardListener;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.vbos.VbosSummaryAdvisor;
import oracle.sysman.vbo.vbos.VbosSummaryAdvisorHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLList;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vtaDbApp.VtaPrefRegistry;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoDBWizardObject;
import oracle.sysman.vto.VtoWizardLauncher;
import oracle.sysman.vto.VtoWizardObject;
import oracle.sysman.vto.VtoWizardPage;
import oracle.sysman.vto.vtobui.VtoBUIDatabase;
import oracle.sysman.vto.vtobui.VtoBUISchema;
import oracle.sysman.vto.vtobui.VtoBUITable;
import oracle.sysman.vto.vtobui.VtoBUIVboQueryEngine;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtosSummaryAdvisorWizard extends VtoDBWizardObject implements VtoWizardLauncher, WizardListener
{
  private WizardDialog _dialog;
  /**
   * Set only by the constructors that take a VdbIDLSession, and passed to both the wizard and the
   * advisor in launchWizard.
   */
  private VdbIDLSession _session;
  /**
   * Declared as SMUITable but filled with VtoBUITable objects when launchWizard resolves a cube.
   */
  private SMUITable[] _factTables = null;
  private SMUITable[] _lookupTables = null;
  private String _defaultSchemaName = "";
  private String _cubeName = null;
  private EMClient _client;
  private final static String _CUBE_INVALID_KEY = "CUBE_INVALID";
  private final static String _FACT_TABLE_IS_VIEW_KEY = "FACT_TABLE_IS_VIEW";
  
  /**
   * constructor
   */
  public VtosSummaryAdvisorWizard(String s, VdbIDLSession t, int u, VboDBServer server) 
    throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vbos.VbosSummaryAdvisor",s,t,u,server);
    _session = t;

  }

  /**
   * constructor
   */
  public VtosSummaryAdvisorWizard(String s, VxxTargetCredentials c, int u, VboDBServer server) 
    throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vbos.VbosSummaryAdvisor",s,c,u,server);
  }

  public VtosSummaryAdvisorWizard(VdbIDLSession t, VboDBServer server) 
    throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vbos.VbosSummaryAdvisor",t,server);
    _session = t;
  }

  public VtosSummaryAdvisorWizard(VdbIDLSession t, VboDBServer server, String convert) 
    throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vbos.VbosSummaryAdvisor",t,server);
    _session = t;
  }

  public VtosSummaryAdvisorWizard(VtoWizardObject t, VdbIDLSession s, VboDBServer server) 
    throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vbos.VbosSummaryAdvisor",t,s,server);
    _session = s;
  }

  public VtosSummaryAdvisorWizard(VtoWizardObject t, VxxTargetCredentials s, VboDBServer server) 
    throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vbos.VbosSummaryAdvisor",t,s,server);
  }

  public VtosSummaryAdvisorWizard(VxxTargetCredentials c, VboDBServer server)
    throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vbos.VbosSummaryAdvisor",c,server);
  }
  
  /**
   * Stores whether the welcome page is displayed under "SumAdvWizardShowWelcome". Nothing is
   * stored when there is no preference registry.
   */
  private void _saveWizardPreference(SummaryAdvisorWizard wiz)
  {
    VtaPrefRegistry prefReg = getPrefRegistry();
    if(prefReg == null)
      return;
    
    prefReg.setPreference("SumAdvWizardShowWelcome", 
      String.valueOf(wiz.isWelcomeDisplayed()));
  }
  
  public boolean arePagesResizable()
  {
    return true;
  }

  public String getDisplayName()
  {
    return new MessageBundle("Vtos").getMessage("5502", false);
  }

  public String [] getHelpBookNTopic()
  {
    String [] helpBookNTopic = new String[2];
    helpBookNTopic[0] = "master"; 
    helpBookNTopic[1] = "VtosSummaryAdvisorWizard";  
    return helpBookNTopic;
  }

  public Dimension getMinimumPageSize()
  {
    return new Dimension(450,450);
  }

  /**
   * This object contributes no pages; launchWizard shows its own SummaryAdvisorWizard dialog
   * instead.
   */
  public int getNumPages()
  {
    return 0;
  }

  public VtoWizardPage getPageAt(int index)
  {
    return null;
  }

  /**
   * returns the type
   */
  public String getType()
  {
    return "oracle_sysman_summary_advisor"; 
  }

  /**
   * Launch wizard
   */
  public void launchWizard(Frame frame)
  {
    // Decided from the caller-supplied fields before the cube lookup below can fill _factTables.
    boolean fromCube = (_cubeName != null) || (_factTables != null);
    
    SummaryAdvisorWizard wiz = new SummaryAdvisorWizard(_session, fromCube, _client);
    wiz.updateLocale(Locale.getDefault(),Locale.getDefault());
    VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR,frame);

    wiz.setHelpBook("master");

    VtaPrefRegistry prefReg = getPrefRegistry();
    // The welcome page defaults to shown ("true") when no preference was stored.
    if(prefReg != null)
      wiz.setWelcomeDisplayed(Boolean.valueOf(prefReg.getPreference(
        "SumAdvWizardShowWelcome", "true")).booleanValue());

    VbosSummaryAdvisor advisor = 
      VbosSummaryAdvisorHelper.narrow(getBackendObj());

    String s = advisor.getDBName();
    
    VtoBUIVboQueryEngine _vboQueryEngine = new VtoBUIVboQueryEngine(advisor);
    VtoBUIDatabase db = new VtoBUIDatabase(s, _vboQueryEngine);
    VtoBUISchema defaultschema = new VtoBUISchema(db, _defaultSchemaName, _vboQueryEngine);
    wiz.setDatabase(db);
    wiz.setDefaultSchema(defaultschema);

    // srs is reused for every query and is cleared before each one, so a query that fails leaves
    // it null.
    VdbStringResultSet srs = null;
    
    String[] resNames = null;

    VdbSQLList _entSQLList = new oracle.sysman.vto.vtos.VtosSchemaSQLList();

    // set the tablespace names (all tablespaces in the database)
    try
    {
      srs = _vboQueryEngine.doSQLQuery(_entSQLList.getSQLItem("TablespaceList"));
    }
    catch(VdbSQLException vdbsqle) {VxxtTRACE.out(vdbsqle);}
    catch(VdbLostConnectionException vlce) {VxxtTRACE.out(vlce);}

    // When the query fails, resNames stays null and null is passed to the wizard.
    if(srs != null)
    {
      int nRows = srs.getNumRows();
      resNames = new String[nRows];
      for(int i=0; i<nRows; ++i)
        resNames[i] = srs.getItem(i,0);
    }
    wiz.setTablespaceNames(resNames);

    try
    {
      srs = null;
      srs = _vboQueryEngine.doSQLQuery(
               _entSQLList.getSQLItem("DefaultTablespaceList"));
    }
    catch(VdbSQLException _vdbsqle) {VxxtTRACE.out(_vdbsqle);}
    catch(VdbLostConnectionException vlce) {VxxtTRACE.out(vlce);}
    // Each row pairs a user (column 0) with that user's default tablespace (column 1). The wizard
    // is only told about them when the query succeeded.
    if (srs != null)
    {
      int nRows = srs.getNumRows();
      String [] users = new String[nRows];
      String [] tablespaces = new String[nRows];
      for (int i=0; i<nRows; i++)
      {
        users[i] = srs.getItem(i, 0);
        tablespaces[i] = srs.getItem(i, 1);
      }
      wiz.setDefaultTablespaceForUsers(users, tablespaces);
    }

    // The cube is looked up only when at least one of the fact or lookup table lists was not
    // supplied. The queries are bound with the schema name first, then the cube name.
    if((_cubeName!= null) && ((_factTables == null) || (_lookupTables == null)))
    {
        VdbParamList params = new VdbParamList();
        params.addItem(_defaultSchemaName);
        params.addItem(_cubeName);
        
        try
        {
            srs = null;
            srs = _vboQueryEngine.doSQLQuery(_entSQLList.getSQLItem("GetFactTables"), params);
        }
        catch(VdbSQLException _vdbsqle) {VxxtTRACE.out(_vdbsqle);}
        catch(VdbLostConnectionException vlce) {VxxtTRACE.out(vlce);}
        
        // Only the first result row is used. Column 2 equal to "Y" marks the cube invalid, and
        // column 3 equal to "VIEW" means the fact table is a view. Either one shows a stop alert
        // and returns without opening the dialog.
        if((srs != null) && (srs.getNumRows() > 0))
        {
          if(srs.getItem(0, 2).equals("Y"))
          {
            wiz.__runStopAlert(wiz.__getMessage(_CUBE_INVALID_KEY));
            return;
          }
          if(srs.getItem(0, 3).equals("VIEW"))
          {
            wiz.__runStopAlert(wiz.__getMessage(_FACT_TABLE_IS_VIEW_KEY));
            return;
          }
          
          // Column 0 is the fact table's schema and column 1 its name. A caller-supplied fact list
          // is replaced only when a row came back.
          VtoBUISchema schema = new VtoBUISchema(db, srs.getItem(0, 0), _vboQueryEngine);
          _factTables = new VtoBUITable[1];
          _factTables[0] = new VtoBUITable(schema, srs.getItem(0, 1), _vboQueryEngine);
        }
        
        try
        {
            srs = null;
            srs = _vboQueryEngine.doSQLQuery(_entSQLList.getSQLItem("GetLookupTables"), params);
        }
        catch(VdbSQLException _vdbsqle) {VxxtTRACE.out(_vdbsqle);}
        catch(VdbLostConnectionException vlce) {VxxtTRACE.out(vlce);}
        
        // Each row gives a lookup table's schema (column 0) and name (column 1). A successful
        // query replaces any lookup list set beforehand.
        if(srs != null)
        {
          int nRows = srs.getNumRows();
          _lookupTables = new VtoBUITable[nRows];
          
          for(int i = 0; i < nRows; i++)
          {
            VtoBUISchema schema = new VtoBUISchema(db, srs.getItem(i, 0), _vboQueryEngine);
            _lookupTables[i] = new VtoBUITable(schema, srs.getItem(i, 1), _vboQueryEngine);
          }
        }
    }
    wiz.__setFactTables(_factTables);
    wiz.__setLookupTables(_lookupTables);
      
    VtosSMUISummaryAdvisor _summaryadv = 
                 new VtosSMUISummaryAdvisor(db,
                                            advisor,
                                            frame, 
                                            _defaultSchemaName,
                                            _cubeName);
    
    _summaryadv.setFromCube(fromCube);
    _summaryadv.setSession(_session);
    wiz.setSummaryAdvisor(_summaryadv);
    // The advisor is attached before restart and listener registration. The non-modal runDialog
    // then lets the method continue and reset the cursor.
    wiz.restart();
    wiz.addWizardListener(this);
    _dialog = new WizardDialog(wiz, frame, false); // not modal
    _dialog.runDialog();
    VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR,frame);
  }
  
  public void setCubeName(String cubeName)
  {
    _cubeName = cubeName;
  }
  
  public void setDefaultSchemaName(String name)
  {
    // Stored in upper case because it is used as a query parameter. A null name throws here.
    _defaultSchemaName = name.toUpperCase();
  }
  
  public void setEMClient(EMClient client)
  {
    _client = client;
  }
  
  public void setFactTable(SMUITable[] factTable)
  {
    _factTables = factTable;
  }
  
  public void setLookupTable(SMUITable[] lookupTable)
  {
    _lookupTables = lookupTable;
  }
  
  /**
   * WizardListener interfaces methods
   */
  public void wizardApplyState(WizardEvent wevt)
  {
  }

  public void wizardCanceled(WizardEvent wevt)
  {
    // Both wizardCanceled and wizardFinished persist the welcome-page choice; the source is cast
    // to SummaryAdvisorWizard.
    _saveWizardPreference((SummaryAdvisorWizard)wevt.getSource());
  }

  public void wizardFinished(WizardEvent wevt)
  {
    _saveWizardPreference((SummaryAdvisorWizard)wevt.getSource());
  }

  public void wizardSelectionChanged(WizardEvent wevt)
  {
  }
}
