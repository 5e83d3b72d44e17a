/*
 * Client-side proxy that turns queue-table and LOB operations into CORBA requests on one remote
 * object, or hands them to a second proxy for the LOB interface. Each remote call follows one
 * pattern. It opens a request by operation name and writes the arguments in declared order. It
 * then invokes the request and does one of three things: reads the return value, rebuilds a
 * declared user exception from the reported id, or throws MARSHAL for an id it does not know. A
 * TRANSIENT failure is swallowed, and the whole request is rebuilt and sent again. The LOB proxy
 * shares this object's delegate, which _set_delegate installs and which must be set before any
 * forwarded LOB method runs.
 */
package oracle.sysman.vbo.vbos;

import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInitFailureExceptionHelper;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboInsufficientInitExceptionHelper;
import oracle.sysman.vbo.vbos.VbosQueueTablePackage.NonRepudiationType;
import oracle.sysman.vbo.vbos.VbosQueueTablePackage.VbosQTSortOrderColumn;
import oracle.sysman.vbo.vbos.VbosQueueTablePackage.VbosQTSortOrderColumnHelper;
import oracle.sysman.vbo.vbos.VbosQueueTablePackage.sortOrderSeqHelper;
import oracle.sysman.vbo.vbos.VbosTablePackage.StorageAttribute;
import oracle.sysman.vbo.vbos.VbosTablePackage.StorageAttributeHelper;

import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.StringHolder;
import org.omg.CORBA.TRANSIENT;
import org.omg.CORBA.portable.Delegate;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

/**
 * Extends the storage proxy, whose _set_delegate receives the same delegate as this class. The LOB
 * operations it implements are handled in two ways: most are forwarded to lobInterface, while
 * availableLobColumnStorageParams, getLobStorageAttribute and setLobStorageAttributes are
 * marshalled directly here.
 */
public class _st_VbosQueueTable extends _st_VbosStorage implements VbosQueueTable {
    public String[] _ids() {
        // Returns the shared static array itself, not a copy, so a caller that writes into it
        // changes the answer for every instance of this proxy.
        return __ids;
    }

    /**
     * Repository ids this proxy reports. The queue-table id comes first as the most-derived type,
     * then its ancestors, and last the LOB interface id, since the class also implements that
     * interface.
     */
    private static String __ids[] = {"IDL:oracle/sysman/vbo/vbos/VbosQueueTable:1.0", "IDL:oracle/sysman/vbo/vbos/VbosStorage:1.0", "IDL:oracle/sysman/vbo/vbos/VbosSchemaObject:1.0", "IDL:oracle/sysman/vbo/VboDBObject:1.0", "IDL:oracle/sysman/vbo/VboObject:1.0", "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0", "IDL:oracle/sysman/vbo/vbos/VbosLobInterface:1.0"};

    public void _set_delegate(Delegate d) {
        // The superclass is bound first, so this object has its delegate before the LOB proxy is
        // made.
        super._set_delegate(d);
        // A new LOB proxy is built on every call and bound to the same delegate, so forwarded LOB
        // calls reach the same remote object as the direct requests here. Until this runs,
        // lobInterface is null and every forwarding method would throw NullPointerException.
        lobInterface = new _st_VbosLobInterface();
        ((ObjectImpl)lobInterface)._set_delegate(d);
    }

    /**
     * Assigned only in _set_delegate; carries out every LOB method that this class forwards
     * instead of marshalling itself.
     */
    private VbosLobInterface lobInterface;

    // implementation of oracle.sysman.vbo.vbos.VbosLobInterface::addLobStorageItem(String objName)
    public void addLobStorageItem(String objName) throws VboInitFailureException {
// Forwarded; a VboInitFailureException raised by the LOB proxy reaches the caller unchanged.
lobInterface.addLobStorageItem(objName);
    }

    // implementation of oracle.sysman.vbo.vbos.VbosQueueTable::addSortOrderInQT(VbosQTSortOrderColumn s)
    public void addSortOrderInQT(VbosQTSortOrderColumn s) throws VboInsufficientInitException {
        // The loop exists only for retrying. Each pass builds a fresh request, and the loop ends
        // either by break on a normal reply or by a thrown exception; it repeats for as long as
        // TRANSIENT keeps arriving.
        while (true) {
            // The request must be created inside the loop because a stream is used up by one
            // _invoke. Passing true asks for a reply, which lets server-side exceptions come back
            // to the caller.
            OutputStream _os = ((ObjectImpl) this)._request("addSortOrderInQT", true);
            // The sort-order struct is written by its generated helper, which fills the request
            // body before anything is sent.
            VbosQTSortOrderColumnHelper.write(_os, s);

            // A new holder for each attempt. After _invoke, the code treats a non-null value as
            // the repository id of a user exception raised on the server, and null as a normal
            // reply.
            StringHolder _id = new StringHolder();
            try {
                // Cast to the VisiBroker ObjectImpl to reach its two-argument _invoke, which takes
                // the id holder alongside the request stream.
                InputStream _is = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(_os, _id);
                if (_id.value != null) {
                    // Only the one declared exception is decoded; its fields are read from the
                    // same reply stream the id came with.
                    if (_id.value.equals(VboInsufficientInitExceptionHelper.id())) {
                        throw VboInsufficientInitExceptionHelper.read(_is);
                    } else {
                        // Any other id is not declared for this operation, so it is raised as a
                        // MARSHAL system exception carrying the id text.
                        throw new MARSHAL("Unexpected User Exception: " + _id.value);
                    }
                } else {
                    // A void operation: a reply with no exception id carries nothing to read, so
                    // the loop simply exits.
                    break;
                }
            }
            // retry
            catch (TRANSIENT ex) {
            }
        }
    }

