package oracle.sysman.vxx.vxxd;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.URL;

import javax.net.ssl.HttpsURLConnection;

/**
 * Sends one request over SSL (HTTPS) to a web server and keeps its response code. The parameters
 * ("?name=value&...") go in the query of a GET and in the body of any other method.
 */
public class VxxdHttpCryptoClient {
    private final int m_responseCode;

    public VxxdHttpCryptoClient(InetAddress host, int port, String method, String path, String params)
            throws IOException {
        String query = (params == null) ? "" : params;
        boolean get = "GET".equalsIgnoreCase(method);
        // For GET the params are added to the path as given, so they must start with "?".
        URL url = new URL("https", host.getHostName(), port, get ? path + query : path);
        HttpsURLConnection c = (HttpsURLConnection) url.openConnection();
        try {
            c.setRequestMethod(method);
            if (!get && query.length() > 0) {
                c.setDoOutput(true);
                OutputStream out = c.getOutputStream();
                // The body drops a leading "?": "?a=1&b=2" is sent as "a=1&b=2".
                out.write((query.startsWith("?") ? query.substring(1) : query).getBytes("UTF-8"));
                out.close();
            }
            // This sends the request and waits for the status; the body is never read.
            m_responseCode = c.getResponseCode();
        } finally {
            c.disconnect();
        }
    }

    public int getResponseCode() {
        return m_responseCode;
    }
}
