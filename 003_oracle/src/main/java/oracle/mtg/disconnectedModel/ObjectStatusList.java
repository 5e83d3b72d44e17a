package oracle.mtg.disconnectedModel;

import java.util.Enumeration;
import java.util.Hashtable;

/**
 * An Object status list to hold information about each object that is selected in a particular iteration.
 *
 */


public class ObjectStatusList{
    private Hashtable objStatusList = new Hashtable();

    public ObjectStatusList() {
    }

    /**
     * Adding the same object again replaces its status; null keys or statuses throw.
     */
    public void add(Object object, String status)
    {
        objStatusList.put(object,status);
    }

    public Enumeration getKeys()
    {
        return objStatusList.keys();
    }

    public Object getValue(Object key)
    {
        return objStatusList.get(key);
    }

}