    // implementation of oracle.sysman.vbo.vbos.VbosLobInterface::areLobColumns()
    public boolean areLobColumns() throws VboInsufficientInitException {
// Forwarded to the LOB proxy, which answers from the shared remote object.
return lobInterface.areLobColumns();
    }

    // implementation of oracle.sysman.vbo.vbos.VbosLobInterface::availableLobColumnStorageParams()
    public int availableLobColumnStorageParams() {
        // Marshalled here rather than forwarded like most LOB methods. It declares no user
        // exception, so it needs no id holder and has no mapping branch.
        while (true) {
            OutputStream _os = ((ObjectImpl) this)._request("availableLobColumnStorageParams", true);

            try {
                // Null is passed instead of a holder because no user exception is declared. Any
                // exception other than TRANSIENT propagates straight out of the loop.
                InputStream _is = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(_os, null);
                // An IDL long arrives as a 32-bit Java int and is returned without conversion.
                return _is.read_long();
            }
            // retry
            catch (TRANSIENT ex) {
            }
        }
    }

    // implementation of oracle.sysman.vbo.vbos.VbosLobInterface::getAllLobsSame()
    public boolean getAllLobsSame() {
// There is no throws clause, so only unchecked exceptions from the LOB proxy can reach the caller.
return lobInterface.getAllLobsSame();
    }

    // implementation of oracle.sysman.vbo.vbos.VbosLobInterface::getChunkUnit(String objName)
    public short getChunkUnit(String objName) throws VboInsufficientInitException {
// Forwarded; the chunk unit comes back as a short, the type setChunkUnit accepts.
return lobInterface.getChunkUnit(objName);
    }

    // implementation of oracle.sysman.vbo.vbos.VbosLobInterface::getDSStorageObj(String objName)
    public VbosLobDSIX getDSStorageObj(String objName) throws VboInsufficientInitException {
// Returns whatever object reference the LOB proxy yields for objName; this class does not wrap or
// inspect it.
return lobInterface.getDSStorageObj(objName);
    }

    // implementation of oracle.sysman.vbo.vbos.VbosLobInterface::getLobCache(String objName)
    public boolean getLobCache(String objName) throws VboInsufficientInitException {
// Forwarded per column name, like the other getters keyed by objName.
return lobInterface.getLobCache(objName);
    }

    // implementation of oracle.sysman.vbo.vbos.VbosLobInterface::getLobChunk(String objName)
    public String getLobChunk(String objName) throws VboInsufficientInitException {
return lobInterface.getLobChunk(objName);
    }

    // implementation of oracle.sysman.vbo.vbos.VbosLobInterface::getLobColumns()
    public String[] getLobColumns() throws VboInsufficientInitException {
// Forwarded; the array comes straight from the LOB proxy.
return lobInterface.getLobColumns();
    }

    // implementation of oracle.sysman.vbo.vbos.VbosLobInterface::getLobColumnsForCM()
    public String[] getLobColumnsForCM() throws VboInsufficientInitException {
return lobInterface.getLobColumnsForCM();
    }

    // implementation of oracle.sysman.vbo.vbos.VbosLobInterface::getLobEnableStorageInRow(String objName)
    public boolean getLobEnableStorageInRow(String objName) throws VboInsufficientInitException {
return lobInterface.getLobEnableStorageInRow(objName);
    }

    // implementation of oracle.sysman.vbo.vbos.VbosLobInterface::getLobLogging(String objName)
    public boolean getLobLogging(String objName) throws VboInsufficientInitException {
return lobInterface.getLobLogging(objName);
    }

    // implementation of oracle.sysman.vbo.vbos.VbosLobInterface::getLobOverrideDefaultLogging()
    public boolean getLobOverrideDefaultLogging() {
// A global flag with no objName and no declared exception, unlike the per-column getters around
// it.
return lobInterface.getLobOverrideDefaultLogging();
    }

    // implementation of oracle.sysman.vbo.vbos.VbosLobInterface::getLobPctVersion(String objName)
    public String getLobPctVersion(String objName) throws VboInsufficientInitException {
return lobInterface.getLobPctVersion(objName);
    }

    // implementation of oracle.sysman.vbo.vbos.VbosLobInterface::getLobStorageAttribute(String objName)
    public StorageAttribute getLobStorageAttribute(String objName) throws VboInsufficientInitException {
        // Marshalled directly instead of forwarded. It pairs with setLobStorageAttributes, which
        // sends the same struct type in the other direction.
        while (true) {
            OutputStream _os = ((ObjectImpl) this)._request("getLobStorageAttribute", true);
            // objName is sent as a wide string, the encoding every string argument in this class
            // uses.
            _os.write_wstring(objName);

            StringHolder _id = new StringHolder();
            try {
                InputStream _is = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(_os, _id);
                // The id must be checked before any result is read, because the reply body holds
                // either the exception or the struct, never both.
                if (_id.value != null) {
                    if (_id.value.equals(VboInsufficientInitExceptionHelper.id())) {
                        throw VboInsufficientInitExceptionHelper.read(_is);
                    } else {
                        throw new MARSHAL("Unexpected User Exception: " + _id.value);
                    }
                } else {
                    // The struct is decoded by its helper only on a normal reply, so its fields
                    // are read in the same order the server wrote them.
                    return StorageAttributeHelper.read(_is);
                }
            }
            // retry
            catch (TRANSIENT ex) {
            }
        }
    }

    // implementation of oracle.sysman.vbo.vbos.VbosLobInterface::getLobTableSpace(String objName)
    public String getLobTableSpace(String objName) throws VboInsufficientInitException {
// Forwarded, like the other LOB getters keyed by objName.
return lobInterface.getLobTableSpace(objName);
    }

