/*
 * Holds the state of one tablespace as public fields: online and offline mode, read-only, temp and
 * undo flags, block size, storage sizes with units, allocation kind, its datafile attributes, and
 * the TEM analysis data. The constructor and deserialization both run setDefault first, so fields
 * get the constants below before anything else assigns them. clone copies the datafile list
 * element by element, so a clone can change its datafiles without touching the original's list.
 */
package oracle.sysman.vbo.vbog;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.Vector;

import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.vbog.VbogTablespacePackage.VbogTEMPerformTests;
import oracle.sysman.vbo.vbog.VbogTablespacePackage.VbogTEMTestPrefs;
import oracle.sysman.vbo.vbog.segment.VbogTablespaceAnalysisReport;
import oracle.sysman.vbo.vbog.segment.VbogTablespaceSegAnalysisList;
import oracle.sysman.vbo.vbog.segment.VbogTablespaceSegList;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VbogTablespaceAttributes extends VboAttributesObject implements Cloneable
{

	/// default constructor
	public VbogTablespaceAttributes()
	{
		// Every new instance starts from the defaults set by setDefault.
		setDefault();
	}

	public Object clone()
	{
		try {
			VbogTablespaceAttributes attr = (VbogTablespaceAttributes)super.clone();
			// The super.clone result still points at the original Vector, so a new one is built
			// and filled with a clone of each entry.
			attr.datafilesList = new Vector();
			//deep clone
			for (int i = 0; i < datafilesList.size(); i++) 
			{
				// Every entry must be a VbogTablespaceDatafileAttributes, or the cast throws
				// ClassCastException out of clone.
				VbogTablespaceDatafileAttributes dfAttr = (VbogTablespaceDatafileAttributes)
															((VbogTablespaceDatafileAttributes) datafilesList.elementAt(i)).clone();
				attr.datafilesList.addElement(dfAttr);
			}
			return attr;
		} 
		catch (CloneNotSupportedException e) 
		{
			VxxtTRACE.out("In class VbogTablespaceAttributes: catched CloneNotSupportedException");
			// Callers receive null here, not an exception, when cloning is refused.
			return null;
		}
	}

	/**
	 * Traces only the general and sizing fields; allocation, uniform size, extent size, logging
	 * and the analysis fields are not printed.
	 */
	public void print()
	{
		VxxtTRACE.out("\tbOnline: " + bOnline);
		VxxtTRACE.out("\tofflineMode: " + offlineMode);
		VxxtTRACE.out("\tbReadOnly: " + bReadOnly);
		VxxtTRACE.out("\tbTemp: " + bTemp);
		VxxtTRACE.out("\tbDefaultTemp: " + bDefaultTemp);
		VxxtTRACE.out("\tbUndo: " + bUndo);
		VxxtTRACE.out("\tblockSize: " + blockSize);
		VxxtTRACE.out("\tbdatafilesList length: " + datafilesList.size());

		VxxtTRACE.out("\tinitSize: " + initSize);
		VxxtTRACE.out("\tinitSizeUnit: " + initSizeUnit);
		VxxtTRACE.out("\tincrement: " + increment);
		VxxtTRACE.out("\tincrementUnit: " + incrementUnit);
		VxxtTRACE.out("\tincrementPercent: " + incrementPercent);
		VxxtTRACE.out("\tminExtends: " + minExtends);
		VxxtTRACE.out("\tmaxExtends: " + maxExtends);
	}

	private void readObject(ObjectInputStream ois) throws ClassNotFoundException, IOException
	{
		// Defaults go in before the stream is read, so any field the stream does not contain keeps
		// its default instead of the Java zero value, while fields present in the stream overwrite
		// them.
		this.setDefault();
		// now read the object
		ois.defaultReadObject();
	}

	/**
	 * Resets only these fields; bUseDefaults, recoverable, dfListByFileId, segList, chunk,
	 * tablespace_id and the TEM fields are not touched here.
	 */
	private void setDefault()
	{
		bOnline = bOnline_default;
		offlineMode = offlineMode_default;
		bReadOnly = bReadOnly_default;
		bTemp = bTemp_default;
		bDefaultTemp = false;
		bUndo = false;
		blockSize = -1;
		datafilesList = new Vector();
		bLocal = bLocal_default;
		allocation = allocation_default;
		uniAllocSize = uniAllocSize_default;
		uniAllocSizeUnit = uniAllocSizeUnit_default;
		initSize = initSize_default;
		initSizeUnit = initSizeUnit_default;
		increment = increment_default;
		incrementUnit = incrementUnit_default;
		incrementPercent = incrementPercent_default;
		minExtends = minExtends_default;
		maxExtends = maxExtends_default;
		minExtentSize = minExtentSize_default;
		minExtentSizeUnit = minExtentSizeUnit_default;
		// Logging and instanceName are set from literals, not from the *_default constants below.
		logging = true;
		instanceName = "";
	}

	//public data members
	public boolean bUseDefaults = true;
	public boolean logging;
	public boolean recoverable;
	public boolean bOnline;
	public int offlineMode;
	public boolean bReadOnly;
	public boolean bTemp;
	public boolean bDefaultTemp;
	public boolean bUndo;
	public int blockSize;
	public Vector datafilesList;
	/**
	 * List containing all the data and temp files sorted by file_id
	 */
	public Vector dfListByFileId;
	
	public boolean bLocal;
	public int allocation;
	public int uniAllocSize;
	public short uniAllocSizeUnit;
	public int initSize;
	public short initSizeUnit;
	public int increment;
	public short incrementUnit;
	public int incrementPercent;
	public int minExtends;
	public int maxExtends;
	public int minExtentSize;
	public short minExtentSizeUnit;
	public int maxFreeSpace;
	
	/** 
	 * The storage type. For dictionary managed tablespaces it contains also ALL chunks from 
	 * the free_space_list (extent_id == 0)
	 */
	public VbogTablespaceSegList segList;
	
	/**
	 * The chunk info for the segment view (uses the segment_id instead of the extent_id)
	 */
	public int[][] chunk;
	
	public boolean m_bAutoSegmentMgmt = true;
	public String instanceName = "";

	/**
	 * Tablespace ID (assigned by VDB)
	 */
	public int tablespace_id = -1;
	public VbogTEMPerformTests tests;
	public VbogTEMTestPrefs prefs;
	
	public boolean data_rowchaining_valid;
	public boolean data_indexfrag_valid;
	
	public Thread	analysisThread;
	public Vector	wipMessageQueue;
	public VbogTablespaceSegAnalysisList	alertSegList;
	public VbogTablespaceSegAnalysisList	warningSegList;
	public VbogTablespaceAnalysisReport	analysisReport;

	
	// value constants for data members
    public static final int    UNLIMITEDSIZE                  = -1;
	/**
	 * Offline modes are numbered 1 to 4; offlineMode_default picks NORMAL.
	 */
	public static final int    STATUS_OFFLINE_NORMAL 		  = 1;
	public static final int    STATUS_OFFLINE_TEMPORARY 	  = 2;
	public static final int    STATUS_OFFLINE_IMMEDIATE 	  = 3;
	public static final int    STATUS_OFFLINE_FORRECOVER 	  = 4;
	/**
	 * Allocation kinds are numbered 1 to 3; allocation_default picks AUTO.
	 */
	public static final int    AUTO_ALLOCATION                = 1;
	public static final int    UNIFORM_ALLOCATION             = 2;
	public static final int    USER_ALLOCATION                = 3;

	public static final boolean bLocal_default = false;
	public static final int allocation_default = AUTO_ALLOCATION;
	public static final int uniAllocSize_default = UNLIMITEDSIZE;
	public static final short uniAllocSizeUnit_default = 2;

	public static final boolean bOnline_default = true;
	public static final int offlineMode_default = STATUS_OFFLINE_NORMAL;
	public static final boolean bReadOnly_default = false;
	public static final boolean bTemp_default = false;
	public static final int initSize_default = UNLIMITEDSIZE;
	public static final short initSizeUnit_default = 2;
	public static final int increment_default = UNLIMITEDSIZE;
	public static final short incrementUnit_default = 2;
	public static final int incrementPercent_default = UNLIMITEDSIZE;
	public static final int minExtends_default = UNLIMITEDSIZE;
	/**
	 * Uses -2, which is not UNLIMITEDSIZE (-1), unlike the other size defaults.
	 */
	public static final int maxExtends_default = -2;
	public static final int minExtentSize_default = UNLIMITEDSIZE;
	public static final short minExtentSizeUnit_default = 2;

	/**
	 * A fixed serialVersionUID keeps the serialized class identity stable across recompiles of
	 * this class.
	 */
	static final long serialVersionUID = 1076383790938617733L;
}
