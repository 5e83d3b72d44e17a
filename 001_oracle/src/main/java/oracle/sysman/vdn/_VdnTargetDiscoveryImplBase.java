/*
 * Serves the remote operations of the VdnTargetDiscovery interface: it unpacks each incoming call,
 * runs it on the subclass and packs the reply. The ORB calls the instance _execute with a
 * MethodPointer taken from _methods(). That method checks that the interface index is 0 and
 * forwards to the static _execute, passing _this() and the method index. The static switch reads
 * the arguments from input in a fixed order, calls the matching abstract operation and writes any
 * return or out values to output. A declared user exception is written to output instead and
 * reported by returning true. A normal completion returns false, and an unknown index raises
 * MARSHAL.
 */
package oracle.sysman.vdn;

import com.inprise.vbroker.CORBA.portable.Skeleton;

import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.VxxOEMKeyHelper;

import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.MethodPointer;
import org.omg.CORBA.portable.OutputStream;

/**
 * Subclasses supply the eight abstract operations. This base class owns only the translation
 * between stream data and Java calls.
 */
public abstract class _VdnTargetDiscoveryImplBase extends Skeleton implements VdnTargetDiscovery {
    protected   VdnTargetDiscovery _wrapper = null;
    //
    // CORBA.Skeleton implementation
    //
public _VdnTargetDiscoveryImplBase() {
    }

/**
 * Hands the object name to the Skeleton superclass. The no-argument constructor leaves the
 * superclass defaults in place.
 */
protected _VdnTargetDiscoveryImplBase(String name) {
        super(name);
    }

/**
 * Its return value tells the caller what kind of reply was written: true means a user exception is
 * in output, false means normal results are there. The streams are positional, so each case must
 * read its arguments in exactly the order the client wrote them.
 */
public static boolean _execute(VdnTargetDiscovery that, int _methodID,
                                   InputStream input, OutputStream output) {
        // _methodID is the third argument of the matching MethodPointer in _methods(). For
        // example, "removeNode" is registered as (0, 1), so it arrives here as 1 and selects case
        // 1.
        switch(_methodID) {
            case 0: {
                try {
                    // discover has two out parameters. The holders start empty, the implementation
                    // fills them, and their values are written only after the call returns: the
                    // discovered node name as a wide string, then the flag.
                    org.omg.CORBA.StringHolder _discoveredNodeHolder = new org.omg.CORBA.StringHolder();
                    org.omg.CORBA.BooleanHolder _nodeExistedHolder = new org.omg.CORBA.BooleanHolder();
                    // The read order is key, then target, then flag. A client that writes them in
                    // any other order would have its bytes read as the wrong types.
                    VxxOEMKey _adminKey = VxxOEMKeyHelper.read(input);
                    VdnTarget _node = VdnTargetHelper.read(input);
                    boolean _allowDiscoveryWithoutAgent = input.read_boolean();
                    that.discover(_adminKey, _node, _allowDiscoveryWithoutAgent, _discoveredNodeHolder, _nodeExistedHolder);
                    output.write_wstring(_discoveredNodeHolder.value);
                    output.write_boolean(_nodeExistedHolder.value);
                }
                catch(oracle.sysman.vdn.VdnException ex1) {
                    // Each exception type is written with its own helper, so the client can tell
                    // the types apart by repository id when it reads the reply.
                    oracle.sysman.vdn.VdnExceptionHelper.write(output,ex1);
                    return true;
                }
                catch(oracle.sysman.vxx.VxxSecurityException ex2) {
                    oracle.sysman.vxx.VxxSecurityExceptionHelper.write(output,ex2);
                    return true;
                }
                catch(oracle.sysman.vdn.VdnTargetHasNoAgentException ex3) {
                    oracle.sysman.vdn.VdnTargetHasNoAgentExceptionHelper.write(output,ex3);
                    return true;
                }
                // A successful call leaves the switch here and reaches the final return false,
                // which marks the reply as normal.
                break;
            }
            // removeNode has no return or out values, so a successful call writes nothing to
            // output.
            case 1: {
                try {
                    VxxOEMKey _adminKey = VxxOEMKeyHelper.read(input);
                    VdnTarget _target = VdnTargetHelper.read(input);
                    boolean _leaveInvAsIs = input.read_boolean();
                    // _leaveInvAsIs is read as a plain boolean and passed through unchanged. Its
                    // effect depends entirely on the implementation.
                    that.removeNode(_adminKey, _target, _leaveInvAsIs);
                }
                catch(oracle.sysman.vdn.VdnException ex1) {
                    oracle.sysman.vdn.VdnExceptionHelper.write(output,ex1);
                    return true;
                }
                catch(oracle.sysman.vdn.VdnTargetRemovalException ex2) {
                    oracle.sysman.vdn.VdnTargetRemovalExceptionHelper.write(output,ex2);
                    return true;
                }
                catch(oracle.sysman.vxx.VxxSecurityException ex3) {
                    oracle.sysman.vxx.VxxSecurityExceptionHelper.write(output,ex3);
                    return true;
                }
                break;
            }
            // addTarget declares six user exceptions. Each one is caught separately so the client
            // can match the exact type.
            case 2: {
                try {
                    VxxOEMKey _admKey = VxxOEMKeyHelper.read(input);
                    VdnTargetItem _targetInfo = VdnTargetItemHelper.read(input);
                    that.addTarget(_admKey, _targetInfo);
                }
                catch(oracle.sysman.vdn.VdnException ex1) {
                    oracle.sysman.vdn.VdnExceptionHelper.write(output,ex1);
                    return true;
                }
                catch(oracle.sysman.vdn.VdnTypeException ex2) {
                    oracle.sysman.vdn.VdnTypeExceptionHelper.write(output,ex2);
                    return true;
                }
                catch(oracle.sysman.vdn.VdnNodeNotExistException ex3) {
                    oracle.sysman.vdn.VdnNodeNotExistExceptionHelper.write(output,ex3);
                    return true;
                }
                catch(oracle.sysman.vdn.VdnNotManuallyConfiguredException ex4) {
                    oracle.sysman.vdn.VdnNotManuallyConfiguredExceptionHelper.write(output,ex4);
                    return true;
                }
                catch(oracle.sysman.vxx.VxxSecurityException ex5) {
                    oracle.sysman.vxx.VxxSecurityExceptionHelper.write(output,ex5);
                    return true;
                }
                catch(oracle.sysman.vdn.VdnDuplicateTargetsException ex6) {
                    oracle.sysman.vdn.VdnDuplicateTargetsExceptionHelper.write(output,ex6);
                    return true;
                }
                break;
            }
            case 3: {
                try {
                    VxxOEMKey _admKey = VxxOEMKeyHelper.read(input);
                    // A sequence is read as an array whose length comes from the stream. An empty
                    // sequence reaches addTargetList as a zero-length array.
                    VdnTargetItem[] _ti = VdnTargetItemSeqHelper.read(input);
                    that.addTargetList(_admKey, _ti);
                }
                catch(oracle.sysman.vdn.VdnException ex1) {
                    oracle.sysman.vdn.VdnExceptionHelper.write(output,ex1);
                    return true;
                }
                catch(oracle.sysman.vdn.VdnTypeException ex2) {
                    oracle.sysman.vdn.VdnTypeExceptionHelper.write(output,ex2);
                    return true;
                }
                catch(oracle.sysman.vxx.VxxSecurityException ex3) {
                    oracle.sysman.vxx.VxxSecurityExceptionHelper.write(output,ex3);
                    return true;
                }
                catch(oracle.sysman.vdn.VdnNodeNotExistException ex4) {
                    oracle.sysman.vdn.VdnNodeNotExistExceptionHelper.write(output,ex4);
                    return true;
                }
                catch(oracle.sysman.vdn.VdnNotManuallyConfiguredException ex5) {
                    oracle.sysman.vdn.VdnNotManuallyConfiguredExceptionHelper.write(output,ex5);
                    return true;
                }
                catch(oracle.sysman.vdn.VdnDuplicateTargetsException ex6) {
                    oracle.sysman.vdn.VdnDuplicateTargetsExceptionHelper.write(output,ex6);
                    return true;
                }
                break;
            }
            // This case has the same arguments as addTargetList. It catches
            // VdnTargetNotExistException where addTargetList catches VdnDuplicateTargetsException.
            case 4: {
                try {
                    VxxOEMKey _admKey = VxxOEMKeyHelper.read(input);
                    VdnTargetItem[] _ti = VdnTargetItemSeqHelper.read(input);
                    that.updateManualTargetList(_admKey, _ti);
                }
                catch(oracle.sysman.vdn.VdnException ex1) {
                    oracle.sysman.vdn.VdnExceptionHelper.write(output,ex1);
                    return true;
                }
                catch(oracle.sysman.vdn.VdnTypeException ex2) {
                    oracle.sysman.vdn.VdnTypeExceptionHelper.write(output,ex2);
                    return true;
                }
                catch(oracle.sysman.vxx.VxxSecurityException ex3) {
                    oracle.sysman.vxx.VxxSecurityExceptionHelper.write(output,ex3);
                    return true;
                }
                catch(oracle.sysman.vdn.VdnNodeNotExistException ex4) {
                    oracle.sysman.vdn.VdnNodeNotExistExceptionHelper.write(output,ex4);
                    return true;
                }
                catch(oracle.sysman.vdn.VdnNotManuallyConfiguredException ex5) {
                    oracle.sysman.vdn.VdnNotManuallyConfiguredExceptionHelper.write(output,ex5);
                    return true;
                }
                catch(oracle.sysman.vdn.VdnTargetNotExistException ex6) {
                    oracle.sysman.vdn.VdnTargetNotExistExceptionHelper.write(output,ex6);
                    return true;
                }
                break;
            }
            // This case reads one target; case 6 reads a sequence of targets. Otherwise the two
            // cases catch the same four exception types.
            case 5: {
                try {
                    VxxOEMKey _admKey = VxxOEMKeyHelper.read(input);
                    VdnTarget _target = VdnTargetHelper.read(input);
                    that.removeTarget(_admKey, _target);
                }
                catch(oracle.sysman.vdn.VdnException ex1) {
                    oracle.sysman.vdn.VdnExceptionHelper.write(output,ex1);
                    return true;
                }
                catch(oracle.sysman.vdn.VdnTargetRemovalException ex2) {
                    oracle.sysman.vdn.VdnTargetRemovalExceptionHelper.write(output,ex2);
                    return true;
                }
                catch(oracle.sysman.vdn.VdnTypeException ex3) {
                    oracle.sysman.vdn.VdnTypeExceptionHelper.write(output,ex3);
                    return true;
                }
                catch(oracle.sysman.vxx.VxxSecurityException ex4) {
                    oracle.sysman.vxx.VxxSecurityExceptionHelper.write(output,ex4);
                    return true;
                }
                break;
            }
            case 6: {
                try {
                    VxxOEMKey _admKey = VxxOEMKeyHelper.read(input);
                    VdnTarget[] _tl = VdnTargetSeqHelper.read(input);
                    that.removeTargetList(_admKey, _tl);
                }
                catch(oracle.sysman.vdn.VdnException ex1) {
                    oracle.sysman.vdn.VdnExceptionHelper.write(output,ex1);
                    return true;
                }
                catch(oracle.sysman.vdn.VdnTargetRemovalException ex2) {
                    oracle.sysman.vdn.VdnTargetRemovalExceptionHelper.write(output,ex2);
                    return true;
                }
                catch(oracle.sysman.vdn.VdnTypeException ex3) {
                    oracle.sysman.vdn.VdnTypeExceptionHelper.write(output,ex3);
                    return true;
                }
                catch(oracle.sysman.vxx.VxxSecurityException ex4) {
                    oracle.sysman.vxx.VxxSecurityExceptionHelper.write(output,ex4);
                    return true;
                }
                break;
            }
            case 7: {
                try {
                    VxxOEMKey _admKey = VxxOEMKeyHelper.read(input);
                    VdnTarget _target = VdnTargetHelper.read(input);
                    // pingAgent is the only operation here with a return value. The result is
                    // written only after the call returns, so if it throws, output holds just the
                    // exception.
                    VdnNodeStateInfoHelper.write(output,that.pingAgent(_admKey, _target));
                }
                catch(oracle.sysman.vdn.VdnException ex1) {
                    oracle.sysman.vdn.VdnExceptionHelper.write(output,ex1);
                    return true;
                }
                catch(oracle.sysman.vxx.VxxSecurityException ex2) {
                    oracle.sysman.vxx.VxxSecurityExceptionHelper.write(output,ex2);
                    return true;
                }
                catch(oracle.sysman.vdn.VdnTargetHasNoAgentException ex3) {
                    oracle.sysman.vdn.VdnTargetHasNoAgentExceptionHelper.write(output,ex3);
                    return true;
                }
                break;
            }
            // Any index above 7 has no operation, so MARSHAL is raised instead of a reply being
            // written.
            default:
                throw new MARSHAL();
        }
        return false;
    }


