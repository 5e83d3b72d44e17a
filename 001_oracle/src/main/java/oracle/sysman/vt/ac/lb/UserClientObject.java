/*
 * Wraps a server-side LbacUserObject for one user, so GUI code can read and change its labels,
 * compartments, groups, levels, privileges and audit settings. A constructor obtains the server
 * object from the factory and stores it with setServerObj. Every other method casts getServerObj()
 * to LbacUserObject and forwards its arguments unchanged; the class keeps no state of its own.
 * Factory failures are rethrown as LbacException carrying the original exception's text.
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

// The class which is responsible for communication between the GUI and the 
// lower layer.

public class UserClientObject  extends ClientObject
{
		
 /**
  * Gets a server object from getServerObjectForCreateLike, keyed by the factory's connection and
  * the user name, each followed by a colon; for connection c and user u the key is c:u:.
  */
 public UserClientObject(LbacUserObjectFactory lbacFactory, String userName) throws LbacException
 {
	super(lbacFactory);               
    try
    {
        setServerObj(((Factory)lbacFactory).getServerObjectForCreateLike( 
                    "oracle.sysman.vd.ac.lb.LbacUserObject",
                    lbacFactory.getConnection() + ":" + userName + ":"));
    }
    catch( VxxInstantiationException e1)
    {
        // Each of the four factory exceptions is wrapped the same way, with its toString text, 0
        // and null, so callers only need to catch LbacException.
        throw new LbacException(e1.toString(), 0, null);
    }
    catch( VxxIllegalAccessException e1)
    {
        throw new LbacException(e1.toString(), 0, null);
    }
    catch( VxxClassNotFoundException e1)
    {
        throw new LbacException(e1.toString(), 0, null);
    }
    catch( InitFailureException e1)
    {
        throw new LbacException(e1.toString(), 0, null);
    }
 }
 
 /**
  * Looks up an existing server object keyed by connect:policyName:userName, with no trailing
  * colon, and passes operation through to the factory; for connect c, policy p and user u the key
  * is c:p:u.
  */
 public UserClientObject(LbacUserObjectFactory lbacFactory, 
 						String connect, String policyName, 
 						String userName, int operation
 						) throws LbacException
 {
	super(lbacFactory);     
	try
    {
      setServerObj(((Factory)lbacFactory).getExistingServerObject( 
                    "oracle.sysman.vd.ac.lb.LbacUserObject",
                    connect + ":" + policyName + ":" + userName,
                    operation ));
    }
    catch( VxxInstantiationException e1)
    {
        throw new LbacException(e1.toString(), 0, null);
    }
    catch( VxxIllegalAccessException e1)
    {
        throw new LbacException(e1.toString(), 0, null);
    }
    catch( VxxClassNotFoundException e1)
    {
        throw new LbacException(e1.toString(), 0, null);
    }
    catch( InitFailureException e1)
    {
        throw new LbacException(e1.toString(), 0, null);
    }
 } 

 // Method to get to the ajava layer and query details of remote class.
public String convShortToLongComp(String shortComp)     
{        
	// Returns whatever the server object gives for the short name; nothing is checked or cached
	// here.
	return ((LbacUserObject)getServerObj()).convShortToLongComp(shortComp);
}

//Method to get to the ajava layer and query details of rem. cls.
public String convShortToLongGroup(String shortGroup)     
{        
	return ((LbacUserObject)getServerObj()).convShortToLongGroup(shortGroup);
}

//Method to get to the ajava layer and query details of rem. cls.
public String convShortToLongLevel(String shortLevel)
{
	return ((LbacUserObject)getServerObj()).convShortToLongLevel(shortLevel);
}

/**
 * Each getter queries the server object on every call; nothing is stored in this class, so results
 * reflect the server object at the time of the call.
 */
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
 * UserAuditPropertyPage calls this with the keys apy, rem, set_ and prv.
 */
public String getAuditOptions( String optionType )
{
	return ((LbacUserObject)getServerObj()).getAuditOptions( optionType );
}

public String[] getCompartments()
{
	return ((LbacUserObject)getServerObj()).getCompartments();
}

/**
 * Together with getCompartments, the Def, Row and Write arrays returned here match the four
 * arguments setCompartments takes.
 */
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
	return ((LbacUserObject)getServerObj()).getGroupParent( group );
}

public String[] getGroupParents()
{
	return ((LbacUserObject)getServerObj()).getGroupParents();
}

public String[] getGroups()
{
	return ((LbacUserObject)getServerObj()).getGroups();
}

/**
 * Same pattern as the compartment arrays, paired with setGroups.
 */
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
 * UserAuditPropertyPage writes a code for each option key through this method, after enabling
 * auditing with setAuditStatus.
 */
public void setAuditOptions( String optionType, String options )
{
	((LbacUserObject)getServerObj()).setAuditOptions( optionType, options );
}

/**
 * UserAuditPropertyPage.updateObject calls this with true before writing the per-key options.
 */
public void setAuditStatus( boolean enable )
{
	((LbacUserObject)getServerObj()).setAuditStatus( enable );
}

/**
 * Forwards all four arrays as given; their lengths are not compared here.
 */
public void setCompartments( String[] comps, boolean[] compsDef, boolean[] compsRow, boolean[] compsWrite)
{
	((LbacUserObject)getServerObj()).setCompartments( comps, compsDef, compsRow, compsWrite);
}

public void setGroups( String[] groups, boolean[] groupsDef, boolean[] groupsRow, boolean[] groupsWrite)
{
	((LbacUserObject)getServerObj()).setGroups( groups, groupsDef, groupsRow, groupsWrite);
}

public void setLevels( String[] levels )
{
	((LbacUserObject)getServerObj()).setLevels( levels );
}

/**
 * Setters change only the server object; this class adds no validation or saving step of its own.
 */
public void setPolicyName( String policyName )
{
	((LbacUserObject)getServerObj()).setPolicyName( policyName );
}

public void setPrivileges( String privileges )
{
	((LbacUserObject)getServerObj()).setPrivileges( privileges );
}

public void setUserName( String userName )
{
	((LbacUserObject)getServerObj()).setUserName( userName );
}
 
}
