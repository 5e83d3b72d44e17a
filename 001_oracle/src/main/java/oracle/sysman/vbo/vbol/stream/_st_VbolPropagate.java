/*
 * Acts as a client-side CORBA proxy for a remote propagation object. Each public method names one
 * remote operation, writes its arguments to an output stream in a fixed order, sends the stream
 * and unmarshals the reply. Getters read back a wide string, a boolean or a sequence, while
 * setters and deleteRules send values and read nothing. Every call runs inside a loop that starts
 * over with a fresh request whenever TRANSIENT is raised during the exchange. Most operations
 * check a reported user-exception id and rethrow VboInsufficientInitException, but
 * getPropagateName and setPropagateName pass no holder and skip that check.
 */
package oracle.sysman.vbo.vbol.stream;

/**
 * The interface fixes the operation set, and the _request and _invoke calls used by every method
 * below are inherited rather than defined here.
 */
public class _st_VbolPropagate extends oracle.sysman.vbo._st_VboDBObject implements oracle.sysman.vbo.vbol.stream.VbolPropagate
{
	/**
	 * Returns the static array itself, so the ids arrive in declaration order: this interface
	 * first, then each ancestor down to ServerObject.
	 */
	public String[] _ids()
	{
		return __ids;
	}

	/**
	 * Four IDL repository ids, most specific first, following the chain from VbolPropagate through
	 * VboDBObject and VboObject to ServerObject; the trailing version suffix is part of each id
	 * string.
	 */
	private static String[] __ids = { "IDL:oracle/sysman/vbo/vbol/stream/VbolPropagate:1.0", "IDL:oracle/sysman/vbo/VboDBObject:1.0", "IDL:oracle/sysman/vbo/VboObject:1.0", "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0" };

