/*
 * Forwards each resource consumer group operation to a remote object as a CORBA request, then
 * turns the reply back into a Java value or exception. Every method follows one pattern: open a
 * request named after the operation, marshal its arguments in order, invoke it, then check the
 * exception id that the invocation fills in. A null id means a normal reply, and any result is
 * read from the returned stream. The one declared user exception is rebuilt from the stream, and
 * any other id becomes a MARSHAL error. A TRANSIENT failure during invocation restarts the whole
 * request inside an unbounded loop, so nothing carries over between attempts.
 */
package oracle.sysman.vbo.vboi;

import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo._st_VboDBObject;
import oracle.sysman.vbo.vboi.VboiResourceConsumerGroupPackage.VboiResourceConsumerGroupMember;
import oracle.sysman.vbo.vboi.VboiResourceConsumerGroupPackage.VboiResourceConsumerGroupMemberHelper;
import oracle.sysman.vbo.vboi.VboiResourceConsumerGroupPackage.memberSeqHelper;

public class _st_VboiResourceConsumerGroup extends _st_VboDBObject implements VboiResourceConsumerGroup {
    /**
     * Repository ids for this interface and each interface it inherits from, most derived first.
     * The array is static, so all instances of the stub share it.
     */
    private static java.lang.String __ids[] = {"IDL:oracle/sysman/vbo/vboi/VboiResourceConsumerGroup:1.0", "IDL:oracle/sysman/vbo/VboDBObject:1.0", "IDL:oracle/sysman/vbo/VboObject:1.0", "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"};

    /**
     * Returns the shared static array itself rather than a copy, so a caller that writes into it
     * changes the ids seen by every instance.
     */
    public java.lang.String[] _ids () {
        return __ids;
    }

