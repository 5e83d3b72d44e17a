/*
 * Static helpers for X.509 certificates. They turn a date into a day count and file names into
 * paths or file URLs. They build key usage, basic constraints and e-mail alternative name
 * extensions, and name a certificate's purpose from its key usage bits. They also parse a
 * comma-separated distinguished name into an X500Name. getKeyUsageExt and getCertType use the same
 * bit sets, so an extension built from the codes in initCertParams is classified back into the
 * matching type.
 */
package oracle.sysman.vd.euser.service;

import com.phaos.ASN1.ASN1ObjectID;
import com.phaos.ASN1.ASN1String;
import com.phaos.cert.GeneralName;
import com.phaos.cert.PKIX;
import com.phaos.cert.X500Name;
import com.phaos.cert.X509;
import com.phaos.cert.X509Extension;
import com.phaos.cert.extension.BasicConstraintsExtension;
import com.phaos.cert.extension.KeyUsageExtension;
import com.phaos.cert.extension.SubjectAltNameExtension;
import com.phaos.utils.Utils;

import java.io.File;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Date;
import java.util.Hashtable;
import java.util.Vector;

public class OCMDNUtility
{
  // ASN.1 string tags: 22 IA5String, 19 PrintableString, 20 TeletexString
  public static int[] asn1_type = {
      22,
      19,
      19,
      19,
      20,
      19,
      20,
      22
  };

  /**
   * asn1_type, pkix_type, attr_type and attr_types are parallel by index; for example, index 6
   * pairs CN with commonName and tag 20.
   */
  public static ASN1ObjectID[] pkix_type = {
      PKIX.id_domainComponent,
      PKIX.id_at_countryName,
      PKIX.id_at_stateOrProvinceName,
      PKIX.id_at_localityName,
      PKIX.id_at_organizationName,
      PKIX.id_at_organizationalUnitName,
      PKIX.id_at_commonName,
      PKIX.emailAddress
  };

  public static String[] attr_type = {
		"OCAAMsgDC",
		"OCAAMsgC",
		"OCAAMsgST",
		"OCAAMsgLoc",
		"OCAAMsgON",
		"OCAAMsgOU",
		"OCAAMsgCN",
		"OCAAMsgEmail"
  };

  public static String[] attr_types ={
	  "DC",
		"C",
		"ST",
		"L",
		"O",
		"OU",
		"CN",
		"Email"
  };

  /**
   * Counts attr_type but bounds the search over attr_types in getX500Name; both arrays hold eight
   * entries.
   */
  public static int MAX_NUM_ATTRS = attr_type.length;

  /**
   * Slot indexes into getCertType's local flag array, not key usage bit numbers. getCertType maps
   * each bit to its slot, so bit 3 (data encipherment) goes to slot 0.
   */
  private static final int DATA_ENCIPHERMENT = 0;
  private static final int DECIPHER_ONLY     = 1;
  private static final int DIGITAL_SIGNATURE = 2;
  private static final int ENCIPHER_ONLY     = 3;
  private static final int KEY_AGREEMENT     = 4;
  private static final int KEY_CERT_SIGN     = 5;
  private static final int KEY_ENCIPHERMENT  = 6;
  private static final int NON_REPUDIATION   = 7;
  private static final int CRL_SIGN                 = 8;


  private static final String SSL_SMIME_CERT_TYPE = "SSL/SMIME_ENCRYPTION";
  private static final String SMIME_SIGNING_CODE_SIGNING_CERT_TYPE = "SMIME_SIGNING";
  private static final String CA_CERT_TYPE = "CERT SIGNING/CRL SIGNING";
  private static final String NO_CERT_USAGE = "NO_CERT_USAGE";

  /**
   * Counts whole days from now to the given date. The length of one day comes from Utils.daysFrom,
   * and the division truncates, so a date 36 hours ahead gives 1 and one 20 hours behind gives 0.
   * Only a date a full day or more in the past gives a negative count and the exception.
   */
  public static int
  convertDateToDays(Date toDays) throws Exception
  {
    Date now = new Date();
    long mSec = now.getTime();
    Date nextDay = Utils.daysFrom(now, 1);
    long nextMSec = nextDay.getTime();

    long interval = nextMSec - mSec;
    long duration = toDays.getTime();

    long days = (duration - mSec)/interval;
    int validity = new Long(days).intValue();
    if (validity < 0)
        throw new Exception("OCAAErrInvalidDate");

    return validity;
  }

