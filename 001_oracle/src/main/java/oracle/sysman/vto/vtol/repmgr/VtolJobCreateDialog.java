/*
 * Collects a next run date, an interval and a PL/SQL block for a new database job, then hands the
 * job to the database object and to the parent job page. The constructor builds the widgets, lays
 * them out, fills default field values and shows the dialog with the modal flag set. Every button
 * click goes through actionPerformed: the two "..." buttons open helper dialogs whose results are
 * written back into the text fields, and OK builds a VbolJob from the field contents, registers it
 * and closes. intervalVal and intervalUnit carry the last interval choice between openings of the
 * interval dialog while this instance lives.
 */
package oracle.sysman.vto.vtol.repmgr;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.painter.BorderPainter;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.dateFormat.BadOracleDateFormatException;
import oracle.sysman.dateFormat.OracleDateFormat;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbol.repmgr.VbolDatabase;
import oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolJob;
import oracle.sysman.vtl.VtlRepMgrApp;
import oracle.sysman.vto.vtol.VtolIntervalDialog;
import oracle.sysman.vto.vtol.VtolUtility;
import oracle.sysman.vtx.VtxButtonPanel;
import oracle.sysman.vtx.VtxCalendarDialog;
import oracle.sysman.vtx.VtxWindowsUtil;

