/*
 * A page that lists administrators for a directory context and can switch between administration
 * categories. The constructor compares the context's version string with a fixed value to decide
 * whether all five categories are offered or only database and registration, then selects the
 * first category. The current category in m_administrationCategory picks three things: which
 * client getter loads the list, which client setter stages grants and revokes, and which action
 * code getAction returns. Changing the category discards pending client changes and reloads the
 * page through the inherited cleanup and initializePage.
 */
package oracle.sysman.vt.euser.esm.Esmt;

import oracle.sysman.vd.euser.directory.CommonNameRec;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdAction;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClient;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClientException;
import oracle.sysman.vt.euser.esm.Esmo.EsmoPageControl;
import oracle.sysman.vt.euser.util.AdminSortedList;

public class EsmtEntAdministratorsPage extends EsmtAdministratorsPage
{
    /**
     * Current category; it starts at full administration and is reset by
     * initAdministrationCategory in the constructor.
     */
    private int m_administrationCategory = EsmcEdClient.ADMIN_CATEGORY_FULL;
    /**
     * True selects the five-category index mapping, false the two-category one.
     */
    private boolean m_manageBy82Category = false;
    private EsmoPageControl m_pageControl = null;

    /**
     * Constructor
     * 
     * @param pageControl EsmoPageControl
     * @param strName String Name of the page
     */
    EsmtEntAdministratorsPage(EsmoPageControl pageControl, String strName)
    {
        this(pageControl, strName, null);
    }