    // implementation of oracle.sysman.vbo.vbos.VbosQueueTable::getNonRepudiation()
    public NonRepudiationType getNonRepudiation() throws VboInsufficientInitException {
        // A getter with an empty request body; only the operation name identifies what is wanted.
        while (true) {
            OutputStream _os = ((ObjectImpl) this)._request("getNonRepudiation", true);

            StringHolder _id = new StringHolder();
            try {
                InputStream _is = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(_os, _id);
                if (_id.value != null) {
                    if (_id.value.equals(VboInsufficientInitExceptionHelper.id())) {
                        throw VboInsufficientInitExceptionHelper.read(_is);
                    } else {
                        throw new MARSHAL("Unexpected User Exception: " + _id.value);
                    }
                } else {
                    // The enum travels as its integer value, and from_int maps it back. The int
                    // that setNonRepudiation writes with v.value() is what this reads.
                    return NonRepudiationType.from_int(_is.read_long());
                }
            }
            // retry
            catch (TRANSIENT ex) {
            }
        }
    }

    // implementation of oracle.sysman.vbo.vbos.VbosLobInterface::getNoneLobs()
    public boolean getNoneLobs() {
// Forwarded with no declared exception, like getAllLobsSame.
return lobInterface.getNoneLobs();
    }

    // implementation of oracle.sysman.vbo.vbos.VbosQueueTable::getObjectSchema()
    public String getObjectSchema() throws VboInsufficientInitException {
        // Same shape as the other string getters: an empty request, then one wide string in the
        // reply.
        while (true) {
            OutputStream _os = ((ObjectImpl) this)._request("getObjectSchema", true);

            StringHolder _id = new StringHolder();
            try {
                InputStream _is = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(_os, _id);
                if (_id.value != null) {
                    if (_id.value.equals(VboInsufficientInitExceptionHelper.id())) {
                        throw VboInsufficientInitExceptionHelper.read(_is);
                    } else {
                        throw new MARSHAL("Unexpected User Exception: " + _id.value);
                    }
                } else {
                    // The string is read only on the normal-reply branch; the exception branch
                    // never reaches here.
                    return _is.read_wstring();
                }
            }
            // retry
            catch (TRANSIENT ex) {
            }
        }
    }

    // implementation of oracle.sysman.vbo.vbos.VbosQueueTable::getObjectType()
    public String getObjectType() throws VboInsufficientInitException {
        // Pairs with setObjectType, which sends the value as a wide string.
        while (true) {
            OutputStream _os = ((ObjectImpl) this)._request("getObjectType", true);

            StringHolder _id = new StringHolder();
            try {
                InputStream _is = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(_os, _id);
                if (_id.value != null) {
                    if (_id.value.equals(VboInsufficientInitExceptionHelper.id())) {
                        throw VboInsufficientInitExceptionHelper.read(_is);
                    } else {
                        throw new MARSHAL("Unexpected User Exception: " + _id.value);
                    }
                } else {
                    // Read with read_wstring to match the wide-string encoding the setter uses.
                    return _is.read_wstring();
                }
            }
            // retry
            catch (TRANSIENT ex) {
            }
        }
    }

    // implementation of oracle.sysman.vbo.vbos.VbosQueueTable::getPayloadType()
    public String getPayloadType() throws VboInsufficientInitException {
        // Pairs with setPayloadType; both sides use wide strings.
        while (true) {
            OutputStream _os = ((ObjectImpl) this)._request("getPayloadType", true);

            StringHolder _id = new StringHolder();
            try {
                InputStream _is = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(_os, _id);
                if (_id.value != null) {
                    if (_id.value.equals(VboInsufficientInitExceptionHelper.id())) {
                        throw VboInsufficientInitExceptionHelper.read(_is);
                    } else {
                        throw new MARSHAL("Unexpected User Exception: " + _id.value);
                    }
                } else {
                    // Returned as received; no trimming or null mapping is done here.
                    return _is.read_wstring();
                }
            }
            // retry
            catch (TRANSIENT ex) {
            }
        }
    }

    // implementation of oracle.sysman.vbo.vbos.VbosQueueTable::getPrimaryOPSInstance()
    public int getPrimaryOPSInstance() throws VboInsufficientInitException {
        // Pairs with setPrimaryOPSInstance, which sends the number with write_long.
        while (true) {
            OutputStream _os = ((ObjectImpl) this)._request("getPrimaryOPSInstance", true);

            StringHolder _id = new StringHolder();
            try {
                InputStream _is = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(_os, _id);
                if (_id.value != null) {
                    if (_id.value.equals(VboInsufficientInitExceptionHelper.id())) {
                        throw VboInsufficientInitExceptionHelper.read(_is);
                    } else {
                        throw new MARSHAL("Unexpected User Exception: " + _id.value);
                    }
                } else {
                    // read_long yields a 32-bit int, so the full int range the setter can send
                    // comes back intact.
                    return _is.read_long();
                }
            }
            // retry
            catch (TRANSIENT ex) {
            }
        }
    }

    // implementation of oracle.sysman.vbo.vbos.VbosQueueTable::getQTSortOrderColumns()
    public VbosQTSortOrderColumn[] getQTSortOrderColumns() throws VboInsufficientInitException {
        // Returns the whole list of sort-order structs in one round trip.
        while (true) {
            OutputStream _os = ((ObjectImpl) this)._request("getQTSortOrderColumns", true);

            StringHolder _id = new StringHolder();
            try {
                InputStream _is = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(_os, _id);
                if (_id.value != null) {
                    if (_id.value.equals(VboInsufficientInitExceptionHelper.id())) {
                        throw VboInsufficientInitExceptionHelper.read(_is);
                    } else {
                        throw new MARSHAL("Unexpected User Exception: " + _id.value);
                    }
                } else {
                    // The sequence helper reads the element count and then each struct, producing
                    // an array of that length; an empty sequence gives a zero-length array.
                    return sortOrderSeqHelper.read(_is);
                }
            }
            // retry
            catch (TRANSIENT ex) {
            }
        }
    }

