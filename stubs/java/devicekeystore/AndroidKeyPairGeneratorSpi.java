// Stand-in for the device's Android key store: RSA key pairs made from a KeyPairGeneratorSpec, kept
// under its alias with a self-signed certificate for the spec's subject, serial and dates.
package devicekeystore;

import android.security.KeyPairGeneratorSpec;

import java.security.InvalidAlgorithmParameterException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyPairGeneratorSpi;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.security.spec.AlgorithmParameterSpec;

import org.spongycastle.cert.jcajce.JcaX509CertificateConverter;
import org.spongycastle.cert.jcajce.JcaX509v3CertificateBuilder;
import org.spongycastle.operator.jcajce.JcaContentSignerBuilder;

public class AndroidKeyPairGeneratorSpi extends KeyPairGeneratorSpi {
    private KeyPairGeneratorSpec spec;

    @Override
    public void initialize(int keySize, SecureRandom random) {
        throw new IllegalArgumentException("The Android key store needs a KeyPairGeneratorSpec naming the alias");
    }

    @Override
    public void initialize(AlgorithmParameterSpec params, SecureRandom random) throws InvalidAlgorithmParameterException {
        if (!(params instanceof KeyPairGeneratorSpec)) {
            throw new InvalidAlgorithmParameterException("Expected a KeyPairGeneratorSpec, got " + params);
        }
        spec = (KeyPairGeneratorSpec) params;
    }

    @Override
    public KeyPair generateKeyPair() {
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA", "SunRsaSign");
            generator.initialize(spec.getKeySize() > 0 ? spec.getKeySize() : 2048);
            KeyPair pair = generator.generateKeyPair();
            X509Certificate certificate = new JcaX509CertificateConverter().getCertificate(
                    new JcaX509v3CertificateBuilder(spec.getSubjectDN(), spec.getSerialNumber(), spec.getStartDate(),
                            spec.getEndDate(), spec.getSubjectDN(), pair.getPublic())
                            .build(new JcaContentSignerBuilder("SHA256withRSA").build(pair.getPrivate())));
            AndroidKeyStoreSpi.put(spec.getKeystoreAlias(),
                    new KeyStore.PrivateKeyEntry(pair.getPrivate(), new Certificate[]{certificate}));
            return pair;
        } catch (Exception e) {
            throw new IllegalStateException("Could not generate key pair for " + spec.getKeystoreAlias(), e);
        }
    }
}
