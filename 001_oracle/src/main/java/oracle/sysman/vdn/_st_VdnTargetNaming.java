/*
 * Sends getAgentService as a remote request and turns the reply into either an object reference or
 * one of the three declared exceptions.
 */
package oracle.sysman.vdn;

import com.inprise.vbroker.CORBA.portable.ObjectImpl;

public class
	_st_VdnTargetNaming

	extends		ObjectImpl

	implements	oracle.sysman.vdn.VdnTargetNaming

{
	protected

	oracle.sysman.vdn.VdnTargetNaming _wrapper	=	null;


	/**
	 * Single repository id returned by _ids(), naming the one interface this proxy answers for.
	 */
	private static

	java.lang.String

	__ids[]		=	{ "IDL:oracle/sysman/vdn/VdnTargetNaming:1.0" };

	public

	java.lang.String[] _ids ()
	{

		return __ids;

	}



	public

	oracle.sysman.vdn.VdnTargetNaming _this ()
	{
        	return this;
	}













	public org.omg.CORBA.Object
	getAgentService (oracle.sysman.vxx.VxxOEMKey oemKey, oracle.sysman.vdn.VdnTarget vdnTarget, java.lang.String agentName)

		throws

			oracle.sysman.vdn.VdnException,
			oracle.sysman.vdn.VdnTargetHasNoAgentException
			,
			oracle.sysman.vxx.VxxSecurityException

	{

		// retry the request for as long as the transport reports a transient failure
		while (true)
		{
			// The request and every argument are rebuilt on each pass, so a retry after TRANSIENT
			// sends the whole call again from scratch.
			org.omg.CORBA.portable.OutputStream
			_output			=	_request ("getAgentService", true);

			// Arguments go in this fixed order, with agentName as a wide string, and the reply
			// side must read them in the same order.
			oracle.sysman.vxx.VxxOEMKeyHelper.write (	_output, oemKey);
			oracle.sysman.vdn.VdnTargetHelper.write (		_output, vdnTarget);
			_output.write_wstring (	agentName);

			org.omg.CORBA.StringHolder
			_id			=	new org.omg.CORBA.StringHolder ();

			try
			{
				org.omg.CORBA.portable.InputStream
				_input			=	_invoke (_output, _id);

				// A null id means no user exception came back, so the reply body holds the result.
				if (_id.value == null)
				{
					return	_input.read_Object ();
				}

				else
				if	(_id.value.equals (oracle.sysman.vdn.VdnExceptionHelper.id ()))
				{
					throw	oracle.sysman.vdn.VdnExceptionHelper.read (_input);
				}

				else
				if	(_id.value.equals (oracle.sysman.vdn.VdnTargetHasNoAgentExceptionHelper.id ()))
				{
					throw	oracle.sysman.vdn.VdnTargetHasNoAgentExceptionHelper.read (_input);
				}

				else
				if	(_id.value.equals (oracle.sysman.vxx.VxxSecurityExceptionHelper.id ()))
				{
					throw	oracle.sysman.vxx.VxxSecurityExceptionHelper.read (_input);
				}

				// An id matching none of the three known exceptions becomes a MARSHAL error.
				throw	new org.omg.CORBA.MARSHAL ("Unexpected User Exception: " + _id.value);
			}

			catch	(org.omg.CORBA.TRANSIENT _tr)
			{
			}
		}

	}	//	method :: getAgentService








}	//	class
