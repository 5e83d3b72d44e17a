/*
 * Client-side CORBA stub for a remote text-index policy object. Each public method writes its
 * arguments onto a request stream named after one remote operation, sends it through the inherited
 * _request/_invoke pair, and reads the typed reply. Most methods hand _invoke a StringHolder; when
 * it comes back filled, its text is taken as a user-exception repository id, which becomes
 * VboInsufficientInitException or, for any other id, MARSHAL. Eight methods pass null instead,
 * skip that check and declare no checked exception. Every call sits in an unbounded loop that
 * rebuilds and resends the whole request after a CORBA TRANSIENT exception, and the only state
 * shared between methods is the static id array.
 */
package oracle.sysman.vbo.conText;

/**
 * A class implementing the ConText Policy view Operation, and extending the ORA db
 * object.
 */
public class _st_CtxwsPolicyView extends oracle.sysman.vbo.vbos._st_VbosSchemaObject implements oracle.sysman.vbo.conText.CtxwsPolicyView
{
    /**
     * Repository ids of this interface followed by the interfaces it extends, most specific first;
     * the CORBA runtime answers type queries such as narrowing and _is_a from this list, so a
     * missing or misspelled entry makes a reference fail to narrow to that type even though the
     * methods exist.
     */
    private static String[] __ids = {
        "IDL:oracle/sysman/vbo/conText/CtxwsPolicyView:1.0",
        "IDL:oracle/sysman/vbo/vbos/VbosSchemaObject:1.0",
        "IDL:oracle/sysman/vbo/VboDBObject:1.0",
        "IDL:oracle/sysman/vbo/VboObject:1.0",
        "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"};
    
    /**
     * Method returns all the Ids
     *
     * @return java.lang.String[] Ids array
     */ 
    public String[] _ids ()
    {
        // Hands back the static array itself rather than a copy, so every instance and every
        // caller sees the same five entries; callers must treat the result as read-only, because
        // writing into it would change the ids reported by all stubs of this class at once.
        return __ids;
    }
    
    /**
     * Method to ClearMode
     * 
     * @param mode int mode
     * @exception oracle.sysman.vbo.VboInsufficientInitException
     */ 
    public void clearMode (int mode) throws oracle.sysman.vbo.VboInsufficientInitException
    {
        // $in starts null and is set only by _invoke; each pass through the loop overwrites it, so
        // nothing read during a failed TRANSIENT attempt can leak into the next attempt's
        // exception check or result.
        org.omg.CORBA.portable.InputStream $in = null;
        // The loop has no exit condition and no retry limit: it ends only through the return below
        // or when an exception other than TRANSIENT escapes the try, so a caller may wait through
        // any number of transient failures before seeing a result.
        while (true)
        {
            try
            {
                // The string is the operation name sent on the wire and must match the remote
                // interface exactly; renaming the Java method changes nothing remotely. The true
                // argument is the response-expected flag of the portable stub API, which every
                // method here needs because each reads a reply or an exception.
                org.omg.CORBA.portable.OutputStream $out = _request ("clearMode", true);
                // mode travels as a 32-bit IDL long, to which Java int maps one to one, so any
                // value, negative or zero included, arrives unchanged; it is written again on each
                // retry because the request is rebuilt from scratch.
                $out.write_long (mode);
                // A new holder on every pass guarantees that an exception id left from an earlier
                // attempt is never mistaken for the outcome of the current one.
                org.omg.CORBA.StringHolder holder = new org.omg.CORBA.StringHolder ();
                $in = _invoke ($out, holder);
                // A null holder value is the normal-reply path; a non-null value is read as the
                // repository id of the user exception the remote side raised, and in that case $in
                // holds that exception's body rather than a result.
                if (holder.value != null)
                {
                    // VboInsufficientInitException is the only user exception this operation
                    // declares, so its id is the only one matched; the helper's read then decodes
                    // the exception fields from the same reply stream that carried the id.
                    if (holder.value.equals (oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id ()))
                    {
                        // Thrown outside the TRANSIENT catch, this checked exception leaves the
                        // loop at once and reaches the caller without any retry.
                        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read ($in);
                    }
                    else
                    {
                        // An id that matches no declared exception cannot be mapped to a Java
                        // type, so it is reported as the unchecked MARSHAL instead; for a returned
                        // id X the message reads Unexpected User Exception: X, which names the
                        // exception for diagnosis.
                        throw new org.omg.CORBA.MARSHAL ("Unexpected User Exception: " + holder.value);
                    }
                }
                // The operation has no result, so after a normal reply nothing is read from $in
                // and the method simply leaves the loop.
                return;
            }
            catch (org.omg.CORBA.TRANSIENT e)
            {
                // retry on transient failure
            }
        }
    }
    
    /**
     * Method to compareDBProductVersionTo
     *
     * @param version String object
     * @return int
     */  
    public int compareDBProductVersionTo (String version)
    {
        // Unlike clearMode, this method declares no checked exception, and its body never inspects
        // a user-exception id.
        org.omg.CORBA.portable.InputStream $in = null;
        while (true)
        {
            try
            {
                // Operation name compareDBProductVersionTo; the one wstring argument and the long
                // result below must stay in the order and types the remote side uses.
                org.omg.CORBA.portable.OutputStream $out = _request ("compareDBProductVersionTo", true);
                
                // version is marshalled as an IDL wide string; the stream, not this method,
                // decides what a null argument does, so callers should pass a real string.
                $out.write_wstring (version);
                
                // null is passed where other methods pass a holder, so this path never looks for a
                // user exception; any failure can reach the caller only as a system exception from
                // the ORB.
                $in = _invoke ($out, null);
                // The reply body is a single 32-bit long read straight from $in; the meaning of
                // its value is defined by the remote implementation, and this stub returns it
                // unchanged.
                int $result = $in.read_long ();
                
                return $result;
            }
            catch (org.omg.CORBA.TRANSIENT e)
            {
                // retry on transient failure
            }
        }
    }
    
    
    /**
     * Method to get the Charset column
     *
     * @return java.lang.String object
     * @exception oracle.sysman.vbo.VboInsufficientInitException
     */
    public String getCharsetColumn () throws oracle.sysman.vbo.VboInsufficientInitException
    {
        // Same request-and-check sequence as clearMode, but with no arguments: the request carries
        // only the operation name.
        org.omg.CORBA.portable.InputStream $in = null;
        while (true)
        {
            try
            {
                // No argument is written, so the request is ready to send right after _request
                // creates it.
                org.omg.CORBA.portable.OutputStream $out = _request ("getCharsetColumn", true);
                org.omg.CORBA.StringHolder holder = new org.omg.CORBA.StringHolder ();
                // _invoke fills holder only when the remote side raised a user exception; the
                // check below must come before any result read, because on that path $in holds
                // exception data.
                $in = _invoke ($out, holder);
                if (holder.value != null)
                {
                    if (holder.value.equals (oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id ()))
                    {
                        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read ($in);
                    }
                    else
                    {
                        throw new org.omg.CORBA.MARSHAL ("Unexpected User Exception: " + holder.value);
                    }
                }
                // The result is read only after the exception check has passed; read_wstring
                // decodes the reply body as one IDL wide string.
                String $result = $in.read_wstring ();
                return $result;
            }
            catch (org.omg.CORBA.TRANSIENT e)
            {
                // retry on transient failure
            }
        }
    }
      
    /**
     * Method to get the Index Memory 
     *
     * @return java.lang.String object
     * @exception oracle.sysman.vbo.VboInsufficientInitException
     */
    public String getDefIndexMemory () throws oracle.sysman.vbo.VboInsufficientInitException
    {
        // Follows the getCharsetColumn pattern: no arguments, a user-exception check, then one
        // wide string read from the reply.
        org.omg.CORBA.portable.InputStream $in = null;
        while (true)
        {
            try
            {
                // Operation name getDefIndexMemory; note that setIndexMemory further down takes no
                // argument, so this value cannot be written back through that call.
                org.omg.CORBA.portable.OutputStream $out = _request ("getDefIndexMemory", true);
                org.omg.CORBA.StringHolder holder = new org.omg.CORBA.StringHolder ();
                // holder stays null on a normal reply and carries an id when the call raised a
                // user exception.
                $in = _invoke ($out, holder);
                if (holder.value != null)
                {
                    if (holder.value.equals (oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id ()))
                    {
                        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read ($in);
                    }
                    else
                    {
                        throw new org.omg.CORBA.MARSHAL ("Unexpected User Exception: " + holder.value);
                    }
                }
                // The value comes back as text, not a number, so any parsing or unit handling is
                // left to the caller.
                String $result = $in.read_wstring ();
                return $result;
            }
            catch (org.omg.CORBA.TRANSIENT e)
            {
                // retry on transient failure
            }
        }
    }
    
    /**
     * Method to get Description
     *
     * @return java.lang.String object
     * @exception oracle.sysman.vbo.VboInsufficientInitException
     */      
    public String getDescription () throws oracle.sysman.vbo.VboInsufficientInitException
    {
        // A getter with no arguments; it can fail with VboInsufficientInitException, which the
        // check below rethrows without retrying.
        org.omg.CORBA.portable.InputStream $in = null;
        while (true)
        {
            try
            {
                // Operation name getDescription, paired with setDescription further down, which
                // writes a wide string in the same encoding.
                org.omg.CORBA.portable.OutputStream $out = _request ("getDescription", true);
                org.omg.CORBA.StringHolder holder = new org.omg.CORBA.StringHolder ();
                // The holder must be created before _invoke, since _invoke reports the
                // user-exception id through it.
                $in = _invoke ($out, holder);
                if (holder.value != null)
                {
                    if (holder.value.equals (oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id ()))
                    {
                        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read ($in);
                    }
                    else
                    {
                        throw new org.omg.CORBA.MARSHAL ("Unexpected User Exception: " + holder.value);
                    }
                }
                // One wide string makes up the whole reply body on the normal path.
                String $result = $in.read_wstring ();
                return $result;
            }
            catch (org.omg.CORBA.TRANSIENT e)
            {
                // retry on transient failure
            }
        }
    }
    
    
    /**
     * Method to get Format Column
     *
     * @return java.lang.String object
     * @exception oracle.sysman.vbo.VboInsufficientInitException
     */ 
    public String getFormatColumn () throws oracle.sysman.vbo.VboInsufficientInitException
    {
        // Getter counterpart of setFormatColumn; both sides move the value as an IDL wide string.
        org.omg.CORBA.portable.InputStream $in = null;
        while (true)
        {
            try
            {
                // Operation name getFormatColumn; a typo here would call a different or
                // nonexistent remote operation.
                org.omg.CORBA.portable.OutputStream $out = _request ("getFormatColumn", true);
                org.omg.CORBA.StringHolder holder = new org.omg.CORBA.StringHolder ();
                // After this call $in is positioned at either the result or an exception body,
                // depending on holder.
                $in = _invoke ($out, holder);
                if (holder.value != null)
                {
                    if (holder.value.equals (oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id ()))
                    {
                        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read ($in);
                    }
                    else
                    {
                        throw new org.omg.CORBA.MARSHAL ("Unexpected User Exception: " + holder.value);
                    }
                }
                // Reached only when holder.value is null, so $in holds the wide-string result.
                String $result = $in.read_wstring ();
                return $result;
            }
            catch (org.omg.CORBA.TRANSIENT e)
            {
                // retry on transient failure
            }
        }
    }
   

    
    /**
     * Method to get the Index Type
     * 
     * @return java.lang.String object
     */
    public String getIndexType ()
    {
        // One of eight methods in the class that pass no holder and declare no checked exception;
        // its pair setIndexType follows the same shape.
        org.omg.CORBA.portable.InputStream $in = null;
        while (true)
        {
            try
            {
                // Operation name getIndexType; the request carries no arguments.
                org.omg.CORBA.portable.OutputStream $out = _request ("getIndexType", true);
                
                // With null for the holder, this method never checks for a user exception; a
                // failure reaches the caller only as a CORBA system exception.
                $in = _invoke ($out, null);
                // The reply is read as one wide string with no prior check, so it relies on the
                // remote operation never raising a user exception.
                String $result = $in.read_wstring ();
                
                return $result;
            }
            catch (org.omg.CORBA.TRANSIENT e)
            {
                // retry on transient failure
            }
        }
    }
    
