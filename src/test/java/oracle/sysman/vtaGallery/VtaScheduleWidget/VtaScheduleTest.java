/*
 * Checks getNextScheduledTime when it is asked after a run has taken place. In each case the
 * schedule starts at 10:00 and the query time is 12:00 the same day. Times are compared in whole
 * seconds, which drops any millisecond difference.
 */
package oracle.sysman.vtaGallery.VtaScheduleWidget;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * The next run of a job schedule, asked for after a run has taken place.
 */
public class VtaScheduleTest
{
  @Test
  public void weeklyRunAfterOneIsTheNextMarkedDay() throws Exception
  {
    VtaCalendar start = new VtaCalendar(2030, 0, 7, 10, 0, 0); // a Monday
    boolean[] days = new boolean[7];
    // Only one day is marked. Asked two hours after the start, the next run is seven days later at
    // the start's 10:00.
    days[1] = true;
    VtaSchedule s = new VtaSchedule();
    s.InitOnDaysOfWeek(start, null, false, days, false, 0);
    VtaCalendar next = new VtaCalendar();
    s.getNextScheduledTime(next, new VtaCalendar(2030, 0, 7, 12, 0, 0));
    assertEquals(new VtaCalendar(2030, 0, 14, 10, 0, 0).getTimeInMillis() / 1000,
                 next.getTimeInMillis() / 1000);
  }

  @Test
  public void intervalOfMoreThanADayIsKept() throws Exception
  {
    VtaCalendar start = new VtaCalendar(2030, 0, 7, 10, 0, 0);
    VtaSchedule s = new VtaSchedule();
    // Trace: 10:00 plus 36 hours is 22:00 the next day. Wrapping the interval to 12 hours would
    // give 22:00 the same day instead.
    s.InitOnHoursMinutesInterval(start, null, false, 36, 0, false, 0);
    VtaCalendar next = new VtaCalendar();
    s.getNextScheduledTime(next, new VtaCalendar(2030, 0, 7, 12, 0, 0));
    assertEquals(new VtaCalendar(2030, 0, 8, 22, 0, 0).getTimeInMillis() / 1000,
                 next.getTimeInMillis() / 1000);
  }
}
