package oracle.sysman.vbo.vbos;

/** One Partition for a Partition Table.<BR>
	It includes common info between partitions and attributes for partition.
	
	@see VbosOnePartitionAttributes
	@see VbosStorageOnePartAttributes
 */
public class VbosPartitionedStorageOnePartAttributes
	extends VbosOnePartitionAttributes
	implements Cloneable
{
	// for entity persistance
	static final long serialVersionUID = 3248403418130302912L;

    /** Partition info for one partition.
		<BR>All the storage attributes are in super class.
	 */
	protected		int						original_position	= -1; //precaution
	/**
	 * True until the partition is known to exist; a new partition defaults to true.
	 */
	protected		boolean					bCreating = true;

	/** cache for partitions arrangements for displaying in a list
	 	appropriately.
	 */
	protected		transient int		adjusted_position;

	public Object clone()
	{
	    // Shallow copy: lists inherited from the super class, such as highValueList, are shared
	    // with the original unless the super class copies them.
	    return super.clone();
	}
}
