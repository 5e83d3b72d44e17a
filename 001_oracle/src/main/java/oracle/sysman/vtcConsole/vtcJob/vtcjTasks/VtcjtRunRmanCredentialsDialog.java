/*
 * Edits the RC and aux credentials held by a VtcjtRunRmanPanel, copying values in when the dialog
 * is built and copying them back only after OK passes its check. The constructor lays out two
 * group boxes, each titled by a checkbox, above a row of buttons, then calls initializeControls.
 * initializeControls fills the fields from the panel, lists the client's database targets in the
 * RC service choice, and splits the stored aux service into host, port and SID. The checkboxes
 * switch their group's fields between editable and fixed through itemStateChanged. On OK,
 * onOkPressed joins host, port and SID through the shared auxTriplet array; if any part is blank
 * it shows an alert and leaves the panel untouched, otherwise it writes every value back.
 */
package oracle.sysman.vtcConsole.vtcJob.vtcjTasks;

import java.awt.BorderLayout;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.util.StringTokenizer;

import oracle.ewt.button.PushButton;
import oracle.ewt.layout.GroupBoxContainer;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.client.guiComponent.util.FixedLengthPasswordField;
import oracle.sysman.emSDK.client.omsClient.Client;
import oracle.sysman.emSDK.client.omsClient.InitException;
import oracle.sysman.emSDK.client.omsClient.InternalException;
import oracle.sysman.emSDK.client.omsClient.TargetManager;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.vdb.VdbUtil;
import oracle.sysman.vtx.VtxButtonPanel;
import oracle.sysman.vtx.VtxConstrainedMLLabel;
import oracle.sysman.vtx.VtxGBPanel;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * The dialog listens to its own buttons, its window, both checkboxes and the RC service choice,
 * all routed to the methods below.
 */
public class VtcjtRunRmanCredentialsDialog extends BufferedDialog implements ActionListener, WindowListener, ItemListener
{

  /**
   * Static, so every instance shares it; all labels and button captions are looked up in it by
   * string id.
   */
  private static MessageBundle m_msgBundle = new MessageBundle("VtcjTasks");
  private oracle.ewt.lwAWT.BufferedFrame m_frame;   // the frame which shows the dialog
  private VtcjtRunRmanPanel m_display = null;      // the parent panel
  /**
   * When true, the constructor builds only a close button and initializeControls disables both
   * checkboxes and every field, so nothing can reach onOkPressed.
   */
  private boolean m_readOnly = false;              // indicates only view



  // Constructor arguments, gui objects

  private VtxConstrainedMLLabel m_introLB = null;

  // For the Repository credential group
  private VtxGBPanel m_rcPanel;                 // the group box panel
  private LWCheckbox m_useRCCB;                 // the group box label
  private LWLabel m_rcUsernameLB       = null;  // repository labels and textfields
  private LWTextField m_rcUsernameTF   = null;
  private LWLabel m_rcPasswordLB       = null;
  private FixedLengthPasswordField m_rcPasswordTF = null;
  private LWLabel m_rcServiceLB        = null;
  private LWChoice m_rcServiceChoice   = null;

  // For the Auxiliary credential group
  private VtxGBPanel m_auxPanel;           // the group box panel
  private LWCheckbox m_useAuxCB;           // the group box label
  private LWLabel m_auxUsernameLB        = null; // Auxiliary labels
  private LWTextField m_auxUsernameTF    = null;
  private LWLabel m_auxPasswordLB        = null;
  private FixedLengthPasswordField m_auxPasswordTF = null;
  private LWLabel m_auxServiceLB         = null;
  private LWLabel m_auxHostLB            = null;
  private LWTextField m_auxHostTF        = null;
  private LWLabel m_auxPortLB            = null;
  private LWTextField m_auxPortTF        = null;
  private LWLabel m_auxSIDLB             = null;
  private LWTextField m_auxSIDTF         = null;
  private LWLabel m_auxRoleLB            = null;


  // Control buttons
  private PushButton m_cancelButton;
  private PushButton m_okButton;


