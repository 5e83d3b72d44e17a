/*
 * A client-side CORBA stub for a remote VbosOnePartition object. Each method opens a request named
 * after its operation, writes any argument onto the output stream and hands the stream to _invoke.
 * It then either decodes the reply value or rethrows a declared user exception read through that
 * exception's helper. Every method loops and rebuilds its request when the transport raises
 * org.omg.CORBA.TRANSIENT, so a retry sends the whole argument set again, with no limit on
 * attempts and no pause. Methods that declare user exceptions pass a StringHolder to _invoke;
 * those that declare none pass null and read the reply directly.
 */
package oracle.sysman.vbo.vbos;

import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInitFailureExceptionHelper;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboInsufficientInitExceptionHelper;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.VboValidateExceptionHelper;
import oracle.sysman.vbo.vbos.VbosOnePartitionPackage.VbosPartColHValueHelper;
import oracle.sysman.vbo.vbos.VbosOnePartitionPackage.highvaluesHelper;

/**
 * Neither _request nor _invoke is declared here, so both come from a superclass. Implementing
 * VbosOnePartition lets callers hold this stub wherever the interface type is expected, while the
 * remote object keeps all partition state.
 */
public class _st_VbosOnePartition extends _st_VbosStorage implements VbosOnePartition {
	/**
	 * Repository ids, starting with VbosOnePartition itself and followed by the interfaces above
	 * it up to ServerObject. The portable stub contract uses this list to answer type checks such
	 * as _is_a, so an id missing here would make a matching check fail.
	 */
	private static String[] __ids = { "IDL:oracle/sysman/vbo/vbos/VbosOnePartition:1.0",
			"IDL:oracle/sysman/vbo/vbos/VbosStorage:1.0", "IDL:oracle/sysman/vbo/vbos/VbosSchemaObject:1.0",
			"IDL:oracle/sysman/vbo/VboDBObject:1.0", "IDL:oracle/sysman/vbo/VboObject:1.0",
			"IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0" };

	/**
	 * Hands back the same static array on every call rather than a copy, so a change a caller
	 * makes to an element is seen by every instance of this stub.
	 */
	public String[] _ids() {
		return __ids;
	}

	/**
	 * Takes no arguments and returns nothing. The outcomes are a normal reply, a
	 * VboValidateException decoded from the reply, a MARSHAL for any other user-exception id, or a
	 * system exception other than TRANSIENT passed straight out of the loop.
	 */
	public void doValidation() throws VboValidateException {
		// Each pass builds a new request because the output stream from an earlier pass has
		// already been handed to _invoke. The loop ends only through a return or a thrown
		// exception.
		while (true) {
			// The true flag asks for a reply, which even this void operation needs so that a
			// server-side exception can come back to the caller.
			org.omg.CORBA.portable.OutputStream _output = _request("doValidation", true);
			// A new holder on each pass keeps one attempt's exception check apart from the one
			// before.
			org.omg.CORBA.StringHolder __user_exception = new org.omg.CORBA.StringHolder();
			try {
				org.omg.CORBA.portable.InputStream _input = _invoke(_output, __user_exception);
				// The code reads a null holder value as a normal reply. Because the operation
				// returns nothing, the input stream is then left unread.
				if (__user_exception.value == null) {
					return;
				} else {
					// The body is decoded only after the id matches, because the helper reads the
					// exception's fields from the current position of the reply stream.
					if (__user_exception.value.equals(VboValidateExceptionHelper.id())) {
						throw VboValidateExceptionHelper.read(_input);
					}
				}
				// Reached only when the holder carries an id that matches no declared exception.
				// For example, any id other than VboValidateExceptionHelper.id() produces the
				// message "Unexpected User Exception: " followed by that id. MARSHAL is not
				// TRANSIENT, so the catch below lets it escape the loop instead of retrying.
				throw new org.omg.CORBA.MARSHAL(
						"Unexpected User Exception: " + __user_exception.value);
			} catch (org.omg.CORBA.TRANSIENT e) {
			}
		}
	}

	/**
	 * Sends a reference to another partition as its only argument and has no result. It can fail
	 * with any of three declared exceptions, which are checked in a fixed order: insufficient
	 * init, then init failure, then data source update.
	 */
	public void equiPartitionWith(VbosOnePartition the_nbr)
			throws VboInsufficientInitException, VboInitFailureException, VboDataSourceUpdateException {
		while (true) {
			org.omg.CORBA.portable.OutputStream _output = _request("equiPartitionWith", true);
			// The reference is written into each new request after _request and before _invoke. On
			// a TRANSIENT retry it is written again from the same the_nbr.
			VbosOnePartitionHelper.write(_output, the_nbr);
			org.omg.CORBA.StringHolder __user_exception = new org.omg.CORBA.StringHolder();
			try {
				org.omg.CORBA.portable.InputStream _input = _invoke(_output, __user_exception);
				// A normal reply ends the call at once, since there is no result to decode.
				if (__user_exception.value == null) {
					return;
				} else {
					// The first matching id decides which helper reads the body. A match throws at
					// once, so the later comparisons never run for that reply.
					if (__user_exception.value.equals(VboInsufficientInitExceptionHelper.id())) {
						throw VboInsufficientInitExceptionHelper.read(_input);
					}
					// Compared only when the id was not the insufficient-init id.
					if (__user_exception.value.equals(VboInitFailureExceptionHelper.id())) {
						throw VboInitFailureExceptionHelper.read(_input);
					}
					// This is the last declared exception. An id that fails all three comparisons
					// falls through to the MARSHAL below.
					if (__user_exception.value.equals(VboDataSourceUpdateExceptionHelper.id())) {
						throw VboDataSourceUpdateExceptionHelper.read(_input);
					}
				}
				// For example, if the reply carried VboValidateExceptionHelper.id(), it matches
				// none of the three helpers here, so the caller gets MARSHAL rather than a
				// VboValidateException.
				throw new org.omg.CORBA.MARSHAL(
						"Unexpected User Exception: " + __user_exception.value);
			} catch (org.omg.CORBA.TRANSIENT e) {
			}
		}
	}

