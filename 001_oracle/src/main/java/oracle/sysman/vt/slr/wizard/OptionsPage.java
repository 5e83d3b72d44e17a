/*
 * Wizard page that shows the real-time report options. onCreatePage builds an empty options panel
 * and, once, the real-time controls. When the page is dirty, initializePage clears the panel,
 * re-attaches those controls only for the two real-time report types, and loads them from the
 * wizard's stored settings. isValid copies the controls back into the settings and, when anything
 * changed, marks page index 3 dirty so that page reloads. Both steps rely on onCreatePage having
 * run first.
 */
package oracle.sysman.vt.slr.wizard;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagLayout;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.sysman.emSDK.client.guiComponent.alert.ExceptionAlert;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.report.VboReportDefn;
import oracle.sysman.vt.slr.OptionsDisplayRT;
import oracle.sysman.vt.slr.OptionsSettingsRT;
import oracle.sysman.vt.slr.SlrGridBagConstraints;
import oracle.sysman.vt.slr.SlrImg;
import oracle.sysman.vt.slr.SlrStr;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

class OptionsPage extends BasePage {
  private EwtContainer        m_optionsPanel   = null;
  private OptionsDisplayRT    m_optDisplayRT   = null;
  private EwtContainer        m_optRTContainer = null;

  public OptionsPage(ReportWizardObject obj, int pageIndex) {
    super(SlrStr.getMessage("5151"), obj, pageIndex);
  }

  protected void finalize() throws Throwable {
    m_optionsPanel   = null;
    m_optDisplayRT   = null;
    m_optRTContainer = null;
    super.finalize();
  }

  protected String getPageHelpTopic() {
    return "VtSlrWizardOptionsPage";
  }

  protected Vector getText() {
    Vector text = new Vector();

    text.addElement(SlrStr.getMessage("5152"));

    return text;
  }

  /**
   * Work is done only while the page's dirty flag is set. The flag is cleared afterwards even when
   * the backend object could not be read, so the alert does not appear again on later visits until
   * the page is marked dirty.
   */
  protected void initializePage() {
    super.initializePage();

    if (getDirtyFlag()) {
      //
      // remove all existing options objects
      //
      m_optionsPanel.removeAll();

      int row = 0;

      try {
        VboReportDefn reportDef = (VboReportDefn) getWizardObject().getBackendObj();

        if ((reportDef.getReportType().equals("oracle_sysman_report_slr_rt")) ||

              (reportDef.getReportType().equals("oracle_sysman_report_slr"))) {
            //
            // If this is a real time report - create constrained options for real time reports
            //
            m_optionsPanel.add(m_optRTContainer, new SlrGridBagConstraints(0, row++, -1000, -1000, 0.0, 1.0, 18, 2, m_ins,
                           0, 0));

          // Controls are filled only when an options element of this class name exists; without
          // one they keep their previous values.
          OptionsSettingsRT optsSettingsRT = (OptionsSettingsRT) getWizardObject().getOptionsElement("oracle.sysman.vt.slr.OptionsSettingsRT");
          if (optsSettingsRT != null) {
            m_optDisplayRT.updateControls(optsSettingsRT);
            m_optionsPanel.invalidateCanvas();
          }
        }
      } catch (VboInsufficientInitException insufficientE) {

        (new ExceptionAlert(getFrame(), insufficientE)).runAlert();
        VxxtTRACE.out(insufficientE);
      }

      setDirtyFlag(false);
    }
  }

  /**
   * Always returns true, so this page never cancels navigation; its only effect is saving the
   * control values.
   */
  protected boolean isValid() {
    OptionsSettingsRT optsSettingsRT = (OptionsSettingsRT) getWizardObject().getOptionsElement("oracle.sysman.vt.slr.OptionsSettingsRT");

    if (optsSettingsRT != null) {
      if (updateRTSettings(optsSettingsRT))
        getWizardObject().setDirtyFlag(3, true);

    }

    return true;
  }

  protected void onCreatePage() {
    Container panel = createTitledPanel();

    createPagePanel(SlrImg.getImage("1014"), panel);

    Component textPanel = createTextPanel(getText());
    m_optionsPanel = new EwtContainer();
    m_optionsPanel.setLayout(new GridBagLayout());

    EwtContainer optionsPanel = new EwtContainer();
    optionsPanel.setLayout(new GridBagLayout());

    optionsPanel.add(textPanel, new SlrGridBagConstraints(0, 0, -1000, -1000, 0.0, 0.0, 10, 2,
                     m_ins, 0, 0));
    optionsPanel.add(m_optionsPanel, new SlrGridBagConstraints(0, 1, -1000, -1000, 4.0, 4.0, 18,
                     0, m_ins, 2, 0));

    panel.add(optionsPanel, BorderLayout.CENTER);

    m_optDisplayRT = new OptionsDisplayRT();
    // The real-time controls are created once here and are re-added to the options panel on each
    // dirty initialisation.
    m_optRTContainer = m_optDisplayRT.createControls();
    m_optDisplayRT.setLabels(getWizardObject().getRTLabels());
    m_optDisplayRT.setGroups(getWizardObject().getRTGroups());
  }

  protected void setObject(VboObject obj) {
  }

  public boolean updateRTSettings(OptionsSettingsRT optionsSettings) {
    return m_optDisplayRT.updateSettings(optionsSettings);
  }
}