  // Support objects
  private GridBagLayout m_gbl = new GridBagLayout();
  /**
   * Supplies the database targets for the RC service choice; when null the choice stays empty and
   * the stored aux service is never split into the host, port and SID fields.
   */
  private Client m_client = null;                  // the EMClient interface
  private String[] serviceNames = null;            // RC service names
  /**
   * Filled in the same loop that adds choice items, so index i here matches item i in the choice;
   * onOkPressed relies on that to map the selected index to a descriptor.
   */
  private String[] descriptors = null;             // RC descriptor
  /**
   * Slot 0 is host, 1 is port and 2 is SID; filled from the stored aux service at start-up and
   * from the three text fields on OK.
   */
  private String[] auxTriplet = null;
  private boolean m_okAccepted = true;             // false when OK found incomplete aux fields

  /*
   * The constructor that creates the dialog
   */
  public VtcjtRunRmanCredentialsDialog(BufferedFrame bf, VtcjtRunRmanPanel disp, Client oc, boolean readOnly)
  {
    super(bf, m_msgBundle.getMessage("3068",false));
    m_frame = bf;
    m_display = disp;
    m_client = oc;
    m_readOnly = readOnly;

    // Entries stay null until setTripletFromService or onOkPressed assigns them.
    auxTriplet = new String[3];

    this.addWindowListener(this);       // add ourselves as a WindowListener

    VtxButtonPanel buttonP = null;
    VtxGBPanel contentP = null;

    String msg = m_msgBundle.getMessage("3069", false);
    m_introLB = new VtxConstrainedMLLabel(msg);
    ((MultiLineLabel)m_introLB).setTextWrapper(WordWrapper.getTextWrapper());
    m_introLB.setMinimumPreferred(true);


    // Create the top panel.
    contentP = new VtxGBPanel();
    contentP.add(m_introLB,0,0,2,1,1,11,2,1,5,8,5,4);


    // Create the RC group,
    m_useRCCB = new LWCheckbox(m_msgBundle.getMessage("3061",false));
    m_useRCCB.addItemListener(this);
    m_rcPanel = new VtxGBPanel(m_gbl);
    // The checkbox doubles as the group box title, so one control both labels the group and
    // switches its fields on or off.
    GroupBoxContainer rcPanel = new GroupBoxContainer(m_useRCCB, m_rcPanel);

    m_rcUsernameLB = new LWLabel(m_msgBundle.getMessage("3011",false));
    m_rcPanel.add(m_rcUsernameLB,0,1,1,1,0,17,0,0,5,10,5,2);
    m_rcUsernameTF = new LWTextField("");
    m_rcPanel.add(m_rcUsernameTF,1,1,1,1,2,18,1,0,5,2,5,5);

    m_rcPasswordLB = new LWLabel(m_msgBundle.getMessage("3012",false));
    m_rcPanel.add(m_rcPasswordLB,0,2,1,1,0,17,0,0,5,10,5,2);
    m_rcPasswordTF = new FixedLengthPasswordField("");
    m_rcPanel.add(m_rcPasswordTF,1,2,1,1,2,18,1,0,5,2,5,5);

    m_rcServiceLB = new LWLabel(m_msgBundle.getMessage("3063",false));
    m_rcPanel.add(m_rcServiceLB,0,3,1,1,0,17,0,0,5,10,5,2);
    m_rcServiceChoice = new LWChoice();
    // itemStateChanged has no branch for the choice, so picking a service changes nothing until
    // onOkPressed reads the selection.
    m_rcServiceChoice.addItemListener(this);
    m_rcPanel.add(m_rcServiceChoice,1,3,1,1,0,18,1,0,5,2,5,5);

    contentP.add(rcPanel,0,1,1,1,0,11,1,1,5,8,5,4);


    // Create the AUX group,

    m_useAuxCB = new LWCheckbox(m_msgBundle.getMessage("3062",false));
    m_useAuxCB.addItemListener(this);
    m_auxPanel = new VtxGBPanel(m_gbl);
    GroupBoxContainer auxPanel = new GroupBoxContainer(m_useAuxCB, m_auxPanel);

    m_auxUsernameLB = new LWLabel(m_msgBundle.getMessage("3011",false));
    m_auxPanel.add(m_auxUsernameLB,0,1,1,1,0,17,0,0,5,10,5,2);
    m_auxUsernameTF = new LWTextField("");
    m_auxPanel.add(m_auxUsernameTF,1,1,1,1,2,18,1,0,5,2,5,5);

    m_auxPasswordLB = new LWLabel(m_msgBundle.getMessage("3012",false));
    m_auxPanel.add(m_auxPasswordLB,0,2,1,1,0,17,0,0,5,10,5,2);
    m_auxPasswordTF = new FixedLengthPasswordField("");
    m_auxPanel.add(m_auxPasswordTF,1,2,1,1,2,18,1,0,5,2,5,5);

    m_auxHostLB = new LWLabel(m_msgBundle.getMessage("3076",false));
    m_auxPanel.add(m_auxHostLB,0,4,1,1,0,17,0,0,5,10,5,2);
    m_auxHostTF = new LWTextField();
    m_auxPanel.add(m_auxHostTF,1,4,1,1,2,18,1,0,5,2,5,5);

    m_auxPortLB = new LWLabel(m_msgBundle.getMessage("3078",false));
    m_auxPanel.add(m_auxPortLB,0,5,1,1,0,17,0,0,5,10,5,2);
    m_auxPortTF = new LWTextField();
    m_auxPanel.add(m_auxPortTF,1,5,1,1,2,18,1,0,5,2,5,5);

    m_auxSIDLB = new LWLabel(m_msgBundle.getMessage("3077",false));
    m_auxPanel.add(m_auxSIDLB,0,6,1,1,0,17,0,0,5,10,5,2);
    m_auxSIDTF = new LWTextField();
    m_auxPanel.add(m_auxSIDTF,1,6,1,1,2,18,1,0,5,2,5,5);

    m_auxRoleLB = new LWLabel(m_msgBundle.getMessage("3059",false));
    m_auxPanel.add(m_auxRoleLB,0,7,2,1,0,18,0,0,5,10,5,0);

    contentP.add(auxPanel,1,1,1,1,0,11,1,1,5,4,5,8);


    // Create the button panel.
    buttonP = new VtxButtonPanel();

    // Add the OK button if not read-only.
    if (m_readOnly == false) {
      m_okButton = new PushButton(m_msgBundle.getMessage("3065", false));
      m_okButton.addActionListener(this);
      m_okButton.setLeftmost(true);
      buttonP.add(m_okButton);
      m_cancelButton = new PushButton(m_msgBundle.getMessage("3066", false));
      m_cancelButton.setRightmost(true);
    }

    // Else use close instead of OK/cancel.
    else {
      // In read-only mode m_okButton stays null and the close button occupies the cancel field, so
      // actionPerformed only ever takes its dispose branch.
      m_cancelButton = new PushButton(m_msgBundle.getMessage("3067", false));
      m_cancelButton.setRightmost(true);
      m_cancelButton.setLeftmost(true);
    }

    m_cancelButton.addActionListener(this);
    buttonP.add(m_cancelButton);

    // Add the help button.
    HelpButton helpButton = new HelpButton();
    this.setHelpBook("master");
    this.setHelpTopic("VtcjtRunRmanCredentialsDialog");
    buttonP.add(helpButton);

    this.setLayout(new BorderLayout());
    this.setResizable(false);
    this.setSize(500,400);
    this.add( BorderLayout.CENTER, contentP);
    this.add( BorderLayout.SOUTH, buttonP);

    // Centering follows setSize, so the fixed 500 by 400 size is what gets centred over the frame.
    WindowUtils.centerWindow(this, m_frame);

    // Set the control initial values.
    initializeControls();
  }


