/*
 * Builds a property page that shows a web server's up/down state as a traffic-light image with
 * start and shutdown choices, plus a group box of read-only server details, and turns the user's
 * choice into startup or shutdown jobs on apply. The constructor takes the client object and
 * status manager, and onCreatePage builds the layout with the controls disabled. It then either
 * starts a ping thread or reads the cached status object. initializePage and updateStatusUI copy
 * m_webServerState into the radio boxes and image and reset previousState and requestedState.
 * itemStateChanged records the user's choices, and updateObject compares them with the known state
 * to decide whether a job is submitted and which message is shown.
 */
package oracle.sysman.vto.webServer;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.button.PushButton;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.layout.GroupBoxContainer;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWLabel;
import oracle.sysman.emSDK.adminObj.client.PropertyPage;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.alert.ExceptionAlert;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MnemonicUtils;
import oracle.sysman.emSDK.client.omsClient.JobManager;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vt.webServer.WebServerStatus;
import oracle.sysman.vt.webServer.WebServerStatusManager;
import oracle.sysman.vt.webServer.WebServerSvrManager;
import oracle.sysman.vtx.VtxGBPanel;
import oracle.sysman.vtx.VtxImageCanvas;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * General Property page for WebServer object.
 */
public class WebServerGeneralPage extends PropertyPage implements ItemListener, ActionListener,
                                                                  ComponentListener
{
   /**
    * Static because the constructor reads it inside the super(...) call, where instance fields
    * cannot yet be referenced; one bundle is shared by all pages.
    */
   private static MessageBundle msgBundle = new MessageBundle("WebServer");
   private ImageBundle          m_imgBundle = null;

   /**
    * Its state is copied into m_bNewAlwaysCheck by itemStateChanged, and updateObject writes that
    * value into the server's status object on apply.
    */
   private LWCheckbox m_alwaysChkBox     = null;
   /**
    * Shutdown, started and in-progress boxes share one checkbox group in onCreatePage, so
    * selecting one clears the others and they behave as radio buttons.
    */
   private LWCheckbox shutdownChkBox     = null;
   private LWCheckbox startedChkBox      = null;
   private LWCheckbox pingChkBox         = null;
   private LWCheckbox m_inProgressChkBox = null;

   private VtxGBPanel       mainWebserverEwtPanel     = null; // panel inside the group box
   private EwtContainer     mainWebserverEwtPanelWithGridLyt = null; // holds the group box, GridBagLayout
   private EwtContainer     webserverActionsPanel     = null; // panel with GridBag layout
   private EwtContainer     imagePanel                = null; // panel with BorderLayout
   /**
    * Set in onCreatePage as the layout of both the page and the actions panel; GridBagLayout keeps
    * constraints per component, so one instance can serve both containers.
    */
   private GridBagLayout    gridbag                   = null;
   /**
    * Loaded in onCreatePage: yellow is shown until a state is known, green for SERVER_UP and red
    * for any other state.
    */
   private Image            trafficRedImage           = null; // Red Webserver
   private Image            trafficYellowImage        = null; // Yellow Webserver
   private Image            trafficGreenImage         = null; // Green Webserver
   private Image            webserverStateImage       = null; // webserver status image
   private EwtContainer     bottomPanel               = null; // server details panel
   private ImageCanvas      webserverStateImageCanvas = null; // image canvas
   private LWLabel          aLabel                    = null;
   private LWLabel          bLabel                    = null;
   private LWLabel          serverNameLabel           = null;
   private LWLabel          serverNameField           = null;
   private LWLabel          serverPortLabel           = null;
   private LWLabel          serverPortField           = null;
   private LWLabel          serverVersionLabel        = null;
   private LWLabel          serverVersionField        = null;
   private LWLabel          serverRootLabel           = null;
   private LWLabel          serverRootField           = null;
   private LWLabel          serverStatusURLLabel      = null;
   private LWLabel          serverStatusURLField      = null;
   private LWLabel          serverConfigFileLabel     = null;
   private LWLabel          serverConfigFileField     = null;
   private LWLabel          noPrivLabel               = null;
   private LWLabel          m_grpLabel                = null;
   private LWLabel          m_waitingLabel            = null;
   private LWLabel          m_waitLabel               = null;
   private EwtContainer     noPrivPanel               = null;
   private Image            noPrivGif                 = null;
   private GridBagLayout    m_gbLayout                = null;
   private PushButton       m_pingButton              = null;
   private WebServerClientObject m_clientObject            = null;
   private WebServerGUIObject    m_guiObject               = null;
   private GroupBoxContainer     m_gp                      = null;
   private GroupBoxContainer     m_gp2              = null;
   private JobManager            jobMgr                    = null;
   private WebServerStatusManager m_statusMgr               = null;
   private WebServerStatus        m_svrStatusObj;

   /**
    * Set in the constructor and used as the key for status-manager lookups and in the waiting
    * text; m_webserverID below holds the same getter's value but is only set in onCreatePage.
    */
   private String                 m_serverID                = null;
   private WebServerSvrManager    m_svrMgr                  = null;

   /**
    * Returned by getWebServerID and passed to job submission; it stays null until onCreatePage has
    * run.
    */
   private String            m_webserverID       = null;
   private ImageBundle       imgBundle           = null;
   /**
    * The two always-check flags differ only while the user has toggled the checkbox since the last
    * apply or status update; updateObject turns that difference into ndxAlwaysCheck.
    */
   private boolean           m_bNewAlwaysCheck   = false;
   private boolean           m_bOrigAlwaysCheck  = false;
   private static final int  SERVER_UP           = 1;
   private static final int  SERVER_DOWN         = 2;
   private static final int  SERVER_STATE_UNKNOWN = -1;
   /**
    * Starts at -1, the unknown value; initializePage and updateStatusUI treat every value other
    * than SERVER_UP as down.
    */
   private int               m_webServerState = -1;
   /**
    * previousState is the state at the last sync, and requestedState is moved by radio clicks;
    * updateObject compares the two to tell whether the user picked a different state.
    */
   private int               previousState        = -1;
   private int               requestedState       = -1;

   // constructor
   public WebServerGeneralPage(
         WebServerClientObject clientObject, WebServerGUIObject guiObject)
   {
      // Page title comes from the static bundle, the only thing usable in the super call.
      super(msgBundle.getMessage("3200", false));
      m_clientObject = clientObject;
      m_guiObject    = guiObject;
      // Both the server ID and status manager are captured once here, so later lookups always use
      // the ID the client object held at construction.
      m_serverID     = m_clientObject.getWebServerID();
      m_statusMgr    = m_clientObject.getStatusManager();
      m_svrMgr       = new WebServerSvrManager();
      setReinitOnApply(true);
   } // constructor

   /**
    * Only the ping button is registered with this listener, so other sources are ignored.
    */
   public void actionPerformed(ActionEvent e)
   {
      if (e.getSource() == m_pingButton)
      {
         // The wait cursor covers only the time spent inside pingWebServer; the page itself is
         // handed to the server manager.
         VtxWindowsUtil.setCursor(3, this); // wait cursor
         m_svrMgr.pingWebServer(this);
         VtxWindowsUtil.setCursor(0, this); // default cursor
      }    
   }

   /**
    * Registers the constraints with m_gbLayout before adding, so m_gbLayout must already exist
    * (onCreatePage creates it). Insets are set only when at least one of the four margins is
    * positive; for example, all zeros keep the GridBagConstraints default of no margin.
    */
   protected void add(Component c, int gridx, int gridy, int gridwidth, int gridheight, int fill,
         int anchor, double weightx, double weighty, int top, int left, int bottom,
         int right, int padx, int pady)
   {
      GridBagConstraints r;
      r            = new GridBagConstraints();
      r.gridx      = gridx;
      r.gridy      = gridy;
      r.gridwidth  = gridwidth;
      r.gridheight = gridheight;
      r.fill       = fill;
      r.anchor     = anchor;
      r.weightx    = weightx;
      r.weighty    = weighty;

      if (top + bottom + left + right > 0)
      {
         r.insets = new Insets(top, left, bottom, right);
      }
      r.ipadx = padx;
      r.ipady = pady;
      m_gbLayout.setConstraints(c, r);
      super.add(c);
   } // add

   /**
    * Casts the container's current layout, so the container must already use a GridBagLayout or
    * the cast fails. A width or height of 0 is GridBagConstraints.REMAINDER: a label with width 1
    * followed by a field with width 0 fills one row, and the next RELATIVE component starts a new
    * row.
    */
   private void addComponent(Container aContainer, Component aComponent,
         int anchor, int fill, int height, int width, int gridx,
         int gridy, Insets insets, int ipadx, int ipady, double weightx,
         double weighty)
   {
      GridBagLayout gridbag = (GridBagLayout) aContainer.getLayout();
      GridBagConstraints c  = new GridBagConstraints();
      c.anchor     = anchor;
      c.fill       = fill;
      c.gridheight = height;
      c.gridwidth  = width;
      c.gridx      = gridx;
      c.gridy      = gridy;
      c.insets     = insets;
      c.ipadx      = ipadx;
      c.ipady      = ipady;
      c.weightx    = weightx;
      c.weighty    = weighty;
      gridbag.setConstraints(aComponent, c);
      aContainer.add(aComponent);
   }

   public void componentHidden(ComponentEvent e) {}

   public void componentMoved(ComponentEvent e) {}

   public void componentResized(ComponentEvent e) {}

   /**
    * Registered in onCreatePage, so each time the page is shown focus returns to the selected
    * state box.
    */
   public void componentShown(ComponentEvent e)
   {
      setInitialFocus();
   }

   /**
    * Needs imgBundle loaded, so it can only run after onCreatePage has created the bundle. The
    * icon takes one cell, and the label has width 0, so it ends the row; its weightx of 1.0 gives
    * it all spare width.
    */
   protected void createNoPrivPanel()
   {
      // main panel
      noPrivPanel = new EwtContainer();
      // with GridBagLayout
      noPrivPanel.setLayout(new GridBagLayout());
      // "no privilege" icon
      noPrivGif = imgBundle.getImage("1103");
      ImageCanvas imageCanvas = new ImageCanvas(noPrivGif);
      addComponent(noPrivPanel, imageCanvas, GridBagConstraints.WEST,
            GridBagConstraints.NONE, 1, 1, GridBagConstraints.RELATIVE,
            GridBagConstraints.RELATIVE, new Insets(0, 5, 0, 0), 0, 0, 0.0,
            0.0);
      // text to describe no privilege
      noPrivLabel = new LWLabel(msgBundle.getMessage("3211", false));
      addComponent(noPrivPanel, noPrivLabel, GridBagConstraints.WEST,
            GridBagConstraints.HORIZONTAL, 0, 0, GridBagConstraints.RELATIVE,
            GridBagConstraints.RELATIVE, new Insets(0, 5, 0, 0), 0, 0, 1.0,
            0.0);
   } // createNoPrivPanel

   /**
    * False shows the waiting label and hides and disables the always, state and ping controls;
    * true does the reverse. validate() re-runs layout because component visibility changed.
    */
   public void enableUI(boolean trueOrFalse)
   {
      m_waitingLabel.setVisible(!trueOrFalse);
      m_alwaysChkBox.setEnabled(trueOrFalse);
      m_alwaysChkBox.setVisible(trueOrFalse);
      shutdownChkBox.setEnabled(trueOrFalse);
      startedChkBox.setEnabled(trueOrFalse);
      m_pingButton.setEnabled(trueOrFalse);
      startedChkBox.setVisible(trueOrFalse);
      m_pingButton.setVisible(trueOrFalse);
      shutdownChkBox.setVisible(trueOrFalse);
      startedChkBox.setVisible(trueOrFalse);
      this.validate();
   }
   public WebServerClientObject getClientObject()
   {
      return (m_clientObject);
   }

   public String getWebServerID()
   {
      return m_webserverID;
   }

   /**
    * Uses components built in onCreatePage, so it must run after it. Resetting previousState and
    * requestedState to the shown state means a later apply sees no pending change unless the user
    * clicks a box.
    */
   protected void initializePage()
   {
      if (m_webServerState == SERVER_UP)
      {
         startedChkBox.setState(true);
         previousState = SERVER_UP;
         requestedState = previousState;
         webserverStateImageCanvas.setImage(trafficGreenImage);
      }
      else
      {
         shutdownChkBox.setState(true);
         previousState = SERVER_DOWN;
         requestedState = previousState;
         webserverStateImageCanvas.setImage(trafficRedImage);
      }
      String mainURL = m_clientObject.getWebServerMainURL();
      String serverName = m_clientObject.getWebServerName();
      String serverPort = m_clientObject.getWebServerPort();
      // portInt is only a parse check here: "80" is shown as-is, while a non-numeric or null port
      // makes the Integer constructor throw NumberFormatException and the field shows the 3213
      // message instead.
      int portInt = -1;
      try
      {
         portInt = (new Integer(serverPort)).intValue();
      }
      catch (NumberFormatException nfe)
      {
         serverPort = msgBundle.getMessage("3213", false);
      }
      String serverVersion     = m_clientObject.getWebServerVersion();
      String serverRoot        = m_clientObject.getWebServerRoot();
      String serverStatusURL   = m_clientObject.getWebServerStatusURL();
      String serverConfigFile  = m_clientObject.getWebServerConfigFile();
      serverNameField.setText(serverName);
      serverPortField.setText(serverPort);
      serverVersionField.setText(serverVersion);
      serverRootField.setText(serverRoot);
      serverStatusURLField.setText((serverStatusURL == "") ?
         msgBundle.getMessage("3213", false) : serverStatusURL);
      serverConfigFileField.setText(serverConfigFile);
      // help file
      setHelpBook("master");
      // Help book and topic are set on every initialization, together with focus on the selected
      // state box.
      setHelpTopic("WebServerGeneralPage");
      setInitialFocus();
   } //initializePage

   /**
    * Returns the always-check value recorded at the last status update or apply.
    */
   public boolean isOrigAlwasyCheck()
   {
      return (m_bOrigAlwaysCheck);
   }

   /**
    * Events where a box becomes unchecked are ignored, so only the newly chosen state box sets
    * requestedState. Every event, whatever its source, marks the page modified.
    */
   public void itemStateChanged(ItemEvent e)
   {
      if (e.getSource() == shutdownChkBox)
      {
         if (shutdownChkBox.getState())
         {
            requestedState = SERVER_DOWN;
         }
      }
      else if (e.getSource() == startedChkBox)
      {
         if (startedChkBox.getState())
         {
            requestedState = SERVER_UP;
         }
      }
      else if (e.getSource() == m_alwaysChkBox)
      {
         m_bNewAlwaysCheck = m_alwaysChkBox.getState();
      }
      setModified(true);
   } // itemStateChanged

   protected void onCreatePage()
   {
      // The group label is made before the group box that shows it; setStateLabel later replaces
      // its text with the status timestamp.
      String groupLabel = msgBundle.getMessage("3215", false);
      m_grpLabel = new LWLabel(groupLabel);

      m_gbLayout = new GridBagLayout();
      // Images load through this page's own loader from the "WebServer" image bundle.
      imgBundle = new ImageBundle(this.getLoaderForImage(), "WebServer");
      trafficRedImage      = imgBundle.getImage("1100");
      trafficYellowImage   = imgBundle.getImage("1102");
      trafficGreenImage    = imgBundle.getImage("1101");
      // The canvas is built with the green image, but it is switched to yellow further down before
      // the page is shown.
      webserverStateImage  = trafficGreenImage;
      webserverStateImageCanvas = new VtxImageCanvas(webserverStateImage);

      gridbag = new GridBagLayout();
      setLayout(gridbag);
      addComponentListener(this);

      // Nesting runs from mainWebserverEwtPanel inside group box m_gp, to m_gp inside
      // mainWebserverEwtPanelWithGridLyt, to that holder on the page.
      mainWebserverEwtPanel = new VtxGBPanel(new GridBagLayout());
      mainWebserverEwtPanelWithGridLyt = new EwtContainer();
      mainWebserverEwtPanelWithGridLyt.setLayout(new GridBagLayout());
      webserverActionsPanel = new EwtContainer();
      webserverActionsPanel.setLayout(gridbag);
      m_gp = new GroupBoxContainer(m_grpLabel, mainWebserverEwtPanel); // 1st layer
      // One group makes shutdown, in-progress and started mutually exclusive.
      LWCheckboxGroup statusGroup = new LWCheckboxGroup();

      // Checkbox
      String alwaysText = msgBundle.getMessage("3703", false);
      m_alwaysChkBox = new LWCheckbox(alwaysText);
      m_alwaysChkBox.addItemListener(this);
      // Turns the mnemonic marker in the bundle text into a keyboard shortcut.
      MnemonicUtils.processMnemonic(m_alwaysChkBox);

      String shutdownText = msgBundle.getMessage("3700", false);
      shutdownChkBox = new LWCheckbox(shutdownText, statusGroup, false);
      shutdownChkBox.addItemListener(this);          
      MnemonicUtils.processMnemonic(shutdownChkBox);
      // Kept hidden and disabled, with a literal label; it still belongs to the group, so
      // selecting it would clear the other two.
      m_inProgressChkBox = new LWCheckbox("In Progress", statusGroup, false);
      m_inProgressChkBox.addItemListener(this);
      m_inProgressChkBox.setEnabled(false);
      m_inProgressChkBox.setVisible(false);

      String startedText = msgBundle.getMessage("3701", false);
      // Started is selected at creation; initializePage or updateStatusUI later select the box
      // matching the real state.
      startedChkBox = new LWCheckbox(startedText, statusGroup, true); // selected by default
      startedChkBox.addItemListener(this);
      MnemonicUtils.processMnemonic(startedChkBox);

      String pingText = msgBundle.getMessage("3702", false);
      m_pingButton = new PushButton(pingText);
      m_pingButton.addActionListener(this);
      MnemonicUtils.processMnemonic(m_pingButton);

      // radio button panel
      addComponent(webserverActionsPanel, shutdownChkBox,
         GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1, 1,
         0, 0,
         new Insets(15, 30, 0, 0), 0, 0, 1.0, 1.0);
      // Blank labels share rows 1 and 2 with the hidden in-progress box and the started box, and
      // the entries with weighty 1.0 spread extra height across the rows.
      aLabel = new LWLabel("");
      addComponent(webserverActionsPanel, aLabel, GridBagConstraints.WEST,
         GridBagConstraints.HORIZONTAL, 1, 1, 0,
         1, new Insets(15, 30, 0, 0), 0, 0, 1.0, 0.0);
      addComponent(webserverActionsPanel, m_inProgressChkBox, 
         GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1, 1,
         0, 1,
         new Insets(5, 30, 0, 0), 0, 0, 1.0, 0.0);
      bLabel = new LWLabel(" ");
      addComponent(webserverActionsPanel, bLabel, GridBagConstraints.WEST,
         GridBagConstraints.HORIZONTAL, 1, 1, 0,
         2, new Insets(15, 30, 0, 0), 0, 0, 1.0, 1.0);
      addComponent(webserverActionsPanel, startedChkBox,
         GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1, 1,
         0, 2,
         new Insets(5, 30, 0, 0), 0, 0, 1.0, 0.0);
      LWLabel lb = new LWLabel(" ");
      addComponent(webserverActionsPanel, lb, GridBagConstraints.WEST,
         GridBagConstraints.HORIZONTAL, 1, 1, 0,
         3, new Insets(15, 30, 0, 0), 0, 0, 1.0, 1.0);

      // create image panel
      imagePanel = new EwtContainer();    
      // Adding without a constraint places the canvas in BorderLayout's center, so it fills the
      // image panel.
      imagePanel.setLayout(new BorderLayout());
      imagePanel.add(webserverStateImageCanvas);

      // Yellow marks the state as not yet known until a status arrives.
      webserverStateImageCanvas.setImage(trafficYellowImage);

      String waitingText = msgBundle.getMessage("3507", false);
      String msg1 = msgBundle.getMessage("3508", false);
      // Example: server ID "web1" gives "<3507 text>web1.  <3508 text>".
      waitingText  = waitingText + m_serverID + ".  " + msg1;
      m_waitingLabel = new LWLabel(waitingText);

      // state group panel
      mainWebserverEwtPanel.add(imagePanel, 0, 0, 1, 1,
         GridBagConstraints.BOTH,
         GridBagConstraints.NORTHWEST, 0.0, 0.0,
         5, 5, 5, 0, 0, 0);
      // The image is in column 0 and the actions in column 1; the ping button sits under the
      // image, and the always checkbox spans both columns on row 2. The waiting label takes the
      // same cell (1,0) as the actions panel and is visible only while enableUI(false) holds.
      mainWebserverEwtPanel.add(webserverActionsPanel, 1, 0, 1, 1,
         GridBagConstraints.HORIZONTAL,
         GridBagConstraints.NORTHWEST, 1.0, 0.0,
         5, 0, 5, 5, 0, 0);
      mainWebserverEwtPanel.add(m_pingButton, 0, 1, 1, 1,
         GridBagConstraints.HORIZONTAL,
         GridBagConstraints.NORTHWEST, 0.0, 0.0,
         5, 5, 5, 5, 0, 0);
      mainWebserverEwtPanel.add(m_alwaysChkBox, 0, 2, 2, 1,
         GridBagConstraints.NONE,
         GridBagConstraints.NORTHWEST, 0.0, 1.0,
         5, 5, 5, 5, 0, 0);
      mainWebserverEwtPanel.add(m_waitingLabel, 1, 0, 1, 1,
         GridBagConstraints.HORIZONTAL,
         GridBagConstraints.CENTER, 0.0, 1.0,
         0, 25, 10, 5, 0, 0);

      // add to property page
      addComponent(mainWebserverEwtPanelWithGridLyt, m_gp, GridBagConstraints.WEST,
         GridBagConstraints.BOTH, 1, 1, GridBagConstraints.RELATIVE,
         GridBagConstraints.RELATIVE, new Insets(5, 5, 5, 5), 0, 0, 1.0, 0.0);
      // Width 0 ends the page's row, so the state group box, no-privilege panel, details box and
      // filler stack vertically.
      addComponent(this, mainWebserverEwtPanelWithGridLyt, GridBagConstraints.WEST,
         GridBagConstraints.HORIZONTAL, 1, 0, GridBagConstraints.RELATIVE,
         GridBagConstraints.RELATIVE, new Insets(5, 5, 5, 5), 0, 0, 1.0, 0.0);

      // retrieve webserver-specific details from clientobject
      m_webserverID          = m_clientObject.getWebServerID();
      // The platform string feeds the no-privilege check below.
      String serverPlatform  = m_clientObject.getWebServerPlatform();
      String serverPort      = m_clientObject.getWebServerPort();
      int portInt    = -1;
      try
      {
         portInt = (new Integer(serverPort)).intValue();
      }
      catch (NumberFormatException nfe)
      {
         // After a failed parse portInt stays -1, which is below 1024, so the no-privilege check
         // then depends only on state and platform.
         showErrMsg(msgBundle.getMessage("3217", false), nfe);
      }

      VxxtTRACE.out(">>>>>>>>>> PLATFORM\t= " + serverPlatform);
      VxxtTRACE.out(">>>>>>>>>> PORT\t\t= " + portInt);

      // if not NT && under 1024 && not UP
      if ( m_webServerState != SERVER_UP &&
         portInt < 1024 &&
         !((serverPlatform.equals("Windows NT")) || (serverPlatform.equals("Windows 2000"))))
      {
         // On first creation m_webServerState is still -1 here, since the status is read later.
         // Example: port 80 with a platform other than "Windows NT" or "Windows 2000" adds the
         // no-privilege panel.
         createNoPrivPanel();
         addComponent(this, noPrivPanel, GridBagConstraints.NORTHWEST,
            GridBagConstraints.HORIZONTAL, 1, 0, GridBagConstraints.RELATIVE,
            GridBagConstraints.RELATIVE, new Insets(2, 0, 0, 0), 0, 0, 1.0, 0.0);
      }

      // normal panel
      bottomPanel = new EwtContainer();
      // Details group box, titled by the 3205 message, with one label/field row per property.
      bottomPanel.setLayout(new GridBagLayout());
      String epValue = msgBundle.getMessage("3205", false);
      bottomPanel.setBorderPainter(UIManager.createGroupBoxPainter(epValue));
      String currentLabel     = "";
      // Server Name
      currentLabel = msgBundle.getMessage("3206", false);
      // Each label has width 1 and weightx 0; its field has width 0 (ends the row) and weightx
      // 1.0, so fields take the spare width. Field texts stay empty until initializePage fills
      // them.
      serverNameLabel   = new LWLabel(currentLabel);
      addComponent(bottomPanel, serverNameLabel, GridBagConstraints.NORTHWEST,
         GridBagConstraints.NONE, 1, 1, GridBagConstraints.RELATIVE,
         GridBagConstraints.RELATIVE, new Insets(10, 5, 0, 0), 0, 0, 0.0, 0.0);
      serverNameField   = new LWLabel("");
      addComponent(bottomPanel, serverNameField, GridBagConstraints.NORTHWEST,
         GridBagConstraints.HORIZONTAL, 1, 0, GridBagConstraints.RELATIVE,
         GridBagConstraints.RELATIVE, new Insets(10, 5, 0, 0), 0, 0, 1.0, 0.0);
      // Server Port
      currentLabel     = msgBundle.getMessage("3207", false); 
      serverPortLabel   = new LWLabel(currentLabel);
      addComponent(bottomPanel, serverPortLabel, GridBagConstraints.NORTHWEST,
         GridBagConstraints.NONE, 1, 1, GridBagConstraints.RELATIVE,
         GridBagConstraints.RELATIVE, new Insets(4, 5, 0, 0), 0, 0, 0.0, 0.0);
      serverPortField   = new LWLabel("");
      addComponent(bottomPanel, serverPortField, GridBagConstraints.NORTHWEST,
         GridBagConstraints.HORIZONTAL, 1, 0, GridBagConstraints.RELATIVE,
         GridBagConstraints.RELATIVE, new Insets(4, 5, 0, 0), 0, 0, 1.0, 0.0);
      // Server Version
      currentLabel     = msgBundle.getMessage("3208", false); 
      serverVersionLabel   = new LWLabel(currentLabel);
      addComponent(bottomPanel, serverVersionLabel, GridBagConstraints.NORTHWEST,
         GridBagConstraints.NONE, 1, 1, GridBagConstraints.RELATIVE,
         GridBagConstraints.RELATIVE, new Insets(4, 5, 0, 0), 0, 0, 0.0, 0.0);
      serverVersionField   = new LWLabel("");
      addComponent(bottomPanel, serverVersionField, GridBagConstraints.NORTHWEST,
         GridBagConstraints.HORIZONTAL, 1, 0, GridBagConstraints.RELATIVE,
         GridBagConstraints.RELATIVE, new Insets(4, 5, 0, 0), 0, 0, 1.0, 0.0);
      // Server Root
      currentLabel     = msgBundle.getMessage("3209", false); 
      serverRootLabel   = new LWLabel(currentLabel);
      addComponent(bottomPanel, serverRootLabel, GridBagConstraints.NORTHWEST,
         GridBagConstraints.NONE, 1, 1, GridBagConstraints.RELATIVE,
         GridBagConstraints.RELATIVE, new Insets(4, 5, 0, 0), 0, 0, 0.0, 0.0);
      serverRootField   = new LWLabel("");
      addComponent(bottomPanel, serverRootField, GridBagConstraints.NORTHWEST,
         GridBagConstraints.HORIZONTAL, 1, 0, GridBagConstraints.RELATIVE,
         GridBagConstraints.RELATIVE, new Insets(4, 5, 0, 0), 0, 0, 1.0, 0.0);
      // Server Config File
      currentLabel     = msgBundle.getMessage("3212", false); 
      serverConfigFileLabel   = new LWLabel(currentLabel);
      addComponent(bottomPanel, serverConfigFileLabel, GridBagConstraints.NORTHWEST,
         GridBagConstraints.NONE, 1, 1, GridBagConstraints.RELATIVE,
         GridBagConstraints.RELATIVE, new Insets(4, 5, 0, 0), 0, 0, 0.0, 0.0);
      serverConfigFileField   = new LWLabel("");
      addComponent(bottomPanel, serverConfigFileField, GridBagConstraints.NORTHWEST,
         GridBagConstraints.HORIZONTAL, 1, 0, GridBagConstraints.RELATIVE,
         GridBagConstraints.RELATIVE, new Insets(4, 5, 0, 0), 0, 0, 1.0, 0.0);
      // Server Status URL
      currentLabel     = msgBundle.getMessage("3210", false); 
      serverStatusURLLabel   = new LWLabel(currentLabel);
      addComponent(bottomPanel, serverStatusURLLabel, GridBagConstraints.NORTHWEST,
         GridBagConstraints.NONE, 1, 1, GridBagConstraints.RELATIVE,
         GridBagConstraints.RELATIVE, new Insets(4, 5, 0, 0), 0, 0, 0.0, 0.0);
      serverStatusURLField   = new LWLabel("");
      addComponent(bottomPanel, serverStatusURLField, GridBagConstraints.NORTHWEST,
         GridBagConstraints.HORIZONTAL, 1, 0, GridBagConstraints.RELATIVE,
         GridBagConstraints.RELATIVE, new Insets(4, 5, 0, 0), 0, 0, 1.0, 0.0);

      // Width and height 0 make this filler take the remaining rows and columns with full weight,
      // pushing the detail rows to the top.
      LWLabel white = new LWLabel(" ");
      addComponent(bottomPanel, white, GridBagConstraints.NORTHWEST,
         GridBagConstraints.BOTH, 0, 0, GridBagConstraints.RELATIVE,
         GridBagConstraints.RELATIVE, new Insets(0, 0, 0, 0), 0, 0, 1.0, 1.0);
      addComponent(this, bottomPanel, GridBagConstraints.NORTHWEST,
         GridBagConstraints.HORIZONTAL, 1, 0, GridBagConstraints.RELATIVE,
         GridBagConstraints.RELATIVE, new Insets(5, 5, 5, 5), 0, 0, 1.0, 0.0);

      // white space
      LWLabel white1 = new LWLabel("");
      // Same filler on the page itself, so the boxes stay at the top when the page is taller than
      // they need.
      addComponent(this, white1, GridBagConstraints.NORTHWEST,
         GridBagConstraints.BOTH, 0, 0, GridBagConstraints.RELATIVE,
         GridBagConstraints.RELATIVE, new Insets(0, 0, 0, 0), 0, 0, 1.0, 1.0);
      // disable UI while initializing
      enableUI(false);

      // With no cached status, or with always-check on, a ping thread is started with the controls
      // still disabled. Otherwise the cached state and timestamp are used and the controls are
      // enabled at once. The radio boxes and image are set from m_webServerState by initializePage
      // or updateStatusUI, not here.
      WebServerStatus statusObj = m_statusMgr.getStatusObj(m_serverID);
      if (statusObj == null || (statusObj != null && statusObj.getAlwaysCheck() == true))
      {
         m_svrMgr.startPingThread(null, this);
      }
      else
      {
         m_webServerState = statusObj.getStatus();
         setStateLabel(statusObj.getTimestamp());
         enableUI(true);
      }
   } // onCreatePage

   /**
    * Sets both flags to the same value, so an update from the status object never counts as a user
    * change.
    */
   public void setAlwaysCheckbox(boolean alwaysCheck)
   {
      m_alwaysChkBox.setState(alwaysCheck);
      m_bNewAlwaysCheck   = alwaysCheck;
      m_bOrigAlwaysCheck  = alwaysCheck;
   }

   /**
    * The null checks let this run before onCreatePage has built the boxes, in which case nothing
    * gets focus.
    */
   public void setInitialFocus()
   {
      if ((shutdownChkBox != null) && shutdownChkBox.getState())
      {
         shutdownChkBox.requestFocus();
      }
      else if ((startedChkBox != null) && startedChkBox.getState())
      {
         startedChkBox.requestFocus();
      }
      else if ((pingChkBox != null) && pingChkBox.getState())
      {
         pingChkBox.requestFocus();
      }
   } // setInitialFocus

   public void setServerStatus(WebServerStatus serverStatus)
   {
      m_svrStatusObj = serverStatus;
   }

   /**
    * Appends the timestamp directly to the 3216 prefix. Example: time "10:05" gives "<3216
    * text>10:05" as the group box title.
    */
   private void setStateLabel(String time)
   {
      String groupLabel = msgBundle.getMessage("3216", false);
      groupLabel = groupLabel + time;
      m_grpLabel.setText(groupLabel);
   }

   // message and exception
   private void showErrMsg(String custMsg, Exception ex)
   {
      // The custom text and the exception's message are joined with no separator.
      StringBuffer ebuff = new StringBuffer(custMsg);
      ebuff.append(ExceptionAlert.getSafeExceptionMessage(ex));
      AppAlert alert = new ExceptionAlert(getFrame(), ex, ebuff.toString(),
         0, 1);
      alert.runAlert();
   } // showErrMsg

   /**
    * Runs on apply and chooses at most one branch from the selected box and m_webServerState. If
    * the state is still -1, no branch matches and no job is submitted. If the user only toggled
    * always-check, ndxAlwaysCheck is 1, the two no-job branches are skipped, and only the flag is
    * saved.
    */
   protected void updateObject()
   {
      String msg        = "";
      String title      = "";
      VtxWindowsUtil.setCursor(3, this); // wait cursor

      // did user change always check?
      int ndxAlwaysCheck = ((m_bOrigAlwaysCheck == m_bNewAlwaysCheck) ? 0 : 1);

      // act on the selected state against the current server state
      if (shutdownChkBox.getState() && m_webServerState == SERVER_UP)
      {
         // setup and run job
         if (m_svrMgr.submitShutdownJob(m_webserverID))
         {
            // Example: server up, user selects Shut down and applies; the job is submitted, and on
            // success this confirmation is chosen. If submission fails, msg stays empty and no
            // alert appears.
            msg = msgBundle.getMessage("3601", false);
            title = msgBundle.getMessage("3600", false);
         }
         else
         {
            msg = "";
         }
      }
      else if (shutdownChkBox.getState() && m_webServerState == SERVER_DOWN &&
         ndxAlwaysCheck == 0)
      {
         // Shutdown is selected and the server is already down. A message appears only if the user
         // clicked a box since the last sync, for example Started then Shut down again, which
         // leaves previousState DOWN but requestedState DOWN only when the last click was
         // shutdown.
         if (previousState != requestedState)
         {
            msg = msgBundle.getMessage("3602", false);
            title = msgBundle.getMessage("3600", false);
         }
      }
      else if (startedChkBox.getState() && m_webServerState == SERVER_DOWN)
      {
         // setup and run job
         if (m_svrMgr.submitStartupJob(m_webserverID))
         {
            // Startup mirrors the shutdown case: a message appears only when submitStartupJob
            // reports success.
            msg = msgBundle.getMessage("3551", false);
            title = msgBundle.getMessage("3550", false);
         }
      }
      else if (startedChkBox.getState() && m_webServerState == SERVER_UP &&
         ndxAlwaysCheck == 0)
      {
         // Started is selected with the server up. Example: the user clicked Shut down and then
         // Started back, so requestedState returns to UP, equals previousState, and no alert
         // appears.
         if (previousState != requestedState)
         {
            msg = msgBundle.getMessage("3552", false);
            title = msgBundle.getMessage("3550", false);
         }
         else
         {
            msg = "";
         }
      }
      VtxWindowsUtil.setCursor(0, this); // default cursor
      // independent of whether a job was submitted or not
      WebServerStatus statObj = m_statusMgr.getStatusObj(m_serverID);
      // Runs whether or not a job was submitted, so a status object must exist for m_serverID.
      // Resetting the original flag makes the next apply see the option as unchanged.
      statObj.setAlwaysCheck(m_bNewAlwaysCheck);
      m_bOrigAlwaysCheck = m_bNewAlwaysCheck;    // reset per apply

      // An alert appears only when one of the branches above chose a message.
      if (!msg.equals(""))
      {
         AppAlert jmAlert = new AppAlert(this.getFrame(), 2, 1);
         jmAlert.setTitle(title);
         jmAlert.setMessage(msg);
         jmAlert.pack();
         jmAlert.runAlert();
      }
   } // updateObject
 
   /**
    * Applies a fresh status: timestamp title, always checkbox (resetting both flags), state,
    * selected box, image, and a fresh previousState/requestedState pair. Any status other than
    * SERVER_UP selects shutdown and shows red.
    */
   public void updateStatusUI(WebServerStatus statObj)
   {
      setStateLabel(statObj.getTimestamp());
      setAlwaysCheckbox(statObj.getAlwaysCheck());
      m_webServerState = statObj.getStatus();
      if (m_webServerState == SERVER_UP)
      {
         startedChkBox.setState(true);
         previousState = SERVER_UP;
         requestedState = previousState;
         webserverStateImageCanvas.setImage(trafficGreenImage);
      }
      else
      {
         shutdownChkBox.setState(true);
         previousState = SERVER_DOWN;
         requestedState = previousState;
         webserverStateImageCanvas.setImage(trafficRedImage);
      }
   } // updateStatusUI
} // class WebServerGeneralPage
