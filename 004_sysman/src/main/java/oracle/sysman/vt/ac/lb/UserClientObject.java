/*
 * Wraps a server-side LbacUserObject for client pages such as UserAuditPropertyPage, which read
 * and change one user's settings under a policy. Each constructor asks the factory for a server
 * object, either a new one or an existing one found by key, and stores it with setServerObj. Every
 * other method casts getServerObj() back to LbacUserObject and forwards its arguments and result
 * unchanged. A constructor must therefore succeed before any accessor is used, and a server object
 * of another type makes each accessor throw ClassCastException.
 */
package oracle.sysman.vt.ac.lb;

import oracle.sysman.emSDK.adminObj.client.ClientObject;
import oracle.sysman.emSDK.adminObj.server.Factory;
import oracle.sysman.emSDK.adminObj.server.InitFailureException;
import oracle.sysman.vd.ac.lb.LbacException;
import oracle.sysman.vd.ac.lb.LbacUserObject;
import oracle.sysman.vd.ac.lb.LbacUserObjectFactory;
import oracle.sysman.vxx.VxxClassNotFoundException;
import oracle.sysman.vxx.VxxIllegalAccessException;
import oracle.sysman.vxx.VxxInstantiationException;

/**
 * UserClientObject. A wrapper class for Server Side UserObject
 */
public class UserClientObject extends ClientObject
{
    /**
     * Requests a server object for creating a new user, keyed by the factory's connection, then
     * the policy, then an empty user part: connection c and policy P give the key c:P:.
     */
    public UserClientObject(LbacUserObjectFactory objfactory, String policy) throws LbacException
    {
        super(objfactory);
        try
        {
            setServerObj(((Factory)objfactory).getServerObjectForCreateLike(
                    "oracle.sysman.vd.ac.lb.LbacUserObject",objfactory.getConnection()+":"+policy+":"));
        }
        catch(VxxInstantiationException e)
        {
            // Each of the four factory failures is rethrown as an LbacException carrying only the
            // cause's toString() text, with 0 and null for the other two arguments, so callers
            // handle a single exception type.
            throw new LbacException(e.toString(), 0, null);
        }
        catch(VxxIllegalAccessException e)
        {
            throw new LbacException(e.toString(), 0, null);
        }
        catch(VxxClassNotFoundException e)
        {
            throw new LbacException(e.toString(), 0, null);
        }
        catch(InitFailureException e)
        {
            throw new LbacException(e.toString(), 0, null);
        }
    }
    /**
     * Looks up an existing server object by the key connStr:policy:user (c, P and U give c:P:U)
     * and passes edit through to the factory unchanged.
     */
    public UserClientObject(LbacUserObjectFactory objfactory, String connStr,String policy,String user,int edit) throws LbacException
    {
        super(objfactory);
        try
        {
            setServerObj(((Factory)objfactory).getExistingServerObject(
                    "oracle.sysman.vd.ac.lb.LbacUserObject",connStr+":"+policy+":"+user,edit));
        }
        catch(VxxInstantiationException e)
        {
            throw new LbacException(e.toString(), 0, null);
        }
        catch(VxxIllegalAccessException e)
        {
            throw new LbacException(e.toString(), 0, null);
        }
        catch(VxxClassNotFoundException e)
        {
            throw new LbacException(e.toString(), 0, null);
        }
        catch(InitFailureException e)
        {
            throw new LbacException(e.toString(), 0, null);
        }
    }
    
