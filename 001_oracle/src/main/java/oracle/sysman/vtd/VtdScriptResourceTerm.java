/*
 * One term of a resource expression: an operator shown before it, an optional function, and a
 * column label and id. getDescription turns these into display text, and the owning resource
 * concatenates the texts of its terms. Serialization writes none of these fields.
 */
package oracle.sysman.vtd;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

import oracle.sysman.vtd.guiUtil.VtdMsgStr;

public class VtdScriptResourceTerm implements Serializable
{
	public int m_version = 92000;
 
    static final long serialVersionUID = -8063866003350186367L;
	
	public static final int NONE = 0;
	 public static final int ADD = 1;
	 public static final int SUBTRACT = 2;
	 public static final int MULTIPLY = 3;
	 public static final int DIVIDE = 4;
	 public static final int PCT_DIVIDE = 5;
	 /**
	  * Function codes reuse the values 1 to 4 of the operator codes; they live in a separate
	  * field, so the two sets never clash.
	  */
	 public static final int DELTA = 1;
	 public static final int NORMALIZE = 2;
	 public static final int PCTOFTOTAL = 3;
	 public static final int RATE_DELTA = 4;
	 /**
	  * The default NONE gives no operator symbol and no function, so the label stands alone.
	  */
	 private int m_operator = NONE;
	 private int m_function = NONE;
	 private int m_columnId = -1;
	 private String m_label;
	 private String m_description;
	
	public String getColumn() {return m_label;}
	public int getColumnId() {return m_columnId;}
 /**
  * Rebuilds the text on each call: operator symbol, then the function name from the message
  * catalog, then the label, in parentheses when a function is set. Example: SUBTRACT, NONE, label
  * X gives " - X"; ADD with DELTA gives " + ", the DELTA message, then "(X)".
  */
 public String getDescription()
 {
	 	m_description = "";
	 	if (m_operator == ADD) m_description+= " + ";
	 	else if (m_operator == SUBTRACT) m_description+= " - ";
         else if (m_operator == MULTIPLY) m_description+= " * ";
         else if (m_operator == DIVIDE) m_description+= " / ";
         else if (m_operator == PCT_DIVIDE) m_description+= " / ( % ) ";
		 if (m_function == DELTA)
			 m_description +=  VtdMsgStr.getMessage("5300");
		 else if (m_function == NORMALIZE)
			 m_description += VtdMsgStr.getMessage("5301");
		 else if (m_function == PCTOFTOTAL)
			 m_description += VtdMsgStr.getMessage("5302");
		 else if (m_function == RATE_DELTA)
			 m_description += VtdMsgStr.getMessage("5304");
		 if (m_function > NONE)
			 m_description += "(" + m_label + ")";
		 else
			 m_description += m_label;
	 return m_description;
}
	public int getFunction()
{
		return m_function;

	}
	public int getOperator()
{
		return m_operator;

		
	}
	private void readObject(ObjectInputStream ois)
		throws ClassNotFoundException, IOException
	{
		Vtd.TRACE("VtdScriptResourceTerm.readObject");
		if (((VtdObjectInputStream) ois).isUseDefaultRead())
		{
		   ois.defaultReadObject();
		} else {			
		}
	}
	public void setColumn(String label)
{
		m_label = label;


	}
	public void setColumnId(int columnId) {m_columnId = columnId;}
	
	public void setFunction(int func)
{
	m_function = func;

	
}
	public void setOperator(int oper)
{
		m_operator = oper;

		
	}
	private void writeObject(ObjectOutputStream oos)
		throws IOException
	{
		Vtd.TRACE("VtdScriptResourceTerm.writeObject");
		
	}
}
