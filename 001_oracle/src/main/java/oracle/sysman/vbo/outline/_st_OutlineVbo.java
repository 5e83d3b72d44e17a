/*
 * Acts as the client-side proxy for the outline object: each method turns a Java call into a
 * remote request and turns the reply back into a return value or a checked exception. Every method
 * follows one pattern. It opens a request named after the operation with a reply expected, writes
 * the arguments in parameter order, invokes, and then inspects idHolder. A non-null id is read
 * back as a user exception through its helper, and an id the operation does not declare becomes
 * MARSHAL. A TRANSIENT system exception restarts the loop with a fresh request, so a call ends
 * only with a reply or some other exception.
 */
package oracle.sysman.vbo.outline;

import oracle.sysman.vbo._st_VboDBObject;

public class _st_OutlineVbo extends _st_VboDBObject implements OutlineVbo {
	/**
	 * Repository ids reported by this stub, most specific interface first and then the interfaces
	 * it extends. _ids hands out this one static array, so every instance shares it and callers
	 * must not change its elements.
	 */
	private static String __ids[] = { "IDL:oracle/sysman/vbo/outline/OutlineVbo:1.0", "IDL:oracle/sysman/vbo/VboDBObject:1.0", "IDL:oracle/sysman/vbo/VboObject:1.0",
			"IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0" };

	/**
	 * Returns the shared array itself, not a copy, so any change a caller makes to it is seen by
	 * every stub of this class.
	 */
	@Override
	public String[] _ids() {
		return __ids;
	}