    /**
     * The short-to-long conversions and all the list getters are answered entirely by the server
     * object; this class has no fields of its own and keeps no copy.
     */
    public String convShortToLongComp(String comp)
    {
        return ((LbacUserObject)getServerObj()).convShortToLongComp(comp);
    }
    public String convShortToLongGroup(String comp)
    {
        return ((LbacUserObject)getServerObj()).convShortToLongGroup(comp);
    }
    public String convShortToLongLevel(String level)
    {
        return ((LbacUserObject)getServerObj()).convShortToLongLevel(level);
    }
    public String[] getAllCompartments()
    {
        return ((LbacUserObject)getServerObj()).getAllCompartments();
    }
    public String[] getAllGroups()
    {
        return ((LbacUserObject)getServerObj()).getAllGroups();
    }
    public String[] getAllLevels()
    {
        return ((LbacUserObject)getServerObj()).getAllLevels();
    }
    /**
     * UserAuditPropertyPage calls this with the keys apy, rem, set_ and prv and decodes the
     * returned code, treating null the same as an unchecked row.
     */
    public String getAuditOptions(String column)
    {
        return ((LbacUserObject)getServerObj()).getAuditOptions(column);
    }
    public String[] getCompartments()
    {
        return ((LbacUserObject)getServerObj()).getCompartments();
    }
    public boolean[] getCompartmentsDef()
    {
        return ((LbacUserObject)getServerObj()).getCompartmentsDef();
    }
    public boolean[] getCompartmentsRow()
    {
        return ((LbacUserObject)getServerObj()).getCompartmentsRow();
    }
    public boolean[] getCompartmentsWrite()
    {
        return ((LbacUserObject)getServerObj()).getCompartmentsWrite();
    }
    public String getDefReadLabel()
    {
        return ((LbacUserObject)getServerObj()).getDefReadLabel();
    }
    public String getDefRowLabel()
    {
        return ((LbacUserObject)getServerObj()).getDefRowLabel();
    }
    public String getDefWriteLabel()
    {
        return ((LbacUserObject)getServerObj()).getDefWriteLabel();
    }
    public String getGroupParent(String group)
    {
        return ((LbacUserObject)getServerObj()).getGroupParent(group);
    }
    public String[] getGroupParents()
    {
        return ((LbacUserObject)getServerObj()).getGroupParents();
    }
    public String[] getGroups()
    {
        return ((LbacUserObject)getServerObj()).getGroups();
    }
    public boolean[] getGroupsDef()
    {
        return ((LbacUserObject)getServerObj()).getGroupsDef();
    }
    public boolean[] getGroupsRow()
    {
        return ((LbacUserObject)getServerObj()).getGroupsRow();
    }
    public boolean[] getGroupsWrite()
    {
        return ((LbacUserObject)getServerObj()).getGroupsWrite();
    }
    public String[] getLevels()
    {
        return ((LbacUserObject)getServerObj()).getLevels();
    }
    public String[] getLongCompartments()
    {
        return ((LbacUserObject)getServerObj()).getLongCompartments();
    }
    public String[] getLongGroups()
    {
        return ((LbacUserObject)getServerObj()).getLongGroups();
    }
    public String[] getLongLevels()
    {
        return ((LbacUserObject)getServerObj()).getLongLevels();
    }
    public String getMaxReadLabel()
    {
        return ((LbacUserObject)getServerObj()).getMaxReadLabel();
    }
    public String getMaxWriteLabel()
    {
        return ((LbacUserObject)getServerObj()).getMaxWriteLabel();
    }
    public String getMinWriteLabel()
    {
        return ((LbacUserObject)getServerObj()).getMinWriteLabel();
    }
    public String getPolicyName()
    {
        return ((LbacUserObject)getServerObj()).getPolicyName();
    }
    public String getPrivileges()
    {
        return ((LbacUserObject)getServerObj()).getPrivileges();
    }
    public String getUserName()
    {
        return ((LbacUserObject)getServerObj()).getUserName();
    }
    public boolean isAuditEnabled()
    {
        return ((LbacUserObject)getServerObj()).isAuditEnabled();
    }
    /**
     * Receives the same four keys from UserAuditPropertyPage, each with a code such as S/- or -/-.
     */
    public void setAuditOptions(String column, String level)
    {
        ((LbacUserObject)getServerObj()).setAuditOptions(column,level);
    }
    /**
     * UserAuditPropertyPage passes true each time a displayed audit page is saved.
     */
    public void setAuditStatus(boolean status)
    {
        ((LbacUserObject)getServerObj()).setAuditStatus(status);
    }
    /**
     * Passes the names and the three flag arrays to the server object in the order given, with
     * read last; no array lengths are compared here.
     */
    public void setCompartments(String[] comps,boolean[] def,boolean[] write
            ,boolean[] read)
    {
        ((LbacUserObject)getServerObj()).setCompartments(comps,def,write,read);
    }
    /**
     * Uses the same argument order as setCompartments, applied to groups.
     */
    public void setGroups(String[] groups,boolean[] def,boolean[] write
            ,boolean[] read)
    {
        ((LbacUserObject)getServerObj()).setGroups(groups,def,write,read);
    }
    public void setLevels(String[] levels)
    {
        ((LbacUserObject)getServerObj()).setLevels(levels);
    }
    public void setPolicyName(String policy)
    {
        ((LbacUserObject)getServerObj()).setPolicyName(policy);
    }
    public void setPrivileges(String priv)
    {
        ((LbacUserObject)getServerObj()).setPrivileges(priv);
    }
    public void setUserName(String user)
    {
        ((LbacUserObject)getServerObj()).setUserName(user);
    }
}
