/*
 * Client-side proxy for a remote CtxwsThesView object, reached through a VisiBroker CORBA ORB.
 * Each method writes the operation name and its arguments into a request stream and sends it as a
 * two-way call. It then reads either the typed result or a declared user exception from the reply.
 * The stub keeps no per-call state of its own, so any state the operations read or change, such as
 * the relation list, names and case setting, lives at the server. Every method resends its request
 * after a CORBA TRANSIENT failure; other system exceptions propagate to the caller.
 */
package oracle.sysman.vbo.conText;

import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboInsufficientInitExceptionHelper;
import oracle.sysman.vbo.vbos._st_VbosSchemaObject;

/**
 * Declares no instance fields; the remote target comes from the object reference held by the
 * inherited _st_VbosSchemaObject side, and the methods below all depend on that superclass chain
 * being a VisiBroker ObjectImpl for their cast to succeed.
 */
public class _st_CtxwsThesView extends _st_VbosSchemaObject implements oracle.sysman.vbo.conText.CtxwsThesView
{
    // Repository ids of this interface and the interfaces it inherits from
    private static java.lang.String[] __ids = { "IDL:oracle/sysman/vbo/conText/CtxwsThesView:1.0",
            "IDL:oracle/sysman/vbo/vbos/VbosSchemaObject:1.0", "IDL:oracle/sysman/vbo/VboDBObject:1.0",
            "IDL:oracle/sysman/vbo/VboObject:1.0", "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0" };
    
    /**
     * The first id is the most derived interface and the rest are its ancestors, so a type check
     * against this stub matches any of the five.
     */
    public java.lang.String[] _ids()
    {
        // Hands out the class-wide static array itself, not a copy, so callers must treat it as
        // read-only or every instance would report changed ids.
        return __ids;
    }
    
    // IDL operations corresponding to user defined operations
    public oracle.sysman.vbo.conText.CtxwsPrefAttr addRelationToList(java.lang.String rel, java.lang.String term, java.lang.String type, java.lang.String direction, java.lang.String addInfo) throws VboInsufficientInitException
    {
        // The loop ends only by a return or a thrown exception; catching TRANSIENT below makes it
        // start over with a fresh request, writing all five arguments again.
        while(true)
        {
            // The true flag marks a two-way call, so _invoke waits for a reply stream instead of
            // returning at once.
            org.omg.CORBA.portable.OutputStream $out = _request( "addRelationToList",true );
            // Arguments must be written in the order the server reads them (rel, term, type,
            // direction, addInfo); swapping two writes would hand the server the wrong values
            // without any error, since all five are wide strings.
            $out.write_wstring(rel);
            $out.write_wstring(term);
            $out.write_wstring(type);
            $out.write_wstring(direction);
            $out.write_wstring(addInfo);
            // _invoke fills this holder with the repository id of a user exception when the server
            // raised one, and leaves it null on a normal reply; it is created anew on each pass of
            // the loop.
            org.omg.CORBA.StringHolder uexId = new org.omg.CORBA.StringHolder();
            try
            {
                // The cast reaches the VisiBroker two-argument _invoke, which reports user
                // exceptions through the holder instead of throwing them as ApplicationException.
                org.omg.CORBA.portable.InputStream $in = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke( $out, uexId );
                // A non-null id means the reply stream holds an exception body instead of the
                // CtxwsPrefAttr result, so it must not be read as a result.
                if ( uexId.value != null )
                {
                    // Only the declared exception is rebuilt: an id equal to
                    // VboInsufficientInitExceptionHelper.id() is read and thrown as that type,
                    // while any other id, say "IDL:oracle/sysman/vbo/VboObject:1.0", becomes a
                    // MARSHAL with message "Unexpected User Exception:
                    // IDL:oracle/sysman/vbo/VboObject:1.0".
                    if (uexId.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
                        throw VboInsufficientInitExceptionHelper.read($in);
                    else
                        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+uexId.value);
                }
                else
                {
                    // The helper reads one CtxwsPrefAttr from the reply; that value is the
                    // method's only result.
                    return oracle.sysman.vbo.conText.CtxwsPrefAttrHelper.read( $in );
                }
            }
            catch( org.omg.CORBA.TRANSIENT $ex )
            {
            }
            
        }
    }
    
