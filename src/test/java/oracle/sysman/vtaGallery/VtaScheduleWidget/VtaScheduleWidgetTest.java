package oracle.sysman.vtaGallery.VtaScheduleWidget;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class VtaScheduleWidgetTest
{
  /** A widget made with an initial schedule shows it and hands it back, not an immediate one. */
  @Test
  public void theInitialScheduleIsShownAndHandedBack()
  {
    boolean[] days = new boolean[7];
    days[1] = true;
    VtaSchedule s = new VtaSchedule();
    s.InitOnDaysOfWeek(new VtaCalendar(2030, 0, 7, 10, 0, 0), null, false, days, false, 0);
    String weekly = s.GetScheduleString();
    assertEquals(weekly, new VtaScheduleWidget(s).getSchedule().GetScheduleString());
  }
}
