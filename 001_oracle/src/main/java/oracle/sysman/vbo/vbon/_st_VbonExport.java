/*
 * Client-side proxy for a remote export-job object: each method writes an operation name and any
 * argument into a new request, sends it through the inherited _request and _invoke calls, and
 * reads back a wide string, a boolean, a 64-bit integer or a string array. Most methods pass a
 * StringHolder that, when set, carries the repository id of a user exception from the server; the
 * two known ids become VboInsufficientInitException or VboValidateException, and any other id
 * becomes MARSHAL. Every method runs in an unbounded loop that builds and resends the whole
 * request whenever TRANSIENT is thrown. The only field is the static id table, so the stub itself
 * imposes no order on calls.
 */
package oracle.sysman.vbo.vbon;

import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo._st_VboDBJobObject;

/**
 * Inherits _request and _invoke from _st_VboDBJobObject, and every operation below goes through
 * them; it implements VbonExport by forwarding each of that interface's methods by name, and adds
 * no instance fields of its own.
 */
public class _st_VbonExport extends _st_VboDBJobObject implements VbonExport
{
/******************************************************************************************
   Client side stub class which communicates with the server object. 
********************************************************************************************/

    public String[] _ids()
    {
      // The same static array is returned on every call, not a copy, so all instances of the stub
      // share one table.
      return( ids );
    }

