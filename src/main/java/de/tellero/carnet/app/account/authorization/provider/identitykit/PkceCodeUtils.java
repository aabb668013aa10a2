/*
 * Generates random verifier strings and derives digests from them. randomBase64Verifier and
 * randomHexToken each draw 32 bytes from a new SecureRandom and encode them, as unpadded URL-safe
 * Base64 or as hex. sha256Hex and codeChallengeS256 hash a given verifier with a MessageDigest and
 * return the digest as hex or as unpadded URL-safe Base64. Both hex paths go through toHex and the
 * static HEX_DIGITS table, which is built once when the class loads. The methods share no other
 * state, and no call order is needed beyond that class setup. Every public method catches any
 * Exception, logs it through L.e and returns a fallback string instead of throwing.
 */
package de.tellero.carnet.app.account.authorization.provider.identitykit;

import texttablea.strings.decode.tables.TextTableA;

import texttableb.strings.decode.tables.support.TextTableB;

import android.util.Base64;

import codepointdecodere.strings.decode.tables.support.CodePointDecoderE;

import codepointdecoderf.strings.decode.tables.support.internal.CodePointDecoderF;

import codepointdecoderg.strings.decode.tables.support.internal.CodePointDecoderG;

import de.tellero.carnet.app.utils.L;

import codepointdecoderh.strings.decode.tables.support.internal.CodePointDecoderH;

import texttableg.strings.decode.tables.TextTableG;

import texttableh.strings.decode.TextTableH;

import codepointdecodera.strings.decode.tables.support.internal.CodePointDecoderA;

import androidx.annotation.Keep;

import nativecalc.strings.decode.tables.support.NativeCalc;

import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.UUID;

import app.jni.digest.NativeDigest;

import seed.jni.bridge.ops.impl.entry.NativeSeed;

import app.jni.round.NativeRound;

import app.jni.lookup.NativeLookup;

import sum.jni.bridge.ops.impl.NativeSum;

import codepointmixer.strings.decode.tables.CodePointMixer;

import codepointresolver.strings.decode.tables.CodePointResolver;

import nativehash.strings.decode.tables.NativeHash;

import alrarex.ypu.yyohooqz.mbl.qhjtgsuoo.vlqjtafqqmi.NativeCalculator;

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
 * The androidx Keep annotation tells the code shrinker not to remove or rename this class, so it
 * stays reachable by its name even if no shrinker-visible code calls it.
 */
@Keep
public class PkceCodeUtils {

    // Alphabet used by toHex
    private static final char[] HEX_DIGITS;

    static {
        // Runs once at class load: the sixteen code points are appended in order, then the result
        // is interned and copied into a char array. toHex only reads indices 0 to 15, so the order
        // of these appends fixes which character stands for each nibble value. If any codePoint
        // call here throws, class initialisation fails and every later use of this class fails
        // with it.
        HEX_DIGITS = new StringBuilder().appendCodePoint(NativeIntHasher.codePoint(1508049024, 1077394415, 743694972, -673676289)).appendCodePoint(NativeIntHasher.codePoint(2047765538, 2110219717, 637942010, -1958657020)).appendCodePoint(NativeSum.codePoint(77758609, 545846863, 1212163625, -1898925930)).appendCodePoint(NativeIntMixer.codePoint(762679716, 1135854394, 1407304736, -770704004)).appendCodePoint(NativeIntMixer.codePoint(318414646, 1367500802, 1014914746, -86872638)).appendCodePoint(CodePointDecoderG.codePoint(155165167, 1064574591, 1124321836, -1449776338)).appendCodePoint(CodePointDecoderE.codePoint(1667348737, 1320757926, 319201057, 1290880137)).appendCodePoint(NativeSum.codePoint(663633670, 1146602010, 8407674, -109368900)).appendCodePoint(CodePointDecoderG.codePoint(38251672, 584331961, 883842335, -568000484)).appendCodePoint(CodePointDecoderA.codePoint(1926311779, 1701133962, 2064138823, 1399915439)).appendCodePoint(NativeMixerA.codePoint(1590837493, 2026218251, 57423858, -30973935)).appendCodePoint(TextTableB.codePoint(1745966861, 244276201, 1136159649, -367886372)).appendCodePoint(TextTableA.codePoint(1400388184, 410899667, 2056180950, -381723982)).appendCodePoint(NativeRound.codePoint(746696906, 580675103, 1899359669, -625508963)).appendCodePoint(NativeMixerB.codePoint(619448898, 1055550507, 1005848562, -338901902)).appendCodePoint(NativeRound.codePoint(1505975611, 1810292380, 30420241, -501141423)).toString().intern().toCharArray();
    }

