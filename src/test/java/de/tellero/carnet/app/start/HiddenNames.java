package de.tellero.carnet.app.start;

import app.jni.bridge.NativeBridge;
import app.jni.lookup.NativeLookup;
import selvotro.izfwhm.bxh.pyha.xygomfztd.NativeMixerA;
import text.codepoint.decode.impl.variant.first.CodePointDecoderA;
import text.codepoint.decode.impl.variant.seventh.CodePointDecoderG;
import alrarex.ypu.yyohooqz.mbl.qhjtgsuoo.vlqjtafqqmi.NativeCalculator;
import app.jni.digest.NativeDigest;
import app.jni.round.NativeRound;
import app.nativebridge.NativeHelper;
import app.sytetra.core.integer.ops.transform.NativeIntTransform;
import app.sytetra.hasher.NativeIntHasher;
import codepointdecoderh.strings.codec.data.core.internal.CodePointDecoderH;
import dalbenia.spigzvilelx.omyf.NativeMixerC;
import decoders.calc.NativeCalc;
import decoders.codepointten.CodePointDecoderTen;
import decoders.textb.TextTableB;
import garmenia.egp.rgfbegniq.NativeMixerD;
import lannerio.jfyxt.sgefygtnt.NativeMixerE;
import nativechecksum.strings.codec.data.NativeChecksum;
import nativehash.strings.codec.data.NativeHash;
import norvivan.fcsbljc.fliubqym.zgapjmhm.flmwkfwsz.NativeMixerB;
import seed.jni.bridge.ops.impl.entry.NativeSeed;
import strings.decoder.codepoint.epsilon.core.CodePointDecoderE;
import strings.decoder.codepoint.phi.core.impl.CodePointDecoderF;
import strings.texttableh.TextTableH;
import sum.jni.bridge.ops.impl.NativeSum;
import texttablea.strings.codec.data.TextTableA;
import texttableg.strings.codec.data.TextTableG;