  /**
   * Implements ActionListener
   */
  public void actionPerformed(ActionEvent evt) {

    Object source = evt.getSource();
    // onOkPressed runs before dispose. If the aux fields are incomplete nothing is copied back
    // and the dialog stays open.
    if (source == m_okButton) {
      onOkPressed();
      if (m_okAccepted) {
        this.dispose();
      }
    }
    else if (source == m_cancelButton) {
      this.dispose();
    }

  }


  /**
   * Only editability changes; the aux values stay visible, and the checkbox and role label are
   * left as they are.
   */
  private void enableAux(boolean aux) {
     m_auxUsernameTF.setEditable(aux);
     m_auxPasswordTF.setEditable(aux);
     m_auxHostTF.setEditable(aux);
     m_auxPortTF.setEditable(aux);
     m_auxSIDTF.setEditable(aux);
  }


  /**
   * The text fields become read-only while the service choice is disabled outright.
   */
  private void enableRC(boolean rc) {
    m_rcUsernameTF.setEditable(rc);
    m_rcPasswordTF.setEditable(rc);
    m_rcServiceChoice.setEnabled(rc);
  }


  /**
   * Builds host:port:SID from the triplet, e.g. dbhost, 1521 and orcl give dbhost:1521:orcl. If
   * any part is empty it shows an alert and returns the empty string, which onOkPressed takes as a
   * rejected OK.
   */
  private String getServiceFromTriplet() {
    // Is anything blank ?
    if ( (auxTriplet == null) || (auxTriplet[0].length() == 0) || (auxTriplet[1].length() == 0) ||
       (auxTriplet[2].length() == 0))
    {
       new AppAlert(m_frame, m_msgBundle.getMessage("3079", false),
           0, 1).runAlert();
      return "";
    }
    StringBuffer sb = new StringBuffer(auxTriplet[0]);
    sb.append(":");
    sb.append(auxTriplet[1]);
    sb.append(":");
    sb.append(auxTriplet[2]);

    return ( sb.toString());
  }


