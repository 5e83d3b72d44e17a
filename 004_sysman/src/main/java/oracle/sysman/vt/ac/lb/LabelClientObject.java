/*
 * Gives client code access to one set of label data (levels, compartments, groups, labels and a
 * policy name) held by a server object. The constructor asks the factory for an existing server
 * object of the labels-object type, keyed by the object and user names, and turns any of four
 * lookup failures into an LbacException. Every other method except isCreating casts the stored
 * server object to LbacLabelsObject and forwards the call, so the getters return whatever that
 * object holds and the setters hand their arguments on unchanged.
 */
package oracle.sysman.vt.ac.lb;

import oracle.sysman.emSDK.adminObj.client.ClientObject;
import oracle.sysman.emSDK.adminObj.server.InitFailureException;
import oracle.sysman.vd.ac.lb.LbacException;
import oracle.sysman.vd.ac.lb.LbacLabelsObject;
import oracle.sysman.vd.ac.lb.LbacLabelsObjectFactory;
import oracle.sysman.vxx.VxxClassNotFoundException;
import oracle.sysman.vxx.VxxIllegalAccessException;
import oracle.sysman.vxx.VxxInstantiationException;

public class LabelClientObject extends ClientObject
{
    /**
     * objectType is passed straight to the factory lookup; objectName and userName only form the
     * lookup key.
     */
    public LabelClientObject( LbacLabelsObjectFactory objectFactory, 
               String objectName, String userName, int objectType)
               throws LbacException
    {
        super(objectFactory);
        try
        {
           // The key joins the two names with a colon, so objectName "POL" and userName "USR1"
           // look up "POL:USR1".
           setServerObj(objectFactory.getExistingServerObject(
               "oracle.sysman.vd.ac.lb.LbacLabelsObject", 
               objectName + ":" + userName, objectType));
        }
        catch (VxxInstantiationException e)
        {
           // Each caught failure becomes an LbacException whose message is the original
           // exception's toString, with code 0 and null as the last argument; the four catch
           // blocks differ only in the type they catch.
           throw new LbacException(e.toString(), 0, null);
        }
        catch (VxxIllegalAccessException e)
        {
           throw new LbacException(e.toString(), 0, null);
        }
        catch (VxxClassNotFoundException e)
        {
           throw new LbacException(e.toString(), 0, null);
        }
        catch (InitFailureException e)
        {
           throw new LbacException(e.toString(), 0, null);
        }
    }

    public String[] getCompNames()
    {
        // Like every getter below, this casts the server object on each call, so a server object
        // of any other type raises ClassCastException here.
        return ((LbacLabelsObject) getServerObj()).getCompNames();
    }

    public int[] getCompTags()
    {
        return ((LbacLabelsObject) getServerObj()).getCompTags();
    }

    public String[] getGroupNames()
    {
        return ((LbacLabelsObject) getServerObj()).getGroupNames();
    }

    public String[] getGroupParents()
    {
        return ((LbacLabelsObject) 
                     getServerObj()).getGroupParents();
    }

    public int[] getGroupTags()
    {
        return ((LbacLabelsObject) getServerObj()).getGroupTags();
    }

    public String[] getLabelNames()
    {
        return ((LbacLabelsObject) getServerObj()).getLabelNames();
    }

    public int[] getLabelTags()
    {
        return ((LbacLabelsObject) getServerObj()).getLabelTags();
    }

    public String[] getLevelNames()
    {
        return ((LbacLabelsObject) getServerObj()).getLevelNames();
    }

    public int[]  getLevelTags()
    {
        return ((LbacLabelsObject) getServerObj()).getLevelTags();
    }

    public String[] getLongCompNames()
    {
        return ((LbacLabelsObject) 
                     getServerObj()).getLongCompNames();
    }

    public String[] getLongGroupNames()
    {
        return ((LbacLabelsObject) 
                     getServerObj()).getLongGroupNames();
    }

    public String[] getLongLevelNames()
    {
        return ((LbacLabelsObject) 
                     getServerObj()).getLongLevelNames();
    }

    public String getPolicyName() 
    {
        return ((LbacLabelsObject) getServerObj()).getPolicyName();
    }

    /**
     * Always false, since the constructor only attaches to a server object that already exists.
     */
    public boolean isCreating()
    {
        return false;
    }

    /**
     * The three arrays go to the server object as given; nothing here checks their lengths or
     * nulls, so any such rule belongs to the server object.
     */
    public void setComps(String[] shortNames, String[] longNames, 
                         int[] compNums)
    {
        ((LbacLabelsObject) getServerObj()).setComps(shortNames, longNames,
                                                     compNums);
    }

    /**
     * Group names, compartment numbers and parent names are passed on in the order given, with no
     * checks made here.
     */
    public void setGroups(String[] shortGroupNames, String[] longGroupNames,
                         int[] compNums, String[] parentNames)
    {
        ((LbacLabelsObject) getServerObj()).setGroups(shortGroupNames, 
                                                      longGroupNames,
                                                      compNums, parentNames);
    }

    public void setLabels(String[] labelNames, int[] labelTags)
    {
        ((LbacLabelsObject) getServerObj()).setLabels(labelNames, labelTags);
    }

    public void setLevels(String[] shortLevelNames, String[] longLevelNames,
                         int[] levelNums) 
    {
        ((LbacLabelsObject) getServerObj()).setLevels(shortLevelNames, 
                                                      longLevelNames,
                                                      levelNums);
    }

    /**
     * Forwards the new name at once; nothing is kept in this client object.
     */
    public void setPolicyName(String policyName)
    {                      
       ((LbacLabelsObject) getServerObj()).setPolicyName(policyName);
    }
        

}