	/**
	 * Returns an array of VbosPartColHValue decoded by highvaluesHelper.
	 * VboInsufficientInitException is the only user exception it can rethrow.
	 */
	public oracle.sysman.vbo.vbos.VbosOnePartitionPackage.VbosPartColHValue[] getHighValues()
			throws VboInsufficientInitException {
		while (true) {
			org.omg.CORBA.portable.OutputStream _output = _request("getHighValues", true);
			org.omg.CORBA.StringHolder __user_exception = new org.omg.CORBA.StringHolder();
			try {
				org.omg.CORBA.portable.InputStream _input = _invoke(_output, __user_exception);
				if (__user_exception.value == null) {
					// The whole sequence is decoded before returning, and its length comes from
					// the reply itself. An empty reply sequence therefore gives an empty array
					// rather than null.
					return highvaluesHelper.read(_input);
				} else {
					if (__user_exception.value.equals(VboInsufficientInitExceptionHelper.id())) {
						throw VboInsufficientInitExceptionHelper.read(_input);
					}
				}
				throw new org.omg.CORBA.MARSHAL(
						"Unexpected User Exception: " + __user_exception.value);
			} catch (org.omg.CORBA.TRANSIENT e) {
			}
		}
	}

	/**
	 * Returns a VbosAnalyzeIndexStats structure decoded by its helper. Apart from that, it follows
	 * the same single-exception pattern as the plain getters.
	 */
	public VbosAnalyzeIndexStats getIndexStatistics() throws VboInsufficientInitException {
		while (true) {
			org.omg.CORBA.portable.OutputStream _output = _request("getIndexStatistics", true);
			org.omg.CORBA.StringHolder __user_exception = new org.omg.CORBA.StringHolder();
			try {
				org.omg.CORBA.portable.InputStream _input = _invoke(_output, __user_exception);
				if (__user_exception.value == null) {
					// The structure is read completely inside this call, so a failure while
					// decoding it is thrown from here, before any value reaches the caller.
					return VbosAnalyzeIndexStatsHelper.read(_input);
				} else {
					if (__user_exception.value.equals(VboInsufficientInitExceptionHelper.id())) {
						throw VboInsufficientInitExceptionHelper.read(_input);
					}
				}
				throw new org.omg.CORBA.MARSHAL(
						"Unexpected User Exception: " + __user_exception.value);
			} catch (org.omg.CORBA.TRANSIENT e) {
			}
		}
	}

	/**
	 * The block count comes back as a wide string rather than an int, and any parsing into a
	 * number is left to the caller.
	 */
	public String getNumOfBlocks() throws VboInsufficientInitException {
		while (true) {
			org.omg.CORBA.portable.OutputStream _output = _request("getNumOfBlocks", true);
			org.omg.CORBA.StringHolder __user_exception = new org.omg.CORBA.StringHolder();
			try {
				org.omg.CORBA.portable.InputStream _input = _invoke(_output, __user_exception);
				if (__user_exception.value == null) {
					// The reply is read as a wide string to match the type the operation returns.
					// Reading it as another type would take the wrong bytes from the stream.
					return _input.read_wstring();
				} else {
					if (__user_exception.value.equals(VboInsufficientInitExceptionHelper.id())) {
						throw VboInsufficientInitExceptionHelper.read(_input);
					}
				}
				throw new org.omg.CORBA.MARSHAL(
						"Unexpected User Exception: " + __user_exception.value);
			} catch (org.omg.CORBA.TRANSIENT e) {
			}
		}
	}

	/**
	 * Like the block count, the row count travels as a wide string and is returned without any
	 * conversion.
	 */
	public String getNumOfRows() throws VboInsufficientInitException {
		while (true) {
			org.omg.CORBA.portable.OutputStream _output = _request("getNumOfRows", true);
			org.omg.CORBA.StringHolder __user_exception = new org.omg.CORBA.StringHolder();
			try {
				org.omg.CORBA.portable.InputStream _input = _invoke(_output, __user_exception);
				if (__user_exception.value == null) {
					// Returned exactly as decoded, so an empty string from the server reaches the
					// caller as an empty string.
					return _input.read_wstring();
				} else {
					if (__user_exception.value.equals(VboInsufficientInitExceptionHelper.id())) {
						throw VboInsufficientInitExceptionHelper.read(_input);
					}
				}
				throw new org.omg.CORBA.MARSHAL(
						"Unexpected User Exception: " + __user_exception.value);
			} catch (org.omg.CORBA.TRANSIENT e) {
			}
		}
	}

	/**
	 * The value is read with read_long, which decodes a 32-bit CORBA long into a Java int. Its
	 * range is therefore that of int.
	 */
	public int getOverflowFreeListGroups() throws VboInsufficientInitException {
		while (true) {
			org.omg.CORBA.portable.OutputStream _output = _request("getOverflowFreeListGroups", true);
			org.omg.CORBA.StringHolder __user_exception = new org.omg.CORBA.StringHolder();
			try {
				org.omg.CORBA.portable.InputStream _input = _invoke(_output, __user_exception);
				if (__user_exception.value == null) {
					// The stub does no range check, so zero or a negative value from the server is
					// returned unchanged.
					return _input.read_long();
				} else {
					if (__user_exception.value.equals(VboInsufficientInitExceptionHelper.id())) {
						throw VboInsufficientInitExceptionHelper.read(_input);
					}
				}
				throw new org.omg.CORBA.MARSHAL(
						"Unexpected User Exception: " + __user_exception.value);
			} catch (org.omg.CORBA.TRANSIENT e) {
			}
		}
	}

	/**
	 * Same int-returning pattern as the free-list-groups getter, with a different operation name
	 * and the same single declared exception.
	 */
	public int getOverflowFreeLists() throws VboInsufficientInitException {
		while (true) {
			org.omg.CORBA.portable.OutputStream _output = _request("getOverflowFreeLists", true);
			org.omg.CORBA.StringHolder __user_exception = new org.omg.CORBA.StringHolder();
			try {
				org.omg.CORBA.portable.InputStream _input = _invoke(_output, __user_exception);
				if (__user_exception.value == null) {
					return _input.read_long();
				} else {
					if (__user_exception.value.equals(VboInsufficientInitExceptionHelper.id())) {
						throw VboInsufficientInitExceptionHelper.read(_input);
					}
				}
				throw new org.omg.CORBA.MARSHAL(
						"Unexpected User Exception: " + __user_exception.value);
			} catch (org.omg.CORBA.TRANSIENT e) {
			}
		}
	}

