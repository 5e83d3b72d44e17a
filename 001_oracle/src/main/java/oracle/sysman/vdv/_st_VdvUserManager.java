/*
 * Client-side proxy for the user manager. Each of the seven methods creates a request that expects
 * a reply, writes arguments in the order the skeleton's matching case reads them, and calls
 * _invoke with a StringHolder. A non-null value there is the repository id of a user exception in
 * the reply; it is compared with each declared exception's helper id and rethrown, and an id that
 * no branch matches becomes MARSHAL. On a CORBA TRANSIENT failure the loop drops the stream and
 * sends the whole request again, so each method either returns a normal reply or throws.
 */
package oracle.sysman.vdv;

/**
 * Extends the VboSimpleServer stub, and __ids below reports all four interfaces that the skeleton
 * serves.
 */
public class _st_VdvUserManager extends oracle.sysman.vbo._st_VboSimpleServer implements oracle.sysman.vdv.VdvUserManager
{

    public String[] _ids ()
    {
        return __ids;
    }

    /**
     * The same four ids in the same order as the skeleton's __ids.
     */
    private static String[] __ids =
    {
        "IDL:oracle/sysman/vdv/VdvUserManager:1.0",
        "IDL:oracle/sysman/vbo/VboSimpleServer:1.0",
        "IDL:oracle/sysman/vbo/VboServer:1.0",
        "IDL:oracle/sysman/emSDK/adminObj/server/Factory:1.0"
    };

    public oracle.sysman.vdv.VdvUser getUser(oracle.sysman.vxx.VxxOEMKey _oem, String _username) throws oracle.sysman.vxx.VxxIllegalAccessException, oracle.sysman.vdv.VdvNoSuchUserException, oracle.sysman.vxx.VxxInvalidOEMKeyException
    {
        while (true) {
            org.omg.CORBA.portable.OutputStream out = _request("getUser", true);
            // Key first, then username: the order in which case 0 of the skeleton reads them.
            oracle.sysman.vxx.VxxOEMKeyHelper.write(out, _oem);
            out.write_wstring(_username);
            org.omg.CORBA.portable.InputStream in = null;
            // _invoke fills exid.value when the reply carries a user exception instead of a
            // result.
            org.omg.CORBA.StringHolder exid = new org.omg.CORBA.StringHolder ();
            try {
                in = _invoke(out, exid);
                if (exid.value != null) {
                    // Example: if the server threw VdvNoSuchUserException, exid.value equals
                    // VdvNoSuchUserExceptionHelper.id(), so the second branch reads the
                    // exception's fields from in and throws it to the caller.
                    if (exid.value.equals (oracle.sysman.vxx.VxxIllegalAccessExceptionHelper.id ()))
                        throw oracle.sysman.vxx.VxxIllegalAccessExceptionHelper.read(in);
                    else if (exid.value.equals (oracle.sysman.vdv.VdvNoSuchUserExceptionHelper.id ()))
                        throw oracle.sysman.vdv.VdvNoSuchUserExceptionHelper.read(in);
                    else if (exid.value.equals (oracle.sysman.vxx.VxxInvalidOEMKeyExceptionHelper.id ()))
                        throw oracle.sysman.vxx.VxxInvalidOEMKeyExceptionHelper.read(in);
                    else
                        throw new org.omg.CORBA.MARSHAL ("Unexpected User Exception: " + exid.value);
                }
                // Reached only when exid.value is null, so in holds a VdvUser.
                oracle.sysman.vdv.VdvUser _result = oracle.sysman.vdv.VdvUserHelper.read(in);
                return _result;
            } catch ( org.omg.CORBA.TRANSIENT $ex ) {
            }
        }
    } // getUser

    public String getDomainName()
    {
        while (true) {
            org.omg.CORBA.portable.OutputStream out = _request("getDomainName", true);
            org.omg.CORBA.portable.InputStream in = null;
            // No arguments and no user exceptions, so a null holder is passed to _invoke.
            try {
                in = _invoke(out, null);
                String _result = in.read_wstring();
                return _result;
            } catch ( org.omg.CORBA.TRANSIENT $ex ) {
            }
        }
    } // getDomainName