    /**
     * Method to get the Language Column
     *
     * @return java.lang.String object
     * @exception oracle.sysman.vbo.VboInsufficientInitException
     */
    public String getLanguageColumn () throws oracle.sysman.vbo.VboInsufficientInitException
    {
        // Getter for the value written by setLanguageColumn; it follows the checked-getter pattern
        // of getCharsetColumn.
        org.omg.CORBA.portable.InputStream $in = null;
        while (true)
        {
            try
            {
                // Operation name getLanguageColumn.
                org.omg.CORBA.portable.OutputStream $out = _request ("getLanguageColumn", true);
                org.omg.CORBA.StringHolder holder = new org.omg.CORBA.StringHolder ();
                // On a user exception, holder receives its repository id and $in its body.
                $in = _invoke ($out, holder);
                if (holder.value != null)
                {
                    if (holder.value.equals (oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id ()))
                    {
                        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read ($in);
                    }
                    else
                    {
                        throw new org.omg.CORBA.MARSHAL ("Unexpected User Exception: " + holder.value);
                    }
                }
                // The wide-string result is read only on the normal path.
                String $result = $in.read_wstring ();
                return $result;
            }
            catch (org.omg.CORBA.TRANSIENT e)
            {
                // retry on transient failure
            }
        }
    }
    
    /**
     * Method to get the Max Index Memory
     *
     * @return java.lang.String object
     * @exception oracle.sysman.vbo.VboInsufficientInitException
     */
    public String getMaxIndexMemory () throws oracle.sysman.vbo.VboInsufficientInitException
    {
        // Counterpart of getDefIndexMemory; both return text, and this stub does no comparison
        // between the two.
        org.omg.CORBA.portable.InputStream $in = null;
        while (true)
        {
            try
            {
                // Operation name getMaxIndexMemory; no arguments are sent.
                org.omg.CORBA.portable.OutputStream $out = _request ("getMaxIndexMemory", true);
                org.omg.CORBA.StringHolder holder = new org.omg.CORBA.StringHolder ();
                // Sent with a holder, so this call can report VboInsufficientInitException.
                $in = _invoke ($out, holder);
                if (holder.value != null)
                {
                    if (holder.value.equals (oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id ()))
                    {
                        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read ($in);
                    }
                    else
                    {
                        throw new org.omg.CORBA.MARSHAL ("Unexpected User Exception: " + holder.value);
                    }
                }
                // The value is returned exactly as decoded, with no trimming or parsing.
                String $result = $in.read_wstring ();
                return $result;
            }
            catch (org.omg.CORBA.TRANSIENT e)
            {
                // retry on transient failure
            }
        }
    }
    
    
    
    /**
     * Method to get the Max Time
     *
     * @return int
     * @exception oracle.sysman.vbo.VboInsufficientInitException
     */  
    public int getMaxTime () throws oracle.sysman.vbo.VboInsufficientInitException
    {
        // Unlike the text getters above, this one reads an integer result; the exception handling
        // is the same.
        org.omg.CORBA.portable.InputStream $in = null;
        while (true)
        {
            try
            {
                // Operation name getMaxTime, read back from what setMaxTime wrote as a long.
                org.omg.CORBA.portable.OutputStream $out = _request ("getMaxTime", true);
                org.omg.CORBA.StringHolder holder = new org.omg.CORBA.StringHolder ();
                // The holder is checked before the result so that an exception body is never
                // decoded as an int.
                $in = _invoke ($out, holder);
                if (holder.value != null)
                {
                    if (holder.value.equals (oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id ()))
                    {
                        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read ($in);
                    }
                    else
                    {
                        throw new org.omg.CORBA.MARSHAL ("Unexpected User Exception: " + holder.value);
                    }
                }
                // read_long consumes 32 bits; reading a wide string here instead would misparse
                // the reply, because the remote side sends an IDL long for this operation.
                int $result = $in.read_long ();
                return $result;
            }
            catch (org.omg.CORBA.TRANSIENT e)
            {
                // retry on transient failure
            }
        }
    }    
 
   
    /**
     * Method to get the Mem Size
     *
     * @return java.lang.String object
     * @exception oracle.sysman.vbo.VboInsufficientInitException
     */
    public String getMemSize () throws oracle.sysman.vbo.VboInsufficientInitException
    {
        // The memory-size getter returns text; setMemSize sends text too, so the value round-trips
        // unconverted.
        org.omg.CORBA.portable.InputStream $in = null;
        while (true)
        {
            try
            {
                // Operation name getMemSize.
                org.omg.CORBA.portable.OutputStream $out = _request ("getMemSize", true);
                org.omg.CORBA.StringHolder holder = new org.omg.CORBA.StringHolder ();
                // holder is filled only on a user-exception reply.
                $in = _invoke ($out, holder);
                if (holder.value != null)
                {
                    if (holder.value.equals (oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id ()))
                    {
                        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read ($in);
                    }
                    else
                    {
                        throw new org.omg.CORBA.MARSHAL ("Unexpected User Exception: " + holder.value);
                    }
                }
                // The result is decoded as a wide string once the exception check has passed.
                String $result = $in.read_wstring ();
                return $result;
            }
            catch (org.omg.CORBA.TRANSIENT e)
            {
                // retry on transient failure
            }
        }
    }
    
  
    /**
     * Method to get the Mode
     *
     * @return int
     * @exception oracle.sysman.vbo.VboInsufficientInitException
     */
    public int getMode () throws oracle.sysman.vbo.VboInsufficientInitException
    {
        // Reads the integer that setMode writes; clearMode takes the same int argument type, and
        // this stub does no bit arithmetic of its own.
        org.omg.CORBA.portable.InputStream $in = null;
        while (true)
        {
            try
            {
                // Operation name getMode; no arguments are written.
                org.omg.CORBA.portable.OutputStream $out = _request ("getMode", true);
                org.omg.CORBA.StringHolder holder = new org.omg.CORBA.StringHolder ();
                // A user exception here leaves $in positioned at its body, not at the int.
                $in = _invoke ($out, holder);
                if (holder.value != null)
                {
                    if (holder.value.equals (oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id ()))
                    {
                        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read ($in);
                    }
                    else
                    {
                        throw new org.omg.CORBA.MARSHAL ("Unexpected User Exception: " + holder.value);
                    }
                }
                // The 32-bit value is returned as is; this stub gives its bits no meaning.
                int $result = $in.read_long ();
                return $result;
            }
            catch (org.omg.CORBA.TRANSIENT e)
            {
                // retry on transient failure
            }
        }
    }  
    
    /**
     * Method to get Mode Bit Set
     *
     * @return boolean
     * @exception oracle.sysman.vbo.VboInsufficientInitException
     */
    public boolean getModeBitSet () throws oracle.sysman.vbo.VboInsufficientInitException
    {
        // Boolean-returning getter with the standard user-exception check.
        org.omg.CORBA.portable.InputStream $in = null;
        while (true)
        {
            try
            {
                // Operation name getModeBitSet; the request sends no mode value, so which bit is
                // tested is decided by the remote object's own state.
                org.omg.CORBA.portable.OutputStream $out = _request ("getModeBitSet", true);
                org.omg.CORBA.StringHolder holder = new org.omg.CORBA.StringHolder ();
                // holder is the sole signal that distinguishes an exception reply from a normal
                // one.
                $in = _invoke ($out, holder);
                if (holder.value != null)
                {
                    if (holder.value.equals (oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id ()))
                    {
                        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read ($in);
                    }
                    else
                    {
                        throw new org.omg.CORBA.MARSHAL ("Unexpected User Exception: " + holder.value);
                    }
                }
                // read_boolean decodes one IDL boolean octet into true or false.
                boolean $result = $in.read_boolean ();
                return $result;
            }
            catch (org.omg.CORBA.TRANSIENT e)
            {
                // retry on transient failure
            }
        }
    }
   
    /**
     * Method to get Policy Name
     *
     * @return java.lang.String object
     * @exception oracle.sysman.vbo.VboInsufficientInitException
     */
    public String getPolicyName () throws oracle.sysman.vbo.VboInsufficientInitException
    {
        // Reads back the name that setPolicyName writes; both carry it as a wide string.
        org.omg.CORBA.portable.InputStream $in = null;
        while (true)
        {
            try
            {
                // Operation name getPolicyName.
                org.omg.CORBA.portable.OutputStream $out = _request ("getPolicyName", true);
                org.omg.CORBA.StringHolder holder = new org.omg.CORBA.StringHolder ();
                // This call can yield VboInsufficientInitException through holder, like every
                // checked method here.
                $in = _invoke ($out, holder);
                if (holder.value != null)
                {
                    if (holder.value.equals (oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id ()))
                    {
                        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read ($in);
                    }
                    else
                    {
                        throw new org.omg.CORBA.MARSHAL ("Unexpected User Exception: " + holder.value);
                    }
                }
                // Returned exactly as decoded from the reply.
                String $result = $in.read_wstring ();
                return $result;
            }
            catch (org.omg.CORBA.TRANSIENT e)
            {
                // retry on transient failure
            }
        }
    }
 
    /**
     * Method to get Pref Engine
     *
     * @return java.lang.String object
     * @exception oracle.sysman.vbo.VboInsufficientInitException
     */
    public String getPrefEngine () throws oracle.sysman.vbo.VboInsufficientInitException
    {
        // First of the Pref getters; each reads one wide string under the same exception check.
        org.omg.CORBA.portable.InputStream $in = null;
        while (true)
        {
            try
            {
                // Operation name getPrefEngine.
                org.omg.CORBA.portable.OutputStream $out = _request ("getPrefEngine", true);
                org.omg.CORBA.StringHolder holder = new org.omg.CORBA.StringHolder ();
                // Exception ids arrive through holder; results arrive on $in.
                $in = _invoke ($out, holder);
                if (holder.value != null)
                {
                    if (holder.value.equals (oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id ()))
                    {
                        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read ($in);
                    }
                    else
                    {
                        throw new org.omg.CORBA.MARSHAL ("Unexpected User Exception: " + holder.value);
                    }
                }
                // The engine value is decoded only when no user exception was raised.
                String $result = $in.read_wstring ();
                return $result;
            }
            catch (org.omg.CORBA.TRANSIENT e)
            {
                // retry on transient failure
            }
        }
    }    
  
    /**
     * Method to get Pref Filter
     *
     * @return java.lang.String object
     * @exception oracle.sysman.vbo.VboInsufficientInitException
     */
    public String getPrefFilter () throws oracle.sysman.vbo.VboInsufficientInitException
    {
        // Getter paired with setPrefFilter; the value travels as a wide string both ways.
        org.omg.CORBA.portable.InputStream $in = null;
        while (true)
        {
            try
            {
                // Operation name getPrefFilter.
                org.omg.CORBA.portable.OutputStream $out = _request ("getPrefFilter", true);
                org.omg.CORBA.StringHolder holder = new org.omg.CORBA.StringHolder ();
                // On a user-exception reply, holder gets the id and the result read below is
                // skipped.
                $in = _invoke ($out, holder);
                if (holder.value != null)
                {
                    if (holder.value.equals (oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id ()))
                    {
                        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read ($in);
                    }
                    else
                    {
                        throw new org.omg.CORBA.MARSHAL ("Unexpected User Exception: " + holder.value);
                    }
                }
                // One wide string forms the reply body on success.
                String $result = $in.read_wstring ();
                return $result;
            }
            catch (org.omg.CORBA.TRANSIENT e)
            {
                // retry on transient failure
            }
        }
    }    
 
    /**
     * Method to get Pref Index Set
     *
     * @return java.lang.String object
     * @exception oracle.sysman.vbo.VboInsufficientInitException
     */
    public String getPrefIndexSet () throws oracle.sysman.vbo.VboInsufficientInitException
    {
        // Getter paired with setPrefIndexSet; this follows the same pattern as the other Pref
        // getters.
        org.omg.CORBA.portable.InputStream $in = null;
        while (true)
        {
            try
            {
                // Operation name getPrefIndexSet.
                org.omg.CORBA.portable.OutputStream $out = _request ("getPrefIndexSet", true);
                org.omg.CORBA.StringHolder holder = new org.omg.CORBA.StringHolder ();
                // holder stays null unless the remote operation raised a user exception.
                $in = _invoke ($out, holder);
                if (holder.value != null)
                {
                    if (holder.value.equals (oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id ()))
                    {
                        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read ($in);
                    }
                    else
                    {
                        throw new org.omg.CORBA.MARSHAL ("Unexpected User Exception: " + holder.value);
                    }
                }
                // The wide-string result is read after the exception branch has been ruled out.
                String $result = $in.read_wstring ();
                return $result;
            }
            catch (org.omg.CORBA.TRANSIENT e)
            {
                // retry on transient failure
            }
        }
    }
  
