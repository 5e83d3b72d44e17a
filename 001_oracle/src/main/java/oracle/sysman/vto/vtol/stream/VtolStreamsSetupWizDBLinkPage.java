/*
 * Builds and drives a wizard page that shows a database link's name, destination service name and
 * connect descriptor, with a checkbox for dropping and recreating the link. onCreatePage lays out
 * the content once on a shared GridBagLayout, including a CardLayout panel that holds four message
 * cards. initializePage caches the current database service name, and each activation looks up the
 * link for that name on the setup object and fills the fields. Toggling the checkbox writes the
 * choice to the setup object and switches whether the descriptor can be edited. Going forward
 * records this page's index on the wizard object, and going back reads and removes a saved index.
 */
package oracle.sysman.vto.vtol.stream;

import java.awt.CardLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.layout.GroupBoxContainer;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.textWrapper.CharacterWrapper;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbol.stream.VbolStreamsSetup;
import oracle.sysman.vbo.vbol.stream.VbolStreamsSetupHelper;
import oracle.sysman.vbo.vbol.stream.VbolStreamsSetupPackage.DBLink;
import oracle.sysman.vto.vtol.wizards.VtolRMWizardPage;
import oracle.sysman.vtx.VtxConstrainedMLLabel;
import oracle.sysman.vtx.VtxQuotedTextField;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtolStreamsSetupWizDBLinkPage
  extends VtolRMWizardPage
  implements ItemListener {
  
  //---------------------------------------------------------------- Data Members
  
  private LWLabel m_destDatabaseNameValLabel;
  private LWLabel m_dbLinkNameValLabel;
  private LWTextArea   m_connectStringArea;
  private EwtContainer m_dblinkMsgPanel;
  private EwtContainer m_optionPanel;
  private VbolStreamsSetup m_obj;
  private VtolStreamsSetupWizardObject m_wizObj;
  /**
   * Stays null until initializePage runs; onSetActive passes it to the link lookup.
   */
  private String m_currDBServiceName = null;

  private LWCheckbox  m_dropChkbox;
  
  /**
   * One layout instance is shared by the page content and every sub-panel, which works because
   * GridBagLayout keeps constraints per component, not per container.
   */
  private GridBagLayout gridbag = new GridBagLayout();
  /**
   * Scratch constraints overwritten on every addComponent call; reuse is possible because
   * setConstraints stores a copy.
   */
  private GridBagConstraints c = new GridBagConstraints();
  
  // Layout strings
  private static final String NEW_DBLINK_LAYOUT = "new_dblink";
  /**
   * Card names used both when adding the message panels and when choosing which one to show.
   */
  private static final String ACTIVE_DBLINK_LAYOUT = "active_dblink";
  private static final String INACTIVE_DBLINK_LAYOUT = "inactive_dblink";
  private static final String WRONG_DBLINK_LAYOUT = "wrong_dblink";

  /**
   * Static, so all instances share one bundle for resolving the numeric message ids used below.
   */
  private static MessageBundle s_msgBundle = MessageBundle.getMessageBundle("Vtol");

  //---------------------------------------------------------------- Constructor
  
  public VtolStreamsSetupWizDBLinkPage(VbolStreamsSetup streamSetupObj, 
				    VtolStreamsSetupWizardObject wObj) 
  {
    // The page title comes from the bundle, and the setup object is handed to the superclass
    // before this class keeps its own references.
    super(s_msgBundle.getMessage("8027", false), streamSetupObj);
    m_obj = streamSetupObj;
    m_wizObj = wObj;
  }
  
  //--------------------------------------------------- Public/Protected Methods
  
  protected void addComponent(Container cont, Component comp, 
			      int anchor,int fill,int gridheight,
			      int gridwidth,int gridx,int gridy,
			      Insets insets,int ipadx,int ipady, 
			      double weightx, double weighty)
  {
    c.anchor = anchor;
    c.fill = fill;
    c.gridheight = gridheight;
    c.gridwidth = gridwidth;
    c.gridx = gridx;
    c.gridy = gridy;
    c.insets = insets;
    c.ipadx = ipadx;
    c.ipady = ipady;
    c.weightx = weightx;
    c.weighty = weighty;
    
    // Every field of c is set just above, so no value carries over from an earlier call.
    gridbag.setConstraints(comp, c);
    cont.add(comp);
  }
  
  protected void addLabelAndComponent(Container cont, String nlsID, 
				      Component comp)
  {
    String str = s_msgBundle.getMessage(nlsID, false);
    LWLabel lab = new LWLabel(str);
    addNameValuePair(cont, lab, comp);
    // The label is linked to the component only after both are placed in the grid.
    lab.setLabelFor(comp);
  }
  
  protected void addLabelAndField(Container cont, String nlsID, 
				  VtxQuotedTextField textfield)
  {
    String str = s_msgBundle.getMessage(nlsID, false);
    LWLabel lab = new LWLabel(str);
    addNameValuePair(cont, lab, textfield);
    lab.setLabelFor(textfield);
  }
  
  /**
   * Places a label and a value on one row: the label has gridwidth 1 and a 10-pixel right gap, and
   * the value uses gridwidth 0 (REMAINDER) so it ends the row and, with weightx 1.0, takes all
   * extra width.
   */
  protected void addNameValuePair(Container cont, Component nameComp, 
				  Component valueComp)
  {
    addComponent(cont, nameComp, GridBagConstraints.WEST,
		 GridBagConstraints.NONE, 1, 1,
		 GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 
		 new Insets(0,0,5,10), 0, 0, 0.0, 0.0);
    addComponent(cont, valueComp, GridBagConstraints.CENTER,
		 GridBagConstraints.HORIZONTAL, 1, 0,
		 GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 
		 new Insets(0,0,5,0), 0, 0, 1.0, 0.0);
  }

  /**
   * Each message panel holds one word-wrapped label that spans the full row (gridwidth 0) and
   * stretches horizontally.
   */
  private EwtContainer createActiveDBLinkMsgPanel() {
    EwtContainer cont = new EwtContainer();
    cont.setLayout(gridbag);

    // Add message for active DBLink
    String msgText = s_msgBundle.getMessage("8900", false);
    VtxConstrainedMLLabel lbMsg1 = new VtxConstrainedMLLabel(msgText);
    lbMsg1.setTextWrapper(WordWrapper.getTextWrapper());
    lbMsg1.setMinimumPreferred(true);

    addComponent(cont, lbMsg1, GridBagConstraints.WEST,
        GridBagConstraints.HORIZONTAL, 1, 0,
        GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 
        new Insets(0,0,0,0), 0, 0, 1.0, 0.0);
    
    return cont;
  }

  private EwtContainer createInactiveDBLinkMsgPanel() {
    EwtContainer cont = new EwtContainer();
    cont.setLayout(gridbag);

    // Add message for inactive DBLink
    String msgText = s_msgBundle.getMessage("8901", false);
    VtxConstrainedMLLabel lbMsg2 = new VtxConstrainedMLLabel(msgText);
    lbMsg2.setTextWrapper(WordWrapper.getTextWrapper());
    lbMsg2.setMinimumPreferred(true);

    addComponent(cont, lbMsg2, GridBagConstraints.WEST,
        GridBagConstraints.HORIZONTAL, 1, 0,
        GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 
        new Insets(0,0,0,0), 0, 0, 1.0, 0.0);
    
    return cont;
  }
  
  private EwtContainer createNewDBLinkMsgPanel() {
    EwtContainer cont = new EwtContainer();
    cont.setLayout(gridbag);

    // Add message for non-existing DBLink
    String msgText = s_msgBundle.getMessage("8902", false);
    VtxConstrainedMLLabel lbMsg3 = new VtxConstrainedMLLabel(msgText);
    lbMsg3.setTextWrapper(WordWrapper.getTextWrapper());
    lbMsg3.setMinimumPreferred(true);

    addComponent(cont, lbMsg3, GridBagConstraints.WEST,
        GridBagConstraints.HORIZONTAL, 1, 0,
        GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 
        new Insets(0,0,0,0), 0, 0, 1.0, 0.0);
    
    return cont;
  }

  private GroupBoxContainer createTNSDescPanel()
  {
    Container cont = new EwtContainer();
    cont.setLayout(gridbag);
    
    // Four rows tall with character wrapping, so a long connect descriptor breaks at any character
    // rather than only at spaces.
    m_connectStringArea = new LWTextArea("", 4, 1);
    m_connectStringArea.setTextWrapper(CharacterWrapper.getTextWrapper());

    addLabelAndComponent(cont, "8892", 
			 new ScrollBox(m_connectStringArea, 0, 0));

    String msgText = s_msgBundle.getMessage("8911", false);
    // The checkbox starts checked, and this page listens to it so each toggle reaches
    // onSelectDropDBLink.
    m_dropChkbox = new LWCheckbox(msgText, true);
    m_dropChkbox.addItemListener(this);

    // The checkbox becomes the title of the group box that frames the descriptor field.
    GroupBoxContainer gbc = new GroupBoxContainer(m_dropChkbox, cont);

    return gbc;
  }

  private EwtContainer createWrongDBLinkMsgPanel() {
    EwtContainer cont = new EwtContainer();
    cont.setLayout(gridbag);

    // Add message for incorrect DBLink
    String msgText = "The following DB Link point to the wrong site";
    VtxConstrainedMLLabel lbMsg4 = new VtxConstrainedMLLabel(msgText);
    lbMsg4.setTextWrapper(WordWrapper.getTextWrapper());
    lbMsg4.setMinimumPreferred(true);

    addComponent(cont, lbMsg4, GridBagConstraints.WEST,
        GridBagConstraints.HORIZONTAL, 1, 0,
        GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 
        new Insets(0,0,0,0), 0, 0, 1.0, 0.0);
    
    return cont;
  }

  /**
   * The next page is a fixed index, 4; the current index is saved first so that a later back step
   * can return here.
   */
  public int getNextPageIndex() {
    int currPgIdx = this.getIndex();
    int nextPgIdx = 4;
    m_wizObj.saveCurrentPageIndex(currPgIdx);
    return nextPgIdx;
  }

  protected VboObject getObject()
  {
    return m_obj;
  }

  public int getPreviousPageIndex() {
    // The index must be read before removePreviousPageIndex is called, or the saved entry would
    // already be gone.
    int prevIdx = m_wizObj.getPreviousPageIndex();
    m_wizObj.removePreviousPageIndex();
    return prevIdx;
  }

  protected void initializePage() {
    // Get current database service name
    m_currDBServiceName = m_obj.getCurrentDatabaseServiceName();
  }

  // Item (checkbox) selected
  public void itemStateChanged(ItemEvent e) {

    // Only events from the drop checkbox are handled; any other source is ignored.
    if (e.getSource() == m_dropChkbox) {
      onSelectDropDBLink();
    }
  }
  
  protected void onCreatePage()
  {
    // Create panels for different types of DBLink messages 
    m_dblinkMsgPanel = new EwtContainer();
    // CardLayout shows the first card added, so the new-link message is visible until another card
    // is chosen.
    m_dblinkMsgPanel.setLayout(new CardLayout());
    m_dblinkMsgPanel.add(NEW_DBLINK_LAYOUT, createNewDBLinkMsgPanel());
    m_dblinkMsgPanel.add(ACTIVE_DBLINK_LAYOUT, createActiveDBLinkMsgPanel());
    m_dblinkMsgPanel.add(INACTIVE_DBLINK_LAYOUT, createInactiveDBLinkMsgPanel());
    m_dblinkMsgPanel.add(WRONG_DBLINK_LAYOUT, createWrongDBLinkMsgPanel());

    // The page content is cast to EwtContainer and then placed on the shared grid.
    Container cont = (EwtContainer) this.getContent();
    cont.setLayout(gridbag);

    String msgText = s_msgBundle.getMessage("8900", false);
    VtxConstrainedMLLabel lbMsg1 = new VtxConstrainedMLLabel(msgText);
    lbMsg1.setTextWrapper(WordWrapper.getTextWrapper());
    lbMsg1.setMinimumPreferred(true);

    addComponent(cont, lbMsg1, GridBagConstraints.WEST,
        GridBagConstraints.HORIZONTAL, 1, 0,
        GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 
        new Insets(0,0,10,0), 0, 0, 1.0, 0.0);

    // The card panel sits on its own full-width row between the top message and the name/value
    // rows.
    addComponent(cont, m_dblinkMsgPanel, GridBagConstraints.WEST,
        GridBagConstraints.HORIZONTAL, 1, 0,
        GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 
        new Insets(0,0,10,0), 0, 0, 1.0, 0.0);

    // These labels start as a single space and are filled in by onSetActive.
    m_dbLinkNameValLabel = new LWLabel(" ", 1);
    addLabelAndComponent(cont, "8921", m_dbLinkNameValLabel);
    
    m_destDatabaseNameValLabel = new LWLabel(" ", 1);
    addLabelAndComponent(cont, "8887", m_destDatabaseNameValLabel);

    // The group box with the checkbox and descriptor area takes a full row of its own.
    addComponent(cont, createTNSDescPanel(), GridBagConstraints.WEST,
		 GridBagConstraints.HORIZONTAL, 1, 0,
		 GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
		 new Insets(0,0,5,0), 0, 0, 1.0, 0.0);

    LWLabel lab = new LWLabel(" ");
    // A blank filler with fill BOTH and weighty 1.0 takes all leftover vertical space, so the rows
    // above stay packed at the top of the page.
    addComponent(cont, lab, GridBagConstraints.WEST,
		 GridBagConstraints.BOTH, 1, 0,
		 GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 
		 new Insets(0,0,0,0), 0, 0, 1.0, 1.0);
  }

  // When DROP/RECREATE DBLink is checked/unchecked
  private void onSelectDropDBLink() {
    
    // Update setup object with the option
    m_obj.setDropDBLink(m_dropChkbox.getState());

    // Set the text in TNS_DESCRIPTOR field uneditable if the option not checked
    m_connectStringArea.setEditable(m_dropChkbox.getState());
  }
  
  protected void onSetActive() {
    // The superclass activation runs before the link lookup.
    super.onSetActive();

    DBLink dblk = null;
    try {
      dblk = m_obj.getDBLink(m_currDBServiceName);
    } catch (VboInsufficientInitException e1) {
        // When the setup object lacks the data for the lookup, the error is traced and the method
        // returns, leaving the fields with whatever they showed before.
        VxxtTRACE.out("VtolStreamsSetupWizDBLinkPage.onSetActive: "+e1.getMessage());
        e1.printStackTrace();
        return;
    }

    // Display the message for inactive DBLink
    ((CardLayout)m_dblinkMsgPanel.getLayout()).show(m_dblinkMsgPanel, INACTIVE_DBLINK_LAYOUT);

    // Show the DBLink details
    m_destDatabaseNameValLabel.setText(dblk.destDBServiceName);
    // The three fields are copied from the returned link's name, destDBServiceName and
    // tnsDescriptor.
    m_dbLinkNameValLabel.setText(dblk.name);
    m_connectStringArea.setText(dblk.tnsDescriptor);

  }

  protected void setHelp()
  {
    this.setHelpBook("master");
    this.setHelpTopic("VtolStreamsSetupWizDBLinkPage");
  }
  
  public void setObject(VboObject obj)
  {
    // The incoming object is narrowed to the setup type through the helper, and that result is
    // what getObject returns.
    m_obj = VbolStreamsSetupHelper.narrow(obj);
  }

  /**
   * No checks are made here, so this handler places no restriction on leaving the page.
   */
  public void wizardValidatePage(WizardEvent evt)
  {
  }
}
