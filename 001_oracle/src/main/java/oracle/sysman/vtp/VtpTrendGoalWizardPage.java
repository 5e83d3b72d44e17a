/*
 * Lets the user pick either a goal date or a goal value for a data set's trend, and computes the
 * other one from a linear fit when the wizard leaves the page. onCreatePage builds the layout and
 * prefills the goal value from the nAlert field of a threshold found through the registry and the
 * backend event manager. The two radio buttons switch which input is enabled. wizardValidatePage
 * runs calculateResult, which reuses or builds the fit and sets its second point, and cancels the
 * page change on failure. m_vtpLinearFit and m_bNewFit carry that result to plotExtrapolation, so
 * plotting must follow a successful validation.
 */
package oracle.sysman.vtp;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Date;

import oracle.ewt.LookAndFeel;
import oracle.ewt.UIManager;
import oracle.ewt.dateEditor.DateEditor;
import oracle.ewt.event.Cancelable;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextComponent;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.util.WindowUtils;
import oracle.ewt.wizard.WizardEvent;
import oracle.ewt.wizard.WizardPage;
import oracle.sysman.emSDK.client.guiComponent.util.IceBrowserComponent;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.client.omsClient.InitException;
import oracle.sysman.emSDK.common.registry.RegistryException;
import oracle.sysman.emSDK.common.registry.TestDefinition;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbTransactionException;
import oracle.sysman.vde.VdeDiagMetric;
import oracle.sysman.vde.VdeDiagThreshold;
import oracle.sysman.vde.VdeEventManager;
import oracle.sysman.vde.VdeInternalException;
import oracle.sysman.vtcConsole.vtcx.VtcxCommonTaskDefinitionObject;
import oracle.sysman.vtcConsole.vtcx.VtcxTaskInitException;
import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdConsole;
import oracle.sysman.vtd.VtdDateEditor;
import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.guiUtil.VtdWizardPage;
import oracle.sysman.vto.VtoWizardPage;
import oracle.sysman.vtx.VtxGBPanel;
import oracle.sysman.vxx.VxxSecurityException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

// Wizard page for calculating the approximate date at which a chart trend line will reach a given value, or vice versa.
public class VtpTrendGoalWizardPage extends VtdWizardPage implements ItemListener
{
    /**
     * Root panel of the page, built in onCreatePage and installed with setContent.
     */
    private VtxGBPanel              m_panelPage;
    /**
     * Goal-date radio button; it shares one LWCheckboxGroup with m_checkGoalValue, so only one of
     * them is selected at a time.
     */
    private LWCheckbox              m_checkGoalDate;
    /**
     * Goal-value radio button; its state alone decides which branch calculateResult takes.
     */
    private LWCheckbox              m_checkGoalValue;
    /**
     * Goal-date input; it is enabled only in goal-date mode and is bounded in onCreatePage.
     */
    private VtdDateEditor           m_dateEditorGoal;
    /**
     * Goal-value input, prefilled by getDefaultValue; calculateResult parses its text as a Double.
     */
    private VtpNumericLWTextField   m_textGoalValue;
    /**
     * Fit produced by calculateResult; it stays null until the first validation, and getLinearFit
     * and plotExtrapolation read it.
     */
    private VtpLinearFit            m_vtpLinearFit;
    /**
     * True when calculateResult had to create the fit because the data set had none; it is passed
     * on to the chart's plotExtrapolation.
     */
    private boolean                 m_bNewFit;

    /**
     * HTML intro view, created in onCreatePage and filled in initializePage, so initializePage
     * needs onCreatePage to have run first.
     */
    private IceBrowserComponent     m_iceBrowserComponent;

    /**
     * View name handed to the IceBrowserComponent constructor.
     */
    private static String           STORM_VIEW     = "trendgoalpage";

    /**
     * Sentinel for "no threshold chosen yet" while getDefaultValue scans thresholds.
     */
    private static final int        UNDEFINED_INDEX               = -1;



