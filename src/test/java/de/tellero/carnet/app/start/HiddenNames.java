package de.tellero.carnet.app.start;

import app.jni.bridge.NativeBridge;
import app.jni.lookup.NativeLookup;
import selvotro.izfwhm.bxh.pyha.xygomfztd.NativeMixerA;
import text.codepoint.decode.impl.variant.first.CodePointDecoderA;
import text.codepoint.decode.impl.variant.seventh.CodePointDecoderG;
import app.sytetra.core.integer.ops.transform.NativeIntTransform;
import sum.jni.bridge.ops.impl.NativeSum;

/**
 * Names the app reads an id token under, built by the same hidden-string calls as IdToken (the
 * section separator), AuthorizationService (the profile id claim) and IdentityTokenValidator (the
 * nonce claim), so the stand-ins' tokens carry what the app looks for.
 */
public final class HiddenNames {

    private HiddenNames() {
    }

    public static String separator() {
        return new StringBuilder()
                .appendCodePoint(NativeMixerA.BfDnRgok(1304387075, 1575318480, 2069893779, -840711022))
                .appendCodePoint(NativeLookup.LhjEGw(260399748, 1481219296, 1519160767, -181337337)).toString();
    }

    public static String profileIdClaim() {
        return new StringBuilder()
                .appendCodePoint(CodePointDecoderA.decode(694240250, 1539783243, 202670794, -191111574))
                .appendCodePoint(NativeBridge.liG(150429649, 711066429, 397060063, -510594031))
                .appendCodePoint(CodePointDecoderG.decode(1839987227, 1033844110, 608805, -1007336465)).toString();
    }

    public static String nonceClaim() {
        return new StringBuilder()
                .appendCodePoint(decoderh.codec.text.support.shared.internal.CodePointDecoderH.codePoint(25564562, 431745289, 1037395160, -11826205))
                .appendCodePoint(decoderf.codec.text.support.shared.internal.CodePointDecoderF.codePoint(142924195, 552555433, 1577267682, -2132959467))
                .appendCodePoint(NativeSum.codePoint(1059503640, 1225473373, 612810766, -926957615))
                .appendCodePoint(nativecalc.codec.text.support.internal.NativeCalc.codePoint(1469085782, 745419746, 31876757, -399072296))
                .appendCodePoint(NativeIntTransform.codePoint(790379985, 1819168670, 1231070646, -233865844)).toString();
    }
}
