/*
 * Builds a read-only property page that shows runtime statistics for an apply process's
 * coordinator and reader, then fills it from the apply object. onCreatePage creates one
 * GridBagLayout and one constraints object, which every panel builder then uses. It adds two
 * titled panels, each a CardLayout holding a message card and a fields card, and a row of buttons.
 * initializePage then reads coordinator and reader info from m_obj, copies it into the fields, and
 * shows the fields card only where a session id came back. onCreatePage must run before
 * initializePage, because it creates the widgets that initializePage writes to; the session
 * buttons route through actionPerformed to open a modal statistics sheet for the SID shown.
 */
package oracle.sysman.vto.vtol.stream;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import oracle.ewt.EwtComponent;
import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextComponent;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.painter.BorderPainter;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vboi.VboiSession;
import oracle.sysman.vbo.vbol.stream.VbolApply;
import oracle.sysman.vbo.vbol.stream.VbolApplyHelper;
import oracle.sysman.vbo.vbol.stream.VbolApplyPackage.VbolApplyCoordinatorInfo;
import oracle.sysman.vbo.vbol.stream.VbolApplyPackage.VbolApplyReaderInfo;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.vtol.VtolUtility;
import oracle.sysman.vtx.VtxQuotedTextField;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.VxxClassNotFoundException;
import oracle.sysman.vxx.VxxIllegalAccessException;
import oracle.sysman.vxx.VxxInstantiationException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

import org.omg.CORBA.SystemException;

/**
 * Statistics property page of an apply process.
 *
 */
// implements the generic property page
class VtolApplyStatisticsPage extends VtoDBPropertyPage implements ActionListener
{

  /**
   * Apply process whose statistics are read in initializePage; setObject can replace it, and
   * getObject returns it.
   */
  private VbolApply m_obj;
  private VtxQuotedTextField m_coorSidField;
  private VtxQuotedTextField m_coorSerialNumField;
  private VtxQuotedTextField m_coorStateField;
  private VtxQuotedTextField m_transAppliedField;
  private VtxQuotedTextField m_depWaitsField;
  private VtxQuotedTextField m_commWaitsField;
  private VtxQuotedTextField m_adminRequestsField;
  private VtxQuotedTextField m_transAssignedField;
  private VtxQuotedTextField m_transReceivedField;
  private VtxQuotedTextField m_lwmTimeField;
  private VtxQuotedTextField m_lwmMsgNumberField;
  private VtxQuotedTextField m_lwmMsgTimeField;
  private VtxQuotedTextField m_hwmTimeField;
  private VtxQuotedTextField m_hwmMsgNumberField;
  private VtxQuotedTextField m_hwmMsgTimeField;
  private VtxQuotedTextField m_startupTimeField;
  private EwtContainer m_coorPanel;
  private LWButton m_coorSessStatisticsBtn;
  /**
   * Set by initializeCoordinatorFields and read by initializePage to pick a card; it stays false
   * until a non-null coordinator SID arrives.
   */
  boolean m_coorAvailable = false;

  private VtxQuotedTextField m_readerSidField;
  private VtxQuotedTextField m_readerSerialNumField;
  private VtxQuotedTextField m_readerStateField;
  private VtxQuotedTextField m_readerMsgsReceivedField;
  private VtxQuotedTextField m_readerLastRcdTimeField;
  private VtxQuotedTextField m_readerLastRcdMsgNumField;
  private VtxQuotedTextField m_readerLastRcdMsgTimeField;
  private VtxQuotedTextField m_sgaField;
  private EwtContainer m_readerPanel;
  private LWButton m_readerSessStatisticsBtn;
  /**
   * Reader counterpart of m_coorAvailable, set by initializeReaderFields, so the reader panel
   * shows its message card until a reader SID is returned.
   */
  boolean m_readerAvailable = false;

  private LWButton m_refreshBtn;
  private LWButton m_slavesStatisticsBtn;
  private LWButton m_queueStatisticsBtn;

  /**
   * One layout instance serves the page and all its GridBag sub-panels; this works because
   * GridBagLayout keeps constraints per component, not per container.
   */
  private GridBagLayout gridbag;
  /**
   * Scratch constraints overwritten by every addComponent call; reuse is possible because
   * GridBagLayout.setConstraints stores a clone, so earlier components keep their settings.
   */
  private GridBagConstraints constraints;
  private VboDBServer m_server;
  private VdbIDLSession m_sess; 

