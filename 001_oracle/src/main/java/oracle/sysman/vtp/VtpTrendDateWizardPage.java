/*
 * Builds a wizard page on which the user picks the date window for a trend analysis, and turns
 * that choice into a start date and an end date. onCreatePage lays out two radio groups. The outer
 * group chooses visible data (offered only when the chart is zoomed), all selected data, or a
 * specified range. The inner group is active only under the specified range and chooses either a
 * most-recent count of units or explicit start and end dates. itemStateChanged routes each toggle
 * to a setSpecify method that enables or disables the matching controls. When the wizard validates
 * the page, calculateTimeWindow stores the window in two fields that the getters and
 * getTimeWindowString read, and a parse failure cancels the navigation.
 */
package oracle.sysman.vtp;

import java.awt.GridBagConstraints;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Date;

import oracle.ewt.event.Cancelable;
import oracle.ewt.layout.GroupBoxContainer;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdAggregates;
import oracle.sysman.vtd.VtdClass;
import oracle.sysman.vtd.VtdDateEditor;
import oracle.sysman.vtd.guiUtil.VtdWizardPage;
import oracle.sysman.vtx.VtxGBPanel;

/**
 ***************************************************************************
 *
 *  VtpTrendDateWizardPage
 * Page of wizard for selecting date ranges for analysis over time data.
 */


