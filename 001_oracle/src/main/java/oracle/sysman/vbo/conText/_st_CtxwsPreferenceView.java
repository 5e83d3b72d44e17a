/*
 * Client-side CORBA stub that forwards each CtxwsPreferenceView call to a remote object by
 * operation name. Every method follows one path: super._request opens an output stream for the
 * named operation, any arguments are marshalled onto it, super._invoke sends it and yields a reply
 * stream, and the result is read back in its wire type. Methods declaring
 * VboInsufficientInitException pass a StringHolder, and a non-null id after the call is turned
 * into that exception or into MARSHAL. A TRANSIENT failure during invoke or reply reading restarts
 * the loop with a fresh request, so the call repeats until it returns or throws something else.
 */
package oracle.sysman.vbo.conText;

import oracle.sysman.vbo.VboInsufficientInitExceptionHelper;
import oracle.sysman.vbo.vbos._st_VbosSchemaObject;

public class _st_CtxwsPreferenceView extends _st_VbosSchemaObject implements CtxwsPreferenceView
{
   /**
    * Repository ids this stub reports, listed from the most derived interface, the preference view
    * itself, up its inheritance chain to ServerObject.
    */
   private static String[] __ids = 
   {
      "IDL:oracle/sysman/vbo/conText/CtxwsPreferenceView:1.0", 
      "IDL:oracle/sysman/vbo/vbos/VbosSchemaObject:1.0", 
      "IDL:oracle/sysman/vbo/VboDBObject:1.0", 
      "IDL:oracle/sysman/vbo/VboObject:1.0", 
      "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"
   };

   @Override
public String[] _ids()
   {
      // Returns the static array itself rather than a copy, so every instance of this stub reports
      // the same five ids.
      return __ids;
   }

	@Override
public int compareDBProductVersionTo(String varString)
	{
		// The only ways out of this loop are the return inside the try or an exception other than
		// TRANSIENT.
		for (;;)
		{
			org.omg.CORBA.portable.OutputStream out = null;
			// The second argument true asks for a reply, which this call needs because its int
			// result arrives on the reply stream.
			out = super._request("compareDBProductVersionTo",true);
			// The argument is written as an IDL wide string, the same encoding the string getters
			// read back.
			out.write_wstring(varString);
			try
			{
				org.omg.CORBA.portable.InputStream in = null;
				in = super._invoke(out,null);
				// No user-exception holder is passed for this operation, so the reply is read
				// directly as a 32-bit IDL long.
				return in.read_long();
			}
			catch (org.omg.CORBA.TRANSIENT exTRANSIENT)
			{
				// A TRANSIENT raised while invoking or reading sends control back to the loop
				// head, which builds a brand new request; one raised by _request itself is outside
				// the try and propagates to the caller.
				continue;
			}
		}
	}
	@Override
public String getDescription() throws oracle.sysman.vbo.VboInsufficientInitException
	{
		for (;;)
		{
			org.omg.CORBA.portable.OutputStream out = null;
			out = super._request("getDescription",true);
			// Holds the repository id of a user exception; its value starts as null, and the
			// checks below treat any non-null value after _invoke as a user-exception reply rather
			// than a normal result.
			org.omg.CORBA.StringHolder id = new org.omg.CORBA.StringHolder();
			try
			{
				org.omg.CORBA.portable.InputStream in = null;
				in = super._invoke(out,id);
				// The reply is read as a normal result only when no id was set.
				if (id.value != null) {
					// VboInsufficientInitException is the only user exception this operation
					// accepts, and its body is read from the same reply stream. Any other id has
					// no helper here, so it becomes a MARSHAL error whose message is "Unexpected
					// User Exception: " followed by that id.
					if (id.value.equals(VboInsufficientInitExceptionHelper.id()))
						throw VboInsufficientInitExceptionHelper.read(in);
					else
						throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + id.value);
				}
				// Reached only on a normal reply, after the exception check has passed.
				return in.read_wstring();
			}
			catch (org.omg.CORBA.TRANSIENT exTRANSIENT)
			{
				continue;
			}
		}
	}
	@Override