  /**
   * Card names must match exactly between the cards.add calls in the panel builders and the show
   * calls in initializePage, or CardLayout ignores the show request.
   */
  private static final String COORDINATOR_AVAILABLE = "coordinator available";
  private static final String COORDINATOR_UNAVAILABLE = "coordinator unavailable";
  private static final String READER_AVAILABLE = "reader available";
  private static final String READER_UNAVAILABLE = "reader unavailable";

  /**
   * Shared bundle from which every label, border title and page title is looked up by numeric key.
   */
  private static MessageBundle s_msgBundle = MessageBundle.getMessageBundle("Vtol");

  /**
   * Constructor.
   * @param obj the apply process shown on this page
   * @param object VtolApply
   * @param server VboDBServer
   * @param sess VdbIDLSession
   */
  public VtolApplyStatisticsPage( VbolApply obj, VtolApply object, 
            VboDBServer server, VdbIDLSession sess )
  {
    // The page title comes from the bundle; the widgets are not built here but in onCreatePage.
    super(s_msgBundle.getMessage("5910", false), object);
    m_obj=obj;
    m_server=server;
    m_sess=sess;
  }

  /**
   * Handles clicks for the refresh button and both session buttons; events from any other
   * registered button fall through without action.
   */
  public void actionPerformed(ActionEvent e)
  {
    if (e.getSource() == m_refreshBtn)
      this.onRefreshApplyStatistics();
   
    else if (e.getSource() == m_readerSessStatisticsBtn)
    {//view statistics for reader session
      // The reader SID field's text is used as the session name, so the lookup depends on
      // initializeReaderFields having filled it.
      LWTextField temp = m_readerSidField;
      String sessionName = temp.getText();           
      onDisplaySessionStatistics(sessionName);
      return;    
    }   

    else if (e.getSource() == m_coorSessStatisticsBtn)
    {//view statistics for coordinator session
      // The coordinator SID field lives in the coordinator session panel, created by
      // createCoordinatorSessionPanel, and is filled by initializeCoordinatorFields.
      LWTextField temp = m_coorSidField;
      String sessionName = temp.getText();           
      System.err.println("Session name : " + sessionName);
      onDisplaySessionStatistics(sessionName);
      return;    
    } 

  }

  private void addComponent(Container container, 
      Component component, int anchor, int fill, int h, int w, int x, int y, 
      Insets i, int ipx, int ipy, double wx, double wy)
  {
    // Copies every placement argument into the shared constraints so no setting leaks from the
    // previous call.
    constraints.anchor = anchor;
    constraints.fill = fill;
    constraints.gridheight = h;
    constraints.gridwidth = w;
    constraints.gridx = x;
    constraints.gridy = y;
    constraints.insets = i;
    constraints.ipadx = ipx;
    constraints.ipady = ipy;
    constraints.weightx = wx;
    constraints.weighty = wy;

    // Constraints are registered before add, so the layout uses them instead of default
    // constraints.
    gridbag.setConstraints(component, constraints);
    container.add(component);
  }

  /**
   * Looks up the label text by key, makes the field read-only, lays both out as one row, and links
   * the label to the field.
   */
  private void addLabelAndField(Container parent, String label, VtxQuotedTextField field)
  {

    String labelText = s_msgBundle.getMessage(label, false);
    LWLabel labelField = new LWLabel(labelText);
    ((LWTextComponent) field).setEditable(false);
    addNameValuePair(parent,  labelField, field);
    labelField.setLabelFor(field);
  }

  private void addNameValuePair(Container parent, Component j1, // The name label       
      Component j2) // The value field
  {
    // Name label: WEST, no fill and weight 0, so it keeps its preferred width; RELATIVE x and y
    // place it after the previous component; the insets leave 5 px below and 10 px to its right.
    addComponent(parent, j1, GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 1, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 
        new Insets(0, 0, 5, 10), 0, 0, 0, 0);
    // Value field: a REMAINDER width closes the row, and a HORIZONTAL fill with weightx 1 gives it
    // all leftover width, so each pair forms one full row.
    addComponent(parent, j2, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, 1, GridBagConstraints.REMAINDER, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 
        new Insets(0, 0, 5, 0), 0, 0, 1, 0);
  }

