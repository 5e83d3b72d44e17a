/*
 * Acts as the client-side proxy for the cluster interface, turning each operation into a remote
 * CORBA request. Each method opens a request for its operation name, writes its arguments in
 * parameter order, invokes it through the VisiBroker ObjectImpl and then either reads the typed
 * reply or turns the reported user exception id into the matching Java exception. All methods
 * repeat the same loop: a TRANSIENT system exception restarts it with a newly built request, with
 * no bound on attempts and no pause between them. The static repository id list is the only state
 * the class holds; storage operations are inherited from _st_VbosStorage.
 */
package oracle.sysman.vbo.vbos;

import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboInsufficientInitExceptionHelper;
import oracle.sysman.vbo.vbos.VbosClusterPackage.VbosClusterColumn;
import oracle.sysman.vbo.vbos.VbosClusterPackage.VbosClusterColumnHelper;
import oracle.sysman.vbo.vbos.VbosClusterPackage.clstrColumnSeqHelper;

import org.omg.CORBA.StringHolder;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

/**
 * Client stub for VbosCluster; each call is resent while the ORB reports a TRANSIENT failure.
 */
public class _st_VbosCluster extends _st_VbosStorage implements VbosCluster {
    /**
     * Returns the static array itself rather than a copy, so a change a caller makes to its
     * elements is seen by every instance of this class.
     */
    public String[] _ids() {
        return __ids;
    }

    /**
     * Repository ids for this interface and then its ancestors, most derived first, running up to
     * ServerObject and matching the chain this stub extends and implements.
     */
    private static String[] __ids = {
        "IDL:oracle/sysman/vbo/vbos/VbosCluster:1.0",
        "IDL:oracle/sysman/vbo/vbos/VbosStorage:1.0",
        "IDL:oracle/sysman/vbo/vbos/VbosSchemaObject:1.0",
        "IDL:oracle/sysman/vbo/VboDBObject:1.0",
        "IDL:oracle/sysman/vbo/VboObject:1.0",
        "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"
    };

