/*
 * Shows one database job in a modal dialog, lets the user edit it, and hands the result back. The
 * job's fields are copied into read-only and editable text fields, a status choice and a
 * word-wrapped PL/SQL area. The next date is picked through a calendar dialog and the interval
 * through an interval dialog. On OK a new VbolJob is built from the edited values plus the
 * unchanged originals and sent to the backend database object: updateNewJob when the job ID is
 * empty, updateJob otherwise. It then goes to the parent job page, which is flagged modified only
 * when the backend call returns true.
 */
package oracle.sysman.vto.vtol.repmgr;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import oracle.ewt.EwtComponent;
import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.lwAWT.lwText.LWTextComponent;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.dateFormat.BadOracleDateFormatException;
import oracle.sysman.dateFormat.OracleDateFormat;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbol.VbolRMBaseObject;
import oracle.sysman.vbo.vbol.repmgr.VbolDatabase;
import oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolJob;
import oracle.sysman.vto.vtol.VtolIntervalDialog;
import oracle.sysman.vto.vtol.VtolUtility;
import oracle.sysman.vtx.VtxButtonPanel;
import oracle.sysman.vtx.VtxCalendarDialog;
import oracle.sysman.vtx.VtxWindowsUtil;

/**
 * Listens to its own buttons through actionPerformed and to its own window through windowClosing;
 * only windowClosing among the window callbacks does anything.
 */
public class VtolJobEditDialog extends BufferedDialog implements ActionListener, WindowListener, ItemListener
{

    /**
     * Pixel size passed to setSize in the constructor; static and not final, so one pair is shared
     * by every instance.
     */
    static int  WIDTH = 380, HEIGHT = 400;
    // Dialog components
    private HelpButton  m_helpButton;
    /**
     * OK applies the edits and then closes the dialog; Cancel only closes it.
     */
    private PushButton  m_OKButton, m_CancelButton;
    // Job Elements
    private LWTextField m_jobIDField, m_numFailuresField, m_userField, m_nextDateField, m_lastDateField, m_intervalField;
    private LWTextArea  m_plsqlArea;
    /**
     * After createComponents it holds two entries: "8583" for a working job and "8584" for a
     * broken one. initializeDialog can replace them with a single "8662" entry for a job that has
     * no ID.
     */
    private LWChoice    m_jobStatusChoice;
    // Buttons for next date and interval
    private LWButton    m_nextDateBtn, m_intervalBtn;
    // Scroller to handle text overflow
    private ScrollBox   m_plsqlScroll;
    /**
     * Receives the edited job in onOK and supplies the Oracle date format string used by the
     * calendar in onNextDate.
     */
    private VbolDatabase  m_vboObj;
    /**
     * The job as it was when the dialog opened; its unedited fields are copied into the new job,
     * and it is passed as the old job to updateNewJob.
     */
    private VbolJob       m_job;
    private VtolDatabaseJobPage m_parent;
    /**
     * The interval value and unit start at 1 and 1 for every dialog, not read from the job's
     * interval text; they change only when the interval dialog is confirmed.
     */
    private int intervalVal  = 1;
    private int intervalUnit = 1;

    private static MessageBundle msgBundle = MessageBundle.getMessageBundle("Vtol");

    /**
     * Both patterns describe the same text layout: DD→dd, MM→MM, YYYY→yyyy, HH12→hh (12-hour),
     * MI→mm and PM→a for the AM/PM marker.
     */
    public static final String ORCL_DATE_FORMAT = "DD/MM/YYYY HH12:MI PM";
    public static final String JAVA_EQUIVALENT_ORCL_DATE_FORMAT = "dd/MM/yyyy hh:mm a";
    public VtolJobEditDialog(BufferedFrame frame,
                             VbolDatabase vboObj,
                             VbolJob job,
                             VtolDatabaseJobPage jobPage)
    {
        // The third argument makes the dialog modal, so show() at the end of this constructor
        // blocks until the dialog is disposed.
        super(frame, msgBundle.getMessage("8580", false), true);
        m_vboObj = vboObj;
        m_job = job;
        m_parent = jobPage;

        // Order matters: layout adds the components that createComponents builds, and
        // initializeDialog fills components that must already exist.
        createComponents();
        layoutComponents();
        initializeDialog();
        // Without this registration, closing the window with the title-bar button would not
        // dispose the dialog.
        addWindowListener (this);
        setHelpBook("master");
        setHelpTopic("VtolJobEditDialog");
        // set the size and position
        setSize(WIDTH, HEIGHT);
        // Centers over the owning frame only after setSize, because centering uses the dialog's
        // current size.
        WindowUtils.centerWindow(this, frame);
        show();
    }

