/*
 * Acts as the client-side CORBA proxy for a remote VbosAnalyze object. Each public method builds a
 * request stream named after its operation, writes its arguments in parameter order, and sends the
 * request through the inherited _invoke. It then decodes either the typed reply value or a
 * returned user exception. Every method uses the same loop: when a TRANSIENT system exception is
 * thrown, the request is rebuilt from scratch and sent again, with no cap on attempts. The class
 * holds no instance fields; its only state is the static repository-id list that all instances
 * share.
 */
package oracle.sysman.vbo.vbos;

import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboInsufficientInitExceptionHelper;
import oracle.sysman.vbo._st_VboDBJobObject;
import oracle.sysman.vbo.VboDBJobObjectPackage.stringSeqHelper;
import oracle.sysman.vbo.vbos.VbosAnalyzePackage.VbosAnalyzeElement;
import oracle.sysman.vbo.vbos.VbosAnalyzePackage.VbosAnalyzeElementHelper;
import oracle.sysman.vbo.vbos.VbosAnalyzePackage.analyzeElementSeqHelper;
import oracle.sysman.vbo.vbos.VbosAnalyzePackage.shortSeqHelper;

import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.StringHolder;
import org.omg.CORBA.TRANSIENT;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * _st_VbosAnalyze stub
 * <p>
 * Every call is retried as long as the transport reports a TRANSIENT failure.
 */
