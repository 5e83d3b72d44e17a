package oracle.sysman.vbo.vboy;

import java.io.IOException;
import java.io.ObjectInputStream;

import oracle.sysman.vbo.vboy.VboyUserPackage.AuthenticationType;
import oracle.sysman.vbo.vboy.VboyUserPackage.VboyUserQuota;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * This class defines a set of attributes that are specific to the Oracle User roles 
 */
public class VboyUserAttributes 
  extends VboyGranteeAttributes
  implements Cloneable
{
    /**
     * UID for Serializable
     */
    static final long serialVersionUID = -6010530003882201289L;
    
    /**
     * Constructor to initialize attributes to default values
     */
    public VboyUserAttributes()
    {
        // Defaults are set at once, so the three lists are never null after construction.
        setDefault();
    }


    /**
     * Method to create a clone of this object
     * @return a clone of element
     */
    public Object clone()
    {
        // super.clone gives a shallow copy, so the lists would still be shared until they are
        // replaced below.
        VboyUserAttributes newItem = (VboyUserAttributes) super.clone();     
        if (newItem != null) 
        {
            // The quota list is cloned and then emptied. This keeps the list object's own
            // settings, and the list is then refilled with new quota copies so neither object can
            // change the other's quotas.
            newItem.quotaList = (VboyUserQuotaList)quotaList.clone();
            newItem.quotaList.removeAllElements();
            int size = quotaList.size();
            for (int i=0; i<size; i++){
              VboyUserQuota qta = (VboyUserQuota)quotaList.elementAt(i);
              VboyUserQuota cloneQta = new VboyUserQuota();
              cloneQta.tablespace = qta.tablespace;
              cloneQta.size = qta.size;
              cloneQta.sizeUnit = qta.sizeUnit;
              newItem.quotaList.addElement(cloneQta);
            }
            
            // The proxy lists depend on their own clone methods for how deep the copy goes.
            newItem.proxyUsersList = (VboyProxyUsersItemList)proxyUsersList.clone();

            newItem.usersProxiedForList = (VboyProxyUsersItemList)usersProxiedForList.clone();

            return newItem;
        }
        else
        {
            // A null from super.clone is returned unchanged.
            return newItem;
        }
    }
    
    /**
     * Method to print the contents of an element
     */    
    public void print()
    {
       VxxtTRACE.out("\n\tdefaultTS = " + defaultTS);
       VxxtTRACE.out("\ttempTS = " + tempTS);
       VxxtTRACE.out("\tprofile = " + this.profile);
       VxxtTRACE.out("\tauthenticationType = " + this.authenticationType);
       // The password itself is never written to the trace
       VxxtTRACE.out("\tpassword = " + (this.password == null ? null : "********"));
       VxxtTRACE.out("\tbExpired = " + this.bExpired);
       VxxtTRACE.out("\tbLocked = " + bLocked);
       VxxtTRACE.out("\tnlsGlobalIdentifier = " + nlsGlobalIdentifier);
       VxxtTRACE.out("\tquotaList.size() = " + quotaList.size());
    }


    /** 
     * User's profile name
     */
    String profile;
    
    /**
     * User's authentication method
     */
    int authenticationType = AuthenticationType.PASSWORD.value();
    
    /**
     * User's password
     */
    String password;
    
    /**
     * User's password expired or not
     */
    boolean bExpired;
    
    /**
     * User's global identifier
     */
    String nlsGlobalIdentifier;
    
    /**
     * Name of user's default tablespace
     */
    String defaultTS;
    
    /**
     * Name of user's temp tablespace
     */
    String tempTS;
    
    /**
     * User's locked or not
     */
    boolean bLocked;
    
    /**
     * List of quotas
     */
    VboyUserQuotaList quotaList;
    
    /**
     * List of proxy users
     */
    VboyProxyUsersItemList proxyUsersList;
    
    /**
     * List of users proxied for
     */
    VboyProxyUsersItemList usersProxiedForList;

    /**
     * Method read an object
     * @param    is   ObjectInputStream to read
     */
    private void readObject(ObjectInputStream is)
                         throws ClassNotFoundException,
                                IOException
    {
        // Defaults are set before defaultReadObject, so any field the stream does not supply keeps
        // its default instead of being null.
        setDefault();
        is.defaultReadObject();
    }

    /**
     * Method to set default values for all attributes
     */
    private void setDefault()
    {
        // The profile starts as "DEFAULT", the authentication type as PASSWORD, and the strings as
        // empty.
        profile = "DEFAULT";
        authenticationType = AuthenticationType.PASSWORD.value();
        password = "";
        nlsGlobalIdentifier = "";
        defaultTS = "";
        tempTS = "";
        quotaList = new VboyUserQuotaList();
        proxyUsersList = new VboyProxyUsersItemList();
        usersProxiedForList = new VboyProxyUsersItemList();
    }
}