    /**
     * Method to get Pref Lexer
     *
     * @return java.lang.String object
     * @exception oracle.sysman.vbo.VboInsufficientInitException
     */
    public String getPrefLexer () throws oracle.sysman.vbo.VboInsufficientInitException
    {
        // Getter paired with setPrefLexer.
        org.omg.CORBA.portable.InputStream $in = null;
        while (true)
        {
            try
            {
                // Operation name getPrefLexer; no arguments are written.
                org.omg.CORBA.portable.OutputStream $out = _request ("getPrefLexer", true);
                org.omg.CORBA.StringHolder holder = new org.omg.CORBA.StringHolder ();
                // The reply may carry either the result or a user exception, and holder tells them
                // apart.
                $in = _invoke ($out, holder);
                if (holder.value != null)
                {
                    if (holder.value.equals (oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id ()))
                    {
                        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read ($in);
                    }
                    else
                    {
                        throw new org.omg.CORBA.MARSHAL ("Unexpected User Exception: " + holder.value);
                    }
                }
                // Read only on the normal path; the text is returned unchanged.
                String $result = $in.read_wstring ();
                return $result;
            }
            catch (org.omg.CORBA.TRANSIENT e)
            {
                // retry on transient failure
            }
        }
    }    

  
    /**
     * Method to get Pref Section Group
     *
     * @return java.lang.String object
     * @exception oracle.sysman.vbo.VboInsufficientInitException
     */
    public String getPrefSectionGroup () throws oracle.sysman.vbo.VboInsufficientInitException
    {
        // Getter paired with setPrefSectionGroup; setPrefSectionState enables or disables the
        // section group separately.
        org.omg.CORBA.portable.InputStream $in = null;
        while (true)
        {
            try
            {
                // Operation name getPrefSectionGroup.
                org.omg.CORBA.portable.OutputStream $out = _request ("getPrefSectionGroup", true);
                org.omg.CORBA.StringHolder holder = new org.omg.CORBA.StringHolder ();
                // holder carries a user-exception id when one was raised.
                $in = _invoke ($out, holder);
                if (holder.value != null)
                {
                    if (holder.value.equals (oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id ()))
                    {
                        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read ($in);
                    }
                    else
                    {
                        throw new org.omg.CORBA.MARSHAL ("Unexpected User Exception: " + holder.value);
                    }
                }
                // One wide string is decoded as the result.
                String $result = $in.read_wstring ();
                return $result;
            }
            catch (org.omg.CORBA.TRANSIENT e)
            {
                // retry on transient failure
            }
        }
    }

    /**
     * Method to get Pref Section State
     *
     * @return boolean
     * @exception oracle.sysman.vbo.VboInsufficientInitException
     */
    public boolean getPrefSectionState () throws oracle.sysman.vbo.VboInsufficientInitException
    {
        // Reads the flag that setPrefSectionState writes, as a boolean rather than text.
        org.omg.CORBA.portable.InputStream $in = null;
        while (true)
        {
            try
            {
                // Operation name getPrefSectionState.
                org.omg.CORBA.portable.OutputStream $out = _request ("getPrefSectionState", true);
                org.omg.CORBA.StringHolder holder = new org.omg.CORBA.StringHolder ();
                // An exception reply must be handled before read_boolean, or its bytes would be
                // taken as the flag.
                $in = _invoke ($out, holder);
                if (holder.value != null)
                {
                    if (holder.value.equals (oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id ()))
                    {
                        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read ($in);
                    }
                    else
                    {
                        throw new org.omg.CORBA.MARSHAL ("Unexpected User Exception: " + holder.value);
                    }
                }
                // A single IDL boolean forms the reply body.
                boolean $result = $in.read_boolean ();
                return $result;
            }
            catch (org.omg.CORBA.TRANSIENT e)
            {
                // retry on transient failure
            }
        }
    }

    /**
     * Method to get Pref StopList
     *
     * @return java.lang.String object
     * @exception oracle.sysman.vbo.VboInsufficientInitException
     */
    public String getPrefStopList () throws oracle.sysman.vbo.VboInsufficientInitException
    {
        // Getter paired with setPrefStopList; getPrefStopListState returns the matching enabled
        // flag.
        org.omg.CORBA.portable.InputStream $in = null;
        while (true)
        {
            try
            {
                // Operation name getPrefStopList.
                org.omg.CORBA.portable.OutputStream $out = _request ("getPrefStopList", true);
                org.omg.CORBA.StringHolder holder = new org.omg.CORBA.StringHolder ();
                // holder is null on success and carries an id on a user exception.
                $in = _invoke ($out, holder);
                if (holder.value != null)
                {
                    if (holder.value.equals (oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id ()))
                    {
                        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read ($in);
                    }
                    else
                    {
                        throw new org.omg.CORBA.MARSHAL ("Unexpected User Exception: " + holder.value);
                    }
                }
                // The stop-list value is decoded as a wide string.
                String $result = $in.read_wstring ();
                return $result;
            }
            catch (org.omg.CORBA.TRANSIENT e)
            {
                // retry on transient failure
            }
        }
    }
  
    /**
     * Method to get Pref StopList State
     *
     * @return boolean
     * @exception oracle.sysman.vbo.VboInsufficientInitException
     */
    public boolean getPrefStopListState () throws oracle.sysman.vbo.VboInsufficientInitException
    {
        // Boolean getter paired with setPrefStopListState.
        org.omg.CORBA.portable.InputStream $in = null;
        while (true)
        {
            try
            {
                // Operation name getPrefStopListState.
                org.omg.CORBA.portable.OutputStream $out = _request ("getPrefStopListState", true);
                org.omg.CORBA.StringHolder holder = new org.omg.CORBA.StringHolder ();
                // The check below runs before anything is read from $in.
                $in = _invoke ($out, holder);
                if (holder.value != null)
                {
                    if (holder.value.equals (oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id ()))
                    {
                        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read ($in);
                    }
                    else
                    {
                        throw new org.omg.CORBA.MARSHAL ("Unexpected User Exception: " + holder.value);
                    }
                }
                // One IDL boolean is read and returned.
                boolean $result = $in.read_boolean ();
                return $result; 
            }
            catch (org.omg.CORBA.TRANSIENT e)
            {
                // retry on transient failure
            }
        }
    }

  
    /**
     * Method to get Pref Store
     *
     * @return java.lang.String object
     * @exception oracle.sysman.vbo.VboInsufficientInitException
     */
    public String getPrefStore () throws oracle.sysman.vbo.VboInsufficientInitException
    {
        // Getter paired with setPrefStore.
        org.omg.CORBA.portable.InputStream $in = null;
        while (true)
        {
            try
            {
                // Operation name getPrefStore.
                org.omg.CORBA.portable.OutputStream $out = _request ("getPrefStore", true);
                org.omg.CORBA.StringHolder holder = new org.omg.CORBA.StringHolder ();
                // User exceptions are signalled through holder.
                $in = _invoke ($out, holder);
                if (holder.value != null)
                {
                    if (holder.value.equals (oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id ()))
                    {
                        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read ($in);
                    }
                    else
                    {
                        throw new org.omg.CORBA.MARSHAL ("Unexpected User Exception: " + holder.value);
                    }
                }
                // The store value is returned as decoded text.
                String $result = $in.read_wstring ();
                return $result;
            }
            catch (org.omg.CORBA.TRANSIENT e)
            {
                // retry on transient failure
            }
        }
    }    
 
    /**
     * Method to get Pref Word List
     *
     * @return java.lang.String object
     * @exception oracle.sysman.vbo.VboInsufficientInitException
     */
    public String getPrefWordList () throws oracle.sysman.vbo.VboInsufficientInitException
    {
        // Getter paired with setPrefWordList.
        org.omg.CORBA.portable.InputStream $in = null;
        while (true)
        {
            try
            {
                // Operation name getPrefWordList.
                org.omg.CORBA.portable.OutputStream $out = _request ("getPrefWordList", true);
                org.omg.CORBA.StringHolder holder = new org.omg.CORBA.StringHolder ();
                // holder separates exception replies from normal ones.
                $in = _invoke ($out, holder);
                if (holder.value != null)
                {
                    if (holder.value.equals (oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id ()))
                    {
                        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read ($in);
                    }
                    else
                    {
                        throw new org.omg.CORBA.MARSHAL ("Unexpected User Exception: " + holder.value);
                    }
                }
                // The word-list value is decoded as one wide string, not as a sequence;
                // getStopwordList further down is the method that returns an array.
                String $result = $in.read_wstring ();
                return $result;
            }
            catch (org.omg.CORBA.TRANSIENT e)
            {
                // retry on transient failure
            }
        }
    }
    
    /**
     * Method to get Section
     *
     * @return java.lang.String object
     * @exception oracle.sysman.vbo.VboInsufficientInitException
     */
    public String getSection () throws oracle.sysman.vbo.VboInsufficientInitException
    {
        // Returns one section as text, unlike getSectionList, which returns all of them as an
        // array.
        org.omg.CORBA.portable.InputStream $in = null;
        while (true)
        {
            try
            {
                // Operation name getSection; no section number is sent, so which section comes
                // back is decided on the remote side.
                org.omg.CORBA.portable.OutputStream $out = _request ("getSection", true);
                org.omg.CORBA.StringHolder holder = new org.omg.CORBA.StringHolder ();
                // holder receives an exception id if the remote side raised one.
                $in = _invoke ($out, holder);
                if (holder.value != null)
                {
                    if (holder.value.equals (oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id ()))
                    {
                        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read ($in);
                    }
                    else
                    {
                        throw new org.omg.CORBA.MARSHAL ("Unexpected User Exception: " + holder.value);
                    }
                }
                // Decoded as a single wide string.
                String $result = $in.read_wstring ();
                return $result;
            }
            catch (org.omg.CORBA.TRANSIENT e)
            {
                // retry on transient failure
            }
        }
    }
  
    /**
     * Method to get Section Count
     *
     * @return int
     * @exception oracle.sysman.vbo.VboInsufficientInitException
     */
    public int getSectionCount () throws oracle.sysman.vbo.VboInsufficientInitException
    {
        // Integer getter; setSectionCount writes the same value.
        org.omg.CORBA.portable.InputStream $in = null;
        while (true)
        {
            try
            {
                // Operation name getSectionCount.
                org.omg.CORBA.portable.OutputStream $out = _request ("getSectionCount", true);
                org.omg.CORBA.StringHolder holder = new org.omg.CORBA.StringHolder ();
                // An exception reply is detected here before any int is read.
                $in = _invoke ($out, holder);
                if (holder.value != null)
                {
                    if (holder.value.equals (oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id ()))
                    {
                        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read ($in);
                    }
                    else
                    {
                        throw new org.omg.CORBA.MARSHAL ("Unexpected User Exception: " + holder.value);
                    }
                }
                // Each call is its own round trip, so a count read here and a list read by
                // getSectionList are not taken from one snapshot and may disagree if the remote
                // object changes in between.
                int $result = $in.read_long ();
                return $result;
            }
            catch (org.omg.CORBA.TRANSIENT e)
            {
                // retry on transient failure
            }
        }
    }
 
    /**
     * Method to get Section List
     *
     * @return java.lang.String[] array
     * @exception oracle.sysman.vbo.VboInsufficientInitException
     */
    public String[] getSectionList () throws oracle.sysman.vbo.VboInsufficientInitException
    {
        // Returns an array, so the body is decoded by a generated helper rather than a single
        // stream read.
        org.omg.CORBA.portable.InputStream $in = null;
        while (true)
        {
            try
            {
                // Operation name getSectionList.
                org.omg.CORBA.portable.OutputStream $out = _request ("getSectionList", true);
                org.omg.CORBA.StringHolder holder = new org.omg.CORBA.StringHolder ();
                // Exception replies are recognised through holder exactly as in the scalar
                // getters.
                $in = _invoke ($out, holder);
                if (holder.value != null)
                {
                    if (holder.value.equals (oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id ()))
                    {
                        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read ($in);
                    }
                    else
                    {
                        throw new org.omg.CORBA.MARSHAL ("Unexpected User Exception: " + holder.value);
                    }
                }
                // sectionSeqHelper decides how the reply is laid out and how the array is built;
                // its element type and encoding must match what the remote side writes, or
                // decoding fails or misreads the stream.
                String[] $result = oracle.sysman.vbo.conText.CtxwsPolicyViewPackage.sectionSeqHelper.read ($in);
                return $result;
            }
            catch (org.omg.CORBA.TRANSIENT e)
            {
                // retry on transient failure
            }
        }
    }  
 
