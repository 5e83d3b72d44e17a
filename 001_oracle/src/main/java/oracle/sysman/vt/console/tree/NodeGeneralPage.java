/*
 * Builds and fills a property page that shows the state of one node taken from a tree item: its
 * agent status, agent version, operating system details and list of homes. onCreatePage must run
 * first, because it creates every panel and label. initializePage then looks the node up through
 * TargetManager and picks an image and messages from the fetched status. It also switches each of
 * the OS and homes sections between a detail panel and a message panel. The manuallyConfiguredNode
 * flag, set while the status is read, decides which message those message panels show, and the
 * ping button reaches a system command through actionPerformed.
 */
package oracle.sysman.vt.console.tree;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.StringTokenizer;

import oracle.ewt.EwtComponent;
import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.button.PushButton;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.emSDK.adminObj.client.PropertyPage;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.SystemCommandAdapter;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.omsClient.AuthorizationException;
import oracle.sysman.emSDK.client.omsClient.InternalException;
import oracle.sysman.emSDK.client.omsClient.NodeStatusDetails;
import oracle.sysman.emSDK.client.omsClient.TargetManager;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.emSDK.common.target.TargetInfo;
import oracle.sysman.vtx.VtxImageCanvas;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Implements ActionListener only for the ping button, which onCreatePage wires to this page as its
 * listener.
 */
public class NodeGeneralPage extends PropertyPage implements ActionListener
{
  //vtoi images
  private ImageLoader m_imgLoader;
  /**
   * The ID and type of this tree item identify the node to look up, and its label fills the agent
   * group box title.
   */
  private TreeItem m_item;
  private ImageBundle m_imgBundle;
  /**
   * Static because the constructor reads it inside the super(...) call, where instance fields are
   * not yet usable; all pages share the one "Vtc" bundle.
   */
  private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Vtc");

  private Image trafficRedImage;
  private Image trafficYellowImage;
  private Image trafficGreenImage;
  /**
   * Holds the green image and only seeds the canvas built in onCreatePage; later status changes
   * set the image on agentStateImageCanvas directly.
   */
  private Image agentStateImage;

  /**
   * Titled group holding agentStatePanel (image and status lines) above agentInfoPanel (version
   * and ping button); initializePage hides it when the node is not found.
   */
  private EwtContainer agentStateContainerPanel; 
  private EwtContainer agentStatePanel; 
  private EwtContainer agentStatusPanel; 
  private EwtContainer agentInfoPanel; 

  private EwtContainer osInfoContainerPanel; 
  private EwtContainer osInfoPanel; 
  /**
   * osMainPanel starts empty; each initializePage removes one of osInfoPanel or noOsInfoPanel from
   * it and adds the other.
   */
  private EwtContainer osMainPanel; 
  private EwtContainer noOsInfoPanel; 
  private EwtContainer ohInfoContainerPanel; 
  private EwtContainer ohInfoPanel; 
  /**
   * ohMainPanel works like osMainPanel, switching between the list in ohInfoPanel and the message
   * in noOhInfoPanel.
   */
  private EwtContainer ohMainPanel; 
  private EwtContainer noOhInfoPanel; 
  private EwtContainer imagePanel; 
  private EwtContainer mainPanel; 
  /**
   * Filler in the last row of the page that absorbs spare height below the groups.
   */
  private EwtContainer dummyPanel; 
 
  private ImageCanvas agentStateImageCanvas;

  /**
   * This one layout instance is set on the page, agentStatusPanel and agentInfoPanel;
   * GridBagLayout stores constraints per component, so addComponent can place children of all
   * three through it.
   */
  private GridBagLayout gridBag;

  //The check boxes to indicate the agent state
  private LWCheckbox downCheckBox;
  private LWCheckbox upCheckBox;

  //Info labels
  private LWLabel agentVersionLabel;
  private LWLabel agentVersionField;
  private LWLabel emptyLabel;
  private LWLabel pingTimeLabel;
  private LWLabel pingTimeField;
  private LWLabel osNameLabel; 
  private LWLabel osNameField; 
  private LWLabel osVersionLabel; 
  private LWLabel osVersionField; 

