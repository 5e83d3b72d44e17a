package oracle.sysman.vt.euser.esm.Esmt;

import java.util.Vector;

import oracle.ewt.alert.Alert;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.adminObj.client.ClientObject;
import oracle.sysman.emSDK.adminObj.client.PropertyPage;
import oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClient;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClientException;
import oracle.sysman.vt.euser.esm.Esmo.EsmoAppComponent;
import oracle.sysman.vt.euser.esm.Esmo.EsmoDataSourceEvent;
import oracle.sysman.vt.euser.esm.Esmo.EsmoGuiObject;
import oracle.sysman.vt.euser.esm.Esmo.EsmoPropertyPage;

/**
 *  Gui object for an enterprise database in the Esmt package.
 */
public class EsmtDbGuiObject extends EsmoGuiObject 
{

  // core section
  private TreeItem   m_node                 = null;
  private TreeProxy  m_proxy                = null;
  private Vector     m_mcwPages             = null;
  private String     m_sPackage             = "oracle.sysman.resources";
  private String     m_strDisplayName       = "";
  private String     m_baseDN               = null;
  private String     m_applyWarning         = null;
  private PropertyPage     m_pageForUpdate  = null;
  private MessageBundle    m_msgBundle           = new MessageBundle("Esmt");

  public EsmtDbGuiObject(ClientObject client, EsmoAppComponent app, TreeItem item)
  {
    super(client, app, item);
    m_node  = item;
    if (m_node!=null) {
      m_proxy = m_node.getProxy();
    }
    m_msgBundle.setPackage(m_sPackage);
    m_mcwPages = new Vector();
  }

  public EsmtDbGuiObject(ClientObject client, EsmoAppComponent app, TreeItem item, String baseDN)
  {
    this(client, app, item);
    debug("EsmtDbGuiObject: constructed..");
    if (client==null) {
      debug("EsmtDbGuiObject: null Client Object");
    }
    m_baseDN = baseDN;
  }

  /**
   *  Create the page for this object at the specified index.
   */
  public PropertyPage createPageAt(int index)
  {
    Object value      = null;
    PropertyPage page = null;
    // With the general page present the indices shift by one (general 0, administrators 1,
    // user/schema 2); without it administrators is 0 and user/schema is 1. An index outside these
    // ranges yields null.
    if (generalPage()) {
      page = createPageAtWithGeneral(index);
      // Every page created is appended, including a null for an out-of-range index, and repeated
      // calls for the same index add duplicates.
      m_mcwPages.addElement(page);
    } else if (index==1) {
      // User and Schema
      value = m_msgBundle.getMessage("2118", false);
      // The user/schema page is kept as the one that later receives data-source change
      // notifications; creating it again replaces the earlier reference.
      m_pageForUpdate = new EsmtDbSchemaUserMapPage(this, (String)value);
      page = m_pageForUpdate;
      m_mcwPages.addElement(page);
    } else if (index==0) {
      // Administrators
      value = m_msgBundle.getMessage("2012", false);
      page  = new EsmtDbAdministratorsPage(this, (String)value);
      m_mcwPages.addElement(page);
    }
    return page;
  }

  private PropertyPage createPageAtWithGeneral(int index)
  {
    Object value      = null;
    PropertyPage page = null;
    if (index==0) {
      // General page
      value = m_msgBundle.getMessage("2105", false);
      page  = new EsmtGeneralPropertyPage(this, (String)value, false, m_baseDN);
    } else if (index==2) {
      // User and Schema
      value = m_msgBundle.getMessage("2118", false);
      m_pageForUpdate = new EsmtDbSchemaUserMapPage(this, (String)value);
      page = m_pageForUpdate;
    } else if (index==1) {
      // Administrators
      value = m_msgBundle.getMessage("2012", false);
      page  = new EsmtDbAdministratorsPage(this, (String)value);
    }
    return page;
  }

  /**
   *  return the display name for this object.
   */
  public String getDisplayName() 
  {
    return m_strDisplayName;
  }

  /**
   *  return the max. page count for this object that can be managed.
   */
  public int getMaxPageCount()
  {
    // Two fixed pages (administrators, user/schema) plus one when the general page is shown,
    // giving 2 or 3, which matches the indices handled by createPageAt.
    int count = 2;
    count += (generalPage()) ? 1 : 0;
    return count;
  }


  /**
   *  Return the message bundle in this gui object.
   */
  public MessageBundle getMessageBundle()
  {
    return m_msgBundle;
  }

  /**
   *  Return the MCW pages in this gui object.
   */
  protected Vector getMultiColumnWidgetPages()
  {
    if (m_mcwPages==null) {
      debug("getMultiColumnWidgetPage: not assigned!");
    }
    return m_mcwPages;
  }

  /**
   *  Return the client object contained inside.
   */
  public ClientObject getObj() 
  {
    return this.m_client;
  }

  /**
   *  Return the proxy for this object.
   */
  public TreeProxy getProxy() 
  {
    return m_proxy;
  }

