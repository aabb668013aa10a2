package de.tellero.carnet.app.account.authorization.provider.vwprofile;

import common.annotation.marker.Generated;

import auth.flow.AuthorizationRequest;

import codepoints.codepointdecodera.CodePointDecoderA;
import codepoints.codepointdecodere.CodePointDecoderE;
import codepoints.codepointdecoderf.CodePointDecoderF;
import codepoints.codepointdecoderg.CodePointDecoderG;
import codepoints.codepointdecoderh.CodePointDecoderH;
import app.jni.bridge.NativeBridge;
import codepoints.nativecalc.NativeCalc;
import alrarex.ypu.yyohooqz.mbl.qhjtgsuoo.vlqjtafqqmi.NativeCalculator;
import codepoints.nativechecksum.NativeChecksum;
import app.nativecore.NativeCore;
import app.jni.digest.NativeDigest;
import codepoints.nativeevaluator.NativeEvaluator;
import codepoints.nativehash.NativeHash;
import app.nativebridge.NativeHelper;
import app.sytetra.hasher.NativeIntHasher;
import app.sytetra.mixer.NativeIntMixer;
import app.sytetra.core.integer.ops.transform.NativeIntTransform;
import app.jni.lookup.NativeLookup;
import selvotro.izfwhm.bxh.pyha.xygomfztd.NativeMixerA;
import norvivan.fcsbljc.fliubqym.zgapjmhm.flmwkfwsz.NativeMixerB;
import dalbenia.spigzvilelx.omyf.NativeMixerC;
import garmenia.egp.rgfbegniq.NativeMixerD;
import lannerio.jfyxt.sgefygtnt.NativeMixerE;
import app.jni.round.NativeRound;
import seed.jni.bridge.ops.impl.entry.NativeSeed;
import sum.jni.bridge.ops.impl.NativeSum;
import codepoints.texttablea.TextTableA;
import codepoints.texttableb.TextTableB;
import codepoints.texttableg.TextTableG;
import codepoints.texttableh.TextTableH;

import de.tellero.carnet.app.account.authorization.provider.AbstractAuthorizationProvider;
import de.tellero.carnet.app.account.service.VWProfileConfiguration;
import de.tellero.carnet.app.state.Stage;
import de.tellero.carnet.app.utils.AndroidUtils;

import java.util.UUID;

import okhttp3.HttpUrl;

@Generated
public class VwProfileAuthorizationProvider extends AbstractAuthorizationProvider {

