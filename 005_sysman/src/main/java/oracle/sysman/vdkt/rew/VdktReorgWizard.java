package oracle.sysman.vdkt.rew;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.appContainer.EMACHelp;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vto.VtoDBWizardObject;
import oracle.sysman.vto.VtoDynamicWizard;
import oracle.sysman.vto.VtoWizardFrame;
import oracle.sysman.vto.VtoWizardObject;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * The wizard frame for the reorganization. Finishing is gated on page validation and the data
 * source pre-update.
 */
public class VdktReorgWizard extends VtoDynamicWizard
{
  private EMACHelp		m_help = null;
  private static MessageBundle m_msgBundle = new MessageBundle("VdktRew");

  public VdktReorgWizard(ImageLoader        imageLoader,
                           boolean            withPrevious,
                           String             helpTopicICx)
  {
    super(imageLoader, withPrevious, helpTopicICx);
  }
  /**
   * Attach the online help book to the wizard frame.
   */
  public void attachHelpBook()
  {
    VtoWizardFrame wizFrame = getWizFrame();
    Class helpBookClass;

    // Help is attached only when a frame exists; when the class is missing this is traced, not
    // thrown.
    if (wizFrame != null)
    {
      try
      {
        helpBookClass = Class.forName("oracle.sysman.help.vtc.VtcDoc");
        wizFrame.addHelpBook(helpBookClass,
                      		   "/oracle/sysman/help/master{0}",
                      		   "master",
                      		   m_msgBundle.getMessage("6000", false));
      }
      catch(ClassNotFoundException ncdfe)
      {
        VxxtTRACE.out("VdktReorgWizard.attachHelpBook: ClassNotFoundException" + ncdfe.getMessage(), 15);
        VxxtTRACE.stackTrace(ncdfe);
      }
    }
  }
  protected void cleanup()
  {
  	super.cleanup();
  }
  public void createWizard(VtoWizardObject wizardObject,
                           BufferedFrame   bufferedFrame)
  {
    // EMACHelp is used as the help provider so that help books can be added.
    m_help = (EMACHelp)getHelpProvider();

    // In order to make help work, m_help must be non-null
    if (m_help==null)
    {
      // Registered as the provider so later help requests use this instance, not a second one.
      m_help = new EMACHelp();
      this.setHelpProvider(m_help);
    }
    // Runs before super.createWizard so the book is available once the frame is built.
    m_help.addBook("oracle.sysman.help.vtc.VtcDoc","/oracle/sysman/help/master{0}","master",m_msgBundle.getMessage("6000", false));

    // Set before super.createWizard, along with must-finish, so the frame is built with them.
    setAutoTitle(true);
    // Set before super.createWizard, which builds the frame and may read this flag.
    setMustFinish(true);

    super.createWizard(wizardObject, bufferedFrame);
  }
  /**
   * Create the Wizard frame.
   * Registers the window listener.
   */
  public void createWizard(VtoWizardObject wizardObject,
                           VtoWizardFrame  wizardFrame)
  {
    // Unlike the BufferedFrame overload, this sets neither auto title nor the help book.
    setMustFinish(true);

    // Always register with window events
    wizardFrame.addWindowListener(this);

    super.createWizard(wizardObject, wizardFrame);
  }
  /**
   * Validate the selected page, update the data source, then do the standard finish.
   */
  public void doFinish()
  {
    // Runs the selected page's validation first; for the script page this may cancel or ask for
    // confirmation.
    if (!validateSelectedPage())
      return;

    VtoWizardObject wizObj = getWizObject();
    if (wizObj != null && wizObj instanceof VtoDBWizardObject)
    {
      // Finish is aborted if the data source pre-update fails; other wizard objects finish
      // directly.
      if (!((VtoDBWizardObject)wizObj).preUpdateDataSource(true))
        return ;
      // Reached only after preUpdateDataSource returns true. A false result leaves the wizard
      // open.
      super.doFinish();
    }
    else
    {
      super.doFinish();
    }
  }
  protected void doPrevious()
  {
    getSelectedPage();
    super.doPrevious();
  }
}
