/*
 * Carries a VbolCaptureParameter array as a Streamable for ORB calls such as out and inout
 * arguments; _read swaps in a newly read array and _write sends the current one, which must be
 * non-null.
 */
package oracle.sysman.vbo.vbol.stream.VbolCapturePackage;

import org.omg.CORBA.TypeCode;

/**
* Holder class for the parameterSeq alias
*/
public final class parameterSeqHolder implements org.omg.CORBA.portable.Streamable
{
    public VbolCaptureParameter[] value = null;

    public parameterSeqHolder() { }

    public parameterSeqHolder(VbolCaptureParameter[] initial)
    {
        value = initial;
    }

    public void _read(org.omg.CORBA.portable.InputStream in)
    {
        value = parameterSeqHelper.read(in);
    }

    public TypeCode _type()
    {
        return parameterSeqHelper.type();
    }

    public void _write(org.omg.CORBA.portable.OutputStream out)
    {
        parameterSeqHelper.write(out,value);
    }
}
