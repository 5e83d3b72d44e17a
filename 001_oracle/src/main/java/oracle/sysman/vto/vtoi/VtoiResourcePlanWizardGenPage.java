/*
 * A wizard page that collects a resource plan's name and description. onCreatePage builds the
 * fields, and wizardValidatePage copies their values into the plan object. Moving forward always
 * goes to page index 2 after the current index is pushed onto the wizard's history; moving back
 * pops that history, so each Next is paired with one Back.
 */
package oracle.sysman.vto.vtoi;

import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import oracle.ewt.EwtContainer;
import oracle.ewt.access.AccessibleUtils;
import oracle.ewt.event.Cancelable;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vboi.VboiResourcePlan;
import oracle.sysman.vbo.vboi.VboiResourcePlanHelper;
import oracle.sysman.vto.VtoDBDynamicWizardPage;
import oracle.sysman.vtx.VtxQuotedTextField;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtoiResourcePlanWizardGenPage extends VtoDBDynamicWizardPage
{
  private static MessageBundle msgBundle = new MessageBundle("Vtoi");
  private VboiResourcePlan obj;
  private VtxQuotedTextField nameField;
  private LWTextArea descTextArea;
  /**
   * A single instance shared by every addComponent call; it is safe to reuse because
   * GridBagLayout.setConstraints stores a clone of it.
   */
  private static GridBagConstraints _constraint = new GridBagConstraints();

  public VtoiResourcePlanWizardGenPage(VboiResourcePlan plan)
  {
    super(msgBundle.getMessage("5005", false), plan);
    this.obj = plan;
  }

  public static final void addComponent(Container container, Component component, int anchor, int fill, int gridheight, int gridwidth, int gridx, int gridy, Insets insets, int ipadx, int ipady, double weightx, double weighty)
  {
    GridBagLayout layout = (GridBagLayout)container.getLayout();

    _constraint.anchor = anchor;
    _constraint.fill = fill;
    _constraint.gridheight = gridheight;
    _constraint.gridwidth = gridwidth;
    _constraint.gridx = gridx;
    _constraint.gridy = gridy;
    _constraint.insets = insets;
    _constraint.ipadx = ipadx;
    _constraint.ipady = ipady;
    _constraint.weightx = weightx;
    _constraint.weighty = weighty;

    layout.setConstraints(component, _constraint);
    container.add(component);
  }

  /**
   * The current index is saved before returning the fixed index 2, so the next page's
   * getPreviousPageIndex can return here.
   */
  public int getNextPageIndex()
  {
    int i = getIndex();
    int j = 2;

    VtoiResourcePlanWizard wizard = (VtoiResourcePlanWizard)getWizard().getWizObject();
    wizard.saveCurrentPageIndex(i);

    return j;
  }

  protected VboObject getObject()
  {
    return this.obj;
  }

  /**
   * Reads the last saved index and then removes it from the wizard's history, undoing one
   * saveCurrentPageIndex.
   */
  public int getPreviousPageIndex()
  {
    VtoiResourcePlanWizard wizard = (VtoiResourcePlanWizard)getWizard().getWizObject();
    int i = wizard.getPreviousPageIndex();

    wizard.removePreviousPageIndex();
    return i;
  }

  protected void initializePage()
  {
  }

  protected void onCreatePage()
  {
    EwtContainer container = new EwtContainer();
    createPagePanel(new ImageBundle(getImageLoader(), "Vtoi").getImage("1201"), container);
    container.setLayout(new GridBagLayout());

    String str = msgBundle.getMessage("5003", false);
    LWLabel label = new LWLabel(str);
    // Anchor NORTHWEST (18), fill HORIZONTAL (2) and gridwidth REMAINDER (0) stack each label and
    // field on its own full-width row.
    addComponent(container, label, 18, 2, 1, 0, -1, -1, new Insets(15, 0, 0, 0), 0, 0, 1.0D, 0.0D);

    this.nameField = new VtxQuotedTextField();
    AccessibleUtils.setLabeledBy(this.nameField, label);
    addComponent(container, this.nameField, 18, 2, 1, 0, -1, -1, new Insets(15, 10, 0, 40), 0, 0, 1.0D, 0.0D);

    str = msgBundle.getMessage("5004", false);
    label = new LWLabel(str);
    addComponent(container, label, 18, 2, 1, 0, -1, -1, new Insets(30, 0, 0, 0), 0, 0, 1.0D, 0.0D);

    this.descTextArea = new LWTextArea();
    AccessibleUtils.setLabeledBy(this.descTextArea, label);
    this.descTextArea.setRows(3);
    // Only the text area has weighty 1, so it takes all the leftover vertical space on the page.
    addComponent(container, this.descTextArea, 18, 2, 1, 0, -1, -1, new Insets(15, 10, 0, 40), 0, 0, 1.0D, 1.0D);
  }

  protected void onSetActive()
  {
    super.onSetActive();
    // Focus goes to the name field with its text selected, so typing replaces the current name.
    setInitialFocus(this.nameField);
    this.nameField.selectAll();
  }

  protected void setHelp()
  {
    setHelpBook("master");
    setHelpTopic("VtoiResourcePlanWizardGenPage");
  }

  public void setObject(VboObject object)
  {
    this.obj = VboiResourcePlanHelper.narrow(object);
  }

  public void wizardValidatePage(WizardEvent event)
  {
    String name = this.nameField.getMixedCaseText();
    String description = this.descTextArea.getText();

    // An empty name shows an alert, resets the cursor and cancels the wizard event, so the wizard
    // stays on this page and the plan object is not changed.
    if (name.equals(""))
    {
      BufferedFrame frame = VtxWindowsUtil.getFrame(getContent());
      AppAlert alert = new AppAlert(frame, 0, 4);
      alert.setMessage(msgBundle.getMessage("5006", false));
      alert.runAlert();
      VtxWindowsUtil.setCursor(0, frame);
      ((Cancelable)event).cancel();
      return;
    }

    // The name and description are written only after the name has passed the empty check.
    try {
      this.obj.setName(name);
      this.obj.setDescription(description);
    }
    catch (VboInsufficientInitException e) {
      VxxtTRACE.out("Exception: VtoiResourcePlanWizardGenPage.initializePage: " + e.getMessage());
      e.printStackTrace();
    }
  }
}
