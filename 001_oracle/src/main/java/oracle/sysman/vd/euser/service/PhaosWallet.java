package oracle.sysman.vd.euser.service;

import com.phaos.ASN1.ASN1Object;
import com.phaos.ASN1.ASN1ObjectID;
import com.phaos.cert.AttributeSet;
import com.phaos.cert.CertificateRequest;
import com.phaos.cert.GeneralName;
import com.phaos.cert.PKCS12;
import com.phaos.cert.PKCS12Bag;
import com.phaos.cert.PKCS12CertBag;
import com.phaos.cert.PKCS12KeyBag;
import com.phaos.cert.PKCS12Safe;
import com.phaos.cert.PKIX;
import com.phaos.cert.X500Name;
import com.phaos.cert.X509;
import com.phaos.cert.X509ExtensionSet;
import com.phaos.cert.extension.BasicConstraintsExtension;
import com.phaos.cert.extension.KeyUsageExtension;
import com.phaos.cert.extension.SubjectAltNameExtension;
import com.phaos.cert.extension.SubjectKeyIDExtension;
import com.phaos.crypto.AlgID;
import com.phaos.crypto.AlgorithmIdentifierException;
import com.phaos.crypto.KeyPair;
import com.phaos.crypto.KeyPairGenerator;
import com.phaos.crypto.MessageDigest;
import com.phaos.crypto.PrivateKey;
import com.phaos.crypto.PrivateKeyPKCS8;
import com.phaos.crypto.RandomBitsSource;
import com.phaos.utils.CryptoUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.security.SecureRandom;
import java.util.Enumeration;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.sysman.vt.euser.util.AdminTRACE;

/**
 * Builds a PKCS12 wallet: generates a key pair and a certificate request
 * for the configured DN, signs the request with a CA key and stores the
 * private key and the certificate chain in a PKCS12 structure.
 */
public class PhaosWallet {
    /**
     * genCertRequest compares this ignoring case, so any value other than RSA would select DSA key
     * generation.
     */
    public static final String algName = "RSA";
    public static final String serialNo = "12345";
    /**
     * Key size in bits passed to the key pair generator.
     */
    public static final int strength = 2048;

    int mode = 3;
    /**
     * Passed to the X509 constructor in genPKCS12; setValidDays replaces it without any range
     * check.
     */
    int validDays = 180;
    String caCertDER, caKeyDER, caKeyPasswd;
    String country, state, loc, org, unit, cn, email;
    String privatePasswd;
    /**
     * Set only by setDN; genCertRequest builds the certificate subject from this string, not from
     * the separate country, org and cn fields.
     */
    String m_DN = null;

    /**
     * Filled by genCertRequest and read back by genPKCS12, so genCertRequest must run first.
     */
    byte[] userReqDER = null;
    byte[] userKeyDER = null;
    byte[] pkcs12Wallet = null;

    /**
     * Adds a safe holding the private key to the PKCS12 object,
     * tagged with the optional local key ID and friendly name
     */
    void createKeyAuthSafe(PKCS12 p12, PrivateKey key, String friendlyName, byte[] localKeyID)
    {
	PKCS12KeyBag bag;
	PKCS12Bag bag2;

	// The key safe uses the mode field, while createCertSafe uses whatever mode the caller passes.
	PKCS12Safe pkcs12Safe = new PKCS12Safe(p12, mode);

	bag = new PKCS12KeyBag(pkcs12Safe, key);
        bag2 = (PKCS12Bag)bag;
        if(localKeyID != null)
	    bag2.setLocalKeyID(localKeyID);
	if(friendlyName != null)
	     bag2.setFriendlyName(friendlyName);

	pkcs12Safe.addBag(bag2);
	p12.addAuthSafe(pkcs12Safe);
    }

