// Stand-in for the security library's oracle.security.ocm.ewm.Ewm: fetches a user's wallet from the
// certificate authority's wallet page at the given URL (a host that is not rebuilt: an HTTP POST of
// dn and password that answers with the PKCS#12 wallet).
package oracle.security.ocm.ewm;

import java.io.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import javax.naming.InvalidNameException;
import javax.naming.ldap.LdapName;

public class Ewm {
  private final URL url;

  public Ewm(String url) throws EwmInitException {
    try {
      this.url = new URL(url);
    } catch (MalformedURLException e) {
      throw new EwmInitException("Bad wallet manager URL " + url, e);
    }
  }

  public byte[] getWallet(String dn, String password)
      throws EwmInvalidDNException, EwmURLNotFoundException, EwmConnectionException, EwmUnknownException {
    try {
      new LdapName(dn);
    } catch (InvalidNameException | NullPointerException e) {
      throw new EwmInvalidDNException("Bad distinguished name " + dn);
    }
    try {
      HttpURLConnection c = (HttpURLConnection) url.openConnection();
      c.setDoOutput(true);
      c.setRequestMethod("POST");
      c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
      String body = "dn=" + URLEncoder.encode(dn, "UTF-8") + "&password=" + URLEncoder.encode(password == null ? "" : password, "UTF-8");
      try (OutputStream o = c.getOutputStream()) { o.write(body.getBytes(StandardCharsets.UTF_8)); }
      int code = c.getResponseCode();
      if (code == HttpURLConnection.HTTP_NOT_FOUND) throw new EwmURLNotFoundException("No wallet page at " + url);
      if (code != HttpURLConnection.HTTP_OK) throw new EwmUnknownException("Wallet manager answered " + code + " " + c.getResponseMessage());
      try (InputStream in = c.getInputStream()) { return in.readAllBytes(); }
    } catch (IOException e) {
      throw new EwmConnectionException("Cannot reach " + url + ": " + e.getMessage(), e);
    }
  }
}
