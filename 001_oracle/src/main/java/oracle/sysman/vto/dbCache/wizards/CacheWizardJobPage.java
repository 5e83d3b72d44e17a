/*
 * The job-submission step of the cache wizard, built on WizardJobPage. It supplies the page name,
 * title, intro text and "when" text from message codes, sets the help topic, and narrows any
 * object it is given to a CacheWizard.
 */
package oracle.sysman.vto.dbCache.wizards;

import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.dbCache.CacheWizard;
import oracle.sysman.vbo.dbCache.CacheWizardHelper;
import oracle.sysman.vxx.dbCache.DbCacheMisc;

public class CacheWizardJobPage extends WizardJobPage
{

  public CacheWizardJobPage(CacheWizard oObj, CacheWizardObject wizObj)
  {
    super(DbCacheMisc.getMessage("0300"), oObj, wizObj);
  }

  protected String getIntroText()
  {
    return DbCacheMisc.getMessage("0309");
  }

  public String getTitle()
  {
    return DbCacheMisc.getMessage("0308");
  }

  protected String getWhenText()
  {
    return DbCacheMisc.getMessage("0313");
  }

  protected void setHelp()
  {
    this.setHelpBook("master");
    this.setHelpTopic("CacheWizardJobPage");
  }

  public void setObject(VboObject obj)
  {
    super.m_obj = CacheWizardHelper.narrow(obj);
  }
}