  /**
   * Lays out a label, field and button on one row; the field keeps its preferred width (no fill,
   * weight 0), and the button anchors EAST with a REMAINDER width to end the row.
   */
  private void addThreeComponents(Container parent, Component label, Component field, Component button)
  {
    addComponent(parent, label, GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 1, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 
        new Insets(0, 0, 5, 10), 0, 0, 0, 0);
    addComponent(parent, field, GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 1, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 
        new Insets(0, 0, 5, 0), 0, 0, 0, 0);
    addComponent(parent, button, GridBagConstraints.EAST, GridBagConstraints.NONE, 1, GridBagConstraints.REMAINDER, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 
        new Insets(0, 0, 5, 0), 0, 0, 0, 0);
  }

  private EwtContainer createCoordinatorPanel()
  {
    // Two cards share this container; the first card added is the one CardLayout shows until
    // initializePage picks one.
    EwtContainer cards = new EwtContainer();
    cards.setLayout(new CardLayout());

    Container temp = new EwtContainer();
    temp.setLayout(gridbag);

    WordWrapper wordWrapper = ((WordWrapper)WordWrapper.getTextWrapper());
    MultiLineLabel ml1 = new MultiLineLabel(wordWrapper, s_msgBundle.getMessage("8872", false));
    addComponent(temp, ml1, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, 1, GridBagConstraints.REMAINDER, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 
        new Insets(0, 0, 5, 0), 0, 0, 1, 0);
    // The message card is added first, so it is visible by default when no coordinator data has
    // been loaded.
    cards.add(temp, COORDINATOR_UNAVAILABLE);

    temp = new EwtContainer();
    temp.setLayout(gridbag);
    // The fields card is registered before it is filled; components added to it afterwards still
    // appear in it.
    cards.add(temp, COORDINATOR_AVAILABLE);

    m_coorStateField = new VtxQuotedTextField();
    addLabelAndField(temp, "8807", m_coorStateField);

    m_transAppliedField = new VtxQuotedTextField();
    addLabelAndField(temp, "8856", m_transAppliedField);

    m_depWaitsField = new VtxQuotedTextField();
    addLabelAndField(temp, "8857", m_depWaitsField);

    m_commWaitsField = new VtxQuotedTextField();
    addLabelAndField(temp, "8858", m_commWaitsField);

    m_adminRequestsField = new VtxQuotedTextField();    
    addLabelAndField(temp, "8859", m_adminRequestsField);

    m_transAssignedField = new VtxQuotedTextField();
    addLabelAndField(temp, "8860", m_transAssignedField);

    m_transReceivedField = new VtxQuotedTextField();
    addLabelAndField(temp, "8861", m_transReceivedField);

    m_startupTimeField = new VtxQuotedTextField();
    addLabelAndField(temp, "8884", m_startupTimeField);

    // Create Lower watermark panel
    Container lwmPanelT1 = new EwtContainer();
    lwmPanelT1.setLayout(gridbag);

    // time of LWM
    m_lwmTimeField = new VtxQuotedTextField();
    addLabelAndField(lwmPanelT1, "8863", m_lwmTimeField);

    // message number of LWM
    m_lwmMsgNumberField = new VtxQuotedTextField();
    addLabelAndField(lwmPanelT1, "8864", m_lwmMsgNumberField);

    // time of message number of LWM
    m_lwmMsgTimeField = new VtxQuotedTextField();
    addLabelAndField(lwmPanelT1, "8865", m_lwmMsgTimeField);

    // Create Higher watermark panel
    Container hwmPanelT2 = new EwtContainer();
    hwmPanelT2.setLayout(gridbag);

    m_hwmTimeField = new VtxQuotedTextField();
    addLabelAndField(hwmPanelT2, "8866", m_hwmTimeField);

    m_hwmMsgNumberField = new VtxQuotedTextField();
    addLabelAndField(hwmPanelT2, "8867", m_hwmMsgNumberField);

    m_hwmMsgTimeField = new VtxQuotedTextField();
    addLabelAndField(hwmPanelT2, "8868", m_hwmMsgTimeField);    

    // new panel for layouting the lwm and hwm side by side; 
    Container wmPanel = new EwtContainer();
    wmPanel.setLayout(new BorderLayout());

    wmPanel.add(lwmPanelT1, BorderLayout.WEST);
    wmPanel.add(hwmPanelT2, BorderLayout.EAST);

    // A width of 0 equals GridBagConstraints.REMAINDER, so the side-by-side watermark panel
    // occupies a full row of its own.
    addComponent(temp, wmPanel, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1, 0, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 
        new Insets(0, 0, 5, 0), 0, 0, 1.0, 0);

    // Building the session panel here creates m_coorSidField and m_coorSerialNumField, which
    // initializeCoordinatorFields writes later.
    addComponent(temp, createCoordinatorSessionPanel(), GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1, 0, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 
        new Insets(0, 0, 5, 0), 0, 0, 1.0, 0);

    return cards;
  }

