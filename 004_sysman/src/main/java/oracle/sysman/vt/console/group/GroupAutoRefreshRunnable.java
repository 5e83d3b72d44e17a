package oracle.sysman.vt.console.group;

/**
 * This class is been used to allow child Group Refresh thread
 */

final class GroupAutoRefreshRunnable implements Runnable
{
    /**
     * Constructor.
     * 
     * @param groupautorefreshtimer
     *            an instance of the GroupAutoRefreshTimer class
     */
    GroupAutoRefreshRunnable(GroupAutoRefreshTimer groupautorefreshtimer)
    {
        m_autoRefreshTimer = groupautorefreshtimer;
    }

    /**
     * This is the run method that performs the refresh.
     */
    public void run()
    {
        // The interval is in minutes; the product is the sleep time in milliseconds, so 5 minutes
        // sleeps 300000 ms.
        int millisPerMinute = 1000 * 60;

        // first let the timer's thread go to sleep.
        // the refresh interval is read again after the sleep, in case the user
        // changed it in the middle of the sleep operation.
        while (GroupAutoRefreshTimer.getRefreshInterval(m_autoRefreshTimer) > 0)
        {
            // The interval is read again after waking, so a change made during the sleep takes
            // effect on the next pass.
            GroupAutoRefreshTimer.sleep(GroupAutoRefreshTimer
                    .getRefreshInterval(m_autoRefreshTimer)
                    * millisPerMinute);

            if (GroupAutoRefreshTimer
                    .getRefreshInterval(m_autoRefreshTimer) < 0)
            {
                // disable auto refresh
                break;
            }

            // A count of zero or less means there is nothing left to refresh, and the loop ends
            // for good.
            int updateCount = GroupAutoRefreshTimer.updateGroupPS(true);

            if (updateCount <= 0)
            {
                // nothing to update, disable auto refresh
                break;
            }
        }

        // Clearing the timer's thread reference lets a new refresh thread be started later.
        GroupAutoRefreshTimer.setRefreshThread(m_autoRefreshTimer, null);
    }

    /// Reference to the Auto Refresh Timer object
    private final GroupAutoRefreshTimer m_autoRefreshTimer;
}