	/**
	 * Returns the overflow initial extent as an int read from the reply. It is paired with
	 * setOverflowIniExtent, which writes the same 32-bit type.
	 */
	public int getOverflowIniExtent() throws VboInsufficientInitException {
		while (true) {
			org.omg.CORBA.portable.OutputStream _output = _request("getOverflowIniExtent", true);
			org.omg.CORBA.StringHolder __user_exception = new org.omg.CORBA.StringHolder();
			try {
				org.omg.CORBA.portable.InputStream _input = _invoke(_output, __user_exception);
				if (__user_exception.value == null) {
					return _input.read_long();
				} else {
					if (__user_exception.value.equals(VboInsufficientInitExceptionHelper.id())) {
						throw VboInsufficientInitExceptionHelper.read(_input);
					}
				}
				throw new org.omg.CORBA.MARSHAL(
						"Unexpected User Exception: " + __user_exception.value);
			} catch (org.omg.CORBA.TRANSIENT e) {
			}
		}
	}

	/**
	 * The unit arrives as a bare int code. The stub attaches no meaning to the number and passes
	 * it straight to the caller.
	 */
	public int getOverflowIniExtentUnit() throws VboInsufficientInitException {
		while (true) {
			org.omg.CORBA.portable.OutputStream _output = _request("getOverflowIniExtentUnit", true);
			org.omg.CORBA.StringHolder __user_exception = new org.omg.CORBA.StringHolder();
			try {
				org.omg.CORBA.portable.InputStream _input = _invoke(_output, __user_exception);
				if (__user_exception.value == null) {
					return _input.read_long();
				} else {
					if (__user_exception.value.equals(VboInsufficientInitExceptionHelper.id())) {
						throw VboInsufficientInitExceptionHelper.read(_input);
					}
				}
				throw new org.omg.CORBA.MARSHAL(
						"Unexpected User Exception: " + __user_exception.value);
			} catch (org.omg.CORBA.TRANSIENT e) {
			}
		}
	}

	/**
	 * Returns the overflow initial-transactions value as an int. A VboInsufficientInitException id
	 * in the reply is rethrown instead of a value being read.
	 */
	public int getOverflowIniTrans() throws VboInsufficientInitException {
		while (true) {
			org.omg.CORBA.portable.OutputStream _output = _request("getOverflowIniTrans", true);
			org.omg.CORBA.StringHolder __user_exception = new org.omg.CORBA.StringHolder();
			try {
				org.omg.CORBA.portable.InputStream _input = _invoke(_output, __user_exception);
				if (__user_exception.value == null) {
					return _input.read_long();
				} else {
					if (__user_exception.value.equals(VboInsufficientInitExceptionHelper.id())) {
						throw VboInsufficientInitExceptionHelper.read(_input);
					}
				}
				throw new org.omg.CORBA.MARSHAL(
						"Unexpected User Exception: " + __user_exception.value);
			} catch (org.omg.CORBA.TRANSIENT e) {
			}
		}
	}

	/**
	 * Returns the overflow maximum extent as an int. Whether the limit is unlimited is a separate
	 * flag, fetched through isOverflowMaxExtentUnlimited, and this number does not report it.
	 */
	public int getOverflowMaxExtent() throws VboInsufficientInitException {
		while (true) {
			org.omg.CORBA.portable.OutputStream _output = _request("getOverflowMaxExtent", true);
			org.omg.CORBA.StringHolder __user_exception = new org.omg.CORBA.StringHolder();
			try {
				org.omg.CORBA.portable.InputStream _input = _invoke(_output, __user_exception);
				if (__user_exception.value == null) {
					return _input.read_long();
				} else {
					if (__user_exception.value.equals(VboInsufficientInitExceptionHelper.id())) {
						throw VboInsufficientInitExceptionHelper.read(_input);
					}
				}
				throw new org.omg.CORBA.MARSHAL(
						"Unexpected User Exception: " + __user_exception.value);
			} catch (org.omg.CORBA.TRANSIENT e) {
			}
		}
	}

	/**
	 * Returns the overflow maximum-transactions value as an int. It is paired with
	 * setOverflowMaxTrans.
	 */
	public int getOverflowMaxTrans() throws VboInsufficientInitException {
		while (true) {
			org.omg.CORBA.portable.OutputStream _output = _request("getOverflowMaxTrans", true);
			org.omg.CORBA.StringHolder __user_exception = new org.omg.CORBA.StringHolder();
			try {
				org.omg.CORBA.portable.InputStream _input = _invoke(_output, __user_exception);
				if (__user_exception.value == null) {
					return _input.read_long();
				} else {
					if (__user_exception.value.equals(VboInsufficientInitExceptionHelper.id())) {
						throw VboInsufficientInitExceptionHelper.read(_input);
					}
				}
				throw new org.omg.CORBA.MARSHAL(
						"Unexpected User Exception: " + __user_exception.value);
			} catch (org.omg.CORBA.TRANSIENT e) {
			}
		}
	}

	/**
	 * Returns the overflow minimum extent as an int. It is paired with setOverflowMinExtent.
	 */
	public int getOverflowMinExtent() throws VboInsufficientInitException {
		while (true) {
			org.omg.CORBA.portable.OutputStream _output = _request("getOverflowMinExtent", true);
			org.omg.CORBA.StringHolder __user_exception = new org.omg.CORBA.StringHolder();
			try {
				org.omg.CORBA.portable.InputStream _input = _invoke(_output, __user_exception);
				if (__user_exception.value == null) {
					return _input.read_long();
				} else {
					if (__user_exception.value.equals(VboInsufficientInitExceptionHelper.id())) {
						throw VboInsufficientInitExceptionHelper.read(_input);
					}
				}
				throw new org.omg.CORBA.MARSHAL(
						"Unexpected User Exception: " + __user_exception.value);
			} catch (org.omg.CORBA.TRANSIENT e) {
			}
		}
	}

