package oracle.sysman.vde;

import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInitFailureExceptionHelper;
import oracle.sysman.vdb.VdbCachedResultSet;
import oracle.sysman.vdb.VdbCachedResultSetHelper;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbLostConnectionExceptionHelper;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLExceptionHelper;
import oracle.sysman.vdb.VdbTransactionException;
import oracle.sysman.vdb.VdbTransactionExceptionHelper;
import oracle.sysman.vdiBaseComps.VdiObjectExecID;
import oracle.sysman.vdiBaseComps.VdiObjectExecIDHelper;
import oracle.sysman.vni.VniTaskInfo;
import oracle.sysman.vni.VniTaskInfoListHelper;
import oracle.sysman.vxx.VxxCryptoException;
import oracle.sysman.vxx.VxxCryptoExceptionHelper;
import oracle.sysman.vxx.VxxStringSeqHelper;
import oracle.sysman.vxx.VxxTimeStamp;
import oracle.sysman.vxx.VxxTimeStampHelper;

/**
 *	Client stub for IDL interface "VdeEventOccurrence"
 */
public class _st_VdeEventOccurrence
	extends oracle.sysman.vdiBaseComps._st_VdiMasObject
	implements oracle.sysman.vde.VdeEventOccurrence
{

	/**
	 * Ids run from VdeEventOccurrence down through its base interfaces; this list has no ACL or
	 * agent-object entries, unlike the VdeEvent stub.
	 */
	private	static	String	__ids[] = {
		"IDL:oracle/sysman/vde/VdeEventOccurrence:1.0",
		"IDL:oracle/sysman/vdiBaseComps/VdiMasObject:1.0",
		"IDL:oracle/sysman/vbo/VboObject:1.0",
		"IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"
	};

	public	String[]	_ids()
	{ return	__ids; }

	/**
	 *	Implementation of operation addComment
	 */
	public	void	addComment(String comment)
	{
		// While loop for handling transients
		while (true)
		{
			//	Instance the request
			org.omg.CORBA.portable.OutputStream	out = this._request("addComment",true);
			// Sent as a wide string, so characters outside Latin-1 are kept.
			out.write_wstring(comment);
			try {
				//	Invoke the request
				this._invoke(out,null);
				// Because a TRANSIENT failure starts the call over, the comment could be added
				// twice if the server had already acted on the first request.
				return;
			}
			catch (org.omg.CORBA.TRANSIENT ignored) {
			}
		}
	}

	/**
	 *	Implementation of operation getAssignee
	 */
	public	String	getAssignee()
	{
		// While loop for handling transients
		while (true)
		{
			//	Instance the request
			org.omg.CORBA.portable.OutputStream	out = this._request("getAssignee",true);
			try {
				//	Invoke the request
				org.omg.CORBA.portable.InputStream	in = this._invoke(out,null);
				// The returned string is read as a wide string, matching how this interface writes
				// text.
				String value = in.read_wstring();
				return value;
			}
			catch (org.omg.CORBA.TRANSIENT ignored) {
			}
		}
	}

	/**
	 *	Implementation of operation getAvailableAssignees
	 */
	public	String[]	getAvailableAssignees()
	{
		// While loop for handling transients
		while (true)
		{
			//	Instance the request
			org.omg.CORBA.portable.OutputStream	out = this._request("getAvailableAssignees",true);
			try {
				//	Invoke the request
				org.omg.CORBA.portable.InputStream	in = this._invoke(out,null);
				// The names come back as one sequence, and an empty sequence gives an empty array.
				String value[] = VxxStringSeqHelper.read(in);
				return value;
			}
			catch (org.omg.CORBA.TRANSIENT ignored) {
			}
		}
	}


	/**
	 *	Implementation of operation getEventID
	 */
	public	int	getEventID()
	{
		// While loop for handling transients
		while (true)
		{
			//	Instance the request
			org.omg.CORBA.portable.OutputStream	out = this._request("getEventID",true);
			try {
				//	Invoke the request
				org.omg.CORBA.portable.InputStream	in = this._invoke(out,null);
				// An IDL long is 32 bits, so it maps straight to a Java int.
				int value = in.read_long();
				return value;
			}
			catch (org.omg.CORBA.TRANSIENT ignored) {
			}
		}
	}

	/**
	 *	Implementation of operation getEventName
	 */
	public	String	getEventName()
	{
		// While loop for handling transients
		while (true)
		{
			//	Instance the request
			org.omg.CORBA.portable.OutputStream	out = this._request("getEventName",true);
			try {
				//	Invoke the request
				org.omg.CORBA.portable.InputStream	in = this._invoke(out,null);
				String value = in.read_wstring();
				return value;
			}
			catch (org.omg.CORBA.TRANSIENT ignored) {
			}
		}
	}

	/**
	 *	Implementation of operation getEventOccurrenceDetails
	 */
	public	VdbCachedResultSet	getEventOccurrenceDetails()
		throws VdbSQLException, VdbLostConnectionException
	{
		// While loop for handling transients
		while (true)
		{
			//	Instance the request
			org.omg.CORBA.portable.OutputStream	out = this._request("getEventOccurrenceDetails",true);
			// A fresh holder is made on each pass of the loop, so an id left over from an earlier
			// try is never seen.
			org.omg.CORBA.StringHolder	__sh = new org.omg.CORBA.StringHolder();
			try {
				//	Invoke the request
				org.omg.CORBA.portable.InputStream	in = this._invoke(out,__sh);
				// An exception id present in the reply means the body carries that exception, not
				// the result set.
				if (__sh.value != null) {
					// Only the SQL and lost-connection ids are known here; any other id becomes
					// MARSHAL.
					if (__sh.value.equals(VdbSQLExceptionHelper.id()))
						throw VdbSQLExceptionHelper.read(in);
					else if (__sh.value.equals(VdbLostConnectionExceptionHelper.id()))
						throw VdbLostConnectionExceptionHelper.read(in);
					else throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + __sh.value);
				}
				else {
					VdbCachedResultSet	_return_value__ = VdbCachedResultSetHelper.read(in);
					return _return_value__;
				}
			}
			catch (org.omg.CORBA.TRANSIENT ignored) {
			}
		}
	}

	/**
	 *	Implementation of operation getEventOccurrenceID
	 */
	public	int	getEventOccurrenceID()
	{
		// While loop for handling transients
		while (true)
		{
			//	Instance the request
			org.omg.CORBA.portable.OutputStream	out = this._request("getEventOccurrenceID",true);
			try {
				//	Invoke the request
				org.omg.CORBA.portable.InputStream	in = this._invoke(out,null);
				int value = in.read_long();
				return value;
			}
			catch (org.omg.CORBA.TRANSIENT ignored) {
			}
		}
	}

	/**
	 *	Implementation of operation getEventOwner
	 */
	public	String	getEventOwner()
	{
		// While loop for handling transients
		while (true)
		{
			//	Instance the request
			org.omg.CORBA.portable.OutputStream	out = this._request("getEventOwner",true);
			try {
				//	Invoke the request
				org.omg.CORBA.portable.InputStream	in = this._invoke(out,null);
				String value = in.read_wstring();
				return value;
			}
			catch (org.omg.CORBA.TRANSIENT ignored) {
			}
		}
	}

	/**
	 *	Implementation of operation getLogEntries
	 */
	public	VdeLogEntry[]	getLogEntries()
	{
		// While loop for handling transients
		while (true)
		{
			//	Instance the request
			org.omg.CORBA.portable.OutputStream	out = this._request("getLogEntries",true);
			try {
				//	Invoke the request
				org.omg.CORBA.portable.InputStream	in = this._invoke(out,null);
				// Each entry is read in order from one sequence in the reply.
				VdeLogEntry value[] = VdeLogEntrySeqHelper.read(in);
				return value;
			}
			catch (org.omg.CORBA.TRANSIENT ignored) {
			}
		}
	}


	/**
	 *	Implementation of operation getLogEntriesCRS
	 */
	public	VdbCachedResultSet	getLogEntriesCRS()
		throws VdbSQLException, VdbLostConnectionException
	{
		// While loop for handling transients
		while (true)
		{
			//	Instance the request
			org.omg.CORBA.portable.OutputStream	out = this._request("getLogEntriesCRS",true);
			// Works like getEventOccurrenceDetails: a user exception id is set in the holder
			// instead of a result.
			org.omg.CORBA.StringHolder	__sh = new org.omg.CORBA.StringHolder();
			try {
				//	Invoke the request
				org.omg.CORBA.portable.InputStream	in = this._invoke(out,__sh);
				if (__sh.value != null) {
					if (__sh.value.equals(VdbSQLExceptionHelper.id()))
						throw VdbSQLExceptionHelper.read(in);
					else if (__sh.value.equals(VdbLostConnectionExceptionHelper.id()))
						throw VdbLostConnectionExceptionHelper.read(in);
					else throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + __sh.value);
				}
				else {
					VdbCachedResultSet	_return_value__ = VdbCachedResultSetHelper.read(in);
					return _return_value__;
				}
			}
			catch (org.omg.CORBA.TRANSIENT ignored) {
			}
		}
	}


	/**
	 *	Implementation of operation getNodeName
	 */
	public	String	getNodeName()
	{
		// While loop for handling transients
		while (true)
		{
			//	Instance the request
			org.omg.CORBA.portable.OutputStream	out = this._request("getNodeName",true);
			try {
				//	Invoke the request
				org.omg.CORBA.portable.InputStream	in = this._invoke(out,null);
				String value = in.read_wstring();
				return value;
			}
			catch (org.omg.CORBA.TRANSIENT ignored) {
			}
		}
	}

	/**
	 *	Implementation of operation getNotificationDetails
	 */
	public	VdbCachedResultSet	getNotificationDetails(VdiObjectExecID execId)
		throws VdbSQLException, VdbLostConnectionException
	{
		// While loop for handling transients
		while (true)
		{
			//	Instance the request
			org.omg.CORBA.portable.OutputStream	out = this._request("getNotificationDetails",true);
			// The execution id is written before _invoke and is the only argument this operation
			// takes.
			VdiObjectExecIDHelper.write(out,execId);
			org.omg.CORBA.StringHolder	__sh = new org.omg.CORBA.StringHolder();
			try {
				//	Invoke the request
				org.omg.CORBA.portable.InputStream	in = this._invoke(out,__sh);
				if (__sh.value != null) {
					if (__sh.value.equals(VdbSQLExceptionHelper.id()))
						throw VdbSQLExceptionHelper.read(in);
					else if (__sh.value.equals(VdbLostConnectionExceptionHelper.id()))
						throw VdbLostConnectionExceptionHelper.read(in);
					else throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + __sh.value);
				}
				else {
					VdbCachedResultSet	_return_value__ = VdbCachedResultSetHelper.read(in);
					return _return_value__;
				}
			}
			catch (org.omg.CORBA.TRANSIENT ignored) {
			}
		}
	}

	/**
	 *	Implementation of operation getOccurDate
	 */
	public	VxxTimeStamp	getOccurDate()
	{
		// While loop for handling transients
		while (true)
		{
			//	Instance the request
			org.omg.CORBA.portable.OutputStream	out = this._request("getOccurDate",true);
			try {
				//	Invoke the request
				org.omg.CORBA.portable.InputStream	in = this._invoke(out,null);
				// The timestamp is read with its own helper and kept as a structured value, where
				// getOccurDateString returns text instead.
				VxxTimeStamp value = VxxTimeStampHelper.read(in);
				return value;
			}
			catch (org.omg.CORBA.TRANSIENT ignored) {
			}
		}
	}

	/**
	 *	Implementation of operation getOccurDateString
	 */
	public	String	getOccurDateString()
	{
		// While loop for handling transients
		while (true)
		{
			//	Instance the request
			org.omg.CORBA.portable.OutputStream	out = this._request("getOccurDateString",true);
			try {
				//	Invoke the request
				org.omg.CORBA.portable.InputStream	in = this._invoke(out,null);
				String value = in.read_wstring();
				return value;
			}
			catch (org.omg.CORBA.TRANSIENT ignored) {
			}
		}
	}


	/**
	 *	Implementation of operation getSeverity
	 */
	public	int	getSeverity()
	{
		// While loop for handling transients
		while (true)
		{
			//	Instance the request
			org.omg.CORBA.portable.OutputStream	out = this._request("getSeverity",true);
			try {
				//	Invoke the request
				org.omg.CORBA.portable.InputStream	in = this._invoke(out,null);
				// The severity is returned as the raw integer from the server; this stub does not
				// map it to anything.
				int value = in.read_long();
				return value;
			}
			catch (org.omg.CORBA.TRANSIENT ignored) {
			}
		}
	}

	/**
	 *	Implementation of operation getStatus
	 */
	public	int	getStatus()
	{
		// While loop for handling transients
		while (true)
		{
			//	Instance the request
			org.omg.CORBA.portable.OutputStream	out = this._request("getStatus",true);
			try {
				//	Invoke the request
				org.omg.CORBA.portable.InputStream	in = this._invoke(out,null);
				int value = in.read_long();
				return value;
			}
			catch (org.omg.CORBA.TRANSIENT ignored) {
			}
		}
	}

	/**
	 *	Implementation of operation getTargetName
	 */
	public	String	getTargetName()
	{
		// While loop for handling transients
		while (true)
		{
			//	Instance the request
			org.omg.CORBA.portable.OutputStream	out = this._request("getTargetName",true);
			try {
				//	Invoke the request
				org.omg.CORBA.portable.InputStream	in = this._invoke(out,null);
				String value = in.read_wstring();
				return value;
			}
			catch (org.omg.CORBA.TRANSIENT ignored) {
			}
		}
	}

	/**
	 *	Implementation of operation getTargetType
	 */
	public	String	getTargetType()
	{
		// While loop for handling transients
		while (true)
		{
			//	Instance the request
			org.omg.CORBA.portable.OutputStream	out = this._request("getTargetType",true);
			try {
				//	Invoke the request
				org.omg.CORBA.portable.InputStream	in = this._invoke(out,null);
				String value = in.read_wstring();
				return value;
			}
			catch (org.omg.CORBA.TRANSIENT ignored) {
			}
		}
	}

	/**
	 *	Implementation of operation getTasks
	 */
	public	VniTaskInfo[]	getTasks()
		throws VxxCryptoException, VdbTransactionException, VboInitFailureException, VdbLostConnectionException, VdbSQLException
	{
		// While loop for handling transients
		while (true)
		{
			//	Instance the request
			org.omg.CORBA.portable.OutputStream	out = this._request("getTasks",true);
			// Five declared exceptions are possible here, so the holder decides which helper reads
			// the reply body.
			org.omg.CORBA.StringHolder	__sh = new org.omg.CORBA.StringHolder();
			try {
				//	Invoke the request
				org.omg.CORBA.portable.InputStream	in = this._invoke(out,__sh);
				if (__sh.value != null) {
					// Ids are compared against each helper's id in turn; an id matching none of
					// them becomes MARSHAL.
					if (__sh.value.equals(VxxCryptoExceptionHelper.id()))
						throw VxxCryptoExceptionHelper.read(in);
					else if (__sh.value.equals(VdbTransactionExceptionHelper.id()))
						throw VdbTransactionExceptionHelper.read(in);
					else if (__sh.value.equals(VboInitFailureExceptionHelper.id()))
						throw VboInitFailureExceptionHelper.read(in);
					else if (__sh.value.equals(VdbLostConnectionExceptionHelper.id()))
						throw VdbLostConnectionExceptionHelper.read(in);
					else if (__sh.value.equals(VdbSQLExceptionHelper.id()))
						throw VdbSQLExceptionHelper.read(in);
					else throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + __sh.value);
				}
				else {
					// Reached only when no user exception was reported; the task list is read with
					// its own list helper.
					VniTaskInfo	_return_value__[] = VniTaskInfoListHelper.read(in);
					return _return_value__;
				}
			}
			catch (org.omg.CORBA.TRANSIENT ignored) {
			}
		}
	}


	/**
	 *	Implementation of operation isEditable
	 */
	public	boolean	isEditable()
	{
		// While loop for handling transients
		while (true)
		{
			//	Instance the request
			org.omg.CORBA.portable.OutputStream	out = this._request("isEditable",true);
			try {
				//	Invoke the request
				org.omg.CORBA.portable.InputStream	in = this._invoke(out,null);
				boolean value = in.read_boolean();
				return value;
			}
			catch (org.omg.CORBA.TRANSIENT ignored) {
			}
		}
	}

	/**
	 *	Implementation of operation moveToHistory
	 */
	public	void	moveToHistory()
	{
		// While loop for handling transients
		while (true)
		{
			//	Instance the request
			org.omg.CORBA.portable.OutputStream	out = this._request("moveToHistory",true);
			try {
				//	Invoke the request
				this._invoke(out,null);
				return;
			}
			catch (org.omg.CORBA.TRANSIENT ignored) {
			}
		}
	}

	/**
	 *	Implementation of operation releaseEventLogEntries
	 */
	public	void	releaseEventLogEntries(VdbCachedResultSet results)
	{
		// While loop for handling transients
		while (true)
		{
			//	Instance the request
			org.omg.CORBA.portable.OutputStream	out = this._request("releaseEventLogEntries",true);
			// The result set is written back so the server can release it; these calls declare no
			// user exceptions.
			VdbCachedResultSetHelper.write(out,results);
			try {
				//	Invoke the request
				this._invoke(out,null);
				return;
			}
			catch (org.omg.CORBA.TRANSIENT ignored) {
			}
		}
	}

	/**
	 *	Implementation of operation releaseEventOccurrenceDetails
	 */
	public	void	releaseEventOccurrenceDetails(VdbCachedResultSet results)
	{
		// While loop for handling transients
		while (true)
		{
			//	Instance the request
			org.omg.CORBA.portable.OutputStream	out = this._request("releaseEventOccurrenceDetails",true);
			VdbCachedResultSetHelper.write(out,results);
			try {
				//	Invoke the request
				this._invoke(out,null);
				return;
			}
			catch (org.omg.CORBA.TRANSIENT ignored) {
			}
		}
	}

	/**
	 *	Implementation of operation releaseNotificationDetails
	 */
	public	void	releaseNotificationDetails(VdbCachedResultSet results)
	{
		// While loop for handling transients
		while (true)
		{
			//	Instance the request
			org.omg.CORBA.portable.OutputStream	out = this._request("releaseNotificationDetails",true);
			VdbCachedResultSetHelper.write(out,results);
			try {
				//	Invoke the request
				this._invoke(out,null);
				return;
			}
			catch (org.omg.CORBA.TRANSIENT ignored) {
			}
		}
	}

	/**
	 *	Implementation of operation setAssignee
	 */
	public	void	setAssignee(String assignee)
	{
		// While loop for handling transients
		while (true)
		{
			//	Instance the request
			org.omg.CORBA.portable.OutputStream	out = this._request("setAssignee",true);
			// Sent as a wide string; a TRANSIENT failure sends the same value again.
			out.write_wstring(assignee);
			try {
				//	Invoke the request
				this._invoke(out,null);
				return;
			}
			catch (org.omg.CORBA.TRANSIENT ignored) {
			}
		}
	}

}
