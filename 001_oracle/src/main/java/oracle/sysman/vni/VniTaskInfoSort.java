package oracle.sysman.vni;

/**
 * Orders a task list by task id, in place, so that two lists can be compared element by element.
 */
public class VniTaskInfoSort
{
    /**
     * Stable sort: tasks with equal ids keep their order. A null element throws
     * NullPointerException.
     */
    public static void sort(VniTaskInfo[] tasks)
    {
        java.util.Arrays.sort(tasks, new java.util.Comparator<VniTaskInfo>() {
            public int compare(VniTaskInfo a, VniTaskInfo b)
            {
                return Integer.compare(a.taskId, b.taskId);
            }
        });
    }
}
