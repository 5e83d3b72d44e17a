/*
 * Acts as the client-side proxy for a remote report-definition object: each of its remote methods
 * sends one CORBA request named after itself and blocks until the reply arrives. Every such method
 * follows the same path. It opens a request with _request and marshals any argument into the
 * output stream. It sends the request with _invoke and then checks the StringHolder, which _invoke
 * fills with the repository id of a user exception. A matching id becomes
 * VboInsufficientInitException, an unknown id becomes MARSHAL, and otherwise the typed result is
 * read from the reply. A TRANSIENT failure restarts the whole call, and __ids tells the ORB which
 * remote interfaces the proxy answers for.
 */
package oracle.sysman.vbo.report;

import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboInsufficientInitExceptionHelper;
import oracle.sysman.vbo._st_VboDBObject;
import oracle.sysman.vdn.VdnTarget;
import oracle.sysman.vdn.VdnTargetSeqHelper;

/**
 * Encapsulates the definition of a report.
 */
public class _st_VboReportDefn extends _st_VboDBObject
 implements VboReportDefn
{

    /**
     * Returns whether the info sources for this report are empty.
     */
    public boolean getAreInfoSourcesEmpty() throws VboInsufficientInitException
    {
        // The loop exists only for retrying. Control leaves it by a return or a thrown exception.
        // A caught TRANSIENT sends control back here to rebuild and resend the request, with no
        // limit on attempts and no pause between them.
        while(true) {
            // Stays null until _invoke returns a reply stream, and each pass of the loop obtains
            // its own stream.
            org.omg.CORBA.portable.InputStream _in = null;
            try {
                org.omg.CORBA.portable.OutputStream _out = null;
                // The operation name must match the remote interface exactly. Passing true tells
                // the ORB to wait for a reply, which is what lets the result or a user exception
                // be read back. This getter writes no arguments.
                _out = _request("getAreInfoSourcesEmpty", true);


                // Out parameter for _invoke: it stays null on a normal reply and receives the
                // repository id when the server answers with a user exception.
                org.omg.CORBA.StringHolder sh = new org.omg.CORBA.StringHolder();
                // Sends the request and blocks. CORBA system exceptions surface here as thrown
                // exceptions, while a user exception is reported only through sh.
                _in = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(_out,sh);
                // Must be checked before reading the result, because a reply carrying an exception
                // holds the exception body in _in instead of a boolean.
                if (sh.value != null) {
                    // The one user exception these methods declare is recognised by repository id.
                    // Its helper unmarshals the exception fields from the same reply stream.
                    if (sh.value.equals(VboInsufficientInitExceptionHelper.id())) {
						throw VboInsufficientInitExceptionHelper.read(_in);
					}
                    else {
                        // An id matching nothing declared cannot be rethrown as a checked
                        // exception, so it is wrapped in an unchecked MARSHAL whose message
                        // carries the unknown id.
                        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+sh.value);
                    }
                }
                boolean _result;
                // Reached only when sh stayed null, so the reply body holds exactly one CORBA
                // boolean.
                _result = _in.read_boolean();
                return _result;
            } catch (org.omg.CORBA.TRANSIENT _ex) {
            }
        }
    }

    /**
     * Returns the category under which this report definition is classified.
     */
    public java.lang.String getCategory() throws VboInsufficientInitException
    {
        // Same retry structure: a TRANSIENT failure re-enters here and resends "getCategory" from
        // scratch, repeating for as long as the failure persists.
        while(true) {
            org.omg.CORBA.portable.InputStream _in = null;
            try {
                org.omg.CORBA.portable.OutputStream _out = null;
                // No arguments are written, so the request goes straight from here to _invoke.
                _out = _request("getCategory", true);


                org.omg.CORBA.StringHolder sh = new org.omg.CORBA.StringHolder();
                // Blocks until the server replies; a system exception other than TRANSIENT escapes
                // the loop to the caller.
                _in = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(_out,sh);
                // A non-null id means the reply carries an exception rather than a category
                // string.
                if (sh.value != null) {
                    if (sh.value.equals(VboInsufficientInitExceptionHelper.id())) {
						throw VboInsufficientInitExceptionHelper.read(_in);
					}
                    else {
                        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+sh.value);
                    }
                }
                java.lang.String _result;
                // The category travels as a CORBA wide string and arrives as a Java String.
                _result = _in.read_wstring();
                return _result;
            } catch (org.omg.CORBA.TRANSIENT _ex) {
            }
        }
    }

    /**
     * Returns a human-readable description of the report definition.
     */
    public java.lang.String getDescription() throws VboInsufficientInitException
    {
        // Retries without limit on TRANSIENT; any other runtime exception from the request or
        // reply ends the loop and propagates.
        while(true) {
            org.omg.CORBA.portable.InputStream _in = null;
            try {
                org.omg.CORBA.portable.OutputStream _out = null;
                // Each pass builds a new request, because a request stream is not reused after a
                // failed _invoke.
                _out = _request("getDescription", true);


                org.omg.CORBA.StringHolder sh = new org.omg.CORBA.StringHolder();
                // A user exception from the server shows up in sh rather than as a thrown
                // exception.
                _in = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(_out,sh);
                if (sh.value != null) {
                    // Reading the exception consumes the reply body, so no result is read on this
                    // path.
                    if (sh.value.equals(VboInsufficientInitExceptionHelper.id())) {
						throw VboInsufficientInitExceptionHelper.read(_in);
					}
                    else {
                        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+sh.value);
                    }
                }
                java.lang.String _result;
                // The description is read as a wide string, the same encoding the matching setter
                // writes with write_wstring.
                _result = _in.read_wstring();
                return _result;
            } catch (org.omg.CORBA.TRANSIENT _ex) {
            }
        }
    }

    /**
     * Returns an array representing the elements on this report.
     */
    public oracle.sysman.vbo.report.ReportElement[] getElements() throws VboInsufficientInitException
    {
        // The loop only returns or throws; TRANSIENT is the one exception that sends it round
        // again.
        while(true) {
            org.omg.CORBA.portable.InputStream _in = null;
            try {
                org.omg.CORBA.portable.OutputStream _out = null;
                // The element list is requested with no arguments; the whole list comes back in
                // one reply.
                _out = _request("getElements", true);


                org.omg.CORBA.StringHolder sh = new org.omg.CORBA.StringHolder();
                // The array is not available until this call returns, so large element lists make
                // the caller wait for the full transfer.
                _in = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(_out,sh);
                if (sh.value != null) {
                    if (sh.value.equals(VboInsufficientInitExceptionHelper.id())) {
						throw VboInsufficientInitExceptionHelper.read(_in);
					}
                    else {
                        // Unknown exception ids are reported as MARSHAL, the same as in every
                        // other method here.
                        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+sh.value);
                    }
                }
                ReportElement[] _result;
                // The sequence helper reads the element count followed by each ReportElement.
                // getNumberOfElements is a separate round trip, so the two answers agree only if
                // nothing changed between the calls.
                _result = ReportElementListHelper.read(_in);
                return _result;
            } catch (org.omg.CORBA.TRANSIENT _ex) {
            }
        }
    }

    /**
     * Returns the folder of this report.
     */
    public java.lang.String getFolder() throws VboInsufficientInitException
    {
        // TRANSIENT restarts the request; the folder is fetched again from scratch on each
        // attempt.
        while(true) {
            org.omg.CORBA.portable.InputStream _in = null;
            try {
                org.omg.CORBA.portable.OutputStream _out = null;
                // Opens a reply-expecting request with no arguments.
                _out = _request("getFolder", true);


                org.omg.CORBA.StringHolder sh = new org.omg.CORBA.StringHolder();
                // Control returns here only after the server has answered or the ORB has thrown.
                _in = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(_out,sh);
                if (sh.value != null) {
                    if (sh.value.equals(VboInsufficientInitExceptionHelper.id())) {
						throw VboInsufficientInitExceptionHelper.read(_in);
					}
                    else {
                        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+sh.value);
                    }
                }
                java.lang.String _result;
                // The folder comes back as a wide string, in the same encoding setFolder sends.
                _result = _in.read_wstring();
                return _result;
            } catch (org.omg.CORBA.TRANSIENT _ex) {
            }
        }
    }

    /**
     * Returns an array of information sources used by this report.
     */
    public oracle.sysman.vdn.VdnTarget[] getInfoSources() throws VboInsufficientInitException
    {
        // Each retry after TRANSIENT resends the whole request and reads a complete new reply.
        while(true) {
            org.omg.CORBA.portable.InputStream _in = null;
            try {
                org.omg.CORBA.portable.OutputStream _out = null;
                // No arguments; the sources are returned whole in the reply.
                _out = _request("getInfoSources", true);


                org.omg.CORBA.StringHolder sh = new org.omg.CORBA.StringHolder();
                // A user exception is reported in sh; the array is read only if none was raised.
                _in = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(_out,sh);
                if (sh.value != null) {
                    if (sh.value.equals(VboInsufficientInitExceptionHelper.id())) {
						throw VboInsufficientInitExceptionHelper.read(_in);
					}
                    else {
                        // Any id other than VboInsufficientInitException's is surfaced as MARSHAL
                        // with that id in the message.
                        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+sh.value);
                    }
                }
                VdnTarget[] _result;
                // VdnTargetSeqHelper reads the sequence length and then each target.
                // getAreInfoSourcesEmpty is a separate remote call and is not derived here from
                // this array's length.
                _result = VdnTargetSeqHelper.read(_in);
                return _result;
            } catch (org.omg.CORBA.TRANSIENT _ex) {
            }
        }
    }

    /**
     * Returns true if this report definition is generic, or false otherwise.
     */
    public boolean getIsGeneric() throws VboInsufficientInitException
    {
        // Same retry-until-success loop on TRANSIENT as the other accessors.
        while(true) {
            org.omg.CORBA.portable.InputStream _in = null;
            try {
                org.omg.CORBA.portable.OutputStream _out = null;
                // The generic flag is requested with no arguments.
                _out = _request("getIsGeneric", true);


                org.omg.CORBA.StringHolder sh = new org.omg.CORBA.StringHolder();
                // sh is filled only when the server raises a user exception.
                _in = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(_out,sh);
                if (sh.value != null) {
                    if (sh.value.equals(VboInsufficientInitExceptionHelper.id())) {
						throw VboInsufficientInitExceptionHelper.read(_in);
					}
                    else {
                        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+sh.value);
                    }
                }
                boolean _result;
                // One CORBA boolean forms the entire reply body.
                _result = _in.read_boolean();
                return _result;
            } catch (org.omg.CORBA.TRANSIENT _ex) {
            }
        }
    }

    /**
     * Returns the number of elements that this report contains.
     */
    public int getNumberOfElements() throws VboInsufficientInitException
    {
        // A TRANSIENT failure makes the count be requested again from the start.
        while(true) {
            org.omg.CORBA.portable.InputStream _in = null;
            try {
                org.omg.CORBA.portable.OutputStream _out = null;
                // The count is fetched remotely rather than computed from getElements, so it costs
                // its own round trip.
                _out = _request("getNumberOfElements", true);


                org.omg.CORBA.StringHolder sh = new org.omg.CORBA.StringHolder();
                // Blocks until the reply arrives.
                _in = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(_out,sh);
                if (sh.value != null) {
                    if (sh.value.equals(VboInsufficientInitExceptionHelper.id())) {
						throw VboInsufficientInitExceptionHelper.read(_in);
					}
                    else {
                        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+sh.value);
                    }
                }
                int _result;
                // A CORBA long is 32 bits wide, so it maps exactly onto a Java int with no
                // truncation.
                _result = _in.read_long();
                return _result;
            } catch (org.omg.CORBA.TRANSIENT _ex) {
            }
        }
    }

    /**
     * Returns the owner of this report definition.
     */
    public java.lang.String getOwner() throws VboInsufficientInitException
    {
        // Retries on TRANSIENT; other failures reach the caller.
        while(true) {
            org.omg.CORBA.portable.InputStream _in = null;
            try {
                org.omg.CORBA.portable.OutputStream _out = null;
                // No arguments are marshalled for this read.
                _out = _request("getOwner", true);


                org.omg.CORBA.StringHolder sh = new org.omg.CORBA.StringHolder();
                // The reply is inspected for a user-exception id before anything is read from it.
                _in = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(_out,sh);
                if (sh.value != null) {
                    if (sh.value.equals(VboInsufficientInitExceptionHelper.id())) {
						throw VboInsufficientInitExceptionHelper.read(_in);
					}
                    else {
                        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+sh.value);
                    }
                }
                java.lang.String _result;
                // The owner is returned as a wide string.
                _result = _in.read_wstring();
                return _result;
            } catch (org.omg.CORBA.TRANSIENT _ex) {
            }
        }
    }

    /**
     * Returns the password of this report definition.
     */
    public java.lang.String getPassword() throws VboInsufficientInitException
    {
        // Retries indefinitely on TRANSIENT, like every accessor here.
        while(true) {
            org.omg.CORBA.portable.InputStream _in = null;
            try {
                org.omg.CORBA.portable.OutputStream _out = null;
                // The password is fetched with a plain reply-expecting request and no arguments.
                _out = _request("getPassword", true);


                org.omg.CORBA.StringHolder sh = new org.omg.CORBA.StringHolder();
                // sh tells a normal reply apart from an exception reply.
                _in = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(_out,sh);
                if (sh.value != null) {
                    if (sh.value.equals(VboInsufficientInitExceptionHelper.id())) {
						throw VboInsufficientInitExceptionHelper.read(_in);
					}
                    else {
                        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+sh.value);
                    }
                }
                java.lang.String _result;
                // The value is read as a wide string exactly as the server sent it; nothing is
                // transformed on this side.
                _result = _in.read_wstring();
                return _result;
            } catch (org.omg.CORBA.TRANSIENT _ex) {
            }
        }
    }

    /**
     * Returns an array of renderers applicable to this report definition.
     */
    public java.lang.String[] getRenderers() throws VboInsufficientInitException
    {
        // TRANSIENT sends the loop round to build a fresh request.
        while(true) {
            org.omg.CORBA.portable.InputStream _in = null;
            try {
                org.omg.CORBA.portable.OutputStream _out = null;
                // Requests the renderer list with no arguments.
                _out = _request("getRenderers", true);


                org.omg.CORBA.StringHolder sh = new org.omg.CORBA.StringHolder();
                // The caller blocks here for the round trip.
                _in = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(_out,sh);
                if (sh.value != null) {
                    if (sh.value.equals(VboInsufficientInitExceptionHelper.id())) {
						throw VboInsufficientInitExceptionHelper.read(_in);
					}
                    else {
                        // An unrecognised exception id is reported as MARSHAL.
                        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+sh.value);
                    }
                }
                java.lang.String[] _result;
                // StringArrayHelper reads a sequence of strings, so an empty list arrives as a
                // zero-length array.
                _result = StringArrayHelper.read(_in);
                return _result;
            } catch (org.omg.CORBA.TRANSIENT _ex) {
            }
        }
    }

    /**
     * Returns the id of the report definition.
     */
    public int getReportId() throws VboInsufficientInitException
    {
        // Retries on TRANSIENT without limit.
        while(true) {
            org.omg.CORBA.portable.InputStream _in = null;
            try {
                org.omg.CORBA.portable.OutputStream _out = null;
                // The id is requested remotely each time and not cached in this proxy.
                _out = _request("getReportId", true);


                org.omg.CORBA.StringHolder sh = new org.omg.CORBA.StringHolder();
                // The reply either carries the id or an exception, and sh says which.
                _in = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(_out,sh);
                if (sh.value != null) {
                    if (sh.value.equals(VboInsufficientInitExceptionHelper.id())) {
						throw VboInsufficientInitExceptionHelper.read(_in);
					}
                    else {
                        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+sh.value);
                    }
                }
                int _result;
                // Read as a 32-bit CORBA long into a Java int.
                _result = _in.read_long();
                return _result;
            } catch (org.omg.CORBA.TRANSIENT _ex) {
            }
        }
    }

    /**
     * Returns the name of the report definition.
     */
    public java.lang.String getReportName() throws VboInsufficientInitException
    {
        // TRANSIENT restarts the request; other exceptions end the loop.
        while(true) {
            org.omg.CORBA.portable.InputStream _in = null;
            try {
                org.omg.CORBA.portable.OutputStream _out = null;
                // No arguments are written for this getter.
                _out = _request("getReportName", true);


                org.omg.CORBA.StringHolder sh = new org.omg.CORBA.StringHolder();
                // Any user exception is reported through sh.
                _in = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(_out,sh);
                if (sh.value != null) {
                    if (sh.value.equals(VboInsufficientInitExceptionHelper.id())) {
						throw VboInsufficientInitExceptionHelper.read(_in);
					}
                    else {
                        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+sh.value);
                    }
                }
                java.lang.String _result;
                // The name is a wide string, matching what setReportName writes.
                _result = _in.read_wstring();
                return _result;
            } catch (org.omg.CORBA.TRANSIENT _ex) {
            }
        }
    }

    /**
     * Returns the report type.
     */
    public java.lang.String getReportType() throws VboInsufficientInitException
    {
        // The retry loop resends "getReportType" after each TRANSIENT failure.
        while(true) {
            org.omg.CORBA.portable.InputStream _in = null;
            try {
                org.omg.CORBA.portable.OutputStream _out = null;
                // The report type is fetched with no arguments.
                _out = _request("getReportType", true);


                org.omg.CORBA.StringHolder sh = new org.omg.CORBA.StringHolder();
                // Waits for the server's answer.
                _in = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(_out,sh);
                if (sh.value != null) {
                    if (sh.value.equals(VboInsufficientInitExceptionHelper.id())) {
						throw VboInsufficientInitExceptionHelper.read(_in);
					}
                    else {
                        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+sh.value);
                    }
                }
                java.lang.String _result;
                // The type is read back as a wide string; this proxy does not check it against any
                // set of known values.
                _result = _in.read_wstring();
                return _result;
            } catch (org.omg.CORBA.TRANSIENT _ex) {
            }
        }
    }

    /**
     * Returns the sub category to which this report definition belongs.
     */
    public java.lang.String getSubCategory() throws VboInsufficientInitException
    {
        // Retries on TRANSIENT, like the category getter.
        while(true) {
            org.omg.CORBA.portable.InputStream _in = null;
            try {
                org.omg.CORBA.portable.OutputStream _out = null;
                // Category and sub category are separate remote calls, so reading both takes two
                // round trips.
                _out = _request("getSubCategory", true);


                org.omg.CORBA.StringHolder sh = new org.omg.CORBA.StringHolder();
                // sh stays null unless the server raised a user exception.
                _in = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(_out,sh);
                if (sh.value != null) {
                    if (sh.value.equals(VboInsufficientInitExceptionHelper.id())) {
						throw VboInsufficientInitExceptionHelper.read(_in);
					}
                    else {
                        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+sh.value);
                    }
                }
                java.lang.String _result;
                // Read as a wide string.
                _result = _in.read_wstring();
                return _result;
            } catch (org.omg.CORBA.TRANSIENT _ex) {
            }
        }
    }

    /**
     * Returns the timeout value used by this report.
     */
    public int getTimeOutValue() throws VboInsufficientInitException
    {
        // TRANSIENT causes a full retry of the request.
        while(true) {
            org.omg.CORBA.portable.InputStream _in = null;
            try {
                org.omg.CORBA.portable.OutputStream _out = null;
                // The timeout value and the timeout flag from isTimeOut are fetched by separate
                // calls.
                _out = _request("getTimeOutValue", true);


                org.omg.CORBA.StringHolder sh = new org.omg.CORBA.StringHolder();
                // Blocks until the reply arrives.
                _in = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(_out,sh);
                if (sh.value != null) {
                    if (sh.value.equals(VboInsufficientInitExceptionHelper.id())) {
						throw VboInsufficientInitExceptionHelper.read(_in);
					}
                    else {
                        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+sh.value);
                    }
                }
                int _result;
                // Read as a 32-bit int. This getter states no unit, though setTimeOutValue names
                // its argument inSecs.
                _result = _in.read_long();
                return _result;
            } catch (org.omg.CORBA.TRANSIENT _ex) {
            }
        }
    }

    /**
     * Returns the title of the report definition.
     */
    public java.lang.String getTitle() throws VboInsufficientInitException
    {
        // Retries on TRANSIENT until the call succeeds or fails some other way.
        while(true) {
            org.omg.CORBA.portable.InputStream _in = null;
            try {
                org.omg.CORBA.portable.OutputStream _out = null;
                // No arguments are sent for the title.
                _out = _request("getTitle", true);


                org.omg.CORBA.StringHolder sh = new org.omg.CORBA.StringHolder();
                // The reply is checked for an exception id before the title is read.
                _in = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(_out,sh);
                if (sh.value != null) {
                    if (sh.value.equals(VboInsufficientInitExceptionHelper.id())) {
						throw VboInsufficientInitExceptionHelper.read(_in);
					}
                    else {
                        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+sh.value);
                    }
                }
                java.lang.String _result;
                // The title arrives as a wide string.
                _result = _in.read_wstring();
                return _result;
            } catch (org.omg.CORBA.TRANSIENT _ex) {
            }
        }
    }

    /**
     * Returns true if the definition is editable, and false otherwise.
     */
    public boolean isEditable() throws VboInsufficientInitException
    {
        // Same TRANSIENT retry loop as the getters above.
        while(true) {
            org.omg.CORBA.portable.InputStream _in = null;
            try {
                org.omg.CORBA.portable.OutputStream _out = null;
                // The editable flag is queried with no arguments.
                _out = _request("isEditable", true);


                org.omg.CORBA.StringHolder sh = new org.omg.CORBA.StringHolder();
                // Waits for the server's answer.
                _in = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(_out,sh);
                if (sh.value != null) {
                    if (sh.value.equals(VboInsufficientInitExceptionHelper.id())) {
						throw VboInsufficientInitExceptionHelper.read(_in);
					}
                    else {
                        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+sh.value);
                    }
                }
                boolean _result;
                // A single boolean makes up the reply.
                _result = _in.read_boolean();
                return _result;
            } catch (org.omg.CORBA.TRANSIENT _ex) {
            }
        }
    }

    /**
     * Returns true if this report definition is on-demand, or false otherwise.
     */
    public boolean isOnDemand() throws VboInsufficientInitException
    {
        // Retries on TRANSIENT.
        while(true) {
            org.omg.CORBA.portable.InputStream _in = null;
            try {
                org.omg.CORBA.portable.OutputStream _out = null;
                // Queries the on-demand flag.
                _out = _request("isOnDemand", true);


                org.omg.CORBA.StringHolder sh = new org.omg.CORBA.StringHolder();
                // sh reports a user exception; otherwise the boolean follows.
                _in = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(_out,sh);
                if (sh.value != null) {
                    if (sh.value.equals(VboInsufficientInitExceptionHelper.id())) {
						throw VboInsufficientInitExceptionHelper.read(_in);
					}
                    else {
                        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+sh.value);
                    }
                }
                boolean _result;
                // Read as one CORBA boolean.
                _result = _in.read_boolean();
                return _result;
            } catch (org.omg.CORBA.TRANSIENT _ex) {
            }
        }
    }

    /**
     * Returns true if the definition is "published", and false otherwise.
     */
    public boolean isPublished() throws VboInsufficientInitException
    {
        // TRANSIENT restarts the request.
        while(true) {
            org.omg.CORBA.portable.InputStream _in = null;
            try {
                org.omg.CORBA.portable.OutputStream _out = null;
                // Queries the published flag with no arguments.
                _out = _request("isPublished", true);


                org.omg.CORBA.StringHolder sh = new org.omg.CORBA.StringHolder();
                // Blocks for the round trip.
                _in = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(_out,sh);
                if (sh.value != null) {
                    if (sh.value.equals(VboInsufficientInitExceptionHelper.id())) {
						throw VboInsufficientInitExceptionHelper.read(_in);
					}
                    else {
                        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+sh.value);
                    }
                }
                boolean _result;
                // Read as one CORBA boolean.
                _result = _in.read_boolean();
                return _result;
            } catch (org.omg.CORBA.TRANSIENT _ex) {
            }
        }
    }

    /**
     * Returns whether this report definition has a timeout.
     */
    public boolean isTimeOut() throws VboInsufficientInitException
    {
        // Retries on TRANSIENT like every other method.
        while(true) {
            org.omg.CORBA.portable.InputStream _in = null;
            try {
                org.omg.CORBA.portable.OutputStream _out = null;
                // Only the flag is requested; the timeout length comes from getTimeOutValue.
                _out = _request("isTimeOut", true);


                org.omg.CORBA.StringHolder sh = new org.omg.CORBA.StringHolder();
                // sh distinguishes an exception reply from a normal one.
                _in = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(_out,sh);
                if (sh.value != null) {
                    if (sh.value.equals(VboInsufficientInitExceptionHelper.id())) {
						throw VboInsufficientInitExceptionHelper.read(_in);
					}
                    else {
                        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+sh.value);
                    }
                }
                boolean _result;
                // One CORBA boolean.
                _result = _in.read_boolean();
                return _result;
            } catch (org.omg.CORBA.TRANSIENT _ex) {
            }
        }
    }

    /**
     * Sets whether the info sources for this report definition are empty.
     */
    public void setAreInfoSourcesEmpty(boolean inEmpty) throws VboInsufficientInitException
    {
        // Setters reuse the retry loop, so a TRANSIENT failure sends the same value to the server
        // again.
        while(true) {
            org.omg.CORBA.portable.InputStream _in = null;
            try {
                org.omg.CORBA.portable.OutputStream _out = null;
                // true is still needed for a void operation, so the client learns whether the
                // server raised VboInsufficientInitException.
                _out = _request("setAreInfoSourcesEmpty", true);

                // Arguments go after _request and before _invoke, in the order the remote
                // operation declares them; here there is one boolean.
                _out.write_boolean(inEmpty);

                org.omg.CORBA.StringHolder sh = new org.omg.CORBA.StringHolder();
                // The request is sent only now; the value written above is not transmitted
                // earlier.
                _in = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(_out,sh);
                if (sh.value != null) {
                    if (sh.value.equals(VboInsufficientInitExceptionHelper.id())) {
						throw VboInsufficientInitExceptionHelper.read(_in);
					}
                    else {
                        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+sh.value);
                    }
                }
                // Nothing is read from the reply. Reaching this point means the server answered
                // without a user exception.
                return;
            } catch (org.omg.CORBA.TRANSIENT _ex) {
            }
        }
    }

    /**
     * Sets the category. See getCategory() method.
     */
    public void setCategory(java.lang.String inCategory) throws VboInsufficientInitException
    {
        // A TRANSIENT failure resends the category from the start.
        while(true) {
            org.omg.CORBA.portable.InputStream _in = null;
            try {
                org.omg.CORBA.portable.OutputStream _out = null;
                // Opens the request; the category follows as its only argument.
                _out = _request("setCategory", true);

                // The string is marshalled as a CORBA wide string, the same encoding getCategory
                // reads.
                _out.write_wstring(inCategory);

                org.omg.CORBA.StringHolder sh = new org.omg.CORBA.StringHolder();
                // Sends the new category and waits for the server's answer.
                _in = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(_out,sh);
                if (sh.value != null) {
                    if (sh.value.equals(VboInsufficientInitExceptionHelper.id())) {
						throw VboInsufficientInitExceptionHelper.read(_in);
					}
                    else {
                        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+sh.value);
                    }
                }
                // Returns once the reply shows no user exception.
                return;
            } catch (org.omg.CORBA.TRANSIENT _ex) {
            }
        }
    }

    /**
     * Sets the report description.
     */
    public void setDescription(java.lang.String inDesc) throws VboInsufficientInitException
    {
        // Retries on TRANSIENT, sending the same description again.
        while(true) {
            org.omg.CORBA.portable.InputStream _in = null;
            try {
                org.omg.CORBA.portable.OutputStream _out = null;
                _out = _request("setDescription", true);

                // Written as a wide string; the text is passed through unchanged.
                _out.write_wstring(inDesc);

                org.omg.CORBA.StringHolder sh = new org.omg.CORBA.StringHolder();
                // Blocks until the server has handled the update.
                _in = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(_out,sh);
                if (sh.value != null) {
                    if (sh.value.equals(VboInsufficientInitExceptionHelper.id())) {
						throw VboInsufficientInitExceptionHelper.read(_in);
					}
                    else {
                        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+sh.value);
                    }
                }
                // A normal reply means the server raised no user exception.
                return;
            } catch (org.omg.CORBA.TRANSIENT _ex) {
            }
        }
    }

    /**
     * Sets whether clients can edit the report definition.
     */
    public void setEditable(boolean inEditable) throws VboInsufficientInitException
    {
        // TRANSIENT restarts the call with the same flag.
        while(true) {
            org.omg.CORBA.portable.InputStream _in = null;
            try {
                org.omg.CORBA.portable.OutputStream _out = null;
                _out = _request("setEditable", true);

                // The single boolean argument.
                _out.write_boolean(inEditable);

                org.omg.CORBA.StringHolder sh = new org.omg.CORBA.StringHolder();
                // Sends the flag and waits.
                _in = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(_out,sh);
                if (sh.value != null) {
                    if (sh.value.equals(VboInsufficientInitExceptionHelper.id())) {
						throw VboInsufficientInitExceptionHelper.read(_in);
					}
                    else {
                        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+sh.value);
                    }
                }
                // Returns once the reply carries no exception.
                return;
            } catch (org.omg.CORBA.TRANSIENT _ex) {
            }
        }
    }

    /**
     * Sets the elements on this report definition.
     */
    public void setElements(oracle.sysman.vbo.report.ReportElement[] inElements) throws VboInsufficientInitException
    {
        // A TRANSIENT failure re-marshals and resends the whole element array.
        while(true) {
            org.omg.CORBA.portable.InputStream _in = null;
            try {
                org.omg.CORBA.portable.OutputStream _out = null;
                // Opens the request before the array is written into it.
                _out = _request("setElements", true);

                // The sequence helper writes the array length followed by each element, so the
                // full list replaces whatever the server held in a single request.
                ReportElementListHelper.write(_out,inElements);

                org.omg.CORBA.StringHolder sh = new org.omg.CORBA.StringHolder();
                // The caller blocks until the whole array has been sent and acknowledged.
                _in = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(_out,sh);
                if (sh.value != null) {
                    if (sh.value.equals(VboInsufficientInitExceptionHelper.id())) {
						throw VboInsufficientInitExceptionHelper.read(_in);
					}
                    else {
                        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+sh.value);
                    }
                }
                // Void operation: the reply is only checked for an exception.
                return;
            } catch (org.omg.CORBA.TRANSIENT _ex) {
            }
        }
    }

    /**
     * Sets the folder of this report definition.
     */
    public void setFolder(java.lang.String inFolder) throws VboInsufficientInitException
    {
        // Retries on TRANSIENT with the same folder.
        while(true) {
            org.omg.CORBA.portable.InputStream _in = null;
            try {
                org.omg.CORBA.portable.OutputStream _out = null;
                _out = _request("setFolder", true);

                // The folder is sent as a wide string.
                _out.write_wstring(inFolder);

                org.omg.CORBA.StringHolder sh = new org.omg.CORBA.StringHolder();
                // Waits for the server to acknowledge.
                _in = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(_out,sh);
                if (sh.value != null) {
                    if (sh.value.equals(VboInsufficientInitExceptionHelper.id())) {
						throw VboInsufficientInitExceptionHelper.read(_in);
					}
                    else {
                        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+sh.value);
                    }
                }
                // Returns when no user exception came back.
                return;
            } catch (org.omg.CORBA.TRANSIENT _ex) {
            }
        }
    }

    /**
     * Sets the information sources for the report definition.
     */
    public void setInfoSources(oracle.sysman.vdn.VdnTarget[] inSources) throws VboInsufficientInitException
    {
        // On TRANSIENT, the target sequence is marshalled again from inSources.
        while(true) {
            org.omg.CORBA.portable.InputStream _in = null;
            try {
                org.omg.CORBA.portable.OutputStream _out = null;
                _out = _request("setInfoSources", true);

                // Writes the sequence length and then each target. The empty flag is not set here;
                // setAreInfoSourcesEmpty is a separate call.
                VdnTargetSeqHelper.write(_out,inSources);

                org.omg.CORBA.StringHolder sh = new org.omg.CORBA.StringHolder();
                // Sends the targets and blocks.
                _in = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(_out,sh);
                if (sh.value != null) {
                    if (sh.value.equals(VboInsufficientInitExceptionHelper.id())) {
						throw VboInsufficientInitExceptionHelper.read(_in);
					}
                    else {
                        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+sh.value);
                    }
                }
                // Returns once the reply is free of exceptions.
                return;
            } catch (org.omg.CORBA.TRANSIENT _ex) {
            }
        }
    }

    /**
     * Sets whether this is a generic report definition.
     */
    public void setIsGeneric(boolean inIsGeneric) throws VboInsufficientInitException
    {
        // Retries on TRANSIENT.
        while(true) {
            org.omg.CORBA.portable.InputStream _in = null;
            try {
                org.omg.CORBA.portable.OutputStream _out = null;
                _out = _request("setIsGeneric", true);

                // One boolean argument.
                _out.write_boolean(inIsGeneric);

                org.omg.CORBA.StringHolder sh = new org.omg.CORBA.StringHolder();
                // Sends and waits for the reply.
                _in = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(_out,sh);
                if (sh.value != null) {
                    if (sh.value.equals(VboInsufficientInitExceptionHelper.id())) {
						throw VboInsufficientInitExceptionHelper.read(_in);
					}
                    else {
                        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+sh.value);
                    }
                }
                // A normal reply ends the call.
                return;
            } catch (org.omg.CORBA.TRANSIENT _ex) {
            }
        }
    }

    /**
     * Sets whether this is an on-demand report definition.
     */
    public void setOnDemand(boolean inOnDemand) throws VboInsufficientInitException
    {
        // TRANSIENT resends the same flag.
        while(true) {
            org.omg.CORBA.portable.InputStream _in = null;
            try {
                org.omg.CORBA.portable.OutputStream _out = null;
                _out = _request("setOnDemand", true);

                // One boolean argument.
                _out.write_boolean(inOnDemand);

                org.omg.CORBA.StringHolder sh = new org.omg.CORBA.StringHolder();
                // Blocks for the server's answer.
                _in = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(_out,sh);
                if (sh.value != null) {
                    if (sh.value.equals(VboInsufficientInitExceptionHelper.id())) {
						throw VboInsufficientInitExceptionHelper.read(_in);
					}
                    else {
                        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+sh.value);
                    }
                }
                // Returns once no user exception came back.
                return;
            } catch (org.omg.CORBA.TRANSIENT _ex) {
            }
        }
    }

    /**
     * Sets the owner of the report definition.
     */
    public void setOwner(java.lang.String inOwner) throws VboInsufficientInitException
    {
        // Retries on TRANSIENT, resending the owner.
        while(true) {
            org.omg.CORBA.portable.InputStream _in = null;
            try {
                org.omg.CORBA.portable.OutputStream _out = null;
                _out = _request("setOwner", true);

                // Sent as a wide string.
                _out.write_wstring(inOwner);

                org.omg.CORBA.StringHolder sh = new org.omg.CORBA.StringHolder();
                // Blocks for the server's answer.
                _in = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(_out,sh);
                if (sh.value != null) {
                    if (sh.value.equals(VboInsufficientInitExceptionHelper.id())) {
						throw VboInsufficientInitExceptionHelper.read(_in);
					}
                    else {
                        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+sh.value);
                    }
                }
                // Returns after a reply with no exception.
                return;
            } catch (org.omg.CORBA.TRANSIENT _ex) {
            }
        }
    }

    /**
     * Sets the password for this report definition.
     */
    public void setPassword(java.lang.String inPassword) throws VboInsufficientInitException
    {
        // A TRANSIENT failure resends the same password.
        while(true) {
            org.omg.CORBA.portable.InputStream _in = null;
            try {
                org.omg.CORBA.portable.OutputStream _out = null;
                _out = _request("setPassword", true);

                // The password is written as a wide string, exactly as passed in.
                _out.write_wstring(inPassword);

                org.omg.CORBA.StringHolder sh = new org.omg.CORBA.StringHolder();
                // Sends and blocks until the server replies.
                _in = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(_out,sh);
                if (sh.value != null) {
                    if (sh.value.equals(VboInsufficientInitExceptionHelper.id())) {
						throw VboInsufficientInitExceptionHelper.read(_in);
					}
                    else {
                        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+sh.value);
                    }
                }
                // Returns once no user exception came back.
                return;
            } catch (org.omg.CORBA.TRANSIENT _ex) {
            }
        }
    }

    /**
     * Sets whether this report is "published". See isPublished() method.
     */
    public void setPublished(boolean inPublished) throws VboInsufficientInitException
    {
        // Retries on TRANSIENT.
        while(true) {
            org.omg.CORBA.portable.InputStream _in = null;
            try {
                org.omg.CORBA.portable.OutputStream _out = null;
                _out = _request("setPublished", true);

                // One boolean argument.
                _out.write_boolean(inPublished);

                org.omg.CORBA.StringHolder sh = new org.omg.CORBA.StringHolder();
                // Sends the flag and waits.
                _in = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(_out,sh);
                if (sh.value != null) {
                    if (sh.value.equals(VboInsufficientInitExceptionHelper.id())) {
						throw VboInsufficientInitExceptionHelper.read(_in);
					}
                    else {
                        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+sh.value);
                    }
                }
                // Void result: only the exception check is needed.
                return;
            } catch (org.omg.CORBA.TRANSIENT _ex) {
            }
        }
    }

    /**
     * Sets the array of renderers applicable for this report definition. See getRenderers() method.
     */
    public void setRenderers(java.lang.String[] inRenderers) throws VboInsufficientInitException
    {
        // TRANSIENT causes the renderer array to be marshalled and sent again.
        while(true) {
            org.omg.CORBA.portable.InputStream _in = null;
            try {
                org.omg.CORBA.portable.OutputStream _out = null;
                _out = _request("setRenderers", true);

                // StringArrayHelper writes the count and then each string, matching the layout
                // getRenderers reads.
                StringArrayHelper.write(_out,inRenderers);

                org.omg.CORBA.StringHolder sh = new org.omg.CORBA.StringHolder();
                // Blocks until the server acknowledges.
                _in = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(_out,sh);
                if (sh.value != null) {
                    if (sh.value.equals(VboInsufficientInitExceptionHelper.id())) {
						throw VboInsufficientInitExceptionHelper.read(_in);
					}
                    else {
                        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+sh.value);
                    }
                }
                // Returns once the reply carries no exception.
                return;
            } catch (org.omg.CORBA.TRANSIENT _ex) {
            }
        }
    }

    /**
     * Sets the name of the report definition. See getReportName() method.
     */
    public void setReportName(java.lang.String inName) throws VboInsufficientInitException
    {
        // Retries on TRANSIENT with the same name.
        while(true) {
            org.omg.CORBA.portable.InputStream _in = null;
            try {
                org.omg.CORBA.portable.OutputStream _out = null;
                _out = _request("setReportName", true);

                // Sent as a wide string.
                _out.write_wstring(inName);

                org.omg.CORBA.StringHolder sh = new org.omg.CORBA.StringHolder();
                // Waits for the server's answer.
                _in = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(_out,sh);
                if (sh.value != null) {
                    if (sh.value.equals(VboInsufficientInitExceptionHelper.id())) {
						throw VboInsufficientInitExceptionHelper.read(_in);
					}
                    else {
                        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+sh.value);
                    }
                }
                // Returns after a normal reply.
                return;
            } catch (org.omg.CORBA.TRANSIENT _ex) {
            }
        }
    }

    /**
     * Sets the report type. See getReportType() method.
     */
    public void setReportType(java.lang.String inType) throws VboInsufficientInitException
    {
        // Retries on TRANSIENT.
        while(true) {
            org.omg.CORBA.portable.InputStream _in = null;
            try {
                org.omg.CORBA.portable.OutputStream _out = null;
                _out = _request("setReportType", true);

                // The type string is sent as given; nothing is checked on the client side.
                _out.write_wstring(inType);

                org.omg.CORBA.StringHolder sh = new org.omg.CORBA.StringHolder();
                // Sends and blocks.
                _in = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(_out,sh);
                if (sh.value != null) {
                    if (sh.value.equals(VboInsufficientInitExceptionHelper.id())) {
						throw VboInsufficientInitExceptionHelper.read(_in);
					}
                    else {
                        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+sh.value);
                    }
                }
                // Returns once no user exception came back.
                return;
            } catch (org.omg.CORBA.TRANSIENT _ex) {
            }
        }
    }

    /**
     * Sets the sub category. See getSubCategory() method.
     */
    public void setSubCategory(java.lang.String inCategory) throws VboInsufficientInitException
    {
        // TRANSIENT resends the sub category.
        while(true) {
            org.omg.CORBA.portable.InputStream _in = null;
            try {
                org.omg.CORBA.portable.OutputStream _out = null;
                _out = _request("setSubCategory", true);

                // The parameter name says category, but it is sent as the argument of
                // "setSubCategory".
                _out.write_wstring(inCategory);

                org.omg.CORBA.StringHolder sh = new org.omg.CORBA.StringHolder();
                // Blocks until the server answers.
                _in = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(_out,sh);
                if (sh.value != null) {
                    if (sh.value.equals(VboInsufficientInitExceptionHelper.id())) {
						throw VboInsufficientInitExceptionHelper.read(_in);
					}
                    else {
                        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+sh.value);
                    }
                }
                // Returns once the reply is free of exceptions.
                return;
            } catch (org.omg.CORBA.TRANSIENT _ex) {
            }
        }
    }

    /**
     * Sets whether this report definition has a timeout. See isTimeOut() and setTimeOutValue() methods.
     */
    public void setTimeOut(boolean inTimeOut) throws VboInsufficientInitException
    {
        // Retries on TRANSIENT.
        while(true) {
            org.omg.CORBA.portable.InputStream _in = null;
            try {
                org.omg.CORBA.portable.OutputStream _out = null;
                _out = _request("setTimeOut", true);

                // Only the flag is sent. The timeout length goes in a separate setTimeOutValue
                // request, so setting both takes two round trips, and the server holds the first
                // change before the second arrives.
                _out.write_boolean(inTimeOut);

                org.omg.CORBA.StringHolder sh = new org.omg.CORBA.StringHolder();
                // Sends and waits.
                _in = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(_out,sh);
                if (sh.value != null) {
                    if (sh.value.equals(VboInsufficientInitExceptionHelper.id())) {
						throw VboInsufficientInitExceptionHelper.read(_in);
					}
                    else {
                        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+sh.value);
                    }
                }
                // Returns after a normal reply.
                return;
            } catch (org.omg.CORBA.TRANSIENT _ex) {
            }
        }
    }

    /**
     * Sets the timeout value.
     */
    public void setTimeOutValue(int inSecs) throws VboInsufficientInitException
    {
        // A TRANSIENT failure resends the same value.
        while(true) {
            org.omg.CORBA.portable.InputStream _in = null;
            try {
                org.omg.CORBA.portable.OutputStream _out = null;
                _out = _request("setTimeOutValue", true);

                // The int goes out as a 32-bit CORBA long with no range check here, so zero or
                // negative values reach the server unchanged.
                _out.write_long(inSecs);

                org.omg.CORBA.StringHolder sh = new org.omg.CORBA.StringHolder();
                // Blocks until the server replies.
                _in = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(_out,sh);
                if (sh.value != null) {
                    if (sh.value.equals(VboInsufficientInitExceptionHelper.id())) {
						throw VboInsufficientInitExceptionHelper.read(_in);
					}
                    else {
                        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+sh.value);
                    }
                }
                // Returns once no user exception came back.
                return;
            } catch (org.omg.CORBA.TRANSIENT _ex) {
            }
        }
    }

    /**
     * Sets the title of the report definition. See getTitle() method.
     */
    public void setTitle(java.lang.String inTitle) throws VboInsufficientInitException
    {
        // Retries on TRANSIENT with the same title.
        while(true) {
            org.omg.CORBA.portable.InputStream _in = null;
            try {
                org.omg.CORBA.portable.OutputStream _out = null;
                _out = _request("setTitle", true);

                // Sent as a wide string, the encoding getTitle reads back.
                _out.write_wstring(inTitle);

                org.omg.CORBA.StringHolder sh = new org.omg.CORBA.StringHolder();
                // Sends and waits for acknowledgement.
                _in = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(_out,sh);
                if (sh.value != null) {
                    if (sh.value.equals(VboInsufficientInitExceptionHelper.id())) {
						throw VboInsufficientInitExceptionHelper.read(_in);
					}
                    else {
                        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+sh.value);
                    }
                }
                // Returns once the reply carries no exception.
                return;
            } catch (org.omg.CORBA.TRANSIENT _ex) {
            }
        }
    }

    /**
     * Repository ids this proxy claims to support, with the report interface first, followed by
     * the ones it builds on. The ORB reads them through _ids() when it needs the type of the
     * reference.
     */
    private static String[] __ids = {
	"IDL:oracle/sysman/vbo/report/VboReportDefn:1.0",
	"IDL:oracle/sysman/vbo/VboDBObject:1.0",
	"IDL:oracle/sysman/vbo/VboObject:1.0",
	"IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"};

    /**
     * Hands back the shared static array itself, so every instance of this proxy reports the same
     * four ids.
     */
    public String[] _ids () { return __ids; }

}