    EsmtEntAdministratorsPage(EsmoPageControl pageControl, String strName, String contextDN)
    {
        super(pageControl, strName, contextDN);
        m_pageControl = pageControl;
        String book = "master";
        String page = "EsmtEntAdministratorsPage";
        setHelpBook(book);
        setHelpTopic(page);
        if (m_client != null)
        {
            try
            {
                // Any failure here, such as a missing context or version, is printed and leaves
                // the flag false, so the page falls back to two categories.
                m_manageBy82Category = m_client.getOracleContext(contextDN).getVersion().equalsIgnoreCase("90000");
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }
        // Must come after the version check, because the index mapping depends on the flag: index
        // 0 gives full administration in five-category mode and database administration otherwise.
        initAdministrationCategory(0);
    }

    /**
     * Return the action to grant the above administration category
     */
    protected EsmcEdAction getAction()
    {
        // Each category maps to one fixed action code; a category that matches none yields an
        // action built with -1.
        int actionType = -1;
        if (m_administrationCategory == EsmcEdClient.ADMIN_CATEGORY_FULL)
        {
            actionType = 21;
        }
        else if (m_administrationCategory == EsmcEdClient.ADMIN_CATEGORY_USER)
        {
            actionType = 22;
        }
        else if (m_administrationCategory == EsmcEdClient.ADMIN_CATEGORY_DATABASE)
        {
            actionType = 17;
        }
        else if (m_administrationCategory == EsmcEdClient.ADMIN_CATEGORY_REGISTRATION)
        {
            actionType = 18;
        }
        else if (m_administrationCategory == EsmcEdClient.ADMIN_CATEGORY_NETWORK)
        {
            actionType = 23;
        }
        return new EsmcEdAction(actionType);
    }

    /**
     * Returns the administrator data depending on administration category.
     */
    protected CommonNameRec[] getAdministrators(String strDN) throws EsmcEdClientException
    {
        // Stays null, and is returned as null, when the category matches none of the five.
        CommonNameRec[] records = null;

        if (m_administrationCategory == EsmcEdClient.ADMIN_CATEGORY_FULL)
        {
            records = m_client.getFullContextAdministrators(strDN);
        }
        else if (m_administrationCategory == EsmcEdClient.ADMIN_CATEGORY_USER)
        {
            records = m_client.getUserAdministrators(strDN);
        }
        else if (m_administrationCategory == EsmcEdClient.ADMIN_CATEGORY_DATABASE)
        {
            records = m_client.getDBSecurityAdministrators(strDN);
        }
        else if (m_administrationCategory == EsmcEdClient.ADMIN_CATEGORY_REGISTRATION)
        {
            records = m_client.getDBInstallAdministrators(strDN);
        }
        else if (m_administrationCategory == EsmcEdClient.ADMIN_CATEGORY_NETWORK)
        {
            records = m_client.getNetAdministrators(strDN);
        }
        return records;
    }

    /**
     * Returns the message indicating that there are no rows to show
     */
    protected String getNoDataAvailableMessage()
    {
        return super.m_msgBundle.getMessage("3010", false);
    }

    /**
     * Sets the initial administration category without reloading the page.
     */
    protected void initAdministrationCategory(int categoryIndex)
    {
        // Clears the modified flag and discards pending client changes; revert errors are ignored
        // here, unlike in setAdministrationCategory.
        setModified(false);
        try
        {
            if (m_client != null)
            {
                m_client.revert();
            }
        }
        catch (Exception ignore)
        {
            // revert failures are ignored here
        }

        // Five-category mode maps indexes 0 to 4, in order, to full, user, database, registration
        // and network. Two-category mode maps 0 to database and 1 to registration. An index
        // outside the range leaves the current category unchanged, for example index 4 in
        // two-category mode.
        if (manageBy82Category())
        {
            switch (categoryIndex)
            {
            case 0:
                m_administrationCategory = EsmcEdClient.ADMIN_CATEGORY_FULL;
                break;
            case 1:
                m_administrationCategory = EsmcEdClient.ADMIN_CATEGORY_USER;
                break;
            case 2:
                m_administrationCategory = EsmcEdClient.ADMIN_CATEGORY_DATABASE;
                break;
            case 3:
                m_administrationCategory = EsmcEdClient.ADMIN_CATEGORY_REGISTRATION;
                break;
            case 4:
                m_administrationCategory = EsmcEdClient.ADMIN_CATEGORY_NETWORK;
                break;
            default:
                break;
            }
        }
        else
        {
            switch (categoryIndex)
            {
            case 0:
                m_administrationCategory = EsmcEdClient.ADMIN_CATEGORY_DATABASE;
                break;
            case 1:
                m_administrationCategory = EsmcEdClient.ADMIN_CATEGORY_REGISTRATION;
                break;
            default:
                break;
            }
        }
    }

    /**
     * Returns whether all five administration categories are offered,
     * rather than only the database and registration ones.
     */
    protected boolean manageBy82Category()
    {
        return m_manageBy82Category;
    }

    /**
     * Reloads the page contents after a data source change.
     */
    public void notifyDataSourceChange()
    {
        debug("notifyDataSourceChange :: enter in EsmtEntAdministratorsPage");
        // Reloads without calling cleanup first, unlike setAdministrationCategory.
        initializePage();
    }

    /**
     * Sets the administration category, reverting pending client changes and
     * reloading the page contents.
     */
    protected void setAdministrationCategory(int categoryIndex)
    {
        setModified(false);
        try
        {
            // There is no null check here: any exception, including one caused by a missing
            // client, goes to the page control's apply-exception handling, and the category change
            // still continues.
            m_client.revert();
        }
        catch (Exception e)
        {
            m_pageControl.handleApplyException(e);
        }

        // Same index mapping as initAdministrationCategory; the two switches must stay in step.
        if (manageBy82Category())
        {
            switch (categoryIndex)
            {
            case 0:
                m_administrationCategory = EsmcEdClient.ADMIN_CATEGORY_FULL;
                break;
            case 1:
                m_administrationCategory = EsmcEdClient.ADMIN_CATEGORY_USER;
                break;
            case 2:
                m_administrationCategory = EsmcEdClient.ADMIN_CATEGORY_DATABASE;
                break;
            case 3:
                m_administrationCategory = EsmcEdClient.ADMIN_CATEGORY_REGISTRATION;
                break;
            case 4:
                m_administrationCategory = EsmcEdClient.ADMIN_CATEGORY_NETWORK;
                break;
            default:
                break;
            }
        }
        else
        {
            switch (categoryIndex)
            {
            case 0:
                m_administrationCategory = EsmcEdClient.ADMIN_CATEGORY_DATABASE;
                break;
            case 1:
                m_administrationCategory = EsmcEdClient.ADMIN_CATEGORY_REGISTRATION;
                break;
            default:
                break;
            }
        }
        // Clears the page through the inherited cleanup, then reloads it for the new category.
        cleanup();
        initializePage();
    }

    /**
     * This page handles several administration categories.
     * 
     * @return boolean
     */
    protected boolean singleCategoryAdministrator()
    {
        return false;
    }

    /**
     * Used for both grants and revokes: value is ESMC_STORE when called from updateClientApplyList
     * and ESMC_REMOVE when called from updateClientRevokeList.
     */
    private void typedUpdateClientRevokeList(AdminSortedList commonNames, int value)
    {
        // set selected page
        m_pageControl.setSelectedPropertyPage(this);

        // This page is first recorded as the control's selected page. The category then picks the
        // client setter, and a category that matches none stages nothing.
        if (m_administrationCategory == EsmcEdClient.ADMIN_CATEGORY_FULL)
        {
            m_client.setUpdatedFullContextAdministrators(commonNames, value);
        }
        else if (m_administrationCategory == EsmcEdClient.ADMIN_CATEGORY_USER)
        {
            m_client.setUpdatedUserAdministrators(commonNames, value);
        }
        else if (m_administrationCategory == EsmcEdClient.ADMIN_CATEGORY_DATABASE)
        {
            m_client.setUpdatedDBSecurityAdministrators(commonNames, value);
        }
        else if (m_administrationCategory == EsmcEdClient.ADMIN_CATEGORY_REGISTRATION)
        {
            m_client.setUpdatedDBInstallAdministrators(commonNames, value);
        }
        else if (m_administrationCategory == EsmcEdClient.ADMIN_CATEGORY_NETWORK)
        {
            m_client.setUpdatedNetAdministrators(commonNames, value);
        }
    }

    /**
     * Update the client in order to store all grant data inserted
     */
    protected void updateClientApplyList(AdminSortedList commonNames)
    {
        typedUpdateClientRevokeList(commonNames, EsmcEdClient.ESMC_STORE);
    }

    /**
     * Update the client in order to remove all grant data inserted
     */
    protected void updateClientRevokeList(AdminSortedList commonNames)
    {
        typedUpdateClientRevokeList(commonNames, EsmcEdClient.ESMC_REMOVE);
    }

}
