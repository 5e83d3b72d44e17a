package oracle.sysman.vbo.vbos;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.Vector;

import oracle.sysman.vbo.vbos.VbosOnePartitionPackage.VbosPartColHValue;
import oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosOneExchangedPartition;
import oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosOneTruncatedPartition;
import oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosPartitionIndexOperation;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/** Partitioned storage as it is defined for VBO.<BR>
    Holds the partition columns, the partitions and the range partition list of an object.
    
    @see VbosStorageAttributes
 */
public class VbosPartitionedStorageAttributes
	extends VbosStorageAttributes
	implements Cloneable
{
	// for entity persistance
	static final long serialVersionUID = -176200851022877690L;
	
	/** This is the array of partition column:(does NOT need to be stored in sequence,
	 	ie, they shall be saved and loaded in original sequence)
	 */
	Vector/*String*/			partitionColumnNamesList;
	/** This is the array of RANGE partition column:(does NOT need to be stored in sequence,
		ie, they shall be saved and loaded in original sequence)
	 */
	Vector/*String*/			rangePartitionColumnNamesList;
	/** This is the array of HASH partition column:(does NOT need to be stored in sequence,
		ie, they shall be saved and loaded in original sequence)
	 */
	Vector/*String*/			hashPartitionColumnNamesList;
	/** This is the array of partitions.(do NOT need to be stored in sequence,
	 	ie, they shall be saved and loaded in original sequence)
	 */
	Vector/*VbosPartitionedStorageOnePartAttributes*/	partitionsList;
	
	/** This True if local index otherwise global index
	 */
	boolean											bLocal = false; //default is global index
	VbosRangePartitionList				rangePartitionList;

	/** partition information for the entire object.
	 */
	String							partitionType = "NONE";
	Vector/*VbosOneExchangedPartition*/											exchangedPartitionsList;
	Vector/*VbosOneTruncatedPartition*/											truncatedPartitionsList;
	Vector/*VbosPartitionIndexOperation*/										partitionIndexOperationsList;
	
	/** bit mapping of different flags for vbos to work with.
	 */
	protected short				partitionFlag = 0;

	// Copies every list so that the clone does not share them with this object;
	// the partitions and the range partition list are cloned as well.
	public Object clone()
	{
		// super.clone() copies fields shallowly, so without the steps below the clone would share
		// every Vector and the range partition list with this object.
		VbosPartitionedStorageAttributes thisObj = (VbosPartitionedStorageAttributes) super.clone();
		
		// The cast result of super.clone() is never null here; the check only guards the block of
		// copies.
		if(thisObj != null) {
			// Only the list is new; the exchanged partition entries themselves are still shared
			// with this object.
			thisObj.exchangedPartitionsList		= new Vector();
			for(int i=0 ; i< this.exchangedPartitionsList.size() ; i++ ) {
				VbosOneExchangedPartition ePart = (VbosOneExchangedPartition) this.exchangedPartitionsList.elementAt(i);
				thisObj.exchangedPartitionsList.addElement(ePart);
			}
			thisObj.truncatedPartitionsList			= new Vector();
			for(int i=0 ; i< this.truncatedPartitionsList.size() ; i++ ) {
				VbosOneTruncatedPartition ePart = (VbosOneTruncatedPartition) this.truncatedPartitionsList.elementAt(i);
				thisObj.truncatedPartitionsList.addElement(ePart);
			}
			// Index operation entries are shared, not cloned; only the list holding them is new.
			thisObj.partitionIndexOperationsList	= new Vector();
			for(int i=0 ; i< this.partitionIndexOperationsList.size() ; i++ ) {
				VbosPartitionIndexOperation iop = (VbosPartitionIndexOperation) this.partitionIndexOperationsList.elementAt(i);
				thisObj.partitionIndexOperationsList.addElement(iop);
			}
			
			// Column names are Strings, so copying the references gives an independent list.
			thisObj.partitionColumnNamesList	= new Vector();
			for(int i=0 ; i< this.partitionColumnNamesList.size() ; i++ ) {
				String ePart = (String) this.partitionColumnNamesList.elementAt(i);
				thisObj.partitionColumnNamesList.addElement(ePart);
			}

			thisObj.rangePartitionColumnNamesList	= new Vector();
			for(int i=0 ; i< this.rangePartitionColumnNamesList.size() ; i++ ) {
				String ePart = (String) this.rangePartitionColumnNamesList.elementAt(i);
				thisObj.rangePartitionColumnNamesList.addElement(ePart);
			}

			thisObj.hashPartitionColumnNamesList	= new Vector();
			for(int i=0 ; i< this.hashPartitionColumnNamesList.size() ; i++ ) {
				String ePart = (String) this.hashPartitionColumnNamesList.elementAt(i);
				thisObj.hashPartitionColumnNamesList.addElement(ePart);
			}

			// Partitions are cloned one by one, so edits to a partition of the clone do not reach
			// this object.
			thisObj.partitionsList = new Vector();
			for(int i=0 ; i< this.partitionsList.size() ; i++ ) {
				VbosPartitionedStorageOnePartAttributes ePartAttr = (VbosPartitionedStorageOnePartAttributes) ((VbosPartitionedStorageOnePartAttributes) this.partitionsList.elementAt(i)).clone();
				thisObj.partitionsList.addElement(ePartAttr);
			}

			// Throws NullPointerException if rangePartitionList is null; the constructor and
			// setDefault always set it.
			thisObj.rangePartitionList = (VbosRangePartitionList) this.rangePartitionList.clone();
		}
		
	    return thisObj;
	}

	/** Constructor initializes to empty vectors and no partitions
	 */
    public VbosPartitionedStorageAttributes()
	{
		// Must stay in step with setDefault, which sets the same defaults before deserialization.
		partitionColumnNamesList		= new Vector();
		rangePartitionColumnNamesList	= new Vector();
		hashPartitionColumnNamesList	= new Vector();
		partitionsList					= new Vector();
		bLocal							= false;
		rangePartitionList				= new VbosRangePartitionList();
		partitionType					= "NONE";
		exchangedPartitionsList			= new Vector();
		truncatedPartitionsList			= new Vector();
		partitionIndexOperationsList	= new Vector();

		partitionFlag = 0;
	}
	
	/* Prints the partition columns and all partitions for tracing
	 */
	public void printPartition() 
	{
		// The column names go out one trace call each, so they are not joined on one line.
		VxxtTRACE.out("partitionColumnNamesList size: " + partitionColumnNamesList.size());
		for(int i=0; i<partitionColumnNamesList.size();i++)
			VxxtTRACE.out((String)partitionColumnNamesList.elementAt(i)+", ");
		VxxtTRACE.out("partitionsList size: " + partitionsList.size());
		for(int i=0; i < partitionsList.size();i++) {
			VbosPartitionedStorageOnePartAttributes op = (VbosPartitionedStorageOnePartAttributes)partitionsList.elementAt(i);
			
			// Part of each partition line goes to System.out, not to the trace, so the output is
			// split between the two.
			System.out.print(op.original_position + ", " + op.bCreating + ", ");
			System.out.print(op.schemaName + ", " + op.partitionedObjectName + ", "
							+ op.objectName + ", " + op.tablespace + ", " + op.numOfRows
							+ ", " + op.numOfBlocks + ", ");
			// Builds "((col,type,value),(col,type,value))"; with no high values this gives "()".
			String highValues="(";
			String sep="";
			for(int j=0; j<op.highValueList.size() ;j++) {
				VbosPartColHValue pval = (VbosPartColHValue)op.highValueList.elementAt(j);
				highValues += sep +"(" + pval.columnName + "," + pval.datatype + "," + pval.highValue + ")";
				sep = ",";
			}
			highValues += ")";
			highValues += ", Extents(" + op.iniExtent + "," + op.iniExtentUnit + "," + op.nextExtent + ","
							+ op.nextExtentUnit + "," + op.pctIncrease + "," + op.minExtent + ","
							+ op.maxExtentUnlimited + "," + op.maxExtent + "," + op.pctFree + ","
							+ op.pctUsed + ") ";
			VxxtTRACE.out(highValues + ", Others(" + op.freeLists + ","+ op.freeListGroups + "," + op.parallel + ","
							+ op.degreeDefault + "," + op.degree + ","+ op.instancesDefault + ","
							+ op.instances + ") ");
		}
	}

	/* override readobject to initialize default fields before defaultReadObject
	 * sets the value of persistent object.
	 */
    private void readObject(
			ObjectInputStream ois
		) throws ClassNotFoundException, IOException
	{
		// Put this before defaultReadObject so that fields missing from the stream
		// keep their default settings.
		setDefault();
		
		// Fields present in the stream overwrite the defaults set just above; fields missing from
		// older streams keep them.
		ois.defaultReadObject();
	}

	/* Set default data members
	 */
	private void setDefault()
	{
		// Keep these values in step with the constructor, or deserialized objects will start from
		// different defaults than new ones.
		partitionColumnNamesList		= new Vector();
		rangePartitionColumnNamesList	= new Vector();
		hashPartitionColumnNamesList	= new Vector();
		partitionsList					= new Vector();
		bLocal							= false;
		rangePartitionList				= new VbosRangePartitionList();
		partitionType					= "NONE";
		exchangedPartitionsList			= new Vector();
		truncatedPartitionsList			= new Vector();
		partitionIndexOperationsList	= new Vector();

		partitionFlag = 0;
	}
}
