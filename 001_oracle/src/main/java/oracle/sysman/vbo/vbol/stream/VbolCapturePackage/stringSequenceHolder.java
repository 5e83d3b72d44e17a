/*
 * Wraps a String array as a Streamable for ORB calls such as out and inout arguments; _read swaps
 * in a newly read array and _write sends the current one, which must be non-null.
 */
package oracle.sysman.vbo.vbol.stream.VbolCapturePackage;

import org.omg.CORBA.TypeCode;

/**
* Holder class for the stringSequence alias
*/
public final class stringSequenceHolder implements org.omg.CORBA.portable.Streamable
{
    public String[] value = null;

    public stringSequenceHolder() { }

    public stringSequenceHolder(String[] initial)
    {
        value = initial;
    }

    public void _read(org.omg.CORBA.portable.InputStream in)
    {
        value = stringSequenceHelper.read(in);
    }

    public TypeCode _type()
    {
        return stringSequenceHelper.type();
    }

    public void _write(org.omg.CORBA.portable.OutputStream out)
    {
        stringSequenceHelper.write(out,value);
    }
}
