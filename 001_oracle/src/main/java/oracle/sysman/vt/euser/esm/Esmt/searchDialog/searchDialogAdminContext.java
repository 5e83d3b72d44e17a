/*
 * Configures the search-DN dialog for admin contexts by answering the hooks the base class calls.
 * It returns 7 from both image hooks, takes attribute identifiers from the client's admin-context
 * list, and asks the client for default values with 0 as the second argument.
 */
package oracle.sysman.vt.euser.esm.Esmt.searchDialog;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.vd.euser.directory.AttributeIdentifier;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClientException;
import oracle.sysman.vt.euser.esm.Esmo.EsmoDistinguishedNameSelector;
import oracle.sysman.vt.euser.esm.Esmt.EsmtSearchDNDialog;

public class searchDialogAdminContext extends EsmtSearchDNDialog
{
  public searchDialogAdminContext(EsmoDistinguishedNameSelector client,
                                 BufferedFrame   parent,
                                 String          title)
  {
    super(client, parent, title);
  }

  protected int getCustomSearchAttributeImage()
  {
    return 7;
  }

  protected int getCustomSearchResultImage()
  {
    // Returns the same value as the attribute image hook; the user-search-base dialog returns 8
    // here instead.
    return 7;
  }

  protected AttributeIdentifier[]
    getCustomAttributeIdentifiers() throws EsmcEdClientException
  {
    return m_client.getAdminContextAttributeIdentifiers();
  }

  protected String getDefaultAttributeValue(String str) throws EsmcEdClientException
  {
    // Passes 0 where the user-search-base dialog passes 1, so the two dialogs get their defaults
    // from the client with different second arguments.
    return m_client.getDefaultAttributeSearchValue(str, 0);
  } 
}