  /**
   * Normalizes the name through File. Where the platform separator is a single character other
   * than '/', each '/' is turned into it, so with '\\' as the separator "certs/ca.der" becomes
   * "certs\\ca.der".
   */
  public static String
  createFilePath(String fname) throws Exception
  {
    String filePath;
    try
      {
        filePath = new File(fname).getPath();

        String separator = File.separator;

        if (separator.length() == 1)
          {
            char sep = separator.charAt(0);
            if (sep != '/')
              {
                filePath = filePath.replace('/', sep);
              }
          }
      }
    catch (Exception e)
      {
        throw e;
      }

    return filePath;
  }

  public static URL
  createURL(String fname) throws Exception
  {
    URL url = null;
    try
      {
        url = new URL(fname);
      }
    catch(MalformedURLException me1)
      {
        File fp = new File(fname);
        try
          {
            fname = fp.getAbsolutePath();
            String separator = File.separator;

            if (separator.length() == 1)
              {
                char sep = separator.charAt(0);
                if (sep != '/')
                {
                  fname = fname.replace(sep, '/');
                }
                if (fname.charAt(0) != '/')
                  fname = '/' + fname;
              }

            fname = "file://"+fname;
            url = new URL(fname);
          }
        catch(MalformedURLException me)
          {
            throw me;
          }
      }

    return url;
  }


  /**
   * Discards its message, so the debug calls in this class print nothing.
   */
  public static void
  debug(String mesg)
  {
  }
  public static  BasicConstraintsExtension
  getBasicConstrainstsExt(BigInteger pathLen)
  {
    debug("set BasicConstraintsExtension " + pathLen);
    return new BasicConstraintsExtension(
    	pathLen,
    	true
    );
  }

  /**
   * Only the first key usage extension is classified, and the tests run in a fixed order. A key
   * with digital signature, key encipherment, key agreement and non-repudiation counts as
   * SSL/SMIME even if it also has data encipherment. The bits 0, 5, 6, 1 that getKeyUsageExt gives
   * a CA pass the third test and yield CA_CERT_TYPE. With no key usage extension the result is
   * NO_CERT_USAGE.
   */
  public static String
  getCertType(X509 cert)
  {
    Vector ext = cert.getExtensions();
    String retVal = NO_CERT_USAGE;

    for (int i = 0; i < ext.size(); i++)
	  {
       X509Extension xt = (X509Extension)ext.elementAt(i);
	   boolean[]  mKeyUsage = new boolean[9];
       if (xt instanceof KeyUsageExtension)
	    {
          KeyUsageExtension kext = (KeyUsageExtension)xt;
          // flags are the extension's key usage bit numbers
          if (kext.hasUsageFlag(3))
			  { mKeyUsage[DATA_ENCIPHERMENT] = true; }
          if (kext.hasUsageFlag(8))
			  { mKeyUsage[DECIPHER_ONLY] = true; }
          if (kext.hasUsageFlag(0))
			  { mKeyUsage[DIGITAL_SIGNATURE] = true; }
          if (kext.hasUsageFlag(7))
			  { mKeyUsage[ENCIPHER_ONLY] = true; }
          if (kext.hasUsageFlag(4))
			  { mKeyUsage[KEY_AGREEMENT] = true; }
          if (kext.hasUsageFlag(5))
			  { mKeyUsage[KEY_CERT_SIGN] = true; }
          if (kext.hasUsageFlag(2))
			  { mKeyUsage[KEY_ENCIPHERMENT] = true; }
          if (kext.hasUsageFlag(1))
			  { mKeyUsage[NON_REPUDIATION] = true; }
          if (kext.hasUsageFlag(6))
			  { mKeyUsage[CRL_SIGN] = true; }

          if (  (mKeyUsage[DIGITAL_SIGNATURE])
				&& (mKeyUsage[KEY_ENCIPHERMENT])
				&& (mKeyUsage[KEY_AGREEMENT])
				&& (mKeyUsage[NON_REPUDIATION]) )
		  {
			retVal = SSL_SMIME_CERT_TYPE;
			break;
          }

          if (  (mKeyUsage[DIGITAL_SIGNATURE])
				&& (mKeyUsage[DATA_ENCIPHERMENT])
				&& (mKeyUsage[NON_REPUDIATION]) )
		  {
			retVal = SMIME_SIGNING_CODE_SIGNING_CERT_TYPE;
			break;
          }

          if (  (mKeyUsage[KEY_CERT_SIGN])
				&& (mKeyUsage[DIGITAL_SIGNATURE])
				&& (mKeyUsage[CRL_SIGN])
				&& (mKeyUsage[NON_REPUDIATION]) )
	        {
			retVal = CA_CERT_TYPE;
			break;
          }
          // the first key usage extension decides the result
          break;
		} else if (xt instanceof BasicConstraintsExtension) {
          if (  (mKeyUsage[KEY_CERT_SIGN])
				&& (mKeyUsage[DIGITAL_SIGNATURE])
				&& (mKeyUsage[CRL_SIGN])
				&& (mKeyUsage[NON_REPUDIATION]) )
		  {
			retVal = CA_CERT_TYPE;
			break;
          }
	    }
	  }

	return retVal;
  }

