/*
 * Client-side proxy for VboSlrAttr that implements only the two welcome-flag operations itself and
 * inherits every other operation from _st_VboDBObject. Each call builds a request, invokes it, and
 * then decodes either the result or a VboInsufficientInitException.
 */
package oracle.sysman.vbo.slr;

import oracle.sysman.vbo.VboInsufficientInitExceptionHelper;
import oracle.sysman.vbo._st_VboDBObject;

import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.StringHolder;
import org.omg.CORBA.TRANSIENT;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public class _st_VboSlrAttr
	extends _st_VboDBObject
	implements VboSlrAttr
{
	private static String[] __ids =
	{
		"IDL:oracle/sysman/vbo/slr/VboSlrAttr:1.0",
		"IDL:oracle/sysman/vbo/VboDBObject:1.0",
		"IDL:oracle/sysman/vbo/VboObject:1.0",
		"IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0",
	};

	public _st_VboSlrAttr()
	{
	}

	public String[] _ids()
	{
		return __ids;
	}

	public boolean getShowWelcome() throws
		oracle.sysman.vbo.VboInsufficientInitException
	{
		// The loop exists only to retry after a TRANSIENT failure; each pass builds a fresh
		// request rather than reusing the previous stream.
		for ( ; ; )
		{
			final OutputStream __out = _request( "getShowWelcome", true );

			final StringHolder _id = new StringHolder();
			try
			{
				final InputStream __in = _invoke( __out, _id );
				// A null id means a normal reply, so the boolean result is read. Otherwise the id
				// names the user exception in the reply; only VboInsufficientInitException is
				// declared here, and any other id becomes a MARSHAL.
				if ( _id.value == null )
				{
					boolean __result = false;
					__result = __in.read_boolean();
					return __result;
				}
				else
				if ( _id.value.equals( VboInsufficientInitExceptionHelper.id() ) )
				{
					throw VboInsufficientInitExceptionHelper.read( __in );
				}
				else
				{
					throw new MARSHAL( "Unexpected User Exception: " + _id.value );
				}
			}
			catch ( final TRANSIENT _exception )
			{
				// transient failure: retry the request
			}
		}
	}

	public void setShowWelcome( final boolean showWelcome ) throws
		oracle.sysman.vbo.VboInsufficientInitException
	{
		for ( ; ; )
		{
			final OutputStream __out = _request( "setShowWelcome", true );

			// The argument is written after _request and before _invoke, matching the order in
			// which the server skeleton reads it.
			__out.write_boolean( showWelcome );

			final StringHolder _id = new StringHolder();
			try
			{
				final InputStream __in = _invoke( __out, _id );
				if ( _id.value == null )
				{
					return;
				}
				else
				if ( _id.value.equals( VboInsufficientInitExceptionHelper.id() ) )
				{
					throw VboInsufficientInitExceptionHelper.read( __in );
				}
				else
				{
					throw new MARSHAL( "Unexpected User Exception: " + _id.value );
				}
			}
			catch ( final TRANSIENT _exception )
			{
				// transient failure: retry the request
			}
		}
	}
}