    protected void _addComponent(Container container, Component component, int anchor,
                                 int fill, int gridheight, int gridwidth,
                                 int gridx, int gridy, Insets insets,
                                 int ipadx, int ipady, double weightx,
                                 double weighty)
    {
        // The container must already use a GridBagLayout, or this cast throws ClassCastException.
        // Each call builds a fresh constraints object, so callers pass every field explicitly.
        GridBagLayout gbl = (GridBagLayout)container.getLayout();
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.anchor = anchor;
        gbc.fill = fill;
        gbc.gridheight = gridheight;
        gbc.gridwidth = gridwidth;
        gbc.gridx = gridx;
        gbc.gridy = gridy;
        gbc.insets = insets;
        gbc.ipadx = ipadx;
        gbc.ipady = ipady;
        gbc.weightx = weightx;
        gbc.weighty = weighty;
        gbl.setConstraints(component, gbc);
        container.add(component);
    }

    public void actionPerformed(ActionEvent ae)
    {
        // The date and interval buttons are tested as one if/else chain; OK and Cancel are
        // separate checks, but a single event source can match only one of them.
        if(ae.getSource() == m_nextDateBtn)
            onNextDate();

        else if(ae.getSource() == m_intervalBtn)
            onInterval();

        if(ae.getSource() == m_OKButton)
        {
            // The dialog is disposed after onOK returns in every case, including when onOK has
            // just shown the session-expired error.
            onOK();
            dispose();
        }

        if(ae.getSource() == m_CancelButton)
            dispose();
    }

    private VtxButtonPanel createButtonPanel()
    {
        VtxButtonPanel buttonPanel = new VtxButtonPanel();
        // Buttons appear in the order OK, Cancel, Help.
        buttonPanel.setShowSeparator(false);
        buttonPanel.add(m_OKButton);
        buttonPanel.add(m_CancelButton);
        buttonPanel.add(m_helpButton);
        return buttonPanel;
    }

    private void createComponents()
    {
        m_helpButton = new HelpButton();

        m_OKButton = new PushButton(msgBundle.getMessage("8581", false));
        m_OKButton.addActionListener(this);
        // Makes OK the default button of the dialog.
        m_OKButton.setDefault(true);

        m_CancelButton = new PushButton(msgBundle.getMessage("8582", false));
        m_CancelButton.addActionListener(this);


        // Text Fields
        m_jobIDField = new LWTextField();
                 m_jobIDField.setEditable(false);
        m_jobStatusChoice = new LWChoice();
        // The first entry ("8583") means not broken and the second ("8584") means broken; onOK
        // decides the broken flag by comparing the selected text with "8584".
        m_jobStatusChoice.removeAll();
                 m_jobStatusChoice.addItem(msgBundle.getMessage("8583", false));
                 m_jobStatusChoice.addItem(msgBundle.getMessage("8584", false));
        m_numFailuresField = new LWTextField();
         m_numFailuresField.setEditable(false);
        m_userField = new LWTextField();
                 m_userField.setEditable(false);
        m_nextDateField = new LWTextField();
        m_lastDateField = new LWTextField();
                 m_lastDateField.setEditable(false);
        m_intervalField = new LWTextField();

        // Text Area
        m_plsqlArea = new LWTextArea();
        // Wraps long PL/SQL lines at word boundaries; the ScrollBox around the area scrolls any
        // text that still overflows.
        m_plsqlArea.setTextWrapper(WordWrapper.getTextWrapper());
        m_plsqlScroll = new ScrollBox(m_plsqlArea, 0, 0);


        // Buttons
        m_nextDateBtn = new LWButton((msgBundle.getMessage("8585", false)));
        // Both buttons get the same caption ("8585"); actionPerformed tells them apart by object
        // identity, not by label.
        m_intervalBtn = new LWButton((msgBundle.getMessage("8585", false)));
        m_nextDateBtn.addActionListener(this);
        m_intervalBtn.addActionListener(this);

    }

