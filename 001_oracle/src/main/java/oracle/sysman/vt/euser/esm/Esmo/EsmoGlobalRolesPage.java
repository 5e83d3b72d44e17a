/*
 * Manages the page that lists global roles as role and database pairs and lets the user add them
 * through a dialog or remove selected rows. Each added or removed pair is recorded as a NameValue
 * in a SynchListsObjects change set. setClientSignal then hands the added and removed sets to the
 * abstract onSetClientApply and onSetClientRevoke hooks as BaseObjectLists of two-element arrays.
 * The dialog reports back through setSelection, setMulSelection and setSelectionAccepted, and
 * onPressedAddButton reads those values only once the dialog has returned. Subclasses supply the
 * assigned roles and the client object.
 */
package oracle.sysman.vt.euser.esm.Esmo;

import java.util.Arrays;
import java.util.Vector;

import oracle.ewt.button.PushButton;
import oracle.ewt.header.Header;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.emSDK.client.dataComponent.dataSource.DataSource;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupCommandMenu;
import oracle.sysman.emSDK.client.guiComponent.selection.Selection;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vt.euser.base.BaseObjectList;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClient;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClientException;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdDbDataSource;
import oracle.sysman.vt.euser.esm.Esmc.EsmcErGRDataSource;
import oracle.sysman.vt.euser.util.AdminSortedList;
import oracle.sysman.vt.euser.util.AdminStringUtil;
import oracle.sysman.vt.euser.util.AdminTRACE;
import oracle.sysman.vt.euser.util.NameValue;
import oracle.sysman.vt.euser.util.SynchListsObjects;
import oracle.sysman.vtx.VtxSTableUtil;

public abstract class EsmoGlobalRolesPage extends EsmoListPage implements EsmoDistinguishedNameSelector {

  private LWLabel sourceLabel;

  private Header availHeader;

  private Header selectedHeader;

  private LWTextField sourceField;

  private PushButton sourceButton = null;

  private EsmoPageControl m_pageControl = null;

  private String         m_selectedSimpleName = null;

  private String         m_selectedDN = null;

  protected TreeProxy    m_proxy           = null;

  /**
   * Last single selection passed to setSelection, expected as [roleName, dbName]; setClientApply
   * also reads it as a flat run of such pairs.
   */
  private String[]       m_applySelection  = null;

  /**
   * Accumulates every pair passed to selectGlobalRolesForRevoke; it is never cleared here, so each
   * revoke call re-sends the whole history.
   */
  private Vector         m_revokationList  = null;

  /**
   * Set by setSelectionAccepted; onPressedAddButton applies the dialog result only when this is
   * true.
   */
  private boolean        m_selectionValid  = false;

  private MessageBundle  m_usrMsgBundle    = null;

  private boolean        m_oneLevel        = true; // default behavior

  private int[]          m_expandingColumns = null;

  /**
   * NameValue items set by setMulSelection; selectGlobalRolesForApply() reads getName as role and
   * getValue as database, so it must be set before that call.
   */
  private Vector         m_selVector ;

  /**
   * Change set of added and removed role/database pairs; setClientSignal turns its add and remove
   * vectors into the client apply and revoke lists.
   */
  protected SynchListsObjects m_syncLists = null;

  public EsmoGlobalRolesPage(EsmoPageControl control, String key) {
    this(control, key, null);
  }

  public EsmoGlobalRolesPage(EsmoPageControl control, String key,
      int[] expandColumns) {
    super(control, key);

    // Only add and remove actions are offered on this page.
    setEditButton(false);
    m_pageControl = control;

    m_proxy = control.getTreeProxy();

    // The selection list may be absent at this point, so column sizing is guarded.
    if (m_selectionList != null) {
      VtxSTableUtil.autoResizeAllColumns(m_selectionList.getTable());
    }
    m_expandingColumns = expandColumns;

    m_revokationList = new Vector();
    m_syncLists = new SynchListsObjects();
  }

  protected boolean cachedReloadSupported() {
    return true;
  }

  protected void clearSyncList() {

    if ( m_syncLists != null ) {
      m_syncLists.removeAllElements();
    }
  }

  protected boolean commitAllSelectedItems() {

    return false;
  }


