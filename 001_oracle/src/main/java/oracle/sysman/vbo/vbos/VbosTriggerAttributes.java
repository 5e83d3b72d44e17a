/*
 * Holds a trigger's settings as a cloneable set of fields that the constructor and readObject both
 * fill with defaults through setDefault. clone relies on super.clone for the fields and then gives
 * the copy its own clone of the update-column list. readObject first applies defaults, because
 * deserialization does not run this constructor, then blanks events so it can detect a stream that
 * lacks them and rebuild the list from the insert, update and delete flags.
 */
package oracle.sysman.vbo.vbos;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.Vector;

import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VbosTriggerAttributes extends VbosSchemaAttributes implements Cloneable
{
	static final long serialVersionUID = 8808503672823963683L;

	public VbosTriggerAttributes()
	{
		setDefault();
	}

	public Object clone()
	{
		VbosTriggerAttributes clonedObj = null;
		try
		{
			clonedObj = (VbosTriggerAttributes) super.clone();
		}
		catch(CloneNotSupportedException cnse)
		{
			VxxtTRACE.out(cnse.getMessage());
			VxxtTRACE.stackTrace();
			// A failed super.clone is traced and reported to the caller as null instead of an
			// exception.
			return null;
		}
		if(clonedObj == null)
			return clonedObj;

		// Gives the copy its own update-column list, so changes to one object's column selections
		// do not show in the other.
		clonedObj.onUpdColumns = (VbosTriOnUpdColumnList) onUpdColumns.clone();
		return (clonedObj);
	}

	/**
	 * Walks events in order and compares each entry with equals, so the match is exact and
	 * case-sensitive; an empty list or a null argument gives false.
	 */
	public boolean hasEvent(String event)
	{
		for(int i = 0; i < events.size(); i++)
		{
			if( ((String)events.elementAt(i)).equals(event)) return true;
		}
		return false;
	}

	private void readObject(ObjectInputStream ois) throws ClassNotFoundException, IOException
	{
		setDefault();
		// Cleared after setDefault so that null after defaultReadObject means the stream had no
		// events field; for example insert=true and delete=true rebuild the list as
		// ["INSERT","DELETE"], always in INSERT, UPDATE, DELETE order.
		events = null;
		ois.defaultReadObject();

		/*
		If no events attribute
		 then must have insert,update,delete flag attributes */

		if(events == null)
		{
			events = new Vector();
			if(insert)		events.addElement("INSERT");
			if(update)		events.addElement("UPDATE");
			if(delete)		events.addElement("DELETE");
		}
	}
	private void setDefault()
	{
		onSchema = "";
		onTable = "";
		objectType = "TABLE";
		events = new Vector();
		replace = false;
		enable = false;
		triggerBody = "";
		beforeAfterInsteadof = VbosTrigger.BEFORE_TRIGGER;
		insert = false;
		delete = false;
		update = false;
		onUpdateColsNeedReferesh = true;
		onUpdColumns = new VbosTriOnUpdColumnList();
		forEachRow	 = false;
		oldRef = "";
		newRef = "";
		condition = "";
		status = "";
		errors = new Vector();

	}

	String onSchema;
	String onTable;
	String objectType;
	Vector events;
	boolean replace;
	boolean enable;
	String triggerBody;
	short beforeAfterInsteadof;

	private boolean insert;
	private boolean delete;
	private boolean update;

	boolean onUpdateColsNeedReferesh;
	VbosTriOnUpdColumnList onUpdColumns;

	boolean forEachRow;
	String oldRef;
	String newRef;
	String condition;
	String status;
	Vector errors;
}
