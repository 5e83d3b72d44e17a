/*
 * Serves a notification schedule by forwarding each of its three operations, with arguments,
 * results and exceptions unchanged, to a VdvNotificationScheduleOperations delegate fixed at
 * construction; the second constructor also gives a POA name to the base class.
 */
package oracle.sysman.vdv;

import oracle.sysman.vxx.vxxSchedule.VxxSchedule;

public class _tie_VdvNotificationSchedule extends _VdvNotificationScheduleImplBase
{
    /**
     * Assigned only by the constructors, with no null check, so a null delegate makes every
     * operation throw NullPointerException.
     */
    private VdvNotificationScheduleOperations _delegate;

    public _tie_VdvNotificationSchedule(VdvNotificationScheduleOperations _delegate)
    {
        this._delegate = _delegate;
    }

    public _tie_VdvNotificationSchedule(VdvNotificationScheduleOperations _delegate, String delegatePOAName)
    {
        super(delegatePOAName);
        this._delegate = _delegate;
    }

    public VdvNotificationScheduleOperations _delegate()
    {
        return _delegate;
    }

    // *** Operations ***

    public VxxSchedule getSchedule()
    {
        return _delegate.getSchedule();
    }

    public void save(String name)
    {
        _delegate.save(name);
    }

    public void setSchedule(VxxSchedule schedule)
    {
        _delegate.setSchedule(schedule);
    }
}
