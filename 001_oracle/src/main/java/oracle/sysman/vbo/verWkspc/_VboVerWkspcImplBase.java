/*
 * Receives remote calls for the VboVerWkspc interface on the server side and turns each one into a
 * call on an abstract operation that a subclass must implement. The ORB identifies each request by
 * a MethodPointer holding an interface index and a method index. The instance _execute uses the
 * interface index to choose a dispatcher: index 0 goes to this class's static _execute, and
 * indexes 1 to 3 go to the static dispatchers of the three base-interface ImplBase classes. Each
 * case of a dispatcher reads its arguments from the InputStream in parameter order, calls the
 * operation and writes any result to the OutputStream. If the operation throws a declared user
 * exception, the case writes that exception with its Helper instead and returns true. The __ids
 * order, the _methods table and the switch cases must stay aligned, because a pointer's two
 * indices are the only link between a request and its case.
 */
package oracle.sysman.vbo.verWkspc;

import com.inprise.vbroker.CORBA.portable.Skeleton;

import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.verWkspc.VboVerWkspcPackage.ColumnInfo;
import oracle.sysman.vbo.verWkspc.VboVerWkspcPackage.ColumnInfoSequenceHelper;
import oracle.sysman.vbo.verWkspc.VboVerWkspcPackage.ModifiedRowsHelper;
import oracle.sysman.vbo.verWkspc.VboVerWkspcPackage.RowInfo;
import oracle.sysman.vbo.verWkspc.VboVerWkspcPackage.StringSequenceHelper;
import oracle.sysman.vbo.verWkspc.VboVerWkspcPackage.VerWkspcGeneralInfo;
import oracle.sysman.vbo.verWkspc.VboVerWkspcPackage.VerWkspcGeneralInfoHelper;
import oracle.sysman.vbo.verWkspc.VboVerWkspcPackage.VerWkspcSavepointInfo;
import oracle.sysman.vbo.verWkspc.VboVerWkspcPackage.VerWkspcSavepointSequenceHelper;
import oracle.sysman.vbo.verWkspc.VboVerWkspcPackage.VerWkspcSessionInfo;
import oracle.sysman.vbo.verWkspc.VboVerWkspcPackage.VerWkspcSessionSequenceHelper;
import oracle.sysman.vbo.verWkspc.VboVerWkspcPackage.VerWkspcWithSavepoints;
import oracle.sysman.vbo.verWkspc.VboVerWkspcPackage.VerWkspcWithSavepointsSequenceHelper;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.MethodPointer;
import org.omg.CORBA.portable.OutputStream;

/**
 * <P>A class, <code>_VboVerWkspcImplBase</code>, for dynamic servant-side implementation of
 * the oracle.sysman.vbo.verWkspc.VboVerWkspc IDL interface 
 * <P>
 * This class is used to implement those CORBA objects that are accessible from
 * other ORBs/processes.
 * <P>
 */
abstract public class _VboVerWkspcImplBase extends Skeleton implements VboVerWkspc
{
    protected VboVerWkspc _wrapper = null;

    /**
     * The no-argument constructor leaves the Skeleton base in its default state, with no servant
     * name; subclasses that need a named servant call the protected constructor below instead.
     */
    public _VboVerWkspcImplBase ()
    {
    }

    /**
     * Protected, so only a subclass can choose the name at construction; the name is handed
     * unchanged to the Skeleton base and is not kept anywhere in this class.
     */
    protected _VboVerWkspcImplBase (String name)
    {
        super(name);
    }

    /**
     * Repository IDs, with the most specific interface first. Each ID's position is the
     * interface_id used by the instance _execute and by the _methods table: 0 is VboVerWkspc, 1 is
     * VboDBObject, 2 is VboObject and 3 is ServerObject. Reordering this array without also
     * changing both of those places would send calls to the wrong dispatcher.
     */
    static private java.lang.String[] __ids =
    {
        "IDL:oracle/sysman/vbo/verWkspc/VboVerWkspc:1.0",
        "IDL:oracle/sysman/vbo/VboDBObject:1.0",
        "IDL:oracle/sysman/vbo/VboObject:1.0",
		"IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"
    };
        

    /**
     * Returns the servant itself, typed as the interface, so every dispatcher below calls the
     * abstract operations directly on this object with no intermediate proxy.
     */
    public VboVerWkspc _this ()
    {
        return this;
    }
        
        
    /**
     * Unmarshals the arguments of the given method, invokes it and marshals
     * the result. Returns true if a user exception was written instead.
     */
    public static boolean _execute (VboVerWkspc me, int method, InputStream in, OutputStream out) 
    {
        // Stays false when the operation returns normally. A catch sets it to true only after its
        // Helper has written the exception into out, so the caller can tell an exception body from
        // a results body.
        boolean _throwsException = false;

        // method is the method_id of the incoming MethodPointer and must be in the range 0 to 42.
        // Each case number equals the second index of the matching interface-0 entry in _methods;
        // for example createNewSavepoint is (0, 14) and is handled by case 14.
        switch (method)
        {
            // This case maps VboInitFailureException, while cases 1, 3 to 10 and 12 to 20 map
            // VboInsufficientInitException, so a client must expect a different exception type
            // from this call than from the calls in those cases.
            case 0: 
            {
                // receive and unmarshall parameters from the client...
                try
                {
                    // One boolean is the only argument; it is passed to the implementation as
                    // onlyCreatableWkspcs.
                    boolean _p1 = in.read_boolean ();

                    // The operation returns void, so nothing is written to out on success and the
                    // reply body is empty.
                    me.initializeWkspcAndSavepointsList (_p1);
                } catch (oracle.sysman.vbo.VboInitFailureException ex) { oracle.sysman.vbo.VboInitFailureExceptionHelper.write(out, ex); 
                    // The Helper has already marshalled the whole exception before this flag is
                    // set, so a true result always means out holds a complete user exception.
                    _throwsException = true;

                } catch (oracle.sysman.vbo.verWkspc.VboVerWkspcInternalException ex) { oracle.sysman.vbo.verWkspc.VboVerWkspcInternalExceptionHelper.write(out, ex); 
                    _throwsException = true; }

                break;
            }
            case 1: 
            {
                try
                {
                    // The result is written only after the call returns; if the operation throws,
                    // no part of the sequence reaches out before the exception is written.
                    VerWkspcWithSavepoints _ret[] = me.getVerWkspcWithSavepointsList ();
                   
                    // A sequence is marshalled as an element count followed by the elements, so an
                    // empty array produces only a zero count on the wire.
                    VerWkspcWithSavepointsSequenceHelper.write (out, _ret);
                } catch (oracle.sysman.vbo.VboInsufficientInitException ex) { oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex); 
                    _throwsException = true;

                } catch (oracle.sysman.vbo.verWkspc.VboVerWkspcInternalException ex) { oracle.sysman.vbo.verWkspc.VboVerWkspcInternalExceptionHelper.write(out, ex); 
                    _throwsException = true; }

                break;
            }
            case 2: 
            {
                try
                {
                    // Only VboVerWkspcInternalException is mapped here. Any other exception raised
                    // by the operation is not caught in this method and propagates to the ORB.
                    String _ret = me.getParentWkspc ();
                   
                    // The result is sent as an IDL wstring, the same encoding every string
                    // argument in this switch is read with, so the client must decode it with
                    // read_wstring.
                    out.write_wstring (_ret);
                } catch (oracle.sysman.vbo.verWkspc.VboVerWkspcInternalException ex) { oracle.sysman.vbo.verWkspc.VboVerWkspcInternalExceptionHelper.write(out, ex); 
                    _throwsException = true; }

                break;
            }
            case 3: 
            {
                // receive and unmarshall parameters from the client...
                try
                {
                    // The single wstring is the whole argument list. If the server read a
                    // different number of values than the client wrote, the remaining data in the
                    // stream would be misaligned.
                    String _p1 = in.read_wstring ();

                    me.setVerWkspcName (_p1);
                } catch (oracle.sysman.vbo.VboInsufficientInitException ex) { oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex); 
                    _throwsException = true;

                } catch (oracle.sysman.vbo.verWkspc.VboVerWkspcInternalException ex) { oracle.sysman.vbo.verWkspc.VboVerWkspcInternalExceptionHelper.write(out, ex); 
                    _throwsException = true; }

                break;
            }
            case 4: 
            {
                // receive and unmarshall parameters from the client...
                try
                {
                    String _p1 = in.read_wstring ();

                    // Handled the same way as case 3: one wstring is read and passed on, and the
                    // call returns nothing.
                    me.setVerWkspcDesc (_p1);
                } catch (oracle.sysman.vbo.VboInsufficientInitException ex) { oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex); 
                    _throwsException = true;

                } catch (oracle.sysman.vbo.verWkspc.VboVerWkspcInternalException ex) { oracle.sysman.vbo.verWkspc.VboVerWkspcInternalExceptionHelper.write(out, ex); 
                    _throwsException = true; }

