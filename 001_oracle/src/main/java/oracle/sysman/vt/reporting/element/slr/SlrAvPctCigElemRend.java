/*
 * Renders availability as a cigar chart with one bar per target. doRendering reads the report
 * period from the options element, then takes the per-target availability records from the
 * context's "Target Vector"; without that vector it builds a record for each expanded info source
 * and fills them from the repository. generateHTML turns each record that has data into a
 * CigarChartData bar, then appends the chart and a note for any targets left out. The header and
 * chart share one buffer that is written once, so a failure writes nothing for this element.
 */
package oracle.sysman.vt.reporting.element.slr;

import java.text.FieldPosition;
import java.util.Date;
import java.util.Vector;

import oracle.sysman.emSDK.client.omsClient.EMClientRegistry;
import oracle.sysman.vdn.VdnTarget;
import oracle.sysman.vt.reporting.CigarChartData;
import oracle.sysman.vt.reporting.CigarChartHelper;
import oracle.sysman.vt.reporting.RenderingFailureException;
import oracle.sysman.vt.reporting.ReportContext;
import oracle.sysman.vt.reporting.ReportGenerator;
import oracle.sysman.vt.reporting.ReportHelper;
import oracle.sysman.vt.reporting.element.ElementHeader;
import oracle.sysman.vt.slr.OptionsSettingsBase;
import oracle.sysman.vt.slr.OptionsSettingsPeriod;
import oracle.sysman.vt.slr.SlrAvTargAvailData;
import oracle.sysman.vt.slr.SlrAvUtil;
import oracle.sysman.vt.slr.SlrNoElementException;
import oracle.sysman.vt.slr.SlrStr;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class SlrAvPctCigElemRend
extends SlrAvBasePctElemRend
{
	/**
	 * Records being charted: built here in stand-alone mode, otherwise replaced by the context's
	 * vector; generateHTML checks the no-data case against its size.
	 */
	private Vector m_vectTargets = new Vector();
	private Vector m_ctxVectTargets = null;
	private Vector m_vectBlackouts = null;
	/**
	 * When true, each bar gets a fourth segment and the legend a fourth entry for blackout time.
	 */
	private boolean m_boolBlackoutsSet = false;
	public SlrAvPctCigElemRend()
	{
	}

	public boolean doRendering(ReportContext ctx)
	throws RenderingFailureException
	{
		int                        i, l, nSize;
		int                        nNumColors = 0;
		int                        nNumNeedData = 0;
		long lStartTime = 0;
		long lColTime = 0;
		long lEndTime = 0;
		long lTempTime = 0;
		Date startDate = new Date();
		Date endDate = new Date();
		String startDateS = null;
		String endDateS = null;

		doRenderingInit(ctx);

		ReportGenerator subRG = ctx.getReportGenerator();
		ReportHelper subRH = subRG.getReportHelper();
		ElementHeader subHeader = m_elementInfo.getHeader();
		StringBuffer sbHTML = new StringBuffer(subRH.createHeader(subHeader.getHeaderStr(), subHeader.getHeaderLevel()));

		try {
			// If there is no options element, the exception is swallowed: both dates keep the time
			// of this call, and the date strings stay null when passed to accumulateAvailData. If
			// there are several period settings, the last one wins.
			SlrBaseElemInfo opt = getOptionsElemInfo(ctx);
			for (int j = 0; j < opt.getSettings().size(); j++) {
				OptionsSettingsBase setting = (OptionsSettingsBase) opt.getSettings().elementAt(j);
				if (setting instanceof OptionsSettingsPeriod) {
					OptionsSettingsPeriod period = (OptionsSettingsPeriod) setting;
					startDate = period.getMinAsDate();
					endDate = period.getMaxAsDate();
					StringBuffer stringBuffer = new StringBuffer(100);
					// The FieldPosition is needed only by the format signature; the position it
					// tracks is never read.
					FieldPosition f = new FieldPosition(0);
					startDateS = SlrAvUtil.dateTemplate.format(startDate, stringBuffer, f).toString();
					StringBuffer stringBuffer2 = new StringBuffer(100);
					FieldPosition f2 = new FieldPosition(0);
					endDateS = SlrAvUtil.dateTemplate.format(endDate, stringBuffer2, f2).toString();
				}
			} // end for
		}	catch (SlrNoElementException eNE) {
		}


		// When the context already holds a records vector, it is used as is and no repository
		// query runs.
		m_ctxVectTargets = (Vector) ctx.get("Target Vector");

		if (m_ctxVectTargets == null) {
			// This code handles the case where the element is used
			// in stand alone mode.

			VdnTarget[] arrayObserveTargets = getInfoSourcesWithGroupsExpanded(ctx);

			nSize = arrayObserveTargets.length;
			for (int k = 0; k < nSize; k++) {
				// Each record starts with only a name and a type; accumulateAvailData fills in its
				// times afterwards.
				SlrAvTargAvailData data = new SlrAvTargAvailData(arrayObserveTargets[k].name, arrayObserveTargets[k].type, null);
				m_vectTargets.addElement(data);
			}

			try {
				accumulateAvailData(ctx, subRG.getSessionForRepository(), m_vectTargets, startDateS, endDateS, startDate, endDate);
			}
			catch (Exception e)	{
				VxxtTRACE.out(e);
				// A query failure is traced and rethrown before anything is written.
				throw new RenderingFailureException(e.toString());
			}
		}
		else {
			m_vectTargets = m_ctxVectTargets;
		}
		try {
			generateHTML(subRG.getEMClientRegistry(), subRG,m_vectTargets, sbHTML);
			subRG.writeHTML( sbHTML.toString() ) ;
		} catch (Exception e) {
			VxxtTRACE.out(e);
			throw new RenderingFailureException(e.toString());
		}
		return true;
	}
	/**
	 * Creates the element's cigar chart HTML.
	 * @param registry
	 * @param subRG
	 * @param vector
	 * @param sbHTML
	 */
	private void generateHTML(EMClientRegistry registry, ReportGenerator subRG,Vector vector, StringBuffer sbHTML)
	{
		int                          i, nSet;
		Vector                       vectCigs = new Vector();
		CigarChartData               cigData;
		int                          nSize;
		int                          nNumMeasData = 0;
		// Segment count for uptime, downtime and unknown, plus blackout when m_boolBlackoutsSet;
		// the same count sizes each bar and the chart helper.
		int                          nNumColors = 3;


		if (m_boolBlackoutsSet)	{
			nNumColors = 4;
		}

		nSize = vector.size();
		for (i = 0; i < nSize; i++)	{
			SlrAvTargAvailData data = (SlrAvTargAvailData) vector.elementAt(i);
			// Records without data are counted but get no bar.
			if (data.noDataForService()) {
				nNumMeasData++;
			} else {
				int index = 0;
				cigData = new CigarChartData(nNumColors);
				cigData.setServiceName(data.getTargetName());
				cigData.setServiceType(data.getTargetType());
				cigData.setServiceTypeLabel(getDisplayTypeName(registry, data.getTargetType()));

				// Segment indexes start at 1, and legend entry n labels segment n.
				cigData.setPctValue(1, data.getPctUptime());
				cigData.setPctValue(2, data.getPctDowntime());
				cigData.setPctValue(3, data.getPctUnknown());

				if (m_boolBlackoutsSet)	{
					cigData.setPctValue(4, data.getPctBlackoutTime());
				}
				vectCigs.addElement(cigData);
			}
		}

		// m_vectTargets is the same vector doRendering passes in. If 3 of 3 records lack data,
		// only the no-data message is written; with 1 of 3, two bars are drawn and
		// noAvailDataForSomeServ adds a note for the rest.
		if (nNumMeasData == m_vectTargets.size()) {
			sbHTML.append(getNoDataMessage("oracle_sysman_report_slr_avail"));
			return;
		} else {
			CigarChartHelper chart = new CigarChartHelper(vectCigs,nNumColors);
			chart.setDescription(SlrStr.getMessage("6155"));
			if (m_boolBlackoutsSet)	{
				// The legend order must match the segment indexes set above.
				chart.setLegendStrings( new String[] {
								SlrStr.getMessage("5471"),
								SlrStr.getMessage("5472"),
								SlrStr.getMessage("5473"),
								SlrStr.getMessage("5477")
							   } ) ;
			} else {
				chart.setLegendStrings( new String[] {
								SlrStr.getMessage("5471"),
								SlrStr.getMessage("5472"),
								SlrStr.getMessage("5473")
							   } ) ;
			}
			sbHTML.append( chart.writeHTML( false, subRG, getNextGifNum()));

			if (nNumMeasData > 0) {
				noAvailDataForSomeServ(registry, sbHTML,m_vectTargets);
			}
		}

	}
}
