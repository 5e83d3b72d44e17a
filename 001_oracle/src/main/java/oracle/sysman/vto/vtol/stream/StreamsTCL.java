/*
 * A RunTCL task that keeps a three-entry credential array and turns it into three V1 task
 * parameters: the protected task parameters, the first two credential entries joined by a slash,
 * and the third entry unchanged.
 */
package oracle.sysman.vto.vtol.stream;

import oracle.sysman.emSDK.common.taskLibrary.host.RunTCL;
import oracle.sysman.emSDK.common.tasks.V1TranslatorHelper;

public class StreamsTCL extends RunTCL {

	private String[] m_cred;
	
	public StreamsTCL(String[] cred)
	{
		m_cred = cred;
	}
	
	  public String[] getV1TaskParameters()
	  {
		  
		  String[] tclParameters = new String[3];
		  
		  tclParameters[0] = V1TranslatorHelper.protectParameter(this.getParameters());
		  tclParameters[1] = new StringBuffer(String.valueOf(m_cred[0])).append("/").append(m_cred[1]).toString();
		  tclParameters[2] = m_cred[2];

		  return tclParameters;
	  }

}