  /**
   * Usage code 1 gives "3650" and 4 gives "730", as decimal strings; every other code gives null.
   */
  public static String
  getDefaultValidity(int certUsage)
  {
    String shortLivedValidity = Integer.toString(3650);
    String longLivedValidity = Integer.toString(730);
    if (certUsage == 1)
      return shortLivedValidity;
    else if (certUsage == 4)
      return longLivedValidity;
    else
      return null;
  }

  /**
   * Returns the local host's name; a failed lookup is passed on to the caller.
   */
  public static String getHostName() throws Exception
  {
    String hostName = null;
    try
      {
        InetAddress addr =  InetAddress.getLocalHost ();
        if (addr != null)
          hostName = addr.getHostName();
      }
    catch (Exception e)
      {
        throw e;
      }
    return hostName;
  }

  /**
   * Picks key usage bits from the entity and usage codes in initCertParams. A client or server
   * with an SSL or S/MIME encryption usage gets bits 0, 2, 4, 1, and with S/MIME signing or code
   * signing gets 0, 3, 1. A CA with certificate signing gets 0, 5, 6, 1, and only that case is
   * marked critical. Any other pair leaves keyUsage null, and null is passed on unchanged.
   */
  public static KeyUsageExtension
  getKeyUsageExt(int entityType, int certUsage)
  {
    debug("set KeyUsageExtension " + entityType + " certUsage " + certUsage);
    int[] keyUsage = null;
    boolean critical = false;

	// entity types: 1 client, 2 server
	if (entityType == 1 || entityType == 2) {
		  // SSL client, SSL server, SSL, S/MIME encryption
		  if (certUsage == 8 ||
		      certUsage == 9 ||
		      certUsage == 10 ||
		      certUsage == 7) {
			keyUsage = new int[] {	0,
									2,
									4,
									1
								};
		  }
		  // S/MIME signing, code signing
		  if (certUsage == 4 ||
		      certUsage == 5) {
			keyUsage = new int[] {	0,
									3,
									1
								};
		  }
	}
	// entity type 3 (ca) with certificate signing usage
	if (entityType == 3) {
		if (certUsage == 6) {
			keyUsage = new int[] {	0,
									5,
									6,
									1
								};
			critical = true;
		}
	}

    return new KeyUsageExtension(
    		keyUsage,
    		critical
    );
  }

  public static SubjectAltNameExtension
  getSubjectAltNameExt(String subAlt)
  {
    debug("set SubjectAltNameExtension");
    // The value is stored as an RFC 822 e-mail name.
    GeneralName generalName = new GeneralName(GeneralName.Type.RFC822_NAME, subAlt);
    return new SubjectAltNameExtension(
    	generalName,
    	false
    );
  }

  /**
   * Adds components from the last parsed entry to the first, so "CN=a, O=b" adds O before CN. Each
   * type is matched against attr_types without regard to case, and its index picks the ASN.1 tag
   * and the attribute OID. The value is split at the first '=' and keeps any quotes or backslashes
   * that parse left in it.
   */
  public static X500Name
  getX500Name (String subject) throws Exception
  {
        X500Name retName = new X500Name();
	Vector dnList = parse(subject);

	int attr_count = dnList.size();
	String entryName = null;
	String tempName = null;
	int loc = 0;
	loc = attr_count;
	for (int i=loc - 1; i >= 0; i --)
	{
		tempName = ((String)dnList.elementAt(i)).trim();
		loc = tempName.indexOf ("=");
		entryName = tempName.substring (0, loc);
		tempName = tempName.substring (loc + 1);
		boolean attrUnknown = true;

		for (loc = 0; loc < MAX_NUM_ATTRS; loc ++)
		{
			if (entryName.equalsIgnoreCase (attr_types[loc]) == true)
			{
				attrUnknown = false;
		                ASN1String asnString = new ASN1String(
                                                                tempName ,
                                                                asn1_type[loc]);
				retName.addComponent(
					pkix_type[loc],
                                        asnString);
				break;
			}
		}
		if (attrUnknown)
		{
			throw new Exception (entryName + " type is not supported");
		}

	}
	return retName;
  }

