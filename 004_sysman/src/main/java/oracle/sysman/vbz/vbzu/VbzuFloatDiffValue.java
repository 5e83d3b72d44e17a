package oracle.sysman.vbz.vbzu;

import java.io.Serializable;

/**
  This is a sub class of diff value designed for use with the 
  VbzuDiffStruct class.
  This particular diff value is for float values
 */
public class VbzuFloatDiffValue extends VbzuDiffValue implements Serializable
{
	private Float m_value;
	static final long serialVersionUID = 5988449709660943171L;


	public VbzuFloatDiffValue (float value )
	{
		m_value = new Float( value );
	}


	public boolean equals(Object obj)
	{
		if ( obj == null )
		{
			return false;
		}

		if (obj instanceof VbzuFloatDiffValue) {
			VbzuFloatDiffValue floatObj =  (VbzuFloatDiffValue)obj;
		   	// The primitive float comparison makes NaN unequal to itself, and 0.0 equal to -0.0.
		   	return this.floatValue() == floatObj.floatValue();
		} else {
		   	return false;
		}
	}

	public float floatValue()
	{
		// The value is auto-unboxed from the stored Float.
		return m_value;
	}

	public String toString()
	{
		return m_value.toString();
	}
}