  /**
   * Builds one two-element array per NameValue, holding getValue then getValue1, so the hooks
   * receive plain string pairs in the same order as the vector.
   */
  protected BaseObjectList convertSynchToAdminSortedList(Vector objsvec)
  {

      Vector yourObsVec = objsvec;
      BaseObjectList adminObjList = new BaseObjectList();

         for ( int i =0; i < yourObsVec.size() ;i++ ) {

           NameValue nmval = (NameValue ) yourObsVec.elementAt(i);

           String[] strArray =  new String[2] ;
           strArray[0] = nmval.getValue() ;
           strArray[1] = nmval.getValue1() ;

           debug ( new StringBuffer("convertSynchToAdminSortedList :: name ").append(strArray[0]).toString());
           debug ( new StringBuffer("convertSynchToAdminSortedList :: value ").append(strArray[1]).toString());

           adminObjList.addElement(strArray);

         }

         return adminObjList;
    }

  /**
   * Clearing the sync list together with the widget keeps stale add and remove entries from being
   * sent on the next signal.
   */
  protected void dePopulateMultiColumnWidget()
  {
    cleanupList();
    clearSyncList();
  }

  public void debug(String message) {
    AdminTRACE.out("EsmoGlobalRolesPage: "+message);
  }

  protected boolean emptyMessageOnAllPanels() {
    return false;    // only on selected panel
  }

  public EsmoAppComponent getAppComponentForDialog() {
    return this.getAppComponent();
  }

  protected abstract EsmcErGRDataSource getAssignedGlobalRoles() throws EsmcEdClientException;

  public abstract EsmcEdClient getClientObjectForDialog();

  /**
   * Derives the domain DN from the selected enterprise role DN using getRHS on ','. If that gives
   * null, no lookup is made and null is returned. Any exception is logged and also yields null.
   */
  public DataSource getDataSource() {
    EsmcEdDbDataSource dataSource = null;
    try {
      EsmcEdClient clientObject = (EsmcEdClient) m_pageControl.getClientObject();
      String selectedEnterpriseRoleDN = clientObject.getSelectedEnterpriseRoleDN();
      AdminStringUtil ldapStr = new AdminStringUtil();
      String enterpriseDomainDN = ldapStr.getRHS(selectedEnterpriseRoleDN,",");
      debug(enterpriseDomainDN);
      if (enterpriseDomainDN != null)
          dataSource = clientObject.getEnterpriseDomainDatabases(enterpriseDomainDN,
                                          EsmcEdClient.ESMC_SELECTED);
    } catch (Exception e) {
      debug(e.toString());
      return null;
    }
    return dataSource;

  }

  protected String getDialogTitleMessage() {
    return "";
  }

  /**
   * Removes every selected row from the table and from the sync list. It returns the pair of the
   * last row handled, which is the lowest selected index, or null when nothing was removed. For
   * example, rows {1, 4} are sorted, then row 4 is removed, then row 1, and row 1's pair is
   * returned.
   */
  protected String[] getGlobalRolesForRevoke() {


    String[] strArray = null;

    int[] selectedRows = m_selectionList.getGrid()
                                      .getGridSelection()
                                      .getSelectedRows();

    if ( selectedRows != null && selectedRows.length > 0 ) {
        // Sorting a copy keeps the array the grid returned in its original order.
        selectedRows = selectedRows.clone();
        Arrays.sort(selectedRows);
        for (int ii = selectedRows.length - 1; ii >= 0; ii--) {
            String strrole = (String ) m_selectedDataSource.getData(0, selectedRows[ii]);
            String strdb = (String ) m_selectedDataSource.getData(1, selectedRows[ii]);
            if ( strrole != null && strdb != null ) {

                strArray = new String[2];
                strArray[0] = strrole;
                strArray[1] = strdb;

                // The key is the role name followed directly by the database name, so "R" and "DB"
                // give "RDB".
                String key = new StringBuffer( strrole ).append("").append( strdb ).toString();

                NameValue nameval = new NameValue ( key,
                                            strrole,
                                            strdb
                                          );

                // Removing the pair from the sync list records it as revoked, or cancels a pending
                // add.
                m_syncLists.remove(nameval);

                // Rows are removed from the highest index down, so the remaining indices still
                // point at the selected rows.
                m_selectedDataSource.removeDataAt(selectedRows[ii]) ;

            }
        }
    }

    return strArray;

  }

  public ImageLoader getImageLoaderForDialog() {
    return this.getImageLoader();
  }

  protected String getNoDataAvailableMessage() {
    return m_usrMsgBundle.getMessage("0136", false);
  }