	/**
	 * Sends one OutlineLayoutObject and expects an empty reply. Only VboInsufficientInitException
	 * is mapped back to a checked exception; any other user-exception id raises MARSHAL.
	 */
	@Override
	public void addLayoutObject(oracle.sysman.vbo.outline.OutlineVboPackage.OutlineLayoutObject ptValue) throws oracle.sysman.vbo.VboInsufficientInitException {
		// A new request is built on every pass, so a retry after TRANSIENT writes the arguments
		// again from scratch. The loop has no retry count and ends only by returning or by an
		// exception other than TRANSIENT.
		while (true) {
			// The true argument asks for a reply, which is needed so that a result or a user
			// exception can come back to the caller.
			org.omg.CORBA.portable.OutputStream _output = _request("addLayoutObject", true);
			// The generated helper writes the whole struct into the request body after the header
			// that _request prepared.
			oracle.sysman.vbo.outline.OutlineVboPackage.OutlineLayoutObjectHelper.write(_output, ptValue);
			// After _invoke, the code treats a null value as a normal reply and a non-null value
			// as the repository id of a user exception raised by the server.
			org.omg.CORBA.StringHolder idHolder = new org.omg.CORBA.StringHolder();
			try {
				// The two-argument _invoke returns the reply stream in both cases. On a user
				// exception that stream holds the exception body, which the helpers below read.
				org.omg.CORBA.portable.InputStream _input = this._invoke(_output, idHolder);
				if (idHolder.value != null) {
					// Ids are compared as exact strings. A server exception whose id differs even
					// slightly from the helper's id falls through to the MARSHAL branch.
					if (idHolder.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id())) {
						throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
					} else {
						// The Java signature cannot throw an undeclared user exception, so the id
						// is carried in the message of an unchecked MARSHAL instead.
						throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + idHolder.value);
					}
				}
				// A void operation reads nothing from the reply. Returning here is also the only
				// normal way out of the retry loop.
				return;
			} catch (org.omg.CORBA.TRANSIENT tran) {
			}
		}
	}

	/**
	 * Sends the outline name and the force flag. The server may reply with
	 * VboInsufficientInitException or VboDataSourceUpdateException.
	 */
	@Override
	public void createPrivateOutline(java.lang.String outlineName, boolean force) throws oracle.sysman.vbo.VboInsufficientInitException,
			oracle.sysman.vbo.VboDataSourceUpdateException {
		// Uses the same retry loop as the other operations, so both arguments are written again on
		// every TRANSIENT retry.
		while (true) {
			org.omg.CORBA.portable.OutputStream _output = _request("createPrivateOutline", true);
			// The name is written as a wide string and then the flag as a single boolean.
			// Marshalling is positional, so swapping these two lines would make the server read
			// the wrong values.
			_output.write_wstring(outlineName);
			_output.write_boolean(force);
			org.omg.CORBA.StringHolder idHolder = new org.omg.CORBA.StringHolder();
			try {
				org.omg.CORBA.portable.InputStream _input = this._invoke(_output, idHolder);
				if (idHolder.value != null) {
					// The declared exception ids are checked in turn; the first match is thrown
					// and an unmatched id falls through to MARSHAL.
					if (idHolder.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id())) {
						throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
					} else if (idHolder.value.equals(oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.id())) {
						throw oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.read(_input);
					} else {
						throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + idHolder.value);
					}
				}
				return;
			} catch (org.omg.CORBA.TRANSIENT tran) {
			}
		}
	}

	/**
	 * Sends only the operation name, with no arguments. Besides VboInsufficientInitException it
	 * maps VboDataSourceUpdateException, so the caller gets one of these two checked types, or
	 * MARSHAL for any other id.
	 */
	@Override
	public void executePreSql() throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.VboDataSourceUpdateException {
		while (true) {
			org.omg.CORBA.portable.OutputStream _output = _request("executePreSql", true);
			org.omg.CORBA.StringHolder idHolder = new org.omg.CORBA.StringHolder();
			try {
				org.omg.CORBA.portable.InputStream _input = this._invoke(_output, idHolder);
				if (idHolder.value != null) {
					// Read from the same reply stream that a normal reply would use; nothing else
					// is read afterwards because the throw leaves the method.
					if (idHolder.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id())) {
						throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
					} else if (idHolder.value.equals(oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.id())) {
						throw oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.read(_input);
					} else {
						throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + idHolder.value);
					}
				}
				return;
			} catch (org.omg.CORBA.TRANSIENT tran) {
			}
		}
	}

	/**
	 * Same shape as executePreSql under a different operation name. The stub never calls
	 * executePreSql itself, so any order between the two is up to the caller.
	 */
	@Override
	public void executeSql() throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.VboDataSourceUpdateException {
		while (true) {
			org.omg.CORBA.portable.OutputStream _output = _request("executeSql", true);
			org.omg.CORBA.StringHolder idHolder = new org.omg.CORBA.StringHolder();
			try {
				org.omg.CORBA.portable.InputStream _input = this._invoke(_output, idHolder);
				if (idHolder.value != null) {
					if (idHolder.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id())) {
						throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
					} else if (idHolder.value.equals(oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.id())) {
						throw oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.read(_input);
					} else {
						throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + idHolder.value);
					}
				}
				// Nothing to read on success; the operation is void.
				return;
			} catch (org.omg.CORBA.TRANSIENT tran) {
			}
		}
	}

	/**
	 * Returns the bind names that the server holds, decoded by the same string-array helper that
	 * setBindValues writes with.
	 */
	@Override
	public java.lang.String[] getBindNames() throws oracle.sysman.vbo.VboInsufficientInitException {
		while (true) {
			org.omg.CORBA.portable.OutputStream _output = _request("getBindNames", true);
			org.omg.CORBA.StringHolder idHolder = new org.omg.CORBA.StringHolder();
			try {
				org.omg.CORBA.portable.InputStream _input = this._invoke(_output, idHolder);
				if (idHolder.value != null) {
					if (idHolder.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id())) {
						throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
					} else {
						throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + idHolder.value);
					}
				}
				// The sequence is read only after the exception check. On a user exception the
				// stream holds an exception body instead, and reading it as a sequence would
				// misparse it.
				return oracle.sysman.vbo.outline.OutlineVboPackage.StringArrayHelper.read(_input);
			} catch (org.omg.CORBA.TRANSIENT tran) {
			}
		}
	}

	/**
	 * Reads one boolean from the reply. setCancelExecution sends a boolean under the matching
	 * operation name.
	 */
	@Override
	public boolean getCancelExecution() throws oracle.sysman.vbo.VboInsufficientInitException {
		while (true) {
			org.omg.CORBA.portable.OutputStream _output = _request("getCancelExecution", true);
			org.omg.CORBA.StringHolder idHolder = new org.omg.CORBA.StringHolder();
			try {
				org.omg.CORBA.portable.InputStream _input = this._invoke(_output, idHolder);
				if (idHolder.value != null) {
					if (idHolder.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id())) {
						throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
					} else {
						throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + idHolder.value);
					}
				}
				// A single boolean is the whole result body; nothing follows it in the reply.
				return _input.read_boolean();
			} catch (org.omg.CORBA.TRANSIENT tran) {
			}
		}
	}

	/**
	 * Reads one wide string. setCategoryName sends a wide string under the matching name, so both
	 * directions use the same encoding.
	 */
	@Override
	public java.lang.String getCategoryName() throws oracle.sysman.vbo.VboInsufficientInitException {
		while (true) {
			org.omg.CORBA.portable.OutputStream _output = _request("getCategoryName", true);
			org.omg.CORBA.StringHolder idHolder = new org.omg.CORBA.StringHolder();
			try {
				org.omg.CORBA.portable.InputStream _input = this._invoke(_output, idHolder);
				if (idHolder.value != null) {
					if (idHolder.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id())) {
						throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
					} else {
						throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + idHolder.value);
					}
				}
				return _input.read_wstring();
			} catch (org.omg.CORBA.TRANSIENT tran) {
			}
		}
	}

	/**
	 * Each call is one full round trip, so a caller that polls this flag sends one request per
	 * poll, and each poll may itself loop on TRANSIENT.
	 */
	@Override
	public boolean getExecutionComplete() throws oracle.sysman.vbo.VboInsufficientInitException {
		while (true) {
			org.omg.CORBA.portable.OutputStream _output = _request("getExecutionComplete", true);
			org.omg.CORBA.StringHolder idHolder = new org.omg.CORBA.StringHolder();
			try {
				org.omg.CORBA.portable.InputStream _input = this._invoke(_output, idHolder);
				if (idHolder.value != null) {
					if (idHolder.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id())) {
						throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
					} else {
						throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + idHolder.value);
					}
				}
				// The flag is read only after the id check, because a user-exception reply carries
				// no boolean.
				return _input.read_boolean();
			} catch (org.omg.CORBA.TRANSIENT tran) {
			}
		}
	}

	/**
	 * Reads one wide string from the reply as the result.
	 */
	@Override
	public java.lang.String getExecutionError() throws oracle.sysman.vbo.VboInsufficientInitException {
		while (true) {
			org.omg.CORBA.portable.OutputStream _output = _request("getExecutionError", true);
			org.omg.CORBA.StringHolder idHolder = new org.omg.CORBA.StringHolder();
			try {
				org.omg.CORBA.portable.InputStream _input = this._invoke(_output, idHolder);
				if (idHolder.value != null) {
					if (idHolder.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id())) {
						throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
					} else {
						throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + idHolder.value);
					}
				}
				return _input.read_wstring();
			} catch (org.omg.CORBA.TRANSIENT tran) {
			}
		}
	}

	/**
	 * Reads one wide string. setExecutionStats writes a wide string under the matching name.
	 */
	@Override
	public java.lang.String getExecutionStats() throws oracle.sysman.vbo.VboInsufficientInitException {
		while (true) {
			org.omg.CORBA.portable.OutputStream _output = _request("getExecutionStats", true);
			org.omg.CORBA.StringHolder idHolder = new org.omg.CORBA.StringHolder();
			try {
				org.omg.CORBA.portable.InputStream _input = this._invoke(_output, idHolder);
				if (idHolder.value != null) {
					if (idHolder.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id())) {
						throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
					} else {
						throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + idHolder.value);
					}
				}
				return _input.read_wstring();
			} catch (org.omg.CORBA.TRANSIENT tran) {
			}
		}
	}

	/**
	 * Decoded by layoutSeqHelper into an array of OutlineLayoutObject, the same struct type that
	 * addLayoutObject and removeLayoutObject send one at a time.
	 */
	@Override
	public oracle.sysman.vbo.outline.OutlineVboPackage.OutlineLayoutObject[] getLayoutList() throws oracle.sysman.vbo.VboInsufficientInitException {
		while (true) {
			org.omg.CORBA.portable.OutputStream _output = _request("getLayoutList", true);
			org.omg.CORBA.StringHolder idHolder = new org.omg.CORBA.StringHolder();
			try {
				org.omg.CORBA.portable.InputStream _input = this._invoke(_output, idHolder);
				if (idHolder.value != null) {
					if (idHolder.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id())) {
						throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
					} else {
						throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + idHolder.value);
					}
				}
				// Read after the exception check for the same reason as in getBindNames.
				return oracle.sysman.vbo.outline.OutlineVboPackage.layoutSeqHelper.read(_input);
			} catch (org.omg.CORBA.TRANSIENT tran) {
			}
		}
	}

	/**
	 * Sends the query text and then the category name as wide strings, and reads a wide string
	 * back. Unlike most methods here, it maps only VboInitFailureException, so a
	 * VboInsufficientInitException id from the server would surface as MARSHAL.
	 */
	@Override
	public java.lang.String getNameUsingQueryAndCategory(java.lang.String queryText, java.lang.String categoryName) throws oracle.sysman.vbo.VboInitFailureException {
		while (true) {
			org.omg.CORBA.portable.OutputStream _output = _request("getNameUsingQueryAndCategory", true);
			// Query first, category second. The server reads them by position, so this order is
			// part of the wire contract.
			_output.write_wstring(queryText);
			_output.write_wstring(categoryName);
			org.omg.CORBA.StringHolder idHolder = new org.omg.CORBA.StringHolder();
			try {
				org.omg.CORBA.portable.InputStream _input = this._invoke(_output, idHolder);
				if (idHolder.value != null) {
					// This is the only user exception this operation declares; every other id
					// takes the MARSHAL branch.
					if (idHolder.value.equals(oracle.sysman.vbo.VboInitFailureExceptionHelper.id())) {
						throw oracle.sysman.vbo.VboInitFailureExceptionHelper.read(_input);
					} else {
						throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + idHolder.value);
					}
				}
				return _input.read_wstring();
			} catch (org.omg.CORBA.TRANSIENT tran) {
			}
		}
	}

	/**
	 * Reads one wide string. setPreSql writes a wide string under the matching name.
	 */
	@Override
	public java.lang.String getPreSql() throws oracle.sysman.vbo.VboInsufficientInitException {
		while (true) {
			org.omg.CORBA.portable.OutputStream _output = _request("getPreSql", true);
			org.omg.CORBA.StringHolder idHolder = new org.omg.CORBA.StringHolder();
			try {
				org.omg.CORBA.portable.InputStream _input = this._invoke(_output, idHolder);
				if (idHolder.value != null) {
					if (idHolder.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id())) {
						throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
					} else {
						throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + idHolder.value);
					}
				}
				return _input.read_wstring();
			} catch (org.omg.CORBA.TRANSIENT tran) {
			}
		}
	}

	/**
	 * Reads one wide string. setQueryText writes a wide string under the matching name.
	 */
	@Override
	public java.lang.String getQueryText() throws oracle.sysman.vbo.VboInsufficientInitException {
		while (true) {
			org.omg.CORBA.portable.OutputStream _output = _request("getQueryText", true);
			org.omg.CORBA.StringHolder idHolder = new org.omg.CORBA.StringHolder();
			try {
				org.omg.CORBA.portable.InputStream _input = this._invoke(_output, idHolder);
				if (idHolder.value != null) {
					if (idHolder.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id())) {
						throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
					} else {
						throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + idHolder.value);
					}
				}
				return _input.read_wstring();
			} catch (org.omg.CORBA.TRANSIENT tran) {
			}
		}
	}

	/**
	 * Reads one boolean from the reply. There is no matching setter in this stub.
	 */
	@Override
	public boolean getRuleBased() throws oracle.sysman.vbo.VboInsufficientInitException {
		while (true) {
			org.omg.CORBA.portable.OutputStream _output = _request("getRuleBased", true);
			org.omg.CORBA.StringHolder idHolder = new org.omg.CORBA.StringHolder();
			try {
				org.omg.CORBA.portable.InputStream _input = this._invoke(_output, idHolder);
				if (idHolder.value != null) {
					if (idHolder.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id())) {
						throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
					} else {
						throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + idHolder.value);
					}
				}
				return _input.read_boolean();
			} catch (org.omg.CORBA.TRANSIENT tran) {
			}
		}
	}

	/**
	 * Reads one boolean from the reply. Like getRuleBased, it has no setter here.
	 */
	@Override
	public boolean getStarTransform() throws oracle.sysman.vbo.VboInsufficientInitException {
		while (true) {
			org.omg.CORBA.portable.OutputStream _output = _request("getStarTransform", true);
			org.omg.CORBA.StringHolder idHolder = new org.omg.CORBA.StringHolder();
			try {
				org.omg.CORBA.portable.InputStream _input = this._invoke(_output, idHolder);
				if (idHolder.value != null) {
					if (idHolder.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id())) {
						throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
					} else {
						throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + idHolder.value);
					}
				}
				return _input.read_boolean();
			} catch (org.omg.CORBA.TRANSIENT tran) {
			}
		}
	}

	/**
	 * Reads one boolean. setUsed writes a boolean under the matching name.
	 */
	@Override
	public boolean getUsed() throws oracle.sysman.vbo.VboInsufficientInitException {
		while (true) {
			org.omg.CORBA.portable.OutputStream _output = _request("getUsed", true);
			org.omg.CORBA.StringHolder idHolder = new org.omg.CORBA.StringHolder();
			try {
				org.omg.CORBA.portable.InputStream _input = this._invoke(_output, idHolder);
				if (idHolder.value != null) {
					if (idHolder.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id())) {
						throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
					} else {
						throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + idHolder.value);
					}
				}
				return _input.read_boolean();
			} catch (org.omg.CORBA.TRANSIENT tran) {
			}
		}
	}

	/**
	 * Takes the same two arguments in the same order as getNameUsingQueryAndCategory but returns
	 * nothing. It also maps only VboInitFailureException.
	 */
	@Override
	public void initUsingQueryAndCategory(java.lang.String queryText, java.lang.String categoryName) throws oracle.sysman.vbo.VboInitFailureException {
		while (true) {
			org.omg.CORBA.portable.OutputStream _output = _request("initUsingQueryAndCategory", true);
			// Query text is written before the category name, matching the order used by
			// getNameUsingQueryAndCategory.
			_output.write_wstring(queryText);
			_output.write_wstring(categoryName);
			org.omg.CORBA.StringHolder idHolder = new org.omg.CORBA.StringHolder();
			try {
				org.omg.CORBA.portable.InputStream _input = this._invoke(_output, idHolder);
				if (idHolder.value != null) {
					// The exception body is read from the reply stream even though the operation
					// itself has no result to read.
					if (idHolder.value.equals(oracle.sysman.vbo.VboInitFailureExceptionHelper.id())) {
						throw oracle.sysman.vbo.VboInitFailureExceptionHelper.read(_input);
					} else {
						throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + idHolder.value);
					}
				}
				return;
			} catch (org.omg.CORBA.TRANSIENT tran) {
			}
		}
	}

	/**
	 * Sends no arguments and maps the same two user exceptions as executeSql and executePreSql.
	 */
	@Override
	public void publishOutline() throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.VboDataSourceUpdateException {
		while (true) {
			org.omg.CORBA.portable.OutputStream _output = _request("publishOutline", true);
			org.omg.CORBA.StringHolder idHolder = new org.omg.CORBA.StringHolder();
			try {
				org.omg.CORBA.portable.InputStream _input = this._invoke(_output, idHolder);
				if (idHolder.value != null) {
					if (idHolder.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id())) {
						throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
					} else if (idHolder.value.equals(oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.id())) {
						throw oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.read(_input);
					} else {
						throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + idHolder.value);
					}
				}
				return;
			} catch (org.omg.CORBA.TRANSIENT tran) {
			}
		}
	}

	/**
	 * Sends no arguments and expects an empty reply. Only VboInsufficientInitException is mapped.
	 */
	@Override
	public void removeLayoutList() throws oracle.sysman.vbo.VboInsufficientInitException {
		while (true) {
			org.omg.CORBA.portable.OutputStream _output = _request("removeLayoutList", true);
			org.omg.CORBA.StringHolder idHolder = new org.omg.CORBA.StringHolder();
			try {
				org.omg.CORBA.portable.InputStream _input = this._invoke(_output, idHolder);
				if (idHolder.value != null) {
					if (idHolder.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id())) {
						throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
					} else {
						throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + idHolder.value);
					}
				}
				return;
			} catch (org.omg.CORBA.TRANSIENT tran) {
			}
		}
	}

	/**
	 * Sends a whole OutlineLayoutObject through the same helper that addLayoutObject uses, rather
	 * than an index.
	 */
	@Override
	public void removeLayoutObject(oracle.sysman.vbo.outline.OutlineVboPackage.OutlineLayoutObject ptValue) throws oracle.sysman.vbo.VboInsufficientInitException {
		while (true) {
			org.omg.CORBA.portable.OutputStream _output = _request("removeLayoutObject", true);
			oracle.sysman.vbo.outline.OutlineVboPackage.OutlineLayoutObjectHelper.write(_output, ptValue);
			org.omg.CORBA.StringHolder idHolder = new org.omg.CORBA.StringHolder();
			try {
				org.omg.CORBA.portable.InputStream _input = this._invoke(_output, idHolder);
				if (idHolder.value != null) {
					if (idHolder.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id())) {
						throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
					} else {
						throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + idHolder.value);
					}
				}
				return;
			} catch (org.omg.CORBA.TRANSIENT tran) {
			}
		}
	}

	/**
	 * Writes the array with StringArrayHelper, which getBindNames also reads with, so values and
	 * names share one encoding.
	 */
	@Override
	public void setBindValues(java.lang.String[] ptValue) throws oracle.sysman.vbo.VboInsufficientInitException {
		while (true) {
			org.omg.CORBA.portable.OutputStream _output = _request("setBindValues", true);
			// The array is passed straight to the helper; the stub checks neither its length nor
			// its elements before writing.
			oracle.sysman.vbo.outline.OutlineVboPackage.StringArrayHelper.write(_output, ptValue);
			org.omg.CORBA.StringHolder idHolder = new org.omg.CORBA.StringHolder();
			try {
				org.omg.CORBA.portable.InputStream _input = this._invoke(_output, idHolder);
				if (idHolder.value != null) {
					if (idHolder.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id())) {
						throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
					} else {
						throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + idHolder.value);
					}
				}
				return;
			} catch (org.omg.CORBA.TRANSIENT tran) {
			}
		}
	}

	/**
	 * Writes a single boolean. getCancelExecution reads a value under the matching name.
	 */
	@Override
	public void setCancelExecution(boolean data) throws oracle.sysman.vbo.VboInsufficientInitException {
		while (true) {
			org.omg.CORBA.portable.OutputStream _output = _request("setCancelExecution", true);
			// The flag is the whole request body for this operation.
			_output.write_boolean(data);
			org.omg.CORBA.StringHolder idHolder = new org.omg.CORBA.StringHolder();
			try {
				org.omg.CORBA.portable.InputStream _input = this._invoke(_output, idHolder);
				if (idHolder.value != null) {
					if (idHolder.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id())) {
						throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
					} else {
						throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + idHolder.value);
					}
				}
				return;
			} catch (org.omg.CORBA.TRANSIENT tran) {
			}
		}
	}

	/**
	 * Writes one wide string. Any VboInsufficientInitException the server raises is read from the
	 * reply and thrown.
	 */
	@Override
	public void setCategoryName(java.lang.String data) throws oracle.sysman.vbo.VboInsufficientInitException {
		while (true) {
			org.omg.CORBA.portable.OutputStream _output = _request("setCategoryName", true);
			_output.write_wstring(data);
			org.omg.CORBA.StringHolder idHolder = new org.omg.CORBA.StringHolder();
			try {
				org.omg.CORBA.portable.InputStream _input = this._invoke(_output, idHolder);
				if (idHolder.value != null) {
					if (idHolder.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id())) {
						throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
					} else {
						throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + idHolder.value);
					}
				}
				return;
			} catch (org.omg.CORBA.TRANSIENT tran) {
			}
		}
	}

	/**
	 * Writes one wide string. getExecutionStats reads a wide string under the matching name.
	 */
	@Override
	public void setExecutionStats(java.lang.String data) throws oracle.sysman.vbo.VboInsufficientInitException {
		while (true) {
			org.omg.CORBA.portable.OutputStream _output = _request("setExecutionStats", true);
			_output.write_wstring(data);
			org.omg.CORBA.StringHolder idHolder = new org.omg.CORBA.StringHolder();
			try {
				org.omg.CORBA.portable.InputStream _input = this._invoke(_output, idHolder);
				if (idHolder.value != null) {
					if (idHolder.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id())) {
						throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
					} else {
						throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + idHolder.value);
					}
				}
				return;
			} catch (org.omg.CORBA.TRANSIENT tran) {
			}
		}
	}

	/**
	 * Each of the six setLayoutObject methods writes a short idx first and then its value. The
	 * value is a short here and in three others, a wide string in setLayoutObjectIndex, and a
	 * boolean in setLayoutObjectSwapJoinInputs.
	 */
	@Override
	public void setLayoutObjectAccessType(short idx, short data) throws oracle.sysman.vbo.VboInsufficientInitException {
		while (true) {
			org.omg.CORBA.portable.OutputStream _output = _request("setLayoutObjectAccessType", true);
			// idx is written before data. Reversing them would send each value in the other's
			// place without any error on the client.
			_output.write_short(idx);
			_output.write_short(data);
			org.omg.CORBA.StringHolder idHolder = new org.omg.CORBA.StringHolder();
			try {
				org.omg.CORBA.portable.InputStream _input = this._invoke(_output, idHolder);
				if (idHolder.value != null) {
					if (idHolder.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id())) {
						throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
					} else {
						throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + idHolder.value);
					}
				}
				return;
			} catch (org.omg.CORBA.TRANSIENT tran) {
			}
		}
	}

	/**
	 * Same two-short layout as setLayoutObjectAccessType under a different operation name.
	 */
	@Override
	public void setLayoutObjectDistributionType(short idx, short data) throws oracle.sysman.vbo.VboInsufficientInitException {
		while (true) {
			org.omg.CORBA.portable.OutputStream _output = _request("setLayoutObjectDistributionType", true);
			// idx first, then the short value, matching the order used by the other
			// setLayoutObject methods.
			_output.write_short(idx);
			_output.write_short(data);
			org.omg.CORBA.StringHolder idHolder = new org.omg.CORBA.StringHolder();
			try {
				org.omg.CORBA.portable.InputStream _input = this._invoke(_output, idHolder);
				if (idHolder.value != null) {
					if (idHolder.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id())) {
						throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
					} else {
						throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + idHolder.value);
					}
				}
				return;
			} catch (org.omg.CORBA.TRANSIENT tran) {
			}
		}
	}

	/**
	 * idx is still a short, but the value here is written as a wide string, so the request body is
	 * a short followed by a wide string.
	 */
	@Override
	public void setLayoutObjectIndex(short idx, java.lang.String data) throws oracle.sysman.vbo.VboInsufficientInitException {
		while (true) {
			org.omg.CORBA.portable.OutputStream _output = _request("setLayoutObjectIndex", true);
			// The short is written first; a server reading a wide string first would misparse the
			// body.
			_output.write_short(idx);
			_output.write_wstring(data);
			org.omg.CORBA.StringHolder idHolder = new org.omg.CORBA.StringHolder();
			try {
				org.omg.CORBA.portable.InputStream _input = this._invoke(_output, idHolder);
				if (idHolder.value != null) {
					if (idHolder.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id())) {
						throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
					} else {
						throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + idHolder.value);
					}
				}
				return;
			} catch (org.omg.CORBA.TRANSIENT tran) {
			}
		}
	}

	/**
	 * Same two-short layout as setLayoutObjectAccessType.
	 */
	@Override
	public void setLayoutObjectJoinPos(short idx, short data) throws oracle.sysman.vbo.VboInsufficientInitException {
		while (true) {
			org.omg.CORBA.portable.OutputStream _output = _request("setLayoutObjectJoinPos", true);
			// idx first, then the short value.
			_output.write_short(idx);
			_output.write_short(data);
			org.omg.CORBA.StringHolder idHolder = new org.omg.CORBA.StringHolder();
			try {
				org.omg.CORBA.portable.InputStream _input = this._invoke(_output, idHolder);
				if (idHolder.value != null) {
					if (idHolder.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id())) {
						throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
					} else {
						throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + idHolder.value);
					}
				}
				return;
			} catch (org.omg.CORBA.TRANSIENT tran) {
			}
		}
	}

	/**
	 * Same two-short layout as setLayoutObjectAccessType.
	 */
	@Override
	public void setLayoutObjectJoinType(short idx, short data) throws oracle.sysman.vbo.VboInsufficientInitException {
		while (true) {
			org.omg.CORBA.portable.OutputStream _output = _request("setLayoutObjectJoinType", true);
			// idx first, then the short value.
			_output.write_short(idx);
			_output.write_short(data);
			org.omg.CORBA.StringHolder idHolder = new org.omg.CORBA.StringHolder();
			try {
				org.omg.CORBA.portable.InputStream _input = this._invoke(_output, idHolder);
				if (idHolder.value != null) {
					if (idHolder.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id())) {
						throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
					} else {
						throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + idHolder.value);
					}
				}
				return;
			} catch (org.omg.CORBA.TRANSIENT tran) {
			}
		}
	}

	/**
	 * The value is a boolean here, so the request body is a short followed by one boolean.
	 */
	@Override
	public void setLayoutObjectSwapJoinInputs(short idx, boolean data) throws oracle.sysman.vbo.VboInsufficientInitException {
		while (true) {
			org.omg.CORBA.portable.OutputStream _output = _request("setLayoutObjectSwapJoinInputs", true);
			// idx first, then the boolean, in the order shared by all setLayoutObject methods.
			_output.write_short(idx);
			_output.write_boolean(data);
			org.omg.CORBA.StringHolder idHolder = new org.omg.CORBA.StringHolder();
			try {
				org.omg.CORBA.portable.InputStream _input = this._invoke(_output, idHolder);
				if (idHolder.value != null) {
					if (idHolder.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id())) {
						throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
					} else {
						throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + idHolder.value);
					}
				}
				return;
			} catch (org.omg.CORBA.TRANSIENT tran) {
			}
		}
	}

	/**
	 * Writes one wide string. getPreSql reads a wide string under the matching name.
	 */
	@Override
	public void setPreSql(java.lang.String ptValue) throws oracle.sysman.vbo.VboInsufficientInitException {
		while (true) {
			org.omg.CORBA.portable.OutputStream _output = _request("setPreSql", true);
			_output.write_wstring(ptValue);
			org.omg.CORBA.StringHolder idHolder = new org.omg.CORBA.StringHolder();
			try {
				org.omg.CORBA.portable.InputStream _input = this._invoke(_output, idHolder);
				if (idHolder.value != null) {
					if (idHolder.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id())) {
						throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
					} else {
						throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + idHolder.value);
					}
				}
				return;
			} catch (org.omg.CORBA.TRANSIENT tran) {
			}
		}
	}

	/**
	 * Writes one wide string. getQueryText reads a wide string under the matching name.
	 */
	@Override
	public void setQueryText(java.lang.String ptValue) throws oracle.sysman.vbo.VboInsufficientInitException {
		while (true) {
			org.omg.CORBA.portable.OutputStream _output = _request("setQueryText", true);
			_output.write_wstring(ptValue);
			org.omg.CORBA.StringHolder idHolder = new org.omg.CORBA.StringHolder();
			try {
				org.omg.CORBA.portable.InputStream _input = this._invoke(_output, idHolder);
				if (idHolder.value != null) {
					if (idHolder.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id())) {
						throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
					} else {
						throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + idHolder.value);
					}
				}
				return;
			} catch (org.omg.CORBA.TRANSIENT tran) {
			}
		}
	}

	/**
	 * Writes one boolean. getUsed reads a boolean under the matching name.
	 */
	@Override
	public void setUsed(boolean data) throws oracle.sysman.vbo.VboInsufficientInitException {
		while (true) {
			org.omg.CORBA.portable.OutputStream _output = _request("setUsed", true);
			_output.write_boolean(data);
			org.omg.CORBA.StringHolder idHolder = new org.omg.CORBA.StringHolder();
			try {
				org.omg.CORBA.portable.InputStream _input = this._invoke(_output, idHolder);
				if (idHolder.value != null) {
					if (idHolder.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id())) {
						throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
					} else {
						throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + idHolder.value);
					}
				}
				// Void reply, so nothing is read; returning also ends the retry loop.
				return;
			} catch (org.omg.CORBA.TRANSIENT tran) {
			}
		}
	}
}
