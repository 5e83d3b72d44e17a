/*
 * Plain pairing of a user name with that user's notification schedule.
 */
package oracle.sysman.vtcConsole.vtcx;

import oracle.sysman.vxx.vxxSchedule.VxxNotificationSchedule;

class NotifiableUserHolder {
    String userName = null;
    VxxNotificationSchedule schedule = null;
}
