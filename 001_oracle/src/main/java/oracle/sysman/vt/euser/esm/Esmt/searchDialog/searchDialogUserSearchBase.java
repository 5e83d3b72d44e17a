/*
 * Configures the search-DN dialog for choosing a user search base. Both constructors set the same
 * master help topic; the second also passes the current naming context to the parent. The hook
 * overrides turn attribute search off, search from the top, fetch on open, return 7 and 8 from the
 * image hooks, and request defaults from the client with 1 as the second argument.
 */
package oracle.sysman.vt.euser.esm.Esmt.searchDialog;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.vd.euser.directory.AttributeIdentifier;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClientException;
import oracle.sysman.vt.euser.esm.Esmo.EsmoDistinguishedNameSelector;
import oracle.sysman.vt.euser.esm.Esmt.EsmtSearchDNDialog;

public class searchDialogUserSearchBase extends EsmtSearchDNDialog
{
  public searchDialogUserSearchBase(EsmoDistinguishedNameSelector client,
                          BufferedFrame parent,
                          String         title)
  {
    super(client, parent, title);
    String helpBook = "master";
    String helpTopic = "searchDialogUserSearchBase";
    setHelpBook(helpBook);
    setHelpTopic(helpTopic);
  }

  public searchDialogUserSearchBase(EsmoDistinguishedNameSelector client,
                          BufferedFrame parent,
                          String         title,
                          String         currentSearchNamingContext)
  {
    // The current naming context goes to the parent unchanged; the help settings match the first
    // constructor.
    super(client, parent, title, currentSearchNamingContext);
    String helpBook = "master";
    String helpTopic = "searchDialogUserSearchBase";
    setHelpBook(helpBook);
    setHelpTopic(helpTopic);
  }

  protected boolean attributeSearch()
  {
    // Returning false switches off attribute search for this dialog, while the admin-context
    // dialog keeps the base class's answer.
    return false;
  }

  protected boolean searchByTop()
  {
    return true;
  }

  protected boolean initialFetchEnabled()
  {
    // Returning true asks the base class to run a fetch when the dialog starts, so results appear
    // without a search first.
    return true;
  }

  protected int getCustomSearchAttributeImage()
  {
    return 7;
  }

  protected int getCustomSearchResultImage()
  {
    // Differs from the attribute image hook (7), unlike the admin-context dialog, which returns 7
    // for both.
    return 8;
  }

  protected AttributeIdentifier[]
    getCustomAttributeIdentifiers() throws EsmcEdClientException
  {
    return m_client.getAdminContextAttributeIdentifiers();
  }


  protected String getDefaultAttributeValue(String str) throws EsmcEdClientException
  {
    int adminContextType = 1;

    // Traces the fixed type 1 before the lookup; any client exception propagates to the caller.
    debug("getDefaultAttributeValue: type [" + adminContextType + "]..");
    return m_client.getDefaultAttributeSearchValue(str, adminContextType);
  }
}
