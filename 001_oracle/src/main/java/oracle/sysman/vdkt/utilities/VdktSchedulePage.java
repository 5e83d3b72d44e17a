/*
 * Collects a job name, description and a choice between running now or once at a later date and
 * time, and on wizard validation writes those values into a VboDBJobObject. onCreatePage builds
 * the layout: an intro label above a job info panel, which joins a name/description group to a
 * schedule group. The schedule group holds two grouped checkboxes and date/time editors. Checking
 * the later option enables the date and time controls through itemStateChanged.
 * validateSchedulePage rejects an empty name with an alert. Otherwise it copies the fields into
 * the job object and, for a later run, the date and time into the interface object plus a schedule
 * token.
 */
package oracle.sysman.vdkt.utilities;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;

import oracle.ewt.EwtContainer;
import oracle.ewt.access.AccessibleUtils;
import oracle.ewt.event.Cancelable;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.util.WindowUtils;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBJobObject;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vtaGallery.VtaScheduleWidget.VtaCalendar;
import oracle.sysman.vtaGallery.VtaScheduleWidget.VtaSchedule;
import oracle.sysman.vto.VtoWizardPage;
import oracle.sysman.vtx.VtxConstrainedMLLabel;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Wizard page that collects the job name and description and lets the user
 * run the job now or schedule it once for a given date and time.
 */
public class VdktSchedulePage extends VtoWizardPage
{
    /**
     * Label and editor for the day of a later run; createDateTimePanel creates both disabled and
     * itemStateChanged toggles them.
     */
    private VtxConstrainedMLLabel m_dateL = null;
    private CustomDateEditor m_date = null;

    /**
     * Source of the initial name and description and target of the validated values; when null,
     * validateSchedulePage returns false before reading any field.
     */
    private VboDBJobObject m_obj = null;
    /**
     * Receives the later flag and the date and time strings during validation; only the
     * constructors that take it assign it.
     */
    private VdktScheduleObjectInterface m_interfaceObj = null;

    // Message bundles
    private static MessageBundle m_msgBundle = new MessageBundle("VdktRew");
    /**
     * Its state decides both whether the date/time controls are enabled and whether validation
     * builds a schedule token.
     */
    private LWCheckbox m_scheduleLaterOption = null;

    /**
     * Filled lazily by getImgBundle on the first image request.
     */
    private ImageBundle m_imgBundle = null;

    private LWTextArea m_description;

    private LWTextField m_name;

    /**
     * Book and topic handed to setHelpBook and setHelpTopic in setHelp.
     */
    private String m_sHelpBook;

    private String m_sHelpTopic;

    /**
     * Created in onCreatePage, so setIntroText only works after the page has been built.
     */
    private VtxConstrainedMLLabel m_introText = null;

    private VtxConstrainedMLLabel m_timeL = null;

    /**
     * Only the hours, minutes and seconds of this editor's date are used by getSchedule.
     */
    private CustomDateEditor m_time = null;



    /**
     * The page title comes from message 3100, and the default help book and topic are used.
     */
    public VdktSchedulePage(VboDBJobObject dataObject)
    {
        super(m_msgBundle.getMessage("3100", false), dataObject);
        m_obj = dataObject;
        m_sHelpBook = "vdktrew";
        m_sHelpTopic = "vdktrewSchedule"; 
    }

    public VdktSchedulePage(VboDBJobObject dataObject, String sHelpBook, String sHelpTopic)
    {
        super(m_msgBundle.getMessage("3100", false), dataObject);
        m_obj = dataObject;
        m_sHelpBook = sHelpBook;
        m_sHelpTopic = sHelpTopic; 
    }

    /**
     * Chains to the one-argument constructor, so the title and job object are set there, and the
     * help fields are then assigned the same defaults again.
     */
    public VdktSchedulePage(VboDBJobObject dataObject, VdktScheduleObjectInterface object)
    {
	this(dataObject);
        m_interfaceObj = object;

        m_sHelpBook = "vdktrew";
        m_sHelpTopic = "vdktrewSchedule"; 
    }

    /**
     * Chains to the one-argument constructor, so the default help pair is set first and then
     * replaced by the given book and topic.
     */
    public VdktSchedulePage(VboDBJobObject dataObject, VdktScheduleObjectInterface object, String sHelpBook, String sHelpTopic)
    {
	this(dataObject);
        m_interfaceObj = object;

        m_sHelpBook = sHelpBook;
        m_sHelpTopic = sHelpTopic; 
    }

