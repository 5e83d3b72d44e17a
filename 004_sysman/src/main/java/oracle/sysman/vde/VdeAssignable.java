package oracle.sysman.vde;

/**
 * This object is used internally to represent all the information
 * required to do an assignment operation for an occurrence.
 */

class VdeAssignable
{
	/**
	 * The fields start at -99 and empty strings until the constructor overwrites them; mesg is set
	 * later by insertLogEntries.
	 */
	int id           = -99;
	String name      = "";
	String owner     = "";
	String targetName = "";
	String targetType = "";
	String nodeName  = "";
	int execNum      = -99;
	String mesg      = "";

	VdeAssignable (int id, String name, String owner, String targetname, String targettype, String nodename, int execnum)
	{
		this.id = id;
		this.name = name;
		this.owner = owner;
		this.targetName  = targetname;
		this.targetType = targettype;
		this.nodeName = nodename;
		this.execNum = execnum;
	}
}
