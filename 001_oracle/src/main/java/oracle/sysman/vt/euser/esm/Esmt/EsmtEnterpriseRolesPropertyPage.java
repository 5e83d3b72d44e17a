/*
 * Shows the enterprise roles assigned to one enterprise user in a multi-column grid, with a combo
 * box that picks the administration context the client works in. onCreateHorizButtonsPage sets the
 * layout and builds the context panel and the grid panel. It then fills the combo from the
 * client's contexts and pushes the first one to the client. Picking another context resets the
 * client's context, drops its pending actions and refreshes the grid. Apply and revoke both go
 * through setClientSignal, which hands the page's pending add and remove role lists to the client
 * for m_userDN.
 */
package oracle.sysman.vt.euser.esm.Esmt;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.ewt.comboBox.ComboBox;
import oracle.ewt.lwAWT.LWLabel;
import oracle.sysman.emSDK.client.dataComponent.dataSource.DataSource;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vd.euser.directory.CommonNameRec;
import oracle.sysman.vt.euser.esm.Esmc.EsmcDomainErDataSource;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdAction;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClient;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClientException;
import oracle.sysman.vt.euser.esm.Esmo.EsmoEnterpriseRolesPropertyPage;
import oracle.sysman.vt.euser.esm.Esmo.EsmoListPage;
import oracle.sysman.vt.euser.esm.Esmo.EsmoPageControl;
import oracle.sysman.vt.euser.esm.Esmt.user.AddUserGuiObject;
import oracle.sysman.vt.euser.util.AdminImage;
import oracle.sysman.vt.euser.util.AdminTRACE;

public class EsmtEnterpriseRolesPropertyPage extends EsmoEnterpriseRolesPropertyPage implements ItemListener
{
    /**
     * Taken from the page control's client object in the constructor; every role read, context
     * change and update goes through it.
     */
    protected EsmcEdClient  		m_client = null;
    /**
     * Built lazily by initializeMessageBundle; the message getters read it without a null check,
     * so they depend on that having run first.
     */
    protected MessageBundle 		m_msgBundle = null;
    private   AdminImage    		m_imgBundle = null;
    /**
     * Holds the eDN argument, not uDN, which only goes to the superclass; with the two-argument
     * constructor it is the empty string.
     */
    private   String        		m_userDN = null;
    private   ComboBox      		m_contextCombo;
    private   String        		m_selectedContext = null;

    /**
     * Parallel to the combo items: combo index i was built from element i, and itemStateChanged
     * relies on that to map a selection back to a DN.
     */
    private CommonNameRec[]		m_oracleCons = null;
    /**
     * Non-null only when the page control is an AddUserGuiObject; otherwise it stays null and
     * populateMCW treats the page as editing an existing user.
     */
    private AddUserGuiObject	uGuiObj = null;
    private EsmoPageControl 	m_pageControl = null;

    public EsmtEnterpriseRolesPropertyPage(EsmoPageControl control, String uDN)
    {
        this(control, uDN, "");
    }

    public EsmtEnterpriseRolesPropertyPage(EsmoPageControl control, String uDN, String eDN)
    {
        super(control, uDN, true);
        m_client = (EsmcEdClient)control.getClientObject();
        this.m_userDN = eDN;
	    m_pageControl = control;
		if (control instanceof AddUserGuiObject)
			uGuiObj = (AddUserGuiObject)control;
		else
			debug("EsmtEnterpriseRolesPropertyPage: bad obj");

        // Set up help.
        String helpBook  = "master";
        String helpTopic = "EsmtEnterpriseRolesPropertyPage";
        setHelpBook(helpBook);
        setHelpTopic(helpTopic);
    }

    protected void addPanels() {
        EwtContainer aPanel = createContextPanel();
        addComponent(this, aPanel,                                                     // component
        11, 2, 1, 0, -1, -1,                                                           // location
        new Insets(0, 0, 0, 0), 0, 0, 0.0, 0.0);
        m_selectedPanel = createSelectedGridPanel();
        addComponent(this, m_selectedPanel,                                            // component
        10, 1, 1, 0, -1, -1,                                                           // location
        new Insets(0, 0, 0, 0), 0, 0, 1.0, 1.0);
    }

