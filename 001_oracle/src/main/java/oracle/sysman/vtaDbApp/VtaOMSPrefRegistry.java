/*
 * Serves per-user preferences from two lazily filled hashtable caches: one for the product name
 * given to the constructor and one for a fixed global product name shared by every instance. Reads
 * look only at the caches, which are loaded once on first access from the user's named
 * preferences. Writes update the cache and then the user.
 */
package oracle.sysman.vtaDbApp;

import java.util.Hashtable;

import oracle.sysman.vdv.VdvPreference;
import oracle.sysman.vdv.VdvUser;

/**
 * Center preference registry.
 */
public class VtaOMSPrefRegistry extends VtaPrefRegistry
{
    private VdvUser    _user;
    /**
     * Kept as a one-element array because the user's preference calls take a String array of
     * product names.
     */
    private String[]   _productName = new String[1];
    private static     String[] _globalProductName;
    private Hashtable  _cachedProductPref;
    private Hashtable  _cachedGlobalPref;

    public VtaOMSPrefRegistry(String productName, VdvUser user)
    {
        _productName[0] = productName;	
        _user = user;
    }

  
    private Hashtable _getCachedGlobalPref()
    {
        if (_cachedGlobalPref == null)
        {
            _cachedGlobalPref = new Hashtable(31);
            // Preferences sharing a name overwrite each other, so the last one returned wins; a
            // null value would make Hashtable.put throw.
            VdvPreference[] prefs = _user.getAllNamedPreference(_getGlobalProductName()); 
            for (int i = 0; i < prefs.length; i++)
            {
                _cachedGlobalPref.put(prefs[i].name, prefs[i].value);    
            }
        }
        
        return _cachedGlobalPref;
    }

    private Hashtable _getCachedProductPref()
    {
        if (_cachedProductPref == null)
        {
            _cachedProductPref = new Hashtable(31);
            VdvPreference[] prefs = _user.getAllNamedPreference(_productName); 
            for (int i = 0; i < prefs.length; i++)
            {
                _cachedProductPref.put(prefs[i].name, prefs[i].value);    
            }        
        }
        
        return _cachedProductPref;
    }
    
    
    private static String[] _getGlobalProductName() 
    {
        if (_globalProductName == null)
        {
             _globalProductName = new String[1]; 
	         _globalProductName[0] = "GlobalApp"; 
        }
        
        return _globalProductName;
    }
    
    /**
     * Returns null when the key has no stored value.
     */
    public String getGlobalPreference(String key)
    {
        return (String) _getCachedGlobalPref().get(key);
    }

    public String getPreference(String key)
    {
        return (String) _getCachedProductPref().get(key);
    }

    public void setGlobalPreference(String key, String value)
    {
        // A null key or value makes Hashtable.put throw here, before the user is updated.
        _getCachedGlobalPref().put(key, value);
        _user.setNamedPreference(_getGlobalProductName(),  key, value);
    }
    
    public void setPreference(String key, String value)
    {
    	 _getCachedProductPref().put(key, value);
        _user.setNamedPreference(_productName,  key, value);
    }
}