  public EsmoPageControl getPageControl() {
    return m_pageControl;
  }

  protected DataSource getSelectedDataSourceItems()
                          throws EsmcEdClientException
  {
    return getAssignedGlobalRoles();
  }

  protected Selection[] getSelectionsForMenu() {
    return null;
  }

  public int getSelectorType() {
    return 1;
  }

  private String[] getTableHeaders() {
    String usermsg1   = m_usrMsgBundle.getMessage("0302", false);
    String usermsg2   = m_usrMsgBundle.getMessage("0303", false);
    return new String[] {usermsg1, usermsg2};
  }

  protected TreeProxy getTreeProxy() {
    return m_proxy;
  }

  protected void initializeMessageBundle() {
    m_usrMsgBundle = new MessageBundle("UserApp");
    m_usrMsgBundle.setPackage("oracle.sysman.resources");
  }

  /**
   * Compares the first noOfColumns columns of row itemNo with vec, ignoring case, and returns
   * false at the first mismatch.
   */
  protected boolean isAllColumnEqual(int itemNo, int noOfColumns,
                                     Vector vec) {
    debug("isAllColumnEqual :: enter");
    for (int ii = 0; ii < noOfColumns; ii++) {

      String szItem = (String) m_selectedDataSource.getData(ii, itemNo);
      debug(new StringBuffer("isAllColumnEqual :: szItem ").append(szItem).toString() );
      if (!szItem.equalsIgnoreCase((String) vec.elementAt(ii))) {
        return false;
      }
    }

    return true;
  }

  /**
   * The message bundle must exist before the page builds its widgets, because headers and messages
   * are read from it.
   */
  public void onCreatePage() {
    initializeMessageBundle();
	this.onCreateHorizButtonsPage();
  }
  /**
   * Opens the modal add dialog and disposes it once it returns. The values the dialog set through
   * the selector methods then decide whether selectGlobalRolesForApply runs. Exceptions are only
   * logged, so a failed dialog leaves the page unchanged.
   */
  protected void onPressedAddButton() {
    debug("onPressedAddButton enter ..");

    try {

        BufferedFrame parentFrame = getFrame();
        BufferedDialog toplevel = getAppComponent().getCustomAddDBGlobalRolesDialog(this,
                                                    parentFrame,
                                                    getDialogTitleMessage(),
                                                    getTableHeaders());

        if (toplevel != null)
          toplevel.dispose();

        // process the returning selected database role/global-role

        if (m_selectionValid) {
          if (m_applySelection != null && m_applySelection.length > 0 ) {
            selectGlobalRolesForApply();
          }
          else {
            debug("onPressedAddButton: empty selection!");
          }
        }
        else {
          debug("onPressedAddButton: not accepted!");
        }
      }
      catch (Exception e) {
        debug(new StringBuffer("onPressedAddButton Exception: ").append(e.toString()).toString());
      }
  }

  /**
   * Only a non-empty removal marks the page modified and pushes the updated add and remove sets to
   * the client.
   */
  protected void onPressedRemoveButton() {

    String[] removedrsel = getGlobalRolesForRevoke();

    if ( removedrsel != null && removedrsel.length > 0) {
      setModified(true);
      setClientSignal();
    }

 }

  protected abstract void onSetClientApply(AdminSortedList list);

  protected abstract void onSetClientRevoke(AdminSortedList list);

  /**
   * For each item, getData(i) becomes the first column and getData(i, 0) the second column of the
   * selected table.
   */
  protected void populateMultiColumnWidget(DataSource dataSource) {
      int count = dataSource.getItemCount();
      for (int i = 0; i < count; i++ ) {

          Object tempObj = dataSource.getData(i);
          String value = (String ) dataSource.getData(i, 0);
          String strRoleName = (String ) tempObj;

          String[] newObj = new String[2];
          newObj[0] = strRoleName;
          newObj[1] = value;
          m_selectedDataSource.addData(newObj);

      }
  }