    /**
     * Adds a safe holding the certificate chain to the PKCS12 object;
     * the first certificate gets the local key ID and friendly name
     */
  public void createCertSafe(Vector certs, PKCS12 p12, int mode, byte[]localKeyID,
	       String friendlyName)
    {
        X509 certToAction;
        PKCS12Safe pkcs12Safe;
        PKCS12Bag bag;
        PKCS12Bag bag2;

        // With no certificates no cert safe is added; createPKCS12 still adds the key safe.
        if(certs == null || certs.size() <= 0)
            return;
        pkcs12Safe = new PKCS12Safe(p12, mode);
        // Indexes above 0 are added from last to first, and index 0 is added last with the key
        // tags. With the chain [user, ca], the ca bag comes first and then the user bag.
        for(int i = certs.size() - 1; i > 0; i--) {
            pkcs12Safe.addBag(new PKCS12CertBag(pkcs12Safe, (X509)certs.elementAt(i)));
        }

        certToAction = (X509)certs.elementAt(0);
        bag = new PKCS12CertBag(pkcs12Safe, certToAction);
        bag2 = bag;
        if(localKeyID != null)
	    bag2.setLocalKeyID(localKeyID);
        if(friendlyName != null)
	    bag2.setFriendlyName(friendlyName);

        pkcs12Safe.addBag(bag2);
        p12.addAuthSafe(pkcs12Safe);
    }

    /**
     * Retrieve a friendly name; use Common Name if available
     */
    String createFrienlyName(X509 cert)
    {
    	// Prefers the common name attribute and falls back to the whole subject string when it is
    	// absent.
    	ASN1Object object =
            cert.getSubject().getAttributeValue(PKIX.id_at_commonName);
        if(object != null)
            return object.toString();
        else
            return cert.getSubject().toString();


    }

    /**
     * Create a local key ID
     */
    byte[] createLocalKeyID(Vector certs)
	    throws AlgorithmIdentifierException
    {
    	MessageDigest messageDigest;
        messageDigest = null;

        try
        {
	    messageDigest = MessageDigest.getInstance(AlgID.sha_1);
        }
        catch(Exception exception)
        {
        }

        // The ID is the SHA-1 digest of the first certificate's encoding. The same bytes are set
        // on the key bag and the first cert bag, so the key can be matched to its certificate.
        return messageDigest.computeDigest(((X509)certs.elementAt(0)).getEncoded());
    }

    /**
     * Creates PKCS12 keystore, given a private key and an optional
     * certificate chain; it is protected with the wallet password
     *
     * @param k private key to store in pkcs12
     * @param caCert certificate chain to store in this object
     * @param tempFile not used
     * @return byte array containing the wallet
     */
    public byte[] createPKCS12(PrivateKey k, Vector caCert, InputStream tempFile)
			 throws IOException
    {
        PKCS12 p12;
	byte[] wallet = null;
	byte[] localKeyID = null;
        String friendlyName = null;
        ByteArrayOutputStream baos;

        p12 = new PKCS12();
        PrivateKey privateKey = k;
        Vector certs = caCert;
        p12.setPassword(privatePasswd);

        // The friendly name and key ID both come from the first certificate. Without certificates
        // both stay null and neither bag is tagged.
        if(certs != null && certs.size() > 0)
            friendlyName = createFrienlyName((X509)certs.elementAt(0));
        if(certs != null && certs.size() > 0)
	    try {
		localKeyID = createLocalKeyID(certs);
	    }
	    catch (Exception e) {
	    }

	// The key safe is added before the cert safe, so it precedes the cert safe in the output.
	createKeyAuthSafe(p12, privateKey, friendlyName, localKeyID);
        createCertSafe(certs, p12, mode, localKeyID, friendlyName);

        // If output fails, wallet stays null and genPKCS12 stores null, so getWallet and
        // createPKCS12File will then throw "wallet is null".
        try {
            baos = new ByteArrayOutputStream();
            p12.output(baos);
	    wallet = baos.toByteArray();
	    baos.close();
        } catch (Exception cce) {
	    cce.printStackTrace();
        }
        return wallet;
    }

    public void createPKCS12File(String outputFile) throws Exception {
	debug("create wallet file:" + outputFile);

	// Needs createWallet to have run first; nothing is written until a wallet exists.
	if (pkcs12Wallet == null)
	    throw new Exception("wallet is null");

	FileOutputStream fos = new FileOutputStream(outputFile);
	fos.write(pkcs12Wallet);
	fos.close();
    }