    /**
     * Only the title reaches the superclass; all widgets are built later in onCreatePage.
     */
    public VtpTrendGoalWizardPage(final String sTitle)
    {
        super(sTitle, null);

    }


    // Calculate and store LinearFit result, depending on current panel settings.
    private boolean calculateResult()
    {
        // Every wizard context value comes from the owning VtpTrendWizard; the frame is used as
        // the parent of error message boxes.
        final VtpAnalysisChartFrame frame = (VtpAnalysisChartFrame)((VtpTrendWizard)getWizard()).getParentFrame();
        final VtpAnalysisClass vtpAnalysisClass = ((VtpTrendWizard)getWizard()).getAnalysisClass();
        final VtpDataSet vtpDataSet = ((VtpTrendWizard)getWizard()).getDataSet();
        final VtpAnalysisChart vtpAnalysisChart = frame.getChart();
        Double dGoal = null;

        // Reuse the data set's fit if it has one; otherwise build and fit a new one labelled with
        // instance and resource. The new fit is not attached to the data set here, because
        // plotExtrapolation does that.
        m_vtpLinearFit = vtpDataSet.getLinearFit();
        if (m_vtpLinearFit == null)
        {
            m_vtpLinearFit = new VtpLinearFit(vtpDataSet);
            m_vtpLinearFit.setResource(vtpDataSet.getResourceLabel());
            m_vtpLinearFit.setInstance(vtpDataSet.getInstanceLabel());
            final Object[] oArgs = {vtpDataSet.getInstanceLabel(), vtpDataSet.getResourceLabel()};
            m_vtpLinearFit.setLabel(VtpStr.getMessage("5262", oArgs));
            m_vtpLinearFit.setShowExtend(true);
            m_vtpLinearFit.setShowAnnotation(true);
            m_vtpLinearFit.setAnnotationTextTemplate(VtpLinearFit.getDefaultAnnotationTemplate());
            m_vtpLinearFit.fit();
            m_bNewFit = true;
        }
        else
        {
            m_bNewFit = false;
        }

        // Goal-value mode solves for the time at which the fit reaches the typed value; the else
        // branch is goal-date mode, which solves for the value at the chosen time.
        if (m_checkGoalValue.getState())
        {
            if (Vtd.DEBUG)
            {
                Vtd.TRACE("  * input value = " + ((LWTextField)m_textGoalValue).getText());
            }
            double dGoal2;
            try
            {
                // Non-numeric text, including the empty default left when no threshold was found,
                // throws NumberFormatException; the method then shows a message and returns false,
                // which cancels the page change.
                dGoal  = new Double(((LWTextField)m_textGoalValue).getText());
                dGoal2 = new Double(0).doubleValue();
            }
            catch(NumberFormatException f)
            {
                Vtd.MessageBox(frame, VtpStr.formatMessage("0064"));
                return false;
            }

            double dTime;
            try
            {
                if (Vtd.DEBUG)
                {
                    Vtd.TRACE("  * calculate time for " + dGoal);
                }
                // When the date page uses all visible data the fit is solved over its whole range;
                // otherwise it is solved within the date page's window start and end.
                if (((VtpTrendWizard)getWizard()).getDatePage().isAllVisibleData())
                {
                    dTime = m_vtpLinearFit.calcX(dGoal.doubleValue());
                }
                else
                {
                    dTime = m_vtpLinearFit.calcX(dGoal.doubleValue(),((VtpTrendWizard)getWizard()).getDatePage().getWindowStart(),((VtpTrendWizard)getWizard()).getDatePage().getWindowEnd());
                }
            }
            catch(VtdException e)
            {
                Vtd.MessageBox(frame, e.toString());
                return false;
            }
            // dTime is in seconds, as the conversion below shows; a result at or before zero is
            // rejected with the same message as unparsable input.
            if (dTime <= 0)
            {
                Vtd.MessageBox(frame, VtpStr.formatMessage("0064"));
                return false;
            }
            // Seconds become milliseconds for Date, e.g. dTime 1.5e9 gives new
            // Date(1500000000000L); the long cast drops any fractional millisecond.
            final Date date2 = new Date((long)(dTime*1000));
            // setToTime(false) marks the value as the target; the typed text is kept verbatim for
            // the annotation, and the second point is (computed date, goal).
            m_vtpLinearFit.setToTime(false);
            m_vtpLinearFit.setExtValueStr(((LWTextField)m_textGoalValue).getText());
            m_vtpLinearFit.setSecondPoint(date2, dGoal);
            if (Vtd.DEBUG)
            {
                Vtd.TRACE("  * setting time2 = " + Vtd.getTimeString(date2));
            }
        }
        else
        {
            // The editor's milliseconds are divided as a long before widening, so the sub-second
            // part is dropped: 1500 ms becomes 1.0 s.
            final Date  aDate = ((DateEditor)m_dateEditorGoal).getDate();
            final double dTime = (aDate.getTime()/1000);
            double dValue2 = new Double(0).doubleValue();
            if (Vtd.DEBUG)
            {
                Vtd.TRACE("VtpExtrapolationDialog (ESTIMATE): " + aDate.toString());
            }

            // The same window rule as in the value branch selects which calcY overload is used.
            if (((VtpTrendWizard)getWizard()).getDatePage().isAllVisibleData())
            {
                dValue2 = m_vtpLinearFit.calcY(dTime);
            }
            else
            {
                dValue2 = m_vtpLinearFit.calcY(dTime,((VtpTrendWizard)getWizard()).getDatePage().getWindowStart(),((VtpTrendWizard)getWizard()).getDatePage().getWindowEnd());
            }
            // Rebuilt from whole seconds, so date2 may be up to a second earlier than the date the
            // user chose.
            final Date date2 = new Date((long)(dTime*1000));
            // setToTime(true) marks the time as the target; the annotation gets the formatted
            // date, and the second point is (date, extrapolated value).
            m_vtpLinearFit.setToTime(true);
            m_vtpLinearFit.setExtTimeStr(Vtd.getTimeString(date2));
            m_vtpLinearFit.setSecondPoint(date2, dValue2);

            if (Vtd.DEBUG)
            {
                Vtd.TRACE(" Extraploted Value: " + dValue2);
            }

            if (Vtd.DEBUG)
            {
                Vtd.TRACE("  * setting time2 = " + Vtd.getTimeString(date2));
            }
        }

        // Returning true lets wizardValidatePage allow the page change.
        return true;
    }