	/**
	 * Returns the overflow next extent as an int. The unit for it comes from the separate
	 * getOverflowNextExtentUnit call.
	 */
	public int getOverflowNextExtent() throws VboInsufficientInitException {
		while (true) {
			org.omg.CORBA.portable.OutputStream _output = _request("getOverflowNextExtent", true);
			org.omg.CORBA.StringHolder __user_exception = new org.omg.CORBA.StringHolder();
			try {
				org.omg.CORBA.portable.InputStream _input = _invoke(_output, __user_exception);
				if (__user_exception.value == null) {
					return _input.read_long();
				} else {
					if (__user_exception.value.equals(VboInsufficientInitExceptionHelper.id())) {
						throw VboInsufficientInitExceptionHelper.read(_input);
					}
				}
				throw new org.omg.CORBA.MARSHAL(
						"Unexpected User Exception: " + __user_exception.value);
			} catch (org.omg.CORBA.TRANSIENT e) {
			}
		}
	}

	/**
	 * Like the initial-extent unit, this comes back as a bare int code with no translation in the
	 * stub.
	 */
	public int getOverflowNextExtentUnit() throws VboInsufficientInitException {
		while (true) {
			org.omg.CORBA.portable.OutputStream _output = _request("getOverflowNextExtentUnit", true);
			org.omg.CORBA.StringHolder __user_exception = new org.omg.CORBA.StringHolder();
			try {
				org.omg.CORBA.portable.InputStream _input = _invoke(_output, __user_exception);
				if (__user_exception.value == null) {
					return _input.read_long();
				} else {
					if (__user_exception.value.equals(VboInsufficientInitExceptionHelper.id())) {
						throw VboInsufficientInitExceptionHelper.read(_input);
					}
				}
				throw new org.omg.CORBA.MARSHAL(
						"Unexpected User Exception: " + __user_exception.value);
			} catch (org.omg.CORBA.TRANSIENT e) {
			}
		}
	}

	/**
	 * Returns the overflow percent-free value as an int. No bounds are applied here, so a value
	 * outside 0 to 100 is returned as sent.
	 */
	public int getOverflowPctFree() throws VboInsufficientInitException {
		while (true) {
			org.omg.CORBA.portable.OutputStream _output = _request("getOverflowPctFree", true);
			org.omg.CORBA.StringHolder __user_exception = new org.omg.CORBA.StringHolder();
			try {
				org.omg.CORBA.portable.InputStream _input = _invoke(_output, __user_exception);
				if (__user_exception.value == null) {
					return _input.read_long();
				} else {
					if (__user_exception.value.equals(VboInsufficientInitExceptionHelper.id())) {
						throw VboInsufficientInitExceptionHelper.read(_input);
					}
				}
				throw new org.omg.CORBA.MARSHAL(
						"Unexpected User Exception: " + __user_exception.value);
			} catch (org.omg.CORBA.TRANSIENT e) {
			}
		}
	}

	/**
	 * Returns the overflow percent-increase value as an int, unchecked, in the same way as the
	 * percent-free getter.
	 */
	public int getOverflowPctIncrease() throws VboInsufficientInitException {
		while (true) {
			org.omg.CORBA.portable.OutputStream _output = _request("getOverflowPctIncrease", true);
			org.omg.CORBA.StringHolder __user_exception = new org.omg.CORBA.StringHolder();
			try {
				org.omg.CORBA.portable.InputStream _input = _invoke(_output, __user_exception);
				if (__user_exception.value == null) {
					return _input.read_long();
				} else {
					if (__user_exception.value.equals(VboInsufficientInitExceptionHelper.id())) {
						throw VboInsufficientInitExceptionHelper.read(_input);
					}
				}
				throw new org.omg.CORBA.MARSHAL(
						"Unexpected User Exception: " + __user_exception.value);
			} catch (org.omg.CORBA.TRANSIENT e) {
			}
		}
	}

	/**
	 * Returns the overflow percent-used value as an int, unchecked. It is paired with
	 * setOverflowPctUsed.
	 */
	public int getOverflowPctUsed() throws VboInsufficientInitException {
		while (true) {
			org.omg.CORBA.portable.OutputStream _output = _request("getOverflowPctUsed", true);
			org.omg.CORBA.StringHolder __user_exception = new org.omg.CORBA.StringHolder();
			try {
				org.omg.CORBA.portable.InputStream _input = _invoke(_output, __user_exception);
				if (__user_exception.value == null) {
					return _input.read_long();
				} else {
					if (__user_exception.value.equals(VboInsufficientInitExceptionHelper.id())) {
						throw VboInsufficientInitExceptionHelper.read(_input);
					}
				}
				throw new org.omg.CORBA.MARSHAL(
						"Unexpected User Exception: " + __user_exception.value);
			} catch (org.omg.CORBA.TRANSIENT e) {
			}
		}
	}

	/**
	 * Returns the overflow tablespace name as a wide string. It uses a different operation name
	 * from getTablespace, but the reply has the same type.
	 */
	public String getOverflowTablespace() throws VboInsufficientInitException {
		while (true) {
			org.omg.CORBA.portable.OutputStream _output = _request("getOverflowTablespace", true);
			org.omg.CORBA.StringHolder __user_exception = new org.omg.CORBA.StringHolder();
			try {
				org.omg.CORBA.portable.InputStream _input = _invoke(_output, __user_exception);
				if (__user_exception.value == null) {
					return _input.read_wstring();
				} else {
					if (__user_exception.value.equals(VboInsufficientInitExceptionHelper.id())) {
						throw VboInsufficientInitExceptionHelper.read(_input);
					}
				}
				throw new org.omg.CORBA.MARSHAL(
						"Unexpected User Exception: " + __user_exception.value);
			} catch (org.omg.CORBA.TRANSIENT e) {
			}
		}
	}