    /**
     * Every entry in _methods() uses interface index 0, so that is the only index this switch
     * accepts.
     */
    public boolean _execute(MethodPointer _method, InputStream input,
                                OutputStream output) {
        switch(_method.interface_id) {
            case 0:
                // _this() returns this object, so the subclass's overrides run.
                return _execute(_this(), _method.method_id, input, output);
            default: {
                throw new MARSHAL();
            }
        }
    }
    /**
     * _ids() returns this shared static array itself. A change made through the returned reference
     * would be seen by every instance.
     */
    private  static String[] __ids = { "IDL:oracle/sysman/vdn/VdnTargetDiscovery:1.0"};
    public String[] _ids() {
        return __ids;
    }


    /**
     * A new array is built on each call. Each entry's third argument must stay equal to the case
     * number in the static _execute, because that number is the only link between the two.
     */
    public MethodPointer[] _methods() {
        return new MethodPointer[] {
            new MethodPointer("discover", 0, 0),
            new MethodPointer("removeNode", 0, 1),
            new MethodPointer("addTarget", 0, 2),
            new MethodPointer("addTargetList", 0, 3),
            new MethodPointer("updateManualTargetList", 0, 4),
            new MethodPointer("removeTarget", 0, 5),
            new MethodPointer("removeTargetList", 0, 6),
            new MethodPointer("pingAgent", 0, 7),
        };
    }