    /**
     * Method to get Section Object
     *
     * @return java.lang.String object
     */
    public String getSectionObject ()
    {
        // One of the unchecked methods: no holder, no declared exception; it pairs with
        // setSectionObject.
        org.omg.CORBA.portable.InputStream $in = null;
        while (true)
        {
            try
            {
                // Operation name getSectionObject.
                org.omg.CORBA.portable.OutputStream $out = _request ("getSectionObject", true);
                
                // null in place of a holder means no user-exception check is made on this reply.
                $in = _invoke ($out, null);
                // The wide string is read directly, so any remote user exception could not be
                // reported as such here.
                String $result = $in.read_wstring ();
                return $result;
            }
            catch (org.omg.CORBA.TRANSIENT e)
            {
                // retry on transient failure
            }
        }
    }    
 
    /**
     * Method to get Status
     *
     * @return java.lang.String object
     * @exception oracle.sysman.vbo.VboInsufficientInitException
     */
    public String getStatus () throws oracle.sysman.vbo.VboInsufficientInitException
    {
        // Getter paired with setStatus; the status is moved as text both ways.
        org.omg.CORBA.portable.InputStream $in = null;
        while (true)
        {
            try
            {
                // Operation name getStatus.
                org.omg.CORBA.portable.OutputStream $out = _request ("getStatus", true);
                org.omg.CORBA.StringHolder holder = new org.omg.CORBA.StringHolder ();
                // holder is filled on a user-exception reply.
                $in = _invoke ($out, holder);
                if (holder.value != null)
                {
                    if (holder.value.equals (oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id ()))
                    {
                        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read ($in);
                    }
                    else
                    {
                        throw new org.omg.CORBA.MARSHAL ("Unexpected User Exception: " + holder.value);
                    }
                }
                // The status text is returned unchanged.
                String $result = $in.read_wstring ();
                return $result;
            }
            catch (org.omg.CORBA.TRANSIENT e)
            {
                // retry on transient failure
            }
        }
    }    
 
    /**
     * Method to get Stop List Object
     *
     * @return java.lang.String object
     */
    public String getStopListObject ()
    {
        // Unchecked getter paired with setStopListObject, with the same shape as getSectionObject.
        org.omg.CORBA.portable.InputStream $in = null;
        while (true)
        {
            try
            {
                // Operation name getStopListObject.
                org.omg.CORBA.portable.OutputStream $out = _request ("getStopListObject", true);
                
                // No holder is passed, so no user-exception id can be checked.
                $in = _invoke ($out, null);
                // The result is read with no exception branch before it.
                String $result = $in.read_wstring ();
                return $result;
            }
            catch (org.omg.CORBA.TRANSIENT e)
            {
                // retry on transient failure
            }
        }
    }    
  
    /**
     * Method to get Stop Word
     *
     * @return java.lang.String object
     * @exception oracle.sysman.vbo.VboInsufficientInitException
     */
    public String getStopWord () throws oracle.sysman.vbo.VboInsufficientInitException
    {
        // Returns a single stop word as text; getStopwordList returns the whole set as an array.
        org.omg.CORBA.portable.InputStream $in = null;
        while (true)
        {
            try
            {
                // Operation name getStopWord; no index is sent, so the choice of word is made
                // remotely.
                org.omg.CORBA.portable.OutputStream $out = _request ("getStopWord", true);
                org.omg.CORBA.StringHolder holder = new org.omg.CORBA.StringHolder ();
                // holder distinguishes an exception reply from a normal one.
                $in = _invoke ($out, holder);
                if (holder.value != null)
                {
                    if (holder.value.equals (oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id ()))
                    {
                        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read ($in);
                    }
                    else
                    {
                        throw new org.omg.CORBA.MARSHAL ("Unexpected User Exception: " + holder.value);
                    }
                }
                // One wide string is decoded and returned.
                String $result = $in.read_wstring ();
                return $result;
            }
            catch (org.omg.CORBA.TRANSIENT e)
            {
                // retry on transient failure
            }
        }
    }    
 
    /**
     * Method to get Stop Word Count
     *
     * @return  value of stop word count
     * @exception oracle.sysman.vbo.VboInsufficientInitException
     */
    public int getStopwordCount () throws oracle.sysman.vbo.VboInsufficientInitException
    {
        // Integer getter paired with setStopwordCount.
        org.omg.CORBA.portable.InputStream $in = null;
        while (true)
        {
            try
            {
                // Operation name getStopwordCount; note the lower-case w, which differs from
                // getStopWord and must be kept as written.
                org.omg.CORBA.portable.OutputStream $out = _request ("getStopwordCount", true);
                org.omg.CORBA.StringHolder holder = new org.omg.CORBA.StringHolder ();
                // An exception id arrives through holder before the count is read.
                $in = _invoke ($out, holder);
                if (holder.value != null)
                {
                    if (holder.value.equals (oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id ()))
                    {
                        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read ($in);
                    }
                    else
                    {
                        throw new org.omg.CORBA.MARSHAL ("Unexpected User Exception: " + holder.value);
                    }
                }
                // The count is a 32-bit long; like getSectionCount, it is a separate round trip
                // from the list call.
                int $result = $in.read_long ();
                return $result;
            }
            catch (org.omg.CORBA.TRANSIENT e)
            {
                // retry on transient failure
            }
        }
    }
  
    /**
     * Method to get Stop word List
     *
     * @return  String array
     * @exception oracle.sysman.vbo.VboInsufficientInitException
     */
    public String[] getStopwordList () throws oracle.sysman.vbo.VboInsufficientInitException
    {
        // Array getter decoded by a generated helper, like getSectionList.
        org.omg.CORBA.portable.InputStream $in = null;
        while (true)
        {
            try
            {
                // Operation name getStopwordList.
                org.omg.CORBA.portable.OutputStream $out = _request ("getStopwordList", true);
                org.omg.CORBA.StringHolder holder = new org.omg.CORBA.StringHolder ();
                // The exception check must run before the helper reads from $in.
                $in = _invoke ($out, holder);
                if (holder.value != null)
                {
                    if (holder.value.equals (oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id ()))
                    {
                        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read ($in);
                    }
                    else
                    {
                        throw new org.omg.CORBA.MARSHAL ("Unexpected User Exception: " + holder.value);
                    }
                }
                // wordSeqHelper decodes the reply into a String array; it is a different helper
                // from sectionSeqHelper, so each list's layout can be changed independently.
                String[] $result = oracle.sysman.vbo.conText.CtxwsPolicyViewPackage.wordSeqHelper.read ($in);
                return $result; 
            }
            catch (org.omg.CORBA.TRANSIENT e)
            {
                // retry on transient failure
            }
        }
    }   

    /**
     * Method to get String Bit Set
     *
     * @return java.lang.String object
     * @exception oracle.sysman.vbo.VboInsufficientInitException
     */
    public String getStringBitSet () throws oracle.sysman.vbo.VboInsufficientInitException
    {
        // Returns text rather than a boolean, unlike getModeBitSet; this stub does no parsing of
        // it.
        org.omg.CORBA.portable.InputStream $in = null;
        while (true)
        {
            try
            {
                // Operation name getStringBitSet.
                org.omg.CORBA.portable.OutputStream $out = _request ("getStringBitSet", true);
                org.omg.CORBA.StringHolder holder = new org.omg.CORBA.StringHolder ();
                // holder carries any user-exception id.
                $in = _invoke ($out, holder);
                if (holder.value != null)
                {
                    if (holder.value.equals (oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id ()))
                    {
                        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read ($in);
                    }
                    else
                    {
                        throw new org.omg.CORBA.MARSHAL ("Unexpected User Exception: " + holder.value);
                    }
                }
                // Decoded as one wide string and returned as is.
                String $result = $in.read_wstring ();
                return $result;
            }
            catch (org.omg.CORBA.TRANSIENT e)
            {
                // retry on transient failure
            }
        }
    }
  
    /**
     * Method to get Table Name
     *
     * @return java.lang.String object
     * @exception oracle.sysman.vbo.VboInsufficientInitException
     */
    public String getTableName () throws oracle.sysman.vbo.VboInsufficientInitException
    {
        // Getter paired with setTableName.
        org.omg.CORBA.portable.InputStream $in = null;
        while (true)
        {
            try
            {
                // Operation name getTableName.
                org.omg.CORBA.portable.OutputStream $out = _request ("getTableName", true);
                org.omg.CORBA.StringHolder holder = new org.omg.CORBA.StringHolder ();
                // A user exception is reported through holder.
                $in = _invoke ($out, holder);
                if (holder.value != null)
                {
                    if (holder.value.equals (oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id ()))
                    {
                        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read ($in);
                    }
                    else
                    {
                        throw new org.omg.CORBA.MARSHAL ("Unexpected User Exception: " + holder.value);
                    }
                }
                // The name is returned exactly as the reply encodes it.
                String $result = $in.read_wstring ();
                return $result;
            }
            catch (org.omg.CORBA.TRANSIENT e)
            {
                // retry on transient failure
            }
        }
    }
  
    /**
     * Method to get Table Owner
     *
     * @return java.lang.String object
     * @exception oracle.sysman.vbo.VboInsufficientInitException
     */
    public String getTableOwner () throws oracle.sysman.vbo.VboInsufficientInitException
    {
        // Getter paired with setTableOwner.
        org.omg.CORBA.portable.InputStream $in = null;
        while (true)
        {
            try
            {
                // Operation name getTableOwner.
                org.omg.CORBA.portable.OutputStream $out = _request ("getTableOwner", true);
                org.omg.CORBA.StringHolder holder = new org.omg.CORBA.StringHolder ();
                // holder is null on a normal reply.
                $in = _invoke ($out, holder);
                if (holder.value != null)
                {
                    if (holder.value.equals (oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id ()))
                    {
                        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read ($in);
                    }
                    else
                    {
                        throw new org.omg.CORBA.MARSHAL ("Unexpected User Exception: " + holder.value);
                    }
                }
                // One wide string is read as the owner.
                String $result = $in.read_wstring ();
                return $result;
            }
            catch (org.omg.CORBA.TRANSIENT e)
            {
                // retry on transient failure
            }
        }
    }
 
    /**
     * Method to get Text Expression
     *
     * @return java.lang.String object
     * @exception oracle.sysman.vbo.VboInsufficientInitException
     */
    public String getTextExpr () throws oracle.sysman.vbo.VboInsufficientInitException
    {
        // Getter paired with setTextExpr.
        org.omg.CORBA.portable.InputStream $in = null;
        while (true)
        {
            try
            {
                // Operation name getTextExpr.
                org.omg.CORBA.portable.OutputStream $out = _request ("getTextExpr", true);
                org.omg.CORBA.StringHolder holder = new org.omg.CORBA.StringHolder ();
                // The exception branch below must be checked before the result is read.
                $in = _invoke ($out, holder);
                if (holder.value != null)
                {
                    if (holder.value.equals (oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id ()))
                    {
                        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read ($in);
                    }
                    else
                    {
                        throw new org.omg.CORBA.MARSHAL ("Unexpected User Exception: " + holder.value);
                    }
                }
                // The expression text is returned unchanged.
                String $result = $in.read_wstring ();
                return $result;
            }
            catch (org.omg.CORBA.TRANSIENT e)
            {
                // retry on transient failure
            }
        }
    }
  
    /**
     * Method to get Text Key
     *
     * @return java.lang.String object
     * @exception oracle.sysman.vbo.VboInsufficientInitException
     */
    public String getTextKey () throws oracle.sysman.vbo.VboInsufficientInitException
    {
        // Getter paired with setTextKey.
        org.omg.CORBA.portable.InputStream $in = null;
        while (true)
        {
            try
            {
                // Operation name getTextKey.
                org.omg.CORBA.portable.OutputStream $out = _request ("getTextKey", true);
                org.omg.CORBA.StringHolder holder = new org.omg.CORBA.StringHolder ();
                // holder receives an exception id when one is raised.
                $in = _invoke ($out, holder);
                if (holder.value != null)
                {
                    if (holder.value.equals (oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id ()))
                    {
                        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read ($in);
                    }
                    else
                    {
                        throw new org.omg.CORBA.MARSHAL ("Unexpected User Exception: " + holder.value);
                    }
                }
                // Decoded as one wide string.
                String $result = $in.read_wstring ();
                return $result;
            }
            catch (org.omg.CORBA.TRANSIENT e)
            {
                // retry on transient failure
            }
        }
    }
  