  private LWLabel statusLabel;
  private LWLabel agentDownErrorLabel;
  private LWLabel lastCheckedLabel;
  private LWLabel nodeDeletedLabel;
  private MultiLineLabel osInfoErrorLabel; 
  private MultiLineLabel ohInfoErrorLabel; 

  private LWButton pingAgentButton;

  /**
   * Last status fetched by initializePage; it is null until a fetch succeeds, and while it is null
   * the status section is left untouched.
   */
  private NodeStatusDetails nodeDetails = null;
  private boolean nodeUp = false;
  /**
   * initializePage sets this when the node status is 5; layoutNoOsInfoPanel and
   * layoutNoOhInfoPanel read it to choose their message.
   */
  private boolean manuallyConfiguredNode = false;
  
  /**
   * Constructor
   * @param m_imgLoader the image loader
   */
  public NodeGeneralPage(ImageLoader m_imgLoader, TreeItem m_item)
  {
    // The page title is message 3600 from the shared bundle.
    super(m_msgBundle.getMessage("3600"));
    this.m_imgLoader = m_imgLoader;
    this.m_item = m_item;
    ((LWComponent) this).setHelpBook("master");
    ((LWComponent) this).setHelpTopic("NodeGenPage");
  }

  public void actionPerformed(ActionEvent e)
  {
    // Only the ping button is handled, and events from any other source are ignored. The page does
    // not ping anything itself: it issues command 1304 through the SystemCommandAdapter for the
    // default client runtime.
    if (e.getSource() == pingAgentButton)
    {
      //Ping the agent
      SystemCommandAdapter.getInstance(ClientRuntime.getDefault()).commandIssued(new CommandEvent(e.getSource(),
                                                                                                  1304));
    }
  }

  /**
   * Add a <code>Component</code> to a container using GridBagConstraints
   * @param cont The container
   * @param comp the component
   * @param a  anchor
   * @param fill fill
   * @param gridHeight
   * @param gridWidth
   * @param gridX
   * @param gridY
   * @param insets
   * @param ipadx
   * @param ipady
   * @param weightx
   * @param weighty
   */
  private void addComponent(Container cont, Component comp, int a, int fill,
                            int gridHeight, int gridWidth,
                            int gridX, int gridY,
                            Insets insets,
                            int ipadx, int ipady,
                            double weightx, double weighty)
  {


    // The cast requires the container to already have a GridBagLayout set, or it throws
    // ClassCastException.
    GridBagLayout grid = (GridBagLayout) cont.getLayout();
    GridBagConstraints g1 = new GridBagConstraints();
    g1.anchor = a;
    g1.fill = fill;
    // gridHeight comes before gridWidth in the parameters, so call sites passing 1, 0 mean height
    // 1 and width 0. Width 0 equals GridBagConstraints.REMAINDER, so the component ends its row,
    // and with gridx and gridy RELATIVE the rows follow the order of the add calls.
    g1.gridheight = gridHeight;
    g1.gridwidth = gridWidth;
    g1.gridx = gridX;
    g1.gridy = gridY;
    g1.insets = insets;
    g1.ipadx = ipadx;
    g1.ipady = ipady;
    g1.weightx = weightx;
    g1.weighty = weighty;
    // A fresh GridBagConstraints is built on each call, so no two components share one constraints
    // object.
    grid.setConstraints(comp, g1);
    cont.add(comp);
  }

  private void enableCheckBoxes(boolean enable)
  {
    ((LWComponent) downCheckBox).setEnabled(enable);
    ((LWComponent) upCheckBox).setEnabled(enable);
  } 