    /**
     * Five repository ids in IDL:path:version form, beginning with VbonExport and followed by the
     * other interfaces this stub answers to, down to ServerObject; a new base interface would need
     * its id added here.
     */
    private static String[] ids = {
        "IDL:oracle/sysman/vbo/vbon/VbonExport:1.0",
        "IDL:oracle/sysman/vbo/VboDBJobObject:1.0",
        "IDL:oracle/sysman/vbo/VboDBObject:1.0",
        "IDL:oracle/sysman/vbo/VboObject:1.0",
        "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"
    };

/**
 * Sends a request with no argument and reads no result. Unlike generateSummary and
 * generateTCLScript, it also maps the VboValidateException id, so a validation failure reported by
 * the server reaches the caller as that checked exception rather than as MARSHAL.
 */
public void generateParameterCmdFile()
		throws VboInsufficientInitException, VboValidateException
	  {
		  // Only a TRANSIENT system exception keeps this loop going; a normal return, a mapped
		  // user exception, MARSHAL and every other exception leave it. There is no counter or
		  // pause, so a server that keeps answering TRANSIENT keeps the calling thread here.
		  while (true) 
			  {
				  // The request is rebuilt on each pass so that a retry sends a complete new
				  // message; the second argument true asks for a reply, which the holder check
				  // below depends on.
				  org.omg.CORBA.portable.OutputStream  out = this._request("generateParameterCmdFile",true);
				 // A new holder on each pass starts with value null, so an id left by an earlier
				 // attempt cannot be taken for a failure of this one.
				 org.omg.CORBA.StringHolder _userExc = new org.omg.CORBA.StringHolder();
				  try 
					 {
						// After this call, the code treats a non-null _userExc as the repository
						// id of a user exception and reads that exception's body from the same
						// stream in.
						org.omg.CORBA.portable.InputStream  in = this._invoke(out,_userExc);
						
						// Example: if the server raises the insufficient-init exception, the
						// holder holds VboInsufficientInitExceptionHelper.id(), the first
						// comparison matches, and the exception is read from in and thrown out of
						// the loop, because the catch takes only TRANSIENT.
						if (_userExc.value != null)
						{
						   if (_userExc.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
							 throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(in);
						   // Reached only when the insufficient-init id did not match; ids are
						   // compared with equals, so each id can match at most one branch and the
						   // order of the checks does not change the outcome.
						   if (_userExc.value.equals(oracle.sysman.vbo.VboValidateExceptionHelper.id()))
							 throw oracle.sysman.vbo.VboValidateExceptionHelper.read(in);
						   // Any other id, such as one for a type this method does not declare,
						   // ends the call with the unchecked MARSHAL; for example, the id
						   // IDL:x/Other:1.0 gives the message "Unexpected User Exception:
						   // IDL:x/Other:1.0".
						   throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _userExc.value);
						   }
							
						   // Nothing is read from in on success, because the operation has no
						   // result; returning here is the only normal exit from the loop.
						   return;
						  }
				  catch (org.omg.CORBA.TRANSIENT _ex) 
					  {
						  //retry
						  }
				  }	
		  }
/**
 * Same request shape as generateParameterCmdFile, but it recognises only the insufficient-init id,
 * so a VboValidateException id from the server would surface here as MARSHAL. getSummary reads a
 * string through its own round trip under a separate operation name.
 */
public void generateSummary()
	  throws VboInsufficientInitException 
		 {
		  // Retries on TRANSIENT as the other methods do, building the request and holder again on
		  // each pass.
		  while (true) 
			 {
				  org.omg.CORBA.portable.OutputStream  out = this._request("generateSummary",true);
				 org.omg.CORBA.StringHolder _userExc = new org.omg.CORBA.StringHolder();
				  try 
					 {
						org.omg.CORBA.portable.InputStream  in = this._invoke(out,_userExc);
					 // The holder is checked before anything else is done with in, since after a
					 // user exception the stream carries the exception body.
					 if (_userExc.value != null)
					 {
						if (_userExc.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
							throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(in);
						throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _userExc.value);
						}
					
						// No result is read; the reply only confirms that the call finished
						// without a user exception.
						return;
					}
				 catch (org.omg.CORBA.TRANSIENT _ex) 
					 {
					//retry
					}
				}	
		}
/**
 * A void request with no argument whose operation name matches getTCLScript; that getter fetches a
 * string in a separate round trip, and this method reads nothing back.
 */
public void generateTCLScript()
		throws VboInsufficientInitException 
	 {
	  while (true) 
		{
		 org.omg.CORBA.portable.OutputStream  out = this._request("generateTCLScript",true);
		org.omg.CORBA.StringHolder _userExc = new org.omg.CORBA.StringHolder();
		 try 
			{
			 // The returned stream is used only when the holder reports an exception, because this
			 // operation has no result to decode.
			 org.omg.CORBA.portable.InputStream  in = this._invoke(out,_userExc);
			if (_userExc.value != null)
				{
				if (_userExc.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
					throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(in);
				throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _userExc.value);
				}
			
				return;
				
			}
		catch (org.omg.CORBA.TRANSIENT _ex) 
			{
			//retry
			}
		}		
	}
/**
 * The buffer size is read as a CORBA long long, eight bytes wide, which covers the whole Java long
 * range; setBufferSize writes it with write_longlong, so both directions use the same width.
 */
public long getBufferSize()
		throws VboInsufficientInitException
	{
	 // Each pass builds a new request and holder, and a TRANSIENT from _invoke sends control back
	 // here for another attempt.
	 while (true) {
		 org.omg.CORBA.portable.OutputStream  out = this._request("getBufferSize",true);
		 org.omg.CORBA.StringHolder _userExc = new org.omg.CORBA.StringHolder();
		try {
			org.omg.CORBA.portable.InputStream  in = this._invoke(out,_userExc);
	
		   if (_userExc.value != null)
		   {
			   if (_userExc.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
				   throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(in);
			   throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _userExc.value);
			   }
	
		   // The result is read only after the holder shows no user exception; had one been
		   // reported, the stream would hold the exception body and not a long long.
		   return in.read_longlong();
		   }
		catch (org.omg.CORBA.TRANSIENT _ex) {
			//retry
			}
		}		
  }
/**
 * Declares no checked exception and passes null instead of a holder, so this method has no
 * user-exception branch and reads the reply stream from _invoke directly.
 */
public String getCurrentScn()
        {
	   // Even without a holder, it retries on TRANSIENT, rebuilding the request on each pass.
	   while (true) {
	 	   org.omg.CORBA.portable.OutputStream  out = this._request("getCurrentScn",true);
	       try {
		         // The SCN comes back as a wide string, the same type getFlashbackScn returns and
		         // setFlashbackScn sends, so a value can pass between them without any numeric
		         // conversion in this stub.
		         return _invoke(out, null).read_wstring();
		    	 }
	       catch (org.omg.CORBA.TRANSIENT _ex) {
		    //retry
		   }
						}
		 }				
/**
 * Reads the export file setting as a wide string; setExportFile sends the matching value with
 * write_wstring.
 */
public String getExportFile()
      throws VboInsufficientInitException 
	 {
	  while (true) 
		{
		 org.omg.CORBA.portable.OutputStream  out = this._request("getExportFile",true);
		org.omg.CORBA.StringHolder _userExc = new org.omg.CORBA.StringHolder();
		 try 
			{
			 org.omg.CORBA.portable.InputStream  in = this._invoke(out,_userExc);
			if (_userExc.value != null)
				{
				if (_userExc.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
					throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(in);
				throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _userExc.value);
				}
			
			   // Reached only when the holder stayed null, so the stream holds the wide-string
			   // result.
			   return in.read_wstring();
			   }
		catch (org.omg.CORBA.TRANSIENT _ex) 
			{
			//retry
			}
		}		
	}
/**
 * The file size travels as a wide string rather than a number, matching setExportFileSize(String);
 * this method does no parsing or range check.
 */
public String getExportFileSize()
      throws VboInsufficientInitException 
	 {
	  while (true) 
		{
		 org.omg.CORBA.portable.OutputStream  out = this._request("getExportFileSize",true);
		org.omg.CORBA.StringHolder _userExc = new org.omg.CORBA.StringHolder();
		 try 
			{
			 org.omg.CORBA.portable.InputStream  in = this._invoke(out,_userExc);
			if (_userExc.value != null)
				{
				if (_userExc.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
					throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(in);
				throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _userExc.value);
				}
			
			   return in.read_wstring();
			   }
		catch (org.omg.CORBA.TRANSIENT _ex) 
			{
			//retry
			}
		}		
	}
/**
 * Reads the export type as a wide string; only its setter, setExportType, maps
 * VboValidateException, so this getter's one declared failure is insufficient init.
 */
public String getExportType()
	  throws VboInsufficientInitException 
	 {
	  while (true) 
		{
		 org.omg.CORBA.portable.OutputStream  out = this._request("getExportType",true);
		org.omg.CORBA.StringHolder _userExc = new org.omg.CORBA.StringHolder();
		try 
			{
			 org.omg.CORBA.portable.InputStream  in = this._invoke(out,_userExc);
			if (_userExc.value != null)
				{
				if (_userExc.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
					throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(in);
				throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _userExc.value);
				}
			
			   return in.read_wstring();
			   }
		catch (org.omg.CORBA.TRANSIENT _ex) 
			{
			//retry
			}
		}		
	}
/**
 * Returns the flashback SCN as a wide string, like getCurrentScn, but unlike that method it passes
 * a holder and can raise VboInsufficientInitException.
 */
public String getFlashbackScn()
	  throws VboInsufficientInitException 
	 {
	  while (true) 
		{
		 org.omg.CORBA.portable.OutputStream  out = this._request("getFlashbackScn",true);
		org.omg.CORBA.StringHolder _userExc = new org.omg.CORBA.StringHolder();
		 try 
			{
			 org.omg.CORBA.portable.InputStream  in = this._invoke(out,_userExc);
			if (_userExc.value != null)
				{
				if (_userExc.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
					throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(in);
				throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _userExc.value);
				}
			
			   return in.read_wstring();
			   }
		catch (org.omg.CORBA.TRANSIENT _ex) 
			{
			//retry
			}
		}		
	}				
/**
 * The flashback time also arrives as text, and this method neither parses it nor checks its
 * format.
 */
public String getFlashbackTime()
	  throws VboInsufficientInitException 
	 {
	  while (true) 
		{
		 org.omg.CORBA.portable.OutputStream  out = this._request("getFlashbackTime",true);
		org.omg.CORBA.StringHolder _userExc = new org.omg.CORBA.StringHolder();
		 try 
			{
			 org.omg.CORBA.portable.InputStream  in = this._invoke(out,_userExc);
			if (_userExc.value != null)
				{
				if (_userExc.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
					throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(in);
				throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _userExc.value);
				}
			
			   return in.read_wstring();
			   }
		catch (org.omg.CORBA.TRANSIENT _ex) 
			{
			//retry
			}
		}		
	}
/**
 * Read as a wide string; its setter, setIncrementalType, is one of the calls that also maps
 * VboValidateException.
 */
public String getIncrementalType()
	  throws VboInsufficientInitException 
	 {
	  while (true) 
		{
		 org.omg.CORBA.portable.OutputStream  out = this._request("getIncrementalType",true);
		org.omg.CORBA.StringHolder _userExc = new org.omg.CORBA.StringHolder();
		 try 
			{
			 org.omg.CORBA.portable.InputStream  in = this._invoke(out,_userExc);
			if (_userExc.value != null)
				{
				if (_userExc.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
					throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(in);
				throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _userExc.value);
				}
			
			   return in.read_wstring();
			   }
		catch (org.omg.CORBA.TRANSIENT _ex) 
			{
			//retry
			}
		}		
	}
/**
 * Reads one boolean from the reply; this stub has no setter of the same name, so the value can
 * only be read through it.
 */
public boolean getIs813orHigher()
	  throws VboInsufficientInitException 
	 {
	  while (true) 
		{
		 org.omg.CORBA.portable.OutputStream  out = this._request("getIs813orHigher",true);
		org.omg.CORBA.StringHolder _userExc = new org.omg.CORBA.StringHolder();
		 try 
			{
			 org.omg.CORBA.portable.InputStream  in = this._invoke(out,_userExc);
			if (_userExc.value != null)
				{
				if (_userExc.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
					throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(in);
				throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _userExc.value);
				}
			
			   return in.read_boolean();
			   }
		catch (org.omg.CORBA.TRANSIENT _ex) 
			{
			//retry
			}
		}		
	}			
/**
 * Boolean counterpart by name of setAdvancedMode; the flag is decoded only after the holder shows
 * no user exception.
 */
public boolean getIsAdvancedMode()
	  throws VboInsufficientInitException 
	 {
	  while (true) 
		{
		 org.omg.CORBA.portable.OutputStream  out = this._request("getIsAdvancedMode",true);
		org.omg.CORBA.StringHolder _userExc = new org.omg.CORBA.StringHolder();
		 try 
			{
			 org.omg.CORBA.portable.InputStream  in = this._invoke(out,_userExc);
			if (_userExc.value != null)
				{
				if (_userExc.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
					throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(in);
				throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _userExc.value);
				}
			
			   // read_boolean consumes one octet of the reply as the result.
			   return in.read_boolean();
			   }
		catch (org.omg.CORBA.TRANSIENT _ex) 
			{
			//retry
			}
		}		
	}	
/**
 * Named counterpart of setCompress; both carry the flag as a CORBA boolean.
 */
public boolean getIsCompress()
	  throws VboInsufficientInitException 
	 {
	  while (true) 
		{
		 org.omg.CORBA.portable.OutputStream  out = this._request("getIsCompress",true);
		org.omg.CORBA.StringHolder _userExc = new org.omg.CORBA.StringHolder();
		 try 
			{
			 org.omg.CORBA.portable.InputStream  in = this._invoke(out,_userExc);
			if (_userExc.value != null)
				{
				if (_userExc.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
					throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(in);
				throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _userExc.value);
				}
			
			   return in.read_boolean();
			   }
		catch (org.omg.CORBA.TRANSIENT _ex) 
			{
			//retry
			}
		}		
	}
/**
 * Boolean getter paired by name with setConsistent; a VboValidateException id from the server
 * would become MARSHAL here, because only the insufficient-init id is mapped.
 */
public boolean getIsConsistent()
	  throws VboInsufficientInitException 
	 {
	  while (true) 
		{
		 org.omg.CORBA.portable.OutputStream  out = this._request("getIsConsistent",true);
		org.omg.CORBA.StringHolder _userExc = new org.omg.CORBA.StringHolder();
		 try 
			{
			 org.omg.CORBA.portable.InputStream  in = this._invoke(out,_userExc);
			if (_userExc.value != null)
				{
				if (_userExc.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
					throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(in);
				throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _userExc.value);
				}
			
			   return in.read_boolean();
			   }
		catch (org.omg.CORBA.TRANSIENT _ex) 
			{
			//retry
			}
		}		
	}
/**
 * Reads the constraints flag that setConstraints sends under the matching operation name.
 */
public boolean getIsConstraints()
	  throws VboInsufficientInitException 
	 {
	  while (true) 
		{
		 org.omg.CORBA.portable.OutputStream  out = this._request("getIsConstraints",true);
		org.omg.CORBA.StringHolder _userExc = new org.omg.CORBA.StringHolder();
		 try 
			{
			 org.omg.CORBA.portable.InputStream  in = this._invoke(out,_userExc);
			if (_userExc.value != null)
				{
				if (_userExc.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
					throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(in);
				throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _userExc.value);
				}
			
			   return in.read_boolean();
			   }
		catch (org.omg.CORBA.TRANSIENT _ex) 
			{
			//retry
			}
		}		
	}
/**
 * Boolean getter for the direct flag, named counterpart of setDirect, with the same holder check
 * and retry as the other getters.
 */
public boolean getIsDirect()
		 throws VboInsufficientInitException 
		{
		 while (true) 
		   {
			org.omg.CORBA.portable.OutputStream  out = this._request("getIsDirect",true);
		   org.omg.CORBA.StringHolder _userExc = new org.omg.CORBA.StringHolder();
					try 
					   {
					org.omg.CORBA.portable.InputStream  in = this._invoke(out,_userExc);
					// A non-null holder means the reply is an exception, so the boolean below is
					// never read in that case.
					if (_userExc.value != null)
							{
							if (_userExc.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
								throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(in);
							throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _userExc.value);
							}
						
							return in.read_boolean();
						}
					catch (org.omg.CORBA.TRANSIENT _ex) 
					   {
					   //retry
					   }
					}		
				}
/**
 * Reads the full-database flag; setFullDatabaseExport is its named setter.
 */
public boolean getIsFullDatabaseExport()
	  throws VboInsufficientInitException 
	 {
	  while (true) 
		{
		 org.omg.CORBA.portable.OutputStream  out = this._request("getIsFullDatabaseExport",true);
		org.omg.CORBA.StringHolder _userExc = new org.omg.CORBA.StringHolder();
		 try 
			{
			 org.omg.CORBA.portable.InputStream  in = this._invoke(out,_userExc);
			if (_userExc.value != null)
				{
				if (_userExc.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
					throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(in);
				throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _userExc.value);
				}
			
			   return in.read_boolean();
			   }
		catch (org.omg.CORBA.TRANSIENT _ex) 
			{
			//retry
			}
		}		
	}
/**
 * Boolean counterpart of setGrants, decoded with read_boolean once the holder is still null.
 */
public boolean getIsGrants()
      throws VboInsufficientInitException 
	 {
	  while (true) 
		{
		 org.omg.CORBA.portable.OutputStream  out = this._request("getIsGrants",true);
		org.omg.CORBA.StringHolder _userExc = new org.omg.CORBA.StringHolder();
		 try 
			{
			 org.omg.CORBA.portable.InputStream  in = this._invoke(out,_userExc);
			if (_userExc.value != null)
				{
				if (_userExc.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
					throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(in);
				throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _userExc.value);
				}
			
			   return in.read_boolean();
			   }
		catch (org.omg.CORBA.TRANSIENT _ex) 
			{
			//retry
			}
		}		
	}
/**
 * Boolean getter paired by name with setIndexes.
 */
public boolean getIsIndexes()
	  throws VboInsufficientInitException 
	 {
	  while (true) 
		{
		 org.omg.CORBA.portable.OutputStream  out = this._request("getIsIndexes",true);
		org.omg.CORBA.StringHolder _userExc = new org.omg.CORBA.StringHolder();
		 try 
			{
			 org.omg.CORBA.portable.InputStream  in = this._invoke(out,_userExc);
			if (_userExc.value != null)
				{
				if (_userExc.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
					throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(in);
				throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _userExc.value);
				}
			
			   return in.read_boolean();
			   }
		catch (org.omg.CORBA.TRANSIENT _ex) 
			{
			//retry
			}
		}		
	}
/**
 * Reads the object-consistent flag; setObjectConsistent is its named setter, separate from the
 * setConsistent and getIsConsistent pair.
 */
public boolean getIsObjectConsistent()
	  throws VboInsufficientInitException 
	 {
	  while (true) 
		{
		 org.omg.CORBA.portable.OutputStream  out = this._request("getIsObjectConsistent",true);
		org.omg.CORBA.StringHolder _userExc = new org.omg.CORBA.StringHolder();
		 try 
			{
			 org.omg.CORBA.portable.InputStream  in = this._invoke(out,_userExc);
			if (_userExc.value != null)
				{
				if (_userExc.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
					throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(in);
				throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _userExc.value);
				}
			
			   return in.read_boolean();
			   }
		catch (org.omg.CORBA.TRANSIENT _ex) 
			{
			//retry
			}
		}		
	}
/**
 * Boolean counterpart of setRecord; getRecordLength and setRecordLength form a separate long long
 * pair.
 */
public boolean getIsRecord()
	  throws VboInsufficientInitException 
	 {
	  while (true) 
		{
		 org.omg.CORBA.portable.OutputStream  out = this._request("getIsRecord",true);
		org.omg.CORBA.StringHolder _userExc = new org.omg.CORBA.StringHolder();
		 try 
			{
			 org.omg.CORBA.portable.InputStream  in = this._invoke(out,_userExc);
			if (_userExc.value != null)
				{
				if (_userExc.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
					throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(in);
				throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _userExc.value);
				}
			
			   return in.read_boolean();
			   }
		catch (org.omg.CORBA.TRANSIENT _ex) 
			{
			//retry
			}
		}		
	}
/**
 * Boolean getter paired by name with setRows.
 */
public boolean getIsRows()
	  throws VboInsufficientInitException 
	 {
	  while (true) 
		{
		 org.omg.CORBA.portable.OutputStream  out = this._request("getIsRows",true);
		org.omg.CORBA.StringHolder _userExc = new org.omg.CORBA.StringHolder();
		 try 
			{
			 org.omg.CORBA.portable.InputStream  in = this._invoke(out,_userExc);
			if (_userExc.value != null)
				{
				if (_userExc.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
					throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(in);
				throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _userExc.value);
				}
			
			   return in.read_boolean();
			   }
		catch (org.omg.CORBA.TRANSIENT _ex) 
			{
			//retry
			}
		}		
	}
/**
 * Reads the log file setting as a wide string; setLogFile sends the matching value.
 */
public String getLogFile()
	   throws VboInsufficientInitException 
	 {
	  while (true) 
		{
		 org.omg.CORBA.portable.OutputStream  out = this._request("getLogFile",true);
		org.omg.CORBA.StringHolder _userExc = new org.omg.CORBA.StringHolder();
		 try 
			{
			 org.omg.CORBA.portable.InputStream  in = this._invoke(out,_userExc);
			if (_userExc.value != null)
				{
				if (_userExc.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
					throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(in);
				throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _userExc.value);
				}
			
			   return in.read_wstring();
			   }
		catch (org.omg.CORBA.TRANSIENT _ex) 
			{
			//retry
			}
		}		
	}
/**
 * Reads the owner as a wide string; setOwner, unlike this getter, also maps VboValidateException.
 */
public String getOwner()
	  throws VboInsufficientInitException 
	 {
	  while (true) 
		{
		 org.omg.CORBA.portable.OutputStream  out = this._request("getOwner",true);
		org.omg.CORBA.StringHolder _userExc = new org.omg.CORBA.StringHolder();
		 try 
			{
			 org.omg.CORBA.portable.InputStream  in = this._invoke(out,_userExc);
			if (_userExc.value != null)
				{
				if (_userExc.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
					throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(in);
				throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _userExc.value);
				}
			
			   return in.read_wstring();
			   }
		catch (org.omg.CORBA.TRANSIENT _ex) 
			{
			//retry
			}
		}		
	}
/**
 * This stub has no setParameterCmdFile; the value is read here, while generateParameterCmdFile is
 * a separate void operation.
 */
public String getParameterCmdFile()
	  throws VboInsufficientInitException 
	 {
	  while (true) 
		{
		 org.omg.CORBA.portable.OutputStream  out = this._request("getParameterCmdFile",true);
		org.omg.CORBA.StringHolder _userExc = new org.omg.CORBA.StringHolder();
		 try 
			{
			 org.omg.CORBA.portable.InputStream  in = this._invoke(out,_userExc);
			if (_userExc.value != null)
				{
				if (_userExc.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
					throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(in);
				throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _userExc.value);
				}
			
			   return in.read_wstring();
			   }
		catch (org.omg.CORBA.TRANSIENT _ex) 
			{
			//retry
			}
		}		
	}
/**
 * Reads the parameter file setting as a wide string, the named counterpart of setParameterFile.
 */
public String getParameterFile()
	  throws VboInsufficientInitException 
	 {
	  while (true) 
		{
		 org.omg.CORBA.portable.OutputStream  out = this._request("getParameterFile",true);
		org.omg.CORBA.StringHolder _userExc = new org.omg.CORBA.StringHolder();
		 try 
			{
			 org.omg.CORBA.portable.InputStream  in = this._invoke(out,_userExc);
			if (_userExc.value != null)
				{
				if (_userExc.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
					throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(in);
				throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _userExc.value);
				}
			
			   return in.read_wstring();
			   }
		catch (org.omg.CORBA.TRANSIENT _ex) 
			{
			//retry
			}
		}		
	}
/**
 * Reads the query text as a wide string; this method does not parse or check it.
 */
public String getQuery()
	  throws VboInsufficientInitException 
	 {
	  while (true) 
		{
		 org.omg.CORBA.portable.OutputStream  out = this._request("getQuery",true);
		org.omg.CORBA.StringHolder _userExc = new org.omg.CORBA.StringHolder();
		 try 
			{
			 org.omg.CORBA.portable.InputStream  in = this._invoke(out,_userExc);
			if (_userExc.value != null)
				{
				if (_userExc.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
					throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(in);
				throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _userExc.value);
				}
			
			   return in.read_wstring();
			   }
		catch (org.omg.CORBA.TRANSIENT _ex) 
			{
			//retry
			}
		}		
	}
/**
 * Reads the record length as an eight-byte long long, the same width setRecordLength writes, so
 * values beyond the int range come back unchanged.
 */
public long getRecordLength()
	  throws VboInsufficientInitException 
	 {
	  while (true) 
		{
		 org.omg.CORBA.portable.OutputStream  out = this._request("getRecordLength",true);
		org.omg.CORBA.StringHolder _userExc = new org.omg.CORBA.StringHolder();
		 try 
			{
			 org.omg.CORBA.portable.InputStream  in = this._invoke(out,_userExc);
			if (_userExc.value != null)
				{
				if (_userExc.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
					throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(in);
				throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _userExc.value);
				}
			
			   return in.read_longlong();
			   }
		catch (org.omg.CORBA.TRANSIENT _ex) 
			{
			//retry
			}
		}		
	}
/**
 * Boolean getter paired by name with setSMPIgnore.
 */
public boolean getSMPIgnore()
	  throws VboInsufficientInitException 
	 {
	  while (true) 
		{
		 org.omg.CORBA.portable.OutputStream  out = this._request("getSMPIgnore",true);
		org.omg.CORBA.StringHolder _userExc = new org.omg.CORBA.StringHolder();
		 try 
			{
			 org.omg.CORBA.portable.InputStream  in = this._invoke(out,_userExc);
			if (_userExc.value != null)
				{
				if (_userExc.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
					throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(in);
				throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _userExc.value);
				}
			
			   return in.read_boolean();
			   }
		catch (org.omg.CORBA.TRANSIENT _ex) 
			{
			//retry
			}
		}		
	}
 /**
  * Reads the statistics type as a wide string; setStatisticsType is one of the setters that also
  * maps VboValidateException.
  */
 public String getStatisticsType()
	  throws VboInsufficientInitException 
	 {
	  while (true) 
		{
		 org.omg.CORBA.portable.OutputStream  out = this._request("getStatisticsType",true);
		org.omg.CORBA.StringHolder _userExc = new org.omg.CORBA.StringHolder();
		try 
			{
			 org.omg.CORBA.portable.InputStream  in = this._invoke(out,_userExc);
			if (_userExc.value != null)
				{
				if (_userExc.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
					throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(in);
				throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _userExc.value);
				}
			
			   return in.read_wstring();
			   }
		catch (org.omg.CORBA.TRANSIENT _ex) 
			{
			//retry
			}
		}		
	}
 /**
  * Reads the summary as a wide string under its own operation name; generateSummary is a separate
  * void call with no result.
  */
 public String getSummary()
	  throws VboInsufficientInitException 
	 {
	  while (true) 
		{
		 org.omg.CORBA.portable.OutputStream  out = this._request("getSummary",true);
		org.omg.CORBA.StringHolder _userExc = new org.omg.CORBA.StringHolder();
		 try 
			{
			 org.omg.CORBA.portable.InputStream  in = this._invoke(out,_userExc);
			if (_userExc.value != null)
				{
				if (_userExc.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
					throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(in);
				throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _userExc.value);
				}
			
			   return in.read_wstring();
			   }
		catch (org.omg.CORBA.TRANSIENT _ex) 
			{
			//retry
			}
		}		
	}
 /**
  * Reads the TCL script as a wide string; generateTCLScript is a separate void call under its own
  * operation name.
  */
 public String getTCLScript()
	  throws VboInsufficientInitException 
	 {
	  while (true) 
		{
		 org.omg.CORBA.portable.OutputStream  out = this._request("getTCLScript",true);
		org.omg.CORBA.StringHolder _userExc = new org.omg.CORBA.StringHolder();
		 try 
			{
			 org.omg.CORBA.portable.InputStream  in = this._invoke(out,_userExc);
			if (_userExc.value != null)
				{
				if (_userExc.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
					throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(in);
				throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _userExc.value);
				}
			
			   return in.read_wstring();
			   }
		catch (org.omg.CORBA.TRANSIENT _ex) 
			{
			//retry
			}
		}		
	}
/**
 * Returns the tables as one wide string, not an array; setTables sends a single string in the same
 * form.
 */
public String getTables()
		 throws VboInsufficientInitException 
		{
		 while (true) 
		   {
			org.omg.CORBA.portable.OutputStream  out = this._request("getTables",true);
		   org.omg.CORBA.StringHolder _userExc = new org.omg.CORBA.StringHolder();
					try 
					   {
					org.omg.CORBA.portable.InputStream  in = this._invoke(out,_userExc);
					if (_userExc.value != null)
							{
							if (_userExc.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
								throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(in);
							throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _userExc.value);
							}
						
							// Read only when no user-exception id was reported.
							return in.read_wstring();
						}
							catch (org.omg.CORBA.TRANSIENT _ex)
						   {
							   //retry
						   }
						}		
					}
		/**
		 * Reads the current template as a wide string; setTemplate sends a single name.
		 */
		public String getTemplate()
	        throws VboInsufficientInitException 
		 {
	     while (true) 
		  {
		 	org.omg.CORBA.portable.OutputStream  out = this._request("getTemplate",true);
		   org.omg.CORBA.StringHolder _userExc = new org.omg.CORBA.StringHolder();
		 	try 
		   	{
		 	 	org.omg.CORBA.portable.InputStream  in = this._invoke(out,_userExc);
		    	if (_userExc.value != null)
		  	 		{
		   	 		if (_userExc.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
		     					throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(in);
					throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _userExc.value);
					}
			  
			   		return in.read_wstring();
		    		}
			catch (org.omg.CORBA.TRANSIENT _ex) 
					{
			        //retry
		   		 	}
		    	}		
		  }
    /**
     * Declares no checked exception and passes null instead of a holder, so no user-exception id
     * is examined; the only call in this stub that returns an array.
     */
    public String[] getTemplateList()
		{
		while (true) {
		 org.omg.CORBA.portable.OutputStream  out = this._request("getTemplateList",true);
			try {
				// ArrayOfStringHelper decodes the string sequence straight from the stream _invoke
				// returns.
				return ArrayOfStringHelper.read(_invoke(out, null));
		        }
				catch (org.omg.CORBA.TRANSIENT _ex) 
				{
				//retry
				}
						}
		}					
	/**
	 * Reads the user id as a wide string; setUserID sends the matching value.
	 */
	public String getUserID()
	  throws VboInsufficientInitException 
	 {
	  while (true) 
		{
		 org.omg.CORBA.portable.OutputStream  out = this._request("getUserID",true);
		org.omg.CORBA.StringHolder _userExc = new org.omg.CORBA.StringHolder();
		 try 
			{
			 org.omg.CORBA.portable.InputStream  in = this._invoke(out,_userExc);
			if (_userExc.value != null)
				{
				if (_userExc.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
					throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(in);
				throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _userExc.value);
				}
			
			   return in.read_wstring();
			   }
		catch (org.omg.CORBA.TRANSIENT _ex) 
			{
			//retry
			}
		}		
	}
/**
 * Reads the user name as a wide string, the named counterpart of setUserName.
 */
public String getUserName()
	  throws VboInsufficientInitException 
	 {
	  while (true) 
		{
		 org.omg.CORBA.portable.OutputStream  out = this._request("getUserName",true);
		org.omg.CORBA.StringHolder _userExc = new org.omg.CORBA.StringHolder();
		 try 
			{
			 org.omg.CORBA.portable.InputStream  in = this._invoke(out,_userExc);
			if (_userExc.value != null)
				{
				if (_userExc.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
					throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(in);
				throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _userExc.value);
				}
			
			   return in.read_wstring();
			   }
		catch (org.omg.CORBA.TRANSIENT _ex) 
			{
			//retry
			}
		}		
	}
/**
 * Reads the version as a wide string; setVersion sends it, and this stub does no comparison on it.
 */
public String getVersion()
	  throws VboInsufficientInitException 
	 {
	  while (true) 
		{
		 org.omg.CORBA.portable.OutputStream  out = this._request("getVersion",true);
		org.omg.CORBA.StringHolder _userExc = new org.omg.CORBA.StringHolder();
		 try 
			{
			 org.omg.CORBA.portable.InputStream  in = this._invoke(out,_userExc);
			if (_userExc.value != null)
				{
				if (_userExc.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
					throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(in);
				throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _userExc.value);
				}
			
			   return in.read_wstring();
			   }
		catch (org.omg.CORBA.TRANSIENT _ex) 
			{
			//retry
			}
		}		
	}
/**
 * Like getCurrentScn and getTemplateList, it declares no checked exception and passes a null
 * holder, reading one boolean straight from the reply.
 */
public boolean hasiASTemplates()
	   {
		while (true) {
		 org.omg.CORBA.portable.OutputStream  out = this._request("hasiASTemplates",true);
			try {
				return _invoke(out, null).read_boolean();
		        }
				catch (org.omg.CORBA.TRANSIENT _ex) 
				{
				//retry
				}
		}
	}							
/**
 * Boolean query with no setter in this stub; only the insufficient-init id is mapped, and any
 * other id becomes MARSHAL.
 */
public boolean isPrivilegedUser()
	  throws VboInsufficientInitException 
	 {
	  while (true) 
		{
		 org.omg.CORBA.portable.OutputStream  out = this._request("isPrivilegedUser",true);
		org.omg.CORBA.StringHolder _userExc = new org.omg.CORBA.StringHolder();
		 try 
			{
			 org.omg.CORBA.portable.InputStream  in = this._invoke(out,_userExc);
			if (_userExc.value != null)
				{
				if (_userExc.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
					throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(in);
				throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _userExc.value);
				}
			
			   return in.read_boolean();
			   }
		catch (org.omg.CORBA.TRANSIENT _ex) 
			{
			//retry
			}
		}		
	}
/**
 * Sends one int and asks for a reply but reads nothing from it; with a null holder and no declared
 * exception, this method does not map any user exception from the server.
 */
public void saveSelectiveState (int state)
	  {
	while (true) {
	 org.omg.CORBA.portable.OutputStream  out = this._request("saveSelectiveState",true);
	// Written inside the loop, so each retry sends state again in a new request. write_long carries
	// all 32 bits of the int.
	out.write_long(state);
	   try {
			 // The stream returned by _invoke is discarded; reaching the next line without
			 // TRANSIENT is what ends the loop.
			 _invoke(out, null);
			  return;
			  }
	   catch (org.omg.CORBA.TRANSIENT _ex) 
					{
			// retry
						}
				}
			}
/**
 * Writes the flag after the operation name and before _invoke, because the argument has to be in
 * the request stream when it is sent.
 */
public void setAdvancedMode(boolean bAdvMode)
	  throws VboInsufficientInitException 
	 {
	  while (true) 
		{
		 org.omg.CORBA.portable.OutputStream  out = this._request("setAdvancedMode",true);
		// Written on every pass, because each retry builds a new request from nothing.
		out.write_boolean(bAdvMode);
		org.omg.CORBA.StringHolder _userExc = new org.omg.CORBA.StringHolder();
		 try 
			{
			 org.omg.CORBA.portable.InputStream  in = this._invoke(out,_userExc);
			if (_userExc.value != null)
				{
				if (_userExc.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
					throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(in);
				throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _userExc.value);
				}
			
			   // No result to read; returning here ends the retry loop.
			   return;
			   }
		catch (org.omg.CORBA.TRANSIENT _ex) 
			{
			//retry
			}
		}		
	}	
/**
 * write_longlong sends all 64 bits of the long, so 5000000000, which is beyond the int range,
 * arrives without narrowing; getBufferSize reads it back with read_longlong.
 */
public void setBufferSize(long lBufferSize)
	    throws VboInsufficientInitException 
	   {
	  while (true) {
		 org.omg.CORBA.portable.OutputStream  out = this._request("setBufferSize",true);
		out.write_longlong(lBufferSize);
		org.omg.CORBA.StringHolder _userExc = new org.omg.CORBA.StringHolder();
		 try 
			{
			 org.omg.CORBA.portable.InputStream  in = this._invoke(out,_userExc);
			if (_userExc.value != null)
				{
				if (_userExc.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
					throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(in);
				throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _userExc.value);
				}
			
			   return;
			   }
		catch (org.omg.CORBA.TRANSIENT _ex) 
			{
			//retry
			}
		}		
	}
	    /**
	     * Boolean setter paired by name with getIsCompress; the flag is written as one octet ahead
	     * of _invoke.
	     */
	    public void setCompress(boolean bCompress)
	      throws VboInsufficientInitException 
		 {
		  while (true) 
			{
			 org.omg.CORBA.portable.OutputStream  out = this._request("setCompress",true);
			out.write_boolean(bCompress);
			org.omg.CORBA.StringHolder _userExc = new org.omg.CORBA.StringHolder();
			 try 
				{
				 org.omg.CORBA.portable.InputStream  in = this._invoke(out,_userExc);
				if (_userExc.value != null)
					{
					if (_userExc.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
						throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(in);
					throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _userExc.value);
					}
				
				   return;
				   }
			catch (org.omg.CORBA.TRANSIENT _ex) 
				{
				//retry
				}
			}		
		}
/**
 * Sends the consistent flag; only the insufficient-init id is mapped, so a validation id from the
 * server would surface as MARSHAL.
 */
public void setConsistent(boolean bConsistent)
	  throws VboInsufficientInitException 
	 {
	  while (true) 
		{
		 org.omg.CORBA.portable.OutputStream  out = this._request("setConsistent",true);
		out.write_boolean(bConsistent);
		org.omg.CORBA.StringHolder _userExc = new org.omg.CORBA.StringHolder();
		 try 
			{
			 org.omg.CORBA.portable.InputStream  in = this._invoke(out,_userExc);
			if (_userExc.value != null)
				{
				if (_userExc.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
					throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(in);
				throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _userExc.value);
				}
			
			   return;
			   }
		catch (org.omg.CORBA.TRANSIENT _ex) 
			{
			//retry
			}
		}		
	}
/**
 * Boolean setter paired by name with getIsConstraints.
 */
public void setConstraints(boolean bConstraints)
	  throws VboInsufficientInitException 
	 {
	  while (true) 
		{
		 org.omg.CORBA.portable.OutputStream  out = this._request("setConstraints",true);
		out.write_boolean(bConstraints);
		org.omg.CORBA.StringHolder _userExc = new org.omg.CORBA.StringHolder();
		 try 
			{
			 org.omg.CORBA.portable.InputStream  in = this._invoke(out,_userExc);
			if (_userExc.value != null)
				{
				if (_userExc.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
					throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(in);
				throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _userExc.value);
				}
			
			   return;
			   }
		catch (org.omg.CORBA.TRANSIENT _ex) 
			{
			//retry
			}
		}		
	}
/**
 * Sends the direct flag; the argument is rewritten on each retry together with the operation name.
 */
public void setDirect(boolean bDirect)
	  throws VboInsufficientInitException 
	 {
	  while (true) 
		{
		 org.omg.CORBA.portable.OutputStream  out = this._request("setDirect",true);
		out.write_boolean(bDirect);
		org.omg.CORBA.StringHolder _userExc = new org.omg.CORBA.StringHolder();
		 try 
			{
			 org.omg.CORBA.portable.InputStream  in = this._invoke(out,_userExc);
			if (_userExc.value != null)
				{
				if (_userExc.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
					throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(in);
				throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _userExc.value);
				}
			
			   return;
			   }
		catch (org.omg.CORBA.TRANSIENT _ex) 
			{
			//retry
			}
		}		
	}
/**
 * Sends the export file as a wide string; this stub does not check whether the value is empty.
 */
public void setExportFile(String strExportFile)
	  throws VboInsufficientInitException 
	 {
	  while (true) 
		{
		 org.omg.CORBA.portable.OutputStream  out = this._request("setExportFile",true);
		out.write_wstring(strExportFile);
		org.omg.CORBA.StringHolder _userExc = new org.omg.CORBA.StringHolder();
		 try 
			{
			 org.omg.CORBA.portable.InputStream  in = this._invoke(out,_userExc);
			if (_userExc.value != null)
				{
				if (_userExc.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
					throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(in);
				throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _userExc.value);
				}
			
			   return;
			   }
		catch (org.omg.CORBA.TRANSIENT _ex) 
			{
			//retry
			}
		}		
	}
/**
 * The size is sent as text, matching getExportFileSize; this method does no numeric conversion or
 * range check.
 */
public void setExportFileSize(String strExportFileSize)
	  throws VboInsufficientInitException 
	 {
	  while (true) 
		{
		 org.omg.CORBA.portable.OutputStream  out = this._request("setExportFileSize",true);
		out.write_wstring(strExportFileSize);
		org.omg.CORBA.StringHolder _userExc = new org.omg.CORBA.StringHolder();
		 try 
			{
			 org.omg.CORBA.portable.InputStream  in = this._invoke(out,_userExc);
			if (_userExc.value != null)
				{
				if (_userExc.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
					throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(in);
				throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _userExc.value);
				}
			
			   return;
			   }
		catch (org.omg.CORBA.TRANSIENT _ex) 
			{
			//retry
			}
		}		
	}
/**
 * Besides insufficient init, it maps the validation id. Example: a server reply carrying
 * VboValidateExceptionHelper.id() fails the first comparison, matches the second and throws
 * VboValidateException.
 */
public void setExportType (String export_value)
	   throws VboInsufficientInitException, VboValidateException
	 {
	  while (true) 
		{
		 org.omg.CORBA.portable.OutputStream  out = this._request("setExportType",true);
		out.write_wstring(export_value);
		org.omg.CORBA.StringHolder _userExc = new org.omg.CORBA.StringHolder();
		 try 
			{
			 org.omg.CORBA.portable.InputStream  in = this._invoke(out,_userExc);
			if (_userExc.value != null)
				{
				if (_userExc.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
					throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(in);
				// Checked after the insufficient-init id; only an id matching neither comparison
				// falls through to MARSHAL.
				if (_userExc.value.equals(oracle.sysman.vbo.VboValidateExceptionHelper.id()))
					throw oracle.sysman.vbo.VboValidateExceptionHelper.read(in);
				throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _userExc.value);
				}
			
			   return;
			   }
		catch (org.omg.CORBA.TRANSIENT _ex) 
			{
			//retry
			}
		}		
	}
/**
 * Sends the flashback SCN as a wide string, the same form getCurrentScn returns.
 */
public void setFlashbackScn(String strFlashbackScn)
	  throws VboInsufficientInitException 
	 {
	  while (true) 
		{
		 org.omg.CORBA.portable.OutputStream  out = this._request("setFlashbackScn",true);
		out.write_wstring(strFlashbackScn);
		org.omg.CORBA.StringHolder _userExc = new org.omg.CORBA.StringHolder();
		 try 
			{
			 org.omg.CORBA.portable.InputStream  in = this._invoke(out,_userExc);
			if (_userExc.value != null)
				{
				if (_userExc.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
					throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(in);
				throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _userExc.value);
				}
			
			   return;
			   }
		catch (org.omg.CORBA.TRANSIENT _ex) 
			{
			//retry
			}
		}		
	}
/**
 * Sends the flashback time as text; this stub does no parsing or format check on it.
 */
public void setFlashbackTime(String strFlashbackTime)
	  throws VboInsufficientInitException 
	 {
	  while (true) 
		{
		 org.omg.CORBA.portable.OutputStream  out = this._request("setFlashbackTime",true);
		out.write_wstring(strFlashbackTime);
		org.omg.CORBA.StringHolder _userExc = new org.omg.CORBA.StringHolder();
		 try 
			{
			 org.omg.CORBA.portable.InputStream  in = this._invoke(out,_userExc);
			if (_userExc.value != null)
				{
				if (_userExc.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
					throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(in);
				throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _userExc.value);
				}
			
			   return;
			   }
		catch (org.omg.CORBA.TRANSIENT _ex) 
			{
			//retry
			}
		}		
	}
/**
 * Boolean setter paired by name with getIsFullDatabaseExport.
 */
public void setFullDatabaseExport(boolean bFullDatabaseExport)
	  throws VboInsufficientInitException 
	 {
	  while (true) 
		{
		 org.omg.CORBA.portable.OutputStream  out = this._request("setFullDatabaseExport",true);
		out.write_boolean(bFullDatabaseExport);
		org.omg.CORBA.StringHolder _userExc = new org.omg.CORBA.StringHolder();
		 try 
			{
			 org.omg.CORBA.portable.InputStream  in = this._invoke(out,_userExc);
			if (_userExc.value != null)
				{
				if (_userExc.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
					throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(in);
				throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _userExc.value);
				}
			
			   return;
			   }
		catch (org.omg.CORBA.TRANSIENT _ex) 
			{
			//retry
			}
		}		
	}
/**
 * Sends the grants flag; the holder check after _invoke mirrors that of the other setters.
 */
public void setGrants(boolean bGrants)
	  throws VboInsufficientInitException 
	 {
	  while (true) 
		{
		 org.omg.CORBA.portable.OutputStream  out = this._request("setGrants",true);
		out.write_boolean(bGrants);
		org.omg.CORBA.StringHolder _userExc = new org.omg.CORBA.StringHolder();
		 try 
			{
			 org.omg.CORBA.portable.InputStream  in = this._invoke(out,_userExc);
			if (_userExc.value != null)
				{
				if (_userExc.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
					throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(in);
				throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _userExc.value);
				}
			
			   return;
			   }
		catch (org.omg.CORBA.TRANSIENT _ex) 
			{
			//retry
			}
		}		
	}
/**
 * Maps both known exception ids, so an invalid incremental type rejected by the server with
 * VboValidateException reaches the caller as that checked exception.
 */
public void setIncrementalType(String value)
	   throws VboInsufficientInitException, VboValidateException
	 {
	  while (true) 
		{
		 org.omg.CORBA.portable.OutputStream  out = this._request("setIncrementalType",true);
		out.write_wstring(value);
		org.omg.CORBA.StringHolder _userExc = new org.omg.CORBA.StringHolder();
		 try 
			{
			 org.omg.CORBA.portable.InputStream  in = this._invoke(out,_userExc);
			if (_userExc.value != null)
				{
				if (_userExc.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
					throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(in);
				if (_userExc.value.equals(oracle.sysman.vbo.VboValidateExceptionHelper.id()))
					throw oracle.sysman.vbo.VboValidateExceptionHelper.read(in);
				throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _userExc.value);
				}
			
			   return;
			   }
		catch (org.omg.CORBA.TRANSIENT _ex) 
			{
			//retry
			}
		}		
	}
/**
 * Boolean setter paired by name with getIsIndexes.
 */
public void setIndexes(boolean bIndexes)
	  throws VboInsufficientInitException 
	 {
	  while (true) 
		{
		 org.omg.CORBA.portable.OutputStream  out = this._request("setIndexes",true);
		out.write_boolean(bIndexes);
		org.omg.CORBA.StringHolder _userExc = new org.omg.CORBA.StringHolder();
		 try 
			{
			 org.omg.CORBA.portable.InputStream  in = this._invoke(out,_userExc);
			if (_userExc.value != null)
				{
				if (_userExc.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
					throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(in);
				throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _userExc.value);
				}
			
			   return;
			   }
		catch (org.omg.CORBA.TRANSIENT _ex) 
			{
			//retry
			}
		}		
	}
/**
 * Sends the log file as a wide string; getLogFile reads it through its own round trip.
 */
public void setLogFile(String strLogFile)
	  throws VboInsufficientInitException 
	 {
	  while (true) 
		{
		 org.omg.CORBA.portable.OutputStream  out = this._request("setLogFile",true);
		out.write_wstring(strLogFile);
		org.omg.CORBA.StringHolder _userExc = new org.omg.CORBA.StringHolder();
		 try 
			{
			 org.omg.CORBA.portable.InputStream  in = this._invoke(out,_userExc);
			if (_userExc.value != null)
				{
				if (_userExc.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
					throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(in);
				throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _userExc.value);
				}
			
			   return;
			   }
		catch (org.omg.CORBA.TRANSIENT _ex) 
			{
			//retry
			}
		}		
	}
/**
 * Sends the object-consistent flag, which is separate from the flag that setConsistent sends.
 */
public void setObjectConsistent(boolean bObjectConsistent)
	  throws VboInsufficientInitException 
	 {
	  while (true) 
		{
		 org.omg.CORBA.portable.OutputStream  out = this._request("setObjectConsistent",true);
		out.write_boolean(bObjectConsistent);
		org.omg.CORBA.StringHolder _userExc = new org.omg.CORBA.StringHolder();
		 try 
			{
			 org.omg.CORBA.portable.InputStream  in = this._invoke(out,_userExc);
			if (_userExc.value != null)
				{
				if (_userExc.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
					throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(in);
				throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _userExc.value);
				}
			
			   return;
			   }
		catch (org.omg.CORBA.TRANSIENT _ex) 
			{
			//retry
			}
		}		
	}
/**
 * Maps VboValidateException as well as insufficient init; any third id ends the call with MARSHAL
 * naming that id.
 */
public void setOwner(String strOwner)
	  throws VboInsufficientInitException, VboValidateException
	 {
	  while (true) 
		{
		 org.omg.CORBA.portable.OutputStream  out = this._request("setOwner",true);
		out.write_wstring(strOwner);
		org.omg.CORBA.StringHolder _userExc = new org.omg.CORBA.StringHolder();
		 try 
			{
			 org.omg.CORBA.portable.InputStream  in = this._invoke(out,_userExc);
			if (_userExc.value != null)
				{
				if (_userExc.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
					throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(in);
				if (_userExc.value.equals(oracle.sysman.vbo.VboValidateExceptionHelper.id()))
					throw oracle.sysman.vbo.VboValidateExceptionHelper.read(in);
				throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _userExc.value);
				}
			
			   return;
			   }
		catch (org.omg.CORBA.TRANSIENT _ex) 
			{
			//retry
			}
		}		
	}
/**
 * Sends the parameter file as a wide string, the named counterpart of getParameterFile.
 */
public void setParameterFile(String strParameterFile)
	  throws VboInsufficientInitException 
	 {
	  while (true) 
		{
		 org.omg.CORBA.portable.OutputStream  out = this._request("setParameterFile",true);
		out.write_wstring(strParameterFile);
		org.omg.CORBA.StringHolder _userExc = new org.omg.CORBA.StringHolder();
		 try 
			{
			 org.omg.CORBA.portable.InputStream  in = this._invoke(out,_userExc);
			if (_userExc.value != null)
				{
				if (_userExc.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
					throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(in);
				throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _userExc.value);
				}
			
			   return;
			   }
		catch (org.omg.CORBA.TRANSIENT _ex) 
			{
			//retry
			}
		}		
	}public void setQuery(String strQuery)
	  throws VboInsufficientInitException 
	 {
	  // Sends the query text as a wide string in a new request on each pass; a retry after
	  // TRANSIENT resends the same text.
	  while (true) 
		{
		 org.omg.CORBA.portable.OutputStream  out = this._request("setQuery",true);
		out.write_wstring(strQuery);
		org.omg.CORBA.StringHolder _userExc = new org.omg.CORBA.StringHolder();
		 try 
			{
			 org.omg.CORBA.portable.InputStream  in = this._invoke(out,_userExc);
			if (_userExc.value != null)
				{
				if (_userExc.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
					throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(in);
				throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _userExc.value);
				}
			
			   return;
			   }
		catch (org.omg.CORBA.TRANSIENT _ex) 
			{
			//retry
			}
		}		
	}
/**
 * Boolean setter paired by name with getIsRecord.
 */
public void setRecord(boolean bRecord)
	  throws VboInsufficientInitException 
	 {
	  while (true) 
		{
		 org.omg.CORBA.portable.OutputStream  out = this._request("setRecord",true);
		out.write_boolean(bRecord);
		org.omg.CORBA.StringHolder _userExc = new org.omg.CORBA.StringHolder();
		 try 
			{
			 org.omg.CORBA.portable.InputStream  in = this._invoke(out,_userExc);
			if (_userExc.value != null)
				{
				if (_userExc.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
					throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(in);
				throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _userExc.value);
				}
			
			   return;
			   }
		catch (org.omg.CORBA.TRANSIENT _ex) 
			{
			//retry
			}
		}		
	}
/**
 * Sends the record length with write_longlong, all 64 bits, so the value getRecordLength reads
 * back has the same width.
 */
public void setRecordLength(long lRecordLength)
	  throws VboInsufficientInitException 
	 {
	  while (true) 
		{
		 org.omg.CORBA.portable.OutputStream  out = this._request("setRecordLength",true);
		out.write_longlong(lRecordLength);
		org.omg.CORBA.StringHolder _userExc = new org.omg.CORBA.StringHolder();
		 try 
			{
			 org.omg.CORBA.portable.InputStream  in = this._invoke(out,_userExc);
			if (_userExc.value != null)
				{
				if (_userExc.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
					throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(in);
				throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _userExc.value);
				}
			
			   return;
			   }
		catch (org.omg.CORBA.TRANSIENT _ex) 
			{
			//retry
			}
		}		
	}
/**
 * Boolean setter paired by name with getIsRows.
 */
public void setRows(boolean bRows)
	  throws VboInsufficientInitException 
	 {
	  while (true) 
		{
		 org.omg.CORBA.portable.OutputStream  out = this._request("setRows",true);
		out.write_boolean(bRows);
		org.omg.CORBA.StringHolder _userExc = new org.omg.CORBA.StringHolder();
		 try 
			{
			 org.omg.CORBA.portable.InputStream  in = this._invoke(out,_userExc);
			if (_userExc.value != null)
				{
				if (_userExc.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
					throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(in);
				throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _userExc.value);
				}
			
			   return;
			   }
		catch (org.omg.CORBA.TRANSIENT _ex) 
			{
			//retry
			}
		}		
	}
/**
 * Sends the SMPIgnore flag; getSMPIgnore is its named counterpart.
 */
public void setSMPIgnore(boolean bSMPIgnore)
	  throws VboInsufficientInitException 
	 {
	  while (true) 
		{
		 org.omg.CORBA.portable.OutputStream  out = this._request("setSMPIgnore",true);
		out.write_boolean(bSMPIgnore);
		org.omg.CORBA.StringHolder _userExc = new org.omg.CORBA.StringHolder();
		 try 
			{
			 org.omg.CORBA.portable.InputStream  in = this._invoke(out,_userExc);
			if (_userExc.value != null)
				{
				if (_userExc.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
					throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(in);
				throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _userExc.value);
				}
			
			   return;
			   }
		catch (org.omg.CORBA.TRANSIENT _ex) 
			{
			//retry
			}
		}		
	}
/**
 * The last of the setters that map VboValidateException; like setExportType and
 * setIncrementalType, it sends its value as a wide string.
 */
public void setStatisticsType (String value)
	   throws VboInsufficientInitException, VboValidateException 
	 {
	  while (true) 
		{
		 org.omg.CORBA.portable.OutputStream  out = this._request("setStatisticsType",true);
		out.write_wstring(value);
		org.omg.CORBA.StringHolder _userExc = new org.omg.CORBA.StringHolder();
		 try 
			{
			 org.omg.CORBA.portable.InputStream  in = this._invoke(out,_userExc);
			if (_userExc.value != null)
				{
				if (_userExc.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
					throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(in);
				if (_userExc.value.equals(oracle.sysman.vbo.VboValidateExceptionHelper.id()))
					throw oracle.sysman.vbo.VboValidateExceptionHelper.read(in);
				throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _userExc.value);
				}
			
			   return;
			   }
		catch (org.omg.CORBA.TRANSIENT _ex) 
			{
			//retry
			}
		}		
	}
/**
 * Sends all tables as one wide string rather than an array, matching what getTables returns.
 */
public void setTables(String strTables)
	  throws VboInsufficientInitException 
	 {
	  while (true) 
		{
		 org.omg.CORBA.portable.OutputStream  out = this._request("setTables",true);
		out.write_wstring(strTables);
		org.omg.CORBA.StringHolder _userExc = new org.omg.CORBA.StringHolder();
		 try 
			{
			 org.omg.CORBA.portable.InputStream  in = this._invoke(out,_userExc);
			if (_userExc.value != null)
				{
				if (_userExc.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
					throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(in);
				throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _userExc.value);
				}
			
			   return;
			   }
		catch (org.omg.CORBA.TRANSIENT _ex) 
			{
			//retry
			}
		}		
	}
/**
 * Sends one template name; getTemplateList, which takes no argument and no holder, is the call
 * that returns an array of names.
 */
public void setTemplate(String strTemplate)
	  throws VboInsufficientInitException 
	 {
	  while (true) 
		{
		 org.omg.CORBA.portable.OutputStream  out = this._request("setTemplate",true);
		out.write_wstring(strTemplate);
		org.omg.CORBA.StringHolder _userExc = new org.omg.CORBA.StringHolder();
		 try 
			{
			 org.omg.CORBA.portable.InputStream  in = this._invoke(out,_userExc);
			if (_userExc.value != null)
				{
				if (_userExc.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
					throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(in);
				throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _userExc.value);
				}
			
			   return;
			   }
		catch (org.omg.CORBA.TRANSIENT _ex) 
			{
			//retry
			}
		}		
	}
/**
 * Sends the user id as a wide string; only the insufficient-init id is mapped for this call.
 */
public void setUserID (String value)
	  throws VboInsufficientInitException 
	 {
	  while (true) 
		{
		 org.omg.CORBA.portable.OutputStream  out = this._request("setUserID",true);
		out.write_wstring(value);
		org.omg.CORBA.StringHolder _userExc = new org.omg.CORBA.StringHolder();
		 try 
			{
			 org.omg.CORBA.portable.InputStream  in = this._invoke(out,_userExc);
			if (_userExc.value != null)
				{
				if (_userExc.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
					throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(in);
				throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _userExc.value);
				}
			
			   return;
			   }
		catch (org.omg.CORBA.TRANSIENT _ex) 
			{
			//retry
			}
		}		
	}
/**
 * Sends the user name as a wide string, the named counterpart of getUserName.
 */
public void setUserName (String value)
	  throws VboInsufficientInitException 
	 {
	  while (true) 
		{
		 org.omg.CORBA.portable.OutputStream  out = this._request("setUserName",true);
		out.write_wstring(value);
		org.omg.CORBA.StringHolder _userExc = new org.omg.CORBA.StringHolder();
		 try 
			{
			 org.omg.CORBA.portable.InputStream  in = this._invoke(out,_userExc);
			if (_userExc.value != null)
				{
				if (_userExc.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
					throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(in);
				throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _userExc.value);
				}
			
			   return;
			   }
		catch (org.omg.CORBA.TRANSIENT _ex) 
			{
			//retry
			}
		}		
	}
/**
 * Sends the version string unchanged; like the other setters, it returns only once a reply arrives
 * without TRANSIENT and without a user-exception id.
 */
public void setVersion (String strVersion)
	  throws VboInsufficientInitException 
	 {
	  while (true) 
		{
		 org.omg.CORBA.portable.OutputStream  out = this._request("setVersion",true);
		out.write_wstring(strVersion);
		org.omg.CORBA.StringHolder _userExc = new org.omg.CORBA.StringHolder();
		 try 
			{
			 org.omg.CORBA.portable.InputStream  in = this._invoke(out,_userExc);
			if (_userExc.value != null)
				{
				if (_userExc.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
					throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(in);
				throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _userExc.value);
				}
			
			   return;
			   }
		catch (org.omg.CORBA.TRANSIENT _ex) 
			{
			//retry
			}
		}		
	}
}