    // Look up the default goal value from the metric's thresholds
    private String getDefaultValue() throws VdbSQLException, VxxSecurityException, VdeInternalException, VdbLostConnectionException, VdbTransactionException
    {
        // Resolves the same wizard context as calculateResult; only the analysis class and data
        // set feed the lookup below.
        final VtpAnalysisChartFrame frame = (VtpAnalysisChartFrame)((VtpTrendWizard)getWizard()).getParentFrame();
        final VtpAnalysisClass vtpAnalysisClass = ((VtpTrendWizard)getWizard()).getAnalysisClass();
        final VtpDataSet vtpDataSet = ((VtpTrendWizard)getWizard()).getDataSet();
        final VtpAnalysisChart vtpAnalysisChart = frame.getChart();

        // The request holds one metric with an empty threshold array; the event manager fills
        // thresholds in the returned entries.
        VdeDiagMetric [] metricDiagRequest  = new VdeDiagMetric[1];
        VdeDiagMetric [] metricDiagResults  = new VdeDiagMetric[1];
        VdeDiagThreshold [] metricThresholds = new VdeDiagThreshold[0];

        // The service type serves as the service name and the service label as the target name in
        // the request.
        String serviceName      = vtpAnalysisClass.getClassV().getCartridge().getService().getType();
        String targetName       = vtpAnalysisClass.getClassV().getCartridge().getService().getLabel();

        VdeEventManager eventManager = EMClient.getBackendEventManager();
        // IDs below 10 are zero-padded to two digits, e.g. class 3 and resource 12 give
        // "<cartridgeId>_C03R12"; IDs of 10 or more are used as is.
        int resID = vtpDataSet.getResourceItem().getResource().getId();
        String sResID = Integer.toString(resID);
        if (resID < 10 )
        {
            sResID = "0" + sResID;
        }
        int classID = vtpAnalysisClass.getClassV().getId();
        String sClassID = Integer.toString(classID);
        if (classID < 10)
        {
            sClassID = "0" + sClassID;
        }
        final String sMetricInternalID = vtpAnalysisClass.getClassV().getCartridge().getId() + "_C" + sClassID + "R" + sResID;

        // The internal ID is translated into the registry's raw test name; if no test matches, the
        // default is the empty string.
        final String sMetricID = getMetricIDFromResource(sMetricInternalID, serviceName, vtpAnalysisClass.getClassV().getCartridge().getId()); // EventManager needs this ID

        if (sMetricID == null)
        {
            return "";
        }

        if (Vtd.DEBUG)
        {
            Vtd.TRACE("FOUND METRIC ID FOR " + vtpDataSet.getResourceItem().getResource().getLabel() + sMetricInternalID);
        }
        if (Vtd.DEBUG)
        {
            Vtd.TRACE("METRIC ID:" + sMetricID);
        }

        // get the thresholds.
        metricDiagRequest[0] = new VdeDiagMetric(sMetricID, vtpDataSet.getInstanceLabel(), targetName, serviceName, metricThresholds);

        // The session key comes from the client resource registered under "EMSDK_CLIENT_RSC" in
        // the default ClientRuntime.
        EMClient emClient = (EMClient)ClientRuntime.getDefault().getResource("EMSDK_CLIENT_RSC");
        metricDiagResults = eventManager.getThresholds(emClient.getSessionKey(), metricDiagRequest);

        // Any result other than exactly one matching metric leads to the empty default.
        if (metricDiagResults.length > 1)
            return "";  // for some reason we were returned more than one metric...so return the default undefined phrase.

        int nPassThreshold = UNDEFINED_INDEX;
        int nClearThreshold = UNDEFINED_INDEX;

        // The first threshold whose nState meets the pass mask wins and ends the scan; otherwise
        // the last threshold meeting the second nState condition is remembered.
        if (metricDiagResults != null  && metricDiagResults.length > 0 && metricDiagResults[0].thresholds != null && metricDiagResults[0].thresholds.length > 0)
        {
            for (int i=0; i< metricDiagResults[0].thresholds.length; i++)
            {
                VdeDiagThreshold metricDiffThres = metricDiagResults[0].thresholds[i];
                if ((metricDiffThres.nState & 0x40) > 0&&
                     (metricDiffThres.nState & 0x80) == 0  &&
                     (metricDiffThres.nState & 0x100) == 0 &&
                     (metricDiffThres.nState & 0x200) == 0 &&
                     (metricDiffThres.nState & 0x400) == 0  &&
                      (metricDiffThres.nState & 2) > 0 )
                {
                    nPassThreshold = i;
                    nClearThreshold = UNDEFINED_INDEX;	// override a clear threshold if we find a pass threshold.
                    break;
                }
                else
                   if ((metricDiffThres.nState & 0x10) > 0 ||
                       (metricDiffThres.nState & 0x20) > 0 &&
                       (metricDiffThres.nState & 0x400) == 0  &&
                       (metricDiffThres.nState & 2) > 0)
                   {
                       nClearThreshold = i;
                   }
            }
            // A pass threshold is preferred; the remembered index from the second condition is
            // used only when none was found.
            int nIndex = nPassThreshold;
            if (nIndex == UNDEFINED_INDEX)
            {
                // we didn't find a pass threshold.  Accept either a clear threshold or a stale threshold.
                nIndex = nClearThreshold;
            }
            if (nIndex == UNDEFINED_INDEX)
            {
                return "";
            }

            // The chosen threshold's nAlert string becomes the text of the goal-value field.
            return metricDiagResults[0].thresholds[nIndex].nAlert;
        }
        else
        {
        	return "";
        }
    }

