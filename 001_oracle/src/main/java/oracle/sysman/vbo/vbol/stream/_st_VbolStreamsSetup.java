/*
 * Client-side proxy that turns each VbolStreamsSetup call into a remote request: it names the
 * operation with _request, writes the arguments in declaration order, sends them with _invoke and
 * reads the reply from the returned stream. When a StringHolder is passed to _invoke, a null id
 * after the call is treated as a normal reply. A known id is turned into the matching declared
 * exception, read from the same stream, and any other id becomes a CORBA MARSHAL. Every method
 * wraps this in a do/while loop that catches TRANSIENT and sends a newly built request again, with
 * no limit on the number of attempts. The class declares no fields apart from the static id list
 * returned by _ids, and keeps no value between calls.
 */
package oracle.sysman.vbo.vbol.stream;

import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInitFailureExceptionHelper;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboInsufficientInitExceptionHelper;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.VboValidateExceptionHelper;
import oracle.sysman.vbo._st_VboDBObject;
import oracle.sysman.vbo.vbol.stream.VbolStreamsSetupPackage.DBLink;
import oracle.sysman.vbo.vbol.stream.VbolStreamsSetupPackage.DBLinkHelper;
import oracle.sysman.vbo.vbol.stream.VbolStreamsSetupPackage.DBLinkStatus;
import oracle.sysman.vbo.vbol.stream.VbolStreamsSetupPackage.SetupOperationsNeeded;
import oracle.sysman.vbo.vbol.stream.VbolStreamsSetupPackage.SetupOperationsNeededHelper;
import oracle.sysman.vbo.vbol.stream.VbolStreamsSetupPackage.UserType;
import oracle.sysman.vbo.vbol.stream.VbolStreamsSetupPackage.shortSeqHelper;
import oracle.sysman.vbo.vbol.stream.VbolStreamsSetupPackage.stringSeqHelper;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbLostConnectionExceptionHelper;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLExceptionHelper;

import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.StringHolder;
import org.omg.CORBA.TRANSIENT;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