    // implementation of oracle.sysman.vbo.vbos.VbosQueueTable::getQTSortOrderCount()
    public short getQTSortOrderCount() throws VboInsufficientInitException {
        // A separate round trip from getQTSortOrderColumns, so the two results come from different
        // requests and reflect server state at different moments.
        while (true) {
            OutputStream _os = ((ObjectImpl) this)._request("getQTSortOrderCount", true);

            StringHolder _id = new StringHolder();
            try {
                InputStream _is = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(_os, _id);
                if (_id.value != null) {
                    if (_id.value.equals(VboInsufficientInitExceptionHelper.id())) {
                        throw VboInsufficientInitExceptionHelper.read(_is);
                    } else {
                        throw new MARSHAL("Unexpected User Exception: " + _id.value);
                    }
                } else {
                    // IDL short maps to a Java short, so the count is limited to that type's
                    // range.
                    return _is.read_short();
                }
            }
            // retry
            catch (TRANSIENT ex) {
            }
        }
    }

    // implementation of oracle.sysman.vbo.vbos.VbosQueueTable::getSecondaryOPSInstance()
    public int getSecondaryOPSInstance() throws VboInsufficientInitException {
        // Mirror of getPrimaryOPSInstance for the second instance number.
        while (true) {
            OutputStream _os = ((ObjectImpl) this)._request("getSecondaryOPSInstance", true);

            StringHolder _id = new StringHolder();
            try {
                InputStream _is = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(_os, _id);
                if (_id.value != null) {
                    if (_id.value.equals(VboInsufficientInitExceptionHelper.id())) {
                        throw VboInsufficientInitExceptionHelper.read(_is);
                    } else {
                        throw new MARSHAL("Unexpected User Exception: " + _id.value);
                    }
                } else {
                    // Read as a 32-bit int, matching write_long in setSecondaryOPSInstance.
                    return _is.read_long();
                }
            }
            // retry
            catch (TRANSIENT ex) {
            }
        }
    }

    // implementation of oracle.sysman.vbo.vbos.VbosQueueTable::getSortOrder()
    public String getSortOrder() throws VboInsufficientInitException {
        // Pairs with setSortOrder. This is a single string, separate from the per-column list that
        // getQTSortOrderColumns returns.
        while (true) {
            OutputStream _os = ((ObjectImpl) this)._request("getSortOrder", true);

            StringHolder _id = new StringHolder();
            try {
                InputStream _is = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(_os, _id);
                if (_id.value != null) {
                    if (_id.value.equals(VboInsufficientInitExceptionHelper.id())) {
                        throw VboInsufficientInitExceptionHelper.read(_is);
                    } else {
                        throw new MARSHAL("Unexpected User Exception: " + _id.value);
                    }
                } else {
                    // Wide string read only after the id check succeeds.
                    return _is.read_wstring();
                }
            }
            // retry
            catch (TRANSIENT ex) {
            }
        }
    }

    // implementation of oracle.sysman.vbo.vbos.VbosQueueTable::getTablespace()
    public String getTablespace() throws VboInsufficientInitException {
        // Pairs with setTablespace; both use wide strings.
        while (true) {
            OutputStream _os = ((ObjectImpl) this)._request("getTablespace", true);

            StringHolder _id = new StringHolder();
            try {
                InputStream _is = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(_os, _id);
                if (_id.value != null) {
                    if (_id.value.equals(VboInsufficientInitExceptionHelper.id())) {
                        throw VboInsufficientInitExceptionHelper.read(_is);
                    } else {
                        throw new MARSHAL("Unexpected User Exception: " + _id.value);
                    }
                } else {
                    // Returned as received from the reply stream.
                    return _is.read_wstring();
                }
            }
            // retry
            catch (TRANSIENT ex) {
            }
        }
    }

    // implementation of oracle.sysman.vbo.vbos.VbosQueueTable::getUserComment()
    public String getUserComment() throws VboInsufficientInitException {
        // Pairs with setUserComment, which can raise one more exception type than this getter.
        while (true) {
            OutputStream _os = ((ObjectImpl) this)._request("getUserComment", true);

            StringHolder _id = new StringHolder();
            try {
                InputStream _is = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(_os, _id);
                if (_id.value != null) {
                    if (_id.value.equals(VboInsufficientInitExceptionHelper.id())) {
                        throw VboInsufficientInitExceptionHelper.read(_is);
                    } else {
                        throw new MARSHAL("Unexpected User Exception: " + _id.value);
                    }
                } else {
                    // Wide string read after confirming no exception id was reported.
                    return _is.read_wstring();
                }
            }
            // retry
            catch (TRANSIENT ex) {
            }
        }
    }

    // implementation of oracle.sysman.vbo.vbos.VbosQueueTable::is81Compatible()
    public boolean is81Compatible() throws VboInsufficientInitException {
        // Pairs with set81Compatible; both sides carry a single IDL boolean.
        while (true) {
            OutputStream _os = ((ObjectImpl) this)._request("is81Compatible", true);

            StringHolder _id = new StringHolder();
            try {
                InputStream _is = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(_os, _id);
                if (_id.value != null) {
                    if (_id.value.equals(VboInsufficientInitExceptionHelper.id())) {
                        throw VboInsufficientInitExceptionHelper.read(_is);
                    } else {
                        throw new MARSHAL("Unexpected User Exception: " + _id.value);
                    }
                } else {
                    // read_boolean gives true or false from one octet in the reply.
                    return _is.read_boolean();
                }
            }
            // retry
            catch (TRANSIENT ex) {
            }
        }
    }

