/*
 * Acts as the client-side proxy for one snapshot item: each public method turns a local Java call
 * into one CORBA request on the remote object, using request and invoke plumbing inherited through
 * _st_VbosStorage. Every method follows the same path: it opens a request named after the
 * operation, writes its arguments in declared order, invokes, then either decodes the reply value
 * or turns a reported user-exception id into the matching typed exception, with MARSHAL for ids
 * the operation does not declare. A TRANSIENT failure inside the try makes the method loop and
 * build a brand-new request. Apart from the static repository-id list, the class keeps no fields,
 * so every getter and setter is a separate round trip and nothing is cached between calls.
 */
package oracle.sysman.vbo.vbol;

import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbol.VbolOneSnapshotItemPackage.CapabilitySeqHelper;
import oracle.sysman.vbo.vbol.VbolOneSnapshotItemPackage.VbolSnapshotCapability;
import oracle.sysman.vbo.vbol.VbolOneSnapshotItemPackage.VbolSnapshotDefaults;
import oracle.sysman.vbo.vbol.VbolOneSnapshotItemPackage.VbolSnapshotDefaultsHelper;
import oracle.sysman.vbo.vbos._st_VbosStorage;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.StringHolder;
import org.omg.CORBA.TRANSIENT;

/**
 * Stub class for the VbolOneSnapshotItem interface.
 *
 */

