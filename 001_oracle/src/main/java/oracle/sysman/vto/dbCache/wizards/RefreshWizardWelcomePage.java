package oracle.sysman.vto.dbCache.wizards;

import java.awt.Image;
import java.util.Vector;

import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.dbCache.RefreshWizard;
import oracle.sysman.vbo.dbCache.RefreshWizardHelper;
import oracle.sysman.vxx.dbCache.DbCacheMisc;

/**
 * Welcome page showing an image and two lines of intro text.
 */
public class RefreshWizardWelcomePage extends WizardWelcomePage
{

  public RefreshWizardWelcomePage(RefreshWizard obj, WizardObject parent)
  {
    super(DbCacheMisc.getMessage("0400"), obj, parent);
  }

  protected Image getImage()
  {
    return DbCacheMisc.getImage ("1021");
  }

  /**
  * @return the multi-line text displayed on this page
  */
  protected Vector getIntroText()
  {
    Vector contentLines = new Vector ();
    contentLines.addElement(DbCacheMisc.getMessage("0401"));
    contentLines.addElement(DbCacheMisc.getMessage("0402"));
    return contentLines;
  }
  // Return the title of this page
  public String getTitle()
  {
    return DbCacheMisc.getMessage("0301");
  }

  // Set the help topic
  protected void setHelp()
  {
    setHelpBook ("master");
    setHelpTopic ("RefreshWizardWelcomePage");
  }

  // Sets the VBO object of this page.
  public void setObject (VboObject vbo)
  {
    // Narrows the VBO to a RefreshWizard and stores it in the inherited field.
    m_obj = RefreshWizardHelper.narrow(vbo);
  }
}
