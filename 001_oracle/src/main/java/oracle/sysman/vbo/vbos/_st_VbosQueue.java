/*
 * Acts as the client-side CORBA proxy for a remote queue object. Each queue operation becomes a
 * named request: its arguments are marshalled onto an output stream, the call goes out through the
 * inherited request and invoke helpers, and the reply is read back as a wide string, boolean,
 * short, string sequence or structure. Calls about sites, database links, the service name,
 * topology refresh and initialisation are not sent from here; they are forwarded to a second proxy
 * for the topology interface that shares this object's delegate, so _set_delegate must run before
 * those calls. Most sent requests pass a holder whose non-null value names a user exception, which
 * is decoded and thrown, while unknown names become MARSHAL. Requests sent from this class are
 * rebuilt and resent whenever TRANSIENT is caught.
 */
package oracle.sysman.vbo.vbos;

import org.omg.CORBA.portable.Delegate;
import org.omg.CORBA.portable.ObjectImpl;

/**
 * Uses the superclass for its _request and two-argument _invoke helpers and implements the queue
 * interface. Its public methods fall into two groups: queue operations marshalled directly in this
 * class, and topology operations passed on unchanged to the helper proxy held in a field.
 */
public class _st_VbosQueue extends _st_VbosSchemaObject implements oracle.sysman.vbo.vbos.VbosQueue {

    /**
     * Repository ids for the queue interface, its four ancestor interfaces and the topology
     * interface, in that order. The array is static, so one copy is shared by every instance of
     * this proxy.
     */
    private static String[] _ids_list = {
    "IDL:oracle/sysman/vbo/vbos/VbosQueue:1.0" , "IDL:oracle/sysman/vbo/vbos/VbosSchemaObject:1.0" , "IDL:oracle/sysman/vbo/VboDBObject:1.0" , "IDL:oracle/sysman/vbo/VboObject:1.0" , "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0" , "IDL:oracle/sysman/vbo/vbos/VbosQueueTopologyInterface:1.0" };

    /**
     * Returns the shared static array itself, not a copy, so a caller that writes into the
     * returned array changes the ids seen by every instance.
     */
    public String[] _ids() { return _ids_list; }

    /**
     * Second proxy that receives the forwarded topology calls. It stays null until _set_delegate
     * runs, so calling any of the six forwarded methods (cancelRefreshTopology, getDBLinks,
     * getDatabaseGlobalName, getServiceName, getSites, initWrapper) earlier throws
     * NullPointerException.
     */
    private VbosQueueTopologyInterface oracle_sysman_vbo_vbos_VbosQueueTopologyInterface = null;

    //Delegate to topology interface
    public void _set_delegate(Delegate d) {
        // Installs the delegate on this proxy first, so the inherited _request and _invoke calls
        // used by the directly sent operations have a connection to the remote object.
        super._set_delegate(d);
        // A new topology proxy is built on every call, replacing any earlier one. It receives the
        // same delegate, so forwarded calls and direct calls reach the same remote object through
        // the same connection.
        this.oracle_sysman_vbo_vbos_VbosQueueTopologyInterface = new _st_VbosQueueTopologyInterface();
        ((ObjectImpl) this.oracle_sysman_vbo_vbos_VbosQueueTopologyInterface)._set_delegate(d);
        return;
    }

