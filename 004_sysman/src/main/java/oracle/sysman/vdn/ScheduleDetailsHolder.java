/*
 * Plain data holder grouping a schedules vector, a target id and a targetTotalBlackout flag, with
 * no behavior.
 */
package oracle.sysman.vdn;

import java.util.Vector;

class ScheduleDetailsHolder
{
    Vector   schedules = null;
    boolean  targetTotalBlackout = false;
    int      targetId = 0;
}
