/*
 * Builds a property page that assigns global roles, one database at a time, to the enterprise role
 * held by the page's tree proxy. It shows three grids: the databases of the role's domain, the
 * roles available in the database picked there, and the role/database pairs already selected, each
 * pair a two-element String array. The available roles are read by querying the live database
 * through a session from the proxy's session manager. initializePage clears and refills the
 * database grid, either by fetching from the client or from a list given to setSelectedDatabase,
 * and then hands on to the superclass. Grants and revokes go to the client with a store or remove
 * usage and mark the page modified.
 */
package oracle.sysman.vt.euser.esm.Esmt;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import oracle.ewt.EwtComponent;
import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.border.FrameBorder;
import oracle.ewt.graphics.frame.LoweredFramePainter;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridEvent;
import oracle.ewt.grid.GridSelection;
import oracle.ewt.header.Header;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.painter.FixedAlignmentPainter;
import oracle.ewt.painter.ImagePainter;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.sysman.emSDK.adminObj.client.ClientObject;
import oracle.sysman.emSDK.client.appComponent.BaseAppComponent;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.emSDK.client.dataComponent.dataSource.DataSource;
import oracle.sysman.emSDK.client.guiComponent.menu.VtaMenuFactory;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupCommandMenu;
import oracle.sysman.emSDK.client.guiComponent.selection.Selection;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vd.euser.database.DbResultSet;
import oracle.sysman.vd.euser.database.DbSession;
import oracle.sysman.vd.euser.database.DbSessionException;
import oracle.sysman.vd.euser.database.DbSessionManager;
import oracle.sysman.vd.euser.database.SessionCredProvider;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdAction;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClient;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClientException;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdDbDataSource;
import oracle.sysman.vt.euser.esm.Esmc.EsmcErGRDataSource;
import oracle.sysman.vt.euser.esm.Esmo.EsmoAppComponent;
import oracle.sysman.vt.euser.esm.Esmo.EsmoCredential;
import oracle.sysman.vt.euser.esm.Esmo.EsmoCredentialsDialog;
import oracle.sysman.vt.euser.esm.Esmo.EsmoCredentialsSelector;
import oracle.sysman.vt.euser.esm.Esmo.EsmoGuiObject;
import oracle.sysman.vt.euser.esm.Esmo.EsmoPageControl;
import oracle.sysman.vt.euser.util.AdminGridAndColHeadDataSource;
import oracle.sysman.vt.euser.util.AdminTRACE;

/**
 * Serves as its own credential source: the session manager receives this page in getTargetSession,
 * and the credentials dialog reports back through setSelection and setSelectionAccepted.
 */