    public oracle.sysman.vdv.VdvNotifiableUser[] getNotifiableUsers(oracle.sysman.vxx.VxxOEMKey _oem) throws oracle.sysman.vxx.VxxInvalidOEMKeyException
    {
        while (true) {
            org.omg.CORBA.portable.OutputStream out = _request("getNotifiableUsers", true);
            oracle.sysman.vxx.VxxOEMKeyHelper.write(out, _oem);
            org.omg.CORBA.portable.InputStream in = null;
            org.omg.CORBA.StringHolder exid = new org.omg.CORBA.StringHolder ();
            try {
                in = _invoke(out, exid);
                if (exid.value != null) {
                    if (exid.value.equals (oracle.sysman.vxx.VxxInvalidOEMKeyExceptionHelper.id ()))
                        throw oracle.sysman.vxx.VxxInvalidOEMKeyExceptionHelper.read(in);
                    else
                        throw new org.omg.CORBA.MARSHAL ("Unexpected User Exception: " + exid.value);
                }
                // Read as a sequence, matching VdvNotifiableUserSeqHelper.write in the skeleton.
                oracle.sysman.vdv.VdvNotifiableUser _result[] = oracle.sysman.vdv.VdvNotifiableUserSeqHelper.read(in);
                return _result;
            } catch ( org.omg.CORBA.TRANSIENT $ex ) {
            }
        }
    } // getNotifiableUsers

    public void setTimeZoneOffset(oracle.sysman.vxx.VxxOEMKey _oem, int _offsetMins) throws oracle.sysman.vxx.VxxInvalidOEMKeyException
    {
        while (true) {
            org.omg.CORBA.portable.OutputStream out = _request("setTimeZoneOffset", true);
            oracle.sysman.vxx.VxxOEMKeyHelper.write(out, _oem);
            // The int is sent as an IDL long and read back by read_long in the skeleton.
            out.write_long(_offsetMins);
            org.omg.CORBA.portable.InputStream in = null;
            org.omg.CORBA.StringHolder exid = new org.omg.CORBA.StringHolder ();
            try {
                in = _invoke(out, exid);
                if (exid.value != null) {
                    if (exid.value.equals (oracle.sysman.vxx.VxxInvalidOEMKeyExceptionHelper.id ()))
                        throw oracle.sysman.vxx.VxxInvalidOEMKeyExceptionHelper.read(in);
                    else
                        throw new org.omg.CORBA.MARSHAL ("Unexpected User Exception: " + exid.value);
                }
                // On success there is nothing to read; the reply only signals that the call
                // completed.
                return;
            } catch ( org.omg.CORBA.TRANSIENT $ex ) {
            }
        }
    } // setTimeZoneOffset

    public oracle.sysman.vdv.VdvPreferredCredential getPreferredCredential(oracle.sysman.vxx.VxxOEMKey _oem, String _targetName, String _targetType) throws oracle.sysman.vxx.VxxIllegalAccessException, oracle.sysman.vdv.VdvNoSuchUserException, oracle.sysman.vxx.VxxInvalidOEMKeyException, oracle.sysman.vxx.VxxCryptoException
    {
        while (true) {
            org.omg.CORBA.portable.OutputStream out = _request("getPreferredCredential", true);
            oracle.sysman.vxx.VxxOEMKeyHelper.write(out, _oem);
            out.write_wstring(_targetName);
            out.write_wstring(_targetType);
            org.omg.CORBA.portable.InputStream in = null;
            org.omg.CORBA.StringHolder exid = new org.omg.CORBA.StringHolder ();
            try {
                in = _invoke(out, exid);
                if (exid.value != null) {
                    // Four user exceptions can come back here, the fourth being
                    // VxxCryptoException, matching the four catches in the skeleton's case 4.
                    if (exid.value.equals (oracle.sysman.vxx.VxxIllegalAccessExceptionHelper.id ()))
                        throw oracle.sysman.vxx.VxxIllegalAccessExceptionHelper.read(in);
                    else if (exid.value.equals (oracle.sysman.vdv.VdvNoSuchUserExceptionHelper.id ()))
                        throw oracle.sysman.vdv.VdvNoSuchUserExceptionHelper.read(in);
                    else if (exid.value.equals (oracle.sysman.vxx.VxxInvalidOEMKeyExceptionHelper.id ()))
                        throw oracle.sysman.vxx.VxxInvalidOEMKeyExceptionHelper.read(in);
                    else if (exid.value.equals (oracle.sysman.vxx.VxxCryptoExceptionHelper.id ()))
                        throw oracle.sysman.vxx.VxxCryptoExceptionHelper.read(in);
                    else
                        throw new org.omg.CORBA.MARSHAL ("Unexpected User Exception: " + exid.value);
                }
                oracle.sysman.vdv.VdvPreferredCredential _result = oracle.sysman.vdv.VdvPreferredCredentialHelper.read(in);
                return _result;
            } catch ( org.omg.CORBA.TRANSIENT $ex ) {
            }
        }
    } // getPreferredCredential

