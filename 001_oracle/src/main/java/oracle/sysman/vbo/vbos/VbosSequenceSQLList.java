/*
 * Builds one shared set of named SQL templates for reading, creating, altering and dropping a
 * sequence and fetching its next value, with %s slots where the owner and sequence name go.
 */
package oracle.sysman.vbo.vbos;

import oracle.sysman.vdb.VdbSQLList;

public class VbosSequenceSQLList extends VdbSQLList
{
	static final long serialVersionUID = -2076773386331046958L;
	/**
	 * The only instance, since the constructor is private; it is built when the class loads.
	 */
	final static VbosSequenceSQLList sqlList = new VbosSequenceSQLList();

	/**
	 * Private constructor so that users cannot instantiate an SQLList object
	*/

	private VbosSequenceSQLList()
	{
		addSQLItem("Get1SequenceDetails","SELECT min_value, max_value, increment_by, last_number, cycle_flag, order_flag, cache_size FROM sys.dba_sequences WHERE sequence_owner = ('%s') and sequence_name = ('%s')");
	    // After the quoted owner and name, create leaves seven open slots and alter leaves six.
	    addSQLItem("SequenceCreate","CREATE SEQUENCE \"%s\".\"%s\"%s%s%s%s%s%s%s");
        addSQLItem("SequenceAlter","ALTER SEQUENCE \"%s\".\"%s\"%s%s%s%s%s%s");
        addSQLItem("SequenceDrop","DROP SEQUENCE \"%s\".\"%s\"");
	    addSQLItem("GetSequenceNextVal","SELECT \"%s\".\"%s\".nextval FROM dual");
	}
}
