/*
 * Holds one transformation as public fields: owner, name, source and target type names, a combined
 * name, an expression, an attribute number and an operation mode. The helper and list code read
 * and set these fields directly.
 */
package oracle.sysman.vbo.vbos;

public final class VbosQTransformation implements java.io.Serializable {
	public String name;
	public String owner;
	public String fromTypeName;
	public String toTypeName;
	public String combinedName;
	public String transExpression;
	public int	 attributeNumber;
	public OperationType mode;

	public VbosQTransformation() {
		super();
	}

	public VbosQTransformation(String name, String owner, String fromTypeName, String toTypeName, String combinedName, String transExpression, int attributeNumber, OperationType mode) {
		this.name	  = name;
		this.owner	  = owner;
		this.fromTypeName	= fromTypeName;
		this.toTypeName		= toTypeName;
		this.combinedName = combinedName;
		this.transExpression  = transExpression;
		this.attributeNumber	 = attributeNumber;
		this.mode			 = mode;
	}

	/**
	 * The text comes from packing this object into a CORBA Any, so mode must be non-null when this
	 * is called.
	 */
	public String toString() {
		org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
		VbosQTransformationHelper.insert(any, this);
		return any.toString();
	}
}