public int getPrefAttrCount() throws oracle.sysman.vbo.VboInsufficientInitException
	{
		for (;;)
		{
			org.omg.CORBA.portable.OutputStream out = null;
			// Same request, holder and exception handling as getDescription; only the result type
			// differs.
			out = super._request("getPrefAttrCount",true);
			org.omg.CORBA.StringHolder id = new org.omg.CORBA.StringHolder();
			try
			{
				org.omg.CORBA.portable.InputStream in = null;
				in = super._invoke(out,id);
				if (id.value != null) {
					if (id.value.equals(VboInsufficientInitExceptionHelper.id()))
						throw VboInsufficientInitExceptionHelper.read(in);
					else
						throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + id.value);
				}
				// The count arrives as a 32-bit IDL long.
				return in.read_long();
			}
			catch (org.omg.CORBA.TRANSIENT exTRANSIENT)
			{
				continue;
			}
		}
	}
	@Override
public CtxwsPrefAttr[] getPrefAttrList() throws oracle.sysman.vbo.VboInsufficientInitException
	{
		for (;;)
		{
			org.omg.CORBA.portable.OutputStream out = null;
			// This method makes no call to getPrefAttrCount; the array is decoded from this reply
			// alone.
			out = super._request("getPrefAttrList",true);
			org.omg.CORBA.StringHolder id = new org.omg.CORBA.StringHolder();
			try
			{
				org.omg.CORBA.portable.InputStream in = null;
				in = super._invoke(out,id);
				if (id.value != null) {
					if (id.value.equals(VboInsufficientInitExceptionHelper.id()))
						throw VboInsufficientInitExceptionHelper.read(in);
					else
						throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + id.value);
				}
				// prefAttrSeqHelper decodes the whole sequence into a CtxwsPrefAttr array in one
				// step.
				return prefAttrSeqHelper.read(in);
			}
			catch (org.omg.CORBA.TRANSIENT exTRANSIENT)
			{
				continue;
			}
		}
	}
	@Override
public String getPrefCategory() throws oracle.sysman.vbo.VboInsufficientInitException
	{
		for (;;)
		{
			org.omg.CORBA.portable.OutputStream out = null;
			// Follows the same string-getter pattern as getDescription.
			out = super._request("getPrefCategory",true);
			org.omg.CORBA.StringHolder id = new org.omg.CORBA.StringHolder();
			try
			{
				org.omg.CORBA.portable.InputStream in = null;
				in = super._invoke(out,id);
				if (id.value != null) {
					if (id.value.equals(VboInsufficientInitExceptionHelper.id()))
						throw VboInsufficientInitExceptionHelper.read(in);
					else
						throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + id.value);
				}
				return in.read_wstring();
			}
			catch (org.omg.CORBA.TRANSIENT exTRANSIENT)
			{
				continue;
			}
		}
	}
	@Override
public String getTableName() throws oracle.sysman.vbo.VboInsufficientInitException
	{
		for (;;)
		{
			org.omg.CORBA.portable.OutputStream out = null;
			// Follows the same string-getter pattern as getDescription.
			out = super._request("getTableName",true);
			org.omg.CORBA.StringHolder id = new org.omg.CORBA.StringHolder();
			try
			{
				org.omg.CORBA.portable.InputStream in = null;
				in = super._invoke(out,id);
				if (id.value != null) {
					if (id.value.equals(VboInsufficientInitExceptionHelper.id()))
						throw VboInsufficientInitExceptionHelper.read(in);
					else
						throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + id.value);
				}
				return in.read_wstring();
			}
			catch (org.omg.CORBA.TRANSIENT exTRANSIENT)
			{
				continue;
			}
		}
	}
	@Override
public String getTableOwner() throws oracle.sysman.vbo.VboInsufficientInitException
	{
		for (;;)
		{
			org.omg.CORBA.portable.OutputStream out = null;
			// Follows the same string-getter pattern as getDescription.
			out = super._request("getTableOwner",true);
			org.omg.CORBA.StringHolder id = new org.omg.CORBA.StringHolder();
			try
			{
				org.omg.CORBA.portable.InputStream in = null;
				in = super._invoke(out,id);
				if (id.value != null) {
					if (id.value.equals(VboInsufficientInitExceptionHelper.id()))
						throw VboInsufficientInitExceptionHelper.read(in);
					else
						throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + id.value);
				}
				return in.read_wstring();
			}
			catch (org.omg.CORBA.TRANSIENT exTRANSIENT)
			{
				continue;
			}
		}
	}
	@Override
