/*
 * Forwards each Vdn operation to a remote object over CORBA. A method opens a request named after
 * the operation, marshals its arguments in a fixed order, and invokes it. It then either
 * unmarshals the result or turns the reported user exception into the matching Java exception. The
 * request machinery, _request and the holder-taking _invoke, is reached through the inherited
 * _st_VdiManager chain, and _ids tells the ORB which interfaces this object claims. The class
 * holds no state apart from the static ids array, so its methods need no call order, and each one
 * loops, building a fresh request per pass, until it returns or throws.
 */
package oracle.sysman.vdn;

import oracle.sysman.vdb.VdbCachedResultSet;
import oracle.sysman.vdb.VdbCachedResultSetHelper;
import oracle.sysman.vdiBaseComps._st_VdiManager;
import oracle.sysman.vdu.VduIsSuperUserException;
import oracle.sysman.vdu.VduIsSuperUserExceptionHelper;
import oracle.sysman.vdu.VduNoSuchPrincipalException;
import oracle.sysman.vdu.VduNoSuchPrincipalExceptionHelper;
import oracle.sysman.vxx.VxxInvalidOEMKeyException;
import oracle.sysman.vxx.VxxInvalidOEMKeyExceptionHelper;
import oracle.sysman.vxx.VxxNameValuePair;
import oracle.sysman.vxx.VxxNameValuePairSeqHelper;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.VxxOEMKeyHelper;
import oracle.sysman.vxx.VxxSecurityException;
import oracle.sysman.vxx.VxxSecurityExceptionHelper;
import oracle.sysman.vxx.VxxStringSeqHelper;

import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.StringHolder;
import org.omg.CORBA.TRANSIENT;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Client stub for {@link Vdn}. Every call is sent again as long as the ORB
 * reports a TRANSIENT failure.
 */
public class _st_Vdn extends _st_VdiManager implements Vdn {
    /**
     * Repository ids this object answers to: the most derived interface first, then the inherited
     * VdiManager interface. A type check for either id finds it here, so each entry must match the
     * server's id character for character. The array is static and shared by every instance.
     */
    private static String[] ids = {"IDL:oracle/sysman/vdn/Vdn:1.0", "IDL:oracle/sysman/vdiBaseComps/VdiManager:1.0"};

    /**
     * Returns the shared static array itself rather than a copy, so callers must treat it as
     * read-only; writing into it would change the ids seen by every instance.
     */
    public String[] _ids() {
        return ids;
    }

    /**
     * Sends the key and one target and reads back a wide string. The reply may carry
     * VxxSecurityException or VdnException, tested here in that order, while most methods below
     * test VdnException first; the order changes nothing because a reply carries only one id.
     */
    public String checkListenerStatus(VxxOEMKey key, VdnTarget target)
            throws VxxSecurityException, VdnException {
        // The loop body is one attempt, and only a normal return or a thrown exception leaves it.
        // For example, two TRANSIENT replies followed by a normal one build and send the request
        // three times, and the caller sees only the third result.
        while (true) {
            String __return;
            // A new output stream is taken on each pass because _invoke consumed the previous one.
            // The true flag asks for a reply, which the result and exception handling below depend
            // on.
            OutputStream _output = this._request("checkListenerStatus", true);
            // Arguments are written in the order the remote operation reads them, key first.
            // Swapping these two writes would misalign every field the server decodes.
            VxxOEMKeyHelper.write(_output, key);
            VdnTargetHelper.write(_output, target);
            // The try starts after marshalling, so a TRANSIENT raised while opening or filling the
            // request is not caught by this loop and reaches the caller directly.
            try {
                // Out-parameter for the ORB. The branches below treat a null value as a normal
                // reply and any other value as the repository id of a user exception carried in
                // the reply.
                StringHolder holder = new StringHolder();
                // The cast reaches the _invoke overload that takes the holder alongside the
                // request stream. The returned stream holds either the result or the exception
                // body, depending on what the holder says.
                InputStream _input = ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke(_output, holder);
                // Normal reply: the stream is positioned at the return value.
                if (holder.value == null) {
                    // Read as a wide string to match the wide-string result the server writes; a
                    // narrow read would misparse the reply body.
                    __return = _input.read_wstring();
                } else if (holder.value.equals(VxxSecurityExceptionHelper.id())) {
                    // Each helper's id() is compared by string equality, and the matching helper
                    // rebuilds the exception with its fields from the reply body before it is
                    // thrown to the caller.
                    throw VxxSecurityExceptionHelper.read(_input);
                } else if (holder.value.equals(VdnExceptionHelper.id())) {
                    throw VdnExceptionHelper.read(_input);
                } else {
                    // An id outside this method's declared list leaves the body unread and raises
                    // MARSHAL. MARSHAL is an unchecked system exception, so such a reply is not
                    // retried and reaches the caller even though the signature does not declare
                    // it.
                    throw new MARSHAL("Unexpected User Exception: " + holder.value);
                }
            } catch (TRANSIENT te) {
                // Drops this reply and starts the next pass. No delay and no attempt limit are
                // applied, so the call returns only once an attempt gets past TRANSIENT.
                continue;
            }
            // Reached only after the null branch assigned __return, because every other branch
            // throws; that is why Java accepts returning a variable declared without a value.
            return __return;
        }
    }

    /**
     * Sends the key, the target list as a VdnTarget sequence, and the groupDeleteOption string, in
     * that order, and reads back a VdnTarget sequence. Unlike checkListenerStatus, it tests
     * VdnException before VxxSecurityException, the order most methods below share.
     */
    public VdnTarget[] flattenTargetList(VxxOEMKey key, VdnTarget[] targetList, String groupDeleteOption)
            throws VdnException, VxxSecurityException {
        while (true) {
            VdnTarget[] __return;
            OutputStream _output = this._request("flattenTargetList", true);
            VxxOEMKeyHelper.write(_output, key);
            VdnTargetSeqHelper.write(_output, targetList);
            // groupDeleteOption goes last as a wide string; the server takes it as the third
            // field, so it cannot be moved ahead of the sequence.
            _output.write_wstring(groupDeleteOption);
            try {
                StringHolder holder = new StringHolder();
                InputStream _input = ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke(_output, holder);
                if (holder.value == null) {
                    __return = VdnTargetSeqHelper.read(_input);
                } else if (holder.value.equals(VdnExceptionHelper.id())) {
                    throw VdnExceptionHelper.read(_input);
                } else if (holder.value.equals(VxxSecurityExceptionHelper.id())) {
                    throw VxxSecurityExceptionHelper.read(_input);
                } else {
                    throw new MARSHAL("Unexpected User Exception: " + holder.value);
                }
            } catch (TRANSIENT te) {
                continue;
            }
            return __return;
        }
    }

