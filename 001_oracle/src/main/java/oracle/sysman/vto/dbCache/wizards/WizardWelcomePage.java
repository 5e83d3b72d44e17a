package oracle.sysman.vto.dbCache.wizards;

import oracle.ewt.wizard.WizardPage;
import oracle.sysman.vbo.VboDBJobObject;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vto.VtoDBWizardIntroPage;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Intro page of the wizard. It always advances to page 1 and records its own index for Back
 * navigation.
 */
public abstract class WizardWelcomePage extends VtoDBWizardIntroPage
{
  private WizardObject  m_wizObj;
  protected String      m_wizTitle;
  protected VboDBJobObject m_obj;

  /**
   * Constructor
   *
   * @param title         Title of the page
   * @param obj           Presentation Backend Object
   * @param wizObj        Associated Wizard Object
   */
  public WizardWelcomePage(String title,VboDBJobObject obj ,WizardObject wizObj)
  {
    super(title,obj);

    m_wizObj = wizObj;
    this.m_obj = obj;

    m_wizTitle=title;
  }

  /**
   * Returns the index of the next page in the wizard.
   *
   * @return The index of the next page
   */
  public int getNextPageIndex()
  {
    int thisPageIndex = getIndex();
    int nextIndex     = 1;    // always the page after the welcome page
    m_wizObj.saveCurrentPageIndex(thisPageIndex);
    return nextIndex;
  }

  /**
   * Gets the index of the previous page of the wizard
   *
   * @return The index of the previous page
   */
  public int getPreviousPageIndex()
  {
    int previousIndex = m_wizObj.getPreviousPageIndex();

    m_wizObj.removePreviousPageIndex();

    return previousIndex;
  }

  /**
   * Returning false leaves this page out of the step count.
   */
  protected boolean isStep()
  {
    return(false);
  }

  public void onDisplayAgainChkboxStateChanged(boolean intrpageisvis)
  {
    try
    {
      // Stores the "show intro again" preference, keyed by wizard title and session user.
      m_obj.setShowIntroPage(m_wizTitle, m_wizObj.getClientComponent().
                           getSessionUsername(), intrpageisvis);
    }

    catch(VboInsufficientInitException insEx)
    {
      // A failure is traced and then ignored, so the preference simply stays unchanged.
      VxxtTRACE.out("CacheWizardWelcomePage InsufficientInitException  "
                    + insEx.necessaryInit);
      insEx.printStackTrace();
    }
  }
}
