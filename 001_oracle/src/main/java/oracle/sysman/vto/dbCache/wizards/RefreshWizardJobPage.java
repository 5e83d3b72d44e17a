/*
 * Job page of the refresh wizard. It passes message 0400, the wizard and the object to
 * WizardJobPage, supplies message texts for the intro, title and "when" prompt, and sets the
 * master help book with this page's topic.
 */
package oracle.sysman.vto.dbCache.wizards;

import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.dbCache.RefreshWizard;
import oracle.sysman.vbo.dbCache.RefreshWizardHelper;
import oracle.sysman.vto.VtoWizardPage;
import oracle.sysman.vxx.dbCache.DbCacheMisc;

public class RefreshWizardJobPage extends WizardJobPage
{
    public RefreshWizardJobPage(RefreshWizard wiz, RefreshWizardObject obj)
    {
        super(DbCacheMisc.getMessage("0400"), wiz, obj);
    }

    // override
    protected String getIntroText()
    {
        return DbCacheMisc.getMessage("0408");
    }

    public String getTitle()
    {
        return DbCacheMisc.getMessage("0407");
    }

    protected String getWhenText()
    {
        return DbCacheMisc.getMessage("0410");
    }

    protected void setHelp() { ((VtoWizardPage) this).setHelpBook("master");  ((VtoWizardPage) this).setHelpTopic("RefreshWizardJobPage"); }

    /**
     * The generic object is narrowed through RefreshWizardHelper before it is stored in the
     * inherited m_obj.
     */
    public void setObject(VboObject obj) { m_obj = RefreshWizardHelper.narrow(obj); }
}