    /**
     * Void operation that sends the key and node and reads nothing back on success. Because a
     * TRANSIENT reply restarts the loop, the same removal request can reach the server more than
     * once within one call.
     */
    public void forceRemoveNode(VxxOEMKey key, VdnTarget node)
            throws VdnException, VxxSecurityException {
        while (true) {
            OutputStream _output = this._request("forceRemoveNode", true);
            VxxOEMKeyHelper.write(_output, key);
            VdnTargetHelper.write(_output, node);
            try {
                StringHolder holder = new StringHolder();
                InputStream _input = ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke(_output, holder);
                // Empty because a normal reply to a void operation carries no body; the stream is
                // left unread and control falls through to the plain return below.
                if (holder.value == null) {
                } else if (holder.value.equals(VdnExceptionHelper.id())) {
                    throw VdnExceptionHelper.read(_input);
                } else if (holder.value.equals(VxxSecurityExceptionHelper.id())) {
                    throw VxxSecurityExceptionHelper.read(_input);
                } else {
                    throw new MARSHAL("Unexpected User Exception: " + holder.value);
                }
            } catch (TRANSIENT te) {
                continue;
            }
            return;
        }
    }

    /**
     * Sends the key and target and reads the result through BlackoutPeriodsHelper, which must
     * yield a BlackoutPeriodStruct array. setBlackoutPeriod writes single elements of that type
     * with BlackoutPeriodStructHelper.
     */
    public BlackoutPeriodStruct[] getBlackoutPeriod(VxxOEMKey key, VdnTarget target)
            throws VdnException, VxxSecurityException {
        while (true) {
            BlackoutPeriodStruct[] __return;
            OutputStream _output = this._request("getBlackoutPeriod", true);
            VxxOEMKeyHelper.write(_output, key);
            VdnTargetHelper.write(_output, target);
            try {
                StringHolder holder = new StringHolder();
                InputStream _input = ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke(_output, holder);
                if (holder.value == null) {
                    __return = BlackoutPeriodsHelper.read(_input);
                } else if (holder.value.equals(VdnExceptionHelper.id())) {
                    throw VdnExceptionHelper.read(_input);
                } else if (holder.value.equals(VxxSecurityExceptionHelper.id())) {
                    throw VxxSecurityExceptionHelper.read(_input);
                } else {
                    throw new MARSHAL("Unexpected User Exception: " + holder.value);
                }
            } catch (TRANSIENT te) {
                continue;
            }
            return __return;
        }
    }

    /**
     * Sends the key and target and reads a wide string; setDescription writes its description with
     * the same wide encoding.
     */
    public String getDescription(VxxOEMKey key, VdnTarget target)
            throws VdnException, VxxSecurityException {
        while (true) {
            String __return;
            OutputStream _output = this._request("getDescription", true);
            VxxOEMKeyHelper.write(_output, key);
            VdnTargetHelper.write(_output, target);
            try {
                StringHolder holder = new StringHolder();
                InputStream _input = ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke(_output, holder);
                if (holder.value == null) {
                    __return = _input.read_wstring();
                } else if (holder.value.equals(VdnExceptionHelper.id())) {
                    throw VdnExceptionHelper.read(_input);
                } else if (holder.value.equals(VxxSecurityExceptionHelper.id())) {
                    throw VxxSecurityExceptionHelper.read(_input);
                } else {
                    throw new MARSHAL("Unexpected User Exception: " + holder.value);
                }
            } catch (TRANSIENT te) {
                continue;
            }
            return __return;
        }
    }

    /**
     * Sends the key and regionName as a wide string and reads a VdnTarget sequence;
     * getEquivalentTargetsAtLocation adds a location and a flag to the same request shape.
     */
    public VdnTarget[] getEquivalentTargets(VxxOEMKey key, String regionName)
            throws VdnException, VxxSecurityException {
        while (true) {
            VdnTarget[] __return;
            OutputStream _output = this._request("getEquivalentTargets", true);
            VxxOEMKeyHelper.write(_output, key);
            _output.write_wstring(regionName);
            try {
                StringHolder holder = new StringHolder();
                InputStream _input = ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke(_output, holder);
                if (holder.value == null) {
                    __return = VdnTargetSeqHelper.read(_input);
                } else if (holder.value.equals(VdnExceptionHelper.id())) {
                    throw VdnExceptionHelper.read(_input);
                } else if (holder.value.equals(VxxSecurityExceptionHelper.id())) {
                    throw VxxSecurityExceptionHelper.read(_input);
                } else {
                    throw new MARSHAL("Unexpected User Exception: " + holder.value);
                }
            } catch (TRANSIENT te) {
                continue;
            }
            return __return;
        }
    }

    /**
     * Marshals four fields in a fixed order: the key, regionName, the location target, then
     * inAnyGroup as a boolean. The result is read as a VdnTarget sequence.
     */
    public VdnTarget[] getEquivalentTargetsAtLocation(VxxOEMKey key, String regionName, VdnTarget location,
                                               boolean inAnyGroup)
            throws VdnException, VxxSecurityException {
        while (true) {
            VdnTarget[] __return;
            OutputStream _output = this._request("getEquivalentTargetsAtLocation", true);
            VxxOEMKeyHelper.write(_output, key);
            _output.write_wstring(regionName);
            VdnTargetHelper.write(_output, location);
            // The flag goes last and is encoded as a single octet, so a true and a false call
            // differ on the wire only in this final field.
            _output.write_boolean(inAnyGroup);
            try {
                StringHolder holder = new StringHolder();
                InputStream _input = ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke(_output, holder);
                if (holder.value == null) {
                    __return = VdnTargetSeqHelper.read(_input);
                } else if (holder.value.equals(VdnExceptionHelper.id())) {
                    throw VdnExceptionHelper.read(_input);
                } else if (holder.value.equals(VxxSecurityExceptionHelper.id())) {
                    throw VxxSecurityExceptionHelper.read(_input);
                } else {
                    throw new MARSHAL("Unexpected User Exception: " + holder.value);
                }
            } catch (TRANSIENT te) {
                continue;
            }
            return __return;
        }
    }

    /**
     * Sends the key and group and reads a VdnTarget sequence. The group is written with the same
     * VdnTargetHelper as any other target, so this client draws no line between groups and other
     * targets.
     */
    public VdnTarget[] getGroupContents(VxxOEMKey key, VdnTarget group)
            throws VdnException, VxxSecurityException {
        while (true) {
            VdnTarget[] __return;
            OutputStream _output = this._request("getGroupContents", true);
            VxxOEMKeyHelper.write(_output, key);
            VdnTargetHelper.write(_output, group);
            try {
                StringHolder holder = new StringHolder();
                InputStream _input = ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke(_output, holder);
                if (holder.value == null) {
                    __return = VdnTargetSeqHelper.read(_input);
                } else if (holder.value.equals(VdnExceptionHelper.id())) {
                    throw VdnExceptionHelper.read(_input);
                } else if (holder.value.equals(VxxSecurityExceptionHelper.id())) {
                    throw VxxSecurityExceptionHelper.read(_input);
                } else {
                    throw new MARSHAL("Unexpected User Exception: " + holder.value);
                }
            } catch (TRANSIENT te) {
                continue;
            }
            return __return;
        }
    }