    // implementation of oracle.sysman.vbo.vbos.VbosLobInterface::isLobNew(String objName)
    public boolean isLobNew(String objName) throws VboInsufficientInitException {
// Forwarded; the per-column answer comes from the LOB proxy.
return lobInterface.isLobNew(objName);
    }

    // implementation of oracle.sysman.vbo.vbos.VbosQueueTable::isMultipleRecepient()
    public boolean isMultipleRecepient() throws VboInsufficientInitException {
        // Pairs with setMultipleRecepient, which writes the same boolean.
        while (true) {
            OutputStream _os = ((ObjectImpl) this)._request("isMultipleRecepient", true);

            StringHolder _id = new StringHolder();
            try {
                InputStream _is = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(_os, _id);
                if (_id.value != null) {
                    if (_id.value.equals(VboInsufficientInitExceptionHelper.id())) {
                        throw VboInsufficientInitExceptionHelper.read(_is);
                    } else {
                        throw new MARSHAL("Unexpected User Exception: " + _id.value);
                    }
                } else {
                    // Boolean read on the normal-reply branch only.
                    return _is.read_boolean();
                }
            }
            // retry
            catch (TRANSIENT ex) {
            }
        }
    }

    // implementation of oracle.sysman.vbo.vbos.VbosQueueTable::isOPSEnabled()
    public boolean isOPSEnabled() {
        // Declares no user exception, so, like availableLobColumnStorageParams, it uses the
        // null-holder form of _invoke.
        while (true) {
            OutputStream _os = ((ObjectImpl) this)._request("isOPSEnabled", true);

            try {
                // With no holder there is no exception id to inspect; the reply is read directly.
                InputStream _is = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(_os, null);
                // A one-octet boolean is the whole reply body.
                return _is.read_boolean();
            }
            // retry
            catch (TRANSIENT ex) {
            }
        }
    }

    // implementation of oracle.sysman.vbo.vbos.VbosQueueTable::isTransactionalMessageGrouping()
    public boolean isTransactionalMessageGrouping() throws VboInsufficientInitException {
        // Pairs with setTransactionalMessageGrouping.
        while (true) {
            OutputStream _os = ((ObjectImpl) this)._request("isTransactionalMessageGrouping", true);

            StringHolder _id = new StringHolder();
            try {
                InputStream _is = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(_os, _id);
                if (_id.value != null) {
                    if (_id.value.equals(VboInsufficientInitExceptionHelper.id())) {
                        throw VboInsufficientInitExceptionHelper.read(_is);
                    } else {
                        throw new MARSHAL("Unexpected User Exception: " + _id.value);
                    }
                } else {
                    // Boolean read after confirming no exception id was reported.
                    return _is.read_boolean();
                }
            }
            // retry
            catch (TRANSIENT ex) {
            }
        }
    }

    // implementation of oracle.sysman.vbo.vbos.VbosQueueTable::removeQueueTable(String name)
    public void removeQueueTable(String name) throws VboDataSourceUpdateException {
        // The only operation here whose declared exception is VboDataSourceUpdateException rather
        // than VboInsufficientInitException.
        while (true) {
            OutputStream _os = ((ObjectImpl) this)._request("removeQueueTable", true);
            // The name argument is sent as a wide string before the request is invoked.
            _os.write_wstring(name);

            StringHolder _id = new StringHolder();
            try {
                InputStream _is = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(_os, _id);
                if (_id.value != null) {
                    // The match is against this operation's own exception id, so a
                    // VboInsufficientInitException id would fall through to MARSHAL.
                    if (_id.value.equals(VboDataSourceUpdateExceptionHelper.id())) {
                        throw VboDataSourceUpdateExceptionHelper.read(_is);
                    } else {
                        throw new MARSHAL("Unexpected User Exception: " + _id.value);
                    }
                } else {
                    // A void operation: a normal reply ends the loop with nothing to read.
                    break;
                }
            }
            // retry
            catch (TRANSIENT ex) {
            }
        }
    }

    // implementation of oracle.sysman.vbo.vbos.VbosQueueTable::removeSortOrderFromQT(String s)
    public void removeSortOrderFromQT(String s) throws VboInsufficientInitException {
        // Removes one sort-order entry, identified by the string s.
        while (true) {
            OutputStream _os = ((ObjectImpl) this)._request("removeSortOrderFromQT", true);
            // s is written as a wide string; it is the only argument.
            _os.write_wstring(s);

            StringHolder _id = new StringHolder();
            try {
                InputStream _is = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(_os, _id);
                if (_id.value != null) {
                    if (_id.value.equals(VboInsufficientInitExceptionHelper.id())) {
                        throw VboInsufficientInitExceptionHelper.read(_is);
                    } else {
                        throw new MARSHAL("Unexpected User Exception: " + _id.value);
                    }
                } else {
                    // A normal reply ends the loop with nothing to read.
                    break;
                }
            }
            // retry
            catch (TRANSIENT ex) {
            }
        }
    }