	/**
	 * Declares no user exceptions, so _invoke receives null instead of a holder, and the reply is
	 * read with no exception-id check.
	 */
	public String getPartitionedObjectName() {
		while (true) {
			org.omg.CORBA.portable.OutputStream _output = _request("getPartitionedObjectName", true);
			try {
				// With no holder there is nothing to inspect after the call, so the code goes
				// straight to reading the result.
				org.omg.CORBA.portable.InputStream _input = _invoke(_output, null);
				// Returning from inside the try means a successful read leaves the loop. Only a
				// TRANSIENT raised before this point sends control round again.
				return _input.read_wstring();
			} catch (org.omg.CORBA.TRANSIENT e) {
			}
		}
	}

	/**
	 * Returns a VbosAnalyzeTableStats structure decoded by its helper. It mirrors
	 * getIndexStatistics and has the same single declared exception.
	 */
	public VbosAnalyzeTableStats getTableStatistics() throws VboInsufficientInitException {
		while (true) {
			org.omg.CORBA.portable.OutputStream _output = _request("getTableStatistics", true);
			org.omg.CORBA.StringHolder __user_exception = new org.omg.CORBA.StringHolder();
			try {
				org.omg.CORBA.portable.InputStream _input = _invoke(_output, __user_exception);
				if (__user_exception.value == null) {
					// The structure is decoded in full before returning, so no part of it is read
					// lazily from the stream later.
					return VbosAnalyzeTableStatsHelper.read(_input);
				} else {
					if (__user_exception.value.equals(VboInsufficientInitExceptionHelper.id())) {
						throw VboInsufficientInitExceptionHelper.read(_input);
					}
				}
				throw new org.omg.CORBA.MARSHAL(
						"Unexpected User Exception: " + __user_exception.value);
			} catch (org.omg.CORBA.TRANSIENT e) {
			}
		}
	}

	/**
	 * Sends the operation name getTablespace, which is distinct from getOverflowTablespace,
	 * although both replies are wide strings guarded by the same declared exception.
	 */
	public String getTablespace() throws VboInsufficientInitException {
		while (true) {
			org.omg.CORBA.portable.OutputStream _output = _request("getTablespace", true);
			org.omg.CORBA.StringHolder __user_exception = new org.omg.CORBA.StringHolder();
			try {
				org.omg.CORBA.portable.InputStream _input = _invoke(_output, __user_exception);
				if (__user_exception.value == null) {
					return _input.read_wstring();
				} else {
					if (__user_exception.value.equals(VboInsufficientInitExceptionHelper.id())) {
						throw VboInsufficientInitExceptionHelper.read(_input);
					}
				}
				throw new org.omg.CORBA.MARSHAL(
						"Unexpected User Exception: " + __user_exception.value);
			} catch (org.omg.CORBA.TRANSIENT e) {
			}
		}
	}

	/**
	 * Has no declared user exceptions, so null is passed to _invoke and the reply is read directly
	 * as a CORBA boolean.
	 */
	public boolean isBLocalIndex() {
		while (true) {
			org.omg.CORBA.portable.OutputStream _output = _request("isBLocalIndex", true);
			try {
				org.omg.CORBA.portable.InputStream _input = _invoke(_output, null);
				return _input.read_boolean();
			} catch (org.omg.CORBA.TRANSIENT e) {
			}
		}
	}

	/**
	 * Reads the unlimited flag as a CORBA boolean. It is paired with
	 * setOverflowMaxExtentUnlimited, which writes the same type.
	 */
	public boolean isOverflowMaxExtentUnlimited() throws VboInsufficientInitException {
		while (true) {
			org.omg.CORBA.portable.OutputStream _output = _request("isOverflowMaxExtentUnlimited", true);
			org.omg.CORBA.StringHolder __user_exception = new org.omg.CORBA.StringHolder();
			try {
				org.omg.CORBA.portable.InputStream _input = _invoke(_output, __user_exception);
				if (__user_exception.value == null) {
					return _input.read_boolean();
				} else {
					if (__user_exception.value.equals(VboInsufficientInitExceptionHelper.id())) {
						throw VboInsufficientInitExceptionHelper.read(_input);
					}
				}
				throw new org.omg.CORBA.MARSHAL(
						"Unexpected User Exception: " + __user_exception.value);
			} catch (org.omg.CORBA.TRANSIENT e) {
			}
		}
	}

	/**
	 * Sends one wide-string argument and reads nothing back. A reply is still requested, and
	 * because no holder is passed, no user-exception id is checked after the call.
	 */
	public void prepareSplitPartitionFromTree(String outerTreeType) {
		while (true) {
			org.omg.CORBA.portable.OutputStream _output = _request("prepareSplitPartitionFromTree", true);
			// The string is the only argument written after the operation name, and it is written
			// again on every retried request.
			_output.write_wstring(outerTreeType);
			try {
				// The returned input stream is ignored because the operation has no result and no
				// declared exceptions to decode.
				_invoke(_output, null);
				return;
			} catch (org.omg.CORBA.TRANSIENT e) {
			}
		}
	}

	/**
	 * Sends a single int as a CORBA long and returns as soon as _invoke completes, with no holder
	 * and nothing read from the reply.
	 */
	public void saveSelectiveState(int the_initialState) {
		while (true) {
			org.omg.CORBA.portable.OutputStream _output = _request("saveSelectiveState", true);
			// The argument must be written before _invoke. Writing it after the request is sent
			// would leave it out of the message.
			_output.write_long(the_initialState);
			try {
				_invoke(_output, null);
				return;
			} catch (org.omg.CORBA.TRANSIENT e) {
			}
		}
	}

	/**
	 * Sends the flag as a CORBA boolean with no declared exceptions. It is the write side of
	 * isBLocalIndex.
	 */
	public void setBLocalIndex(boolean local_index) {
		while (true) {
			org.omg.CORBA.portable.OutputStream _output = _request("setBLocalIndex", true);
			// Written anew on each pass because every retry starts from an empty request.
			_output.write_boolean(local_index);
			try {
				_invoke(_output, null);
				return;
			} catch (org.omg.CORBA.TRANSIENT e) {
			}
		}
	}

