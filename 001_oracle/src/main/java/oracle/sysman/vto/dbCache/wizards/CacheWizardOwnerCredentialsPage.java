/*
 * The owner-credentials step of the cache wizard, built on WizardOwnerCredentialsPage. It keeps
 * its own CacheWizard reference in a field that setObject replaces, and its info text names the
 * group owner, which is read from the wizard object each time getInfoText is called.
 */
package oracle.sysman.vto.dbCache.wizards;

import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.dbCache.CacheWizard;
import oracle.sysman.vbo.dbCache.CacheWizardHelper;
import oracle.sysman.vxx.dbCache.DbCacheMisc;

public class CacheWizardOwnerCredentialsPage extends WizardOwnerCredentialsPage
{
  /** An CacheWizard object */
  private CacheWizard m_obj;

  // -- constructor
  public CacheWizardOwnerCredentialsPage(CacheWizard obj, CacheWizardObject wizObj)
  {
    super(DbCacheMisc.getMessage("0300"), obj, wizObj);
    m_obj = obj;
  }

  protected String getInfoText()
  {
    return DbCacheMisc.getMessage("0337", new Object[]{super.m_wizObj.getGroupOwner()});
  }

  public String getTitle()
  {
    return DbCacheMisc.getMessage("0319");
  }

  protected void setHelp()
  {
       this.setHelpBook("master");
      this.setHelpTopic( "CacheWizardOwnerCredentialsPage");
  }

  
  public void setObject(VboObject obj)
  {
    m_obj = CacheWizardHelper.narrow(obj);
  }

}
