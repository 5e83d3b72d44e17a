/*
 * A property page that shows a target's properties as "name=value" lines inside a titled group
 * box. onCreatePage builds the widgets, and initializePage fills them, so onCreatePage must run
 * first. If looking up the target's TNS address fails with InternalException, the group box is
 * hidden. A message label below it then explains the failure.
 */
package oracle.sysman.vt.console.git;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWLabel;
import oracle.sysman.emSDK.adminObj.client.PropertyPage;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.omsClient.InternalException;
import oracle.sysman.emSDK.client.omsClient.TargetManager;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.emSDK.common.target.TargetInfo;
import oracle.sysman.emSDK.common.target.TargetProperty;

public class GitGeneralPage extends PropertyPage
{
  private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Vtc");
  private TreeItem m_item;
  private EwtContainer m_propertiesPanel;
  private EwtContainer m_propertiesContainer;
  private LWLabel m_serviceDeletedLabel;

  public GitGeneralPage(ImageLoader loader, TreeItem item)
  {
    super(m_msgBundle.getMessage("3600"));
    this.m_item = item;
    setHelpBook("master");
  }

  /**
   * Wraps GridBagConstraints setup. The container must already use a GridBagLayout, or the cast
   * throws ClassCastException.
   */
  private void addComponent(Container container, Component component, int anchor, int fill, int gridheight, int gridwidth, int gridx, int gridy, Insets insets, int ipadx, int ipady, double weightx, double weighty)
  {
    GridBagLayout layout = (GridBagLayout)container.getLayout();
    GridBagConstraints constraints = new GridBagConstraints();

    constraints.anchor = anchor;
    constraints.fill = fill;
    constraints.gridheight = gridheight;
    constraints.gridwidth = gridwidth;
    constraints.gridx = gridx;
    constraints.gridy = gridy;
    constraints.insets = insets;
    constraints.ipadx = ipadx;
    constraints.ipady = ipady;
    constraints.weightx = weightx;
    constraints.weighty = weighty;
    layout.setConstraints(component, constraints);
    container.add(component);
  }

  private BufferedFrame getBufferedFrame()
  {
    return (BufferedFrame)ClientRuntime.getDefault().getResource("EMSDK_APP_FRM_RSC");
  }

  protected void initializePage()
  {
    // The tree item's id and type identify the target to look up.
    String id = this.m_item.getID();
    String type = this.m_item.getType();
    Target target = new Target(id, type);
    TargetManager targetManager = TargetManager.getInstance(ClientRuntime.getDefault());
    TargetInfo targetInfo = targetManager.getTargetInfo(target);

    String unused = "";
    try
    {
      // Fails with InternalException when the target is no longer available
      targetManager.getTNSAddress(target);

      String propertiesText = "";
      TargetProperty[] targetProperties = targetInfo.getTargetProperties();
      for (int i = 0; i < targetProperties.length; i++)
      {
        // Builds one line per property. For example, properties a=1 and b=2 give "a=1\nb=2\n". An
        // empty property array gives an empty label.
        propertiesText = propertiesText + targetProperties[i].getName() + "=" + targetProperties[i].getValue() + "\n";
      }

      LWLabel propertiesLabel = new LWLabel(propertiesText);
      // Placed in the South region of the panel's BorderLayout.
      this.m_propertiesPanel.add(propertiesLabel, "South");
    }
    catch (InternalException e)
    {
      // A missing target info gets a fixed bundle message. Otherwise the exception's own text is
      // shown.
      if (targetInfo == null)
      {
        this.m_serviceDeletedLabel.setText(m_msgBundle.getMessage("5128"));
      }
      else {
        this.m_serviceDeletedLabel.setText(e.getMessage());
      }
      // Hides the whole group box so only the message label is visible.
      this.m_propertiesContainer.setVisible(false);
    }
  }

  protected void onCreatePage()
  {
    setLayout(new GridBagLayout());

    String typeDisplayStr = GitMenuFactory.getTypeDisplayStr(this.m_item.getType());

    // Message "3100" is formatted with two arguments: the type's display string and the item's
    // label.
    String title = MessageBundle.getMessageBundle("Git").getMessage("3100", false, new String[] { typeDisplayStr, this.m_item.getLabel() });

    this.m_propertiesContainer = new EwtContainer();
    this.m_propertiesContainer.setLayout(new GridBagLayout());
    this.m_propertiesContainer.setBorderPainter(UIManager.createGroupBoxPainter(title));
    this.m_propertiesPanel = new EwtContainer();
    this.m_propertiesPanel.setLayout(new BorderLayout());
    // Anchor 18 is NORTHWEST and fill 0 is NONE, so the panel keeps its preferred size at cell
    // (0,0) inside 10-pixel margins.
    addComponent(this.m_propertiesContainer, this.m_propertiesPanel, 18, 0, 1, 1, 0, 0, new Insets(10, 10, 10, 10), 0, 0, 0.0D, 0.0D);

    LWLabel fillerLabel = new LWLabel("");
    // Fill BOTH, REMAINDER spans and weights of 1.0 make this empty label soak up the spare space,
    // keeping the panel at the top-left.
    addComponent(this.m_propertiesContainer, fillerLabel, 18, 1, 0, 0, 0, 1, new Insets(0, 0, 0, 0), 0, 0, 1.0D, 1.0D);

    // gridwidth 0 is REMAINDER and gridx/gridy -1 are RELATIVE, so each component on the page gets
    // its own row. weightx 1.0 stretches it across the width.
    addComponent(this, this.m_propertiesContainer, 18, 1, 1, 0, -1, -1, new Insets(5, 5, 5, 5), 0, 0, 1.0D, 0.0D);

    this.m_serviceDeletedLabel = new LWLabel("");
    addComponent(this, this.m_serviceDeletedLabel, 18, 1, 1, 0, -1, -1, new Insets(5, 5, 5, 5), 0, 0, 1.0D, 0.0D);

    // This trailing empty label takes all the vertical weight, pushing the group box and the
    // message label to the top.
    addComponent(this, new LWLabel(""), 18, 1, 0, 0, -1, -1, new Insets(0, 0, 0, 0), 0, 0, 1.0D, 1.0D);
  }
}