    /**
     * Sends addSchedule with the name written as a wide string. The reply carries no value, so
     * success is simply the absence of a user exception. The only user exception decoded is
     * VboInsufficientInitException.
     */
    public void addSchedule(String name) throws oracle.sysman.vbo.VboInsufficientInitException {
        // Each pass through this loop is one full attempt. The loop ends only by returning or by
        // an exception other than TRANSIENT leaving the method.
        while(true) {
            // The request stream is created inside the loop so that a retry after TRANSIENT
            // marshals the arguments again onto a fresh stream instead of reusing one that was
            // already sent. The true flag asks for a reply, and the exception check below depends
            // on that reply.
            org.omg.CORBA.portable.OutputStream _os = super._request("addSchedule", true);
            _os.write_wstring(name);

            // Passed to the invoke helper and read back afterwards. The code treats a non-null
            // value as the repository id of a user exception whose body is then read from the
            // reply stream.
            org.omg.CORBA.StringHolder _ue = new org.omg.CORBA.StringHolder();

            try{
                org.omg.CORBA.portable.InputStream _is =
                    super._invoke(_os, _ue);
                // Example: if the value equals the VboInsufficientInitException id, that exception
                // is read from the reply and thrown. A value such as IDL:x/Other:1.0 instead
                // produces MARSHAL with the message Unexpected User Exception: IDL:x/Other:1.0.
                if(_ue.value != null) {
                    if(_ue.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id())) {
                        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_is);
                    } else {
                        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+_ue.value);
                    }
                }
                // Reaching this line means no user exception was named. MARSHAL and decoded user
                // exceptions are not TRANSIENT, so they leave the loop. Only TRANSIENT reaches the
                // empty catch, which restarts the loop with no attempt count and no pause.
                return;
            } catch(org.omg.CORBA.TRANSIENT _ex) {
            }
        }

    }

    /**
     * Writes the whole subscriber structure through its helper, so the field order written here
     * must match what the receiving side reads. Apart from the argument encoding, the flow is the
     * same as addSchedule.
     */
    public void addSubscriber(oracle.sysman.vbo.vbos.VbosQueuePackage.VbosQSubscriber subscriber) throws oracle.sysman.vbo.VboInsufficientInitException {
        while(true) {
            org.omg.CORBA.portable.OutputStream _os = super._request("addSubscriber", true);
            oracle.sysman.vbo.vbos.VbosQueuePackage.VbosQSubscriberHelper.write(_os, subscriber);

            // A holder is created per attempt, so a user-exception id left over from a failed
            // attempt cannot leak into the next one.
            org.omg.CORBA.StringHolder _ue = new org.omg.CORBA.StringHolder();

            try{
                org.omg.CORBA.portable.InputStream _is =
                    super._invoke(_os, _ue);
                if(_ue.value != null) {
                    if(_ue.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id())) {
                        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_is);
                    } else {
                        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+_ue.value);
                    }
                }
                return;
            } catch(org.omg.CORBA.TRANSIENT _ex) {
            }
        }

    }

    /**
     * Forwarded to the topology proxy with no retry loop and no declared checked exception in this
     * class. How failures and retries are handled depends entirely on that proxy.
     */
    public void cancelRefreshTopology() {
        oracle_sysman_vbo_vbos_VbosQueueTopologyInterface.cancelRefreshTopology();
    }
    /**
     * Sends a request with no arguments. After the user-exception check, the reply is read as a
     * single wide string.
     */
    public String getCurrentDBLinkName() throws oracle.sysman.vbo.VboInsufficientInitException {
        while(true) {
            org.omg.CORBA.portable.OutputStream _os = super._request("getCurrentDBLinkName", true);

            org.omg.CORBA.StringHolder _ue = new org.omg.CORBA.StringHolder();

            try{
                org.omg.CORBA.portable.InputStream _is =
                    super._invoke(_os, _ue);
                if(_ue.value != null) {
                    if(_ue.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id())) {
                        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_is);
                    } else {
                        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+_ue.value);
                    }
                }
                // The value is decoded only after the user-exception check, because a reply that
                // names a user exception holds that exception's body rather than a string.
                return _is.read_wstring();
            } catch(org.omg.CORBA.TRANSIENT _ex) {
            }
        }

    }

    /**
     * The reply is decoded into a VbosQSchedule by its helper, which must read the structure's
     * fields in the same order the remote side wrote them.
     */
    public oracle.sysman.vbo.vbos.VbosQSchedule getCurrentScheduleInformation() throws oracle.sysman.vbo.VboInsufficientInitException {
        while(true) {
            org.omg.CORBA.portable.OutputStream _os = super._request("getCurrentScheduleInformation", true);

            org.omg.CORBA.StringHolder _ue = new org.omg.CORBA.StringHolder();

            try{
                org.omg.CORBA.portable.InputStream _is =
                    super._invoke(_os, _ue);
                if(_ue.value != null) {
                    if(_ue.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id())) {
                        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_is);
                    } else {
                        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+_ue.value);
                    }
                }
                return VbosQScheduleHelper.read(_is);
            } catch(org.omg.CORBA.TRANSIENT _ex) {
            }
        }

    }

    /**
     * Forwarded unchanged to the topology proxy. The VboInsufficientInitException declared here
     * can only come from that proxy, because this method does no decoding of its own.
     */
    public oracle.sysman.vbo.vbos.RepDBLink[] getDBLinks() throws oracle.sysman.vbo.VboInsufficientInitException {
        return oracle_sysman_vbo_vbos_VbosQueueTopologyInterface.getDBLinks();
    }
    /**
     * Also forwarded; the global name is whatever the topology proxy returns, with no retry or
     * check added here.
     */
    public String getDatabaseGlobalName() throws oracle.sysman.vbo.VboInsufficientInitException {
        return oracle_sysman_vbo_vbos_VbosQueueTopologyInterface.getDatabaseGlobalName();
    }
    /**
     * Writes the schedule argument as a wide string and reads back one boolean. The argument is
     * written before invoke, so it is marshalled again on each TRANSIENT retry.
     */
    public boolean getIsScheduled(String schedule) throws oracle.sysman.vbo.VboInsufficientInitException {
        while(true) {
            org.omg.CORBA.portable.OutputStream _os = super._request("getIsScheduled", true);
            _os.write_wstring(schedule);

            org.omg.CORBA.StringHolder _ue = new org.omg.CORBA.StringHolder();

            try{
                org.omg.CORBA.portable.InputStream _is =
                    super._invoke(_os, _ue);
                if(_ue.value != null) {
                    if(_ue.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id())) {
                        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_is);
                    } else {
                        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+_ue.value);
                    }
                }
                return _is.read_boolean();
            } catch(org.omg.CORBA.TRANSIENT _ex) {
            }
        }

    }

    /**
     * The retry limit is exchanged as a wide string in both directions (see setMaxRetries), so
     * this proxy performs no numeric parsing or range check; callers must convert the text
     * themselves.
     */
    public String getMaxRetries() throws oracle.sysman.vbo.VboInsufficientInitException {
        while(true) {
            org.omg.CORBA.portable.OutputStream _os = super._request("getMaxRetries", true);

            org.omg.CORBA.StringHolder _ue = new org.omg.CORBA.StringHolder();

            try{
                org.omg.CORBA.portable.InputStream _is =
                    super._invoke(_os, _ue);
                if(_ue.value != null) {
                    if(_ue.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id())) {
                        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_is);
                    } else {
                        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+_ue.value);
                    }
                }
                return _is.read_wstring();
            } catch(org.omg.CORBA.TRANSIENT _ex) {
            }
        }

    }

    /**
     * Returns a 16-bit CORBA short. removeSubscriber and the setSubscriber methods send the same
     * short type to pick a subscriber, so ordinals are limited to the range -32768 to 32767.
     */
    public short getNextSubscriberOrdinal() throws oracle.sysman.vbo.VboInsufficientInitException {
        while(true) {
            org.omg.CORBA.portable.OutputStream _os = super._request("getNextSubscriberOrdinal", true);

            org.omg.CORBA.StringHolder _ue = new org.omg.CORBA.StringHolder();

            try{
                org.omg.CORBA.portable.InputStream _is =
                    super._invoke(_os, _ue);
                if(_ue.value != null) {
                    if(_ue.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id())) {
                        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_is);
                    } else {
                        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+_ue.value);
                    }
                }
                return _is.read_short();
            } catch(org.omg.CORBA.TRANSIENT _ex) {
            }
        }

    }

    /**
     * Writes the property name as a wide string. Unlike the surrounding getters, this one decodes
     * VboInitFailureException instead of VboInsufficientInitException, so a reply naming
     * VboInsufficientInitException ends in MARSHAL here.
     */
    public String[] getPropStats(String propName) throws oracle.sysman.vbo.VboInitFailureException {
        while(true) {
            org.omg.CORBA.portable.OutputStream _os = super._request("getPropStats", true);
            _os.write_wstring(propName);

            org.omg.CORBA.StringHolder _ue = new org.omg.CORBA.StringHolder();

            try{
                org.omg.CORBA.portable.InputStream _is =
                    super._invoke(_os, _ue);
                if(_ue.value != null) {
                    if(_ue.value.equals(oracle.sysman.vbo.VboInitFailureExceptionHelper.id())) {
                        throw oracle.sysman.vbo.VboInitFailureExceptionHelper.read(_is);
                    } else {
                        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+_ue.value);
                    }
                }
                // stringSeqHelper reads a counted sequence of strings and returns it as a String
                // array; the element count comes from the reply, not from the caller.
                return stringSeqHelper.read(_is);
            } catch(org.omg.CORBA.TRANSIENT _ex) {
            }
        }

    }

    /**
     * The propagation duration is carried as text, like the other propagation settings, so its
     * format is whatever the remote side produces; nothing here validates it.
     */
    public String getPropagationDuration() throws oracle.sysman.vbo.VboInsufficientInitException {
        while(true) {
            org.omg.CORBA.portable.OutputStream _os = super._request("getPropagationDuration", true);

            org.omg.CORBA.StringHolder _ue = new org.omg.CORBA.StringHolder();

            try{
                org.omg.CORBA.portable.InputStream _is =
                    super._invoke(_os, _ue);
                if(_ue.value != null) {
                    if(_ue.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id())) {
                        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_is);
                    } else {
                        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+_ue.value);
                    }
                }
                return _is.read_wstring();
            } catch(org.omg.CORBA.TRANSIENT _ex) {
            }
        }

    }

    /**
     * Same request shape as getPropagationDuration: no arguments, then a wide-string reply read
     * only after the user-exception check.
     */
    public String getPropagationLatency() throws oracle.sysman.vbo.VboInsufficientInitException {
        while(true) {
            org.omg.CORBA.portable.OutputStream _os = super._request("getPropagationLatency", true);

            org.omg.CORBA.StringHolder _ue = new org.omg.CORBA.StringHolder();

            try{
                org.omg.CORBA.portable.InputStream _is =
                    super._invoke(_os, _ue);
                if(_ue.value != null) {
                    if(_ue.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id())) {
                        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_is);
                    } else {
                        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+_ue.value);
                    }
                }
                return _is.read_wstring();
            } catch(org.omg.CORBA.TRANSIENT _ex) {
            }
        }

    }

    /**
     * Returns the next propagation time as an unparsed wide string; any date or time
     * interpretation is left to the caller.
     */
    public String getPropagationNextTime() throws oracle.sysman.vbo.VboInsufficientInitException {
        while(true) {
            org.omg.CORBA.portable.OutputStream _os = super._request("getPropagationNextTime", true);

            org.omg.CORBA.StringHolder _ue = new org.omg.CORBA.StringHolder();

            try{
                org.omg.CORBA.portable.InputStream _is =
                    super._invoke(_os, _ue);
                if(_ue.value != null) {
                    if(_ue.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id())) {
                        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_is);
                    } else {
                        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+_ue.value);
                    }
                }
                return _is.read_wstring();
            } catch(org.omg.CORBA.TRANSIENT _ex) {
            }
        }

    }

    /**
     * Paired with setPropagationStartTime, which sends the same kind of wide-string value in the
     * other direction.
     */
    public String getPropagationStartTime() throws oracle.sysman.vbo.VboInsufficientInitException {
        while(true) {
            org.omg.CORBA.portable.OutputStream _os = super._request("getPropagationStartTime", true);

            org.omg.CORBA.StringHolder _ue = new org.omg.CORBA.StringHolder();

            try{
                org.omg.CORBA.portable.InputStream _is =
                    super._invoke(_os, _ue);
                if(_ue.value != null) {
                    if(_ue.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id())) {
                        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_is);
                    } else {
                        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+_ue.value);
                    }
                }
                return _is.read_wstring();
            } catch(org.omg.CORBA.TRANSIENT _ex) {
            }
        }

    }

    /**
     * Returns the queue table as a wide string; the value arrives over the connection on every
     * call, with no caching in this class.
     */
    public String getQueueTable() throws oracle.sysman.vbo.VboInsufficientInitException {
        while(true) {
            org.omg.CORBA.portable.OutputStream _os = super._request("getQueueTable", true);

            org.omg.CORBA.StringHolder _ue = new org.omg.CORBA.StringHolder();

            try{
                org.omg.CORBA.portable.InputStream _is =
                    super._invoke(_os, _ue);
                if(_ue.value != null) {
                    if(_ue.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id())) {
                        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_is);
                    } else {
                        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+_ue.value);
                    }
                }
                return _is.read_wstring();
            } catch(org.omg.CORBA.TRANSIENT _ex) {
            }
        }

    }

    /**
     * The queue type is exchanged as free text rather than an enumeration, so any value the remote
     * side sends is passed to the caller unchanged.
     */
    public String getQueueType() throws oracle.sysman.vbo.VboInsufficientInitException {
        while(true) {
            org.omg.CORBA.portable.OutputStream _os = super._request("getQueueType", true);

            org.omg.CORBA.StringHolder _ue = new org.omg.CORBA.StringHolder();

            try{
                org.omg.CORBA.portable.InputStream _is =
                    super._invoke(_os, _ue);
                if(_ue.value != null) {
                    if(_ue.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id())) {
                        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_is);
                    } else {
                        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+_ue.value);
                    }
                }
                return _is.read_wstring();
            } catch(org.omg.CORBA.TRANSIENT _ex) {
            }
        }

    }

    /**
     * Reads the retention setting as a wide string; setRetention sends the same type back, so a
     * value read here can be sent back without conversion.
     */
    public String getRetention() throws oracle.sysman.vbo.VboInsufficientInitException {
        while(true) {
            org.omg.CORBA.portable.OutputStream _os = super._request("getRetention", true);

            org.omg.CORBA.StringHolder _ue = new org.omg.CORBA.StringHolder();

            try{
                org.omg.CORBA.portable.InputStream _is =
                    super._invoke(_os, _ue);
                if(_ue.value != null) {
                    if(_ue.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id())) {
                        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_is);
                    } else {
                        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+_ue.value);
                    }
                }
                return _is.read_wstring();
            } catch(org.omg.CORBA.TRANSIENT _ex) {
            }
        }

    }

    /**
     * Returns the retry delay as text, matching setRetryDelay; like getMaxRetries, it is never
     * converted to a number in this proxy.
     */
    public String getRetryDelay() throws oracle.sysman.vbo.VboInsufficientInitException {
        while(true) {
            org.omg.CORBA.portable.OutputStream _os = super._request("getRetryDelay", true);

            org.omg.CORBA.StringHolder _ue = new org.omg.CORBA.StringHolder();

            try{
                org.omg.CORBA.portable.InputStream _is =
                    super._invoke(_os, _ue);
                if(_ue.value != null) {
                    if(_ue.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id())) {
                        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_is);
                    } else {
                        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+_ue.value);
                    }
                }
                return _is.read_wstring();
            } catch(org.omg.CORBA.TRANSIENT _ex) {
            }
        }

    }

    /**
     * Reads a string sequence of link names through stringSeqHelper. An empty sequence yields an
     * empty array, not null, as far as this method is concerned.
     */
    public String[] getScheduleLinkNames() throws oracle.sysman.vbo.VboInsufficientInitException {
        while(true) {
            org.omg.CORBA.portable.OutputStream _os = super._request("getScheduleLinkNames", true);

            org.omg.CORBA.StringHolder _ue = new org.omg.CORBA.StringHolder();

            try{
                org.omg.CORBA.portable.InputStream _is =
                    super._invoke(_os, _ue);
                if(_ue.value != null) {
                    if(_ue.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id())) {
                        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_is);
                    } else {
                        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+_ue.value);
                    }
                }
                // Decoding happens after the exception check, for the same reason as in the
                // single-string getters: a named exception replaces the normal reply body.
                return stringSeqHelper.read(_is);
            } catch(org.omg.CORBA.TRANSIENT _ex) {
            }
        }

    }

    /**
     * Forwarded to the topology proxy. It declares no checked exception, so any failure reaches
     * the caller as an unchecked exception from that proxy.
     */
    public String getServiceName() {
        return oracle_sysman_vbo_vbos_VbosQueueTopologyInterface.getServiceName();
    }
    /**
     * Forwarded without change; the array of sites comes straight from the topology proxy.
     */
    public oracle.sysman.vbo.vbos.RepSite[] getSites() throws oracle.sysman.vbo.VboInsufficientInitException {
        return oracle_sysman_vbo_vbos_VbosQueueTopologyInterface.getSites();
    }
    /**
     * Takes no arguments and, like getPropStats, decodes only VboInitFailureException; any other
     * named user exception becomes MARSHAL.
     */
    public String[] getStatistics() throws oracle.sysman.vbo.VboInitFailureException {
        while(true) {
            org.omg.CORBA.portable.OutputStream _os = super._request("getStatistics", true);

            org.omg.CORBA.StringHolder _ue = new org.omg.CORBA.StringHolder();

            try{
                org.omg.CORBA.portable.InputStream _is =
                    super._invoke(_os, _ue);
                if(_ue.value != null) {
                    if(_ue.value.equals(oracle.sysman.vbo.VboInitFailureExceptionHelper.id())) {
                        throw oracle.sysman.vbo.VboInitFailureExceptionHelper.read(_is);
                    } else {
                        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+_ue.value);
                    }
                }
                return stringSeqHelper.read(_is);
            } catch(org.omg.CORBA.TRANSIENT _ex) {
            }
        }

    }

    /**
     * The reply is a sequence of subscriber structures read by qSubscriberSeqHelper. Each element
     * is decoded with the same layout that addSubscriber writes.
     */
    public oracle.sysman.vbo.vbos.VbosQueuePackage.VbosQSubscriber[] getSubscribers() throws oracle.sysman.vbo.VboInsufficientInitException {
        while(true) {
            org.omg.CORBA.portable.OutputStream _os = super._request("getSubscribers", true);

            org.omg.CORBA.StringHolder _ue = new org.omg.CORBA.StringHolder();

            try{
                org.omg.CORBA.portable.InputStream _is =
                    super._invoke(_os, _ue);
                if(_ue.value != null) {
                    if(_ue.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id())) {
                        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_is);
                    } else {
                        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+_ue.value);
                    }
                }
                return oracle.sysman.vbo.vbos.VbosQueuePackage.qSubscriberSeqHelper.read(_is);
            } catch(org.omg.CORBA.TRANSIENT _ex) {
            }
        }

    }

    /**
     * Returns one boolean read from the reply after the usual user-exception check.
     */
    public boolean getSupportsMultiSubscribers() throws oracle.sysman.vbo.VboInsufficientInitException {
        while(true) {
            org.omg.CORBA.portable.OutputStream _os = super._request("getSupportsMultiSubscribers", true);

            org.omg.CORBA.StringHolder _ue = new org.omg.CORBA.StringHolder();

            try{
                org.omg.CORBA.portable.InputStream _is =
                    super._invoke(_os, _ue);
                if(_ue.value != null) {
                    if(_ue.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id())) {
                        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_is);
                    } else {
                        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+_ue.value);
                    }
                }
                return _is.read_boolean();
            } catch(org.omg.CORBA.TRANSIENT _ex) {
            }
        }

    }

    /**
     * Passes null instead of a holder, so no user exception is ever decoded here, and the method
     * declares no checked exception. Only TRANSIENT is retried; every other exception from invoke
     * propagates.
     */
    public String[] getTransformationsList() {
        while(true) {
            org.omg.CORBA.portable.OutputStream _os = super._request("getTransformationsList", true);

            try{
                org.omg.CORBA.portable.InputStream _is =
                    super._invoke(_os, null);
                // With no holder there is nothing to test before reading, so the reply is decoded
                // as a string sequence straight away.
                return stringSeqHelper.read(_is);
            } catch(org.omg.CORBA.TRANSIENT _ex) {
            }
        }

    }

    /**
     * Reads the comment as a wide string. setUserComment is the one method in this class that can
     * raise either of the two user exceptions.
     */
    public String getUserComment() throws oracle.sysman.vbo.VboInsufficientInitException {
        while(true) {
            org.omg.CORBA.portable.OutputStream _os = super._request("getUserComment", true);

            org.omg.CORBA.StringHolder _ue = new org.omg.CORBA.StringHolder();

            try{
                org.omg.CORBA.portable.InputStream _is =
                    super._invoke(_os, _ue);
                if(_ue.value != null) {
                    if(_ue.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id())) {
                        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_is);
                    } else {
                        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+_ue.value);
                    }
                }
                return _is.read_wstring();
            } catch(org.omg.CORBA.TRANSIENT _ex) {
            }
        }

    }

    /**
     * Forwards the retries count to the topology proxy unchanged. No retry loop of its own wraps
     * this call, so retries here come only from whatever the topology proxy does with the count.
     */
    public void initWrapper(int retries) throws oracle.sysman.vbo.VboInitFailureException {
        oracle_sysman_vbo_vbos_VbosQueueTopologyInterface.initWrapper(retries);
    }
    /**
     * Sends no arguments and reads back one boolean after the user-exception check;
     * setDequeueEnabled changes the same flag.
     */
    public boolean isDequeueEnabled() throws oracle.sysman.vbo.VboInsufficientInitException {
        while(true) {
            org.omg.CORBA.portable.OutputStream _os = super._request("isDequeueEnabled", true);

            org.omg.CORBA.StringHolder _ue = new org.omg.CORBA.StringHolder();

            try{
                org.omg.CORBA.portable.InputStream _is =
                    super._invoke(_os, _ue);
                if(_ue.value != null) {
                    if(_ue.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id())) {
                        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_is);
                    } else {
                        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+_ue.value);
                    }
                }
                return _is.read_boolean();
            } catch(org.omg.CORBA.TRANSIENT _ex) {
            }
        }

    }

    /**
     * Mirror of isDequeueEnabled for the enqueue flag: the same request shape and a boolean reply.
     */
    public boolean isEnqueueEnabled() throws oracle.sysman.vbo.VboInsufficientInitException {
        while(true) {
            org.omg.CORBA.portable.OutputStream _os = super._request("isEnqueueEnabled", true);

            org.omg.CORBA.StringHolder _ue = new org.omg.CORBA.StringHolder();

            try{
                org.omg.CORBA.portable.InputStream _is =
                    super._invoke(_os, _ue);
                if(_ue.value != null) {
                    if(_ue.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id())) {
                        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_is);
                    } else {
                        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+_ue.value);
                    }
                }
                return _is.read_boolean();
            } catch(org.omg.CORBA.TRANSIENT _ex) {
            }
        }

    }

    /**
     * Writes the link name as a wide string and reads back one boolean saying whether it is in the
     * schedule list.
     */
    public boolean isInScheduleList(String linkName) throws oracle.sysman.vbo.VboInsufficientInitException {
        while(true) {
            org.omg.CORBA.portable.OutputStream _os = super._request("isInScheduleList", true);
            _os.write_wstring(linkName);

            org.omg.CORBA.StringHolder _ue = new org.omg.CORBA.StringHolder();

            try{
                org.omg.CORBA.portable.InputStream _is =
                    super._invoke(_os, _ue);
                if(_ue.value != null) {
                    if(_ue.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id())) {
                        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_is);
                    } else {
                        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+_ue.value);
                    }
                }
                return _is.read_boolean();
            } catch(org.omg.CORBA.TRANSIENT _ex) {
            }
        }

    }

    /**
     * Returns the boolean reply to isNPQueue; the flag is read only after confirming that no user
     * exception was named.
     */
    public boolean isNPQueue() throws oracle.sysman.vbo.VboInsufficientInitException {
        while(true) {
            org.omg.CORBA.portable.OutputStream _os = super._request("isNPQueue", true);

            org.omg.CORBA.StringHolder _ue = new org.omg.CORBA.StringHolder();

            try{
                org.omg.CORBA.portable.InputStream _is =
                    super._invoke(_os, _ue);
                if(_ue.value != null) {
                    if(_ue.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id())) {
                        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_is);
                    } else {
                        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+_ue.value);
                    }
                }
                return _is.read_boolean();
            } catch(org.omg.CORBA.TRANSIENT _ex) {
            }
        }

    }

    /**
     * Reads the propagation-enabled flag; setPropagationEnabled sends the matching boolean in the
     * other direction.
     */
    public boolean isPropagationEnabled() throws oracle.sysman.vbo.VboInsufficientInitException {
        while(true) {
            org.omg.CORBA.portable.OutputStream _os = super._request("isPropagationEnabled", true);

            org.omg.CORBA.StringHolder _ue = new org.omg.CORBA.StringHolder();

            try{
                org.omg.CORBA.portable.InputStream _is =
                    super._invoke(_os, _ue);
                if(_ue.value != null) {
                    if(_ue.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id())) {
                        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_is);
                    } else {
                        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+_ue.value);
                    }
                }
                return _is.read_boolean();
            } catch(org.omg.CORBA.TRANSIENT _ex) {
            }
        }

    }

    /**
     * A boolean query with no arguments. Its reply is read with read_boolean, so the remote side
     * must write exactly one boolean.
     */
    public boolean isQueueTable81Compatible() throws oracle.sysman.vbo.VboInsufficientInitException {
        while(true) {
            org.omg.CORBA.portable.OutputStream _os = super._request("isQueueTable81Compatible", true);

            org.omg.CORBA.StringHolder _ue = new org.omg.CORBA.StringHolder();

            try{
                org.omg.CORBA.portable.InputStream _is =
                    super._invoke(_os, _ue);
                if(_ue.value != null) {
                    if(_ue.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id())) {
                        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_is);
                    } else {
                        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+_ue.value);
                    }
                }
                return _is.read_boolean();
            } catch(org.omg.CORBA.TRANSIENT _ex) {
            }
        }

    }

    /**
     * Identifies the subscriber by its short ordinal, the same 16-bit type returned by
     * getNextSubscriberOrdinal. The reply carries no value.
     */
    public void removeSubscriber(short subscriberOrdinal) throws oracle.sysman.vbo.VboInsufficientInitException {
        while(true) {
            org.omg.CORBA.portable.OutputStream _os = super._request("removeSubscriber", true);
            _os.write_short(subscriberOrdinal);

            org.omg.CORBA.StringHolder _ue = new org.omg.CORBA.StringHolder();

            try{
                org.omg.CORBA.portable.InputStream _is =
                    super._invoke(_os, _ue);
                if(_ue.value != null) {
                    if(_ue.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id())) {
                        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_is);
                    } else {
                        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+_ue.value);
                    }
                }
                return;
            } catch(org.omg.CORBA.TRANSIENT _ex) {
            }
        }

    }

    /**
     * Sends the int flag with write_long, because a CORBA long is 32 bits and matches Java int;
     * for example, 5 travels as a 4-byte value. No holder is passed, so no user exception is
     * checked.
     */
    public void saveSelectiveState(int selectiveFlag) {
        while(true) {
            org.omg.CORBA.portable.OutputStream _os = super._request("saveSelectiveState", true);
            _os.write_long(selectiveFlag);

            try{
                // The reply stream returned by invoke is ignored; returning normally is the only
                // sign of success, and only TRANSIENT leads to another attempt.
                super._invoke(_os, null);
                return;
            } catch(org.omg.CORBA.TRANSIENT _ex) {
            }
        }

    }

    /**
     * Writes the link name as a wide string and expects an empty reply; getCurrentDBLinkName reads
     * the same kind of value.
     */
    public void setCurrentDBLink(String linkName) throws oracle.sysman.vbo.VboInsufficientInitException {
        while(true) {
            org.omg.CORBA.portable.OutputStream _os = super._request("setCurrentDBLink", true);
            _os.write_wstring(linkName);

            org.omg.CORBA.StringHolder _ue = new org.omg.CORBA.StringHolder();

            try{
                org.omg.CORBA.portable.InputStream _is =
                    super._invoke(_os, _ue);
                if(_ue.value != null) {
                    if(_ue.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id())) {
                        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_is);
                    } else {
                        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+_ue.value);
                    }
                }
                return;
            } catch(org.omg.CORBA.TRANSIENT _ex) {
            }
        }

    }

    /**
     * Writes one boolean. Every call sends a full request, even when the flag already has the
     * requested value, because this class keeps no local state.
     */
    public void setDequeueEnabled(boolean enable) throws oracle.sysman.vbo.VboInsufficientInitException {
        while(true) {
            org.omg.CORBA.portable.OutputStream _os = super._request("setDequeueEnabled", true);
            _os.write_boolean(enable);

            org.omg.CORBA.StringHolder _ue = new org.omg.CORBA.StringHolder();

            try{
                org.omg.CORBA.portable.InputStream _is =
                    super._invoke(_os, _ue);
                if(_ue.value != null) {
                    if(_ue.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id())) {
                        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_is);
                    } else {
                        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+_ue.value);
                    }
                }
                return;
            } catch(org.omg.CORBA.TRANSIENT _ex) {
            }
        }

    }

    /**
     * Same shape as setDequeueEnabled, but for enqueueing: one boolean out and an empty reply.
     */
    public void setEnqueueEnabled(boolean enable) throws oracle.sysman.vbo.VboInsufficientInitException {
        while(true) {
            org.omg.CORBA.portable.OutputStream _os = super._request("setEnqueueEnabled", true);
            _os.write_boolean(enable);

            org.omg.CORBA.StringHolder _ue = new org.omg.CORBA.StringHolder();

            try{
                org.omg.CORBA.portable.InputStream _is =
                    super._invoke(_os, _ue);
                if(_ue.value != null) {
                    if(_ue.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id())) {
                        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_is);
                    } else {
                        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+_ue.value);
                    }
                }
                return;
            } catch(org.omg.CORBA.TRANSIENT _ex) {
            }
        }

    }

    /**
     * The retry limit is sent as a wide string, not a number, so text such as 10 is passed on
     * exactly as given and any validation is left to the remote side.
     */
    public void setMaxRetries(String maxRetries) throws oracle.sysman.vbo.VboInsufficientInitException {
        while(true) {
            org.omg.CORBA.portable.OutputStream _os = super._request("setMaxRetries", true);
            _os.write_wstring(maxRetries);

            org.omg.CORBA.StringHolder _ue = new org.omg.CORBA.StringHolder();

            try{
                org.omg.CORBA.portable.InputStream _is =
                    super._invoke(_os, _ue);
                if(_ue.value != null) {
                    if(_ue.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id())) {
                        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_is);
                    } else {
                        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+_ue.value);
                    }
                }
                return;
            } catch(org.omg.CORBA.TRANSIENT _ex) {
            }
        }

    }

    /**
     * Sends the duration as text; the format accepted is decided remotely, since nothing is parsed
     * here.
     */
    public void setPropagationDuration(String duration) throws oracle.sysman.vbo.VboInsufficientInitException {
        while(true) {
            org.omg.CORBA.portable.OutputStream _os = super._request("setPropagationDuration", true);
            _os.write_wstring(duration);

            org.omg.CORBA.StringHolder _ue = new org.omg.CORBA.StringHolder();

            try{
                org.omg.CORBA.portable.InputStream _is =
                    super._invoke(_os, _ue);
                if(_ue.value != null) {
                    if(_ue.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id())) {
                        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_is);
                    } else {
                        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+_ue.value);
                    }
                }
                return;
            } catch(org.omg.CORBA.TRANSIENT _ex) {
            }
        }

    }

    /**
     * Writes the enable flag as a boolean. This is a separate request from setPropagationSchedule,
     * even though both take a single boolean.
     */
    public void setPropagationEnabled(boolean enable) throws oracle.sysman.vbo.VboInsufficientInitException {
        while(true) {
            org.omg.CORBA.portable.OutputStream _os = super._request("setPropagationEnabled", true);
            _os.write_boolean(enable);

            org.omg.CORBA.StringHolder _ue = new org.omg.CORBA.StringHolder();

            try{
                org.omg.CORBA.portable.InputStream _is =
                    super._invoke(_os, _ue);
                if(_ue.value != null) {
                    if(_ue.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id())) {
                        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_is);
                    } else {
                        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+_ue.value);
                    }
                }
                return;
            } catch(org.omg.CORBA.TRANSIENT _ex) {
            }
        }

    }

    /**
     * Sends the latency text unchanged and returns once a reply arrives with no user exception
     * named.
     */
    public void setPropagationLatency(String latency) throws oracle.sysman.vbo.VboInsufficientInitException {
        while(true) {
            org.omg.CORBA.portable.OutputStream _os = super._request("setPropagationLatency", true);
            _os.write_wstring(latency);

            org.omg.CORBA.StringHolder _ue = new org.omg.CORBA.StringHolder();

            try{
                org.omg.CORBA.portable.InputStream _is =
                    super._invoke(_os, _ue);
                if(_ue.value != null) {
                    if(_ue.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id())) {
                        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_is);
                    } else {
                        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+_ue.value);
                    }
                }
                return;
            } catch(org.omg.CORBA.TRANSIENT _ex) {
            }
        }

    }

    /**
     * The next time is sent as a wide string; getPropagationNextTime reads the same representation
     * back.
     */
    public void setPropagationNextTime(String nextTime) throws oracle.sysman.vbo.VboInsufficientInitException {
        while(true) {
            org.omg.CORBA.portable.OutputStream _os = super._request("setPropagationNextTime", true);
            _os.write_wstring(nextTime);

            org.omg.CORBA.StringHolder _ue = new org.omg.CORBA.StringHolder();

            try{
                org.omg.CORBA.portable.InputStream _is =
                    super._invoke(_os, _ue);
                if(_ue.value != null) {
                    if(_ue.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id())) {
                        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_is);
                    } else {
                        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+_ue.value);
                    }
                }
                return;
            } catch(org.omg.CORBA.TRANSIENT _ex) {
            }
        }

    }

    /**
     * Takes the same boolean argument shape as setPropagationEnabled but names a different
     * operation, so mixing the two up changes which remote setting is affected.
     */
    public void setPropagationSchedule(boolean enable) throws oracle.sysman.vbo.VboInsufficientInitException {
        while(true) {
            org.omg.CORBA.portable.OutputStream _os = super._request("setPropagationSchedule", true);
            _os.write_boolean(enable);

            org.omg.CORBA.StringHolder _ue = new org.omg.CORBA.StringHolder();

            try{
                org.omg.CORBA.portable.InputStream _is =
                    super._invoke(_os, _ue);
                if(_ue.value != null) {
                    if(_ue.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id())) {
                        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_is);
                    } else {
                        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+_ue.value);
                    }
                }
                return;
            } catch(org.omg.CORBA.TRANSIENT _ex) {
            }
        }

    }

    /**
     * Writes the start time as a wide string before invoking; on a TRANSIENT retry the same string
     * is marshalled again onto a new stream.
     */
    public void setPropagationStartTime(String startTime) throws oracle.sysman.vbo.VboInsufficientInitException {
        while(true) {
            org.omg.CORBA.portable.OutputStream _os = super._request("setPropagationStartTime", true);
            _os.write_wstring(startTime);

            org.omg.CORBA.StringHolder _ue = new org.omg.CORBA.StringHolder();

            try{
                org.omg.CORBA.portable.InputStream _is =
                    super._invoke(_os, _ue);
                if(_ue.value != null) {
                    if(_ue.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id())) {
                        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_is);
                    } else {
                        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+_ue.value);
                    }
                }
                return;
            } catch(org.omg.CORBA.TRANSIENT _ex) {
            }
        }

    }

    /**
     * Sends the queue table name as a wide string and waits for an empty reply, decoding
     * VboInsufficientInitException if one is named.
     */
    public void setQueueTable(String queueTable) throws oracle.sysman.vbo.VboInsufficientInitException {
        while(true) {
            org.omg.CORBA.portable.OutputStream _os = super._request("setQueueTable", true);
            _os.write_wstring(queueTable);

            org.omg.CORBA.StringHolder _ue = new org.omg.CORBA.StringHolder();

            try{
                org.omg.CORBA.portable.InputStream _is =
                    super._invoke(_os, _ue);
                if(_ue.value != null) {
                    if(_ue.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id())) {
                        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_is);
                    } else {
                        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+_ue.value);
                    }
                }
                return;
            } catch(org.omg.CORBA.TRANSIENT _ex) {
            }
        }

    }

    /**
     * The queue type is sent as free text, so any value is accepted by this proxy and checked only
     * remotely, if at all.
     */
    public void setQueueType(String queueType) throws oracle.sysman.vbo.VboInsufficientInitException {
        while(true) {
            org.omg.CORBA.portable.OutputStream _os = super._request("setQueueType", true);
            _os.write_wstring(queueType);

            org.omg.CORBA.StringHolder _ue = new org.omg.CORBA.StringHolder();

            try{
                org.omg.CORBA.portable.InputStream _is =
                    super._invoke(_os, _ue);
                if(_ue.value != null) {
                    if(_ue.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id())) {
                        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_is);
                    } else {
                        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+_ue.value);
                    }
                }
                return;
            } catch(org.omg.CORBA.TRANSIENT _ex) {
            }
        }

    }

    /**
     * Writes the retention value as a wide string, matching what getRetention returns.
     */
    public void setRetention(String retention) throws oracle.sysman.vbo.VboInsufficientInitException {
        while(true) {
            org.omg.CORBA.portable.OutputStream _os = super._request("setRetention", true);
            _os.write_wstring(retention);

            org.omg.CORBA.StringHolder _ue = new org.omg.CORBA.StringHolder();

            try{
                org.omg.CORBA.portable.InputStream _is =
                    super._invoke(_os, _ue);
                if(_ue.value != null) {
                    if(_ue.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id())) {
                        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_is);
                    } else {
                        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+_ue.value);
                    }
                }
                return;
            } catch(org.omg.CORBA.TRANSIENT _ex) {
            }
        }

    }

    /**
     * Sends the retry delay as text; like setMaxRetries, no numeric conversion happens before
     * marshalling.
     */
    public void setRetryDelay(String delay) throws oracle.sysman.vbo.VboInsufficientInitException {
        while(true) {
            org.omg.CORBA.portable.OutputStream _os = super._request("setRetryDelay", true);
            _os.write_wstring(delay);

            org.omg.CORBA.StringHolder _ue = new org.omg.CORBA.StringHolder();

            try{
                org.omg.CORBA.portable.InputStream _is =
                    super._invoke(_os, _ue);
                if(_ue.value != null) {
                    if(_ue.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id())) {
                        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_is);
                    } else {
                        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+_ue.value);
                    }
                }
                return;
            } catch(org.omg.CORBA.TRANSIENT _ex) {
            }
        }

    }

    /**
     * The ordinal is written before the address, and the remote side must read them in that same
     * order. Swapping the two writes would make it decode the string's bytes as the short.
     */
    public void setSubscriberAddress(short subscriberOrdinal, String address) throws oracle.sysman.vbo.VboInsufficientInitException {
        while(true) {
            org.omg.CORBA.portable.OutputStream _os = super._request("setSubscriberAddress", true);
            // Example: setSubscriberAddress(2, a) writes the 16-bit value 2 followed by the wide
            // string a on the same stream.
            _os.write_short(subscriberOrdinal);
            _os.write_wstring(address);

            org.omg.CORBA.StringHolder _ue = new org.omg.CORBA.StringHolder();

            try{
                org.omg.CORBA.portable.InputStream _is =
                    super._invoke(_os, _ue);
                if(_ue.value != null) {
                    if(_ue.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id())) {
                        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_is);
                    } else {
                        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+_ue.value);
                    }
                }
                return;
            } catch(org.omg.CORBA.TRANSIENT _ex) {
            }
        }

    }

    /**
     * Same two-part encoding as setSubscriberAddress: the short ordinal selects the subscriber,
     * then the link name follows as a wide string.
     */
    public void setSubscriberDBLink(short subscriberOrdinal, String linkName) throws oracle.sysman.vbo.VboInsufficientInitException {
        while(true) {
            org.omg.CORBA.portable.OutputStream _os = super._request("setSubscriberDBLink", true);
            _os.write_short(subscriberOrdinal);
            _os.write_wstring(linkName);

            org.omg.CORBA.StringHolder _ue = new org.omg.CORBA.StringHolder();

            try{
                org.omg.CORBA.portable.InputStream _is =
                    super._invoke(_os, _ue);
                if(_ue.value != null) {
                    if(_ue.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id())) {
                        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_is);
                    } else {
                        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+_ue.value);
                    }
                }
                return;
            } catch(org.omg.CORBA.TRANSIENT _ex) {
            }
        }

    }

    /**
     * Renames the subscriber chosen by the ordinal; both values are marshalled again on every
     * TRANSIENT retry.
     */
    public void setSubscriberName(short subscriberOrdinal, String name) throws oracle.sysman.vbo.VboInsufficientInitException {
        while(true) {
            org.omg.CORBA.portable.OutputStream _os = super._request("setSubscriberName", true);
            _os.write_short(subscriberOrdinal);
            _os.write_wstring(name);

            org.omg.CORBA.StringHolder _ue = new org.omg.CORBA.StringHolder();

            try{
                org.omg.CORBA.portable.InputStream _is =
                    super._invoke(_os, _ue);
                if(_ue.value != null) {
                    if(_ue.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id())) {
                        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_is);
                    } else {
                        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+_ue.value);
                    }
                }
                return;
            } catch(org.omg.CORBA.TRANSIENT _ex) {
            }
        }

    }

    /**
     * Sends the ordinal followed by the rule text. The rule is not parsed or checked here, so any
     * syntax errors can only surface as an exception from the remote side.
     */
    public void setSubscriberRule(short subscriberOrdinal, String rule) throws oracle.sysman.vbo.VboInsufficientInitException {
        while(true) {
            org.omg.CORBA.portable.OutputStream _os = super._request("setSubscriberRule", true);
            _os.write_short(subscriberOrdinal);
            _os.write_wstring(rule);

            org.omg.CORBA.StringHolder _ue = new org.omg.CORBA.StringHolder();

            try{
                org.omg.CORBA.portable.InputStream _is =
                    super._invoke(_os, _ue);
                if(_ue.value != null) {
                    if(_ue.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id())) {
                        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_is);
                    } else {
                        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+_ue.value);
                    }
                }
                return;
            } catch(org.omg.CORBA.TRANSIENT _ex) {
            }
        }

    }

    /**
     * Writes the ordinal, then the transformation name; getTransformationsList returns the names
     * that can be used here.
     */
    public void setSubscriberTransformation(short subscriberOrdinal, String transformation) throws oracle.sysman.vbo.VboInsufficientInitException {
        while(true) {
            org.omg.CORBA.portable.OutputStream _os = super._request("setSubscriberTransformation", true);
            _os.write_short(subscriberOrdinal);
            _os.write_wstring(transformation);

            org.omg.CORBA.StringHolder _ue = new org.omg.CORBA.StringHolder();

            try{
                org.omg.CORBA.portable.InputStream _is =
                    super._invoke(_os, _ue);
                if(_ue.value != null) {
                    if(_ue.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id())) {
                        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_is);
                    } else {
                        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+_ue.value);
                    }
                }
                return;
            } catch(org.omg.CORBA.TRANSIENT _ex) {
            }
        }

    }

    /**
     * The only method in this class that declares two user exceptions, so it checks the named id
     * against both helpers before falling back to MARSHAL.
     */
    public void setUserComment(String comment) throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.VboInitFailureException {
        while(true) {
            org.omg.CORBA.portable.OutputStream _os = super._request("setUserComment", true);
            _os.write_wstring(comment);

            org.omg.CORBA.StringHolder _ue = new org.omg.CORBA.StringHolder();

            try{
                org.omg.CORBA.portable.InputStream _is =
                    super._invoke(_os, _ue);
                // Example: an id equal to the VboInitFailureException id skips the first test,
                // matches the second, and that exception is read and thrown. Any third id gives
                // MARSHAL with the id appended to its message.
                if(_ue.value != null) {
                    if(_ue.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id())) {
                        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_is);
                    } else if(_ue.value.equals(oracle.sysman.vbo.VboInitFailureExceptionHelper.id())) {
                        throw oracle.sysman.vbo.VboInitFailureExceptionHelper.read(_is);
                    } else {
                        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+_ue.value);
                    }
                }
                return;
            } catch(org.omg.CORBA.TRANSIENT _ex) {
            }
        }

    }

}