  /**
   *  Display a popup dialog asking the user whether to remove the object;
   *  returns true only when the user answers yes.
   */
  public boolean getRemoveOptions(BufferedFrame parent)
  {
    boolean result   = false;
    int     response = -1;
    String  key      = "2539";
    String  message  = null;
    Alert   alert    = null;
    message = m_msgBundle.getMessage(key, false);
    // A missing or empty prompt text means no dialog is shown and removal is declined.
    if (message==null || message.equals("")) {
      return result;
    }
    if (parent==null) {
      // just return false
      return result;
    }
    // Answer 1 alone counts as yes; the default button 4 and any other response, such as closing
    // the dialog, count as no.
    alert  = new Alert(parent, 0, 3);
    alert.setMessage(message);
    alert.setDefaultButton(4);
    response = alert.runAlert();
    switch (response) {
      case 4:
        result = false;
        break;

      case 1:
        result = true;
        break;

      default:
        result = false;
        break;
    }
    return result;
  }


  /**
   *  Get the warning message string.
   */
  private String getUnknownWarning(Exception e) 
  {
    String key1    = "2500";
    String key2    = "2501";
    String message = null;
    // The two message texts and the exception's string form are joined with no separator added
    // between them.
    message = m_msgBundle.getMessage(key1, false);
    message+= m_msgBundle.getMessage(key2, false);
    message+= e.toString();
    return message;
  }

  /**
   *  Handle apply exception, dispatches to the specific handler.
   */
  public void handleApplyException(Exception e)
  {
    debug("handleApplyException: enter..");
    e.printStackTrace();
    if (e instanceof DataSourceUpdateException) {
      handleDataSourceUpdateException((DataSourceUpdateException)e);
    } else {
      debug("Exception ["+e.toString()+"] unrecognized..");
      handleUnknownException(e);
    }
  }

  /**
   *  Handle DataSourceUpdateException.
   */
  private void handleDataSourceUpdateException(DataSourceUpdateException e)
  {
    // All update failures currently get the same generic warning as unrecognised exceptions.
    handleUnknownException(e);
  }

  /**
   *  Notify the datasource change so that page is notified of this change.
   */
  public void notifyDataSourceChange()
  {
    super.notifyDataSourceChange();
    // Only the user/schema page is notified, and only after it has been created; before that only
    // the superclass notification happens.
    if (m_pageForUpdate!=null && m_pageForUpdate instanceof EsmoPropertyPage) {
      ((EsmoPropertyPage)m_pageForUpdate).notifyDataSourceChange();
    } else {
      debug("notifyDataSourceChange: failed.");
    }
  }

  /**
   *  Revert the pending changes of the client object.
   */
  public void onRevert()
  {
    // The client must be an EsmcEdClient here, otherwise the cast throws ClassCastException.
    if (m_client!=null) {
      ((EsmcEdClient)m_client).revert();
    }
  }

  /**
   *  Remove the data as per the specified dn from the data source.
   */
  public void removeData(String dn)
  {
    debug("removeData: enter: manually signal app for data removal..");
    EsmoDataSourceEvent evt = new EsmoDataSourceEvent(this, dn);
    m_app.removeData(evt);
  }

  /**
   *  Implementation of removeFromDataSource().
   */
  public void removeFromDataSource(Object client)
  {
    // The DN removed from the data source comes from the client's last selected database, not from
    // the argument, which must be a String key for the tree removal below.
    String db_dn   = ((EsmcEdClient)m_client).getLastSelectedDatabase();
    if (db_dn == null) 
    {
        debug("removeFromDataSource: null DN");
    } 
    else 
    {
      try 
      {
        // The client API takes an array of DNs, so the single DN is wrapped.
        String[] dnSet = new String[1];
        dnSet[0] = db_dn;
        ((EsmcEdClient)m_client).removeEnterpriseDatabase(dnSet);
      } 
      catch (EsmcEdClientException e) 
      {
        if (m_app instanceof EsmoAppComponent)
        {
          String sMsg = null;
          // A refused removal gets its own message; any other failure shows the generic warning
          // with the exception text.
          if (e.hint == EsmcEdClientException.ESMC_REFUSED)
          {
              sMsg = m_msgBundle.getMessage("2502", false);
          }
          else
          {
              sMsg = getUnknownWarning(e);
          }
          m_app.showAlert(sMsg, 1, 4);
        } 
        else 
        {
          debug("removeFromDataSource: no EsmoAppComponent app");
        }
        return;
      }
    }
    // Runs when the removal above succeeded or was skipped for a null DN; a failed removal has
    // returned, so the node stays.
    removeData((String)client);
  }

  // Message part
  public void setApplyWarningText(String warning)
  {
    m_applyWarning = warning;
  }

  public void showApplyWarningAlert()
  {
    // The warning stays set after it is shown, so later calls show it again until it is replaced.
    if (m_applyWarning!=null) {
      showAlert(m_applyWarning);
    } else {
      debug("showApplyWarningAlert: no warning to show");
    }
  }
}
