package oracle.sysman.vto.vtoi;

import java.awt.BorderLayout;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vboi.VboiResourcePlan;
import oracle.sysman.vbo.vboi.VboiResourcePlanHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoDBDynamicWizardPage;

/**
 * Wizard page for choosing the consumer groups. The panel does all of the work, and this page
 * forwards the page lifecycle calls to it.
 */
public class VtoiResourcePlanWizardConsumerGroupPage extends
                VtoDBDynamicWizardPage
{

  private static MessageBundle m_msgBundle = new MessageBundle("Vtoi");//$NON-NLS-1$
  private VboiResourcePlan obj;
  private VtoiResourcePlanWizardConsumerGroupPanel m_panel;
  private VboDBServer server;
  private VdbIDLSession session;
  /**
   * The same Vector is passed to the panel and used later by the CPU page, so groups chosen here
   * appear there.
   */
  private Vector        groups;


  /*
   * Constructor
   */
  public VtoiResourcePlanWizardConsumerGroupPage(final VboiResourcePlan obj,
                                                 final VboDBServer server,
                                                 final VdbIDLSession session,
                                                 final Vector groups)
  {
    super(m_msgBundle.getMessage("5007", false), obj);
    this.obj = obj;

    this.server = server;
    this.session = session;
    this.groups = groups;
  }


  /*
   * Gets the index of the page to go to when Next button clicked
   * @return the index of the next page
   */
  public int getNextPageIndex()
  {
    final int pageIndex = getIndex();
    int i = 3;

    ((VtoiResourcePlanWizard)this.getWizard().getWizObject()).saveCurrentPageIndex(pageIndex);;
      
      return i;
    
  }


  /*
   * Get the Object associated with the page
   */
  protected VboObject getObject()
  {
    return obj; // return the object associated with the page


  }


  /**
   * Gets the index of the page to go to when Previous button clicked
   * 
   * @return the index of the previous page
   */
  public int getPreviousPageIndex()
  {
    // Pops the saved index, undoing the push made by the earlier page's getNextPageIndex.
    final int previousPageIndex = ((VtoiResourcePlanWizard)this.getWizard().getWizObject()).getPreviousPageIndex();
    ((VtoiResourcePlanWizard)this.getWizard().getWizObject()).removePreviousPageIndex();
    return previousPageIndex;
  }


  /*
   * Component initialization.
   */
  protected void initializePage()
  {
    // The panel is created on first use. Either initializePage or onCreatePage may run first, and
    // both share one instance.
    if (m_panel == null)
    {
      m_panel =
        new VtoiResourcePlanWizardConsumerGroupPanel(obj, false, false,
                                                     true, getImageLoader(),
                                                     server, session,
                                                     groups);
    }
    m_panel.initializePage();
  }


  /*
   * Generates the GUI elements for this page
   */
  protected void onCreatePage()
  {
    if (m_panel == null)
    {
      m_panel =
        new VtoiResourcePlanWizardConsumerGroupPanel(obj, false, false,
                                                     true, getImageLoader(),
                                                     server, session,
                                                     groups);
    }
    final EwtContainer container = new EwtContainer();
    container.setLayout(new BorderLayout());
    // The new container is handed to the panel together with the page content. How the panel
    // arranges them is up to it.
    m_panel.onCreatePage(this, (EwtContainer)getContent(), container);
  }


  /*
   * Notifies the panel when the page becomes active.
   */
  protected void onSetActive()
  {
    super.onSetActive();
    m_panel.onSetActive();

  }


  /*
   * Set the help topic for the page
   */
  protected void setHelp()
  {
    setHelpBook("master"); //$NON-NLS-1$
    setHelpTopic("VtoiResourcePlanWizardConsumerGroupPage");//$NON-NLS-1$
  }


  /*
   * Set the Object associated with the page
   * @param obj the Object associated with the page
   */
  public void setObject(final VboObject obj)
  {
    this.obj = VboiResourcePlanHelper.narrow(obj);

  }


  /**
   * It validates the page before allowing accept page to continue.
   * 
   * @param ev the page event
   */
  public void wizardValidatePage(final WizardEvent ev)
  {
    // Validation is left to the panel, which may cancel the page change through the event.
    m_panel.validatePage(ev);

  }


}