    /**
     * External interface for wallet creation
     * 1. genCertRequest()
     * 2. genPKCS12()
     *
     * the wallet is returned as a byte array
     *
     * @exception Exception
     */
    public void createWallet() throws Exception
    {
	// cn must come from setAttributes or from a CN entry passed to setDN before anything is
	// generated.
	if (cn == null || cn.length() <= 0)
	    throw new Exception("genCertRequest: cn is empty");

	if (privatePasswd == null || privatePasswd.length() <= 0) {
	    throw new Exception("createWallet: wallet password is empty");
	}

	// The order is required: genPKCS12 reads userReqDER and userKeyDER, which only genCertRequest
	// fills.
	genCertRequest();
	genPKCS12();

	debug("createWallet successful");
    }

    /**
     * Writes a trace message
     */
    public void debug(String str) {
	AdminTRACE.out("PhaosWallet: " + str);
    }

    /**
     * Generates a certificate request
     */
    private void genCertRequest()
		    throws Exception
    {
	KeyPairGenerator kpg;
	KeyPair kp;
	PrivateKeyPKCS8 key;

	ByteArrayOutputStream requestBytes = new ByteArrayOutputStream();
	ByteArrayOutputStream keyBytes = new ByteArrayOutputStream();

	// the algorithm to be used
	if (algName.equalsIgnoreCase("RSA"))
	    kpg = KeyPairGenerator.getInstance(AlgID.rsaEncryption);
	else
	    kpg = KeyPairGenerator.getInstance(AlgID.dsa);

	// Generate key pair -- specify strength only
	debug("KeyPairGenerator init...");
	kpg.initialize(strength, RandomBitsSource.getDefault());

	debug("Generating key pair...");
	kp = kpg.generateKeyPair();
	debug("done generating key pair");

	// create private key in PKCS8 format
	key = new PrivateKeyPKCS8(privatePasswd, kp.getPrivate());
	// The key is saved under privatePasswd, and genPKCS12 reopens it with the same field. Changing
	// the password between the two steps would prevent the key from being read back.
	key.output(keyBytes);
	userKeyDER = keyBytes.toByteArray();
	keyBytes.close();

	// build the subject name from the DN
	X500Name x500Name = OCMDNUtility.getX500Name(m_DN);
	CertificateRequest req = new CertificateRequest(x500Name, kp);

	X509ExtensionSet exts = new X509ExtensionSet();
	exts.addExtension(new BasicConstraintsExtension(false, true));
	int usage[] = new int[4];
	usage[1] = 2;
	usage[2] = 4;
	usage[3] = 1;
	exts.addExtension(new KeyUsageExtension(usage, true));
	// A subject alternative name is added only for a non-empty email.
	if (email != null && email.length() > 0)
	    exts.addExtension(new SubjectAltNameExtension(new GeneralName(GeneralName.Type.RFC822_NAME, email), false));
	// The subject key ID is derived from the generated public key.
	exts.addExtension(new SubjectKeyIDExtension(CryptoUtils.generateKeyID(kp.getPublic())));

	// now add the generated extensions to the cert request
	req.addAttribute(PKIX.extensionRequest, exts);

	// sign the cert request
	req.sign();

	req.output(requestBytes);
	userReqDER = requestBytes.toByteArray();
	requestBytes.close();
	debug("genCertRequest: done.");
    }