    /**
     * Returns the fit from the latest calculateResult call, or null before any validation.
     */
    public VtpLinearFit getLinearFit()
    {
        return m_vtpLinearFit;
    }

    /**
     * Returns the registry raw name of the test whose task internal name equals sInternalID, or
     * null when nothing matches or a lookup fails.
     */
    private String getMetricIDFromResource(final String sInternalID, final String sServiceType, String sOSType)
    {
        int i=0;
        TestDefinition aRegistryTest = null;
        TestDefinition aRegistryTestArray[] = null;

        if (Vtd.DEBUG)
        {
            Vtd.TRACE("getMetricIDFromResource: " + sInternalID);
        }
        try
        {

            // Node services, matched case-insensitively, use OS-specific tests keyed by the OS
            // name from getOSType; every other service uses the tests available for its type.
            if (sServiceType.equalsIgnoreCase("oracle_sysman_node")) // for host: use OS Specific metrics
            {
                aRegistryTestArray = VtdConsole.getEMClient().getEMClientRegistry().getOSSpecificTests(getOSType(sOSType));
            }
            else
            {
                aRegistryTestArray = VtdConsole.getEMClient().getEMClientRegistry().getAvailableTests(sServiceType);
            }


        }
        catch (VtdException e)
        {
            // Every registry lookup failure is traced and shown to the user, then yields null,
            // which getDefaultValue turns into an empty default.
            VxxtTRACE.out(e);
            showAlert(e.getMessage());
            return null;
        }
        catch (InitException e)
        {
            VxxtTRACE.out(e);
            showAlert(e.getMessage());
            return null;
        }
        catch (RegistryException ex)
        {
            VxxtTRACE.out(ex);
            showAlert(ex.reason);
            return null;
        }

        {
            // Tests are tried in registry order, each wrapped in a task definition and
            // initialised; the first exact, case-sensitive internal-name match returns.
            for (i=0; i < aRegistryTestArray.length; i++)
            {
                aRegistryTest = aRegistryTestArray[i];
                VtcxCommonTaskDefinitionObject vcdo = new VtcxCommonTaskDefinitionObject(aRegistryTest);
                try
                {
                    vcdo.init();
                }
                catch(VtcxTaskInitException e)
                {
                    // A single task that fails to initialise aborts the whole search with null,
                    // even when later tests might have matched.
                    VxxtTRACE.out(e);
                    showAlert(e.getMessage());
                    return null;
                }
                if (vcdo.getTask().getInternalName().compareTo(sInternalID) == 0)
                    return aRegistryTest.getRawName();
            }
        }

        return null;

    }

