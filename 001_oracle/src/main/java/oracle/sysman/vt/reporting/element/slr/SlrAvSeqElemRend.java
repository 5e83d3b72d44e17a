/*
 * Renders one report element as HTML: a list, per target, of the availability state changes within
 * a reporting period. The period comes from the element's option settings, and both bounds are
 * formatted to strings with SlrAvUtil.dateTemplate. Configured targets, with groups expanded, each
 * get an SlrAvTargAvailData, which getStateChangesForTarget fills from the repository session. For
 * each target the element then writes a display label and either a three-column table or a no-data
 * message, followed by shared notes. Any failure in the query or output phase is traced and
 * rethrown as RenderingFailureException.
 */
package oracle.sysman.vt.reporting.element.slr;

import java.text.FieldPosition;
import java.util.Date;
import java.util.Vector;

import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdn.VdnTarget;
import oracle.sysman.vt.reporting.RenderingFailureException;
import oracle.sysman.vt.reporting.ReportContext;
import oracle.sysman.vt.reporting.ReportGenerator;
import oracle.sysman.vt.reporting.ReportHelper;
import oracle.sysman.vt.reporting.TableHelper;
import oracle.sysman.vt.reporting.element.ElementHeader;
import oracle.sysman.vt.slr.OptionsSettingsBase;
import oracle.sysman.vt.slr.OptionsSettingsPeriod;
import oracle.sysman.vt.slr.SlrAvStateSeq;
import oracle.sysman.vt.slr.SlrAvTargAvailData;
import oracle.sysman.vt.slr.SlrAvUtil;
import oracle.sysman.vt.slr.SlrNoElementException;
import oracle.sysman.vt.slr.SlrStr;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class SlrAvSeqElemRend
  extends SlrAvBasePctElemRend {

  ////////////////////////////////////////////////////////////////////////////
  // Class data and methods
  ////////////////////////////////////////////////////////////////////////////

  Vector  vectTargets = new Vector();

  ////////////////////////////////////////////////////////////////////////////
  // Instance data and methods
  ////////////////////////////////////////////////////////////////////////////

  // Constructor is inherited

  public boolean doRendering( ReportContext context )
    throws RenderingFailureException
  {
    // Local variables
    ReportGenerator    repGenerator;

    int l_curHour = 0;
    int l_curMin = 0;

    long minTime = 0;
    long maxTime = 0;
    long adjustment_tz = 0;

    // Both bounds default to the current time, and the date strings stay null unless a period
    // setting is found.
    Date minDate = new Date();
    Date maxDate = new Date();
    String minDateStr = null;
    String maxDateStr = null;

    ////////////////////////////////////////////////////////////////////////////
    // Method logic
    ////////////////////////////////////////////////////////////////////////////
    doRenderingInit(context);
    repGenerator = context.getReportGenerator();
    ReportHelper reportHelper = repGenerator.getReportHelper();

    ElementHeader elemhead = m_elementInfo.getHeader();
    String headerStr      = elemhead.getHeaderStr();
    int headerLevel = elemhead.getHeaderLevel();
    // sbPage collects the whole element, starting with its header, and is written out in a single
    // call at the end.
    StringBuffer sbPage   = new StringBuffer(ReportHelper.createHeader(headerStr, headerLevel));

    try {
      // If no options element info exists, SlrNoElementException lands in the empty catch below
      // and the default dates are kept.
      SlrBaseElemInfo pSettings = getOptionsElemInfo(context);

      for (int index = 0; index < pSettings.getSettings().size(); index++) {
        OptionsSettingsBase op = (OptionsSettingsBase)pSettings.getSettings().elementAt(index);
        // Only period settings supply the date range; if several are present, the last one in the
        // vector wins.
        if (op instanceof OptionsSettingsPeriod) {
          OptionsSettingsPeriod pSetts = (OptionsSettingsPeriod) op;
          minDate = pSetts.getMinAsDate();
          maxDate = pSetts.getMaxAsDate();
          StringBuffer minDateStrBuf = new StringBuffer(100);
          FieldPosition minDateFieldPos = new FieldPosition(0);
          // FieldPosition(0) only satisfies the format signature, and its result is never read.
          SlrAvUtil.dateTemplate.format(minDate,minDateStrBuf,minDateFieldPos);
          minDateStr = minDateStrBuf.toString();

          StringBuffer maxDateStrBuf = new StringBuffer(100);
          FieldPosition maxDateFieldPos = new FieldPosition(0);
          SlrAvUtil.dateTemplate.format(maxDate,maxDateStrBuf,maxDateFieldPos);
          maxDateStr = maxDateStrBuf.toString();
        }
      }


    }
    catch (SlrNoElementException e) {
        // Do nothing here
    }


    // Get VdnTargets specified by properties
    VdnTarget[] targs = getInfoSourcesWithGroupsExpanded( context );




    // The node starts as null; the value later passed to getDisplayFormat is whatever this data
    // object holds by then.
    for( int iIndex = 0; iIndex < targs.length; iIndex++ ) {
      // Make default null node for targets
      SlrAvTargAvailData pData = new SlrAvTargAvailData(targs[iIndex].name,
                                                        targs[iIndex].type,
                                                        null);
      vectTargets.addElement(pData);
    }

    try {
      VdbCORBASession       sess;
      // m_sess keeps only the first session it sees, but the queries below always use the session
      // from this call.
      sess = repGenerator.getSessionForRepository();
      if (m_sess == null)
        m_sess = sess;

      // All state changes are fetched before any target HTML is built, so one failing target
      // abandons the whole element through the catch below.
      for( int iIndex = 0; iIndex < vectTargets.size(); iIndex++ ) {
        getStateChangesForTarget( sess, (SlrAvTargAvailData)vectTargets.elementAt(iIndex),
                                        minDateStr, maxDateStr, minDate, maxDate, 0, false );
      }

      // Message ids supply the column titles, which line up with the timestamp, full state text
      // and brief state text filled in for each row.
      String[] headerDataSeq = new String[3];
      headerDataSeq[0] = SlrStr.getMessage("6129");
      headerDataSeq[1] = SlrStr.getMessage("6130");
      headerDataSeq[2] = SlrStr.getMessage("6131");

      TableHelper tbmHelper = new TableHelper();
      tbmHelper.setBorderWidth(0);
      tbmHelper.setColHeaders(headerDataSeq);

      for( int iIndex = 0; iIndex < vectTargets.size(); iIndex++ ) {
       SlrAvTargAvailData pData =  (SlrAvTargAvailData)vectTargets.elementAt(iIndex);
        sbPage.append("<BR>");
        sbPage.append(getDisplayFormat(repGenerator.getEMClientRegistry(),
                     pData.getTargetName(),
                     pData.getTargetType(),
                     pData.getTargetNode(),
                     null));

        sbPage.append("<BR>");



        // A target with no data gets a message instead of an empty table.
        if( !pData.noDataForService() ) {
          // One row per state change, kept in vectStateChanges order; for example, two changes
          // give a 2x3 array.
          String[][] dat = new String[pData.vectStateChanges.size()][3];
          SlrAvStateSeq pStSeq;
          for( int jIndex = 0; jIndex < pData.vectStateChanges.size(); jIndex++ ) {
            pStSeq = (SlrAvStateSeq)pData.vectStateChanges.elementAt(jIndex);
            dat[jIndex][0] = pStSeq.getTimestampStr();
            dat[jIndex][1] = pStSeq.getFullStateTxt();
            dat[jIndex][2] = pStSeq.getBriefStateTxt();
          }

          sbPage.append(tbmHelper.saveTable(dat));
          dat = null;
        }
        else {
          sbPage.append(SlrAvUtil.getNoAvailDataMessage());
        }
      }

      tbmHelper = null;
      headerDataSeq = null;

      // The description is added only when the context holds no value under this key, and the
      // caveat below follows the same rule.
      if((String)context.get("Unknown Time Description") == null)
        addUnknownTimeDescription( context, sbPage );
            sbPage.append("<BR>");

      if((String)context.get("Agent Blackout Caveat") == null)
        addAgentBlackoutCaveat( context, sbPage );

      // Output is written only after every target has rendered, so a failure writes nothing for
      // this element.
      repGenerator.writeHTML(sbPage.toString());

      return true;
    }
    catch( Exception exc ) {

      // Only the exception's toString text is carried into RenderingFailureException.
      VxxtTRACE.out(exc);
      throw new RenderingFailureException(exc.toString());
    }



  }
}
