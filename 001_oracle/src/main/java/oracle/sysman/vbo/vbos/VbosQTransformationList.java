/*
 * Keeps VbosQTransformation objects in a Vector and looks them up by owner and name, by the
 * combined owner.name string, or by source type. createATransformation builds entries from a
 * string array. clone copies each entry into a new object. removeElement deletes an entry by name
 * and owner and reports its attribute number.
 */
package oracle.sysman.vbo.vbos;

public class VbosQTransformationList extends java.util.Vector implements java.lang.Cloneable
{
	public void addTransformation(VbosQTransformation aTransformation)
	{
		addElement (aTransformation);
	}

	// The base clone adds the same references
	public Object clone() {
		// Each entry gets a new VbosQTransformation with the same field values, so changing a
		// copy's fields leaves this list untouched; the strings themselves are shared.
		Object o = (Object) new VbosQTransformationList();

		// Copy each member in the list
		for (int i = 0; i < size(); i++) {

			VbosQTransformation a;

			a = new VbosQTransformation();
			// copy the transformation information
			a.name   = (this.transformAtIndex(i)).name;
			a.owner  = (this.transformAtIndex(i)).owner;
			a.fromTypeName	 = (this.transformAtIndex(i)).fromTypeName;
			a.toTypeName	 = (this.transformAtIndex(i)).toTypeName;
			a.combinedName   = (this.transformAtIndex(i)).combinedName;
			a.transExpression   = (this.transformAtIndex(i)).transExpression;
			a.attributeNumber	 = (this.transformAtIndex(i)).attributeNumber;
			a.mode   = (this.transformAtIndex(i)).mode;
			// add the copied transformation
			((VbosQTransformationList) o).addElement (a);
		}
		return o;
	}

	/**
	 * Expects at least six elements, in the order owner, name, from type, to type, expression,
	 * attribute number. For example, {"HR", "XF", ...} gives combinedName "HR.XF". A non-numeric
	 * sixth element makes Integer.parseInt throw NumberFormatException.
	 */
	public static VbosQTransformation createATransformation (String[] transformation) {
		VbosQTransformation trans = new VbosQTransformation();
		trans.owner = transformation[0];
		trans.name = transformation[1];
		trans.fromTypeName = transformation[2];
		trans.toTypeName = transformation[3];
		trans.combinedName = trans.owner + "." + trans.name ;
		trans.transExpression = transformation[4];
		trans.attributeNumber = Integer.parseInt(transformation[5]);
		trans.mode = oracle.sysman.vbo.vbos.OperationType.NONE;
		return trans;
	}

	/**
	 * Returns the index of the first entry whose name and owner both match, or -1 when none does.
	 */
	public short findTransformIndex(String name_a, String owner_a) {
		short i;
		short index = -1;

		for (i = 0; i < this.size(); i++) {
			if ((this.transformAtIndex(i).name.equals(name_a)) && (this.transformAtIndex(i).owner.equals(owner_a)) ) {
				index = i;
				break;
			}
		}
		return index;
	}

	public VbosQTransformation getTransformWithName(String name) {
		short i;

		for (i = 0; i < this.size(); i++) {
			VbosQTransformation t = (VbosQTransformation) this.elementAt(i);
			if (t.combinedName.equals(name)) {
				return t;
			}
		}

		return null;
	}

	public String[] getTransformationNames()
	{
		java.util.Vector v = new java.util.Vector();
		String  old = new String("");
		short i;
		String[] aString;

		for(i=0; i < this.size(); i++){
			VbosQTransformation t = (VbosQTransformation) this.elementAt(i);
			// Skips null names and only collapses runs of equal neighbours: combined names A, A,
			// B, A yield A, B, A.
			if((t.combinedName != null) && (!t.combinedName.equals(old)))
			{
				v.addElement(t.combinedName);
				old = t.combinedName;
			}
		}

		aString = new String[v.size()];

		for(i=0; i < v.size(); i++)
			aString[i] = (String) v.elementAt(i);

		return aString;
	}

	/**
	 * A first pass counts matches to size the array exactly, and a second fills it in list order;
	 * duplicates are kept, so source types X, Y, X for "X" give two names.
	 */
	public String[] getTransformationNames(String fromType)
	{
		int size_v = 0;
		int pos = 0;
		short i;
		String[] aString;

		// get size of list
		for (i = 0; i < this.size(); i++) {
			VbosQTransformation t = (VbosQTransformation) this.elementAt(i);
			if (t.fromTypeName.equals(fromType)) {
				size_v++;
			}
		}

		aString = new String[size_v];
		// populate List
		for (i = 0; i < this.size(); i++) {
			VbosQTransformation t = (VbosQTransformation) this.elementAt(i);
			if (t.fromTypeName.equals(fromType)) {
				aString[pos] = t.combinedName;
				pos++;
			}
		}

		return aString;
	}
	public void removeAllTransformations()
	{
		this.removeAllElements();
	}

	/**
	 * Takes name before owner, as findTransformIndex does. Returns the removed entry's
	 * attributeNumber, or -1 when nothing matched.
	 */
	public int removeElement(String name, String owner)
	{
		short index;
		int attrNum;
		index = findTransformIndex(name,owner);
		attrNum = -1;
		if(index != -1) {
			attrNum = (this.transformAtIndex(index)).attributeNumber;
			removeElementAt(index);
		}
	 return attrNum;
	}

	public VbosQTransformation transformAtIndex(int i) {
		return (VbosQTransformation) elementAt(i);
	}

}
