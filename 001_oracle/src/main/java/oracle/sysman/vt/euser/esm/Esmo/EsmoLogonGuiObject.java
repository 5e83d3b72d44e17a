package oracle.sysman.vt.euser.esm.Esmo;

import java.awt.Dimension;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClient;
import oracle.sysman.vt.euser.util.AdminTRACE;

/**
 * EsmoLogonGuiObject Class 
 *
 * Notes:
 * 1) Provides the text of the create button.
 * 2) Derived classes supply the preferred width and height of the page.
 */
public abstract class EsmoLogonGuiObject extends EsmoUserGuiObject
{

  private MessageBundle m_msg = null;

  /**
   * Constructor 
   * @param ed  - a logged in user          
   * @param name - localized name for the object
   */
  public                             
    EsmoLogonGuiObject(EsmcEdClient ed, String name, boolean setTree)
  {
    super(ed, name, setTree);
  }

  protected void
    debug(String str)
  {
    AdminTRACE.out("EsmoLogonGuiObject: " + str);
  }

  protected String
    getCreateButtonText()
  {
    if (m_msg == null)
    { 
      // The message bundle is created once on first use and reused.
      m_msg = new MessageBundle("Esmt");
      m_msg.setPackage("oracle.sysman.resources"); 
    }
    // Text for the create button comes from message key "2536" of the "Esmt" bundle.
    return m_msg.getMessage("2536", false);
  }

  abstract public int
    getPreferredHeight();

  /**
   * Capture preferred size of the PropertySheet
   * calls getPreferredWidth and getPreferredHeight
   */
  public Dimension
    getPreferredPageSize()
  {
    // Width and height come from the subclass, so this size is only as fixed as those overrides.
    int width  = getPreferredWidth();
    int height = getPreferredHeight(); 

    return new Dimension(width, height);
  }

  abstract public int
    getPreferredWidth();

  protected boolean
    showAlternateTextButtons()
  {
    return true;
  }

}
