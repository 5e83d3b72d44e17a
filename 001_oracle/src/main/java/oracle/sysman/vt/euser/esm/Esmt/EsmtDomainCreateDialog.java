package oracle.sysman.vt.euser.esm.Esmt;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClient;

/**
 * Create dialog for an enterprise domain; it has no domain combo because the new object is itself
 * the domain.
 */
public class EsmtDomainCreateDialog extends EsmtBaseCreateDialog
{

  // Constructors
  public EsmtDomainCreateDialog( BufferedFrame parent, String title, EsmcEdClient client )
  {
    super( parent, title, client );

    // Set help context with book and topic for each dialog derived from this class
    String m_helpBook = "master";
    // This reuses the role create dialog's help topic.
    String m_helpTopic = "EsmtRoleCreateDialog";

    setHelpBook(m_helpBook);
    setHelpTopic(m_helpTopic);

  }

  public boolean showDomainCombo()
  {
    return false;
  }

  // Class specific methods

  public String getCNLabelText()
  {
    if ( m_esmtMsgBundle == null )
      super.initializeMessageBundle();
    return m_esmtMsgBundle.getMessage( "2402", false );
  }

  protected void setDialogSize()
  {
     setSize ( 400, 180 );
     setResizable( true );
  }

}