    /**
     * Maps five fixed cartridge codes to registry OS names by exact, case-sensitive comparison;
     * any other code yields the empty string.
     */
    private String getOSType(String sOSType)
    {
        if (sOSType.compareTo("NT_OS") == 0)
            return "Windows NT";
        if (sOSType.compareTo("AIX") == 0)
            return "AIX";
        if (sOSType.compareTo("HPUX") == 0)
            return "HP-UX";
        if (sOSType.compareTo("SOL") == 0)
            return "SunOS";
        if (sOSType.compareTo("DEC") == 0)
            return "OSF1";

        return "";
    }

     protected void initializePage()
    {
        // The HTML background is built from the dialog look-and-feel colour, one
        // Integer.toHexString per red, green and blue channel.
        final Color bg = UIManager.getColor(LookAndFeel.DIALOG);
        final String sColor = "#" + Integer.toHexString(bg.getRed()) + Integer.toHexString(bg.getGreen()) + Integer.toHexString(bg.getBlue());
        m_iceBrowserComponent.setFont(VtpTrendWizard.ICEBROWSER_FONT);
        final VtpDataSet vtpDataSet = ((VtpTrendWizard)getWizard()).getDataSet();

        // The intro message gets the data set's resource label as its only argument.
        final String sMessage = VtpStr.getMessage("6904", new String[]{vtpDataSet.getResourceLabel()});
        StringBuffer html = new StringBuffer();
        html.append("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 3.2 Final//EN\">").
             append("<HTML>").
             append("<HEAD>").
             append("<TITLE>Trend Analysis Intro</TITLE>").
             append("</HEAD>").
             append("<BODY BGCOLOR=\""+sColor + "\"" + ">").
             append(sMessage + "<br><br>").
             append("</BODY>").
             append("</HTML>");
        // Writes the page into the browser component created in onCreatePage.
        m_iceBrowserComponent.htmlAppendImmediate(html.toString());
    }

