/*
 * Shared base for the report wizard pages. Each page holds the wizard's shared data object and its
 * own index, and forwards dirty-flag and initialisation calls to that object under that index.
 * Subclasses supply a help topic and, by overriding isValid, can stop the wizard from leaving the
 * page.
 */
package oracle.sysman.vt.slr.wizard;

import java.awt.Component;
import java.awt.Frame;
import java.awt.Insets;
import java.util.Vector;

import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.wizard.WizardEvent;
import oracle.ewt.wizard.WizardValidateEvent;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vt.slr.SlrHelp;
import oracle.sysman.vto.VtoWizardPage;
import oracle.sysman.vtx.VtxConstrainedMLLabel;

abstract class BasePage extends VtoWizardPage {
  private ReportWizardObject m_obj        = null;
  protected int              m_pageIndex;
  protected final static Insets m_ins         = new Insets(5, 5, 5, 5);

  /**
   * getPageHelpTopic is called here, before subclass fields are set, so it must not depend on
   * them; the shown subclasses return constants.
   */
  public BasePage(String pageTitle, ReportWizardObject obj, int pageIndex) {
    super(pageTitle, null);
    m_obj = obj;
    setHelpBook(SlrHelp.getHelpBook());
    setHelpTopic(getPageHelpTopic());
    m_pageIndex = pageIndex;
  }

  /**
   * Joins the lines into one string, ending each with a newline: two lines "a" and "b" become
   * "a\nb\n". A null vector gives an empty label.
   */
  protected Component createTextPanel(Vector text) {
    int    size = (text == null) ? 0 : text.size();
    String strArr = "";

    for (int i = 0; i < size; i++)
      strArr = strArr + text.elementAt(i) + "\n";

    VtxConstrainedMLLabel compText = new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(), strArr);

    compText.setFullJustification(false);
    compText.setPreferredAspectRatio(100f);
    compText.setAlignment(1);

    return compText;
  }

  protected void finalize() throws Throwable {
    m_obj = null;
    super.finalize();
  }

  protected boolean getDirtyFlag() {
    return getWizardObject().getDirtyFlag(m_pageIndex);
  }

  protected Frame getFrame() {
    return m_obj.getWizard().getWizFrame();
  }

  protected abstract String getPageHelpTopic();

  protected ReportWizardObject getWizardObject() {
    return m_obj;
  }

  protected void initializePage() {
    getWizardObject().onInitializePage(m_pageIndex);
  }

  public boolean isInitNeeded() {
    return true;
  }

  protected boolean isValid() {
    return true;
  }

  protected void setDirtyFlag(boolean val) {
    getWizardObject().setDirtyFlag(m_pageIndex, val);
  }

  protected void setObject(VboObject obj) {
  }

  /**
   * Only the validate event is checked. For that event a false result from isValid cancels the move
   * away from the page.
   */
  public void wizardValidatePage(WizardEvent e) {
    if (e.getID() == WizardValidateEvent.VALIDATE_PAGE)
      if (!isValid())
        e.cancel();
  }
}