  // Creates the panel displaying the coordinator session
  //
  private EwtContainer createCoordinatorSessionPanel()
  {
    // The SID row goes through addLabelAndField, but the serial-number row is built by hand
    // because it must share its row with the statistics button.
    EwtContainer sessPanel = new EwtContainer();
    sessPanel.setLayout(gridbag);

    // add session id of coordinator statistics
    m_coorSidField = new VtxQuotedTextField();
    addLabelAndField(sessPanel, "8804", m_coorSidField);

    // add session serial number of coordinator statistics
    String label = VtolApplyStatisticsPage.s_msgBundle.getMessage("8805", false);
    LWLabel temp1 = new LWLabel(label);
    m_coorSerialNumField = new VtxQuotedTextField();
    ((LWTextComponent) m_coorSerialNumField).setEditable(false);

    // add a button for viewing the session statistics        
    label = VtolApplyStatisticsPage.s_msgBundle.getMessage("8869", false);
    m_coorSessStatisticsBtn = new LWButton(label);
    ((PushButton)m_coorSessStatisticsBtn).addActionListener(this);

    // The label, serial field and button form one row, with the button pushed to the right edge.
    addThreeComponents(sessPanel, temp1, m_coorSerialNumField, m_coorSessStatisticsBtn);
    temp1.setLabelFor(m_coorSerialNumField);

    // The group-box border titles this block as the coordinator's session.
    BorderPainter coorSessBoder = UIManager.createGroupBoxPainter(
        VtolApplyStatisticsPage.s_msgBundle.getMessage("8870", false));
    ((EwtComponent)sessPanel).setBorderPainter(coorSessBoder);

    return sessPanel;
  }

  // Creates the panel displaying session information
  //
  private EwtContainer createReaderSessionPanel()
  {
    // Mirrors createCoordinatorSessionPanel but creates the reader SID and serial fields and the
    // reader statistics button, under a different border title.
    EwtContainer sessPanel = new EwtContainer();
    sessPanel.setLayout(gridbag);

    // add session id of reader statistics
    m_readerSidField = new VtxQuotedTextField();
    addLabelAndField(sessPanel, "8804", m_readerSidField);

    // add session serial number of reader statistics
    String label = VtolApplyStatisticsPage.s_msgBundle.getMessage("8805", false);
    LWLabel temp1 = new LWLabel(label);

    m_readerSerialNumField = new VtxQuotedTextField();
    ((LWTextComponent) m_readerSerialNumField).setEditable(false);

    // add a button for viewing the session statistics        
    label = VtolApplyStatisticsPage.s_msgBundle.getMessage("8869", false);
    m_readerSessStatisticsBtn = new LWButton(label);
    ((PushButton)m_readerSessStatisticsBtn).addActionListener(this);

    // As in the coordinator panel, the serial field and the statistics button share one row.
    addThreeComponents(sessPanel, temp1, m_readerSerialNumField, m_readerSessStatisticsBtn);
    temp1.setLabelFor(m_readerSerialNumField);

    BorderPainter readerSessBoder = UIManager.createGroupBoxPainter(
        VtolApplyStatisticsPage.s_msgBundle.getMessage("8881", false));
    ((EwtComponent)sessPanel).setBorderPainter(readerSessBoder);

    return sessPanel;
  }

