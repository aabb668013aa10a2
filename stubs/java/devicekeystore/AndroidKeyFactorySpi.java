// Stand-in for the device's Android key store: its key factory, which reads the KeyInfo of a key
// the store keeps. The keys are made in software, so none is inside secure hardware. The KeyInfo
// class is taken from the caller, so one installed provider serves every Robolectric sandbox.
package devicekeystore;

import java.lang.reflect.Constructor;
import java.security.Key;
import java.security.KeyFactorySpi;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.KeySpec;

public class AndroidKeyFactorySpi extends KeyFactorySpi {

    /** The KeyInfo of a key: every field its plain default, so a software key outside secure hardware. */
    @Override
    protected <T extends KeySpec> T engineGetKeySpec(Key key, Class<T> keySpec) throws InvalidKeySpecException {
        if (!keySpec.getName().equals("android.security.keystore.KeyInfo")) {
            throw new InvalidKeySpecException("The Android key store gives only a KeyInfo, not " + keySpec);
        }
        try {
            Constructor<?> constructor = keySpec.getConstructors()[0];
            Class<?>[] types = constructor.getParameterTypes();
            Object[] values = new Object[types.length];
            for (int i = 0; i < types.length; i++) {
                values[i] = types[i] == boolean.class ? Boolean.FALSE : types[i] == int.class ? (Object) 0 : null;
            }
            return keySpec.cast(constructor.newInstance(values));
        } catch (ReflectiveOperationException e) {
            throw new InvalidKeySpecException(e);
        }
    }

    @Override
    protected PublicKey engineGeneratePublic(KeySpec keySpec) throws InvalidKeySpecException {
        throw new InvalidKeySpecException("The Android key store makes its keys itself");
    }

    @Override
    protected PrivateKey engineGeneratePrivate(KeySpec keySpec) throws InvalidKeySpecException {
        throw new InvalidKeySpecException("The Android key store makes its keys itself");
    }

    @Override
    protected Key engineTranslateKey(Key key) {
        return key;
    }
}
