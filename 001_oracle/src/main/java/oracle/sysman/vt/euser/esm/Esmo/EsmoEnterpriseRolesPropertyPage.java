/*
 * A property page that lists the enterprise roles assigned to an object in a multicolumn list and
 * lets the user add or remove them. populateMultiColumnWidget loads the assigned roles and records
 * each row's name, shortened DN and full DN in m_roleDNList. The add button opens a dialog that
 * reports back through setSelection, setMulSelection and setSelectionAccepted; new rows are then
 * shown and their full DNs go to onSetClientApply. The remove button maps the selected rows back
 * to full DNs through m_roleDNList and passes them to onSetClientRevoke, whose effect subclasses
 * define.
 */
package oracle.sysman.vt.euser.esm.Esmo;

import java.awt.event.TextEvent;
import java.awt.event.TextListener;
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
import oracle.sysman.vd.euser.directory.CommonNameRec;
import oracle.sysman.vt.euser.esm.Esmc.EsmcDomainErDataSource;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClient;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClientException;
import oracle.sysman.vt.euser.util.AdminStringUtil;
import oracle.sysman.vt.euser.util.AdminTRACE;
import oracle.sysman.vt.euser.util.NameValue;
import oracle.sysman.vt.euser.util.SynchLists;

public abstract class EsmoEnterpriseRolesPropertyPage extends EsmoListPage
                                                 implements EsmoDistinguishedNameSelector,
                                                 TextListener {
    private LWLabel sourceLabel;
    private Header availHeader;

    private Header selectedHeader;
    private LWTextField sourceField;

    private PushButton sourceButton = null;

    private EsmoPageControl m_pageControl = null;
    private String m_selectedSimpleName = null;
    private String m_selectedDN = null;
    protected TreeProxy m_proxy = null;
    /**
     * m_selection, m_selectionValid and m_selVector are filled by the dialog callbacks and by
     * textValueChanged, and read by onPressedAddButton after the dialog call returns.
     */
    private String[] m_selection = null;
    private boolean m_selectionValid = false;
    private MessageBundle m_usrMsgBundle = null;
    private boolean m_oneLevel = true;
    private EsmcEdClient m_client = null;
    private Vector m_selVector;

    /**
     * Each entry is a NameValue of the shown name, the shown DN text, and the full DN as value1;
     * lookups match on name and value only.
     */
    private Vector m_roleDNList = new Vector();

    /**
     * Collects the full DNs added by the user and drops those removed.
     */
    protected SynchLists m_syncLists = null;

    public EsmoEnterpriseRolesPropertyPage(EsmoPageControl pageControl, String name) {
        this(pageControl, name, false);
    }

    public EsmoEnterpriseRolesPropertyPage(EsmoPageControl pageControl,
                                    String name, boolean readOnlyOK) {
        super(pageControl, name, readOnlyOK);

        setEditButton(false);
        m_pageControl = pageControl;
        m_proxy = pageControl.getTreeProxy();
        m_syncLists  = new SynchLists();

        // The page control's client object must be an EsmcEdClient or this cast throws
        // ClassCastException.
        m_client = (EsmcEdClient) m_pageControl.getClientObject();
    }

    /**
     * An entry whose name and value both match an existing one is not added again; value1 is not
     * compared.
     */
    private void addToDNList(NameValue nv) {
        if ( !isInDNList(nv) ) {
          m_roleDNList.addElement(nv);
        }
    }


    /**
     * Does this page support refresh using cached data?
     */
    protected boolean cachedReloadSupported() {
        return true;
    }

    protected void clearSyncList() {
        if (m_syncLists!=null)
            m_syncLists.removeAllElements();
    }

    protected boolean commitAllSelectedItems()
    {
        return false;
    }

    /**
     * De-populate the list.
     */
    protected void dePopulateMultiColumnWidget() {
        cleanupList();
        clearSyncList();
    }

    /**
    * Shows debugging message.
    * @param message String to show.
    */
    public void debug(String message)
    {
       AdminTRACE.out("EsmoEnterpriseRolesPropertyPage: " + message);
    }

    private void deleteFromDNList(NameValue nv) {
      // Only the first entry matching on name and value is removed, and a null argument does
      // nothing.
      if ( nv == null ) return;

      for(int i = 0; i < m_roleDNList.size(); i++) {
        if (nv.getName().compareTo(((NameValue)m_roleDNList.elementAt(i)).getName()) == 0 &&
            nv.getValue().compareTo(((NameValue)m_roleDNList.elementAt(i)).getValue()) == 0 ) {
          m_roleDNList.removeElementAt(i);
          break;
        }
      }
    }

    protected boolean emptyMessageOnAllPanels()
    {
        return false;
    }
    
    public EsmoAppComponent getAppComponentForDialog() {
        return getAppComponent();
    }

    /* This is what the provider is telling us that the current
     * assigned items are.
     */
    protected abstract EsmcDomainErDataSource getAssignedEnterpriseRoles() throws EsmcEdClientException;

    /**
     * Returns the available data source items.  This is what the data
     * for the "available" tree and multicolumnwidget will be made from.
     */
    protected DataSource getAvailableDataSourceItems(boolean refresh)
           throws EsmcEdClientException {
        return getAvailableEnterpriseRoles(refresh);
    }

    /* This is a list of values that we are allowed to choose from.
     */
    protected EsmcDomainErDataSource getAvailableEnterpriseRoles(boolean refresh)
           throws EsmcEdClientException {

        EsmcEdClient client = (EsmcEdClient)m_pageControl.getClientObject();
   String CN = null;
   String DN = null;
   CommonNameRec info[] = null;

       // The choice list is built from the user records returned by client.getUsers.
       info = client.getUsers(m_oneLevel, refresh);

       new AdminStringUtil() ;

  // Three parallel rows indexed by record: names, then the DN twice; two records give a 3 by 2
  // array.
  String[][] arrayData = new String[3][info.length];       
  for(int i=0 ; i<info.length ; i++)
        {
           CommonNameRec roleInfo = info[i];
     CN = roleInfo.getName();
     DN = roleInfo.getDN();
     arrayData[0][i] = CN;
     arrayData[1][i] = DN;
     arrayData[2][i] = DN;
        }
        // arrDN refers to the same two DN rows of arrayData; they are not copied.
        String [][] arrDN = new String[2][];
        arrDN[0] = arrayData[1] ;
        arrDN[1] = arrayData[2] ;


        EsmcDomainErDataSource dsEnterpriseRoles =  new EsmcDomainErDataSource(arrayData[0],
                                           arrDN);

        return dsEnterpriseRoles;
    }

    public abstract EsmcEdClient getClientObjectForDialog();

    /* This is what is passed into this page as the object's properties.
     * This way is in place for the other pages used here.
     */
    public DataSource getDataSource() {
        // Any failure is logged and turned into a null return instead of being thrown.
        try {
            EsmcEdClient client = (EsmcEdClient)m_pageControl.getClientObject();
            DataSource dsEnterpriseRoles = null;

            dsEnterpriseRoles = client.getEnterpriseRoles();

            return dsEnterpriseRoles;
        } catch( Exception e) {
            debug(e.toString());
            return null;
        }
    }

    protected String getDialogTitleMessage() {
        return "";
    }

    public ImageLoader getImageLoaderForDialog() {
       return getImageLoader();
    }

    private Vector getItemOfSelectedRole() {
       debug("getItemOfSelectedRole() entered...");
       // Rows are removed from the data source from the highest index down, so a removal never
       // shifts a row that is still to be read.
       int [] iRows = m_selectionList.getGrid().getGridSelection().getSelectedRows();

       Vector nvList = new Vector();
       // An empty vector, not null, comes back when no rows are selected.
       if (iRows==null || iRows.length <=0)
           return nvList;

       // Sorting a copy leaves the array returned by the grid as it was.
       iRows = iRows.clone();
       Arrays.sort(iRows);
       for (int i=iRows.length-1; i>=0; i--)
        {
         NameValue nv = getRoleItemFromSelection(iRows[i]);
         if ( nv != null ) {
           nvList.addElement(nv);
           debug("we found item from selection");
           // A selected row with no match in m_roleDNList stays in the view and is not returned.
           m_selectedDataSource.removeDataAt( iRows[i] );
         }
      }//end of for loop
      return nvList;
    }

    protected String[] getMCWHeaders() {
         return getTableHeaders();
    }

    /**
     * Returns the string to be shown when there are no data items.
     */
    protected String getNoDataAvailableMessage() {
        // Reads the message bundle, so onCreatePage must have run initializeMessageBundle first.
        return m_usrMsgBundle.getMessage("0136",false);
    }

    public EsmoPageControl getPageControl() {
        return m_pageControl;
    }

    private NameValue getRoleItemFromSelection(int i) {
      // Column 0 holds the role name and column 1 the shown DN; both must match an entry in
      // m_roleDNList, whose full DN is then carried in value1 of the new NameValue.
      String roleName = (String)m_selectedDataSource.getData(0, i);
      String roleDn = (String)m_selectedDataSource.getData(1,i);
      String fullDN = null;

      // Either cell being null, or no entry matching, gives null.
      if (roleName == null || roleDn == null ) return null;

       NameValue inv = null;
       for(int j=0; j< m_roleDNList.size(); j++) {
         if ( roleName.compareTo(((NameValue)m_roleDNList.elementAt(j)).getName()) == 0 &&
              roleDn.compareTo(((NameValue)m_roleDNList.elementAt(j)).getValue()) == 0) {
                 fullDN = ((NameValue)m_roleDNList.elementAt(j)).getValue1();
                 debug("selected role DN = " + fullDN);
                 break;
              }
       }

      if (fullDN != null )
        inv =  new NameValue(roleName, roleDn, fullDN);
      return inv;
    }

    protected String getSelectedContext() {
       return null;
    }

    /**
     * Returns the currently selected data source items.  This is what
     * will be populated in under the lower widget.
     */
    protected DataSource getSelectedDataSourceItems()
              throws EsmcEdClientException {
        return getAssignedEnterpriseRoles();
    }

    /**
     * Returns the menu to be used for the lists/trees in this page.
     */
    protected Selection[] getSelectionsForMenu() {
        return null;
    }

    public int getSelectorType() {
          return 1;
    }

    private String[] getTableHeaders() {
        // Both headers come from the message bundle, so it must be set up before the headers are
        // built.
        String name = m_usrMsgBundle.getMessage("0300",false);
        String value = m_usrMsgBundle.getMessage("0301",false);

        return new String[] { name, value };
    }

    protected TreeProxy getTreeProxy() {
        return m_proxy;
    }

    protected void initializeMessageBundle()
    {
        m_usrMsgBundle = new MessageBundle("UserApp");
        m_usrMsgBundle.setPackage("oracle.sysman.resources");
    }

    private boolean isInDNList(NameValue nv) {
      for(int i = 0; i < m_roleDNList.size(); i++) {
        if (nv.getName().compareTo(((NameValue)m_roleDNList.elementAt(i)).getName()) == 0 &&
            nv.getValue().compareTo(((NameValue)m_roleDNList.elementAt(i)).getValue()) == 0 ) {
          return true;
        }
      }

      return false;
    }

    /**
     * This method is called when the page is to be created; override
     *  it if you want a specialized constructor instead.
     */
    public void onCreatePage() {

        // The bundle is set up before the page is built because the headers and the no-data
        // message read it.
        initializeMessageBundle();

        onCreateHorizButtonsPage();
    }

    protected void onPressedAddButton() {
      try {
        BufferedFrame frame = getFrame();
        if(frame == null)
        {
           debug("Frame is null");
        }
        if(m_pageControl.getAppComponent() == null)
        {
         debug("getAppComponent() is null");
        }
        // When the dialog call returns, the callback fields decide the outcome: nothing is added
        // unless the dialog reported acceptance and a non-empty selection.
        BufferedDialog dialog = getAppComponent().
        getCustomAddEnterpriseRolesDialog(this, frame, getDialogTitleMessage(), getTableHeaders(), getSelectedContext());

        if (dialog!=null)
           dialog.dispose();
        if (!m_selectionValid)
        {
           return;
        }

          if( m_selection != null && m_selection.length > 0) {
             String inRow[] = new String[3];

             // The rows themselves come from m_selVector; m_selection only gates this block.
             String[] selDNs = new String[m_selVector.size()];
             boolean rowAdded = false;
             for(int i = 0; i < m_selVector.size(); i++) {
                inRow[0] = ((NameValue)m_selVector.elementAt(i)).getName();
                inRow[1] = ((NameValue)m_selVector.elementAt(i)).getValue();
                // The third column is shown blank; the full DN is kept in m_roleDNList.
                inRow[2] = "";

                // Only entries for which isItemExist reports false are shown, recorded in the DN
                // list and sync list, and applied.
                if (!isItemExist(inRow))
                {
                   rowAdded = true;

                   m_selectedDataSource.addData(inRow);
                   addToDNList(((NameValue)m_selVector.elementAt(i)));

                   // Slots for entries that were skipped stay null: three picks whose middle one
                   // is already shown give a result of dn0, null, dn2.
                   selDNs[i] = ((NameValue)m_selVector.elementAt(i)).getValue1();
                   m_syncLists.add(((NameValue)m_selVector.elementAt(i)).getValue1());
                }
           }
           // Apply and the modified flag happen only if at least one row was added.
           if ( rowAdded == true ) {
               onSetClientApply(selDNs);
               setModified(true);
           }
       }
       } catch (Exception e) {
          // Any exception while adding is logged and printed, not passed to the caller.
          debug("Exception: " + e.toString());
          e.printStackTrace();
       }
    }

    protected void onPressedRemoveButton() {
      // The chosen rows have already left the view by the time this returns.
      Vector vList = getItemOfSelectedRole();
      if ( vList == null ) return;

      // The array holds one slot per matched row, so it is empty when no selected row matched.
      String[] selDNs = new String[vList.size()];

      for(int i = 0; i < vList.size(); i++) {

        String selDN = ((NameValue)vList.elementAt(i)).getValue1();

        if (selDN == null) {
          continue;
        }

        selDNs[i] = selDN;
        debug("full ND = " + selDN);
        deleteFromDNList((NameValue)vList.elementAt(i));
        m_syncLists.remove(((NameValue)vList.elementAt(i)).getValue1());
      }

      // With no matched rows, nothing is revoked and the remove button keeps its state; with two
      // matched rows both full DNs are revoked in one call.
      if (selDNs.length>0)
      {
         onSetClientRevoke(selDNs);
         setModified(true);
         baseRemoveButton.setEnabled(false);
      }
    }

    protected abstract void onSetClientApply(String[] dn);

    protected abstract void onSetClientRevoke(String[] dn);

    protected void populateMultiColumnWidget(DataSource ds) {
        // 'ds' is the selected items.
        debug("populateMultiColumnWidget enter...");

        // The list view and the sync list are cleared first.
        dePopulateMultiColumnWidget();
        int num = ds.getItemCount();
       // One CommonNameRec is reused for every row, with its DN reset each time.
       CommonNameRec sRole = new CommonNameRec();
        for (int i = 0; i < num; i++) {
             String roleName = (String) ds.getData(i);
             // ds.getData(i, 0) becomes the full DN kept as value1, while ds.getData(i, 1) is cut
             // to its first attribute for the shown second column.
             String roleDN   = (String) ds.getData(i, 0);
             debug("populateMultiColumnWidget: populate for role [" +  roleDN + "]");
             String nv[] = new String[3];
             nv[0] = roleName;
             sRole.setDN((String)ds.getData(i,1));
             nv[1] = sRole.getDNFirstAttribute();
             NameValue nvObj = new NameValue(nv[0], nv[1], roleDN);
             // Entries are appended here without the duplicate check that addToDNList does.
             m_roleDNList.addElement(nvObj);

              m_selectedDataSource.addData(nv);
        }
    }

    public void setMulSelection(Vector valVec) {
        m_selVector = valVec;
    }

    /* The new option dialog is going to tell us if anything was selected.
     * This call back does that.
     * It will return the value of the object in the selected row.
     */
    public void setSelection(String[] selection) {
        m_selection = selection;
    }

    /* The new option dialog is going to tell us if anything was selected.
     * If it is not valid, then nothing changed.
     */
    public void setSelectionAccepted(boolean flag) {
        m_selectionValid = flag;
    }

    /**
     * The message indicated by getNoDataAvailableMessage()
     * is shown for empty data items.
     */
    protected boolean showMessageOnEmptyData() {
        return true;
    }

    protected void showSelectedGridMenu(PopupCommandMenu menu, int row,
                                        int col) {
    }

    public void textValueChanged(TextEvent ev) {
        int button = 0;

        // Only text changes from sourceField count: they overwrite the first selection entry, or
        // create a one-element selection, and mark it valid.
        if ( ev.getSource() == sourceField) {
           String text = sourceField.getText();

           if ( m_selection != null && m_selection.length > 0 ) {
               m_selection[button] = text;
           } else {
                m_selection = new String[1];
                m_selection[0] = text;
           }
           m_selectionValid = true;
       }
    }

    /**
     * By default, duplicate rows are not allowed for the data items.
     */
    protected boolean uniqueAssignmentRequired() {
        return true;
    }
}
