/*
 * Server-side CORBA skeleton for VboiSession servants, built on the VisiBroker Skeleton base. The
 * ORB hands each request to the MethodPointer overload of _execute, which sends interface id 0 to
 * the static switch in this class and ids 1 to 3 to the static dispatchers of the three parent
 * skeletons, always passing this object as the servant. Each switch case reads any arguments from
 * the request stream, calls one abstract operation, and writes either the result or the declared
 * user exception to the reply stream. The _methods table, the case indexes and the _ids order must
 * stay in step, and concrete subclasses supply every operation.
 */
package oracle.sysman.vbo.vboi;

import com.inprise.vbroker.CORBA.portable.Skeleton;

import oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException;
import oracle.sysman.emSDK.adminObj.server.InitFailureException;
import oracle.sysman.emSDK.adminObj.server.InsufficientInitException;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.adminObj.server.ValidateException;
import oracle.sysman.vbo.SessionNotFoundException;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboServer;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vboi.VboiSessionPackage.VboiSessionLongOpColumn;
import oracle.sysman.vbo.vboi.VboiSessionPackage.VboiSessionResumableStmt;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

import org.omg.CORBA.IntHolder;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Abstract so that a concrete subclass only implements the operations; marshalling, dispatch and
 * type identification all come from this class, and an instance of that subclass is the servant
 * that _execute calls into.
 */
public abstract class _VboiSessionImplBase extends Skeleton implements VboiSession {


    protected VboiSession _wrapper = null;

    //  constructors
    public _VboiSessionImplBase() {
        // Delegates straight to the Skeleton no-argument constructor; this class adds no
        // per-instance setup.
        super();
    }

    protected _VboiSessionImplBase(String instanceName) {
        // Hands instanceName to Skeleton unchanged; this class does nothing else with it.
        super(instanceName);
    }

