/*
 * Holds control file record-section tuples in a Vector and adds typed helpers to add, look up,
 * clear and deep-copy them; VbogControlfileImpl fills it from the database and reads it back by
 * index.
 */
package oracle.sysman.vbo.vbog;

import java.util.Vector;

import oracle.sysman.vbo.vbog.VbogControlfilePackage.VbogControlfileRecSecTuple;

public class VbogControlfileRecSecTupleList extends Vector implements Cloneable {
	
public 	VbogControlfileRecSecTupleList() {}

public void	addTuple(VbogControlfileRecSecTuple a_tuple) 
{
	addElement(a_tuple);
}

public Object	clone()
{
	// Each tuple is copied into a new object, so editing the clone's tuples leaves this list
	// unchanged; only type, size, total and used are copied, and description is not carried over.
	VbogControlfileRecSecTupleList __cloned = new VbogControlfileRecSecTupleList();
	for(int i = 0;i < size();i++) {
		VbogControlfileRecSecTuple v_tuple = new VbogControlfileRecSecTuple();
		VbogControlfileRecSecTuple v_tuple2 = tupleAtIndex(i);
		v_tuple.type = v_tuple2.type;
		v_tuple.size = v_tuple2.size;
		v_tuple.total = v_tuple2.total;
		v_tuple.used = v_tuple2.used;
		__cloned.addTuple(v_tuple);
	}
	return (Object) __cloned;
}

public static VbogControlfileRecSecTuple	createATuple() 
{
	VbogControlfileRecSecTuple v_tuple = new VbogControlfileRecSecTuple();
	// Fields start as empty strings rather than null, so a tuple can be read before the query
	// fills it.
	v_tuple.type = "";
	v_tuple.size = "";
	v_tuple.total = "";
	v_tuple.used = "";	
	return v_tuple;
}

public void	removeAllTuples() 
{
	removeAllElements();
}

public VbogControlfileRecSecTuple	tupleAtIndex(int index) {
	// An index at or beyond size returns null instead of throwing; a negative index still reaches
	// elementAt, which throws.
	if(index < size()) {
		return (VbogControlfileRecSecTuple) elementAt(index);
	}
	else {
		return null;
	}
}

}