public class EsmtErGlobalRolePropertyPage extends EsmtDataSourceListPage
                                     implements SessionCredProvider, EsmoCredentialsSelector,
                                                ActionListener
{
  /**
   * Set by the first onCreatePage call so that later calls return before building the panels
   * again.
   */
  private        boolean                m_controlsCreated     = false;
  private        ImageCanvas            _image;

  private        EsmtErGuiObject        m_guiObj              = null;
  private        ClientObject           m_client              = null;
  private        TreeProxy              m_proxy               = null;
  /**
   * Lists every role in the sys.dba_roles view whose password_required column is 'GLOBAL', sorted
   * by name; setAvailableRoles runs it on the session for m_selectedDb.
   */
  private        String                 m_sqltxt              = "select ROLE from sys.dba_roles WHERE password_required ='GLOBAL' ORDER BY 1";
  // holds set of databases until selected database is displayed
  private        EsmcEdDbDataSource     m_selectedDbs         = null;
  /**
   * True only after fillSelectedDbs took the supplied database list; dataVisible then reports data
   * without checking m_selectedDbs, and initializePage sets it false again first.
   */
  private        boolean                m_dbsInitialized      = false;
  // The selected db grid
  protected      LWLabel                selectedDbLabel       = null;
  protected      Header                 selectedHeader        = null;
  protected      Grid                   m_selectedDbGrid      = null;
  protected      EwtContainer           electedDbPanel        = null;
  private        EwtContainer           m_selectedDbPanel     = null;
  private        EwtContainer           m_generalContainerPanel = null;
  private        EwtContainer           m_selectedPanel       = null;
  private        EwtContainer           m_availablePanel      = null;
  private        EwtContainer           m_buttonPanel         = null;

  protected      LWLabel                roleAssnLabel         = null;
  /**
   * Backs m_selectedDbGrid and holds the database display names; onChangedDbGridRowSelection reads
   * the chosen name from it by row.
   */
  protected      EsmtImageListDataSource  selectedDbDS        = null;

  /**
   * Name of the database last focused in the database grid. It is the second element of every pair
   * built from an available role, the session target, and the only database verifyLegalRevoke
   * allows.
   */
  private        String                 m_selectedDb          = null;
  /**
   * Stays null when the proxy is not an EsmtErItemProxy; getAssignedGlobalRoles passes it to the
   * client unchanged.
   */
  private        String                 m_thisERoleDN         = null;
  /**
   * Holds the selected pairs as read from selectedDS while setAvailableRoles filters the fetched
   * roles.
   */
  private        String [][]            m_fetchedGlobalRoles  = null;
  // if TRUE, the assigned databases are fetched
  // when the page is initialized
  private        boolean                m_fetchDatabasesSetNeeded = false;
  // if TRUE, cleanup leaves the
  // selected DB datasource in place
  private        boolean                m_cleanupDisabled     = false;
  private        String                 m_lastDbUpdated       = null;
  
  /**
   * m_selection and m_selectionValid are written by the credentials dialog through setSelection
   * and setSelectionAccepted and read by dialogGetConnectString.
   */
  private        EsmoCredential         m_selection           = null;
  private        boolean                m_selectionValid      = false;

  /**
   * Shared by all instances; each constructor sets its package again.
   */
  private static MessageBundle          m_msgBundle           = new MessageBundle("Esmt");


  /////////////////////////////////////////////////////////////////////////////////////////

  public EsmtErGlobalRolePropertyPage(EsmoGuiObject simpleguiobject, String sPageName)
  {
    // Passes false for pasteRequired.
    this(simpleguiobject, sPageName, false);
  }
  /////////////////////////////////////////////////////////////////////////////////////////

  public EsmtErGlobalRolePropertyPage(EsmoGuiObject simpleguiobject, String sPageName, boolean pasteRequired)
  {
    super(simpleguiobject, sPageName);

    // The cast throws ClassCastException unless the GUI object is an EsmtErGuiObject.
    m_guiObj    = (EsmtErGuiObject) simpleguiobject;
    m_client    = simpleguiobject.getClientObject();
    m_proxy     = m_guiObj.getTreeProxy();
    // Only this proxy type carries the enterprise role DN; any other proxy leaves m_thisERoleDN
    // null.
    if(m_proxy instanceof EsmtErItemProxy)
    {
      m_thisERoleDN   = (((EsmtErItemProxy)m_proxy).getERoleDN());
    }
    else
    {
      debug("EsmtErGlobalRolePropertyPage: unrecognized ItemProxy");
    }

    // Fetch the assigned databases when
    // the page is initialized
    m_fetchDatabasesSetNeeded = true;
    // The database grid exists from construction on, so createSelectedDbGridPanel can wrap it and
    // setSelectedDatabase can fill it before the page is shown.
    selectedDbDS   = getDbDataSource(getImageLoader());
    m_selectedDbGrid = createGrid(selectedDbDS);
    // onPopMenuAction acts only while the factory is an EsmtDbGridPopupMenuFactory, so the connect
    // and disconnect commands depend on this call.
    setMenuFactory(new EsmtDbGridPopupMenuFactory());

    m_msgBundle.setPackage(m_sPackage);
    
    String helpBook  = "master";
    String helpTopic = "EsmtErGlobalRolePropertyPage";
    
    setHelpBook(helpBook);
    setHelpTopic(helpTopic);
  }

/////////////////////////////////////////////////////////////////////////////////////////

protected void additionalProcessRowSelected(GridEvent gridevent)
{
  debug("additionalProcessRowSelected: entry");
  // Two grids feed this hook. A selection in the database grid records the chosen database. A
  // selection in the selected-roles grid makes sure a database row is selected.
  if(gridevent.getSource() == m_selectedDbGrid)
  {
    GridSelection selection = m_selectedDbGrid.getGridSelection();
    if(selection.isSomethingSelected())
    {
      onChangedDbGridRowSelection();
    }
    else
    {
      debug("rowSelected:but no grid change");
    }
  }
  else 
  if(gridevent.getSource() == m_selectedGrid)
  {
    debug("additionalProcessRowSelected: m_selectedGrid..");
    // Select the first database row if no database row is selected yet
    int rowCount = m_selectedDbGrid.getRowCount();
    // With an empty database grid nothing is selected and m_selectedDb keeps its value.
    if(rowCount > 0)
    {
      boolean enableRowSelection = false;

      GridSelection selection =  m_selectedDbGrid.getGridSelection(); 
      int selectedRows[] = selection.getSelectedRows();

      // A null array and an empty array both count as no selection. Example: three database rows
      // with none selected leads to row 0 being selected.
      if(selectedRows == null)
      {
        enableRowSelection = true;
      }
      else
      if(selectedRows.length == 0)
      {
        enableRowSelection = true;
      }

      if(enableRowSelection)
      {
        selection.setRowSelected(0, true);
      }
    }
  }
}

  /**
   * Replaces the database name in a [role, database] pair with that database's DN, so {"R1",
   * "DB1"} becomes {"R1", DN of DB1}, or {"R1", null} when no name matches. Input of any other
   * length gives two nulls.
   */
  protected String[] adjustForDataSourceStore(String[] strings)
  {
    String list[]  = new String[2];
    if(strings.length == 2)
    {
      list[0] = strings[0];

      String link = getDNForDbName(strings[1]);
      list[1] = link;
    }
    else
    {
      debug("adjustForDatSourceStore: wrong item type!");
    }

    return list;
  }
  /*******************************************************************************************/

  protected void cleanup()
  {
    debug("cleanup: enter..");
    super.cleanup();
    debug("removing all selected databases..");

    // setSelectedDatabase sets m_cleanupDisabled so the list it just put in survives the
    // initializePage call it makes; the superclass cleanup still runs.
    if(!m_cleanupDisabled)
    {
      selectedDbDS.removeAll();
    }
  }

  /*******************************************************************************************/

  private Header createHeader(EsmtEdHeaderDataSource esmthdaeddatasource)
  {
    // Items are made neither movable nor resizable, so the widths set in setColumnsWidth stay
    // lined up with the selected grid's columns.
    Header header = new Header(esmthdaeddatasource, true);

    int j = esmthdaeddatasource.getItemCount();
    for(int k = 0; k < j; k++)
    {
      header.setItemMovable(k, false);
      header.setItemResizable(k, false);
    }

    return header;
  }
  /*******************************************************************************************/

  public EwtContainer createSelectedDbGridPanel()
  {
    EwtContainer ewtcontainer = new EwtContainer();
    ewtcontainer.setLayout(new GridBagLayout());
    ewtcontainer.setBorderPainter(UIManager.createGroupBoxPainter(getSelectedDbGridName()));

    // route the grid's input through the role input proxy
    EsmtErRoleInputProxy esmterroleinputproxy = new EsmtErRoleInputProxy(m_selectedDbGrid.getDefaultInputHandler(), this);
    // Each input event on the database grid now goes through the role input proxy, which wraps the
    // grid's previous handler and this page.
    m_selectedDbGrid.setDefaultInputHandler(esmterroleinputproxy);

    Object sbox0 = new ScrollBox(m_selectedDbGrid, 0, 0);
    ((EwtComponent) (sbox0)).setBorder(new FrameBorder(2, LoweredFramePainter.getFramePainter()));
    // The scroll box fills the group box, with weight 1.0 in both directions.
    addComponent(ewtcontainer, ((EwtComponent) (sbox0)), 10, 1, 1, 0, -1, -1, new Insets(2, 2, 2, 2), 0, 0, 1.0D, 1.0D);
    return ewtcontainer;
  }
/*******************************************************************************************/
    
  protected EwtContainer createSelectedGridPanel()
  {
    debug("createSelectedGridPanel: enter..");
    EwtContainer ewtcontainer = new EwtContainer();
    ewtcontainer.setLayout(new GridBagLayout());
    ewtcontainer.setBorderPainter(UIManager.createGroupBoxPainter(getSelectedGridName()));

    // The header sits in its own full-width row above the grid (REMAINDER width, horizontal fill
    // only), so it keeps its height while the grid stretches.
    selectedHeader = getHeader();
    GridBagConstraints gridbagconstraints = new GridBagConstraints();
    gridbagconstraints.weightx = 1.0D;
    gridbagconstraints.anchor = GridBagConstraints.NORTHWEST;
    gridbagconstraints.fill = GridBagConstraints.HORIZONTAL;
    gridbagconstraints.gridwidth = GridBagConstraints.REMAINDER;
    gridbagconstraints.insets = new Insets(0, 0, 0, 0);
    ((GridBagLayout) ewtcontainer.getLayout()).setConstraints(selectedHeader, gridbagconstraints);
    ewtcontainer.add(selectedHeader);

    // Assigns the inherited selectedDS and m_selectedGrid; other superclass code and
    // setColumnsWidth use both through those fields.
    selectedDS     = getSelectedDataSource(getImageLoader());
    m_selectedGrid = createGrid(selectedDS);
    // Column 2 is drawn through an image painter at a fixed alignment; setColumnsWidth gives that
    // column the narrow border width.
    m_selectedGrid.setColumnPainter(2, 
      new FixedAlignmentPainter(new ImagePainter(null, 0)));

    ScrollBox sbox1 = new ScrollBox(m_selectedGrid, 0, 0);
    ((EwtComponent) (sbox1)).setBorder(new FrameBorder(2, LoweredFramePainter.getFramePainter()));
    gridbagconstraints = new GridBagConstraints();
    gridbagconstraints.weightx = 1.0D;
    gridbagconstraints.weighty = 1.0D;
    gridbagconstraints.anchor = GridBagConstraints.NORTHWEST;
    gridbagconstraints.fill = GridBagConstraints.BOTH;
    gridbagconstraints.insets = new Insets(1, 1, 1, 1);
    ((GridBagLayout) ewtcontainer.getLayout()).setConstraints(sbox1, gridbagconstraints);
    ewtcontainer.add(sbox1);

    return ewtcontainer;
  }

  //////////////////////////////////////////////////////////////////////////////////////////////
  
  protected boolean dataVisible()
  {
    // True when the list was supplied, or when the fetched list has at least one item. Example: a
    // fetch that found no databases leaves m_selectedDbs null, so the result is false.
    boolean visibleData = false;

    if(m_dbsInitialized)
    {
      debug("The list must already be set: valid data populated..");
      visibleData = true;
    }
    else
    if(m_selectedDbs != null)
    {
      debug("check the dbs fetched from the data source..");
      int itemCount = m_selectedDbs.getItemCount();
      if(itemCount > 0)
      {
        debug("initializePage: This page has valid data populated..");
        visibleData = true;
      }
    }
    else
    {
      debug("initializePage: null data source!");
    }
      
    return visibleData;
  }

  //////////////////////////////////////////////////////////////////////////////////////////////
  
  protected void debug(String msg)
  {
    // Every trace line is prefixed with the class name so this page's output can be told apart.
    AdminTRACE.out("EsmtErGlobalRolePropertyPage: "+msg);
  }
   /********************************************************************************************/

  private void debugAlert(String string)
  {
    showAlert("EsmtErGlobalRolePropertyPage: " + string, 1, 4);
  }
  /*******************************************************************************************/

  private String dialogGetConnectString(String dbName, boolean taskPrompt)
  {
    // The dialog is given this page as its selector. A connect string comes back only after
    // setSelectionAccepted(true), taken from m_selection's toString; otherwise the result is null.
    String connectString = null;

    BaseAppComponent appComponent = (BaseAppComponent) getAppComponent();
    // Requires the app component to be a BaseAppComponent whose container frame is a
    // BufferedFrame; otherwise the casts throw.
    BufferedFrame frame = (BufferedFrame) appComponent.getContainer().getFrame();

    String heading = m_msgBundle.getMessage("2551", false);
    EsmoCredentialsDialog dialog =
              new EsmoCredentialsDialog(this, frame, heading, dbName, taskPrompt);

    if(m_selectionValid)
    {
      connectString = m_selection.toString();
    }
    return connectString;
  }

  /*******************************************************************************************/

  protected void displayCustomAvailableItems(Vector vector)
  {
    // Only the first element is used; an empty vector throws ArrayIndexOutOfBoundsException.
    setAvailableListItem((String) vector.elementAt(0));
  }
  /*******************************************************************************************/
    
  private void fillSelectedDbs()
  {
    debug("fillSelectedDbs: enter..");
    if(m_fetchDatabasesSetNeeded)
    {
      debug("fillSelectedDbs: fetch required..");
      try
      {
        // m_selectedDbs changes only when the fetch returns; a thrown error keeps the old value
        // and is only logged here, so the grid stays as cleanup left it.
        m_selectedDbs = getAssignedDatabases();
        EsmcEdDbDataSource dbs = m_selectedDbs;
        // The null check covers a fetch that found nothing; each database name is appended to the
        // database grid in client order.
        for (int i = 0; dbs != null && i < dbs.getItemCount(); i++)
        {
          setSelectedDbListItem((String) dbs.getData(i));
        }
      }
      catch (EsmcEdClientException esmcederrorclientexception)
      {
        debug("EsmcEdClientException: " + esmcederrorclientexception.toString());
      }
    }
    else
    {
      debug("fillSelectedDbs: do NOT fetch from the data source..");
      // The database list was supplied through setSelectedDatabase, so the page counts as having
      // data; the flags are reset so the next initialization clears and fetches again.
      m_dbsInitialized = true;
      m_fetchDatabasesSetNeeded = true;
      m_cleanupDisabled = false;
    }
  }
  /*******************************************************************************************/

  private EsmcEdDbDataSource getAssignedDatabases()
    throws EsmcEdClientException
  {
    Object     tdsreturn[]      = null;
    EsmcEdDbDataSource dbs      = null;

    if(m_proxy instanceof EsmtErItemProxy)
    {
      // The domain DN scopes the fetch to databases selected for the role's enterprise domain.
      String     edomainDN        = ((EsmtErItemProxy)m_proxy).getEDomainDN();

      if(m_client != null)
      {
        try
        {
          dbs  = ((EsmcEdClient) m_client).getEnterpriseDomainDatabases(edomainDN, EsmcEdClient.ESMC_SELECTED);
        }
        catch (EsmcEdClientException esmcederrorclientexception1)
        {
          // A no-data error counts as an empty result and gives null; any other error propagates
          // to fillSelectedDbs.
          if(esmcederrorclientexception1.hint != EsmcEdClientException.ESMC_NODATA)
          {
            throw esmcederrorclientexception1;
          }
          else
          {
            debug("getAssignedUsers: No E-users fetched..");
          }
        }
      }

    }
    else
    {
      // Thrown before any client call, so fillSelectedDbs only logs it and the database grid stays
      // empty.
      throw new EsmcEdClientException("Unrecognized Proxy!");
    }

    return dbs;
  }
  /*******************************************************************************************/

  private EsmcErGRDataSource getAssignedGlobalRoles()
    throws EsmcEdClientException
  {
    EsmcErGRDataSource dSource = null;
    
    debug("getAssignedGlobalRoles: enter..");

    try
    {
      if(m_client instanceof EsmcEdClient)
      {
        // Returns the global roles currently assigned to this enterprise role, read through the
        // client.
        dSource = ((EsmcEdClient) m_client).getEnterpriseRoleGRs(m_thisERoleDN);
      }
      else
      {
        throw new EsmcEdClientException("Unrecognized Client Object!");
      }
    }
    catch(EsmcEdClientException e)
    {
      // A no-data error gives null. The "Unrecognized Client Object" error thrown above is caught
      // by this same handler and is rethrown unless its hint is no-data.
      if(e.hint != EsmcEdClientException.ESMC_NODATA)
      {
        throw e;
      }
    }

    return dSource;
  }

/*******************************************************************************************/

  protected AdminGridAndColHeadDataSource getAvailableDataSource(ImageLoader imageloader)
  {
    debug("getAvailableDataSource: enter..");
    return new EsmtImageListDataSource(imageloader, 6);
  }

  protected DataSource getAvailableDataSourceItems(boolean addEmptyRow)
    throws EsmcEdClientException
  {
    // Returns no items; the available list is filled from the database query in setAvailableRoles.
    return null;
  }

/*******************************************************************************************/

  protected String getAvailableGridName()
  {
    return m_msgBundle.getMessage("2400", false);
  }
   
/*******************************************************************************************/

  protected Object getAvailableItemFromSelected(Object obj)
  {
    // Turns a selected pair back into its role name, so {"R1", "DB1"} gives "R1". An empty array
    // or a non-array gives null.
    String item = null;

    if(obj instanceof String[])
    {
      String listItem[] = (String[]) obj;
      if(listItem.length > 0)
      {
        item = listItem[0];
      }
      else
      {
        debug("getAvailableItemFromSelected: missing availabe item!");
      }
    }
    else
    {
      debug("getAvailableItemFromSelected: unknown item type!");
    }

    return item;
  }

  /*******************************************************************************************/

public EsmcEdClient getClientObjectForDialog()
{
  // Throws ClassCastException when the client is not an EsmcEdClient.
  return ((EsmcEdClient)m_client);
}

  //////////////////////////////////////////////////////////////////////////////////////////////

  public String getConnectString(String dbName, boolean taskPrompt)
  {
    // Answers the session manager's credential request for dbName by opening the credentials
    // dialog; null means no accepted credential.
    debug("getConnectString: enter for [" + dbName + "]..");
    String connectString = null;

    connectString = dialogGetConnectString(dbName, taskPrompt);

    return connectString;
  }

  //////////////////////////////////////////////////////////////////////////////////////////////

  private String getDNForDbName(String selectDb)
  {
    // Returns the DN for a database name, compared without regard to case, or null when none
    // matches. The loop bound is taken from selectedDbDS while the names and DNs are read from
    // m_selectedDbs, so both must list the same databases in the same order.
    String link  = null;

    int    count = selectedDbDS.getRowCount();
    debug("getDNForDbName: enter db count is [" + count + "]..");
    // first find DN of this assignment

    if(m_selectedDbs != null)
    {
      if(count > 0)
      {
        for(int i = 0; i < count; i++)
        {
          String test = (String)m_selectedDbs.getData(i);
          if(test.equalsIgnoreCase(selectDb))
          {
            debug("found match for [" + test + "]..");
            // getData(i) supplies the name being compared and getData(i, 0) supplies the DN
            // returned.
            link = ((String)m_selectedDbs.getData(i,0));
            debug("getDNForDbName: obtained DN [" + link + "]..");
            break;
          }
          else
          {
            debug("match failed for [" + test + "]..");
          }
        }
      }
      else
      {
        debug("getDNForDbName: empty database datasource!");
      }
    }
    else
    {
      debug("unassigned selected database datasource!");
    }

    return link;
  }

/*******************************************************************************************/

  protected AdminGridAndColHeadDataSource getDataSource(ImageLoader imageloader)
  {
    return null;
  }

  protected EsmtImageListDataSource getDbDataSource(ImageLoader imageloader)
  {
    return new EsmtImageListDataSource(imageloader, 5);
  }

  private String[][] getGrantSelectionMultiListItems()
  {
    String list[][] = null;
    debug("getGrantSelectionListItems: enter..");
    int columnCount = 2;
    columnCount     = selectedDS.getColumnCount();

      // Each pending grant row is cut to the selected data source's column count.
      list = getMultiListItems(grantSelectionDS, columnCount);

    return list;
  }
    
/*******************************************************************************************/

  private Header getHeader()
  {
      // Labels follow the pair layout: the role comes first and the database second.
      EsmtEdHeaderDataSource esmthdaeddatasource = new EsmtEdHeaderDataSource();
      esmthdaeddatasource.addHeaderString("Role");
      esmthdaeddatasource.addHeaderString("Database");

      return createHeader(esmthdaeddatasource);
  }

//////////////////////////////////////////////////////////////////////////////////////////////

public ImageLoader getImageLoaderForDialog()
{
  return null;
}

/*****************************************************************************************/
    
protected String getNoDataAvailableMessage()
{
  return m_msgBundle.getMessage("3003", false);
}

/*******************************************************************************************/

  protected int getNumAvailableColumns()
  {
    // The available grid shows one column, the role name.
    int i = 1;
    return i;
  }

/*******************************************************************************************/

  protected int getNumSelectedColumns()
  {
    // A selected entry has two columns: the role and its database.
    int i = 2;
    return i;
  }

private String[][] getRevokeSelectionMultiListItems()
{
  String list[][] = null;

  int columnCount = 0;
  columnCount = selectedDS.getColumnCount();

  // Built the same way as the grant rows, but from the pending revokes.
  list = getMultiListItems(revokeSelectionDS, columnCount);

  return list;
}

/*****************************************************************************************/
    
protected AdminGridAndColHeadDataSource getSelectedDataSource(ImageLoader imageloader)
{
  return new EsmtImageListDataSource(imageloader, 6, 5);
}
/*******************************************************************************************/

protected DataSource getSelectedDataSourceItems()
  throws EsmcEdClientException
{
  EsmcErGRDataSource enterpriseRoleGRDS = null;

  // Null when the role has no global roles assigned.
  enterpriseRoleGRDS = getAssignedGlobalRoles();

  return (DataSource) enterpriseRoleGRDS;
}
  /*****************************************************************************************/

  protected String getSelectedDbGridName()
  {
    return m_msgBundle.getMessage("2301", false);

  }
  /*****************************************************************************************/

  protected String getSelectedGridName()
  {
    return m_msgBundle.getMessage("2401", false);
  }
/*******************************************************************************************/
    
  protected Object getSelectedItemFromAvailable(Object obj)
  {
    // Pairs an available role with the current database. Example: "R1" while m_selectedDb is "DB1"
    // gives {"R1", "DB1"}. An empty string or a non-String gives null, and a null m_selectedDb
    // gives a null second element.
    debug("getSelectedItemFromAvailable: enter..");
    String item[] = null;

    if(obj instanceof String)
    {
      String dsItem = (String) obj;
      if(dsItem.length() > 0)
      {
        item          = new String[2];
        // Add grid item to each
        // selected role
        item[0]       = dsItem;
        item[1]       = m_selectedDb;
      }
      else
      {
        debug("getSelectedItemFromAvailable: missing availabe item!");
      }
    }
    else
    {
      debug("getSelectedItemFromAvailable: unknown item type!");
    }

    return item;
  }

/*******************************************************************************************/

  protected Selection [] getSelectionsForMenu()
  {
    // Menu operates on the DB grid panel, so no grid
    // selections apply for this menu
    Selection ids[] = null;
    // Returning null leaves the popup menu with no grid selection to act on.
    return ids;
  }

/*******************************************************************************************/
    
  protected void handleIllegalRevoke()
  {
    // Shown when verifyLegalRevoke rejects a revoke that touches another database.
    showAlert(m_msgBundle.getMessage("3005", false), 1, 4);
  }
   
  public void initializePage()
  {
    // Reset before fillSelectedDbs, so only the supplied-list branch can set it true again.
    m_dbsInitialized = false;
    debug("initializePage: enter..");
    // cleanup must come before fillSelectedDbs, or it would clear the list just filled.
    cleanup();
    // step 1 is to get the list of
    // selected databases for this
    // e-role..
    fillSelectedDbs();
    // false is passed to the superclass initialization after the database list is in place.
    super.initializePage(false);
  }

  protected void onChangedDbGridRowSelection()
  {
    debug("onChangedDbGridRowSelection: enter..");
    if(m_selectedDbGrid != null)
    {
      // Fetch the row of the focused cell
      int row = m_selectedDbGrid.getFocusCell().row;

      debug("onChangedDbGridRowSelection: row [" + row + "]..");
      // Save current Database selection
      m_selectedDb              = (String) ((selectedDbDS.getListItem(row)));
    }
    else
    {
      debug("onChangedDbGridRowSelection: lost grid!");
    }
  }

  public void onCreatePage()
  {
    // Runs on every call, before the guard, so the bundle is set up even when the controls already
    // exist.
    initializeMessageBundle();

    if(m_controlsCreated)
    {
      debug("m_controlsCreated: exiting..");
      return;
    }
    m_controlsCreated = true;
    setLayout(m_gbl);
    // Subclasses that wish to provide message
    // on empty container (absent parent node item)
    // should override addMissingDataPanel..
    addMissingDataPanel();

    m_selectedDbPanel = createSelectedDbGridPanel();
    m_selectedDbPanel.setVisible(false);

    m_generalContainerPanel = new EwtContainer();
    m_generalContainerPanel.setVisible(false);

    m_availablePanel = createAvailableGridPanel();
    m_availablePanel.setVisible(false);

    m_selectedPanel  = createSelectedGridPanel();
    m_selectedPanel.setVisible(false);

    m_buttonPanel    = createHorizButtonGridPanel();
    m_buttonPanel.setVisible(false);

    m_generalContainerPanel.setLayout(m_gbl);

    // Handle the selected DB grid first..
    int anchor = GridBagConstraints.CENTER;
    double weightx=0.5;
    double weighty=1.0;

    // The database and available panels share one row of the general container with equal 0.5
    // horizontal weights, so they split its width.
    addComponent(m_generalContainerPanel, m_selectedDbPanel, anchor, 1, 1,
                  0, -1, -1, new Insets(2, 2, 2, 2), 0, 0, weightx, weighty);

    // then the available grid panel
    addComponent(m_generalContainerPanel, m_availablePanel, anchor, 1, 1,
                  0, -1, -1, new Insets(2, 2, 2, 2), 0, 0, weightx, weighty);

    anchor = GridBagConstraints.CENTER;
    weightx= 1.0;
    weighty= 0.1;

    // The button panel's vertical weight of 0.1, against 1.0 for the grids, gives it a small share
    // of spare height.
    addComponent(m_generalContainerPanel, m_buttonPanel, anchor, 0, 1,
                  0, -1, -1, new Insets(0, 0, 0, 0), 0, 0, weightx, weighty);

    // Finally, dock the containing panel
    anchor = GridBagConstraints.CENTER;
    // to take up 80% of horizontal space
    // and 100% of vertical space
    weightx=0.80;
    weighty=1.0;

    // The page itself holds two cells: the general container with horizontal weight 0.80 and the
    // selected-roles panel with 1.0.
    addComponent(this, m_generalContainerPanel, anchor, 1, 1, 0, -1, -1,
                  new Insets(2, 2, 2, 2), 0, 0, weightx, weighty);

    // Finally, dock the selected grid to take up
    // the full weight in both directions
    weightx=1.0;
    weighty=1.0;
    addComponent(this, m_selectedPanel, anchor, 1, 1, -1, -1, -1,
                  new Insets(2, 2, 2, 2), 0, 0, weightx, weighty);

    // Lays the new children out at once.
    validate();
  }
/*******************************************************************************************/
  
  protected void onPopMenuAction(ActionEvent actionEvent)
  {
    debug("onPopMenuAction: enter [" + actionEvent.getActionCommand()+"]");
    String actionCommand = actionEvent.getActionCommand();

    VtaMenuFactory menuFactory = getMenuFactory();
    if(menuFactory instanceof EsmtDbGridPopupMenuFactory)
    {
      EsmtDbGridPopupMenuFactory dbMenuFactory = (EsmtDbGridPopupMenuFactory) menuFactory;
      // Commands are compared without regard to case. Connect asks for credentials when needed and
      // lists the roles of the focused database; disconnect closes that database's session.
      if(actionCommand.equalsIgnoreCase(dbMenuFactory.ACTION_COMMAND_CONNECT))
      {
        // fetch/set global roles for
        // focused Role assignment..
        setAvailableRoles(true);
      }
      else
      if(actionCommand.equalsIgnoreCase(dbMenuFactory.ACTION_COMMAND_DISCONNECT))
      {
        debug("onPopMenuAction: got ACTION_COMMAND_DISCONNECT!");
        sessionDisconnect();
      }
      else
      {
        debug("onPopMenuAction: don't know [" + actionCommand + "]");
      }
    }
    else
    {
      debug("onPopMenuAction: bad factory type!");
    }   
  }
/*******************************************************************************************/
  
  public void onSetActive()
  {
    // The client's action is set before the superclass activates the page; a client of another
    // type only logs.
    EsmcEdAction esmcedaction = new EsmcEdAction(11);
    if(m_client instanceof EsmcEdClient)
    {
      ((EsmcEdClient) m_client).setAction(esmcedaction);
    }
    else
    {
      debug("onSetActive: unknown Client Object");
    }
    super.onSetActive();
  }

  /**
   * True when the pair matches, without regard to case, a pair from the original selected list.
   * Example: {"r1", "db1"} against a stored {"R1", "DB1"} gives true. The item must have at least
   * two elements.
   */
  protected boolean originalSelectedItem(Object item)
  {
    boolean isOriginal = false;

    if(item instanceof String[])
    {
      String stringArray[] = (String []) item;
      String[][]  compareItem     = null;

      if(m_originalSelectedList != null)
      {
        int size  = m_originalSelectedList.size();
        compareItem = new String[size][2];
        // Vector.copyInto needs every element to be a String array, or it throws
        // ArrayStoreException.
        m_originalSelectedList.copyInto(compareItem);

        for(int i = 0; i < size; i++)
        {
          String storeRole   = compareItem[i][0];
          String storeDb     = compareItem[i][1];
          // Role/database pair of the item to check
          String role        = stringArray[0];
          String assignedDb  = stringArray[1];

          if( (storeRole.equalsIgnoreCase(role)) &&
              (storeDb.equalsIgnoreCase(assignedDb)) )
          {
            // This global role has already been selected
            // for assignment in this database..
            isOriginal = true;
          }
        }
      }
      else
      {
        debug("originalSelectedItem: missing selected set!");
      }
    }
    else
    {
      debug("originalSelectedItem: wrong data type for compare!");
    }

    return isOriginal;
  }

public boolean reinitOnTabChange()
{
  // Tells the page container to initialize this page again on every tab change.
  return true;
}
  
  /*******************************************************************************************/

  private void sessionDisconnect()
  {
    Selection ids[]       = null;
    Object    tdsreturn[] = null;  

    debug("sessionDisconnect: entry");

    debug("sessionDisconnect operating for database: " + m_selectedDb);

    // The available list and its copy are emptied first, so no roles from the closing session stay
    // on screen.
    removeAllDataSourceElements(availableDS);
    m_originalAvailableList = new Vector();

    if(m_proxy instanceof EsmtErItemProxy)
    {
      DbSessionManager dbSessionManager = ((EsmtErItemProxy)m_proxy).getDbSessionManager();

      if(dbSessionManager != null)
      {
        try
        {
          // Failures are printed and otherwise ignored; the page goes on as if the disconnect had
          // worked.
          dbSessionManager.sessionDisconnect(m_selectedDb);
        }
        catch(DbSessionException se)
        {
          se.printStackTrace();
        }
      }
      debug("setAvailableRoles: null session obtained from Session Mgr!");
    }
    else
    {
      debug("setAvailableRoles: unknown ItemProxy!");
    }
  }
  /*******************************************************************************************/

  private void setAvailableRoles()
  {
    // Reuses an open session without prompting for credentials.
    setAvailableRoles(false);
  }
    
  /*******************************************************************************************/

  private void setAvailableRoles(boolean connectPrompt)
  {
    DbSession session     = null;
    Object    tdsreturn[] = null;  

    debug("setAvailableRoles: entry");

    debug("setAvailableRoles operating for database: " + m_selectedDb);

    // The available list is rebuilt from scratch on every call, together with the copy kept for
    // cancel handling.
    removeAllDataSourceElements(availableDS);
    m_originalAvailableList = new Vector();

    if(m_proxy instanceof EsmtErItemProxy)
    {
      DbSessionManager dbSessionManager = ((EsmtErItemProxy)m_proxy).getDbSessionManager();

      if(m_selectedDb != null && dbSessionManager != null)
      {
          try
          {
            // With connectPrompt true the manager may call back into getConnectString for
            // credentials. A failure shows its message through the app component and leaves
            // session null.
            session  = dbSessionManager.getTargetSession(m_selectedDb, this, connectPrompt);
          }
          catch(DbSessionException se)
          {
            if (m_guiObj instanceof EsmoPageControl)
            {
              EsmoAppComponent appComponent = m_guiObj.getAppComponent();
              if(appComponent != null)
              {
                appComponent.showOperationErrorMessage(se.getErrorMessage(),
                                                       se.getErrorCode());
              }
              else
              {
                debug("setAvailableRoles: no app component!");
              }
            }
            else
            {
              debug("setAvailableRoles: no Page Control!");
            }
          }
          
          if(session != null)
          {
            try
            {
              DbResultSet roleResultSet = null;
              roleResultSet = session.executeQuery(m_sqltxt);
              // A query that returns no rows shows an alert instead of an empty list.
              if(roleResultSet.getNumRows() > 0)
              {
                for (int i = 0; i < roleResultSet.getNumRows(); i++)
                {
                  boolean operSelected  = false;

                  String item = roleResultSet.getItem(i,0);
                  // We need to check if this fetched global role has
                  // already been selected for this Database..
                  // These selections are cumulative, so check selected
                  // items before adding to available role set..

                  // Fetch from the selected data source items
                  int selectedColCount    = selectedDS.getColumnCount();
                  // Read from selectedDS, so pairs added but not yet applied also keep a role out
                  // of the available list.
                  m_fetchedGlobalRoles = getMultiListItems(
                    getDataSourceObjectList(selectedDS), selectedColCount, true);

                  if(m_fetchedGlobalRoles != null)
                  {
                    for(int prevRole = 0; prevRole < m_fetchedGlobalRoles.length; prevRole++)
                    {
                      String roleName = m_fetchedGlobalRoles[prevRole][0];
                      String currentDb = m_fetchedGlobalRoles[prevRole][1];
                      // A role is left out only when it is already paired with the database on
                      // screen. Example: fetched R1 and R2, a selected pair {"R1", "DB1"}, and
                      // m_selectedDb "db1" give an available list of just R2.
                      if(currentDb.equalsIgnoreCase(m_selectedDb) &&
                         item.equalsIgnoreCase(roleName))
                      {
                        operSelected = true;
                        break;
                      }
                    }
                  }
                  else
                  {
                    debug("setAvailableRoles: no selected roles..");          
                  }                

                  if(!operSelected)
                  {
                    addDataSourceListItem(availableDS, item);
                    // To allow handling of "Cancel" availables list
                    m_originalAvailableList.addElement(item);
                  }
                }
              }
              else
              {
                showAlert(m_msgBundle.getMessage("2505", false), 1, 4);
              }
            }
            catch(DbSessionException se)
            {
              se.printStackTrace();
            }
          }
          else
          {
            // Reached both when the manager returns null and when getTargetSession threw.
            debug("setAvailableRoles: null session obtained from Session Mgr!");
          }
      }
      else
      {
        debug("setAvailableRoles: no Session Manager in AppComponent!");
      }
    }
    else
    {
      debug("setAvailableRoles: unknown ItemProxy!");
    }
  }

/*******************************************************************************************/

  private void setClientAction()
  {
    // Flag this modification to all pages
    // (particularly review page)
    setModified(true);

    // Casts without a type check, unlike onSetActive, so the client must be an EsmcEdClient here.
    EsmcEdAction esmcedaction = new EsmcEdAction(11);
    ((EsmcEdClient) m_client).setAction(esmcedaction);
  }
/*******************************************************************************************/
    
  protected void setClientApply()
  {
    String itemList[][] = getGrantSelectionMultiListItems();
    // Grants reach the client only when at least one row is pending; the selection clear, button
    // disable and modified flag below happen in either case.
    if(itemList.length > 0)
    {
      if(m_client instanceof EsmcEdClient)
      {
        // ESMC_STORE is usage when saving changed "availables"
        ((EsmcEdClient) m_client).setUpdatedEnterpriseRoleGRs(
          itemList, EsmcEdClient.ESMC_STORE);
      }
    }
    availableGrid.getGridSelection().deselectAll();
    addButton.setEnabled(false);

    setClientAction();

    }
/*******************************************************************************************/

  protected void setClientRevoke()
  {
    String itemList[][] = getRevokeSelectionMultiListItems();
    // Same flow as setClientApply, but the rows are sent for removal and the selected grid's state
    // is reset.
    if(itemList.length > 0)
    {
      if(m_client instanceof EsmcEdClient)
      {
        // ESMC_REMOVE is usage when saving changed "selected"
        ((EsmcEdClient) m_client).setUpdatedEnterpriseRoleGRs(
          itemList, EsmcEdClient.ESMC_REMOVE);
      }
    }
    m_selectedGrid.getGridSelection().deselectAll();
    removeButton.setEnabled(false);

    setClientAction();
  }
/*******************************************************************************************/

  protected void setColumnsWidth()
  {
    int borderWidth = 20;
    // make the 2 columns split avail width
    int itemSize = (((LWComponent) (availableGrid)).getInnerSize().width - 2 * borderWidth)/2;
    int fullItemSize = itemSize + borderWidth;
    // now we can resize the selected DB grid accordingly..
    m_selectedDbGrid.setColumnWidth(0, borderWidth);

    // The database grid gets a 20-wide first column, and the second column takes the rest of its
    // inner width.
    m_selectedDbGrid.setColumnWidth(1, ((LWComponent) (m_selectedDbGrid)).getInnerSize().width - borderWidth);

    super.setAvailableGridWidth();

    // Set the header item sizes
    selectedHeader.setItemSize(0, fullItemSize);
    selectedHeader.setItemSize(1, fullItemSize);

    if((m_selectedGrid != null))
    {
      m_selectedGrid.setColumnWidth(0, borderWidth);

      m_selectedGrid.setColumnWidth(1, itemSize);

      m_selectedGrid.setColumnWidth(2, borderWidth);

      m_selectedGrid.setColumnWidth(3, itemSize);
    }
  }
    
/*******************************************************************************************/
    
  public void setFetchSelectedDatabases(boolean fetch)
  {
    // Setting this to false makes the next initializePage keep the current list instead of
    // fetching from the client.
    m_fetchDatabasesSetNeeded = fetch;
  }

/*******************************************************************************************/
    
  public void setGlobalRoleSet()
  {
    debug("setGlobalRoleSet: entry..");
    // Fills the available roles without a credentials prompt.
    setAvailableRoles();
  }

/*******************************************************************************************/

  public void setSelectedDatabase(String selectedDbs[], EsmcEdDbDataSource dbSource)
  {
    // Puts the given names in the database grid and keeps dbSource for DN lookups, then
    // reinitializes the page. The flags set here are read by initializePage, and fillSelectedDbs
    // restores them for the next cycle. Any exception is only logged. dbSource must not be null,
    // since it is read before the try.
    debug("setSelectedDatabase: enter..");

    int count = dbSource.getRowCount();
    try
    {
    if(selectedDbDS != null)
    {
      selectedDbDS.removeAll();
    }
    if(selectedDbDS != null)
    {
      selectedDbDS.addListItems(selectedDbs);
    }
    else
    {
      debug("Null Selected database Data Source!");
    }

    // Keep the database list just set
    // from being cleared by cleanup
    m_cleanupDisabled = true;
    // Supress the initial fetch of selected databases
    // in this dialog
    m_fetchDatabasesSetNeeded = false;

    m_selectedDbs = dbSource;
    initializePage();
    }

    catch(Exception e)
    {
      debug("setSelectedDatabase: Exception [" + e.toString() + "]");
    }
  }

/*******************************************************************************************/
    
  private void setSelectedDbListItem(String listItem)
  {

    // Appends one name to the end of the database grid's list.
    selectedDbDS.addListItem(listItem);    
  }

//////////////////////////////////////////////////////////////////////////////////////////////

public void setSelection(EsmoCredential selection)
{
  // Kept until replaced; dialogGetConnectString turns it into a connect string only while the
  // selection is accepted.
  m_selection = selection;
}

//////////////////////////////////////////////////////////////////////////////////////////////

public void setSelectionAccepted(boolean accepted)
{
  m_selectionValid = accepted;
}

/*******************************************************************************************/

protected void showDataSourcePanels()
{
  // The null checks let this run before onCreatePage has built the panels; the empty-data panel is
  // hidden first.
  if(m_emptyPanel != null)
  {
    m_emptyPanel.setVisible(false);
  }

  if(m_selectedDbPanel != null)
  {
    m_selectedDbPanel.setVisible(true);
  }

  if(m_generalContainerPanel != null)
  {
    m_generalContainerPanel.setVisible(true);
  }

  if(m_selectedPanel != null)
  {
    m_selectedPanel.setVisible(true);
  }

  if(m_availablePanel != null)
  {
    m_availablePanel.setVisible(true);
  }

  if(m_buttonPanel != null)
  {
    m_buttonPanel.setVisible(true);
  }
}

/*******************************************************************************************/
    
  protected void showSelectedGridMenu(PopupCommandMenu popupcommandmenu, int i, int j)
  {
    debug("showSelectedGridMenu: enter..");
    // The popup is attached to the database grid rather than the grid that was clicked, since its
    // commands act on the focused database.
    m_selectedDbGrid.add(popupcommandmenu);
    popupcommandmenu.show(m_selectedDbGrid, i, j);
  }

/*****************************************************************************************/
    
  protected boolean uniqueAssignmentRequired()
  {
    // Always true, so the superclass treats each role/database pair as unique.
    boolean unique = true;

    return unique;

  }

/*****************************************************************************************/
    
  protected boolean validDataAvailable(boolean add, boolean valid)
  {

    debug("validDataAvailable: enter..");

    // Passes through the caller's verdict; the add flag has no effect here.
    boolean isValid = valid;
    debug("validDataAvailable: found: [" + isValid + "]..");
    return isValid;
  }

  /*******************************************************************************************/

  protected boolean verifyLegalRevoke()
  {
    boolean legal  = true;

    debug("verifyLegalRevoke: checking for [" + m_selectedDb + "]..");

    int itemCount  = testRevokeSelectionDS.size();
    debug("verifyLegalRevoke: [" + itemCount + "] roles to check..");

    // Every pending revoke must name the database on screen; the first other database ends the
    // check with false. Example: with m_selectedDb "db1", pairs {"R1", "DB1"} and {"R2", "DB2"}
    // fail on the second pair. Entries that are not arrays or have fewer than two elements are
    // skipped, and an empty list passes.
    for(int i = 0; i < itemCount; i++)
    {
      Object item = testRevokeSelectionDS.elementAt(i);

      if(item instanceof String[])
      {
        String idItem[] = (String[]) item;

        if(idItem.length > 1)
        {
          String role        = idItem[0];

          // Test for valid role revoke for only the current
          // database (assignment) for this role assigment
          // (if others in different DB then unreliable display
          //  of available roles occurs)
          String availDb     = idItem[1];
          if(availDb.equalsIgnoreCase(m_selectedDb))
          {
            debug("dbName is valid for revoke..");
          }
          else
          {
            // abort our revoke if this global role is affected
            // in a Database other than the Assigned database displayed:
            legal = false;
            break;
          }
        }
        else
        {
          debug("bad size for entry!");
        }
      }
      else
      {
        debug("unexpected item type!");
      }
    }
    return legal;
  }
}
