package oracle.sysman.vto.vtoIcache.wizards;

import oracle.ewt.shuttle.ShuttleEvent;
import oracle.sysman.vto.vtoIcache.VtoDbObjectsShuttleBackend;
import oracle.sysman.vto.vtoIcache.VtoMessage;

class VtoSelectTablesPage extends VtoSelectObjectsPage
{
  private final static String s_title = VtoMessage.getMessage("1603");

  VtoSelectTablesPage(VtoIcacheWizardObject  wizardObject,
                      String                 topLabelText,
                      VtoDbObjectsShuttleBackend backend,
                      String                 pageTitle,
                      String                 fromLabel,
                      String                 toLabel) 
  {
    // True makes the shuttle ignore object types on this page.
    super(wizardObject, topLabelText, backend, pageTitle, fromLabel, toLabel, true); // shuttle ignores types
  }

  protected String getPageTitle()
  {
    return s_title;
  }

  protected boolean pageReset() 
  {
    boolean retval = super.pageReset();

    // set the next state to true only if at least one cache supports plsql or tables are selected

    setCanAdvance(((VtoAddTablesWizardObject)m_wizardObject).atLeastOneCacheSupportsPLSQL()
                  || m_shuttle.getSelectedObjects().length > 0);

    return retval;
  }

  public void shuttleItemsMoved(ShuttleEvent event) 
  {
    // set the next state to true, because at least one table has been selected

    setCanAdvance(true);

    // remember that tables have been selected

    ((VtoAddTablesWizardObject)m_wizardObject).setTablesSelected(true);
  }

  public void shuttleItemsRemoved(ShuttleEvent event) 
  {
    VtoAddTablesWizardObject wizObject = (VtoAddTablesWizardObject)m_wizardObject;

    // without plsql support, this page can advance only if tables are selected

    int cacheObjCnt = m_shuttle.getSelectedObjects().length;

    // With PL/SQL support, Next stays enabled even when empty, since the PL/SQL page can still
    // supply objects.
    if(!wizObject.atLeastOneCacheSupportsPLSQL())
      setCanAdvance(cacheObjCnt > 0);

    // Updated on every removal, so the flag goes back to false once the list is empty.
    wizObject.setTablesSelected(cacheObjCnt > 0);
  }
}