    /**
     * Same wire shape as getGroupContents, key then one target, under a different operation name;
     * that name alone tells the server which operation to run.
     */
    public VdnTarget[] getGroupFlattenTargets(VxxOEMKey key, VdnTarget target)
            throws VdnException, VxxSecurityException {
        while (true) {
            VdnTarget[] __return;
            OutputStream _output = this._request("getGroupFlattenTargets", true);
            VxxOEMKeyHelper.write(_output, key);
            VdnTargetHelper.write(_output, target);
            try {
                StringHolder holder = new StringHolder();
                InputStream _input = ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke(_output, holder);
                if (holder.value == null) {
                    __return = VdnTargetSeqHelper.read(_input);
                } else if (holder.value.equals(VdnExceptionHelper.id())) {
                    throw VdnExceptionHelper.read(_input);
                } else if (holder.value.equals(VxxSecurityExceptionHelper.id())) {
                    throw VxxSecurityExceptionHelper.read(_input);
                } else {
                    throw new MARSHAL("Unexpected User Exception: " + holder.value);
                }
            } catch (TRANSIENT te) {
                continue;
            }
            return __return;
        }
    }

    /**
     * Sends the key and groupName as a wide string rather than as a target, and reads a VdnTarget
     * sequence.
     */
    public VdnTarget[] getGroups(VxxOEMKey key, String groupName)
            throws VdnException, VxxSecurityException {
        while (true) {
            VdnTarget[] __return;
            OutputStream _output = this._request("getGroups", true);
            VxxOEMKeyHelper.write(_output, key);
            _output.write_wstring(groupName);
            try {
                StringHolder holder = new StringHolder();
                InputStream _input = ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke(_output, holder);
                if (holder.value == null) {
                    __return = VdnTargetSeqHelper.read(_input);
                } else if (holder.value.equals(VdnExceptionHelper.id())) {
                    throw VdnExceptionHelper.read(_input);
                } else if (holder.value.equals(VxxSecurityExceptionHelper.id())) {
                    throw VxxSecurityExceptionHelper.read(_input);
                } else {
                    throw new MARSHAL("Unexpected User Exception: " + holder.value);
                }
            } catch (TRANSIENT te) {
                continue;
            }
            return __return;
        }
    }

    /**
     * Sends only the key and reads a VdbCachedResultSet through its helper from the vdb package.
     * The reply may also carry VxxInvalidOEMKeyException, a third declared exception checked after
     * the two common ones.
     */
    public VdbCachedResultSet getGroupsDetails(VxxOEMKey key)
            throws VdnException, VxxSecurityException, VxxInvalidOEMKeyException {
        while (true) {
            VdbCachedResultSet __return;
            OutputStream _output = this._request("getGroupsDetails", true);
            VxxOEMKeyHelper.write(_output, key);
            try {
                StringHolder holder = new StringHolder();
                InputStream _input = ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke(_output, holder);
                if (holder.value == null) {
                    __return = VdbCachedResultSetHelper.read(_input);
                } else if (holder.value.equals(VdnExceptionHelper.id())) {
                    throw VdnExceptionHelper.read(_input);
                } else if (holder.value.equals(VxxSecurityExceptionHelper.id())) {
                    throw VxxSecurityExceptionHelper.read(_input);
                } else if (holder.value.equals(VxxInvalidOEMKeyExceptionHelper.id())) {
                    // Checked last. The three ids are distinct, so the order of these tests never
                    // changes which exception is thrown.
                    throw VxxInvalidOEMKeyExceptionHelper.read(_input);
                } else {
                    throw new MARSHAL("Unexpected User Exception: " + holder.value);
                }
            } catch (TRANSIENT te) {
                continue;
            }
            return __return;
        }
    }

    /**
     * Sends the key and node and reads back a single VdnTarget with VdnTargetHelper, the same
     * helper that wrote the argument.
     */
    public VdnTarget getNode(VxxOEMKey key, VdnTarget node)
            throws VdnException, VxxSecurityException {
        while (true) {
            VdnTarget __return;
            OutputStream _output = this._request("getNode", true);
            VxxOEMKeyHelper.write(_output, key);
            VdnTargetHelper.write(_output, node);
            try {
                StringHolder holder = new StringHolder();
                InputStream _input = ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke(_output, holder);
                if (holder.value == null) {
                    __return = VdnTargetHelper.read(_input);
                } else if (holder.value.equals(VdnExceptionHelper.id())) {
                    throw VdnExceptionHelper.read(_input);
                } else if (holder.value.equals(VxxSecurityExceptionHelper.id())) {
                    throw VxxSecurityExceptionHelper.read(_input);
                } else {
                    throw new MARSHAL("Unexpected User Exception: " + holder.value);
                }
            } catch (TRANSIENT te) {
                continue;
            }
            return __return;
        }
    }

    /**
     * Sends the key and node and reads a VdnNodeStateInfo through its helper; the two declared
     * exceptions are mapped as in the other lookups.
     */
    public VdnNodeStateInfo getNodeState(VxxOEMKey key, VdnTarget node)
            throws VdnException, VxxSecurityException {
        while (true) {
            VdnNodeStateInfo __return;
            OutputStream _output = this._request("getNodeState", true);
            VxxOEMKeyHelper.write(_output, key);
            VdnTargetHelper.write(_output, node);
            try {
                StringHolder holder = new StringHolder();
                InputStream _input = ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke(_output, holder);
                if (holder.value == null) {
                    __return = VdnNodeStateInfoHelper.read(_input);
                } else if (holder.value.equals(VdnExceptionHelper.id())) {
                    throw VdnExceptionHelper.read(_input);
                } else if (holder.value.equals(VxxSecurityExceptionHelper.id())) {
                    throw VxxSecurityExceptionHelper.read(_input);
                } else {
                    throw new MARSHAL("Unexpected User Exception: " + holder.value);
                }
            } catch (TRANSIENT te) {
                continue;
            }
            return __return;
        }
    }

    /**
     * Sends the key and the isManual flag as a boolean octet and reads a VdnTarget sequence.
     */
    public VdnTarget[] getNodes(VxxOEMKey key, boolean isManual)
            throws VdnException, VxxSecurityException {
        while (true) {
            VdnTarget[] __return;
            OutputStream _output = this._request("getNodes", true);
            VxxOEMKeyHelper.write(_output, key);
            _output.write_boolean(isManual);
            try {
                StringHolder holder = new StringHolder();
                InputStream _input = ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke(_output, holder);
                if (holder.value == null) {
                    __return = VdnTargetSeqHelper.read(_input);
                } else if (holder.value.equals(VdnExceptionHelper.id())) {
                    throw VdnExceptionHelper.read(_input);
                } else if (holder.value.equals(VxxSecurityExceptionHelper.id())) {
                    throw VxxSecurityExceptionHelper.read(_input);
                } else {
                    throw new MARSHAL("Unexpected User Exception: " + holder.value);
                }
            } catch (TRANSIENT te) {
                continue;
            }
            return __return;
        }
    }

