/*
 * Lets two parties derive the same 32-byte session key. Each creates an instance, sends the result
 * of getPublicKey to the other, and passes the other's encoding to agree.
 */
package oracle.sysman.vxx.vxxd;

import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.KeyAgreement;

/** One side of an X25519 key agreement; the session key is the SHA-256 hash of the shared secret. */
class VxxdKeyExchange {
    private final KeyPair m_pair;

    VxxdKeyExchange() throws GeneralSecurityException {
        m_pair = KeyPairGenerator.getInstance("X25519").generateKeyPair();
    }

    byte[] getPublicKey() {
        return m_pair.getPublic().getEncoded();
    }

    byte[] agree(byte[] otherPublicKey) throws GeneralSecurityException {
        KeyAgreement ka = KeyAgreement.getInstance("X25519");
        ka.init(m_pair.getPrivate());
        // The peer key must be an X.509 encoding such as getPublicKey returns; true marks this as
        // the only and last phase.
        ka.doPhase(KeyFactory.getInstance("X25519").generatePublic(new X509EncodedKeySpec(otherPublicKey)), true);
        return MessageDigest.getInstance("SHA-256").digest(ka.generateSecret());
    }
}
