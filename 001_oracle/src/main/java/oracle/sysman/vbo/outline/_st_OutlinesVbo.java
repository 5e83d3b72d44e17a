/*
 * Calls OutlinesVbo operations on a remote object from the client side; the operations of the
 * inherited interfaces come from _st_VboDBObject. Each method opens a request named after the
 * operation, writes its arguments, and invokes the request. It then decodes either the result or,
 * using the exception ID returned in excepId, a VboInsufficientInitException. A CORBA TRANSIENT
 * failure restarts the whole exchange with a fresh request stream, and this repeats until some
 * other outcome occurs. Argument and result encodings mirror the reads and writes in the server
 * dispatcher, so a change on one side needs the same change on the other.
 */
package oracle.sysman.vbo.outline;

import oracle.sysman.vbo.VboInsufficientInitExceptionHelper;
import oracle.sysman.vbo._st_VboDBObject;
import oracle.sysman.vbo.outline.OutlinesVboPackage.ChangeType;
import oracle.sysman.vbo.outline.OutlinesVboPackage.OutlineObject;
import oracle.sysman.vbo.outline.OutlinesVboPackage.OutlineObjectHelper;
import oracle.sysman.vbo.outline.OutlinesVboPackage.outlineSeqHelper;

import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public class _st_OutlinesVbo extends _st_VboDBObject implements OutlinesVbo {

    /**
     * The same repository IDs, in the same order, as the server skeleton; _ids returns this shared
     * array directly.
     */
    private static String[] __ids = { "IDL:oracle/sysman/vbo/outline/OutlinesVbo:1.0", "IDL:oracle/sysman/vbo/VboDBObject:1.0", "IDL:oracle/sysman/vbo/VboObject:1.0", "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0" };

    public String[] _ids() {
        return __ids;
    }

    /**
     * Sends one OutlineObject struct. Because the operation returns nothing, a reply with no
     * exception ID ends the call without reading the input stream.
     */
    public void addOutlineObject(OutlineObject addOutlineObject) throws oracle.sysman.vbo.VboInsufficientInitException {

        OutputStream out = null;
        InputStream in = null;

        while (true) {

            // The true flag asks for a response. Without a reply, neither completion nor a
            // VboInsufficientInitException could reach the caller.
            out = _request("addOutlineObject", true);

            // OutlineObjectHelper.write must encode the struct exactly as the server's
            // OutlineObjectHelper.read expects.
            OutlineObjectHelper.write(out, addOutlineObject);

            // Filled in by _invoke: it stays null for a normal reply and otherwise holds the
            // repository ID of the user exception in the reply.
            org.omg.CORBA.StringHolder excepId = new org.omg.CORBA.StringHolder();
            try {

                in = super._invoke(out, excepId);

                if (excepId.value == null)
                    return;

                // VboInsufficientInitException is the only user exception recognised. Any other ID
                // is turned into a MARSHAL that carries the unexpected ID in its message.
                if (VboInsufficientInitExceptionHelper.id().equals(excepId.value))
                    throw VboInsufficientInitExceptionHelper.read(in);

                throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + excepId.value);
            }
            catch (org.omg.CORBA.TRANSIENT e) {
                // On TRANSIENT the loop goes back to _request, so arguments are marshalled again
                // into a new stream instead of reusing the one already sent.
                continue; // Try again!
            }
        }
    }

    public String getChangeString() throws oracle.sysman.vbo.VboInsufficientInitException {

        OutputStream out = null;
        InputStream in = null;

        while (true) {

            out = _request("getChangeString", true);

            org.omg.CORBA.StringHolder excepId = new org.omg.CORBA.StringHolder();
            try {

                in = super._invoke(out, excepId);

                // The result is a wide string, matching the server's write_wstring.
                if (excepId.value == null)
                    return (in.read_wstring());

                if (VboInsufficientInitExceptionHelper.id().equals(excepId.value))
                    throw VboInsufficientInitExceptionHelper.read(in);

                throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + excepId.value);
            }
            catch (org.omg.CORBA.TRANSIENT e) {
                continue; // Try again!
            }
        }
    }

    public oracle.sysman.vbo.outline.OutlinesVboPackage.ChangeType getChangeType() throws oracle.sysman.vbo.VboInsufficientInitException {

        OutputStream out = null;
        InputStream in = null;

        while (true) {

            out = _request("getChangeType", true);

            org.omg.CORBA.StringHolder excepId = new org.omg.CORBA.StringHolder();
            try {

                in = super._invoke(out, excepId);

                // The CORBA long read here is converted back to the enum with from_int; it is the
                // value the server wrote with value().
                if (excepId.value == null)
                    return (ChangeType.from_int(in.read_long()));

                if (VboInsufficientInitExceptionHelper.id().equals(excepId.value))
                    throw VboInsufficientInitExceptionHelper.read(in);

                throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + excepId.value);
            }
            catch (org.omg.CORBA.TRANSIENT e) {
                continue; // Try again!
            }
        }
    }

    public OutlineObject[] getOutlineList() throws oracle.sysman.vbo.VboInsufficientInitException {

        OutputStream out = null;
        InputStream in = null;

        while (true) {

            out = _request("getOutlineList", true);

            org.omg.CORBA.StringHolder excepId = new org.omg.CORBA.StringHolder();
            try {

                in = super._invoke(out, excepId);

                // outlineSeqHelper rebuilds the whole OutlineObject array in a single call.
                if (excepId.value == null)
                    return (outlineSeqHelper.read(in));

                if (VboInsufficientInitExceptionHelper.id().equals(excepId.value))
                    throw VboInsufficientInitExceptionHelper.read(in);

                throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + excepId.value);
            }
            catch (org.omg.CORBA.TRANSIENT e) {
                continue; // Try again!
            }
        }
    }

    public boolean getSelectedFlag(short oid) throws oracle.sysman.vbo.VboInsufficientInitException {

        OutputStream out = null;
        InputStream in = null;

        while (true) {

            out = _request("getSelectedFlag", true);

            // The short oid is the only argument; the server reads it with read_short and replies
            // with one boolean.
            out.write_short(oid);

            org.omg.CORBA.StringHolder excepId = new org.omg.CORBA.StringHolder();
            try {

                in = super._invoke(out, excepId);

                if (excepId.value == null)
                    return (in.read_boolean());

                if (VboInsufficientInitExceptionHelper.id().equals(excepId.value))
                    throw VboInsufficientInitExceptionHelper.read(in);

                throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + excepId.value);
            }
            catch (org.omg.CORBA.TRANSIENT e) {
                continue; // Try again!
            }
        }
    }

    public boolean getViewAllOutlines() throws oracle.sysman.vbo.VboInsufficientInitException {

        OutputStream out = null;
        InputStream in = null;

        while (true) {

            out = _request("getViewAllOutlines", true);

            org.omg.CORBA.StringHolder excepId = new org.omg.CORBA.StringHolder();
            try {

                in = super._invoke(out, excepId);

                if (excepId.value == null)
                    return (in.read_boolean());

                if (VboInsufficientInitExceptionHelper.id().equals(excepId.value))
                    throw VboInsufficientInitExceptionHelper.read(in);

                throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + excepId.value);
            }
            catch (org.omg.CORBA.TRANSIENT e) {
                continue; // Try again!
            }
        }
    }

    public void removeOutlineList() throws oracle.sysman.vbo.VboInsufficientInitException {

        OutputStream out = null;
        InputStream in = null;

        while (true) {

            out = _request("removeOutlineList", true);

            org.omg.CORBA.StringHolder excepId = new org.omg.CORBA.StringHolder();
            try {

                in = super._invoke(out, excepId);

                // No arguments and no result, so success is signalled only by a null exception ID.
                if (excepId.value == null)
                    return;

                if (VboInsufficientInitExceptionHelper.id().equals(excepId.value))
                    throw VboInsufficientInitExceptionHelper.read(in);

                throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + excepId.value);
            }
            catch (org.omg.CORBA.TRANSIENT e) {
                continue; // Try again!
            }
        }
    }

    public void removeOutlineObject(OutlineObject removeOutlineObject) throws oracle.sysman.vbo.VboInsufficientInitException {

        OutputStream out = null;
        InputStream in = null;

        while (true) {

            out = _request("removeOutlineObject", true);

            // The struct passed here is encoded the same way as in addOutlineObject, and the
            // server decodes it with OutlineObjectHelper.read.
            OutlineObjectHelper.write(out, removeOutlineObject);

            org.omg.CORBA.StringHolder excepId = new org.omg.CORBA.StringHolder();
            try {

                in = super._invoke(out, excepId);

                if (excepId.value == null)
                    return;

                if (VboInsufficientInitExceptionHelper.id().equals(excepId.value))
                    throw VboInsufficientInitExceptionHelper.read(in);

                throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + excepId.value);
            }
            catch (org.omg.CORBA.TRANSIENT e) {
                continue; // Try again!
            }
        }
    }

    public void setChangeString(String newChangeString) throws oracle.sysman.vbo.VboInsufficientInitException {

        OutputStream out = null;
        InputStream in = null;

        while (true) {

            out = _request("setChangeString", true);

            // Written with write_wstring, which matches the server's read_wstring.
            out.write_wstring(newChangeString);

            org.omg.CORBA.StringHolder excepId = new org.omg.CORBA.StringHolder();
            try {

                in = super._invoke(out, excepId);

                if (excepId.value == null)
                    return;

                if (VboInsufficientInitExceptionHelper.id().equals(excepId.value))
                    throw VboInsufficientInitExceptionHelper.read(in);

                throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + excepId.value);
            }
            catch (org.omg.CORBA.TRANSIENT e) {
                continue; // Try again!
            }
        }
    }

    public void setChangeType(ChangeType newChangeType) throws oracle.sysman.vbo.VboInsufficientInitException {

        OutputStream out = null;
        InputStream in = null;

        while (true) {

            out = _request("setChangeType", true);

            // The enum is sent as its int value(). A null newChangeType throws
            // NullPointerException here, before anything is sent.
            out.write_long(newChangeType.value());

            org.omg.CORBA.StringHolder excepId = new org.omg.CORBA.StringHolder();
            try {

                in = super._invoke(out, excepId);

                if (excepId.value == null)
                    return;

                if (VboInsufficientInitExceptionHelper.id().equals(excepId.value))
                    throw VboInsufficientInitExceptionHelper.read(in);

                throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + excepId.value);
            }
            catch (org.omg.CORBA.TRANSIENT e) {
                continue; // Try again!
            }
        }
    }

    public void setSelectedFlag(short oid, boolean flag) throws oracle.sysman.vbo.VboInsufficientInitException {

        OutputStream out = null;
        InputStream in = null;

        while (true) {

            out = _request("setSelectedFlag", true);

            // The short goes first and the boolean second, the order the server reads them;
            // reversing these writes would misread both values on the server.
            out.write_short(oid);

            out.write_boolean(flag);

            org.omg.CORBA.StringHolder excepId = new org.omg.CORBA.StringHolder();
            try {

                in = super._invoke(out, excepId);

                if (excepId.value == null)
                    return;

                if (VboInsufficientInitExceptionHelper.id().equals(excepId.value))
                    throw VboInsufficientInitExceptionHelper.read(in);

                throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + excepId.value);
            }
            catch (org.omg.CORBA.TRANSIENT e) {
                continue; // Try again!
            }
        }
    }

    public void setViewAllOutlines(boolean newViewAll) throws oracle.sysman.vbo.VboInsufficientInitException {

        OutputStream out = null;
        InputStream in = null;

        while (true) {

            out = _request("setViewAllOutlines", true);

            // Sends one boolean, which the server reads with read_boolean before calling
            // setViewAllOutlines.
            out.write_boolean(newViewAll);

            org.omg.CORBA.StringHolder excepId = new org.omg.CORBA.StringHolder();
            try {

                in = super._invoke(out, excepId);

                if (excepId.value == null)
                    return;

                if (VboInsufficientInitExceptionHelper.id().equals(excepId.value))
                    throw VboInsufficientInitExceptionHelper.read(in);

                throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + excepId.value);
            }
            catch (org.omg.CORBA.TRANSIENT e) {
                continue; // Try again!
            }
        }
    }
}