    // Returns true when a user exception was written to the reply instead of a result.
    public static boolean _execute(VboiSession servant, final int methodIndex, final InputStream in, final OutputStream out) {

        // Only the catch blocks below set this. A successful call, including the void operations
        // that write nothing, leaves it false.
        boolean retValue = false;
        // methodIndex is the method id of a MethodPointer whose interface id is 0, so cases 0 to
        // 25 line up one for one with the first 26 entries of _methods. For example,
        // setResumableTimeOut is entry (0, 25) and is served by case 25. Any other index falls to
        // default.
        switch (methodIndex) {
            // Each case wraps its call in a labelled block. The break inside try or catch leaves
            // only that block, and the plain break after the block then leaves the switch, so no
            // case falls through into the next one.
            case 0:getSessionID_exceptionHandler: {
                try {
                    final long out_value = servant.getSessionID();
                    // Written only after getSessionID returns. If the call throws, nothing has
                    // been written for the result, and the reply carries just the exception. A
                    // Java long goes out as an IDL long long, which is 64 bits.
                    out.write_longlong(out_value);
                    break getSessionID_exceptionHandler;
                } catch (final oracle.sysman.vbo.VboInsufficientInitException e) {
                    retValue = true;
                    // The Helper writes the exception's repository id and members so the client
                    // can rebuild it. Exceptions not caught here, such as runtime errors,
                    // propagate out of _execute untouched.
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, e);
                    break getSessionID_exceptionHandler;
                }
            }
            break;
            case 1:getSerialNumber_exceptionHandler: {
                try {
                    final long out_value = servant.getSerialNumber();
                    // Same pattern as case 0: the serial number is a Java long and is sent as a
                    // 64-bit long long.
                    out.write_longlong(out_value);
                    break getSerialNumber_exceptionHandler;
                } catch (final oracle.sysman.vbo.VboInsufficientInitException e) {
                    retValue = true;
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, e);
                    break getSerialNumber_exceptionHandler;
                }
            }
            break;
            case 2:getStatus_exceptionHandler: {
                try {
                    final String out_value = servant.getStatus();
                    // String attributes go out with write_wstring as IDL wide strings, so the
                    // client must read them with read_wstring at the same position.
                    out.write_wstring(out_value);
                    break getStatus_exceptionHandler;
                } catch (final oracle.sysman.vbo.VboInsufficientInitException e) {
                    retValue = true;
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, e);
                    break getStatus_exceptionHandler;
                }
            }
            break;
            case 3:getUserName_exceptionHandler: {
                try {
                    final String out_value = servant.getUserName();
                    out.write_wstring(out_value);
                    break getUserName_exceptionHandler;
                } catch (final oracle.sysman.vbo.VboInsufficientInitException e) {
                    retValue = true;
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, e);
                    break getUserName_exceptionHandler;
                }
            }
            break;
            case 4:getSchemaName_exceptionHandler: {
                try {
                    final String out_value = servant.getSchemaName();
                    out.write_wstring(out_value);
                    break getSchemaName_exceptionHandler;
                } catch (final oracle.sysman.vbo.VboInsufficientInitException e) {
                    retValue = true;
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, e);
                    break getSchemaName_exceptionHandler;
                }
            }
            break;
            case 5:getOSUser_exceptionHandler: {
                try {
                    final String out_value = servant.getOSUser();
                    out.write_wstring(out_value);
                    break getOSUser_exceptionHandler;
                } catch (final oracle.sysman.vbo.VboInsufficientInitException e) {
                    retValue = true;
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, e);
                    break getOSUser_exceptionHandler;
                }
            }
            break;
            case 6:getTerminal_exceptionHandler: {
                try {
                    final String out_value = servant.getTerminal();
                    out.write_wstring(out_value);
                    break getTerminal_exceptionHandler;
                } catch (final oracle.sysman.vbo.VboInsufficientInitException e) {
                    retValue = true;
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, e);
                    break getTerminal_exceptionHandler;
                }
            }
            break;
            case 7:getMachine_exceptionHandler: {
                try {
                    final String out_value = servant.getMachine();
                    out.write_wstring(out_value);
                    break getMachine_exceptionHandler;
                } catch (final oracle.sysman.vbo.VboInsufficientInitException e) {
                    retValue = true;
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, e);
                    break getMachine_exceptionHandler;
                }
            }
            break;
            case 8:getProgram_exceptionHandler: {
                try {
                    final String out_value = servant.getProgram();
                    out.write_wstring(out_value);
                    break getProgram_exceptionHandler;
                } catch (final oracle.sysman.vbo.VboInsufficientInitException e) {
                    retValue = true;
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, e);
                    break getProgram_exceptionHandler;
                }
            }
            break;
            case 9:getLoggedOnSince_exceptionHandler: {
                try {
                    final String out_value = servant.getLoggedOnSince();
                    out.write_wstring(out_value);
                    break getLoggedOnSince_exceptionHandler;
                } catch (final oracle.sysman.vbo.VboInsufficientInitException e) {
                    retValue = true;
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, e);
                    break getLoggedOnSince_exceptionHandler;
                }
            }
            break;
            case 10:getType_exceptionHandler: {
                try {
                    final String out_value = servant.getType();
                    out.write_wstring(out_value);
                    break getType_exceptionHandler;
                } catch (final oracle.sysman.vbo.VboInsufficientInitException e) {
                    retValue = true;
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, e);
                    break getType_exceptionHandler;
                }
            }
            break;
            case 11:getLastActivity_exceptionHandler: {
                try {
                    final String out_value = servant.getLastActivity();
                    out.write_wstring(out_value);
                    break getLastActivity_exceptionHandler;
                } catch (final oracle.sysman.vbo.VboInsufficientInitException e) {
                    retValue = true;
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, e);
                    break getLastActivity_exceptionHandler;
                }
            }
            break;
            case 12:getSessionSQL_exceptionHandler: {
                try {
                    final String out_value = servant.getSessionSQL();
                    out.write_wstring(out_value);
                    break getSessionSQL_exceptionHandler;
                } catch (final oracle.sysman.vbo.VboInsufficientInitException e) {
                    retValue = true;
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, e);
                    break getSessionSQL_exceptionHandler;
                }
            }
            break;
            case 13:getSessionSQLCommandType_exceptionHandler: {
                try {
                    final int out_value = servant.getSessionSQLCommandType();
                    // An int result is sent with write_long because the IDL long type is 32 bits.
                    // For example, a command type of 3 occupies 4 bytes on the wire, not the 8
                    // that write_longlong would use.
                    out.write_long(out_value);
                    break getSessionSQLCommandType_exceptionHandler;
                } catch (final oracle.sysman.vbo.VboInsufficientInitException e) {
                    retValue = true;
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, e);
                    break getSessionSQLCommandType_exceptionHandler;
                }
            }
            break;
            case 14:getConsumerGroup_exceptionHandler: {
                try {
                    final String out_value = servant.getConsumerGroup();
                    out.write_wstring(out_value);
                    break getConsumerGroup_exceptionHandler;
                } catch (final oracle.sysman.vbo.VboInsufficientInitException e) {
                    retValue = true;
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, e);
                    break getConsumerGroup_exceptionHandler;
                }
            }
            break;
            case 15:getSessionAddress_exceptionHandler: {
                try {
                    final String out_value = servant.getSessionAddress();
                    out.write_wstring(out_value);
                    break getSessionAddress_exceptionHandler;
                } catch (final oracle.sysman.vbo.VboInsufficientInitException e) {
                    retValue = true;
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, e);
                    break getSessionAddress_exceptionHandler;
                }
            }
            break;
            case 16:getSessionHashValue_exceptionHandler: {
                try {
                    final String out_value = servant.getSessionHashValue();
                    out.write_wstring(out_value);
                    break getSessionHashValue_exceptionHandler;
                } catch (final oracle.sysman.vbo.VboInsufficientInitException e) {
                    retValue = true;
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, e);
                    break getSessionHashValue_exceptionHandler;
                }
            }
            break;
            case 17:disconnect_exceptionHandler: {
                try {
                    // A void operation: on success nothing is written to out, so the reply body is
                    // empty and retValue stays false.
                    servant.disconnect();
                    break disconnect_exceptionHandler;
                } catch (final oracle.sysman.vbo.VboDataSourceUpdateException e) {
                    // Unlike the getters, disconnect declares VboDataSourceUpdateException, so
                    // that is the exception this case turns into a user-exception reply.
                    retValue = true;
                    oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.write(out, e);
                    break disconnect_exceptionHandler;
                }
            }
            break;
            case 18:disconnectPostTransactional_exceptionHandler: {
                try {
                    // Same shape as case 17; both disconnect operations share the data-source
                    // update exception.
                    servant.disconnectPostTransactional();
                    break disconnectPostTransactional_exceptionHandler;
                } catch (final oracle.sysman.vbo.VboDataSourceUpdateException e) {
                    retValue = true;
                    oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.write(out, e);
                    break disconnectPostTransactional_exceptionHandler;
                }
            }
            break;
            case 19:getSessionLongOpInfo_exceptionHandler: {
                try {
                    final oracle.sysman.vbo.vboi.VboiSessionPackage.VboiSessionLongOpColumn[] out_value = servant
                            .getSessionLongOpInfo();
                    // The sequence helper marshals the whole array as an IDL sequence: the element
                    // count first, then each VboiSessionLongOpColumn in order.
                    oracle.sysman.vbo.vboi.VboiSessionPackage.VboiSessionLongOpColumnSeqHelper.write(out, out_value);
                    break getSessionLongOpInfo_exceptionHandler;
                } catch (final oracle.sysman.vbo.VboInsufficientInitException e) {
                    retValue = true;
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, e);
                    break getSessionLongOpInfo_exceptionHandler;
                }
            }
            break;
            case 20:getSessionLongOpHistoryInfo_exceptionHandler: {
                try {
                    final oracle.sysman.vbo.vboi.VboiSessionPackage.VboiSessionLongOpColumn[] out_value = servant
                            .getSessionLongOpHistoryInfo();
                    // Uses the same element type and helper as case 19, so both replies have
                    // identical layout on the wire.
                    oracle.sysman.vbo.vboi.VboiSessionPackage.VboiSessionLongOpColumnSeqHelper.write(out, out_value);
                    break getSessionLongOpHistoryInfo_exceptionHandler;
                } catch (final oracle.sysman.vbo.VboInsufficientInitException e) {
                    retValue = true;
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, e);
                    break getSessionLongOpHistoryInfo_exceptionHandler;
                }
            }
            break;
            case 21:isLongOpSession_exceptionHandler: {
                try {
                    final boolean out_value = servant.isLongOpSession();
                    // Flags are sent with write_boolean, as a single octet.
                    out.write_boolean(out_value);
                    break isLongOpSession_exceptionHandler;
                } catch (final oracle.sysman.vbo.VboInsufficientInitException e) {
                    retValue = true;
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, e);
                    break isLongOpSession_exceptionHandler;
                }
            }
            break;
            case 22:getSessionResumableStmts_exceptionHandler: {
                try {
                    final oracle.sysman.vbo.vboi.VboiSessionPackage.VboiSessionResumableStmt[] out_value = servant
                            .getSessionResumableStmts();
                    // Resumable statements use their own sequence helper, because their element
                    // type differs from the long-op columns.
                    oracle.sysman.vbo.vboi.VboiSessionPackage.VboiSessionResumableStmtSeqHelper.write(out, out_value);
                    break getSessionResumableStmts_exceptionHandler;
                } catch (final oracle.sysman.vbo.VboInsufficientInitException e) {
                    retValue = true;
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, e);
                    break getSessionResumableStmts_exceptionHandler;
                }
            }
            break;
            case 23:hasResumableStmts_exceptionHandler: {
                try {
                    final boolean out_value = servant.hasResumableStmts();
                    out.write_boolean(out_value);
                    break hasResumableStmts_exceptionHandler;
                } catch (final oracle.sysman.vbo.VboInsufficientInitException e) {
                    retValue = true;
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, e);
                    break hasResumableStmts_exceptionHandler;
                }
            }
            break;
            case 24:getResumableTimeOut_exceptionHandler: {
                try {
                    final int out_value = servant.getResumableTimeOut();
                    // The timeout getter here and the setter in case 25 both carry a 32-bit IDL
                    // long, so the getter's reply and the setter's argument share one encoding.
                    out.write_long(out_value);
                    break getResumableTimeOut_exceptionHandler;
                } catch (final oracle.sysman.vbo.VboInsufficientInitException e) {
                    retValue = true;
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, e);
                    break getResumableTimeOut_exceptionHandler;
                }
            }
            break;
            case 25:setResumableTimeOut_exceptionHandler: {
                try {
                    // The only case that reads from in. The argument must be unmarshalled before
                    // the servant call, in the order the client wrote it, and a read failure here
                    // stops the request before setResumableTimeOut is reached.
                    final int in_value1 = in.read_long();
                    // On success nothing is written back; the reply for a setter is empty.
                    servant.setResumableTimeOut(in_value1);
                    break setResumableTimeOut_exceptionHandler;
                } catch (final oracle.sysman.vbo.VboInsufficientInitException e) {
                    retValue = true;
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, e);
                    break setResumableTimeOut_exceptionHandler;
                }
            }
            break;
            default:
                // An index with no case raises the CORBA MARSHAL system exception instead of
                // returning, so neither a result nor a user exception is written.
                throw new org.omg.CORBA.MARSHAL();
        }
        return retValue;
    }

    /**
     * Override of the Skeleton dispatch hook that works with the pairs from _methods: interface_id
     * picks which IDL interface's dispatcher handles method_id.
     */
    @Override
    public boolean _execute(org.omg.CORBA.portable.MethodPointer methodPointer, final InputStream in, final OutputStream out) {
        switch (methodPointer.interface_id) {
            case 0:
                // _this() returns this object, so interface 0 operations run on the concrete
                // subclass through the static switch above.
                return _execute(this._this(), methodPointer.method_id, in, out);
            case 1:
                // Operations inherited from VboDBObject are marshalled by that interface's own
                // skeleton, but this object still serves them through the abstract declarations
                // below. For example, getSQLText arrives as (1, 0).
                return oracle.sysman.vbo._VboDBObjectImplBase._execute(this._this(), methodPointer.method_id, in, out);
            case 2:
                // Interface 2 covers the VboObject operations, starting with init at (2, 0).
                return oracle.sysman.vbo._VboObjectImplBase._execute(this._this(), methodPointer.method_id, in, out);
            case 3:
                // Interface 3 covers the ServerObject operations, from initialize at (3, 0) to
                // cleanUp at (3, 11).
                return oracle.sysman.emSDK.adminObj.server._ServerObjectImplBase._execute(this._this(), methodPointer.method_id, in, out);
            default:
                // An interface id outside 0 to 3 is rejected with MARSHAL, the same way an unknown
                // method index is.
                throw new org.omg.CORBA.MARSHAL();
        }
    }

    /**
     * Repository ids, most-derived first. Position n names the interface that interface_id n is
     * routed to in _execute, so this array, the dispatch switch and the _methods pairs have to be
     * kept in step. The array is static and shared by every instance.
     */
    private static String[] __ids = {"IDL:oracle/sysman/vbo/vboi/VboiSession:1.0", "IDL:oracle/sysman/vbo/VboDBObject:1.0",
                                     "IDL:oracle/sysman/vbo/VboObject:1.0",
                                     "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"};

    @Override
    public String[] _ids() {
        // Returns the shared static array itself, not a copy, so a caller that writes into it
        // changes the ids for every instance.
        return __ids;
    }

    @Override
    public org.omg.CORBA.portable.MethodPointer[] _methods() {
        // Each entry names an IDL operation and gives the (interface id, method id) pair that the
        // MethodPointer overload of _execute switches on, so every pair must match the case that
        // serves it. There are 64 entries in all: 26 for interface 0, 18 for interface 1, 8 for
        // interface 2 and 12 for interface 3. Adding an operation needs both an entry here and a
        // case in the matching dispatcher.
        final org.omg.CORBA.portable.MethodPointer[] mptrs = {new org.omg.CORBA.portable.MethodPointer("getSessionID", 0, 0),
                new org.omg.CORBA.portable.MethodPointer("getSerialNumber", 0, 1),
                new org.omg.CORBA.portable.MethodPointer("getStatus", 0, 2), new org.omg.CORBA.portable.MethodPointer("getUserName", 0, 3),
                new org.omg.CORBA.portable.MethodPointer("getSchemaName", 0, 4),
                new org.omg.CORBA.portable.MethodPointer("getOSUser", 0, 5), new org.omg.CORBA.portable.MethodPointer("getTerminal", 0, 6),
                new org.omg.CORBA.portable.MethodPointer("getMachine", 0, 7), new org.omg.CORBA.portable.MethodPointer("getProgram", 0, 8),
                new org.omg.CORBA.portable.MethodPointer("getLoggedOnSince", 0, 9),
                new org.omg.CORBA.portable.MethodPointer("getType", 0, 10),
                new org.omg.CORBA.portable.MethodPointer("getLastActivity", 0, 11),
                new org.omg.CORBA.portable.MethodPointer("getSessionSQL", 0, 12),
                new org.omg.CORBA.portable.MethodPointer("getSessionSQLCommandType", 0, 13),
                new org.omg.CORBA.portable.MethodPointer("getConsumerGroup", 0, 14),
                new org.omg.CORBA.portable.MethodPointer("getSessionAddress", 0, 15),
                new org.omg.CORBA.portable.MethodPointer("getSessionHashValue", 0, 16),
                new org.omg.CORBA.portable.MethodPointer("disconnect", 0, 17),
                new org.omg.CORBA.portable.MethodPointer("disconnectPostTransactional", 0, 18),
                new org.omg.CORBA.portable.MethodPointer("getSessionLongOpInfo", 0, 19),
                new org.omg.CORBA.portable.MethodPointer("getSessionLongOpHistoryInfo", 0, 20),
                new org.omg.CORBA.portable.MethodPointer("isLongOpSession", 0, 21),
                new org.omg.CORBA.portable.MethodPointer("getSessionResumableStmts", 0, 22),
                new org.omg.CORBA.portable.MethodPointer("hasResumableStmts", 0, 23),
                new org.omg.CORBA.portable.MethodPointer("getResumableTimeOut", 0, 24),
                new org.omg.CORBA.portable.MethodPointer("setResumableTimeOut", 0, 25),
                new org.omg.CORBA.portable.MethodPointer("getSQLText", 1, 0), 
                new org.omg.CORBA.portable.MethodPointer("getDefinitionText", 1, 1),
                new org.omg.CORBA.portable.MethodPointer("getDBName", 1, 2),
                new org.omg.CORBA.portable.MethodPointer("getDBUsername", 1, 3),
                new org.omg.CORBA.portable.MethodPointer("getDBVersion", 1, 4),
                new org.omg.CORBA.portable.MethodPointer("compareDBVersionTo", 1, 5),
                new org.omg.CORBA.portable.MethodPointer("getDBProductOption", 1, 6),
                new org.omg.CORBA.portable.MethodPointer("setObjectList", 1, 7),
                new org.omg.CORBA.portable.MethodPointer("isBatchUpdateMode", 1, 8),
                new org.omg.CORBA.portable.MethodPointer("executeQuery", 1, 9),
                new org.omg.CORBA.portable.MethodPointer("executeQueryWithBinds", 1, 10),
                new org.omg.CORBA.portable.MethodPointer("doValidate", 1, 11),
                new org.omg.CORBA.portable.MethodPointer("isOptionSupported", 1, 12),
                new org.omg.CORBA.portable.MethodPointer("userHasSYSDBAPrivilege", 1, 13),
                new org.omg.CORBA.portable.MethodPointer("hasAdditionalDbappsPrivs", 1, 14),
                new org.omg.CORBA.portable.MethodPointer("generateReport", 1, 15),
                new org.omg.CORBA.portable.MethodPointer("setSession", 1, 16),
                new org.omg.CORBA.portable.MethodPointer("getCORBASession", 1, 17),
                new org.omg.CORBA.portable.MethodPointer("init", 2, 0),
                new org.omg.CORBA.portable.MethodPointer("reinit", 2, 1),
                new org.omg.CORBA.portable.MethodPointer("updateDataSource", 2, 2),
                new org.omg.CORBA.portable.MethodPointer("removeFromDataSource", 2, 3),
                new org.omg.CORBA.portable.MethodPointer("sameBaseObject", 2, 4),
                new org.omg.CORBA.portable.MethodPointer("useSimpleDiff", 2, 5),
                new org.omg.CORBA.portable.MethodPointer("getObjectMods", 2, 6),
                new org.omg.CORBA.portable.MethodPointer("applyDiffs", 2, 7),
                new org.omg.CORBA.portable.MethodPointer("initialize", 3, 0),
                new org.omg.CORBA.portable.MethodPointer("reinitialize", 3, 1),
                new org.omg.CORBA.portable.MethodPointer("revert", 3, 2),
                new org.omg.CORBA.portable.MethodPointer("commit", 3, 3),
                new org.omg.CORBA.portable.MethodPointer("remove", 3, 4),
                new org.omg.CORBA.portable.MethodPointer("getRemoveWarning", 3, 5),
                new org.omg.CORBA.portable.MethodPointer("isCreating", 3, 6),
                new org.omg.CORBA.portable.MethodPointer("isModified", 3, 7),
                new org.omg.CORBA.portable.MethodPointer("setName", 3, 8),
                new org.omg.CORBA.portable.MethodPointer("getName", 3, 9),
                new org.omg.CORBA.portable.MethodPointer("sameDataSourceObject", 3, 10),
                new org.omg.CORBA.portable.MethodPointer("cleanUp", 3, 11)};

        // A new array is built on each call, so callers may keep or change it without affecting
        // later calls.
        return mptrs;
    }

    /**
     * Returns this object typed as VboiSession. _execute passes it as the servant, so every
     * dispatched call lands on the subclass's overrides.
     */
    public VboiSession _this() {
        return this;
    }

    /**
     * Falls back to a fixed description when the Skeleton toString throws a CORBA SystemException,
     * so printing such an instance does not itself fail.
     */
    @Override
    public String toString() {
        try {
            return super.toString();
        } catch (final org.omg.CORBA.SystemException exc) {
            return "Unbound instance of oracle.sysman.vbo.vboi.VboiSession";
        }
    }

    // attributes
    @Override
    public abstract long getSessionID() throws VboInsufficientInitException;

    /**
     * Served by case 1. As with getSessionID, a VboInsufficientInitException thrown here becomes a
     * user-exception reply rather than an error in the dispatcher.
     */
    @Override
    public abstract long getSerialNumber() throws VboInsufficientInitException;

    /**
     * Cases 2 to 12 and 14 to 16 send these String getters as wide strings; each one's only
     * declared failure is VboInsufficientInitException.
     */
    @Override
    public abstract String getStatus() throws VboInsufficientInitException;

    @Override
    public abstract String getUserName() throws VboInsufficientInitException;

    @Override
    public abstract String getSchemaName() throws VboInsufficientInitException;

    @Override
    public abstract String getOSUser() throws VboInsufficientInitException;

    @Override
    public abstract String getTerminal() throws VboInsufficientInitException;

    @Override
    public abstract String getMachine() throws VboInsufficientInitException;

    @Override
    public abstract String getProgram() throws VboInsufficientInitException;

    @Override
    public abstract String getLoggedOnSince() throws VboInsufficientInitException;

    @Override
    public abstract String getType() throws VboInsufficientInitException;

    @Override
    public abstract String getLastActivity() throws VboInsufficientInitException;

    @Override
    public abstract String getSessionSQL() throws VboInsufficientInitException;

    /**
     * The one int-valued session attribute, served by case 13 as a 32-bit IDL long.
     */
    @Override
    public abstract int getSessionSQLCommandType() throws VboInsufficientInitException;

    @Override
    public abstract String getConsumerGroup() throws VboInsufficientInitException;

    @Override
    public abstract String getSessionAddress() throws VboInsufficientInitException;

    /**
     * Returned as a String, so the hash value travels as wide text rather than as a number.
     */
    @Override
    public abstract String getSessionHashValue() throws VboInsufficientInitException;

    // flags:
    @Override
    public abstract boolean isLongOpSession() throws VboInsufficientInitException;

    /**
     * Served by case 23; like isLongOpSession in case 21, the flag goes out as an IDL boolean.
     */
    @Override
    public abstract boolean hasResumableStmts() throws VboInsufficientInitException;

    // setting attributes:
    @Override
    public abstract void setResumableTimeOut(int resumable_timeout) throws VboInsufficientInitException;

    // getting attributes:
    @Override
    public abstract int getResumableTimeOut() throws VboInsufficientInitException;

    /**
     * Served by case 19, which writes whatever array is returned as one sequence.
     */
    @Override
    public abstract VboiSessionLongOpColumn[] getSessionLongOpInfo() throws VboInsufficientInitException;

    /**
     * Served by case 20, with the same element type as getSessionLongOpInfo.
     */
    @Override
    public abstract VboiSessionLongOpColumn[] getSessionLongOpHistoryInfo() throws VboInsufficientInitException;

    /**
     * Served by case 22 through the resumable-statement sequence helper.
     */
    @Override
    public abstract VboiSessionResumableStmt[] getSessionResumableStmts() throws VboInsufficientInitException;

    // METHODS
    @Override
    public abstract void disconnect() throws VboDataSourceUpdateException;

    /**
     * Served by case 18. Both disconnect operations declare VboDataSourceUpdateException rather
     * than the init exception the getters use.
     */
    @Override
    public abstract void disconnectPostTransactional() throws VboDataSourceUpdateException;

    /**
     * From here on, the operations belong to the parent interfaces. This one and the rest through
     * getCORBASession are dispatched as interface 1, methods 0 to 17, by the VboDBObject skeleton.
     */
    @Override
    public abstract String getSQLText() throws VboInsufficientInitException;

    @Override
    public abstract String getDefinitionText() throws VboInsufficientInitException;

    @Override
    public abstract String getDBName();

    @Override
    public abstract String getDBUsername();

    /**
     * The database query operations declare VdbSQLException and VdbLostConnectionException. How
     * those are marshalled is decided by the VboDBObject dispatcher, not by the switch in this
     * class.
     */
    @Override
    public abstract String getDBVersion() throws VdbSQLException, VdbLostConnectionException;

    @Override
    public abstract int compareDBVersionTo(String test) throws VdbSQLException, VdbLostConnectionException;

    @Override
    public abstract boolean getDBProductOption(String name) throws VdbSQLException, VdbLostConnectionException;

    @Override
    public abstract void setObjectList(String[] array);

    @Override
    public abstract boolean isBatchUpdateMode();

    @Override
    public abstract String[][] executeQuery(String qry) throws VdbSQLException, VdbLostConnectionException;

    @Override
    public abstract String[][] executeQueryWithBinds(String qry, String[] bindValues) throws VdbSQLException, VdbLostConnectionException;

    @Override
    public abstract void doValidate() throws VboValidateException;

    @Override
    public abstract boolean isOptionSupported(short member) throws VdbSQLException, VdbLostConnectionException;

    @Override
    public abstract int userHasSYSDBAPrivilege();

    @Override
    public abstract boolean hasAdditionalDbappsPrivs();

    /**
     * IntHolder is the standard CORBA holder for an int out or inout parameter, so an
     * implementation hands back the error code through error_code.value alongside the String
     * result.
     */
    @Override
    public abstract String generateReport(int report_type, int report_format, String path, IntHolder error_code) throws VboInitFailureException;

    @Override
    public abstract void setSession(VboServer server, VdbCORBASession session);

    /**
     * Entry (1, 17), the last operation of interface 1.
     */
    @Override
    public abstract VdbCORBASession getCORBASession() throws SessionNotFoundException;

    /**
     * init through applyDiffs are interface 2, methods 0 to 7, dispatched by the VboObject
     * skeleton.
     */
    @Override
    public abstract void init(int sessionID) throws VboInitFailureException;

    @Override
    public abstract void reinit() throws VboInitFailureException;

    @Override
    public abstract void updateDataSource(boolean create) throws VboValidateException, VboDataSourceUpdateException, VboInsufficientInitException;

    @Override
    public abstract void removeFromDataSource() throws VboDataSourceUpdateException;

    @Override
    public abstract boolean sameBaseObject(VboObject obj);

    @Override
    public abstract void useSimpleDiff(boolean flag);

    @Override
    public abstract byte[] getObjectMods();

    /**
     * Entry (2, 7), the last of interface 2; it takes and returns raw byte arrays.
     */
    @Override
    public abstract byte[] applyDiffs(byte[] diffs) throws VboInsufficientInitException;

    /**
     * initialize through cleanUp are interface 3, methods 0 to 11, dispatched by the ServerObject
     * skeleton. They declare the emSDK server exceptions rather than the Vbo ones.
     */
    @Override
    public abstract void initialize(int initLevel) throws InitFailureException;

    @Override
    public abstract void reinitialize() throws InitFailureException;

    @Override
    public abstract void revert();

    /**
     * The validate flag and the three declared exceptions are marshalled by the ServerObject
     * dispatcher, not here.
     */
    @Override
    public abstract void commit(boolean validate) throws ValidateException, DataSourceUpdateException, InsufficientInitException;

    @Override
    public abstract void remove() throws DataSourceUpdateException;

    @Override
    public abstract String getRemoveWarning();

    @Override
    public abstract boolean isCreating();

    @Override
    public abstract boolean isModified();

    @Override
    public abstract void setName(String name);

    @Override
    public abstract String getName();

    @Override
    public abstract boolean sameDataSourceObject(ServerObject obj);

    /**
     * Entry (3, 11), the final one of the 64 pairs in _methods.
     */
    @Override
    public abstract void cleanUp();
}
