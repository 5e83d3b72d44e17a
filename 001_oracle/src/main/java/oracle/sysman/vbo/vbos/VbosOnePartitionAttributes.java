/*
 * Holds the editable state of one partition: names, tablespaces, row and block counts as strings,
 * a Vector of column high values, overflow segment storage, and statistics. setDefault gives every
 * field a non-null starting value. The constructor and readObject both call it, so a deserialized
 * copy starts from the same defaults before stream values overwrite them. clone rebuilds the high
 * value list and the overflow storage so that the copy and the source can be edited separately.
 */
package oracle.sysman.vbo.vbos;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.Vector;

import oracle.sysman.vbo.vbos.VbosOnePartitionPackage.VbosPartColHValue;

public class VbosOnePartitionAttributes extends VbosStorageAttributes implements Cloneable
{
	static final long serialVersionUID = -5380654966770949929L;

	/**
	 * setDefault starts every String field here at "".
	 */
	String			partitionedObjectName;
	String			tablespace;

	String 			numOfRows;
	String 			numOfBlocks;

	String			indexName;
	String			indexTablespace;
	
	Vector			highValueList;		// VbosPartColHValue

// Performance related
	transient  VbosAnalyzeTableStats 	table_statistics = null;
	transient  VbosAnalyzeIndexStats	index_statistics = null;

// Flag to force rebuilding the partition.
	transient 	boolean  forceRebuild = false;		

	/**
	 * bOverflow defaults to false, while overflowTable still holds a default storage object.
	 */
	boolean		bIOT;
	boolean		bOverflow;			// Indicates whether there is an overflow segment
	VbosStorageAttributes overflowTable;
	String		overflowTablespace;

	public VbosOnePartitionAttributes()
	{
		setDefault();
	}

	/**   Very important - shallow clone will make both objects refer the attributes to same vector,
	 *    attributesCopied.highValueList=attributes.highValueList (using super.clone) is used,
	 *    so we are calling deep clone (the hard way)
	 */
	public Object clone()
	{
		// Whatever super.clone copies, the high value list is then replaced by new
		// VbosPartColHValue entries. This way, changing an entry in one copy does not change the
		// other. The String fields can be shared because Java strings are immutable.
		VbosOnePartitionAttributes attributes = (VbosOnePartitionAttributes) super.clone();
		if(attributes != null)
		{
			attributes.highValueList = new Vector();
			// highValueList is set to an empty Vector by the constructor through setDefault, so
			// the loop runs zero times for a fresh object.
			for(int i=0; i < this.highValueList.size(); i++)
			{
				VbosPartColHValue originalValue = (VbosPartColHValue) (this.highValueList.elementAt(i));
				VbosPartColHValue clonedValue = new VbosPartColHValue();

				clonedValue.columnName = originalValue.columnName;
				clonedValue.datatype = originalValue.datatype;
				clonedValue.highValue = originalValue.highValue;

				attributes.highValueList.addElement(clonedValue);
			}

			if (overflowTable != null)
				attributes.overflowTable = (VbosStorageAttributes)overflowTable.clone();
		}

		return attributes;
	}

	private void initStatistics()
	{
		// Every statistic starts as "", so readers see blank values instead of null until
		// statistics are loaded.
		table_statistics = new VbosAnalyzeTableStats();
		table_statistics.last_analyzed    				= "";
		table_statistics.blocks 		  			    = "";
		table_statistics.empty_blocks  		 			= "";
		table_statistics.avg_space     		 			= "";
		table_statistics.num_rows 		   				= "";
		table_statistics.sample_size    				= "";
		table_statistics.avg_row_len 					= "";
		table_statistics.chain_cnt  					= "";
		table_statistics.avg_space_freelist_blocks 		= "";
		table_statistics.num_freelist_blocks  			= "";

		index_statistics = new VbosAnalyzeIndexStats();
		index_statistics.last_analyzed       			= "";
		index_statistics.blevel 			     		= "";
		index_statistics.distinct_keys 		 			= "";
		index_statistics.clustering_factor 				= "";
		index_statistics.leaf_blocks 			 		= "";
		index_statistics.avg_leaf_blocks_per_key  		= "";
		index_statistics.avg_data_blocks_per_key  		= "";
		index_statistics.num_rows 				 		= "";
		index_statistics.sample_size  			 		= "";
	}

	private void readObject(ObjectInputStream ois) throws ClassNotFoundException, IOException
	{
		// Deserialization does not run the constructor, so setDefault must come first. It
		// re-creates the transient statistics and the defaults that the stream then overwrites.
		setDefault();
		
		ois.defaultReadObject();
		
		// If the stream holds null for the counts, they are reset to "". Other String fields keep
		// whatever the stream held.
		if (this.numOfRows == null)
			this.numOfRows = "";
		
		if (this.numOfBlocks == null)
			this.numOfBlocks = "";
	}

	private void setDefault()
	{
		partitionedObjectName = "";
		tablespace            = "";

		numOfRows			= "";
		numOfBlocks 		= "";

		indexName			= "";
		indexTablespace		= "";

		// overflowTable defaults to an empty VbosStorageAttributes rather than null. clone still
		// checks it for null because a deserialized value may differ.
		highValueList		= new Vector();
		bIOT				= false;
		bOverflow			= false;
		overflowTable		= new VbosStorageAttributes();
		overflowTablespace	= "";

		initStatistics();
	}
}
