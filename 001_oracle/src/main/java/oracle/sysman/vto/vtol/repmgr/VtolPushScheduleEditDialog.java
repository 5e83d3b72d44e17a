/*
 * A dialog edits the push schedule of one database link and writes any change back to the database
 * object and the parent panel. The constructor builds the widgets, lays them out, then
 * initializeDialog picks the version-dependent controls and fillPushSchedule loads the existing
 * RepPushSchedule into them. The schedule interval is an expression string such as "sysdate +
 * 6/(60*24)". fillPushSchedule splits it into a number and a unit choice, or falls back to a
 * free-text field, and onOK rebuilds the string. On OK a new schedule is built, compared with the
 * old one by isSamePushSchedule, and saved only when they differ.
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
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.button.PushButton;
import oracle.ewt.dateEditor.DateEditor;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.lwAWT.lwText.NumberTextField;
import oracle.ewt.spinBox.NumericSpinBox;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.dateFormat.BadOracleDateFormatException;
import oracle.sysman.dateFormat.OracleDateFormat;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbol.repmgr.VbolDatabase;
import oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.PushScheduleOption;
import oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.RepPushSchedule;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vto.vtol.VtolUtility;
import oracle.sysman.vtx.VtxButtonPanel;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

// Dialog for editing the push schedule of a database link.

public class VtolPushScheduleEditDialog extends BufferedDialog implements ActionListener,WindowListener,ItemListener

{

    /**
     * Fixed pixel size applied by setSize in the constructor; these are static and not final, so
     * changing them affects every dialog created afterwards.
     */
    static int WIDTH = 380;
    static int HEIGHT = 400;

    private HelpButton          m_helpButton;
    private PushButton          m_OKButton;
    private PushButton          m_CancelButton;

    private LWLabel             nameDataLabel;
    private LWLabel             datatypeDataLabel;

    private EwtContainer        dataPanel;

    private EwtContainer        m_pagePanel;

    /* Using CheckboxGroup to group the checkboxes
       so only one can be selected at a time.
     */

    private LWCheckboxGroup     m_pushChkGrpBox;
    /**
     * The three push options share m_pushChkGrpBox, so selecting one clears the others.
     */
    private LWCheckbox          m_pushOptChkbox;
    private LWCheckbox          m_ContinuousPushOptChkbox;
    private LWCheckbox          m_noPushScheduleOptChkbox;
    /**
     * Shows and edits the start date using the m_dateFormat pattern.
     */
    private DateEditor          m_pushStartDateEditor;
    private NumericSpinBox      m_pushIntervalSpinBox;
    private NumericSpinBox      m_pushDelaySecSpinBox;
    private LWChoice            m_pushIntervalUnitChoice;

    /**
     * Built from JAVA_EQUIVALENT_ORCL_DATE_FORMAT2 and the default locale; fillPushSchedule also
     * uses it to turn a parsed date into the string the editor expects.
     */
    private SimpleDateFormat      m_dateFormat;

    private LWCheckbox          m_stopOnErrorChkbox;
    private LWCheckbox          m_disableScheduleChkbox;

    private VtolDatabaseSchedulePage   m_propertyPage;

    /**
     * Holds interval expressions that cannot be split into a number and a unit; it shares a grid
     * cell with the spin box.
     */
    private LWTextField         m_intervalField;
    /**
     * When true, onOK takes the interval verbatim from m_intervalField instead of building it from
     * the spin box and unit; only setIntervalVisible changes it.
     */
    private boolean             m_bIntervalVisible = false;

    // These are only shown for 8.0 and above.

    private LWLabel             m_parallelProcessLabel;
    private NumericSpinBox      m_parallelProcessNumSpinBox;

    // These are only shown for databases before 8.0.
    private LWLabel             m_batckSizeLabel;
    private NumberTextField     m_batchSizeField;
    private LWCheckbox          m_executeAsUserCB;

    /**
     * Database that receives the saved schedule through setPushSchedule(m_index, ...).
     */
    private VbolDatabase                 m_vboObj; 
    private int                          m_index;
    /**
     * The schedule being edited; it supplies the initial values, the baseline for
     * isSamePushSchedule, and the values kept when "not scheduled" is saved.
     */
    private RepPushSchedule              m_pushSchedule;
    /**
     * Told about the saved schedule after a successful save, so its table can be updated.
     */
    private VtolDatabasePushSchedulePanel m_parent;

    /**
     * The database's NLS timestamp format, in which the existing schedule's start date is parsed.
     */
    private String               m_oracleDateFormat;
    // Message bundle for VTO messages
    private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Vtol");

    // Oracle date format to return date
    // in Oracle's DD/MM/YYYY HH12:MI PM format
    public static final String ORCL_DATE_FORMAT = "DD/MM/YYYY HH12:MI PM";
    // Java equivalent of that Oracle date format
    public static final String JAVA_EQUIVALENT_ORCL_DATE_FORMAT = "dd/MM/yyyy hh:mm a";
    /**
     * Pattern of the date editor; it pairs with ORCL_DATE_FORMAT2.
     */
    public static final String JAVA_EQUIVALENT_ORCL_DATE_FORMAT2 = "dd-MMM-yyyy hh:mm:ss a";
    public static final String ORCL_DATE_FORMAT2 = "DD-MON-YYYY HH12:MI PM";
    /**
     * 24-hour format with seconds; onOK writes the new start date in this format.
     */
    public static final String ORCL_STD_FORMAT = "DD-MM-YYYY HH24:MI:SS";




   /**
    * The constructor
    */

    public VtolPushScheduleEditDialog(BufferedFrame parent, //pass the App's frame here.
                                      VbolDatabase dataTyp,
				      int index,
				      RepPushSchedule pushSchedule,
				      VtolDatabasePushSchedulePanel parentPage)
    {
	// The title comes from the message bundle.
	super(parent, m_msgBundle.getMessage("8546", false),true);

	m_vboObj =  dataTyp;
	m_index = index;
	m_pushSchedule =  pushSchedule;
	m_parent = parentPage;
	// Fetched before initializeDialog runs, because fillPushSchedule needs it to parse the start
	// date.
	m_oracleDateFormat = m_vboObj.getNLSTimestampFormat();


	// Order matters: layout needs the created fields, and createMainPanel resets the interval to
	// spin-box mode. Filling therefore has to run last, or free-text mode chosen by
	// fillPushSchedule would be undone.
	createComponents();
	layoutComponents();
	initializeDialog();

	// Lets windowClosing dispose the dialog, so closing the window acts like Cancel.
	addWindowListener(this);

	setHelpBook("master");
	setHelpTopic("VtolPushScheduleEditDialog");

	setSize(WIDTH, HEIGHT);
	// Centres the dialog over the parent frame before showing it.
	WindowUtils.centerWindow(this, parent);
	show();
   }

    /**
     * Builds a fresh GridBagConstraints for each call and registers it for the component. The
     * container must already use GridBagLayout, or the cast throws ClassCastException.
     */
    protected void     _addComponent(Container c_obj,
                                    Component o_obj,
                                    int i_anchor,
                                    int i_fill,
                                    int i_gridheight,
                                    int i_gridwidth,
                                    int i_gridx,
                                    int i_gridy,
                                    Insets o_insets,
                                    int i_ipadx,
                                    int i_ipady,
                                    double i_weightx,
                                    double i_weighty)
    {

        GridBagLayout l_gbl = (GridBagLayout)c_obj.getLayout();
        GridBagConstraints l_gbc = new GridBagConstraints();

        l_gbc.anchor = i_anchor;
        l_gbc.fill = i_fill;
        l_gbc.gridheight = i_gridheight;
        l_gbc.gridwidth = i_gridwidth;
        l_gbc.gridx = i_gridx;
        l_gbc.gridy = i_gridy;
        l_gbc.insets = o_insets;
        l_gbc.ipadx = i_ipadx;
        l_gbc.ipady = i_ipady;
        l_gbc.weightx = i_weightx;
        l_gbc.weighty = i_weighty;

        l_gbl.setConstraints(o_obj, l_gbc);
        c_obj.add(o_obj);

    }


    /**
     * OK saves through onOK and then closes the dialog whatever the outcome; errors are reported
     * inside onOK. Cancel closes without saving.
     */
    public void actionPerformed(ActionEvent ae)
    {
       if (ae.getSource() == m_OKButton)
       {
	   onOK();
           dispose();
       }
       if (ae.getSource() == m_CancelButton)
       {
           dispose();
       }
    }

    /**
     * Button order is OK, Cancel, Help; no separator is drawn above them.
     */
    private VtxButtonPanel  createButtonPanel()
    {
	VtxButtonPanel buttonPanel = new VtxButtonPanel();
	buttonPanel.setShowSeparator(false);
	buttonPanel.add(m_OKButton);
	buttonPanel.add(m_CancelButton);
	buttonPanel.add(m_helpButton);

	return buttonPanel;
    }

    private void     createComponents()
    {
        m_helpButton = new HelpButton();
        m_OKButton = new PushButton(m_msgBundle.getMessage("8581", false));
        m_OKButton.addActionListener(this);
        // OK is the default button.
        m_OKButton.setDefault(true);

        m_CancelButton = new PushButton(m_msgBundle.getMessage("8582", false));
        m_CancelButton.addActionListener(this);

	m_pushChkGrpBox =  new LWCheckboxGroup();
        // "No push schedule" starts selected; fillPushSchedule then sets the real choice.
        m_noPushScheduleOptChkbox = new LWCheckbox(m_msgBundle.getMessage("8531", false),m_pushChkGrpBox,true);
        m_ContinuousPushOptChkbox = new LWCheckbox(m_msgBundle.getMessage("8532", false),m_pushChkGrpBox,false);
        ((LWComponent) m_ContinuousPushOptChkbox).setVisible(false);
        m_pushOptChkbox = new LWCheckbox(m_msgBundle.getMessage("8533", false),m_pushChkGrpBox,false);


     //date

       	java.util.Date dt = new java.util.Date();
       	java.util.Locale locale = Locale.getDefault();
       	Calendar cal = Calendar.getInstance(locale);

	// The default locale is passed to the formatter, so text parts of the date follow that locale.
	String dateFormatString = JAVA_EQUIVALENT_ORCL_DATE_FORMAT2;

       	m_dateFormat = new SimpleDateFormat(dateFormatString, locale);

       	m_pushStartDateEditor = new DateEditor(dt, cal, m_dateFormat);


	//interval

	m_pushIntervalSpinBox = new NumericSpinBox(0, 500);


       	// Delay time

       	m_pushDelaySecSpinBox = new NumericSpinBox(0, 60000);

       	// Index order is relied on by fillPushSchedule, onOK and setContinuousPushOption: 0 days,
       	// 1 hours, 2 minutes, 3 seconds.
       	m_pushIntervalUnitChoice = new LWChoice();
       	m_pushIntervalUnitChoice.addItem("days");
       	m_pushIntervalUnitChoice.addItem("hours");
       	m_pushIntervalUnitChoice.addItem("minutes");
       	m_pushIntervalUnitChoice.addItem("seconds");

	m_intervalField = new LWTextField();

	m_stopOnErrorChkbox = new LWCheckbox(m_msgBundle.getMessage("8538", false),false);
	m_disableScheduleChkbox = new LWCheckbox(m_msgBundle.getMessage("8539", false),false);

	m_parallelProcessLabel = new LWLabel(m_msgBundle.getMessage("8537", false));
	// Parallel processes range 0..100.
	m_parallelProcessNumSpinBox = new NumericSpinBox(0, 100);

	m_batckSizeLabel = new LWLabel(m_msgBundle.getMessage("3840", false) + ":");

	m_batchSizeField = new NumberTextField();
	m_executeAsUserCB  = new LWCheckbox(m_msgBundle.getMessage("3841", false));



  }

    private EwtContainer    createMainPanel()
    {

        EwtContainer mainPanel = new  EwtContainer();
        mainPanel.setLayout(new GridBagLayout());

	// Column 0 holds the options in rows 0 to 2, and the labels below are indented with a left
	// inset of 19. Row 9 holds the options group and row 13 a vertical filler.
	_addComponent(mainPanel,m_noPushScheduleOptChkbox,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE,1,1,0,0,new Insets(5,5,5,5),0,0,(double)0,(double)0);

	_addComponent(mainPanel,m_ContinuousPushOptChkbox,GridBagConstraints.WEST,GridBagConstraints.NONE,1,1,0,1,new Insets(5,5,5,5),0,0,(double)0,(double)0);

	_addComponent(mainPanel,m_pushOptChkbox,GridBagConstraints.WEST,GridBagConstraints.NONE,1,1,0,2,new Insets(5,5,5,5),0,0,(double)0,(double)0);


	LWLabel schStartDate = new LWLabel(m_msgBundle.getMessage("8534", false));
	schStartDate.setLabelFor(m_pushStartDateEditor);
	_addComponent(mainPanel,schStartDate,GridBagConstraints.WEST,GridBagConstraints.NONE,1,1, 0,3,new Insets(5,19,5,5),0,0,(double)0,(double)0);
	_addComponent(mainPanel,m_pushStartDateEditor,GridBagConstraints.WEST,GridBagConstraints.NONE,1,2, 1,3,new Insets(5,5,5,5),0,0,(double)0,(double)0);

	LWLabel  schInterval = new LWLabel(m_msgBundle.getMessage("8535", false));
	schInterval.setLabelFor(m_pushIntervalSpinBox);
	schInterval.setLabelFor(m_intervalField);

	_addComponent(mainPanel,schInterval,GridBagConstraints.WEST,GridBagConstraints.NONE,1,2, 0,5,new Insets(0,19,5,5),0,0,(double)0,(double)0);
	_addComponent(mainPanel,m_pushIntervalSpinBox,GridBagConstraints.WEST,GridBagConstraints.NONE,1,1, 1,5,new Insets(0,5,5,5),0,0,(double)0,(double)0);
	// Same cell (1,5) as the spin box; setIntervalVisible keeps only one of the two visible.
	_addComponent(mainPanel,m_intervalField,GridBagConstraints.WEST,GridBagConstraints.NONE,1,1, 1,5,new Insets(0,5,5,5),0,0,(double)0,(double)0);
	_addComponent(mainPanel,m_pushIntervalUnitChoice,GridBagConstraints.WEST,GridBagConstraints.NONE,1,1, 2,5,new Insets(0,5,5,5),0,0,(double)0,(double)0);
	
	// Empty label with weightx 1 takes up extra width, so the interval controls stay packed to the
	// left.
	_addComponent(mainPanel,new LWLabel(""),GridBagConstraints.WEST,GridBagConstraints.HORIZONTAL,1,1, 3,5,new Insets(0,5,5,5),0,0,(double)1,(double)0);
	

	LWLabel  delayTime = new LWLabel(m_msgBundle.getMessage("8536", false));
	delayTime.setLabelFor(m_pushDelaySecSpinBox);

	_addComponent(mainPanel,delayTime,GridBagConstraints.WEST,GridBagConstraints.NONE,1,1, 0,7,new Insets(0,19,5,5),0,0,(double)0,(double)0);
	_addComponent(mainPanel,m_pushDelaySecSpinBox,GridBagConstraints.WEST,GridBagConstraints.NONE,1,1, 1,7,new Insets(0,5,5,5),0,0,(double)0,(double)0);

	EwtContainer  optionsPanel = new  EwtContainer();
        optionsPanel.setLayout(new GridBagLayout());


	m_parallelProcessLabel.setLabelFor(m_parallelProcessNumSpinBox);
	// The parallel row (row 0) and the batch-size row (row 2) are both laid out; initializeDialog
	// hides whichever set the database version does not use.
	_addComponent(optionsPanel,m_parallelProcessLabel,GridBagConstraints.WEST,GridBagConstraints.NONE,2,2, 0,0,new Insets(5,5,5,5),0,0,(double)0,(double)0);
	_addComponent(optionsPanel,m_parallelProcessNumSpinBox,GridBagConstraints.WEST,GridBagConstraints.NONE,1,1, 2,0,new Insets(0,5,5,5),0,0,(double)0,(double)0);
	
	_addComponent(optionsPanel,new LWLabel(""),GridBagConstraints.WEST,GridBagConstraints.HORIZONTAL,1,1, 3,0,new Insets(0,5,5,5),0,0,(double)1,(double)0);

	m_batckSizeLabel.setLabelFor(m_batchSizeField);
	_addComponent(optionsPanel,m_batckSizeLabel,GridBagConstraints.WEST,GridBagConstraints.NONE,1,1, 0,2,new Insets(5,5,5,5),0,0,(double)0,(double)0);	
	_addComponent(optionsPanel,m_batchSizeField,GridBagConstraints.WEST,GridBagConstraints.HORIZONTAL,1,1, 1,2,new Insets(5,5,5,5),0,0,(double)0,(double)0);	
	_addComponent(optionsPanel,m_executeAsUserCB,GridBagConstraints.WEST,GridBagConstraints.HORIZONTAL,1,1, 2,2,new Insets(5,5,5,5),0,0,(double)1,(double)0);	

	_addComponent(optionsPanel,m_stopOnErrorChkbox,GridBagConstraints.WEST,GridBagConstraints.NONE,1,2, 0,3,new Insets(5,5,5,5),0,0,(double)0,(double)0);
	_addComponent(optionsPanel,m_disableScheduleChkbox,GridBagConstraints.WEST,GridBagConstraints.NONE,1,2, 0,5,new Insets(5,5,5,5),0,0,(double)0,(double)0);


	optionsPanel.setBorderPainter(UIManager.createGroupBoxPainter(m_msgBundle.getMessage("8540", false)));
	// The options group spans the full width of the form.
	_addComponent(mainPanel,optionsPanel,GridBagConstraints.WEST,GridBagConstraints.HORIZONTAL,4,4, 0,9,new Insets(5,5,5,5),0,0,(double)1,(double)0);
	
	// Empty label with weighty 1 takes up extra height, keeping the form at the top.
	_addComponent(mainPanel,new LWLabel(""),GridBagConstraints.WEST,GridBagConstraints.HORIZONTAL,1,1, 0,13,new Insets(0,0,0,0),0,0,(double)0,(double)1);
	

	// Needs a non-null m_pushSchedule, since the group title includes its dbLink.
	Object [] args = { m_pushSchedule.dbLink };
	mainPanel.setBorderPainter(UIManager.createGroupBoxPainter(m_msgBundle.getMessage("8541", false,args)));

	// Starts in spin-box mode; fillPushSchedule may switch to free text.
	setIntervalVisible(false);


        return mainPanel;

    }
   
    /**
     * Switches every schedule control together, including both the 8.0 and the pre-8.0 option sets
     * whether visible or not.
     */
    private void  enableDisableControlsForPushScheduling(boolean bEnable)
    {
	m_pushStartDateEditor.setEnabled(bEnable);
	m_pushIntervalSpinBox.setEnabled(bEnable);
	m_pushIntervalUnitChoice.setEnabled(bEnable);
	m_intervalField.setEnabled(bEnable);

	m_pushDelaySecSpinBox.setEnabled(bEnable);
	m_parallelProcessNumSpinBox.setEnabled(bEnable);
	m_stopOnErrorChkbox.setEnabled(bEnable);
	m_disableScheduleChkbox.setEnabled(bEnable);

	m_batchSizeField.setEnabled(bEnable);
	m_executeAsUserCB.setEnabled(bEnable);

    }

    private void  fillPushSchedule()
    {
	//      if we have a push schedule then fill up in the screen correctly.

	boolean enable = false;
	
	// A null or NotScheduled schedule selects "no push" and disables the controls. Any other
	// option enables them, and every value below is loaded only in that case.
	if ((m_pushSchedule == null) ||
	    (m_pushSchedule.schOption == PushScheduleOption.NotScheduled))
	{
	    m_noPushScheduleOptChkbox.setState(true);
	    m_pushOptChkbox.setState(false);
	    m_ContinuousPushOptChkbox.setState(false);
	    enableDisableControlsForPushScheduling(false);
	}
	else
	{
	    m_noPushScheduleOptChkbox.setState(false);
	    if (m_pushSchedule.schOption == PushScheduleOption.ContinousPush)
	    {
		m_pushOptChkbox.setState(false);
		m_ContinuousPushOptChkbox.setState(true);
	    }	    
	    else
	    {
		m_pushOptChkbox.setState(true);
		m_ContinuousPushOptChkbox.setState(false);
	    }

	    enableDisableControlsForPushScheduling(true);
	    enable = true;
	}


	// An empty start date leaves the editor at the current time. A parse or format error is only
	// traced, and the editor also keeps the current time.
	if (enable)
	{
	    String x = m_pushSchedule.startDate;
	    if (!x.equals(""))
	    {
		try
		{
		    // The start date is in the database's NLS timestamp format;
		    // parse it and show it in the date editor's format.

		    OracleDateFormat oracledate =  new OracleDateFormat(m_oracleDateFormat);
		    Date d =  oracledate.parse(x);
		    String jDateStr = m_dateFormat.format(d);
		    m_pushStartDateEditor.setDateString(jDateStr);
		}
		catch (ParseException pe)
		    {
			VxxtTRACE.out("date is not in the right format");
		    }
		catch (BadOracleDateFormatException bodfe)
		    {
			VxxtTRACE.out("Exception: VtolJobCreateDialog.bringUpTheCalenderDialog: " +  bodfe);
		    }
	    }
	}
	

	if (enable)
	{
	    // Example: "sysdate + 6/1440" becomes "SYSDATE + 6/1440". Cutting after SYSDATE and
	    // trimming gives "+ 6/1440"; substring(1) drops the sign, and the final trim gives
	    // "6/1440".
	    String s = m_pushSchedule.interval;
	    s = s.toUpperCase().trim();

	    if (!s.equals(""))
	    {

		try
		{
		    // We have to handle the case where the user typed
		    // actual value which will be used in calc

		    // e.g. SYSDATE + 6/1440
		    s = s.substring(s.indexOf("SYSDATE") + 7).trim().substring(1).trim();

		    // With no '/', the remainder is a whole number of days: "SYSDATE + 2" gives 2 days.
		    // Text such as "0.5" fails parseInt and moves to the catch.
		    int i = s.indexOf("/");
		    if ( i == -1)
		    {
			// just a number
			m_pushIntervalSpinBox.setIntValue(Integer.parseInt(s))	;
			m_pushIntervalUnitChoice.select(0); // default to days
		    }
		    else
		    {
			m_pushIntervalSpinBox.setIntValue(Integer.parseInt(s.substring(0,i).trim()));
			// The divisor is compared as exact text. "1440" and "(60*24)" both mean minutes, but
			// "(24*60)" or "( 60*24 )" do not match and fall back to free text.
			String y = s.substring(i+1).trim();
		    
			// Any other divisor cannot be shown with the unit choice, so the interval is
			// shown as free text instead.
			if (y.equals("24"))
			{
			    m_pushIntervalUnitChoice.select(1); // hours
			}
			else if (y.equals("(60*24)") || y.equals("1440"))
			{
			    m_pushIntervalUnitChoice.select(2); // minutes
			}
			else if (y.equals("(60*60*24)") || y.equals("86400"))
			{
			    m_pushIntervalUnitChoice.select(3); // seconds
			}			
			else
			{
			    // Thrown on purpose, so an unknown divisor takes the same free-text path as a
			    // number that fails to parse.
			    throw new NumberFormatException(y);
			}
		    }

		    setIntervalVisible(false);
		}
		catch (NumberFormatException nfe)
		{
		    // unable to parse the string.. show it as is
		    // in m_intervalField
		    m_intervalField.setText(m_pushSchedule.interval);
		    setIntervalVisible(true);
		}
	    }
	}

	if (enable)
	{
	    // The delay and parallelism come straight from the stored schedule.
	    int x = m_pushSchedule.delaySeconds;
	    m_pushDelaySecSpinBox.setIntValue(x);
	}

	if (enable)
	{
	    int x = m_pushSchedule.parallelism;
	    m_parallelProcessNumSpinBox.setIntValue(x);	    
	}

	// Batch size and execute-as-user are loaded even when no schedule is selected, because onOK
	// reads them back from these controls.
	m_batchSizeField.setText(String.valueOf(m_pushSchedule.batchSize));
	m_executeAsUserCB.setState(m_pushSchedule.bExecuteAsUser);
	

	if (enable)
	{
	    boolean x = m_pushSchedule.bStopOnError;
	    m_stopOnErrorChkbox.setState(x);
	}

	if (enable)
	{
	    boolean x  = m_pushSchedule.bScheduleEnabled;
	    // The checkbox means "disabled", so the stored enabled flag is inverted here and inverted
	    // again in onOK.
	    m_disableScheduleChkbox.setState(!x);
	}
    }

    private void  initializeDialog()
    {
       	// All three option boxes report to itemStateChanged, which enables or disables the
       	// schedule controls.
       	m_noPushScheduleOptChkbox.addItemListener(this);
	m_ContinuousPushOptChkbox.addItemListener(this);
	m_pushOptChkbox.addItemListener(this);

        // Parallel push needs 8.0 or later
	boolean supportsParallelOption = true;
	try
        {
	    // A negative result means the database version is older than 8.0.
	    supportsParallelOption = (m_vboObj.compareDatabaseProductVersionTo("8.0") < 0)? false : true;
	}
	catch(VdbLostConnectionException vdbLCE)
        {
            VtolUtility.displayError(VtxWindowsUtil.getFrame(this), vdbLCE.reason);
        }
        catch(VdbSQLException vdbSQLEx)
        {
            VtolUtility.displayError(VtxWindowsUtil.getFrame(this), vdbSQLEx.reason);
        }

	if (supportsParallelOption)
	{
	    // 8.0 and later shows parallelism; older versions show batch size and execute-as-user
	    // instead.
	    m_parallelProcessLabel.setVisible(true);
	    m_parallelProcessNumSpinBox.setVisible(true);
	    m_batckSizeLabel.setVisible(false);
	    m_batchSizeField.setVisible(false);
	    m_executeAsUserCB.setVisible(false);
	}
	else
	{
	    m_parallelProcessLabel.setVisible(false);
	    m_parallelProcessNumSpinBox.setVisible(false);
	    m_batckSizeLabel.setVisible(true);
	    m_batchSizeField.setVisible(true);
	    m_executeAsUserCB.setVisible(true);
	}

	// Filled after the visibility is set and after layout, as noted in the constructor.
	fillPushSchedule();

    }

    /**
     * Returns true when saving would change nothing, so onOK can skip the database call. The
     * baseline is the schedule the dialog was opened with.
     */
    private boolean isSamePushSchedule(RepPushSchedule newSchedule)
    {
	boolean bReturn = false;

	// If both schedules are not scheduled, every other field is ignored.
	if ((m_pushSchedule.schOption == newSchedule.schOption) && (m_pushSchedule.schOption == PushScheduleOption.NotScheduled))
	{
	    bReturn = true;
	}
	else
	{	    
	    // ignore a leading /* ... */ comment in the intervals
	    String oldInterval = m_pushSchedule.interval;
	    oldInterval = oldInterval.trim();
	    if (oldInterval.startsWith("/*"))
	    {
		int idxEndComment =  oldInterval.indexOf("*/");

		if  (idxEndComment >= 0)
		    oldInterval = oldInterval.substring(idxEndComment + 2).trim();
	    }

	    String newInterval = newSchedule.interval;
	    newInterval = newInterval.trim();
	    if (newInterval.startsWith("/*"))
	    {
		int idxEndComment = newInterval.indexOf("*/");
		if (idxEndComment >= 0)
		    newInterval = newInterval.substring(idxEndComment + 2).trim();
	    }

	    if ((m_pushSchedule.schOption == PushScheduleOption.NotScheduled) && (newSchedule.schOption == PushScheduleOption.NotScheduled))
	    {
		// both not scheduled, ignore everything else.
		bReturn = true;
	    }
	    else if ((m_pushSchedule.schOption == newSchedule.schOption) &&
		(m_pushSchedule.startDate.equalsIgnoreCase(newSchedule.startDate)) &&
		(oldInterval.equalsIgnoreCase(newInterval)) &&
		(m_pushSchedule.delaySeconds == newSchedule.delaySeconds) && 
		(m_pushSchedule.parallelism == newSchedule.parallelism) &&
		(m_pushSchedule.bStopOnError == newSchedule.bStopOnError) &&
		(m_pushSchedule.bScheduleEnabled == newSchedule.bScheduleEnabled) &&
		(m_pushSchedule.jobNo.equals(newSchedule.jobNo)) &&
		(m_pushSchedule.jobOwner.equals(newSchedule.jobOwner)) &&
		(m_pushSchedule.bExecuteAsUser == newSchedule.bExecuteAsUser) &&
		(m_pushSchedule.batchSize == newSchedule.batchSize)
		)
	    {
		bReturn = true;
	    }
	    else  // there is some diff between old and new schedules
		bReturn =  false;
	}

	return bReturn;
   } 
    
    /**
     * Each option's own state decides whether the schedule controls are enabled.
     */
    public void  itemStateChanged(ItemEvent ie)
    {
	if (ie.getSource() == m_noPushScheduleOptChkbox)
	{
	    // enable all controls if m_noPushScheduleOptChkbox's state is false.
	    enableDisableControlsForPushScheduling(!m_noPushScheduleOptChkbox.getState());
	}
	else if (ie.getSource() == m_ContinuousPushOptChkbox)
	{
	    // Selecting continuous push first loads its preset interval and delay.
	    setContinuousPushOption();
	    enableDisableControlsForPushScheduling(m_ContinuousPushOptChkbox.getState());
	}
	else if (ie.getSource() == m_pushOptChkbox)
	{
	    // enable all controls if  m_pushOptChkbox's state is true.
	    enableDisableControlsForPushScheduling(m_pushOptChkbox.getState());

	}

    }
	            
	

    /**
     * Uses BorderLayout: an empty spacer panel at the top, the form in the centre and the buttons
     * at the bottom.
     */
    private void  layoutComponents()
    {
        EwtContainer mainPanel = new EwtContainer();
	mainPanel.setLayout(new BorderLayout());
	add(mainPanel);

        EwtContainer topPanel = new    EwtContainer();
        topPanel.setLayout(new GridBagLayout());
        _addComponent(topPanel,new LWLabel(""),GridBagConstraints.WEST,GridBagConstraints.NONE,1,1,0,0,new Insets(5,5,5,5),0,0,(double)0,(double)0);
	
	mainPanel.add(topPanel, BorderLayout.NORTH);

	mainPanel.add(createMainPanel(), BorderLayout.CENTER);

	mainPanel.add(createButtonPanel(), BorderLayout.SOUTH);

      }

   private void onOK()
   {
       RepPushSchedule schedToSave = null;
       // Any selection other than "no push" counts as periodic, and it is saved as PeriodicPush
       // even if continuous was chosen.
       boolean periodic = !m_noPushScheduleOptChkbox.getState();

       if ( periodic)
       {
	   String schedStartDate = "";
	   OracleDateFormat oracledate = null;
       
	   try
	   {
	       // The date is written in ORCL_STD_FORMAT; if the formatter cannot be built, the start
	       // date stays "".
	       oracledate =  new OracleDateFormat(ORCL_STD_FORMAT);

	       // convert the java date in DateEditor to Oracle date format.
	       schedStartDate = oracledate.format(m_pushStartDateEditor.getDate());
	   }
	   catch (BadOracleDateFormatException bodfe)
	   {
	       VxxtTRACE.out("Exception: VtolJobCreateDialog.bringUpTheCalenderDialog: " +  bodfe);
	   }
    	
	   String interval = "";
	   if (m_bIntervalVisible)
	   {
	       interval = m_intervalField.getText();
	   }
	   else
	   {
	       // Example: 15 with "minutes" gives "sysdate + 15/(60*24)", which fillPushSchedule later
	       // reads back as 15 minutes. With no unit selected the interval stays "".
	       switch (m_pushIntervalUnitChoice.getSelectedIndex())
	       {
	       case 0: //days
		   interval = "sysdate + " + m_pushIntervalSpinBox.getIntValue();		
		   break;
	       case 1: //hours
		   interval = "sysdate + " + m_pushIntervalSpinBox.getIntValue() + "/24";
		   break;
	       case 2: //minutes
		   interval = "sysdate + " + m_pushIntervalSpinBox.getIntValue() + "/(60*24)";
		   break;
	       case 3: //seconds
		   interval = "sysdate + " + m_pushIntervalSpinBox.getIntValue() + "/(60*60*24)";
		   break;
	       default:
		   break;
	       }
	   }
       
       
	   int delaySecs = m_pushDelaySecSpinBox.getIntValue();
	   // Values are read from hidden controls too, so the option set the version does not use is
	   // saved with its loaded value.
	   int parallelism = m_parallelProcessNumSpinBox.getIntValue();
	   boolean stopOnError = m_stopOnErrorChkbox.getState();

	   // Inverted because the checkbox means "disabled".
	   boolean setSchedule = !m_disableScheduleChkbox.getState();
	   // The job number and owner are carried over, so the schedule stays tied to its existing
	   // job.
	   String  jobNumber = m_pushSchedule.jobNo;
	   String  jobOwner = m_pushSchedule.jobOwner;
	   boolean bExecuteAsUser = m_executeAsUserCB.getState();
	   // Needs an integer in the batch-size field; fillPushSchedule fills it from the stored
	   // schedule.
	   int batchSize = (new Integer(m_batchSizeField.getText())).intValue();

	   schedToSave = new RepPushSchedule(m_pushSchedule.dbLink, 
					     PushScheduleOption.PeriodicPush, 
					     schedStartDate, 
					     interval, 
					     delaySecs, 
					     parallelism, 
					     stopOnError, 
					     setSchedule, 
					     jobNumber, jobOwner,
					     bExecuteAsUser,
					     batchSize
					     );
	       
       }
       else
       {
	   // Even when "No Push Schedule" is selected, the other values
	   // of the existing schedule are kept.
	       schedToSave = new RepPushSchedule(m_pushSchedule.dbLink, 
						 PushScheduleOption.NotScheduled, 
						 m_pushSchedule.startDate, 
						 m_pushSchedule.interval,
						 m_pushSchedule.delaySeconds, 
						 m_pushSchedule.parallelism,	    
						 m_pushSchedule.bStopOnError, 
						 m_pushSchedule.bScheduleEnabled, 
						 "", "", 
						 m_pushSchedule.bExecuteAsUser,
						 m_pushSchedule.batchSize);
       }

       // Saves only when something changed. The parent is updated only if setPushSchedule returns
       // normally; on VboInsufficientInitException an error is shown and the parent is left
       // unchanged.
       if (!isSamePushSchedule(schedToSave))
       {
	   try
	   {
	       m_vboObj.setPushSchedule(m_index, schedToSave);
	       // set this scheduled job into the parent for updating the infoTable
	       m_parent.updatePushSchedule(schedToSave);
           }
	   catch (VboInsufficientInitException vboiie)
	   {
	       VtolUtility.displayError(VtxWindowsUtil.getFrame(this), m_msgBundle.getMessage("2003", false));
	   }
       }
   }

    /**
     * Presets 18 in the minutes unit, so onOK builds "sysdate + 18/(60*24)", and a delay of 1200
     * seconds. Free-text mode is not switched off here, so a visible text interval still wins in
     * onOK.
     */
    private void setContinuousPushOption()
    {
	m_pushIntervalSpinBox.setIntValue(18);
	m_pushIntervalUnitChoice.select(2);  // 2 = index for minutes
	m_pushDelaySecSpinBox.setIntValue(1200);
    }

    /**
     * Keeps m_bIntervalVisible in step with which interval editor is shown, since onOK chooses its
     * source from the flag.
     */
    private void setIntervalVisible(boolean vis)
    {
	m_bIntervalVisible = vis;
	m_intervalField.setVisible(vis);
	m_pushIntervalSpinBox.setVisible(!vis);
	m_pushIntervalUnitChoice.setVisible(!vis);
    }


    //  --- implementation of WindowListener methods

    public void     windowActivated(WindowEvent e)
    {
    }

    public void     windowClosed(WindowEvent e)
    {
    }

    /**
     * Closes the window without saving, as Cancel does.
     */
    public void     windowClosing(WindowEvent e)
    {
      dispose();
    }

    public void     windowDeactivated(WindowEvent e)
    {
    }

    public void     windowDeiconified(WindowEvent e)
    {
    }

    public void     windowIconified(WindowEvent e)
    {
    }

    public void     windowOpened(WindowEvent e)
    {
    }


}