  private void fillOhInfoPanel()
  {
    ((LWComponent) ohInfoPanel).removeAll();    
    for (int i = 0; i < 10; i++)
    {
      LWLabel ohLabel = new LWLabel(new StringBuffer("C:\\Oracle\\Home").append(i).toString());
      addComponent(ohInfoPanel, ohLabel,
                   GridBagConstraints.WEST,  
                   GridBagConstraints.HORIZONTAL,
                   1, 0, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
                   new Insets(0, 0, 5, 5), 0, 0, 1.0f, 0.0f);
    }
    ((EwtComponent) ohInfoPanel).validate(); 
    
    addComponent(ohMainPanel, ohInfoPanel, 
                 GridBagConstraints.WEST, 
                 GridBagConstraints.HORIZONTAL,
                 1, 0, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
                 new Insets(0, 0, 5, 5), 0, 0, 1.0f, 0.0f);

    ((EwtComponent) ohMainPanel).validate(); 
  }

  /**
   * Turns a count of seconds into text made of numbers and the localized unit words.
   */
  private String formatTime(long seconds)
  {
    String timeString = new String(""); 
    String hour = m_msgBundle.getMessage("5125"); //hr
    String minute = m_msgBundle.getMessage("5126"); //min
    String second = m_msgBundle.getMessage("5127"); //sec

    StringBuffer buff = new StringBuffer();
    // A negative count is not formatted; message 5124 is returned in its place.
    if(seconds >= 0)
    {
      long hours = seconds / 3600;
      long minutes = (seconds % 3600) / 60;
      long secs = seconds % 60;
      // Hours appear only when nonzero, minutes when hours or minutes are nonzero, and seconds
      // always. For 3725, hours = 1, minutes = (3725 % 3600) / 60 = 2 and secs = 5, giving 1, the
      // hour text, 2, the minute text, 5, the second text. For 3605 the zero minute is kept
      // (1hr0min5sec), and for 45 only 45sec remains.
      if (hours > 0)
        buff.append(hours).append(hour);
      if (hours > 0 || minutes > 0)
        buff.append(minutes).append(minute);
      buff.append(secs).append(second);
      timeString = buff.toString();
    }
    else
    {
      timeString = m_msgBundle.getMessage("5124");
    }
    return timeString;
  }

  private BufferedFrame getBufferedFrame()
  {
    return (BufferedFrame) ClientRuntime.getDefault().getResource("EMSDK_APP_FRM_RSC");
  }

