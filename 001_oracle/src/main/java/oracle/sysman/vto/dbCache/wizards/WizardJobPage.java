package oracle.sysman.vto.dbCache.wizards;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.lwAWT.lwText.LWTextComponent;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MnemonicUtils;
import oracle.sysman.vbo.VboDBJobObject;
import oracle.sysman.vto.VtoDBDynamicWizardPage;
import oracle.sysman.vto.dbCache.SchedulePanel;
import oracle.sysman.vtx.VtxConstrainedMLLabel;
import oracle.sysman.vtx.dbCache.DbCacheUtil;
import oracle.sysman.vxx.dbCache.DbCacheMisc;

/**
 * Base page for the job name, description and schedule step. Subclasses supply the intro and
 * "when" texts; the page writes the entered values into the shared job object and wizard object.
 */
abstract public class WizardJobPage extends VtoDBDynamicWizardPage
{
  //
  // Constants
  //
  private static final int PAD = 5;

  //
  // Member variables
  //
  protected VboDBJobObject m_obj=null;
  protected WizardObject m_wizObj=null;

  private LWTextField m_jobName=null;
  private LWTextArea m_jobDesc=null;
  protected SchedulePanel m_schedPanel=null;


  /**
   * Constructor
   *
   * @param title  page title
   * @param obj    vbo object
   * @param wizObj wizard object
   */
  public WizardJobPage(String title, VboDBJobObject obj, WizardObject wizObj)
  {           
    super(title, obj);

    m_wizObj = wizObj;
    m_obj = obj;
  }

  /**
   * Returns page image
   * 
   * @return page image
   */
  public Image getImage()
  {
    return DbCacheMisc.getImage("1013");
  }

  /**
   * Return job intro text
   *
   * @return intro text
   */
  protected abstract String getIntroText();

  /** 
   * Return next page index to go to
   * 
   * @return index of page to go to
   */
  public int getNextPageIndex()
  {
    // -1 means no override, so the wizard moves to its default next page in order.
    int nextIdx  = -1;  // go to default next page

    // Save current page on stack to go back to
    int thisIdx = getIndex();
    // Pushing this page before leaving lets getPreviousPageIndex on the next page pop back here
    // instead of stepping back by position.
    m_wizObj.saveCurrentPageIndex(thisIdx);

    return nextIdx;
  }

  /** 
   * Return previous page index to go to
   * 
   * @return index of page to go to
   */
  public int getPreviousPageIndex()
  {
    // Next page is the last one visited
    int nextIdx = m_wizObj.getPreviousPageIndex();

    // Have already used this page, so get rid of it
    m_wizObj.removePreviousPageIndex();

    // The index is read and popped together, so each Back consumes exactly one entry pushed by a
    // matching Next.
    return nextIdx;
  }

  /**
   * Return when text
   *
   * @return "when" text
   */
  protected abstract String getWhenText();

  /**
   * Fill in values to be displayed on the page.
   */
  protected void initializePage()
  {
    // Initialize the job name and description
    String jobName="";
    // Fields start empty, so a failed read leaves blank text rather than null in the fields.
    String jobDesc="";
    try {
      jobName = m_obj.getJobName();
      jobDesc = m_obj.getJobDescription();
    } catch (Throwable e) {
      // Handle exceptions here
      DbCacheUtil.handleException(e);
    }
    ((LWTextComponent) m_jobName).setText (jobName);
    ((LWTextComponent) m_jobDesc).setText (jobDesc);
  }