	/**
	 * Writes the int as a CORBA long and still waits for a reply, so that
	 * VboInsufficientInitException can be rethrown. Nothing is returned.
	 */
	public void setOverflowFreeListGroups(int overFlowFreeListGroups) throws VboInsufficientInitException {
		while (true) {
			org.omg.CORBA.portable.OutputStream _output = _request("setOverflowFreeListGroups", true);
			// The argument goes into the request before the holder is created. The holder plays no
			// part in building the request, only in reading the reply.
			_output.write_long(overFlowFreeListGroups);
			org.omg.CORBA.StringHolder __user_exception = new org.omg.CORBA.StringHolder();
			try {
				org.omg.CORBA.portable.InputStream _input = _invoke(_output, __user_exception);
				if (__user_exception.value == null) {
					return;
				} else {
					if (__user_exception.value.equals(VboInsufficientInitExceptionHelper.id())) {
						throw VboInsufficientInitExceptionHelper.read(_input);
					}
				}
				throw new org.omg.CORBA.MARSHAL(
						"Unexpected User Exception: " + __user_exception.value);
			} catch (org.omg.CORBA.TRANSIENT e) {
			}
		}
	}

	/**
	 * Same setter pattern as the free-list-groups setter: one int argument and one declared
	 * exception.
	 */
	public void setOverflowFreeLists(int overFlowFreeLists) throws VboInsufficientInitException {
		while (true) {
			org.omg.CORBA.portable.OutputStream _output = _request("setOverflowFreeLists", true);
			_output.write_long(overFlowFreeLists);
			org.omg.CORBA.StringHolder __user_exception = new org.omg.CORBA.StringHolder();
			try {
				org.omg.CORBA.portable.InputStream _input = _invoke(_output, __user_exception);
				if (__user_exception.value == null) {
					return;
				} else {
					if (__user_exception.value.equals(VboInsufficientInitExceptionHelper.id())) {
						throw VboInsufficientInitExceptionHelper.read(_input);
					}
				}
				throw new org.omg.CORBA.MARSHAL(
						"Unexpected User Exception: " + __user_exception.value);
			} catch (org.omg.CORBA.TRANSIENT e) {
			}
		}
	}

	/**
	 * Sends the overflow initial extent as an int. Any value, including zero or a negative one, is
	 * passed through without a check in the stub.
	 */
	public void setOverflowIniExtent(int overFlowIniExtent) throws VboInsufficientInitException {
		while (true) {
			org.omg.CORBA.portable.OutputStream _output = _request("setOverflowIniExtent", true);
			_output.write_long(overFlowIniExtent);
			org.omg.CORBA.StringHolder __user_exception = new org.omg.CORBA.StringHolder();
			try {
				org.omg.CORBA.portable.InputStream _input = _invoke(_output, __user_exception);
				if (__user_exception.value == null) {
					return;
				} else {
					if (__user_exception.value.equals(VboInsufficientInitExceptionHelper.id())) {
						throw VboInsufficientInitExceptionHelper.read(_input);
					}
				}
				throw new org.omg.CORBA.MARSHAL(
						"Unexpected User Exception: " + __user_exception.value);
			} catch (org.omg.CORBA.TRANSIENT e) {
			}
		}
	}

	/**
	 * Sends the unit as a bare int code. The stub does not check it against any set of allowed
	 * values.
	 */
	public void setOverflowIniExtentUnit(int overFlowIniExtentUnit) throws VboInsufficientInitException {
		while (true) {
			org.omg.CORBA.portable.OutputStream _output = _request("setOverflowIniExtentUnit", true);
			_output.write_long(overFlowIniExtentUnit);
			org.omg.CORBA.StringHolder __user_exception = new org.omg.CORBA.StringHolder();
			try {
				org.omg.CORBA.portable.InputStream _input = _invoke(_output, __user_exception);
				if (__user_exception.value == null) {
					return;
				} else {
					if (__user_exception.value.equals(VboInsufficientInitExceptionHelper.id())) {
						throw VboInsufficientInitExceptionHelper.read(_input);
					}
				}
				throw new org.omg.CORBA.MARSHAL(
						"Unexpected User Exception: " + __user_exception.value);
			} catch (org.omg.CORBA.TRANSIENT e) {
			}
		}
	}

	/**
	 * Sends the overflow initial-transactions value as an int, with the same single declared
	 * exception as the other overflow setters.
	 */
	public void setOverflowIniTrans(int overFlowIniTrans) throws VboInsufficientInitException {
		while (true) {
			org.omg.CORBA.portable.OutputStream _output = _request("setOverflowIniTrans", true);
			_output.write_long(overFlowIniTrans);
			org.omg.CORBA.StringHolder __user_exception = new org.omg.CORBA.StringHolder();
			try {
				org.omg.CORBA.portable.InputStream _input = _invoke(_output, __user_exception);
				if (__user_exception.value == null) {
					return;
				} else {
					if (__user_exception.value.equals(VboInsufficientInitExceptionHelper.id())) {
						throw VboInsufficientInitExceptionHelper.read(_input);
					}
				}
				throw new org.omg.CORBA.MARSHAL(
						"Unexpected User Exception: " + __user_exception.value);
			} catch (org.omg.CORBA.TRANSIENT e) {
			}
		}
	}

	/**
	 * Sends the overflow maximum extent as an int. The unlimited flag is set separately through
	 * setOverflowMaxExtentUnlimited.
	 */
	public void setOverflowMaxExtent(int overFlowMaxExtent) throws VboInsufficientInitException {
		while (true) {
			org.omg.CORBA.portable.OutputStream _output = _request("setOverflowMaxExtent", true);
			_output.write_long(overFlowMaxExtent);
			org.omg.CORBA.StringHolder __user_exception = new org.omg.CORBA.StringHolder();
			try {
				org.omg.CORBA.portable.InputStream _input = _invoke(_output, __user_exception);
				if (__user_exception.value == null) {
					return;
				} else {
					if (__user_exception.value.equals(VboInsufficientInitExceptionHelper.id())) {
						throw VboInsufficientInitExceptionHelper.read(_input);
					}
				}
				throw new org.omg.CORBA.MARSHAL(
						"Unexpected User Exception: " + __user_exception.value);
			} catch (org.omg.CORBA.TRANSIENT e) {
			}
		}
	}

