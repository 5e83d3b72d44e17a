/*
 * Carries a comment, an owner and a site list as public fields, all null after the no-arg
 * constructor; toString renders the value by inserting it into a CORBA Any through
 * IasTemplateInfoHelper and returning the Any's text.
 */
package oracle.sysman.vbo.vbol.repmgr.VbolIasTemplatePackage;

import org.omg.CORBA.Any;

public final class IasTemplateInfo implements java.io.Serializable
{
    public String comment = null;
    public String owner = null;
    public String[] siteList = null;

    public IasTemplateInfo ()
    {
    } // ctor

    public IasTemplateInfo (String _comment, String _owner, String[] _siteList)
    {
        comment = _comment;
        owner = _owner;
        siteList = _siteList;
    } // ctor

    public String toString()
    {
        Any any = org.omg.CORBA.ORB.init().create_any();
        oracle.sysman.vbo.vbol.repmgr.VbolIasTemplatePackage.IasTemplateInfoHelper.insert(any,this);
        return any.toString();
    }
} // class IasTemplateInfo
