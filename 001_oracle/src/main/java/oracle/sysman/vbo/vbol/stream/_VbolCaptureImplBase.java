/*
 * Server-side dispatch for the VbolCapture CORBA interface, built on the VisiBroker Skeleton: a
 * concrete subclass supplies every operation, and this class turns incoming requests into calls on
 * it. The instance _execute receives a MethodPointer whose interface_id picks one of four
 * dispatchers: this class's static _execute for VbolCapture itself, or the static _execute of the
 * VboDBObject, VboObject or ServerObject skeletons, each given _this() as the target. Each
 * dispatcher reads the arguments from the request stream in declared order, calls the target, and
 * writes either the result or a declared user exception to the reply stream. The pairs in
 * _methods, the order of _ids and the case numbers in the switches must agree, or a request
 * reaches the wrong method.
 */
package oracle.sysman.vbo.vbol.stream;

import com.inprise.vbroker.CORBA.portable.Skeleton;

import oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException;
import oracle.sysman.emSDK.adminObj.server.InitFailureException;
import oracle.sysman.emSDK.adminObj.server.InsufficientInitException;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.adminObj.server.ValidateException;
import oracle.sysman.emSDK.adminObj.server._ServerObjectImplBase;
import oracle.sysman.vbo.SessionNotFoundException;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboServer;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo._VboDBObjectImplBase;
import oracle.sysman.vbo._VboObjectImplBase;
import oracle.sysman.vbo.vbol.stream.VbolCapturePackage.VbolCaptureInfo;
import oracle.sysman.vbo.vbol.stream.VbolCapturePackage.VbolCaptureParameter;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

/**
 * Abstract skeleton: a subclass implements every abstract operation below, from VbolCapture and
 * the three interfaces it inherits, and this base class handles decoding requests and encoding
 * replies for it.
 */
