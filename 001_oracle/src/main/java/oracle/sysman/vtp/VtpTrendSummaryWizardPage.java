/*
 * Final page of the trend wizard. On activation it summarizes the fitted trend line from the goal
 * page and the chosen time window as HTML. On validation it checks that the projection is
 * plausible, then widens the chart's scroll range and plots the extrapolation. onSetActive,
 * userCancelled and wizardValidatePage each fetch the data set, chart and linear fit from the
 * wizard again. Apart from the components built in onCreatePage, the only state kept is the cached
 * minimum from getMinValue. Validation stops by cancelling the wizard event when userCancelled
 * returns true.
 */
package oracle.sysman.vtp;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.text.NumberFormat;
import java.util.Date;
import java.util.Vector;

import netcharts.chart.JChart;
import netcharts.util.NFDate;

import oracle.ewt.event.Cancelable;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.util.WindowUtils;
import oracle.ewt.wizard.WizardEvent;
import oracle.ewt.wizard.WizardPage;
import oracle.sysman.emSDK.client.guiComponent.util.IceBrowserComponent;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.guiUtil.VtdUtil;
import oracle.sysman.vtd.guiUtil.VtdWizardPage;
import oracle.sysman.vto.VtoWizardPage;
import oracle.sysman.vtx.VtxGBPanel;