  /**
   * Loads panel values into the controls, fills the service list, then sets enablement. Enablement
   * must come last because it reads the checkbox states set at the top.
   */
  private void initializeControls()
  {
    // The panel keeps its flags as the strings "true" and "false"; any other value leaves the box
    // unchecked, and a null flag would throw here.
    if (m_display.getUseRC().equals("true")) {
      m_useRCCB.setState(true);
    }
    else {
      m_useRCCB.setState(false);
    }
    m_rcUsernameTF.setText(m_display.getRCUsername());
    m_rcPasswordTF.setText(m_display.getRCPassword());

    // Handle Aux
    if (m_display.getUseAux().equals("true")) {
      m_useAuxCB.setState(true);
    }
    else {
      m_useAuxCB.setState(false);
    }
    m_auxUsernameTF.setText(m_display.getAuxUsername());
    m_auxPasswordTF.setText(m_display.getAuxPassword());

    // handle repository service names by querying the client
    if (m_client != null) {
      TargetManager tm = null;
      Target[] oracleDb = null;
      try {
        tm = m_client.getTargetManager();
        // Every database target becomes a choice item. The one whose name equals the panel's
        // stored RC service is selected; if none matches, select is never called.
        oracleDb = tm.getTargets("oracle_sysman_database");
        int length = oracleDb.length;
        serviceNames = new String[length];
        descriptors = new String[length];
        String service = null;
        String dialogService = m_display.getRCService();
        for (int i=0; i < length; i++) {
          // A descriptor is fetched per target so the OK path can pass the one for the chosen
          // service back to the panel.
          descriptors[i] = tm.getTNSAddress(oracleDb[i]);
          service = oracleDb[i].name;
          serviceNames[i] = service;
          m_rcServiceChoice.add(service);
          if (service.equals(dialogService)) {
            m_rcServiceChoice.select(service);
          }
        }
      // Now synch the aux service triplet with the real aux service
      String auxService = m_display.getAuxService();
      // Only a non-empty stored aux service is split; otherwise the host, port and SID fields keep
      // the empty text they were built with.
      if ((auxService != null) && (auxService.length() > 0)) {
        setTripletFromService(auxService);
        m_auxHostTF.setText(auxTriplet[0]);
        m_auxPortTF.setText(auxTriplet[1]);
        m_auxSIDTF.setText(auxTriplet[2]);
      }
      } // end try
      catch ( InitException ie)
      {
        // Target manager failures are only traced. The choice may be partly filled, and the dialog
        // still opens.
        VxxtTRACE.out("InitException: VtcjtRunRmanCredentialsDialog.initializeControls: " + ie.getMessage());
        VxxtTRACE.stackTrace(ie);
      }
      catch (InternalException iex) {
        VxxtTRACE.out("InternalException: VtcjtRunRmanCredentialsDialog.initializeControls: " + iex.getMessage());
        VxxtTRACE.stackTrace(iex);
      }
    } // end if not null
    else {
      System.out.println(">>>> Client is null in RunRmanCredentialsDialog <<<");
    }

    // Disabling the checkboxes as well keeps itemStateChanged from re-enabling fields in read-only
    // mode.
    if (m_readOnly == true) {
      m_useRCCB.setEnabled(false);
      m_useAuxCB.setEnabled(false);
      enableRC(false);
      enableAux(false);
    }
    else {
      m_useRCCB.setEnabled(true);
      // Each group's fields start editable only if its checkbox came in checked.
      if (m_useRCCB.getState()) {
        enableRC(true);
      }
      else {
        enableRC(false);
      }

      m_useAuxCB.setEnabled(true);
      if (m_useAuxCB.getState()) {
        enableAux(true);
      }
      else {
        enableAux(false);
      }
    }
  }


/**
  Implements ItemListener.  Handles the group box checkbox events.
*/
    public void itemStateChanged(ItemEvent e)
    {
      // Only the two checkboxes are handled. Each passes its new state straight to the matching
      // enable method.
      Object source = e.getSource();
      if (source == m_useRCCB) {
        enableRC(m_useRCCB.getState());
      }
      else if (source == m_useAuxCB) {
        enableAux(m_useAuxCB.getState());
      }
    }