/**
 * Names the app reads an id token under, built by the same hidden-string calls as IdToken (the
 * section separator), AuthorizationService (the profile id claim) and IdentityTokenValidator (the
 * nonce claim), so the stand-ins' tokens carry what the app looks for; and the grant types its token requests name, built as the
 * requests build them, so the sign-in stand-in knows them.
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

    /** The grant type name VwProfileAuthorizationProvider.exchangeAuthorizationCode sends. */
    public static String vwCodeGrant() {
        return new StringBuilder()
                .appendCodePoint(NativeMixerB.decode(72040736, 592219930, 16076161, -63916876))
                .appendCodePoint(decoders.codepointg.CodePointDecoderG.decode(1756440573, 255091673, 637895104, -96115264))
                .appendCodePoint(NativeMixerD.decode(593278991, 969035618, 737625892, -211888202))
                .appendCodePoint(decoders.codepointa.CodePointDecoderA.decode(1336161003, 1195789379, 2067866995, 97683423))
                .appendCodePoint(NativeBridge.decode(1290877829, 1329906539, 245567486, -102318003))
                .appendCodePoint(NativeIntHasher.decode(1738358299, 1663630744, 609063670, 926782974))
                .appendCodePoint(NativeMixerA.decode(1991294642, 1667155785, 1961548394, -583696206))
                .appendCodePoint(NativeMixerC.decode(84890074, 2098854388, 2120414071, -48477))
                .appendCodePoint(NativeIntTransform.decode(1697688464, 220223562, 276497252, -1702775893))
                .appendCodePoint(NativeBridge.decode(1250844963, 1615862611, 1982092929, 1910221183))
                .appendCodePoint(NativeMixerE.decode(1633631786, 1961946413, 1761711180, -215174256))
                .appendCodePoint(CodePointDecoderTen.decode(1843247161, 952919387, 1800613863, 171684614))
                .appendCodePoint(NativeBridge.decode(210315587, 1083684499, 153256354, -128076797))
                .appendCodePoint(NativeMixerA.decode(1876724990, 60927564, 711844151, -744482548))
                .appendCodePoint(NativeRound.decode(1229553427, 768338953, 1924462733, -826621889))
                .appendCodePoint(NativeIntTransform.decode(1619306927, 1210547531, 1822371921, -1622240758))
                .appendCodePoint(TextTableB.decode(1130083333, 15985013, 1524696071, -592979341))
                .appendCodePoint(NativeCalc.decode(1321163525, 1796862299, 2121279301, -694334831)).toString();
    }

    /** The grant type name VwProfileAuthorizationProvider.loadSession sends. */
    public static String vwRefreshGrant() {
        return new StringBuilder()
                .appendCodePoint(NativeIntHasher.decode(1435490013, 1009436926, 1409806723, -1439584162))
                .appendCodePoint(NativeHelper.decode(837515826, 540180949, 763922711, -161679898))
                .appendCodePoint(NativeDigest.decode(613389980, 346927436, 1100357633, -528942167))
                .appendCodePoint(TextTableG.decode(649615225, 743338930, 5415058, -1971925401))
                .appendCodePoint(TextTableA.decode(62304133, 740415850, 221761911, -30869888))
                .appendCodePoint(NativeChecksum.decode(506827133, 1669795202, 154518180, -40955269))
                .appendCodePoint(CodePointDecoderH.decode(1212361170, 2135557741, 607302522, -691718755))
                .appendCodePoint(NativeHash.decode(1802607433, 880239236, 1789264587, -1377665265))
                .appendCodePoint(NativeSeed.decode(897054072, 2036288920, 1965918443, -448242153))
                .appendCodePoint(NativeMixerE.decode(607616799, 1536772169, 233912333, -57667176))
                .appendCodePoint(NativeMixerA.decode(632807685, 8919445, 1975556290, -454643497))
                .appendCodePoint(NativeIntTransform.decode(667681220, 1400887746, 1317536500, -14770458))
                .appendCodePoint(NativeHash.decode(422336367, 2052309208, 2023715576, -1838329495)).toString();
    }

    /** The grant type name VwProfileAuthorizationProvider.refreshAccessToken sends. */
    public static String vwRefreshGrantAtLogin() {
        return new StringBuilder()
                .appendCodePoint(CodePointDecoderF.codePoint(146351280, 1145390825, 891647361, -1361409409))
                .appendCodePoint(nativecode.checksum.core.impl.NativeChecksum.codePoint(1704956019, 771762187, 888704060, -1003025439))
                .appendCodePoint(nativecode.calc.basic.core.impl.NativeCalc.codePoint(962261611, 1643538803, 1193267107, 32557146))
                .appendCodePoint(strings.table.text.alpha.TextTableA.codePoint(361902583, 158337878, 586509243, -351567064))
                .appendCodePoint(NativeDigest.codePoint(40097281, 985773693, 1709099137, 658212586))
                .appendCodePoint(NativeSeed.codePoint(1872142158, 2052268995, 990337557, -783807422))
                .appendCodePoint(strings.table.text.beta.core.TextTableB.codePoint(2145737456, 1142677403, 410427250, -1074451681))
                .appendCodePoint(CodePointDecoderE.codePoint(109246198, 1531333348, 1742359414, -98542974))
                .appendCodePoint(NativeSeed.codePoint(929894383, 1434703741, 1006513237, -351985136))
                .appendCodePoint(NativeHelper.codePoint(47302451, 1585284679, 23905914, 6795561))
                .appendCodePoint(NativeSum.codePoint(653823572, 1221350211, 1291371267, -172804020))
                .appendCodePoint(strings.decoder.codepoint.eta.core.impl.CodePointDecoderH.codePoint(683913399, 310499548, 1894595916, -60585593))
                .appendCodePoint(strings.table.text.alpha.TextTableA.codePoint(219389750, 1422804809, 607440794, -106379725)).toString();
    }

    /** The grant type name MbbAuthProvider.loadSession sends. */
    public static String mbbRefreshGrant() {
        return new StringBuilder()
                .appendCodePoint(NativeCalculator.codePoint(1458007254, 1001342354, 1569870958, -198327744))
                .appendCodePoint(NativeCalculator.codePoint(626652794, 752173667, 2086522365, 1302475267))
                .appendCodePoint(NativeSum.codePoint(1992169775, 2119320548, 81925848, -1483730857))
                .appendCodePoint(NativeMixerC.codePoint(1305158395, 1502480976, 1408809676, 1404558869))
                .appendCodePoint(NativeCalculator.codePoint(771713891, 586016801, 1883296774, -259206749))
                .appendCodePoint(NativeCalculator.codePoint(703238744, 1928603284, 270924126, -114835256))
                .appendCodePoint(strings.codepointdecodera.CodePointDecoderA.codePoint(306827017, 218941446, 1569357325, 907029459))
                .appendCodePoint(strings.codepointdecoderf.CodePointDecoderF.codePoint(658914330, 1648680746, 185870091, -261514823))
                .appendCodePoint(strings.texttablea.TextTableA.codePoint(780003634, 1114887476, 487648693, -238524562))
                .appendCodePoint(NativeMixerB.codePoint(252311233, 148306453, 182880012, 1876634768))
                .appendCodePoint(NativeIntHasher.codePoint(555523386, 1745859727, 880881089, -246775319))
                .appendCodePoint(TextTableH.codePoint(1605990773, 1960476654, 867215107, -24737792))
                .appendCodePoint(NativeCalculator.codePoint(629096425, 776422026, 1082186503, -2029238782)).toString();
    }
}