  /**
   * Adds each pair from m_selVector that isItemExist does not already report, records it as an
   * addition in the sync list, and signals the client only if at least one pair was added.
   */
  protected void selectGlobalRolesForApply() {

    String[] enterpriseArray = new String[3];    // payload [role,db,remark]
    int added = 0;

    for ( int i =0 ; i < m_selVector.size() ; i++ ) {

       enterpriseArray[0] = ((NameValue ) m_selVector.elementAt(i)).getName() ;
       enterpriseArray[1] = ((NameValue ) m_selVector.elementAt(i)).getValue() ;
       enterpriseArray[2] = "";

       String key = new StringBuffer( enterpriseArray[0] ).append("").append( enterpriseArray[1] ).toString();

       NameValue nameval = new NameValue ( key,
                                           enterpriseArray[0],
                                           enterpriseArray[1]
                                         );

       if (!isItemExist(enterpriseArray) ) {
              added = 1;
              m_syncLists.add(nameval);
              m_selectedDataSource.addData(enterpriseArray);
       }
    }

    // register modified signal and client object apply/revoke

    if (added == 1) {
      setModified(true);
      setClientSignal();
    }
}

  /**
   * Unlike the no-argument form, this adds the pair without an existence check. A non-null array
   * must hold at least two elements.
   */
  protected void selectGlobalRolesForApply(String[] enterpriseRoleArray) {
    boolean added = false;

    if (enterpriseRoleArray != null) {
      added = true;
      String[] tmpItem = new String[2];
      String roleName = enterpriseRoleArray[0];    //payload [roleName,dbName]
      String dbName = enterpriseRoleArray[1];

      debug(new StringBuffer("selectGlobalRolesForApply: [").append(roleName).append("] @ [").append(dbName).append("]"). toString() );
      tmpItem[0] = roleName;
      tmpItem[1] = dbName;

      String key = new StringBuffer( roleName ).append("").append( dbName ).toString();

      NameValue nameval = new NameValue ( key,
                                          roleName,
                                          dbName
                                        );

      m_selectedDataSource.addData(tmpItem);

      m_syncLists.add(nameval);

    }

    // register modified signal and client object apply/revoke

    if (added) {
      setModified(true);
      setClientSignal();
    }
  }

  /**
   * Appends the pair and rebuilds the full revoke list from everything collected so far.
   */
  protected void selectGlobalRolesForRevoke(String[] enterpriseRoleArray) {
    m_revokationList.addElement(enterpriseRoleArray);
    setClientRevoke();
    setModified(true);
  }

  /**
   * Reads m_applySelection as consecutive role and database pairs. The n - 1 bound drops an odd
   * trailing element, so a length of 4 gives two pairs and a length of 5 also gives two.
   */
  protected void setClientApply() {

    AdminSortedList list = new BaseObjectList();

    int n = m_applySelection.length;
    for (int i = 0; i < n - 1; i += 2) {
      String[] tmpItem = new String[2];
      tmpItem[0] = m_applySelection[i];
      tmpItem[1] = m_applySelection[i + 1];
      list.insertElement(tmpItem);
    }

    // set member list to client object
    onSetClientApply(list);
    setModified(true);
  }

  protected void setClientRevoke() {

      AdminSortedList list = new BaseObjectList();

      int n = m_revokationList.size();
      for (int i = 0; i < n; i++) {
        list.insertElement((String[]) m_revokationList.elementAt(i));
      }

      // set member list to client object
      onSetClientRevoke(list);
      setModified(true);
  }

    /**
     * Both hooks are called every time, so the client always receives the complete current add set
     * and remove set rather than only the latest change.
     */
    protected void setClientSignal() {

        onSetClientApply(convertSynchToAdminSortedList(m_syncLists.getAddVec()));

        onSetClientRevoke(convertSynchToAdminSortedList(m_syncLists.getRemVec()));


    }

  public void setMulSelection(Vector venterrole) {

      this.m_selVector = venterrole;

  }

  /**
   * The array is stored even when it is null or too short; only the log message differs.
   */
  public void setSelection(String[] enterpriseRoleArray) {
    if (enterpriseRoleArray != null && enterpriseRoleArray.length > 1) {
      String roleName = enterpriseRoleArray[0];    //payload [roleName,dbName]
      String dbName = enterpriseRoleArray[1];
      debug(new StringBuffer("setSelection  [").append(roleName).append("] @ [").append(dbName).append("]").toString());
    }
    else
      debug("setSelection : bad role-db selection!");

    m_applySelection = enterpriseRoleArray;
  }

  public void setSelectionAccepted(boolean toAccept) {
    m_selectionValid = toAccept;
  }

  protected boolean showMessageOnEmptyData() {
    return true;
  }

  protected void showSelectedGridMenu( PopupCommandMenu parent,
                                       int itemNo,int column)
  {
  }

  protected boolean uniqueAssignmentRequired() {
    return true;
  }
}