                break;
            }
            case 5: 
            {
                // receive and unmarshall parameters from the client...
                try
                {
                    String _p1 = in.read_wstring ();

                    // The parent workspace name arrives as one wstring; no check is made here
                    // whether it is empty.
                    me.setParentWkspc (_p1);
                } catch (oracle.sysman.vbo.VboInsufficientInitException ex) { oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex); 
                    _throwsException = true;

                } catch (oracle.sysman.vbo.verWkspc.VboVerWkspcInternalException ex) { oracle.sysman.vbo.verWkspc.VboVerWkspcInternalExceptionHelper.write(out, ex); 
                    _throwsException = true; }

                break;
            }
            case 6: 
            {
                // receive and unmarshall parameters from the client...
                try
                {
                    // An IDL boolean takes a single octet on the wire and is passed on unchanged
                    // as fromSP.
                    boolean _p1 = in.read_boolean ();

                    me.setFromSavepoint (_p1);
                } catch (oracle.sysman.vbo.VboInsufficientInitException ex) { oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex); 
                    _throwsException = true;

                } catch (oracle.sysman.vbo.verWkspc.VboVerWkspcInternalException ex) { oracle.sysman.vbo.verWkspc.VboVerWkspcInternalExceptionHelper.write(out, ex); 
                    _throwsException = true; }

                break;
            }
            case 7: 
            {
                // receive and unmarshall parameters from the client...
                try
                {
                    String _p1 = in.read_wstring ();

                    // One wstring is passed on as parentSp; nothing is returned on success.
                    me.setParentSp (_p1);
                } catch (oracle.sysman.vbo.VboInsufficientInitException ex) { oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex); 
                    _throwsException = true;

                } catch (oracle.sysman.vbo.verWkspc.VboVerWkspcInternalException ex) { oracle.sysman.vbo.verWkspc.VboVerWkspcInternalExceptionHelper.write(out, ex); 
                    _throwsException = true; }

                break;
            }
            case 8: 
            {
                try
                {
                    // The session records are written as a sequence only after the call returns,
                    // as in case 1.
                    VerWkspcSessionInfo _ret[] = me.getVerWkspcSessionsInfo ();
                   
                    VerWkspcSessionSequenceHelper.write (out, _ret);
                } catch (oracle.sysman.vbo.VboInsufficientInitException ex) { oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex); 
                    _throwsException = true;

                } catch (oracle.sysman.vbo.verWkspc.VboVerWkspcInternalException ex) { oracle.sysman.vbo.verWkspc.VboVerWkspcInternalExceptionHelper.write(out, ex); 
                    _throwsException = true; }

                break;
            }
            case 9: 
            {
                try
                {
                    // The savepoint records are marshalled the same way as the session records in
                    // case 8, each with its own sequence Helper.
                    VerWkspcSavepointInfo _ret[] = me.getVerWkspcSavepointsInfo ();
                   
                    VerWkspcSavepointSequenceHelper.write (out, _ret);
                } catch (oracle.sysman.vbo.VboInsufficientInitException ex) { oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex); 
                    _throwsException = true;

                } catch (oracle.sysman.vbo.verWkspc.VboVerWkspcInternalException ex) { oracle.sysman.vbo.verWkspc.VboVerWkspcInternalExceptionHelper.write(out, ex); 
                    _throwsException = true; }

                break;
            }
            case 10: 
            {
                try
                {
                    // The result is a single struct rather than a sequence, so the Helper writes
                    // its fields with no count in front of them.
                    VerWkspcGeneralInfo _ret = me.getVerWkspcGeneralInfo ();
                   
                    VerWkspcGeneralInfoHelper.write (out, _ret);
                } catch (oracle.sysman.vbo.VboInsufficientInitException ex) { oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex); 
                    _throwsException = true;

                } catch (oracle.sysman.vbo.verWkspc.VboVerWkspcInternalException ex) { oracle.sysman.vbo.verWkspc.VboVerWkspcInternalExceptionHelper.write(out, ex); 
                    _throwsException = true; }

                break;
            }
            case 11: 
            {
                // There is no try block here because userHasWkspcAdminPrivs declares no checked
                // exceptions, so this case can never set _throwsException. Any runtime or CORBA
                // system exception from the call propagates out of _execute.
                boolean _ret = me.userHasWkspcAdminPrivs ();
                   
                // The boolean result is written as one octet, with no length or tag in front of
                // it.
                out.write_boolean (_ret);

                break;
            }
            case 12: 
            {
                // receive and unmarshall parameters from the client...
                try
                {
                    String _p1 = in.read_wstring ();

                    // Takes only the savepoint name and returns nothing; this case and case 13
                    // read the same argument and map the same two exceptions.
                    me.markSavepointForRollback (_p1);
                } catch (oracle.sysman.vbo.VboInsufficientInitException ex) { oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex); 
                    _throwsException = true;

                } catch (oracle.sysman.vbo.verWkspc.VboVerWkspcInternalException ex) { oracle.sysman.vbo.verWkspc.VboVerWkspcInternalExceptionHelper.write(out, ex); 
                    _throwsException = true; }

                break;
            }
            case 13: 
            {
                // receive and unmarshall parameters from the client...
                try
                {
                    String _p1 = in.read_wstring ();

                    // Same argument layout as case 12; only the operation that is called differs.
                    me.markSavepointForDelete (_p1);
                } catch (oracle.sysman.vbo.VboInsufficientInitException ex) { oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex); 
                    _throwsException = true;

                } catch (oracle.sysman.vbo.verWkspc.VboVerWkspcInternalException ex) { oracle.sysman.vbo.verWkspc.VboVerWkspcInternalExceptionHelper.write(out, ex); 
                    _throwsException = true; }

                break;
            }
            case 14: 
            {
                // receive and unmarshall parameters from the client...
                try
                {
                    // The three wstrings are read in the order spName, spDesc,
                    // ownerName, and the client stub must write them in that same
                    // order.
                    String _p1 = in.read_wstring ();
                    String _p2 = in.read_wstring ();
                    String _p3 = in.read_wstring ();

                    // All three values are wstrings, so sending them in the wrong order would give
                    // no decoding error and would simply pass a description or owner where a name
                    // is expected.
                    me.createNewSavepoint (_p1, _p2, _p3);
                } catch (oracle.sysman.vbo.VboInsufficientInitException ex) { oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex); 
                    _throwsException = true;

                } catch (oracle.sysman.vbo.verWkspc.VboVerWkspcInternalException ex) { oracle.sysman.vbo.verWkspc.VboVerWkspcInternalExceptionHelper.write(out, ex); 
                    _throwsException = true; }

                break;
            }
            case 15: 
            {
                // receive and unmarshall parameters from the client...
                try
                {
                    String _p1 = in.read_wstring ();
                    String _p2 = in.read_wstring ();

                    // The first wstring becomes oldSpName and the second becomes newSpName, so the
                    // client must send the current name before the replacement name.
                    me.updateSavepointName (_p1, _p2);
                } catch (oracle.sysman.vbo.VboInsufficientInitException ex) { oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex); 
                    _throwsException = true;

                } catch (oracle.sysman.vbo.verWkspc.VboVerWkspcInternalException ex) { oracle.sysman.vbo.verWkspc.VboVerWkspcInternalExceptionHelper.write(out, ex); 
                    _throwsException = true; }

                break;
            }
            case 16: 
            {
                // receive and unmarshall parameters from the client...
                try
                {
                    String _p1 = in.read_wstring ();
                    String _p2 = in.read_wstring ();

                    // The first wstring becomes spName and the second becomes newSPDesc; the
                    // savepoint name comes before the new description.
                    me.updateSavepointDesc (_p1, _p2);
                } catch (oracle.sysman.vbo.VboInsufficientInitException ex) { oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex); 
                    _throwsException = true;

                } catch (oracle.sysman.vbo.verWkspc.VboVerWkspcInternalException ex) { oracle.sysman.vbo.verWkspc.VboVerWkspcInternalExceptionHelper.write(out, ex); 
                    _throwsException = true; }

                break;
            }
            case 17: 
            {
                // receive and unmarshall parameters from the client...
                try
                {
                    String _p1 = in.read_wstring ();

                    // One savepoint name is read and passed on; nothing is returned on success.
                    me.removeNewSavepoint (_p1);
                } catch (oracle.sysman.vbo.VboInsufficientInitException ex) { oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex); 
                    _throwsException = true;

                } catch (oracle.sysman.vbo.verWkspc.VboVerWkspcInternalException ex) { oracle.sysman.vbo.verWkspc.VboVerWkspcInternalExceptionHelper.write(out, ex); 
                    _throwsException = true; }

                break;
            }
            case 18: 
            {
                // receive and unmarshall parameters from the client...
                try
                {
                    boolean _p1 = in.read_boolean ();

                    // The boolean is passed on as limitAccess, decoded the same way as the flag in
                    // case 6.
                    me.setLimitAccess (_p1);
                } catch (oracle.sysman.vbo.VboInsufficientInitException ex) { oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex); 
                    _throwsException = true;

                } catch (oracle.sysman.vbo.verWkspc.VboVerWkspcInternalException ex) { oracle.sysman.vbo.verWkspc.VboVerWkspcInternalExceptionHelper.write(out, ex); 
                    _throwsException = true; }

                break;
            }
            case 19: 
            {
                // receive and unmarshall parameters from the client...
                try
                {
                    String _p1 = in.read_wstring ();

                    // One wstring is passed on as writerName.
                    me.setWriter (_p1);
                } catch (oracle.sysman.vbo.VboInsufficientInitException ex) { oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex); 
                    _throwsException = true;

                } catch (oracle.sysman.vbo.verWkspc.VboVerWkspcInternalException ex) { oracle.sysman.vbo.verWkspc.VboVerWkspcInternalExceptionHelper.write(out, ex); 
                    _throwsException = true; }

                break;
            }
            case 20: 
            {
                // receive and unmarshall parameters from the client...
                try
                {
                    String _p1 = in.read_wstring ();

                    // limitMode arrives as free text and no check is made on its value here, so
                    // any validation happens inside the operation.
                    me.setLimitMode (_p1);
                } catch (oracle.sysman.vbo.VboInsufficientInitException ex) { oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex); 
                    _throwsException = true;

                } catch (oracle.sysman.vbo.verWkspc.VboVerWkspcInternalException ex) { oracle.sysman.vbo.verWkspc.VboVerWkspcInternalExceptionHelper.write(out, ex); 
                    _throwsException = true; }

                break;
            }
            case 21: 
            {
                try
                {
                    // From this case through case 42, the operations map
                    // VerWkspcMethodFailedException alongside the internal exception, and none of
                    // them maps VboInsufficientInitException.
                    String _ret[] = me.getRollbackSavepointsForWkspc ();
                   
                    // The string array is written as a count followed by wstrings, using the same
                    // StringSequenceHelper that cases 32 and 36 use to read column names.
                    StringSequenceHelper.write (out, _ret);
                } catch (oracle.sysman.vbo.verWkspc.VboVerWkspcInternalException ex) { oracle.sysman.vbo.verWkspc.VboVerWkspcInternalExceptionHelper.write(out, ex); 
                    _throwsException = true;

                } catch (oracle.sysman.vbo.verWkspc.VerWkspcMethodFailedException ex) { oracle.sysman.vbo.verWkspc.VerWkspcMethodFailedExceptionHelper.write(out, ex); 
                    _throwsException = true; }

                break;
            }
            case 22: 
            {
                // receive and unmarshall parameters from the client...
                try
                {
                    String _p1 = in.read_wstring ();

                    // The savepoint name is the only argument and nothing is returned.
                    me.rollbackToSavepoint (_p1);
                } catch (oracle.sysman.vbo.verWkspc.VboVerWkspcInternalException ex) { oracle.sysman.vbo.verWkspc.VboVerWkspcInternalExceptionHelper.write(out, ex); 
                    _throwsException = true;

                } catch (oracle.sysman.vbo.verWkspc.VerWkspcMethodFailedException ex) { oracle.sysman.vbo.verWkspc.VerWkspcMethodFailedExceptionHelper.write(out, ex); 
                    _throwsException = true; }

                break;
            }
            case 23: 
            {
                try
                {
                    // No arguments and no result. A Java exception is handled by at most one catch
                    // clause, so at most one Helper writes into out.
                    me.rollbackAllChangesInWkspc ();
                } catch (oracle.sysman.vbo.verWkspc.VboVerWkspcInternalException ex) { oracle.sysman.vbo.verWkspc.VboVerWkspcInternalExceptionHelper.write(out, ex); 
                    _throwsException = true;

                } catch (oracle.sysman.vbo.verWkspc.VerWkspcMethodFailedException ex) { oracle.sysman.vbo.verWkspc.VerWkspcMethodFailedExceptionHelper.write(out, ex); 
                    _throwsException = true; }

                break;
            }
            case 24: 
            {
                try
                {
                    // The table names are marshalled the same way as the savepoint names in case
                    // 21.
                    String _ret[] = me.getVersionEnabledTables ();
                   
                    StringSequenceHelper.write (out, _ret);
                } catch (oracle.sysman.vbo.verWkspc.VboVerWkspcInternalException ex) { oracle.sysman.vbo.verWkspc.VboVerWkspcInternalExceptionHelper.write(out, ex); 
                    _throwsException = true;

                } catch (oracle.sysman.vbo.verWkspc.VerWkspcMethodFailedException ex) { oracle.sysman.vbo.verWkspc.VerWkspcMethodFailedExceptionHelper.write(out, ex); 
                    _throwsException = true; }

                break;
            }
            case 25: 
            {
                try
                {
                    // Cases 25 to 28 are the only ones that also map
                    // VerWkspcConflictsDetectedException, so a conflict reaches the client as its
                    // own user exception type, separate from a method failure.
                    me.refreshWkspc ();
                } catch (oracle.sysman.vbo.verWkspc.VboVerWkspcInternalException ex) { oracle.sysman.vbo.verWkspc.VboVerWkspcInternalExceptionHelper.write(out, ex); 
                    _throwsException = true;

                } catch (oracle.sysman.vbo.verWkspc.VerWkspcMethodFailedException ex) { oracle.sysman.vbo.verWkspc.VerWkspcMethodFailedExceptionHelper.write(out, ex); 
                    _throwsException = true;

                } catch (oracle.sysman.vbo.verWkspc.VerWkspcConflictsDetectedException ex) { oracle.sysman.vbo.verWkspc.VerWkspcConflictsDetectedExceptionHelper.write(out, ex); 
                    _throwsException = true; }

                break;
            }
            case 26: 
            {
                // receive and unmarshall parameters from the client...
                try
                {
                    // The table name is read first and the where clause second, matching
                    // refreshTableInWkspc(tableName, whereClause).
                    String _p1 = in.read_wstring ();
                    String _p2 = in.read_wstring ();

                    // Both strings are passed on positionally, with no check that either one is
                    // empty.
                    me.refreshTableInWkspc (_p1, _p2);
                } catch (oracle.sysman.vbo.verWkspc.VboVerWkspcInternalException ex) { oracle.sysman.vbo.verWkspc.VboVerWkspcInternalExceptionHelper.write(out, ex); 
                    _throwsException = true;

                } catch (oracle.sysman.vbo.verWkspc.VerWkspcMethodFailedException ex) { oracle.sysman.vbo.verWkspc.VerWkspcMethodFailedExceptionHelper.write(out, ex); 
                    _throwsException = true;

                } catch (oracle.sysman.vbo.verWkspc.VerWkspcConflictsDetectedException ex) { oracle.sysman.vbo.verWkspc.VerWkspcConflictsDetectedExceptionHelper.write(out, ex); 
                    _throwsException = true; }

                break;
            }
            case 27: 
            {
                // receive and unmarshall parameters from the client...
                try
                {
                    // The boolean is passed through as the removeWkspc flag.
                    boolean _p1 = in.read_boolean ();

                    // The flag is the only argument. Because the three exception types are caught
                    // separately, a conflict and a failure produce different exception bodies.
                    me.mergeWkspc (_p1);
                } catch (oracle.sysman.vbo.verWkspc.VboVerWkspcInternalException ex) { oracle.sysman.vbo.verWkspc.VboVerWkspcInternalExceptionHelper.write(out, ex); 
                    _throwsException = true;

                } catch (oracle.sysman.vbo.verWkspc.VerWkspcMethodFailedException ex) { oracle.sysman.vbo.verWkspc.VerWkspcMethodFailedExceptionHelper.write(out, ex); 
                    _throwsException = true;

                } catch (oracle.sysman.vbo.verWkspc.VerWkspcConflictsDetectedException ex) { oracle.sysman.vbo.verWkspc.VerWkspcConflictsDetectedExceptionHelper.write(out, ex); 
                    _throwsException = true; }

                break;
            }
            case 28: 
            {
                // receive and unmarshall parameters from the client...
                try
                {
                    // The argument order is the table name, then the where clause.
                    String _p1 = in.read_wstring ();
                    String _p2 = in.read_wstring ();

                    // Same argument layout and exception set as case 26; only the operation that
                    // is called differs.
                    me.mergeTableInWkspc (_p1, _p2);
                } catch (oracle.sysman.vbo.verWkspc.VboVerWkspcInternalException ex) { oracle.sysman.vbo.verWkspc.VboVerWkspcInternalExceptionHelper.write(out, ex); 
                    _throwsException = true;

                } catch (oracle.sysman.vbo.verWkspc.VerWkspcMethodFailedException ex) { oracle.sysman.vbo.verWkspc.VerWkspcMethodFailedExceptionHelper.write(out, ex); 
                    _throwsException = true;

                } catch (oracle.sysman.vbo.verWkspc.VerWkspcConflictsDetectedException ex) { oracle.sysman.vbo.verWkspc.VerWkspcConflictsDetectedExceptionHelper.write(out, ex); 
                    _throwsException = true; }

                break;
            }
            case 29: 
            {
                // receive and unmarshall parameters from the client...
                try
                {
                    // The four wstrings map in order to wkspcName1, spName1, wkspcName2 and
                    // spName2.
                    String _p1 = in.read_wstring ();
                    String _p2 = in.read_wstring ();
                    String _p3 = in.read_wstring ();
                    String _p4 = in.read_wstring ();

                    // All four strings are forwarded in the order they were read; the call returns
                    // nothing.
                    me.setDifferenceView (_p1, _p2, _p3, _p4);
                } catch (oracle.sysman.vbo.verWkspc.VboVerWkspcInternalException ex) { oracle.sysman.vbo.verWkspc.VboVerWkspcInternalExceptionHelper.write(out, ex); 
                    _throwsException = true;

                } catch (oracle.sysman.vbo.verWkspc.VerWkspcMethodFailedException ex) { oracle.sysman.vbo.verWkspc.VerWkspcMethodFailedExceptionHelper.write(out, ex); 
                    _throwsException = true; }

                break;
            }
            case 30: 
            {
                try
                {
                    // A count-prefixed array of table names is returned, as in case 24.
                    String _ret[] = me.getModifiedTables ();
                   
                    StringSequenceHelper.write (out, _ret);
                } catch (oracle.sysman.vbo.verWkspc.VboVerWkspcInternalException ex) { oracle.sysman.vbo.verWkspc.VboVerWkspcInternalExceptionHelper.write(out, ex); 
                    _throwsException = true;

                } catch (oracle.sysman.vbo.verWkspc.VerWkspcMethodFailedException ex) { oracle.sysman.vbo.verWkspc.VerWkspcMethodFailedExceptionHelper.write(out, ex); 
                    _throwsException = true; }

                break;
            }
            case 31: 
            {
                // receive and unmarshall parameters from the client...
                try
                {
                    String _p1 = in.read_wstring ();
                    String _p2 = in.read_wstring ();
                    // read_long reads a 32-bit IDL long into a Java int, so viewType keeps the
                    // full signed range the client sent.
                    int _p3 = in.read_long ();

                    // The table name, the owner name and the int view type are passed through
                    // unchanged.
                    ColumnInfo _ret[] = me.getColumnInfoForTable (_p1, _p2, _p3);
                   
                    // The column descriptions are marshalled with the same Helper that case 42
                    // uses, so both results have one wire layout.
                    ColumnInfoSequenceHelper.write (out, _ret);
                } catch (oracle.sysman.vbo.verWkspc.VboVerWkspcInternalException ex) { oracle.sysman.vbo.verWkspc.VboVerWkspcInternalExceptionHelper.write(out, ex); 
                    _throwsException = true;

                } catch (oracle.sysman.vbo.verWkspc.VerWkspcMethodFailedException ex) { oracle.sysman.vbo.verWkspc.VerWkspcMethodFailedExceptionHelper.write(out, ex); 
                    _throwsException = true; }

                break;
            }
            case 32: 
            {
                // receive and unmarshall parameters from the client...
                try
                {
                    // The table name comes first. It is followed by a length-prefixed string
                    // sequence holding the column names.
                    String _p1 = in.read_wstring ();
                    // The Helper reads the count and then that many wstrings. For example, a count
                    // of 2 followed by two wstrings gives a two-element columnNames array, and a
                    // count of 0 gives an empty array.
                    String _p2[] = StringSequenceHelper.read (in);

                    RowInfo _ret[] = me.getModifiedRowsForTable (_p1, _p2);
                   
                    // ModifiedRowsHelper writes the RowInfo array. Case 36 uses the same Helper
                    // for conflict rows, so both results share one wire layout.
                    ModifiedRowsHelper.write (out, _ret);
                } catch (oracle.sysman.vbo.verWkspc.VboVerWkspcInternalException ex) { oracle.sysman.vbo.verWkspc.VboVerWkspcInternalExceptionHelper.write(out, ex); 
                    _throwsException = true;

                } catch (oracle.sysman.vbo.verWkspc.VerWkspcMethodFailedException ex) { oracle.sysman.vbo.verWkspc.VerWkspcMethodFailedExceptionHelper.write(out, ex); 
                    _throwsException = true; }

                break;
            }
            case 33: 
            {
                // receive and unmarshall parameters from the client...
                try
                {
                    String _p1 = in.read_wstring ();

                    // Cases 33 to 35 put the method-failed catch first, while other cases put the
                    // internal catch first. Both orders compile, so neither exception class
                    // extends the other and the order has no effect on which clause runs.
                    me.setConflictWorkspace (_p1);
                } catch (oracle.sysman.vbo.verWkspc.VerWkspcMethodFailedException ex) { oracle.sysman.vbo.verWkspc.VerWkspcMethodFailedExceptionHelper.write(out, ex); 
                    _throwsException = true;

                } catch (oracle.sysman.vbo.verWkspc.VboVerWkspcInternalException ex) { oracle.sysman.vbo.verWkspc.VboVerWkspcInternalExceptionHelper.write(out, ex); 
                    _throwsException = true; }

                break;
            }
            case 34: 
            {
                // receive and unmarshall parameters from the client...
                try
                {
                    String _p1 = in.read_wstring ();

                    // Takes a workspace name and returns the parent of that workspace, unlike case
                    // 2, which takes no argument.
                    String _ret = me.getParentWkspcForWkspc (_p1);
                   
                    // Written as a wstring, the same encoding used for the result of case 2.
                    out.write_wstring (_ret);
                } catch (oracle.sysman.vbo.verWkspc.VerWkspcMethodFailedException ex) { oracle.sysman.vbo.verWkspc.VerWkspcMethodFailedExceptionHelper.write(out, ex); 
                    _throwsException = true;

                } catch (oracle.sysman.vbo.verWkspc.VboVerWkspcInternalException ex) { oracle.sysman.vbo.verWkspc.VboVerWkspcInternalExceptionHelper.write(out, ex); 
                    _throwsException = true; }

                break;
            }
            case 35: 
            {
                // receive and unmarshall parameters from the client...
                try
                {
                    String _p1 = in.read_wstring ();

                    // The workspace name is the only argument, and the result is a count-prefixed
                    // sequence of table names.
                    String _ret[] = me.getTablesWithConflicts (_p1);
                   
                    StringSequenceHelper.write (out, _ret);
                } catch (oracle.sysman.vbo.verWkspc.VerWkspcMethodFailedException ex) { oracle.sysman.vbo.verWkspc.VerWkspcMethodFailedExceptionHelper.write(out, ex); 
                    _throwsException = true;

                } catch (oracle.sysman.vbo.verWkspc.VboVerWkspcInternalException ex) { oracle.sysman.vbo.verWkspc.VboVerWkspcInternalExceptionHelper.write(out, ex); 
                    _throwsException = true; }

                break;
            }
            case 36: 
            {
                // receive and unmarshall parameters from the client...
                try
                {
                    String _p1 = in.read_wstring ();
                    // The column names sequence is decoded the same way as in case 32.
                    String _p2[] = StringSequenceHelper.read (in);

                    // The arguments are decoded the same way as in case 32, and the rows are
                    // returned with the same Helper.
                    RowInfo _ret[] = me.getRowsInConflict (_p1, _p2);
                   
                    ModifiedRowsHelper.write (out, _ret);
                } catch (oracle.sysman.vbo.verWkspc.VboVerWkspcInternalException ex) { oracle.sysman.vbo.verWkspc.VboVerWkspcInternalExceptionHelper.write(out, ex); 
                    _throwsException = true;

                } catch (oracle.sysman.vbo.verWkspc.VerWkspcMethodFailedException ex) { oracle.sysman.vbo.verWkspc.VerWkspcMethodFailedExceptionHelper.write(out, ex); 
                    _throwsException = true; }

                break;
            }
            case 37: 
            {
                // receive and unmarshall parameters from the client...
                try
                {
                    String _p1 = in.read_wstring ();

                    // The four conflict-resolution steps, in cases 37, 38, 39 and 41, arrive as
                    // separate requests. This dispatcher keeps no state between them, so any
                    // required order of calls is enforced only by the operations themselves.
                    me.beginResolveConflicts (_p1);
                } catch (oracle.sysman.vbo.verWkspc.VboVerWkspcInternalException ex) { oracle.sysman.vbo.verWkspc.VboVerWkspcInternalExceptionHelper.write(out, ex); 
                    _throwsException = true;

                } catch (oracle.sysman.vbo.verWkspc.VerWkspcMethodFailedException ex) { oracle.sysman.vbo.verWkspc.VerWkspcMethodFailedExceptionHelper.write(out, ex); 
                    _throwsException = true; }

                break;
            }
            case 38: 
            {
                // receive and unmarshall parameters from the client...
                try
                {
                    // The workspace name, the table name and the where clause are read as three wstrings,
                    // followed by an IDL short.
                    String _p1 = in.read_wstring ();
                    String _p2 = in.read_wstring ();
                    String _p3 = in.read_wstring ();
                    // IDL short is 16 bits and maps to a Java short, which is passed through as
                    // resMethod.
                    short _p4 = in.read_short ();

                    // resMethod is passed on exactly as it was read, and this switch makes no
                    // check on its range.
                    me.resolveConflict (_p1, _p2, _p3, _p4);
                } catch (oracle.sysman.vbo.verWkspc.VboVerWkspcInternalException ex) { oracle.sysman.vbo.verWkspc.VboVerWkspcInternalExceptionHelper.write(out, ex); 
                    _throwsException = true;

                } catch (oracle.sysman.vbo.verWkspc.VerWkspcMethodFailedException ex) { oracle.sysman.vbo.verWkspc.VerWkspcMethodFailedExceptionHelper.write(out, ex); 
                    _throwsException = true; }

                break;
            }
            case 39: 
            {
                // receive and unmarshall parameters from the client...
                try
                {
                    String _p1 = in.read_wstring ();

                    // One workspace name is read; this case uses the same layout as cases 37 and
                    // 41.
                    me.rollbackResolveConflicts (_p1);
                } catch (oracle.sysman.vbo.verWkspc.VboVerWkspcInternalException ex) { oracle.sysman.vbo.verWkspc.VboVerWkspcInternalExceptionHelper.write(out, ex); 
                    _throwsException = true;

                } catch (oracle.sysman.vbo.verWkspc.VerWkspcMethodFailedException ex) { oracle.sysman.vbo.verWkspc.VerWkspcMethodFailedExceptionHelper.write(out, ex); 
                    _throwsException = true; }

                break;
            }
            case 40: 
            {
                try
                {
                    // No arguments and no result, so a successful reply has an empty body.
                    me.shortTransCommit ();
                } catch (oracle.sysman.vbo.verWkspc.VboVerWkspcInternalException ex) { oracle.sysman.vbo.verWkspc.VboVerWkspcInternalExceptionHelper.write(out, ex); 
                    _throwsException = true;

                } catch (oracle.sysman.vbo.verWkspc.VerWkspcMethodFailedException ex) { oracle.sysman.vbo.verWkspc.VerWkspcMethodFailedExceptionHelper.write(out, ex); 
                    _throwsException = true; }

                break;
            }
            case 41: 
            {
                // receive and unmarshall parameters from the client...
                try
                {
                    String _p1 = in.read_wstring ();

                    // The workspace name is the only argument; the call returns nothing.
                    me.commitResolveConflicts (_p1);
                } catch (oracle.sysman.vbo.verWkspc.VboVerWkspcInternalException ex) { oracle.sysman.vbo.verWkspc.VboVerWkspcInternalExceptionHelper.write(out, ex); 
                    _throwsException = true;

                } catch (oracle.sysman.vbo.verWkspc.VerWkspcMethodFailedException ex) { oracle.sysman.vbo.verWkspc.VerWkspcMethodFailedExceptionHelper.write(out, ex); 
                    _throwsException = true; }

                break;
            }
            case 42: 
            {
                // receive and unmarshall parameters from the client...
                try
                {
                    String _p1 = in.read_wstring ();
                    String _p2 = in.read_wstring ();

                    // The argument order differs from case 31: here the first wstring becomes
                    // ownerName and the second becomes tableName, matching
                    // getPrimaryKeyColumnInfo(ownerName, tableName).
                    ColumnInfo _ret[] = me.getPrimaryKeyColumnInfo (_p1, _p2);
                   
                    ColumnInfoSequenceHelper.write (out, _ret);
                } catch (oracle.sysman.vbo.verWkspc.VboVerWkspcInternalException ex) { oracle.sysman.vbo.verWkspc.VboVerWkspcInternalExceptionHelper.write(out, ex); 
                    _throwsException = true;

                } catch (oracle.sysman.vbo.verWkspc.VerWkspcMethodFailedException ex) { oracle.sysman.vbo.verWkspc.VerWkspcMethodFailedExceptionHelper.write(out, ex); 
                    _throwsException = true; }

                break;
            }
            default:                          // Method not found
            {
                // An index with no case, such as 43, ends here. MARSHAL is a CORBA system
                // exception, so it propagates to the ORB instead of being written as a user
                // exception, and no flag is returned.
                throw new org.omg.CORBA.MARSHAL();
            }
        }

        // Reached after every case that did not throw. true means out holds a user exception;
        // false means out holds the return value, if there is one.
        return _throwsException;
    }

    /**
     * Dispatches a call to the static _execute of the interface
     * identified by the given method pointer.
     */
    public boolean _execute(org.omg.CORBA.portable.MethodPointer method_ptr, org.omg.CORBA.portable.InputStream in,
        org.omg.CORBA.portable.OutputStream out)
    {
        // interface_id follows the position of the ID in __ids, and each branch passes method_id
        // on unchanged. For example, the pointer ("getDBName", 1, 2) goes to
        // _VboDBObjectImplBase._execute with method 2.
        switch (method_ptr.interface_id)
        {
            case 0:
                // The same servant, returned by _this(), is passed to every dispatcher, so
                // operations from each interface run on this one object.
                return _execute (_this (), method_ptr.method_id, in, out);
            case 1:
                return oracle.sysman.vbo._VboDBObjectImplBase._execute (_this (), method_ptr.method_id, in, out);
            case 2:
                return oracle.sysman.vbo._VboObjectImplBase._execute (_this (), method_ptr.method_id, in, out);
			case 3:
				// Index 3 matches the last entry of __ids.
				return oracle.sysman.emSDK.adminObj.server._ServerObjectImplBase._execute(_this(), method_ptr.method_id, in, out);
            default:
                // An interface index above 3 has no dispatcher and fails with a MARSHAL system
                // exception.
                throw new org.omg.CORBA.MARSHAL();
        }
    }

    /**
     * The static array is returned directly rather than copied, so every instance reports the same
     * array object and callers must not modify it.
     */
    public java.lang.String[] _ids()
    {
        return __ids;
    }

	/**
	 * Builds a new table on each call. Each entry pairs an operation name with an interface index
	 * and a method index. Interface 0 covers methods 0 to 42, interface 1 covers 0 to 17,
	 * interface 2 covers 0 to 7 and interface 3 covers 0 to 11, for 81 entries in all.
	 */
	public MethodPointer[] _methods( ) {
		// Adding an operation needs a new entry here and a matching case in the right dispatcher.
		// An entry whose index has no case would reach the default branch and raise MARSHAL.
		return new MethodPointer[] {
		   
			new MethodPointer( "initializeWkspcAndSavepointsList" , 0, 0 ),
		  	new MethodPointer( "getVerWkspcWithSavepointsList" , 0, 1 ),
		  	new MethodPointer( "getParentWkspc" , 0, 2 ),
		  	new MethodPointer( "setVerWkspcName" , 0, 3 ),
		  	new MethodPointer( "setVerWkspcDesc" , 0, 4 ),
		  	new MethodPointer( "setParentWkspc" , 0, 5 ),
		  	new MethodPointer( "setFromSavepoint" , 0, 6 ),
		  	new MethodPointer( "setParentSp" , 0, 7 ),
		  	new MethodPointer( "getVerWkspcSessionsInfo" , 0, 8 ),
		  	new MethodPointer( "getVerWkspcSavepointsInfo" , 0, 9 ),
		  	new MethodPointer( "getVerWkspcGeneralInfo" , 0, 10 ),
		  	new MethodPointer( "userHasWkspcAdminPrivs" , 0, 11 ),
		  	new MethodPointer( "markSavepointForRollback" , 0, 12 ),
		  	new MethodPointer( "markSavepointForDelete" , 0, 13 ),
		  	new MethodPointer( "createNewSavepoint" , 0, 14 ),
		  	new MethodPointer( "updateSavepointName" , 0, 15 ),
		  	new MethodPointer( "updateSavepointDesc" , 0, 16 ),
		  	new MethodPointer( "removeNewSavepoint" , 0, 17 ),
		  	new MethodPointer( "setLimitAccess" , 0, 18 ),
		  	new MethodPointer( "setWriter" , 0, 19 ),		  
		  	new MethodPointer( "setLimitMode" , 0, 20 ),
		  	new MethodPointer( "getRollbackSavepointsForWkspc" , 0, 21 ),
		  	new MethodPointer( "rollbackToSavepoint" , 0, 22 ),
		  	new MethodPointer( "rollbackAllChangesInWkspc" , 0, 23 ),
		  	new MethodPointer( "getVersionEnabledTables" , 0, 24 ),
		  	new MethodPointer( "refreshWkspc" , 0, 25 ),
		  	new MethodPointer( "refreshTableInWkspc" , 0, 26 ),
		  	new MethodPointer( "mergeWkspc" , 0, 27 ),
		  	new MethodPointer( "mergeTableInWkspc" , 0, 28 ),
		  	new MethodPointer( "setDifferenceView" , 0, 29 ),
		  	new MethodPointer( "getModifiedTables" , 0, 30 ),
		  	new MethodPointer( "getColumnInfoForTable" , 0, 31 ),
		  	new MethodPointer( "getModifiedRowsForTable" , 0, 32 ),		  	
		  	new MethodPointer( "setConflictWorkspace" , 0, 33 ),
		  	new MethodPointer( "getParentWkspcForWkspc" , 0, 34 ),
		  	new MethodPointer( "getTablesWithConflicts" , 0, 35 ),
		  	new MethodPointer( "getRowsInConflict" , 0, 36 ),
		  	new MethodPointer( "beginResolveConflicts" , 0, 37 ),
		  	new MethodPointer( "resolveConflict" , 0, 38 ),
		  	new MethodPointer( "rollbackResolveConflicts" , 0, 39 ),
		  	new MethodPointer( "shortTransCommit" , 0, 40 ),
		  	new MethodPointer( "commitResolveConflicts" , 0, 41 ),
		  	new MethodPointer( "getPrimaryKeyColumnInfo" , 0, 42 ),
   
			new MethodPointer( "getSQLText" , 1, 0 ),
			new MethodPointer( "getDefinitionText" , 1, 1 ),
			new MethodPointer( "getDBName" , 1, 2 ),	
			new MethodPointer( "getDBUsername" , 1, 3 ),
			new MethodPointer( "getDBVersion" , 1, 4 ),
			new MethodPointer( "compareDBVersionTo" , 1, 5 ),
			new MethodPointer( "getDBProductOption" , 1, 6 ),
			new MethodPointer( "setObjectList" , 1, 7 ),
			new MethodPointer( "isBatchUpdateMode" , 1, 8 ),
			new MethodPointer( "executeQuery" , 1, 9 ),
			new MethodPointer( "executeQueryWithBinds" , 1, 10 ),
			new MethodPointer( "doValidate" , 1, 11 ),
			new MethodPointer( "isOptionSupported" , 1, 12 ),
			new MethodPointer( "userHasSYSDBAPrivilege" , 1, 13 ),
			new MethodPointer( "hasAdditionalDbappsPrivs" , 1, 14 ),
			new MethodPointer( "generateReport" , 1, 15 ),
			new MethodPointer( "setSession" , 1, 16 ),
			new MethodPointer( "getCORBASession" , 1, 17 ),

			new MethodPointer( "init" , 2, 0 ),
			new MethodPointer( "reinit" , 2, 1 ),
			new MethodPointer( "updateDataSource" , 2, 2 ),
			new MethodPointer( "removeFromDataSource" , 2, 3 ),
			new MethodPointer( "sameBaseObject" , 2, 4 ),
			new MethodPointer( "useSimpleDiff" , 2, 5 ),
			new MethodPointer( "getObjectMods" , 2, 6 ),
			new MethodPointer( "applyDiffs" , 2, 7 ),

			new MethodPointer( "initialize" , 3, 0 ),
			new MethodPointer( "reinitialize" , 3, 1 ),
			new MethodPointer( "revert" , 3, 2 ),
			new MethodPointer( "commit" , 3, 3 ),
			new MethodPointer( "remove" , 3, 4 ),
			new MethodPointer( "getRemoveWarning" , 3, 5 ),
			new MethodPointer( "isCreating" , 3, 6 ),
			new MethodPointer( "isModified" , 3, 7 ),
			new MethodPointer( "setName" , 3, 8 ),
			new MethodPointer( "getName" , 3, 9 ),
			new MethodPointer( "sameDataSourceObject" , 3, 10 ),
			new MethodPointer( "cleanUp" , 3, 11 ),

		};
	}

    /**
     * If the base class's toString raises a CORBA SystemException, a fixed description is returned
     * instead, so this method never lets that exception escape.
     */
    public String toString ()
    {
        try
        {
            // The base class gives the normal description for a servant in its usual state.
            return super.toString ();
        } catch (SystemException ex)
        {
            // Used only when the base call throws; the text names the interface so that log output
            // still identifies the object.
            return "Unbound instance of oracle.sysman.vbo.verWkspc.VboVerWkspc";
        }
    }
	

    /**
     * Called by case 0, and the only operation that declares VboInitFailureException; the boolean
     * argument comes straight from the wire.
     */
    public abstract void initializeWkspcAndSavepointsList (boolean onlyCreatableWkspcs)
        throws VboInitFailureException, VboVerWkspcInternalException ;

    /**
     * Called by case 1; the returned array is marshalled by VerWkspcWithSavepointsSequenceHelper
     * after this method returns.
     */
    public abstract VerWkspcWithSavepoints[] getVerWkspcWithSavepointsList ()
        throws VboInsufficientInitException, VboVerWkspcInternalException;

    /**
     * Called by case 2 with no arguments; only the internal exception is declared.
     */
    public abstract String getParentWkspc ()
        throws VboVerWkspcInternalException;

    /**
     * Called by case 3; the wstring read there is passed in as wkspcName.
     */
    public abstract void setVerWkspcName (String wkspcName)
        throws VboInsufficientInitException, VboVerWkspcInternalException;

    public abstract void setVerWkspcDesc (String wkspcDesc)
        throws VboInsufficientInitException, VboVerWkspcInternalException;

    /**
     * Called by case 5; the parentWkspc value is whatever wstring the client sent, with no check
     * made before this call.
     */
    public abstract void setParentWkspc (String parentWkspc)
        throws VboInsufficientInitException, VboVerWkspcInternalException;

    /**
     * Called by case 6 with the single boolean argument.
     */
    public abstract void setFromSavepoint (boolean fromSP)
        throws VboInsufficientInitException, VboVerWkspcInternalException;

    public abstract void setParentSp (String parentSp)
        throws VboInsufficientInitException, VboVerWkspcInternalException;

    /**
     * Called by case 8; its result is written with VerWkspcSessionSequenceHelper.
     */
    public abstract VerWkspcSessionInfo[] getVerWkspcSessionsInfo ()
        throws VboInsufficientInitException, VboVerWkspcInternalException;

    public abstract VerWkspcSavepointInfo[] getVerWkspcSavepointsInfo ()
        throws VboInsufficientInitException, VboVerWkspcInternalException;

    /**
     * Called by case 10; the struct it returns is written with VerWkspcGeneralInfoHelper.
     */
    public abstract VerWkspcGeneralInfo getVerWkspcGeneralInfo ()
        throws VboInsufficientInitException, VboVerWkspcInternalException;

    /**
     * Declares no exceptions, which is why case 11 has no try block. Any exception thrown from an
     * implementation must be unchecked and is never written as a user exception.
     */
    public abstract boolean userHasWkspcAdminPrivs ();

    public abstract void markSavepointForRollback (String spName)
        throws VboInsufficientInitException, VboVerWkspcInternalException;
        
    public abstract void markSavepointForDelete (String spName)
        throws VboInsufficientInitException, VboVerWkspcInternalException;
        
    /**
     * Called by case 14 with three wstrings in parameter order.
     */
    public abstract void createNewSavepoint (String spName,
        String spDesc,
        String ownerName)
        throws VboInsufficientInitException, VboVerWkspcInternalException;
        
    /**
     * Called by case 15; the client sends oldSpName first.
     */
    public abstract void updateSavepointName (String oldSpName,
                                              String newSpName)
        throws VboInsufficientInitException, VboVerWkspcInternalException;
        
    public abstract void updateSavepointDesc (String spName,
                                              String newSPDesc)
        throws VboInsufficientInitException, VboVerWkspcInternalException;
        
    public abstract void removeNewSavepoint (String spName)
        throws VboInsufficientInitException, VboVerWkspcInternalException;
        
    /**
     * Called by case 18 with the boolean read there.
     */
    public abstract void setLimitAccess (boolean limitAccess)
        throws VboInsufficientInitException, VboVerWkspcInternalException;
        
    public abstract void setWriter (String writerName)
        throws VboInsufficientInitException, VboVerWkspcInternalException;
        
    public abstract void setLimitMode (String limitMode)
        throws VboInsufficientInitException, VboVerWkspcInternalException;
        
    /**
     * Called by case 21. This and every later declaration pair the internal exception with
     * VerWkspcMethodFailedException.
     */
    public abstract String[] getRollbackSavepointsForWkspc ()
        throws VboVerWkspcInternalException, VerWkspcMethodFailedException ;
        
    public abstract void rollbackToSavepoint (String spName)
        throws VboVerWkspcInternalException, VerWkspcMethodFailedException ;
                
    public abstract void rollbackAllChangesInWkspc ()
        throws VboVerWkspcInternalException, VerWkspcMethodFailedException ;
        
    public abstract String[] getVersionEnabledTables ()
        throws VboVerWkspcInternalException, VerWkspcMethodFailedException ;
        
    /**
     * Called by case 25. This and the three operations that follow are the only ones that declare
     * VerWkspcConflictsDetectedException.
     */
    public abstract void refreshWkspc ()
        throws VboVerWkspcInternalException, VerWkspcMethodFailedException, 
        VerWkspcConflictsDetectedException ;
        
    public abstract void refreshTableInWkspc (String tableName,
                                              String whereClause)
        throws VboVerWkspcInternalException, VerWkspcMethodFailedException, 
        VerWkspcConflictsDetectedException ;
                
    /**
     * Called by case 27 with the boolean read there as removeWkspc.
     */
    public abstract void mergeWkspc (boolean removeWkspc)
        throws VboVerWkspcInternalException, VerWkspcMethodFailedException, 
        VerWkspcConflictsDetectedException ;
        
    public abstract void mergeTableInWkspc (String tableName,
                                            String whereClause) 
        throws VboVerWkspcInternalException, VerWkspcMethodFailedException, 
        VerWkspcConflictsDetectedException ;
                
    /**
     * Called by case 29 with four wstrings, forwarded in parameter order.
     */
    public abstract void setDifferenceView (String wkspcName1,
                                            String spName1,
                                            String wkspcName2,
                                            String spName2)
        throws VboVerWkspcInternalException, VerWkspcMethodFailedException ;
    
    public abstract String[] getModifiedTables ()
        throws VboVerWkspcInternalException, VerWkspcMethodFailedException ;
        
    /**
     * The viewType value arrives from the wire as a 32-bit IDL long.
     */
    public abstract ColumnInfo[] getColumnInfoForTable (String tableName,
                                                        String ownerName, 
                                                        int viewType)
        throws VboVerWkspcInternalException, VerWkspcMethodFailedException ;

    /**
     * Called by case 32. columnNames is the array decoded from the count-prefixed sequence, so it
     * is empty when the client sends a count of zero.
     */
    public abstract RowInfo[] getModifiedRowsForTable (String tableName, String[] columnNames)
        throws VboVerWkspcInternalException, VerWkspcMethodFailedException ;
                
    public abstract void setConflictWorkspace (String conflictWkspcName)
        throws VboVerWkspcInternalException, VerWkspcMethodFailedException ;
    
    /**
     * Called by case 34; its result is written back as a wstring.
     */
    public abstract String getParentWkspcForWkspc (String wkspcName)
        throws VboVerWkspcInternalException, VerWkspcMethodFailedException ;
    
    public abstract String[] getTablesWithConflicts (String wkspcName)
        throws VboVerWkspcInternalException, VerWkspcMethodFailedException ;
        
    /**
     * Called by case 36 with the same argument layout as getModifiedRowsForTable.
     */
    public abstract RowInfo[] getRowsInConflict (String tableName, String[] columnNames)
        throws VboVerWkspcInternalException, VerWkspcMethodFailedException ;
        
    /**
     * Called by case 37, the first of the four conflict-resolution steps.
     */
    public abstract void beginResolveConflicts (String wkspcName)
        throws VboVerWkspcInternalException, VerWkspcMethodFailedException ;

    /**
     * resMethod arrives as a 16-bit IDL short.
     */
    public abstract void resolveConflict (String wkspcName,
                                          String tableName,
                                          String whereClause,
                                          short resMethod)
        throws VboVerWkspcInternalException, VerWkspcMethodFailedException ;
        
    /**
     * Called by case 39 with one wstring.
     */
    public abstract void rollbackResolveConflicts (String wkspcName)
        throws VboVerWkspcInternalException, VerWkspcMethodFailedException ;

    /**
     * Called by case 40 with no arguments.
     */
    public abstract void shortTransCommit ()
        throws VboVerWkspcInternalException, VerWkspcMethodFailedException ;
    
    /**
     * Called by case 41 with one wstring.
     */
    public abstract void commitResolveConflicts (String wkspcName)
        throws VboVerWkspcInternalException, VerWkspcMethodFailedException ;
    
    /**
     * Called by case 42, which passes the first wstring as ownerName, the reverse of the
     * tableName-first order used for getColumnInfoForTable.
     */
    public abstract ColumnInfo[] getPrimaryKeyColumnInfo (String ownerName, 
                                                          String tableName)
        throws VboVerWkspcInternalException, VerWkspcMethodFailedException ;
}