    /**
     * Sends one column to the server. A void reply carries no body, so a null exception id alone
     * means the call succeeded.
     */
    public void addColumn(VbosClusterColumn column) throws VboInsufficientInitException {
        // Each pass builds a whole new request. Only a TRANSIENT failure brings control back here;
        // any other system exception, including the MARSHAL below, leaves the method.
        for (;;) {
            // The true flag asks for a reply. The reply is what lets the invoke report completion
            // or a user exception instead of returning at once.
            OutputStream _os = ((ObjectImpl) this)._request("addColumn", true);
            // The helper writes the column struct field by field into the request body, so the
            // server must read it back in the same layout.
            VbosClusterColumnHelper.write(_os, column);
            // A new holder is made on every attempt. The invoke fills it with the repository id of
            // any user exception the server raised and leaves it null on a normal reply.
            StringHolder _exception_id = new StringHolder();
            try {
                // The cast reaches the VisiBroker invoke variant that takes the holder. The
                // returned stream holds either the reply body or the body of the raised exception.
                InputStream _is = ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke(_os, _exception_id);
                if (_exception_id.value == null) {
                    // Returning from inside the loop is the only way out besides throwing.
                    return;
                } else if (_exception_id.value.equals(VboInsufficientInitExceptionHelper.id())) {
                    // The exception's fields are unmarshalled from the same reply stream before it
                    // is thrown. Being a user exception, it is not caught by the TRANSIENT
                    // handler, so it ends the loop.
                    throw VboInsufficientInitExceptionHelper.read(_is);
                } else
                    throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exception_id.value);
            } catch (org.omg.CORBA.TRANSIENT _ex) {
            }
        }
    }

    /**
     * Fetches the whole ordered column list in one round trip rather than column by column.
     */
    public VbosClusterColumn[] getAllColumns() throws VboInsufficientInitException {
        for (;;) {
            OutputStream _os = ((ObjectImpl) this)._request("getAllColumns", true);
            StringHolder _exception_id = new StringHolder();
            try {
                // With no request arguments written, the request body is empty; only the operation
                // name identifies the call.
                InputStream _is = ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke(_os, _exception_id);
                if (_exception_id.value == null) {
                    VbosClusterColumn[] _result = null;
                    // The sequence helper reads a length prefix and then that many column structs.
                    // An empty cluster therefore yields a zero-length array, not null, unless the
                    // helper itself returns null.
                    _result = clstrColumnSeqHelper.read(_is);
                    return _result;
                } else if (_exception_id.value.equals(VboInsufficientInitExceptionHelper.id())) {
                    throw VboInsufficientInitExceptionHelper.read(_is);
                } else
                    throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exception_id.value);
            } catch (org.omg.CORBA.TRANSIENT _ex) {
            }
        }
    }

    /**
     * Reads the hash column name as an IDL wide string. This pairs with the write_wstring in
     * setHashColumn, so both sides use the same string encoding.
     */
    public java.lang.String getHashColumn() throws VboInsufficientInitException {
        for (;;) {
            OutputStream _os = ((ObjectImpl) this)._request("getHashColumn", true);
            StringHolder _exception_id = new StringHolder();
            try {
                InputStream _is = ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke(_os, _exception_id);
                if (_exception_id.value == null) {
                    String _result = null;
                    // Reading this value as a narrow string instead would misread the reply body,
                    // because wide and narrow strings are encoded differently on the wire.
                    _result = _is.read_wstring();
                    return _result;
                } else if (_exception_id.value.equals(VboInsufficientInitExceptionHelper.id())) {
                    throw VboInsufficientInitExceptionHelper.read(_is);
                } else
                    throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exception_id.value);
            } catch (org.omg.CORBA.TRANSIENT _ex) {
            }
        }
    }

    /**
     * Returns the hash key as a wide string. It follows the same encoding as setHashKey, which
     * writes it.
     */
    public java.lang.String getHashKey() throws VboInsufficientInitException {
        for (;;) {
            OutputStream _os = ((ObjectImpl) this)._request("getHashKey", true);
            StringHolder _exception_id = new StringHolder();
            try {
                InputStream _is = ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke(_os, _exception_id);
                if (_exception_id.value == null) {
                    String _result = null;
                    _result = _is.read_wstring();
                    return _result;
                } else if (_exception_id.value.equals(VboInsufficientInitExceptionHelper.id())) {
                    throw VboInsufficientInitExceptionHelper.read(_is);
                } else
                    throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exception_id.value);
            } catch (org.omg.CORBA.TRANSIENT _ex) {
            }
        }
    }

    /**
     * Gets the size value as an IDL long. An IDL long is 32 bits and maps to a Java int, so no
     * narrowing or widening happens between the wire and the result.
     */
    public int getSize() throws VboInsufficientInitException {
        for (;;) {
            OutputStream _os = ((ObjectImpl) this)._request("getSize", true);
            StringHolder _exception_id = new StringHolder();
            try {
                InputStream _is = ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke(_os, _exception_id);
                if (_exception_id.value == null) {
                    int _result;
                    // The server must send exactly four bytes here. A longlong on the server side
                    // would shift every later read in the reply.
                    _result = _is.read_long();
                    return _result;
                } else if (_exception_id.value.equals(VboInsufficientInitExceptionHelper.id())) {
                    throw VboInsufficientInitExceptionHelper.read(_is);
                } else
                    throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exception_id.value);
            } catch (org.omg.CORBA.TRANSIENT _ex) {
            }
        }
    }

    /**
     * The unit arrives as a 16-bit IDL short. It is passed straight to the caller, with no check
     * of its range or of which unit it stands for.
     */
    public short getSizeUnit() throws VboInsufficientInitException {
        for (;;) {
            OutputStream _os = ((ObjectImpl) this)._request("getSizeUnit", true);
            StringHolder _exception_id = new StringHolder();
            try {
                InputStream _is = ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke(_os, _exception_id);
                if (_exception_id.value == null) {
                    short _result;
                    // Paired with write_short in setSizeUnit, so a value read back keeps the
                    // 16-bit width it was stored with.
                    _result = _is.read_short();
                    return _result;
                } else if (_exception_id.value.equals(VboInsufficientInitExceptionHelper.id())) {
                    throw VboInsufficientInitExceptionHelper.read(_is);
                } else
                    throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exception_id.value);
            } catch (org.omg.CORBA.TRANSIENT _ex) {
            }
        }
    }

    /**
     * Gets the statistics struct, which its helper rebuilds from the reply. If the server raises
     * an exception instead, nothing partial is returned.
     */
    public VbosAnalyzeTableStats getStatistics() throws VboInsufficientInitException {
        for (;;) {
            OutputStream _os = ((ObjectImpl) this)._request("getStatistics", true);
            StringHolder _exception_id = new StringHolder();
            try {
                InputStream _is = ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke(_os, _exception_id);
                if (_exception_id.value == null) {
                    VbosAnalyzeTableStats _result = null;
                    // The whole struct is read before returning, so a malformed body surfaces as
                    // an exception from the helper rather than as a half-filled object.
                    _result = VbosAnalyzeTableStatsHelper.read(_is);
                    return _result;
                } else if (_exception_id.value.equals(VboInsufficientInitExceptionHelper.id())) {
                    throw VboInsufficientInitExceptionHelper.read(_is);
                } else
                    throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exception_id.value);
            } catch (org.omg.CORBA.TRANSIENT _ex) {
            }
        }
    }

    /**
     * Gets the tablespace name, read with the same wide-string encoding that setTablespace writes.
     */
    public String getTablespace() throws VboInsufficientInitException {
        for (;;) {
            OutputStream _os = ((ObjectImpl) this)._request("getTablespace", true);
            StringHolder _exception_id = new StringHolder();
            try {
                InputStream _is = ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke(_os, _exception_id);
                if (_exception_id.value == null) {
                    String _result = null;
                    _result = _is.read_wstring();
                    return _result;
                } else if (_exception_id.value.equals(VboInsufficientInitExceptionHelper.id())) {
                    throw VboInsufficientInitExceptionHelper.read(_is);
                } else
                    throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exception_id.value);
            } catch (org.omg.CORBA.TRANSIENT _ex) {
            }
        }
    }

    /**
     * Writes the column first and the index second. The server reads them in that order, so
     * swapping the two writes would make it read the column bytes as the index.
     */
    public void insertColumnAt(VbosClusterColumn column, int index) throws VboInsufficientInitException {
        for (;;) {
            OutputStream _os = ((ObjectImpl) this)._request("insertColumnAt", true);
            VbosClusterColumnHelper.write(_os, column);
            // The index travels as a 32-bit long with no range check on this side. Any bounds
            // rule, for example rejecting an index past the end, is enforced only by the server.
            _os.write_long(index);
            StringHolder _exception_id = new StringHolder();
            try {
                InputStream _is = ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke(_os, _exception_id);
                if (_exception_id.value == null) {
                    return;
                } else if (_exception_id.value.equals(VboInsufficientInitExceptionHelper.id())) {
                    throw VboInsufficientInitExceptionHelper.read(_is);
                } else
                    throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exception_id.value);
            } catch (org.omg.CORBA.TRANSIENT _ex) {
            }
        }
    }

    /**
     * Asks the server whether the cluster is hashed. The flag comes back as a single CDR boolean
     * octet.
     */
    public boolean isHashCluster() throws VboInsufficientInitException {
        for (;;) {
            OutputStream _os = ((ObjectImpl) this)._request("isHashCluster", true);
            StringHolder _exception_id = new StringHolder();
            try {
                InputStream _is = ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke(_os, _exception_id);
                if (_exception_id.value == null) {
                    boolean _result;
                    // A boolean reply body is one octet, so the stream is fully consumed after
                    // this read.
                    _result = _is.read_boolean();
                    return _result;
                } else if (_exception_id.value.equals(VboInsufficientInitExceptionHelper.id())) {
                    throw VboInsufficientInitExceptionHelper.read(_is);
                } else
                    throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exception_id.value);
            } catch (org.omg.CORBA.TRANSIENT _ex) {
            }
        }
    }

    /**
     * Gets the second hash-related flag, using the same boolean encoding that setHashDefFun
     * writes.
     */
    public boolean isHashDefFun() throws VboInsufficientInitException {
        for (;;) {
            OutputStream _os = ((ObjectImpl) this)._request("isHashDefFun", true);
            StringHolder _exception_id = new StringHolder();
            try {
                InputStream _is = ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke(_os, _exception_id);
                if (_exception_id.value == null) {
                    boolean _result;
                    _result = _is.read_boolean();
                    return _result;
                } else if (_exception_id.value.equals(VboInsufficientInitExceptionHelper.id())) {
                    throw VboInsufficientInitExceptionHelper.read(_is);
                } else
                    throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exception_id.value);
            } catch (org.omg.CORBA.TRANSIENT _ex) {
            }
        }
    }

    /**
     * Only the index is sent. What happens at the last position, where there is nothing below, is
     * decided by the server, since this method checks nothing.
     */
    public void moveDownColumnAt(int index) throws VboInsufficientInitException {
        for (;;) {
            OutputStream _os = ((ObjectImpl) this)._request("moveDownColumnAt", true);
            // For example, moveDownColumnAt(2) sends the four-byte value 2 as the request's only
            // argument.
            _os.write_long(index);
            StringHolder _exception_id = new StringHolder();
            try {
                InputStream _is = ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke(_os, _exception_id);
                if (_exception_id.value == null) {
                    return;
                } else if (_exception_id.value.equals(VboInsufficientInitExceptionHelper.id())) {
                    throw VboInsufficientInitExceptionHelper.read(_is);
                } else
                    throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exception_id.value);
            } catch (org.omg.CORBA.TRANSIENT _ex) {
            }
        }
    }

    /**
     * Mirrors moveDownColumnAt with a different operation name. The first position is the server's
     * edge case to handle here.
     */
    public void moveUpColumnAt(int index) throws VboInsufficientInitException {
        for (;;) {
            OutputStream _os = ((ObjectImpl) this)._request("moveUpColumnAt", true);
            // The argument layout matches moveDownColumnAt exactly, so only the operation name
            // passed to _request tells the server which way to move.
            _os.write_long(index);
            StringHolder _exception_id = new StringHolder();
            try {
                InputStream _is = ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke(_os, _exception_id);
                if (_exception_id.value == null) {
                    return;
                } else if (_exception_id.value.equals(VboInsufficientInitExceptionHelper.id())) {
                    throw VboInsufficientInitExceptionHelper.read(_is);
                } else
                    throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exception_id.value);
            } catch (org.omg.CORBA.TRANSIENT _ex) {
            }
        }
    }

    /**
     * Identifies the column to remove by position, not by value. The index is written as a 32-bit
     * long, and negative values are sent unchanged.
     */
    public void removeColumn(int index) throws VboInsufficientInitException {
        for (;;) {
            OutputStream _os = ((ObjectImpl) this)._request("removeColumn", true);
            _os.write_long(index);
            StringHolder _exception_id = new StringHolder();
            try {
                InputStream _is = ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke(_os, _exception_id);
                if (_exception_id.value == null) {
                    return;
                } else if (_exception_id.value.equals(VboInsufficientInitExceptionHelper.id())) {
                    throw VboInsufficientInitExceptionHelper.read(_is);
                } else
                    throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exception_id.value);
            } catch (org.omg.CORBA.TRANSIENT _ex) {
            }
        }
    }

    /**
     * Sends the hash flag as one boolean octet. There is no local state to update, because the
     * value lives only on the server.
     */
    public void setHashCluster(boolean hashCluster) throws VboInsufficientInitException {
        for (;;) {
            OutputStream _os = ((ObjectImpl) this)._request("setHashCluster", true);
            // Writing a boolean is the request's entire body, so the server reads exactly one
            // octet after the operation header.
            _os.write_boolean(hashCluster);
            StringHolder _exception_id = new StringHolder();
            try {
                InputStream _is = ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke(_os, _exception_id);
                if (_exception_id.value == null) {
                    return;
                } else if (_exception_id.value.equals(VboInsufficientInitExceptionHelper.id())) {
                    throw VboInsufficientInitExceptionHelper.read(_is);
                } else
                    throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exception_id.value);
            } catch (org.omg.CORBA.TRANSIENT _ex) {
            }
        }
    }

    /**
     * Writes the column name as a wide string to match the read_wstring in getHashColumn.
     */
    public void setHashColumn(java.lang.String hashColumn) throws VboInsufficientInitException {
        for (;;) {
            OutputStream _os = ((ObjectImpl) this)._request("setHashColumn", true);
            _os.write_wstring(hashColumn);
            StringHolder _exception_id = new StringHolder();
            try {
                InputStream _is = ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke(_os, _exception_id);
                if (_exception_id.value == null) {
                    return;
                } else if (_exception_id.value.equals(VboInsufficientInitExceptionHelper.id())) {
                    throw VboInsufficientInitExceptionHelper.read(_is);
                } else
                    throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exception_id.value);
            } catch (org.omg.CORBA.TRANSIENT _ex) {
            }
        }
    }

    /**
     * Sets the second hash-related flag. It uses the boolean layout that isHashDefFun reads back.
     */
    public void setHashDefFun(boolean hashDefFun) throws VboInsufficientInitException {
        for (;;) {
            OutputStream _os = ((ObjectImpl) this)._request("setHashDefFun", true);
            _os.write_boolean(hashDefFun);
            StringHolder _exception_id = new StringHolder();
            try {
                InputStream _is = ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke(_os, _exception_id);
                if (_exception_id.value == null) {
                    return;
                } else if (_exception_id.value.equals(VboInsufficientInitExceptionHelper.id())) {
                    throw VboInsufficientInitExceptionHelper.read(_is);
                } else
                    throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exception_id.value);
            } catch (org.omg.CORBA.TRANSIENT _ex) {
            }
        }
    }

    /**
     * Sends the hash key text as a wide string. The getter decodes it with read_wstring.
     */
    public void setHashKey(java.lang.String hashKey) throws VboInsufficientInitException {
        for (;;) {
            OutputStream _os = ((ObjectImpl) this)._request("setHashKey", true);
            // A TRANSIENT failure causes this string to be marshalled again into the next request
            // stream, since the stream from a failed attempt is not reused.
            _os.write_wstring(hashKey);
            StringHolder _exception_id = new StringHolder();
            try {
                InputStream _is = ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke(_os, _exception_id);
                if (_exception_id.value == null) {
                    return;
                } else if (_exception_id.value.equals(VboInsufficientInitExceptionHelper.id())) {
                    throw VboInsufficientInitExceptionHelper.read(_is);
                } else
                    throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exception_id.value);
            } catch (org.omg.CORBA.TRANSIENT _ex) {
            }
        }
    }

    /**
     * Writes the size as a 32-bit long, the counterpart of read_long in getSize. For example,
     * setSize(100) followed by getSize() reads back 100 if the server stores it unchanged.
     */
    public void setSize(int size) throws VboInsufficientInitException {
        for (;;) {
            OutputStream _os = ((ObjectImpl) this)._request("setSize", true);
            _os.write_long(size);
            StringHolder _exception_id = new StringHolder();
            try {
                InputStream _is = ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke(_os, _exception_id);
                if (_exception_id.value == null) {
                    return;
                } else if (_exception_id.value.equals(VboInsufficientInitExceptionHelper.id())) {
                    throw VboInsufficientInitExceptionHelper.read(_is);
                } else
                    throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exception_id.value);
            } catch (org.omg.CORBA.TRANSIENT _ex) {
            }
        }
    }

    /**
     * Writes the unit as a 16-bit short. Java's short type already limits the caller to the range
     * the wire format can carry.
     */
    public void setSizeUnit(short sizeUnit) throws VboInsufficientInitException {
        for (;;) {
            OutputStream _os = ((ObjectImpl) this)._request("setSizeUnit", true);
            _os.write_short(sizeUnit);
            StringHolder _exception_id = new StringHolder();
            try {
                InputStream _is = ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke(_os, _exception_id);
                if (_exception_id.value == null) {
                    return;
                } else if (_exception_id.value.equals(VboInsufficientInitExceptionHelper.id())) {
                    throw VboInsufficientInitExceptionHelper.read(_is);
                } else
                    throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exception_id.value);
            } catch (org.omg.CORBA.TRANSIENT _ex) {
            }
        }
    }

    /**
     * Writes the tablespace name as a wide string, matching getTablespace.
     */
    public void setTablespace(String tablespace) throws VboInsufficientInitException {
        for (;;) {
            OutputStream _os = ((ObjectImpl) this)._request("setTablespace", true);
            // The string is written before the holder is created, so a failure while marshalling
            // it is thrown before any invoke takes place.
            _os.write_wstring(tablespace);
            StringHolder _exception_id = new StringHolder();
            try {
                InputStream _is = ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke(_os, _exception_id);
                if (_exception_id.value == null) {
                    return;
                } else if (_exception_id.value.equals(VboInsufficientInitExceptionHelper.id())) {
                    throw VboInsufficientInitExceptionHelper.read(_is);
                } else
                    throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exception_id.value);
            } catch (org.omg.CORBA.TRANSIENT _ex) {
            }
        }
    }

    /**
     * Writes the column first and then the index it replaces, the same order as insertColumnAt. It
     * is the only operation here that declares two user exceptions.
     */
    public void updateColumn(VbosClusterColumn column, int index) throws VboInsufficientInitException, VboDataSourceUpdateException {
        for (;;) {
            OutputStream _os = ((ObjectImpl) this)._request("updateColumn", true);
            VbosClusterColumnHelper.write(_os, column);
            _os.write_long(index);
            StringHolder _exception_id = new StringHolder();
            try {
                InputStream _is = ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke(_os, _exception_id);
                if (_exception_id.value == null) {
                    return;
                } else if (_exception_id.value.equals(VboInsufficientInitExceptionHelper.id())) {
                    // The exception id is compared with the insufficient-init id first. Because
                    // the ids differ, the order of the two checks does not change which exception
                    // is thrown.
                    throw VboInsufficientInitExceptionHelper.read(_is);
                } else if (_exception_id.value.equals(VboDataSourceUpdateExceptionHelper.id())) {
                    // Reached when the server reports a data-source update failure. Its fields are
                    // read from the reply and thrown; any id that matches neither check becomes
                    // the MARSHAL below.
                    throw VboDataSourceUpdateExceptionHelper.read(_is);
                } else
                    throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exception_id.value);
            } catch (org.omg.CORBA.TRANSIENT _ex) {
            }
        }
    }
}