// Stubbed object implementation of VbolStreamsSetup
public class _st_VbolStreamsSetup extends _st_VboDBObject
    implements VbolStreamsSetup
{

    /**
     * Returns the boolean from the reply. connectInfo is written first and then userType, which
     * goes as its integer value(). The server reads the arguments in this order, so the two writes
     * must not be swapped. A null userType throws NullPointerException at value() before _invoke
     * is reached, so nothing is sent for that attempt.
     */
    public boolean canConnect(String connectInfo, UserType userType)
        throws VdbSQLException, VdbLostConnectionException
    {
        // The starting false only satisfies definite assignment. The loop is left only by the
        // break after a successful read or by a thrown exception, so the value returned always
        // comes from a reply.
        boolean _rc = false;
        // Retry loop. Its only exits are the break and any exception other than TRANSIENT, so a
        // peer that keeps answering TRANSIENT keeps this thread here.
        do
        {
            // A new request is built on every pass, so each retry writes both arguments again
            // instead of reusing the stream of the failed attempt.
            OutputStream _output = _request("canConnect", true);
            _output.write_wstring(connectInfo);
            // write_long sends a 32-bit IDL long, which holds the int returned by value() without
            // loss.
            _output.write_long(userType.value());
            // A new holder on each pass means an id set during a failed attempt cannot be seen by
            // the next one.
            StringHolder _id = new StringHolder();
            try {
                // The branches below treat a null _id after _invoke as a normal reply. A non-null
                // _id is read as the repository id of a user exception whose body follows in
                // _input.
                InputStream _input = _invoke(_output, _id);
                // Each id is compared with the id() of a helper. On a match, the exception is read
                // from the reply stream and thrown, and it leaves the method because the catch
                // handles only TRANSIENT. An id that matches no declared exception is thrown as
                // MARSHAL, an unchecked CORBA system exception, so it needs no throws clause.
                if( _id.value == null )
                    _rc = _input.read_boolean();
                else if( _id.value.equals(VdbSQLExceptionHelper.id()) )
                    throw VdbSQLExceptionHelper.read(_input);
                else if( _id.value.equals(VdbLostConnectionExceptionHelper.id()) )
                    throw VdbLostConnectionExceptionHelper.read(_input);
                else throw new MARSHAL("Unexpected User Exception: " + _id.value);
                // Reached only when _id was null, because every other branch above throws.
                break;
            } catch(TRANSIENT _ex) {
                // TRANSIENT is the only exception retried. Any other system exception from _invoke
                // or from the reads goes straight to the caller.
                continue;
            }
        } while(true);
        return _rc;
    }

    /**
     * Clears the stored DBA name and password for the given service name. No user exceptions are declared,
     * so only system exceptions other than TRANSIENT reach the caller.
     */
    public void clearDBAUserNamePasswd(String serviceName)
    {
        // The holder passed to _invoke is null, so this call inspects no exception id and reads
        // nothing back from the reply.
        do
        {
            OutputStream _output = _request("clearDBAUserNamePasswd", true);
            _output.write_wstring(serviceName);
            try {
                // The returned stream is discarded, because the operation has no result.
                _invoke(_output, null);
            } catch(TRANSIENT _ex) {
                continue;
            }
            // The break follows the try, so it runs only when _invoke returned normally. A
            // TRANSIENT skips it through continue.
            break;
        } while(true);
    }

    /**
     * Asks the server to create the database link as the Streams administrator of the given
     * service. Retries on TRANSIENT resend the same request, so the server may see it more than once.
     */
    public void createDBLink(String serviceName)
        throws VdbSQLException, VdbLostConnectionException
    {
        do
        {
            // The same service name is written again on each retry, because the request is rebuilt
            // inside the loop.
            OutputStream _output = _request("createDBLink", true);
            _output.write_wstring(serviceName);
            StringHolder _id = new StringHolder();
            try {
                InputStream _input = _invoke(_output, _id);
                // The empty block marks the normal reply. With no result to read, control falls
                // through to the break after the try.
                if( _id.value == null ) {}
                else if( _id.value.equals(VdbSQLExceptionHelper.id()) )
                    throw VdbSQLExceptionHelper.read(_input);
                else if( _id.value.equals(VdbLostConnectionExceptionHelper.id()) )
                    throw VdbLostConnectionExceptionHelper.read(_input);
                else throw new MARSHAL("Unexpected User Exception: " + _id.value);
            } catch(TRANSIENT _ex) {
                continue;
            }
            // The break follows the try because there is no result, and a thrown mapped exception
            // never reaches it.
            break;
        } while(true);
    }

    /**
     * Asks the server to create the LogMiner tablespace at the given service. It follows the same retry and exception mapping
     * as createDBLink.
     */
    public void createLogMinerTS(String serviceName)
        throws VdbSQLException, VdbLostConnectionException
    {
        do
        {
            // Each pass starts a new createLogMinerTS request. A TRANSIENT therefore means a
            // second complete send of the service name.
            OutputStream _output = _request("createLogMinerTS", true);
            _output.write_wstring(serviceName);
            StringHolder _id = new StringHolder();
            try {
                InputStream _input = _invoke(_output, _id);
                if( _id.value == null ) {}
                else if( _id.value.equals(VdbSQLExceptionHelper.id()) )
                    throw VdbSQLExceptionHelper.read(_input);
                else if( _id.value.equals(VdbLostConnectionExceptionHelper.id()) )
                    throw VdbLostConnectionExceptionHelper.read(_input);
                else throw new MARSHAL("Unexpected User Exception: " + _id.value);
            } catch(TRANSIENT _ex) {
                continue;
            }
            break;
        } while(true);
    }

    /**
     * Asks the server to create the Streams administrator at the given service.
     */
    public void createStreamsAdmin(String serviceName)
        throws VdbSQLException, VdbLostConnectionException
    {
        do
        {
            // As with the other create operations, a TRANSIENT leads to the same request being
            // sent again. If the first attempt reached the server, the operation can be asked for
            // twice.
            OutputStream _output = _request("createStreamsAdmin", true);
            _output.write_wstring(serviceName);
            StringHolder _id = new StringHolder();
            try {
                InputStream _input = _invoke(_output, _id);
                // The normal reply carries no result. Only the SQL and lost-connection ids are
                // mapped, and any other id, including VboInsufficientInitException, surfaces as
                // MARSHAL.
                if( _id.value == null ) {}
                else if( _id.value.equals(VdbSQLExceptionHelper.id()) )
                    throw VdbSQLExceptionHelper.read(_input);
                else if( _id.value.equals(VdbLostConnectionExceptionHelper.id()) )
                    throw VdbLostConnectionExceptionHelper.read(_input);
                else throw new MARSHAL("Unexpected User Exception: " + _id.value);
            } catch(TRANSIENT _ex) {
                continue;
            }
            break;
        } while(true);
    }

    /**
     * The service name is passed through as text, and this stub does not check it.
     */
    public void defineAppliedObjects(String serviceName)
        throws VdbSQLException, VdbLostConnectionException
    {
        do
        {
            // Only the operation name differs between this method, defineCapturedObjects and
            // definePropagatingObjects. The argument, the two mapped exception ids and the retry
            // are the same.
            OutputStream _output = _request("defineAppliedObjects", true);
            _output.write_wstring(serviceName);
            StringHolder _id = new StringHolder();
            try {
                InputStream _input = _invoke(_output, _id);
                // A null id is success with nothing to read. Control goes on to the break after
                // the try.
                if( _id.value == null ) {}
                else if( _id.value.equals(VdbSQLExceptionHelper.id()) )
                    throw VdbSQLExceptionHelper.read(_input);
                else if( _id.value.equals(VdbLostConnectionExceptionHelper.id()) )
                    throw VdbLostConnectionExceptionHelper.read(_input);
                else throw new MARSHAL("Unexpected User Exception: " + _id.value);
            } catch(TRANSIENT _ex) {
                continue;
            }
            break;
        } while(true);
    }

    /**
     * The service name is passed through unchanged, as in defineAppliedObjects.
     */
    public void defineCapturedObjects(String serviceName)
        throws VdbSQLException, VdbLostConnectionException
    {
        do
        {
            // The operation name string is the only thing that tells the server which define
            // operation to run, so it must match the remote operation name exactly.
            OutputStream _output = _request("defineCapturedObjects", true);
            _output.write_wstring(serviceName);
            StringHolder _id = new StringHolder();
            try {
                InputStream _input = _invoke(_output, _id);
                // Only the two database exceptions are mapped. Any other id reported by the server
                // becomes MARSHAL.
                if( _id.value == null ) {}
                else if( _id.value.equals(VdbSQLExceptionHelper.id()) )
                    throw VdbSQLExceptionHelper.read(_input);
                else if( _id.value.equals(VdbLostConnectionExceptionHelper.id()) )
                    throw VdbLostConnectionExceptionHelper.read(_input);
                else throw new MARSHAL("Unexpected User Exception: " + _id.value);
            } catch(TRANSIENT _ex) {
                continue;
            }
            break;
        } while(true);
    }

    /**
     * The service name is passed through unchanged, as in defineAppliedObjects.
     */
    public void definePropagatingObjects(String serviceName)
        throws VdbSQLException, VdbLostConnectionException
    {
        do
        {
            // The request is rebuilt inside the loop, so a retry resends serviceName unchanged.
            OutputStream _output = _request("definePropagatingObjects", true);
            _output.write_wstring(serviceName);
            StringHolder _id = new StringHolder();
            try {
                InputStream _input = _invoke(_output, _id);
                // An id for VboInsufficientInitException, or for any other exception not declared
                // here, is not mapped and surfaces as MARSHAL.
                if( _id.value == null ) {}
                else if( _id.value.equals(VdbSQLExceptionHelper.id()) )
                    throw VdbSQLExceptionHelper.read(_input);
                else if( _id.value.equals(VdbLostConnectionExceptionHelper.id()) )
                    throw VdbLostConnectionExceptionHelper.read(_input);
                else throw new MARSHAL("Unexpected User Exception: " + _id.value);
            } catch(TRANSIENT _ex) {
                continue;
            }
            break;
        } while(true);
    }

    /**
     * Asks the server to drop the database link at the given service. A resend after TRANSIENT may reach a
     * server that already dropped the link.
     */
    public void dropDBLink(String serviceName)
        throws VdbSQLException, VdbLostConnectionException
    {
        do
        {
            // The request is named dropDBLink. The argument and exception handling match
            // createDBLink.
            OutputStream _output = _request("dropDBLink", true);
            _output.write_wstring(serviceName);
            StringHolder _id = new StringHolder();
            try {
                InputStream _input = _invoke(_output, _id);
                // A normal reply has no body to read, so nothing is taken from _input on success.
                if( _id.value == null ) {}
                else if( _id.value.equals(VdbSQLExceptionHelper.id()) )
                    throw VdbSQLExceptionHelper.read(_input);
                else if( _id.value.equals(VdbLostConnectionExceptionHelper.id()) )
                    throw VdbLostConnectionExceptionHelper.read(_input);
                else throw new MARSHAL("Unexpected User Exception: " + _id.value);
            } catch(TRANSIENT _ex) {
                continue;
            }
            break;
        } while(true);
    }

    /**
     * Sends no arguments and returns the wide string in the reply. No user exceptions are
     * declared, so the holder is null and the reply is read directly.
     */
    public String getCurrentDatabaseServiceName()
    {
        String _rc = null;
        do
        {
            // Only the operation name goes out, because the method has no parameters to write.
            OutputStream _output = _request("getCurrentDatabaseServiceName", true);
            try {
                // With a null holder there is no id to check, and the result is read as soon as
                // _invoke returns.
                InputStream _input = _invoke(_output, null);
                _rc = _input.read_wstring();
                // The break is inside the try, so it runs only after read_wstring succeeds. A
                // TRANSIENT thrown by either _invoke or the read leads to a retry.
                break;
            } catch(TRANSIENT _ex) {
                continue;
            }
        } while(true);
        return _rc;
    }

    /**
     * Has the same shape as getCurrentDatabaseServiceName and differs only in the operation name.
     * It caches nothing, so each call asks the server again.
     */
    public String getCurrentUser()
    {
        String _rc = null;
        do
        {
            OutputStream _output = _request("getCurrentUser", true);
            try {
                // The reply is taken as the result without any exception id check, because no
                // holder was passed.
                InputStream _input = _invoke(_output, null);
                _rc = _input.read_wstring();
                break;
            } catch(TRANSIENT _ex) {
                continue;
            }
        } while(true);
        return _rc;
    }

    /**
     * Returns the DBLink struct decoded by DBLinkHelper. VboInsufficientInitException is the only
     * user exception mapped, so a SQL or lost-connection id from the server becomes MARSHAL here.
     */
    public DBLink getDBLink(String serviceName)
        throws VboInsufficientInitException
    {
        DBLink _rc = null;
        do
        {
            OutputStream _output = _request("getDBLink", true);
            // serviceName is the only argument and is written as a wide string.
            _output.write_wstring(serviceName);
            StringHolder _id = new StringHolder();
            try {
                InputStream _input = _invoke(_output, _id);
                // On a normal reply, DBLinkHelper reads the whole struct from the stream, field by
                // field in its own order.
                if( _id.value == null )
                    _rc = DBLinkHelper.read(_input);
                else if( _id.value.equals(VboInsufficientInitExceptionHelper.id()) )
                    throw VboInsufficientInitExceptionHelper.read(_input);
                else throw new MARSHAL("Unexpected User Exception: " + _id.value);
                break;
            } catch(TRANSIENT _ex) {
                continue;
            }
        } while(true);
        return _rc;
    }

    /**
     * Takes no arguments. The reply carries the status as an integer, which from_int converts to a
     * DBLinkStatus value.
     */
    public DBLinkStatus getDBLinkStatus()
        throws VdbSQLException, VdbLostConnectionException
    {
        DBLinkStatus _rc = null;
        do
        {
            OutputStream _output = _request("getDBLinkStatus", true);
            StringHolder _id = new StringHolder();
            try {
                InputStream _input = _invoke(_output, _id);
                // The status is read with read_long, so the server must send it as an IDL long for
                // from_int to receive the right integer.
                if( _id.value == null )
                    _rc = DBLinkStatus.from_int(_input.read_long());
                else if( _id.value.equals(VdbSQLExceptionHelper.id()) )
                    throw VdbSQLExceptionHelper.read(_input);
                else if( _id.value.equals(VdbLostConnectionExceptionHelper.id()) )
                    throw VdbLostConnectionExceptionHelper.read(_input);
                else throw new MARSHAL("Unexpected User Exception: " + _id.value);
                break;
            } catch(TRANSIENT _ex) {
                continue;
            }
        } while(true);
        return _rc;
    }

    /**
     * Returns the wide string from the reply and maps the SQL and lost-connection ids as
     * canConnect does.
     */
    public String getDestinationDatabaseBanner()
        throws VdbSQLException, VdbLostConnectionException
    {
        String _rc = null;
        do
        {
            OutputStream _output = _request("getDestinationDatabaseBanner", true);
            StringHolder _id = new StringHolder();
            try {
                InputStream _input = _invoke(_output, _id);
                // The result is read only when no exception id came back. Otherwise the stream
                // holds the exception body instead.
                if( _id.value == null )
                    _rc = _input.read_wstring();
                else if( _id.value.equals(VdbSQLExceptionHelper.id()) )
                    throw VdbSQLExceptionHelper.read(_input);
                else if( _id.value.equals(VdbLostConnectionExceptionHelper.id()) )
                    throw VdbLostConnectionExceptionHelper.read(_input);
                else throw new MARSHAL("Unexpected User Exception: " + _id.value);
                break;
            } catch(TRANSIENT _ex) {
                continue;
            }
        } while(true);
        return _rc;
    }

    /**
     * Reads back a wide string. This class caches nothing, so every call is a round trip,
     * including one right after setDestinationDatabaseServiceName.
     */
    public String getDestinationDatabaseServiceName()
        throws VboInsufficientInitException
    {
        String _rc = null;
        do
        {
            OutputStream _output = _request("getDestinationDatabaseServiceName", true);
            StringHolder _id = new StringHolder();
            try {
                InputStream _input = _invoke(_output, _id);
                // VboInsufficientInitException is the only mapped exception. Every other non-null
                // id becomes MARSHAL.
                if( _id.value == null )
                    _rc = _input.read_wstring();
                else if( _id.value.equals(VboInsufficientInitExceptionHelper.id()) )
                    throw VboInsufficientInitExceptionHelper.read(_input);
                else throw new MARSHAL("Unexpected User Exception: " + _id.value);
                break;
            } catch(TRANSIENT _ex) {
                continue;
            }
        } while(true);
        return _rc;
    }

    /**
     * Returns the string sequence decoded by stringSeqHelper. No user exceptions are declared, so
     * the holder is null.
     */
    public String[] getExportCredentials()
    {
        String _rc[] = null;
        do
        {
            OutputStream _output = _request("getExportCredentials", true);
            try {
                InputStream _input = _invoke(_output, null);
                // stringSeqHelper reads the length of the sequence and then its elements. The
                // array returned is the one decoded from this call's reply.
                _rc = stringSeqHelper.read(_input);
                break;
            } catch(TRANSIENT _ex) {
                continue;
            }
        } while(true);
        return _rc;
    }

    /**
     * Returns a single wide string. VboInsufficientInitException is the only declared user
     * exception.
     */
    public String getExportImportCommands()
        throws VboInsufficientInitException
    {
        String _rc = null;
        do
        {
            OutputStream _output = _request("getExportImportCommands", true);
            StringHolder _id = new StringHolder();
            try {
                InputStream _input = _invoke(_output, _id);
                // A null id means the body is the wide string result. A non-null id means the body
                // is an exception.
                if( _id.value == null )
                    _rc = _input.read_wstring();
                else if( _id.value.equals(VboInsufficientInitExceptionHelper.id()) )
                    throw VboInsufficientInitExceptionHelper.read(_input);
                else throw new MARSHAL("Unexpected User Exception: " + _id.value);
                break;
            } catch(TRANSIENT _ex) {
                continue;
            }
        } while(true);
        return _rc;
    }

    /**
     * Returns the string sequence decoded from this call's reply. VboInsufficientInitException is
     * the only mapped user exception.
     */
    public String[] getExportInputFileData()
        throws VboInsufficientInitException
    {
        String _rc[] = null;
        do
        {
            OutputStream _output = _request("getExportInputFileData", true);
            StringHolder _id = new StringHolder();
            try {
                InputStream _input = _invoke(_output, _id);
                // The decode runs only on a normal reply. A retry after TRANSIENT decodes from the
                // new reply, not from a partial one.
                if( _id.value == null )
                    _rc = stringSeqHelper.read(_input);
                else if( _id.value.equals(VboInsufficientInitExceptionHelper.id()) )
                    throw VboInsufficientInitExceptionHelper.read(_input);
                else throw new MARSHAL("Unexpected User Exception: " + _id.value);
                break;
            } catch(TRANSIENT _ex) {
                continue;
            }
        } while(true);
        return _rc;
    }

    /**
     * Has the same shape as getExportImportCommands. The reply is one wide string, and
     * VboInsufficientInitException is the only mapped exception.
     */
    public String getExportParameters()
        throws VboInsufficientInitException
    {
        String _rc = null;
        do
        {
            OutputStream _output = _request("getExportParameters", true);
            StringHolder _id = new StringHolder();
            try {
                InputStream _input = _invoke(_output, _id);
                if( _id.value == null )
                    _rc = _input.read_wstring();
                else if( _id.value.equals(VboInsufficientInitExceptionHelper.id()) )
                    throw VboInsufficientInitExceptionHelper.read(_input);
                else throw new MARSHAL("Unexpected User Exception: " + _id.value);
                break;
            } catch(TRANSIENT _ex) {
                continue;
            }
        } while(true);
        return _rc;
    }

    /**
     * Three user exceptions are mapped. The reply id is compared with each helper's id in turn,
     * and the matching exception is read from the stream and thrown.
     */
    public String[] getExportTCLScripts()
        throws VboInsufficientInitException, VboValidateException, VboInitFailureException
    {
        String _rc[] = null;
        do
        {
            OutputStream _output = _request("getExportTCLScripts", true);
            StringHolder _id = new StringHolder();
            try {
                InputStream _input = _invoke(_output, _id);
                // Any id outside the three tested below becomes MARSHAL, including the SQL and
                // lost-connection ids that other operations map.
                if( _id.value == null )
                    _rc = stringSeqHelper.read(_input);
                else if( _id.value.equals(VboInsufficientInitExceptionHelper.id()) )
                    throw VboInsufficientInitExceptionHelper.read(_input);
                else if( _id.value.equals(VboValidateExceptionHelper.id()) )
                    throw VboValidateExceptionHelper.read(_input);
                else if( _id.value.equals(VboInitFailureExceptionHelper.id()) )
                    throw VboInitFailureExceptionHelper.read(_input);
                else throw new MARSHAL("Unexpected User Exception: " + _id.value);
                break;
            } catch(TRANSIENT _ex) {
                continue;
            }
        } while(true);
        return _rc;
    }

    /**
     * Unlike getExportCredentials, this method declares the SQL and lost-connection exceptions. It
     * therefore passes a holder and checks the reply id before reading the sequence.
     */
    public String[] getImportCredentials()
        throws VdbSQLException, VdbLostConnectionException
    {
        String _rc[] = null;
        do
        {
            OutputStream _output = _request("getImportCredentials", true);
            StringHolder _id = new StringHolder();
            try {
                InputStream _input = _invoke(_output, _id);
                // The sequence is read only after confirming that no exception id came back.
                if( _id.value == null )
                    _rc = stringSeqHelper.read(_input);
                else if( _id.value.equals(VdbSQLExceptionHelper.id()) )
                    throw VdbSQLExceptionHelper.read(_input);
                else if( _id.value.equals(VdbLostConnectionExceptionHelper.id()) )
                    throw VdbLostConnectionExceptionHelper.read(_input);
                else throw new MARSHAL("Unexpected User Exception: " + _id.value);
                break;
            } catch(TRANSIENT _ex) {
                continue;
            }
        } while(true);
        return _rc;
    }

    /**
     * Returns the decoded string sequence. VboInsufficientInitException is the only mapped
     * exception, as in getExportInputFileData.
     */
    public String[] getImportInputFileData()
        throws VboInsufficientInitException
    {
        String _rc[] = null;
        do
        {
            OutputStream _output = _request("getImportInputFileData", true);
            StringHolder _id = new StringHolder();
            try {
                InputStream _input = _invoke(_output, _id);
                if( _id.value == null )
                    _rc = stringSeqHelper.read(_input);
                else if( _id.value.equals(VboInsufficientInitExceptionHelper.id()) )
                    throw VboInsufficientInitExceptionHelper.read(_input);
                else throw new MARSHAL("Unexpected User Exception: " + _id.value);
                break;
            } catch(TRANSIENT _ex) {
                continue;
            }
        } while(true);
        return _rc;
    }

    /**
     * Returns one wide string. Its exception mapping is the same as getExportParameters.
     */
    public String getImportParameters()
        throws VboInsufficientInitException
    {
        String _rc = null;
        do
        {
            OutputStream _output = _request("getImportParameters", true);
            StringHolder _id = new StringHolder();
            try {
                InputStream _input = _invoke(_output, _id);
                if( _id.value == null )
                    _rc = _input.read_wstring();
                else if( _id.value.equals(VboInsufficientInitExceptionHelper.id()) )
                    throw VboInsufficientInitExceptionHelper.read(_input);
                else throw new MARSHAL("Unexpected User Exception: " + _id.value);
                break;
            } catch(TRANSIENT _ex) {
                continue;
            }
        } while(true);
        return _rc;
    }

    /**
     * Mirrors getExportTCLScripts with the import operation name. It maps the same three
     * exceptions in the same order.
     */
    public String[] getImportTCLScripts()
        throws VboInsufficientInitException, VboValidateException, VboInitFailureException
    {
        String _rc[] = null;
        do
        {
            OutputStream _output = _request("getImportTCLScripts", true);
            StringHolder _id = new StringHolder();
            try {
                InputStream _input = _invoke(_output, _id);
                // A normal reply is decoded as a string sequence. Each of the three known ids is
                // thrown as its own exception type.
                if( _id.value == null )
                    _rc = stringSeqHelper.read(_input);
                else if( _id.value.equals(VboInsufficientInitExceptionHelper.id()) )
                    throw VboInsufficientInitExceptionHelper.read(_input);
                else if( _id.value.equals(VboValidateExceptionHelper.id()) )
                    throw VboValidateExceptionHelper.read(_input);
                else if( _id.value.equals(VboInitFailureExceptionHelper.id()) )
                    throw VboInitFailureExceptionHelper.read(_input);
                else throw new MARSHAL("Unexpected User Exception: " + _id.value);
                break;
            } catch(TRANSIENT _ex) {
                continue;
            }
        } while(true);
        return _rc;
    }

    /**
     * Returns the wide string in the reply. VboInsufficientInitException is the only mapped
     * exception.
     */
    public String getJobName()
        throws VboInsufficientInitException
    {
        String _rc = null;
        do
        {
            OutputStream _output = _request("getJobName", true);
            StringHolder _id = new StringHolder();
            try {
                InputStream _input = _invoke(_output, _id);
                // No arguments are written, so the reply is the only data exchanged besides the
                // operation name.
                if( _id.value == null )
                    _rc = _input.read_wstring();
                else if( _id.value.equals(VboInsufficientInitExceptionHelper.id()) )
                    throw VboInsufficientInitExceptionHelper.read(_input);
                else throw new MARSHAL("Unexpected User Exception: " + _id.value);
                break;
            } catch(TRANSIENT _ex) {
                continue;
            }
        } while(true);
        return _rc;
    }

    /**
     * The service name is sent as a wide string, and the result struct is decoded by
     * SetupOperationsNeededHelper.
     */
    public SetupOperationsNeeded getSetupOperationsNeeded(String serviceName)
        throws VboInsufficientInitException
    {
        SetupOperationsNeeded _rc = null;
        do
        {
            OutputStream _output = _request("getSetupOperationsNeeded", true);
            _output.write_wstring(serviceName);
            StringHolder _id = new StringHolder();
            try {
                InputStream _input = _invoke(_output, _id);
                // The struct is decoded only on a normal reply. Its layout on the stream is fixed
                // by SetupOperationsNeededHelper.
                if( _id.value == null )
                    _rc = SetupOperationsNeededHelper.read(_input);
                else if( _id.value.equals(VboInsufficientInitExceptionHelper.id()) )
                    throw VboInsufficientInitExceptionHelper.read(_input);
                else throw new MARSHAL("Unexpected User Exception: " + _id.value);
                break;
            } catch(TRANSIENT _ex) {
                continue;
            }
        } while(true);
        return _rc;
    }

    /**
     * Returns the reply's wide string. VboInsufficientInitException is the only mapped exception.
     */
    public String getSetupSQLs()
        throws VboInsufficientInitException
    {
        String _rc = null;
        do
        {
            OutputStream _output = _request("getSetupSQLs", true);
            StringHolder _id = new StringHolder();
            try {
                InputStream _input = _invoke(_output, _id);
                // The result is one string, however much text it holds, and the caller gets it as
                // the server sent it.
                if( _id.value == null )
                    _rc = _input.read_wstring();
                else if( _id.value.equals(VboInsufficientInitExceptionHelper.id()) )
                    throw VboInsufficientInitExceptionHelper.read(_input);
                else throw new MARSHAL("Unexpected User Exception: " + _id.value);
                break;
            } catch(TRANSIENT _ex) {
                continue;
            }
        } while(true);
        return _rc;
    }

    /**
     * Has the same shape as getSetupSQLs and differs only in the operation name.
     */
    public String getStartupSQLs()
        throws VboInsufficientInitException
    {
        String _rc = null;
        do
        {
            OutputStream _output = _request("getStartupSQLs", true);
            StringHolder _id = new StringHolder();
            try {
                InputStream _input = _invoke(_output, _id);
                if( _id.value == null )
                    _rc = _input.read_wstring();
                else if( _id.value.equals(VboInsufficientInitExceptionHelper.id()) )
                    throw VboInsufficientInitExceptionHelper.read(_input);
                else throw new MARSHAL("Unexpected User Exception: " + _id.value);
                break;
            } catch(TRANSIENT _ex) {
                continue;
            }
        } while(true);
        return _rc;
    }

    /**
     * The only operation here that maps both database exceptions and VboInsufficientInitException.
     * The reply id is tested against all three before the fallback to MARSHAL.
     */
    public String getSummaryInfo()
        throws VdbSQLException, VdbLostConnectionException, VboInsufficientInitException
    {
        String _rc = null;
        do
        {
            OutputStream _output = _request("getSummaryInfo", true);
            StringHolder _id = new StringHolder();
            try {
                InputStream _input = _invoke(_output, _id);
                // A null id is the only case that reads the string result.
                if( _id.value == null )
                    _rc = _input.read_wstring();
                else if( _id.value.equals(VdbSQLExceptionHelper.id()) )
                    throw VdbSQLExceptionHelper.read(_input);
                else if( _id.value.equals(VdbLostConnectionExceptionHelper.id()) )
                    throw VdbLostConnectionExceptionHelper.read(_input);
                else if( _id.value.equals(VboInsufficientInitExceptionHelper.id()) )
                    throw VboInsufficientInitExceptionHelper.read(_input);
                else throw new MARSHAL("Unexpected User Exception: " + _id.value);
                break;
            } catch(TRANSIENT _ex) {
                continue;
            }
        } while(true);
        return _rc;
    }

    /**
     * Asks the server to grant the Streams administrator privileges at the given service.
     */
    public void grantPrivileges(String serviceName)
        throws VdbSQLException, VdbLostConnectionException
    {
        do
        {
            // The same request is sent again after TRANSIENT. If the first attempt reached the
            // server, the grant may be requested twice.
            OutputStream _output = _request("grantPrivileges", true);
            _output.write_wstring(serviceName);
            StringHolder _id = new StringHolder();
            try {
                InputStream _input = _invoke(_output, _id);
                // A normal reply has no body. Only the two database exceptions are mapped.
                if( _id.value == null ) {}
                else if( _id.value.equals(VdbSQLExceptionHelper.id()) )
                    throw VdbSQLExceptionHelper.read(_input);
                else if( _id.value.equals(VdbLostConnectionExceptionHelper.id()) )
                    throw VdbLostConnectionExceptionHelper.read(_input);
                else throw new MARSHAL("Unexpected User Exception: " + _id.value);
            } catch(TRANSIENT _ex) {
                continue;
            }
            break;
        } while(true);
    }

    /**
     * Takes no arguments and returns nothing. VboInitFailureException is the only exception mapped
     * from the reply id.
     */
    public void initializeGeneral()
        throws VboInitFailureException
    {
        do
        {
            OutputStream _output = _request("initializeGeneral", true);
            StringHolder _id = new StringHolder();
            try {
                InputStream _input = _invoke(_output, _id);
                // A normal reply has nothing to read. Any id other than VboInitFailureException
                // becomes MARSHAL.
                if( _id.value == null ) {}
                else if( _id.value.equals(VboInitFailureExceptionHelper.id()) )
                    throw VboInitFailureExceptionHelper.read(_input);
                else throw new MARSHAL("Unexpected User Exception: " + _id.value);
            } catch(TRANSIENT _ex) {
                continue;
            }
            break;
        } while(true);
    }

    /**
     * Writes no arguments after _request. It maps the SQL and lost-connection ids like the
     * service-name operations.
     */
    public void instantiateDestDB()
        throws VdbSQLException, VdbLostConnectionException
    {
        do
        {
            OutputStream _output = _request("instantiateDestDB", true);
            StringHolder _id = new StringHolder();
            try {
                InputStream _input = _invoke(_output, _id);
                // Success carries no body, so control goes on to the break after the try.
                if( _id.value == null ) {}
                else if( _id.value.equals(VdbSQLExceptionHelper.id()) )
                    throw VdbSQLExceptionHelper.read(_input);
                else if( _id.value.equals(VdbLostConnectionExceptionHelper.id()) )
                    throw VdbLostConnectionExceptionHelper.read(_input);
                else throw new MARSHAL("Unexpected User Exception: " + _id.value);
            } catch(TRANSIENT _ex) {
                continue;
            }
            break;
        } while(true);
    }

    /**
     * Returns the boolean in the reply. It maps the SQL and lost-connection ids as canConnect
     * does.
     */
    public boolean isLogMinerTSSet()
        throws VdbSQLException, VdbLostConnectionException
    {
        boolean _rc = false;
        do
        {
            OutputStream _output = _request("isLogMinerTSSet", true);
            StringHolder _id = new StringHolder();
            try {
                InputStream _input = _invoke(_output, _id);
                // The boolean is read only on a normal reply. Otherwise the stream holds an
                // exception body.
                if( _id.value == null )
                    _rc = _input.read_boolean();
                else if( _id.value.equals(VdbSQLExceptionHelper.id()) )
                    throw VdbSQLExceptionHelper.read(_input);
                else if( _id.value.equals(VdbLostConnectionExceptionHelper.id()) )
                    throw VdbLostConnectionExceptionHelper.read(_input);
                else throw new MARSHAL("Unexpected User Exception: " + _id.value);
                break;
            } catch(TRANSIENT _ex) {
                continue;
            }
        } while(true);
        return _rc;
    }

    /**
     * Has the same shape as isLogMinerTSSet and differs only in the operation name.
     */
    public boolean isSupplementalLoggingOn()
        throws VdbSQLException, VdbLostConnectionException
    {
        boolean _rc = false;
        do
        {
            OutputStream _output = _request("isSupplementalLoggingOn", true);
            StringHolder _id = new StringHolder();
            try {
                InputStream _input = _invoke(_output, _id);
                if( _id.value == null )
                    _rc = _input.read_boolean();
                else if( _id.value.equals(VdbSQLExceptionHelper.id()) )
                    throw VdbSQLExceptionHelper.read(_input);
                else if( _id.value.equals(VdbLostConnectionExceptionHelper.id()) )
                    throw VdbLostConnectionExceptionHelper.read(_input);
                else throw new MARSHAL("Unexpected User Exception: " + _id.value);
                break;
            } catch(TRANSIENT _ex) {
                continue;
            }
        } while(true);
        return _rc;
    }

    /**
     * Sends serviceName and then userName, in that order, and reads a boolean. No user exceptions
     * are declared, so the holder is null and the reply is not checked for an id.
     */
    public boolean isTrueStreamsAdmin(String serviceName, String userName)
    {
        boolean _rc = false;
        do
        {
            OutputStream _output = _request("isTrueStreamsAdmin", true);
            _output.write_wstring(serviceName);
            _output.write_wstring(userName);
            try {
                InputStream _input = _invoke(_output, null);
                // The boolean is read as soon as _invoke returns, because no holder was passed.
                _rc = _input.read_boolean();
                break;
            } catch(TRANSIENT _ex) {
                continue;
            }
        } while(true);
        return _rc;
    }

    /**
     * Sends only the operation name and ignores the reply. No user exceptions are declared.
     */
    public void releaseAllSessions()
    {
        do
        {
            OutputStream _output = _request("releaseAllSessions", true);
            try {
                _invoke(_output, null);
            } catch(TRANSIENT _ex) {
                continue;
            }
            break;
        } while(true);
    }

    /**
     * connectInfo and userType are written as in canConnect. A null userType fails with
     * NullPointerException at value().
     */
    public void releaseSession(String connectInfo, UserType userType)
    {
        do
        {
            OutputStream _output = _request("releaseSession", true);
            _output.write_wstring(connectInfo);
            _output.write_long(userType.value());
            try {
                // The reply is ignored and no holder is passed, so no exception id is checked.
                _invoke(_output, null);
            } catch(TRANSIENT _ex) {
                continue;
            }
            break;
        } while(true);
    }

    /**
     * The flag is sent as an IDL boolean. VboInsufficientInitException is the only mapped
     * exception.
     */
    public void setCopyDefinition(boolean copyDef)
        throws VboInsufficientInitException
    {
        do
        {
            OutputStream _output = _request("setCopyDefinition", true);
            _output.write_boolean(copyDef);
            StringHolder _id = new StringHolder();
            try {
                InputStream _input = _invoke(_output, _id);
                // A normal reply has no body. Any other id is thrown as MARSHAL.
                if( _id.value == null ) {}
                else if( _id.value.equals(VboInsufficientInitExceptionHelper.id()) )
                    throw VboInsufficientInitExceptionHelper.read(_input);
                else throw new MARSHAL("Unexpected User Exception: " + _id.value);
            } catch(TRANSIENT _ex) {
                continue;
            }
            break;
        } while(true);
    }

    /**
     * Has the same shape as setCopyDefinition and differs in the operation name and the flag it
     * sends.
     */
    public void setCopyExistingData(boolean copyData)
        throws VboInsufficientInitException
    {
        do
        {
            OutputStream _output = _request("setCopyExistingData", true);
            _output.write_boolean(copyData);
            StringHolder _id = new StringHolder();
            try {
                InputStream _input = _invoke(_output, _id);
                if( _id.value == null ) {}
                else if( _id.value.equals(VboInsufficientInitExceptionHelper.id()) )
                    throw VboInsufficientInitExceptionHelper.read(_input);
                else throw new MARSHAL("Unexpected User Exception: " + _id.value);
            } catch(TRANSIENT _ex) {
                continue;
            }
            break;
        } while(true);
    }

    /**
     * Writes the name as a wide string and ignores the reply. The holder is null, so no exception
     * id is checked.
     */
    public void setDestinationDatabaseServiceName(String serviceNameStr)
    {
        do
        {
            OutputStream _output = _request("setDestinationDatabaseServiceName", true);
            _output.write_wstring(serviceNameStr);
            try {
                _invoke(_output, null);
            } catch(TRANSIENT _ex) {
                continue;
            }
            break;
        } while(true);
    }

    /**
     * Sends the flag as an IDL boolean. With a null holder, no user exception is mapped.
     */
    public void setDropDBLink(boolean dropDBLink)
    {
        do
        {
            OutputStream _output = _request("setDropDBLink", true);
            _output.write_boolean(dropDBLink);
            try {
                _invoke(_output, null);
            } catch(TRANSIENT _ex) {
                continue;
            }
            break;
        } while(true);
    }

    /**
     * The service name is sent as given.
     */
    public void setLogMinerTS(String serviceName)
        throws VdbSQLException, VdbLostConnectionException
    {
        do
        {
            OutputStream _output = _request("setLogMinerTS", true);
            // The service name goes as a wide string. A retry writes it again into a new request.
            _output.write_wstring(serviceName);
            StringHolder _id = new StringHolder();
            try {
                InputStream _input = _invoke(_output, _id);
                if( _id.value == null ) {}
                else if( _id.value.equals(VdbSQLExceptionHelper.id()) )
                    throw VdbSQLExceptionHelper.read(_input);
                else if( _id.value.equals(VdbLostConnectionExceptionHelper.id()) )
                    throw VdbLostConnectionExceptionHelper.read(_input);
                else throw new MARSHAL("Unexpected User Exception: " + _id.value);
            } catch(TRANSIENT _ex) {
                continue;
            }
            break;
        } while(true);
    }

    /**
     * Writes connectInfo, the userType integer and passwd, in that order. A retry after TRANSIENT
     * writes the password again into the new request.
     */
    public void setPassword(String connectInfo, UserType userType, String passwd)
    {
        do
        {
            OutputStream _output = _request("setPassword", true);
            _output.write_wstring(connectInfo);
            _output.write_long(userType.value());
            _output.write_wstring(passwd);
            try {
                _invoke(_output, null);
            } catch(TRANSIENT _ex) {
                continue;
            }
            break;
        } while(true);
    }

    /**
     * names and types are written as two separate sequences, names first. Their lengths are not
     * compared here.
     */
    public void setSelectedObjectsNamesAndTypes(String names[], short types[])
        throws VboInsufficientInitException
    {
        do
        {
            OutputStream _output = _request("setSelectedObjectsNamesAndTypes", true);
            // Each helper writes its own length before its elements, so the server reads both
            // counts on its own.
            stringSeqHelper.write(_output, names);
            shortSeqHelper.write(_output, types);
            StringHolder _id = new StringHolder();
            try {
                InputStream _input = _invoke(_output, _id);
                // VboInsufficientInitException is the only mapped exception. A normal reply has
                // nothing to read.
                if( _id.value == null ) {}
                else if( _id.value.equals(VboInsufficientInitExceptionHelper.id()) )
                    throw VboInsufficientInitExceptionHelper.read(_input);
                else throw new MARSHAL("Unexpected User Exception: " + _id.value);
            } catch(TRANSIENT _ex) {
                continue;
            }
            break;
        } while(true);
    }

    /**
     * Sends serviceName and then tnsDesc as wide strings and ignores the reply. No user exceptions
     * are mapped.
     */
    public void setTnsDescriptor(String serviceName, String tnsDesc)
    {
        do
        {
            OutputStream _output = _request("setTnsDescriptor", true);
            _output.write_wstring(serviceName);
            _output.write_wstring(tnsDesc);
            try {
                _invoke(_output, null);
            } catch(TRANSIENT _ex) {
                continue;
            }
            break;
        } while(true);
    }

    /**
     * The argument order is connectInfo, the userType integer, then userName, the same layout as
     * setPassword.
     */
    public void setUserName(String connectInfo, UserType userType, String userName)
    {
        do
        {
            OutputStream _output = _request("setUserName", true);
            _output.write_wstring(connectInfo);
            _output.write_long(userType.value());
            _output.write_wstring(userName);
            try {
                _invoke(_output, null);
            } catch(TRANSIENT _ex) {
                continue;
            }
            break;
        } while(true);
    }

    /**
     * The service name is sent as given.
     */
    public void setupStreamsQueue(String serviceName)
        throws VdbSQLException, VdbLostConnectionException
    {
        do
        {
            OutputStream _output = _request("setupStreamsQueue", true);
            // The service name is written on every pass, because the request is rebuilt inside the
            // loop.
            _output.write_wstring(serviceName);
            StringHolder _id = new StringHolder();
            try {
                InputStream _input = _invoke(_output, _id);
                if( _id.value == null ) {}
                else if( _id.value.equals(VdbSQLExceptionHelper.id()) )
                    throw VdbSQLExceptionHelper.read(_input);
                else if( _id.value.equals(VdbLostConnectionExceptionHelper.id()) )
                    throw VdbLostConnectionExceptionHelper.read(_input);
                else throw new MARSHAL("Unexpected User Exception: " + _id.value);
            } catch(TRANSIENT _ex) {
                continue;
            }
            break;
        } while(true);
    }

    /**
     * Writes no arguments. It maps the SQL and lost-connection ids like instantiateDestDB.
     */
    public void startupStreams()
        throws VdbSQLException, VdbLostConnectionException
    {
        do
        {
            OutputStream _output = _request("startupStreams", true);
            StringHolder _id = new StringHolder();
            try {
                InputStream _input = _invoke(_output, _id);
                // A normal reply has no body. Control goes on to the break after the try.
                if( _id.value == null ) {}
                else if( _id.value.equals(VdbSQLExceptionHelper.id()) )
                    throw VdbSQLExceptionHelper.read(_input);
                else if( _id.value.equals(VdbLostConnectionExceptionHelper.id()) )
                    throw VdbLostConnectionExceptionHelper.read(_input);
                else throw new MARSHAL("Unexpected User Exception: " + _id.value);
            } catch(TRANSIENT _ex) {
                continue;
            }
            break;
        } while(true);
    }

    /**
     * The service name is sent as given.
     */
    public void switchLogFile(String serviceName)
        throws VdbSQLException, VdbLostConnectionException
    {
        do
        {
            OutputStream _output = _request("switchLogFile", true);
            // The only argument is the service name, written as a wide string.
            _output.write_wstring(serviceName);
            StringHolder _id = new StringHolder();
            try {
                InputStream _input = _invoke(_output, _id);
                if( _id.value == null ) {}
                else if( _id.value.equals(VdbSQLExceptionHelper.id()) )
                    throw VdbSQLExceptionHelper.read(_input);
                else if( _id.value.equals(VdbLostConnectionExceptionHelper.id()) )
                    throw VdbLostConnectionExceptionHelper.read(_input);
                else throw new MARSHAL("Unexpected User Exception: " + _id.value);
            } catch(TRANSIENT _ex) {
                continue;
            }
            break;
        } while(true);
    }

    /**
     * The service name is sent as given.
     */
    public void turnOnSupplementalLogging(String serviceName)
        throws VdbSQLException, VdbLostConnectionException
    {
        do
        {
            OutputStream _output = _request("turnOnSupplementalLogging", true);
            // A retry after TRANSIENT sends this request again, so the server may receive it more
            // than once.
            _output.write_wstring(serviceName);
            StringHolder _id = new StringHolder();
            try {
                InputStream _input = _invoke(_output, _id);
                if( _id.value == null ) {}
                else if( _id.value.equals(VdbSQLExceptionHelper.id()) )
                    throw VdbSQLExceptionHelper.read(_input);
                else if( _id.value.equals(VdbLostConnectionExceptionHelper.id()) )
                    throw VdbLostConnectionExceptionHelper.read(_input);
                else throw new MARSHAL("Unexpected User Exception: " + _id.value);
            } catch(TRANSIENT _ex) {
                continue;
            }
            break;
        } while(true);
    }

    // Type-specific CORBA::Object operations
    private static String[] __ids = {
        "IDL:oracle/sysman/vbo/vbol/stream/VbolStreamsSetup:1.0", 
        "IDL:oracle/sysman/vbo/VboDBObject:1.0", 
        "IDL:oracle/sysman/vbo/VboObject:1.0", 
        "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"};

    /**
     * Returns the static __ids array itself rather than a copy, so every instance and every caller
     * gets the same array object.
     */
    public String[] _ids()
    {
        return __ids;
    }

}
