/*
 * Base for user GUI objects in the Esmt tree. It holds the application component, the tree item's
 * proxy, an Esmt message bundle and the chosen search base, and uses them to build the user and
 * application property pages. Online it shows getMaximumPageCount pages, and offline it shows one.
 * The two application pages are placed after one or two leading pages, so subclasses reshape the
 * sheet by overriding userEnrollmentRequired, getMaximumPageCount and editUserSearchBase.
 */
package oracle.sysman.vt.euser.esm.Esmt;

import oracle.sysman.emSDK.adminObj.client.PropertyPage;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClient;
import oracle.sysman.vt.euser.esm.Esmo.EsmoAppComponent;
import oracle.sysman.vt.euser.esm.Esmo.EsmoUserGuiObject;
import oracle.sysman.vt.euser.user.BaseUserPropertyPage;
import oracle.sysman.vt.euser.util.AdminTRACE;

public abstract class EsmtUserGuiObject extends EsmoUserGuiObject
{
    protected EsmoAppComponent m_app = null;
    private TreeProxy       m_proxy = null;
    protected MessageBundle m_msgBundle;
    protected String        m_selectedSearchBase = null;

    public EsmtUserGuiObject(EsmcEdClient client, EsmoAppComponent app,
            TreeItem item, String applName, boolean isWizard)
    {
        // Passes an empty user context, so m_selectedSearchBase is an empty string rather than
        // null.
        this(client, app, item, applName, isWizard, "");
    }

    public EsmtUserGuiObject(EsmcEdClient client, EsmoAppComponent app,
            TreeItem item, String applName, boolean isWizard, String userContext)
    {
        super(client, applName, isWizard);
        m_app = app;
        // item must be non-null; its proxy is captured once here and returned by getTreeProxy.
        m_proxy = item.getProxy();
        m_msgBundle = new MessageBundle("Esmt");
        m_msgBundle.setPackage("oracle.sysman.resources");
        m_selectedSearchBase = userContext;
    }

    protected void debug(String msg)
    {
        AdminTRACE.out("EsmtUserGuiObject: " + msg);
    }

    /**
     * A subclass returns true to let the user property page edit the search base;
     * getUserPropertyPage applies this flag.
     */
    protected boolean editUserSearchBase()
    {
        return false;
    }

    public EsmoAppComponent getAppComponent()
    {
        debug("enter getAppComponent");
        return m_app;
    }

    /**
     * With userEnrollmentRequired true the offset is 2, so index 2 gives the administrators page,
     * index 3 gives the accessible domains page, and any other index gives null. When neither
     * enrollment nor a general page is required, the two pages fall at indexes 0 and 1.
     */
    protected PropertyPage getApplicationAdditionalPropertyPage(int index)
    {
        PropertyPage appAdditionalPage = null;

        // The administrators page index depends on which preceding
        // pages are shown.
        int indexOffset = 0;
        String oracleAdministrationContext = getOracleAdministrationContext();
        if (userEnrollmentRequired())
        {
            indexOffset = 2;
        }
        else if (generalPageRequired())
        {
            indexOffset = 1;
        }

        if (index == indexOffset)
        {
            debug("creating EsmtEntAdministratorsPage");

            // enterprise administrators page
            String labelString = m_msgBundle.getMessage("2012", false);
            appAdditionalPage = new EsmtEntAdministratorsPage(this,
                labelString, oracleAdministrationContext);
        }
        // The accessible domains page sits one index after the administrators
        // page.
        if (index == indexOffset + 1)
        {
            // accessible domains page
            debug("index==2: accessible domain page:");

            String labelString = m_msgBundle.getMessage("3024", false);
            appAdditionalPage = new EsmtAccessibleDomainsPropertyPage(
                    this, labelString, oracleAdministrationContext);
        }

        return appAdditionalPage;
    }

    protected int getApplicationPageCount()
    {
        int appPageCount = 0;

        // Offline, one page is shown no matter what getMaximumPageCount returns.
        if (m_app.isConnected() == false)
        {
            debug("getApplicationPageCount: force one page!");
            appPageCount = 1; // when offline only one page is shown
        }
        else
        {
            appPageCount = getMaximumPageCount();
        }

        return appPageCount;
    }

    protected ImageLoader getImageLoader()
    {
        return (getPropSheet()).getLoaderForImage();
    }

    protected int getMaximumPageCount()
    {
        // Four pages leave room for two leading pages plus the two added by
        // getApplicationAdditionalPropertyPage.
        return 4;
    }

    public TreeProxy getTreeProxy()
    {
        return m_proxy;
    }

    protected PropertyPage getUserPropertyPage(String uniqueUserId,
            boolean allowGroups)
    {
        debug("getUserPropertyPage :: enter");
        BaseUserPropertyPage userPropertyPage = null;
        ImageLoader il = (getPropSheet()).getLoaderForImage();
        // The last argument is always false here, and the search-base edit flag is set on the page
        // afterwards from editUserSearchBase.
        userPropertyPage = new EsmtUserPropertyPage(m_app, m_client,
                uniqueUserId, il, allowGroups, m_selectedSearchBase, false);
        userPropertyPage.setEditUserSearchBase(editUserSearchBase());
        return userPropertyPage;
    }

    public void onRevert()
    {
        // revert the management component data
        if (m_client != null)
        {
            m_client.revert();
        }
    }

    protected boolean userEnrollmentRequired()
    {
        // Returning true gives the offset of 2 used by getApplicationAdditionalPropertyPage.
        return true;
    }
}