    /**
     * Method to get Token Name
     *
     * @return java.lang.String object
     * @exception oracle.sysman.vbo.VboInsufficientInitException
     */
    public String getTokenName () throws oracle.sysman.vbo.VboInsufficientInitException
    {
        // Getter paired with setTokenName.
        org.omg.CORBA.portable.InputStream $in = null;
        while (true)
        {
            try
            {
                // Operation name getTokenName.
                org.omg.CORBA.portable.OutputStream $out = _request ("getTokenName", true);
                org.omg.CORBA.StringHolder holder = new org.omg.CORBA.StringHolder ();
                // A user exception shows up as a non-null holder value.
                $in = _invoke ($out, holder);
                if (holder.value != null)
                {
                    if (holder.value.equals (oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id ()))
                    {
                        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read ($in);
                    }
                    else
                    {
                        throw new org.omg.CORBA.MARSHAL ("Unexpected User Exception: " + holder.value);
                    }
                }
                // The token name is read as a wide string.
                String $result = $in.read_wstring ();
                return $result;
            }
            catch (org.omg.CORBA.TRANSIENT e)
            {
                // retry on transient failure
            }
        }
    }  
   
    /**
     * Method to get User Type
     *
     * @return int
     */
    public int getUserType ()
    {
        // Unchecked integer getter with no setter in this class.
        org.omg.CORBA.portable.InputStream $in = null;
        while (true)
        {
            try
            {
                // Operation name getUserType; the request has no arguments.
                org.omg.CORBA.portable.OutputStream $out = _request ("getUserType", true);
                
                // Called with null for the holder, so no user-exception id is examined.
                $in = _invoke ($out, null);
                // The 32-bit result is read straight away and returned unchanged.
                int $result = $in.read_long ();
                
                return $result;
            }
            catch (org.omg.CORBA.TRANSIENT e)
            {
                // retry on transient failure
            }
        }
    }  
  
    /**
     * Method to init Section and Stop List object
     *
     * @exception oracle.sysman.vbo.VboInsufficientInitException
     */
    public void initSectionAndStopListObject () throws oracle.sysman.vbo.VboInsufficientInitException
    {
        // Void operation with no arguments that can still fail with VboInsufficientInitException;
        // it shares the request shape of setIndexMemory and setPrefDefaults.
        org.omg.CORBA.portable.InputStream $in = null;
        while (true)
        {
            try
            {
                // Operation name initSectionAndStopListObject; the name alone triggers the remote
                // work.
                org.omg.CORBA.portable.OutputStream $out = _request ("initSectionAndStopListObject", true);
                org.omg.CORBA.StringHolder holder = new org.omg.CORBA.StringHolder ();
                // The reply carries no result, but it must still be checked for a user exception.
                $in = _invoke ($out, holder);
                if (holder.value != null)
                {
                    if (holder.value.equals (oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id ()))
                    {
                        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read ($in);
                    }
                    else
                    {
                        throw new org.omg.CORBA.MARSHAL ("Unexpected User Exception: " + holder.value);
                    }
                }
                // Nothing is read on success; a normal reply alone marks completion.
                return;
            }
            catch (org.omg.CORBA.TRANSIENT e)
            {
                // retry on transient failure
            }
        }
    }    
  
    /**
     * Method to check if it is online
     *
     * @return boolean online flag
     * @exception oracle.sysman.vbo.VboInsufficientInitException
     */
    public boolean isOnline () throws oracle.sysman.vbo.VboInsufficientInitException
    {
        // Boolean getter paired with setOnline.
        org.omg.CORBA.portable.InputStream $in = null;
        while (true)
        {
            try
            {
                // Operation name isOnline.
                org.omg.CORBA.portable.OutputStream $out = _request ("isOnline", true);
                org.omg.CORBA.StringHolder holder = new org.omg.CORBA.StringHolder ();
                // holder tells an exception reply apart from the flag reply.
                $in = _invoke ($out, holder);
                if (holder.value != null)
                {
                    if (holder.value.equals (oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id ()))
                    {
                        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read ($in);
                    }
                    else
                    {
                        throw new org.omg.CORBA.MARSHAL ("Unexpected User Exception: " + holder.value);
                    }
                }
                // One IDL boolean is decoded.
                boolean $result = $in.read_boolean ();
                return $result;
            }
            catch (org.omg.CORBA.TRANSIENT e)
            {
                // retry on transient failure
            }
        }
    }   
  
    /**
     * Method to check if it has populate
     *
     * @return boolean true if it has populate
     * @exception oracle.sysman.vbo.VboInsufficientInitException
     */
    public boolean isPopulate () throws oracle.sysman.vbo.VboInsufficientInitException
    {
        // Boolean getter paired with setPopulate.
        org.omg.CORBA.portable.InputStream $in = null;
        while (true)
        {
            try
            {
                // Operation name isPopulate.
                org.omg.CORBA.portable.OutputStream $out = _request ("isPopulate", true);
                org.omg.CORBA.StringHolder holder = new org.omg.CORBA.StringHolder ();
                // An exception id, if any, arrives in holder.
                $in = _invoke ($out, holder);
                if (holder.value != null)
                {
                    if (holder.value.equals (oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id ()))
                    {
                        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read ($in);
                    }
                    else
                    {
                        throw new org.omg.CORBA.MARSHAL ("Unexpected User Exception: " + holder.value);
                    }
                }
                // The flag is read only on the normal path.
                boolean $result = $in.read_boolean ();
                return $result;
            }
            catch (org.omg.CORBA.TRANSIENT e)
            {
                // retry on transient failure
            }
        }
    }
  
    /**
     * Method to remove the Section
     *
     * @param sectionNum for the section that has to be deleted
     * @exception oracle.sysman.vbo.VboInsufficientInitException
     */
    public void removeSection (int sectionNum) throws oracle.sysman.vbo.VboInsufficientInitException
    {
        // Sends one int to the remote side; this stub does no range check, so any value, negative
        // included, is passed through and rejection is left to the remote side.
        org.omg.CORBA.portable.InputStream $in = null;
        while (true)
        {
            try
            {
                // Operation name removeSection.
                org.omg.CORBA.portable.OutputStream $out = _request ("removeSection", true);
                // The section number is written as a 32-bit long; each retry after TRANSIENT
                // writes the same number again into a fresh request.
                $out.write_long (sectionNum);
                org.omg.CORBA.StringHolder holder = new org.omg.CORBA.StringHolder ();
                // holder reports VboInsufficientInitException and any other user exception.
                $in = _invoke ($out, holder);
                if (holder.value != null)
                {
                    if (holder.value.equals (oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id ()))
                    {
                        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read ($in);
                    }
                    else
                    {
                        throw new org.omg.CORBA.MARSHAL ("Unexpected User Exception: " + holder.value);
                    }
                }
                // No result is read; reaching this point means the remote side replied normally.
                return;
            }
            catch (org.omg.CORBA.TRANSIENT e)
            {
                // retry on transient failure
            }
        }
    }

    /**
     * Method to remove stopword from stopword list
     *
     * @param stopWordNum stopword number
     * @exception oracle.sysman.vbo.VboInsufficientInitException
     */
    public void removeStopword (int stopWordNum) throws oracle.sysman.vbo.VboInsufficientInitException
    {
        // Same shape as removeSection but for the stop-word list; the int is forwarded without any
        // local check.
        org.omg.CORBA.portable.InputStream $in = null;
        while (true)
        {
            try
            {
                // Operation name removeStopword, with a lower-case w.
                org.omg.CORBA.portable.OutputStream $out = _request ("removeStopword", true);
                // stopWordNum is marshalled as a 32-bit long.
                $out.write_long (stopWordNum);
                org.omg.CORBA.StringHolder holder = new org.omg.CORBA.StringHolder ();
                // A user-exception id, if raised, comes back through holder.
                $in = _invoke ($out, holder);
                if (holder.value != null)
                {
                    if (holder.value.equals (oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id ()))
                    {
                        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read ($in);
                    }
                    else
                    {
                        throw new org.omg.CORBA.MARSHAL ("Unexpected User Exception: " + holder.value);
                    }
                }
                // Void result; nothing follows the exception check.
                return;
            }
            catch (org.omg.CORBA.TRANSIENT e)
            {
                // retry on transient failure
            }
        }
    }

    /**
     * Method to set the Character set column
     *
     * @param charSetCol charset column to be set
     * @exception oracle.sysman.vbo.VboInsufficientInitException
     */
    public void setCharsetColumn (java.lang.String charSetCol) throws oracle.sysman.vbo.VboInsufficientInitException
    {
        // First of the single-string setters: write one wide string, send, then check for a user
        // exception.
        org.omg.CORBA.portable.InputStream $in = null;
        while (true)
        {
            try
            {
                // Operation name setCharsetColumn, the write side of getCharsetColumn.
                org.omg.CORBA.portable.OutputStream $out = _request ("setCharsetColumn", true);
                // The column name is written as a wide string before the holder is created; the
                // argument must be on the stream before _invoke sends it.
                $out.write_wstring (charSetCol);
                org.omg.CORBA.StringHolder holder = new org.omg.CORBA.StringHolder ();
                // Even though nothing is returned, holder is needed so a rejected value surfaces
                // as VboInsufficientInitException.
                $in = _invoke ($out, holder);
                if (holder.value != null)
                {
                    if (holder.value.equals (oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id ()))
                    {
                        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read ($in);
                    }
                    else
                    {
                        throw new org.omg.CORBA.MARSHAL ("Unexpected User Exception: " + holder.value);
                    }
                }
                // On success the method returns without reading from $in.
                return;
            }
            catch (org.omg.CORBA.TRANSIENT e)
            {
                // retry on transient failure
            }
        }
    }

    /**
     * Method to set the Description
     *
     * @param desc description to be set
     * @exception oracle.sysman.vbo.VboInsufficientInitException
     */
    public void setDescription (java.lang.String desc) throws oracle.sysman.vbo.VboInsufficientInitException
    {
        // String setter paired with getDescription.
        org.omg.CORBA.portable.InputStream $in = null;
        while (true)
        {
            try
            {
                // Operation name setDescription.
                org.omg.CORBA.portable.OutputStream $out = _request ("setDescription", true);
                // desc is marshalled as an IDL wide string.
                $out.write_wstring (desc);
                org.omg.CORBA.StringHolder holder = new org.omg.CORBA.StringHolder ();
                // The reply is checked through holder for a user exception.
                $in = _invoke ($out, holder);
                if (holder.value != null)
                {
                    if (holder.value.equals (oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id ()))
                    {
                        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read ($in);
                    }
                    else
                    {
                        throw new org.omg.CORBA.MARSHAL ("Unexpected User Exception: " + holder.value);
                    }
                }
                // A normal reply ends the call; nothing is read.
                return;
            }
            catch (org.omg.CORBA.TRANSIENT e)
            {
                // retry on transient failure
            }
        }
    }

    /**
     * Method to set the Format
     *
     * @param format format to be set
     * @exception oracle.sysman.vbo.VboInsufficientInitException
     */
    public void setFormatColumn (java.lang.String format) throws oracle.sysman.vbo.VboInsufficientInitException
    {
        // String setter paired with getFormatColumn.
        org.omg.CORBA.portable.InputStream $in = null;
        while (true)
        {
            try
            {
                // Operation name setFormatColumn.
                org.omg.CORBA.portable.OutputStream $out = _request ("setFormatColumn", true);
                // format is written as a wide string.
                $out.write_wstring (format);
                org.omg.CORBA.StringHolder holder = new org.omg.CORBA.StringHolder ();
                // A user-exception reply fills holder.
                $in = _invoke ($out, holder);
                if (holder.value != null)
                {
                    if (holder.value.equals (oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id ()))
                    {
                        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read ($in);
                    }
                    else
                    {
                        throw new org.omg.CORBA.MARSHAL ("Unexpected User Exception: " + holder.value);
                    }
                }
                // No result to read on success.
                return;
            }
            catch (org.omg.CORBA.TRANSIENT e)
            {
                // retry on transient failure
            }
        }
    }

    /**
     * Method to set Index Memory
     *
     * @exception oracle.sysman.vbo.VboInsufficientInitException
     */
    public void setIndexMemory () throws oracle.sysman.vbo.VboInsufficientInitException
    {
        // Setter that sends no value at all; the remote operation works from its own state, so
        // there is no local argument to check.
        org.omg.CORBA.portable.InputStream $in = null;
        while (true)
        {
            try
            {
                // Operation name setIndexMemory; the request body is empty apart from the
                // operation itself.
                org.omg.CORBA.portable.OutputStream $out = _request ("setIndexMemory", true);
                org.omg.CORBA.StringHolder holder = new org.omg.CORBA.StringHolder ();
                // holder still lets this call report VboInsufficientInitException.
                $in = _invoke ($out, holder);
                if (holder.value != null)
                {
                    if (holder.value.equals (oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id ()))
                    {
                        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read ($in);
                    }
                    else
                    {
                        throw new org.omg.CORBA.MARSHAL ("Unexpected User Exception: " + holder.value);
                    }
                }
                
                // Returns as soon as a normal reply is seen.
                return;
            }
            catch (org.omg.CORBA.TRANSIENT e)
            {
                // retry on transient failure
            }
        }
    }   
 
