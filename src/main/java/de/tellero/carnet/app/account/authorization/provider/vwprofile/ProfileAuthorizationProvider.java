package de.tellero.carnet.app.account.authorization.provider.vwprofile;

import app.strings.tablea.TextTableA;

import app.strings.tableb.TextTableB;

import app.codepoints.decodere.CodePointDecoderE;

import app.codepoints.decoderf.CodePointDecoderF;

import app.codepoints.decoderg.CodePointDecoderG;
import de.tellero.carnet.app.account.authorization.provider.AbstractAuthorizationProvider;

import app.codepoints.decoderh.CodePointDecoderH;

import app.strings.tableg.TextTableG;

import app.strings.tableh.TextTableH;

import app.codepoints.decodera.CodePointDecoderA;

import annotation.keep.runtime.AnnotationKeep;

import app.jni.calc.NativeCalc;

import app.jni.digest.NativeDigest;

import seed.jni.bridge.ops.impl.entry.NativeSeed;

import app.jni.round.NativeRound;

import app.jni.lookup.NativeLookup;

import sum.jni.bridge.ops.impl.NativeSum;

import app.jni.calc2.NativeCalculator;

import app.jni.hash2.NativeHash;

import selvotro.izfwhm.bxh.pyha.xygomfztd.NativeMixerA;

import norvivan.fcsbljc.fliubqym.zgapjmhm.flmwkfwsz.NativeMixerB;

import dalbenia.spigzvilelx.omyf.NativeMixerC;

import garmenia.egp.rgfbegniq.NativeMixerD;

import lannerio.jfyxt.sgefygtnt.NativeMixerE;

import app.jni.bridge.NativeBridge;

import app.nativebridge.NativeHelper;

import app.nativecore.NativeCore;

import app.sytetra.mixer.NativeIntMixer;

import app.sytetra.hasher.NativeIntHasher;

import app.sytetra.core.integer.ops.transform.NativeIntTransform;

/**
 * This provider adds no instance members here. Everything shown is class-level state, computed
 * once when the class is first initialized.
 */
@AnnotationKeep
public class ProfileAuthorizationProvider extends AbstractAuthorizationProvider {

    /**
     * All six constants are assigned exactly once, in the static block below. The JVM runs that
     * block a single time, under the class initialization lock, before any other code can read the
     * fields.
     */
    private static final String primaryToken;
    /**
     * The declaration order of these fields does not determine their values. Each value comes
     * solely from its own builder block.
     */
    private static final String secondaryToken;
    private static final String tertiaryToken;
    private static final String quaternaryToken;
    private static final String quinaryToken;
    private static final String senaryToken;