	/**
	 * Sends five arguments and expects no result value. src3 is sent as its integer code through
	 * value(), so a null src3 throws NullPointerException while the request is being built, before
	 * _invoke sends anything.
	 */
	public void deleteRules(String src1, String src2, oracle.sysman.vbo.vbol.stream.ObjectType src3, String src4, String src5) throws oracle.sysman.vbo.VboInsufficientInitException
	{
		// The loop exits only through a return or a thrown exception; a TRANSIENT failure inside
		// the try sends control back here to rebuild the whole request.
		while (true)
		{

			// True marks the call as expecting a response. A fresh stream is taken on every pass,
			// so all arguments are written again after a retry.
			org.omg.CORBA.portable.OutputStream _os = _request("deleteRules", true);
			// The write order must match the order the remote side reads: wide string, wide
			// string, 32-bit long, wide string, wide string. Swapping two writes would hand the
			// server misplaced values.
			_os.write_wstring(src1);
			_os.write_wstring(src2);
			// The enum travels as the int from value(). For example, an ObjectType whose value()
			// is 2 goes out as the long 2, and the remote side has to map that number back.
			_os.write_long(src3.value());
			_os.write_wstring(src4);
			_os.write_wstring(src5);
			org.omg.CORBA.portable.InputStream _is = null;
			// After _invoke, the code treats a null value in this holder as a normal reply and a
			// non-null value as the repository id of a user exception raised remotely.
			org.omg.CORBA.StringHolder ex_id = new org.omg.CORBA.StringHolder();
			try
			{
				// The reply stream comes back from _invoke. On the exception path it carries the
				// exception body rather than a result, which is why nothing is read from it before
				// the id check.
				_is = _invoke(_os, ex_id);
				if (ex_id.value != null)
				{
					// VboInsufficientInitException is the only declared exception, so its body is
					// decoded from _is by the helper and rethrown. Any other id becomes a MARSHAL
					// system exception whose message includes that id, for example "Unexpected
					// User Exception: IDL:x/Y:1.0".
					if (ex_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
						throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_is);
					else
						throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + ex_id.value);
				}
				// A void operation has nothing to read, so returning here ends the retry loop.
				return;
			} // end try
			catch (org.omg.CORBA.TRANSIENT _ex)
			{
					// The try covers only _invoke and the reply handling, so a TRANSIENT raised by
					// _request or by the argument writes is not retried. The retry has no count or
					// pause. Other system exceptions, including the MARSHAL thrown above, pass
					// straight to the caller.
					continue;
			} // end catch
		} // end while
	} // end method

	/**
	 * Takes no arguments, so the request body holds nothing beyond the operation itself. The
	 * single reply value is read as a wide string.
	 */
	public String getDatabaseLinkName() throws oracle.sysman.vbo.VboInsufficientInitException
	{
		while (true)
		{

			org.omg.CORBA.portable.OutputStream _os = _request("getDatabaseLinkName", true);
			org.omg.CORBA.portable.InputStream _is = null;
			org.omg.CORBA.StringHolder ex_id = new org.omg.CORBA.StringHolder();
			try
			{
				_is = _invoke(_os, ex_id);
				if (ex_id.value != null)
				{
					if (ex_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
						throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_is);
					else
						throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + ex_id.value);
				}
				// The read happens only after the id check, because on the exception path the
				// stream does not hold a string.
				String _r = _is.read_wstring();
				return _r;
			} // end try
			catch (org.omg.CORBA.TRANSIENT _ex)
			{
					continue;
			} // end catch
		} // end while
	} // end method

	/**
	 * Name and owner of the destination queue come from separate round trips (see
	 * getDestinationQueueOwner), and each has its own retry loop.
	 */
	public String getDestinationQueueName() throws oracle.sysman.vbo.VboInsufficientInitException
	{
		while (true)
		{

			org.omg.CORBA.portable.OutputStream _os = _request("getDestinationQueueName", true);
			org.omg.CORBA.portable.InputStream _is = null;
			org.omg.CORBA.StringHolder ex_id = new org.omg.CORBA.StringHolder();
			try
			{
				_is = _invoke(_os, ex_id);
				if (ex_id.value != null)
				{
					if (ex_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
						throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_is);
					else
						throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + ex_id.value);
				}
				String _r = _is.read_wstring();
				return _r;
			} // end try
			catch (org.omg.CORBA.TRANSIENT _ex)
			{
					continue;
			} // end catch
		} // end while
	} // end method

	/**
	 * This getter has the same shape as the name getter. Only the operation string differs, and
	 * that string must match the remote operation name exactly.
	 */
	public String getDestinationQueueOwner() throws oracle.sysman.vbo.VboInsufficientInitException
	{
		while (true)
		{

			org.omg.CORBA.portable.OutputStream _os = _request("getDestinationQueueOwner", true);
			org.omg.CORBA.portable.InputStream _is = null;
			org.omg.CORBA.StringHolder ex_id = new org.omg.CORBA.StringHolder();
			try
			{
				_is = _invoke(_os, ex_id);
				if (ex_id.value != null)
				{
					if (ex_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
						throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_is);
					else
						throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + ex_id.value);
				}
				String _r = _is.read_wstring();
				return _r;
			} // end try
			catch (org.omg.CORBA.TRANSIENT _ex)
			{
					continue;
			} // end catch
		} // end while
	} // end method

	/**
	 * The count arrives as a wide string, not a number, so a caller that needs arithmetic must
	 * parse it; for example, "3" needs Integer.parseInt to become 3.
	 */
	public String getErrorCount() throws oracle.sysman.vbo.VboInsufficientInitException
	{
		while (true)
		{

			org.omg.CORBA.portable.OutputStream _os = _request("getErrorCount", true);
			org.omg.CORBA.portable.InputStream _is = null;
			org.omg.CORBA.StringHolder ex_id = new org.omg.CORBA.StringHolder();
			try
			{
				_is = _invoke(_os, ex_id);
				if (ex_id.value != null)
				{
					if (ex_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
						throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_is);
					else
						throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + ex_id.value);
				}
				String _r = _is.read_wstring();
				return _r;
			} // end try
			catch (org.omg.CORBA.TRANSIENT _ex)
			{
					continue;
			} // end catch
		} // end while
	} // end method

	/**
	 * Declares no checked exception, so _invoke gets a null holder and no user-exception check
	 * follows. The reply is read straight as a wide string.
	 */
	public String getPropagateName()
	{
		while (true)
		{

			org.omg.CORBA.portable.OutputStream _os = _request("getPropagateName", true);
			org.omg.CORBA.portable.InputStream _is = null;
			try
			{
				_is = _invoke(_os, null);
				String _r = _is.read_wstring();
				return _r;
			} // end try
			catch (org.omg.CORBA.TRANSIENT _ex)
			{
					continue;
			} // end catch
		} // end while
	} // end method

	/**
	 * Instead of reading one value, this getter hands the reply to the sequence helper, which
	 * reads the length and every element in one call.
	 */
	public oracle.sysman.vbo.vbol.stream.VbolRuleObject[] getPropagateRuleObjects() throws oracle.sysman.vbo.VboInsufficientInitException
	{
		while (true)
		{

			org.omg.CORBA.portable.OutputStream _os = _request("getPropagateRuleObjects", true);
			org.omg.CORBA.portable.InputStream _is = null;
			org.omg.CORBA.StringHolder ex_id = new org.omg.CORBA.StringHolder();
			try
			{
				_is = _invoke(_os, ex_id);
				if (ex_id.value != null)
				{
					if (ex_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
						throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_is);
					else
						throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + ex_id.value);
				}
				oracle.sysman.vbo.vbol.stream.VbolRuleObject[] _r = oracle.sysman.vbo.vbol.stream.VbolRuleObjectSeqHelper.read(_is);
				return _r;
			} // end try
			catch (org.omg.CORBA.TRANSIENT _ex)
			{
					continue;
			} // end catch
		} // end while
	} // end method

	/**
	 * Differs from getPropagateRuleObjects only in the element type and in the helper used to
	 * decode the sequence.
	 */
	public oracle.sysman.vbo.vbol.stream.VbolRule[] getPropagateRules() throws oracle.sysman.vbo.VboInsufficientInitException
	{
		while (true)
		{

			org.omg.CORBA.portable.OutputStream _os = _request("getPropagateRules", true);
			org.omg.CORBA.portable.InputStream _is = null;
			org.omg.CORBA.StringHolder ex_id = new org.omg.CORBA.StringHolder();
			try
			{
				_is = _invoke(_os, ex_id);
				if (ex_id.value != null)
				{
					if (ex_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
						throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_is);
					else
						throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + ex_id.value);
				}
				oracle.sysman.vbo.vbol.stream.VbolRule[] _r = oracle.sysman.vbo.vbol.stream.VbolRuleSeqHelper.read(_is);
				return _r;
			} // end try
			catch (org.omg.CORBA.TRANSIENT _ex)
			{
					continue;
			} // end catch
		} // end while
	} // end method

	/**
	 * Duration, and the latency, next-time and start-time values below, all arrive as wide
	 * strings. No parsing or unit conversion happens here, so the caller receives the text exactly
	 * as it was read.
	 */
	public String getPropagationDuration() throws oracle.sysman.vbo.VboInsufficientInitException
	{
		while (true)
		{

			org.omg.CORBA.portable.OutputStream _os = _request("getPropagationDuration", true);
			org.omg.CORBA.portable.InputStream _is = null;
			org.omg.CORBA.StringHolder ex_id = new org.omg.CORBA.StringHolder();
			try
			{
				_is = _invoke(_os, ex_id);
				if (ex_id.value != null)
				{
					if (ex_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
						throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_is);
					else
						throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + ex_id.value);
				}
				String _r = _is.read_wstring();
				return _r;
			} // end try
			catch (org.omg.CORBA.TRANSIENT _ex)
			{
					continue;
			} // end catch
		} // end while
	} // end method

	/**
	 * This is the read side of setPropagationLatency. Both use the same exception handling, so
	 * either can raise VboInsufficientInitException.
	 */
	public String getPropagationLatency() throws oracle.sysman.vbo.VboInsufficientInitException
	{
		while (true)
		{

			org.omg.CORBA.portable.OutputStream _os = _request("getPropagationLatency", true);
			org.omg.CORBA.portable.InputStream _is = null;
			org.omg.CORBA.StringHolder ex_id = new org.omg.CORBA.StringHolder();
			try
			{
				_is = _invoke(_os, ex_id);
				if (ex_id.value != null)
				{
					if (ex_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
						throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_is);
					else
						throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + ex_id.value);
				}
				String _r = _is.read_wstring();
				return _r;
			} // end try
			catch (org.omg.CORBA.TRANSIENT _ex)
			{
					continue;
			} // end catch
		} // end while
	} // end method

	public String getPropagationNextTime() throws oracle.sysman.vbo.VboInsufficientInitException
	{
		while (true)
		{

			org.omg.CORBA.portable.OutputStream _os = _request("getPropagationNextTime", true);
			org.omg.CORBA.portable.InputStream _is = null;
			org.omg.CORBA.StringHolder ex_id = new org.omg.CORBA.StringHolder();
			try
			{
				_is = _invoke(_os, ex_id);
				if (ex_id.value != null)
				{
					if (ex_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
						throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_is);
					else
						throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + ex_id.value);
				}
				String _r = _is.read_wstring();
				return _r;
			} // end try
			catch (org.omg.CORBA.TRANSIENT _ex)
			{
					continue;
			} // end catch
		} // end while
	} // end method

	/**
	 * Start time and next time are fetched by two separate operations, each a full round trip with
	 * its own retry loop.
	 */
	public String getPropagationStartTime() throws oracle.sysman.vbo.VboInsufficientInitException
	{
		while (true)
		{

			org.omg.CORBA.portable.OutputStream _os = _request("getPropagationStartTime", true);
			org.omg.CORBA.portable.InputStream _is = null;
			org.omg.CORBA.StringHolder ex_id = new org.omg.CORBA.StringHolder();
			try
			{
				_is = _invoke(_os, ex_id);
				if (ex_id.value != null)
				{
					if (ex_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
						throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_is);
					else
						throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + ex_id.value);
				}
				String _r = _is.read_wstring();
				return _r;
			} // end try
			catch (org.omg.CORBA.TRANSIENT _ex)
			{
					continue;
			} // end catch
		} // end while
	} // end method

	/**
	 * The rule-set name and owner are read separately. setRuleSetName and setRuleSetOwner below
	 * send them the same way, one wide string per call.
	 */
	public String getRuleSetName() throws oracle.sysman.vbo.VboInsufficientInitException
	{
		while (true)
		{

			org.omg.CORBA.portable.OutputStream _os = _request("getRuleSetName", true);
			org.omg.CORBA.portable.InputStream _is = null;
			org.omg.CORBA.StringHolder ex_id = new org.omg.CORBA.StringHolder();
			try
			{
				_is = _invoke(_os, ex_id);
				if (ex_id.value != null)
				{
					if (ex_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
						throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_is);
					else
						throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + ex_id.value);
				}
				String _r = _is.read_wstring();
				return _r;
			} // end try
			catch (org.omg.CORBA.TRANSIENT _ex)
			{
					continue;
			} // end catch
		} // end while
	} // end method

	public String getRuleSetOwner() throws oracle.sysman.vbo.VboInsufficientInitException
	{
		while (true)
		{

			org.omg.CORBA.portable.OutputStream _os = _request("getRuleSetOwner", true);
			org.omg.CORBA.portable.InputStream _is = null;
			org.omg.CORBA.StringHolder ex_id = new org.omg.CORBA.StringHolder();
			try
			{
				_is = _invoke(_os, ex_id);
				if (ex_id.value != null)
				{
					if (ex_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
						throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_is);
					else
						throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + ex_id.value);
				}
				String _r = _is.read_wstring();
				return _r;
			} // end try
			catch (org.omg.CORBA.TRANSIENT _ex)
			{
					continue;
			} // end catch
		} // end while
	} // end method

	/**
	 * The source-queue getters mirror the destination ones: no arguments and one wide-string
	 * result.
	 */
	public String getSourceQueueName() throws oracle.sysman.vbo.VboInsufficientInitException
	{
		while (true)
		{

			org.omg.CORBA.portable.OutputStream _os = _request("getSourceQueueName", true);
			org.omg.CORBA.portable.InputStream _is = null;
			org.omg.CORBA.StringHolder ex_id = new org.omg.CORBA.StringHolder();
			try
			{
				_is = _invoke(_os, ex_id);
				if (ex_id.value != null)
				{
					if (ex_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
						throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_is);
					else
						throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + ex_id.value);
				}
				String _r = _is.read_wstring();
				return _r;
			} // end try
			catch (org.omg.CORBA.TRANSIENT _ex)
			{
					continue;
			} // end catch
		} // end while
	} // end method

	public String getSourceQueueOwner() throws oracle.sysman.vbo.VboInsufficientInitException
	{
		while (true)
		{

			org.omg.CORBA.portable.OutputStream _os = _request("getSourceQueueOwner", true);
			org.omg.CORBA.portable.InputStream _is = null;
			org.omg.CORBA.StringHolder ex_id = new org.omg.CORBA.StringHolder();
			try
			{
				_is = _invoke(_os, ex_id);
				if (ex_id.value != null)
				{
					if (ex_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
						throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_is);
					else
						throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + ex_id.value);
				}
				String _r = _is.read_wstring();
				return _r;
			} // end try
			catch (org.omg.CORBA.TRANSIENT _ex)
			{
					continue;
			} // end catch
		} // end while
	} // end method

	public boolean isPropagationEnabled() throws oracle.sysman.vbo.VboInsufficientInitException
	{
		while (true)
		{

			org.omg.CORBA.portable.OutputStream _os = _request("isPropagationEnabled", true);
			org.omg.CORBA.portable.InputStream _is = null;
			org.omg.CORBA.StringHolder ex_id = new org.omg.CORBA.StringHolder();
			try
			{
				_is = _invoke(_os, ex_id);
				if (ex_id.value != null)
				{
					if (ex_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
						throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_is);
					else
						throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + ex_id.value);
				}
				// The reply holds a CORBA boolean, so read_boolean is used instead of the
				// wide-string read the other getters use.
				boolean _r = _is.read_boolean();
				return _r;
			} // end try
			catch (org.omg.CORBA.TRANSIENT _ex)
			{
					continue;
			} // end catch
		} // end while
	} // end method

	/**
	 * Like getPropagateName, this passes a null holder to _invoke. No user-exception id is
	 * checked, the reply stream is not kept, and the method returns as soon as _invoke does.
	 */
	public void setPropagateName(String src1)
	{
		while (true)
		{

			org.omg.CORBA.portable.OutputStream _os = _request("setPropagateName", true);
			_os.write_wstring(src1);
			try
			{
				_invoke(_os, null);
				return;
			} // end try
			catch (org.omg.CORBA.TRANSIENT _ex)
			{
					continue;
			} // end catch
		} // end while
	} // end method

	public void setPropagationDuration(String src1) throws oracle.sysman.vbo.VboInsufficientInitException
	{
		while (true)
		{

			org.omg.CORBA.portable.OutputStream _os = _request("setPropagationDuration", true);
			// No check of the string is made before it is written, so any format rules must be
			// enforced elsewhere.
			_os.write_wstring(src1);
			org.omg.CORBA.portable.InputStream _is = null;
			org.omg.CORBA.StringHolder ex_id = new org.omg.CORBA.StringHolder();
			try
			{
				_is = _invoke(_os, ex_id);
				if (ex_id.value != null)
				{
					if (ex_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
						throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_is);
					else
						throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + ex_id.value);
				}
				return;
			} // end try
			catch (org.omg.CORBA.TRANSIENT _ex)
			{
					continue;
			} // end catch
		} // end while
	} // end method

	public void setPropagationEnabled(boolean src1) throws oracle.sysman.vbo.VboInsufficientInitException
	{
		while (true)
		{

			org.omg.CORBA.portable.OutputStream _os = _request("setPropagationEnabled", true);
			// Sent as a CORBA boolean, the same type isPropagationEnabled reads back.
			_os.write_boolean(src1);
			org.omg.CORBA.portable.InputStream _is = null;
			org.omg.CORBA.StringHolder ex_id = new org.omg.CORBA.StringHolder();
			try
			{
				_is = _invoke(_os, ex_id);
				if (ex_id.value != null)
				{
					if (ex_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
						throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_is);
					else
						throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + ex_id.value);
				}
				return;
			} // end try
			catch (org.omg.CORBA.TRANSIENT _ex)
			{
					continue;
			} // end catch
		} // end while
	} // end method

	public void setPropagationLatency(String src1) throws oracle.sysman.vbo.VboInsufficientInitException
	{
		while (true)
		{

			org.omg.CORBA.portable.OutputStream _os = _request("setPropagationLatency", true);
			_os.write_wstring(src1);
			org.omg.CORBA.portable.InputStream _is = null;
			org.omg.CORBA.StringHolder ex_id = new org.omg.CORBA.StringHolder();
			try
			{
				// A retry after TRANSIENT writes the same src1 into a new request, so the remote
				// setter may receive the value more than once.
				_is = _invoke(_os, ex_id);
				if (ex_id.value != null)
				{
					if (ex_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
						throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_is);
					else
						throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + ex_id.value);
				}
				return;
			} // end try
			catch (org.omg.CORBA.TRANSIENT _ex)
			{
					continue;
			} // end catch
		} // end while
	} // end method

	/**
	 * Follows the same single-argument pattern as the other setters: one wide string out, no
	 * result back, and only VboInsufficientInitException recognised.
	 */
	public void setPropagationNextTime(String src1) throws oracle.sysman.vbo.VboInsufficientInitException
	{
		while (true)
		{

			org.omg.CORBA.portable.OutputStream _os = _request("setPropagationNextTime", true);
			_os.write_wstring(src1);
			org.omg.CORBA.portable.InputStream _is = null;
			org.omg.CORBA.StringHolder ex_id = new org.omg.CORBA.StringHolder();
			try
			{
				_is = _invoke(_os, ex_id);
				if (ex_id.value != null)
				{
					if (ex_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
						throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_is);
					else
						throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + ex_id.value);
				}
				return;
			} // end try
			catch (org.omg.CORBA.TRANSIENT _ex)
			{
					continue;
			} // end catch
		} // end while
	} // end method

	/**
	 * Start time is set with its own request, separate from next time. Setting both takes two
	 * round trips, and if the second fails, the first has already been sent.
	 */
	public void setPropagationStartTime(String src1) throws oracle.sysman.vbo.VboInsufficientInitException
	{
		while (true)
		{

			org.omg.CORBA.portable.OutputStream _os = _request("setPropagationStartTime", true);
			_os.write_wstring(src1);
			org.omg.CORBA.portable.InputStream _is = null;
			org.omg.CORBA.StringHolder ex_id = new org.omg.CORBA.StringHolder();
			try
			{
				_is = _invoke(_os, ex_id);
				if (ex_id.value != null)
				{
					if (ex_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
						throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_is);
					else
						throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + ex_id.value);
				}
				return;
			} // end try
			catch (org.omg.CORBA.TRANSIENT _ex)
			{
					continue;
			} // end catch
		} // end while
	} // end method

	/**
	 * The rule set's name and owner are set by separate calls, mirroring getRuleSetName and
	 * getRuleSetOwner.
	 */
	public void setRuleSetName(String src1) throws oracle.sysman.vbo.VboInsufficientInitException
	{
		while (true)
		{

			org.omg.CORBA.portable.OutputStream _os = _request("setRuleSetName", true);
			_os.write_wstring(src1);
			org.omg.CORBA.portable.InputStream _is = null;
			org.omg.CORBA.StringHolder ex_id = new org.omg.CORBA.StringHolder();
			try
			{
				_is = _invoke(_os, ex_id);
				if (ex_id.value != null)
				{
					if (ex_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
						throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_is);
					else
						throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + ex_id.value);
				}
				return;
			} // end try
			catch (org.omg.CORBA.TRANSIENT _ex)
			{
					continue;
			} // end catch
		} // end while
	} // end method

	public void setRuleSetOwner(String src1) throws oracle.sysman.vbo.VboInsufficientInitException
	{
		while (true)
		{

			org.omg.CORBA.portable.OutputStream _os = _request("setRuleSetOwner", true);
			_os.write_wstring(src1);
			org.omg.CORBA.portable.InputStream _is = null;
			org.omg.CORBA.StringHolder ex_id = new org.omg.CORBA.StringHolder();
			try
			{
				_is = _invoke(_os, ex_id);
				if (ex_id.value != null)
				{
					if (ex_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
						throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_is);
					else
						throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + ex_id.value);
				}
				// Returns with no value once _invoke completes without a user-exception id being
				// reported.
				return;
			} // end try
			catch (org.omg.CORBA.TRANSIENT _ex)
			{
					continue;
			} // end catch
		} // end while
	} // end method

} // end class
