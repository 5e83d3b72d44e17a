/*
 * Job task whose parameters are a report-generation request URL plus a Tcl script that fetches
 * that URL over HTTP. It holds a report name and a generation URL, and persists them after the
 * base class state through Externalizable. updateParent turns the two fields into the parameter
 * string and attaches the script.
 */
package oracle.sysman.vt.reporting.tasks;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import oracle.sysman.emSDK.common.tasks.V1TaskTranslator;
import oracle.sysman.vto.VtoBaseJobTask;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class TriggerReportTask extends VtoBaseJobTask implements
        V1TaskTranslator
{

    private String m_reportName;
    private String m_generationURL;
    /**
     * The Tcl script text, built on the first updateParent call and reused after that.
     */
    private String m_httpGetScript = null;
    public TriggerReportTask()
    {
        super("general", "triggerReport");
    }


    /**
     * @return generation url
     */
    public final String getGenerationURL()
    {
        return m_generationURL;
    }
    
    /**
     * @return reportName
     */
    public final String getReportName()
    {
        return m_reportName;
    }
    
    
    /**
     * @see java.io.Externalizable#readExternal(java.io.ObjectInput)
     */
    public void readExternal(ObjectInput input) throws IOException,
            ClassNotFoundException
    {
    	// Reads the fields in the same order writeExternal writes them, after the base class
    	// state.
    	super.readExternal(input);
        setReportName((String) input.readObject());
        setGenerationURL((String) input.readObject());        
    }

    /**
     * @param genURL generation url
     */
    public final void setGenerationURL(String genURL)
    {
        // The argument is trimmed, so passing null throws NullPointerException.
        m_generationURL = genURL.trim();
    }
    /**
     * @param reportName the reportname to set 
     */
    public final void setReportName(String reportName)
    {
        m_reportName = reportName.trim();
    }

    
	public void updateParent()
	{
		// For a generation URL G and the report name My Report, the result is
		// G?reportName=My+Report&triggeringMode=fromJob; only the name is URL-encoded.
		StringBuffer reqURLNew =  new StringBuffer(String.valueOf(m_generationURL)).append("?reportName=").append(encodeQueryValue(String.valueOf(m_reportName))).append("&triggeringMode=fromJob");
		if(m_httpGetScript == null)
		{
			// The script takes the URL from its first argument, trims it, prints it and fetches it
			// with the http package.
			StringBuffer tclScript = new StringBuffer();
			tclScript.append("set url [lindex $argv 0]\n");
			tclScript.append("set url [string trim $url]\n");
			tclScript.append("puts $url\n");
	        tclScript.append("package require http\n");
			tclScript.append("::http::geturl $url\n");
			m_httpGetScript = tclScript.toString();
		}
		setParameters(reqURLNew.toString());
		setTCLScript(m_httpGetScript);

		VxxtTRACE.out(new StringBuffer("param to be set is: \n").append(reqURLNew.toString()).toString());
		VxxtTRACE.out(new StringBuffer("script to be set is: \n").append(m_httpGetScript).toString());
	}	

    public Object validate()
    {
        return null;
    }

    /**
     * UTF-8 support is required of every Java platform, so the wrapping RuntimeException is not
     * expected to occur.
     */
    private static String encodeQueryValue(String value)
    {
        try
        {
            return URLEncoder.encode(value, "UTF-8");
        }
        catch (UnsupportedEncodingException e)
        {
            throw new RuntimeException(e);
        }
    }


    /**
     * @see java.io.Externalizable#writeExternal(java.io.ObjectOutput)
     */
    public void writeExternal(ObjectOutput output) throws IOException
    {
    	super.writeExternal(output);
        output.writeObject (getReportName());
        output.writeObject (getGenerationURL());
    }
}
