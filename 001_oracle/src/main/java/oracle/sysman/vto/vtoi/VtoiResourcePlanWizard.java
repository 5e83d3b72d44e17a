/*
 * Runs a ten-page wizard that builds a resource plan and, on finish, saves the collected consumer
 * groups and then the plan. getPageAt creates a fresh page for each index. Every page gets the
 * same plan object plus shared mutable state: vectors of groups, directives and additional
 * directives, and one-element boolean arrays for advanced mode and activation, so a flag one page
 * sets is seen by later pages. Finishing from any page other than the last only moves to the
 * summary page. The actual save happens from that page, through preUpdateDataSource and then
 * updateDataSource.
 */
package oracle.sysman.vto.vtoi;

import java.awt.Dimension;
import java.util.Vector;

import oracle.ewt.wizard.BaseWizard;
import oracle.ewt.wizard.WizardPage;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vboi.VboiResourceConsumerGroup;
import oracle.sysman.vbo.vboi.VboiResourcePlan;
import oracle.sysman.vbo.vboi.VboiResourcePlanHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoDBWizardObject;
import oracle.sysman.vto.VtoWizardObject;
import oracle.sysman.vto.VtoWizardPage;
import oracle.sysman.vxx.VxxTargetCredentials;

public class VtoiResourcePlanWizard
  extends VtoDBWizardObject
{
  private static MessageBundle msgBundle = new MessageBundle("Vtoi");
  private VboDBServer server;
  /**
   * Set only by the session-based constructors; with credentials it stays null, and the
   * consumer-group page receives null.
   */
  private VdbIDLSession session = null;
  /**
   * Filled by the consumer-group page and read by later pages and updateDataSource. Its elements
   * must be VboiResourceConsumerGroup objects, because updateDataSource casts them.
   */
  private Vector groups = new Vector();
  private Vector directives = new Vector();
  private Vector additionalDirectives = new Vector();
  /**
   * One-element arrays act as shared mutable flags between pages; advancedMode starts false and
   * activate starts true.
   */
  private boolean[] advancedMode = new boolean[1];
  private boolean[] activate = { true };
  
  public VtoiResourcePlanWizard(String name, VdbIDLSession session, int mode, VboDBServer server)
    throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vboi.VboiResourcePlan", name, session, mode, server);
    
    this.server = server;
    this.session = session;
  }
  


  public VtoiResourcePlanWizard(String name, VxxTargetCredentials credentials, int mode, VboDBServer server)
    throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vboi.VboiResourcePlan", name, credentials, mode, server);
    this.server = server;
  }
  


  public VtoiResourcePlanWizard(VdbIDLSession session, VboDBServer server)
    throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vboi.VboiResourcePlan", session, server);
    this.server = server;
    this.session = session;
  }
  


  public VtoiResourcePlanWizard(VdbIDLSession session, VboDBServer server, String name)
    throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vboi.VboiResourcePlan", session, server);
    this.server = server;
    this.session = session;
  }
  


  public VtoiResourcePlanWizard(VtoWizardObject wizardObject, VdbIDLSession session, VboDBServer server)
    throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vboi.VboiResourcePlan", wizardObject, session, server);
    this.server = server;
    this.session = session;
  }
  


  public VtoiResourcePlanWizard(VtoWizardObject wizardObject, VxxTargetCredentials credentials, VboDBServer server)
    throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vboi.VboiResourcePlan", wizardObject, credentials, server);
    this.server = server;
  }
  


  public VtoiResourcePlanWizard(VxxTargetCredentials credentials, VboDBServer server)
    throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vboi.VboiResourcePlan", credentials, server);
    this.server = server;
  }
  


  public boolean arePagesResizable()
  {
    return true;
  }
  


  /**
   * Enables or disables every page except the last: with 10 pages the loop covers indexes 0
   * through 8, leaving the summary page as it is.
   */
  public void enableBackButton(boolean enabled)
  {
    int i = getNumPages();
    for (int j = 0; j < i - 1; j++)
    {
      BaseWizard wizard = (BaseWizard)getWizard();
      WizardPage page = wizard.getPageAt(j);
      page.setEnabled(enabled);
    }
  }
  

  public String getDisplayName()
  {
    return msgBundle.getMessage("5039", false);
  }
  

  public String[] getHelpBookNTopic()
  {
    String[] helpBookAndTopic = new String[2];
    helpBookAndTopic[0] = "master";
    helpBookAndTopic[1] = "VtoiResourcePlanWizard";
    return helpBookAndTopic;
  }
  


  public Dimension getMinimumPageSize()
  {
    return new Dimension(450, 380);
  }
  

  /**
   * Has to match the cases in getPageAt; preUpdateDataSource and enableBackButton use it to find
   * the last page.
   */
  public int getNumPages()
  {
    return 10;
  }
  


  /**
   * A new page object is built on every call, from a plan narrowed from the backend object each
   * time. Any index outside 0..9 returns null.
   */
  public VtoWizardPage getPageAt(int index)
  {
    VboiResourcePlan plan = VboiResourcePlanHelper.narrow(getBackendObj());
    switch (index)
    {
    case 0: 
      return new VtoiResourcePlanWizardIntroPage(plan);
    case 1: 
      return new VtoiResourcePlanWizardGenPage(plan);
    case 2: 
      return new VtoiResourcePlanWizardConsumerGroupPage(plan, this.server, this.session, this.groups);
    case 3: 
      return new VtoiResourcePlanWizardModePage(plan, this.advancedMode, this.directives, this.additionalDirectives);
    case 4: 
      return new VtoiResourcePlanWizardBasicCPUPage(plan, this.advancedMode, this.groups, this.directives, this.additionalDirectives);
    
    case 5: 
      return new VtoiResourcePlanWizardImportancePage(plan, this.advancedMode, this.groups, this.directives);
    case 6: 
      return new VtoiResourcePlanWizardAdvancedCPUPage(plan, this.advancedMode, this.directives);
    case 7: 
      return new VtoiResourcePlanWizardParallelismPage(plan, this.advancedMode, this.directives);
    case 8: 
      return new VtoiResourcePlanWizardActivationPage(plan, this.activate);
    case 9: 
      return new VtoiResourcePlanWizardSummaryPage(plan, this.groups, this.directives, this.additionalDirectives, this.activate);
    }
    
    return null;
  }
  


  public String getType()
  {
    return "oracle_sysman_resourceplan";
  }
  


  /**
   * For example, pressing finish on page 3 saves index 3, selects page 9 and returns false, so
   * nothing is written. Pressing finish on page 9 passes on to the base class.
   */
  public boolean preUpdateDataSource(boolean flag)
  {
    BaseWizard wizard = (BaseWizard)getWizard();
    VtoWizardPage selectedPage = (VtoWizardPage)wizard.getSelectedPage();
    // when not on the last page, remember the current page and jump to the last one instead of finishing
    if (selectedPage.getIndex() != getNumPages() - 1)
    {
      saveCurrentPageIndex(selectedPage.getIndex());
      wizard.selectPage(wizard.getPageAt(getNumPages() - 1));
      return false;
    }
    return super.preUpdateDataSource(flag);
  }
  

  /**
   * Consumer groups are written before the plan. An exception from any group leaves the method
   * before super.updateDataSource runs, so the plan is not written in that case.
   */
  public void updateDataSource()
    throws VboValidateException, VboInsufficientInitException, VboDataSourceUpdateException
  {
    int i = this.groups.size();
    for (int j = 0; j < i; j++)
    {
      VboiResourceConsumerGroup group = (VboiResourceConsumerGroup)this.groups.elementAt(j);
      // Groups with an empty name are skipped; getName must not return null, or the comparison
      // throws.
      if (!((ServerObject)group).getName().equals("")) {
        ((VboObject)group).updateDataSource(false);
      }
    }
    super.updateDataSource();
  }
}