    /**
     * Lays out a label and the context combo in one GridBag row; the combo gets the REMAINDER
     * width and weightx 1, so it takes the spare horizontal space.
     */
    protected EwtContainer createContextPanel()
    {
        debug("creating the Context Panel");
        EwtContainer p = new EwtContainer();
        GridBagLayout gbl = new GridBagLayout();
        p.setLayout(gbl);
        if (m_msgBundle == null)
            initializeMessageBundle();
        String contextname = m_msgBundle.getMessage("2593", false);
        LWLabel contextLabel = new LWLabel(contextname, 1);
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.anchor = GridBagConstraints.NORTHWEST;
        gbc.fill  = GridBagConstraints.HORIZONTAL;
        gbc.insets = new Insets(5, 5, 1, 1);
        gbl.setConstraints(contextLabel, gbc);
        p.add(contextLabel);

        m_contextCombo = new ComboBox(false); // not-editable
        m_contextCombo.addItemListener(this);

        gbc = new GridBagConstraints();
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.anchor= GridBagConstraints.NORTHWEST;
        gbc.weightx = 1;
        gbc.fill  = GridBagConstraints.HORIZONTAL;
        gbc.insets = new Insets(1,1,1,1);
        gbl.setConstraints(m_contextCombo,gbc);
        p.add(m_contextCombo);

        return p;
    }

    public void debug(String s)
    {
        AdminTRACE.out("EsmtEnterpriseRolesPropertyPage: " + s);
    }

    protected EsmcEdAction getAction() {
        return new EsmcEdAction(8);
    }

    protected String getAddMessage() {
        return m_msgBundle.getMessage("2444", false);
    }

    /**
     * Reads the roles for m_userDN, the DN given as eDN, not the DN passed to the superclass.
     */
    protected EsmcDomainErDataSource getAssignedEnterpriseRoles()
        throws EsmcEdClientException
    {
        return m_client.getUserEnterpriseRoles(m_userDN);
    }

    public EsmcEdClient getClientObjectForDialog() {
        return m_client;
    }

    protected String getDialogTitleMessage() {
        return m_msgBundle.getMessage("3200");
    }

    protected String getEnterpriseUserDN() {
        return m_userDN;
    }

    protected String getFullNameText() {
        return m_msgBundle.getMessage("2113");
    }

    protected String[] getMCWHeaders() {
        return new String[]{getNameText(), getFullNameText() };
    }

    protected String getNameText() {
        return m_msgBundle.getMessage("2107");
    }

    protected String getRemoveMessage() {
        return m_msgBundle.getMessage("2410", false);
    }

    protected String getReportMessage() {
        return m_msgBundle.getMessage("2450", false);
    }

    protected String getSelectedContext(){
        return m_selectedContext;
    }

    /**
     * Fills the combo from the contexts the client returns and selects the first. A root context,
     * whose parent DN is empty, is shown with message 2134; any other shows the first attribute of
     * its parent DN. If the client is null, the call fails or no contexts come back, the combo
     * stays empty and m_selectedContext stays null.
     */
    private void initializeContexts()
    {
        debug("initializeContexts: enter..");
        if (m_client != null)
        {
            try
            {
                m_oracleCons = m_client.getOracleContexts();
                if (m_oracleCons != null && m_oracleCons.length > 0)
                {
                    for (int i = 0; i < m_oracleCons.length; i++)
                    {
                        debug("Adding to Context Combo[" + m_oracleCons[i] + "]!!");
                        String tmp = m_oracleCons[i].getParentDN();
                        /* if is root context it would not append it's name to the parents DN*/
                        if ("".equals(tmp))
                        {
                            /* Only need this if the context we had selected was a root context.*/
                            if (m_msgBundle == null)
                                initializeMessageBundle();
                            tmp = m_msgBundle.getMessage("2134", false);
                        }
                        else
                            tmp = m_oracleCons[i].getDNFirstAttribute(tmp);
                        m_contextCombo.addItem(tmp);
                    }
                    // Index 0 is chosen so the client's context matches the first combo entry; the
                    // full parent DN is stored, not the label.
                    m_selectedContext = m_oracleCons[0].getParentDN();
                    m_client.setSelectedAdministrationContext(m_selectedContext);
                }
                else debug("initializeContexts: no naming contexts!");
            }
            catch (EsmcEdClientException e)
            {
                debug("InitialisFields Exception on getting contexts");
            }
        }
    }