    // implementation of oracle.sysman.vbo.vbos.VbosQueueTable::set81Compatible(boolean val)
    public void set81Compatible(boolean val) throws VboInsufficientInitException {
        // Pairs with is81Compatible.
        while (true) {
            OutputStream _os = ((ObjectImpl) this)._request("set81Compatible", true);
            // The flag is written as one IDL boolean.
            _os.write_boolean(val);

            StringHolder _id = new StringHolder();
            try {
                InputStream _is = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(_os, _id);
                if (_id.value != null) {
                    if (_id.value.equals(VboInsufficientInitExceptionHelper.id())) {
                        throw VboInsufficientInitExceptionHelper.read(_is);
                    } else {
                        throw new MARSHAL("Unexpected User Exception: " + _id.value);
                    }
                } else {
                    break;
                }
            }
            // retry
            catch (TRANSIENT ex) {
            }
        }
    }

    // implementation of oracle.sysman.vbo.vbos.VbosLobInterface::setAllLobsSame(boolean val)
    public void setAllLobsSame(boolean val) throws VboInitFailureException {
// Forwarded; this LOB setter declares VboInitFailureException, not VboInsufficientInitException.
lobInterface.setAllLobsSame(val);
    }

    // implementation of oracle.sysman.vbo.vbos.VbosLobInterface::setChunkUnit(String objName, short chunkSize)
    public void setChunkUnit(String objName, short chunkSize) throws VboInsufficientInitException {
// Forwarded with both arguments in the same order they arrive.
lobInterface.setChunkUnit(objName,chunkSize);
    }

    // implementation of oracle.sysman.vbo.vbos.VbosLobInterface::setLobCache(String objName, boolean lobCache)
    public void setLobCache(String objName, boolean lobCache) throws VboInsufficientInitException {
// Per-column setter; the value is stored by the LOB proxy against objName.
lobInterface.setLobCache(objName,lobCache);
    }

    // implementation of oracle.sysman.vbo.vbos.VbosLobInterface::setLobChunk(String objName, String chunk)
    public void setLobChunk(String objName, String chunk) throws VboInsufficientInitException {
// The chunk is passed as a string here, while setChunkUnit takes a short for the unit.
lobInterface.setLobChunk(objName,chunk);
    }

    // implementation of oracle.sysman.vbo.vbos.VbosLobInterface::setLobEnableStorageInRow(String objName, boolean lobEnableStorageInRow)
    public void setLobEnableStorageInRow(String objName, boolean lobEnableStorageInRow) throws VboInsufficientInitException {
lobInterface.setLobEnableStorageInRow(objName,lobEnableStorageInRow);
    }

    // implementation of oracle.sysman.vbo.vbos.VbosLobInterface::setLobLogging(String objName, boolean lobLogging)
    public void setLobLogging(String objName, boolean lobLogging) throws VboInsufficientInitException {
lobInterface.setLobLogging(objName,lobLogging);
    }

    // implementation of oracle.sysman.vbo.vbos.VbosLobInterface::setLobOverrideDefaultLogging(boolean lobOverrideDefaultLogging)
    public void setLobOverrideDefaultLogging(boolean lobOverrideDefaultLogging) {
// A global flag with no objName and no declared exception.
lobInterface.setLobOverrideDefaultLogging(lobOverrideDefaultLogging);
    }

    // implementation of oracle.sysman.vbo.vbos.VbosLobInterface::setLobPctVersion(String objName, String pct)
    public void setLobPctVersion(String objName, String pct) throws VboInsufficientInitException {
// The percentage is a string and is forwarded unchanged.
lobInterface.setLobPctVersion(objName,pct);
    }

    // implementation of oracle.sysman.vbo.vbos.VbosLobInterface::setLobStorageAttributes(VbosTablePackage::StorageAttribute tableStorageAttributes, String objName)
    public void setLobStorageAttributes(StorageAttribute tableStorageAttributes, String objName) throws VboInsufficientInitException {
        // Marshalled directly, unlike the forwarded LOB setters around it.
        while (true) {
            OutputStream _os = ((ObjectImpl) this)._request("setLobStorageAttributes", true);
            // Arguments are written in IDL parameter order, struct first and objName second.
            // Swapping these two writes would shift every field the server unmarshals.
            StorageAttributeHelper.write(_os, tableStorageAttributes);
            // objName follows the struct as a wide string.
            _os.write_wstring(objName);

            StringHolder _id = new StringHolder();
            try {
                InputStream _is = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(_os, _id);
                if (_id.value != null) {
                    if (_id.value.equals(VboInsufficientInitExceptionHelper.id())) {
                        throw VboInsufficientInitExceptionHelper.read(_is);
                    } else {
                        throw new MARSHAL("Unexpected User Exception: " + _id.value);
                    }
                } else {
                    // A normal reply ends the loop with nothing to read.
                    break;
                }
            }
            // retry
            catch (TRANSIENT ex) {
            }
        }
    }

    // implementation of oracle.sysman.vbo.vbos.VbosLobInterface::setLobTableSpace(String objName, String t)
    public void setLobTableSpace(String objName, String t) throws VboInsufficientInitException {
// Forwarded; objName comes first and the tablespace name second.
lobInterface.setLobTableSpace(objName,t);
    }

    // implementation of oracle.sysman.vbo.vbos.VbosQueueTable::setMultipleRecepient(boolean b)
    public void setMultipleRecepient(boolean b) throws VboInsufficientInitException {
        // Pairs with isMultipleRecepient.
        while (true) {
            OutputStream _os = ((ObjectImpl) this)._request("setMultipleRecepient", true);
            // The flag is written as one IDL boolean.
            _os.write_boolean(b);

            StringHolder _id = new StringHolder();
            try {
                InputStream _is = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(_os, _id);
                if (_id.value != null) {
                    if (_id.value.equals(VboInsufficientInitExceptionHelper.id())) {
                        throw VboInsufficientInitExceptionHelper.read(_is);
                    } else {
                        throw new MARSHAL("Unexpected User Exception: " + _id.value);
                    }
                } else {
                    break;
                }
            }
            // retry
            catch (TRANSIENT ex) {
            }
        }
    }

