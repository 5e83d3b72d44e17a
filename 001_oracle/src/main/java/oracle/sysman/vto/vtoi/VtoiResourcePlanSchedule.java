/*
 * Wraps a database resource plan schedule backend object as a VtoDBObject for a property-sheet
 * tool. Each creating constructor passes the backend class name and a session or credentials to
 * the superclass, while the one-argument constructor adopts an existing backend. getPageAt narrows
 * the stored backend to VboiResourcePlanSchedule and builds the general page on it. The other
 * methods report fixed page sizes and counts, a type string and a localized display name.
 */
package oracle.sysman.vto.vtoi;

import java.awt.Dimension;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.vboi.VboiResourcePlanSchedule;
import oracle.sysman.vbo.vboi.VboiResourcePlanScheduleHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoDBObject;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vxx.VxxTargetCredentials;

// ------------------------------ PUBLIC CLASS -------------------------------
public class VtoiResourcePlanSchedule
    extends VtoDBObject
{
  /**
   * Shared by every instance; the display name is resolved from the "Vtoi" bundle.
   */
  private static MessageBundle msgBundle = new MessageBundle("Vtoi");

  public VtoiResourcePlanSchedule()
  {
  }

  public VtoiResourcePlanSchedule(java.lang.String name, 
                                  VdbIDLSession session, int activity, 
                                  VboDBServer server) 
    throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vboi.VboiResourcePlanSchedule", name, session, 
          activity, server);
  }

  public VtoiResourcePlanSchedule(java.lang.String name, 
                                  VxxTargetCredentials tc, int activity, 
                                  VboDBServer server) 
    throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vboi.VboiResourcePlanSchedule", name, tc, 
          activity, server);
  }

  /**
   * Bypasses the superclass creation path and attaches an already obtained backend, so this form
   * declares no VtoCreationFailureException.
   */
  public VtoiResourcePlanSchedule(VboiResourcePlanSchedule backend)
  {
    setBackendObj(backend);
  }

  public VtoiResourcePlanSchedule(VdbIDLSession session, VboDBServer server)
    throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vboi.VboiResourcePlanSchedule", session, server);
  }

  /**
   * Builds the new object from template tpl, using a session; the next overload takes credentials
   * instead.
   */
  public VtoiResourcePlanSchedule(VtoObject tpl, VdbIDLSession session, 
                                  VboDBServer server) 
    throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vboi.VboiResourcePlanSchedule", tpl, session, 
          server);
  }

  public VtoiResourcePlanSchedule(VtoObject tpl, VxxTargetCredentials tc, 
                                  VboDBServer server) 
    throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vboi.VboiResourcePlanSchedule", tpl, tc, server);
  }

  public VtoiResourcePlanSchedule(VxxTargetCredentials tc, VboDBServer server)
    throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vboi.VboiResourcePlanSchedule", tc, server);
  }

  public boolean arePagesResizable()
  {
    return true;
  }

  public java.lang.String getDisplayName()
  {
    return msgBundle.getMessage("4028", false);
  }

  public Dimension getMinimumPageSize()
  {
    return new java.awt.Dimension(350, 350);
  }

  public int getNumAdvancedPages()
  {
    return 1;
  }

  public int getNumBasicPages()
  {
    return 1;
  }

  /**
   * Narrowing runs on every call before the index is checked, so each page wraps the current
   * backend. Index 0 yields the general page, and any other index, such as 1 or -1, yields null.
   */
  public VtoPropertyPage getPageAt(int index)
  {
    VboiResourcePlanSchedule tmp = 
      VboiResourcePlanScheduleHelper.narrow(getBackendObj());
    switch (index)
    {
      case 0:
        return new VtoiResourcePlanScheduleGenPage(tmp);
      default:
        return null;
    }
  }

  public Dimension getPreferredPageSize()
  {
    return new java.awt.Dimension(380, 450);
  }

  public java.lang.String getType()
  {
    // Fixed type key for this kind of object, independent of name or server.
    return "oracle_sysman_rsrc_plan";
  }

  public boolean isModifiable()
  {
    return true;
  }
}