	/**
	 * The only overflow setter that takes a boolean. It writes the argument as a CORBA boolean and
	 * otherwise follows the int setters.
	 */
	public void setOverflowMaxExtentUnlimited(boolean overFlowMaxExtentUnlimited) throws VboInsufficientInitException {
		while (true) {
			org.omg.CORBA.portable.OutputStream _output = _request("setOverflowMaxExtentUnlimited", true);
			// Written with write_boolean to match the type isOverflowMaxExtentUnlimited reads
			// back.
			_output.write_boolean(overFlowMaxExtentUnlimited);
			org.omg.CORBA.StringHolder __user_exception = new org.omg.CORBA.StringHolder();
			try {
				org.omg.CORBA.portable.InputStream _input = _invoke(_output, __user_exception);
				if (__user_exception.value == null) {
					return;
				} else {
					if (__user_exception.value.equals(VboInsufficientInitExceptionHelper.id())) {
						throw VboInsufficientInitExceptionHelper.read(_input);
					}
				}
				throw new org.omg.CORBA.MARSHAL(
						"Unexpected User Exception: " + __user_exception.value);
			} catch (org.omg.CORBA.TRANSIENT e) {
			}
		}
	}

	/**
	 * Sends the overflow maximum-transactions value as an int. It is paired with
	 * getOverflowMaxTrans.
	 */
	public void setOverflowMaxTrans(int overFlowMaxTrans) throws VboInsufficientInitException {
		while (true) {
			org.omg.CORBA.portable.OutputStream _output = _request("setOverflowMaxTrans", true);
			_output.write_long(overFlowMaxTrans);
			org.omg.CORBA.StringHolder __user_exception = new org.omg.CORBA.StringHolder();
			try {
				org.omg.CORBA.portable.InputStream _input = _invoke(_output, __user_exception);
				if (__user_exception.value == null) {
					return;
				} else {
					if (__user_exception.value.equals(VboInsufficientInitExceptionHelper.id())) {
						throw VboInsufficientInitExceptionHelper.read(_input);
					}
				}
				throw new org.omg.CORBA.MARSHAL(
						"Unexpected User Exception: " + __user_exception.value);
			} catch (org.omg.CORBA.TRANSIENT e) {
			}
		}
	}

	/**
	 * Sends the overflow minimum extent as an int. It is paired with getOverflowMinExtent.
	 */
	public void setOverflowMinExtent(int overFlowMinExtent) throws VboInsufficientInitException {
		while (true) {
			org.omg.CORBA.portable.OutputStream _output = _request("setOverflowMinExtent", true);
			_output.write_long(overFlowMinExtent);
			org.omg.CORBA.StringHolder __user_exception = new org.omg.CORBA.StringHolder();
			try {
				org.omg.CORBA.portable.InputStream _input = _invoke(_output, __user_exception);
				if (__user_exception.value == null) {
					return;
				} else {
					if (__user_exception.value.equals(VboInsufficientInitExceptionHelper.id())) {
						throw VboInsufficientInitExceptionHelper.read(_input);
					}
				}
				throw new org.omg.CORBA.MARSHAL(
						"Unexpected User Exception: " + __user_exception.value);
			} catch (org.omg.CORBA.TRANSIENT e) {
			}
		}
	}

	/**
	 * Sends the overflow next extent as an int. Its unit is set through the separate
	 * setOverflowNextExtentUnit call.
	 */
	public void setOverflowNextExtent(int overFlowNextExtent) throws VboInsufficientInitException {
		while (true) {
			org.omg.CORBA.portable.OutputStream _output = _request("setOverflowNextExtent", true);
			_output.write_long(overFlowNextExtent);
			org.omg.CORBA.StringHolder __user_exception = new org.omg.CORBA.StringHolder();
			try {
				org.omg.CORBA.portable.InputStream _input = _invoke(_output, __user_exception);
				if (__user_exception.value == null) {
					return;
				} else {
					if (__user_exception.value.equals(VboInsufficientInitExceptionHelper.id())) {
						throw VboInsufficientInitExceptionHelper.read(_input);
					}
				}
				throw new org.omg.CORBA.MARSHAL(
						"Unexpected User Exception: " + __user_exception.value);
			} catch (org.omg.CORBA.TRANSIENT e) {
			}
		}
	}

	/**
	 * Sends the next-extent unit as a bare int code, unchecked by the stub.
	 */
	public void setOverflowNextExtentUnit(int overFlowNextExtentUnit) throws VboInsufficientInitException {
		while (true) {
			org.omg.CORBA.portable.OutputStream _output = _request("setOverflowNextExtentUnit", true);
			_output.write_long(overFlowNextExtentUnit);
			org.omg.CORBA.StringHolder __user_exception = new org.omg.CORBA.StringHolder();
			try {
				org.omg.CORBA.portable.InputStream _input = _invoke(_output, __user_exception);
				if (__user_exception.value == null) {
					return;
				} else {
					if (__user_exception.value.equals(VboInsufficientInitExceptionHelper.id())) {
						throw VboInsufficientInitExceptionHelper.read(_input);
					}
				}
				throw new org.omg.CORBA.MARSHAL(
						"Unexpected User Exception: " + __user_exception.value);
			} catch (org.omg.CORBA.TRANSIENT e) {
			}
		}
	}

	/**
	 * Sends the percent-free value as an int. No range check happens here, so an out-of-range
	 * number reaches the server unchanged.
	 */
	public void setOverflowPctFree(int pctFree) throws VboInsufficientInitException {
		while (true) {
			org.omg.CORBA.portable.OutputStream _output = _request("setOverflowPctFree", true);
			_output.write_long(pctFree);
			org.omg.CORBA.StringHolder __user_exception = new org.omg.CORBA.StringHolder();
			try {
				org.omg.CORBA.portable.InputStream _input = _invoke(_output, __user_exception);
				if (__user_exception.value == null) {
					return;
				} else {
					if (__user_exception.value.equals(VboInsufficientInitExceptionHelper.id())) {
						throw VboInsufficientInitExceptionHelper.read(_input);
					}
				}
				throw new org.omg.CORBA.MARSHAL(
						"Unexpected User Exception: " + __user_exception.value);
			} catch (org.omg.CORBA.TRANSIENT e) {
			}
		}
	}

