/*
 * Abstract property page that shows a grid of selected directory users, each row holding a common
 * name and a DN, and keeps a pending change list in step with that grid. Users picked in the add
 * dialog arrive through the setSelection, setSelectionAccepted and setMulSelection callbacks, are
 * appended as rows and are recorded as additions in m_syncLists; rows removed from the grid are
 * recorded there as removals. After each change, setClientSignal turns both pending lists into
 * name/DN pairs and hands them to the subclass through onSetClientApply and onSetClientRevoke.
 * Subclasses supply the assigned users, the search base and the client object. onCreatePage must
 * run before any message lookup, because it is what loads the message bundle.
 */
package oracle.sysman.vt.euser.esm.Esmo;

import java.awt.Component;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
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
import oracle.sysman.vt.euser.base.BaseObjectList;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClient;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClientException;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEuDataSource;
import oracle.sysman.vt.euser.user.operations.UserOperationsException;
import oracle.sysman.vt.euser.user.operations.UserRec;
import oracle.sysman.vt.euser.util.AdminSortedList;
import oracle.sysman.vt.euser.util.AdminStringUtil;
import oracle.sysman.vt.euser.util.AdminTRACE;
import oracle.sysman.vt.euser.util.NameValue;
import oracle.sysman.vt.euser.util.SynchLists;

