/*
 * Command-line tool that makes a self-signed CA certificate and its private key. It generates a
 * 2048-bit RSA key pair and reads a passphrase from standard input. It then writes the private key
 * in PKCS#8 form and builds the subject name from eight esm.* system properties. Last, it writes
 * the signed certificate, and both files go into the directory given as the first argument.
 */
package oracle.sysman.vd.euser.service;

import com.phaos.ASN1.ASN1ObjectID;
import com.phaos.ASN1.ASN1String;
import com.phaos.cert.PKIX;
import com.phaos.cert.X500Name;
import com.phaos.cert.X509;
import com.phaos.cert.extension.BasicConstraintsExtension;
import com.phaos.cert.extension.KeyUsageExtension;
import com.phaos.cert.extension.SubjectKeyIDExtension;
import com.phaos.crypto.AlgID;
import com.phaos.crypto.KeyPair;
import com.phaos.crypto.KeyPairGenerator;
import com.phaos.crypto.PrivateKeyPKCS8;
import com.phaos.crypto.RandomBitsSource;
import com.phaos.utils.CryptoUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.math.BigInteger;
import java.text.SimpleDateFormat;
import java.util.Date;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vt.euser.util.AdminTRACE;

public class GenRootCert
{
	public static final String CERT_NAME = "ca-cert.der";
	public static final String ENC_KEY_NAME = "enc-ca-key.der";
	public static final int strength = 2048;
	/**
	 * The serial is fixed, so every certificate this tool makes carries serial 12345.
	 */
	public static final long serialNo = 12345;
	public static final String expiryDate = "12/31/2004";
	public static final MessageBundle m_msgBundle = new MessageBundle( "Esmt" );

	public void debug(String x)
	{
		AdminTRACE.out("GenRootCert: " + x);
	}

	public String getMessage(String key)
	{
		return getMessage(key,false);
	}
	/**
	 * The flag is passed to the bundle unchanged; the one-argument form passes false.
	 */
	public String getMessage(String key, boolean args)
	{
		return m_msgBundle.getMessage(key,args);
	}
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
	 * Parallel to asn1_type: main encodes the value for entry i with asn1_type[i], in the order
	 * the name is built.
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

	public static String[] attrs = {
		"Domain Component: ",
		"Country: ",
		"State: ",
		"Locality: ",
		"Organization: ",
		"Organizational Unit: ",
		"Common Name: ",
		"Email Address: "
};
	public static String[] certEnvProperties = {
		"DOMAIN_COMPONENT",
		"COUNTRY",
		"STATE",
		"LOCALITY: ",
		"ORGANIZATION",
		"ORGANIZATION_UNIT",
		"CA_NAME",
		"EMAIL_ADDR"
	};


	public static void main(String []args) throws Exception
	{
		FileOutputStream outfile;
		FileOutputStream fout;
		String baseDir;
		String fileName = CERT_NAME;
		String keyFileName = ENC_KEY_NAME;
		GenRootCert cert_obj = new GenRootCert();


		// The resource package is set here, before the first message lookup below.
		m_msgBundle.setPackage( "oracle.sysman.resources" );
		try
		{
			// If the argument or the directory is missing, the catch below prints the stack trace
			// and the bare file names are then used relative to the working directory.
			baseDir = args[0];
			File dir = new File(baseDir);
			if (!dir.exists()) {
				throw new Exception("missing: " + baseDir);
			}
			String separator = (String)System.getProperties().get("file.separator");
			fileName = baseDir+separator+fileName;
			keyFileName = baseDir+separator+keyFileName;

		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		// Both output files are created before any prompt, so an existing pair is truncated even
		// if the run stops later.
		outfile = new FileOutputStream(fileName);
		fout = new FileOutputStream(keyFileName);

		BigInteger serial = BigInteger.valueOf(serialNo);
		BufferedReader stdin = new BufferedReader(new InputStreamReader(System.in));
		SimpleDateFormat formater = new SimpleDateFormat("MM/dd/yyyy");
		Date expires = formater.parse(expiryDate);

		System.out.println(cert_obj.getMessage("6601"));
		KeyPairGenerator g =
			KeyPairGenerator.getInstance(AlgID.rsaEncryption);
		g.initialize(strength, RandomBitsSource.getDefault());
		KeyPair keyPair = g.generateKeyPair();
		System.out.print(cert_obj.getMessage("6602"));
		String jp = stdin.readLine();
		// The private key is wrapped with the line just read as its passphrase. It goes to the key
		// file, which is closed before the certificate is built.
		PrivateKeyPKCS8 priv = new PrivateKeyPKCS8(jp, keyPair.getPrivate());
		System.out.println(cert_obj.getMessage("6603"));
		priv.output(fout);
		fout.close();
		X500Name dn = new X500Name();
		X509 cert;


		String TmpStr1 = null;
		// Each esm.* property must be set: System.getProperty returns null for a missing one, and
		// new String(null) throws NullPointerException.
		TmpStr1 = new String(System.getProperty("esm.DC"));
		dn.addComponent(
			pkix_type[0],
			new ASN1String(
				TmpStr1,
				asn1_type[0]));

		TmpStr1 = new String(System.getProperty("esm.COUNTRY"));
		dn.addComponent(
			pkix_type[1],
			new ASN1String(
				TmpStr1,
				asn1_type[1]));

		TmpStr1 = new String(System.getProperty("esm.STATE"));
		dn.addComponent(
			pkix_type[2],
			new ASN1String(
				TmpStr1,
				asn1_type[2]));

		TmpStr1 = new String(System.getProperty("esm.LOC"));
		dn.addComponent(
			pkix_type[3],
			new ASN1String(
				TmpStr1,
				asn1_type[3]));
		TmpStr1 = new String(System.getProperty("esm.ORG"));
		dn.addComponent(
			pkix_type[4],
			new ASN1String(
				TmpStr1,
				asn1_type[4]));

		TmpStr1 = new String(System.getProperty("esm.ORGUNIT"));
		dn.addComponent(
			pkix_type[5],
			new ASN1String(
				TmpStr1,
				asn1_type[5]));
		TmpStr1 = new String(System.getProperty("esm.HOSTNAME"));
		dn.addComponent(
			pkix_type[6],
			new ASN1String(
				TmpStr1,
				asn1_type[6]));

		TmpStr1 = new String(System.getProperty("esm.EMAIL"));
		dn.addComponent(
			pkix_type[7],
			new ASN1String(
				TmpStr1,
				asn1_type[7]));

		// Subject and issuer are the same name and the certificate is signed with its own private
		// key, so it is self-signed. It is valid from now until expiryDate.
		cert = new X509(
			dn,
			keyPair.getPublic(),
			dn,
			keyPair.getPrivate(),
			serial, new Date(), expires);

		cert.addExtension(
			new BasicConstraintsExtension(true, true));

		// key usage bits: digital signature, certificate signing, CRL signing, non-repudiation
		cert.addExtension(new KeyUsageExtension(new int[] {
			0,
			5,
			6,
			1},
			true));

		// The subject key identifier is derived from the certificate's own public key.
		byte [] keyID = CryptoUtils.generateKeyID( cert.getPublicKey() );
		cert.addExtension( new SubjectKeyIDExtension( keyID ) );

		// Signing comes after every extension is added, because the signature covers the
		// extensions.
		cert.sign();
		cert.output(outfile);

		outfile.close();

	}

}
