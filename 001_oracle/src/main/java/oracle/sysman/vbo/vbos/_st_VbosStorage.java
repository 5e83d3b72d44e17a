/*
 * Client-side CORBA stub that turns each call on a VbosStorage reference into a remote request and
 * returns the single value decoded from the reply. Every method follows the same path: _request
 * names the operation and yields a fresh OutputStream, any arguments are written into it, _invoke
 * sends it and yields the reply InputStream, and one typed value is read back, or nothing for the
 * set methods. Most methods also hand _invoke a StringHolder and turn a returned repository id
 * into VboInsufficientInitException or a MARSHAL error. The only state the class holds itself is
 * the static id list, and each call builds its own streams, so no value carries over from one call
 * to the next on this side.
 */
package oracle.sysman.vbo.vbos;

public class _st_VbosStorage extends oracle.sysman.vbo.vbos._st_VbosSchemaObject
	implements oracle.sysman.vbo.vbos.VbosStorage
{
		/**
		 * Repository ids returned by _ids(), which the ORB uses to learn which IDL interfaces this
		 * reference supports. The list starts with VbosStorage and then runs through its base
		 * interfaces down to ServerObject, in that order.
		 */
		private static String[] __ids = {
		"IDL:oracle/sysman/vbo/vbos/VbosStorage:1.0",
		"IDL:oracle/sysman/vbo/vbos/VbosSchemaObject:1.0",
		"IDL:oracle/sysman/vbo/VboDBObject:1.0",
		"IDL:oracle/sysman/vbo/VboObject:1.0",
		"IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"};

	/**
	 * Returns the static array itself rather than a copy, so every instance of this stub reports
	 * the same five ids.
	 */
	public String[] _ids() { return __ids; }

	// Methods; each request is sent again as long as the ORB reports TRANSIENT
	public int	availStorageParams()
		{
			// Declared outside the loop but assigned only inside the try, so each pass reads from
			// the reply to that pass's own request and never from an earlier one.
			org.omg.CORBA.portable.InputStream _input;
			// Left only by a return or by an exception other than TRANSIENT. For example, if two
			// attempts raise TRANSIENT and the third succeeds, three requests are built and the
			// int from the third reply is returned.
			while(true) {
			            // The true argument asks for a reply. availStorageParams takes no
			            // arguments, so the stream goes straight to _invoke. _request sits outside
			            // the try, so a TRANSIENT raised while the request is being created is not
			            // retried and reaches the caller.
			            org.omg.CORBA.portable.OutputStream _output = _request("availStorageParams",true);

				try {
				// A null holder means no user exception is checked for; this method declares no
				// checked exception, and only system exceptions can end it early.
				_input = _invoke(_output,null);
				int _result;
				// The reply body is one CORBA long, which maps exactly onto a 32-bit Java int and
				// is returned with no range check.
				_result = _input.read_long();
				return _result;
				} catch(org.omg.CORBA.TRANSIENT _ex) {
				}
			}
		}


	/**
	 * Fetches a wide string and shows the pattern most methods here follow. A StringHolder goes to
	 * _invoke, and once the call returns, a non-null value in it is taken as the repository id of
	 * a user exception carried in the reply. The exception body is then decoded from the same
	 * _input instead of a result.
	 */
	public String	getBufferPool() throws oracle.sysman.vbo.VboInsufficientInitException
		{
			org.omg.CORBA.portable.InputStream _input;
			while(true) {
			            org.omg.CORBA.portable.OutputStream _output = _request("getBufferPool",true);

				// A new holder is made on every pass and its value starts out null, so the check
				// below sees only what the current _invoke put there.
				org.omg.CORBA.StringHolder _exception = new org.omg.CORBA.StringHolder();
				try {
				_input = _invoke(_output,_exception);
				// A null value means a normal reply, and control moves on to reading the result.
				if (_exception.value != null) {
		 								// Only VboInsufficientInitException is recognised here, by
		 								// comparing the whole id string with the one its helper
		 								// gives.
		 								if (_exception.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id())) {
							// The helper decodes the exception from the reply body. The throw
							// leaves the loop at once, and because it is not a TRANSIENT the
							// request is not sent again.
							throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
						}
								// Any other id ends the call with a MARSHAL system exception whose
								// message carries that id. For example, an id Y gives "Unexpected
								// User Exception: Y". The reply body for that id is never read.
								throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exception.value);
								}
				String _result;
				// Read as a CORBA wstring, the same wide string type setBufferPool uses for its
				// argument.
				_result = _input.read_wstring();
				return _result;
				} catch(org.omg.CORBA.TRANSIENT _ex) {
				}
			}
		}


	/**
	 * Same request, user-exception check and TRANSIENT retry as getBufferPool, but the reply body
	 * is one CORBA long returned as an int. No argument is sent, so the result depends on nothing
	 * the caller passes.
	 */
	public int	getDefaultMaxExtentValue() throws oracle.sysman.vbo.VboInsufficientInitException
		{
			org.omg.CORBA.portable.InputStream _input;
			while(true) {
			            org.omg.CORBA.portable.OutputStream _output = _request("getDefaultMaxExtentValue",true);

				org.omg.CORBA.StringHolder _exception = new org.omg.CORBA.StringHolder();
				try {
				// If _invoke throws a system exception other than TRANSIENT, it passes straight
				// through this try to the caller, because only TRANSIENT is caught.
				_input = _invoke(_output,_exception);
				if (_exception.value != null) {
		 								if (_exception.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id())) {
							throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
						}
								throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exception.value);
								}
				int _result;
				_result = _input.read_long();
				return _result;
				} catch(org.omg.CORBA.TRANSIENT _ex) {
				}
			}
		}


	/**
	 * Returns the int from the getDegree reply. A VboInsufficientInitException raised by the
	 * server reaches the caller as that checked type, and no int is read in that case.
	 */
	public int	getDegree() throws oracle.sysman.vbo.VboInsufficientInitException
		{
			org.omg.CORBA.portable.InputStream _input;
			while(true) {
			            org.omg.CORBA.portable.OutputStream _output = _request("getDegree",true);

				org.omg.CORBA.StringHolder _exception = new org.omg.CORBA.StringHolder();
				try {
				_input = _invoke(_output,_exception);
				if (_exception.value != null) {
		 								if (_exception.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id())) {
							throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
						}
								throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exception.value);
								}
				int _result;
				_result = _input.read_long();
				return _result;
				} catch(org.omg.CORBA.TRANSIENT _ex) {
				}
			}
		}


	/**
	 * Passes a null holder and declares no checked exception, so only system exceptions can end
	 * the call early. A TRANSIENT one restarts the loop, and any other kind propagates.
	 */
	public boolean	getForceRebuild()
		{
			org.omg.CORBA.portable.InputStream _input;
			while(true) {
			            org.omg.CORBA.portable.OutputStream _output = _request("getForceRebuild",true);

				try {
				_input = _invoke(_output,null);
				boolean _result;
				// The reply is one CORBA boolean.
				_result = _input.read_boolean();
				return _result;
				} catch(org.omg.CORBA.TRANSIENT _ex) {
				}
			}
		}


	/**
	 * Returns the int from the getFreeListGroups reply. The holder check comes before the read, so
	 * when a user exception arrives none of its bytes are read as an int.
	 */
	public int	getFreeListGroups() throws oracle.sysman.vbo.VboInsufficientInitException
		{
			org.omg.CORBA.portable.InputStream _input;
			while(true) {
			            org.omg.CORBA.portable.OutputStream _output = _request("getFreeListGroups",true);

				org.omg.CORBA.StringHolder _exception = new org.omg.CORBA.StringHolder();
				try {
				_input = _invoke(_output,_exception);
				if (_exception.value != null) {
		 								if (_exception.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id())) {
							throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
						}
								throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exception.value);
								}
				int _result;
				_result = _input.read_long();
				return _result;
				} catch(org.omg.CORBA.TRANSIENT _ex) {
				}
			}
		}


	/**
	 * Same shape as getFreeListGroups under a different operation name. The two are separate
	 * remote calls, and the stub keeps no link between their results.
	 */
	public int	getFreeLists() throws oracle.sysman.vbo.VboInsufficientInitException
		{
			org.omg.CORBA.portable.InputStream _input;
			while(true) {
			            org.omg.CORBA.portable.OutputStream _output = _request("getFreeLists",true);

				org.omg.CORBA.StringHolder _exception = new org.omg.CORBA.StringHolder();
				try {
				_input = _invoke(_output,_exception);
				if (_exception.value != null) {
		 								if (_exception.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id())) {
							throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
						}
								throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exception.value);
								}
				int _result;
				_result = _input.read_long();
				return _result;
				} catch(org.omg.CORBA.TRANSIENT _ex) {
				}
			}
		}


	/**
	 * Returns the int from getIniExtent. getIniExtentUnit is a separate request, so a caller that
	 * needs both makes two round trips, and each one may be retried on its own.
	 */
	public int	getIniExtent() throws oracle.sysman.vbo.VboInsufficientInitException
		{
			org.omg.CORBA.portable.InputStream _input;
			while(true) {
			            org.omg.CORBA.portable.OutputStream _output = _request("getIniExtent",true);

				org.omg.CORBA.StringHolder _exception = new org.omg.CORBA.StringHolder();
				try {
				_input = _invoke(_output,_exception);
				if (_exception.value != null) {
		 								if (_exception.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id())) {
							throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
						}
								throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exception.value);
								}
				int _result;
				_result = _input.read_long();
				return _result;
				} catch(org.omg.CORBA.TRANSIENT _ex) {
				}
			}
		}


	/**
	 * Returns the int from getIniExtentUnit exactly as sent, and the stub maps it to no named
	 * constant.
	 */
	public int	getIniExtentUnit() throws oracle.sysman.vbo.VboInsufficientInitException
		{
			org.omg.CORBA.portable.InputStream _input;
			while(true) {
			            org.omg.CORBA.portable.OutputStream _output = _request("getIniExtentUnit",true);

				org.omg.CORBA.StringHolder _exception = new org.omg.CORBA.StringHolder();
				try {
				_input = _invoke(_output,_exception);
				if (_exception.value != null) {
		 								if (_exception.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id())) {
							throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
						}
								throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exception.value);
								}
				int _result;
				_result = _input.read_long();
				return _result;
				} catch(org.omg.CORBA.TRANSIENT _ex) {
				}
			}
		}


	/**
	 * Returns the int from getIniTrans. Zero or negative values pass through untouched, because
	 * the stub checks nothing about the number.
	 */
	public int	getIniTrans() throws oracle.sysman.vbo.VboInsufficientInitException
		{
			org.omg.CORBA.portable.InputStream _input;
			while(true) {
			            org.omg.CORBA.portable.OutputStream _output = _request("getIniTrans",true);

				org.omg.CORBA.StringHolder _exception = new org.omg.CORBA.StringHolder();
				try {
				_input = _invoke(_output,_exception);
				if (_exception.value != null) {
		 								if (_exception.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id())) {
							throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
						}
								throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exception.value);
								}
				int _result;
				_result = _input.read_long();
				return _result;
				} catch(org.omg.CORBA.TRANSIENT _ex) {
				}
			}
		}


	/**
	 * Returns the int from getInstances. This method sends no flag and makes no call to
	 * isInstancesDefault, which is a separate operation.
	 */
	public int	getInstances() throws oracle.sysman.vbo.VboInsufficientInitException
		{
			org.omg.CORBA.portable.InputStream _input;
			while(true) {
			            org.omg.CORBA.portable.OutputStream _output = _request("getInstances",true);

				org.omg.CORBA.StringHolder _exception = new org.omg.CORBA.StringHolder();
				try {
				_input = _invoke(_output,_exception);
				if (_exception.value != null) {
		 								if (_exception.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id())) {
							throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
						}
								throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exception.value);
								}
				int _result;
				_result = _input.read_long();
				return _result;
				} catch(org.omg.CORBA.TRANSIENT _ex) {
				}
			}
		}


	/**
	 * Sends five arguments and reads back a string sequence through stringSeqHelper. It passes a
	 * null holder and declares no checked exception, so unlike most calls here it maps no user
	 * exception. A TRANSIENT failure rebuilds the request and writes all five arguments again.
	 */
	public String[]	getListOfMatchingAttributesIDL(String findRequest, String attributeName, int objectTypeToBeFound, boolean shouldQuote, boolean displayPrivateAtrributes)
		{
			org.omg.CORBA.portable.InputStream _input;
			while(true) {
			            // The arguments are written after _request and before the try, so each
			            // retry writes them into its own new stream.
			            org.omg.CORBA.portable.OutputStream _output = _request("getListOfMatchingAttributesIDL",true);

				// Arguments go on the wire in IDL parameter order: findRequest, attributeName,
				// objectTypeToBeFound, shouldQuote, displayPrivateAtrributes. Reordering these writes,
				// or changing a write type, breaks decoding on the server.
				_output.write_wstring(findRequest);

				_output.write_wstring(attributeName);

				// Sent as given. No range check on objectTypeToBeFound happens on this side.
				_output.write_long(objectTypeToBeFound);

				// shouldQuote and displayPrivateAtrributes are both single CORBA booleans.
				// Swapping these two writes would raise no decoding error, but each value would
				// arrive as the other parameter.
				_output.write_boolean(shouldQuote);

				_output.write_boolean(displayPrivateAtrributes);

				try {
				// The reply is read only after _invoke returns, so a TRANSIENT thrown here
				// discards this pass's stream before any of the sequence is decoded.
				_input = _invoke(_output,null);
				String _result[];
				// The length of the returned array comes from the reply.
				_result = oracle.sysman.vbo.vbos.stringSeqHelper.read(_input);
				return _result;
				} catch(org.omg.CORBA.TRANSIENT _ex) {
				}
			}
		}


	/**
	 * Returns the int from getMaxExtent. It reads only that int and sends no flag;
	 * isMaxExtentUnlimited is a separate boolean request.
	 */
	public int	getMaxExtent() throws oracle.sysman.vbo.VboInsufficientInitException
		{
			org.omg.CORBA.portable.InputStream _input;
			while(true) {
			            org.omg.CORBA.portable.OutputStream _output = _request("getMaxExtent",true);

				org.omg.CORBA.StringHolder _exception = new org.omg.CORBA.StringHolder();
				try {
				_input = _invoke(_output,_exception);
				if (_exception.value != null) {
		 								if (_exception.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id())) {
							throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
						}
								throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exception.value);
								}
				int _result;
				_result = _input.read_long();
				return _result;
				} catch(org.omg.CORBA.TRANSIENT _ex) {
				}
			}
		}


	/**
	 * Returns the int from getMaxTrans. No arguments are written, so the request carries only the
	 * operation name.
	 */
	public int	getMaxTrans() throws oracle.sysman.vbo.VboInsufficientInitException
		{
			org.omg.CORBA.portable.InputStream _input;
			while(true) {
			            org.omg.CORBA.portable.OutputStream _output = _request("getMaxTrans",true);

				org.omg.CORBA.StringHolder _exception = new org.omg.CORBA.StringHolder();
				try {
				_input = _invoke(_output,_exception);
				if (_exception.value != null) {
		 								if (_exception.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id())) {
							throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
						}
								throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exception.value);
								}
				int _result;
				// The int is read only on the normal-reply path, after the holder check has
				// passed.
				_result = _input.read_long();
				return _result;
				} catch(org.omg.CORBA.TRANSIENT _ex) {
				}
			}
		}


	/**
	 * Returns the int from getMinExtent, with the same user-exception mapping and TRANSIENT retry
	 * as the other int getters.
	 */
	public int	getMinExtent() throws oracle.sysman.vbo.VboInsufficientInitException
		{
			org.omg.CORBA.portable.InputStream _input;
			while(true) {
			            org.omg.CORBA.portable.OutputStream _output = _request("getMinExtent",true);

				org.omg.CORBA.StringHolder _exception = new org.omg.CORBA.StringHolder();
				try {
				_input = _invoke(_output,_exception);
				if (_exception.value != null) {
		 								if (_exception.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id())) {
							throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
						}
								throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exception.value);
								}
				int _result;
				_result = _input.read_long();
				return _result;
				} catch(org.omg.CORBA.TRANSIENT _ex) {
				}
			}
		}


	/**
	 * Returns the int from getNextExtent. Its unit comes from getNextExtentUnit, a separate
	 * request, so the two values can come from different moments on the server.
	 */
	public int	getNextExtent() throws oracle.sysman.vbo.VboInsufficientInitException
		{
			org.omg.CORBA.portable.InputStream _input;
			while(true) {
			            org.omg.CORBA.portable.OutputStream _output = _request("getNextExtent",true);

				org.omg.CORBA.StringHolder _exception = new org.omg.CORBA.StringHolder();
				try {
				_input = _invoke(_output,_exception);
				if (_exception.value != null) {
		 								if (_exception.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id())) {
							throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
						}
								throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exception.value);
								}
				int _result;
				_result = _input.read_long();
				return _result;
				} catch(org.omg.CORBA.TRANSIENT _ex) {
				}
			}
		}


	/**
	 * Returns the int code from getNextExtentUnit as sent, with no translation on this side.
	 */
	public int	getNextExtentUnit() throws oracle.sysman.vbo.VboInsufficientInitException
		{
			org.omg.CORBA.portable.InputStream _input;
			while(true) {
			            org.omg.CORBA.portable.OutputStream _output = _request("getNextExtentUnit",true);

				org.omg.CORBA.StringHolder _exception = new org.omg.CORBA.StringHolder();
				try {
				_input = _invoke(_output,_exception);
				if (_exception.value != null) {
		 								if (_exception.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id())) {
							throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
						}
								throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exception.value);
								}
				int _result;
				_result = _input.read_long();
				return _result;
				} catch(org.omg.CORBA.TRANSIENT _ex) {
				}
			}
		}


	/**
	 * One of the few getters that passes a null holder and declares no checked exception. It reads
	 * a single boolean, and only system exceptions can stop it.
	 */
	public boolean	getOverrideDefaultLogging()
		{
			org.omg.CORBA.portable.InputStream _input;
			while(true) {
			            org.omg.CORBA.portable.OutputStream _output = _request("getOverrideDefaultLogging",true);

				try {
				_input = _invoke(_output,null);
				boolean _result;
				_result = _input.read_boolean();
				return _result;
				} catch(org.omg.CORBA.TRANSIENT _ex) {
				}
			}
		}


	/**
	 * Returns the int from getPctFree. No bounds are checked here, so any 32-bit value the server
	 * sends reaches the caller.
	 */
	public int	getPctFree() throws oracle.sysman.vbo.VboInsufficientInitException
		{
			org.omg.CORBA.portable.InputStream _input;
			while(true) {
			            org.omg.CORBA.portable.OutputStream _output = _request("getPctFree",true);

				org.omg.CORBA.StringHolder _exception = new org.omg.CORBA.StringHolder();
				try {
				_input = _invoke(_output,_exception);
				if (_exception.value != null) {
		 								if (_exception.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id())) {
							throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
						}
								throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exception.value);
								}
				int _result;
				_result = _input.read_long();
				return _result;
				} catch(org.omg.CORBA.TRANSIENT _ex) {
				}
			}
		}


	/**
	 * Returns the int from getPctIncrease, read as one CORBA long after the user-exception check.
	 */
	public int	getPctIncrease() throws oracle.sysman.vbo.VboInsufficientInitException
		{
			org.omg.CORBA.portable.InputStream _input;
			while(true) {
			            org.omg.CORBA.portable.OutputStream _output = _request("getPctIncrease",true);

				org.omg.CORBA.StringHolder _exception = new org.omg.CORBA.StringHolder();
				try {
				_input = _invoke(_output,_exception);
				if (_exception.value != null) {
		 								if (_exception.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id())) {
							throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
						}
								throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exception.value);
								}
				int _result;
				_result = _input.read_long();
				return _result;
				} catch(org.omg.CORBA.TRANSIENT _ex) {
				}
			}
		}


	/**
	 * Returns the int from getPctUsed. It and getPctFree are separate requests, so the stub
	 * relates the two numbers in no way.
	 */
	public int	getPctUsed() throws oracle.sysman.vbo.VboInsufficientInitException
		{
			org.omg.CORBA.portable.InputStream _input;
			while(true) {
			            org.omg.CORBA.portable.OutputStream _output = _request("getPctUsed",true);

				org.omg.CORBA.StringHolder _exception = new org.omg.CORBA.StringHolder();
				try {
				_input = _invoke(_output,_exception);
				if (_exception.value != null) {
		 								if (_exception.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id())) {
							throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
						}
								throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exception.value);
								}
				int _result;
				_result = _input.read_long();
				return _result;
				} catch(org.omg.CORBA.TRANSIENT _ex) {
				}
			}
		}


	/**
	 * Returns the int from getPrefixLen. isPrefixLenDefault is a separate boolean request that
	 * this method does not consult.
	 */
	public int	getPrefixLen() throws oracle.sysman.vbo.VboInsufficientInitException
		{
			org.omg.CORBA.portable.InputStream _input;
			while(true) {
			            org.omg.CORBA.portable.OutputStream _output = _request("getPrefixLen",true);

				org.omg.CORBA.StringHolder _exception = new org.omg.CORBA.StringHolder();
				try {
				_input = _invoke(_output,_exception);
				if (_exception.value != null) {
		 								if (_exception.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id())) {
							throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
						}
								throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exception.value);
								}
				int _result;
				_result = _input.read_long();
				return _result;
				} catch(org.omg.CORBA.TRANSIENT _ex) {
				}
			}
		}


	/**
	 * Returns the boolean from the isCache reply. Unlike the null-holder getters, it can raise
	 * VboInsufficientInitException.
	 */
	public boolean	isCache() throws oracle.sysman.vbo.VboInsufficientInitException
		{
			org.omg.CORBA.portable.InputStream _input;
			while(true) {
			            org.omg.CORBA.portable.OutputStream _output = _request("isCache",true);

				org.omg.CORBA.StringHolder _exception = new org.omg.CORBA.StringHolder();
				try {
				_input = _invoke(_output,_exception);
				if (_exception.value != null) {
		 								if (_exception.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id())) {
							throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
						}
								throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exception.value);
								}
				boolean _result;
				// A CORBA boolean takes a single octet on the wire, read here straight into a Java
				// boolean.
				_result = _input.read_boolean();
				return _result;
				} catch(org.omg.CORBA.TRANSIENT _ex) {
				}
			}
		}


	/**
	 * Returns the boolean from isCompressionChanged. setCompressionChanged writes the same flag
	 * type, but the stub caches nothing, so each read is a fresh round trip.
	 */
	public boolean	isCompressionChanged() throws oracle.sysman.vbo.VboInsufficientInitException
		{
			org.omg.CORBA.portable.InputStream _input;
			while(true) {
			            org.omg.CORBA.portable.OutputStream _output = _request("isCompressionChanged",true);

				org.omg.CORBA.StringHolder _exception = new org.omg.CORBA.StringHolder();
				try {
				_input = _invoke(_output,_exception);
				if (_exception.value != null) {
		 								if (_exception.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id())) {
							throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
						}
								throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exception.value);
								}
				boolean _result;
				_result = _input.read_boolean();
				return _result;
				} catch(org.omg.CORBA.TRANSIENT _ex) {
				}
			}
		}


	/**
	 * Returns the boolean from isCompressionEnabled. It has its own request, separate from
	 * isCompressionChanged, and each may raise VboInsufficientInitException on its own.
	 */
	public boolean	isCompressionEnabled() throws oracle.sysman.vbo.VboInsufficientInitException
		{
			org.omg.CORBA.portable.InputStream _input;
			while(true) {
			            org.omg.CORBA.portable.OutputStream _output = _request("isCompressionEnabled",true);

				org.omg.CORBA.StringHolder _exception = new org.omg.CORBA.StringHolder();
				try {
				_input = _invoke(_output,_exception);
				if (_exception.value != null) {
		 								if (_exception.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id())) {
							throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
						}
								throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exception.value);
								}
				boolean _result;
				_result = _input.read_boolean();
				return _result;
				} catch(org.omg.CORBA.TRANSIENT _ex) {
				}
			}
		}


	/**
	 * Returns the boolean from isDegreeDefault. This method does not call getDegree, so reading
	 * both takes two requests.
	 */
	public boolean	isDegreeDefault() throws oracle.sysman.vbo.VboInsufficientInitException
		{
			org.omg.CORBA.portable.InputStream _input;
			while(true) {
			            org.omg.CORBA.portable.OutputStream _output = _request("isDegreeDefault",true);

				org.omg.CORBA.StringHolder _exception = new org.omg.CORBA.StringHolder();
				try {
				_input = _invoke(_output,_exception);
				if (_exception.value != null) {
		 								if (_exception.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id())) {
							throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
						}
								throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exception.value);
								}
				boolean _result;
				_result = _input.read_boolean();
				return _result;
				} catch(org.omg.CORBA.TRANSIENT _ex) {
				}
			}
		}


	/**
	 * Returns the boolean from isInstancesDefault, with the usual holder check before the read.
	 */
	public boolean	isInstancesDefault() throws oracle.sysman.vbo.VboInsufficientInitException
		{
			org.omg.CORBA.portable.InputStream _input;
			while(true) {
			            org.omg.CORBA.portable.OutputStream _output = _request("isInstancesDefault",true);

				org.omg.CORBA.StringHolder _exception = new org.omg.CORBA.StringHolder();
				try {
				_input = _invoke(_output,_exception);
				if (_exception.value != null) {
		 								if (_exception.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id())) {
							throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
						}
								throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exception.value);
								}
				boolean _result;
				_result = _input.read_boolean();
				return _result;
				} catch(org.omg.CORBA.TRANSIENT _ex) {
				}
			}
		}


	/**
	 * Returns the boolean from isLogging. It declares VboInsufficientInitException, unlike
	 * getOverrideDefaultLogging, which passes a null holder.
	 */
	public boolean	isLogging() throws oracle.sysman.vbo.VboInsufficientInitException
		{
			org.omg.CORBA.portable.InputStream _input;
			while(true) {
			            org.omg.CORBA.portable.OutputStream _output = _request("isLogging",true);

				org.omg.CORBA.StringHolder _exception = new org.omg.CORBA.StringHolder();
				try {
				_input = _invoke(_output,_exception);
				if (_exception.value != null) {
		 								if (_exception.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id())) {
							throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
						}
								throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exception.value);
								}
				boolean _result;
				_result = _input.read_boolean();
				return _result;
				} catch(org.omg.CORBA.TRANSIENT _ex) {
				}
			}
		}


	/**
	 * Returns the boolean from isMaxExtentUnlimited. Only the flag is read, not the getMaxExtent
	 * value.
	 */
	public boolean	isMaxExtentUnlimited() throws oracle.sysman.vbo.VboInsufficientInitException
		{
			org.omg.CORBA.portable.InputStream _input;
			while(true) {
			            org.omg.CORBA.portable.OutputStream _output = _request("isMaxExtentUnlimited",true);

				org.omg.CORBA.StringHolder _exception = new org.omg.CORBA.StringHolder();
				try {
				_input = _invoke(_output,_exception);
				if (_exception.value != null) {
		 								if (_exception.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id())) {
							throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
						}
								throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exception.value);
								}
				boolean _result;
				_result = _input.read_boolean();
				return _result;
				} catch(org.omg.CORBA.TRANSIENT _ex) {
				}
			}
		}


	/**
	 * Returns the boolean from isMonitoring. It can raise VboInsufficientInitException, while
	 * setMonitoringEnable, which sends a flag of the same type, cannot.
	 */
	public boolean	isMonitoring() throws oracle.sysman.vbo.VboInsufficientInitException
		{
			org.omg.CORBA.portable.InputStream _input;
			while(true) {
			            org.omg.CORBA.portable.OutputStream _output = _request("isMonitoring",true);

				org.omg.CORBA.StringHolder _exception = new org.omg.CORBA.StringHolder();
				try {
				_input = _invoke(_output,_exception);
				if (_exception.value != null) {
		 								if (_exception.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id())) {
							throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
						}
								throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exception.value);
								}
				boolean _result;
				_result = _input.read_boolean();
				return _result;
				} catch(org.omg.CORBA.TRANSIENT _ex) {
				}
			}
		}


	/**
	 * Returns the boolean from isParallel, with the same holder check and retry as the other is
	 * methods.
	 */
	public boolean	isParallel() throws oracle.sysman.vbo.VboInsufficientInitException
		{
			org.omg.CORBA.portable.InputStream _input;
			while(true) {
			            org.omg.CORBA.portable.OutputStream _output = _request("isParallel",true);

				org.omg.CORBA.StringHolder _exception = new org.omg.CORBA.StringHolder();
				try {
				_input = _invoke(_output,_exception);
				if (_exception.value != null) {
		 								if (_exception.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id())) {
							throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
						}
								throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exception.value);
								}
				boolean _result;
				_result = _input.read_boolean();
				return _result;
				} catch(org.omg.CORBA.TRANSIENT _ex) {
				}
			}
		}


	/**
	 * Returns the boolean from isPartitioned. No argument is sent, and the result is read only
	 * after the holder check passes.
	 */
	public boolean	isPartitioned() throws oracle.sysman.vbo.VboInsufficientInitException
		{
			org.omg.CORBA.portable.InputStream _input;
			while(true) {
			            org.omg.CORBA.portable.OutputStream _output = _request("isPartitioned",true);

				org.omg.CORBA.StringHolder _exception = new org.omg.CORBA.StringHolder();
				try {
				_input = _invoke(_output,_exception);
				if (_exception.value != null) {
		 								if (_exception.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id())) {
							throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
						}
								throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exception.value);
								}
				boolean _result;
				_result = _input.read_boolean();
				return _result;
				} catch(org.omg.CORBA.TRANSIENT _ex) {
				}
			}
		}


	/**
	 * Returns the boolean from isPrefixLenDefault, the flag that pairs with setPrefixLenDefault at
	 * the end of this class.
	 */
	public boolean	isPrefixLenDefault() throws oracle.sysman.vbo.VboInsufficientInitException
		{
			org.omg.CORBA.portable.InputStream _input;
			while(true) {
			            org.omg.CORBA.portable.OutputStream _output = _request("isPrefixLenDefault",true);

				org.omg.CORBA.StringHolder _exception = new org.omg.CORBA.StringHolder();
				try {
				_input = _invoke(_output,_exception);
				if (_exception.value != null) {
		 								if (_exception.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id())) {
							throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
						}
								throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exception.value);
								}
				boolean _result;
				_result = _input.read_boolean();
				return _result;
				} catch(org.omg.CORBA.TRANSIENT _ex) {
				}
			}
		}


	/**
	 * Sends newValue as a CORBA wstring and returns nothing. After a clean holder check the method
	 * returns without reading _input, because a successful reply carries no result.
	 */
	public void	setBufferPool(String newValue) throws oracle.sysman.vbo.VboInsufficientInitException
		{
			org.omg.CORBA.portable.InputStream _input;
			while(true) {
			            org.omg.CORBA.portable.OutputStream _output = _request("setBufferPool",true);

				// Written before the try, so each TRANSIENT retry sends the same newValue again in
				// a new request.
				_output.write_wstring(newValue);

				org.omg.CORBA.StringHolder _exception = new org.omg.CORBA.StringHolder();
				try {
				_input = _invoke(_output,_exception);
				if (_exception.value != null) {
		 								if (_exception.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id())) {
							throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
						}
								throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exception.value);
								}
				// Nothing is read back, so the caller gets no echo of the stored value; reading it
				// needs a separate getBufferPool request.
				return;
				} catch(org.omg.CORBA.TRANSIENT _ex) {
				}
			}
		}


	/**
	 * Sends newValue as one CORBA boolean under the operation setCache. A
	 * VboInsufficientInitException from the server is decoded and thrown, and no retry follows.
	 */
	public void	setCache(boolean newValue) throws oracle.sysman.vbo.VboInsufficientInitException
		{
			org.omg.CORBA.portable.InputStream _input;
			while(true) {
			            org.omg.CORBA.portable.OutputStream _output = _request("setCache",true);

				_output.write_boolean(newValue);

				org.omg.CORBA.StringHolder _exception = new org.omg.CORBA.StringHolder();
				try {
				_input = _invoke(_output,_exception);
				if (_exception.value != null) {
		 								if (_exception.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id())) {
							throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
						}
								throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exception.value);
								}
				return;
				} catch(org.omg.CORBA.TRANSIENT _ex) {
				}
			}
		}


	/**
	 * Unlike setCache, this passes a null holder and declares no checked exception. The stream
	 * that _invoke returns is never kept, because nothing is read from it.
	 */
	public void	setCacheEnable(boolean newValue)
		{
			while(true) {
			            org.omg.CORBA.portable.OutputStream _output = _request("setCacheEnable",true);

				_output.write_boolean(newValue);

				try {
				// The result of _invoke is ignored, and only whether it throws matters. A normal
				// return ends the loop, and TRANSIENT sends the request again.
				_invoke(_output,null);
				return;
				} catch(org.omg.CORBA.TRANSIENT _ex) {
				}
			}
		}


	/**
	 * Sends the boolean under setCompressionChanged. The matching isCompressionChanged read is a
	 * separate request, and the stub does not update anything locally.
	 */
	public void	setCompressionChanged(boolean newValue) throws oracle.sysman.vbo.VboInsufficientInitException
		{
			org.omg.CORBA.portable.InputStream _input;
			while(true) {
			            org.omg.CORBA.portable.OutputStream _output = _request("setCompressionChanged",true);

				_output.write_boolean(newValue);

				org.omg.CORBA.StringHolder _exception = new org.omg.CORBA.StringHolder();
				try {
				_input = _invoke(_output,_exception);
				if (_exception.value != null) {
		 								if (_exception.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id())) {
							throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
						}
								throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exception.value);
								}
				return;
				} catch(org.omg.CORBA.TRANSIENT _ex) {
				}
			}
		}


	/**
	 * Sends the boolean under setCompressionEnabled, with the usual mapping of
	 * VboInsufficientInitException and other ids to MARSHAL.
	 */
	public void	setCompressionEnabled(boolean newValue) throws oracle.sysman.vbo.VboInsufficientInitException
		{
			org.omg.CORBA.portable.InputStream _input;
			while(true) {
			            org.omg.CORBA.portable.OutputStream _output = _request("setCompressionEnabled",true);

				_output.write_boolean(newValue);

				org.omg.CORBA.StringHolder _exception = new org.omg.CORBA.StringHolder();
				try {
				_input = _invoke(_output,_exception);
				if (_exception.value != null) {
		 								if (_exception.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id())) {
							throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
						}
								throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exception.value);
								}
				return;
				} catch(org.omg.CORBA.TRANSIENT _ex) {
				}
			}
		}


	/**
	 * Sends newValue as a CORBA long, so every Java int, negatives included, goes across
	 * unchanged. For example, setDegree(4) writes 4, and if the first attempt raises TRANSIENT the
	 * retry writes 4 again.
	 */
	public void	setDegree(int newValue) throws oracle.sysman.vbo.VboInsufficientInitException
		{
			org.omg.CORBA.portable.InputStream _input;
			while(true) {
			            org.omg.CORBA.portable.OutputStream _output = _request("setDegree",true);

				_output.write_long(newValue);

				org.omg.CORBA.StringHolder _exception = new org.omg.CORBA.StringHolder();
				try {
				_input = _invoke(_output,_exception);
				if (_exception.value != null) {
		 								if (_exception.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id())) {
							throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
						}
								throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exception.value);
								}
				return;
				} catch(org.omg.CORBA.TRANSIENT _ex) {
				}
			}
		}


	/**
	 * Sends the boolean under setDegreeDefault. It does not touch the degree value set by
	 * setDegree, which is a separate request.
	 */
	public void	setDegreeDefault(boolean newValue) throws oracle.sysman.vbo.VboInsufficientInitException
		{
			org.omg.CORBA.portable.InputStream _input;
			while(true) {
			            org.omg.CORBA.portable.OutputStream _output = _request("setDegreeDefault",true);

				_output.write_boolean(newValue);

				org.omg.CORBA.StringHolder _exception = new org.omg.CORBA.StringHolder();
				try {
				_input = _invoke(_output,_exception);
				if (_exception.value != null) {
		 								if (_exception.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id())) {
							throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
						}
								throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exception.value);
								}
				return;
				} catch(org.omg.CORBA.TRANSIENT _ex) {
				}
			}
		}


	/**
	 * Passes a null holder and declares no checked exception, like getForceRebuild. Only system
	 * exceptions can end it, and TRANSIENT ones repeat the send.
	 */
	public void	setForceRebuild(boolean newValue)
		{
			while(true) {
			            org.omg.CORBA.portable.OutputStream _output = _request("setForceRebuild",true);

				_output.write_boolean(newValue);

				try {
				_invoke(_output,null);
				return;
				} catch(org.omg.CORBA.TRANSIENT _ex) {
				}
			}
		}


	/**
	 * Sends the int under setFreeListGroups, written before the try so that each retry carries it
	 * again.
	 */
	public void	setFreeListGroups(int newValue) throws oracle.sysman.vbo.VboInsufficientInitException
		{
			org.omg.CORBA.portable.InputStream _input;
			while(true) {
			            org.omg.CORBA.portable.OutputStream _output = _request("setFreeListGroups",true);

				_output.write_long(newValue);

				org.omg.CORBA.StringHolder _exception = new org.omg.CORBA.StringHolder();
				try {
				_input = _invoke(_output,_exception);
				if (_exception.value != null) {
		 								if (_exception.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id())) {
							throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
						}
								throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exception.value);
								}
				return;
				} catch(org.omg.CORBA.TRANSIENT _ex) {
				}
			}
		}


	/**
	 * Sends the int under setFreeLists. It is separate from setFreeListGroups, and the stub
	 * enforces no order between the two.
	 */
	public void	setFreeLists(int newValue) throws oracle.sysman.vbo.VboInsufficientInitException
		{
			org.omg.CORBA.portable.InputStream _input;
			while(true) {
			            org.omg.CORBA.portable.OutputStream _output = _request("setFreeLists",true);

				_output.write_long(newValue);

				org.omg.CORBA.StringHolder _exception = new org.omg.CORBA.StringHolder();
				try {
				_input = _invoke(_output,_exception);
				if (_exception.value != null) {
		 								if (_exception.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id())) {
							throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
						}
								throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exception.value);
								}
				return;
				} catch(org.omg.CORBA.TRANSIENT _ex) {
				}
			}
		}


	/**
	 * Sends the int under setIniExtent. setIniExtentUnit is a separate request, so calling one
	 * without the other changes only that one value.
	 */
	public void	setIniExtent(int newValue) throws oracle.sysman.vbo.VboInsufficientInitException
		{
			org.omg.CORBA.portable.InputStream _input;
			while(true) {
			            org.omg.CORBA.portable.OutputStream _output = _request("setIniExtent",true);

				_output.write_long(newValue);

				org.omg.CORBA.StringHolder _exception = new org.omg.CORBA.StringHolder();
				try {
				_input = _invoke(_output,_exception);
				if (_exception.value != null) {
		 								if (_exception.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id())) {
							throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
						}
								throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exception.value);
								}
				return;
				} catch(org.omg.CORBA.TRANSIENT _ex) {
				}
			}
		}


	/**
	 * Sends the int code under setIniExtentUnit, written exactly as given with no mapping or check
	 * on this side.
	 */
	public void	setIniExtentUnit(int newValue) throws oracle.sysman.vbo.VboInsufficientInitException
		{
			org.omg.CORBA.portable.InputStream _input;
			while(true) {
			            org.omg.CORBA.portable.OutputStream _output = _request("setIniExtentUnit",true);

				_output.write_long(newValue);

				org.omg.CORBA.StringHolder _exception = new org.omg.CORBA.StringHolder();
				try {
				_input = _invoke(_output,_exception);
				if (_exception.value != null) {
		 								if (_exception.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id())) {
							throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
						}
								throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exception.value);
								}
				return;
				} catch(org.omg.CORBA.TRANSIENT _ex) {
				}
			}
		}


	/**
	 * Sends the int under setIniTrans. Zero or negative values are sent as they are, and any
	 * rejection can only come back from the server as an exception.
	 */
	public void	setIniTrans(int newValue) throws oracle.sysman.vbo.VboInsufficientInitException
		{
			org.omg.CORBA.portable.InputStream _input;
			while(true) {
			            org.omg.CORBA.portable.OutputStream _output = _request("setIniTrans",true);

				_output.write_long(newValue);

				org.omg.CORBA.StringHolder _exception = new org.omg.CORBA.StringHolder();
				try {
				_input = _invoke(_output,_exception);
				if (_exception.value != null) {
		 								if (_exception.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id())) {
							throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
						}
								throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exception.value);
								}
				return;
				} catch(org.omg.CORBA.TRANSIENT _ex) {
				}
			}
		}


	/**
	 * Sends the int under setInstances. It sends no default flag; that is done by
	 * setInstancesDefault.
	 */
	public void	setInstances(int newValue) throws oracle.sysman.vbo.VboInsufficientInitException
		{
			org.omg.CORBA.portable.InputStream _input;
			while(true) {
			            org.omg.CORBA.portable.OutputStream _output = _request("setInstances",true);

				_output.write_long(newValue);

				org.omg.CORBA.StringHolder _exception = new org.omg.CORBA.StringHolder();
				try {
				_input = _invoke(_output,_exception);
				if (_exception.value != null) {
		 								if (_exception.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id())) {
							throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
						}
								throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exception.value);
								}
				return;
				} catch(org.omg.CORBA.TRANSIENT _ex) {
				}
			}
		}


	/**
	 * Sends the boolean under setInstancesDefault, with the same holder check as the other checked
	 * setters.
	 */
	public void	setInstancesDefault(boolean newValue) throws oracle.sysman.vbo.VboInsufficientInitException
		{
			org.omg.CORBA.portable.InputStream _input;
			while(true) {
			            org.omg.CORBA.portable.OutputStream _output = _request("setInstancesDefault",true);

				_output.write_boolean(newValue);

				org.omg.CORBA.StringHolder _exception = new org.omg.CORBA.StringHolder();
				try {
				_input = _invoke(_output,_exception);
				if (_exception.value != null) {
		 								if (_exception.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id())) {
							throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
						}
								throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exception.value);
								}
				return;
				} catch(org.omg.CORBA.TRANSIENT _ex) {
				}
			}
		}


	/**
	 * Sends the boolean under setLogging. It can raise VboInsufficientInitException, unlike
	 * setLoggingEnable, which sends a flag of the same type with a null holder.
	 */
	public void	setLogging(boolean newValue) throws oracle.sysman.vbo.VboInsufficientInitException
		{
			org.omg.CORBA.portable.InputStream _input;
			while(true) {
			            org.omg.CORBA.portable.OutputStream _output = _request("setLogging",true);

				_output.write_boolean(newValue);

				org.omg.CORBA.StringHolder _exception = new org.omg.CORBA.StringHolder();
				try {
				_input = _invoke(_output,_exception);
				if (_exception.value != null) {
		 								if (_exception.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id())) {
							throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
						}
								throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exception.value);
								}
				return;
				} catch(org.omg.CORBA.TRANSIENT _ex) {
				}
			}
		}


	/**
	 * Null holder and no checked exception. The reply stream is dropped once _invoke returns
	 * without throwing.
	 */
	public void	setLoggingEnable(boolean newValue)
		{
			while(true) {
			            org.omg.CORBA.portable.OutputStream _output = _request("setLoggingEnable",true);

				_output.write_boolean(newValue);

				try {
				_invoke(_output,null);
				return;
				} catch(org.omg.CORBA.TRANSIENT _ex) {
				}
			}
		}


	/**
	 * Sends the int under setMaxExtent. setMaxExtentUnlimited is separate, so this call sends no
	 * flag value.
	 */
	public void	setMaxExtent(int newValue) throws oracle.sysman.vbo.VboInsufficientInitException
		{
			org.omg.CORBA.portable.InputStream _input;
			while(true) {
			            org.omg.CORBA.portable.OutputStream _output = _request("setMaxExtent",true);

				_output.write_long(newValue);

				org.omg.CORBA.StringHolder _exception = new org.omg.CORBA.StringHolder();
				try {
				_input = _invoke(_output,_exception);
				if (_exception.value != null) {
		 								if (_exception.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id())) {
							throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
						}
								throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exception.value);
								}
				return;
				} catch(org.omg.CORBA.TRANSIENT _ex) {
				}
			}
		}


	/**
	 * Sends the boolean under setMaxExtentUnlimited, with the usual user-exception mapping and
	 * TRANSIENT retry.
	 */
	public void	setMaxExtentUnlimited(boolean newValue) throws oracle.sysman.vbo.VboInsufficientInitException
		{
			org.omg.CORBA.portable.InputStream _input;
			while(true) {
			            org.omg.CORBA.portable.OutputStream _output = _request("setMaxExtentUnlimited",true);

				_output.write_boolean(newValue);

				org.omg.CORBA.StringHolder _exception = new org.omg.CORBA.StringHolder();
				try {
				_input = _invoke(_output,_exception);
				if (_exception.value != null) {
		 								if (_exception.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id())) {
							throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
						}
								throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exception.value);
								}
				return;
				} catch(org.omg.CORBA.TRANSIENT _ex) {
				}
			}
		}


	/**
	 * Sends the int under setMaxTrans. setIniTrans is a separate request, and no relation between
	 * their values is checked here.
	 */
	public void	setMaxTrans(int newValue) throws oracle.sysman.vbo.VboInsufficientInitException
		{
			org.omg.CORBA.portable.InputStream _input;
			while(true) {
			            org.omg.CORBA.portable.OutputStream _output = _request("setMaxTrans",true);

				_output.write_long(newValue);

				org.omg.CORBA.StringHolder _exception = new org.omg.CORBA.StringHolder();
				try {
				_input = _invoke(_output,_exception);
				if (_exception.value != null) {
		 								if (_exception.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id())) {
							throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
						}
								throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exception.value);
								}
				return;
				} catch(org.omg.CORBA.TRANSIENT _ex) {
				}
			}
		}


	/**
	 * Sends the int under setMinExtent, with the same request shape as setMaxExtent but its own
	 * operation name.
	 */
	public void	setMinExtent(int newValue) throws oracle.sysman.vbo.VboInsufficientInitException
		{
			org.omg.CORBA.portable.InputStream _input;
			while(true) {
			            org.omg.CORBA.portable.OutputStream _output = _request("setMinExtent",true);

				_output.write_long(newValue);

				org.omg.CORBA.StringHolder _exception = new org.omg.CORBA.StringHolder();
				try {
				_input = _invoke(_output,_exception);
				if (_exception.value != null) {
		 								if (_exception.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id())) {
							throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
						}
								throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exception.value);
								}
				return;
				} catch(org.omg.CORBA.TRANSIENT _ex) {
				}
			}
		}


	/**
	 * Sends the boolean under setMonitoring. It declares VboInsufficientInitException, while
	 * setMonitoringEnable does not.
	 */
	public void	setMonitoring(boolean newValue) throws oracle.sysman.vbo.VboInsufficientInitException
		{
			org.omg.CORBA.portable.InputStream _input;
			while(true) {
			            org.omg.CORBA.portable.OutputStream _output = _request("setMonitoring",true);

				_output.write_boolean(newValue);

				org.omg.CORBA.StringHolder _exception = new org.omg.CORBA.StringHolder();
				try {
				_input = _invoke(_output,_exception);
				if (_exception.value != null) {
		 								if (_exception.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id())) {
							throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
						}
								throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exception.value);
								}
				return;
				} catch(org.omg.CORBA.TRANSIENT _ex) {
				}
			}
		}


	/**
	 * Null holder and no checked exception, so the only failures a caller sees are system
	 * exceptions other than TRANSIENT.
	 */
	public void	setMonitoringEnable(boolean newValue)
		{
			while(true) {
			            org.omg.CORBA.portable.OutputStream _output = _request("setMonitoringEnable",true);

				_output.write_boolean(newValue);

				try {
				_invoke(_output,null);
				return;
				} catch(org.omg.CORBA.TRANSIENT _ex) {
				}
			}
		}


	/**
	 * Sends the int under setNextExtent. setNextExtentUnit is a separate request, so the two can
	 * be changed one at a time.
	 */
	public void	setNextExtent(int newValue) throws oracle.sysman.vbo.VboInsufficientInitException
		{
			org.omg.CORBA.portable.InputStream _input;
			while(true) {
			            org.omg.CORBA.portable.OutputStream _output = _request("setNextExtent",true);

				_output.write_long(newValue);

				org.omg.CORBA.StringHolder _exception = new org.omg.CORBA.StringHolder();
				try {
				_input = _invoke(_output,_exception);
				if (_exception.value != null) {
		 								if (_exception.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id())) {
							throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
						}
								throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exception.value);
								}
				return;
				} catch(org.omg.CORBA.TRANSIENT _ex) {
				}
			}
		}


	/**
	 * Sends the int code under setNextExtentUnit exactly as passed, in the same form
	 * setIniExtentUnit uses.
	 */
	public void	setNextExtentUnit(int newValue) throws oracle.sysman.vbo.VboInsufficientInitException
		{
			org.omg.CORBA.portable.InputStream _input;
			while(true) {
			            org.omg.CORBA.portable.OutputStream _output = _request("setNextExtentUnit",true);

				_output.write_long(newValue);

				org.omg.CORBA.StringHolder _exception = new org.omg.CORBA.StringHolder();
				try {
				_input = _invoke(_output,_exception);
				if (_exception.value != null) {
		 								if (_exception.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id())) {
							throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
						}
								throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exception.value);
								}
				return;
				} catch(org.omg.CORBA.TRANSIENT _ex) {
				}
			}
		}


	/**
	 * Null holder and no checked exception, matching getOverrideDefaultLogging. A successful reply
	 * ends the call with nothing read.
	 */
	public void	setOverrideDefaultLogging(boolean newValue)
		{
			while(true) {
			            org.omg.CORBA.portable.OutputStream _output = _request("setOverrideDefaultLogging",true);

				_output.write_boolean(newValue);

				try {
				_invoke(_output,null);
				return;
				} catch(org.omg.CORBA.TRANSIENT _ex) {
				}
			}
		}


	/**
	 * Sends the boolean under setParallel. The error handling is the same as the other checked
	 * setters: VboInsufficientInitException is decoded, and any other id becomes MARSHAL.
	 */
	public void	setParallel(boolean newValue) throws oracle.sysman.vbo.VboInsufficientInitException
		{
			org.omg.CORBA.portable.InputStream _input;
			while(true) {
			            org.omg.CORBA.portable.OutputStream _output = _request("setParallel",true);

				_output.write_boolean(newValue);

				org.omg.CORBA.StringHolder _exception = new org.omg.CORBA.StringHolder();
				try {
				_input = _invoke(_output,_exception);
				if (_exception.value != null) {
		 								if (_exception.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id())) {
							throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
						}
								throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exception.value);
								}
				return;
				} catch(org.omg.CORBA.TRANSIENT _ex) {
				}
			}
		}


	/**
	 * Null holder and no checked exception. It differs from setParallel only in operation name and
	 * in not checking for user exceptions.
	 */
	public void	setParallelEnable(boolean newValue)
		{
			while(true) {
			            org.omg.CORBA.portable.OutputStream _output = _request("setParallelEnable",true);

				_output.write_boolean(newValue);

				try {
				_invoke(_output,null);
				return;
				} catch(org.omg.CORBA.TRANSIENT _ex) {
				}
			}
		}


	/**
	 * Sends the int under setPctFree. The range is not checked here; a value such as 150 goes out
	 * as written.
	 */
	public void	setPctFree(int newValue) throws oracle.sysman.vbo.VboInsufficientInitException
		{
			org.omg.CORBA.portable.InputStream _input;
			while(true) {
			            org.omg.CORBA.portable.OutputStream _output = _request("setPctFree",true);

				_output.write_long(newValue);

				org.omg.CORBA.StringHolder _exception = new org.omg.CORBA.StringHolder();
				try {
				_input = _invoke(_output,_exception);
				if (_exception.value != null) {
		 								if (_exception.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id())) {
							throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
						}
								throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exception.value);
								}
				return;
				} catch(org.omg.CORBA.TRANSIENT _ex) {
				}
			}
		}


	/**
	 * Sends the int under setPctIncrease, written as one CORBA long before the try.
	 */
	public void	setPctIncrease(int newValue) throws oracle.sysman.vbo.VboInsufficientInitException
		{
			org.omg.CORBA.portable.InputStream _input;
			while(true) {
			            org.omg.CORBA.portable.OutputStream _output = _request("setPctIncrease",true);

				_output.write_long(newValue);

				org.omg.CORBA.StringHolder _exception = new org.omg.CORBA.StringHolder();
				try {
				_input = _invoke(_output,_exception);
				if (_exception.value != null) {
		 								if (_exception.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id())) {
							throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
						}
								throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exception.value);
								}
				return;
				} catch(org.omg.CORBA.TRANSIENT _ex) {
				}
			}
		}


	/**
	 * Sends the int under setPctUsed. It and setPctFree are separate calls, and the stub checks no
	 * sum or relation between them.
	 */
	public void	setPctUsed(int newValue) throws oracle.sysman.vbo.VboInsufficientInitException
		{
			org.omg.CORBA.portable.InputStream _input;
			while(true) {
			            org.omg.CORBA.portable.OutputStream _output = _request("setPctUsed",true);

				_output.write_long(newValue);

				org.omg.CORBA.StringHolder _exception = new org.omg.CORBA.StringHolder();
				try {
				_input = _invoke(_output,_exception);
				if (_exception.value != null) {
		 								if (_exception.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id())) {
							throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
						}
								throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exception.value);
								}
				return;
				} catch(org.omg.CORBA.TRANSIENT _ex) {
				}
			}
		}


	/**
	 * Sends the int under setPrefixLen. setPrefixLenDefault is a separate request, so this sends
	 * no flag.
	 */
	public void	setPrefixLen(int newValue) throws oracle.sysman.vbo.VboInsufficientInitException
		{
			org.omg.CORBA.portable.InputStream _input;
			while(true) {
			            org.omg.CORBA.portable.OutputStream _output = _request("setPrefixLen",true);

				_output.write_long(newValue);

				org.omg.CORBA.StringHolder _exception = new org.omg.CORBA.StringHolder();
				try {
				_input = _invoke(_output,_exception);
				if (_exception.value != null) {
		 								if (_exception.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id())) {
							throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
						}
								throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exception.value);
								}
				return;
				} catch(org.omg.CORBA.TRANSIENT _ex) {
				}
			}
		}


	/**
	 * Sends the boolean under setPrefixLenDefault. Like every checked setter here, it reads
	 * nothing after a normal reply and returns once the holder check passes.
	 */
	public void	setPrefixLenDefault(boolean newValue) throws oracle.sysman.vbo.VboInsufficientInitException
		{
			org.omg.CORBA.portable.InputStream _input;
			while(true) {
			            org.omg.CORBA.portable.OutputStream _output = _request("setPrefixLenDefault",true);

				_output.write_boolean(newValue);

				org.omg.CORBA.StringHolder _exception = new org.omg.CORBA.StringHolder();
				try {
				_input = _invoke(_output,_exception);
				if (_exception.value != null) {
		 								if (_exception.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id())) {
							throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
						}
								throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exception.value);
								}
				return;
				} catch(org.omg.CORBA.TRANSIENT _ex) {
				}
			}
		}
} // _st_VbosStorage