    /**
     * Sends the key, the region list as a VdnTarget sequence, then typeName as a wide string, and
     * reads a VdnTarget sequence.
     */
    public VdnTarget[] getNodesWithTargetType(VxxOEMKey key, VdnTarget[] regionList, String typeName)
            throws VdnException, VxxSecurityException {
        while (true) {
            VdnTarget[] __return;
            OutputStream _output = this._request("getNodesWithTargetType", true);
            VxxOEMKeyHelper.write(_output, key);
            VdnTargetSeqHelper.write(_output, regionList);
            _output.write_wstring(typeName);
            try {
                StringHolder holder = new StringHolder();
                InputStream _input = ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke(_output, holder);
                if (holder.value == null) {
                    __return = VdnTargetSeqHelper.read(_input);
                } else if (holder.value.equals(VdnExceptionHelper.id())) {
                    throw VdnExceptionHelper.read(_input);
                } else if (holder.value.equals(VxxSecurityExceptionHelper.id())) {
                    throw VxxSecurityExceptionHelper.read(_input);
                } else {
                    throw new MARSHAL("Unexpected User Exception: " + holder.value);
                }
            } catch (TRANSIENT te) {
                continue;
            }
            return __return;
        }
    }

    /**
     * Sends only the key and reads a VdnRegionList. updateRegionList writes that same type with
     * the same helper. Like getGroupsDetails, it also maps VxxInvalidOEMKeyException.
     */
    public VdnRegionList getRegionList(VxxOEMKey key)
            throws VdnException, VxxSecurityException, VxxInvalidOEMKeyException {
        while (true) {
            VdnRegionList __return;
            OutputStream _output = this._request("getRegionList", true);
            VxxOEMKeyHelper.write(_output, key);
            try {
                StringHolder holder = new StringHolder();
                InputStream _input = ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke(_output, holder);
                if (holder.value == null) {
                    __return = VdnRegionListHelper.read(_input);
                } else if (holder.value.equals(VdnExceptionHelper.id())) {
                    throw VdnExceptionHelper.read(_input);
                } else if (holder.value.equals(VxxSecurityExceptionHelper.id())) {
                    throw VxxSecurityExceptionHelper.read(_input);
                } else if (holder.value.equals(VxxInvalidOEMKeyExceptionHelper.id())) {
                    throw VxxInvalidOEMKeyExceptionHelper.read(_input);
                } else {
                    throw new MARSHAL("Unexpected User Exception: " + holder.value);
                }
            } catch (TRANSIENT te) {
                continue;
            }
            return __return;
        }
    }

    /**
     * Delivers its result through the typeList holder instead of a return value. On a normal reply
     * the decoded sequence replaces typeList.value; a thrown exception leaves whatever value the
     * holder had before.
     */
    public void getSubmittableTargetTypes(VxxOEMKey key, VdnTypeOfTargetTypeSeqHolder typeList)
            throws VdnException, VxxSecurityException {
        while (true) {
            OutputStream _output = this._request("getSubmittableTargetTypes", true);
            VxxOEMKeyHelper.write(_output, key);
            try {
                StringHolder holder = new StringHolder();
                InputStream _input = ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke(_output, holder);
                if (holder.value == null) {
                    // The holder must be non-null; a null holder fails at this assignment only
                    // after the remote call has already completed on the server.
                    typeList.value = VdnTypeOfTargetTypeSeqHelper.read(_input);
                } else if (holder.value.equals(VdnExceptionHelper.id())) {
                    throw VdnExceptionHelper.read(_input);
                } else if (holder.value.equals(VxxSecurityExceptionHelper.id())) {
                    throw VxxSecurityExceptionHelper.read(_input);
                } else {
                    throw new MARSHAL("Unexpected User Exception: " + holder.value);
                }
            } catch (TRANSIENT te) {
                continue;
            }
            return;
        }
    }

    /**
     * The only operation here sent without a VxxOEMKey: the listener target is the sole argument.
     * Only VdnException is mapped, so any other user exception id in the reply, including a
     * security one, ends in MARSHAL.
     */
    public String getTNSAddress(VdnTarget listener)
            throws VdnException {
        while (true) {
            String __return;
            OutputStream _output = this._request("getTNSAddress", true);
            VdnTargetHelper.write(_output, listener);
            try {
                StringHolder holder = new StringHolder();
                InputStream _input = ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke(_output, holder);
                if (holder.value == null) {
                    __return = _input.read_wstring();
                } else if (holder.value.equals(VdnExceptionHelper.id())) {
                    throw VdnExceptionHelper.read(_input);
                } else {
                    throw new MARSHAL("Unexpected User Exception: " + holder.value);
                }
            } catch (TRANSIENT te) {
                continue;
            }
            return __return;
        }
    }

    /**
     * Sends the key and target and reads a single VdnTargetItem.
     */
    public VdnTargetItem getTargetInfo(VxxOEMKey key, VdnTarget target)
            throws VdnException, VxxSecurityException {
        while (true) {
            VdnTargetItem __return;
            OutputStream _output = this._request("getTargetInfo", true);
            VxxOEMKeyHelper.write(_output, key);
            VdnTargetHelper.write(_output, target);
            try {
                StringHolder holder = new StringHolder();
                InputStream _input = ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke(_output, holder);
                if (holder.value == null) {
                    __return = VdnTargetItemHelper.read(_input);
                } else if (holder.value.equals(VdnExceptionHelper.id())) {
                    throw VdnExceptionHelper.read(_input);
                } else if (holder.value.equals(VxxSecurityExceptionHelper.id())) {
                    throw VxxSecurityExceptionHelper.read(_input);
                } else {
                    throw new MARSHAL("Unexpected User Exception: " + holder.value);
                }
            } catch (TRANSIENT te) {
                continue;
            }
            return __return;
        }
    }

    /**
     * Sends the key and xmlProps as one wide string and reads a VdnTargetItem sequence. The string
     * is passed through unparsed on this side, so any format errors surface only from the server.
     */
    public VdnTargetItem[] getTargetItemsWithProperties(VxxOEMKey key, String xmlProps)
            throws VdnException, VxxSecurityException {
        while (true) {
            VdnTargetItem[] __return;
            OutputStream _output = this._request("getTargetItemsWithProperties", true);
            VxxOEMKeyHelper.write(_output, key);
            _output.write_wstring(xmlProps);
            try {
                StringHolder holder = new StringHolder();
                InputStream _input = ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke(_output, holder);
                if (holder.value == null) {
                    __return = VdnTargetItemSeqHelper.read(_input);
                } else if (holder.value.equals(VdnExceptionHelper.id())) {
                    throw VdnExceptionHelper.read(_input);
                } else if (holder.value.equals(VxxSecurityExceptionHelper.id())) {
                    throw VxxSecurityExceptionHelper.read(_input);
                } else {
                    throw new MARSHAL("Unexpected User Exception: " + holder.value);
                }
            } catch (TRANSIENT te) {
                continue;
            }
            return __return;
        }
    }