    /**
     * Acts on the event's source only, without checking whether the event is a selection or a
     * deselection.
     */
    public void itemStateChanged(final ItemEvent event)
    {
        if ( event.getSource() == m_checkGoalDate )
        {
            setGoalDate();
        }
        else
            if ( event.getSource() == m_checkGoalValue )
            {
                setGoalValue();
            }
    }

     protected void onCreatePage()
    {
        // Help topic and book tie this page to its help entry.
        setHelpTopic("trend_wiz_3");
        setHelpBook( VtpHelpTopics.getHelpBook());
        final VtxGBPanel panelSelectionArea = new VtxGBPanel();
        final VtxGBPanel panelTextAndGoalDate = new VtxGBPanel();
        final VtxGBPanel panelGoalValue = new VtxGBPanel();
        final VtxGBPanel panelGoalDate = new VtxGBPanel();

        m_panelPage             =  new VtxGBPanel();


        // Intro panel
        m_iceBrowserComponent = new IceBrowserComponent( STORM_VIEW );
        // Rows of m_panelPage: intro browser at row 0, which takes all extra space, prompt at row
        // 1 and the radio-button panel at row 2.
        m_panelPage.add(m_iceBrowserComponent.getICEBrowserPanel() , 0, 0, 1, 1, GridBagConstraints.BOTH, GridBagConstraints.NORTHWEST, 1.0, 1.0, 10, 20, 0, 20);

        // Prompt
        final String s = VtpStr.getMessage("6905");
        final LWLabel labelPrompt = new LWLabel(s);
        m_panelPage.add(labelPrompt, 0, 1, 1, 1, GridBagConstraints.NONE, GridBagConstraints.NORTHWEST, 0.0, 0.0, 10, 60, 5, 0);

        // Value section
        final LWCheckboxGroup groupboxGoals = new LWCheckboxGroup();
        m_checkGoalValue = new LWCheckbox(VtpStr.getMessage( "6906"), groupboxGoals, false);
        m_checkGoalValue.addItemListener(this);
        panelGoalValue.add(m_checkGoalValue, 0, 0, 2, 1, GridBagConstraints.NONE, GridBagConstraints.NORTHWEST, 0.0, 0.0, 10, 70, 0, 0);
        final LWLabel lblGoalValue = new LWLabel(VtpStr.getMessage( "6907"));
        panelGoalValue.add(lblGoalValue, 0, 1, 1, 1, GridBagConstraints.NONE, GridBagConstraints.NORTHWEST, 0.0, 0.0, 25, 100, 0, 0);
        // The value text field must exist before the default lookup below, which calls setText on
        // it.
        m_textGoalValue = new VtpNumericLWTextField();
        lblGoalValue.setLabelFor(m_textGoalValue);
        panelGoalValue.add(m_textGoalValue, 1, 1, 1, 1, GridBagConstraints.NONE, GridBagConstraints.NORTHWEST, 0.0, 0.0, 20, 10, 0, 0);

        Cursor oldCursor = null;
        try
        {
            // A busy cursor covers the blocking threshold lookup; finally restores it only if
            // setBusy returned a cursor.
            oldCursor = Vtd.setBusy(WindowUtils.parentFrame(getWizard()));

            final String defaultValue = getDefaultValue();    // causes a call to eventManager.getThresholds()
            if (Vtd.DEBUG)
            {
                Vtd.TRACE("The default trend goal value is " + defaultValue);
            }
            ((LWTextComponent)m_textGoalValue).setText(defaultValue);
        }
        catch(VdeInternalException ex)
        {
            // Each backend failure is traced and shown as an alert, and page creation continues
            // with the value field left unset.
            VxxtTRACE.out(ex);
            showAlert(ex.reason);
        }
        catch (VxxSecurityException ex)
        {
            VxxtTRACE.out(ex);
            showAlert(ex.reason);
        }
        catch (VdbSQLException ex)
        {
            VxxtTRACE.out(ex);
            showAlert(ex.reason);
        }
        catch (VdbLostConnectionException ex)
        {
            VxxtTRACE.out(ex);
            showAlert(ex.reason);
        }
        catch (VdbTransactionException ex)
        {
            VxxtTRACE.out(ex);
            showAlert(ex.reason);
        }
        finally
        {
            if (oldCursor != null)
            {
                Vtd.resetBusy(WindowUtils.parentFrame(this.getWizard()), oldCursor);
            }
        }

        // Time section
        m_checkGoalDate = new LWCheckbox(VtpStr.getMessage("6908"), groupboxGoals, true);
        m_checkGoalDate.addItemListener(this);
        panelGoalDate.add(m_checkGoalDate, 0, 0, 2, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 1.0, 0.0, 5, 70, 0, 0);
        // The date editor is limited to fixed minimum and maximum dates and uses the application's
        // time format.
        final Date dateMinBound = VtpAnalysisClassDetailsPage.assignDateOf(1970, 0, 1, 0, 0, 0);   // January 1, 1970.
        final Date dateMaxBound = VtpAnalysisClassDetailsPage.assignDateOf(2099, 11, 31, 23, 59, 59);  // December 31, 2099.
        m_dateEditorGoal = new VtdDateEditor();

        m_dateEditorGoal.setMinimumDate(dateMinBound);
        m_dateEditorGoal.setMaximumDate(dateMaxBound);
        m_dateEditorGoal.setDateFormat(Vtd.getTimeFormat());

        final LWLabel labelGoalDate = new LWLabel(VtpStr.getMessage("6909"));
        labelGoalDate.setLabelFor(m_dateEditorGoal);
        panelGoalDate.add(labelGoalDate, 0, 1, 1, 1, GridBagConstraints.NONE, GridBagConstraints.NORTHWEST, 0.0, 0.0, 25, 100, 0, 0);
        panelGoalDate.add(m_dateEditorGoal, 1, 1, 1, 1, GridBagConstraints.NONE, GridBagConstraints.NORTHWEST, 0.0, 0.0, 20, 10, 0, 0);

        // Radio button panels
        panelTextAndGoalDate.add(panelGoalValue, 0, 2, 1, 1, GridBagConstraints.NONE, GridBagConstraints.NORTHWEST, 0.0, 0.0, 10, 10, 0, 0);
        panelTextAndGoalDate.add(panelGoalDate, 0, 3, 1, 1, GridBagConstraints.NONE, GridBagConstraints.NORTHWEST, 0.0, 0.0, 25, 10, 0, 0);

        // Applies the enabled state for the initial goal-date mode explicitly, rather than waiting
        // for an item event.
        setGoalDate();

        m_panelPage.add(panelTextAndGoalDate, 0, 2, 1, 1, GridBagConstraints.NONE, GridBagConstraints.NORTHWEST, 0.0, 0.0, 0, 10, 45, 75);
        createPagePanel(m_panelPage);
        setContent(m_panelPage);
        // Advancing is always allowed here; wizardValidatePage decides whether a page change
        // actually succeeds.
        setCanAdvance(true);
    }