    /**
     * Signs the request with the CA key and stores the result
     * in the PKCS12 wallet via createPKCS12()
    */
  public void genPKCS12() throws Exception
    {
        PrivateKeyPKCS8 userPrivateKey;
        Vector caCert;
        BigInteger serial;
	X509 x509CaCert;
	CertificateRequest certRequest;
	X509 userCert;
	PrivateKey caPrivateKey;

	// load ca cert
	x509CaCert = new X509(new FileInputStream(caCertDER));
	// load ca private key
	caPrivateKey = (new PrivateKeyPKCS8(caKeyPasswd, new FileInputStream(caKeyDER))).getKey();
	// set serial number
	serial = new BigInteger(64, new SecureRandom());
	// load certificate request
	InputStream inReq = new ByteArrayInputStream(userReqDER);
	// The request is parsed again from userReqDER, so the certificate reflects exactly what was
	// signed in genCertRequest.
	certRequest = new CertificateRequest(inReq);
	AttributeSet attrs = certRequest.getAttributes();

	if (attrs != null)
	{
	    debug("Cert Request Attributes:");

	    ASN1ObjectID oid;
	    for (Enumeration e = attrs.types(); e.hasMoreElements();) {
		oid = (ASN1ObjectID)e.nextElement();
		debug(" " + oid);
	    }
	}

	// create x509 cert
	userCert = new X509(certRequest, x509CaCert, caPrivateKey, serial, validDays);
	// Copies the extensions requested in genCertRequest onto the issued certificate.
	X509ExtensionSet exts = certRequest.getExtensions();

	// add the extensions to the certificate
	if (exts != null)
	    userCert.setExtensions(exts);

	// retrieve private key
	userPrivateKey = new PrivateKeyPKCS8(privatePasswd, new ByteArrayInputStream(userKeyDER));

	// add user certificate and ca certificate to the vector
	caCert = new Vector();
	// The user certificate must be at index 0. createLocalKeyID and createFrienlyName read index
	// 0, and createCertSafe tags it as the key owner.
	caCert.addElement(userCert);
	caCert.addElement(x509CaCert);

	// create wallet
	pkcs12Wallet = createPKCS12(userPrivateKey.getKey(), caCert, inReq);
	// inReq is passed only as the tempFile argument, which createPKCS12 ignores.
	inReq.close();
    }

    /**
     * retrieve the wallet
     *
     * @return byte array containing wallet
     */
    public byte[] getWallet() throws Exception
    {
	// Throws until genPKCS12 has stored a wallet.
	if (pkcs12Wallet == null)
	    throw new Exception("wallet is null");

	return pkcs12Wallet;
    }

    /**
     * debug method
     */
    public void printAttributes()
    {
	debug("printAttributes:");
	debug("country=" + country);
	debug("state=" + state);
	debug("org=" + org);
	debug("unit=" + unit);
	debug("cn=" + cn);
	debug("email=" + email);
    }

    /**
     * Set all wallet attributes
     */
    public void setAttributes(String country, String state, String loc,
		String org, String unit, String cn, String email)
    {
	this.country = country; this.state = state; this.loc = loc;
	this.org = org; this.unit = unit; this.cn = cn; this.email = email;

    }

    /**
     * Set CA information from files
     *
     * @param caCert filename
     * @param caKey filename
     * @param caPassword
     */
    public void setCA(String caCert, String caKey, String caPassword)
    {
	caCertDER = caCert;
	caKeyDER = caKey;
	caKeyPasswd = caPassword;
    }
    /**
     * set distinguish name
     */
    public void setDN(String dn)
        throws Exception
    {
	m_DN = dn;

	// parse the DN into its attributes
	StringTokenizer tDN=new StringTokenizer(dn,",");
	StringTokenizer tEQ;
	String tToken;
	String tCompToken;
	String tCompValToken;

	while (tDN.hasMoreTokens()) {
	    tToken = tDN.nextToken();
	    tEQ = new StringTokenizer(tToken,"=");

	    // An entry without '=' makes the second nextToken throw, and that entry is skipped.
	    try {
		tCompToken = tEQ.nextToken();
		tCompValToken = tEQ.nextToken();

		tCompToken = tCompToken.trim();
		tCompValToken = tCompValToken.trim();
		if (tCompToken.equalsIgnoreCase("C"))
		    country  = tCompValToken;
		else if (tCompToken.equalsIgnoreCase("ST"))
		    state = tCompValToken;
		else if (tCompToken.equalsIgnoreCase("L"))
		    loc = tCompValToken;
		else if (tCompToken.equalsIgnoreCase("O"))
		    org = tCompValToken;
		else if (tCompToken.equalsIgnoreCase("OU"))
		    unit = tCompValToken;
		else if (tCompToken.equalsIgnoreCase("CN"))
		    cn = tCompValToken;
		else if (tCompToken.equalsIgnoreCase("MAIL"))
		    email = tCompValToken;
	    }
	    catch (Exception e) {
		;
	    }
	}
    }

    /**
     * set cert validity
     */
    public void setValidDays(int v)
    {
	validDays = v;
    }

    /**
     * set pkcs12 wallet password
     */
    public void setWalletPassword(String passwd)
    {
	privatePasswd = passwd;
    }

}