  // Creates the panel holding the state of the reader
  //
  private EwtContainer createReaderStatisticsPanel()
  {
    // Same two-card pattern as createCoordinatorPanel, keyed by the READER card names, with a
    // message card first and a fields card second.
    EwtContainer cards = new EwtContainer();
    cards.setLayout(new CardLayout());

    Container temp = new EwtContainer();
    temp.setLayout(gridbag);

    WordWrapper wordWrapper = ((WordWrapper)WordWrapper.getTextWrapper());
    MultiLineLabel ml1 = new MultiLineLabel(wordWrapper, s_msgBundle.getMessage("8873", false));
    addComponent(temp, ml1, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, 1, GridBagConstraints.REMAINDER, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 
        new Insets(0, 0, 5, 0), 0, 0, 1, 0);
    cards.add(temp, READER_UNAVAILABLE);

    temp = new EwtContainer();
    temp.setLayout(gridbag);
    cards.add(temp, READER_AVAILABLE);

    m_readerStateField = new VtxQuotedTextField();
    addLabelAndField(temp, "8807", m_readerStateField);

    m_readerMsgsReceivedField = new VtxQuotedTextField();
    addLabelAndField(temp, "8874", m_readerMsgsReceivedField);

    m_readerLastRcdTimeField = new VtxQuotedTextField();
    addLabelAndField(temp, "8880", m_readerLastRcdTimeField);

    m_readerLastRcdMsgNumField = new VtxQuotedTextField();
    addLabelAndField(temp, "8876", m_readerLastRcdMsgNumField);

    m_readerLastRcdMsgTimeField = new VtxQuotedTextField();
    addLabelAndField(temp, "8877", m_readerLastRcdMsgTimeField);

    m_sgaField = new VtxQuotedTextField();
    addLabelAndField(temp, "8878", m_sgaField);

    // Unlike the coordinator panel, the session block here gets zero insets, so there is no 5 px
    // gap below it.
    addComponent(temp, createReaderSessionPanel(), GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1, 0, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 
        new Insets(0, 0, 0, 0), 0, 0, 1.0, 0);

    return cards;
  }



  /**
   * Return the object associated with this page.
   * @return VboObject this page's logical object
   */
  protected VboObject getObject()
  {    
    // Returns the apply object as a VboObject, reflecting any replacement made through setObject.
    return (VboObject)m_obj;
  }

  private void initializeCoordinatorFields() throws VboInsufficientInitException
  {


    // A null SID is the only test of availability; when SID is null, none of the other fields is
    // copied.
    VbolApplyCoordinatorInfo coorInfo = m_obj.getApplyCoordinatorStatistics();
    m_coorAvailable = coorInfo.sid != null;

    // When unavailable, the fields keep whatever text they held before; they stay hidden behind
    // the message card.
    if (m_coorAvailable)
    {
      m_coorSidField.setText(coorInfo.sid);
      m_coorSerialNumField.setText(coorInfo.serialNumber);
      m_coorStateField.setText(coorInfo.state);
      m_transAppliedField.setText(coorInfo.numApplied);
      m_depWaitsField.setText(coorInfo.numDepsWaits);
      m_commWaitsField.setText(coorInfo.numCommitsWaits);
      m_adminRequestsField.setText(coorInfo.numAdminRequests);
      m_transAssignedField.setText(coorInfo.numAssigned);
      m_transReceivedField.setText(coorInfo.numReceived);
      m_lwmTimeField.setText(coorInfo.lwmTime);
      m_lwmMsgNumberField.setText(coorInfo.lwmMsgNumber);
      m_lwmMsgTimeField.setText(coorInfo.lwmMsgTime);
      m_hwmTimeField.setText(coorInfo.hwmTime);
      m_hwmMsgNumberField.setText(coorInfo.hwmMsgNumber);
      m_hwmMsgTimeField.setText(coorInfo.hwmMsgTime);
      m_startupTimeField.setText(coorInfo.startupTime);
    } 

  }