  protected void initializePage()
  {
    // Writes to labels and panels that only onCreatePage creates, so it must run after it;
    // NodePropertySheet.reinit calls it again on the selected page to refresh.
    String m_nodeId = m_item.getID();
    String m_nodeType = m_item.getType();
    // A target is built from the tree item's ID and type, and a null TargetInfo for it is handled
    // as a node that is gone.
    Target m_target = new Target(m_nodeId, m_nodeType);

    TargetManager tm = TargetManager.getInstance(ClientRuntime.getDefault());
    TargetInfo tinfo = tm.getTargetInfo(m_target);
    // Only the not-found message is set on this path; the three groups are hidden, and their
    // contents are not cleared.
    if (tinfo == null)
    {
      nodeDeletedLabel.setText(m_msgBundle.getMessage("5128"));
      ((LWComponent) agentStateContainerPanel).setVisible(false);
      ((LWComponent) osInfoContainerPanel).setVisible(false);
      ((LWComponent) ohInfoContainerPanel).setVisible(false);
    }
    else 
    {     
      // Clears the not-found message and shows the groups again, since an earlier run on this page
      // may have hidden them.
      nodeDeletedLabel.setText("");
      ((LWComponent) agentStateContainerPanel).setVisible(true);
      ((LWComponent) osInfoContainerPanel).setVisible(true);
      ((LWComponent) ohInfoContainerPanel).setVisible(true);
      String m_agentVersion = tinfo.getNodeProperty("agentVersion");
      String m_osName = tinfo.getNodeProperty("osName");
      String m_osVersion = tinfo.getNodeProperty("osVersion");
      // The homes come as one comma-separated string, which layoutOhInfoPanel splits.
      String m_ohs = tinfo.getNodeProperty("oracleHomes");

      // A failed fetch is traced and not rethrown, so the version, OS and homes sections are still
      // filled from the TargetInfo properties.
      try
      {
        nodeDetails = tm.getNodeState(m_target);
      }
      catch (InternalException ie)
      {  
        nodeUp = false;
        VxxtTRACE.out(ie);
      }
      catch (AuthorizationException autException)
      {
        nodeUp = false;
        VxxtTRACE.out(autException);
      }
     
      // the node state may be missing when it could not be fetched
      if (nodeDetails != null)
      {
        // Each handled status code sets the image, the status text and up to two detail lines; a
        // code not matched below leaves all of them as they were. Status 6 fills message 5119 with
        // the node's region name.
        if (nodeDetails.getNodeStatus() == 6)
        {
          agentStateImageCanvas.setImage(trafficRedImage);
          statusLabel.setText(m_msgBundle.getMessage("5115"));
          String nodeString = nodeDetails.getRegionName();
          String params[] = {nodeString};
          String nodeInfo = m_msgBundle.getMessage("5119", false, params);
          agentDownErrorLabel.setText(nodeInfo);
          lastCheckedLabel.setText(" ");
        }
        else if (nodeDetails.getNodeStatus() == 5)
        {
          // Status 5 clears the image and sets manuallyConfiguredNode. This happens before the OS
          // and homes sections are laid out below, so their message panels show 5122 and 5123 in
          // place of 5108 and 5109.
          agentStateImageCanvas.setImage(null);
          statusLabel.setText(m_msgBundle.getMessage("5116"));
          String manualConfigErrorMsg = m_msgBundle.getMessage("5121");
          agentDownErrorLabel.setText(manualConfigErrorMsg);
          lastCheckedLabel.setText(" ");
          manuallyConfiguredNode = true;
        }
        else if (nodeDetails.getNodeStatus() == 4)
        {
          agentStateImageCanvas.setImage(trafficRedImage);
          statusLabel.setText(m_msgBundle.getMessage("5113"));
          agentDownErrorLabel.setText(" ");
          lastCheckedLabel.setText(" ");
        }
        else if ((nodeDetails.getNodeStatus() == 3) 
                 || (nodeDetails.getNodeStatus() == 2))
        {
          agentStateImageCanvas.setImage(trafficRedImage);
          statusLabel.setText(m_msgBundle.getMessage("5112"));

          String [] params = {formatTime(nodeDetails.getTimeSinceNodeDown())};
          String nodeDownIdleTime  = m_msgBundle.getMessage("5118", false, params);
          agentDownErrorLabel.setText(nodeDownIdleTime);

          String [] formattedIdleTime = {formatTime(nodeDetails.getTimeSinceLastPing())};
          String checkedBefore = m_msgBundle.getMessage("5102", false, formattedIdleTime);
          lastCheckedLabel.setText(checkedBefore);
        }
        else if (nodeDetails.getNodeStatus() == 1)
        {
          // Status 1 is the only case that sets the green image.
          agentStateImageCanvas.setImage(trafficGreenImage);
          statusLabel.setText(m_msgBundle.getMessage("5111"));
          agentDownErrorLabel.setText(" ");

          String [] formattedIdleTime = {formatTime(nodeDetails.getTimeSinceLastPing())};
          String checkedBefore = m_msgBundle.getMessage("5102", false, formattedIdleTime);
          lastCheckedLabel.setText(checkedBefore);
        }
      }

      // Both branches validate agentInfoPanel so the field is laid out again for its new text;
      // message 5120 stands in for a missing version.
      if (m_agentVersion != null)
      {
        agentVersionField.setText(m_agentVersion);
        ((EwtComponent) agentInfoPanel).validate(); 
      }
      else
      {
        agentVersionField.setText(m_msgBundle.getMessage("5120"));
        ((EwtComponent) agentInfoPanel).validate(); 
      }

      // The OS details show only when both name and version are present; if either is null, the
      // message panel is shown in their place.
      if ((m_osName == null) || (m_osVersion == null))
      {
        layoutNoOsInfoPanel();
      }
      else
      {
        layoutOsInfoPanel(m_osName, m_osVersion);
      }

      // A non-null string with no names, such as "" or ",,", still takes the list path;
      // StringTokenizer yields no tokens there, so the list comes out empty.
      if (m_ohs == null)
      {
        layoutNoOhInfoPanel();
      }
      else
      {
        layoutOhInfoPanel(m_ohs);
      }
    }
  }

