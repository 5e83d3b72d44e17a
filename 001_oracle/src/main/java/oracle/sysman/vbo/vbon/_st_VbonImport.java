/*
 * Client-side proxy for the remote VbonImport interface. Each public operation except _ids becomes
 * one remote request named after the Java method. It writes at most one argument, sends the
 * request, and then reads either the reply value or a declared user exception. The methods all run
 * the same loop: get a stream from _request, write the argument, and call _invoke. All but
 * saveSelectiveState pass a StringHolder, which the code treats as holding the repository id of a
 * user exception. That id is mapped to a typed exception or to MARSHAL before any result is read,
 * and a TRANSIENT failure makes the loop rebuild and resend the request. The only state declared
 * here is the static list of repository ids.
 */
package oracle.sysman.vbo.vbon;

import oracle.sysman.vbo.VboInsufficientInitExceptionHelper;
import oracle.sysman.vbo.VboValidateExceptionHelper;
import oracle.sysman.vbo._st_VboDBJobObject;

import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.StringHolder;
import org.omg.CORBA.TRANSIENT;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

/**
 * Typed stub that adds the import operations on top of _st_VboDBJobObject, which supplies _request
 * and _invoke. Many getters here have a setter of the same stem and the same wire type. A boolean
 * travels as a CORBA boolean, a Java long as a long long, and a String as a wstring. A maintainer
 * changing one side of a pair must change the other to match.
 */