  protected void initializePage()
  {
    try
    {
      // m_obj is initialized before either statistics call; the argument is passed as given.
      m_obj.init(17);
      // The coordinator is read before the reader; if the coordinator call throws, the reader call
      // is skipped and m_readerAvailable keeps its prior value.
      initializeCoordinatorFields();
      initializeReaderFields();
    }
    catch (VboInitFailureException e)
    {
      // Failures are only traced and printed; the page still opens, and the card choice below
      // still runs.
      VxxtTRACE.out("Exception: VtolApplyGenPage.initializePage: " + e.getMessage());
      e.printStackTrace();
    }
    catch (VboInsufficientInitException e)
    {
      VxxtTRACE.out("Exception: VtolApplyGenPage.initializePage: " + e.getMessage());
      e.printStackTrace();
    }

    // Card selection sits outside the try, so a failed first load still shows both message cards,
    // since both flags start false.
    if (m_coorAvailable)
      ((CardLayout)m_coorPanel.getLayout()).show(m_coorPanel, COORDINATOR_AVAILABLE);
    else 
      ((CardLayout)m_coorPanel.getLayout()).show(m_coorPanel,COORDINATOR_UNAVAILABLE); 

    if (m_readerAvailable)
      ((CardLayout)m_readerPanel.getLayout()).show(m_readerPanel, READER_AVAILABLE);
    else 
      ((CardLayout)m_readerPanel.getLayout()).show(m_readerPanel,READER_UNAVAILABLE);      

    // Sets the help book and topic that this page uses.
    setHelpBook("master");
    setHelpTopic("VtosSeqGenPage");

  }

  private void initializeReaderFields() throws VboInsufficientInitException
  {


    VbolApplyReaderInfo temp = m_obj.getApplyReaderStatistics();
    // Example: a reader info object with sid null gives m_readerAvailable false, so initializePage
    // shows the READER_UNAVAILABLE card.
    m_readerAvailable = temp.sid != null;

    if (m_readerAvailable)
    {
      m_readerSidField.setText(temp.sid); 
      m_readerSerialNumField.setText(temp.serialNumber);
      m_readerStateField.setText( temp.state );
      m_readerMsgsReceivedField.setText(temp.numMsgsReceived);
      m_readerLastRcdTimeField.setText(temp.lastReceivedTime);
      m_readerLastRcdMsgNumField.setText(temp.lastReceivedMsgNum);
      m_readerLastRcdMsgTimeField.setText(temp.lastReceivedMsgTime);
      m_sgaField.setText(temp.sgaUsed);    
    }



  }

  /**
   * Builds the whole page: the coordinator panel, the reader panel, a spacer and a right-aligned
   * button row, stacked top to bottom in one column.
   */
  protected void onCreatePage()
  {

    // layout for statistics page
    this.gridbag = new GridBagLayout();
    this.constraints = new GridBagConstraints();
    setLayout(gridbag);

    //create and add coordinator panel
    m_coorPanel = createCoordinatorPanel();
    BorderPainter coordPainter = UIManager.createGroupBoxPainter(VtolApplyStatisticsPage.s_msgBundle.getMessage("8871", false));
    ((EwtComponent)m_coorPanel).setBorderPainter(coordPainter);
    // A width of 0, which is REMAINDER, makes each titled panel a full-width row; weighty 0 keeps
    // it at its preferred height.
    addComponent(this, m_coorPanel, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1, 0, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 
        new Insets(0, 0, 0, 0), 0, 0, 1.0, 0);

    //create and add reader panel  
    m_readerPanel = createReaderStatisticsPanel();
    BorderPainter readerPainter = UIManager.createGroupBoxPainter(	VtolApplyStatisticsPage.s_msgBundle.getMessage("8879", false));  
    ((EwtComponent)m_readerPanel).setBorderPainter(readerPainter);
    addComponent(this, m_readerPanel, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1, 0, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 
        new Insets(0, 0, 0, 0), 0, 0, 1.0, 0);

    // add an empty label below so we always have a component to absorb space     
    LWLabel emptyLabel = new LWLabel(" ");
    // With weighty 1.0 and BOTH fill, this spacer takes all extra height, keeping the panels at
    // the top and the buttons at the bottom.
    addComponent(this,emptyLabel, GridBagConstraints.WEST, GridBagConstraints.BOTH, 1, 0, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 
        new Insets(0, 0, 0, 0), 0, 0, 1.0, 1.0);

    // button container panel
    Container btnPanel = new EwtContainer();
    // FlowLayout.RIGHT aligns the buttons against the right edge of the row.
    btnPanel.setLayout(new FlowLayout(FlowLayout.RIGHT));

    // add refresh button to refresh apply statistics
    String label = VtolApplyStatisticsPage.s_msgBundle.getMessage("3301", false);
    // The page registers itself as listener for this button and the two below; actionPerformed
    // routes only the refresh button from this row.
    m_refreshBtn = new LWButton(label);
    this.m_refreshBtn.setLeftmost(true);
    ((PushButton)m_refreshBtn).addActionListener(this);
    btnPanel.add(m_refreshBtn);

    // add slave button to display slave statistics
    label = VtolApplyStatisticsPage.s_msgBundle.getMessage("8882", false);
    m_slavesStatisticsBtn = new LWButton(label);
    ((PushButton)m_slavesStatisticsBtn).addActionListener(this);
    btnPanel.add(m_slavesStatisticsBtn);

    // add queue button to display queue statistics
    label = VtolApplyStatisticsPage.s_msgBundle.getMessage("8883", false);
    m_queueStatisticsBtn = new LWButton(label);
    this.m_queueStatisticsBtn.setRightmost(true);
    ((PushButton)m_queueStatisticsBtn).addActionListener(this);
    btnPanel.add(m_queueStatisticsBtn);

    // The button row anchors SOUTH and ends its grid row with REMAINDER, filling horizontally.
    addComponent(this, btnPanel, GridBagConstraints.SOUTH, GridBagConstraints.HORIZONTAL, 1, GridBagConstraints.REMAINDER, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 
        new Insets(0, 0, 5, 0), 0, 0, 1, 0);


  }