    private EwtContainer createMainPanel()
    {
        // Create the container
        EwtContainer vtolPanel = new EwtContainer();
        // Column 0 holds labels with no fill and no weight; column 1 holds fields with weightx
        // 1.0, so the fields take any extra width.
        vtolPanel.setLayout(new GridBagLayout());

        // Stack the components into the panel

                // Job ID
                oracle.ewt.lwAWT.LWLabel l1 = new oracle.ewt.lwAWT.LWLabel(msgBundle.getMessage("8586", false));
                l1.setLabelFor(m_jobIDField);
                _addComponent(vtolPanel, l1, GridBagConstraints.WEST,
                        GridBagConstraints.NONE, 1, 1, 0, 0,
                        new Insets(5, 5, 5, 5), 0, 0, 0.0, 0.0);

                _addComponent(vtolPanel, m_jobIDField, GridBagConstraints.WEST,
                        GridBagConstraints.HORIZONTAL, 1, 1, 1, 0,
                        new Insets(5, 5, 5, 5), 0, 0, 1.0, 0.0);

                // Job status
                oracle.ewt.lwAWT.LWLabel l2 = new oracle.ewt.lwAWT.LWLabel(msgBundle.getMessage("8587", false));
                l2.setLabelFor(m_jobStatusChoice);
                _addComponent(vtolPanel, l2, GridBagConstraints.WEST,
                        GridBagConstraints.NONE, 1, 1, 0, 1,
                        new Insets(5, 5, 5, 5), 0, 0, 0.0, 0.0);

                _addComponent(vtolPanel, m_jobStatusChoice, GridBagConstraints.WEST,
                        GridBagConstraints.HORIZONTAL, 1, 1, 1, 1,
                        new Insets(5, 5, 5, 5), 0, 0, 1.0, 0.0);


                // Number of failures
                oracle.ewt.lwAWT.LWLabel l3 = new oracle.ewt.lwAWT.LWLabel(msgBundle.getMessage("8588", false));
                l3.setLabelFor(m_numFailuresField);
                _addComponent(vtolPanel, l3, GridBagConstraints.WEST,
                        GridBagConstraints.NONE, 1, 1, 0, 2,
                        new Insets(5, 5, 5, 5), 0, 0, 0.0, 0.0);

                _addComponent(vtolPanel, m_numFailuresField, GridBagConstraints.WEST,
                        GridBagConstraints.HORIZONTAL, 1, 1, 1, 2,
                        new Insets(5, 5, 5, 5), 0, 0, 1.0, 0.0);


                // User
                oracle.ewt.lwAWT.LWLabel l4 = new oracle.ewt.lwAWT.LWLabel(msgBundle.getMessage("8589", false));
                l4.setLabelFor(m_userField);
                _addComponent(vtolPanel, l4, GridBagConstraints.WEST,
                        GridBagConstraints.NONE, 1, 1, 0, 3,
                        new Insets(5, 5, 5, 5), 0, 0, 0.0, 0.0);

                _addComponent(vtolPanel, m_userField, GridBagConstraints.WEST,
                        GridBagConstraints.HORIZONTAL, 1, 1, 1, 3,
                        new Insets(5, 5, 5, 5), 0, 0, 1.0, 0.0);
                // The schedule group box starts at row 4 and spans two rows and six columns. The
                // PL/SQL label sits at row 10; GridBagLayout gives empty rows no height, so no gap
                // appears.
                _addComponent(vtolPanel, createSchedulePanel(), GridBagConstraints.WEST,
                             GridBagConstraints.BOTH, 2, 6, 0, 4,
                             new Insets(5, 5, 5, 5), 0, 0, 1.0, 0.0);


                // PL/SQL job definition
                oracle.ewt.lwAWT.LWLabel l5 = new oracle.ewt.lwAWT.LWLabel(msgBundle.getMessage("8590", false));
                l5.setLabelFor(m_plsqlArea);
                _addComponent(vtolPanel, l5, GridBagConstraints.WEST,
                              GridBagConstraints.HORIZONTAL, 1, 1, 0, 10,
                              new Insets(5, 5, 2, 5), 0, 0, 0.0, 0.0);

                // This is the only main-panel cell with weighty 1.0, so the PL/SQL editor takes
                // all extra height when the dialog is resized.
                _addComponent(vtolPanel, m_plsqlScroll, GridBagConstraints.WEST,
                             GridBagConstraints.BOTH, 2, 2, 0, 11,
                             new Insets(2, 5, 5, 5), 0, 0, 1.0, 1.0);

        return vtolPanel;
    }