    /**
     * Sends the key and two string sequences, node names first and then user or role names, and
     * reads a VdnTargetInfoWithACL. The reply may carry any of five declared user exceptions, each
     * matched by its id.
     */
    public VdnTargetInfoWithACL getTargetPermissionsOnNodes(VxxOEMKey key, String[] nodeNames, String[] userOrRoleNames)
            throws VdnException, VdnNodeNotExistException, VxxSecurityException, VduIsSuperUserException, VxxInvalidOEMKeyException {
        while (true) {
            VdnTargetInfoWithACL __return;
            OutputStream _output = this._request("getTargetPermissionsOnNodes", true);
            VxxOEMKeyHelper.write(_output, key);
            // Both sequences have the same type, so swapping them would still marshal cleanly but
            // make the server read node names as user or role names; keep this order.
            VxxStringSeqHelper.write(_output, nodeNames);
            VxxStringSeqHelper.write(_output, userOrRoleNames);
            try {
                StringHolder holder = new StringHolder();
                InputStream _input = ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke(_output, holder);
                if (holder.value == null) {
                    __return = VdnTargetInfoWithACLHelper.read(_input);
                } else if (holder.value.equals(VdnExceptionHelper.id())) {
                    throw VdnExceptionHelper.read(_input);
                } else if (holder.value.equals(VdnNodeNotExistExceptionHelper.id())) {
                    throw VdnNodeNotExistExceptionHelper.read(_input);
                } else if (holder.value.equals(VxxSecurityExceptionHelper.id())) {
                    throw VxxSecurityExceptionHelper.read(_input);
                } else if (holder.value.equals(VduIsSuperUserExceptionHelper.id())) {
                    // One of two exceptions from the vdu package mapped here; its helper must
                    // decode the same fields the server wrote.
                    throw VduIsSuperUserExceptionHelper.read(_input);
                } else if (holder.value.equals(VxxInvalidOEMKeyExceptionHelper.id())) {
                    throw VxxInvalidOEMKeyExceptionHelper.read(_input);
                } else {
                    throw new MARSHAL("Unexpected User Exception: " + holder.value);
                }
            } catch (TRANSIENT te) {
                continue;
            }
            return __return;
        }
    }

    /**
     * Sends only the key and reads a string sequence through VxxStringSeqHelper.
     */
    public String[] getTargetTypes(VxxOEMKey key)
            throws VdnException, VxxSecurityException {
        while (true) {
            String[] __return;
            OutputStream _output = this._request("getTargetTypes", true);
            VxxOEMKeyHelper.write(_output, key);
            try {
                StringHolder holder = new StringHolder();
                InputStream _input = ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke(_output, holder);
                if (holder.value == null) {
                    __return = VxxStringSeqHelper.read(_input);
                } else if (holder.value.equals(VdnExceptionHelper.id())) {
                    throw VdnExceptionHelper.read(_input);
                } else if (holder.value.equals(VxxSecurityExceptionHelper.id())) {
                    throw VxxSecurityExceptionHelper.read(_input);
                } else {
                    throw new MARSHAL("Unexpected User Exception: " + holder.value);
                }
            } catch (TRANSIENT te) {
                continue;
            }
            return __return;
        }
    }

    /**
     * Sends the node as a plain wide-string name, not as a VdnTarget, and reads a string sequence.
     */
    public String[] getTargetTypesOnNode(VxxOEMKey key, String node)
            throws VdnException, VxxSecurityException {
        while (true) {
            String[] __return;
            OutputStream _output = this._request("getTargetTypesOnNode", true);
            VxxOEMKeyHelper.write(_output, key);
            _output.write_wstring(node);
            try {
                StringHolder holder = new StringHolder();
                InputStream _input = ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke(_output, holder);
                if (holder.value == null) {
                    __return = VxxStringSeqHelper.read(_input);
                } else if (holder.value.equals(VdnExceptionHelper.id())) {
                    throw VdnExceptionHelper.read(_input);
                } else if (holder.value.equals(VxxSecurityExceptionHelper.id())) {
                    throw VxxSecurityExceptionHelper.read(_input);
                } else {
                    throw new MARSHAL("Unexpected User Exception: " + holder.value);
                }
            } catch (TRANSIENT te) {
                continue;
            }
            return __return;
        }
    }

    /**
     * Sends the key and a string sequence of type names and reads a string sequence back.
     */
    public String[] getTargetTypesWithTarget(VxxOEMKey key, String[] typeNames)
            throws VdnException, VxxSecurityException {
        while (true) {
            String[] __return;
            OutputStream _output = this._request("getTargetTypesWithTarget", true);
            VxxOEMKeyHelper.write(_output, key);
            VxxStringSeqHelper.write(_output, typeNames);
            try {
                StringHolder holder = new StringHolder();
                InputStream _input = ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke(_output, holder);
                if (holder.value == null) {
                    __return = VxxStringSeqHelper.read(_input);
                } else if (holder.value.equals(VdnExceptionHelper.id())) {
                    throw VdnExceptionHelper.read(_input);
                } else if (holder.value.equals(VxxSecurityExceptionHelper.id())) {
                    throw VxxSecurityExceptionHelper.read(_input);
                } else {
                    throw new MARSHAL("Unexpected User Exception: " + holder.value);
                }
            } catch (TRANSIENT te) {
                continue;
            }
            return __return;
        }
    }

    /**
     * Same as getTargetTypesWithTarget, with a location target appended after the type names.
     */
    public String[] getTargetTypesWithTargetAtLocation(VxxOEMKey key, String[] typeNames, VdnTarget location)
            throws VdnException, VxxSecurityException {
        while (true) {
            String[] __return;
            OutputStream _output = this._request("getTargetTypesWithTargetAtLocation", true);
            VxxOEMKeyHelper.write(_output, key);
            VxxStringSeqHelper.write(_output, typeNames);
            VdnTargetHelper.write(_output, location);
            try {
                StringHolder holder = new StringHolder();
                InputStream _input = ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke(_output, holder);
                if (holder.value == null) {
                    __return = VxxStringSeqHelper.read(_input);
                } else if (holder.value.equals(VdnExceptionHelper.id())) {
                    throw VdnExceptionHelper.read(_input);
                } else if (holder.value.equals(VxxSecurityExceptionHelper.id())) {
                    throw VxxSecurityExceptionHelper.read(_input);
                } else {
                    throw new MARSHAL("Unexpected User Exception: " + holder.value);
                }
            } catch (TRANSIENT te) {
                continue;
            }
            return __return;
        }
    }

