/*
 * Renders availability as an HTML table with one row per target: uptime percentage with blackout
 * time folded in, downtime, unknown time, an optional blackout percentage, the number of downtimes
 * and the total downtime. doRendering gets the period and the records from the context's "Target
 * Vector" or from the repository, then fills the cells. It appends the unknown-time description,
 * an optional blackout table, the agent blackout caveat and, when m_strBOLDefined is "true",
 * downtime details. Everything goes into one buffer that is written once.
 */
package oracle.sysman.vt.reporting.element.slr;

import java.text.FieldPosition;
import java.text.NumberFormat;
import java.util.Date;
import java.util.Vector;

import oracle.sysman.vdn.VdnTarget;
import oracle.sysman.vt.reporting.RenderingFailureException;
import oracle.sysman.vt.reporting.ReportContext;
import oracle.sysman.vt.reporting.ReportGenerator;
import oracle.sysman.vt.reporting.ReportHelper;
import oracle.sysman.vt.reporting.TableHelper;
import oracle.sysman.vt.reporting.element.ElementHeader;
import oracle.sysman.vt.slr.OptionsSettingsBase;
import oracle.sysman.vt.slr.OptionsSettingsPeriod;
import oracle.sysman.vt.slr.SlrAvTargAvailData;
import oracle.sysman.vt.slr.SlrAvUtil;
import oracle.sysman.vt.slr.SlrNoElementException;
import oracle.sysman.vt.slr.SlrStr;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class SlrAvPctElemRend extends SlrAvBasePctElemRend
{
	private Vector target_info_vector = new Vector();
	/**
	 * Records for the table rows; replaced by the context's vector when one is present.
	 */
	Vector	m_vectTargets = new Vector();
	Vector m_ctxVectTargets = null;
	/*
	 * locale-aware number formatters
	 */
	private static NumberFormat		nf = NumberFormat.getNumberInstance();
	/**
	 * Both formatters are static, so their fraction-digit settings are shared by every instance
	 * and persist between calls.
	 */
	private static NumberFormat		nfPct = NumberFormat.getPercentInstance();

	/**
	 * Overwrites the record's uptime percentage with uptime plus blackout time over the period
	 * length: 1380 minutes up and 60 blacked out in a 1440-minute period gives 100.
	 */
	private void addBlackoutsToUptime(SlrAvTargAvailData data) {
		data.setPctUptime((data.getUptime() + data.getBlackoutTime()) / m_rptMinutes * 100);
	}

   public boolean doRendering(ReportContext ctx)
			throws RenderingFailureException
   {
      int                        i, l, nSize;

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

		  SlrBaseElemInfo opt = getOptionsElemInfo(ctx);
		  for (int j = 0; j < opt.getSettings().size(); j++) {
			  OptionsSettingsBase setting = (OptionsSettingsBase) opt.getSettings().elementAt(j);
			  if (setting instanceof OptionsSettingsPeriod) {
				  OptionsSettingsPeriod period = (OptionsSettingsPeriod) setting;
				  startDate = period.getMinAsDate();
				  endDate = period.getMaxAsDate();
				  StringBuffer stringBuffer = new StringBuffer(100);
				  FieldPosition f = new FieldPosition(0);
				  startDateS = SlrAvUtil.dateTemplate.format(startDate, stringBuffer, f).toString();
				  StringBuffer stringBuffer2 = new StringBuffer(100);
				  FieldPosition f2 = new FieldPosition(0);
				  endDateS = SlrAvUtil.dateTemplate.format(endDate, stringBuffer2, f2).toString();
			  }
		  } // end for
          // Period length used by addBlackoutsToUptime; if no options element is found, this line
          // is skipped and the field keeps its earlier value.
          m_rptMinutes = SlrAvUtil.GetDateDiffMinutes(endDate, startDate);
	  }	catch (SlrNoElementException eNE) {
	  }

      m_ctxVectTargets = (Vector) ctx.get("Target Vector");

	  if (m_ctxVectTargets == null) {
		  // this is if the element is used in stand alone mode.

		  VdnTarget[] arrayVDNTargets = getInfoSourcesWithGroupsExpanded(ctx);
		  nSize = arrayVDNTargets.length;
		  for (int k = 0; k < nSize; k++) {
			  SlrAvTargAvailData data = new SlrAvTargAvailData(arrayVDNTargets[k].name, arrayVDNTargets[k].type, null);
			  m_vectTargets.addElement(data);
		  }
		  try {
			  accumulateAvailData(ctx, subRG.getSessionForRepository(), m_vectTargets, startDateS, endDateS, startDate, endDate);
		  } catch (Exception e) {
			  VxxtTRACE.out(e);
			  throw new RenderingFailureException(e.toString());
		  }
	  } else {
		  m_vectTargets = m_ctxVectTargets;
      }

      try {
	 	// Only the presence of a blackout vector matters here: it adds the blackout column.
	 	Vector vectOverlapViewData = (Vector) ctx.get("Blackout Vector");
 	    int nColumns = 6;
	 	if ( vectOverlapViewData != null )
	    {
	 		nColumns++;
	 	}
		nf.setMinimumFractionDigits(2);
		nf.setMaximumFractionDigits(2);
		nfPct.setMinimumFractionDigits(2);
		nfPct.setMaximumFractionDigits(2);
		String[][]                  sTimes;

	    int nCol = 0;
		int nCat = 0;
		sTimes = new String[m_vectTargets.size()][nColumns];

		Object messageArgument1[] = new Object[1];
		Object messageArgument2[] = new Object[1];

		String sTitle[] = new String[nColumns];
		String sPrint;
		String link, linkAndr;
		String[]       sRHTitle = new String[m_vectTargets.size()];

		// The titles after the first follow the order of the cells each row writes below, so a new
		// column must be added in both places.
		sTitle[nCol++] =  SlrStr.getMessage("5461");
		sTitle[nCol++] =  SlrStr.getMessage("5471");
		sTitle[nCol++] =  SlrStr.getMessage("5472");
		sTitle[nCol++] =  SlrStr.getMessage("5473");
        if ( vectOverlapViewData != null)
        {
	 		sTitle[nCol++] =  SlrStr.getMessage("5477");
        }
		sTitle[nCol++] =  SlrStr.getMessage("6143");
		sTitle[nCol++] =  SlrStr.getMessage("6153");


   	    for (l = 0; l < m_vectTargets.size(); l++)
		{
       		SlrAvTargAvailData data = (SlrAvTargAvailData) m_vectTargets.elementAt(l);
			nCat = 0;
			Integer numIncidentInt = new Integer(data.getNumDowntimes());
			nCol = 0;
			String serviceNameMD5 = null;

			// When m_strBOLDefined is "false", the row header uses generateAnchorTag; any other
			// value uses generateLink.
			if(m_strBOLDefined.equals("false")){

					link = generateAnchorTag(ctx,
								  data.getTargetName(),
								  data.getTargetType(),
								  SlrStr.getMessage("8040"));

			}else{
					link = generateLink(data.getTargetName(),data.getTargetType());
			}

			sRHTitle[l] = getDisplayFormat(subRG.getEMClientRegistry(), data.getTargetName(), data.getTargetType(),
										   null, link);

			// Changes the record in place; when the records came from the context, anything else
			// holding that vector sees the new uptime.
			addBlackoutsToUptime(data);
			// Percentages are held on a 0–100 scale, and the percent formatter expects a fraction:
			// 99.5 becomes 0.995, shown as 99.50% in an English locale.
			sTimes[l][nCol++] =  nfPct.format(data.getPctUptime() / 100.0);
		 	sTimes[l][nCol++] =  nfPct.format(data.getPctDowntime() / 100.0);
		 	sTimes[l][nCol++] =  nfPct.format(data.getPctUnknown() / 100.0);
        	if ( vectOverlapViewData != null)
	  		{
			 	sTimes[l][nCol++] =  nfPct.format(data.getPctBlackoutTime() / 100.0);
	  		}
			sTimes[l][nCol++] = numIncidentInt.toString();
			// Downtime under 60 minutes is shown in minutes through message 5537; longer times,
			// such as 135, go through getHrsAndMinsString.
			if (data.getDowntime() < 60)
			{
				messageArgument1[0] = nf.format(data.getDowntime());
				sTimes[l][nCol++] =  SlrStr.getMessage("5537", messageArgument1);
			} else {
				sTimes[l][nCol++] = getHrsAndMinsString(data.getDowntime());
			}
		}

		TableHelper         subObj = new TableHelper();
		subObj.setColHeaders(sTitle);
		subObj.setRowHeaders(sRHTitle);

		subObj.setBorderWidth(0);

		sbHTML.append( subObj.saveTable(sTimes) );

		subObj = null;

		sTimes = null;
		sTitle = null;
		sRHTitle = null;
        addUnknownTimeDescription(ctx,sbHTML);

        // Whether the blackout table is written depends on reportHasBlackouts, not on the
        // context's blackout vector.
        if( reportHasBlackouts() )
        {
			writeBlackoutTable( sbHTML);
        }

        sbHTML.append("<BR>") ;

        addAgentBlackoutCaveat( ctx, sbHTML);
        sbHTML.append("<BR>") ;

		// Downtime details follow only for the exact string "true".
		if(m_strBOLDefined.equals("true")){
          sbHTML.append( "<BR>") ;
          sbHTML.append( "<H2>") ;
     	  sbHTML.append(SlrStr.getMessage( "8041") ) ;
          sbHTML.append( "</H2>") ;
	      sbHTML.append( "<BR><BR>") ;
          genDownDetailsHTML( subRG,m_vectTargets, sbHTML,true);
		}

        // The header, table and trailing sections go out in one call, so an exception earlier
        // leaves nothing written for this element.
        subRG.writeHTML(sbHTML.toString());
        sbHTML = null;
        subRG = null;
        System.gc();

      } catch (Exception e) {
        VxxtTRACE.out(e);
        throw new RenderingFailureException(e.toString());
      }
      return true;
   }
  	/**
  	 * Formats a duration in minutes as hours and remaining minutes.
  	 * @param nMins
  	 * @return
  	 */
  	private String getHrsAndMinsString(float nMins)
  	{
  		String sHours = null;
  		String s = null;
  		Object                     args[] = new Object[1];
  		Object                     args2[] = new Object[1];
  		int                        nHours = 0;

  		// Sets the shared nf to zero fraction digits; the setting stays after this method returns.
  		nf.setMinimumFractionDigits(0);
  		nf.setMaximumFractionDigits(0);

  		// Worked case: 135 minutes gives a remainder of 15, and 135/60 = 2.25, whose text is cut
  		// at the dot to "2". The result joins message 5538 with 2 and message 5537 with 15.
  		float r = nMins % (float) 60.0;
  		sHours = (new Float(nMins / 60)).toString();
  		int d = sHours.indexOf(".");
  		if ( d != -1 )
  		{
  		   sHours = sHours.substring(0,d);
  		}
  		args[0] = nf.format(r);
  		args2[0] = sHours;
  		// Need to check for Zero remainder
  		if ( r == 0) {
  			s = SlrStr.getMessage("5538", args2);
  		}
  		else {
  			s =  SlrStr.getMessage("5538", args2)
  				 + " " + SlrStr.getMessage(	"5537",args);
  		}
  		return s;
  	}
}
