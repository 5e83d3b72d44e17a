/*
 * Client-side CORBA stub for the VbosPartitionedStorage interface: each public method turns a
 * local call into one remote request named after that method, writes its arguments in a fixed
 * order, sends the request, and decodes either the result or a declared user exception. Most
 * methods share one loop. _request opens an output stream and _invoke sends it and fills a
 * StringHolder with the repository id of any user exception. A null id is treated as a normal
 * reply, a listed id is read back through its Helper and thrown, and any other id becomes a CORBA
 * MARSHAL. A TRANSIENT system exception in any method restarts the loop with a freshly built
 * request. The stub keeps no per-call state; its only field is the static list of repository ids.
 */
package oracle.sysman.vbo.vbos;

import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInitFailureExceptionHelper;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboInsufficientInitExceptionHelper;
import oracle.sysman.vbo.vbos.VbosOnePartitionPackage.VbosPartColHValue;
import oracle.sysman.vbo.vbos.VbosOnePartitionPackage.VbosPartColHValueHelper;
import oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosOneExchangedPartition;
import oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosOneExchangedPartitionHelper;
import oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosOneRangePartition;
import oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosOneRangePartitionHelper;
import oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosOneTruncatedPartition;
import oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosOneTruncatedPartitionHelper;
import oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosPartitionColumnHighValue;
import oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosPartitionIndexOperation;
import oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosPartitionIndexOperationHelper;
import oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosSOPIArrayHelper;
import oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosSPIArrayHelper;
import oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosSPInfosHelper;
import oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosSimpleOverflowPartitionItem;
import oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosSimplePartitionInfo;
import oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosSimplePartitionItem;
import oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.highValuesHelper;
import oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.longArrayHelper;
import oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.rangePartitionsHelper;
import oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.stringArrayHelper;

import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.StringHolder;
import org.omg.CORBA.TRANSIENT;

/**
 * Builds on the VbosStorage stub, whose _request and _invoke carry every call below, and adds the
 * partition operations declared by VbosPartitionedStorage on top of it.
 */