    private EwtContainer createSchedulePanel()
    {
        EwtContainer vtolPanel = new EwtContainer();
        // Grid of three rows — next date, interval and last date — with the two picker buttons in
        // column 2 beside their fields.
        vtolPanel.setLayout(new GridBagLayout());

        // Stack the components into the panel

        // Next date
        oracle.ewt.lwAWT.LWLabel l1 = new oracle.ewt.lwAWT.LWLabel(msgBundle.getMessage("8591", false));
        l1.setLabelFor(m_nextDateField);
        _addComponent(vtolPanel, l1, GridBagConstraints.WEST,
                     GridBagConstraints.NONE, 1, 1, 0, 0,
                     new Insets(5, 5, 5, 5), 0, 0, 0.0, 0.0);

        _addComponent(vtolPanel, m_nextDateField, GridBagConstraints.WEST,
                     GridBagConstraints.HORIZONTAL, 1, 1, 1, 0,
                     new Insets(5, 5, 5, 5), 0, 0, 1.0, 0.0);

        _addComponent(vtolPanel, m_nextDateBtn, GridBagConstraints.WEST,
                     GridBagConstraints.NONE, 1, 1, 2, 0,
                     new Insets(5, 5, 5, 5), 0, 0, 0.0, 0.0);


        // Interval
        oracle.ewt.lwAWT.LWLabel l2 = new oracle.ewt.lwAWT.LWLabel(msgBundle.getMessage("8592", false));
        l2.setLabelFor(m_intervalField);
        _addComponent(vtolPanel, l2, GridBagConstraints.WEST,
                     GridBagConstraints.NONE, 1, 1, 0, 1,
                     new Insets(5, 5, 5, 5), 0, 0, 0.0, 0.0);

        _addComponent(vtolPanel, m_intervalField, GridBagConstraints.WEST,
                     GridBagConstraints.HORIZONTAL, 1, 1, 1, 1,
                     new Insets(5, 5, 5, 5), 0, 0, 1.0, 0.0);

        _addComponent(vtolPanel, m_intervalBtn, GridBagConstraints.WEST,
                     GridBagConstraints.NONE, 1, 1, 2, 1,
                     new Insets(5, 5, 5, 5), 0, 0, 0.0, 0.0);


        // Last date
        oracle.ewt.lwAWT.LWLabel l3 = new oracle.ewt.lwAWT.LWLabel(msgBundle.getMessage("8593", false));
        l3.setLabelFor(m_lastDateField);
        _addComponent(vtolPanel, l3, GridBagConstraints.WEST,
                     GridBagConstraints.NONE, 1, 1, 0, 2,
                     new Insets(5, 5, 5, 5), 0, 0, 0.0, 0.0);

        // weighty 1.0 on the last-date field lets this row absorb spare height inside the group
        // box.
        _addComponent(vtolPanel, m_lastDateField, GridBagConstraints.WEST,
                     GridBagConstraints.HORIZONTAL, 1, 1, 1, 2,
                     new Insets(5, 5, 5, 5), 0, 0, 1.0, 1.0);

        // Draws a titled group-box border ("9355") around the schedule fields.
        vtolPanel.setBorderPainter(UIManager.createGroupBoxPainter(msgBundle.getMessage("9355", false)));
        return vtolPanel;
    }

    /**
     * Reads m_job.jobID with equals, so a null ID throws NullPointerException; an empty ID marks a
     * job not yet submitted.
     */
    private void initializeDialog()
    {
        // Populate the fields in the panel
        m_jobIDField.setText(m_job.jobID);

        // Need to check Broken status and change the text of the choice to match
        if (m_job.jobID.equals(""))
        {
            // New job without an ID yet
            this.m_jobStatusChoice.removeAll();
            // For a new job the choice holds only "8662". In onOK that text never equals "8584",
            // so a new job is always submitted with bBroken false.
            this.m_jobStatusChoice.addItem(msgBundle.getMessage("8662", false));

        }
        else if (m_job.bBroken)
        {
            // Job is broken
            this.m_jobStatusChoice.select(msgBundle.getMessage("8584", false));

        }
        else
        {
            // Job is okay
            this.m_jobStatusChoice.select(msgBundle.getMessage("8583", false));

        }

        // numFailures is numeric, so it is converted to text for the read-only field.
        m_numFailuresField.setText(String.valueOf(m_job.numFailures));
        m_userField.setText(m_job.privilegeUser);
        m_nextDateField.setText(m_job.nextDate);
        m_lastDateField.setText(m_job.lastDate);
        m_intervalField.setText(m_job.interval);
        m_plsqlArea.setText(m_job.jobDef);
    }

        public void itemStateChanged(ItemEvent ie)
        {
        }