    /**
     * Sends the key and targetType as a wide string and reads a VdnTarget sequence.
     */
    public VdnTarget[] getTargets(VxxOEMKey key, String targetType)
            throws VdnException, VxxSecurityException {
        while (true) {
            VdnTarget[] __return;
            OutputStream _output = this._request("getTargets", true);
            VxxOEMKeyHelper.write(_output, key);
            _output.write_wstring(targetType);
            try {
                StringHolder holder = new StringHolder();
                InputStream _input = ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke(_output, holder);
                if (holder.value == null) {
                    __return = VdnTargetSeqHelper.read(_input);
                } else if (holder.value.equals(VdnExceptionHelper.id())) {
                    throw VdnExceptionHelper.read(_input);
                } else if (holder.value.equals(VxxSecurityExceptionHelper.id())) {
                    throw VxxSecurityExceptionHelper.read(_input);
                } else {
                    throw new MARSHAL("Unexpected User Exception: " + holder.value);
                }
            } catch (TRANSIENT te) {
                continue;
            }
            return __return;
        }
    }

    /**
     * Identical wire shape to getTargets; only the operation name selects the different server
     * operation.
     */
    public VdnTarget[] getTargetsAndGroups(VxxOEMKey key, String targetType)
            throws VdnException, VxxSecurityException {
        while (true) {
            VdnTarget[] __return;
            OutputStream _output = this._request("getTargetsAndGroups", true);
            VxxOEMKeyHelper.write(_output, key);
            _output.write_wstring(targetType);
            try {
                StringHolder holder = new StringHolder();
                InputStream _input = ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke(_output, holder);
                if (holder.value == null) {
                    __return = VdnTargetSeqHelper.read(_input);
                } else if (holder.value.equals(VdnExceptionHelper.id())) {
                    throw VdnExceptionHelper.read(_input);
                } else if (holder.value.equals(VxxSecurityExceptionHelper.id())) {
                    throw VxxSecurityExceptionHelper.read(_input);
                } else {
                    throw new MARSHAL("Unexpected User Exception: " + holder.value);
                }
            } catch (TRANSIENT te) {
                continue;
            }
            return __return;
        }
    }

    /**
     * Same request shape as getTargetItemsWithProperties, key then xmlProps, and the same
     * VdnTargetItem sequence result, under its own operation name.
     */
    public VdnTargetItem[] getTargetsAndGroupsWithAllProperties(VxxOEMKey key, String xmlProps)
            throws VdnException, VxxSecurityException {
        while (true) {
            VdnTargetItem[] __return;
            OutputStream _output = this._request("getTargetsAndGroupsWithAllProperties", true);
            VxxOEMKeyHelper.write(_output, key);
            _output.write_wstring(xmlProps);
            try {
                StringHolder holder = new StringHolder();
                InputStream _input = ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke(_output, holder);
                if (holder.value == null) {
                    __return = VdnTargetItemSeqHelper.read(_input);
                } else if (holder.value.equals(VdnExceptionHelper.id())) {
                    throw VdnExceptionHelper.read(_input);
                } else if (holder.value.equals(VxxSecurityExceptionHelper.id())) {
                    throw VxxSecurityExceptionHelper.read(_input);
                } else {
                    throw new MARSHAL("Unexpected User Exception: " + holder.value);
                }
            } catch (TRANSIENT te) {
                continue;
            }
            return __return;
        }
    }

    /**
     * Sends the key, targetTypeName, then two name-value sequences, stringReqPropList before
     * propListForUser. As with the string sequences in getTargetPermissionsOnNodes, swapping them
     * would still marshal but change their meaning on the server. The result is read as plain
     * targets, not items.
     */
    public VdnTarget[] getTargetsAndGroupsWithProperties(VxxOEMKey key, String targetTypeName, VxxNameValuePair[] stringReqPropList, VxxNameValuePair[] propListForUser)
            throws VdnException, VxxSecurityException {
        while (true) {
            VdnTarget[] __return;
            OutputStream _output = this._request("getTargetsAndGroupsWithProperties", true);
            VxxOEMKeyHelper.write(_output, key);
            _output.write_wstring(targetTypeName);
            VxxNameValuePairSeqHelper.write(_output, stringReqPropList);
            VxxNameValuePairSeqHelper.write(_output, propListForUser);
            try {
                StringHolder holder = new StringHolder();
                InputStream _input = ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke(_output, holder);
                if (holder.value == null) {
                    __return = VdnTargetSeqHelper.read(_input);
                } else if (holder.value.equals(VdnExceptionHelper.id())) {
                    throw VdnExceptionHelper.read(_input);
                } else if (holder.value.equals(VxxSecurityExceptionHelper.id())) {
                    throw VxxSecurityExceptionHelper.read(_input);
                } else {
                    throw new MARSHAL("Unexpected User Exception: " + holder.value);
                }
            } catch (TRANSIENT te) {
                continue;
            }
            return __return;
        }
    }

    /**
     * Sends three wide strings after the key, in the order type name, property name, property
     * value, and reads a VdnTargetItem sequence.
     */
    public VdnTargetItem[] getTargetsAndGroupsWithPropertyValue(VxxOEMKey key, String targetTypeName, String propertyName, String propertyValue)
            throws VdnException, VxxSecurityException {
        while (true) {
            VdnTargetItem[] __return;
            OutputStream _output = this._request("getTargetsAndGroupsWithPropertyValue", true);
            VxxOEMKeyHelper.write(_output, key);
            _output.write_wstring(targetTypeName);
            _output.write_wstring(propertyName);
            _output.write_wstring(propertyValue);
            try {
                StringHolder holder = new StringHolder();
                InputStream _input = ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke(_output, holder);
                if (holder.value == null) {
                    __return = VdnTargetItemSeqHelper.read(_input);
                } else if (holder.value.equals(VdnExceptionHelper.id())) {
                    throw VdnExceptionHelper.read(_input);
                } else if (holder.value.equals(VxxSecurityExceptionHelper.id())) {
                    throw VxxSecurityExceptionHelper.read(_input);
                } else {
                    throw new MARSHAL("Unexpected User Exception: " + holder.value);
                }
            } catch (TRANSIENT te) {
                continue;
            }
            return __return;
        }
    }

    /**
     * Same layout as getEquivalentTargetsAtLocation with targetType in place of regionName: key,
     * string, location target, boolean.
     */
    public VdnTarget[] getTargetsAtLocation(VxxOEMKey key, String targetType, VdnTarget location, boolean inAnyGroup)
            throws VdnException, VxxSecurityException {
        while (true) {
            VdnTarget[] __return;
            OutputStream _output = this._request("getTargetsAtLocation", true);
            VxxOEMKeyHelper.write(_output, key);
            _output.write_wstring(targetType);
            VdnTargetHelper.write(_output, location);
            _output.write_boolean(inAnyGroup);
            try {
                StringHolder holder = new StringHolder();
                InputStream _input = ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke(_output, holder);
                if (holder.value == null) {
                    __return = VdnTargetSeqHelper.read(_input);
                } else if (holder.value.equals(VdnExceptionHelper.id())) {
                    throw VdnExceptionHelper.read(_input);
                } else if (holder.value.equals(VxxSecurityExceptionHelper.id())) {
                    throw VxxSecurityExceptionHelper.read(_input);
                } else {
                    throw new MARSHAL("Unexpected User Exception: " + holder.value);
                }
            } catch (TRANSIENT te) {
                continue;
            }
            return __return;
        }
    }

