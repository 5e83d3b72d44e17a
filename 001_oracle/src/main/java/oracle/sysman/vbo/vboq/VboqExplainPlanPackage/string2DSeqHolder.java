/*
 * Wraps a String[][] in a mutable Streamable so it can travel as a CORBA out or inout argument;
 * _read, _write and _type all delegate to string2DSeqHelper, and value stays null until it is
 * assigned or read.
 */
package oracle.sysman.vbo.vboq.VboqExplainPlanPackage;

public final class string2DSeqHolder implements org.omg.CORBA.portable.Streamable
 {
    public String value[][] = null;

    public string2DSeqHolder()
    { }

    public string2DSeqHolder(String initialValue[][])
     {
        value = initialValue;
    }

    public void _read(org.omg.CORBA.portable.InputStream i)
     {
        value = string2DSeqHelper.read(i);
    }

    public org.omg.CORBA.TypeCode _type()
     {
        return string2DSeqHelper.type();
    }

    public void _write(org.omg.CORBA.portable.OutputStream o)
     {
        string2DSeqHelper.write(o, value);
    }
}
