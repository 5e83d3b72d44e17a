package oracle.sysman.vt.reporting.element.slr;

import java.io.IOException;
import java.net.URLEncoder;
import java.text.DecimalFormat;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import oracle.sysman.emSDK.client.integration.DisplayDriver;
import oracle.sysman.emSDK.client.omsClient.EMClientRegistry;
import oracle.sysman.emSDK.client.omsClient.InternalException;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vd.reporting.VdReportingHelper;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdn.VdnTarget;
import oracle.sysman.vt.reporting.RenderingFailureException;
import oracle.sysman.vt.reporting.ReportContext;
import oracle.sysman.vt.reporting.ReportGenerationException;
import oracle.sysman.vt.reporting.ReportGenerator;
import oracle.sysman.vt.reporting.ReportHelper;
import oracle.sysman.vt.reporting.TableTwoDDataSource;
import oracle.sysman.vt.reporting.element.BaseElementRenderer;
import oracle.sysman.vt.slr.EnumType;
import oracle.sysman.vt.slr.OptionsSettingsBase;
import oracle.sysman.vt.slr.OptionsSettingsPeriod;
import oracle.sysman.vt.slr.PeriodLength;
import oracle.sysman.vt.slr.PeriodType;
import oracle.sysman.vt.slr.SlrNoElementException;
import oracle.sysman.vt.slr.SlrStr;
import oracle.sysman.vxx.VxxTypes;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public abstract class SlrBaseElemRend extends BaseElementRenderer
{
  protected String m_strBOLDefined = null;

  private int m_gifNum = 0;
  private static int m_nMonday = 0;
  private static boolean m_bMonInitted = false;

  // SQL keywords
  public final static String SQL_SELECT = "select \n";
  public final static String SQL_SELECT_DISTINCT = "select distinct \n";
  public final static String SQL_FROM = "\n from \n";
  public final static String SQL_WHERE = "\n where \n";
  public final static String SQL_GROUP_BY = "\n group by \n";
  public final static String SQL_ORDER_BY = "\n order by \n";
  public final static String SQL_SEP = ",\n";

  public static final String SLR_RED_BOLD_HTML_PREFIX = "<b><font color=\"#FF6666\">";
  public static final String SLR_RED_BOLD_HTML_POSTFIX = "</font></b>";
  public static final String HTML_BOLD_PREFIX = "<b>";
  public static final String HTML_BOLD_POSTFIX = "</b>";
  public static final String HTML_LINE_BREAK = "<br>";
  public static final String HTML_ITAL_PREFIX = "<i>";
  public static final String HTML_ITAL_POSTFIX = "</i>";

  // use for the border attributes for HTML tables
  protected static final int SLR_BORDER_WIDTH = 0;

  // use for wider cell spacing in tables
  protected static final int SLR_WIDER_CELL_SPACING = 6;

  protected static DecimalFormat m_numFormat = new DecimalFormat();
  private static Hashtable m_hTargetType = new Hashtable();

  // Property names from Options dialog
  private static final String SLR_ELEM_INFO_PROPERTY = "OEM_SLR_OPTIONS_ELEMENT_INFO";
  private static final String SLR_TARGETS_PROPERTY = "OEM_SLR_TARGETS";
  // Parameter string for targets in URL
  private static final String SLR_TARGETS_URL_PARAM_KEY = "SlrTarg";

  public SlrBaseElemRend()
  {
    // see if we need to do BOL middle tier targets or not
    m_strBOLDefined = System.getProperty("BOL", "false");
  }

  /**
   *   Takes a String representing the number of milliseconds and converts it to
   *   seconds.  If the amount is less than 10 milliseconds, a fixed message
   *   is returned instead.
   *
   *   @param  value            String containing milliseconds
   *   @param  includeAmount    Whether or not to format the amount of
   *                            seconds with the "amount" message
   *
   *   @return  String    Amount formatted nicely
   */
  public static String convertMSForDisplay(String value, boolean includeAmount)
  {
      // The number format is a static instance shared by all callers, so this setting affects
      // every later use of it.
      m_numFormat.setMaximumFractionDigits(2);
      try
      {
          double amt;
          Object[] params = new Object[1];
          amt = Double.valueOf(value).doubleValue();
          // Values under 10 ms get a fixed message; 1234 ms gives "1.23", which is wrapped in the
          // amount message when includeAmount is set.
          if ( amt < 10 )
            return SlrStr.getMessage("5539");
          amt = amt / (double) 1000;
          params[0] = (Object) m_numFormat.format(amt);
          if ( includeAmount )
            return SlrStr.formatMessage("5536", params);
          else
            return (String) params[0];
      }
      catch(Exception e)
      {
          // Any failure, including a non-numeric string, returns the input unchanged.
          VxxtTRACE.out(e);
          return value;
      }
  }

  /**
   *   converts an integer into a string representation which when used in the
   *   generation of Strings for HTML tables will be bolded and displayed
   *   in red.
   *
   *   @param  in   integer to be converted
   *
   *   @return  String    Converted result
   */
  protected static String convertRedBoldForDisplay(Integer in)
  {
    StringBuffer sb = new StringBuffer(SLR_RED_BOLD_HTML_PREFIX);
    sb.append(in.toString());
    sb.append(SLR_RED_BOLD_HTML_POSTFIX);
    return sb.toString();
  }

  /**
   *   converts a string into a string representation which when used in the
   *   generation of Strings for HTML tables will be bolded and displayed
   *   in red.
   *
   *   @param  in   string to be converted
   *
   *   @return  String    Converted result
   */
  protected static String convertRedBoldForDisplay(String in)
  {
    StringBuffer sb = new StringBuffer(SLR_RED_BOLD_HTML_PREFIX);
    sb.append(in);
    sb.append(SLR_RED_BOLD_HTML_POSTFIX);
    return sb.toString();
  }


  /**
   *   Converts a database day-of-week number into an index counted
   *   from Monday.
   *
   *   @param  n   database number of day of week
   *
   *   @return  int    index of the day relative to Monday
   */
  private int dayToIndex(int n)
  {
    // Rotates the database day number so Monday becomes 0; with Monday reported as 2, database day
    // 1 gives -1, wrapped to 6, and day 2 gives 0.
    int i = n - m_nMonday;
    return (i >= 0) ? i : i+7;
  }

   /**
    * Allows each implementation to perform steps prior to the
    * generation of actual report HTML.  On a first-time generation this
    * stores the element info in the context and writes a table of the
    * current option settings.
    *
    * @param   context the <code>ReportContext</code> which provides access to
   *    the <code>ReportGenerator</code>, data repository, and utility functions.
    *
    * @return  <code>true</code> on success; <code>false</code> if the
   *          settings table could not be written.
    */
  public boolean doRenderingInit(ReportContext context) throws
   RenderingFailureException
  {
  SlrBaseElemInfo optionElemInfo = null;
  SlrBaseElemInfo currOptionElemInfo = null;

  // The presence of element info in the context is the only test for a repeat generation; when it
  // is found, nothing is written and true is returned.
  try
  {
    currOptionElemInfo = getOptionsElemInfo(context);
  }
  catch (oracle.sysman.vt.slr.SlrNoElementException snee)
  {
    // an exception here means that this is a first-time generation;
    // we need to initialize the elementInfo and save it for this
    // render both by putting it into the context for future reference
    // and embedding it as part of this generation's HTML
    ReportGenerator rg = context.getReportGenerator();
    StringBuffer htmlSb = new StringBuffer();

    // use this renderer's element info
    optionElemInfo =
        ((SlrBaseElemInfo) m_elementInfo);

    // if this report is being generated based on job trigger or
    // navigation trigger, there will possibly be target
    // information in the URL query string
    if (rg.getGenerationMode() == ReportGenerator.JOB_TRIGGERED ||
        rg.getGenerationMode() == ReportGenerator.NAVIGATION_TRIGGERED)
     {
      // take the URL query string and parse it for any targets of
      // interest, which are given to us in a multi valued key called
      // "SlrTarg"
      Hashtable targetURLInfo = optionElemInfo.setURLParameters((String)
       context.get("QUERY_STRING"));
      Object targets = targetURLInfo.get(SLR_TARGETS_URL_PARAM_KEY);

      Vector parsedTargets = null;

      if (targets != null)
      {
        parsedTargets = new Vector();

        if (targets instanceof String)
        {
          VdnTarget parsedTarget = parseTargetFromString((String) targets);
          if (parsedTarget != null)
            parsedTargets.addElement(parsedTarget);
        }

        else if (targets instanceof String[])
        {
          String[] strTargets = (String[]) targets;

          for (int i=0; i<strTargets.length; i++)
          {
            VdnTarget parsedTarget = parseTargetFromString(strTargets[i]);
            if (parsedTarget != null)
              parsedTargets.addElement(parsedTarget);
          }
        }
      }

      // Targets are stored only when at least one was given, so an empty list never replaces the
      // report's own info sources.
      if (parsedTargets != null && parsedTargets.size() > 0)
        // place a vector of targets into the context
        context.put(SLR_TARGETS_PROPERTY,parsedTargets);
    }

    // place in the context so when the dialog is brought up, instead of
    // continuing with initialization the data already present with be used
    putOptionsElementInfo(context, optionElemInfo);

    // we have data to show, and an SlrBaseElemInfo saved in the context,
    // so write nice data in with a table!
    TableTwoDDataSource myTableD = new TableTwoDDataSource(1,
     optionElemInfo.getSettings().size());
    try
    {
      OptionsSettingsPeriod opsPeriod = null;
      String[] rowNames = new String[optionElemInfo.getSettings().size()];
      for (int i=0; i<optionElemInfo.getSettings().size(); i++)
      {
        OptionsSettingsBase settings =
         (OptionsSettingsBase) optionElemInfo.getSettings().elementAt(i);

        rowNames[i] = settings.getTitle();
        myTableD.setData(0, i, settings.getSettingsTable().toString());
        // If several period settings exist, the last one becomes the source for the drill-down
        // links.
        if (settings instanceof OptionsSettingsPeriod)
           opsPeriod = (OptionsSettingsPeriod) settings;
      }

      // If this report is generated as output from clicking on refresh in the
      // navigator, then we want to add some anchors so that the user can
      // "drill down" by selecting different time periods
      boolean genAnchors = false;
      String day = null;
      String month = null;
      String week = null;
      String curr = null;
      String prev = null;
      if (opsPeriod != null)
      {
        if (rg.getGenerationMode() == ReportGenerator.NAVIGATION_TRIGGERED)
          genAnchors = true;

        // We want to add the anchors too if this job triggered report is one
        // of our own
        else if (rg.getGenerationMode() == ReportGenerator.JOB_TRIGGERED &&
         context.getReportDefn().getReportType().equals(
         "oracle_sysman_report_slr_rt"))
        {
          genAnchors = true;
          // Only this report type gets a distinct report name per period, such as "name_CURR_DAY";
          // in every other case these stay null and each link reuses the current report name.
          day = "DAY";
          month = "MONTH";
          week = "WEEK";
          curr = "CURR";
          prev = "PREV";
        }
      }

      if (genAnchors)
      {
        // The period setting is changed for every link so each URL carries that period, so a copy
        // is kept and restored after the links are built.
        OptionsSettingsPeriod opsPeriodOrig =
         (OptionsSettingsPeriod) opsPeriod.clone();

        StringBuffer tableHTMLCurr = new StringBuffer();
        StringBuffer tableHTMLPrev = new StringBuffer();

        String curRepName = context.getReportDefn().getReportName();
        String curRepTitle = context.getReportDefn().getTitle();
        Vector targets = (Vector) context.get(SLR_TARGETS_PROPERTY);

        EnumType origPeriodType = null;
        EnumType origPeriodLength = null;

        String infoSourceName = null;
        String infoSourceType = null;
        EnumType tmpPeriodType = null;

        VdnTarget[] infoSources = rg.getInfoSources();
        // A target name and type are passed on only when there is exactly one info source;
        // otherwise the links carry neither.
        if (infoSources.length == 1)
        {
          infoSourceName = infoSources[0].name;
          infoSourceType = infoSources[0].type;
        }

        //
        // Table row one
        //

        origPeriodType = opsPeriod.getPeriodType();
        origPeriodLength = opsPeriod.getPeriodLength();

        // If we're already on "TODAY", we don't make it a link
        if (origPeriodType.equals(PeriodType.CURR_PERIOD) &&
         origPeriodLength.equals(PeriodLength.DAY))
          tableHTMLCurr.append(new StringBuffer(String.valueOf(SlrStr.getMessage("5569"))
           ).append(" - ").toString());
        else
        {
          opsPeriod.setPeriodType(PeriodType.CURR_PERIOD);
          opsPeriod.setPeriodLength(PeriodLength.DAY);

          // Now generate the URL and anchor for TODAY

          String futureRepName;
          if (day == null || curr == null)
            futureRepName = curRepName;
          else
            futureRepName = new StringBuffer(String.valueOf(curRepName)).append("_").append(
             curr).append("_").append(day).toString();

          tableHTMLCurr.append(generateAnchorTag(context, infoSourceName,
           infoSourceType, futureRepName, curRepTitle, targets));
          // The anchor has generated the opening <A HREF...).  Now put
          // the value we want to link...
          tableHTMLCurr.append(SlrStr.getMessage("5569"));
          // ...and now add the final </A>
          tableHTMLCurr.append("</A> - ");
        }

        if (origPeriodType.equals(PeriodType.CURR_PERIOD) &&
         origPeriodLength.equals(PeriodLength.WEEK))
          tableHTMLCurr.append(new StringBuffer("  ").append(
           SlrStr.getMessage("5570")).append(" - ").toString());
        else
        {
          opsPeriod.setPeriodType(PeriodType.CURR_PERIOD);
          opsPeriod.setPeriodLength(PeriodLength.WEEK);

          // Now generate the URL and anchor for THIS WEEK
          String futureRepName;
          if (week == null || curr == null)
            futureRepName = curRepName;
          else
            futureRepName = new StringBuffer(String.valueOf(curRepName)).append("_").append(
             curr).append("_").append(week).toString();

          tableHTMLCurr.append(generateAnchorTag(context, infoSourceName,
           infoSourceType, futureRepName, curRepTitle, targets));
          // The anchor has generated the opening <A HREF...).  Now put
          // the value we want to link...
          tableHTMLCurr.append(new StringBuffer("  ").append(SlrStr.getMessage(
           "5570")).toString());
          // ...and now add the final </A>
          tableHTMLCurr.append("</A> - ");

        }

        if (origPeriodType.equals(PeriodType.CURR_PERIOD) &&
         origPeriodLength.equals(PeriodLength.MONTH))
          tableHTMLCurr.append(new StringBuffer("  ").append(SlrStr.getMessage(
           "5571")).toString());
        else
        {
          opsPeriod.setPeriodType(PeriodType.CURR_PERIOD);
          opsPeriod.setPeriodLength(PeriodLength.MONTH);

          // Now generate the URL and anchor for THIS MONTH

          String futureRepName;
          if (month == null || curr == null)
            futureRepName = curRepName;
          else
            futureRepName = new StringBuffer(String.valueOf(curRepName)).append("_").append(
             curr).append("_").append(month).toString();

          tableHTMLCurr.append(generateAnchorTag(context, infoSourceName,
           infoSourceType, futureRepName, curRepTitle, targets));
          // The anchor has generated the opening <A HREF...).  Now put
          // the value we want to link...
          tableHTMLCurr.append(new StringBuffer("  ").append(SlrStr.getMessage(
           "5571")).toString());
          // ...and now add the final </A>
          tableHTMLCurr.append("</A>");
        }

        //
        // Table row two
        //

        if (origPeriodType.equals(PeriodType.PREV_PERIOD) &&
         origPeriodLength.equals(PeriodLength.DAY))
          tableHTMLPrev.append(new StringBuffer(String.valueOf(SlrStr.getMessage("5573"))
           ).append(" - ").toString());
        else
        {
          opsPeriod.setPeriodType(PeriodType.PREV_PERIOD);
          opsPeriod.setPeriodLength(PeriodLength.DAY);

          String futureRepName;
          if (day == null || prev == null)
            futureRepName = curRepName;
          else
            futureRepName = new StringBuffer(String.valueOf(curRepName)).append("_").append(
             prev).append("_").append(day).toString();

          // Now generate the URL and anchor for YESTERDAY

          tableHTMLPrev.append(generateAnchorTag(context, infoSourceName,
           infoSourceType, futureRepName, curRepTitle, targets));
          // The anchor has generated the opening <A HREF...).  Now put
          // the value we want to link...
          tableHTMLPrev.append(SlrStr.getMessage("5573"));
          // ...and now add the final </A>
          tableHTMLPrev.append("</A> - ");
        }

        if (origPeriodType.equals(PeriodType.PREV_PERIOD) &&
         origPeriodLength.equals(PeriodLength.WEEK))
          tableHTMLPrev.append(new StringBuffer("  ").append(
           SlrStr.getMessage("5574")).append(" - ").toString());
        else
        {
          opsPeriod.setPeriodType(PeriodType.PREV_PERIOD);
          opsPeriod.setPeriodLength(PeriodLength.WEEK);

          String futureRepName;
          if (week == null || prev == null)
            futureRepName = curRepName;
          else
            futureRepName = new StringBuffer(String.valueOf(curRepName)).append("_").append(
             prev).append("_").append(week).toString();

          // Now generate the URL and anchor for LAST WEEK

          tableHTMLPrev.append(generateAnchorTag(context, infoSourceName,
           infoSourceType, futureRepName, curRepTitle, targets));
          // The anchor has generated the opening <A HREF...).  Now put
          // the value we want to link...
          tableHTMLPrev.append(new StringBuffer("  ").append(
           SlrStr.getMessage("5574")).toString());
          // ...and now add the final </A>
          tableHTMLPrev.append("</A> - ");
        }

        if (origPeriodType.equals(PeriodType.PREV_PERIOD) &&
         origPeriodLength.equals(PeriodLength.MONTH))
          tableHTMLPrev.append(new StringBuffer("  ").append(
           SlrStr.getMessage("5575")).toString());
        else
        {
          opsPeriod.setPeriodType(PeriodType.PREV_PERIOD);
          opsPeriod.setPeriodLength(PeriodLength.MONTH);

          String futureRepName;
          if (month == null || prev == null)
            futureRepName = curRepName;
          else
            futureRepName = new StringBuffer(String.valueOf(curRepName)).append("_").append(
             prev).append("_").append(month).toString();

          // Now generate the URL and anchor for LAST MONTH

          tableHTMLPrev.append(generateAnchorTag(context, infoSourceName,
           infoSourceType, futureRepName, curRepTitle, targets));
          // The anchor has generated the opening <A HREF...).  Now put
          // the value we want to link...
          tableHTMLPrev.append(new StringBuffer("  ").append(
           SlrStr.getMessage("5575")).toString());
          // ...and now add the final </A>
          tableHTMLPrev.append("</A>");
        }

        // Now reset the period values to what they originally were
        opsPeriod.copyFrom(opsPeriodOrig);
        // END LINK CONSTRUCTION

        htmlSb.append("<TABLE border=0 cellPadding=0 cellSpacing=0 width=\"99%\">");
        htmlSb.append("<TR><TD ALIGN=\"right\">");
        htmlSb.append(tableHTMLCurr.toString());
        htmlSb.append("</TD></TR>");
        htmlSb.append("<TR><TD ALIGN=\"right\">");
        htmlSb.append(tableHTMLPrev.toString());
        htmlSb.append("</TD></TR>");
        htmlSb.append("</TABLE><p>");

      }


      myTableD.getTableHelper().setColHeaders(
       new String[] {SlrStr.getMessage("5542"), SlrStr.getMessage("5543")});
      myTableD.getTableHelper().setRowHeaders(rowNames);

      htmlSb.append(myTableD.toString());
      // The table data is no longer needed once its HTML text has been built.
      myTableD.removeRows(0, myTableD.getRowCount());
      myTableD = null;
      rg.writeHTML(htmlSb.toString());
    }
    catch (VboInsufficientInitException eVboInsuffInitExcep)
    {
      // Either failure writes nothing and returns false; the trace records the original lookup
      // exception.
      VxxtTRACE.out(snee);
      return false;
    }
    catch (java.io.IOException ioe)
    {
      VxxtTRACE.out(snee);
      return false;
    }
  }

    return true;
  }

  /**
   * Convenience method for getting an HTML anchor tag that will refresh
   * the whole report with a new report name for the same target
   *
   * @param  context   the report context that contains this cataloged report
   * @param  tgtName   the target name to refresh the report for
   * @param  tgtType   the target type to refresh the report for
   * @param  reportName   the name of the report element within the
   *                      the report definition that will be passed to
   *                      the URL refresh
   */
  protected String generateAnchorTag(ReportContext context, String tgtName,
   String tgtType, String reportName)
  {
    return generateAnchorTag(context, tgtName, tgtType, reportName,
     null, null);
  }

  /**
   * Convenience method for getting an HTML anchor tag that will refresh
   * the whole report with a new report name for the same target
   *
   * @param  context         the report context that contains this cataloged
   *                         report
   * @param  tgtName         the target name to refresh the report for
   * @param  tgtType         the target type to refresh the report for
   * @param  reportName      the name of the report element within the
   *                         the report definition that will be passed to
   *                         the URL refresh
   * @param  reportTitle     if not null, this parameter will be used to pass
   *                         along the title of the report definition
   * @param  addtlTargets    target information about other targets that will
   *                         be included in this report (i.e., besides this
   *                         one)
   */
  protected String generateAnchorTag(ReportContext context, String tgtName,
   String tgtType, String reportName, String reportTitle, Vector addtlTargets)
  {
  try
  {
    if (context.getGenerationMode() == ReportGenerator.JOB_TRIGGERED ||
     context.getGenerationMode() == ReportGenerator.NAVIGATION_TRIGGERED)
    {
      StringBuffer sb = new StringBuffer();
      sb.append("<A HREF=\"");
      sb.append(VdReportingHelper.getGenerationURL());
      sb.append("?");

      // make a hash table of the parameters we want to append to the
      // refresh URL
      Hashtable hParams = new Hashtable();
      hParams.put("folder", SlrStr.getMessage("5553"));
      if ( tgtName != null )
        hParams.put("targetName", tgtName);
      if ( tgtType != null )
        hParams.put("targetType", tgtType);
      // Lets the options element info add its own settings to the parameters; if no info is in the
      // context the exception skips the whole link and null is returned.
      getOptionsElemInfo(context).getURLParameters(hParams);
      hParams.put("reportName", reportName);
      if ( reportTitle != null )
        hParams.put("reportTitle", reportTitle);

      if (addtlTargets != null && addtlTargets.size() > 0)
      {
        // all targets go under the same multi valued key
        String[] tgtParams = new String[addtlTargets.size()];
        for (int i=0; i<addtlTargets.size(); i++)
        {
          VdnTarget vdnTgt = (VdnTarget) addtlTargets.elementAt(i);
          // Built in the same "name$type" form that parseTargetFromString splits, so the link
          // carries the extra targets into the next generation.
          tgtParams[i] = vdnTgt.name+"$"+vdnTgt.type;
        }
        hParams.put(SLR_TARGETS_URL_PARAM_KEY, tgtParams);
      }

      StringBuffer sbParams = new StringBuffer();
      // Hashtable key order is unspecified, so the order of parameters in the URL can vary between
      // runs.
      Enumeration hKeys = hParams.keys();
      while (hKeys.hasMoreElements())
      {
        String key = (String) hKeys.nextElement();
        Object value = hParams.get(key);

        if (value != null)
        {
          if (sbParams.length() > 0)
            sbParams.append("&");

          if (value instanceof String)
          {
            String valueStr = (String) value;

            sbParams.append(key).append("=").append(
             URLEncoder.encode(valueStr));
          }
          else if (value instanceof String[])
          {
            String[] valueArray = (String[]) hParams.get(key);

            for (int i=0; i<valueArray.length; i++)
            {
              // A String[] value is written as one "key=value" pair per element, which is how the
              // multi-valued target key is carried.
              if (i > 0)
                sbParams.append("&");
              sbParams.append(key).append("=").append(
               URLEncoder.encode(valueArray[i]));
            }
          }
        }
      }

      sb.append(sbParams);
      // ...and now we'll put the end bracket for the <A>
      // and leave it at that (the rest will be left to the
      // caller to put in)
      sb.append("\">");

      return sb.toString();
    }
  }
  catch (SlrNoElementException snee)
  {}
  // Only job-triggered and navigation-triggered generations get a link; otherwise callers receive
  // null and append it along with their own link text and closing tag.
  return null;
  }


  /**
   * Convenience method for creating an image link for the file of
   * the given stream number
   */
  protected String generateImageTag(ReportGenerator reportGen,
                                    int imgNumber)
  {
    return ReportHelper.linkImage(reportGen,
     reportGen.getFileNameForStream(imgNumber));
  }

  /**
   * Convenience method for generating the opening anchor tag of a link
   * to an identifier within the same report.
   *
   * @return the string <code>&lt;a href="#linkToFormat:varName"&gt;</code>
   */
  protected String generateLink(String linkToFormat, String varName)
  {
    StringBuffer buf = new StringBuffer("<a href=\"#");
    buf.append(linkToFormat);
    buf.append(":");
    buf.append(varName);
    buf.append("\">");
    return buf.toString();
  }

  /**
   *   takes in a number and generates a string with the corresponding
   *   day-of-week.
   *
   *   @param   dayNum   Number representing day of the week
   *
   *   @return   String  String representation of day of week
   */
  protected String getDayOfWeek(ReportGenerator reportGen, int dayNum)
  {
    // The Monday number is kept in static fields shared by every renderer, so the query runs once
    // per process after the first success; a failed query is retried on the next call.
    if ( !m_bMonInitted )
      m_bMonInitted = initMonday(reportGen);
    // Without a known Monday no day name is returned, so callers get an empty string rather than a
    // name that may be off by one or more days.
    if ( !m_bMonInitted )
      return "";

    Object[] noParams = null;
    String dayStr;

    // The database day number is converted to an index counted from Monday; any value that does
    // not map to 0 to 6 yields an empty string.
    switch (dayToIndex(dayNum))
    {
      case 0:
        dayStr = SlrStr.getMessage("5559");
        break;
      case 1:
        dayStr = SlrStr.getMessage("5560");
        break;
      case 2:
        dayStr = SlrStr.getMessage("5561");
        break;
      case 3:
        dayStr = SlrStr.getMessage("5562");
        break;
      case 4:
        dayStr = SlrStr.getMessage("5563");
        break;
      case 5:
        dayStr = SlrStr.getMessage("5564");
        break;
      case 6:
        dayStr = SlrStr.getMessage("5565");
        break;
      default:
        dayStr = "";
        break;
    }
    return dayStr;
  }

   /**
   *   takes in a number and generates a string with the corresponding
   *   day-of-week.
   *
   *   @param   dayNum   String representing day of the week
   *
   *   @return   String  String representation of day of week
   */
  protected String getDayOfWeek(ReportGenerator reportGen, String dayNum)
  {
    // A non-numeric string throws NumberFormatException to the caller.
    int dayInt = Integer.parseInt(dayNum);
    return getDayOfWeek(reportGen, dayInt);
  }

  /**
   * Gets the display format.
   *
   * @param driver the <code>EMClientRegistry</code> instance
   * @param tgtName the name of the target
   * @param tgtType the type of the target
   * @param descOrStatus the description or status to be included with the
   *                     display format
   * @param linkTo if provided, this is an HTML link to the given target
   */
  protected String getDisplayFormat(EMClientRegistry driver,
    String tgtName, String tgtType, String descOrStatus, String linkTo)
  {
    String typeDisplayName = getDisplayTypeName(driver, tgtType);
    if (typeDisplayName == null)
      typeDisplayName = tgtType;

    StringBuffer htmlBuf = new StringBuffer();
    htmlBuf.append(HTML_BOLD_PREFIX);
    htmlBuf.append(typeDisplayName);
    htmlBuf.append(HTML_BOLD_POSTFIX);

    htmlBuf.append(HTML_LINE_BREAK);

    if (linkTo == null)
      htmlBuf.append(tgtName);
    else
    {
      htmlBuf.append(linkTo);
      htmlBuf.append(tgtName);
      htmlBuf.append("</a>");
    }

    if (descOrStatus != null)
    {
      htmlBuf.append(HTML_LINE_BREAK);
      htmlBuf.append(descOrStatus);
    }

    return htmlBuf.toString();
  }

  /**
   * Gets the label of a target type from the given display driver.
   */
  private String getDisplayTypeName(DisplayDriver driver, String tgtType)
  {
    String retStr = null;
    if (driver != null)
      retStr = driver.getLabel(tgtType, null);
    return retStr;
  }

  /**
   * Gets the display name of a target type, caching labels found
   * through display drivers.
   */
  protected String getDisplayTypeName(EMClientRegistry driver, String tgtType)
  {
    String retStr = null;

    // Only labels found through a display driver are cached; the fallback names below are worked
    // out again on every call.
    retStr = (String) m_hTargetType.get(tgtType);
    if (retStr == null)
    {
      DisplayDriver disDrv = getDriverFromRegistry(driver, tgtType);
      retStr = getDisplayTypeName(disDrv, tgtType);

      if (retStr != null)
        m_hTargetType.put(tgtType, retStr);
    }

    if (retStr == null)
      retStr = VxxTypes.getUserVisibleTypeName(tgtType);

    // Handle BOL stuff
    if (retStr == null)
    {
      if ( tgtType.compareTo("oracle_bol_forms") == 0 )
        retStr = SlrStr.getMessage("5680");
      if ( tgtType.compareTo("oracle_bol_contextserv") == 0 )
        retStr = SlrStr.getMessage("5681");
      if ( tgtType.compareTo("oracle_bol_tcf") == 0 )
        retStr = SlrStr.getMessage("5686");
      if ( tgtType.compareTo("oracle_bol_rpc") == 0 )
        retStr = SlrStr.getMessage("5683");
      if ( tgtType.compareTo("oracle_bol_net") == 0 )
        retStr = SlrStr.getMessage("5685");
      if ( tgtType.compareTo("oracle_bol_oas") == 0 )
        retStr = SlrStr.getMessage("5684");
      if ( tgtType.compareTo("oracle_bol_weblistener") == 0 )
        retStr = SlrStr.getMessage("5687");
    }

    if (retStr == null)
      retStr = tgtType;

    return retStr;
  }

  /**
   * Gets a DisplayDriver for given target type
   */
  private DisplayDriver getDriverFromRegistry(EMClientRegistry driver,
   String tgtType)
  {
  try
  {
    // The registry gives the class name of the display driver; it is loaded and created with its
    // no-argument constructor.
    String driverStr = driver.getDisplayDriver(tgtType);

    DisplayDriver retDriver = null;

    if (driverStr != null)
    {
      Class driverClass = Class.forName(driverStr);
      retDriver = (DisplayDriver) driverClass.newInstance();
    }

    return retDriver;
  }
  catch (ClassNotFoundException exCls)
  {
    VxxtTRACE.out(exCls);
  }
  catch (IllegalAccessException exAcc)
  {
    VxxtTRACE.out(exAcc);
  }
  catch (InstantiationException exIns)
  {
    VxxtTRACE.out(exIns);
  }

  // Any failure to load or create the driver is traced and treated as having no driver.
  return null;
  }

  /**
   *   creates a String to represent name of the GIF file
   *
   *   @param   gifNum   number of the gif file
   *
   *   @return   String   name of the GIF file
   */
  protected String getGifFileName(ReportGenerator reportGen, int gifNum)
  {
    StringBuffer gifFileName;
    gifFileName = new StringBuffer ( String.valueOf(reportGen.getAbsoluteFileDirectory()) );
    gifFileName.append(reportGen.getFileNameForStream(gifNum));
    return gifFileName.toString();
  }

  /**
   *   Middle tier routine designed to handle the case where
   *   the targets in a particular report can be groups.
   *
   *   Returns the constituent targets of the given group.
   */
  private Target[] getGroupContents(ReportGenerator reportGen,
                                     VdnTarget group)
                                  throws ReportGenerationException
  {
    Target[] resultTargets = null;

    // Unless the BOL system property was set to something other than "false", groups are expanded
    // by the target manager, and its errors leave the result null.
    if ( m_strBOLDefined.equals("false") )
    {
      try
      {
        resultTargets = reportGen.getTargetManager().getGroupContents(
         new Target(group));
      }
      catch (InternalException eie)
      {}

      return resultTargets;
    }

    String stripGroupName = null;
    String groupName = group.name;
    // Only the part after the first colon is used as the group name in the repository query.
    int colonIndex = groupName.indexOf(":");

    if ( colonIndex != -1 )
      stripGroupName = groupName.substring(colonIndex+1);
    else
      stripGroupName = groupName;

    VdbCORBASession myDB = reportGen.getSessionForRepository();
    StringBuffer sqlStmt = new StringBuffer();

    sqlStmt.append("select tl.name, ttd.name ");
    sqlStmt.append("from smp_vdn_target_list@repo.example tl, ");
    sqlStmt.append("smp_vdn_group_list@repo.example gl, ");
    sqlStmt.append("smp_vdn_group_target@repo.example gt, ");
    sqlStmt.append("smp_vdn_target_type_defn@repo.example ttd ");
    sqlStmt.append("where tl.id = gt.targetid ");
    sqlStmt.append(" and gt.groupid = gl.id ");
    sqlStmt.append(" and ttd.id = tl.typeid ");
    // quotes in the group name are doubled to keep it a single SQL literal
    sqlStmt.append("and gl.name = '").append(stripGroupName.replace("'", "''")).append("'");

    VxxtTRACE.out(sqlStmt.toString());

    try
    {
      String[][] rawResults = myDB.executeQuery(sqlStmt.toString());

      // An empty result leaves null, which the caller treats as a group with no members.
      if ( rawResults.length > 0 )
      {
          resultTargets = new Target[rawResults.length];

        for (int i=0; i<rawResults.length; i++)
        {
          resultTargets[i] = new Target(rawResults[i][0], rawResults[i][1]);
        }
      }
    }
    catch (VdbLostConnectionException vlce)
    {
      throw (new ReportGenerationException());
    }
    catch (VdbSQLException vsqle)
    {
      throw (new ReportGenerationException());
    }

    return (resultTargets);
  }

  /**
   *   A routine which looks at all of the info sources and if there
   *   are any which are groups, replaces them with their contents.
   */
  protected VdnTarget[] getInfoSourcesWithGroupsExpanded(ReportContext rc)
  {
    ReportGenerator reportGen = rc.getReportGenerator();
    VdnTarget[] infoSources = reportGen.getInfoSources();

    // check to see if targets selected in dialog
    Vector dialogSelectedTargets =
     (Vector) rc.get(SLR_TARGETS_PROPERTY);

    if (dialogSelectedTargets != null)
    {
      infoSources = new VdnTarget[dialogSelectedTargets.size()];

      for (int i=0; i<dialogSelectedTargets.size(); i++)
        infoSources[i] = (VdnTarget) dialogSelectedTargets.elementAt(i);
    }

    Vector groups = new Vector();
    // Groups are detected only by their type name.
    for (int i=0; i<infoSources.length; i++)
    {
      if (infoSources[i].type.equals("oracle_sysman_group"))
       groups.addElement(infoSources[i]);
    }

    if ( groups.size() == 0 )
      return infoSources;

    Target[] groupContents = null;
    Vector processedContents = null;
    try
    {
      processedContents = new Vector();

      for (int i=0; i<groups.size(); i++)
      {
        groupContents =
         getGroupContents(reportGen, (VdnTarget) groups.elementAt(i));
        if (groupContents == null) continue;

        for (int j=0; j<groupContents.length; j++)
        {
          // See if it is in the infoSources (that is, actually it was selected
          // from the Add Targets dialog in the options dialog)
          boolean addIt = true;
          // Members that are already listed among the info sources or already collected are
          // skipped, so each target appears once.
          for (int k=0; k<infoSources.length; k++)
          {
            if (infoSources[k].equals(groupContents[j]))
            {
              addIt = false;
              break;
            }
          }
          if (!addIt)
            continue;

          // See if it is in the already processed contents
          for (int k=0; k<processedContents.size(); k++)
          {
            if (groupContents[j].equals((Target)
             processedContents.elementAt(k)))
            {
              addIt = false;
              break;
            }
          }
          if (!addIt)
            continue;

          // OK, this is a new one that needs to be added to the list
          processedContents.addElement(groupContents[j]);
        }
      }

      // Space for the targets that are not groups plus the new group members; the groups
      // themselves are removed from the list.
      VdnTarget[] vdnTContents = new VdnTarget[
       processedContents.size() + infoSources.length - groups.size()];
      int vdnTIdx = 0;
      for (int i=0; i<infoSources.length; i++)
      {
        if (!infoSources[i].type.equals("oracle_sysman_group"))
          vdnTContents[vdnTIdx++] = infoSources[i];
      }

      for (int i=0; i<processedContents.size(); i++)
      {
        vdnTContents[vdnTIdx++] =
         ((Target) processedContents.elementAt(i)).toVdn();
      }

      return (vdnTContents);
    }
    catch (ReportGenerationException ge)
    {
      VxxtTRACE.out("caught ReportGenerationException exception");
      VxxtTRACE.out(ge);
    }
    // If any group lookup fails, the whole list is returned without expansion.
    return (infoSources);
  }

  /**
   *   returns the next available gif number to insure that we don't
   *   run into trouble with gif name duplicates
   *
   *   @return   int     Next available gif number
   */
  protected int getNextGifNum()
  {
    // The counter belongs to each renderer instance and starts at 1, so numbers are unique only
    // within one renderer.
    m_gifNum++;
    return m_gifNum;
  }

  /**
   * Gets a message to indicate that there is no data and then returns
   * the value to the caller
   *
   * @param reportType   the type of report
   */
  protected String getNoDataMessage(String reportType)
  {
    if (reportType.equals("oracle_sysman_report_slr_rt"))
      return new StringBuffer("<p><i>").append(
       SlrStr.getMessage("5521")).append("</i></p>").toString();

    else if (reportType.equals("oracle_sysman_report_slr_avail"))
      return new StringBuffer("<p><i>").append(
       SlrStr.getMessage("5522")).append("</i></p>").toString();

    else
    {
      StringBuffer htmlBuf =
       new StringBuffer("<p><i>").append(
       SlrStr.getMessage("5521")).append("</i></p>").append(
       "<p><i>").append(SlrStr.getMessage("5522")).append(
       "</i></p>");
      return htmlBuf.toString();
    }
  }

  /**
   *   returns its internal SlrBaseElemInfo object containing the current
   *   settings as they are entered by the user.  If no object exists,
   *   this routine will throw an SlrNoElementException, which callers
   *   treat as a sign of a first-time generation.
   *
   *   @param  rc  the ReportContext which provides access to the ReportGenerator
   *
   *   @return  SlrBaseElemInfo   the object
   *
   *   @exception  SlrNoElementException  if no object exists
   */
  public SlrBaseElemInfo getOptionsElemInfo(ReportContext rc)
   throws oracle.sysman.vt.slr.SlrNoElementException
  {
    Object myInfo = rc.get(SLR_ELEM_INFO_PROPERTY);
    if (myInfo == null)
    {
      throw (new SlrNoElementException(
       "oracle.sysman.vt.slr.SlrBaseElemInfo"));
    }
    else if ( !(myInfo instanceof SlrBaseElemInfo) )
    {
      throw (new SlrNoElementException(
       "oracle.sysman.vt.slr.SlrBaseElemInfo"));
    }

    return (SlrBaseElemInfo) myInfo;
  }

  /**
   *   initializes the variable m_nMonday to the number representing
   *   monday to this database
   */
  private boolean initMonday(ReportGenerator reportGen)
  {
    boolean bSuccess = false;

    try
    {
      // Asks the database which 'D' day number it gives a known Monday; the numbering depends on
      // the session's territory settings, so it cannot be hard-coded.
      String sqlQ = "select to_number(to_char(to_date('06-14-1999','mm-dd-yyyy'),'D')) from dual";

       VdbCORBASession myDB = reportGen.getSessionForRepository();
       String[][] result = myDB.executeQuery(sqlQ);
       if ( result.length > 0 )
       {
         m_nMonday = Integer.parseInt(result[0][0]);
         bSuccess = true;
       }
    }
    catch (Exception e) { VxxtTRACE.out(e); }

    return bSuccess;
  }

  /**
   * Parses a String from the request URL to see if it is relevant to
   * this report.  If so, it returns a VdnTarget for the target, null
   * otherwise.
   *
   * @param  strFromRequest  A String trying to represent a VdnTarget but
   *                         may not
   */
  private VdnTarget parseTargetFromString(String strFromRequest)
  {
  VdnTarget vdnTarg = null;

  String tgtName = null;
  String tgtType = null;

  // name and type are separated by the last '$' character
  int delimIdx = strFromRequest.lastIndexOf('$');

  // An index of 0 would leave an empty name, so it is treated like no delimiter and the string is
  // ignored.
  if (delimIdx > 0)
  {
    tgtName = strFromRequest.substring(0, delimIdx);
    tgtType = strFromRequest.substring(delimIdx+1,
     strFromRequest.length());
  }

  // Strings without a usable delimiter produce null, which the caller leaves out of the target
  // vector.
  if (tgtName != null && tgtType != null)
    vdnTarg = new VdnTarget(tgtName, tgtType);

  return vdnTarg;
  }

  /**
   *   Stores the options element info in the report context.  Use
   *   <code>getOptionsElemInfo</code> to obtain the object.
   *
   *   @param  rc  the ReportContext which provides access to the
   *               ReportGenerator
   *   @param  optionInfo   the info object
   */
  public void putOptionsElementInfo(ReportContext rc,
                                       SlrBaseElemInfo optionInfo)
  {
    rc.put(SLR_ELEM_INFO_PROPERTY, optionInfo);
  }
}
