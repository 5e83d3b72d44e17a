/*
 * Client-side proxy for the remote Vdu interface. Each method turns a local call into a CORBA
 * request and turns the reply into either a return value or a thrown exception. Every operation
 * follows the same steps: open a request under the operation's name, write the parameters in
 * declaration order, invoke, then check the StringHolder for a user-exception repository ID. A
 * non-null ID is matched against each declared exception's helper and that exception is rethrown;
 * an unmatched ID becomes MARSHAL. A TRANSIENT system exception is absorbed and the whole request
 * is rebuilt and resent, so no state carries over between attempts.
 */
package oracle.sysman.vdu;

import com.inprise.vbroker.CORBA.portable.ObjectImpl;

/**
 * Extending ObjectImpl gives the stub _request and _invoke, which it uses to reach the remote
 * object. Implementing Vdu lets callers hold this proxy wherever the interface type is expected.
 */
public class _st_Vdu extends ObjectImpl implements Vdu{
    protected Vdu _wrapper = null;

    /**
     * Repository IDs this proxy reports through _ids(). The entry names the Vdu interface at
     * version 1.0 and has to agree with the ID the server side uses for the same interface.
     */
    private static String[] __ids = {
        "IDL:oracle/sysman/vdu/Vdu:1.0",
    };

    /**
     * Part of the ObjectImpl contract: the ORB asks for these IDs when it needs to know which
     * interface the reference supports, for example during an _is_a check.
     */
    public String[] _ids()
    {
        return __ids;
    }

    /**
     * The stub already is the Vdu reference, so no lookup or wrapping is needed.
     */
    public Vdu _this()
    {
        return this;
    }

