package oracle.sysman.vt.console.group;

/**
 * <code>GroupPropertySheetRunnable</code> is a <code>java.lang.Runnable</code>
 * that refreshes a <code>GroupPropertySheet</code> instance.
 */

final class GroupPropertySheetRunnable implements Runnable
{
    /// Constructor
    GroupPropertySheetRunnable(GroupPropertySheet groupproperty)
    {
        sheet = groupproperty;
    }

    /// Refresh contents of sheet
    public void run()
    {
        // The run method only forwards to the sheet's refresh; the thread that runs it is chosen
        // by the caller.
        GroupPropertySheet.refresh(sheet);
    }

    /// Reference to GroupPropertySheet object
    private final GroupPropertySheet sheet;
}
