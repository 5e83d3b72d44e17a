package oracle.sysman.vd.reporting;

import oracle.sysman.vxx.VxxNameValuePair;

/**
 * This class helps generating the correct URL to access the
 * Reporting web parts using HTTP.
 */
public class VdReportingHelper
{

    /**
     * Builds a query string: "" for null or empty input, otherwise "?" followed by name=value
     * pairs joined by "&". For example {(a,1),(b,2)} gives "?a=1&b=2". Names and values are
     * appended as they are, with no URL encoding, so "&", "=" or spaces inside a value reach the
     * URL unchanged.
     */
    public static String createParameterString ( VxxNameValuePair[] params )
    {
        if ( params == null || params.length == 0) return "";

        StringBuffer sb = new StringBuffer("?");
        for ( int i = 0; i < params.length; i ++ )
        {
            // The separator goes only between pairs, so there is never a leading or trailing "&".
            if ( i != 0 ) sb.append("&");
            sb.append(params[i].name).append("=").append( params[i].value );
        }
        return sb.toString();
    }

    /**
     * Returns the URL where the reporting configuration
     * GUI can be accessed.
     * @param params - parameters to be sent to the URL
     */
    public static String getConfigurationURL (PublishingConfig config, VxxNameValuePair[] params)
    {
        StringBuffer url = new StringBuffer();
        // With a null config no scheme or host is written, and the result is the relative path
        // "/em/OEMConfigurationServlet" plus any parameters.
        if (config != null)
        {
            url.append( "http://" );
            url.append(config.webServerName);
            // A port of zero or less is left out, so the URL falls back to the default HTTP port
            // 80.
            if (config.webServerPort > 0)
            {
                url.append(":").append(config.webServerPort);
            }
        }
        url.append("/").append( VdReportingConst.SERVLET_PATH ).append(VdReportingConst.CONFIGURATION_SERVLET);
        if (params != null)
        {
            url.append( createParameterString( params ) );
        }

        return url.toString();
    }
    
    /**
     * Returns the URL where the Reports Directory GUI can be accessed
     */
    public static String getDirectoryURL()
    {
        StringBuffer  url = new StringBuffer();
        url.append("/").append(VdReportingConst.SERVLET_PATH).append(VdReportingConst.DIRECTORY_SERVLET);
        return url.toString();
    }
    
    /**
     * Returns the URL where the Reports Directory GUI can be accessed
     * @param params - parameters to be sent to the URL
     */
    public static String getDirectoryURL( VxxNameValuePair[] params)
    {
        // Relative to the current server, for example "/em/OEMDirectoryServlet?a=1".
        return getDirectoryURL() + createParameterString( params );
    }
    
    /**
     * Returns the URL where the generation web-part can be accessed
     */
    public static String getGenerationURL()
    {
        StringBuffer  url = new StringBuffer();
        url.append( "/" ).append( VdReportingConst.SERVLET_PATH ).append(VdReportingConst.GENERATION_SERVLET);
        return url.toString();
    }

    public static String getGenerationURL( VxxNameValuePair[] params)
    {
        return getGenerationURL() + createParameterString( params );
    }

    /**
     * Returns the URL for Generation associated to a given Web Server name
     * This creates an absolute URL to the web-server and servlet
     */
    public static String getGenerationURLFor(PublishingConfig config)
    {
        // Unlike getConfigurationURL, this does not check config for null, so a null config throws
        // NullPointerException. The port rule is the same: zero or less omits the port.
        String url = "http://" 
            + config.webServerName;
        if ( config.webServerPort > 0 )
            url += ":" + config.webServerPort;
        url += getGenerationURL();
        return url;
    }

	/**
     * Returns the URL where the reports navigation web-part can be 
     * accessed.
     */
    public static String getNavigationURL()
    {
        StringBuffer  url = new StringBuffer();
        url.append( "/" ).append( VdReportingConst.SERVLET_PATH ).append(VdReportingConst.NAVIGATION_SERVLET);
        return url.toString();
    }

    public static String getNavigationURL( VxxNameValuePair[] params)
    {
        return getNavigationURL() + createParameterString( params );
    }

    /**
     * Returns the URL for Navigation associated to a given Web Server name
     * This creates an absolute URL to the web-server and servlet
     */
    public static String getNavigationURLFor(PublishingConfig config)
    {
        String url = "http://" 
            + config.webServerName;
        if ( config.webServerPort > 0 )
            url += ":" + config.webServerPort;
        url += getNavigationURL();
        return url;
    }
}
