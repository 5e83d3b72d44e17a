/*
 * Acts as a client-side proxy for a remote cached result set. Each interface method marshals its
 * arguments into a request, sends it through the ORB and unmarshals the typed reply. Every method
 * runs the same endless loop: `_request` opens a fresh output stream for the named operation, the
 * arguments are written in declared order, `_invoke` sends the request and returns the reply
 * stream, and the result is read from that stream. A TRANSIENT failure is caught and discarded, so
 * the loop sends the same request again with no limit on attempts, while any other system
 * exception leaves the method.
 */
package oracle.sysman.vdb;

import com.inprise.vbroker.CORBA.portable.ObjectImpl;

/**
 * Extends the ORB's `ObjectImpl` so that `_request` and `_invoke` reach the delegate bound to the
 * remote reference, and implements `VdbCachedResultSet` so that callers use it like a local
 * object.
 */
public class _st_VdbCachedResultSet extends ObjectImpl implements oracle.sysman.vdb.VdbCachedResultSet {
    protected oracle.sysman.vdb.VdbCachedResultSet _wrapper = null;
    //implementation for the interface: oracle.sysman.vdb.VdbCachedResultSet

    /// Method implementations

    /**
     *
     * @param param0 - int  - columnIndex
     * @return boolean
     */
    public boolean columnIsNotNull(int param0) {
        // The loop ends only by a return or by an exception other than TRANSIENT, and a TRANSIENT
        // reply restarts the whole round trip.
        while (true) {
            // `_request` is called inside the loop, so each attempt marshals into a new stream
            // instead of reusing one already passed to `_invoke`. The true argument asks for a
            // reply, which the boolean result needs.
            org.omg.CORBA.portable.OutputStream _out = ((org.omg.CORBA.portable.ObjectImpl) this)._request("columnIsNotNull", true);
            // `columnIndex` goes on the wire as a CORBA long, a 32-bit signed value, so the full
            // Java int range is carried unchanged and no range check is made here.
            _out.write_long(param0);
            org.omg.CORBA.portable.InputStream _in = null;
            try {
                // The cast to the vendor `ObjectImpl` gives access to its two-argument `_invoke`.
                // Passing null for the exception-id holder fits an operation with no user
                // exceptions, so any failure surfaces as a system exception.
                _in = ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke(_out, null);
                // The boolean is the whole reply body, so reading it consumes the result.
                return _in.read_boolean();
            } catch (org.omg.CORBA.TRANSIENT _ex0) {
            }
        }

    }

    /**
     *
     * @return java.lang.String[]
     */
    public java.lang.String[] getColumnHeaders() {
        // Takes no arguments, so the request carries only the operation name.
        while (true) {
            org.omg.CORBA.portable.OutputStream _out = ((org.omg.CORBA.portable.ObjectImpl) this)._request("getColumnHeaders", true);
            org.omg.CORBA.portable.InputStream _in = null;
            try {
                _in = ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke(_out, null);
                // `stringSeqHelper` decodes the sequence of header strings in the reply into a
                // Java array.
                return stringSeqHelper.read(_in);
            } catch (org.omg.CORBA.TRANSIENT _ex0) {
            }
        }

    }

    /**
     *
     * @param param0 - int  - columnIndex
     * @return int
     */
    public int getColumnType(int param0) {
        while (true) {
            org.omg.CORBA.portable.OutputStream _out = ((org.omg.CORBA.portable.ObjectImpl) this)._request("getColumnType", true);
            _out.write_long(param0);
            org.omg.CORBA.portable.InputStream _in = null;
            try {
                _in = ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke(_out, null);
                // The type code travels as a 32-bit CORBA long and is returned as is, with no
                // interpretation or check in this proxy.
                return _in.read_long();
            } catch (org.omg.CORBA.TRANSIENT _ex0) {
            }
        }

    }

    /**
     *
     * @param param0 - int  - columnIndex
     * @return java.lang.String
     */
    public java.lang.String getColumnTypeName(int param0) {
        while (true) {
            org.omg.CORBA.portable.OutputStream _out = ((org.omg.CORBA.portable.ObjectImpl) this)._request("getColumnTypeName", true);
            _out.write_long(param0);
            org.omg.CORBA.portable.InputStream _in = null;
            try {
                _in = ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke(_out, null);
                // `read_wstring` decodes a wide string, so type names are not limited to a
                // single-byte character set.
                return _in.read_wstring();
            } catch (org.omg.CORBA.TRANSIENT _ex0) {
            }
        }

    }

