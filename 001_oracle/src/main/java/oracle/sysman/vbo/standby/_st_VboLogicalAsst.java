/*
 * A client-side CORBA stub for the remote VboLogicalAsst interface, using the request machinery
 * inherited from _st_VboDBObject. Two query methods fetch arrays of LogicalNonUniqueColInfo, and
 * two update methods send a table name with either its key columns or its owner, returning
 * nothing. Each call writes its arguments in a fixed order and invokes through the VisiBroker
 * ObjectImpl. A user-exception id in the reply is mapped to the declared typed exception or to
 * MARSHAL. After a TRANSIENT failure the whole request is rebuilt and sent again, with no limit on
 * attempts.
 */
package oracle.sysman.vbo.standby;

import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo._st_VboDBObject;
import oracle.sysman.vbo.standby.VboLogicalAsstPackage.LogicalNonUniqueColInfo;
import oracle.sysman.vbo.standby.VboLogicalAsstPackage.logicalSeqHelper;
import oracle.sysman.vbo.standby.VboLogicalAsstPackage.stringSeqHelper;

import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.StringHolder;
import org.omg.CORBA.TRANSIENT;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public class _st_VboLogicalAsst extends _st_VboDBObject
// IDL:oracle/sysman/vbo/VboDBObject:1.0
        implements VboLogicalAsst
// IDL:oracle/sysman/vbo/standby/VboLogicalAsst:1.0
{
    /**
     * Repository ids, most specific first; unlike the config stub there is no VboStandby entry, so
     * the chain goes straight from VboLogicalAsst to VboDBObject.
     */
    private static String[] __ids = {
            "IDL:oracle/sysman/vbo/standby/VboLogicalAsst:1.0",
            "IDL:oracle/sysman/vbo/VboDBObject:1.0",
            "IDL:oracle/sysman/vbo/VboObject:1.0",
            "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"};

    /**
     * Returns the shared static array directly, not a copy.
     */
    public String[] _ids() {
        return __ids;
    }

    /**
     * Reads the reply as a sequence of column records; only VboInsufficientInitException is
     * recognised, and any other id becomes MARSHAL.
     */
    public LogicalNonUniqueColInfo[] getBadCols()
            throws VboInsufficientInitException {
        while (true) {
            OutputStream _output = super._request("getBadCols", true);
            StringHolder _id = new StringHolder();
            try {
                InputStream _input = ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke(_output, _id);
                if (_id.value != null) {
                    if (_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id())) {
                        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
                    } else {
                        throw new MARSHAL("Unexpected User Exception: " + _id.value);
                    }
                } else {
                    // logicalSeqHelper reads a length and then that many elements, so an empty
                    // reply gives a zero-length array.
                    return logicalSeqHelper.read(_input);
                }
            } catch (TRANSIENT _exception) {
            }
        }
    }

    /**
     * Same wire shape and decoding as getBadCols; only the operation name sent to the server
     * differs.
     */
    public LogicalNonUniqueColInfo[] getGoodCols()
            throws VboInsufficientInitException {
        while (true) {
            OutputStream _output = super._request("getGoodCols", true);
            StringHolder _id = new StringHolder();
            try {
                InputStream _input = ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke(_output, _id);
                if (_id.value != null) {
                    if (_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id())) {
                        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
                    } else {
                        throw new MARSHAL("Unexpected User Exception: " + _id.value);
                    }
                } else {
                    return logicalSeqHelper.read(_input);
                }
            } catch (TRANSIENT _exception) {
            }
        }
    }

    /**
     * Updates the key of one table; the declared failure here is VboDataSourceUpdateException
     * rather than the initialisation exceptions used by the getters.
     */
    public void setKey(String tableName, String[] tableKeyCols)
            throws VboDataSourceUpdateException {
        while (true) {
            OutputStream _output = super._request("setKey", true);
            _output.write_wstring(tableName);
            // The column names are written as a sequence after the table name; the server reads
            // them in that order, so swapping the two writes would misalign the request.
            stringSeqHelper.write(_output, tableKeyCols);
            StringHolder _id = new StringHolder();
            try {
                InputStream _input = ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke(_output, _id);
                if (_id.value != null) {
                    if (_id.value.equals(oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.id())) {
                        throw oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.read(_input);
                    } else {
                        throw new MARSHAL("Unexpected User Exception: " + _id.value);
                    }
                } else {
                    // Nothing is read back for a void operation, so a null id is the whole success
                    // signal.
                    return;
                }
            } catch (TRANSIENT _exception) {
            }
        }
    }

    /**
     * Marks a table as skipped, identified by owner and table name.
     */
    public void setSkipTable(String owner, String tableName)
            throws VboDataSourceUpdateException {
        while (true) {
            OutputStream _output = super._request("setSkipTable", true);
            // Owner goes first and table name second; both are wide strings, so swapped arguments
            // would still send without error but name the wrong table.
            _output.write_wstring(owner);
            _output.write_wstring(tableName);
            StringHolder _id = new StringHolder();
            try {
                InputStream _input = ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke(_output, _id);
                if (_id.value != null) {
                    if (_id.value.equals(oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.id())) {
                        throw oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.read(_input);
                    } else {
                        throw new MARSHAL("Unexpected User Exception: " + _id.value);
                    }
                } else {
                    // Returns without reading the stream, because the operation has no result.
                    return;
                }
            } catch (TRANSIENT _exception) {
            }
        }
    }

}