    /**
     * Returns a new random verifier on each call. The 32 bytes hold 256 bits, and with the flags
     * below they encode to exactly 43 characters: ten full 3-byte groups give 40 characters, and
     * the last 2 bytes give 3 more with no padding. The result uses only letters, digits, '-' and
     * '_', so it can go into a URL or form field without further escaping.
     */
    public static String randomBase64Verifier() {

        // The try covers both the byte generation and the encoding. Any Exception from either step
        // leads to the UUID fallback below instead of reaching the caller.
        try
        {
            // A new SecureRandom is built on every call and is not kept in a field. No generator
            // state is therefore shared between calls or threads.
            SecureRandom random = new SecureRandom();
            // 32 is the only size input here. Changing it changes the encoded length: n bytes give
            // ceil(4n/3) characters without padding, for example 48 bytes give 64 characters.
            byte[] codeVerifier = new byte[32];
            random.nextBytes(codeVerifier);
            // URL_SAFE uses '-' and '_' in place of '+' and '/', NO_PADDING drops trailing '='
            // characters, and NO_WRAP suppresses line breaks. Without NO_WRAP the output could
            // contain a newline, which would corrupt a verifier sent as a single token.
            return Base64.encodeToString(codeVerifier, Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
        }
        catch (Exception e)
        {
            // Logs the caught exception with a message assembled at run time from computed code
            // points. It passes an empty argument array, so the message carries no values from
            // this call.
            L.e(e, new StringBuilder().appendCodePoint(TextTableA.codePoint(713264385, 654470263, 497481489, -692966009)).appendCodePoint(NativeMixerC.codePoint(612003672, 341353818, 1691946796, -358619045)).appendCodePoint(NativeIntMixer.codePoint(482928842, 2047560184, 62860266, -386674983)).appendCodePoint(NativeSeed.codePoint(1147321333, 57301997, 983050714, -452786400)).appendCodePoint(NativeSeed.codePoint(1884666858, 88476147, 1113673738, -25864157)).appendCodePoint(NativeMixerC.codePoint(2134026368, 209625622, 1479541044, -2131234020)).appendCodePoint(NativeMixerE.codePoint(1246132360, 1760400517, 985975277, -1212943458)).appendCodePoint(NativeCore.codePoint(45479469, 1747938171, 323033806, -353884787)).appendCodePoint(CodePointDecoderF.codePoint(561773892, 1485878339, 879362959, -307784025)).appendCodePoint(NativeDigest.codePoint(1501072926, 349903923, 1625225729, -970982618)).appendCodePoint(NativeMixerE.codePoint(608029508, 28948661, 1230881925, -244509856)).appendCodePoint(NativeMixerB.codePoint(237234179, 1456608603, 752101838, -1966491174)).appendCodePoint(CodePointDecoderF.codePoint(1148093670, 805182960, 2053553172, -2053553071)).appendCodePoint(TextTableH.codePoint(1972505528, 2109668778, 814680155, -819680919)).appendCodePoint(NativeMixerC.codePoint(267635509, 53906041, 1371940612, -118399543)).appendCodePoint(NativeCore.codePoint(2059811776, 1893254139, 408010359, -139255127)).appendCodePoint(NativeMixerC.codePoint(2144742954, 1901745155, 1136854478, -1740247931)).appendCodePoint(CodePointDecoderH.codePoint(1779346988, 320104007, 322889264, -647683421)).appendCodePoint(NativeSum.codePoint(252903369, 1111636375, 1146514782, 421288256)).appendCodePoint(CodePointDecoderE.codePoint(984668922, 2040924402, 1366242752, -976236615)).appendCodePoint(NativeMixerD.codePoint(646815821, 650977825, 1222741280, -566896328)).appendCodePoint(NativeCore.codePoint(1180728402, 1074773473, 1094943347, -1416585598)).appendCodePoint(NativeMixerC.codePoint(2132893901, 2053495472, 2105127062, -2138737611)).appendCodePoint(NativeLookup.codePoint(686291847, 1294059879, 1004769412, -416265029)).appendCodePoint(NativeMixerB.codePoint(2119430772, 1486250453, 628918244, -1148258315)).appendCodePoint(NativeIntTransform.codePoint(1001294060, 2073607788, 1256275464, -1000704714)).appendCodePoint(NativeMixerC.codePoint(1061869943, 114022472, 747782059, -29856158)).appendCodePoint(CodePointDecoderG.codePoint(982395660, 27280563, 363133920, -399346619)).appendCodePoint(NativeRound.codePoint(1306585260, 215387835, 613622528, -672187944)).appendCodePoint(NativeMixerC.codePoint(1717360804, 1256725160, 1875785148, -1711362392)).appendCodePoint(NativeRound.codePoint(217911822, 1670627449, 1615660409, -49837144)).appendCodePoint(NativeMixerC.codePoint(1040836318, 1458486952, 548962881, -327297859)).appendCodePoint(CodePointDecoderA.codePoint(483299260, 795255420, 1542409171, -132834247)).appendCodePoint(TextTableH.codePoint(455014141, 1760473055, 2002431776, -1050377813)).appendCodePoint(NativeMixerC.codePoint(1533024242, 380565856, 1398319936, -1534551633)).appendCodePoint(TextTableG.codePoint(995549107, 1428716257, 816068887, -751398111)).appendCodePoint(CodePointDecoderH.codePoint(422281655, 2126008767, 1497748153, -25490258)).appendCodePoint(TextTableB.codePoint(489393398, 1958821961, 1622135255, -192421400)).appendCodePoint(CodePointMixer.codePoint(425107988, 391666036, 494263595, -433026932)).appendCodePoint(CodePointMixer.codePoint(671467363, 1082610014, 1720356813, 1794383773)).appendCodePoint(NativeSum.codePoint(1052261232, 1827466653, 847647841, -245467904)).appendCodePoint(CodePointDecoderE.codePoint(586114736, 279772223, 1849221663, -483560871)).appendCodePoint(TextTableA.codePoint(454835421, 1265971645, 366538948, -9893639)).toString().intern(), new Object[0]);
            // The fallback is a 36-character UUID string with hyphens, not a 43-character Base64
            // string. A caller can tell the two apart by length, and a check that expects 43
            // characters would reject this value.
            return UUID.randomUUID().toString(); // fallback
        }
    }

    /**
     * Turns each byte into two characters, high nibble first, so n bytes give a 2n-character
     * string and an empty array gives an empty string. For example, byte 0x3A gives indices 3 and
     * 10, and byte -1 gives 15 and 15. A null array throws NullPointerException at the length
     * read. Each public caller catches that, but this method itself does not.
     */
    private static String toHex(byte[] bytes) {
        // The array is sized exactly twice the input. Every slot is written by the loop below, so
        // no default characters remain in the result.
        char[] out = new char[bytes.length * 2];
        for (int i = 0; i < bytes.length; i++) {
            // Masking with 0xFF turns the signed byte into 0 to 255. Without it a negative byte
            // such as -1 would stay negative after the shift, and the table lookup would go out of
            // range.
            int v = bytes[i] & 0xFF;
            // The unsigned shift keeps the high four bits, 0 to 15, and places them at the even
            // position.
            out[i * 2] = HEX_DIGITS[v >>> 4];
            // The low four bits go to the odd position right after their high partner, so each
            // byte keeps its place in the output.
            out[i * 2 + 1] = HEX_DIGITS[v & 0x0F];
        }
        // Builds the String directly from the filled char array, with no charset conversion step.
        return new String(out);
    }

    /**
     * Hashes the verifier and returns the digest in hex. The output length is twice the digest
     * length of the algorithm named on the next line. On any failure, including a null verifier,
     * the exception is logged and the input is returned unchanged. For a null input that means
     * null comes back. A fallback result is therefore not a hex string and is indistinguishable in
     * type from a real digest.
     */
    public static String sha256Hex(String verifier) {
        try
        {
        // The algorithm name is assembled at run time and interned. getInstance throws
        // NoSuchAlgorithmException if no installed provider offers that name; the catch below
        // turns that into the fallback.
        MessageDigest md = MessageDigest.getInstance(new StringBuilder().appendCodePoint(CodePointDecoderH.codePoint(40803148, 1941767643, 2062769505, -26025682)).appendCodePoint(CodePointDecoderF.codePoint(208498866, 593085390, 1019339965, 1275835647)).appendCodePoint(NativeDigest.codePoint(501955188, 902204970, 1100797571, -41224253)).appendCodePoint(NativeDigest.codePoint(2101680990, 711669939, 1826071059, -835727270)).appendCodePoint(CodePointDecoderF.codePoint(70511610, 1146882856, 826577251, -958406363)).appendCodePoint(NativeLookup.codePoint(22285529, 424471681, 1426161955, -1486109163)).appendCodePoint(NativeHelper.codePoint(1757837186, 953318055, 1647730559, -2056265155)).toString().intern());
        // getBytes with a charset name may throw UnsupportedEncodingException, and a null verifier
        // throws NullPointerException here. Both are caught below. The digest is computed over the
        // whole byte array in a single call, so no MessageDigest state carries over between calls.
        byte[] digest = md.digest(verifier.getBytes(new StringBuilder().appendCodePoint(NativeMixerE.codePoint(1662299346, 1610704771, 917180260, -92059044)).appendCodePoint(NativeMixerE.codePoint(310757181, 794762965, 991252030, -270920546)).appendCodePoint(CodePointDecoderA.codePoint(1694464056, 542987521, 374114765, -280759862)).appendCodePoint(NativeHelper.codePoint(1183085554, 1059677215, 1851092617, -341143177)).appendCodePoint(NativeCalculator.codePoint(956803803, 521399506, 1421042211, -1525842507)).toString().intern()));
        // toHex reads the static HEX_DIGITS table, so this result depends on the table having been
        // filled correctly at class load.
        return toHex(digest);
        }
        catch (Exception e)
        {
            // Logs the caught exception with a message assembled at run time and an empty argument
            // array. The verifier itself is not included in the log call.
            L.e(e, new StringBuilder().appendCodePoint(NativeHash.codePoint(2059159485, 443231181, 2104637360, -2057702885)).appendCodePoint(NativeSum.codePoint(46771739, 1664051661, 1843280271, 2008288930)).appendCodePoint(NativeIntMixer.codePoint(1728033505, 1576606233, 926722242, 1099324472)).appendCodePoint(NativeSum.codePoint(1997371139, 1956597270, 1003349836, -391722076)).appendCodePoint(NativeHelper.codePoint(275591259, 902731349, 351599742, -349374561)).appendCodePoint(NativeHelper.codePoint(1872662070, 315690155, 510139431, -239675309)).appendCodePoint(CodePointResolver.codePoint(1710116535, 1315521294, 1564918248, -1244236786)).appendCodePoint(NativeMixerA.codePoint(1924182088, 1053799968, 453604497, -958778812)).appendCodePoint(NativeHash.codePoint(1292447670, 79057756, 1455498585, -69642129)).appendCodePoint(TextTableB.codePoint(1483083985, 1230746885, 539437410, -1483117838)).appendCodePoint(CodePointDecoderA.codePoint(1237662854, 1056563365, 1734732050, -1032736148)).appendCodePoint(NativeCalculator.codePoint(712752643, 162044819, 1552270825, -2096044008)).appendCodePoint(NativeLookup.codePoint(1873156302, 591080279, 1278198840, -1420898317)).appendCodePoint(TextTableG.codePoint(389104405, 1504598128, 1599578705, -57047647)).appendCodePoint(NativeBridge.codePoint(311811553, 1260477154, 1888145948, -1003757583)).appendCodePoint(NativeMixerE.codePoint(466890325, 1386580956, 287734348, -107011161)).appendCodePoint(NativeBridge.codePoint(610467090, 380626249, 1384754090, -1376365482)).appendCodePoint(CodePointDecoderE.codePoint(707193633, 1140817612, 1056726110, 1032061040)).appendCodePoint(TextTableG.codePoint(833955520, 1041115056, 610194311, -836337722)).appendCodePoint(NativeIntHasher.codePoint(1724455768, 899368032, 1987277917, -213984364)).appendCodePoint(NativeDigest.codePoint(413151192, 1291913684, 303591276, -37615144)).appendCodePoint(CodePointResolver.codePoint(849548660, 260052833, 1167105817, -638966268)).appendCodePoint(NativeCalc.codePoint(1076009858, 612174029, 734079679, -327560673)).appendCodePoint(CodePointDecoderE.codePoint(358056440, 1957019630, 624512944, -61228841)).appendCodePoint(NativeMixerC.codePoint(477091684, 627593306, 1990605894, -24840818)).appendCodePoint(NativeDigest.codePoint(1466549166, 1668371471, 1837012972, -977574387)).appendCodePoint(NativeDigest.codePoint(129579780, 1820496726, 937048915, -117542541)).appendCodePoint(NativeMixerD.codePoint(1604140958, 1188026405, 1666708450, -1037773071)).appendCodePoint(CodePointDecoderH.codePoint(1019847144, 1593873155, 2143690914, -361900289)).appendCodePoint(NativeDigest.codePoint(854695742, 1469595513, 281079158, -524295003)).appendCodePoint(TextTableA.codePoint(757027849, 181427956, 575110931, 73974308)).appendCodePoint(TextTableH.codePoint(1927732920, 24735086, 2138478978, -2141004162)).appendCodePoint(TextTableA.codePoint(1367797321, 1273092596, 478996167, 1837153502)).appendCodePoint(NativeDigest.codePoint(1020978023, 1202602476, 636635220, -691699815)).appendCodePoint(NativeIntMixer.codePoint(1540974022, 140679268, 1338646408, -1535218386)).appendCodePoint(NativeIntHasher.codePoint(1584332538, 438222294, 606350786, -1592501635)).appendCodePoint(NativeLookup.codePoint(1141382956, 1833438515, 155929084, -699097684)).appendCodePoint(CodePointMixer.codePoint(106845689, 2015242760, 250187408, -16283785)).toString().intern(), new Object[0]);
            // Returning the input means a failed hash gives back the plain verifier, not a value
            // derived from it.
            return verifier;
        }
    }

    /**
     * Returns 32 random bytes as hex. Unlike randomBase64Verifier it goes through toHex, so its
     * output alphabet is the sixteen characters in HEX_DIGITS.
     */
    public static String randomHexToken()
    {
        try
        {
            SecureRandom random = new SecureRandom();
            // Each byte becomes two characters in toHex, so 32 bytes always give 64 characters
            // when no exception occurs.
            byte[] bytes = new byte[32]; // 64 hex chars
            random.nextBytes(bytes);
            // This is the only place the random bytes leave the method, and the array is not kept
            // after the call.
            return toHex(bytes);
        }
        catch (Exception e)
        {
            // Logs the caught exception with a message assembled at run time and an empty argument
            // array.
            L.e(e, new StringBuilder().appendCodePoint(CodePointDecoderG.codePoint(769135705, 1300988405, 1641722029, 606424915)).appendCodePoint(TextTableG.codePoint(1097308527, 273958208, 1977641694, -999748153)).appendCodePoint(NativeRound.codePoint(361192658, 971865270, 1855445904, -144189443)).appendCodePoint(NativeHash.codePoint(1799989152, 1653240046, 423937218, -1801052355)).appendCodePoint(TextTableB.codePoint(530497199, 1023224681, 1231249336, -486230129)).appendCodePoint(NativeDigest.codePoint(427970235, 1808615689, 1267793457, -202589158)).appendCodePoint(NativeIntHasher.codePoint(1453997041, 270427054, 158886814, -309220802)).appendCodePoint(NativeSeed.codePoint(1615822840, 1765974022, 1412849197, -1611655094)).appendCodePoint(CodePointResolver.codePoint(216687887, 460036753, 488576584, -185475744)).appendCodePoint(NativeRound.codePoint(682044003, 354511422, 1209824386, -47814680)).appendCodePoint(NativeBridge.codePoint(1271310661, 77204990, 1544655794, -1141935045)).appendCodePoint(NativeHelper.codePoint(872693999, 1523236699, 834148919, -659306829)).appendCodePoint(TextTableG.codePoint(639570921, 1232604422, 1194984018, 115621109)).appendCodePoint(NativeIntTransform.codePoint(92734310, 1563004732, 1584514511, -42931549)).appendCodePoint(NativeSum.codePoint(1648797102, 729495279, 1436992377, -1571556552)).appendCodePoint(CodePointDecoderH.codePoint(810303155, 1181474077, 1715247165, 49870172)).appendCodePoint(NativeSum.codePoint(1533795457, 969420767, 1968736146, -1534721550)).appendCodePoint(NativeMixerC.codePoint(1676611747, 1833749695, 1285355117, 1869570250)).appendCodePoint(TextTableA.codePoint(656546383, 331827193, 2054889231, -431111251)).appendCodePoint(CodePointResolver.codePoint(340641937, 774333177, 512508768, 140245803)).appendCodePoint(NativeRound.codePoint(1729329359, 1393497979, 1906457323, -815615516)).appendCodePoint(TextTableB.codePoint(1577166293, 949478739, 318569294, -1104191432)).appendCodePoint(NativeIntHasher.codePoint(949777439, 981822285, 1113548948, -845628988)).appendCodePoint(CodePointDecoderA.codePoint(1575104830, 257226733, 445422256, -1262528506)).appendCodePoint(NativeCore.codePoint(1515629296, 1196784856, 361202797, -963090363)).appendCodePoint(TextTableG.codePoint(809704997, 1327003505, 90139688, -241045659)).appendCodePoint(NativeSum.codePoint(2119446887, 687247226, 1100536909, -2115101340)).appendCodePoint(CodePointMixer.codePoint(1760992183, 2097154333, 1128573224, -1260149180)).appendCodePoint(CodePointMixer.codePoint(669164488, 1168478425, 61938371, -36516761)).appendCodePoint(NativeCalc.codePoint(1393301016, 330351571, 886132185, -1001476599)).appendCodePoint(NativeMixerC.codePoint(1278781608, 819827859, 1445042244, -1226495549)).appendCodePoint(NativeMixerA.codePoint(1855730330, 1520394965, 1405279494, -1379851526)).appendCodePoint(NativeHelper.codePoint(921238030, 1451029927, 340910247, -520272908)).appendCodePoint(CodePointDecoderG.codePoint(1789982362, 89076593, 557040214, -1061933190)).appendCodePoint(NativeMixerA.codePoint(466280461, 1844648185, 65652705, -939556203)).toString().intern(), new Object[0]);
            // The fallback is a 36-character UUID string, so its length and alphabet differ from
            // the 64-character hex result.
            return UUID.randomUUID().toString();
        }
    }

    /**
     * Same hashing steps as sha256Hex, but the digest is encoded as unpadded URL-safe Base64
     * instead of hex. The same verifier therefore gives different strings from the two methods. On
     * failure, including a null verifier, the input is logged and returned as is, so the challenge
     * then equals the verifier.
     */
    public static String codeChallengeS256(String verifier) {
        try
        {
        // The algorithm name is assembled from a different set of calls than in sha256Hex. Whether
        // the two methods use the same algorithm depends only on the strings those calls produce.
        // A provider without that name throws, which leads to the fallback.
        MessageDigest md = MessageDigest.getInstance(new StringBuilder().appendCodePoint(TextTableB.codePoint(1095593788, 296442441, 1558646384, -190388813)).appendCodePoint(TextTableG.codePoint(2106170026, 2006593015, 2133644735, -1014559972)).appendCodePoint(CodePointDecoderH.codePoint(1270263556, 1865202378, 1973045770, -444727580)).appendCodePoint(NativeMixerE.codePoint(1070851475, 910258352, 551211367, 460111302)).appendCodePoint(NativeMixerA.codePoint(1713696151, 135274885, 1665014673, 12706927)).appendCodePoint(NativeMixerE.codePoint(496418627, 1348342781, 1297275813, -1813184365)).appendCodePoint(NativeMixerB.codePoint(748252476, 1349811153, 1961099309, -670343986)).toString().intern());
        // The charset name is likewise assembled from its own calls. Any exception from getBytes,
        // or a null verifier, ends in the catch below.
        byte[] digest = md.digest(verifier.getBytes(new StringBuilder().appendCodePoint(NativeRound.codePoint(385110242, 990358447, 296053072, -227609603)).appendCodePoint(TextTableG.codePoint(2161305, 1361401321, 1987763383, -1614244862)).appendCodePoint(NativeSeed.codePoint(444150017, 695989088, 2121084554, 578438878)).appendCodePoint(NativeIntTransform.codePoint(1175130593, 2137053856, 1933950380, 440389389)).appendCodePoint(NativeIntTransform.codePoint(1497501554, 2131375725, 155368104, -1046530333)).toString().intern()));
        // The encoded length follows from the digest length d as ceil(4d/3) characters, with no
        // padding. For example, a 32-byte digest gives 43 characters.
        return Base64.encodeToString(digest, Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
        }
        catch (Exception e)
        {
            // Logs the caught exception with a message assembled at run time and an empty argument
            // array.
            L.e(e, new StringBuilder().appendCodePoint(NativeCore.codePoint(666746917, 2121652486, 1838019980, -2135969702)).appendCodePoint(CodePointDecoderA.codePoint(1532137704, 800292261, 638529516, -381036788)).appendCodePoint(TextTableA.codePoint(834442910, 1473898312, 1134496584, -511892196)).appendCodePoint(NativeSum.codePoint(665453328, 533227425, 2079924429, -229281800)).appendCodePoint(NativeLookup.codePoint(635191807, 1961864348, 2069733405, -101322205)).appendCodePoint(CodePointMixer.codePoint(2102959324, 370898759, 562209119, -653933582)).appendCodePoint(CodePointDecoderF.codePoint(40524331, 1716607275, 646858197, -1127899773)).appendCodePoint(NativeMixerA.codePoint(1940672950, 1391502860, 2123927945, 1858633280)).appendCodePoint(TextTableB.codePoint(742698773, 453662833, 1718814721, -556641511)).appendCodePoint(NativeRound.codePoint(173036478, 1423163223, 496515186, -32567436)).appendCodePoint(NativeSum.codePoint(348073227, 740280923, 2017984828, 59803694)).appendCodePoint(NativeHash.codePoint(1979029369, 720339970, 1384853115, 437757228)).appendCodePoint(NativeIntTransform.codePoint(976545488, 1490172832, 1443975578, -979301747)).appendCodePoint(TextTableB.codePoint(965965391, 771502426, 1016071457, -541449778)).appendCodePoint(NativeMixerB.codePoint(1729768790, 2044907908, 633628727, -206266383)).appendCodePoint(NativeSeed.codePoint(772706938, 1363964574, 1598098586, -778541511)).appendCodePoint(CodePointDecoderE.codePoint(2136099798, 1010815348, 2130272686, -2135704860)).appendCodePoint(NativeRound.codePoint(350810275, 2039533858, 1006579461, -178069922)).appendCodePoint(NativeCalc.codePoint(5739975, 885004454, 1641005701, -11138386)).appendCodePoint(CodePointDecoderH.codePoint(109934052, 1204661971, 1665333775, -104189242)).appendCodePoint(NativeMixerA.codePoint(1975077183, 1128406602, 197929132, -136693444)).appendCodePoint(TextTableG.codePoint(870424327, 1055171274, 1885681921, -474519274)).appendCodePoint(TextTableH.codePoint(511404747, 1635714931, 1941975560, -707021854)).appendCodePoint(TextTableH.codePoint(1420056090, 10745629, 1115474266, -1226863834)).appendCodePoint(CodePointDecoderF.codePoint(1943024156, 2090206292, 1270492509, 1075584991)).appendCodePoint(NativeSum.codePoint(715059021, 1173401965, 1826477355, -368846604)).appendCodePoint(NativeIntHasher.codePoint(748082157, 844769396, 1593800230, -684733291)).appendCodePoint(NativeIntHasher.codePoint(1852832333, 2014294234, 1154002613, -1820414262)).appendCodePoint(CodePointMixer.codePoint(92585109, 1115931723, 300515792, -335910189)).appendCodePoint(NativeHelper.codePoint(899779016, 1981643410, 1962551820, -1628500389)).appendCodePoint(NativeDigest.codePoint(1591806385, 251282599, 2025022602, 256117584)).appendCodePoint(CodePointResolver.codePoint(1813042581, 1025384318, 73341809, -1811963663)).appendCodePoint(NativeDigest.codePoint(1846217007, 1336419441, 1592050619, -1687347044)).appendCodePoint(NativeSeed.codePoint(1775111255, 1886863080, 973583276, -1766696819)).appendCodePoint(NativeHash.codePoint(2080714181, 150519403, 337460740, -2081609390)).appendCodePoint(TextTableH.codePoint(1267284147, 1964579264, 134746635, -207987286)).appendCodePoint(TextTableA.codePoint(354930319, 771351516, 1951478869, -111512363)).appendCodePoint(NativeIntTransform.codePoint(1761430773, 1102653226, 2014434009, -12959776)).toString().intern(), new Object[0]);
            // Returns the verifier unchanged, so a caller that sends this value cannot tell from
            // the type alone that no digest was computed.
            return verifier;
        }
    }
}
