/*
 * Holds the serializable settings for a recover and restore job: the recover-until point, archived
 * log destination, BMR method and lists, DBID, autobackup format and the archived log restore
 * range. Both the constructor and readObject run setDefault, so the fields it sets start from
 * known values and the arrays and VborDate fields are not null. clone depends on that: on top of
 * the superclass clone it builds new BMR arrays and restore dates item by item.
 */
package oracle.sysman.vbo.vbor;

import java.io.IOException;
import java.io.ObjectInputStream;

import oracle.sysman.vbo.vbor.VborCreateJobObjectPackage.VborDate;
import oracle.sysman.vbo.vbor.VborRecoverObjectPackage.VborBMRDatafileItem;
import oracle.sysman.vbo.vbor.VborRecoverObjectPackage.VborBMRTablespaceItem;
import oracle.sysman.vtaGallery.VtaScheduleWidget.VtaCalendar;

public class VborRecoverObjectAttributes extends VborCreateJobObjectAttributes implements Cloneable 
{ 
	/**
	 * A fixed serialVersionUID lets a stream written by one build be read by another as long as
	 * the fields stay compatible.
	 */
	static final long serialVersionUID = 3479592842578939981L; 
	
	/**
	 * The recover and restore switches are both on by default, and setDefault sets them to true
	 * again.
	 */
	boolean bRecover = true;
	boolean bRestore = true;
	
	// default value is "" for the following three fields
	String recoverUntilType = "";
	String recoverUntilDateStr = "";
	String archivedlogDest = "";
	
	/**
	 * The recover-until time is split into parts, and setDefault fills each part from a new
	 * VtaCalendar.
	 */
	int recoverUntilYear;
	int recoverUntilMonth;
	int recoverUntilDate;
	int recoverUntilHours;
	int recoverUntilMinutes;
	int recoverUntilSeconds;
	int recoverUntilSCN;
	int recoverUntilLogSeq;
	int recoverUntilThread;
	String bmrMethodType;
	VborBMRDatafileItem[] bmrDatafileList;
	VborBMRTablespaceItem[] bmrTablespaceList;
	
	long DBID;
	String autobackupFormat; 
	
	/// below are duplicated fields for Restore Attributes
	String archiveSelType = "none";
	
	String restoreALFromType;
	String restoreALUntilType;
	int restoreALFromSCN;
	int restoreALUntilSCN;
	int restoreALFromLogSeq;
	int restoreALUntilLogSeq; 
	int restoreALThread;
	VborDate restoreALFromTime;
	VborDate restoreALUntilTime;

	/**
	 * Starts as UNKNOWN; setDefault does not change it.
	 */
	String databaseState = "UNKNOWN";
	
	public VborRecoverObjectAttributes()
	{
		super();
		setDefault();
		
		return;
	}
	public Object clone()
	{
		// The result of super.clone is cast back to this class; the steps below give it its own
		// arrays and VborDate objects.
		VborRecoverObjectAttributes cloned_RecoverData = (VborRecoverObjectAttributes)super.clone();
		// bmrDatafileList must not be null here; setDefault makes it an empty array, so an empty
		// list clones to an empty array.
		cloned_RecoverData.bmrDatafileList = new VborBMRDatafileItem[bmrDatafileList.length];
		for(int cindex = 0; cindex < bmrDatafileList.length; cindex++)
		{
			VborBMRDatafileItem do_rename = bmrDatafileList[cindex];
			VborBMRDatafileItem cloned_do_rename = new VborBMRDatafileItem();
			cloned_do_rename.fileName = do_rename.fileName; // field fileName;
			cloned_do_rename.fileNum = do_rename.fileNum; // field fileNum;
			// blockNums, like DBAs below, is assigned to the new item and not copied element by
			// element.
			cloned_do_rename.blockNums = do_rename.blockNums; // field blockNums;
			cloned_RecoverData.bmrDatafileList[cindex] = cloned_do_rename;
		}
		cloned_RecoverData.bmrTablespaceList = new VborBMRTablespaceItem[bmrTablespaceList.length];
		for(int cindex = 0; cindex < bmrTablespaceList.length; cindex++)
		{
			VborBMRTablespaceItem do_rename = bmrTablespaceList[cindex];
			VborBMRTablespaceItem cloned_do_rename = new VborBMRTablespaceItem();
			cloned_do_rename.tablespaceName = do_rename.tablespaceName;
			cloned_do_rename.DBAs = do_rename.DBAs;
			cloned_RecoverData.bmrTablespaceList[cindex] = cloned_do_rename;
		}
		
		/// for restore attributes;
		cloned_RecoverData.restoreALFromTime = new VborDate();
		// Each restore date is rebuilt field by field, so editing the clone's restore times does
		// not change this object's.
		cloned_RecoverData.restoreALFromTime.year = this.restoreALFromTime.year;
		cloned_RecoverData.restoreALFromTime.month = this.restoreALFromTime.month;
		cloned_RecoverData.restoreALFromTime.date = this.restoreALFromTime.date;
		cloned_RecoverData.restoreALFromTime.hour = this.restoreALFromTime.hour;
		cloned_RecoverData.restoreALFromTime.minute = this.restoreALFromTime.minute;
		cloned_RecoverData.restoreALFromTime.second = this.restoreALFromTime.second;
		cloned_RecoverData.restoreALUntilTime = new VborDate();
		cloned_RecoverData.restoreALUntilTime.year = this.restoreALUntilTime.year;
		cloned_RecoverData.restoreALUntilTime.month = this.restoreALUntilTime.month;
		cloned_RecoverData.restoreALUntilTime.date = this.restoreALUntilTime.date;
		cloned_RecoverData.restoreALUntilTime.hour = this.restoreALUntilTime.hour;
		cloned_RecoverData.restoreALUntilTime.minute = this.restoreALUntilTime.minute;
		cloned_RecoverData.restoreALUntilTime.second = this.restoreALUntilTime.second;
		
		return cloned_RecoverData;
	}