    private void layoutComponents()
    {
        // The main form sits in the center and the buttons in the south, so resizing grows only
        // the form while the button row keeps its height.
        Container contentPane = (Container)new EwtContainer();
        contentPane.setLayout(new BorderLayout());
        add(contentPane);

        contentPane.add(createMainPanel(), BorderLayout.CENTER);
        contentPane.add(createButtonPanel(), BorderLayout.SOUTH);
    }

    private void onInterval()
    {
        // Opens the interval picker with the last confirmed value and unit, or 1 and 1 before any
        // confirmation.
        VtolIntervalDialog intDialog = new VtolIntervalDialog(VtxWindowsUtil.getFrame(this), intervalVal, intervalUnit);

        // Only a return value of 0 applies the result; any other value leaves the field and the
        // stored value and unit unchanged.
        if (intDialog.doModal() == 0)
        {
            String interval = intDialog.getInterval();
            m_intervalField.setText(interval);
            // Keeps the chosen value and unit so that reopening the picker starts from them.
            intervalVal = intDialog.getIntervalVal();
            intervalUnit = intDialog.getIntervalUnit();

        }

    }

    private void onNextDate()
    {

        // The current text, edited or not, is the date the calendar starts from.
        String inputDate = this.m_nextDateField.getText();
        OracleDateFormat df = null;
        try
        {
          // Gets the format string from the backend object through a cast to VbolRMBaseObject. If
          // the string is rejected, the stack trace is printed and df stays null, and that null is
          // passed to the calendar as is.
          df = new OracleDateFormat(((VbolRMBaseObject)this.m_vboObj).getOracleDateFormat() );
        }
        catch(BadOracleDateFormatException ex)
        {
          ex.printStackTrace();
        }

        String retDate = VtxCalendarDialog.schedulerDialog(VtxWindowsUtil.getFrame(this), inputDate, df);

        // A null return leaves the next-date field unchanged.
        if (retDate != null)
        {
          String nextDate = retDate;
            m_nextDateField.setText(nextDate);
        }
    }

    private void onOK()
    {
        String nextDate = m_nextDateField.getText();
                String interval = m_intervalField.getText();
                String jobDefinition = m_plsqlArea.getText();
                // bBroken is true only when the selected text equals message "8584".
                boolean bBroken = m_jobStatusChoice.getSelectedItem().equals(msgBundle.getMessage("8584", false));
                boolean bDeleted = m_job.bDeleted;
                //If user changes the job, only the following attributes can be updated.
                //1. Next date
                //2. Interval
                //3. Body
                //4. Broken Flag
                //All the other columns remain same
        VbolJob newJob = new VbolJob(m_job.jobID, m_job.lastDate, nextDate,
                                     interval, m_job.privilegeUser, jobDefinition, m_job.numFailures, bBroken, m_job.bDeleted);
        boolean bAdded = false;
        int errorID = 0;
        try
        {

          // An empty ID goes to updateNewJob with both the original and the new job; any other ID
          // goes to updateJob with only the new job.
          if(newJob.jobID.equals(""))
          {
            //this is a new job to be submitted.
            bAdded = m_vboObj.updateNewJob(m_job, newJob);
          }
          else
          {
            bAdded = m_vboObj.updateJob(newJob);
          }

          // After submitting an update to VBO, the job must be passed on to the parent as well.
          m_parent.updateJob(newJob);
          // The parent always receives the new job once the backend call returns, but it is
          // flagged modified only when that call returned true.
          if(bAdded)
            m_parent.setModified();
        }
        catch ( VboInsufficientInitException ie)
        {
          // When the backend throws VboInsufficientInitException, the parent page is not updated
          // and an error message ("2003") is shown over the owning frame.
          String VTO_SESSION_EXPIRED  = msgBundle.getMessage("2003", false);
          VtolUtility.displayError( VtxWindowsUtil.getFrame(this), VTO_SESSION_EXPIRED);
        }


    }

    public void windowActivated(WindowEvent e)
    {
    }

    public void windowClosed(WindowEvent e)
    {
    }

    /**
     * Disposes without applying any edits, the same as Cancel.
     */
    public void windowClosing(WindowEvent e)
    {
            // User has hit the X to close the dialog, so just close it.
        dispose();
    }

    public void windowDeactivated(WindowEvent e)
    {
    }

    public void windowDeiconified(WindowEvent e)
    {
    }

    public void windowIconified(WindowEvent e)
    {
    }

    public void windowOpened(WindowEvent e)
    {
    }

}
