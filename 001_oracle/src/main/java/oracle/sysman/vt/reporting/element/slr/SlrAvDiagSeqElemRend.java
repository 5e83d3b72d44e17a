/*
 * Renders an HTML section listing each target's timestamped state changes over a reporting period.
 * doRendering first reads the period from the options element's settings. It then builds one
 * availability record per target, with groups expanded, and fills each record's state changes
 * through a repository session. Finally it appends a three-column table, or a no-data message, per
 * target into one buffer, which is written once at the end.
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

public class SlrAvDiagSeqElemRend extends SlrAvBasePctElemRend
{

  /**
   * Filled by doRendering with one record per target; entries stay in this field for the life of
   * the instance.
   */
  Vector vectTargets = new Vector();
  String m_strExclusionWhereClause = null;

  public SlrAvDiagSeqElemRend()
  {
  }

  /** This function gets called by the framework to get the report HTML.
   *  @param context The report context object.
   *  @exception RenderingFailureException
   */
  public boolean doRendering(ReportContext context)
      throws RenderingFailureException
  {
    // Both dates default to now, and both strings stay null, when no period setting is found.
    Date                    dateStart = new Date();
    Date                    dateEnd = new Date();
    String                  endYear = null;
    String                  endMon = null;
    OptionsSettingsBase     osb;

    OptionsSettingsPeriod   osp;

    doRenderingInit(context);

    ReportGenerator         reportGen = context.getReportGenerator();
    ReportHelper            rh = reportGen.getReportHelper();
    ElementHeader           eh = m_elementInfo.getHeader();
    StringBuffer            sb = new StringBuffer(rh.createHeader(eh.getHeaderStr(),
        eh.getHeaderLevel()));

    try
    {
      // If there is no options element, SlrNoElementException is caught and the defaults above are
      // kept.
      SlrBaseElemInfo base = getOptionsElemInfo(context);

      // Every setting is scanned, so with several period settings the last one decides the dates.
      for (int i = 0; i < base.getSettings().size(); i++)
      {
        osb = (OptionsSettingsBase) base.getSettings().elementAt(i);
        if (osb instanceof OptionsSettingsPeriod)
        {
          osp = (OptionsSettingsPeriod) osb;
          dateStart = osp.getMinAsDate();
          dateEnd = osp.getMaxAsDate();

          StringBuffer    sbuf = new StringBuffer(100);
          FieldPosition   fp = new FieldPosition(0);

          // endYear receives the formatted start date and endMon the formatted end date, both
          // through SlrAvUtil.dateTemplate; fresh buffers keep the two results from running
          // together.
          endYear = SlrAvUtil.dateTemplate.format(dateStart, sbuf, fp).toString();
          sbuf = new StringBuffer(100);
          fp = new FieldPosition(0);

          endMon = SlrAvUtil.dateTemplate.format(dateEnd, sbuf, fp).toString();
        }
      }
    } catch (SlrNoElementException e)
    {
    } 


    // Group targets are expanded into their members, so each member gets its own record and
    // section.
    VdnTarget[]   target = getInfoSourcesWithGroupsExpanded(context);
    for (int i = 0; i < target.length; i++)
    {

      SlrAvTargAvailData tadtemp = new SlrAvTargAvailData(target[i].name, target[i].type, null);
      vectTargets.addElement(tadtemp);
    }

    try
    {
      VdbCORBASession sess = reportGen.getSessionForRepository();

      for (int i = 0; i < vectTargets.size(); i++)
      {
        // Every record is filled before any HTML is built, all over the one repository session.
        getStateChangesForTarget(sess, (SlrAvTargAvailData)vectTargets.elementAt(i), endYear, endMon,
        dateStart, dateEnd, 0, true);
      }

      String[] headers = new String[3];

      headers[0] = SlrStr.getMessage("6129");
      headers[1] = SlrStr.getMessage("6130");
      headers[2] = SlrStr.getMessage("6131");

      TableHelper th = new TableHelper();

      th.setColHeaders(headers);
      th.setBorderWidth(0);

      SlrAvTargAvailData tempTAD;

      for (int i = 0; i < vectTargets.size(); i++)
      {
        tempTAD = (SlrAvTargAvailData)vectTargets.elementAt(i);

        sb.append("<BR>");
        sb.append(getDisplayFormat(reportGen.getEMClientRegistry(), tempTAD.getTargetName(),
            tempTAD.getTargetType(), null, null));
        sb.append("<BR>");

        if (!(tempTAD.noDataForService()))
        {
          // One row per state change, with columns in the header order: timestamp, full state
          // text, brief state text. For example, 4 changes give a 4x3 array.
          String[][] retStr = new String[tempTAD.vectStateChanges.size()][3];
          SlrAvStateSeq ass;

          for (int j = 0; j < tempTAD.vectStateChanges.size(); j++)
          {
            ass = (SlrAvStateSeq)tempTAD.vectStateChanges.elementAt(j);

            retStr[j][0] = ass.getTimestampStr();
            retStr[j][1] = ass.getFullStateTxt();
            retStr[j][2] = ass.getBriefStateTxt();
          }

          sb.append(th.saveTable(retStr));
          retStr = null;
          // The state-change list is dropped once its table is in the buffer, so only the HTML
          // text keeps that data.
          tempTAD.vectStateChanges = null;
        }
        else
        {
          sb.append(SlrAvUtil.getNoAvailDataMessage());
        }
      }

      // Nothing reaches the report until this single write, so a failure earlier leaves this
      // element's output empty.
      reportGen.writeHTML(sb.toString());
      sb = null;
      th = null;
      // References are cleared first so that the explicit collection request can reclaim the
      // buffers.
      System.gc();
    } catch (Exception e)
    {
      // Any exception from the session work or output is traced, then rethrown as
      // RenderingFailureException carrying its text.
      VxxtTRACE.out(e);
      throw new RenderingFailureException(e.toString());
    } 


    return(true);
  }

}