public class _st_VbonImport
  extends _st_VboDBJobObject implements VbonImport{
       
    /**
     * Repository ids this reference answers to, most specific first. VbonImport comes first, then
     * each inherited interface in turn up to ServerObject. The order follows the extends chain of
     * the IDL types, so a new ancestor interface belongs in the position matching its place in
     * that chain.
     */
    private static String[] __ids=new String[]{ 
                                "IDL:oracle/sysman/vbo/vbon/VbonImport:1.0", 
                                "IDL:oracle/sysman/vbo/VboDBJobObject:1.0", 
                                "IDL:oracle/sysman/vbo/VboDBObject:1.0", 
                                "IDL:oracle/sysman/vbo/VboObject:1.0", 
                                 "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"};

    /**
     * Returns the one static array, so every instance reports the same ids in the same order. The
     * standard CORBA type checks on a stub consult this list.
     */
    public String[] _ids(){
        return __ids;
    }



    /**
     * Sends the argument-free operation "generateParameterCmdFile" and returns nothing when the
     * reply is clean. It is one of four operations here that declare VboValidateException besides
     * VboInsufficientInitException. The others are generateReadDumpTCLScript, setImportType and
     * setIncrementalType. getParameterCmdFile is a separate call that returns a String under the
     * same stem.
     */
    public void generateParameterCmdFile ()
    throws oracle.sysman.vbo.VboInsufficientInitException, 
           oracle.sysman.vbo.VboValidateException{

        // The loop has exactly two exits: a return after a clean reply, or a thrown exception. A
        // TRANSIENT from _invoke lands in the empty catch at the bottom, and control comes back
        // here. The whole request is then rebuilt, and this repeats for as long as _invoke keeps
        // raising TRANSIENT.
        while (true){
            // Each pass takes a fresh output stream, because the previous one was already handed
            // to _invoke. The second argument, true, asks for a response, so the call waits for
            // the server's reply rather than being sent one-way. The string is the operation name
            // the server dispatches on, so it must match the IDL operation exactly.
            OutputStream _out=_request("generateParameterCmdFile",true);
            
            // A new StringHolder starts with a null value, and it is created anew on every pass so
            // that an id from an earlier attempt cannot carry into the next one. After _invoke,
            // the code treats any non-null value as the repository id of a user exception raised
            // by the server.
            final StringHolder _exid=new StringHolder();

            try{
                // Sends the request and hands back the reply stream. When the server raised a user
                // exception, this same stream carries the exception's body, which is why the
                // helper read calls below take _in.
                InputStream _in=_invoke(_out,_exid);

                // The exception check must come before anything is read from _in. On this path the
                // stream holds an exception body, and reading it as a normal reply would
                // misinterpret the bytes.
                if(_exid.value!=null){
                    
                    // Compares the id against each declared exception in turn, and a match
                    // unmarshals and throws that typed exception. For example, an id equal to
                    // VboValidateExceptionHelper.id() fails this first test, passes the second,
                    // and leaves through the second throw.
                    if(_exid.value.equals(VboInsufficientInitExceptionHelper.id()))
                        throw VboInsufficientInitExceptionHelper.read(_in);
                    
                    else
                    if(_exid.value.equals(VboValidateExceptionHelper.id()))
                        throw VboValidateExceptionHelper.read(_in);
                    
                    // Reached only when the id names an exception this operation does not declare.
                    // MARSHAL is an unchecked CORBA system exception, so it reaches callers
                    // without a throws clause, and its message carries the unexpected id.
                    throw new MARSHAL("Unexpected User Exception: "+_exid.value);
                    
                }
                // A void operation has no reply body to read, so a clean reply ends the call right
                // here.
                return;            
            }catch(TRANSIENT _ex){

            }
        }
    }

    /**
     * Same shape as generateParameterCmdFile, but the operation name sent is
     * "generateReadDumpTCLScript". It takes no argument, returns no result, and recognises both
     * VboInsufficientInitException and VboValidateException in the reply. getReadDumpTCLScript is
     * the call that fetches a String under this stem.
     */
    public void generateReadDumpTCLScript ()
    throws oracle.sysman.vbo.VboInsufficientInitException, 
           oracle.sysman.vbo.VboValidateException{

        while (true){
            // Renaming the Java method would not change what goes over the wire; only this string
            // decides which remote operation runs.
            OutputStream _out=_request("generateReadDumpTCLScript",true);
            
            final StringHolder _exid=new StringHolder();

            try{
                InputStream _in=_invoke(_out,_exid);

                if(_exid.value!=null){
                    
                    // Tests the two declared ids in order: insufficient-init first, validation
                    // second. Any other non-null id drops through to the MARSHAL below.
                    if(_exid.value.equals(VboInsufficientInitExceptionHelper.id()))
                        throw VboInsufficientInitExceptionHelper.read(_in);
                    
                    else
                    if(_exid.value.equals(VboValidateExceptionHelper.id()))
                        throw VboValidateExceptionHelper.read(_in);
                    
                    throw new MARSHAL("Unexpected User Exception: "+_exid.value);
                    
                }
                return;            
            }catch(TRANSIENT _ex){

            }
        }
    }

    /**
     * Sends "generateSummary" with no argument. Unlike the two generate operations above, it
     * declares only VboInsufficientInitException. A VboValidateException id arriving here would
     * therefore not be thrown as such; it would fall through to the MARSHAL two lines down.
     */
    public void generateSummary ()
    throws oracle.sysman.vbo.VboInsufficientInitException {

        while (true){
            OutputStream _out=_request("generateSummary",true);
            
            final StringHolder _exid=new StringHolder();

            try{
                InputStream _in=_invoke(_out,_exid);

                if(_exid.value!=null){
                    
                    if(_exid.value.equals(VboInsufficientInitExceptionHelper.id()))
                        throw VboInsufficientInitExceptionHelper.read(_in);
                    
                    // Every id except the insufficient-init one ends up here, including ids of
                    // exceptions that other operations in this class do declare.
                    throw new MARSHAL("Unexpected User Exception: "+_exid.value);
                    
                }
                return;            
            }catch(TRANSIENT _ex){

            }
        }
    }

    /**
     * Sends "generateTCLScript" without arguments and returns on a clean reply. getTCLScript is
     * the call that reads back a String under the same stem; no setter for it exists in this
     * class.
     */
    public void generateTCLScript ()
    throws oracle.sysman.vbo.VboInsufficientInitException {

        while (true){
            OutputStream _out=_request("generateTCLScript",true);
            
            final StringHolder _exid=new StringHolder();

            try{
                InputStream _in=_invoke(_out,_exid);

                if(_exid.value!=null){
                    
                    if(_exid.value.equals(VboInsufficientInitExceptionHelper.id()))
                        throw VboInsufficientInitExceptionHelper.read(_in);
                    
                    throw new MARSHAL("Unexpected User Exception: "+_exid.value);
                    
                }
                // Nothing is read from _in on success, because the operation's reply body is
                // empty.
                return;            
            }catch(TRANSIENT _ex){

            }
        }
    }

    /**
     * Fetches a 64-bit value through "getBufferSize". setBufferSize writes a value of the same
     * wire type, so the pair stays symmetric.
     */
    public long getBufferSize ()
    throws oracle.sysman.vbo.VboInsufficientInitException {

        while (true){
            OutputStream _out=_request("getBufferSize",true);
            
            final StringHolder _exid=new StringHolder();

            try{
                InputStream _in=_invoke(_out,_exid);

                if(_exid.value!=null){
                    
                    if(_exid.value.equals(VboInsufficientInitExceptionHelper.id()))
                        throw VboInsufficientInitExceptionHelper.read(_in);
                    
                    throw new MARSHAL("Unexpected User Exception: "+_exid.value);
                    
                }
                // The CORBA long long maps to the Java long, so all 64 bits come through
                // unchanged. For example, a reply of 1048576 is read as 1048576L with no
                // narrowing. This read must follow the exception check, because only a normal
                // reply carries the value.
                long _rc =_in.read_longlong();
                return _rc;
            }catch(TRANSIENT _ex){

            }
        }
    }

    /**
     * Fetches a String through "getFromUser". setFromUser sends a String encoded the same way.
     */
    public java.lang.String getFromUser ()
    throws oracle.sysman.vbo.VboInsufficientInitException {

        while (true){
            OutputStream _out=_request("getFromUser",true);
            
            final StringHolder _exid=new StringHolder();

            try{
                InputStream _in=_invoke(_out,_exid);

                if(_exid.value!=null){
                    
                    if(_exid.value.equals(VboInsufficientInitExceptionHelper.id()))
                        throw VboInsufficientInitExceptionHelper.read(_in);
                    
                    throw new MARSHAL("Unexpected User Exception: "+_exid.value);
                    
                }
                // The value is read as a wstring, the wide-character string type. The matching
                // write in setFromUser also uses write_wstring, and both sides must keep agreeing
                // on wstring, or the bytes will not decode.
                String _rc =_in.read_wstring();
                return _rc;
            }catch(TRANSIENT _ex){

            }
        }
    }

    /**
     * Reads a String through "getImportFile", with the same exception handling as the other
     * getters. Its counterpart is setImportFile.
     */
    public java.lang.String getImportFile ()
    throws oracle.sysman.vbo.VboInsufficientInitException {

        while (true){
            OutputStream _out=_request("getImportFile",true);
            
            final StringHolder _exid=new StringHolder();

            try{
                InputStream _in=_invoke(_out,_exid);

                if(_exid.value!=null){
                    
                    if(_exid.value.equals(VboInsufficientInitExceptionHelper.id()))
                        throw VboInsufficientInitExceptionHelper.read(_in);
                    
                    throw new MARSHAL("Unexpected User Exception: "+_exid.value);
                    
                }
                // Read as a wstring, matching the write_wstring in setImportFile.
                String _rc =_in.read_wstring();
                return _rc;
            }catch(TRANSIENT _ex){

            }
        }
    }

    /**
     * Fetches a 64-bit size through "getImportFileSize". The Java long and the wire long long
     * share one range, so no value is clipped on arrival.
     */
    public long getImportFileSize ()
    throws oracle.sysman.vbo.VboInsufficientInitException {

        while (true){
            OutputStream _out=_request("getImportFileSize",true);
            
            final StringHolder _exid=new StringHolder();

            try{
                InputStream _in=_invoke(_out,_exid);

                if(_exid.value!=null){
                    
                    if(_exid.value.equals(VboInsufficientInitExceptionHelper.id()))
                        throw VboInsufficientInitExceptionHelper.read(_in);
                    
                    throw new MARSHAL("Unexpected User Exception: "+_exid.value);
                    
                }
                // For example, a reply of 5000000000 exceeds the int range but still arrives as
                // 5000000000L, because read_longlong fills a full long.
                long _rc =_in.read_longlong();
                return _rc;
            }catch(TRANSIENT _ex){

            }
        }
    }

    /**
     * Reads a String through "getImportType". Only the insufficient-init exception is declared
     * here, although setImportType can also fail validation.
     */
    public java.lang.String getImportType ()
    throws oracle.sysman.vbo.VboInsufficientInitException {

        while (true){
            OutputStream _out=_request("getImportType",true);
            
            final StringHolder _exid=new StringHolder();

            try{
                InputStream _in=_invoke(_out,_exid);

                if(_exid.value!=null){
                    
                    if(_exid.value.equals(VboInsufficientInitExceptionHelper.id()))
                        throw VboInsufficientInitExceptionHelper.read(_in);
                    
                    throw new MARSHAL("Unexpected User Exception: "+_exid.value);
                    
                }
                // Read only after the exception check has passed, since a user exception would
                // leave a different body in _in.
                String _rc =_in.read_wstring();
                return _rc;
            }catch(TRANSIENT _ex){

            }
        }
    }

    /**
     * Reads a String through "getImportableObjects". setImportableObjects sends a value of the
     * same type under the matching name.
     */
    public java.lang.String getImportableObjects ()
    throws oracle.sysman.vbo.VboInsufficientInitException {

        while (true){
            OutputStream _out=_request("getImportableObjects",true);
            
            final StringHolder _exid=new StringHolder();

            try{
                InputStream _in=_invoke(_out,_exid);

                if(_exid.value!=null){
                    
                    if(_exid.value.equals(VboInsufficientInitExceptionHelper.id()))
                        throw VboInsufficientInitExceptionHelper.read(_in);
                    
                    throw new MARSHAL("Unexpected User Exception: "+_exid.value);
                    
                }
                // Decoded as a wstring, the same encoding setImportableObjects writes.
                String _rc =_in.read_wstring();
                return _rc;
            }catch(TRANSIENT _ex){

            }
        }
    }

    /**
     * Reads a String through "getIncrementalType". As with the import type, only the setter side
     * declares VboValidateException.
     */
    public java.lang.String getIncrementalType ()
    throws oracle.sysman.vbo.VboInsufficientInitException {

        while (true){
            OutputStream _out=_request("getIncrementalType",true);
            
            final StringHolder _exid=new StringHolder();

            try{
                InputStream _in=_invoke(_out,_exid);

                if(_exid.value!=null){
                    
                    if(_exid.value.equals(VboInsufficientInitExceptionHelper.id()))
                        throw VboInsufficientInitExceptionHelper.read(_in);
                    
                    throw new MARSHAL("Unexpected User Exception: "+_exid.value);
                    
                }
                // A wstring, like every String result in this class.
                String _rc =_in.read_wstring();
                return _rc;
            }catch(TRANSIENT _ex){

            }
        }
    }

    /**
     * Reads a String through "getIndexFile". setIndexFile is its setter.
     */
    public java.lang.String getIndexFile ()
    throws oracle.sysman.vbo.VboInsufficientInitException {

        while (true){
            OutputStream _out=_request("getIndexFile",true);
            
            final StringHolder _exid=new StringHolder();

            try{
                InputStream _in=_invoke(_out,_exid);

                if(_exid.value!=null){
                    
                    if(_exid.value.equals(VboInsufficientInitExceptionHelper.id()))
                        throw VboInsufficientInitExceptionHelper.read(_in);
                    
                    throw new MARSHAL("Unexpected User Exception: "+_exid.value);
                    
                }
                // wstring decoding, consistent with setIndexFile's write_wstring.
                String _rc =_in.read_wstring();
                return _rc;
            }catch(TRANSIENT _ex){

            }
        }
    }

    /**
     * Reads a boolean through the operation "getIs813orHigher". No setter under this stem exists
     * in this class.
     */
    public boolean getIs813orHigher ()
    throws oracle.sysman.vbo.VboInsufficientInitException {

        while (true){
            OutputStream _out=_request("getIs813orHigher",true);
            
            final StringHolder _exid=new StringHolder();

            try{
                InputStream _in=_invoke(_out,_exid);

                if(_exid.value!=null){
                    
                    if(_exid.value.equals(VboInsufficientInitExceptionHelper.id()))
                        throw VboInsufficientInitExceptionHelper.read(_in);
                    
                    throw new MARSHAL("Unexpected User Exception: "+_exid.value);
                    
                }
                // A CORBA boolean travels as one octet and is read here straight into a Java
                // boolean.
                boolean _rc =_in.read_boolean();
                return _rc;
            }catch(TRANSIENT _ex){

            }
        }
    }

    /**
     * Reads a boolean through "getIsAdvancedMode". The matching setter sends "setAdvancedMode",
     * without the "Is" that this getter carries. Both strings must be kept exactly as written,
     * because each one is matched separately on the server.
     */
    public boolean getIsAdvancedMode ()
    throws oracle.sysman.vbo.VboInsufficientInitException {

        while (true){
            OutputStream _out=_request("getIsAdvancedMode",true);
            
            final StringHolder _exid=new StringHolder();

            try{
                InputStream _in=_invoke(_out,_exid);

                if(_exid.value!=null){
                    
                    if(_exid.value.equals(VboInsufficientInitExceptionHelper.id()))
                        throw VboInsufficientInitExceptionHelper.read(_in);
                    
                    throw new MARSHAL("Unexpected User Exception: "+_exid.value);
                    
                }
                // Read after the exception check, like every getter result here.
                boolean _rc =_in.read_boolean();
                return _rc;
            }catch(TRANSIENT _ex){

            }
        }
    }

    /**
     * Reads a boolean through "getIsAnalyze". Its setter is setAnalyze, which again drops the "Is"
     * from the operation name.
     */
    public boolean getIsAnalyze ()
    throws oracle.sysman.vbo.VboInsufficientInitException {

        while (true){
            OutputStream _out=_request("getIsAnalyze",true);
            
            final StringHolder _exid=new StringHolder();

            try{
                InputStream _in=_invoke(_out,_exid);

                if(_exid.value!=null){
                    
                    if(_exid.value.equals(VboInsufficientInitExceptionHelper.id()))
                        throw VboInsufficientInitExceptionHelper.read(_in);
                    
                    throw new MARSHAL("Unexpected User Exception: "+_exid.value);
                    
                }
                // One boolean octet from the normal reply.
                boolean _rc =_in.read_boolean();
                return _rc;
            }catch(TRANSIENT _ex){

            }
        }
    }

    /**
     * Reads a boolean through "getIsCommit". setCommit writes the same type.
     */
    public boolean getIsCommit ()
    throws oracle.sysman.vbo.VboInsufficientInitException {

        while (true){
            OutputStream _out=_request("getIsCommit",true);
            
            final StringHolder _exid=new StringHolder();

            try{
                InputStream _in=_invoke(_out,_exid);

                if(_exid.value!=null){
                    
                    if(_exid.value.equals(VboInsufficientInitExceptionHelper.id()))
                        throw VboInsufficientInitExceptionHelper.read(_in);
                    
                    throw new MARSHAL("Unexpected User Exception: "+_exid.value);
                    
                }
                // Only reached when _exid is still null after _invoke.
                boolean _rc =_in.read_boolean();
                return _rc;
            }catch(TRANSIENT _ex){

            }
        }
    }

    /**
     * Reads a boolean through "getIsConstraints", paired with setConstraints.
     */
    public boolean getIsConstraints ()
    throws oracle.sysman.vbo.VboInsufficientInitException {

        while (true){
            OutputStream _out=_request("getIsConstraints",true);
            
            final StringHolder _exid=new StringHolder();

            try{
                InputStream _in=_invoke(_out,_exid);

                if(_exid.value!=null){
                    
                    if(_exid.value.equals(VboInsufficientInitExceptionHelper.id()))
                        throw VboInsufficientInitExceptionHelper.read(_in);
                    
                    throw new MARSHAL("Unexpected User Exception: "+_exid.value);
                    
                }
                // A boolean read from a clean reply.
                boolean _rc =_in.read_boolean();
                return _rc;
            }catch(TRANSIENT _ex){

            }
        }
    }

    /**
     * Reads a boolean through "getIsDestroy". setDestroy writes the same type.
     */
    public boolean getIsDestroy ()
    throws oracle.sysman.vbo.VboInsufficientInitException {

        while (true){
            OutputStream _out=_request("getIsDestroy",true);
            
            final StringHolder _exid=new StringHolder();

            try{
                InputStream _in=_invoke(_out,_exid);

                if(_exid.value!=null){
                    
                    if(_exid.value.equals(VboInsufficientInitExceptionHelper.id()))
                        throw VboInsufficientInitExceptionHelper.read(_in);
                    
                    throw new MARSHAL("Unexpected User Exception: "+_exid.value);
                    
                }
                // Returned only when no user-exception id came back.
                boolean _rc =_in.read_boolean();
                return _rc;
            }catch(TRANSIENT _ex){

            }
        }
    }

    /**
     * Reads a boolean through "getIsFullImport", paired with setFullImport.
     */
    public boolean getIsFullImport ()
    throws oracle.sysman.vbo.VboInsufficientInitException {

        while (true){
            OutputStream _out=_request("getIsFullImport",true);
            
            final StringHolder _exid=new StringHolder();

            try{
                InputStream _in=_invoke(_out,_exid);

                if(_exid.value!=null){
                    
                    if(_exid.value.equals(VboInsufficientInitExceptionHelper.id()))
                        throw VboInsufficientInitExceptionHelper.read(_in);
                    
                    throw new MARSHAL("Unexpected User Exception: "+_exid.value);
                    
                }
                // Read from the normal reply body.
                boolean _rc =_in.read_boolean();
                return _rc;
            }catch(TRANSIENT _ex){

            }
        }
    }

    /**
     * Reads a boolean through "getIsGrants", paired with setGrants.
     */
    public boolean getIsGrants ()
    throws oracle.sysman.vbo.VboInsufficientInitException {

        while (true){
            OutputStream _out=_request("getIsGrants",true);
            
            final StringHolder _exid=new StringHolder();

            try{
                InputStream _in=_invoke(_out,_exid);

                if(_exid.value!=null){
                    
                    if(_exid.value.equals(VboInsufficientInitExceptionHelper.id()))
                        throw VboInsufficientInitExceptionHelper.read(_in);
                    
                    throw new MARSHAL("Unexpected User Exception: "+_exid.value);
                    
                }
                // One octet, decoded as a Java boolean.
                boolean _rc =_in.read_boolean();
                return _rc;
            }catch(TRANSIENT _ex){

            }
        }
    }

    /**
     * Reads a boolean through "getIsIgnore". Its setter setIgnore is distinct from setSMPIgnore
     * and from getSMPIgnore, which use their own operation names.
     */
    public boolean getIsIgnore ()
    throws oracle.sysman.vbo.VboInsufficientInitException {

        while (true){
            OutputStream _out=_request("getIsIgnore",true);
            
            final StringHolder _exid=new StringHolder();

            try{
                InputStream _in=_invoke(_out,_exid);

                if(_exid.value!=null){
                    
                    if(_exid.value.equals(VboInsufficientInitExceptionHelper.id()))
                        throw VboInsufficientInitExceptionHelper.read(_in);
                    
                    throw new MARSHAL("Unexpected User Exception: "+_exid.value);
                    
                }
                // Read only after the exception branch has been ruled out.
                boolean _rc =_in.read_boolean();
                return _rc;
            }catch(TRANSIENT _ex){

            }
        }
    }

    /**
     * Reads a boolean through "getIsIndexes", paired with setIndexes.
     */
    public boolean getIsIndexes ()
    throws oracle.sysman.vbo.VboInsufficientInitException {

        while (true){
            OutputStream _out=_request("getIsIndexes",true);
            
            final StringHolder _exid=new StringHolder();

            try{
                InputStream _in=_invoke(_out,_exid);

                if(_exid.value!=null){
                    
                    if(_exid.value.equals(VboInsufficientInitExceptionHelper.id()))
                        throw VboInsufficientInitExceptionHelper.read(_in);
                    
                    throw new MARSHAL("Unexpected User Exception: "+_exid.value);
                    
                }
                // The boolean from a clean reply.
                boolean _rc =_in.read_boolean();
                return _rc;
            }catch(TRANSIENT _ex){

            }
        }
    }

    /**
     * Reads a boolean through "getIsManualEditingMode", paired with setManualEditingMode.
     */
    public boolean getIsManualEditingMode ()
    throws oracle.sysman.vbo.VboInsufficientInitException {

        while (true){
            OutputStream _out=_request("getIsManualEditingMode",true);
            
            final StringHolder _exid=new StringHolder();

            try{
                InputStream _in=_invoke(_out,_exid);

                if(_exid.value!=null){
                    
                    if(_exid.value.equals(VboInsufficientInitExceptionHelper.id()))
                        throw VboInsufficientInitExceptionHelper.read(_in);
                    
                    throw new MARSHAL("Unexpected User Exception: "+_exid.value);
                    
                }
                // Read after the exception check.
                boolean _rc =_in.read_boolean();
                return _rc;
            }catch(TRANSIENT _ex){

            }
        }
    }

    /**
     * Reads a boolean through "getIsRecalulateStatistics". The operation name is spelled exactly
     * as the server is expected to receive it, and setRecalulateStatistics uses the same stem.
     */
    public boolean getIsRecalulateStatistics ()
    throws oracle.sysman.vbo.VboInsufficientInitException {

        while (true){
            OutputStream _out=_request("getIsRecalulateStatistics",true);
            
            final StringHolder _exid=new StringHolder();

            try{
                InputStream _in=_invoke(_out,_exid);

                if(_exid.value!=null){
                    
                    if(_exid.value.equals(VboInsufficientInitExceptionHelper.id()))
                        throw VboInsufficientInitExceptionHelper.read(_in);
                    
                    throw new MARSHAL("Unexpected User Exception: "+_exid.value);
                    
                }
                // One boolean from the reply stream.
                boolean _rc =_in.read_boolean();
                return _rc;
            }catch(TRANSIENT _ex){

            }
        }
    }

    /**
     * Reads a boolean through "getIsRows", paired with setRows.
     */
    public boolean getIsRows ()
    throws oracle.sysman.vbo.VboInsufficientInitException {

        while (true){
            OutputStream _out=_request("getIsRows",true);
            
            final StringHolder _exid=new StringHolder();

            try{
                InputStream _in=_invoke(_out,_exid);

                if(_exid.value!=null){
                    
                    if(_exid.value.equals(VboInsufficientInitExceptionHelper.id()))
                        throw VboInsufficientInitExceptionHelper.read(_in);
                    
                    throw new MARSHAL("Unexpected User Exception: "+_exid.value);
                    
                }
                // Returned only on a reply carrying no user exception.
                boolean _rc =_in.read_boolean();
                return _rc;
            }catch(TRANSIENT _ex){

            }
        }
    }

    /**
     * Reads a boolean through "getIsSkipUnusableIndexes", paired with setSkipUnusableIndexes.
     */
    public boolean getIsSkipUnusableIndexes ()
    throws oracle.sysman.vbo.VboInsufficientInitException {

        while (true){
            OutputStream _out=_request("getIsSkipUnusableIndexes",true);
            
            final StringHolder _exid=new StringHolder();

            try{
                InputStream _in=_invoke(_out,_exid);

                if(_exid.value!=null){
                    
                    if(_exid.value.equals(VboInsufficientInitExceptionHelper.id()))
                        throw VboInsufficientInitExceptionHelper.read(_in);
                    
                    throw new MARSHAL("Unexpected User Exception: "+_exid.value);
                    
                }
                // Decoded from the normal reply body.
                boolean _rc =_in.read_boolean();
                return _rc;
            }catch(TRANSIENT _ex){

            }
        }
    }

    /**
     * Reads a String through "getLogFile", paired with setLogFile.
     */
    public java.lang.String getLogFile ()
    throws oracle.sysman.vbo.VboInsufficientInitException {

        while (true){
            OutputStream _out=_request("getLogFile",true);
            
            final StringHolder _exid=new StringHolder();

            try{
                InputStream _in=_invoke(_out,_exid);

                if(_exid.value!=null){
                    
                    if(_exid.value.equals(VboInsufficientInitExceptionHelper.id()))
                        throw VboInsufficientInitExceptionHelper.read(_in);
                    
                    throw new MARSHAL("Unexpected User Exception: "+_exid.value);
                    
                }
                // A wstring read, matching the setter's write_wstring.
                String _rc =_in.read_wstring();
                return _rc;
            }catch(TRANSIENT _ex){

            }
        }
    }

    /**
     * Reads a String through "getParameterCmdFile". This class has no setter for it;
     * generateParameterCmdFile is the other operation under this stem.
     */
    public java.lang.String getParameterCmdFile ()
    throws oracle.sysman.vbo.VboInsufficientInitException {

        while (true){
            OutputStream _out=_request("getParameterCmdFile",true);
            
            final StringHolder _exid=new StringHolder();

            try{
                InputStream _in=_invoke(_out,_exid);

                if(_exid.value!=null){
                    
                    if(_exid.value.equals(VboInsufficientInitExceptionHelper.id()))
                        throw VboInsufficientInitExceptionHelper.read(_in);
                    
                    throw new MARSHAL("Unexpected User Exception: "+_exid.value);
                    
                }
                // wstring decoding, as for every String result here.
                String _rc =_in.read_wstring();
                return _rc;
            }catch(TRANSIENT _ex){

            }
        }
    }

    /**
     * Reads a String through "getParameterFile". Unlike the command-file getter just above, this
     * one has a setter, setParameterFile.
     */
    public java.lang.String getParameterFile ()
    throws oracle.sysman.vbo.VboInsufficientInitException {

        while (true){
            OutputStream _out=_request("getParameterFile",true);
            
            final StringHolder _exid=new StringHolder();

            try{
                InputStream _in=_invoke(_out,_exid);

                if(_exid.value!=null){
                    
                    if(_exid.value.equals(VboInsufficientInitExceptionHelper.id()))
                        throw VboInsufficientInitExceptionHelper.read(_in);
                    
                    throw new MARSHAL("Unexpected User Exception: "+_exid.value);
                    
                }
                // Read after the exception check.
                String _rc =_in.read_wstring();
                return _rc;
            }catch(TRANSIENT _ex){

            }
        }
    }

    /**
     * Reads a String through "getReadDumpTCLScript". The only other call on this stem is
     * generateReadDumpTCLScript, and that one declares VboValidateException while this getter does
     * not.
     */
    public java.lang.String getReadDumpTCLScript ()
    throws oracle.sysman.vbo.VboInsufficientInitException {

        while (true){
            OutputStream _out=_request("getReadDumpTCLScript",true);
            
            final StringHolder _exid=new StringHolder();

            try{
                InputStream _in=_invoke(_out,_exid);

                if(_exid.value!=null){
                    
                    if(_exid.value.equals(VboInsufficientInitExceptionHelper.id()))
                        throw VboInsufficientInitExceptionHelper.read(_in);
                    
                    throw new MARSHAL("Unexpected User Exception: "+_exid.value);
                    
                }
                // The wstring result from a clean reply.
                String _rc =_in.read_wstring();
                return _rc;
            }catch(TRANSIENT _ex){

            }
        }
    }

    /**
     * Reads a 64-bit value through "getRecordLength", paired with setRecordLength.
     */
    public long getRecordLength ()
    throws oracle.sysman.vbo.VboInsufficientInitException {

        while (true){
            OutputStream _out=_request("getRecordLength",true);
            
            final StringHolder _exid=new StringHolder();

            try{
                InputStream _in=_invoke(_out,_exid);

                if(_exid.value!=null){
                    
                    if(_exid.value.equals(VboInsufficientInitExceptionHelper.id()))
                        throw VboInsufficientInitExceptionHelper.read(_in);
                    
                    throw new MARSHAL("Unexpected User Exception: "+_exid.value);
                    
                }
                // A long long decoded into a Java long, so values above the int range come back
                // intact.
                long _rc =_in.read_longlong();
                return _rc;
            }catch(TRANSIENT _ex){

            }
        }
    }

    /**
     * Reads a boolean through "getSMPIgnore". Unlike most boolean getters here, the operation name
     * has no "Is"; setSMPIgnore is its setter.
     */
    public boolean getSMPIgnore ()
    throws oracle.sysman.vbo.VboInsufficientInitException {

        while (true){
            OutputStream _out=_request("getSMPIgnore",true);
            
            final StringHolder _exid=new StringHolder();

            try{
                InputStream _in=_invoke(_out,_exid);

                if(_exid.value!=null){
                    
                    if(_exid.value.equals(VboInsufficientInitExceptionHelper.id()))
                        throw VboInsufficientInitExceptionHelper.read(_in);
                    
                    throw new MARSHAL("Unexpected User Exception: "+_exid.value);
                    
                }
                // One boolean octet from the normal reply.
                boolean _rc =_in.read_boolean();
                return _rc;
            }catch(TRANSIENT _ex){

            }
        }
    }

    /**
     * Reads a boolean through "getStreamsConfiguration", paired with setStreamsConfiguration. Like
     * getSMPIgnore, the name has no "Is".
     */
    public boolean getStreamsConfiguration ()
    throws oracle.sysman.vbo.VboInsufficientInitException {

        while (true){
            OutputStream _out=_request("getStreamsConfiguration",true);
            
            final StringHolder _exid=new StringHolder();

            try{
                InputStream _in=_invoke(_out,_exid);

                if(_exid.value!=null){
                    
                    if(_exid.value.equals(VboInsufficientInitExceptionHelper.id()))
                        throw VboInsufficientInitExceptionHelper.read(_in);
                    
                    throw new MARSHAL("Unexpected User Exception: "+_exid.value);
                    
                }
                // Read only when _exid stayed null.
                boolean _rc =_in.read_boolean();
                return _rc;
            }catch(TRANSIENT _ex){

            }
        }
    }

    /**
     * Reads a boolean through "getStreamsInstantiation", paired with setStreamsInstantiation.
     */
    public boolean getStreamsInstantiation ()
    throws oracle.sysman.vbo.VboInsufficientInitException {

        while (true){
            OutputStream _out=_request("getStreamsInstantiation",true);
            
            final StringHolder _exid=new StringHolder();

            try{
                InputStream _in=_invoke(_out,_exid);

                if(_exid.value!=null){
                    
                    if(_exid.value.equals(VboInsufficientInitExceptionHelper.id()))
                        throw VboInsufficientInitExceptionHelper.read(_in);
                    
                    throw new MARSHAL("Unexpected User Exception: "+_exid.value);
                    
                }
                // The boolean from the reply body.
                boolean _rc =_in.read_boolean();
                return _rc;
            }catch(TRANSIENT _ex){

            }
        }
    }

    /**
     * Reads a String through "getSummary". generateSummary is the other call on this stem, and no
     * setter exists for it here.
     */
    public java.lang.String getSummary ()
    throws oracle.sysman.vbo.VboInsufficientInitException {

        while (true){
            OutputStream _out=_request("getSummary",true);
            
            final StringHolder _exid=new StringHolder();

            try{
                InputStream _in=_invoke(_out,_exid);

                if(_exid.value!=null){
                    
                    if(_exid.value.equals(VboInsufficientInitExceptionHelper.id()))
                        throw VboInsufficientInitExceptionHelper.read(_in);
                    
                    throw new MARSHAL("Unexpected User Exception: "+_exid.value);
                    
                }
                // wstring decoding of the result.
                String _rc =_in.read_wstring();
                return _rc;
            }catch(TRANSIENT _ex){

            }
        }
    }

    /**
     * Reads a String through "getTCLScript". generateTCLScript is the only other operation on this
     * stem.
     */
    public java.lang.String getTCLScript ()
    throws oracle.sysman.vbo.VboInsufficientInitException {

        while (true){
            OutputStream _out=_request("getTCLScript",true);
            
            final StringHolder _exid=new StringHolder();

            try{
                InputStream _in=_invoke(_out,_exid);

                if(_exid.value!=null){
                    
                    if(_exid.value.equals(VboInsufficientInitExceptionHelper.id()))
                        throw VboInsufficientInitExceptionHelper.read(_in);
                    
                    throw new MARSHAL("Unexpected User Exception: "+_exid.value);
                    
                }
                // Read after the exception check, like every result here.
                String _rc =_in.read_wstring();
                return _rc;
            }catch(TRANSIENT _ex){

            }
        }
    }

    /**
     * Reads a String through "getTOIDNoValidate", paired with setTOIDNoValidate.
     */
    public java.lang.String getTOIDNoValidate ()
    throws oracle.sysman.vbo.VboInsufficientInitException {

        while (true){
            OutputStream _out=_request("getTOIDNoValidate",true);
            
            final StringHolder _exid=new StringHolder();

            try{
                InputStream _in=_invoke(_out,_exid);

                if(_exid.value!=null){
                    
                    if(_exid.value.equals(VboInsufficientInitExceptionHelper.id()))
                        throw VboInsufficientInitExceptionHelper.read(_in);
                    
                    throw new MARSHAL("Unexpected User Exception: "+_exid.value);
                    
                }
                // A wstring from the clean reply.
                String _rc =_in.read_wstring();
                return _rc;
            }catch(TRANSIENT _ex){

            }
        }
    }

    /**
     * Reads a String through "getTableSelection". It is a different operation from getTables just
     * below, and each has its own setter.
     */
    public java.lang.String getTableSelection ()
    throws oracle.sysman.vbo.VboInsufficientInitException {

        while (true){
            OutputStream _out=_request("getTableSelection",true);
            
            final StringHolder _exid=new StringHolder();

            try{
                InputStream _in=_invoke(_out,_exid);

                if(_exid.value!=null){
                    
                    if(_exid.value.equals(VboInsufficientInitExceptionHelper.id()))
                        throw VboInsufficientInitExceptionHelper.read(_in);
                    
                    throw new MARSHAL("Unexpected User Exception: "+_exid.value);
                    
                }
                // wstring decoding, matching setTableSelection.
                String _rc =_in.read_wstring();
                return _rc;
            }catch(TRANSIENT _ex){

            }
        }
    }

    /**
     * Reads a String through "getTables", paired with setTables.
     */
    public java.lang.String getTables ()
    throws oracle.sysman.vbo.VboInsufficientInitException {

        while (true){
            OutputStream _out=_request("getTables",true);
            
            final StringHolder _exid=new StringHolder();

            try{
                InputStream _in=_invoke(_out,_exid);

                if(_exid.value!=null){
                    
                    if(_exid.value.equals(VboInsufficientInitExceptionHelper.id()))
                        throw VboInsufficientInitExceptionHelper.read(_in);
                    
                    throw new MARSHAL("Unexpected User Exception: "+_exid.value);
                    
                }
                // The wstring result, read only after the exception branch.
                String _rc =_in.read_wstring();
                return _rc;
            }catch(TRANSIENT _ex){

            }
        }
    }

    /**
     * Reads a String through "getToUser". It is the counterpart of getFromUser, and its setter is
     * setToUser.
     */
    public java.lang.String getToUser ()
    throws oracle.sysman.vbo.VboInsufficientInitException {

        while (true){
            OutputStream _out=_request("getToUser",true);
            
            final StringHolder _exid=new StringHolder();

            try{
                InputStream _in=_invoke(_out,_exid);

                if(_exid.value!=null){
                    
                    if(_exid.value.equals(VboInsufficientInitExceptionHelper.id()))
                        throw VboInsufficientInitExceptionHelper.read(_in);
                    
                    throw new MARSHAL("Unexpected User Exception: "+_exid.value);
                    
                }
                // Decoded as a wstring, the same encoding setToUser writes.
                String _rc =_in.read_wstring();
                return _rc;
            }catch(TRANSIENT _ex){

            }
        }
    }

    /**
     * Reads a String through "getUserID". It is a separate operation from getUserName, even though
     * both return a String.
     */
    public java.lang.String getUserID ()
    throws oracle.sysman.vbo.VboInsufficientInitException {

        while (true){
            OutputStream _out=_request("getUserID",true);
            
            final StringHolder _exid=new StringHolder();

            try{
                InputStream _in=_invoke(_out,_exid);

                if(_exid.value!=null){
                    
                    if(_exid.value.equals(VboInsufficientInitExceptionHelper.id()))
                        throw VboInsufficientInitExceptionHelper.read(_in);
                    
                    throw new MARSHAL("Unexpected User Exception: "+_exid.value);
                    
                }
                // The wstring from a normal reply.
                String _rc =_in.read_wstring();
                return _rc;
            }catch(TRANSIENT _ex){

            }
        }
    }

    /**
     * Reads a String through "getUserName", paired with setUserName.
     */
    public java.lang.String getUserName ()
    throws oracle.sysman.vbo.VboInsufficientInitException {

        while (true){
            OutputStream _out=_request("getUserName",true);
            
            final StringHolder _exid=new StringHolder();

            try{
                InputStream _in=_invoke(_out,_exid);

                if(_exid.value!=null){
                    
                    if(_exid.value.equals(VboInsufficientInitExceptionHelper.id()))
                        throw VboInsufficientInitExceptionHelper.read(_in);
                    
                    throw new MARSHAL("Unexpected User Exception: "+_exid.value);
                    
                }
                // Read after the exception check.
                String _rc =_in.read_wstring();
                return _rc;
            }catch(TRANSIENT _ex){

            }
        }
    }

    /**
     * Reads a String through "getVersion", paired with setVersion.
     */
    public java.lang.String getVersion ()
    throws oracle.sysman.vbo.VboInsufficientInitException {

        while (true){
            OutputStream _out=_request("getVersion",true);
            
            final StringHolder _exid=new StringHolder();

            try{
                InputStream _in=_invoke(_out,_exid);

                if(_exid.value!=null){
                    
                    if(_exid.value.equals(VboInsufficientInitExceptionHelper.id()))
                        throw VboInsufficientInitExceptionHelper.read(_in);
                    
                    throw new MARSHAL("Unexpected User Exception: "+_exid.value);
                    
                }
                // wstring decoding of the result.
                String _rc =_in.read_wstring();
                return _rc;
            }catch(TRANSIENT _ex){

            }
        }
    }

    /**
     * Reads a boolean through "isPrivilegedUser". It is the only getter here whose operation name
     * starts with "is", and this class has no setter for it.
     */
    public boolean isPrivilegedUser ()
    throws oracle.sysman.vbo.VboInsufficientInitException {

        while (true){
            OutputStream _out=_request("isPrivilegedUser",true);
            
            final StringHolder _exid=new StringHolder();

            try{
                InputStream _in=_invoke(_out,_exid);

                if(_exid.value!=null){
                    
                    if(_exid.value.equals(VboInsufficientInitExceptionHelper.id()))
                        throw VboInsufficientInitExceptionHelper.read(_in);
                    
                    throw new MARSHAL("Unexpected User Exception: "+_exid.value);
                    
                }
                // One boolean octet from the clean reply.
                boolean _rc =_in.read_boolean();
                return _rc;
            }catch(TRANSIENT _ex){

            }
        }
    }

    /**
     * The only operation in this class with an int parameter and no declared exceptions. It
     * therefore has no exception holder, and callers have no checked exception to catch.
     */
    public void saveSelectiveState (int state){

        // The same retry loop as the other operations: the request is rebuilt, and the state is
        // written again, on every TRANSIENT.
        while (true){
            // A response is still requested with true, so the call waits for the server's reply
            // even though no value comes back.
            OutputStream _out=_request("saveSelectiveState",true);
            
            // A Java int maps to a CORBA long, which is 32 bits, so write_long carries the full
            // int range. For example, a state of 3 goes out as a four-byte 3.
            _out.write_long(state);

            try{
                // null stands in for the holder and the returned stream is dropped. The operation
                // has no user exceptions to detect and no result to read.
                _invoke(_out,null);
                // Reached as soon as _invoke returns without TRANSIENT.
                return;            
            }catch(TRANSIENT _ex){

            }
        }
    }

    /**
     * Sends one boolean under "setAdvancedMode". getIsAdvancedMode reads a boolean back under a
     * name that carries the extra "Is".
     */
    public void setAdvancedMode (boolean value)
    throws oracle.sysman.vbo.VboInsufficientInitException {

        while (true){
            OutputStream _out=_request("setAdvancedMode",true);
            
            // The argument is written after _request and before _invoke. Because this line sits
            // inside the loop, a retried attempt writes it again into the new stream instead of
            // reusing the old one.
            _out.write_boolean(value);
            final StringHolder _exid=new StringHolder();

            try{
                InputStream _in=_invoke(_out,_exid);

                if(_exid.value!=null){
                    
                    if(_exid.value.equals(VboInsufficientInitExceptionHelper.id()))
                        throw VboInsufficientInitExceptionHelper.read(_in);
                    
                    throw new MARSHAL("Unexpected User Exception: "+_exid.value);
                    
                }
                // A setter returns nothing, so a clean reply ends the call without reading _in.
                return;            
            }catch(TRANSIENT _ex){

            }
        }
    }

    /**
     * Sends one boolean under "setAnalyze", the counterpart of getIsAnalyze.
     */
    public void setAnalyze (boolean value)
    throws oracle.sysman.vbo.VboInsufficientInitException {

        while (true){
            OutputStream _out=_request("setAnalyze",true);
            
            // Marshalled as a single CORBA boolean octet.
            _out.write_boolean(value);
            final StringHolder _exid=new StringHolder();

            try{
                InputStream _in=_invoke(_out,_exid);

                if(_exid.value!=null){
                    
                    if(_exid.value.equals(VboInsufficientInitExceptionHelper.id()))
                        throw VboInsufficientInitExceptionHelper.read(_in);
                    
                    throw new MARSHAL("Unexpected User Exception: "+_exid.value);
                    
                }
                return;            
            }catch(TRANSIENT _ex){

            }
        }
    }

    /**
     * Sends a 64-bit value under "setBufferSize". getBufferSize reads it back as a long long.
     */
    public void setBufferSize (long value)
    throws oracle.sysman.vbo.VboInsufficientInitException {

        while (true){
            OutputStream _out=_request("setBufferSize",true);
            
            // A Java long is written as a long long, so, for example, 4294967296L goes out whole
            // rather than being cut to 32 bits.
            _out.write_longlong(value);
            final StringHolder _exid=new StringHolder();

            try{
                InputStream _in=_invoke(_out,_exid);

                if(_exid.value!=null){
                    
                    if(_exid.value.equals(VboInsufficientInitExceptionHelper.id()))
                        throw VboInsufficientInitExceptionHelper.read(_in);
                    
                    throw new MARSHAL("Unexpected User Exception: "+_exid.value);
                    
                }
                return;            
            }catch(TRANSIENT _ex){

            }
        }
    }

    /**
     * Sends one boolean under "setCommit", paired with getIsCommit.
     */
    public void setCommit (boolean value)
    throws oracle.sysman.vbo.VboInsufficientInitException {

        while (true){
            OutputStream _out=_request("setCommit",true);
            
            // Written fresh into each new request stream.
            _out.write_boolean(value);
            final StringHolder _exid=new StringHolder();

            try{
                InputStream _in=_invoke(_out,_exid);

                if(_exid.value!=null){
                    
                    if(_exid.value.equals(VboInsufficientInitExceptionHelper.id()))
                        throw VboInsufficientInitExceptionHelper.read(_in);
                    
                    throw new MARSHAL("Unexpected User Exception: "+_exid.value);
                    
                }
                return;            
            }catch(TRANSIENT _ex){

            }
        }
    }

    /**
     * Sends one boolean under "setConstraints", paired with getIsConstraints.
     */
    public void setConstraints (boolean value)
    throws oracle.sysman.vbo.VboInsufficientInitException {

        while (true){
            OutputStream _out=_request("setConstraints",true);
            
            // A single boolean argument.
            _out.write_boolean(value);
            final StringHolder _exid=new StringHolder();

            try{
                InputStream _in=_invoke(_out,_exid);

                if(_exid.value!=null){
                    
                    if(_exid.value.equals(VboInsufficientInitExceptionHelper.id()))
                        throw VboInsufficientInitExceptionHelper.read(_in);
                    
                    throw new MARSHAL("Unexpected User Exception: "+_exid.value);
                    
                }
                return;            
            }catch(TRANSIENT _ex){

            }
        }
    }

    /**
     * Sends one boolean under "setDestroy", paired with getIsDestroy.
     */
    public void setDestroy (boolean value)
    throws oracle.sysman.vbo.VboInsufficientInitException {

        while (true){
            OutputStream _out=_request("setDestroy",true);
            
            // Marshalled before the request is sent.
            _out.write_boolean(value);
            final StringHolder _exid=new StringHolder();

            try{
                InputStream _in=_invoke(_out,_exid);

                if(_exid.value!=null){
                    
                    if(_exid.value.equals(VboInsufficientInitExceptionHelper.id()))
                        throw VboInsufficientInitExceptionHelper.read(_in);
                    
                    throw new MARSHAL("Unexpected User Exception: "+_exid.value);
                    
                }
                return;            
            }catch(TRANSIENT _ex){

            }
        }
    }

    /**
     * Sends a String under "setFromUser". getFromUser reads a wstring back.
     */
    public void setFromUser (java.lang.String value)
    throws oracle.sysman.vbo.VboInsufficientInitException {

        while (true){
            OutputStream _out=_request("setFromUser",true);
            
            // Written as a wstring, matching the read_wstring in getFromUser. Changing the
            // encoding on one side alone would break decoding on the other.
            _out.write_wstring(value);
            final StringHolder _exid=new StringHolder();

            try{
                InputStream _in=_invoke(_out,_exid);

                if(_exid.value!=null){
                    
                    if(_exid.value.equals(VboInsufficientInitExceptionHelper.id()))
                        throw VboInsufficientInitExceptionHelper.read(_in);
                    
                    throw new MARSHAL("Unexpected User Exception: "+_exid.value);
                    
                }
                return;            
            }catch(TRANSIENT _ex){

            }
        }
    }

    /**
     * Sends one boolean under "setFullImport", paired with getIsFullImport.
     */
    public void setFullImport (boolean value)
    throws oracle.sysman.vbo.VboInsufficientInitException {

        while (true){
            OutputStream _out=_request("setFullImport",true);
            
            // A boolean written into the fresh request stream.
            _out.write_boolean(value);
            final StringHolder _exid=new StringHolder();

            try{
                InputStream _in=_invoke(_out,_exid);

                if(_exid.value!=null){
                    
                    if(_exid.value.equals(VboInsufficientInitExceptionHelper.id()))
                        throw VboInsufficientInitExceptionHelper.read(_in);
                    
                    throw new MARSHAL("Unexpected User Exception: "+_exid.value);
                    
                }
                return;            
            }catch(TRANSIENT _ex){

            }
        }
    }

    /**
     * Sends one boolean under "setGrants", paired with getIsGrants.
     */
    public void setGrants (boolean value)
    throws oracle.sysman.vbo.VboInsufficientInitException {

        while (true){
            OutputStream _out=_request("setGrants",true);
            
            // A single boolean argument.
            _out.write_boolean(value);
            final StringHolder _exid=new StringHolder();

            try{
                InputStream _in=_invoke(_out,_exid);

                if(_exid.value!=null){
                    
                    if(_exid.value.equals(VboInsufficientInitExceptionHelper.id()))
                        throw VboInsufficientInitExceptionHelper.read(_in);
                    
                    throw new MARSHAL("Unexpected User Exception: "+_exid.value);
                    
                }
                return;            
            }catch(TRANSIENT _ex){

            }
        }
    }

    /**
     * Sends one boolean under "setIgnore", paired with getIsIgnore and kept apart from
     * setSMPIgnore.
     */
    public void setIgnore (boolean value)
    throws oracle.sysman.vbo.VboInsufficientInitException {

        while (true){
            OutputStream _out=_request("setIgnore",true);
            
            // A boolean argument, rewritten on every retry.
            _out.write_boolean(value);
            final StringHolder _exid=new StringHolder();

            try{
                InputStream _in=_invoke(_out,_exid);

                if(_exid.value!=null){
                    
                    if(_exid.value.equals(VboInsufficientInitExceptionHelper.id()))
                        throw VboInsufficientInitExceptionHelper.read(_in);
                    
                    throw new MARSHAL("Unexpected User Exception: "+_exid.value);
                    
                }
                return;            
            }catch(TRANSIENT _ex){

            }
        }
    }

    /**
     * Sends a String under "setImportFile", paired with getImportFile.
     */
    public void setImportFile (java.lang.String value)
    throws oracle.sysman.vbo.VboInsufficientInitException {

        while (true){
            OutputStream _out=_request("setImportFile",true);
            
            // wstring encoding, consistent with the getter's read.
            _out.write_wstring(value);
            final StringHolder _exid=new StringHolder();

            try{
                InputStream _in=_invoke(_out,_exid);

                if(_exid.value!=null){
                    
                    if(_exid.value.equals(VboInsufficientInitExceptionHelper.id()))
                        throw VboInsufficientInitExceptionHelper.read(_in);
                    
                    throw new MARSHAL("Unexpected User Exception: "+_exid.value);
                    
                }
                return;            
            }catch(TRANSIENT _ex){

            }
        }
    }

    /**
     * Sends a 64-bit size under "setImportFileSize", paired with getImportFileSize.
     */
    public void setImportFileSize (long value)
    throws oracle.sysman.vbo.VboInsufficientInitException {

        while (true){
            OutputStream _out=_request("setImportFileSize",true);
            
            // A long long write, so sizes beyond the int range go out whole.
            _out.write_longlong(value);
            final StringHolder _exid=new StringHolder();

            try{
                InputStream _in=_invoke(_out,_exid);

                if(_exid.value!=null){
                    
                    if(_exid.value.equals(VboInsufficientInitExceptionHelper.id()))
                        throw VboInsufficientInitExceptionHelper.read(_in);
                    
                    throw new MARSHAL("Unexpected User Exception: "+_exid.value);
                    
                }
                return;            
            }catch(TRANSIENT _ex){

            }
        }
    }

    /**
     * Sends a String under "setImportType". It is the only one-argument setter here, besides
     * setIncrementalType, that can also raise VboValidateException.
     */
    public void setImportType (java.lang.String value)
    throws oracle.sysman.vbo.VboInsufficientInitException, 
           oracle.sysman.vbo.VboValidateException{

        while (true){
            OutputStream _out=_request("setImportType",true);
            
            // A wstring argument, written before the request is sent.
            _out.write_wstring(value);
            final StringHolder _exid=new StringHolder();

            try{
                InputStream _in=_invoke(_out,_exid);

                if(_exid.value!=null){
                    
                    // The insufficient-init id is checked first, then the validation id. If the
                    // server rejects the value, the VboValidateException branch fires, and any
                    // other id becomes MARSHAL.
                    if(_exid.value.equals(VboInsufficientInitExceptionHelper.id()))
                        throw VboInsufficientInitExceptionHelper.read(_in);
                    
                    else
                    if(_exid.value.equals(VboValidateExceptionHelper.id()))
                        throw VboValidateExceptionHelper.read(_in);
                    
                    // Reached only for an id this operation does not declare.
                    throw new MARSHAL("Unexpected User Exception: "+_exid.value);
                    
                }
                return;            
            }catch(TRANSIENT _ex){

            }
        }
    }

    /**
     * Sends a String under "setImportableObjects", paired with getImportableObjects.
     */
    public void setImportableObjects (java.lang.String value)
    throws oracle.sysman.vbo.VboInsufficientInitException {

        while (true){
            OutputStream _out=_request("setImportableObjects",true);
            
            // Encoded as a wstring.
            _out.write_wstring(value);
            final StringHolder _exid=new StringHolder();

            try{
                InputStream _in=_invoke(_out,_exid);

                if(_exid.value!=null){
                    
                    if(_exid.value.equals(VboInsufficientInitExceptionHelper.id()))
                        throw VboInsufficientInitExceptionHelper.read(_in);
                    
                    throw new MARSHAL("Unexpected User Exception: "+_exid.value);
                    
                }
                return;            
            }catch(TRANSIENT _ex){

            }
        }
    }

    /**
     * Sends a String under "setIncrementalType". It is one of the two setters here that can raise
     * VboValidateException, and its getter declares only the insufficient-init case.
     */
    public void setIncrementalType (java.lang.String value)
    throws oracle.sysman.vbo.VboInsufficientInitException, 
           oracle.sysman.vbo.VboValidateException{

        while (true){
            OutputStream _out=_request("setIncrementalType",true);
            
            // A wstring argument, rewritten on each retry.
            _out.write_wstring(value);
            final StringHolder _exid=new StringHolder();

            try{
                InputStream _in=_invoke(_out,_exid);

                if(_exid.value!=null){
                    
                    // The same two-way dispatch as setImportType: insufficient-init first, then
                    // validation, then MARSHAL.
                    if(_exid.value.equals(VboInsufficientInitExceptionHelper.id()))
                        throw VboInsufficientInitExceptionHelper.read(_in);
                    
                    else
                    if(_exid.value.equals(VboValidateExceptionHelper.id()))
                        throw VboValidateExceptionHelper.read(_in);
                    
                    throw new MARSHAL("Unexpected User Exception: "+_exid.value);
                    
                }
                return;            
            }catch(TRANSIENT _ex){

            }
        }
    }

    /**
     * Sends a String under "setIndexFile", paired with getIndexFile.
     */
    public void setIndexFile (java.lang.String value)
    throws oracle.sysman.vbo.VboInsufficientInitException {

        while (true){
            OutputStream _out=_request("setIndexFile",true);
            
            // wstring encoding of the argument.
            _out.write_wstring(value);
            final StringHolder _exid=new StringHolder();

            try{
                InputStream _in=_invoke(_out,_exid);

                if(_exid.value!=null){
                    
                    if(_exid.value.equals(VboInsufficientInitExceptionHelper.id()))
                        throw VboInsufficientInitExceptionHelper.read(_in);
                    
                    throw new MARSHAL("Unexpected User Exception: "+_exid.value);
                    
                }
                return;            
            }catch(TRANSIENT _ex){

            }
        }
    }

    /**
     * Sends one boolean under "setIndexes", paired with getIsIndexes.
     */
    public void setIndexes (boolean value)
    throws oracle.sysman.vbo.VboInsufficientInitException {

        while (true){
            OutputStream _out=_request("setIndexes",true);
            
            // A single boolean.
            _out.write_boolean(value);
            final StringHolder _exid=new StringHolder();

            try{
                InputStream _in=_invoke(_out,_exid);

                if(_exid.value!=null){
                    
                    if(_exid.value.equals(VboInsufficientInitExceptionHelper.id()))
                        throw VboInsufficientInitExceptionHelper.read(_in);
                    
                    throw new MARSHAL("Unexpected User Exception: "+_exid.value);
                    
                }
                return;            
            }catch(TRANSIENT _ex){

            }
        }
    }

    /**
     * Sends a String under "setLogFile", paired with getLogFile.
     */
    public void setLogFile (java.lang.String value)
    throws oracle.sysman.vbo.VboInsufficientInitException {

        while (true){
            OutputStream _out=_request("setLogFile",true);
            
            // Encoded as a wstring, as getLogFile expects.
            _out.write_wstring(value);
            final StringHolder _exid=new StringHolder();

            try{
                InputStream _in=_invoke(_out,_exid);

                if(_exid.value!=null){
                    
                    if(_exid.value.equals(VboInsufficientInitExceptionHelper.id()))
                        throw VboInsufficientInitExceptionHelper.read(_in);
                    
                    throw new MARSHAL("Unexpected User Exception: "+_exid.value);
                    
                }
                return;            
            }catch(TRANSIENT _ex){

            }
        }
    }

    /**
     * Sends one boolean under "setManualEditingMode", paired with getIsManualEditingMode.
     */
    public void setManualEditingMode (boolean value)
    throws oracle.sysman.vbo.VboInsufficientInitException {

        while (true){
            OutputStream _out=_request("setManualEditingMode",true);
            
            // A boolean written into the new stream.
            _out.write_boolean(value);
            final StringHolder _exid=new StringHolder();

            try{
                InputStream _in=_invoke(_out,_exid);

                if(_exid.value!=null){
                    
                    if(_exid.value.equals(VboInsufficientInitExceptionHelper.id()))
                        throw VboInsufficientInitExceptionHelper.read(_in);
                    
                    throw new MARSHAL("Unexpected User Exception: "+_exid.value);
                    
                }
                return;            
            }catch(TRANSIENT _ex){

            }
        }
    }

    /**
     * Sends a String under "setParameterFile", paired with getParameterFile.
     */
    public void setParameterFile (java.lang.String value)
    throws oracle.sysman.vbo.VboInsufficientInitException {

        while (true){
            OutputStream _out=_request("setParameterFile",true);
            
            // A wstring argument.
            _out.write_wstring(value);
            final StringHolder _exid=new StringHolder();

            try{
                InputStream _in=_invoke(_out,_exid);

                if(_exid.value!=null){
                    
                    if(_exid.value.equals(VboInsufficientInitExceptionHelper.id()))
                        throw VboInsufficientInitExceptionHelper.read(_in);
                    
                    throw new MARSHAL("Unexpected User Exception: "+_exid.value);
                    
                }
                return;            
            }catch(TRANSIENT _ex){

            }
        }
    }

    /**
     * Sends one boolean under "setRecalulateStatistics". The stem must keep the same spelling as
     * getIsRecalulateStatistics.
     */
    public void setRecalulateStatistics (boolean value)
    throws oracle.sysman.vbo.VboInsufficientInitException {

        while (true){
            OutputStream _out=_request("setRecalulateStatistics",true);
            
            // A single boolean octet.
            _out.write_boolean(value);
            final StringHolder _exid=new StringHolder();

            try{
                InputStream _in=_invoke(_out,_exid);

                if(_exid.value!=null){
                    
                    if(_exid.value.equals(VboInsufficientInitExceptionHelper.id()))
                        throw VboInsufficientInitExceptionHelper.read(_in);
                    
                    throw new MARSHAL("Unexpected User Exception: "+_exid.value);
                    
                }
                return;            
            }catch(TRANSIENT _ex){

            }
        }
    }

    /**
     * Sends a 64-bit value under "setRecordLength", paired with getRecordLength.
     */
    public void setRecordLength (long value)
    throws oracle.sysman.vbo.VboInsufficientInitException {

        while (true){
            OutputStream _out=_request("setRecordLength",true);
            
            // Written as a long long, the same width getRecordLength reads.
            _out.write_longlong(value);
            final StringHolder _exid=new StringHolder();

            try{
                InputStream _in=_invoke(_out,_exid);

                if(_exid.value!=null){
                    
                    if(_exid.value.equals(VboInsufficientInitExceptionHelper.id()))
                        throw VboInsufficientInitExceptionHelper.read(_in);
                    
                    throw new MARSHAL("Unexpected User Exception: "+_exid.value);
                    
                }
                return;            
            }catch(TRANSIENT _ex){

            }
        }
    }

    /**
     * Sends one boolean under "setRows", paired with getIsRows.
     */
    public void setRows (boolean value)
    throws oracle.sysman.vbo.VboInsufficientInitException {

        while (true){
            OutputStream _out=_request("setRows",true);
            
            // A boolean argument.
            _out.write_boolean(value);
            final StringHolder _exid=new StringHolder();

            try{
                InputStream _in=_invoke(_out,_exid);

                if(_exid.value!=null){
                    
                    if(_exid.value.equals(VboInsufficientInitExceptionHelper.id()))
                        throw VboInsufficientInitExceptionHelper.read(_in);
                    
                    throw new MARSHAL("Unexpected User Exception: "+_exid.value);
                    
                }
                return;            
            }catch(TRANSIENT _ex){

            }
        }
    }

    /**
     * Sends one boolean under "setSMPIgnore", paired with getSMPIgnore rather than with
     * getIsIgnore.
     */
    public void setSMPIgnore (boolean value)
    throws oracle.sysman.vbo.VboInsufficientInitException {

        while (true){
            OutputStream _out=_request("setSMPIgnore",true);
            
            // Written before _invoke, and again on any retry.
            _out.write_boolean(value);
            final StringHolder _exid=new StringHolder();

            try{
                InputStream _in=_invoke(_out,_exid);

                if(_exid.value!=null){
                    
                    if(_exid.value.equals(VboInsufficientInitExceptionHelper.id()))
                        throw VboInsufficientInitExceptionHelper.read(_in);
                    
                    throw new MARSHAL("Unexpected User Exception: "+_exid.value);
                    
                }
                return;            
            }catch(TRANSIENT _ex){

            }
        }
    }

    /**
     * Sends one boolean under "setSkipUnusableIndexes", paired with getIsSkipUnusableIndexes.
     */
    public void setSkipUnusableIndexes (boolean value)
    throws oracle.sysman.vbo.VboInsufficientInitException {

        while (true){
            OutputStream _out=_request("setSkipUnusableIndexes",true);
            
            // A single boolean.
            _out.write_boolean(value);
            final StringHolder _exid=new StringHolder();

            try{
                InputStream _in=_invoke(_out,_exid);

                if(_exid.value!=null){
                    
                    if(_exid.value.equals(VboInsufficientInitExceptionHelper.id()))
                        throw VboInsufficientInitExceptionHelper.read(_in);
                    
                    throw new MARSHAL("Unexpected User Exception: "+_exid.value);
                    
                }
                return;            
            }catch(TRANSIENT _ex){

            }
        }
    }

    /**
     * Sends one boolean under "setStreamsConfiguration", paired with getStreamsConfiguration.
     */
    public void setStreamsConfiguration (boolean value)
    throws oracle.sysman.vbo.VboInsufficientInitException {

        while (true){
            OutputStream _out=_request("setStreamsConfiguration",true);
            
            // A boolean argument.
            _out.write_boolean(value);
            final StringHolder _exid=new StringHolder();

            try{
                InputStream _in=_invoke(_out,_exid);

                if(_exid.value!=null){
                    
                    if(_exid.value.equals(VboInsufficientInitExceptionHelper.id()))
                        throw VboInsufficientInitExceptionHelper.read(_in);
                    
                    throw new MARSHAL("Unexpected User Exception: "+_exid.value);
                    
                }
                return;            
            }catch(TRANSIENT _ex){

            }
        }
    }

    /**
     * Sends one boolean under "setStreamsInstantiation", paired with getStreamsInstantiation.
     */
    public void setStreamsInstantiation (boolean value)
    throws oracle.sysman.vbo.VboInsufficientInitException {

        while (true){
            OutputStream _out=_request("setStreamsInstantiation",true);
            
            // Marshalled into the fresh request stream.
            _out.write_boolean(value);
            final StringHolder _exid=new StringHolder();

            try{
                InputStream _in=_invoke(_out,_exid);

                if(_exid.value!=null){
                    
                    if(_exid.value.equals(VboInsufficientInitExceptionHelper.id()))
                        throw VboInsufficientInitExceptionHelper.read(_in);
                    
                    throw new MARSHAL("Unexpected User Exception: "+_exid.value);
                    
                }
                return;            
            }catch(TRANSIENT _ex){

            }
        }
    }

    /**
     * Sends a String under "setTOIDNoValidate", paired with getTOIDNoValidate.
     */
    public void setTOIDNoValidate (java.lang.String value)
    throws oracle.sysman.vbo.VboInsufficientInitException {

        while (true){
            OutputStream _out=_request("setTOIDNoValidate",true);
            
            // wstring encoding.
            _out.write_wstring(value);
            final StringHolder _exid=new StringHolder();

            try{
                InputStream _in=_invoke(_out,_exid);

                if(_exid.value!=null){
                    
                    if(_exid.value.equals(VboInsufficientInitExceptionHelper.id()))
                        throw VboInsufficientInitExceptionHelper.read(_in);
                    
                    throw new MARSHAL("Unexpected User Exception: "+_exid.value);
                    
                }
                return;            
            }catch(TRANSIENT _ex){

            }
        }
    }

    /**
     * Sends a String under "setTableSelection". It is a different operation from setTables, and
     * getTableSelection reads the value back.
     */
    public void setTableSelection (java.lang.String value)
    throws oracle.sysman.vbo.VboInsufficientInitException {

        while (true){
            OutputStream _out=_request("setTableSelection",true);
            
            // A wstring argument.
            _out.write_wstring(value);
            final StringHolder _exid=new StringHolder();

            try{
                InputStream _in=_invoke(_out,_exid);

                if(_exid.value!=null){
                    
                    if(_exid.value.equals(VboInsufficientInitExceptionHelper.id()))
                        throw VboInsufficientInitExceptionHelper.read(_in);
                    
                    throw new MARSHAL("Unexpected User Exception: "+_exid.value);
                    
                }
                return;            
            }catch(TRANSIENT _ex){

            }
        }
    }

    /**
     * Sends a String under "setTables", paired with getTables.
     */
    public void setTables (java.lang.String value)
    throws oracle.sysman.vbo.VboInsufficientInitException {

        while (true){
            OutputStream _out=_request("setTables",true);
            
            // Encoded as a wstring.
            _out.write_wstring(value);
            final StringHolder _exid=new StringHolder();

            try{
                InputStream _in=_invoke(_out,_exid);

                if(_exid.value!=null){
                    
                    if(_exid.value.equals(VboInsufficientInitExceptionHelper.id()))
                        throw VboInsufficientInitExceptionHelper.read(_in);
                    
                    throw new MARSHAL("Unexpected User Exception: "+_exid.value);
                    
                }
                return;            
            }catch(TRANSIENT _ex){

            }
        }
    }

    /**
     * Sends a String under "setToUser", paired with getToUser.
     */
    public void setToUser (java.lang.String value)
    throws oracle.sysman.vbo.VboInsufficientInitException {

        while (true){
            OutputStream _out=_request("setToUser",true);
            
            // A wstring, matching getToUser's read.
            _out.write_wstring(value);
            final StringHolder _exid=new StringHolder();

            try{
                InputStream _in=_invoke(_out,_exid);

                if(_exid.value!=null){
                    
                    if(_exid.value.equals(VboInsufficientInitExceptionHelper.id()))
                        throw VboInsufficientInitExceptionHelper.read(_in);
                    
                    throw new MARSHAL("Unexpected User Exception: "+_exid.value);
                    
                }
                return;            
            }catch(TRANSIENT _ex){

            }
        }
    }

    /**
     * Sends a String under "setUserID", paired with getUserID and kept apart from setUserName.
     */
    public void setUserID (java.lang.String value)
    throws oracle.sysman.vbo.VboInsufficientInitException {

        while (true){
            OutputStream _out=_request("setUserID",true);
            
            // wstring encoding of the argument.
            _out.write_wstring(value);
            final StringHolder _exid=new StringHolder();

            try{
                InputStream _in=_invoke(_out,_exid);

                if(_exid.value!=null){
                    
                    if(_exid.value.equals(VboInsufficientInitExceptionHelper.id()))
                        throw VboInsufficientInitExceptionHelper.read(_in);
                    
                    throw new MARSHAL("Unexpected User Exception: "+_exid.value);
                    
                }
                return;            
            }catch(TRANSIENT _ex){

            }
        }
    }

    /**
     * Sends a String under "setUserName", paired with getUserName.
     */
    public void setUserName (java.lang.String value)
    throws oracle.sysman.vbo.VboInsufficientInitException {

        while (true){
            OutputStream _out=_request("setUserName",true);
            
            // A wstring argument.
            _out.write_wstring(value);
            final StringHolder _exid=new StringHolder();

            try{
                InputStream _in=_invoke(_out,_exid);

                if(_exid.value!=null){
                    
                    if(_exid.value.equals(VboInsufficientInitExceptionHelper.id()))
                        throw VboInsufficientInitExceptionHelper.read(_in);
                    
                    throw new MARSHAL("Unexpected User Exception: "+_exid.value);
                    
                }
                return;            
            }catch(TRANSIENT _ex){

            }
        }
    }

    /**
     * Sends a String under "setVersion", paired with getVersion. Like most setters here, it
     * declares only VboInsufficientInitException.
     */
    public void setVersion (java.lang.String value)
    throws oracle.sysman.vbo.VboInsufficientInitException {

        while (true){
            OutputStream _out=_request("setVersion",true);
            
            // Written as a wstring before the request is sent, and again on any TRANSIENT retry.
            _out.write_wstring(value);
            final StringHolder _exid=new StringHolder();
        
            try{
                InputStream _in=_invoke(_out,_exid);

                if(_exid.value!=null){
                    
                    if(_exid.value.equals(VboInsufficientInitExceptionHelper.id()))
                        throw VboInsufficientInitExceptionHelper.read(_in);
                    
                    throw new MARSHAL("Unexpected User Exception: "+_exid.value);
                    
                }
                // The call ends here once a reply comes back with no user-exception id.
                return;            
            }catch(TRANSIENT _ex){

            }
        }
    }



}
