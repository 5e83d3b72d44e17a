/*
 * Builds a target uptime table. doRendering sets up two targets and a period given as date
 * strings, parsing them with dateTemplate and asking the repository for a bound only when one
 * fails to parse. For each target, getTargetUpdownMinutes reads its archived events from
 * SMP_VDE_EVENT_ARCHIVE in date order, maps each row to up, down or unknown through
 * GetCurrentState, and adds the minutes between state changes to the target's totals before
 * setting its uptime percentage. The totals become rows of a six-column TableHelper table written
 * after the element header; errors are traced and reported as a false return, not thrown.
 */
package oracle.sysman.vt.reporting.element.slr;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Vector;

import oracle.sysman.emSDK.client.dataComponent.dataSource.EMDataSource;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbCachedResultSet;
import oracle.sysman.vt.reporting.RenderingFailureException;
import oracle.sysman.vt.reporting.ReportContext;
import oracle.sysman.vt.reporting.ReportGenerator;
import oracle.sysman.vt.reporting.ReportHelper;
import oracle.sysman.vt.reporting.TableHelper;
import oracle.sysman.vt.reporting.element.ElementHeader;
import oracle.sysman.vt.slr.SlrAvTargAvailData;
import oracle.sysman.vt.slr.SlrAvUtil;
import oracle.sysman.vt.slr.SlrStr;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

// ---------------------------------------------------------------------------
//  Renderer for Element: Target Uptime Details
// ---------------------------------------------------------------------------
public class SlrAvElemRend extends SlrBaseElemRend
{

    /**
     * State codes produced by GetCurrentState; it returns 0 when no case matches, which none of
     * these constants equals.
     */
    public final static int TARGET_UP = 1;
    public final static int TARGET_DOWN = 2;
    public final static int TARGET_UNKNOWN = 3;
    /**
     * Parses period and event times; the single-letter fields also accept the two-digit values of
     * the query's 'MM-DD-YYYY HH24:MI:SS' output.
     */
    private final static SimpleDateFormat dateTemplate = new SimpleDateFormat("MM-d-yyyy H:m:s");
    private Vector target_info_vector = new Vector();
    /**
     * Targets to report on; doRendering appends its two records here each time it runs, and the
     * table has one row per entry.
     */
    Vector targets = new Vector ();

// ---------------------------------------------------------------------------
//  PRIVATE METHODS
// ---------------------------------------------------------------------------



  private int GetCurrentState(long current_event_id,
                              long last_event_id, long last_test_id,
                              long current_state)
  {
     // Stays 0, meaning no known state, when no branch below sets it.
     int state_result = 0;
     // a non-zero last_test_id alone decides the state
     if (last_test_id != 0L)
     {
        // Only codes 302 and 303 set a state here: 302 with current_event_id 15 gives TARGET_UP,
        // 302 with anything else or 303 gives TARGET_UNKNOWN, and any other non-zero code returns
        // 0. The value is cast to int first.
        switch((int)last_test_id)
        {
           case 302:
               if (current_event_id == 15L)
               {
                   state_result = TARGET_UP;
                   break;
               }
               state_result = TARGET_UNKNOWN;
               break;
           case 303:
               state_result = TARGET_UNKNOWN;
               break;
        }
        return (state_result);
     }

     if (current_event_id != 0L)
     {
        // Codes 15, 25 and 303 give up, down and unknown; the check on last_event_id below may
        // still replace the result.
        switch((int)current_event_id)
        {
           case 15:
               state_result = TARGET_UP;
               break;
           case 25:
               state_result = TARGET_DOWN;
               break;
           case 303:
               state_result = TARGET_UNKNOWN;
               break;
        }
     }

     if ((int)last_event_id != 0)
     {
        // Codes 205 and 208 force TARGET_UNKNOWN over whatever current_event_id gave, so current
        // 15 with last 205 yields 3, not 1.
        switch((int)last_event_id)
        {
           case 205:
               state_result = TARGET_UNKNOWN;
               break;
           case 208:
               state_result = TARGET_UNKNOWN;
               break;
        }
     }

     return (state_result);
  }


  /////////////////////////////////////////////////////////////////////////////
  /////////////////////////////////////////////////////////////////////////////