    /**
     * Sends rel then note as wide strings; the reply of a normal return carries no data, so the
     * method only checks it for the declared user exception before returning.
     */
    public void addScopeNote(java.lang.String rel, java.lang.String note) throws VboInsufficientInitException
    {
        while(true)
        {
            org.omg.CORBA.portable.OutputStream $out = _request( "addScopeNote",true );
            $out.write_wstring(rel);
            $out.write_wstring(note);
            org.omg.CORBA.StringHolder uexId = new org.omg.CORBA.StringHolder();
            try
            {
                org.omg.CORBA.portable.InputStream $in = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke( $out, uexId );
                if ( uexId.value != null )
                {
                    if (uexId.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
                        throw VboInsufficientInitExceptionHelper.read($in);
                    else
                        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+uexId.value);
                }
                else
                {
                    return;
                }
            }
            catch( org.omg.CORBA.TRANSIENT $ex )
            {
            }
            
        }
    }
    
    /**
     * Passes null as the holder, so this call makes no user-exception check and declares no
     * checked exception; a TRANSIENT failure resends the empty request.
     */
    public void clearRelationList()
    {
        while(true)
        {
            org.omg.CORBA.portable.OutputStream $out = _request( "clearRelationList",true );
            try
            {
                ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke( $out, null );
                return;
            }
            catch( org.omg.CORBA.TRANSIENT $ex )
            {
            }
            
        }
    }
    
    /**
     * Sends no arguments and reads one CORBA boolean from a normal reply; a
     * VboInsufficientInitException from the server is rethrown as that type.
     */
    public boolean getCaseSensitive() throws VboInsufficientInitException
    {
        while(true)
        {
            org.omg.CORBA.portable.OutputStream $out = _request( "getCaseSensitive",true );
            org.omg.CORBA.StringHolder uexId = new org.omg.CORBA.StringHolder();
            try
            {
                org.omg.CORBA.portable.InputStream $in = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke( $out, uexId );
                if ( uexId.value != null )
                {
                    if (uexId.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
                        throw VboInsufficientInitExceptionHelper.read($in);
                    else
                        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+uexId.value);
                }
                else
                {
                    return $in.read_boolean();
                }
            }
            catch( org.omg.CORBA.TRANSIENT $ex )
            {
            }
            
        }
    }
    
    /**
     * numPhrases travels as a 32-bit CORBA long after the two strings, e.g. proc, filter, then 10;
     * the reply is read as a phraseSeq, a counted sequence decoded into a String array.
     */
    public java.lang.String[] getPhraseList(java.lang.String proc, java.lang.String filter, int numPhrases) throws VboInsufficientInitException
    {
        while(true)
        {
            org.omg.CORBA.portable.OutputStream $out = _request( "getPhraseList",true );
            $out.write_wstring(proc);
            $out.write_wstring(filter);
            // write_long writes exactly the Java int's 32 bits, so any int value, including zero
            // or negative, reaches the server unchanged.
            $out.write_long(numPhrases);
            org.omg.CORBA.StringHolder uexId = new org.omg.CORBA.StringHolder();
            try
            {
                org.omg.CORBA.portable.InputStream $in = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke( $out, uexId );
                if ( uexId.value != null )
                {
                    if (uexId.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
                        throw VboInsufficientInitExceptionHelper.read($in);
                    else
                        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+uexId.value);
                }
                else
                {
                    return oracle.sysman.vbo.conText.CtxwsThesViewPackage.phraseSeqHelper.read( $in );
                }
            }
            catch( org.omg.CORBA.TRANSIENT $ex )
            {
            }
            
        }
    }
    
    /**
     * The result is read with read_wstring, matching the wide-string type used for string
     * arguments throughout this stub.
     */
    public java.lang.String getPhraseName() throws VboInsufficientInitException
    {
        while(true)
        {
            org.omg.CORBA.portable.OutputStream $out = _request( "getPhraseName",true );
            org.omg.CORBA.StringHolder uexId = new org.omg.CORBA.StringHolder();
            try
            {
                org.omg.CORBA.portable.InputStream $in = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke( $out, uexId );
                if ( uexId.value != null )
                {
                    if (uexId.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
                        throw VboInsufficientInitExceptionHelper.read($in);
                    else
                        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+uexId.value);
                }
                else
                {
                    return $in.read_wstring();
                }
            }
            catch( org.omg.CORBA.TRANSIENT $ex )
            {
            }
            
        }
    }
    
    /**
     * Like the other calls built without a holder, this one has no user-exception branch; the
     * count arrives as a 32-bit CORBA long read straight into the int result.
     */
    public int getRelationCount()
    {
        while(true)
        {
            org.omg.CORBA.portable.OutputStream $out = _request( "getRelationCount",true );
            try
            {
                org.omg.CORBA.portable.InputStream $in = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke( $out, null );
                return $in.read_long();
            }
            catch( org.omg.CORBA.TRANSIENT $ex )
            {
            }
            
        }
    }
    
