/*
 * Holds the init-parameter lists as a serializable attributes object and gives it a clone whose
 * list entries are new VboiParameter objects, so editing a copy's entries leaves the original's
 * untouched. clone() and readObject() share one rule: m_allXDBParameterList must be non-null
 * because clone() calls size() on it, and readObject() restores that after deserialization.
 */
package oracle.sysman.vbo.vboi;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.Vector;

import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.vboi.VboiInitParametersPackage.VboiParameter;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VboiInitParametersAttributes extends VboAttributesObject implements Cloneable
{

    /**
     * Fixed so serialized instances still match this class after a recompile; changing it makes
     * existing serialized data unreadable.
     */
    static final long serialVersionUID = -1210464866071953198L;

    VboiInitParametersList allParameterList = new VboiInitParametersList();

    VboiInitParametersList tempallParameterList = new VboiInitParametersList();

    /**
     * The argument 33 is repeated in clone(), so both places build this list the same way.
     */
    VboiInitParametersList allSPParameterList = new VboiInitParametersList(
            33);
    
    VboiInitParametersList m_allXDBParameterList = new VboiInitParametersList();

    public Object clone()
    {
        VboiParameter parameter;
        VboiParameter newParameter;

        VboiInitParametersAttributes clonedVboiInitParametersAttr = null;
        try
        {
            // super.clone() gives a field-by-field copy, so until the lists are replaced below,
            // the clone shares every list object with this one.
            clonedVboiInitParametersAttr = (VboiInitParametersAttributes) super
                    .clone();
        }
        catch (CloneNotSupportedException cnse)
        {
            VxxtTRACE.out("CloneNotSupportedException");
            // Cloning failure gives null rather than an exception, so callers must check for it.
            return null;
        }
        if (clonedVboiInitParametersAttr == null)
            return clonedVboiInitParametersAttr;

        // Only these three lists are rebuilt; tempallParameterList keeps whatever super.clone()
        // left in it.
        clonedVboiInitParametersAttr.allParameterList = new VboiInitParametersList();

        // Lists are read through the Vector API. Each entry is copied into a new VboiParameter,
        // but its field values are copied as they are, so object fields stay shared. Only these
        // seven fields carry over, so a field added to VboiParameter has to be copied in all three
        // loops.
        for (int i = 0; i < ((Vector) allParameterList).size(); i++)
        {
            parameter = (VboiParameter) ((Vector) allParameterList)
                    .elementAt(i);
            newParameter = new VboiParameter();
            newParameter.name = parameter.name;
            newParameter.sid = parameter.sid;
            newParameter.type = parameter.type;
            newParameter.value = parameter.value;
            newParameter.isDefault = parameter.isDefault;
            newParameter.isQuoted = parameter.isQuoted;
            newParameter.isDynamic = parameter.isDynamic;
            ((Vector)clonedVboiInitParametersAttr.allParameterList).addElement(newParameter);
        }

        clonedVboiInitParametersAttr.allSPParameterList = new VboiInitParametersList(
                33);
        for (int i = 0; i < ((Vector) allSPParameterList).size(); i++)
        {
            parameter = (VboiParameter) ((Vector) allSPParameterList)
                    .elementAt(i);
            newParameter = new VboiParameter();
            newParameter.name = parameter.name;
            newParameter.sid = parameter.sid;
            newParameter.type = parameter.type;
            newParameter.value = parameter.value;
            newParameter.isDefault = parameter.isDefault;
            newParameter.isQuoted = parameter.isQuoted;
            newParameter.isDynamic = parameter.isDynamic;
            ((Vector)clonedVboiInitParametersAttr.allSPParameterList).addElement(newParameter);
        }
        
        clonedVboiInitParametersAttr.m_allXDBParameterList = new VboiInitParametersList();
        for (int i = 0; i < ((Vector)m_allXDBParameterList).size(); i++)
        {
            parameter = (VboiParameter) ((Vector) m_allXDBParameterList).elementAt(i);
            newParameter = new VboiParameter();
            newParameter.name = parameter.name;
            newParameter.sid = parameter.sid;
            newParameter.type = parameter.type;
            newParameter.value = parameter.value;
            newParameter.isDefault = parameter.isDefault;
            newParameter.isQuoted = parameter.isQuoted;
            newParameter.isDynamic = parameter.isDynamic;
            ((Vector)clonedVboiInitParametersAttr.m_allXDBParameterList).addElement(newParameter);
        }
        
        return clonedVboiInitParametersAttr;
    }

	private void readObject(ObjectInputStream in)
	throws ClassNotFoundException, IOException {

		in.defaultReadObject();
		// Field initializers do not run during deserialization, so a stream without this field
		// leaves it null; resetting it to an empty list keeps clone() from failing on size().
		if(m_allXDBParameterList == null)
			m_allXDBParameterList = new VboiInitParametersList();		
	}
    	
}