public String getTileName() throws oracle.sysman.vbo.VboInsufficientInitException
	{
		for (;;)
		{
			org.omg.CORBA.portable.OutputStream out = null;
			// Follows the same string-getter pattern as getDescription.
			out = super._request("getTileName",true);
			org.omg.CORBA.StringHolder id = new org.omg.CORBA.StringHolder();
			try
			{
				org.omg.CORBA.portable.InputStream in = null;
				in = super._invoke(out,id);
				if (id.value != null) {
					if (id.value.equals(VboInsufficientInitExceptionHelper.id()))
						throw VboInsufficientInitExceptionHelper.read(in);
					else
						throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + id.value);
				}
				return in.read_wstring();
			}
			catch (org.omg.CORBA.TRANSIENT exTRANSIENT)
			{
				continue;
			}
		}
	}
	@Override
public int getUserType()
	{
		for (;;)
		{
			org.omg.CORBA.portable.OutputStream out = null;
			// Like compareDBProductVersionTo, this passes null instead of a holder, so there is no
			// user-exception check.
			out = super._request("getUserType",true);
			try
			{
				org.omg.CORBA.portable.InputStream in = null;
				in = super._invoke(out,null);
				return in.read_long();
			}
			catch (org.omg.CORBA.TRANSIENT exTRANSIENT)
			{
				continue;
			}
		}
	}
	@Override
public boolean hasDBAPrivs()
	{
		for (;;)
		{
			org.omg.CORBA.portable.OutputStream out = null;
			out = super._request("hasDBAPrivs",true);
			try
			{
				org.omg.CORBA.portable.InputStream in = null;
				in = super._invoke(out,null);
				// The result is read as an IDL boolean.
				return in.read_boolean();
			}
			catch (org.omg.CORBA.TRANSIENT exTRANSIENT)
			{
				continue;
			}
		}
	}
	@Override
public boolean isAttrChanged(CtxwsPrefAttr varAttr) throws oracle.sysman.vbo.VboInsufficientInitException
	{
		for (;;)
		{
			org.omg.CORBA.portable.OutputStream out = null;
			out = super._request("isAttrChanged",true);
			// The attribute is marshalled by CtxwsPrefAttrHelper into this request; on a TRANSIENT
			// retry the loop writes it again into the new request.
			CtxwsPrefAttrHelper.write(out,varAttr);
			org.omg.CORBA.StringHolder id = new org.omg.CORBA.StringHolder();
			try
			{
				org.omg.CORBA.portable.InputStream in = null;
				in = super._invoke(out,id);
				if (id.value != null) {
					if (id.value.equals(VboInsufficientInitExceptionHelper.id()))
						throw VboInsufficientInitExceptionHelper.read(in);
					else
						throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + id.value);
				}
				return in.read_boolean();
			}
			catch (org.omg.CORBA.TRANSIENT exTRANSIENT)
			{
				continue;
			}
		}
	}
	@Override
public boolean isReplace() throws oracle.sysman.vbo.VboInsufficientInitException
	{
		for (;;)
		{
			org.omg.CORBA.portable.OutputStream out = null;
			// Takes no arguments; only the operation name is sent.
			out = super._request("isReplace",true);
			org.omg.CORBA.StringHolder id = new org.omg.CORBA.StringHolder();
			try
			{
				org.omg.CORBA.portable.InputStream in = null;
				in = super._invoke(out,id);
				if (id.value != null) {
					if (id.value.equals(VboInsufficientInitExceptionHelper.id()))
						throw VboInsufficientInitExceptionHelper.read(in);
					else
						throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + id.value);
				}
				// The flag read here is the one setReplace sends.
				return in.read_boolean();
			}
			catch (org.omg.CORBA.TRANSIENT exTRANSIENT)
			{
				continue;
			}
		}
	}
	@Override