    // Each constant is assembled from encoded code points at class load.
    static {
        // Any exception thrown while building these strings aborts static initialization with
        // ExceptionInInitializerError. Every later use of this class in the same class loader then
        // fails with NoClassDefFoundError.
        StringBuilder primaryStringBuilder = new StringBuilder();
        // Each call yields exactly one code point, so the order of these lines is the order of the
        // characters. Swapping, dropping or duplicating a line changes the resulting string.
        // appendCodePoint throws IllegalArgumentException if a returned value is not a valid code
        // point.
        primaryStringBuilder.appendCodePoint(NativeCore.codePoint(243974493, 1015578687, 753832220, -163848393));
        primaryStringBuilder.appendCodePoint(NativeBridge.codePoint(217966668, 635967287, 1254873324, -1254873223));
        primaryStringBuilder.appendCodePoint(NativeSum.codePoint(548657677, 2133999902, 736714659, -1387095));
        primaryStringBuilder.appendCodePoint(NativeDigest.codePoint(127556243, 151608439, 1695282285, 631036159));
        primaryStringBuilder.appendCodePoint(NativeSeed.codePoint(1779323754, 844707937, 833187467, -780427082));
        primaryStringBuilder.appendCodePoint(CodePointDecoderE.codePoint(931757742, 108930883, 219175863, -312605450));
        primaryStringBuilder.appendCodePoint(NativeRound.codePoint(867892705, 1406585677, 535049021, -330972355));
        primaryStringBuilder.appendCodePoint(TextTableH.codePoint(1108403518, 133716664, 1964611932, -1964611853));
        primaryStringBuilder.appendCodePoint(NativeMixerA.codePoint(638082749, 153308599, 585356397, 2040287671));
        primaryStringBuilder.appendCodePoint(TextTableA.codePoint(1183526623, 1556682419, 2110389243, -1182993336));
        // The same decoder class may appear more than once within a string. Each call depends only
        // on its own four arguments, so repeated use is not a mistake to collapse.
        primaryStringBuilder.appendCodePoint(NativeMixerA.codePoint(2020761822, 128608764, 152345600, -25557899));
        primaryStringBuilder.appendCodePoint(NativeLookup.codePoint(1738608216, 1293370616, 1423161120, -1738611380));
        primaryStringBuilder.appendCodePoint(NativeIntMixer.codePoint(198346849, 879558116, 2039667595, 124998569));
        primaryStringBuilder.appendCodePoint(TextTableH.codePoint(1883130507, 1557036542, 1424760438, -1246564465));
        primaryStringBuilder.appendCodePoint(NativeMixerD.codePoint(1862594539, 1857932780, 1914717717, 910500587));
        primaryStringBuilder.appendCodePoint(NativeMixerE.codePoint(1760467006, 804361695, 1898853551, -1258608494));
        // The intern() call returns the pool's canonical instance. An equal literal elsewhere will
        // therefore be the same object, so identity comparisons against this constant hold.
        // Removing intern() would keep equals() working but break any == check.
        primaryToken = primaryStringBuilder.toString().intern();

        // Eleven code points are appended. The resulting length in chars is between 11 and 22,
        // because a supplementary code point occupies two chars.
        StringBuilder secondaryStringBuilder = new StringBuilder();
        secondaryStringBuilder.appendCodePoint(NativeCalculator.codePoint(2031070460, 66306298, 172328877, -834524004));
        secondaryStringBuilder.appendCodePoint(TextTableA.codePoint(353048850, 472693366, 1775750900, -115590732));
        secondaryStringBuilder.appendCodePoint(NativeBridge.codePoint(1353775043, 750985296, 1636783149, 1819323347));
        secondaryStringBuilder.appendCodePoint(TextTableG.codePoint(462659654, 648041421, 1042985266, -398002297));
        secondaryStringBuilder.appendCodePoint(NativeIntMixer.codePoint(1716088450, 374523636, 1131516791, -1712569723));
        secondaryStringBuilder.appendCodePoint(NativeIntTransform.codePoint(552129799, 1081220210, 323033868, -393603299));
        secondaryStringBuilder.appendCodePoint(NativeDigest.codePoint(1623705751, 1893986021, 1154942493, -1623154552));
        secondaryStringBuilder.appendCodePoint(NativeCalculator.codePoint(1929352301, 2135020232, 1521081962, -1156011459));
        secondaryStringBuilder.appendCodePoint(NativeDigest.codePoint(290426339, 1741318, 1846183877, 161921784));
        secondaryStringBuilder.appendCodePoint(NativeCalculator.codePoint(1428588536, 1311837893, 889483772, -339286863));
        secondaryStringBuilder.appendCodePoint(TextTableA.codePoint(307439745, 1753984305, 2066930304, 1487699897));
        secondaryToken = secondaryStringBuilder.toString().intern();

        // Nineteen code points are appended, giving 19 to 38 chars. The same ordering and validity
        // rules as for the first constant apply.
        StringBuilder tertiaryStringBuilder = new StringBuilder();
        tertiaryStringBuilder.appendCodePoint(CodePointDecoderE.codePoint(1329419349, 1611587582, 874592748, -780471671));
        tertiaryStringBuilder.appendCodePoint(NativeIntTransform.codePoint(1440976915, 2014065331, 771652641, -606810631));
        tertiaryStringBuilder.appendCodePoint(NativeMixerE.codePoint(330488594, 860365919, 1341681226, -246727830));
        tertiaryStringBuilder.appendCodePoint(NativeBridge.codePoint(54801851, 1910125373, 451674647, -512456330));
        tertiaryStringBuilder.appendCodePoint(NativeMixerB.codePoint(1808827957, 2093471424, 1883082914, -852691253));
        tertiaryStringBuilder.appendCodePoint(CodePointDecoderA.codePoint(753262132, 1074216367, 328382705, -729804172));
        tertiaryStringBuilder.appendCodePoint(NativeDigest.codePoint(97469939, 1596884893, 873496045, -1963589854));
        tertiaryStringBuilder.appendCodePoint(NativeIntTransform.codePoint(1981626979, 2113455241, 4713219, -651793649));
        tertiaryStringBuilder.appendCodePoint(TextTableH.codePoint(1093782032, 1068914672, 42317514, -30261096));
        tertiaryStringBuilder.appendCodePoint(TextTableG.codePoint(611174615, 1346714066, 477220611, -545625489));
        tertiaryStringBuilder.appendCodePoint(NativeDigest.codePoint(403751558, 959969063, 1338179112, -36547465));
        tertiaryStringBuilder.appendCodePoint(NativeCore.codePoint(696617271, 1035113784, 426460570, -447508515));
        tertiaryStringBuilder.appendCodePoint(NativeLookup.codePoint(1053099261, 32167826, 2134498199, -994950163));
        tertiaryStringBuilder.appendCodePoint(TextTableB.codePoint(1299715922, 555754808, 1669204895, -1101509846));
        tertiaryStringBuilder.appendCodePoint(CodePointDecoderE.codePoint(1120393420, 878378458, 325639267, -1115982709));
        tertiaryStringBuilder.appendCodePoint(NativeRound.codePoint(2028244533, 255617325, 1635232094, -2028694722));
        tertiaryStringBuilder.appendCodePoint(NativeSeed.codePoint(182698, 88508857, 358573584, -2017590));
        tertiaryStringBuilder.appendCodePoint(CodePointDecoderF.codePoint(955165701, 368364304, 154742008, -248163700));
        tertiaryStringBuilder.appendCodePoint(NativeMixerE.codePoint(444172002, 283665474, 1853587893, -279440017));
        tertiaryToken = tertiaryStringBuilder.toString().intern();

        // This is the longest constant, at twenty code points, so 20 to 40 chars.
        StringBuilder quaternaryStringBuilder = new StringBuilder();
        quaternaryStringBuilder.appendCodePoint(CodePointDecoderA.codePoint(1722512495, 117580980, 2012908214, -1479984290));
        quaternaryStringBuilder.appendCodePoint(NativeIntTransform.codePoint(1398232276, 490805083, 947339450, -589822769));
        quaternaryStringBuilder.appendCodePoint(CodePointDecoderE.codePoint(150580808, 1587495030, 466208047, -108454764));
        quaternaryStringBuilder.appendCodePoint(NativeSeed.codePoint(1177464165, 849702609, 111629305, -637016335));
        quaternaryStringBuilder.appendCodePoint(NativeHelper.codePoint(1118674282, 512975860, 378763374, -466090938));
        quaternaryStringBuilder.appendCodePoint(NativeMixerC.codePoint(1493200633, 802998605, 1000459147, -541958796));
        quaternaryStringBuilder.appendCodePoint(NativeHelper.codePoint(985761683, 1466291050, 752754860, -702924397));
        quaternaryStringBuilder.appendCodePoint(NativeIntMixer.codePoint(1353215578, 1539471015, 459455303, -826876072));
        quaternaryStringBuilder.appendCodePoint(NativeIntTransform.codePoint(1658505650, 1468507131, 862739479, -1163749112));
        quaternaryStringBuilder.appendCodePoint(NativeMixerC.codePoint(1279254110, 1284722070, 188391492, -490976700));
        quaternaryStringBuilder.appendCodePoint(NativeIntMixer.codePoint(1304016562, 133593752, 225121293, -1306368732));
        quaternaryStringBuilder.appendCodePoint(CodePointDecoderH.codePoint(494502103, 874807363, 914673085, -281970064));
        quaternaryStringBuilder.appendCodePoint(NativeIntHasher.codePoint(1919625881, 128361252, 607810857, 755988231));
        quaternaryStringBuilder.appendCodePoint(NativeRound.codePoint(715047122, 1988284249, 924082977, -610274761));
        quaternaryStringBuilder.appendCodePoint(NativeIntMixer.codePoint(523618476, 950115291, 1131242029, -288030524));
        quaternaryStringBuilder.appendCodePoint(NativeHash.codePoint(1150970809, 726149983, 1749784132, -1117803813));
        quaternaryStringBuilder.appendCodePoint(TextTableA.codePoint(942797493, 390982648, 241925181, -688881961));
        quaternaryStringBuilder.appendCodePoint(NativeHash.codePoint(1694065181, 677752109, 241171032, -1373947722));
        quaternaryStringBuilder.appendCodePoint(NativeSeed.codePoint(1561088353, 1018667490, 1385301979, 987358449));
        quaternaryStringBuilder.appendCodePoint(NativeCalc.codePoint(8564265, 2005762207, 2044654506, -1761592588));
        quaternaryToken = quaternaryStringBuilder.toString().intern();

        // Fifteen code points are appended here, giving 15 to 30 chars.
        StringBuilder quinaryStringBuilder = new StringBuilder();
        quinaryStringBuilder.appendCodePoint(NativeHelper.codePoint(1446021506, 1857505424, 1606220310, -1786420864));
        quinaryStringBuilder.appendCodePoint(NativeIntHasher.codePoint(1489818383, 1408395669, 496264633, -798022871));
        quinaryStringBuilder.appendCodePoint(NativeDigest.codePoint(351449270, 932789758, 42393236, -309411496));
        quinaryStringBuilder.appendCodePoint(NativeCalculator.codePoint(1912841182, 2137789131, 2029956389, -31549240));
        quinaryStringBuilder.appendCodePoint(TextTableG.codePoint(224419723, 2140903956, 1535246459, -1901138061));
        quinaryStringBuilder.appendCodePoint(NativeMixerB.codePoint(1522299954, 1734936789, 1845026882, -1304986865));
        quinaryStringBuilder.appendCodePoint(NativeMixerC.codePoint(1449287888, 1520495188, 1322798299, -1445549802));
        quinaryStringBuilder.appendCodePoint(NativeLookup.codePoint(739048262, 1962052379, 1930282779, -541633525));
        quinaryStringBuilder.appendCodePoint(CodePointDecoderH.codePoint(573028374, 1959629624, 1645746658, -364604878));
        quinaryStringBuilder.appendCodePoint(NativeIntTransform.codePoint(218331920, 1250824754, 208343888, -191996867));
        quinaryStringBuilder.appendCodePoint(NativeBridge.codePoint(584684047, 567102326, 627181434, -611896789));
        quinaryStringBuilder.appendCodePoint(NativeCalc.codePoint(28664814, 277914284, 874223153, -4946903));
        quinaryStringBuilder.appendCodePoint(TextTableH.codePoint(889607091, 474347616, 844045436, -662455722));
        quinaryStringBuilder.appendCodePoint(NativeMixerE.codePoint(2085728708, 1697511420, 1637251764, -1381339892));
        quinaryStringBuilder.appendCodePoint(NativeMixerE.codePoint(1809585420, 804026507, 885438722, -1052333245));
        quinaryToken = quinaryStringBuilder.toString().intern();

        // Fourteen code points are appended here, giving 14 to 28 chars.
        StringBuilder senaryStringBuilder = new StringBuilder();
        senaryStringBuilder.appendCodePoint(NativeIntTransform.codePoint(836466405, 271132589, 1027010526, -488710705));
        senaryStringBuilder.appendCodePoint(CodePointDecoderH.codePoint(474827933, 1815455556, 2079921451, -137158877));
        senaryStringBuilder.appendCodePoint(TextTableA.codePoint(1303633405, 1303948021, 2035649622, -242945561));
        senaryStringBuilder.appendCodePoint(NativeRound.codePoint(1344036533, 260782416, 430748423, -1039887643));
        senaryStringBuilder.appendCodePoint(NativeLookup.codePoint(1179317463, 366473876, 785369477, -81621287));
        senaryStringBuilder.appendCodePoint(NativeHelper.codePoint(609882295, 1426709223, 1609673396, -1842088333));
        senaryStringBuilder.appendCodePoint(TextTableB.codePoint(1192975863, 417488647, 1197433023, -360416172));
        senaryStringBuilder.appendCodePoint(CodePointDecoderG.codePoint(1701840579, 1992642985, 109768153, -580659985));
        senaryStringBuilder.appendCodePoint(CodePointDecoderH.codePoint(427841471, 1766266965, 1713758182, -77176016));
        senaryStringBuilder.appendCodePoint(NativeHelper.codePoint(394876339, 991980963, 2130188539, -1202584687));
        senaryStringBuilder.appendCodePoint(NativeMixerE.codePoint(107223729, 1950247778, 1467430323, 1815820896));
        senaryStringBuilder.appendCodePoint(TextTableA.codePoint(1032809233, 1956783918, 1533276829, -5283128));
        senaryStringBuilder.appendCodePoint(NativeMixerA.codePoint(1526797794, 26656115, 1897329119, -1457328021));
        senaryStringBuilder.appendCodePoint(NativeLookup.codePoint(1158964629, 1296744739, 393446812, -713154828));
        senaryToken = senaryStringBuilder.toString().intern();
    }
}
