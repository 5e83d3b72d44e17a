/*
 * Wizard page for the report period. onCreatePage builds the period controls under an introductory
 * text. When the page is marked dirty, initializePage loads the controls from the wizard's period
 * settings, and isValid writes them back. Both later steps use the controls object made in
 * onCreatePage.
 */
package oracle.sysman.vt.slr.wizard;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagLayout;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.sysman.vt.slr.OptionsDisplayPeriod;
import oracle.sysman.vt.slr.OptionsSettingsPeriod;
import oracle.sysman.vt.slr.SlrGridBagConstraints;
import oracle.sysman.vt.slr.SlrImg;
import oracle.sysman.vt.slr.SlrStr;

class PeriodPage extends BasePage {
  OptionsDisplayPeriod m_odp = null;

  public PeriodPage(ReportWizardObject obj, int pageIndex) {
    super(SlrStr.getMessage("5101"), obj, pageIndex);
  }

  protected void finalize() throws Throwable {
    m_odp = null;
    super.finalize();
  }

  protected String getPageHelpTopic() {
    return "VtSlrWizardPeriodPage";
  }

  protected Vector getText() {
    Vector text = new Vector();

    text.addElement(SlrStr.getMessage("5102"));

    return text;
  }

  /**
   * Loading happens only while the dirty flag is set, and the flag is cleared afterwards even when
   * no period settings exist. Returning to the page therefore keeps whatever the user entered.
   */
  protected void initializePage() {
    super.initializePage();

    if (getDirtyFlag()) {
      OptionsSettingsPeriod optsSettingsPeriod = (OptionsSettingsPeriod) getWizardObject().getOptionsElement("oracle.sysman.vt.slr.OptionsSettingsPeriod");

      if (optsSettingsPeriod != null) {
        m_odp.updateControls(optsSettingsPeriod, getWizardObject());
      }

      setDirtyFlag(false);
    }
  }

  /**
   * Always returns true, so leaving the page is never cancelled. Its only effect is copying the
   * control values into the settings when they exist.
   */
  protected boolean isValid() {
    OptionsSettingsPeriod optsSettingsPeriod = (OptionsSettingsPeriod) getWizardObject().getOptionsElement("oracle.sysman.vt.slr.OptionsSettingsPeriod");

    if (optsSettingsPeriod != null) {
    updatePeriodSettings(optsSettingsPeriod);
  }

    return true;
  }

  protected void onCreatePage() {
    Container panel = createTitledPanel();

    createPagePanel(SlrImg.getImage("1013"), panel);

    Component textPanel = createTextPanel(getText());

    m_odp = new OptionsDisplayPeriod();

    EwtContainer optionsDisplay = m_odp.createControls();

    EwtContainer optionsPanel = new EwtContainer();
    optionsPanel.setLayout(new GridBagLayout());

    optionsPanel.add(textPanel, new SlrGridBagConstraints(0, 0, -1000, -1000, 1.0, 1.0, 10, 2,
                     m_ins, 0, 0));
    optionsPanel.add(optionsDisplay, new SlrGridBagConstraints(0, 1, -1000, -1000, 1.0, 15.0, 10,
                     0, m_ins, 0, 0));

    panel.add(optionsPanel, BorderLayout.CENTER);
  }

  public void updatePeriodSettings(OptionsSettingsPeriod optsSettingsPeriod) {
    m_odp.updateSettings(optsSettingsPeriod);
  }
}