  /**
   * Opens a modal statistics sheet for the given session name and reports any failure in an error
   * dialog instead of propagating it.
   */
  private void onDisplaySessionStatistics(String sessionName)
  {

    try
    {    
      BufferedFrame parentFrame = VtxWindowsUtil.getFrame(this);
      // If the page has no enclosing frame yet, a new BufferedFrame serves as the modal owner.
      if (parentFrame == null)
      {
        parentFrame = new BufferedFrame(); 
      } 

      // looks up the existing session object; the result is not used
      VboiSession actualSes = 
        (VboiSession)m_server.getExistingSessObject("oracle.sysman.vbo.vboi.VboiSession", m_sess.getCORBASession(), sessionName, 1);

      // The statistics object is built for the session name, then its property sheet is opened
      // modally over parentFrame.
      VtoObject page = new VtolSessionStatistics(sessionName, m_sess, 1, m_server );
      page.getPropertySheet(null).createModal(page,parentFrame);  
    }//end try
    catch(SystemException ex)
    {
      // A CORBA SystemException is shown through toString, and the other exceptions through their
      // reason field.
      VtolUtility.displayError(VtxWindowsUtil.getFrame(this), ex.toString() );  
    }
    catch (VxxClassNotFoundException e)
    {
      VtolUtility.displayError(VtxWindowsUtil.getFrame(this), e.reason);
    }
    catch (VxxInstantiationException e)
    {
      VtolUtility.displayError(VtxWindowsUtil.getFrame(this), e.reason);
    }
    catch (VxxIllegalAccessException e)
    {
      VtolUtility.displayError(VtxWindowsUtil.getFrame(this), e.reason);
    }
    catch (VboInitFailureException e)
    {
      VtolUtility.displayError(VtxWindowsUtil.getFrame(this), e.reason);
    }
    catch(VtoCreationFailureException e)
    {
      VtolUtility.displayError(VtxWindowsUtil.getFrame(this), e.reason);    
    }

  }//end onDisplaySessionStatistics

  private void onRefreshApplyStatistics()
  {

  } 

  private void onSessionStatistics()
  {

  }   

  /**
   * Adds nothing beyond the superclass activation.
   */
  protected void onSetActive()
  {
    super.onSetActive();
  }


  /**
   * Sets the object for the current page.
   * @param object VboObject
   */
  public void setObject(VboObject object)
  {
    // Narrows the generic CORBA reference to the apply interface through the generated helper;
    // later initializePage and getObject calls use the new object.
    m_obj = VbolApplyHelper.narrow(object);
  }       
}