    /**
     * Lays out a two-row grid: the date label and editor on row 0 and the time label and editor on
     * row 1. The labels sit in column 1 and the editors stretch in column 2 with weightx 10. All
     * four start disabled because run now is the initial choice.
     */
    public EwtContainer createDateTimePanel()
    {
        EwtContainer pnl;
        GridBagConstraints c;

        pnl = new EwtContainer();
        pnl.setLayout(new GridBagLayout());

	//create the date label
        m_dateL = new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(),
					    m_msgBundle.getMessage("3108", false));
        m_dateL.setMinimumPreferred(true);
	((LWComponent) m_dateL).setEnabled(false);

        //create the date editor
	m_date = new CustomDateEditor(this);
	// The cast relies on getDateTimeInstance returning a SimpleDateFormat for Locale.US; the LONG
	// styles are then overridden by the pattern from message 3109.
	SimpleDateFormat sdate = (SimpleDateFormat)  
	  DateFormat.getDateTimeInstance(DateFormat.LONG, 
					 DateFormat.LONG, Locale.US);
	sdate.applyPattern(m_msgBundle.getMessage("3109", false));
	((oracle.ewt.dateEditor.DateEditor) m_date).setDateFormat(sdate);
	// Links the editor to its label for accessibility, as is also done for the time editor and the
	// text fields.
	AccessibleUtils.setLabeledBy(m_date, m_dateL);
	((oracle.ewt.dateEditor.DateEditor) m_date).setEnabled(false);

        c = new GridBagConstraints();
	
	c.gridx = 1;
        c.gridy = 0;
        c.gridwidth = 1;
        c.gridheight = 1;
        c.fill = GridBagConstraints.HORIZONTAL;
        c.anchor = GridBagConstraints.CENTER;
        c.weightx = 0;
        c.weighty = 0;
        // The 25-pixel left inset indents the date and time labels beneath the radio options.
        c.insets = new Insets(0, 25, 0, 5);

        pnl.add(m_dateL, c);

        c.gridx = 2;
        // REMAINDER ends the row at the editor, so the time row can restart at column 1.
        c.gridwidth = GridBagConstraints.REMAINDER;
        c.weightx = 10;
	c.insets = new Insets(5, 0, 0, 5);
        pnl.add(m_date, c);

