/*
 * Dialog that shows and edits how long archived event data is kept, stored as a day count plus a
 * unit index in SMP_VDE_EVENT_ARCHIVE_PURGE. The constructor opens a repository session and lays
 * out the controls, and getPanel calls querySetUI to load the stored values into the number field
 * and unit choice. OK converts the entered span back to days and runs an UPDATE through the same
 * session, closing only if it succeeded. Cancel and window closing both go through
 * destroyReferences, which detaches listeners and releases the session before dispose.
 */
package oracle.sysman.vtcConsole;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import oracle.ewt.button.PushButton;
import oracle.ewt.layout.GroupBoxContainer;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwMenu.LWMenuSeparator;
import oracle.ewt.lwAWT.lwText.NumberTextField;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.popup.PopupDialog;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.ButtonKeyListener;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MnemonicUtils;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vtx.VtxGBPanel;
import oracle.sysman.vxx.VxxInvalidOEMKeyException;

public class VtcReportDataPurgeDlg
extends    BufferedDialog
implements  ActionListener, WindowListener
{

  /**
   * Static, so each new dialog replaces the bundle for all instances, and getMessageBundle returns
   * null until the first dialog is constructed.
   */
  private static MessageBundle m_msgBundle = null;
  	
  private VdbIDLSession      m_sess;
  private EMClient m_client;
  /**
   * Reset and read by okButton_Clicked; set only by updatePurgePolicy when executeDML throws.
   */
  private boolean            m_updateFailed = false;
  
  /**
   * These values double as item indexes of m_timeCH, in the order getPanel adds them, and as the
   * time_measure value stored in the table. They must stay aligned with both.
   */
  public static final int    DAYS   = 0;
  public static final int    WEEKS  = 1;
  public static final int    MONTHS = 2;
  public static final int    YEARS  = 3;

  private BufferedFrame      m_frame;
  private PushButton         m_okButton;
  private PushButton         m_cancelButton;
  private NumberTextField    m_timeField;
  private LWChoice           m_timeCH;
  private LWLabel              m_policyLB;
  private LWLabel              m_tspanLB;

  public VtcReportDataPurgeDlg(BufferedFrame owner, EMClient client)
  {
    super(owner,true);
    m_msgBundle =new  MessageBundle("Vtc");
    setTitle(m_msgBundle.getMessage("10301",false));
    m_frame = owner;
    m_client = client;
    // Must be assigned before layoutDialog, because layoutDialog reaches querySetUI through
    // getPanel. It is null after an invalid key, and the query then fails and disables the
    // controls.
    m_sess = getRepSession();
    layoutDialog();
    addWindowListener(this);
    this.pack();
    WindowUtils.centerWindow(this, owner);
    // Needs m_cancelButton, which only exists after layoutDialog; the 27 passed inside is the
    // Escape key code.
    addEscapeListener(this, m_cancelButton);
		MnemonicUtils.processMnemonic(this);

  }

  //-----------------------------------------------------------------------
  // ActionListener
  //-----------------------------------------------------------------------

  public void actionPerformed(ActionEvent event)
  {
    // The help button also reports here, but it matches neither branch.
    Object source = event.getSource();

    if ( source == m_okButton )
      okButton_Clicked();

    if ( source == m_cancelButton )
      cancelButton_Clicked();
  }
  
  /**
   * Adds an escape listener to the dialog
   */
  protected void addEscapeListener(BufferedDialog dialog, PushButton cancelButton)
  {
      if (dialog != null && cancelButton != null)
      {
                dialog.addKeyListener(new ButtonKeyListener(27, cancelButton));
      }
  }
 
  void cancelButton_Clicked()
  {
    destroyReferences();
    dispose();
  }
  
    /** converts the time specified in the time span text field to days
   * @param timespan
   *     @param timeUnit
   * */
  public String convertTimeToDays(String timespan, int timeUnit)
  {
      // Scales the typed count by the unit: "3" with WEEKS gives "21" and "2" with MONTHS gives
      // "60". An unknown unit keeps the count. Empty or non-numeric text throws
      // NumberFormatException. Int multiplication wraps, for example for more than 5883516 years.
      int days = Integer.parseInt(timespan);
      int value = days;

      switch(timeUnit)
      {
          case(DAYS):
            value=days;
            break;
          case(WEEKS):
            value=days*7;
            break;
          case(MONTHS):
            value=days*30;
            break;
          case(YEARS):
            value=days*365;
            break;
      }
      return String.valueOf(value);
  }

    /** converts the time span days in (days, weeks, months, years) using the
   * timechoice. The callers choice should match the constants defined above.
   * */
  public String convertTimeToMeasure(String days, String time_choice)
  {
      // Reverses convertTimeToDays by integer division, which truncates: "60" with MONTHS gives
      // "2", but "45" with MONTHS gives "1". An unknown choice returns the day count unchanged.
      int numdays = Integer.parseInt(days);
      int choice = Integer.parseInt(time_choice);
      int value = numdays;

      switch(choice)
      {

          case(DAYS):
            value=numdays;
            break;
          case(WEEKS):
            value=numdays/7;
            break;
          case(MONTHS):
            value=numdays/30;
            break;
          case(YEARS):
            value=numdays/365;
      }

      return String.valueOf(value);
  }

  private void destroyReferences()
  {
    removeWindowListener(this);

    m_okButton.removeActionListener(this);
    m_cancelButton.removeActionListener(this);

    // Null when getRepSession hit an invalid key, so there is nothing to release.
    if (m_sess != null) releaseRepSession(m_sess);
    
    m_frame        = null;
    m_okButton     = null;
    m_cancelButton = null;
  }
  
  MessageBundle getMessageBundle() { return m_msgBundle; }

  /**
   * Builds the panel holding the purge time span controls.
   */
  public VtxGBPanel getPanel()
  {
    // Each call creates fresh time controls and reassigns their fields, then loads them through
    // querySetUI. That load can call setOKEnabled, so m_okButton must already exist, as it does
    // when layoutDialog calls this.
    VtxGBPanel pn, pntime;
    
    pn       = new VtxGBPanel();
    pntime   = new VtxGBPanel();
    
    m_policyLB  = new LWLabel(m_msgBundle.getMessage("10303", false));
    m_tspanLB   = new LWLabel(m_msgBundle.getMessage("10304",false));
    
    GroupBoxContainer gt = new GroupBoxContainer(m_policyLB, pntime);
    
    pntime.add(m_tspanLB     , 0, 1, 1, 1, 1, GridBagConstraints.NORTHWEST, 1.0, 0.0, 4, 5,5, 0);
    
    m_timeField = new NumberTextField(10);
    pntime.add(m_timeField   , 1, 1, 1, 1, 1, GridBagConstraints.NORTHWEST, 1.0, 0.0,  4, 3, 5,5);
    
    m_tspanLB.setLabelFor(m_timeField);
    
    m_timeCH = new LWChoice();
    m_timeCH.add(m_msgBundle.getMessage("10305",false));
    m_timeCH.add(m_msgBundle.getMessage("10306",false));
    m_timeCH.add(m_msgBundle.getMessage("10307",false));
    m_timeCH.add(m_msgBundle.getMessage("10308",false));
    pntime.add(m_timeCH  , 2, 1, 1, 1, 1, GridBagConstraints.NORTHWEST, 1.0, 0.0,  4, 5, 5,0);
    
    querySetUI();
    pn.add(gt);
    
    return pn;
  }
  
  
  private VdbIDLSession getRepSession()
  {
    try
    {
        // Only an invalid OEM key is turned into a null session; any other exception propagates
        // out of the constructor.
        return(new VdbIDLSession(EMClient.getBackendVboDBServer().getRepositorySession(m_client.getSessionKey())));
    }
    catch(VxxInvalidOEMKeyException ex)
    {
      return null;
    }
  }

  public String getTimeChoice() { return m_timeCH.getSelectedItem(); }
  
  public int getTimeChoiceIdx() { return m_timeCH.getSelectedIndex(); }
  
  public String getTimeSpan()   { return m_timeField.getText(); }

  private void layoutDialog()
  {
    ((PopupDialog) this).setLayout(new BorderLayout());

		VtxGBPanel pn = new VtxGBPanel();
    new VtxGBPanel();
    Container buttonsPanel = new VtxGBPanel();
		
    LWComponent m_message                    = new MultiLineLabel(WordWrapper.getTextWrapper(), m_msgBundle.getMessage("10302",false));
		m_message.setAlignment(1);
		
    buttonsPanel.setLayout(new java.awt.FlowLayout(java.awt.FlowLayout.RIGHT));
    
    m_okButton     = new PushButton( m_msgBundle.getMessage("10309",false));
    m_cancelButton = new PushButton( m_msgBundle.getMessage("10310",false));
    HelpButton helpButton = new HelpButton();

    buttonsPanel.add(m_okButton);
    buttonsPanel.add(m_cancelButton);
    buttonsPanel.add(helpButton);
    
    m_okButton.addActionListener(this);
    m_okButton.setLeftmost(true);

    m_cancelButton.addActionListener(this);
    m_cancelButton.setRightmost(true);

    helpButton.addActionListener(this);
    helpButton.setRightmost(true);
    helpButton.setLeftmost(true);

    this.setHelpBook("master");
    this.setHelpTopic("VtcReportDataPurgeDlg");


    // Built after the buttons on purpose, because the querySetUI failure path inside getPanel
    // disables m_okButton.
    VtxGBPanel options = getPanel();


	  pn.add(m_message, 0, 0, 1, 1, 1, GridBagConstraints.NORTHWEST, 1.0, 0.0, 15, 5,     2, 5);

    pn.add(options,       0, 1, 1, 1, 1, GridBagConstraints.NORTHWEST, 1.0, 0.0,  0, 30,   10,30);
    pn.add(new LWMenuSeparator(),     0, 2, 1, 1, 1, GridBagConstraints.NORTHWEST, 1.0, 0.0,  0,  0,    0, 0);
    pn.add(buttonsPanel, 0, 3, 1, 1, 1, GridBagConstraints.NORTHWEST, 1.0, 0.0,  0,  5,    0, 5);

    this.add(pn, BorderLayout.CENTER);

    this.setResizable(false);
  }

  void okButton_Clicked()
  {
    // Cleared first so that a failure from an earlier click does not block this one.
    m_updateFailed = false;
    // A non-numeric or empty span throws from convertTimeToDays before updatePurgePolicy reaches
    // its try block. The exception then leaves this method without setting m_updateFailed.
    updatePurgePolicy();
    if (m_updateFailed)
    {
      // The dialog stays open so the change is not taken as saved.
      java.awt.Toolkit.getDefaultToolkit().beep();
      return;
    }
    destroyReferences();
    dispose();
  }
  
  /** queries the repository for the purge policy and shows it in the controls */
  public void querySetUI()
  {
      // Reads only the first row returned. For example, keep_days 14 with time_measure 1 selects
      // WEEKS and shows "2". Any exception (no row, a null session or unparsable values) disables
      // the time controls and OK, while Cancel and Help stay usable.
      String sql="select keep_days, time_measure FROM SMP_VDE_EVENT_ARCHIVE_PURGE ";
      
      try {
	  
          String[][] rA = m_sess.executeQuery(sql);      
          String days = rA[0][0];
          String time_choice= rA[0][1];
          String timespan = convertTimeToMeasure(days, time_choice);
          setTimeChoice(Integer.parseInt(time_choice));
          setTimeSpan(timespan);
      }
      catch (Exception e)
      {
	  setEnabled(false);
          setOKEnabled(false);
      }
  }

  private void     releaseRepSession(VdbIDLSession sess)
  {
    try
    {
    	
    	// Both checked exceptions are ignored, so closing the dialog proceeds even if the release
    	// fails.
    	EMClient.getBackendVboDBServer().releaseRepositorySession(sess.getCORBASession());
    	
    }
    catch(VdbSQLException ex){}
    catch(VdbLostConnectionException ex){}
  }

  /**
   * Does not call the superclass; it toggles only the three time controls, leaving the dialog
   * itself and its buttons as they were.
   */
  public void setEnabled(boolean enable) 
  { 
    m_timeCH.setEnabled(enable);
    m_timeField.setEnabled(enable);
    m_tspanLB.setEnabled(enable);
  }
  
    public void  setOKEnabled(boolean enable)
    { m_okButton.setEnabled(enable); }
    
  public void setTimeChoice(final int idx) 
  { 
  	m_timeCH.select(idx);  
  	m_timeCH.repaint();
  }

  public void setTimeChoice(String choice) 
  { 
   	m_timeCH.select(choice);  
    	m_timeCH.repaint();
  }
  
  public void setTimeSpan(String timespan) 
  { 
    m_timeField.setText(timespan); 
    m_timeField.repaint();
  }

    /**
     * sets the purge policy in SMP_VDE_EVENT_ARCHIVE_PURGE.
     */
  public void updatePurgePolicy()
  {
      String timespan = getTimeSpan();
      String days = convertTimeToDays(timespan, getTimeChoiceIdx());

      StringBuffer sql = null;
      // Has no WHERE clause, so it sets every row of the table. A span of 3 with MONTHS produces
      // "update SMP_VDE_EVENT_ARCHIVE_PURGE set keep_days = 90, time_measure = 2".
      sql = new StringBuffer("update SMP_VDE_EVENT_ARCHIVE_PURGE set ");
      sql.append("keep_days = ");
      sql.append(days);
      sql.append(", ");
      sql.append("time_measure = ");
      sql.append(getTimeChoiceIdx());
	
      // Update failures are recorded so that OK keeps the dialog open.
      try {
          m_sess.executeDML(sql.toString());	
      } catch(Exception e) {
          m_updateFailed = true;
      }
  }

  //-----------------------------------------------------------------------
  // WindowListener
  //-----------------------------------------------------------------------

  public void windowActivated(WindowEvent event)   { }
  
  public void windowClosed(WindowEvent event)      { }
  
  public void windowClosing(WindowEvent event) 
  {
    // Same cleanup as Cancel: listeners detached and session released before dispose.
    destroyReferences();
    dispose();
  }
  
  public void windowDeactivated(WindowEvent event) { }

  public void windowDeiconified(WindowEvent event) { }
  
  public void windowIconified(WindowEvent event)   { }
  
  public void windowOpened(WindowEvent event)      { }
}
