/*
 * Holds cluster column records in a Vector and adds a deep clone, lookups by ordinal and by name,
 * and a trace dump. Every element must be a VbosClusterPackage.VbosClusterColumn, because each
 * method casts elements to that type and throws ClassCastException otherwise.
 */
package oracle.sysman.vbo.vbos;

import java.util.Vector;

import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VbosCluColumnList extends Vector implements Cloneable {

	static final long serialVersionUID = 4498804970999723856L;

	public short columnOrdinal = 0;

	public VbosCluColumnList(){
		super();
	}

    public VbosCluColumnList(int initialCapacity){
		super(initialCapacity);
	}

	public VbosCluColumnList(int initialCapacity, int capacityIncrement){
		super(initialCapacity, capacityIncrement);
	}

	/**
	 * Copies each column into a new VbosClusterColumn rather than sharing it, so editing a column
	 * in the copy leaves this list unchanged; the copy keeps the same capacity and capacity
	 * increment.
	 */
	public Object clone () {
		VbosCluColumnList newList = new VbosCluColumnList(elementData.length, capacityIncrement);
		oracle.sysman.vbo.vbos.VbosClusterPackage.VbosClusterColumn column;

		for (int index = 0; index < elementCount; index++)
		{
			column = (oracle.sysman.vbo.vbos.VbosClusterPackage.VbosClusterColumn)elementData[index];
			newList.addElement(new oracle.sysman.vbo.vbos.VbosClusterPackage.VbosClusterColumn(column.name, column.datatype, column.length, column.precision, column.ordinal, column.lengthUnit));

		}

		return newList;
	}

	/**
	 * Scans in order and returns the first column whose ordinal matches, or null if none does.
	 */
	public oracle.sysman.vbo.vbos.VbosClusterPackage.VbosClusterColumn columnWithOrdinal(int theOrdinal)
	{
		for (int index = 0; index < size(); index++)
		{
			oracle.sysman.vbo.vbos.VbosClusterPackage.VbosClusterColumn column = (oracle.sysman.vbo.vbos.VbosClusterPackage.VbosClusterColumn)elementAt(index);

			if (column.ordinal == theOrdinal)
			{
				return column;
			}
		}

		return null;
	}

	/**
	 * Returns the index of the first column whose name matches exactly (case-sensitive
	 * String.equals), or -1.
	 */
	public int indexOfName(String name)
	{
		for (int index = 0; index < elementCount; index++)
		{
			if (((oracle.sysman.vbo.vbos.VbosClusterPackage.VbosClusterColumn)elementData[index]).name.equals(name))
			{
				return index;
			}
		}

		return -1;
	}

	/**
	 * Writes the element count, then each column's name, datatype and length, to the trace output.
	 */
	public void print()
	{
		oracle.sysman.vbo.vbos.VbosClusterPackage.VbosClusterColumn index;

		VxxtTRACE.out("elementCount = "+elementCount);

		for (int i = 0; i < elementCount; i++)
		{
			index = (oracle.sysman.vbo.vbos.VbosClusterPackage.VbosClusterColumn)elementData[i];
			VxxtTRACE.out("\tname: "+index.name +"\tdatatype: " + index.datatype+ "(" + index.length+")");
		}
	}
}
