/*
 * Acts as the client-side proxy for a remote job object, turning each call into a CORBA request
 * and decoding the reply into a Java value. Each remote method opens a request stream with
 * _request naming the operation and writes its arguments in declared order. It then sends the
 * request through the broker's ObjectImpl._invoke and reads the result from the reply stream.
 * Methods that declare VboInsufficientInitException pass a StringHolder so a user-exception id can
 * come back, and all the others pass null. Every remote method runs in a loop that builds and
 * sends a fresh request whenever a TRANSIENT system exception is caught.
 */
package oracle.sysman.vbo;

import oracle.sysman.vbo.VboDBJobObjectPackage.byteSeqHelper;
import oracle.sysman.vbo.VboDBJobObjectPackage.stringSeqHelper;

/**
 * Inherits _request and the rest of the stub machinery through _st_VboDBObject. Each method here
 * only marshals one operation and holds no state of its own between calls, so calls may come in
 * any order.
 */
public class _st_VboDBJobObject extends _st_VboDBObject
	implements VboDBJobObject
{
	/**
	 * Lists repository ids from the most derived interface, VboDBJobObject, up through three
	 * ancestors. The ORB can match a requested type against any of these four ids.
	 */
	private static String[] __ids = { "IDL:oracle/sysman/vbo/VboDBJobObject:1.0", "IDL:oracle/sysman/vbo/VboDBObject:1.0", "IDL:oracle/sysman/vbo/VboObject:1.0", "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0" };

	/**
	 * Returns the shared static array itself rather than building a new one on each call.
	 */
	public String[] _ids()
	{ return __ids; }

	/**
	 * Sends no arguments and reads a string sequence from the reply. A reply of two names comes
	 * back as a two-element array.
	 */
	public String[] getAllTargetsOfTypeDatabase() throws VboInsufficientInitException
	{
	
		// Leaves the loop only by a return or by an exception other than TRANSIENT. A TRANSIENT on
		// the first send and success on the second means two complete requests go out.
		while(true)
		{
			// Creates a new request on every pass because the stream from a failed send cannot be
			// reused. The true flag asks for a reply, which is needed because a result must be
			// read.
			org.omg.CORBA.portable.OutputStream $out = _request("getAllTargetsOfTypeDatabase",true);
			// Receives a repository id only when the reply is a user exception, so it stays null
			// on a normal reply.
			org.omg.CORBA.StringHolder _id = new org.omg.CORBA.StringHolder();
			try
			{
				// The cast reaches the broker's own _invoke overload, which takes the holder that
				// reports the user-exception id.
				org.omg.CORBA.portable.InputStream $in = ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke($out, _id);
				// A non-null id means $in holds an exception body instead of the return value, so
				// the value must not be read.
				if (_id.value != null)
				{
					// Rebuilds the declared exception from the reply stream. Any other id is not
					// declared by this operation and is turned into a MARSHAL system exception.
					if (_id.value.equals(VboInsufficientInitExceptionHelper.id()))
					{ throw VboInsufficientInitExceptionHelper.read($in); }
					else
					{ throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _id.value); }

				}

				 // Reads a sequence count first and then that many strings, so an empty sequence
				 // gives a zero-length array.
				 return stringSeqHelper.read($in);
			}
			catch (org.omg.CORBA.TRANSIENT irex) {
				// transient failure: retry the request
				}
		}
	}

	/**
	 * Uses the same holder, exception check and retry pattern as getAllTargetsOfTypeDatabase,
	 * differing only in the type it reads.
	 */
	public int getCommitMode() throws VboInsufficientInitException
	{
	
		while(true)
		{
			org.omg.CORBA.portable.OutputStream $out = _request("getCommitMode",true);
			org.omg.CORBA.StringHolder _id = new org.omg.CORBA.StringHolder();
			try
			{
				org.omg.CORBA.portable.InputStream $in = ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke($out, _id);
				if (_id.value != null)
				{
					if (_id.value.equals(VboInsufficientInitExceptionHelper.id()))
					{ throw VboInsufficientInitExceptionHelper.read($in); }
					else
					{ throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _id.value); }

				}

				 // A CORBA long is 32 bits and maps directly to a Java int, so no narrowing
				 // happens here.
				 return $in.read_long();

			}
			catch (org.omg.CORBA.TRANSIENT irex) {
				// transient failure: retry the request
				}
		}
	}

	/**
	 * Reads a single boolean from the reply, and the exception can be thrown even though the
	 * setter declares none.
	 */
	public boolean getDirectExecuteMode() throws VboInsufficientInitException
	{
	
		while(true)
		{
			org.omg.CORBA.portable.OutputStream $out = _request("getDirectExecuteMode",true);
			org.omg.CORBA.StringHolder _id = new org.omg.CORBA.StringHolder();
			try
			{
				org.omg.CORBA.portable.InputStream $in = ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke($out, _id);
				if (_id.value != null)
				{
					if (_id.value.equals(VboInsufficientInitExceptionHelper.id()))
					{ throw VboInsufficientInitExceptionHelper.read($in); }
					else
					{ throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _id.value); }

				}

				 // A CORBA boolean is one octet and is read as a Java boolean.
				 return $in.read_boolean();

			}
			catch (org.omg.CORBA.TRANSIENT irex) {
				// transient failure: retry the request
				}
		}
	}

	/**
	 * Decodes the reply with the same string-sequence codec that setInputFileData uses to write
	 * it.
	 */
	public String[] getInputFileData() throws VboInsufficientInitException
	{
	
		while(true)
		{
			org.omg.CORBA.portable.OutputStream $out = _request("getInputFileData",true);
			org.omg.CORBA.StringHolder _id = new org.omg.CORBA.StringHolder();
			try
			{
				org.omg.CORBA.portable.InputStream $in = ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke($out, _id);
				if (_id.value != null)
				{
					if (_id.value.equals(VboInsufficientInitExceptionHelper.id()))
					{ throw VboInsufficientInitExceptionHelper.read($in); }
					else
					{ throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _id.value); }

				}

				 // A reply with three entries yields a three-element array in the order they were
				 // sent.
				 return stringSeqHelper.read($in);
			}
			catch (org.omg.CORBA.TRANSIENT irex) {
				// transient failure: retry the request
				}
		}
	}

	/**
	 * Single strings in this interface travel as wide strings, and the setters write them with
	 * write_wstring to match.
	 */
	public String getJobDescription() throws VboInsufficientInitException
	{
	
		while(true)
		{
			org.omg.CORBA.portable.OutputStream $out = _request("getJobDescription",true);
			org.omg.CORBA.StringHolder _id = new org.omg.CORBA.StringHolder();
			try
			{
				org.omg.CORBA.portable.InputStream $in = ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke($out, _id);
				if (_id.value != null)
				{
					if (_id.value.equals(VboInsufficientInitExceptionHelper.id()))
					{ throw VboInsufficientInitExceptionHelper.read($in); }
					else
					{ throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _id.value); }

				}

				 // Reads one wide string, whose encoding is negotiated by the ORB.
				 return $in.read_wstring();

			}
			catch (org.omg.CORBA.TRANSIENT irex) {
				// transient failure: retry the request
				}
		}
	}

	/**
	 * Follows the same path as getJobDescription, with only the operation name differing.
	 */
	public String getJobName() throws VboInsufficientInitException
	{
	
		while(true)
		{
			org.omg.CORBA.portable.OutputStream $out = _request("getJobName",true);
			org.omg.CORBA.StringHolder _id = new org.omg.CORBA.StringHolder();
			try
			{
				org.omg.CORBA.portable.InputStream $in = ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke($out, _id);
				if (_id.value != null)
				{
					if (_id.value.equals(VboInsufficientInitExceptionHelper.id()))
					{ throw VboInsufficientInitExceptionHelper.read($in); }
					else
					{ throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _id.value); }

				}

				 return $in.read_wstring();

			}
			catch (org.omg.CORBA.TRANSIENT irex) {
				// transient failure: retry the request
				}
		}
	}

	/**
	 * Reads one wide string under the operation name getOther.
	 */
	public String getOther() throws VboInsufficientInitException
	{
	
		while(true)
		{
			org.omg.CORBA.portable.OutputStream $out = _request("getOther",true);
			org.omg.CORBA.StringHolder _id = new org.omg.CORBA.StringHolder();
			try
			{
				org.omg.CORBA.portable.InputStream $in = ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke($out, _id);
				if (_id.value != null)
				{
					if (_id.value.equals(VboInsufficientInitExceptionHelper.id()))
					{ throw VboInsufficientInitExceptionHelper.read($in); }
					else
					{ throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _id.value); }

				}

				 return $in.read_wstring();

			}
			catch (org.omg.CORBA.TRANSIENT irex) {
				// transient failure: retry the request
				}
		}
	}

	/**
	 * Returns the parameters as a single wide string rather than a sequence, matching
	 * setParameters.
	 */
	public String getParameters() throws VboInsufficientInitException
	{
	
		while(true)
		{
			org.omg.CORBA.portable.OutputStream $out = _request("getParameters",true);
			org.omg.CORBA.StringHolder _id = new org.omg.CORBA.StringHolder();
			try
			{
				org.omg.CORBA.portable.InputStream $in = ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke($out, _id);
				if (_id.value != null)
				{
					if (_id.value.equals(VboInsufficientInitExceptionHelper.id()))
					{ throw VboInsufficientInitExceptionHelper.read($in); }
					else
					{ throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _id.value); }

				}

				 return $in.read_wstring();

			}
			catch (org.omg.CORBA.TRANSIENT irex) {
				// transient failure: retry the request
				}
		}
	}

	/**
	 * Reads the schedule token as a wide string, and setScheduleToken writes it the same way.
	 */
	public String getScheduleToken() throws VboInsufficientInitException
	{
	
		while(true)
		{
			org.omg.CORBA.portable.OutputStream $out = _request("getScheduleToken",true);
			org.omg.CORBA.StringHolder _id = new org.omg.CORBA.StringHolder();
			try
			{
				org.omg.CORBA.portable.InputStream $in = ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke($out, _id);
				if (_id.value != null)
				{
					if (_id.value.equals(VboInsufficientInitExceptionHelper.id()))
					{ throw VboInsufficientInitExceptionHelper.read($in); }
					else
					{ throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _id.value); }

				}

				 return $in.read_wstring();

			}
			catch (org.omg.CORBA.TRANSIENT irex) {
				// transient failure: retry the request
				}
		}
	}

	/**
	 * Reads the script text as one wide string, whatever its length.
	 */
	public String getScript() throws VboInsufficientInitException
	{
	
		while(true)
		{
			org.omg.CORBA.portable.OutputStream $out = _request("getScript",true);
			org.omg.CORBA.StringHolder _id = new org.omg.CORBA.StringHolder();
			try
			{
				org.omg.CORBA.portable.InputStream $in = ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke($out, _id);
				if (_id.value != null)
				{
					if (_id.value.equals(VboInsufficientInitExceptionHelper.id()))
					{ throw VboInsufficientInitExceptionHelper.read($in); }
					else
					{ throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _id.value); }

				}

				 return $in.read_wstring();

			}
			catch (org.omg.CORBA.TRANSIENT irex) {
				// transient failure: retry the request
				}
		}
	}

	/**
	 * Returns a string sequence that is paired on the wire with setTargetTypes.
	 */
	public String[] getTargetTypes() throws VboInsufficientInitException
	{
	
		while(true)
		{
			org.omg.CORBA.portable.OutputStream $out = _request("getTargetTypes",true);
			org.omg.CORBA.StringHolder _id = new org.omg.CORBA.StringHolder();
			try
			{
				org.omg.CORBA.portable.InputStream $in = ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke($out, _id);
				if (_id.value != null)
				{
					if (_id.value.equals(VboInsufficientInitExceptionHelper.id()))
					{ throw VboInsufficientInitExceptionHelper.read($in); }
					else
					{ throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _id.value); }

				}

				 return stringSeqHelper.read($in);
			}
			catch (org.omg.CORBA.TRANSIENT irex) {
				// transient failure: retry the request
				}
		}
	}

	/**
	 * Returns a string sequence that is paired on the wire with setTargets.
	 */
	public String[] getTargets() throws VboInsufficientInitException
	{
	
		while(true)
		{
			org.omg.CORBA.portable.OutputStream $out = _request("getTargets",true);
			org.omg.CORBA.StringHolder _id = new org.omg.CORBA.StringHolder();
			try
			{
				org.omg.CORBA.portable.InputStream $in = ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke($out, _id);
				if (_id.value != null)
				{
					if (_id.value.equals(VboInsufficientInitExceptionHelper.id()))
					{ throw VboInsufficientInitExceptionHelper.read($in); }
					else
					{ throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _id.value); }

				}

				 return stringSeqHelper.read($in);
			}
			catch (org.omg.CORBA.TRANSIENT irex) {
				// transient failure: retry the request
				}
		}
	}

	/**
	 * Declares no user exception, so no holder is created and the reply is read directly without
	 * an id check.
	 */
	public String getTclForDebugPuts()
	{
	
		while(true)
		{
			org.omg.CORBA.portable.OutputStream $out = _request("getTclForDebugPuts",true);
			try
			{
				// Passing null as the holder uses the same invoke call with no id to report back.
				org.omg.CORBA.portable.InputStream $in = ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke($out,null);
				return $in.read_wstring();
			}
			catch (org.omg.CORBA.TRANSIENT irex) {
				// transient failure: retry the request
				}
		}
	}

	/**
	 * Sends the byte array and expects a reply, but reads nothing from it because the operation
	 * returns void.
	 */
	public void initObjectForJob(byte[] serializedObject)
	{
	
		while(true)
		{
			org.omg.CORBA.portable.OutputStream $out = _request("initObjectForJob",true);
			// Writes the bytes inside the loop, so after a TRANSIENT the whole array is written
			// again into the new request.
			byteSeqHelper.write($out,serializedObject);
			try
			{
				((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke($out,null);
				// Reaching this line means _invoke returned normally, which counts as the call
				// having succeeded.
				return ;
			}
			catch (org.omg.CORBA.TRANSIENT irex) {
				// transient failure: retry the request
				}
		}
	}

	/**
	 * Like the other no-holder methods, sends no arguments and reads only one boolean.
	 */
	public boolean isDescriptionFieldChanged()
	{
	
		while(true)
		{
			org.omg.CORBA.portable.OutputStream $out = _request("isDescriptionFieldChanged",true);
			try
			{
				org.omg.CORBA.portable.InputStream $in = ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke($out,null);
				return $in.read_boolean();
			}
			catch (org.omg.CORBA.TRANSIENT irex) {
				// transient failure: retry the request
				}
		}
	}

	/**
	 * The arguments are written in declared order, uiType first and then userName; that order must
	 * match what the server reads.
	 */
	public boolean isShowIntroPage(String uiType, String userName) throws VboInsufficientInitException
	{
	
		while(true)
		{
			// Both strings are written into the request before the holder is created, so a retry
			// writes them again.
			org.omg.CORBA.portable.OutputStream $out = _request("isShowIntroPage",true);
			$out.write_wstring(uiType);
			$out.write_wstring(userName);
			org.omg.CORBA.StringHolder _id = new org.omg.CORBA.StringHolder();
			try
			{
				org.omg.CORBA.portable.InputStream $in = ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke($out, _id);
				if (_id.value != null)
				{
					if (_id.value.equals(VboInsufficientInitExceptionHelper.id()))
					{ throw VboInsufficientInitExceptionHelper.read($in); }
					else
					{ throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _id.value); }

				}

				 return $in.read_boolean();

			}
			catch (org.omg.CORBA.TRANSIENT irex) {
				// transient failure: retry the request
				}
		}
	}

	/**
	 * Reads the debug flag that setTclModeDebug writes, and declares no user exception.
	 */
	public boolean isTclModeDebug()
	{
	
		while(true)
		{
			org.omg.CORBA.portable.OutputStream $out = _request("isTclModeDebug",true);
			try
			{
				org.omg.CORBA.portable.InputStream $in = ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke($out,null);
				return $in.read_boolean();
			}
			catch (org.omg.CORBA.TRANSIENT irex) {
				// transient failure: retry the request
				}
		}
	}

	/**
	 * Decodes the reply with the same byte-sequence codec that initObjectForJob uses to write its
	 * argument.
	 */
	public byte[] serializeObjectForJob()
	{
	
		while(true)
		{
			org.omg.CORBA.portable.OutputStream $out = _request("serializeObjectForJob",true);
			try
			{
				org.omg.CORBA.portable.InputStream $in = ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke($out,null);
				return byteSeqHelper.read($in);
			}
			catch (org.omg.CORBA.TRANSIENT irex) {
				// transient failure: retry the request
				}
		}
	}

	/**
	 * Writes the array before invoking and reads no return value; a non-null id still raises the
	 * declared exception.
	 */
	public void setAllTargetsOfTypeDatabase(String[] targets) throws VboInsufficientInitException
	{
	
		while(true)
		{
			org.omg.CORBA.portable.OutputStream $out = _request("setAllTargetsOfTypeDatabase",true);
			// Encodes the element count followed by each string into the request.
			stringSeqHelper.write($out, targets);
			org.omg.CORBA.StringHolder _id = new org.omg.CORBA.StringHolder();
			try
			{
				org.omg.CORBA.portable.InputStream $in = ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke($out, _id);
				if (_id.value != null)
				{
					if (_id.value.equals(VboInsufficientInitExceptionHelper.id()))
					{ throw VboInsufficientInitExceptionHelper.read($in); }
					else
					{ throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _id.value); }

				}

				// Returns only after the id check passes, so a user-exception reply never reaches
				// this line.
				return ;

			}
			catch (org.omg.CORBA.TRANSIENT irex) {
				// transient failure: retry the request
				}
		}
	}

	/**
	 * Writes the int as a CORBA long, the same width that getCommitMode reads back.
	 */
	public void setCommitMode(int commitMode) throws VboInsufficientInitException
	{
	
		while(true)
		{
			org.omg.CORBA.portable.OutputStream $out = _request("setCommitMode",true);
			// A value such as 2 goes out as four octets in the stream's byte order.
			$out.write_long(commitMode);
			org.omg.CORBA.StringHolder _id = new org.omg.CORBA.StringHolder();
			try
			{
				org.omg.CORBA.portable.InputStream $in = ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke($out, _id);
				if (_id.value != null)
				{
					if (_id.value.equals(VboInsufficientInitExceptionHelper.id()))
					{ throw VboInsufficientInitExceptionHelper.read($in); }
					else
					{ throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _id.value); }

				}

				return ;

			}
			catch (org.omg.CORBA.TRANSIENT irex) {
				// transient failure: retry the request
				}
		}
	}

	/**
	 * Sends the boolean and discards the reply because the operation declares no user exception.
	 */
	public void setDescriptionFieldChanged(boolean isChanged)
	{
	
		while(true)
		{
			org.omg.CORBA.portable.OutputStream $out = _request("setDescriptionFieldChanged",true);
			$out.write_boolean(isChanged);
			try
			{
				((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke($out,null);
				return ;
			}
			catch (org.omg.CORBA.TRANSIENT irex) {
				// transient failure: retry the request
				}
		}
	}

	/**
	 * Sends one boolean without a holder or id check.
	 */
	public void setDirectExecuteMode(boolean DirectExecuteMode)
	{
	
		while(true)
		{
			org.omg.CORBA.portable.OutputStream $out = _request("setDirectExecuteMode",true);
			$out.write_boolean(DirectExecuteMode);
			try
			{
				((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke($out,null);
				return ;
			}
			catch (org.omg.CORBA.TRANSIENT irex) {
				// transient failure: retry the request
				}
		}
	}

	/**
	 * Writes the file list with the string-sequence codec, which getInputFileData reads back.
	 */
	public void setInputFileData(String[] fileList) throws VboInsufficientInitException
	{
	
		while(true)
		{
			org.omg.CORBA.portable.OutputStream $out = _request("setInputFileData",true);
			stringSeqHelper.write($out, fileList);
			org.omg.CORBA.StringHolder _id = new org.omg.CORBA.StringHolder();
			try
			{
				org.omg.CORBA.portable.InputStream $in = ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke($out, _id);
				if (_id.value != null)
				{
					if (_id.value.equals(VboInsufficientInitExceptionHelper.id()))
					{ throw VboInsufficientInitExceptionHelper.read($in); }
					else
					{ throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _id.value); }

				}

				return ;

			}
			catch (org.omg.CORBA.TRANSIENT irex) {
				// transient failure: retry the request
				}
		}
	}

	/**
	 * Sends the description as a wide string and returns nothing.
	 */
	public void setJobDescription(String jobDescription) throws VboInsufficientInitException
	{
	
		while(true)
		{
			org.omg.CORBA.portable.OutputStream $out = _request("setJobDescription",true);
			$out.write_wstring(jobDescription);
			org.omg.CORBA.StringHolder _id = new org.omg.CORBA.StringHolder();
			try
			{
				org.omg.CORBA.portable.InputStream $in = ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke($out, _id);
				if (_id.value != null)
				{
					if (_id.value.equals(VboInsufficientInitExceptionHelper.id()))
					{ throw VboInsufficientInitExceptionHelper.read($in); }
					else
					{ throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _id.value); }

				}

				return ;

			}
			catch (org.omg.CORBA.TRANSIENT irex) {
				// transient failure: retry the request
				}
		}
	}

	/**
	 * Sends the job name as a wide string, paired with getJobName.
	 */
	public void setJobName(String jobName) throws VboInsufficientInitException
	{
	
		while(true)
		{
			org.omg.CORBA.portable.OutputStream $out = _request("setJobName",true);
			$out.write_wstring(jobName);
			org.omg.CORBA.StringHolder _id = new org.omg.CORBA.StringHolder();
			try
			{
				org.omg.CORBA.portable.InputStream $in = ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke($out, _id);
				if (_id.value != null)
				{
					if (_id.value.equals(VboInsufficientInitExceptionHelper.id()))
					{ throw VboInsufficientInitExceptionHelper.read($in); }
					else
					{ throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _id.value); }

				}

				return ;

			}
			catch (org.omg.CORBA.TRANSIENT irex) {
				// transient failure: retry the request
				}
		}
	}

	/**
	 * Sends one wide string under the operation name setOther.
	 */
	public void setOther(String other) throws VboInsufficientInitException
	{
	
		while(true)
		{
			org.omg.CORBA.portable.OutputStream $out = _request("setOther",true);
			$out.write_wstring(other);
			org.omg.CORBA.StringHolder _id = new org.omg.CORBA.StringHolder();
			try
			{
				org.omg.CORBA.portable.InputStream $in = ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke($out, _id);
				if (_id.value != null)
				{
					if (_id.value.equals(VboInsufficientInitExceptionHelper.id()))
					{ throw VboInsufficientInitExceptionHelper.read($in); }
					else
					{ throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _id.value); }

				}

				return ;

			}
			catch (org.omg.CORBA.TRANSIENT irex) {
				// transient failure: retry the request
				}
		}
	}

	/**
	 * Sends the whole parameter list as a single wide string rather than a sequence.
	 */
	public void setParameters(String parametersList) throws VboInsufficientInitException
	{
	
		while(true)
		{
			org.omg.CORBA.portable.OutputStream $out = _request("setParameters",true);
			$out.write_wstring(parametersList);
			org.omg.CORBA.StringHolder _id = new org.omg.CORBA.StringHolder();
			try
			{
				org.omg.CORBA.portable.InputStream $in = ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke($out, _id);
				if (_id.value != null)
				{
					if (_id.value.equals(VboInsufficientInitExceptionHelper.id()))
					{ throw VboInsufficientInitExceptionHelper.read($in); }
					else
					{ throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _id.value); }

				}

				return ;

			}
			catch (org.omg.CORBA.TRANSIENT irex) {
				// transient failure: retry the request
				}
		}
	}

	/**
	 * Sends the token as a wide string, paired with getScheduleToken.
	 */
	public void setScheduleToken(String token) throws VboInsufficientInitException
	{
	
		while(true)
		{
			org.omg.CORBA.portable.OutputStream $out = _request("setScheduleToken",true);
			$out.write_wstring(token);
			org.omg.CORBA.StringHolder _id = new org.omg.CORBA.StringHolder();
			try
			{
				org.omg.CORBA.portable.InputStream $in = ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke($out, _id);
				if (_id.value != null)
				{
					if (_id.value.equals(VboInsufficientInitExceptionHelper.id()))
					{ throw VboInsufficientInitExceptionHelper.read($in); }
					else
					{ throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _id.value); }

				}

				return ;

			}
			catch (org.omg.CORBA.TRANSIENT irex) {
				// transient failure: retry the request
				}
		}
	}

	/**
	 * Sends the script as one wide string, paired with getScript.
	 */
	public void setScript(String script) throws VboInsufficientInitException
	{
	
		while(true)
		{
			org.omg.CORBA.portable.OutputStream $out = _request("setScript",true);
			$out.write_wstring(script);
			org.omg.CORBA.StringHolder _id = new org.omg.CORBA.StringHolder();
			try
			{
				org.omg.CORBA.portable.InputStream $in = ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke($out, _id);
				if (_id.value != null)
				{
					if (_id.value.equals(VboInsufficientInitExceptionHelper.id()))
					{ throw VboInsufficientInitExceptionHelper.read($in); }
					else
					{ throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _id.value); }

				}

				return ;

			}
			catch (org.omg.CORBA.TRANSIENT irex) {
				// transient failure: retry the request
				}
		}
	}

	/**
	 * Writes uiType, then userName, then the flag, keeping the first two arguments in the same
	 * order isShowIntroPage uses.
	 */
	public void setShowIntroPage(String uiType, String userName, boolean isShowIntroPage) throws VboInsufficientInitException
	{
	
		while(true)
		{
			org.omg.CORBA.portable.OutputStream $out = _request("setShowIntroPage",true);
			$out.write_wstring(uiType);
			$out.write_wstring(userName);
			// The boolean goes last, so the server reads both strings before the flag.
			$out.write_boolean(isShowIntroPage);
			org.omg.CORBA.StringHolder _id = new org.omg.CORBA.StringHolder();
			try
			{
				org.omg.CORBA.portable.InputStream $in = ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke($out, _id);
				if (_id.value != null)
				{
					if (_id.value.equals(VboInsufficientInitExceptionHelper.id()))
					{ throw VboInsufficientInitExceptionHelper.read($in); }
					else
					{ throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _id.value); }

				}

				return ;

			}
			catch (org.omg.CORBA.TRANSIENT irex) {
				// transient failure: retry the request
				}
		}
	}

	/**
	 * Sends the target types as a string sequence, paired with getTargetTypes.
	 */
	public void setTargetTypes(String[] targetTypes) throws VboInsufficientInitException
	{
	
		while(true)
		{
			org.omg.CORBA.portable.OutputStream $out = _request("setTargetTypes",true);
			stringSeqHelper.write($out, targetTypes);
			org.omg.CORBA.StringHolder _id = new org.omg.CORBA.StringHolder();
			try
			{
				org.omg.CORBA.portable.InputStream $in = ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke($out, _id);
				if (_id.value != null)
				{
					if (_id.value.equals(VboInsufficientInitExceptionHelper.id()))
					{ throw VboInsufficientInitExceptionHelper.read($in); }
					else
					{ throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _id.value); }

				}

				return ;

			}
			catch (org.omg.CORBA.TRANSIENT irex) {
				// transient failure: retry the request
				}
		}
	}

	/**
	 * Sends the targets as a string sequence, paired with getTargets.
	 */
	public void setTargets(String[] targets) throws VboInsufficientInitException
	{
	
		while(true)
		{
			org.omg.CORBA.portable.OutputStream $out = _request("setTargets",true);
			stringSeqHelper.write($out, targets);
			org.omg.CORBA.StringHolder _id = new org.omg.CORBA.StringHolder();
			try
			{
				org.omg.CORBA.portable.InputStream $in = ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke($out, _id);
				if (_id.value != null)
				{
					if (_id.value.equals(VboInsufficientInitExceptionHelper.id()))
					{ throw VboInsufficientInitExceptionHelper.read($in); }
					else
					{ throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _id.value); }

				}

				return ;

			}
			catch (org.omg.CORBA.TRANSIENT irex) {
				// transient failure: retry the request
				}
		}
	}

	/**
	 * Sends one boolean with no holder, and isTclModeDebug reads the same flag back.
	 */
	public void setTclModeDebug(boolean enableTclModeDebug)
	{
	
		while(true)
		{
			org.omg.CORBA.portable.OutputStream $out = _request("setTclModeDebug",true);
			$out.write_boolean(enableTclModeDebug);
			try
			{
				((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke($out,null);
				return ;
			}
			catch (org.omg.CORBA.TRANSIENT irex) {
				// transient failure: retry the request
				}
		}
	}
}
