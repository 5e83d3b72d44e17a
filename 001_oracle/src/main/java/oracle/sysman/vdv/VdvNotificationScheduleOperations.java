/*
 * Operations a notification-schedule servant implements: read or replace the held schedule, and
 * persist it by user name.
 */
package oracle.sysman.vdv;

import oracle.sysman.vxx.vxxSchedule.VxxSchedule;

public interface VdvNotificationScheduleOperations
{
  public abstract VxxSchedule getSchedule();

  public abstract void setSchedule(VxxSchedule param);

  public abstract void save(String userName);
}