public class VtolJobCreateDialog extends BufferedDialog
    implements ActionListener, WindowListener, ItemListener
{
  /**
   * OK is marked as the default button in createComponents; Cancel and Help get no such flag.
   */
  private PushButton      m_OKButton;
  private PushButton      m_CancelButton;
  private HelpButton      m_helpButton;

  private EwtContainer    _schedPanel;
  private LWTextField     _nextDateField;
  private LWTextField     _intervalField;

  private LWTextArea      _plsqlArea;
  private ScrollBox       _plsqlScroll;
  private LWButton        _nextDateBtn;
  private LWButton        _intervalBtn;

  /**
   * Receives the new job in onOK and supplies the Oracle date format used by the calendar in
   * onNextDate.
   */
  private VbolDatabase    m_vboObj;

  /**
   * Only updated after the database object has accepted the job.
   */
  private VtolDatabaseJobPage  m_parent;

  /**
   * Both start at 1 and are replaced only when the interval dialog returns its OK result, so the
   * dialog reopens with the last accepted choice.
   */
  private int             intervalVal = 1;
  private int             intervalUnit = 1;

  /* *****************************************************************************
  ***  Messages, etc
  ***
  ******************************************************************************/

  private static MessageBundle msgBundle = MessageBundle.getMessageBundle("Vtol");
  /**
   * Applied in the constructor before centering, so centering works from this fixed size.
   */
  static int WIDTH  = 380;
  static int HEIGHT = 400;

  /* *****************************************************************************
  ***  Constructor.  Create all the buttons, etc, lay them out, then display
  ***
  ******************************************************************************/

  public VtolJobCreateDialog(BufferedFrame par, VbolDatabase vboObj, VtolDatabaseJobPage parent)
  {
    // The title comes from message 8661, and the third argument sets the dialog modal.
    super(par, msgBundle.getMessage("8661", false), true);

    m_vboObj = vboObj;
    m_parent = parent;

    // createComponents must run first because layoutComponents places the fields it creates, and
    // initializeDialog writes text into those same fields.
    createComponents();
    layoutComponents();
    initializeDialog();

    addWindowListener(this);

    setHelpBook("master");
    setHelpTopic("VtolJobCreateDialog");

    // Size is set before centerWindow so the position is computed from the final dimensions.
    setSize(WIDTH, HEIGHT);

    WindowUtils.centerWindow(this, par);
    show();
  }

  /**
   * The container must already use a GridBagLayout, or the cast below fails with a
   * ClassCastException; each call builds a fresh constraints object, so one placement never leaks
   * into the next.
   */
  protected void _addComponent(Container           container,  Component component,
                               int anchor,         int fill,           int gridheight, int gridwidth,
                               int gridx,          int gridy,          Insets insets,
                               int ipadx,          int ipady,          double weightx, double weighty)
  {
    // Add a component to a container whose layout is a GridBaglayout.

    GridBagLayout gb  = (GridBagLayout)container.getLayout();
    GridBagConstraints gbc = new GridBagConstraints();

    gbc.anchor     = anchor;
    gbc.fill       = fill;
    gbc.gridheight = gridheight;
    gbc.gridwidth  = gridwidth;
    gbc.gridx      = gridx;
    gbc.gridy      = gridy;
    gbc.insets     = insets;
    gbc.ipadx      = ipadx;
    gbc.ipady      = ipady;
    gbc.weightx    = weightx;
    gbc.weighty    = weighty;
    gb.setConstraints(component, gbc);
    container.add(component);
  }

	public void actionPerformed(ActionEvent event)
	{
    // Cancel and Help are not in this chain, and an event comes from only one source, so at most
    // one branch below does any work.
    if (event.getSource() == _nextDateBtn)
    {
      onNextDate();
    }
    else
    if (event.getSource() == _intervalBtn)
    {
      onInterval();
    }

    if (event.getSource() == m_OKButton)
    {
      // dispose follows onOK unconditionally, so the dialog also closes after onOK has reported a
      // failed add.
      onOK();
      dispose();
    }
    if (event.getSource() == m_CancelButton)
    {
      dispose();
    }
	}

  private VtxButtonPanel createButtonPanel()
  {
    VtxButtonPanel btnPanel  = new VtxButtonPanel();
    btnPanel.setShowSeparator(false);
    btnPanel.add(m_OKButton);
    btnPanel.add(m_CancelButton);
    btnPanel.add(m_helpButton);
    return(btnPanel);
  }

  private void createComponents()
  {
    m_helpButton = new HelpButton();

    m_OKButton = new PushButton(msgBundle.getMessage("8581", false));
    m_OKButton.addActionListener(this);
    m_OKButton.setDefault(true);

    m_CancelButton = new PushButton(msgBundle.getMessage("8582", false));
    m_CancelButton.addActionListener(this);

    _schedPanel = new EwtContainer();

    _nextDateField = new LWTextField();
    _intervalField = new LWTextField();

    _plsqlArea = new LWTextArea();
    _plsqlArea.setTextWrapper(WordWrapper.getTextWrapper());
    // The scroll box wraps the text area, and createMainPanel places the scroll box rather than
    // the area itself.
    _plsqlScroll = new ScrollBox(_plsqlArea, 0, 0);

    // Both browse buttons share message 9056 with an ellipsis appended; actionPerformed tells them
    // apart by source, not by label.
    _nextDateBtn = new LWButton(msgBundle.getMessage("9056", false)+"...");
    _intervalBtn = new LWButton(msgBundle.getMessage("9056", false)+"...");

    _nextDateBtn.addActionListener(this);
    _intervalBtn.addActionListener(this);

  }

  /**
   * The schedule group box fills rows 0 to 1 of the main panel, the PL/SQL label sits in row 2 and
   * the scroll box from row 3 down.
   */
  private EwtContainer createMainPanel()
  {
    EwtContainer mainPanel = new EwtContainer();
    mainPanel.setLayout(new GridBagLayout());

    _schedPanel.setLayout(new GridBagLayout());

    LWLabel nextDateLabel = new LWLabel(msgBundle.getMessage("3302", false)+":");
    nextDateLabel.setLabelFor(_nextDateField);

    // Inside the schedule panel, column 0 holds labels, column 1 the fields and column 2 the
    // buttons; row 0 is the next date and row 1 the interval.
    _addComponent(_schedPanel, nextDateLabel, GridBagConstraints.WEST, GridBagConstraints.NONE,
                  1, 1, 0, 0, new Insets(5, 5, 5, 5), 0, 0, 0.0, 0.0);

    // A weightx of 1.0 makes the field the only column that absorbs extra width, so the labels and
    // buttons keep their preferred size.
    _addComponent(_schedPanel, _nextDateField, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                  1, 1, 1, 0, new Insets(5, 5, 5, 5), 0, 0, 1.0, 0.0);

    _addComponent(_schedPanel, _nextDateBtn, GridBagConstraints.WEST, GridBagConstraints.NONE,
                  1, 1, 2, 0, new Insets(5, 5, 5, 5), 0, 0, 0.0, 0.0);

    LWLabel intervalLabel = new LWLabel(msgBundle.getMessage("3303", false)+":");
    intervalLabel.setLabelFor(_intervalField);

    _addComponent(_schedPanel, intervalLabel, GridBagConstraints.WEST, GridBagConstraints.NONE,
                  1, 1, 0, 1, new Insets(5, 5, 5, 5), 0, 0, 0.0, 0.0);

    _addComponent(_schedPanel, _intervalField, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                  1, 1, 1, 1, new Insets(5, 5, 5, 5), 0, 0, 1.0, 0.0);

    _addComponent(_schedPanel, _intervalBtn, GridBagConstraints.WEST, GridBagConstraints.NONE,
                  1, 1, 2, 1, new Insets(5, 5, 5, 5), 0, 0, 0.0, 0.0);

    BorderPainter brdPainter = UIManager.createGroupBoxPainter(msgBundle.getMessage("9355", false));
    _schedPanel.setBorderPainter(brdPainter);

    _addComponent(mainPanel, _schedPanel, GridBagConstraints.WEST, GridBagConstraints.BOTH,
                  2, 2, 0, 0, new Insets(5, 5, 5, 5), 0, 0, 1.0, 0.0);

    LWLabel plsqlLabel = new LWLabel(msgBundle.getMessage("9017", false)+":");
    plsqlLabel.setLabelFor(_plsqlArea);

    _addComponent(mainPanel, plsqlLabel, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                  1, 1, 0, 2, new Insets(5, 5, 0, 5), 0, 0, 1.0, 0.0);

    // This is the only component with a weighty of 1.0, so extra dialog height all goes to the
    // PL/SQL area.
    _addComponent(mainPanel, _plsqlScroll, GridBagConstraints.WEST, GridBagConstraints.BOTH,
                  3, 3, 0, 3, new Insets(2, 5, 5, 5), 0, 0, 1.0, 1.0);

    return(mainPanel);
  }

  private void initializeDialog()
  {
    // The defaults come from VtlRepMgrApp constants, so a new job starts from the same schedule
    // until the user edits it.
    _nextDateField.setText(VtlRepMgrApp.JOB_NEXT_DATE);
    _intervalField.setText(VtlRepMgrApp.JOB_INTERVAL);
  }

	public void itemStateChanged(ItemEvent event)
	{
	}

	private void layoutComponents()
	{
    EwtContainer contentPane = new EwtContainer();
    contentPane.setLayout(new BorderLayout());
    // The content pane is added to the dialog first; the main panel goes in CENTER to take the
    // free space, and the buttons go in SOUTH.
    add(contentPane);

    contentPane.add(createMainPanel(), BorderLayout.CENTER);
    contentPane.add(createButtonPanel(), BorderLayout.SOUTH);
	}

  private void onInterval()
  {
     // The stored value and unit are passed in so the dialog opens on the previous selection.
     VtolIntervalDialog dialog = new VtolIntervalDialog(VtxWindowsUtil.getFrame(this),
         intervalVal, intervalUnit);

     // 0 is the dialog's OK result
     if (dialog.doModal() == 0)
     {
       // The field and both stored values change together only on the OK result; any other result
       // leaves them as they were.
       String interval = dialog.getInterval();
       _intervalField.setText(interval);
       intervalVal = dialog.getIntervalVal();
       intervalUnit = dialog.getIntervalUnit();

     }
  }

  private void onNextDate()
  {
    // The current text, possibly edited by hand, seeds the calendar's starting date.
    String previousDate = _nextDateField.getText();

    OracleDateFormat odf = null;

    try
    {
      // If the database's format is rejected, odf stays null, the stack trace is printed, and the
      // calendar is still opened with that null format.
      odf = new OracleDateFormat(
        m_vboObj.getOracleDateFormat());
    }
    catch (BadOracleDateFormatException bx)
    {
      bx.printStackTrace();
    }

    String selectedDate = VtxCalendarDialog.schedulerDialog(
      VtxWindowsUtil.getFrame(this), previousDate, odf);

    // A null return means no date was chosen, so the field keeps its old text.
    if (selectedDate != null)
    {
      _nextDateField.setText(selectedDate);
    }
  }

	private void onOK()
	{
    String nextDate = _nextDateField.getText();
    String interval = _intervalField.getText();
    // The PL/SQL text is passed through VtolUtility.quotes before it goes into the job; the next
    // date and interval are taken as typed, with no checks here.
    String plsqlText = VtolUtility.quotes(_plsqlArea.getText());
    VbolJob job = null;
    // The other job fields are filled with empty strings, 0 and false.
    job = new VbolJob("", "", nextDate, interval, "", plsqlText, 0, false, false);

    try
    {
      // The database object is updated first, so if it throws VboInsufficientInitException the
      // parent page is neither given the job nor marked modified.
      m_vboObj.addNewJob(job);
      m_parent.addNewJob(job);
      m_parent.setModified();
    }
    catch (VboInsufficientInitException e)
    {
      // Only message 2003 is shown; the exception detail is not displayed.
      VtolUtility.displayError(VtxWindowsUtil.getFrame(this),
          msgBundle.getMessage("2003", false));

    }
	}

  public void windowActivated(WindowEvent event)   {}
  public void windowClosed(WindowEvent event)      {}

	public void windowClosing(WindowEvent event)
	{
		// Closing from the window frame discards the input without creating a job, the same as
		// Cancel.
		dispose();
	}

  public void windowDeactivated(WindowEvent event) {}
  public void windowDeiconified(WindowEvent event) {}
  public void windowIconified(WindowEvent event)   {}
	public void windowOpened(WindowEvent event)      {}

  /* *****************************************************************************
  ***  Oracle Date Format string
  ***
  ******************************************************************************/
  public static final String ORCL_DATE_FORMAT =
      "DD/MM/YYYY HH12:MI PM";

  /* *****************************************************************************
  ***  Java Date Format string which is equivalent to ORCL_DATE_FORMAT
  ***
  ******************************************************************************/
  public static final String JAVA_EQUIVALENT_ORCL_DATE_FORMAT =
      "dd/MM/yyyy hh:mm a";

}
