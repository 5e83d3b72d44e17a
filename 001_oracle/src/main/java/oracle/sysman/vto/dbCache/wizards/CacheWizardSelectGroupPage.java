/*
 * Backs the group-selection step of the cache wizard on top of WizardSelectGroupPage, adding its
 * own title and help topic. When the page initializes, it runs a templates query on the wizard
 * object's session and hands the resulting rows to populateGroupChoices.
 */
package oracle.sysman.vto.dbCache.wizards;

import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.dbCache.CacheWizard;
import oracle.sysman.vbo.dbCache.CacheWizardHelper;
import oracle.sysman.vtx.dbCache.DbCacheUtil;
import oracle.sysman.vxx.dbCache.DbCacheMisc;

// Select group page.
public class CacheWizardSelectGroupPage extends WizardSelectGroupPage
{

    // The group bean object.
    private CacheWizard m_obj;


    // Constructor.
    public CacheWizardSelectGroupPage(String groupName,
                                      CacheWizard obj,
                                      CacheWizardObject wizobj,
                                      String mode)
    {
        // Passes message "0300", the same key the other cache wizard pages give their superclass
        // constructors.
        super(DbCacheMisc.getMessage("0300"), groupName, obj,
              wizobj, mode);
        m_obj = obj;
    }


    // Return the wizard page title.
    public String getTitle()
    {
        return DbCacheMisc.getMessage("0304");
    }


    // Initialize the wizard page.
    protected void initializePage()
    {
        try {
            // Reads the session from the shared wizard object, so the query runs against that
            // wizard's session.
            String groups[][] = DbCacheMisc.doTemplatesQuery(m_wizObj.getSession());
            populateGroupChoices(groups);
        }

        catch (Throwable exc) {
            // A failing query is reported here rather than thrown, so populateGroupChoices is
            // skipped but the page still opens.
            DbCacheUtil.handleException(exc);
        }
    }


    // Set the online help information.
    protected void setHelp()
    {
        setHelpBook("master");
        setHelpTopic("CacheWizardSelectGroupPage");
    }


    // Set the underlying bean object.
    public void setObject(VboObject obj)
    {
        // Replaces the reference set in the constructor with the narrowed CacheWizard form of the
        // new bean.
        m_obj = CacheWizardHelper.narrow(obj);
    }

}