public abstract class _VbolCaptureImplBase
        extends Skeleton
        implements VbolCapture
{
    protected VbolCapture _wrapper = null;

    /**
     * Repository IDs, most derived first; the position of each ID matches the interface_id used in
     * _methods and in the instance _execute switch (0 VbolCapture, 1 VboDBObject, 2 VboObject, 3
     * ServerObject).
     */
    private static java.lang.String[] __ids =
            {
                "IDL:oracle/sysman/vbo/vbol/stream/VbolCapture:1.0",
                "IDL:oracle/sysman/vbo/VboDBObject:1.0",
                "IDL:oracle/sysman/vbo/VboObject:1.0",
                "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"
            };

    /**
     * No-argument constructor; it relies on the Skeleton default constructor.
     */
    public _VbolCaptureImplBase()
    {
    }

    /**
     * Named variant for subclasses that want the skeleton created under a given name.
     */
    protected _VbolCaptureImplBase(java.lang.String name)
    {
        // The name is passed unchanged to the Skeleton constructor; what the ORB does with it is
        // up to Skeleton.
        super(name);
    }

    // Returns true only when a user exception has been written to the reply.
    public static boolean _execute(
        VbolCapture _target,
        int _methodId,
        org.omg.CORBA.portable.InputStream _in,
        org.omg.CORBA.portable.OutputStream _out)
    {
        // Never set to true inside this method; every path that writes a user exception returns
        // true directly, so reaching the end means a normal result (or nothing, for setters) was
        // written.
        boolean _done = false;

        // Each case number is the method index paired with interface 0 in _methods, for example
        // MethodPointer("deleteRules", 0, 28) lands in case 28; adding an operation needs a
        // matching entry in both places.
        switch (_methodId)
        {
            // getCaptureName declares no user exceptions, so there is no catch; any runtime
            // exception thrown by the target propagates out of _execute instead of being written
            // to the reply.
            case 0:
            {
                java.lang.String captureName = _target.getCaptureName();
                _out.write_wstring(captureName);
            }
            break;

            // Setter cases read their argument from the request and write nothing to the reply, so
            // a successful call sends back an empty body.
            case 1:
            {
                java.lang.String newValue = _in.read_wstring();
                _target.setCaptureName(newValue);
            }
            break;

            // Typical pattern for the getters below: the value is written only after the target
            // returns, so if it throws VboInsufficientInitException nothing from the normal result
            // has been written before the exception is marshalled.
            case 2:
            {
                try
                {
                    java.lang.String queueName = _target.getQueueName();
                    _out.write_wstring(queueName);
                }
                catch (oracle.sysman.vbo.VboInsufficientInitException e)
                {
                    // The generated helper marshals the exception into the reply stream so the
                    // client stub can rebuild it as the same user exception type.
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_out, e);
                    // Returning true tells the caller the reply holds a user exception rather than
                    // a normal result.
                    return true;
                }
            }
            break;

            // The argument is read inside the try block, but only the call to setQueueName can
            // throw the caught exception; a decoding failure in read_wstring is not caught here.
            case 3:
            {
                try
                {
                    java.lang.String newValue = _in.read_wstring();
                    _target.setQueueName(newValue);
                }
                catch (oracle.sysman.vbo.VboInsufficientInitException e)
                {
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_out, e);
                    return true;
                }
            }
            break;

            case 4:
            {
                try
                {
                    java.lang.String queueSchema = _target.getQueueSchema();
                    _out.write_wstring(queueSchema);
                }
                catch (oracle.sysman.vbo.VboInsufficientInitException e)
                {
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_out, e);
                    return true;
                }
            }
            break;

            case 5:
            {
                try
                {
                    java.lang.String newValue = _in.read_wstring();
                    _target.setQueueSchema(newValue);
                }
                catch (oracle.sysman.vbo.VboInsufficientInitException e)
                {
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_out, e);
                    return true;
                }
            }
            break;

            case 6:
            {
                try
                {
                    java.lang.String ruleSetName = _target.getRuleSetName();
                    _out.write_wstring(ruleSetName);
                }
                catch (oracle.sysman.vbo.VboInsufficientInitException e)
                {
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_out, e);
                    return true;
                }
            }
            break;

            case 7:
            {
                try
                {
                    java.lang.String newValue = _in.read_wstring();
                    _target.setRuleSetName(newValue);
                }
                catch (oracle.sysman.vbo.VboInsufficientInitException e)
                {
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_out, e);
                    return true;
                }
            }
            break;

            case 8:
            {
                try
                {
                    java.lang.String ruleSetOwner = _target.getRuleSetOwner();
                    _out.write_wstring(ruleSetOwner);
                }
                catch (oracle.sysman.vbo.VboInsufficientInitException e)
                {
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_out, e);
                    return true;
                }
            }
            break;

            case 9:
            {
                try
                {
                    java.lang.String newValue = _in.read_wstring();
                    _target.setRuleSetOwner(newValue);
                }
                catch (oracle.sysman.vbo.VboInsufficientInitException e)
                {
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_out, e);
                    return true;
                }
            }
            break;

            case 10:
            {
                try
                {
                    java.lang.String status = _target.getStatus();
                    _out.write_wstring(status);
                }
                catch (oracle.sysman.vbo.VboInsufficientInitException e)
                {
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_out, e);
                    return true;
                }
            }
            break;

            // enableCaptureProcess is one of only two VbolCapture operations here that also
            // declare the database exceptions VdbSQLException and VdbLostConnectionException, so
            // it has three separate catch blocks, each writing its own helper's encoding.
            case 11:
            {
                try
                {
                    // A single CORBA boolean is the only argument; no result is written on
                    // success.
                    boolean enable = _in.read_boolean();
                    _target.enableCaptureProcess(enable);
                }
                catch (oracle.sysman.vbo.VboInsufficientInitException e)
                {
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_out, e);
                    return true;
                }
                catch (oracle.sysman.vdb.VdbSQLException e)
                {
                    // The SQL exception is encoded with its own helper so the client can tell it
                    // apart from an initialization problem.
                    oracle.sysman.vdb.VdbSQLExceptionHelper.write(_out, e);
                    return true;
                }
                catch (oracle.sysman.vdb.VdbLostConnectionException e)
                {
                    // Lost connection is reported as a distinct user exception, so the client can
                    // react to it separately from an SQL error.
                    oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(_out, e);
                    return true;
                }
            }
            break;

            case 12:
            {
                try
                {
                    java.lang.String processNumber = _target.getProcessNumber();
                    _out.write_wstring(processNumber);
                }
                catch (oracle.sysman.vbo.VboInsufficientInitException e)
                {
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_out, e);
                    return true;
                }
            }
            break;

            case 13:
            {
                try
                {
                    java.lang.String sessionID = _target.getsessionID();
                    _out.write_wstring(sessionID);
                }
                catch (oracle.sysman.vbo.VboInsufficientInitException e)
                {
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_out, e);
                    return true;
                }
            }
            break;

            case 14:
            {
                try
                {
                    java.lang.String sessSerialNumber = _target.getSessSerialNumber();
                    _out.write_wstring(sessSerialNumber);
                }
                catch (oracle.sysman.vbo.VboInsufficientInitException e)
                {
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_out, e);
                    return true;
                }
            }
            break;

            // The result is written as a CORBA boolean rather than a wide string, unlike the
            // neighbouring status getters.
            case 15:
            {
                try
                {
                    boolean _result = _target.isCaptureActive();
                    _out.write_boolean(_result);
                }
                catch (oracle.sysman.vbo.VboInsufficientInitException e)
                {
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_out, e);
                    return true;
                }
            }
            break;

            // refreshStatus declares VboInitFailureException instead of
            // VboInsufficientInitException, so a different helper encodes its failure.
            case 16:
            {
                try
                {
                    _target.refreshStatus();
                }
                catch (oracle.sysman.vbo.VboInitFailureException e)
                {
                    oracle.sysman.vbo.VboInitFailureExceptionHelper.write(_out, e);
                    return true;
                }
            }
            break;

            // isArchivelogMode declares no user exceptions, so, as with the capture-name
            // accessors, there is no try block and only the boolean result is written.
            case 17:
            {
                boolean _result = _target.isArchivelogMode();
                _out.write_boolean(_result);
            }
            break;

            case 18:
            {
                try
                {
                    java.lang.String state = _target.getState();
                    _out.write_wstring(state);
                }
                catch (oracle.sysman.vbo.VboInsufficientInitException e)
                {
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_out, e);
                    return true;
                }
            }
            break;

            // From here through case 24 the counters and positions are returned as wide strings,
            // not numbers, so the client receives exactly the text the implementation produces.
            case 19:
            {
                try
                {
                    java.lang.String highestProcessedSCN = _target.getHighestProcessedSCN();
                    _out.write_wstring(highestProcessedSCN);
                }
                catch (oracle.sysman.vbo.VboInsufficientInitException e)
                {
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_out, e);
                    return true;
                }
            }
            break;

            case 20:
            {
                try
                {
                    java.lang.String totalAdminMsgs = _target.getTotalAdminMsgs();
                    _out.write_wstring(totalAdminMsgs);
                }
                catch (oracle.sysman.vbo.VboInsufficientInitException e)
                {
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_out, e);
                    return true;
                }
            }
            break;

            case 21:
            {
                try
                {
                    java.lang.String totalMsgsReceived = _target.getTotalMsgsReceived();
                    _out.write_wstring(totalMsgsReceived);
                }
                catch (oracle.sysman.vbo.VboInsufficientInitException e)
                {
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_out, e);
                    return true;
                }
            }
            break;

            case 22:
            {
                try
                {
                    java.lang.String totalMsgsEnqueued = _target.getTotalMsgsEnqueued();
                    _out.write_wstring(totalMsgsEnqueued);
                }
                catch (oracle.sysman.vbo.VboInsufficientInitException e)
                {
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_out, e);
                    return true;
                }
            }
            break;

            case 23:
            {
                try
                {
                    java.lang.String totalBytesReceived = _target.getTotalBytesReceived();
                    _out.write_wstring(totalBytesReceived);
                }
                catch (oracle.sysman.vbo.VboInsufficientInitException e)
                {
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_out, e);
                    return true;
                }
            }
            break;

            case 24:
            {
                try
                {
                    java.lang.String totalBytesEnqueued = _target.getTotalBytesEnqueued();
                    _out.write_wstring(totalBytesEnqueued);
                }
                catch (oracle.sysman.vbo.VboInsufficientInitException e)
                {
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_out, e);
                    return true;
                }
            }
            break;

            // refreshCaptureStatistics, like enableCaptureProcess, can fail with the two database
            // exceptions as well as the initialization exception; on success the reply body is
            // empty.
            case 25:
            {
                try
                {
                    _target.refreshCaptureStatistics();
                }
                catch (oracle.sysman.vbo.VboInsufficientInitException e)
                {
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_out, e);
                    return true;
                }
                catch (oracle.sysman.vdb.VdbSQLException e)
                {
                    oracle.sysman.vdb.VdbSQLExceptionHelper.write(_out, e);
                    return true;
                }
                catch (oracle.sysman.vdb.VdbLostConnectionException e)
                {
                    oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(_out, e);
                    return true;
                }
            }
            break;

            // Arrays are written through the generated sequence helper, which encodes the element
            // count followed by each element in order.
            case 26:
            {
                try
                {
                    VbolRuleObject[] _result = _target.getCaptureRuleObjects();
                    oracle.sysman.vbo.vbol.stream.VbolRuleObjectSeqHelper.write(_out, _result);
                }
                catch (oracle.sysman.vbo.VboInsufficientInitException e)
                {
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_out, e);
                    return true;
                }
            }
            break;

            // Rules use their own sequence helper, distinct from the one used for rule objects in
            // the previous case.
            case 27:
            {
                try
                {
                    VbolRule[] _result = _target.getCaptureRules();
                    oracle.sysman.vbo.vbol.stream.VbolRuleSeqHelper.write(_out, _result);
                }
                catch (oracle.sysman.vbo.VboInsufficientInitException e)
                {
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_out, e);
                    return true;
                }
            }
            break;

            // deleteRules takes five arguments, read in exactly the order the client stub wrote
            // them: owner, rule name, object type, object owner, object name; reordering these
            // reads would misassign the strings.
            case 28:
            {
                try
                {
                    java.lang.String ownerName = _in.read_wstring();
                    java.lang.String ruleName = _in.read_wstring();
                    // The enum travels as a CORBA long (a 32-bit int) and is turned back into an
                    // ObjectType value with from_int before the call.
                    oracle.sysman.vbo.vbol.stream.ObjectType object_type = oracle.sysman.vbo.vbol.stream.ObjectType.from_int(_in.read_long());
                    java.lang.String objectOwner = _in.read_wstring();
                    java.lang.String objectName = _in.read_wstring();
                    _target.deleteRules(ownerName, ruleName, object_type, objectOwner, objectName);
                }
                catch (oracle.sysman.vbo.VboInsufficientInitException e)
                {
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_out, e);
                    return true;
                }
            }
            break;

            // The statistics come back as one structure encoded by its generated helper, rather
            // than as the separate string getters used in cases 19 to 24.
            case 29:
            {
                try
                {
                    VbolCaptureInfo _result = _target.getCaptureStatistics();
                    oracle.sysman.vbo.vbol.stream.VbolCapturePackage.VbolCaptureInfoHelper.write(_out, _result);
                }
                catch (oracle.sysman.vbo.VboInsufficientInitException e)
                {
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_out, e);
                    return true;
                }
            }
            break;

            // initializeStatistics can fail only with VboInitFailureException, which is encoded
            // the same way as in case 16.
            case 30:
            {
                try
                {
                    _target.initializeStatistics();
                }
                catch (oracle.sysman.vbo.VboInitFailureException e)
                {
                    oracle.sysman.vbo.VboInitFailureExceptionHelper.write(_out, e);
                    return true;
                }
            }
            break;

            // All parameters are written as one sequence of VbolCaptureParameter entries.
            case 31:
            {
                try
                {
                    VbolCaptureParameter[] _result = _target.getAllCaptureParameters();
                    oracle.sysman.vbo.vbol.stream.VbolCapturePackage.parameterSeqHelper.write(_out, _result);
                }
                catch (oracle.sysman.vbo.VboInsufficientInitException e)
                {
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_out, e);
                    return true;
                }
            }
            break;

            // Two wide strings are read, name first, then value, matching the order of
            // setParameter's arguments.
            case 32:
            {
                try
                {
                    java.lang.String name = _in.read_wstring();
                    java.lang.String value = _in.read_wstring();
                    _target.setParameter(name, value);
                }
                catch (oracle.sysman.vbo.VboInsufficientInitException e)
                {
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_out, e);
                    return true;
                }
            }
            break;

            // An unknown method index raises a CORBA MARSHAL system exception, which leaves this
            // method instead of being written as a user exception.
            default:
                throw new org.omg.CORBA.MARSHAL();
        }

        return _done;
    }

    /**
     * Entry point for each request: the MethodPointer carries the interface index and method index
     * set up in _methods, and the reply and the returned flag come from whichever static
     * dispatcher is selected.
     */
    public boolean _execute(
        org.omg.CORBA.portable.MethodPointer _mp,
        org.omg.CORBA.portable.InputStream _in,
        org.omg.CORBA.portable.OutputStream _out)
    {
        // Holds the selected dispatcher's answer: true means a user exception was written to _out.
        boolean _done = false;

        // The interface index selects which skeleton's static dispatcher decodes the method index;
        // method indices restart at 0 for each interface, so the same method_id means different
        // operations under different interface ids.
        switch (_mp.interface_id)
        {
            case 0:
                // Operations declared by VbolCapture itself are handled by the static dispatcher
                // in this class.
                _done = _execute(_this(), _mp.method_id, _in, _out);
                break;

            case 1:
                // For example getDBName, paired as (1, 2), is sent to the VboDBObject dispatcher
                // with method index 2; this object serves as the target because it implements
                // those operations too.
                _done = _VboDBObjectImplBase._execute(_this(), _mp.method_id, _in, _out);
                break;

            case 2:
                // VboObject operations such as init and reinit are decoded by that interface's own
                // skeleton.
                _done = _VboObjectImplBase._execute(_this(), _mp.method_id, _in, _out);
                break;

            case 3:
                // ServerObject operations such as commit and revert go to the base server
                // skeleton.
                _done = _ServerObjectImplBase._execute(_this(), _mp.method_id, _in, _out);
                break;

            // An interface index outside 0 to 3 is rejected with MARSHAL, as an unknown method
            // index is.
            default:
                throw new org.omg.CORBA.MARSHAL();
        }

        return _done;
    }

    /**
     * Returns the same static array on every call rather than a new copy.
     */
    public java.lang.String[] _ids()
    {
        return __ids;
    }

    /**
     * Builds a new table on each call; every entry pairs an operation name with an interface index
     * (the position in _ids) and a method index (the case number in that interface's dispatcher).
     */
    public org.omg.CORBA.portable.MethodPointer[] _methods()
    {
        // Entries appear in interface order 0 to 3; a name missing from this table has no
        // MethodPointer, so the dispatchers cannot reach it.
        return new org.omg.CORBA.portable.MethodPointer[]
                {
                    new org.omg.CORBA.portable.MethodPointer("getCaptureName", 0, 0),
                	new org.omg.CORBA.portable.MethodPointer("setCaptureName", 0, 1),
                	new org.omg.CORBA.portable.MethodPointer("getQueueName", 0, 2),
                	new org.omg.CORBA.portable.MethodPointer("setQueueName", 0, 3),
                	new org.omg.CORBA.portable.MethodPointer("getQueueSchema", 0, 4),
                	new org.omg.CORBA.portable.MethodPointer("setQueueSchema", 0, 5),
                	new org.omg.CORBA.portable.MethodPointer("getRuleSetName", 0, 6),
                	new org.omg.CORBA.portable.MethodPointer("setRuleSetName", 0, 7),
                	new org.omg.CORBA.portable.MethodPointer("getRuleSetOwner", 0, 8),
                	new org.omg.CORBA.portable.MethodPointer("setRuleSetOwner", 0, 9),
                	new org.omg.CORBA.portable.MethodPointer("getStatus", 0, 10),
                	new org.omg.CORBA.portable.MethodPointer("enableCaptureProcess", 0, 11),
                	new org.omg.CORBA.portable.MethodPointer("getProcessNumber", 0, 12),
                	new org.omg.CORBA.portable.MethodPointer("getsessionID", 0, 13),
                	new org.omg.CORBA.portable.MethodPointer("getSessSerialNumber", 0, 14),
                	new org.omg.CORBA.portable.MethodPointer("isCaptureActive", 0, 15),
                	new org.omg.CORBA.portable.MethodPointer("refreshStatus", 0, 16),
                	new org.omg.CORBA.portable.MethodPointer("isArchivelogMode", 0, 17),
                	new org.omg.CORBA.portable.MethodPointer("getState", 0, 18),
                	new org.omg.CORBA.portable.MethodPointer("getHighestProcessedSCN", 0, 19),
                	new org.omg.CORBA.portable.MethodPointer("getTotalAdminMsgs", 0, 20),
                	new org.omg.CORBA.portable.MethodPointer("getTotalMsgsReceived", 0, 21),
                	new org.omg.CORBA.portable.MethodPointer("getTotalMsgsEnqueued", 0, 22),
                	new org.omg.CORBA.portable.MethodPointer("getTotalBytesReceived", 0, 23),
                	new org.omg.CORBA.portable.MethodPointer("getTotalBytesEnqueued", 0, 24),
                	new org.omg.CORBA.portable.MethodPointer("refreshCaptureStatistics", 0, 25),
                	new org.omg.CORBA.portable.MethodPointer("getCaptureRuleObjects", 0, 26),
                	new org.omg.CORBA.portable.MethodPointer("getCaptureRules", 0, 27),
                	new org.omg.CORBA.portable.MethodPointer("deleteRules", 0, 28),
                	new org.omg.CORBA.portable.MethodPointer("getCaptureStatistics", 0, 29),
                	new org.omg.CORBA.portable.MethodPointer("initializeStatistics", 0, 30),
                	new org.omg.CORBA.portable.MethodPointer("getAllCaptureParameters", 0, 31),
                	new org.omg.CORBA.portable.MethodPointer("setParameter", 0, 32),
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
                	new org.omg.CORBA.portable.MethodPointer("cleanUp", 3, 11),
                };
    }

    /**
     * Gives the dispatchers a VbolCapture target; this returns the skeleton itself, so every
     * dispatched call runs on the subclass's implementation.
     */
    public VbolCapture _this()
    {
        return this;
    }

    /**
     * Falls back to a fixed description when the Skeleton's own toString fails, so calling
     * toString never lets a CORBA SystemException escape.
     */
    public java.lang.String toString()
    {
        java.lang.String s;

        try
        {
            // Skeleton's toString may throw a CORBA SystemException, which the catch below turns
            // into the fallback text.
            s = super.toString();
        }
        catch (org.omg.CORBA.SystemException e)
        {
            // Used only when the inherited toString throws a SystemException.
            s = "Unbound instance of oracle.sysman.vbo.vbol.stream.VbolCapture";
        }

        return s;
    }

    /**
     * The abstract methods below are what a subclass must implement; their throws clauses decide
     * which catch blocks the dispatchers need, and getCaptureName declares none, which is why case
     * 0 has no try.
     */
    public abstract java.lang.String getCaptureName() ;

    public abstract void setCaptureName(java.lang.String newValue) ;

    public abstract java.lang.String getQueueName() throws VboInsufficientInitException;

    public abstract void setQueueName(java.lang.String newValue) throws VboInsufficientInitException;

    public abstract java.lang.String getQueueSchema() throws VboInsufficientInitException;

    public abstract void setQueueSchema(java.lang.String newValue) throws VboInsufficientInitException;

    public abstract java.lang.String getRuleSetName() throws VboInsufficientInitException;

    public abstract void setRuleSetName(java.lang.String newValue) throws VboInsufficientInitException;

    public abstract java.lang.String getRuleSetOwner() throws VboInsufficientInitException;

    public abstract void setRuleSetOwner(java.lang.String newValue) throws VboInsufficientInitException;

    public abstract java.lang.String getStatus() throws VboInsufficientInitException;

    /**
     * Declares the initialization exception plus the two database exceptions; case 11 catches
     * exactly these three.
     */
    public abstract void enableCaptureProcess(boolean enable) throws VboInsufficientInitException, VdbSQLException, VdbLostConnectionException;

    public abstract java.lang.String getProcessNumber() throws VboInsufficientInitException;

    public abstract java.lang.String getsessionID() throws VboInsufficientInitException;

    public abstract java.lang.String getSessSerialNumber() throws VboInsufficientInitException;

    public abstract boolean isCaptureActive() throws VboInsufficientInitException;

    /**
     * Unlike the getters around it, refreshing status reports failure as VboInitFailureException.
     */
    public abstract void refreshStatus() throws VboInitFailureException;

    /**
     * No declared exceptions, which matches the unguarded case 17 in the dispatcher.
     */
    public abstract boolean isArchivelogMode() ;

    public abstract java.lang.String getState() throws VboInsufficientInitException;

    public abstract java.lang.String getHighestProcessedSCN() throws VboInsufficientInitException;

    public abstract java.lang.String getTotalAdminMsgs() throws VboInsufficientInitException;

    public abstract java.lang.String getTotalMsgsReceived() throws VboInsufficientInitException;

    public abstract java.lang.String getTotalMsgsEnqueued() throws VboInsufficientInitException;

    public abstract java.lang.String getTotalBytesReceived() throws VboInsufficientInitException;

    public abstract java.lang.String getTotalBytesEnqueued() throws VboInsufficientInitException;

    public abstract void refreshCaptureStatistics() throws VboInsufficientInitException, VdbSQLException, VdbLostConnectionException;

    public abstract VbolRuleObject[] getCaptureRuleObjects() throws VboInsufficientInitException;

    public abstract VbolRule[] getCaptureRules() throws VboInsufficientInitException;

    /**
     * Argument order here must match the read order in case 28: owner, rule name, object type,
     * object owner, object name.
     */
    public abstract void deleteRules(java.lang.String ownerName, java.lang.String ruleName, ObjectType object_type, java.lang.String objectOwner, java.lang.String objectName) throws VboInsufficientInitException;

    public abstract VbolCaptureInfo getCaptureStatistics() throws VboInsufficientInitException;

    /**
     * Like refreshStatus, this reports failure as VboInitFailureException.
     */
    public abstract void initializeStatistics() throws VboInitFailureException;

    public abstract VbolCaptureParameter[] getAllCaptureParameters() throws VboInsufficientInitException;

    public abstract void setParameter(java.lang.String name, java.lang.String value) throws VboInsufficientInitException;

    /**
     * Operations from here through getCORBASession come from VboDBObject and are dispatched under
     * interface index 1 by that interface's skeleton.
     */
    public abstract java.lang.String getSQLText() throws VboInsufficientInitException;

    public abstract java.lang.String getDefinitionText() throws VboInsufficientInitException;

    public abstract java.lang.String getDBName() ;

    public abstract java.lang.String getDBUsername() ;

    public abstract java.lang.String getDBVersion() throws VdbSQLException, VdbLostConnectionException;

    public abstract int compareDBVersionTo(java.lang.String version) throws VdbSQLException, VdbLostConnectionException;

    public abstract boolean getDBProductOption(java.lang.String option) throws VdbSQLException, VdbLostConnectionException;

    public abstract void setObjectList(java.lang.String[] objectList) ;

    public abstract boolean isBatchUpdateMode() ;

    public abstract java.lang.String[][] executeQuery(java.lang.String query) throws VdbSQLException, VdbLostConnectionException;

    public abstract java.lang.String[][] executeQueryWithBinds(java.lang.String query, java.lang.String[] paramValues) throws VdbSQLException, VdbLostConnectionException;

    public abstract void doValidate() throws VboValidateException;

    public abstract boolean isOptionSupported(short option) throws VdbSQLException, VdbLostConnectionException;

    public abstract int userHasSYSDBAPrivilege() ;

    public abstract boolean hasAdditionalDbappsPrivs() ;

    /**
     * The IntHolder is a CORBA holder, so besides the returned string the implementation can hand
     * back a second int by setting len.value.
     */
    public abstract java.lang.String generateReport(int reportType, int flags, java.lang.String lookupInfo, org.omg.CORBA.IntHolder len) throws VboInitFailureException;

    public abstract void setSession(VboServer vbo, VdbCORBASession session) ;

    public abstract VdbCORBASession getCORBASession() throws SessionNotFoundException;

    /**
     * Operations from here through applyDiffs come from VboObject and are dispatched under
     * interface index 2.
     */
    public abstract void init(int flags) throws VboInitFailureException;

    public abstract void reinit() throws VboInitFailureException;

    /**
     * updateDataSource declares three different exception types, so its dispatcher case needs a
     * separate catch for each.
     */
    public abstract void updateDataSource(boolean ignoreVersioning) throws VboValidateException, VboDataSourceUpdateException, VboInsufficientInitException;

    public abstract void removeFromDataSource() throws VboDataSourceUpdateException;

    public abstract boolean sameBaseObject(VboObject other) ;

    public abstract void useSimpleDiff(boolean flag) ;

    public abstract byte[] getObjectMods() ;

    /**
     * Takes one byte array and returns another.
     */
    public abstract byte[] applyDiffs(byte[] diffstream) throws VboInsufficientInitException;

    /**
     * Operations from here to the end come from ServerObject and are dispatched under interface
     * index 3; their exception types are the server-side ones, not the Vbo-prefixed ones above.
     */
    public abstract void initialize(int flags) throws InitFailureException;

    public abstract void reinitialize() throws InitFailureException;

    public abstract void revert() ;

    /**
     * commit declares three exception types; the boolean argument is the only input.
     */
    public abstract void commit(boolean force) throws ValidateException, DataSourceUpdateException, InsufficientInitException;

    public abstract void remove() throws DataSourceUpdateException;

    public abstract java.lang.String getRemoveWarning() ;

    public abstract boolean isCreating() ;

    public abstract boolean isModified() ;

    public abstract void setName(java.lang.String newName) ;

    public abstract java.lang.String getName() ;

    public abstract boolean sameDataSourceObject(ServerObject other) ;

    /**
     * cleanUp has index 11 under interface 3, the last entry in the _methods table.
     */
    public abstract void cleanUp() ;

}