    // implementation of oracle.sysman.vbo.vbos.VbosQueueTable::setNonRepudiation(VbosQueueTablePackage::NonRepudiationType v)
    public void setNonRepudiation(NonRepudiationType v) throws VboInsufficientInitException {
        // Pairs with getNonRepudiation, which maps the int back with from_int.
        while (true) {
            OutputStream _os = ((ObjectImpl) this)._request("setNonRepudiation", true);
            // The enum is sent as its int. A null v throws NullPointerException here, before
            // _invoke sends anything.
            _os.write_long(v.value());

            StringHolder _id = new StringHolder();
            try {
                InputStream _is = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(_os, _id);
                if (_id.value != null) {
                    if (_id.value.equals(VboInsufficientInitExceptionHelper.id())) {
                        throw VboInsufficientInitExceptionHelper.read(_is);
                    } else {
                        throw new MARSHAL("Unexpected User Exception: " + _id.value);
                    }
                } else {
                    // A normal reply ends the loop with nothing to read.
                    break;
                }
            }
            // retry
            catch (TRANSIENT ex) {
            }
        }
    }

    // implementation of oracle.sysman.vbo.vbos.VbosLobInterface::setNoneLobs(boolean val)
    public void setNoneLobs(boolean val) throws VboInitFailureException {
// Forwarded; declares VboInitFailureException, like setAllLobsSame.
lobInterface.setNoneLobs(val);
    }

    // implementation of oracle.sysman.vbo.vbos.VbosQueueTable::setObjectSchema(String schema)
    public void setObjectSchema(String schema) throws VboInsufficientInitException {
        // Pairs with getObjectSchema.
        while (true) {
            OutputStream _os = ((ObjectImpl) this)._request("setObjectSchema", true);
            // The schema name is written as a wide string.
            _os.write_wstring(schema);

            StringHolder _id = new StringHolder();
            try {
                InputStream _is = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(_os, _id);
                if (_id.value != null) {
                    if (_id.value.equals(VboInsufficientInitExceptionHelper.id())) {
                        throw VboInsufficientInitExceptionHelper.read(_is);
                    } else {
                        throw new MARSHAL("Unexpected User Exception: " + _id.value);
                    }
                } else {
                    break;
                }
            }
            // retry
            catch (TRANSIENT ex) {
            }
        }
    }

    // implementation of oracle.sysman.vbo.vbos.VbosQueueTable::setObjectType(String newVal)
    public void setObjectType(String newVal) throws VboInsufficientInitException {
        // Pairs with getObjectType.
        while (true) {
            OutputStream _os = ((ObjectImpl) this)._request("setObjectType", true);
            // The new value is written as a wide string.
            _os.write_wstring(newVal);

            StringHolder _id = new StringHolder();
            try {
                InputStream _is = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(_os, _id);
                if (_id.value != null) {
                    if (_id.value.equals(VboInsufficientInitExceptionHelper.id())) {
                        throw VboInsufficientInitExceptionHelper.read(_is);
                    } else {
                        throw new MARSHAL("Unexpected User Exception: " + _id.value);
                    }
                } else {
                    break;
                }
            }
            // retry
            catch (TRANSIENT ex) {
            }
        }
    }

    // implementation of oracle.sysman.vbo.vbos.VbosQueueTable::setOrderInQTForSortOrder(String s, short order)
    public void setOrderInQTForSortOrder(String s, short order) throws VboInsufficientInitException {
        // Sets the position of one sort-order entry, identified by s.
        while (true) {
            OutputStream _os = ((ObjectImpl) this)._request("setOrderInQTForSortOrder", true);
            // s is written first and order second, matching the parameter order the server reads.
            _os.write_wstring(s);
            // order is a 16-bit IDL short, so its range matches the short count from
            // getQTSortOrderCount.
            _os.write_short(order);

            StringHolder _id = new StringHolder();
            try {
                InputStream _is = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(_os, _id);
                if (_id.value != null) {
                    if (_id.value.equals(VboInsufficientInitExceptionHelper.id())) {
                        throw VboInsufficientInitExceptionHelper.read(_is);
                    } else {
                        throw new MARSHAL("Unexpected User Exception: " + _id.value);
                    }
                } else {
                    break;
                }
            }
            // retry
            catch (TRANSIENT ex) {
            }
        }
    }

    // implementation of oracle.sysman.vbo.vbos.VbosQueueTable::setPayloadType(String type)
    public void setPayloadType(String type) throws VboInsufficientInitException {
        // Pairs with getPayloadType.
        while (true) {
            OutputStream _os = ((ObjectImpl) this)._request("setPayloadType", true);
            // The payload type name is written as a wide string.
            _os.write_wstring(type);

            StringHolder _id = new StringHolder();
            try {
                InputStream _is = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(_os, _id);
                if (_id.value != null) {
                    if (_id.value.equals(VboInsufficientInitExceptionHelper.id())) {
                        throw VboInsufficientInitExceptionHelper.read(_is);
                    } else {
                        throw new MARSHAL("Unexpected User Exception: " + _id.value);
                    }
                } else {
                    break;
                }
            }
            // retry
            catch (TRANSIENT ex) {
            }
        }
    }

