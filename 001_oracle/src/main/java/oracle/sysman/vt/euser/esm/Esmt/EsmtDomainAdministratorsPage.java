/*
 * Shows and edits the administrators of the enterprise domain that was last selected on the
 * client, by overriding hooks of the inherited administrators page. The administrator list is read
 * from the client for that domain's DN, and apply or revoke changes go back to the client as store
 * or remove updates of the whole list. Before each update, and when a notification object is
 * needed, the page registers itself as the selected property page on the shared page control. Grid
 * selections are copied out of an image-list data source, and any data-source change re-runs page
 * initialization.
 */
package oracle.sysman.vt.euser.esm.Esmt;

import java.util.Vector;

import oracle.sysman.vd.euser.directory.CommonNameRec;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdAction;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClient;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClientException;
import oracle.sysman.vt.euser.esm.Esmo.EsmoPageControl;
import oracle.sysman.vt.euser.util.AdminGridAndColHeadDataSource;
import oracle.sysman.vt.euser.util.AdminSortedList;

public class EsmtDomainAdministratorsPage extends EsmtAdministratorsPage
{
  // member data
  private EsmoPageControl m_pageControl = null;

  // Constructor
  EsmtDomainAdministratorsPage(EsmoPageControl pageControl, String treeName)
  {
    super( pageControl, treeName );

    // Kept in its own field so the overrides below can mark this page as selected on the page
    // control.
    m_pageControl = pageControl;

    // Set help context with book and topic
    String m_helpBook = "master";
    String m_helpTopic = "EsmtDomainAdministratorsPage";

    setHelpBook(m_helpBook);
    setHelpTopic(m_helpTopic);

  } // constructor

  // Block out and deactivate the commit methods

  protected boolean commitAllSelectedItems()
  { return true; }

  // Overrides for giving the administrators dialogs which users and/or groups
  // can be be added to the administrators list for this enterprise domain.
  protected String getAdministrationCategory()
  {
    // An empty category string is returned to the base page for this domain page.
    return "";
  }

  protected String getAdministratorObjectDN() throws EsmcEdClientException
  {
    String value = "";

    // Whatever domain was last selected on the client decides which administrators are read.
    value = m_client.getLastSelectedEnterpriseDomain();

    // The DN is traced before being returned, so the log shows which domain the administrator
    // lookup will use.
    debug("getAdministratorObjectDN [" +  value + "].." );

    return value;

  } // getAdministratorObjectDN

  protected EsmcEdAction getAction()
  {
    return new EsmcEdAction(20);
  }

  protected CommonNameRec [] getAdministrators( String objectDN ) throws EsmcEdClientException
  {
    // The DN comes from getAdministratorObjectDN, so the list reflects the client's last selected
    // domain.
    return m_client.getEnterpriseDomainAdministrators(objectDN);
  }

  protected void setObjectForNotification()
  {
    m_pageControl.setSelectedPropertyPage( this );
  }

  protected void updateClientApplyList( AdminSortedList objectsToStore )
  {
    // Selects this page on the page control before the list is handed to the client, the same as
    // the revoke path does.
    m_pageControl.setSelectedPropertyPage( this );

    if (objectsToStore != null)
    {
      int size = objectsToStore.size();

      // The whole list is passed with ESMC_STORE; a null list skips the client call and is only
      // traced.
      m_client.setUpdatedEnterpriseDomainAdministrators(objectsToStore, EsmcEdClient.ESMC_STORE);
    }
    else
    {
      debug("onSetClientApply: null list supplied!");
    }
  }

  protected void updateClientRevokeList( AdminSortedList objectsToRemove )
  {
    m_pageControl.setSelectedPropertyPage( this );

    // Same client call as the apply path, but flagged ESMC_REMOVE.
    m_client.setUpdatedEnterpriseDomainAdministrators( objectsToRemove, EsmcEdClient.ESMC_REMOVE );
  }

  protected String getNoDataAvailableMessage()
  {
       return m_msgBundle.getMessage( "3009", false );
  }
  protected AdminSortedList getGridSelectionList(AdminGridAndColHeadDataSource columnsAndRows)
  {
    AdminSortedList selectionListClone = null;

    if(columnsAndRows instanceof EsmtImageListDataSource)
    {

         // Clones the data source's object list as a Vector and casts the copy to AdminSortedList,
         // so callers get a separate list object; any other data-source type leaves the result
         // null.
         selectionListClone = (AdminSortedList)(((Vector)((EsmtImageListDataSource)columnsAndRows).getObjectList()).clone());
    }

    if (selectionListClone == null)
       debug("getGridSelectionList: no items fetched from list!");

    return selectionListClone;
  }

  public void notifyDataSourceChange()
  {
        debug("notifyDataSourceChange :: enter EsmtDomainAdministratorsPage");
        // Reloads the page through the inherited initialization whenever the data source reports a
        // change.
        initializePage();

  }
}