    /**
     *
     * @return int[]
     */
    public int[] getColumnTypes() {
        while (true) {
            org.omg.CORBA.portable.OutputStream _out = ((org.omg.CORBA.portable.ObjectImpl) this)._request("getColumnTypes", true);
            org.omg.CORBA.portable.InputStream _in = null;
            try {
                _in = ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke(_out, null);
                // `longSeqHelper` decodes a sequence of 32-bit CORBA longs into an int array.
                // Unlike `getColumnType`, this fetches all codes in one round trip.
                return longSeqHelper.read(_in);
            } catch (org.omg.CORBA.TRANSIENT _ex0) {
            }
        }

    }

    /**
     *
     * @return oracle.sysman.vdb.VdbCachedResultSetFetchStatus
     */
    public oracle.sysman.vdb.VdbCachedResultSetFetchStatus getFetchStatus() {
        while (true) {
            org.omg.CORBA.portable.OutputStream _out = ((org.omg.CORBA.portable.ObjectImpl) this)._request("getFetchStatus", true);
            org.omg.CORBA.portable.InputStream _in = null;
            try {
                _in = ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke(_out, null);
                // The fetch status is a structured type, so its helper unmarshals each of its
                // fields from the reply in wire order.
                return oracle.sysman.vdb.VdbCachedResultSetFetchStatusHelper.read(_in);
            } catch (org.omg.CORBA.TRANSIENT _ex0) {
            }
        }

    }

    /**
     *
     * @return oracle.sysman.vdb.VdbCachedResultSetFetchResult
     */
    public oracle.sysman.vdb.VdbCachedResultSetFetchResult getInitialFetchResult() {
        while (true) {
            org.omg.CORBA.portable.OutputStream _out = ((org.omg.CORBA.portable.ObjectImpl) this)._request("getInitialFetchResult", true);
            org.omg.CORBA.portable.InputStream _in = null;
            try {
                _in = ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke(_out, null);
                // The initial fetch result is read by its own helper, in the same way as the fetch
                // status.
                return oracle.sysman.vdb.VdbCachedResultSetFetchResultHelper.read(_in);
            } catch (org.omg.CORBA.TRANSIENT _ex0) {
            }
        }

    }

    /**
     *
     * @param param0 - int  - row
     * @param param1 - int  - col
     * @return java.lang.String
     */
    public java.lang.String getItem(int param0, int param1) {
        while (true) {
            org.omg.CORBA.portable.OutputStream _out = ((org.omg.CORBA.portable.ObjectImpl) this)._request("getItem", true);
            // `row` is written before `col`, and the receiver reads them by position. Swapping
            // these two writes would address a transposed cell without any error.
            _out.write_long(param0);
            _out.write_long(param1);
            org.omg.CORBA.portable.InputStream _in = null;
            try {
                _in = ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke(_out, null);
                return _in.read_wstring();
            } catch (org.omg.CORBA.TRANSIENT _ex0) {
            }
        }

    }

    /**
     *
     * @return java.lang.String
     */
    public java.lang.String getNLSDateFormat() {
        while (true) {
            org.omg.CORBA.portable.OutputStream _out = ((org.omg.CORBA.portable.ObjectImpl) this)._request("getNLSDateFormat", true);
            org.omg.CORBA.portable.InputStream _in = null;
            try {
                _in = ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke(_out, null);
                // The date format is returned as a wide string exactly as the remote object
                // reports it.
                return _in.read_wstring();
            } catch (org.omg.CORBA.TRANSIENT _ex0) {
            }
        }

    }

    /**
     *
     * @return int
     */
    public int getNumColumns() {
        while (true) {
            org.omg.CORBA.portable.OutputStream _out = ((org.omg.CORBA.portable.ObjectImpl) this)._request("getNumColumns", true);
            org.omg.CORBA.portable.InputStream _in = null;
            try {
                _in = ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke(_out, null);
                return _in.read_long();
            } catch (org.omg.CORBA.TRANSIENT _ex0) {
            }
        }

    }

    /**
     *
     * @return int
     */
    public int getNumRows() {
        while (true) {
            org.omg.CORBA.portable.OutputStream _out = ((org.omg.CORBA.portable.ObjectImpl) this)._request("getNumRows", true);
            org.omg.CORBA.portable.InputStream _in = null;
            try {
                _in = ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke(_out, null);
                // The row count comes fresh from the remote object on every call, and nothing is
                // cached in this proxy.
                return _in.read_long();
            } catch (org.omg.CORBA.TRANSIENT _ex0) {
            }
        }

    }

