/*
 * Client proxy that turns each tiling-level call into a remote request: it names the operation,
 * writes any argument onto the request stream, invokes it and reads the result from the reply
 * stream. Operations with declared exceptions pass a string holder to the invocation; when the
 * holder comes back set, its repository id picks which exception is read from the reply and
 * thrown, and an unknown id becomes a MARSHAL error. Every method loops on TRANSIENT and builds a
 * fresh request on each pass. The class extends the schema-object stub and reports the wider id
 * list below.
 */
package oracle.sysman.vbo.vbos;

public class _st_VbosSdoTilingLevel extends oracle.sysman.vbo.vbos._st_VbosSchemaObject implements VbosSdoTilingLevel {
	/**
	 * These are the repository ids this proxy answers to: the tiling-level interface first, then
	 * the interfaces listed after it. A type check against any of them succeeds. The list
	 * overrides the superclass one, and each entry must match the IDL id exactly.
	 */
	private static String[] __ids = { "IDL:oracle/sysman/vbo/vbos/VbosSdoTilingLevel:1.0", "IDL:oracle/sysman/vbo/vbos/VbosSchemaObject:1.0", "IDL:oracle/sysman/vbo/VboDBObject:1.0", "IDL:oracle/sysman/vbo/VboObject:1.0", "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0" };

	/**
	 * Returns the shared static array itself rather than a copy, so callers must not modify it.
	 */
	public String[] _ids() {
		return __ids;
	}

	/**
	 * Sends no arguments and reads a dimension structure through its helper. The server may
	 * instead report either of the two declared exceptions, which are re-thrown here as local Java
	 * exceptions.
	 */
	public oracle.sysman.vbo.vbos.VbosSdoDimension getAreaOfInterest() throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.vbos.VbosSdoMethodFailedException {
		// The loop repeats only when the invocation raises TRANSIENT. The request is rebuilt from
		// scratch because the previous stream has already been consumed. Any other system
		// exception escapes to the caller, and there is no cap on attempts.
		while (true) {
			org.omg.CORBA.portable.OutputStream out = this._request("getAreaOfInterest", true);
			// A new holder is made on each attempt. _invoke sets its value to the repository id of
			// a user exception raised by the server, and it stays null on a normal reply, so no id
			// from an earlier attempt can leak into this one.
			org.omg.CORBA.StringHolder userExHolder = new org.omg.CORBA.StringHolder();
			try {
				org.omg.CORBA.portable.InputStream in = this._invoke(out, userExHolder);
				// When the holder is set, the reply stream carries the exception body instead of a
				// result. The body is read with the matching helper and thrown, and the result
				// read below is skipped.
				if (userExHolder.value != null) {
					if (userExHolder.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
						throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(in);
					if (userExHolder.value.equals(oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.id()))
						throw oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.read(in);
					// An id that matches neither declared exception cannot be decoded into a known
					// type, so it is reported as a marshalling error rather than returning a bogus
					// value.
					throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + userExHolder.value);
				}
				return oracle.sysman.vbo.vbos.VbosSdoDimensionHelper.read(in);
			} catch (org.omg.CORBA.TRANSIENT t) {
			}
		}
	}