public class _st_VbosAnalyze extends _st_VboDBJobObject
		implements VbosAnalyze
{

	/**
	 * Lists the repository ids, from the most specific interface through each inherited one down
	 * to the ServerObject root. The first entry names VbosAnalyze itself, and the rest follow the
	 * inheritance chain in order.
	 */
	private static java.lang.String[] __ids = { "IDL:oracle/sysman/vbo/vbos/VbosAnalyze:1.0",
		"IDL:oracle/sysman/vbo/VboDBJobObject:1.0", "IDL:oracle/sysman/vbo/VboDBObject:1.0",
		"IDL:oracle/sysman/vbo/VboObject:1.0", "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0" };

	/**
	 * Returns the shared static array itself rather than a copy, so a caller that writes into the
	 * returned array changes the ids reported by every instance.
	 */
	public java.lang.String[] _ids()
	{
		return __ids;
	}

	// Methods
	public boolean containsLongRunningOps() throws VboInsufficientInitException
	{

		// Stub Implementation
		while (true)
		{

			// Passing true asks for a reply, which the boolean result below depends on. A new
			// stream is made on every pass of the loop, so a retry resends the whole request
			// rather than reusing a half-sent one.
			OutputStream _output = _request("containsLongRunningOps", true);
			// After _invoke returns, a non-null value here is treated as the repository id of a
			// user exception carried in the reply. A new holder is made on each pass so an id left
			// from an earlier attempt cannot be mistaken for the current reply's.
			StringHolder _exid = new StringHolder();
			boolean _result;
			// Only TRANSIENT is caught, and its handler is empty, so control falls back to the top
			// of the while loop and the call is retried immediately. The exception's completion
			// status is not examined before a retry. Any other exception, including the user
			// exception or MARSHAL thrown inside, leaves the loop and reaches the caller.
			try
			{

				InputStream _input = _invoke(_output, _exid);

				if (_exid.value != null)
				{
					// VboInsufficientInitException is the only user exception this operation
					// declares, so it is the only id decoded into a typed exception. Any other id
					// falls through to MARSHAL, which is not caught and so ends the loop.
					if (_exid.value.equals(VboInsufficientInitExceptionHelper.id()))
					{
						throw VboInsufficientInitExceptionHelper.read(_input);
					}
					else
					{
						throw new MARSHAL("Unexpected User Exception: " + _exid.value);
					}
				}

				// The reply is read only after the exception check, because a user-exception reply
				// carries the exception body in place of the boolean.
				_result = _input.read_boolean();
				return _result;

			} // try
			catch (TRANSIENT _exception)
			{
			}

		} // while true

	}

	/**
	 * Writes name as a wide string and then elementType as a short. This order must match the
	 * remote operation's parameter list, or the server will decode the bytes into the wrong
	 * fields.
	 */
	public void createAnalyzeElement(String name, short elementType) throws VboInsufficientInitException
	{

		// Stub Implementation
		while (true)
		{

			OutputStream _output = _request("createAnalyzeElement", true);
			_output.write_wstring(name);

			_output.write_short(elementType);
			StringHolder _exid = new StringHolder();
			try
			{

				InputStream _input = _invoke(_output, _exid);

				if (_exid.value != null)
				{
					if (_exid.value.equals(VboInsufficientInitExceptionHelper.id()))
					{
						throw VboInsufficientInitExceptionHelper.read(_input);
					}
					else
					{
						throw new MARSHAL("Unexpected User Exception: " + _exid.value);
					}
				}

				// For this void operation, a reply with no exception id counts as success, and
				// nothing further is read from _input.
				return;

			} // try
			catch (TRANSIENT _exception)
			{
			}

		} // while true

	}

	/**
	 * Unlike most operations here, this one declares VboDataSourceUpdateException, so that
	 * helper's id is the one matched below. Even so, any unmatched id still ends up as MARSHAL.
	 */
	public boolean executeAnalyzeStatementForIndex(int i) throws VboDataSourceUpdateException
	{

		// Stub Implementation
		while (true)
		{

			OutputStream _output = _request("executeAnalyzeStatementForIndex", true);
			// A Java int travels as a 32-bit IDL long; for example, i = 3 is written as the long
			// value 3. No range or sign check is made on the client before sending.
			_output.write_long(i);
			StringHolder _exid = new StringHolder();
			boolean _result;
			try
			{

				InputStream _input = _invoke(_output, _exid);

				if (_exid.value != null)
				{
					if (_exid.value.equals(VboDataSourceUpdateExceptionHelper.id()))
					{
						throw VboDataSourceUpdateExceptionHelper.read(_input);
					}
					else
					{
						throw new MARSHAL("Unexpected User Exception: " + _exid.value);
					}
				}

				_result = _input.read_boolean();
				return _result;

			} // try
			catch (TRANSIENT _exception)
			{
			}

		} // while true

	}

	/**
	 * Takes no arguments, so the request carries only the operation name. Because the result is
	 * void, the only outcomes are a plain return, the declared exception, MARSHAL, or another
	 * system exception.
	 */
	public void generateSummary() throws VboInsufficientInitException
	{

		// Stub Implementation
		while (true)
		{

			OutputStream _output = _request("generateSummary", true);
			StringHolder _exid = new StringHolder();
			try
			{

				InputStream _input = _invoke(_output, _exid);

				if (_exid.value != null)
				{
					if (_exid.value.equals(VboInsufficientInitExceptionHelper.id()))
					{
						throw VboInsufficientInitExceptionHelper.read(_input);
					}
					else
					{
						throw new MARSHAL("Unexpected User Exception: " + _exid.value);
					}
				}

				return;

			} // try
			catch (TRANSIENT _exception)
			{
			}

		} // while true

	}

	/**
	 * Uses the same argument-free void pattern as generateSummary. Since a TRANSIENT failure
	 * triggers a resend without checking whether the first attempt completed, the remote operation
	 * may be asked to run more than once.
	 */
	public void generateTCLScript() throws VboInsufficientInitException
	{

		// Stub Implementation
		while (true)
		{

			OutputStream _output = _request("generateTCLScript", true);
			StringHolder _exid = new StringHolder();
			try
			{

				InputStream _input = _invoke(_output, _exid);

				if (_exid.value != null)
				{
					if (_exid.value.equals(VboInsufficientInitExceptionHelper.id()))
					{
						throw VboInsufficientInitExceptionHelper.read(_input);
					}
					else
					{
						throw new MARSHAL("Unexpected User Exception: " + _exid.value);
					}
				}

				return;

			} // try
			catch (TRANSIENT _exception)
			{
			}

		} // while true

	}

	public boolean getAnalyzeCascade(boolean def) throws VboInsufficientInitException
	{

		// Stub Implementation
		while (true)
		{

			OutputStream _output = _request("getAnalyzeCascade", true);
			// The def flag is the single argument and is passed through unchanged; the stub
			// attaches no meaning to it.
			_output.write_boolean(def);
			StringHolder _exid = new StringHolder();
			boolean _result;
			try
			{

				InputStream _input = _invoke(_output, _exid);

				if (_exid.value != null)
				{
					if (_exid.value.equals(VboInsufficientInitExceptionHelper.id()))
					{
						throw VboInsufficientInitExceptionHelper.read(_input);
					}
					else
					{
						throw new MARSHAL("Unexpected User Exception: " + _exid.value);
					}
				}

				_result = _input.read_boolean();
				return _result;

			} // try
			catch (TRANSIENT _exception)
			{
			}

		} // while true

	}

	public boolean getAnalyzeModified(boolean def) throws VboInsufficientInitException
	{

		// Stub Implementation
		while (true)
		{

			OutputStream _output = _request("getAnalyzeModified", true);
			// Sends one boolean and expects one boolean back. The reply is decoded only when _exid
			// stays null.
			_output.write_boolean(def);
			StringHolder _exid = new StringHolder();
			boolean _result;
			try
			{

				InputStream _input = _invoke(_output, _exid);

				if (_exid.value != null)
				{
					if (_exid.value.equals(VboInsufficientInitExceptionHelper.id()))
					{
						throw VboInsufficientInitExceptionHelper.read(_input);
					}
					else
					{
						throw new MARSHAL("Unexpected User Exception: " + _exid.value);
					}
				}

				_result = _input.read_boolean();
				return _result;

			} // try
			catch (TRANSIENT _exception)
			{
			}

		} // while true

	}

	public VbosAnalyzeElement[] getAnalyzeObjects() throws VboInsufficientInitException
	{

		// Stub Implementation
		while (true)
		{

			// Has no arguments. The reply body is a sequence whose decoding is left entirely to
			// analyzeElementSeqHelper.
			OutputStream _output = _request("getAnalyzeObjects", true);
			StringHolder _exid = new StringHolder();
			VbosAnalyzeElement[] _result;
			try
			{

				InputStream _input = _invoke(_output, _exid);

				if (_exid.value != null)
				{
					if (_exid.value.equals(VboInsufficientInitExceptionHelper.id()))
					{
						throw VboInsufficientInitExceptionHelper.read(_input);
					}
					else
					{
						throw new MARSHAL("Unexpected User Exception: " + _exid.value);
					}
				}

				// The whole reply body is decoded as a sequence of VbosAnalyzeElement, and the
				// resulting array is returned to the caller as produced by the helper.
				_result = analyzeElementSeqHelper.read(_input);
				return _result;

			} // try
			catch (TRANSIENT _exception)
			{
			}

		} // while true

	}

	public void getAnalyzeObjectsTest() throws VboInsufficientInitException
	{

		// Stub Implementation
		while (true)
		{

			// Uses the void, argument-free pattern. Nothing is read from _input on success, so any
			// reply body beyond the header is ignored by this stub.
			OutputStream _output = _request("getAnalyzeObjectsTest", true);
			StringHolder _exid = new StringHolder();
			try
			{

				InputStream _input = _invoke(_output, _exid);

				if (_exid.value != null)
				{
					if (_exid.value.equals(VboInsufficientInitExceptionHelper.id()))
					{
						throw VboInsufficientInitExceptionHelper.read(_input);
					}
					else
					{
						throw new MARSHAL("Unexpected User Exception: " + _exid.value);
					}
				}

				return;

			} // try
			catch (TRANSIENT _exception)
			{
			}

		} // while true

	}

	public short getAnalyzeOperation(boolean def) throws VboInsufficientInitException
	{

		// Stub Implementation
		while (true)
		{

			OutputStream _output = _request("getAnalyzeOperation", true);
			_output.write_boolean(def);
			StringHolder _exid = new StringHolder();
			short _result;
			try
			{

				InputStream _input = _invoke(_output, _exid);

				if (_exid.value != null)
				{
					if (_exid.value.equals(VboInsufficientInitExceptionHelper.id()))
					{
						throw VboInsufficientInitExceptionHelper.read(_input);
					}
					else
					{
						throw new MARSHAL("Unexpected User Exception: " + _exid.value);
					}
				}

				// Read as an IDL short to match the declared return type. The value is returned
				// exactly as received, with no check against a set of allowed codes.
				_result = _input.read_short();
				return _result;

			} // try
			catch (TRANSIENT _exception)
			{
			}

		} // while true

	}

	public boolean getAnalyzePercent(boolean def) throws VboInsufficientInitException
	{

		// Stub Implementation
		while (true)
		{

			OutputStream _output = _request("getAnalyzePercent", true);
			// Writes def as the only argument, just as the other getters that take def do. The
			// result comes back as a single boolean.
			_output.write_boolean(def);
			StringHolder _exid = new StringHolder();
			boolean _result;
			try
			{

				InputStream _input = _invoke(_output, _exid);

				if (_exid.value != null)
				{
					if (_exid.value.equals(VboInsufficientInitExceptionHelper.id()))
					{
						throw VboInsufficientInitExceptionHelper.read(_input);
					}
					else
					{
						throw new MARSHAL("Unexpected User Exception: " + _exid.value);
					}
				}

				_result = _input.read_boolean();
				return _result;

			} // try
			catch (TRANSIENT _exception)
			{
			}

		} // while true

	}

	public java.lang.String getAnalyzeRowChainTable(boolean def) throws VboInsufficientInitException
	{

		// Stub Implementation
		while (true)
		{

			OutputStream _output = _request("getAnalyzeRowChainTable", true);
			_output.write_boolean(def);
			StringHolder _exid = new StringHolder();
			java.lang.String _result;
			try
			{

				InputStream _input = _invoke(_output, _exid);

				if (_exid.value != null)
				{
					if (_exid.value.equals(VboInsufficientInitExceptionHelper.id()))
					{
						throw VboInsufficientInitExceptionHelper.read(_input);
					}
					else
					{
						throw new MARSHAL("Unexpected User Exception: " + _exid.value);
					}
				}

				// Decoded as a wide string, to match the write_wstring used when the value is set
				// through setAnalyzeRowChainTable.
				_result = _input.read_wstring();
				return _result;

			} // try
			catch (TRANSIENT _exception)
			{
			}

		} // while true

	}

	public int getAnalyzeSampleSize(boolean def) throws VboInsufficientInitException
	{

		// Stub Implementation
		while (true)
		{

			OutputStream _output = _request("getAnalyzeSampleSize", true);
			_output.write_boolean(def);
			StringHolder _exid = new StringHolder();
			int _result;
			try
			{

				InputStream _input = _invoke(_output, _exid);

				if (_exid.value != null)
				{
					if (_exid.value.equals(VboInsufficientInitExceptionHelper.id()))
					{
						throw VboInsufficientInitExceptionHelper.read(_input);
					}
					else
					{
						throw new MARSHAL("Unexpected User Exception: " + _exid.value);
					}
				}

				// read_long yields a Java int because IDL long is 32 bits, so the int return type
				// needs no narrowing or widening.
				_result = _input.read_long();
				return _result;

			} // try
			catch (TRANSIENT _exception)
			{
			}

		} // while true

	}

	public short getAnalyzeType(boolean def) throws VboInsufficientInitException
	{

		// Stub Implementation
		while (true)
		{

			OutputStream _output = _request("getAnalyzeType", true);
			_output.write_boolean(def);
			StringHolder _exid = new StringHolder();
			short _result;
			try
			{

				InputStream _input = _invoke(_output, _exid);

				if (_exid.value != null)
				{
					if (_exid.value.equals(VboInsufficientInitExceptionHelper.id()))
					{
						throw VboInsufficientInitExceptionHelper.read(_input);
					}
					else
					{
						throw new MARSHAL("Unexpected User Exception: " + _exid.value);
					}
				}

				// Like getAnalyzeOperation, this returns a raw short that the stub does not
				// interpret.
				_result = _input.read_short();
				return _result;

			} // try
			catch (TRANSIENT _exception)
			{
			}

		} // while true

	}

	/**
	 * Declares no user exceptions.
	 */
	public java.lang.String getDescriptionStringForIndex(int i)
	{

		// Stub Implementation
		while (true)
		{

			OutputStream _output = _request("getDescriptionStringForIndex", true);
			_output.write_long(i);
			java.lang.String _result;
			try
			{

				// Because no user exceptions are declared, null is passed instead of a holder and
				// the string is read straight from the reply. Apart from TRANSIENT, which triggers
				// a retry, any failure reaches the caller as an unchecked CORBA system exception.
				InputStream _input = _invoke(_output, null);
				_result = _input.read_wstring();
				return _result;

			} // try
			catch (TRANSIENT _exception)
			{
			}

		} // while true

	}

	public java.lang.String[] getListOfAnalyzeNames() throws VboInsufficientInitException
	{

		// Stub Implementation
		while (true)
		{

			OutputStream _output = _request("getListOfAnalyzeNames", true);
			StringHolder _exid = new StringHolder();
			java.lang.String[] _result;
			try
			{

				InputStream _input = _invoke(_output, _exid);

				if (_exid.value != null)
				{
					if (_exid.value.equals(VboInsufficientInitExceptionHelper.id()))
					{
						throw VboInsufficientInitExceptionHelper.read(_input);
					}
					else
					{
						throw new MARSHAL("Unexpected User Exception: " + _exid.value);
					}
				}

				// Decodes a string sequence using the helper from the VboDBJobObject package. The
				// same helper writes the names argument in setCurrentAnalyzeElements and
				// setListOfAnalyzeElementNamesAndTypes, so both directions share one wire layout.
				_result = stringSeqHelper.read(_input);
				return _result;

			} // try
			catch (TRANSIENT _exception)
			{
			}

		} // while true

	}

	public short[] getListOfAnalyzeTypes() throws VboInsufficientInitException
	{

		// Stub Implementation
		while (true)
		{

			OutputStream _output = _request("getListOfAnalyzeTypes", true);
			StringHolder _exid = new StringHolder();
			short[] _result;
			try
			{

				InputStream _input = _invoke(_output, _exid);

				if (_exid.value != null)
				{
					if (_exid.value.equals(VboInsufficientInitExceptionHelper.id()))
					{
						throw VboInsufficientInitExceptionHelper.read(_input);
					}
					else
					{
						throw new MARSHAL("Unexpected User Exception: " + _exid.value);
					}
				}

				// Decodes a short sequence with shortSeqHelper, the same helper used to write the
				// elementTypes arguments further down.
				_result = shortSeqHelper.read(_input);
				return _result;

			} // try
			catch (TRANSIENT _exception)
			{
			}

		} // while true

	}

	public int getNumAnalyzeObjects() throws VboInsufficientInitException
	{

		// Stub Implementation
		while (true)
		{

			OutputStream _output = _request("getNumAnalyzeObjects", true);
			StringHolder _exid = new StringHolder();
			int _result;
			try
			{

				InputStream _input = _invoke(_output, _exid);

				if (_exid.value != null)
				{
					if (_exid.value.equals(VboInsufficientInitExceptionHelper.id()))
					{
						throw VboInsufficientInitExceptionHelper.read(_input);
					}
					else
					{
						throw new MARSHAL("Unexpected User Exception: " + _exid.value);
					}
				}

				// This count is fetched in its own round trip. Nothing in the stub ties it to the
				// length of a later getAnalyzeObjects result.
				_result = _input.read_long();
				return _result;

			} // try
			catch (TRANSIENT _exception)
			{
			}

		} // while true

	}

	public java.lang.String getSummary() throws VboInsufficientInitException
	{

		// Stub Implementation
		while (true)
		{

			OutputStream _output = _request("getSummary", true);
			StringHolder _exid = new StringHolder();
			java.lang.String _result;
			try
			{

				InputStream _input = _invoke(_output, _exid);

				if (_exid.value != null)
				{
					if (_exid.value.equals(VboInsufficientInitExceptionHelper.id()))
					{
						throw VboInsufficientInitExceptionHelper.read(_input);
					}
					else
					{
						throw new MARSHAL("Unexpected User Exception: " + _exid.value);
					}
				}

				// A wide string is read once the exception check passes; the stub does not cache
				// or post-process the text.
				_result = _input.read_wstring();
				return _result;

			} // try
			catch (TRANSIENT _exception)
			{
			}

		} // while true

	}

	public java.lang.String getTCLScript() throws VboInsufficientInitException
	{

		// Stub Implementation
		while (true)
		{

			OutputStream _output = _request("getTCLScript", true);
			StringHolder _exid = new StringHolder();
			java.lang.String _result;
			try
			{

				InputStream _input = _invoke(_output, _exid);

				if (_exid.value != null)
				{
					if (_exid.value.equals(VboInsufficientInitExceptionHelper.id()))
					{
						throw VboInsufficientInitExceptionHelper.read(_input);
					}
					else
					{
						throw new MARSHAL("Unexpected User Exception: " + _exid.value);
					}
				}

				// Same decoding as getSummary, but for its own operation name; each call is a
				// separate remote request.
				_result = _input.read_wstring();
				return _result;

			} // try
			catch (TRANSIENT _exception)
			{
			}

		} // while true

	}

	public boolean getUseDbmsStats() throws VboInsufficientInitException
	{

		// Stub Implementation
		while (true)
		{

			OutputStream _output = _request("getUseDbmsStats", true);
			StringHolder _exid = new StringHolder();
			boolean _result;
			try
			{

				InputStream _input = _invoke(_output, _exid);

				if (_exid.value != null)
				{
					if (_exid.value.equals(VboInsufficientInitExceptionHelper.id()))
					{
						throw VboInsufficientInitExceptionHelper.read(_input);
					}
					else
					{
						throw new MARSHAL("Unexpected User Exception: " + _exid.value);
					}
				}

				// Reads a single boolean with no arguments sent. Only the declared init exception
				// is decoded.
				_result = _input.read_boolean();
				return _result;

			} // try
			catch (TRANSIENT _exception)
			{
			}

		} // while true

	}

	public boolean isPrivilegedUser() throws VboInsufficientInitException
	{

		// Stub Implementation
		while (true)
		{

			OutputStream _output = _request("isPrivilegedUser", true);
			StringHolder _exid = new StringHolder();
			boolean _result;
			try
			{

				InputStream _input = _invoke(_output, _exid);

				if (_exid.value != null)
				{
					if (_exid.value.equals(VboInsufficientInitExceptionHelper.id()))
					{
						throw VboInsufficientInitExceptionHelper.read(_input);
					}
					else
					{
						throw new MARSHAL("Unexpected User Exception: " + _exid.value);
					}
				}

				// The stub forwards the server's boolean unchanged and makes no local privilege
				// decision.
				_result = _input.read_boolean();
				return _result;

			} // try
			catch (TRANSIENT _exception)
			{
			}

		} // while true

	}

	public void removeAllAnalyzeElements() throws VboInsufficientInitException
	{

		// Stub Implementation
		while (true)
		{

			OutputStream _output = _request("removeAllAnalyzeElements", true);
			StringHolder _exid = new StringHolder();
			try
			{

				// Nothing is written before the invoke and nothing is read after it. Success is
				// known only from the absence of an exception id.
				InputStream _input = _invoke(_output, _exid);

				if (_exid.value != null)
				{
					if (_exid.value.equals(VboInsufficientInitExceptionHelper.id()))
					{
						throw VboInsufficientInitExceptionHelper.read(_input);
					}
					else
					{
						throw new MARSHAL("Unexpected User Exception: " + _exid.value);
					}
				}

				return;

			} // try
			catch (TRANSIENT _exception)
			{
			}

		} // while true

	}

	/**
	 * Declares no user exceptions.
	 */
	public void saveSelectiveState(int dataSourceType)
	{

		// Stub Implementation
		while (true)
		{

			OutputStream _output = _request("saveSelectiveState", true);
			_output.write_long(dataSourceType);
			try
			{

				// No holder is passed and the returned stream is discarded, so only system
				// exceptions can report failure. TRANSIENT is retried, and everything else
				// propagates to the caller.
				_invoke(_output, null);
				return;

			} // try
			catch (TRANSIENT _exception)
			{
			}

		} // while true

	}

	public void setAnalyzeCascade(boolean cascade, boolean def) throws VboInsufficientInitException
	{

		// Stub Implementation
		while (true)
		{

			OutputStream _output = _request("setAnalyzeCascade", true);
			// cascade is written before def. Both are booleans of the same wire type, so swapping
			// these two writes would silently swap their meaning on the remote side rather than
			// fail.
			_output.write_boolean(cascade);
			_output.write_boolean(def);
			StringHolder _exid = new StringHolder();
			try
			{

				InputStream _input = _invoke(_output, _exid);

				if (_exid.value != null)
				{
					if (_exid.value.equals(VboInsufficientInitExceptionHelper.id()))
					{
						throw VboInsufficientInitExceptionHelper.read(_input);
					}
					else
					{
						throw new MARSHAL("Unexpected User Exception: " + _exid.value);
					}
				}

				return;

			} // try
			catch (TRANSIENT _exception)
			{
			}

		} // while true

	}

	public void setAnalyzeOperation(short operation, boolean def) throws VboInsufficientInitException
	{

		// Stub Implementation
		while (true)
		{

			OutputStream _output = _request("setAnalyzeOperation", true);
			// Writes the short operation first, then the boolean def. The value of operation is
			// sent without any local validation.
			_output.write_short(operation);
			_output.write_boolean(def);
			StringHolder _exid = new StringHolder();
			try
			{

				InputStream _input = _invoke(_output, _exid);

				if (_exid.value != null)
				{
					if (_exid.value.equals(VboInsufficientInitExceptionHelper.id()))
					{
						throw VboInsufficientInitExceptionHelper.read(_input);
					}
					else
					{
						throw new MARSHAL("Unexpected User Exception: " + _exid.value);
					}
				}

				return;

			} // try
			catch (TRANSIENT _exception)
			{
			}

		} // while true

	}

	public void setAnalyzePercent(boolean percent, boolean def) throws VboInsufficientInitException
	{

		// Stub Implementation
		while (true)
		{

			OutputStream _output = _request("setAnalyzePercent", true);
			// Writes two booleans in parameter order, with percent first and def second, mirroring
			// setAnalyzeCascade.
			_output.write_boolean(percent);
			_output.write_boolean(def);
			StringHolder _exid = new StringHolder();
			try
			{

				InputStream _input = _invoke(_output, _exid);

				if (_exid.value != null)
				{
					if (_exid.value.equals(VboInsufficientInitExceptionHelper.id()))
					{
						throw VboInsufficientInitExceptionHelper.read(_input);
					}
					else
					{
						throw new MARSHAL("Unexpected User Exception: " + _exid.value);
					}
				}

				return;

			} // try
			catch (TRANSIENT _exception)
			{
			}

		} // while true

	}

	public void setAnalyzeRowChainTable(java.lang.String analyzeRowChainTable, boolean def)
			throws VboInsufficientInitException
	{

		// Stub Implementation
		while (true)
		{

			OutputStream _output = _request("setAnalyzeRowChainTable", true);
			// Written as a wide string, the same encoding getAnalyzeRowChainTable reads back; def
			// follows it on the wire.
			_output.write_wstring(analyzeRowChainTable);

			_output.write_boolean(def);
			StringHolder _exid = new StringHolder();
			try
			{

				InputStream _input = _invoke(_output, _exid);

				if (_exid.value != null)
				{
					if (_exid.value.equals(VboInsufficientInitExceptionHelper.id()))
					{
						throw VboInsufficientInitExceptionHelper.read(_input);
					}
					else
					{
						throw new MARSHAL("Unexpected User Exception: " + _exid.value);
					}
				}

				return;

			} // try
			catch (TRANSIENT _exception)
			{
			}

		} // while true

	}

	public void setAnalyzeSampleSize(int sampleSize, boolean def) throws VboInsufficientInitException
	{

		// Stub Implementation
		while (true)
		{

			OutputStream _output = _request("setAnalyzeSampleSize", true);
			// For example, setAnalyzeSampleSize(50, true) writes the 32-bit long 50 and then the
			// boolean true, in that order.
			_output.write_long(sampleSize);
			_output.write_boolean(def);
			StringHolder _exid = new StringHolder();
			try
			{

				InputStream _input = _invoke(_output, _exid);

				if (_exid.value != null)
				{
					if (_exid.value.equals(VboInsufficientInitExceptionHelper.id()))
					{
						throw VboInsufficientInitExceptionHelper.read(_input);
					}
					else
					{
						throw new MARSHAL("Unexpected User Exception: " + _exid.value);
					}
				}

				return;

			} // try
			catch (TRANSIENT _exception)
			{
			}

		} // while true

	}

	public void setCurrentAnalyzeElement(String name, short elementType) throws VboInsufficientInitException
	{

		// Stub Implementation
		while (true)
		{

			OutputStream _output = _request("setCurrentAnalyzeElement", true);
			// This takes the same argument layout as createAnalyzeElement, a wide string followed
			// by a short, but goes out under its own operation name.
			_output.write_wstring(name);
			_output.write_short(elementType);
			StringHolder _exid = new StringHolder();
			try
			{

				InputStream _input = _invoke(_output, _exid);

				if (_exid.value != null)
				{
					if (_exid.value.equals(VboInsufficientInitExceptionHelper.id()))
					{
						throw VboInsufficientInitExceptionHelper.read(_input);
					}
					else
					{
						throw new MARSHAL("Unexpected User Exception: " + _exid.value);
					}
				}

				return;

			} // try
			catch (TRANSIENT _exception)
			{
			}

		} // while true

	}

	public void setCurrentAnalyzeElements(java.lang.String[] names, short[] elementTypes)
			throws VboInsufficientInitException
	{

		// Stub Implementation
		while (true)
		{

			OutputStream _output = _request("setCurrentAnalyzeElements", true);
			// names and elementTypes are sent as two independent sequences. The stub compares
			// neither their lengths nor their contents, so any pairing by position is up to the
			// server.
			stringSeqHelper.write(_output, names);
			shortSeqHelper.write(_output, elementTypes);
			StringHolder _exid = new StringHolder();
			try
			{

				InputStream _input = _invoke(_output, _exid);

				if (_exid.value != null)
				{
					if (_exid.value.equals(VboInsufficientInitExceptionHelper.id()))
					{
						throw VboInsufficientInitExceptionHelper.read(_input);
					}
					else
					{
						throw new MARSHAL("Unexpected User Exception: " + _exid.value);
					}
				}

				return;

			} // try
			catch (TRANSIENT _exception)
			{
			}

		} // while true

	}

	public void setListOfAnalyzeElementNamesAndTypes(java.lang.String[] names, short[] elementTypes)
			throws VboInsufficientInitException
	{

		// Stub Implementation
		while (true)
		{

			OutputStream _output = _request("setListOfAnalyzeElementNamesAndTypes", true);
			// The wire layout matches setCurrentAnalyzeElements exactly; only the operation name
			// in the request differs.
			stringSeqHelper.write(_output, names);
			shortSeqHelper.write(_output, elementTypes);
			StringHolder _exid = new StringHolder();
			try
			{

				InputStream _input = _invoke(_output, _exid);

				if (_exid.value != null)
				{
					if (_exid.value.equals(VboInsufficientInitExceptionHelper.id()))
					{
						throw VboInsufficientInitExceptionHelper.read(_input);
					}
					else
					{
						throw new MARSHAL("Unexpected User Exception: " + _exid.value);
					}
				}

				return;

			} // try
			catch (TRANSIENT _exception)
			{
			}

		} // while true

	}

	public void setUseDbmsStats(boolean useDbmsStats) throws VboInsufficientInitException
	{

		// Stub Implementation
		while (true)
		{

			OutputStream _output = _request("setUseDbmsStats", true);
			// The single boolean is the whole request body, and the reply is checked only for the
			// declared init exception.
			_output.write_boolean(useDbmsStats);
			StringHolder _exid = new StringHolder();
			try
			{

				InputStream _input = _invoke(_output, _exid);

				if (_exid.value != null)
				{
					if (_exid.value.equals(VboInsufficientInitExceptionHelper.id()))
					{
						throw VboInsufficientInitExceptionHelper.read(_input);
					}
					else
					{
						throw new MARSHAL("Unexpected User Exception: " + _exid.value);
					}
				}

				return;

			} // try
			catch (TRANSIENT _exception)
			{
			}

		} // while true

	}

	public VbosAnalyzeElement test()
	{

		// Stub Implementation
		while (true)
		{

			OutputStream _output = _request("test", true);
			VbosAnalyzeElement _result;
			try
			{

				// This operation declares no user exceptions, so a null holder is passed. One
				// VbosAnalyzeElement is decoded from the reply body through its helper and
				// returned.
				InputStream _input = _invoke(_output, null);
				_result = VbosAnalyzeElementHelper.read(_input);
				return _result;

			} // try
			catch (TRANSIENT _exception)
			{
			}

		} // while true

	}

} // class _st_VbosAnalyze
