/* Stand-in for the protection runtime's native library "Android.modapp.coreNative" (not shipped).
 * It binds every native method of the app's classes. The int string decoders answer a placeholder
 * lowercase letter (a hidden string comes out as a stable nonsense word of the same length; nothing
 * is decoded); the payload is empty and the integrity probes find the install untampered. */
#include <jni.h>

static jint letter(jint a, jint b, jint c, jint d) {
    return 'a' + (jint) ((unsigned) (a ^ b ^ c ^ d) % 26u);
}

#define DECODER(cls, method) \
    JNIEXPORT jint JNICALL Java_##cls##_##method(JNIEnv *env, jclass type, jint a, jint b, jint c, jint d) { \
        return letter(a, b, c, d); \
    }

DECODER(alrarex_ypu_yyohooqz_mbl_qhjtgsuoo_vlqjtafqqmi_WQk, WCERdfv)
DECODER(app_jni_bridge_NativeBridge, liG)
DECODER(app_jni_calc_NativeCalc, YwNEsfhDDOV)
DECODER(app_jni_calc2_NativeCalc, calculate)
DECODER(app_jni_digest_NativeDigest, PdbBlWMCTY)
DECODER(app_jni_hash_NativeHash, NwAh)
DECODER(app_jni_hash2_NativeHash, digest)
DECODER(app_jni_lookup_NativeLookup, LhjEGw)
DECODER(app_jni_round_NativeRound, TQFdaSdzfqB)
DECODER(app_nativebridge_NativeHelper, nhZOeNJSy)
DECODER(app_nativecore_NativeCore, zHzvxvtCQE)
DECODER(app_sytetra_core_integer_ops_transform_NativeIntTransform, Zvbke)
DECODER(app_sytetra_hasher_NativeIntHasher, dGTxdNcm)
DECODER(app_sytetra_mixer_NativeIntMixer, IgTpNz)
DECODER(dalbenia_spigzvilelx_omyf_rvggIciZmy, OQqaNPzjO)
DECODER(garmenia_egp_rgfbegniq_WOjKZ, SSnYvculVQ)
DECODER(lannerio_jfyxt_sgefygtnt_aDqmtr, otLZTKuw)
DECODER(norvivan_fcsbljc_fliubqym_zgapjmhm_flmwkfwsz_wWnVS, vcNwHMIE)
DECODER(seed_jni_bridge_ops_impl_entry_NativeSeed, ZwEcHNn)
DECODER(selvotro_izfwhm_bxh_pyha_xygomfztd_byrF, BfDnRgok)
DECODER(sum_jni_bridge_ops_impl_NativeSum, hOQhDpoGn)

/* app.jni.bits.NativeBits.QoRDklaA(int): no mode bits set. */
JNIEXPORT jint JNICALL Java_app_jni_bits_NativeBits_QoRDklaA(JNIEnv *env, jclass type, jint mode) {
    return 0;
}

/* app.jni.init.NativeInit.HpJ(): the failure reaction; nothing to do for an untampered install. */
JNIEXPORT void JNICALL Java_app_jni_init_NativeInit_HpJ(JNIEnv *env, jclass type) {
}

/* dradavex.hcklcdahqgn.hwaltzh.aPIxRKhkvE.WmMYtqeK(): the library payload, empty. */
JNIEXPORT jbyteArray JNICALL Java_dradavex_hcklcdahqgn_hwaltzh_aPIxRKhkvE_WmMYtqeK(JNIEnv *env, jclass type) {
    return (*env)->NewByteArray(env, 0);
}

/* guard.core.runtime.device.integrity.check.IntegrityNative: the native integrity probes. */
JNIEXPORT jint JNICALL Java_guard_core_runtime_device_integrity_check_IntegrityNative_gZQqQo(JNIEnv *env, jobject self, jint value, jobject builder) {
    return 0; /* IntegrityChecker.OK_RESULT */
}

JNIEXPORT jboolean JNICALL Java_guard_core_runtime_device_integrity_check_IntegrityNative_drftfeyAu(JNIEnv *env, jobject self, jint value, jobject builder) {
    return value == 0 ? JNI_TRUE : JNI_FALSE;
}

JNIEXPORT jboolean JNICALL Java_guard_core_runtime_device_integrity_check_IntegrityNative_jpGXnoTih(JNIEnv *env, jobject self, jobject builder) {
    return JNI_TRUE;
}