    /**
     * Sends the key and a string sequence of types and reads a VdnTarget sequence.
     */
    public VdnTarget[] getTargetsForMultipleTypes(VxxOEMKey key, String[] targetTypes)
            throws VdnException, VxxSecurityException {
        while (true) {
            VdnTarget[] __return;
            OutputStream _output = this._request("getTargetsForMultipleTypes", true);
            VxxOEMKeyHelper.write(_output, key);
            VxxStringSeqHelper.write(_output, targetTypes);
            try {
                StringHolder holder = new StringHolder();
                InputStream _input = ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke(_output, holder);
                if (holder.value == null) {
                    __return = VdnTargetSeqHelper.read(_input);
                } else if (holder.value.equals(VdnExceptionHelper.id())) {
                    throw VdnExceptionHelper.read(_input);
                } else if (holder.value.equals(VxxSecurityExceptionHelper.id())) {
                    throw VxxSecurityExceptionHelper.read(_input);
                } else {
                    throw new MARSHAL("Unexpected User Exception: " + holder.value);
                }
            } catch (TRANSIENT te) {
                continue;
            }
            return __return;
        }
    }

    /**
     * As getTargetsForMultipleTypes, with a location target written after the types.
     */
    public VdnTarget[] getTargetsForMultipleTypesAtLocation(VxxOEMKey key, String[] targetTypes, VdnTarget location)
            throws VdnException, VxxSecurityException {
        while (true) {
            VdnTarget[] __return;
            OutputStream _output = this._request("getTargetsForMultipleTypesAtLocation", true);
            VxxOEMKeyHelper.write(_output, key);
            VxxStringSeqHelper.write(_output, targetTypes);
            VdnTargetHelper.write(_output, location);
            try {
                StringHolder holder = new StringHolder();
                InputStream _input = ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke(_output, holder);
                if (holder.value == null) {
                    __return = VdnTargetSeqHelper.read(_input);
                } else if (holder.value.equals(VdnExceptionHelper.id())) {
                    throw VdnExceptionHelper.read(_input);
                } else if (holder.value.equals(VxxSecurityExceptionHelper.id())) {
                    throw VxxSecurityExceptionHelper.read(_input);
                } else {
                    throw new MARSHAL("Unexpected User Exception: " + holder.value);
                }
            } catch (TRANSIENT te) {
                continue;
            }
            return __return;
        }
    }

    /**
     * Sends the key and target and reads a wide string back.
     */
    public String getUserData(VxxOEMKey key, VdnTarget target)
            throws VdnException, VxxSecurityException {
        while (true) {
            String __return;
            OutputStream _output = this._request("getUserData", true);
            VxxOEMKeyHelper.write(_output, key);
            VdnTargetHelper.write(_output, target);
            try {
                StringHolder holder = new StringHolder();
                InputStream _input = ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke(_output, holder);
                if (holder.value == null) {
                    __return = _input.read_wstring();
                } else if (holder.value.equals(VdnExceptionHelper.id())) {
                    throw VdnExceptionHelper.read(_input);
                } else if (holder.value.equals(VxxSecurityExceptionHelper.id())) {
                    throw VxxSecurityExceptionHelper.read(_input);
                } else {
                    throw new MARSHAL("Unexpected User Exception: " + holder.value);
                }
            } catch (TRANSIENT te) {
                continue;
            }
            return __return;
        }
    }

    /**
     * Sends the key, target, timeNext and timeLengthSeconds and reads one boolean.
     */
    public boolean isBlackedOut(VxxOEMKey key, VdnTarget target, long timeNext, int timeLengthSeconds)
            throws VdnException, VxxSecurityException {
        while (true) {
            boolean __return;
            OutputStream _output = this._request("isBlackedOut", true);
            VxxOEMKeyHelper.write(_output, key);
            VdnTargetHelper.write(_output, target);
            // timeNext goes as a CORBA long long (eight bytes) and timeLengthSeconds as a CORBA
            // long (four bytes), matching Java long and int exactly, so no value is narrowed. For
            // example, a length of 60 follows the eight-byte timeNext as a four-byte integer.
            _output.write_longlong(timeNext);
            _output.write_long(timeLengthSeconds);
            try {
                StringHolder holder = new StringHolder();
                InputStream _input = ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke(_output, holder);
                if (holder.value == null) {
                    __return = _input.read_boolean();
                } else if (holder.value.equals(VdnExceptionHelper.id())) {
                    throw VdnExceptionHelper.read(_input);
                } else if (holder.value.equals(VxxSecurityExceptionHelper.id())) {
                    throw VxxSecurityExceptionHelper.read(_input);
                } else {
                    throw new MARSHAL("Unexpected User Exception: " + holder.value);
                }
            } catch (TRANSIENT te) {
                continue;
            }
            return __return;
        }
    }

    /**
     * Sends the key and target and reads one boolean.
     */
    public boolean isTargetManuallyConfigured(VxxOEMKey key, VdnTarget target)
            throws VdnException, VxxSecurityException {
        while (true) {
            boolean __return;
            OutputStream _output = this._request("isTargetManuallyConfigured", true);
            VxxOEMKeyHelper.write(_output, key);
            VdnTargetHelper.write(_output, target);
            try {
                StringHolder holder = new StringHolder();
                InputStream _input = ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke(_output, holder);
                if (holder.value == null) {
                    __return = _input.read_boolean();
                } else if (holder.value.equals(VdnExceptionHelper.id())) {
                    throw VdnExceptionHelper.read(_input);
                } else if (holder.value.equals(VxxSecurityExceptionHelper.id())) {
                    throw VxxSecurityExceptionHelper.read(_input);
                } else {
                    throw new MARSHAL("Unexpected User Exception: " + holder.value);
                }
            } catch (TRANSIENT te) {
                continue;
            }
            return __return;
        }
    }

    /**
     * Sends the key, target and one BlackoutPeriodStruct; a normal reply has no body. Each retry
     * after TRANSIENT sends the same struct again.
     */
    public void setBlackoutPeriod(VxxOEMKey key, VdnTarget target, BlackoutPeriodStruct blackoutPeriod)
            throws VdnException, VxxSecurityException {
        while (true) {
            OutputStream _output = this._request("setBlackoutPeriod", true);
            VxxOEMKeyHelper.write(_output, key);
            VdnTargetHelper.write(_output, target);
            BlackoutPeriodStructHelper.write(_output, blackoutPeriod);
            try {
                StringHolder holder = new StringHolder();
                InputStream _input = ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke(_output, holder);
                if (holder.value == null) {
                } else if (holder.value.equals(VdnExceptionHelper.id())) {
                    throw VdnExceptionHelper.read(_input);
                } else if (holder.value.equals(VxxSecurityExceptionHelper.id())) {
                    throw VxxSecurityExceptionHelper.read(_input);
                } else {
                    throw new MARSHAL("Unexpected User Exception: " + holder.value);
                }
            } catch (TRANSIENT te) {
                continue;
            }
            return;
        }
    }