public class _st_VbolOneSnapshotItem
extends _st_VbosStorage
implements VbolOneSnapshotItem
{
    /**
     * Holds the repository ids this stub reports, most-derived first: the snapshot-item interface,
     * then the five interfaces it inherits through VbosStorage, VbosSchemaObject, VboDBObject,
     * VboObject and ServerObject. The array is static, so every instance shares it.
     */
    private static String[] __ids = {
            "IDL:oracle/sysman/vbo/vbol/VbolOneSnapshotItem:1.0", "IDL:oracle/sysman/vbo/vbos/VbosStorage:1.0",
            "IDL:oracle/sysman/vbo/vbos/VbosSchemaObject:1.0", "IDL:oracle/sysman/vbo/VboDBObject:1.0",
            "IDL:oracle/sysman/vbo/VboObject:1.0", "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"
    };

    /**
     * Returns the shared static array itself rather than a copy. Callers must therefore treat it
     * as read-only, because writing into it would change the reported ids for every stub of this
     * class at once.
     */
    public String[] _ids()
    {
        return __ids;
    }

    /**
     * A void remote operation with no arguments whose declared exceptions are VdbSQLException and
     * VdbLostConnectionException. This body is the template that nearly every other method
     * repeats, varying only the operation name, the argument writes, the result read and the list
     * of mapped exception ids.
     */
    public void analyze()
    throws VdbSQLException, VdbLostConnectionException
    {
        // The endless loop exists only for the TRANSIENT retry. The empty catch below swallows
        // that exception and control comes back here, so the method ends only by returning after a
        // reply or by throwing something other than TRANSIENT.
        for (;;)
        {
            // A new request is opened on every pass because the previous OutputStream was already
            // handed to _invoke. The flag true asks for a reply, which even this void call needs
            // in order to see exceptions. _request sits outside the try, so a TRANSIENT raised by
            // it escapes instead of being retried.
            org.omg.CORBA.portable.OutputStream _output = this._request("analyze", true);
            // A fresh holder is created for each attempt. _invoke fills its value with the
            // repository id of a user exception carried in the reply, and the code treats a value
            // left null as a normal reply.
            StringHolder _id = new StringHolder();
            try
            {
                // The same _input carries either the normal result or the body of the reported
                // exception. That is why the id is checked before anything is read from the
                // stream.
                org.omg.CORBA.portable.InputStream _input = this._invoke(_output,_id);
                // A null id means success. analyze has no result, so nothing is read and the
                // stream is simply dropped.
                if (_id.value == null)
                {
                    return;
                } else if (_id.value.equals(oracle.sysman.vdb.VdbSQLExceptionHelper.id()))
                {
                    // Worked case: if the id equals VdbSQLExceptionHelper.id(), this helper reads
                    // that exception's fields from _input and the method throws it as a checked
                    // VdbSQLException to the caller.
                    throw oracle.sysman.vdb.VdbSQLExceptionHelper.read(_input);
                } else if (_id.value.equals(oracle.sysman.vdb.VdbLostConnectionExceptionHelper.id()))
                {
                    // The check is an exact string comparison against the helper's id. Two
                    // declared ids can never both match, so the order of these branches changes
                    // only how many comparisons run, not which one wins.
                    throw oracle.sysman.vdb.VdbLostConnectionExceptionHelper.read(_input);
                } else
                {
                    // Any id that this operation does not declare lands here, for instance the
                    // VboInsufficientInitException id. It becomes an unchecked CORBA MARSHAL whose
                    // message carries the unexpected id text.
                    throw new MARSHAL("Unexpected User Exception: " + _id.value);
                }
            } catch (TRANSIENT transientEx)
            {
            }
        }
    }

    /**
     * Sends clearIndexTableSpace with no arguments and waits for the reply. The only id mapped to
     * a typed exception is VboInsufficientInitException, so a VdbSQLException id arriving here
     * would surface as MARSHAL rather than as a checked exception.
     */
    public void clearIndexTableSpace()
    throws VboInsufficientInitException
    {
        for (;;)
        {
            org.omg.CORBA.portable.OutputStream _output = this._request("clearIndexTableSpace", true);
            StringHolder _id = new StringHolder();
            try
            {
                org.omg.CORBA.portable.InputStream _input = this._invoke(_output,_id);
                if (_id.value == null)
                {
                    return;
                } else if (_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
                {
                    // The exception helper consumes the exception body from _input. The method
                    // never reads anything else from the stream after this point.
                    throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
                } else
                {
                    throw new MARSHAL("Unexpected User Exception: " + _id.value);
                }
            } catch (TRANSIENT transientEx)
            {
            }
        }
    }

    /**
     * Has the same no-argument, void request shape as clearIndexTableSpace, but is sent as
     * clearLocalRollback. The name string alone routes the call, so a typo in it would reach an
     * unknown server operation instead of failing at compile time.
     */
    public void clearLocalRollback()
    throws VboInsufficientInitException
    {
        for (;;)
        {
            org.omg.CORBA.portable.OutputStream _output = this._request("clearLocalRollback", true);
            StringHolder _id = new StringHolder();
            try
            {
                org.omg.CORBA.portable.InputStream _input = this._invoke(_output,_id);
                if (_id.value == null)
                {
                    return;
                } else if (_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
                {
                    throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
                } else
                {
                    throw new MARSHAL("Unexpected User Exception: " + _id.value);
                }
            } catch (TRANSIENT transientEx)
            {
            }
        }
    }

    /**
     * A void request named compile with no arguments. It maps the VdbSQLException and
     * VdbLostConnectionException ids and turns any other non-null id into MARSHAL, exactly as
     * analyze does.
     */
    public void compile()
    throws VdbSQLException, VdbLostConnectionException
    {
        for (;;)
        {
            org.omg.CORBA.portable.OutputStream _output = this._request("compile", true);
            StringHolder _id = new StringHolder();
            try
            {
                org.omg.CORBA.portable.InputStream _input = this._invoke(_output,_id);
                if (_id.value == null)
                {
                    return;
                } else if (_id.value.equals(oracle.sysman.vdb.VdbSQLExceptionHelper.id()))
                {
                    throw oracle.sysman.vdb.VdbSQLExceptionHelper.read(_input);
                } else if (_id.value.equals(oracle.sysman.vdb.VdbLostConnectionExceptionHelper.id()))
                {
                    throw oracle.sysman.vdb.VdbLostConnectionExceptionHelper.read(_input);
                } else
                {
                    throw new MARSHAL("Unexpected User Exception: " + _id.value);
                }
            } catch (TRANSIENT transientEx)
            {
            }
        }
    }

    /**
     * Asks the remote object to perform considerFresh. There is no return value, so the only sign
     * of success is a null id left in the holder after _invoke returns.
     */
    public void considerFresh()
    throws VdbSQLException, VdbLostConnectionException
    {
        for (;;)
        {
            org.omg.CORBA.portable.OutputStream _output = this._request("considerFresh", true);
            StringHolder _id = new StringHolder();
            try
            {
                org.omg.CORBA.portable.InputStream _input = this._invoke(_output,_id);
                if (_id.value == null)
                {
                    return;
                } else if (_id.value.equals(oracle.sysman.vdb.VdbSQLExceptionHelper.id()))
                {
                    throw oracle.sysman.vdb.VdbSQLExceptionHelper.read(_input);
                } else if (_id.value.equals(oracle.sysman.vdb.VdbLostConnectionExceptionHelper.id()))
                {
                    throw oracle.sysman.vdb.VdbLostConnectionExceptionHelper.read(_input);
                } else
                {
                    throw new MARSHAL("Unexpected User Exception: " + _id.value);
                }
            } catch (TRANSIENT transientEx)
            {
            }
        }
    }

    /**
     * Fetches a string result. After a null id, the reply body is decoded with read_wstring, the
     * wide-string reader, so the server must encode the value as an IDL wstring for the decode to
     * line up.
     */
    public String getAnalyzeSQL()
    throws VboInsufficientInitException
    {
        for (;;)
        {
            org.omg.CORBA.portable.OutputStream _output = this._request("getAnalyzeSQL", true);
            StringHolder _id = new StringHolder();
            try
            {
                org.omg.CORBA.portable.InputStream _input = this._invoke(_output,_id);
                if (_id.value == null)
                {
                    // Reading happens only on the success branch. On an exception branch the same
                    // bytes would be an exception body, not a wstring.
                    return _input.read_wstring();
                } else if (_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
                {
                    throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
                } else
                {
                    throw new MARSHAL("Unexpected User Exception: " + _id.value);
                }
            } catch (TRANSIENT transientEx)
            {
            }
        }
    }

    /**
     * A boolean getter: when the id is null, the reply is one IDL boolean read with read_boolean.
     * VboInsufficientInitException is the only id mapped to a typed exception.
     */
    public boolean getBuildImmediate()
    throws VboInsufficientInitException
    {
        for (;;)
        {
            org.omg.CORBA.portable.OutputStream _output = this._request("getBuildImmediate", true);
            StringHolder _id = new StringHolder();
            try
            {
                org.omg.CORBA.portable.InputStream _input = this._invoke(_output,_id);
                if (_id.value == null)
                {
                    return _input.read_boolean();
                } else if (_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
                {
                    throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
                } else
                {
                    throw new MARSHAL("Unexpected User Exception: " + _id.value);
                }
            } catch (TRANSIENT transientEx)
            {
            }
        }
    }

    /**
     * Has the same boolean getter shape as getBuildImmediate, sent as getCanUseLog. Each call is
     * its own round trip, so two calls in a row can return different values if the remote side
     * changes in between.
     */
    public boolean getCanUseLog()
    throws VboInsufficientInitException
    {
        for (;;)
        {
            org.omg.CORBA.portable.OutputStream _output = this._request("getCanUseLog", true);
            StringHolder _id = new StringHolder();
            try
            {
                org.omg.CORBA.portable.InputStream _input = this._invoke(_output,_id);
                if (_id.value == null)
                {
                    return _input.read_boolean();
                } else if (_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
                {
                    throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
                } else
                {
                    throw new MARSHAL("Unexpected User Exception: " + _id.value);
                }
            } catch (TRANSIENT transientEx)
            {
            }
        }
    }

    /**
     * Returns an array decoded by CapabilitySeqHelper.read, which reads the whole sequence from
     * the reply in one call. This is one of the getters whose mapped exceptions are the two Vdb
     * ones rather than VboInsufficientInitException.
     */
    public VbolSnapshotCapability[] getCapabilities()
    throws VdbSQLException, VdbLostConnectionException
    {
        for (;;)
        {
            org.omg.CORBA.portable.OutputStream _output = this._request("getCapabilities", true);
            StringHolder _id = new StringHolder();
            try
            {
                org.omg.CORBA.portable.InputStream _input = this._invoke(_output,_id);
                if (_id.value == null)
                {
                    // Only the sequence helper touches _input on this branch. The element count
                    // and the layout of each VbolSnapshotCapability come from that helper, not
                    // from this stub.
                    return CapabilitySeqHelper.read(_input);
                } else if (_id.value.equals(oracle.sysman.vdb.VdbSQLExceptionHelper.id()))
                {
                    throw oracle.sysman.vdb.VdbSQLExceptionHelper.read(_input);
                } else if (_id.value.equals(oracle.sysman.vdb.VdbLostConnectionExceptionHelper.id()))
                {
                    throw oracle.sysman.vdb.VdbLostConnectionExceptionHelper.read(_input);
                } else
                {
                    throw new MARSHAL("Unexpected User Exception: " + _id.value);
                }
            } catch (TRANSIENT transientEx)
            {
            }
        }
    }

    /**
     * A wide-string getter that maps all three exceptions. The chain tests the
     * VboInsufficientInitException id first, then VdbSQLException, then
     * VdbLostConnectionException. Each test is an exact match, so the order decides only how many
     * comparisons run.
     */
    public String getCompileState()
    throws VboInsufficientInitException, VdbSQLException, VdbLostConnectionException
    {
        for (;;)
        {
            org.omg.CORBA.portable.OutputStream _output = this._request("getCompileState", true);
            StringHolder _id = new StringHolder();
            try
            {
                org.omg.CORBA.portable.InputStream _input = this._invoke(_output,_id);
                if (_id.value == null)
                {
                    return _input.read_wstring();
                } else if (_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
                {
                    throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
                } else if (_id.value.equals(oracle.sysman.vdb.VdbSQLExceptionHelper.id()))
                {
                    throw oracle.sysman.vdb.VdbSQLExceptionHelper.read(_input);
                } else if (_id.value.equals(oracle.sysman.vdb.VdbLostConnectionExceptionHelper.id()))
                {
                    throw oracle.sysman.vdb.VdbLostConnectionExceptionHelper.read(_input);
                } else
                {
                    // Reached only when the id is non-null and matches none of the three declared
                    // ids.
                    throw new MARSHAL("Unexpected User Exception: " + _id.value);
                }
            } catch (TRANSIENT transientEx)
            {
            }
        }
    }

    /**
     * Returns the remote value as a Java String decoded from a wstring. The request carries only
     * the operation name and no arguments.
     */
    public String getCreateJobScript()
    throws VboInsufficientInitException
    {
        for (;;)
        {
            org.omg.CORBA.portable.OutputStream _output = this._request("getCreateJobScript", true);
            StringHolder _id = new StringHolder();
            try
            {
                org.omg.CORBA.portable.InputStream _input = this._invoke(_output,_id);
                if (_id.value == null)
                {
                    return _input.read_wstring();
                } else if (_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
                {
                    throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
                } else
                {
                    throw new MARSHAL("Unexpected User Exception: " + _id.value);
                }
            } catch (TRANSIENT transientEx)
            {
            }
        }
    }

    /**
     * Note the result type: this value comes back as a wstring, while getGlobalQueryRewrite
     * returns a boolean. setEnableQueryRewrite sends a wstring back the same way.
     */
    public String getEnableQueryRewrite()
    throws VboInsufficientInitException
    {
        for (;;)
        {
            org.omg.CORBA.portable.OutputStream _output = this._request("getEnableQueryRewrite", true);
            StringHolder _id = new StringHolder();
            try
            {
                org.omg.CORBA.portable.InputStream _input = this._invoke(_output,_id);
                if (_id.value == null)
                {
                    return _input.read_wstring();
                } else if (_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
                {
                    throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
                } else
                {
                    throw new MARSHAL("Unexpected User Exception: " + _id.value);
                }
            } catch (TRANSIENT transientEx)
            {
            }
        }
    }

    /**
     * A no-argument wstring getter. As in every method that passes a StringHolder, a
     * VboInsufficientInitException reported by the server is rethrown locally as that checked
     * type.
     */
    public String getGenShowSQLText()
    throws VboInsufficientInitException
    {
        for (;;)
        {
            org.omg.CORBA.portable.OutputStream _output = this._request("getGenShowSQLText", true);
            StringHolder _id = new StringHolder();
            try
            {
                org.omg.CORBA.portable.InputStream _input = this._invoke(_output,_id);
                if (_id.value == null)
                {
                    return _input.read_wstring();
                } else if (_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
                {
                    throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
                } else
                {
                    throw new MARSHAL("Unexpected User Exception: " + _id.value);
                }
            } catch (TRANSIENT transientEx)
            {
            }
        }
    }

    /**
     * A boolean getter with all three exception mappings. The success branch reads a single
     * boolean, so its wire type differs from getEnableQueryRewrite's wstring even though the names
     * are alike.
     */
    public boolean getGlobalQueryRewrite()
    throws VboInsufficientInitException, VdbSQLException, VdbLostConnectionException
    {
        for (;;)
        {
            org.omg.CORBA.portable.OutputStream _output = this._request("getGlobalQueryRewrite", true);
            StringHolder _id = new StringHolder();
            try
            {
                org.omg.CORBA.portable.InputStream _input = this._invoke(_output,_id);
                if (_id.value == null)
                {
                    return _input.read_boolean();
                } else if (_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
                {
                    throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
                } else if (_id.value.equals(oracle.sysman.vdb.VdbSQLExceptionHelper.id()))
                {
                    throw oracle.sysman.vdb.VdbSQLExceptionHelper.read(_input);
                } else if (_id.value.equals(oracle.sysman.vdb.VdbLostConnectionExceptionHelper.id()))
                {
                    throw oracle.sysman.vdb.VdbLostConnectionExceptionHelper.read(_input);
                } else
                {
                    throw new MARSHAL("Unexpected User Exception: " + _id.value);
                }
            } catch (TRANSIENT transientEx)
            {
            }
        }
    }

    /**
     * An integer getter: read_long decodes an IDL long, which is 32 bits and maps to Java int, so
     * the returned value always fits the method's int result.
     */
    public int getIndexFreeListGroups()
    throws VboInsufficientInitException
    {
        for (;;)
        {
            org.omg.CORBA.portable.OutputStream _output = this._request("getIndexFreeListGroups", true);
            StringHolder _id = new StringHolder();
            try
            {
                org.omg.CORBA.portable.InputStream _input = this._invoke(_output,_id);
                if (_id.value == null)
                {
                    return _input.read_long();
                } else if (_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
                {
                    throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
                } else
                {
                    throw new MARSHAL("Unexpected User Exception: " + _id.value);
                }
            } catch (TRANSIENT transientEx)
            {
            }
        }
    }

    /**
     * Has the same int getter shape. It pairs on the wire with setIndexFreeLists, which sends the
     * same 32-bit IDL long type with write_long.
     */
    public int getIndexFreeLists()
    throws VboInsufficientInitException
    {
        for (;;)
        {
            org.omg.CORBA.portable.OutputStream _output = this._request("getIndexFreeLists", true);
            StringHolder _id = new StringHolder();
            try
            {
                org.omg.CORBA.portable.InputStream _input = this._invoke(_output,_id);
                if (_id.value == null)
                {
                    return _input.read_long();
                } else if (_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
                {
                    throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
                } else
                {
                    throw new MARSHAL("Unexpected User Exception: " + _id.value);
                }
            } catch (TRANSIENT transientEx)
            {
            }
        }
    }

    /**
     * Reads one IDL long. Its unit is a separate remote value read through getIndexIniExtentUnit,
     * so a caller that needs both makes two independent requests.
     */
    public int getIndexIniExtent()
    throws VboInsufficientInitException
    {
        for (;;)
        {
            org.omg.CORBA.portable.OutputStream _output = this._request("getIndexIniExtent", true);
            StringHolder _id = new StringHolder();
            try
            {
                org.omg.CORBA.portable.InputStream _input = this._invoke(_output,_id);
                if (_id.value == null)
                {
                    return _input.read_long();
                } else if (_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
                {
                    throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
                } else
                {
                    throw new MARSHAL("Unexpected User Exception: " + _id.value);
                }
            } catch (TRANSIENT transientEx)
            {
            }
        }
    }

    /**
     * Returns an int code straight from the reply. This stub neither interprets nor range-checks
     * it; it passes the 32-bit value through unchanged.
     */
    public int getIndexIniExtentUnit()
    throws VboInsufficientInitException
    {
        for (;;)
        {
            org.omg.CORBA.portable.OutputStream _output = this._request("getIndexIniExtentUnit", true);
            StringHolder _id = new StringHolder();
            try
            {
                org.omg.CORBA.portable.InputStream _input = this._invoke(_output,_id);
                if (_id.value == null)
                {
                    return _input.read_long();
                } else if (_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
                {
                    throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
                } else
                {
                    throw new MARSHAL("Unexpected User Exception: " + _id.value);
                }
            } catch (TRANSIENT transientEx)
            {
            }
        }
    }

    /**
     * An int getter with the single VboInsufficientInitException mapping. Any other non-null
     * user-exception id becomes MARSHAL.
     */
    public int getIndexIniTrans()
    throws VboInsufficientInitException
    {
        for (;;)
        {
            org.omg.CORBA.portable.OutputStream _output = this._request("getIndexIniTrans", true);
            StringHolder _id = new StringHolder();
            try
            {
                org.omg.CORBA.portable.InputStream _input = this._invoke(_output,_id);
                if (_id.value == null)
                {
                    return _input.read_long();
                } else if (_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
                {
                    throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
                } else
                {
                    throw new MARSHAL("Unexpected User Exception: " + _id.value);
                }
            } catch (TRANSIENT transientEx)
            {
            }
        }
    }

    /**
     * Returns only the int. isIndexMaxExtentUnlimited is a separate boolean operation that travels
     * in its own request.
     */
    public int getIndexMaxExtent()
    throws VboInsufficientInitException
    {
        for (;;)
        {
            org.omg.CORBA.portable.OutputStream _output = this._request("getIndexMaxExtent", true);
            StringHolder _id = new StringHolder();
            try
            {
                org.omg.CORBA.portable.InputStream _input = this._invoke(_output,_id);
                if (_id.value == null)
                {
                    return _input.read_long();
                } else if (_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
                {
                    throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
                } else
                {
                    throw new MARSHAL("Unexpected User Exception: " + _id.value);
                }
            } catch (TRANSIENT transientEx)
            {
            }
        }
    }

    /**
     * A no-argument request whose reply holds a single 32-bit integer when no exception id is set.
     */
    public int getIndexMaxTrans()
    throws VboInsufficientInitException
    {
        for (;;)
        {
            org.omg.CORBA.portable.OutputStream _output = this._request("getIndexMaxTrans", true);
            StringHolder _id = new StringHolder();
            try
            {
                org.omg.CORBA.portable.InputStream _input = this._invoke(_output,_id);
                if (_id.value == null)
                {
                    return _input.read_long();
                } else if (_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
                {
                    throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
                } else
                {
                    throw new MARSHAL("Unexpected User Exception: " + _id.value);
                }
            } catch (TRANSIENT transientEx)
            {
            }
        }
    }

    /**
     * Follows the int getter pattern: request, invoke with a holder, read_long on a null id, and
     * otherwise the mapped exception or MARSHAL.
     */
    public int getIndexMinExtent()
    throws VboInsufficientInitException
    {
        for (;;)
        {
            org.omg.CORBA.portable.OutputStream _output = this._request("getIndexMinExtent", true);
            StringHolder _id = new StringHolder();
            try
            {
                org.omg.CORBA.portable.InputStream _input = this._invoke(_output,_id);
                if (_id.value == null)
                {
                    return _input.read_long();
                } else if (_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
                {
                    throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
                } else
                {
                    throw new MARSHAL("Unexpected User Exception: " + _id.value);
                }
            } catch (TRANSIENT transientEx)
            {
            }
        }
    }

    /**
     * An int getter. Its unit travels separately through getIndexNextExtentUnit, mirroring the
     * getIndexIniExtent and getIndexIniExtentUnit pair.
     */
    public int getIndexNextExtent()
    throws VboInsufficientInitException
    {
        for (;;)
        {
            org.omg.CORBA.portable.OutputStream _output = this._request("getIndexNextExtent", true);
            StringHolder _id = new StringHolder();
            try
            {
                org.omg.CORBA.portable.InputStream _input = this._invoke(_output,_id);
                if (_id.value == null)
                {
                    return _input.read_long();
                } else if (_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
                {
                    throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
                } else
                {
                    throw new MARSHAL("Unexpected User Exception: " + _id.value);
                }
            } catch (TRANSIENT transientEx)
            {
            }
        }
    }

    /**
     * Returns the value as an int exactly as the server encoded it. On a TRANSIENT failure inside
     * the try, the loop rebuilds and resends the identical no-argument request.
     */
    public int getIndexNextExtentUnit()
    throws VboInsufficientInitException
    {
        for (;;)
        {
            org.omg.CORBA.portable.OutputStream _output = this._request("getIndexNextExtentUnit", true);
            StringHolder _id = new StringHolder();
            try
            {
                org.omg.CORBA.portable.InputStream _input = this._invoke(_output,_id);
                if (_id.value == null)
                {
                    return _input.read_long();
                } else if (_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
                {
                    throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
                } else
                {
                    throw new MARSHAL("Unexpected User Exception: " + _id.value);
                }
            } catch (TRANSIENT transientEx)
            {
            }
        }
    }

    /**
     * Returns the value as a plain int. The stub enforces no range such as 0 to 100; whatever
     * 32-bit value the server sends is returned.
     */
    public int getIndexPctFree()
    throws VboInsufficientInitException
    {
        for (;;)
        {
            org.omg.CORBA.portable.OutputStream _output = this._request("getIndexPctFree", true);
            StringHolder _id = new StringHolder();
            try
            {
                org.omg.CORBA.portable.InputStream _input = this._invoke(_output,_id);
                if (_id.value == null)
                {
                    return _input.read_long();
                } else if (_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
                {
                    throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
                } else
                {
                    throw new MARSHAL("Unexpected User Exception: " + _id.value);
                }
            } catch (TRANSIENT transientEx)
            {
            }
        }
    }

    /**
     * Uses the same read_long path, and the value is passed through without conversion or
     * clamping.
     */
    public int getIndexPctIncrease()
    throws VboInsufficientInitException
    {
        for (;;)
        {
            org.omg.CORBA.portable.OutputStream _output = this._request("getIndexPctIncrease", true);
            StringHolder _id = new StringHolder();
            try
            {
                org.omg.CORBA.portable.InputStream _input = this._invoke(_output,_id);
                if (_id.value == null)
                {
                    return _input.read_long();
                } else if (_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
                {
                    throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
                } else
                {
                    throw new MARSHAL("Unexpected User Exception: " + _id.value);
                }
            } catch (TRANSIENT transientEx)
            {
            }
        }
    }

    /**
     * An int getter paired with setIndexPctUsed. The stub never checks this value against
     * getIndexPctFree's value, so any consistency between them is left to the server.
     */
    public int getIndexPctUsed()
    throws VboInsufficientInitException
    {
        for (;;)
        {
            org.omg.CORBA.portable.OutputStream _output = this._request("getIndexPctUsed", true);
            StringHolder _id = new StringHolder();
            try
            {
                org.omg.CORBA.portable.InputStream _input = this._invoke(_output,_id);
                if (_id.value == null)
                {
                    return _input.read_long();
                } else if (_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
                {
                    throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
                } else
                {
                    throw new MARSHAL("Unexpected User Exception: " + _id.value);
                }
            } catch (TRANSIENT transientEx)
            {
            }
        }
    }

    /**
     * A wide-string getter. clearIndexTableSpace and setIndexTableSpace are separate requests, and
     * the stub does nothing locally to coordinate them with this one.
     */
    public String getIndexTableSpace()
    throws VboInsufficientInitException
    {
        for (;;)
        {
            org.omg.CORBA.portable.OutputStream _output = this._request("getIndexTableSpace", true);
            StringHolder _id = new StringHolder();
            try
            {
                org.omg.CORBA.portable.InputStream _input = this._invoke(_output,_id);
                if (_id.value == null)
                {
                    return _input.read_wstring();
                } else if (_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
                {
                    throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
                } else
                {
                    throw new MARSHAL("Unexpected User Exception: " + _id.value);
                }
            } catch (TRANSIENT transientEx)
            {
            }
        }
    }

    /**
     * Returns the date as a wstring, not a Java date type, so any parsing is up to the caller. It
     * maps all three declared exception ids.
     */
    public String getLastAnalyzeDate()
    throws VboInsufficientInitException, VdbSQLException, VdbLostConnectionException
    {
        for (;;)
        {
            org.omg.CORBA.portable.OutputStream _output = this._request("getLastAnalyzeDate", true);
            StringHolder _id = new StringHolder();
            try
            {
                org.omg.CORBA.portable.InputStream _input = this._invoke(_output,_id);
                if (_id.value == null)
                {
                    return _input.read_wstring();
                } else if (_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
                {
                    throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
                } else if (_id.value.equals(oracle.sysman.vdb.VdbSQLExceptionHelper.id()))
                {
                    throw oracle.sysman.vdb.VdbSQLExceptionHelper.read(_input);
                } else if (_id.value.equals(oracle.sysman.vdb.VdbLostConnectionExceptionHelper.id()))
                {
                    throw oracle.sysman.vdb.VdbLostConnectionExceptionHelper.read(_input);
                } else
                {
                    throw new MARSHAL("Unexpected User Exception: " + _id.value);
                }
            } catch (TRANSIENT transientEx)
            {
            }
        }
    }

    /**
     * A wstring getter with only the VboInsufficientInitException mapping.
     * getUpdatedLastRefreshDate is a different operation with a different set of mapped
     * exceptions.
     */
    public String getLastRefreshDate()
    throws VboInsufficientInitException
    {
        for (;;)
        {
            org.omg.CORBA.portable.OutputStream _output = this._request("getLastRefreshDate", true);
            StringHolder _id = new StringHolder();
            try
            {
                org.omg.CORBA.portable.InputStream _input = this._invoke(_output,_id);
                if (_id.value == null)
                {
                    return _input.read_wstring();
                } else if (_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
                {
                    throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
                } else
                {
                    throw new MARSHAL("Unexpected User Exception: " + _id.value);
                }
            } catch (TRANSIENT transientEx)
            {
            }
        }
    }

    /**
     * A no-argument request: a null holder value leads to read_wstring, and anything else leads to
     * the exception chain.
     */
    public String getLinkName()
    throws VboInsufficientInitException
    {
        for (;;)
        {
            org.omg.CORBA.portable.OutputStream _output = this._request("getLinkName", true);
            StringHolder _id = new StringHolder();
            try
            {
                org.omg.CORBA.portable.InputStream _input = this._invoke(_output,_id);
                if (_id.value == null)
                {
                    return _input.read_wstring();
                } else if (_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
                {
                    throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
                } else
                {
                    throw new MARSHAL("Unexpected User Exception: " + _id.value);
                }
            } catch (TRANSIENT transientEx)
            {
            }
        }
    }

    /**
     * The names are asymmetric: the setter for this value is sent as setLocalRollback and the
     * clearer as clearLocalRollback, so searching for one name will not find the others.
     */
    public String getLocalRollbackSegment()
    throws VboInsufficientInitException
    {
        for (;;)
        {
            org.omg.CORBA.portable.OutputStream _output = this._request("getLocalRollbackSegment", true);
            StringHolder _id = new StringHolder();
            try
            {
                org.omg.CORBA.portable.InputStream _input = this._invoke(_output,_id);
                if (_id.value == null)
                {
                    return _input.read_wstring();
                } else if (_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
                {
                    throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
                } else
                {
                    throw new MARSHAL("Unexpected User Exception: " + _id.value);
                }
            } catch (TRANSIENT transientEx)
            {
            }
        }
    }

    /**
     * A wstring getter. The matching write operation is setMasterOwner, which sends one wstring
     * argument.
     */
    public String getMasterOwner()
    throws VboInsufficientInitException
    {
        for (;;)
        {
            org.omg.CORBA.portable.OutputStream _output = this._request("getMasterOwner", true);
            StringHolder _id = new StringHolder();
            try
            {
                org.omg.CORBA.portable.InputStream _input = this._invoke(_output,_id);
                if (_id.value == null)
                {
                    return _input.read_wstring();
                } else if (_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
                {
                    throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
                } else
                {
                    throw new MARSHAL("Unexpected User Exception: " + _id.value);
                }
            } catch (TRANSIENT transientEx)
            {
            }
        }
    }

    /**
     * Sent as getMasterRollbackSegment, while its setter travels as setMasterRollback. Operation
     * strings must match the server's names exactly, so neither can be renamed here alone.
     */
    public String getMasterRollbackSegment()
    throws VboInsufficientInitException
    {
        for (;;)
        {
            org.omg.CORBA.portable.OutputStream _output = this._request("getMasterRollbackSegment", true);
            StringHolder _id = new StringHolder();
            try
            {
                org.omg.CORBA.portable.InputStream _input = this._invoke(_output,_id);
                if (_id.value == null)
                {
                    return _input.read_wstring();
                } else if (_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
                {
                    throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
                } else
                {
                    throw new MARSHAL("Unexpected User Exception: " + _id.value);
                }
            } catch (TRANSIENT transientEx)
            {
            }
        }
    }

    /**
     * Reads one wstring from the reply after confirming that the holder's id is null.
     */
    public String getMasterTable()
    throws VboInsufficientInitException
    {
        for (;;)
        {
            org.omg.CORBA.portable.OutputStream _output = this._request("getMasterTable", true);
            StringHolder _id = new StringHolder();
            try
            {
                org.omg.CORBA.portable.InputStream _input = this._invoke(_output,_id);
                if (_id.value == null)
                {
                    return _input.read_wstring();
                } else if (_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
                {
                    throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
                } else
                {
                    throw new MARSHAL("Unexpected User Exception: " + _id.value);
                }
            } catch (TRANSIENT transientEx)
            {
            }
        }
    }

    /**
     * Returns the format text as a wstring. This class has no operation that sends a new value for
     * it.
     */
    public String getNLSTimestampFormat()
    throws VboInsufficientInitException
    {
        for (;;)
        {
            org.omg.CORBA.portable.OutputStream _output = this._request("getNLSTimestampFormat", true);
            StringHolder _id = new StringHolder();
            try
            {
                org.omg.CORBA.portable.InputStream _input = this._invoke(_output,_id);
                if (_id.value == null)
                {
                    return _input.read_wstring();
                } else if (_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
                {
                    throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
                } else
                {
                    throw new MARSHAL("Unexpected User Exception: " + _id.value);
                }
            } catch (TRANSIENT transientEx)
            {
            }
        }
    }

    /**
     * Returns the date text as a wstring and pairs with setNextDate. getStartDate and setStartDate
     * form a similar pair that is sent independently.
     */
    public String getNextDate()
    throws VboInsufficientInitException
    {
        for (;;)
        {
            org.omg.CORBA.portable.OutputStream _output = this._request("getNextDate", true);
            StringHolder _id = new StringHolder();
            try
            {
                org.omg.CORBA.portable.InputStream _input = this._invoke(_output,_id);
                if (_id.value == null)
                {
                    return _input.read_wstring();
                } else if (_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
                {
                    throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
                } else
                {
                    throw new MARSHAL("Unexpected User Exception: " + _id.value);
                }
            } catch (TRANSIENT transientEx)
            {
            }
        }
    }

    /**
     * Returns the value as an ordinary wstring read from the reply. The stub decodes it exactly
     * like every other string getter, with the same VboInsufficientInitException mapping.
     */
    public String getPassword()
    throws VboInsufficientInitException
    {
        for (;;)
        {
            org.omg.CORBA.portable.OutputStream _output = this._request("getPassword", true);
            StringHolder _id = new StringHolder();
            try
            {
                org.omg.CORBA.portable.InputStream _input = this._invoke(_output,_id);
                if (_id.value == null)
                {
                    return _input.read_wstring();
                } else if (_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
                {
                    throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
                } else
                {
                    throw new MARSHAL("Unexpected User Exception: " + _id.value);
                }
            } catch (TRANSIENT transientEx)
            {
            }
        }
    }

    /**
     * A wstring getter paired with setRefreshGroup. Both map only VboInsufficientInitException.
     */
    public String getRefreshGroup()
    throws VboInsufficientInitException
    {
        for (;;)
        {
            org.omg.CORBA.portable.OutputStream _output = this._request("getRefreshGroup", true);
            StringHolder _id = new StringHolder();
            try
            {
                org.omg.CORBA.portable.InputStream _input = this._invoke(_output,_id);
                if (_id.value == null)
                {
                    return _input.read_wstring();
                } else if (_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
                {
                    throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
                } else
                {
                    throw new MARSHAL("Unexpected User Exception: " + _id.value);
                }
            } catch (TRANSIENT transientEx)
            {
            }
        }
    }

    /**
     * A wstring getter. setRefreshModeEnable is a separate boolean operation that maps no
     * exceptions at all.
     */
    public String getRefreshMode()
    throws VboInsufficientInitException
    {
        for (;;)
        {
            org.omg.CORBA.portable.OutputStream _output = this._request("getRefreshMode", true);
            StringHolder _id = new StringHolder();
            try
            {
                org.omg.CORBA.portable.InputStream _input = this._invoke(_output,_id);
                if (_id.value == null)
                {
                    return _input.read_wstring();
                } else if (_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
                {
                    throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
                } else
                {
                    throw new MARSHAL("Unexpected User Exception: " + _id.value);
                }
            } catch (TRANSIENT transientEx)
            {
            }
        }
    }

    /**
     * Takes four arguments and returns a wstring, but maps no exceptions. _invoke receives null
     * instead of a StringHolder, so no exception id is examined and the reply is read directly as
     * a wstring.
     */
    public String getRefreshSQL(String method, String rollbackSeg, boolean pushDeferredRPCs, boolean refreshAfterErrors)
    {
        for (;;)
        {
            // The arguments are written after _request and inside the loop, so a TRANSIENT retry
            // sends all four of them again on the fresh stream.
            org.omg.CORBA.portable.OutputStream _output = this._request("getRefreshSQL", true);
            // Arguments must be written in the order the server reads them: method, rollbackSeg,
            // pushDeferredRPCs, refreshAfterErrors. Reordering compiles cleanly but sends the wrong
            // values.
            _output.write_wstring(method);
            _output.write_wstring(rollbackSeg);
            // Booleans follow the two wstrings. Swapping pushDeferredRPCs and refreshAfterErrors would
            // still marshal without error but would swap their meaning on the server.
            _output.write_boolean(pushDeferredRPCs);
            _output.write_boolean(refreshAfterErrors);
            try
            {
                // With a null holder there is no branch, and the method goes straight to decoding
                // the result.
                org.omg.CORBA.portable.InputStream _input = this._invoke(_output,null);
                return _input.read_wstring();
            } catch (TRANSIENT transientEx)
            {
            }
        }
    }

    /**
     * A wstring getter paired with setRefreshType. setRefreshTypeEnable is a separate boolean
     * operation without exception mapping.
     */
    public String getRefreshType()
    throws VboInsufficientInitException
    {
        for (;;)
        {
            org.omg.CORBA.portable.OutputStream _output = this._request("getRefreshType", true);
            StringHolder _id = new StringHolder();
            try
            {
                org.omg.CORBA.portable.InputStream _input = this._invoke(_output,_id);
                if (_id.value == null)
                {
                    return _input.read_wstring();
                } else if (_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
                {
                    throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
                } else
                {
                    throw new MARSHAL("Unexpected User Exception: " + _id.value);
                }
            } catch (TRANSIENT transientEx)
            {
            }
        }
    }

    /**
     * A no-argument wstring getter with the single VboInsufficientInitException mapping. This
     * class sends no setter for it.
     */
    public String getRole()
    throws VboInsufficientInitException
    {
        for (;;)
        {
            org.omg.CORBA.portable.OutputStream _output = this._request("getRole", true);
            StringHolder _id = new StringHolder();
            try
            {
                org.omg.CORBA.portable.InputStream _input = this._invoke(_output,_id);
                if (_id.value == null)
                {
                    return _input.read_wstring();
                } else if (_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
                {
                    throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
                } else
                {
                    throw new MARSHAL("Unexpected User Exception: " + _id.value);
                }
            } catch (TRANSIENT transientEx)
            {
            }
        }
    }

    /**
     * A boolean getter: on a null id, one IDL boolean is read with read_boolean. setRowID sends
     * the value the other way.
     */
    public boolean getRowID()
    throws VboInsufficientInitException
    {
        for (;;)
        {
            org.omg.CORBA.portable.OutputStream _output = this._request("getRowID", true);
            StringHolder _id = new StringHolder();
            try
            {
                org.omg.CORBA.portable.InputStream _input = this._invoke(_output,_id);
                if (_id.value == null)
                {
                    return _input.read_boolean();
                } else if (_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
                {
                    throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
                } else
                {
                    throw new MARSHAL("Unexpected User Exception: " + _id.value);
                }
            } catch (TRANSIENT transientEx)
            {
            }
        }
    }

    /**
     * Returns the value as a wstring and maps only VboInsufficientInitException. No matching
     * setter appears in this class.
     */
    public String getServiceName()
    throws VboInsufficientInitException
    {
        for (;;)
        {
            org.omg.CORBA.portable.OutputStream _output = this._request("getServiceName", true);
            StringHolder _id = new StringHolder();
            try
            {
                org.omg.CORBA.portable.InputStream _input = this._invoke(_output,_id);
                if (_id.value == null)
                {
                    return _input.read_wstring();
                } else if (_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
                {
                    throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
                } else
                {
                    throw new MARSHAL("Unexpected User Exception: " + _id.value);
                }
            } catch (TRANSIENT transientEx)
            {
            }
        }
    }

    /**
     * A wstring getter that maps all three exception ids, like getCompileState and
     * getLastAnalyzeDate. Anything else that is non-null becomes MARSHAL.
     */
    public String getStaleness()
    throws VboInsufficientInitException, VdbSQLException, VdbLostConnectionException
    {
        for (;;)
        {
            org.omg.CORBA.portable.OutputStream _output = this._request("getStaleness", true);
            StringHolder _id = new StringHolder();
            try
            {
                org.omg.CORBA.portable.InputStream _input = this._invoke(_output,_id);
                if (_id.value == null)
                {
                    return _input.read_wstring();
                } else if (_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
                {
                    throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
                } else if (_id.value.equals(oracle.sysman.vdb.VdbSQLExceptionHelper.id()))
                {
                    throw oracle.sysman.vdb.VdbSQLExceptionHelper.read(_input);
                } else if (_id.value.equals(oracle.sysman.vdb.VdbLostConnectionExceptionHelper.id()))
                {
                    throw oracle.sysman.vdb.VdbLostConnectionExceptionHelper.read(_input);
                } else
                {
                    throw new MARSHAL("Unexpected User Exception: " + _id.value);
                }
            } catch (TRANSIENT transientEx)
            {
            }
        }
    }

    /**
     * Returns the start date as wstring text, paired with setStartDate. No date conversion happens
     * in the stub.
     */
    public String getStartDate()
    throws VboInsufficientInitException
    {
        for (;;)
        {
            org.omg.CORBA.portable.OutputStream _output = this._request("getStartDate", true);
            StringHolder _id = new StringHolder();
            try
            {
                org.omg.CORBA.portable.InputStream _input = this._invoke(_output,_id);
                if (_id.value == null)
                {
                    return _input.read_wstring();
                } else if (_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
                {
                    throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
                } else
                {
                    throw new MARSHAL("Unexpected User Exception: " + _id.value);
                }
            } catch (TRANSIENT transientEx)
            {
            }
        }
    }

    /**
     * Returns the text as a wstring, paired with setSubQuery, which sends the same wide-string
     * type.
     */
    public String getSubQuery()
    throws VboInsufficientInitException
    {
        for (;;)
        {
            org.omg.CORBA.portable.OutputStream _output = this._request("getSubQuery", true);
            StringHolder _id = new StringHolder();
            try
            {
                org.omg.CORBA.portable.InputStream _input = this._invoke(_output,_id);
                if (_id.value == null)
                {
                    return _input.read_wstring();
                } else if (_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
                {
                    throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
                } else
                {
                    throw new MARSHAL("Unexpected User Exception: " + _id.value);
                }
            } catch (TRANSIENT transientEx)
            {
            }
        }
    }

    /**
     * Spelled getTablename with a lower-case n, while the setter is sent as setTableName. Both
     * strings go to the server exactly as written.
     */
    public String getTablename()
    throws VboInsufficientInitException
    {
        for (;;)
        {
            org.omg.CORBA.portable.OutputStream _output = this._request("getTablename", true);
            StringHolder _id = new StringHolder();
            try
            {
                org.omg.CORBA.portable.InputStream _input = this._invoke(_output,_id);
                if (_id.value == null)
                {
                    return _input.read_wstring();
                } else if (_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
                {
                    throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
                } else
                {
                    throw new MARSHAL("Unexpected User Exception: " + _id.value);
                }
            } catch (TRANSIENT transientEx)
            {
            }
        }
    }

    /**
     * Separate from getIndexTableSpace: it uses a different operation name and its own request,
     * although both return wstrings.
     */
    public String getTablespace()
    throws VboInsufficientInitException
    {
        for (;;)
        {
            org.omg.CORBA.portable.OutputStream _output = this._request("getTablespace", true);
            StringHolder _id = new StringHolder();
            try
            {
                org.omg.CORBA.portable.InputStream _input = this._invoke(_output,_id);
                if (_id.value == null)
                {
                    return _input.read_wstring();
                } else if (_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
                {
                    throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
                } else
                {
                    throw new MARSHAL("Unexpected User Exception: " + _id.value);
                }
            } catch (TRANSIENT transientEx)
            {
            }
        }
    }

    /**
     * A wstring getter paired with setUpdateLog. It maps only VboInsufficientInitException.
     */
    public String getUpdateLog()
    throws VboInsufficientInitException
    {
        for (;;)
        {
            org.omg.CORBA.portable.OutputStream _output = this._request("getUpdateLog", true);
            StringHolder _id = new StringHolder();
            try
            {
                org.omg.CORBA.portable.InputStream _input = this._invoke(_output,_id);
                if (_id.value == null)
                {
                    return _input.read_wstring();
                } else if (_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
                {
                    throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
                } else
                {
                    throw new MARSHAL("Unexpected User Exception: " + _id.value);
                }
            } catch (TRANSIENT transientEx)
            {
            }
        }
    }

    /**
     * A boolean getter paired with setUpdateable. On success it reads one IDL boolean.
     */
    public boolean getUpdateable()
    throws VboInsufficientInitException
    {
        for (;;)
        {
            org.omg.CORBA.portable.OutputStream _output = this._request("getUpdateable", true);
            StringHolder _id = new StringHolder();
            try
            {
                org.omg.CORBA.portable.InputStream _input = this._invoke(_output,_id);
                if (_id.value == null)
                {
                    return _input.read_boolean();
                } else if (_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
                {
                    throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
                } else
                {
                    throw new MARSHAL("Unexpected User Exception: " + _id.value);
                }
            } catch (TRANSIENT transientEx)
            {
            }
        }
    }

    /**
     * A wstring getter that maps only the two Vdb exceptions, unlike getLastRefreshDate, which
     * maps only VboInsufficientInitException.
     */
    public String getUpdatedLastRefreshDate()
    throws VdbSQLException, VdbLostConnectionException
    {
        for (;;)
        {
            org.omg.CORBA.portable.OutputStream _output = this._request("getUpdatedLastRefreshDate", true);
            StringHolder _id = new StringHolder();
            try
            {
                org.omg.CORBA.portable.InputStream _input = this._invoke(_output,_id);
                if (_id.value == null)
                {
                    return _input.read_wstring();
                } else if (_id.value.equals(oracle.sysman.vdb.VdbSQLExceptionHelper.id()))
                {
                    throw oracle.sysman.vdb.VdbSQLExceptionHelper.read(_input);
                } else if (_id.value.equals(oracle.sysman.vdb.VdbLostConnectionExceptionHelper.id()))
                {
                    throw oracle.sysman.vdb.VdbLostConnectionExceptionHelper.read(_input);
                } else
                {
                    throw new MARSHAL("Unexpected User Exception: " + _id.value);
                }
            } catch (TRANSIENT transientEx)
            {
            }
        }
    }

    /**
     * A boolean getter paired with setUsePrebuiltTable, using the usual holder check followed by
     * read_boolean.
     */
    public boolean getUsePrebuiltTable()
    throws VboInsufficientInitException
    {
        for (;;)
        {
            org.omg.CORBA.portable.OutputStream _output = this._request("getUsePrebuiltTable", true);
            StringHolder _id = new StringHolder();
            try
            {
                org.omg.CORBA.portable.InputStream _input = this._invoke(_output,_id);
                if (_id.value == null)
                {
                    return _input.read_boolean();
                } else if (_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
                {
                    throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
                } else
                {
                    throw new MARSHAL("Unexpected User Exception: " + _id.value);
                }
            } catch (TRANSIENT transientEx)
            {
            }
        }
    }

    /**
     * Returns the value as a wstring with the single VboInsufficientInitException mapping.
     */
    public String getUsername()
    throws VboInsufficientInitException
    {
        for (;;)
        {
            org.omg.CORBA.portable.OutputStream _output = this._request("getUsername", true);
            StringHolder _id = new StringHolder();
            try
            {
                org.omg.CORBA.portable.InputStream _input = this._invoke(_output,_id);
                if (_id.value == null)
                {
                    return _input.read_wstring();
                } else if (_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
                {
                    throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
                } else
                {
                    throw new MARSHAL("Unexpected User Exception: " + _id.value);
                }
            } catch (TRANSIENT transientEx)
            {
            }
        }
    }

    /**
     * Returns the boolean from the reply. It is a separate request from getIndexMaxExtent and
     * setIndexMaxExtentUnlimited.
     */
    public boolean isIndexMaxExtentUnlimited()
    throws VboInsufficientInitException
    {
        for (;;)
        {
            org.omg.CORBA.portable.OutputStream _output = this._request("isIndexMaxExtentUnlimited", true);
            StringHolder _id = new StringHolder();
            try
            {
                org.omg.CORBA.portable.InputStream _input = this._invoke(_output,_id);
                if (_id.value == null)
                {
                    return _input.read_boolean();
                } else if (_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
                {
                    throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
                } else
                {
                    throw new MARSHAL("Unexpected User Exception: " + _id.value);
                }
            } catch (TRANSIENT transientEx)
            {
            }
        }
    }

    /**
     * A boolean getter that maps no exceptions. _invoke gets a null holder and the reply is read
     * straight with read_boolean.
     */
    public boolean isTemplate()
    {
        for (;;)
        {
            org.omg.CORBA.portable.OutputStream _output = this._request("isTemplate", true);
            try
            {
                org.omg.CORBA.portable.InputStream _input = this._invoke(_output,null);
                return _input.read_boolean();
            } catch (TRANSIENT transientEx)
            {
            }
        }
    }

    /**
     * A void operation with four arguments that maps the two Vdb exceptions. Like every method
     * here, it retries on TRANSIENT, which resends the whole request with all four arguments.
     */
    public void refresh(String method, String rollbackSeg, boolean pushDeferredRPCs, boolean refreshAfterErrors)
    throws VdbSQLException, VdbLostConnectionException
    {
        for (;;)
        {
            org.omg.CORBA.portable.OutputStream _output = this._request("refresh", true);
            // Uses the same argument layout as getRefreshSQL: two wstrings, then two booleans,
            // each in parameter order.
            _output.write_wstring(method);
            _output.write_wstring(rollbackSeg);
            _output.write_boolean(pushDeferredRPCs);
            _output.write_boolean(refreshAfterErrors);
            // The holder is created after the arguments are written. Only its use in _invoke
            // matters, so this placement has no effect on the wire.
            StringHolder _id = new StringHolder();
            try
            {
                org.omg.CORBA.portable.InputStream _input = this._invoke(_output,_id);
                if (_id.value == null)
                {
                    return;
                } else if (_id.value.equals(oracle.sysman.vdb.VdbSQLExceptionHelper.id()))
                {
                    throw oracle.sysman.vdb.VdbSQLExceptionHelper.read(_input);
                } else if (_id.value.equals(oracle.sysman.vdb.VdbLostConnectionExceptionHelper.id()))
                {
                    throw oracle.sysman.vdb.VdbLostConnectionExceptionHelper.read(_input);
                } else
                {
                    throw new MARSHAL("Unexpected User Exception: " + _id.value);
                }
            } catch (TRANSIENT transientEx)
            {
            }
        }
    }

    /**
     * A one-argument setter: a single IDL boolean is written before invoke, and a null id in the
     * reply means the call succeeded.
     */
    public void setAnalyze(boolean newValue)
    throws VboInsufficientInitException
    {
        for (;;)
        {
            org.omg.CORBA.portable.OutputStream _output = this._request("setAnalyze", true);
            _output.write_boolean(newValue);
            StringHolder _id = new StringHolder();
            try
            {
                org.omg.CORBA.portable.InputStream _input = this._invoke(_output,_id);
                if (_id.value == null)
                {
                    return;
                } else if (_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
                {
                    throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
                } else
                {
                    throw new MARSHAL("Unexpected User Exception: " + _id.value);
                }
            } catch (TRANSIENT transientEx)
            {
            }
        }
    }

    /**
     * Sends a whole VbolSnapshotDefaults value, which VbolSnapshotDefaultsHelper.write encodes
     * onto the request. No exceptions are mapped, and nothing is read back.
     */
    public void setAttributes(VbolSnapshotDefaults newValue)
    {
        for (;;)
        {
            org.omg.CORBA.portable.OutputStream _output = this._request("setAttributes", true);
            VbolSnapshotDefaultsHelper.write(_output,newValue);
            try
            {
                // _input is never read here. The request is sent with a reply expected, so the
                // method returns only after _invoke does.
                org.omg.CORBA.portable.InputStream _input = this._invoke(_output,null);
                return;
            } catch (TRANSIENT transientEx)
            {
            }
        }
    }

    /**
     * A boolean setter paired with getBuildImmediate. It maps only VboInsufficientInitException.
     */
    public void setBuildImmediate(boolean newValue)
    throws VboInsufficientInitException
    {
        for (;;)
        {
            org.omg.CORBA.portable.OutputStream _output = this._request("setBuildImmediate", true);
            _output.write_boolean(newValue);
            StringHolder _id = new StringHolder();
            try
            {
                org.omg.CORBA.portable.InputStream _input = this._invoke(_output,_id);
                if (_id.value == null)
                {
                    return;
                } else if (_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
                {
                    throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
                } else
                {
                    throw new MARSHAL("Unexpected User Exception: " + _id.value);
                }
            } catch (TRANSIENT transientEx)
            {
            }
        }
    }

    /**
     * A boolean setter paired with getCanUseLog, with the same write_boolean, invoke and id check
     * sequence.
     */
    public void setCanUseLog(boolean newValue)
    throws VboInsufficientInitException
    {
        for (;;)
        {
            org.omg.CORBA.portable.OutputStream _output = this._request("setCanUseLog", true);
            _output.write_boolean(newValue);
            StringHolder _id = new StringHolder();
            try
            {
                org.omg.CORBA.portable.InputStream _input = this._invoke(_output,_id);
                if (_id.value == null)
                {
                    return;
                } else if (_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
                {
                    throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
                } else
                {
                    throw new MARSHAL("Unexpected User Exception: " + _id.value);
                }
            } catch (TRANSIENT transientEx)
            {
            }
        }
    }

    /**
     * Takes no arguments and returns nothing. Only the operation name and the
     * VboInsufficientInitException mapping distinguish it.
     */
    public void setDefaultTableSpace()
    throws VboInsufficientInitException
    {
        for (;;)
        {
            org.omg.CORBA.portable.OutputStream _output = this._request("setDefaultTableSpace", true);
            StringHolder _id = new StringHolder();
            try
            {
                org.omg.CORBA.portable.InputStream _input = this._invoke(_output,_id);
                if (_id.value == null)
                {
                    return;
                } else if (_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
                {
                    throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
                } else
                {
                    throw new MARSHAL("Unexpected User Exception: " + _id.value);
                }
            } catch (TRANSIENT transientEx)
            {
            }
        }
    }

    /**
     * Sends the value as a wstring, matching getEnableQueryRewrite's wstring result rather than
     * getGlobalQueryRewrite's boolean.
     */
    public void setEnableQueryRewrite(String newValue)
    throws VboInsufficientInitException
    {
        for (;;)
        {
            org.omg.CORBA.portable.OutputStream _output = this._request("setEnableQueryRewrite", true);
            _output.write_wstring(newValue);
            StringHolder _id = new StringHolder();
            try
            {
                org.omg.CORBA.portable.InputStream _input = this._invoke(_output,_id);
                if (_id.value == null)
                {
                    return;
                } else if (_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
                {
                    throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
                } else
                {
                    throw new MARSHAL("Unexpected User Exception: " + _id.value);
                }
            } catch (TRANSIENT transientEx)
            {
            }
        }
    }

    /**
     * An int setter: write_long sends the Java int as a 32-bit IDL long, so every int value,
     * negatives included, is sent without conversion or checking.
     */
    public void setIndexFreeListGroups(int newValue)
    throws VboInsufficientInitException
    {
        for (;;)
        {
            org.omg.CORBA.portable.OutputStream _output = this._request("setIndexFreeListGroups", true);
            _output.write_long(newValue);
            StringHolder _id = new StringHolder();
            try
            {
                org.omg.CORBA.portable.InputStream _input = this._invoke(_output,_id);
                if (_id.value == null)
                {
                    return;
                } else if (_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
                {
                    throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
                } else
                {
                    throw new MARSHAL("Unexpected User Exception: " + _id.value);
                }
            } catch (TRANSIENT transientEx)
            {
            }
        }
    }

    /**
     * An int setter paired with getIndexFreeLists. The value is written once per attempt on the
     * fresh stream.
     */
    public void setIndexFreeLists(int newValue)
    throws VboInsufficientInitException
    {
        for (;;)
        {
            org.omg.CORBA.portable.OutputStream _output = this._request("setIndexFreeLists", true);
            _output.write_long(newValue);
            StringHolder _id = new StringHolder();
            try
            {
                org.omg.CORBA.portable.InputStream _input = this._invoke(_output,_id);
                if (_id.value == null)
                {
                    return;
                } else if (_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
                {
                    throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
                } else
                {
                    throw new MARSHAL("Unexpected User Exception: " + _id.value);
                }
            } catch (TRANSIENT transientEx)
            {
            }
        }
    }

    /**
     * Sends the extent number as an IDL long. The unit is set separately through
     * setIndexIniExtentUnit in its own request.
     */
    public void setIndexIniExtent(int newValue)
    throws VboInsufficientInitException
    {
        for (;;)
        {
            org.omg.CORBA.portable.OutputStream _output = this._request("setIndexIniExtent", true);
            _output.write_long(newValue);
            StringHolder _id = new StringHolder();
            try
            {
                org.omg.CORBA.portable.InputStream _input = this._invoke(_output,_id);
                if (_id.value == null)
                {
                    return;
                } else if (_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
                {
                    throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
                } else
                {
                    throw new MARSHAL("Unexpected User Exception: " + _id.value);
                }
            } catch (TRANSIENT transientEx)
            {
            }
        }
    }

    /**
     * Sends the unit code as an int without validation, so any int reaches the server.
     */
    public void setIndexIniExtentUnit(int newValue)
    throws VboInsufficientInitException
    {
        for (;;)
        {
            org.omg.CORBA.portable.OutputStream _output = this._request("setIndexIniExtentUnit", true);
            _output.write_long(newValue);
            StringHolder _id = new StringHolder();
            try
            {
                org.omg.CORBA.portable.InputStream _input = this._invoke(_output,_id);
                if (_id.value == null)
                {
                    return;
                } else if (_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
                {
                    throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
                } else
                {
                    throw new MARSHAL("Unexpected User Exception: " + _id.value);
                }
            } catch (TRANSIENT transientEx)
            {
            }
        }
    }

    /**
     * An int setter with the single VboInsufficientInitException mapping.
     */
    public void setIndexIniTrans(int newValue)
    throws VboInsufficientInitException
    {
        for (;;)
        {
            org.omg.CORBA.portable.OutputStream _output = this._request("setIndexIniTrans", true);
            _output.write_long(newValue);
            StringHolder _id = new StringHolder();
            try
            {
                org.omg.CORBA.portable.InputStream _input = this._invoke(_output,_id);
                if (_id.value == null)
                {
                    return;
                } else if (_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
                {
                    throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
                } else
                {
                    throw new MARSHAL("Unexpected User Exception: " + _id.value);
                }
            } catch (TRANSIENT transientEx)
            {
            }
        }
    }

    /**
     * Sends the number only. setIndexMaxExtentUnlimited is a separate request with a boolean
     * argument.
     */
    public void setIndexMaxExtent(int newValue)
    throws VboInsufficientInitException
    {
        for (;;)
        {
            org.omg.CORBA.portable.OutputStream _output = this._request("setIndexMaxExtent", true);
            _output.write_long(newValue);
            StringHolder _id = new StringHolder();
            try
            {
                org.omg.CORBA.portable.InputStream _input = this._invoke(_output,_id);
                if (_id.value == null)
                {
                    return;
                } else if (_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
                {
                    throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
                } else
                {
                    throw new MARSHAL("Unexpected User Exception: " + _id.value);
                }
            } catch (TRANSIENT transientEx)
            {
            }
        }
    }

    /**
     * A boolean setter paired with isIndexMaxExtentUnlimited. It writes one IDL boolean before
     * invoke.
     */
    public void setIndexMaxExtentUnlimited(boolean newValue)
    throws VboInsufficientInitException
    {
        for (;;)
        {
            org.omg.CORBA.portable.OutputStream _output = this._request("setIndexMaxExtentUnlimited", true);
            _output.write_boolean(newValue);
            StringHolder _id = new StringHolder();
            try
            {
                org.omg.CORBA.portable.InputStream _input = this._invoke(_output,_id);
                if (_id.value == null)
                {
                    return;
                } else if (_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
                {
                    throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
                } else
                {
                    throw new MARSHAL("Unexpected User Exception: " + _id.value);
                }
            } catch (TRANSIENT transientEx)
            {
            }
        }
    }

    /**
     * An int setter following the same write_long, invoke, id check path as setIndexIniTrans.
     */
    public void setIndexMaxTrans(int newValue)
    throws VboInsufficientInitException
    {
        for (;;)
        {
            org.omg.CORBA.portable.OutputStream _output = this._request("setIndexMaxTrans", true);
            _output.write_long(newValue);
            StringHolder _id = new StringHolder();
            try
            {
                org.omg.CORBA.portable.InputStream _input = this._invoke(_output,_id);
                if (_id.value == null)
                {
                    return;
                } else if (_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
                {
                    throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
                } else
                {
                    throw new MARSHAL("Unexpected User Exception: " + _id.value);
                }
            } catch (TRANSIENT transientEx)
            {
            }
        }
    }

    /**
     * Sends one 32-bit int and waits for the reply. A null id returns normally.
     */
    public void setIndexMinExtent(int newValue)
    throws VboInsufficientInitException
    {
        for (;;)
        {
            org.omg.CORBA.portable.OutputStream _output = this._request("setIndexMinExtent", true);
            _output.write_long(newValue);
            StringHolder _id = new StringHolder();
            try
            {
                org.omg.CORBA.portable.InputStream _input = this._invoke(_output,_id);
                if (_id.value == null)
                {
                    return;
                } else if (_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
                {
                    throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
                } else
                {
                    throw new MARSHAL("Unexpected User Exception: " + _id.value);
                }
            } catch (TRANSIENT transientEx)
            {
            }
        }
    }

    /**
     * An int setter. Its unit is sent separately through setIndexNextExtentUnit.
     */
    public void setIndexNextExtent(int newValue)
    throws VboInsufficientInitException
    {
        for (;;)
        {
            org.omg.CORBA.portable.OutputStream _output = this._request("setIndexNextExtent", true);
            _output.write_long(newValue);
            StringHolder _id = new StringHolder();
            try
            {
                org.omg.CORBA.portable.InputStream _input = this._invoke(_output,_id);
                if (_id.value == null)
                {
                    return;
                } else if (_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
                {
                    throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
                } else
                {
                    throw new MARSHAL("Unexpected User Exception: " + _id.value);
                }
            } catch (TRANSIENT transientEx)
            {
            }
        }
    }

    /**
     * Sends the unit code as an IDL long with no local range check.
     */
    public void setIndexNextExtentUnit(int newValue)
    throws VboInsufficientInitException
    {
        for (;;)
        {
            org.omg.CORBA.portable.OutputStream _output = this._request("setIndexNextExtentUnit", true);
            _output.write_long(newValue);
            StringHolder _id = new StringHolder();
            try
            {
                org.omg.CORBA.portable.InputStream _input = this._invoke(_output,_id);
                if (_id.value == null)
                {
                    return;
                } else if (_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
                {
                    throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
                } else
                {
                    throw new MARSHAL("Unexpected User Exception: " + _id.value);
                }
            } catch (TRANSIENT transientEx)
            {
            }
        }
    }

    /**
     * Sends the value as a plain int. The stub does not enforce any percentage range.
     */
    public void setIndexPctFree(int newValue)
    throws VboInsufficientInitException
    {
        for (;;)
        {
            org.omg.CORBA.portable.OutputStream _output = this._request("setIndexPctFree", true);
            _output.write_long(newValue);
            StringHolder _id = new StringHolder();
            try
            {
                org.omg.CORBA.portable.InputStream _input = this._invoke(_output,_id);
                if (_id.value == null)
                {
                    return;
                } else if (_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
                {
                    throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
                } else
                {
                    throw new MARSHAL("Unexpected User Exception: " + _id.value);
                }
            } catch (TRANSIENT transientEx)
            {
            }
        }
    }

    /**
     * An int setter paired with getIndexPctIncrease, with the usual VboInsufficientInitException
     * mapping.
     */
    public void setIndexPctIncrease(int newValue)
    throws VboInsufficientInitException
    {
        for (;;)
        {
            org.omg.CORBA.portable.OutputStream _output = this._request("setIndexPctIncrease", true);
            _output.write_long(newValue);
            StringHolder _id = new StringHolder();
            try
            {
                org.omg.CORBA.portable.InputStream _input = this._invoke(_output,_id);
                if (_id.value == null)
                {
                    return;
                } else if (_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
                {
                    throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
                } else
                {
                    throw new MARSHAL("Unexpected User Exception: " + _id.value);
                }
            } catch (TRANSIENT transientEx)
            {
            }
        }
    }

    /**
     * An int setter paired with getIndexPctUsed. The stub does not compare it with the value sent
     * by setIndexPctFree.
     */
    public void setIndexPctUsed(int newValue)
    throws VboInsufficientInitException
    {
        for (;;)
        {
            org.omg.CORBA.portable.OutputStream _output = this._request("setIndexPctUsed", true);
            _output.write_long(newValue);
            StringHolder _id = new StringHolder();
            try
            {
                org.omg.CORBA.portable.InputStream _input = this._invoke(_output,_id);
                if (_id.value == null)
                {
                    return;
                } else if (_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
                {
                    throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
                } else
                {
                    throw new MARSHAL("Unexpected User Exception: " + _id.value);
                }
            } catch (TRANSIENT transientEx)
            {
            }
        }
    }

    /**
     * Sends one wstring. IDL strings have no null value, so callers should pass a non-null String
     * for newValue.
     */
    public void setIndexTableSpace(String newValue)
    throws VboInsufficientInitException
    {
        for (;;)
        {
            org.omg.CORBA.portable.OutputStream _output = this._request("setIndexTableSpace", true);
            _output.write_wstring(newValue);
            StringHolder _id = new StringHolder();
            try
            {
                org.omg.CORBA.portable.InputStream _input = this._invoke(_output,_id);
                if (_id.value == null)
                {
                    return;
                } else if (_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
                {
                    throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
                } else
                {
                    throw new MARSHAL("Unexpected User Exception: " + _id.value);
                }
            } catch (TRANSIENT transientEx)
            {
            }
        }
    }

    /**
     * Sends the date as wstring text. The stub does not parse or check its format.
     */
    public void setLastRefreshDate(String newValue)
    throws VboInsufficientInitException
    {
        for (;;)
        {
            org.omg.CORBA.portable.OutputStream _output = this._request("setLastRefreshDate", true);
            _output.write_wstring(newValue);
            StringHolder _id = new StringHolder();
            try
            {
                org.omg.CORBA.portable.InputStream _input = this._invoke(_output,_id);
                if (_id.value == null)
                {
                    return;
                } else if (_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
                {
                    throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
                } else
                {
                    throw new MARSHAL("Unexpected User Exception: " + _id.value);
                }
            } catch (TRANSIENT transientEx)
            {
            }
        }
    }

    /**
     * A wstring setter paired with getLinkName, with the single VboInsufficientInitException
     * mapping.
     */
    public void setLinkName(String newValue)
    throws VboInsufficientInitException
    {
        for (;;)
        {
            org.omg.CORBA.portable.OutputStream _output = this._request("setLinkName", true);
            _output.write_wstring(newValue);
            StringHolder _id = new StringHolder();
            try
            {
                org.omg.CORBA.portable.InputStream _input = this._invoke(_output,_id);
                if (_id.value == null)
                {
                    return;
                } else if (_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
                {
                    throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
                } else
                {
                    throw new MARSHAL("Unexpected User Exception: " + _id.value);
                }
            } catch (TRANSIENT transientEx)
            {
            }
        }
    }

    /**
     * Sent as setLocalRollback, although the matching getter is getLocalRollbackSegment.
     * clearLocalRollback is a third, separate request.
     */
    public void setLocalRollback(String newValue)
    throws VboInsufficientInitException
    {
        for (;;)
        {
            org.omg.CORBA.portable.OutputStream _output = this._request("setLocalRollback", true);
            _output.write_wstring(newValue);
            StringHolder _id = new StringHolder();
            try
            {
                org.omg.CORBA.portable.InputStream _input = this._invoke(_output,_id);
                if (_id.value == null)
                {
                    return;
                } else if (_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
                {
                    throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
                } else
                {
                    throw new MARSHAL("Unexpected User Exception: " + _id.value);
                }
            } catch (TRANSIENT transientEx)
            {
            }
        }
    }

    /**
     * A wstring setter paired with getMasterOwner.
     */
    public void setMasterOwner(String newValue)
    throws VboInsufficientInitException
    {
        for (;;)
        {
            org.omg.CORBA.portable.OutputStream _output = this._request("setMasterOwner", true);
            _output.write_wstring(newValue);
            StringHolder _id = new StringHolder();
            try
            {
                org.omg.CORBA.portable.InputStream _input = this._invoke(_output,_id);
                if (_id.value == null)
                {
                    return;
                } else if (_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
                {
                    throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
                } else
                {
                    throw new MARSHAL("Unexpected User Exception: " + _id.value);
                }
            } catch (TRANSIENT transientEx)
            {
            }
        }
    }

    /**
     * Sent as setMasterRollback, while its getter is getMasterRollbackSegment.
     */
    public void setMasterRollback(String newValue)
    throws VboInsufficientInitException
    {
        for (;;)
        {
            org.omg.CORBA.portable.OutputStream _output = this._request("setMasterRollback", true);
            _output.write_wstring(newValue);
            StringHolder _id = new StringHolder();
            try
            {
                org.omg.CORBA.portable.InputStream _input = this._invoke(_output,_id);
                if (_id.value == null)
                {
                    return;
                } else if (_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
                {
                    throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
                } else
                {
                    throw new MARSHAL("Unexpected User Exception: " + _id.value);
                }
            } catch (TRANSIENT transientEx)
            {
            }
        }
    }

    /**
     * A wstring setter paired with getMasterTable, with the same one-argument request shape.
     */
    public void setMasterTable(String newValue)
    throws VboInsufficientInitException
    {
        for (;;)
        {
            org.omg.CORBA.portable.OutputStream _output = this._request("setMasterTable", true);
            _output.write_wstring(newValue);
            StringHolder _id = new StringHolder();
            try
            {
                org.omg.CORBA.portable.InputStream _input = this._invoke(_output,_id);
                if (_id.value == null)
                {
                    return;
                } else if (_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
                {
                    throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
                } else
                {
                    throw new MARSHAL("Unexpected User Exception: " + _id.value);
                }
            } catch (TRANSIENT transientEx)
            {
            }
        }
    }

    /**
     * Sends the date text as a wstring, paired with getNextDate.
     */
    public void setNextDate(String newValue)
    throws VboInsufficientInitException
    {
        for (;;)
        {
            org.omg.CORBA.portable.OutputStream _output = this._request("setNextDate", true);
            _output.write_wstring(newValue);
            StringHolder _id = new StringHolder();
            try
            {
                org.omg.CORBA.portable.InputStream _input = this._invoke(_output,_id);
                if (_id.value == null)
                {
                    return;
                } else if (_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
                {
                    throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
                } else
                {
                    throw new MARSHAL("Unexpected User Exception: " + _id.value);
                }
            } catch (TRANSIENT transientEx)
            {
            }
        }
    }

    /**
     * A wstring setter paired with getRefreshGroup.
     */
    public void setRefreshGroup(String newValue)
    throws VboInsufficientInitException
    {
        for (;;)
        {
            org.omg.CORBA.portable.OutputStream _output = this._request("setRefreshGroup", true);
            _output.write_wstring(newValue);
            StringHolder _id = new StringHolder();
            try
            {
                org.omg.CORBA.portable.InputStream _input = this._invoke(_output,_id);
                if (_id.value == null)
                {
                    return;
                } else if (_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
                {
                    throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
                } else
                {
                    throw new MARSHAL("Unexpected User Exception: " + _id.value);
                }
            } catch (TRANSIENT transientEx)
            {
            }
        }
    }

    /**
     * A boolean setter that maps no exceptions. It passes a null holder and returns as soon as
     * _invoke returns, without reading the reply.
     */
    public void setRefreshMethodEnable(boolean newValue)
    {
        for (;;)
        {
            org.omg.CORBA.portable.OutputStream _output = this._request("setRefreshMethodEnable", true);
            _output.write_boolean(newValue);
            try
            {
                org.omg.CORBA.portable.InputStream _input = this._invoke(_output,null);
                return;
            } catch (TRANSIENT transientEx)
            {
            }
        }
    }

    /**
     * A wstring setter paired with getRefreshMode. It maps VboInsufficientInitException, unlike
     * setRefreshModeEnable.
     */
    public void setRefreshMode(String newValue)
    throws VboInsufficientInitException
    {
        for (;;)
        {
            org.omg.CORBA.portable.OutputStream _output = this._request("setRefreshMode", true);
            _output.write_wstring(newValue);
            StringHolder _id = new StringHolder();
            try
            {
                org.omg.CORBA.portable.InputStream _input = this._invoke(_output,_id);
                if (_id.value == null)
                {
                    return;
                } else if (_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
                {
                    throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
                } else
                {
                    throw new MARSHAL("Unexpected User Exception: " + _id.value);
                }
            } catch (TRANSIENT transientEx)
            {
            }
        }
    }

    /**
     * Same shape as setRefreshMethodEnable: one boolean, a null holder, and a return without
     * reading the reply.
     */
    public void setRefreshModeEnable(boolean newValue)
    {
        for (;;)
        {
            org.omg.CORBA.portable.OutputStream _output = this._request("setRefreshModeEnable", true);
            _output.write_boolean(newValue);
            try
            {
                org.omg.CORBA.portable.InputStream _input = this._invoke(_output,null);
                return;
            } catch (TRANSIENT transientEx)
            {
            }
        }
    }

    /**
     * A wstring setter paired with getRefreshType.
     */
    public void setRefreshType(String newValue)
    throws VboInsufficientInitException
    {
        for (;;)
        {
            org.omg.CORBA.portable.OutputStream _output = this._request("setRefreshType", true);
            _output.write_wstring(newValue);
            StringHolder _id = new StringHolder();
            try
            {
                org.omg.CORBA.portable.InputStream _input = this._invoke(_output,_id);
                if (_id.value == null)
                {
                    return;
                } else if (_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
                {
                    throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
                } else
                {
                    throw new MARSHAL("Unexpected User Exception: " + _id.value);
                }
            } catch (TRANSIENT transientEx)
            {
            }
        }
    }

    /**
     * A boolean setter with no exception mapping. A non-TRANSIENT failure from _invoke propagates
     * to the caller unchanged.
     */
    public void setRefreshTypeEnable(boolean newValue)
    {
        for (;;)
        {
            org.omg.CORBA.portable.OutputStream _output = this._request("setRefreshTypeEnable", true);
            _output.write_boolean(newValue);
            try
            {
                org.omg.CORBA.portable.InputStream _input = this._invoke(_output,null);
                return;
            } catch (TRANSIENT transientEx)
            {
            }
        }
    }

    /**
     * A boolean setter paired with getRowID.
     */
    public void setRowID(boolean newValue)
    throws VboInsufficientInitException
    {
        for (;;)
        {
            org.omg.CORBA.portable.OutputStream _output = this._request("setRowID", true);
            _output.write_boolean(newValue);
            StringHolder _id = new StringHolder();
            try
            {
                org.omg.CORBA.portable.InputStream _input = this._invoke(_output,_id);
                if (_id.value == null)
                {
                    return;
                } else if (_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
                {
                    throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
                } else
                {
                    throw new MARSHAL("Unexpected User Exception: " + _id.value);
                }
            } catch (TRANSIENT transientEx)
            {
            }
        }
    }

    /**
     * Sends the start date as wstring text, paired with getStartDate.
     */
    public void setStartDate(String newValue)
    throws VboInsufficientInitException
    {
        for (;;)
        {
            org.omg.CORBA.portable.OutputStream _output = this._request("setStartDate", true);
            _output.write_wstring(newValue);
            StringHolder _id = new StringHolder();
            try
            {
                org.omg.CORBA.portable.InputStream _input = this._invoke(_output,_id);
                if (_id.value == null)
                {
                    return;
                } else if (_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
                {
                    throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
                } else
                {
                    throw new MARSHAL("Unexpected User Exception: " + _id.value);
                }
            } catch (TRANSIENT transientEx)
            {
            }
        }
    }

    /**
     * A wstring setter paired with getSubQuery.
     */
    public void setSubQuery(String newValue)
    throws VboInsufficientInitException
    {
        for (;;)
        {
            org.omg.CORBA.portable.OutputStream _output = this._request("setSubQuery", true);
            _output.write_wstring(newValue);
            StringHolder _id = new StringHolder();
            try
            {
                org.omg.CORBA.portable.InputStream _input = this._invoke(_output,_id);
                if (_id.value == null)
                {
                    return;
                } else if (_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
                {
                    throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
                } else
                {
                    throw new MARSHAL("Unexpected User Exception: " + _id.value);
                }
            } catch (TRANSIENT transientEx)
            {
            }
        }
    }

    /**
     * Sent as setTableName, while the getter is spelled getTablename. Each string must match the
     * server's operation name.
     */
    public void setTableName(String newValue)
    throws VboInsufficientInitException
    {
        for (;;)
        {
            org.omg.CORBA.portable.OutputStream _output = this._request("setTableName", true);
            _output.write_wstring(newValue);
            StringHolder _id = new StringHolder();
            try
            {
                org.omg.CORBA.portable.InputStream _input = this._invoke(_output,_id);
                if (_id.value == null)
                {
                    return;
                } else if (_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
                {
                    throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
                } else
                {
                    throw new MARSHAL("Unexpected User Exception: " + _id.value);
                }
            } catch (TRANSIENT transientEx)
            {
            }
        }
    }

    /**
     * A wstring setter paired with getTablespace, distinct from setIndexTableSpace.
     */
    public void setTablespace(String newValue)
    throws VboInsufficientInitException
    {
        for (;;)
        {
            org.omg.CORBA.portable.OutputStream _output = this._request("setTablespace", true);
            _output.write_wstring(newValue);
            StringHolder _id = new StringHolder();
            try
            {
                org.omg.CORBA.portable.InputStream _input = this._invoke(_output,_id);
                if (_id.value == null)
                {
                    return;
                } else if (_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
                {
                    throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
                } else
                {
                    throw new MARSHAL("Unexpected User Exception: " + _id.value);
                }
            } catch (TRANSIENT transientEx)
            {
            }
        }
    }

    /**
     * A wstring setter paired with getUpdateLog.
     */
    public void setUpdateLog(String newValue)
    throws VboInsufficientInitException
    {
        for (;;)
        {
            org.omg.CORBA.portable.OutputStream _output = this._request("setUpdateLog", true);
            _output.write_wstring(newValue);
            StringHolder _id = new StringHolder();
            try
            {
                org.omg.CORBA.portable.InputStream _input = this._invoke(_output,_id);
                if (_id.value == null)
                {
                    return;
                } else if (_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
                {
                    throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
                } else
                {
                    throw new MARSHAL("Unexpected User Exception: " + _id.value);
                }
            } catch (TRANSIENT transientEx)
            {
            }
        }
    }

    /**
     * A boolean setter paired with getUpdateable.
     */
    public void setUpdateable(boolean newValue)
    throws VboInsufficientInitException
    {
        for (;;)
        {
            org.omg.CORBA.portable.OutputStream _output = this._request("setUpdateable", true);
            _output.write_boolean(newValue);
            StringHolder _id = new StringHolder();
            try
            {
                org.omg.CORBA.portable.InputStream _input = this._invoke(_output,_id);
                if (_id.value == null)
                {
                    return;
                } else if (_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
                {
                    throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
                } else
                {
                    throw new MARSHAL("Unexpected User Exception: " + _id.value);
                }
            } catch (TRANSIENT transientEx)
            {
            }
        }
    }

    /**
     * A boolean setter with the VboInsufficientInitException mapping. No getter in this class
     * reads the value back.
     */
    public void setUseIndex(boolean newValue)
    throws VboInsufficientInitException
    {
        for (;;)
        {
            org.omg.CORBA.portable.OutputStream _output = this._request("setUseIndex", true);
            _output.write_boolean(newValue);
            StringHolder _id = new StringHolder();
            try
            {
                org.omg.CORBA.portable.InputStream _input = this._invoke(_output,_id);
                if (_id.value == null)
                {
                    return;
                } else if (_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
                {
                    throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
                } else
                {
                    throw new MARSHAL("Unexpected User Exception: " + _id.value);
                }
            } catch (TRANSIENT transientEx)
            {
            }
        }
    }

    /**
     * A boolean setter with no exception mapping. Its value can be read back through
     * useMVStorageSettingForIndex.
     */
    public void setUseMVStorageSettingForIndex(boolean newValue)
    {
        for (;;)
        {
            org.omg.CORBA.portable.OutputStream _output = this._request("setUseMVStorageSettingForIndex", true);
            _output.write_boolean(newValue);
            try
            {
                org.omg.CORBA.portable.InputStream _input = this._invoke(_output,null);
                return;
            } catch (TRANSIENT transientEx)
            {
            }
        }
    }

    /**
     * A boolean setter paired with getUsePrebuiltTable.
     */
    public void setUsePrebuiltTable(boolean newValue)
    throws VboInsufficientInitException
    {
        for (;;)
        {
            org.omg.CORBA.portable.OutputStream _output = this._request("setUsePrebuiltTable", true);
            _output.write_boolean(newValue);
            StringHolder _id = new StringHolder();
            try
            {
                org.omg.CORBA.portable.InputStream _input = this._invoke(_output,_id);
                if (_id.value == null)
                {
                    return;
                } else if (_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
                {
                    throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
                } else
                {
                    throw new MARSHAL("Unexpected User Exception: " + _id.value);
                }
            } catch (TRANSIENT transientEx)
            {
            }
        }
    }

    /**
     * A boolean getter that maps no exceptions. It passes a null holder to _invoke and reads the
     * reply directly with read_boolean.
     */
    public boolean useMVStorageSettingForIndex()
    {
        for (;;)
        {
            org.omg.CORBA.portable.OutputStream _output = this._request("useMVStorageSettingForIndex", true);
            try
            {
                org.omg.CORBA.portable.InputStream _input = this._invoke(_output,null);
                return _input.read_boolean();
            } catch (TRANSIENT transientEx)
            {
            }
        }
    }

}