    /**
     * Reads a prefAttrSeq, the counted sequence of the same CtxwsPrefAttr type that
     * addRelationToList returns, as an array.
     */
    public oracle.sysman.vbo.conText.CtxwsPrefAttr[] getRelationList()
    {
        while(true)
        {
            org.omg.CORBA.portable.OutputStream $out = _request( "getRelationList",true );
            try
            {
                org.omg.CORBA.portable.InputStream $in = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke( $out, null );
                return oracle.sysman.vbo.conText.prefAttrSeqHelper.read( $in );
            }
            catch( org.omg.CORBA.TRANSIENT $ex )
            {
            }
            
        }
    }
    
    /**
     * Sends the relation name rel alone and reads the note back as a wide string; addScopeNote
     * takes that same rel as its first argument.
     */
    public java.lang.String getScopeNote(java.lang.String rel) throws VboInsufficientInitException
    {
        while(true)
        {
            org.omg.CORBA.portable.OutputStream $out = _request( "getScopeNote",true );
            $out.write_wstring(rel);
            org.omg.CORBA.StringHolder uexId = new org.omg.CORBA.StringHolder();
            try
            {
                org.omg.CORBA.portable.InputStream $in = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke( $out, uexId );
                if ( uexId.value != null )
                {
                    if (uexId.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
                        throw VboInsufficientInitExceptionHelper.read($in);
                    else
                        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+uexId.value);
                }
                else
                {
                    return $in.read_wstring();
                }
            }
            catch( org.omg.CORBA.TRANSIENT $ex )
            {
            }
            
        }
    }
    
    /**
     * Mirrors setThesaurusName: no arguments out, one wide string back, with the declared
     * exception decoded the same way as in addRelationToList.
     */
    public java.lang.String getThesaurusName() throws VboInsufficientInitException
    {
        while(true)
        {
            org.omg.CORBA.portable.OutputStream $out = _request( "getThesaurusName",true );
            org.omg.CORBA.StringHolder uexId = new org.omg.CORBA.StringHolder();
            try
            {
                org.omg.CORBA.portable.InputStream $in = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke( $out, uexId );
                if ( uexId.value != null )
                {
                    if (uexId.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
                        throw VboInsufficientInitExceptionHelper.read($in);
                    else
                        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+uexId.value);
                }
                else
                {
                    return $in.read_wstring();
                }
            }
            catch( org.omg.CORBA.TRANSIENT $ex )
            {
            }
            
        }
    }
    
    /**
     * Sends one wide string and returns the wide string from the reply; the exception path matches
     * the other calls that carry a holder.
     */
    public java.lang.String getTopTerm(java.lang.String rel) throws VboInsufficientInitException
    {
        while(true)
        {
            org.omg.CORBA.portable.OutputStream $out = _request( "getTopTerm",true );
            $out.write_wstring(rel);
            org.omg.CORBA.StringHolder uexId = new org.omg.CORBA.StringHolder();
            try
            {
                org.omg.CORBA.portable.InputStream $in = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke( $out, uexId );
                if ( uexId.value != null )
                {
                    if (uexId.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
                        throw VboInsufficientInitExceptionHelper.read($in);
                    else
                        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+uexId.value);
                }
                else
                {
                    return $in.read_wstring();
                }
            }
            catch( org.omg.CORBA.TRANSIENT $ex )
            {
            }
            
        }
    }
    
    /**
     * No holder and no checked exception: the result is a single 32-bit CORBA long read directly
     * from the reply.
     */
    public int getUserType()
    {
        while(true)
        {
            org.omg.CORBA.portable.OutputStream $out = _request( "getUserType",true );
            try
            {
                org.omg.CORBA.portable.InputStream $in = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke( $out, null );
                return $in.read_long();
            }
            catch( org.omg.CORBA.TRANSIENT $ex )
            {
            }
            
        }
    }
    
    /**
     * Both arguments are wide strings written rel first, then type; the answer is a single CORBA
     * boolean.
     */
    public boolean hasRelationType(java.lang.String rel, java.lang.String type) throws VboInsufficientInitException
    {
        while(true)
        {
            org.omg.CORBA.portable.OutputStream $out = _request( "hasRelationType",true );
            $out.write_wstring(rel);
            $out.write_wstring(type);
            org.omg.CORBA.StringHolder uexId = new org.omg.CORBA.StringHolder();
            try
            {
                org.omg.CORBA.portable.InputStream $in = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke( $out, uexId );
                if ( uexId.value != null )
                {
                    if (uexId.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
                        throw VboInsufficientInitExceptionHelper.read($in);
                    else
                        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+uexId.value);
                }
                else
                {
                    return $in.read_boolean();
                }
            }
            catch( org.omg.CORBA.TRANSIENT $ex )
            {
            }
            
        }
    }
    
