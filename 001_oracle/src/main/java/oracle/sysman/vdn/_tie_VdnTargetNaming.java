/*
 * Implements getAgentService by forwarding the key, target and agent name to a
 * VdnTargetNamingOperations delegate fixed at construction and returning the object reference it
 * gives.
 */
package oracle.sysman.vdn;

public class
	_tie_VdnTargetNaming

	extends		oracle.sysman.vdn._VdnTargetNamingImplBase

{
	private oracle.sysman.vdn.VdnTargetNamingOperations _delegate;

	public _tie_VdnTargetNaming (oracle.sysman.vdn.VdnTargetNamingOperations delegate)
	{
		_delegate		=	delegate;
        }

	public	_tie_VdnTargetNaming (oracle.sysman.vdn.VdnTargetNamingOperations delegate, String name)
	{
		super (name);
		_delegate		=	delegate;
        }

        public	oracle.sysman.vdn.VdnTargetNamingOperations	_delegate ()
        {
        	return _delegate;
        }

	public org.omg.CORBA.Object
	getAgentService (oracle.sysman.vxx.VxxOEMKey oemKey, oracle.sysman.vdn.VdnTarget vdnTarget, java.lang.String agentName)
		throws
			oracle.sysman.vdn.VdnException,
			oracle.sysman.vdn.VdnTargetHasNoAgentException,
			oracle.sysman.vxx.VxxSecurityException
	{
		// Unlike the client proxy for this call, no retry happens here; a failure from the
		// delegate propagates at once.
		return _delegate.getAgentService (oemKey, vdnTarget, agentName);
	}	//	method :: getAgentService

}	//	class
