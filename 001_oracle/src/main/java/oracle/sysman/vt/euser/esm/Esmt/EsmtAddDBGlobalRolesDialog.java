package oracle.sysman.vt.euser.esm.Esmt;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.MenuItem;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.ewt.grid.GridEvent;
import oracle.ewt.grid.GridRowSelectListener;
import oracle.ewt.grid.MultipleRowSelection;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.dataComponent.dataSource.DataSource;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.MultiColumnWidget;
import oracle.sysman.emSDK.client.guiComponent.logon.LogonDialog;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupCommandMenu;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vd.euser.database.DbResultSet;
import oracle.sysman.vd.euser.database.DbSession;
import oracle.sysman.vd.euser.database.DbSessionException;
import oracle.sysman.vd.euser.database.DbSessionManager;
import oracle.sysman.vd.euser.database.SessionCredProvider;
import oracle.sysman.vd.euser.directory.CommonNameRec;
import oracle.sysman.vt.euser.base.BaseListDialog;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClient;
import oracle.sysman.vt.euser.esm.Esmo.EsmoAppComponent;
import oracle.sysman.vt.euser.esm.Esmo.EsmoCredential;
import oracle.sysman.vt.euser.esm.Esmo.EsmoCredentialsSelector;
import oracle.sysman.vt.euser.esm.Esmo.EsmoDistinguishedNameSelector;
import oracle.sysman.vt.euser.esm.Esmo.EsmoGlobalRolesPage;
import oracle.sysman.vt.euser.util.AdminTRACE;
import oracle.sysman.vt.euser.util.AdminWindowsUtil;
import oracle.sysman.vt.euser.util.NameValue;
import oracle.sysman.vtx.VtxSTableUtil;

/**
 * Dialog that lists the caller's databases in an upper table and, for the one selected, the global
 * roles fetched from it in a lower table. It also serves as the credential provider for the
 * session manager, so a logon dialog it opens feeds back through setSelection and
 * setSelectionAccepted.
 */