    //
    // oracle.sysman.vdn.VdnTargetDiscovery implementation
    //

   abstract public void discover(
        VxxOEMKey _adminKey, VdnTarget _node,
        boolean _allowDiscoveryWithoutAgent, org.omg.CORBA.StringHolder _discoveredNode, org.omg.CORBA.BooleanHolder _nodeExisted
        )
    throws oracle.sysman.vdn.VdnException, oracle.sysman.vxx.VxxSecurityException, oracle.sysman.vdn.VdnTargetHasNoAgentException;

   /**
    * Case 1 dispatches here. The case lists the same three exception types, so the client can
    * decode any of them.
    */
   abstract public void removeNode(
        VxxOEMKey _adminKey, VdnTarget _target, boolean _leaveInvAsIs
        )
    throws oracle.sysman.vdn.VdnException, oracle.sysman.vdn.VdnTargetRemovalException, oracle.sysman.vxx.VxxSecurityException;

   abstract public void addTarget(
        VxxOEMKey _admKey, VdnTargetItem _targetInfo
        )
    throws oracle.sysman.vdn.VdnException, oracle.sysman.vdn.VdnTypeException, oracle.sysman.vdn.VdnNodeNotExistException, oracle.sysman.vdn.VdnNotManuallyConfiguredException, oracle.sysman.vxx.VxxSecurityException, oracle.sysman.vdn.VdnDuplicateTargetsException;