    /**
     * Sends one member record, encoded by its generated helper, so the server must expect that
     * same layout. The add is confirmed only by a normal reply, since no value comes back.
     */
    public void addMember (VboiResourceConsumerGroupMember member) throws VboInsufficientInitException {
        org.omg.CORBA.portable.OutputStream _output = null;
        while (true) {
            // A fresh request stream is created on every pass of the loop, so a retry after
            // TRANSIENT marshals the arguments again instead of reusing a stream the failed
            // attempt already consumed.
            _output = this._request ("addMember", true);
            // Arguments are written outside the try, so a TRANSIENT raised while opening the
            // request or marshalling is not retried and reaches the caller.
            VboiResourceConsumerGroupMemberHelper.write (_output, member);
            try {
                // The invocation fills this holder with the repository id of a user exception, or
                // leaves it null when the call completed normally.
                org.omg.CORBA.StringHolder _id = new org.omg.CORBA.StringHolder ();
                org.omg.CORBA.portable.InputStream _input = this._invoke (_output, _id);
                if (_id.value == null) {
                    return;
                } else if (_id.value.equals (oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id())) {
                    // The id matched the only user exception the interface declares, so its fields
                    // are decoded from the reply stream and it is thrown. Any other id falls to
                    // the MARSHAL error below. Both leave the loop, because the catch only handles
                    // TRANSIENT.
                    throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read (_input);
                } else throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _id.value); 

            } catch (org.omg.CORBA.TRANSIENT __ex) {
                // retry on transient failure
            }
        }
    }

    /**
     * Takes no arguments, so the request carries only the operation name. On success the CPU
     * method comes back as a wide string.
     */
    public java.lang.String getCPUMethod () throws VboInsufficientInitException {
        org.omg.CORBA.portable.OutputStream _output = null;
        while (true) {
            _output = this._request ("getCPUMethod", true);
            try {
                org.omg.CORBA.StringHolder _id = new org.omg.CORBA.StringHolder ();
                org.omg.CORBA.portable.InputStream _input = this._invoke (_output, _id);
                if (_id.value == null) {
                    // The reply body is read only in the null-id branch. In the other branches the
                    // same stream holds exception data instead of a result.
                    java.lang.String _readreply = _input.read_wstring ();
                    return _readreply;
                } else if (_id.value.equals (oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id())) {
                    // The same exception mapping as every other operation here. A reply with an
                    // unknown id never returns a value, even though the call reached the server.
                    throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read (_input);
                } else throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _id.value); 

            } catch (org.omg.CORBA.TRANSIENT __ex) {
                // retry on transient failure
            }
        }
    }

    /**
     * Fetches the description as a wide string, using the same retry and exception handling as the
     * other getters.
     */
    public java.lang.String getDescription () throws VboInsufficientInitException {
        org.omg.CORBA.portable.OutputStream _output = null;
        while (true) {
            _output = this._request ("getDescription", true);
            try {
                org.omg.CORBA.StringHolder _id = new org.omg.CORBA.StringHolder ();
                org.omg.CORBA.portable.InputStream _input = this._invoke (_output, _id);
                if (_id.value == null) {
                    // Strings travel as wide strings in both directions, matching the
                    // write_wstring calls used by setDescription.
                    java.lang.String _readreply = _input.read_wstring ();
                    return _readreply;
                } else if (_id.value.equals (oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id())) {
                    throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read (_input);
                } else throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _id.value); 

            } catch (org.omg.CORBA.TRANSIENT __ex) {
                // retry on transient failure
            }
        }
    }

    /**
     * Fetches the group name. A TRANSIENT during invocation repeats the request until some other
     * outcome occurs, so this call can block for as long as the failure lasts.
     */
    public java.lang.String getGroupName () throws VboInsufficientInitException {
        org.omg.CORBA.portable.OutputStream _output = null;
        while (true) {
            _output = this._request ("getGroupName", true);
            try {
                org.omg.CORBA.StringHolder _id = new org.omg.CORBA.StringHolder ();
                org.omg.CORBA.portable.InputStream _input = this._invoke (_output, _id);
                if (_id.value == null) {
                    java.lang.String _readreply = _input.read_wstring ();
                    return _readreply;
                } else if (_id.value.equals (oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id())) {
                    throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read (_input);
                } else throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _id.value); 

            } catch (org.omg.CORBA.TRANSIENT __ex) {
                // retry on transient failure
            }
        }
    }

    /**
     * Reads a single boolean from the reply. Whether true means mandatory is decided on the server
     * side.
     */
    public boolean getMandatory () throws VboInsufficientInitException {
        org.omg.CORBA.portable.OutputStream _output = null;
        while (true) {
            _output = this._request ("getMandatory", true);
            try {
                org.omg.CORBA.StringHolder _id = new org.omg.CORBA.StringHolder ();
                org.omg.CORBA.portable.InputStream _input = this._invoke (_output, _id);
                if (_id.value == null) {
                    boolean _readreply = _input.read_boolean ();
                    return _readreply;
                } else if (_id.value.equals (oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id())) {
                    throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read (_input);
                } else throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _id.value); 

            } catch (org.omg.CORBA.TRANSIENT __ex) {
                // retry on transient failure
            }
        }
    }

    /**
     * Returns all members in one reply, decoded as a sequence. Removal, by contrast, goes one
     * member at a time through removeMember.
     */
    public VboiResourceConsumerGroupMember[] getMembers () throws VboInsufficientInitException {
        org.omg.CORBA.portable.OutputStream _output = null;
        while (true) {
            _output = this._request ("getMembers", true);
            try {
                org.omg.CORBA.StringHolder _id = new org.omg.CORBA.StringHolder ();
                org.omg.CORBA.portable.InputStream _input = this._invoke (_output, _id);
                if (_id.value == null) {
                    // memberSeqHelper decodes the reply sequence into an array of member records.
                    // Its element layout must match the one addMember writes through the member
                    // helper.
                    VboiResourceConsumerGroupMember _readreply[] = memberSeqHelper.read (_input);
                    return _readreply;
                } else if (_id.value.equals (oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id())) {
                    throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read (_input);
                } else throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _id.value); 

            } catch (org.omg.CORBA.TRANSIENT __ex) {
                // retry on transient failure
            }
        }
    }

    /**
     * Boolean getter paired with setState. The value is whatever the server reports at the moment
     * of the call; nothing is cached in the stub.
     */
    public boolean getState () throws VboInsufficientInitException {
        org.omg.CORBA.portable.OutputStream _output = null;
        while (true) {
            _output = this._request ("getState", true);
            try {
                org.omg.CORBA.StringHolder _id = new org.omg.CORBA.StringHolder ();
                org.omg.CORBA.portable.InputStream _input = this._invoke (_output, _id);
                if (_id.value == null) {
                    boolean _readreply = _input.read_boolean ();
                    return _readreply;
                } else if (_id.value.equals (oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id())) {
                    throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read (_input);
                } else throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _id.value); 

            } catch (org.omg.CORBA.TRANSIENT __ex) {
                // retry on transient failure
            }
        }
    }

    /**
     * Boolean getter paired with setStatus. It is kept distinct from getState by its operation
     * name on the wire.
     */
    public boolean getStatus () throws VboInsufficientInitException {
        org.omg.CORBA.portable.OutputStream _output = null;
        while (true) {
            _output = this._request ("getStatus", true);
            try {
                org.omg.CORBA.StringHolder _id = new org.omg.CORBA.StringHolder ();
                org.omg.CORBA.portable.InputStream _input = this._invoke (_output, _id);
                if (_id.value == null) {
                    boolean _readreply = _input.read_boolean ();
                    return _readreply;
                } else if (_id.value.equals (oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id())) {
                    throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read (_input);
                } else throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _id.value); 

            } catch (org.omg.CORBA.TRANSIENT __ex) {
                // retry on transient failure
            }
        }
    }

    /**
     * Identifies the member to remove by name only. addMember, by contrast, sends a full member
     * record, so the server must match members by this name.
     */
    public void removeMember (java.lang.String memberName) throws VboInsufficientInitException {
        org.omg.CORBA.portable.OutputStream _output = null;
        while (true) {
            _output = this._request ("removeMember", true);
            // The name is marshalled before the try block. A TRANSIENT during marshalling
            // therefore propagates, while one during invocation causes the request to be rebuilt
            // and resent.
            _output.write_wstring (memberName);
            try {
                org.omg.CORBA.StringHolder _id = new org.omg.CORBA.StringHolder ();
                org.omg.CORBA.portable.InputStream _input = this._invoke (_output, _id);
                if (_id.value == null) {
                    return;
                } else if (_id.value.equals (oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id())) {
                    throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read (_input);
                } else throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _id.value); 

            } catch (org.omg.CORBA.TRANSIENT __ex) {
                // retry on transient failure
            }
        }
    }

    /**
     * Sets the admin option for one user within this group. Both values travel in a single
     * request, so they reach the server together.
     */
    public void setAdminOption (java.lang.String userId, boolean adminOption) throws VboInsufficientInitException {
        org.omg.CORBA.portable.OutputStream _output = null;
        while (true) {
            _output = this._request ("setAdminOption", true);
            // Argument order is part of the wire contract: the user id is written first and the
            // flag second. Swapping these writes would make the server misread the request.
            _output.write_wstring (userId);
            _output.write_boolean (adminOption);
            try {
                org.omg.CORBA.StringHolder _id = new org.omg.CORBA.StringHolder ();
                org.omg.CORBA.portable.InputStream _input = this._invoke (_output, _id);
                if (_id.value == null) {
                    return;
                } else if (_id.value.equals (oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id())) {
                    throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read (_input);
                } else throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _id.value); 

            } catch (org.omg.CORBA.TRANSIENT __ex) {
                // retry on transient failure
            }
        }
    }

    /**
     * Sends the CPU method as a wide string. The read side is getCPUMethod, which decodes the same
     * encoding.
     */
    public void setCPUMethod (java.lang.String CPUMethod) throws VboInsufficientInitException {
        org.omg.CORBA.portable.OutputStream _output = null;
        while (true) {
            _output = this._request ("setCPUMethod", true);
            // Written before the try, so it is re-marshalled into the new request on each retry. A
            // failure while writing here is not retried.
            _output.write_wstring (CPUMethod);
            try {
                org.omg.CORBA.StringHolder _id = new org.omg.CORBA.StringHolder ();
                org.omg.CORBA.portable.InputStream _input = this._invoke (_output, _id);
                if (_id.value == null) {
                    return;
                } else if (_id.value.equals (oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id())) {
                    throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read (_input);
                } else throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _id.value); 

            } catch (org.omg.CORBA.TRANSIENT __ex) {
                // retry on transient failure
            }
        }
    }

    /**
     * Replaces the description with the given wide string. The reply carries no value, only the
     * normal or exception outcome.
     */
    public void setDescription (java.lang.String Description) throws VboInsufficientInitException {
        org.omg.CORBA.portable.OutputStream _output = null;
        while (true) {
            _output = this._request ("setDescription", true);
            _output.write_wstring (Description);
            try {
                org.omg.CORBA.StringHolder _id = new org.omg.CORBA.StringHolder ();
                org.omg.CORBA.portable.InputStream _input = this._invoke (_output, _id);
                if (_id.value == null) {
                    return;
                } else if (_id.value.equals (oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id())) {
                    throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read (_input);
                } else throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _id.value); 

            } catch (org.omg.CORBA.TRANSIENT __ex) {
                // retry on transient failure
            }
        }
    }

    /**
     * Renames the group on the server. Later getGroupName calls reflect the change only after this
     * call returns normally.
     */
    public void setGroupName (java.lang.String groupName) throws VboInsufficientInitException {
        org.omg.CORBA.portable.OutputStream _output = null;
        while (true) {
            _output = this._request ("setGroupName", true);
            _output.write_wstring (groupName);
            try {
                org.omg.CORBA.StringHolder _id = new org.omg.CORBA.StringHolder ();
                org.omg.CORBA.portable.InputStream _input = this._invoke (_output, _id);
                if (_id.value == null) {
                    return;
                } else if (_id.value.equals (oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id())) {
                    throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read (_input);
                } else throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _id.value); 

            } catch (org.omg.CORBA.TRANSIENT __ex) {
                // retry on transient failure
            }
        }
    }

    /**
     * Marks or unmarks this group as the given user's initial group. The user id comes first and
     * the flag second, the same layout setAdminOption uses.
     */
    public void setIsInitialGroup (java.lang.String userId, boolean isInitialGroup) throws VboInsufficientInitException {
        org.omg.CORBA.portable.OutputStream _output = null;
        while (true) {
            _output = this._request ("setIsInitialGroup", true);
            _output.write_wstring (userId);
            _output.write_boolean (isInitialGroup);
            try {
                org.omg.CORBA.StringHolder _id = new org.omg.CORBA.StringHolder ();
                org.omg.CORBA.portable.InputStream _input = this._invoke (_output, _id);
                if (_id.value == null) {
                    return;
                } else if (_id.value.equals (oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id())) {
                    throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read (_input);
                } else throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _id.value); 

            } catch (org.omg.CORBA.TRANSIENT __ex) {
                // retry on transient failure
            }
        }
    }

    /**
     * Sends one boolean as the mandatory setting. getMandatory reads the same flag back.
     */
    public void setMandatory (boolean setpara) throws VboInsufficientInitException {
        org.omg.CORBA.portable.OutputStream _output = null;
        while (true) {
            _output = this._request ("setMandatory", true);
            // The only argument. It is written before the try, so the retry loop rebuilds the
            // request with this value each time.
            _output.write_boolean (setpara);
            try {
                org.omg.CORBA.StringHolder _id = new org.omg.CORBA.StringHolder ();
                org.omg.CORBA.portable.InputStream _input = this._invoke (_output, _id);
                if (_id.value == null) {
                    return;
                } else if (_id.value.equals (oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id())) {
                    throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read (_input);
                } else throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _id.value); 

            } catch (org.omg.CORBA.TRANSIENT __ex) {
                // retry on transient failure
            }
        }
    }

    /**
     * Sends the state flag. Like every setter here, it returns normally only when the reply
     * carries no exception id.
     */
    public void setState (boolean state) throws VboInsufficientInitException {
        org.omg.CORBA.portable.OutputStream _output = null;
        while (true) {
            _output = this._request ("setState", true);
            _output.write_boolean (state);
            try {
                org.omg.CORBA.StringHolder _id = new org.omg.CORBA.StringHolder ();
                org.omg.CORBA.portable.InputStream _input = this._invoke (_output, _id);
                if (_id.value == null) {
                    return;
                } else if (_id.value.equals (oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id())) {
                    throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read (_input);
                } else throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _id.value); 

            } catch (org.omg.CORBA.TRANSIENT __ex) {
                // retry on transient failure
            }
        }
    }

    /**
     * Sends the status flag. It is separate from setState and addresses its own remote operation.
     */
    public void setStatus (boolean status) throws VboInsufficientInitException {
        org.omg.CORBA.portable.OutputStream _output = null;
        while (true) {
            _output = this._request ("setStatus", true);
            // Marshalled before the invocation, like every argument in this stub. An error raised
            // while writing is outside the retry handling.
            _output.write_boolean (status);
            try {
                org.omg.CORBA.StringHolder _id = new org.omg.CORBA.StringHolder ();
                org.omg.CORBA.portable.InputStream _input = this._invoke (_output, _id);
                if (_id.value == null) {
                    return;
                } else if (_id.value.equals (oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id())) {
                    throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read (_input);
                } else throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _id.value); 

            } catch (org.omg.CORBA.TRANSIENT __ex) {
                // retry on transient failure
            }
        }
    }

}
