package oracle.sysman.vto.dbCache.wizards;

import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.dbCache.RefreshWizard;
import oracle.sysman.vbo.dbCache.RefreshWizardHelper;
import oracle.sysman.vxx.dbCache.DbCacheMisc;

/**
 * Credentials page for the group owner named in the info text.
 */
public class RefreshWizardOwnerCredentialsPage extends WizardOwnerCredentialsPage
{
  // private data members
  private RefreshWizard m_obj;

  // Constructor:
  // We need to save the calling wizard so we'll have access to any
  // VBO objects it wants to share.
  public RefreshWizardOwnerCredentialsPage(RefreshWizard wiz,
                                    RefreshWizardObject callingWizard)
  {
    super(DbCacheMisc.getMessage("0400"), wiz, callingWizard);
    m_obj = wiz;
  }

  ////////////////////////////////////////////////////////////
  //
  // Overriden methods from VtoWizardPage
  //
  ////////////////////////////////////////////////////////////
  protected String getInfoText()
  {
    // The info text is formatted with the group owner taken from the calling wizard.
    return DbCacheMisc.getMessage ("0422", new Object[] {m_wizObj.getGroupOwner()});
  }

  // Get the title of this page
  public String getTitle()
  {
    return DbCacheMisc.getMessage("0421");
  }

  // Set the help topic
  protected void setHelp()
  {
    setHelpBook ("master");
    setHelpTopic ("RefreshWizardOwnerCredentialsPage");
  }

  // Sets the VBO object of this page.
  public void setObject (VboObject vbo)
  {
    // Replaces the cached VBO with the narrowed one passed in.
    m_obj = RefreshWizardHelper.narrow(vbo);
  }
}