public class EsmtAddDBGlobalRolesDialog extends BaseListDialog
  implements GridRowSelectListener, SessionCredProvider,
             ActionListener, MouseListener, EsmoCredentialsSelector
{
  private DataSource                      m_ds;
  private MultiColumnWidget               m_mcw;
  private MultiColumnWidget               m_databaseResultMCW;
  private DataSource                      m_dsDBResult;
  private MessageBundle                   m_usrMsgBundle                = null;
  private EsmoDistinguishedNameSelector   m_caller                      = null;
  /**
   * Only roles whose password_required is 'GLOBAL' are listed, sorted by the first column. The
   * first result column is read as the role name when the lower table is filled.
   */
  private String                          m_sqltxt                      =
      "select ROLE from sys.dba_roles WHERE password_required ='GLOBAL' ORDER BY 1";
  private EsmoCredential                  m_selection                   = null;
  private boolean                         m_selectionValid              = false;
  private BufferedFrame                   m_this_frame;
  private PopupCommandMenu                m_pcm                         = null;



  /**
   * @param caller is the caller of this dialog
   * @param fframe the frame from which this dialog pops
   * @param title the title of the dialog.
   */
  public EsmtAddDBGlobalRolesDialog(EsmoDistinguishedNameSelector caller,
                                    BufferedFrame fframe, String title,
                                    String[] colNames)
  {

    super(fframe, title, colNames);
    m_caller = caller;

    // populateMCW reads m_caller and m_mcw, so both the assignment above and the widget built in
    // the base constructor must be in place before this call.
    AdminWindowsUtil.setCursor(java.awt.Frame.WAIT_CURSOR, fframe);
    populateMCW();
    populatePopupMenu();
    AdminWindowsUtil.setCursor(java.awt.Frame.DEFAULT_CURSOR, fframe);
    // m_this_frame is assigned only after the table and menu are built, so nothing called above
    // may depend on it.
    m_this_frame = fframe;
    this.setVisible(true);
  }

  public void actionPerformed(ActionEvent evt)
  {
    super.actionPerformed(evt);
    debug(evt.toString());
    String cmd = evt.getActionCommand();
    // Commands are matched against the localized menu labels, so a menu item whose label differs
    // from getMenuConnectString or getMenuDisconnectString is ignored here. Connect always asks
    // for a fresh logon.
    if (cmd != null && cmd.equals(getMenuConnectString()))
      fetchGlobalRoles(true);
    else if (cmd != null && cmd.equals(getMenuDisconnectString()))
      destroyDBSession();
  }

  /**
   * aligns the table by calling autoresize
   */
  public void alignDatabaseResultMCW()
  {
    debug("alignDatabaseResultMCW: enter..");
    if (m_databaseResultMCW != null)
    {
      VtxSTableUtil.autoResizeAllColumns(m_databaseResultMCW.getTable());
      m_databaseResultMCW.addExpandingColumn(0);
      m_databaseResultMCW.addExpandingColumn(1);
    }
    else
      debug("alignDatabaseResultMCW: no m_databaseResultMCW!");

  }

  public void alignMCW()
  {
    debug("alignMCW: enter..");
    if (m_mcw != null)
    {
      VtxSTableUtil.autoResizeAllColumns(m_mcw.getTable());
      m_mcw.addExpandingColumn(0);
      m_mcw.addExpandingColumn(1);
    }
    else
      debug("alignMCW: no mcw!");

  }

  /**
   * reset all data in the database result mc widget
   */
  private void clearMCDBResultWidgetData()
  {
    // getLowerTableHeaders reads m_usrMsgBundle without a null check, so the bundle must exist
    // before the headers are built.
    if (m_usrMsgBundle == null)
      initializeMessageBundle();

    disableConfirmButton();
    // Replacing with a one-row placeholder and then removing row 0 leaves the table with headers
    // but no rows.
    String data[][] = getEmptySet(getLowerTableHeaders());
    m_dsDBResult.replaceDataSet(getLowerTableHeaders(), data);
    m_dsDBResult.removeDataAt(0);
  }

  /**
   * reset all data in the mc widget
   */
  private void clearMCWidgetData()
  {
    // Same placeholder-then-remove sequence as the lower table, leaving zero rows under m_headers.
    String data[][] = getEmptySet(m_headers);
    m_ds.replaceDataSet(m_headers, data);
    m_ds.removeDataAt(0);
  }

  /** {@inheritDoc} */
  @Override
  protected EwtContainer createSelectionPanel(String[] colNames)
  {
    EwtContainer selectPanel;
    selectPanel = new EwtContainer();
    GridBagLayout gbl = new GridBagLayout();
    selectPanel.setLayout(gbl);

    GridBagConstraints gConstraints = new GridBagConstraints();
    // Each DataSource starts with one blank row from getEmptySet, which the clear methods later
    // remove.
    m_ds = new DataSource(colNames, getEmptySet(colNames));
    m_mcw = new MultiColumnWidget(m_ds, selectPanel);
    m_mcw.getGrid().addMouseListener(this);

    // add the multicolumn widget to the top grid
    alignMCW();
    gConstraints = setMCWConstraints(gConstraints);
    gbl.setConstraints(m_mcw, gConstraints);
    selectPanel.add(m_mcw);

    // Loaded here because the lower headers are localized and this runs during construction,
    // before any lazy initialization.
    initializeMessageBundle();
    gConstraints = new GridBagConstraints();
    String[] lowerTableHeaders = getLowerTableHeaders();

    m_dsDBResult =
        new DataSource(lowerTableHeaders, getEmptySet(lowerTableHeaders));
    m_databaseResultMCW =
        new MultiColumnWidget(m_dsDBResult, selectPanel);
    // Only the lower grid reports row selection; it drives the confirm button. Both grids report
    // mouse clicks to mouseClicked.
    m_databaseResultMCW.getGrid().addRowSelectListener(this);
    m_databaseResultMCW.getGrid().addMouseListener(this);
    // Several roles can be picked at once; onConfirm passes every selected row back to the caller.
    m_databaseResultMCW.getGrid().setGridSelection(new MultipleRowSelection());

    alignDatabaseResultMCW();

    // Both tables use weighty 0.5, so they share the vertical space equally.
    gConstraints = setDatabaseResultMCWConstraints(gConstraints);
    gbl.setConstraints(m_databaseResultMCW, gConstraints);
    selectPanel.add(m_databaseResultMCW);
    return selectPanel;
  }

  /**
   * prints a debug message to the application's stderr stream.
   * @param dbgMsg the debug message
   */
  protected void debug(String dbgMsg)
  {
    AdminTRACE.out("EsmtAddDBGlobalRolesDialog: " + dbgMsg);
  }

  /**
   * disconnects the session of the selected database.
   */
  public void destroyDBSession()
  {
    clearMCDBResultWidgetData();
    DbSession session = null;
    DbSessionManager db_mgr = null;

    debug("setAvailableRoles: entry");

    Vector role = new Vector();
    // Despite its name, this holds the selected row indices of the upper database table. With no
    // selection, params[0] stays null and that null is passed to sessionDisconnect.
    int roles[] = getSelectedDB(); // roles is array of selected rows in this case
    String[] params = new String[2];
    if (roles != null && roles.length > 0)
    {
      debug("onConfirm: enter..");
      // Column 0 of the upper table holds the first attribute of the database's DN, and it serves
      // as the session key.
      params[0] = (String) m_ds.getData(0, roles[0]);
    }

    // Drop the connection
    debug("setAvailableRoles operating for database: " + params[0]);
    EsmoAppComponent app = m_caller.getAppComponentForDialog();
    try
    {
      AdminWindowsUtil.setCursor(java.awt.Frame.WAIT_CURSOR,
                                 m_databaseResultMCW);

      db_mgr = (DbSessionManager) app.getEMDbSessionManager();
      if (db_mgr != null)
        debug("session manager is there is alive, yeah!!");
      db_mgr.sessionDisconnect(params[0]);
      AdminWindowsUtil.setCursor(java.awt.Frame.DEFAULT_CURSOR,
                                 m_databaseResultMCW);

    }
    catch (DbSessionException dbExp)
    {
      EsmoAppComponent appComponent = m_caller.getAppComponentForDialog();
      if (appComponent != null)
        appComponent.showOperationErrorMessage(dbExp.getErrorMessage(),
                                               dbExp.getErrorCode());
      else
        debug("fetchGlobalRoles: no app component!");

      AdminWindowsUtil.setCursor(java.awt.Frame.DEFAULT_CURSOR,
                                 m_databaseResultMCW);
    }
    catch (Exception ex)
    {
      AdminWindowsUtil.setCursor(java.awt.Frame.DEFAULT_CURSOR, m_frame);
      if (session != null)
        debug("session is there is alive, yeah!!");
      else
        debug("session is not there is not alive, !!");
      debug(ex.toString());
      AdminWindowsUtil.setCursor(java.awt.Frame.DEFAULT_CURSOR,
                                 m_databaseResultMCW);
    }

  }

  /**
   * shows the logon dialog and returns the entered credential, if accepted.
   */
  private String dialogGetConnectString(String db, boolean reconnect)
  {
    debug("dialogGetConnectString enter");
    debug("dialogGetConnectString reconnect = " + reconnect);
    debug("dialogGetConnectString databaseName = " + db);
    String ret = null;

    String title = getDBDialogTitle();
    try
    {
      launchLogonDialogBox(title, db, true);
    }
    catch (Exception ex)
    {
      System.err.println("launchLogonDialogBox error:" + ex);
    }

    debug("dialogGetConnectString after the dialog");

    // m_selectionValid is set by the logon dialog's handler through setSelectionAccepted. If the
    // dialog was never accepted, null is returned.
    if (m_selectionValid)
    {
      ret = m_selection.toString();
    }

    return ret;
  }

  /**
   * fills the lower table with the global roles of the selected database.
   */
  public void fetchGlobalRoles()
  {
    clearMCDBResultWidgetData();
    DbResultSet resultset = null;
    DbSession session = null;

    debug("setAvailableRoles: entry");

    Vector role = new Vector();
    // As in destroyDBSession, these are selected database rows. When none is selected, params[0]
    // is null and the call then fails in the generic catch when the name is upper-cased.
    int roles[] = getSelectedDB(); // roles is array of selected rows in this case
    String[] params = new String[2];
    if (roles != null && roles.length > 0)
    {
      debug("onConfirm: enter..");
      params[0] = (String) m_ds.getData(0, roles[0]);

    }

    // Get the connection
    debug("setAvailableRoles operating for database: " + params[0]);
    EsmoAppComponent app = m_caller.getAppComponentForDialog();
    try
    {
      AdminWindowsUtil.setCursor(java.awt.Frame.WAIT_CURSOR,
                                 m_databaseResultMCW);

      DbSessionManager db_mgr = (DbSessionManager) app.getEMDbSessionManager();
      if (db_mgr != null)
        debug("session manager is there is alive, yeah!!");

      // false lets the manager reuse an existing session. The overload taking reconnect passes
      // true to force the logon dialog instead.
      session = db_mgr.getTargetSession(params[0], this, false);

      if (session != null)
        debug("session is there is alive, yeah!!");
      else
        debug("session is not there is not alive, !!");

      if (session != null)
        resultset = session.executeQuery(m_sqltxt);

      // Get Row Count
      if (resultset != null)
      {
        long nRows = resultset.getNumRows();
        debug(" rows = " + nRows);

        for (int i = 0; i < resultset.getNumRows(); i++)
        {
          String colVec[] = new String[2]; // Dataset for mcwidget
          // Role and database names are both upper-cased, so the values handed back on confirm are
          // upper case.
          colVec[0] = resultset.getItem(i, 0).toUpperCase(); // Database Role Name
          colVec[1] = params[0].toUpperCase();        // Database name
          m_databaseResultMCW.addData(colVec);
        } // for
      } // Resultset
      AdminWindowsUtil.setCursor(java.awt.Frame.DEFAULT_CURSOR,
                                 m_databaseResultMCW);

    }
    catch (DbSessionException dbExp)
    {
      EsmoAppComponent appComponent = m_caller.getAppComponentForDialog();
      if (appComponent != null)
        appComponent.showOperationErrorMessage(dbExp.getErrorMessage(),
                                               dbExp.getErrorCode());
      else
        debug("fetchGlobalRoles: no app component!");

      AdminWindowsUtil.setCursor(java.awt.Frame.DEFAULT_CURSOR,
                                 m_databaseResultMCW);
    }
    catch (Exception ex)
    {
      // The cursor is reset on both m_frame and the lower table, because the wait cursor was set
      // only on the lower table.
      AdminWindowsUtil.setCursor(java.awt.Frame.DEFAULT_CURSOR, m_frame);
      if (session != null)
        debug("session is there is alive, yeah!!");
      else
        debug("session is not there is not alive, !!");
      debug(ex.toString());
      AdminWindowsUtil.setCursor(java.awt.Frame.DEFAULT_CURSOR,
                                 m_databaseResultMCW);
    }
  }

  /**
   * fills the lower table with the global roles of the selected database,
   * asking for a new connection.
   */
  public void fetchGlobalRoles(boolean reconnect)
  {
    clearMCDBResultWidgetData();
    DbResultSet resultset = null;
    DbSession session = null;

    debug("setAvailableRoles: entry");

    Vector role = new Vector();
    int roles[] = getSelectedDB(); // roles is array of selected rows in this case
    String[] params = new String[2];
    if (roles != null && roles.length > 0)
    {
      debug("onConfirm: enter..");
      params[0] = (String) m_ds.getData(0, roles[0]);

    }

    // Get the connection
    debug("setAvailableRoles operating for database: " + params[0]);
    EsmoAppComponent app = m_caller.getAppComponentForDialog();
    try
    {
      AdminWindowsUtil.setCursor(java.awt.Frame.WAIT_CURSOR,
                                 m_databaseResultMCW);

      DbSessionManager db_mgr = (DbSessionManager) app.getEMDbSessionManager();
      if (db_mgr != null)
        debug("session manager is there is alive, yeah!!");

      session = db_mgr.getTargetSession(params[0], this, true);

      if (session != null)
        debug("session is there is alive, yeah!!");
      else
        debug("session is not there is not alive, !!");

      if (session != null)
        resultset = session.executeQuery(m_sqltxt);

      // Get Row Count
      if (resultset != null)
      {
        long nRows = resultset.getNumRows();
        debug(" rows = " + nRows);

        for (int i = 0; i < resultset.getNumRows(); i++)
        {
          String colVec[] = new String[2]; // Dataset for mcwidget
          colVec[0] = resultset.getItem(i, 0).toUpperCase(); // Database Role Name
          colVec[1] = params[0].toUpperCase();        // Database name
          m_databaseResultMCW.addData(colVec);
        } // for
      } // Resultset
      AdminWindowsUtil.setCursor(java.awt.Frame.DEFAULT_CURSOR,
                                 m_databaseResultMCW);

    }
    catch (DbSessionException dbExp)
    {
      EsmoAppComponent appComponent = m_caller.getAppComponentForDialog();
      if (appComponent != null)
        appComponent.showOperationErrorMessage(dbExp.getErrorMessage(),
                                               dbExp.getErrorCode());
      else
        debug("fetchGlobalRoles: no app component!");

      AdminWindowsUtil.setCursor(java.awt.Frame.DEFAULT_CURSOR,
                                 m_databaseResultMCW);
    }
    catch (Exception ex)
    {
      AdminWindowsUtil.setCursor(java.awt.Frame.DEFAULT_CURSOR, m_frame);
      if (session != null)
        debug("session is there is alive, yeah!!");
      else
        debug("session is not there is not alive, !!");
      debug(ex.toString());
      AdminWindowsUtil.setCursor(java.awt.Frame.DEFAULT_CURSOR,
                                 m_databaseResultMCW);
    }
  }

  /**
   * gets the client object.
   * @return the client object.
   */
  public EsmcEdClient getClientObjectForDialog()
  {
    return m_caller.getClientObjectForDialog();
  }

  /**
   * GetConnectString
   * @param db
   * @param reconnect
   * @return
   */
  public String getConnectString(String db, boolean reconnect)
  {
    debug("getConnectString enter");
    String ret = dialogGetConnectString(db, reconnect);
    debug("getConnectString exit");
    return ret;
  }

  /**
   * gets the database dialog title.
   * @return the given dialog title.
   */

  private String getDBDialogTitle()
  {
    if (m_usrMsgBundle == null)
      initializeMessageBundle();

    // The message keys are lookups into the "UserApp" bundle under oracle.sysman.resources.
    String title = m_usrMsgBundle.getMessage("0305", false);

    return title;
  }

  /**
   * get the selected roles from the option list.
   * @return an array of selected array indices.
   */
  protected int[] getDBRoleSelection()
  {
    String[] selected = null;
    Vector v = new Vector();
    int selectedRows[];
    // get the selected items
    selectedRows = m_databaseResultMCW.getGrid().getGridSelection().getSelectedRows();
    if (selectedRows != null && selectedRows.length > 0)
    {
      for (int i = 0; i < selectedRows.length; i++)
      {
        v.addElement((String)m_dsDBResult.getData(1, selectedRows[i]));
      }
    }

    if (v.size() > 0)
    {
      selected = new String[v.size()];
      v.copyInto(selected);
    }
    return selectedRows;
  }

  /**
   *  Get an empty dataset so no error occurs in opening table.
   * @return returns a blank dataset.
   */
   private String[][] getEmptySet(String[] colNames)
   {
     int nCols = colNames.length;
     String[] entry = new String[nCols];
     for (int i = 0; i < nCols; i++)
       entry[i] = "";
     return new String[][]{entry};
  }

  /**
   * gets the image loader for this dialog.
   * @return image loader.
   */
  public ImageLoader getImageLoaderForDialog()
  {
    return m_caller.getImageLoaderForDialog();
  }

  /**
   * gets the Lower Table header names.
   * @return table header names for the lower table.
   */
  private String[] getLowerTableHeaders()
  {
    // Column 0 holds the role, column 1 the database. onConfirm builds its NameValue pairs in that
    // order.
    String dbRoleC = m_usrMsgBundle.getMessage("0304", false);
    String dbServiceC = m_usrMsgBundle.getMessage("0302", false);
    String[] headers = new String[2];
    headers[0] = dbRoleC;
    headers[1] = dbServiceC;
    return headers;
  }

  /**
   * get the connect string.
   * @return the connect string for the popup/command menu.
   */
  private String getMenuConnectString()
  {
    if (m_usrMsgBundle == null)
      initializeMessageBundle();

    return m_usrMsgBundle.getMessage("0204", false);
  }

  /**
   * get the disconnect string.
   * @return the disconnect string for the popup/command menu.
   */
   private String getMenuDisconnectString()
  {
    if (m_usrMsgBundle == null)
      initializeMessageBundle();

    return m_usrMsgBundle.getMessage("0205", false);
  }

  /**
   * get the selected db from the top grid.
   * @return an array of selected db indices.
   */
  protected int[] getSelectedDB()
  {
    Vector v = new Vector();
    int selectedRows[];
    // get the selected items
    selectedRows = m_mcw.getGrid().getGridSelection().getSelectedRows();
    if (selectedRows != null && selectedRows.length > 0)
    {
      for (int i = 0; i < selectedRows.length; i++)
      {
        v.addElement((String)m_ds.getData(1, selectedRows[i]));
      }
    }

    if (v.size() > 0)
    {
      String[] selected = new String[v.size()];
      v.copyInto(selected);
    }
    return selectedRows;
  }

  /**
   * initializes the message bundle for this application.
   */
  protected void initializeMessageBundle()
  {
    m_usrMsgBundle = new MessageBundle("UserApp");
    m_usrMsgBundle.setPackage("oracle.sysman.resources");
  }

  private void launchLogonDialogBox(String title, String service,
                                    boolean reconnect) throws java.lang.Exception
  {
    m_selection = new EsmoCredential();
    ImageLoader imgLoader = getImageLoaderForDialog();
    ImageBundle imgBundle = new ImageBundle(imgLoader, "Vtk");
    Image img = imgBundle.getImage("1000");
    // The dialog is modal (true), so setVisible below blocks until the user closes it. By then the
    // handler has already set m_selection and m_selectionValid.
    LogonDialog dg = new LogonDialog(m_frame, title, true, img);
    EsmtAddDBGlobalRolesLogonInfo logonInfoBean = new EsmtAddDBGlobalRolesLogonInfo();
    logonInfoBean.setService(service);
    EsmtAddDBGlobalRolesLogonPanel logonPanel = new EsmtAddDBGlobalRolesLogonPanel(logonInfoBean,
      reconnect);

    dg.addLogonPanel(" ", logonPanel);
    dg.addActionListener(new LogonDlgActionHandler(this));
    dg.setVisible(true);

  }

  /**
   * handles the mouse clicked events from column display.
   * @param e the mouse event.
   */
  public void mouseClicked(MouseEvent e)
  {
    debug(e.toString());

    // Any click that is not the right button alone reloads roles, including every click of a
    // double-click. A right click only shows the connect and disconnect menu.
    if (e.getSource() == m_mcw.getGrid()
        && e.getModifiers() != InputEvent.BUTTON3_MASK)
    {
      fetchGlobalRoles();
    }
    if (e.getSource() == m_mcw.getGrid()
        && e.getModifiers() == InputEvent.BUTTON3_MASK)
    {
      // The menu is shown 10 pixels below the pointer.
      m_pcm.show(m_mcw, e.getX(), e.getY() + 10);
    }
    // Double-clicking a role confirms the current lower-table selection straight away.
    if (e.getSource() == m_databaseResultMCW.getGrid() && e.getClickCount() == 2)
      onConfirm();
  }

  /** Invoked when the mouse enters a component.
    * @param e The corresponding mouse event object.*/

  public void mouseEntered(MouseEvent e)
  {
  }

  /**
   * Invoked when the mouse exits a component *
   * @param e The corresponding mouse event object.
   */
  public void mouseExited(MouseEvent e)
  {
  }

/**
 * Invoked when a mouse button has been pressed on a component
 * @param e The corresponding mouse event object.
 */
  public void mousePressed(MouseEvent e)
  {
  }

  /**Invoked when a mouse button has been released on a component
   * @param e The corresponding mouse event object.*/

  public void mouseReleased(MouseEvent e)
  {
  }

  /**
   * handles the cancel button's actionPerformed.
   */
  protected void onCancel()
  {
    m_caller.setSelectionAccepted(false);
    m_caller.setSelection(null);
    dispose();
  }

  /**
   * handles the confirm button's actionPerformed.
   */
  protected void onConfirm()
  {
    int roles[] =  getDBRoleSelection();
    // An empty selection counts as a cancel, so the caller always gets a definite accepted or
    // rejected state.
    if (roles != null && roles.length > 0)
    {
      Vector multipleVector = new Vector(); // Vector to get all selected roles

      for (int i = 0; i < roles.length; i++)
      {
        String vect1 = (String) m_dsDBResult.getData(0, roles[i]);
        String vect2 = (String) m_dsDBResult.getData(1, roles[i]);
        NameValue nvPair = new NameValue(vect1, vect2);
        multipleVector.addElement(nvPair);
      }
      debug("vector size = " + multipleVector.size());
      debug("vector  = " + multipleVector.toString());
      ((EsmoGlobalRolesPage)m_caller).setMulSelection(multipleVector);// used for getting the mulitple selection

      debug("onConfirm: enter..");
      String[] params = new String[2];
      // Only the first selected row goes through setSelection; the full list goes through
      // setMulSelection above.
      params[0] = (String) m_dsDBResult.getData(0, roles[0]);
      params[1] = (String) m_dsDBResult.getData(1, roles[0]);
      m_caller.setSelection(params);
      m_caller.setSelectionAccepted(true);
      dispose();
    }
    else
      onCancel();
  }

  /**
   * populates the multicolumn widget with the databases of the caller's
   * data source.
   */
  private void populateMCW()
  {
    debug("populateMCW enter..");
    if (m_caller != null)
    {
      CommonNameRec dn = new CommonNameRec();
      String[] colVec = new String[2]; // Dataset for mcwidget
      colVec[0] = "";
      colVec[1] = "";
      clearMCWidgetData();
      DataSource dbds = m_caller.getDataSource();
      if (dbds != null)
      {
        // The loop bound is the column count while i is used as the row index, so the number of
        // rows read equals the source's column count. Column 0 is read as a DN and reduced to its
        // first attribute; column 1 is copied as is.
        for (int i = 0; i < dbds.getColumnCount(); i++)
        {
          dn.setDN((String) dbds.getData(i, 0));
          colVec[0] = dn.getDNFirstAttribute();
          colVec[1] = (String) dbds.getData(i, 1);
          // colVec is reused across iterations, which assumes addData copies the values it is
          // given.
          m_mcw.addData(colVec);
        }
      }
    }
    else
      debug("populateMCWm_caller is null!");
    debug("are mouseevents enabled " + this.m_mcw.isEnabled());

  }

  /**
   * adds the connect and disconnect commands to the popup menu.
   */
  private void populatePopupMenu()
  {
    m_pcm = new PopupCommandMenu();
    MenuItem mi = new MenuItem(getMenuConnectString());
    mi.addActionListener(this);
    m_pcm.add(mi);
    MenuItem mi2 = new MenuItem(getMenuDisconnectString());
    mi2.addActionListener(this);
    m_pcm.add(mi2);
    this.add(m_pcm);
  }

  // implemented methods from the grid select interface
  /**
   * disables the confirm button when a row of the lower table is deselected.
   */
  public void rowDeselected(GridEvent e)
  {
    if (e.getSource() == m_databaseResultMCW.getGrid())
      disableConfirmButton();
  }

  /**
   * defined to meet the minimal requirements of the GridRowSelectListener
   * Interface.  {@link GridRowSelectListener}
   */
  public void rowDeselecting(GridEvent e) {}

  /**
   * enables the confirm button when a row of the lower table is selected.
   */
  public void rowSelected(GridEvent e)
  {
    if (e.getSource() == m_databaseResultMCW.getGrid())
      enableConfirmButton();
  }

  /**
   * defined to meet the minimal requirements of the GridRowSelectListener
   * Interface.  {@link GridRowSelectListener}
   */
  public void rowSelecting(GridEvent e) {}

  /**
   * sets the attributes for the lower ewt table grid.
   */

  private GridBagConstraints setDatabaseResultMCWConstraints(GridBagConstraints gConstraints)
  {
    gConstraints.fill = GridBagConstraints.BOTH;
    gConstraints.gridx = 0;
    gConstraints.gridy = GridBagConstraints.RELATIVE;
    gConstraints.anchor = GridBagConstraints.NORTH;
    gConstraints.weightx = 1.0f;
    gConstraints.weighty = 0.5f;
    return gConstraints;
  }

  protected void setDialogSize()
  {
    setSize(500, 430);
    setResizable(false);
  }

  /**
   * sets the attributes for the main ewt table grid.
   */
  private GridBagConstraints setMCWConstraints(GridBagConstraints gConstraints)
  {
    gConstraints.fill = GridBagConstraints.BOTH;
    gConstraints.gridx = 0;
    gConstraints.gridy = GridBagConstraints.RELATIVE;
    gConstraints.anchor = GridBagConstraints.SOUTH;
    gConstraints.weightx = 1.0f;
    gConstraints.weighty = .5f;
    return gConstraints;
  }

  /* set Credential selected (as EsmoCredential)*/
  public void setSelection(EsmoCredential credential)
  {
    m_selection = credential;
  }

  /* was a credential accepted?*/
  public void setSelectionAccepted(boolean valid)
  {
    m_selectionValid = valid;
  }
}