public abstract class EsmoUsersPropertyPage extends EsmoListPage implements EsmoDistinguishedNameSelector,
																			TextListener
{
	private	LWLabel						sourceLabel;
	private Header						availHeader;
	private Header						selectedHeader;
	private LWTextField					sourceField;
	private PushButton					sourceButton = null;
	protected EsmoPageControl			m_pageControl = null;
	private	String						m_selectedSimpleName = null;
	/**
	 * Filled by the selector dialogs through setSelection, and by textValueChanged, which rewrites
	 * the first element in place.
	 */
	private	String						m_selectedDN = null;
	private	TreeProxy					m_proxy = null;
	protected String[]					m_applySelection = null;
	private Vector						m_revokationList = null;
	/**
	 * Set by setSelectionAccepted once a dialog closes; onPressedAddButton and openSourceDialog
	 * act on m_applySelection only when this is true.
	 */
	protected boolean					m_selectionValid = false;
	private	MessageBundle				m_usrMsgBundle = null;
	/**
	 * Never reassigned in the shown code, so every user query passes true as its first argument.
	 */
	private boolean						m_oneLevel = true;
	/**
	 * One shared record: getClientUserDetails sets its DN and returns the same instance, so edits
	 * always act on the most recently loaded DN.
	 */
	protected UserRec					m_userRec = null;
	/**
	 * Vector of NameValue entries (name, DN) supplied by setMulSelection; selectUsersForApply
	 * reads it, so it must be set before Add is processed.
	 */
	private Vector						m_selVector;
	/**
	 * Tracks DNs added to and removed from the grid since it was last cleared; setClientSignal
	 * reports both sets to the subclass.
	 */
	protected SynchLists				m_syncLists = null;

	public	EsmoUsersPropertyPage(EsmoPageControl pc, String title)
	{
		super(pc, title);
		m_userRec = new UserRec();
		m_pageControl = pc;
		m_proxy = pc.getTreeProxy();
		m_revokationList = new Vector();
		// The revocation vector and the sync lists are created here, so later methods can use them
		// without null checks (clearSyncList still guards against null).
		m_syncLists = new SynchLists();
	}
	/** Template Method to control the skeleton of the cached reload in derived classes
	 * which control the direct filling of the selected side data source.
	 */
	protected boolean cachedReloadSupported()
	{
		return true;
	}
	// for internal management
	protected void clearSyncList()
	{
		debug("clearSyncList :: enter");
		if(m_syncLists != null)
			m_syncLists.removeAllElements();
	}
	protected boolean commitAllSelectedItems()
	{
		return false;
	}
	protected BaseObjectList convertSynchToAdminSortedList(Vector v)
	{
		// Each element must be a DN string; it is parsed by CommonNameRec into a two-element
		// {name, DN} pair, one pair per element, in vector order.
		Vector sv = v;
		BaseObjectList adl = new BaseObjectList();
		int vSize =  sv.size();
		for(int i=0;i<vSize;i++)
		{
			String sdn = (String)sv.elementAt(i);
			CommonNameRec nrec = new CommonNameRec(sdn);
			adl.addElement(new String[]{nrec.getName(),nrec.getDN()});
		}
		return adl;
	}
	protected void dePopulateMultiColumnWidget()
	{
		// Clearing the sync lists together with the grid stops stale pending additions or removals
		// from being reported after a reload.
		cleanupList();
		clearSyncList();
	}
	public	void debug(String st)
	{
		String nst = "EsmoUsersPropertyPage: "+st;
		AdminTRACE.out(nst);
	}
	/** Template Method to control the skeleton of the message draw function in
	 * derived classes to indicate which panes within a EsmoPropertyPage
	 * should get the message drawn if there is no data available.
	 */
	protected boolean emptyMessageOnAllPanels()
	{
		return false;
	}
	protected String getAdministrationCategory()
	{
		return "";
	}
	public EsmoAppComponent getAppComponentForDialog()
	{
		return getAppComponent();
	}
	protected abstract EsmcEuDataSource getAssignedUsers() throws EsmcEdClientException;

	/**
	 * <b>Algorithm: </b> <br>
	 * <ol> <li>update the search base field
	 * <li>get the user list
	 * </ol>
	 * @param refresh flag passed on to the client's user query
	 * @return DataSource the list of available users
	 * @exception EsmcEdClientException
	 * @see EsmcEuDataSource
	 */
	protected DataSource getAvailableDataSourceItems(boolean refresh) throws EsmcEdClientException
	{
		// The search-base text field is refreshed before the query, so the field shows the base
		// that the listed users came from.
		String l = getCurrentDirectorySearchBase();
		if(sourceField != null)
		{
			sourceField.setText(l);
		}
		return getAvailableUsers(refresh);
	}
	protected EsmcEuDataSource getAvailableUsers(boolean refresh) throws EsmcEdClientException
	{
		/**** process the list **/
		EsmcEuDataSource eds = null;
		String[] names = null;
		String[] displayNames = null;
		String[] distinguishedNames = null;
		EsmcEdClient client = (EsmcEdClient) m_pageControl.getClientObject();
        // refresh is forwarded to the client query; results come back as CommonNameRec entries
        // carrying a name and a DN.
        CommonNameRec[] cNameRecs = client.getUsers(m_oneLevel, refresh);
        int count = cNameRecs.length;
		AdminStringUtil asu = new AdminStringUtil();
		String[] results[] = new String[3][count];
		for(int i = 0; i < count; i++)
		{
			CommonNameRec nRec = cNameRecs[i];
			String nameComp = nRec.getName();
			String dnName = nRec.getDN();
			// Row 0 becomes the item names; rows 1 and 2 both hold the DN, giving display and
			// distinguished-name columns. For example, a record with name u1 and DN cn=u1,dc=ex
			// yields item u1 with columns [cn=u1,dc=ex, cn=u1,dc=ex].
			results[0][i] = nameComp;
			results[1][i] = dnName;
			results[2][i] = dnName;
		}
		displayNames = results[1];
		distinguishedNames = results[2];
		String[][] sublist = new String[][] { displayNames, distinguishedNames };
		names = results[0];
		eds = new EsmcEuDataSource(names, sublist);
		return eds;
	}
	public abstract EsmcEdClient getClientObjectForDialog();
	
	protected UserRec getClientUserDetails(String dn) throws UserOperationsException
	{
        // No lookup is done here; the DN is only stored on the shared m_userRec, and subclasses
        // may override this to load real details.
        m_userRec.setDN(dn);
		return m_userRec;
	}
	protected abstract	String getCurrentDirectorySearchBase();

	public	DataSource getDataSource()
	{
		
		return null;
	}
	protected String getDialogTitleMessage()
	{
		// m_usrMsgBundle is null until initializeMessageBundle runs, so this and the other message
		// getters depend on onCreatePage having been called.
		String title = m_usrMsgBundle.getMessage("0216", false);
		return title;
	}
	protected String getDirectorySearchBaseText()
	{
		String prompt = m_usrMsgBundle.getMessage("0135", false);
		return prompt;
	}
	/** method used to convert incoming seed data for the multicolumn grid object
	 */
	protected EsmcEuDataSource getEsmcEuDataSource(CommonNameRec[] cNameRecs)
	{
		EsmcEuDataSource eds = null;
		String[] names = null;
		String[] displayNames = null;
		String[] distinguishedNames = null;
		// A null array yields a null data source rather than an empty one; unlike
		// getAvailableUsers, only a single DN column is built.
		if(cNameRecs != null)
		{
			int count = cNameRecs.length;
			String[] results[] = new String[2][count];
			for(int i = 0; i < count; i++)
			{
				CommonNameRec nRec = cNameRecs[i];
				String nameComp = nRec.getName();
				String dnName = nRec.getDN();
				results[0][i] = nameComp;
				results[1][i] = dnName;
			}
			displayNames = results[1];
			String[][] sublist = new String[][] { displayNames };
			names = results[0];
			eds = new EsmcEuDataSource(names, sublist);
		}
		return eds;
	}
	public  ImageLoader getImageLoaderForDialog()
	{
		return getImageLoader();
	}

	protected String getNoDataAvailableMessage()
	{
		String title = m_usrMsgBundle.getMessage("0136", false);
		return title;
	}
	public	EsmoPageControl	getPageControl()
	{
		return m_pageControl;
	}
	protected DataSource getSelectedDataSourceItems() throws EsmcEdClientException
	{
		return getAssignedUsers();
	}
	protected Selection[] getSelectionsForMenu()
	{
		return null;
	}
	public int getSelectorType()
	{
		return 1;
	}
	protected TreeProxy getTreeProxy()
	{
		return m_proxy;
	}
	protected String[] getUsersForRevoke()
	{
		debug("getUsersForRevoke :: enter");
		Vector v = new Vector();
		String[] toRemove = null;
		int[] userIndices = null;
		int selected = -1;
		// Rows are removed from the selected data source inside the loop, so each removal shifts
		// later rows up; the indices are therefore sorted and visited from the highest down.
		userIndices = super.m_selectionList.getGrid().getGridSelection().getSelectedRows();
		if(userIndices != null)
		{
			if(userIndices.length > 0)
			{
				// Sorting a copy leaves the array returned by the grid in its original order.
				userIndices = userIndices.clone();
				Arrays.sort(userIndices);
				for(int i = userIndices.length - 1; i >= 0; i--)
				{
					selected = userIndices[i];
					// Column 1 holds the DN (selectUsersForApply stores it there); rows whose DN
					// is null are kept in the grid and left out of the result.
					String val = (String) super.m_selectedDataSource.getData(1, selected);
					if(val != null)
					{
						v.addElement(val);
						// Removing the DN from the sync lists records it as a pending removal,
						// which setClientSignal later passes to onSetClientRevoke.
						m_syncLists.remove(val);
						super.m_selectedDataSource.removeDataAt(selected);
					}
				}
			}
		}
		int len = v.size();
		if(len > 0)
		{
			toRemove = new String[len];
			v.copyInto(toRemove);
		}
		// Returns null, not an empty array, when nothing was removed.
		return toRemove;
	}

	protected	void initializeMessageBundle()
	{
		m_usrMsgBundle = new MessageBundle("UserApp");
		m_usrMsgBundle.setPackage("oracle.sysman.resources");
	}
	public void notifyDataSourceChange()
	{
		debug("notifyDataSourceChange :: calling the initializePage function");
		// Rebuilds the whole page from the data sources instead of patching the existing rows.
		initializePage();
		debug("notifyDataSourceChange :: enter EsmoUsersPropertyPage");
	}
	private boolean onChangedDirectorySearchBase(String newBase)
	{
		CommonNameRec[] cNameRecs = null;
		boolean updated = false;
		if(newBase != null)
		{
			try
			{
				EsmcEdClient client = (EsmcEdClient) m_pageControl.getClientObject();
				// The new base is stored on the client before the query, so later calls to
				// getUsers on the same client also use it.
				client.setUserSearchBase(newBase);
                cNameRecs = client.getUsers(m_oneLevel);					
			}
			catch(EsmcEdClientException ex)
			{
				// On failure cNameRecs stays null, so the method returns false; the status line
				// below still shows the new base.
				ex.printStackTrace();
			}
			EsmoAppComponent eac = getAppComponent();
			eac.showUserSearchBaseStatus(newBase);
		}
		else
		{
			debug("updateAvailableUserList: null source");
		}
		int count = (cNameRecs != null) ? cNameRecs.length : 0;
		AdminStringUtil asu = new AdminStringUtil();
		for(int i = 0; i < count; i++)
		{
			CommonNameRec nRec = cNameRecs[i];
			String nameComp = nRec.getName();
			String dnName = nRec.getDN();
		}
		// Success means at least one user was found; an empty result counts the same as a failed
		// query.
		if(cNameRecs != null && cNameRecs.length > 0)
			updated = true;
		return updated;
	}
	public void onCreatePage()
	{
		// The bundle has to be loaded first, because building the button page and the dialogs can
		// read messages from it.
		initializeMessageBundle();
		onCreateHorizButtonsPage();
		validate();
		((Component)super.m_selectionList.getGrid()).addMouseListener(new MouseAdapter(){
			public void mouseClicked(MouseEvent e){
				if (e.getClickCount() == 2) invokeEdit();
			}
		});
	}
	protected void	onPressedAddButton()
	{
		try
		{
			BufferedFrame  frame = getFrame();
			BufferedDialog bDialog = null;
			debug("onPressedAddButton :: getAdministrationCategory() "+getAdministrationCategory());
			// The category, when non-empty, is appended to the dialog title after a " - "
			// separator.
			if(getAdministrationCategory().equals(""))
				bDialog = getAppComponent().getCustomTreeUsers((EsmoDistinguishedNameSelector)this, frame, getDialogTitleMessage());
			else
				bDialog = getAppComponent().getCustomTreeUsers((EsmoDistinguishedNameSelector) this, frame, getDialogTitleMessage()+" - "+getAdministrationCategory());
			// Results are read only after the dialog returns, through the callbacks it invoked on
			// this page (setSelection, setSelectionAccepted, setMulSelection).
			if(bDialog != null)
			{
				bDialog.dispose();
			}
			// process the selection
			if(m_selectionValid)
			{
				if(m_applySelection != null && m_applySelection.length > 0)
				{
					// The rows actually added come from m_selVector; m_applySelection only acts as
					// a non-empty check here.
					selectUsersForApply();
				}
				else
				{
					debug("onPressedAddButton: empty selection!");
				}
			}
			else
			{
				debug("onSearchDNDialog: not accepted!");
			}
		}
		catch(Exception ex)
		{
			debug("Exception: " + ex.toString());
			ex.printStackTrace();
		}
	}
	/** Invokes the UI screen required to show details of the
	  * selected item. the specific details vary based on which derived
	  * class attempts this invocation.
	  */
	protected	void	onPressedEditButton()
	{
		// m_userRec is loaded by updateUserBySelection, which reads the first selected row of the
		// grid.
		if(m_userRec != null)
		{
			debug("onPressedEditButton: "+m_userRec.getDN());
			m_pageControl.getAppComponent().edit_user(m_userRec);
		}
	}
	protected	void	onPressedRemoveButton()
	{
		debug("onPressedRemoveButton :: enter");
		String[] entries = getUsersForRevoke();
		if(entries != null)
		{
			int n = entries.length;
			if(n > 0)
			{
				// The page is marked modified and the client signalled only when at least one row
				// was really removed; the superclass handler runs in every case.
				setModified(true);
				setClientSignal();
			}
		}
		super.onPressedRemoveButton();
	}
	protected abstract void onSetClientApply(AdminSortedList adl);

	protected abstract void onSetClientRevoke(AdminSortedList adl);
	private	void openSourceDialog(BufferedFrame bf, String title)
	{
		debug("openSourceDialog: enter..");
		try
		{
			BufferedDialog bDialog = getAppComponent().getCustomSearchDNDialog((EsmoDistinguishedNameSelector)this, bf, title);
			if(bDialog != null)
			{
				bDialog.dispose();
			}
			if(m_selectionValid)
			{
				if(m_applySelection != null)
				{
					if(m_applySelection.length > 0)
					{
						// Only the first DN picked is used: it is written into the source field
						// and becomes the new search base.
						String dn = m_applySelection[0];
						// chaining calls to the call back
						sourceField.setText(dn);
						refreshOnNewBaseDN(dn);
					}
				}
			}
		}
		catch(Exception ex)
		{
			debug("Exception: " + ex.toString());
		}
	}
	protected void	populateMultiColumnWidget(DataSource ds)
	{
		int count = ds.getItemCount();
		for(int i =0;i<count;i++)
		{
			String name = (String)ds.getData(i);
			// Column 0 of the incoming source is the DN column built by getEsmcEuDataSource; each
			// grid row becomes [name, DN, null].
			String dn = (String)ds.getData(i, 0);
			String nArray[] = new String[3];
			nArray[0] = name;
			nArray[1] = dn;
			super.m_selectedDataSource.addData(nArray);
		}
	}
	private	void refreshOnNewBaseDN(String dn)
	{
		boolean isValid = onChangedDirectorySearchBase(dn);
		if(isValid)
		{
			// If the new base returned no users, the missing-data panels are shown and the layout
			// is revalidated instead.
			showDataSourcePanels();
		}
		else
		{
			showMissingSelectedPanels();
			validate();
		}
	}
	protected void selectUsersForApply()
	{
		debug("selectUsersForApply entered...");
		debug("m_selVector size = "+m_selVector.size());
		boolean listChanged = false;
		String nArray[] = new String[3];
		int startIndex = 0;
		BaseObjectList oList = new BaseObjectList();
		for(int i=startIndex;i<m_selVector.size();i++)
		{
			nArray[0] = ((NameValue)m_selVector.elementAt(i)).getName();
			nArray[1] = ((NameValue)m_selVector.elementAt(i)).getValue();
			nArray[2] = "";
			// isItemExist prevents duplicate rows; only new entries are added to the grid and
			// recorded as pending additions in m_syncLists.
			if(!isItemExist(nArray))
			{
				listChanged = true;
				super.m_selectedDataSource.addData(nArray);
				CommonNameRec nrec = new CommonNameRec(nArray[1]);
				oList.addElement(new String[]{nrec.getName(),nrec.getDN()});
				m_syncLists.add(nArray[1]);
			}
		}
		// The client is signalled and the page marked modified only if at least one new row was
		// added, so reselecting existing users changes nothing.
		if(listChanged)
		{
			debug("oList size = "+oList.size());
			setClientSignal();
			setModified(true);
		}
	}
	protected void selectUsersForRevoke(String[] revokeList)
	{
		debug("selectUsersForRevoke:: enter");
		if(revokeList != null)
		{
			for(int i = 0; i < revokeList.length; i++)
			{
				// Entries accumulate across calls; the shown code never clears this vector, so
				// setClientRevoke resends all earlier entries too.
				m_revokationList.addElement(revokeList[i]);
			}
		}
		setClientRevoke();
        setModified(true);
	}

	/** Passes the accumulated revocation list to the client.
	  */
	protected void setClientRevoke()
	{
		BaseObjectList upList = new BaseObjectList();
		debug("setClientRevoke :: enter");
		int count = m_revokationList.size();
		for(int i = 0; i < count; i++)
		{
			// Each stored DN is parsed into a {name, DN} pair before being handed to
			// onSetClientRevoke.
			String sdname = (String) m_revokationList.elementAt(i);
			CommonNameRec nrec = new CommonNameRec(sdname);
			upList.addElement(new String[]{nrec.getName(), nrec.getDN()});
		}
		onSetClientRevoke(upList);
        setModified(true);
	}


	/** Passes the added and removed entries of the sync lists to the client.
	  */
	protected void setClientSignal()
	{
		debug("setClientSignal :: signal the client with addList size "+m_syncLists.getAddVec().size());
		// Additions are sent through onSetClientApply before removals are sent through
		// onSetClientRevoke, so the subclass sees both complete pending lists on every signal.
		BaseObjectList upList = convertSynchToAdminSortedList(m_syncLists.getAddVec());
		debug("setClientSignal :: signal recd sending list to client "+upList.size());
		onSetClientApply(upList);
		debug("setClientSignal :: signal the client with remList size "+m_syncLists.getRemVec().size());
		upList = convertSynchToAdminSortedList(m_syncLists.getRemVec());
		debug("setClientSignal :: signal recd sending list to client "+upList.size());
		onSetClientRevoke(upList);
	}

	public void setMulSelection(Vector selection)
	{
		m_selVector = selection;
	}
	protected	void setObjectForNotification()
	{
	}
	// implementation for the EsmoDistinguishedNameSelector interface
	public void setSelection(String[] dns)
	{
		m_applySelection = dns;
	}
	public void setSelectionAccepted(boolean selected)
	{
		m_selectionValid = selected;
	}
	/** Template Method to control the skeleton of the message draw function in
	 * derived classes to indicate that if there is no data available a message
	 * should be drawn.
	 */
	protected boolean showMessageOnEmptyData()
	{
		return true;
	}
	protected void showSelectedGridMenu(PopupCommandMenu menu, int row, int col)
	{
	}
	// implementation for the text value changed listener interface on selected dialog
	public void textValueChanged(TextEvent evt)
	{
		int nSelection = 0;
		// Edits to the source field are mirrored into the first DN slot, and the selection is
		// marked accepted, so a typed base is handled like one picked in a dialog.
		if(evt.getSource() == this.sourceField)
		{
			String dn = this.sourceField.getText();
			if(m_applySelection != null)
			{
				if(m_applySelection.length > 0)
				{
					// This writes into the array passed in through setSelection rather than into a
					// new copy.
					m_applySelection[0] = dn;
				}
				else
				{
					// A null or empty selection is replaced by a new one-element array holding the
					// typed DN.
					String dnl[] = new String[1];
					dnl[0] = dn;
					m_applySelection = dnl;
				}
			}
			else
			{
				String dnl[] = new String[1];
				dnl[0] = dn;
				m_applySelection = dnl;
			}
			m_selectionValid = true;
		}
	}
	protected boolean uniqueAssignmentRequired()
	{
		return true;
	}
	/** Loads the user details for the first selected row and returns the
	 * indices of the selected rows.
	 */
	protected int[] updateUserBySelection()
	{
		Vector v = new Vector();
		String[] toUpdate = null;
		int[] userIndices = null;
		int selected = -1;
		userIndices = super.m_selectionList.getGrid().getGridSelection().getSelectedRows();
		if(userIndices != null)
			{
			if(userIndices.length > 0)
			{
				for(int i = 0; i < userIndices.length; i++)
				{
					selected = userIndices[i];
					// Column 1 holds the DN of each selected row, collected in the order the grid
					// reports the rows.
					v.addElement((String) super.m_selectedDataSource.getData(1, selected));
				}
			}
		}
		int len = v.size();
		if(len > 0)
		{
			toUpdate = new String[len];
			v.copyInto(toUpdate);
		}
		if(toUpdate != null)
		{
			try
			{
				// Only the first selected DN is loaded; any failure is logged and m_userRec keeps
				// its previous value.
				m_userRec = getClientUserDetails(toUpdate[0]);
			}
			catch(Exception ex)
			{
				debug(ex.getMessage());
			}
		}
		// Returns the grid's row indices unchanged, which may be null when nothing is selected.
		return userIndices;
	}
}