    public oracle.sysman.vdv.VdvLocale getUserLocale(oracle.sysman.vxx.VxxOEMKey _oemKey) throws oracle.sysman.vxx.VxxIllegalAccessException, oracle.sysman.vdv.VdvNoSuchUserException, oracle.sysman.vxx.VxxInvalidOEMKeyException
    {
        while (true) {
            org.omg.CORBA.portable.OutputStream out = _request("getUserLocale", true);
            // Only the key is sent; the skeleton's case 5 reads nothing else.
            oracle.sysman.vxx.VxxOEMKeyHelper.write(out, _oemKey);
            org.omg.CORBA.portable.InputStream in = null;
            org.omg.CORBA.StringHolder exid = new org.omg.CORBA.StringHolder ();
            try {
                in = _invoke(out, exid);
                if (exid.value != null) {
                    if (exid.value.equals (oracle.sysman.vxx.VxxIllegalAccessExceptionHelper.id ()))
                        throw oracle.sysman.vxx.VxxIllegalAccessExceptionHelper.read(in);
                    else if (exid.value.equals (oracle.sysman.vdv.VdvNoSuchUserExceptionHelper.id ()))
                        throw oracle.sysman.vdv.VdvNoSuchUserExceptionHelper.read(in);
                    else if (exid.value.equals (oracle.sysman.vxx.VxxInvalidOEMKeyExceptionHelper.id ()))
                        throw oracle.sysman.vxx.VxxInvalidOEMKeyExceptionHelper.read(in);
                    else
                        throw new org.omg.CORBA.MARSHAL ("Unexpected User Exception: " + exid.value);
                }
                oracle.sysman.vdv.VdvLocale _result = oracle.sysman.vdv.VdvLocaleHelper.read(in);
                return _result;
            } catch ( org.omg.CORBA.TRANSIENT $ex ) {
            }
        }
    } // getUserLocale

    public boolean areNonSuperusersPresent(oracle.sysman.vxx.VxxOEMKey _oem) throws oracle.sysman.vxx.VxxInvalidOEMKeyException, oracle.sysman.vxx.VxxSecurityException, oracle.sysman.vdu.VduException, oracle.sysman.vdb.VdbLostConnectionException
    {
        while (true) {
            org.omg.CORBA.portable.OutputStream out = _request("areNonSuperusersPresent", true);
            oracle.sysman.vxx.VxxOEMKeyHelper.write(out, _oem);
            org.omg.CORBA.portable.InputStream in = null;
            org.omg.CORBA.StringHolder exid = new org.omg.CORBA.StringHolder ();
            try {
                in = _invoke(out, exid);
                if (exid.value != null) {
                    // Ids from the vxx, vdu and vdb exception helpers are all checked, and the
                    // result is read only when no user exception came back.
                    if (exid.value.equals (oracle.sysman.vxx.VxxInvalidOEMKeyExceptionHelper.id ()))
                        throw oracle.sysman.vxx.VxxInvalidOEMKeyExceptionHelper.read(in);
                    else if (exid.value.equals (oracle.sysman.vxx.VxxSecurityExceptionHelper.id ()))
                        throw oracle.sysman.vxx.VxxSecurityExceptionHelper.read(in);
                    else if (exid.value.equals (oracle.sysman.vdu.VduExceptionHelper.id ()))
                        throw oracle.sysman.vdu.VduExceptionHelper.read(in);
                    else if (exid.value.equals (oracle.sysman.vdb.VdbLostConnectionExceptionHelper.id ()))
                        throw oracle.sysman.vdb.VdbLostConnectionExceptionHelper.read(in);
                    else
                        throw new org.omg.CORBA.MARSHAL ("Unexpected User Exception: " + exid.value);
                }
                // A boolean reply, written by write_boolean in the skeleton.
                boolean _result = in.read_boolean();
                return _result;
            } catch ( org.omg.CORBA.TRANSIENT $ex ) {
            }
        }
    } // areNonSuperusersPresent

} // class _st_VdvUserManager
