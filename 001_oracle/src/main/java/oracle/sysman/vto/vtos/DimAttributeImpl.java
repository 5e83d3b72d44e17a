package oracle.sysman.vto.vtos;

import java.util.Vector;

import oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosLevelAttributeName;

/**
  * Implementation of DynamicSMUIDimAttribute that keeps its own
  * name, display name, description, type and an ordered list of
  * level attributes.
  */

class DimAttributeImpl
       extends    DynamicSMUIDimAttribute
       implements Cloneable
{
    /**
     * Every string field starts as an empty string and the type starts at -1, meaning not set.
     */
    private String _name;
    private String _displayName;
    private String _description;
    private int    _type;
    /**
     * Created lazily on the first add; it stays null, counting as zero entries, until something is
     * added.
     */
    private Vector _levelAttributes;

    /**
      * Construct a DimAttributeImpl with blank values.
      * To be filled and updated by caller.
      */
    public DimAttributeImpl ()
    {
	    super ();
    	_name            = "";
    	_displayName     = "";
    	_description     = "";
    	_type            = -1;
    }

    /**
      * Get the index (reference) of the specified level attribute.
      */
    private int _getAttributeIndex (VbosLevelAttributeName levelAttribute)
    {
	// Returns -1 when there is no entry with both the same level name and the same attribute name.
	int ret = -1;
    	for (int i = 0; i < this.getAttributeCount (); i ++)
    	{
	    VbosLevelAttributeName lA = (VbosLevelAttributeName) _levelAttributes.elementAt (i);
	    if ((lA.levelName.equals (levelAttribute.levelName)) &&
	        (lA.levelAttributeName.equals (levelAttribute.levelAttributeName)))
	    {
	        ret = i;
	        break;
	    }
        }

        return ret;
    }

    /**
      * Add a specified level attribute within the receiving dimension attribute.
      * @param levelName           - the level name invoking the level attribute
      * @param levelAttributeName  - the level attribute name
      */
    public void addAttribute (String levelName, String levelAttributeName)
    {
	VbosLevelAttributeName levelAttribute = new VbosLevelAttributeName();
	levelAttribute.levelName = levelName;
	levelAttribute.levelAttributeName = levelAttributeName;
	this.addAttribute (levelAttribute);
    }

    /**
      * Add a specified level attribute within the receiving dimension attribute.
      * Nothing is added if an attribute of the same level is already present.
      * @param levelAttribute  - the level attribute specification   
      */
    public void addAttribute (VbosLevelAttributeName levelAttribute)
    {
        // At most one level attribute per level: a second one for the same level is ignored, even
        // if it has a different attribute name.
        int aCount = this.getAttributeCount ();
        for (int i = 0; i < aCount; i ++)
        {
            if (this.getAttribute (i).levelName.equals (levelAttribute.levelName))
                return;
        }

        // Adding at the current count appends, so the entries keep their insertion order.
        int index = this.getAttributeCount ();
    	
    	if (_levelAttributes == null)
            _levelAttributes = new Vector (1, 1);

        _levelAttributes.insertElementAt (levelAttribute, index);
    }

    /**
      * Get the specified level attribute.
      * @param index  - the index (reference) of the level attribute
      * @return       - the level attribute 
      */
    public VbosLevelAttributeName getAttribute (int index)
    {
        // Throws ArrayIndexOutOfBoundsException for a bad index, or NullPointerException if
        // nothing has been added yet.
        return (VbosLevelAttributeName) _levelAttributes.elementAt (index);
    }

    /**
      * Get total number of level attributes within this attribute
      * @return  - the level attribute count 
      */
    public int getAttributeCount ()
    {
        if (_levelAttributes == null)
            return 0;
        else
            return _levelAttributes.size ();
    }

    /**
      * Get the setting for the description string.
      * @return - the setting
      */
    public String getDescription()  { return _description;  }

    /**
      * Get the setting for the display name string.
      * @return - the setting
      */
    public String getDisplayName () { return _displayName; };

    /**
      * Get the setting for the name string.
      * @return - the setting
      */
    public String getName ()        { return _name;         }

    /**
      * Get the setting for the type value.
      * @return - the setting
      */
    public int    getType ()        { return _type;         }

    /**
      * Remove a specified level attribute within the receiving dimension attribute.
      * @param levelAttribute  - the level attribute specification
      */
    public void removeAttribute (VbosLevelAttributeName levelAttribute)
    {
        // Both the level name and the attribute name must match; if nothing matches, this does
        // nothing.
        int index = this._getAttributeIndex (levelAttribute);
        
        if (index == -1)
            return;

        _levelAttributes.removeElementAt (index);
    }

    /**
      * Set the setting for the description string.
      * @param  description - the setting
      */
    public void setDescription  (String description)  { _description  = description;  }

    /**
      * Set the setting for the display name string.
      * @param  displayName - the setting
      */
    public void setDisplayName  (String displayName)  { _displayName  = displayName;  };

    /**
      * Set the setting for the name string.
      * @param  name - the setting
      */
    public void setName         (String name)         { _name         = name;         }

    /**
      * Set the setting for the type value.
      * @param  type - the setting
      */
    public void setType         (int type)            { _type         = type;         }
}