  /**
   * Fills the table with the entity codes (client 1, server 2, ca 3) and the usage codes that
   * getKeyUsageExt tests; existing keys are overwritten.
   */
  public static void initCertParams(Hashtable h) {
	h.put("client", new Integer(1));
	h.put("server", new Integer(2));
	h.put("ca", new Integer(3));
	h.put("SMIMESigning", new Integer(4));
	h.put("SMIMEEncryption", new Integer(7));
	h.put("codeSigning", new Integer(5));
	h.put("certSigning", new Integer(6));
	h.put("SSLClient", new Integer(8));
	h.put("SSLServer", new Integer(9));
	h.put("SSL", new Integer(10));
  }
	private static boolean isWhitespace( char aChar )
	    {
		 return ( (aChar == ' ') || (aChar == '\t')
			  || (aChar == '\r') || (aChar == '\n') );
	    }


	/**
	 * Splits a name at each ',' or ';' outside double quotes. A backslash copies itself and the
	 * next character, so an escaped separator stays in the value. Each piece needs an '=', a
	 * non-empty trimmed value and one of the eight types, or IncorrectDnFormat is thrown. Empty or
	 * all-whitespace input returns null. For example, " CN=x ; o = y" gives "CN=x" and "o=y".
	 */
	private static Vector parse(String subject) throws Exception
	    {
		boolean allSpaces = true;
		int charlen = subject.length();
		for (int i = 0; i < charlen; i ++)
	         if (! isWhitespace (subject.charAt(i)))
		  {
                    allSpaces = false;
		    break;
		  }
		if (allSpaces)
	 	   return null;

		String temp = null;
	StringBuffer item = new StringBuffer();
		boolean isQuoted = false;
		boolean flushIt = false;

		int loc = 0;
		char thisChar;

		Vector aVect = new Vector();
		while (loc < subject.length())
		    {

		        thisChar = subject.charAt(loc);

			if (thisChar == '"')
		         {
			 	isQuoted = ! isQuoted;
				item.append (thisChar);
		         }
			else if (thisChar == ',' || thisChar == ';')
		         {
				if (isQuoted)
				{
                                      item.append(thisChar);
				}
				else
				{
 		                  flushIt = true;
				}
		         }
			else if (thisChar == '\\')
		         {
			     	item.append(thisChar);
		                loc ++;
                                thisChar = subject.charAt (loc);
			     	item.append(thisChar);
		         }
			else
			    item.append(thisChar);

		        loc ++;
		        // The last piece is flushed at the end of the string, so one trailing separator
		        // adds no empty piece.
		        if (flushIt || loc == subject.length ())
                   {
                       flushIt = false;
	                    temp = item.toString();

        	        item = new StringBuffer();

                        int eqPos = temp.indexOf ('=');
			if (eqPos == -1)
			   throw new Exception ("IncorrectDnFormat");
                        String attr = temp.substring (0, eqPos).trim();
                        String val = temp.substring (eqPos + 1, temp.length()).trim();
		        if (null != val && !val.equals(""))
                        {
			    if (attr.equalsIgnoreCase("cn") ||
			        attr.equalsIgnoreCase("email") ||
			        attr.equalsIgnoreCase("o") ||
			        attr.equalsIgnoreCase("ou") ||
			        attr.equalsIgnoreCase("l") ||
			        attr.equalsIgnoreCase("st") ||
			        attr.equalsIgnoreCase("c") ||
			        attr.equalsIgnoreCase("dc"))
                                aVect.addElement((attr + '=' + val));
			    else
				throw new Exception ("IncorrectDnFormat");
                        }
                        else
			    throw new Exception ("IncorrectDnFormat");
		   }
	    }
		return aVect;
	    }

}
