package oracle.sysman.vde;

public interface VdeEventOccurrenceServer extends com.inprise.vbroker.CORBA.Object, VdeEventOccurrenceServerOperations
{
}