public class VtpTrendDateWizardPage
    extends VtdWizardPage
    implements ItemListener  
{

    /*****************************************************************************
     *                             Private Variables
     *****************************************************************************/
    
    private LWCheckbox      m_checkSpecifyWindow;           // check box for relative option
    private LWCheckbox      m_checkSpecifyStartEnd;         // check box for start-end option 
    /**
     * Created only when the chart is zoomed, so this field and m_labelVisibleData stay null
     * otherwise; code that can run without them checks for null first.
     */
    private LWCheckbox      m_checkAllVisibleData;          // check box for select visible
    private LWCheckbox      m_checkAllSelectedData;         // check box for all selected data
    /**
     * Outer-group option that enables the inner choice between m_checkSpecifyWindow and
     * m_checkSpecifyStartEnd.
     */
    private LWCheckbox      m_checkSpecifyDateRange;        // check box for specify option
    private VtdDateEditor   m_dateEditorStart;              // date editor for start date
    private VtdDateEditor   m_dateEditorEnd;                // date editor for end date
    private LWLabel         m_labelMostRecent;              // label left of entry field 
    /**
     * Holds the unit count for the most-recent window as text, which is parsed each time it is
     * needed.
     */
    private VtpNumericLWTextField    m_textMostRecent;      // entry field for num of units
    /**
     * Its items are the aggregate labels 1 to 5 in order, so the selected item index plus one is
     * an aggregate index.
     */
    private LWChoice        m_choiceMostRecentUnits;        // aggregation units of number of
    private LWLabel         m_labelSelectedData;            // Selected data time range string
    private LWLabel         m_labelVisibleData;             // Visible data time range string
    /**
     * Set only by calculateTimeWindow and null before its first run; getWindowStart, getWindowEnd
     * and getTimeWindowString read these two fields.
     */
    private Date            m_dateWindowStart;              // start date selected in wizard
    private Date            m_dateWindowEnd;                // end dated selected in wizard

    /*****************************************************************************
     *  Constructor accepts the page title.
     *****************************************************************************/
    public VtpTrendDateWizardPage(
        String pageTitle) 
    {
        // Passes null as the second argument to the base wizard page; the content panel is built
        // and set later in onCreatePage.
        super(pageTitle,null);
    }
    
    /**
     ***************************************************************************
     *  Converts date range controls into a valid time range. If parsing of 
     * inputs   fails then a dialog appears and a value of false will be returned.
     ***************************************************************************
     */
    private boolean calculateTimeWindow() 
    {
        if (Vtd.DEBUG)
            Vtd.TRACE("VtpTrendDateWizardPage.calculateTimeWindow");

        try
        {
        // ==================================================
        // Now process the specified time window.

        VtpAnalysisChartFrame chartFrame =  (VtpAnalysisChartFrame) ((VtpTrendWizard)getWizard()).getParentFrame();
        // The options are tested in a fixed order: visible data, then all selected data, then
        // explicit start and end, with the most-recent window as the fallback. Visible and
        // selected data count only while their checkbox is both checked and enabled. The
        // selected-data checkbox is always created, so it needs no null check.
        VtpAnalysisChart chart = chartFrame.getChart();

        if ((m_checkAllVisibleData != null)&&
            (m_checkAllVisibleData.getState())&&
            (m_checkAllVisibleData.isEnabled())) 
        {
            m_dateWindowStart = chart.getScaleMinDate();
            m_dateWindowEnd   = chart.getScaleMaxDate();        
        } 
        else if ((m_checkAllSelectedData.getState())&&
                 (m_checkAllSelectedData.isEnabled())) 
        {
            m_dateWindowStart = chart.getEarliestDate();
            m_dateWindowEnd   = chart.getLatestDate();
        }
        else if (m_checkSpecifyStartEnd.getState()) 
        {

            // Explicit range: both dates come straight from the editors, which initDateControls
            // seeded with the class's minimum and maximum data dates.
            m_dateWindowStart = m_dateEditorStart.getDate();
            m_dateWindowEnd   = m_dateEditorEnd.getDate();        

        }
        else 
        {


        // ---------------------------------------------------
        // Specify relative end dates

            m_dateWindowEnd = new Date();

        // ----------------------------------------------------
        // Check number format for integerness and positiveness
        
            int num;
            // Relative window: the end is the current time, and the start comes from calcDeltaDate
            // with num and getAggregateIndex(). A count of 0 or an empty field is treated as 1 and
            // the field is reset, so typing "0" gives a one-unit window ending now.
            try 
            {
                num = Integer.parseInt(m_textMostRecent.getText());
                if (num == 0)
                {
                    num = 1;
                    m_textMostRecent.setText(VtpClassDetailsPageInterface.ONE);
                   
                }
            }
            catch (NumberFormatException numE )
            {
                if (m_textMostRecent.getText().equals(""))
                {
                    num = 1;
                    m_textMostRecent.setText(VtpClassDetailsPageInterface.ONE);
                }
                else
                {
                    // Any other unparsable text, such as letters or a number above
                    // Integer.MAX_VALUE, shows message 0113 with that limit as its argument,
                    // resets the field to one and returns false, so wizardValidatePage cancels the
                    // move. By then m_dateWindowEnd has already been set to now, while
                    // m_dateWindowStart keeps its previous value.
                    Vtd.MessageBox( chartFrame,
                             VtpStr.formatMessage("0113",new Object[] {
                                                          (new Integer(
                                                          Integer.MAX_VALUE)).toString() }),
                                                          2056);
                                                          
                    m_textMostRecent.setText(VtpClassDetailsPageInterface.ONE);
                    num=1;
                    return false;
                }
            }

        // -----------------------------------------------------------------
        // calculate the delta date from choice index and num

            m_dateWindowStart = VtpAnalysisClass.calcDeltaDate(num, getAggregateIndex());
        }

        return true;
        }
        finally
        {
            // Runs on every exit, including the false return, and traces the window only when
            // Vtd.DEBUG is on and both dates are set.
            if ( (Vtd.DEBUG) &&
                 (m_dateWindowStart != null) &&
                 (m_dateWindowEnd != null)) 
            {
                if (Vtd.DEBUG)
                    Vtd.TRACE("VtpTrendDateWizardPage.CalculateTimeWindow start = " + m_dateWindowStart.toString());
                if (Vtd.DEBUG)
                    Vtd.TRACE("VtpTrendDateWizardPage.CalculateTimeWindow end   = " + m_dateWindowEnd.toString());
            }
        }

    }
    
    /**
     ***************************************************************************
     *  This method will return the index of the time aggregation currently 
     * selected.
     ***************************************************************************
     */
    public int getAggregateIndex()
    {
        // Uses the units choice only while the most-recent option is both enabled and checked, the
        // same test isRecentWindow makes. For example, picking the third unit gives index 2 plus
        // one, so 3. Otherwise the analysis class's own aggregate index is returned.
        VtpAnalysisChartFrame chartFrame =  (VtpAnalysisChartFrame) ((VtpTrendWizard)getWizard()).getParentFrame();
        VtpAnalysisClass analysisClass = ((VtpTrendWizard)getWizard()).getAnalysisClass();
        
        
        if ((m_checkSpecifyWindow.isEnabled())&&
            (m_checkSpecifyWindow.getState()))
            return m_choiceMostRecentUnits.getSelectedIndex() + 1;
        else
            return analysisClass.getAggregateIndex();
    }
    
    /**
     ***************************************************************************
     *  This method will return the number of units entered for the most 
     * recent window, or 1 if the entry cannot be parsed.
     ***************************************************************************
     */
    public int getMostRecentCount()
    {
        // Unlike calculateTimeWindow, this parses without special cases. Empty or non-numeric text
        // shows message 0113 and yields 1, "0" is returned as 0, and the field text is never
        // reset.
        VtpAnalysisChartFrame chartFrame =  (VtpAnalysisChartFrame) ((VtpTrendWizard)getWizard()).getParentFrame();

        int num;

        try {
            num = Integer.parseInt(m_textMostRecent.getText());}
        catch (NumberFormatException e)
        {
            Vtd.MessageBox(chartFrame ,
                    VtpStr.formatMessage("0113",new Object[] {
                                         (new Integer(
                                         Integer.MAX_VALUE)).toString() }),
                                         2056);
            num=1;
        }
        
        return num;
        
    }
    /**
     ***************************************************************************
     * Public method to get time range calculated for aggregates.
     ***************************************************************************
     */
    public String getTimeWindowString() 
    {
        // Formats message 5502 with the start and end from the last calculateTimeWindow run, so
        // the string matches the page only after validation.
        return VtpStr.getMessage("5502",
                 new Object[] { Vtd.getTimeString(m_dateWindowStart),
                                Vtd.getTimeString(m_dateWindowEnd)});

    }
    
    public Date getWindowEnd()
    {
        return m_dateWindowEnd;

    }
    
     public Date getWindowStart()
    {
        return m_dateWindowStart;

    }
    /**
     ***************************************************************************
     *  Private method for initializing date editors
     ***************************************************************************
     */
    private void initDateControls() 
    {
        // These stay null if the aggregate index is negative, the data count is zero or the query
        // throws, and in those cases the editors are then given null.
        Date dateSelectedMin      = null;
        Date dateSelectedMax      = null;
        
        VtpAnalysisChartFrame chartFrame =  (VtpAnalysisChartFrame) ((VtpTrendWizard)getWizard()).getParentFrame();
        VtpAnalysisChart chart = chartFrame.getChart();
        VtpAnalysisClass analysisClass = ((VtpTrendWizard)getWizard()).getAnalysisClass();
        VtdClass        classV = analysisClass.getClassV();
        int aggregateIndex = analysisClass.getAggregateIndex();
        String aggregateLevel = analysisClass.getAggregateLevel();
 
        try 
        {
            // Count, minimum and maximum are all queried for the class's current aggregate index
            // and level, through the chart frame's session.
            if (aggregateIndex >= 0) 
            {
                if (classV.getDataCount(chartFrame.getSession(), aggregateIndex, aggregateLevel) > 0) 
                {
                    dateSelectedMin = classV.getMinDate(chartFrame.getSession(), aggregateIndex, aggregateLevel);
                    dateSelectedMax = classV.getMaxDate(chartFrame.getSession(), aggregateIndex, aggregateLevel);
                }
            }
        } 
        catch (Throwable e) 
        {
            // Any Throwable, including an Error, is shown as message 0041 with the exception text,
            // and the method goes on with empty dates instead of propagating it.
            Vtd.MessageBox( chartFrame,
                     VtpStr.formatMessage("0041",new Object[] { e.toString() }), 1024);
        }
    
        m_dateEditorStart.setDate(dateSelectedMin);
        m_dateEditorEnd.setDate(dateSelectedMax);

        m_labelSelectedData.setText(chartFrame.getTimeWindowString());        
        
        // Only zoomed charts have m_labelVisibleData, as in onCreatePage, so this guard also keeps
        // the label from being touched while null. Message 6472 receives the scale's visible start
        // and end.
        if (chart.isZoomed()) 
        {
            String[] startEndArray = {
                Vtd.getTimeString(chart.getScaleMinDate()),
                Vtd.getTimeString(chart.getScaleMaxDate())};
            m_labelVisibleData.setText(VtpStr.getMessage("6472", startEndArray));
        }
 
        
    }

       
 
        protected void initializePage() 
        {           
        }        

        /**
     ***************************************************************************
     * Inquiry Logic
     ***************************************************************************
     */
    public boolean isAllVisibleData()
    {
        // Returns false whenever the chart was not zoomed at page creation, because the checkbox
        // then does not exist; only the checked state is read, not whether it is enabled.
        if(m_checkAllVisibleData == null)
            return false;
        return m_checkAllVisibleData.getState() ;
    }
    
    /**
     ***************************************************************************
     * Inquiry Logic
     ***************************************************************************
     */
    public boolean isDateModified() 
    {
        // True for the visible-data or specified-range options, and false when all selected data
        // is chosen.
        return (((m_checkAllVisibleData != null)&&(m_checkAllVisibleData.getState()))||
                (m_checkSpecifyDateRange.getState()));
    }
    
    /**
     ***************************************************************************
     * Inquiry Logic
     ***************************************************************************
     */
    public boolean isRecentWindow()
    {
        // Also false while the outer group is on visible or selected data, because
        // setSpecifySelected and setSpecifyVisible disable this checkbox.
        return ((m_checkSpecifyWindow.isEnabled())&&
                (m_checkSpecifyWindow.getState()));                
    }
        
    /**
     ***************************************************************************
     * Handle events for the buttons on this page.
     ***************************************************************************
     */
    public void itemStateChanged(ItemEvent event) 
    {
        // The first two sources share an else-if chain and the rest are separate tests. Each field
        // is a distinct checkbox, so at most one handler runs per event.
        if (event.getSource() == m_checkSpecifyWindow) 
        {
            setSpecifyWindow();
        }
        else if (event.getSource() == m_checkSpecifyStartEnd) 
        {
            setSpecifyStartEnd();
        }
        if (event.getSource() == m_checkAllSelectedData) 
        {
            setSpecifySelected();
        }
        if (event.getSource() == m_checkAllVisibleData) 
        {
            setSpecifyVisible();
        }
        if (event.getSource() == m_checkSpecifyDateRange) 
        {
            setSpecifyRange();
        }
    }    

    /**
     ***************************************************************************
     * Construct layout of page and add it, initialize date controls.
     ***************************************************************************
     */
    protected void onCreatePage() 
    {
        // Builds the page top to bottom: a description, a prompt label, then the date panel whose
        // rows depend on zoom. Only after that are the initial selections set and the date
        // controls filled, because the setSpecify methods and initDateControls use the controls
        // created here.
        VtpAnalysisChartFrame chartFrame =  (VtpAnalysisChartFrame) ((VtpTrendWizard)getWizard()).getParentFrame();
        VtpAnalysisChart chart = chartFrame.getChart();
        int firstRow = 0;
        int bottomInset = 0;
  
        setHelpTopic("trend_wiz_2");
        setHelpBook(VtpHelpTopics.getHelpBook());

    // ==================================================================
    // Setup description text area.

        VtxGBPanel panelTop = new VtxGBPanel();
        MultiLineLabel textArea = new MultiLineLabel(
                                   WordWrapper.getTextWrapper(),VtpStr.getMessage("6891"));
        textArea.setAlignment(1);
        textArea.setPreferredAspectRatio(0.0f);
        LWLabel selectLabel = new LWLabel(VtpStr.getMessage("6892"));

        // When the chart is not zoomed the visible-data rows are left out, and a top inset of 15
        // for the description and a bottom inset of 25 for the date panel are used instead of 0.
        if (chart.isZoomed()) 
        {
            firstRow = 0;
            bottomInset = 0;
        } 
        else 
        {
            firstRow = 15;
            bottomInset = 25;
        }     

        panelTop.add(textArea, 0, 0, 1, 1, 1,
                                 GridBagConstraints.NORTHWEST,
                                 1.0, 1.0, 
                                 firstRow, 20, 0, 20);     
        panelTop.add(selectLabel, 0, 1, 1, 1, 0,
                                 GridBagConstraints.NORTHWEST,
                                 0.0, 0.0,
                                 5, 40, 15, 20);       

        VtxGBPanel panelDate = new VtxGBPanel();

        // Button Container 1 Visible Data/Selected Data

        LWCheckboxGroup groupDate = new LWCheckboxGroup();
        int row = 0;

        // The visible-data checkbox and its label take rows 0 and 1 only when zoomed. The
        // selected-data pair and the range group box follow, on rows 2 to 4 when zoomed and rows 0
        // to 2 otherwise.
        if (chart.isZoomed()) 
        {
            m_checkAllVisibleData = new LWCheckbox(
                                              VtpStr.getMessage("6893"), groupDate, false);
            m_checkAllVisibleData.addItemListener(this);
            m_labelVisibleData = new LWLabel("");
            panelDate.add(m_checkAllVisibleData, 0, row++, 1, 1, 0,
                                          GridBagConstraints.NORTHWEST, 0.0, 0.0,
                                          0, 17, 0, 0);
            panelDate.add(m_labelVisibleData,   0, row++, 1, 1, 0,
                                          GridBagConstraints.NORTHWEST, 0.0, 0.0,
                                          10, 50, 15, 0);
        }
        m_checkAllSelectedData = new LWCheckbox(VtpStr.getMessage("6894"), groupDate, false);
        m_checkAllSelectedData.addItemListener(this);
        m_labelSelectedData = new LWLabel("");
        panelDate.add(m_checkAllSelectedData, 0, row++, 1, 1, 0,
                                      GridBagConstraints.NORTHWEST, 0.0, 0.0,
                                      0, 17, 0, 0);
        panelDate.add(m_labelSelectedData,    0, row++, 1, 1, 0,
                                      GridBagConstraints.NORTHWEST, 0.0, 0.0,
                                      10, 50, 15, 0);

        // -------------------------------------------------------
        // Button Container 2 (t range n, last range n, custom)

        m_checkSpecifyDateRange = new LWCheckbox(VtpStr.getMessage("6895"), groupDate, false);
        m_checkSpecifyDateRange.addItemListener(this);

        // -------------------------------------------------------------------------------------------------------

        VtxGBPanel panelRange = new VtxGBPanel();

        // A second radio group, separate from groupDate, so the inner choice between the
        // most-recent window and start/end keeps its state while another outer option is picked.
        LWCheckboxGroup groupData = new LWCheckboxGroup();

        m_checkSpecifyWindow = new LWCheckbox(VtpStr.getMessage("6896"), groupData, false);
        m_checkSpecifyWindow.addItemListener(this);   
        m_checkSpecifyStartEnd = new LWCheckbox(VtpStr.getMessage("6897"), groupData, false);
        m_checkSpecifyStartEnd.addItemListener(this);   

        // Row 1 Check Box "Specify"

        panelRange.add(m_checkSpecifyWindow, 0, 0, 3, 1, 2,
                                      GridBagConstraints.NORTHWEST, 1.0, 0.0,
                                      10, 40, 5, 25);
            
        // Row 2 Label "Use the Most Recent 10 [ units]

        VtxGBPanel panel2 = new VtxGBPanel();
        // Implement layout - group 1 of 2 containers for specify
        
        m_labelMostRecent =
                  new LWLabel(VtpClassDetailsPageInterface.MOST_RECENT);
        panel2.add(m_labelMostRecent, 0, 0, 1, 1, 0,
                                          GridBagConstraints.NORTHWEST, 0.0, 0.0,
                                          2, 20, 5, 0);            
        // Row 3 Text Entry box for number

        m_textMostRecent = new 
             VtpNumericLWTextField();
        // Links the label to the count field and starts the count at one, the same value
        // calculateTimeWindow falls back to.
        m_labelMostRecent.setLabelFor(m_textMostRecent);
        m_textMostRecent.setText(VtpClassDetailsPageInterface.ONE);
        
        panel2.add(m_textMostRecent, 1, 0, 1, 1, 1,
                                         GridBagConstraints.NORTHWEST, 1.0, 0.0,
                                         0, 10, 5, 0);

        // Row 4 Choice for number of hours, days etc

        m_choiceMostRecentUnits = new LWChoice();
        // Items are added for aggregates 1 to 5 in order; getAggregateIndex relies on this by
        // adding one to the selected index.
        m_choiceMostRecentUnits.addItem(VtdAggregates.getLabel(1));
        m_choiceMostRecentUnits.addItem(VtdAggregates.getLabel(2));
        m_choiceMostRecentUnits.addItem(VtdAggregates.getLabel(3));
        m_choiceMostRecentUnits.addItem(VtdAggregates.getLabel(4));
        m_choiceMostRecentUnits.addItem(VtdAggregates.getLabel(5));        
        panel2.add(m_choiceMostRecentUnits, 2, 0, 1, 1, 0,
                                    GridBagConstraints.NORTHWEST, 0.0, 0.0,
                                    0, 10, 5, 75);                         

        panelRange.add(panel2,  0, 1, 3, 1, 2,
                                  GridBagConstraints.NORTHWEST, 1.0, 0.0,
                                  5, 60, 5, 25);
        
        panelRange.add(m_checkSpecifyStartEnd,  0, 2, 3, 1, 2,
                                      GridBagConstraints.NORTHWEST, 1.0, 0.0,
                                      0, 40, 5, 25);

        // Both date editors are given these same minimum and maximum dates.
        Date initDate = VtpAnalysisClassDetailsPage.assignDateOf(1970, 0, 1, 0, 0, 0);
        Date initDateEnd = VtpAnalysisClassDetailsPage.assignDateOf(2099, 11, 31, 23, 59, 59);

        // Start and End time label/seletors
        m_dateEditorStart = new VtdDateEditor();
        m_dateEditorStart.setMinimumDate(initDate);
        m_dateEditorStart.setMaximumDate(initDateEnd);

        m_dateEditorStart.setDateFormat(Vtd.getTimeFormat());
        panelRange.add(m_dateEditorStart, 0, 3, 1, 1, 2, 
                                 GridBagConstraints.NORTHWEST,
                                 1.0, 0.0,
                                 5, 60, 5, 0);

        m_dateEditorEnd = new VtdDateEditor();
        m_dateEditorEnd.setDateFormat(Vtd.getTimeFormat());
        m_dateEditorEnd.setMinimumDate(initDate);
        m_dateEditorEnd.setMaximumDate(initDateEnd);

        panelRange.add(m_dateEditorEnd, 1, 3, 1, 1, 2, 
                                 GridBagConstraints.NORTHWEST,
                                 1.0, 0.0,
                                 5, 15, 5, 30);

        // The inner panel is wrapped in a group box together with the specified-range checkbox,
        // which belongs to the outer groupDate.
        panelDate.add(new GroupBoxContainer(m_checkSpecifyDateRange, panelRange), 0, row++, 1, 1, 0,
                                          GridBagConstraints.NORTHWEST, 0.0, 0.0,
                                          0, 0, 0, 0);

        // ==================================================
        // Add all the panels to the wizard page

        VtxGBPanel panelContent = new VtxGBPanel();
        panelContent.add(panelTop, 0, 0, 1, 1, 1,
                               GridBagConstraints.NORTHWEST, 1.0, 1.0,
                               5, 10, 0, 10);
        panelContent.add(panelDate,0, 1, 1, 1, 0,
                               GridBagConstraints.NORTHWEST, 0.0, 0.0,
                               0, 60, bottomInset, 10);

        // Initial state: start/end is chosen in the inner group, then all selected data in the
        // outer group. setSpecifySelected runs last, so it disables the controls that
        // setSpecifyStartEnd has just enabled.
        groupData.setSelectedCheckbox(m_checkSpecifyStartEnd);
        m_checkSpecifyStartEnd.setState(true);
        setSpecifyStartEnd();

        m_checkAllSelectedData.setState(true);
        setSpecifySelected();

        // Must run after every control exists, since it writes into the date editors and labels.
        initDateControls();

        createPagePanel( panelContent);
        setContent(panelContent);
        // Advancing is allowed from the start because the inputs are checked in wizardValidatePage
        // when the user moves on.
        setCanAdvance(true);

    }

    /**
     ***************************************************************************
     * This method is called whenever the Trend wizard page is made active.
     * It re-enables the intro page of the wizard.
     ***************************************************************************
     */
    protected void onSetActive() 
    {
        super.onSetActive();

        ((VtpTrendWizard) getWizard()).getIntroPage().setEnabled(true);
    }

    protected void setObject(VboObject object)
    {
    }




        
    
    private void setSpecifyRange()
    {
        // Enables the inner radio buttons, then only the controls of whichever inner option is
        // already checked. The other option's controls stay disabled from the earlier
        // setSpecifySelected or setSpecifyVisible call or from page setup.
        m_labelSelectedData.setEnabled(false);
        if (m_labelVisibleData != null)
            m_labelVisibleData.setEnabled(false);               
        m_checkSpecifyWindow.setEnabled(true);
        m_checkSpecifyStartEnd.setEnabled(true);
        if (m_checkSpecifyWindow.getState())
        {
            m_labelMostRecent.setEnabled(true);
            m_textMostRecent.setEnabled(true);
            m_choiceMostRecentUnits.setEnabled(true);
        }
        else // must be specify start/end checked
        {           
            m_dateEditorStart.setEnabled(true);
            m_dateEditorEnd.setEnabled(true);
        }
    }
    
    private void setSpecifySelected() 
    {
        // Disables every range control and both inner radio buttons, leaving only the
        // selected-data label enabled. The visible label is null-checked because it exists only on
        // zoomed charts.
        m_dateEditorStart.setEnabled(false);
        m_dateEditorEnd.setEnabled(false);
        m_labelMostRecent.setEnabled(false);
        m_textMostRecent.setEnabled(false);
        m_choiceMostRecentUnits.setEnabled(false);
        m_checkSpecifyWindow.setEnabled(false);
        m_checkSpecifyStartEnd.setEnabled(false);  
        if (m_labelVisibleData != null)
            m_labelVisibleData.setEnabled(false);
        m_labelSelectedData.setEnabled(true);            
    }
    
    private void setSpecifyStartEnd() 
    {
        // Only swaps which inner controls are enabled; the outer options and the data labels are
        // left as they are.
        m_dateEditorStart.setEnabled(true);
        m_dateEditorEnd.setEnabled(true);
        m_labelMostRecent.setEnabled(false);
        m_textMostRecent.setEnabled(false);
        m_choiceMostRecentUnits.setEnabled(false);
    }
    
    private void setSpecifyVisible()
    {
        // Mirrors setSpecifySelected but enables the visible label. It uses m_labelVisibleData
        // without a null check, which holds because only the visible checkbox, created together
        // with that label, triggers this method.
        m_dateEditorStart.setEnabled(false);
        m_dateEditorEnd.setEnabled(false);
        m_labelMostRecent.setEnabled(false);
        m_textMostRecent.setEnabled(false);
        m_choiceMostRecentUnits.setEnabled(false);
        m_checkSpecifyWindow.setEnabled(false);
        m_checkSpecifyStartEnd.setEnabled(false);  
        m_labelVisibleData.setEnabled(true);
        m_labelSelectedData.setEnabled(false);
    }

    private void setSpecifyWindow() 
    {
        // Reverse of setSpecifyStartEnd: the count field and units choice become active and the
        // date editors inactive.
        m_dateEditorStart.setEnabled(false);
        m_dateEditorEnd.setEnabled(false);
        m_labelMostRecent.setEnabled(true);
        m_textMostRecent.setEnabled(true);
        m_choiceMostRecentUnits.setEnabled(true);
    }

    /**
     ***************************************************************************
     * Handle events related to page navigation.
     ***************************************************************************
     */
    public void wizardValidatePage(WizardEvent event) 
    {
        // A false result from calculateTimeWindow, after its message box, cancels the navigation
        // by casting the event to Cancelable.
        if (!calculateTimeWindow()) 
            ((Cancelable) event).cancel();    
    }
}