   abstract public void addTargetList(
        VxxOEMKey _admKey, VdnTargetItem[] _ti
        )
    throws oracle.sysman.vdn.VdnException, oracle.sysman.vdn.VdnTypeException, oracle.sysman.vxx.VxxSecurityException, oracle.sysman.vdn.VdnNodeNotExistException, oracle.sysman.vdn.VdnNotManuallyConfiguredException, oracle.sysman.vdn.VdnDuplicateTargetsException;

   abstract public void updateManualTargetList(
        VxxOEMKey _admKey, VdnTargetItem[] _ti
        )
    throws oracle.sysman.vdn.VdnException, oracle.sysman.vdn.VdnTypeException, oracle.sysman.vxx.VxxSecurityException, oracle.sysman.vdn.VdnNodeNotExistException, oracle.sysman.vdn.VdnNotManuallyConfiguredException, oracle.sysman.vdn.VdnTargetNotExistException;

   abstract public void removeTarget(
        VxxOEMKey _admKey, VdnTarget _target
        )
    throws oracle.sysman.vdn.VdnException, oracle.sysman.vdn.VdnTargetRemovalException, oracle.sysman.vdn.VdnTypeException, oracle.sysman.vxx.VxxSecurityException;

   abstract public void removeTargetList(
        VxxOEMKey _admKey, VdnTarget[] _tl
        )
    throws oracle.sysman.vdn.VdnException, oracle.sysman.vdn.VdnTargetRemovalException, oracle.sysman.vdn.VdnTypeException, oracle.sysman.vxx.VxxSecurityException;

   /**
    * Case 7 dispatches here. The returned VdnNodeStateInfo is marshalled with its helper as the
    * whole reply body.
    */
   abstract public VdnNodeStateInfo pingAgent(
        VxxOEMKey _admKey, VdnTarget _target
        )
    throws oracle.sysman.vdn.VdnException, oracle.sysman.vxx.VxxSecurityException, oracle.sysman.vdn.VdnTargetHasNoAgentException;

    /**
     * If the Skeleton's toString throws a CORBA SystemException, a fixed label naming the
     * interface is returned instead, so printing the object does not fail on that exception.
     */
    public String toString() {
        String toStr = null;
        try {
            toStr = super.toString();
        } catch (org.omg.CORBA.SystemException sysEx) {
            toStr = "Unbound instance of oracle.sysman.vdn.VdnTargetDiscovery";
        }
        return toStr;
    }


    //
    // End oracle.sysman.vdn.VdnTargetDiscovery implementation
    //

    public VdnTargetDiscovery _this()
    { return this; }

}