public void removePrefAttr(CtxwsPrefAttr varAttr) throws oracle.sysman.vbo.VboInsufficientInitException
	{
		for (;;)
		{
			org.omg.CORBA.portable.OutputStream out = null;
			out = super._request("removePrefAttr",true);
			// The attribute is written with the same helper that isAttrChanged and setPrefAttr
			// use.
			CtxwsPrefAttrHelper.write(out,varAttr);
			org.omg.CORBA.StringHolder id = new org.omg.CORBA.StringHolder();
			try
			{
				org.omg.CORBA.portable.InputStream in = null;
				in = super._invoke(out,id);
				if (id.value != null) {
					if (id.value.equals(VboInsufficientInitExceptionHelper.id()))
						throw VboInsufficientInitExceptionHelper.read(in);
					else
						throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + id.value);
				}
				// Nothing is read from the reply. Waiting for _invoke before returning still lets
				// a user exception reported by the remote side surface here.
				return;
			}
			catch (org.omg.CORBA.TRANSIENT exTRANSIENT)
			{
				continue;
			}
		}
	}
	@Override
public void removePrefAttrList() throws oracle.sysman.vbo.VboInsufficientInitException
	{
		for (;;)
		{
			org.omg.CORBA.portable.OutputStream out = null;
			// Takes no arguments; the same void-return handling as removePrefAttr follows.
			out = super._request("removePrefAttrList",true);
			org.omg.CORBA.StringHolder id = new org.omg.CORBA.StringHolder();
			try
			{
				org.omg.CORBA.portable.InputStream in = null;
				in = super._invoke(out,id);
				if (id.value != null) {
					if (id.value.equals(VboInsufficientInitExceptionHelper.id()))
						throw VboInsufficientInitExceptionHelper.read(in);
					else
						throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + id.value);
				}
				return;
			}
			catch (org.omg.CORBA.TRANSIENT exTRANSIENT)
			{
				continue;
			}
		}
	}
	@Override
public void setDescription(String varString) throws oracle.sysman.vbo.VboInsufficientInitException
	{
		for (;;)
		{
			org.omg.CORBA.portable.OutputStream out = null;
			out = super._request("setDescription",true);
			// The new description travels as a wide string, matching what getDescription reads.
			out.write_wstring(varString);
			org.omg.CORBA.StringHolder id = new org.omg.CORBA.StringHolder();
			try
			{
				org.omg.CORBA.portable.InputStream in = null;
				in = super._invoke(out,id);
				if (id.value != null) {
					if (id.value.equals(VboInsufficientInitExceptionHelper.id()))
						throw VboInsufficientInitExceptionHelper.read(in);
					else
						throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + id.value);
				}
				// Void result: control returns once the reply carries no user-exception id.
				return;
			}
			catch (org.omg.CORBA.TRANSIENT exTRANSIENT)
			{
				continue;
			}
		}
	}
	@Override
public int setPrefAttr(CtxwsPrefAttr varAttr) throws oracle.sysman.vbo.VboInsufficientInitException
	{
		for (;;)
		{
			org.omg.CORBA.portable.OutputStream out = null;
			out = super._request("setPrefAttr",true);
			// The attribute is marshalled before the holder is created, as in isAttrChanged.
			CtxwsPrefAttrHelper.write(out,varAttr);
			org.omg.CORBA.StringHolder id = new org.omg.CORBA.StringHolder();
			try
			{
				org.omg.CORBA.portable.InputStream in = null;
				in = super._invoke(out,id);
				if (id.value != null) {
					if (id.value.equals(VboInsufficientInitExceptionHelper.id()))
						throw VboInsufficientInitExceptionHelper.read(in);
					else
						throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + id.value);
				}
				// The int reply is returned unchanged to the caller.
				return in.read_long();
			}
			catch (org.omg.CORBA.TRANSIENT exTRANSIENT)
			{
				continue;
			}
		}
	}
	@Override