    /**
     * Sends the key and the new password bytes, and returns the VxxOEMKey read from the reply. The
     * caller's key is written to the request and is never modified by this method.
     */
    public oracle.sysman.vxx.VxxOEMKey changePassword(oracle.sysman.vxx.VxxOEMKey key,byte[] pwd ) 
        throws oracle.sysman.vxx.VxxInvalidOEMKeyException,oracle.sysman.vdb.VdbLostConnectionException,oracle.sysman.vxx.VxxCryptoException
    {
        // The loop exits only by returning a result or by throwing. A TRANSIENT failure ends the
        // pass without either, so control comes back here and the call is rebuilt from the start.
        while (true) {
            // The true flag asks for a reply, which _invoke then waits for. The operation string
            // has to match the server's spelling exactly, because it selects which server method
            // runs.
            org.omg.CORBA.portable.OutputStream _os = _request("changePassword",true);
            // The key is always the first field in every request. The password follows, and the
            // server reads the fields in this same order, so reordering these writes would garble
            // the request.
            oracle.sysman.vxx.VxxOEMKeyHelper.write(_os,key);
            oracle.sysman.vxx.VxxByteArrayHelper.write(_os,pwd);

            // A new holder is made on each attempt, so no exception ID is left over from a failed
            // pass. After _invoke, a null value is treated as a normal reply.
            org.omg.CORBA.StringHolder id = new org.omg.CORBA.StringHolder();
            // Only TRANSIENT is caught. It ends this pass, and the loop sends a new request with a
            // new stream and holder; this code sets no limit on the number of attempts. Other
            // system exceptions, and every user exception thrown below, leave the method.
            try {
                // Sends the request and returns the reply stream, positioned at either the result
                // or the body of the raised exception.
                org.omg.CORBA.portable.InputStream _is = _invoke(_os,id);
                // A non-null ID means the server raised a user exception. Each check compares the
                // ID with one helper's ID and, on a match, reads the exception body from the same
                // stream before throwing it.
                if (id.value != null) {
                    if (id.value.equals(oracle.sysman.vxx.VxxInvalidOEMKeyExceptionHelper.id()))
                        throw oracle.sysman.vxx.VxxInvalidOEMKeyExceptionHelper.read(_is);
                    if (id.value.equals(oracle.sysman.vdb.VdbLostConnectionExceptionHelper.id()))
                        throw oracle.sysman.vdb.VdbLostConnectionExceptionHelper.read(_is);
                    if (id.value.equals(oracle.sysman.vxx.VxxCryptoExceptionHelper.id()))
                        throw oracle.sysman.vxx.VxxCryptoExceptionHelper.read(_is);
                    // An ID that matches none of the declared exceptions cannot be decoded, so it
                    // is reported as a MARSHAL system exception that carries the ID in its
                    // message.
                    throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+id.value);
                }

                // Reached only on a normal reply. The key is read with the same helper used to
                // write the argument, so both sides agree on its layout.
                oracle.sysman.vxx.VxxOEMKey _result = oracle.sysman.vxx.VxxOEMKeyHelper.read(_is);
                return _result;
            }
            catch (org.omg.CORBA.TRANSIENT userEx) {
            }
        }
    }

    /**
     * Sends the key, the principal name, the password bytes and three rights flags. Returns the
     * single boolean from the reply; it can raise six declared exceptions, one more than
     * changePassword shares with it.
     */
    public boolean createPrincipal(oracle.sysman.vxx.VxxOEMKey key,java.lang.String sPName,byte[] pwd ,boolean superUser,boolean jobRights,boolean eventRights    )
        throws  oracle.sysman.vdu.VduDuplicateOIDException,oracle.sysman.vdu.VduUnAuthorizedAccessException,oracle.sysman.vdb.VdbLostConnectionException,oracle.sysman.vxx.VxxInvalidOEMKeyException,oracle.sysman.vxx.VxxCryptoException,oracle.sysman.vdu.VduException
    {
        while (true) {
            org.omg.CORBA.portable.OutputStream _os = _request("createPrincipal",true);
            oracle.sysman.vxx.VxxOEMKeyHelper.write(_os,key);
            // The name is marshalled as a wide string, and each method taking sPName or toSPName
            // writes it with write_wstring in the same way.
            _os.write_wstring(sPName);
            // The password goes out as raw bytes through VxxByteArrayHelper, exactly as in
            // changePassword.
            oracle.sysman.vxx.VxxByteArrayHelper.write(_os,pwd);
            // The three flags follow in a fixed order: superUser, jobRights, eventRights.
            // All three are booleans, so swapping two would swap their meanings without any
            // marshalling error.
            _os.write_boolean(superUser);
            _os.write_boolean(jobRights);
            _os.write_boolean(eventRights);

            org.omg.CORBA.StringHolder id = new org.omg.CORBA.StringHolder();
            try {
                org.omg.CORBA.portable.InputStream _is = _invoke(_os,id);
                if (id.value != null) {
                    // The checks run in declaration order, and the first helper whose ID equals
                    // the reply's ID decides which exception is thrown.
                    if (id.value.equals(oracle.sysman.vdu.VduDuplicateOIDExceptionHelper.id()))
                        throw oracle.sysman.vdu.VduDuplicateOIDExceptionHelper.read(_is);
                    if (id.value.equals(oracle.sysman.vdu.VduUnAuthorizedAccessExceptionHelper.id()))
                        throw oracle.sysman.vdu.VduUnAuthorizedAccessExceptionHelper.read(_is);
                    if (id.value.equals(oracle.sysman.vdb.VdbLostConnectionExceptionHelper.id()))
                        throw oracle.sysman.vdb.VdbLostConnectionExceptionHelper.read(_is);
                    if (id.value.equals(oracle.sysman.vxx.VxxInvalidOEMKeyExceptionHelper.id()))
                        throw oracle.sysman.vxx.VxxInvalidOEMKeyExceptionHelper.read(_is);
                    if (id.value.equals(oracle.sysman.vxx.VxxCryptoExceptionHelper.id()))
                        throw oracle.sysman.vxx.VxxCryptoExceptionHelper.read(_is);
                    if (id.value.equals(oracle.sysman.vdu.VduExceptionHelper.id()))
                        throw oracle.sysman.vdu.VduExceptionHelper.read(_is);
                    // An unknown ID is reported the same way as in every other operation here:
                    // MARSHAL with the ID appended.
                    throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+id.value);
                }

                // After a normal return, the reply body for this operation is one boolean.
                boolean _result = _is.read_boolean();
                return _result;
            }
            catch (org.omg.CORBA.TRANSIENT userEx) {
            }
        }
    }

    /**
     * The request carries only the key, with no principal name. The reply is one
     * VduPrincipalDetails read by VduPrincipalDetailsHelper, the same reply type
     * getPrincipalDetails uses.
     */
    public oracle.sysman.vdu.VduPrincipalDetails getCurrentPrincipalDetails(oracle.sysman.vxx.VxxOEMKey key) 
        throws oracle.sysman.vxx.VxxInvalidOEMKeyException,oracle.sysman.vdb.VdbLostConnectionException,oracle.sysman.vdu.VduException 
    {
        while (true) {
            org.omg.CORBA.portable.OutputStream _os = _request("getCurrentPrincipalDetails",true);
            oracle.sysman.vxx.VxxOEMKeyHelper.write(_os,key);

            org.omg.CORBA.StringHolder id = new org.omg.CORBA.StringHolder();
            try {
                org.omg.CORBA.portable.InputStream _is = _invoke(_os,id);
                if (id.value != null) {
                    if (id.value.equals(oracle.sysman.vxx.VxxInvalidOEMKeyExceptionHelper.id()))
                        throw oracle.sysman.vxx.VxxInvalidOEMKeyExceptionHelper.read(_is);
                    if (id.value.equals(oracle.sysman.vdb.VdbLostConnectionExceptionHelper.id()))
                        throw oracle.sysman.vdb.VdbLostConnectionExceptionHelper.read(_is);
                    if (id.value.equals(oracle.sysman.vdu.VduExceptionHelper.id()))
                        throw oracle.sysman.vdu.VduExceptionHelper.read(_is);
                    throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+id.value);
                }

                // The details are read only after the exception ID check, because on an exception
                // reply the stream holds the exception body instead.
                oracle.sysman.vdu.VduPrincipalDetails _result = oracle.sysman.vdu.VduPrincipalDetailsHelper.read(_is);
                return _result;
            }
            catch (org.omg.CORBA.TRANSIENT userEx) {
            }
        }
    }

    /**
     * Sends the key and the principal name. The reply is a sequence of VduMgrOwnedObject that
     * VduMgrOwnedObjectSeqHelper reads into an array, the same type reassignObjects takes as MTO.
     */
    public oracle.sysman.vdu.VduMgrOwnedObject[] getOwnedObjects(oracle.sysman.vxx.VxxOEMKey key,java.lang.String sPName ) 
        throws oracle.sysman.vdu.VduUnAuthorizedAccessException,oracle.sysman.vxx.VxxInvalidOEMKeyException,oracle.sysman.vdb.VdbLostConnectionException,oracle.sysman.vdu.VduException
    {
        while (true) {
            org.omg.CORBA.portable.OutputStream _os = _request("getOwnedObjects",true);
            oracle.sysman.vxx.VxxOEMKeyHelper.write(_os,key);
            _os.write_wstring(sPName);

            org.omg.CORBA.StringHolder id = new org.omg.CORBA.StringHolder();
            try {
                org.omg.CORBA.portable.InputStream _is = _invoke(_os,id);
                if (id.value != null) {
                    if (id.value.equals(oracle.sysman.vdu.VduUnAuthorizedAccessExceptionHelper.id()))
                        throw oracle.sysman.vdu.VduUnAuthorizedAccessExceptionHelper.read(_is);
                    if (id.value.equals(oracle.sysman.vxx.VxxInvalidOEMKeyExceptionHelper.id()))
                        throw oracle.sysman.vxx.VxxInvalidOEMKeyExceptionHelper.read(_is);
                    if (id.value.equals(oracle.sysman.vdb.VdbLostConnectionExceptionHelper.id()))
                        throw oracle.sysman.vdb.VdbLostConnectionExceptionHelper.read(_is);
                    if (id.value.equals(oracle.sysman.vdu.VduExceptionHelper.id()))
                        throw oracle.sysman.vdu.VduExceptionHelper.read(_is);
                    throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+id.value);
                }

                // CDR encodes a sequence as an element count followed by the elements, and the
                // helper reads it back in that form.
                oracle.sysman.vdu.VduMgrOwnedObject[] _result = oracle.sysman.vdu.VduMgrOwnedObjectSeqHelper.read(_is);
                return _result;
            }
            catch (org.omg.CORBA.TRANSIENT userEx) {
            }
        }
    }

    /**
     * Same reply type as getCurrentPrincipalDetails, but for the named principal. It can
     * additionally raise VduNoSuchPrincipalException and VduUnAuthorizedAccessException.
     */
    public oracle.sysman.vdu.VduPrincipalDetails getPrincipalDetails(oracle.sysman.vxx.VxxOEMKey key,java.lang.String sPName ) 
        throws oracle.sysman.vxx.VxxInvalidOEMKeyException,oracle.sysman.vdu.VduNoSuchPrincipalException,oracle.sysman.vdu.VduUnAuthorizedAccessException,oracle.sysman.vdb.VdbLostConnectionException,oracle.sysman.vdu.VduException
    {
        while (true) {
            org.omg.CORBA.portable.OutputStream _os = _request("getPrincipalDetails",true);
            oracle.sysman.vxx.VxxOEMKeyHelper.write(_os,key);
            _os.write_wstring(sPName);

            org.omg.CORBA.StringHolder id = new org.omg.CORBA.StringHolder();
            try {
                org.omg.CORBA.portable.InputStream _is = _invoke(_os,id);
                if (id.value != null) {
                    if (id.value.equals(oracle.sysman.vxx.VxxInvalidOEMKeyExceptionHelper.id()))
                        throw oracle.sysman.vxx.VxxInvalidOEMKeyExceptionHelper.read(_is);
                    if (id.value.equals(oracle.sysman.vdu.VduNoSuchPrincipalExceptionHelper.id()))
                        throw oracle.sysman.vdu.VduNoSuchPrincipalExceptionHelper.read(_is);
                    if (id.value.equals(oracle.sysman.vdu.VduUnAuthorizedAccessExceptionHelper.id()))
                        throw oracle.sysman.vdu.VduUnAuthorizedAccessExceptionHelper.read(_is);
                    if (id.value.equals(oracle.sysman.vdb.VdbLostConnectionExceptionHelper.id()))
                        throw oracle.sysman.vdb.VdbLostConnectionExceptionHelper.read(_is);
                    if (id.value.equals(oracle.sysman.vdu.VduExceptionHelper.id()))
                        throw oracle.sysman.vdu.VduExceptionHelper.read(_is);
                    throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+id.value);
                }

                oracle.sysman.vdu.VduPrincipalDetails _result = oracle.sysman.vdu.VduPrincipalDetailsHelper.read(_is);
                return _result;
            }
            catch (org.omg.CORBA.TRANSIENT userEx) {
            }
        }
    }

    /**
     * Sends only the key. The reply is one VduPrincipalsList value read by
     * VduPrincipalsListHelper, not an array.
     */
    public oracle.sysman.vdu.VduPrincipalsList listPrincipals(oracle.sysman.vxx.VxxOEMKey key) 
        throws oracle.sysman.vxx.VxxInvalidOEMKeyException,oracle.sysman.vdb.VdbLostConnectionException,oracle.sysman.vdu.VduException
    {
        while (true) {
            org.omg.CORBA.portable.OutputStream _os = _request("listPrincipals",true);
            oracle.sysman.vxx.VxxOEMKeyHelper.write(_os,key);

            org.omg.CORBA.StringHolder id = new org.omg.CORBA.StringHolder();
            try {
                org.omg.CORBA.portable.InputStream _is = _invoke(_os,id);
                if (id.value != null) {
                    if (id.value.equals(oracle.sysman.vxx.VxxInvalidOEMKeyExceptionHelper.id()))
                        throw oracle.sysman.vxx.VxxInvalidOEMKeyExceptionHelper.read(_is);
                    if (id.value.equals(oracle.sysman.vdb.VdbLostConnectionExceptionHelper.id()))
                        throw oracle.sysman.vdb.VdbLostConnectionExceptionHelper.read(_is);
                    if (id.value.equals(oracle.sysman.vdu.VduExceptionHelper.id()))
                        throw oracle.sysman.vdu.VduExceptionHelper.read(_is);
                    throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+id.value);
                }

                oracle.sysman.vdu.VduPrincipalsList _result = oracle.sysman.vdu.VduPrincipalsListHelper.read(_is);
                return _result;
            }
            catch (org.omg.CORBA.TRANSIENT userEx) {
            }
        }
    }

    /**
     * Same wire form as listPrincipals, with the same argument, reply helper and three exceptions.
     * The two differ only in the operation name sent to the server.
     */
    public oracle.sysman.vdu.VduPrincipalsList listPrincipalsJobEvent(oracle.sysman.vxx.VxxOEMKey key)
        throws oracle.sysman.vxx.VxxInvalidOEMKeyException,oracle.sysman.vdb.VdbLostConnectionException,oracle.sysman.vdu.VduException
    {
        while (true) {
            org.omg.CORBA.portable.OutputStream _os = _request("listPrincipalsJobEvent",true);
            oracle.sysman.vxx.VxxOEMKeyHelper.write(_os,key);

            org.omg.CORBA.StringHolder id = new org.omg.CORBA.StringHolder();
            try {
                org.omg.CORBA.portable.InputStream _is = _invoke(_os,id);
                if (id.value != null) {
                    if (id.value.equals(oracle.sysman.vxx.VxxInvalidOEMKeyExceptionHelper.id()))
                        throw oracle.sysman.vxx.VxxInvalidOEMKeyExceptionHelper.read(_is);
                    if (id.value.equals(oracle.sysman.vdb.VdbLostConnectionExceptionHelper.id()))
                        throw oracle.sysman.vdb.VdbLostConnectionExceptionHelper.read(_is);
                    if (id.value.equals(oracle.sysman.vdu.VduExceptionHelper.id()))
                        throw oracle.sysman.vdu.VduExceptionHelper.read(_is);
                    throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+id.value);
                }

                oracle.sysman.vdu.VduPrincipalsList _result = oracle.sysman.vdu.VduPrincipalsListHelper.read(_is);
                return _result;
            }
            catch (org.omg.CORBA.TRANSIENT userEx) {
            }
        }
    }

    /**
     * Sends only the key. The reply is an array of VduPrincipalDetails read by
     * PrincipalDetailsSequenceHelper, and unlike the other two list calls it can also raise
     * VduUnAuthorizedAccessException.
     */
    public oracle.sysman.vdu.VduPrincipalDetails[] listPrincipalsWithDetails(oracle.sysman.vxx.VxxOEMKey key)
        throws oracle.sysman.vxx.VxxInvalidOEMKeyException,oracle.sysman.vdb.VdbLostConnectionException,oracle.sysman.vdu.VduUnAuthorizedAccessException,oracle.sysman.vdu.VduException
    {
        while (true) {
            org.omg.CORBA.portable.OutputStream _os = _request("listPrincipalsWithDetails",true);
            oracle.sysman.vxx.VxxOEMKeyHelper.write(_os,key);

            org.omg.CORBA.StringHolder id = new org.omg.CORBA.StringHolder();
            try {
                org.omg.CORBA.portable.InputStream _is = _invoke(_os,id);
                if (id.value != null) {
                    if (id.value.equals(oracle.sysman.vxx.VxxInvalidOEMKeyExceptionHelper.id()))
                        throw oracle.sysman.vxx.VxxInvalidOEMKeyExceptionHelper.read(_is);
                    if (id.value.equals(oracle.sysman.vdb.VdbLostConnectionExceptionHelper.id()))
                        throw oracle.sysman.vdb.VdbLostConnectionExceptionHelper.read(_is);
                    if (id.value.equals(oracle.sysman.vdu.VduUnAuthorizedAccessExceptionHelper.id()))
                        throw oracle.sysman.vdu.VduUnAuthorizedAccessExceptionHelper.read(_is);
                    if (id.value.equals(oracle.sysman.vdu.VduExceptionHelper.id()))
                        throw oracle.sysman.vdu.VduExceptionHelper.read(_is);
                    throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+id.value);
                }

                oracle.sysman.vdu.VduPrincipalDetails[] _result = oracle.sysman.vdu.PrincipalDetailsSequenceHelper.read(_is);
                return _result;
            }
            catch (org.omg.CORBA.TRANSIENT userEx) {
            }
        }
    }

    /**
     * Void operation: sends the key, the object sequence MTO and the target principal name. A
     * normal reply carries no body; six declared exceptions, including VduReassignmentException,
     * are decoded.
     */
    public void reassignObjects(oracle.sysman.vxx.VxxOEMKey key,oracle.sysman.vdu.VduMgrOwnedObject[] MTO,java.lang.String toSPName ) 
        throws oracle.sysman.vdu.VduUnAuthorizedAccessException,oracle.sysman.vxx.VxxInvalidOEMKeyException,oracle.sysman.vdu.VduNoSuchPrincipalException,oracle.sysman.vdb.VdbLostConnectionException,oracle.sysman.vdu.VduReassignmentException,oracle.sysman.vdu.VduException
    {
        while (true) {
            org.omg.CORBA.portable.OutputStream _os = _request("reassignObjects",true);
            oracle.sysman.vxx.VxxOEMKeyHelper.write(_os,key);
            // MTO is written with the same sequence helper that getOwnedObjects reads with, so an
            // array returned by that call can be passed here unchanged.
            oracle.sysman.vdu.VduMgrOwnedObjectSeqHelper.write(_os,MTO);
            // The target name is written after the objects, matching the parameter order the
            // server reads.
            _os.write_wstring(toSPName);

            org.omg.CORBA.StringHolder id = new org.omg.CORBA.StringHolder();
            try {
                org.omg.CORBA.portable.InputStream _is = _invoke(_os,id);
                if (id.value != null) {
                    if (id.value.equals(oracle.sysman.vdu.VduUnAuthorizedAccessExceptionHelper.id()))
                        throw oracle.sysman.vdu.VduUnAuthorizedAccessExceptionHelper.read(_is);
                    if (id.value.equals(oracle.sysman.vxx.VxxInvalidOEMKeyExceptionHelper.id()))
                        throw oracle.sysman.vxx.VxxInvalidOEMKeyExceptionHelper.read(_is);
                    if (id.value.equals(oracle.sysman.vdu.VduNoSuchPrincipalExceptionHelper.id()))
                        throw oracle.sysman.vdu.VduNoSuchPrincipalExceptionHelper.read(_is);
                    if (id.value.equals(oracle.sysman.vdb.VdbLostConnectionExceptionHelper.id()))
                        throw oracle.sysman.vdb.VdbLostConnectionExceptionHelper.read(_is);
                    if (id.value.equals(oracle.sysman.vdu.VduReassignmentExceptionHelper.id()))
                        throw oracle.sysman.vdu.VduReassignmentExceptionHelper.read(_is);
                    if (id.value.equals(oracle.sysman.vdu.VduExceptionHelper.id()))
                        throw oracle.sysman.vdu.VduExceptionHelper.read(_is);
                    throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+id.value);
                }

                // Nothing follows a normal reply for a void operation, so the stream is not read
                // at all.
                return;
            }
            catch (org.omg.CORBA.TRANSIENT userEx) {
            }
        }
    }

    /**
     * Sends the key and the principal name and returns the boolean from the reply. Besides the
     * exceptions common to most calls here, it can raise VduActiveSessionException and
     * VduOwnedObjectsException.
     */
    public boolean removePrincipal(oracle.sysman.vxx.VxxOEMKey key,java.lang.String sPName ) 
        throws oracle.sysman.vdu.VduUnAuthorizedAccessException,oracle.sysman.vdu.VduActiveSessionException,oracle.sysman.vdu.VduOwnedObjectsException,oracle.sysman.vxx.VxxInvalidOEMKeyException,oracle.sysman.vdb.VdbLostConnectionException,oracle.sysman.vdu.VduException
    {
        while (true) {
            org.omg.CORBA.portable.OutputStream _os = _request("removePrincipal",true);
            oracle.sysman.vxx.VxxOEMKeyHelper.write(_os,key);
            _os.write_wstring(sPName);

            org.omg.CORBA.StringHolder id = new org.omg.CORBA.StringHolder();
            try {
                org.omg.CORBA.portable.InputStream _is = _invoke(_os,id);
                if (id.value != null) {
                    if (id.value.equals(oracle.sysman.vdu.VduUnAuthorizedAccessExceptionHelper.id()))
                        throw oracle.sysman.vdu.VduUnAuthorizedAccessExceptionHelper.read(_is);
                    if (id.value.equals(oracle.sysman.vdu.VduActiveSessionExceptionHelper.id()))
                        throw oracle.sysman.vdu.VduActiveSessionExceptionHelper.read(_is);
                    if (id.value.equals(oracle.sysman.vdu.VduOwnedObjectsExceptionHelper.id()))
                        throw oracle.sysman.vdu.VduOwnedObjectsExceptionHelper.read(_is);
                    if (id.value.equals(oracle.sysman.vxx.VxxInvalidOEMKeyExceptionHelper.id()))
                        throw oracle.sysman.vxx.VxxInvalidOEMKeyExceptionHelper.read(_is);
                    if (id.value.equals(oracle.sysman.vdb.VdbLostConnectionExceptionHelper.id()))
                        throw oracle.sysman.vdb.VdbLostConnectionExceptionHelper.read(_is);
                    if (id.value.equals(oracle.sysman.vdu.VduExceptionHelper.id()))
                        throw oracle.sysman.vdu.VduExceptionHelper.read(_is);
                    throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+id.value);
                }

                // The boolean is read only when no exception ID was returned.
                boolean _result = _is.read_boolean();
                return _result;
            }
            catch (org.omg.CORBA.TRANSIENT userEx) {
            }
        }
    }

    /**
     * After the key, uses the same argument layout as createPrincipal: name, password bytes, then
     * three flags. It is sent under its own operation name and checks eight declared exceptions,
     * the most of any call here.
     */
    public boolean updatePrincipalProperties(oracle.sysman.vxx.VxxOEMKey key,java.lang.String sPName,byte[] password , boolean superUser,boolean jobRights, boolean eventRights 
    )  throws oracle.sysman.vdu.VduDuplicateOIDException,oracle.sysman.vdu.VduUnAuthorizedAccessException,oracle.sysman.vdb.VdbLostConnectionException,oracle.sysman.vxx.VxxInvalidOEMKeyException,oracle.sysman.vdu.VduNoSuchPrincipalException,oracle.sysman.vdu.VduOwnedObjectsException,oracle.sysman.vxx.VxxCryptoException,oracle.sysman.vdu.VduException
    {
        while (true) {
            org.omg.CORBA.portable.OutputStream _os = _request("updatePrincipalProperties",true);
            oracle.sysman.vxx.VxxOEMKeyHelper.write(_os,key);
            _os.write_wstring(sPName);
            // Named password rather than pwd, but marshalled the same way through
            // VxxByteArrayHelper.
            oracle.sysman.vxx.VxxByteArrayHelper.write(_os,password);
            _os.write_boolean(superUser);
            _os.write_boolean(jobRights);
            // The flags go out in the fixed order superUser, jobRights,
            // eventRights, the order the server expects.
            _os.write_boolean(eventRights);

            org.omg.CORBA.StringHolder id = new org.omg.CORBA.StringHolder();
            try {
                org.omg.CORBA.portable.InputStream _is = _invoke(_os,id);
                if (id.value != null) {
                    // Eight checks in declaration order. A reply ID outside this list falls
                    // through to the MARSHAL below, even if it names an exception that another
                    // operation here declares.
                    if (id.value.equals(oracle.sysman.vdu.VduDuplicateOIDExceptionHelper.id()))
                        throw oracle.sysman.vdu.VduDuplicateOIDExceptionHelper.read(_is);
                    if (id.value.equals(oracle.sysman.vdu.VduUnAuthorizedAccessExceptionHelper.id()))
                        throw oracle.sysman.vdu.VduUnAuthorizedAccessExceptionHelper.read(_is);
                    if (id.value.equals(oracle.sysman.vdb.VdbLostConnectionExceptionHelper.id()))
                        throw oracle.sysman.vdb.VdbLostConnectionExceptionHelper.read(_is);
                    if (id.value.equals(oracle.sysman.vxx.VxxInvalidOEMKeyExceptionHelper.id()))
                        throw oracle.sysman.vxx.VxxInvalidOEMKeyExceptionHelper.read(_is);
                    if (id.value.equals(oracle.sysman.vdu.VduNoSuchPrincipalExceptionHelper.id()))
                        throw oracle.sysman.vdu.VduNoSuchPrincipalExceptionHelper.read(_is);
                    if (id.value.equals(oracle.sysman.vdu.VduOwnedObjectsExceptionHelper.id()))
                        throw oracle.sysman.vdu.VduOwnedObjectsExceptionHelper.read(_is);
                    if (id.value.equals(oracle.sysman.vxx.VxxCryptoExceptionHelper.id()))
                        throw oracle.sysman.vxx.VxxCryptoExceptionHelper.read(_is);
                    if (id.value.equals(oracle.sysman.vdu.VduExceptionHelper.id()))
                        throw oracle.sysman.vdu.VduExceptionHelper.read(_is);
                    throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+id.value);
                }

                // A normal reply carries one boolean, read after the exception check.
                boolean _result = _is.read_boolean();
                return _result;
            }
            catch (org.omg.CORBA.TRANSIENT userEx) {
            }
        }
    }

}