/**
 *   This class displays the summary page for the Trending Analysis Wizard
 */             
                                                           
 public class VtpTrendSummaryWizardPage extends VtdWizardPage {
	private VtxGBPanel	   m_panelPage;
	private IceBrowserComponent m_iceBrowserComponent;

	private static String STORM_VIEW = "trendsummarypage";
	
	/**
	 * Null until the first getMinValue call fills it.
	 */
	private Double m_doubleMinValue = null;		// minimum value found in the data set
	private int m_nMinValueRowNumber;			// the row number of m_doubleMinValue

	public VtpTrendSummaryWizardPage(String title) {
		super(title, null);		
	}

	/**
	 *   Fetch minimum value of the dataset
	 */
	public double getMinValue(VtpDataSet ds) {
		// Scans only while nothing is cached; after the first call the cached value is returned
		// whatever ds is passed.
		if (m_doubleMinValue == null) {
			if (Vtd.DEBUG) Vtd.TRACE("VtpDataSet.getMinValue : scanning for min value");
		    for(int i=0;i<ds.getRowCount();i++) {
		    	Number value = (Number)ds.getDataPoint(i).getValue();
				// Rows with a null value are skipped; for values 5, null, 3 the minimum becomes 3
				// at row 2.
				if (value != null) {
					if (m_doubleMinValue == null || value.doubleValue() < m_doubleMinValue.doubleValue()) {
						m_nMinValueRowNumber = i;
						m_doubleMinValue = new Double (value.doubleValue());
					}
				}
			}
		}
		// If there were no rows or every row was null, 0.0 is cached and returned, so callers
		// always get a number.
		if (m_doubleMinValue == null) {
			m_doubleMinValue = new Double(0.0);
		}
		return m_doubleMinValue.doubleValue();
	}

	protected void initializePage() {	
	}
	

	protected void onCreatePage() {
		setHelpTopic("trend_wiz_4");
		setHelpBook(VtpHelpTopics.getHelpBook());
 	
		
		m_panelPage = new VtxGBPanel();

		m_iceBrowserComponent = new IceBrowserComponent(STORM_VIEW);
	
		String message = VtpStr.getMessage("6918");

		LWLabel notice = new LWLabel(message);

		// The browser panel fills row 0 through its weights of 1.0, and the notice label sits
		// below it in row 1.
		m_panelPage.add(m_iceBrowserComponent.getICEBrowserPanel(),0,0,1,1,1,GridBagConstraints.NORTHWEST,1.0,1.0, 20, 20,5, 20);
		
		m_panelPage.add(notice, 0,1,1, 1, 0, GridBagConstraints.NORTHWEST, 0.0, 0.0, 20, 35,5,0);

	
		createPagePanel(m_panelPage);
		setContent(m_panelPage);
		// The page can always advance; the plausibility checks run in wizardValidatePage instead.
		setCanAdvance(true);
	}
	
	protected void onSetActive() {
		super.onSetActive();
		
		VtpAnalysisChartFrame parent =
				(VtpAnalysisChartFrame)
					(((VtpTrendWizard)getWizard()).getParentFrame());
		
		VtpAnalysisClass c =
		((VtpTrendWizard)getWizard()).getAnalysisClass();
		
		VtpDataSet ds =
		((VtpTrendWizard)getWizard()).getDataSet();

		VtpAnalysisChart chart = parent.getChart(); 
		VtpLinearFit lf =
			((VtpTrendWizard) getWizard()).getGoalPage().getLinearFit();

		VtpDataPoint dp = lf.getSecondPoint();   
		
		String message1 = "";
		String message2 = "";
		
		// The time window text fills the last row of the summary table.
		message2 = ((VtpTrendWizard)getWizard()).getDatePage().getTimeWindowString();

		String endViewValue = "";
		
		// getToTime decides how the second point is reported: when set, its timestamp goes into
		// the sentence and its value goes on its own line; otherwise the formatted value goes into
		// the sentence and the timestamp goes on its own line.
		if(lf.getToTime()){

			message1 = VtpStr.getMessage("6910",new String[] {ds.getResourceLabel(),Vtd.getTimeString(dp.getTimestamp())});
		 	
			message1 += "<br><br>";
		
			NumberFormat number = NumberFormat.getNumberInstance();

				// Locale number format with at most two decimals, so 12.3456 prints as 12.35.
				number.setMaximumFractionDigits(2);
		
				endViewValue = number.format(dp.getDoubleValue());

				// The five non-breaking spaces indent the value beneath the sentence.
				endViewValue = "&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;" + endViewValue;




		}else{
		message1 = VtpStr.getMessage("6911",new String[] {ds.getResourceLabel(),dp.getFormattedValue() });
		message1 += "<br><br>";

			endViewValue = "&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;" + Vtd.getTimeString(dp.getTimestamp());

			
		}

	
   		// The colour comes from this page's content background; RGB 204,204,204 gives "#cccccc".
   		Color c2=getContent().getBackground();
  	 	String backgroundHex = "#"+Integer.toHexString(c2.getRed())
 			   +Integer.toHexString(c2.getGreen())
 			   +Integer.toHexString(c2.getBlue());

		m_iceBrowserComponent.setFont(VtpTrendWizard.ICEBROWSER_FONT);
		
		StringBuffer html = new StringBuffer();
		
		String header = "<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 3.2 Final//EN\">"+ 
 									  "<HTML>"+
 									  "<HEAD>"+
 									  "<TITLE>Trend Analysis Summary</TITLE>"+
 									  "</HEAD>"+
 									  "<BODY BGCOLOR=\""+backgroundHex+"\""+
 										">";
				 
		html.append(header);

		html.append(message1);
		html.append(endViewValue);
		
		html.append("<br><br><br>"+VtpStr.getMessage("6912") +  "<br><br>");

		// Each row pairs a label message with the service, class, instance, resource or time
		// window.
		html.append("<TABLE CELLSPACING=5 WIDTH=\"100%\">");

		html.append(
				"<TR><TD>"+VtpStr.getMessage("6913")+"</TD>"+
				"<TD>"+ c.getClassV().getCartridge().getService().getLabel() +"</TD></TR>"
		);
		
		html.append("<TR><TD>"+VtpStr.getMessage("6914") +"</TD>"+
				"<TD>"+ c.getClassV().getLabel() +"</TD></TR>"
		);
		
		html.append("<TR><TD>"+VtpStr.getMessage("6915")+ "</TD>"+
				"<TD>"+ ds.getInstanceLabel() +"</TD></TR>"
		);

		
		html.append("<TR><TD>"+VtpStr.getMessage("6916")+"</TD>"+ 
				"<TD>"+ ds.getResourceLabel() +"</TD></TR>"
		);
		
		html.append("<TR><TD>" + VtpStr.getMessage("6917") + "</TD>"+
				"<TD>"+ message2 +"</TD></TR>"
		);


		html.append("</TABLE>");
		
		String footer = "</BODY>"+"</HTML>";
		
		html.append(footer);
			
		// The document is rebuilt on every onSetActive call and handed over in one call.
		m_iceBrowserComponent.htmlAppendImmediate(html.toString());
		
	}

	protected void setObject(VboObject object) {           

	}
	
    private boolean userCancelled() {
    	
	   /*    If the projection lies far outside the range of the data,
		*                   the user is asked whether to go on; returns true
		*                   if the user declines.
		*/
		VtpAnalysisChartFrame parent =
			(VtpAnalysisChartFrame)
				(((VtpTrendWizard)getWizard()).getParentFrame());
		
		VtpAnalysisClass c =
		((VtpTrendWizard)getWizard()).getAnalysisClass();
		
		VtpDataSet ds =
		((VtpTrendWizard)getWizard()).getDataSet();

		VtpAnalysisChart chart = parent.getChart(); 
	
		VtpLinearFit lf =
			((VtpTrendWizard)getWizard()).getGoalPage().getLinearFit();
		
		
		// For a projected value, the value must stay within three times the data's own extremes:
		// with min 10 and max 50 the bounds are 10-30 = -20 and 50+150 = 200, so a value of 250
		// raises the question box.
		if (lf.getToTime()) {
			VtpDataPoint dp2 = lf.getSecondPoint();
			double minValue = getMinValue(ds);
			double maxValue = ds.getMaxValue();
			
			if ((dp2.getDoubleValue() < minValue - (minValue * 3)) || (dp2.getDoubleValue() > maxValue + (maxValue * 3))) {
				int result = Vtd.MessageBox(parent,
									 VtpStr.formatMessage("0159"),
									 4864);
				// A result of 10 from the box counts as declining, and the page is cancelled; any
				// other result lets validation go on.
				if (result == 10) {
					return true;
				}
			}
		} else {
			Date dateStart =
				((VtpTrendWizard)getWizard()).getDatePage().getWindowStart();
			Date dateEnd =
				((VtpTrendWizard)getWizard()).getDatePage().getWindowEnd();
			Date dateTrendLineEnd = lf.getSecondPoint().getTimestamp();
			if (Vtd.DEBUG) Vtd.TRACE("VtpTrendSummary.userCancelled: dateEnd.getTime()"+dateEnd.getTime());
			if (Vtd.DEBUG) Vtd.TRACE("VtpTrendSummary.userCancelled: dateStart.getTime()"+dateStart.getTime());		
			if (Vtd.DEBUG) Vtd.TRACE("VtpTrendSummary.userCancelled: dateTrendLineEnd.getTime()"+dateTrendLineEnd.getTime());
			if (Vtd.DEBUG) Vtd.TRACE("VtpTrendSummary.userCancelled: (((dateEnd.getTime() - dateStart.getTime()) * 3)"+((dateEnd.getTime() - dateStart.getTime()) * 3L));

			Date oldest = (Date)chart.getEarliestDate();
			
			// A trend line ending before the chart's earliest date always cancels after a message
			// box, with no choice offered.
			if(dateTrendLineEnd.getTime() < oldest.getTime()){		
				if (Vtd.DEBUG) Vtd.TRACE("VtpAnalysisChart: The extrapolation date is earlier than the earlist data point, invalid trend analysis!");
				Vtd.MessageBox(parent,
						VtpStr.formatMessage("0157"),
						1032);
				return true;
			}

			// The limit is the window end plus three window lengths: a window from day 0 to day 10
			// lets the line end by day 40, and any later end raises the question box.
			if ((((dateEnd.getTime() - dateStart.getTime()) * 3L) + dateEnd.getTime()) < dateTrendLineEnd.getTime()) {
							
				int result = Vtd.MessageBox(parent,
											VtpStr.formatMessage("0160"),
										 	4864);
				if (result == 10) {
					return true;
				}
			}

		}
		return false;	
    }


    /**
     *   Validates the page and plots the extrapolation on the chart.
     */
    public void wizardValidatePage(WizardEvent we) {
		
		// The event is cast to Cancelable and cancelled, and nothing is plotted.
		if ( userCancelled() ) {
			((Cancelable)we).cancel();
			return;
		}
		
		VtpAnalysisChartFrame parent =
				(VtpAnalysisChartFrame)
					(((VtpTrendWizard)getWizard()).getParentFrame());
		
		VtpAnalysisClass c =
		((VtpTrendWizard)getWizard()).getAnalysisClass();
		
		VtpDataSet ds =
		((VtpTrendWizard)getWizard()).getDataSet();

		VtpAnalysisChart chart = parent.getChart(); 
		VtpLinearFit lf =
			((VtpTrendWizard) getWizard()).getGoalPage().getLinearFit();

		try {
			// The finally block clears the busy state, so it resets even when plotting throws.
			Vtd.setBusy(WindowUtils.parentFrame(getWizard()),true);
		
		NFDate dateTrendLineEnd = lf.getSecondPoint().getTimestamp();
		Date dateViewEnd = chart.getLatestDisplayDate();
//extend the visible range only when the trend line ends past it.
		if (dateTrendLineEnd.getTime() > dateViewEnd.getTime()) {
			// The new scroll range runs from the chart's earliest date to the trend line end,
			// given to the chart's BottomScroll setting as a two-element Vector of dates.
			NFDate dateViewBegin = chart.getEarliestDate();
			Vector tmp = new Vector();
			tmp.addElement(dateViewBegin);
			tmp.addElement(dateTrendLineEnd);//NFDate

				try {
					((JChart)(chart.getNFXYChart())).set("BottomScroll", tmp);
				} catch (Throwable err) {
					// A failure setting the scroll range is reported and swallowed, so the display
					// date is still recorded and the extrapolation still plotted.
					err.printStackTrace();
			   		VtdUtil.displayErrorBox(err,
									  VtpStr.formatMessage("0007", new Object[] {err.toString()}));
											  
				}

			 chart.setLatestDisplayDate(dateTrendLineEnd);//record extrapolation date
		}
		
			((VtpTrendWizard) getWizard()).getGoalPage().plotExtrapolation();
		} finally {
			Vtd.setBusy(WindowUtils.parentFrame(getWizard()),false);
		}
	}
}
