package oracle.sysman.vt.euser.esm.Esmt;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdAction;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClient;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClientException;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEuDataSource;
import oracle.sysman.vt.euser.esm.Esmo.EsmoGuiObject;
import oracle.sysman.vt.euser.esm.Esmo.EsmoPageControl;
import oracle.sysman.vt.euser.esm.Esmo.EsmoUsersPropertyPage;
import oracle.sysman.vt.euser.util.AdminImage;
import oracle.sysman.vt.euser.util.AdminSortedList;
import oracle.sysman.vt.euser.util.AdminTRACE;

/**
 * Property page listing the users assigned to the selected enterprise role and sending adds and
 * removals to the directory client.
 */
public class EsmtErUsersPropertyPage
        extends EsmoUsersPropertyPage

{

    // Object variables

    private EsmcEdClient           m_client = null;
    private MessageBundle          m_msgBundle = null;
    private AdminImage             m_imgBundle = null;

    private EsmoPageControl        m_pageControl = null;


    /**
     * EsmtErUsersPropertyPage -- constructor for creating
     *
     *
     * @param pageControl   a gui object
     *
     */
    EsmtErUsersPropertyPage(
            EsmoGuiObject pageControl,
            boolean bOwner)

    {  // EsmtErUsersPropertyPage
        super(pageControl,
              pageControl.getMessageBundle().getMessage("3015", false));

        // m_client is set only when the page control is an EsmtErGuiObject; otherwise it stays
        // null and the null checks below return nothing.
        if (pageControl instanceof EsmtErGuiObject)
            m_client =
                    (EsmcEdClient) ((EsmtErGuiObject) pageControl).getObj();

        // m_pageControl is set by both constructors; the apply and revoke handlers use it.
        m_pageControl = pageControl;

        m_pageControl.setSelectedPropertyPage(this);

        String helpBook = "master";
        String helpTopic = "EsmtErUsersPropertyPage";
        setHelpBook(helpBook);
        setHelpTopic(helpTopic);

    }  // EsmtErUsersPropertyPage


    /**
     * EsmtErUsersPropertyPage -- constructor for creating
     *
     */
    EsmtErUsersPropertyPage(
            EsmoPageControl pageControl,
            String pageTitle)

    {  // EsmtErUsersPropertyPage
        super(
                pageControl,
                pageTitle);

        m_client =
                (EsmcEdClient) pageControl.getClientObject();

        m_pageControl = pageControl;

        String helpBook = "master";
        String helpTopic = "EsmtErUsersPropertyPage";
        setHelpBook(helpBook);
        setHelpTopic(helpTopic);

    }  // EsmtErUsersPropertyPage


    /**
     * debug
     *
     * @param msg a String
     */
    public void
    debug(String msg)

    {  // debug

        AdminTRACE.out("EsmtErUsersPropertyPage: " + msg);

    }  // debug



    /**
     * getAddMessage
     *
     *
     * @return a String
     */
    protected String
    getAddMessage()

    {  // getAddMessage

        // m_msgBundle exists only after initializeMessageBundle has run; every message getter
        // depends on that.
        return
                m_msgBundle.getMessage("2444", false);

    }  // getAddMessage


    /**
     * getAssignedUsers
     *
     *
     * @return an On data source
     *
     * @exception EsmcEdClientException if an error occurs
     */
    protected EsmcEuDataSource
    getAssignedUsers()
            throws EsmcEdClientException

    {  // getAssignedUsers

        EsmcEuDataSource   users = null;
        String             eroleDN = getEnterpriseRoleDN();

        if (m_client != null)
        {  // try

            try
            {  // unmapped users in AC are mapped
                // A null domain DN is passed here, unlike the tree data source, which passes its
                // domain DN.
                users = m_client.getEnterpriseRoleUsers(eroleDN, null);
            }  // unmapped users in AC are mapped
            catch (EsmcEdClientException ex)
            {  // ecception


                debug("getAssignedUsers: exception [" + ex.toString() +
                        "]..");

                // only catch nodata
                if (ex.hint != EsmcEdClientException.ESMC_NODATA)
                    throw(ex);
            }  // exception

        }  // try


        return users;

    }  // getAssignedUsers


    /**
     * getClientObjectForDialog
     *
     *
     * @return an On ojbect
     */
    public EsmcEdClient
    getClientObjectForDialog()

    {  // getClientObjectForDialog

        return m_client;

    }  // getClientObjectForDialog


    /**
     * getCurrentDirectorySearchBase
     *
     *
     * @return a String
     */
    protected String
    getCurrentDirectorySearchBase()

    {  // getCurrentDirectorySearchBase

        String   searchBase = null;

        if (m_client != null)
        {  // try

            try
            {
                searchBase = m_client.getUserSearchBase();
            }

            catch (EsmcEdClientException ex)
            {
                ex.printStackTrace();
            }

        }  // try

        return searchBase;

    }  // getCurrentDirectorySearchBase


    /**
     * getDialogTitleMessage
     *
     *
     * @return a String
     */
    protected String
    getDialogTitleMessage()

    {  // getDialogTitleMessage

        return
                m_msgBundle.getMessage("3202", false);

    }  // getDialogTitleMessage


    /**
     * getEditMessage
     *
     *
     * @return a String
     */
    protected String
    getEditMessage()

    {  // getEditMessage

        return
                m_msgBundle.getMessage("2409", false);

    }  // getEditMessage


    /**
     * getEnterpriseRoleDN
     *
     *
     * @return a String
     *
     * @exception EsmcEdClientException if an error occurs
     */
    protected String
    getEnterpriseRoleDN()
            throws EsmcEdClientException

    {  // getEnterpriseRoleDN

        String   eroleDN = null;

        // The role DN can only come from an enterprise role proxy; any other proxy type is an
        // error.
        if (getTreeProxy() instanceof EsmtErItemProxy)
            eroleDN =
                    ((EsmtErItemProxy) getTreeProxy()).getERoleDN();
        else
            throw new EsmcEdClientException("Unrecognized Proxy!");

        return eroleDN;

    }  // getEnterpriseRoleDN


    /**
     * getFullNameText
     *
     *
     * @return a String
     */
    protected String
    getFullNameText()

    {  // getFullNameText

        // Full name and type name share message 2114.
        return m_msgBundle.getMessage("2114");

    }  // getFullNameText


    /**
     * getNameText
     *
     *
     * @return a String
     */
    protected String
    getNameText()

    {  // getNameText

        return m_msgBundle.getMessage("2120");

    }  // getNameText


    /**
     * getNoDataAvailableMessage
     *
     *
     * @return a String
     */
    protected String
    getNoDataAvailableMessage()

    {  // getNoDataAvailableMessage

        return
                m_msgBundle.getMessage("3007", false);

    }  // getNoDataAvailableMessage


    /**
     * getRemoveMessage
     *
     *
     * @return a String
     */
    protected String
    getRemoveMessage()

    {  // getRemoveMessage

        return
                m_msgBundle.getMessage("2410", false);

    }  // getRemoveMessage


    /**
     * getReportMessage
     *
     *
     * @return a String
     */
    protected String
    getReportMessage()

    {  // getReportMessage

        return
                m_msgBundle.getMessage("2450", false);

    }  // getReportMessage


    /**
     * getTypeNameText
     *
     *
     * @return a String
     */
    protected String
    getTypeNameText()

    {  // getTypeNameText

        return m_msgBundle.getMessage("2114");

    }  // getTypeNameText

    /**
     * initializeMessageBundle
     *
     */
    protected void
    initializeMessageBundle()

    {  // initializeMessageBundle

        super.initializeMessageBundle();

        m_imgBundle = new AdminImage("Esmt");

        m_msgBundle = new MessageBundle("Esmt");
        m_msgBundle.setPackage("oracle.sysman.resources");

    }  // initializeMessageBundle

    public void
    notifyDataSourceChange()

    {  // notifyDataSourceChange

        // Re-initializing makes the page fetch its users again after the data source changes.
        debug("notifyDataSourceChange :: enter EsmtErUsersPropertyPage");

        // cause a revalidation of the page
        initializePage();

    }  // notifyDataSourceChange

    /**
     * onSetClientApply
     *
     *
     * @param selectedItems  a On sorted list
     */
    protected void
    onSetClientApply(AdminSortedList selectedItems)

    {  // onSetClientApply

        // This page is selected again before the client is changed, so the page control acts on
        // this page.
        m_pageControl.setSelectedPropertyPage(this);
        // set the action for the client
        final EsmcEdAction  action = new
                EsmcEdAction
                (10);

        // The instanceof test also fails for null, but the next call still dereferences m_client.
        if (m_client instanceof EsmcEdClient)
            m_client.setAction(action);

        // ESMC_STORE adds the selected users to the role; the revoke handler sends ESMC_REMOVE.
        m_client.setUpdatedEnterpriseRoleUsers(selectedItems,
                EsmcEdClient.ESMC_STORE);

    }  // onSetClientApply


    /**
     * onSetClientRevoke
     *
     *
     * @param selectedItems  a On sorted list
     */
    protected void
    onSetClientRevoke(AdminSortedList selectedItems)

    {  // onSetClientRevoke

        m_pageControl.setSelectedPropertyPage(this);
        // set the action for the client
        final EsmcEdAction  action = new
                EsmcEdAction
                (10);

        if (m_client instanceof EsmcEdClient)
            m_client.setAction(action);

        m_client.setUpdatedEnterpriseRoleUsers(selectedItems,
                EsmcEdClient.ESMC_REMOVE);

    }  // onSetClientRevoke




}  // EsmtErUsersPropertyPage