    protected void initializeMessageBundle() {
        super.initializeMessageBundle();
        m_imgBundle = new AdminImage("Esmt");
        m_msgBundle = new MessageBundle("Esmt");
        m_msgBundle.setPackage("oracle.sysman.resources");
    }

    public void itemStateChanged(ItemEvent ie)
    {
        if(ie.getSource() == m_contextCombo)
        {
            try
            {
                // The combo index maps straight into m_oracleCons; for example picking the third
                // entry sets the context to m_oracleCons[2].getParentDN().
                int selected = m_contextCombo.getSelectedIndex();
                m_selectedContext = m_oracleCons[selected].getParentDN();
                m_client.setSelectedAdministrationContext(m_selectedContext);
                debug("itemStateChanged: set client with context [" + m_selectedContext + "]");
                // Pending actions are cleared before the refresh, so role changes queued under the
                // old context are not sent under the new one.
                m_client.clearActions();
                refreshMCW();
            }
            catch(EsmcEdClientException cce)
            {
                debug("Catching Exception in ITEMstateChanged..");
            }
        }
    }

    public void notifyDataSourceChange() {
      // re-initialise page
        initializePage();
    }

    /**
     * Sets the inherited GridBag layout before adding panels; initializeContexts comes last
     * because it fills the combo that addPanels creates.
     */
    protected void onCreateHorizButtonsPage()
    {
        debug("onCreateHorizButtonsPage: enter..");
        setLayout(m_gbl);
        //
        // This is where we can add all of the UI for the well-known
        // property page.
        //
        addPanels();
        initializeContexts();
    }

    public void onCreatePage()
    {
        super.onCreatePage();
        alignMCW();
    }

    /**
     * Apply and revoke both ignore the selected array and send the page's whole pending add and
     * remove lists through setClientSignal.
     */
    protected void onSetClientApply(String[] selected)
    {
        setClientSignal();
    }

    protected void onSetClientRevoke(String[] selected)
    {
        setClientSignal();
    }

    protected void populateMCW()
	{
		debug("populateMCW :: enter");
		DataSource data = null;
		// With an AddUserGuiObject that is not in edit mode the grid is left untouched; otherwise,
		// including when uGuiObj is null, the selected items are loaded.
		if (uGuiObj != null && !uGuiObj.isEditMode()) // add user assumed
		{
			debug("populateMCW: no populate needed..");
		}
		else // oracle user viewed
		{
			debug("populateMCW: populate is required..");
			if (uGuiObj == null)
				debug("populateMCW: no handle on the guiObj: assume edit");

			try
			{
		        // Any exception here is only traced; data stays null and the grid is not filled,
		        // as it is not for an empty data source either.
		        data = getSelectedDataSourceItems();
			}
			catch(Exception obl)
			{ debug("Caught Exception in populateMCW.."); }

			boolean	populate = (data != null &&
	                            data.getItemCount() > 0) ? true : false;

			if (populate)
				populateMultiColumnWidget(data);
		}
	}

    /**
     * Makes this page the selected one on the control, sets a fresh action, then copies the add
     * and remove vectors into arrays and sends them for m_userDN, adds with ESMC_STORE and removes
     * with ESMC_REMOVE. Both calls are made even when a list is empty; one pending add and no
     * removes gives arrays of length 1 and 0. Each element is cast to String, so any other type
     * throws ClassCastException.
     */
    protected void setClientSignal()
    {
        m_pageControl.setSelectedPropertyPage(this);

        Vector m_add = m_syncLists.getAddVec();
        Vector m_remove = m_syncLists.getRemVec();
        String[] rolesToAdd 	= new String[m_add.size()];
        String[] rolesToRemove 	= new String[m_remove.size()];
        EsmcEdAction theAction = getAction();
        m_client.setAction(theAction);
        for(int i = 0; i < m_add.size(); i++)
            rolesToAdd[i] = (String)m_add.elementAt(i);

        for(int i = 0; i < m_remove.size(); i++)
            rolesToRemove[i] = (String)m_remove.elementAt(i);

        m_client.setUpdatedEnterpriseUserRoles(rolesToAdd, m_userDN, EsmcEdClient.ESMC_STORE);
        m_client.setUpdatedEnterpriseUserRoles(rolesToRemove, m_userDN, EsmcEdClient.ESMC_REMOVE);
    }
}