	//create the time label
        m_timeL = new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(),
					    m_msgBundle.getMessage("3110", false));
        m_timeL.setMinimumPreferred(true);
	((LWComponent) m_timeL).setEnabled(false);

        //create the time editor
	m_time = new CustomDateEditor(this);
	SimpleDateFormat stime = (SimpleDateFormat)  
	  DateFormat.getDateTimeInstance(DateFormat.LONG, 
					 DateFormat.LONG, Locale.US);
	stime.applyPattern(m_msgBundle.getMessage("3111", false));
	((oracle.ewt.dateEditor.DateEditor) m_time).setDateFormat(stime);
	AccessibleUtils.setLabeledBy(m_time, m_timeL);
	((oracle.ewt.dateEditor.DateEditor) m_time).setEnabled(false);

        // The same constraints object is reused, so fill, anchor, gridheight and weighty carry
        // over from the date row.
        c.gridx = 1;
        c.gridy = 1;
        c.gridwidth = 1;
        c.weightx = 0;
        c.insets = new Insets(5, 25, 0, 5);
        pnl.add(m_timeL, c);

        c.gridx = 2;
        c.gridwidth = GridBagConstraints.REMAINDER;
        c.weightx = 10;
	c.insets = new Insets(5, 0, 5, 5);
        pnl.add(m_time, c);

        return pnl;
    }

    /**
     * Builds a group box with the name field on row 0 and the scrolled description on row 1, both
     * prefilled from the job object.
     */
    private EwtContainer createJobDescPanel()
    {
        EwtContainer pnl;
        GridBagConstraints c;

        pnl = new EwtContainer();
        pnl.setLayout(new GridBagLayout());
        pnl.setBorderPainter(oracle.ewt.UIManager.createGroupBoxPainter(m_msgBundle.getMessage("3102", false)));

        VtxConstrainedMLLabel nameL = new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(),
                                                                m_msgBundle.getMessage("3103", false));
        nameL.setMinimumPreferred(true);

	// Any exception from the getter, not only an init error, falls back to an empty field so the
	// page can still be built.
	try 
	{
            m_name = new LWTextField(m_obj.getJobName());
        }
        catch (Exception e) 
	{
            m_name = new LWTextField();
        }

        AccessibleUtils.setLabeledBy(m_name, nameL);

        c = new GridBagConstraints();

	c.gridx = 1;
        c.gridy = 0;
        c.gridwidth = 1;
        c.gridheight = 1;
        c.fill = GridBagConstraints.HORIZONTAL;
        c.anchor = GridBagConstraints.NORTHWEST;
        c.weightx = 0;
        c.weighty = 0;
        c.insets = new Insets(10, 5, 0, 5);
        pnl.add(nameL, c);

	c.gridx = 2;
	c.gridwidth = GridBagConstraints.REMAINDER;
        c.weightx = 10;
        pnl.add(m_name, c);

        VtxConstrainedMLLabel descL = new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(),
                                                                m_msgBundle.getMessage("3104", false));
        descL.setMinimumPreferred(true);

        
	try
	{
	    m_description = new LWTextArea(m_obj.getJobDescription());
        }
        catch (Exception e) 
	{
            m_description = new LWTextArea();
        }

        AccessibleUtils.setLabeledBy(m_description, descL);

	// The text area is wrapped in a ScrollBox, and the ScrollBox, not the area, is added to the
	// grid.
	ScrollBox sb = new ScrollBox(m_description, 0, 0);

        // Setup the label
        c.gridx = 1;
        c.gridy = 1;
        c.gridwidth = 1;
        c.weightx = 0;
        c.insets = new Insets(5, 5, 5, 5);
        pnl.add(descL, c);

        // Setup the description
	c.gridx = 2;
        // Only the description row gets weighty and BOTH fill, so extra vertical space goes to the
        // text area.
        c.weightx = 10;
        c.weighty = 10;
	c.gridwidth = GridBagConstraints.REMAINDER;
        c.fill = GridBagConstraints.BOTH;
        pnl.add(sb, c);

        return pnl;
    }

    /**
     * The description panel takes CENTER and absorbs resizing, while the schedule panel at SOUTH
     * keeps its preferred height; both gaps are 10 pixels.
     */
    private EwtContainer createJobInfoPanel()
    {
        EwtContainer pnl;
	pnl = new EwtContainer(new BorderLayout(10,10));
	pnl.add(createJobDescPanel(), BorderLayout.CENTER);
	pnl.add(createSchedulePanel(), BorderLayout.SOUTH);
	return pnl;
    }

    /**
     * Sharing one LWCheckboxGroup makes the two checkboxes behave as radio buttons, with the now
     * option selected initially. Only the later option registers this page as an item listener.
     */
    private EwtContainer createSchedulePanel()
    {
        EwtContainer pnl;
        GridBagConstraints c;

        pnl = new EwtContainer();
        pnl.setLayout(new GridBagLayout());
        pnl.setBorderPainter(oracle.ewt.UIManager.createGroupBoxPainter(m_msgBundle.getMessage("3105", false)));

	//Create radio button:  now
	LWCheckboxGroup bg = new LWCheckboxGroup();
        LWCheckbox scheduleNowOption = new LWCheckbox(m_msgBundle.getMessage("3106", false), bg, true);

        c = new GridBagConstraints();

	c.gridx = 1;
        c.gridy = 0;
        c.gridwidth = 1;
        c.gridheight = 1;
        c.fill = GridBagConstraints.HORIZONTAL;
        c.anchor = GridBagConstraints.NORTHWEST;
        c.weightx = 1;
        c.weighty = 0;
        c.insets = new Insets(10, 5, 0, 5);
        pnl.add(scheduleNowOption, c);

	//Create radio button:  later
        m_scheduleLaterOption = new LWCheckbox(m_msgBundle.getMessage("3107", false), bg, false);
	m_scheduleLaterOption.addItemListener(this);

	c.gridy = 1;
        c.insets = new Insets(10, 5, 0, 5);
        pnl.add(m_scheduleLaterOption, c);

	//create the Date panel
	EwtContainer datePanel = createDateTimePanel();
	c.gridy = 2;
	c.gridwidth = GridBagConstraints.REMAINDER;
	// NONE keeps the date/time panel at its preferred size instead of stretching it across the
	// group.
	c.fill = GridBagConstraints.NONE;
        c.insets = new Insets(5, 5, 0, 5);
        pnl.add(datePanel, c);

        return pnl;
    }

    /**
     * Returns image 1000 from the bundle, or null when no bundle is available.
     */
    public Image getImage()
    {
	String key = "1000";
	
	ImageBundle imgBundle = getImgBundle();
	Image returnImage = null;
	
	if (imgBundle != null) 
	{
	    returnImage = imgBundle.getImage(key);
	}

	return returnImage;
    }

    /**
     * getImageLoader comes from the superclass; the bundle is built once and then reused.
     */
    private ImageBundle getImgBundle() 
    {
        if (m_imgBundle == null) 
	{
            m_imgBundle = new ImageBundle(getImageLoader(), 
					  "VdktRew");
        }

        return m_imgBundle;
    }

    /**
     * Returns the introductory text of the page.
     *
     */
    public String getIntroText()
    {
	return m_msgBundle.getMessage("3101", false);
    }


    /**
     * Merges the day from the date editor with the clock fields from the time editor. For example,
     * a date of 5 March and a time of 14:30:00 give 5 March 14:30:00. The result is passed to
     * InitOnce, and validation turns it into the schedule string.
     */
    private VtaSchedule getSchedule()
    {
	VtaSchedule sched = new VtaSchedule();

	VtaCalendar dateToSet = new VtaCalendar();
	VtaCalendar time = new VtaCalendar();

	dateToSet.setTime(((oracle.ewt.dateEditor.DateEditor) m_date).getDate() );
	time.setTime(((oracle.ewt.dateEditor.DateEditor) m_time).getDate() );

	dateToSet.setHours(time.getHours());
	dateToSet.setMinutes(time.getMinutes());
	dateToSet.setSeconds(time.getSeconds());

	//init the sched object
	sched.InitOnce(dateToSet, false, 0);

	return sched;
    }

    protected void initializePage()
    {
    }

    /**
     * Any checkbox event re-reads the later option's state, so the date and time controls end up
     * enabled exactly when later is checked.
     */
    public void itemStateChanged(ItemEvent itemevent)
    {
	if(itemevent.getSource() instanceof LWCheckbox)
	{
	    ((LWComponent) m_dateL).setEnabled(m_scheduleLaterOption.getState());
	    ((oracle.ewt.dateEditor.DateEditor) m_date).setEnabled(m_scheduleLaterOption.getState());
	    ((LWComponent) m_timeL).setEnabled(m_scheduleLaterOption.getState());
	    ((oracle.ewt.dateEditor.DateEditor) m_time).setEnabled(m_scheduleLaterOption.getState());
	}
    }

    /**
     * Creates the gui components of the page.
     *
     */
    protected void onCreatePage()
    {
		// createPagePanel must place the titled area before the grid pane is added into its
		// centre; the intro label and job info panel are then stacked in one column.
		GridBagConstraints c;
	 // create a title area
        Container area = createTitledPanel();
	
	// create a panel area in the main content
        this.createPagePanel(getImage(), area);
	
	// create internal panel with layout manager
	Container pane = new EwtContainer();
	pane.setLayout(new GridBagLayout());
	area.add(pane, BorderLayout.CENTER);

        //adjust the introduction text
        m_introText = new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(),
						m_msgBundle.getMessage("3101", false));
	m_introText.setMinimumPreferred(true);
        c = new GridBagConstraints();
        c.anchor = GridBagConstraints.NORTHWEST;
        c.fill =GridBagConstraints.HORIZONTAL;
        c.gridheight = 1;
        // REMAINDER width with RELATIVE coordinates puts each added component on its own row.
        c.gridwidth = GridBagConstraints.REMAINDER;
        c.gridx = GridBagConstraints.RELATIVE;
        c.gridy = GridBagConstraints.RELATIVE;
        c.insets = new Insets(5, 0, 5, 0);
        c.ipadx = 0;
        c.ipady = 0;
        c.weightx = 1;
        c.weighty = 0;
        pane.add(m_introText, c);

	//set the container with the schedule panel
	c.insets = new Insets(10, 0, 5, 0);
	EwtContainer schedPanel = createJobInfoPanel();
	c.fill = GridBagConstraints.BOTH;
	// Only the job info panel gets vertical weight, so it fills the remaining height and the intro
	// label stays at the top.
	c.weighty = 1;
	pane.add(schedPanel, c);
	
	return;
    }

    protected void setHelp()
    {
        // Uses either the defaults or the values given to a four-argument constructor.
        setHelpBook(m_sHelpBook);
        setHelpTopic(m_sHelpTopic);
    }

    /**
     * Used to specify introductory text on a wizard page.
     */
    public void setIntroText(String text)
    {
        // m_introText is null until onCreatePage has run.
        m_introText.setText(text);
    }

    public void setObject(VboObject obj)
    {
    }

    /**
     * Returns false without writing anything when the job object is null or the name is empty.
     * Otherwise it writes the name, description and later flag. When later is checked, it also
     * writes the date and time strings and the schedule token. A VboInsufficientInitException is
     * traced and yields false, and any writes made before it stay in place.
     */
    public boolean validateSchedulePage()
    {
	//lost the object
	if(m_obj==null)
	{
	    return false;
	}
	try
	{
	    String temp = m_name.getText();
	    m_description.getText();
	    // This frame parents and centres the alert.
	    BufferedFrame frame = VtxWindowsUtil.getFrame(getContent());
	    //validate the name is not empty	
	    if(temp == null || temp.length() == 0)
	    {           
		AppAlert alert = new AppAlert(frame, 0, 4);
		alert.setMessage(m_msgBundle.getMessage("3112", false));
		
		WindowUtils.centerWindow(alert,frame);
		alert.runAlert();
		VtxWindowsUtil.setCursor(0, frame);
		
		return false;
	    }
	    
	    //everything is valid write data out to the object
	    //set job name
	    m_obj.setJobName(m_name.getText());
	    //set job desc
	    m_obj.setJobDescription(m_description.getText());
	    
	    //check if going to schedule later if so set the schedule object
	    m_interfaceObj.setScheduleLater(m_scheduleLaterOption.getState());
	    // The date and time strings are passed on only for a later run; for a run now, no schedule
	    // token is set.
	    if(m_scheduleLaterOption.getState() == true)
	    {
		m_interfaceObj.setScheduleDate(((oracle.ewt.dateEditor.DateEditor) m_date).getDateString());
		m_interfaceObj.setScheduleTime(((oracle.ewt.dateEditor.DateEditor) m_time).getDateString());
	    
		String separator = "|";
		//set the schedule object type to one time
		String format = "oracle.sysman.emSDK.client.omsClient.OneTimeScheduleDetails"; 
		String input = getSchedule().GetScheduleString();
		// The token is the class name, a pipe and the schedule string, for example the
		// OneTimeScheduleDetails class name followed by "|" and the GetScheduleString output.
		String scheduleToken = format + separator + input;
	    
		m_obj.setScheduleToken(scheduleToken); 
	    }	    
	}
	catch (VboInsufficientInitException ex)
	{
	    VxxtTRACE.out("VboInsufficientInitException: VdktSchedulePage.wizardValidatePage: " + ex.getMessage());
	    VxxtTRACE.stackTrace(ex);
	    return false;
	}
	
	return true;
    }
    
    public void wizardValidatePage(WizardEvent wizardEvent)
    {
	// Failed validation cancels the wizard event through the Cancelable cast.
	boolean state = validateSchedulePage();
	if(state == false)
	{
	    //fail the page
	    ((Cancelable) wizardEvent).cancel();
	}
    }

    /**
     * Fixes the editor's preferred size at 100 by 20 pixels and makes the minimum size equal to
     * it, so the grid does not shrink the editor below that size.
     */
    private static class CustomDateEditor extends oracle.ewt.dateEditor.DateEditor {

        private final VdktSchedulePage page;

        CustomDateEditor(VdktSchedulePage page) {

            this.page = page;

        }


        public Dimension getMinimumSize() {

            return getPreferredSize();

        }


        public Dimension getPreferredSize() {

            return new Dimension(100, 20);

        }

    }
}