     //Plot the extrapolation after successfully calculating the result.
    public boolean plotExtrapolation()
    {
        // Needs a prior successful calculateResult, since m_vtpLinearFit is plotted as is.
        final VtpAnalysisChartFrame frame = (VtpAnalysisChartFrame)((VtpTrendWizard)getWizard()).getParentFrame();
        final VtpAnalysisClass vtpAnalysisClass = ((VtpTrendWizard)getWizard()).getAnalysisClass();
        final VtpDataSet vtpDataSet = ((VtpTrendWizard)getWizard()).getDataSet();
        final VtpAnalysisChart vtpAnalysisChart = frame.getChart();

        // Attaching the fit to the data set means the next calculateResult reuses it and sets
        // m_bNewFit to false.
        vtpDataSet.setLinearFit(m_vtpLinearFit);

        // m_bNewFit tells the chart whether this fit was just created or one it already knows.
        final boolean bResult = vtpAnalysisChart.plotExtrapolation(true, m_bNewFit, m_vtpLinearFit);
        return bResult;
    }

     /**
      * Intentionally empty; this page takes no input from a VboObject.
      */
     protected void setObject(final VboObject vboobject)
    {
    }

    /**
     * Goal-date mode: only the date editor accepts input.
     */
    private void setGoalDate()
    {
        ((LWTextComponent)m_textGoalValue).setEnabled(false);
        ((DateEditor)m_dateEditorGoal).setEnabled(true);
    }

