/*
 * Shows a read-only text summary of the configuration, primary site and standby site held by the
 * owning AddDRWiz, as one page of that wizard. The constructor lays out the page once through
 * addContent. wizardSelectionChanged rewrites the summary text on each selection change, so the
 * text shows the wizard's values as they are at that moment. A warning image and label exist only
 * when copy-choice mode was off when the page was built. When they exist, they are shown or hidden
 * by whether the wizard says the standby already exists.
 */
package oracle.sysman.vtt.standby;

import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;

import oracle.ewt.EwtContainer;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.vt.standby.StandbyUtil;
import oracle.sysman.vtx.VtxConstrainedMLLabel;
import oracle.sysman.vxx.standby.VxxUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class AddDRWizSummary extends StandbyWizardPage
{

  /**
   * Filled only by wizardSelectionChanged, which replaces its whole text on every call.
   */
  private LWTextArea m_summaryArea;
  /**
   * Stays null unless the page was built with copy-choice mode off; wizardSelectionChanged relies
   * on that null check to know whether there is a warning to show or hide.
   */
  private ImageCanvas warnImg;
  private MultiLineLabel warnLabel;
  private StandbyResolver resolver;

  public AddDRWizSummary(String pageName, AddDRWiz addDrWizard)
  {
    super(new EwtContainer(), pageName, addDrWizard, 0);
    // A fresh resolver is put into StandbyUtil's shared slot and then read back, so this page
    // holds the same instance that other callers of StandbyUtil.getResolver receive.
    StandbyUtil.setResolver(new StandbyResolver());
    resolver = StandbyUtil.getResolver();
    VxxtTRACE.out("AddDRWizSummary::constructor");
    setPageTitle(VxxUtil.stbyMsgBundle.getMessage("3140", false));
    Create("", "2061");
    addContent();
    EwtContainer content = (EwtContainer) getContent();
    content.setHelpBook("master");
    content.setHelpTopic("standby_DRWiz_Summary");
  }

  private void addContent()
  {
    EwtContainer container = new EwtContainer(new GridBagLayout());
    m_summaryArea = new LWTextArea();
    m_summaryArea.setEditable(false);
    String accessibleName = VxxUtil.stbyMsgBundle.getMessage("3140", false);
    m_summaryArea.getAccessibleContext().setAccessibleName(accessibleName);
    VxxUtil.addComponent(container, new ScrollBox(m_summaryArea, 2, 0),
                         17, 1, 1, 0, -1, -1, new Insets(10, 10, 10, 10),0, 0, 1D, 1.0D);
    String infoMessage = null;
    // The info text depends on the wizard's command type; the same test in wizardSelectionChanged
    // decides whether the primary-site section is written.
    if (((AddDRWiz) m_Wiz).getCommandType() == 14501)
      infoMessage = VxxUtil.stbyMsgBundle.getMessage("3143", false);
    else
      infoMessage = VxxUtil.stbyMsgBundle.getMessage("3153", false);
    VxxUtil.addComponent(container, new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(), infoMessage),
                         17, 1, -1, 0, -1, -1, new Insets(10, 10, 0, 10), 0, 0, 0.0D, 0.1D);
    // The warning widgets are created only here. The mode is read once, so a later change to it
    // neither adds nor removes them.
    if (!StandbyUtil.getCopyChoiceMode())
    {
      Image image = (new ImageBundle(m_Wiz, "StandbyVto")).getImage("1020");
      warnImg = new ImageCanvas(image);
      String warnMessage = VxxUtil.stbyMsgBundle.getMessage("3782", false);
      warnLabel = new MultiLineLabel(WordWrapper.getTextWrapper(), warnMessage);
      VxxUtil.addComponent(container, warnImg,
                           17, 1, 0, -1, -1, -1, new Insets(10, 10, 0, 0),0, 0, 0.1D, 0.1D);
      VxxUtil.addComponent(container, warnLabel,
                           17, 1, 0, 0, -1, -1, new Insets(10, 10, 0, 10), 0,0, 1.0D, 0.1D);
    }
    addToPage(container);
  }

  public void wizardSelectionChanged(WizardEvent event)
  {
    VxxtTRACE.out("AddDRWizSummary::wizardSelectionChanged()");
    AddDRWiz addDrWizard = (AddDRWiz) m_Wiz;
    // Show the warning only when the widgets exist and no standby exists yet; hide it when they
    // exist and a standby does; do nothing when they were never created.
    if (warnImg != null && !addDrWizard.getStandbyExist())
    {
      warnImg.setVisible(true);
      warnLabel.setVisible(true);
    }
    else if (warnImg != null)
    {
      warnImg.setVisible(false);
      warnLabel.setVisible(false);
    }
    StandbyInfo config = addDrWizard.getConfig();
    SiteInfo primary = addDrWizard.getPrimary();
    SiteInfo standby = addDrWizard.getStandby();
    String lineBreak = "\n";
    // setText discards the previous summary, so returning to the page does not pile up text; every
    // later section is appended to this one.
    m_summaryArea.setText((new StringBuffer(String.valueOf(VxxUtil.stbyMsgBundle.getMessage("3145", false)))).append(config.getName()).append("\n").append("\n").toString());
    // The primary-site block (name, host, instance, database) is written only for this command
    // type.
    if (addDrWizard.getCommandType() == 14501)
      m_summaryArea.append((new StringBuffer(String.valueOf(VxxUtil.stbyMsgBundle.getMessage("3146", false)))).append(primary.getName()).append("\n").append(VxxUtil.stbyMsgBundle.getMessage("3147", false)).append(primary.getHostName()).append("\n").append(VxxUtil.stbyMsgBundle.getMessage("3148", false)).append(primary.getInstanceName()).append("\n").append(VxxUtil.stbyMsgBundle.getMessage("3149", false)).append(primary.getDBRes().getName()).append("\n").append("\n").toString());
    // The instance name the wizard holds is used by default; when the standby already exists, the
    // name from its own SiteInfo takes its place.
    String stbyInstanceName = addDrWizard.getStbyInstanceName();
    if (addDrWizard.getStandbyExist())
      stbyInstanceName = standby.getInstanceName();
    m_summaryArea.append((new StringBuffer(String.valueOf(VxxUtil.stbyMsgBundle.getMessage("3150", false)))).append(standby.getName()).append("\n").append(VxxUtil.stbyMsgBundle.getMessage("3147", false)).append(standby.getHostName()).append("\n").append(VxxUtil.stbyMsgBundle.getMessage("3148", false)).append(stbyInstanceName).append("\n").append(VxxUtil.stbyMsgBundle.getMessage("3149", false)).append(standby.getDBRes().getName()).append("\n").append(VxxUtil.stbyMsgBundle.getMessage("3151", false)).append(standby.getStandbyType()).append("\n").toString());
    // Moving the caret back to the start keeps the view at the top of the summary instead of at
    // the end of the last append.
    m_summaryArea.setCaretPosition(0);
    super.wizardSelectionChanged(event);
  }
}