    /**
     *
     * @param param0 - int  - start
     * @param param1 - int  - count
     * @return java.lang.String[][]
     */
    public java.lang.String[][] getRows(int param0, int param1) {
        while (true) {
            org.omg.CORBA.portable.OutputStream _out = ((org.omg.CORBA.portable.ObjectImpl) this)._request("getRows", true);
            // `start` and `count` are sent as two 32-bit longs in that order. No range check
            // happens here, so out-of-range values reach the remote side as given.
            _out.write_long(param0);
            _out.write_long(param1);
            org.omg.CORBA.portable.InputStream _in = null;
            try {
                _in = ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke(_out, null);
                // `VdbStringResultSetHelper` decodes the reply into the two-dimensional string
                // array that is returned.
                return oracle.sysman.vdb.VdbStringResultSetHelper.read(_in);
            } catch (org.omg.CORBA.TRANSIENT _ex0) {
            }
        }

    }

    /**
     *
     * @return boolean
     */
    public boolean isFinished() {
        while (true) {
            org.omg.CORBA.portable.OutputStream _out = ((org.omg.CORBA.portable.ObjectImpl) this)._request("isFinished", true);
            org.omg.CORBA.portable.InputStream _in = null;
            try {
                _in = ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke(_out, null);
                return _in.read_boolean();
            } catch (org.omg.CORBA.TRANSIENT _ex0) {
            }
        }

    }

    /**
     *
     */
    public void release() {
        while (true) {
            org.omg.CORBA.portable.OutputStream _out = ((org.omg.CORBA.portable.ObjectImpl) this)._request("release", true);
            org.omg.CORBA.portable.InputStream _in = null;
            try {
                _in = ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke(_out, null);
                // `release` has no result, so returning right after `_invoke` confirms only that a
                // reply arrived. A TRANSIENT failure makes the loop send `release` again.
                return;
            } catch (org.omg.CORBA.TRANSIENT _ex0) {
            }
        }

    }

    /**
     *
     * @param param0 - int  - maxRowFetch
     */
    public void setMaxRowFetch(int param0) {
        while (true) {
            org.omg.CORBA.portable.OutputStream _out = ((org.omg.CORBA.portable.ObjectImpl) this)._request("setMaxRowFetch", true);
            // `maxRowFetch` is sent as a single 32-bit long, and nothing is returned.
            _out.write_long(param0);
            org.omg.CORBA.portable.InputStream _in = null;
            try {
                _in = ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke(_out, null);
                return;
            } catch (org.omg.CORBA.TRANSIENT _ex0) {
            }
        }

    }

    /**
     *
     * @param param0 - int  - column
     * @param param1 - boolean  - ascending
     */
    public void sort(int param0, boolean param1) {
        while (true) {
            org.omg.CORBA.portable.OutputStream _out = ((org.omg.CORBA.portable.ObjectImpl) this)._request("sort", true);
            // `column` is written first and the `ascending` flag second, as a CORBA boolean. The
            // receiver depends on this order.
            _out.write_long(param0);
            _out.write_boolean(param1);
            org.omg.CORBA.portable.InputStream _in = null;
            try {
                _in = ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke(_out, null);
                return;
            } catch (org.omg.CORBA.TRANSIENT _ex0) {
            }
        }

    }

    /**
     *
     * @param param0 - int  - column
     * @param param1 - boolean  - ascending
     */
    public void sortData(int param0, boolean param1) {
        while (true) {
            // Same wire layout as `sort`, but a distinct operation name, so the remote object
            // dispatches it as a separate operation.
            org.omg.CORBA.portable.OutputStream _out = ((org.omg.CORBA.portable.ObjectImpl) this)._request("sortData", true);
            _out.write_long(param0);
            _out.write_boolean(param1);
            org.omg.CORBA.portable.InputStream _in = null;
            try {
                _in = ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke(_out, null);
                return;
            } catch (org.omg.CORBA.TRANSIENT _ex0) {
            }
        }

    }

    //remaining implementation from ObjectImpl

    private static java.lang.String[] __ids = {"IDL:oracle/sysman/vdb/VdbCachedResultSet:1.0"};

    /**
     * Returns the repository id list used when checking whether a reference supports this
     * interface. The shared static array itself is returned.
     */
    public java.lang.String[] _ids() {
        return __ids;
    }

    public oracle.sysman.vdb.VdbCachedResultSet _this() {
        // Returns the proxy itself, typed as the interface.
        return this;
    }

}