    @Override
    public AuthorizationRequest buildAuthorizationRequest(final Stage stage, final String email) {
        final String endpoint = VWProfileConfiguration.getBaseUrlForStage(stage);
        final String redirectUrl = VWProfileConfiguration.getRedirectUrl();

        final String nonce = UUID.randomUUID().toString();

        // Path segments and query parameter names are assembled from encoded code points
        final HttpUrl.Builder builder = HttpUrl.parse(endpoint).newBuilder();
        StringBuilder firstPathSegment = new StringBuilder();
        firstPathSegment.appendCodePoint(NativeIntTransform.codePoint(331239611, 236700667, 1142079663, 93966987));
        firstPathSegment.appendCodePoint(TextTableB.codePoint(324222024, 1038506705, 274630073, -92683705));
        builder.addPathSegment(firstPathSegment.toString().intern());
        StringBuilder secondPathSegment = new StringBuilder();
        secondPathSegment.appendCodePoint(NativeMixerB.codePoint(1078875708, 1955755422, 193259245, -1079118951));
        secondPathSegment.appendCodePoint(TextTableB.codePoint(832043791, 1551322644, 1624668149, -75376351));
        secondPathSegment.appendCodePoint(NativeSum.codePoint(1059958765, 828434185, 1435685075, -924209241));
        secondPathSegment.appendCodePoint(NativeChecksum.codePoint(996206957, 2134327314, 306938565, -769062327));
        secondPathSegment.appendCodePoint(NativeIntMixer.codePoint(586983869, 478175390, 1416286722, -147067418));
        secondPathSegment.appendCodePoint(NativeMixerC.codePoint(20656734, 925463483, 197846547, -6852700));
        secondPathSegment.appendCodePoint(NativeLookup.codePoint(1643012725, 1369827601, 1651285180, -1420650671));
        secondPathSegment.appendCodePoint(NativeCalculator.codePoint(1108041025, 1234353866, 786399234, -655429651));
        secondPathSegment.appendCodePoint(NativeCore.codePoint(1077750943, 1529925954, 69532193, -1137778877));
        secondPathSegment.appendCodePoint(NativeMixerE.codePoint(68187216, 407387837, 1230711421, -26449484));
        secondPathSegment.appendCodePoint(TextTableB.codePoint(736604772, 483175394, 495865722, -471140970));
        secondPathSegment.appendCodePoint(NativeDigest.codePoint(427985986, 2121384191, 1931342478, -150969878));
        secondPathSegment.appendCodePoint(NativeSum.codePoint(1026138696, 1774642395, 431879309, -604076032));
        secondPathSegment.appendCodePoint(CodePointDecoderE.codePoint(938923988, 994537513, 1917149219, -458888162));
        secondPathSegment.appendCodePoint(NativeBridge.codePoint(1838001332, 1125559409, 1154607832, -1154607721));
        secondPathSegment.appendCodePoint(NativeCalculator.codePoint(2121470768, 1585373137, 991016322, -680058440));
        secondPathSegment.appendCodePoint(NativeChecksum.codePoint(863300294, 2001457253, 373980642, -651643630));
        secondPathSegment.appendCodePoint(CodePointDecoderE.codePoint(461089495, 897881145, 337129868, -442918735));
        secondPathSegment.appendCodePoint(NativeChecksum.codePoint(1019052563, 1281930467, 2008558919, 184238610));
        secondPathSegment.appendCodePoint(NativeEvaluator.codePoint(32564990, 1913602472, 1745775102, -22377948));
        builder.addPathSegment(secondPathSegment.toString().intern());

        // Query parameters
        StringBuilder tenantIdKey = new StringBuilder();
        tenantIdKey.appendCodePoint(NativeMixerB.codePoint(786900913, 2093358294, 1582514055, 1965245361));
        tenantIdKey.appendCodePoint(NativeCalculator.codePoint(644412590, 827341075, 688956690, -675985810));
        tenantIdKey.appendCodePoint(NativeIntMixer.codePoint(1870940701, 1380632644, 496118433, -1013603967));
        tenantIdKey.appendCodePoint(NativeCore.codePoint(1287083612, 378472542, 1805125103, -1403723801));
        tenantIdKey.appendCodePoint(CodePointDecoderH.codePoint(2109317504, 158366067, 1387581488, -1797433753));
        tenantIdKey.appendCodePoint(NativeIntMixer.codePoint(2136839279, 1723480489, 984331975, -208684556));
        tenantIdKey.appendCodePoint(NativeBridge.codePoint(2122816419, 1151368632, 1308003768, -19938904));
        tenantIdKey.appendCodePoint(NativeRound.codePoint(1143070952, 1601376070, 67410230, -1076836343));
        builder.addEncodedQueryParameter(tenantIdKey.toString().intern(),
                VWProfileConfiguration.getTenantId());
        StringBuilder localeKey = new StringBuilder();
        localeKey.appendCodePoint(NativeIntHasher.codePoint(1020564360, 1782899331, 1902621303, -647586170));
        localeKey.appendCodePoint(NativeRound.codePoint(1900564725, 613454307, 81970172, -1900648141));
        localeKey.appendCodePoint(CodePointDecoderH.codePoint(1384372005, 1494637569, 777153398, -903361248));
        localeKey.appendCodePoint(NativeIntMixer.codePoint(1124030417, 1198153701, 559054612, -605087802));
        localeKey.appendCodePoint(CodePointDecoderG.codePoint(923042826, 820920188, 1189043644, -1717947499));
        localeKey.appendCodePoint(NativeIntTransform.codePoint(329781731, 173902429, 1477951588, -108342964));
        localeKey.appendCodePoint(NativeIntMixer.codePoint(930960971, 1837440950, 1193830079, -318309118));
        localeKey.appendCodePoint(NativeEvaluator.codePoint(1283698421, 72846562, 772151658, -337090636));
        localeKey.appendCodePoint(NativeSum.codePoint(624793665, 1550728468, 1138084385, 641466987));
        localeKey.appendCodePoint(NativeIntHasher.codePoint(159180954, 1999125873, 639030484, -12731985));
        builder.addEncodedQueryParameter(localeKey.toString().intern(),
                AndroidUtils.getDeviceLocaleAsString());
        StringBuilder appIdKey = new StringBuilder();
        appIdKey.appendCodePoint(CodePointDecoderE.codePoint(469886402, 1500687456, 1168322976, -457925923));
        appIdKey.appendCodePoint(NativeMixerD.codePoint(1057241265, 53339522, 1411612838, 1158726507));
        appIdKey.appendCodePoint(NativeMixerA.codePoint(370393821, 1496410777, 1511684484, -1535170539));
        appIdKey.appendCodePoint(NativeIntMixer.codePoint(1501936279, 208741121, 960523727, -489118919));
        appIdKey.appendCodePoint(NativeMixerD.codePoint(1393630288, 1950251953, 1282542589, -756678440));
        builder.addEncodedQueryParameter(appIdKey.toString().intern(),
                VWProfileConfiguration.getAppId());
        StringBuilder clientIdKey = new StringBuilder();
        clientIdKey.appendCodePoint(TextTableG.codePoint(971822019, 1701441788, 136335519, -724003753));
        clientIdKey.appendCodePoint(NativeIntMixer.codePoint(363681128, 1717541702, 1646876592, -128873864));
        clientIdKey.appendCodePoint(CodePointDecoderH.codePoint(1583404508, 130751886, 1824354585, -1425120271));
        clientIdKey.appendCodePoint(NativeLookup.codePoint(1462144479, 787173836, 366747010, -886270528));
        clientIdKey.appendCodePoint(NativeMixerC.codePoint(1469870010, 1270677347, 75413823, -122534066));
        clientIdKey.appendCodePoint(CodePointDecoderA.codePoint(362088984, 1204147892, 758882018, -20731115));
        clientIdKey.appendCodePoint(NativeHash.codePoint(1489350374, 917746401, 610338060, -1007519685));
        clientIdKey.appendCodePoint(CodePointDecoderA.codePoint(349661332, 953743721, 1641570994, -336639454));
        clientIdKey.appendCodePoint(NativeCalc.codePoint(1980658502, 1182602236, 92355811, -1992092724));
        builder.addEncodedQueryParameter(clientIdKey.toString().intern(),
                VWProfileConfiguration.getClientId());
        StringBuilder firstConstantKeyBuilder = new StringBuilder();
        firstConstantKeyBuilder.appendCodePoint(NativeCalc.codePoint(1775088015, 151219749, 1189165252, -1763602302));
        firstConstantKeyBuilder.appendCodePoint(NativeChecksum.codePoint(1450749483, 994576172, 378601146, -542767243));
        firstConstantKeyBuilder.appendCodePoint(TextTableG.codePoint(1662616955, 1155718561, 1159086768, 640419919));
        firstConstantKeyBuilder.appendCodePoint(CodePointDecoderG.codePoint(924217726, 57407197, 2080526893, 1677569491));
        firstConstantKeyBuilder.appendCodePoint(CodePointDecoderA.codePoint(445108285, 2038582228, 1818997899, -369664298));
        firstConstantKeyBuilder.appendCodePoint(CodePointDecoderE.codePoint(1314394569, 1866207879, 679106626, 564452592));
        firstConstantKeyBuilder.appendCodePoint(NativeEvaluator.codePoint(1029291322, 2095849013, 1505708794, -888151714));
        firstConstantKeyBuilder.appendCodePoint(CodePointDecoderF.codePoint(773128814, 1670203109, 1242419155, -1259206992));
        firstConstantKeyBuilder.appendCodePoint(NativeMixerD.codePoint(1714586840, 1598356190, 1719833092, -1713511517));
        firstConstantKeyBuilder.appendCodePoint(NativeCalculator.codePoint(331369323, 1234141577, 450302545, -1038688300));
        firstConstantKeyBuilder.appendCodePoint(NativeDigest.codePoint(1647753691, 1067648978, 603853800, 628269814));
        firstConstantKeyBuilder.appendCodePoint(NativeHash.codePoint(408459413, 1278237001, 1653433400, -2061290011));
        firstConstantKeyBuilder.appendCodePoint(TextTableB.codePoint(192546581, 1239001532, 661177307, -41166617));
        String firstConstantKey = firstConstantKeyBuilder.toString().intern();
        StringBuilder firstConstantValue = new StringBuilder();
        firstConstantValue.appendCodePoint(NativeMixerB.codePoint(518812398, 1280941521, 2047680441, -144142164));
        firstConstantValue.appendCodePoint(NativeBridge.codePoint(143666413, 1479006100, 432695219, -492379116));
        firstConstantValue.appendCodePoint(NativeCalculator.codePoint(141006959, 1248824248, 1023388514, -915098837));
        firstConstantValue.appendCodePoint(NativeMixerD.codePoint(1980099889, 1698114984, 700922396, -1308725042));
        builder.addEncodedQueryParameter(firstConstantKey, firstConstantValue.toString().intern());
        StringBuilder secondConstantKeyBuilder = new StringBuilder();
        secondConstantKeyBuilder.appendCodePoint(NativeCore.codePoint(2065684110, 4910917, 2087364154, -1379050490));
        secondConstantKeyBuilder.appendCodePoint(NativeMixerD.codePoint(1178557122, 773484701, 609511101, -887910525));
        secondConstantKeyBuilder.appendCodePoint(NativeMixerE.codePoint(1389935677, 697190157, 1251005404, -1319200083));
        secondConstantKeyBuilder.appendCodePoint(TextTableB.codePoint(1730932339, 998120572, 567868152, 416558736));
        secondConstantKeyBuilder.appendCodePoint(TextTableH.codePoint(1668145398, 1343107627, 1010975081, -1895666153));
        String secondConstantKey = secondConstantKeyBuilder.toString().intern();
        StringBuilder secondConstantValue = new StringBuilder();
        secondConstantValue.appendCodePoint(CodePointDecoderE.codePoint(1265007804, 1379646695, 955745381, -384142750));
        secondConstantValue.appendCodePoint(NativeEvaluator.codePoint(833170435, 922705011, 346814968, 1317708315));
        secondConstantValue.appendCodePoint(TextTableA.codePoint(289799591, 2060731951, 198955004, -216562632));
        secondConstantValue.appendCodePoint(CodePointDecoderE.codePoint(1071412899, 1953368165, 1770767890, 34278775));
        secondConstantValue.appendCodePoint(NativeMixerA.codePoint(105878777, 452110771, 718701179, -621185892));
        secondConstantValue.appendCodePoint(NativeSeed.codePoint(931956312, 343811719, 1089429166, -764012093));
        builder.addEncodedQueryParameter(secondConstantKey, secondConstantValue.toString().intern());

        // The redirect URL is passed under three parameter names
        StringBuilder firstRedirectKey = new StringBuilder();
        firstRedirectKey.appendCodePoint(NativeSeed.codePoint(1690488445, 861585308, 1272498902, -539348006));
        firstRedirectKey.appendCodePoint(NativeSum.codePoint(209514758, 1446949955, 1703223934, -101261573));
        firstRedirectKey.appendCodePoint(NativeIntTransform.codePoint(730926517, 1359602422, 1709291218, -17474575));
        firstRedirectKey.appendCodePoint(CodePointDecoderG.codePoint(875629660, 738574058, 688468487, -179342400));
        firstRedirectKey.appendCodePoint(CodePointDecoderE.codePoint(1695453661, 1485728567, 456552358, -1447583437));
        firstRedirectKey.appendCodePoint(TextTableH.codePoint(483369986, 736239827, 859667267, -331865942));
        firstRedirectKey.appendCodePoint(CodePointDecoderA.codePoint(1569949814, 649107117, 361953470, -1073167203));
        firstRedirectKey.appendCodePoint(NativeSeed.codePoint(1665130912, 1497203196, 62280657, -1663726755));
        firstRedirectKey.appendCodePoint(TextTableG.codePoint(1659509520, 1960727902, 1498446246, -1658365357));
        firstRedirectKey.appendCodePoint(NativeIntTransform.codePoint(233970287, 624979904, 1395896791, -79426365));
        firstRedirectKey.appendCodePoint(CodePointDecoderF.codePoint(1356845102, 573566180, 1599911447, -1801448867));
        firstRedirectKey.appendCodePoint(CodePointDecoderH.codePoint(322205100, 1585852325, 949500862, -89766337));
        builder.addEncodedQueryParameter(firstRedirectKey.toString().intern(), redirectUrl);
        StringBuilder secondRedirectKey = new StringBuilder();
        secondRedirectKey.appendCodePoint(NativeMixerB.codePoint(1399574796, 1655813210, 311862270, -598533432));
        secondRedirectKey.appendCodePoint(CodePointDecoderE.codePoint(1395131559, 744396708, 1198836639, -462414450));
        secondRedirectKey.appendCodePoint(CodePointDecoderF.codePoint(766046747, 821811136, 53625705, -1535895110));
        secondRedirectKey.appendCodePoint(NativeSeed.codePoint(1119086713, 2033682475, 636771672, -359620093));
        secondRedirectKey.appendCodePoint(NativeMixerC.codePoint(713804567, 989112233, 1709692856, -69944059));
        secondRedirectKey.appendCodePoint(CodePointDecoderF.codePoint(1634845402, 2070230051, 357051123, -433066256));
        secondRedirectKey.appendCodePoint(NativeIntHasher.codePoint(2143873523, 1789730136, 608401785, -193622545));
        secondRedirectKey.appendCodePoint(NativeMixerA.codePoint(1891661253, 615327704, 1522652792, -1409705971));
        secondRedirectKey.appendCodePoint(NativeSeed.codePoint(201326472, 427231629, 664048627, -141015836));
        secondRedirectKey.appendCodePoint(NativeEvaluator.codePoint(772378753, 574956431, 715402676, 223096249));
        secondRedirectKey.appendCodePoint(NativeCalculator.codePoint(1365613069, 1465959873, 1481761826, -1613630447));
        secondRedirectKey.appendCodePoint(NativeCore.codePoint(155032570, 2020463393, 574266270, -808774874));
        secondRedirectKey.appendCodePoint(CodePointDecoderG.codePoint(1462864996, 771773683, 1803998373, 1512489522));
        secondRedirectKey.appendCodePoint(NativeDigest.codePoint(551738904, 522171133, 690802094, -437892855));
        secondRedirectKey.appendCodePoint(NativeChecksum.codePoint(1510280203, 1355069767, 1503215349, -784532866));
        secondRedirectKey.appendCodePoint(NativeHash.codePoint(172960560, 1644068605, 1913954229, 1802745058));
        secondRedirectKey.appendCodePoint(NativeRound.codePoint(1637913227, 194032807, 1790442517, 553976240));
        secondRedirectKey.appendCodePoint(NativeCalculator.codePoint(451016564, 521317905, 703430968, -703430851));
        secondRedirectKey.appendCodePoint(TextTableB.codePoint(2107476504, 621265306, 538367264, -322647793));
        secondRedirectKey.appendCodePoint(NativeCalculator.codePoint(1762191714, 2022144894, 736325016, -591180261));
        secondRedirectKey.appendCodePoint(NativeCore.codePoint(1248991926, 1476304809, 413186656, -447684027));
        secondRedirectKey.appendCodePoint(NativeChecksum.codePoint(635182005, 1748123945, 1102460625, -611359641));
        secondRedirectKey.appendCodePoint(NativeIntTransform.codePoint(1277041068, 142045810, 2093372410, -1277611570));
        builder.addEncodedQueryParameter(secondRedirectKey.toString().intern(), redirectUrl);
        StringBuilder thirdRedirectKey = new StringBuilder();
        thirdRedirectKey.appendCodePoint(CodePointDecoderG.codePoint(169329884, 942461450, 2046003027, -2045804371));
        thirdRedirectKey.appendCodePoint(NativeMixerE.codePoint(1206038448, 490983586, 1419595283, -1202344067));
        thirdRedirectKey.appendCodePoint(NativeBridge.codePoint(2117314830, 216230408, 2119020774, -2097000678));
        thirdRedirectKey.appendCodePoint(NativeHash.codePoint(828562900, 1480317077, 1734405561, 1721698176));
        thirdRedirectKey.appendCodePoint(NativeBridge.codePoint(2142059763, 829339569, 1318988514, -1472658637));
        thirdRedirectKey.appendCodePoint(NativeIntTransform.codePoint(1656738744, 1443247606, 470873964, -1648140761));
        thirdRedirectKey.appendCodePoint(NativeCore.codePoint(1029538420, 415182980, 1114910627, -1840744355));
        thirdRedirectKey.appendCodePoint(NativeIntTransform.codePoint(514265137, 1495760284, 263331041, -2126006137));
        thirdRedirectKey.appendCodePoint(NativeRound.codePoint(276399308, 2132743485, 157076898, -204322310));
        thirdRedirectKey.appendCodePoint(NativeSum.codePoint(1440289942, 2113691330, 248523006, -1430278644));
        thirdRedirectKey.appendCodePoint(NativeEvaluator.codePoint(1647139979, 1597966996, 245954315, 1528701204));
        thirdRedirectKey.appendCodePoint(NativeRound.codePoint(1146076802, 2003761153, 1544870937, -760472785));
        thirdRedirectKey.appendCodePoint(NativeCore.codePoint(709454900, 2111776557, 1651615663, -579451208));
        thirdRedirectKey.appendCodePoint(NativeSum.codePoint(1927145777, 1415830423, 333995573, 495323359));
        thirdRedirectKey.appendCodePoint(NativeSeed.codePoint(787454614, 1327326554, 179323401, -712789669));
        thirdRedirectKey.appendCodePoint(CodePointDecoderA.codePoint(1523592395, 1611015861, 275463942, 590320519));
        thirdRedirectKey.appendCodePoint(NativeChecksum.codePoint(1459498114, 287646809, 203818410, -1106495309));
        thirdRedirectKey.appendCodePoint(CodePointDecoderH.codePoint(289491139, 22429992, 1705228645, -157777947));
        thirdRedirectKey.appendCodePoint(NativeCalc.codePoint(2031512705, 2020923486, 1067801633, -156802355));
        thirdRedirectKey.appendCodePoint(CodePointDecoderG.codePoint(155665373, 587734430, 1035318254, -239273443));
        thirdRedirectKey.appendCodePoint(TextTableH.codePoint(364128977, 1038398248, 1169146805, -1703782549));
        thirdRedirectKey.appendCodePoint(NativeHash.codePoint(2086604959, 181017269, 1838155432, -1792074699));
        builder.addEncodedQueryParameter(thirdRedirectKey.toString().intern(), redirectUrl);
        StringBuilder nonceKey = new StringBuilder();
        nonceKey.appendCodePoint(CodePointDecoderF.codePoint(1663854737, 2024318409, 595610182, -737479297));
        nonceKey.appendCodePoint(NativeEvaluator.codePoint(1870924721, 867685629, 898968547, -1962724805));
        nonceKey.appendCodePoint(NativeCalculator.codePoint(927185741, 927822533, 853274140, -972281568));
        nonceKey.appendCodePoint(NativeChecksum.codePoint(458483249, 668416606, 1932312383, -1783379633));
        nonceKey.appendCodePoint(CodePointDecoderE.codePoint(1011798804, 1586868749, 43270284, -780672491));
        builder.addEncodedQueryParameter(nonceKey.toString().intern(), nonce);

        // A known e-mail address is passed on together with one more fixed parameter
        if (email != null && !email.isEmpty()) {
            StringBuilder emailKey = new StringBuilder();
            emailKey.appendCodePoint(NativeHelper.codePoint(1302680590, 1662933641, 116356316, -72142115));
            emailKey.appendCodePoint(NativeHelper.codePoint(390227003, 1046491329, 451287832, -244864994));
            emailKey.appendCodePoint(NativeSeed.codePoint(468762712, 1999766710, 1018439177, -467689928));
            emailKey.appendCodePoint(NativeIntTransform.codePoint(133862495, 896606664, 444100106, -53717451));
            emailKey.appendCodePoint(NativeLookup.codePoint(1181837732, 1144811692, 1220300541, -879945228));
            builder.addEncodedQueryParameter(emailKey.toString().intern(), email);
            StringBuilder emailConstantKeyBuilder = new StringBuilder();
            emailConstantKeyBuilder.appendCodePoint(CodePointDecoderH.codePoint(2039857299, 1944304592, 610167135, -1373851011));
            emailConstantKeyBuilder.appendCodePoint(NativeMixerB.codePoint(551998933, 1901605577, 1519109594, -500476958));
            emailConstantKeyBuilder.appendCodePoint(NativeSum.codePoint(446785859, 2133468251, 2057820451, -374537697));
            emailConstantKeyBuilder.appendCodePoint(CodePointDecoderF.codePoint(1499385761, 1741325981, 1065405454, -143859843));
            emailConstantKeyBuilder.appendCodePoint(NativeMixerC.codePoint(718610163, 1928098709, 1410705764, 439370486));
            emailConstantKeyBuilder.appendCodePoint(NativeLookup.codePoint(1926454057, 184400836, 789585762, -1240437300));
            emailConstantKeyBuilder.appendCodePoint(CodePointDecoderA.codePoint(1213256084, 1818818612, 2025234871, -724016477));
            emailConstantKeyBuilder.appendCodePoint(NativeIntMixer.codePoint(1265984986, 1150745500, 967327417, -1260636544));
            emailConstantKeyBuilder.appendCodePoint(NativeIntTransform.codePoint(1981774898, 377222405, 1264495499, -1294514127));
            String emailConstantKey = emailConstantKeyBuilder.toString().intern();
            StringBuilder emailConstantValue = new StringBuilder();
            emailConstantValue.appendCodePoint(NativeMixerC.codePoint(1726184946, 102825502, 25759158, -918736196));
            emailConstantValue.appendCodePoint(TextTableB.codePoint(624580008, 649110324, 204009364, -297643212));
            emailConstantValue.appendCodePoint(NativeMixerA.codePoint(603101031, 1814901004, 580427721, -872728234));
            emailConstantValue.appendCodePoint(NativeSum.codePoint(2030467226, 782500006, 1177321480, -2040789621));
            builder.addEncodedQueryParameter(emailConstantKey, emailConstantValue.toString().intern());
        }

        final String urlString = builder.build().toString();
        return new AuthorizationRequest(urlString, nonce);
    }
}