    /**
     * Method to set Index Type
     *
     * @param indexType sets the index type
     */
    public void setIndexType (java.lang.String indexType)
    {
        // Unchecked setter paired with getIndexType: no holder, no declared exception.
        org.omg.CORBA.portable.InputStream $in = null;
        while (true)
        {
            try
            {
                // Operation name setIndexType.
                org.omg.CORBA.portable.OutputStream $out = _request ("setIndexType", true);
                // indexType is written as a wide string.
                $out.write_wstring (indexType);
                // With null for the holder, a user exception from this operation would not be
                // turned into a Java checked exception here.
                $in = _invoke ($out, null);
                
                // Nothing is read from the reply.
                return;
            }
            catch (org.omg.CORBA.TRANSIENT e)
            {
                // retry on transient failure
            }
        }
    }   

    /**
     * Method to set Language Column
     *
     * @param langCol set the language column
     * @exception oracle.sysman.vbo.VboInsufficientInitException
     */
    public void setLanguageColumn (java.lang.String langCol) throws oracle.sysman.vbo.VboInsufficientInitException
    {
        // String setter paired with getLanguageColumn.
        org.omg.CORBA.portable.InputStream $in = null;
        while (true)
        {
            try
            {
                // Operation name setLanguageColumn.
                org.omg.CORBA.portable.OutputStream $out = _request ("setLanguageColumn", true);
                // langCol is marshalled as a wide string.
                $out.write_wstring (langCol);
                org.omg.CORBA.StringHolder holder = new org.omg.CORBA.StringHolder ();
                // holder reports a user exception raised by the write.
                $in = _invoke ($out, holder);
                if (holder.value != null)
                {
                    if (holder.value.equals (oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id ()))
                    {
                        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read ($in);
                    }
                    else
                    {
                        throw new org.omg.CORBA.MARSHAL ("Unexpected User Exception: " + holder.value);
                    }
                }
                
                // Void result; the call ends after the check.
                return;
            }
            catch (org.omg.CORBA.TRANSIENT e)
            {
                // retry on transient failure
            }
        }
    }

    /**
     * Method to set maximum time
     *
     * @param maxTime maximum time to be set
     * @exception oracle.sysman.vbo.VboInsufficientInitException
     */
    public void setMaxTime (int maxTime) throws oracle.sysman.vbo.VboInsufficientInitException
    {
        // Int setter paired with getMaxTime; the value is not range-checked locally.
        org.omg.CORBA.portable.InputStream $in = null;
        while (true)
        {
            try
            {
                // Operation name setMaxTime.
                org.omg.CORBA.portable.OutputStream $out = _request ("setMaxTime", true);
                // maxTime is sent as a 32-bit long; for example 0 or -1 is sent exactly as given,
                // and any interpretation happens remotely.
                $out.write_long (maxTime);
                org.omg.CORBA.StringHolder holder = new org.omg.CORBA.StringHolder ();
                // holder reports a rejected write as a user exception.
                $in = _invoke ($out, holder);
                if (holder.value != null)
                {
                    if (holder.value.equals (oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id ()))
                    {
                        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read ($in);
                    }
                    else
                    {
                        throw new org.omg.CORBA.MARSHAL ("Unexpected User Exception: " + holder.value);
                    }
                }
                
                // Nothing is read after a normal reply.
                return;
            }
            catch (org.omg.CORBA.TRANSIENT e)
            {
                // retry on transient failure
            }
        }
    }   
   
    /**
     * Method to set the Mem Settings
     *
     * @param memSize the memory size
     * @exception oracle.sysman.vbo.VboInsufficientInitException
     */
    public void setMemSize (java.lang.String memSize) throws oracle.sysman.vbo.VboInsufficientInitException
    {
        // String setter paired with getMemSize; the size is sent as text, not as a number.
        org.omg.CORBA.portable.InputStream $in = null;
        while (true)
        {
            try
            {
                // Operation name setMemSize.
                org.omg.CORBA.portable.OutputStream $out = _request ("setMemSize", true);
                // memSize is written as a wide string, with no local parsing or validation.
                $out.write_wstring (memSize);
                org.omg.CORBA.StringHolder holder = new org.omg.CORBA.StringHolder ();
                // A user exception comes back through holder.
                $in = _invoke ($out, holder);
                if (holder.value != null)
                {
                    if (holder.value.equals (oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id ()))
                    {
                        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read ($in);
                    }
                    else
                    {
                        throw new org.omg.CORBA.MARSHAL ("Unexpected User Exception: " + holder.value);
                    }
                }
                // Void result.
                return;
            }
            catch (org.omg.CORBA.TRANSIENT e)
            {
                // retry on transient failure
            }
        }
    }

    /**
     * Method to set Mode
     *
     * @param mode int mode
     * @exception oracle.sysman.vbo.VboInsufficientInitException
     */
    public void setMode (int mode) throws oracle.sysman.vbo.VboInsufficientInitException
    {
        // Int setter paired with getMode; it has the same wire shape as clearMode, and only the
        // operation name differs.
        org.omg.CORBA.portable.InputStream $in = null;
        while (true)
        {
            try
            {
                // Operation name setMode; mixing it up with clearMode sends the same int to the
                // other operation.
                org.omg.CORBA.portable.OutputStream $out = _request ("setMode", true);
                // mode is written as a 32-bit long.
                $out.write_long (mode);
                org.omg.CORBA.StringHolder holder = new org.omg.CORBA.StringHolder ();
                // holder carries any user-exception id.
                $in = _invoke ($out, holder);
                if (holder.value != null)
                {
                    if (holder.value.equals (oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id ()))
                    {
                        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read ($in);
                    }
                    else
                    {
                        throw new org.omg.CORBA.MARSHAL ("Unexpected User Exception: " + holder.value);
                    }
                }
                // Returns after a normal reply without reading.
                return;
            }
            catch (org.omg.CORBA.TRANSIENT e)
            {
                // retry on transient failure
            }
        }
    }
  
    /**
     * Method to set the online flag.
     *
     * @param bSet online flag
     * @exception oracle.sysman.vbo.VboInsufficientInitException
     */
    public void setOnline (boolean bSet) throws oracle.sysman.vbo.VboInsufficientInitException
    {
        // Boolean setter paired with isOnline.
        org.omg.CORBA.portable.InputStream $in = null;
        while (true)
        {
            try
            {
                // Operation name setOnline.
                org.omg.CORBA.portable.OutputStream $out = _request ("setOnline", true);
                // bSet is marshalled as one IDL boolean octet.
                $out.write_boolean (bSet);
                org.omg.CORBA.StringHolder holder = new org.omg.CORBA.StringHolder ();
                // A rejected write arrives as a user-exception id in holder.
                $in = _invoke ($out, holder);
                if (holder.value != null)
                {
                    if (holder.value.equals (oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id ()))
                    {
                        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read ($in);
                    }
                    else
                    {
                        throw new org.omg.CORBA.MARSHAL ("Unexpected User Exception: " + holder.value);
                    }
                }
                
                // Nothing is read on success.
                return;
            }
            catch (org.omg.CORBA.TRANSIENT e)
            {
                // retry on transient failure
            }
        }
    }
 
    /**
     * Method to set the PolicyName
     *
     * @param polName set the policy name
     * @exception oracle.sysman.vbo.VboInsufficientInitException
     */
    public void setPolicyName (java.lang.String polName) throws oracle.sysman.vbo.VboInsufficientInitException
    {
        // String setter paired with getPolicyName.
        org.omg.CORBA.portable.InputStream $in = null;
        while (true)
        {
            try
            {
                // Operation name setPolicyName.
                org.omg.CORBA.portable.OutputStream $out = _request ("setPolicyName", true);
                // polName is written as a wide string.
                $out.write_wstring (polName);
                org.omg.CORBA.StringHolder holder = new org.omg.CORBA.StringHolder ();
                // holder reports a user exception if the remote side raised one.
                $in = _invoke ($out, holder);
                if (holder.value != null)
                {
                    if (holder.value.equals (oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id ()))
                    {
                        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read ($in);
                    }
                    else
                    {
                        throw new org.omg.CORBA.MARSHAL ("Unexpected User Exception: " + holder.value);
                    }
                }
                // Void result.
                return;
            }
            catch (org.omg.CORBA.TRANSIENT e)
            {
                // retry on transient failure
            }
        }
    }
  
    /**
     * Method to set if it has populate
     *
     * @param populate set populate
     * @exception oracle.sysman.vbo.VboInsufficientInitException
     */
    public void setPopulate (boolean populate) throws oracle.sysman.vbo.VboInsufficientInitException
    {
        // Boolean setter paired with isPopulate.
        org.omg.CORBA.portable.InputStream $in = null;
        while (true)
        {
            try
            {
                // Operation name setPopulate.
                org.omg.CORBA.portable.OutputStream $out = _request ("setPopulate", true);
                // populate is sent as one boolean octet.
                $out.write_boolean (populate);
                org.omg.CORBA.StringHolder holder = new org.omg.CORBA.StringHolder ();
                // The reply is checked for a user exception through holder.
                $in = _invoke ($out, holder);
                if (holder.value != null)
                {
                    if (holder.value.equals (oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id ()))
                    {
                        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read ($in);
                    }
                    else
                    {
                        throw new org.omg.CORBA.MARSHAL ("Unexpected User Exception: " + holder.value);
                    }
                }
                
                // Nothing follows a normal reply.
                return;
            }
            catch (org.omg.CORBA.TRANSIENT e)
            {
                // retry on transient failure
            }
        }
    }
   
    /**
     * Method to set Pref Defaults
     *
     * @exception oracle.sysman.vbo.VboInsufficientInitException
     */
    public void setPrefDefaults () throws oracle.sysman.vbo.VboInsufficientInitException
    {
        // Argument-less operation; like setIndexMemory, it sends only the operation name.
        org.omg.CORBA.portable.InputStream $in = null;
        while (true)
        {
            try
            {
                // Operation name setPrefDefaults.
                org.omg.CORBA.portable.OutputStream $out = _request ("setPrefDefaults", true);
                org.omg.CORBA.StringHolder holder = new org.omg.CORBA.StringHolder ();
                // holder lets this call report VboInsufficientInitException.
                $in = _invoke ($out, holder);
                if (holder.value != null)
                {
                    if (holder.value.equals (oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id ()))
                    {
                        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read ($in);
                    }
                    else
                    {
                        throw new org.omg.CORBA.MARSHAL ("Unexpected User Exception: " + holder.value);
                    }
                }
                // The call ends on a normal reply; any defaults applied are visible only through
                // the Pref getters.
                return;
            }
            catch (org.omg.CORBA.TRANSIENT e)
            {
                // retry on transient failure
            }
        }
    }

    /**
     * Method to set Pref Engine
     *
     * @param engine set the prefering engine
     * @exception oracle.sysman.vbo.VboInsufficientInitException
     */
    public void setPrefEngine (java.lang.String engine) throws oracle.sysman.vbo.VboInsufficientInitException
    {
        // String setter paired with getPrefEngine.
        org.omg.CORBA.portable.InputStream $in = null;
        while (true)
        {
            try
            {
                // Operation name setPrefEngine.
                org.omg.CORBA.portable.OutputStream $out = _request ("setPrefEngine", true);
                // engine is written as a wide string.
                $out.write_wstring (engine);
                org.omg.CORBA.StringHolder holder = new org.omg.CORBA.StringHolder ();
                // holder receives any user-exception id.
                $in = _invoke ($out, holder);
                if (holder.value != null)
                {
                    if (holder.value.equals (oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id ()))
                    {
                        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read ($in);
                    }
                    else
                    {
                        throw new org.omg.CORBA.MARSHAL ("Unexpected User Exception: " + holder.value);
                    }
                }
                // Void result.
                return;
            }
            catch (org.omg.CORBA.TRANSIENT e)
            {
                // retry on transient failure
            }
        }
    }
  
