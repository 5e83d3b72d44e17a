/*
 * Enum-style type with two shared instances, for codes 0 and 1. from_int maps a code from the wire
 * back to one of those instances, so values that are read can be compared by identity with the
 * constants. value() returns the code, and toString renders it through an Any filled by
 * TemplateInstTypeHelper.
 */
package oracle.sysman.vbo.vbol.repmgr.VbolTemplateScriptPackage;

import java.io.Serializable;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;

public class TemplateInstType
    implements Serializable
{

    public static final int _ORACLE_SERVER = 0;
    public static final int _ORACLE_LITE = 1;

    private int __value;
    public static final TemplateInstType ORACLE_SERVER = new TemplateInstType(0);
    public static final TemplateInstType ORACLE_LITE = new TemplateInstType(1);

    protected TemplateInstType(int i)
    {
        __value = i;
    }

    public static TemplateInstType from_int(int i)
    {
        switch(i)
        {
        case 0:
            return ORACLE_SERVER;

        case 1:
            return ORACLE_LITE;
        }
        // Any code outside 0..1, for example 2, ends here as a CORBA BAD_PARAM.
        throw new BAD_PARAM((new StringBuilder()).append("Enum out of range: [0..1]: ").append(i).toString());
    }

    public String toString()
    {
        Any any = ORB.init().create_any();
        TemplateInstTypeHelper.insert(any, this);
        return any.toString();
    }

    public int value()
    {
        return __value;
    }

}