  /**
   * The homes list panel is removed from ohMainPanel first, so only this panel shows.
   */
  private void layoutNoOhInfoPanel()
  {
    ((Container) ohMainPanel).remove(ohInfoPanel);
    ((EwtComponent) noOhInfoPanel).validate();

    // initializePage decides this flag before calling here, and the chosen text replaces whatever
    // the label showed before, starting with 5109 from onCreatePage.
    if (manuallyConfiguredNode)
    {
      ohInfoErrorLabel.setText(m_msgBundle.getMessage("5123"));
    }
    else
    {
      ohInfoErrorLabel.setText(m_msgBundle.getMessage("5109"));
    }
    // Uses fill BOTH, unlike the HORIZONTAL fill of the list panel, so the wrapped message can use
    // the whole cell.
    addComponent(ohMainPanel, noOhInfoPanel,
                 GridBagConstraints.WEST,
                 GridBagConstraints.BOTH,
                 1, 0, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
                 new Insets(0, 0, 5, 5), 0, 0, 1.0f, 0.0f);
    ((EwtComponent) ohMainPanel).validate();
  }

  /**
   * The OS details panel is removed from osMainPanel first, so only this panel shows.
   */
  private void layoutNoOsInfoPanel()
  {
    ((Container) osMainPanel).remove(osInfoPanel);
    ((EwtComponent) noOsInfoPanel).validate();
    // Picks 5122 or 5108 from the flag that initializePage set before calling here.
    if (manuallyConfiguredNode)
    {
      osInfoErrorLabel.setText(m_msgBundle.getMessage("5122"));
    }
    else
    { 
      osInfoErrorLabel.setText(m_msgBundle.getMessage("5108"));
    }
    // Added with fill BOTH so the wrapped message can use the whole cell.
    addComponent(osMainPanel, noOsInfoPanel, 
                 GridBagConstraints.WEST, 
                 GridBagConstraints.BOTH,
                 1, 0, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
                 new Insets(0, 0, 5, 5), 0, 0, 1.0f, 0.0f);
    ((EwtComponent) osMainPanel).validate();
  }

  private void layoutOhInfoPanel(String ohs)
  {
    ((Container) ohMainPanel).remove(noOhInfoPanel);
    // Only commas delimit, so spaces around a name are kept. For "a,b", two labels a and b are
    // made, each on its own row because width 0 is REMAINDER. The list is emptied first, so a
    // repeated call rebuilds it instead of appending.
    StringTokenizer st = new StringTokenizer(ohs, ","); 
    ((LWComponent) ohInfoPanel).removeAll();    
    while (st.hasMoreTokens())
    {
      LWLabel ohLabel = new LWLabel(st.nextToken());
      addComponent(ohInfoPanel, ohLabel,
                   GridBagConstraints.NORTHWEST, 
                   GridBagConstraints.HORIZONTAL,
                   1, 0, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
                   new Insets(0, 0, 5, 5), 0, 0, 1.0f, 0.0f);
    }
    ((EwtComponent) ohInfoPanel).validate(); 
    
    // Placed back into ohMainPanel after noOhInfoPanel was removed above, so the list shows in
    // place of the message.
    addComponent(ohMainPanel, ohInfoPanel, 
                 GridBagConstraints.WEST, 
                 GridBagConstraints.HORIZONTAL,
                 1, 0, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
                 new Insets(0, 0, 5, 5), 0, 0, 1.0f, 0.0f);

    ((EwtComponent) ohMainPanel).validate(); 
  }

