package oracle.sysman.vdiPOS;

/**
 * Key of a row of persistent object storage: object id, task id and object type.
 */
public class VdiMasPOKey
{
    /**
     * The three fields match the ID, TASK_ID and TYPE key columns of a storage table.
     */
    public int id;
    public int taskId;
    public String type;

    public VdiMasPOKey()
    {
    }
}