  // -------------------------------------------------------------------------
  // doRendering
  // -------------------------------------------------------------------------
  public boolean doRendering(ReportContext context)
    throws RenderingFailureException
  {
    int i = 0;
    int j = 0;
    long current_event_id = 0L;
    long last_event_id = 0L;
    long last_test_id = 0L;
    doRenderingInit(context);

    ReportGenerator reportGenerator = context.getReportGenerator();
    ReportHelper reportHelper = reportGenerator.getReportHelper();

    ElementHeader eh = m_elementInfo.getHeader();

    // The element header comes first in the buffer, and the table is appended after it.
    StringBuffer eleStyleOutput = new StringBuffer(ReportHelper.createHeader(eh.getHeaderStr(), eh.getHeaderLevel()));

    // fixed sample targets
    SlrAvTargAvailData TH1 = new SlrAvTargAvailData("listener_testhost.example", "oracle_sysman_listener","testhost.example");
    SlrAvTargAvailData TH2 = new SlrAvTargAvailData("listener1_testhost.example", "oracle_sysman_listener", "testhost.example");
    // Records are appended to the field, so every later loop and table row covers them.
    targets.addElement(TH1);
    targets.addElement(TH2);

    //---------------------------------------------------
    // set start and end dates
    //---------------------------------------------------

    ParsePosition startPos = new ParsePosition(0);
    ParsePosition endPos = new ParsePosition(0);

        String start_date = "07-09-2000 00:00:00";
        String end_date = "07-16-2000 00:00:00";

    // set date objects

    Date start_date_obj;
    Date end_date_obj;

    // parse returns null when a string does not match, which selects the repository lookups below;
    // on success the ParsePosition index moves past the text.
    start_date_obj = dateTemplate.parse(start_date, startPos);
    end_date_obj = dateTemplate.parse(end_date, endPos);

    try
    {
       VdbCORBASession session = reportGenerator.getSessionForRepository();

       //---------------------------------------------------
       // Fill in missing dates from the repository
       //---------------------------------------------------

       if (start_date_obj == null)
       {
           // Reached only when the start string fails to parse: the earliest archived occur_date,
           // formatted as text, becomes start_date for the queries and minute counts.
           String query = "select min(to_char(occur_date, 'MM-DD-YYYY HH24:MI:SS')) from SMP_VDE_EVENT_ARCHIVE";
           VdbCachedResultSet prs = session.executeCachedQuery(query);
           String[][] min_date = prs.getRows(0,prs.getNumRows());
           String[] min_date_column = new String[1];
           EMDataSource ds1 = new EMDataSource(min_date_column, min_date);
           start_date = (String)ds1.getData(0, 0);
           // The result set is released once its rows are copied into the data source.
           prs.release();
           startPos.setIndex(0);
           start_date_obj = dateTemplate.parse(query, startPos);
       }
       if (end_date_obj == null)
       {
            // Reached only when the end string fails to parse: the repository's current time,
            // formatted by Oracle, becomes end_date.
            String query = "select to_char(sysdate, 'DD-MON-YYYY HH24:MI:SS') from dual";
            VdbCachedResultSet prs = session.executeCachedQuery(query);
            String[][] now_date = prs.getRows(0,prs.getNumRows());
            String[] now_date_column = new String[1];
            EMDataSource ds1 = new EMDataSource(now_date_column, now_date);
            end_date = (String)ds1.getData(0, 0);
            prs.release();
            endPos.setIndex(0);
            end_date_obj = dateTemplate.parse(query, endPos);
       }

       //--------------------------------------------------
       // Accumulate up, down and unknown minutes
       // for each target
       //---------------------------------------------------

       for (i = 0; i < targets.size(); i++)
       {
            // A target whose minutes cannot be computed stops the whole render with false before
            // anything is written.
            if (!getTargetUpdownMinutes(session, (SlrAvTargAvailData)targets.elementAt(i),
                                        start_date,  end_date, start_date_obj, end_date_obj, 0))
            {
                return false;
            }
       }

       //---------------------------------------------------
       // Create the availability html table
       //---------------------------------------------------

          String header_row[] = new String[6];
          // Captions come from SlrStr message keys; their order must match the column indices
          // filled in data_rows below.
          header_row[0] = SlrStr.getMessage("5461");
          header_row[1] = SlrStr.getMessage("5462");
          header_row[2] = SlrStr.getMessage("5467");
          header_row[3] = SlrStr.getMessage("5468");
          header_row[4] = SlrStr.getMessage("5469");
          header_row[5] = SlrStr.getMessage("5470");

          // One row per target with six columns: name, type, up, down and unknown minutes, and
          // uptime percentage.
          String data_rows[][] = new String[targets.size()][6];

          for (i = 0; i < targets.size(); i++)
          {
                SlrAvTargAvailData ta = (SlrAvTargAvailData)targets.elementAt(i);
                data_rows[i][0] = ta.getTargetName();
                data_rows[i][1] = ta.getTargetType();
                // Float.toString gives the raw float text, such as 1440.0, with no rounding or
                // unit.
                data_rows[i][2] = Float.toString(ta.getUptime());
                data_rows[i][3] = Float.toString(ta.getDowntime());
                data_rows[i][4] = Float.toString(ta.getUnknownTime());
                data_rows[i][5] = Float.toString(ta.getPctUptime());
          }

          TableHelper test = new TableHelper();

          test.setColHeaders(header_row);
          test.setBorderWidth(0);

          eleStyleOutput.append(test.saveTable(data_rows));
          test = null;
          header_row = null;
          data_rows = null;
          // Written only after the whole table is built; an exception anywhere in the try is
          // traced and returns false with no output.
          reportGenerator.writeHTML(eleStyleOutput.toString());
    }
    catch (Exception E)
    {
        VxxtTRACE.out("SlrAvElementRenderer.doRendering: Exception caught");
        VxxtTRACE.out(E);
        return false;
    }
    return true;
  }

