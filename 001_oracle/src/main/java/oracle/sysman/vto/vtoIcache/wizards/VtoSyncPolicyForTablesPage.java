package oracle.sysman.vto.vtoIcache.wizards;

import java.awt.BorderLayout;
import java.awt.Container;
import java.util.Vector;

import oracle.ewt.table.TableScrollBox;
import oracle.sysman.vto.vtoIcache.VtoCachedObjectInfo;
import oracle.sysman.vto.vtoIcache.VtoCachedTablesGrid;
import oracle.sysman.vto.vtoIcache.VtoConnectionLostException;
import oracle.sysman.vto.vtoIcache.VtoMessage;
import oracle.sysman.vxx.vxxIcache.VxxMessage;
import oracle.sysman.vxx.vxxIcache.VxxNoSelectedCachesException;
import oracle.sysman.vxx.vxxIcache.VxxObjectName;
import oracle.sysman.vxx.vxxIcache.VxxSyncPolicy;
import oracle.sysman.vxx.vxxIcache.VxxUtil;

/** Class that implements the sync policy for tables page of the add tables wizard.
 */
public class VtoSyncPolicyForTablesPage extends VtoIcacheWizardPage
{
  ///////////////////////////////////////////////////////////////////////////
  // Private constants

  /** Page title.
   */
  private static final String s_title = VtoMessage.getMessage("1724"); 

  /** Number of bytes in a kilobyte.
   */
  private static final double MB_KB_FACTOR = 1024;
  
  ///////////////////////////////////////////////////////////////////////////
  // Private variables

  /** The table that displays the sync policy for each table.
   */
  private VtoCachedTablesGrid m_table;

  /** A scroll box in which we display <b>m_table</b>.
   */
  private TableScrollBox m_tsb;

  /** The backend object.
   */
  private VtoAddTablesWizardBackendObject m_backend;  
  
  ///////////////////////////////////////////////////////////////////////////
  // Public methods

  /** Constructor.
   *
   *  @param wizardObj               This wizard object.
   *  @param pageTitle               The page title.
   */
  public VtoSyncPolicyForTablesPage(VtoIcacheWizardObject wizardObj, 
				String pageTitle)
  {
    super(wizardObj, pageTitle);

    // Setup the controls panel.
    Container controlsPanel = getControlsPanel();
    controlsPanel.setLayout(new BorderLayout());
    
    // Setup the scroll box.
    m_tsb = new TableScrollBox();
    m_tsb.setHDisplayPolicy(0);
    m_tsb.setVDisplayPolicy(0);
    controlsPanel.add(m_tsb, "Center"); 
    
    // Get the backend. 
    m_backend = (VtoAddTablesWizardBackendObject)getWizardBackend();
  }

  ///////////////////////////////////////////////////////////////////////////
  // Protected methods

  protected String getPageTitle()
  {
    return s_title;
  }

  protected boolean pageReset()
  {
    // Create the table.  
    try
    {
      // The grid is rebuilt on every reset, so rows reflect the backend's current cached table
      // list rather than accumulating across visits.
      m_table = new VtoCachedTablesGrid(m_backend.getTimeZone());
    }
    catch (VtoConnectionLostException e)
    {
      // A lost connection is reported but leaves the wizard usable, unlike the no-caches case
      // below.
      VxxUtil.reportError(VxxMessage.getMessage("1001", 
						VxxUtil.getThrowableMsg(e)));
      return false;
    }
    catch (VxxNoSelectedCachesException e)
    {
      VxxUtil.reportError(VtoMessage.getMessage("2501"));
      // With no selected caches there is nothing to add tables to, so the wizard is ended rather
      // than letting the user continue.
      unrecoverableError(e);
      return false;
    }
    
    // Display the table in the scroll box.
    m_tsb.setContent(m_table);

    // Now add each cached table to the table.
    Vector cachedTableList = m_backend.getCachedTableList();
    // A null list leaves the grid empty; the page still resets successfully.
    if (cachedTableList != null) 
    {
      for (int i = 0; i < cachedTableList.size(); i++)
      {
	VtoCachedObjectInfo ti = (VtoCachedObjectInfo)cachedTableList.elementAt(i);
	// Size is divided by 1024 before display, e.g. 2048 becomes 2.0.
	m_table.addRow(ti.getObjectName(), 
		       ti.getSize()/MB_KB_FACTOR, ti.getSyncPolicy());
      }
    }
    return true;
  }

  protected boolean pageUsesWizardArt()
  {
    return false;
  }

  protected boolean pageValidate()
  {
    boolean ret = true;          

    try
    {
      // Get the sync policy for each row.
      for (int i = 0; i < m_table.getRowCount(); i++)
      {
	// Column positions must match the layout built by the grid; reading the wrong index would fail
	// the cast below.
	Object[] row = m_table.getRow(i);

	// The object name is in column 1 and the sync policy in column 5.
	VxxObjectName on = (VxxObjectName)row[1];
	VxxSyncPolicy sp = (VxxSyncPolicy)row[5];
	m_backend.setSyncPolicy(on, sp);
      }
    }
    catch (Throwable e)
    {
      // Any failure while saving a row stops validation; rows already saved before it keep their
      // new policy.
      VxxUtil.displayExceptionBox(e);
      ret = false;
    }

    return ret;
  }
}
