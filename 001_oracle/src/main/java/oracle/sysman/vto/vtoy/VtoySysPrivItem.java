/*
 * Holds a serializable system-privilege entry, a name plus an admin flag, and converts it to and
 * from the backend VboySysPriv type.
 */
package oracle.sysman.vto.vtoy;

import java.io.Serializable;

import oracle.sysman.vbo.vboy.VboyGranteePackage.VboySysPriv;

public final class VtoySysPrivItem implements Serializable {
private String name;
private boolean isAdmin;
public VtoySysPrivItem()
{
}
public VtoySysPrivItem(String sysprivname, boolean isadmin)
{
        this.name=sysprivname;
        this.isAdmin=isadmin;
}
void fromVboySysPriv(VboySysPriv vboysp)
{
        // A null source clears the item to a null name and a false admin flag instead of throwing.
        if (vboysp==null)
        {
                this.name=null;
                this.isAdmin=false;
        }
        else
        {
                this.name=vboysp.name;
                this.isAdmin=vboysp.isAdmin;
        }
}
public String getName()
{
        return name;
}
VboySysPriv getVboySysPriv()
{
        // Builds a new VboySysPriv on each call, so changes to the result do not affect this item.
        return new VboySysPriv(this.name,this.isAdmin);
}
public boolean isAdmin()
{
        return this.isAdmin;
}
public void setAdmin(boolean adm)
{
        this.isAdmin=adm;
}
public void setName(String sysprivname)
{
        this.name=sysprivname;
}
}
