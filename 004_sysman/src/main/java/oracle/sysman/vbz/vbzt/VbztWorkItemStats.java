package oracle.sysman.vbz.vbzt;

/**
	A set of synchronization statistics for a given
	object type.
*/

public class VbztWorkItemStats
{

public int totalDropped    = 0;
public int totalAltered    = 0;
public int totalDropCreated= 0;
public int totalCreated    = 0;
public int totalAlterMoved = 0;
public int totalInPlan 	   = 0;

VbztWorkItemStats()
{
}

}
