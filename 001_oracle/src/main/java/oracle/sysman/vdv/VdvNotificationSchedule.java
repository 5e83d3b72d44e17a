/*
 * Remote reference type for getting, setting and saving a notification schedule by user name.
 */
package oracle.sysman.vdv;

import oracle.sysman.vxx.vxxSchedule.VxxSchedule;

public interface VdvNotificationSchedule extends com.inprise.vbroker.CORBA.Object
{
  public VxxSchedule getSchedule();

  public void save(String userName);

  public void setSchedule(VxxSchedule param);
}
