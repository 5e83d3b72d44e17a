package oracle.sysman.vtcj;

import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.Insets;

import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWComponent;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vtcConsole.vtcx.VtcxNotifStatesFilterInterface;
import oracle.sysman.vtx.layout.SharedGBL;

/**
 *  Panel that enables users to select specific states for which
 *  to receive notifications for a job event.
 */
public class VtcjJobNotificationPanel extends LWComponent implements VtcxNotifStatesFilterInterface
{
  
  // Controls on this panel.
  private LWCheckbox m_cbJobStart = null;
  private LWCheckbox m_cbJobComplete = null;
  private LWCheckbox m_cbJobFailed = null;
  private LWCheckbox m_cbJobDeleted = null;
  
  // Array of peer controls to align on this panel.
  // The first five entries are used, one per column.
  private LWComponent[] m_peerControls = null;

  // Currently not in use.
  private int operationState = 0;

  private static MessageBundle m_messageBundle = new MessageBundle("Vtc");

  //--------------------------------------------------------------------------
  //  Class constructor -Constructor to initialize the instance variables.
  //--- Parameters -----------------------------------------------------------
  // layout - Layout manager
  // peerControls - Peer objects
  //--------------------------------------------------------------------------
  public VtcjJobNotificationPanel(SharedGBL layout, LWComponent[] peerControls)
  {

    m_peerControls = peerControls;
    createControls(layout);
  }

  //--------------------------------------------------------------------------
  //  createControls - method to create the controls on the dialog.
  //--- Parameters -----------------------------------------------------------
  // layout - Dialog's Layout Manager
  //--- Return Value ---------------------------------------------------------
  // Void
  //--- Exceptions Thrown ----------------------------------------------------
  // NullPointerException
  //--------------------------------------------------------------------------
  private void createControls(SharedGBL layout)
  {
    if(layout == null)
    {
      throw new NullPointerException();
    }

    setLayout(layout);

    // checkbox to select job start event
    m_cbJobStart = new LWCheckbox(m_messageBundle.getMessage("6855", false), false);

    // checkbox to select job complete event
    m_cbJobComplete = new LWCheckbox(m_messageBundle.getMessage("6856", false), false);

    // checkbox to select job failed event
    m_cbJobFailed = new LWCheckbox(m_messageBundle.getMessage("6857", false), false);

    // checkbox to select job deleted event
    m_cbJobDeleted = new LWCheckbox(m_messageBundle.getMessage("6858", false), false);

    int row = 0;
    int column = 0;
    int peerIndex = 0; 
    Insets genInset = new Insets(0, 0, 0, 0);
    
    // Start layout
    SharedGBL.addComponent(this, m_cbJobStart, GridBagConstraints.CENTER, 
                  GridBagConstraints.HORIZONTAL, 1, 1, column++, row,
		 genInset, 0, 0, 1.0, 1.0, m_peerControls[peerIndex++]);
    
    SharedGBL.addComponent(this, m_cbJobComplete, GridBagConstraints.CENTER, 
                  GridBagConstraints.HORIZONTAL, 1, 1, column++, row,
		  genInset, 0, 0, 1.0, 1.0, m_peerControls[peerIndex++]);
    
    SharedGBL.addComponent(this, m_cbJobFailed, GridBagConstraints.CENTER, 
                  GridBagConstraints.HORIZONTAL, 1, 1, column++, row,
		  genInset, 0, 0, 1.0, 1.0, m_peerControls[peerIndex++]);
    
    SharedGBL.addComponent(this, m_cbJobDeleted, GridBagConstraints.CENTER, 
                  GridBagConstraints.HORIZONTAL, 1, 1, column++, row,
		  genInset, 0, 0, 1.0, 1.0, m_peerControls[peerIndex++]);
    
    // An empty fifth cell fills column 4 so it lines up with the fifth peer control.
    SharedGBL.addComponent(this, new LWComponent(), GridBagConstraints.CENTER, 
                  GridBagConstraints.HORIZONTAL, 1, 1, column++, row,
		  genInset, 0, 0, 1.0, 1.0, m_peerControls[peerIndex]);
  }


  //--------------------------------------------------------------------------
  //  getNotificationFilter - Method that returns the job notification 
  //                          filter mask based on the user seletcion.
  //--- Parameters -----------------------------------------------------------
  // None.
  //  
  //--- Return Value ---------------------------------------------------------
  // int                                  Notification filter mask.
  // 
  //--- Exceptions Thrown ----------------------------------------------------
  // None.
  //
  //--------------------------------------------------------------------------
  public int getNotificationFilter()
  {
    // Bits used: start 0x20, complete 8, failed 0x400, deleted 0x2000. For example, start plus
    // failed gives 0x420. No boxes checked gives 0.
    int notifyMask = 0;

    if(m_cbJobStart.getState())
      notifyMask |= 0x20;

    if(m_cbJobComplete.getState())
      notifyMask |= 8;
    
    if(m_cbJobFailed.getState())
      notifyMask |= 0x400;

    if(m_cbJobDeleted.getState())
      notifyMask |= 0x2000;

    return notifyMask;
  }


  //--------------------------------------------------------------------------
  // setNotificationFilter - Method that enables the dialog to set the user 
  //                         choice for the job notification filter mask. 
  //
  //--- Parameters -----------------------------------------------------------
  // int Notification filter mask - Notification flags set by user.
  //        
  //--- Return Value ---------------------------------------------------------
  // None.
  //
  //--------------------------------------------------------------------------
  public void setNotificationFilter(int notifyMask)
  {
    // A mask of 0 leaves every checkbox unchanged rather than clearing them.
    if (notifyMask == 0)
    {
      return;
    }
    else if (notifyMask == 0xffffffff)
    {
      m_cbJobStart.setState(true);
      m_cbJobComplete.setState(true);
      m_cbJobFailed.setState(true);
      m_cbJobDeleted.setState(true);
      return;
    }
    else
    {
      // Otherwise each box is set from its own bit. For example, a mask of 0x28 checks start and
      // complete and unchecks failed and deleted.
      int state = notifyMask & 0x20;
      if(state > 0)
	m_cbJobStart.setState(true);
      else 
	m_cbJobStart.setState(false);

      state = notifyMask & 8;
      if(state > 0)
	m_cbJobComplete.setState(true);
      else 
	m_cbJobComplete.setState(false);

      state = notifyMask & 0x400;
      if(state > 0)
	m_cbJobFailed.setState(true);
      else 
	m_cbJobFailed.setState(false);

      state = notifyMask & 0x2000;
      if(state > 0)
	m_cbJobDeleted.setState(true);
      else 
	m_cbJobDeleted.setState(false);
    }
  }
    
}