	/**
	 * Sends the percent-increase value as an int, unchecked, in the same way as the percent-free
	 * setter.
	 */
	public void setOverflowPctIncrease(int pctIncrease) throws VboInsufficientInitException {
		while (true) {
			org.omg.CORBA.portable.OutputStream _output = _request("setOverflowPctIncrease", true);
			_output.write_long(pctIncrease);
			org.omg.CORBA.StringHolder __user_exception = new org.omg.CORBA.StringHolder();
			try {
				org.omg.CORBA.portable.InputStream _input = _invoke(_output, __user_exception);
				if (__user_exception.value == null) {
					return;
				} else {
					if (__user_exception.value.equals(VboInsufficientInitExceptionHelper.id())) {
						throw VboInsufficientInitExceptionHelper.read(_input);
					}
				}
				throw new org.omg.CORBA.MARSHAL(
						"Unexpected User Exception: " + __user_exception.value);
			} catch (org.omg.CORBA.TRANSIENT e) {
			}
		}
	}

	/**
	 * Sends the percent-used value as an int, unchecked. It is paired with getOverflowPctUsed.
	 */
	public void setOverflowPctUsed(int pctUsed) throws VboInsufficientInitException {
		while (true) {
			org.omg.CORBA.portable.OutputStream _output = _request("setOverflowPctUsed", true);
			_output.write_long(pctUsed);
			org.omg.CORBA.StringHolder __user_exception = new org.omg.CORBA.StringHolder();
			try {
				org.omg.CORBA.portable.InputStream _input = _invoke(_output, __user_exception);
				if (__user_exception.value == null) {
					return;
				} else {
					if (__user_exception.value.equals(VboInsufficientInitExceptionHelper.id())) {
						throw VboInsufficientInitExceptionHelper.read(_input);
					}
				}
				throw new org.omg.CORBA.MARSHAL(
						"Unexpected User Exception: " + __user_exception.value);
			} catch (org.omg.CORBA.TRANSIENT e) {
			}
		}
	}

	/**
	 * Sends the overflow tablespace name as a wide string, with VboInsufficientInitException as
	 * its only declared failure.
	 */
	public void setOverflowTablespace(String tablespace) throws VboInsufficientInitException {
		while (true) {
			org.omg.CORBA.portable.OutputStream _output = _request("setOverflowTablespace", true);
			// The name is marshalled as a wide string to match getOverflowTablespace, which reads
			// the same type.
			_output.write_wstring(tablespace);
			org.omg.CORBA.StringHolder __user_exception = new org.omg.CORBA.StringHolder();
			try {
				org.omg.CORBA.portable.InputStream _input = _invoke(_output, __user_exception);
				if (__user_exception.value == null) {
					return;
				} else {
					if (__user_exception.value.equals(VboInsufficientInitExceptionHelper.id())) {
						throw VboInsufficientInitExceptionHelper.read(_input);
					}
				}
				throw new org.omg.CORBA.MARSHAL(
						"Unexpected User Exception: " + __user_exception.value);
			} catch (org.omg.CORBA.TRANSIENT e) {
			}
		}
	}

	/**
	 * Declares no user exceptions, so the name is written, _invoke runs with a null holder and the
	 * method returns without reading the reply.
	 */
	public void setPartitionedObjectName(String partitionedObjectName) {
		while (true) {
			org.omg.CORBA.portable.OutputStream _output = _request("setPartitionedObjectName", true);
			_output.write_wstring(partitionedObjectName);
			try {
				_invoke(_output, null);
				return;
			} catch (org.omg.CORBA.TRANSIENT e) {
			}
		}
	}

	/**
	 * Sends the tablespace name as a wide string under the operation name setTablespace, separate
	 * from the overflow tablespace setter.
	 */
	public void setTablespace(String tablespace) throws VboInsufficientInitException {
		while (true) {
			org.omg.CORBA.portable.OutputStream _output = _request("setTablespace", true);
			_output.write_wstring(tablespace);
			org.omg.CORBA.StringHolder __user_exception = new org.omg.CORBA.StringHolder();
			try {
				org.omg.CORBA.portable.InputStream _input = _invoke(_output, __user_exception);
				if (__user_exception.value == null) {
					return;
				} else {
					if (__user_exception.value.equals(VboInsufficientInitExceptionHelper.id())) {
						throw VboInsufficientInitExceptionHelper.read(_input);
					}
				}
				throw new org.omg.CORBA.MARSHAL(
						"Unexpected User Exception: " + __user_exception.value);
			} catch (org.omg.CORBA.TRANSIENT e) {
			}
		}
	}

	/**
	 * Sends one VbosPartColHValue structure and has no result. It can fail with either of two
	 * declared exceptions, checked insufficient init first.
	 */
	public void updateColumnHighValue(oracle.sysman.vbo.vbos.VbosOnePartitionPackage.VbosPartColHValue
			columnHighValue) throws VboInsufficientInitException, VboDataSourceUpdateException {
		while (true) {
			org.omg.CORBA.portable.OutputStream _output = _request("updateColumnHighValue", true);
			// The helper writes every field of the structure into the request, and it does so
			// again on each retry.
			VbosPartColHValueHelper.write(_output, columnHighValue);
			org.omg.CORBA.StringHolder __user_exception = new org.omg.CORBA.StringHolder();
			try {
				org.omg.CORBA.portable.InputStream _input = _invoke(_output, __user_exception);
				if (__user_exception.value == null) {
					return;
				} else {
					// Compared first, so a reply carrying this id never reaches the
					// data-source-update check.
					if (__user_exception.value.equals(VboInsufficientInitExceptionHelper.id())) {
						throw VboInsufficientInitExceptionHelper.read(_input);
					}
					// The second and last declared exception. An id matching neither check falls
					// through to MARSHAL.
					if (__user_exception.value.equals(VboDataSourceUpdateExceptionHelper.id())) {
						throw VboDataSourceUpdateExceptionHelper.read(_input);
					}
				}
				// For example, a VboInitFailureException id, which equiPartitionWith accepts, is
				// not declared here, so this method turns it into MARSHAL.
				throw new org.omg.CORBA.MARSHAL(
						"Unexpected User Exception: " + __user_exception.value);
			} catch (org.omg.CORBA.TRANSIENT e) {
			}
		}
	}
}
