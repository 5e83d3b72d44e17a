/*
 * Shows an introduction text and a checkbox, and remembers the checkbox state across visits.
 * wizardValidatePage copies the state into displayIntroPage, and initializePage hides the page
 * when it is false and sets the checkbox back to it. Next always leads to index 1.
 */
package oracle.sysman.vto.vtoi;

import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vboi.VboiResourcePlan;
import oracle.sysman.vbo.vboi.VboiResourcePlanHelper;
import oracle.sysman.vto.VtoDBDynamicWizardPage;

/**
 * First Page displayed.
 */
public class VtoiResourcePlanWizardIntroPage extends VtoDBDynamicWizardPage
{
  private static MessageBundle msgBundle = new MessageBundle("Vtoi");
  private VboiResourcePlan obj;
  /**
   * Starts true so the page shows the first time; only wizardValidatePage changes it.
   */
  private boolean         displayIntroPage = true;
  private LWCheckbox      displayNextTime;
  private static GridBagConstraints _constraint= new GridBagConstraints();

  public VtoiResourcePlanWizardIntroPage(VboiResourcePlan plan)
  {
    super(msgBundle.getMessage("5000", false), plan);
    obj = plan;
  }

  /**
   * Fills every field of the shared constraint before each use, so no setting carries over from
   * the previous component; cont must use a GridBagLayout.
   */
  public static final void addComponent(Container cont, Component comp, int anchor, int fill, int height, int width,  int i, int j, Insets k, int w, int s, double t, double v)
  {
    GridBagLayout gridbagLayoutUTL = (GridBagLayout)cont.getLayout();
    _constraint.anchor = anchor;
    _constraint.fill = fill;
    _constraint.gridheight = height;
    _constraint.gridwidth = width;
    _constraint.gridx = i;
    _constraint.gridy = j;
    _constraint.insets = k;
    _constraint.ipadx = w;
    _constraint.ipady = s;
    _constraint.weightx = t;
    _constraint.weighty = v;
    gridbagLayoutUTL.setConstraints(comp, _constraint);
    cont.add(comp);
  }

  /**
   * Passes the current index to the wizard object and then returns the fixed index 1.
   */
  public int getNextPageIndex()
  {
    int nextPageIndex = -1;
    int currPageIndex = this.getIndex();

    nextPageIndex = 1;

    ((VtoiResourcePlanWizard)this.getWizard().getWizObject()).saveCurrentPageIndex(currPageIndex);

    return(nextPageIndex);
  }

  protected VboObject getObject()
  {
    return(obj);
  }

  /**
   * Reads and then removes the wizard object's previous index, in that order.
   */
  public int getPreviousPageIndex()
  {
    int prevPageIndex = -1;

    prevPageIndex = ((VtoiResourcePlanWizard)this.getWizard().getWizObject()).getPreviousPageIndex();

    // remove the page index from the wizard wizObject
    ((VtoiResourcePlanWizard)this.getWizard().getWizObject()).removePreviousPageIndex();

    return(prevPageIndex);
  }

  /**
   * Uses displayNextTime, so onCreatePage must have run first.
   */
  protected void initializePage()
  {
    if (displayIntroPage == false)
    {
      super.setVisible(false);
    }

    this.displayNextTime.setState(displayIntroPage);
  }

  protected boolean isStep()
  {
    return(false);
  }

  protected void onCreatePage()
  {
    Container baseContainer = new EwtContainer();

    createPagePanel(new ImageBundle(super.getImageLoader(), "Vtoi").getImage("1200"), baseContainer);

    baseContainer.setLayout(new GridBagLayout());

    String introMessage = msgBundle.getMessage("5001", false);
    MultiLineLabel introLabel = new MultiLineLabel(WordWrapper.getTextWrapper(), introMessage);
    addComponent(baseContainer, introLabel, 18, 1, 1, 0, -1, -1, new Insets(35, 0, 0, 0), 0, 0, 1.0, 1.0);

    String displayNext = msgBundle.getMessage("5002", false);
    // This checkbox is read by wizardValidatePage and set by initializePage.
    this.displayNextTime = new LWCheckbox(displayNext);
  }

  protected void onSetActive()
  {
    super.onSetActive();
  }

  protected void setHelp()
  {
    setHelpBook("master");
    setHelpTopic("VtoiResourcePlanWizardIntroPage");
  }

  public void setObject(VboObject object)
  {
    obj = VboiResourcePlanHelper.narrow(object);
  }

  /**
   * Saves the checkbox state so initializePage applies it the next time the page is initialized.
   */
  public void wizardValidatePage(WizardEvent event)
  {
    this.displayIntroPage = this.displayNextTime.getState();
  }
}