  /**
   * Checks the aux triplet before writing anything, so a rejected OK leaves every panel value as
   * it was. m_okAccepted is cleared first and set true only once the check passes, and
   * actionPerformed reads it to decide whether to close.
   */
  public void onOkPressed() {

    m_okAccepted = false;
    String serviceName = null;
    // With aux unchecked no check runs and serviceName stays null; it is read only in the aux
    // branch below.
    if (m_useAuxCB.getState() == true) {
      auxTriplet[0] = m_auxHostTF.getText();
      auxTriplet[1] = m_auxPortTF.getText();
      auxTriplet[2] = m_auxSIDTF.getText();
      serviceName = getServiceFromTriplet();
      if (serviceName.length() == 0) {
        return;
      }
    }
    m_okAccepted = true;

    if (m_useRCCB.getState() == true) {
      m_display.setUseRC("true");
      m_display.setRCUsername(m_rcUsernameTF.getText());
      m_display.setRCPassword(m_rcPasswordTF.getText());
      m_display.setRCService(m_rcServiceChoice.getSelectedItem());   // get the name from the choice
      int i = m_rcServiceChoice.getSelectedIndex();  // find the index
      m_display.setRCDescriptor(descriptors[i]);                     // set the descriptor
    }
    else {
      m_display.setUseRC("false");
    }

    // Now set aux
    if (m_useAuxCB.getState() == true) {
      m_display.setUseAux("true");
      m_display.setAuxUsername(m_auxUsernameTF.getText());
      m_display.setAuxPassword(m_auxPasswordTF.getText());

      m_display.setAuxService(serviceName);
      // serviceName is complete here; an incomplete triplet returned above.
      String descriptor = VdbUtil.buildConnectDescriptor(serviceName);
      m_display.setAuxDescriptor(descriptor);
    }
    else {
      m_display.setUseAux("false");
    }

  }


  /**
   * Takes the complete aux service name and breaks it up into host, port and sid
   * @param service the complete aux service name
   */
  private void setTripletFromService(String service) {

    // Splits on colons. dbhost:1521:orcl fills all three slots, and a single token such as orcl
    // fills only the SID slot. Any other count, e.g. two tokens, leaves the triplet unchanged.
    // StringTokenizer skips empty tokens, so host::orcl counts as two.
    StringTokenizer st = new StringTokenizer(service, ":");
    int i = st.countTokens();
    if (i == 3) {
      // Host, port and SID
      auxTriplet[0] = st.nextToken();
      auxTriplet[1] = st.nextToken();
      auxTriplet[2] = st.nextToken();
    }
    else if (i == 1) {
      // Probably just the SID
      auxTriplet[2] = st.nextToken();
    }
  }


  /**
   * Implements WindowListener
   */
  public void windowActivated(WindowEvent evt) {
     //Do nothing.
  }

  /**
   * Implements WindowListener
   */
  public void windowClosed(WindowEvent evt) {
     //Do nothing.
  }

  /**
   * Implements WindowListener
   */
  public void windowClosing(WindowEvent evt) {
     // Closing the window disposes without calling onOkPressed, so it acts like Cancel.
     this.dispose();
  }

  /**
   * Implements WindowListener
   */
  public void windowDeactivated(WindowEvent evt) {
     //Do nothing.
  }

  /**
   * Implements WindowListener
   */
  public void windowDeiconified(WindowEvent evt) {
     //Do nothing.
  }

  /**
   * Implements WindowListener
   */
  public void windowIconified(WindowEvent evt) {
     //Do nothing.
  }

  /**
   * Implements WindowListener
   */
  public void windowOpened(WindowEvent evt) {
     //Do nothing.
  }


}
