/*
 * Mutable Streamable box for a String[] used as a CORBA out or inout argument; every operation
 * delegates to stringSeqHelper, and value is null until assigned or filled by _read.
 */
package oracle.sysman.vbo.vboq.VboqExplainPlanPackage;

public final class stringSeqHolder implements org.omg.CORBA.portable.Streamable
 {
    public String value[] = null;

    public stringSeqHolder()
    { }

    public stringSeqHolder(String initialValue[])
     {
        value = initialValue;
    }

    public void _read(org.omg.CORBA.portable.InputStream i)
     {
        value = stringSeqHelper.read(i);
    }

    public org.omg.CORBA.TypeCode _type()
     {
        return stringSeqHelper.type();
    }

    public void _write(org.omg.CORBA.portable.OutputStream o)
     {
        stringSeqHelper.write(o, value);
    }
}