    // implementation of oracle.sysman.vbo.vbos.VbosQueueTable::setPrimaryOPSInstance(int val)
    public void setPrimaryOPSInstance(int val) throws VboInsufficientInitException {
        // Pairs with getPrimaryOPSInstance.
        while (true) {
            OutputStream _os = ((ObjectImpl) this)._request("setPrimaryOPSInstance", true);
            // The int is written as an IDL long, 32 bits, so no value is narrowed.
            _os.write_long(val);

            StringHolder _id = new StringHolder();
            try {
                InputStream _is = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(_os, _id);
                if (_id.value != null) {
                    if (_id.value.equals(VboInsufficientInitExceptionHelper.id())) {
                        throw VboInsufficientInitExceptionHelper.read(_is);
                    } else {
                        throw new MARSHAL("Unexpected User Exception: " + _id.value);
                    }
                } else {
                    break;
                }
            }
            // retry
            catch (TRANSIENT ex) {
            }
        }
    }

    // implementation of oracle.sysman.vbo.vbos.VbosQueueTable::setSecondaryOPSInstance(int val)
    public void setSecondaryOPSInstance(int val) throws VboInsufficientInitException {
        // Mirror of setPrimaryOPSInstance for the second instance number.
        while (true) {
            OutputStream _os = ((ObjectImpl) this)._request("setSecondaryOPSInstance", true);
            // Written as a 32-bit IDL long.
            _os.write_long(val);

            StringHolder _id = new StringHolder();
            try {
                InputStream _is = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(_os, _id);
                if (_id.value != null) {
                    if (_id.value.equals(VboInsufficientInitExceptionHelper.id())) {
                        throw VboInsufficientInitExceptionHelper.read(_is);
                    } else {
                        throw new MARSHAL("Unexpected User Exception: " + _id.value);
                    }
                } else {
                    break;
                }
            }
            // retry
            catch (TRANSIENT ex) {
            }
        }
    }

    // implementation of oracle.sysman.vbo.vbos.VbosQueueTable::setSortOrder(String s)
    public void setSortOrder(String s) throws VboInsufficientInitException {
        // Pairs with getSortOrder.
        while (true) {
            OutputStream _os = ((ObjectImpl) this)._request("setSortOrder", true);
            // The sort-order string is written as a wide string.
            _os.write_wstring(s);

            StringHolder _id = new StringHolder();
            try {
                InputStream _is = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(_os, _id);
                if (_id.value != null) {
                    if (_id.value.equals(VboInsufficientInitExceptionHelper.id())) {
                        throw VboInsufficientInitExceptionHelper.read(_is);
                    } else {
                        throw new MARSHAL("Unexpected User Exception: " + _id.value);
                    }
                } else {
                    break;
                }
            }
            // retry
            catch (TRANSIENT ex) {
            }
        }
    }

    // implementation of oracle.sysman.vbo.vbos.VbosQueueTable::setTablespace(String tablespace)
    public void setTablespace(String tablespace) throws VboInsufficientInitException {
        // Pairs with getTablespace.
        while (true) {
            OutputStream _os = ((ObjectImpl) this)._request("setTablespace", true);
            // The tablespace name is written as a wide string.
            _os.write_wstring(tablespace);

            StringHolder _id = new StringHolder();
            try {
                InputStream _is = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(_os, _id);
                if (_id.value != null) {
                    if (_id.value.equals(VboInsufficientInitExceptionHelper.id())) {
                        throw VboInsufficientInitExceptionHelper.read(_is);
                    } else {
                        throw new MARSHAL("Unexpected User Exception: " + _id.value);
                    }
                } else {
                    break;
                }
            }
            // retry
            catch (TRANSIENT ex) {
            }
        }
    }

    // implementation of oracle.sysman.vbo.vbos.VbosQueueTable::setTransactionalMessageGrouping(boolean new_val)
    public void setTransactionalMessageGrouping(boolean new_val) throws VboInsufficientInitException {
        // Pairs with isTransactionalMessageGrouping.
        while (true) {
            OutputStream _os = ((ObjectImpl) this)._request("setTransactionalMessageGrouping", true);
            // The flag is written as one IDL boolean.
            _os.write_boolean(new_val);

            StringHolder _id = new StringHolder();
            try {
                InputStream _is = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(_os, _id);
                if (_id.value != null) {
                    if (_id.value.equals(VboInsufficientInitExceptionHelper.id())) {
                        throw VboInsufficientInitExceptionHelper.read(_is);
                    } else {
                        throw new MARSHAL("Unexpected User Exception: " + _id.value);
                    }
                } else {
                    break;
                }
            }
            // retry
            catch (TRANSIENT ex) {
            }
        }
    }

    // implementation of oracle.sysman.vbo.vbos.VbosQueueTable::setUserComment(String comment)
    public void setUserComment(String comment) throws VboInsufficientInitException, VboInitFailureException {
        // The only method here with two declared user exceptions, so the id is checked against
        // each in turn before the MARSHAL fallback.
        while (true) {
            OutputStream _os = ((ObjectImpl) this)._request("setUserComment", true);
            // The comment text is written as a wide string.
            _os.write_wstring(comment);

            StringHolder _id = new StringHolder();
            try {
                InputStream _is = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(_os, _id);
                if (_id.value != null) {
                    // Each check compares exact ids, so the order of the two checks does not
                    // change which exception is raised.
                    if (_id.value.equals(VboInsufficientInitExceptionHelper.id())) {
                        throw VboInsufficientInitExceptionHelper.read(_is);
                    } else if (_id.value.equals(VboInitFailureExceptionHelper.id())) {
                        // The second declared exception is decoded from the same reply stream in
                        // the same way as the first.
                        throw VboInitFailureExceptionHelper.read(_is);
                    } else {
                        throw new MARSHAL("Unexpected User Exception: " + _id.value);
                    }
                } else {
                    // A normal reply ends the loop with nothing to read.
                    break;
                }
            }
            // retry
            catch (TRANSIENT ex) {
            }
        }
    }


}