  private void layoutOsInfoPanel(String osName, String osVersion)
  {
    ((Container) osMainPanel).remove(noOsInfoPanel);
    // The field text is set before validate so the rows are sized to the new values.
    osNameField.setText(osName);
    osVersionField.setText(osVersion);
    ((EwtComponent) osInfoPanel).validate(); 
    // Placed into osMainPanel after noOsInfoPanel was removed above, so the details show in place
    // of the message.
    addComponent(osMainPanel, osInfoPanel, 
                 GridBagConstraints.WEST, 
                 GridBagConstraints.HORIZONTAL,
                 1, 0, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
                 new Insets(0, 0, 5, 5), 0, 0, 1.0f, 0.0f);
    ((EwtComponent) osMainPanel).validate(); 
  }

  protected void onCreatePage()
  {
    // The page and two of its inner panels share this layout; see the field comment.
    gridBag = new GridBagLayout();
    ((Container) this).setLayout(gridBag); 

    // First row of the page; it stays blank unless initializePage finds no TargetInfo.
    nodeDeletedLabel = new LWLabel(""); 
    addComponent(this, nodeDeletedLabel,
                 GridBagConstraints.WEST,
                 GridBagConstraints.HORIZONTAL,
                 1, 0, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
                 new Insets(5, 5, 5, 5), 0, 0, 1.0f, 0.0f);

    // Images come from the "Vtoi" bundle through the loader passed to the constructor, with keys
    // 1000, 1001 and 1002 read into the red, yellow and green fields.
    m_imgBundle = new ImageBundle(m_imgLoader, "Vtoi");
    trafficRedImage = m_imgBundle.getImage("1000");
    trafficYellowImage = m_imgBundle.getImage("1001");
    trafficGreenImage = m_imgBundle.getImage("1002");
    agentStateImage = trafficGreenImage;
    agentStateImageCanvas = new VtxImageCanvas(agentStateImage);
    
    // The agent group title is message 5100 filled with the tree item's label.
    String [] eArgs = {m_item.getLabel()}; 
    String titleName = m_msgBundle.getMessage("5100", false, eArgs);
    agentStateContainerPanel = new EwtContainer();
    ((Container) agentStateContainerPanel).setLayout(new GridBagLayout());
    ((EwtComponent) agentStateContainerPanel).setBorderPainter(UIManager.createGroupBoxPainter(titleName));

    // agentStatePanel puts the image canvas on the west side and the three status lines in the
    // center.
    agentStatePanel = new EwtContainer();
    ((Container) agentStatePanel).setLayout(new BorderLayout());
    agentStatusPanel = new EwtContainer();
    ((Container) agentStatusPanel).setLayout(gridBag);
    agentInfoPanel = new EwtContainer();
    ((Container) agentInfoPanel).setLayout(gridBag);

    // Starting texts only; initializePage overwrites statusLabel and lastCheckedLabel when it
    // reads a handled status.
    String agentStateStr = m_msgBundle.getMessage("5112");
    statusLabel = new LWLabel(agentStateStr);
    addComponent(agentStatusPanel, statusLabel,
                 GridBagConstraints.WEST,
                 GridBagConstraints.HORIZONTAL,
                 1, 0, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
                 new Insets(15, 10, 0, 0), 0, 0, 1.0f, 1.0f);

    agentDownErrorLabel = new LWLabel(" ");
    addComponent(agentStatusPanel, agentDownErrorLabel,
                 GridBagConstraints.WEST,
                 GridBagConstraints.HORIZONTAL,
                 1, 0, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
                 new Insets(10, 10, 0, 0), 0, 0, 1.0f, 0.0f);

    String lastCheckedText = m_msgBundle.getMessage("5111");
    lastCheckedLabel = new LWLabel(lastCheckedText);
    addComponent(agentStatusPanel, lastCheckedLabel,
                 GridBagConstraints.WEST,
                 GridBagConstraints.HORIZONTAL,
                 1, 0, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
                 new Insets(10, 10, 10, 0), 0, 0, 1.0f, 1.0f);

    imagePanel = new EwtContainer();
    ((Container) imagePanel).setLayout(new BorderLayout());
    ((Container) imagePanel).add(agentStateImageCanvas);
    ((Container) agentStatePanel).add(imagePanel, BorderLayout.WEST);
    ((Container) agentStatePanel).add(agentStatusPanel, BorderLayout.CENTER);
    
    // The version label has width 1 and the field has width REMAINDER, so the two share a row and
    // the ping button starts the next one.
    String agentVer = m_msgBundle.getMessage("5101");
    agentVersionLabel = new LWLabel(agentVer);
    addComponent(agentInfoPanel, agentVersionLabel,
                 GridBagConstraints.NORTHWEST,
                 GridBagConstraints.NONE,
                 1, 1, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
                 new Insets(5, 5, 0, 0), 0, 0, 0.0f, 0.0f);

    agentVersionField = new LWLabel("");
    addComponent(agentInfoPanel, agentVersionField,
                 GridBagConstraints.NORTHWEST,
                 GridBagConstraints.HORIZONTAL,
                 1, 0, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
                 new Insets(5, 5, 0, 0), 0, 0, 1.0f, 0.0f);

    // actionPerformed identifies this button by comparing the event source against this field.
    pingAgentButton = new LWButton(m_msgBundle.getMessage("4325"));
    ((PushButton) pingAgentButton).addActionListener(this);
    addComponent(agentInfoPanel, pingAgentButton,
                 GridBagConstraints.NORTHWEST,
                 GridBagConstraints.NONE,
                 1, 0, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
                 new Insets(5, 5, 0, 0), 0, 0, 0.0f, 0.0f);

    addComponent(agentStateContainerPanel, agentStatePanel, 
                 GridBagConstraints.WEST,
                 GridBagConstraints.HORIZONTAL,
                 1, 0, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
                 new Insets(5, 5, 5, 5), 0, 0, 1.0f, 0.0f);

    addComponent(agentStateContainerPanel, agentInfoPanel,                  
                 GridBagConstraints.NORTHWEST,
                 GridBagConstraints.HORIZONTAL,
                 1, 0, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
                 new Insets(5, 5, 5, 5), 0, 0, 1.0f, 0.0f);

    // Rows of the page follow the order of these adds: the not-found label, the agent group, the
    // OS group, the homes group and the filler.
    addComponent(this, agentStateContainerPanel,
                 GridBagConstraints.WEST,
                 GridBagConstraints.HORIZONTAL,
                 1, 0, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 
                 new Insets(5, 5, 5, 5), 0, 0, 1.0f, 0.0f);

    osInfoContainerPanel = new EwtContainer();
    ((Container) osInfoContainerPanel).setLayout(new GridBagLayout());
    ((EwtComponent) osInfoContainerPanel).setBorderPainter(UIManager.createGroupBoxPainter(m_msgBundle.getMessage("5104")));
    // Left empty here; initializePage adds the detail or the message panel to it.
    osMainPanel = new EwtContainer();
    ((Container) osMainPanel).setLayout(new GridBagLayout());
    osInfoPanel = new EwtContainer();
    ((Container) osInfoPanel).setLayout(new GridBagLayout());
    noOsInfoPanel = new EwtContainer();
    ((Container) noOsInfoPanel).setLayout(new BorderLayout());

    String osNameString = m_msgBundle.getMessage("5105");
    osNameLabel = new LWLabel(osNameString);
    addComponent(osInfoPanel, osNameLabel,
                 GridBagConstraints.NORTHWEST,
                 GridBagConstraints.NONE,
                 1, 1, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
                 new Insets(0, 0, 5, 5), 0, 0, 0.0f, 0.0f);

    osNameField = new LWLabel("");
    addComponent(osInfoPanel, osNameField,
                 GridBagConstraints.NORTHWEST,
                 GridBagConstraints.HORIZONTAL,
                 1, 0, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 
                 new Insets(0, 0, 5, 5), 0, 0, 1.0f, 0.0f);
    
    String osVersionString = m_msgBundle.getMessage("5106");
    osVersionLabel = new LWLabel(osVersionString);
    addComponent(osInfoPanel, osVersionLabel,
                 GridBagConstraints.NORTHWEST,
                 GridBagConstraints.NONE,
                 1, 1, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
                 new Insets(0, 0, 5, 5), 0, 0, 0.0f, 0.0f);

    osVersionField = new LWLabel("");
    addComponent(osInfoPanel, osVersionField,
                 GridBagConstraints.NORTHWEST,
                 GridBagConstraints.HORIZONTAL,
                 1, 0, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 
                 new Insets(0, 0, 5, 5), 0, 0, 1.0f, 0.0f);
    
    // Starting text; layoutNoOsInfoPanel replaces it with 5108 or 5122 on each call.
    String osInfoErrorString = m_msgBundle.getMessage("5108");
    osInfoErrorLabel = new MultiLineLabel(osInfoErrorString);
    // Word wrapping with a preferred aspect ratio of 10 lets a long message break across lines
    // inside the group box.
    osInfoErrorLabel.setPreferredAspectRatio(10f);
    osInfoErrorLabel.setTextWrapper(WordWrapper.getTextWrapper());
    ((Container) noOsInfoPanel).add(osInfoErrorLabel, BorderLayout.CENTER);

    addComponent(osInfoContainerPanel, osMainPanel, 
                 GridBagConstraints.WEST, 
                 GridBagConstraints.HORIZONTAL,
                 1, 0, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
                 new Insets(10, 10, 5, 5), 0, 0, 1.0f, 0.0f);

    addComponent(this, osInfoContainerPanel, 
                 GridBagConstraints.WEST,
                 GridBagConstraints.HORIZONTAL,
                 1, 0, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 
                 new Insets(5, 5, 5, 5), 0, 0, 1.0f, 0.0f);

    // The homes group follows the same pattern as the OS group, with an empty main panel filled
    // later by initializePage.
    ohInfoContainerPanel = new EwtContainer();
    ((Container) ohInfoContainerPanel).setLayout(new GridBagLayout());
    ((EwtComponent) ohInfoContainerPanel).setBorderPainter(UIManager.createGroupBoxPainter(m_msgBundle.getMessage("5107")));
    ohMainPanel = new EwtContainer();
    ((Container) ohMainPanel).setLayout(new GridBagLayout());
    ohInfoPanel = new EwtContainer();
    ((Container) ohInfoPanel).setLayout(new GridBagLayout());
    noOhInfoPanel = new EwtContainer();
    ((Container) noOhInfoPanel).setLayout(new BorderLayout());
    
    String ohInfoErrorString = m_msgBundle.getMessage("5109");
    ohInfoErrorLabel = new MultiLineLabel(ohInfoErrorString);
    // Same wrapping setup as the OS message label.
    ohInfoErrorLabel.setPreferredAspectRatio(10f);
    ohInfoErrorLabel.setTextWrapper(WordWrapper.getTextWrapper());
    ((Container) noOhInfoPanel).add(ohInfoErrorLabel, BorderLayout.CENTER);

    addComponent(ohInfoContainerPanel, ohMainPanel, 
                 GridBagConstraints.WEST, 
                 GridBagConstraints.HORIZONTAL,
                 1, 0, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
                 new Insets(10, 10, 5, 5), 0, 0, 1.0f, 0.0f);

    // This row and the filler row both have vertical weight 1.0, so they split any extra height;
    // the NORTH anchor keeps the group at the top of its cell.
    addComponent(this, ohInfoContainerPanel, 
                 GridBagConstraints.NORTH,
                 GridBagConstraints.HORIZONTAL,
                 1, 0, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 
                 new Insets(5, 5, 5, 5), 0, 0, 1.0f, 1.0f);

    // gridHeight 0 is REMAINDER, so the filler takes the remaining rows, and with fill BOTH and
    // full weights it soaks up the leftover space.
    dummyPanel = new EwtContainer();
    addComponent(this, dummyPanel, 
                 GridBagConstraints.NORTHWEST,
                 GridBagConstraints.BOTH,
                 0, 0, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 
                 new Insets(0, 0, 0, 0), 0, 0, 1.0f, 1.0f);

  }
}