    /**
     * Method to set Pref Filter
     *
     * @param filter set the prefering filter
     * @exception oracle.sysman.vbo.VboInsufficientInitException
     */
    public void setPrefFilter (java.lang.String filter) throws oracle.sysman.vbo.VboInsufficientInitException
    {
        // String setter paired with getPrefFilter.
        org.omg.CORBA.portable.InputStream $in = null;
        while (true)
        {
            try
            {
                // Operation name setPrefFilter.
                org.omg.CORBA.portable.OutputStream $out = _request ("setPrefFilter", true);
                // filter is written as a wide string.
                $out.write_wstring (filter);
                org.omg.CORBA.StringHolder holder = new org.omg.CORBA.StringHolder ();
                // A user exception surfaces through holder.
                $in = _invoke ($out, holder);
                if (holder.value != null)
                {
                    if (holder.value.equals (oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id ()))
                    {
                        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read ($in);
                    }
                    else
                    {
                        throw new org.omg.CORBA.MARSHAL ("Unexpected User Exception: " + holder.value);
                    }
                }
                // Nothing is read on success.
                return;
            }
            catch (org.omg.CORBA.TRANSIENT e)
            {
                // retry on transient failure
            }
        }
    }

    /**
     * Method to set Index Set
     *
     * @param pIndexSet set the preferred indexset
     * @exception oracle.sysman.vbo.VboInsufficientInitException
     */
    public void setPrefIndexSet (java.lang.String pIndexSet) throws oracle.sysman.vbo.VboInsufficientInitException
    {
        // String setter paired with getPrefIndexSet.
        org.omg.CORBA.portable.InputStream $in = null;
        while (true)
        {
            try
            {
                // Operation name setPrefIndexSet.
                org.omg.CORBA.portable.OutputStream $out = _request ("setPrefIndexSet", true);
                // pIndexSet is marshalled as a wide string.
                $out.write_wstring (pIndexSet);
                org.omg.CORBA.StringHolder holder = new org.omg.CORBA.StringHolder ();
                // holder reports a rejected write.
                $in = _invoke ($out, holder);
                if (holder.value != null)
                {
                    if (holder.value.equals (oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id ()))
                    {
                        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read ($in);
                    }
                    else
                    {
                        throw new org.omg.CORBA.MARSHAL ("Unexpected User Exception: " + holder.value);
                    }
                }
                // Void result.
                return;
            }
            catch (org.omg.CORBA.TRANSIENT e)
            {
                // retry on transient failure
            }
        }
    }

    /**
     * Method to set Pref Lexer
     *
     * @param lexer set the preferred lexer
     * @exception oracle.sysman.vbo.VboInsufficientInitException
     */
    public void setPrefLexer (java.lang.String lexer) throws oracle.sysman.vbo.VboInsufficientInitException
    {
        // String setter paired with getPrefLexer.
        org.omg.CORBA.portable.InputStream $in = null;
        while (true)
        {
            try
            {
                // Operation name setPrefLexer.
                org.omg.CORBA.portable.OutputStream $out = _request ("setPrefLexer", true);
                // lexer is written as a wide string.
                $out.write_wstring (lexer);
                org.omg.CORBA.StringHolder holder = new org.omg.CORBA.StringHolder ();
                // Any user-exception id is returned in holder.
                $in = _invoke ($out, holder);
                if (holder.value != null)
                {
                    if (holder.value.equals (oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id ()))
                    {
                        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read ($in);
                    }
                    else
                    {
                        throw new org.omg.CORBA.MARSHAL ("Unexpected User Exception: " + holder.value);
                    }
                }
                // Returns on a normal reply.
                return;
            }
            catch (org.omg.CORBA.TRANSIENT e)
            {
                // retry on transient failure
            }
        }
    }
 
    /**
     * Method to set Pref SectionGroup
     *
     * @param sectionGroup sets the preferred section group
     * @exception oracle.sysman.vbo.VboInsufficientInitException
     */
    public void setPrefSectionGroup (java.lang.String sectionGroup) throws oracle.sysman.vbo.VboInsufficientInitException
    {
        // String setter paired with getPrefSectionGroup; the group and its enabled state are set
        // by separate calls.
        org.omg.CORBA.portable.InputStream $in = null;
        while (true)
        {
            try
            {
                // Operation name setPrefSectionGroup.
                org.omg.CORBA.portable.OutputStream $out = _request ("setPrefSectionGroup", true);
                // sectionGroup is written as a wide string.
                $out.write_wstring (sectionGroup);
                org.omg.CORBA.StringHolder holder = new org.omg.CORBA.StringHolder ();
                // holder reports a user exception.
                $in = _invoke ($out, holder);
                if (holder.value != null)
                {
                    if (holder.value.equals (oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id ()))
                    {
                        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read ($in);
                    }
                    else
                    {
                        throw new org.omg.CORBA.MARSHAL ("Unexpected User Exception: " + holder.value);
                    }
                }
                // Void result.
                return;
            }
            catch (org.omg.CORBA.TRANSIENT e)
            {
                // retry on transient failure
            }
        }
    }
  
    /**
     * Method to enable/disable default section
     *
     * @param bEnable sets the section state
     * @exception oracle.sysman.vbo.VboInsufficientInitException
     */
    public void setPrefSectionState (boolean bEnable) throws oracle.sysman.vbo.VboInsufficientInitException
    {
        // Boolean setter paired with getPrefSectionState.
        org.omg.CORBA.portable.InputStream $in = null;
        while (true)
        {
            try
            {
                // Operation name setPrefSectionState.
                org.omg.CORBA.portable.OutputStream $out = _request ("setPrefSectionState", true);
                // bEnable is sent as one boolean octet.
                $out.write_boolean (bEnable);
                org.omg.CORBA.StringHolder holder = new org.omg.CORBA.StringHolder ();
                // A user-exception id, if any, comes back in holder.
                $in = _invoke ($out, holder);
                if (holder.value != null)
                {
                    if (holder.value.equals (oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id ()))
                    {
                        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read ($in);
                    }
                    else
                    {
                        throw new org.omg.CORBA.MARSHAL ("Unexpected User Exception: " + holder.value);
                    }
                }
                // Nothing is read after success.
                return;
            }
            catch (org.omg.CORBA.TRANSIENT e)
            {
                // retry on transient failure
            }
        }
    }
   
    /**
     * Method to set Stoplist
     *
     * @param stopList set the preferred or default stop list
     * @exception oracle.sysman.vbo.VboInsufficientInitException
     */
    public void setPrefStopList (java.lang.String stopList) throws oracle.sysman.vbo.VboInsufficientInitException
    {
        // String setter paired with getPrefStopList; its enabled flag is set by
        // setPrefStopListState.
        org.omg.CORBA.portable.InputStream $in = null;
        while (true)
        {
            try
            {
                // Operation name setPrefStopList.
                org.omg.CORBA.portable.OutputStream $out = _request ("setPrefStopList", true);
                // stopList is written as a wide string.
                $out.write_wstring (stopList);
                org.omg.CORBA.StringHolder holder = new org.omg.CORBA.StringHolder ();
                // holder carries any user-exception id.
                $in = _invoke ($out, holder);
                if (holder.value != null)
                {
                    if (holder.value.equals (oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id ()))
                    {
                        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read ($in);
                    }
                    else
                    {
                        throw new org.omg.CORBA.MARSHAL ("Unexpected User Exception: " + holder.value);
                    }
                }
                // Void result.
                return;
            }
            catch (org.omg.CORBA.TRANSIENT e)
            {
                // retry on transient failure
            }
        }
    }
   
    /**
     * Method to enable/disable default stoplist
     *
     * @param bEnable to enable or disable stoplist
     * @exception oracle.sysman.vbo.VboInsufficientInitException
     */
    public void setPrefStopListState (boolean bEnable) throws oracle.sysman.vbo.VboInsufficientInitException
    {
        // Boolean setter paired with getPrefStopListState.
        org.omg.CORBA.portable.InputStream $in = null;
        while (true)
        {
            try
            {
                // Operation name setPrefStopListState.
                org.omg.CORBA.portable.OutputStream $out = _request ("setPrefStopListState", true);
                // bEnable is marshalled as one boolean.
                $out.write_boolean (bEnable);
                org.omg.CORBA.StringHolder holder = new org.omg.CORBA.StringHolder ();
                // A rejected write is reported through holder.
                $in = _invoke ($out, holder);
                if (holder.value != null)
                {
                    if (holder.value.equals (oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id ()))
                    {
                        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read ($in);
                    }
                    else
                    {
                        throw new org.omg.CORBA.MARSHAL ("Unexpected User Exception: " + holder.value);
                    }
                }
                // Returns on a normal reply.
                return;
            }
            catch (org.omg.CORBA.TRANSIENT e)
            {
                // retry on transient failure
            }
        }
    }
   
    /**
     * Method to set Pref Store
     *
     * @param store set the preferred store
     * @exception oracle.sysman.vbo.VboInsufficientInitException
     */
    public void setPrefStore (java.lang.String store) throws oracle.sysman.vbo.VboInsufficientInitException
    {
        // String setter paired with getPrefStore.
        org.omg.CORBA.portable.InputStream $in = null;
        while (true)
        {
            try
            {
                // Operation name setPrefStore.
                org.omg.CORBA.portable.OutputStream $out = _request ("setPrefStore", true);
                // store is written as a wide string.
                $out.write_wstring (store);
                org.omg.CORBA.StringHolder holder = new org.omg.CORBA.StringHolder ();
                // holder reports a user exception.
                $in = _invoke ($out, holder);
                if (holder.value != null)
                {
                    if (holder.value.equals (oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id ()))
                    {
                        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read ($in);
                    }
                    else
                    {
                        throw new org.omg.CORBA.MARSHAL ("Unexpected User Exception: " + holder.value);
                    }
                }
                // Nothing is read on success.
                return;
            }
            catch (org.omg.CORBA.TRANSIENT e)
            {
                // retry on transient failure
            }
        }
    }
   
    /**
     * Method to set Pref Word List
     *
     * @param wordList set the prefered word list
     * @exception oracle.sysman.vbo.VboInsufficientInitException
     */
    public void setPrefWordList (java.lang.String wordList) throws oracle.sysman.vbo.VboInsufficientInitException
    {
        // String setter paired with getPrefWordList.
        org.omg.CORBA.portable.InputStream $in = null;
        while (true)
        {
            try
            {
                // Operation name setPrefWordList.
                org.omg.CORBA.portable.OutputStream $out = _request ("setPrefWordList", true);
                // wordList is sent as a single wide string, not as a sequence.
                $out.write_wstring (wordList);
                org.omg.CORBA.StringHolder holder = new org.omg.CORBA.StringHolder ();
                // Any user-exception id comes back in holder.
                $in = _invoke ($out, holder);
                if (holder.value != null)
                {
                    if (holder.value.equals (oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id ()))
                    {
                        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read ($in);
                    }
                    else
                    {
                        throw new org.omg.CORBA.MARSHAL ("Unexpected User Exception: " + holder.value);
                    }
                }
                // Void result.
                return;
            }
            catch (org.omg.CORBA.TRANSIENT e)
            {
                // retry on transient failure
            }
        }
    }
 
    /**
     * Method to set Section
     *
     * @param name Section name
     * @param start Start of the Section
     * @param stop Stop of the Section
     * @exception oracle.sysman.vbo.VboInsufficientInitException
     */
    public void setSection (java.lang.String name, int start, int stop) throws oracle.sysman.vbo.VboInsufficientInitException
    {
        // The only method here that sends three arguments; their order on the stream is the
        // contract with the remote operation.
        org.omg.CORBA.portable.InputStream $in = null;
        while (true)
        {
            try
            {
                // Operation name setSection.
                org.omg.CORBA.portable.OutputStream $out = _request ("setSection", true);
                // The name goes first, as a wide string; for example, setSection("t", 5, 9) writes
                // "t", then 5, then 9.
                $out.write_wstring (name);
                // start follows as a 32-bit long; no check that start is at most stop is made
                // here.
                $out.write_long (start);
                // stop is written last; swapping these writes would swap the two values on the
                // remote side without any error.
                $out.write_long (stop);
                org.omg.CORBA.StringHolder holder = new org.omg.CORBA.StringHolder ();
                // holder reports a user exception raised by the remote side.
                $in = _invoke ($out, holder);
                if (holder.value != null)
                {
                    if (holder.value.equals (oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id ()))
                    {
                        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read ($in);
                    }
                    else
                    {
                        throw new org.omg.CORBA.MARSHAL ("Unexpected User Exception: " + holder.value);
                    }
                }
                // Void result.
                return;
            }
            catch (org.omg.CORBA.TRANSIENT e)
            {
                // retry on transient failure
            }
        }
    }
  
