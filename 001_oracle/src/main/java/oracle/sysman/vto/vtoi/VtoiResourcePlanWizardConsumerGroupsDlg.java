/*
 * Shows a dialog where the user moves consumer group names between an "available" list and a
 * "selected" list. On OK it writes the selected list back into the caller's selectedGroups vector.
 * The constructor first builds the widgets in onCreatePage and only then fills the lists in
 * initializePage, because initGroupsLists needs both LWList fields to exist. The arrow buttons and
 * action events from either list all route through actionPerformed, which moves the highlighted
 * names between the lists. When the dialog closes, the caller checks isOkPressed; Cancel or
 * closing the window leaves selectedGroups untouched.
 */
package oracle.sysman.vto.vtoi;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.ewt.button.PushButton;
import oracle.ewt.graphics.ImageStrip;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.LWList;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vtx.VtxButtonPanel;
import oracle.sysman.vtx.VtxConstrainedMLLabel;

public class VtoiResourcePlanWizardConsumerGroupsDlg
  extends BufferedDialog
  implements ActionListener, WindowListener
{
  private static MessageBundle msgBundle = new MessageBundle("Vtoi");
  private LWList selectedGroupsList;
  private LWList availableGroupsList;
  private ImageLoader imageLoader = null;
  private PushButton okButton;
  private PushButton helpButton;
  private PushButton cancelButton;
  private PushButton leftButton;
  private PushButton rightButton;
  /**
   * Set to true only by onOk; Cancel and window closing both leave it false.
   */
  private boolean okPressed = false;
  /**
   * Every group name the dialog may show; initGroupsLists reads it and nothing here modifies it.
   */
  private Vector availableGroups;
  /**
   * The caller's vector, which initGroupsLists reads and onOk overwrites in place, so the caller
   * sees the result through its own reference.
   */
  private Vector selectedGroups;
  private ImageBundle vtxImgBundle = null;
  /**
   * A single instance reused by every addComponent call; this works because
   * GridBagLayout.setConstraints stores a clone, so later calls do not disturb earlier components.
   */
  private static GridBagConstraints _constraint = new GridBagConstraints();

  public VtoiResourcePlanWizardConsumerGroupsDlg(BufferedFrame frame, Vector availableGroups, Vector selectedGroups)
  {
    // The dialog title comes from message 5047 of the Vtoi bundle.
    super(frame, msgBundle.getMessage("5047", false), true);

    this.availableGroups = availableGroups;
    this.selectedGroups = selectedGroups;

    onCreatePage();
    initializePage();
    addWindowListener(this);
    // The size is set before centering so centerWindow positions the dialog using its final
    // dimensions.
    setSize(350, 375);

    WindowUtils.centerWindow(this, frame);
  }

  public void actionPerformed(ActionEvent event)
  {
    Object obj = event.getSource();

    if (obj == this.okButton)
      onOk();
    else if (obj == this.cancelButton) {
      onCancel();
    }

    // This is a separate if-chain from the OK/Cancel one; an action event from a list moves that
    // list's highlighted items, just as its arrow button does.
    if ((obj == this.rightButton) || (obj == this.availableGroupsList))
      onPressedRightButton();
    else if ((obj == this.leftButton) || (obj == this.selectedGroupsList))
      onPressedLeftButton();
  }

  /**
   * Requires the container to already use a GridBagLayout, otherwise the cast throws
   * ClassCastException; each call overwrites every shared constraint field, so no setting carries
   * over from a previous call.
   */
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
   * Builds a three-column grid: the available label and list in column 0, the two arrow buttons in
   * column 1, and the selected label and list in column 2; the equal weightx of 0.5 splits extra
   * width evenly between the lists, while weight 0 keeps the button column at its natural size.
   */
  private EwtContainer createAllocationPanel()
  {
    EwtContainer panel = new EwtContainer();
    panel.setLayout(new GridBagLayout());

    String str = msgBundle.getMessage("5048", false);
    LWLabel availableLabel = new LWLabel(str);
    addComponent(panel, availableLabel, 11, 1, 1, 1, 0, 0, new Insets(5, 5, 2, 5), 0, 0, 0.5D, 0.0D);

    this.availableGroupsList = new LWList();
    this.availableGroupsList.addActionListener(this);
    // Multiple mode lets one arrow press move several groups at once through getSelectedItems.
    this.availableGroupsList.setMultipleMode(true);
    addComponent(panel, this.availableGroupsList, 11, 1, 1, 1, 0, 1, new Insets(0, 5, 5, 5), 0, 0, 0.5D, 1.0D);

    EwtContainer buttonPanel = new EwtContainer();
    buttonPanel.setLayout(new GridBagLayout());

    ImageBundle imageBundle = getVtxImgBundle();
    Image leftImage = imageBundle.getImage("1006");
    Image rightImage = imageBundle.getImage("1007");
    ImageStrip leftStrip = new ImageStrip(leftImage, 16);
    ImageStrip rightStrip = new ImageStrip(rightImage, 16);
    this.leftButton = new PushButton(leftStrip);
    this.rightButton = new PushButton(rightStrip);
    this.leftButton.addActionListener(this);
    this.rightButton.addActionListener(this);

    // The right button (available to selected) sits on top anchored NORTH (11) and the left button
    // below it anchored SOUTH (15), so they meet in the middle of the column.
    addComponent(buttonPanel, this.rightButton, 11, 0, 1, 1, 0, 0, new Insets(0, 0, 2, 0), 0, 0, 1.0D, 0.5D);
    addComponent(buttonPanel, this.leftButton, 15, 0, 1, 1, 0, 1, new Insets(3, 0, 0, 0), 0, 0, 1.0D, 0.5D);

    addComponent(panel, buttonPanel, 17, 0, 1, 1, 1, 1, new Insets(0, 0, 0, 0), 0, 0, 0.0D, 0.0D);

    str = msgBundle.getMessage("5049", false);
    LWLabel selectedLabel = new LWLabel(str);
    addComponent(panel, selectedLabel, 11, 1, 1, 1, 2, 0, new Insets(5, 5, 2, 5), 0, 0, 0.5D, 0.0D);

    this.selectedGroupsList = new LWList();
    this.selectedGroupsList.addActionListener(this);
    this.selectedGroupsList.setMultipleMode(true);
    addComponent(panel, this.selectedGroupsList, 11, 1, 1, 1, 2, 1, new Insets(0, 5, 5, 5), 0, 0, 0.5D, 1.0D);

    return panel;
  }

  private ImageBundle getVtxImgBundle()
  {
    // The bundle is created on first use and cached for later calls.
    if (this.vtxImgBundle == null)
      this.vtxImgBundle = new ImageBundle(this.imageLoader, "Vtx");
    return this.vtxImgBundle;
  }

  // Puts each available group into the selected list if it is among the selected groups, else into the available list.
  private void initGroupsLists()
  {
    this.availableGroupsList.removeAll();
    this.selectedGroupsList.removeAll();

    int availableCount = this.availableGroups.size();

    int selectedCount = this.selectedGroups.size();

    for (int j = 0; j < availableCount; j++) {
      String str = (String)this.availableGroups.elementAt(j);

      int found = 0;
      // The inner loop stops at the first match, and names are compared with equals, so matching
      // is case-sensitive; for example available [A, B, C] with selected [B] puts B in the
      // selected list and A, C in the available list, and a selected name missing from
      // availableGroups is never shown.
      for (int n = 0; (found == 0) && (n < selectedCount); n++) {
        if (str.equals((String)this.selectedGroups.elementAt(n)))
          found = 1;
      }
      if (found != 0) {
        this.selectedGroupsList.add(str);
      }
      else
        this.availableGroupsList.add(str);
    }
  }

  protected void initializePage()
  {
    initGroupsLists();
  }

  public boolean isOkPressed()
  {
    return this.okPressed;
  }

  private void onCancel() {
    this.okPressed = false;
    dispose();
  }

  /**
   * Lays the dialog out as rows: the intro text, the allocation panel, then the OK/Cancel/Help
   * button row.
   */
  protected void onCreatePage() {
    EwtContainer container = new EwtContainer();
    setLayout(new BorderLayout());
    add(container, "Center");
    container.setLayout(new GridBagLayout());

    String str = msgBundle.getMessage("5050", false);
    VtxConstrainedMLLabel introLabel = new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(), str);
    // A gridwidth of 0 (REMAINDER) with RELATIVE gridx/gridy puts each component on its own row;
    // weighty 0.1 here against 0.9 for the allocation panel gives the lists most of the extra
    // height.
    addComponent(container, introLabel, 11, 1, 1, 0, -1, -1, new Insets(5, 5, 0, 5), 0, 0, 1.0D, 0.1D);

    addComponent(container, createAllocationPanel(), 11, 1, 1, 0, -1, -1, new Insets(0, 5, 5, 5), 0, 0, 1.0D, 0.9D);

    VtxButtonPanel buttonPanel = new VtxButtonPanel();
    this.okButton = new PushButton(msgBundle.getMessage("3095", false));
    this.okButton.setLeftmost(true);
    buttonPanel.add(this.okButton);
    this.okButton.addActionListener(this);

    this.cancelButton = new PushButton(msgBundle.getMessage("3096", false));
    this.cancelButton.setRightmost(true);
    buttonPanel.add(this.cancelButton);
    this.cancelButton.addActionListener(this);

    this.helpButton = new HelpButton();
    buttonPanel.add(this.helpButton);

    setHelpBook("master");
    setHelpTopic("VtoiResourcePlanWizardConsumerGroupsDlg");

    // The button row is anchored SOUTH (15) and filled HORIZONTAL (2) with no vertical weight, so
    // it stays at the bottom at its natural height.
    addComponent(container, buttonPanel, 15, 2, 1, 0, -1, -1, new Insets(0, 0, 0, 0), 0, 0, 1.0D, 0.0D);
  }

  private void onOk()
  {
    // The caller's vector is cleared before copying, so its final order is the display order of
    // the selected list rather than the original order.
    this.selectedGroups.removeAllElements();
    int itemCount = this.selectedGroupsList.getItemCount();
    for (int j = 0; j < itemCount; j++) {
      this.selectedGroups.addElement(this.selectedGroupsList.getItem(j));
    }
    this.okPressed = true;
    dispose();
  }

  private void onPressedLeftButton() {
    // getSelectedItems is checked for null before looping; each highlighted name is appended to
    // the end of the other list and then removed from this list by its string value.
    String[] selectedItems = this.selectedGroupsList.getSelectedItems();
    if (selectedItems != null)
      for (int i = 0; i < selectedItems.length; i++) {
        String str = selectedItems[i];
        this.availableGroupsList.add(str);
        this.selectedGroupsList.remove(str);
      }
  }

  private void onPressedRightButton() {
    String[] selectedItems = this.availableGroupsList.getSelectedItems();
    if (selectedItems != null)
      for (int i = 0; i < selectedItems.length; i++) {
        String str = selectedItems[i];
        this.selectedGroupsList.add(str);
        this.availableGroupsList.remove(str);
      }
  }

  public void windowActivated(WindowEvent event)
  {
  }

  public void windowClosed(WindowEvent event)
  {
  }

  /**
   * Closing the window only disposes, so okPressed stays false and the caller treats it like
   * Cancel.
   */
  public void windowClosing(WindowEvent event)
  {
    dispose();
  }

  public void windowDeactivated(WindowEvent event)
  {
  }

  public void windowDeiconified(WindowEvent event)
  {
  }

  public void windowIconified(WindowEvent event)
  {
  }

  public void windowOpened(WindowEvent event)
  {
  }
}