public class _st_VbosPartitionedStorage extends _st_VbosStorage implements
        VbosPartitionedStorage {

    /**
     * Six repository ids, the most derived interface first and then each base interface in turn
     * down to ServerObject; they name the IDL types a reference held through this stub is taken to
     * support.
     */
    private static String[] __ids = { "IDL:oracle/sysman/vbo/vbos/VbosPartitionedStorage:1.0",
            "IDL:oracle/sysman/vbo/vbos/VbosStorage:1.0",
            "IDL:oracle/sysman/vbo/vbos/VbosSchemaObject:1.0", "IDL:oracle/sysman/vbo/VboDBObject:1.0",
            "IDL:oracle/sysman/vbo/VboObject:1.0", "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0" };

    /**
     * Returns the static array itself rather than a copy, so every call on every instance sees the
     * same six entries in the same order.
     */
    public String[] _ids() {
        return __ids;
    }

    // implementation from IDL:oracle/sysman/vbo/vbos/VbosPartitionedStorage:1.0
    public void addAPartition() throws VboInsufficientInitException {
        // Loops until the call ends in a return or a throw. A TRANSIENT raised during the send is
        // caught below, and the next pass rebuilds the whole request instead of reusing the
        // earlier stream. There is no attempt counter, so the stub keeps resending for as long as
        // TRANSIENT recurs.
        while (true) {
            // The true argument asks for a reply, which the code needs in order to learn whether a
            // user exception came back; the string is the operation name the server dispatches on.
            org.omg.CORBA.portable.OutputStream _output = this._request("addAPartition", true);
            // A fresh holder on each pass; the checks below treat a null value in it as a normal
            // reply and a non-null value as the repository id of a user exception.
            StringHolder _id = new StringHolder();
            try {
                // No arguments are written, so the request carries only the operation name; the
                // returned stream is then read for either the result or the exception body.
                org.omg.CORBA.portable.InputStream _input = this._invoke(_output, _id);
                // The result is void, so nothing is read from the stream on success.
                if (_id.value == null)
                    return;
                // A matching id means the reply body holds a VboInsufficientInitException; its
                // Helper reads it from the same stream and it is thrown as the declared checked
                // exception.
                if (_id.value.equals(VboInsufficientInitExceptionHelper.id()))
                    throw VboInsufficientInitExceptionHelper.read(_input);
                // An id this operation does not declare cannot be decoded, so it is reported as
                // MARSHAL, an unchecked CORBA system exception, with the id in the message for
                // diagnosis.
                throw new MARSHAL("Unexpected User Exception: " + _id.value);
            } catch (TRANSIENT _ex) {
            }
        }
    }

    // implementation from IDL:oracle/sysman/vbo/vbos/VbosPartitionedStorage:1.0
    public void addAnExtraPartition() throws VboInsufficientInitException {
        // Same shape as addAPartition under a different operation name: no arguments, a void
        // result, and VboInsufficientInitException as the only mapped user exception.
        while (true) {
            org.omg.CORBA.portable.OutputStream _output = this._request("addAnExtraPartition", true);
            StringHolder _id = new StringHolder();
            try {
                org.omg.CORBA.portable.InputStream _input = this._invoke(_output, _id);
                if (_id.value == null)
                    return;
                if (_id.value.equals(VboInsufficientInitExceptionHelper.id()))
                    throw VboInsufficientInitExceptionHelper.read(_input);
                throw new MARSHAL("Unexpected User Exception: " + _id.value);
            } catch (TRANSIENT _ex) {
            }
        }
    }

    // implementation from IDL:oracle/sysman/vbo/vbos/VbosPartitionedStorage:1.0
    public void addExtraRangePartition(VbosOneRangePartition partition) throws VboInsufficientInitException {
        // Sends one VbosOneRangePartition and expects no result; after a TRANSIENT the same
        // partition argument is encoded again on the next pass.
        while (true) {
            org.omg.CORBA.portable.OutputStream _output = this._request("addExtraRangePartition", true);
            // The Helper encodes the partition into the request; every argument has to be written
            // before _invoke, which sends the request as built up to that point.
            VbosOneRangePartitionHelper.write(_output, partition);
            StringHolder _id = new StringHolder();
            try {
                org.omg.CORBA.portable.InputStream _input = this._invoke(_output, _id);
                if (_id.value == null)
                    return;
                if (_id.value.equals(VboInsufficientInitExceptionHelper.id()))
                    throw VboInsufficientInitExceptionHelper.read(_input);
                throw new MARSHAL("Unexpected User Exception: " + _id.value);
            } catch (TRANSIENT _ex) {
            }
        }
    }

    // implementation from IDL:oracle/sysman/vbo/vbos/VbosPartitionedStorage:1.0
    public void addPartitionColumn(String columnName) throws VboInsufficientInitException {
        // Sends a single column name and returns nothing; the name is the only argument in the
        // request body.
        while (true) {
            org.omg.CORBA.portable.OutputStream _output = this._request("addPartitionColumn", true);
            // The name goes out as an IDL wide string, the encoding this stub uses for every
            // String argument.
            _output.write_wstring(columnName);
            StringHolder _id = new StringHolder();
            try {
                org.omg.CORBA.portable.InputStream _input = this._invoke(_output, _id);
                if (_id.value == null)
                    return;
                if (_id.value.equals(VboInsufficientInitExceptionHelper.id()))
                    throw VboInsufficientInitExceptionHelper.read(_input);
                throw new MARSHAL("Unexpected User Exception: " + _id.value);
            } catch (TRANSIENT _ex) {
            }
        }
    }

    // implementation from IDL:oracle/sysman/vbo/vbos/VbosPartitionedStorage:1.0
    public void addRangePartition(VbosOneRangePartition partition) throws VboInsufficientInitException {
        // Encodes its partition exactly as addExtraRangePartition does; only the operation name
        // sent differs, so the two share one argument layout.
        while (true) {
            org.omg.CORBA.portable.OutputStream _output = this._request("addRangePartition", true);
            VbosOneRangePartitionHelper.write(_output, partition);
            StringHolder _id = new StringHolder();
            try {
                org.omg.CORBA.portable.InputStream _input = this._invoke(_output, _id);
                if (_id.value == null)
                    return;
                if (_id.value.equals(VboInsufficientInitExceptionHelper.id()))
                    throw VboInsufficientInitExceptionHelper.read(_input);
                throw new MARSHAL("Unexpected User Exception: " + _id.value);
            } catch (TRANSIENT _ex) {
            }
        }
    }

    // implementation from IDL:oracle/sysman/vbo/vbos/VbosPartitionedStorage:1.0
    public void autogenerateRangePartitions() throws VboInsufficientInitException {
        // Argument-less void call; nothing comes back except a possible
        // VboInsufficientInitException, so the caller learns of success only by the method
        // returning.
        while (true) {
            org.omg.CORBA.portable.OutputStream _output = this._request("autogenerateRangePartitions", true);
            StringHolder _id = new StringHolder();
            try {
                org.omg.CORBA.portable.InputStream _input = this._invoke(_output, _id);
                if (_id.value == null)
                    return;
                if (_id.value.equals(VboInsufficientInitExceptionHelper.id()))
                    throw VboInsufficientInitExceptionHelper.read(_input);
                throw new MARSHAL("Unexpected User Exception: " + _id.value);
            } catch (TRANSIENT _ex) {
            }
        }
    }

    // implementation from IDL:oracle/sysman/vbo/vbos/VbosPartitionedStorage:1.0
    public void deleteColFromHighValues(String columnName) throws VboInsufficientInitException {
        // Sends one wide-string column name; the result is void and only
        // VboInsufficientInitException is decoded.
        while (true) {
            org.omg.CORBA.portable.OutputStream _output = this._request("deleteColFromHighValues", true);
            _output.write_wstring(columnName);
            StringHolder _id = new StringHolder();
            try {
                org.omg.CORBA.portable.InputStream _input = this._invoke(_output, _id);
                if (_id.value == null)
                    return;
                if (_id.value.equals(VboInsufficientInitExceptionHelper.id()))
                    throw VboInsufficientInitExceptionHelper.read(_input);
                throw new MARSHAL("Unexpected User Exception: " + _id.value);
            } catch (TRANSIENT _ex) {
            }
        }
    }

    // implementation from IDL:oracle/sysman/vbo/vbos/VbosPartitionedStorage:1.0
    public void deleteRangePartition(int partitionIndex) throws VboInsufficientInitException {
        // Sends the partition index as an IDL long and expects no result.
        while (true) {
            org.omg.CORBA.portable.OutputStream _output = this._request("deleteRangePartition", true);
            // An IDL long is 32 bits, matching the Java int, so every int value, negative ones
            // included, reaches the server unchanged; this stub does no range check.
            _output.write_long(partitionIndex);
            StringHolder _id = new StringHolder();
            try {
                org.omg.CORBA.portable.InputStream _input = this._invoke(_output, _id);
                if (_id.value == null)
                    return;
                if (_id.value.equals(VboInsufficientInitExceptionHelper.id()))
                    throw VboInsufficientInitExceptionHelper.read(_input);
                throw new MARSHAL("Unexpected User Exception: " + _id.value);
            } catch (TRANSIENT _ex) {
            }
        }
    }

    // implementation from IDL:oracle/sysman/vbo/vbos/VbosPartitionedStorage:1.0
    public String[] getAllColumns() throws VboInsufficientInitException {
        // Returns a String array decoded from the reply; on the exception paths nothing is decoded
        // as a result.
        while (true) {
            org.omg.CORBA.portable.OutputStream _output = this._request("getAllColumns", true);
            StringHolder _id = new StringHolder();
            try {
                org.omg.CORBA.portable.InputStream _input = this._invoke(_output, _id);
                if (_id.value == null)
                    return stringArrayHelper.read(_input);
                if (_id.value.equals(VboInsufficientInitExceptionHelper.id()))
                    throw VboInsufficientInitExceptionHelper.read(_input);
                throw new MARSHAL("Unexpected User Exception: " + _id.value);
            } catch (TRANSIENT _ex) {
            }
        }
    }

    // implementation from IDL:oracle/sysman/vbo/vbos/VbosPartitionedStorage:1.0
    public String[] getAllHashPartitionColumns() throws VboInsufficientInitException {
        // Same decode path as getAllColumns with a different operation name; the array comes back
        // through stringArrayHelper.
        while (true) {
            org.omg.CORBA.portable.OutputStream _output = this._request("getAllHashPartitionColumns", true);
            StringHolder _id = new StringHolder();
            try {
                org.omg.CORBA.portable.InputStream _input = this._invoke(_output, _id);
                if (_id.value == null)
                    return stringArrayHelper.read(_input);
                if (_id.value.equals(VboInsufficientInitExceptionHelper.id()))
                    throw VboInsufficientInitExceptionHelper.read(_input);
                throw new MARSHAL("Unexpected User Exception: " + _id.value);
            } catch (TRANSIENT _ex) {
            }
        }
    }

    // implementation from IDL:oracle/sysman/vbo/vbos/VbosPartitionedStorage:1.0
    public String[] getAllPartitionColumns() throws VboInsufficientInitException {
        // Same decode path as getAllColumns; stringArrayHelper is also the encoder
        // setAllPartitionColumns uses to send such an array.
        while (true) {
            org.omg.CORBA.portable.OutputStream _output = this._request("getAllPartitionColumns", true);
            StringHolder _id = new StringHolder();
            try {
                org.omg.CORBA.portable.InputStream _input = this._invoke(_output, _id);
                if (_id.value == null)
                    return stringArrayHelper.read(_input);
                if (_id.value.equals(VboInsufficientInitExceptionHelper.id()))
                    throw VboInsufficientInitExceptionHelper.read(_input);
                throw new MARSHAL("Unexpected User Exception: " + _id.value);
            } catch (TRANSIENT _ex) {
            }
        }
    }

    // implementation from IDL:oracle/sysman/vbo/vbos/VbosPartitionedStorage:1.0
    public String[] getAllRangePartitionColumns() throws VboInsufficientInitException {
        // Same decode path as getAllColumns; setAllRangePartitionColumns sends the matching array
        // with the same stringArrayHelper.
        while (true) {
            org.omg.CORBA.portable.OutputStream _output = this._request("getAllRangePartitionColumns", true);
            StringHolder _id = new StringHolder();
            try {
                org.omg.CORBA.portable.InputStream _input = this._invoke(_output, _id);
                if (_id.value == null)
                    return stringArrayHelper.read(_input);
                if (_id.value.equals(VboInsufficientInitExceptionHelper.id()))
                    throw VboInsufficientInitExceptionHelper.read(_input);
                throw new MARSHAL("Unexpected User Exception: " + _id.value);
            } catch (TRANSIENT _ex) {
            }
        }
    }

    // implementation from IDL:oracle/sysman/vbo/vbos/VbosPartitionedStorage:1.0
    public VbosOneRangePartition[] getAllRangePartitions(boolean forceReturn) throws VboInsufficientInitException {
        // Takes one flag, written before the call, and decodes the reply into
        // VbosOneRangePartition elements with rangePartitionsHelper, the same helper
        // setAllRangePartitions uses to send such an array.
        while (true) {
            org.omg.CORBA.portable.OutputStream _output = this._request("getAllRangePartitions", true);
            // write_boolean encodes the flag as a single-octet IDL boolean, the only argument in
            // this request.
            _output.write_boolean(forceReturn);
            StringHolder _id = new StringHolder();
            try {
                org.omg.CORBA.portable.InputStream _input = this._invoke(_output, _id);
                if (_id.value == null)
                    return rangePartitionsHelper.read(_input);
                if (_id.value.equals(VboInsufficientInitExceptionHelper.id()))
                    throw VboInsufficientInitExceptionHelper.read(_input);
                throw new MARSHAL("Unexpected User Exception: " + _id.value);
            } catch (TRANSIENT _ex) {
            }
        }
    }

    // implementation from IDL:oracle/sysman/vbo/vbos/VbosPartitionedStorage:1.0
    public VbosSimplePartitionInfo[] getAllSPIndexInfos() throws VboInsufficientInitException {
        // Decodes a VbosSimplePartitionInfo array with VbosSPInfosHelper, the same decoder
        // getAllSPInfos uses; the two calls differ only in operation name.
        while (true) {
            org.omg.CORBA.portable.OutputStream _output = this._request("getAllSPIndexInfos", true);
            StringHolder _id = new StringHolder();
            try {
                org.omg.CORBA.portable.InputStream _input = this._invoke(_output, _id);
                if (_id.value == null)
                    return VbosSPInfosHelper.read(_input);
                if (_id.value.equals(VboInsufficientInitExceptionHelper.id()))
                    throw VboInsufficientInitExceptionHelper.read(_input);
                throw new MARSHAL("Unexpected User Exception: " + _id.value);
            } catch (TRANSIENT _ex) {
            }
        }
    }

    // implementation from IDL:oracle/sysman/vbo/vbos/VbosPartitionedStorage:1.0
    public VbosSimplePartitionInfo[] getAllSPInfos() throws VboInsufficientInitException {
        // Same decoder and exception mapping as getAllSPIndexInfos; only the operation name
        // differs.
        while (true) {
            org.omg.CORBA.portable.OutputStream _output = this._request("getAllSPInfos", true);
            StringHolder _id = new StringHolder();
            try {
                org.omg.CORBA.portable.InputStream _input = this._invoke(_output, _id);
                if (_id.value == null)
                    return VbosSPInfosHelper.read(_input);
                if (_id.value.equals(VboInsufficientInitExceptionHelper.id()))
                    throw VboInsufficientInitExceptionHelper.read(_input);
                throw new MARSHAL("Unexpected User Exception: " + _id.value);
            } catch (TRANSIENT _ex) {
            }
        }
    }

    // implementation from IDL:oracle/sysman/vbo/vbos/VbosPartitionedStorage:1.0
    public VbosSimpleOverflowPartitionItem[] getAllSimpleOverflowPartItems() throws VboInsufficientInitException {
        // Decodes the reply into VbosSimpleOverflowPartitionItem elements through
        // VbosSOPIArrayHelper, the only use of that helper here.
        while (true) {
            org.omg.CORBA.portable.OutputStream _output = this._request("getAllSimpleOverflowPartItems", true);
            StringHolder _id = new StringHolder();
            try {
                org.omg.CORBA.portable.InputStream _input = this._invoke(_output, _id);
                if (_id.value == null)
                    return VbosSOPIArrayHelper.read(_input);
                if (_id.value.equals(VboInsufficientInitExceptionHelper.id()))
                    throw VboInsufficientInitExceptionHelper.read(_input);
                throw new MARSHAL("Unexpected User Exception: " + _id.value);
            } catch (TRANSIENT _ex) {
            }
        }
    }

    // implementation from IDL:oracle/sysman/vbo/vbos/VbosPartitionedStorage:1.0
    public VbosSimplePartitionItem[] getAllSimplePartItems() throws VboInsufficientInitException {
        // Decodes the reply into VbosSimplePartitionItem elements through VbosSPIArrayHelper, the
        // only use of that helper here.
        while (true) {
            org.omg.CORBA.portable.OutputStream _output = this._request("getAllSimplePartItems", true);
            StringHolder _id = new StringHolder();
            try {
                org.omg.CORBA.portable.InputStream _input = this._invoke(_output, _id);
                if (_id.value == null)
                    return VbosSPIArrayHelper.read(_input);
                if (_id.value.equals(VboInsufficientInitExceptionHelper.id()))
                    throw VboInsufficientInitExceptionHelper.read(_input);
                throw new MARSHAL("Unexpected User Exception: " + _id.value);
            } catch (TRANSIENT _ex) {
            }
        }
    }

    // implementation from IDL:oracle/sysman/vbo/vbos/VbosPartitionedStorage:1.0
    public int getCountOfPartitions() throws VboInsufficientInitException {
        // Reads one IDL long from the reply as the int result.
        while (true) {
            org.omg.CORBA.portable.OutputStream _output = this._request("getCountOfPartitions", true);
            StringHolder _id = new StringHolder();
            try {
                org.omg.CORBA.portable.InputStream _input = this._invoke(_output, _id);
                if (_id.value == null)
                    return _input.read_long();
                if (_id.value.equals(VboInsufficientInitExceptionHelper.id()))
                    throw VboInsufficientInitExceptionHelper.read(_input);
                throw new MARSHAL("Unexpected User Exception: " + _id.value);
            } catch (TRANSIENT _ex) {
            }
        }
    }

    // implementation from IDL:oracle/sysman/vbo/vbos/VbosPartitionedStorage:1.0
    public String[] getIndexColsForPartitions() throws VboInsufficientInitException {
        // Read counterpart of setIndexColsForPartitions: the two use stringArrayHelper, one to
        // decode and one to encode.
        while (true) {
            org.omg.CORBA.portable.OutputStream _output = this._request("getIndexColsForPartitions", true);
            StringHolder _id = new StringHolder();
            try {
                org.omg.CORBA.portable.InputStream _input = this._invoke(_output, _id);
                if (_id.value == null)
                    return stringArrayHelper.read(_input);
                if (_id.value.equals(VboInsufficientInitExceptionHelper.id()))
                    throw VboInsufficientInitExceptionHelper.read(_input);
                throw new MARSHAL("Unexpected User Exception: " + _id.value);
            } catch (TRANSIENT _ex) {
            }
        }
    }

    // implementation from IDL:oracle/sysman/vbo/vbos/VbosPartitionedStorage:1.0
    public VbosOnePartition getOnePartitionAt(int index) throws VboInitFailureException, VboInsufficientInitException {
        // One of three operations that map two user exceptions: the id is compared against
        // VboInitFailureException and then VboInsufficientInitException, each read by its own
        // Helper.
        while (true) {
            org.omg.CORBA.portable.OutputStream _output = this._request("getOnePartitionAt", true);
            _output.write_long(index);
            StringHolder _id = new StringHolder();
            try {
                org.omg.CORBA.portable.InputStream _input = this._invoke(_output, _id);
                if (_id.value == null)
                    return VbosOnePartitionHelper.read(_input);
                // The order of the two id checks does not change the outcome, since an id can
                // equal at most one of them; an id matching neither still ends in MARSHAL.
                if (_id.value.equals(VboInitFailureExceptionHelper.id()))
                    throw VboInitFailureExceptionHelper.read(_input);
                if (_id.value.equals(VboInsufficientInitExceptionHelper.id()))
                    throw VboInsufficientInitExceptionHelper.read(_input);
                throw new MARSHAL("Unexpected User Exception: " + _id.value);
            } catch (TRANSIENT _ex) {
            }
        }
    }

    // implementation from IDL:oracle/sysman/vbo/vbos/VbosPartitionedStorage:1.0
    public String getPartitionColumn() throws VboInsufficientInitException {
        // Reads back one wide string; no arguments are sent.
        while (true) {
            org.omg.CORBA.portable.OutputStream _output = this._request("getPartitionColumn", true);
            StringHolder _id = new StringHolder();
            try {
                org.omg.CORBA.portable.InputStream _input = this._invoke(_output, _id);
                if (_id.value == null)
                    return _input.read_wstring();
                if (_id.value.equals(VboInsufficientInitExceptionHelper.id()))
                    throw VboInsufficientInitExceptionHelper.read(_input);
                throw new MARSHAL("Unexpected User Exception: " + _id.value);
            } catch (TRANSIENT _ex) {
            }
        }
    }

    // implementation from IDL:oracle/sysman/vbo/vbos/VbosPartitionedStorage:1.0
    public String getPartitionColumnDatatype() throws VboInsufficientInitException {
        // Reads back one wide string; setPartitionColumnDatatype sends the matching value with
        // write_wstring.
        while (true) {
            org.omg.CORBA.portable.OutputStream _output = this._request("getPartitionColumnDatatype", true);
            StringHolder _id = new StringHolder();
            try {
                org.omg.CORBA.portable.InputStream _input = this._invoke(_output, _id);
                if (_id.value == null)
                    return _input.read_wstring();
                if (_id.value.equals(VboInsufficientInitExceptionHelper.id()))
                    throw VboInsufficientInitExceptionHelper.read(_input);
                throw new MARSHAL("Unexpected User Exception: " + _id.value);
            } catch (TRANSIENT _ex) {
            }
        }
    }

    // implementation from IDL:oracle/sysman/vbo/vbos/VbosPartitionedStorage:1.0
    public VbosPartColHValue getPartitionHighvalue(int partitionIndex, int colIndex) throws VboInsufficientInitException {
        // Writes partitionIndex then colIndex, the reverse of isMaxValueOnCell, which writes
        // colIndex first; the caller's arguments go out in parameter order, so
        // getPartitionHighvalue(3, 1) puts 3 and then 1 on the wire.
        while (true) {
            org.omg.CORBA.portable.OutputStream _output = this._request("getPartitionHighvalue", true);
            _output.write_long(partitionIndex);
            _output.write_long(colIndex);
            StringHolder _id = new StringHolder();
            try {
                org.omg.CORBA.portable.InputStream _input = this._invoke(_output, _id);
                if (_id.value == null)
                    return VbosPartColHValueHelper.read(_input);
                if (_id.value.equals(VboInsufficientInitExceptionHelper.id()))
                    throw VboInsufficientInitExceptionHelper.read(_input);
                throw new MARSHAL("Unexpected User Exception: " + _id.value);
            } catch (TRANSIENT _ex) {
            }
        }
    }

    // implementation from IDL:oracle/sysman/vbo/vbos/VbosPartitionedStorage:1.0
    public int getPartitionLowestDateDay() throws VboInsufficientInitException {
        // Argument-less read of one 32-bit long; setPartitionLowestDateDay writes the value this
        // name pairs with.
        while (true) {
            org.omg.CORBA.portable.OutputStream _output = this._request("getPartitionLowestDateDay", true);
            StringHolder _id = new StringHolder();
            try {
                org.omg.CORBA.portable.InputStream _input = this._invoke(_output, _id);
                if (_id.value == null)
                    return _input.read_long();
                if (_id.value.equals(VboInsufficientInitExceptionHelper.id()))
                    throw VboInsufficientInitExceptionHelper.read(_input);
                throw new MARSHAL("Unexpected User Exception: " + _id.value);
            } catch (TRANSIENT _ex) {
            }
        }
    }

    // implementation from IDL:oracle/sysman/vbo/vbos/VbosPartitionedStorage:1.0
    public int getPartitionLowestDateMonth() throws VboInsufficientInitException {
        // Argument-less read of one 32-bit long, paired by name with setPartitionLowestDateMonth.
        while (true) {
            org.omg.CORBA.portable.OutputStream _output = this._request("getPartitionLowestDateMonth", true);
            StringHolder _id = new StringHolder();
            try {
                org.omg.CORBA.portable.InputStream _input = this._invoke(_output, _id);
                if (_id.value == null)
                    return _input.read_long();
                if (_id.value.equals(VboInsufficientInitExceptionHelper.id()))
                    throw VboInsufficientInitExceptionHelper.read(_input);
                throw new MARSHAL("Unexpected User Exception: " + _id.value);
            } catch (TRANSIENT _ex) {
            }
        }
    }

    // implementation from IDL:oracle/sysman/vbo/vbos/VbosPartitionedStorage:1.0
    public int getPartitionLowestDateYear() throws VboInsufficientInitException {
        // Argument-less read of one 32-bit long, paired by name with setPartitionLowestDateYear.
        while (true) {
            org.omg.CORBA.portable.OutputStream _output = this._request("getPartitionLowestDateYear", true);
            StringHolder _id = new StringHolder();
            try {
                org.omg.CORBA.portable.InputStream _input = this._invoke(_output, _id);
                if (_id.value == null)
                    return _input.read_long();
                if (_id.value.equals(VboInsufficientInitExceptionHelper.id()))
                    throw VboInsufficientInitExceptionHelper.read(_input);
                throw new MARSHAL("Unexpected User Exception: " + _id.value);
            } catch (TRANSIENT _ex) {
            }
        }
    }

    // implementation from IDL:oracle/sysman/vbo/vbos/VbosPartitionedStorage:1.0
    public int getPartitionLowestNumberValue() throws VboInsufficientInitException {
        // Argument-less read of one 32-bit long, paired by name with
        // setPartitionLowestNumberValue.
        while (true) {
            org.omg.CORBA.portable.OutputStream _output = this._request("getPartitionLowestNumberValue", true);
            StringHolder _id = new StringHolder();
            try {
                org.omg.CORBA.portable.InputStream _input = this._invoke(_output, _id);
                if (_id.value == null)
                    return _input.read_long();
                if (_id.value.equals(VboInsufficientInitExceptionHelper.id()))
                    throw VboInsufficientInitExceptionHelper.read(_input);
                throw new MARSHAL("Unexpected User Exception: " + _id.value);
            } catch (TRANSIENT _ex) {
            }
        }
    }

    // implementation from IDL:oracle/sysman/vbo/vbos/VbosPartitionedStorage:1.0
    public String getPartitionName(int index) throws VboInsufficientInitException {
        // Sends the index as an IDL long and reads one wide string back.
        while (true) {
            org.omg.CORBA.portable.OutputStream _output = this._request("getPartitionName", true);
            _output.write_long(index);
            StringHolder _id = new StringHolder();
            try {
                org.omg.CORBA.portable.InputStream _input = this._invoke(_output, _id);
                if (_id.value == null)
                    return _input.read_wstring();
                if (_id.value.equals(VboInsufficientInitExceptionHelper.id()))
                    throw VboInsufficientInitExceptionHelper.read(_input);
                throw new MARSHAL("Unexpected User Exception: " + _id.value);
            } catch (TRANSIENT _ex) {
            }
        }
    }

    // implementation from IDL:oracle/sysman/vbo/vbos/VbosPartitionedStorage:1.0
    public int getPartitionNumber() throws VboInsufficientInitException {
        // Argument-less call that returns one 32-bit long; setPartitionNumber sends an int under
        // the matching name.
        while (true) {
            org.omg.CORBA.portable.OutputStream _output = this._request("getPartitionNumber", true);
            StringHolder _id = new StringHolder();
            try {
                org.omg.CORBA.portable.InputStream _input = this._invoke(_output, _id);
                if (_id.value == null)
                    return _input.read_long();
                if (_id.value.equals(VboInsufficientInitExceptionHelper.id()))
                    throw VboInsufficientInitExceptionHelper.read(_input);
                throw new MARSHAL("Unexpected User Exception: " + _id.value);
            } catch (TRANSIENT _ex) {
            }
        }
    }

    // implementation from IDL:oracle/sysman/vbo/vbos/VbosPartitionedStorage:1.0
    public int getPartitionOriginalPosition(int index) throws VboInsufficientInitException {
        // Sends the index and reads one long back; both values are 32-bit IDL longs.
        while (true) {
            org.omg.CORBA.portable.OutputStream _output = this._request("getPartitionOriginalPosition", true);
            _output.write_long(index);
            StringHolder _id = new StringHolder();
            try {
                org.omg.CORBA.portable.InputStream _input = this._invoke(_output, _id);
                if (_id.value == null)
                    return _input.read_long();
                if (_id.value.equals(VboInsufficientInitExceptionHelper.id()))
                    throw VboInsufficientInitExceptionHelper.read(_input);
                throw new MARSHAL("Unexpected User Exception: " + _id.value);
            } catch (TRANSIENT _ex) {
            }
        }
    }

    // implementation from IDL:oracle/sysman/vbo/vbos/VbosPartitionedStorage:1.0
    public int getPartitionRange() throws VboInsufficientInitException {
        // Argument-less read of one long; setPartitionRange sends an int under the matching name.
        while (true) {
            org.omg.CORBA.portable.OutputStream _output = this._request("getPartitionRange", true);
            StringHolder _id = new StringHolder();
            try {
                org.omg.CORBA.portable.InputStream _input = this._invoke(_output, _id);
                if (_id.value == null)
                    return _input.read_long();
                if (_id.value.equals(VboInsufficientInitExceptionHelper.id()))
                    throw VboInsufficientInitExceptionHelper.read(_input);
                throw new MARSHAL("Unexpected User Exception: " + _id.value);
            } catch (TRANSIENT _ex) {
            }
        }
    }

    // implementation from IDL:oracle/sysman/vbo/vbos/VbosPartitionedStorage:1.0
    public String getPartitionRangeFrequency() throws VboInsufficientInitException {
        // Argument-less read of one wide string; setPartitionRangeFrequency sends a string under
        // the matching name.
        while (true) {
            org.omg.CORBA.portable.OutputStream _output = this._request("getPartitionRangeFrequency", true);
            StringHolder _id = new StringHolder();
            try {
                org.omg.CORBA.portable.InputStream _input = this._invoke(_output, _id);
                if (_id.value == null)
                    return _input.read_wstring();
                if (_id.value.equals(VboInsufficientInitExceptionHelper.id()))
                    throw VboInsufficientInitExceptionHelper.read(_input);
                throw new MARSHAL("Unexpected User Exception: " + _id.value);
            } catch (TRANSIENT _ex) {
            }
        }
    }

    // implementation from IDL:oracle/sysman/vbo/vbos/VbosPartitionedStorage:1.0
    public String getPartitionTablespace(int index) throws VboInsufficientInitException {
        // Sends an index and reads one wide string; setPartitionTablespace takes the same pair but
        // writes the string first.
        while (true) {
            org.omg.CORBA.portable.OutputStream _output = this._request("getPartitionTablespace", true);
            _output.write_long(index);
            StringHolder _id = new StringHolder();
            try {
                org.omg.CORBA.portable.InputStream _input = this._invoke(_output, _id);
                if (_id.value == null)
                    return _input.read_wstring();
                if (_id.value.equals(VboInsufficientInitExceptionHelper.id()))
                    throw VboInsufficientInitExceptionHelper.read(_input);
                throw new MARSHAL("Unexpected User Exception: " + _id.value);
            } catch (TRANSIENT _ex) {
            }
        }
    }

    // implementation from IDL:oracle/sysman/vbo/vbos/VbosPartitionedStorage:1.0
    public String getPartitionType() throws VboInsufficientInitException {
        // Argument-less read of one wide string, paired by name with setPartitionType.
        while (true) {
            org.omg.CORBA.portable.OutputStream _output = this._request("getPartitionType", true);
            StringHolder _id = new StringHolder();
            try {
                org.omg.CORBA.portable.InputStream _input = this._invoke(_output, _id);
                if (_id.value == null)
                    return _input.read_wstring();
                if (_id.value.equals(VboInsufficientInitExceptionHelper.id()))
                    throw VboInsufficientInitExceptionHelper.read(_input);
                throw new MARSHAL("Unexpected User Exception: " + _id.value);
            } catch (TRANSIENT _ex) {
            }
        }
    }

    // implementation from IDL:oracle/sysman/vbo/vbos/VbosPartitionedStorage:1.0
    public String getTableIndexName() throws VboInsufficientInitException {
        // Argument-less read of one wide string, paired by name with setTableIndexName.
        while (true) {
            org.omg.CORBA.portable.OutputStream _output = this._request("getTableIndexName", true);
            StringHolder _id = new StringHolder();
            try {
                org.omg.CORBA.portable.InputStream _input = this._invoke(_output, _id);
                if (_id.value == null)
                    return _input.read_wstring();
                if (_id.value.equals(VboInsufficientInitExceptionHelper.id()))
                    throw VboInsufficientInitExceptionHelper.read(_input);
                throw new MARSHAL("Unexpected User Exception: " + _id.value);
            } catch (TRANSIENT _ex) {
            }
        }
    }

    // implementation from IDL:oracle/sysman/vbo/vbos/VbosPartitionedStorage:1.0
    public void initializeEquiPartitions(String schemaName, String partitionedObjectName) throws VboInitFailureException {
        // schemaName and partitionedObjectName are both sent as wide strings, in that order. Only
        // VboInitFailureException is mapped here, not VboInsufficientInitException.
        while (true) {
            org.omg.CORBA.portable.OutputStream _output = this._request("initializeEquiPartitions", true);
            _output.write_wstring(schemaName);
            _output.write_wstring(partitionedObjectName);
            StringHolder _id = new StringHolder();
            try {
                org.omg.CORBA.portable.InputStream _input = this._invoke(_output, _id);
                // Void result, so success ends the call without reading the stream.
                if (_id.value == null)
                    return;
                // Since only this id is decoded, a reply carrying the VboInsufficientInitException
                // id would reach the MARSHAL line below.
                if (_id.value.equals(VboInitFailureExceptionHelper.id()))
                    throw VboInitFailureExceptionHelper.read(_input);
                throw new MARSHAL("Unexpected User Exception: " + _id.value);
            } catch (TRANSIENT _ex) {
            }
        }
    }

    // implementation from IDL:oracle/sysman/vbo/vbos/VbosPartitionedStorage:1.0
    public void insertPartitionAt(int index) throws VboInsufficientInitException {
        // Sends one index as an IDL long; void result.
        while (true) {
            org.omg.CORBA.portable.OutputStream _output = this._request("insertPartitionAt", true);
            _output.write_long(index);
            StringHolder _id = new StringHolder();
            try {
                org.omg.CORBA.portable.InputStream _input = this._invoke(_output, _id);
                if (_id.value == null)
                    return;
                if (_id.value.equals(VboInsufficientInitExceptionHelper.id()))
                    throw VboInsufficientInitExceptionHelper.read(_input);
                throw new MARSHAL("Unexpected User Exception: " + _id.value);
            } catch (TRANSIENT _ex) {
            }
        }
    }

    // implementation from IDL:oracle/sysman/vbo/vbos/VbosPartitionedStorage:1.0
    public void insertRangePartition(VbosOneRangePartition partition, int index) throws VboInsufficientInitException {
        // Writes the partition first and the index second, so insertRangePartition(p, 2) sends p's
        // encoding and then the long 2.
        while (true) {
            org.omg.CORBA.portable.OutputStream _output = this._request("insertRangePartition", true);
            VbosOneRangePartitionHelper.write(_output, partition);
            _output.write_long(index);
            StringHolder _id = new StringHolder();
            try {
                org.omg.CORBA.portable.InputStream _input = this._invoke(_output, _id);
                if (_id.value == null)
                    return;
                if (_id.value.equals(VboInsufficientInitExceptionHelper.id()))
                    throw VboInsufficientInitExceptionHelper.read(_input);
                throw new MARSHAL("Unexpected User Exception: " + _id.value);
            } catch (TRANSIENT _ex) {
            }
        }
    }

    // implementation from IDL:oracle/sysman/vbo/vbos/VbosPartitionedStorage:1.0
    public void insertSplitPartition(VbosOneRangePartition partition, int index) throws VboInsufficientInitException {
        // Same argument layout as insertRangePartition: partition then index, with a void result
        // and one mapped exception.
        while (true) {
            org.omg.CORBA.portable.OutputStream _output = this._request("insertSplitPartition", true);
            VbosOneRangePartitionHelper.write(_output, partition);
            _output.write_long(index);
            StringHolder _id = new StringHolder();
            try {
                org.omg.CORBA.portable.InputStream _input = this._invoke(_output, _id);
                if (_id.value == null)
                    return;
                if (_id.value.equals(VboInsufficientInitExceptionHelper.id()))
                    throw VboInsufficientInitExceptionHelper.read(_input);
                throw new MARSHAL("Unexpected User Exception: " + _id.value);
            } catch (TRANSIENT _ex) {
            }
        }
    }

    // implementation from IDL:oracle/sysman/vbo/vbos/VbosPartitionedStorage:1.0
    public boolean isColumnInPartitionColumns(String columnName) throws VboInsufficientInitException {
        // Sends a wide-string name and reads back an IDL boolean.
        while (true) {
            org.omg.CORBA.portable.OutputStream _output = this._request("isColumnInPartitionColumns", true);
            _output.write_wstring(columnName);
            StringHolder _id = new StringHolder();
            try {
                org.omg.CORBA.portable.InputStream _input = this._invoke(_output, _id);
                if (_id.value == null)
                    return _input.read_boolean();
                if (_id.value.equals(VboInsufficientInitExceptionHelper.id()))
                    throw VboInsufficientInitExceptionHelper.read(_input);
                throw new MARSHAL("Unexpected User Exception: " + _id.value);
            } catch (TRANSIENT _ex) {
            }
        }
    }

    // implementation from IDL:oracle/sysman/vbo/vbos/VbosPartitionedStorage:1.0
    public boolean isLocalIndex() throws VboInsufficientInitException {
        // Argument-less boolean read; setLocalIndex writes a boolean under the matching name.
        while (true) {
            org.omg.CORBA.portable.OutputStream _output = this._request("isLocalIndex", true);
            StringHolder _id = new StringHolder();
            try {
                org.omg.CORBA.portable.InputStream _input = this._invoke(_output, _id);
                if (_id.value == null)
                    return _input.read_boolean();
                if (_id.value.equals(VboInsufficientInitExceptionHelper.id()))
                    throw VboInsufficientInitExceptionHelper.read(_input);
                throw new MARSHAL("Unexpected User Exception: " + _id.value);
            } catch (TRANSIENT _ex) {
            }
        }
    }

    // implementation from IDL:oracle/sysman/vbo/vbos/VbosPartitionedStorage:1.0
    public boolean isLongOrLongRawExists() throws VboInsufficientInitException {
        // Argument-less boolean read; VboInsufficientInitException is the only decoded exception.
        while (true) {
            org.omg.CORBA.portable.OutputStream _output = this._request("isLongOrLongRawExists", true);
            StringHolder _id = new StringHolder();
            try {
                org.omg.CORBA.portable.InputStream _input = this._invoke(_output, _id);
                if (_id.value == null)
                    return _input.read_boolean();
                if (_id.value.equals(VboInsufficientInitExceptionHelper.id()))
                    throw VboInsufficientInitExceptionHelper.read(_input);
                throw new MARSHAL("Unexpected User Exception: " + _id.value);
            } catch (TRANSIENT _ex) {
            }
        }
    }

    // implementation from IDL:oracle/sysman/vbo/vbos/VbosPartitionedStorage:1.0
    public boolean isMaxValueExists() throws VboInsufficientInitException {
        // Argument-less boolean read with the same exception mapping as the other is-queries.
        while (true) {
            org.omg.CORBA.portable.OutputStream _output = this._request("isMaxValueExists", true);
            StringHolder _id = new StringHolder();
            try {
                org.omg.CORBA.portable.InputStream _input = this._invoke(_output, _id);
                if (_id.value == null)
                    return _input.read_boolean();
                if (_id.value.equals(VboInsufficientInitExceptionHelper.id()))
                    throw VboInsufficientInitExceptionHelper.read(_input);
                throw new MARSHAL("Unexpected User Exception: " + _id.value);
            } catch (TRANSIENT _ex) {
            }
        }
    }

    // implementation from IDL:oracle/sysman/vbo/vbos/VbosPartitionedStorage:1.0
    public boolean isMaxValueOnCell(int colIndex, int partitionIndex) throws VboInsufficientInitException {
        // colIndex is written before partitionIndex, the same order setMaxValueOnCell uses.
        while (true) {
            org.omg.CORBA.portable.OutputStream _output = this._request("isMaxValueOnCell", true);
            _output.write_long(colIndex);
            _output.write_long(partitionIndex);
            StringHolder _id = new StringHolder();
            try {
                org.omg.CORBA.portable.InputStream _input = this._invoke(_output, _id);
                // The boolean is read only on the success path, after the id check.
                if (_id.value == null)
                    return _input.read_boolean();
                if (_id.value.equals(VboInsufficientInitExceptionHelper.id()))
                    throw VboInsufficientInitExceptionHelper.read(_input);
                throw new MARSHAL("Unexpected User Exception: " + _id.value);
            } catch (TRANSIENT _ex) {
            }
        }
    }

    // implementation from IDL:oracle/sysman/vbo/vbos/VbosPartitionedStorage:1.0
    public boolean isMaxValueOnColumn(int colIndex) throws VboInsufficientInitException {
        // Sends one column index and reads one boolean; setMaxValueOnColumn writes the same index
        // followed by a flag.
        while (true) {
            org.omg.CORBA.portable.OutputStream _output = this._request("isMaxValueOnColumn", true);
            _output.write_long(colIndex);
            StringHolder _id = new StringHolder();
            try {
                org.omg.CORBA.portable.InputStream _input = this._invoke(_output, _id);
                if (_id.value == null)
                    return _input.read_boolean();
                if (_id.value.equals(VboInsufficientInitExceptionHelper.id()))
                    throw VboInsufficientInitExceptionHelper.read(_input);
                throw new MARSHAL("Unexpected User Exception: " + _id.value);
            } catch (TRANSIENT _ex) {
            }
        }
    }

    // implementation from IDL:oracle/sysman/vbo/vbos/VbosPartitionedStorage:1.0
    public boolean isObjectPartitioned(String ownerName, String typeName) {
        // Declares no user exceptions, so there is no holder and no id branch: the reply is read
        // as a boolean directly after _invoke returns.
        while (true) {
            org.omg.CORBA.portable.OutputStream _output = this._request("isObjectPartitioned", true);
            _output.write_wstring(ownerName);
            _output.write_wstring(typeName);
            try {
                // Passing null instead of a StringHolder means no exception id is collected, so
                // nothing here can raise the MARSHAL seen in other methods.
                org.omg.CORBA.portable.InputStream _input = this._invoke(_output, null);
                return _input.read_boolean();
            } catch (TRANSIENT _ex) {
            }
        }
    }

    // implementation from IDL:oracle/sysman/vbo/vbos/VbosPartitionedStorage:1.0
    public boolean isPartitionNew(int index) throws VboInsufficientInitException {
        while (true) {
            org.omg.CORBA.portable.OutputStream _output = this._request("isPartitionNew", true);
            _output.write_long(index);
            StringHolder _id = new StringHolder();
            try {
                org.omg.CORBA.portable.InputStream _input = this._invoke(_output, _id);
                if (_id.value == null)
                    return _input.read_boolean();
                if (_id.value.equals(VboInsufficientInitExceptionHelper.id()))
                    throw VboInsufficientInitExceptionHelper.read(_input);
                throw new MARSHAL("Unexpected User Exception: " + _id.value);
            } catch (TRANSIENT _ex) {
            }
        }
    }

    // implementation from IDL:oracle/sysman/vbo/vbos/VbosPartitionedStorage:1.0
    public boolean isPartitionSupportedByDB() {
        // Same exception-free pattern as isObjectPartitioned, with no arguments at all; only
        // TRANSIENT is handled, by resending.
        while (true) {
            org.omg.CORBA.portable.OutputStream _output = this._request("isPartitionSupportedByDB", true);
            try {
                org.omg.CORBA.portable.InputStream _input = this._invoke(_output, null);
                return _input.read_boolean();
            } catch (TRANSIENT _ex) {
            }
        }
    }

    // implementation from IDL:oracle/sysman/vbo/vbos/VbosPartitionedStorage:1.0
    public void mergePartitions(int startIndex, int endIndex) throws VboInsufficientInitException {
        // Writes startIndex then endIndex, so mergePartitions(2, 4) sends 2 and then 4; nothing
        // here checks that the start is not past the end.
        while (true) {
            org.omg.CORBA.portable.OutputStream _output = this._request("mergePartitions", true);
            _output.write_long(startIndex);
            _output.write_long(endIndex);
            StringHolder _id = new StringHolder();
            try {
                org.omg.CORBA.portable.InputStream _input = this._invoke(_output, _id);
                if (_id.value == null)
                    return;
                if (_id.value.equals(VboInsufficientInitExceptionHelper.id()))
                    throw VboInsufficientInitExceptionHelper.read(_input);
                throw new MARSHAL("Unexpected User Exception: " + _id.value);
            } catch (TRANSIENT _ex) {
            }
        }
    }

    // implementation from IDL:oracle/sysman/vbo/vbos/VbosPartitionedStorage:1.0
    public void movePartitionColumn(String columnName, int index) throws VboInsufficientInitException {
        // Writes the wide-string name first and then the index as a long.
        while (true) {
            org.omg.CORBA.portable.OutputStream _output = this._request("movePartitionColumn", true);
            _output.write_wstring(columnName);
            _output.write_long(index);
            StringHolder _id = new StringHolder();
            try {
                org.omg.CORBA.portable.InputStream _input = this._invoke(_output, _id);
                if (_id.value == null)
                    return;
                if (_id.value.equals(VboInsufficientInitExceptionHelper.id()))
                    throw VboInsufficientInitExceptionHelper.read(_input);
                throw new MARSHAL("Unexpected User Exception: " + _id.value);
            } catch (TRANSIENT _ex) {
            }
        }
    }

    // implementation from IDL:oracle/sysman/vbo/vbos/VbosPartitionedStorage:1.0
    public void removeAllPartitions() throws VboInsufficientInitException {
        // Argument-less void call; contrast removeAllPartitionsAndColumns, which maps no
        // exceptions.
        while (true) {
            org.omg.CORBA.portable.OutputStream _output = this._request("removeAllPartitions", true);
            StringHolder _id = new StringHolder();
            try {
                org.omg.CORBA.portable.InputStream _input = this._invoke(_output, _id);
                if (_id.value == null)
                    return;
                if (_id.value.equals(VboInsufficientInitExceptionHelper.id()))
                    throw VboInsufficientInitExceptionHelper.read(_input);
                throw new MARSHAL("Unexpected User Exception: " + _id.value);
            } catch (TRANSIENT _ex) {
            }
        }
    }

    // implementation from IDL:oracle/sysman/vbo/vbos/VbosPartitionedStorage:1.0
    public void removeAllPartitionsAndColumns() {
        // Void and without user exceptions, so the method returns as soon as _invoke completes
        // without TRANSIENT; the reply stream is not read because nothing in it is decoded.
        while (true) {
            org.omg.CORBA.portable.OutputStream _output = this._request("removeAllPartitionsAndColumns", true);
            try {
                this._invoke(_output, null);
                return;
            } catch (TRANSIENT _ex) {
            }
        }
    }

    // implementation from IDL:oracle/sysman/vbo/vbos/VbosPartitionedStorage:1.0
    public void removeExchangedPartition(VbosOneExchangedPartition partition) throws VboInsufficientInitException {
        // Encodes the partition with VbosOneExchangedPartitionHelper, the same helper
        // setExchangedPartition uses for its argument.
        while (true) {
            org.omg.CORBA.portable.OutputStream _output = this._request("removeExchangedPartition", true);
            VbosOneExchangedPartitionHelper.write(_output, partition);
            StringHolder _id = new StringHolder();
            try {
                org.omg.CORBA.portable.InputStream _input = this._invoke(_output, _id);
                if (_id.value == null)
                    return;
                if (_id.value.equals(VboInsufficientInitExceptionHelper.id()))
                    throw VboInsufficientInitExceptionHelper.read(_input);
                throw new MARSHAL("Unexpected User Exception: " + _id.value);
            } catch (TRANSIENT _ex) {
            }
        }
    }

    // implementation from IDL:oracle/sysman/vbo/vbos/VbosPartitionedStorage:1.0
    public void removeOnePartitionAt(int index) throws VboInsufficientInitException, VboDataSourceUpdateException {
        // Maps two user exceptions, checked in order VboInsufficientInitException then
        // VboDataSourceUpdateException; an id matching neither becomes MARSHAL.
        while (true) {
            org.omg.CORBA.portable.OutputStream _output = this._request("removeOnePartitionAt", true);
            _output.write_long(index);
            StringHolder _id = new StringHolder();
            try {
                org.omg.CORBA.portable.InputStream _input = this._invoke(_output, _id);
                if (_id.value == null)
                    return;
                if (_id.value.equals(VboInsufficientInitExceptionHelper.id()))
                    throw VboInsufficientInitExceptionHelper.read(_input);
                if (_id.value.equals(VboDataSourceUpdateExceptionHelper.id()))
                    throw VboDataSourceUpdateExceptionHelper.read(_input);
                throw new MARSHAL("Unexpected User Exception: " + _id.value);
            } catch (TRANSIENT _ex) {
            }
        }
    }

    // implementation from IDL:oracle/sysman/vbo/vbos/VbosPartitionedStorage:1.0
    public void removePartitionAt(int index) throws VboInsufficientInitException {
        // Same index argument as removeOnePartitionAt but only VboInsufficientInitException is
        // decoded, so a VboDataSourceUpdateException id here would end in MARSHAL.
        while (true) {
            org.omg.CORBA.portable.OutputStream _output = this._request("removePartitionAt", true);
            _output.write_long(index);
            StringHolder _id = new StringHolder();
            try {
                org.omg.CORBA.portable.InputStream _input = this._invoke(_output, _id);
                if (_id.value == null)
                    return;
                if (_id.value.equals(VboInsufficientInitExceptionHelper.id()))
                    throw VboInsufficientInitExceptionHelper.read(_input);
                throw new MARSHAL("Unexpected User Exception: " + _id.value);
            } catch (TRANSIENT _ex) {
            }
        }
    }

    // implementation from IDL:oracle/sysman/vbo/vbos/VbosPartitionedStorage:1.0
    public void removePartitionColumn(String columnName) throws VboInsufficientInitException {
        // Sends one wide-string column name; void result.
        while (true) {
            org.omg.CORBA.portable.OutputStream _output = this._request("removePartitionColumn", true);
            _output.write_wstring(columnName);
            StringHolder _id = new StringHolder();
            try {
                org.omg.CORBA.portable.InputStream _input = this._invoke(_output, _id);
                if (_id.value == null)
                    return;
                if (_id.value.equals(VboInsufficientInitExceptionHelper.id()))
                    throw VboInsufficientInitExceptionHelper.read(_input);
                throw new MARSHAL("Unexpected User Exception: " + _id.value);
            } catch (TRANSIENT _ex) {
            }
        }
    }

    // implementation from IDL:oracle/sysman/vbo/vbos/VbosPartitionedStorage:1.0
    public void removePartitionColumnFromLists(String columnName) throws VboInsufficientInitException {
        // Sends one wide-string column name; same layout and exception mapping as
        // removePartitionColumn.
        while (true) {
            org.omg.CORBA.portable.OutputStream _output = this._request("removePartitionColumnFromLists", true);
            _output.write_wstring(columnName);
            StringHolder _id = new StringHolder();
            try {
                org.omg.CORBA.portable.InputStream _input = this._invoke(_output, _id);
                if (_id.value == null)
                    return;
                if (_id.value.equals(VboInsufficientInitExceptionHelper.id()))
                    throw VboInsufficientInitExceptionHelper.read(_input);
                throw new MARSHAL("Unexpected User Exception: " + _id.value);
            } catch (TRANSIENT _ex) {
            }
        }
    }

    // implementation from IDL:oracle/sysman/vbo/vbos/VbosPartitionedStorage:1.0
    public void setAllHashPartitionColumns(String[] cols) throws VboInsufficientInitException {
        // Sends the whole array through stringArrayHelper in one request; the array is passed as
        // the caller gave it.
        while (true) {
            org.omg.CORBA.portable.OutputStream _output = this._request("setAllHashPartitionColumns", true);
            stringArrayHelper.write(_output, cols);
            StringHolder _id = new StringHolder();
            try {
                org.omg.CORBA.portable.InputStream _input = this._invoke(_output, _id);
                if (_id.value == null)
                    return;
                if (_id.value.equals(VboInsufficientInitExceptionHelper.id()))
                    throw VboInsufficientInitExceptionHelper.read(_input);
                throw new MARSHAL("Unexpected User Exception: " + _id.value);
            } catch (TRANSIENT _ex) {
            }
        }
    }

    // implementation from IDL:oracle/sysman/vbo/vbos/VbosPartitionedStorage:1.0
    public void setAllPartitionColumns(String[] columns) throws VboInsufficientInitException {
        // Sends the whole array through stringArrayHelper, the encoder paired with the decoder in
        // getAllPartitionColumns.
        while (true) {
            org.omg.CORBA.portable.OutputStream _output = this._request("setAllPartitionColumns", true);
            stringArrayHelper.write(_output, columns);
            StringHolder _id = new StringHolder();
            try {
                org.omg.CORBA.portable.InputStream _input = this._invoke(_output, _id);
                if (_id.value == null)
                    return;
                if (_id.value.equals(VboInsufficientInitExceptionHelper.id()))
                    throw VboInsufficientInitExceptionHelper.read(_input);
                throw new MARSHAL("Unexpected User Exception: " + _id.value);
            } catch (TRANSIENT _ex) {
            }
        }
    }

    // implementation from IDL:oracle/sysman/vbo/vbos/VbosPartitionedStorage:1.0
    public void setAllRangePartitionColumns(String[] cols) throws VboInsufficientInitException {
        // Sends the array through stringArrayHelper; getAllRangePartitionColumns decodes the
        // matching array.
        while (true) {
            org.omg.CORBA.portable.OutputStream _output = this._request("setAllRangePartitionColumns", true);
            stringArrayHelper.write(_output, cols);
            StringHolder _id = new StringHolder();
            try {
                org.omg.CORBA.portable.InputStream _input = this._invoke(_output, _id);
                if (_id.value == null)
                    return;
                if (_id.value.equals(VboInsufficientInitExceptionHelper.id()))
                    throw VboInsufficientInitExceptionHelper.read(_input);
                throw new MARSHAL("Unexpected User Exception: " + _id.value);
            } catch (TRANSIENT _ex) {
            }
        }
    }

    // implementation from IDL:oracle/sysman/vbo/vbos/VbosPartitionedStorage:1.0
    public void setAllRangePartitions(VbosOneRangePartition[] partitionList, int[] orgPostionArray)
            throws VboInsufficientInitException {
        // Sends two arrays in one request: the partitions first, then the int array; the two are
        // encoded independently and nothing here compares their lengths.
        while (true) {
            org.omg.CORBA.portable.OutputStream _output = this._request("setAllRangePartitions", true);
            rangePartitionsHelper.write(_output, partitionList);
            // longArrayHelper encodes the int array, each element going out as a 32-bit IDL long.
            longArrayHelper.write(_output, orgPostionArray);
            StringHolder _id = new StringHolder();
            try {
                org.omg.CORBA.portable.InputStream _input = this._invoke(_output, _id);
                if (_id.value == null)
                    return;
                if (_id.value.equals(VboInsufficientInitExceptionHelper.id()))
                    throw VboInsufficientInitExceptionHelper.read(_input);
                throw new MARSHAL("Unexpected User Exception: " + _id.value);
            } catch (TRANSIENT _ex) {
            }
        }
    }

    // implementation from IDL:oracle/sysman/vbo/vbos/VbosPartitionedStorage:1.0
    public void setExchangedPartition(VbosOneExchangedPartition exchPartitionObj) throws VboInsufficientInitException {
        // Encodes one exchanged-partition structure; removeExchangedPartition uses the same
        // helper.
        while (true) {
            org.omg.CORBA.portable.OutputStream _output = this._request("setExchangedPartition", true);
            VbosOneExchangedPartitionHelper.write(_output, exchPartitionObj);
            StringHolder _id = new StringHolder();
            try {
                org.omg.CORBA.portable.InputStream _input = this._invoke(_output, _id);
                if (_id.value == null)
                    return;
                if (_id.value.equals(VboInsufficientInitExceptionHelper.id()))
                    throw VboInsufficientInitExceptionHelper.read(_input);
                throw new MARSHAL("Unexpected User Exception: " + _id.value);
            } catch (TRANSIENT _ex) {
            }
        }
    }

    // implementation from IDL:oracle/sysman/vbo/vbos/VbosPartitionedStorage:1.0
    public void setIndexColsForPartitions(String[] cols) throws VboInsufficientInitException {
        // Sends the array through stringArrayHelper; getIndexColsForPartitions reads one back the
        // same way.
        while (true) {
            org.omg.CORBA.portable.OutputStream _output = this._request("setIndexColsForPartitions", true);
            stringArrayHelper.write(_output, cols);
            StringHolder _id = new StringHolder();
            try {
                org.omg.CORBA.portable.InputStream _input = this._invoke(_output, _id);
                if (_id.value == null)
                    return;
                if (_id.value.equals(VboInsufficientInitExceptionHelper.id()))
                    throw VboInsufficientInitExceptionHelper.read(_input);
                throw new MARSHAL("Unexpected User Exception: " + _id.value);
            } catch (TRANSIENT _ex) {
            }
        }
    }

    // implementation from IDL:oracle/sysman/vbo/vbos/VbosPartitionedStorage:1.0
    public void setLocalIndex(boolean local) throws VboInsufficientInitException {
        // Sends one boolean; isLocalIndex reads a boolean under the matching name.
        while (true) {
            org.omg.CORBA.portable.OutputStream _output = this._request("setLocalIndex", true);
            _output.write_boolean(local);
            StringHolder _id = new StringHolder();
            try {
                org.omg.CORBA.portable.InputStream _input = this._invoke(_output, _id);
                if (_id.value == null)
                    return;
                if (_id.value.equals(VboInsufficientInitExceptionHelper.id()))
                    throw VboInsufficientInitExceptionHelper.read(_input);
                throw new MARSHAL("Unexpected User Exception: " + _id.value);
            } catch (TRANSIENT _ex) {
            }
        }
    }

    // implementation from IDL:oracle/sysman/vbo/vbos/VbosPartitionedStorage:1.0
    public void setMaxValueOnCell(int colIndex, int partitionIndex, boolean isMax) throws VboInsufficientInitException {
        // Three arguments in fixed order: colIndex, partitionIndex, then the isMax flag.
        while (true) {
            // A cell written with setMaxValueOnCell(1, 4, true) is addressed by
            // isMaxValueOnCell(1, 4), the same two longs in the same order.
            org.omg.CORBA.portable.OutputStream _output = this._request("setMaxValueOnCell", true);
            _output.write_long(colIndex);
            _output.write_long(partitionIndex);
            _output.write_boolean(isMax);
            StringHolder _id = new StringHolder();
            try {
                org.omg.CORBA.portable.InputStream _input = this._invoke(_output, _id);
                if (_id.value == null)
                    return;
                if (_id.value.equals(VboInsufficientInitExceptionHelper.id()))
                    throw VboInsufficientInitExceptionHelper.read(_input);
                throw new MARSHAL("Unexpected User Exception: " + _id.value);
            } catch (TRANSIENT _ex) {
            }
        }
    }

    // implementation from IDL:oracle/sysman/vbo/vbos/VbosPartitionedStorage:1.0
    public void setMaxValueOnColumn(int colIndex, boolean isMax) throws VboInsufficientInitException {
        // Writes colIndex as a long and then the flag as a boolean; void result.
        while (true) {
            org.omg.CORBA.portable.OutputStream _output = this._request("setMaxValueOnColumn", true);
            _output.write_long(colIndex);
            _output.write_boolean(isMax);
            StringHolder _id = new StringHolder();
            try {
                org.omg.CORBA.portable.InputStream _input = this._invoke(_output, _id);
                if (_id.value == null)
                    return;
                if (_id.value.equals(VboInsufficientInitExceptionHelper.id()))
                    throw VboInsufficientInitExceptionHelper.read(_input);
                throw new MARSHAL("Unexpected User Exception: " + _id.value);
            } catch (TRANSIENT _ex) {
            }
        }
    }

    // implementation from IDL:oracle/sysman/vbo/vbos/VbosPartitionedStorage:1.0
    public void setModifiedSqlText(String newSqlText, boolean modified) {
        // No user exceptions: the text then the flag are written, _invoke gets a null holder, and
        // the call returns once the send completes.
        while (true) {
            org.omg.CORBA.portable.OutputStream _output = this._request("setModifiedSqlText", true);
            _output.write_wstring(newSqlText);
            _output.write_boolean(modified);
            try {
                this._invoke(_output, null);
                return;
            } catch (TRANSIENT _ex) {
            }
        }
    }

    // implementation from IDL:oracle/sysman/vbo/vbos/VbosPartitionedStorage:1.0
    public void setPartitionColumn(String columnName, boolean isLong) throws VboInsufficientInitException {
        // Writes the name as a wide string and then the flag as a boolean.
        while (true) {
            org.omg.CORBA.portable.OutputStream _output = this._request("setPartitionColumn", true);
            _output.write_wstring(columnName);
            _output.write_boolean(isLong);
            StringHolder _id = new StringHolder();
            try {
                org.omg.CORBA.portable.InputStream _input = this._invoke(_output, _id);
                if (_id.value == null)
                    return;
                if (_id.value.equals(VboInsufficientInitExceptionHelper.id()))
                    throw VboInsufficientInitExceptionHelper.read(_input);
                throw new MARSHAL("Unexpected User Exception: " + _id.value);
            } catch (TRANSIENT _ex) {
            }
        }
    }

    // implementation from IDL:oracle/sysman/vbo/vbos/VbosPartitionedStorage:1.0
    public void setPartitionColumnDatatype(String datatype) throws VboInsufficientInitException {
        // Sends one wide string; getPartitionColumnDatatype reads the matching value.
        while (true) {
            org.omg.CORBA.portable.OutputStream _output = this._request("setPartitionColumnDatatype", true);
            _output.write_wstring(datatype);
            StringHolder _id = new StringHolder();
            try {
                org.omg.CORBA.portable.InputStream _input = this._invoke(_output, _id);
                if (_id.value == null)
                    return;
                if (_id.value.equals(VboInsufficientInitExceptionHelper.id()))
                    throw VboInsufficientInitExceptionHelper.read(_input);
                throw new MARSHAL("Unexpected User Exception: " + _id.value);
            } catch (TRANSIENT _ex) {
            }
        }
    }

    // implementation from IDL:oracle/sysman/vbo/vbos/VbosPartitionedStorage:1.0
    public void setPartitionHighvalue(VbosPartColHValue colHValue, int partitionIndex, int colIndex)
            throws VboInsufficientInitException {
        // Writes the value first, then partitionIndex, then colIndex, so the two indices follow
        // the same order as getPartitionHighvalue.
        while (true) {
            org.omg.CORBA.portable.OutputStream _output = this._request("setPartitionHighvalue", true);
            VbosPartColHValueHelper.write(_output, colHValue);
            _output.write_long(partitionIndex);
            _output.write_long(colIndex);
            StringHolder _id = new StringHolder();
            try {
                org.omg.CORBA.portable.InputStream _input = this._invoke(_output, _id);
                if (_id.value == null)
                    return;
                if (_id.value.equals(VboInsufficientInitExceptionHelper.id()))
                    throw VboInsufficientInitExceptionHelper.read(_input);
                throw new MARSHAL("Unexpected User Exception: " + _id.value);
            } catch (TRANSIENT _ex) {
            }
        }
    }

    // implementation from IDL:oracle/sysman/vbo/vbos/VbosPartitionedStorage:1.0
    public void setPartitionIndexOperation(VbosPartitionIndexOperation pio) throws VboInsufficientInitException {
        // Encodes one VbosPartitionIndexOperation with its Helper; void result.
        while (true) {
            org.omg.CORBA.portable.OutputStream _output = this._request("setPartitionIndexOperation", true);
            VbosPartitionIndexOperationHelper.write(_output, pio);
            StringHolder _id = new StringHolder();
            try {
                org.omg.CORBA.portable.InputStream _input = this._invoke(_output, _id);
                if (_id.value == null)
                    return;
                if (_id.value.equals(VboInsufficientInitExceptionHelper.id()))
                    throw VboInsufficientInitExceptionHelper.read(_input);
                throw new MARSHAL("Unexpected User Exception: " + _id.value);
            } catch (TRANSIENT _ex) {
            }
        }
    }

    // implementation from IDL:oracle/sysman/vbo/vbos/VbosPartitionedStorage:1.0
    public void setPartitionLowestDateDay(int value) throws VboInsufficientInitException {
        // Sends one int as an IDL long; getPartitionLowestDateDay reads a long under the matching
        // name.
        while (true) {
            org.omg.CORBA.portable.OutputStream _output = this._request("setPartitionLowestDateDay", true);
            _output.write_long(value);
            StringHolder _id = new StringHolder();
            try {
                org.omg.CORBA.portable.InputStream _input = this._invoke(_output, _id);
                if (_id.value == null)
                    return;
                if (_id.value.equals(VboInsufficientInitExceptionHelper.id()))
                    throw VboInsufficientInitExceptionHelper.read(_input);
                throw new MARSHAL("Unexpected User Exception: " + _id.value);
            } catch (TRANSIENT _ex) {
            }
        }
    }

    // implementation from IDL:oracle/sysman/vbo/vbos/VbosPartitionedStorage:1.0
    public void setPartitionLowestDateMonth(int value) throws VboInsufficientInitException {
        // Sends one int as an IDL long; same layout as the other lowest-value setters.
        while (true) {
            org.omg.CORBA.portable.OutputStream _output = this._request("setPartitionLowestDateMonth", true);
            _output.write_long(value);
            StringHolder _id = new StringHolder();
            try {
                org.omg.CORBA.portable.InputStream _input = this._invoke(_output, _id);
                if (_id.value == null)
                    return;
                if (_id.value.equals(VboInsufficientInitExceptionHelper.id()))
                    throw VboInsufficientInitExceptionHelper.read(_input);
                throw new MARSHAL("Unexpected User Exception: " + _id.value);
            } catch (TRANSIENT _ex) {
            }
        }
    }

    // implementation from IDL:oracle/sysman/vbo/vbos/VbosPartitionedStorage:1.0
    public void setPartitionLowestDateYear(int value) throws VboInsufficientInitException {
        // Sends one int as an IDL long; getPartitionLowestDateYear returns a long under the
        // matching name.
        while (true) {
            org.omg.CORBA.portable.OutputStream _output = this._request("setPartitionLowestDateYear", true);
            _output.write_long(value);
            StringHolder _id = new StringHolder();
            try {
                org.omg.CORBA.portable.InputStream _input = this._invoke(_output, _id);
                if (_id.value == null)
                    return;
                if (_id.value.equals(VboInsufficientInitExceptionHelper.id()))
                    throw VboInsufficientInitExceptionHelper.read(_input);
                throw new MARSHAL("Unexpected User Exception: " + _id.value);
            } catch (TRANSIENT _ex) {
            }
        }
    }

    // implementation from IDL:oracle/sysman/vbo/vbos/VbosPartitionedStorage:1.0
    public void setPartitionLowestNumberValue(int value) throws VboInsufficientInitException {
        // Sends one int as an IDL long; getPartitionLowestNumberValue reads a long under the
        // matching name.
        while (true) {
            org.omg.CORBA.portable.OutputStream _output = this._request("setPartitionLowestNumberValue", true);
            _output.write_long(value);
            StringHolder _id = new StringHolder();
            try {
                org.omg.CORBA.portable.InputStream _input = this._invoke(_output, _id);
                if (_id.value == null)
                    return;
                if (_id.value.equals(VboInsufficientInitExceptionHelper.id()))
                    throw VboInsufficientInitExceptionHelper.read(_input);
                throw new MARSHAL("Unexpected User Exception: " + _id.value);
            } catch (TRANSIENT _ex) {
            }
        }
    }

    // implementation from IDL:oracle/sysman/vbo/vbos/VbosPartitionedStorage:1.0
    public void setPartitionName(String partitionName, int index) throws VboInsufficientInitException {
        // Writes the name before the index, while setRangePartitionName writes the index first, so
        // argument order differs between the two.
        while (true) {
            org.omg.CORBA.portable.OutputStream _output = this._request("setPartitionName", true);
            _output.write_wstring(partitionName);
            _output.write_long(index);
            StringHolder _id = new StringHolder();
            try {
                org.omg.CORBA.portable.InputStream _input = this._invoke(_output, _id);
                if (_id.value == null)
                    return;
                if (_id.value.equals(VboInsufficientInitExceptionHelper.id()))
                    throw VboInsufficientInitExceptionHelper.read(_input);
                throw new MARSHAL("Unexpected User Exception: " + _id.value);
            } catch (TRANSIENT _ex) {
            }
        }
    }

    // implementation from IDL:oracle/sysman/vbo/vbos/VbosPartitionedStorage:1.0
    public void setPartitionNumber(int partitionNumber) throws VboInsufficientInitException {
        // Sends one int as an IDL long; void result.
        while (true) {
            org.omg.CORBA.portable.OutputStream _output = this._request("setPartitionNumber", true);
            _output.write_long(partitionNumber);
            StringHolder _id = new StringHolder();
            try {
                org.omg.CORBA.portable.InputStream _input = this._invoke(_output, _id);
                if (_id.value == null)
                    return;
                if (_id.value.equals(VboInsufficientInitExceptionHelper.id()))
                    throw VboInsufficientInitExceptionHelper.read(_input);
                throw new MARSHAL("Unexpected User Exception: " + _id.value);
            } catch (TRANSIENT _ex) {
            }
        }
    }

    // implementation from IDL:oracle/sysman/vbo/vbos/VbosPartitionedStorage:1.0
    public void setPartitionRange(int range) throws VboInsufficientInitException {
        // Sends one int as an IDL long; getPartitionRange reads a long under the matching name.
        while (true) {
            org.omg.CORBA.portable.OutputStream _output = this._request("setPartitionRange", true);
            _output.write_long(range);
            StringHolder _id = new StringHolder();
            try {
                org.omg.CORBA.portable.InputStream _input = this._invoke(_output, _id);
                if (_id.value == null)
                    return;
                if (_id.value.equals(VboInsufficientInitExceptionHelper.id()))
                    throw VboInsufficientInitExceptionHelper.read(_input);
                throw new MARSHAL("Unexpected User Exception: " + _id.value);
            } catch (TRANSIENT _ex) {
            }
        }
    }

    // implementation from IDL:oracle/sysman/vbo/vbos/VbosPartitionedStorage:1.0
    public void setPartitionRangeFrequency(String rangeFrequency) throws VboInsufficientInitException {
        // Sends one wide string; void result.
        while (true) {
            org.omg.CORBA.portable.OutputStream _output = this._request("setPartitionRangeFrequency", true);
            _output.write_wstring(rangeFrequency);
            StringHolder _id = new StringHolder();
            try {
                org.omg.CORBA.portable.InputStream _input = this._invoke(_output, _id);
                if (_id.value == null)
                    return;
                if (_id.value.equals(VboInsufficientInitExceptionHelper.id()))
                    throw VboInsufficientInitExceptionHelper.read(_input);
                throw new MARSHAL("Unexpected User Exception: " + _id.value);
            } catch (TRANSIENT _ex) {
            }
        }
    }

    // implementation from IDL:oracle/sysman/vbo/vbos/VbosPartitionedStorage:1.0
    public void setPartitionTablespace(String tablespace, int index) throws VboInsufficientInitException {
        // Writes the tablespace string before the index, the reverse of
        // setRangePartitionTablespace.
        while (true) {
            org.omg.CORBA.portable.OutputStream _output = this._request("setPartitionTablespace", true);
            _output.write_wstring(tablespace);
            _output.write_long(index);
            StringHolder _id = new StringHolder();
            try {
                org.omg.CORBA.portable.InputStream _input = this._invoke(_output, _id);
                if (_id.value == null)
                    return;
                if (_id.value.equals(VboInsufficientInitExceptionHelper.id()))
                    throw VboInsufficientInitExceptionHelper.read(_input);
                throw new MARSHAL("Unexpected User Exception: " + _id.value);
            } catch (TRANSIENT _ex) {
            }
        }
    }

    // implementation from IDL:oracle/sysman/vbo/vbos/VbosPartitionedStorage:1.0
    public void setPartitionType(String type) throws VboInsufficientInitException {
        // Sends one wide string; getPartitionType reads a string under the matching name.
        while (true) {
            org.omg.CORBA.portable.OutputStream _output = this._request("setPartitionType", true);
            _output.write_wstring(type);
            StringHolder _id = new StringHolder();
            try {
                org.omg.CORBA.portable.InputStream _input = this._invoke(_output, _id);
                if (_id.value == null)
                    return;
                if (_id.value.equals(VboInsufficientInitExceptionHelper.id()))
                    throw VboInsufficientInitExceptionHelper.read(_input);
                throw new MARSHAL("Unexpected User Exception: " + _id.value);
            } catch (TRANSIENT _ex) {
            }
        }
    }

    // implementation from IDL:oracle/sysman/vbo/vbos/VbosPartitionedStorage:1.0
    public void setRangePartitionHighValueList(int partitionIndex, VbosPartitionColumnHighValue[] partColHValueArray)
            throws VboInsufficientInitException {
        // Writes the index first and then the array of high values through highValuesHelper.
        while (true) {
            org.omg.CORBA.portable.OutputStream _output = this._request("setRangePartitionHighValueList", true);
            _output.write_long(partitionIndex);
            highValuesHelper.write(_output, partColHValueArray);
            StringHolder _id = new StringHolder();
            try {
                org.omg.CORBA.portable.InputStream _input = this._invoke(_output, _id);
                if (_id.value == null)
                    return;
                if (_id.value.equals(VboInsufficientInitExceptionHelper.id()))
                    throw VboInsufficientInitExceptionHelper.read(_input);
                throw new MARSHAL("Unexpected User Exception: " + _id.value);
            } catch (TRANSIENT _ex) {
            }
        }
    }

    // implementation from IDL:oracle/sysman/vbo/vbos/VbosPartitionedStorage:1.0
    public void setRangePartitionIndexName(short indexId, String indexName) throws VboInsufficientInitException {
        // The id goes out as a 16-bit IDL short, matching the Java short, followed by the name as
        // a wide string.
        while (true) {
            org.omg.CORBA.portable.OutputStream _output = this._request("setRangePartitionIndexName", true);
            _output.write_short(indexId);
            _output.write_wstring(indexName);
            StringHolder _id = new StringHolder();
            try {
                org.omg.CORBA.portable.InputStream _input = this._invoke(_output, _id);
                if (_id.value == null)
                    return;
                if (_id.value.equals(VboInsufficientInitExceptionHelper.id()))
                    throw VboInsufficientInitExceptionHelper.read(_input);
                throw new MARSHAL("Unexpected User Exception: " + _id.value);
            } catch (TRANSIENT _ex) {
            }
        }
    }

    // implementation from IDL:oracle/sysman/vbo/vbos/VbosPartitionedStorage:1.0
    public void setRangePartitionIndexTablespace(short indexId, String indexTablespace)
            throws VboInsufficientInitException {
        // Same layout as setRangePartitionIndexName: a short id, then a wide string.
        while (true) {
            org.omg.CORBA.portable.OutputStream _output = this._request("setRangePartitionIndexTablespace", true);
            _output.write_short(indexId);
            _output.write_wstring(indexTablespace);
            StringHolder _id = new StringHolder();
            try {
                org.omg.CORBA.portable.InputStream _input = this._invoke(_output, _id);
                if (_id.value == null)
                    return;
                if (_id.value.equals(VboInsufficientInitExceptionHelper.id()))
                    throw VboInsufficientInitExceptionHelper.read(_input);
                throw new MARSHAL("Unexpected User Exception: " + _id.value);
            } catch (TRANSIENT _ex) {
            }
        }
    }

    // implementation from IDL:oracle/sysman/vbo/vbos/VbosPartitionedStorage:1.0
    public void setRangePartitionName(int partitionIndex, String partitionName) throws VboInsufficientInitException {
        // Index first, then name: setRangePartitionName(2, n) sends the long 2 followed by the
        // string n.
        while (true) {
            org.omg.CORBA.portable.OutputStream _output = this._request("setRangePartitionName", true);
            _output.write_long(partitionIndex);
            _output.write_wstring(partitionName);
            StringHolder _id = new StringHolder();
            try {
                org.omg.CORBA.portable.InputStream _input = this._invoke(_output, _id);
                if (_id.value == null)
                    return;
                if (_id.value.equals(VboInsufficientInitExceptionHelper.id()))
                    throw VboInsufficientInitExceptionHelper.read(_input);
                throw new MARSHAL("Unexpected User Exception: " + _id.value);
            } catch (TRANSIENT _ex) {
            }
        }
    }

    // implementation from IDL:oracle/sysman/vbo/vbos/VbosPartitionedStorage:1.0
    public void setRangePartitionTablespace(int partitionIndex, String tablespaceName) throws VboInsufficientInitException {
        // Index first, then the tablespace string; void result.
        while (true) {
            org.omg.CORBA.portable.OutputStream _output = this._request("setRangePartitionTablespace", true);
            _output.write_long(partitionIndex);
            _output.write_wstring(tablespaceName);
            StringHolder _id = new StringHolder();
            try {
                org.omg.CORBA.portable.InputStream _input = this._invoke(_output, _id);
                if (_id.value == null)
                    return;
                if (_id.value.equals(VboInsufficientInitExceptionHelper.id()))
                    throw VboInsufficientInitExceptionHelper.read(_input);
                throw new MARSHAL("Unexpected User Exception: " + _id.value);
            } catch (TRANSIENT _ex) {
            }
        }
    }

    // implementation from IDL:oracle/sysman/vbo/vbos/VbosPartitionedStorage:1.0
    public void setTableIndexName(String indexName) throws VboInsufficientInitException {
        // Sends one wide string; getTableIndexName reads a string under the matching name.
        while (true) {
            org.omg.CORBA.portable.OutputStream _output = this._request("setTableIndexName", true);
            _output.write_wstring(indexName);
            StringHolder _id = new StringHolder();
            try {
                org.omg.CORBA.portable.InputStream _input = this._invoke(_output, _id);
                if (_id.value == null)
                    return;
                if (_id.value.equals(VboInsufficientInitExceptionHelper.id()))
                    throw VboInsufficientInitExceptionHelper.read(_input);
                throw new MARSHAL("Unexpected User Exception: " + _id.value);
            } catch (TRANSIENT _ex) {
            }
        }
    }

    // implementation from IDL:oracle/sysman/vbo/vbos/VbosPartitionedStorage:1.0
    public void setTruncatedPartition(VbosOneTruncatedPartition truncPart) throws VboInsufficientInitException {
        // Encodes one truncated-partition structure with its Helper; void result.
        while (true) {
            org.omg.CORBA.portable.OutputStream _output = this._request("setTruncatedPartition", true);
            VbosOneTruncatedPartitionHelper.write(_output, truncPart);
            StringHolder _id = new StringHolder();
            try {
                org.omg.CORBA.portable.InputStream _input = this._invoke(_output, _id);
                if (_id.value == null)
                    return;
                if (_id.value.equals(VboInsufficientInitExceptionHelper.id()))
                    throw VboInsufficientInitExceptionHelper.read(_input);
                throw new MARSHAL("Unexpected User Exception: " + _id.value);
            } catch (TRANSIENT _ex) {
            }
        }
    }

    // implementation from IDL:oracle/sysman/vbo/vbos/VbosPartitionedStorage:1.0
    public void splitOnePartitionAt(int index) throws VboInitFailureException, VboInsufficientInitException {
        // Maps two user exceptions, checked in order VboInitFailureException then
        // VboInsufficientInitException, like getOnePartitionAt but with a void result.
        while (true) {
            org.omg.CORBA.portable.OutputStream _output = this._request("splitOnePartitionAt", true);
            _output.write_long(index);
            StringHolder _id = new StringHolder();
            try {
                org.omg.CORBA.portable.InputStream _input = this._invoke(_output, _id);
                if (_id.value == null)
                    return;
                if (_id.value.equals(VboInitFailureExceptionHelper.id()))
                    throw VboInitFailureExceptionHelper.read(_input);
                if (_id.value.equals(VboInsufficientInitExceptionHelper.id()))
                    throw VboInsufficientInitExceptionHelper.read(_input);
                throw new MARSHAL("Unexpected User Exception: " + _id.value);
            } catch (TRANSIENT _ex) {
            }
        }
    }

    // implementation from IDL:oracle/sysman/vbo/vbos/VbosPartitionedStorage:1.0
    public void validateHighValues() throws VboInsufficientInitException {
        // Argument-less void call; completion is signalled only by returning, and
        // VboInsufficientInitException is the only decoded failure.
        while (true) {
            org.omg.CORBA.portable.OutputStream _output = this._request("validateHighValues", true);
            StringHolder _id = new StringHolder();
            try {
                org.omg.CORBA.portable.InputStream _input = this._invoke(_output, _id);
                if (_id.value == null)
                    return;
                if (_id.value.equals(VboInsufficientInitExceptionHelper.id()))
                    throw VboInsufficientInitExceptionHelper.read(_input);
                throw new MARSHAL("Unexpected User Exception: " + _id.value);
            } catch (TRANSIENT _ex) {
            }
        }
    }

}