    /**
     * Writes index as a 32-bit long before the relation string; the server reads them in that
     * order, so the int must stay first.
     */
    public void removeRelationFromList(int index, java.lang.String relation) throws VboInsufficientInitException
    {
        while(true)
        {
            org.omg.CORBA.portable.OutputStream $out = _request( "removeRelationFromList",true );
            $out.write_long(index);
            $out.write_wstring(relation);
            org.omg.CORBA.StringHolder uexId = new org.omg.CORBA.StringHolder();
            try
            {
                org.omg.CORBA.portable.InputStream $in = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke( $out, uexId );
                if ( uexId.value != null )
                {
                    if (uexId.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
                        throw VboInsufficientInitExceptionHelper.read($in);
                    else
                        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+uexId.value);
                }
                else
                {
                    return;
                }
            }
            catch( org.omg.CORBA.TRANSIENT $ex )
            {
            }
            
        }
    }
    
    /**
     * The boolean is the only argument; with a null holder, any user exception is not decoded
     * here, and only TRANSIENT leads to a resend.
     */
    public void setCaseSensitive(boolean setting)
    {
        while(true)
        {
            org.omg.CORBA.portable.OutputStream $out = _request( "setCaseSensitive",true );
            $out.write_boolean(setting);
            try
            {
                ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke( $out, null );
                return;
            }
            catch( org.omg.CORBA.TRANSIENT $ex )
            {
            }
            
        }
    }
    
    /**
     * Sends one wide string; the matching getter getPhraseName reads the value back as a wide
     * string.
     */
    public void setPhraseName(java.lang.String phrase) throws VboInsufficientInitException
    {
        while(true)
        {
            org.omg.CORBA.portable.OutputStream $out = _request( "setPhraseName",true );
            $out.write_wstring(phrase);
            org.omg.CORBA.StringHolder uexId = new org.omg.CORBA.StringHolder();
            try
            {
                org.omg.CORBA.portable.InputStream $in = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke( $out, uexId );
                if ( uexId.value != null )
                {
                    if (uexId.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
                        throw VboInsufficientInitExceptionHelper.read($in);
                    else
                        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+uexId.value);
                }
                else
                {
                    return;
                }
            }
            catch( org.omg.CORBA.TRANSIENT $ex )
            {
            }
            
        }
    }
    
    /**
     * Setter paired with getThesaurusName; it returns nothing, so a normal reply is only checked
     * for the declared user exception.
     */
    public void setThesaurusName(java.lang.String name) throws VboInsufficientInitException
    {
        while(true)
        {
            org.omg.CORBA.portable.OutputStream $out = _request( "setThesaurusName",true );
            $out.write_wstring(name);
            org.omg.CORBA.StringHolder uexId = new org.omg.CORBA.StringHolder();
            try
            {
                org.omg.CORBA.portable.InputStream $in = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke( $out, uexId );
                if ( uexId.value != null )
                {
                    if (uexId.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
                        throw VboInsufficientInitExceptionHelper.read($in);
                    else
                        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+uexId.value);
                }
                else
                {
                    return;
                }
            }
            catch( org.omg.CORBA.TRANSIENT $ex )
            {
            }
            
        }
    }
    
    /**
     * Argument order on the wire is index (long), relation (wide string), level (long), the same
     * leading pair that removeRelationFromList sends.
     */
    public void updateRelationInList(int index, java.lang.String relation, int level) throws VboInsufficientInitException
    {
        while(true)
        {
            org.omg.CORBA.portable.OutputStream $out = _request( "updateRelationInList",true );
            $out.write_long(index);
            $out.write_wstring(relation);
            // level goes out last as a 32-bit CORBA long; moving this write before the string
            // would shift every value the server reads.
            $out.write_long(level);
            org.omg.CORBA.StringHolder uexId = new org.omg.CORBA.StringHolder();
            try
            {
                org.omg.CORBA.portable.InputStream $in = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke( $out, uexId );
                if ( uexId.value != null )
                {
                    if (uexId.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
                        throw VboInsufficientInitExceptionHelper.read($in);
                    else
                        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+uexId.value);
                }
                else
                {
                    return;
                }
            }
            catch( org.omg.CORBA.TRANSIENT $ex )
            {
            }
            
        }
    }
    
}