    /**
     * Goal-value mode: only the value field accepts input.
     */
    private void setGoalValue()
    {
        ((LWTextComponent)m_textGoalValue).setEnabled(true);
        ((DateEditor)m_dateEditorGoal).setEnabled(false);
    }

    public final void showAlert(final String sMessage)
    {
        // Alert dialog parented to the wizard's frame, called with the flag value 1024.
        Vtd.MessageBox(WindowUtils.parentFrame(getWizard()), sMessage, 1024);
    }

    /**
    * Method called by the Wizard before the active wizard page changes.
    * The page change is cancelled if the result cannot be calculated.
    * @param event WizardEvent Event object holding state information
    * about the wizard.
    */
    public void wizardValidatePage(WizardEvent event)
    {
        // Resolves the wizard context, though only calculateResult's outcome affects validation.
        final VtpAnalysisChartFrame frame = (VtpAnalysisChartFrame)((VtpTrendWizard)getWizard()).getParentFrame();
        final VtpAnalysisClass vtpAnalysisClass = ((VtpTrendWizard)getWizard()).getAnalysisClass();
        final VtpDataSet vtpDataSet = ((VtpTrendWizard)getWizard()).getDataSet();
        final VtpAnalysisChart vtpAnalysisChart = frame.getChart();

        Cursor oldCursor = null;
        try
        {
            // The busy cursor covers the fit calculation; finally restores it even if
            // calculateResult throws.
            oldCursor = Vtd.setBusy(WindowUtils.parentFrame(getWizard()));
            boolean extrapolationEnabled = calculateResult();
            // A false result cancels the page change through Cancelable, keeping the user on this
            // page to correct the input.
            if (! extrapolationEnabled)
            {
                ((Cancelable) event).cancel();
            }
        }
        finally
        {
            if (oldCursor != null)
            {
                Vtd.resetBusy(WindowUtils.parentFrame(this.getWizard()), oldCursor);
            }
        }
    }


}