  /////////////////////////////////////////////////////////////////////////////
  /////////////////////////////////////////////////////////////////////////////



  // Reads the archived events of one target up to the end date, splits the
  // period between the start and end date into up, down and unknown minutes
  // and sets the target's uptime percentage.

  private boolean getTargetUpdownMinutes(VdbCORBASession session,
                                         SlrAvTargAvailData curr_targ_info,
                                         String start_date, String end_date,
                                         Date start_date_obj, Date end_date_obj, int target_id)
  {
     int j = 0;
     float accum_uptime = 0;
     // 0 matches no state constant: spans before any known state count as unknown through the
     // loop's default branch, but add nothing in the switch after the loop.
     int last_target_status = 0;
     // Starts as TARGET_UNKNOWN and is replaced by GetCurrentState for each row.
     int current_target_status = 3;
     int break_flag = 0;
     int start_flag = 0;
     Date datum;
     String datum_string;
     VdbCachedResultSet prs = null;
     String[][] targ_state_event_list;
     String[] targ_state_column;
     EMDataSource ds;

     ParsePosition datum_pos = new ParsePosition(0);

     long target_test_ID = 0L;
     int target_test_ID_column = 4;
     long target_reg_status = 0L;
     int target_reg_status_column = 3;
     long target_agent_status = 0L;
     int target_agent_status_column = 5;
     String target_event_time;
     // Column positions in the select list, counted from 0; index 2 is the formatted occur_date.
     int target_event_time_column = 2;

     // quotes in target name and type are doubled for the SQL literal
     String query = "select event_ID, event_test_ID, to_char(occur_date, 'MM-DD-YYYY HH24:MI:SS'), severity, registration_status, target_agent_state from SMP_VDE_EVENT_ARCHIVE where target_name = '" + String.valueOf(curr_targ_info.getTargetName()).replace("'", "''") +
               "' and target_type = '" + String.valueOf(curr_targ_info.getTargetType()).replace("'", "''") + "' and occur_date <= to_date('" + end_date +  "', 'MM-DD-YYYY HH24:MI:SS') " +
               "order by occur_date";

        VxxtTRACE.out (query);

     try
     {
          // All rows are copied out before the result set is released, so the loop below works on
          // memory only.
          prs = session.executeCachedQuery(query);
          targ_state_event_list = prs.getRows(0,prs.getNumRows());
          targ_state_column = prs.getColumnHeaders();
          prs.release();

          ds = new EMDataSource(targ_state_column,targ_state_event_list);
          // datum is the start of the span not yet counted, with datum_string its text form for
          // the Oracle minute difference.
          datum = start_date_obj;
          datum_string = start_date;

          for (j = 0; j < ds.getRowCount(); j++)
          {
               // Cells in columns 4, 3 and 5 are parsed as longs; a null or non-numeric cell
               // throws, and the method returns false.
               target_test_ID = Long.parseLong((String)ds.getData(target_test_ID_column, j));
               target_reg_status = Long.parseLong((String)ds.getData(target_reg_status_column, j));
               target_agent_status = Long.parseLong((String)ds.getData(target_agent_status_column, j));

               // Registration status, test ID and agent status fill GetCurrentState's
               // current_event_id, last_event_id and last_test_id slots, so a non-zero agent
               // status alone decides the state.
               current_target_status = GetCurrentState(target_reg_status, target_test_ID,
                                                       target_agent_status, last_target_status);
               target_event_time = (String)ds.getData(target_event_time_column, j);

               datum_pos.setIndex(0);
               // The index is reset before each parse; a time that fails to parse gives null, and
               // the next comparison throws.
               Date event_date = dateTemplate.parse(target_event_time, datum_pos);

               // Events before the period only set the state in force at its start and add no
               // minutes.
               if (event_date.before(start_date_obj))
               {
                   last_target_status = current_target_status;
               }
               else if (event_date.equals(start_date_obj) || event_date.after(start_date_obj))
               {
                   if (start_flag == 0)
                   {
                       datum_string = start_date;
                       datum = start_date_obj;
                       start_flag = 1;
                   }
                   // An event exactly at the end date closes the last span and ends the scan.
                   if (event_date.equals(end_date_obj))
                   {
                       break_flag = 1;
                   }
                   // Minutes are added only when the state changes, so repeated events in one
                   // state extend the same span. Example: state up before a period starting at
                   // midnight and a down event at 10:00 add 600 minutes to uptime and move datum
                   // to 10:00.
                   if (current_target_status != last_target_status || break_flag == 1)
                   {
                       // get the difference for two dates in minutes

                       float diff_in_minutes =  SlrAvUtil.GetOraDateDiffMinutes(session, target_event_time, datum_string);

                       switch(last_target_status)
                       {
                           case TARGET_UP:
                               curr_targ_info.addToUptime(diff_in_minutes);
                               break;
                           case TARGET_DOWN:
                               curr_targ_info.addToDowntime(diff_in_minutes);
                               break;
                           case TARGET_UNKNOWN:
                               curr_targ_info.addToUnknownTime(diff_in_minutes);
                               break;
                           default:
                               curr_targ_info.addToUnknownTime(diff_in_minutes);
                       }

                       if (break_flag == 1)
                       {
                           break;
                       }
                       // The new state starts its span at this event's time.
                       last_target_status = current_target_status;
                       datum = event_date;
                       datum_string = target_event_time;
                   }
               }
          }
          // Without an event at the end date, the span from the last change to end_date is added
          // to the current state's total.
          if (break_flag != 1)
          {
              float diff_in_minutes = SlrAvUtil.GetOraDateDiffMinutes(session, end_date, datum_string);
              switch(last_target_status)
              {
                  case TARGET_UP:
                      curr_targ_info.addToUptime(diff_in_minutes);
                      break;
                  case TARGET_DOWN:
                      curr_targ_info.addToDowntime(diff_in_minutes);
                      break;
                  case TARGET_UNKNOWN:
                      curr_targ_info.addToUnknownTime(diff_in_minutes);
                      break;
              }
          }
          // Uptime share of the whole period: 2520 up minutes over a 10080-minute week give 25.0.
          // A zero-length period makes the float division yield NaN or infinity rather than throw.
          float whole_period = SlrAvUtil.GetOraDateDiffMinutes(session, end_date, start_date);
          curr_targ_info.setPctUptime(((curr_targ_info.getUptime()/whole_period) * 100));

       }

       catch (Exception E)
       {
           VxxtTRACE.out("SlrAvElementRenderer.getTargetUpdownMinutes: Exception caught");
           VxxtTRACE.out(E);
           return false;
       }

       return true;
  }

} // of class