	/**
	 * Declares only VboInitFailureException, unlike most getters here, so the check chain tests a
	 * single id before falling through to MARSHAL.
	 */
	public double getDefaultSamplePercentage() throws oracle.sysman.vbo.VboInitFailureException {
		while (true) {
			org.omg.CORBA.portable.OutputStream out = this._request("getDefaultSamplePercentage", true);
			org.omg.CORBA.StringHolder userExHolder = new org.omg.CORBA.StringHolder();
			try {
				org.omg.CORBA.portable.InputStream in = this._invoke(out, userExHolder);
				if (userExHolder.value != null) {
					if (userExHolder.value.equals(oracle.sysman.vbo.VboInitFailureExceptionHelper.id()))
						throw oracle.sysman.vbo.VboInitFailureExceptionHelper.read(in);
					throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + userExHolder.value);
				}
				// The percentage travels as an IDL double, read without conversion.
				return in.read_double();
			} catch (org.omg.CORBA.TRANSIENT t) {
			}
		}
	}

	/**
	 * No user exceptions are declared, so null is passed instead of a holder and any server
	 * failure arrives as a CORBA system exception.
	 */
	public java.lang.String getEstimateResultDetail() {
		while (true) {
			org.omg.CORBA.portable.OutputStream out = this._request("getEstimateResultDetail", true);
			try {
				org.omg.CORBA.portable.InputStream in = this._invoke(out, null);
				return in.read_string();
			} catch (org.omg.CORBA.TRANSIENT t) {
			}
		}
	}

	/**
	 * Decodes an IDL sequence of shorts through the nested-package helper and returns it as a Java
	 * short array.
	 */
	public short[] getEstimateSteps() {
		while (true) {
			org.omg.CORBA.portable.OutputStream out = this._request("getEstimateSteps", true);
			try {
				org.omg.CORBA.portable.InputStream in = this._invoke(out, null);
				return oracle.sysman.vbo.vbos.VbosSdoTilingLevelPackage.VbosSdoEstimateStepsArrayHelper.read(in);
			} catch (org.omg.CORBA.TRANSIENT t) {
			}
		}
	}

	/**
	 * IDL long is 32 bits, so read_long yields a Java int with no narrowing.
	 */
	public int getGTypeValue() throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.vbos.VbosSdoMethodFailedException {
		while (true) {
			org.omg.CORBA.portable.OutputStream out = this._request("getGTypeValue", true);
			org.omg.CORBA.StringHolder userExHolder = new org.omg.CORBA.StringHolder();
			try {
				org.omg.CORBA.portable.InputStream in = this._invoke(out, userExHolder);
				if (userExHolder.value != null) {
					if (userExHolder.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
						throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(in);
					if (userExHolder.value.equals(oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.id()))
						throw oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.read(in);
					throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + userExHolder.value);
				}
				return in.read_long();
			} catch (org.omg.CORBA.TRANSIENT t) {
			}
		}
	}

	/**
	 * Uses the same two-exception check as getAreaOfInterest; the flag itself is a single IDL
	 * boolean.
	 */
	public boolean getHas9iGeodetic() throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.vbos.VbosSdoMethodFailedException {
		while (true) {
			org.omg.CORBA.portable.OutputStream out = this._request("getHas9iGeodetic", true);
			org.omg.CORBA.StringHolder userExHolder = new org.omg.CORBA.StringHolder();
			try {
				org.omg.CORBA.portable.InputStream in = this._invoke(out, userExHolder);
				if (userExHolder.value != null) {
					if (userExHolder.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
						throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(in);
					if (userExHolder.value.equals(oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.id()))
						throw oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.read(in);
					throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + userExHolder.value);
				}
				return in.read_boolean();
			} catch (org.omg.CORBA.TRANSIENT t) {
			}
		}
	}

	/**
	 * Has no declared exceptions; the value is an IDL long read as a Java int.
	 */
	public int getIndexTime() {
		while (true) {
			org.omg.CORBA.portable.OutputStream out = this._request("getIndexTime", true);
			try {
				org.omg.CORBA.portable.InputStream in = this._invoke(out, null);
				return in.read_long();
			} catch (org.omg.CORBA.TRANSIENT t) {
			}
		}
	}

	/**
	 * Reads the flag that setIsPre9i writes, with the same two declared exceptions.
	 */
	public boolean getIsPre9i() throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.vbos.VbosSdoMethodFailedException {
		while (true) {
			org.omg.CORBA.portable.OutputStream out = this._request("getIsPre9i", true);
			org.omg.CORBA.StringHolder userExHolder = new org.omg.CORBA.StringHolder();
			try {
				org.omg.CORBA.portable.InputStream in = this._invoke(out, userExHolder);
				if (userExHolder.value != null) {
					if (userExHolder.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
						throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(in);
					if (userExHolder.value.equals(oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.id()))
						throw oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.read(in);
					throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + userExHolder.value);
				}
				return in.read_boolean();
			} catch (org.omg.CORBA.TRANSIENT t) {
			}
		}
	}

	/**
	 * Reads the flag that setIsPurePointData writes; an unknown exception id still ends in
	 * MARSHAL.
	 */
	public boolean getIsPurePointData() throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.vbos.VbosSdoMethodFailedException {
		while (true) {
			org.omg.CORBA.portable.OutputStream out = this._request("getIsPurePointData", true);
			org.omg.CORBA.StringHolder userExHolder = new org.omg.CORBA.StringHolder();
			try {
				org.omg.CORBA.portable.InputStream in = this._invoke(out, userExHolder);
				if (userExHolder.value != null) {
					if (userExHolder.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
						throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(in);
					if (userExHolder.value.equals(oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.id()))
						throw oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.read(in);
					throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + userExHolder.value);
				}
				return in.read_boolean();
			} catch (org.omg.CORBA.TRANSIENT t) {
			}
		}
	}

	/**
	 * Reads the flag that setIsknowAOI writes, using the same check order: insufficient-init
	 * first, then method-failed.
	 */
	public boolean getIsknowAOI() throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.vbos.VbosSdoMethodFailedException {
		while (true) {
			org.omg.CORBA.portable.OutputStream out = this._request("getIsknowAOI", true);
			org.omg.CORBA.StringHolder userExHolder = new org.omg.CORBA.StringHolder();
			try {
				org.omg.CORBA.portable.InputStream in = this._invoke(out, userExHolder);
				if (userExHolder.value != null) {
					if (userExHolder.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
						throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(in);
					if (userExHolder.value.equals(oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.id()))
						throw oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.read(in);
					throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + userExHolder.value);
				}
				return in.read_boolean();
			} catch (org.omg.CORBA.TRANSIENT t) {
			}
		}
	}

	/**
	 * This getter and the next two take no arguments, declare no exceptions and each read one IDL
	 * long as an int.
	 */
	public int getRecommendedLevel() {
		while (true) {
			org.omg.CORBA.portable.OutputStream out = this._request("getRecommendedLevel", true);
			try {
				org.omg.CORBA.portable.InputStream in = this._invoke(out, null);
				return in.read_long();
			} catch (org.omg.CORBA.TRANSIENT t) {
			}
		}
	}

	public int getRecommendedNumTile() {
		while (true) {
			org.omg.CORBA.portable.OutputStream out = this._request("getRecommendedNumTile", true);
			try {
				org.omg.CORBA.portable.InputStream in = this._invoke(out, null);
				return in.read_long();
			} catch (org.omg.CORBA.TRANSIENT t) {
			}
		}
	}

	/**
	 * Like the two getters before it, it passes null for the holder, so only system exceptions can
	 * come back.
	 */
	public int getRowCount() {
		while (true) {
			org.omg.CORBA.portable.OutputStream out = this._request("getRowCount", true);
			try {
				org.omg.CORBA.portable.InputStream in = this._invoke(out, null);
				return in.read_long();
			} catch (org.omg.CORBA.TRANSIENT t) {
			}
		}
	}

	/**
	 * Unlike getDefaultSamplePercentage, this getter can fail with the insufficient-init or
	 * method-failed exceptions rather than the init-failure one.
	 */
	public double getSamplePercentage() throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.vbos.VbosSdoMethodFailedException {
		while (true) {
			org.omg.CORBA.portable.OutputStream out = this._request("getSamplePercentage", true);
			org.omg.CORBA.StringHolder userExHolder = new org.omg.CORBA.StringHolder();
			try {
				org.omg.CORBA.portable.InputStream in = this._invoke(out, userExHolder);
				if (userExHolder.value != null) {
					if (userExHolder.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
						throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(in);
					if (userExHolder.value.equals(oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.id()))
						throw oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.read(in);
					throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + userExHolder.value);
				}
				// Reached only when no user exception id was reported.
				return in.read_double();
			} catch (org.omg.CORBA.TRANSIENT t) {
			}
		}
	}

	/**
	 * Reads the tile-size structure with its helper, but only after the exception check has
	 * passed.
	 */
	public oracle.sysman.vbo.vbos.VbosSdoTilingLevelPackage.VbosSdoTileSize getTileSize() throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.vbos.VbosSdoMethodFailedException {
		while (true) {
			org.omg.CORBA.portable.OutputStream out = this._request("getTileSize", true);
			org.omg.CORBA.StringHolder userExHolder = new org.omg.CORBA.StringHolder();
			try {
				org.omg.CORBA.portable.InputStream in = this._invoke(out, userExHolder);
				if (userExHolder.value != null) {
					if (userExHolder.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
						throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(in);
					if (userExHolder.value.equals(oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.id()))
						throw oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.read(in);
					throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + userExHolder.value);
				}
				return oracle.sysman.vbo.vbos.VbosSdoTilingLevelPackage.VbosSdoTileSizeHelper.read(in);
			} catch (org.omg.CORBA.TRANSIENT t) {
			}
		}
	}

	/**
	 * The only call here that can raise the two database exceptions as well as the init-failure
	 * one. The three ids are distinct, so the order of the checks does not change which exception
	 * is thrown.
	 */
	public java.lang.String performOperation(short operation) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException, oracle.sysman.vbo.VboInitFailureException {
		while (true) {
			org.omg.CORBA.portable.OutputStream out = this._request("performOperation", true);
			// The operation code must be written after _request and before _invoke, because the
			// stream passed to _invoke is the whole request body.
			out.write_short(operation);
			org.omg.CORBA.StringHolder userExHolder = new org.omg.CORBA.StringHolder();
			try {
				org.omg.CORBA.portable.InputStream in = this._invoke(out, userExHolder);
				if (userExHolder.value != null) {
					if (userExHolder.value.equals(oracle.sysman.vdb.VdbSQLExceptionHelper.id()))
						throw oracle.sysman.vdb.VdbSQLExceptionHelper.read(in);
					if (userExHolder.value.equals(oracle.sysman.vdb.VdbLostConnectionExceptionHelper.id()))
						throw oracle.sysman.vdb.VdbLostConnectionExceptionHelper.read(in);
					if (userExHolder.value.equals(oracle.sysman.vbo.VboInitFailureExceptionHelper.id()))
						throw oracle.sysman.vbo.VboInitFailureExceptionHelper.read(in);
					throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + userExHolder.value);
				}
				// The result is read as a string only on a normal reply.
				return in.read_string();
			} catch (org.omg.CORBA.TRANSIENT t) {
			}
		}
	}

	/**
	 * Writes the dimension through its helper, then sends it. Because the operation returns void,
	 * nothing is read from the reply on success.
	 */
	public void setAreaOfInterest(oracle.sysman.vbo.vbos.VbosSdoDimension areaOfInterest) throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.vbos.VbosSdoMethodFailedException {
		while (true) {
			org.omg.CORBA.portable.OutputStream out = this._request("setAreaOfInterest", true);
			oracle.sysman.vbo.vbos.VbosSdoDimensionHelper.write(out, areaOfInterest);
			org.omg.CORBA.StringHolder userExHolder = new org.omg.CORBA.StringHolder();
			try {
				org.omg.CORBA.portable.InputStream in = this._invoke(out, userExHolder);
				if (userExHolder.value != null) {
					if (userExHolder.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
						throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(in);
					if (userExHolder.value.equals(oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.id()))
						throw oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.read(in);
					throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + userExHolder.value);
				}
				// The return ends the retry loop; only a TRANSIENT raised by _invoke loops back.
				return;
			} catch (org.omg.CORBA.TRANSIENT t) {
			}
		}
	}

	/**
	 * Writes the int as an IDL long, the counterpart of the read_long in getGTypeValue.
	 */
	public void setGTypeValue(int gTypeValue) throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.vbos.VbosSdoMethodFailedException {
		while (true) {
			org.omg.CORBA.portable.OutputStream out = this._request("setGTypeValue", true);
			out.write_long(gTypeValue);
			org.omg.CORBA.StringHolder userExHolder = new org.omg.CORBA.StringHolder();
			try {
				org.omg.CORBA.portable.InputStream in = this._invoke(out, userExHolder);
				if (userExHolder.value != null) {
					if (userExHolder.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
						throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(in);
					if (userExHolder.value.equals(oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.id()))
						throw oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.read(in);
					throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + userExHolder.value);
				}
				return;
			} catch (org.omg.CORBA.TRANSIENT t) {
			}
		}
	}

	/**
	 * No holder is used because no user exceptions are declared. The short code is sent as is,
	 * with no local range check.
	 */
	public void setIndexType(short indexType) {
		while (true) {
			org.omg.CORBA.portable.OutputStream out = this._request("setIndexType", true);
			out.write_short(indexType);
			try {
				this._invoke(out, null);
				return;
			} catch (org.omg.CORBA.TRANSIENT t) {
			}
		}
	}

	/**
	 * Writes one IDL boolean and applies the same two-exception check as the matching getter.
	 */
	public void setIsPre9i(boolean isPre9i) throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.vbos.VbosSdoMethodFailedException {
		while (true) {
			org.omg.CORBA.portable.OutputStream out = this._request("setIsPre9i", true);
			out.write_boolean(isPre9i);
			org.omg.CORBA.StringHolder userExHolder = new org.omg.CORBA.StringHolder();
			try {
				org.omg.CORBA.portable.InputStream in = this._invoke(out, userExHolder);
				if (userExHolder.value != null) {
					if (userExHolder.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
						throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(in);
					if (userExHolder.value.equals(oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.id()))
						throw oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.read(in);
					throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + userExHolder.value);
				}
				return;
			} catch (org.omg.CORBA.TRANSIENT t) {
			}
		}
	}

	/**
	 * Same single-boolean write and exception pattern as setIsPre9i.
	 */
	public void setIsPurePointData(boolean isPurePointData) throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.vbos.VbosSdoMethodFailedException {
		while (true) {
			org.omg.CORBA.portable.OutputStream out = this._request("setIsPurePointData", true);
			out.write_boolean(isPurePointData);
			org.omg.CORBA.StringHolder userExHolder = new org.omg.CORBA.StringHolder();
			try {
				org.omg.CORBA.portable.InputStream in = this._invoke(out, userExHolder);
				if (userExHolder.value != null) {
					if (userExHolder.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
						throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(in);
					if (userExHolder.value.equals(oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.id()))
						throw oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.read(in);
					throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + userExHolder.value);
				}
				return;
			} catch (org.omg.CORBA.TRANSIENT t) {
			}
		}
	}

	/**
	 * Same single-boolean write and exception pattern as the other boolean setters.
	 */
	public void setIsknowAOI(boolean isknowAOI) throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.vbos.VbosSdoMethodFailedException {
		while (true) {
			org.omg.CORBA.portable.OutputStream out = this._request("setIsknowAOI", true);
			out.write_boolean(isknowAOI);
			org.omg.CORBA.StringHolder userExHolder = new org.omg.CORBA.StringHolder();
			try {
				org.omg.CORBA.portable.InputStream in = this._invoke(out, userExHolder);
				if (userExHolder.value != null) {
					if (userExHolder.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
						throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(in);
					if (userExHolder.value.equals(oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.id()))
						throw oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.read(in);
					throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + userExHolder.value);
				}
				return;
			} catch (org.omg.CORBA.TRANSIENT t) {
			}
		}
	}

	/**
	 * The value is not checked locally; it is written as an IDL double and any rejection comes
	 * back through the declared exceptions.
	 */
	public void setSamplePercentage(double samplePercentage) throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.vbos.VbosSdoMethodFailedException {
		while (true) {
			org.omg.CORBA.portable.OutputStream out = this._request("setSamplePercentage", true);
			out.write_double(samplePercentage);
			org.omg.CORBA.StringHolder userExHolder = new org.omg.CORBA.StringHolder();
			try {
				org.omg.CORBA.portable.InputStream in = this._invoke(out, userExHolder);
				if (userExHolder.value != null) {
					if (userExHolder.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
						throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(in);
					if (userExHolder.value.equals(oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.id()))
						throw oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.read(in);
					throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + userExHolder.value);
				}
				return;
			} catch (org.omg.CORBA.TRANSIENT t) {
			}
		}
	}

	/**
	 * The only call declaring three user exceptions. The extra invalid-area-extent-type id is
	 * checked after the two common ones, and any other id still ends in MARSHAL.
	 */
	public void setTileSize(oracle.sysman.vbo.vbos.VbosSdoTilingLevelPackage.VbosSdoTileSize tileSize) throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.vbos.VbosSdoMethodFailedException, oracle.sysman.vbo.vbos.VbosSdoInvalidAreaExtentTypeException {
		while (true) {
			org.omg.CORBA.portable.OutputStream out = this._request("setTileSize", true);
			// The tile-size structure is written through its helper before the holder is created;
			// the helper must mirror the read in getTileSize.
			oracle.sysman.vbo.vbos.VbosSdoTilingLevelPackage.VbosSdoTileSizeHelper.write(out, tileSize);
			org.omg.CORBA.StringHolder userExHolder = new org.omg.CORBA.StringHolder();
			try {
				org.omg.CORBA.portable.InputStream in = this._invoke(out, userExHolder);
				if (userExHolder.value != null) {
					if (userExHolder.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
						throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(in);
					if (userExHolder.value.equals(oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.id()))
						throw oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.read(in);
					if (userExHolder.value.equals(oracle.sysman.vbo.vbos.VbosSdoInvalidAreaExtentTypeExceptionHelper.id()))
						throw oracle.sysman.vbo.vbos.VbosSdoInvalidAreaExtentTypeExceptionHelper.read(in);
					throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + userExHolder.value);
				}
				return;
			} catch (org.omg.CORBA.TRANSIENT t) {
			}
		}
	}
}