    /**
     * Method to set Section Count
     *
     * @param sectionCount sets the value of section count value
     * @exception oracle.sysman.vbo.VboInsufficientInitException
     */
    public void setSectionCount (int sectionCount) throws oracle.sysman.vbo.VboInsufficientInitException
    {
        // Int setter paired with getSectionCount; the count is sent unchecked.
        org.omg.CORBA.portable.InputStream $in = null;
        while (true)
        {
            try
            {
                // Operation name setSectionCount.
                org.omg.CORBA.portable.OutputStream $out = _request ("setSectionCount", true);
                // sectionCount is written as a 32-bit long, negative values included.
                $out.write_long (sectionCount);
                org.omg.CORBA.StringHolder holder = new org.omg.CORBA.StringHolder ();
                // A rejected value comes back as a user-exception id.
                $in = _invoke ($out, holder);
                if (holder.value != null)
                {
                    if (holder.value.equals (oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id ()))
                    {
                        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read ($in);
                    }
                    else
                    {
                        throw new org.omg.CORBA.MARSHAL ("Unexpected User Exception: " + holder.value);
                    }
                }
                // Nothing is read after success.
                return;
            }
            catch (org.omg.CORBA.TRANSIENT e)
            {
                // retry on transient failure
            }
        }
    }
 
    /**
     * Method to set Section Object
     *
     * @param sectionObject section object
     */
    public void setSectionObject (java.lang.String sectionObject)
    {
        // Unchecked setter paired with getSectionObject.
        org.omg.CORBA.portable.InputStream $in = null;
        while (true)
        {
            try
            {
                // Operation name setSectionObject.
                org.omg.CORBA.portable.OutputStream $out = _request ("setSectionObject", true);
                // sectionObject is written as a wide string.
                $out.write_wstring (sectionObject);
                // null is passed for the holder, so no user-exception check follows.
                $in = _invoke ($out, null);
                
                // Returns without reading the reply.
                return;
            }
            catch (org.omg.CORBA.TRANSIENT e)
            {
                // retry on transient failure
            }
        }
    }
 
    /**
     * Method to set the Status
     *
     * @param status status to be set
     * @exception oracle.sysman.vbo.VboInsufficientInitException
     */
    public void setStatus (java.lang.String status) throws oracle.sysman.vbo.VboInsufficientInitException
    {
        // String setter paired with getStatus.
        org.omg.CORBA.portable.InputStream $in = null;
        while (true)
        {
            try
            {
                // Operation name setStatus.
                org.omg.CORBA.portable.OutputStream $out = _request ("setStatus", true);
                // status is marshalled as a wide string.
                $out.write_wstring (status);
                org.omg.CORBA.StringHolder holder = new org.omg.CORBA.StringHolder ();
                // holder reports any user exception.
                $in = _invoke ($out, holder);
                if (holder.value != null)
                {
                    if (holder.value.equals (oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id ()))
                    {
                        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read ($in);
                    }
                    else
                    {
                        throw new org.omg.CORBA.MARSHAL ("Unexpected User Exception: " + holder.value);
                    }
                }
                // Void result.
                return;
            }
            catch (org.omg.CORBA.TRANSIENT e)
            {
                // retry on transient failure
            }
        }
    }
  
    /**
     * Method to set the StopList Object
     *
     * @param stopListObject sets the stoplist object value
     */
    public void setStopListObject (java.lang.String stopListObject)
    {
        // Unchecked setter paired with getStopListObject, with the same shape as setSectionObject.
        org.omg.CORBA.portable.InputStream $in = null;
        while (true)
        {
            try
            {
                // Operation name setStopListObject.
                org.omg.CORBA.portable.OutputStream $out = _request ("setStopListObject", true);
                // stopListObject is written as a wide string.
                $out.write_wstring (stopListObject);
                // No holder is passed, so a user exception would not become a Java checked
                // exception here.
                $in = _invoke ($out, null);
                
                // Nothing is read from the reply.
                return;
            }
            catch (org.omg.CORBA.TRANSIENT e)
            {
                // retry on transient failure
            }
        }
    }
  
    /**
     * Method to set the StopWord
     *
     * @param pszStopWord sets the stop word value
     * @param stopWordNum sets the stopword number
     * @exception oracle.sysman.vbo.VboInsufficientInitException
     */
    public void setStopWord (java.lang.String pszStopWord, int stopWordNum) throws oracle.sysman.vbo.VboInsufficientInitException
    {
        // Two-argument setter: a word and its position, written in that order.
        org.omg.CORBA.portable.InputStream $in = null;
        while (true)
        {
            try
            {
                // Operation name setStopWord, with a capital W, unlike setStopwordCount.
                org.omg.CORBA.portable.OutputStream $out = _request ("setStopWord", true);
                // The word goes first as a wide string; for example, setStopWord("a", 3) writes
                // "a", then 3.
                $out.write_wstring (pszStopWord);
                // stopWordNum follows as a 32-bit long and is not range-checked here.
                $out.write_long (stopWordNum);
                org.omg.CORBA.StringHolder holder = new org.omg.CORBA.StringHolder ();
                // holder reports a user exception.
                $in = _invoke ($out, holder);
                if (holder.value != null)
                {
                    if (holder.value.equals (oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id ()))
                    {
                        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read ($in);
                    }
                    else
                    {
                        throw new org.omg.CORBA.MARSHAL ("Unexpected User Exception: " + holder.value);
                    }
                }
                // Void result.
                return;
            }
            catch (org.omg.CORBA.TRANSIENT e)
            {
                // retry on transient failure
            }
        }
    }
   
    /**
     * Method to set the Stopword count
     *
     * @param stopwordCount sets the value of stopwordCount
     * @exception oracle.sysman.vbo.VboInsufficientInitException
     */
    public void setStopwordCount (int stopwordCount) throws oracle.sysman.vbo.VboInsufficientInitException
    {
        // Int setter paired with getStopwordCount.
        org.omg.CORBA.portable.InputStream $in = null;
        while (true)
        {
            try
            {
                // Operation name setStopwordCount.
                org.omg.CORBA.portable.OutputStream $out = _request ("setStopwordCount", true);
                // stopwordCount is sent as a 32-bit long, unchecked.
                $out.write_long (stopwordCount);
                org.omg.CORBA.StringHolder holder = new org.omg.CORBA.StringHolder ();
                // Any user-exception id arrives through holder.
                $in = _invoke ($out, holder);
                if (holder.value != null)
                {
                    if (holder.value.equals (oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id ()))
                    {
                        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read ($in);
                    }
                    else
                    {
                        throw new org.omg.CORBA.MARSHAL ("Unexpected User Exception: " + holder.value);
                    }
                }
                // Nothing is read after success.
                return;
            }
            catch (org.omg.CORBA.TRANSIENT e)
            {
                // retry on transient failure
            }
        }
    }

    /**
     * Method to set table name
     *
     * @param pszTable set the table name
     * @exception oracle.sysman.vbo.VboInsufficientInitException
     */
    public void setTableName (java.lang.String pszTable) throws oracle.sysman.vbo.VboInsufficientInitException
    {
        // String setter paired with getTableName.
        org.omg.CORBA.portable.InputStream $in = null;
        while (true)
        {
            try
            {
                // Operation name setTableName.
                org.omg.CORBA.portable.OutputStream $out = _request ("setTableName", true);
                // pszTable is written as a wide string.
                $out.write_wstring (pszTable);
                org.omg.CORBA.StringHolder holder = new org.omg.CORBA.StringHolder ();
                // holder reports a rejected write.
                $in = _invoke ($out, holder);
                if (holder.value != null)
                {
                    if (holder.value.equals (oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id ()))
                    {
                        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read ($in);
                    }
                    else
                    {
                        throw new org.omg.CORBA.MARSHAL ("Unexpected User Exception: " + holder.value);
                    }
                }
                // Void result.
                return;
            }
            catch (org.omg.CORBA.TRANSIENT e)
            {
                // retry on transient failure
            }
        }
    }

    /**
     * Method to set table owner
     *
     * @param pszOwner set the name of the owner
     * @exception oracle.sysman.vbo.VboInsufficientInitException
     */
    public void setTableOwner (java.lang.String pszOwner) throws oracle.sysman.vbo.VboInsufficientInitException
    {
        // String setter paired with getTableOwner.
        org.omg.CORBA.portable.InputStream $in = null;
        while (true)
        {
            try
            {
                // Operation name setTableOwner.
                org.omg.CORBA.portable.OutputStream $out = _request ("setTableOwner", true);
                // pszOwner is written as a wide string.
                $out.write_wstring (pszOwner);
                org.omg.CORBA.StringHolder holder = new org.omg.CORBA.StringHolder ();
                // A user-exception id, if raised, arrives in holder.
                $in = _invoke ($out, holder);
                if (holder.value != null)
                {
                    if (holder.value.equals (oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id ()))
                    {
                        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read ($in);
                    }
                    else
                    {
                        throw new org.omg.CORBA.MARSHAL ("Unexpected User Exception: " + holder.value);
                    }
                }
                // Returns on a normal reply.
                return;
            }
            catch (org.omg.CORBA.TRANSIENT e)
            {
                // retry on transient failure
            }
        }
    }
  
    /**
     * Method to set the Text Expression
     *
     * @param pszExpr set the Text Expression
     * @exception oracle.sysman.vbo.VboInsufficientInitException
     */
    public void setTextExpr (java.lang.String pszExpr) throws oracle.sysman.vbo.VboInsufficientInitException
    {
        // String setter paired with getTextExpr.
        org.omg.CORBA.portable.InputStream $in = null;
        while (true)
        {
            try
            {
                // Operation name setTextExpr.
                org.omg.CORBA.portable.OutputStream $out = _request ("setTextExpr", true);
                // pszExpr is marshalled as a wide string, with no local validation.
                $out.write_wstring (pszExpr);
                org.omg.CORBA.StringHolder holder = new org.omg.CORBA.StringHolder ();
                // holder reports any user exception.
                $in = _invoke ($out, holder);
                if (holder.value != null)
                {
                    if (holder.value.equals (oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id ()))
                    {
                        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read ($in);
                    }
                    else
                    {
                        throw new org.omg.CORBA.MARSHAL ("Unexpected User Exception: " + holder.value);
                    }
                }
                // Void result.
                return;
            }
            catch (org.omg.CORBA.TRANSIENT e)
            {
                // retry on transient failure
            }
        }
    }

    /**
     * Method to set the Text Key
     *
     * @param pszTextkey text key to be set
     * @exception oracle.sysman.vbo.VboInsufficientInitException
     */
    public void setTextKey (java.lang.String pszTextkey) throws oracle.sysman.vbo.VboInsufficientInitException
    {
        // String setter paired with getTextKey.
        org.omg.CORBA.portable.InputStream $in = null;
        while (true)
        {
            try
            {
                // Operation name setTextKey.
                org.omg.CORBA.portable.OutputStream $out = _request ("setTextKey", true);
                // pszTextkey is written as a wide string.
                $out.write_wstring (pszTextkey);
                org.omg.CORBA.StringHolder holder = new org.omg.CORBA.StringHolder ();
                // A rejected write surfaces through holder.
                $in = _invoke ($out, holder);
                if (holder.value != null)
                {
                    if (holder.value.equals (oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id ()))
                    {
                        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read ($in);
                    }
                    else
                    {
                        throw new org.omg.CORBA.MARSHAL ("Unexpected User Exception: " + holder.value);
                    }
                }
                // Nothing is read on success.
                return;
            }
            catch (org.omg.CORBA.TRANSIENT e)
            {
                // retry on transient failure
            }
        }
    }

    /**
     * Method to set the Token Name
     *
     * @param pszTokenName token name to be set
     * @exception oracle.sysman.vbo.VboInsufficientInitException
     */
    public void setTokenName (java.lang.String pszTokenName) throws oracle.sysman.vbo.VboInsufficientInitException
    {
        // String setter paired with getTokenName, and the last method in the class.
        org.omg.CORBA.portable.InputStream $in = null;
        while (true)
        {
            try
            {
                // Operation name setTokenName.
                org.omg.CORBA.portable.OutputStream $out = _request ("setTokenName", true);
                // pszTokenName is written as a wide string.
                $out.write_wstring (pszTokenName);
                org.omg.CORBA.StringHolder holder = new org.omg.CORBA.StringHolder ();
                // holder carries any user-exception id.
                $in = _invoke ($out, holder);
                if (holder.value != null)
                {
                    if (holder.value.equals (oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id ()))
                    {
                        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read ($in);
                    }
                    else
                    {
                        throw new org.omg.CORBA.MARSHAL ("Unexpected User Exception: " + holder.value);
                    }
                }
                // Void result; a normal reply ends the loop.
                return;
            }
            catch (org.omg.CORBA.TRANSIENT e)
            {
                // retry on transient failure
            }
        }
    }
 
   
}
