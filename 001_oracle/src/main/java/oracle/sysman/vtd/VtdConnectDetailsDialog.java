/*
 * Shows a dialog that chooses between direct connect and agent connect, and edits the host field
 * (plus the port field when Vtd.DEBUG_PORT is set). Both fields belong to the service type. The
 * constructor records the original host text and connect mode before building controls, because
 * panel construction reads them. setState runs on every checkbox change, text change and show,
 * keeping the field enablement and the OK button consistent. doEndDialog then restores the
 * snapshot on cancel, or writes the DG host, connect mode and DG location into the service's
 * connect info on OK.
 */
package oracle.sysman.vtd;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;

import oracle.ewt.EwtComponent;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextComponent;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.emSDK.common.registry.ObjectRegistry;
import oracle.sysman.vtd.guiUtil.VtdGridPanel;
import oracle.sysman.vtd.guiUtil.VtdMsgStr;
import oracle.sysman.vtd.guiUtil.VtdOKDialog;
import oracle.sysman.vtd.guiUtil.VtdOKDialogListener;

/*
 * Module: VtdConnectDetailsDialog.java
 *
 * This represents the connect details dialog in VtdServiceTypeDialog
 */
 
class VtdConnectDetailsDialog extends VtdOKDialog
  implements VtdOKDialogListener
           , ItemListener
           , TextListener
{
  private VtdServiceType m_serviceType;
  private VtdService m_service;
  private final int DIALOG_WIDTH=0;
  private final int DIALOG_HEIGHT=0;

  private LWCheckbox    m_directConnectButton;
  private LWCheckbox    m_agentConnectButton;

  /**
   * This is the current choice, refreshed from the checkbox by setState. The m_orig fields hold
   * the values at open so cancel can restore them.
   */
  private boolean m_directConnect;

  private String m_origHostText;
  private boolean m_origDirectConnect;

  //--------------------------------------------------------------------------
  // constructor
  public VtdConnectDetailsDialog(VtdServiceType serviceType, VtdService service)
  {
    super(VtdServiceTypeDialog.getSessionFrame(service));
    m_origHostText = null;
    initialize();

    setMinSize(DIALOG_WIDTH, DIALOG_HEIGHT);
    setResizable(true);

    setListener(this);

    m_serviceType = serviceType;
    m_service = service;

    // The snapshot must be taken before initControls, because createConnectOptionsPanel starts
    // from m_origDirectConnect.
    m_origHostText = m_serviceType.m_hostText.getText();
    m_origDirectConnect = m_service.getConnectInfo().isDirectConnect();

    initControls();

    // set title
    setTitle(VtdMsgStr.getMessage("5581"));    
  }

  private EwtComponent createConnectOptionsPanel()
  {
    int borderMargin = 40;
    FixedBorderPainter bpainter = new FixedBorderPainter(0,borderMargin,0,0);

    // Putting both checkboxes in one group makes them mutually exclusive.
    LWCheckboxGroup directConnectGroup = new LWCheckboxGroup();           
    m_directConnectButton = new LWCheckbox(VtdMsgStr.getMessage("5582"), directConnectGroup, false);
    m_agentConnectButton = new LWCheckbox(VtdMsgStr.getMessage("5583"), directConnectGroup, false);
    
    m_directConnectButton.addItemListener(this);
    m_agentConnectButton.addItemListener(this);
    
    int cols = 1;
    VtdGridPanel panel = new VtdGridPanel(1,cols);
    panel.setBorderPainter(bpainter);
    LWComponent comp = null;

    // CP clients get their own description of the direct connect option
    if  (m_service.getSession().isCPClient())
    {
	comp= new MultiLineLabel(WordWrapper.getTextWrapper(), VtdMsgStr.getMessage("5588"));
	panel.addComp(comp, 1);
    }
    else
    {
	comp = new MultiLineLabel(WordWrapper.getTextWrapper(), VtdMsgStr.getMessage("5584"));
	panel.addComp(comp, 1);
    }


    int extraRows = 1;
    if (Vtd.DEBUG_PORT) ++extraRows;
    VtdGridPanel hostpanel = new VtdGridPanel(1,2);
    hostpanel.setBorderPainter(bpainter);

    // create host
    LWLabel label = new LWLabel(VtdMsgStr.getMessage("5585"));
    hostpanel.addComp(label);
    // The host field is the service type's own component, so its text is shared with the service
    // type. The text listener makes each edit re-run setState.
    hostpanel.addComp(m_serviceType.m_hostText);
    label.setLabelFor(m_serviceType.m_hostText);
    ((LWTextComponent)m_serviceType.m_hostText).addTextListener(this);

    if (Vtd.DEBUG_PORT) {
      label = new LWLabel(VtdMsgStr.getMessage("5586"));
      hostpanel.addComp(label);
      hostpanel.addComp(m_serviceType.m_portText);
      label.setLabelFor(m_serviceType.m_portText);
      ((LWTextComponent)m_serviceType.m_portText).addTextListener(this);
    }

    int rows = 4;
    int hgap = 10;
    int vgap = 5;
    VtdGridPanel outerpanel = new VtdGridPanel(rows,1,hgap,vgap);
    
    outerpanel.addComp(m_directConnectButton);
    outerpanel.addComp(panel, 2);
    outerpanel.addComp(m_agentConnectButton);
    outerpanel.addComp(hostpanel, 2);

    EwtComponent superPanel = new EwtComponent();
    superPanel.setLayout(new BorderLayout());
    superPanel.setBorderPainter(new FixedBorderPainter(10,10,10,10));
    superPanel.add(BorderLayout.NORTH, outerpanel);
    
    boolean isDirectConnect = m_origDirectConnect;

    // Direct connect is disabled and deselected for CP clients, in a browser, or when the type
    // disallows it, as VtdConcurrentManagerCredentials does. The description label is also
    // disabled, except for CP clients, who see their own description.
    if (m_service.getSession().isCPClient() || ObjectRegistry.inBrowser() ||
         !m_serviceType.allowsDirectConnect() ) {
      m_directConnectButton.setEnabled(false);
      
      if (!m_service.getSession().isCPClient())
          comp.setEnabled(false);
      isDirectConnect = false;
    }
   
    m_directConnectButton.setState(isDirectConnect);
    m_agentConnectButton.setState(!isDirectConnect);
      
    // This syncs the host field enablement and the OK button with the initial selection before the
    // dialog is shown.
    setState();
    return superPanel;
  }

  public void doEndDialog(boolean ok)
  {
    if (Vtd.DEBUG) Vtd.TRACE("VtdServiceType.doEndDialog");

    // Cancel puts back the original host text and mode; the connect info is left unchanged.
    if (!ok) {
      m_serviceType.m_hostText.setText(m_origHostText);
      m_directConnect = m_origDirectConnect;
    }
    else {
      // On OK, the DG host is taken from the service type and saved together with the DG location.
      m_service.getConnectInfo().setDGHost(m_service.getServiceType().getDGHost(m_service));

      // don't want to alter connect type in CP
      if (!(m_service.getSession().isCPClient()))
        m_service.getConnectInfo().setDirectConnect(isDirectConnect());
      else if (m_origDirectConnect) {
        // one time message enumerating how to change the connect type
          String temp = VtdMsgStr.getMessage("5590") + VtdMsgStr.getMessage("5591");
          new VtdMessageBox(null, temp, true, 2049, true, VtdMsgStr.getMessage("5589"), "PM_DIRECT_CONNECT_ONLY_TIP" );
      }
      
      m_service.getConnectInfo().saveDGLocation(m_service.getServiceType().getTypeId());
    }

    // Hide and Dispose the dialog
    setVisible(false);
    // The dialog is disposed after either path, so it is not reused.
    dispose();
  }

  private void initControls()
  {
    // for the overall dialog
    m_centerPanel.setLayout(new BorderLayout(5, 0));

    EwtComponent vPanel8 = createConnectOptionsPanel();
	
    m_centerPanel.add(BorderLayout.CENTER, vPanel8);
  }
  
  public boolean isDirectConnect()
  {
    return m_directConnect;
  }

  public void itemStateChanged(ItemEvent event) { 
    this.setState();
  }

  public void okDialogDone(boolean ok, VtdOKDialog source)
  {
  }

  /**
   * With direct connect off, OK is enabled only when the host is non-empty; with it on, the OK
   * button is enabled.
   */
  private void setState()
  { 
    // For example, agent connect with an empty host disables OK. Typing "h" fires
    // textValueChanged, which re-enables it. Choosing direct connect disables the host field and
    // always enables OK.
    boolean directConnect = m_directConnectButton.getState();
    m_serviceType.m_hostText.setEnabled(!directConnect);
    if (Vtd.DEBUG_PORT) {
      m_serviceType.m_portText.setEnabled(!directConnect);
    }
    if (!directConnect) {
      m_serviceType.m_hostText.requestFocus();
      if (m_serviceType.m_hostText.getText() == null ||
           m_serviceType.m_hostText.getText().length() == 0)
        getOKButton().setEnabled(false);
      else
        getOKButton().setEnabled(true);

    }
    else
      getOKButton().setEnabled(true);

    m_directConnect = m_directConnectButton.getState();
  }

  /**
  * 
  * @param b  Whether or not to make the dialog show itself
  */
  public void setVisible(boolean b) {
    // Refreshing on show keeps the OK button consistent with any host text changed since the
    // controls were built.
    if (b)
      setState();
    super.setVisible(b);
  }


  // for TextListener
  public void textValueChanged(TextEvent event) {
    setState();
  }

}
