// Stand-in for the device's Android key store: RSA key pairs made from a KeyPairGeneratorSpec, kept
// under its alias with a self-signed certificate for the spec's subject, serial and dates. The spec
// is read by name, so one installed provider serves every Robolectric sandbox.
package devicekeystore;

import java.security.InvalidAlgorithmParameterException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyPairGeneratorSpi;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Date;

import javax.security.auth.x500.X500Principal;

import org.spongycastle.cert.jcajce.JcaX509CertificateConverter;
import org.spongycastle.cert.jcajce.JcaX509v3CertificateBuilder;
import org.spongycastle.operator.jcajce.JcaContentSignerBuilder;

public class AndroidKeyPairGeneratorSpi extends KeyPairGeneratorSpi {
    private AlgorithmParameterSpec spec;

    @Override
    public void initialize(int keySize, SecureRandom random) {
        throw new IllegalArgumentException("The Android key store needs a KeyPairGeneratorSpec naming the alias");
    }

    @Override
    public void initialize(AlgorithmParameterSpec params, SecureRandom random) throws InvalidAlgorithmParameterException {
        if (params == null || !params.getClass().getName().equals("android.security.KeyPairGeneratorSpec")) {
            throw new InvalidAlgorithmParameterException("Expected a KeyPairGeneratorSpec, got " + params);
        }
        spec = params;
    }

    @Override
    public KeyPair generateKeyPair() {
        String alias = AndroidKeyStoreSpi.read(spec, "getKeystoreAlias");
        try {
            int keySize = AndroidKeyStoreSpi.read(spec, "getKeySize");
            X500Principal subject = AndroidKeyStoreSpi.read(spec, "getSubjectDN");
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA", "SunRsaSign");
            generator.initialize(keySize > 0 ? keySize : 2048);
            KeyPair pair = generator.generateKeyPair();
            X509Certificate certificate = new JcaX509CertificateConverter().getCertificate(
                    new JcaX509v3CertificateBuilder(subject, AndroidKeyStoreSpi.read(spec, "getSerialNumber"),
                            AndroidKeyStoreSpi.<Date>read(spec, "getStartDate"), AndroidKeyStoreSpi.<Date>read(spec, "getEndDate"),
                            subject, pair.getPublic())
                            .build(new JcaContentSignerBuilder("SHA256withRSA").build(pair.getPrivate())));
            AndroidKeyStoreSpi.put(alias, new KeyStore.PrivateKeyEntry(pair.getPrivate(), new Certificate[]{certificate}));
            return pair;
        } catch (Exception e) {
            throw new IllegalStateException("Could not generate key pair for " + alias, e);
        }
    }
}
