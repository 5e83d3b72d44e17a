/*
 * Presents a backend control file object in a property sheet, choosing between one and two pages
 * by database version. Every constructor calls the superclass with CONTROL_FILE_CLASS and then
 * calls setDBVersion, which sets m_b8OrUp. The page counts read m_b8OrUp, so a database at 8.0 or
 * later gets a general page and a record section page, while an older or unreachable one gets only
 * the general page.
 */
package oracle.sysman.vto.vtog;

import java.awt.Dimension;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBObject;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.vbog.VbogControlfile;
import oracle.sysman.vbo.vbog.VbogControlfileHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoDBObject;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vxx.VxxTargetCredentials;

public class VtogControlfile extends    VtoDBObject
{
  private static MessageBundle msgBundle = new MessageBundle("Vtog");
  /**
   * Passed as the backend class name by all six constructors; it is static and not final, so
   * reassigning it changes what later instances pass.
   */
  protected static String        CONTROL_FILE_CLASS = "oracle.sysman.vbo.vbog.VbogControlfile";
  /**
   * Stays false unless setDBVersion confirms version 8.0 or later, so a failed check falls back to
   * a single page.
   */
  private boolean        m_b8OrUp = false;

  public VtogControlfile(String name, VdbIDLSession session, int guid, VboDBServer parent)
          throws VtoCreationFailureException
  {
    super(CONTROL_FILE_CLASS, name, session, guid, parent);
    // Runs after super returns because it reads getBackendObj(); each constructor below repeats
    // this call.
    setDBVersion();
  }

  public VtogControlfile(String name, VxxTargetCredentials cred, int guid, VboDBServer parent)
          throws VtoCreationFailureException
  {
    super(CONTROL_FILE_CLASS, name, cred, guid, parent);
    setDBVersion();
  }

  public VtogControlfile(VdbIDLSession session, VboDBServer parent)
          throws VtoCreationFailureException
  {
    super(CONTROL_FILE_CLASS, session, parent);
    setDBVersion();
  }

  public VtogControlfile(VtoObject vto, VdbIDLSession session, VboDBServer parent)
          throws VtoCreationFailureException
  {
    super(CONTROL_FILE_CLASS, vto, session, parent);
    setDBVersion();
  }

  public VtogControlfile(VtoObject vto, VxxTargetCredentials cred, VboDBServer parent)
          throws VtoCreationFailureException
  {
		super(CONTROL_FILE_CLASS, vto, cred, parent);
    setDBVersion();
  }

  public VtogControlfile(VxxTargetCredentials cred, VboDBServer parent)
          throws VtoCreationFailureException
  {
    super(CONTROL_FILE_CLASS, cred, parent);
    setDBVersion();
  }

  public boolean arePagesResizable()
  {
    return true;
  }

  public String getDisplayName()
  {
    return msgBundle.getMessage("3087", false);
  }

  public Dimension    getMinimumPageSize()
  {
    return new Dimension(350,350);
  }

  /**
   * For example, a comparison result of 0 or more sets m_b8OrUp, giving 2 pages; a negative result
   * leaves 1.
   */
  public int getNumAdvancedPages()
  {
    return (m_b8OrUp) ? 2 : 1;
  }

  public int getNumBasicPages()
  {
    return (m_b8OrUp) ? 2 : 1;
  }

  protected VtogControlfilePropertySheet getPSDerived()
  {
    return (VtogControlfilePropertySheet)getPropSheet();
  }

  /**
   * Index 1 builds the record section page, which is counted only when m_b8OrUp is true; indexes
   * other than 0 and 1 return null.
   */
  public VtoPropertyPage getPageAt(int index)
  {
    VbogControlfile ob = VbogControlfileHelper.narrow(getBackendObj());
    switch(index)
    {
      case    0:
        return new VtogControlfileGenPage(ob);
      case    1:
        return new VtogControlfileRecSecPage(ob);
      default:
        return null;
    }
  }

  public Dimension getPreferredPageSize()
  {
    return new Dimension(380, 450);
  }

  public String getPropertySheetClassName()
  {
    return "oracle.sysman.vto.vtog.VtogControlfilePropertySheet";
  }

  public String getType()
  {
    return "oracle_sysman_controlfile";
  }

  /**
   * With a null backend object, or on a lost connection or SQL error, the exception is swallowed
   * and m_b8OrUp keeps its previous value, which is false on the constructor path.
   */
  void setDBVersion()
  {
    VboDBObject backendObj = VbogControlfileHelper.narrow(getBackendObj());
    if( backendObj != null )
    {
      try
      {
        m_b8OrUp = backendObj.compareDBVersionTo("8.0") >= 0;
      }
      catch(VdbLostConnectionException e)
      {
      }
      catch(VdbSQLException e)
      {
      }
    }
  }
}