    /**
     * Sends the key, target and the description as a wide string; no result is read on success.
     */
    public void setDescription(VxxOEMKey key, VdnTarget target, String description)
            throws VdnException, VxxSecurityException {
        while (true) {
            OutputStream _output = this._request("setDescription", true);
            VxxOEMKeyHelper.write(_output, key);
            VdnTargetHelper.write(_output, target);
            _output.write_wstring(description);
            try {
                StringHolder holder = new StringHolder();
                InputStream _input = ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke(_output, holder);
                if (holder.value == null) {
                } else if (holder.value.equals(VdnExceptionHelper.id())) {
                    throw VdnExceptionHelper.read(_input);
                } else if (holder.value.equals(VxxSecurityExceptionHelper.id())) {
                    throw VxxSecurityExceptionHelper.read(_input);
                } else {
                    throw new MARSHAL("Unexpected User Exception: " + holder.value);
                }
            } catch (TRANSIENT te) {
                continue;
            }
            return;
        }
    }

    /**
     * Sends the key, a target sequence and an ACL sequence and reads nothing on success. It maps
     * six declared user exceptions, more than any other method here, and any id outside them ends
     * in MARSHAL.
     */
    public void setTargetPermissions(VxxOEMKey key, VdnTarget[] targets, VdnAdminACL[] acls)
            throws VdnException, VdnNodeNotExistException, VxxSecurityException, VxxInvalidOEMKeyException, VduNoSuchPrincipalException, VduIsSuperUserException {
        while (true) {
            OutputStream _output = this._request("setTargetPermissions", true);
            VxxOEMKeyHelper.write(_output, key);
            VdnTargetSeqHelper.write(_output, targets);
            // The ACL sequence must follow the target sequence; this order is part of the request
            // layout the server decodes.
            VdnAdminACLSeqHelper.write(_output, acls);
            try {
                StringHolder holder = new StringHolder();
                InputStream _input = ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke(_output, holder);
                if (holder.value == null) {
                } else if (holder.value.equals(VdnExceptionHelper.id())) {
                    throw VdnExceptionHelper.read(_input);
                } else if (holder.value.equals(VdnNodeNotExistExceptionHelper.id())) {
                    throw VdnNodeNotExistExceptionHelper.read(_input);
                } else if (holder.value.equals(VxxSecurityExceptionHelper.id())) {
                    throw VxxSecurityExceptionHelper.read(_input);
                } else if (holder.value.equals(VxxInvalidOEMKeyExceptionHelper.id())) {
                    throw VxxInvalidOEMKeyExceptionHelper.read(_input);
                } else if (holder.value.equals(VduNoSuchPrincipalExceptionHelper.id())) {
                    throw VduNoSuchPrincipalExceptionHelper.read(_input);
                } else if (holder.value.equals(VduIsSuperUserExceptionHelper.id())) {
                    throw VduIsSuperUserExceptionHelper.read(_input);
                } else {
                    throw new MARSHAL("Unexpected User Exception: " + holder.value);
                }
            } catch (TRANSIENT te) {
                // The try spans the exception-reading branches too, so a TRANSIENT raised while
                // decoding an exception body also restarts the loop rather than reaching the
                // caller.
                continue;
            }
            return;
        }
    }

    /**
     * Sends the key, target and the totalBlackout flag as a boolean octet; no result is read on
     * success.
     */
    public void setTotalBlackout(VxxOEMKey key, VdnTarget target, boolean totalBlackout)
            throws VdnException, VxxSecurityException {
        while (true) {
            OutputStream _output = this._request("setTotalBlackout", true);
            VxxOEMKeyHelper.write(_output, key);
            VdnTargetHelper.write(_output, target);
            _output.write_boolean(totalBlackout);
            try {
                StringHolder holder = new StringHolder();
                InputStream _input = ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke(_output, holder);
                if (holder.value == null) {
                } else if (holder.value.equals(VdnExceptionHelper.id())) {
                    throw VdnExceptionHelper.read(_input);
                } else if (holder.value.equals(VxxSecurityExceptionHelper.id())) {
                    throw VxxSecurityExceptionHelper.read(_input);
                } else {
                    throw new MARSHAL("Unexpected User Exception: " + holder.value);
                }
            } catch (TRANSIENT te) {
                continue;
            }
            return;
        }
    }

    /**
     * Same request shape as getDescription, key then target, but reads one boolean instead of a
     * string.
     */
    public boolean underTotalBlackout(VxxOEMKey key, VdnTarget target)
            throws VdnException, VxxSecurityException {
        while (true) {
            boolean __return;
            OutputStream _output = this._request("underTotalBlackout", true);
            VxxOEMKeyHelper.write(_output, key);
            VdnTargetHelper.write(_output, target);
            try {
                StringHolder holder = new StringHolder();
                InputStream _input = ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke(_output, holder);
                if (holder.value == null) {
                    __return = _input.read_boolean();
                } else if (holder.value.equals(VdnExceptionHelper.id())) {
                    throw VdnExceptionHelper.read(_input);
                } else if (holder.value.equals(VxxSecurityExceptionHelper.id())) {
                    throw VxxSecurityExceptionHelper.read(_input);
                } else {
                    throw new MARSHAL("Unexpected User Exception: " + holder.value);
                }
            } catch (TRANSIENT te) {
                continue;
            }
            return __return;
        }
    }

    /**
     * Sends the key and a VdnRegionList, written with the helper that getRegionList reads with,
     * and reads nothing on success. It also maps VxxInvalidOEMKeyException as a third exception.
     */
    public void updateRegionList(VxxOEMKey key, VdnRegionList rl)
            throws VdnException, VxxSecurityException, VxxInvalidOEMKeyException {
        while (true) {
            OutputStream _output = this._request("updateRegionList", true);
            VxxOEMKeyHelper.write(_output, key);
            VdnRegionListHelper.write(_output, rl);
            try {
                StringHolder holder = new StringHolder();
                InputStream _input = ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke(_output, holder);
                // No body to read on success; falling through reaches the plain return below.
                if (holder.value == null) {
                } else if (holder.value.equals(VdnExceptionHelper.id())) {
                    throw VdnExceptionHelper.read(_input);
                } else if (holder.value.equals(VxxSecurityExceptionHelper.id())) {
                    throw VxxSecurityExceptionHelper.read(_input);
                } else if (holder.value.equals(VxxInvalidOEMKeyExceptionHelper.id())) {
                    throw VxxInvalidOEMKeyExceptionHelper.read(_input);
                } else {
                    throw new MARSHAL("Unexpected User Exception: " + holder.value);
                }
            } catch (TRANSIENT te) {
                continue;
            }
            return;
        }
    }
}
