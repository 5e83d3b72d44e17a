/*
 * Wraps one mutable VbosObjectNotFound reference as a Streamable. Its _type, _read and _write each
 * delegate to VbosObjectNotFoundHelper, so the holder's wire form is exactly the helper's.
 */
package oracle.sysman.vbo.vbos.VbosQueueAdminPackage;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class VbosObjectNotFoundHolder
    implements Streamable
{
    public VbosObjectNotFound value;

    /**
      * Creates an empty <code>VbosObjectNotFoundHolder</code>.
      */
    public VbosObjectNotFoundHolder()
	{
	}

    public VbosObjectNotFoundHolder(VbosObjectNotFound value)
	{
	    this.value = value;
	}

    public TypeCode _type()
    {
        return VbosObjectNotFoundHelper.type();
    }

    public void _read(InputStream in)
    {
	    // The helper reads only a repository id string and throws MARSHAL when that id does not
	    // match.
	    value = VbosObjectNotFoundHelper.read(in);
    }

    public void _write(OutputStream out)
    {
	    VbosObjectNotFoundHelper.write(out,value);
    }
}