	private void readObject(ObjectInputStream in)
        throws IOException, ClassNotFoundException {
		
		// setDefault runs before defaultReadObject, so any field the stream does not carry keeps
		// its default and any field it does carry overwrites it.
		setDefault();
		in.defaultReadObject();
	}

	private void setDefault()
	{
		recoverUntilDateStr = "";
		recoverUntilType = "";
		archivedlogDest = "";
		archiveSelType = "none";
		// One VtaCalendar supplies every date part below, so the recover-until time and both
		// restore times start identical.
		VtaCalendar tempCal = new VtaCalendar();
		recoverUntilYear = tempCal.getYear();
		recoverUntilMonth = tempCal.getMonth();
		recoverUntilDate = tempCal.getDate();
		recoverUntilHours = tempCal.getHours();
		recoverUntilMinutes = tempCal.getMinutes();
		recoverUntilSeconds = tempCal.getSeconds();
		
		// SCN, log sequence and thread numbers start at 1.
		recoverUntilSCN = 1;
		recoverUntilLogSeq = 1;
		recoverUntilThread = 1;
		
		bmrMethodType = "corruptions";
		// Empty arrays rather than null, so clone and callers can read length without a null
		// check.
		bmrDatafileList = new VborBMRDatafileItem[0];
		bmrTablespaceList = new VborBMRTablespaceItem[0];
		
		// Restore range defaults: the from type is TIME and the until type is NONE.
		restoreALFromType = "TIME";
		restoreALUntilType = "NONE";
		restoreALFromTime = new VborDate();
		restoreALFromTime.year = tempCal.getYear();
		restoreALFromTime.month = tempCal.getMonth();
		restoreALFromTime.date = tempCal.getDate();
		restoreALFromTime.hour = tempCal.getHours();
		restoreALFromTime.minute = tempCal.getMinutes();
		restoreALFromTime.second = tempCal.getSeconds();
		restoreALUntilTime = new VborDate();
		restoreALUntilTime.year = tempCal.getYear();
		restoreALUntilTime.month = tempCal.getMonth();
		restoreALUntilTime.date = tempCal.getDate();
		restoreALUntilTime.hour = tempCal.getHours();
		restoreALUntilTime.minute = tempCal.getMinutes();
		restoreALUntilTime.second = tempCal.getSeconds();
		restoreALFromSCN = 1;
		restoreALUntilSCN = 1;
		restoreALFromLogSeq = 1;
		restoreALUntilLogSeq = 1;
		restoreALThread = 1;
		
		bRecover = true;    // boolean: yes: true; no: false;
		bRestore = true;  // boolean: yes: true; no: false;
		
		long dbid = 0L;
		autobackupFormat = "";
	}
} // class VborRecoverObjectAttributes;