public void setPrefCategory(String varString) throws oracle.sysman.vbo.VboInsufficientInitException
	{
		for (;;)
		{
			org.omg.CORBA.portable.OutputStream out = null;
			out = super._request("setPrefCategory",true);
			// The category is sent as a wide string, the form getPrefCategory reads back.
			out.write_wstring(varString);
			org.omg.CORBA.StringHolder id = new org.omg.CORBA.StringHolder();
			try
			{
				org.omg.CORBA.portable.InputStream in = null;
				in = super._invoke(out,id);
				if (id.value != null) {
					if (id.value.equals(VboInsufficientInitExceptionHelper.id()))
						throw VboInsufficientInitExceptionHelper.read(in);
					else
						throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + id.value);
				}
				return;
			}
			catch (org.omg.CORBA.TRANSIENT exTRANSIENT)
			{
				continue;
			}
		}
	}
	@Override
public void setReplace(boolean varBoolean) throws oracle.sysman.vbo.VboInsufficientInitException
	{
		for (;;)
		{
			org.omg.CORBA.portable.OutputStream out = null;
			out = super._request("setReplace",true);
			// The flag is written as an IDL boolean, the same type isReplace reads back.
			out.write_boolean(varBoolean);
			org.omg.CORBA.StringHolder id = new org.omg.CORBA.StringHolder();
			try
			{
				org.omg.CORBA.portable.InputStream in = null;
				in = super._invoke(out,id);
				if (id.value != null) {
					if (id.value.equals(VboInsufficientInitExceptionHelper.id()))
						throw VboInsufficientInitExceptionHelper.read(in);
					else
						throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + id.value);
				}
				return;
			}
			catch (org.omg.CORBA.TRANSIENT exTRANSIENT)
			{
				continue;
			}
		}
	}
	@Override
public void setTableName(String varString) throws oracle.sysman.vbo.VboInsufficientInitException
	{
		for (;;)
		{
			org.omg.CORBA.portable.OutputStream out = null;
			out = super._request("setTableName",true);
			// The table name is sent as a wide string, the form getTableName reads back.
			out.write_wstring(varString);
			org.omg.CORBA.StringHolder id = new org.omg.CORBA.StringHolder();
			try
			{
				org.omg.CORBA.portable.InputStream in = null;
				in = super._invoke(out,id);
				if (id.value != null) {
					if (id.value.equals(VboInsufficientInitExceptionHelper.id()))
						throw VboInsufficientInitExceptionHelper.read(in);
					else
						throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + id.value);
				}
				return;
			}
			catch (org.omg.CORBA.TRANSIENT exTRANSIENT)
			{
				continue;
			}
		}
	}
	@Override
public void setTableOwner(String varString) throws oracle.sysman.vbo.VboInsufficientInitException
	{
		for (;;)
		{
			org.omg.CORBA.portable.OutputStream out = null;
			out = super._request("setTableOwner",true);
			// The owner is sent as a wide string, the form getTableOwner reads back.
			out.write_wstring(varString);
			org.omg.CORBA.StringHolder id = new org.omg.CORBA.StringHolder();
			try
			{
				org.omg.CORBA.portable.InputStream in = null;
				in = super._invoke(out,id);
				if (id.value != null) {
					if (id.value.equals(VboInsufficientInitExceptionHelper.id()))
						throw VboInsufficientInitExceptionHelper.read(in);
					else
						throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + id.value);
				}
				return;
			}
			catch (org.omg.CORBA.TRANSIENT exTRANSIENT)
			{
				continue;
			}
		}
	}
	@Override
public void setTileName(String varString) throws oracle.sysman.vbo.VboInsufficientInitException
	{
		for (;;)
		{
			org.omg.CORBA.portable.OutputStream out = null;
			out = super._request("setTileName",true);
			// The tile name is sent as a wide string, the form getTileName reads back.
			out.write_wstring(varString);
			org.omg.CORBA.StringHolder id = new org.omg.CORBA.StringHolder();
			try
			{
				org.omg.CORBA.portable.InputStream in = null;
				in = super._invoke(out,id);
				if (id.value != null) {
					if (id.value.equals(VboInsufficientInitExceptionHelper.id()))
						throw VboInsufficientInitExceptionHelper.read(in);
					else
						throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + id.value);
				}
				// Void result: control returns once the reply carries no user-exception id.
				return;
			}
			catch (org.omg.CORBA.TRANSIENT exTRANSIENT)
			{
				continue;
			}
		}
	}
}
