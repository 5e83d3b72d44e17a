/*
 * Sends the operations of the VdnGroup interface from the client side, building on the stub of its
 * base interface. Each method opens a request with _request, marking it as expecting a reply,
 * writes its arguments and sends them with _invoke. It then either reads the result or decodes a
 * user exception whose repository id comes back in _exh. If _invoke raises TRANSIENT, the
 * enclosing loop rebuilds the whole request and tries again, with no retry limit. __ids lists this
 * interface's repository id first, followed by those of its base interfaces.
 */
package oracle.sysman.vdn;

import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbLostConnectionExceptionHelper;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLExceptionHelper;
import oracle.sysman.vdiBaseComps._st_VdiMasObjectWithACL;
import oracle.sysman.vxx.VxxSecurityException;
import oracle.sysman.vxx.VxxSecurityExceptionHelper;

import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.StringHolder;
import org.omg.CORBA.TRANSIENT;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public class _st_VdnGroup extends _st_VdiMasObjectWithACL implements VdnGroup {

    private  static String[] __ids = { "IDL:oracle/sysman/vdn/VdnGroup:1.0", "IDL:oracle/sysman/vdiBaseComps/VdiMasObjectWithACL:1.0", "IDL:oracle/sysman/vdiBaseComps/VdiMasObject:1.0", "IDL:oracle/sysman/vbo/VboObject:1.0", "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"};
    public String[] _ids() {
        return __ids;
    }
    //
    // VdnGroup implementation
    //


public void addMembers(VdnGroupItem[] _member)
    throws VdnGroupException {
    // The loop exits only by returning or throwing. Each TRANSIENT failure starts the next pass,
    // which writes a fresh request from scratch.
    while(true) {
        OutputStream output = this._request("addMembers",true);
        VdnGroupItemSeqHelper.write(output,_member);
        // After _invoke, the holder carries the repository id of a user exception, or null when
        // the reply is normal.
        StringHolder _exh = new StringHolder();
        try {
            InputStream $in = this._invoke(output,_exh);
            if(_exh.value != null) {
                // VdnGroupException is the only declared exception. Any other id is turned into
                // MARSHAL, with the id included in the message.
                if(_exh.value.equals(VdnGroupExceptionHelper.id()))
                    throw VdnGroupExceptionHelper.read($in);
                else
                    throw new MARSHAL("Unexpected User Exception: "+_exh.value);
            }

        } catch(TRANSIENT _ex)
            { // retry the call
            continue;
            }
        // This line is reached only after a reply that carried no user exception.
        return;
    }
}


public String getGroupBackgroundFileURL()
    {
    while(true) {
        OutputStream output = this._request("getGroupBackgroundFileURL",true);
        try {
            // No user exception is declared, so no holder is supplied and the reply is read
            // directly as a wide string.
            StringHolder _exh = null;
            InputStream $in = this._invoke(output,_exh);
            String $result =$in.read_wstring();
            return $result;
        } catch(TRANSIENT _ex)
            { // retry the call
            continue;
            }
    }
}

public VdnTargetState[] getMemberStates()
    throws VdbSQLException,
VdbLostConnectionException,
VdnException,
VxxSecurityException
    {
    while(true) {
        OutputStream output = this._request("getMemberStates",true);
        StringHolder _exh = new StringHolder();
        try {
            InputStream $in = this._invoke(output,_exh);
            if(_exh.value != null) {
                // The ids are tested in turn, and each match throws at once. For example, if
                // _exh.value equals VdnExceptionHelper.id(), the first two tests fail and the
                // third throws a VdnException read from $in.
                if(_exh.value.equals(VdbSQLExceptionHelper.id()))
                    throw VdbSQLExceptionHelper.read($in);
                if(_exh.value.equals(VdbLostConnectionExceptionHelper.id()))
                    throw VdbLostConnectionExceptionHelper.read($in);
                if(_exh.value.equals(VdnExceptionHelper.id()))
                    throw VdnExceptionHelper.read($in);
                // The else belongs only to this last test. Reaching it means none of the four
                // declared ids matched, because any earlier match would already have thrown.
                if(_exh.value.equals(VxxSecurityExceptionHelper.id()))
                    throw VxxSecurityExceptionHelper.read($in);
                else
                    throw new MARSHAL("Unexpected User Exception: "+_exh.value);
            }
            // The result is read only when no exception id came back, so the stream then holds the
            // sequence of states.
            VdnTargetState[] $result =VdnTargetStateSeqHelper.read($in);
            return $result;
        } catch(TRANSIENT _ex)
            { // retry the call
            continue;
            }
    }
}

public VdnGroupItem[] getMembers()
    {
    while(true) {
        OutputStream output = this._request("getMembers",true);
        try {
            StringHolder _exh = null;
            InputStream $in = this._invoke(output,_exh);
            VdnGroupItem[] $result =VdnGroupItemSeqHelper.read($in);
            return $result;
        } catch(TRANSIENT _ex)
            { // retry the call
            continue;
            }
    }
}

public boolean isBigIcon()
    {
    while(true) {
        OutputStream output = this._request("isBigIcon",true);
        try {
            StringHolder _exh = null;
            InputStream $in = this._invoke(output,_exh);
            // The reply body is a single boolean.
            boolean $result =$in.read_boolean();
            return $result;
        } catch(TRANSIENT _ex)
            { // retry the call
            continue;
            }
    }
}


public void modifyMembers(VdnGroupItem[] _member)
    throws VdnGroupException {
    while(true) {
        OutputStream output = this._request("modifyMembers",true);
        // The sequence is written in the same format that addMembers and removeMembers use. Only
        // the operation name tells the server which action to take.
        VdnGroupItemSeqHelper.write(output,_member);
        StringHolder _exh = new StringHolder();
        try {
            InputStream $in = this._invoke(output,_exh);
            if(_exh.value != null) {
                if(_exh.value.equals(VdnGroupExceptionHelper.id()))
                    throw VdnGroupExceptionHelper.read($in);
                else
                    throw new MARSHAL("Unexpected User Exception: "+_exh.value);
            }

        } catch(TRANSIENT _ex)
            { // retry the call
            continue;
            }
        return;
    }
}


public void removeMembers(VdnGroupItem[] _member)
    throws VdnGroupException {
    while(true) {
        OutputStream output = this._request("removeMembers",true);
        VdnGroupItemSeqHelper.write(output,_member);
        StringHolder _exh = new StringHolder();
        try {
            InputStream $in = this._invoke(output,_exh);
            if(_exh.value != null) {
                if(_exh.value.equals(VdnGroupExceptionHelper.id()))
                    throw VdnGroupExceptionHelper.read($in);
                else
                    throw new MARSHAL("Unexpected User Exception: "+_exh.value);
            }

        } catch(TRANSIENT _ex)
            { // retry the call
            continue;
            }
        return;
    }
}


public void setBigIcon(boolean _big)
    {
    while(true) {
        OutputStream output = this._request("setBigIcon",true);
        // The argument is written before the try, inside the loop, so a TRANSIENT retry writes it
        // again on the new request.
        output.write_boolean(_big);
        try {
            StringHolder _exh = null;
            this._invoke(output,_exh);
        } catch(TRANSIENT _ex)
            { // retry the call
            continue;
            }
        return;
    }
}


public void setGroupBackgroundFileURL(String _url)
    {
    while(true) {
        OutputStream output = this._request("setGroupBackgroundFileURL",true);
        // The URL goes out as a wide string, which is the format getGroupBackgroundFileURL reads
        // back.
        output.write_wstring(_url);
        try {
            StringHolder _exh = null;
            this._invoke(output,_exh);
        } catch(TRANSIENT _ex)
            { // retry the call
            continue;
            }
        return;
    }
}

}
