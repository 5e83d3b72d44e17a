package oracle.sysman.vto.vtoIcache.wizards;

import java.util.Vector;

import oracle.ewt.shuttle.ShuttleEvent;
import oracle.sysman.vto.vtoIcache.VtoDbObjectsShuttleBackend;
import oracle.sysman.vto.vtoIcache.VtoMessage;
import oracle.sysman.vxx.vxxIcache.VxxObjectName;
import oracle.sysman.vxx.vxxIcache.VxxUtil;

class VtoSelectPLSQLObjectsPage extends VtoSelectObjectsPage 
{
  private final static String s_title = VtoMessage.getMessage("1728");

  VtoSelectPLSQLObjectsPage(VtoIcacheWizardObject  wizardObject,
                            String                 topLabelText,
                            VtoDbObjectsShuttleBackend backend,
                            String                 pageTitle,
                            String                 fromLabel,
                            String                 toLabel) 
  {
    super(wizardObject, topLabelText, backend, pageTitle, fromLabel, toLabel);
  }

  protected String getPageTitle()
  {
    return s_title;
  }

  protected boolean pageReset() 
  {
    // The parent's reset sets Next from this page alone; it is then overridden to also allow
    // moving on when tables were picked on the earlier page.
    boolean retval = super.pageReset();

    // set the next state to true if either tables or plsql is selected

    setCanAdvance((m_shuttle.getSelectedObjects().length > 0) || ((VtoAddTablesWizardObject)m_wizardObject).areTablesSelected());

    return retval;
  }

  /**
   * Invoked when the user clicks the "Next &gt;" or "Finish" buttons.
   *
   * @return Returns false if there was some problem that the user should
   *         be able to recover from, in which case the wizard will not
   *         proceed.  Returns true otherwise.
   */

  protected boolean pageValidate()
  {
    boolean retval = true;

    try
    {
      VxxObjectName selObjs[] = m_shuttle.getSelectedObjects();
      Vector selectedObjects = new Vector();

      for(int i = 0; i < selObjs.length; i++)
        selectedObjects.addElement(selObjs[i]);

      // Casts the backend to VtoAddTablesWizardBackendObject; in any other wizard this throws a
      // ClassCastException, which the catch below reports.
      VtoAddTablesWizardBackendObject backend = (VtoAddTablesWizardBackendObject)getWizardBackend();

      backend.selectPLSQLObjects(selectedObjects);
    }
    catch(Throwable t)
    {
      VxxUtil.displayExceptionBox(t);
      retval = false;
    }
    return retval;
  }

  public void shuttleItemsRemoved(ShuttleEvent event) 
  {
    // set the next state to true if either tables or plsql is selected

    setCanAdvance((m_shuttle.getSelectedObjects().length > 0) || ((VtoAddTablesWizardObject)m_wizardObject).areTablesSelected());
  }
}