  /**
   * Create page GUI
   */
  protected void onCreatePage()
  {
    // Create the base titled panel for the overall look
    Container overall  = createTitledPanel();

    // Add the page image to the titled panel
    createPagePanel(getImage(), overall);

    //
    // Page layout is a grid bag panel at the top of a border layout,
    // holding the intro text, the job name/description and the
    // schedule panel.
    //
    Container con  = new EwtContainer(new BorderLayout());
    overall.add(con, BorderLayout.CENTER);

    // Upper portion
    EwtContainer top  = new EwtContainer(new GridBagLayout());
    con.add(top, BorderLayout.NORTH);

    // Create subcomponents
    m_jobName = new LWTextField();
    // Four rows and zero columns, so the width comes from the grid bag fill instead of a column
    // count.
    m_jobDesc = new LWTextArea("", 4, 0);
    m_jobDesc.setTextWrapper(WordWrapper.getTextWrapper());

    // The intro spans the full row with weight 1, so it wraps to the page width instead of
    // widening the page.
    Component label  = new VtxConstrainedMLLabel(
        WordWrapper.getTextWrapper(), getIntroText());
    ((VtxConstrainedMLLabel) label).setMinimumPreferred(true);
    DbCacheMisc.addComponent(top, label, GridBagConstraints.NORTHWEST, 
        GridBagConstraints.HORIZONTAL, 1, 0, -1, -1, 
        new Insets(PAD, PAD, PAD, PAD), 0, 0, 1, 0);

    // Job name
    label = new LWLabel(DbCacheMisc.getMessage("0310"));
    ((LWLabel) label).setLabelFor(m_jobName);
    MnemonicUtils.processMnemonic((LWLabel) label);
    DbCacheMisc.addComponent(top, label, GridBagConstraints.WEST, 
        GridBagConstraints.NONE, 1, -1, -1, -1, 
        new Insets(0, PAD, PAD, PAD), 0, 0, 0, 0);

    DbCacheMisc.addComponent(top, m_jobName, GridBagConstraints.WEST, 
        GridBagConstraints.HORIZONTAL, 1, 0, -1, -1, 
        new Insets(0, PAD, PAD, PAD), 0, 0, 1, 0);

    // Job description
    label = new LWLabel(DbCacheMisc.getMessage("0311"));
    ((LWLabel) label).setLabelFor(m_jobDesc);
    MnemonicUtils.processMnemonic((LWLabel) label);
    DbCacheMisc.addComponent(top, label, GridBagConstraints.NORTHWEST, 
        GridBagConstraints.NONE, 1, -1, -1, -1, 
        new Insets(0, PAD, PAD, PAD), 0, 0, 0, 0);
    // Horizontal and vertical scroll bar policies
    DbCacheMisc.addComponent(top, new ScrollBox(m_jobDesc, 2, 0),
        GridBagConstraints.WEST, GridBagConstraints.BOTH, 1, 0, -1, -1, 
        new Insets(0, PAD, PAD, PAD), 0, 0, 1, 1);

    // Schedule panel
    label  = new VtxConstrainedMLLabel(
      WordWrapper.getTextWrapper(), getWhenText());
    ((VtxConstrainedMLLabel) label).setMinimumPreferred(true);
    DbCacheMisc.addComponent(top, label, GridBagConstraints.WEST, 
      GridBagConstraints.HORIZONTAL, 1, 0, -1, -1, 
      new Insets(PAD, PAD, PAD, PAD), 0, 0, 1, 0);

    // Built here and read in saveScheduleSettings, so both save paths must run only after
    // onCreatePage.
    m_schedPanel = new SchedulePanel();
    DbCacheMisc.addComponent(top, m_schedPanel, GridBagConstraints.WEST, 
      GridBagConstraints.HORIZONTAL, 1, 0, -1, -1, 
      new Insets(0, PAD, PAD, PAD), 0, 0, 1, 0);

  }

  /**
   * Save user inputs
   */
  public void onPreviousPage()
  {
    // Save the name and description
    String jobName;
    try {
      jobName = m_jobName.getText();
      // Going Back with a blank name restores the name read in onAllPagesAdded, so the job object
      // never keeps an empty name. Moving forward rejects a blank name instead.
      if (jobName == null || jobName.trim().length() == 0)
      {
        // Put back the original name if empty
        jobName = m_wizObj.m_origJobName;
      }
      m_obj.setJobName(jobName);
      m_obj.setJobDescription(m_jobDesc.getText());

      // Schedule values are saved on Back too, so they survive a return to this page.
      saveScheduleSettings();
    } catch (Throwable e) {
      // Handle exceptions here
      DbCacheUtil.handleException(e);
    }
  }

  /**
   * Save schedule settings to parent object.
   */
  protected void saveScheduleSettings()
  {
    // All four schedule values are copied at once, so the wizard object always reflects one
    // consistent panel state.
    m_wizObj.setScheduleLater(m_schedPanel.doJobLater());
    m_wizObj.setScheduleDate(m_schedPanel.getDate());
    m_wizObj.setScheduleTime(m_schedPanel.getTime());
    m_wizObj.setScheduleToken(m_schedPanel.getScheduleToken());
  }

  /**
   * Save user inputs
   *
   * @param e event
   */
  public void wizardValidatePage(WizardEvent e)
  {
   try
    {
      // Save the name and description
      String jobName = m_jobName.getText();
      String jobDesc = m_jobDesc.getText();
      // A blank or all-space name blocks Next. The error is shown, focus goes back to the name
      // field, and the event is cancelled.
      if (jobName==null || jobName.trim().length() == 0)
      {
        DbCacheUtil.reportError(DbCacheUtil.s_vtoMsgBundle.getMessage("3904", false));
        m_jobName.requestFocus();
        e.cancel();
        return;
      } 

      m_obj.setJobName(jobName);
      m_obj.setJobDescription(jobDesc);

      // Runs only after the name passes, so a rejected page leaves the wizard's schedule values as
      // they were.
      saveScheduleSettings();
    } catch (Throwable thr) {
      DbCacheUtil.handleException(thr);
      // Any failure while saving also cancels, so the wizard never advances with a partly saved
      // job.
      e.cancel();
    }
  }


}
