package oracle.sysman.vto.report;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Enumeration;
import java.util.Hashtable;

import javax.accessibility.AccessibleContext;

import oracle.ewt.button.PushButton;
import oracle.ewt.comboBox.ComboBox;
import oracle.ewt.hTree.HTreeEvent;
import oracle.ewt.hTree.HTreeItem;
import oracle.ewt.hTree.HTreeSelectionListener;
import oracle.ewt.layout.GroupBoxContainer;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextComponent;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.report.VboReportDefn;
import oracle.sysman.vbo.report.VboReportDefnHelper;
import oracle.sysman.vt.reporting.element.ElementHeader;
import oracle.sysman.vt.reporting.gui.EMReportingButtonListener;
import oracle.sysman.vt.reporting.gui.EMReportingButtonPanel;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vto.VtoException;
import oracle.sysman.vtx.VtxGBPanel;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * This page will display the user-selected report element details as per the parameters, if any, defined in the corresponding element bean.
 * Also available in the buttons panel on this page is a button which can be pressed to view and/or alter the header information for the
 * current element.
 */
public class VtoReportDefnParameterPage extends VtoDBPropertyPage
    implements ActionListener, HTreeSelectionListener, EMReportingButtonListener
{
  /**
   * reference to the message bundle
   */
  private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("VtReporting");

  /**
   * main and utility panels
   */
  private VtxGBPanel m_mainPanel       = null;
  private VtxGBPanel m_paramBasePanel  = null;

  /**
   * tree-realted controls
   */
  private ScrollBox            m_treePanel = null;
  private VtoElementHTree      m_tree         = null;
  private VtoElementHTreeItem  m_selectedTreeItem = null;

  /**
   * labels
   */
  private LWLabel              m_SelectedTopicsLB  = null;
  private LWLabel              m_TopicsParamLB  = null;

  /**
   * others
   */
  private ScrollBox m_topicTreeScrollBox = null;
  private PushButton m_headerButton = null;

  // button panel parameters
  private EMReportingButtonPanel m_buttonPanel = null;

  private int m_createMode = 4;

  // data structures
  private Hashtable m_validationTable = null;

  /**
   * Help related parameters
   */
  private String   m_defaultHelpId       = null;


  /**
   * reference to EMClient
   */
  private EMClient m_client = null;

  /**
   * reference to report definition
   */
  private VboReportDefn obj = null;

  /**
   * reference to the predecessor topic page
   */
  private VtoReportDefnTopicPage m_topicPage = null;
  private boolean isReturn = false;

  protected BufferedDialog frame = null;

  protected LWCheckbox showCheck = null;
  protected LWTextField headerText = null;
  protected ComboBox levelField = null;

  public static String HEADING_FILLER = "   ";

  /**
   * Constructor for parameter-setting page for report elements
   * @param objectIn VboReportDefn
   * @param client EMClient
   */
  public VtoReportDefnParameterPage(VboReportDefn objectIn, EMClient client)
  {
    // Set Tab Label and Accessible Name.
    super(m_msgBundle.getMessage("4017", false));
    String paramsLabel = m_msgBundle.getMessage("4017", false);
    AccessibleContext ac = getAccessibleContext();
    if (ac != null)
    {
      ac.setAccessibleName(paramsLabel);
    }
    // The modal header dialog is owned by a throwaway Frame and is reused for every element;
    // displayHeaderInfo refills its contents each time.
    Frame tempFrame = new Frame();
    frame = new BufferedDialog(tempFrame, true);
    frame.setHelpProvider(((BufferedFrame)ClientRuntime.getDefault().getResource("EMSDK_APP_FRM_RSC")).
                          getHelpProvider());
    frame.setHelpBook("master");
    frame.setHelpTopic("VtReportingElementHeaderDisplayHelpID");
    obj = objectIn;
    this.setObject(obj);
    m_client = client;
    createBaseControls();
    setHelp();
  }

  /**
   * When OK is pressed, the metadata changes made to the elements are saved here
   */
  public void OKActivated()
  {
    // The header is stored on the element before the label is rebuilt, so the element keeps the
    // new header even when the label is left unchanged.
    getHeaderInfo();
    String tempHeader = "";

    // Indentation is added only for a non-empty header; with an empty header the tree label keeps
    // its current text.
    if (!headerText.getText().equals(""))
    {
      // label the header with the proper level
      for (int i = 1; i < levelField.getSelectedIndex() + 1; i++)
      {
        tempHeader += HEADING_FILLER;
      }

      ((HTreeItem)m_selectedTreeItem).setLabel(tempHeader + headerText.getText());
    }
    frame.setVisible(false);
    // Set only on OK, never on Cancel or close, so it marks that the header dialog was confirmed
    // at least once.
    isReturn = true;
  }

  /**
   * Action performed when the header button is pressed
   * @param event ActionEvent
   */
  public void actionPerformed(ActionEvent event)
  {
    if (event.getSource() == m_headerButton)
    {
      // The dialog contents are rebuilt from the element's stored header only when the dialog is
      // hidden, so edits in an open dialog are not discarded.
      if (frame != null && !frame.isVisible())
      {
        // Requires a selected tree item; onSetActive enables the header button only when the tree
        // has a selection.
        displayHeaderInfo(m_selectedTreeItem.getElementDisplay().getHeader());
      }
      frame.setVisible(true);
    }
  }

  /**
   * Hides the header dialog when Cancel is pressed
   */
  public void cancelActivated()
  {
    frame.setVisible(false);
  }

  /**
   * Cleanup method for this page. Basically, it removes the header dialog box
   */
  public void cleanup()
  {
    if (frame.isShowing())
    {
      frame.setVisible(false);
    }
  }

  /**
   * set display properties of components in this page depending on the selected operation
   */
  protected void configureDisplay()
  {
    // create mode 4 makes the page read-only
    if(m_createMode==4)
    {
      setEditable(false);
    }
  }

  /**
   * Method to create base controls for this page
   */
  private void createBaseControls()
  {
    m_validationTable = new Hashtable();
    m_SelectedTopicsLB  = new LWLabel(" ");
    m_TopicsParamLB  = new LWLabel(" ");

  }

  /**
   * Method that creates controls and monitors for this page
   */
  private void createBasePanel()
  {
    //Set BorderLayout
    setLayout(new BorderLayout());

    // The page is rebuilt from scratch on every activation, so earlier components are cleared
    // first.
    this.removeAll();

    // The tree and its scroll panel belong to the topic page and are shared here, so both pages
    // act on the same selection.
    m_treePanel = m_topicPage.getTreePanel();
    m_tree = m_topicPage.getTree();

    // Set labels for accessibility.
    if(m_SelectedTopicsLB!=null)
    {
      m_SelectedTopicsLB.setLabelFor(m_tree);
    }

    //create topics panel
    m_mainPanel = new VtxGBPanel(new GridBagLayout());
    m_mainPanel.add(m_SelectedTopicsLB,0,0,1,1,5,10,0,0);
    m_mainPanel.add(m_treePanel,0,1,1,1,1,GridBagConstraints.NORTHWEST,0.0,1.0,0,10,10,0);
    m_mainPanel.add(m_headerButton,0,2,1,1,5,50,30,0);
    m_mainPanel.add(m_TopicsParamLB,1,0,1,1,5,10,0,10);

    m_paramBasePanel = new VtxGBPanel(new GridBagLayout());
    HTreeItem[] treeItemArray = m_tree.getSelectedItems();

    if (treeItemArray.length > 0)
    {
      m_selectedTreeItem = (VtoElementHTreeItem)treeItemArray[0];
    }

    // Falls back to the empty-parameters label when nothing is selected, leaving the parameter
    // panel blank.
    if ((m_selectedTreeItem != null) && (m_tree.getSelectedItems().length > 0))
    {
      m_selectedTreeItem.getElementDisplay().getDisplay().setVisible(true);
      m_paramBasePanel.add(m_selectedTreeItem.getElementDisplay().getDisplay(),0,0,1,1,1,GridBagConstraints.NORTHWEST,1.0,1.0,0,0,0,0);
      m_paramBasePanel.validate();
      m_paramBasePanel.setEnabled(true);
    }
    else
    {
      m_paramBasePanel.removeAll();
      setParametersLabel(m_msgBundle.getMessage("4019",false));
    }


    m_mainPanel.add(m_paramBasePanel,1,1,1,1,1,GridBagConstraints.NORTHWEST,1.0,1.0,0,10,10,10);

    // Called on each activation, so any earlier registration on the shared tree is removed first
    // to keep this page registered only once.
    m_tree.removeSelectionListener(this);
    m_tree.addSelectionListener(this);

    m_treePanel.validate();
    m_tree.validate();
    // Double-click is turned off on the shared tree while this page is built.
    m_tree.setDoubleClickEnabled(false);

    // Add the panel
    add(BorderLayout.CENTER, m_mainPanel);
  }

  public void displayHeaderInfo(ElementHeader hin)
  {
    VtxGBPanel mainPanel = new VtxGBPanel(new GridBagLayout());
    VtxGBPanel fields = new VtxGBPanel(new GridBagLayout());
    VtxGBPanel buttons = new VtxGBPanel(new GridBagLayout());

    frame.setTitle(m_msgBundle.getMessage("4021", false));

    GroupBoxContainer groupBox = new GroupBoxContainer();
    GridBagConstraints gbc = new GridBagConstraints();

    Object[] values = new Object[2];
    // The sequence is shown counted from 1, so sequence 0 is displayed as element 1.
    int counter = m_selectedTreeItem.getSequence()+1;
    values[0]= String.valueOf(counter);
    values[1]= m_selectedTreeItem.getName();
    LWLabel info = new LWLabel(m_msgBundle.getMessage("4078", false,values));

    showCheck = new LWCheckbox(m_msgBundle.getMessage("4023",false));
    LWLabel headerLab = new LWLabel(m_msgBundle.getMessage("4024",false));
    headerText = new LWTextField();
    headerLab.setLabelFor(headerText);
    LWLabel levelLab = new LWLabel(m_msgBundle.getMessage("4025",false));
    m_buttonPanel = new EMReportingButtonPanel(frame, this,"master", "VtReportingElementHeaderDisplayHelpID");
    levelField = new ComboBox(false);
    levelField.setEditable(false);
    levelLab.setLabelFor(levelField);

    ((LWTextComponent)headerText).setText(hin.getHeaderStr());
    showCheck.setState(hin.getDisplayIt());
    groupBox.setTitle(showCheck);

    // Only levels 1 to 5 are offered, which bounds the indent applied in OKActivated to four
    // fillers.
    for (int i = 1; i <= 5; i++)
    {
      ((LWChoice)levelField).addItem(String.valueOf(i));
    }

    // Stored levels run 1 to 5 and the choice indexes 0 to 4, so the level is shifted down by one;
    // getHeaderInfo shifts it back up by one.
    levelField.select(hin.getHeaderLevel()-1);

    mainPanel.add(info, 0, 0, 1, 1, GridBagConstraints.NONE, GridBagConstraints.WEST, 0.0, 0.0, 10, 10, 0, 0);

    fields.add(headerLab, 0, 1, 1, 1, GridBagConstraints.NONE, GridBagConstraints.WEST, 0.0, 0.0, 0, 0, 0, 0);
    fields.add(headerText, 1, 1, 1, 1, GridBagConstraints.NONE, GridBagConstraints.WEST, 0.0, 0.0, 0, 0, 0, 0);
    fields.add(levelLab, 0, 2, 1, 1, GridBagConstraints.NONE, GridBagConstraints.WEST, 0.0, 0.0, 0, 0, 0, 0);
    fields.add(levelField, 1, 2, 1, 1, GridBagConstraints.NONE, GridBagConstraints.WEST, 0.0, 0.0, 0, 0, 0, 0);

    groupBox.setContent(fields);
    mainPanel.add(groupBox, 0, 1, 1, 1, GridBagConstraints.NONE, GridBagConstraints.WEST, 0.0, 0.0, 15, 10, 10, 10);
    mainPanel.add(m_buttonPanel, 0, 2, 1, 1, 1, GridBagConstraints.WEST, 0.0, 0.0, 15, 10, 5, 10);

    // Old contents are removed so a rebuilt panel replaces the previous element's fields instead
    // of stacking under them.
    frame.removeAll();
    frame.setLayout(new GridLayout(1, 1));

    // Add a window closer to close window when user hits the Close button on the chrome
    frame.addWindowListener(WindowUtils.getWindowCloser());

    frame.add(mainPanel);
    frame.pack();
    frame.setResizable(false);

    // center the new window
    WindowUtils.centerWindow(frame);
  }


  private void displayStatus()
  {
  }

  /**
   * Method to embed the metadata display of the given element into this page
   * @param dispIn Component
   */
  private void embedDisplay(Component dispIn)
  {
    // Does nothing until createBasePanel has built the parameter panel.
    if (m_paramBasePanel == null)
    {
      return;
    }

    dispIn.setVisible(true);
    m_paramBasePanel.add(dispIn,0,0,1,1,1,GridBagConstraints.NORTHWEST,1.0,1.0,0,0,0,0);

    dispIn.validate();
    m_paramBasePanel.validate();
    m_paramBasePanel.setEnabled(true);

    m_mainPanel.validate();
  }

  /**
   * Method to retrieve information from the header dialog when OK is pressed
   */
  public void getHeaderInfo()
  {
    ElementHeader _eh = new ElementHeader(headerText.getText(), levelField.getSelectedIndex() + 1,
                                          showCheck.getState());
    m_selectedTreeItem.getElementDisplay().setHeader(_eh);
    VxxtTRACE.out("The info being saved is : ");
    VxxtTRACE.out("Header : " + m_selectedTreeItem.getElementDisplay().getHeader().getHeaderStr());
    VxxtTRACE.out("Header Level : " + String.valueOf(m_selectedTreeItem.getElementDisplay().getHeader().getHeaderLevel()));
  }

  protected VboObject getObject()
  {
    return obj;
  }

  /**
   * Get access to the tree control appearing on this page
   * @return HTree
   */
  protected VtoElementHTree getTree()
  {
    if (m_tree == null)
    {
      // Page 1 of the property sheet is taken to be the topic page; the cast fails if the order
      // changes.
      m_topicPage= (VtoReportDefnTopicPage)getPS().getPageAt(1);
      m_tree = m_topicPage.getTree();
    }
    return m_tree;
  }

  /**
   * Called by the HTree provider when the selection of nodes on the tree is changed
   * @param event HTreeEvent
   */
  public void hTreeSelectionChanged(HTreeEvent event)
  {
    // The previous selection is dropped first so an empty selection leaves no stale item for the
    // header dialog.
    if (m_selectedTreeItem != null)
    {
      m_selectedTreeItem = null;
    }

    HTreeItem[] treeItemArray = m_tree.getSelectedItems();

    if (treeItemArray.length > 0)
    {
      m_selectedTreeItem = (VtoElementHTreeItem)treeItemArray[0];
      m_headerButton.enable(true);
      m_selectedTreeItem.getElementDisplay().getDisplay().setVisible(true);
      embedDisplay(m_selectedTreeItem.getElementDisplay().getDisplay());
      setParametersLabel(m_selectedTreeItem.getName() + " " + m_msgBundle.getMessage("4017",false));
    }
    else
    {
      // An empty selection raises an alert instead of clearing the parameter panel.
      m_headerButton.enable(false);
      AppAlert noItem = new AppAlert(new BufferedFrame(), m_msgBundle.getMessage("1000", false), 1,
                                     1);
      noItem.setButtonLabel(1, m_msgBundle.getMessage("3006", false));
      noItem.runAlert();
    }
  }

  /**
   * Called by the HTree provider when the selection of nodes on the tree is about to change
   * @param event HTreeEvent
   */
  public void hTreeSelectionChanging(HTreeEvent event)
  {
    if (m_selectedTreeItem == null)
    {
      return;
    }

    // The outgoing element's display is hidden before the new one is embedded into the same grid
    // cell.
    m_selectedTreeItem.getElementDisplay().getDisplay().setVisible(false);
  }

  /**
   * Initializes the page
   * @throws VtoException
   */
  protected void initializePage() throws VtoException
  {
    VxxtTRACE.out(getClass().getName() + "::" + "initializePage After initializing source pane");

    // Must run after onSetActive has built the panel, because setEditable uses the shared tree
    // panel and tree.
    configureDisplay();

    // The event is only a carrier; hTreeSelectionChanged reads the selection from the tree, not
    // from the event.
    if (m_tree.getSelectedItems().length>0)
    {
      hTreeSelectionChanged(new HTreeEvent(this, -1, new HTreeItem("Dummy Event", null)));
    }

    m_tree.validate();
    validate();
  }

  /**
   * Called when a page is created
   */
  protected void onCreatePage()
  {
    VxxtTRACE.out("VtoReportDefnParameterPage.onCreatePage");

    m_topicPage = (VtoReportDefnTopicPage)getPS().getPageAt(1);

    // Get this property sheet creation mode
    m_createMode  =  ((VtoReportDefnPropertySheet)getPS()).getCreateMode();

    m_headerButton = new PushButton(m_msgBundle.getMessage("4020",false));
    m_headerButton.addActionListener(this);

    setSelectedLabel(m_msgBundle.getMessage("4018",false));
    setParametersLabel(m_msgBundle.getMessage("4019",false));


  }

  /**
   * Called when this page becomes the active one
   */
  protected void onSetActive()
  {
    VxxtTRACE.out("Now in ParameterPage onSetActive!!!");
    VtxWindowsUtil.setCursor(0, this);

    //create the content panel.
    createBasePanel();

    if (m_tree.getSelectedItems().length>0)
    {
      m_headerButton.enable((true));
    }
    else
    {
      m_headerButton.enable((false));
    }

    // The page layout is built before the superclass activation runs.
    super.onSetActive();
  }

  /**
   * Sets the enabled status of the tree on this page.
   * @param val boolean
   */
  protected void setEditable(boolean val)
  {
    m_treePanel.setEnabled(val);
    m_tree.setEnabled(val);

    // Walks every tree item and fetches each element display; the display is fetched but not
    // changed here.
    Enumeration eachLevel = m_tree.getEnumeration(null);

    while (eachLevel.hasMoreElements())
    {
      VtoElementHTreeItem elem = (VtoElementHTreeItem)eachLevel.nextElement();
      elem.getElementDisplay();
    }
  }

  /**
   * context-sensitive help when F1 is pressed
   */
  protected void setHelp()
  {
    setHelpTopic("VtReportingParameterPageHelpID");
  }

  /**
   * Sets the report definition object
   * @param objectIn VboObject
   */
  public void setObject(VboObject objectIn)
  {
    // The object is stored only through the helper's narrow call, so callers may pass a general
    // VboObject.
    obj = VboReportDefnHelper.narrow(objectIn);
  }

  /**
   * Sets the "Selected Parameters" label heading in this page
   * @param m String
   */
  public void setParametersLabel(String m)
  {
    m_TopicsParamLB.setText(m);
    validate();
  }

  /**
   * Sets the "Selected Topics" label heading in this page
   * @param m String
   */
  public void setSelectedLabel(String m)
  {
    m_SelectedTopicsLB.setText(m);
    validate();
  }


}
