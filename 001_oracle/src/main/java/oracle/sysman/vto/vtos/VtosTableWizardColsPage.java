package oracle.sysman.vto.vtos;

import oracle.ewt.EwtContainer;
import oracle.ewt.wizard.Wizard;
import oracle.ewt.wizard.WizardEvent;
import oracle.ewt.wizard.WizardPage;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbos.VbosTabColumnList;
import oracle.sysman.vbo.vbos.VbosTable;
import oracle.sysman.vbo.vbos.VbosTableHelper;
import oracle.sysman.vto.VtoDBDynamicWizardPage;
import oracle.sysman.vto.VtoWizardPage;

/**
 * Initialization wizard page for partitions object.
 */

public class VtosTableWizardColsPage extends VtoDBDynamicWizardPage
{

  private static MessageBundle     m_msgBundle = new MessageBundle("Vtos");

  private VbosTable            obj;
  private VbosTabColumnList    columns;

  private VtosTableWizardColsPagePanel m_panel;

  /**
   * Creates the page for the given table and its columns.
   */
  public VtosTableWizardColsPage(VbosTable obj, VbosTabColumnList columns)
  {
    // The page UI is built right away instead of being deferred, so m_panel exists before
    // onSetActive and wizardValidatePage use it.
    super(m_msgBundle.getMessage("3701", false), obj);

    this.obj = obj;
    this.columns = columns;
    setUIDeferred(false);
  }

  /**
   * ********************************************************************
   * getNextPageIndex - Get the next page index.
   *
   * @retval    int      the next page index.
   */
  public int getNextPageIndex()
  {
    int nextPage = -1;
    int thisPage = getIndex();

    // This page always leads to page 2.
    nextPage = 2;

    // Save the index of the current page so that when we press back button
    // it will take us to the correct page.
    //
    ((VtosTableWizard)((VtoWizardPage)(this)).
                                       getWizard().
                                             getWizObject()).saveCurrentPageIndex(thisPage);

    return nextPage;
  }

  protected VboObject getObject()
  {
    return obj;
  }

  public int getPreviousPageIndex()
  {
    // Reads and then removes the saved index, so each call pops one entry from the history.
    int prevIdx =  ((VtosTableWizard)((VtoWizardPage)(this)).getWizard().getWizObject()).getPreviousPageIndex();
    ((VtosTableWizard)((VtoWizardPage)(this)).getWizard().getWizObject()).removePreviousPageIndex();

    return prevIdx;
  }

  protected void initializePage()
  {
    // The panel is created lazily in both initializePage and onCreatePage, so either may run
    // first.
    if(m_panel == null)
      m_panel = new VtosTableWizardColsPagePanel(obj,columns);

    m_panel.initializePage();

    ((Wizard)getWizard()).setMustFinish(false);
  }

  protected void onCreatePage()
  {
    if(m_panel == null)
      m_panel = new VtosTableWizardColsPagePanel(obj,columns);

    m_panel.onCreatePage((EwtContainer)getContent(), createTitledPanel());
  }

  protected void onSetActive()
  {
    super.onSetActive();

    m_panel.onSetActive();
  }

  /**
   * ********************************************************************
   * setHelp - Set the help topic.
   */
  protected void setHelp()
  {
    setHelpBook("master");
    setHelpTopic("VtosTableWizardColsPage");
  }

  public void setObject(VboObject obj)
  {
    this.obj = VbosTableHelper.narrow(obj);
  }

  public void wizardValidatePage(WizardEvent wevt)
  {
    // Validation is handled by the panel, which may cancel the event.
    m_panel.validatePage(wevt);
  }

}
